/*
 * ProcessBO presents one server process, held in a ProcessVSO, as an item in the viewer. The
 * constructor copies the name and display name from that VSO and subscribes this item to its
 * events. GetDisplayName supplies the text for columns 0 to 4. GetContextMenu builds a menu with
 * Delete, a separator and Properties. OnCommand either opens a ProcessProperties dialog or asks
 * for confirmation, removes the process and notifies the parent container. The icon paths are
 * static, so every instance shares them.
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
import sybase.scp.ase.so.ProcessVSO;

public class ProcessBO extends sctBaseItem
    implements SOEventListener
{

    public ProcessBO()
    {
    }

    public ProcessBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso)
    {
        super(provider, parent, vso);
        // The superclass keeps the VSO in _thisVSO, so the VSO passed in must not be null.
        // Otherwise this line fails before the item is set up.
        setName(super._thisVSO.getName());
        setDisplayName(super._thisVSO.getDisplayName());
        setContextMenuExtRegister(ExtensionInfo.ProcessMR);
        // Registering here routes the VSO's events to onNotifySOEvent for as long as the VSO keeps
        // this listener.
        super._thisVSO.addSOEventListener(this);
    }

    public void GetAttributes(int values[])
    {
        // The caller supplies an array of at least one element, and the result goes into slot 0.
        values[0] = 0;
    }

    public sctBaseMenu GetContextMenu()
    {
        // A new menu is built on each call and replaces the one stored by the superclass. Any item
        // added to the old menu is lost.
        super._contextMenu = new sctBaseMenu(3003);
        int cmdID = CMD_DELETE;
        String name = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
        String hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
        sctBaseMenuItem menuItem = new sctBaseMenuItem(cmdID, hint, name);
        super._contextMenu.addMenuItem(menuItem);
        // The separator divides the destructive Delete entry from Properties.
        super._contextMenu.addMenuItem(new sctBaseMenuSeparator());
        cmdID = CMD_PROPERTIES;
        name = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
        hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
        menuItem = new sctBaseMenuItem(cmdID, hint, name);
        super._contextMenu.addMenuItem(menuItem);
        return super._contextMenu;
    }

    /**
     * The result is returned through nameText[0]. A columnID outside 0 to 4 leaves that slot
     * unchanged. A failure, such as a VSO that is not a ProcessVSO, is shown in the viewer frame
     * rather than thrown.
     */
    public void GetDisplayName(int columnID, String nameText[], int typeCmd)
    {
        try
        {
            switch(columnID)
            {
            default:
                break;

            case 0:
                nameText[0] = ((ProcessVSO)super._thisVSO).getID();
                break;

            case 1:
                nameText[0] = ((ProcessVSO)super._thisVSO).getProgram();
                break;

            case 2:
                nameText[0] = ((ProcessVSO)super._thisVSO).getProcessCommand();
                break;

            case 3:
                nameText[0] = ((ProcessVSO)super._thisVSO).getLogin();
                break;

            case 4:
                nameText[0] = ((ProcessVSO)super._thisVSO).getStatus();
                break;
            }
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getViewerFrame());
        }
    }

    public void GetImageName(String image[], String smallImage[], String overlay[])
    {
        // All three outputs carry the same path, because the static block builds each icon from
        // the same IMG_PROCESS key.
        image[0] = _largeIcon;
        smallImage[0] = _smallIcon;
        overlay[0] = _selectedIcon;
    }

    /**
     * CMD_PROPERTIES opens a non-modal properties dialog. CMD_DELETE leaves the switch and reaches
     * the delete path below. CMD_GENERATE_DDL and every other ID do nothing.
     */
    public void OnCommand(int commandID, sctBaseContainer parent)
    {
        switch(commandID)
        {
        case CMD_PROPERTIES: 
            try
            {
                // The dialog is non-modal, and it receives the parent container so that its onOk
                // can refresh the list.
                ProcessProperties dlg = new ProcessProperties(getViewerFrame(), false, this, getParentContainer());
                dlg.init(MessageText.getString("DISP_ADV_PROCESS_PROP"));
            }
            catch(Exception e)
            {
                Utils.displayExceptions(e, getViewerFrame());
            }
            return;

        case CMD_GENERATE_DDL: 
        default:
            return;

        case CMD_DELETE: 
            break;
        }
        // Only a response equal to 2 goes on to remove the process. Any other answer returns with
        // nothing changed.
        int response = MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
        if(response != 2)
            return;
        try
        {
            ((ProcessVSO)super._thisVSO).remove();
            // Notification runs only after remove succeeds. If remove throws, the container is not
            // told and the error is shown instead.
            getParentContainer().OnNotify(0, getParentContainer());
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e, getViewerFrame());
        }
    }

    public void onNotifySOEvent(SOEvent soevent)
    {
        // Only event ID 3 refreshes this item, through OnNotify(0, this). All other events are
        // ignored.
        if(soevent.getEventID() == 3)
            try
            {
                OnNotify(0, this);
            }
            catch(Exception e)
            {
                Utils.displayExceptions(e, getViewerFrame());
            }
    }

    /**
     * These command IDs are matched in OnCommand and given to the menu items in GetContextMenu.
     */
    private final int CMD_DELETE = 1102;
    private final int CMD_GENERATE_DDL = 3000;
    private final int CMD_PROPERTIES = 1101;
    private static String _largeIcon;
    private static String _smallIcon;
    private static String _selectedIcon;
    /**
     * Static initializers run in the order they appear, so _imagePath is set before the static
     * block below reads it.
     */
    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));

    static  
    {
        _largeIcon = new String((new StringBuffer(String.valueOf(_imagePath))).append(MessageText.getString("IMG_PROCESS")).toString());
        _smallIcon = new String((new StringBuffer(String.valueOf(_imagePath))).append(MessageText.getString("IMG_PROCESS")).toString());
        _selectedIcon = new String((new StringBuffer(String.valueOf(_imagePath))).append(MessageText.getString("IMG_PROCESS")).toString());
    }
}
