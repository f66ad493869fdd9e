package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * RSO for the UserType system object.
 */
class UserTypeRSO extends RSOBase
{
	/**
	 * Holds the name loaded from the server; doRemove and the getOrig and refer queries use this
	 * name, not _newname.
	 */
	private String _displayName = new String(""); //orig name of user type
	private String _creator = new String(""); //creator of user type
	private String _basedatatype = new String(""); //base datatype of user type
	private DatabaseVSO _usertypeParentDB;
	private String _newname = new String(""); //new name of user type
	private String _systemtype = new String(""); //system data type of user type
	private String _parameter1 = new String(""); //param one of data type
	private String _parameter2 = new String(""); //param two of data type
	/**
	 * 0 gives NULL, 1 gives NOT NULL, and any other value gives IDENTITY, so leaving it at -1
	 * yields an identity type.
	 */
	private int _selectedNull = -1; //null selection in column definition
	private String _defaultchoice = new String(""); //default choice
	private String _defaultrule = new String(""); //rule choice
	private boolean _futuredefault = false; //whether default should be used in the future
	private boolean _futurerule = false; //whether rule should be used in the future
	private boolean _parameter1Visible = false;
	private boolean _parameter2Visible = false;
	
	private String _property = new String("");
	private String _usertypeID = new String("");

	//Owners of the defaults and rules returned by getDefaults() and getRules()
	String[] defaultArrayOwner;
	/**
	 * Filled only by getDefaults() and getRules(), and null until then; entry i belongs to entry
	 * i+1 of the returned list.
	 */
	String[] ruleArrayOwner;

	/**
	* constructor for user type RSO.
	* @param pRef Reference to the RSO
	*/
	public UserTypeRSO(SORef pRef)
	{
		super(pRef);
		// A user type sits under the user types container, whose parent is the database, so the
		// grandparent must be a DatabaseVSO or the cast throws.
		_usertypeParentDB = (DatabaseVSO)getVSOforParent().getVSOforParent();
	}

	/**
	* Method to create a user type
	* @exception Exception, SC/SQL exception
	*/
   public void doCreate() throws Exception
	{
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		ASConnection conn = (ASConnection)getConnection();
		String sql = (String)resourceBundle.getObject("SQL_USE_DB");
		// Switches to the parent database first so the type and its bindings are created there and
		// not in the connection's current database.
		conn.executeCommand(ASQueryParser.parseQuery(sql,new String[] {_usertypeParentDB.getName()}));

		String typeString = new String("");

		//Do system type and parameters if available
		typeString += _systemtype;
		// Builds the declared type, e.g. "numeric", "10" and "2" give "numeric ( 10, 2 ) "; the
		// second parameter is used only when the first is visible too.
		if(_parameter1Visible)
		{
			typeString += " ( "+_parameter1;
			if(_parameter2Visible)
				typeString += ", "+_parameter2;
			typeString += " ) ";
		}


		//Do null/not null/identity 
		if(_selectedNull == 0)
			_property = (String)resourceBundle.getObject("NULL"); 
		else if (_selectedNull == 1)
			_property = (String)resourceBundle.getObject("NOT_NULL");
		else
			_property = (String)resourceBundle.getObject("IDENTITY");

		String queryOne = ASQueryParser.parseQuery(
			(String)resourceBundle.getObject("USERTYPE_CREATE_QUERY"), new String[] 
			{
				_newname, typeString, _property
			});

		// The type must exist before the default and rule binds below, since they name it.
		conn.executeCommand(queryOne);
		
		// A choice equal to the localized none text means nothing is bound; an empty string is not
		// none and would still be bound.
		if(!isNone(_defaultchoice))
		{
			String queryTwo = "";

			String[] args = {_defaultchoice, _newname};
			if(_futuredefault)
				queryTwo = ASQueryParser.parseQuery((String)resourceBundle.getObject("BIND_DEFAULT_FUTURE"), args);
			else
				queryTwo = ASQueryParser.parseQuery((String)resourceBundle.getObject("BIND_DEFAULT"), args);
			conn.executeCommand(queryTwo);
		}
		// Binds the rule the same way, with the future flag picking the other statement.
		if(!isNone(_defaultrule))
		{
			String queryTwo = "";

			String[] args = {_defaultrule, _newname};
			if(_futurerule)
				queryTwo = ASQueryParser.parseQuery((String)resourceBundle.getObject("RULE_DEFAULT_FUTURE"), args);
			else
				queryTwo = ASQueryParser.parseQuery((String)resourceBundle.getObject("RULE_DEFAULT"), args);
			conn.executeCommand(queryTwo);
		}

	}

	public void doDeploy() {}

	/**
	 * Method to load a user type - must exist
	 *
	 * @param Object data 
	 */
	public void doLoad(Object data) throws SCInternalException {
	
		// Expects at least four strings in the order name, creator, base datatype, id, as one row
		// from UserTypesCtrRSO.open().
		String[] values = (String[])data;

		_displayName = values[0];
		_creator = values[1];
		_basedatatype = values[2];
		// The id keys the referDefault, referRule and referby queries, so those need a loaded
		// object.
		_usertypeID = values[3];
		
	}

	public void doLoad() throws NoSuchObjectException{}
	
	/**
	 * Method to remove a user type
	 * 
	 * @exception Exception, SC/SQL Exception
	 */
	public void doRemove() throws Exception 
	{
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		String sql = (String)resourceBundle.getObject("USERTYPE_REMOVE_QUERY");
		ASConnection conn = (ASConnection)getConnection();

		String useDB = (String)resourceBundle.getObject("SQL_USE_DB");

		// Drops the type by its loaded name inside the parent database.
		conn.executeCommand(ASQueryParser.parseQuery(useDB,new String [] {_usertypeParentDB.getName()}));
		conn.executeCommand(ASQueryParser.parseQuery(sql,new String [] {_displayName}));
		
	}

	/**
	 * Method to retreive user type base datatype.
	 * 
	 * @return String 
	*/
	protected String getBaseDatatype (){

		return _basedatatype;
	}


	/**
	 * Method to retrieve user type creator name
	 *
	 * @return String 
	 */
	protected String getCreator ()
	{
		return _creator;

	}


	/**
	 * Method to retrieve parent database name
	 * @return String
	 */
	public String getDatabaseName()
	{
		return _usertypeParentDB.getName();
	
	}


	/**
	 * Method to retrieve user type default choice name
	 * @return String 
	 */
	protected String getDefaultChoice ()
	{
		return _defaultchoice;

	}

	/**
	 * Method to return the owner of the default specified by the index.
	 * The index is used for when using "None" is an option in a combo box.
	 * The index should be translated when acessing the owner array.
	 *
	 * @return String
	 */
	protected String getDefaultOwner (int index)
	{
		// Indexes the owner array directly; a combo box index must first be lowered by one,
		// because combo entry 0 is the none entry with no owner.
		return defaultArrayOwner[index];
	}


	/**
	 * Method to retrieve user type defaults - none if there are no defaults
	 * @return String[] 
	 */
	protected String[] getDefaults () throws Exception
	{
		ASConnection conn = (ASConnection)getConnection();
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		// The query takes the database name three times; column 0 is the default's name and column
		// 2 its owner.
		String query = (String)resourceBundle.getObject("DEFAULT_QUERY");
		String none = MessageText.getString("MSG_NONE");
		
		String dbName = _usertypeParentDB.getName();

		Vector buf = Utility.OpenQuery(
			parseQuery(query, new String[] {dbName,dbName,dbName}),conn);
			
		// One slot more than the rows so none stays at index 0; with no rows the list holds only
		// none and the owner array is empty.
		String[] results = new String[buf.size()+1];

		results[0] = none;
		defaultArrayOwner = new String[buf.size()];
		
		for(int i = 0; i < buf.size(); i++)
		{
			String[] polledValues = (String[])buf.elementAt(i);
			results[i+1] = polledValues[0];
			defaultArrayOwner[i] = polledValues[2];
		}//end for
		
		return results;		
	
	}

	
	/**
	 * Method to retreive user type display name
	 * @return String
	 */
	protected String getDisplayName (){
	
			return _displayName;
	}

	
	/**
	 * Method to return new user type name
	 * @return String 
	 */
	protected String getNewName ()
	{
		return _newname;
	}


	/**
	 * Method to create a user type vso
	 * @return VSOBase 
	 */
	protected VSOBase getNewVSO ()
	{
		return new UserTypeVSO(this.getName(), this.getParentRef());
		
	}

	/**
	 * Method to fetch the original default given a user type.
	 * Sets the default choice to the default bound to the user type - none if one not found
	 */
	public void getOrigDefault()
	{
		ASConnection conn = (ASConnection)getConnection();
		Vector buffUT;		
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		String typeDefault = (String)resourceBundle.getObject("USERTYPE_DEFAULT");
		String dbName = _usertypeParentDB.getName();
		// Only the first returned row is used; with no row the choice becomes none, which makes
		// doCreate skip the bind.
		buffUT = Utility.OpenQuery(parseQuery(typeDefault, new String[]{dbName,dbName,dbName, 
		_displayName}), conn);
		if(buffUT.size() > 0)
			_defaultchoice = ((String[])buffUT.elementAt(0))[0];
		else
			_defaultchoice = MessageText.getString("MSG_NONE");

	}

	/**
	 * Sets the rule choice to the rule bound to this type, or to none when the query returns no
	 * row.
	 */
	public void getOrigRule()
	{
		ASConnection conn = (ASConnection)getConnection();
		Vector buffUT;		
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		String typeDefault = (String)resourceBundle.getObject("USERTYPE_RULE");
		String dbName = _usertypeParentDB.getName();
		
		buffUT = Utility.OpenQuery(parseQuery(typeDefault, new String[]{dbName,dbName,dbName, 
		_displayName}), conn);
		if(buffUT.size() > 0)
			_defaultrule = ((String[])buffUT.elementAt(0))[0];
		else
			_defaultrule = MessageText.getString("MSG_NONE");
	}

	/**
	 * Method to return property selection
	 * @return int 
	 */
	public int getOrigSelection (String property, JComboBox selectItem)
	{
		return Utility.getOrigSelection(property, selectItem);
	}

	/**
	 * Method to return parent database VSO
	 * @return DatabaseVSO 
	 */
	protected DatabaseVSO getParent()
	{
		return(_usertypeParentDB); 
	}

	/**
	 * Method to retreive user type rule choice
	 * @return String 
	 */
	protected String getRuleChoice ()
	{
		return _defaultrule;
	}

	/**
	 * Method to return the owner of the rule specified by the index.
	 * The index is used for when using "None" is an option in a combo box.
	 * The index should be translated when acessing the owner array.
	 *
	 * @return String 
	 */
	protected String getRuleOwner (int index)
	{
		return ruleArrayOwner[index];
	}
	
	/**
	 * Method to retreive user type rules
	 * @return String[] 
	 */
	protected String[] getRules() throws Exception 
	{
		ASConnection conn = (ASConnection)getConnection();
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		String query = (String)resourceBundle.getObject("RULE_QUERY");
		String none = MessageText.getString("MSG_NONE");
		
		String dbName = _usertypeParentDB.getName();

		Vector buff = Utility.OpenQuery(
			parseQuery(query, new String[] {dbName,dbName,dbName}),conn);
			
		String[] results = new String[buff.size()+1];

		results[0] = none;
		
		ruleArrayOwner = new String[buff.size()];
		for(int i = 0; i < buff.size(); i++)
		{
			String[] polledValues = (String[])buff.elementAt(i);
			results[i+1] = polledValues[0];
			ruleArrayOwner[i] = polledValues[2];
		}//end for
		
		return results;		
	}

	/**
	 * Method to retrieve user type system type
	 * @return String 
	 */
	protected String getSystemType()
	{
		return _systemtype;
	}


	/**
	 * Method to retrieve user type default future use
	 * @return boolean 
	 */
	protected boolean isDefaultFutureUse()
	{
		return _futuredefault;

	}



	/**
	 * Method to indicate that none has been selected
	 * 
	 * param String 
	 * @return boolean 
	 */
	public boolean isNone (String choice)
	{

		// Exact, case sensitive match against the localized none text; a null choice throws from
		// compareTo.
		if(0 == (MessageText.getString("MSG_NONE")).compareTo(choice))
			return true;
		return false;
	}

	/**
	 * Method to retrieve user type rule fugure use
	 * 
	 * @return boolean 
	 */
	protected boolean isRuleFutureUse()
	{
		return _futurerule;

	}

	/**
	 * Method to find whether name is valid
	 * 
	 * param String 
	 * @return boolean 
	 */
	protected boolean isValidName (String name)
	{
		return Utility.isValidName((ASConnection)getConnection(), name);

	}

	/**
	 * Method to parse query.
	 * 
	 * param String, 
	 * param String[]
	 * @return String 
	 */
	protected String parseQuery(String query, String[] values)
	{
		return ASQueryParser.parseQuery(query, values);
	}

	/**
	 * Method to rename a user type
	 * 
	 * @param String  - the old name 
	 * @param String - the new name
	 * @return boolean 
	 */
	protected boolean reName (String oldname, String newname)
	{

		return Utility.reName((ASConnection)this.getConnection(), oldname,
									newname, _usertypeParentDB.getName());
	}

	/**
	 * Method to refer user type default
	 * @return Vector
	 */
	protected Vector referDefault() throws Exception 
	{
		Vector mBuff = new Vector();
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		ASResultSet   rs = null;

    	rs = new ASResultSet((ASConnection) getConnection());
  		Vector record;
		
  		ImageIcon icon   = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DEFAULT"));
		
		String query = (String)resourceBundle.getObject("USERTYPE_REFER_DEFAULT");

		// Same database as _usertypeParentDB, reached through the parent chain again.
		String dbName = getVSOforParent().getVSOforParent().getName();

		String newQuery = ASQueryParser.parseQuery(query, new String[] {dbName,
												   _usertypeID});
												   
		try {
		rs.open(newQuery);

		// Each row becomes a two element Vector: a label with column 1 and the icon, then column 2
		// as a string.
		while (rs.getNextRow()) 
		{
			record = new Vector();
			record.addElement(new JLabel(rs.getColumnString(1), icon, JLabel.CENTER));
			record.addElement(rs.getColumnString(2));
			mBuff.addElement(record);
		}//end while

		} finally {
			rs.close();
		}
		return mBuff;
	}

	/**
	 * Method to refer user type rule
	 * @return Vector
	 */
	protected Vector referRule () throws Exception 
	{
		Vector mBuff = new Vector();
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		ASResultSet   rs = null;

    	rs = new ASResultSet((ASConnection) getConnection());
  		Vector record;
		
  		ImageIcon icon   = new ImageIcon(MessageText.getImage(new Frame(), "IMG_RULE"));
		
	    String query = (String)resourceBundle.getObject("USERTYPE_REFER_RULE");

		String dbName = getVSOforParent().getVSOforParent().getName();

		String newQuery = ASQueryParser.parseQuery(query, new String[] {dbName,
												   _usertypeID});

		try {
		rs.open(newQuery);

		// Rows have the same shape as in referDefault.
		while (rs.getNextRow()) 
		{
			record = new Vector();
			record.addElement(new JLabel(rs.getColumnString(1), icon, JLabel.CENTER));
			record.addElement(rs.getColumnString(2));
			mBuff.addElement(record);
		}//end while

		} finally {
			rs.close();
		}
		return mBuff;
	}

	/**
	 * Method to refer user type procedures
	 * @return Vector
	 */
	protected Vector referbyProcedure () throws Exception 
	{
		Vector mBuff = new Vector();
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		ASResultSet   rs = null;

    	rs = new ASResultSet((ASConnection) getConnection());
  		Vector record;
		
  		ImageIcon icon   = new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
		
  		String query = (String)resourceBundle.getObject("USERTYPE_REFERBY_PROCEDURE");

		String dbName = getVSOforParent().getVSOforParent().getName();

		String newQuery = ASQueryParser.parseQuery(query, new String[] {dbName,
												   _usertypeID});

	
   		try {
		rs.open(newQuery);

   		while (rs.getNextRow()) 
   		{
      		record = new Vector();
      		record.addElement(new JLabel(rs.getColumnString(1), icon, JLabel.CENTER));
      		record.addElement(rs.getColumnString(2));
      		mBuff.addElement(record);
   		}

   		} finally {
   			rs.close();
   		}
   		return (mBuff);
		
	}

	/**
	 * Method to refer user type table
	 * @return Vector 
	 */
	protected Vector referbyTable () throws Exception 
	{
		Vector mBuff = new Vector();
		ResourceBundle resourceBundle = SQLResourceBundle.getSQLBundle("");
		ASResultSet   rs = null;

    	rs = new ASResultSet((ASConnection) getConnection());
  		Vector record;
		
  		ImageIcon icon   = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
		
		String query = (String)resourceBundle.getObject("USERTYPE_REFERBY_TABLE");

		String dbName = getVSOforParent().getVSOforParent().getName();

		String newQuery = ASQueryParser.parseQuery(query, new String[] {dbName,
												   _usertypeID});

   		try {
   		rs.open(newQuery);

   		while (rs.getNextRow()) 
   		{
      		record = new Vector();
      		record.addElement(new JLabel(rs.getColumnString(1), icon, JLabel.CENTER));
      		record.addElement(rs.getColumnString(2));
      		mBuff.addElement(record);
   		}

   		} finally {
   			rs.close();
   		}
   		return (mBuff);
	}

	/**
	 * Method to set user type default choice
	 * @param String 
	 */
	protected void setDefaultChoice (String defaultChoice)
	{
		_defaultchoice = defaultChoice;

	}


	/**
	 * Method to set user type default future use
	 * @param boolean 
	 */
	protected void setDefaultFuture(boolean use)
	{
		_futuredefault = use; 
	}


	/**
	 * Method to set the new user type name
	 * @param String 
	 */
	protected void setNewName (String newName)
	{
		_newname = newName;
	}

	/**
	 * Method to set the first user type parameter
	 * @param String 
	 */
	protected void setParameter1 (String parameter)
	{
		_parameter1 = parameter;

	}

	/**
	 * Method to set the second user type parameter
	 * @param String 
	 */
	protected void setParameter2 (String parameter)
	{
		_parameter2 = parameter;

	}


	/**
	 * Method to set user type rule choice
	 * @param String 
	 */
	protected void setRuleChoice (String rule)
	{
		_defaultrule = rule;
	}

	/**
	 * Method to set user type rule future
	 * @param boolean
	 */
	protected void setRuleFuture (boolean future)
	{
		_futurerule = future;

	}

	/**
	 * Method to set select Null property in the user type definition
	 * @param Integer
	 */
	protected void setSelected (Integer nullinput)
	{
		_selectedNull = nullinput.intValue();
	}

	/**
	 * Method to set user type system type
	 * @param String 
	 */
	protected void setSystemType (String type)
	{
		_systemtype = type;
	}

	/**
	 * Method to set visibility of first user type parameter
	 * @param boolean
	 */
	protected void setparameter1Visible (boolean input)
	{
		_parameter1Visible = input;
	}

	/**
	 * Method to set visibility of second user type parameter
	 * @param boolean 
	 */
	protected void setparameter2Visible (boolean input)
	{
		_parameter2Visible = input;

	}

	/**
	 * Method to make the connection on the current database
	 */
	protected void useDB() throws Exception
	{
		ASConnection  conn = (ASConnection)this.getConnection();
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		String sql = (String)rb.getObject("SQL_USE_DB");
		
		// Runs the same database switch that doCreate and doRemove do first.
		conn.executeCommand(ASQueryParser.parseQuery(sql, new String[] {getDatabaseName()}));

	}
}// end RSO class
