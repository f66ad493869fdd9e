// Stand-in for the database driver's connection extension (com.sybase.jdbcx.SybConnection): the
// connection the driver hands out, with the hook that installs a server-message handler.
package com.sybase.jdbcx;

import java.sql.Connection;

public interface SybConnection extends Connection {
	void setSybMessageHandler(SybMessageHandler handler);
}
