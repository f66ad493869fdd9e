/*
 * Holds the SQLJ functions as a folder in the tree. Open fills it once: it adds an "add function"
 * template item first, then one SQLJFuncsBO for each child VSO whose type is SQLJFuncsVSO. The
 * constructor copies the VSO names, sets a single column heading and registers the context-menu
 * extension. The folder's own context menu has no items, and its command handler takes no action.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.SQLJFuncsCtrVSO;

public class SQLJFuncsCtrBO extends sctBaseContainer 
{
	/**
	 * The large and small icons share the small folder image, and the selected state uses its own
	 * image.
	 */
	private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));


	// define context menu commands..
	private final int CMD_DELETE 		= 1102;
	private final int CMD_PROPERTIES	= 1101;

	public SQLJFuncsCtrBO()
	{
		super();
	}

	public SQLJFuncsCtrBO(sctBaseProvider ContainerProvider, sctBaseContainer parent, sybase.scf.so.VSOBase thisVSO)
	{
		super(ContainerProvider, parent, thisVSO);
		this.setName(_thisVSO.getName());
		this.setDisplayName(_thisVSO.getDisplayName());

		/* initialize content heading information */
		InitializeHeadingInfo();

		// set up the extension menu register information
		setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);
	}

	public void Open(int mode)
	{
		// Once filled, the folder is never re-read, because the template item alone keeps the
		// count above zero. Close runs only when the folder is empty.
		if (getNumItems() > 0) return;
		Close();
		// Added before the VSO children so the template always comes first in the list.
		SQLJFuncsTptBO chd = new SQLJFuncsTptBO(getProvider(), this);

		this.AddItem(chd);

		Enumeration enumeration;
		sctBaseItem obj;

		try
		{
			if (_thisVSO != null)
			{
				// A null enumeration returns at once, leaving only the template item.
				enumeration = ((SQLJFuncsCtrVSO)_thisVSO).open(1);

				if (enumeration == null)
					return;

				while (enumeration.hasMoreElements())
				{
					VSOBase devVSO = (VSOBase)enumeration.nextElement();
					// The type name must match exactly; elements of any other type are skipped.
					if (devVSO.getType().equals("sybase.scp.ase.so.SQLJFuncsVSO"))
					{
						obj = new SQLJFuncsBO(getProvider(), this, devVSO);
						AddItem(obj);
					}
				}
			}
		}
		catch (Exception eExcept)
		{
			Utils.displayExceptions( eExcept, getViewerFrame() );
		}
	}

	public void GetAttributes(int[] Attributes)
	{
		Attributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu()
	{
		// The menu has no items added, so it is empty.
		_contextMenu = new sctBaseMenu(3003);
		return _contextMenu;
	}

	public void GetDisplayName(int parameter, String[] strDisplayname, int numbers)
	{
		try
		{
			switch (parameter)
			{
				case 0 :
					strDisplayname[0] = ((SQLJFuncsCtrVSO)_thisVSO).getDisplayName();
					break;
				default :
					break;
			}
		}
		catch (Exception eExcept)
		{
			Utils.displayExceptions( eExcept, getViewerFrame() );
		}
	}

	public void GetImageName(String[] strImage_1, String[] strImage_2, String[] strImage3)
	{
		strImage_1[0] = _largeIcon;
		strImage_2[0] = _smallIcon;
		strImage3[0]  = _selectedIcon;
		return;
	}

	/**
	 * Both cases end without acting, so no folder command has any effect.
	 */
	public void OnCommand(int cmdID, sctBaseContainer MainCtrBO)
	{
		switch (cmdID)
		{
			case CMD_DELETE:
			{
				break;
			}

			case CMD_PROPERTIES:
			{
			}
		}
	}


	public void InitializeHeadingInfo()
	{
		/* create one content heading to describe SQLJFunctions. */
		sctBaseDbxHeading colHeading;
		// Adds one heading, labelled with the SQLJ function display-name text, to the list read
		// for this folder's column headings.
		colHeading = new sctBaseDbxHeading(0, 180, 0, MessageText.getString("DNAME_SQLJ_FUNCTION"));
		_dbxHeadingInfoList.addElement(colHeading);
	}
}
