/*
 * Serves the Java folder of one database. open returns three child folders, and doGetItem resolves
 * a child by name while the connection status is 1. The remaining methods expose connection
 * details, the stored installjava and interfaceini values, and a check on whether a jar exists in
 * the database.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class JavaObjectRSO extends RSOBaseContainer
{
	/**
	 * Both values are captured once, during construction; the parent VSO must be a DatabaseVSO, or
	 * the cast throws ClassCastException while the object is being built.
	 */
	String databaseName = ((DatabaseVSO) getVSOforParent()).getName();
	ASConnection asconn = (ASConnection) getConnection();
	String _installjava = new String("");
	String _interfaceini = new String("");


    JavaObjectRSO(SORef sr)
    {
        super(sr);
	}

	/**
	 * Standard SCF callback interfaces.
	 */
    public void doCreate()
    {
    }

    public void doDeploy()
    {
    }

    public void doRemove() throws Exception
    {
    }

    protected String getDisplayName()
    {
        return MessageText.getString("MSG_JAVA_OBJECTS");
    }

    /**
     * Items are only served while the connection status is 1.
     */
    public VSOBase doGetItem(String name) throws NoSuchObjectException,Exception
    {
		if( ((ASConnection)getConnection()).getConnectionStatus() == 1 )
		{
			if (name.equals("DISP_JAVA_CLASSES"))
			{
				return new JavaClassesCtrVSO("DISP_JAVA_CLASSES",getSORef());
			}
			// Every other name resolves to a StabFolderVSO of that name.
			return new StabFolderVSO(name,getSORef());
		}
		else
		{
			throw new NoSuchObjectException(name);
		}

    }

    public void doLoad() throws NoSuchObjectException
    {
    }

    public void doLoad(Object pdata)
    {
    }

    protected VSOBase getNewVSO()
    {
        return new JavaObjectVSO(getName(),getParentRef());
    }

    /**
     * Returns the fixed child folders: packages, classes and jar files.
     */
    public synchronized Enumeration open(int openmode) throws Exception
    {
		Vector elems = new Vector();
		// No database query is made here; the folder captions come from message text.
		elems.addElement(new JavaPackagesCtrVSO(MessageText.getString("MSG_PACKAGES"),getSORef()));
       	elems.addElement(new JavaClassesCtrVSO(MessageText.getString("DISP_JAVA_CLASSES"),getSORef()));

    	elems.addElement(new JavaJarsCtrVSO(MessageText.getString("MSG_JAR_FILES"),getSORef()));
		return elems.elements();
	}

    public java.lang.String getDBName()
    {
        return databaseName;
    }

	public void setInstalljava(String installjava)
	{
		_installjava = installjava;
	}

	public void setInterfaceini(String interfaceini)
	{
		_interfaceini = interfaceini;
	}

	public java.lang.String getInstalljava()
	{
		return _installjava;
	}

	public java.lang.String getCurrentUser()
	{
		return asconn.getCurrentUser();
	}

	public java.lang.String getInterfaceini()
	{
		return _interfaceini;
	}

	public java.lang.String getPassword(boolean val)
	{
		// With false, returns the DISP_PASSWORD_TEXT message wrapped in angle brackets instead of
		// the real password.
		if (val == true)
			return asconn.getPassword();
		else
			return new String("<"+MessageText.getString("DISP_PASSWORD_TEXT")+">");
	}

	public java.lang.String getServerName()
	{
		return asconn.getServerName();
	}
	
	public boolean isJarInDB(String jarname) throws Exception
	{
		boolean retval = false;
		ASResultSet retset = new ASResultSet(asconn);
		String query;
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		String opparm1 = databaseName;
		String opparm2 = jarname;
		// The JAR_IN_DB query takes the database name and the jar name; finding at least one row
		// means the jar exists.
		query = ASQueryParser.parseQuery((String) rb.getObject("JAR_IN_DB"),new String[] {opparm1,opparm2});
		try
		{
			retset.open(query);
			if (retset.getNextRow())
			{
				retval = true;
			}
		}
		finally
		{
			// Runs even when open throws, so the result set is released before the exception
			// reaches the caller.
			retset.close();
		}
		return retval;
	}


}
