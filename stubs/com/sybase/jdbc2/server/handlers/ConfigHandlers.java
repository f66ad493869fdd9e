// Part of the stand-in for the database server: configuration (sp_configure) over the
// sysconfigures (configured value) and syscurconfigs (run value) rows; a dynamic option
// (status 8) takes effect at once, the others at the next start.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;

public class ConfigHandlers implements Handlers.Area {

	public void register(Handlers h) {
		h.proc("sp_configure", (s, c, out) -> {
			String name = c.arg(0), value = c.arg(1);
			List<Object[]> rows = new ArrayList<Object[]>();
			try (ResultSet rs = s.query("SELECT a.name, b.defvalue, b.memory_used, a.value, b.value, a.status, a.config, b.datatype, a.value2 FROM master.sysconfigures a, master.syscurconfigs b "
					+ "WHERE a.config = b.config AND a.parent <> 19 AND b.datatype <> 0 AND (? IS NULL OR a.name LIKE ?) ORDER BY a.name",
					name, "%" + (name == null ? "" : name) + "%")) {
				while (rs.next())
					rows.add(new Object[] { rs.getString(1), rs.getString(2), rs.getInt(3), rs.getInt(4), rs.getInt(5),
						"number", (rs.getInt(6) & 8) != 0 ? "dynamic" : "static", rs.getInt(7), rs.getString(9) });
			}
			if (name != null) {
				Object[] exact = null;
				for (Object[] r : rows)
					if (((String) r[0]).equalsIgnoreCase(name))
						exact = r;
				if (exact == null && rows.size() == 1)
					exact = rows.get(0);
				if (rows.isEmpty())
					throw new SybSQLException(15123, "Configuration option '" + name + "' does not exist.");
				if (value != null) {
					if (exact == null)
						throw new SybSQLException(15124, "Configuration option '" + name + "' is not unique.");
					int v;
					try {
						v = Integer.parseInt(value);
					} catch (NumberFormatException e) {
						throw new SybSQLException(15126, "Illegal value '" + value + "' for configuration option '" + exact[0] + "'.");
					}
					ResultSet lim = s.query("SELECT minimum_value, maximum_value FROM master.syscurconfigs WHERE config = ?", exact[7]);
					lim.next();
					if (v < lim.getInt(1) || v > lim.getInt(2))
						throw new SybSQLException(5850, "Illegal value " + v + ", the legal range for '" + exact[0] + "' is " + lim.getInt(1) + " to " + lim.getInt(2) + ".");
					lim.close();
					s.update("UPDATE master.sysconfigures SET value = ?, value2 = ? WHERE config = ?", v, c.arg(2), exact[7]);
					if ("dynamic".equals(exact[6]))
						s.update("UPDATE master.syscurconfigs SET value = ?, value2 = ? WHERE config = ?", v, c.arg(2), exact[7]);
					exact[3] = v;
					if ("dynamic".equals(exact[6]))
						exact[4] = v;
					out.message(0, "Configuration option changed. " + ("dynamic".equals(exact[6]) ? "Since the option is dynamic, the new value has been activated."
						: "The server must be rebooted for the change to take effect."));
					rows.clear();
					rows.add(exact);
				}
			}
			// Rows come out as one flat list sorted by name, unlike the server, which prints them
			// under the headings of their configuration groups; the Unit column is always "number"
			// here, where the server gives each option its own unit.
			List<Object[]> shown = new ArrayList<Object[]>();
			for (Object[] r : rows)
				shown.add(new Object[] { r[0], r[1], r[2], r[3], r[4], r[5], r[6] });
			out.rows(new String[] { "Parameter Name", "Default", "Memory Used", "Config Value", "Run Value", "Unit", "Type" }, shown);
		});
	}
}
