/*
 * Parses and evaluates a Java-like expression string, returning a DebugValue. The constructor
 * splits the text with a StringTokenizer that returns every operator character as its own token,
 * NextToken maps those to T_ codes and joins multi-character operators, and one recursive-descent
 * method per precedence level, from AssignExpression down to PrimaryExpression, computes values as
 * it parses rather than building a tree. Names resolve through the Debugger as a local, a field of
 * this, or a dotted class name. Each parse method starts on its first token and stops on the first
 * one it did not use; errors go through Oops, which throws DebugError.
 */
package sybase.vm.debugapi;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * An instance serves one expression: the tokenizer is built in the constructor and consumed by
 * Eval, so a second Eval starts with no tokens left.
 */
public
class DebugExpression implements DebugConstants
{
    /**
     * Returns each delimiter character as a separate token and never an empty token, which is why
     * NextToken and CheckNextDelim can always read charAt(0).
     */
    private StringTokenizer _t;
    /**
     * Text of the current token; for a string literal NextToken replaces it with the characters
     * between the quotes, and parse methods read it after CurrToken to get names, digits and
     * string contents.
     */
    private String		    _token;
    /**
     * T_ code of the current token, the single lookahead every parse method tests through
     * CurrToken.
     */
    private int			    _iToken;
    /**
     * Single-slot buffer for a raw token that CheckNextDelim read but did not use; NextToken
     * drains it before reading _t again. One slot suffices because a second CheckNextDelim only
     * runs after the first one matched and pushed nothing back.
     */
    private String		    _pushedBackToken;

    /**
     * Supplies locals, scope checks, the current frame and class lookup for NameExpression.
     */
    private Debugger		_debugger;
    private int			    _startIndex;
    private int			    _endIndex;
    private boolean		    _isArrayRange;


    /**
     * Peeks one raw token to finish a two-character operator: returns is1 or is2 when it starts
     * with delim1 or delim2, otherwise pushes it back and returns isnt. For '<' this yields '<='
     * as T_Le, '<<' as T_Lsh, otherwise T_Lt. A space counts as a non-match, so '< =' lexes as
     * T_Lt followed by an '=' token.
     */
    private int CheckNextDelim(char delim1, char delim2, int is1, int is2, int isnt) {
        if (!_t.hasMoreTokens()) {
            return isnt;
        }
        _token = _t.nextToken();
        if (_token.charAt(0) == delim1) {
            return is1;
        } else if (_token.charAt(0) == delim2) {
            return is2;
        } else {
            _pushedBackToken = _token;
            return isnt;
        }
    }

    /**
     * Single-delimiter form of the same peek, used for '==', '!=', '&&', '||' and the third '>' of
     * '>>>'.
     */
    private int CheckNextDelim(char delim, int is, int isnt) {
        if (!_t.hasMoreTokens()) {
            return isnt;
        }
        _token = _t.nextToken();
        if (_token.charAt(0) == delim) {
            return is;
        } else {
            _pushedBackToken = _token;
            return isnt;
        }
    }

    /**
     * Returns the code of the token already read without advancing.
     */
    private int CurrToken() {
        return _iToken;
    }

    /**
     * Reads the next token, skipping spaces, and stores its code in _iToken and its text in
     * _token. Only the first character decides the code: a token starting with a digit is T_Number
     * (so '12abc' is one number token), any character not handled below is T_Id, and end of input
     * yields T_None, which Eval uses to confirm everything was consumed.
     */
    private int NextToken() throws IOException {
        while (true) {
            if (_pushedBackToken != null) {
                _token = _pushedBackToken;
                _pushedBackToken = null;
            } else if (_t.hasMoreTokens() == false) {
                return _iToken = T_None;
            } else {
                _token = _t.nextToken();
            }

            switch (_token.charAt(0)) {
                case ' ': continue;
                case '(': return _iToken = T_OpenParen;
                case ')': return _iToken = T_CloseParen;
                case '[': return _iToken = T_ArrayStart;
                case ']': return _iToken = T_ArrayEnd;
                case '.': return _iToken = T_Dot;
                case '+': return _iToken = T_Plus;
                case '-': return _iToken = T_Minus;
                case '~': return _iToken = T_Tilde;
                case '*': return _iToken = T_Times;
                case '/': return _iToken = T_Div;
                case '%': return _iToken = T_Mod;
                case '=': return _iToken = CheckNextDelim('=', T_Eq, T_Assign);
                case '!': return _iToken = CheckNextDelim('=', T_Ne, T_Not);
                case '<': return _iToken = CheckNextDelim('=', '<', T_Le, T_Lsh, T_Lt);
                case '&': return _iToken = CheckNextDelim('&', T_AndAnd, T_And);
                case '|': return _iToken = CheckNextDelim('|', T_OrOr, T_Or);
                case '^': return _iToken = T_Hat;
                case '?': return _iToken = T_Question;
                case ':': return _iToken = T_Colon;

                // '>' may need two peeks: '>=' stops after one, while '>>' peeks again for '>>>'.
                // For '>>=' the '=' is pushed back, giving T_Rsh followed by an '=' token.
                case '>':
                    _iToken = CheckNextDelim('=', '>', T_Ge, T_Rsh, T_Gt);
                    if (_iToken == T_Rsh) {
                        _iToken = CheckNextDelim('>', T_URsh, T_Rsh);
                    }
                    return _iToken;

                // A string literal is the concatenation of every raw token, spaces and operators
                // included, up to the next lone double-quote token; there is no escape handling,
                // so a literal cannot contain a double quote. Reaching end of input first raises
                // unfinishedLiteral through Oops.
                case '"':
                    String s = "";
                    while (_t.hasMoreTokens()) {
                        _token = _t.nextToken();
                        if (_token.equals("\"")) {
                            _iToken = T_String;
                            _token = s;
                            return _iToken;
                        }
                        s += _token;
                    }
                    Oops(DebugMessages.getString("unfinishedLiteral"));
                    return _iToken = T_Id;

                // Only the leading digit is examined here; NumberExpression appends any following
                // '.', digit and exponent tokens.
                case '0':case '1':case '2':case '3':case '4':
                case '5':case '6':case '7':case '8':case '9':
                    return _iToken = T_Number;

                default: return _iToken = T_Id;
            }
        }
    }

    /**
     * Raises an error naming the required token, using _tokenString for its printable form.
     */
    private void Expecting(int what) throws IOException {
        Oops(
            DebugString.Subst1(DebugMessages.getString("expectingToken"), _tokenString[what])
        );
    }

    /**
     * Checks the current token without consuming it, for places where the caller has already
     * advanced, such as the ')' after a parenthesised expression.
     */
    private void MustHave(int expected) throws IOException {
        if (CurrToken() != expected) {
            Expecting(expected);
        }
    }

    /**
     * Advances first and then checks, so the expected token is consumed; NameExpression uses it to
     * demand the '.' after each part of a dotted class name.
     */
    private void RequireToken(int expected) throws IOException {
        if (expected != NextToken()) {
            Expecting(expected);
        }
    }

    /**
     * Every error path ends here: the message is combined with the current token text to show
     * where parsing stopped, and DebugError is thrown, so no caller continues past a call to Oops.
     */
    private void Oops(String why) throws IOException {
        why = DebugString.Subst2(
                        DebugMessages.getString("errorNear"),
                        why,
                        _token
                    );
        throw new DebugError(why);
    }

    void DumpToken() {
    }

    /**
     * The delimiter set lists each single-character operator plus space and the double quote, and
     * returnDelims is true so each comes back as its own token; letters, digits and other
     * characters run together into identifiers and numbers.
     */
    public DebugExpression(Debugger debugger, String expr) {
        _t = new StringTokenizer(expr, " ()?:+-~*/%&|^.[]=!><\"", true);
        _debugger = debugger;
    }

    /**
     * Reads the first token before parsing because every parse method expects the current token to
     * be its own first token. Trailing input is rejected: for '1 2' the value 1 is parsed and
     * MustHave(T_None) then fails on the 2.
     */
    public DebugValue Eval() throws IOException {
        NextToken();
        DebugValue v = Expression();
        MustHave(T_None);
        return v;
    }

    /*
     *  Expression:
     *      AssignExpression
     */
    public DebugValue Expression() throws IOException {
        return AssignExpression();
    }

    /*
     *  AssignExpression:
     *      QuestionExpression
     *      QuestionExpression = AssignExpression
     */
    DebugValue AssignExpression() throws IOException {
        // The right side recurses, so assignment groups right to left: in a = b = 3, b receives 3
        // first and a is then given the value object for b. The left operand object is what gets
        // returned after Assign.
        DebugValue v = QuestionExpression();
        if (CurrToken() != T_Assign) {
            return v;
        }

        NextToken();
        DebugValue rhs = AssignExpression();

        v.Assign(rhs);
        return v;
    }

    /*
     *  QuestionExpression:
     *      OrOrExpression
     *      OrOrExpression ? Expression : QuestionExpression
     */
    DebugValue QuestionExpression() throws IOException {
        // Both branches are parsed and evaluated before the condition is tested, so side effects
        // such as an assignment in either branch happen whatever the outcome. A condition that
        // compares unequal to 0 picks ifTrue.
        DebugValue v = OrOrExpression();
        if (CurrToken() != T_Question) {
            return v;
        }
        NextToken();
        DebugValue ifTrue = Expression();
        MustHave(T_Colon);
        NextToken();
        DebugValue ifFalse = QuestionExpression();

        return v.Compare(new DebugValue(0)) != 0 ? ifTrue : ifFalse;
    }

    /*
     *  OrOrExpression:
     *      AndAndExpression
     *      OrOrExpression || AndAndExpression
     */
    DebugValue OrOrExpression() throws IOException {
        // Both operands are evaluated before they are combined, because other is computed before
        // || is applied, so there is no short-circuit; each step produces a new boolean value and
        // leaves v unchanged.
        DebugValue v = AndAndExpression();
        while (CurrToken() == T_OrOr) {
            NextToken();
            DebugValue other = AndAndExpression();
            v = new DebugValue(v.GetBoolean() || other.GetBoolean());
        }
        return v;
    }

    /*
     *  AndAndExpression:
     *      OrExpression
     *      AndAndExpression && OrExpression
     */
    DebugValue AndAndExpression() throws IOException {
        // Same pattern as OrOrExpression: both sides are evaluated and each && yields a fresh
        // boolean value.
        DebugValue v = IOrExpression();
        while (CurrToken() == T_AndAnd) {
            NextToken();
            DebugValue other = IOrExpression();
            v = new DebugValue(v.GetBoolean() && other.GetBoolean());
        }
        return v;
    }

    /*
     *  OrExpression:
     *      EOrExpression
     *      OrExpression | EOrExpression
     */
    DebugValue IOrExpression() throws IOException {
        // The bitwise levels loop for left-to-right grouping and apply the operator to v in place,
        // returning that same object.
        DebugValue v = EOrExpression();
        while (CurrToken() == T_Or) {
            NextToken();
            v.Or(EOrExpression());
        }
        return v;
    }

    /*
     *  EOrExpression:
     *      AndExpression
     *      EOrExpression ^ AndExpression
     */
    DebugValue EOrExpression() throws IOException {
        DebugValue v = AndExpression();
        while (CurrToken() == T_Hat) {
            NextToken();
            v.EOr(AndExpression());
        }
        return v;
    }

    /*
     *  AndExpression:
     *      EqExpression
     *      AndExpression & EqExpression
     */
    DebugValue AndExpression() throws IOException {
        DebugValue v = EqExpression();
        while (CurrToken() == T_And) {
            NextToken();
            v.And(EqExpression());
        }
        return v;
    }

    /*
     *  EqExpression:
     *      RelationalExpression
     *      EqExpression == RelationalExpression
     *      EqExpression != RelationalExpression
     */
    DebugValue EqExpression() throws IOException {
        // Only one comparison is taken per level because this is a switch, not a loop: in a == b
        // == c the second == is left unconsumed, no level above accepts T_Eq, and parsing fails
        // there.
        DebugValue v = RelationalExpression();
        switch (CurrToken()) {
            case T_Eq:
                NextToken();
                return new DebugValue(v.Compare(RelationalExpression()) == 0);
            case T_Ne:
                NextToken();
                return new DebugValue(v.Compare(RelationalExpression()) != 0);
            default:
                return v;
        }
    }

    /*
     *  RelationalExpression:
     *      ShiftExpression
     *      RelationalExpression >  ShiftExpression
     *      RelationalExpression >= ShiftExpression
     *      RelationalExpression <  ShiftExpression
     *      RelationalExpression <= ShiftExpression
     */
    DebugValue RelationalExpression() throws IOException {
        // The same single-comparison rule holds here, so 1 < 2 < 3 fails at the second '<' unless
        // the first comparison is parenthesised.
        DebugValue v = ShiftExpression();
        switch (CurrToken()) {
            case T_Gt:
                NextToken();
                return new DebugValue(v.Compare(ShiftExpression()) > 0);
            case T_Ge:
                NextToken();
                return new DebugValue(v.Compare(ShiftExpression()) >= 0);
            case T_Lt:
                NextToken();
                return new DebugValue(v.Compare(ShiftExpression()) < 0);
            case T_Le:
                NextToken();
                return new DebugValue(v.Compare(ShiftExpression()) <= 0);
            default:
                return v;
        }
    }

    /*
     *  ShiftExpression:
     *      AddExpression
     *      ShiftExpression <<  AddExpression
     *      ShiftExpression >>  AddExpression
     *      ShiftExpression >>> AddExpression
     */
    DebugValue ShiftExpression() throws IOException {
        DebugValue v = AddExpression();
        while (true) {
            switch (CurrToken()) {
                case T_Lsh:
                    NextToken();
                    v.Lsh(AddExpression());
                    break;
                case T_Rsh:
                    NextToken();
                    v.Rsh(AddExpression());
                    break;
                case T_URsh:
                    NextToken();
                    v.URsh(AddExpression());
                    break;
                default:
                    return v;
            }
        }
    }

    /*
     *  AddExpression:
     *      MulExpression
     *      AddExpression + MulExpression
     *      AddExpression - MulExpression
     */
    DebugValue AddExpression() throws IOException {
        // Repeated + and - group left to right through the loop: 10 - 3 - 2 subtracts 3 from 10
        // giving 7, then 2 giving 5, because each MulExpression result is applied to v before the
        // next operator is seen.
        DebugValue v = MulExpression();
        while (true) {
            switch (CurrToken()) {
                case T_Plus:
                    NextToken();
                    v.Add(MulExpression());
                    break;
                case T_Minus:
                    NextToken();
                    v.Sub(MulExpression());
                    break;
                default:
                    return v;
            }
        }
    }

    /*
     *  MulExpression:
     *      UnaryExpression
     *      MulExpression * UnaryExpression
     *      MulExpression / UnaryExpression
     *      MulExpression % UnaryExpression
     */
    DebugValue MulExpression() throws IOException {
        DebugValue v = UnaryExpression();
        while (true) {
            switch (CurrToken()) {
                case T_Times:
                    NextToken();
                    v.Mul(UnaryExpression());
                    break;
                case T_Div:
                    NextToken();
                    v.Div(UnaryExpression());
                    break;
                case T_Mod:
                    NextToken();
                    v.Mod(UnaryExpression());
                    break;
                default:
                    return v;
            }
        }
    }

    /*
     *  UnaryExpression:
     *      + PrimaryExpression
     *      - PrimaryExpression
     *      ~ PrimaryExpression
     *      ! PrimaryExpression
     *      PrimaryExpression
     */
    DebugValue UnaryExpression() throws IOException {
        // Each prefix operator takes a PrimaryExpression, not another UnaryExpression, so a
        // doubled prefix such as - -5 fails expecting an identifier, while -3 parses 3 and negates
        // it. '!' yields true only for a value that compares equal to 0.
        DebugValue v;
        switch (CurrToken()) {
            case T_Plus:
                NextToken();
                return PrimaryExpression();
            case T_Minus:
                NextToken();
                v = PrimaryExpression();
                v.Neg();
                return v;
            case T_Tilde:
                NextToken();
                v = PrimaryExpression();
                v.Not();
                return v;
            case T_Not:
                NextToken();
                v = PrimaryExpression();
                return new DebugValue(v.Compare(new DebugValue(0)) == 0);
            default:
                return PrimaryExpression();
        }
    }

    /*
     *  PrimaryExpression:
     *      constant
     *      string
     *      ( Expression )
     *      PrimaryPrefix
     *      PrimaryPrefix    .      identifier
     *      PrimaryPrefixing [ Expression ]
     *      PrimaryPrefixing [ constant : constant ]
     */
    DebugValue PrimaryExpression() throws IOException {
        // A digit or a leading '.' starts a number, strings and '(' are handled directly, and
        // anything else must be an identifier. true and false are keywords only here; other
        // identifiers go to NameExpression and then to any chain of [..] and .name suffixes,
        // applied left to right as in a.b[2].c.
        DebugValue v;
        if (CurrToken() == T_Number || CurrToken() == T_Dot) {
            return NumberExpression();
        }
        else if (CurrToken() == T_String) {
            // _token already holds the contents without quotes, as NextToken replaced it.
            v = new DebugValue(_token);
            NextToken();
            return v;
        }
        else if (CurrToken() == T_OpenParen) {
            NextToken();
            v = Expression();
            MustHave(T_CloseParen);
            NextToken();
            return v;
        }

        MustHave(T_Id);
        if (_token.equals("true")) {
            NextToken();
            return new DebugValue(true);
        }
        else if (_token.equals("false")) {
            NextToken();
            return new DebugValue(false);
        }

        v = NameExpression();
        while (true) {
            switch (CurrToken()) {
                case T_ArrayStart:
                    NextToken();
                    v = ArrayExpression(v);
                    break;
                case T_Dot:
                    NextToken();
                    // After NextToken, _token is the member name following the dot; DotExpression
                    // consumes it.
                    v = DotExpression(v, _token);
                    break;
                default:
                    return v;
            }
        }
    }

    /**
     * Builds the literal from up to three tokens, digits, '.', digits, so 3.25 arrives as 3, '.'
     * and 25, and .5 as '.' and 5. A '.' or an identifier taken as an exponent marker, with its
     * optional sign and digits, makes the result a double; otherwise the text goes to
     * Long.parseLong.
     */
    DebugValue NumberExpression() throws IOException {
        boolean isFloat = false;
        String num = "";

        if (CurrToken() == T_Number) {
            num += _token;
            NextToken();
        }
        if (CurrToken() == T_Dot) {
            isFloat = true;
            num += _token;
            NextToken();
        }
        if (CurrToken() == T_Number) {
            num += _token;
            NextToken();
        }

        if (CurrToken() == T_Id) {
            isFloat = true;
            num += _token;
            NextToken();

            // check for [-+]<number>
            if (CurrToken() == T_Plus || CurrToken() == T_Minus) {
                num += _token;
                NextToken();
            }

            if (CurrToken() == T_Number) {
                num += _token;
                NextToken();
            }
        }

        if (isFloat) {
            // We have a float
            return new DebugValue(Double.valueOf(num).doubleValue());
        } else {
            // We have an integer constant
            return new DebugValue(Long.parseLong(num));
        }
    }

    /*
     *  NameExpression:
     *      identifier PrimaryPrefixing
     *      identifier PrimaryPrefixing [ Expression ]
     *      identifier PrimaryPrefixing [ constant : constant ]
     */
    DebugValue NameExpression() throws IOException {
        // Tries three readings in order. A local of the current frame wins but must be in scope,
        // otherwise the error is raised rather than falling back. Next, if the frame has a this
        // local, the name is tried as a field of that object. Last, the name is treated as the
        // start of a dotted class name.
        DebugValue v;
        DebugLocal local = _debugger.FindLocal(_token);
        if (local != null) {
            if (!_debugger.InScope(local)) {
                Oops(DebugMessages.getString("notInScope"));
            }
            NextToken();
            DebugFrame frame = _debugger.GetCurrFrame();
            v = new DebugValue(local.GetClass(frame), local.GetAddress(frame));
            return v;
        }

        /*
         *  Is identifier an instance field of current object?
         */
        local = _debugger.FindLocal("this");
        if (local != null) {
            DebugFrame frame = _debugger.GetCurrFrame();
            v = new DebugValue(local.GetClass(frame), local.GetAddress(frame));
            // An IOException from DotExpression here only means the name is not a field of this;
            // the failures DotExpression raises itself come before it consumes the name, so the
            // class-name search below still starts on the same token.
            try {
                DumpToken();
                v = DotExpression(v, _token);
                return v;
            } catch (IOException e) {
                DumpToken();
                // All is ok, so don't flag error
            }
        }

        /*************************************************************
         We may not have the complete package.class, try matching
         against a class name.
        **************************************************************/
        DebugClass cls;
        String idClass = _token;

        DumpToken();
        // Each pass requires a '.' after the name gathered so far and only then asks FindClass, so
        // java.lang.Integer.MAX_VALUE tries java, then java.lang, then java.lang.Integer, and on a
        // match reads the next token as a member. A name with no following dot, such as an unknown
        // bare identifier, ends in an expecting '.' error.
        while (true) {
            RequireToken(T_Dot);
            cls = _debugger.FindClass(idClass);
            if (cls != null) {
                DumpToken();
                // A Nil address marks a class reference with no instance, which DotExpression
                // accepts only for static fields.
                v = new DebugValue(cls, DebugAddress.Nil(_debugger));
                NextToken();

                // looks like we found the classname
                v = DotExpression(v, _token);
                DumpToken();
                return v;
            }
            NextToken();
            idClass += "." + _token;
        }
    }

    // Syntax: <value> . <name>
    DebugValue DotExpression(DebugValue v, String name) throws IOException {
        // Confirm that object/class can have fields
        if (!v.IsAddress() ||
            (v.GetClass().Classify() != TC_CLASS &&
             v.GetClass().Classify() != TC_STRING)) {
            // Only address values whose class classifies as TC_CLASS or TC_STRING can be dotted;
            // the || short-circuits, so GetClass is not consulted for a non-address value.
            Oops(DebugMessages.getString("notDottable"));
        }

        // Search fields for named field
        DebugField fs[] = v.GetClass().GetFields();
        // Linear search by exact name in the order GetFields returns, so the first match wins. The
        // length test comes before indexing, so an empty field array reports fieldNotFound at
        // once.
        int i = 0;
        while (true) {
            if (i == fs.length) {
                Oops(
                    DebugString.Subst2(
                        DebugMessages.getString("fieldNotFound"),
                        name,
                        v.GetClass().GetName()
                    )
                );
            }

            DebugField field = fs[i];
            if (field.GetName().equals(name)) {
                // Found it
                DebugAddress a = v.GetAddr();
                // A Nil address here means the value came from a bare class name, which can only
                // reach static fields.
                if (a.IsNil() && !field.GetIsStatic())
                    Oops(
                        DebugString.Subst1(
                            DebugMessages.getString("fieldNotStatic"),
                            field.GetName()
                        )
                    );
                // The member name is consumed only on success, so after any error above the
                // current token is still the name.
                NextToken();
                DebugAddress fa = field.GetAddress(a);
                return new DebugValue(field.GetClass(fa), fa);
            }
            i++;
        }
    }

    /*
     *  Syntax: <value> [ <expr1> ]
     *          <value> [ <expr1> : <expr2> ]
     */
    DebugValue ArrayExpression(DebugValue v) throws IOException {
        // Entered with '[' already consumed. An index alone selects one element through
        // GetArrayElement; i:j instead marks a range on v itself and returns v. Both bounds come
        // from Expression, so a ternary such as [c ? 1 : 2] takes the ':' for itself and is read
        // as a single index.
        if (v.GetClass().Classify() != TC_ARRAY)
            Oops(DebugMessages.getString("notSubscriptable"));
        int i = Expression().GetInt();

        // A single index, otherwise a range of indexes (eg j=3:17)
        if (CurrToken() == T_ArrayEnd) {
            NextToken();
            return new DebugValue(
                    v.GetAddr().GetElementClass(),
                    v.GetAddr().GetArrayElement(i)
                );
        }

        MustHave(T_Colon);
        NextToken();
        int j = Expression().GetInt();
        // The range must be increasing: [3:17] is accepted, while [5:5] or [7:2] raise
        // badIndexRange.
        if (j <= i)
            Oops(DebugMessages.getString("badIndexRange"));

        MustHave(T_ArrayEnd);
        NextToken();

        v.SetArrayRange(i, j);
        return v;
    }

    /*
     *  Some statics
     */
    private static final int T_None     =  0;
    private static final int T_Eq       =  1;
    private static final int T_Ne       =  2;
    private static final int T_Ge       =  3;
    private static final int T_Gt       =  4;
    private static final int T_Le       =  5;
    private static final int T_Lt       =  6;
    private static final int T_Assign   =  7;
    private static final int T_ArrayStart= 8;
    private static final int T_ArrayEnd = 9;
    private static final int T_Dot      = 10;
    private static final int T_String   = 11;
    private static final int T_Id       = 12;
    private static final int T_Plus     = 13;
    private static final int T_Minus    = 14;
    private static final int T_Tilde    = 15;
    private static final int T_Times    = 16;
    private static final int T_Div      = 17;
    private static final int T_Mod      = 18;
    private static final int T_Rsh      = 19;
    private static final int T_Lsh      = 20;
    private static final int T_Not      = 21;
    private static final int T_AndAnd   = 22;
    private static final int T_And      = 23;
    private static final int T_OrOr     = 24;
    private static final int T_Or       = 25;
    private static final int T_Hat      = 26;
    private static final int T_Question = 27;
    private static final int T_Colon    = 28;
    private static final int T_Number   = 29;
    private static final int T_OpenParen= 30;
    private static final int T_CloseParen=31;
    private static final int T_URsh     = 32;

    /**
     * One more than the highest code (T_URsh at 32) and the size of _tokenString; a new code must
     * stay below it and get text in the static block, or Expecting would index past the array.
     */
    private static final int T_Last     = 33;

    /*
     *  Messages
     */
    private static String[] _tokenString = new String[T_Last];
    static {
        // Operators map to their own spelling, while the end, string, identifier and number codes
        // take their wording from DebugMessages because they have no fixed text.
        _tokenString[T_None] = DebugMessages.getString("endOfExpression");
        _tokenString[T_Eq] = "=";
        _tokenString[T_Ne] = "!=";
        _tokenString[T_Ge] = ">=";
        _tokenString[T_Gt] = ">";
        _tokenString[T_Le] = "<=";
        _tokenString[T_Lt] = "<";
        _tokenString[T_Assign] = "=";
        _tokenString[T_ArrayStart] = "[";
        _tokenString[T_ArrayEnd] = "]";
        _tokenString[T_Dot] = ".";
        _tokenString[T_String] = DebugMessages.getString("string");
        _tokenString[T_Id] = DebugMessages.getString("identifier");
        _tokenString[T_Plus] = "+";
        _tokenString[T_Minus] = "-";
        _tokenString[T_Tilde] = "~";
        _tokenString[T_Times] = "*";
        _tokenString[T_Div] = "/";
        _tokenString[T_Mod] = "%";
        _tokenString[T_URsh] = ">>>";
        _tokenString[T_Rsh] = ">>";
        _tokenString[T_Lsh] = "<<";
        _tokenString[T_Not] = "!";
        _tokenString[T_AndAnd] = "&&";
        _tokenString[T_And] = "&";
        _tokenString[T_OrOr] = "||";
        _tokenString[T_Or] = "|";
        _tokenString[T_Hat] = "^";
        _tokenString[T_Question] = "?";
        _tokenString[T_Colon] = ":";
        _tokenString[T_Number] = DebugMessages.getString("number");
        _tokenString[T_OpenParen] = "(";
        _tokenString[T_CloseParen] = ")";
    }
}
