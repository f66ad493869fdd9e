// Part of the stand-in for the database server: devices (disk init/mirror/remirror/unmirror,
// sp_dropdevice, sp_diskdefault, sp_deviceattr) over sysdevices (sp_addumpdevice: ServerObjectHandlers). No file is
// written: a device is its catalog row. Status bits: 1 default disk, 2 physical disk, 16 dump device,
// 32 serial writes, 64 mirrored, 256 primary side disabled, 512 mirror enabled, 16384 dsync.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class DeviceHandlers implements Handlers.Area {

	static final Pattern OPTION = Pattern.compile("\\s*(\\w+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\"|(\\w+))\\s*");

	/** name = value, ... as a map of lower-case names. */
	static Map<String, String> options(String text) throws SybSQLException {
		Map<String, String> o = new HashMap<String, String>();
		for (String part : text.split(",")) {
			Matcher m = OPTION.matcher(part);
			if (!m.matches())
				throw new SybSQLException(102, "Incorrect syntax near '" + part.trim() + "'.");
			o.put(m.group(1).toLowerCase(), m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4));
		}
		return o;
	}

	static int status(Session s, String device) throws java.sql.SQLException {
		Object st = s.queryValue("SELECT status FROM master.sysdevices WHERE name = ?", device);
		if (st == null)
			throw new SybSQLException(15012, "The device '" + device + "' does not exist.");
		return (Integer) st;
	}

	public void register(Handlers h) {
		h.statement("disk\\s+init\\s+(.*)", (s, m, out) -> {
			DatabaseHandlers.needSa(s);
			Map<String, String> o = options(m.group(1));
			String name = o.get("name"), phys = o.get("physname");
			if (name == null || phys == null || o.get("size") == null)
				throw new SybSQLException(5101, "DISK INIT needs name, physname and size.");
			if (s.queryValue("SELECT name FROM master.sysdevices WHERE name = ? OR phyname = ?", name, phys) != null)
				throw new SybSQLException(5123, "DISK INIT encountered an error while attempting to open/create the physical file '" + phys + "': the device name or file is already in use.");
			// Letters are dropped before the number is read, so '200M' counts as 200 pages of 2K
			// here, unlike the server, which reads K, M and G as units.
			int size = Integer.parseInt(o.get("size").replaceAll("\\D", ""));
			int vstart = o.get("vstart") == null ? 0 : Integer.parseInt(o.get("vstart"));
			Integer vdevno = o.get("vdevno") == null ? null : Integer.valueOf(o.get("vdevno"));
			if (vdevno == null)
				vdevno = ((Number) s.queryValue("SELECT COALESCE(MAX(low / 16777216), 0) + 1 FROM master.sysdevices WHERE cntrltype = 0")).intValue();
			int max = ((Number) s.queryValue("SELECT value FROM master.syscurconfigs WHERE config = 116")).intValue();
			if (vdevno < 1 || vdevno >= max)
				throw new SybSQLException(5125, "Virtual device number " + vdevno + " must be between 1 and " + (max - 1) + " ('number of devices').");
			if (s.queryValue("SELECT name FROM master.sysdevices WHERE cntrltype = 0 AND low / 16777216 = ?", vdevno) != null)
				throw new SybSQLException(5125, "Virtual device number " + vdevno + " is already in use.");
			int low = (vdevno << 24) + vstart;
			s.update("INSERT INTO master.sysdevices(low, high, status, cntrltype, name, phyname, mirrorname, crdate) VALUES (?, ?, ?, 0, ?, ?, NULL, ?)",
				low, low + size - 1, 2 | ("false".equalsIgnoreCase(o.get("dsync")) ? 0 : 16384), name, phys, Session.now());
		});
		// Unlike disk init, this statement, the other mirror statements and the device procedures
		// below check no role here; on the server they are for a System Administrator only.
		h.statement("disk\\s+mirror\\s+(.*)", (s, m, out) -> {
			Map<String, String> o = options(m.group(1));
			int st = status(s, o.get("name"));
			if ((st & 64) != 0)
				throw new SybSQLException(5140, "Device '" + o.get("name") + "' is already mirrored.");
			s.update("UPDATE master.sysdevices SET mirrorname = ?, status = ? WHERE name = ?", o.get("mirror"),
				(st | 64 | 512) & ~(32 | 256) | ("noserial".equalsIgnoreCase(o.get("writes")) ? 0 : 32), o.get("name"));
			out.message(0, "Creating the physical file for the mirror...");
		});
		h.statement("disk\\s+remirror\\s+(.*)", (s, m, out) -> {
			Map<String, String> o = options(m.group(1));
			int st = status(s, o.get("name"));
			if ((st & 64) == 0)
				throw new SybSQLException(5141, "Device '" + o.get("name") + "' is not mirrored.");
			s.update("UPDATE master.sysdevices SET status = ? WHERE name = ?", (st | 512) & ~256, o.get("name"));
		});
		h.statement("disk\\s+unmirror\\s+(.*)", (s, m, out) -> {
			Map<String, String> o = options(m.group(1));
			int st = status(s, o.get("name"));
			if ((st & 64) == 0)
				throw new SybSQLException(5141, "Device '" + o.get("name") + "' is not mirrored.");
			boolean primary = "primary".equalsIgnoreCase(o.get("side"));
			if ("remove".equalsIgnoreCase(o.get("mode")))
				s.update("UPDATE master.sysdevices SET status = ?, mirrorname = NULL WHERE name = ?", st & ~(64 | 256 | 512 | 32), o.get("name"));
			else
				s.update("UPDATE master.sysdevices SET status = ? WHERE name = ?", (st & ~512) | (primary ? 256 : 0), o.get("name"));
		});
		h.proc("sp_dropdevice", (s, c, out) -> {
			String name = c.arg(0);
			ResultSet d = s.query("SELECT low, high, cntrltype FROM master.sysdevices WHERE name = ?", name);
			if (!d.next())
				throw new SybSQLException(17470, "No such device exists.");
			int low = d.getInt(1), high = d.getInt(2), ctl = d.getInt(3);
			d.close();
			if (ctl == 0) {
				Object db = s.queryValue("SELECT d.name FROM master.sysusages u, master.sysdatabases d WHERE u.dbid = d.dbid AND u.vstart BETWEEN ? AND ?", low, high);
				if (db != null)
					throw new SybSQLException(17471, "Device is being used by a database. You can't drop it (database '" + db + "').");
			}
			s.update("DELETE FROM master.sysdevices WHERE name = ?", name);
			out.message(0, "Device dropped.");
		});
		h.proc("sp_diskdefault", (s, c, out) -> {
			int st = status(s, c.arg(0));
			String v = c.arg(1) == null ? "" : c.arg(1).toLowerCase();
			if (!v.equals("defaulton") && !v.equals("defaultoff"))
				throw new SybSQLException(17530, "Usage: sp_diskdefault logicalname {defaulton | defaultoff}");
			if ((st & 16) != 0)
				throw new SybSQLException(17531, "Device '" + c.arg(0) + "' is a dump device.");
			s.update("UPDATE master.sysdevices SET status = ? WHERE name = ?", v.equals("defaulton") ? st | 1 : st & ~1, c.arg(0));
		});
		h.proc("sp_deviceattr", (s, c, out) -> {
			int st = status(s, c.arg(0));
			// Only dsync is known here; the server also takes the directio attribute.
			if (!"dsync".equalsIgnoreCase(c.arg(1)))
				throw new SybSQLException(18239, "'" + c.arg(1) + "' is not a valid device attribute.");
			boolean on = "true".equalsIgnoreCase(c.arg(2)) || "on".equalsIgnoreCase(c.arg(2));
			s.update("UPDATE master.sysdevices SET status = ? WHERE name = ?", on ? st | 16384 : st & ~16384, c.arg(0));
			out.message(0, "'dsync' attribute of device '" + c.arg(0) + "' turned '" + (on ? "on" : "off") + "'. Restart the server for the change to take effect.");
		});
	}
}
