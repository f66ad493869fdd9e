package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReServersCtrVSO;

/**
* This program implements the UI for the ReServers container node in the
* tree.  In the first part of the program, the image paths for the container
* node are set.
*/
public class ReServersCtrBO extends sctBaseContainer
{
	/*
	** image locations for the container icons
	*/

	private static String _imagePath =
		new String (MessageText.getString("TOOLKIT_IMG_PATH"));

	private static String _largeIcon =
		new String (_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	private static String _smallIcon =
		new String (_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));

	private static String _selectedIcon =
		new String (_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	private final int CMD_OPEN = 1100;
	private final int CMD_PROPERTIES = 1101;

	/**
	 * Relies on the super constructor to set _thisVSO, which supplies the name and display name
	 * below.
	 */
	public ReServersCtrBO (sctBaseProvider parent, sctBaseContainer parentCtr,
					VSOBase thisVSO)
	{
		// call super class constructor
		super(parent, parentCtr, thisVSO);

		// get the name and the display name from the VSO and store
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());

		// set headings, context menu and container extension
		InitializeHeadingInfo();
	   	setContextMenuExtRegister(ExtensionInfo.RemoteServersCtrMR);
	   	setContainerExtRegister(ExtensionInfo.RemoteServersCtrCR);
	}

	/**
	* This method reports no attributes for this container.
	*/
	public void GetAttributes(int iAttributes[])
	{
		// Only element 0 is written, so the caller's array needs at least one slot.
		iAttributes[0] = 0;
	}


	/**
	* The getContextMenu method defines an example of how to write a tree
	* context menu.  Note that you must check for the existence of the context
	* menu object to ensure that duplicate menus don't get added while expanding
	* this _contextMenu is defined in sctBaseItem.java, which is a super-class
	* of this class.
	*/
	public sctBaseMenu GetContextMenu()
	{

		// check the existence of the context menu object
		if (_contextMenu != null)
			return(_contextMenu);

		// create the actual context menu object
		_contextMenu = new sctBaseMenu(3003);

		return (_contextMenu);
	}

	/**
	* This method retrieve the references to the icons files of
	* this object.
	*/
	public void GetImageName(String aLargeImageName[],
				String aSmallImageName[], String aSelectedImageName[])
	{
		// Each array is an out parameter, and only index 0 is filled.
		aLargeImageName[0] = _largeIcon ;
		aSmallImageName[0] = _smallIcon ;
		aSelectedImageName[0] = _selectedIcon;
	}

	/**
	* This method set the header criteria for the display of the
	* container's children
	*/
	public void InitializeHeadingInfo()
	{
		// add name heading
		addHeading ( new sctBaseDbxHeading (
								0, 						// index
								128,					// cell width
								0,						// type
								MessageText.getString("DISP_NAME_TEXT")));		// title

		// add network name heading
		sctBaseDbxHeading heading = new sctBaseDbxHeading (
								1, 						// index
								180,					// cell width
								0,						// type
								MessageText.getString("DISP_NETWORK_NAME_TEXT")); // title

		// Headings are kept in index order: name 0, network name 1, class name 2.
		_dbxHeadingInfoList.addElement (heading);

		// add class name heading
		heading = new sctBaseDbxHeading (
								2, 						// index
								180,					// cell width
								0,						// type
								MessageText.getString("DISP_CLASS_NAME_TEXT")); // title

		_dbxHeadingInfoList.addElement (heading);
	}

	/**
	* This method receives the command when the context menu item
	* is selected
	*
	*/
	public void OnCommand(int cmdId, sctBaseContainer self)
	{
	  switch (cmdId)
	  {
		// Only CMD_OPEN is handled. Any other command id falls to default and does nothing.
		case CMD_OPEN :

	   		try
			{
				// notify the viewer of the open command for this item
				OnNotify(6, this);
		  	}
			catch (Exception e)
			{
				Utils.displayExceptions(e,getViewerFrame());
		  	}
		  	break;

		default	:
			break;
	  }

  	}


	/**
	* The open method tells the tree viewer the item consists of children
	* that need to be enumerated and in turn added to the viewer. Each item
	* that is added to the viewer will have a VSO mapped bean associated
	* with it.
	* @param action type of action being performed
	*/
	public void Open (int action)
	{
		// check whether the container already opened
		if (getNumItems() > 0)
			return;

		// clean up the elements of the container
		Close();

		// add the types item to the container
		AddItem(new ReServerTptBO(getProvider(), this));

		// The type item is added before enumerating. Even when _thisVSO or the enumeration is
		// null, the container is therefore non-empty afterwards, and later Open calls return early
		// without retrying.
		try
		{
			if (_thisVSO != null)
			{
			// open the enumeration of the remote servers
			Enumeration	enumeration = ((ReServersCtrVSO)_thisVSO).open(1);
				// A null enumeration leaves the type item as the only child.
				if (enumeration == null)
					return;

				// for each item that is created, add the item to the
				// UI viewer.
				VSOBase item;
				while (enumeration.hasMoreElements())
				{
					// Every element must be a VSOBase. A failed cast is shown and ends the loop,
					// and the items added so far remain.
					item = (VSOBase) enumeration.nextElement();
					AddItem(new ReServerBO(getProvider(),
							   this, item));
				}
			}
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e,getViewerFrame());
		}
	}
}
