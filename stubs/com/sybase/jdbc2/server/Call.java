// Part of the stand-in for the database server: a parsed procedure call
// ([exec[ute]] [srv.][db.][owner.]name arg, ... with quoted, bare, numeric, NULL and @name = value arguments).
package com.sybase.jdbc2.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

	private static final Pattern HEAD = Pattern.compile("\\s*(?:(exec|execute)\\s+)?(?:@\\w+\\s*=\\s*)?([\\w#$@]*(?:\\.[\\w#$@]*){0,3})(.*)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	public String name;
	/** The database (db..sp_x), or null. */
	public String db;
	/** The remote server (srv.db..sp_x, srv...sp_x), or null. */
	public String server;
	public boolean exec;
	public final List<String> args = new ArrayList<String>();
	public final Map<String, String> named = new HashMap<String, String>();
	/** The values of the driver's ? parameters, in order (an argument "?" stands for the next one). */
	public List<Object> params;

	/** Parses text as a procedure call; null if it is not one. */
	static Call parse(String text) {
		Matcher m = HEAD.matcher(text);
		if (!m.matches() || m.group(2).isEmpty())
			return null;
		Call c = new Call();
		c.exec = m.group(1) != null;
		String[] parts = m.group(2).split("\\.", -1);
		c.name = parts[parts.length - 1];
		if (parts.length >= 3)
			c.db = parts[parts.length - 3].isEmpty() ? null : parts[parts.length - 3];
		if (parts.length == 4)
			c.server = parts[0];
		String rest = m.group(3);
		if (!rest.isEmpty() && !Character.isWhitespace(rest.charAt(0)) && rest.charAt(0) != '\'' && rest.charAt(0) != '"')
			return null;
		if (rest.trim().isEmpty())
			return c;
		// split the arguments on commas outside quotes
		int i = 0, n = rest.length();
		while (i < n) {
			StringBuilder v = new StringBuilder();
			String key = null;
			boolean quoted = false;
			while (i < n && rest.charAt(i) != ',') {
				char ch = rest.charAt(i);
				if (ch == '\'' || ch == '"') {
					if (!quoted && v.toString().trim().isEmpty())
						v.setLength(0);
					quoted = true;
					i++;
					while (i < n) {
						if (rest.charAt(i) == ch) {
							if (i + 1 < n && rest.charAt(i + 1) == ch) {
								v.append(ch);
								i += 2;
								continue;
							}
							break;
						}
						v.append(rest.charAt(i++));
					}
					i++;
				} else if (ch == '=' && !quoted && v.toString().trim().startsWith("@")) {
					key = v.toString().trim();
					v.setLength(0);
					i++;
				} else {
					if (!quoted)
						v.append(ch);
					i++;
				}
			}
			i++;
			String val = v.toString();
			if (!quoted) {
				val = val.trim();
				if (val.equalsIgnoreCase("null"))
					val = null;
			}
			if (key != null)
				c.named.put(key.toLowerCase(), val);
			else
				c.args.add(val);
		}
		return c;
	}

	/** The i-th argument (0-based), or null if not given. */
	public String arg(int i) {
		return i < args.size() ? args.get(i) : null;
	}

	public String named(String key) {
		return named.get(key.toLowerCase());
	}
}
