// Part of the stand-in for the database server: defaults, rules and extended stored procedures of a
// database (create/drop default, create/drop rule, create procedure ... as external name, and drop
// procedure of such a one). A default or rule is a sysobjects row of type 'D' / 'R' with its
// sysprocedures row and its source text in syscomments; an extended stored procedure is one of
// type 'XP' whose syscomments text is the name of its library. Registered before ObjectHandlers
// (file name order), so these forms are taken here first.
package com.sybase.jdbc2.server.handlers;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class DbObjectHandlers implements Handlers.Area {

	public void register(Handlers h) {
		h.statement("create\\s+(default|rule)\\s+" + ObjectHandlers.NAME + "\\s+as\\s+(.+)", (s, m, out) -> {
			String[] n = ObjectHandlers.name(s, m.group(2));
			String type = m.group(1).equalsIgnoreCase("default") ? "D" : "R";
			int id = ObjectHandlers.addObject(s, n[0], ObjectHandlers.ownerUid(s, n[0], n[1]), n[2], type, 0, 0);
			s.update("INSERT INTO " + Session.schema(n[0]) + ".sysprocedures(type, id, sequence, status, number) VALUES (1, ?, 0, 0, 0)", id);
			ObjectHandlers.addText(s, n[0], id, m.group(0));
		});
		h.statement("drop\\s+(default|rule)\\s+(.*)", (s, m, out) -> {
			boolean dflt = m.group(1).equalsIgnoreCase("default");
			for (String item : ObjectHandlers.split(m.group(2))) {
				String[] n = ObjectHandlers.name(s, item);
				int id = ObjectHandlers.need(s, n[0], n[1], n[2], dflt ? "D" : "R");
				String sc = Session.schema(n[0]), col = dflt ? "cdefault" : "domain", tcol = dflt ? "tdefault" : "domain";
				if (s.queryValue("SELECT id FROM " + sc + ".syscolumns WHERE " + col + " = ? UNION SELECT usertype FROM " + sc + ".systypes WHERE " + tcol + " = ?", id, id) != null)
					throw new SybSQLException(3716, "The " + m.group(1).toLowerCase() + " '" + n[2] + "' cannot be dropped because it is bound to one or more column.");
				ObjectHandlers.drop(s, n[0], id, dflt ? "D" : "R");
			}
		});
		h.statement("create\\s+proc(?:edure)?\\s+" + ObjectHandlers.NAME + "\\s+as\\s+external\\s+name\\s+'([^']*)'\\s*", (s, m, out) -> {
			String[] n = ObjectHandlers.name(s, m.group(1));
			int id = ObjectHandlers.addObject(s, n[0], ObjectHandlers.ownerUid(s, n[0], n[1]), n[2], "XP", 0, 0);
			ObjectHandlers.addText(s, n[0], id, m.group(2));
		});
		h.statement("drop\\s+proc(?:edure)?\\s+(.*)", (s, m, out) -> {
			for (String item : ObjectHandlers.split(m.group(1))) {
				String[] n = ObjectHandlers.name(s, item.replaceFirst(";\\d+$", ""));
				int id = ObjectHandlers.need(s, n[0], n[1], n[2], "P,XP");
				ObjectHandlers.drop(s, n[0], id, "P");
			}
		});
	}
}
