/*
 * Runs one or more SQL commands on a daemon thread over a private connection, so the caller can
 * cancel them and later check for errors. The constructor opens that connection from another
 * connection's login and locale details. execute stores the commands and starts the thread. run
 * passes the list to RLConnection.executeCancelableCommands, keeps any SQLException for
 * getExceptions, and then closes the connection. With debugging on, a second execute call on the
 * same instance fails an assertion.
 */
package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scp.ase.so.ASConnection;

public class RLCommandThread implements Runnable {

	private RLConnection _conn;
	private Vector _cmdList;
	private Thread _thread = null;
	private SQLException _sqlEx = null;
	public static final String TRACE_CATEGORY = "BKGND";

	/**
	 * The new RLConnection belongs to this object alone and is closed in run's finally block, so
	 * it cannot be reused.
	 */
	public RLCommandThread(ASConnection connection) throws Exception {
		RLDebug.assert__2(connection != null, "Null connection parameter");

		_conn = new RLConnection(connection.getCurrentUser(),
			connection.getPassword(), connection.getServerName(),
			connection.getHostName(), connection.getPortNum(),
			connection.getCharacterSet(), connection.getLanguageChoice());
		_cmdList = new Vector(1);
	}

	public void cancel()
	{
		try {
			// Before execute, or after run has returned, isAlive is false and nothing is
			// cancelled; a failure from cancel is swallowed.
			if (isAlive()) {
				RLDebug.trace(TRACE_CATEGORY, "Cancel background SQL command");
				_conn.cancel();
			}
		}
		catch (SQLException ex) {}
		
		return;
	}
	
	public void execute(String command)
	{
		RLDebug.assert__2(command != null && command.length() > 0,
			"Null or empty command parameter");
		RLDebug.assert__2(_thread == null,
			"A command was already executed on this CommandThread");
		
		RLDebug.trace(TRACE_CATEGORY, "Execute background SQL command");

		_cmdList.addElement(command);
		
		_thread = new Thread(this, toString());
		_thread.setDaemon(true);
		_thread.start();
		
		return;
	}

	public void execute(Vector commandList)
	{
		RLDebug.assert__2(commandList != null && commandList.size() > 0,
			"Null or empty command list parameter");
		RLDebug.assert__2(_thread == null,
			"A command was already executed on this CommandThread");

		RLDebug.trace(TRACE_CATEGORY, "Execute background SQL command list");
		
		// A shallow clone, so the caller can change its own vector after the thread has started
		// without changing the list being run.
		_cmdList = (Vector)commandList.clone();
		
		_thread = new Thread(this, toString());
		_thread.setDaemon(true);
		_thread.start();
		
		return;
	}
	
	public SQLException getExceptions()
	{
		return _sqlEx;
	}
	
	public boolean isAlive()
	{
		boolean alive = false;
		
		if (_thread != null) {
			alive = _thread.isAlive();
		}
		
		return alive;
	}
	
	public void run()
	{
		RLDebug.trace(TRACE_CATEGORY, "Run background SQL command thread");

		try {
			_conn.executeCancelableCommands(_cmdList);
		}
		catch (SQLException ex) {
			// Only this exception is kept, and a failure on close is ignored; it stays null until
			// run has finished, so check isAlive before trusting a null.
			_sqlEx = ex;
		}
		finally {
			try {
				_conn.close();
			}
			catch (SQLException ex) {}
		}
	}

	public String toString()
	{
		String text = "RLCommandThread:";
		
		// toString is called after the command is stored, so the thread is named, for example,
		// "RLCommandThread:dump tran".
		if (_cmdList.size() > 0) {
			text += (String)_cmdList.elementAt(0);
		}

		return text;
	}
}
