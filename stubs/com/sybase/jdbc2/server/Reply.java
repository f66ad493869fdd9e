// Part of the stand-in for the database server: what one statement sends back, in order (result
// sets and update counts) plus the server messages it printed.
package com.sybase.jdbc2.server;

import java.sql.ResultSet;
import java.sql.SQLWarning;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

import com.sybase.jdbc2.jdbc.SybSQLWarning;

public class Reply {

	/** ResultSet or Integer (update count), in the order the statement produced them. */
	public final List<Object> results = new ArrayList<Object>();
	public final List<SQLWarning> messages = new ArrayList<SQLWarning>();
	/** The output parameters of a procedure call, by parameter number (from 1). */
	public final Map<Integer, Object> outputs = new HashMap<Integer, Object>();

	public void result(ResultSet rs) {
		results.add(rs);
	}

	public void count(int n) {
		results.add(Integer.valueOf(n));
	}

	/** A server message (print, dbcc, dump ...): number 0 is a plain print. */
	public void message(int number, String text) {
		messages.add(new SybSQLWarning(number, 10, text));
	}

	/** A result set of computed rows; columns are VARCHAR unless a row value is an Integer. */
	public void rows(String[] columns, List<Object[]> rows) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int c = 0; c < columns.length; c++) {
			boolean num = !rows.isEmpty() && rows.get(0)[c] instanceof Integer;
			rs.addColumn(columns[c], num ? Types.INTEGER : Types.VARCHAR, num ? 10 : 255, 0);
		}
		for (Object[] r : rows)
			rs.addRow(r);
		result(rs);
	}
}
