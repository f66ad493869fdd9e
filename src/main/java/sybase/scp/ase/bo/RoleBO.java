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
import sybase.scp.ase.so.RoleVSO;

/**
 * Leaf item for one role. RoleBOForLogin and RoleBOForRole extend it and change only column 1 of
 * GetDisplayName.
 */
public class RoleBO extends sctBaseItem implements SOEventListener
{
	// This is the empty constructor.
	public RoleBO() { }

	// This is the public constructor of this class.
	public RoleBO(sctBaseProvider provider, sctBaseContainer parentCtr, VSOBase vso)
	{
		super(provider,parentCtr,vso);

		// Set the name and display name of this item.
		setName((_thisVSO.getName()));
		setDisplayName(_thisVSO.getDisplayName());

		setContextMenuExtRegister(ExtensionInfo.RoleMR);

		(_thisVSO).addSOEventListener(this);

	} // end of RoleBO(sctBaseProvider provider,sctBaseContainer parentCtr,VSOBase vso)

	
	//
	// Overrides methods of sctBaseItem
	//

	// INPUT		String[] - An output array that should contain the image names for 3 possible sizes
	//			OUTPUT		String[]
	//						[0] - Large Icon, (32x32)
	//						[1] - Small Icon, (16x16)
	//						[2] - Selected, (32x32)
	// DESCRIPTION	This method is called when we need to find the three different image names
	//				associated with this section.
	
	public void GetImageName(String[] largeIcon,	String[] smallIcon,	String[] selectedIcon)
	{
		largeIcon[0] = _largeIcon;
		smallIcon[0] = _smallIcon;
		selectedIcon[0] = _selectedIcon;

	} // end of GetImageName(String[] largeIcon,  String[] smallIcon, String[] selectedIcon)


	// OUTPUT	attributes[]
	// DESCRIPTION	This method is called to get the attributes or capabilities
	//				of this section
	public void GetAttributes (int[] attributes)
	{
		attributes[0] = 0;

	} // end of GetAttributes (int[] attributes)


	// OUTPUT	Context Menu
	// DESCRIPTION	The method is called when the the context menu for this B.O. is requested.
	public sctBaseMenu GetContextMenu()
	{
		// Create a base context menu
		_contextMenu = new sctBaseMenu(3003);

		// Unlike ReplicationBO, this menu is rebuilt on every request and replaces the previous
		// _contextMenu.
		int iMenuID = 0;
		String sMenuText = "";
		String sMenuHint = "";

		// ------------------------------------ Generate DDL ------------------------------------

		iMenuID = CMD_GENERATE_DDL;
		sMenuText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
		sMenuHint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		sctBaseMenuItem generddlitem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
		_contextMenu.addMenuItem(generddlitem);

		// ------------------------------------ Separator ------------------------------------

		_contextMenu.addMenuItem(new sctBaseMenuSeparator());
		
		// ------------------------------------ Drop ------------------------------------

		iMenuID = CMD_DELETE;
		sMenuText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		sMenuHint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		sctBaseMenuItem dropMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
		_contextMenu.addMenuItem(dropMenuItem);

		// ------------------------------------ Separator ------------------------------------

		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		// ------------------------------------ Properties ------------------------------------

		iMenuID = CMD_PROPERTIES;
		sMenuText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		sMenuHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		sctBaseMenuItem propMenuItem = new sctBaseMenuItem(iMenuID,sMenuHint,sMenuText);
		_contextMenu.addMenuItem(propMenuItem);

		return _contextMenu;

	} // end of _contextMenu GetContextMenu()


	// DESCRIPTION	"OnCommand is called when the user selects a context menu item."
	/* PARAMETERS:	id = ID of the context menu item selected
					rrSrc = Request source
	*/
	public void OnCommand(int id,sctBaseContainer rrSrc)
	{
		switch(id)
		{
			case CMD_PROPERTIES:
				try
				{
					RoleProperties roleprops = new RoleProperties(getViewerFrame(),false,this,	 getParentContainer());
					roleprops.init(MessageText.getString("DISP_ADV_ROLE_PROP"));

				}
				catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }
				break;

			case CMD_DELETE:

				int choice =  MessageBox.showQuestion(getViewerFrame(),  MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));

				if (choice != 2) { break; }

				// remove() runs before the parent is notified. If it throws, the parent is not
				// refreshed and the error is shown instead.
				try
				{
					((RoleVSO)_thisVSO).remove();
					((sctBaseItem)getParentContainer()).OnNotify(0,getParentContainer());
				}
				catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }

				break;
			
			case CMD_GENERATE_DDL: 
			{

				try
				{
					RoleVSO so = (RoleVSO)_thisVSO;
					ASConnection connObj = (ASConnection)so.getConnection();

					// Hashtable rejects null values, so a null user or password throws
					// NullPointerException, which the catch below displays. The character set is
					// checked first, and -J is simply omitted when it is null.
					Hashtable argList = new Hashtable();
					argList.put("-U", connObj.getCurrentUser());
					argList.put("-P", connObj.getPassword());

					if (connObj.getCharacterSet() != null)
					{
						argList.put("-J", connObj.getCharacterSet());
					}
					// -S takes the host name and port number joined by a colon. -T with "RO" and
					// -N with the role name select what to generate.
					argList.put("-S", connObj.getHostName() + ":" + connObj.getPortNum());
					argList.put("-T", "RO");
					argList.put("-N", so.getRoleName());

					SybDDLGenerator.generateDDL(argList);

				}
				catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }

			} break;

		} // end of switch(id)

	} // end of OnCommand(int id,sctBaseContainer rrSrc)


	// PARAMETERS:	columnType	= The exact column type that values to be returned for,
	//							  can be from 0 to n.
	//				Values		= A String array of size one containing the string for the display value.
	//							  This should be formatted as necessary inside this method.
	//				iWizRequest	= Flag whether this is for wizard or configuration dialog.
	// DESCRIPTION	"This method is called when we need to find the column information
	//				(short) associated with this item. "
	public void GetDisplayName(int columnType,String[] Values,int iWizRequest)
	{
		try
		{
			// Column types other than 0 and 1 leave Values[0] unchanged.
			switch(columnType)
			{
				case 0:

					Values[0] = ((RoleVSO)_thisVSO).getDisplayName();
					break;

				case 1:

					Values[0] = ((RoleVSO)_thisVSO).getPassword();
					break;

			}

		}
		catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }

	} // end of GetDisplayName(int columnType,String[] Values,int iWizRequest)

	
	//
	// Implementation of SOEventListener.
	//

	/* @param evtObj	represents the event of the VSOBase or VSOContainer.
	*/
	public void onNotifySOEvent(SOEvent evtObj)
	{
		// Only event id 3 refreshes this item; other events are ignored.
		if (evtObj.getEventID() == 3)
		{
			try { OnNotify(0,this); }
			catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }
		}

	} // end of  onNotifySOEvent(SOEvent evtObj)


	// Private data members

	private static String _imagePath	=  new String(MessageText.getString("IMG_PATH"));
	/**
	 * _imagePath must stay declared above these fields because static initializers run in order.
	 * All three icons use the same image.
	 */
	private static String _largeIcon	=  new String(_imagePath + MessageText.getString("IMG_ROLE"));
	private static String _smallIcon	=  new String(_imagePath + MessageText.getString("IMG_ROLE"));
	private static String _selectedIcon =  new String(_imagePath + MessageText.getString("IMG_ROLE"));

	// Context menu ids
	private final int CMD_GENERATE_DDL	= 3000;

	/**
	 * These ids must match the cases in OnCommand. CMD_PROPERTIES uses the same value, 1101, as in
	 * ReplicationBO.
	 */
	private final int CMD_DELETE		= 1102;
	private final int CMD_PROPERTIES	= 1101;

} // end of class RoleBO
