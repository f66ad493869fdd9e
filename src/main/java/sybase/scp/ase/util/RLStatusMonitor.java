package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.so.RLContainerVSO;
import sybase.scp.ase.so.ReplicationStatusVSO;
import sybase.scp.ase.so.ReplicationVSO;
import sybase.scp.ase.so.SubscriptionVSO;

/**
	Status monitor for SCP Replication Environment
 */
public class RLStatusMonitor implements Runnable
{
	//====================================================================
	// Monitor control fields
	//====================================================================

	/* Status monitor thread */
	private Thread				_thread			=	null;
	/* True for monitor active */
	private boolean				_execute		=	false;
	/* Monitor connection */
	private RLConnection		_monitorConn;

	//====================================================================
	// Monitor reference data
	//====================================================================

	/* Replication environment */
	private ReplicationVSO		_repVSO;

	//====================================================================
	// Internal constants
	//====================================================================

	/* Monitor thread name */
	private static final String	STATUS_MONITOR_THREAD	=	"RLStatusMonitor";
	/* Trace category */
	public static final String	TRACE_CATEGORY			=	"STATUS";

	
	/*
        Ctor
     */
	public RLStatusMonitor(ReplicationVSO vso)
		throws Exception
	{
		// Connection details are copied from the environment's own connection, so the monitor uses
		// the same login on a separate session.
		RLDebug.trace(TRACE_CATEGORY, "Start status monitor");

		/* Validate parameters */
		RLDebug.assert__2(vso != null, "Null ReplicationVSO parameter");
		/* Init reference data */
		_repVSO	=	vso;

		/* Create monitor connection */
		ASConnection asc	=	(ASConnection)
			((VSOBase) _repVSO).getConnection();
		/* Create and close monitor connection; it is reopened for each check */
		_monitorConn	=	
			new RLConnection(asc.getCurrentUser(),
							 asc.getPassword(),
							 asc.getServerName(),
							 asc.getHostName(),
							 asc.getPortNum(),
							 asc.getCharacterSet(),
							 asc.getLanguageChoice());
		_monitorConn.close();

		/* Start monitor thread */
		_thread	=	new Thread(this, this.toString());
		// Daemon thread, so a running monitor never keeps the JVM from exiting.
		_thread.setDaemon(true);
		_execute	=	true;
		_thread.start();
	}

	/*
	   Finalizer
	 */
	protected void finalize()
		throws Throwable
	{
		// Runs only when the monitor is garbage collected; a close failure is ignored.
		try
		{
			/* Close monitor connection */
			_monitorConn.close();
		}
		catch(SQLException sqe)
		{
		}
	}

	/*
        Monitor run state

        @return Monitor is running
     */
	public boolean isAlive()
	{
		// False when no thread was ever created.
		boolean	alive	=	false;

		/* Return monitor thread alive state */
		if (_thread != null)
			alive	=	_thread.isAlive();

		/* Return result */
		return(alive);
	}

	/*
        Check monitor on replication environment
     */
	private synchronized void monitorReplication()
	{
		/* Execute monitor thread */
		if (_execute)
		{
			// Runs under the monitor lock, which run() already holds; stop() can only flip
			// _execute while run() is inside wait().
			RLDebug.trace(TRACE_CATEGORY, "Monitoring replication environment");

			/* Setup refresh list */
			Vector	refresh			=	new Vector();
			// Connections whose stored state matches the database and which replicate; only these
			// get the subscription scan.
			Vector	replicateConns	=	new Vector();

			// Any failure abandons the rest of this check, but entries already in the refresh list
			// are still passed to monitorRefresh.
			try
			{
				/* Open monitor connection */
				_monitorConn.open();

				/* Get resource bundle */
				ResourceBundle	res	=	
					RLSQLResourceBundle.getSQLBundle("");
				/* Create monitor retrieve result set */
				ASResultSet	monitor	=	new ASResultSet(_monitorConn);
				// Set on the first connection mismatch; that refreshes the whole environment, so
				// the rest of the rows and the subscription scan are skipped.
				boolean	found	=	false;
				// A SQLException ends the connection scan early without being reported; rows read
				// before it still count.
				try
				{
					/* Monitor for change to connection replicate state */
					String	sql	=	(String) res.getObject("MONITOR_CONNS");
					RLDebug.assert__2(sql != null && sql.length() > 0,
									"Invalid SQL Resource");
					sql	=	ASQueryParser.parseQuery(sql,
								new String[] {((RLContainerVSO) _repVSO).getDDB()});
					/* Open query */
					monitor.open(sql);
					/* Process replication connections */
					while (monitor.getNextRow() && !found)
					{
						/* Get result data */
						String			username	=	monitor.getColumnString(RLSQLResourceBundle.MON_FLD_NAME);
						// Column MON_FLD_NAME holds the user name and MON_FLD_STATUS the replicate
						// state, compared against getState() of the loaded VSO.
						int				replicate	=	monitor.getColumnInt(RLSQLResourceBundle.MON_FLD_STATUS);
						/* Create current connection VSO */
						ConnectionVSO	connVSO		=	new ConnectionVSO(username, _repVSO);
						/* Check for mismatch between current and DB state */
						if (((VSOBase) connVSO).isLoaded() &&
							((ReplicationStatusVSO) connVSO).getState() != replicate)
						{
							/* Add to refresh list */
							refresh.addElement(_repVSO);
							// One mismatch is enough, since the whole environment is refreshed.
							found	=	true;
						}
						/* Create list of replicate connections */
						else
						if (connVSO.isReplicate())
							replicateConns.addElement(connVSO);
					}
				}
				catch(SQLException sqe)
				{
				}
				finally
				{
					/* Close monitor query */
					monitor.close();
				}

				/* Check monitors on replicate connections */
				if (!found)
				{
					/* Scan replicate connections */
					Enumeration	conns	=	replicateConns.elements();
					// One subscription query per replicate connection, each with a fresh result
					// set.
					while (conns.hasMoreElements())
					{
						VSOBase	connVSO	=	(ConnectionVSO) conns.nextElement();

						/* Monitor for subscription state changes */
						monitor		=	new ASResultSet(_monitorConn);
						try
						{
							/* Monitor for change to subscription state */
							String	sql	=	(String) res.getObject("MONITOR_SUBS");
							RLDebug.assert__2(sql != null && sql.length() > 0,
											"Invalid SQL Resource");
							// The query takes the database name first, then the connection's
							// display name.
							sql	=	ASQueryParser.parseQuery(sql,
										new String[]
										{((RLContainerVSO) _repVSO).getDDB(),
										 connVSO.getDisplayName()});
							/* Open query */
							monitor.open(sql);
							/* Process subscriptions */
							boolean	subFound	=	false;
							while (monitor.getNextRow() && !subFound)
							{
								/* Get subscription data */
								String				subvalue	=	monitor.getColumnString(RLSQLResourceBundle.MON_FLD_NAME);
								int					subState	=	monitor.getColumnInt(RLSQLResourceBundle.MON_FLD_STATUS);
								/* Use value data to create subscription VSO */
								SubscriptionVSO		subVSO		=	
									new SubscriptionVSO(subvalue, connVSO);
								/* Compare subscription state */
								if (((VSOBase) subVSO).isLoaded() &&
									((ReplicationStatusVSO) subVSO).getState() != subState)
								{
									/* Add connection to refresh list */
									refresh.addElement(connVSO);
									// Stop at the first changed subscription, so each connection
									// enters the refresh list at most once; the other connections
									// are still scanned.
									subFound	=	true;
								}
							}
						}
						catch(SQLException sqe)
						{
						}
						finally
						{
							monitor.close();
						}
					}
				}
			}
			catch(Exception e)
			{
				RLDebug.trace(TRACE_CATEGORY, "Status monitor check failed: " + e);
			}
			finally
			{
				/* Close monitor connection */
				try
				{
					// Closed after every check so no session is held between checks.
					_monitorConn.close();
				}
				catch(SQLException sqe)
				{
				}
			}
			
			/* Process client refresh */
			if (refresh.size() > 0)
				/* Force refresh of replication state */
				_repVSO.monitorRefresh(refresh);
		}
	}

	/*
        Monitor thread

        Implements Runnable run
     */
	public synchronized void run()
	{
		// wait() releases this object's lock, which lets stop() run while the thread sleeps.
		RLDebug.trace(TRACE_CATEGORY, "Run monitor thread");

		/* Run monitor */
		while (_execute)
		{
			// The delay is in seconds: a delay of 30 waits 30000 ms. A delay of 0 waits until
			// notified.
			try
			{
				/* Wait on event */
				wait(_repVSO.getMonitorDelay() * 1000);
			}
			catch(InterruptedException e)
			{
			}

			// Re-checked after waking so a stop() that interrupted the wait does not trigger one
			// more check.
			if (_execute)
				/* Check monitor on replication connections */
				monitorReplication();
		}
	}

	/*
        Stop monitor
     */
	public synchronized void stop()
	{
		RLDebug.trace(TRACE_CATEGORY, "Stop status monitor");

		_execute	=	false;
		// Wakes run() right away instead of after the full monitor delay.
		notifyAll();
	}

	/*
       Identify monitor thread

       @return Monitor thread name
    */
	public String toString()
	{
		// Also used as the monitor thread's name.
		return(STATUS_MONITOR_THREAD);
	}
}
