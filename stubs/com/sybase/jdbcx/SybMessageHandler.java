// Stand-in for the database driver's message-handler hook (com.sybase.jdbcx.SybMessageHandler): each
// server message or error passes through it; returning null swallows it.
package com.sybase.jdbcx;

import java.sql.SQLException;

public interface SybMessageHandler {
	SQLException messageHandler(SQLException ex);
}
