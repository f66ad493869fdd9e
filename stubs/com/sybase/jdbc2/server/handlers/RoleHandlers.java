// Part of the stand-in for the database server: roles (create/drop/alter role, role passwords,
// mutually exclusive roles, role hierarchy), grant/revoke of roles to logins and roles, default
// roles, and the command and object permissions granted in a database.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Server;
import com.sybase.jdbc2.server.Session;

public class RoleHandlers implements Handlers.Area {

	/** Server roles up to this id come with the server and cannot be dropped. */
	static final int FIRST_USER_ROLE = 32;

	static Integer srid(Session s, String role) throws SQLException {
		return (Integer) s.queryValue("SELECT srid FROM master.syssrvroles WHERE name = ?", role);
	}

	static Integer role(Session s, String role) throws SQLException {
		Integer id = srid(s, role);
		if (id == null)
			throw new SybSQLException(12607, "Role '" + role + "' does not exist in this server.");
		return id;
	}

	static Integer suid(Session s, String login) throws SQLException {
		return (Integer) s.queryValue("SELECT suid FROM master.syslogins WHERE name = ?", login);
	}

	/** The uid of a user, group or role in the current database; a role is entered on its first grant. */
	static int grantee(Session s, String name) throws SQLException {
		String sch = Session.schema(s.db);
		Integer uid = (Integer) s.queryValue("SELECT uid FROM " + sch + ".sysusers WHERE name = ?", name);
		if (uid != null)
			return uid;
		Integer id = srid(s, name);
		if (id == null)
			throw new SybSQLException(11105, "No such user/role '" + name + "' exists.");
		s.update("INSERT INTO " + sch + ".sysusers(suid, uid, gid, name) VALUES (-2, ?, ?, ?)", 16384 + id, 16384 + id, name);
		s.update("INSERT INTO " + sch + ".sysroles(id, lrid, type, status) VALUES (?, ?, 0, 0)", id, 16384 + id);
		return 16384 + id;
	}

	static final String[] COMMANDS = { "database:203", "default:233", "procedure:222", "rule:236", "table:198", "view:207" };
	static final String[] OBJECT_ACTIONS = { "select:193", "insert:195", "delete:196", "update:197", "references:151", "execute:224" };

	static int action(String[] codes, String word) {
		for (String c : codes)
			if (c.startsWith(word.toLowerCase() + ":"))
				return Integer.parseInt(c.substring(c.indexOf(':') + 1));
		throw new IllegalArgumentException(word);
	}

	/** Grants (protecttype 1, 0 with grant option) or revokes (drops the row) one permission. */
	static void protect(Session s, boolean grant, int id, int action, String name, boolean grantOption) throws SQLException {
		String sch = Session.schema(s.db);
		int uid = grantee(s, name);
		s.update("DELETE FROM " + sch + ".sysprotects WHERE id = ? AND uid = ? AND action = ?", id, uid, action);
		if (grant)
			s.update("INSERT INTO " + sch + ".sysprotects(id, uid, action, protecttype, grantor) VALUES (?, ?, ?, ?, ?)", id, uid, action, grantOption ? 0 : 1, s.suid);
	}

	public void register(Handlers h) {
		h.statement("create\\s+role\\s+(\\w+)(?:\\s+with\\s+passwd\\s+(?:'(.*)'|\"(.*)\"|(\\S+)))?", (s, m, out) -> {
			if (srid(s, m.group(1)) != null)
				throw new SybSQLException(12609, "A role with the specified name '" + m.group(1) + "' already exists in this server.");
			String pw = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
			Object max = s.queryValue("SELECT max(srid) FROM master.syssrvroles");
			int id = Math.max(FIRST_USER_ROLE, ((Integer) max) + 1);
			s.update("INSERT INTO master.syssrvroles(srid, name, password, pwdate, status, logincount) VALUES (?, ?, ?, ?, 0, 0)",
				id, m.group(1), Server.hash(pw), pw == null ? null : Session.now());
		});
		// The "with override" clause is matched but never read, so the role is dropped even while
		// it still holds permissions in databases, whereas the server refuses to drop such a role
		// unless that clause is given.
		h.statement("drop\\s+role\\s+(\\w+)(\\s+with\\s+override)?", (s, m, out) -> {
			int id = role(s, m.group(1));
			if (id < FIRST_USER_ROLE)
				throw new SybSQLException(12610, "You cannot drop the system role '" + m.group(1) + "'.");
			s.update("DELETE FROM master.sysloginroles WHERE srid = ?", id);
			s.update("DELETE FROM master.sysattributes WHERE class = 8 AND (object = ? OR object_info1 = ?)", id, id);
			s.update("DELETE FROM master.syssrvroles WHERE srid = ?", id);
		});
		h.statement("alter\\s+role\\s+(\\w+)\\s+add\\s+passwd\\s+(?:'(.*)'|\"(.*)\"|(\\S+))", (s, m, out) -> {
			String pw = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
			s.update("UPDATE master.syssrvroles SET password = ?, pwdate = ? WHERE srid = ?", Server.hash(pw), Session.now(), role(s, m.group(1)));
		});
		h.statement("alter\\s+role\\s+(\\w+)\\s+drop\\s+passwd", (s, m, out) ->
			s.update("UPDATE master.syssrvroles SET password = NULL, pwdate = NULL WHERE srid = ?", role(s, m.group(1))));
		// mutually exclusive roles: attribute 0 membership, 1 activation
		h.statement("alter\\s+role\\s+(\\w+)\\s+(add|drop)\\s+exclusive\\s+(membership|activation)\\s+(\\w+)", (s, m, out) -> {
			int r1 = role(s, m.group(1)), r2 = role(s, m.group(4));
			int attr = m.group(3).equalsIgnoreCase("membership") ? 0 : 1;
			String pair = "class = 8 AND attribute = ? AND ((object = ? AND object_info1 = ?) OR (object = ? AND object_info1 = ?))";
			boolean exists = s.queryValue("SELECT count(*) FROM master.sysattributes WHERE " + pair, attr, r1, r2, r2, r1).toString().equals("0") == false;
			if (m.group(2).equalsIgnoreCase("add")) {
				if (r1 == r2 || exists)
					throw new SybSQLException(12613, "Role '" + m.group(4) + "' is already mutually exclusive with role '" + m.group(1) + "' or is the same role.");
				s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object, object_info1) VALUES (8, ?, 'RO', ?, ?)", attr, r1, r2);
			} else {
				if (!exists)
					throw new SybSQLException(12614, "Roles '" + m.group(1) + "' and '" + m.group(4) + "' are not mutually exclusive at " + m.group(3).toLowerCase() + " level.");
				s.update("DELETE FROM master.sysattributes WHERE " + pair, attr, r1, r2, r2, r1);
			}
		});
		// grant role r to login | role (the role hierarchy: attribute 2, object = the grantee role)
		h.statement("(grant|revoke)\\s+role\\s+([\\w\\s,]+?)\\s+(to|from)\\s+([\\w\\s,]+)", (s, m, out) -> {
			boolean grant = m.group(1).equalsIgnoreCase("grant");
			for (String r : m.group(2).split("\\s*,\\s*")) {
				int id = role(s, r.trim());
				for (String g : m.group(4).trim().split("\\s*,\\s*")) {
					Integer parent = srid(s, g), suid = suid(s, g);
					if (parent != null) {
						// Only a direct self-grant is refused here; a grant that closes a longer
						// loop in the role hierarchy is stored, whereas the server rejects any
						// grant that would make the hierarchy circular.
						if (parent == id)
							throw new SybSQLException(12617, "A role cannot be granted to itself.");
						s.update("DELETE FROM master.sysattributes WHERE class = 8 AND attribute = 2 AND object = ? AND object_info1 = ?", parent, id);
						if (grant)
							s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object, object_info1) VALUES (8, 2, 'RO', ?, ?)", parent, id);
					} else if (suid != null) {
						// The mutually exclusive membership pairs are not consulted, so a login
						// can be granted both roles of such a pair, which the server refuses.
						if (grant && s.queryValue("SELECT count(*) FROM master.sysloginroles WHERE suid = ? AND srid = ?", suid, id).toString().equals("0"))
							s.update("INSERT INTO master.sysloginroles(suid, srid, status, predid) VALUES (?, ?, 0, 0)", suid, id);
						if (!grant)
							s.update("DELETE FROM master.sysloginroles WHERE suid = ? AND srid = ?", suid, id);
					} else
						throw new SybSQLException(12612, "'" + g + "' is neither a login nor a role.");
				}
			}
		});
		// the roles below one role, top-down: role, parent role, level
		h.proc("sp_displayroles", (s, call, out) -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			// Only a role name is accepted, any second argument is not read, and the tree is
			// always listed downward, whereas the server also takes a login name and an expand_up
			// or expand_down mode.
			expand(s, call.arg(0), role(s, call.arg(0)), 1, rows);
			out.rows(new String[] { "Role Name", "Parent Role Name", "Level" }, rows);
		});
		h.statement("(grant|revoke)\\s+create\\s+(database|default|procedure|rule|table|view)\\s+(?:to|from)\\s+(\\w+)", (s, m, out) -> {
			if (m.group(2).equalsIgnoreCase("database") && !s.db.equalsIgnoreCase("master"))
				throw new SybSQLException(4616, "You must be in the master database in order to grant or revoke create database.");
			protect(s, m.group(1).equalsIgnoreCase("grant"), 0, action(COMMANDS, m.group(2)), m.group(3), false);
		});
		h.statement("(grant|revoke)\\s+(select|insert|delete|update|references|execute)\\s+on\\s+([\\w.]+)\\s+(?:to|from)\\s+(\\w+)(\\s+with\\s+grant\\s+option|\\s+cascade)?", (s, m, out) -> {
			String sch = Session.schema(s.db);
			String[] n = m.group(3).split("\\.");
			String owner = n.length > 1 ? n[n.length - 2] : s.userName();
			Object id = s.queryValue("SELECT o.id FROM " + sch + ".sysobjects o, " + sch + ".sysusers u WHERE o.name = ? AND o.uid = u.uid AND u.name = ?", n[n.length - 1], owner);
			if (id == null)
				throw new SybSQLException(208, m.group(3) + " not found. Specify owner.objectname or use sp_help to check whether the object exists (sp_help may produce lots of output).");
			boolean grant = m.group(1).equalsIgnoreCase("grant");
			protect(s, grant, (Integer) id, action(OBJECT_ACTIONS, m.group(2)), m.group(4), grant && m.group(5) != null);
		});
	}

	static void expand(Session s, String name, int id, int level, List<Object[]> rows) throws SQLException {
		List<Object[]> kids = new ArrayList<Object[]>();
		try (ResultSet rs = s.query("SELECT r.srid, r.name FROM master.sysattributes a, master.syssrvroles r WHERE a.class = 8 AND a.attribute = 2 AND a.object = ? AND r.srid = a.object_info1 ORDER BY r.name", id)) {
			while (rs.next())
				kids.add(new Object[] { rs.getInt(1), rs.getString(2) });
		}
		for (Object[] k : kids) {
			rows.add(new Object[] { k[1], name, String.valueOf(level) });
			if (level < 16)
				expand(s, (String) k[1], (Integer) k[0], level + 1, rows);
		}
	}
}
