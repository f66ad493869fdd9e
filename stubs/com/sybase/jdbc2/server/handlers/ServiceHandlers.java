// Part of the stand-in for the database server: its services and their switches: the EJB server
// engine (sp_extengine; a running engine is bit 1 of its sysservers.srvstatus2, status answers
// message 4078 up / 4079 down), backup tuning (sp_dumpoptimize), log I/O size (sp_logiosize) and Java classes in the database
// (remove java class/jar/package over sysxtypes and sysjars).
package com.sybase.jdbc2.server.handlers;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class ServiceHandlers implements Handlers.Area {

	public void register(Handlers h) {
		h.proc("sp_extengine", (s, c, out) -> {
			Object st = s.queryValue("SELECT srvstatus2 FROM master.sysservers WHERE srvname = ? AND srvclass = 10", c.arg(0));
			if (st == null)
				throw new SybSQLException(4080, "'" + c.arg(0) + "' is not an EJB server; add it with sp_addserver first.");
			Object on = s.queryValue("SELECT value FROM master.syscurconfigs WHERE config = 390");
			if (on == null || ((Integer) on) == 0)
				throw new SybSQLException(4081, "EJB services are not enabled: configure 'enable enterprise java beans' first.");
			boolean running = (((Integer) st) & 1) != 0;
			String what = c.arg(1) == null ? "" : c.arg(1).toLowerCase();
			switch (what) {
			case "start": case "stop":
				// Start and stop only flip bit 1 of srvstatus2 in this stub; no engine process is
				// started or stopped, as it would be on the server.
				s.update("UPDATE master.sysservers SET srvstatus2 = " + (what.equals("start") ? "BITOR(srvstatus2, 1)" : "BITAND(srvstatus2, BITNOT(1))")
					+ " WHERE srvname = ?", c.arg(0));
				out.message(0, "EJB server '" + c.arg(0) + "' " + (what.equals("start") ? "started." : "stopped."));
				break;
			case "status":
				out.message(running ? 4078 : 4079, "EJB server '" + c.arg(0) + "' is " + (running ? "running." : "not running."));
				break;
			default:
				throw new SybSQLException(4082, "Usage: sp_extengine server_name, {'start' | 'stop' | 'status'}");
			}
		});
		// The options are only checked and echoed back in this stub; none is stored or passed on
		// to a Backup Server.
		h.proc("sp_dumpoptimize", (s, c, out) -> {
			for (String a : c.args) {
				String[] kv = a == null ? new String[0] : a.split("=", 2);
				if (kv.length != 2 || !kv[0].trim().matches("archive_space|reserved_threshold|allocation_threshold")
					|| kv[0].trim().equals("archive_space") && !kv[1].trim().matches("default|maximum|minimum|\\d+")
					|| !kv[0].trim().equals("archive_space") && !kv[1].trim().matches("\\d+"))
					throw new SybSQLException(18790, "Usage: sp_dumpoptimize ['archive_space = {default | minimum | maximum | n}'] [, 'reserved_threshold = n'] [, 'allocation_threshold = n']");
				out.message(0, "Backup Server: " + kv[0].trim() + " set to " + kv[1].trim() + ".");
			}
		});
		// No size is stored in this stub, so a call without an argument always reports 4 Kbytes,
		// while the server changes the log's I/O size and reports it.
		h.proc("sp_logiosize", (s, c, out) -> {
			String size = c.arg(0) == null ? "" : c.arg(0).trim();
			if (size.isEmpty()) {
				out.message(0, "The transaction log for database '" + s.db + "' will use I/O size of 4 Kbytes.");
				return;
			}
			if (!size.matches("2|4|8|16|default"))
				throw new SybSQLException(18098, "Invalid I/O size '" + size + "'; it must be 2, 4, 8, 16 or 'default'.");
			out.message(0, "The transaction log for database '" + s.db + "' will use I/O size of " + (size.equals("default") ? "4" : size) + " Kbytes.");
		});
		h.statement("remove\\s+java\\s+(class|jar|package)\\s+'([^']*)'(\\s+retain\\s+classes)?", (s, m, out) -> {
			String sch = Session.schema(s.db), kind = m.group(1).toLowerCase(), name = m.group(2);
			int n;
			if (kind.equals("class"))
				n = s.update("DELETE FROM " + sch + ".sysxtypes WHERE xtname = ?", name);
			else if (kind.equals("package"))
				n = s.update("DELETE FROM " + sch + ".sysxtypes WHERE xtname LIKE ?", name + ".%");
			else {
				Object jid = s.queryValue("SELECT jid FROM " + sch + ".sysjars WHERE jname = ?", name);
				n = jid == null ? 0 : 1;
				if (jid != null) {
					if (m.group(3) != null)
						s.update("UPDATE " + sch + ".sysxtypes SET xtcontainer = NULL WHERE xtcontainer = ?", jid);
					else
						s.update("DELETE FROM " + sch + ".sysxtypes WHERE xtcontainer = ?", jid);
					s.update("DELETE FROM " + sch + ".sysjars WHERE jid = ?", jid);
				}
			}
			if (n == 0)
				throw new SybSQLException(10701, "The Java " + kind + " '" + name + "' does not exist in database '" + s.db + "'.");
		});
	}
}
