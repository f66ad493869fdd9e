// Part of the stand-in for the database server: the users, groups and aliases of the current
// database (sp_adduser, sp_dropuser, sp_addgroup, sp_dropgroup, sp_changegroup, sp_addalias,
// sp_dropalias) over sysusers and sysalternates. dbo has uid 1, guest 2 (suid -1), users 3 and up,
// roles 16384 and up, groups 16390 and up (uid = gid); public is the group 0.
package com.sybase.jdbc2.server.handlers;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

/**
 * Checks names, uid ranges, owned objects and existing aliases, then writes sysusers and
 * sysalternates in the session's schema with plain SQL, but it makes no permission check. In the
 * server, these procedures may be run only by the database owner or a system administrator.
 */
public class UserHandlers implements Handlers.Area {

	/** uid and gid of a user or group of the current database, or null. */
	static Object[] user(Session s, String name) throws java.sql.SQLException {
		try (java.sql.ResultSet rs = s.query("SELECT uid, gid, suid FROM " + Session.schema(s.db) + ".sysusers WHERE name = ?", name)) {
			return rs.next() ? new Object[] { rs.getInt(1), rs.getInt(2), rs.getInt(3) } : null;
		}
	}

	static int group(Session s, String name) throws java.sql.SQLException {
		Object[] g = user(s, name);
		if (g == null || !g[0].equals(g[1]) || (Integer) g[0] >= 16384 && (Integer) g[0] < 16390)
			throw new SybSQLException(15018, "No group with the specified name '" + name + "' exists.");
		return (Integer) g[0];
	}

	public void register(Handlers h) {
		h.proc("sp_adduser", (s, c, out) -> {
			String sch = Session.schema(s.db), login = c.arg(0);
			String name = c.arg(1) == null || c.arg(1).isEmpty() ? login : c.arg(1);
			int gid = c.arg(2) == null || c.arg(2).isEmpty() ? 0 : group(s, c.arg(2));
			if (user(s, name) != null)
				throw new SybSQLException(15023, "A user with the same name already exists in the database.");
			int suid, uid;
			if ("guest".equals(login)) {
				suid = -1;
				uid = 2;
			} else {
				suid = LoginHandlers.suid(s, login);
				if (s.queryValue("SELECT name FROM " + sch + ".sysusers WHERE suid = ?", suid) != null)
					throw new SybSQLException(15024, "The login '" + login + "' already has a user in this database.");
				if (s.queryValue("SELECT suid FROM " + sch + ".sysalternates WHERE suid = ?", suid) != null)
					throw new SybSQLException(15025, "The login '" + login + "' has an alias in this database.");
				uid = ((Number) s.queryValue("SELECT COALESCE(MAX(uid), 2) + 1 FROM " + sch + ".sysusers WHERE uid BETWEEN 3 AND 16383")).intValue();
			}
			s.update("INSERT INTO " + sch + ".sysusers(suid, uid, gid, name) VALUES (?, ?, ?, ?)", suid, uid, gid, name);
			out.message(0, "New user added.");
		});
		h.proc("sp_dropuser", (s, c, out) -> {
			String sch = Session.schema(s.db);
			Object[] u = user(s, c.arg(0));
			if (u == null || u[0].equals(u[1]) || (Integer) u[0] >= 16384)
				throw new SybSQLException(15008, "User '" + c.arg(0) + "' does not exist in the current database.");
			if ((Integer) u[0] == 1)
				throw new SybSQLException(15009, "You can't drop the 'database owner'.");
			if (s.queryValue("SELECT name FROM " + sch + ".sysobjects WHERE uid = ?", u[0]) != null
				|| s.queryValue("SELECT name FROM " + sch + ".systypes WHERE uid = ? AND usertype >= 100", u[0]) != null)
				throw new SybSQLException(15183, "User owns objects in the database and can't be dropped.");
			s.update("DELETE FROM " + sch + ".sysprotects WHERE uid = ?", u[0]);
			s.update("DELETE FROM " + sch + ".sysalternates WHERE altsuid = ?", u[2]);
			s.update("DELETE FROM " + sch + ".sysusers WHERE uid = ?", u[0]);
			out.message(0, "User has been dropped from current database.");
		});
		h.proc("sp_addgroup", (s, c, out) -> {
			String sch = Session.schema(s.db);
			if (user(s, c.arg(0)) != null)
				throw new SybSQLException(15045, "A group or user with the specified name already exists.");
			int gid = ((Number) s.queryValue("SELECT COALESCE(MAX(uid), 16389) + 1 FROM " + sch + ".sysusers WHERE uid >= 16390")).intValue();
			s.update("INSERT INTO " + sch + ".sysusers(suid, uid, gid, name) VALUES (-2, ?, ?, ?)", gid, gid, c.arg(0));
			out.message(0, "New group added.");
		});
		h.proc("sp_dropgroup", (s, c, out) -> {
			String sch = Session.schema(s.db);
			int gid = group(s, c.arg(0));
			if (gid == 0)
				throw new SybSQLException(15049, "Can't drop the group 'public'.");
			if (s.queryValue("SELECT name FROM " + sch + ".sysusers WHERE gid = ? AND uid <> gid", gid) != null)
				throw new SybSQLException(15050, "Group has members. It must be empty before it can be dropped.");
			s.update("DELETE FROM " + sch + ".sysprotects WHERE uid = ?", gid);
			s.update("DELETE FROM " + sch + ".sysusers WHERE uid = ?", gid);
			out.message(0, "Group has been dropped.");
		});
		h.proc("sp_changegroup", (s, c, out) -> {
			int gid = group(s, c.arg(0));
			Object[] u = user(s, c.arg(1));
			if (u == null || u[0].equals(u[1]))
				throw new SybSQLException(15008, "No user with the specified name '" + c.arg(1) + "' exists in the current database.");
			s.update("UPDATE " + Session.schema(s.db) + ".sysusers SET gid = ? WHERE uid = ?", gid, u[0]);
			out.message(0, "Group changed.");
		});
		h.proc("sp_addalias", (s, c, out) -> {
			String sch = Session.schema(s.db);
			int suid = LoginHandlers.suid(s, c.arg(0));
			Object[] u = user(s, c.arg(1));
			if (u == null || u[0].equals(u[1]))
				throw new SybSQLException(15008, "No user with the specified name '" + c.arg(1) + "' exists in the current database.");
			if (s.queryValue("SELECT name FROM " + sch + ".sysusers WHERE suid = ?", suid) != null
				|| s.queryValue("SELECT suid FROM " + sch + ".sysalternates WHERE suid = ?", suid) != null)
				throw new SybSQLException(15022, "The specified login already has a user or an alias in the current database.");
			s.update("INSERT INTO " + sch + ".sysalternates(suid, altsuid) VALUES (?, ?)", suid, u[2]);
			out.message(0, "Alias user added.");
		});
		h.proc("sp_dropalias", (s, c, out) -> {
			int suid = LoginHandlers.suid(s, c.arg(0));
			if (s.update("DELETE FROM " + Session.schema(s.db) + ".sysalternates WHERE suid = ?", suid) == 0)
				throw new SybSQLException(15026, "No alias for the specified login exists in the database.");
			out.message(0, "Alias user dropped.");
		});
	}
}
