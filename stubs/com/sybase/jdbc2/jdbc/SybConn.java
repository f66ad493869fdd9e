// Stand-in for the database driver's connection: java.sql.Connection + com.sybase.jdbcx.SybConnection
// over one session of the in-process server stand-in. Server messages pass through the installed
// SybMessageHandler before they reach the warnings.
package com.sybase.jdbc2.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;

import com.sybase.jdbc2.server.Session;
import com.sybase.jdbcx.SybMessageHandler;
import com.sybase.jdbcx.SybStatement;

class SybConn implements InvocationHandler {

	final Session session;
	final String url;
	Connection self;
	SybMessageHandler handler;

	SybConn(Session session, String url) {
		this.session = session;
		this.url = url;
	}

	/** A server message or error after the message handler: null when the handler swallowed it. */
	SQLException handle(SQLException e) {
		return handler == null ? e : handler.messageHandler(e);
	}

	public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
		switch (m.getName()) {
		case "setSybMessageHandler":
			handler = (SybMessageHandler) a[0];
			return null;
		case "createStatement":
			return statement(java.sql.Statement.class, null);
		case "prepareStatement":
			return statement(PreparedStatement.class, (String) a[0]);
		case "prepareCall":
			return statement(CallableStatement.class, (String) a[0]);
		case "close":
			session.close();
			return null;
		case "isClosed":
			return session.isClosed();
		// isValid ignores its timeout argument in this stub and only asks whether the session is
		// closed. A JDBC connection uses that timeout to bound its check that the connection still
		// works.
		case "isValid":
			return !session.isClosed();
		// Connection warnings are always null in this stub. Server messages are attached only to
		// statements. A JDBC connection returns the warnings raised by calls on the connection
		// itself.
		case "getWarnings":
			return (SQLWarning) null;
		// setAutoCommit, commit and rollback do nothing in this stub, and getAutoCommit below
		// always answers true. On a JDBC connection, turning auto-commit off starts manual
		// transactions, which commit and rollback then end.
		case "clearWarnings": case "setAutoCommit": case "commit": case "rollback": case "setReadOnly":
		case "setTransactionIsolation": case "setHoldability": case "setClientInfo":
			return null;
		case "getAutoCommit":
			return true;
		case "getCatalog":
			return session.db;
		case "setCatalog":
			session.use((String) a[0]);
			return null;
		case "getMetaData":
			return metaData();
		// unwrap returns the proxy for any interface it is asked for. JDBC unwrap throws
		// SQLException when the object is not a wrapper for that interface.
		case "unwrap":
			return proxy;
		case "isWrapperFor":
			return ((Class<?>) a[0]).isInstance(proxy);
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == a[0];
		case "toString":
			return "SybConnection(" + url + ", spid " + session.spid + ")";
		default:
			try {
				return m.invoke(session.h2(), a);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}

	private Object statement(Class<?> kind, String sql) throws SQLException {
		if (session.isClosed())
			throw new SybSQLException("JZ0C0: Connection is already closed.", "JZ0C0", 0, 0);
		return Proxy.newProxyInstance(SybConn.class.getClassLoader(), new Class<?>[] { kind, SybStatement.class }, new SybStmt(this, sql));
	}

	private Object metaData() throws SQLException {
		final DatabaseMetaData h2meta = session.h2().getMetaData();
		return Proxy.newProxyInstance(SybConn.class.getClassLoader(), new Class<?>[] { DatabaseMetaData.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
				switch (m.getName()) {
				case "getDriverName": return "server stand-in driver";
				case "getDriverVersion": return "5.5 (in-process, over H2)";
				case "getDatabaseProductName": return session.server.version.split("/")[0];
				case "getDatabaseProductVersion": return session.server.version;
				case "getURL": return url;
				case "getUserName": return session.login;
				case "getConnection": return self;
				default:
					try {
						return m.invoke(h2meta, a);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				}
			}
		});
	}
}
