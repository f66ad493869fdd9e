package sybase.scp.ase.so;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Timer;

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
import sybase.scp.ase.util.RLStatusMonitor;

/**
 * Service-provider singleton for one ASE Replicator. Besides answering queries against the
 * distribution database, it owns a Swing timer whose ticks start or stop the status monitor and
 * drain the queue of VSOs pending refresh. It implements ActionListener only for that timer.
 */
class ReplicationRSO extends ReplicationStatusRSO implements ActionListener
{

	/**
	 * Registry parameter used to indicate if asynchronous status monitoring is 
	 * enabled for this service provider.
	 */
	private final static String MONITORING_PARM = "status_monitoring";

	/**
	 * Registry parameter used to indicate the delay between status monitor
	 * refresh cycles.
	 */
	private final static String MONITORING_DELAY_PARM = "monitor_delay";

	/**
	 * Default value for the status monitoring delay.
	 * The value is interpreted as seconds.
	 */
	private final static int DELAY_DEFAULT = 60;

	/**
	 * Keep track of the configured state for status monitoring.
	 */
	private boolean _statusMonitoring = false;

	/**
	 * Keep track of the configured status monitor refresh delay - in seconds.
	 */
	private int _monitorDelay = DELAY_DEFAULT;

	/**
	 * The Distribution Database
	 */
	private String _DDB = null;

	/**
	 * The refresh maintenance timer.
	 */
	private Timer _refreshTimer;

	/**
	 * The status monitor.
	 */
	private RLStatusMonitor _monitor = null;

	/**
	 * Objects pending refresh performed by the refresh timer.
	 */
	private Vector _refreshList;


	/**
	 * Construct the singleton for this ASE Replicator.
	 * @param	ref	    A reference to the service provider StateObject for
	 *					this ASE Replicator.
	 */
	public ReplicationRSO(SORef	ref)
	{
		super(ref);

		//	use a coalescing timer to provide my own maintenance cycle
		//	in order to perform timed refresh requests and to be able
		//	to restart the refresh cycle when monitor refresh requests
		//	arrive.  Starting the timer here guarantees an initial
		//	refresh request shortly after construction.
		_refreshTimer = new Timer(DELAY_DEFAULT * 1000, this);
		// A 1 ms initial delay makes the first tick fire right after start. Later ticks come every
		// DELAY_DEFAULT * 1000 = 60000 ms. The period is fixed here; a configured _monitorDelay
		// does not change it.
		_refreshTimer.setInitialDelay(1);
		// If ticks pile up while the event thread is busy, only one actionPerformed call is
		// delivered for them.
		_refreshTimer.setCoalesce(true);

		// Holds VSOs queued by refresh() and monitorRefresh() until refreshRepObjects() drains it.
		_refreshList = new Vector();
		_refreshTimer.start();
	}


	/**
	 * Satisfy the ActionListener interface for receiving timer event
	 * notifications.
	 * 	
	 * @param	ae				The ActionEvent from the timer.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Runs on the Swing event thread. Events from any other source are ignored.
		if (ae.getSource() == _refreshTimer) {
			//	pick up the server master connection
			ASConnection conn =
				(ASConnection)(((RSOBase)(this)).getConnection());

			//	terminate the monitor when the master connection is not
			//	open - regardless of the current monitoring state.
			if (!conn.isConnectionOpen()) {
				// Only the monitor is stopped; _statusMonitoring keeps its value. A later tick
				// that finds the connection open again therefore restarts the monitor.
				shutdownMonitor();
			}
			else {
				//	attempt a monitor start when monitoring is configured
				//	but the monitor is not running.
				if (getMonitoringFlag() && !isMonitorRunning()) {
					// startMonitor() does nothing while no distribution database is known.
					startMonitor();
				}

				//	execute the refresh process
				refreshRepObjects();
			}
		}
	}


	/**	
	 *	doCreate is called on an object when it is being created.
	 */
	public void doCreate()
	{
	}


	/**	
	 *	doDeploy is called on an object when it is being deployed.
	 */
	public void doDeploy()
	{
	}


	/**	
	 *	doGetItem returns a new connection VSO for the named item.
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException
	{
		// Each call builds a new ConnectionVSO under this provider's reference.
		return	new ConnectionVSO(name, super.getSORef());
	}


	/**	
	 *	doLoad is called on an object when it is being loaded.
	 */
	public void doLoad() throws NoSuchObjectException
	{
		//	initialize the replication distribution database

		//	load the replication SQL strings from the resource bundle
		String selectStmt = 
			(String)RLSQLResourceBundle.getSQLBundle("").
				getObject("QUERY_DDB");

		RLDebug.assert__2(selectStmt != null && selectStmt.length() > 0,
			"Invalid SQL Resource");

		//	allocate an ASE connection for executing embedded
		//	SQL statements
		ASResultSet rs =
			new ASResultSet((ASConnection)(((RSOBase)(this)).getConnection()));

		// The distribution database must be read before the registry lookups below, because
		// getConfigParm() binds getDDB() into its query. If it cannot be read, _DDB stays null:
		// open() then throws ERR_NO_DDB and no monitor is started.
		try
		{
			rs.open(selectStmt);
			rs.getNextRow();

			//	cache the distribution database for future use.
			_DDB = rs.getColumnString(1);

			RLDebug.trace("Distribution DB = " + _DDB);
		}
		catch (Exception e)
		{
			//	no distribution database could be determined.  Continue
			//	and check on the status monitoring scenario.
			_DDB = null;
		}
		finally
		{
			try { rs.close(); } catch (Exception e) { }
		}

		//	search the registry and sense the current status monitoring
		//	configuration - used to control the use of status monitors
		//	for this service provider.
		try
		{
			// A missing parameter comes back as "", and Boolean.valueOf("") is false. Only "true",
			// in any case, enables monitoring.
			_statusMonitoring =
				Boolean.valueOf(getConfigParm(MONITORING_PARM)).booleanValue();
		}
		catch (Exception e)
		{
			//	continue and check the monitor delay configuration.
			_statusMonitoring = false;
		}

		//	check for the status monitor delay parameter.  Assume the default
		//	value when it cannot be read.
		try
		{
			// A missing parameter gives "", so Integer.valueOf throws and the 60-second default
			// applies. Negative or zero values are accepted as read.
			_monitorDelay =
				Integer.valueOf(getConfigParm(MONITORING_DELAY_PARM)).intValue();
		}
		catch (Exception e)
		{
			_monitorDelay = DELAY_DEFAULT;
		}

		RLDebug.trace("ASE Replicator registry values for server: " +
			((RSOBase)(this)).getVSOforParent().getName());
		RLDebug.trace("Status Monitoring - " + getMonitoringFlag());
		RLDebug.trace("Status Monitor Delay - " + getMonitorDelay());

		// A successful start also writes "true" back to the registry via setMonitoringFlag().
		if (getMonitoringFlag())
			startMonitor();

	}


	/**	
	 *	doLoad more fully describes the load process.
	 */
	public void doLoad(Object obj)
	{
	}


	/**	
	 *	doRemove is called on an object when it is being removed.
	 */
	public void doRemove()
	{
		_refreshTimer.stop();
		shutdownMonitor();
	}


	/**
	 * Override the base finalize() function to shutdown the status monitor.
	 */
	protected void finalize() throws Throwable
	{
		// Stops the monitor if this object is collected while it is still running.
		shutdownMonitor();
		super.finalize();
	}


	/**
	 * Fetch the current configuration value for a particular Replication
	 * Server configuration parameter.
	 *
	 * @param	parm	Parameter name to be fetched.
	 *
	 * @return			Parameter value.
	 */
	public String getConfigParm(String parm) throws SQLException
	{
		RLDebug.assert__2((parm != null && parm.length() > 0),
			"Null or empty configuration parameter name");

		//	initialize the return result
		String parmValue = "";

		//	bind variables for replication parameter SQL statements
		String[] args = new String[2];
		args[0] = getDDB();
		args[1] = parm;

		//	load the replication SQL strings from the resource bundle
		String selectStmt = (String)RLSQLResourceBundle.getSQLBundle("").
			getObject("QUERY_REP_PARM_VALUE");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		ASResultSet rs = new ASResultSet(
			(ASConnection)(((RSOBase)(this)).getConnection()));

		try
		{
			rs.open(selectStmt);

			//	only the first row is used.  Results when the parameter
			//	is not found in the registry have to be handled by the caller.
			if (rs.getNextRow())
				parmValue = rs.getColumnString(RLSQLResourceBundle.REP_PARM_CURR_VAL);
		}
		catch (SQLException sqle)
		{
			//	correct meaning/interpretation assigned to the return
			//	code value is determined by the caller.
			if (!"JZ0R2".equals(sqle.getSQLState()))
				throw sqle;
		}
		finally
		{
			try { rs.close(); } catch (SQLException sqle) { }
		}

		return parmValue;
	}


	/**
	 * Fetch all current configuration values for this Replication Server
	 * from it's configuration registry.
	 *
	 * @return	Vector containing vectors of configuration values.
	 */
	public Vector getConfigParms() throws SQLException
	{
		Vector vParm = new Vector();

		//	bind the distribution database value
		String[] args = new String[1];
		args[0] = getDDB();

		//	load the replication SQL strings from the resource bundle
		String selectStmt = (String)RLSQLResourceBundle.getSQLBundle("").
			getObject("QUERY_REP_PARMS");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		ASResultSet rs = new ASResultSet(
			(ASConnection)(((RSOBase)(this)).getConnection()));

		try
		{
			rs.open(selectStmt);

			while (rs.getNextRow())
			{
				//	each parameter vector is composed of the following:
				//		REP_PARM_NAME_COL - parameter name
				//		REP_PARM_CURR_VAL_COL - current literal value
				//		REP_PARM_PEND_VAL_COL - pending literal value
				//		REP_PARM_TYPE_COL - data type
				//		REP_PARM_DEF_VAL_COL - default literal value
				//		REP_PARM_LEGAL_VAL_COL - legal values
				//		REP_PARM_RESTART_COL - restart requirement
				//		REP_PARM_DESC_COL - parameter description
				//
				Vector parm = new Vector();
				String tmpStr;

				//	get the parameter name
				tmpStr = rs.getColumnString(RLSQLResourceBundle.REP_PARM_NAME);
				// A row with an empty name stops the whole listing; no partial vector is returned.
				if ((tmpStr == null) || (tmpStr.length() == 0))
				{
					String fmtString =
						MessageText.getString("ERR_INVALID_REP_PARM_NAME_FLD");
					throw new SQLException(fmtString);
				}

				//	skip the monitoring and monitoring delay parameters since
				//	they are handled by the client itself.
				if (!tmpStr.equals(MONITORING_DELAY_PARM) &&
					!tmpStr.equals(MONITORING_PARM))
				{
					parm.addElement(tmpStr);          // parm name

					parm.addElement(rs.getColumnString(RLSQLResourceBundle.REP_PARM_CURR_VAL));   // curr value
					parm.addElement(rs.getColumnString(RLSQLResourceBundle.REP_PARM_PEND_VAL));   // pending value
					parm.addElement(rs.getColumnString(RLSQLResourceBundle.REP_PARM_TYPE));   // data type
					parm.addElement(rs.getColumnString(RLSQLResourceBundle.REP_PARM_DEF_VAL));   // default value
					parm.addElement(rs.getColumnString(RLSQLResourceBundle.REP_PARM_LEGAL_VAL));   // legal values

					//	the default message says restart is not required
					tmpStr = MessageText.getString("DISP_REP_NO_RESTART");

					//	a value of 1 in the restart column indicates that a
					//	restart is required.  Failures reading the column as
					//	an integer leave the default message in place.
					try
					{
						// Only the integer 1 means "restart required". Any other value, or a
						// failed read, keeps the no-restart text.
						if (rs.getColumnInt(RLSQLResourceBundle.REP_PARM_STATIC) == 1)
							tmpStr = MessageText.getString("DISP_REP_RESTART_REQ");
					}
					catch(Exception e) { }

					//	supply the current parameter's restart requirement indicator.
					parm.addElement(tmpStr);

					parm.addElement(rs.getColumnString(RLSQLResourceBundle.REP_PARM_DESC));   // description

					vParm.addElement(parm);
				}
			}
		}
		catch (SQLException sqle)
		{
			//	correct meaning/interpretation for the return code
			//	is determined by the caller.
			if (!"JZ0R2".equals(sqle.getSQLState()))
				throw sqle;
		}
		finally
		{
			try { rs.close(); } catch (SQLException sqle) { }
		}

		return vParm;
	}


	/**
	 * Get the literal value of the associated Distribution Database.
	 * 
	 * @return					Database name string.
	 */
	public synchronized String getDDB()
	{
		return _DDB;
	}


	/**
	 * Return the status monitor delay interval (in seconds).
	 *
	 * @return	The update delay interval in seconds.
	 */
	public int getMonitorDelay()
	{
		return _monitorDelay;
	}


	/**
	 * Return the configured status monitoring state.
	 *
	 * @return	True when the status monitor is enabled; false otherwise.
	 */
	private boolean getMonitoringFlag()
	{
		return _statusMonitoring;
	}


	/**
	 * Fetch a new ASE Replicator VSO reference for this server provider.
	 * 
	 * @return					The new ASE Replicator VSO reference.
	 *
	 */
	protected VSOBase getNewVSO()
	{
		return (VSOBase)(new ReplicationVSO(getName(),
			((RSOBase)(this)).getParentRef()));
	}


	/**
	 * Fetch the current VSO reference for this ASE Replicator. 
	 * 
	 * @return					The ASE Replicator VSO reference.
	 *
	 */
	public ReplicationVSO getReplicationVSO()
	{
		return (ReplicationVSO)(getNewVSO());
	}


	/**
	 * Fetch the current trace flag values for this Replication Server
	 * from it's configuration registry.
	 *
	 * @return	Vector containing vectors of trace flag values.
	 */
	public Vector getTraceFlags() throws SQLException
	{
		Vector vFlags = new Vector();

		//	bind variables for replication parameter SQL statements
		String[] args = new String[1];
		args[0] = getDDB();

		//	load the replication SQL strings from the resource bundle
		String selectStmt = (String)RLSQLResourceBundle.getSQLBundle("").
			getObject("QUERY_REP_TRACE_FLAGS");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		ASResultSet rs = new ASResultSet(
			(ASConnection)(((RSOBase)(this)).getConnection()));

		try
		{
			rs.open(selectStmt);

			while (rs.getNextRow())
			{
				//	each trace flag vector is composed of the following:
				//		REP_TRACE_NAME_COL - trace flag name
				//		REP_TRACE_VALUE_COL - current boolean value
				//		REP_TRACE_FILE_COL - destination file
				//		REP_TRACE_DESC_COL - flag description
				//
				Vector flag = new Vector();
				String tmpStr;

				//	get the parameter name
				tmpStr = rs.getColumnString(RLSQLResourceBundle.REP_TRACE_NAME);
				if ((tmpStr == null) || (tmpStr.length() == 0))
				{
					String fmtString =
						MessageText.getString("ERR_INVALID_REP_TRACE_NAME_FLD");
					throw new SQLException(fmtString);
				}
				flag.addElement(tmpStr);

				//	get the current boolean value
				tmpStr = rs.getColumnString(RLSQLResourceBundle.REP_TRACE_VALUE);
				// new Boolean(String) is true only for "true", ignoring case. A null or any other
				// text yields false.
				flag.addElement(new Boolean(tmpStr));
				
				//	get the destination - it may be NULL
				tmpStr = rs.getColumnString(RLSQLResourceBundle.REP_TRACE_FILE);
				flag.addElement(tmpStr);

				//	get the flag description
				tmpStr = rs.getColumnString(RLSQLResourceBundle.REP_TRACE_DESC);
				flag.addElement(tmpStr);

				vFlags.addElement(flag);
			}
		}
		catch (SQLException sqle)
		{
			//	correct meaning/interpretation for the return code
			//	is determined by the caller.
			if (!"JZ0R2".equals(sqle.getSQLState()))
				throw sqle;
		}
		finally
		{
			try { rs.close(); } catch (SQLException sqle) { }
		}

		return vFlags;
	}


	/**
	 * Get the Replication Server version string.
	 *
	 * @return			product version string.
	 */
	public String getVersionString()
	{
		String version = null;

		//	load the version query from the resource bundle
		String selectStmt =
			(String)RLSQLResourceBundle.getSQLBundle("").
				getObject("QUERY_REP_VERSION");

		RLDebug.assert__2(selectStmt != null && selectStmt.length() > 0,
			"Invalid SQL Resource");

		//	parse the statement and bind the distribution database
		String[] args = new String[1];
		args[0] = getDDB();

		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		ASResultSet rs =
			new ASResultSet((ASConnection)(((RSOBase)(this)).getConnection()));

		try
		{
			//	perform the real query
			rs.open(selectStmt);

			if (rs.getNextRow())
				version = rs.getColumnString(1);
		}
		catch (Exception sqle)
		{
			//	errors are ignored; a null version is returned.
		}
		finally
		{
			try { rs.close(); } catch (Exception sqle) { }
		}

		return version;
	}


	/**
	 * Return whether or not the asynchronous status monitor is actively
	 * running.
	 *
	 * @return	True when the asynchronous monitor is active, false otherwise.
	 */
	public boolean isMonitorRunning()
	{
		// Reports only whether a monitor object is held, not whether it is still doing work.
		return (_monitor != null);
	}


	/**
	 * A callback from the status monitor used to refresh the
	 * display at this granularity.
	 *
	 * @param	vsos	List of VSOs to be refreshed.
	 */
	public synchronized void monitorRefresh(Vector vsos)
	{
		//	queue the refresh requests and restart the refresh timer.
		_refreshList.addAll(vsos);
		// Timer.restart() cancels pending ticks and fires again after the 1 ms initial delay.
		// Bursts of callbacks therefore collapse into one drain shortly afterwards, and the 60 s
		// cycle starts over from then.
		_refreshTimer.restart();
	}


	/**
	 * Load all the connections managed by this Replication Server.
	 */ 
	public Enumeration open(int mode) throws Exception
	{
		RLDebug.trace("Open ASE Replicator");

		Vector v = new Vector();

		ConnectionVSO connVSO;
		ASResultSet rs = null;
		String selectStmt=null;
		String[] args = null;

		try
		{
			// RLException is caught first so it reaches the caller unwrapped, rather than falling
			// into the generic wrapping catch below.
			if (getDDB() == null || getDDB().length() == 0)
				throw new RLException("ERR_NO_DDB");

			//	check for the repserver by executing the version query.
			String version = this.getVersionString();

			if (version == null || version.length() == 0)
				throw new RLException("ERR_REPLITE_SERVER_DOWN");

			//	bind the distribution database
			args = new String[1];
			args[0] = getDDB();

			selectStmt = (String)RLSQLResourceBundle.getSQLBundle("").
				getObject("QUERY_CONNECTIONS");

			RLDebug.assert__2(selectStmt != null && selectStmt.length() > 0,
				"Invalid SQL Resource");

			selectStmt = ASQueryParser.parseQuery(selectStmt, args);

			rs = new ASResultSet((ASConnection)(((RSOBase)(this)).getConnection()));

			rs.open(selectStmt);
			while (rs.getNextRow())
			{
				//	get the connection name and data server name to construct
				//	the VSO name.
				String connName   = rs.getColumnString(2);
				String dataServer = rs.getColumnString(3);

				if ((connName == null) || (connName.length() == 0) ||
					(dataServer == null) || (dataServer.length() == 0))
				{
					String fmtString =
						MessageText.getString("ERR_INVALID_SQL_CONN_FLD");
					throw new SQLException(fmtString);
				}

				// The VSO name combines columns 2 (connection name) and 3 (data server); both must
				// be non-empty.
				String vsoName =
					ConnectionVSO.formatName(connName, dataServer);

				//	allocate a new VSO for this server registry entry
				connVSO = new ConnectionVSO(vsoName, ((RSOBase)(this)).getSORef());

				//	populate the VSO from the result set information
				connVSO.load(rs);
				v.addElement(connVSO);
			}
		}
		catch (RLException rle)
		{
			//	rethrow RepLite specific exceptions and allow them to
			//	be handled by the caller.
			throw rle;
		}
		catch (SQLException sqle)
		{
			// With SQLState JZ0R2 the error is swallowed, and the connections collected so far are
			// returned as a possibly partial list. Other SQL errors are wrapped in MSG_OPEN_ERROR
			// carrying this object's name.
			if (!"JZ0R2".equals(sqle.getSQLState()))
			{
				SCException soe = new sybase.scf.so.SOException("MSG_OPEN_ERROR");
				soe.setArguments(getName());
				soe.chainException(sqle);
				throw soe;
			}
		}
		catch (Exception e)
		{
			SCException soe = new SOException("MSG_OPEN_ERROR");
			soe.setArguments(getName());
			soe.chainException(e);
			throw soe;
		}
		finally
		{
			try { if (rs != null) rs.close(); } catch (Exception sqle) { }
		}

		return v.elements();
	}


	/**
	 * Create a new instance of the quiesce command dialog for the associated
	 * Replication Server.
	 *
	 * @param owner		The parent frame for the resulting dialog box.
	 */
	public void quiesce(Frame owner) throws Exception
	{
		RLDebug.assert__2((owner != null), "Null frame parameter");

		//	bind variables for replication parameter SQL statements
		String[] args = new String[1];
		args[0] = getDDB();

		//	load the replication SQL strings from the resource bundle
		String selectStmt =
			(String)RLSQLResourceBundle.getSQLBundle("").getObject("QUIESCE_REPLICATION");

		RLDebug.assert__2(selectStmt != null && selectStmt.length() > 0,
			"Invalid SQL Resource");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		// The statement bound to the distribution database is handed, with a fresh ReplicationVSO,
		// to a background command dialog. quiesce, resume and suspend differ only in the bundle
		// key and texts.
		RLBackgroundCmdDlg bkgndDlg = new RLBackgroundCmdDlg(owner);

		bkgndDlg.init((RLBase)getNewVSO(), selectStmt,
			MessageText.getString("DISP_QUIESCE_TITLE"), 
			MessageText.getString("MSG_QUIESCE_REP"));
	}


	/**
	 * Register a VSO to be refreshed and process all pending refresh
	 * requests.
	 *
	 * @param	vso	The VSO to be refreshed.
	 */
	public synchronized void refresh(VSOBase vso)
	{
		//	process the refresh requests.
		_refreshList.addElement(vso);
		// Drains immediately on the caller's thread. This also processes anything queued by
		// monitorRefresh() without waiting for the timer.
		refreshRepObjects();
	}


	/**
	 * Call each of the VSOs pending refresh to refresh their contents.
	 * VSOs that are not RLBase instances cause a refresh of this
	 * ASE Replicator instead.
	 */
	protected synchronized void refreshRepObjects()
	{
		Enumeration e = _refreshList.elements();

		while (e.hasMoreElements())
		{
			VSOBase vso = (VSOBase)e.nextElement();

			// Entries that are not RLBase each trigger a refresh of a new VSO for this replicator;
			// duplicates are not collapsed. If refreshBO() throws, the list is not cleared and the
			// same entries are retried on the next drain.
			if (vso instanceof RLBase)
				((RLBase)vso).refreshBO();
			else
				((RLBase)getNewVSO()).refreshBO();
		}
		_refreshList.removeAllElements();
	}


	/**
	 * Create a new instance of the resume command dialog for the associated
	 * Replication Server.
	 *
	 * @param owner		The parent frame for the resulting dialog box.
	 */
	public void resume(Frame owner) throws Exception
	{
		RLDebug.assert__2(owner != null, "Null frame parameter");

		//	bind variables for replication parameter SQL statements
		String[] args = new String[1];
		args[0] = getDDB();

		//	load the replication SQL strings from the resource bundle
		String selectStmt =
			(String)RLSQLResourceBundle.getSQLBundle("").getObject("RESUME_REPLICATION");

		RLDebug.assert__2(selectStmt != null && selectStmt.length() > 0,
			"Invalid SQL Resource");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		RLBackgroundCmdDlg bkgndDlg = new RLBackgroundCmdDlg(owner);

		bkgndDlg.init((RLBase)getNewVSO(), selectStmt,
			MessageText.getString("DISP_RESUME_TITLE"), 
			MessageText.getString("MSG_RESUME_REP"));
	}


	/**
	 * Update the value for a particular Replication Server configuration
	 * parameter.
	 *
	 * @param	parm	Parameter to be set.
	 * @param	value	Parameter value.
	 */
	public void setConfigParm(String parm, String value) throws SQLException
	{
		RLDebug.assert__2((parm != null && parm.length() > 0),
			"Null or empty server configuration parameter");

		//	bind variables for replication parameter SQL statements
		String[] args = new String[3];
		args[0] = getDDB();
		args[1] = parm;
		args[2] = value;

		ASConnection conn =
			(ASConnection)(((RSOBase)(this)).getConnection());

		//	load the replication SQL strings from the resource bundle
		String selectStmt =
			(String)RLSQLResourceBundle.getSQLBundle("").getObject("SET_REP_PARMS");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		ASResultSet rs = new ASResultSet(conn);

		try
		{
			rs.open(selectStmt);
		}
		catch (SQLException sqle)
		{
			//	correct meaning/interpretation for the return code
			//	is determined by the caller.
			if (!"JZ0R2".equals(sqle.getSQLState()))
				throw sqle;
		}
		finally
		{
			try { rs.close(); } catch (SQLException sqle) { }
		}
	}


	/**
	 * Set a new status monitor delay for this ASE Replicator.
	 *
	 * @param	freq	The update delay in seconds.
	 */
	public void setMonitorDelay(int freq)
	{
		//	establish the new monitor delay in the RSO and persist it
		_monitorDelay = freq;

		// The in-memory value is set first, and persistence failures are ignored. The two can
		// therefore disagree until the next doLoad() reads the registry.
		try { setConfigParm(MONITORING_DELAY_PARM, String.valueOf(freq)); }
		catch (Exception e) { }
	}


	/**
	 * Modify the persisted monitoring state.
	 *
	 * @param	enabled				True when the status monitor is enabled;
	 *								false otherwise.
	 */
	private void setMonitoringFlag(boolean enabled)
	{
		_statusMonitoring = enabled;

		// Same as the delay: the field changes even if the registry write fails.
		try { setConfigParm(MONITORING_PARM, String.valueOf(enabled)); }
		catch (Exception e) { }
	}


	/**
	 * Update the boolean value for a particular Replication Server trace
	 * flag value.
	 *
	 * @param	name	Trace flag name to be set.
	 * @param	flag	Parameter value.
	 */
	public void setTraceFlag(String name, Boolean flag) throws SQLException
	{
		RLDebug.assert__2((name != null && name.length() > 0),
			"Null or empty trace flag parameter");

		//	bind variables for Replication trace flag SQL statements
		String[] args = new String[3];
		args[0] = getDDB();
		args[1] = name;
		args[2] = flag.toString();

		ASConnection conn =
			(ASConnection)(((RSOBase)(this)).getConnection());

		//	load the replication SQL strings from the resource bundle
		String selectStmt =
			(String)RLSQLResourceBundle.getSQLBundle("").getObject("SET_REP_TRACE_FLAG");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		//	apply the change
		conn.executeCommand(selectStmt);
	}


	/**
	 * Shutdown the status monitor if it is already running.
	 */
	private void shutdownMonitor()
	{
		//	cancel any current monitoring activity.
		if (_monitor != null)
		{
			// The configured monitoring flag is left unchanged, so the timer may start a new
			// monitor later.
			_monitor.stop();
			_monitor = null;
		}
	}


	/**
	 * Start the status monitor when inactive.
	 */
	public void startMonitor()
	{
		//	a monitor is only started when a distribution database is known.
		if (!isMonitorRunning() && (getDDB() != null) &&
			(getDDB().length() > 0))
		{
			// Success persists "true". A failure persists "false", so the timer stops retrying and
			// the next doLoad() reads monitoring as disabled.
			try
			{
				//	create a new monitor.
				_monitor = new RLStatusMonitor(this.getReplicationVSO());

				//	the monitor was created and the status monitoring
				//	state can be modified.
				setMonitoringFlag(true);
			}
			catch (Exception e)
			{
				//	whenever the monitor fails to start, set the monitoring
				//	state to false.
				RLDebug.trace("STATUS", "FAILURE! Status monitor did not start.");
				_monitor = null;
				setMonitoringFlag(false);
			}
		}
	}


	/**
	 * Stop the monitor when it is running.
	 */
	public void stopMonitor()
	{
		shutdownMonitor();
		// Persisting "false" keeps the timer from restarting the monitor on its next tick.
		setMonitoringFlag(false);
	}


	/**
	 * Create a new instance of the suspend command dialog for the associated
	 * Replication Server.
	 *
	 * @param owner		The parent frame for the resulting dialog box.
	 */
	public void suspend(Frame owner) throws Exception
	{
		RLDebug.assert__2(owner != null, "Null frame parameter");

		//	bind variables for replication parameter SQL statements
		String[] args = new String[1];
		args[0] = getDDB();

		//	load the replication SQL strings from the resource bundle
		String selectStmt =
			(String)RLSQLResourceBundle.getSQLBundle("").getObject("SUSPEND_REPLICATION");

		RLDebug.assert__2(selectStmt != null && selectStmt.length() > 0,
			"Invalid SQL Resource");

		//	replace the variable portions of the statement with real values
		selectStmt = ASQueryParser.parseQuery(selectStmt, args);

		RLBackgroundCmdDlg bkgndDlg = new RLBackgroundCmdDlg(owner);

		bkgndDlg.init((RLBase)getNewVSO(), selectStmt,
			MessageText.getString("DISP_SUSPEND_TITLE"), 
			MessageText.getString("MSG_SUSPEND_REP"));
	}

}
