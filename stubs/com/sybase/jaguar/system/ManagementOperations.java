// Stand-in for the EJB server's management interface: licence queries (refused).
package com.sybase.jaguar.system;

public class ManagementOperations
{
    /** Licensed features answer 0; no feature is licensed here. */
    public int checkFeatureLicensed(String feature)
    {
        return -1;
    }
}
