/*
 * Runs SQL through the JDBC connection of an ASConnection and reads the rows back as strings and
 * primitive values. open prepares and executes a query, caches the metadata and column count, and
 * marks the wrapper open. getNextRow then moves the cursor, and the getColumn accessors read the
 * current row; getColumnString uses the cached metadata to trim or format each value by its column
 * type. close releases the cursor and the statement. execute and the two executeSPWithoutResultSet
 * methods use their own short-lived Statement and leave the cursor state alone.
 */
package sybase.scp.ase.so;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;

import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;

public class ASResultSet {

	/**
	 * Supplies the JDBC Connection for every method that executes SQL.
	 */
	private ASConnection _asConn;
	/**
	 * Current cursor, set by open or getResultsAndMetadata and read by every getColumn accessor.
	 */
	private ResultSet _rSet;
	private int _rsetCount;
	private PreparedStatement _sqlStatement;
	/**
	 * Column count from the metadata; it sets the length of the getColumnsAsArray result.
	 */
	private int _nColumns;
	/**
	 * True from construction until open succeeds, and true again after close; finalize and
	 * getNextResultSet test it.
	 */
	private boolean _isClosed;
	/**
	 * Set by getResultsAndMetadata: true when the current result is a row set or an update count,
	 * false at the end of results.
	 */
	private boolean _moreResults;
	private boolean _isResultSet;
	/**
	 * While true, the first getNextRow or getResultSetMetaData call fetches the first result
	 * through getNextResultSet; open clears it because it has already fetched that result.
	 */
	private boolean _firstTime;
	/**
	 * getColumnString needs this non-null to pick a format for any non-NULL value.
	 */
	private ResultSetMetaData _metaData;
	
	/**
	 * Starts closed with no cursor, so open must succeed before getNextRow or any getColumn method
	 * is called.
	 */
	public ASResultSet(ASConnection connection) {
		_asConn = connection;
		_isClosed = true;
		_rsetCount = 0;
		_rSet = null;
		_metaData = null;
	}

	/**
	 * The fields keep their references after closing, so a second close call closes the same JDBC
	 * objects again.
	 */
	public void close() throws SQLException {
		if (_rSet != null) {
			_rSet.close();
			_metaData = null;
		}
		if (_sqlStatement != null) {
			_sqlStatement.close();
		}
		_isClosed = true;
	}

	/**
	 * Runs the query on a new Statement and closes its ResultSet without reading it; the finally
	 * block closes the statement even when executeQuery throws.
	 */
	public synchronized void execute(String sql) throws Exception{
		Connection conn = _asConn.getConnection();
		
		java.sql.Statement stmt = conn.createStatement();
		try {
			stmt.executeQuery(sql).close();
		} finally {
			stmt.close();
		}
		
	}
	
	/**
	 * Returns the messages of all warnings gathered across the results, followed by any error
	 * message, or an empty string when there are none; SQLExceptions are turned into text and
	 * never thrown.
	 */
	public synchronized String executeSPWithoutResultSet(String sql){

		StringBuffer punc = new StringBuffer("");

		Connection conn = _asConn.getConnection();

		LogFile.println("Opening: " + sql + punc, "ASE.SQL");
		Statement stmt = null;
		String rtnMsg = "";
		try {
			stmt = conn.createStatement();
			stmt.execute(sql.toString());
			int resultCount = 0;
			// Collect the warnings of every result until no results remain
			while (true) {
					try {
						if (stmt.getWarnings() != null)
							rtnMsg += MessageText.getSQLExceptionMessage(stmt.getWarnings());
					} catch (SQLException sqle) {
						// A failure while reading warnings returns at once with its message added;
						// the finally block still closes the statement.
						return rtnMsg + MessageText.getSQLExceptionMessage(sqle);
					}
					stmt.clearWarnings();
		            // The update count is read before getMoreResults because that call moves to
		            // the next result. The loop stops when the next result is not a row set and
		            // the result just processed had no update count (-1).
		            int uc = stmt.getUpdateCount();
					if(!stmt.getMoreResults() && uc == -1 )
						break;
			}

        } catch (SQLException sqle) {
        	// An execution failure adds its message to the warnings already collected.
        	rtnMsg += MessageText.getSQLExceptionMessage(sqle);
        } finally {
        	if (stmt != null) {
        		try {
        			// A failure to close is ignored, so the collected text is still returned.
        			stmt.close();
        		} catch (SQLException e) {
        		}
        	}
        }
		
		return rtnMsg;
	}

	/**
	 * Returns true as soon as the head warning of a result has code 4078, and false on code 4079,
	 * on any SQLException, or when the results run out without either code. Only the first warning
	 * in each chain is checked, and the chain is cleared before moving on.
	 */
	public synchronized boolean executeSPWithoutResultSet_EJB_UP(String sql){

		StringBuffer punc = new StringBuffer("");

		Connection conn = _asConn.getConnection();

		LogFile.println("Opening: " + sql + punc, "ASE.SQL");
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			stmt.execute(sql.toString());
			int resultCount = 0;
			// Walk the results until a warning with code 4078 or 4079 appears
			while (true) {
					try {
						if (stmt.getWarnings() != null)
						{
							if(stmt.getWarnings().getErrorCode() == 4078)
								return true;
							else if(stmt.getWarnings().getErrorCode() == 4079)
								return false;
						}
					} catch (SQLException sqle) {
						return false;
					}
					stmt.clearWarnings();
		            int uc = stmt.getUpdateCount();
					if(!stmt.getMoreResults() && uc == -1 )
						break;
			}

        } catch (SQLException sqle) {
        } finally {
        	if (stmt != null) {
        		try {
        			stmt.close();
        		} catch (SQLException e) {
        		}
        	}
        }
		return false;
	}

	/**
	 * Closes the statement and cursor if the wrapper is still open when it is garbage-collected.
	 */
	protected void finalize() throws SQLException {
		if (!_isClosed)
			close();
	}

	/**
	 * Reads the value as a BigDecimal and maps SQL NULL to 0; longValue drops any fraction, so
	 * 12.9 becomes 12.
	 */
	public long getColumnBigIntAsLong(int columnNumber) throws SQLException {
		BigDecimal big = _rSet.getBigDecimal(columnNumber);
		if (_rSet.wasNull())
			return 0;
		return big.longValue();
	}

	public boolean getColumnBool(int columnNumber) throws SQLException {
		return _rSet.getBoolean(columnNumber);
	}

	public byte[] getColumnBytes(int columnID) throws SQLException {
		return _rSet.getBytes(columnID);
	}
	
	/**
	 * Returns the full Timestamp, time of day included, typed as java.util.Date.
	 */
	public java.util.Date getColumnDate(int columnNumber)
			throws SQLException {
		return _rSet.getTimestamp(columnNumber);
	}
	
	public int getColumnInt(int columnNumber) throws SQLException {
		return _rSet.getInt(columnNumber);
	}

	public long getColumnLong(int columnNumber) throws SQLException {
		return _rSet.getLong(columnNumber);
	}

	/**
	 * SQL NULL becomes "". CHAR values are trimmed, so 'ab   ' becomes "ab". DATE, TIME and
	 * TIMESTAMP columns are read again and formatted with the default-locale DateFormat (medium
	 * date, short time). Every other type keeps the driver's string.
	 */
	public String getColumnString(int columnNumber) throws SQLException {
		String s = _rSet.getString(columnNumber);

		if (_rSet.wasNull()) {
			s = "";
		} else {
			switch (_metaData.getColumnType(columnNumber)) {
	
			case Types.CHAR :
				s = s.trim();
				break;

			case Types.DATE :
				java.sql.Date d = _rSet.getDate(columnNumber);
				s = DateFormat.getDateInstance(DateFormat.MEDIUM).format(d);
				break;

			case Types.TIME :
				java.sql.Time t = _rSet.getTime(columnNumber);
				s = DateFormat.getTimeInstance(DateFormat.SHORT).format(t);
				break;

			case Types.TIMESTAMP :
				Timestamp ts = _rSet.getTimestamp(columnNumber);
				s = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
						DateFormat.SHORT).format(ts);
				break;
		}
		}
		return s;
	}

	/**
	 * JDBC columns start at 1, so index i holds column i + 1.
	 */
	public String[] getColumnsAsArray() throws SQLException {

		String[] ret = new String[_nColumns];

		for (int i = 0; i < _nColumns; i++)
			ret[i] = getColumnString(i + 1);
			
		return ret;
	}
	
	/**
	 * The first call uses the result already current after execution, and later calls move on with
	 * getMoreResults. With populate set, an update-count result is skipped once more, so the
	 * caller lands on the following result. The return value is _moreResults.
	 */
	private boolean getNextResultSet(boolean populate) throws SQLException {
		boolean x;
		if (_isClosed) return false;
		if(_firstTime) {
			_firstTime = false;
		} else {
		   _isResultSet = _sqlStatement.getMoreResults();
		}
		x = getResultsAndMetadata();
		if (!x && populate) {
		   _isResultSet = _sqlStatement.getMoreResults();
		   x = getResultsAndMetadata();
		}

		return _moreResults;
	}
	
	/**
	 * With no cursor (before open, or when the current result is not a row set), an error is
	 * logged and false is returned.
	 */
	public boolean getNextRow() throws SQLException {
		if(_firstTime) getNextResultSet(true);
		if (_rSet != null)
			return _rSet.next();
		LogFile.println("ERROR:  NULL result set encountered!", 2);
		return false;
	}

	public ResultSetMetaData getResultSetMetaData() throws SQLException {

		if(_firstTime) getNextResultSet(true);
		return _metaData;
	}
	
	/**
	 * Clears the metadata first so stale metadata never outlives its result. Returns false only
	 * when the current result is an update count, and true for a row set or for the end of
	 * results.
	 */
	private boolean getResultsAndMetadata() throws SQLException {
 		_metaData =null;
		_moreResults = false;
		if (_isResultSet) {
			_rSet = _sqlStatement.getResultSet();
			if (_rSet != null) {
				_metaData = _rSet.getMetaData();
				_nColumns = _metaData.getColumnCount();
				_moreResults = true;
			}
		}
		else {
			if (_sqlStatement.getUpdateCount() != -1) {
				_moreResults = true;
				return false;
			}
	   }
	   return true;
	}

	/**
	 * NULL reads as "" and so gives false.
	 */
	public boolean isColumnYes(int columnNumber) throws SQLException {

		String s = "";

		s = getColumnString(columnNumber);
		return isColumnYes(s);
	}

	/**
	 * True for "y", "yes" or "1" in any letter case; s must not be null.
	 */
	public static boolean isColumnYes(String s) {
		return s.equalsIgnoreCase("y") 
				|| s.equalsIgnoreCase("yes") 
				|| s.equalsIgnoreCase("1");
	}
	
	/**
	 * With a null connection nothing happens and the wrapper stays closed. executeQuery throws if
	 * the SQL produces no row set. The statement stays open until close.
	 */
	public synchronized void open(String sql) throws SQLException {

		StringBuffer punc = new StringBuffer("");

		Connection conn = _asConn.getConnection();
		
	    if(conn != null){

			LogFile.println("Opening: " + sql + punc, "ASE.SQL");
	
			_sqlStatement = conn.prepareStatement(sql);
			_rSet = _sqlStatement.executeQuery();
	
			_metaData = _rSet.getMetaData();
			_nColumns = _metaData.getColumnCount();
			_firstTime = false;
			_isClosed = false;
	    }
	}
}
