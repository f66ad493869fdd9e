/*
 * Registers a SQL language definition with LanguageManager: its name, the .sql extension, a
 * keyword list and its block and line comment markers. Registration runs once, in the static
 * initializer, on the first use of this class, which can be a call to getName. The initializer
 * first checks that no language of that name is already registered. getName returns the same name
 * used for that lookup and registration.
 */
package sybase.scp.ase;

import wingsoft.component.LanguageManager;
import wingsoft.component.StringPair;

public class SQLLanguage
{
	private static final StringPair[] _multiLineComments = {new StringPair("/*","*/")};
	/**
	 * Three markers start a line comment, so text after a % on a line is also treated as comment.
	 */
	private static final String[] _lineComments = {"--", "%","//"};
	
	/**
	 * The name serves as both the registration key and the lookup key in the static block. It must
	 * be set before that block runs, which declaration order ensures.
	 */
	private static String _langName = "Watcom SQL";

	/**
	 * Keywords are written in lowercase; the registration passes false for case sensitivity, so
	 * uppercase forms in scripts still match.
	 */
	private static final String[] _keywords = 
	{
		"integer", "bit", "unsigned", "tinyint", "timestamp", "char", "date", "double", "float", "smallint", "numeric",
		"binary", "varchar", "long", "decimal", "bigint", "time", "max", "count", "select", "and", "or", "prepare",
		"commit", "rollback", "work", "into", "from", "where", "in", "between", "is", "not", "null", "some", "any",
		"exists", "like", "if", "then", "else", "elseif", "endif", "group", "having", "order", "by", "delete", "current",
		"alter", "table", "rename", "of", "update", "set", "setuser", "union", "insert", "values", "create", "schema",
		"authorization", "view", "add", "modify", "real", "precision", "user", "primary", "foreign", "key", "check",
		"for", "unique", "on", "asc", "desc", "as", "using", "distinct", "all", "option", "drop", "index", "grant",
		"revoke", "to", "identified", "privileges", "connect", "integrated", "login", "connection", "dba", "resource",
		"schedule", "with", "hold", "lock", "mode", "dbspace", "share", "release", "named", "references", "match",
		"full", "cascade", "restrict", "default", "natural", "inner", "join", "comment", "column", "begin", "end",
		"subtransaction", "savepoint", "checkpoint", "validate", "temporary", "true", "false", "unknown", "escape",
		"varying", "first", "membership", "outer", "left", "right", "cross", "cast", "exclusive", "variable", "read",
		"only", "autoincrement", "statistics", "cache", "optimizer", "declare", "procedure", "function", "result",
		"resume", "trigger", "before", "after", "instead", "referencing", "when", "each", "row", "statement", "while",
		"case", "loop", "leave", "call", "old", "new", "sqlstate", "sqlcode", "open", "cursor", "close", "execute",
		"fetch", "last", "prior", "next", "relative", "absolute", "no", "dynamic", "scroll", "insensitive", "isolation",
		"level", "atomic", "do", "out", "inout", "value", "exception", "others", "signal", "resignal", "recompile",
		"print", "raiserror", "exec", "output", "break", "continue", "return", "returns", "save", "immediate", "message",
		"transaction", "global", "local", "preserve", "rows", "load", "unload", "truncate", "constraint", "datatype",
		"quotes", "escapes", "format", "delimited", "strip", "identity", "externlogin", "#IFDEF", "timezone", "server",
		"sqlid", "concat", "editproc", "fieldproc", "validproc", "audit", "changes", "data", "none", "cluster", "part",
		"subpages", "bufferpool", "dsetpass", "vcat", "stogroup", "priqty", "secqty", "erase", "freepage", "pctfree",
		"#ENDIF", "syntax_error", "convert", "replicate", "off", "use", "varbinary", "publication", "remote",
		"subscription", "type", "address", "sent", "received", "reset", "send", "at", "every", "resend", "rereceive",
		"start", "synchronize", "synchronization", "subscribe", "consolidate", "confirm", "publish", "publisher",
		"database", "passthrough", "stop", "encrypted", "clustered", "nonclustered", "external", "internal", "name",
		"writetext", "readtext", "log", "bulk", "holdlock", "noholdlock", "verify", "tsequal", "resolve", "deallocate",
		"domain", "fillfactor", "ignore_dup_key", "ignore_dup_row", "allow_dup_row", "sorted_data", "goto", "char_convert",
		"prefetch", "lru", "mru", "mirror", "respect", "ignore", "page", "size", "collation", "blank", "padding", "ase",
		"server", "compatible", "iq", "path", "block", "chunk", "notify", "high", "low", "hg", "hng", "lf", "ld",
		"fp", "file", "temp", "catalog", "store", "install", "remove", "java", "jar", "class", "package", "retain",
		"classes", "writefile", "compressed", "expanded", "compute", "hexadecimal"
	};
	
	/**
	 * The existence check keeps a second registration under the same name from being added if the
	 * language is already known to LanguageManager.
	 */
	static
	{
		if (LanguageManager.getLanguage(_langName) == null)
		{
			String[] extensions = {".sql"};	
			// Both flags are derived from the arrays, which are always initialized above, so both
			// are true here.
			boolean hasMultiLineComments = (_multiLineComments != null);
			boolean hasLineComments = (_lineComments != null);

			LanguageManager.addLanguage(_langName,
				extensions,
				_keywords,
				false, // case does not matter
				hasMultiLineComments, _multiLineComments,
				hasLineComments, _lineComments);
			LanguageManager.getLanguage(_langName);
		}
	}

	/**
	 * Calling this static method triggers class initialization, so the language is registered
	 * before the name is returned.
	 */
	public static String getName()
	{
		return _langName;
	}

}
