// Part of the stand-in for the database server: high availability with a companion server. The
// configuration option 'enable HA' switches it on (@@cmpstate is -2 while it is off); the companion
// mode is kept in master.ha_companion and sp_companion moves it: configure (secondary normal
// companion, and the SYB_HACMP entry in sysservers naming the companion's network name), suspend,
// resume, failover, prepare_failback and drop (back to single server mode); do_advisory reports.
// The file sorts after ServiceHandlers, so this sp_companion is the one registered.
package com.sybase.jdbc2.server.handlers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class SrvCompanionHandlers implements Handlers.Area {

	// modes as @@cmpstate gives them: 0 single server, 2 secondary normal companion, 3 suspended,
	// 4 failed over, 5 failing back
	static final String[] MODES = { "single server", "", "normal companion", "suspended", "failed over", "failing back" };

	/** The table of the companion mode, made at its first use (the server's first @@cmpstate). */
	static void ensure(Session s) throws SQLException {
		synchronized (SrvCompanionHandlers.class) {
			s.update("CREATE TABLE IF NOT EXISTS master.ha_companion (companion VARCHAR(255), mode INT)");
		}
	}

	/** @@cmpstate: -2 while HA is off, else the companion mode. */
	static int state(Session s) throws SQLException {
		ensure(s);
		Object on = s.queryValue("SELECT c.value FROM master.syscurconfigs c, master.sysconfigures f WHERE c.config = f.config AND f.name = 'enable HA'");
		if (on == null || ((Number) on).intValue() == 0)
			return -2;
		Object mode = s.queryValue("SELECT mode FROM master.ha_companion");
		return mode == null ? 0 : ((Number) mode).intValue();
	}

	public void register(Handlers h) {
		h.statement("select\\s+(?:state\\s*=\\s*)?@@cmpstate", (s, m, out) -> {
			List<Object[]> rows = new ArrayList<Object[]>();
			rows.add(new Object[] { state(s) });
			out.rows(new String[] { "state" }, rows);
		});
		h.proc("sp_companion", (s, c, out) -> {
			String server = c.arg(0), action = c.arg(1) == null ? "" : c.arg(1).toLowerCase();
			int mode = state(s);
			if (mode == -2)
				throw new SybSQLException(18750, "Server '" + s.server.name + "' is not configured for high availability: configure 'enable HA' first.");
			Object companion = s.queryValue("SELECT companion FROM master.ha_companion");
			Object net = s.queryValue("SELECT srvnetname FROM master.sysservers WHERE srvname = ? AND srvclass <> 0", server);
			if (net == null)
				throw new SybSQLException(18751, "Server '" + server + "' is not a remote server in sysservers.");
			if (!action.equals("configure") && !action.equals("do_advisory") && !server.equals(companion))
				throw new SybSQLException(18752, "Server '" + server + "' is not the companion of '" + s.server.name + "'.");
			int from, to;
			switch (action) {
			case "configure": from = 0; to = 2; break;
			case "suspend": from = 2; to = 3; break;
			case "resume": from = mode == 5 ? 5 : 3; to = 2; break;
			case "failover": from = 2; to = 4; break;
			case "prepare_failback": from = 4; to = 5; break;
			case "drop": from = mode == 0 ? -1 : 2; to = 0; break;
			case "do_advisory":
				out.message(0, "Attribute 'enable HA': " + s.server.name + " on, " + server + " on: OK");
				out.message(0, "Companion network name '" + net + "': OK");
				return;
			default:
				throw new SybSQLException(18753, "Usage: sp_companion server, {configure | drop | suspend | resume | failover | prepare_failback | do_advisory}");
			}
			if (mode != from)
				throw new SybSQLException(18754, "Cannot " + action.replace('_', ' ') + " the companion in " + (mode < MODES.length ? MODES[mode] : "this") + " mode.");
			if (action.equals("configure")) {
				s.update("INSERT INTO master.ha_companion(companion, mode) VALUES (?, 2)", server);
				Object max = s.queryValue("SELECT max(srvid) FROM master.sysservers");
				s.update("INSERT INTO master.sysservers(srvid, srvstatus, srvname, srvnetname, srvclass, srvsecmech, srvcost, srvstatus2) VALUES (?, 0, 'SYB_HACMP', ?, 1, NULL, 1000, 0)",
					((Number) max).intValue() + 1, net);
			} else if (to == 0) {
				s.update("DELETE FROM master.ha_companion");
				s.update("DELETE FROM master.sysservers WHERE srvname = 'SYB_HACMP'");
			} else
				s.update("UPDATE master.ha_companion SET mode = ?", to);
			out.message(0, "Server '" + s.server.name + "' is now in " + MODES[to] + " mode.");
		});
	}
}
