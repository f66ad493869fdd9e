/*
 * Represents one replication article as a node in the tree view. It shows the article's name,
 * state, type and owner, picks a table or procedure icon, and offers a context menu. OnCommand
 * runs validate, materialize, delete and property actions on the article's RepArticleVSO, then
 * asks the node or its parent to refresh through OnNotify. The constructor subscribes the node to
 * events from that VSO, and onNotifySOEvent refreshes the node when such an event arrives.
 */
package sybase.scp.ase.bo;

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
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.util.RLDebug;

public class RepArticleBO extends sctBaseItem implements SOEventListener {

    /**
     * Icon paths are built once for the class by appending the small table and procedure image
     * names to the common image path.
     */
    static private String _imagePath = new String(MessageText.getString("IMG_PATH"));
    static private String _tableIcon = new String(_imagePath + MessageText.getString("IMG_RART_TABLE_SML"));
    static private String _procIcon = new String(_imagePath + MessageText.getString("IMG_RART_PROC_SML"));

    // Commands

    private final static int CMD_MATERIALIZE = 1120;
    private final static int CMD_VALIDATE = 1121;
    private final static int CMD_DELETE = 1102;
    private final static int CMD_PROPERTIES = 1101;

    public RepArticleBO(sctBaseProvider basePrv, sctBaseContainer baseCtr, VSOBase vso) {

        super(basePrv, baseCtr, vso);
        // Registering here is what lets onNotifySOEvent receive events from this article's VSO.
        _thisVSO.addSOEventListener(this);
    }

    /*
    * Context menu for this BO.
    */

    public sctBaseMenu GetContextMenu() {

        String menuText; /* text to display for menu entry */
        String hint; /* text to display on status bar when item selected */

        // The menu is built on the first call and reused afterwards, so its items reflect the
        // article's validity and type at that time.
        if (_contextMenu != null) {
            return _contextMenu;
        }

        // Create menu and add each item individually

        _contextMenu = new sctBaseMenu(3003);

        // If the selected item is a non-valid table replication article, 
        // then add Materialize

        if (((RepArticleVSO) _thisVSO).isNotValid()) {

            // Materialize is offered only for tables and comes before Validate, which every
            // invalid article gets.
            if (((RepArticleVSO) _thisVSO).isTable()) {
                menuText = MessageText.getString("CONTEXT_MENU_MATERIALIZE_TEXT");
                hint = MessageText.getString("CONTEXT_MENU_MATERIALIZE_HINT");
                sctBaseMenuItem materilizeMenu = new sctBaseMenuItem(
                        CMD_MATERIALIZE, hint, menuText);

                _contextMenu.addMenuItem(materilizeMenu);
            }

            // Validate menu item

            menuText = MessageText.getString("CONTEXT_MENU_VALIDATE_TEXT");
            hint = MessageText.getString("CONTEXT_MENU_VALIDATE_HINT");
            sctBaseMenuItem validateMenu = new sctBaseMenuItem(
                    CMD_VALIDATE, hint, menuText);

            _contextMenu.addMenuItem(validateMenu);

            // Now add separator

            _contextMenu.addMenuItem(new sctBaseMenuSeparator());
        }

        // Delete menu item

        menuText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
        hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
        sctBaseMenuItem delMenu = new sctBaseMenuItem(CMD_DELETE, hint, menuText);
        _contextMenu.addMenuItem(delMenu);

        // Now add separator

        _contextMenu.addMenuItem(new sctBaseMenuSeparator());

        // Properties menu item

        menuText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        sctBaseMenuItem propMenu = new sctBaseMenuItem(CMD_PROPERTIES, hint, menuText);
        _contextMenu.addMenuItem(propMenu);

        // Resulting order for an invalid table: Materialize, Validate, separator, Delete,
        // separator, Properties. A valid article has only the last three entries.
        return _contextMenu;
    }

    /*
    * Get name to display on screen for various fields
    */

    public void GetDisplayName(int iColNum, /* [in] */
                                 String[] bstrName, /* [out,retval] */
                                 int iMaxChars /* [in] */ 
                                 ) {

        // The result goes out through the first slot of bstrName, so callers must pass an array of
        // at least one element. Columns above 3 trip the debug assertion and leave the slot
        // unchanged.
        switch (iColNum) {

        case 0: /* this is the naming column */
                
            bstrName[0] = new String(getDisplayName());
            break;

        case 1: /* state */

            bstrName[0] = new String(((RepArticleVSO) _thisVSO).getState());
            break;

        case 2: /* type */

            bstrName[0] = new String(((RepArticleVSO) _thisVSO).getTypeString());
            break;

        case 3: /* owner */

            bstrName[0] = new String(((RepArticleVSO) _thisVSO).getOwner());
            break;

        default:
            RLDebug.assert__2(false, "Invalid Column number");
            break;
        }
    }

    /*
    * Get icon image associated with this BO
    */

    public void GetImageName(
                              String[] icon, 
                              String[] selectedIcon, 
                              String[] expStateIcon 
                              ) {

        // All three icon slots receive the same path, so the icon does not change when the node is
        // selected or expanded. Any article that is not a table gets the procedure icon.
        if (((RepArticleVSO) _thisVSO).isTable()) {
          icon[0] = _tableIcon;
          selectedIcon[0] = _tableIcon;
          expStateIcon[0] = _tableIcon;
        } else {
          icon[0] = _procIcon;
          selectedIcon[0] = _procIcon;
          expStateIcon[0] = _procIcon;
        }

    }

    public void OnCommand(int wCmdID, /* [in] */
                            sctBaseContainer baseCtr /* [in] */
                            ) {

        RepArticleProp prop;

        switch (wCmdID) {

        case CMD_VALIDATE:

            String msg = ASQueryParser.parseQuery(MessageText.getString("MSG_VALIDATE_RART_CONFIRM"), new String[]{getDisplayName()});

            // The action runs only when showQuestion returns 2; any other answer skips it.
            if (MessageBox.showQuestion(getViewerFrame(), msg) == 2) {
                try {

                    ((RepArticleVSO) _thisVSO).validate(getViewerFrame());

                    // We need to force a refresh (BO) of the new node

                    OnNotify(0, this);

                } catch (Exception ex) {
                    // On failure the error is shown to the user and the node is not refreshed.
                    RLUtils.displayExceptions(ex, getViewerFrame());
                }

            }

            break;

        case CMD_MATERIALIZE:

            msg = ASQueryParser.parseQuery(MessageText.getString("MSG_MATERIALIZE_RART_CONFIRM"), new String[]{getDisplayName()});

            if (MessageBox.showQuestion(getViewerFrame(), msg) == 2) {
                try {
                    ((RepArticleVSO) _thisVSO).materialize(getViewerFrame());

                    // We need to force a refresh (BO) of the new node

                    OnNotify(0, this);
                } catch (Exception ex) {
                    RLUtils.displayExceptions(ex, getViewerFrame());
                }
            }

            break;

        case CMD_PROPERTIES:

            // Opens the property sheet with false as the modal flag, passing this node and its
            // parent container.
            prop = new RepArticleProp(getViewerFrame(), false, this, getParentContainer());
            prop.init(MessageText.getString("DISP_RART_PROP"));

            break;

        case CMD_DELETE: /* delete object from Main tree view */

            if (MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) == 2) {
                // Batch deletion runs only for a command that isOkToBatch accepts and only when
                // the container holds more than one item; otherwise just this article is removed.
                if (isOkToBatch(wCmdID) && baseCtr.getNumItems() > 1) { // Batch mode delete i.e. >1
                    int numObjects;

                    // Walks the container's items from the last index down to 0, so 3 items are
                    // removed at indexes 2, 1 and 0. A failure on one item is shown and the loop
                    // goes on to the next.
                    for (numObjects = baseCtr.getNumItems(); numObjects > 0; numObjects--) {
                        try {
                            sctBaseItem[] baseItem = new sctBaseItem[1];
                            int[] ptr = new int[1];
                            baseCtr.GetItem(numObjects - 1, baseItem, ptr);

                            baseItem[0].getVSO().remove();
                        } catch (Exception ex) {
                            RLUtils.displayExceptions(ex, getViewerFrame());
                        }
                    }

                    // after deleteing the collection from the VSO layer,
                    // refresh tree for this item's parent

                    try {
                        ((sctBaseItem) getParentContainer()).OnNotify(0, getParentContainer());
                    } catch (Exception ex) {
                        RLUtils.displayExceptions(ex, getViewerFrame());
                    }
                } else {
                    try {
                        ((RepArticleVSO) _thisVSO).remove();
                        ((sctBaseItem) getParentContainer()).OnNotify(0, getParentContainer());
                    } catch (Exception ex) {
                        RLUtils.displayExceptions(ex, getViewerFrame());
                    }
                }
            }
            break;

        default:
            break;
        }
    }

    public String getDisplayName() {
        return _thisVSO.getDisplayName();
    }

    public String getName() {
        return _thisVSO.getName();
    }

    public boolean isOkToBatch(int command) {

        // Only deletion may be applied to several selected items at once.
        return command == CMD_DELETE;
    }

    public void onNotifySOEvent(SOEvent evnt) {

        // Only event id 3 triggers a refresh of this node; all other events are ignored.
        if (evnt.getEventID() == 3) {
            try {
                OnNotify(0, this);
            } catch (Exception ex) {
                RLUtils.displayExceptions(ex, getViewerFrame());
            }
        }
    }

}
