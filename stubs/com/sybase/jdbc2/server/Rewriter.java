// Part of the stand-in for the database server: turns the server's SQL dialect into what H2 runs
// (db.owner.t and db..t names, *= / =* outer joins, select x = expr, & | ^ ~ with the dialect's
// precedence, = NULL, convert(type, value[, style]), integer power, @@globals, "strings" while
// quoted_identifier is off, and the server's built-in functions, which live in Functions).
package com.sybase.jdbc2.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Rewriter {

	static final Set<String> FUNCS = new HashSet<String>(Arrays.asList("db_name", "db_id", "suser_name", "user_name", "object_name",
		"col_name", "role_name", "role_id", "index_col", "index_colorder", "valid_name", "get_xtypename", "curunreservedpgs", "rowcnt",
		"reserved_pgs", "data_pgs", "license_enabled", "ejbsrvport", "str", "power", "getdate"));
	static final Set<String> INT_GLOBALS = new HashSet<String>(Arrays.asList("pagesize", "ncharsize", "thresh_hysteresis", "cmpstate",
		"langid", "timeticks"));
	static final Set<String> BOUNDARY = new HashSet<String>(Arrays.asList("and", "or", "not", "where", "on", "select", "when", "then",
		"else", "case", "by", "is", "in", "like", "between", "having", "set", "from", "distinct", "return", "as", "union", "all"));
	static final Set<String> COMPARE = new HashSet<String>(Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=", "!<", "!>"));

	public static String rewrite(String sql, boolean quotedIdentOff) {
		List<String> t = tokenize(sql, quotedIdentOff);
		aliases(t);
		groupBy(t);
		outerJoins(t);
		for (int i = 0; i + 1 < t.size() && !word(t.get(0), "update"); i++) {
			String a = t.get(i), b = t.get(i + 1);
			if (b.equalsIgnoreCase("null") && (a.equals("=") || a.equals("!=") || a.equals("<>"))) {
				t.set(i, "IS");
				t.set(i + 1, a.equals("=") ? "NULL" : "NOT NULL");
			}
		}
		nullLists(t);
		functions(t);
		bitOps(t);
		StringBuilder sb = new StringBuilder();
		for (String s : t) {
			if (sb.length() > 0 && !s.equals(")") && !s.equals(",") && sb.charAt(sb.length() - 1) != '(')
				sb.append(' ');
			sb.append(names(s));
		}
		return sb.toString();
	}

	static List<String> tokenize(String s, boolean quotedIdentOff) {
		List<String> t = new ArrayList<String>();
		int i = 0, n = s.length();
		while (i < n) {
			char c = s.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '-' && i + 1 < n && s.charAt(i + 1) == '-') {
				while (i < n && s.charAt(i) != '\n')
					i++;
			} else if (c == '/' && i + 1 < n && s.charAt(i + 1) == '*') {
				int e = s.indexOf("*/", i + 2);
				i = e < 0 ? n : e + 2;
			} else if (c == '\'' || (c == '"' && quotedIdentOff)) {
				StringBuilder v = new StringBuilder("'");
				i++;
				while (i < n) {
					char d = s.charAt(i);
					if (d == c) {
						if (i + 1 < n && s.charAt(i + 1) == c) {
							v.append(c == '\'' ? "''" : "\"");
							i += 2;
							continue;
						}
						break;
					}
					v.append(d == '\'' ? "''" : String.valueOf(d));
					i++;
				}
				i++;
				t.add(v.append('\'').toString());
			} else if (c == '0' && i + 1 < n && (s.charAt(i + 1) == 'x' || s.charAt(i + 1) == 'X')) {
				int j = i + 2;
				while (j < n && Character.digit(s.charAt(j), 16) >= 0)
					j++;
				// A 0x literal becomes its value as a decimal integer, so 0x1F is read as 31. The
				// server treats a 0x constant as a binary value.
				t.add(j > i + 2 ? String.valueOf(Long.parseLong(s.substring(i + 2, j), 16)) : "0");
				i = j;
			} else if (Character.isLetterOrDigit(c) || c == '_' || c == '@' || c == '#' || c == '$' || c == '"' || c == '[') {
				int j = i;
				while (j < n) {
					char d = s.charAt(j);
					if (d == '"' || d == '[') {
						int e = s.indexOf(d == '"' ? '"' : ']', j + 1);
						j = e < 0 ? n : e + 1;
					} else if (Character.isLetterOrDigit(d) || d == '_' || d == '@' || d == '#' || d == '$' || d == '.')
						j++;
					else
						break;
				}
				t.add(s.substring(i, j));
				i = j;
			} else {
				String two = i + 1 < n ? s.substring(i, i + 2) : "";
				if (Arrays.asList("*=", "=*", "<>", "!=", "<=", ">=", "!<", "!>", "||").contains(two)
					&& !(two.equals("=*") && i + 2 < n && s.charAt(i + 2) == ')')) {
					t.add(two);
					i += 2;
				} else {
					t.add(String.valueOf(c));
					i++;
				}
			}
		}
		return t;
	}

	/** db.owner.t and db..t become db.t (the database is an H2 schema). */
	static String names(String tok) {
		if (tok.startsWith("'") || tok.indexOf('.') < 0 || Character.isDigit(tok.charAt(0)))
			return tok;
		String[] p = tok.split("\\.", -1);
		if (p.length == 3)
			return (p[0].matches("[A-Za-z_#@][\\w#@$]*") ? Session.schema(p[0]) : p[0]) + "." + p[2];
		return tok;
	}

	static boolean word(String s, String w) {
		return s.equalsIgnoreCase(w);
	}

	static int close(List<String> t, int open) {
		int d = 0;
		for (int i = open; i < t.size(); i++) {
			if (t.get(i).equals("("))
				d++;
			else if (t.get(i).equals(")") && --d == 0)
				return i;
		}
		return t.size() - 1;
	}

	static int open(List<String> t, int close) {
		int d = 0;
		for (int i = close; i >= 0; i--) {
			if (t.get(i).equals(")"))
				d++;
			else if (t.get(i).equals("(") && --d == 0)
				return i;
		}
		return 0;
	}

	/** End (exclusive) of the clause that starts at from, at that depth: the first stop word or unmatched ')'. */
	static int clauseEnd(List<String> t, int from, String... stops) {
		int d = 0;
		for (int i = from; i < t.size(); i++) {
			String s = t.get(i);
			if (s.equals("("))
				d++;
			else if (s.equals(")")) {
				if (d-- == 0)
					return i;
			} else if (d == 0)
				for (String w : stops)
					if (word(s, w))
						return i;
		}
		return t.size();
	}

	/** select name = expr, ... becomes select expr AS name, ... */
	static void aliases(List<String> t) {
		for (int i = t.size() - 1; i >= 0; i--) {
			if (!word(t.get(i), "select"))
				continue;
			int start = i + 1;
			if (start < t.size() && (word(t.get(start), "distinct") || word(t.get(start), "all")))
				start++;
			int end = clauseEnd(t, start, "from", "into", "union", "order", "group", "where", "having");
			List<String> out = new ArrayList<String>();
			int item = start;
			for (int j = start; j <= end; j++) {
				if (j == end || (t.get(j).equals(",") && clauseEnd(t, item, ",") == j)) {
					List<String> it = new ArrayList<String>(t.subList(item, j));
					if (it.size() >= 3 && it.get(1).equals("=") && Character.isLetter(it.get(0).charAt(0)) && it.get(0).indexOf('.') < 0) {
						String name = it.get(0);
						it = new ArrayList<String>(it.subList(2, it.size()));
						it.add("AS");
						it.add(name);
					}
					out.addAll(it);
					if (j < end)
						out.add(",");
					item = j + 1;
				} else if (t.get(j).equals("("))
					j = close(t, j);
			}
			t.subList(start, end).clear();
			t.addAll(start, out);
		}
	}

	/**
	 * The dialect lets a grouped select list name columns that are not grouped: the columns of the
	 * from list that the select list names outside aggregates are added to the group by.
	 */
	static void groupBy(List<String> t) {
		for (int i = t.size() - 1; i >= 0; i--) {
			if (!word(t.get(i), "select"))
				continue;
			int from = clauseEnd(t, i + 1, "from");
			if (from >= t.size() || !word(t.get(from), "from"))
				continue;
			int g = clauseEnd(t, i + 1, "group");
			Set<String> aliases = new HashSet<String>();
			int w = clauseEnd(t, from + 1, "where", "group", "order", "union", "having");
			for (int j = from + 1; j <= w; j++)
				if (j == w || t.get(j).equals(","))
					aliases.add(t.get(j - 1).toLowerCase());
			if (g >= t.size() || !word(t.get(g), "group")) {
				// an aggregate select without group by: columns of an outer query become MAX(column); in a
				// subquery each aggregate becomes a subquery of its own over the from list instead (H2 takes
				// MAX(column) of a grouped outer query over all its rows)
				boolean agg = false, outer = false, sub = i > 0 && t.get(i - 1).equals("(");
				// The server's extension returns one row for each qualifying row, with the
				// aggregate of its group repeated. This stub differs in two ways. It adds the
				// named columns to the group by, which gives one row per distinct combination.
				// Without a group by, it wraps outer columns in MAX, which collapses the result to
				// a single row.
				for (int j = i + 1; j + 1 < from; j++)
					if (Arrays.asList("sum", "max", "min", "count", "avg").contains(t.get(j).toLowerCase()) && t.get(j + 1).equals("("))
						agg = true;
				for (int j = from - 1; agg && j > i; j--) {
					String s = t.get(j).toLowerCase();
					if (t.get(j).equals(")") && Arrays.asList("sum", "max", "min", "count", "avg").contains(t.get(open(t, j) - 1).toLowerCase()))
						j = open(t, j) - 1;
					else if (s.matches("\\w+\\.\\w+") && !aliases.contains(s.substring(0, s.indexOf('.')))) {
						outer = sub;
						if (!sub) {
							t.add(j + 1, ")");
							t.add(j, "(");
							t.add(j, "MAX");
						}
					}
				}
				if (outer) {
					int end = clauseEnd(t, from, "union", "order");
					List<String> rest = new ArrayList<String>(t.subList(from, end));
					t.subList(from, end).clear();
					for (int j = from - 1; j > i; j--)
						if (t.get(j).equals(")") && Arrays.asList("sum", "max", "min", "count", "avg").contains(t.get(open(t, j) - 1).toLowerCase())) {
							int o = open(t, j) - 1;
							t.addAll(j + 1, rest);
							t.add(j + 1 + rest.size(), ")");
							t.addAll(o, Arrays.asList("(", "SELECT"));
							j = o;
						}
				}
				continue;
			}
			int gEnd = clauseEnd(t, g + 2, "order", "having", "union");
			Set<String> have = new HashSet<String>();
			for (String s : t.subList(g + 2, gEnd))
				have.add(s.toLowerCase());
			List<String> add = new ArrayList<String>();
			for (int j = i + 1; j < from; j++) {
				String s = t.get(j).toLowerCase();
				if (Arrays.asList("sum", "max", "min", "count", "avg").contains(s) && j + 1 < from && t.get(j + 1).equals("("))
					j = close(t, j + 1);
				else if (s.matches("\\w+\\.\\w+") && aliases.contains(s.substring(0, s.indexOf('.'))) && have.add(s)) {
					add.add(",");
					add.add(t.get(j));
				}
			}
			t.addAll(gEnd, add);
		}
	}

	/** a.x *= b.y (and b.y =* a.x) in a where clause: b becomes a LEFT JOIN of the from list. */
	static void outerJoins(List<String> t) {
		for (int w = t.size() - 1; w >= 0; w--) {
			if (!word(t.get(w), "where"))
				continue;
			int wEnd = clauseEnd(t, w + 1, "group", "order", "union", "having");
			List<String[]> conds = new ArrayList<String[]>();
			for (int j = w + 1; j < wEnd; j++) {
				if (t.get(j).equals("("))
					j = close(t, j);
				else if (t.get(j).equals("*=") || t.get(j).equals("=*")) {
					String outer = t.get(j).equals("*=") ? t.get(j + 1) : t.get(j - 1);
					conds.add(new String[] { outer.substring(0, outer.lastIndexOf('.')), t.get(j - 1), t.get(j + 1) });
					t.set(j - 1, "1");
					t.set(j, "=");
					t.set(j + 1, "1");
				}
			}
			if (conds.isEmpty())
				continue;
			// the from clause of this where
			int f = w - 1, d = 0;
			for (; f >= 0; f--) {
				if (t.get(f).equals(")"))
					d++;
				else if (t.get(f).equals("("))
					d--;
				else if (d == 0 && word(t.get(f), "from"))
					break;
			}
			List<List<String>> items = new ArrayList<List<String>>();
			int item = f + 1;
			for (int j = f + 1; j <= w; j++) {
				if (j == w || t.get(j).equals(",")) {
					items.add(new ArrayList<String>(t.subList(item, j)));
					item = j + 1;
				} else if (t.get(j).equals("("))
					j = close(t, j);
			}
			List<String> inner = new ArrayList<String>(), outer = new ArrayList<String>();
			for (List<String> it : items) {
				String alias = it.get(it.size() - 1);
				List<String> on = new ArrayList<String>();
				for (String[] c : conds)
					if (c[0].equalsIgnoreCase(alias))
						on.addAll(Arrays.asList(on.isEmpty() ? "ON" : "AND", c[1], "=", c[2]));
				if (!on.isEmpty()) {
					outer.add("LEFT JOIN");
					outer.addAll(it);
					outer.addAll(on);
				} else {
					if (!inner.isEmpty())
						inner.add("CROSS JOIN");
					inner.addAll(it);
				}
			}
			inner.addAll(outer);
			t.subList(f + 1, w).clear();
			t.addAll(f + 1, inner);
		}
	}

	static int primaryEnd(List<String> t, int i) {
		if (i >= t.size())
			return t.size() - 1;
		String s = t.get(i);
		if (s.equals("-") || s.equals("+") || s.equals("~"))
			return primaryEnd(t, i + 1);
		if (s.equals("("))
			return close(t, i);
		if (i + 1 < t.size() && t.get(i + 1).equals("("))
			return close(t, i + 1);
		return i;
	}

	/**
	 * x in (null, ...) and x not in (null, ...): under the = null rule a value is unequal to null,
	 * so NOT IN drops the null and IN also matches x IS NULL.
	 */
	static void nullLists(List<String> t) {
		for (int i = 1; i + 1 < t.size(); i++) {
			if (!word(t.get(i), "in") || !t.get(i + 1).equals("("))
				continue;
			int c = close(t, i + 1), item = i + 2;
			boolean found = false;
			List<String> list = new ArrayList<String>();
			for (int j = i + 2; j <= c; j++) {
				if (j < c && t.get(j).equals("("))
					j = close(t, j);
				else if (j == c || t.get(j).equals(",")) {
					if (j == item + 1 && word(t.get(item), "null"))
						found = true;
					else {
						if (!list.isEmpty())
							list.add(",");
						list.addAll(t.subList(item, j));
					}
					item = j + 1;
				}
			}
			if (!found)
				continue;
			List<String> out = new ArrayList<String>(Arrays.asList("IN", "("));
			out.addAll(list);
			out.add(")");
			int l = i;
			if (!word(t.get(i - 1), "not")) {
				l = t.get(i - 1).equals(")") ? open(t, i - 1) : i - 1;
				if (l > 0 && t.get(i - 1).equals(")") && Character.isLetter(t.get(l - 1).charAt(0)) && !BOUNDARY.contains(t.get(l - 1).toLowerCase()))
					l--;
				List<String> x = new ArrayList<String>(t.subList(l, i)), in = out;
				out = new ArrayList<String>(Arrays.asList("("));
				out.addAll(x);
				out.addAll(Arrays.asList("IS", "NULL"));
				if (!list.isEmpty()) {
					out.add("OR");
					out.addAll(x);
					out.addAll(in);
				}
				out.add(")");
			}
			t.subList(l, c + 1).clear();
			t.addAll(l, out);
			i = l + out.size() - 1;
		}
	}

	/** Function names, convert, power and the @@globals. */
	static void functions(List<String> t) {
		for (int i = t.size() - 1; i >= 0; i--) {
			String s = t.get(i), low = s.toLowerCase();
			boolean call = i + 1 < t.size() && t.get(i + 1).equals("(");
			if (low.startsWith("@@")) {
				boolean num = INT_GLOBALS.contains(low.substring(2));
				t.subList(i, i + 1).clear();
				t.addAll(i, Arrays.asList(num ? "ASE_GLOBALI" : "ASE_GLOBAL", "(", "'" + low.substring(2) + "'", ")"));
			} else if (call && low.equals("isnull")) {
				t.set(i, "COALESCE");
			} else if (call && low.equals("charindex")) {
				t.set(i, "LOCATE");
			} else if (call && FUNCS.contains(low)) {
				t.set(i, "ASE_" + low.toUpperCase());
			} else if (call && low.equals("convert")) {
				int c = close(t, i + 1);
				int comma = clauseEnd(t, i + 2, ",");
				String type = String.join("", t.subList(i + 2, comma)).toLowerCase();
				List<String> rest = new ArrayList<String>(t.subList(comma + 1, c));
				int comma2 = clauseEnd(rest, 0, ",");
				List<String> expr = new ArrayList<String>(rest.subList(0, comma2));
				String style = comma2 < rest.size() ? String.join("", rest.subList(comma2 + 1, rest.size())) : "0";
				String base = type.replaceAll("\\(.*", "");
				List<String> out = new ArrayList<String>();
				if (base.endsWith("char") || base.equals("text") || base.equals("sysname")) {
					String len = type.indexOf('(') > 0 ? type.substring(type.indexOf('(') + 1, type.indexOf(')')) : "30";
					out.addAll(Arrays.asList("ASE_CHAR", "("));
					out.addAll(expr);
					out.addAll(Arrays.asList(",", len, ",", style, ")"));
				} else if (base.endsWith("binary")) {
					out.addAll(Arrays.asList("ASE_BINARY", "("));
					out.addAll(expr);
					out.add(")");
				} else if (base.equals("bit")) {
					out.addAll(Arrays.asList("CASE", "WHEN", "("));
					out.addAll(expr);
					out.addAll(Arrays.asList(")", "<>", "0", "THEN", "1", "ELSE", "0", "END"));
				} else if (base.endsWith("int") && expr.contains("ASE_BINARY")) {
					out.addAll(Arrays.asList("ASE_BINTOINT", "("));
					out.addAll(expr);
					out.add(")");
				} else {
					// Any type name ending in int, bigint included, is cast to H2's 32-bit INT,
					// although the server's bigint holds 64 bits. For every type other than the
					// char types, the style argument is dropped.
					String h2type = base.endsWith("int") ? "INT" : base.equals("float") || base.equals("real") ? "DOUBLE"
						: base.contains("date") ? "TIMESTAMP" : base.contains("money") ? "DECIMAL(19,4)" : type.toUpperCase();
					out.addAll(Arrays.asList("CAST", "("));
					out.addAll(expr);
					out.addAll(Arrays.asList("AS", h2type, ")"));
				}
				t.subList(i, c + 1).clear();
				t.addAll(i, out);
			}
		}
	}

	/** ~x, a & b, a | b, a ^ b: the dialect gives & | ^ the precedence of + and -. */
	static void bitOps(List<String> t) {
		for (int i = t.size() - 1; i >= 0; i--) {
			if (t.get(i).equals("~")) {
				int e = primaryEnd(t, i + 1);
				t.add(e + 1, ")");
				t.set(i, "(");
				t.add(i, "BITNOT");
			}
		}
		for (int i = 0; i < t.size(); i++) {
			String op = t.get(i);
			if (!op.equals("&") && !op.equals("|") && !op.equals("^"))
				continue;
			// left operand: back to the start of the additive expression
			int l = i - 1;
			while (l >= 0) {
				String s = t.get(l);
				if (s.equals(")")) {
					l = open(t, l);
					if (l > 0 && Character.isLetter(t.get(l - 1).charAt(0)) && !BOUNDARY.contains(t.get(l - 1).toLowerCase()))
						l--;
					l--;
				} else if (s.equals("(") || s.equals(",") || COMPARE.contains(s) || BOUNDARY.contains(s.toLowerCase()))
					break;
				else
					l--;
			}
			l++;
			// right operand: one multiplicative term
			int r = primaryEnd(t, i + 1);
			while (r + 1 < t.size() && (t.get(r + 1).equals("*") || t.get(r + 1).equals("/") || t.get(r + 1).equals("%")))
				r = primaryEnd(t, r + 2);
			List<String> out = new ArrayList<String>();
			out.add(op.equals("&") ? "BITAND" : op.equals("|") ? "BITOR" : "BITXOR");
			out.add("(");
			out.addAll(t.subList(l, i));
			out.add(",");
			out.addAll(t.subList(i + 1, r + 1));
			out.add(")");
			t.subList(l, r + 1).clear();
			t.addAll(l, out);
			i = l;
		}
	}
}
