// Part of the stand-in for the database server: segments and thresholds (sp_addsegment,
// sp_extendsegment, sp_dropsegment, sp_addthreshold, sp_dropthreshold). A segment is a
// syssegments row of its database; the fragments of the database (master.sysusages) on a device
// carry bit (1 << segment) in segmap when the segment covers that device.
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class SegmentHandlers implements Handlers.Area {

	static int segment(Session s, String db, String seg) throws SQLException {
		Object n = s.queryValue("SELECT segment FROM " + Session.schema(db) + ".syssegments WHERE name = ?", seg);
		if (n == null)
			throw new SybSQLException(17520, "There is no such segment as '" + seg + "'.");
		return (Integer) n;
	}

	/** Sets (or clears) the segment's bit on the fragments of db on the device; the number of fragments. */
	static int mark(Session s, String db, String device, int seg, boolean on) throws SQLException {
		int dbid = DatabaseHandlers.dbid(s, db);
		ResultSet d = s.query("SELECT low, high FROM master.sysdevices WHERE name = ? AND cntrltype = 0", device);
		if (!d.next())
			throw new SybSQLException(17521, "There is no database device named '" + device + "'.");
		int low = d.getInt(1), high = d.getInt(2);
		d.close();
		String set = on ? "BITOR(segmap, CAST(? AS INT))" : "BITAND(segmap, BITNOT(CAST(? AS INT)))";
		int n = s.update("UPDATE master.sysusages SET segmap = " + set + " WHERE dbid = ? AND vstart BETWEEN ? AND ?", 1 << seg, dbid, low, high);
		if (n == 0)
			throw new SybSQLException(17523, "Device '" + device + "' is not used by database '" + db + "'.");
		return n;
	}

	/** A page count: the server converts a numeric argument (300.0) to the int parameter. */
	static int pages(String arg) {
		return new java.math.BigDecimal(arg.trim()).intValue();
	}

	public void register(Handlers h) {
		h.proc("sp_addsegment", (s, c, out) -> {
			String seg = c.arg(0), db = c.arg(1), dev = c.arg(2);
			DatabaseHandlers.dbid(s, db);
			String sch = Session.schema(db);
			if (s.queryValue("SELECT segment FROM " + sch + ".syssegments WHERE name = ?", seg) != null)
				throw new SybSQLException(17522, "There is already a segment named '" + seg + "'.");
			int n = ((Number) s.queryValue("SELECT MIN(a.segment + 1) FROM " + sch + ".syssegments a WHERE NOT EXISTS (SELECT 1 FROM " + sch
				+ ".syssegments b WHERE b.segment = a.segment + 1)")).intValue();
			if (n > 31)
				throw new SybSQLException(17524, "The maximum number of segments for the current database are already defined.");
			mark(s, db, dev, n, true);
			s.update("INSERT INTO " + sch + ".syssegments(segment, name, status) VALUES (?, ?, 0)", n, seg);
			out.message(0, "Segment created.");
		});
		h.proc("sp_extendsegment", (s, c, out) -> {
			mark(s, c.arg(1), c.arg(2), segment(s, c.arg(1), c.arg(0)), true);
			out.message(0, "Segment extended.");
		});
		h.proc("sp_dropsegment", (s, c, out) -> {
			String seg = c.arg(0), db = c.arg(1), dev = c.arg(2);
			int n = segment(s, db, seg);
			if (dev != null) {
				mark(s, db, dev, n, false);
				out.message(0, "Segment reference to device dropped.");
				return;
			}
			if (n <= 2)
				throw new SybSQLException(17525, "You can't drop the 'system', 'default' or 'logsegment' segment.");
			String sch = Session.schema(db);
			if (s.queryValue("SELECT name FROM " + sch + ".sysindexes WHERE segment = ?", n) != null)
				throw new SybSQLException(17526, "The segment '" + seg + "' is being used by objects; move them first.");
			s.update("UPDATE master.sysusages SET segmap = BITAND(segmap, BITNOT(CAST(? AS INT))) WHERE dbid = ?", 1 << n, DatabaseHandlers.dbid(s, db));
			s.update("DELETE FROM " + sch + ".systhresholds WHERE segment = ?", n);
			s.update("DELETE FROM " + sch + ".syssegments WHERE segment = ?", n);
			out.message(0, "Segment dropped.");
		});
		h.proc("sp_addthreshold", (s, c, out) -> {
			String db = c.arg(0);
			int n = segment(s, db, c.arg(1));
			int free = pages(c.arg(2));
			String sch = Session.schema(db);
			// Only a threshold at exactly the same page count is refused, whereas the server also
			// rejects a threshold placed closer than twice @@thresh_hysteresis pages to an
			// existing one on the segment.
			if (s.queryValue("SELECT free_space FROM " + sch + ".systhresholds WHERE segment = ? AND free_space = ?", n, free) != null)
				throw new SybSQLException(17527, "A threshold at " + free + " pages already exists on segment '" + c.arg(1) + "'.");
			s.update("INSERT INTO " + sch + ".systhresholds(segment, free_space, status, proc_name, suid) VALUES (?, ?, 0, ?, ?)", n, free, c.arg(3), s.suid);
			out.message(0, "Adding threshold for segment '" + c.arg(1) + "' at '" + free + "' pages.");
		});
		h.proc("sp_dropthreshold", (s, c, out) -> {
			String db = c.arg(0), sch = Session.schema(db);
			int n = segment(s, db, c.arg(1));
			int free = pages(c.arg(2));
			Object st = s.queryValue("SELECT status FROM " + sch + ".systhresholds WHERE segment = ? AND free_space = ?", n, free);
			if (st == null)
				throw new SybSQLException(17528, "There is no threshold at " + free + " pages on segment '" + c.arg(1) + "'.");
			if (((Integer) st & 1) != 0)
				throw new SybSQLException(17529, "The last-chance threshold can't be dropped.");
			s.update("DELETE FROM " + sch + ".systhresholds WHERE segment = ? AND free_space = ?", n, free);
			out.message(0, "Dropping threshold for segment '" + c.arg(1) + "' at '" + free + "' pages.");
		});
	}
}
