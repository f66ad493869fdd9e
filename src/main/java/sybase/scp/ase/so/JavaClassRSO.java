package sybase.scp.ase.so;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * The server-side object for a Java class installed in a database.
 */


class JavaClassRSO extends RSOBase 
{
	/**
	 * These start as empty strings, so the getters return a non-null value even before doLoad or
	 * setDBName runs.
	 */
	String _displayName = new String("");
	String _jarName = new String("");
	String _databaseName = new String("");


	public JavaClassRSO(SORef ref) 
    {
		super(ref);
	}


	/**
	 * Creates the referenced instance. Not used for Java classes.
	 */
	public void doCreate() throws Exception 
  	{

	}


	/**
 	* Deploys the referenced instance. Not used for Java classes.
 	*/
    public void doDeploy() 
  	{

	}


	/**
	 * Loads the referenced instance. No initialization needed.
	 */
	public void doLoad() throws NoSuchObjectException 
  	{
	}


	/**
	 * Loads this class with properties: the first value is the
	 * class name, the optional second value is the jar name.
	 */
	public void doLoad(Object values) throws SCInternalException 
  	{
		// The values must be a String array with at least one element, or a ClassCastException or
		// ArrayIndexOutOfBoundsException follows.
		String datum[] = (String [])values;
		_displayName = datum[0];
		if( datum.length > 1 ) {
			_jarName = datum[1];
		} else {
			// The jar name is reset when absent, so reloading an object does not keep the jar name
			// from an earlier load.
			_jarName = new String("");
		} // endif
	}


	/**
	 * Drop the Java class with matching display name.
	 */
	public void doRemove() throws Exception 
  	{
		ResourceBundle _resources = SQLResourceBundle.getSQLBundle("");
		String javaclass_drop = (String) _resources.getObject("REMOVE_JAVA_CLASS");
		ASConnection dbconn = (ASConnection)getConnection();
		String use_db_query = (String) _resources.getObject("SQL_USE_DB");
		// The drop runs in whatever database is current, so it must follow the switch to
		// _databaseName; setDBName must have been called first.
		dbconn.executeCommand(ASQueryParser.parseQuery(use_db_query, new String[]{_databaseName}));
		try {
		dbconn.executeCommand(ASQueryParser.parseQuery(javaclass_drop, new String[]{_displayName}));
		} finally {
			// Returns the connection to master after the drop, even if the drop throws.
			dbconn.executeCommand((String) _resources.getObject("SQL_USE_MASTER"));
		}
	}


	/**
	 * Get the database name.
	 */
	public String getDBName() 
  	{
		return _databaseName;
	}


	/**
	 * Get the class name for display.
	 */
	public String getDisplayName() 
  	{
		return _displayName;
	}


	protected String getJType() 
  	{
		return MessageText.getString("MSG_JAVA_CLASS");
	}


	/**
	 * Get this jar name
	 */
	public String getJarName() 
  	{
		return _jarName;
	}


	protected VSOBase getNewVSO() 
  	{
		return new JavaClassVSO(getName(), getParentRef());
	}


	/**
	 * Get a package name associated with this class
	 */
	public String getPackageName() 
  	{
		// For example, "a.b.C" gives "a.b", and "C" with no dot gives an empty string.
		int lastPos = _displayName.lastIndexOf('.');
		if(lastPos == -1)
			return new String("");
		return _displayName.substring(0, lastPos);
	}


	/**
	 * Set the database name.
	 */
	public void setDBName(String dbname) 
  	{
		_databaseName = dbname;
	}


}
