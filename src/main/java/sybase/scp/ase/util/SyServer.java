package sybase.scp.ase.util;

/**
 * Holds connection details for subclasses, which assign the protected fields directly. With no
 * setters here, each getter returns null until a subclass sets its field.
 */
public abstract class SyServer {
    
    // The name of the server (identity)
    protected String _serverName;
    
    // instance variables for username, password
    protected String _userName;
    protected String _passwd;
    
    // instance variables for hostname and port number
    protected String _hostName;
    protected String _portNumber;
    
    public SyServer () {
    }
    
    public String getHost () {
        return _hostName;
    }
    
    public String getPassword () {
        return _passwd;
    }
    
    public String getPort () {
        return _portNumber;
    }
    
    public String getServerName () {
        return _serverName;
    }
    
    public String getUserName () {
        return _userName;
    }
}
