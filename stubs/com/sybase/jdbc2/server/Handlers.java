// Part of the stand-in for the database server: the registry of its stored procedures and commands.
//
// How to add handlers: write one class per area (logins, roles, devices, remote servers ...) in the
// package com.sybase.jdbc2.server.handlers that implements Handlers.Area. Its register(Handlers h)
// calls
//   h.proc("sp_addrole", (s, call, out) -> { ... })              a stored procedure: found by name in
//        any case, with or without exec/execute, also as db..sp_x / srv.db..sp_x; call.arg(i) are the
//        arguments (quotes removed, NULL = null, bare words as text), call.named("@p") named ones;
//   h.statement("create\\s+role\\s+(\\w+)(.*)", (s, m, out) -> { ... })
//        a command: a regular expression (case-insensitive, matching the whole text) and the groups.
// A handler changes the catalog through s.update(sql, params...) / s.query(sql, params...) (values
// always as parameters; Session.schema(db) gives the schema of a database, s.db the current one),
// adds rows (out.rows / out.result), counts and messages (out.message) to out, and throws
// com.sybase.jdbc2.jdbc.SybSQLException(number, text) for a server error.
// Every Area class of the package is found and registered by itself: nothing else to edit. The
// areas register in the order of their file names; commands are tried in that order, the first
// matching one runs; a procedure registered twice is reported on standard error, the later wins.
package com.sybase.jdbc2.server;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Handlers {

	public interface Area {
		void register(Handlers h);
	}

	public interface Proc {
		void run(Session s, Call call, Reply out) throws SQLException;
	}

	public interface Command {
		void run(Session s, Matcher m, Reply out) throws SQLException;
	}

	private static Handlers _instance;
	final Map<String, Proc> procs = new HashMap<String, Proc>();
	final List<Object[]> commands = new ArrayList<Object[]>();

	public void proc(String name, Proc p) {
		if (procs.put(name.toLowerCase(), p) != null)
			System.err.println("server stand-in: procedure " + name + " registered twice; the later one wins");
	}

	public void statement(String regex, Command c) {
		commands.add(new Object[] { Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL), c });
	}

	static synchronized Handlers get() {
		if (_instance == null) {
			_instance = new Handlers();
			String pkg = "com/sybase/jdbc2/server/handlers";
			try {
				Enumeration<URL> urls = Handlers.class.getClassLoader().getResources(pkg);
				List<String> names = new ArrayList<String>();
				while (urls.hasMoreElements()) {
					URL u = urls.nextElement();
					if (u.getProtocol().equals("file")) {
						String[] files = new File(u.toURI()).list();
						for (String f : files)
							names.add(f);
					} else if (u.getProtocol().equals("jar")) {
						Enumeration<JarEntry> en = ((JarURLConnection) u.openConnection()).getJarFile().entries();
						while (en.hasMoreElements()) {
							String e = en.nextElement().getName();
							if (e.startsWith(pkg + "/"))
								names.add(e.substring(pkg.length() + 1));
						}
					}
				}
				java.util.Collections.sort(names);
				for (String f : names)
					if (f.endsWith(".class") && f.indexOf('$') < 0) {
						Class<?> c = Class.forName(pkg.replace('/', '.') + "." + f.substring(0, f.length() - 6));
						if (Area.class.isAssignableFrom(c) && !c.isInterface())
							((Area) c.getDeclaredConstructor().newInstance()).register(_instance);
					}
			} catch (Exception e) {
				throw new IllegalStateException("server stand-in: cannot load the handlers", e);
			}
		}
		return _instance;
	}
}
