// Stand-in for the host console's virtual server-object container (sybase.scf.so.VSOBaseContainer):
// open and getItem are forwarded to the container's real object. Items of one listing that share
// a kind and name each get their own real object (see VSOBase).
package sybase.scf.so;

import java.util.Enumeration;
import java.util.Vector;

public class VSOBaseContainer extends VSOBase {
    final Vector _items = new Vector();

    public VSOBaseContainer(String name) {
        super(name);
    }

    public VSOBaseContainer(String name, VSOBase parent) {
        super(name, parent);
    }

    public VSOBaseContainer(String name, SORef parentRef) {
        super(name, parentRef);
    }

    public Enumeration open(int level) throws java.sql.SQLException {
        RSOBaseContainer rso = (RSOBaseContainer) thisRSO();
        Vector outer = rso._listed;
        rso._listed = new Vector();
        try {
            return rso.open(level);
        } catch (java.sql.SQLException e) {
            throw e;
        } catch (Exception e) {
            throw SOException.wrap(e);
        } finally {
            rso._listed = outer;
        }
    }

    public Object getItem(String name) {
        return ((RSOBaseContainer) thisRSO()).getItem(name);
    }

    public void addItem(VSOBase item) {
        if (!_items.contains(item))
            _items.addElement(item);
    }
}
