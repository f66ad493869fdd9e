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
  * Indexs server-side class to manage Indexs on a table.
 */


class IndexesCtrRSO extends RSOBaseContainer 
{
	/**
	 * These statics are reassigned by sqlInit on every construction, and all instances share them.
	 */
	static protected String INDEXESCTR_OPEN_QUERY;
	static protected int ATTR_COL_INDEX_ID;
	static protected int ATTR_COL_INDEX_NAME;
	static protected int ATTR_COL_INDEX_STATUS;
	static protected int ATTR_COL_INDEX_CREATOR;


	/**
	 * Constructor.
	 */
	public IndexesCtrRSO(SORef parentRef) 
  	{
		super(parentRef);
		// Must run in the constructor so open() has the query and column positions; a non-numeric
		// column entry throws NumberFormatException here.
		sqlInit();
	}


	/**
	 * Creates the referenced instance.  Not used for indexes.
	 */
    public void doCreate() 
  	{
	}


	/**
	 * Deploys the Indexes step. Not used for Indexes.
	 */
    public void doDeploy() 
  	{

	}


	/**
	 * doGetItem.
	 * Returns the Index object for a given name.
	 */
	 public VSOBase doGetItem(String name) throws NoSuchObjectException 
  	 {
		// No lookup is done; any name yields an IndexVSO tied to this container.
		return new IndexVSO(name, getSORef());
	 }


	/**
	 * Loads the referenced instance. No initialization 
     * needed for indexes ctr,
	 */
	public void doLoad() throws NoSuchObjectException 
  	{

	}


	/**
	 * Loads an instance with the specified properties. Not used
     * for indexes ctr,
	 */
	public void doLoad(Object properties) 
  	{

	}


	/**
	 * Removes t he referenced instance. Not used for indexes ctr,
	 */
	public void doRemove() 
  	{
	}


	protected String getDisplayName() 
  	{
		return MessageText.getString("DNAME_INDEXES");
	}


	/**
	 * Returns a new instance of an IndexesCtrVSO object.
	 */
	protected VSOBase getNewVSO() 
  	{
		return new IndexesCtrVSO(getName(), getParentRef());
	}


	/**
	 * Returns an enumeration of indexes that reference
     * a specified table.
	 */
	public Enumeration open(int openMode) throws Exception 
  	{
		Stack indexsList = new Stack();
		// This cast sits outside the try, so a parent that is not a TableVSO throws
		// ClassCastException unwrapped.
		TableVSO parentVSO = (TableVSO) getVSOforParent();

		try {
			// The first argument is the name of the table's parent object and the second the table
			// id as a decimal string, passed to parseQuery in this order.
			String tableName = parentVSO.getParent().getName();
			String tableId = String.valueOf(parentVSO.getID());
			String[] args = {tableName, tableId};

			// execute the query to get all the indexes
			ASResultSet rset = new ASResultSet((ASConnection) getConnection());
			try {
			rset.open(ASQueryParser.parseQuery(INDEXESCTR_OPEN_QUERY , args));

			// go through the results
			while (rset.getNextRow()) {
				// get all the values for the current row
				String[] thisRow = rset.getColumnsAsArray();

				// create the view storage object
				IndexVSO indexVSO = new IndexVSO(thisRow[ATTR_COL_INDEX_NAME - 1].trim(), getSORef());
				indexVSO.load(thisRow);	// load the properties

				// The Stack serves only as a list; elements() enumerates in insertion order, so
				// indexes come back in query row order.
				indexsList.addElement(indexVSO);
			}
			} finally {
				rset.close();
			}
		}
    catch (Exception e) {
			// Any failure inside the try, including query parsing, is rethrown as an SOException
			// naming this container, with the cause chained.
			SCException x = new SOException("MSG_OPEN_ERROR");
			x.setArguments(getName());
			x.chainException(e);
			throw x;
		}

		// If no rows match, the result is an empty enumeration, not null.
		return indexsList.elements();
	}


	protected void sqlInit() 
  	{
		ResourceBundle _resources = SQLResourceBundle.getSQLBundle("");
		INDEXESCTR_OPEN_QUERY = (String)_resources.getObject("INDEXESCTR_OPEN_QUERY");
		ATTR_COL_INDEX_ID = Integer.parseInt((String) _resources.getObject("ATTR_COL_INDEX_ID"));
		ATTR_COL_INDEX_NAME = Integer.parseInt((String) _resources.getObject("ATTR_COL_INDEX_NAME"));
		ATTR_COL_INDEX_STATUS = Integer.parseInt((String) _resources.getObject("ATTR_COL_INDEX_STATUS"));
		ATTR_COL_INDEX_CREATOR = Integer.parseInt((String) _resources.getObject("ATTR_COL_INDEX_CREATOR"));
	}

}
