// Part of the stand-in for the database server (in-process, over H2): one server per host:port,
// shared by every connection of the JVM. The ports that "listen" are named by the system property
// ase.ports (comma-separated, default 5000) on any name of this machine; the sa password is the
// system property ase.sa.password (default empty).
package com.sybase.jdbc2.server;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import com.sybase.jdbc2.jdbc.SybSQLException;

public class Server {

	private static final Map<String, Server> SERVERS = new HashMap<String, Server>();

	final String h2url;
	public final String name;
	public final String version;
	private int _nextSpid = 10;
	/** The open sessions by spid. */
	public final Map<Integer, Session> sessions = new java.util.concurrent.ConcurrentHashMap<Integer, Session>();

	private Server(String port) throws SQLException {
		name = System.getProperty("ase.servername", "SRV" + port);
		h2url = "jdbc:h2:mem:srv" + port + ";DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE,ROW,USER,KEY,NUMBER,SIZE,LOW,HIGH,YEAR,MONTH,DAY,TOP,OFFSET,FIRST,CONNECTION,LANGUAGE,PASSWORD,COMMENT,CLASS,OBJECT,DOMAIN,TYPE,STATUS,SEGMENT,ACTION,COLUMNS,MODE,VERSION";
		String product;
		try {
			product = ResourceBundle.getBundle("sybase.scp.ase.lang.en.ASEResourceBundle").getString("DNAME_ASE");
		} catch (RuntimeException e) {
			product = "Server";
		}
		product = System.getProperty("ase.product", product);
		version = product + "/12.5.3/EBF 0/P/Java/" + System.getProperty("os.name") + " " + System.getProperty("os.version")
			+ "/stand-in/1/" + System.getProperty("sun.arch.data.model", "64") + "-bit/FBO/Thu Dec 17 00:00:00 2026";
		try (Connection h2 = h2()) {
			Catalog.seed(h2, this);
			Functions.register(h2);
		}
	}

	/** The server listening on host:port, started at its first use; JZ006 if nothing listens there. */
	public static synchronized Server get(String host, String port) throws SQLException {
		String[] ports = System.getProperty("ase.ports", "5000").split("\\s*,\\s*");
		if (!Arrays.asList(ports).contains(port) || !isLocal(host))
			throw new SybSQLException("JZ006: Caught IOException: java.net.ConnectException: Connection refused (" + host + ":" + port + ")", "JZ006", 0, 0);
		Server s = SERVERS.get(port);
		if (s == null)
			SERVERS.put(port, s = new Server(port));
		return s;
	}

	private static boolean isLocal(String host) {
		try {
			InetAddress a = InetAddress.getByName(host);
			return a.isLoopbackAddress() || a.isAnyLocalAddress() || a.equals(InetAddress.getLocalHost())
				|| host.equalsIgnoreCase(InetAddress.getLocalHost().getHostName());
		} catch (Exception e) {
			return false;
		}
	}

	Connection h2() throws SQLException {
		return DriverManager.getConnection(h2url, "sa", "");
	}

	synchronized int nextSpid() {
		return _nextSpid++;
	}

	/** How passwords are kept in syslogins/syssrvroles; null stays null. */
	public static byte[] hash(String password) {
		if (password == null)
			return null;
		try {
			return MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
