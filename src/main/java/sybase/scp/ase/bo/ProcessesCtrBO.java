/*
 * A tree container that lists server processes as child items. The constructor takes its name and
 * display name from the attached VSO, sets up five list columns, and registers the extension
 * points. Open asks the ProcessesCtrVSO for its elements and wraps each one in a ProcessBO child.
 * The Open command (1100) calls OnNotify(6) on this container, and the context menu is built once
 * and then reused.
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
import sybase.scp.ase.so.ProcessesCtrVSO;

public class ProcessesCtrBO extends sctBaseContainer
{
	/**
	 * The icon paths are built once, when the class loads, by joining the toolkit image path from
	 * MessageText with each icon entry.
	 */
	private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
	private static String _largeIcon = new String(_imagePath + 
			MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = new String(_imagePath +
			MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = new String(_imagePath + 
			MessageText.getString("IMG_FOLDER_SELECTED"));

	/**
	 * OnCommand handles only CMD_OPEN; every other command id falls through to the default branch
	 * and does nothing.
	 */
	private final int CMD_OPEN = 1100;
	private final int CMD_PROPERTIES = 1101;
	
	public ProcessesCtrBO(sctBaseProvider obj,
			sctBaseContainer objParentCtr, VSOBase base)
	{
		super(obj,objParentCtr, base);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.RemoteServersCtrMR);
		setContainerExtRegister(ExtensionInfo.RemoteServersCtrCR);
	}
	/**
	 * Callers pass an array of at least one slot; only att[0] is written, and it is always 0.
	 */
	public void GetAttributes(int[] att)
	{
		att[0] = 0;
	}
	public sctBaseMenu GetContextMenu()
	{
		// The menu is created on the first call and stored in _contextMenu, so later calls return
		// the same instance.
		if (_contextMenu != null)
			return _contextMenu;
		_contextMenu = new sctBaseMenu(3003);
		return _contextMenu;
	}
	public void GetImageName(String[] strLarge, String[]strSmall, String[]strSelected)
	{
		strLarge[0] = _largeIcon;
		strSmall[0] = _smallIcon;
		strSelected[0] = _selectedIcon;
	}
//
//	strings used to name the columns
//
	public void InitializeHeadingInfo()
	{
	    // The columns are indexes 0 to 4 in display order: ID is 128 wide, and program, command,
	    // login and status are 180 each.
	    addHeading(new sctBaseDbxHeading(0,
	            128,
	            0,
	            MessageText.getString("DISP_ID_TEXT")));
	    sctBaseDbxHeading oHeading;
		oHeading = new sctBaseDbxHeading(1,
											180,
				0,
				MessageText.getString("DISP_PROGRAM_TEXT"));
		_dbxHeadingInfoList.addElement(oHeading);
		oHeading = new sctBaseDbxHeading(2,
											180,
				0,
				MessageText.getString("DISP_COMMAND_TEXT"));
		_dbxHeadingInfoList.addElement(oHeading);
		oHeading = new sctBaseDbxHeading(3,
											180,
				0,
				MessageText.getString("DISP_LOGIN_TEXT"));
		_dbxHeadingInfoList.addElement(oHeading);
		oHeading = new sctBaseDbxHeading(4,
											180,
				0,
				MessageText.getString("DISP_STATUS_TEXT"));
		_dbxHeadingInfoList.addElement(oHeading);
	}

	public void OnCommand( int cmd,  sctBaseContainer objParent)
	{
		
		switch(cmd)
		{
		case CMD_OPEN:
			try
			{
				// Code 6 is sent to this container itself. Any exception is shown in the viewer
				// frame and is not rethrown.
				OnNotify(6, this);
			} catch(Exception e)
			{
				Utils.displayExceptions(e, getViewerFrame());
			}
			break;

		default:
			break;
		}
	}	

	/**
	 * If the container already has items it returns at once, so a second Open does not add
	 * duplicate process rows.
	 */
	public void Open(int mode)
	{
//
//	check to see if we are already open and bail if we are.
//
		if (getNumItems() > 0 )
			return;

		// Close runs only when the container is empty, because of the early return above.
		Close(); 
//
//	retrieve the list of processes and add them to this container
// 
		try
		{
			if (_thisVSO !=null)
			{
				ProcessesCtrVSO oContainer =
							(ProcessesCtrVSO)_thisVSO;
				// A null enumeration returns early and leaves the container empty.
				Enumeration enumVSO = oContainer.open(1);
				if (enumVSO == null)
					return;
					
				while (enumVSO.hasMoreElements())
				{
					VSOBase oVSO = (VSOBase)enumVSO.nextElement();
//
//	Construct Process Object 
//     
					ProcessBO  oProcess = new ProcessBO(getProvider(), this, oVSO);
					// Each element becomes a ProcessBO with this container as its parent and is
					// added in enumeration order.
					AddItem(oProcess);
				}                                
			}
		}catch( Exception e)
		{
			// Failures here, including a ClassCastException from a wrong element type, are
			// displayed. Items added before the failure stay in the container.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
