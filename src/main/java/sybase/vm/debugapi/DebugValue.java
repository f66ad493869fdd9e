/*
 * Holds one value for a debugger's expression evaluator: either a local boolean, number or string,
 * or a slot at an address in the debugged process that is read lazily. Address-backed values take
 * their type code from the class, and ToValue later reads the remote slot into the matching local
 * field and clears the address flag. Binary operators first run BinConvert, which converts both
 * operands in place to the larger type code, and then leave the result in this object. Assign
 * writes back through the address after converting the source, so it needs a value that has not
 * been read yet.
 */
package sybase.vm.debugapi;

import java.io.IOException;

/**
 * Implementing Cloneable lets Dup rely on Object.clone instead of copying each field by hand.
 */
public class DebugValue implements Cloneable, DebugValueType, DebugConstants 
{
	// type of the current value:
	// 0 boolean, 1 int, 2 long, 3 float, 4 double, 5 string, 6 reference
	private int 			_type;
    /**
     * True from the address constructor until ToValue reads the slot successfully; GetClass,
     * GetAddr and Assign all require it.
     */
    private boolean 		_isAddr;
    /**
     * Classify() on this class picks both the type code and which typed getter or setter of _addr
     * is used.
     */
    private DebugClass		_cls;
    private DebugAddress	_addr;
    /**
     * Only the field that matches _type holds the current value; the others may keep stale data
     * from earlier conversions.
     */
    private boolean			_b;
    private int				_i;
    private long 			_l;
    private float 			_f;
    private double			_d;
    private String 			_s;
    /**
     * Set only by SetArrayRange and never reset in this class, so Dup copies it along with the
     * bounds.
     */
    private boolean			_isArrayRange;		// represents an elements-range
    private int				_startIndex;
    private int				_endIndex;

    /**
     * Duplicate a value.
     */
    public DebugValue Dup() {
    	try {
    		// Object.clone copies fields shallowly, so the copy shares _cls and _addr and reads
    		// the same remote slot; null is returned only if cloning throws.
    		return (DebugValue)clone();
    	} catch(Exception e) {
    		return null;
    	}
    }

    /**
     * @return true if the value is associated with an address in the
     * debugged (remote) process.
     */
    public boolean IsAddress() {
    	return _isAddr;
    }
    
    /**
     * @return true if the value is a range of array elements.
     */
    public boolean IsArrayRange() {
    	return _isArrayRange;
    }

    /**
     * Get the class of a value associated with an address.
     */
    public DebugClass GetClass() throws IOException {
		// This also throws after the value has been read, because ToValue clears the address flag.
		if(!_isAddr)
		    throw new DebugError(DebugMessages.getString("notAddress"));
		return _cls;
    }

    /**
     * Get the address of a value associated with an address.
     */
    public DebugAddress GetAddr() throws IOException {
		if(!_isAddr)
		    throw new DebugError(DebugMessages.getString("notAddress"));
		return _addr;
    }

    /**
     * Answer the string representation of a value.
     */
    public String toString() {
		try {
		    // Reading the remote slot here detaches the value, so after printing it no longer
		    // reports an address and Assign on it throws.
		    ToValue();
	
		    if(_type == 5) {
		    	return new StringBuffer("\"").append(_s).append("\"").toString();
		    }
		    else {
		    	// The conversion is permanent: an int 7 becomes "7" with type 5, so later
		    	// operators see a string.
		    	ConvertTo(5);
		    }

		    return _s;
		} catch(Exception e) {
			// Any failure, such as the DebugError for an array or object, is turned into the
			// exception's text instead of being thrown.
			return e.toString();
		}
    }

    /**
     * Construct a value from an address and class.
     */
    DebugValue(DebugClass cls, DebugAddress addr) throws IOException {
		_cls = cls;
		_addr = addr;
		_isAddr = true;
	
		// class codes: 0 boolean, 1 byte, 2 char, 3 short, 4 int,
		// 5 long, 6 float, 7 double, 8 array, 10 string
		switch(_cls.Classify()) {
		    case TC_BOOLEAN:
				_type = 0;
				break;
	
		    // Byte, char, short and int all share type 1, so arithmetic on them is done in int and
		    // only Assign narrows back.
		    case TC_BYTE:
		    case TC_CHAR:
		    case TC_SHORT:
		    case TC_INT:
				_type = 1;
				break;
	
		    case TC_LONG:
				_type = 2;
				break;
	
		    case TC_FLOAT:
				_type = 3;
				break;
	
		    case TC_DOUBLE:
				_type = 4;
				break;
	
		    case TC_STRING:
				_type = 5;
				break;
	        
		    default:
		        // Arrays and all other classes get type 6, which no conversion or operator branch
		        // handles.
		        _type = 6;
		        break;
		}
    }

    /**
     * Construct a value from a boolean.
     */
    DebugValue(boolean b) {
		_b = b;
		_type = 0;
    }

    /**
     * Construct a value from an int.
     */
    DebugValue(int i) {
		_i = i;
		_type = 1;
    }

    /**
     * Construct a value from a long.
     */
    DebugValue(long l) {
		_l = l;
		_type = 2;
    }

    /**
     * Construct a value from a float.
     */
    DebugValue(float f) {
		_f = f;
		_type = 3;
    }

    /**
     * Construct a value from a double.
     */
    DebugValue(double d) {
		_d = d;
		_type = 4;
    }

    /**
     * Construct a value from a string.
     */
    DebugValue(String s) {
		_s = s;
		_type = 5;
    }

    // Copy the value addressed by the value at _addr to this
    void ToValue() throws IOException {
		// Non-address values already hold their data, so there is nothing to read.
		if(!_isAddr)
		    return;
		// The flag is cleared only after a successful read, so after an exception below the value
		// still reports an address.
	
		switch(_cls.Classify()) {
		    case TC_BOOLEAN:
				_b = _addr.GetBoolean();
				_type = 0;
				break;
			
		    case TC_BYTE:
				_i = _addr.GetByte();
				_type = 1;
				break;
			
		    // A char is stored as its numeric code in _i, so it behaves as an int afterwards.
		    case TC_CHAR:
				_i = _addr.GetChar();
				_type = 1;
				break;
			
		    case TC_SHORT:
				_i = _addr.GetShort();
				_type = 1;
				break;
			
		    case TC_INT:
				_i = _addr.GetInt();
				_type = 1;
				break;
			
		    case TC_LONG:
				_l = _addr.GetLong();
				_type = 2;
				break;
			
		    case TC_FLOAT:
				_f = _addr.GetFloat();
				_type = 3;
				break;
			
		    case TC_DOUBLE:
				_d = _addr.GetDouble();
				_type = 4;
				break;
			
		    // Arrays and objects throw before _isAddr is cleared, so the value still reports its
		    // address.
		    case TC_ARRAY:
				throw new DebugError(DebugMessages.getString("arrayNotValue"));
			
		    case TC_STRING:
				_s = _addr.GetString();
				_type = 5;
				break;
			
		    default:
                throw new DebugError(DebugMessages.getString("objectNotValue"));
		}
		_isAddr = false;
    }

    /**
     * Assign to a debug value. The assignment is
     * done after converting the source value.
     */
    public void Assign(DebugValue val) throws IOException {
		if(!_isAddr)
		    throw new DebugError(DebugMessages.getString("notAssignable"));
	
		// see if we need to convert the value
		val.ConvertTo(_type);
	
		// val was converted in place and keeps its new type, so assigning an int to a double
		// target leaves val as a double.
		switch(_cls.Classify()) {
	        case TC_BOOLEAN:
	        	_addr.SetBoolean(val._b);
	        	break;
			
	        case TC_BYTE:
	        	// The narrowing cast keeps the low bits: an int 300 stored into a byte slot
	        	// becomes 44.
	        	_addr.SetByte((byte)val._i);
	        	break;
			
	        case TC_CHAR:
	        	_addr.SetChar((char)val._i);
	        	break;
			
	        case TC_SHORT:
	        	_addr.SetShort((short)val._i);
	        	break;
			
	        case TC_INT:
	        	_addr.SetInt(val._i);
	        	break;
			
	        case TC_LONG:
	        	_addr.SetLong(val._l);
	        	break;
			
	        case TC_FLOAT:
	        	_addr.SetFloat(val._f);
	        	break;
			
	        case TC_DOUBLE:
	        	_addr.SetDouble(val._d);
	        	break;
			
	        case TC_STRING:
	        	_addr.SetString(val._s);
	        	break;
			
	        case TC_ARRAY:
	        	throw new DebugError(DebugMessages.getString("cannotAssignToArray"));
			
	        default:
	        	throw new DebugError(DebugMessages.getString("cannotAssignToObject"));
		}
    }

    /**
     * Convert the value to the argument type. 
     */
    void ConvertTo(int tp) throws IOException {
		// first convert to the value
		ToValue();
	
		// A current type equal to tp matches no inner case, so the fields stay as they are and
		// only _type is rewritten.
		switch(_type) {
		    case 0:
				switch(tp) {
				    case 1:
						// Booleans map to 1 for true and 0 for false in every numeric target.
						_i = _b ? 1 : 0;
				    	break;
					    
				    case 2:
						_l = _b ? 1 : 0;
				    	break;
					    
				    case 3:
						_f = _b ? 1 : 0;
				    	break;
					    
				    case 4:
						_d = _b ? 1 : 0;
				    	break;
					    
				    case 5:
						_s = _b ? "true" : "false";
				    	break;
				}
				break;
		
		    case 1:
		    	switch(tp) {
		    		case 0:
		    			_b = (_i != 0);
		    			break;
					    
				    case 2:
						_l = _i;
				    	break;
					    
				    case 3:
						_f = _i;
				    	break;
					    
				    case 4:
						_d = _i;
				    	break;
					    
				    case 5:
						_s = Integer.toString(_i);
				    	break;
		    	}
		    	break;

		    case 2:
		    	switch(tp) {
		    		case 0:
		    			_b = (_l != 0);
		    			break;

				    case 1:
						// The cast keeps the low 32 bits: 4294967297L becomes 1.
						_i = (int)_l;
				    	break;
					    
				    case 3:
						_f = _l;
				    	break;
					    
				    case 4:
						_d = _l;
				    	break;
					    
				    case 5:
						_s = Long.toString(_l);
				    	break;
		    	}
		    	break;

		    case 3:
		    	switch(tp) {
		    		case 0:
		    			_b = (_f != 0);
		    			break;

				    case 1:
						// Java's cast truncates toward zero, sends NaN to 0 and clamps
						// out-of-range values to the int limits; 2.9f becomes 2.
						_i = (int)_f;
				    	break;
					    
				    case 2:
						_l = (long)_f;
				    	break;
					    
				    case 4:
						_d = _f;
				    	break;
					    
				    case 5:
						_s = Float.toString(_f);
				    	break;
		    	}
		    	break;

		    case 4:
		    	switch(tp) {
		    		case 0:
		    			_b = (_d != 0);
		    			break;

				    case 1:
						_i = (int)_d;
				    	break;
					    
				    case 2:
						_l = (long)_d;
				    	break;
					    
				    case 3:
						_f = (float)_d;
				    	break;
					    
				    case 5:
						_s = Double.toString(_d);
				    	break;
		    	}
		    	break;

		    case 5:
		    	switch(tp) {
		    		case 0:
		    			// The match is case sensitive: only exactly "true" gives true, and "TRUE"
		    			// gives false.
		    			_b = _s.equals("true");
		    			break;

				    case 1:
						// A non-numeric string makes parseInt throw NumberFormatException, which
						// is unchecked and escapes despite the IOException signature.
						_i = Integer.parseInt(_s);
				    	break;
					    
				    case 2:
						_l = Long.parseLong(_s);
				    	break;
					    
				    case 3:
						_f = Float.valueOf(_s).floatValue();
				    	break;
					    
				    case 4:
						_d = Double.valueOf(_s).doubleValue();
				    	break;
		    	}
		    	break;
		    	
		    default:
				break;
		}
	
		_type = tp;
    }

    /**
     * binary conversion.
     */
    static void BinConvert(DebugValue lf, DebugValue rt) throws IOException {
		// Type codes are ordered so the larger one wins: int 3 with double 1.5 both become 4, and
		// int 3 with string "x" both become 5, so Add gives "3x".
		int tp = lf._type;
	
		if(rt._type > tp)
		    tp = rt._type;
	
		lf.ConvertTo(tp);
		rt.ConvertTo(tp);
    }

    /**
     * Compare a debug value. returns a negative number if this < rt, etc.
     */
    int Compare(DebugValue rt) throws IOException {
		// Both operands are converted first, so comparing "10" with int 9 compares strings and
		// gives a negative result.
		BinConvert(this, rt);
		
		switch(_type) {
		    case 1:
		    	return (_i > rt._i) ? 1 : (_i < rt._i) ? -1 : 0;
		    	
		    case 2:
		    	return (_l > rt._l) ? 1 : (_l < rt._l) ? -1 : 0;
		    	
		    case 3:
		    	return (_f > rt._f) ? 1 : (_f < rt._f) ? -1 : 0;
		    	
		    case 4:
		    	return (_d > rt._d) ? 1 : (_d < rt._d) ? -1 : 0;
		    	
		    case 5:
		    	return _s.compareTo(rt._s);

		    // Two booleans stay type 0 and end here, as do references.
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "relational operator"));
		}
    }

    /**
     * Add a debug value into this.
     */
    void Add(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	_i += rt._i;
		    	break;
			
		    case 2:
		    	_l += rt._l;
		    	break;
		    	
		    case 3:
		    	_f += rt._f;
		    	break;
		    	
		    case 4:
		    	_d += rt._d;
		    	break;
		    	
		    case 5:
		    	// String.valueOf turns a null _s into the text "null" before appending.
		    	_s = new StringBuffer(String.valueOf(_s)).append(rt._s).toString();
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "+"));
		}
    }

    /**
     * Subtract a debug value from this.
     */
    void Sub(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	_i -= rt._i;
		    	break;
			
		    case 2:
		    	_l -= rt._l;
		    	break;
		    	
		    case 3:
		    	_f -= rt._f;
		    	break;
		    	
		    case 4:
		    	_d -= rt._d;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "-"));
		}
    }

    /**
     * mod this by a debug value.
     */
    void Mod(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	// An int or long remainder by zero throws ArithmeticException, while float and
		    	// double give NaN.
		    	_i %= rt._i;
		    	break;
			
		    case 2:
		    	_l %= rt._l;
		    	break;
		    	
		    case 3:
		    	_f %= rt._f;
		    	break;
		    	
		    case 4:
		    	_d %= rt._d;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "%"));
		}
    }

    /**
     * Divide this by a debug value.
     */
    void Div(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	// Integer division truncates toward zero (7 / 2 is 3) and throws
		    	// ArithmeticException on zero; double division by zero gives an infinity.
		    	_i /= rt._i;
		    	break;
			
		    case 2:
		    	_l /= rt._l;
		    	break;
		    	
		    case 3:
		    	_f /= rt._f;
		    	break;
		    	
		    case 4:
		    	_d /= rt._d;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "/"));
		}
    }

    /**
     * Multiply this by a debug value.
     */
    void Mul(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	_i *= rt._i;
		    	break;
			
		    case 2:
		    	_l *= rt._l;
		    	break;
		    	
		    case 3:
		    	_f *= rt._f;
		    	break;
		    	
		    case 4:
		    	_d *= rt._d;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "*"));
		}
    }

    /**
     * Negate the current object.
     */
    void Neg() throws IOException {
		// Neither BinConvert nor ToValue is called, so the current _type and its field are used as
		// they stand.
		switch(_type) {
		    case 1:
		    	_i = -_i;
		    	break;
			
		    case 2:
		    	_l = -_l;
		    	break;
		    	
		    case 3:
		    	_f = -_f;
		    	break;
		    	
		    case 4:
		    	_d = -_d;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), DebugMessages.getString("unaryMinus")));
		}
    }

    /**
     * Not the current object.
     */
    void Not() throws IOException {
		switch(_type) {
		    case 0:
		    	_b = !_b;
		    	break;
			
		    case 1:
		    	// For integers this is bitwise complement, so 5 becomes -6.
		    	_i = ~_i;
		    	break;
		    	
		    case 2:
		    	_l = ~_l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "!"));
		}
    }

    /**
     * implement & for debug values.
     */
    void And(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    // Mixing a boolean with an int promotes both to int with true as 1, so true & 3 gives
		    // 1.
		    case 0:
		    	_b = _b && rt._b;
		    	break;
		    	
		    case 1:
		    	_i &= rt._i;
		    	break;
		    	
		    case 2:
		    	_l &= rt._l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "&"));
		}
    }

    /**
     * implement | for debug values.
     */
    void Or(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 0:
		    	_b = _b || rt._b;
		    	break;
		    	
		    case 1:
		    	_i |= rt._i;
		    	break;
		    	
		    case 2:
		    	_l |= rt._l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "|"));
		}
    }

    /**
     * Implement ^ for debug values.
     */
    void EOr(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 0:
		    	// This is exclusive or: true only when exactly one side is true.
		    	_b = (_b && !rt._b) || (!_b && rt._b);
		    	break;
		    	
		    case 1:
		    	_i ^= rt._i;
		    	break;
		    	
		    case 2:
		    	_l ^= rt._l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "^"));
		}
    }

    /**
     * Implement << for debug values.
     */
    void Lsh(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	// Java uses only the low 5 bits of the count, so 1 << 33 gives 2.
		    	_i <<= rt._i;
		    	break;
		    	
		    case 2:
		    	// For longs only the low 6 bits of the count are used.
		    	_l <<= (int)rt._l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), "<<"));
		}
    }

    /**
     * Implement >> for debug values.
     */
    void Rsh(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	_i >>= rt._i;
		    	break;
		    	
		    case 2:
		    	_l >>= (int)rt._l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), ">>"));
		}
    }

    /**
     * implement >>> for debug values.
     */
    void URsh(DebugValue rt) throws IOException {
		BinConvert(this, rt);
	
		switch(_type) {
		    case 1:
		    	// The unsigned shift fills with zeros: -1 >>> 28 gives 15.
		    	_i >>>= rt._i;
		    	break;
		    	
		    case 2:
		    	_l >>>= (int)rt._l;
		    	break;
		    	
		    default:
                throw new DebugError(DebugString.Subst1(DebugMessages.getString("invalidOperand"), ">>>"));
		}
    }

    public int GetInt() throws IOException {
		// The conversion stays on this object, so a double 2.9 reads as 2 and remains an int
		// afterwards.
		ConvertTo(1);
		return _i;
    }

    public boolean GetBoolean() throws IOException {
		// A string yields true only for exactly "true"; numbers yield true when nonzero.
		ConvertTo(0);
		return _b;
    }
    
    /**
     * The bounds are only recorded here; no method in this class checks or uses them.
     */
    void SetArrayRange(int start, int end) {
    	_isArrayRange = true;
    	_startIndex = start;
    	_endIndex = end;
    }

    /**
     * These return 0 until SetArrayRange has been called.
     */
    int GetStartIndex() { return _startIndex; }
    int GetEndIndex() { return _endIndex; }
}
