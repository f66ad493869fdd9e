/*
 * Tree container node that lists caches. On open it fills itself with a template item followed by
 * one item per cache returned by its cache-container object, and it supplies column headings,
 * icons and a context menu to the viewer. Open fills the node only once, and while items exist
 * later calls return at once. The open command sends notification 6 to the node itself.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CachesCtrVSO;

public class CachesCtrBO extends sctBaseContainer {
    private static String _imagePath = MessageText.getString("TOOLKIT_IMG_PATH");
    /**
     * The large and small icon paths are both built from the same small-folder image key.
     */
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

    // command id
    private final int CMD_OPEN = 1100;
    private final int CMD_PROPERTIES = 1101;

    public CachesCtrBO(sctBaseProvider provider,
                        sctBaseContainer parent,
                        VSOBase vso) {
        super(provider, parent, vso);
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());
        InitializeHeadingInfo();
        // Set Context Menu Extension Register Points
        setContextMenuExtRegister(ExtensionInfo.CachesCtrMR);
        // Set Container Extension Register Points
        setContainerExtRegister(ExtensionInfo.CachesCtrCR);
    }

    /**
     * Attributes are returned through the first array slot, which is always set to 0.
     */
    public void GetAttributes(int[] attrs) {
        attrs[0] = 0;
    }

    /**
     * The menu is built on the first request, and the same instance is returned on every later
     * call.
     */
    public sctBaseMenu GetContextMenu() {
        if (_contextMenu != null) {
            return _contextMenu;
        } else {
            // cache context menu
            _contextMenu = new sctBaseMenu(3003);

            return _contextMenu;
        }
    }

    /**
     * Results go out through the first slot of each array the caller passes in, so each array
     * needs a length of at least one.
     */
    public void GetImageName(String[] largeIcon,
                              String[] smallIcon,
                              String[] selectedIcon) {
        largeIcon[0] = _largeIcon;
        smallIcon[0] = _smallIcon;
        selectedIcon[0] = _selectedIcon;
    }

    /**
     * Four columns, indexed 0 to 3: name at width 128, then status, running size and configured
     * size at width 80 each.
     */
    public void InitializeHeadingInfo() {
        // initialize headings
        addHeading(
		new sctBaseDbxHeading(0, 
			128, 
			0,
			MessageText.getString("DISP_NAME_TEXT")));
	sctBaseDbxHeading heading1 = new sctBaseDbxHeading(1, 80, 0, MessageText.getString("DISP_STATUS_TEXT"));
        _dbxHeadingInfoList.addElement(heading1);
        sctBaseDbxHeading heading2 = new sctBaseDbxHeading(2, 80, 0, MessageText.getString("DISP_RUNNING_SIZE_MB_TEXT"));
        _dbxHeadingInfoList.addElement(heading2);
        sctBaseDbxHeading heading3 = new sctBaseDbxHeading(3, 80, 0, MessageText.getString("DISP_CONFIGURATED_SIZE_MB_TEXT"));
        _dbxHeadingInfoList.addElement(heading3);
    }

    public void OnCommand(int cmdID, sctBaseContainer container) {
        switch (cmdID) {
            case CMD_PROPERTIES:
                break;
            case CMD_OPEN:
                try {
                    OnNotify(6, this);
                } catch (Exception err) {
                    Utils.displayExceptions(err, getViewerFrame());
                }
                break;

        }
    }

    public void Open(int flags) {
        // A node that already has items is treated as open, so repeated opens never add duplicate
        // items.
        int count = getNumItems();
        if ( count > 0) {
            return;
        }

        Close();

        // The template item is added before the cache lookup, so it stays even when no caches are
        // returned or the lookup throws.
        CacheTptBO ctptbo = new CacheTptBO(getProvider(), this);
        AddItem(ctptbo);
        try {
            Enumeration caches;

            if(_thisVSO != null) {
                // A null enumeration means there are no caches; otherwise each element is cast to
                // VSOBase and wrapped in its own CacheBO.
                caches = ((CachesCtrVSO)_thisVSO).open(1);
                if(caches == null) // no caches to list
                    return;

                while (caches.hasMoreElements()) {
                    VSOBase vso = (VSOBase) caches.nextElement();
                    CacheBO cacheBO = new CacheBO(getProvider(), this, vso);
                    AddItem(cacheBO);
                }

            }
        } catch (Exception ex) {
            Utils.displayExceptions(ex, getViewerFrame());
        }
    }
}
