// Stand-in for the J2EE deployment library's EJB module descriptor, as read from an ejb-jar by
// the EJB server's importer: module name, beans (from META-INF/ejb-jar.xml) with their EJB references and
// environment entries, and class files.
package com.sun.enterprise.deployment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class EjbBundleDescriptor
{
    public String name;
    /** Per bean: ejb-name, control interface, home, remote, ejb-class, prim-key-class. */
    public final Vector<String[]> beans = new Vector<>();
    /** Per bean name: its ejb-ref rows (name, type, home, remote, description, ejb-link). */
    public final Map<String, Vector<String[]>> ejbRefs = new LinkedHashMap<>();
    /** Per bean name: its env-entry rows (name, value, type, description). */
    public final Map<String, Vector<String[]>> envEntries = new LinkedHashMap<>();
    /** Class files by entry name. */
    public final Map<String, byte[]> classes = new LinkedHashMap<>();

    public EjbBundleDescriptor(String name)
    {
        this.name = name;
    }
}
