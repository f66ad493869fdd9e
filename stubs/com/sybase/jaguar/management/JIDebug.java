// Stand-in for the EJB server client library's debug log: level-3 messages go to standard error
// when the system property "jaguar.debug" is set.
package com.sybase.jaguar.management;

public class JIDebug
{
    public static void logmsgL3(String msg)
    {
        if (System.getProperty("jaguar.debug") != null) {
            System.err.println(msg);
        }
    }
}
