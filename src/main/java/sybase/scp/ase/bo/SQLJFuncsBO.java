/*
 * Shows one SQLJ function as a tree item backed by its SQLJFuncsVSO, supplying its name, icons and
 * a context menu with Delete and Properties. OnCommand handles those IDs. Delete asks for
 * confirmation, removes the VSO and notifies the parent folder. Properties opens a non-modal
 * SQLJProperties window. The item listens to its own VSO and re-notifies itself when event 3
 * arrives.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SQLJFuncsVSO;

public class SQLJFuncsBO extends sctBaseItem implements SOEventListener
{
	/**
	 * These are built once per class load; all three icon states use the same stored-procedure
	 * image.
	 */
	private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_STOREDPROCEDURE"));
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_STOREDPROCEDURE"));
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_STOREDPROCEDURE"));


	// define context menu commands..
	private final int CMD_GENERATE_DDL 	= 3000;
	/**
	 * OnCommand switches on these IDs, so each one must match the ID given to its menu item in
	 * GetContextMenu.
	 */
	private final int CMD_DELETE 		= 1102;
	private final int CMD_PROPERTIES	= 1101;
	private final int CMD_GENERATE_STUB_SKEL 	= 3101;

	/**
	 * The no-argument form leaves the VSO unset, so the methods that use _thisVSO need the other
	 * constructor.
	 */
	public SQLJFuncsBO()
	{
		super();
	}

	public SQLJFuncsBO (sctBaseProvider provider, sctBaseContainer parent, VSOBase thisVSO)
	{
		super(provider, parent, thisVSO );
		// The names are copied once here; registering as a listener is what lets onNotifySOEvent
		// receive this VSO's events.
		this.setName(_thisVSO.getName());
		this.setDisplayName(_thisVSO.getDisplayName());
		_thisVSO.addSOEventListener(this);
	}

	public void GetAttributes(int[] Attributes)
	{
		// Fills slot 0 only, so the caller must pass an array of at least one element.
		Attributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu()
	{
		// Each call builds a new menu and replaces the one held in _contextMenu.
		_contextMenu = new sctBaseMenu(3003);

		int id = CMD_DELETE;
		String desc = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		// The hint string goes in as the second constructor argument and the text string as the
		// third.
		String text = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		sctBaseMenuItem menuItemDelete = new sctBaseMenuItem(id, text, desc);
		_contextMenu.addMenuItem(menuItemDelete);

		id = CMD_PROPERTIES;
		desc = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		text = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		sctBaseMenuItem menuItemProperties = new sctBaseMenuItem(id, text, desc);
		_contextMenu.addMenuItem(menuItemProperties);

		return _contextMenu;
	}

	public void GetDisplayName(int parameter, String[] strDisplayname, int numbers)
	{
		try
		{
			// Only parameter 0 fills slot 0; any other value returns and leaves the array as it
			// was.
			switch (parameter)
			{
				case 0 :
					strDisplayname[0] = ((SQLJFuncsVSO)_thisVSO).getDisplayName();
					break;
				default :
					return;
			}
		}
		catch (Exception eExcept)
		{
			Utils.displayExceptions( eExcept, getViewerFrame() );
		}
	}

	/**
	 * Each output array receives its icon path in slot 0.
	 */
	public void GetImageName(String[] strImage_1, String[] strImage_2, String[] strImage3)
	{
		strImage_1[0] = _largeIcon;
		strImage_2[0] = _smallIcon;
		strImage3[0]  = _selectedIcon;
		return;
	}

	public void OnCommand(int cmdID, sctBaseContainer MainCtrBO)
	{
		switch (cmdID)
		{
			case 	CMD_DELETE:
			{
				// Deletion goes ahead only when the dialog answer is 2; any other answer returns
				// with nothing removed.
				if (MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2)
					return;

				// If remove throws, the parent is not notified and the exception is shown instead.
				try
				{
					((SQLJFuncsVSO)_thisVSO).remove();
					((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
				}	
				catch (Exception eExcept)
				{
					Utils.displayExceptions( eExcept, getViewerFrame() );
				}
				break;
			}

			case CMD_GENERATE_DDL:
			{
				// Generate DDL has no effect.
				break;
			}

			case CMD_PROPERTIES:
			{
				try
				{
					// The window gets both this item and its parent folder, with the property
					// title for a function.
					SQLJProperties propWin = new SQLJProperties(getViewerFrame(), false, this, getParentContainer());
					propWin.init(MessageText.getString("SQLJ_FUNCTION_PROP"));
				}
				catch (Exception eExcept)
				{
					Utils.displayExceptions( eExcept, getViewerFrame() );
				}
			}
		}
	}

    public void onNotifySOEvent(SOEvent evt)
    {
        switch (evt.getEventID())
        {
            // Event 3 makes the item notify itself with code 0; all other event IDs are ignored.
            case 3:
            {
                try
                {
                    OnNotify(0, this);
                }
                catch(Exception eExcept)
                {
					Utils.displayExceptions( eExcept, getViewerFrame() );
                }
                break;
            }

            default:
                break;
        }
    }
}
