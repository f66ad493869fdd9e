// Part of the stand-in for the database server: the named data caches and their buffer pools
// (sp_cacheconfig, sp_poolconfig) and the cache bindings of databases, tables and indexes
// (sp_bindcache, sp_unbindcache).
// A cache is a master.sysconfigures row (config = parent = 19, name, value = configured KB,
// status 1 default / 2 mixed / 4 log only) with its syscurconfigs row (config 19, comment = name,
// value = running KB). A pool is a pair of rows with config 20/21/22/23 for 2K/4K/8K/16K
// (sysconfigures: name = cache, comment 'nK', status 4; syscurconfigs: comment = cache,
// value = wash KB, memory_used = pool KB). Every cache starts with a 2K pool holding all its
// memory; memory moved to other pools comes from another pool and goes back to the 2K pool.
// Bindings are sysattributes rows (class 3) with char_value = cache: object_type 'D' in master
// (object = dbid), 'T' and 'I' in the database (object = table id, object_info1 = index id).
package com.sybase.jdbc2.server.handlers;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.jdbc.SybSQLException;
import com.sybase.jdbc2.server.Call;
import com.sybase.jdbc2.server.Handlers;
import com.sybase.jdbc2.server.Session;

public class CacheHandlers implements Handlers.Area {

	static final int CACHES = 19;
	static final int DEFAULT = 1, MIXED = 2, LOGONLY = 4;
	static final int[] POOLS = { 2, 4, 8, 16 };
	static final Pattern SIZE = Pattern.compile("\\s*(\\d+(?:\\.\\d*)?)\\s*([KMGP]?)\\s*", Pattern.CASE_INSENSITIVE);

	public void register(Handlers h) {
		h.proc("sp_cacheconfig", (s, call, out) -> cacheconfig(s, call));
		h.proc("sp_poolconfig", (s, call, out) -> poolconfig(s, call));
		h.proc("sp_bindcache", (s, call, out) -> bind(s, arg(call, 0), arg(call, 1), arg(call, 2), arg(call, 3)));
		h.proc("sp_unbindcache", (s, call, out) -> unbind(s, arg(call, 0), arg(call, 1), arg(call, 2)));
	}

	/** The i-th argument without the blanks around it, or null. */
	static String arg(Call call, int i) {
		return call.arg(i) == null ? null : call.arg(i).trim();
	}

	/** A size such as '2048K' (or 2048), '2M', '1G' or '100P' (2K pages), in KB. */
	static long kb(String size) throws SQLException {
		Matcher m = size == null ? null : SIZE.matcher(size);
		if (m == null || !m.matches())
			throw new SybSQLException(18136, "Invalid size '" + size + "' specified.");
		double v = Double.parseDouble(m.group(1));
		switch (m.group(2).toUpperCase()) {
		case "M": v *= 1024; break;
		case "G": v *= 1024 * 1024; break;
		case "P": v *= 2; break;
		}
		return Math.round(v);
	}

	static int poolConfig(int io) throws SQLException {
		for (int i = 0; i < POOLS.length; i++)
			if (POOLS[i] == io)
				return 20 + i;
		throw new SybSQLException(18145, "Invalid buffer pool size '" + io + "K' specified.");
	}

	static int status(Session s, String cache) throws SQLException {
		Object st = s.queryValue("SELECT status FROM master.sysconfigures WHERE config = ? AND parent = ? AND name = ?", CACHES, CACHES, cache);
		if (st == null)
			throw new SybSQLException(18150, "The cache '" + cache + "' does not exist.");
		return ((Number) st).intValue();
	}

	static boolean exists(Session s, String cache) throws SQLException {
		return s.queryValue("SELECT name FROM master.sysconfigures WHERE config = ? AND parent = ? AND name = ?", CACHES, CACHES, cache) != null;
	}

	/** Pool memory in KB, or -1 if the cache has no such pool. */
	static long pool(Session s, String cache, int io) throws SQLException {
		Object v = s.queryValue("SELECT memory_used FROM master.syscurconfigs WHERE config = ? AND comment = ?", poolConfig(io), cache);
		return v == null ? -1 : ((Number) v).longValue();
	}

	static void setPool(Session s, String cache, int io, long kb) throws SQLException {
		int cfg = poolConfig(io);
		if (kb <= 0 && io != 2) {
			s.update("DELETE FROM master.sysconfigures WHERE config = ? AND name = ?", cfg, cache);
			s.update("DELETE FROM master.syscurconfigs WHERE config = ? AND comment = ?", cfg, cache);
		} else if (pool(s, cache, io) < 0) {
			s.update("INSERT INTO master.sysconfigures(config, value, comment, status, name, parent, value3, value4) VALUES (?, 0, ?, 4, ?, ?, 1, 0)", cfg, io + "K", cache, CACHES);
			s.update("INSERT INTO master.syscurconfigs(config, value, comment, status, minimum_value, maximum_value, memory_used, apf_percent, value3, value4) VALUES (?, ?, ?, 4, 0, 0, ?, 10, 0, 0)",
				cfg, wash(kb), cache, kb);
		} else
			s.update("UPDATE master.syscurconfigs SET memory_used = ? WHERE config = ? AND comment = ?", kb, cfg, cache);
	}

	/** The wash size a pool starts with: a fifth of it. */
	static long wash(long kb) {
		return kb / 5;
	}

	/** sp_cacheconfig name [, size] [, mixed | logonly]: creates, resizes, retypes or (size 0) drops a cache. */
	static void cacheconfig(Session s, Call call) throws SQLException {
		String cache = arg(call, 0);
		if (cache == null)
			return;
		String size = null, type = null;
		for (int i = 1; i < call.args.size(); i++) {
			String a = arg(call, i);
			if (a != null && (a.equalsIgnoreCase("mixed") || a.equalsIgnoreCase("logonly")))
				type = a.toLowerCase();
			else
				size = a;
		}
		if (!exists(s, cache)) {
			if (size == null)
				throw new SybSQLException(18150, "The cache '" + cache + "' does not exist.");
			long kb = kb(size);
			if (kb < 512)
				throw new SybSQLException(18139, "The cache size must be at least 512K.");
			int st = "logonly".equals(type) ? LOGONLY : MIXED;
			s.update("INSERT INTO master.sysconfigures(config, value, comment, status, name, parent, value3, value4) VALUES (?, ?, ?, ?, ?, ?, 0, 0)", CACHES, kb, cache, st, cache, CACHES);
			s.update("INSERT INTO master.syscurconfigs(config, value, comment, status, minimum_value, maximum_value, memory_used, apf_percent, value3, value4) VALUES (?, ?, ?, ?, 0, 0, ?, 10, 0, 0)",
				CACHES, kb, cache, st, kb);
			setPool(s, cache, 2, kb);
			return;
		}
		int st = status(s, cache);
		if (type != null) {
			if ((st & DEFAULT) != 0)
				throw new SybSQLException(18140, "The type of the default data cache cannot be changed.");
			st = (st & ~(MIXED | LOGONLY)) | (type.equals("logonly") ? LOGONLY : MIXED);
			s.update("UPDATE master.sysconfigures SET status = ? WHERE config = ? AND name = ?", st, CACHES, cache);
			s.update("UPDATE master.syscurconfigs SET status = ? WHERE config = ? AND comment = ?", st, CACHES, cache);
		}
		if (size == null)
			return;
		long kb = kb(size);
		if (kb == 0) {
			if ((st & DEFAULT) != 0)
				throw new SybSQLException(18141, "The default data cache cannot be dropped.");
			s.update("DELETE FROM master.sysconfigures WHERE parent = ? AND name = ?", CACHES, cache);
			s.update("DELETE FROM master.syscurconfigs WHERE config BETWEEN ? AND ? AND comment = ?", CACHES, 23, cache);
			try (ResultSet rs = s.query("SELECT name FROM master.sysdatabases")) {
				while (rs.next())
					s.update("DELETE FROM " + Session.schema(rs.getString(1)) + ".sysattributes WHERE class = 3 AND char_value = ?", cache);
			}
			return;
		}
		if (kb < 512)
			throw new SybSQLException(18139, "The cache size must be at least 512K.");
		Object run = s.queryValue("SELECT value FROM master.syscurconfigs WHERE config = ? AND comment = ?", CACHES, cache);
		long delta = kb - ((Number) run).longValue();
		long two = pool(s, cache, 2);
		if (two + delta < 512)
			throw new SybSQLException(18142, "The 2K pool of cache '" + cache + "' would fall below 512K.");
		setPool(s, cache, 2, two + delta);
		s.update("UPDATE master.sysconfigures SET value = ? WHERE config = ? AND name = ?", kb, CACHES, cache);
		s.update("UPDATE master.syscurconfigs SET value = ? WHERE config = ? AND comment = ?", kb, CACHES, cache);
	}

	/**
	 * sp_poolconfig cache, 'nK', 'ioK' [, 'fromK']: the pool ioK gets n KB, the difference coming
	 * from (or going back to) pool fromK (2K by default); n = 0 drops the pool.
	 * sp_poolconfig cache, 'ioK', 'wash=nK': sets the wash size of pool ioK.
	 */
	static void poolconfig(Session s, Call call) throws SQLException {
		String cache = arg(call, 0);
		status(s, cache);
		String a2 = arg(call, 2);
		if (a2 != null && a2.toLowerCase().startsWith("wash=")) {
			int io = (int) kb(arg(call, 1));
			if (pool(s, cache, io) < 0)
				throw new SybSQLException(18146, "The cache '" + cache + "' has no " + io + "K pool.");
			s.update("UPDATE master.syscurconfigs SET value = ? WHERE config = ? AND comment = ?", kb(a2.substring(5)), poolConfig(io), cache);
			return;
		}
		long amount = kb(arg(call, 1));
		int io = (int) kb(a2);
		int from = arg(call, 3) == null ? 2 : (int) kb(arg(call, 3));
		if (io == from)
			throw new SybSQLException(18147, "A pool cannot take memory from itself.");
		long have = Math.max(pool(s, cache, io), 0);
		long source = pool(s, cache, from);
		if (source < 0)
			throw new SybSQLException(18146, "The cache '" + cache + "' has no " + from + "K pool.");
		if (amount == 0) {
			if (io == 2)
				throw new SybSQLException(18148, "The 2K pool cannot be dropped.");
			setPool(s, cache, io, 0);
			setPool(s, cache, 2, pool(s, cache, 2) + have);
			return;
		}
		if (amount < 512)
			throw new SybSQLException(18149, "A pool must hold at least 512K.");
		long delta = amount - have;
		if (source - delta < (from == 2 ? 512 : 0))
			throw new SybSQLException(18143, "There is not enough memory in the " + from + "K pool of cache '" + cache + "'.");
		setPool(s, cache, from, source - delta);
		setPool(s, cache, io, amount);
	}

	static int dbid(Session s, String db) throws SQLException {
		Object id = s.queryValue("SELECT dbid FROM master.sysdatabases WHERE name = ?", db);
		if (id == null)
			throw new SybSQLException(911, "Attempt to locate entry in sysdatabases for database '" + db + "' by name failed - no entry found under that name. Make sure that name is entered properly.");
		return ((Number) id).intValue();
	}

	/** The id of table owner.table (or table of dbo) in db. */
	static int table(Session s, String db, String name) throws SQLException {
		String sch = Session.schema(db);
		String owner = name.indexOf('.') < 0 ? "dbo" : name.substring(0, name.indexOf('.'));
		String table = name.substring(name.indexOf('.') + 1);
		Object id = s.queryValue("SELECT o.id FROM " + sch + ".sysobjects o, " + sch + ".sysusers u WHERE o.uid = u.uid AND u.name = ? AND o.name = ? AND o.type IN ('U', 'S')", owner, table);
		if (id == null)
			throw new SybSQLException(208, name + " not found. Specify owner.objectname or use sp_help to check whether the object exists (sp_help may produce lots of output).");
		return ((Number) id).intValue();
	}

	static int index(Session s, String db, int table, String index) throws SQLException {
		Object id = s.queryValue("SELECT indid FROM " + Session.schema(db) + ".sysindexes WHERE id = ? AND name = ? AND indid BETWEEN 1 AND 254", table, index);
		if (id == null)
			throw new SybSQLException(18144, "The index '" + index + "' does not exist.");
		return ((Number) id).intValue();
	}

	/** sp_bindcache cache, db [, owner.table [, index]] */
	static void bind(Session s, String cache, String db, String table, String index) throws SQLException {
		status(s, cache);
		int dbid = dbid(s, db);
		unbind(s, db, table, index);
		if (table == null) {
			s.update("INSERT INTO master.sysattributes(class, attribute, object_type, object, char_value) VALUES (3, 0, 'D', ?, ?)", dbid, cache);
			return;
		}
		int id = table(s, db, table);
		if (index == null)
			s.update("INSERT INTO " + Session.schema(db) + ".sysattributes(class, attribute, object_type, object, char_value) VALUES (3, 0, 'T', ?, ?)", id, cache);
		else
			s.update("INSERT INTO " + Session.schema(db) + ".sysattributes(class, attribute, object_type, object, object_info1, char_value) VALUES (3, 0, 'I', ?, ?, ?)",
				id, index(s, db, id, index), cache);
	}

	/** sp_unbindcache db [, owner.table [, index]] */
	static void unbind(Session s, String db, String table, String index) throws SQLException {
		int dbid = dbid(s, db);
		if (table == null) {
			s.update("DELETE FROM master.sysattributes WHERE class = 3 AND object_type = 'D' AND object = ?", dbid);
			return;
		}
		int id = table(s, db, table);
		if (index == null)
			s.update("DELETE FROM " + Session.schema(db) + ".sysattributes WHERE class = 3 AND object_type = 'T' AND object = ?", id);
		else
			s.update("DELETE FROM " + Session.schema(db) + ".sysattributes WHERE class = 3 AND object_type = 'I' AND object = ? AND object_info1 = ?", id, index(s, db, id, index));
	}
}
