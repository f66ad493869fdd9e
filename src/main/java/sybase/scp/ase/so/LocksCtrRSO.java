/*
 * A container whose open runs the lock query read from the SQL resource bundle and turns each
 * result row into a loaded LockVSO. The constructor calls sqlInit, so the query text is set before
 * open can use it.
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

/**
 * Container whose items are the lock rows returned by LOCK_QUERY.
 */
class LocksCtrRSO extends RSOBaseContainer
{

    /**
     * Static, so each new instance rereads the bundle and overwrites the one query text shared by
     * all instances.
     */
    private static String LOCK_QUERY;

    public LocksCtrRSO(SORef sorIn)
    {
		super(sorIn);
        sqlInit();
	}

	public void doCreate()
    {
	}

	public void doDeploy()
    {
	}

	/**
	 * Returns null for any name; items are produced only by open.
	 */
	public VSOBase doGetItem(String name)
      throws NoSuchObjectException
    {
	    return null;
	}

	public void doLoad()
      throws NoSuchObjectException
    {
	}

	public void doLoad(Object obj)
    {
	}

	public void doRemove()
    {
	}

    protected String getDisplayName()
    {
	return MessageText.getString("DNAME_LOCKS");
    }

    protected VSOBase getNewVSO()
    {
	return new LocksCtrVSO(getName(), getParentRef());
    }

    public Enumeration open(int req)
      throws Exception
    {
	Vector v = new Vector();	
	ASResultSet rs = null;
	
	try
	{
	    // The cast needs getConnection() to return an ASConnection, otherwise a ClassCastException
	    // is wrapped by the catch below.
	    rs = new ASResultSet((ASConnection)getConnection());
	    rs.open(LOCK_QUERY);
	    while(rs.getNextRow())
	    {
			String[] data = rs.getColumnsAsArray();
			// Column LOID becomes the item name; the whole row goes to LockRSO.doLoad(Object).
			LockVSO vso = new LockVSO(data[LocksCtrVSO.LOID], getSORef());
			vso.load(data);
			v.addElement(vso);
	    }
	    rs.close();
	    // Clearing rs after a successful close keeps the catch block from closing it a second
	    // time.
	    rs = null;
	}
	catch(Exception e)
	{
	    if(rs != null)
	    {
		try
		{
		    // An error while closing is ignored so the original failure is the one reported.
		    rs.close();
		}
		catch(Exception ce)
		{
		}
	    }
	    // Any failure, including one thrown inside the row loop, is rethrown as an SOException
	    // keyed MSG_OPEN_ERROR, with this container's name as its argument and the cause chained.
	    SCException ex = new SOException("MSG_OPEN_ERROR");
	    ex.setArguments(getName());
	    ex.chainException(e);
	    throw ex;
	}
	
	return v.elements();
    }
    
    protected void sqlInit()
    {
    	SQLResourceBundle b = SQLResourceBundle.getSQLBundle("");
    	LOCK_QUERY = (String)b.getObject("LOCK_QUERY");
    }
}
