// Part of the stand-in for the database server: its built-in functions and @@globals as H2 Java
// functions (the Rewriter renames f(...) to ASE_F(...)); they answer from the catalog and the session.
package com.sybase.jdbc2.server;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class Functions {

	static void register(Connection h2) throws SQLException {
		Set<String> done = new HashSet<String>();
		try (Statement st = h2.createStatement()) {
			for (Method m : Functions.class.getDeclaredMethods())
				if (m.getName().startsWith("ASE_") && Modifier.isPublic(m.getModifiers()) && done.add(m.getName()))
					st.execute("CREATE ALIAS PUBLIC." + m.getName() + " FOR \"" + Functions.class.getName() + "." + m.getName() + "\"");
		}
	}

	static Session s() {
		return Session.CURRENT.get();
	}

	static Object one(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	static String db(Connection c, Integer dbid) throws SQLException {
		return dbid == null ? s().db : (String) one(c, "SELECT name FROM master.sysdatabases WHERE dbid = ?", dbid);
	}

	public static String ASE_GLOBAL(String name) {
		Session s = s();
		switch (name) {
		case "version": return s.server.version;
		case "servername": return s.server.name;
		default: return null;
		}
	}

	public static Integer ASE_GLOBALI(String name) {
		switch (name) {
		case "pagesize": return 2048;
		case "ncharsize": return 1;
		case "thresh_hysteresis": return 64;
		case "cmpstate": return -2;
		case "langid": return 0;
		case "timeticks": return 100000;
		default: return null;
		}
	}

	public static String ASE_DB_NAME(Connection c) { return s().db; }
	public static String ASE_DB_NAME(Connection c, Integer dbid) throws SQLException { return db(c, dbid); }
	public static Integer ASE_DB_ID(Connection c) throws SQLException { return ASE_DB_ID(c, s().db); }
	public static Integer ASE_DB_ID(Connection c, String name) throws SQLException {
		return (Integer) one(c, "SELECT dbid FROM master.sysdatabases WHERE name = ?", name);
	}
	public static String ASE_SUSER_NAME(Connection c) { return s().login; }
	public static String ASE_SUSER_NAME(Connection c, Integer suid) throws SQLException {
		return suid == null ? null : (String) one(c, "SELECT name FROM master.syslogins WHERE suid = ?", suid);
	}
	public static String ASE_USER_NAME(Connection c) throws SQLException { return s().userName(); }
	public static String ASE_USER_NAME(Connection c, Integer uid) throws SQLException {
		return (String) one(c, "SELECT name FROM " + Session.schema(s().db) + ".sysusers WHERE uid = ?", uid);
	}
	public static String ASE_OBJECT_NAME(Connection c, Integer id) throws SQLException { return ASE_OBJECT_NAME(c, id, null); }
	public static String ASE_OBJECT_NAME(Connection c, Integer id, Integer dbid) throws SQLException {
		String db = db(c, dbid);
		return db == null ? null : (String) one(c, "SELECT name FROM " + Session.schema(db) + ".sysobjects WHERE id = ?", id);
	}
	public static String ASE_COL_NAME(Connection c, Integer id, Integer colid) throws SQLException { return ASE_COL_NAME(c, id, colid, null); }
	public static String ASE_COL_NAME(Connection c, Integer id, Integer colid, Integer dbid) throws SQLException {
		String db = db(c, dbid);
		return id == null || colid == null || db == null ? null
			: (String) one(c, "SELECT name FROM " + Session.schema(db) + ".syscolumns WHERE id = ? AND colid = ?", id, colid);
	}
	public static String ASE_ROLE_NAME(Connection c, Integer srid) throws SQLException {
		return (String) one(c, "SELECT name FROM master.syssrvroles WHERE srid = ?", srid);
	}
	public static Integer ASE_ROLE_ID(Connection c, String name) throws SQLException {
		return (Integer) one(c, "SELECT srid FROM master.syssrvroles WHERE name = ?", name);
	}
	/** The keyno-th key column of an index (keys are kept by name in sysindexes.keylist, "-" marks descending). */
	public static String ASE_INDEX_COL(Connection c, String obj, Integer indid, Integer keyno) throws SQLException {
		String k = key(c, obj, indid, keyno);
		return k == null ? null : k.replace("-", "");
	}
	public static String ASE_INDEX_COLORDER(Connection c, String obj, Integer indid, Integer keyno) throws SQLException {
		String k = key(c, obj, indid, keyno);
		return k == null ? null : k.startsWith("-") ? "DESC" : "ASC";
	}
	static String key(Connection c, String obj, Integer indid, Integer keyno) throws SQLException {
		String[] p = obj.split("\\.", -1);
		String db = p.length == 3 ? p[0] : s().db;
		if (!db.matches("[A-Za-z_#@][A-Za-z0-9_#@$]*"))
			return null;
		String keys = (String) one(c, "SELECT i.keylist FROM " + Session.schema(db) + ".sysindexes i, " + Session.schema(db)
			+ ".sysobjects o WHERE i.id = o.id AND o.name = ? AND i.indid = ?", p[p.length - 1], indid);
		if (keys == null || keyno == null)
			return null;
		String[] k = keys.split(",");
		return keyno >= 1 && keyno <= k.length ? k[keyno - 1].trim() : null;
	}
	public static Integer ASE_VALID_NAME(String name) {
		return name != null && name.matches("[A-Za-z_#@][A-Za-z0-9_#@$]{0,29}") ? 1 : 0;
	}
	public static String ASE_GET_XTYPENAME(Integer xtype) { return null; }
	/**
	 * The third argument always comes back unchanged; the server uses that stored value only when
	 * the database is not open, and otherwise gives the free-page count it holds in memory.
	 */
	public static Integer ASE_CURUNRESERVEDPGS(Integer dbid, Integer lstart, Integer unreserved) { return unreserved; }
	/** The stand-in's tables hold their definition only: no rows, no pages. */
	public static Integer ASE_ROWCNT(Integer doampg) { return 0; }
	public static Integer ASE_RESERVED_PGS(Integer id, Integer page) { return 0; }
	public static Integer ASE_DATA_PGS(Integer id, Integer page) { return 0; }
	/** The licence check stays in force: no feature is licensed. */
	public static Integer ASE_LICENSE_ENABLED(String feature) { return 0; }
	public static Integer ASE_EJBSRVPORT(Connection c, String server, String protocol) throws SQLException {
		// the EJB server is named by its network name; its IIOP port is the one in a "host:port"
		// network name, else the setting ase.ejb.port (default 9000)
		String net = (String) one(c, "SELECT srvnetname FROM master.sysservers WHERE (srvnetname = ? OR srvname = ?) AND srvclass = 10", server, server);
		try {
			return net == null ? null : net.indexOf(':') < 0 ? Integer.getInteger("ase.ejb.port", 9000) : Integer.valueOf(net.substring(net.lastIndexOf(':') + 1).trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
	public static String ASE_STR(Double v) {
		// Only the one-argument form exists here: it rounds to a whole number and right-aligns it
		// in ten characters. The server's str also takes a length and a number of decimals, and
		// those calls find no matching function in this stub.
		return v == null ? null : String.format("%10d", Math.round(v));
	}
	public static Long ASE_POWER(Long a, Long b) {
		return a == null || b == null ? null : (long) Math.pow(a, b);
	}
	public static byte[] ASE_BINARY(Integer v) {
		return v == null ? null : new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) (int) v };
	}
	public static Integer ASE_BINTOINT(byte[] b) {
		if (b == null)
			return null;
		int v = 0;
		for (byte x : b)
			v = (v << 8) | (x & 0xff);
		return v;
	}
	public static java.sql.Timestamp ASE_GETDATE() {
		return new java.sql.Timestamp(System.currentTimeMillis());
	}

	/** convert(char(n)/varchar(n), value[, style]): dates in the server's text form "Mon dd yyyy hh:mmAM". */
	public static String ASE_CHAR(String v, Integer len, Integer style) {
		// The style argument is never read, so every date comes out as Mon dd yyyy hh:mmAM. The
		// server chooses the date format by style; style 101, for example, gives mm/dd/yyyy.
		if (v == null)
			return null;
		if (v.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*")) {
			try {
				java.sql.Timestamp ts = java.sql.Timestamp.valueOf(v);
				String d = new SimpleDateFormat("MMM dd yyyy hh:mma", Locale.US).format(ts);
				v = d.substring(0, 12) + (d.charAt(12) == '0' ? " " + d.substring(13) : d.substring(12));
			} catch (IllegalArgumentException e) {
				// not a timestamp after all
			}
		}
		return len != null && v.length() > len ? v.substring(0, len) : v;
	}
}
