// Stand-in for the host console's container item (sybase.scf.bo.sctBaseContainer): children,
// column headings, and the Open/Close cycle the host drives.
package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.so.VSOBase;

public class sctBaseContainer extends sctBaseItem {
    public Vector _dbxHeadingInfoList = new Vector();
    private final Vector _items = new Vector();
    private boolean _opened;
    private boolean _refreshForced;
    BOXContainerRegister _containerExt;

    public sctBaseContainer() {
    }

    public sctBaseContainer(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso) {
        super(provider, parent, vso);
    }

    /** Host callback: fill the container with its children. */
    public void Open(int mode) {
    }

    public void Close() {
        _items.removeAllElements();
    }

    public void AddItem(sctBaseItem item) {
        _items.addElement(item);
    }

    public void removeItem(sctBaseItem item) {
        _items.removeElement(item);
    }

    public int getNumItems() {
        return _items.size();
    }

    public Vector getAllItems() {
        return (Vector) _items.clone();
    }

    public void GetItem(int index, sctBaseItem[] item, int[] attr) {
        item[0] = (sctBaseItem) _items.elementAt(index);
        if (attr != null && attr.length > 0)
            item[0].GetAttributes(attr);
    }

    public void addHeading(sctBaseDbxHeading heading) {
        _dbxHeadingInfoList.addElement(heading);
    }

    public void GetNumHeadings(int[] count) {
        count[0] = _dbxHeadingInfoList.size();
    }

    public void GetDisplayHeading(int index, String[] title) {
        title[0] = ((sctBaseDbxHeading) _dbxHeadingInfoList.elementAt(index))._title;
    }

    public void GetHeadingInfo(int index, int[] id, int[] width, int[] extra) {
        sctBaseDbxHeading h = (sctBaseDbxHeading) _dbxHeadingInfoList.elementAt(index);
        id[0] = h._id;
        width[0] = h._width;
        extra[0] = h._extra;
    }

    public void setContainerExtRegister(BOXContainerRegister register) {
        _containerExt = register;
    }

    public void setOpened(boolean opened) {
        _opened = opened;
    }

    public void setRefreshForced(boolean forced) {
        _refreshForced = forced;
    }

    /** Returns and clears the forced-refresh mark. */
    public boolean takeRefreshForced() {
        boolean f = _refreshForced;
        _refreshForced = false;
        return f;
    }

    /** Opens the container once (what the host does when it shows or expands it). */
    public void expand() {
        if (!_opened) {
            Open(0);
            _opened = true;
        }
    }

    /** Re-reads the children of an opened container. */
    void reread() {
        if (_opened || getNumItems() > 0) {
            Close();
            Open(0);
        }
    }
}
