// Stand-in for the database driver's statements (Statement, PreparedStatement and CallableStatement,
// all com.sybase.jdbcx.SybStatement): the results of a statement come one after the other
// (getMoreResults / getUpdateCount / getResultSet); executeQuery on a statement that returns no rows
// raises SQL state JZ0R2. A call {call proc(args)} runs as exec proc args; its output parameters
// are read with getBytes / getString.
package com.sybase.jdbc2.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sybase.jdbc2.server.Reply;

class SybStmt implements InvocationHandler {

	private static final Pattern CALL = Pattern.compile("\\s*\\{\\s*call\\s+([^\\s(){}]+)\\s*(?:\\((.*)\\))?\\s*\\}\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private final SybConn _conn;
	private final String _sql;
	private final List<Object> _params = new ArrayList<Object>();
	private final LinkedList<Object> _results = new LinkedList<Object>();
	private Object _current;
	private SQLWarning _warnings;
	private Map<Integer, Object> _outputs;
	private boolean _closed;

	SybStmt(SybConn conn, String sql) {
		_conn = conn;
		_sql = sql;
	}

	private void run(String sql) throws SQLException {
		if (_closed)
			throw new SybSQLException("JZ0S2: Statement object has already been closed.", "JZ0S2", 0, 0);
		_results.clear();
		_current = null;
		_warnings = null;
		Matcher call = CALL.matcher(sql);
		if (call.matches())
			sql = "exec " + call.group(1) + " " + (call.group(2) == null ? "" : call.group(2));
		Reply r;
		try {
			r = _conn.session.execute(sql, _params);
		} catch (SQLException e) {
			SQLException back = e instanceof SybSQLException && !"JZ0C0".equals(e.getSQLState()) ? _conn.handle(e) : e;
			if (back != null)
				throw back;
			return;
		}
		for (SQLWarning w : r.messages) {
			SQLException back = _conn.handle(w);
			if (back == null)
				continue;
			SQLWarning add = back instanceof SQLWarning ? (SQLWarning) back : new SQLWarning(back.getMessage(), back.getSQLState(), back.getErrorCode());
			if (_warnings == null)
				_warnings = add;
			else
				_warnings.setNextWarning(add);
		}
		_results.addAll(r.results);
		_outputs = r.outputs;
		_current = _results.poll();
	}

	public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
		String name = m.getName();
		String sql = a != null && a.length > 0 && a[0] instanceof String ? (String) a[0] : _sql;
		switch (name) {
		case "execute":
			run(sql);
			return _current instanceof ResultSet;
		case "executeQuery":
			run(sql);
			while (_current != null && !(_current instanceof ResultSet))
				_current = _results.poll();
			if (_current == null)
				throw new SybSQLException("JZ0R2: No result set for this query.", "JZ0R2", 0, 0);
			return _current;
		case "executeUpdate": case "executeLargeUpdate":
			run(sql);
			int n = 0;
			for (Object o = _current; o != null; o = _results.poll())
				if (o instanceof Integer)
					n += (Integer) o;
			_current = null;
			return name.equals("executeUpdate") ? (Object) n : (Object) (long) n;
		case "getResultSet":
			return _current instanceof ResultSet ? _current : null;
		case "getUpdateCount":
			return _current instanceof Integer ? _current : -1;
		case "getMoreResults":
			if (_current instanceof ResultSet)
				((ResultSet) _current).close();
			_current = _results.poll();
			return _current instanceof ResultSet;
		case "getBytes": case "getString":
			return _outputs == null ? null : _outputs.get(a[0]);
		case "getWarnings":
			return _warnings;
		case "clearWarnings":
			_warnings = null;
			return null;
		// close drops any pending results but does not close the current ResultSet. In JDBC,
		// closing a statement also closes its current result set.
		case "close":
			_closed = true;
			_results.clear();
			_current = null;
			return null;
		case "isClosed":
			return _closed;
		case "getConnection":
			return _conn.self;
		case "clearParameters":
			_params.clear();
			return null;
		// cancel and these setters are ignored in this stub. setMaxRows and setQueryTimeout impose
		// no limit, and getMaxRows, getQueryTimeout and getFetchSize below always answer 0. JDBC
		// getters return the value last set, and cancel stops a running statement.
		case "cancel": case "setMaxRows": case "setQueryTimeout": case "setFetchSize": case "setEscapeProcessing":
		case "setCursorName": case "setFetchDirection": case "closeOnCompletion": case "registerOutParameter": case "setPoolable":
			return null;
		case "unwrap":
			return proxy;
		case "isWrapperFor":
			return ((Class<?>) a[0]).isInstance(proxy);
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == a[0];
		case "toString":
			return "SybStatement(" + _sql + ")";
		default:
			if (name.startsWith("set") && a != null && a.length >= 2 && a[0] instanceof Integer) {
				int i = (Integer) a[0];
				while (_params.size() < i)
					_params.add(null);
				_params.set(i - 1, name.equals("setNull") ? null : a[1]);
				return null;
			}
			if (name.equals("getMaxRows") || name.equals("getQueryTimeout") || name.equals("getFetchSize"))
				return 0;
			throw new SQLFeatureNotSupportedException(name);
		}
	}
}
