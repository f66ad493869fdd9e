/*
 * Keeps the list of server connection groups that the top node of the object tree shows as its
 * children. addConnection opens a connection, refuses servers older than 12.0 and duplicates, and
 * appends a ServerConnection to _serverList. open and doGetItem rebuild ServerVSO children from
 * that list on every call. removeConnection and disconnectAll take connections down again.
 * getASConnection looks up the first connection of a given type.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.ASEProvider;

//---------------------------------------------------------------------------
class TopRSO extends RSOBaseContainer
{
    //Data members
    private Vector _serverList;
    //------------------------------------------------------------------------
    TopRSO (SORef parentRef)
    {
	super(parentRef);
	// One ServerConnection per accepted server; open, doGetItem, getASConnection, removeConnection
	// and disconnectAll all walk this list in insertion order.
	_serverList = new Vector();
    }
    //------------------------------------------------------------------------
    ASConnection addConnection (String serverName, String host, String port,
				String user, String password, String database,
				String url, ASEProvider prov)
	throws ClassNotFoundException, SQLException

    {
	// The connection is opened before any checks, so each refusal path below must close it again.
	ASConnection connection =
	    new ASConnection(serverName, host, port, user, password, database,
			     url, prov);
	// The leading major number is compared as a number, so "11.9.2" and "9.0" are refused, while
	// "12.5" passes.
	String version = connection.getServerVersion();
	// Allow connections only to servers of version 12.0 or later
	if (!ServerRSO.isVersionAtLeast(version, 12, 0)) {
	    // Closed before the dialog, so a refused server holds no open connection while the user
	    // reads the message.
	    connection.close();
	    // showMessageDialog blocks until the user dismisses it; a new unparented Frame serves as
	    // its owner.
	    JOptionPane.showMessageDialog(new Frame(),
		MessageText.getString("MSG_SERVER_NOT_SUPPORTED"),
		MessageText.getString("MSG_ERROR"), 
		JOptionPane.ERROR_MESSAGE);
	    // Null means refused; callers must check for it rather than expect an exception.
	    return null;
	}
	ServerConnection servConnection = new ServerConnection(connection);
	// Vector.contains compares with ServerConnection.equals, so what counts as a duplicate is
	// decided there; on a match the new connection is closed and nothing is added.
	if(_serverList.contains(servConnection))
	{
	    LogFile.println("Connect to server '" + servConnection +
			    "' already exists.");
	    connection.close();
	    return null;
	}
	// Only a connection that passed both checks reaches the list and is returned to the caller.
	_serverList.addElement(servConnection);
	return connection;
    }
    //------------------------------------------------------------------------
    // Disconnects from all the servers.
    //------------------------------------------------------------------------
    public void disconnectAll()
    {
        // Each connection is closed, but the entries stay in _serverList.
        for( int i=0; i< _serverList.size(); i++)
        {
	    ServerConnection servConnection =
		(ServerConnection) _serverList.elementAt(i);
            for( int y=0; y < servConnection.getConnections().size(); y++)
            {
                ASConnection connection =
                    (ASConnection) servConnection.getConnections().elementAt(y);
                try
                {
                    connection.close();
                }
                catch (SQLException e)
                {
                    // A failed close is logged at level 2 and the loop goes on, so one bad
                    // connection does not stop the others from closing.
                    LogFile.println(e.toString(), 2);
                }
            }

        }

    }
    //------------------------------------------------------------------------
    // abstract method implementations; nothing to do
    //------------------------------------------------------------------------
    public void doCreate () {}

    //------------------------------------------------------------------------
    public void doDeploy () {}

    //------------------------------------------------------------------------
    public VSOBase doGetItem (String itemName)
	throws NoSuchObjectException
    {
	for(int index = 0; index < _serverList.size(); index++)
	{
	    ServerConnection servConnection =
		(ServerConnection) _serverList.elementAt(index);
	    // Matches by exact, case-sensitive server name; the first matching entry wins.
	    if(itemName.equals(servConnection.getServerName()))
	    {
		Vector connections = servConnection.getConnections();
		// A fresh ServerVSO is built on each lookup and filled from the stored connections, so it
		// reflects the list as it is now.
		ServerVSO server = new ServerVSO(itemName, getSORef());
		server.resetConnections();
		for(int j = 0; j < connections.size(); j++)
		{
		    server.addConnection((ASConnection)
					 connections.elementAt(j));
		}
		return server;
	    }
	}
	// Reached when no entry has that name, including when the list is empty.
	throw new NoSuchObjectException(itemName);
    }

    //------------------------------------------------------------------------
    public void doLoad ()
	throws NoSuchObjectException {}

    //------------------------------------------------------------------------
    public void doLoad(Object connection) {}

    //------------------------------------------------------------------------
    public void doRemove () throws Exception {}

    //------------------------------------------------------------------------
    // get the first connection of the specified type on any server
    //------------------------------------------------------------------------
    public ASConnection getASConnection (int conType, boolean answer)
    {
	for(int index = 0;index < _serverList.size(); index++)
	{
	    ServerConnection servConnection =
		(ServerConnection) _serverList.elementAt(index);
	    for(int j = 0; j < servConnection.getConnections().size();
		j++)
	    {
		ASConnection connection =
		    (ASConnection)
			servConnection.getConnections().elementAt(j);
		// Servers are searched in insertion order, then each server's connections in order, so the
		// earliest added match is returned.
		if(connection.getConnectionType() == conType)
		    return connection;
	    }
	}
	// No server has a connection of that type, or no servers are connected.
	return null;
    }
    //------------------------------------------------------------------------
    protected String getDisplayName ()
    {
	return MessageText.getString("DNAME_ASE");
    }
    //------------------------------------------------------------------------
    protected VSOBase getNewVSO ()
    {
	return new TopVSO("Adaptive Server Enterprise");
    }
    //------------------------------------------------------------------------
    public Enumeration open (int mode)
    {
	// Builds a fresh snapshot, so later changes to _serverList do not affect an enumeration
	// already returned.
	Vector allElements = new Vector();
	for(int index = 0; index < _serverList.size();
	    index++)
	{
	    // Entries of any other type are skipped rather than cast.
	    if(_serverList.elementAt(index) instanceof ServerConnection)
	    {
		ServerConnection servConnection = (ServerConnection)
		    _serverList.elementAt(index);
		Vector connections = servConnection.getConnections();
		String serverName = servConnection.getServerName();
		ServerVSO server = new ServerVSO(serverName, getSORef());
		server.resetConnections();
		for( int i = 0; i < connections.size(); i++)
		{
		    server.addConnection
			((ASConnection) connections.elementAt(i));
		}
		allElements.addElement(server);
	    }
	}
	// Empty enumeration when no server is connected.
	return allElements.elements();
    }
    //------------------------------------------------------------------------
  public void removeConnection(ASConnection con)
    {
	for(int i = 0; i < _serverList.size(); i++)
	{
	    ServerConnection servConnection =
		    (ServerConnection) _serverList.elementAt(i);
	    // A server entry matches only when both its name and its ASE flag agree with the
	    // connection's.
	    if(servConnection.getServerName().equals(con.getServerName()) &&
	       (servConnection.isASE() == con.isConnectionASE()))
	    {
		servConnection.remove(con);
		// The server entry is dropped once its last connection is gone, so it stops showing up in
		// open and doGetItem.
		if(servConnection.isConnectionListEmpty())
		    _serverList.removeElementAt(i);
		// The connection is marked closed whether or not its server was found; only the first
		// matching entry is changed.
		con.setConnectionClose();
		return;
	    }
	}
	  con.setConnectionClose();
	// Not found: the connection was still marked closed above, and the miss is logged at level 2.
	LogFile.println("Attempted to disconnect from a " +
			  "server that was not found!", 2);
    }
}   // end class TopRSO
