package sybase.scp.ase.bo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import sybase.scf.bo.IScjProfile;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scf.util.SCToolkit;
import sybase.scf.util.SyInterfacesEntry;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.util.LDAPException;
import sybase.scp.ase.util.LibctlDriver;
import sybase.scp.ase.util.SyASEServer;
import sybase.scp.ase.util.SyLDAPServer;
import sybase.scp.ase.util.SyServer;

/**
 * Holds one set of login values and keeps a server table shared by all instances. The table is
 * built from the interfaces file and, optionally, from LDAP servers. The static caches are rebuilt
 * only when a source file or an LDAP option changes.
 */
public class ConnectionInfo {

  // Default LDAP timeout used when the profile has no value
  static public final int LDAP_TIMEOUT = 180;
  static public final String PROF_USER = "UserName";
  static public final String PROF_PASS = "Password";
  static public final String PROF_SERV = "ServerName";
  static public final String PROF_CHAR = "CharacterSet";
  static public final String PROF_LANG = "Language";

  // LDAP profile keys
  static public final String PROF_LDAP = "LDAP";
  static public final String PROF_LDAP_TIMEOUT = "Timeout";
  static public final String PROF_LDAP_INCLUDE = "Include";

  /**
   * -1 means no timestamp has been recorded, so the next existing file counts as modified.
   */
  private static long _interfaceFilelastModified = -1;
  private static long _LDAP32FilelastModified = -1;
  private static long _LDAP64FilelastModified = -1;
  private static boolean _LDAPOption = true;
  /**
   * Stays -1 until the first initServerEntries call records the applied timeout.
   */
  private static int _LDAPTimeout = -1;

  /**
   * Maps server name to SyASEServer. It is null when neither source gave any entries.
   */
  public static Hashtable _ASEs = null;
  private static Hashtable _lookupASEfromInterfaces = null;
  private static Hashtable _lookupASEfromLDAP = null;

  private int _ldapTimeout;
  private boolean _includeLDAP = true;
  private String _interfaceFileName;
  private LibctlDriver _libtcldriver;
  private ASEProvider _provider = null;

  private String
    _userName,
    _password,
    _serverName,
    _characterSet,
    _language;


  /**
   * Leaves all fields empty and does not load server entries, so isEmpty returns true.
   */
  public ConnectionInfo(ASEProvider provider) {
    _provider = provider;
    _userName = "";
    _password = "";
    _serverName = "";
    _characterSet = "";
    _language = "";
  }

  public ConnectionInfo(ASEProvider provider,
    String userName,
    String password,
    String serverName,
    String characterSet,
    String language)
  {
    _provider = provider;
    _userName = userName;
    _password = password;
    _serverName = serverName;
    _characterSet = characterSet;
    _language = language;
    initServerEntries();
  }

  /**
   * Returns true when it drops the LDAP cache, which forces _ASEs to be rebuilt. The driver is
   * only created when LDAP is included, so turning LDAP off clears the old LDAP entries.
   */
  private boolean checkLDAPFileExist(boolean fileChanged) {
    if (fileChanged) return fileChanged;

    // Drop cached LDAP entries when no LDAP driver was loaded
    if (_libtcldriver == null && _lookupASEfromLDAP != null) {
      _lookupASEfromLDAP = null;
      _LDAP32FilelastModified = -1;
      _LDAP64FilelastModified = -1;
      return true;
    }
    else return fileChanged;
  }

  /**
   * Returns true when the cached interfaces entries were dropped. That happens when the file has
   * vanished or when no file name could be resolved.
   */
  public boolean checkinterfacesFileExist(boolean fileChanged) {
    if (fileChanged) return fileChanged;

    if (_interfaceFileName != null) {
      if (!(new File(_interfaceFileName).exists()) && _lookupASEfromInterfaces != null) {
        _lookupASEfromInterfaces = null;
        _interfaceFilelastModified = -1;
        return true;
      }
    }
    else {
      _lookupASEfromInterfaces = null;
      _interfaceFilelastModified = -1;
      return true;
    }

    return fileChanged;
  }

  /**
   * The cache is cleared before each attempt, so it ends up null when no server connects. With an
   * empty server list the previous cache is kept.
   */
  private void getASEntriesfromLDAP() {
    SyLDAPServer ldapServer = null;
    Vector ldapServers = _libtcldriver.getLDAPServers();

    // Use the entries of the first LDAP server that can be reached
    for (int i = 0; i < ldapServers.size(); i++) {
      ldapServer = (SyLDAPServer)ldapServers.elementAt(i);
      try {
        _lookupASEfromLDAP = null;
        if(ldapServer.connectLDAP(_ldapTimeout)) {
          ldapServer.initASEEntries();
          _lookupASEfromLDAP = (Hashtable)ldapServer.getLookup().clone();
          break;
        }
      }
      catch(Exception e) {
        // Log the failure and try the next LDAP server
        LogFile.println(e.getMessage());
        continue;
      }
    }
  }

  /**
   * Returns null rather than an empty array when there are no servers. The order follows Hashtable
   * iteration and is not sorted. _ASEs must already have been built.
   */
  public static String[] getAllASEServerNames() {
    if(_ASEs == null)
      return null;

    String[] tmpstr = null;
    Vector vec = new Vector();
    for(Enumeration e = _ASEs.keys(); e.hasMoreElements();)
      vec.addElement((String)e.nextElement());

    if (vec.size() > 0) {
      tmpstr = new String[vec.size()];
      vec.copyInto(tmpstr);
      return tmpstr;
    }
    return null;
  }

  public String getCharacterSet() {
    return _characterSet;
  }

  public String getHostName() {
    return getHostName(getServerName());
  }

  /**
   * Returns null when the table is not built or the name is unknown. The key may be a long "name
   * [host:port]" form.
   */
  public String getHostName(Object serverName) {
    if(_ASEs == null)
      return null;

    String hostName = null;
    SyServer server = (SyASEServer)_ASEs.get(serverName);
    if (server != null) hostName = server.getHost();

    return hostName;
  }

  public String getLanguage() {
    return _language;
  }

  public String getPassword() {
    return _password;
  }

  public String getPortNumber() {
    return getPortNumber(getServerName());
  }

  public String getPortNumber(Object serverName) {
    if(_ASEs == null)
      return null;

    String portNumber = null;
    SyServer server = (SyASEServer)_ASEs.get(serverName);
    if (server != null) portNumber = server.getPort();

    return portNumber;
  }

  public String getServerName() {
    return _serverName;
  }

  public String getUserName() {
    return _userName;
  }

  /**
   * Any Include value other than "true" (case ignored) turns LDAP off. A non-numeric Timeout
   * throws NumberFormatException out of initServerEntries and the constructor.
   */
  private void initLDAPValues() {
    String tmpstr;
    IScjProfile Prof = ((sctBaseProvider)_provider).getProfile().openSubProfile(PROF_LDAP);

    tmpstr = Prof.readString(PROF_LDAP_INCLUDE);
    // If there is no value stored in the profile, default it to true
    if (tmpstr == null) _includeLDAP = true;
    else _includeLDAP = (new Boolean(tmpstr)).booleanValue();

    tmpstr = Prof.readString(PROF_LDAP_TIMEOUT);
    if (tmpstr == null) _ldapTimeout = LDAP_TIMEOUT;
    else _ldapTimeout = Integer.parseInt(tmpstr);
  }

  /**
   * Rebuilds _ASEs only when a source changed, otherwise keeps the shared table. Returns false
   * when no servers are known.
   */
  public boolean initServerEntries() {
    initLDAPValues();

    boolean filechanged = false;
    boolean _LDAPFilechanged = false;

    // Get servernames from Interfaces file
    try {
      filechanged = isInterfacesFileModified();
      if (filechanged) {
        _lookupASEfromInterfaces = new Hashtable();
        SyInterfacesEntry tmp;
        for (Enumeration e = ASConnection.getInterfacesDriver(true).entries(); e.hasMoreElements();) {
          tmp = (SyInterfacesEntry)e.nextElement();
          try {
            // An entry that throws NullPointerException while being converted is skipped rather
            // than aborting the load.
            _lookupASEfromInterfaces.put(tmp.getName(), new SyASEServer(tmp));
          }
          catch(NullPointerException x) {
            continue;
          }
        }
      }
    }
    catch(SCException x) {
      // A missing sybase.home is only logged. _interfaceFileName then stays unset, so
      // checkinterfacesFileExist drops the interfaces cache.
      LogFile.println(MessageText.toString(x), 2);
    }
    catch(NullPointerException x) {
    }

    // Get server names from LDAP
    try {
      // If the appropriate options were changed, query the LDAP server
      if(_includeLDAP) {
        _LDAPFilechanged = isLDAPFileModified();

        // Compared against the options last applied, so a changed timeout or re-enabled LDAP
        // forces a new query even if the files are unchanged.
        if(_LDAPFilechanged || _LDAPOption != _includeLDAP || _LDAPTimeout != _ldapTimeout)
          getASEntriesfromLDAP();
      }
    }
    catch(LDAPException e) {
      LogFile.println(e.getMessage());
    }
    catch(FileNotFoundException e) {
      LogFile.println(e.getMessage());
    }
    catch(IOException e) {
      LogFile.println(e.getMessage());
    }

    // If the options were not initialized yet, set the option variables the first time
    if (_LDAPTimeout == -1) {
      _LDAPOption = _includeLDAP;
      _LDAPTimeout = _ldapTimeout;
    }

    // Must follow the modification checks so that a vanished file is still reported as a change.
    filechanged = checkinterfacesFileExist(filechanged);
    _LDAPFilechanged = checkLDAPFileExist(_LDAPFilechanged);

    // If the Interfaces file has changed or if the include LDAP flag has changed, put
    // new options into the "_ASEs" hashtable else just return the current contents
    if(_LDAPOption != _includeLDAP || _LDAPTimeout != _ldapTimeout || filechanged || _LDAPFilechanged) {
      _ASEs = null;
      _LDAPOption = _includeLDAP;
      _LDAPTimeout = _ldapTimeout;

      // Always include all interfaces entries
      if (_lookupASEfromInterfaces != null) _ASEs = (Hashtable)_lookupASEfromInterfaces.clone();

      // Add LDAP entries to '_ASEs' as well as adding the full name to
      // server entries whose name matches an entry in 'interfaces' file
      if(_includeLDAP && _lookupASEfromLDAP != null){
        if(_ASEs != null) {

          for(Enumeration e = _lookupASEfromLDAP.keys(); e.hasMoreElements();) {
            String name =(String)e.nextElement();
            // On a name clash the interfaces entry keeps the plain name and the LDAP entry goes
            // under a long name, for example "SRV1 [dbhost:5000]".
            if (_ASEs.containsKey(name)) {
              // Display both server names with different host and port number
              SyServer tmp = (SyASEServer)_lookupASEfromLDAP.get(name);
              String longname = name + " [" + tmp.getHost() + ":" + tmp.getPort() + "]";
              _ASEs.put(longname, tmp);
            }
            else _ASEs.put(name, (SyASEServer)_lookupASEfromLDAP.get(name));
          }
        }
        // _ASEs does not have any entries from "interfaces" file
        // add all LDAP entries
        else _ASEs = (Hashtable)_lookupASEfromLDAP.clone();
      }
    }

    return _ASEs != null;
  }

  public boolean isEmpty() {
    // Only the user name is checked; the other fields may still be empty.
    return _userName.length() == 0;
  }

  /**
   * Resolves the interfaces file path and returns true when the file exists with a timestamp
   * different from the last one seen. A missing file returns false. Throws when neither
   * interfaces.file nor sybase.home is set. For example, sybase.home "/opt/sybase" on a
   * non-Windows system gives "/opt/sybase/interfaces".
   */
  private boolean isInterfacesFileModified() throws SCException {
    String interfacesFile = null;
    File fileHandle = null;
    String fileSep = System.getProperty("file.separator");

    // Use the configured interfaces file if there is one
    interfacesFile = SCToolkit.getProperty("interfaces.file");
    if(interfacesFile == null) {
      // Otherwise derive it from the Sybase home directory
      String sybaseHome = SCToolkit.getProperty("sybase.home");
      if(sybaseHome == null)
        throw new SCException("MSG_SYBASE_ENV_NOT_DEFINED");

      // Windows keeps the entries in ini/sql.ini
      if(System.getProperty("os.name").indexOf("Windows") != -1)
        interfacesFile = sybaseHome + fileSep + "ini"+ fileSep + "sql.ini";

      // Other systems use the interfaces file
      else interfacesFile = sybaseHome + fileSep + "interfaces";
    }

    _interfaceFileName = interfacesFile;

    // Check if the interfaces file was modified after the lastModified value
    fileHandle = new File(interfacesFile);
    if (fileHandle.exists() && fileHandle.lastModified() != _interfaceFilelastModified) {
      _interfaceFilelastModified = fileHandle.lastModified();
      return true;
    }
    return false;
  }

  private boolean isLDAPFileModified() throws LDAPException,
                                              FileNotFoundException, IOException {
    // Assigning the driver here is what keeps checkLDAPFileExist from dropping the LDAP cache.
    _libtcldriver = new LibctlDriver();
    File fileHandle = new File(_libtcldriver.getLDAP32FileName());
    // Returns on the first changed file. If both files changed, the 64-bit timestamp is recorded
    // on the next call, which then reports a change again.
    if (fileHandle.exists() && fileHandle.lastModified() != _LDAP32FilelastModified) {
      _LDAP32FilelastModified = fileHandle.lastModified();
      return true;
    }

    fileHandle = new File(_libtcldriver.getLDAP64FileName());
    if (fileHandle.exists() && fileHandle.lastModified() != _LDAP64FilelastModified) {
      _LDAP64FilelastModified = fileHandle.lastModified();
      return true;
    }
    return false;
  }

}
