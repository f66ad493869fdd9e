/*
 * Represents one dump device as a tree item backed by a DumpDeviceVSO, supplying its column texts,
 * its icons and a context menu of Generate DDL, Delete and Properties. OnCommand turns the chosen
 * menu id into work on the VSO: removing it, opening the properties dialog, or building an
 * argument table for SybDDLGenerator. The item listens on its own VSO and calls OnNotify on itself
 * when event 3 arrives. Failures inside these handlers are shown through Utils.displayExceptions
 * rather than thrown.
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
import sybase.scp.ase.so.DumpDeviceVSO;

public class DumpDeviceBO extends sctBaseItem implements SOEventListener
{
    private static String _imagePath = new String (MessageText.getString("IMG_PATH"));
    /**
     * All three icon paths come from the same image key, so the large, small and selected icons
     * are one file.
     */
    private static String _largeIcon = new String (_imagePath + MessageText.getString("IMG_DEVICE"));
    private static String _smallIcon = new String (_imagePath + MessageText.getString("IMG_DEVICE"));
    private static String _selectedIcon = new String (_imagePath + MessageText.getString("IMG_DEVICE"));

	private static final int CMD_OPEN			                            = 1100;
	private static final int CMD_DEPENDENCIES			                    = 1120;
	private static final int CMD_GENERATE_DDL			                    = 1121;	
	private final int CMD_DELETE                  						= 1102;
    private final int CMD_PROPERTIES                            		= 1101;

    public DumpDeviceBO() { super(); }

    public DumpDeviceBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase VSO1)
	{
		super(provider, parent, VSO1);
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		setContextMenuExtRegister(ExtensionInfo.DumpDeviceMR);
   	    // Registering with the VSO is what routes its events to onNotifySOEvent below.
   	    _thisVSO.addSOEventListener(this);
	}
	
	// implements sctBaseItem
	public void GetAttributes(int[] flag)
	{
		// The single attribute slot is always set to 0 for dump devices.
		flag[0] = 0;
	}

	// implements sctBaseItem
	public sctBaseMenu GetContextMenu()
	{
		// A fresh menu is built on each call and stored in _contextMenu; its item ids are the CMD_
		// constants that OnCommand switches on.
		_contextMenu = new sctBaseMenu(3003);

		// menu items
    	int id = CMD_GENERATE_DDL;
		String text = MessageText.getString( "CONTEXT_MENU_GENERATE_DDL_TEXT" );
		String hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		
		sctBaseMenuItem menuitem = new sctBaseMenuItem(id, hint, text);
		_contextMenu.addMenuItem(menuitem);
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());	

		// menu items
       	 	id = CMD_DELETE;
		text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");		
        	menuitem = new sctBaseMenuItem(id, hint, text);
        	_contextMenu.addMenuItem(menuitem);

		// 2nd menu separator
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		// menu item: properties
    		id = CMD_PROPERTIES;
		text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		menuitem = new sctBaseMenuItem(id, hint, text);
		_contextMenu.addMenuItem(menuitem);
	
		// OnCommand will be notified
		return _contextMenu;
	}

    public void GetDisplayName(int flag, String[] name, int nLen)
	{
		try
		{
            switch (flag)
		    { 
                // flag selects the column: 0 display name, 1 type, 2 capacity, 3 physical name;
                // any other value leaves name[0] as the caller set it.
                case 0:
                    name[0] = ((DumpDeviceVSO)_thisVSO).getDisplayName();
                    break;
                case 1:
                    name[0] = ((DumpDeviceVSO)_thisVSO).getType();
                    break;
                case 2:
                    name[0] = ((DumpDeviceVSO)_thisVSO).getCapacity();
                    break;
                case 3:
                    name[0] = ((DumpDeviceVSO)_thisVSO).getPhysicalName();
                    break;
                default:
                    break;
       	    }
	   } 
	   catch (Exception se) 
	   {
			 Utils.displayExceptions(se, getViewerFrame());
	   }	 
	}

	// overrides sctBaseContainer.GetImageName()
	public void GetImageName(String[] largeIcon, String[] smallIcon, String[] selectedIcon)
	{
		largeIcon[0] = _largeIcon;
		smallIcon[0] = _smallIcon;
		selectedIcon[0] = _selectedIcon;
	}


    // implements sctBaseItem
	public void OnCommand(final int command, sctBaseContainer selectedItem)
	{
        
		// Command ids with no case here match nothing in the switch and do nothing.
		switch(command)
		{
			case CMD_DELETE:
			// Only a showQuestion result of 2 goes on to delete; any other answer returns before
			// the VSO is touched.
			if (MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2)
				return;
			// The parent is notified only if remove succeeds; a thrown exception skips the
			// notification and is shown instead.
			try
			{
				((DumpDeviceVSO)_thisVSO).remove();
				((sctBaseItem)getParentContainer())
					.OnNotify(0, getParentContainer());
			}
			catch(Exception e)
			{
				Utils.displayExceptions(e, getViewerFrame());
			}
                        break;                      
                        
            case CMD_PROPERTIES:
                try {	    
					DumpDeviceProperties dlgDumpDeviceProp = new DumpDeviceProperties(
						getViewerFrame(), false, this, getParentContainer());
	        		dlgDumpDeviceProp.init(MessageText.getString("DISP_ADV_DUMP_DEVICE_PROP"));
                }catch(Exception e){
                    Utils.displayExceptions(e, getViewerFrame());
                }
                break;			
				
		 case CMD_GENERATE_DDL:
                try
                {                   
                    DumpDeviceVSO dd = (DumpDeviceVSO)_thisVSO;
                    
                    // The connection's user, password, character set, host and port become
                    // generator options; for host dbhost and port 5000 the -S value is
                    // dbhost:5000.
                    ASConnection conn = (ASConnection)dd.getConnection();                    
                    
                    Hashtable argTable = new Hashtable();
                    
                    argTable.put("-U",conn.getCurrentUser());
                    argTable.put("-P",conn.getPassword());
                    
                    String charSet = conn.getCharacterSet();
                    // Hashtable rejects null values, so -J is added only when a character set is
                    // known.
                    if(charSet != null)
                        argTable.put("-J",charSet);
                    
                    argTable.put("-S",conn.getHostName() + ":" + 
                        conn.getPortNum());
                    argTable.put("-T","DPD");
                    
                    argTable.put("-N",dd.getName());
                    
                    SybDDLGenerator.generateDDL(argTable);
                }
                catch (Exception ex)
				{
					Utils.displayExceptions(ex, getViewerFrame());
				}
                break;
		}
	}

	//=======================================================================
	// IMPLEMENTS SOEventListener
	//=======================================================================
	public void onNotifySOEvent(SOEvent event)
	{
		// Other event ids are ignored; a failure in OnNotify is shown, not passed back to the
		// event source.
		if (event.getEventID() == 3)
		{
			try
			{
				OnNotify(0, this);
			}
			catch(Exception e)
			{
				Utils.displayExceptions(e, getViewerFrame());
			}
		}
	}
    
}
