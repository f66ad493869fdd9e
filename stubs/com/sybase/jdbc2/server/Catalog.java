// Part of the stand-in for the database server (in-process, over H2): the catalog tables the plug-in
// reads, one H2 schema per server database, and the rows a freshly installed server holds.
package com.sybase.jdbc2.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

public class Catalog {

	// column types: i = INT, v = VARCHAR, t = TIMESTAMP, b = VARBINARY
	static final String[] MASTER_TABLES = {
		"syslogins: suid i, status i, accdate t, totcpu i, totio i, spacelimit i, timelimit i, resultlimit i, dbname v, name v, password b, language v, pwdate t, audflags i, fullname v, srvname v, logincount i, procid i",
		"sysdatabases: name v, dbid i, suid i, mode i, status i, version i, logptr i, crdate t, dumptrdate t, status2 i, audflags i, deftabaud i, defvwaud i, defpraud i, def_remote_type i, def_remote_loc v, status3 i, status4 i",
		"sysusages: dbid i, segmap i, lstart i, size i, vstart i, pad i, unreservedpgs i, crdate t",
		"sysdevices: low i, high i, status i, cntrltype i, name v, phyname v, mirrorname v, crdate t",
		"spt_values: name v, number i, type v, low i, high i, msgnum i",
		"sysservers: srvid i, srvstatus i, srvname v, srvnetname v, srvclass i, srvsecmech v, srvcost i, srvstatus2 i",
		"sysloginroles: suid i, srid i, status i, predid i",
		"syssrvroles: srid i, name v, password b, pwdate t, status i, logincount i",
		"sysconfigures: config i, value i, comment v, status i, name v, parent i, value2 v, value3 i, value4 i",
		"syscurconfigs: config i, value i, comment v, status i, value2 v, defvalue v, minimum_value i, maximum_value i, memory_used i, display_level i, datatype i, message_num i, apf_percent i, value3 i, value4 i",
		"syslanguages: langid i, dateformat v, datefirst i, upgrade i, name v, alias v, months v, shortmonths v, days v",
		"syscharsets: type i, id i, csid i, status i, name v, description v, definition b, sortfile v",
		"sysmessages: error i, severity i, dlevel i, description v, langid i, sqlstate v",
		"sysprocesses: spid i, kpid i, enginenum i, status v, suid i, hostname v, program_name v, hostprocess v, cmd v, cpu i, physical_io i, memusage i, blocked i, dbid i, uid i, gid i, tran_name v, time_blocked i, network_pktsz i, fid i, execlass v, priority v, affinity v, id i, stmtnum i, linenum i, origsuid i, clientname v, clienthostname v, clientapplname v, loggedindatetime t, ipaddr v",
		"syslocks: id i, dbid i, page i, type i, spid i, class v, fid i, context i, row i, loid i",
		"systransactions: xactkey b, type i, coordinator i, starttime t, state i, connection i, status i, status2 i, spid i, loid i, failover i, srvname v, namelen i, xactname v, masterdbid i",
		"sysengines: engine i, osprocid i, osprocname v, status v, affinitied i, cur_kpid i, last_kpid i, starttime t",
		"sysremotelogins: remoteserverid i, remoteusername v, suid i, status i",
		"syslogshold: dbid i, reserved i, spid i, page i, xactid b, masterxactid b, starttime t, name v, xloid i",
	};

	static final String[] DB_TABLES = {
		"sysusers: suid i, uid i, gid i, name v, environ v",
		"sysobjects: name v, id i, uid i, type v, userstat i, sysstat i, indexdel i, schemacnt i, sysstat2 i, crdate t, expdate t, deltrig i, instrig i, updtrig i, seltrig i, ckfirst i, cache i, audflags i, objspare i, loginame v",
		"sysattributes: class i, attribute i, object_type v, object_cinfo v, object i, object_info1 i, object_info2 i, object_info3 i, int_value i, char_value v, text_value v, image_value b, comments v",
		// keylist (names of the key columns, comma-separated) stands in for the binary key data
		"sysindexes: name v, id i, indid i, doampg i, ioampg i, oampgtrips i, status2 i, ipgtrips i, distribution i, usagecnt i, segment i, status i, maxrowsperpage i, minlen i, maxlen i, maxirow i, keycnt i, soid i, csid i, fill_factor i, res_page_gap i, exp_rowsize i, identitygap i, crdate t, keylist v",
		"syssegments: segment i, name v, status i",
		"syscolumns: id i, number i, colid i, status i, type i, length i, usertype i, cdefault i, domain i, name v, printfmt v, prec i, scale i, remote_type i, remote_name v, xstatus i, xtype i, xdbid i, accessrule i, status2 i",
		"systypes: uid i, usertype i, variable i, allownulls i, type i, length i, tdefault i, domain i, name v, printfmt v, prec i, scale i, ident i, hierarchy i, accessrule i, xtypeid i, xdbid i",
		"sysprotects: id i, uid i, action i, protecttype i, columns b, grantor i",
		"sysroles: id i, lrid i, type i, status i",
		"sysprocedures: type i, id i, sequence i, status i, number i",
		"sysdepends: id i, number i, depid i, depnumber i, status i, selall i, resultobj i, readobj i",
		"sysxtypes: xtid i, xtstatus i, xtname v, xtcontainer i, xtsource b",
		"sysjars: jid i, jstatus i, jname v, jbinary b",
		"sysreferences: indexid i, constrid i, tableid i, reftabid i, keycnt i, status i, frgndbid i, pmrydbid i, spare2 i, "
			+ "fokey1 i, fokey2 i, fokey3 i, fokey4 i, fokey5 i, fokey6 i, fokey7 i, fokey8 i, fokey9 i, fokey10 i, fokey11 i, fokey12 i, fokey13 i, fokey14 i, fokey15 i, fokey16 i, "
			+ "refkey1 i, refkey2 i, refkey3 i, refkey4 i, refkey5 i, refkey6 i, refkey7 i, refkey8 i, refkey9 i, refkey10 i, refkey11 i, refkey12 i, refkey13 i, refkey14 i, refkey15 i, refkey16 i, "
			+ "frgndbname v, pmrydbname v",
		"syscomments: id i, number i, colid i, texttype i, language i, text v, colid2 i, status i",
		"systhresholds: segment i, free_space i, status i, proc_name v, suid i, currauth b",
		"sysalternates: suid i, altsuid i",
		"sysconstraints: colid i, constrid i, tableid i, error i, status i, spare2 i",
	};

	/** The system tables every database lists in sysobjects (type 'S'), with their object ids. */
	static final String[] SYSTEM_OBJECTS = {
		"sysobjects", "sysindexes", "syscolumns", "systypes", "sysprocedures", "syscomments", "syssegments",
		"syslogs", "sysprotects", "sysusers", "sysalternates", "sysdepends", "syskeys", "sysusermessages",
		"sysreferences", "sysconstraints", "systhresholds", "sysroles", "sysattributes", "sysxtypes", "sysjars" };

	public static String ddl(String schema, String spec) {
		int colon = spec.indexOf(':');
		StringBuilder sb = new StringBuilder("CREATE TABLE ").append(schema).append('.').append(spec, 0, colon).append(" (");
		String[] cols = spec.substring(colon + 1).split(",");
		for (int i = 0; i < cols.length; i++) {
			String[] c = cols[i].trim().split(" ");
			sb.append(i > 0 ? ", " : "").append(c[0]).append(' ');
			switch (c[1].charAt(0)) {
			case 'i': sb.append("INT"); break;
			case 't': sb.append("TIMESTAMP"); break;
			case 'b': sb.append("VARBINARY(255)"); break;
			default: sb.append("VARCHAR(16384)");
			}
		}
		return sb.append(')').toString();
	}

	/** Creates the schema of a database with its own tables and the rows a new database starts with. */
	public static void createTables(Connection h2, String db) throws SQLException {
		String schema = Session.schema(db);
		try (Statement st = h2.createStatement()) {
			st.execute("CREATE SCHEMA IF NOT EXISTS " + schema);
			for (String t : DB_TABLES)
				st.execute(ddl(schema, t));
		}
	}

	/** A new database: its own tables holding what model holds. */
	public static void copyModel(Connection h2, String db) throws SQLException {
		createTables(h2, db);
		try (Statement st = h2.createStatement()) {
			for (String t : DB_TABLES) {
				String table = t.substring(0, t.indexOf(':'));
				st.execute("INSERT INTO " + Session.schema(db) + "." + table + " SELECT * FROM MODEL." + table);
			}
		}
	}

	static void createDatabaseTables(Connection h2, String db) throws SQLException {
		String schema = Session.schema(db);
		createTables(h2, db);
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < SYSTEM_OBJECTS.length; i++) {
			int id = i + 1;
			insert(h2, schema + ".sysobjects(name, id, uid, type, sysstat, sysstat2, crdate, deltrig, instrig, updtrig, seltrig)",
				SYSTEM_OBJECTS[i], id, 1, "S", 113, 0, now, 0, 0, 0, 0);
			insert(h2, schema + ".sysindexes(name, id, indid, doampg, ioampg, status2, segment, status, maxrowsperpage, keycnt, fill_factor, res_page_gap, exp_rowsize, identitygap, crdate)",
				SYSTEM_OBJECTS[i], id, 0, 0, 0, 0, id == 8 ? 2 : 0, 0, 0, 0, 0, 0, 0, 0, now);
		}
		insert(h2, schema + ".syssegments(segment, name, status)", 0, "system", 0);
		insert(h2, schema + ".syssegments(segment, name, status)", 1, "default", 1);
		insert(h2, schema + ".syssegments(segment, name, status)", 2, "logsegment", 0);
		insert(h2, schema + ".systhresholds(segment, free_space, status, proc_name, suid)", 2, 32, 1, "sp_thresholdaction", 1);
		insert(h2, schema + ".sysusers(suid, uid, gid, name)", -2, 0, 0, "public");
		insert(h2, schema + ".sysusers(suid, uid, gid, name)", 1, 1, 0, "dbo");
		// the server roles each database knows as users
		String[] roles = ROLES;
		for (int i = 0; i < roles.length; i++) {
			insert(h2, schema + ".sysusers(suid, uid, gid, name)", -2, 16384 + i, 16384 + i, roles[i]);
			insert(h2, schema + ".sysroles(id, lrid, type, status)", i, 16384 + i, 0, 0);
		}
		for (String[] t : TYPES)
			insert(h2, schema + ".systypes(uid, usertype, variable, allownulls, type, length, tdefault, domain, name, prec, scale, ident, hierarchy)",
				1, Integer.valueOf(t[0]), 0, 1, Integer.valueOf(t[1]), Integer.valueOf(t[2]), 0, 0, t[3], null, null, 0, Integer.valueOf(t[4]));
	}

	static final String[] ROLES = { "sa_role", "sso_role", "oper_role", "sybase_ts_role", "navigator_role", "replication_role", "dtm_tm_role", "ha_role" };

	// usertype, type, length, name, hierarchy (1, 3, 6, 8, 10, 14: the server's internal nullable variants)
	static final String[][] TYPES = {
		{"1", "47", "1", "char", "20"}, {"2", "39", "255", "varchar", "21"}, {"3", "45", "1", "binary", "23"},
		{"4", "37", "255", "varbinary", "24"}, {"5", "48", "1", "tinyint", "18"}, {"6", "52", "2", "smallint", "17"},
		{"7", "56", "4", "int", "16"}, {"8", "62", "8", "float", "12"}, {"10", "63", "17", "numeric", "15"},
		{"11", "60", "8", "money", "11"}, {"12", "61", "8", "datetime", "9"}, {"13", "38", "4", "intn", "14"},
		{"14", "109", "8", "floatn", "10"}, {"15", "111", "8", "datetimn", "8"}, {"16", "50", "1", "bit", "19"},
		{"17", "110", "8", "moneyn", "6"}, {"18", "39", "30", "sysname", "1"}, {"19", "35", "16", "text", "25"},
		{"20", "34", "16", "image", "26"}, {"21", "122", "4", "smallmoney", "13"}, {"22", "58", "4", "smalldatetime", "7"},
		{"23", "59", "4", "real", "22"}, {"24", "47", "1", "nchar", "27"}, {"25", "39", "255", "nvarchar", "28"},
		{"26", "55", "17", "decimal", "29"}, {"27", "106", "17", "decimaln", "3"}, {"28", "108", "17", "numericn", "3"},
		{"34", "135", "2", "unichar", "30"}, {"35", "155", "2", "univarchar", "31"} };

	public static void insert(Connection h2, String tableAndCols, Object... values) throws SQLException {
		StringBuilder q = new StringBuilder("INSERT INTO ").append(tableAndCols).append(" VALUES (");
		for (int i = 0; i < values.length; i++)
			q.append(i > 0 ? ", ?" : "?");
		try (PreparedStatement ps = h2.prepareStatement(q.append(')').toString())) {
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		}
	}

	/** The server at its first start: master, model, tempdb and sybsystemprocs, the sa login, devices and configuration. */
	static void seed(Connection h2, Server srv) throws SQLException {
		try (Statement st = h2.createStatement()) {
			st.execute("CREATE SCHEMA master");
			for (String t : MASTER_TABLES)
				st.execute(ddl("master", t));
		}
		Timestamp now = new Timestamp(System.currentTimeMillis());
		String[][] dbs = { {"master", "1", "0"}, {"tempdb", "2", "12"}, {"model", "3", "0"}, {"sybsystemprocs", "4", "8"} };
		for (String[] d : dbs) {
			createDatabaseTables(h2, d[0]);
			insert(h2, "master.sysdatabases(name, dbid, suid, mode, status, version, logptr, crdate, dumptrdate, status2, status3, status4)",
				d[0], Integer.valueOf(d[1]), 1, 0, Integer.valueOf(d[2]), 1, 0, now, now, 0, 0, 0);
			if (!d[0].equals("model"))
				insert(h2, Session.schema(d[0]) + ".sysusers(suid, uid, gid, name)", -1, 2, 0, "guest");
		}
		// devices: virtual pages of 2K; the high byte of low holds the device number
		String dir = System.getProperty("java.io.tmpdir");
		insert(h2, "master.sysdevices(low, high, status, cntrltype, name, phyname, mirrorname, crdate)", 0, 15359, 3, 0, "master", dir + "/master.dat", null, now);
		insert(h2, "master.sysdevices(low, high, status, cntrltype, name, phyname, mirrorname, crdate)", 1 << 24, (1 << 24) + 61439, 2, 0, "sysprocsdev", dir + "/sysprocs.dat", null, now);
		insert(h2, "master.sysdevices(low, high, status, cntrltype, name, phyname, mirrorname, crdate)", 0, 20000, 16, 3, "tapedump1", "/dev/nst0", null, now);
		insert(h2, "master.sysdevices(low, high, status, cntrltype, name, phyname, mirrorname, crdate)", 0, 20000, 16, 2, "diskdump", "/dev/null", null, now);
		int[][] usages = { {1, 7, 0, 6144, 0}, {2, 7, 0, 1024, 6144}, {3, 7, 0, 1024, 7168}, {4, 7, 0, 61440, 1 << 24} };
		for (int[] u : usages)
			insert(h2, "master.sysusages(dbid, segmap, lstart, size, vstart, pad, unreservedpgs, crdate)", u[0], u[1], u[2], u[3], u[4], 0, u[3] * 3 / 4, now);
		insert(h2, "master.syslogins(suid, status, accdate, totcpu, totio, spacelimit, timelimit, resultlimit, dbname, name, password, language, pwdate, audflags, fullname, logincount)",
			1, 0, now, 0, 0, 0, 0, 0, "master", "sa", Server.hash(System.getProperty("ase.sa.password", "")), null, now, 0, null, 0);
		for (int i = 0; i < ROLES.length; i++) {
			insert(h2, "master.syssrvroles(srid, name, password, pwdate, status, logincount)", i, ROLES[i], null, null, 0, 0);
			if (i < 3 || i == 4 || i == 5)
				insert(h2, "master.sysloginroles(suid, srid, status, predid)", 1, i, 1, 0);
		}
		insert(h2, "master.sysservers(srvid, srvstatus, srvname, srvnetname, srvclass, srvsecmech, srvcost, srvstatus2)", 0, 0, srv.name, srv.name, 0, null, 0, 0);
		// the installed EJB server (class 10), running (srvstatus2 bit 1): logical and network name <server>_EJB
		insert(h2, "master.sysservers(srvid, srvstatus, srvname, srvnetname, srvclass, srvsecmech, srvcost, srvstatus2)", 1, 0, srv.name + "_EJB", srv.name + "_EJB", 10, null, 0, 1);
		insert(h2, "master.sysengines(engine, osprocid, osprocname, status, affinitied, cur_kpid, last_kpid, starttime)", 0, 1, null, "online", 0, 0, 0, now);
		insert(h2, "master.syscharsets(type, id, csid, status, name, description)", 1001, 1, 0, 0, "iso_1", "ISO 8859-1 (Latin-1) - Western European 8-bit character set.");
		insert(h2, "master.syscharsets(type, id, csid, status, name, description)", 2003, 50, 1, 0, "bin_iso_1", "Binary ordering, for use with the ISO 8859/1 Character Set (iso_1).");
		insert(h2, "master.syscharsets(type, id, csid, status, name, description)", 1001, 190, 0, 0, "utf8", "Unicode 3.1 UTF-8 Character Set, 8-bit");
		seedValues(h2);
		seedConfig(h2);
	}

	static void seedValues(Connection h2) throws SQLException {
		String t = "master.spt_values(name, number, type, low, high, msgnum)";
		insert(h2, t, "page size", 1, "E", 2048, 0, 0);
		insert(h2, t, "vdevno byte", 3, "E", 1, 0, 0);
		String[] classes = { "1:sql_server", "3:direct_connect", "4:DB2", "6:access_server", "7:ASEnterprise", "8:ASAnywhere", "9:ASIQ", "10:ASEJB", "11:sds" };
		for (String c : classes)
			insert(h2, t, c.substring(c.indexOf(':') + 1), Integer.valueOf(c.substring(0, c.indexOf(':'))), "X", 0, 0, 0);
		String[] proxy = { "table", "view", "rpc", "file", "directory" };
		for (int i = 0; i < proxy.length; i++)
			insert(h2, t, proxy[i], i, "Y", 0, 0, 0);
		String[] locks = { "Ex_table", "Sh_table", "Ex_intent", "Sh_intent", "Ex_page", "Sh_page", "Update_page", "Ex_row", "Sh_row", "Update_row" };
		for (int i = 0; i < locks.length; i++)
			insert(h2, t, locks[i], i + 1, "L", 0, 0, 0);
		String[] ctx = { "", "Fam dur", "Ind pg", "Inf key", "Range" };
		for (int i = 0; i < ctx.length; i++)
			insert(h2, t, ctx[i], 2049 + (i == 0 ? 0 : 1 << (i - 1)), "L2", 0, 0, 0);
		String[][] tx = { {"T1", "1:Begun", "2:Done Command", "3:Done", "4:Prepared", "5:In Command", "6:In Abort Cmd", "7:Committed", "8:In Post Commit", "9:In Abort Tran", "10:In Abort Savept", "65537:Begun-Detached", "65539:Done-Detached", "65540:Prepared-Detached", "65543:Committed-Detached", "65545:Aborted-Detached"},
			{"T2", "1:Attached", "2:Detached"}, {"T3", "1:Local", "2:External", "3:Remote", "98:Dtx_State"}, {"T4", "0:None", "1:ASTC", "2:XA", "3:DTC", "4:SYB2PC"} };
		for (String[] group : tx)
			for (int i = 1; i < group.length; i++)
				insert(h2, t, group[i].substring(group[i].indexOf(':') + 1), Integer.valueOf(group[i].substring(0, group[i].indexOf(':'))), group[0], 0, 0, 0);
	}

	// config, name, parent, value, status (8 = dynamic), display level, datatype (0 header, 1 number, 5 text), minimum, maximum, description
	static final Object[][] CONFIG = {
		{11, "Disk I/O", 0, 0, 0, 10, 0, 0, 0, null},
		{12, "General Information", 0, 0, 0, 10, 0, 0, 0, null},
		{13, "Java Services", 0, 0, 0, 10, 0, 0, 0, null},
		{14, "Memory Use", 0, 0, 0, 10, 0, 0, 0, null},
		{15, "Component Integration Services", 0, 0, 0, 10, 0, 0, 0, null},
		{16, "Languages", 0, 0, 0, 10, 0, 0, 0, null},
		{17, "Network Communication", 0, 0, 0, 10, 0, 0, 0, null},
		{116, "number of devices", 11, 10, 8, 1, 1, 1, 256, "Number of database devices the server can use."},
		{102, "allow updates to system tables", 12, 0, 8, 1, 1, 0, 1, "Lets users with the sa role change system tables directly."},
		{390, "enable enterprise java beans", 13, 0, 8, 1, 1, 0, 1, "Enables the enterprise java beans services in the server."},
		{410, "enable HA", 12, 0, 8, 1, 1, 0, 1, "Enables high availability with a companion server."},
		{103, "number of user connections", 14, 25, 0, 1, 1, 5, 2147483647, "Maximum number of user connections."},
		{104, "max memory", 14, 33792, 8, 1, 1, 33792, 2147483647, "Maximum memory the server may use, in 2K pages."},
		{146, "procedure cache size", 14, 3271, 8, 1, 1, 3271, 2147483647, "Size of the procedure cache, in 2K pages."},
		{355, "enable cis", 15, 1, 8, 1, 1, 0, 1, "Enables component integration services."},
		{124, "default language id", 16, 0, 8, 1, 1, 0, 32767, "Language id of the server default language."},
		{131, "default character set id", 16, 1, 0, 1, 1, 0, 255, "Character set id of the server default character set."},
		{123, "default sortorder id", 16, 50, 0, 1, 1, 0, 255, "Sort order id of the server default sort order."},
		{179, "default network packet size", 17, 2048, 0, 1, 1, 512, 524288, "Default size of network packets."},
		{180, "max network packet size", 17, 2048, 0, 1, 1, 512, 524288, "Maximum size of network packets."},
	};

	static void seedConfig(Connection h2) throws SQLException {
		for (Object[] c : CONFIG) {
			int msg = c[9] == null ? 0 : 17000 + (Integer) c[0];
			insert(h2, "master.sysconfigures(config, value, comment, status, name, parent, value2, value3, value4)", c[0], c[3], c[1], c[4], c[1], c[2], null, 0, 0);
			insert(h2, "master.syscurconfigs(config, value, comment, status, value2, defvalue, minimum_value, maximum_value, memory_used, display_level, datatype, message_num, apf_percent, value3, value4)",
				c[0], c[3], c[1], 0, null, String.valueOf(c[3]), c[7], c[8], 0, c[5], c[6], msg, 0, 0, 0);
			if (msg != 0)
				insert(h2, "master.sysmessages(error, severity, dlevel, description, langid, sqlstate)", msg, 10, 0, c[9], null, null);
		}
		// the default data cache and its 2K pool
		insert(h2, "master.sysconfigures(config, value, comment, status, name, parent, value2, value3, value4)", 19, 0, "default data cache", 1, "default data cache", 19, "DEFAULT", 0, 0);
		insert(h2, "master.syscurconfigs(config, value, comment, status, value2, defvalue, minimum_value, maximum_value, memory_used, display_level, datatype, message_num, apf_percent, value3, value4)",
			19, 8192, "default data cache", 1, null, "0", 0, 0, 8192, null, null, 0, 10, 0, 0);
		insert(h2, "master.sysconfigures(config, value, comment, status, name, parent, value2, value3, value4)", 20, 0, "2K", 4, "default data cache", 19, null, 8, 0);
		insert(h2, "master.syscurconfigs(config, value, comment, status, value2, defvalue, minimum_value, maximum_value, memory_used, display_level, datatype, message_num, apf_percent, value3, value4)",
			20, 8, "default data cache", 4, null, "0", 0, 0, 8192, null, null, 0, 10, 0, 0);
	}
}
