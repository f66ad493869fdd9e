// Part of the stand-in for the database server: the replicator the server hosts. Its distribution
// database (DDB) holds the replicator's tables (rl_*: connections, publications, primary articles
// with their shadow tables, subscriptions, replicate articles, parameters, trace flags, state);
// sp_helpddb names it and the replicator's procedures run inside it (ddb..sp_x) over those tables.
// The database named by the system property ase.ddb becomes the DDB at its first use (none by
// default). sp_remotesql runs the remote command on this server, since no other machine is reached.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Call;
import com.sybase.jdbc2.server.Catalog;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Reply;
import com.sybase.jdbc2.server.Session;

/**
 * Registers the replicator's procedures as handlers that read and update rows in the rl_* tables
 * of the distribution database, checking first that the session is in that database (ddb) and, for
 * changes of state, that rl_state.up is 1. A replicator-wide suspension leaves connection and
 * subscription rows as they are; the listing queries report status 0 and 'replication suspended'
 * while rl_state.suspended is 1.
 */
public class ReplicationHandlers implements Handlers.Area {

	static final String[] TABLES = {
		"rl_state: up i, suspended i",
		"rl_conns: type v, ds v, db v, maint v, lastcommit v, locator v, status i, reason v",
		"rl_pubs: name v, ds v, db v",
		"rl_arts: pub v, owner v, name v, type v, procnum i, shadow v, fields v",
		"rl_subs: name v, pub v, ds v, db v, status i, reason v",
		"rl_reparts: sub v, owner v, name v, powner v, pname v, type v, proxy v, distproc v, valid v, clause v, fields v, commitdate t, locator v",
		"rl_config: name v, type v, curval v, pending v, defval v, legal v, category v, restart i, description v",
		"rl_trace: name v, value v, file v, description v",
	};

	// name, type, default, legal values, category, restart, description
	static final Object[][] PARMS = {
		{ "status_monitoring", "boolean", "false", "true,false", "client", 0, "The client watches the state of connections and subscriptions." },
		{ "monitor_delay", "int", "60", "1-3600", "client", 0, "Seconds between two status checks of the client." },
		{ "batch_size", "int", "50", "1-10000", "distribution", 0, "Transactions sent to a replicate connection at once." },
		{ "retry_interval", "int", "30", "1-3600", "distribution", 0, "Seconds to wait before a failed connection is tried again." },
		{ "queue_size", "int", "1024", "64-65536", "memory", 1, "Kilobytes of memory for the queue of each primary connection." },
	};

	static final String[][] TRACES = {
		{ "trace_conn", "Connections opened and closed." }, { "trace_sql", "Commands sent to replicate databases." },
		{ "trace_queue", "Transactions read from the shadow tables." } };

	/** The database of each remote server a session's sp_remotesql 'use db' chose. */
	static final Map<Session, Map<String, String>> REMOTE_DB = new WeakHashMap<Session, Map<String, String>>();

	static String t(Session s, String table) {
		return Session.schema(s.db) + "." + table;
	}

	static boolean isDdb(Session s, String db) throws SQLException {
		return s.queryValue("SELECT count(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = 'RL_CONNS'", db.toUpperCase()).toString().equals("1");
	}

	/** The replicator's procedures exist only in the DDB. */
	static void ddb(Session s, Call c) throws SQLException {
		if (!isDdb(s, s.db))
			throw new SybSQLException(2812, "Stored procedure '" + c.name + "' not found. Specify owner.objectname or use sp_help to check whether the object exists (sp_help may produce lots of output).");
	}

	static void up(Session s) throws SQLException {
		if (!one(s.queryValue("SELECT up FROM " + t(s, "rl_state"))))
			throw new SybSQLException(20001, "The replicator of database '" + s.db + "' is down.");
	}

	static boolean one(Object v) {
		return v != null && ((Number) v).intValue() == 1;
	}

	static int count(Session s, String sql, Object... p) throws SQLException {
		return ((Number) s.queryValue(sql, p)).intValue();
	}

	static SybSQLException err(int n, String text) {
		return new SybSQLException(n, text);
	}

	static String need(Call c, int i, String what) throws SQLException {
		String v = c.arg(i);
		if (v == null || v.trim().isEmpty())
			throw err(20002, "Usage: " + c.name + " is missing the " + what + ".");
		return v.trim();
	}

	/** 'ds.db' as { ds, db }. */
	static String[] dsdb(String v) throws SQLException {
		int dot = v == null ? -1 : v.indexOf('.');
		if (dot <= 0 || dot == v.length() - 1)
			throw err(20003, "'" + v + "' is not a connection name of the form 'data_server.database'.");
		return new String[] { v.substring(0, dot), v.substring(dot + 1) };
	}

	/** 'owner.name' (owner dbo when left out) as { owner, name }. */
	static String[] owned(String v) {
		int dot = v.indexOf('.');
		return dot < 0 ? new String[] { "dbo", v } : new String[] { v.substring(0, dot), v.substring(dot + 1) };
	}

	/** 'pub=x' / 'conn=ds.db' / 'sub=x' as { key, value }. */
	static String[] option(String v) throws SQLException {
		int eq = v == null ? -1 : v.indexOf('=');
		if (eq < 0)
			throw err(20004, "'" + v + "' must be of the form 'pub=name', 'sub=name' or 'conn=data_server.database'.");
		return new String[] { v.substring(0, eq).trim().toLowerCase(), v.substring(eq + 1).trim() };
	}

	static void out(Reply out, String[] cols, List<Object[]> rows) {
		out.rows(cols, rows);
	}

	/**
	 * A primary connection is on this server (by whatever name the client knows it); a replicate one
	 * names this server or one of its remote servers. The database is one of this server's.
	 */
	static void checkTarget(Session s, String ds, String db, boolean primary) throws SQLException {
		if (!primary && s.queryValue("SELECT srvid FROM master.sysservers WHERE srvname = ?", ds) == null)
			throw err(20005, "Data server '" + ds + "' is not in sysservers.");
		SessionCommands.needDb(s, db);
	}

	/** The object owner.name of a database: 'table' or 'procedure' and its id; error if none. */
	static Object[] object(Session s, String db, String owner, String name) throws SQLException {
		SessionCommands.needDb(s, db);
		String sch = Session.schema(db);
		List<Object[]> r = CatalogProcHandlers.rows(s, "SELECT o.type, o.id FROM " + sch + ".sysobjects o, " + sch
			+ ".sysusers u WHERE o.uid = u.uid AND o.name = ? AND u.name = ? AND o.type IN ('U', 'P')", name, owner);
		if (r.isEmpty())
			throw err(20006, "There is no table or procedure '" + owner + "." + name + "' in database '" + db + "'.");
		return new Object[] { "U".equals(((String) r.get(0)[0]).trim()) ? "table" : "procedure", r.get(0)[1] };
	}

	/** "1-3,5" as a test of a column number; empty, "0" or null mean every column. */
	static boolean inFields(String fields, int colid) {
		if (fields == null || fields.trim().isEmpty() || fields.trim().equals("0"))
			return true;
		for (String p : fields.split(",")) {
			String[] r = p.trim().split("-");
			try {
				int lo = Integer.parseInt(r[0].trim()), hi = r.length > 1 ? Integer.parseInt(r[1].trim()) : lo;
				if (colid >= lo && colid <= hi)
					return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return false;
	}

	/** The columns (colid, name, type, length, prec, scale) of an object that the fields list keeps. */
	static List<Object[]> columns(Session s, String db, Object id, String fields) throws SQLException {
		String sch = Session.schema(db);
		List<Object[]> all = CatalogProcHandlers.rows(s, "SELECT c.colid, c.name, t.name, c.length, COALESCE(c.prec, 0), COALESCE(c.scale, 0) FROM " + sch + ".syscolumns c, "
			+ sch + ".systypes t WHERE c.usertype = t.usertype AND c.id = ? ORDER BY c.colid", id);
		all.removeIf(r -> !inFields(fields, ((Number) r[0]).intValue()));
		return all;
	}

	static String locator(int version, int page, int row) {
		return String.format("%04x%08x%08x", version, page, row);
	}

	static final String CONN_COLS = "c.type, c.ds, c.db, c.maint, c.lastcommit, c.locator, "
		+ "CASE WHEN st.suspended = 1 THEN 0 ELSE c.status END, CASE WHEN st.suspended = 1 THEN 'replication suspended' ELSE c.reason END";
	static final String[] CONN_HDR = { "type", "data_server", "database", "maint_user", "lastcommit_table", "locator", "status", "description" };
	static final String ART_COLS = "c.ds, c.db, a.pub, a.owner, a.name, a.procnum, a.type, "
		+ "(SELECT count(*) FROM %s r, %s b WHERE r.sub = b.name AND b.pub = a.pub AND r.powner = a.owner AND r.pname = a.name), a.shadow";
	static final String[] ART_HDR = { "data_server", "database", "publication", "owner", "name", "proc_number", "type", "subscriptions", "shadow_table" };
	static final String[] SUB_HDR = { "data_server", "database", "subscription", "status", "description", "publication" };
	static final String[] REPART_HDR = { "data_server", "database", "subscription", "owner", "name", "proc_number", "type", "proxy_table", "distribution_proc",
		"valid", "where_clause", "publication", "primary_owner", "primary_name", "fields" };

	static List<Object[]> conns(Session s, String where, Object... p) throws SQLException {
		return CatalogProcHandlers.rows(s, "SELECT " + CONN_COLS + " FROM " + t(s, "rl_conns") + " c, " + t(s, "rl_state") + " st" + where + " ORDER BY c.type, c.ds, c.db", p);
	}

	static List<Object[]> arts(Session s, String where, Object... p) throws SQLException {
		return CatalogProcHandlers.rows(s, "SELECT " + String.format(ART_COLS, t(s, "rl_reparts"), t(s, "rl_subs")) + " FROM " + t(s, "rl_arts") + " a, "
			+ t(s, "rl_pubs") + " c WHERE a.pub = c.name" + where + " ORDER BY a.pub, a.owner, a.name", p);
	}

	static List<Object[]> subs(Session s, String where, Object... p) throws SQLException {
		return CatalogProcHandlers.rows(s, "SELECT b.ds, b.db, b.name, CASE WHEN st.suspended = 1 THEN 0 ELSE b.status END, "
			+ "CASE WHEN st.suspended = 1 THEN 'replication suspended' ELSE b.reason END, b.pub FROM " + t(s, "rl_subs") + " b, " + t(s, "rl_state") + " st" + where + " ORDER BY b.name", p);
	}

	static List<Object[]> reparts(Session s, String where, Object... p) throws SQLException {
		return CatalogProcHandlers.rows(s, "SELECT b.ds, b.db, r.sub, r.owner, r.name, 0, r.type, r.proxy, r.distproc, r.valid, r.clause, b.pub, r.powner, r.pname, r.fields FROM "
			+ t(s, "rl_reparts") + " r, " + t(s, "rl_subs") + " b WHERE r.sub = b.name" + where + " ORDER BY r.sub, r.owner, r.name", p);
	}

	/** The connection 'ds.db' of the given type (PRI/REP, or null for either); error if none. */
	static String conn(Session s, String name, String type) throws SQLException {
		String[] d = dsdb(name);
		Object ty = s.queryValue("SELECT type FROM " + t(s, "rl_conns") + " WHERE ds = ? AND db = ?", d[0], d[1]);
		if (ty == null || type != null && !type.equals(ty))
			throw err(20007, "There is no " + ("PRI".equals(type) ? "primary " : "REP".equals(type) ? "replicate " : "") + "connection '" + name + "'.");
		return (String) ty;
	}

	static Object[] pub(Session s, String name) throws SQLException {
		List<Object[]> r = CatalogProcHandlers.rows(s, "SELECT ds, db FROM " + t(s, "rl_pubs") + " WHERE name = ?", name);
		if (r.isEmpty())
			throw err(20008, "There is no publication '" + name + "'.");
		return r.get(0);
	}

	static Object[] sub(Session s, String name) throws SQLException {
		List<Object[]> r = CatalogProcHandlers.rows(s, "SELECT ds, db, pub FROM " + t(s, "rl_subs") + " WHERE name = ?", name);
		if (r.isEmpty())
			throw err(20009, "There is no subscription '" + name + "'.");
		return r.get(0);
	}

	/** Sets up a database as the DDB: created if needed, with the replicator's tables and first rows. */
	static void install(Session s, String db) throws SQLException {
		if (!s.exists(db))
			s.execute("create database " + db, null);
		if (isDdb(s, db))
			return;
		String sch = Session.schema(db);
		try (Statement st = s.h2().createStatement()) {
			for (String spec : TABLES)
				st.execute(Catalog.ddl(sch, spec));
		}
		s.update("INSERT INTO " + sch + ".rl_state(up, suspended) VALUES (1, 0)");
		for (Object[] p : PARMS)
			s.update("INSERT INTO " + sch + ".rl_config(name, type, curval, pending, defval, legal, category, restart, description) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
				p[0], p[1], p[2], p[2], p[2], p[3], p[4], p[5], p[6]);
		for (String[] f : TRACES)
			s.update("INSERT INTO " + sch + ".rl_trace(name, value, file, description) VALUES (?, 'false', NULL, ?)", f[0], f[1]);
	}

	/** Runs a command of sp_remotesql (or of the procedures it stands for) and hands its results on. */
	static void run(Session s, String sql, Reply out) throws SQLException {
		Reply r = s.execute(sql, null);
		out.results.addAll(r.results);
		out.messages.addAll(r.messages);
	}

	static void setStatus(Session s, String table, String where, int status, String reason, Object... p) throws SQLException {
		Object[] all = new Object[p.length + 2];
		all[0] = status;
		all[1] = reason;
		System.arraycopy(p, 0, all, 2, p.length);
		s.update("UPDATE " + t(s, table) + " SET status = ?, reason = ? WHERE " + where, all);
	}

	public void register(Handlers h) {
		h.proc("sp_helpddb", (s, c, out) -> {
			String want = System.getProperty("ase.ddb");
			if (want != null && !want.trim().isEmpty())
				install(s, want.trim());
			List<Object[]> rows = new ArrayList<Object[]>();
			for (Object[] d : CatalogProcHandlers.rows(s, "SELECT name FROM master.sysdatabases ORDER BY dbid"))
				if (isDdb(s, (String) d[0]))
					rows.add(d);
			out(out, new String[] { "ddb_name" }, rows);
		});

		// the replicator: version, state, parameters, trace flags
		h.proc("sp_helprep", (s, c, out) -> {
			ddb(s, c);
			String what = c.arg(0) == null ? "version" : c.arg(0).toLowerCase();
			boolean isUp = one(s.queryValue("SELECT up FROM " + t(s, "rl_state")));
			if (what.equals("version")) {
				List<Object[]> rows = new ArrayList<Object[]>();
				if (isUp)
					rows.add(new Object[] { "Replicator/12.5.3/stand-in" });
				out(out, new String[] { "version" }, rows);
				return;
			}
			up(s);
			if (!what.equals("status"))
				throw err(20010, "Usage: sp_helprep version | status, conns | status, subs, 'conn=data_server.database'");
			List<Object[]> rows = new ArrayList<Object[]>();
			if ("subs".equalsIgnoreCase(c.arg(1))) {
				String[] d = dsdb(option(c.arg(2))[1]);
				for (Object[] r : subs(s, " WHERE b.ds = ? AND b.db = ?", d[0], d[1]))
					rows.add(new Object[] { "SUB", r[2], r[3], r[4] });
			} else
				for (Object[] r : conns(s, ""))
					rows.add(new Object[] { r[0], r[1] + "." + r[2], r[6], r[7] });
			out(out, new String[] { "type", "name", "status", "description" }, rows);
		});
		h.proc("sp_configrep", (s, c, out) -> {
			ddb(s, c);
			String name = c.arg(0), value = c.arg(1);
			List<Object[]> rows = CatalogProcHandlers.rows(s, "SELECT name, type, curval, pending, defval, legal, category, restart, description FROM "
				+ t(s, "rl_config") + " WHERE ? IS NULL OR name = ? ORDER BY category, name", name, name);
			if (name != null && rows.isEmpty())
				throw err(20011, "There is no replicator parameter '" + name + "'.");
			if (value != null) {
				String type = (String) rows.get(0)[1], legal = (String) rows.get(0)[5];
				boolean ok;
				if (type.equals("boolean"))
					ok = value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
				else {
					String[] lim = legal.split("-");
					try {
						int v = Integer.parseInt(value.trim());
						ok = v >= Integer.parseInt(lim[0]) && v <= Integer.parseInt(lim[1]);
					} catch (NumberFormatException e) {
						ok = false;
					}
				}
				if (!ok)
					throw err(20012, "Illegal value '" + value + "' for replicator parameter '" + name + "'; legal values: " + legal + ".");
				boolean restart = ((Number) rows.get(0)[7]).intValue() == 1;
				s.update("UPDATE " + t(s, "rl_config") + " SET pending = ?" + (restart ? "" : ", curval = ?") + " WHERE name = ?",
					restart ? new Object[] { value, name } : new Object[] { value, value, name });
				rows = CatalogProcHandlers.rows(s, "SELECT name, type, curval, pending, defval, legal, category, restart, description FROM " + t(s, "rl_config") + " WHERE name = ?", name);
			}
			out(out, new String[] { "name", "type", "current_value", "pending_value", "default_value", "legal_values", "category", "restart", "description" }, rows);
		});
		h.proc("sp_tracerep", (s, c, out) -> {
			ddb(s, c);
			if (c.arg(0) != null) {
				String v = need(c, 1, "value").toLowerCase();
				if (!v.equals("true") && !v.equals("false"))
					throw err(20013, "A trace flag is 'true' or 'false', not '" + c.arg(1) + "'.");
				if (s.update("UPDATE " + t(s, "rl_trace") + " SET value = ? WHERE name = ?", v, c.arg(0)) == 0)
					throw err(20014, "There is no trace flag '" + c.arg(0) + "'.");
				return;
			}
			out(out, new String[] { "name", "value", "file", "description" }, CatalogProcHandlers.rows(s, "SELECT name, value, file, description FROM " + t(s, "rl_trace") + " ORDER BY name"));
		});
		h.proc("sp_shutdownrep", (s, c, out) -> {
			ddb(s, c);
			up(s);
			s.update("UPDATE " + t(s, "rl_state") + " SET up = 0");
			out.message(0, "The replicator is shut down" + ("immediately".equalsIgnoreCase(c.arg(0)) ? " immediately." : "."));
		});
		h.proc("sp_suspendrep", (s, c, out) -> {
			ddb(s, c);
			up(s);
			s.update("UPDATE " + t(s, "rl_state") + " SET suspended = 1");
		});
		h.proc("sp_resumerep", (s, c, out) -> {
			ddb(s, c);
			up(s);
			s.update("UPDATE " + t(s, "rl_state") + " SET suspended = 0");
		});
		h.proc("sp_quiescerep", (s, c, out) -> {
			ddb(s, c);
			up(s);
			// every queued transaction is applied, then replication stops
			for (Object[] a : CatalogProcHandlers.rows(s, "SELECT shadow FROM " + t(s, "rl_arts")))
				s.update("DELETE FROM " + t(s, (String) a[0]));
			s.update("UPDATE " + t(s, "rl_state") + " SET suspended = 1");
		});

		// connections
		h.proc("sp_helpconn", (s, c, out) -> {
			ddb(s, c);
			out(out, CONN_HDR, conns(s, ""));
		});
		for (String type : new String[] { "primary", "replicate" }) {
			String code = type.equals("primary") ? "PRI" : "REP";
			h.proc("sp_add" + type + "conn", (s, c, out) -> {
				ddb(s, c);
				String[] d = dsdb(need(c, 0, "connection"));
				checkTarget(s, d[0], d[1], code.equals("PRI"));
				if (count(s, "SELECT count(*) FROM " + t(s, "rl_conns") + " WHERE ds = ? AND db = ?", d[0], d[1]) > 0)
					throw err(20015, "A connection '" + d[0] + "." + d[1] + "' already exists.");
				String maint = c.arg(1) == null ? d[1] + "_maint" : c.arg(1);
				s.update("INSERT INTO " + t(s, "rl_conns") + "(type, ds, db, maint, lastcommit, locator, status, reason) VALUES (?, ?, ?, ?, ?, ?, 1, '')",
					code, d[0], d[1], maint, "rs_lastcommit", locator(1, 0, 0));
				out.message(0, "The " + type + " connection '" + d[0] + "." + d[1] + "' is added.");
			});
			h.proc("sp_drop" + type + "conn", (s, c, out) -> {
				ddb(s, c);
				String[] d = dsdb(need(c, 0, "connection"));
				conn(s, d[0] + "." + d[1], code);
				if (count(s, "SELECT count(*) FROM " + t(s, code.equals("PRI") ? "rl_pubs" : "rl_subs") + " WHERE ds = ? AND db = ?", d[0], d[1]) > 0)
					throw err(20016, "The connection '" + d[0] + "." + d[1] + "' still has " + (code.equals("PRI") ? "publications" : "subscriptions") + "; drop them first.");
				s.update("DELETE FROM " + t(s, "rl_conns") + " WHERE ds = ? AND db = ?", d[0], d[1]);
			});
			h.proc("sp_suspend" + type + "conn", (s, c, out) -> {
				ddb(s, c);
				up(s);
				String[] d = dsdb(need(c, 0, "connection"));
				conn(s, d[0] + "." + d[1], code);
				setStatus(s, "rl_conns", "ds = ? AND db = ?", 0, "suspended by user", d[0], d[1]);
			});
			h.proc("sp_resume" + type + "conn", (s, c, out) -> {
				ddb(s, c);
				up(s);
				String[] d = dsdb(need(c, 0, "connection"));
				conn(s, d[0] + "." + d[1], code);
				setStatus(s, "rl_conns", "ds = ? AND db = ?", 1, "", d[0], d[1]);
			});
		}
		h.proc("sp_helpprimaryconn", (s, c, out) -> {
			ddb(s, c);
			if (c.arg(1) == null) {
				out(out, CONN_HDR, conns(s, " WHERE c.type = 'PRI'"));
				return;
			}
			String[] d = dsdb(c.arg(1));
			if ("pubs".equalsIgnoreCase(c.arg(0)))
				out(out, new String[] { "data_server", "database", "publication" },
					CatalogProcHandlers.rows(s, "SELECT ds, db, name FROM " + t(s, "rl_pubs") + " WHERE ds = ? AND db = ? ORDER BY name", d[0], d[1]));
			else
				out(out, ART_HDR, arts(s, " AND c.ds = ? AND c.db = ?", d[0], d[1]));
		});
		h.proc("sp_helpreplicateconn", (s, c, out) -> {
			ddb(s, c);
			if (c.arg(1) == null) {
				out(out, CONN_HDR, conns(s, " WHERE c.type = 'REP'"));
				return;
			}
			String[] d = dsdb(c.arg(1));
			if ("subs".equalsIgnoreCase(c.arg(0)))
				out(out, SUB_HDR, subs(s, " WHERE b.ds = ? AND b.db = ?", d[0], d[1]));
			else
				out(out, REPART_HDR, reparts(s, " AND b.ds = ? AND b.db = ?", d[0], d[1]));
		});

		// publications and their primary articles
		h.proc("sp_helppub", (s, c, out) -> {
			ddb(s, c);
			if ("arts".equalsIgnoreCase(c.arg(0))) {
				pub(s, need(c, 1, "publication"));
				out(out, ART_HDR, arts(s, " AND a.pub = ?", c.arg(1)));
			} else
				out(out, new String[] { "data_server", "database", "publication" }, CatalogProcHandlers.rows(s, "SELECT ds, db, name FROM " + t(s, "rl_pubs") + " ORDER BY name"));
		});
		h.proc("sp_addpub", (s, c, out) -> {
			ddb(s, c);
			String name = need(c, 0, "publication name");
			String[] d = dsdb(need(c, 1, "connection"));
			conn(s, d[0] + "." + d[1], "PRI");
			if (!validName(name))
				throw err(20017, "'" + name + "' is not a valid publication name.");
			if (count(s, "SELECT count(*) FROM " + t(s, "rl_pubs") + " WHERE name = ?", name) > 0)
				throw err(20018, "A publication '" + name + "' already exists.");
			s.update("INSERT INTO " + t(s, "rl_pubs") + "(name, ds, db) VALUES (?, ?, ?)", name, d[0], d[1]);
		});
		h.proc("sp_droppub", (s, c, out) -> {
			ddb(s, c);
			String name = need(c, 0, "publication name");
			pub(s, name);
			if (count(s, "SELECT count(*) FROM " + t(s, "rl_subs") + " WHERE pub = ?", name) > 0)
				throw err(20019, "The publication '" + name + "' has subscriptions; drop them first.");
			for (Object[] a : CatalogProcHandlers.rows(s, "SELECT shadow FROM " + t(s, "rl_arts") + " WHERE pub = ?", name))
				s.update("DROP TABLE IF EXISTS " + t(s, (String) a[0]));
			s.update("DELETE FROM " + t(s, "rl_arts") + " WHERE pub = ?", name);
			s.update("DELETE FROM " + t(s, "rl_pubs") + " WHERE name = ?", name);
		});
		h.proc("sp_addprimaryart", (s, c, out) -> {
			ddb(s, c);
			String pubName = need(c, 0, "publication name");
			Object[] p = pub(s, pubName);
			String[] on = owned(need(c, 1, "article name"));
			Object[] obj = object(s, (String) p[1], on[0], on[1]);
			if (count(s, "SELECT count(*) FROM " + t(s, "rl_arts") + " WHERE pub = ? AND owner = ? AND name = ?", pubName, on[0], on[1]) > 0)
				throw err(20020, "The publication '" + pubName + "' already has the article '" + on[0] + "." + on[1] + "'.");
			String fields = c.arg(2);
			if (fields != null && !fields.trim().isEmpty() && !fields.trim().equals("0") && columns(s, (String) p[1], obj[1], fields).isEmpty())
				throw err(20021, "The field list '" + fields + "' names no column of '" + on[0] + "." + on[1] + "'.");
			String shadow = "rs_" + pubName + "_" + on[0] + "_" + on[1];
			s.update("CREATE TABLE " + t(s, shadow) + " (txid_page INT, txid_row INT)");
			s.update("INSERT INTO " + t(s, "rl_arts") + "(pub, owner, name, type, procnum, shadow, fields) VALUES (?, ?, ?, ?, 0, ?, ?)",
				pubName, on[0], on[1], obj[0], shadow, fields);
		});
		h.proc("sp_dropprimaryart", (s, c, out) -> {
			ddb(s, c);
			String pubName = need(c, 0, "publication name");
			String[] on = owned(need(c, 1, "article name"));
			Object shadow = s.queryValue("SELECT shadow FROM " + t(s, "rl_arts") + " WHERE pub = ? AND owner = ? AND name = ?", pubName, on[0], on[1]);
			if (shadow == null)
				throw err(20022, "The publication '" + pubName + "' has no article '" + on[0] + "." + on[1] + "'.");
			if (count(s, "SELECT count(*) FROM " + t(s, "rl_reparts") + " r, " + t(s, "rl_subs") + " b WHERE r.sub = b.name AND b.pub = ? AND r.powner = ? AND r.pname = ?", pubName, on[0], on[1]) > 0)
				throw err(20023, "Replicate articles subscribe to '" + on[0] + "." + on[1] + "'; drop them first.");
			s.update("DROP TABLE IF EXISTS " + t(s, (String) shadow));
			s.update("DELETE FROM " + t(s, "rl_arts") + " WHERE pub = ? AND owner = ? AND name = ?", pubName, on[0], on[1]);
		});
		h.proc("sp_helpprimaryart", (s, c, out) -> {
			ddb(s, c);
			String what = need(c, 0, "kind (info, pubs or fields)").toLowerCase();
			String[] on = owned(need(c, 1, "article name")), opt = option(c.arg(2));
			String where = " AND a.owner = ? AND a.name = ?";
			Object[] p;
			if (opt[0].equals("pub")) {
				where += " AND a.pub = ?";
				p = new Object[] { on[0], on[1], opt[1] };
			} else {
				String[] d = dsdb(opt[1]);
				where += " AND c.ds = ? AND c.db = ?";
				p = new Object[] { on[0], on[1], d[0], d[1] };
			}
			List<Object[]> arts = arts(s, where, p);
			if (!what.equals("fields")) {
				out(out, ART_HDR, arts);
				return;
			}
			List<Object[]> rows = new ArrayList<Object[]>();
			for (Object[] a : arts) {
				String fields = (String) s.queryValue("SELECT fields FROM " + t(s, "rl_arts") + " WHERE pub = ? AND owner = ? AND name = ?", a[2], a[3], a[4]);
				for (Object[] col : columns(s, (String) a[1], object(s, (String) a[1], on[0], on[1])[1], fields))
					rows.add(new Object[] { a[0], a[1], a[2], a[3], a[4], a[6], col[0], col[1], col[2], col[3], col[5] });
			}
			out(out, new String[] { "data_server", "database", "publication", "owner", "name", "type", "field_id", "field_name", "datatype", "length", "scale" }, rows);
		});

		// subscriptions and their replicate articles
		h.proc("sp_helpsub", (s, c, out) -> {
			ddb(s, c);
			if ("arts".equalsIgnoreCase(c.arg(0))) {
				sub(s, need(c, 1, "subscription"));
				out(out, REPART_HDR, reparts(s, " AND r.sub = ?", c.arg(1)));
			} else
				out(out, SUB_HDR, subs(s, ""));
		});
		h.proc("sp_addsub", (s, c, out) -> {
			ddb(s, c);
			String name = need(c, 0, "subscription name"), pubName = need(c, 1, "publication name");
			String[] d = dsdb(need(c, 2, "connection"));
			pub(s, pubName);
			conn(s, d[0] + "." + d[1], "REP");
			if (!validName(name))
				throw err(20017, "'" + name + "' is not a valid subscription name.");
			if (count(s, "SELECT count(*) FROM " + t(s, "rl_subs") + " WHERE name = ?", name) > 0)
				throw err(20024, "A subscription '" + name + "' already exists.");
			s.update("INSERT INTO " + t(s, "rl_subs") + "(name, pub, ds, db, status, reason) VALUES (?, ?, ?, ?, 1, '')", name, pubName, d[0], d[1]);
		});
		h.proc("sp_dropsub", (s, c, out) -> {
			ddb(s, c);
			String name = need(c, 0, "subscription name");
			sub(s, name);
			s.update("DELETE FROM " + t(s, "rl_reparts") + " WHERE sub = ?", name);
			s.update("DELETE FROM " + t(s, "rl_subs") + " WHERE name = ?", name);
		});
		h.proc("sp_suspendsub", (s, c, out) -> {
			ddb(s, c);
			up(s);
			sub(s, need(c, 0, "subscription name"));
			setStatus(s, "rl_subs", "name = ?", 0, "suspended by user", c.arg(0));
		});
		h.proc("sp_resumesub", (s, c, out) -> {
			ddb(s, c);
			up(s);
			sub(s, need(c, 0, "subscription name"));
			setStatus(s, "rl_subs", "name = ?", 1, "", c.arg(0));
		});
		for (String verb : new String[] { "materialize", "validate" })
			h.proc("sp_" + verb + "sub", (s, c, out) -> {
				ddb(s, c);
				up(s);
				String name = need(c, 0, "subscription name");
				Object[] b = sub(s, name);
				String where = "sub = ?";
				Object[] p = { name };
				if (c.arg(1) != null) {
					String[] on = owned(c.arg(1));
					Object type = s.queryValue("SELECT type FROM " + t(s, "rl_reparts") + " WHERE sub = ? AND owner = ? AND name = ?", name, on[0], on[1]);
					if (type == null)
						throw err(20025, "The subscription '" + name + "' has no replicate article '" + c.arg(1) + "'.");
					if (verb.equals("materialize") && !"table".equals(type))
						throw err(20026, "Only a table article can be materialized; '" + c.arg(1) + "' is a procedure.");
					where += " AND owner = ? AND name = ?";
					p = new Object[] { name, on[0], on[1] };
				}
				Object loc = s.queryValue("SELECT c.locator FROM " + t(s, "rl_conns") + " c, " + t(s, "rl_pubs") + " u WHERE u.name = ? AND c.ds = u.ds AND c.db = u.db", b[2]);
				Object[] all = new Object[p.length + 2];
				all[0] = Session.now();
				all[1] = loc;
				System.arraycopy(p, 0, all, 2, p.length);
				s.update("UPDATE " + t(s, "rl_reparts") + " SET valid = 'true', commitdate = ?, locator = ? WHERE " + where, all);
			});
		h.proc("sp_addreplicateart", (s, c, out) -> {
			ddb(s, c);
			String subName = need(c, 0, "subscription name");
			Object[] b = sub(s, subName);
			String[] prim = owned(need(c, 1, "primary article"));
			List<Object[]> a = CatalogProcHandlers.rows(s, "SELECT type, fields FROM " + t(s, "rl_arts") + " WHERE pub = ? AND owner = ? AND name = ?", b[2], prim[0], prim[1]);
			if (a.isEmpty())
				throw err(20027, "The publication '" + b[2] + "' has no primary article '" + prim[0] + "." + prim[1] + "'.");
			String[] rep = owned(need(c, 2, "replicate article"));
			Object[] obj = object(s, (String) b[1], rep[0], rep[1]);
			if (!obj[0].equals(a.get(0)[0]))
				throw err(20028, "The replicate " + obj[0] + " '" + rep[0] + "." + rep[1] + "' cannot receive the " + a.get(0)[0] + " article '" + prim[1] + "'.");
			if (count(s, "SELECT count(*) FROM " + t(s, "rl_reparts") + " WHERE sub = ? AND owner = ? AND name = ?", subName, rep[0], rep[1]) > 0)
				throw err(20029, "The subscription '" + subName + "' already has the replicate article '" + rep[0] + "." + rep[1] + "'.");
			s.update("INSERT INTO " + t(s, "rl_reparts") + "(sub, owner, name, powner, pname, type, proxy, distproc, valid, clause, fields) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'false', ?, ?)",
				subName, rep[0], rep[1], prim[0], prim[1], obj[0], "rs_px_" + subName + "_" + rep[1], "rs_dp_" + subName + "_" + rep[1], c.arg(4),
				c.arg(3) != null ? c.arg(3) : a.get(0)[1]);
		});
		h.proc("sp_dropreplicateart", (s, c, out) -> {
			ddb(s, c);
			String subName = need(c, 0, "subscription name");
			String[] on = owned(need(c, 1, "replicate article"));
			if (s.update("DELETE FROM " + t(s, "rl_reparts") + " WHERE sub = ? AND owner = ? AND name = ?", subName, on[0], on[1]) == 0)
				throw err(20025, "The subscription '" + subName + "' has no replicate article '" + on[0] + "." + on[1] + "'.");
		});
		h.proc("sp_helpreplicateart", (s, c, out) -> {
			ddb(s, c);
			String[] on = owned(need(c, 1, "replicate article")), opt = option(c.arg(2));
			List<Object[]> rows = new ArrayList<Object[]>();
			for (Object[] r : reparts(s, " AND r.sub = ? AND r.owner = ? AND r.name = ?", opt[1], on[0], on[1]))
				for (Object[] col : columns(s, (String) r[1], object(s, (String) r[1], on[0], on[1])[1], (String) r[14]))
					rows.add(new Object[] { r[0], r[1], r[2], r[3], r[4], r[6], r[11], r[12] + "." + r[13], col[1], col[2], col[3], col[4], col[5], col[0], r[9], r[10], r[7], r[8] });
			out(out, new String[] { "data_server", "database", "subscription", "owner", "name", "type", "publication", "primary_article", "field_name", "datatype",
				"length", "precision", "scale", "field_id", "valid", "where_clause", "proxy_table", "distribution_proc" }, rows);
		});
		h.proc("sp_helplastcommit", (s, c, out) -> {
			ddb(s, c);
			String[] on = owned(need(c, 0, "replicate article")), opt = option(c.arg(1));
			List<Object[]> rows = new ArrayList<Object[]>();
			for (Object[] r : CatalogProcHandlers.rows(s, "SELECT commitdate, locator FROM " + t(s, "rl_reparts") + " WHERE sub = ? AND owner = ? AND name = ? AND commitdate IS NOT NULL", opt[1], on[0], on[1]))
				rows.add(new Object[] { r[0].toString(), r[1], "0" });
			out(out, new String[] { "commit_date", "locator", "commit_point" }, rows);
		});
		h.proc("sp_helplocator", (s, c, out) -> {
			ddb(s, c);
			String hex = need(c, 0, "locator");
			if (!hex.matches("[0-9a-fA-F]{20}"))
				throw err(20030, "'" + hex + "' is not a locator.");
			List<Object[]> rows = new ArrayList<Object[]>();
			String[][] parts = { { "version", hex.substring(0, 4) }, { "txid_page", hex.substring(4, 12) }, { "txid_row", hex.substring(12) } };
			for (String[] p : parts)
				rows.add(new Object[] { p[0], p[1], (int) Long.parseLong(p[1], 16) });
			out(out, new String[] { "item", "hex", "value" }, rows);
		});

		// remote sources, reached through the server
		h.proc("sp_remotesql", (s, c, out) -> {
			String srv = need(c, 0, "server name"), cmd = need(c, 1, "command");
			if (s.queryValue("SELECT srvid FROM master.sysservers WHERE srvname = ?", srv) == null)
				throw err(7221, "Login to site '" + srv + "' failed: no such server in sysservers.");
			Map<String, String> dbs;
			synchronized (REMOTE_DB) {
				dbs = REMOTE_DB.computeIfAbsent(s, k -> new java.util.HashMap<String, String>());
			}
			java.util.regex.Matcher use = java.util.regex.Pattern.compile("use\\s+(\\w+)", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(cmd.trim());
			if (use.matches()) {
				SessionCommands.needDb(s, use.group(1));
				dbs.put(srv.toLowerCase(), use.group(1));
				return;
			}
			String db = dbs.get(srv.toLowerCase());
			run(s, db == null || !cmd.trim().toLowerCase().startsWith("sp_") ? cmd : db + ".." + cmd.trim(), out);
		});
		// Only the first argument, the server, filters the rows here; ASE's sp_helpexternlogin
		// also narrows by login and role name, and any such arguments are ignored in this stub.
		h.proc("sp_helpexternlogin", (s, c, out) -> {
			out(out, new String[] { "server", "login", "externname" }, CatalogProcHandlers.rows(s, "SELECT v.srvname, l.name, a.object_cinfo FROM master.sysattributes a, master.sysservers v, master.syslogins l "
				+ "WHERE a.class = 9 AND a.object_type = 'EL' AND a.object_info1 = v.srvid AND a.object = l.suid AND (? IS NULL OR v.srvname = ?) ORDER BY 1, 2", c.arg(0), c.arg(0)));
		});
		// Reads only the table name and owner. The qualifier and column-type arguments of the
		// catalog procedure are ignored, so a request for automatically updated columns gets the
		// same key columns. In this stub those columns come only from the first index with status
		// bit 2 set.
		h.proc("sp_special_columns", (s, c, out) -> {
			String owner = c.arg(1) == null ? "dbo" : c.arg(1);
			Object id = object(s, s.db, owner, need(c, 0, "table name"))[1];
			String sch = Session.schema(s.db);
			List<Object[]> keys = CatalogProcHandlers.rows(s, "SELECT keylist FROM " + sch + ".sysindexes WHERE id = ? AND indid > 0 AND BITAND(status, 2) <> 0 AND keylist IS NOT NULL ORDER BY indid", id);
			List<Object[]> rows = new ArrayList<Object[]>();
			if (!keys.isEmpty())
				for (String k : ((String) keys.get(0)[0]).split(","))
					for (Object[] col : columns(s, s.db, id, null))
						if (col[1].equals(k.replace("-", "").trim()))
							rows.add(new Object[] { 2, col[1], 1, col[2], col[3], col[3], col[5], 1 });
			out(out, new String[] { "scope", "column_name", "data_type", "type_name", "precision", "length", "scale", "pseudo_column" }, rows);
		});
	}

	static boolean validName(String name) {
		return name.matches("[A-Za-z_][A-Za-z0-9_#@$]{0,29}");
	}
}
