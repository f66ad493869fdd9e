// Stand-in for the older package name of the database server's JDBC driver (com.sybase.jdbc.SybDriver),
// which the debugger loads: the same in-process driver as com.sybase.jdbc2.jdbc.SybDriver.
package com.sybase.jdbc;

public class SybDriver extends com.sybase.jdbc2.jdbc.SybDriver {
}
