// Stand-in for the host console's diagnostic log (sybase.scf.util.LogFile): writes to standard error.
package sybase.scf.util;

import java.util.Vector;

public class LogFile {
    private static final Vector groups = new Vector();

    public static void addGroup(String[] names) {
        for (int i = 0; i < names.length; i++)
            groups.addElement(names[i]);
    }

    public static void println(String msg) {
        System.err.println(msg);
    }

    public static void println(String msg, int level) {
        System.err.println("[" + level + "] " + msg);
    }

    public static void println(String msg, String group) {
        System.err.println("[" + group + "] " + msg);
    }

    public static void println(String msg, int level, String group) {
        System.err.println("[" + level + "/" + group + "] " + msg);
    }
}
