/*
 * A tree leaf for one stored procedure, wrapped around a StoredProcedureVSO. It supplies icons, a
 * lazily built context menu, and column text for list views (name, owner, creation date), and
 * OnCommand dispatches the menu command ids. Generating DDL gathers the connection's credentials,
 * host, port and the fully qualified procedure name into a map of command-line style switches for
 * SybDDLGenerator. Deleting asks for confirmation, removes the procedure through its wrapped
 * object and notifies the parent container. The node listens to its own object's events and
 * refreshes itself on event id 3.
 */
package sybase.scp.ase.bo;

import java.util.Hashtable;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.StoredProcedureVSO;

public class StoredProcedureBO extends sctBaseItem implements SOEventListener {

    /**
     * All three icon fields point to the same stored procedure image under this path.
     */
    private static String _imagePath            = new String(MessageText.getString("IMG_PATH")); 
    private static String _largeIcon            = new String(_imagePath + MessageText.getString("IMG_STOREDPROCEDURE"));
    private static String _smallIcon            = new String(_imagePath + MessageText.getString("IMG_STOREDPROCEDURE"));
    private static String _selectedIcon         = new String(_imagePath + MessageText.getString("IMG_STOREDPROCEDURE"));

    /**
     * These ids are matched in OnCommand; 1101 (CMD_PROPERTIES) is also sent directly by the
     * dependency page to open this item's properties.
     */
    private static final int CMD_OPEN                   = 1100;
    private static final int CMD_DEPENDENCIES            = 1120;
    private static final int CMD_GENERATE_DDL           = 1121;
    private static final int CMD_DELETE                 = 1102;
    private static final int CMD_PROPERTIES             = 1101;

    
    public StoredProcedureBO(sctBaseProvider provider, sctBaseContainer parentContainer, VSOBase vso) {

        super(provider, parentContainer, vso);

        setContextMenuExtRegister(ExtensionInfo.StoredProcedureMR);

        _thisVSO.addSOEventListener(this);
    }




    // SCF extension point / event handlers.


    public void GetAttributes(int[] attributes) {

        attributes[0] = 0;

    }





    public sctBaseMenu GetContextMenu() {

        if (_contextMenu != null) {

            return _contextMenu;

        }

        // Built once and cached; the order is Generate DDL, separator, Delete, separator,
        // Properties.
        _contextMenu = new sctBaseMenu(3003);

        // Generate DDL option.

        int cmdId = CMD_GENERATE_DDL;
        String text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
        String hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
        // The menu item constructor takes the command id, then the hint, then the visible text.
        sctBaseMenuItem goItem = new sctBaseMenuItem(cmdId, hint, text);
        _contextMenu.addMenuItem(goItem);

        // Separator.

        sctBaseMenuSeparator separator0 = new sctBaseMenuSeparator();
        _contextMenu.addMenuItem(separator0);

        // Delete option.

        cmdId = CMD_DELETE;
        text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
        hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
        sctBaseMenuItem deleteItem = new sctBaseMenuItem(cmdId, hint, text);
        _contextMenu.addMenuItem(deleteItem);

        // Separator.

        sctBaseMenuSeparator separator1 = new sctBaseMenuSeparator();
        _contextMenu.addMenuItem(separator1);

        // Properties option - always the last.

        cmdId = CMD_PROPERTIES;
        text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        sctBaseMenuItem propertiesItem = new sctBaseMenuItem(cmdId, hint, text);
        _contextMenu.addMenuItem(propertiesItem);


        return _contextMenu;

    }





    /**
     * Maps a column index to its text: 0 is the display name, 1 the owner, 2 the creation date;
     * any other index leaves displayName[0] as it was.
     */
    public void GetDisplayName(int column, String[] displayName, int columnWidth) {

        try {

            switch (column) {

                case (0): {

                    displayName[0] = new String(getDisplayName());
                    break;

                }

                case (1): {

                    // The cast needs the wrapped object to be a StoredProcedureVSO; a
                    // ClassCastException is caught below and shown to the user.
                    displayName[0] = ((StoredProcedureVSO) _thisVSO).getOwner();
                    break;

                }

                case (2): {

                    displayName[0] = ((StoredProcedureVSO) _thisVSO).getCreationDate();
                    break;

                }

            }

        }
        catch (Exception ex) {
            Utils.displayExceptions(ex, getViewerFrame());

        }

    }





    public void GetImageName(String[] largeIconName, String[] smallIconName, String[] selectedIconName) {

        largeIconName[0]    = _largeIcon;
        smallIconName[0]    = _smallIcon;
        selectedIconName[0] = _selectedIcon;

    }





    public void OnCommand(int cmdId, sctBaseContainer itemContainer) {

        switch (cmdId) {

            case (CMD_PROPERTIES): {

                try {

                    StoredProcedureProperties dialog;

                    // The dialog receives this node and its parent container, and init then sets
                    // its title text.
                    dialog = new StoredProcedureProperties(getViewerFrame(), false, this, getParentContainer());

                    dialog.init(MessageText.getString("DISP_ADV_SP_PROP"));

                }
                catch (Exception ex) {
                    Utils.displayExceptions(ex, getViewerFrame());

                }

                break;

            }

            case (CMD_GENERATE_DDL): {

                try {
                    StoredProcedureVSO sp = (StoredProcedureVSO)_thisVSO;
                    ASConnection conn = (ASConnection)sp.getConnection();
                    StringBuffer objectname =  new StringBuffer();
                    // Builds database.owner.name, so a procedure byroyalty owned by dbo in
                    // database pubs2 becomes "pubs2.dbo.byroyalty".
                    objectname.append(sp.getDatabaseName()).append(".").append(sp.getOwner()).append(".").append(sp.getName());

                    // Hashtable rejects null values, so the character set is added under -J only
                    // when known; a null user, password or database name would throw, and the
                    // catch below would display it.
                    Hashtable genParams = new Hashtable();
                    genParams.put("-U",conn.getCurrentUser());
                        genParams.put("-P",conn.getPassword());
                        String charset = conn.getCharacterSet();
                        if(charset!=null)
                            genParams.put("-J",charset);
                        // Value has the form host:port, for example "dbhost:5000".
                        genParams.put("-S",conn.getHostName()+":"+conn.getPortNum());//Host name followed by the port number.
                        genParams.put("-D", sp.getDatabaseName()); //This is the database name, we need to pass it in explicitly.
                        //We'll be generating DDL for a stored procedure object.
                        genParams.put("-T", "P");
                        genParams.put("-N", objectname.toString()); //This is the fully qualified stored procedure name.

                        SybDDLGenerator.generateDDL(genParams);

                }
                catch (Exception ex) {
                    Utils.displayExceptions(ex, getViewerFrame());

                }

                break;

            }

            // Delete this stored procedure.
            case (CMD_DELETE): {
                String temp = MessageText.getString("MSG_DELETE_OBJECT_QUESTION");

                // Only a result of 2 continues; any other answer returns before the try, so
                // nothing is dropped and the parent is not notified.
                if (MessageBox.showQuestion(getViewerFrame(),temp) != 2)
                    return;

                // Removal comes first; if it throws, the parent is never notified. The parent
                // container must be an sctBaseItem for the cast to succeed.
                try {
                    // Drop stored procedure, and notify parent
                    ((StoredProcedureVSO)_thisVSO).remove();
                    ((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer() );
                }
                catch (Exception ex) {
                    Utils.displayExceptions(ex, getViewerFrame());

                }

                break;

            }

            default: {

                break;

            }

        }

    }

    public String  getDisplayName() {
        // Name and display name are read from the wrapped object on each call rather than stored
        // on this node.
        return (_thisVSO.getDisplayName());
    }

    public String getName() {
        return (_thisVSO.getName());
    }

    public void onNotifySOEvent(SOEvent ev) {

        // Only event id 3 triggers a refresh, passing this node itself to OnNotify; all other
        // events are ignored.
        if (ev.getEventID() == 3) {

            try {

                OnNotify(0, this);

            }
            catch (Exception ex) {

                Utils.displayExceptions(ex, getViewerFrame());

            }

        }

    }

}
