// Stand-in for the host console's server directory reader (sybase.scf.util.SyInterfacesDriver).
// The stand-in's directory file is the one named by the property interfaces.file, else
// <sybase.home>/interfaces; each line "name host port" names one server ('#' starts a comment).
package sybase.scf.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class SyInterfacesDriver {
    private final Vector _entries = new Vector();

    public void open() throws IOException {
        _entries.removeAllElements();
        String path = SCToolkit.getProperty("interfaces.file");
        if (path == null && SCToolkit.getProperty("sybase.home") != null)
            path = SCToolkit.getProperty("sybase.home") + File.separator + "interfaces";
        if (path == null || !new File(path).isFile())
            return;
        try (BufferedReader in = new BufferedReader(new FileReader(path))) {
            for (String line; (line = in.readLine()) != null;) {
                String[] t = line.trim().split("\\s+");
                if (t.length >= 3 && !t[0].startsWith("#"))
                    _entries.addElement(new SyInterfacesEntry(t[0], t[1], t[2]));
            }
        }
    }

    public String[] getServers() {
        String[] names = new String[_entries.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((SyInterfacesEntry) _entries.elementAt(i)).getName();
        return names;
    }

    public Enumeration entries() {
        return _entries.elements();
    }
}
