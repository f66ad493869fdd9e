/*
 * Backs a database default. It creates, removes and renames the default, lists candidate owners,
 * and finds the tables and user types that refer to it. The owning database is the view two levels
 * above this one, captured in the constructor, and sqlInit then reads the SQL text from the
 * resource bundle. Changes run after useDB switches the connection into that database, and
 * useMASTER then switches it back to master. Field values arrive from a row array through doLoad,
 * or through the setters before doCreate.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class DefaultRSO extends RSOBase
{
/**
 * Static, yet reassigned by sqlInit in every constructor, so all instances share whatever the most
 * recent one loaded.
 */
protected static String	CREATORS_OPEN_QUERY;
/**
 * 1-based position of the user name in the CREATORS_OPEN_QUERY result; getAvailableUsers subtracts
 * one to get the array index.
 */
protected static int		ATTR_COL_USER_NAME;
protected static String	SQL_CREATE_DEFAULT;
private		   DatabaseVSO _defaultParentDB;
private String			_DefaultName="";
private String			_id;
private String			_creator = "";
private String			_creationdate = "";
private String			_default =	"";
ResourceBundle			res;
String					databaseName;


public DefaultRSO(SORef ref)
{
	super(ref);
	// Takes the view two levels up as the owning database; the cast throws ClassCastException if
	// that view is not a DatabaseVSO.
	_defaultParentDB = (DatabaseVSO)getVSOforParent().getVSOforParent();
	// Must come after the line above, because sqlInit reads databaseName from _defaultParentDB.
	sqlInit();
}

/**
 * The create runs inside the database, then the connection goes back to master, also when the
 * create command fails.
 */
public void doCreate() throws Exception
{
	ASConnection con = (ASConnection)((RSOBase)this).getConnection();
	// useDB sits outside the try, so if switching databases throws, the create is skipped and no
	// switch back to master is attempted.
	useDB();
	try
	{

	// The arguments are passed to the SQL_CREATE_DEFAULT template in this order: creator, default
	// name, then the default value text.
	String[] args =	{ getCreator(), _DefaultName, getDefault() };
	con.executeCommand( ASQueryParser.parseQuery(SQL_CREATE_DEFAULT, args) );

	}
	finally
	{
	useMASTER();
	}
}

public void doDeploy()
{
}

public void doLoad() throws NoSuchObjectException
{
}

public void doLoad(Object _data) throws SCInternalException
{
	// Expects a String array indexed by DefaultsCtrVSO's column constants; the row carries no
	// default value text, so _default keeps whatever it held before.
	String[] values =	(String[])_data;
		
	this._DefaultName	=	values[DefaultsCtrVSO.NAME];
	this._creator		= values[DefaultsCtrVSO.CREATOR];
	this._creationdate	= values[DefaultsCtrVSO.CREATIONDATE];
	this._id			=values[DefaultsCtrVSO.ID];
		
}

public void doRemove() throws Exception
{

	String removeDefaultQuery = (String)res.getObject("DEFAULT_REMOVE_QUERY");

	ASConnection	con	= (ASConnection)
		((RSOBase)this).getConnection();
	// Removal identifies the default by owner and name, and like doCreate it runs inside the
	// database with a return to master in finally.
	String[] args =	{ _creator, _DefaultName };
	useDB();
	try
	{
	con.executeCommand(ASQueryParser.parseQuery(removeDefaultQuery, args));
	}
	finally
	{
	useMASTER();
	}

}

protected String[] getAvailableUsers() throws Exception
{
    Vector resultVector = new Vector();
    try
	{
		ASResultSet asrs = new ASResultSet((ASConnection) ((RSOBase) this).getConnection());
		try
		{

		String[] args =	{ ((RSOBase) this).getVSOforParent().getVSOforParent().getName()};
		asrs.open( ASQueryParser.parseQuery(CREATORS_OPEN_QUERY, args) );

		while(asrs.getNextRow())
		{	
			String[] attr_value = asrs.getColumnsAsArray();
			// Columns are 1-based, so with ATTR_COL_USER_NAME set to 1 the name is read from index
			// 0.
			resultVector.addElement(attr_value[ATTR_COL_USER_NAME-1].trim());
		}
		}
		finally
		{
			asrs.close();
		}
    }
	catch(Exception e)
	{
		// Every failure is reported as MSG_OPEN_ERROR with the default name as argument and the
		// cause chained; an empty result yields an empty array, not null.
		SOException sce = new SOException("MSG_OPEN_ERROR");
		sce.setArguments(_DefaultName);
		sce.chainException(e);
		throw sce;
	}

    String[] resultArray = new String[resultVector.size()];

    for(int i=0; i< resultVector.size(); i++)
        resultArray[i] = (String) resultVector.elementAt(i);

    return resultArray;
}

protected String getCreationDate()
{
        return _creationdate;
}

protected String getCreator()
{
        return _creator;
}

protected String getDatabaseName()
{
    return databaseName;
}

protected String getDefault()
{
        return _default;
}

protected String getDefaultName()
{
    return _DefaultName;
}

protected String getID()
{
        return _id;
}

/**
 * Overrides the framework name with the default's own name, which getNewVSO and the error messages
 * then use.
 */
protected String getName()
{
    return _DefaultName;
}

protected VSOBase getNewVSO()
{
    return new DefaultVSO(getName(), ((RSOBase) this).getParentRef());
}

protected DatabaseVSO getParent()
{
    return _defaultParentDB;
}

protected boolean isValidName(String new_name)
{
    return Utility.isValidName(((ASConnection)((RSOBase)this).getConnection()),new_name);
}

protected boolean reName(String oldName, String newName)
{
    // First set setuser to creator
    ASConnection	con	= (ASConnection)(((RSOBase)this).getConnection());
    String	renameQuerystr;
	
    // The rename runs as the default's creator: setuser with _creator, then the rename, then the
    // argument-less setuser query, then a switch back to master.
    try
	{
      useDB();

      String setUserQuery	= (String)res.getObject("SETUSER_WITH_ARG");
	 String[] tmpArgs	= {_creator };//name
      con.executeCommand(ASQueryParser.parseQuery(setUserQuery,
        tmpArgs));

      renameQuerystr = (String)res.getObject("RENAME_NAME");
        tmpArgs		=	new String[] { oldName, newName };
      con.executeCommand(ASQueryParser.parseQuery(renameQuerystr,
        tmpArgs));

      String executeStoredProcQuerystr =
        (String)res.getObject("SETUSER_WITHOUT_ARG");
      con.executeCommand(executeStoredProcQuerystr);
		
      useMASTER();
    }
    catch(Exception E)
     {
      // On failure the argument-less setuser and the switch to master are both tried again, and
      // errors from this reset are dropped so that the original message is shown; the method then
      // returns false instead of throwing.
      try
      {
        con.executeCommand((String)res.getObject("SETUSER_WITHOUT_ARG"));
        useMASTER();
      }
      catch(Exception resetError)
      {
      }
      String[] tmpArgs	= { E.getMessage() };
      JOptionPane.showMessageDialog(new Frame(), tmpArgs[0],
        MessageText.getString("MSG_ERROR"), JOptionPane.WARNING_MESSAGE);
      return false;
    }
    return true;
}

protected Vector  referbyTable() throws Exception
{
		//get tables referring to this default
      ImageIcon tableicon =
        new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));

      Vector  v	=	new Vector();
		
      ASConnection con = (ASConnection)((RSOBase)this).getConnection();

      ASResultSet ddlRS = new ASResultSet((ASConnection)
        ((RSOBase)this).getConnection());

      String  referedby_Table_query = (String)res.getObject(
        "DEFAULT_REFERBY_TABLE");
      String  DBName					= ((RSOBase)this).getVSOforParent(
        ).getVSOforParent().getName();	
      // The query receives the database name and the id set by doLoad. Each row becomes a
      // two-element Vector: a JLabel with the column 1 text and the table icon, then the column 2
      // string.
      String	args[]					= { DBName,_id };

      try
      {
      ddlRS.open(ASQueryParser.parseQuery(referedby_Table_query,
        args));

      while(ddlRS.getNextRow())
      {
        Vector	depTerm	= new Vector();
        JLabel	label	=	new JLabel(ddlRS.getColumnString(1),
          tableicon, JLabel.CENTER);

        depTerm.addElement(label);
        depTerm.addElement(ddlRS.getColumnString(2));
        v.addElement(depTerm);
      }
      }
      finally
      {
      ddlRS.close();
      }

    return v;
}

protected Vector  referbyUserType() throws Exception
{
		//get user types referring to this default
	
      ImageIcon usertypeicon =
        new ImageIcon(MessageText.getImage(new Frame(), "IMG_USERTYPE"));
	
	Vector	v	=	new Vector();
		
      ASConnection con = (ASConnection)((RSOBase)this).getConnection();
      ASResultSet ddlRS = new ASResultSet((ASConnection)(
      ((RSOBase)this).getConnection()));

      String	referedby_usertype_query = (String)res.getObject(
        "DEFAULT_REFERBY_USERTYPE");
      String  DBName					= ((RSOBase)this).getVSOforParent(
        ).getVSOforParent().getName();	
      // Same row shape as referbyTable, but built from the user type query and shown with the user
      // type icon.
      String  args[]					= { DBName,_id };

      try
      {
      ddlRS.open(ASQueryParser.parseQuery(referedby_usertype_query,
        args));

      while(ddlRS.getNextRow())
      {
        Vector  depTerm	= new Vector();
        JLabel  label	=	new JLabel(ddlRS.getColumnString(1),
          usertypeicon, JLabel.CENTER);

        depTerm.addElement(label);
        depTerm.addElement(ddlRS.getColumnString(2));
        v.addElement(depTerm);
      }
      }
      finally
      {
      ddlRS.close();
      }
	
    return v;
}

protected void setCreator(String val)
{
        this._creator = val;
}

protected void setDefault (String defDefault)
	{
        _default = defDefault;
	}

protected void setDefaultName(String _defaultName)
    {
    this._DefaultName =	_defaultName;
    }

protected void sqlInit()
    {
    res					= SQLResourceBundle.getSQLBundle("");
    // Reads the name from the database view captured in the constructor, so _defaultParentDB must
    // already be set.
    databaseName		=	((VSOBase)_defaultParentDB).getName();
    CREATORS_OPEN_QUERY = (String)res.getObject("CREATORS_OPEN_QUERY");
    ATTR_COL_USER_NAME	=
      Integer.parseInt((String)res.getObject("ATTR_COL_USER_NAME"));
    SQL_CREATE_DEFAULT = (String)res.getObject("SQL_CREATE_DEFAULT");
    }

protected void useDB() throws Exception
{
	ASConnection	con	= (ASConnection)(((RSOBase)this).getConnection());
	String useQuerystr	= (String)res.getObject("SQL_USE_DB");
	// databaseName is fixed when the object is built, so useDB always targets that database.
	String[]	tmpArgs	= { databaseName };
	con.executeCommand(ASQueryParser.parseQuery(useQuerystr,
    tmpArgs));
}

protected void useMASTER() throws Exception
{
				
	ASConnection	con	= (ASConnection)(((RSOBase)this).getConnection());
	
	String useQuerystr = (String)res.getObject("SQL_USE_MASTER");
	// The master query takes no arguments, so it is executed exactly as read from the bundle.
	con.executeCommand(useQuerystr);

}

}
