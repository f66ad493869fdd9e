// Stand-in for the EJB server's defaults: the character sets a server may use.
package com.sybase.jaguar.management;

public class JDefaults
{
    public static final String[] CODESETS = { "iso_1", "utf8", "cp850", "cp437", "cp1252", "roman8", "sjis", "eucjis" };
}
