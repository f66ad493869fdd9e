package sybase.scp.ase.so;

import com.sybase.jaguar.management.JListenerProfile;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.bo.ASEProvider;

/** 
 *the EJBsCtr RSO. This RSO holds the required methods for representing 
 *a EJBsCtr folder. Non-mandatory methods are available to override.
 */
class EJBsCtrRSO extends RSOBaseContainer
{
        /**
         * Starts empty and is filled by open from the EJB_SERVER_LOGICAL_NAME query. If addServer
         * runs before open, the empty name is put into its queries.
         */
        private String EJBServerLogicalName = new String("");

	
	/**
	 * Constructor for creating <i>EJBsCtrRSO</i>. 
	 * @param 	sref	The SORef for RSO.
	 */
	 
	public EJBsCtrRSO(final SORef sref)
	{
		super(sref);
		sqlInit();
	}
	public void addServer(String serverName,String port, sctBaseContainer parent) throws Exception
	{

		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");

		String query = null;	
		// parent must be an sctBaseItem whose provider is an ASEProvider, or this throws
		// ClassCastException.
		JRepository jaguarRepos = 
					((ASEProvider)((sctBaseItem) parent).getProvider()).getJaguarRepository();
		// Create a new server
		
		JServer jaguarServer = new JServer(serverName, jaguarRepos);
		
		// create a new listerner profile
		ASConnection nc = (ASConnection)getConnection();
		// The profile name joins the server name and port with an underscore: "Srv1" and "9000"
		// give "Srv1_9000".
		JListenerProfile _JServerListenerProfile = new JListenerProfile(
																		serverName + "_" + port,
																		jaguarRepos
																	   );

		// The listener uses IIOP on the given port and on the host reported by the provider.
		String protocol = "iiop";
		_JServerListenerProfile.setProtocol(protocol);
		_JServerListenerProfile.setPort(port);
		_JServerListenerProfile.setHost(((ASEProvider)((sctBaseItem) parent).getProvider()).getJaguarHost());
		jaguarServer.addListener(_JServerListenerProfile);
		// The repository is saved before any command runs, so if a later command fails, the server
		// and listener stay saved.
		jaguarRepos.save();

		// ASE alter 
		query = ASQueryParser.parseQuery(
				(String) bundle.getObject("SQL_ADD_EJB_SERVER"), new String[] {EJBServerLogicalName, serverName});
		// After the add, the EJB server is stopped and then started again, in that order. A
		// failing command throws and the remaining ones do not run.
		nc.executeCommand(query);
		// Stop EJB Servers
		query = ASQueryParser.parseQuery(
			(String) bundle.getObject("EJB_STOP"), new String[] {EJBServerLogicalName});
		nc.executeCommand(query);
		// start EJB Server
		query = ASQueryParser.parseQuery(
			(String) bundle.getObject("EJB_START"), new String[] {EJBServerLogicalName});
		nc.executeCommand(query);

			
		return ;
	}

	/**
	 * The Create callback. This is called by the <i>sybase.scf.so or sybase.scf.bo
	 * layer</i> to enable the caller to perform the required
	 * actions before creating the RSO.
	 */
	public void doCreate()
	{
		return;
	}
	/**
	 * The Deploy callback. Called after an RSO is sucessfully 
	 * created, is registered within the Hierarchy Maintainer and
	 * then <i>doDeploy()</i> is called for the RSO.
	 */
	public void doDeploy()
	{
	}
	/** 
	 * The doGetItem callback. This callback is responsible
	 * for retrieving the RSO or creating an RSO. 
	 * @param		itemName	Name of the VSO to be obtained
	 */	
	public VSOBase doGetItem(final String itemName) throws NoSuchObjectException
	{
		// No child lookup by name is supported; every name returns null rather than throwing.
		return null;
	}
	/**
	 * The doLoad callback. This callback is called by the <i>sct layers</i>
	 * now used for creating this RSO.
	 * @param	objs	The object array
	 */	
	public void doLoad(Object objs)
	{
		return;
	}
	
	/**
	 * Called by the <i>sybase.scf.so or sybase.scf.bo layer</i>
	 * before initiating <i>doLoad</i>. 
	 * @throws	NoSuchObjectException	Base class
	 */
	public void doLoad() throws NoSuchObjectException
	{
		return;
	}

	/**
	 * The doRemove callback. This callback is called by the <i>
	 * sctMantainer</i> now used for removing this RSO.
	 */
	public void doRemove()
	{
		return;
	}

	/**
	 * Retrieves the display name of the EJBsCtr folder. 
	 * @return	The the display name
	 */
	protected String getDisplayName()
	{
		return MessageText.getString("DNAME_SERVER_EJB");
	}
	/** 
	 * Gets the VSO instance for this RSO, can also be overridden by subclasses.
	 * @return	The VSO instance for this RSO
	 */
	protected VSOBase getNewVSO()
	{
			return new EJBsCtrVSO(getName(), getParentRef());
	}
	/**
	 * Retrieves the logical name for the EJB Server.
	 * @return	The string specifying EJB Server Logical Name
	 */
	public String getServerLogicalName()
	{
		return EJBServerLogicalName;
	}

	
	/**
	 * opens the contained objects (VSOs).
	 * @param	flags	Currently this param is not used
	 * @return	Child VSOs of EJBsCtr folder
	 * @throws	Exception	Passed on from sql server
	 */
	public Enumeration open(int flags) throws Exception
	{
		// Templates are read from the bundle on every call rather than kept in fields.
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");

		ASConnection nc = (ASConnection)getConnection();
		
		// Get the Logical Name of the EJB Server
		ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		try {
		rs.open(
		(String) bundle.getObject("EJB_SERVER_LOGICAL_NAME"));
	
		// If several rows come back, the last one wins. If none come back, the name keeps its
		// previous value, which is initially "".
		while (rs.getNextRow())
		{
		//Store the Logical Name of the EJB Server
			EJBServerLogicalName = rs.getColumnString(1);
		}
		} finally {
			rs.close();
		}
		// Find out the Status of EJB Server

	
		String query2 = ASQueryParser.parseQuery(
			(String) bundle.getObject("EJB_IS_SERVER_UP"), new String[] { EJBServerLogicalName} );
		boolean status = false ;
		// The up or down state comes from the EJB_IS_SERVER_UP call and is given to the child VSO.
		status = rs.executeSPWithoutResultSet_EJB_UP(query2);
		int totalRows = 0;
		rs.open(
		(String) bundle.getObject("EJB_SERVER_NAME"));
		Vector vect = new Vector();

		EJBServerVSO v = null;

		String namePartition = new String("");
                  
		try {
		// Only the first row is used, so the folder shows at most one server.
		if (rs.getNextRow())
		{
			String[] columns = rs.getColumnsAsArray();
			namePartition = columns[0];
			v = new EJBServerVSO(columns[0], getSORef());
			v.setServerName(namePartition);
			v.setState(status);
		}
		// Get the Port Number of the EJB Server
		if (v != null)
		{
			rs.close();
			query2 = ASQueryParser.parseQuery(
			(String) bundle.getObject("EJB_GET_SERVER_PORT"), new String[] { namePartition} );
			rs.open(query2);
			String portNumber = new String("");
	
			// If no port row comes back, the port on the VSO is not set.
			if (rs.getNextRow())
			{
				String[] columns = rs.getColumnsAsArray();
				v.setPortNumber(columns[0]);
			}
			rs.close();
			vect.addElement(v);
		}
		} finally {
			rs.close();
		}
		// The enumeration is empty when the server name query returns no row.
		return vect.elements();
	}

	/**
	 * Load all the SQL templates
	 */
	protected void sqlInit ()
	{
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
		
	}

}
