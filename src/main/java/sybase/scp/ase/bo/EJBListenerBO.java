/*
 * Represents one EJB listener as an item under a listeners container, wrapping an EJBListenerVSO.
 * It shows three columns (name, host, port) and a shared icon, and offers a Delete and Properties
 * context menu. OnCommand handles those two commands. The constructor subscribes the item to its
 * VSO's events. Deletion, and event 3 from the VSO, both make the parent container refresh through
 * OnNotify(0, ...).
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
import sybase.scp.ase.so.EJBListenerVSO;

public class EJBListenerBO extends sctBaseItem implements SOEventListener
{
	/**
	 * The static fields below are declared without initializers, so the values set here stand;
	 * adding "= null" to those declarations would reset them after this block runs. All three
	 * icons use the same image key.
	 */
	static
	{
	    _imagePath = new String(MessageText.getString("IMG_PATH"));

	    _largeIcon = new String(EJBListenerBO._imagePath + MessageText.getString("IMG_EJBLISTENER"));
	    _smallIcon = new String(EJBListenerBO._imagePath + MessageText.getString("IMG_EJBLISTENER"));
	    _selectedIcon = new String(EJBListenerBO._imagePath + MessageText.getString("IMG_EJBLISTENER"));
	}

	private static String _largeIcon;
	private static String _smallIcon;
	private static String _selectedIcon;
	private static String _imagePath;

	// context menu command definitions
	private final int CMD_GENERATE_DDL = 3000;
	/**
	 * Final int fields with constant initializers are constant expressions, which is why OnCommand
	 * can use them as case labels; the ids put on the menu must match those labels.
	 */
	private final int CMD_DELETE = 1102;
	private final int CMD_PROPERTIES = 1101;

	public EJBListenerBO()
	{
	}

	public EJBListenerBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso)
	{
		super(provider, parent, vso);

		// perform item specific initialization
		setName(super._thisVSO.getName());
		setDisplayName(super._thisVSO.getDisplayName());
		// After this call, events from the VSO reach onNotifySOEvent.
		super._thisVSO.addSOEventListener(this);
	}

	public void GetAttributes(int[] attributes)
	{
		attributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu()
	{
		// The menu is rebuilt on every call: Delete, a separator, then Properties, each carrying
		// the command id that OnCommand later receives.
		super._contextMenu = new sctBaseMenu(3003);

		// Delete operation.
		int cmd_delete = CMD_DELETE;
		String labelDelete = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		String hintDelete = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		sctBaseMenuItem menuItemDelete =
			new sctBaseMenuItem(cmd_delete, hintDelete, labelDelete);
		super._contextMenu.addMenuItem(menuItemDelete);

		// separator
		super._contextMenu.addMenuItem(new sctBaseMenuSeparator());

		// Properties.
		int cmd_properties = CMD_PROPERTIES;
		String labelProperties = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		String hintProperties = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		sctBaseMenuItem menuItemProperties =
			new sctBaseMenuItem(cmd_properties, hintProperties, labelProperties);
		super._contextMenu.addMenuItem(menuItemProperties);

		return super._contextMenu;
	}

	/**
	 * The result goes into colValue[0]; a colIndex other than 0, 1 or 2 leaves it untouched, and
	 * errors are shown rather than thrown.
	 */
	public void GetDisplayName(int colIndex, String[] colValue, int row)
	{
		try
		{
			switch (colIndex)
			{
			case 0: // Listener name
			    colValue[0] = ((EJBListenerVSO)super._thisVSO).getDisplayName();
				break;
			case 1: // Host
			    colValue[0] =
			        new String(((EJBListenerVSO)getVSO()).getListener().getHost());
				break;
			case 2: // Port No.
			    colValue[0] =
			        new String(((EJBListenerVSO)getVSO()).getListener().getPort());
				break;
			}
		}
		catch (Exception e)
		{
		    Utils.displayExceptions(e, getViewerFrame());
		}
	}

	public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
	{
	    largeIcon[0] = _largeIcon;
	    smallIcon[0] = _smallIcon;
	    selectedIcon[0] = _selectedIcon;
	}

	public void OnCommand(int cmd, sctBaseContainer rd)
	{
	    switch (cmd)
	    {
		case CMD_DELETE:
			int answer = MessageBox.showQuestion(
				getViewerFrame(),
				MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
			// 2 is the "yes" answer
			if (answer != 2)
			    return;
			// If deleteConnListener throws, the parent is not notified and the item stays in the
			// list.
			try
			{
				((EJBListenerVSO)super._thisVSO).deleteConnListener();
                ((sctBaseItem)getParentContainer()).OnNotify(
                    0, getParentContainer());
			}
			catch (Exception e)
			{
			    Utils.displayExceptions(e, getViewerFrame());
			}
            break;
        case CMD_PROPERTIES:
			EJBListenerProperties dlg = null;
			try
			{
				// Non-modal, and given the parent container so that the properties dialog can tell
				// it to refresh after a saved change.
				dlg = new EJBListenerProperties(getViewerFrame(), false, this, getParentContainer());
				dlg.init(MessageText.getString("LISTENER_PROPERTY"));
			}
			catch (Exception e)
			{
			    Utils.displayExceptions(e, getViewerFrame());
			}
			break;
	    }
	}

	public void onNotifySOEvent(SOEvent evt)
	{
	    // Only event id 3 triggers a refresh; all other events are ignored.
	    if (evt.getEventID() == 3)
    	{
			try
    		{
                ((sctBaseItem)getParentContainer()).OnNotify(
                    0, this);
    		}
            catch (Exception e)
    		{
                Utils.displayExceptions(e, getViewerFrame());
    		}
    	}
    }

}
