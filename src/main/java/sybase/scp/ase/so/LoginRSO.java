/*
 * Holds one server login's attributes and turns edits into SQL commands. Each command is built
 * from a template in the SQL resource bundle, filled by ASQueryParser.parseQuery and run on the
 * connection from getConnection. Attributes arrive through doLoad(Object) as a string array, and
 * doCreate, doRemove, ChangePassword and the modify methods write changes back. Role default flags
 * live in rolestatus, which SetRoleStatus fills from the server, copyHashtable snapshots into
 * old_rolestatus, and AlterRole writes back one role at a time. Alias add and drop switch the
 * session to the target database and, once that switch succeeds, return to master in a finally
 * block.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * The create, database-list and language-list query strings are static, so every instance shares
 * whatever values the latest sqlInit call loaded.
 */
class LoginRSO extends RSOBase

{

	/**
	 * Set by sqlInit from the bundle, so these are null until the first instance has been
	 * constructed.
	 */
	private static String CREATE_LOGIN_QUERY;
	private static String DBS_OPEN_QUERY;
	/**
	 * One-based column position; getAddRolesItems passes it straight to getColumnString, while
	 * getAvailableDatabases subtracts one to index the row array.
	 */
	private static final int ATTR_COL_DB_NAME = 1;
	private static String AVAILABLE_LANGUAGES;
	private static final int ATTR_COL_LANG_NAME = 1;
	/**
	 * Placed ahead of the server's languages in getAvailableLanguages; the "null" entry is the
	 * same text getDefaultLanguage returns for an empty language.
	 */
	private static  String[] DEFAULT_LANGUAGES = { "null", "us_english" };



	/**
	 * Filled into nearly every query template as the login placeholder, so it must be set by
	 * doLoad or setLoginName before any command runs.
	 */
	private String _LoginName;

	private String _defaultDatabase;

	private String _fullName;

	/**
	 * Decimal text of the login's status bits; getStatus, getPasswordExpired and getPasswordNull
	 * parse it, so non-numeric or null text throws there.
	 */
	private String _status;

	private String _password;

	private String _defaultLanguage;

	/**
	 * Changed only by setLockStatus or as a side effect of getStatus; modifylockstatus does not
	 * update it.
	 */
	private boolean _locked;

	private String _cputime;

	private String _iotime;

	private String _lastset;
	
	private String _id;

	/**
	 * Read from position 9 of the loaded array and returned by getLastSet.
	 */
	private String _passwordLastSet = null;


	private ASConnection _serverConnection;
	/**
	 * Bit masks tested against _status: 1 null password, 2 locked, 4 expired password. For
	 * example, status 6 reads as locked and expired, with a password that is not null.
	 */
	private int SY_LOGIN_ACCOUNT = 2; // locked account bit
	private int SY_LOGIN_PASSWORD_EXPIRED = 4; //a expired password
	private int SY_LOGIN_PASSWORD_NULL = 1;
	/**
	 * Database name mapped to its size text, filled by getDatabaseOwned and read back by
	 * GetDatabaseSize; it is never cleared, so entries accumulate across calls.
	 */
	Hashtable dbowned = new Hashtable();
	/**
	 * Role name mapped to the localized yes or no text saying whether the role is a default role
	 * for this login.
	 */
	Hashtable rolestatus = new Hashtable();
	/**
	 * Snapshot of rolestatus taken by copyHashtable, so callers can compare current role flags
	 * against the ones first loaded.
	 */
	Hashtable old_rolestatus = new Hashtable();
	Hashtable rolealias = new Hashtable();

	/**
	 * Both keyed by database name; callers fill them through setDirect and setAlias, and the
	 * isNotin checks test membership.
	 */
	Hashtable Direct = new Hashtable();
	Hashtable Alias = new Hashtable();

	public LoginRSO(SORef parentRef)
	{
		super(parentRef);
		// Runs after super so the static query strings are loaded before doCreate or either list
		// method can use them.
		sqlInit();
	}


	/**
	 * Sends the YES or NO default-role template, depending on the role's current entry in
	 * rolestatus. A role missing from the map yields null there, and compareTo then throws
	 * NullPointerException.
	 */
	protected void AlterRole(String role, String loginname)
			throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");

		String msg = "";

		if(((String) rolestatus.get(role)).compareTo(MessageText.getString("MSG_YES")) == 0)
		{
			msg =ASQueryParser.parseQuery(sql.getString("MODIFY_DEFAULTROLE_AS_YES"),
                                                                new String []{role, loginname});

                        		con.executeCommand(msg);
		}
		else
		{
			msg =ASQueryParser.parseQuery(sql.getString("MODIFY_DEFAULTROLE_AS_NO"),
                                                                new String []{role, loginname});

                        		con.executeCommand(msg);
		}
	}

	/**
	 * Changes only the in-memory flag; AlterRole must be called afterward to send it to the
	 * server.
	 */
	protected  void AlterRoleStatus(String role, String alter)
	{
		rolestatus.put(role, alter);
	}

	
	public void ChangePassword(String oldPassword, String newPassword)
			throws SQLException
	{
		// $Placeholders: 3 $
		// 0=old password, 1=new password, 2=login name
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		String sqlCommand = bundle.getString("PASSWORD_CHANGE_LOGIN");
		String oldPassStr = null;
		// quotes inside the password are doubled so the SQL literal stays intact
		if (oldPassword.length() == 0) oldPassStr = "null";
		else oldPassStr = "'" + ASQueryParser.quoteToDoubleQuote(oldPassword) + "'";
		String newPassStr = null;
		// Same rule as the old password: "" becomes null, and a value such as it's becomes
		// 'it''s'.
		if (newPassword.length() == 0) newPassStr = "null";
		else newPassStr = "'" + ASQueryParser.quoteToDoubleQuote(newPassword) + "'";
		String sqlString = ASQueryParser.parseQuery(sqlCommand, 
																new String[] { oldPassStr, 
																				newPassStr,
																				_LoginName });
		ASConnection con = (ASConnection) getConnection();
		con.executeCommand(sqlString);
		return;
	}


	/**
	 * Returns null until getDatabaseOwned has filled dbowned; the key is the database name that
	 * method stores.
	 */
	protected String GetDatabaseSize(String dbid)
	{
		return (String) dbowned.get(dbid);
	}

	public String GetOldRoleStatus(String rolename)
	{
		return  (String) old_rolestatus.get(rolename);
	}

	protected String GetRoleStatus(String rolename)
	{
		return (String) rolestatus.get(rolename);
	}

	/**
	 * Two passes over the same result set. First every role from LOGIN_ADD_ROLE is set to MSG_NO,
	 * then each LOGIN_INIT_ROLE row overwrites its role with the status in the second column.
	 * Reversing the passes would reset real statuses to no. The map is not cleared, so roles from
	 * earlier calls stay.
	 */
	protected void SetRoleStatus()
			throws SQLException
	{
	   ASResultSet rs = new ASResultSet( (ASConnection) getConnection());
	   ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");
	   String[] tempdata;

	   String msg = ASQueryParser.parseQuery(sql.getString("LOGIN_ADD_ROLE"),
                                                             new String []{_LoginName});

	   try {
	   rs.open(msg);

	   while(rs.getNextRow())
	   {
		tempdata = rs.getColumnsAsArray();
		rolestatus.put( tempdata[0], MessageText.getString("MSG_NO"));
	   }

	   // The first result must be closed before the same object is reopened for the second query;
	   // the finally block closes it again.
	   rs.close();

	   msg = ASQueryParser.parseQuery(
		   	sql.getString("LOGIN_INIT_ROLE"),
			new String[] {_LoginName, _LoginName, MessageText.getString("MSG_YES"), MessageText.getString("MSG_NO")});

 	   rs.open(msg);

	   while(rs.getNextRow())
	   {
		tempdata = rs.getColumnsAsArray();
		rolestatus.put(tempdata[0],tempdata[1]);

	   }
	   } finally {
	       rs.close();
	   }
	}

	/**
	 * The alias command runs inside the target database. If the use command itself throws, the try
	 * is never entered, so no switch back to master is attempted.
	 */
	protected void addAlias(String db, String alias)
			throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");
		String msg = "";

		msg = ASQueryParser.parseQuery(sql.getString("SQL_USE_DB"),
                                                       new String []{db});

                con.executeCommand(msg);

		try {
		msg = ASQueryParser.parseQuery(sql.getString("LOGIN_ADD_ALIAS"),
                                                       new String []{_LoginName, alias});

                con.executeCommand(msg);
		} finally {
		con.executeCommand(sql.getString("SQL_USE_MASTER"));
		}
	}

	/**
	 * Hashtable.clone is shallow, but its values are immutable strings, so later puts into
	 * rolestatus leave the snapshot unchanged.
	 */
	public void copyHashtable()
	{
		old_rolestatus = (Hashtable) rolestatus.clone();
	}

	/**
	 * Password and full name have their quotes doubled before substitution; name, database and
	 * language go in as they are, with an empty language sent as null.
	 */
	public void doCreate()
			throws SQLException
	{
		String sqlString = ASQueryParser.parseQuery(
                	CREATE_LOGIN_QUERY, new String [] {_LoginName, ASQueryParser.quoteToDoubleQuote(getPassword()),
                    getDefaultDatabase(), getDefaultLanguage(), ASQueryParser.quoteToDoubleQuote(getFullName())});
		
		ASConnection con = (ASConnection) getConnection();
		con.executeCommand(sqlString);
	}

	public void doDeploy()
	{
	}

	public void doLoad() throws NoSuchObjectException
	{
	}


	/**
	 * Field positions come from LoginsCtrVSO constants except the password-last-set value, read
	 * from fixed index 9, so the array needs at least ten entries. Password and lock flag are not
	 * loaded here.
	 */
	public void doLoad(Object o) throws SCInternalException
	{

		String[] attrs = (String[]) o;
		_LoginName = attrs[LoginsCtrVSO.NAME];
		_defaultDatabase = attrs[LoginsCtrVSO.DBNAME];
		_fullName = attrs[LoginsCtrVSO.FULLNAME];
		_status = attrs[LoginsCtrVSO.STATUS];
		_defaultLanguage = attrs[LoginsCtrVSO.LANGUAGE];
		_cputime = attrs[LoginsCtrVSO.CPUTIME];
		_iotime = attrs[LoginsCtrVSO.IOTIME];
		_lastset = attrs[LoginsCtrVSO.LASTSET];
		_id = attrs[LoginsCtrVSO.ID];
		_passwordLastSet = attrs[9];

	}



	public void doRemove()
			throws SQLException
	{
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		String sqlCommand = bundle.getString("LOGIN_REMOVE_QUERY");
		String sqlString = ASQueryParser.parseQuery(sqlCommand, new String[] { _LoginName });
		ASConnection con = (ASConnection) getConnection();
		con.executeCommand(sqlString);
		return;
	}

	/**
	 * Mirrors addAlias: use the database, drop the login's alias, then return to master in the
	 * finally block.
	 */
	protected void dropAlias(String db)
			throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");
		String msg = "";

		msg = ASQueryParser.parseQuery(sql.getString("SQL_USE_DB"),
                                                       new String []{db});

                con.executeCommand(msg);

		try {
		msg = ASQueryParser.parseQuery(sql.getString("LOGIN_DROP_ALIAS"),
                                                       new String []{_LoginName});

                con.executeCommand(msg);
		} finally {
		con.executeCommand(sql.getString("SQL_USE_MASTER"));
		}
	}

	/**
	 * Returns the trimmed first column of each LOGIN_ADD_ROLE row, the same role list
	 * SetRoleStatus seeds with MSG_NO.
	 */
	protected Vector getAddRolesItems()  throws SQLException
	{
		Vector data = new Vector();
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		String sqlCommand = SQLResourceBundle.getSQLBundle("").getString("LOGIN_ADD_ROLE");
		String msg = ASQueryParser.parseQuery(sqlCommand, new String [] {_LoginName});
		try {
		rs.open(msg);

		while (rs.getNextRow())
		{
			// only 1 column
			data.addElement(rs.getColumnString(ATTR_COL_DB_NAME).trim());
		}
		} finally {
			rs.close();
		}
		return data;
	}

	/**
	 * Collects the trimmed first column of each row; an empty result gives a zero-length array.
	 */
	protected String[] getAliasDatabase()  throws SQLException
	{
			ASResultSet rs = new ASResultSet((ASConnection) getConnection());
			Vector data = new Vector();
			String[] tempdata;
			ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");

			String msg = ASQueryParser.parseQuery(
				sql.getString("FK_NUMBER_DATABASE"),
				new String[] {_LoginName});

		 	try {
		 	rs.open(msg);

		 	while(rs.getNextRow())
		 	{
				tempdata = rs.getColumnsAsArray();
				data.addElement(tempdata[0].trim());
		 	}
			} finally {
				rs.close();
			}

			 tempdata = new String[data.size()];
		  	for(int i =0; i<data.size(); i++)
		  	{
				tempdata[i]= (String)data.elementAt(i);
		  	}

			 return tempdata;
	}

	protected String[] getAliasList(String dbname) throws SQLException
	{
		Vector data = new Vector();
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		String sqlCommand = SQLResourceBundle.getSQLBundle("").getString("LOGIN_ALIAS_LIST");
		// The template takes the database name in two placeholders.
		String msg = ASQueryParser.parseQuery(sqlCommand, new String [] {dbname, dbname});
		try {
		rs.open(msg);

		while (rs.getNextRow())
		{
			// only 1 column
			data.addElement(rs.getColumnsAsArray()[0].trim());
		}
		} finally {
			rs.close();
		}
		String[] temp = new String[data.size()];
		for(int i=0; i<data.size(); i++)
		{
			temp[i] = (String) data.elementAt(i);
		}

		return temp;
	}


	protected String[] getAvailableDatabases() throws SQLException
	{
		Vector data = new Vector();
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		try {
		rs.open(DBS_OPEN_QUERY);
		while (rs.getNextRow())
		{
			// only 1 column
			data.addElement(rs.getColumnsAsArray()[ATTR_COL_DB_NAME-1].trim());
		}
		} finally {
			rs.close();
		}
		String[] temp = new String[data.size()];
		for(int i=0; i<data.size(); i++)
		{
			temp[i] = (String) data.elementAt(i);
		}

		return temp;
	}

	/**
	 * Server languages follow the two defaults. For example, rows french and german give {"null",
	 * "us_english", "french", "german"}; a server row us_english would appear twice.
	 */
	protected String[] getAvailableLanguages() throws SQLException
	{
		Vector data = new Vector();
		ASResultSet rs = new ASResultSet( (ASConnection) getConnection());
		try {
		rs.open(AVAILABLE_LANGUAGES);
		while (rs.getNextRow())
		{
			// only 1 column
			data.addElement(rs.getColumnsAsArray()[ATTR_COL_LANG_NAME-1].trim());
		}
		} finally {
			rs.close();
		}

		String[] temp = new String[data.size() + DEFAULT_LANGUAGES.length];
		for(int i=0; i<DEFAULT_LANGUAGES.length; i++)
		{
			temp[i] = DEFAULT_LANGUAGES[i];
		}
		// j starts after the defaults, so the data index is j minus their count.
		for (int j = DEFAULT_LANGUAGES.length; j < (DEFAULT_LANGUAGES.length + data.size()); ++j)
		{
			temp[j]= (String) data.elementAt(j - DEFAULT_LANGUAGES.length);
		}

		return temp;
	}

	protected String getCPUTime()
	{
		return _cputime;
	}

	/**
	 * Each row is returned as a two-element vector of name and size and is also cached in dbowned
	 * for GetDatabaseSize. The pages-per-megabyte factor is cast to int, dropping any fraction
	 * before it goes into the query.
	 */
	protected Vector getDatabaseOwned()  throws SQLException
	{

		Vector data = new Vector();
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		String sqlCommand = SQLResourceBundle.getSQLBundle("").getString("LOGIN_DATABASE_OWNED");
		String msg = ASQueryParser.parseQuery(sqlCommand, new String [] {_id,
                			Integer.toString((int)Utility.getMBToPageSize((ASConnection) getConnection()))});

		try {
		rs.open(msg);

		while (rs.getNextRow())
		{
			// database name and size
			Vector row = new Vector();
			row.addElement(rs.getColumnString(1).trim());
		 	row.addElement(rs.getColumnString(2).trim());
			data.addElement(row);
			dbowned.put(rs.getColumnString(1).trim(), rs.getColumnString(2).trim());
		}
		} finally {
			rs.close();
		}

		return data;		
	}

	protected String getDefaultDatabase()
	{
		return _defaultDatabase;
	}

	/**
	 * Maps an empty language to the text null so it can be substituted unquoted into SQL; a null
	 * field throws here.
	 */
	protected String getDefaultLanguage()
	{
		if (_defaultLanguage.compareTo("") == 0)
			return "null";
		else
			return _defaultLanguage;

	}

	protected String getFullName()
	{
		return _fullName;
	}

	protected String getIOTime()
	{
		return _iotime;
	}

	protected String getLastSet()
	{
		return _passwordLastSet;
	}

	protected boolean getLockStatus()
	{
		return _locked;
	}

	protected String getLoginName()
	{
		return _LoginName;
	}

	protected VSOBase getNewVSO()
	{
		return new LoginVSO(getName(), getParentRef());
	}

	protected int getOrigSelection(String defaultdb, JComboBox dbname)
	{
		return Utility.getOrigSelection(defaultdb, dbname);
	}

	protected String getPassword()
	{
		return _password;
	}

	/**
	 * Tests bit 4 of _status; for example, status 5 gives MSG_YES.
	 */
	protected String getPasswordExpired()
	{
		if ((Integer.parseInt(_status) & SY_LOGIN_PASSWORD_EXPIRED) != 0)
			return MessageText.getString("MSG_YES");
		else
			return MessageText.getString("MSG_NO");
	}

	/**
	 * Tests bit 1 of _status; status 6 gives MSG_NO.
	 */
	protected String getPasswordNull()
	{
		if ((Integer.parseInt(_status) & SY_LOGIN_PASSWORD_NULL) != 0)
			return MessageText.getString("MSG_YES");
		else
			return MessageText.getString("MSG_NO");
	}

	/**
	 * Each row holds the role name and its yes or no status text, both trimmed, from the same
	 * query SetRoleStatus uses for its second pass.
	 */
	protected Vector getRoles() throws SQLException
	{
		Vector data = new Vector();
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		String sqlCommand = SQLResourceBundle.getSQLBundle("").getString("LOGIN_INIT_ROLE");
		String msg = ASQueryParser.parseQuery(sqlCommand, new String [] {
			_LoginName, _LoginName, MessageText.getString("MSG_YES"), MessageText.getString("MSG_NO")});
		try {
		rs.open(msg);
		while (rs.getNextRow())
		{
			Vector row = new Vector();
			row.addElement(rs.getColumnString(1).trim());
			row.addElement(rs.getColumnString(2).trim());
			data.addElement(row);
		}
		} finally {
			rs.close();
		}

		return data;
	}

	/**
	 * Besides returning the label, this refreshes _locked from bit 2, so getLockStatus matches the
	 * server status only after this runs or after setLockStatus.
	 */
	protected String getStatus()
	{
		if ((Integer.parseInt(_status) & SY_LOGIN_ACCOUNT)!=0)
		{
			_locked = true;
			return MessageText.getString("MSG_LOCKED");
		}
		else
		{
			_locked = false;
			return MessageText.getString("MSG_UNLOCKED");
		}
	}

	/**
	 * Builds one row per role name: the name, then its status from rolestatus, or null if the role
	 * is not in the map.
	 */
	protected Vector getVectorToArray(Vector vec)
	{
	      // each row: role name, role status
	      Vector tempData2 = new Vector();

	      for(int i = 0; i < vec.size(); i++)
	      {
		      Vector tempData = new Vector();
		      tempData.addElement((String)vec.elementAt(i));
		      tempData.addElement(GetRoleStatus((String) vec.elementAt(i)));

		      tempData2.addElement(tempData);

	      }
	      return tempData2;

	}

	protected void grantRole(final String rolename, final String rolegroup )
			throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
                // Role name and group fill the template placeholders in that order.
                con.executeCommand(
			ASQueryParser.parseQuery(
				SQLResourceBundle.getSQLBundle("").getString("GRANT_ROLE_TO_LOGIN"),
                		new String []{rolename, rolegroup}));
	}

	/**
	 * Reads only the first row; with no rows the result is the empty string, not null.
	 */
	protected String getAliasUserName(String tempname) throws SQLException
	{
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		String[] tempdata = null;

		String aliasUserName = "";

		String msg = ASQueryParser.parseQuery(sql.getString("IS_LOGIN_ALIAS"),
                                                       		new String[] {tempname, tempname, _LoginName});

	 	try {
	 	rs.open(msg);

	 	if(rs.getNextRow())
	 	{
			tempdata = rs.getColumnsAsArray();
			aliasUserName = tempdata[0];
	 	}
		} finally {
			rs.close();
		}

		return aliasUserName;
	}

	/**
	 * Same shape as getAliasUserName, with one less placeholder in its template.
	 */
	protected String getDirectUserName(String tempname) throws SQLException
	{
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		String directUserName = "";

		String[] tempdata = null;

		String msg = ASQueryParser.parseQuery(sql.getString("IS_LOGIN_DIRECT"),
            		                                           new String[] {tempname, _LoginName});

	 	try {
	 	rs.open(msg);

	 	if(rs.getNextRow())
	 	{
			tempdata = rs.getColumnsAsArray();
			directUserName = tempdata[0];
	 	}
		} finally {
			rs.close();
		}
			return directUserName;
	}

	/**
	 * Returns the negation of Direct.containsKey: true only when the name is absent.
	 */
	protected boolean isNotinDirect(String tempname)
	{
		boolean flag = Direct.containsKey(tempname);

		if(flag == false) flag = true;
		else flag = false;

		return flag;
	}
	/**
	 * True only when the database is in neither Direct nor Alias.
	 */
	protected boolean isNotinDirectAlias(String dbname)
	{
		if(Direct.containsKey(dbname) || Alias.containsKey(dbname))
		{
			return false;
		}
		else
			return true;
	}

	boolean isValidName(final String name)
	{
		return (Utility.isValidName((ASConnection) getConnection(), name));
	}

	/**
	 * The database name is substituted without quote doubling, unlike the full name in
	 * modifyfullname.
	 */
	protected void modifydb(String db) throws SQLException
	{
             ASConnection con = (ASConnection) getConnection();
             con.executeCommand(
					ASQueryParser.parseQuery(
						SQLResourceBundle.getSQLBundle("").getString("MODIFY_LOGIN_DB"),
                		new String []{_LoginName, db}));
	}

	protected void modifyfullname(String fullname) throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
                con.executeCommand(
					ASQueryParser.parseQuery(
						SQLResourceBundle.getSQLBundle("").getString("MODIFY_LOGIN_FULLNAME"),
                		new String []{_LoginName, ASQueryParser.quoteToDoubleQuote(fullname)}));
	}

	/**
	 * Language text is substituted as given; an empty string is not turned into null here.
	 */
	protected void modifylang(String lang) throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
                con.executeCommand(
					ASQueryParser.parseQuery(
						SQLResourceBundle.getSQLBundle("").getString("MODIFY_LOGIN_LANG"),
                		new String []{_LoginName, lang}));
	}

	/**
	 * Sends only the lock or unlock command; _locked keeps its old value until setLockStatus or
	 * getStatus updates it.
	 */
	protected void modifylockstatus(boolean newvalue) throws SQLException
	{

		ASConnection con = (ASConnection) getConnection();
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");
		String sqlCommand = "";

		if (newvalue)
		{
			sqlCommand = sql.getString("SET_LOGIN_LOCK");

		con.executeCommand(
			ASQueryParser.parseQuery(sqlCommand, new String [] {_LoginName}));
		}
		else
		{
			sqlCommand = sql.getString("SET_LOGIN_UNLOCK");

		con.executeCommand(
			ASQueryParser.parseQuery(sqlCommand, new String [] {_LoginName}));
		}


	}


	protected void removeAlias(String name)
	{
		Alias.remove(name);
	}
	

	/**
	 * The two arguments fill the revoke template placeholders in the order given.
	 */
	protected void revokeRole(String string, String string1)
			throws SQLException
	{
		ASConnection con = (ASConnection) getConnection();
                con.executeCommand(
			ASQueryParser.parseQuery(
				SQLResourceBundle.getSQLBundle("").getString("ROVOKE_ROLE_FROM_LOGIN"),
                		new String []{string, string1}));
	}

	/**
	 * Produces the same two-element name and status row as getVectorToArray builds per role.
	 */
	protected Vector rowByName(String tobeAdd)
	{
		Vector tempvec = new Vector();
		tempvec.addElement(tobeAdd);
		tempvec.addElement(GetRoleStatus(tobeAdd));
		return tempvec;
	}


	protected Vector rowByName(String tobeAdd, String tobeAdd1, String _name)
	{
		Vector tempvec = new Vector();
		tempvec.addElement(tobeAdd);
		tempvec.addElement(tobeAdd1);
		tempvec.addElement(_name);
		return tempvec;
	}

	protected void setAlias(String tempdbname, String temp)
	{
		Alias.put(tempdbname, temp);
	}

	void setConnection(ASConnection sc)
	{
		_serverConnection = sc;
	}

	/**
	 * 	@param dbName	name of db
	 * 
	 * 	purpose:  sets db name
	 */
	protected void setDefaultDatabase(String dbName)
	{
		_defaultDatabase = dbName;
	}

	protected void setDefaultLanguage(String lang)
	{
		_defaultLanguage = lang;
	}

	/**
	 * Always sends the YES template and does not update rolestatus, so the in-memory flag may
	 * disagree until SetRoleStatus runs again.
	 */
	protected void setDefaultRole( String role, String loginname) throws SQLException
	{

		ASConnection con = (ASConnection) getConnection();
		ResourceBundle sql =  SQLResourceBundle.getSQLBundle("");

		String msg = "";

		msg =ASQueryParser.parseQuery(sql.getString("MODIFY_DEFAULTROLE_AS_YES"),
                                                              new String []{role, loginname});

                        	con.executeCommand(msg);
	}

	protected void setDirect(String tempdbname, String temp) {
		Direct.put(tempdbname, temp);
	}

	protected void setFullName(String fName)
	{
		_fullName = fName;
	}

	protected void setLockStatus(boolean locked)
	{
		_locked = locked;
	}

	/**
	 * 	@param uName	Login Name
	 */
	protected void setLoginName(String uName)
	{
		_LoginName = uName;
	}

	
	/**
	 * 
	 * @param password
	 */
	protected void setPassword(String password)
	{
		_password = password;
	}

	/**
	 * Despite the setter-like name, this only reads. No row, or a first column of "0", gives
	 * MSG_NEVER; otherwise the day count text is returned as is, for example "30".
	 */
	protected String setWhenPasswordExpire()
	{
		// Get the query
		String sqlString = (String) SQLResourceBundle.getSQLBundle("").getObject("LOGIN_EXPIRE_INFO");
		// Parse the query
		sqlString = ASQueryParser.parseQuery(sqlString, new String[] { _id });	
		// Get result of query (should be 1 row, 1 col)
		Vector expirationDays = Utility.OpenQuery(sqlString, (ASConnection) getConnection());
		if (expirationDays.size() == 0) return MessageText.getString("MSG_NEVER");

		String expDays = ((String[]) expirationDays.elementAt(0))[0];

		if (expDays.compareTo("0") == 0) return MessageText.getString("MSG_NEVER");
		return expDays;
	}

	/**
	 * Overwrites the shared static queries, so each new instance reloads them for all instances.
	 */
	protected void sqlInit()
	{
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		CREATE_LOGIN_QUERY = bundle.getString("CREATE_LOGIN_QUERY");
		DBS_OPEN_QUERY = bundle.getString("DBS_OPEN_QUERY");
        	AVAILABLE_LANGUAGES = bundle.getString("AVAILABLE_LANGUAGES");
	}
}
