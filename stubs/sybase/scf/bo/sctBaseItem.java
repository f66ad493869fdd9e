// Stand-in for the host console's tree/list item (sybase.scf.bo.sctBaseItem): holds the provider,
// parent container and VSO; the host calls GetDisplayName/GetImageName/GetContextMenu/OnCommand
// on it, and OnNotify carries the plug-in's requests back to the host (0 refresh, 5 before
// delete, 6 expand, 2002 after disconnect).
package sybase.scf.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.jviewer.ScjViewer;
import sybase.scf.so.VSOBase;

public class sctBaseItem {
    public VSOBase _thisVSO;
    public sctBaseMenu _contextMenu;
    public String _name;
    private String _displayName;
    private sctBaseProvider _provider;
    private sctBaseContainer _parent;
    BOXMenuRegister _menuExt;

    public sctBaseItem() {
    }

    public sctBaseItem(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso) {
        _provider = provider;
        _parent = parent;
        _thisVSO = vso;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getDisplayName() {
        return _displayName != null ? _displayName : _name;
    }

    public void setDisplayName(String name) {
        _displayName = name;
    }

    public sctBaseProvider getProvider() {
        return _provider;
    }

    public void setProvider(sctBaseProvider provider) {
        _provider = provider;
    }

    public sctBaseContainer getParentContainer() {
        return _parent;
    }

    public void setParentContainer(sctBaseContainer parent) {
        _parent = parent;
    }

    public VSOBase getVSO() {
        return _thisVSO;
    }

    public Frame getViewerFrame() {
        if (_provider == null || _provider.getViewerSupport() == null)
            return null;
        return _provider.getViewerSupport().getViewerContext().getFrame();
    }

    public void setContextMenuExtRegister(BOXMenuRegister register) {
        _menuExt = register;
    }

    /** Host callbacks, overridden by the plug-in's items. */
    public void GetAttributes(int[] attr) {
        attr[0] = 0;
    }

    public sctBaseMenu GetContextMenu() {
        return _contextMenu;
    }

    public void GetImageName(String[] large, String[] small, String[] selected) {
    }

    public void GetDisplayName(int column, String[] out, int subColumn) {
        out[0] = getDisplayName();
    }

    public void OnCommand(int command, sctBaseContainer hostContainer) {
    }

    /** Fills the popup with this item's context menu; a pick is sent to every selected item. */
    public void mergeAndBindContextMenus(BOBoundPopupMenu popup, Vector selected, sctBaseItem host) {
        popup.bind(GetContextMenu(), selected);
    }

    public void OnNotify(int code, sctBaseItem target) {
        sctBaseItem t = target != null ? target : this;
        if (code == 0 && t instanceof sctBaseContainer)
            ((sctBaseContainer) t).reread();
        else if (code == 6 && t instanceof sctBaseContainer)
            ((sctBaseContainer) t).expand();
        else if (code == 5 && t.getParentContainer() != null)
            t.getParentContainer().removeItem(t);
        Frame f = getViewerFrame();
        if (f instanceof ScjViewer)
            ((ScjViewer) f).itemNotified(code, t);
    }
}
