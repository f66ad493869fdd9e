package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * Server-side container for the Java classes installed in a database.
 */


class JavaClassesCtrRSO extends RSOBaseContainer 
{
	/**
	 * Instance initializers run after super(parentRef) returns, so the parent reference is already
	 * set; the parent's parent VSO name is read once, at construction.
	 */
	String databaseName = getVSOforParent().getVSOforParent().getName();
	static protected String JAVACLASS_OPEN_QUERY;


	/**
	 * Constructor.
	 */
	public JavaClassesCtrRSO(SORef parentRef) 
  	{
		super(parentRef);
		// Runs on every construction and reassigns the shared static query.
		sqlInit();
	}


	/**
	 * Creates the referenced instance. Not used for java classes.
	 */
	public void doCreate() 
    {
	}


	/**
	 * Deploy the referenced instance.
	 */
    public void doDeploy() 
  	{

	}


	/**
	 * Returns the Java class object for a given name.
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException 
  	{
		// No lookup is done; any name yields a JavaClassVSO tied to this container.
		return new JavaClassVSO(name, getSORef());
	}


    /**
	 * Load the referenced instance. No initialization needed for database
     * object.
	 */
	public void doLoad() throws NoSuchObjectException 
  	{

	}


	/**
	 * Loads an instance with the specified properties. Not used for
     * java classes.
	 */
	public void doLoad(Object properties) 
  	{

	}


	/**
	 * Removes the referenced instance.
	 */
	public void doRemove() 
  	{
	}


	/**
	 * Returns the name of this container.
	 */
	protected String getDisplayName() 
  	{
		return MessageText.getString("DISP_JAVA_CLASSES");
	}


	/**
	 * Returns a new instance of a JavaClassesCtrVSO object.
	 */
	protected VSOBase getNewVSO() 
  	{
		return new JavaClassesCtrVSO(getName(), getParentRef());
	}


	/**
	 * Returns an enumeration of the Java classes in the database.
	 */
	public Enumeration open(int mode) throws Exception 
  	{
		Stack classesVector = new Stack();
		ASResultSet rset = null;
		try {
			String[] arguments = {databaseName};
			rset = new ASResultSet((ASConnection) getConnection());
			rset.open(ASQueryParser.parseQuery(JAVACLASS_OPEN_QUERY, arguments));

			while (rset.getNextRow()) {
				JavaClassVSO thisClass;

				String[] tokens = rset.getColumnsAsArray();
				// The first column is taken, trimmed, as the class name; load() then receives the
				// full row, with the jar name as the optional second value.
				thisClass = new JavaClassVSO(tokens[0].trim(), getSORef());
				thisClass.load(tokens);
				// Must come after load(), because doLoad does not set the database name.
				thisClass.setDBName(databaseName);	// Use the DB name prop
				// elements() later enumerates in push order, so classes come back in query row
				// order; no rows gives an empty enumeration.
				classesVector.push(thisClass);
			}
			ASResultSet done = rset;
			rset = null;
			done.close();
		}
	catch (Exception e) {
			if (rset != null) {
				try {
					rset.close();
				} catch (Exception ce) {
				}
			}
			// Failures inside the try are rethrown as an SOException naming this container, with
			// the cause chained.
			SCException x = new SOException("MSG_OPEN_ERROR");
			x.setArguments(getName());
			x.chainException(e);
			throw x;
		}
		// return a enumeration of the results
		return classesVector.elements();
	}


	protected void sqlInit() 
  	{
		ResourceBundle _resources = SQLResourceBundle.getSQLBundle("");
		JAVACLASS_OPEN_QUERY = (String) _resources.getObject("JAVACLASS_OPEN_QUERY");
	}


}
