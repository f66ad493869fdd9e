// Part of the stand-in for the database server (in-process, over H2): one server per host:port,
// shared by every connection of the JVM. The ports that "listen" are named by the system property
// ase.ports (comma-separated, default 5000) on any name of this machine; the sa password is the
// system property ase.sa.password (default empty). Each database is also served on a loopback TCP
// port for the utilities the plug-in starts (stubs/bin/installjava): its H2 URL and the H2 jar are
// written to <java.io.tmpdir>/ase-<pid of this JVM>-<port>.h2 (deleted when the JVM exits).
package com.sybase.jdbc2.server;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
	private static org.h2.tools.Server tcp;

	static {
		if (System.getProperty("h2.bindAddress") == null)
			System.setProperty("h2.bindAddress", "127.0.0.1");
	}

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
		publish(port);
	}

	/** Serves the H2 database on a loopback port (one TCP server for all) and writes where to find it. */
	private static void publish(String port) throws SQLException {
		if (tcp == null)
			tcp = org.h2.tools.Server.createTcpServer("-tcpPort", "0", "-tcpDaemon").start();
		File f = new File(System.getProperty("java.io.tmpdir"), "ase-" + ProcessHandle.current().pid() + "-" + port + ".h2");
		f.deleteOnExit();
		try {
			Files.write(f.toPath(), Arrays.asList("jdbc:h2:tcp://127.0.0.1:" + tcp.getPort() + "/mem:srv" + port,
				new File(org.h2.Driver.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()));
		} catch (Exception e) {
			throw new SQLException(e);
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
