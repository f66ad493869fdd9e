/*
 * Public node at the top of the object tree whose work is all done by one shared TopRSO. The
 * constructor registers the node under a RootVSO. createInstance creates the TopRSO on first use
 * and keeps it in a static field. The connection methods cast thisRSO() to TopRSO and forward to
 * it.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;

import sybase.scf.so.RSOBase;
import sybase.scf.so.RootVSO;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.ASEProvider;

/** top root object class
 */
//---------------------------------------------------------------------------
public class TopVSO extends VSOBaseContainer
{
    //Data Members
    private static TopRSO _myVSO = null;
    /**
     * Kept from the constructor; the shown methods do not read it.
     */
    private String _provName;
    //------------------------------------------------------------------------
    public TopVSO (String provName)
    {
	// A RootVSO is passed as the parent, and a separate RootVSO receives this node through addItem
	// below.
	super (provName, new RootVSO());
	_provName = provName;
	try
	{
 	    ((VSOBaseContainer)new RootVSO()).addItem(this);
	}
	catch (Exception e)
	{
	    // A failed registration is only logged at level 2; the constructor still finishes and the
	    // object is usable.
	    LogFile.println(MessageText.toString(e),
			    2);
	}
    }
    //------------------------------------------------------------------------
    public ASConnection addConnection (String serverName, String host, String port,
				       String user, String password, String database,
				       String url, ASEProvider prov)
	throws ClassNotFoundException, SQLException
    {
	// Returns null when the server is refused or already connected.
	return ((TopRSO)thisRSO()).addConnection(serverName, host, port,
	    user, password, database, url, prov);
    }
    //------------------------------------------------------------------------
    public RSOBase createInstance (SORef ref)
    {
		// The first call creates the TopRSO; later calls return that same object and ignore their
		// ref, so every TopVSO shares one server list.
		if (_myVSO == null)
		    _myVSO = new TopRSO(ref);
	return _myVSO;
    }

    //------------------------------------------------------------------------
    public void disconnectAll()
    {
        ((TopRSO)thisRSO()).disconnectAll();
    }
    //------------------------------------------------------------------------
    public ASConnection getASConnection (int conType, boolean answer)
    {
	// Null when no connection of that type exists.
	return ((TopRSO)thisRSO()).getASConnection(conType, answer);
    }
    //------------------------------------------------------------------------
    public void removeConnection(ASConnection con)
    {
      ((TopRSO)thisRSO()).removeConnection(con);
    }
}   // end class TopVSO
