// Part of the stand-in for the database server: user-defined datatypes of the current database
// (sp_addtype, sp_droptype), kept as systypes rows with usertype 100 and above, and the binding of
// defaults and rules to user types and columns (sp_bindefault, sp_unbindefault, sp_bindrule,
// sp_unbindrule): systypes.tdefault / domain and syscolumns.cdefault / domain hold the object id.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Call;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class UserTypeHandlers implements Handlers.Area {

	static final Pattern TYPE = Pattern.compile("\\s*(\\w+)\\s*(?:\\(\\s*(\\d+)\\s*(?:,\\s*(\\d+)\\s*)?\\))?\\s*");

	/**
	 * Apart from bad input, which raises a SybSQLException, these procedures report nothing and
	 * leave out unused. In the server, success is reported with a message such as "Type added." or
	 * "Default bound to column."
	 */
	public void register(Handlers h) {
		h.proc("sp_addtype", (s, call, out) -> addtype(s, call));
		h.proc("sp_droptype", (s, call, out) -> droptype(s, CacheHandlers.arg(call, 0)));
		h.proc("sp_bindefault", (s, call, out) -> bind(s, "D", CacheHandlers.arg(call, 0), CacheHandlers.arg(call, 1), CacheHandlers.arg(call, 2)));
		h.proc("sp_unbindefault", (s, call, out) -> bind(s, "D", null, CacheHandlers.arg(call, 0), CacheHandlers.arg(call, 1)));
		h.proc("sp_bindrule", (s, call, out) -> bind(s, "R", CacheHandlers.arg(call, 0), CacheHandlers.arg(call, 1), CacheHandlers.arg(call, 2)));
		h.proc("sp_unbindrule", (s, call, out) -> bind(s, "R", null, CacheHandlers.arg(call, 0), CacheHandlers.arg(call, 1)));
	}

	/**
	 * Binds the default (kind D) or rule (kind R) named [owner.]name, or unbinds when name is null,
	 * to a user type or to the column table.column / owner.table.column. With futureonly a user
	 * type's existing columns keep what they have; otherwise the columns of the type that had the
	 * type's old binding follow.
	 */
	static void bind(Session s, String kind, String name, String target, String futureonly) throws SQLException {
		String sch = Session.schema(s.db);
		String typeCol = kind.equals("D") ? "tdefault" : "domain";
		String colCol = kind.equals("D") ? "cdefault" : "domain";
		int id = 0;
		if (name != null) {
			String owner = name.indexOf('.') < 0 ? s.userName() : name.substring(0, name.indexOf('.'));
			Object o = s.queryValue("SELECT o.id FROM " + sch + ".sysobjects o, " + sch + ".sysusers u WHERE o.uid = u.uid AND u.name = ? AND o.name = ? AND o.type = ?",
				owner, name.substring(name.indexOf('.') + 1), kind);
			if (o == null && name.indexOf('.') < 0)
				o = s.queryValue("SELECT id FROM " + sch + ".sysobjects WHERE uid = 1 AND name = ? AND type = ?", name, kind);
			if (o == null)
				throw new SybSQLException(15016, "The specified " + (kind.equals("D") ? "default" : "rule") + " (" + name + ") does not exist.");
			id = ((Number) o).intValue();
		}
		if (target == null)
			throw new SybSQLException(15017, "No object to bind to was given.");
		String[] parts = target.split("\\.");
		if (parts.length == 1) {
			Object[] t = null;
			try (ResultSet rs = s.query("SELECT usertype, " + typeCol + " FROM " + sch + ".systypes WHERE name = ? AND usertype >= 100", target)) {
				if (rs.next())
					t = new Object[] { rs.getInt(1), rs.getInt(2) };
			}
			if (t == null)
				throw new SybSQLException(15018, "The user type '" + target + "' does not exist in this database.");
			s.update("UPDATE " + sch + ".systypes SET " + typeCol + " = ? WHERE usertype = ?", id, t[0]);
			if (futureonly == null || !futureonly.equalsIgnoreCase("futureonly"))
				s.update("UPDATE " + sch + ".syscolumns SET " + colCol + " = ? WHERE usertype = ? AND " + colCol + " = ?", id, t[0], t[1]);
			return;
		}
		String owner = parts.length == 3 ? parts[0] : s.userName();
		String table = parts[parts.length - 2], column = parts[parts.length - 1];
		int n = s.update("UPDATE " + sch + ".syscolumns SET " + colCol + " = ? WHERE name = ? AND id = (SELECT o.id FROM " + sch + ".sysobjects o, " + sch
			+ ".sysusers u WHERE o.uid = u.uid AND u.name = ? AND o.name = ? AND o.type = 'U')", id, column, owner, table);
		if (n == 0)
			throw new SybSQLException(15019, "The column '" + target + "' does not exist.");
	}

	/** sp_addtype name, 'base[(length | precision[, scale])]' [, 'null' | 'not null' | 'identity'] */
	static void addtype(Session s, Call call) throws SQLException {
		String sch = Session.schema(s.db);
		String name = CacheHandlers.arg(call, 0);
		if (s.queryValue("SELECT name FROM " + sch + ".systypes WHERE name = ?", name) != null)
			throw new SybSQLException(17368, "A type with the specified name already exists.");
		Matcher m = CacheHandlers.arg(call, 1) == null ? null : TYPE.matcher(CacheHandlers.arg(call, 1));
		if (m == null || !m.matches())
			throw new SybSQLException(17369, "Illegal type specified.");
		Object[] base = null;
		try (ResultSet rs = s.query("SELECT type, length, hierarchy FROM " + sch + ".systypes WHERE name = ? AND usertype < 100", m.group(1))) {
			if (rs.next())
				base = new Object[] { rs.getInt(1), rs.getInt(2), rs.getInt(3) };
		}
		if (base == null)
			throw new SybSQLException(17369, "Physical type '" + m.group(1) + "' does not exist.");
		String base0 = m.group(1).toLowerCase();
		boolean scaled = base0.equals("numeric") || base0.equals("decimal");
		Integer length = (Integer) base[1], prec = null, scale = null;
		if (scaled) {
			prec = m.group(2) == null ? 18 : Integer.valueOf(m.group(2));
			scale = m.group(3) == null ? 0 : Integer.valueOf(m.group(3));
		} else if (m.group(2) != null)
			length = Integer.valueOf(m.group(2));
		String nulls = CacheHandlers.arg(call, 2) == null ? "not null" : CacheHandlers.arg(call, 2).trim().toLowerCase();
		boolean identity = nulls.equals("identity");
		if (identity && !(scaled && scale == 0))
			throw new SybSQLException(17370, "An identity type must be numeric with a scale of 0.");
		Object uid = s.queryValue("SELECT uid FROM " + sch + ".sysusers WHERE name = ?", s.userName());
		Object next = s.queryValue("SELECT max(usertype) FROM " + sch + ".systypes");
		int usertype = Math.max(100, ((Number) next).intValue() + 1);
		s.update("INSERT INTO " + sch + ".systypes(uid, usertype, variable, allownulls, type, length, tdefault, domain, name, prec, scale, ident, hierarchy) VALUES (?, ?, 0, ?, ?, ?, 0, 0, ?, ?, ?, ?, ?)",
			uid == null ? 1 : uid, usertype, nulls.equals("null") ? 1 : 0, base[0], length, name, prec, scale, identity ? 1 : 0, base[2]);
	}

	/** sp_droptype name: refused while a column uses the type. */
	static void droptype(Session s, String name) throws SQLException {
		String sch = Session.schema(s.db);
		Object usertype = s.queryValue("SELECT usertype FROM " + sch + ".systypes WHERE name = ? AND usertype >= 100", name);
		if (usertype == null)
			throw new SybSQLException(17371, "The type '" + name + "' does not exist in this database.");
		if (s.queryValue("SELECT count(*) FROM " + sch + ".syscolumns WHERE usertype = ?", usertype).toString().equals("0"))
			s.update("DELETE FROM " + sch + ".systypes WHERE usertype = ?", usertype);
		else
			throw new SybSQLException(17372, "The type '" + name + "' is used by a column and cannot be dropped.");
	}
}
