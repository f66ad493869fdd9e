/*
 * The root node of the provider. Opening it adds a utilities folder, then one ServerBO for each
 * server VSO returned by the top VSO. Its context menu has a single Properties entry, which
 * OnCommand handles by forcing a refresh of the host and opening the provider properties dialog.
 * Any event from the underlying object triggers a refresh through OnNotify.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TopVSO;

/** The Top level Business Object for Adaptive Server Enterprise.
* TopBO contains the utilities container and the servers.
*/

public class TopBO extends sctBaseContainer {
    /**
     * Each of the three icon paths joins the image directory to the same provider image key.
     */
    private static String _imagePath = MessageText.getString("IMG_PATH");
    private static String _largeIcon = _imagePath + MessageText.getString("IMG_ADAPTIVE_PROVIDER");
    private static String _smallIcon= _imagePath + MessageText.getString("IMG_ADAPTIVE_PROVIDER");
    private static String _selectedIcon = _imagePath + MessageText.getString("IMG_ADAPTIVE_PROVIDER");

    public TopBO(sctBaseProvider pbo, sctBaseContainer parentCtr, sybase.scf.so.VSOBase vso) {
        super(pbo, parentCtr, vso);

        setName( _thisVSO.getName() );
        setDisplayName( _thisVSO.getDisplayName() );

        InitializeHeadingInfo();

        setContextMenuExtRegister( ExtensionInfo.TopMR );
        setContainerExtRegister( ExtensionInfo.TopCR );
    }

    public void GetAttributes( int[] attrs ) {
        // 2 marks a composite item
        attrs[0] = 2;
    }

    public sctBaseMenu GetContextMenu() {
        // The menu is built once and cached for later calls.
        if( _contextMenu != null ) return _contextMenu;

        // Create the context menu

        _contextMenu = new sctBaseMenu();

        // Command id 1101 matches the case handled in OnCommand.
        _contextMenu.addMenuItem( new sctBaseMenuItem( 1101,
                MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"),
                MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT")) );

        return _contextMenu;
    }

    public void GetImageName( String[] largeName, String[] smallName, String[] selectedName ) {
        largeName[0]=_largeIcon;
        smallName[0]=_smallIcon;
        selectedName[0]=_selectedIcon;
    }

    public void InitializeHeadingInfo() {
        // Column index, width, left alignment, title
        addHeading( new sctBaseDbxHeading( 0, 180,
            0, MessageText.getString("DISP_FOLDERS_TEXT"))  );
    }

    public void OnCommand(int command, sctBaseContainer hostCtr) {
        switch (command) {
        case 1101 :
            // The host is marked for a forced refresh before the properties dialog opens.
            hostCtr.setRefreshForced(true);
            (new ProviderProperties(getViewerFrame(), true, this)).init(MessageText.getString("MSG_ASE_PROPERTIES_TITLE"));
	    break;
        default :
            break;
        }
    }

    /**
     * Synchronized so that only one thread runs the child check and the adding at a time on this
     * node.
     */
    public synchronized void Open(int openFlags) {

        if ( getNumItems() > 0 ) return;

        Close();

        // List all subcontainers
        try {
            Enumeration e;

            // The utilities folder is always the first child; it is built from a display name and
            // linked to the provider and parent by hand.
            sctBaseItem child = new UtilitiesCtrBO(MessageText.getString("DNAME_UTILITIES"));
            child.setProvider(getProvider());
            child.setParentContainer(this);
            AddItem(child);

            // There is no null check here; a null enumeration throws, and the exception is caught
            // and shown below.
            e = ((TopVSO)_thisVSO).open(0);
            for(; e.hasMoreElements();) {
                VSOBase vso = (VSOBase)e.nextElement();
                // Any VSO that is not a server throws SCInternalException; servers added before it
                // stay in the folder.
                if(vso.getType().equals("sybase.scp.ase.so.ServerVSO"))
                    AddItem(new ServerBO(getProvider(), this, vso));
                else
                    throw new SCInternalException(this);
            }
        } catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }
    }

    public void onNotifySOEvent(SOEvent event){
	try{
	    // 0 requests a refresh
	    OnNotify(0, this);
	} catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }
    }
}
