// Stand-in for the database driver's server message (an SQLWarning with extended error data): the
// messages the server stand-in sends back (print, dbcc, dump/load and procedure output).
package com.sybase.jdbc2.jdbc;

import java.sql.ResultSet;
import java.sql.SQLWarning;

import com.sybase.jdbcx.EedInfo;

public class SybSQLWarning extends SQLWarning implements EedInfo {

	private final int _severity;

	public SybSQLWarning(int msgNumber, int severity, String message) {
		super(message, "010" + (msgNumber == 0 ? "P4" : "MX"), msgNumber);
		_severity = severity;
	}

	public int getState() { return 1; }
	public int getSeverity() { return _severity; }
	public int getStatus() { return 0; }
	public ResultSet getEedParams() { return null; }
	public String getServerName() { return null; }
	public String getProcedureName() { return null; }
	public int getLineNumber() { return 1; }
	public int getTranState() { return 0; }
}
