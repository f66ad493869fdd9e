/*
 * Lists the server's open transactions as child objects. The constructor loads the query text from
 * the SQL resource bundle into a static field. open runs that query on the container's connection
 * and turns each result row into a TransactionVSO loaded with the row's columns. Any failure
 * during open is wrapped in an SOException, and the result set is closed either way.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

//----------------------------------------------------------------------------
class TransactionsCtrRSO
    extends RSOBaseContainer
{
    //---------------------------------------------------------------------------
    // Data Members
    //---------------------------------------------------------------------------
    private static String TRANSACTION_QUERY;
    //---------------------------------------------------------------------------
    public TransactionsCtrRSO (SORef parentRef)
    {
	// sqlInit runs after the superclass constructor has finished.
	super(parentRef);
	// Runs on every construction, so each new container reloads the shared static query text.
	sqlInit();
    } // end ctor
    //---------------------------------------------------------------------------
    // abstract method implementations; nothing to do
    //---------------------------------------------------------------------------
    public void doCreate ()
    {
    }
    //---------------------------------------------------------------------------
    public void doDeploy ()
    {
    }
    //---------------------------------------------------------------------------
    // abstract method implementations; nothing to do
    //---------------------------------------------------------------------------
    public VSOBase doGetItem (String itemName)
	throws NoSuchObjectException
    {
        // Lookup by name is not supported; callers always get null, never NoSuchObjectException.
        return null;
    }
    //---------------------------------------------------------------------------
    public void doLoad () throws NoSuchObjectException
    {
    }
    //---------------------------------------------------------------------------
    public void doLoad (Object conn)
 {
    }
    //---------------------------------------------------------------------------
    public void doRemove ()
    {
    }
    //---------------------------------------------------------------------------
    protected String getDisplayName ()
    {
	// Localized label for the container node.
	return MessageText.getString("DNAME_TRANSACTIONS");
    }
    //---------------------------------------------------------------------------
    protected VSOBase getNewVSO ()
    {
	// The view is rebuilt with this container's name and its parent's reference.
	return new TransactionsCtrVSO(getName(), getParentRef());
    } // end getNewVSO
    //---------------------------------------------------------------------------
    public Enumeration open (int openMode)
	throws Exception
    {
	// one child object per transaction row
	final Vector children = new Vector();
	try
	{
	    // Runs on whatever connection the object tree gives this container; the cast needs an
	    // ASConnection.
	    final ASResultSet resultSet = new
		ASResultSet((ASConnection)getConnection());
	    try
	    {
	    // Fails if TRANSACTION_QUERY is unset, because the constructor loads it.
	    resultSet.open(TRANSACTION_QUERY);
	    while(resultSet.getNextRow())
	    {
		// The column order must match the index constants in TransactionsCtrVSO.
		final String[] attr_array = resultSet.getColumnsAsArray();
		// The PROGRAM column names the child, so two rows with the same program give children with
		// the same name.
		final VSOBase child = new TransactionVSO(attr_array[TransactionsCtrVSO.PROGRAM], getSORef());
		// The whole row goes to load, and TransactionRSO.doLoad reads its columns.
		child.load(attr_array);
		children.addElement(child);
	    } // end while
	    }
	    finally
	    {
	    // Runs even when a row fails, so the result set never stays open.
	    resultSet.close();
	    }
	} // end try
	catch(Exception e)
	{
	    // Any failure, including a failed close, comes out as this error, with the container name
	    // as its argument and the cause chained.
	    final SCException exception = new SOException("MSG_OPEN_ERROR");
	    exception.setArguments(getName());
	    exception.chainException(e);
	    throw exception;
	} // end catch
	// Empty when the query returns no rows.
	return children.elements();
    } // end open
    //---------------------------------------------------------------------------
    protected void sqlInit()
    {
	// The value is cast to String, so a bundle entry of another type raises ClassCastException.
	TRANSACTION_QUERY =
	    (String)SQLResourceBundle.getSQLBundle("").getObject("TRANSACTION_QUERY");
	return;
    } // end sqlInit
    //---------------------------------------------------------------------------
} // end TransactionsCtrRSO class
