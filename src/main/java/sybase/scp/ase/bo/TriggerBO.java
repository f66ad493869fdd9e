/*
 * Represents one trigger as a browsable item. It supplies column text and icons for the list view,
 * builds a cached context menu, and runs menu commands against the TriggerVSO it wraps. The menu
 * IDs built in GetContextMenu flow into OnCommand. OnCommand opens the properties dialog, removes
 * the trigger and refreshes the parent container, or collects connection options for DDL
 * generation. When the wrapped object raises event 3, the item refreshes itself through OnNotify.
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
import sybase.scf.editor.EditorViewer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.TriggerVSO;

public class TriggerBO extends sctBaseItem implements SOEventListener
{
	/**
	 * All three icon paths are built once per class from the same message keys and are shared by
	 * every instance.
	 */
	private static String _imagePath 	= new String(MessageText.getString("IMG_PATH"));
	private static String _largeIcon    	= new String(_imagePath + MessageText.getString("IMG_TRIGGER"));
	private static String _smallIcon    	= new String(_imagePath + MessageText.getString("IMG_TRIGGER"));
	private static String _selectedIcon 	= new String(_imagePath + MessageText.getString("IMG_TRIGGER"));
	
	/**
	 * GetContextMenu attaches the DDL, delete and properties IDs to its items, and OnCommand
	 * switches on the same values.
	 */
	private static final int CMD_OPEN          	= 1100;
	private static final int CMD_DEPENDENCIES   = 1120;
	private static final int CMD_GENERATE_DDL	= 1121;
	private static final int CMD_DELETE			= 1102;
	private static final int CMD_PROPERTIES    		= 1101;
	
	private EditorViewer _editor ;

	public TriggerBO(sctBaseProvider parentProvider, sctBaseContainer parentContainer, VSOBase thisVSO)
	{
		super(parentProvider, parentContainer, thisVSO);

		this.setContextMenuExtRegister(ExtensionInfo.TriggerMR);

		// Registering here routes events from the wrapped object to onNotifySOEvent.
		_thisVSO.addSOEventListener(this);
	}

	public void GetAttributes(int[] AttrIDs)
	{
		AttrIDs[0] = 0;
	}
	
	/**
	 * The menu is built on the first call and cached in _contextMenu. Later calls return the same
	 * instance, so the delete item's enabled argument reflects the system-table check made on that
	 * first call.
	 */
	public sctBaseMenu GetContextMenu()
	{
			// if context menu objects have already been created, then use them
			if (_contextMenu != null)
			return _contextMenu;
		else
			{
			// create context menu and menu items
			_contextMenu = new sctBaseMenu(3003);
			sctBaseMenuItem theMenuItem;
			// Defaults to true so that, if the parent lookup throws, the delete item still
			// receives false as its fourth argument.
			boolean isSystem = true;
			try
			{
			isSystem = ((TriggerVSO) _thisVSO).getParent().isSystemTable();
			}catch (Exception e)
			{
		    	Utils.displayExceptions (e, getViewerFrame() );
			}
			int id; String text; String hint;
			// "create ddl" item"
			id   = CMD_GENERATE_DDL;
			text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
			hint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
			theMenuItem = new sctBaseMenuItem(id, hint, text);
			_contextMenu.addMenuItem(theMenuItem);
			_contextMenu.addMenuItem(new sctBaseMenuSeparator());
						
			// "delete" item
			id   = CMD_DELETE;
			text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
			hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
			// The fourth argument is !isSystem, so a trigger whose parent reports itself as a
			// system table gets false here.
			theMenuItem = new sctBaseMenuItem(id, hint, text, !isSystem);
			_contextMenu.addMenuItem(theMenuItem);
			_contextMenu.addMenuItem(new sctBaseMenuSeparator());
			
			// "Properties" item
			id   = CMD_PROPERTIES;
			text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
			hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
			theMenuItem = new sctBaseMenuItem(id, hint, text);
			_contextMenu.addMenuItem(theMenuItem);			
			
			return _contextMenu;
			}
	}

	public void GetDisplayName(int col, String[] DisplayName, int flags)
	{
		try {
			// Columns 0 to 3 are name, creator, detailed trigger type and creation date; any other
			// column leaves DisplayName[0] unchanged.
			switch(col)
			{
			case 0:
				DisplayName[0] = new String(this.getDisplayName());
				break;
			case 1:
				DisplayName[0] = new String(((TriggerVSO)_thisVSO).getCreator());
				break;
			case 2:
				DisplayName[0] = ((TriggerVSO)_thisVSO).getDetailTriggerType();
				break;
			case 3:
				DisplayName[0] = new String(((TriggerVSO)_thisVSO).getCreationDate());
				break;
			default:
				break;	
			}	
		} catch (Exception e)
		{ 
			Utils.displayExceptions (e, this.getViewerFrame() ); 
		}	
	}
	
	public void  GetImageName(String[] largeImage, String[] smallImage, String[] selectedImage)
	{
		largeImage[0] = _largeIcon;
		smallImage[0] = _smallIcon;
		selectedImage[0] = _selectedIcon;
	}
	
	public void OnCommand(int id, sctBaseContainer parentContainer)
	{
		switch(id)
		{
			case CMD_OPEN:
				break;
			case CMD_PROPERTIES:
				TriggerProperties prop = new TriggerProperties(getViewerFrame(),false,this, getParentContainer());
				prop.init(MessageText.getString("DISP_ADV_TRIGGER_PROP"));
				break;
			case CMD_DELETE:
				// Any answer other than 2 cancels before anything is removed.
				int answer = MessageBox.showQuestion(this.getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
				if ( answer != 2) return;
				// Removes the trigger, then asks the parent container to refresh so the deleted
				// item leaves its list; a failure in either step is shown to the user.
				try {
					((TriggerVSO)_thisVSO).remove();
					((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
				} catch (Exception e) {
					Utils.displayExceptions (e, getViewerFrame() );
				}
				break;
			case CMD_GENERATE_DDL:
				
				try
				{
					// The database name is read two levels above the trigger's parent and joined
					// as database.creator.trigger; for example, pubs2, dbo and trg give
					// pubs2.dbo.trg.
					TriggerVSO vso = (TriggerVSO) _thisVSO;
					ASConnection connection = (ASConnection) ((VSOBase)vso).getConnection();
					
					String dbName = 
						((VSOBase)vso.getParent()).getVSOforParent().getVSOforParent().getName();
											
					StringBuffer fullTriggerName = new StringBuffer();
					fullTriggerName.append(dbName).append(".").append(vso.getCreator())
									.append(".").append(vso.getName());
					
					// Options are keyed by command-line style flags: user, password, optional
					// character set, host:port server address, object type TR and the full trigger
					// name.
					Hashtable attributes = new Hashtable();
					attributes.put("-U", connection.getCurrentUser());
					attributes.put("-P", connection.getPassword());		
					String charset	= connection.getCharacterSet();
					// The -J entry is left out entirely when the connection reports no character
					// set.
					if(charset != null)
						attributes.put("-J", charset);
					attributes.put("-S", connection.getHostName() + ":" + connection.getPortNum());
					attributes.put("-T","TR");
					attributes.put("-N",fullTriggerName.toString());
				
					SybDDLGenerator.generateDDL(attributes);
				}catch (Exception e)
				{
					Utils.displayExceptions (e, getViewerFrame() );
				}
				
				break;
				
			default:
				break;
		}
	}
	  
	public String getDisplayName()
	{
		return ((sctBaseItem)this)._thisVSO.getDisplayName();
	}

	public String getName()
	{
		return ((sctBaseItem)this)._thisVSO.getName();
	}

	public void onNotifySOEvent(SOEvent event)
	{
		// Only event ID 3 causes a refresh; all other events are ignored.
		if(event.getEventID() == 3)
		{
			try
	        {
				this.OnNotify(0, this);
	        }
	        catch(Exception e)
	        {
	        	Utils.displayExceptions (e, this.getViewerFrame() );
	        }
		}
	}
}
