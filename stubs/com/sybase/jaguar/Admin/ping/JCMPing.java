// Stand-in for the EJB server's JDBC connection-cache ping bean: opens a JDBC connection to the
// cache's server URL with the cache's login and reports the outcome (0 = success).
package com.sybase.jaguar.Admin.ping;

import com.sybase.jaguar.util.IntegerHolder;
import com.sybase.jaguar.util.JException;
import com.sybase.jaguar.util.StringHolder;

import java.sql.Connection;
import java.sql.DriverManager;

public class JCMPing
{
    public void ping(String user, String pwd, String server, IntegerHolder code, StringHolder msg) throws JException
    {
        try (Connection c = DriverManager.getConnection(server, user, pwd)) {
            code.value = 0;
            msg.value = "";
        } catch (Exception e) {
            code.value = -1;
            msg.value = e.getMessage();
        }
    }
}
