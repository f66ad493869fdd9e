package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.SQLResourceBundle;

/**
 * A foreign key of a table. The owning TableVSO is two levels up the VSO chain and the DatabaseVSO
 * four levels up, so the constructor fails with ClassCastException anywhere else in the tree.
 */
class ForeignKeyRSO extends RSOBase {
	protected static String FOREIGNKEY_OPEN_QUERY;

	protected static int ATTR_COL_FOREIGNKEY_NAME;
	protected static int ATTR_COL_FOREIGNKEY_CREATOR;
	protected static int ATTR_COL_FOREIGNKEY_REF_DB_NAME;
	protected static int ATTR_COL_FOREIGNKEY_REF_TABLE_ID;
	protected static int ATTR_COL_FOREIGNKEY_REF_TABLE_NAME;
	protected static int ATTR_COL_FOREIGNKEY_CREATION_DATE;
	protected static int ATTR_COL_FOREIGNKEY_ID;

	private TableVSO _fkeyParent = null;
	private String _fkeyName = "";
	private String _fkeyRefTable = "";
	private String _fkeyRefDB = "";
	private String _fkeyCreator = "";
	private String _fkeyCreationDate = "";
	private int _fkeyID = 0;

	private String _fkdatabase = "";
	private String _fktable = "";
	private String _fkowner = "";
	private String _fktableid = "";

	private String _fkreferencingstr = "";
	private String _fkreferencedstr = "";

	private String _fkname = "";
	private String _fklowner = "";
	private String _fkproptableid = "";

	ResourceBundle res;
	String databaseName = "";
	String tableName = "";
	String tableOwner = "";
	Vector ftable;
	Vector ptable;

	/**
	 * constructor for the cache SO instance
	 */
	ForeignKeyRSO(SORef sor) {
		super(sor);
		_fkeyParent =
			(TableVSO) (this.getVSOforParent()).getVSOforParent();
		// Runs after super(sor) because it walks the parent chain of this object.
		sqlInit();
	}

	/**
	 * Switches the session user to the key's creator with SETUSER_WITH_ARG. Pair it with
	 * UnAssignTableUser before leaving the database.
	 */
	public void AssignTableUser(ASConnection as)
		throws java.sql.SQLException {
		String createquery;
		String[] args = new String[1];
		args[0] = _fkeyCreator;
		createquery =
			(String) res.getObject("SETUSER_WITH_ARG");
		createquery = ASQueryParser.parseQuery(createquery, args);
		as.executeCommand(createquery);
	}
	public void UnAssignTableUser(ASConnection as)
		throws java.sql.SQLException {

		String createquery =
			(String) res.getObject(
				"SETUSER_WITHOUT_ARG");
		as.executeCommand(createquery);

	}

	/**
	 * Refreshes the table name and owner from the parent table, then fills CREATE_FK_QUERY. The
	 * nine args must stay in this order to match its placeholders. The command runs inside
	 * databaseName, then the connection returns to master.
	 */
	public void doCreate() throws SQLException {
		ASConnection as = (ASConnection) this.getConnection();
		String createquery =
			(String) res.getObject("CREATE_FK_QUERY");
		tableName =
			((TableVSO) (this.getVSOforParent()).getVSOforParent())
				.getDisplayName();
		tableOwner =
			((TableVSO) (this.getVSOforParent()).getVSOforParent())
				.getOwner();

		String[] args =
			new String[] {
				databaseName,
				tableOwner,
				tableName,
				_fkname,
				_fkreferencingstr,
				_fkdatabase,
				_fkowner,
				_fktable,
				_fkreferencedstr};
		createquery = ASQueryParser.parseQuery(createquery, args);
		useDB();
		try {
			as.executeCommand(createquery);
		} finally {
			useMASTER();
		}
	}

	public void doDeploy() {}

	/**
	 * Looks the key up by database, parent table ID and key ID, and loads only the first row. With
	 * no row it throws NoSuchObjectException. The result set is closed on both paths.
	 */
	public void doLoad() throws NoSuchObjectException, Exception {
		String tbName2 = String.valueOf(_fkeyParent.getID());
		String fkname2 = String.valueOf(_fkeyID);
		String[] args =
			new String[] { databaseName, tbName2, fkname2 };
		ASResultSet resultSet =
			new ASResultSet((ASConnection) this.getConnection());
		try {
		resultSet.open(
			ASQueryParser.parseQuery(FOREIGNKEY_OPEN_QUERY, args));
		if (resultSet.getNextRow()) {
			String[] columnArray = resultSet.getColumnsAsArray();
			this.load(columnArray);
			resultSet.close();
			return;
		}
		} finally {
			resultSet.close();
		}
		throw new NoSuchObjectException(getName());

	}

	/**
	 * The ATTR_COL values are 1-based column numbers from the bundle, hence the -1: a value of 1
	 * reads temp[0]. A non-numeric ID column throws NumberFormatException.
	 */
	public void doLoad(Object attrArray) {
		String[] temp = (String[]) attrArray;
		_fkeyName = temp[ATTR_COL_FOREIGNKEY_NAME - 1];

		_fkeyID =
			Integer.valueOf(temp[ATTR_COL_FOREIGNKEY_ID - 1])
				.intValue();

		_fkeyRefTable = temp[ATTR_COL_FOREIGNKEY_REF_TABLE_NAME - 1];
		_fkeyRefDB = temp[ATTR_COL_FOREIGNKEY_REF_DB_NAME - 1];
		_fkeyCreator = temp[ATTR_COL_FOREIGNKEY_CREATOR - 1];
		_fkeyCreationDate =
			temp[ATTR_COL_FOREIGNKEY_CREATION_DATE - 1];
	}

	/**
	 * Order: enter the key's database, become the creator, drop the key with the creator as owner,
	 * restore the user, and return to master.
	 */
	protected void doRemove() throws java.sql.SQLException {
		String removequery =
			(String) res.getObject("FK_REMOVE_QUERY");

		ASConnection as = (ASConnection) this.getConnection();
		useDB();
		try {
			AssignTableUser(as);
			try {
				tableName =
					((TableVSO) (this.getVSOforParent()).getVSOforParent())
						.getDisplayName();

				String[] args = { databaseName, _fkeyCreator, tableName, _fkeyName };
				as.executeCommand(ASQueryParser.parseQuery(removequery, args));
			} finally {
				UnAssignTableUser(as);
			}
		} finally {
			useMASTER();
		}
	}
	/**
	 * returns the foreign key creationdate
	 *
	 * @return String
	 */
	String getCreationDate() {
		return (_fkeyCreationDate);
	}

	/**
	 * returns the user who owns the foreign key
	 *
	 * @return String
	 */
	String getCreator() {
		return (_fkeyCreator);
	}

	/**
	 * Rebuilds both lists on each call. Columns 0-15 of a row hold referencing column names and
	 * 16-31 the referenced ones. Empty strings are skipped, and each name is wrapped in a
	 * one-element Vector. Rows need at least 34 columns. With several rows, the last row's column
	 * 33 is kept as the referenced table ID.
	 */
	protected void getFKColumnsProp() throws SQLException {

		String[] attrArray = new String[35];

		ftable = new Vector();
		ptable = new Vector();

		String getFKlist = (String) res.getObject(
				"FOREIGN_KEY_CONSTRAINTS_OF_TABLE_QUERY");

		String str = String.valueOf(
			(((TableVSO) (this.getVSOforParent()).getVSOforParent())).getID());
		String[] argtml = { databaseName, str, this.getName()};

		ASResultSet resultSet = new ASResultSet(
			(ASConnection) this.getConnection());

		resultSet.open(ASQueryParser.parseQuery(
					getFKlist, argtml));

		try {
			while (resultSet.getNextRow()) {
				attrArray = resultSet.getColumnsAsArray();
				for(int j=0;j<16;j++){
					if(!attrArray[j].equals(""))
					{
						Vector vector = new Vector();
						vector.addElement(attrArray[j]);
						ftable.addElement(vector);
					}
				}
				for(int j=16;j<32;j++){
					if(!attrArray[j].equals(""))
						{
							Vector vector = new Vector();
							vector.addElement(attrArray[j]);
							ptable.addElement(vector);
						}
				}
				_fkproptableid = attrArray[33];
			}
		} finally {
			resultSet.close();
		}
	}

	/**
	 * returns the Foregin key name
	 *
	 * @return String
	 */
	protected String getForeignKeyName() {
		return (_fkname);
	}

	/**
	 * returns the Foreign key ID
	 *
	 * @return int
	 */
	int getID() {
		return (_fkeyID);
	}

	/**
	 * returns the local owner of the foreign key
	 *
	 * @return String
	 */
	protected String getLocalOwner() {
		return (_fklowner);
	}

	protected VSOBase getNewVSO() {
		return (new ForeignKeyVSO(this.getName(), getParentRef()));
	}

	/**
	 * returns the Table VSO
	 *
	 * @return TableVSO
	 */
	TableVSO getParent() {
		return (_fkeyParent);
	}

	/**
	 * returns the Referenced Database name
	 *
	 * @return String
	 */
	String getReferencedDBName() {
		return (_fkeyRefDB);
	}

	/**
	 * returns the foreign key referenced Columns string
	 *
	 * @return String
	 */
	protected String getReferencedStr() {
		return (_fkreferencedstr);
	}

	/**
	 * returns the Referenced Table name
	 *
	 * @return String
	 */
	String getReferencedTableName() {
		return (_fkeyRefTable);
	}

	/**
	 * returns the foreign key referencing Columns string
	 *
	 * @return String
	 */
	protected String getReferencingStr() {
		return (_fkreferencingstr);
	}

	/**
	 * returns the selected Database
	 *
	 * @return String
	 */
	protected String getSelectedDatabase() {
		return (_fkdatabase);
	}

	/**
	 * returns the selected owner
	 *
	 * @return String
	 */
	protected String getSelectedOwner() {
		return (_fkowner);
	}

	/**
	 * returns the selected Table
	 *
	 * @return String
	 */
	protected String getSelectedTable() {
		return (_fktable);
	}

	/**
	 * returns the selected Table ID
	 *
	 * @return String
	 */
	protected String getSelectedTableID() {
		return (_fktableid);
	}

	/**
	 * returns the foreign key's own columns
	 *
	 * @return Vector
	 */
	protected Vector get_foreign_columnlist() {
		// Null until getFKColumnsProp has run.
		return (ftable);
	}

	/**
	 * returns the Foreign table name
	 *
	 * @return String
	 */
	protected String get_foreign_table_name() throws SQLException  {
		// Returns "db.owner.table" with the owner from column 2 of the last row: "sales", "dbo"
		// and "orders" give "sales.dbo.orders". It returns "" when no row matches. It relies on
		// the table ID stored by getFKColumnsProp.
		String str="";
		String getFKName = (String) res.getObject("DB_OWNER_OBJECT_QUERY");
		String[] args = { _fkeyRefDB, "%", _fkproptableid };
		ASResultSet resultSet =
			new ASResultSet((ASConnection) this.getConnection());
		try {
			resultSet.open(ASQueryParser.parseQuery(getFKName, args));
			while (resultSet.getNextRow()) 
				str=_fkeyRefDB+"."+resultSet.getColumnString((2))+"."+_fkeyRefTable;
		} finally {
			resultSet.close();
		}
		return str;
	}

	/**
	 * returns the referenced columns
	 *
	 * @return Vector
	 */
	protected Vector get_primary_columnlist() {
		// Null until getFKColumnsProp has run.
		return (ptable);
	}

	/**
	 * is the name of Foreign key is valid or not
	 *
	 * @param name String
	 * @return boolean
	 */
	boolean isValidName(String name) {

		ASConnection as = (ASConnection) this.getConnection();
		return (Utility.isValidName(as, name));

	}

	/**
	 * parses the query according to the passing query args
	 *
	 * @param queryString
	 *            String
	 * @param queryArgs
	 *            String[]
	 * @return String
	 */
	protected String parseQuery(String queryString, String[] queryArgs) {
		return ASQueryParser.parseQuery(queryString, queryArgs);
	}

	/**
	 * renames the Foreign key name
	 *
	 * @param oldname
	 *            String
	 * @param newname
	 *            String
	 * @return boolean
	 */
	protected boolean reName(String oldname, String newname) {
		ASConnection as = (ASConnection) this.getConnection();
		return (Utility.reName(as, oldname, newname, databaseName));
	}

	/**
	 * sets the Foreign key name
	 *
	 * @param value
	 *            String
	 */
	protected void setForeignKeyName(String value) {
		_fkname = value;
	}

	/**
	 * sets the local owner of the foreign key
	 *
	 * @param value String
	 */
	protected void setLocalOwner(String value) {
		_fklowner = value;
	}

	/**
	 * sets the foreign key referenced str
	 *
	 * @param value String
	 */
	protected void setReferencedStr(String value) {
		_fkreferencedstr = value;
	}

	/**
	 * sets the foreign key referencings str
	 *
	 * @param value String
	 */
	protected void setReferencingStr(String value) {
		_fkreferencingstr = value;
	}

	/**
	 * sets the selected Database
	 *
	 * @param value String
	 */
	protected void setSelectedDatabase(String value) {
		_fkdatabase = value;
	}

	/**
	 * sets the selected owner
	 *
	 * @param value String
	 */
	protected void setSelectedOwner(String value) {
		_fkowner = value;
	}

	/**
	 * sets the selected Table
	 *
	 * @param value String
	 */
	protected void setSelectedTable(String value) {
		_fktable = value;
	}

	/**
	 * sets the selected Table ID
	 *
	 * @param value String
	 */
	protected void setSelectedTableID(String value) {
		_fktableid = value;
	}

	/**
	 * Every bundle entry must exist; ResourceBundle.getObject throws MissingResourceException
	 * otherwise. The ATTR_COL entries must parse as integers. The static fields are reassigned on
	 * every construction.
	 */
	protected void sqlInit() {
		res = SQLResourceBundle.getSQLBundle("");

		databaseName = (
						(DatabaseVSO) ( this.getVSOforParent()).getVSOforParent()
							.getVSOforParent().getVSOforParent()).getName();
		tableName = (
					( TableVSO) (this.getVSOforParent()).getVSOforParent())
						.getDisplayName();
		tableOwner = (
					( TableVSO) (this.getVSOforParent()).getVSOforParent())
						.getOwner();

		FOREIGNKEY_OPEN_QUERY =
			(String) res.getObject("FOREIGNKEY_OPEN_QUERY");

		ATTR_COL_FOREIGNKEY_NAME = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_NAME"));

		ATTR_COL_FOREIGNKEY_CREATOR = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_CREATOR"));

		ATTR_COL_FOREIGNKEY_REF_DB_NAME = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_REF_DB_NAME"));

		ATTR_COL_FOREIGNKEY_REF_TABLE_ID = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_REF_TABLE_ID"));

		ATTR_COL_FOREIGNKEY_REF_TABLE_NAME = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_REF_TABLE_NAME"));

		ATTR_COL_FOREIGNKEY_CREATION_DATE = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_CREATION_DATE"));

		ATTR_COL_FOREIGNKEY_ID = Integer.parseInt(
								(String) res.getObject(
								"ATTR_COL_FOREIGNKEY_ID"));
	}

	/**
	 * use database query
	 */
	public void useDB() throws java.sql.SQLException {
		// Builds the statement from SQL_USE_DB for this key's database, as computed in sqlInit.
		ASConnection as = (ASConnection) this.getConnection();

		String[] args = { databaseName };
		String usedbquery =
			parseQuery(
				(String) res.getObject("SQL_USE_DB"),
				args );
		as.executeCommand(usedbquery);
	}

	/**
	 * use master database query
	 */
	protected void useMASTER() throws java.sql.SQLException {
		ASConnection as = (ASConnection) this.getConnection();
		String usedbquery =
			(String) res.getObject("SQL_USE_MASTER");
		as.executeCommand(usedbquery);
	}

}
