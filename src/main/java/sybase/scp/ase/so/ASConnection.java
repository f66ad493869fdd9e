package sybase.scp.ase.so;

import com.sybase.jdbcx.EedInfo;
import com.sybase.jdbcx.SybConnection;
import com.sybase.jdbcx.SybMessageHandler;

import java.awt.Component;
import java.awt.Image;
import java.awt.Window;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import sybase.scf.editor.EditorComponent;
import sybase.scf.editor.EditorViewer;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scf.util.SyInterfacesDriver;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.bo.ASEProvider;

public class ASConnection {
	// connection status :
	static final int CONNECTION_CLOSED = 0;
	static final int CONNECTION_OPENED = 1;
	private ASEProvider _aseProvider;
	// Server type :
	public static final int CONN_UNKNOWN = 0;
	public static final int CONN_ASE = 1;
	public static final int CONN_ASA = 1 << 1;
	public static final int CONN_IQ = 1 << 2;
	public static final String VERSION_1192 = "11.9.2";
	public static final String VERSION_1193 = "11.9.3";
	public static final String VERSION_120 = "12.0";
	public static final String VERSION_125 = "12.5";
	private static SyInterfacesDriver _interfacesDriver;
	// SQL interface
	protected Connection _conn;
	private int _connectionStatus;
	private Properties _props;
	private String _machine;
	private String _portNum;
	private String _databaseName;
	private String _serverName;
	private String _characterSet;
	private String _languageChoice; // the langauge selected in the logon screen
	private String _currentUser = "";
	private DomainDatatypes _datatypeList;
	private String _serverVersion = "";
	private EditorViewer _infoViewer = null;
	private EditorComponent _textComp = null;
	// sstem stored procedure 'sp_server_info' return values :
	private String _serverServerName;
	private String _versionString;
	private String _language;
	private String _serverCharSet;
	private String _charSetDescription;
	private String _sortOrder;
	private String _sortOrderDescription;
	// index for attribute in serverVersionString
	private short _indexServerType = -1,
		_indexServerVersion,
		_indexServerRelease,
		_indexServerPlatform,
		_indexServerOS, // Operating System
		_indexServerBuild1,
		_indexServerBuild2,
		_indexServerBuild3, // EBF with ompression in 125
		_indexServerDate,
		_indexServerCodeline, // since 125
		_indexServerArchitecture; // since 125
	private String[] _ServerAttrs;
	// index of "Adaptive Server Enterprise" in _ServerAttrs
	private short _indexServerStart = -1;
	// Flag to show dialog
	private boolean _dialogShown;
	//
	/**
	 * ASConnection constructor comment.
	 */
	public ASConnection() {
		super();
		_connectionStatus = ASConnection.CONNECTION_CLOSED;
		// initialize SQL objects
		sqlInit();
	}
	/**
	 *
	 * @param String
	 *            user
	 * @param String
	 *            password
	 *
	 */
	public ASConnection(
		String user,
		String password,
		String server,
		String machine,
		String portNum,
		String charSet,
		String lang,
		ASEProvider aseProvider)
		throws ClassNotFoundException, SQLException {
		_props = new Properties();
		_props.put("user", user);
		_props.put("password", password);
		_props.put("CHARSET", charSet);
		_props.put("LANGUAGE", lang);
		_props.put("SQLINITSTRING", "set quoted_identifier off");
		_machine = machine;
		_portNum = portNum;
		_serverName = server;
		_characterSet = charSet;
		_languageChoice = lang;
		_aseProvider = aseProvider;
		// initialize SQL objects
		sqlInit();
		// open the connection to the db server
		open();
	}
	/**
	 * Activate the info viewer.
	 */
	public void activateInfoViewer(Image iconImage, String title, String text) {
		// If the current text is not null then reuse the infoViewer
		if (_infoViewer != null && ((Window) _infoViewer).isShowing())
			_infoViewer.setText(_infoViewer.getText() + "\n---------------\n" + text);
		else {
			String newTitle = title + " - " + MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
			_textComp = new sybase.scf.editor.EditorComponent(null);
			_infoViewer = new EditorViewer(null, newTitle, iconImage, text, _textComp, false);
		}
		((Component) _infoViewer).setVisible(true);
		_textComp.getComp().endFile();
	}
	/**
	 * Add a string to the info viewer.
	 */
	protected void addStringToViewer(String text) {
		if (_textComp == null)
			return;
		_textComp.getComp().enterNewline();
		_textComp.getComp().appendString(text);
		_textComp.getComp().endLine();
	}
	/**
	 * Return true is 2 strings match
	 */
	public boolean areStringsEqual(String str1, String str2) {
		return str1.equalsIgnoreCase(str2);
	}
	/**
	 * Make sure the connection is closed properly.
	 */
	public synchronized void close() throws SQLException {
		if (_infoViewer != null) {
			((Window) _infoViewer).hide();
			((Window) _infoViewer).dispose();
		}
		if (_connectionStatus == CONNECTION_OPENED)
			_conn.close();
		_connectionStatus = CONNECTION_CLOSED;
	}
	// This interface is used for sending simple SQL update statement
	// without requiring the results.
	// For ASA/ASE connections,
	// takes into account that the statement may include parameters
	// that will have to be set up
	public synchronized int executeCommand(String sqlCommand) throws SQLException {
		return executeCommand(sqlCommand, null);
	}
	// This interface is used for sending simple SQL update statement
	// without requiring the results.
	// For ASA/ASE connections,
	// takes into account that the statement may include parameters
	// that will have to be set up
	public synchronized int executeCommand(String sqlCommand, String[] args) throws SQLException {
		int iResult = 0;
		String params = "";
		if (args != null)
			for (int i = 0; i < args.length; i++)
				params = params + "\n[Args(" + String.valueOf(i) + ")]:" + args[i];
		LogFile.println("Opening: " + sqlCommand + params, "ASE.SQL");
		PreparedStatement pr = _conn.prepareStatement(sqlCommand);
		try {
			// Set the parameters...
			if (args != null)
				for (int i = 0; i < args.length; i++)
					pr.setString(i + 1, args[i]);
			iResult = pr.executeUpdate();
		} finally {
			pr.close();
		}
		return iResult;
	}
	/**
	 * Finalize routine.
	 */
	protected void finalize() {
		try {
			if (_connectionStatus == CONNECTION_OPENED)
				_conn.close();
		} catch (SQLException e) {
			LogFile.println(MessageText.toString(e), 2);
		}
	}
	protected ASEProvider getASEProvider() {
		return _aseProvider;
	}
	public String getBuild1() {
		return _ServerAttrs[_indexServerStart + _indexServerBuild1];
	}
	public String getBuild2() {
		return _ServerAttrs[_indexServerStart + _indexServerBuild2];
	}
	public String getBuildDate() {
		return _ServerAttrs[_indexServerStart + _indexServerDate];
	}
	public String getCharSetDescription() {
		return _charSetDescription;
	}
	public String getCharacterSet() {
		return _characterSet;
	}
	/**
	 * Returns the Connection associated with this object.
	 *
	 * @return Connection
	 */
	public Connection getConnection() {
		try {
			if (_conn.isClosed()) {
				if (!_dialogShown) {
					JOptionPane.showMessageDialog(
						null,
						MessageText.getString("MSG_SERVER_SHUT_DOWN"),
						MessageText.getString("MSG_ERROR"),
						JOptionPane.ERROR_MESSAGE);
					_aseProvider.removeServerConnection(this);
					_dialogShown = true;
				}
				return null;
			}
		} catch (SQLException e) {
			return null;
		}
		return _conn;
	}
	/**
	 * Returns the connectionStatus associated with this object.
	 *
	 * @return int
	 */
	public int getConnectionStatus() {
		return _connectionStatus;
	}
	/**
	 * Returns the type of database : ASE.
	 *
	 * @return int
	 */
	public int getConnectionType() {
		return CONN_ASE;
	}
	/**
	 * Returns the user connected to the database.
	 *
	 * @return String
	 */
	public String getCurrentUser() {
		return _currentUser;
	}
	/**
	 * Returns value of alias for a given database name.
	 *
	 * @return String
	 */
	public String getDatabaseAlias(String database) throws Exception {
		String result = "";
		if (database.length() == 0)
			return result;
		MessageText msg = new MessageText("SELECT db_property( 'Alias', {0} )", database);
		ASResultSet rs = new ASResultSet(this);
		try {
			rs.open(msg.toString());
			if (rs.getNextRow())
				result = rs.getColumnString(1);
		} finally {
			rs.close();
		}
		return result;
	}
	/**
	 * Returns the databaseName associated with this object.
	 *
	 * @return java.lang.String
	 */
	public String getDatabaseName() {
		return _databaseName;
	}
	public DomainDatatypes getDomainDatatypes() {
		return _datatypeList;
	}
	/**
	 * Returns the machine associated with this object.
	 *
	 * @return String
	 */
	public String getHostName() {
		return _machine;
	}
	public static SyInterfacesDriver getInterfacesDriver(boolean bForce) throws SCException {
		// (Re) open the interfaces driver if needed
		if (_interfacesDriver == null || bForce)
			try {
				SyInterfacesDriver tmpInterfacesDriver = new sybase.scf.util.SyInterfacesDriver();
				tmpInterfacesDriver.open();
				_interfacesDriver = tmpInterfacesDriver;
			} catch (IOException e) {
				LogFile.println(e.toString());
			} catch (Exception e) {
			}
		return _interfacesDriver;
	}
	/**
	 * Returns the language associated with this object.
	 *
	 * @return java.lang.String
	 */
	public String getLanguage() {
		if (_language.length() == 0)
			return "us_english";
		return _language;
	}
	public String getLanguageChoice() {
		return _languageChoice;
	}
	public String getNextDatabase(String db) throws Exception {
		if (db.length() == 0)
			db = "NULL";
		MessageText msg = new MessageText("SELECT next_database({0})", db);
		ASResultSet rs = new ASResultSet(this);
		String result = "";
		try {
			rs.open(msg.toString());
			if (rs.getNextRow())
				result = rs.getColumnString(1);
		} finally {
			rs.close();
		}
		return result;
	}
	public String getOperatingSystem() {
		return _ServerAttrs[_indexServerStart + _indexServerOS];
	}
	/**
	 * Returns the password associated with this object.
	 *
	 * @return String
	 */
	public String getPassword() {
		return (String) _props.get("password");
	}
	public String getPlatform() {
		return _ServerAttrs[_indexServerStart + _indexServerPlatform]
			+ " ("
			+ _ServerAttrs[_indexServerStart + _indexServerArchitecture]
			+ ")";
	}
	/**
	 * Returns the portnumber associated with this object.
	 *
	 * @return String
	 */
	public String getPortNum() {
		return _portNum;
	}
	public String getReleaseType() {
		String result = "";
		String release = _ServerAttrs[_indexServerStart + _indexServerRelease];
		if (release.startsWith("a")
			|| // alpha ?
		release.startsWith("A")) // Alpha ?
			result = MessageText.getString("MSG_ALPHA");
		else if (
			release.startsWith("b")
				|| // beta ?
		release.startsWith("B")) // Beta ?
			result = MessageText.getString("MSG_BETA");
		else
			result = MessageText.getString("MSG_PRODUCTION");
		return result;
	}
	/**
	 * Returns the server name.
	 *
	 * @return String
	 */
	public String getServerName() {
		return _serverName;
	}
	public String getServerServerName() {
		return _serverServerName;
	}
	public String getServerVersion() {
		if (_serverVersion.length() == 0) {
			ASResultSet rs = null;
			try {
				ResourceBundle sqlrb = SQLResourceBundle.getSQLBundle();
				String sql = sqlrb.getString("sql_server_info1");
				rs = new ASResultSet(this);
				rs.open(sql);
				rs.getNextRow();
				_serverServerName = rs.getColumnString(1);
				_versionString = rs.getColumnString(2);
				_language = rs.getColumnString(3);
				rs.close();
				sql = sqlrb.getString("sql_server_info2");
				rs.open(sql);
				rs.getNextRow();
				_serverCharSet = rs.getColumnString(1);
				_charSetDescription = rs.getColumnString(2);
				rs.close();
				sql = sqlrb.getString("sql_server_info3");
				rs.open(sql);
				rs.getNextRow();
				_sortOrder = rs.getColumnString(1);
				_sortOrderDescription = rs.getColumnString(2);
				// expand table into attributes
				String tagDnameAse = MessageText.getString("DNAME_ASE");
				StringTokenizer strTok = new StringTokenizer(_versionString, "/");
				_ServerAttrs = new String[strTok.countTokens()];
				short nIndex = 0;
				while (strTok.hasMoreTokens()) {
					String att = strTok.nextToken();
					if (att.equals(tagDnameAse)) // "Adaptive Server Enterprise"
					// come along to know the index of 'type'
					_indexServerStart = nIndex;
					_ServerAttrs[nIndex++] = att;
				}
				if (_indexServerType == -1) { // the first time yes
				// setup the index of elements
				_indexServerType = 0;
					_indexServerVersion = 1;
					_serverVersion = _ServerAttrs[_indexServerStart + _indexServerVersion];
					if (_serverVersion.compareTo(VERSION_125) >= 0) {
						// new version
					_indexServerRelease = 2; // was Point release
						_indexServerBuild1 = 3; // Sequence number
						_indexServerPlatform = 4; // Web short name
						_indexServerOS = 5; // previously "Platform version/Operating System"
						_indexServerCodeline = 6; // no previously"
						_indexServerBuild2 = 7; // no previously was ""
						_indexServerArchitecture = 8; // was related with _indexServerOS
						_indexServerBuild3 = 9; // EBF wity compression level
						_indexServerDate = 10; // EBF date "
					} else {
						// old version
					_indexServerBuild1 = 2; // Point release
						_indexServerRelease = 3; // Sequence number
						_indexServerPlatform = 4; // Web short name
					_indexServerOS = 5; // Platform version/Operating System;
						_indexServerCodeline = -1; // no in old version
						_indexServerBuild2 = 6; // no in old version
						_indexServerArchitecture = 7; // no in old version
						_indexServerBuild3 = 8; // EBF wit compression level
						_indexServerDate = 9; // EBF date wit compression level
					}
				}
			} catch (SQLException e) {
				LogFile.println(MessageText.toString(e), 2);
		} finally {
				if (rs != null)
					try {
						rs.close();
					} catch (Exception ce) {
					}
			}
		}
		return _serverVersion;
	}
	public String getSortOrderDescription() {
		return _sortOrderDescription;
	}
	public String getType() {
		return _ServerAttrs[_indexServerStart + _indexServerType];
	}
	/**
	 * Returns class dependent url for establishing connection.
	 *
	 * @return String
	 */
	public String getURL() {
		String url = "jdbc:sybase:Tds:" + _machine + ":" + _portNum;
		if (_databaseName != null && _databaseName.length() > 0)
			// Build the url with the databaseName
		url += "/" + _databaseName;
		return url;
	}
	public String getVersion() {
		return _ServerAttrs[_indexServerStart + _indexServerVersion];
	}
	/**
	 * Returns true if the type of database is ASA.
	 *
	 * @return boolean
	 */
	public boolean isConnectionASA() {
		return false;
	}
	/**
	 * Used to determine if the type of database is ASE or ASA.
	 *
	 * @return boolean
	 */
	public boolean isConnectionASE() {
		return true;
	}
	public boolean isConnectionIQ() {
		return false;
	}
	/**
	 * Returns the connectionStatus associated with this object.
	 *
	 * @return boolean
	 */
	public boolean isConnectionOpen() {
		return _connectionStatus == CONNECTION_OPENED;
	}
	/**
	 * Establish connection with the jdbc driver, creating the proper class.
	 *
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 */
	public synchronized void open() throws ClassNotFoundException, SQLException {
		if (_connectionStatus == CONNECTION_OPENED)
			_conn.close();
		Class.forName("com.sybase.jdbc2.jdbc.SybDriver");
		try {
			LogFile.println("The following drivers are loaded: ", "ASE.SQL");
			for (Enumeration drivers = DriverManager.getDrivers(); drivers.hasMoreElements();) {
				LogFile.println(drivers.nextElement().toString(), "ASE.SQL");
			}
			String url = getURL();
			LogFile.println("URL = " + url, "ASE.SQL");
			_conn = DriverManager.getConnection(url, _props);
			((SybConnection) _conn).setSybMessageHandler(new ASMessageHandler());
			// Display any warnings received during connection;
			printSQLWarnings();
			_conn.clearWarnings();
			printDriverInfo();
			_connectionStatus = CONNECTION_OPENED;
			// setup additional attributes
			setAttributes();
		} catch (SQLException e) {
			if (_conn != null)
				try {
					_conn.close();
				} catch (SQLException ce) {
				}
			_connectionStatus = CONNECTION_CLOSED;
			throw e;
		}
	}
	/**
	 * Print driver information.
	 */
	public void printDriverInfo() {
		try {
			DatabaseMetaData dbmd = _conn.getMetaData();
			LogFile.println(dbmd.getDriverName(), 3);
			LogFile.println(dbmd.getDriverVersion(), 3);
		} catch (SQLException se) {
		}
	}
	/**
	 * Display all of the warnings of the connection.
	 */
	public void printSQLWarnings() throws SQLException {
		// Warnings are chained off the Connection object
		String msg = "";
		SQLWarning warn = _conn.getWarnings();
		while (warn != null) {
			String warning = warn.getMessage();
			LogFile.println(warning, 3);
			msg += warning;
			warn = warn.getNextWarning();
		}
		if (msg.length() != 0)
			JOptionPane.showMessageDialog(
				null,
				MessageText.getDisplayString(msg),
				MessageText.getString("MSG_WARNING"),
				JOptionPane.WARNING_MESSAGE);
	}
	/**
	 * Set additional attributes after connection has been established.
	 */
	protected void setAttributes() throws SQLException {
		String sql = SQLResourceBundle.getSQLBundle().getString("DbAttr");
		ASResultSet rs = new ASResultSet(this);
		try {
			rs.open(sql);
			rs.getNextRow();
			_databaseName = rs.getColumnString(1);
			_currentUser = rs.getColumnString(3).trim();
		} finally {
			rs.close();
		}
	}
	/**
	 * Set the connection close.
	 */
	public void setConnectionClose() {
		_connectionStatus = CONNECTION_CLOSED;
	}
	/**
	 * sqlInit routine. Initialize the SQL objects etc.
	 */
	protected void sqlInit() {
		// Initialize the datatype list
		_datatypeList = new DomainDatatypes(this);
	}
	class ASMessageHandler implements SybMessageHandler {
		protected void handleExtendedEedInfo(ResultSet rsEed) throws SQLException {
			ResultSetMetaData rsmd = rsEed.getMetaData();
			int numCols = rsmd.getColumnCount();
			// Get and print column names
			String colNames = "";
			for (int i = 1; i <= numCols; i++) {
				if (i > 1)
					colNames += "\t";
				colNames += rsmd.getColumnLabel(i);
			}
			addStringToViewer(colNames);
			// Get and print all rows of data.
			while (rsEed.next()) {
				String rowStr = "";
				for (int i = 1; i <= numCols; i++) {
					if (i > 1)
						rowStr += "\t";
					rsEed.getString(i);
					if (rsEed.wasNull())
						rowStr += "NULL";
					else
						rowStr += rsEed.getString(i);
				}
				addStringToViewer(rowStr);
			}
		}
		protected boolean handleMessage(SQLException ex) {
			String message = ex.getMessage();
			boolean handled = false;
			// On receipt of status messages such as print or raiserror
			// the message is in an EedInfo object and could be an
			// extended message (could have table content in there as well.
			int msgNumber = ex.getErrorCode();
			String sqlState = ex.getSQLState();
			if (msgNumber == 0 && sqlState == null) {
				addStringToViewer(new StringBuffer("### Message = ").append(message).toString());
				handled = true;
				if (ex instanceof EedInfo) {
					int state = ((EedInfo) ex).getState();
					int severity = ((EedInfo) ex).getSeverity();
					addStringToViewer(new StringBuffer("### state = ").append(state).toString());
					addStringToViewer(new StringBuffer("### severity = ").append(severity).toString());
					if (((EedInfo) ex).getStatus() != 0) {
						ResultSet rsEed = ((EedInfo) ex).getEedParams();
						try {
							handleExtendedEedInfo(rsEed);
						} catch (SQLException sqle) {
							LogFile.println(
								"Unable to display Eed Params: " + sqle.toString() + ": sqlState = " + sqle.getSQLState(),
								2);
						}
					}
				}
			}
			return handled;
		}
		public SQLException messageHandler(SQLException ex) {
			if (handleMessage(ex))
				return null;
			else
				return ex;
		}
	}
}
