// Stand-in for the EJB server manager's shared texts; no localized texts are installed, so the
// caller's default text is used.
package com.sybase.jaguar.management.common;

public class CommonResources
{
    public static String getString(String key, String dflt)
    {
        return dflt;
    }
}
