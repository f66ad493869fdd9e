/*
 * Represents one database group as a node in the management tree, wrapping a GroupVSO that holds
 * the server-side data. The constructor takes the name from the VSO, registers for its events and
 * sets up one display column. The context menu offers Generate DDL, Delete and Properties.
 * OnCommand carries out each of these through the VSO, the external DDL generator or a properties
 * dialog. Open fills the node with one UserBO per member user returned by the VSO, and a VSO event
 * with id 3 triggers a refresh through OnNotify.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;
import java.util.Hashtable;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.GroupVSO;
import sybase.scp.ase.so.UserVSO;

public class GroupBO extends sctBaseContainer implements SOEventListener {

    /**
     * Create a new group business object
     */
    public GroupBO(sctBaseProvider prov, sctBaseContainer p, VSOBase xb) {

        super(prov, p, xb);
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());
        // The node listens to its own VSO so that changes made elsewhere reach onNotifySOEvent.
        _thisVSO.addSOEventListener(this);
        InitializeHeadingInfo();
        setContextMenuExtRegister(ExtensionInfo.GroupMR);
        setContainerExtRegister(ExtensionInfo.GroupCR);

    }

    /**
     * The caller supplies the array, and only slot 0 is written.
     */
    public void GetAttributes(int[] attrib) {

        // These are the attributes that are applicable for this container
        attrib[0] = 2;

    }

    /**
     * Returns the context menu of this group, building it on first use.
     */
    public sctBaseMenu GetContextMenu() {

        // The menu is built once and cached, so the Delete item's enabled state is fixed by
        // isPublic() at the first call.
        if (_contextMenu != null) // already allocated
        {
            return(_contextMenu);
        }

        // create the menu
        _contextMenu = new sctBaseMenu(3003);

        // various menu items and separators
        sctBaseMenuItem mi;
        sctBaseMenuSeparator separator;

        int cmdId;
        String name;
        String text;
        String hint;

        // Delete is disabled for the PUBLIC group.
        boolean disable = ((GroupVSO) _thisVSO).isPublic();

        // Generate DDL
        cmdId = CMD_GENERATE_DDL;
        name = "CONTEXT_MENU_GENERATE_DDL";
        text = MessageText.getString(name + "_TEXT");
        hint = MessageText.getString(name + "_HINT");
        mi = new sctBaseMenuItem(cmdId, hint, text);

        _contextMenu.addMenuItem(mi);

        // Seperator
        separator = new sctBaseMenuSeparator();
        _contextMenu.addMenuItem(separator);

        // Delete
        cmdId = CMD_DELETE;
        name = "CONTEXT_MENU_DELETE";
        text = MessageText.getString(name + "_TEXT");
        hint = MessageText.getString(name + "_HINT");
        mi = new sctBaseMenuItem(cmdId, hint, text, !disable);

        _contextMenu.addMenuItem(mi);

        // Seperator
        separator = new sctBaseMenuSeparator();
        _contextMenu.addMenuItem(separator);

        // Properties
        cmdId = CMD_PROPERTIES;
        name = "CONTEXT_MENU_PROPERTIES";
        text = MessageText.getString(name + "_TEXT");
        hint = MessageText.getString(name + "_HINT");
        mi = new sctBaseMenuItem(cmdId, hint, text);

        _contextMenu.addMenuItem(mi);

        return(_contextMenu);

    }

    /**
     * Only mode 0 fills name[0]; for any other mode the array is left as the caller passed it, and
     * col is not used.
     */
    public void GetDisplayName(int mode, String[] name, int col) {

        switch (mode) {

            case 0:
                name[0] = new String(getDisplayName());
                break;

        }

    }

    public void GetImageName(String[] large, String[] small, 
                             String[] selected) {

        large[0] = _largeIcon;
        small[0] = _smallIcon;
        selected[0] = _selectedIcon;

    }

    public void InitializeHeadingInfo() {

        String name = "DISP_NAME";
        String text = MessageText.getString(name + "_TEXT");
        
        // Adds the single display column, whose header text comes from the DISP_NAME_TEXT message.
        addHeading(new sctBaseDbxHeading(0, 128, 
                                         0, text));

    }

    public void OnCommand(int cmdId, sctBaseContainer base) {

        MessageText mtext;

        switch (cmdId) {

            case CMD_DELETE:
                // Confirmation is required: deletion goes ahead only when showQuestion returns 2,
                // and any other answer returns without touching the VSO.
                mtext = new MessageText(MessageText.getString("MSG_DELETE_OBJECT_QUESTION"), 
                                        MessageText.getString("MSG_TABLE_TYPE").toLowerCase());

                if (MessageBox.showQuestion(getViewerFrame(), (mtext.toString())) != 2) {
                    return;
                }

                try {

                    ((GroupVSO) _thisVSO).remove();

					// Let the parent container refresh its contents.
					getParentContainer().
						OnNotify(0, getParentContainer());

                } catch (Exception e) {
                    Utils.displayExceptions(e, getViewerFrame());
                }

                break;

            case CMD_GENERATE_DDL:

                try {

                    // The generator receives its options as flag-to-value pairs, and -N is the
                    // database-qualified group name, e.g. database "pubs2" with group "g1" gives
                    // "pubs2.g1".
                    GroupVSO groupSO = (GroupVSO) _thisVSO; 
                    ASConnection con = (ASConnection) groupSO.getConnection();
                    StringBuffer groupName = new StringBuffer();
                    
                    groupName.append(groupSO.getDatabaseName());
                    groupName.append(".");
                    groupName.append(groupSO.getName());
                    
                    Hashtable args = new Hashtable();
                    
                    // Username.
                    args.put("-U",con.getCurrentUser());
                    
                    // Password.
                    args.put("-P",con.getPassword());
                    
                    // Character Set.
                    String charSet = con.getCharacterSet();
                    
                    // The character set is added only when present; Hashtable rejects null values,
                    // so a null from any other getter here would throw and be reported by
                    // displayExceptions.
                    if (charSet != null) {
                        args.put("-J",charSet);
                    }
                    
                    // Server.
                    args.put("-S",con.getHostName()+":"+con.getPortNum());
                    
                    // Database.
                    args.put("-D",groupSO.getDatabaseName());
                    
                    // Type.
                    args.put("-T","GRP");
                    
                    // Group name.
                    args.put("-N",groupName.toString());
                    
                    SybDDLGenerator.generateDDL(args);
                    
                } catch (Exception e) {
                    
                    Utils.displayExceptions(e,getViewerFrame());
                    
                }

                break;

            case CMD_PROPERTIES:
                // The properties dialog gets this node, its VSO and the parent container; init
                // sets the dialog's title.
                GroupProperties p = new GroupProperties(getViewerFrame(), 
                                                        false, 
                                                        this, 
                                                        (GroupVSO)_thisVSO, 
                                                        getParentContainer());
                p.init(MessageText.getString("DISP_ADV_GROUP_PROP"));
                break;

        }

    }

    /**
     * Open fills the node only while it has no items, so repeated opens don't add duplicate users.
     */
    public void Open(int openFlag) {

        // Protection against multiple open
        if (getNumItems() > 0) {
            return;
        }

        // Close() runs before the refill, so filling starts from a cleared container.
        Close();

        try {

            if (_thisVSO != null) {

                // Each element must be a UserVSO; anything else throws a ClassCastException, which
                // is caught below and shown to the user.
                Enumeration children = ((GroupVSO) _thisVSO).open(1);

                if (children == null) {
                    return;
                }

                while (children.hasMoreElements()) {

                    UserVSO child = (UserVSO) children.nextElement();
                    UserBO user = new UserBO(getProvider(), this, child);
                    AddItem(user);

                }

            }

        } catch (Exception e) {
            Utils.displayExceptions(e, getViewerFrame());
        }
        
    }
    
    public static String getSmallIcon() {
        return(_smallIcon);
    }

    /**
     * Only event id 3 triggers a refresh through OnNotify(0, this); every other id is ignored.
     */
    public void onNotifySOEvent(SOEvent soe) {
        
        // Refresh this item when event 3 arrives.
        switch (soe.getEventID()) {
            
            case 3:
                
                try {

                    OnNotify(0, this);

                } catch (Exception e) {
                    Utils.displayExceptions(e, getViewerFrame());
                }
                
                break;
                
            default:
                break;
                
        }
        
    }

    // Attributes
    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_GROUP"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_GROUP"));
    private static String _selectedIcon = new String(_smallIcon);

    // Command identifiers
    private static final int CMD_OPEN = 1100;
    private static final int CMD_DEPENDENCIES = 1120;
    /**
     * OnCommand compares the menu item ids against these values, so a menu item and its case must
     * use the same constant.
     */
    private static final int CMD_GENERATE_DDL = 1121;
    private static final int CMD_DELETE = 1102;
    private static final int CMD_PROPERTIES = 1101;

}
