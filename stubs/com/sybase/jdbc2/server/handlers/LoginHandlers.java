// Part of the stand-in for the database server: logins (sp_addlogin, sp_droplogin, sp_modifylogin,
// sp_locklogin, sp_password) over syslogins and sysloginroles. Status bit 2 = locked. A default
// language is us_english (built in) or one of syslanguages (the installed alternative languages).
package com.sybase.jdbc2.server.handlers;

import java.util.Arrays;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Server;
import com.sybase.jdbc2.server.Session;

public class LoginHandlers implements Handlers.Area {

	static int suid(Session s, String login) throws java.sql.SQLException {
		Object suid = s.queryValue("SELECT suid FROM master.syslogins WHERE name = ?", login);
		if (suid == null)
			throw new SybSQLException(17231, "No login with the specified name '" + login + "' exists.");
		return (Integer) suid;
	}

	static int role(Session s, String role) throws java.sql.SQLException {
		Object srid = s.queryValue("SELECT srid FROM master.syssrvroles WHERE name = ?", role);
		if (srid == null)
			throw new SybSQLException(17240, "'" + role + "' is not a valid role name.");
		return (Integer) srid;
	}

	public void register(Handlers h) {
		h.proc("sp_addlogin", (s, c, out) -> {
			DatabaseHandlers.needSa(s);
			String name = c.arg(0), pw = c.arg(1), defdb = c.arg(2), lang = c.arg(3), full = c.arg(4);
			if (name == null || pw == null)
				throw new SybSQLException(17200, "Usage: sp_addlogin loginame, passwd [, defdb [, deflanguage [, fullname]]]");
			if (s.queryValue("SELECT suid FROM master.syslogins WHERE name = ?", name) != null)
				throw new SybSQLException(17262, "A user with the specified login name already exists.");
			if (defdb != null && !defdb.isEmpty() && !s.exists(defdb))
				throw new SybSQLException(17201, "Database name '" + defdb + "' not valid -- login not added.");
			if (lang != null && !lang.isEmpty() && !lang.equals("us_english") && s.queryValue("SELECT langid FROM master.syslanguages WHERE name = ?", lang) == null)
				throw new SybSQLException(17202, "Language name '" + lang + "' not valid -- login not added.");
			int suid = ((Number) s.queryValue("SELECT MAX(suid) + 1 FROM master.syslogins")).intValue();
			s.update("INSERT INTO master.syslogins(suid, status, accdate, totcpu, totio, spacelimit, timelimit, resultlimit, dbname, name, password, language, pwdate, audflags, fullname, logincount) "
				+ "VALUES (?, 0, ?, 0, 0, 0, 0, 0, ?, ?, ?, ?, ?, 0, ?, 0)", suid, Session.now(), defdb == null || defdb.isEmpty() ? "master" : defdb, name,
				Server.hash(pw), lang == null || lang.isEmpty() ? null : lang, Session.now(), full == null || full.isEmpty() ? null : full);
			out.message(0, "Password correctly set.");
			out.message(0, "Account unlocked.");
			out.message(0, "New login created.");
		});
		h.proc("sp_droplogin", (s, c, out) -> {
			DatabaseHandlers.needSa(s);
			int suid = suid(s, c.arg(0));
			if (suid == s.suid)
				throw new SybSQLException(17280, "You can't drop your own login.");
			Object owned = s.queryValue("SELECT name FROM master.sysdatabases WHERE suid = ?", suid);
			if (owned != null)
				throw new SybSQLException(17284, "Login '" + c.arg(0) + "' owns database '" + owned + "'; drop it or change its owner first.");
			java.util.List<String> dbs = new java.util.ArrayList<String>();
			try (java.sql.ResultSet rs = s.query("SELECT name FROM master.sysdatabases")) {
				while (rs.next())
					dbs.add(rs.getString(1));
			}
			for (String db : dbs)
				if (s.queryValue("SELECT name FROM " + Session.schema(db) + ".sysusers WHERE suid = ?", suid) != null
					|| s.queryValue("SELECT suid FROM " + Session.schema(db) + ".sysalternates WHERE suid = ?", suid) != null)
					throw new SybSQLException(17285, "Login '" + c.arg(0) + "' is a user or alias in database '" + db + "'; drop it there first.");
			s.update("DELETE FROM master.sysloginroles WHERE suid = ?", suid);
			s.update("DELETE FROM master.sysremotelogins WHERE suid = ?", suid);
			s.update("DELETE FROM master.sysattributes WHERE (object_type = 'PS' AND object = ?) OR (class = 9 AND object = ?)", suid, suid);
			s.update("DELETE FROM master.syslogins WHERE suid = ?", suid);
			out.message(0, "Login dropped.");
		});
		h.proc("sp_modifylogin", (s, c, out) -> {
			int suid = suid(s, c.arg(0));
			if (suid != s.suid)
				DatabaseHandlers.needSa(s);
			String opt = c.arg(1) == null ? "" : c.arg(1).toLowerCase(), v = c.arg(2);
			switch (opt) {
			case "defdb":
				if (!s.exists(v))
					throw new SybSQLException(17201, "Database name '" + v + "' not valid.");
				s.update("UPDATE master.syslogins SET dbname = ? WHERE suid = ?", v, suid);
				break;
			case "fullname":
				s.update("UPDATE master.syslogins SET fullname = ? WHERE suid = ?", v, suid);
				break;
			case "deflanguage":
				if (v != null && !v.isEmpty() && !v.equals("us_english") && s.queryValue("SELECT langid FROM master.syslanguages WHERE name = ?", v) == null)
					throw new SybSQLException(17202, "Language name '" + v + "' not valid.");
				s.update("UPDATE master.syslogins SET language = ? WHERE suid = ?", v == null || v.isEmpty() ? null : v, suid);
				break;
			case "add default role": case "drop default role":
				int srid = role(s, v);
				if (s.update("UPDATE master.sysloginroles SET status = ? WHERE suid = ? AND srid = ?", opt.startsWith("add") ? 1 : 0, suid, srid) == 0)
					throw new SybSQLException(17241, "Role '" + v + "' has not been granted to login '" + c.arg(0) + "'.");
				break;
			default:
				throw new SybSQLException(17203, "'" + c.arg(1) + "' is not a valid option.");
			}
			out.message(0, "Option changed.");
		});
		h.proc("sp_locklogin", (s, c, out) -> {
			if (c.arg(0) == null) {
				java.util.List<Object[]> rows = new java.util.ArrayList<Object[]>();
				try (java.sql.ResultSet rs = s.query("SELECT name FROM master.syslogins WHERE BITAND(status, 2) = 2 ORDER BY name")) {
					while (rs.next())
						rows.add(new Object[] { rs.getString(1) });
				}
				out.rows(new String[] { "Locked logins:" }, rows);
				return;
			}
			DatabaseHandlers.needSa(s);
			int suid = suid(s, c.arg(0));
			boolean lock = "lock".equalsIgnoreCase(c.arg(1));
			if (!lock && !"unlock".equalsIgnoreCase(c.arg(1)))
				throw new SybSQLException(17211, "Usage: sp_locklogin [loginame, {'lock' | 'unlock'}]");
			if (lock && suid == s.suid)
				throw new SybSQLException(17212, "You cannot lock your own login.");
			s.update("UPDATE master.syslogins SET status = " + (lock ? "BITOR(status, 2)" : "BITAND(status, BITNOT(2))") + " WHERE suid = ?", suid);
			out.message(0, lock ? "Account locked." : "Account unlocked.");
		});
		h.proc("sp_password", (s, c, out) -> {
			String caller = c.arg(0), pw = c.arg(1), login = c.arg(2);
			byte[] mine = (byte[]) s.queryValue("SELECT password FROM master.syslogins WHERE suid = ?", s.suid);
			if (!Arrays.equals(mine, Server.hash(caller == null ? "" : caller)))
				throw new SybSQLException(10316, "Password correctly set failed: the caller's password is not correct.");
			int suid = login == null ? s.suid : suid(s, login);
			if (suid != s.suid)
				DatabaseHandlers.needSa(s);
			s.update("UPDATE master.syslogins SET password = ?, pwdate = ? WHERE suid = ?", Server.hash(pw == null ? "" : pw), Session.now(), suid);
			out.message(0, "Password correctly set.");
		});
	}
}
