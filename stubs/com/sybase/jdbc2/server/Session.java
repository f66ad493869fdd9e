// Part of the stand-in for the database server: one login session (spid, login, current database
// and user), which runs each statement: a registered command or procedure (Handlers), or a query
// that the Rewriter turns into H2 SQL.
package com.sybase.jdbc2.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.jdbc.SybSQLException;

/**
 * Holds one login and runs its statements on its own H2 connection rather than in a real server
 * engine. Commands and procedures registered in Handlers are matched first, and any other select,
 * insert, update, delete or with statement goes through Rewriter into H2 SQL. The constructor
 * checks the login, takes a spid, uses a database and adds the sysprocesses row; close undoes the
 * last two.
 */
public class Session {

	static final ThreadLocal<Session> CURRENT = new ThreadLocal<Session>();

	public final Server server;
	public final int spid;
	public String login;
	public int suid;
	public String db = "master";
	/** Name set by SETUSER, or null. */
	public String setuser;
	public boolean quotedIdentOff;
	private final Connection _h2;
	private boolean _closed;

	/** Logs in; JZ00L when the login or password is wrong or the login is locked. */
	public Session(Server server, String login, String password, String program, String database) throws SQLException {
		this.server = server;
		_h2 = server.h2();
		Object[] row = null;
		try (PreparedStatement ps = _h2.prepareStatement("SELECT suid, password, status, dbname FROM master.syslogins WHERE name = ?")) {
			ps.setString(1, login);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next())
					row = new Object[] { rs.getInt(1), rs.getBytes(2), rs.getInt(3), rs.getString(4) };
			}
		}
		if (row == null || !Arrays.equals((byte[]) row[1], Server.hash(password == null ? "" : password)) || ((Integer) row[2] & 2) != 0) {
			_h2.close();
			throw new SybSQLException("JZ00L: Login failed.  Examine the SQLWarnings chained to this exception for the reason(s).", "JZ00L", 0, 0);
		}
		this.login = login;
		suid = (Integer) row[0];
		spid = server.nextSpid();
		server.sessions.put(spid, this);
		update("UPDATE master.syslogins SET logincount = COALESCE(logincount, 0) + 1, accdate = ? WHERE suid = ?", now(), suid);
		String def = (String) row[3];
		use(database != null && !database.isEmpty() ? database : def != null && exists(def) ? def : "master");
		update("INSERT INTO master.sysprocesses(spid, kpid, enginenum, status, suid, hostname, program_name, hostprocess, cmd, cpu, physical_io, memusage, blocked, dbid, uid, gid, time_blocked, network_pktsz, fid, execlass, priority, affinity, loggedindatetime) "
			+ "VALUES (?, ?, 0, 'recv sleep', ?, ?, ?, ?, 'AWAITING COMMAND', 0, 0, 0, 0, (SELECT dbid FROM master.sysdatabases WHERE name = ?), 1, 0, 0, 2048, 0, 'EC2', 'MEDIUM', 'ANYENGINE', ?)",
			spid, spid, suid, hostName(), program, String.valueOf(ProcessHandle.current().pid()), db, now());
	}

	static String hostName() {
		try {
			return java.net.InetAddress.getLocalHost().getHostName();
		} catch (Exception e) {
			return "localhost";
		}
	}

	public static Timestamp now() {
		return new Timestamp(System.currentTimeMillis());
	}

	/** The H2 schema of a database (its name, checked, upper-cased as H2 keeps unquoted names). */
	public static String schema(String db) {
		if (db == null || !db.matches("[A-Za-z_#@][A-Za-z0-9_#@$]*"))
			throw new IllegalArgumentException("not a database name: " + db);
		// The name is upper-cased, so databases whose names differ only in case share one H2
		// schema, whereas the server's default binary sort order keeps such names apart.
		return "\"" + db.toUpperCase() + "\"";
	}

	public boolean exists(String database) throws SQLException {
		return queryValue("SELECT count(*) FROM master.sysdatabases WHERE name = ?", database).toString().equals("1");
	}

	/** use <db>: error 911 if there is no such database. */
	public void use(String database) throws SQLException {
		if (!database.matches("[A-Za-z_#@][A-Za-z0-9_#@$]*") || !exists(database))
			throw new SybSQLException(911, "Attempt to locate entry in sysdatabases for database '" + database + "' by name failed - no entry found under that name. Make sure that name is entered properly.");
		try (Statement st = _h2.createStatement()) {
			st.execute("SET SCHEMA " + schema(database));
			st.execute("SET SCHEMA_SEARCH_PATH " + schema(database) + ", PUBLIC");
		}
		db = queryValue("SELECT name FROM master.sysdatabases WHERE name = ?", database).toString();
		update("UPDATE master.sysprocesses SET dbid = (SELECT dbid FROM master.sysdatabases WHERE name = ?) WHERE spid = ?", db, spid);
	}

	/** The user name of this session in the current database (SETUSER, the login's user, an alias, or guest). */
	public String userName() throws SQLException {
		if (setuser != null)
			return setuser;
		String sch = schema(db);
		Object n = queryValue("SELECT name FROM " + sch + ".sysusers WHERE suid = ?", suid);
		if (n == null)
			n = queryValue("SELECT u.name FROM " + sch + ".sysusers u, " + sch + ".sysalternates a WHERE a.suid = ? AND u.suid = a.altsuid", suid);
		if (n == null && suid == 1)
			n = "dbo";
		return n == null ? "guest" : n.toString();
	}

	public int update(String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = _h2.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			return ps.executeUpdate();
		}
	}

	/** A query on the catalog; the caller reads and closes the ResultSet (or hands it to a Reply). */
	public ResultSet query(String sql, Object... params) throws SQLException {
		PreparedStatement ps = _h2.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		ps.closeOnCompletion();
		return ps.executeQuery();
	}

	/** The first column of the first row, or null. */
	public Object queryValue(String sql, Object... params) throws SQLException {
		try (ResultSet rs = query(sql, params)) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	public Connection h2() {
		return _h2;
	}

	public boolean isClosed() {
		return _closed;
	}

	public void close() {
		if (_closed)
			return;
		_closed = true;
		server.sessions.remove(spid);
		try {
			update("DELETE FROM master.sysprocesses WHERE spid = ?", spid);
			_h2.close();
		} catch (SQLException e) {
			// already gone
		}
	}

	/** Runs one statement (with the driver's ? parameters, if any). */
	public Reply execute(String sql, List<Object> params) throws SQLException {
		if (_closed)
			throw new SybSQLException("JZ0C0: Connection is already closed.", "JZ0C0", 0, 0);
		Reply out = new Reply();
		String text = sql.trim();
		while (text.endsWith(";"))
			text = text.substring(0, text.length() - 1).trim();
		if (text.isEmpty())
			return out;
		CURRENT.set(this);
		try {
			Handlers h = Handlers.get();
			for (Object[] c : h.commands) {
				Matcher m = ((Pattern) c[0]).matcher(text);
				if (m.matches()) {
					((Handlers.Command) c[1]).run(this, m, out);
					return out;
				}
			}
			String first = text.split("[\\s(]", 2)[0].toLowerCase();
			if (!Arrays.asList("select", "insert", "update", "delete", "with", "").contains(first)) {
				Call call = Call.parse(text);
				if (call != null && (call.exec || call.name.toLowerCase().startsWith("sp_") || h.procs.containsKey(call.name.toLowerCase()))) {
					Handlers.Proc p = h.procs.get(call.name.toLowerCase());
					call.params = params;
					if (p == null)
						throw new SybSQLException(2812, "Stored procedure '" + call.name + "' not found. Specify owner.objectname or use sp_help to check whether the object exists (sp_help may produce lots of output).");
					String saved = db;
					if (call.db != null && call.server == null)
						use(call.db);
					try {
						p.run(this, call, out);
					} finally {
						if (call.db != null && call.server == null && !isClosed())
							use(saved);
					}
					return out;
				}
				throw new SybSQLException(156, "Incorrect syntax near the keyword '" + text.split("\\s", 2)[0] + "'.");
			}
			String h2sql = Rewriter.rewrite(text, quotedIdentOff);
			PreparedStatement ps = _h2.prepareStatement(h2sql);
			for (int i = 0; params != null && i < params.size(); i++)
				ps.setObject(i + 1, params.get(i));
			if (ps.execute()) {
				ps.closeOnCompletion();
				out.result(ps.getResultSet());
			} else {
				out.count(ps.getUpdateCount());
				ps.close();
			}
			return out;
		} catch (SybSQLException e) {
			throw e;
		} catch (SQLException e) {
			// Every other H2 failure becomes error 102 carrying H2's own message, so errors that
			// the real server numbers apart, such as 208 for an unknown object, all arrive here as
			// 102.
			throw new SybSQLException(102, e.getMessage());
		} catch (RuntimeException e) {
			throw new SybSQLException(102, "Incorrect syntax: " + e);
		} finally {
			CURRENT.remove();
		}
	}
}
