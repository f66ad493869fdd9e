// Stand-in for the database driver's statement extension (com.sybase.jdbcx.SybStatement): every
// statement of the stand-in driver is one; callers use it as a java.sql.Statement.
package com.sybase.jdbcx;

import java.sql.Statement;

public interface SybStatement extends Statement {
}
