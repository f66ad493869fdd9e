// Part of the stand-in for the database server: the catalog procedures that list databases, tables
// and procedures (sp_databases, sp_tables, sp_stored_procedures), called locally or as a remote
// procedure call of a remote server (srv.db..sp_tables, srv...sp_databases). A remote server
// answers from this server's catalog, since no other machine is reached.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Call;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class CatalogProcHandlers implements Handlers.Area {

	/** The database the call lists: the one it names, else the current one; a remote server must be known. */
	static String db(Session s, Call c) throws SQLException {
		if (c.server != null && s.queryValue("SELECT srvid FROM master.sysservers WHERE srvname = ?", c.server) == null)
			throw new SybSQLException(7221, "Login to site '" + c.server + "' failed: no such server in sysservers.");
		String db = c.db == null ? s.db : c.db;
		SessionCommands.needDb(s, db);
		return db;
	}

	static List<Object[]> rows(Session s, String sql, Object... params) throws SQLException {
		List<Object[]> rows = new ArrayList<Object[]>();
		try (ResultSet rs = s.query(sql, params)) {
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Object[] r = new Object[n];
				for (int i = 0; i < n; i++)
					r[i] = rs.getObject(i + 1);
				rows.add(r);
			}
		}
		return rows;
	}

	public void register(Handlers h) {
		h.proc("sp_databases", (s, c, out) -> {
			db(s, c);
			out.rows(new String[] { "database_name", "database_size", "remarks" },
				rows(s, "SELECT d.name, CAST(SUM(u.size) * 2 AS INT), CAST(NULL AS VARCHAR) FROM master.sysdatabases d, master.sysusages u WHERE d.dbid = u.dbid GROUP BY d.name ORDER BY d.name"));
		});
		h.proc("sp_tables", (s, c, out) -> {
			String db = db(s, c), sch = Session.schema(db);
			String name = c.arg(0) != null ? c.arg(0) : c.named("@table_name");
			String types = c.arg(3) != null ? c.arg(3) : c.named("@table_type");
			List<Object[]> rows = rows(s, "SELECT CAST(? AS VARCHAR), u.name, o.name, CASE o.type WHEN 'S' THEN 'SYSTEM TABLE' WHEN 'V' THEN 'VIEW' ELSE 'TABLE' END, CAST(NULL AS VARCHAR) "
				+ "FROM " + sch + ".sysobjects o, " + sch + ".sysusers u WHERE o.uid = u.uid AND o.type IN ('U', 'S', 'V') AND (? IS NULL OR o.name LIKE ?) ORDER BY 4, 2, 3",
				db, name, name);
			if (types != null)
				rows.removeIf(r -> !types.toUpperCase().contains("'" + r[3] + "'"));
			out.rows(new String[] { "table_qualifier", "table_owner", "table_name", "table_type", "remarks" }, rows);
		});
		h.proc("sp_stored_procedures", (s, c, out) -> {
			String db = db(s, c), sch = Session.schema(db);
			String name = c.arg(0) != null ? c.arg(0) : c.named("@sp_name");
			out.rows(new String[] { "procedure_qualifier", "procedure_owner", "procedure_name", "num_input_params", "num_output_params", "num_result_sets", "remarks" },
				rows(s, "SELECT CAST(? AS VARCHAR), u.name, o.name, -1, -1, -1, CAST(NULL AS VARCHAR) FROM " + sch + ".sysobjects o, " + sch
					+ ".sysusers u WHERE o.uid = u.uid AND o.type IN ('P', 'XP') AND (? IS NULL OR o.name LIKE ?) ORDER BY 2, 3", db, name, name));
		});
	}
}
