// Stand-in for the host console's root of all server objects (sybase.scf.so.RootVSO): every
// instance shares one list of the providers' top objects.
package sybase.scf.so;

import java.util.Enumeration;
import java.util.Vector;

public class RootVSO extends VSOBaseContainer {
    private static final Vector ROOT = new Vector();

    public RootVSO() {
        super("root");
    }

    public void addItem(VSOBase item) {
        if (!ROOT.contains(item))
            ROOT.addElement(item);
    }

    public RSOBase createInstance(SORef ref) {
        return new RSOBaseContainer(ref) {
            public Enumeration open(int level) {
                return ROOT.elements();
            }
        };
    }
}
