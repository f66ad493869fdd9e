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
import sybase.scp.ase.so.ESPVSO;

/**
  ESPBO is the BO (Business Object ) class for extended stored procedures

  It is of type <sybase.scf.bo.sctBaseItem> and overrides the following BO methods : 
  GetContextMenu, GetDisplayName, GetImageName, OnCommand
  It handles the following Context menu commands
  - Generate DDL
  - Delete
  - Properties
  It registers as a Listener for any SOEvent requiring an Explorer GUI refresh
  */
  
public class ESPBO extends sctBaseItem implements SOEventListener {
	
	// Image names
	private static String _imagePath  = new String(MessageText.getString("IMG_PATH"));
    private static String _largeIcon    = new String(_imagePath + MessageText.getString("IMG_ESP" ));
    private static String _smallIcon    = new String(_imagePath + MessageText.getString("IMG_ESP" ));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_ESP" ));
  
	// Command IDs
    private final int CMD_GENERATE_DDL = 3000;
	/**
	 * These ids must match the ids checked in OnCommand.
	 */
	private final int CMD_DELETE 	   = 1102;
	private final int CMD_PROPERTIES   = 1101;
  
	public ESPBO() {
		super();
	}
	    
	public ESPBO(sctBaseProvider provider,
	               sctBaseContainer parent,
	               VSOBase viewSvrObj
	               ) {
	
	  // The no-argument constructor skips all of this setup, so that object has no VSO and no
	  // event listener.
	  super(provider, parent, viewSvrObj);	  
	  setName(super._thisVSO.getName());
	  setDisplayName(super._thisVSO.getDisplayName());
	  
	  setContextMenuExtRegister(ExtensionInfo.ESPMR);
	  
	  // register as a listener for any SOEvent requiring GUI refresh
	  super._thisVSO.addSOEventListener(this);	  
	}
	 
	/*** GetAttributes: called by the SCF toolkit whenever item has to be rendered
	     as a tree object. For example: +/- required or not
		 IN : item 
		 OUT: attributes ( 0 means ESP objects can't be expanded )
	*/
	public void GetAttributes(int[] attributes ) {
	  // A value of 0 means the item has no expander.
	  attributes[0] = 0;
	}

	/*** GetContextMenu: the context menu for this item
		 IN : item 
		 OUT: a sctBaseMenu object
	*/
	public sctBaseMenu GetContextMenu() {
	   
	   // The menu is rebuilt on every call, replacing the previous one.
	   super._contextMenu = new sctBaseMenu(3003);
	   int id = CMD_GENERATE_DDL;
	   String text = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
	   String caption = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
	   sctBaseMenuItem m = new sctBaseMenuItem(id, caption, text);
          
	   super._contextMenu.addMenuItem(m );
	   
	   super._contextMenu.addMenuItem(new sctBaseMenuSeparator());

	   id = CMD_DELETE;   // 1102
	   text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
	   caption = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
	   m = new sctBaseMenuItem(id, caption, text);
	   super._contextMenu.addMenuItem(m);  
	   
	   super._contextMenu.addMenuItem( new sctBaseMenuSeparator());
	   	    	    
	   id = CMD_PROPERTIES; //  1101
	   text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
	   caption = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
	   m = new sctBaseMenuItem(id, caption, text);
	   super._contextMenu.addMenuItem(m);         	 
	   
	   return super._contextMenu;
	}
	
	
	/** 
	 * GetDisplayName: called by the SCF toolkit when the browser window requires 
	 * information for display when in the 'Detailed' view mode. 
	 * IN:  subItemIndx = 0 means the display name, 1 = file name, 2 = creator, 3 = creation date 
	 * OUT: Strings[0] = display name for the item.
	 **/
	public void GetDisplayName( int   subItemIndx, String []  Strings, int colIndex  ) {
	    // A subItemIndx outside 0 to 3 leaves Strings[0] unchanged.
	    try {
		switch (subItemIndx) {
		    case 0 :
			Strings[0] = ((ESPVSO) super._thisVSO).getDisplayName();
			break;
		    case 1 :
			Strings[0] = ((ESPVSO) super._thisVSO).getFilename();
			break;
		    case 2 :
			Strings[0] = ((ESPVSO) super._thisVSO).getCreator();
			break;
		    case 3 :
			Strings[0] = ((ESPVSO) super._thisVSO).getCreationDate();
			break;
		}
	    } catch(Exception e ) {
    		Utils.displayExceptions(e, getViewerFrame());  
	    }
	}
	

	/*** GetImageName: by the SCF toolkit whenever the lower left pane custom image
		 is rendered
		 IN   : item 
		 OUT  : large image name (for the large icon in the middle of the property tab)
				small image name (for the small icon displayed in the browser pane)
	*/
	public void GetImageName(
	   String[] ImageID_Large, 
	   String[] ImageID_Small, 
	   String[] ImageID_Selected
	  )
	{
	  ImageID_Large[0]    = _largeIcon;
	  ImageID_Small[0]    = _smallIcon;
	  ImageID_Selected[0] = _selectedIcon;
	}
	
	/***********************************************************
	* **** HANDLED COMMANDS
	* 1. Generate DDLs
	* 2. Delete
	* 3. Properties 
	************************************************************/
	public void OnCommand( int cmdId, sctBaseContainer parent ) 
	{
		// Any unknown cmdId does nothing.
		switch(cmdId) {
        // Responds to the response to a right button click on the "Generate DDL"
        // context menu item
        case CMD_GENERATE_DDL :
          try {
			ESPVSO		   espnode;
		        ASConnection	asc;
			StringBuffer	sb;
			
			espnode		= (ESPVSO) super._thisVSO;

			// The login, character set and host of this connection become the options for the DDL
			// generator.
			asc         = (ASConnection)((VSOBase)espnode).getConnection();
			sb          = new StringBuffer();
			
			// construct the object name
			sb.append(((VSOBase)espnode.getParent()).getName()).append(".").append(espnode.getOwner()).append(".").append(espnode.getName());
			
			// The keys are command-line style switches. For example, parent database "db1", owner
			// "dbo" and procedure "xp_a" give -D db1, -T XP and -N db1.dbo.xp_a.
			Hashtable tst = new Hashtable();
			
			// insert the current user into the hash table
			tst.put("-U", asc.getCurrentUser());
			
			// insert the current password into the hash table
			tst.put("-P", asc.getPassword());

			// inserts the current character set into the Hashtable
			String	cs	= asc.getCharacterSet();
			// -J is added only when the connection has a character set, so no null value is
			// stored.
			if (cs != null) {
				tst.put("-J", cs);
			}
			
			// insert the current hostname and current portnum into the hash table
			tst.put("-S", (asc.getHostName() + ":" + asc.getPortNum()));
			
			// insert the database name into the hash table
			tst.put("-D", ((VSOBase)espnode.getParent()).getName()); 
			
			// insert the type of object into the hash table
			tst.put("-T", "XP");
			
			// insert the object name into the hash table
			tst.put("-N", sb.toString());

			// generate the DDL
			SybDDLGenerator.generateDDL(tst);

          } catch(Exception e ) {
            Utils.displayExceptions(e, getViewerFrame());  
          }
		  break;
        // Responds to the response to a right button click on the "Delete" 
        // context menu item
        case CMD_DELETE  :
		  MessageText msg = new MessageText(
			MessageText.getString("MSG_DELETE_OBJECT_QUESTION"), 
			MessageText.getString("MSG_TABLE_TYPE").toLowerCase() );
			
			int answer = MessageBox.showQuestion(getViewerFrame(),msg.toString()); ;
			// Deletion goes ahead only when the answer is 2; any other answer returns without
			// changes.
			if ( 2 != answer ) {
				return;
			}
		  
		  // The parent is refreshed only after remove succeeds.
		  try { 
			
		    ((ESPVSO)super._thisVSO).remove();
		    ((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
		  } catch (Exception e) { 
			Utils.displayExceptions(e, getViewerFrame());
		  }
		  break;
		  
        // Responds to the response to a right button click on the "Properties" 
        // context menu item
        case CMD_PROPERTIES  :
          // The properties dialog opens non-modal, so this method returns without waiting for it.
          try {
            ESPProperties property = 
              new ESPProperties( getViewerFrame(), false, this, getParentContainer() );
              property.init(MessageText.getString("DISP_ADV_ESP_PROP" ));
          } catch( Exception e ) {
            Utils.displayExceptions(e,getViewerFrame());
          }
		  
		  break;
		  
		  default :
	}		 
  }

   
  /**
   * onNotifySOEvent: handles the notification by the SO (server object) Model 
   * that a change in the Data Model has occurred and that it needs
   * to refresh itself in the Explorer GUI
   * SOEvent is specified in sybase.scf.so package
  */
  public void onNotifySOEvent( SOEvent e )
  {
	 // Only event id 3 causes a tree refresh, and all other events are ignored.
	 if ( e.getEventID() == 3 ) 
		 try {
		     OnNotify(0,this );
		 } catch (Exception exc) { 
		     Utils.displayExceptions(exc, getViewerFrame());
		 }
	}
}
