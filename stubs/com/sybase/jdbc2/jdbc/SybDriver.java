// Stand-in for the database server's JDBC driver (com.sybase.jdbc2.jdbc.SybDriver): takes
// jdbc:sybase:Tds:host:port[/db] with the properties user, password, CHARSET, LANGUAGE and
// SQLINITSTRING, and connects in-process to the server stand-in (com.sybase.jdbc2.server).
package com.sybase.jdbc2.jdbc;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.server.Server;
import com.sybase.jdbc2.server.Session;
import com.sybase.jdbcx.SybConnection;

public class SybDriver implements Driver {

	private static final Pattern URL = Pattern.compile("jdbc:sybase:Tds:([^:/]+):(\\d+)(?:/(\\w+))?.*", Pattern.CASE_INSENSITIVE);

	static {
		try {
			DriverManager.registerDriver(new SybDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		Matcher m = URL.matcher(url);
		if (!m.matches())
			return null;
		Server server = Server.get(m.group(1), m.group(2));
		// Only user, password and APPLICATIONNAME reach the session. CHARSET and LANGUAGE are
		// ignored in this stub, whereas the driver it imitates uses them to set the connection's
		// character set and language.
		Session session = new Session(server, info.getProperty("user"), info.getProperty("password"), info.getProperty("APPLICATIONNAME", "jdbc"), m.group(3));
		SybConn handler = new SybConn(session, url);
		Connection conn = (Connection) Proxy.newProxyInstance(SybDriver.class.getClassLoader(), new Class<?>[] { SybConnection.class }, handler);
		handler.self = conn;
		String init = info.getProperty("SQLINITSTRING");
		if (init != null)
			conn.createStatement().executeUpdate(init);
		return conn;
	}

	public boolean acceptsURL(String url) {
		return URL.matcher(url).matches();
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 5;
	}

	public int getMinorVersion() {
		return 5;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
