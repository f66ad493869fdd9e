package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLException;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.util.RLBackgroundCmdDlg;
import sybase.scp.ase.util.RLDebug;

/**
 *  Represents a persistent RSO of type - ConnectionRSO.
 *
 */
class ConnectionRSO extends ReplicationStatusRSO
{
	
	/** Data Server name of connection.*/
	protected String	_DS = null;

	/** Database name of connection.*/
	protected String	_DB = null;

	/** Identifies Primary or Replicate connection.*/
	protected String	_connType;

	/** Name of commit table.*/
	protected String	_lastCommitTable = null;

	/** Replication Maintenance User for connection.*/
	protected String	_maintUser = null;

	/** Name of log locator.*/
	protected String	_logLocator = null;
	

	/**
	 *	Creates an ConnectionRSO instance with the default reference object.
	 *
	 *	@param reference
	 *		The reference object.
	 */
 	public ConnectionRSO ( SORef reference )
	{
		super ( reference );
	}

	/**
	 *	Creates the entity represented by this reference. After the method has
	 *	successfully completed, the object should be loaded with
	 *	doLoad().
	 *
	 */
	public void doCreate () throws Exception
	{
		String	server = getServer ();
		RLDebug.assert__2 ( server != null && server.length () > 0,
				"Server name is null or blank" );
		String	database = getDatabase ();
		RLDebug.assert__2 ( database != null && database.length () > 0,
				"Database name is null or blank" );
		String	maintUser = getMaintUser ();
		RLDebug.assert__2 ( maintUser != null && maintUser.length () > 0,
				"Maintenance user is null or blank" );

		// Kept so the catch block can put back the old name if the rename or the SQL fails. The
		// object then keeps the name it had before the call.
		String	origName = getName ();
		try
		{
			// The name becomes "server.database" before the SQL runs, so a duplicate is rejected
			// here without touching the server. For example, "SRV1" and "pubs2" give "SRV1.pubs2".
			// A duplicate raises RLException, which the catch below wraps as MSG_CREATE_ERROR.
			setName ( formatName ( server, database ) );

			RLDebug.trace ( "Create Connection - " + getDisplayName () );
			ASConnection	c = (ASConnection) getConnection ();
			// The bundle statements are filled from this array by position: DDB, server, database,
			// then maintenance user. The cast requires this object to be an RLContainerRSO.
			String[]	params = { ((RLContainerRSO)this).getDDB (),
					server, database, maintUser };
			ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
			String	sql = null;
			if ( isPrimary () )
			{
				// A maintenance user equal to the localized default selects the _DEF_USER variant
				// of the statement. Every other user selects the plain one.
				if ( maintUser.equals (
					MessageText.getString ( "REP_CONN_DEFAULT_USER" ) ) )
				{
					sql = (String) res.getObject (
						"CREATE_PRIMARY_CONN_DEF_USER" );
				}
				else
				{
					sql = (String) res.getObject (
						"CREATE_PRIMARY_CONN" );
				}
			}
			else if ( isReplicate () )
			{
				if ( maintUser.equals (
					MessageText.getString ( "REP_CONN_DEFAULT_USER" ) ) )
				{
					sql = (String) res.getObject (
						"CREATE_REPLICATE_CONN_DEF_USER" );
				}
				else
				{
					sql = (String) res.getObject (
						"CREATE_REPLICATE_CONN" );
				}
			}
			else
			{
				RLDebug.assert__2 ( false, "Invalid Connection Type" );
			}
			c.executeCommand ( ASQueryParser.parseQuery ( sql, params ) );
			return;
		}
		catch ( Exception ecp )
		{
			SCException	e = new SOException ( "MSG_CREATE_ERROR" );

			//	Insert the name of the connection that could not be created.
			e.setArguments ( getDisplayName () );

			e.chainException ( ecp );

			//	Restore original name if it has changed.
			if ( !getName ().equals ( origName ) )
				setName ( origName );

			throw e;
		}
	}

	/**
	 *	Does nothing.
	 */
	public void doDeploy ()
	{
		return;
	}

	/**
	 *	Returns a PublicationVSO for a Primary connection or a
	 *	SubscriptionVSO for a Replicate connection.
	 *
	 *	@param name
	 *		The name of the object.
	 *	@return
	 *		The item object, or null for an invalid connection type.
	 */
	public VSOBase doGetItem ( String name ) throws NoSuchObjectException
	{
		VSOBase	vso = null;
		if ( isPrimary () )
			vso = new PublicationVSO ( name, getSORef () );
		else if ( isReplicate () )
			vso = new SubscriptionVSO ( name, getSORef () );
		else
		{
			RLDebug.assert__2 ( false, "Invalid Connection Type" );
		}
		return vso;
	}

	/**
	 *	Does nothing.
	 */
	public void doLoad () throws NoSuchObjectException
	{
		return;
	}

	/**
	 *	Loads an instance from the current position of the specified
	 *	result set. Loads domain attributes and component objects.
	 *
	 *	@param r
	 *		The current ResultSet.
	 */
	public void doLoad ( Object r ) throws SQLException
	{
		RLDebug.assert__2 ( r != null, "Null result set" );
		ASResultSet	r1 = (ASResultSet) r;

		ReplicationStatusRSO r2 = this;

		// If connection type is not `PRI` or `REP`, then the SQL
		// resources are faulty and the result set cannot be trusted.
		_connType = r1.getColumnString ( RLSQLResourceBundle.CONN_TYPE_COL );
		// _connType and, below, _DS and _DB are stored before they are checked. A row that fails a
		// check still leaves those fields changed.
		if ( !isPrimary () && !isReplicate () )
		{
			String msg = MessageText.getString (
				"ERR_INVALID_SQL_CONN_TYPE_FLD" );
			throw new SQLException ( msg );
		}

		// If data server name or database name is null or zero length,
		// then the SQL resources are faulty and the result set cannot
		// be trusted.
		_DS = r1.getColumnString ( RLSQLResourceBundle.CONN_DS_COL );
		_DB = r1.getColumnString ( RLSQLResourceBundle.CONN_DB_COL );
		if ( _DS == null || _DS.length () == 0 ||
			_DB == null || _DB.length () == 0 )
		{
			String	msg =
				MessageText.getString ( "ERR_INVALID_SQL_CONN_FLD" );
			throw new SQLException ( msg );
		}

		// The maintenance user, commit table and log locator are not checked, so any of them may
		// be null or empty after a load.
		_lastCommitTable = r1.getColumnString ( RLSQLResourceBundle.CONN_LASTCOMMIT_PROXY_COL );
		_maintUser = r1.getColumnString ( RLSQLResourceBundle.CONN_MAINT_USER_COL );
		_logLocator = r1.getColumnString ( RLSQLResourceBundle.CONN_RESTART_LOCATOR_COL );

		// If state is not one of STATUS_UP, STATUS_DOWN, STATUS_ERRORED or
		// STATUS_SUSPECT, then the SQL resources are faulty and the result
		// set cannot be trusted.
		int	state = r1.getColumnInt ( RLSQLResourceBundle.CONN_STATUS_COL );
		// The state is stored only after it passes this check. A rejected row leaves the previous
		// state in place.
		if ( state != RLSQLResourceBundle.STATUS_UP && state != RLSQLResourceBundle.STATUS_DOWN && state != RLSQLResourceBundle.STATUS_ERRORED && state != RLSQLResourceBundle.STATUS_SUSPECT )
		{
			String	msg = MessageText.getString (
				"ERR_INVALID_SQL_SUB_STATUS_FLD" );
			throw new SQLException ( msg );
		}
		// The value is one of the four status codes, as checked above.
		r2.setState ( state );

		r2.setReasonCode ( r1.getColumnString ( RLSQLResourceBundle.CONN_STATUS_DESC_COL ) );

		return;
	}

	/**
	 *	Deletes the connection from persistent storage. After successfully
	 *	completing, the object is no longer valid, and will need to be
	 *	recreated to work with again.
	 *
	 */
	public void doRemove () throws Exception
	{
		RLDebug.trace ( "Delete Connection - " + getDisplayName () );
		try
		{
			String[]	params = { ((RLContainerRSO)this).getDDB (),
				getServer (), getDatabase () };
			ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
			String	sql = null;
			if ( isPrimary () )
			{
				sql = (String) res.getObject ( "DROP_PRIMARY_CONN" );
			}
			else if ( isReplicate () )
			{
				sql = (String) res.getObject ( "DROP_REPLICATE_CONN" );
			}
			else
			{
				RLDebug.assert__2 ( false, "Invalid Connection Type" );
			}

			String s = ASQueryParser.parseQuery ( sql, params );

			ASConnection	c = (ASConnection) getConnection ();
			c.executeCommand ( s );
		}
		catch ( Exception ecp )
		{
			SCException	e = new SOException ( "MSG_DELETE_ERROR" );
			// The error carries the stored name, whereas doCreate's error carries the display
			// name.
			e.setArguments ( getName () );

			e.chainException ( ecp );
			throw e;
		}

		return;
	}
	
	/**
	 *	Formats Connection name ( serverName.databaseName ).
	 *
	 *	@param server
	 * 		String containing connection's server name.
	 *	@param database
	 * 		String containing connection's database name.
	 */
	public static String formatName ( String server, String database )
	{
		// Both parts must be non-empty, so the result always contains at least one character on
		// each side of the dot.
		RLDebug.assert__2 ( server != null && server.length () > 0,
			"Invalid data server name" );
		RLDebug.assert__2 ( database != null && database.length () > 0,
			"Invalid database name" );

		return ( server + "." + database );
	}
	
	/**
	 *	Returns the kind of Connection ( primary or replicate )
	 *
	 *	@return
	 *		A String object.
	 */
	public String getConnectionType ()
	{
		return ( _connType );
	}

	/**
	 *	Returns the name of the database.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getDatabase ()
	{
		return ( _DB );
	}

	/**
	 *	Returns the connection name as serverName.databaseName.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getDisplayName ()
	{
		// This name is built from the server and database fields, not from the stored name. Before
		// either is set it yields "null.null".
		return ( _DS + "." + _DB );
	}

	/**
	 *	Returns the name of the last commit table.
	 *
	 *	@return
	 *		A String object
	 */
	public String getLastCommitTable ()
	{
		return ( _lastCommitTable );
	}

	/**
	 *	Returns the name of the log locator.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getLogLocator ()
	{
		return ( _logLocator );
	}

	/**
	 *	Returns the name of the replication maintenance user.
	 *
	 *	@return
	 *		A String object
	 */
	public String getMaintUser ()
	{
		return ( _maintUser );
	}

	/**
	 * 	Creates a new ConnectionVSO.
	 */
	protected VSOBase getNewVSO ()
	{
		return ( new ConnectionVSO ( getName (), getParentRef () ) );
	}

	/**
	 *	Returns the list of publications for a given Primary
	 *	Connection.
	 */
	protected Vector getPublications () throws Exception
	{
		Vector	pSet = new Vector ();

		String[]	params = { ((RLContainerRSO)this).getDDB (),
			getServer (), getDatabase () };

		ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
		String	sql = (String) res.getObject ( "QUERY_PUBLICATIONS" );
		RLDebug.assert__2 ( sql != null && sql.length () > 0,
			"Invalid SQL Resource" );
		String	s = ASQueryParser.parseQuery ( sql, params );

		ASResultSet	r = new ASResultSet ( (ASConnection) getConnection () );
		try
		{
			r.open ( s );
			while ( r.getNextRow () )
			{
				String	name = r.getColumnString ( RLSQLResourceBundle.PUB_NAME_COL );

				if ( name == null || name.length () == 0 )
				{
					String	msg =
						MessageText.getString (
						"ERR_INVALID_SQL_PUB_NAME_FLD" );
					// A SQLException built from a message alone has a null SQLState. It therefore
					// never matches JZ0R2 and always surfaces as MSG_OPEN_ERROR.
					throw new SQLException ( msg );
				}

				VSOBase	vso = new PublicationVSO ( name, getSORef () );
				// The view loads itself from the current row, so it must run before getNextRow
				// moves on.
				vso.load ( r );

				pSet.addElement ( vso );
			}
		}
		catch ( SQLException ecp )
		{
			// A SQLException with state JZ0R2 ends the read quietly. The rows already collected
			// are returned, and none at all gives an empty Vector. Any other state is wrapped as
			// MSG_OPEN_ERROR.
			if ( "JZ0R2".equals ( ecp.getSQLState () ) == false )
			{
				SCException	e = new SOException ( "MSG_OPEN_ERROR" );
				e.setArguments ( getName () );
				e.chainException ( ecp );
				throw e;
			}
		}
		catch ( Exception ecp )
		{
			SCException	e = new SOException ( "MSG_OPEN_ERROR" );
			e.setArguments ( getName () );
			e.chainException ( ecp );
			throw e;
		}
		finally
		{
			// Ensure the result set is closed.
			try
			{
				// A failure while closing is swallowed so that it cannot replace the exception or
				// result of the try block.
				r.close ();
			}
			catch ( SQLException e )
			{
			}
		}

		return pSet;
	}

	/**
	 *	Returns the names of the Replicate Connections for a given DDB
	 *	name.
	 */
	public static Vector getReplicateConnections (
		ASConnection connection, String ddbName )
		throws SQLException
	{
		Vector	rSet = new Vector ();

		String[]	params = { ddbName };

		ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
		String	sql = (String) res.getObject ( "QUERY_REP_CONNECTIONS" );
		String	s = ASQueryParser.parseQuery ( sql, params );

		ASResultSet	r = new ASResultSet ( connection );
		try
		{
			r.open ( s );
			while ( r.getNextRow () )
			{
				String	DS = r.getColumnString ( RLSQLResourceBundle.CONN_DS_COL );
				if ( DS == null || DS.length () == 0 )
				{
					String	msg =
						MessageText.getString ( "ERR_INVALID_SQL_CONN_FLD" );
					throw new SQLException ( msg );
				}

				String	DB = r.getColumnString ( RLSQLResourceBundle.CONN_DB_COL );
				if ( DB == null || DB.length () == 0 )
				{
					String	msg =
						MessageText.getString ( "ERR_INVALID_SQL_CONN_FLD" );
					throw new SQLException ( msg );
				}
				// These are bare names, not view objects. The rows must supply the server in
				// CONN_DS_COL and the database in CONN_DB_COL.
				String	name = ConnectionVSO.formatName ( DS, DB );
				rSet.addElement ( name );
			}
		}
		catch ( SQLException ecp )
		{
			// The JZ0R2 state is not treated as an error.
			if ( "JZ0R2".equals ( ecp.getSQLState () ) == false )
			{
				// The exception is rethrown unwrapped, unlike getPublications and
				// getSubscriptions, which wrap it as MSG_OPEN_ERROR.
				throw ecp;
			}
		}
		finally
		{
			// Ensure the result set is closed.
			try
			{
				r.close ();
			}
			catch ( SQLException e )
			{
			}
		}

		return rSet;
	}

	/**
	 *	Returns the name of the data server.
	 *
	 *	@return
	 *		A String object.
	 */
	public String getServer ()
	{
		return ( _DS );
	}

	/**
	 *	Returns the list of subscriptions for a given Replicate
	 *	Connection.
	 */
	protected Vector getSubscriptions () throws Exception
	{
		Vector	sSet = new Vector ();

		String[]	params = { ((RLContainerRSO)this).getDDB (),
			getServer (), getDatabase () };

		ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
		String	sql = (String) res.getObject ( "QUERY_SUBSCRIPTIONS" );
		RLDebug.assert__2 ( sql != null && sql.length () > 0,
			"Invalid SQL Resource" );
		String	s = ASQueryParser.parseQuery ( sql, params );

		ASResultSet	r = new ASResultSet ( (ASConnection) getConnection () );
		try
		{
			r.open ( s );
			while ( r.getNextRow () )
			{
				String	name = r.getColumnString ( RLSQLResourceBundle.SUB_NAME_COL );

				if ( name == null || name.length () == 0 )
				{
					String	msg =
						MessageText.getString (
						"ERR_INVALID_SQL_SUB_NAME_FLD" );
					throw new SQLException ( msg );
				}

				VSOBase	vso = new SubscriptionVSO ( name, getSORef () );
				vso.load ( r );

				sSet.addElement ( vso );
			}
		}
		catch ( SQLException ecp )
		{
			if ( "JZ0R2".equals ( ecp.getSQLState () ) == false )
			{
				SCException	e = new SOException ( "MSG_OPEN_ERROR" );
				e.setArguments ( getName () );
				e.chainException ( ecp );
				throw e;
			}
		}
		catch ( Exception ecp )
		{
			SCException	e = new SOException ( "MSG_OPEN_ERROR" );
			e.setArguments ( getName () );
			e.chainException ( ecp );
			throw e;
		}
		finally
		{
			// Ensure the result set is closed.
			try
			{
				r.close ();
			}
			catch ( SQLException e )
			{
			}
		}

		return sSet;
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
		String	s = null;
		if ( isPrimary () )
		{
			s = MessageText.getString ( "DISP_PRIMARY_CONN" );
		}
		else if ( isReplicate () )
		{
			s = MessageText.getString ( "DISP_REPLICATE_CONN" );
		}
		else
		{
			RLDebug.assert__2 ( false, "Invalid Connection Type" );
		}
		return ( s );
	}

	/**
	 *	Indicates if connection is of type Primary.
	 *
	 *	@return
	 *		A boolean.
	 */
	public boolean isPrimary ()
	{
		boolean result = false;

		if ( _connType != null )
		{
			// The match is exact and case-sensitive, and a null type yields false. This lets a
			// connection whose type is unset answer false to both type tests.
			result = _connType.equals ( "PRI" );
		}

		return ( result );
	}

	/**
	 *	Indicates if connection is of type Replicate.
	 *
	 *	@return
	 *		A boolean.
	 */
	public boolean isReplicate ()
	{
		boolean result = false;

		if ( _connType != null )
		{
			result = _connType.equals ( "REP" );
		}

		return ( result );
	}

	/**
	 *	Opens the connection and returns its publications or
	 *	subscriptions.
	 *
	 *	@param maxRows
	 *		Not used.
	 */
	public Enumeration open ( int maxRows ) throws Exception
	{
		Vector	res = null;
		if ( isPrimary () )
		{
			RLDebug.trace ( "Open Primary Connection - " + getDisplayName () );
			res = getPublications ();
		}
		else if ( isReplicate () )
		{
			RLDebug.trace (
				"Open Replicate Connection - " + getDisplayName () );
			res = getSubscriptions ();
		}
		else
		{
			RLDebug.assert__2 ( false, "Invalid Connection Type" );
		}
		return ( res.elements () );
	}
	
	/**
	 *	Resumes the connection through a background command dialog.
	 *
	 *	@param frame
	 *		The Frame that owns the created dialog(s).
	 */
	public void resume ( Frame frame ) throws Exception
	{
		RLDebug.assert__2 ( frame != null, "Null frame parameter" );

		String[]	params = { ((RLContainerRSO)this).getDDB (),
			getServer (), getDatabase () };

		ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
		String	sql = null;
		if ( isPrimary () )
		{
			// Only a primary connection takes the primary statement. Every other type, including
			// an unset one, takes the replicate statement.
			sql = (String) res.getObject ( "RESUME_PRIMARY_CONN" );
		}
		else
		{
			sql = (String) res.getObject ( "RESUME_REPLICATE_CONN" );
		}
		RLDebug.assert__2 ( sql != null && sql.length () > 0,
			"Invalid SQL Resource" );
		String	s = ASQueryParser.parseQuery ( sql, params );

		// Set up parameters for query substitution.
		params = new String[1];
		// params is reused for the message text. MSG_RESUME_CONN receives the display name as its
		// only argument.
		params[0] = getDisplayName ();

		String	spMessage = MessageText.getString ( "MSG_RESUME_CONN" );
		spMessage = ASQueryParser.parseQuery ( spMessage, params );

		RLBackgroundCmdDlg	p = new RLBackgroundCmdDlg ( frame );
		p.init ( (RLBase) getNewVSO (), s,
			MessageText.getString ( "DISP_RESUME_TITLE" ), spMessage );
		return;
	}
	
	/**
	 *	Sets the database name.
	 *
	 *	@param database
	 *		The new database name.
	 */
	public void setDatabase ( String database )
	{
		RLDebug.assert__2 ( database != null,
			"Attempting to set database name to null." );
		RLDebug.assert__2 ( database.length () > 0,
			"Attempting to set blank database name." );
		_DB = database;
	}

	/**
	 *	Sets the maint user name.
	 *
	 *	@param maintUser
	 *		The new maint user name.
	 */
	public void setMaintUser ( String maintUser )
	{
		_maintUser = maintUser;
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
		//	If the name is a duplicate, return an error.
		if ( nameExists ( name ) )
			throw new RLException ( "ERR_DUPLICATE_CONN" );

		// Reached only when the name is unused, so a duplicate leaves the current name unchanged.
		super.setSOName ( name );
	}

	/**
	 * Flag the connection type as Primary.
	 */
	public void setPrimaryConnType ()
	{
		_connType = "PRI";
	}

	/**
	 * Flag the connection type as Replicate.
	 */
	public void setReplicateConnType ()
	{
		_connType = "REP";
	}

	/**
	 *	Sets the data server name.
	 *
	 *	@param server
	 *		The new data server name.
	 */
	public void setServer ( String server )
	{
		RLDebug.assert__2 ( server != null,
			"Attempting to set data server name to null." );
		RLDebug.assert__2 ( server.length () > 0,
			"Attempting to set blank data server name." );
		_DS = server;
	}

	/**
	 *	Suspends the connection through a background command dialog.
	 *
	 *	@param frame
	 *		The Frame owning the dialog.
	 **/
	public void suspend ( Frame frame ) throws Exception
	{
		RLDebug.assert__2 ( frame != null, "Null frame parameter" );

		String[]	params = { ((RLContainerRSO)this).getDDB (),
			getServer (), getDatabase () };

		ResourceBundle	res = RLSQLResourceBundle.getSQLBundle ( "" );
		String	sql = null;
		if ( isPrimary () )
		{
			// Same rule as in resume: anything that is not primary suspends with the replicate
			// statement.
			sql = (String) res.getObject ( "SUSPEND_PRIMARY_CONN" );
		}
		else
		{
			sql = (String) res.getObject ( "SUSPEND_REPLICATE_CONN" );
		}
		RLDebug.assert__2 ( sql != null && sql.length () > 0,
			"Invalid SQL Resource" );
		String	s = ASQueryParser.parseQuery ( sql, params );

		// Set up parameters for query substitution.
		params = new String[1];
		params[0] = getDisplayName ();

		String	spMessage = MessageText.getString ( "MSG_SUSPEND_CONN" );
		spMessage = ASQueryParser.parseQuery ( spMessage, params );

		RLBackgroundCmdDlg	p = new RLBackgroundCmdDlg ( frame );
		p.init ( (RLBase) getNewVSO (), s,
			MessageText.getString ( "DISP_SUSPEND_TITLE" ), spMessage );
		return;
	}
}
