package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 *	Represents a view RSO of type - ConnectionVSO.
 *
 */
public class ConnectionVSO extends ReplicationStatusVSO
{
	/**
	 *	Creates a ConnectionVSO with the preferred reference object type.
	 *
	 *	@param name
	 *		The name of the object.
	 *	@param reference
	 *		The reference object.
	 */
	public ConnectionVSO ( String name, SORef reference )
	{
		// This constructor is for a connection identified by its reference.
		super ( name, reference );
	}

	/**
	 *	Creates a ConnectionVSO with the default reference object.
	 *
	 *	@param name
	 *		The name of the object.
	 *	@param parent
	 *		The parent object of this view.
	 */
	public ConnectionVSO ( String name, VSOBase parent )
	{
		// This constructor is for a connection reached through a parent view.
		super ( name, parent );
	}

	/**
	 *	Create a new ConnectionRSO object with the specified reference object.
	 *
	 *	@param reference
	 *		The reference object.
	 */
	public RSOBase createInstance ( SORef reference )
	{
		// Every cast in this class expects thisRSO() to return a ConnectionRSO, which is the type
		// built here.
		return ( new ConnectionRSO ( reference ) );
	}
	
	/**
	 *	Formats Connection name ( serverName.databaseName ). This method
	 *	serves as a wrapper to the ConnectionRSO.formatName () method,
	 *	since ConnectionRSO is not visible outside the package.
	 *
	 *	@param server
	 * 		String containing connection's server name.
	 *	@param database
	 * 		String containing connection's database name.
	 */
	public static String formatName ( String server, String database )
	{
		// Same precondition as the delegated method: the server and database must both be non-null
		// and non-empty. "SRV1" and "pubs2" give "SRV1.pubs2".
		return ( ConnectionRSO.formatName ( server, database ) );
	}
	
	/**
	 *	Returns the kind of Connection ( primary or replicate )
	 *
	 *	@return
	 *		A String object.
	 */
	public String getConnectionType ()
	{
		// The value is "PRI", "REP", or null if the type was never loaded or set.
		return ( ((ConnectionRSO) thisRSO ()).getConnectionType () );
	}

	/**
	 *	Returns the name of the database.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getDatabase ()
	{
		return ( ((ConnectionRSO) thisRSO ()).getDatabase () );
	}
	
	/**
	 *	Returns the name of the last commit table.
	 *
	 *	@return
	 *		A String object
	 */
	public String getLastCommitTable ()
	{
		return ( ((ConnectionRSO) thisRSO ()).getLastCommitTable () );
	}

	/**
	 *	Returns the name of the log locator.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getLogLocator ()
	{
		return ( ((ConnectionRSO) thisRSO ()).getLogLocator () );
	}
	/**
	 *	Returns the name of the replication maintenance user.
	 *
	 *	@return
	 *		A String object
	 */
	public String getMaintUser ()
	{
		return ( ((ConnectionRSO) thisRSO ()).getMaintUser () );
	}

	/**
	 *	Returns the name of the data server.  This method serves as
	 *	a convenient wrapper for the ConnectionRSO.getServer () method.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getServer ()
	{
		// The result may be null until a server is set or loaded.
		ConnectionRSO	rso = (ConnectionRSO) thisRSO ();
		return rso.getServer ();
	}
	
	/**
	 *	Returns the display string for the type of the connection,
	 *	primary or replicate.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getTypeString ()
	{
		return ( ((ConnectionRSO) thisRSO ()).getTypeString () );
	}

	/**
	 *	Indicates if connection is of type Primary.
	 *
	 *	@return
	 *		A boolean.
	 */
	public boolean isPrimary ()
	{
		return ( ((ConnectionRSO) thisRSO ()).isPrimary () );
	}

	/**
	 *	Indicates if connection is of type Replicate.
	 *
	 *	@return
	 *		A boolean.
	 */
	public boolean isReplicate ()
	{
		return ( ((ConnectionRSO) thisRSO ()).isReplicate () );
	}
	
	/**
	 *	Resumes the connection through a background command dialog.
	 *
	 *	@param frame
	 *		The Frame that owns the created dialog(s).
	 */
	public void resume ( Frame frame ) throws Exception
	{
		((ConnectionRSO) thisRSO ()).resume ( frame );
	}
	
	/**
	 *	Sets the database name.
	 *
	 *	@param database
	 *		The new database name.
	 */
	public void setDatabase ( String database )
	{
		((ConnectionRSO) thisRSO ()).setDatabase ( database );
	}

	/**
	 *	Sets the maint user name.
	 *
	 *	@param maintUser
	 *		The new maint user name.
	 */
	public void setMaintUser ( String maintUser )
	{
		((ConnectionRSO) thisRSO ()).setMaintUser ( maintUser );
	}

	/**
	 *	Sets the connection name.
	 *
	 *	@param name
	 *		The new name.
	 *	@exception RLException
	 *		The name duplicates the name of another component object.
	 */
	public void setName ( String name ) throws Exception
	{
		((ConnectionRSO) thisRSO ()).setName ( name );
	}
	
	/**
	 * Flag the connection type as Primary.
	 */
	public void setPrimaryConnType ()
	{
		// This only changes the in-memory type. The choice of create, drop, resume and suspend
		// statements follows it.
		ConnectionRSO	c = (ConnectionRSO) thisRSO ();
		c.setPrimaryConnType ();
	}
	
	/**
	 * Flag the connection type as Replicate.
	 */
	public void setReplicateConnType ()
	{
		ConnectionRSO	c = (ConnectionRSO) thisRSO ();
		c.setReplicateConnType ();
	}

	/**
	 *	Sets the data server name.
	 *
	 *	@param server
	 *		The new data server name.
	 */
	public void setServer ( String server )
	{
		ConnectionRSO	rso = (ConnectionRSO) thisRSO ();
		rso.setServer ( server );
	}
	
	/**
	 *	Suspends the connection through a background command dialog.
	 *
	 *	@param frame
	 *		The Frame owning the dialog.
	 **/
	public void suspend ( Frame frame ) throws Exception
	{
		((ConnectionRSO) thisRSO ()).suspend ( frame );
	}
	
	/**
	 *	Returns the names of the Replicate Connections for a given DDB
	 *	name.  This method is a wrapper for the
	 *	ConnectionRSO.getReplicateConnections () method, since
	 *	ConnectionRSO is not visible outside the package.
	 *
	 *	@param connection
	 *		The ASConnection instance.
	 *	@param ddbName
	 *		The String object of the DDB name.
	 *	@return
	 *		A Vector object of connection names.
	 *	@exception SQLException
	 *		Errors associated with the SQL communication.
	 */
	public static Vector getReplicateConnections (
		ASConnection connection, String ddbName )
		throws SQLException
	{
		// A SQLException with state JZ0R2 yields the names collected so far, or an empty Vector.
		// Any other SQLException reaches the caller unwrapped.
		return ( ConnectionRSO.getReplicateConnections ( connection, ddbName ) );
	}
}
