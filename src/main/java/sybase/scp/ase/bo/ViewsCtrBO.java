/*
 * Represents the folder of views under a database in the object tree. It supplies folder icons,
 * three list columns, an empty attribute mask and a cached context menu. On first open it fills
 * itself with a template entry followed by one entry per view object that the container's view
 * object returns. The only command it handles is open, which it passes on as notification code 6.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ViewsCtrVSO;

//**************************************************************************
// ViewsCtrBO - 
//**************************************************************************
public class ViewsCtrBO extends sctBaseContainer
{
	// private data members
	// imagePath requires Msg
	private static String _imagePath 	 = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
	/**
	 * The large and small icons resolve the same image key.
	 */
	private static String _largeIcon	 = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon	 = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	private static final int CMD_OPEN = 0x44c;
	private static final int CMD_PROPERTIES = 0x44d;

	//*************************************************************************
	// ViewsCtrBO - Constructor
	//*************************************************************************
	public ViewsCtrBO(sctBaseProvider provider, sctBaseContainer parentCtr, VSOBase vso)
	{
		super(provider, parentCtr, vso);

		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());

		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.ViewsCtrMR);
		setContainerExtRegister(ExtensionInfo.ViewsCtrCR);
	}

	//*************************************************************************
	// inherited methods
	//*************************************************************************
	public void GetAttributes(int[] mask)
	{
		// Writes into the caller's one-element array, which serves as an out parameter.
		mask[0] = 0;
	}

	public sctBaseMenu GetContextMenu()
	{
		if (_contextMenu != null)
			return _contextMenu;

		// Built once and cached, so later calls return the same menu.
		_contextMenu = new sctBaseMenu(3003);
		return _contextMenu;
	}

	public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
	{
		largeIcon[0] = _largeIcon;
		smallIcon[0] = _smallIcon;
		selectedIcon[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo()
	{
		// Three columns: name and creator at width 128, creation date at 80.
		addHeading(new sctBaseDbxHeading(
					0,
					128,
					0,
					MessageText.getString("DISP_NAME_TEXT")));

		addHeading(new sctBaseDbxHeading(
					1,
					128,
					0,
					MessageText.getString("DISP_CREATOR_TEXT")));

		addHeading(new sctBaseDbxHeading(
					2,
					80,
					0,
					MessageText.getString("DISP_CREATION_DATE_TEXT")));
	}

	public void OnCommand(int commandID, sctBaseContainer parentCtr)
	{
		switch (commandID)
		{
		case (CMD_OPEN): {
			try {
				OnNotify(6, this);
			}
			catch(Exception e) {
				Utils.displayExceptions(e, getViewerFrame());
			}
		}
		default:
			break;
		}

	}

	public void Open(int openFlags)
	{
		// A folder that already holds items is left as it is, so reopening does not duplicate
		// entries.
		if (getNumItems()>0)
			return;

		Close();

		try
		{
			// The template entry is added first, so it stays at the top and is present even
			// without a view object or any views.
			AddItem(new ViewTemplateBO(getProvider(), this));
			if (_thisVSO == null) return;

			Enumeration e = ((ViewsCtrVSO)_thisVSO).open(1);
			if (e == null) return;

			while (e.hasMoreElements())
			{
				VSOBase vso = (VSOBase)e.nextElement();
				AddItem(new ViewBO(getProvider(), this, vso));
			}
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getViewerFrame());
		}

		// Reached after a caught failure as well, so the folder counts as opened with whatever
		// items were added.
		setOpened(true);
	}
}
