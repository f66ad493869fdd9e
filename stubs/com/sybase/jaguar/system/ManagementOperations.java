// Stand-in for the EJB server's management interface: licence queries (refused) and the
// server's environment (the server runs on this machine).
package com.sybase.jaguar.system;

public class ManagementOperations
{
    /** Licensed features answer 0; no feature is licensed here. */
    public int checkFeatureLicensed(String feature)
    {
        return -1;
    }

    public String getenv(String name)
    {
        String v = System.getenv(name);
        return v == null ? "" : v;
    }
}
