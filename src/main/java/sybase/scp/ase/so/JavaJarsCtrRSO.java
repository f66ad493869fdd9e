/*
 * Lists and removes the jars of one database. At level 1, open returns one child container per
 * jar; each child is set to level 2 with its jar name, and its own open lists that jar's entries
 * as JavaJarVSO items. doRemove and removeRetain switch into the database, run a removal statement
 * for getName(), and switch back to master.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/** 
 * This RSO represents a java jars container in the system catalogs.
 */
class JavaJarsCtrRSO extends RSOBaseContainer
{
	/**
	 * Field initializers run after super(sr) returns and before sqlInit; the database name is the
	 * name of the grandparent VSO.
	 */
	String databaseName = getVSOforParent().getVSOforParent().getName();
	int	_level = 1;
	/**
	 * Serves as this container's name: the folder caption at level 1, replaced with the bare jar
	 * name by setJarName on level-2 children, which is the name doRemove passes to the removal
	 * statement.
	 */
	String _jarname = MessageText.getString("MSG_JAR_FILES");
    static protected String JAVAPACKAGE_OPEN_QUERY;

    /** 
	 * Constructor.
	 */
    public JavaJarsCtrRSO(SORef sr)
    {
        super(sr);
        sqlInit();
	}

	/**
	 * Standard SCF callback interfaces.
	 */
    public void doLoad() throws NoSuchObjectException
    {
    }

	public void doLoad(Object o) 
	{
	}

    public void doCreate()
    {
    }

    /**
     * Switches to the database, removes the jar named by getName(), then switches back to master.
     * The switch back runs even if removing the jar throws.
     */
    public void doRemove() throws Exception
    {
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		String removeJar = (String) rb.getObject("REMOVE_JAVA_JAR");

		ASConnection conn = (ASConnection) getConnection();
		String tmpQuery = ASQueryParser.parseQuery((String)rb.getObject("SQL_USE_DB"),new String[] {databaseName});
		conn.executeCommand(tmpQuery);
		try
		{
			tmpQuery = ASQueryParser.parseQuery(removeJar,new String[] {getName()});
			conn.executeCommand(tmpQuery);
		}
		finally
		{
			tmpQuery = (String) rb.getObject("SQL_USE_MASTER");
			conn.executeCommand(tmpQuery);
		}
    }

    public void doDeploy()
    {
    }

    protected String getJType()
    {
        return MessageText.getString("MSG_JAR_FILES");
    }

    protected VSOBase getNewVSO()
    {
        return new JavaJarsCtrVSO(getName(),getParentRef());
    }

	public String getName()
	{
		return _jarname;
	}

	public void setJarName(String jarname)
	{
		_jarname = jarname;
	}

	public void setLevel(int level)
	{
		_level = level;
	}

    protected String getDisplayName()
    {
        return getName();
    }

    public VSOBase doGetItem(String ppath) throws NoSuchObjectException
    {
		return new JavaJarVSO(ppath,getSORef());
    }

    public Enumeration open(int mode) throws Exception
    {
		Stack elems = new Stack();
		// Query the database
		try
		{
			ASConnection connection = (ASConnection)getConnection();
			ASResultSet dbRetVal = new ASResultSet(connection);

			String lookupQuery;
			ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
			if (_level == 1)
			{
				String opparm1 = databaseName;
				// Top level: the query takes only the database name, and the first column of each
				// row is used as a jar name.
				lookupQuery = ASQueryParser.parseQuery((String) rb.getObject("JAVAJAR_OPEN_QUERY"),new String[] {opparm1});
			}
			else
			{
				String opparm1 = databaseName;
				String opparm2 = _jarname;
				// Second level: the query is narrowed to the jar held in _jarname.
				lookupQuery = ASQueryParser.parseQuery((String) rb.getObject("INDIVIDUALJAVAJAR_OPEN_QUERY"),new String[] {opparm1,opparm2});
			}
			try
			{
			dbRetVal.open(lookupQuery);
			// Build a VSO for each row of the result
			while(dbRetVal.getNextRow())
			{
				String [] rowValues = dbRetVal.getColumnsAsArray();
				if (_level == 1)
				{
					// Children are built on this container's parent ref, not its SORef, so they
					// sit beside it. The "-JAR" suffix is only in the VSO name, while setJarName
					// stores the bare jar name from the row.
					JavaJarsCtrVSO jarsCtrVSO = new JavaJarsCtrVSO(rowValues[0] + "-JAR",getParentRef());
					jarsCtrVSO.load(rowValues);
					jarsCtrVSO.setJarName(rowValues[0]);
					jarsCtrVSO.setLevel(_level+1);
					elems.push(jarsCtrVSO);
				}
				else
				{
				    // Entries are attached to this container's SORef, and load hands the whole row
				    // to JavaJarRSO.doLoad.
				    JavaJarVSO tmp = new JavaJarVSO(rowValues[0] + "-JAR",getSORef());
				    tmp.load(rowValues);
					elems.push(tmp);
				}
					
			}

			}
			finally
			{
				dbRetVal.close();
			}
		}
		catch (Exception ex)
		{
			// Any failure, whether building the query, connecting or reading rows, surfaces as one
			// SOException that names this container and chains the cause.
			SOException soe = new SOException("MSG_OPEN_ERROR");
			soe.setArguments(getName());	
			soe.chainException(ex);
			throw soe;
		}
		// Stack is a Vector, so the enumeration returns items in the order the rows were read.
		return elems.elements();
	}
  /**
    * Removes the current jar with the REMOVE_JAVA_JAR_RETAIN query.
    */
    public void removeRetain() throws Exception
    {
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		String removeJar = (String) rb.getObject("REMOVE_JAVA_JAR_RETAIN");

		ASConnection conn = (ASConnection) getConnection();
		String tmpQuery = ASQueryParser.parseQuery((String)rb.getObject("SQL_USE_DB"),new String[] {databaseName});
		conn.executeCommand(tmpQuery);
		try
		{
			tmpQuery = ASQueryParser.parseQuery(removeJar,new String[] {getName()});
			conn.executeCommand(tmpQuery);
		}
		finally
		{
			tmpQuery = (String) rb.getObject("SQL_USE_MASTER");
			conn.executeCommand(tmpQuery);
		}

	    // Send a SOEvent for this container
	    sendSOEvent(new SOEvent(getNewVSO(),3));

    }

	
	protected void sqlInit()
	{
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		// The field is static, so every construction overwrites the one value shared by all
		// instances.
		JAVAPACKAGE_OPEN_QUERY = (String) rb.getObject("JAVAPACKAGE_OPEN_QUERY");
	}

}
