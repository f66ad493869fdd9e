// Stand-in for the database driver's extended error data (com.sybase.jdbcx.EedInfo): implemented by
// the SQLException and SQLWarning the stand-in driver raises for server errors and messages.
package com.sybase.jdbcx;

import java.sql.ResultSet;

public interface EedInfo {
	int getState();
	int getSeverity();
	int getStatus();
	ResultSet getEedParams();
	String getServerName();
	String getProcedureName();
	int getLineNumber();
	int getTranState();
}
