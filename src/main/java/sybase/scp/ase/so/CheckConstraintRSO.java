/*
 * Creates, removes, renames and describes one check constraint of a table through an ASConnection;
 * all SQL text and column numbers come from the SQL resource bundle. The constructor runs sqlInit,
 * which loads that text into statics and reads the database, table and owner from the chain of
 * parent VSOs. Each statement runs after useDB switches to the constraint's database and a
 * set-user command. Afterwards the user is reset and useMASTER switches back, in a finally block
 * or, in reName, in the catch.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class CheckConstraintRSO extends RSOBase 
{
	/**
	 * sqlInit reloads these statics for every new instance, so all instances share the values read
	 * last.
	 */
	protected static String CHECKCONSTRAINTSCTR_OPEN_QUERY;  
	protected static int ATTR_COL_CHECKCONSTRAINT_NAME;
	protected static int ATTR_COL_CHECKCONSTRAINT_CREATOR;
	protected static int ATTR_COL_CHECKCONSTRAINT_CREATION_DATE;
	protected static int ATTR_COL_CHECKCONSTRAINT_ID;
	protected static String SQL_USE_DB;
	protected static String SQL_ADD_CHECK_CONSTRAINT;
	protected static String SQL_CHECK;
	
	private String _checkName="";
	private String _checkCreationDate="";
	private String _checkCreator="";
	private int _checkID=0;
	/**
	 * Holds the constraint text for doCreate, set through setCheckConstaint; it stays empty until
	 * then.
	 */
	private String _constaint = "";
	/**
	 * sqlInit sets these from the parent chain; doCreate and doRemove refresh tableName and
	 * tableOwner from the table before each statement.
	 */
	String databaseName;
	String tableName;
	String tableOwner;
	
	ResourceBundle res;

	void setCheckConstaint(String str)
	{
		_constaint = str;
	}
	CheckConstraintRSO(SORef parentRef)
	{
		super(parentRef);
		sqlInit();
	}

	public void doCreate() throws SQLException
	{
		ASConnection conn = (ASConnection)getConnection(); 
		String query, args[];
		// useDB runs before the try, so if it throws, no set-user reset or switch to master
		// follows.
		useDB();
		try
		{
		query = (String)(res.getObject("SETUSER_WITH_ARG"));
		
		// Runs the statement as the table owner, read from the VSO two levels up the parent chain.
		tableOwner = ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
		args = new String[]{tableOwner};
		conn.executeCommand(ASQueryParser.parseQuery(query,args));
		
		tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
		tableOwner = ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();		
		// Argument order is table, constraint name, constraint text, owner, as ASQueryParser fills
		// them into SQL_ADD_CHECK_CONSTRAINT.
		args = new String[]{
				tableName,
				_checkName,
				getCheckConstraint(),
				tableOwner
		};
		query =	SQL_ADD_CHECK_CONSTRAINT;
		conn.executeCommand(ASQueryParser.parseQuery(query,args));
		}
		finally
		{
		conn.executeCommand((String)(res.getObject("SETUSER_WITHOUT_ARG")));		
		useMASTER();
		}
	}

	public void doDeploy()
	{
	}

	public void doLoad() throws NoSuchObjectException, Exception
	{
	}

	public void doLoad(Object itemLoading)
	{
		// Column numbers from the bundle are 1-based, so each is reduced by one: with
		// ATTR_COL_CHECKCONSTRAINT_NAME of 1, the name is read from parms[0]. A non-numeric ID
		// column makes Integer.valueOf throw NumberFormatException.
		String parms[]=(String[])itemLoading;

		_checkName = parms[(ATTR_COL_CHECKCONSTRAINT_NAME-1)];
		_checkID=Integer.valueOf(parms[(ATTR_COL_CHECKCONSTRAINT_ID-1)]).intValue();
		_checkCreationDate = parms[(ATTR_COL_CHECKCONSTRAINT_CREATION_DATE-1)];
		_checkCreator = parms[(ATTR_COL_CHECKCONSTRAINT_CREATOR-1)];
	}

	public void doRemove() throws SQLException
	{
		String query = (String)(res.getObject("CHECK_CONSTRAINT_REMOVE_QUERY")),args[];
		ASConnection conn = (ASConnection)getConnection();
		useDB();
		try
		{
		// Removal runs as the constraint's creator, not as the table owner as in doCreate.
		args = new String[]{_checkCreator};
		conn.executeCommand(ASQueryParser.parseQuery((String)(res.getObject("SETUSER_WITH_ARG")),args));
				
		tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
		tableOwner = ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
		args = new String[]{
				tableOwner,
				tableName,
				_checkName
		};
		conn.executeCommand(ASQueryParser.parseQuery(query,args));
		}
		finally
		{
		conn.executeCommand((String)(res.getObject("SETUSER_WITHOUT_ARG")));		
		useMASTER();
		}
	}

	String getCheckConstraint()
	{
		return _constaint;
	}
	protected String getCheckConstraintName()
	{
		return _checkName;
	}

	String getCheckSQL()
	{
		// Appends an empty pair of parentheses to the bundle's CHECK text.
		return SQL_CHECK+"(  )";
	}
	String getCreationDate()
	{
		return _checkCreationDate;
	}
	String getCreator()
	{
		return _checkCreator;
	}
	
	// Returns the stored text of the constraint starting at its CHECK keyword
	protected String getExpression()
	{
		String query;
		int index;
		ASConnection conn = (ASConnection)getConnection();
		query = (String)(res.getObject("EXPRESSION_ATTR"));
		
		String params[] = new String[]{
				databaseName,
				String.valueOf(getID())};
		// Looks up the stored text by database name and constraint ID and uses the first column of
		// the first row; an empty result makes elementAt throw.
		Vector queryok = Utility.OpenQuery(ASQueryParser.parseQuery(query,params), conn);
		params = (String[])queryok.elementAt(0);
		// The search ignores case, but the substring is cut from the original text and keeps its
		// case: for "constraint c1 check (a > 0)" the result is "check (a > 0)". If CHECK is
		// absent, indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
		index=params[0].toUpperCase().indexOf("CHECK");
		query = params[0].substring(index);
		return query;
	} 
	
	long getID()
	{
		// Widens the int ID read in doLoad.
		return _checkID;
	}

	
	protected VSOBase getNewVSO()
	{
		return new CheckConstraintVSO(this.getName(), this.getParentRef());
	}	
	
	TableVSO getParent()
	{
		return (TableVSO)getVSOforParent().getVSOforParent();
	}
	boolean isValidName(String newName)
	{
		ASConnection conn = (ASConnection)getConnection();
		return Utility.isValidName(conn,newName);
	}
	/**
	 * Returns true only if every statement succeeds; any failure is shown in a warning dialog and
	 * yields false instead of an exception.
	 */
	protected boolean reName(String oldFullName,String newName)
	{
		ASConnection conn = (ASConnection)getConnection();
		
		String setquery, query, args[];
		try
		{
			useDB();
			setquery = (String)(res.getObject("SETUSER_WITH_ARG"));
			
			args = new String[]{_checkCreator};
			conn.executeCommand(ASQueryParser.parseQuery(setquery,args));
			query = (String)(res.getObject("RENAME_NAME"));
			args = new String[]{
					oldFullName,
					newName
			};
			conn.executeCommand(ASQueryParser.parseQuery(query,args));
			conn.executeCommand((String)(res.getObject("SETUSER_WITHOUT_ARG")));		
			useMASTER();
			return true;
		}
		catch(Exception e)
		{
			// Each cleanup step has its own try, so a failed user reset does not stop the switch
			// back to master.
			try
			{
				conn.executeCommand((String)(res.getObject("SETUSER_WITHOUT_ARG")));
			}
			catch(Exception ignored)
			{
			}
			try
			{
				useMASTER();
			}
			catch(Exception ignored)
			{
			}
			JOptionPane.showMessageDialog(new Frame(),e.getMessage(),MessageText.getString("MSG_ERROR"),JOptionPane.WARNING_MESSAGE);		
			return false;
		}
	}

	protected void setCheckConstraintName(String n)
	{
		_checkName = n;
	}
	protected void sqlInit()
	{
		res = SQLResourceBundle.getSQLBundle("");
		// The database is the VSO four parent levels up and the table is two levels up; these
		// casts throw ClassCastException if the hierarchy differs.
		databaseName = ((DatabaseVSO)getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent()).getName();
		tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
		tableOwner = ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
		CHECKCONSTRAINTSCTR_OPEN_QUERY = (String)(res.getObject("CHECKCONSTRAINTSCTR_OPEN_QUERY"));
		ATTR_COL_CHECKCONSTRAINT_NAME = Integer.parseInt((String)(res.getObject("ATTR_COL_CHECKCONSTRAINT_NAME")));
		ATTR_COL_CHECKCONSTRAINT_CREATOR=Integer.parseInt((String)(res.getObject("ATTR_COL_CHECKCONSTRAINT_CREATOR")));
		ATTR_COL_CHECKCONSTRAINT_CREATION_DATE=Integer.parseInt((String)(res.getObject("ATTR_COL_CHECKCONSTRAINT_CREATION_DATE")));
		ATTR_COL_CHECKCONSTRAINT_ID=Integer.parseInt((String)(res.getObject("ATTR_COL_CHECKCONSTRAINT_ID")));
		SQL_USE_DB = (String)(res.getObject("SQL_USE_DB"));
		SQL_ADD_CHECK_CONSTRAINT = (String)(res.getObject("SQL_ADD_CHECK_CONSTRAINT")); 
		SQL_CHECK = (String)(res.getObject("SQL_CHECK"));
	
		return;
	}
	public void useDB() throws SQLException
	{
		ASConnection  conn=(ASConnection)getConnection();
		String querybody;
		// Reads SQL_USE_DB from the bundle on each call and fills in databaseName.
		querybody = (String)(res.getObject("SQL_USE_DB"));
		querybody = ASQueryParser.parseQuery(querybody,new String[]{databaseName});
		conn.executeCommand(querybody);		
	}
	protected void useMASTER() throws SQLException
	{
		ASConnection  conn=(ASConnection)getConnection();
		String query = (String)(res.getObject("SQL_USE_MASTER"));
		conn.executeCommand(query);		  
	}
}
