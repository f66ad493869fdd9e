/*
 * Shows the SQLJ procedures of one database as a container node in the tree. The constructor
 * copies its name and display name from _thisVSO, adds a single heading column and registers a
 * context-menu extension. Open fills the node once: it adds a wizard template item first, then one
 * SQLJProcsBO for each child VSO of the SQLJ procedure type. Display name and icons are returned
 * through element 0 of caller-supplied arrays.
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
import sybase.scp.ase.so.SQLJProcsCtrVSO;

public class SQLJProcsCtrBO extends sctBaseContainer
{
	/**
	 * Folder prefix shared by the three static icon paths below, so it is read before they are
	 * built.
	 */
	private static String _imagePath //$JL-I18N$
	  			= MessageText.getString("IMG_PATH"); //$NON-NLS-1$
	
	// GUI Manager customizable data
	private static String _largeIcon
				= new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL")); //$NON-NLS-1$

	private static String _smallIcon
				= new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL")); //$NON-NLS-1$

	private static String  _selectedIcon
				= new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED")); //$NON-NLS-1$

	private final int CMD_PROPERTIES	= 1100 + 1;

	private final int CMD_DELETE   = 1100 + 2;

	public SQLJProcsCtrBO()
	{
		super();
	}

	public SQLJProcsCtrBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase so)
	{
		super(provider, parent, so);
		// Runs after the base constructor, which takes the VSO passed in as so.
		setName(_thisVSO.getName());
		setDisplayName( _thisVSO.getDisplayName()); 
		
		InitializeHeadingInfo();
		
		setContextMenuExtRegister(ExtensionInfo.DatabaseDeviceMR);
	}


	public void GetAttributes(int[] attributes)
	{
		// The caller must pass an array of at least one element; only element 0 is written.
		attributes[0] = 0;
	}

	public sctBaseMenu GetContextMenu()
	{ 
		_contextMenu = new sctBaseMenu(3003);
		return _contextMenu;
	}

	public void GetDisplayName(int iIndex, String[] pDisplayName, int nColumnIndex)
	{
		try
		{
			// Only index 0 is answered; any other index leaves pDisplayName[0] as the caller set
			// it.
			switch ( iIndex )
			{
				case 0:
					pDisplayName[0] = ((SQLJProcsCtrVSO)_thisVSO).getDisplayName();
					break;
				default:
				;
			}
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getViewerFrame());
		}
	}

	public void GetImageName(String[] pLargeIcon,
							 String[] pSmallIcon,
							 String[] pSelectedIcon )
	{
		// Load GUI Manager provider specific data
		pLargeIcon[0] = _largeIcon;
		pSmallIcon[0] = _smallIcon;
		pSelectedIcon[0] = _selectedIcon;
	}

	public void InitializeHeadingInfo()
	{
		sctBaseDbxHeading heading = new sctBaseDbxHeading(0, 180, 0, MessageText.getString("DNAME_SQLJ_PROCEDURE")); //$NON-NLS-1$
        _dbxHeadingInfoList.addElement(heading);
	}

	public void OnCommand(int commandID, sctBaseContainer selectedItem)
	{
		switch (commandID)
		{
			case CMD_PROPERTIES: // Show Properties Page	
			case CMD_DELETE : // Delete the container
			default : ;
		}
	}

	public void Open(int flag)
	{
		// The template item goes in before the query, so after any earlier Open the count is at
		// least 1, even if no procedures were found or the query failed. The list is therefore
		// read only once.
		if (getNumItems() > 0)
		{
			return; // already opened
		}
		
		Close();
		
		// first add the template item [wizard]
		AddItem(new SQLJProcsTptBO(getProvider(), this));
		
		// next add each SQLJ procedure
		try
		{
			// ignore flag; open everything the first time
			if (_thisVSO != null)
			{
				// The flag argument is not used; 1 is always passed.
				Enumeration en = ((SQLJProcsCtrVSO)_thisVSO).open(1);
				// With no enumeration, only the template item stays in the list.
				if (en == null)
					return;
				while (en.hasMoreElements())
				{
					VSOBase vso = (VSOBase)en.nextElement();
					// Children of any other type are skipped.
					if (vso.getType().equals("sybase.scp.ase.so.SQLJProcsVSO")) //$NON-NLS-1$
						AddItem ( new SQLJProcsBO(getProvider(), this, vso));
				}
			}
		}
		catch (Exception e)
		{
			// Items added before the failure stay in the list.
			Utils.displayExceptions(e, getViewerFrame());
		}
	} 

}
