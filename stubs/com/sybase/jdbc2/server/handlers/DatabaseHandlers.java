// Part of the stand-in for the database server: databases (create/alter/drop database, sp_dboption,
// sp_changedbowner, sp_logdevice) over sysdatabases and sysusages; space is taken from the devices
// in 2K virtual pages, 512 to the megabyte.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Catalog;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Reply;
import com.sybase.jdbc2.server.Session;

public class DatabaseHandlers implements Handlers.Area {

	static final String[] SYSTEM_DBS = { "master", "model", "tempdb", "sybsystemprocs" };

	// option name, column, bit
	static final Object[][] OPTIONS = {
		{"select into/bulkcopy/pllsort", "status", 4}, {"trunc log on chkpt", "status", 8}, {"no chkpt on recovery", "status", 16},
		{"ddl in tran", "status", 512}, {"read only", "status", 1024}, {"dbo use only", "status", 2048}, {"single user", "status", 4096},
		{"allow nulls by default", "status", 8192}, {"abort tran on log full", "status2", 1}, {"no free space acctg", "status2", 2},
		{"auto identity", "status2", 4}, {"identity in nonunique index", "status2", 8}, {"unique auto_identity index", "status2", 64} };

	static final Pattern PIECE = Pattern.compile("\\s*(\\w+)\\s*(?:=\\s*['\"]?(\\d+)\\s*([mMgG])?['\"]?)?\\s*");

	/** "dev = n, dev2 = n" as [device, megabytes] pairs. */
	static List<Object[]> pieces(String list) throws SQLException {
		List<Object[]> out = new ArrayList<Object[]>();
		if (list == null || list.trim().isEmpty())
			return out;
		for (String p : list.split(",")) {
			Matcher m = PIECE.matcher(p);
			if (!m.matches())
				throw new SybSQLException(102, "Incorrect syntax near '" + p.trim() + "'.");
			int mb = m.group(2) == null ? 2 : Integer.parseInt(m.group(2)) * ("gG".contains(m.group(3) == null ? "x" : m.group(3)) ? 1024 : 1);
			out.add(new Object[] { m.group(1), mb });
		}
		return out;
	}

	/** Takes megabytes on a device for a database fragment: a sysusages row. */
	static void allocate(Session s, int dbid, String device, int mb, int segmap, Reply out) throws SQLException {
		if (device.equalsIgnoreCase("default")) {
			device = (String) s.queryValue("SELECT name FROM master.sysdevices WHERE BITAND(status, 1) = 1 AND cntrltype = 0 ORDER BY low");
			if (device == null)
				throw new SybSQLException(1807, "Could not obtain exclusive lock on database 'model'. Please retry later.");
		}
		ResultSet d = s.query("SELECT low, high FROM master.sysdevices WHERE name = ? AND cntrltype = 0", device);
		if (!d.next())
			throw new SybSQLException(1802, "CREATE DATABASE failed. Device '" + device + "' does not exist or is not a database device.");
		int low = d.getInt(1), high = d.getInt(2);
		d.close();
		int pages = mb * 512;
		Object used = s.queryValue("SELECT COALESCE(MAX(vstart + size), ?) FROM master.sysusages WHERE vstart BETWEEN ? AND ?", low, low, high);
		int vstart = ((Number) used).intValue();
		if (vstart + pages - 1 > high)
			throw new SybSQLException(1803, "CREATE/ALTER DATABASE failed: could not allocate " + mb + " megabytes on disk '" + device + "'.");
		int lstart = ((Number) s.queryValue("SELECT COALESCE(SUM(size), 0) FROM master.sysusages WHERE dbid = ?", dbid)).intValue();
		s.update("INSERT INTO master.sysusages(dbid, segmap, lstart, size, vstart, pad, unreservedpgs, crdate) VALUES (?, ?, ?, ?, ?, 0, ?, ?)",
			dbid, segmap, lstart, pages, vstart, pages - (lstart == 0 ? 408 : 0), Session.now());
		out.message(1805, "CREATE DATABASE: allocating " + pages + " logical pages (" + mb + ".0 megabytes) on disk '" + device + "'.");
	}

	static int dbid(Session s, String db) throws SQLException {
		Object id = s.queryValue("SELECT dbid FROM master.sysdatabases WHERE name = ?", db);
		if (id == null)
			SessionCommands.needDb(s, db);
		return (Integer) id;
	}

	static void drop(Session s, String db) throws SQLException {
		int dbid = dbid(s, db);
		s.update("DELETE FROM master.sysusages WHERE dbid = ?", dbid);
		s.update("DELETE FROM master.sysdatabases WHERE dbid = ?", dbid);
		s.update("DELETE FROM master.sysattributes WHERE object_type = 'D' AND object = ?", dbid);
		s.update("DROP SCHEMA " + Session.schema(db) + " CASCADE");
	}

	static void needSa(Session s) throws SQLException {
		Object n = s.queryValue("SELECT count(*) FROM master.sysloginroles WHERE suid = ? AND srid IN (0, 1)", s.suid);
		if (((Number) n).intValue() == 0)
			throw new SybSQLException(10353, "You must have the following role(s) to execute this command/procedure: 'sa_role' . Please contact a user with the appropriate role for help.");
	}

	public void register(Handlers h) {
		// No permission is checked here, unlike the server, where creating a database needs
		// sa_role or the create database permission.
		h.statement("create\\s+database\\s+(\\w+)(?:\\s+on\\s+(.*?))?(?:\\s+log\\s+on\\s+(.*?))?(\\s+with\\s+override)?(\\s+for\\s+load)?", (s, m, out) -> {
			String db = m.group(1);
			if (s.exists(db))
				throw new SybSQLException(1801, "Database '" + db + "' already exists.");
			List<Object[]> data = pieces(m.group(2)), log = pieces(m.group(3));
			if (data.isEmpty())
				data.add(new Object[] { "default", 2 });
			int dbid = ((Number) s.queryValue("SELECT MIN(d.dbid + 1) FROM master.sysdatabases d WHERE d.dbid >= 4 AND NOT EXISTS (SELECT 1 FROM master.sysdatabases e WHERE e.dbid = d.dbid + 1)")).intValue();
			try {
				for (Object[] p : data)
					allocate(s, dbid, (String) p[0], (Integer) p[1], log.isEmpty() ? 7 : 3, out);
				for (Object[] p : log)
					allocate(s, dbid, (String) p[0], (Integer) p[1], 4, out);
			} catch (SQLException e) {
				// a database that is not made takes no space
				s.update("DELETE FROM master.sysusages WHERE dbid = ?", dbid);
				throw e;
			}
			s.update("INSERT INTO master.sysdatabases(name, dbid, suid, mode, status, version, logptr, crdate, dumptrdate, status2, status3, status4) VALUES (?, ?, ?, 0, ?, 1, 0, ?, ?, 0, 0, 0)",
				db, dbid, s.suid, m.group(5) != null ? 32 : 0, Session.now(), Session.now());
			Catalog.copyModel(s.h2(), db);
			s.update("UPDATE " + Session.schema(db) + ".sysusers SET suid = ? WHERE uid = 1", s.suid);
			if (log.isEmpty())
				out.message(0, "Warning: the log of database '" + db + "' shares the device(s) of its data.");
		});
		h.statement("alter\\s+database\\s+(\\w+)\\s+(log\\s+)?on\\s+(.*?)(\\s+with\\s+override)?(\\s+for\\s+load)?", (s, m, out) -> {
			int dbid = dbid(s, m.group(1));
			for (Object[] p : pieces(m.group(3)))
				allocate(s, dbid, (String) p[0], (Integer) p[1], m.group(2) != null ? 4 : 3, out);
		});
		h.statement("drop\\s+database\\s+(\\w+(?:\\s*,\\s*\\w+)*)", (s, m, out) -> {
			for (String db : m.group(1).split("\\s*,\\s*")) {
				dbid(s, db);
				for (String sys : SYSTEM_DBS)
					if (sys.equalsIgnoreCase(db))
						throw new SybSQLException(3708, "Cannot drop the database '" + db + "' because it is a system database.");
				for (Session o : s.server.sessions.values())
					if (o.db.equals(db))
						throw new SybSQLException(3702, "Cannot drop the database '" + db + "' because it is currently in use.");
				drop(s, db);
			}
		});
		h.proc("sp_dboption", (s, c, out) -> {
			if (c.arg(0) == null) {
				List<Object[]> rows = new ArrayList<Object[]>();
				for (Object[] o : OPTIONS)
					rows.add(new Object[] { o[0] });
				out.rows(new String[] { "Settable database options." }, rows);
				return;
			}
			// Neither the current database nor the caller's role is checked here, unlike the
			// server, which changes a database option only from within master and only for a
			// System Administrator or the database owner.
			String db = c.arg(0), opt = c.arg(1) == null ? "" : c.arg(1).trim().toLowerCase(), val = c.arg(2);
			int dbid = dbid(s, db);
			Object[] found = null;
			for (Object[] o : OPTIONS)
				if (((String) o[0]).startsWith(opt) && !opt.isEmpty()) {
					if (found != null)
						throw new SybSQLException(15020, "Database option '" + opt + "' is not unique.");
					found = o;
				}
			if (found == null)
				throw new SybSQLException(15021, "The database option '" + opt + "' does not exist.");
			if (dbid == 1)
				throw new SybSQLException(15013, "The 'master' database's options can not be changed.");
			boolean on = val != null && (val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on"));
			String col = (String) found[1];
			s.update("UPDATE master.sysdatabases SET " + col + " = " + (on ? "BITOR(" + col + ", CAST(? AS INT))" : "BITAND(" + col + ", BITNOT(CAST(? AS INT)))") + " WHERE dbid = ?", found[2], dbid);
			out.message(0, "Database option '" + found[0] + "' turned " + (on ? "ON" : "OFF") + " for database '" + db + "'.");
			out.message(0, "Running CHECKPOINT on database '" + db + "' for option '" + found[0] + "' to take effect.");
		});
		// Any login may run this here; the server allows it only to a System Administrator.
		h.proc("sp_changedbowner", (s, c, out) -> {
			Object suid = s.queryValue("SELECT suid FROM master.syslogins WHERE name = ?", c.arg(0));
			if (suid == null)
				throw new SybSQLException(17231, "No login with the specified name exists.");
			if (s.db.equals("master"))
				throw new SybSQLException(17720, "Can't change the owner of the master database.");
			String sch = Session.schema(s.db);
			if (s.queryValue("SELECT name FROM " + sch + ".sysusers WHERE suid = ? AND uid <> 1", suid) != null
				|| s.queryValue("SELECT suid FROM " + sch + ".sysalternates WHERE suid = ?", suid) != null)
				throw new SybSQLException(17721, "The proposed new db owner already is a user or aliased in the database.");
			s.update("UPDATE master.sysdatabases SET suid = ? WHERE name = ?", suid, s.db);
			s.update("UPDATE " + sch + ".sysusers SET suid = ? WHERE uid = 1", suid);
			out.message(0, "Database owner changed.");
		});
		h.proc("sp_logdevice", (s, c, out) -> {
			int dbid = dbid(s, c.arg(0));
			ResultSet d = s.query("SELECT low, high FROM master.sysdevices WHERE name = ?", c.arg(1));
			if (!d.next())
				throw new SybSQLException(17712, "There is no disk named '" + c.arg(1) + "'.");
			int n = s.update("UPDATE master.sysusages SET segmap = 4 WHERE dbid = ? AND vstart BETWEEN ? AND ?", dbid, d.getInt(1), d.getInt(2));
			d.close();
			if (n == 0)
				throw new SybSQLException(17713, "Database '" + c.arg(0) + "' has no space allocated on disk '" + c.arg(1) + "'.");
			out.message(0, "syslogs moved.");
		});
	}
}
