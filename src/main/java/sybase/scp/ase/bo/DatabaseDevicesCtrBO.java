package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDevicesCtrVSO;

/**
 * The DatabaseDevicesCtrBO class is the representational device type
 * container which holds all device or device type objects.
 *
 */

public class DatabaseDevicesCtrBO extends sctBaseContainer
{
	// folder icon path and file names
	private static String 	_imagePath = new String(
		MessageText.getString("TOOLKIT_IMG_PATH") );

	/**
	 * Built from the same key as the small icon, so both resolve to the same file.
	 */
	private static String 	_largeIcon = new String( _imagePath +
		MessageText.getString("IMG_FOLDER_SMALL") );

	private static String 	_smallIcon = new String( _imagePath +
		MessageText.getString("IMG_FOLDER_SMALL") );

	private static String 	_selectedIcon = new String( _imagePath +
		MessageText.getString("IMG_FOLDER_SELECTED") );

public DatabaseDevicesCtrBO( sctBaseProvider p, sctBaseContainer ctr, VSOBase vso )
	{
		super(p, ctr, vso);

        // set item parameters
	setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());

	InitializeHeadingInfo();

        // register info about context menu and creation of container
        setContextMenuExtRegister(ExtensionInfo.DatabaseDevicesCtrMR);
        setContainerExtRegister(ExtensionInfo.DatabaseDevicesCtrCR);
	}

/**
 * Only element 0 is written, so the caller's array needs at least one slot.
 */
public void GetAttributes(int attribs[])
	{
		attribs[0] = 0;
	}

public sctBaseMenu GetContextMenu()
{
   // The menu is built on the first call and the same instance is returned afterwards.
   if (_contextMenu != null)
      return _contextMenu;

     _contextMenu = new sctBaseMenu(3003);
   return _contextMenu;
	
}

/**
 * These are out-parameters. Each array needs at least one element, and only index 0 is set.
 */
public void GetImageName( String[] largeIconFN, String[] smallIconFN, String[] selectedIconFN )
	{
	// set image strings
	smallIconFN[0] = _smallIcon;
	largeIconFN[0] = _largeIcon;
	selectedIconFN[0] = _selectedIcon;
	}

/**
 * Column order is 0 name, 1 size, 2 unused, 3 physical name. The name column is 128 wide and the
 * others 180. Column 0 goes through addHeading, while the rest are appended straight to
 * _dbxHeadingInfoList.
 */
public void InitializeHeadingInfo()
{
    // add dbx information to heading vector
    addHeading( new sctBaseDbxHeading( 0, 128, 0, 
	MessageText.getString("DISP_NAME_TEXT") ) );

    sctBaseDbxHeading pHeadingInfo = new sctBaseDbxHeading(	1, 180,
						0,
						MessageText.getString("DISP_SIZE_MB_TEXT") );
    _dbxHeadingInfoList.addElement(pHeadingInfo);

    pHeadingInfo = new sctBaseDbxHeading(	2, 180,
					0, 
					MessageText.getString("DISP_UNUSED_MB_TEXT") );
    _dbxHeadingInfoList.addElement(pHeadingInfo);

    pHeadingInfo = new sctBaseDbxHeading(	3, 180,
					0, 
					MessageText.getString("DISP_PHYSICAL_NAME_TEXT") );
    _dbxHeadingInfoList.addElement(pHeadingInfo);
}

/**
 * No commands are handled here, so every ID falls through.
 */
public void OnCommand(int cmdID, sctBaseContainer p)
	{
		switch (cmdID)
			{
		 		default:
					break;
			}
}

	// Open
	public void Open(int viewMode)
	{
		// exit if the folder is already open
		if (getNumItems() > 0)
			return;

		// clear the container before filling it
		Close();

		// add the device template item
		AddItem(new DatabaseDeviceTptBO(getProvider(), this));

		// The template item is added before this block. A failed or empty open still leaves one
		// item, so later Open calls return early without retrying.
		try
			{
				// create device objects
				if(_thisVSO != null)
					{
					// A null result means no devices, and only the template item stays.
					Enumeration eDevices = ((DatabaseDevicesCtrVSO)_thisVSO).open(1);

					// exit if no devices
					if (eDevices == null)
						return;

					while (eDevices.hasMoreElements())
						{
						// Every enumerated element must be a VSOBase. Each element becomes one
						// child item, in enumeration order.
						DatabaseDeviceBO devItem = new DatabaseDeviceBO( getProvider(),
							this, (VSOBase)eDevices.nextElement() );
						AddItem(devItem);
						}
					}
			}
		catch (Exception ex)
			{
				Utils.displayExceptions(ex, getViewerFrame()); 
			}

	}
}
