// Stand-in for the database driver's server error (an SQLException with extended error data): raised
// by the in-process server stand-in for login failures, missing servers and server errors.
package com.sybase.jdbc2.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.sybase.jdbcx.EedInfo;

public class SybSQLException extends SQLException implements EedInfo {

	private final int _severity;

	public SybSQLException(String message, String sqlState, int msgNumber, int severity) {
		super(message, sqlState, msgNumber);
		_severity = severity;
	}

	/** A server error: SQL state ZZZZZ, severity 16 unless given. */
	public SybSQLException(int msgNumber, String message) {
		this(message, "ZZZZZ", msgNumber, 16);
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
