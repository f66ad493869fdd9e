/*
 * A tree folder node that lists the databases beneath one server-side folder object. The
 * constructor copies the name and display name from the wrapped object (_thisVSO), reuses the
 * databases-container menu and container extension registers, and subscribes to events from both
 * that object and its parent. Open fills the node lazily: it casts the wrapped object to
 * DatabasesCtrVSO, enumerates its children and adds one DatabaseBO per child. Icon paths are
 * static and shared by all instances, built from message-text keys.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabasesCtrVSO;

class StabFolderBO extends sctBaseContainer
implements SOEventListener {

    /**
     * Base path shared by all three icon fields; the large and small icons resolve to the same
     * folder image.
     */
    private static String _imagePath            = new String(MessageText.getString("TOOLKIT_IMG_PATH")); 
    private static String _largeIcon            = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _smallIcon            = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
    private static String _selectedIcon         = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));



    public StabFolderBO(sctBaseProvider provider, sctBaseContainer parentContainer, VSOBase vso) {

        super(provider, parentContainer, vso);

        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());

        InitializeHeadingInfo();

        setContextMenuExtRegister(ExtensionInfo.DatabasesCtrMR);
        setContainerExtRegister(ExtensionInfo.DatabasesCtrCR);

        _thisVSO.addSOEventListener(this);
        _thisVSO.getVSOforParent().addSOEventListener(this);

    }





    //
    // SCF extension point / event handlers.


    public void GetAttributes(int[] attributes) {

        // Reports 0 as the single attribute value; the caller must pass an array with at least one
        // slot.
        attributes[0] = 0;

    }





    public sctBaseMenu GetContextMenu() {

        if (_contextMenu != null) {

            return _contextMenu;

        }

        // The menu is created on the first call and cached, so later calls return the same
        // instance; no items are added to it here.
        _contextMenu = new sctBaseMenu(3003);
        return _contextMenu;

    }





    public void GetImageName(String[] largeIconName, String[] smallIconName, String[] selectedIconName) {

        // Results go back through one-element out-parameter arrays, each filled at index 0.
        largeIconName[0]    = _largeIcon;
        smallIconName[0]    = _smallIcon;
        selectedIconName[0] = _selectedIcon;

    }





    public void InitializeHeadingInfo() {

    }




    
    public void OnCommand(int cmdId, sctBaseContainer itemContainer) {

        switch (cmdId) {

            default: {

                break;

            }

        }

    }





    public void Open(int flags) {

        // A node that already holds items returns without querying again, so the children are read
        // only once per populated node.
        if (getNumItems() > 0) {

            return;

        }

        Close();

        try {
            if (_thisVSO == null)
                return;
            
            //Get the databases underneath this folder.
            Enumeration databases =  ((DatabasesCtrVSO) _thisVSO).open(0);
            // A null wrapped object or a null enumeration returns before setOpened, so the node is
            // not marked opened.
            if (databases == null)
                return;
            while (databases.hasMoreElements()) {
                VSOBase db =  (VSOBase) databases.nextElement();
                //create DatabaseBO for each database
                AddItem(new DatabaseBO(getProvider(), this, db));
            }
                    
        }
        catch (Exception ex) {
            // After a failure the error is shown and setOpened still runs below, keeping any
            // databases added before the exception.
            Utils.displayExceptions(ex, getViewerFrame());

        }

        setOpened(true);

    }





    public void onNotifySOEvent(SOEvent ev) {

    }

}
