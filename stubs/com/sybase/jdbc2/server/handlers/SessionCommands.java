// Part of the stand-in for the database server: session and maintenance commands (use, set,
// setuser, print, checkpoint, reconfigure, kill, dbcc, dump, load, online database).
package com.sybase.jdbc2.server.handlers;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class SessionCommands implements Handlers.Area {

	static void needDb(Session s, String db) throws java.sql.SQLException {
		if (!db.matches("\\w+") || !s.exists(db))
			throw new SybSQLException(911, "Attempt to locate entry in sysdatabases for database '" + db + "' by name failed - no entry found under that name. Make sure that name is entered properly.");
	}

	public void register(Handlers h) {
		h.statement("use\\s+(\\w+)", (s, m, out) -> s.use(m.group(1)));
		h.statement("set\\s+quoted_identifier\\s+(on|off)", (s, m, out) -> s.quotedIdentOff = m.group(1).equalsIgnoreCase("off"));
		// Any other set option is accepted and ignored in this stub, while on the server settings
		// such as rowcount take effect for the session.
		h.statement("set\\s+\\w+.*", (s, m, out) -> { });
		h.statement("setuser(?:\\s+['\"]([^'\"]*)['\"])?", (s, m, out) -> {
			if (m.group(1) != null && s.queryValue("SELECT uid FROM " + Session.schema(s.db) + ".sysusers WHERE name = ?", m.group(1)) == null)
				throw new SybSQLException(4606, "There is no user '" + m.group(1) + "' in database '" + s.db + "'.");
			s.setuser = m.group(1);
		});
		h.statement("print\\s+['\"](.*)['\"]", (s, m, out) -> out.message(0, m.group(1)));
		// Checkpoint does nothing in this stub, while the server writes the database's changed
		// pages to disk.
		h.statement("checkpoint\\s*(\\w+)?", (s, m, out) -> { });
		h.statement("reconfigure(\\s+with\\s+override)?", (s, m, out) -> { });
		h.statement("kill\\s+(\\d+)", (s, m, out) -> {
			int spid = Integer.parseInt(m.group(1));
			Session victim = s.server.sessions.get(spid);
			if (spid == s.spid)
				throw new SybSQLException(6104, "You cannot use KILL to kill your own process.");
			if (victim == null)
				throw new SybSQLException(6106, "Process id " + spid + " is not an active process number.");
			victim.close();
		});
		h.statement("online\\s+database\\s+(\\w+)", (s, m, out) -> {
			needDb(s, m.group(1));
			s.update("UPDATE master.sysdatabases SET status2 = BITAND(status2, BITNOT(16)) WHERE name = ?", m.group(1));
			out.message(3339, "Database '" + m.group(1) + "' is now online.");
		});
		h.statement("dbcc\\s+trace(on|off)\\s*\\((.*)\\)", (s, m, out) -> { });
		h.statement("dbcc\\s+(checkdb|checkcatalog|checkalloc|dbrepair)\\s*\\(\\s*(\\w+)\\s*(?:,\\s*(\\w+)\\s*)?\\)", (s, m, out) -> {
			String cmd = m.group(1).toLowerCase(), db = m.group(2);
			needDb(s, db);
			if (cmd.equals("dbrepair")) {
				if (s.server.sessions.values().stream().anyMatch(o -> o.db.equals(db)))
					throw new SybSQLException(3702, "Cannot drop the database '" + db + "' because it is currently in use.");
				DatabaseHandlers.drop(s, db);
				out.message(2528, "DBCC execution completed. If DBCC printed error messages, contact a user with System Administrator (SA) role.");
				return;
			}
			out.message(2536, "Checking " + db + ": Logical pagesize is 2048 bytes");
			try (java.sql.ResultSet rs = s.query("SELECT name, id FROM " + Session.schema(db) + ".sysobjects WHERE type IN ('S', 'U') ORDER BY id")) {
				while (rs.next())
					out.message(2536, "Checking " + rs.getString(1) + ": The total number of data pages in this table is 1.");
			}
			out.message(2528, "DBCC execution completed. If DBCC printed error messages, contact a user with System Administrator (SA) role.");
		});
		h.statement("dbcc\\s+(complete_xact|forget_xact)\\s*\\(\\s*'([^']*)'\\s*(?:,\\s*'(\\w+)'\\s*)?\\)", (s, m, out) -> {
			int n = m.group(1).equalsIgnoreCase("forget_xact") ? s.update("DELETE FROM master.systransactions WHERE xactname = ?", m.group(2))
				: s.update("UPDATE master.systransactions SET state = ? WHERE xactname = ?", m.group(3).equalsIgnoreCase("commit") ? 7 : 9, m.group(2));
			if (n == 0)
				throw new SybSQLException(3950, "Transaction '" + m.group(2) + "' was not found.");
		});
		// No backup is written in this stub; only the messages are sent and, for a log dump,
		// dumptrdate changes.
		h.statement("dump\\s+(database|transaction|tran)\\s+(\\w+)(.*)", (s, m, out) -> {
			needDb(s, m.group(2));
			boolean db = m.group(1).equalsIgnoreCase("database");
			out.message(4103, "Backup Server session id is: " + s.spid + ".");
			if (!db)
				s.update("UPDATE master.sysdatabases SET dumptrdate = ? WHERE name = ?", Session.now(), m.group(2));
			out.message(4124, "DUMP is complete (" + (db ? "database" : "transaction log of database") + " " + m.group(2) + ").");
		});
		// Nothing is restored in this stub: it checks only that the database exists and that no
		// other session is using it.
		h.statement("load\\s+(database|transaction|tran)\\s+(\\w+)(.*)", (s, m, out) -> {
			needDb(s, m.group(2));
			if (s.server.sessions.values().stream().anyMatch(o -> o != s && o.db.equals(m.group(2))))
				throw new SybSQLException(3101, "Database in use. A user with System Administrator (SA) role must have exclusive use of database to run load.");
			out.message(4103, "Backup Server session id is: " + s.spid + ".");
			out.message(4124, "LOAD is complete (" + m.group(1).toLowerCase() + " " + m.group(2) + ").");
		});
	}
}
