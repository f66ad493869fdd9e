// Stand-in for the DDL generator library (com.sybase.ddlgen) that bo/SybDDLGenerator drives with
// command-line style switches (-U user, -P password, -S host:port, -D database, -T object type,
// -N object name, -O output file, -J charset). It logs in through the JDBC driver, reads the
// catalog tables of the connected server and returns (or writes to the -O file) the statements
// that create the named objects.
package com.sybase.ddlgen;

import java.io.FileWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DDLGenerator {

	private final Map<String, String> _params = new HashMap<String, String>();
	private Connection _conn;
	private StringBuilder _out;

	public DDLGenerator(String[] params) {
		setParams(params);
	}

	/** Each entry is a two-character switch followed directly by its value, e.g. "-Tsa". */
	public void setParams(String[] params) {
		_params.clear();
		for (String p : params) {
			if (p.length() >= 2)
				_params.put(p.substring(0, 2), p.substring(2));
		}
	}

	public String generateDDL() throws Exception {
		Properties props = new Properties();
		props.put("user", param("-U"));
		props.put("password", param("-P"));
		if (_params.containsKey("-J"))
			props.put("CHARSET", _params.get("-J"));
		Class.forName("com.sybase.jdbc2.jdbc.SybDriver");
		_out = new StringBuilder();
		try (Connection conn = DriverManager.getConnection("jdbc:sybase:Tds:" + param("-S"), props)) {
			_conn = conn;
			generate(param("-T"), param("-N"));
		}
		String ddl = _out.toString();
		if (_params.containsKey("-O")) {
			try (Writer w = new FileWriter(_params.get("-O"))) {
				w.write(ddl);
			}
		}
		return ddl;
	}

	private String param(String key) throws Exception {
		String value = _params.get(key);
		if (value == null)
			throw new Exception("Missing parameter " + key);
		return value;
	}

	private void generate(String type, String name) throws Exception {
		String[] n = name.split("\\.");
		String db = _params.get("-D");
		switch (type) {
		case "L": login(name); break;
		case "RO": role(name); break;
		case "RS": remoteServer(name); break;
		case "C": cache(name); break;
		case "EG": engineGroup(name); break;
		case "EC": executionClass(name); break;
		case "DBD": databaseDevice(name); break;
		case "DPD": dumpDevice(name); break;
		case "DB": database(name); break;
		// database.owner.name
		case "V": case "P": case "TR": case "R": case "D": case "XP":
			use(n[0]);
			if (type.equals("XP"))
				extendedProcedure(n[0], object(n[0], n[1], n[2], "XP"), n[1], n[2]);
			else
				text(n[0], object(n[0], n[1], n[2], type));
			break;
		// database.name
		case "USR": use(n[0]); user(n[0], n[1]); break;
		case "GRP": use(n[0]); group(n[0], n[1]); break;
		case "UDD": use(n[0]); userType(n[0], n[1]); break;
		case "SGM": use(n[0]); segment(n[0], n[1]); break;
		// [owner.]table in the -D database
		case "U":
			use(db);
			table(db, object(db, n.length > 1 ? n[n.length - 2] : null, n[n.length - 1], "U"));
			break;
		// owner.table.name in the -D database
		case "I": case "KC":
			use(db);
			index(db, object(db, n[0], n[1], "U"), n[0] + "." + n[1], n[2]);
			break;
		case "RI":
			use(db);
			foreignKey(db, object(db, n[0], n[2], "RI"));
			break;
		default:
			throw new Exception("Unknown object type " + type);
		}
	}

	private List<String[]> rows(String sql, Object... args) throws Exception {
		List<String[]> rows = new ArrayList<String[]>();
		try (PreparedStatement st = _conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				st.setObject(i + 1, args[i]);
			try (ResultSet rs = st.executeQuery()) {
				int cols = rs.getMetaData().getColumnCount();
				while (rs.next()) {
					String[] row = new String[cols];
					for (int c = 0; c < cols; c++) {
						String v = rs.getString(c + 1);
						row[c] = v == null ? null : v.trim();
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	private String[] one(String what, String name, String sql, Object... args) throws Exception {
		List<String[]> r = rows(sql, args);
		if (r.isEmpty())
			throw new Exception(what + " " + name + " not found");
		return r.get(0);
	}

	private void go(String statement) {
		_out.append(statement).append("\ngo\n\n");
	}

	private void use(String db) throws Exception {
		one("Database", db, "select name from master.dbo.sysdatabases where name = ?", db);
		go("use " + db);
	}

	/** The id and owner of an object of the given type; a null owner matches any. */
	private String[] object(String db, String owner, String name, String type) throws Exception {
		for (String[] r : rows("select o.id, u.name, o.name from " + db + ".dbo.sysobjects o, " + db
				+ ".dbo.sysusers u where o.uid = u.uid and o.name = ? and o.type = ?", name, type)) {
			if (owner == null || owner.equals(r[1]))
				return r;
		}
		throw new Exception("Object " + (owner == null ? "" : owner + ".") + name + " not found");
	}

	/** Views, procedures, triggers, rules and defaults: the source text kept in syscomments. */
	private void text(String db, String[] obj) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (String[] r : rows("select text from " + db + ".dbo.syscomments where id = ? order by colid",
				Integer.valueOf(obj[0])))
			sb.append(r[0]);
		go(sb.toString());
	}

	private void extendedProcedure(String db, String[] obj, String owner, String name) throws Exception {
		String[] r = one("Extended procedure", name, "select text from " + db
				+ ".dbo.syscomments where id = ? and colid = 1", Integer.valueOf(obj[0]));
		go("create procedure " + owner + "." + name + " as external name '" + r[0] + "'");
	}

	private void table(String db, String[] obj) throws Exception {
		Integer id = Integer.valueOf(obj[0]);
		StringBuilder sb = new StringBuilder("create table " + obj[1] + "." + obj[2] + " (");
		String sep = "\n\t";
		for (String[] c : rows("select c.name, t.name, c.length, c.prec, c.scale, c.status from " + db
				+ ".dbo.syscolumns c, " + db + ".dbo.systypes t where c.id = ? and c.usertype = t.usertype"
				+ " order by c.colid", id)) {
			int status = Integer.parseInt(c[5]);
			sb.append(sep).append(c[0]).append(' ').append(typeText(c[1], c[2], c[3], c[4]))
					.append((status & 0x80) != 0 ? " identity" : (status & 8) != 0 ? " null" : " not null");
			sep = ",\n\t";
		}
		go(sb.append("\n)").toString());
		for (String[] i : rows("select name from " + db + ".dbo.sysindexes where id = ? and indid between 1 and 254"
				+ " order by indid", id))
			index(db, obj, obj[1] + "." + obj[2], i[0]);
		for (String[] k : rows("select o.id, u.name, o.name from " + db + ".dbo.sysreferences r, " + db
				+ ".dbo.sysobjects o, " + db + ".dbo.sysusers u where r.tableid = ? and o.id = r.constrid"
				+ " and o.uid = u.uid", id))
			foreignKey(db, k);
		for (String[] t : rows("select o.id, u.name, o.name from " + db + ".dbo.sysobjects o, " + db
				+ ".dbo.sysobjects t, " + db + ".dbo.sysusers u where t.id = ? and o.type = 'TR' and o.uid = u.uid"
				+ " and (o.id = t.deltrig or o.id = t.instrig or o.id = t.updtrig)", id))
			text(db, t);
	}

	private static String typeText(String type, String length, String prec, String scale) {
		switch (type) {
		case "char": case "varchar": case "nchar": case "nvarchar": case "binary": case "varbinary":
		case "unichar": case "univarchar":
			return type + "(" + length + ")";
		case "numeric": case "decimal":
			return type + "(" + prec + "," + scale + ")";
		default:
			return type;
		}
	}

	/** An index, or a primary-key/unique constraint when sysindexes.status2 has bit 2. */
	private void index(String db, String[] table, String tableName, String name) throws Exception {
		String[] i = one("Index", name, "select indid, status, status2, keycnt from " + db
				+ ".dbo.sysindexes where id = ? and name = ?", Integer.valueOf(table[0]), name);
		int status = Integer.parseInt(i[1]);
		StringBuilder cols = new StringBuilder();
		for (int k = 1; k <= Integer.parseInt(i[3]); k++) {
			String col = rows("select index_col(?, ?, ?)", db + "." + tableName, Integer.valueOf(i[0]),
					Integer.valueOf(k)).get(0)[0];
			if (col != null && col.length() != 0)
				cols.append(cols.length() == 0 ? "" : ", ").append(col);
		}
		String kind = (status & 16) != 0 ? "clustered" : "nonclustered";
		if ((Integer.parseInt(i[2]) & 2) == 2)
			go("alter table " + tableName + " add constraint " + name
					+ ((status & 2048) != 0 ? " primary key " : " unique ") + kind + " (" + cols + ")");
		else
			go("create " + ((status & 2) != 0 ? "unique " : "") + kind + " index " + name + " on "
					+ tableName + " (" + cols + ")");
	}

	private void foreignKey(String db, String[] key) throws Exception {
		StringBuilder sql = new StringBuilder("select tableid, reftabid");
		for (int k = 1; k <= 16; k++)
			sql.append(", fokey").append(k).append(", refkey").append(k);
		String[] r = one("Foreign key", key[2], sql.append(" from " + db + ".dbo.sysreferences where constrid = ?")
				.toString(), Integer.valueOf(key[0]));
		String[] t = table(db, r[0]);
		String[] ref = table(db, r[1]);
		StringBuilder fo = new StringBuilder();
		StringBuilder re = new StringBuilder();
		for (int k = 0; k < 16 && r[2 + 2 * k] != null && !r[2 + 2 * k].equals("0"); k++) {
			String sep = k == 0 ? "" : ", ";
			fo.append(sep).append(column(db, r[0], r[2 + 2 * k]));
			re.append(sep).append(column(db, r[1], r[3 + 2 * k]));
		}
		go("alter table " + t[0] + "." + t[1] + " add constraint " + key[2] + " foreign key (" + fo
				+ ") references " + ref[0] + "." + ref[1] + " (" + re + ")");
	}

	private String[] table(String db, String id) throws Exception {
		return one("Table", id, "select u.name, o.name from " + db + ".dbo.sysobjects o, " + db
				+ ".dbo.sysusers u where o.id = ? and o.uid = u.uid", Integer.valueOf(id));
	}

	private String column(String db, String id, String colid) throws Exception {
		return one("Column", colid, "select name from " + db + ".dbo.syscolumns where id = ? and colid = ?",
				Integer.valueOf(id), Integer.valueOf(colid))[0];
	}

	private void user(String db, String name) throws Exception {
		String[] r = one("User", name, "select l.name, g.name from " + db + ".dbo.sysusers u, " + db
				+ ".dbo.sysusers g, master.dbo.syslogins l where u.name = ? and u.gid = g.uid and u.suid = l.suid",
				name);
		go("exec sp_adduser '" + r[0] + "', '" + name + "', '" + r[1] + "'");
	}

	private void group(String db, String name) throws Exception {
		one("Group", name, "select name from " + db + ".dbo.sysusers where name = ? and uid = gid", name);
		go("exec sp_addgroup '" + name + "'");
	}

	private void userType(String db, String name) throws Exception {
		String[] r = one("User type", name, "select b.name, t.length, t.prec, t.scale, t.allownulls from " + db
				+ ".dbo.systypes t, " + db + ".dbo.systypes b where t.name = ? and t.usertype >= 100"
				+ " and b.type = t.type and b.usertype = (select min(usertype) from " + db
				+ ".dbo.systypes where type = t.type)", name);
		go("exec sp_addtype '" + name + "', '" + typeText(r[0], r[1], r[2], r[3]) + "', '"
				+ ("1".equals(r[4]) ? "null" : "not null") + "'");
	}

	private void segment(String db, String name) throws Exception {
		int seg = Integer.parseInt(one("Segment", name, "select segment from " + db
				+ ".dbo.syssegments where name = ?", name)[0]);
		String proc = "sp_addsegment";
		List<String> done = new ArrayList<String>();
		for (String[] r : rows("select v.name, u.segmap from master.dbo.sysusages u, master.dbo.sysdevices v,"
				+ " master.dbo.sysdatabases d where d.name = ? and u.dbid = d.dbid and v.low <= u.vstart"
				+ " and v.high >= u.vstart and v.cntrltype = 0 order by u.lstart", db)) {
			if (((Integer.parseInt(r[1]) >> seg) & 1) == 1 && !done.contains(r[0])) {
				done.add(r[0]);
				go("exec " + proc + " '" + name + "', '" + db + "', '" + r[0] + "'");
				proc = "sp_extendsegment";
			}
		}
	}

	private void login(String name) throws Exception {
		String[] r = one("Login", name, "select dbname, language, fullname from master.dbo.syslogins"
				+ " where name = ?", name);
		// The password is not kept readable in the catalog: the statement carries a placeholder.
		go("exec sp_addlogin '" + name + "', 'password', '" + r[0] + "', " + (r[1] == null ? "null" : "'" + r[1] + "'")
				+ ", " + (r[2] == null ? "null" : "'" + r[2] + "'"));
	}

	private void role(String name) throws Exception {
		one("Role", name, "select name from master.dbo.syssrvroles where name = ?", name);
		go("create role " + name);
	}

	private void remoteServer(String name) throws Exception {
		String[] r = one("Remote server", name, "select v.name, s.srvnetname from master.dbo.sysservers s,"
				+ " master.dbo.spt_values v where s.srvname = ? and v.type = 'X' and v.number = s.srvclass", name);
		go("exec sp_addserver '" + name + "', " + r[0] + ", '" + r[1] + "'");
	}

	private void cache(String name) throws Exception {
		String[] r = one("Cache", name, "select value from master.dbo.sysconfigures where parent = 19"
				+ " and config = 19 and name = ?", name);
		go("exec sp_cacheconfig '" + name + "', '" + r[0] + "K'");
	}

	private void engineGroup(String name) throws Exception {
		String[] r = one("Engine group", name, "select char_value from master.dbo.sysattributes where class = 6"
				+ " and attribute = 1 and object_type = 'EG' and object_cinfo = ?", name);
		for (String engine : r[0].split(":"))
			if (engine.trim().length() != 0)
				go("exec sp_addengine " + engine.trim() + ", '" + name + "'");
	}

	private void executionClass(String name) throws Exception {
		String[] r = one("Execution class", name, "select char_value from master.dbo.sysattributes where"
				+ " class = 6 and attribute = 2 and object_type = 'UC' and object_cinfo = ?", name);
		String[] f = r[0].split(":");
		go("exec sp_addexeclass '" + name + "', '" + f[0] + "', 0, '" + f[f.length - 1] + "'");
	}

	private void databaseDevice(String name) throws Exception {
		String[] r = one("Database device", name, "select phyname, low, high from master.dbo.sysdevices"
				+ " where name = ? and cntrltype = 0", name);
		long low = Long.parseLong(r[1]);
		go("disk init name = '" + name + "', physname = '" + r[0] + "', vdevno = " + ((low >>> 24) & 0xff)
				+ ", size = " + (Long.parseLong(r[2]) - low + 1));
	}

	private void dumpDevice(String name) throws Exception {
		String[] r = one("Dump device", name, "select phyname, cntrltype from master.dbo.sysdevices"
				+ " where name = ? and cntrltype > 1", name);
		go("exec sp_addumpdevice '" + ("2".equals(r[1]) ? "disk" : "tape") + "', '" + name + "', '" + r[0] + "'");
	}

	/** The database on its devices, then every object it holds. */
	private void database(String db) throws Exception {
		long pageSize = Long.parseLong(one("Page size", "", "select low from master.dbo.spt_values"
				+ " where type = 'E' and number = 1")[0]);
		StringBuilder on = new StringBuilder();
		StringBuilder log = new StringBuilder();
		for (String[] r : rows("select v.name, u.size, u.segmap from master.dbo.sysusages u,"
				+ " master.dbo.sysdevices v, master.dbo.sysdatabases d where d.name = ? and u.dbid = d.dbid"
				+ " and v.low <= u.vstart and v.high >= u.vstart and v.cntrltype = 0 order by u.lstart", db)) {
			StringBuilder part = "4".equals(r[2]) ? log : on;
			part.append(part.length() == 0 ? "" : ", ").append(r[0]).append(" = '")
					.append(Long.parseLong(r[1]) * pageSize / (1024 * 1024)).append("M'");
		}
		use("master");
		go("create database " + db + (on.length() == 0 ? "" : " on " + on) + (log.length() == 0 ? "" : " log on " + log));
		use(db);
		for (String[] r : rows("select name from " + db + ".dbo.sysusers where uid = gid and uid > 0"
				+ " and uid not in (select lrid from " + db + ".dbo.sysroles)"))
			group(db, r[0]);
		for (String[] r : rows("select u.name from " + db + ".dbo.sysusers u, master.dbo.syslogins l"
				+ " where u.uid between 2 and 16383 and u.suid = l.suid"))
			user(db, r[0]);
		for (String[] r : rows("select name from " + db + ".dbo.systypes where usertype >= 100"))
			userType(db, r[0]);
		for (String type : new String[] {"D", "R", "U", "V", "P", "XP"}) {
			for (String[] r : rows("select o.id, u.name, o.name from " + db + ".dbo.sysobjects o, " + db
					+ ".dbo.sysusers u where o.uid = u.uid and o.type = ? order by o.name", type)) {
				if (type.equals("U"))
					table(db, r);
				else if (type.equals("XP"))
					extendedProcedure(db, r, r[1], r[2]);
				else
					text(db, r);
			}
		}
	}
}
