// Part of the stand-in for the database server: server-level objects other than logins, databases
// and database devices: dump devices, remote servers (options, remote and external logins),
// engine groups, execution classes and their bindings, and the execution attributes of processes.
package com.sybase.jdbc2.server.handlers;

import java.sql.SQLException;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Call;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class ServerObjectHandlers implements Handlers.Area {

	static final String[] PRIORITIES = { "HIGH", "MEDIUM", "LOW" };

	static boolean none(Object count) {
		return count.toString().equals("0");
	}

	static String arg(Call call, int i, String what) throws SQLException {
		String v = call.arg(i);
		if (v == null || v.trim().isEmpty())
			throw new SybSQLException(201, "Procedure '" + call.name + "' expects parameter " + what + ", which was not supplied.");
		return v.trim();
	}

	static int login(Session s, String name) throws SQLException {
		Integer suid = RoleHandlers.suid(s, name);
		if (suid == null)
			throw new SybSQLException(15007, "No login with the specified name '" + name + "' exists.");
		return suid;
	}

	static int server(Session s, String name, boolean remote) throws SQLException {
		Integer id = (Integer) s.queryValue("SELECT srvid FROM master.sysservers WHERE srvname = ?", name);
		if (id == null)
			throw new SybSQLException(18008, "There is no server named '" + name + "'.");
		if (remote && id == 0)
			throw new SybSQLException(18009, "'" + name + "' is the local server.");
		return id;
	}

	static boolean on(String v) {
		return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("on"));
	}

	/** The engine list of a group as kept in char_value: each engine followed by ':'. */
	static String engines(Session s, String group) throws SQLException {
		return (String) s.queryValue("SELECT char_value FROM master.sysattributes WHERE class = 6 AND attribute = 1 AND object_type = 'EG' AND object_cinfo = ?", group);
	}

	static boolean groupExists(Session s, String group) throws SQLException {
		return group.equals("ANYENGINE") || group.equals("LASTONLINE") || engines(s, group) != null;
	}

	public void register(Handlers h) {
		// dump devices: cntrltype 2 disk, 3 tape; high/32 is the capacity in MB
		h.proc("sp_addumpdevice", (s, call, out) -> {
			String type = arg(call, 0, "@devtype"), name = arg(call, 1, "@logicalname"), path = arg(call, 2, "@physicalname");
			if (!type.equalsIgnoreCase("disk") && !type.equalsIgnoreCase("tape"))
				throw new SybSQLException(17340, "Unknown device type '" + type + "'. Use 'disk' or 'tape'.");
			if (!none(s.queryValue("SELECT count(*) FROM master.sysdevices WHERE name = ?", name)))
				throw new SybSQLException(17341, "Device name '" + name + "' already exists in sysdevices.");
			int mb = call.arg(3) == null ? 0 : Integer.parseInt(call.arg(3).trim());
			s.update("INSERT INTO master.sysdevices(low, high, status, cntrltype, name, phyname, mirrorname, crdate) VALUES (0, ?, 16, ?, ?, ?, NULL, ?)",
				mb * 32, type.equalsIgnoreCase("disk") ? 2 : 3, name, path, Session.now());
			out.message(0, "'" + type.toLowerCase() + "' device added.");
		});

		// remote servers
		h.proc("sp_addserver", (s, call, out) -> {
			String name = arg(call, 0, "@lname"), cls = call.arg(1), net = call.arg(2) == null ? name : call.arg(2);
			Integer id = (Integer) s.queryValue("SELECT srvid FROM master.sysservers WHERE srvname = ?", name);
			Integer number = cls == null ? null : (Integer) s.queryValue("SELECT number FROM master.spt_values WHERE type = 'X' AND name = ?", cls);
			if (cls != null && number == null)
				throw new SybSQLException(18010, "'" + cls + "' is not a valid server class.");
			if (id != null) {
				// an existing server takes the new network name and, if given, the new class
				s.update("UPDATE master.sysservers SET srvnetname = ?, srvclass = COALESCE(?, srvclass) WHERE srvid = ?", net, number, id);
				out.message(0, "Changing physical name of server '" + name + "' to '" + net + "'");
				return;
			}
			Object max = s.queryValue("SELECT max(srvid) FROM master.sysservers");
			s.update("INSERT INTO master.sysservers(srvid, srvstatus, srvname, srvnetname, srvclass, srvsecmech, srvcost, srvstatus2) VALUES (?, 0, ?, ?, ?, NULL, 1000, 0)",
				((Integer) max) + 1, name, net, number == null ? 1 : number);
			out.message(0, "Adding server '" + name + "', physical name '" + net + "'");
			out.message(0, "Server added.");
		});
		h.proc("sp_dropserver", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@server"), true);
			boolean drop = "droplogins".equalsIgnoreCase(call.arg(1));
			if (!drop && !none(s.queryValue("SELECT count(*) FROM master.sysremotelogins WHERE remoteserverid = ?", id)))
				throw new SybSQLException(15045, "There are still remote logins for the server '" + call.arg(0) + "'.");
			s.update("DELETE FROM master.sysremotelogins WHERE remoteserverid = ?", id);
			s.update("DELETE FROM master.sysattributes WHERE class = 9 AND object_info1 = ?", id);
			s.update("DELETE FROM master.sysservers WHERE srvid = ?", id);
			out.message(0, "Server dropped.");
		});
		h.proc("sp_serveroption", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@server"), false);
			String opt = arg(call, 1, "@optname").toLowerCase();
			boolean v = on(call.arg(2));
			int bit;
			// Only these five options are recognized in this stub, and any other raises 18051,
			// while the server also accepts further options, such as 'mutual authentication'.
			if (opt.equals("timeouts")) {
				bit = 1;
				v = !v; // the bit is "no timeouts"
			} else if (opt.equals("net password encryption"))
				bit = 2;
			else if (opt.equals("readonly"))
				bit = 4;
			else if (opt.equals("rpc security model a")) {
				bit = 8;
				s.update("UPDATE master.sysservers SET srvstatus = bitand(srvstatus, bitnot(16)) WHERE srvid = ?", id);
			} else if (opt.equals("rpc security model b")) {
				bit = 16;
				s.update("UPDATE master.sysservers SET srvstatus = bitand(srvstatus, bitnot(8)) WHERE srvid = ?", id);
			} else
				throw new SybSQLException(18051, "Server option '" + opt + "' does not exist.");
			s.update("UPDATE master.sysservers SET srvstatus = " + (v ? "bitor(srvstatus, CAST(? AS INT))" : "bitand(srvstatus, bitnot(CAST(? AS INT)))") + " WHERE srvid = ?", bit, id);
		});
		// remote logins: no login = all remote names to the same local names (suid -1, name null);
		// a login alone = every remote name to that login; login and remote name = one mapping
		h.proc("sp_addremotelogin", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@remoteserver"), true);
			int suid = call.arg(1) == null ? -1 : login(s, call.arg(1));
			String remote = call.arg(2);
			if (!none(s.queryValue("SELECT count(*) FROM master.sysremotelogins WHERE remoteserverid = ? AND COALESCE(remoteusername, '') = ?", id, remote == null ? "" : remote)))
				throw new SybSQLException(15054, "There is already a remote login mapping for that name on server '" + call.arg(0) + "'.");
			s.update("INSERT INTO master.sysremotelogins(remoteserverid, remoteusername, suid, status) VALUES (?, ?, ?, ?)", id, remote, suid, remote == null ? 0 : 1);
			out.message(0, "New remote login created.");
		});
		h.proc("sp_dropremotelogin", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@remoteserver"), true);
			String remote = call.arg(2);
			int n;
			if (call.arg(1) == null)
				n = s.update("DELETE FROM master.sysremotelogins WHERE remoteserverid = ? AND suid = -1 AND remoteusername IS NULL", id);
			else
				n = s.update("DELETE FROM master.sysremotelogins WHERE remoteserverid = ? AND suid = ? AND COALESCE(remoteusername, '') = ?",
					id, login(s, call.arg(1)), remote == null ? "" : remote);
			if (n == 0)
				throw new SybSQLException(15055, "There is no such remote login mapping on server '" + call.arg(0) + "'.");
			out.message(0, "Remote login dropped.");
		});
		// sp_remoteoption server, login, remote name, 'trusted', true|false (the names in either order)
		h.proc("sp_remoteoption", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@remoteserver"), true);
			String a = arg(call, 1, "@loginame"), b = arg(call, 2, "@remotename");
			if (!arg(call, 3, "@optname").equalsIgnoreCase("trusted"))
				throw new SybSQLException(15056, "Remote login option '" + call.arg(3) + "' does not exist.");
			if (s.update("UPDATE master.sysremotelogins SET status = ? WHERE remoteserverid = ? AND ((remoteusername = ? AND suid = ?) OR (remoteusername = ? AND suid = ?))",
				on(call.arg(4)) ? 1 : 0, id, b, RoleHandlers.suid(s, a), a, RoleHandlers.suid(s, b)) == 0)
				throw new SybSQLException(15055, "There is no such remote login mapping on server '" + call.arg(0) + "'.");
		});
		// external logins (class 9 'EL'): object = local suid, object_info1 = server, object_cinfo = remote name
		h.proc("sp_addexternlogin", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@server"), true);
			int suid = login(s, arg(call, 1, "@loginame"));
			String remote = arg(call, 2, "@externname");
			s.update("DELETE FROM master.sysattributes WHERE class = 9 AND object_type = 'EL' AND object_info1 = ? AND object = ?", id, suid);
			s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object_cinfo, object, object_info1, image_value) VALUES (9, 0, 'EL', ?, ?, ?, ?)",
				remote, suid, id, com.sybase.jdbc2.server.Server.hash(call.arg(3)));
			out.message(0, "User '" + call.arg(1) + "' will be known as '" + remote + "' in remote server '" + call.arg(0) + "'.");
		});
		h.proc("sp_dropexternlogin", (s, call, out) -> {
			int id = server(s, arg(call, 0, "@server"), true);
			if (s.update("DELETE FROM master.sysattributes WHERE class = 9 AND object_type = 'EL' AND object_info1 = ? AND object = ?", id, login(s, arg(call, 1, "@loginame"))) == 0)
				throw new SybSQLException(15057, "There is no external login for '" + call.arg(1) + "' on server '" + call.arg(0) + "'.");
		});

		// engine groups (class 6 attribute 1 'EG'); ANYENGINE and LASTONLINE come with the server
		h.proc("sp_addengine", (s, call, out) -> {
			String engine = arg(call, 0, "@engine_number"), group = arg(call, 1, "@engine_group");
			if (group.equals("ANYENGINE") || group.equals("LASTONLINE"))
				throw new SybSQLException(18260, "Cannot modify the predefined engine group '" + group + "'.");
			if (none(s.queryValue("SELECT count(*) FROM master.sysengines WHERE engine = ? AND status = 'online'", Integer.valueOf(engine))))
				throw new SybSQLException(18261, "Engine " + engine + " is not online.");
			String list = engines(s, group);
			if (list == null)
				s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object_cinfo, object, char_value) VALUES (6, 1, 'EG', ?, 0, ?)", group, engine + ":");
			else if ((":" + list).contains(":" + engine + ":"))
				throw new SybSQLException(18262, "Engine " + engine + " is already in engine group '" + group + "'.");
			else
				s.update("UPDATE master.sysattributes SET char_value = ? WHERE class = 6 AND attribute = 1 AND object_type = 'EG' AND object_cinfo = ?", list + engine + ":", group);
		});
		h.proc("sp_dropengine", (s, call, out) -> {
			String engine = arg(call, 0, "@engine_number"), group = arg(call, 1, "@engine_group");
			String list = engines(s, group);
			if (list == null || !(":" + list).contains(":" + engine + ":"))
				throw new SybSQLException(18263, "Engine " + engine + " is not in engine group '" + group + "'.");
			String rest = (":" + list).replace(":" + engine + ":", ":").substring(1);
			if (rest.isEmpty()) {
				if (!none(s.queryValue("SELECT count(*) FROM master.sysattributes WHERE class = 6 AND attribute = 2 AND object_type = 'UC' AND char_value LIKE ?", "%:" + group + ":")))
					throw new SybSQLException(18264, "Cannot drop the last engine of engine group '" + group + "': an execution class is bound to it.");
				s.update("DELETE FROM master.sysattributes WHERE class = 6 AND attribute = 1 AND object_type = 'EG' AND object_cinfo = ?", group);
			} else
				s.update("UPDATE master.sysattributes SET char_value = ? WHERE class = 6 AND attribute = 1 AND object_type = 'EG' AND object_cinfo = ?", rest, group);
		});

		// execution classes (class 6 attribute 2 'UC', char_value "PRIORITY:GROUP:"); EC1..EC3 are predefined
		h.proc("sp_addexeclass", (s, call, out) -> {
			String name = arg(call, 0, "@classname"), pri = arg(call, 1, "@priority").toUpperCase(), group = arg(call, 3, "@engine_group");
			if (name.matches("(?i)EC[123]"))
				throw new SybSQLException(18265, "Cannot modify the predefined execution class '" + name + "'.");
			if (!java.util.Arrays.asList(PRIORITIES).contains(pri))
				throw new SybSQLException(18266, "Priority '" + pri + "' is not HIGH, MEDIUM or LOW.");
			if (!groupExists(s, group))
				throw new SybSQLException(18267, "Engine group '" + group + "' does not exist.");
			String where = " WHERE class = 6 AND attribute = 2 AND object_type = 'UC' AND object_cinfo = ?";
			if (none(s.queryValue("SELECT count(*) FROM master.sysattributes" + where, name)))
				s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object_cinfo, object, char_value) VALUES (6, 2, 'UC', ?, 0, ?)", name, pri + ":" + group + ":");
			else
				s.update("UPDATE master.sysattributes SET char_value = ?" + where, pri + ":" + group + ":", name);
		});
		h.proc("sp_dropexeclass", (s, call, out) -> {
			String name = arg(call, 0, "@classname");
			if (!none(s.queryValue("SELECT count(*) FROM master.sysattributes WHERE class = 6 AND attribute = 0 AND char_value = ?", name)))
				throw new SybSQLException(18268, "Execution class '" + name + "' is still bound to objects; unbind them first.");
			if (s.update("DELETE FROM master.sysattributes WHERE class = 6 AND attribute = 2 AND object_type = 'UC' AND object_cinfo = ?", name) == 0)
				throw new SybSQLException(18269, "Execution class '" + name + "' does not exist.");
		});
		// bindings (attribute 0): LG object = login, object_cinfo = application scope; AP object_cinfo =
		// application, object_info1 = login scope; PR (in the current database) object_cinfo = procedure,
		// object_info1 = owner uid
		h.proc("sp_bindexeclass", (s, call, out) -> bind(s, call, true));
		h.proc("sp_unbindexeclass", (s, call, out) -> bind(s, call, false));

		// processes (kill is with the session commands)
		h.proc("sp_setpsexe", (s, call, out) -> {
			int spid = process(s, arg(call, 0, "@spid"));
			String attr = arg(call, 1, "@exeattr").toLowerCase(), value = arg(call, 2, "@value");
			String column = attr.equals("priority") ? "priority" : attr.equals("enginegroup") ? "affinity" : null;
			if (column == null || (column.equals("priority") && !java.util.Arrays.asList(PRIORITIES).contains(value.toUpperCase())) || (column.equals("affinity") && !groupExists(s, value)))
				throw new SybSQLException(18270, "Invalid execution attribute '" + attr + "' = '" + value + "'.");
			s.update("DELETE FROM master.sysattributes WHERE class = 6 AND attribute = 3 AND object_type = 'PS' AND object_info1 = ? AND object_cinfo = ?", spid, attr);
			s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object_cinfo, object, object_info1, char_value) VALUES (6, 3, 'PS', ?, 0, ?, ?)", attr, spid, value);
			s.update("UPDATE master.sysprocesses SET " + column + " = ? WHERE spid = ?", column.equals("priority") ? value.toUpperCase() : value, spid);
		});
		h.proc("sp_clearpsexe", (s, call, out) -> {
			int spid = process(s, arg(call, 0, "@spid"));
			String attr = arg(call, 1, "@exeattr").toLowerCase();
			s.update("DELETE FROM master.sysattributes WHERE class = 6 AND attribute = 3 AND object_type = 'PS' AND object_info1 = ? AND object_cinfo = ?", spid, attr);
			if (attr.equals("priority") || attr.equals("enginegroup"))
				s.update("UPDATE master.sysprocesses SET " + (attr.equals("priority") ? "priority = 'MEDIUM'" : "affinity = 'ANYENGINE'") + " WHERE spid = ?", spid);
		});

	}

	static int process(Session s, String spid) throws SQLException {
		int id = Integer.parseInt(spid);
		if (none(s.queryValue("SELECT count(*) FROM master.sysprocesses WHERE spid = ?", id)))
			throw new SybSQLException(6106, "Process number " + id + " is not an active process number.");
		return id;
	}

	static void bind(Session s, Call call, boolean bind) throws SQLException {
		String obj = arg(call, 0, "@object_name"), type = arg(call, 1, "@object_type").toUpperCase(), scope = call.arg(2);
		String sch = type.equals("PR") ? Session.schema(s.db) : "master";
		Integer object = null, info1 = null;
		String cinfo;
		if (type.equals("LG")) {
			object = login(s, obj);
			cinfo = scope;
		} else if (type.equals("AP")) {
			cinfo = obj;
			info1 = scope == null ? null : login(s, scope);
		} else if (type.equals("PR")) {
			cinfo = obj;
			info1 = (Integer) s.queryValue("SELECT uid FROM " + sch + ".sysusers WHERE name = ?", scope == null ? "dbo" : scope);
			if (info1 == null || none(s.queryValue("SELECT count(*) FROM " + sch + ".sysobjects WHERE name = ? AND uid = ? AND type = 'P'", obj, info1)))
				throw new SybSQLException(18271, "Procedure '" + obj + "' does not exist in this database.");
		} else
			throw new SybSQLException(18272, "Object type '" + type + "' is not LG, AP or PR.");
		String where = " WHERE class = 6 AND attribute = 0 AND object_type = ? AND COALESCE(object, -1) = ? AND COALESCE(object_cinfo, '') = ? AND COALESCE(object_info1, -1) = ?";
		Object[] key = { type, object == null ? -1 : object, cinfo == null ? "" : cinfo, info1 == null ? -1 : info1 };
		s.update("DELETE FROM " + sch + ".sysattributes" + where, key);
		if (!bind)
			return;
		String ec = arg(call, 3, "@classname");
		if (!ec.matches("(?i)EC[123]") && none(s.queryValue("SELECT count(*) FROM master.sysattributes WHERE class = 6 AND attribute = 2 AND object_type = 'UC' AND object_cinfo = ?", ec)))
			throw new SybSQLException(18269, "Execution class '" + ec + "' does not exist.");
		s.update("INSERT INTO " + sch + ".sysattributes(class, attribute, object_type, object_cinfo, object, object_info1, char_value) VALUES (6, 0, ?, ?, ?, ?, ?)",
			type, cinfo, object, info1, ec);
	}
}
