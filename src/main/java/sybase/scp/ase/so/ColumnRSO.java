/*
 * Represents one table column on the database server and turns edits to it into SQL run over the
 * shared ASConnection. Statement texts and result-column positions come from the SQL resource
 * bundle that sqlInit loads, and statements that need values are built by filling placeholders
 * through parseQuery. Methods that change the table switch the connection into the column's
 * database with useDB, most also act as the table owner through AssignTableUser, and they undo
 * both steps in finally blocks. doLoad fills the column's attributes from a server row, while
 * GetRuleObject, GetDefaultObject and FillCollection fill the rule, default and check-constraint
 * fields that the getters then expose.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * Casts throughout rely on a fixed parent chain: two levels up is the owning TableVSO and four
 * levels up is the DatabaseVSO.
 */
class ColumnRSO extends RSOBase {

	// constants
	// Status values for a given Column
	public static final int FLAG_SYBCOL_DISALLOW_NULLS = 0;
	// (status & SYBCOL_ALLOW_NULLS): bit set => allows NULLS not set => disallow NULLS
	public static final int FLAG_SYBCOL_ALLOW_NULLS = 8;
	// (status & SYBCOL_IDENTIFIED): bit set => column IDENTIFIED, not set=>not
	public static final int FLAG_SYBCOL_IDENTIFIED = 128;

	/**
	 * Shared by all instances and overwritten from the bundle each time an instance is
	 * constructed.
	 */
	protected static String COLUMN_OPEN_QUERY;

	/**
	 * One-based positions of the fields in a COLUMN_OPEN_QUERY row, parsed from the bundle in
	 * sqlInit; doLoad subtracts one to index the row array. Being static, they hold the values
	 * from the most recently constructed instance.
	 */
	protected static int ATTR_COL_COLUMN_NAME,
	ATTR_COL_COLUMN_TYPE,
	ATTR_COL_COLUMN_LENGTH,
	ATTR_COL_COLUMN_PRECISION,
	ATTR_COL_COLUMN_SCALE,
	ATTR_COL_COLUMN_STATUS,
	ATTR_COL_COLUMN_TABLE_ID,
	ATTR_COL_COLUMN_ID;

	/**
	 * Mask copies of the public flags, used by AllowsNulls and IsIdentified.
	 */
	protected static int SYBCOL_ALLOW_NULLS = FLAG_SYBCOL_ALLOW_NULLS;
	protected static int SYBCOL_IDENTIFIED = FLAG_SYBCOL_IDENTIFIED;

	private String _ctext = "";
	private String _columnName = "";
	private String _columnType = "";
	private int _columnID = 0;
	private int _columnLength = 0;
	private int _columnPrecision = 0;
	private int _columnScale = 0;
	/**
	 * A nonzero value makes IsJava true, which AllowsNulls treats as nullable regardless of
	 * status.
	 */
	private int _columnXtype = 0;
	private int _columnStatus = 0;
	private int _columnTableID = 0;
	/**
	 * Read from the fixed index 8 of the load row rather than a bundle position, and passed with
	 * _columnID to the default, rule and constraint lookups.
	 */
	private int _colid = 0;
	private TableVSO _columnParent = null;
	private String _ruleName = "";
	private String _ruleCreator = "";
	private boolean _boundRule = false;

	private String _defaultName = "";
	private String _defaultCreator = "";
	private boolean _isInPrimaryKey = false;
	private boolean _boundDefault = false;
	/**
	 * Rows of the constraint query, each a String[]; FillCollection uses element 1 of each row as
	 * the key for fetching that constraint's text.
	 */
	private Vector _constraintList = new Vector();
	/**
	 * Parallel with _constraintSearchCondition: entry i of each is a one-element Vector, here
	 * holding a JLabel with the constraint name and there the String condition. dropconstraint
	 * removes index i from both so they stay aligned.
	 */
	private Vector _constraintName = new Vector();
	private Vector _constraintSearchCondition = new Vector();
	private boolean _SyColumnConstraint = false;
	private int _columnState = 0; // 1 - new & not saved in the database. 2 - state after load. 3 - changes to an
	// ISQLReviseable should be applied. 4 - columns which
	// are a part of key of the table on which alteration is being done
	ResourceBundle res;

	/**
	 * databaseName is fixed once in sqlInit, while tableName and tableOwner are re-read from the
	 * TableVSO before most statements, so a changed table name or owner is used.
	 */
	String databaseName,
	tableName,
	tableOwner;

	/**
	 * Order matters: sqlInit needs the parent chain, and it must run before any query method
	 * because res stays null until it does.
	 */
	ColumnRSO(SORef ref) {
		super(ref);
		_columnName = getName();
		_columnParent = (TableVSO) getVSOforParent().getVSOforParent();
		// Get all the sqls which are relevant to Column
		this.sqlInit();
		// NEW_COLUMN marks a column that is new and not yet saved; doLoad moves it to
		// EXISTING_COLUMN.
		_columnState = ColumnVSO.NEW_COLUMN;
	}

	/**
	 * Replaces the column's default through ALTER_TABLE_REPLACE with the caller's text as the
	 * value; RemoveDefaultValue runs the same statement with the literal null.
	 */
	protected void AddDefaultValue(String columnValue) throws SQLException {

		if (isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			// Order matters: switch to the column's database, act as the table owner, run the
			// statement, then undo both, also when executeCommand throws.
			useDB();
			try {
			this.AssignTableUser(conn);
			String q = (String)res.getObject("ALTER_TABLE_REPLACE");
			this.tableName	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

			// Placeholders are filled in the order database, owner, table, column, value.
			q=this.parseQuery(q, new String[] {this.databaseName,this.tableOwner,this.tableName,this.getName(),columnValue});

			conn.executeCommand(q);

			} finally {
			this.UnAssignTableUser(conn);
			useMASTER();
			}
		}
	}

	/**
	 * A Java-typed column counts as nullable regardless of status; otherwise bit 8 decides, so
	 * status 136 (128 plus 8) gives true and status 128 gives false.
	 */
	protected boolean AllowsNulls() {
		if (IsJava()) {
			return true;
		}
		else if ((_columnStatus & SYBCOL_ALLOW_NULLS) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the bundle's setuser statement with the table owner, re-read on each call. Callers must
	 * pair it with UnAssignTableUser, which the change methods do in their finally blocks.
	 */
	public void AssignTableUser(ASConnection conn) throws SQLException {
		String q = (String)res.getObject("SETUSER_WITH_ARG");
		this.tableOwner=((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();
		q=this.parseQuery(q, new String[] {this.tableOwner});
		conn.executeCommand(q);
	}

	/**
	 * Binds the named default to this column, passing an owner-qualified default and a
	 * table-qualified column: creator owner1, default d1, table t and column c give owner1.d1 and
	 * t.c.
	 */
	protected void BindToDefault(String defaultName, String creator) throws SQLException {
		if (isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			useDB();
			try {
			this.AssignTableUser(conn);
			String q = (String)res.getObject("BIND_DEFAULT");
			this.tableName	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();

			String default_name=creator + '.' + defaultName;
			String column_name=this.tableName + '.' + this.getName();
			q=this.parseQuery(q, new String[] {default_name,column_name});

				conn.executeCommand(q);
			} finally {
				this.UnAssignTableUser(conn);
				useMASTER();
			}
		}
	}

	/**
	 * Same flow as BindToDefault but with the RULE_DEFAULT statement, so rule r1 from owner1 on
	 * column c of table t passes owner1.r1 and t.c.
	 */
	protected void BindToRule(String ruleName, String creator) throws SQLException {
		if (isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			useDB();
			try {
			this.AssignTableUser(conn);
			String q = (String)res.getObject("RULE_DEFAULT");
			this.tableName	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();

			String rule_name=creator + '.' + ruleName;
			String column_name=this.tableName + '.' + this.getName();
			q=this.parseQuery(q, new String[] {rule_name,column_name});

				conn.executeCommand(q);
			} finally {
				this.UnAssignTableUser(conn);
				useMASTER();
			}
		}
	}

	/**
	 * Rebuilds the check-constraint lists: fetches this column's constraint rows, reads each
	 * constraint's text, and keeps only those whose text mentions the column. Both lists are
	 * replaced first, so repeated calls do not duplicate entries.
	 */
	protected void FillCollection() throws SQLException {

		this.useDB();
		ASConnection conn = (ASConnection) this.getConnection();

		_constraintName				= new Vector();
		_constraintSearchCondition	= new Vector();
		this.SyColumnConstraintSet_OpenOrdered();

		for (int i=0;i<_constraintList.size(); i++) {
			String _cons[] = (String[])_constraintList.elementAt(i);
			String q = (String)res.getObject("CONSTRAINT_TEXT");
			q=this.parseQuery(q, new String[] {this.databaseName, this.databaseName, _cons[1]});
			Vector text = Utility.OpenQuery(q, conn);
			String[] indiv_const_tmp = (String[])(text.elementAt(0));

			// A plain substring test of the column name on the full constraint text; a match also
			// sets _SyColumnConstraint, which nothing here resets.
			if (indiv_const_tmp[0].indexOf(this.getName())!=-1) {
				_SyColumnConstraint = true;
				int index_ofCheck = indiv_const_tmp[0].indexOf("CHECK");
				// The name runs from offset 11 up to the character before CHECK; the condition
				// below runs from seven characters past the start of CHECK up to, but not
				// including, the last character.
				String _cname = indiv_const_tmp[0].substring(11,(index_ofCheck-1));
				// Each name is wrapped in a JLabel carrying the check-constraint icon, so a list
				// can render it directly.
				ImageIcon l_Icon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_CHECKCONSTRAINT"));
				JLabel const_name =new JLabel(_cname,l_Icon,JLabel.CENTER);

				Vector _sub_const_name = new Vector();
				_sub_const_name.addElement(const_name);
				_constraintName.addElement(_sub_const_name);

				String _condition=indiv_const_tmp[0].substring(index_ofCheck+7,(indiv_const_tmp[0].length()-1));

				Vector _sub_const_condition = new Vector();
				_sub_const_condition.addElement(_condition);
				_constraintSearchCondition.addElement(_sub_const_condition);
			}

        }
		this.useMASTER();
	}

	/**
	 * Empty string unless GetDefaultObject found a bound default; otherwise the name in
	 * GetDefaultQualifiedName's format.
	 */
	protected String GetBoundDefaultQName() {
		if (_boundDefault && this.isexistsInDb()) {
			return this.GetDefaultQualifiedName();
		}
		else {
			return "";
		}
	}

	/**
	 * Empty string unless GetRuleObject found a bound rule; otherwise the name in
	 * GetRuleQualifiedName's format.
	 */
	protected String GetBoundRuleQName() {
		if (_boundRule && this.isexistsInDb()) {
			return this.GetRuleQualifiedName();
		}
		else {
			return "";
		}
	}

	/**
	 * Resets the default fields before querying, so an empty result leaves the column unbound.
	 * Only the first row is used, its first field as the name and its second as the creator.
	 */
	protected void GetDefaultObject() {
		_defaultName = "";
		_defaultCreator = "";
		_boundDefault = false;
		ASConnection conn = (ASConnection) this.getConnection();

		String q = (String)res.getObject("COLUMN_GETDEFAULTOBJECT");
		q=this.parseQuery(q, new String[] {this.databaseName,String.valueOf(_columnID), String.valueOf(_colid)});

		Vector defaultTab = Utility.OpenQuery(q, conn);
		if (defaultTab.size() > 0) {
			String[] indiv_def_tmp = (String[])(defaultTab.elementAt(0));
			_defaultName = indiv_def_tmp[0];
			_defaultCreator = indiv_def_tmp[1];
			_boundDefault = true;
		}
	}

	/**
	 * Name, a space, the creator in parentheses and a trailing space: d1 and owner1 give "d1
	 * (owner1) ", the same shape that getDefaults and getRules produce.
	 */
	protected String GetDefaultQualifiedName() {
		return _defaultName + " (" + _defaultCreator + ") ";
	}

	/**
	 * Text of the bound default from the first result row, or an empty string when the query
	 * returns no row.
	 */
	protected String GetDefaultValueTxt() {
		String _txt_def = "";
		if (this.isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			String q = (String)res.getObject("COLUMN_GETDEFAULTVALUETXT");
			q=this.parseQuery(q, new String[] {this.databaseName,String.valueOf(_columnID), String.valueOf(_colid)});

			Vector txt_defVector = Utility.OpenQuery(q, conn);
			if (txt_defVector.size() > 0) {
				String[] txt_tmp = (String[])(txt_defVector.elementAt(0));
				_txt_def = txt_tmp[0];
			}
		}
		return _txt_def;
	}

	/**
	 * Mirrors GetDefaultObject for rules: reset, query, then take the name and creator from the
	 * first row only.
	 */
	protected void GetRuleObject() {
		_ruleName = "";
		_ruleCreator = "";
		_boundRule = false;
		ASConnection conn = (ASConnection) this.getConnection();

		String q = (String)res.getObject("COLUMN_GETRULEOBJECT");
		q=this.parseQuery(q, new String[] {this.databaseName,String.valueOf(_columnID), String.valueOf(_colid)});

		Vector ruleTab = Utility.OpenQuery(q, conn);
		if (ruleTab.size() > 0) {
			String[] indiv_rule_tmp = (String[])(ruleTab.elementAt(0));
			_ruleName = indiv_rule_tmp[0];
			_ruleCreator = indiv_rule_tmp[1];
			_boundRule = true;
		}
	}

	protected String GetRuleQualifiedName() {
		return _ruleName + " (" + _ruleCreator + ") ";
	}

	/**
	 * Bit 128 test: status 136 gives true and status 8 gives false.
	 */
	protected boolean IsIdentified() {
		if ((_columnStatus & SYBCOL_IDENTIFIED) != 0) {
			return true;
		}
		return false;
	}

	protected boolean IsJava() {
		if (_columnXtype != 0) {
			return true;
		}
		return false;
	}

	protected void RemoveDefaultValue() throws SQLException {
		if (isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			useDB();
			try {
			this.AssignTableUser(conn);
			String q = (String)res.getObject("ALTER_TABLE_REPLACE");
			this.tableName	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

			// The literal null goes in the value slot, so the column's default becomes null.
			q=this.parseQuery(q, new String[] {this.databaseName,this.tableOwner,this.tableName,this.getName(),"null"});

			conn.executeCommand(q);

			} finally {
			this.UnAssignTableUser(conn);
			useMASTER();
			}
		}
	}

	/**
	 * Loads the column's constraint rows into _constraintList; FillCollection calls it first and
	 * then walks those rows.
	 */
	protected void SyColumnConstraintSet_OpenOrdered() throws SQLException {

		this.useDB();
		ASConnection conn = (ASConnection) this.getConnection();

		String q = (String)res.getObject("SYCOLUMNCONSTRAINTSET_OPENORDERED");
		q=this.parseQuery(q, new String[] {this.databaseName,this.databaseName,this.databaseName,String.valueOf(_columnID),String.valueOf(_colid)});

		_constraintList = Utility.OpenQuery(q, conn);
		this.useMASTER();
	}

	/**
	 * Reads a rule name and creator for _columnID from the first result row and formats them as
	 * GetRuleQualifiedName does; the stored rule fields are left unchanged.
	 */
	protected String SyRuleRefresh() {
		ASConnection conn = (ASConnection) this.getConnection();

		String q = (String)res.getObject("RULE_REFRESH");
		String q1 = this.parseQuery(q, new String[] {this.databaseName,this.databaseName, String.valueOf(_columnID)});

		Vector ruleRefreshVector = Utility.OpenQuery(q1, conn);
		String[] indiv_ruleRefreshVector = (String[])(ruleRefreshVector.elementAt(0));
		String _ruleNameR = indiv_ruleRefreshVector[0], _ruleCreatorR = indiv_ruleRefreshVector[1];
		return _ruleNameR + " (" + _ruleCreatorR + ") ";
	}

	/**
	 * Runs the setuser statement without an argument to undo AssignTableUser.
	 */
	public void UnAssignTableUser(ASConnection conn) throws SQLException {
		String q = (String)res.getObject("SETUSER_WITHOUT_ARG");
		conn.executeCommand(q);
	}

	/**
	 * Only the table-qualified column is passed, so no default name is needed to unbind.
	 */
	protected void UnbindFromDefault() throws SQLException {
		if (isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			useDB();
			try {
			this.AssignTableUser(conn);
			String q = (String)res.getObject("UNBIND_DEFAULT");
			this.tableName	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();

			String column_name=this.tableName + '.' + this.getName();
			q=this.parseQuery(q, new String[] {column_name});

				conn.executeCommand(q);
			} finally {
				this.UnAssignTableUser(conn);
				useMASTER();
			}
		}
	}

	/**
	 * Rule counterpart of UnbindFromDefault, naming only the table-qualified column.
	 */
	protected void UnbindFromRule() throws SQLException {

		if (isexistsInDb()) {
			ASConnection conn = (ASConnection) this.getConnection();

			useDB();
			try {
			this.AssignTableUser(conn);
			String q = (String)res.getObject("RULE_UNBIND");
			this.tableName	= ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();

			String column_name=this.tableName + '.' + this.getName();
			q=this.parseQuery(q, new String[] {column_name});

				conn.executeCommand(q);
			} finally {
				this.UnAssignTableUser(conn);
				useMASTER();
			}
		}
	}

	/**
	 * Walks four parents up to the DatabaseVSO and reports its DB_OP_ALLOW_NULLS option.
	 */
	public boolean defaultAllowNull() {
		DatabaseVSO database =
			(DatabaseVSO) this.getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();
		return database.GetOption("DB_OP_ALLOW_NULLS");
	}

	/**
	 * Adds the column, choosing the statement by data type: width types pass the length, scale
	 * types pass precision and scale, and others pass neither. The width check runs first, so a
	 * type reported by both takes the width path.
	 */
	public void doCreate() throws SQLException {

		String q = (String)res.getObject("COLUMN_ADD_QUERY");
		String q1 = (String)res.getObject("COLUMN_ADD_LENGTH_QUERY");
		String qS = (String)res.getObject("COLUMN_ADD_LENGTH_SCALE_QUERY");

		ASConnection conn = (ASConnection) this.getConnection();
		DomainDatatypes dt = conn.getDomainDatatypes();

		this.useDB();
		try {
		String defaultVal = "";
		String column_status = "";
		// Compares the whole status with 8: status 8 gives null and status 0 gives not null.
		if (_columnStatus == FLAG_SYBCOL_ALLOW_NULLS) {
			column_status = "null";
		}
		else {
			column_status = "not null";
		}

		if (dt.hasWidthType(_columnType)) {
			this.tableName  = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();
			q1=this.parseQuery(q1, new String[] {this.tableOwner,
											this.tableName,
											this.getName(),
											_columnType,
											new Integer(_columnLength).toString(),
											column_status});
			conn.executeCommand(q1);
		}
		else if (dt.hasScaleType(_columnType)) {
			this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

			// A scale type with precision 10 and scale 2 passes "10" and "2" ahead of the null
			// clause.
			qS=this.parseQuery(qS, new String[] {this.tableOwner,this.tableName,this.getName(),_columnType,new Integer(_columnPrecision).toString(),new Integer(_columnScale).toString(),column_status});
			conn.executeCommand(qS);
		}
		else {
			this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

			q=this.parseQuery(q, new String[] {this.tableOwner,this.tableName,this.getName(),_columnType,column_status});
			conn.executeCommand(q);
		}

		} finally {
		this.useMASTER();
		}
		// Reached only when no statement threw; the event carries a fresh ColumnVSO from
		// getNewVSO.
		this.sendSOEvent(new SOEvent(this.getNewVSO(), 3));
	}

	/**
	 * Modifies the existing column with the same three-way type choice as doCreate, using the
	 * MODIFY statements.
	 */
	public void doDeploy() throws SQLException {

		String q = (String)res.getObject("COLUMN_MODIFY_QUERY");
		String q1 = (String)res.getObject("COLUMN_MODIFY_LENGTH_QUERY");
		String qS = (String)res.getObject("COLUMN_MODIFY_LENGTH_SCALE_QUERY");

		ASConnection conn = (ASConnection) this.getConnection();
		DomainDatatypes dt = conn.getDomainDatatypes();

		this.useDB();
		try {
		String defaultVal = "";
		String column_status = "";
		// Bit test: status 136 has bit 8 set and gives null.
		if ((_columnStatus & FLAG_SYBCOL_ALLOW_NULLS) != 0) {
			column_status = "null";
		}
		else {
			column_status = "not null";
		}

		if (dt.hasWidthType(_columnType)) {
			this.tableName  = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();
			q1=this.parseQuery(q1, new String[] {this.tableOwner,
												 this.tableName,
												 this.getName(),
												 _columnType,
												 new Integer(_columnLength).toString(),
												 column_status});
			conn.executeCommand(q1);

		}
		else if (dt.hasScaleType(_columnType)) {
			this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

			qS=this.parseQuery(qS, new String[] {this.tableOwner,this.tableName,this.getName(),_columnType,new Integer(_columnPrecision).toString(),new Integer(_columnScale).toString(),column_status});
			conn.executeCommand(qS);
		}
		else {
			this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
			this.tableOwner    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();
			q=this.parseQuery(q, new String[] {this.tableOwner,this.tableName,this.getName(),_columnType,column_status});
			conn.executeCommand(q);
		}

		} finally {
		this.useMASTER();
		}
		this.sendSOEvent(new SOEvent(this.getNewVSO(), 3));
	}

	public void doLoad() {}

	/**
	 * Parses a server row of strings. The bundle positions are one-based, so a type position of 2
	 * reads field[1]. Non-numeric text in a numeric field makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public void doLoad(Object data) {
		String[] field = (String[])data;

		// Operations for parsing the extra fields returned by server
		_columnType = field[ATTR_COL_COLUMN_TYPE - 1];

		_columnLength = Integer.valueOf(field[ATTR_COL_COLUMN_LENGTH - 1]).intValue();

		String prec = field[ATTR_COL_COLUMN_PRECISION - 1];
		// trim makes an all-blank value map to 0 as well.
		if (prec.trim().equals("")) {   // if NULL is returned by server for precision
			_columnPrecision = 0;
		}
		else {
			_columnPrecision = Integer.valueOf(prec).intValue();
		}

		String scal = field[ATTR_COL_COLUMN_SCALE - 1];
		if (scal.trim().equals("")) {     // if NULL is returned by server for scale
			_columnScale = 0;
		}
		else {
			_columnScale = Integer.valueOf(scal).intValue();
		}
		_columnStatus = Integer.valueOf(field[ATTR_COL_COLUMN_STATUS - 1]).intValue();
		_columnID = Integer.valueOf(field[ATTR_COL_COLUMN_ID - 1]).intValue();
		_colid = Integer.valueOf(field[8]).intValue();

		// EXISTING_COLUMN marks the column as loaded from the server; the constructor starts it at
		// NEW_COLUMN.
		_columnState = ColumnVSO.EXISTING_COLUMN;
	}

	/**
	 * Drops the column using owner- and table-qualified names; unlike the other change methods, it
	 * does not switch user.
	 */
	public void doRemove() throws SQLException {

		String q = (String)res.getObject("COLUMN_REMOVE_QUERY");
		ASConnection conn = (ASConnection) this.getConnection();

		this.useDB();
		try {
		this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
		this.tableOwner    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

		q=this.parseQuery(q, new String[] {this.tableOwner,this.tableName,this.getName()});
		conn.executeCommand(q);
		} finally {
		this.useMASTER();
		}
	}

	/**
	 * Drops the i-th constraint from FillCollection's lists by its label text. Entry i is removed
	 * from both parallel lists only after the statement succeeds, and i must be within their size.
	 */
	protected void dropconstraint(int i) throws SQLException {

		ASConnection conn = (ASConnection) this.getConnection();

		this.useDB();
		try {
		this.AssignTableUser(conn);
		String q = (String)res.getObject("CHECK_CONSTRAINT_REMOVE_QUERY");
		Vector r_names = (Vector)_constraintName.elementAt(i);
		String r_name = ((JLabel)r_names.elementAt(0)).getText();
		this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
		this.tableOwner    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

		q=this.parseQuery(q, new String[] {this.tableOwner,this.tableName,r_name});
		conn.executeCommand(q);

		_constraintName.removeElementAt(i);
		_constraintSearchCondition.removeElementAt(i);

		} finally {
		this.UnAssignTableUser(conn);

		this.useMASTER();
		}
	}

	/**
	 * Renames through the bundle statement and updates the local name only after the statement
	 * succeeds. On failure the finally block still restores user and database, and the exception
	 * skips the event.
	 */
	public void editName(String newName) throws SQLException, Exception {
		String q = (String)res.getObject("COLUMN_RENAME_QUERY");
		ASConnection conn = (ASConnection) this.getConnection();

		this.useDB();
		try {
		this.AssignTableUser(conn);
		this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();

		q=this.parseQuery(q, new String[] {this.tableName,this.getName(),newName});

		conn.executeCommand(q);
		this.setName(newName);
		} finally {
		this.UnAssignTableUser(conn);
		this.useMASTER();
		}

		this.sendSOEvent(new SOEvent(this.getNewVSO(), 3));
	}

	protected String getCText() {
		return _ctext;
	}

	int getColumnState() {
		return _columnState;
	}

	String getComment() {
		return "";
	}

	protected Vector getConstraintName() throws SQLException {
		return _constraintName;
	}

	/**
	 * Unwraps the one-element Vector at index i, matching the layout FillCollection builds.
	 */
	protected String getConstraintSearchCondition(int i) throws SQLException {
		Vector r_names = (Vector)_constraintSearchCondition.elementAt(i);
		return (String)r_names.elementAt(0);
	}

	/**
	 * Also refreshes tableOwner as a side effect.
	 */
	protected String getCreator() throws SQLException {
		this.tableOwner = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();
		return this.tableOwner;
	}

	String getDatatype() {
		return _columnType;
	}

	/**
	 * Lists the available defaults, formatted from fields 0 and 2 of each row. Unlike getRules
	 * there is no leading none entry, so the array is empty when no defaults exist.
	 */
	protected String[] getDefaults() throws SQLException {
		ASConnection conn = (ASConnection) this.getConnection();

		String q = (String)res.getObject("DEFAULT_QUERY");
		q=this.parseQuery(q, new String[] {this.databaseName,this.databaseName,this.databaseName});
		Vector defaultVector = Utility.OpenQuery(q, conn);
		String[] defaults = new String[defaultVector.size()];
		for (int i = 0; i < defaultVector.size(); i++) {
			String _u_def[] = (String[])defaultVector.elementAt(i);
			defaults[i] = _u_def[0] + " (" + _u_def[2] + ") ";
		}
		return defaults;
	}

	/**
	 * Forces a load when the object is not yet loaded.
	 */
	long getID() throws NoSuchObjectException, Exception {
		if (!this.isLoaded()) {
			this.load(true);
		}
		return (long) 0;
	}

	/**
	 * A fresh view object for the same name and parent, used in each SOEvent sent here.
	 */
	protected VSOBase getNewVSO() {
		return new ColumnVSO(this.getName(), this.getParentRef());
	}

	int getNumericScale() {
		return _columnScale;
	}

	protected int getOrigSelection(String strsel, JComboBox combo) {
		return Utility.getOrigSelection(strsel, combo);
	}

	public TableVSO getParent() {
		return _columnParent;
	}

	int getPrecision() {
		return _columnPrecision;
	}

	/**
	 * Index 0 holds the localized MSG_NONE entry, so two rules give an array of three, with the
	 * rules at 1 and 2.
	 */
	protected String[] getRules() throws SQLException {
		ASConnection conn = (ASConnection) this.getConnection();
		String q = (String)res.getObject("RULE_QUERY");
		String NONE = MessageText.getString("MSG_NONE");

		q=this.parseQuery(q, new String[] {this.databaseName,this.databaseName,this.databaseName});
		Vector v = Utility.OpenQuery(q, conn);
		String[] rules = new String[v.size() + 1];
		rules[0] = NONE;
		for (int i = 0; i < v.size(); i++) {
			String[] _u_I_arr = (String[])v.elementAt(i);
			rules[i + 1] = _u_I_arr[0] + " (" + _u_I_arr[2] + ") ";
		}
		return rules;
	}

	int getStatus() {
		return _columnStatus;
	}

	int getWidth() {
		return _columnLength;
	}

	/**
	 * Pure bit-8 test; unlike AllowsNulls, it ignores IsJava.
	 */
	boolean isAllowNulls() {
		if ((_columnStatus & FLAG_SYBCOL_ALLOW_NULLS) != 0) {
			return true;
		}
		else {
			return false;
		}
	}

	boolean isInPrimaryKey() throws SQLException {
		if (_isInPrimaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	boolean isValidName(String name) {
		return Utility.isValidName((ASConnection) this.getConnection(), name);
	}

	/**
	 * Returns true unconditionally here, so the guards in the bind, unbind and default methods
	 * always pass.
	 */
	protected boolean isexistsInDb() {
		return true;
	}

	protected String parseQuery(String query, String[] param) {
	   return ASQueryParser.parseQuery(query,param);
	}

	/**
	 * oldName is not used; the method returns true or propagates editName's exception.
	 */
	protected boolean reName(String oldName, String newName) throws NoSuchObjectException, Exception {
		this.editName(newName);
		return true;
	}

	protected void setCText(String ctext) {
		_ctext = ctext;
	}

	/**
	 * Accepts only states 1 to 4, as listed on _columnState; 5, for example, returns false and
	 * leaves the state unchanged.
	 */
	boolean setColumnState(int state) {
		if ((state != 1) && (state != 2) && (state != 3) && (state != 4)) {
			return false;
		}
		else {
			_columnState = state;
			return true;
		}
	}

	void setColumnStatus(int stat) {
		_columnStatus = stat;
	}

	void setDatatype(String type) {
		_columnType = type;
	}

	void setNumericScale(int scale) {
		_columnScale = scale;
	}

	void setPrecision(int prec) {
		_columnPrecision = prec;
	}

	void setPrimaryKeyAttribute(boolean pkatt) {
		_isInPrimaryKey = pkatt;
	}

	void setWidth(int width) {
		_columnLength = width;
	}

	/**
	 * Loads the bundle and fixes databaseName from four levels up. The ATTR_ positions are parsed
	 * as integers, so a missing key or non-numeric entry fails construction.
	 */
	protected void sqlInit() {
		res = SQLResourceBundle.getSQLBundle("");

		this.databaseName = ((DatabaseVSO)this.getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent()).getName();
		this.tableName    = ((TableVSO)this.getVSOforParent().getVSOforParent()).getDisplayName();
		this.tableOwner   = ((TableVSO)this.getVSOforParent().getVSOforParent()).getOwner();

		COLUMN_OPEN_QUERY                 = (String)res.getObject("COLUMN_OPEN_QUERY");

		// Indexes for accesing the attributes in result set of COLUMN_OPEN_QUERY
		ATTR_COL_COLUMN_NAME              = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_NAME"        ));
		ATTR_COL_COLUMN_TYPE              = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_TYPE"        ));
		ATTR_COL_COLUMN_LENGTH            = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_LENGTH"      ));
		ATTR_COL_COLUMN_PRECISION         = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_PRECISION"   ));
		ATTR_COL_COLUMN_SCALE             = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_SCALE"       ));
		ATTR_COL_COLUMN_STATUS            = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_STATUS"      ));
		ATTR_COL_COLUMN_TABLE_ID          = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_TABLE_ID"    ));
		ATTR_COL_COLUMN_ID                = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_ID"          ));
	}

	/**
	 * Switches the connection to the column's database; each caller pairs it with useMASTER.
	 */
	protected void useDB () throws SQLException {
		ASConnection conn = (ASConnection) this.getConnection();
		String q = (String)res.getObject("SQL_USE_DB");
		q=this.parseQuery(q, new String[] {this.databaseName});
		conn.executeCommand(q);
	}
	/**
	 * Returns the connection to the master database, the state these methods leave it in.
	 */
	protected void useMASTER () throws SQLException{
		ASConnection conn = (ASConnection) this.getConnection();
		String q = (String)res.getObject("SQL_USE_MASTER");
		conn.executeCommand(q);
	}
}
