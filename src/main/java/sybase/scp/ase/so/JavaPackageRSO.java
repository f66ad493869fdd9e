/*
 * Represents one Java class entry. doLoad(Object) takes the display name and jar name from a row,
 * setDBName supplies the database the entry belongs to, and doRemove uses both to drop the class
 * from that database.
 */
package sybase.scp.ase.so;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class JavaPackageRSO extends RSOBase
{
	/**
	 * Holds the full dotted name loaded from the first column; doRemove uses it as is, and
	 * getPackageName splits it.
	 */
	String _displayName = new String("");
	String _jarName = new String("");
	String _databaseName = new String("");

    public JavaPackageRSO(SORef sr)
    {
        super(sr);
	}

    public void doLoad() throws NoSuchObjectException
    {
    }

    public void doLoad(Object pdata) throws SCInternalException
    {
		// Requires a String array of at least two elements, or an ArrayIndexOutOfBoundsException
		// is thrown; a null second element is turned into an empty string by getJarName.
		String tmp[] = (String []) pdata;
		_displayName = tmp[0];
		_jarName = tmp[1];
    }

    public void doCreate() throws Exception
    {
    }

	public void setDBName(String dbname) 
	{
		_databaseName = dbname;
	}

    protected String getJarName() 
	{
		if (_jarName != null)
			return _jarName;
		else
			return new String("");
	}

    public String getDisplayName() 
	{
		return getName();
	}
	
    public String getDBName() 
	{
		return _databaseName;
	}
	
	public String getPackageName()
	{
		// Example: "pkg.sub.Cls" gives "pkg.sub", and "Cls" gives an empty string.
		int lastDot = _displayName.lastIndexOf('.');
		if (lastDot == -1)
		{
			return new String("");
		}
		return _displayName.substring(0,lastDot);
	}

    protected String getJType()
    {
        return MessageText.getString("MSG_JAVA_CLASS");
    }

    /**
     * Removes by the full display name inside _databaseName, so setDBName must run first. The
     * switch back to master runs even if the removal throws.
     */
    public void doRemove() throws Exception
    {
		 ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
		 String removeQuery = (String) rb.getObject("REMOVE_JAVA_CLASS");
		 ASConnection conn = (ASConnection) getConnection();
		 String tmpQuery = 
			 ASQueryParser.parseQuery((String)rb.getObject("SQL_USE_DB"),new String[] {_databaseName});
		 conn.executeCommand(tmpQuery);
		 try {
		 tmpQuery = 
			 ASQueryParser.parseQuery(removeQuery,new String[] {_displayName});
		 conn.executeCommand(tmpQuery);
		 } finally {
			 conn.executeCommand((String) rb.getObject("SQL_USE_MASTER"));
		 }
    }

    public void doDeploy()
    {
    }

    protected VSOBase getNewVSO()
    {
        return new JavaPackageVSO(getName(),getParentRef());
    }
}
