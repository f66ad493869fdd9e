// Stand-in for the EJB server's management interface: licence queries (refused) and the
// server's environment (the server runs on this machine, with its lib dir before this machine's
// class path).
package com.sybase.jaguar.system;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class ManagementOperations
{
    private final String _libDir;

    public ManagementOperations(String libDir)
    {
        _libDir = libDir;
    }

    /** Licensed features answer 0; no feature is licensed here. */
    public int checkFeatureLicensed(String feature)
    {
        return -1;
    }

    public String getenv(String name)
    {
        String v = System.getenv(name);
        if (name.equals("CLASSPATH")) {
            // the lib dir's entries first, then those of this machine not already in it
            Set<String> path = new LinkedHashSet<>();
            for (String p : (_libDir + File.pathSeparator + (v == null ? "" : v)).split(File.pathSeparator)) {
                if (p.trim().length() > 0) {
                    path.add(p.trim());
                }
            }
            return String.join(File.pathSeparator, path);
        }
        return v == null ? "" : v;
    }
}
