/*
 * Backs a server node in the object tree: it holds the connections opened against that server and,
 * when opened, builds the list of child folder objects shown under it. Connections arrive through
 * addConnection, leave one at a time through removeConnection (which also tells the parent
 * TopVSO), or leave all at once through resetConnections. getConnection and open read that same
 * list. open adds a fixed set of folders, then folders gated by the server version that
 * isVersionAtLeast parses, then HA and EJB folders only when queries on the current connection
 * report those services.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ServerRSO extends RSOBaseContainer
{
  /**
   * Connections registered for this server, in the order they were added; open() hands index 0 to
   * the Databases folder, and getFirstOpenConnection scans from the front.
   */
  private Vector _openConnections = new Vector();

  ServerRSO(SORef ref)
  {
    super(ref);
  }

  synchronized void addConnection(ASConnection conn)
  {
    _openConnections.addElement(conn);
  }

  public void doCreate()
  {
  }

  public void doDeploy()
  {
  }

  /**
   * Every lookup by name fails, so children are reachable only through the enumeration that open()
   * returns.
   */
  public VSOBase doGetItem(String name)
    throws NoSuchObjectException, java.lang.Exception
  {
    throw new NoSuchObjectException(name);
  }

  public void doLoad()
    throws NoSuchObjectException 
  {
  }

  public void doLoad(Object context)
  {
  }

  public void doRemove()
    throws java.lang.Exception 
  {
  }

  /**
   * Passes through getFirstOpenConnection, so callers can receive a closed connection or null.
   */
  public Object getConnection()
  {
    return getFirstOpenConnection();
  }

  /**
   * Stops at the first open connection; if none is open, the loop runs out and the last element is
   * returned anyway, and an empty list gives null. For example, [A closed, B open, C open] gives
   * B, and [A closed, B closed] also gives B even though it is closed.
   */
  ASConnection getFirstOpenConnection()
  {
    ASConnection conn = null;
    
    for (int i = 0; i < _openConnections.size(); i++)
    {
      conn = (ASConnection)_openConnections.elementAt(i);

      if (conn.isConnectionOpen()) break;
    }

    return conn;
  }

  /**
   * Builds the ServerVSO partner from this object's name and its parent's reference.
   */
  protected VSOBase getNewVSO()
  {
    return new ServerVSO(getName(), getParentRef());
  }

  public synchronized Enumeration open(int mode)
    throws java.lang.Exception
  {
    // Children are appended in display order: the fixed folders first, then the version-gated
    // ones, then HA and EJB.
    Vector panelVSOs = new Vector();
    
    // Add Databases Logical Folder.
    DatabasesCtrVSO dbVSO = new 
      DatabasesCtrVSO("Databases", getSORef());
    panelVSOs.addElement(dbVSO);

    // If an open server connection exists, pass it to dbVSO.
    if (_openConnections.size() > 0)
    {
      // Only element 0 is checked, not the first open connection, so if it is closed,
      // setConnection is not called even when a later connection is open.
      ASConnection conn = 
	(ASConnection)_openConnections.elementAt(0);

      if (conn.isConnectionOpen()) dbVSO.setConnection(conn);
    }

    //***************************************************
    //add the 'Logins' logical folder.
    //***************************************************
    VSOBase login_vso =
      new LoginsCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_LOGINS"),
		       getSORef());
    panelVSOs.addElement(login_vso);

    //***************************************************
    //add the 'Database Devices' logical folder.
    //***************************************************
    VSOBase database_device_vso =
      new DatabaseDevicesCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_DATABASEDEVICES"),
				getSORef());
    panelVSOs.addElement(database_device_vso);

    //***************************************************
    //add the 'Dump Devices' logical folder.
    //***************************************************
    VSOBase dump_device_vso = 
      new DumpDevicesCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_DUMPDEVICES"), 
			    getSORef());
    panelVSOs.addElement(dump_device_vso);

    //***************************************************
    //add the 'Remote Servers' logical folder.
    //***************************************************
    VSOBase remote_server_vso =
      new ReServersCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_REMOTESERVERS"),
			  getSORef());
    panelVSOs.addElement(remote_server_vso);

    //***************************************************
    //add the 'Caches' logical folder.
    //***************************************************
    VSOBase cache_vso =
      new CachesCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_CACHES"),
		       getSORef());
    panelVSOs.addElement(cache_vso);

    //***************************************************
    //add the 'Processes' logical folder.
    //***************************************************
    VSOBase process_vso =
      new ProcessesCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_PROCESSES"),
			  getSORef());
    panelVSOs.addElement(process_vso);

    //***************************************************
    //add the 'EngineGroups' logical folder.
    //***************************************************
    VSOBase engineGroup_vso =
      new EngineGroupsCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_ENGINEGROUPS"),
			  getSORef());
    panelVSOs.addElement(engineGroup_vso);

    //***************************************************
    //add the 'ExecutionClasses' logical folder.
    //***************************************************
    VSOBase execClass_vso =
      new ExecutionClassesCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_EXECUTIONCLASSES"),
			  getSORef());
    panelVSOs.addElement(execClass_vso);

      //***************************************************
      //add the 'roles and accounts' logical folder.
      //***************************************************
      VSOBase roles_vso =
          new RolesCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_ROLES"),
                          getSORef());
      panelVSOs.addElement(roles_vso);

	  // add '12.0' specific folders - transactions and locks
      String sVersion = ((ASConnection)getConnection()).getServerVersion();
	  // The major and minor parts compare as numbers, so "12.5.1" counts as at least "12.5".
	  if ( isVersionAtLeast(sVersion, 12, 0) )
      {
          //***************************************************
          //add the 'Transactions' logical folder.
          //***************************************************
          VSOBase tran_vso =
              new TransactionsCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_TRANSACTIONS"),
                                    getSORef());
          panelVSOs.addElement(tran_vso);
  
          //***************************************************
          //add the 'Locks' logical folder.
          //***************************************************
          VSOBase lock_vso =
              new LocksCtrVSO(sybase.scp.ase.MessageText.getString("DNAME_LOCKS"),
                              getSORef());
          panelVSOs.addElement(lock_vso);          
      }

      // add '12.5' specific folders - replication
	  if ( isVersionAtLeast(sVersion, 12, 5) )
      {
        // Any version that passes this test also passed the 12.0 test above, so Replication always
        // follows Transactions and Locks.
        VSOBase repl_vso =
            new ReplicationVSO(sybase.scp.ase.MessageText.getString("DNAME_REPLICATION"),
                              getSORef());
          panelVSOs.addElement(repl_vso);        
        
        // load the Replication object right away.
        repl_vso.load(false);         
      }
      

      
      // add HA Services logical folder if HA installed
      ResourceBundle rb       = SQLResourceBundle.getSQLBundle("");
      ASConnection connection = (ASConnection)getConnection();
      ASResultSet ars         = new ASResultSet(connection);
      
      // Starts true, so HA counts as installed unless some row reports -2; a query with no rows
      // leaves it true with haServerMode still -1, and that -1 is passed to setServerState.
      boolean isHAInstalled = true;
      int     haServerMode  = -1;
      
      // check to see if HA is installed
      try
      {
      ars.open(rb.getString("ARE_HA_SVS_INSTALLED"));
      while ( ars.getNextRow() )
      {
        try
        {
          // Each row overwrites haServerMode, so the folder receives the last row's value; a
          // column that cannot be read as an int ends the scan and keeps the values found so far.
          haServerMode = ars.getColumnInt(1);
        }
        catch( Exception e )
        {
          break;                
        }          

        // a mode of -2 means HA is not installed
        if (haServerMode == -2)
          isHAInstalled = false;
      }
      }
      finally
      {
        // The finally block closes the result set even when open or getNextRow throws, before the
        // exception leaves open().
        ars.close();
      }
      if ( isHAInstalled )
      {
        // HA Services are present
        HACtrVSO haVSO = new
          HACtrVSO(MessageText.getString("DNAME_HA_SERVIES"), getSORef());
        haVSO.setServerState(haServerMode);
        panelVSOs.addElement( haVSO );
      }
      
      
      // add EJB Services logical folder if EJB installed
      String  sEJBInstalled = new String();
      // Stays false for servers older than 12.5, because the EJB query is not run for them.
      boolean isEJBInstalled = false;
      connection = (ASConnection)getConnection();
      if ( isVersionAtLeast(connection.getServerVersion(), 12, 5) )
      {
        ars = new ASResultSet(connection);
        sEJBInstalled = "";
        try
        {
        ars.open(rb.getString("EJB_INSTALLED_YESNO"));
        while ( ars.getNextRow() )
        {
          try
          {
            // Any row with "1" in column 5 sets the flag, and later rows never clear it; an
            // unreadable column ends the scan and keeps what was found.
            sEJBInstalled  = ars.getColumnString(5);
          }
          catch( Exception e )
          {
            break;                
          }          

          // column 5 holds "1" when EJB services are installed
          if ( sEJBInstalled.compareTo("1") == 0 )
            isEJBInstalled = true;
        }
        }
        finally
        {
          ars.close();
        }
      }      
      if ( isEJBInstalled )
      {
          //EJB Services are present
        EJBsCtrVSO ejbVSO = new
          EJBsCtrVSO(MessageText.getString("DNAME_SERVER_EJB"), getSORef());        
        panelVSOs.addElement( ejbVSO );
      }
      

      
    return panelVSOs.elements();
  }

  /**
   * Removes the connection from this list first, then notifies the parent. Vector.removeElement
   * drops only the first equal entry and does nothing when the connection is absent, but the
   * parent is notified either way.
   */
  synchronized void removeConnection(ASConnection conn)
    throws Exception
  {
    // Remove the connection from my list of connections.
    _openConnections.removeElement(conn);

    // Inform my parent that this connection has been removed.
    ((TopVSO)getVSOforParent()).removeConnection(conn);
  }

  /**
   * Clears the list without notifying the parent, unlike removeConnection; afterwards
   * getFirstOpenConnection returns null until a connection is added.
   */
  synchronized void resetConnections()
  {
    _openConnections.removeAllElements();
  }

  /**
   * Reads the digits before the first dot as major and the digits before the second dot as minor,
   * stopping at the second dot or any other non-digit. So "12.5.1" gives 12 and 5, "12" gives 12
   * and 0, and an empty string gives 0 and 0. The comparison is numeric, so against 12 and 5,
   * "12.10" passes and "11.9" fails.
   */
  static boolean isVersionAtLeast(String sVersion, int major, int minor)
  {
    int[] num = new int[2];
    int part = 0;
    for (int i = 0; i < sVersion.length() && part < 2; i++)
    {
      char c = sVersion.charAt(i);
      if (c >= '0' && c <= '9') num[part] = num[part] * 10 + (c - '0');
      else if (c == '.') part++;
      else break;
    }
    return num[0] > major || (num[0] == major && num[1] >= minor);
  }
}
