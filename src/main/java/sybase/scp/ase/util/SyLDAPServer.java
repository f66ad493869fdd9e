package sybase.scp.ase.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * LDAP connectivity class.  Provides ASE Server information
 */
public class SyLDAPServer extends SyServer{
    
    /**
     * Used when the port is null in the constructor, or null or empty at connect time.
     */
    public static final String DEFAULT_LDAP_PORT = "389";
    
    // The LDAP search root and the lookup of ASE servers by name
    private String _rootEntry;
    private Hashtable _lookup;
    
    // define strings used throughout the class
    private final String         INITCTX = "com.sun.jndi.ldap.LdapCtxFactory";
    /**
     * LDAP presence filter that matches every entry having this attribute, whatever its value.
     */
    private final String     MY_FILTER   = "(1.3.6.1.4.1.897.4.2.2=*)";
    /**
     * Attribute names are tried as written first, then in lower case.
     */
    private final String     SYBASE_SERVER_NAME = "sybaseServername";
    private final String     SYBASE_ADDRESS = "sybaseAddress";
    
    // Server search results
    private NamingEnumeration results = null;
    
    // connection status: -1 in progress, 1 connected, 0 failed
    private volatile byte status = -1;
    
    /*
     *
     *  Constructor
     *
     */
    public SyLDAPServer ( String name, String hostname, String port, String rootEntry ) {
        super();
        
        _lookup = new Hashtable();
        
        _serverName = name;
        _hostName = hostname;
        // Only null falls back here. An empty port string is kept until connectLDAP replaces it.
        if (port != null)
            _portNumber = port;
        else
            _portNumber = DEFAULT_LDAP_PORT;
        _rootEntry = rootEntry;
    }
    
    
    /*
     *
     *  Constructor
     *
     */
    public SyLDAPServer ( String name, String hostname, String port,
    String rootEntry, String username, String passwd ) {
        
        this ( name, hostname, port, rootEntry );
        _userName = username;
        _passwd = passwd;
    }
    
    /*
     * Connects to LDAP server
     *
     */
    public void connectLDAP() {
        Hashtable     environment;       // Environment info for JNDI
        try {
            
            // Cleared first so a failed attempt leaves no earlier results, and initASEEntries then
            // adds nothing.
            results = null;
            
            // create the context
            environment = new Hashtable();
            environment.put(Context.INITIAL_CONTEXT_FACTORY, INITCTX);
            if ((_portNumber == null) || (_portNumber.length() == 0))
                _portNumber = DEFAULT_LDAP_PORT;
            environment.put(Context.PROVIDER_URL,"ldap://" + _hostName
            + ":" + _portNumber);
            // Credentials are added only when set. With neither set, the environment holds just
            // the factory and the URL.
            if (_userName != null)
                environment.put(Context.SECURITY_PRINCIPAL, _userName);
            if (_passwd != null)
                environment.put(Context.SECURITY_CREDENTIALS, _passwd);
            DirContext ctx = new InitialDirContext(environment);
            
            // search for all entries using my filter.
            // if the server is down here, we'll exception
            SearchControls controls = new SearchControls();
            controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            results = ctx.search(_rootEntry, MY_FILTER, controls);
            // Set only after the search returns. Any NamingException from the context or the
            // search sets 0 instead.
            status = 1;
            
        } catch (NamingException e) {
            status = 0;
            
        }
    }
    
    /*
     * Connects to LDAP server from base dialog
     * with specified maxDelay in seconds
     *
     */
    public boolean connectLDAP(final int maxDelay) {
        
        // Connect in the background and poll every 3 seconds up to maxDelay
        
        Thread connectThread = new Thread () {
            public void run () {
                connectLDAP();
            }
        };
        
        long delay = 0;
        long maxDelayMilliSeconds = maxDelay * 1000;
        status = -1;
        connectThread.start();
        
        // The loop ends when the connect finishes or delay reaches the limit. Because delay is
        // tested before each 3 s sleep, maxDelay 10 waits up to 12 s, and maxDelay 0 or less does
        // not wait.
        while ((delay < maxDelayMilliSeconds ) &&
        (status == -1)) {
            try {
                Thread.sleep ( 3000 );
                // An interrupted sleep adds nothing to delay, so interruptions lengthen the wait.
                delay += 3000;
            } catch ( InterruptedException e ) {
                // wakeup silently
            }
        }
        
        // On timeout this returns false while the thread may still be running and may set status
        // later.
        return (status == 1);
        
    }
    
    /*
     * True if the key is found in the lookup table.
     *
     * @param obj the object that is chkd for containment
     * @return true if contained, false otherwise
     */
    public synchronized boolean contains(SyASEServer obj) {
        
        boolean status = false;
        
        // Null never reaches the table and gives false. Hashtable.contains matches values, so this
        // tests for a server object, not a name.
        if (obj != null)
            status = _lookup.contains(obj);
        
        return (status);
    }
    
    /*
     * True if the given aseServerName (key value) is found
     *
     * @param aseServerName the entry aseServerName for which to check
     * @return true if the entry is found, false otherwise
     */
    public synchronized boolean containsASEServerName(String aseServerName) {
        boolean status = false;
        
        if (aseServerName != null)
            status = _lookup.containsKey(aseServerName);
        
        return (status);
    }
    
    public SyASEServer getASEServer(String key) {
        // Returns null for an unknown key.
        return (SyASEServer) _lookup.get(key);
    }
    
    public String[] getASEServerNames() {
        Vector serverNames = new Vector();
        Enumeration keys = _lookup.keys();
        while (keys.hasMoreElements())
            serverNames.addElement((String) keys.nextElement());
        
        // Stays null when the table is empty, so callers get null rather than an empty array. Name
        // order follows the Hashtable.
        String[] stringArray = null;
        
        if (serverNames.size() > 0) {
            stringArray = new String[serverNames.size()];
            serverNames.copyInto(stringArray);
        }
        return stringArray;
    }
    
    public Vector getASEServers() {
        Vector values = new Vector();
        Enumeration keys = _lookup.elements();
        while (keys.hasMoreElements())
            values.addElement((SyASEServer) keys.nextElement());
        
        return values;
    }
    
    public Enumeration getElements() {
        return _lookup.elements();
    }
    
    public String getHost() {
        return _hostName;
    }
    
    public Enumeration getKeys() {
        return _lookup.keys();
    }
    
    /**
     * The live table is returned, so changes made by the caller show in this object.
     */
    public Hashtable getLookup() {
        return _lookup;
    }
    
    public String getPassword() {
        return _passwd;
    }
    
    public String getPort() {
        return _portNumber;
    }
    
    public String getRootEntry() {
        return _rootEntry;
    }
    
    public String getServerName() {
        return _serverName;
    }
    
    public String getUserName() {
        return _userName;
    }
    
    /**
     * Initializes ASE search entries.
     *
     */
    public void initASEEntries() throws NamingException {
        
        // Default values for Sybase ASE Server params
        String szASEServerName = "";
        String ldapHost = "";
        String ldapPort = "";
        
        while ((results != null) && (results.hasMore())) {
                
            SearchResult si = (SearchResult) results.next();
                
            // get the server name attribute.  If it is not there,
            // we'll get null back.  This is possible if there is
            // a container within the search entry.
            // Just continue if we get null back.
                
            szASEServerName = "";
            ldapHost = "";
            ldapPort = "";
                
            Attributes attributes = si.getAttributes();
            Attribute attr = attributes.get(SYBASE_SERVER_NAME);
            // Entries lacking either the server name or the address attribute are skipped
            // entirely.
            if (attr == null) {
                // if Attribute is not found, lowercase attribute name & search again
                attr = attributes.get(SYBASE_SERVER_NAME.toLowerCase());
                if (attr == null)
                    // still not found, so Attribute set is erroneous
                    continue;
            }
                
            // An empty name attribute leaves the name as "", which is still used as a key.
            if (attr.size() > 0)
                szASEServerName =(String) attr.get(0);
                
            // now parse the host and port into host & port
            attr = attributes.get(SYBASE_ADDRESS);
            if (attr == null) {
                // if Attribute is not found, lowercase attribute name & search again
                attr = attributes.get(SYBASE_ADDRESS.toLowerCase());
                if (attr == null)
                    // still not found, so Attribute set is erroneous
                    continue;
            }
                
                /*
                 * typical sybaseaddress attribute values look like:
                 * sybaseaddress:=24636,\#127.0.0.1#25100 sybOCSSD sybTCP sybTCPHDS
                 */
                
                Enumeration attrValues = attr.getAll();
                while (attrValues.hasMoreElements()) {
                    String value = (String) attrValues.nextElement();
                    
                    String[] properties = retrieveASEProperties( value );
                    
                    if (properties != null) {
                        // two tokens are host and port, one token is host only
                        if (properties.length == 2) {
                            ldapHost = properties[0];
                            ldapPort = properties[1];
                        } else if (properties.length == 1)
                            ldapHost = properties[0];
                    }
                    
                    // create a SyASEServer for this address value
                    SyASEServer aseServer = new SyASEServer ( szASEServerName,
                    ldapHost, ldapPort );
                    
                    // A repeated name is stored under "name [host:port]", e.g. "SRV [hostA:5000]".
                    // If that key also exists, the later server replaces the earlier one.
                    if (containsASEServerName(szASEServerName))
                        _lookup.put(new StringBuffer(szASEServerName).append(" [")
                        .append(ldapHost).append(":")
                        .append(ldapPort).append("]").toString(),
                        aseServer);
                    else
                        // add these objects to a data structure
                        _lookup.put(szASEServerName, aseServer);
                    
                } // end while
                
            } // end while
            
    }
    
    /*
     * Rip out the hostname and the port info from a value
     *
     *
     */
    public String[] retrieveASEProperties( String value ) {
        
        // value is of the form #127.0.0.1#25100 sybOCSSD sybTCP sybTCPHDS
        // or #127.0.0.1# sybOCSSD sybTCP sybTCPHDS
        // the last pound sign separates host from port
        int index = value.lastIndexOf('#');
        
        // move past pound sign and split the rest into tokens
        String trailer = value.substring(index + 1);
        // Only the text after the last '#' is split on whitespace. With no '#', lastIndexOf gives
        // -1 and the whole value is split. Nothing after the last '#' gives an empty array, never
        // null.
        StringTokenizer strTokens = new StringTokenizer( trailer );
        int numTokens = strTokens.countTokens();
        
        String[] valueArgs = new String[numTokens];
        
        int i = 0;
        while (strTokens.hasMoreTokens()) {
            // i never passes numTokens, since countTokens equals the number of nextToken calls
            // made.
            if (i < numTokens)
                valueArgs[i++] = strTokens.nextToken().trim();
        }
        
        return valueArgs;
    }
    
    /**
     * Return String representation of this SyLDAPServer
     * @return SyLDAPServer string
     */
    public java.lang.String toString() {
        
        // Writes one line per stored server, each ending in a newline. An empty table gives "".
        Enumeration keys = getElements();
        StringBuffer buf = new StringBuffer();
        while (keys.hasMoreElements()) {
            buf.append(new StringBuffer(keys.nextElement().toString())
            .append("\n").toString());
        }
        
        return buf.toString();
        
    }
    
}
