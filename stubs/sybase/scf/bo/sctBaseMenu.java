// Stand-in for the host console's menu description (sybase.scf.bo.sctBaseMenu): items,
// separators and sub-menus that the host shows and routes back by command id.
package sybase.scf.bo;

import java.util.Vector;

public class sctBaseMenu {
    final Object _id;
    final Vector _items = new Vector();

    public sctBaseMenu() {
        _id = null;
    }

    public sctBaseMenu(int id) {
        _id = Integer.valueOf(id);
    }

    public sctBaseMenu(String title) {
        _id = title;
    }

    public void addMenuItem(Object item) {
        _items.addElement(item);
    }
}
