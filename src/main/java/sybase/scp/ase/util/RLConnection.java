/*
 * Extends ASConnection to run a list of update commands on one statement that another thread may
 * cancel. cancel sets a volatile flag and cancels whichever statement _stmt currently holds.
 * executeCancelableCommands checks that flag before each command, chains the errors raised when no
 * cancel was made into a single SQLException, and always closes the statement. getConnection and
 * printSQLWarnings both use the inherited _conn.
 */
package sybase.scp.ase.util;

import com.sybase.jdbcx.SybStatement;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.util.LogFile;
import sybase.scp.ase.so.ASConnection;

public class RLConnection extends ASConnection {

	private volatile SybStatement _stmt = null;
	private volatile boolean _cancelled = false;

	public RLConnection() {}
	
	public RLConnection(String userName, String password,
		String serverName, String hostName, String portNum,
		String characterSet, String languageChoice)
		throws ClassNotFoundException, SQLException
	{
		super(userName, password, serverName, hostName, portNum,
			characterSet, languageChoice, null);
	}
	
	/**
	 * The flag is never reset, so only the first call has any effect; _stmt is copied to a local
	 * because the running thread may set it to null in its finally block.
	 */
	public synchronized void cancel() throws SQLException
	{
		if (!_cancelled) {
			_cancelled = true;
			SybStatement stmt = _stmt;
			if (stmt != null && isConnectionOpen()) {
				((Statement)stmt).cancel();
			}
		}
		
		return;
	}

	public void executeCancelableCommands(Vector commandList)
		throws SQLException
	{
		try {
			SQLException topEx = null;

			_stmt = (SybStatement)getConnection().createStatement();
			Enumeration commands = commandList.elements();
			
			// Once cancel sets the flag, the remaining commands are skipped.
			while (commands.hasMoreElements() && !_cancelled) {
				String command = (String)commands.nextElement();
				RLDebug.trace(RLCommandThread.TRACE_CATEGORY,
					"Background thread executing: " + command);

				try {
					((Statement)_stmt).executeUpdate(command);
				}
				catch (SQLException ex) {
					RLDebug.trace(RLCommandThread.TRACE_CATEGORY,
						"SQLException caught while executing background query");

					// Errors after a cancel are ignored; others are chained onto the first
					if (!_cancelled) {
						if (topEx == null) {
							topEx = ex;
						}
						else {
							// setNextException appends to the end of the chain: if commands 1 and
							// 3 fail, the exception from 1 is thrown with 3 chained after it.
							topEx.setNextException(ex);
						}
					}					
				}
			}

			if (topEx != null) {
				throw topEx;
			}
		}
		finally {

			// Setting _stmt to null after close keeps a later cancel from touching the closed
			// statement.
			if (_stmt != null) {
				((Statement)_stmt).close();
				_stmt = null;
			}
			
			RLDebug.trace(RLCommandThread.TRACE_CATEGORY,
				"Close the background statement");
		}

		return;
	}

	public Connection getConnection()
	{
		try {
			// Returns null both when the connection is closed and when isClosed itself fails.
			if (_conn.isClosed()) {
				return null;
			}
		}
		catch (SQLException ex) {
			return null;
		}

		return _conn;
	}

	public void printSQLWarnings() throws SQLException
	{
		SQLWarning msg = _conn.getWarnings();

		while (msg != null) {
			LogFile.println(msg.getMessage(), 3);
			msg = msg.getNextWarning();
		}
	}
}
