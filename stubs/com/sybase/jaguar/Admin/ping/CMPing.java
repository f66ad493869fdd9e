// Stand-in for the EJB server's native connection-cache ping bean: a JDBC library is pinged as a
// JDBC URL; no native connection library exists on this machine, so any other library fails.
package com.sybase.jaguar.Admin.ping;

import com.sybase.jaguar.util.IntegerHolder;
import com.sybase.jaguar.util.JException;
import com.sybase.jaguar.util.StringHolder;

public class CMPing
{
    public void ping(String user, String pwd, String server, String conlib, IntegerHolder code, StringHolder msg) throws JException
    {
        if ("JDBC".equalsIgnoreCase(conlib)) {
            new JCMPing().ping(user, pwd, server, code, msg);
            return;
        }
        code.value = -1;
        msg.value = "Connection library " + conlib + " is not installed";
    }
}
