/*
 * Groups the open connections of one login on one server. Identity is the server name and user
 * login taken from the first connection. The list can be searched by database name, added to and
 * reduced, and isASE returns true without any check.
 */
package sybase.scp.ase.so;

import java.util.Vector;

class ServerConnection {
    private String _serverName = new String();
    private String _userLogin = new String();
    private Vector _connections = new Vector();

    /**
     * Identity comes only from this first connection; connections added later are not checked
     * against it.
     */
    public ServerConnection(ASConnection conn) {
        _serverName = conn.getServerName();
        _userLogin = conn.getCurrentUser();
        add (conn);
    }

    public void add(ASConnection conn) {
        this._connections.addElement(conn);
    }

    // Does a database connection already exist
    public boolean doesDbExist(String dbName) {
        // Scans in list order and stops at the first connection whose database name equals dbName.
        // A null dbName throws NullPointerException.
        boolean dbExists = false;
        for (int i = 0; i < this._connections.size(); i++) {
            ASConnection dbConn = (ASConnection)_connections.elementAt(i);
            if (dbName.equals(dbConn.getDatabaseName())) {
                dbExists = true;
                break;
            }
        }
        return dbExists;
    }

    /**
     * Two objects are equal when server name and login match, whatever their connection lists
     * hold.
     */
    public boolean equals(Object connObj) {
        boolean bTmp = false;
        if (connObj instanceof ServerConnection) {
            bTmp = this.equals((ServerConnection)connObj);
        }
        return bTmp;
    }

    public boolean equals(ServerConnection serverConn) {
        return ((serverConn._serverName.equals(_serverName)) && (serverConn._userLogin.equals(_userLogin)));
    }

    public Vector getConnections() {
        return _connections;
    }

    public String getServerName() {
        return _serverName;
    }

    public boolean isASE() {
        return true;
    }

    /**
     * True once the list has no elements, for example after the last connection is removed.
     */
    public boolean isConnectionListEmpty() {
        return (!(_connections.size() != 0));
    }

    /**
     * Removes only the first element equal to conn; nothing happens if it is absent.
     */
    public void remove(ASConnection conn) {
        _connections.removeElement(conn);
    }

}
