/*
 * Shows one engine group as a tree item whose name, display name and engine number come from the
 * backing EngineGroupVSO. The constructor registers the item as a listener on that VSO, so an
 * event with ID 3 makes it refresh itself. GetContextMenu offers three command IDs, and OnCommand
 * handles the same IDs. Generate DDL passes the connection's login flags to SybDDLGenerator.
 * Delete asks for confirmation, removes the VSO, then notifies the parent container. Properties
 * opens a non-modal EngineGroupProperties dialog.
 */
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
import sybase.scp.ase.so.EngineGroupVSO;

/**
 *	Engine Group BO.
 *	sctBaseItem<br>
 */

public class EngineGroupBO	extends	sctBaseItem
							implements SOEventListener
{
	/**
	 * Every icon path is built from the same image key, so the large, small and selected images
	 * are identical.
	 */
	private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_ENGINEGROUP"));
	private static String _smallIcon =  new String(_imagePath + MessageText.getString("IMG_ENGINEGROUP"));
	private static String _selectedIcon =  new String(_imagePath + MessageText.getString("IMG_ENGINEGROUP"));

	/**
	 * These IDs must match both the items built in GetContextMenu and the cases in OnCommand;
	 * changing one side alone leaves a menu entry that does nothing.
	 */
	private final int	CMD_GENERATE_DDL			= 3000;
	private final int	CMD_DELETE					= 1102;
	private final int	CMD_PROPERTIES				= 1101;


	public EngineGroupBO() {
	}
	public EngineGroupBO(sctBaseProvider sp, sctBaseContainer pc,VSOBase bs) {
		super(sp, pc, bs);
		// Name and display name are copied once here, so a rename in the VSO shows only after
		// OnNotify refreshes the item.
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		setContextMenuExtRegister(ExtensionInfo.RemoteServerMR);
		// Without this registration onNotifySOEvent is never called and the tree keeps stale data.
		_thisVSO.addSOEventListener(this);
	}
	public	void GetAttributes(int[] pAttributes) {
		pAttributes [0] = 0;
	}
	public	sctBaseMenu GetContextMenu(){
		String statusText ;
		String menuText ;
		int commandID;
		// A fresh menu is built on every call, so items never pile up across repeated
		// right-clicks.
		_contextMenu = new sctBaseMenu(3003);
		//Generate DDL
			commandID = CMD_GENERATE_DDL;
			statusText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
			menuText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
			sctBaseMenuItem menuItem = new sctBaseMenuItem(commandID, menuText, statusText);
			_contextMenu.addMenuItem(menuItem);
			_contextMenu.addMenuItem(new sctBaseMenuSeparator());	
		//Delete
			commandID = CMD_DELETE;
			statusText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
			menuText = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
			menuItem = new sctBaseMenuItem(commandID, menuText, statusText);
			_contextMenu.addMenuItem(menuItem);
			_contextMenu.addMenuItem(new sctBaseMenuSeparator());
		//Properties
			commandID = CMD_PROPERTIES;
			statusText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
			menuText = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
			menuItem = new sctBaseMenuItem(commandID, menuText, statusText);
			_contextMenu.addMenuItem(menuItem);

		
		return (_contextMenu);
	}
	/**
	 * which 0 fills pVal[0] with the display name and 1 with the engine number; any other value
	 * leaves pVal[0] untouched.
	 */
	public	void GetDisplayName(int which, String[] pVal, int cookie) {
		try
		{
			switch(which)
			{
				case	0:
						pVal[0] = ((EngineGroupVSO)_thisVSO).getDisplayName();
						break;
				case	1:
						pVal[0] = ((EngineGroupVSO)_thisVSO).getEngineNumber();
						break;
			}
		} catch (Exception ex) {
		    Utils.displayExceptions(ex,this.getViewerFrame());
		}
	}
	public	void GetImageName(String[] largeImage, String[] smallImage, String[] selectedImage) {
		largeImage[0] = _largeIcon;
		smallImage[0] = _smallIcon;
		selectedImage[0] = _selectedIcon;
	}
	public	void OnCommand (int command, sctBaseContainer pCtr) {
		switch(command) {
		//Generate DDL
			case	CMD_GENERATE_DDL :
			try	{
				//Generate the DDL parameters
				VSOBase tempVSO = (EngineGroupVSO) _thisVSO ;
				ASConnection conn	= (ASConnection)tempVSO.getConnection();
				Hashtable sqlCommands = new Hashtable() ;
				sqlCommands.put("-U",conn.getCurrentUser());
				sqlCommands.put("-P",conn.getPassword());
				String charSet = conn.getCharacterSet();
				// Hashtable.put throws NullPointerException on a null value, so the -J flag is
				// added only when a character set is known.
				if (charSet != null)
					sqlCommands.put("-J",charSet);
				// Joins host and port, e.g. host "dbhost" and port 4100 give "dbhost:4100".
				sqlCommands.put("-S",conn.getHostName() + ":" + conn.getPortNum());
				sqlCommands.put("-T","EG");
				sqlCommands.put("-N", tempVSO.getName());
				SybDDLGenerator.generateDDL(sqlCommands);
			} catch	(Exception ex) {
				Utils.displayExceptions(ex,this.getViewerFrame());
			}
			break;
		// Removal goes ahead only when the dialog returns 2; any other answer returns before
		// anything is changed.
		case	CMD_DELETE :
			//if user says dont delete then return.
			if(MessageBox.showQuestion(this.getViewerFrame(),MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2 )
				return;    
			//Else delete this object.
			try	{
    			((EngineGroupVSO)_thisVSO).remove();
				//refresh the parent i.e the Group container
        		((sctBaseItem)this.getParentContainer()).OnNotify(0 ,this.getParentContainer());
            } catch (Exception ex) {
    	        Utils.displayExceptions(ex,this.getViewerFrame());
        	}
			break;
		case	CMD_PROPERTIES :
    		try
		    {
				// The false argument makes the dialog non-modal; the parent container is passed so
				// that its onOk can refresh the container.
				EngineGroupProperties epp = new EngineGroupProperties(this.getViewerFrame(),false,this,this.getParentContainer());
				epp.init(MessageText.getString("DISP_ADV_ENGINEGROUP_PROP"));
			} catch (Exception ex)	{
    			Utils.displayExceptions(ex,this.getViewerFrame());
        	}
			break;
		default:
			break;
		}
	}
	/**
	 * The implementation for SOEvent interface. 
	 * Implemented to show the correct object when something changes
	 */
	public	void onNotifySOEvent(SOEvent evt) {
		int eventID = evt.getEventID();
		// Only event ID 3 triggers a refresh; all other events are ignored.
		if (eventID == 3) {
	        try {
				OnNotify (0, this) ;
	        } catch (Exception ex)  {
		        Utils.displayExceptions(ex,this.getViewerFrame());
        	}
		}
	}	
}
