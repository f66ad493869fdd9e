/*
 * Represents one database as a node in a browser tree and supplies its icons, column texts and
 * headings. It also builds the context menu, runs the chosen command and fills the node with child
 * folders. The constructor subscribes the node to its DatabaseVSO, so events with id 3 come back
 * through onNotifySOEvent as a refresh notification. Open asks the VSO for its child objects and
 * wraps each one in a container chosen by its type string. OnCommand maps menu ids to wizards, a
 * properties dialog, deletion, or DDL generation into a file picked through getFileInfo.
 */
package sybase.scp.ase.bo;

import java.awt.FileDialog;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Hashtable;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.go.GOJMessageBox;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.DatabaseVSO;

public class DatabaseBO extends sctBaseContainer implements SOEventListener 
{
	/**
	 * All three icon paths join the same base path to the same image key, so the large, small and
	 * selected images resolve to one file.
	 */
	private static String _imagePath = MessageText.getString("IMG_PATH");
	private static String _largeIcon = _imagePath + MessageText.getString("IMG_DATABASE"); 
	private static String _smallIcon = _imagePath + MessageText.getString("IMG_DATABASE");
	private static String _selectedIcon = _imagePath + MessageText.getString("IMG_DATABASE");


    /**
     * These ids link the two halves of the menu: GetContextMenu stamps them on items and OnCommand
     * switches on them, so any new entry needs matching cases in both.
     */
    private static final int CMD_OPEN               = 1100;
	private static final int CMD_BACKUP             = 1120;
	private static final int CMD_RESTORE            = 1121;
	private static final int CMD_CHECK_CONSISTENCY  = 1122;
	private static final int CMD_CHECKPOINT         = 1123;
	private static final int CMD_SET_ONLINE         = 1124;
	private static final int CMD_CREATE_DATABASE_DDL= 1125;
	private static final int CMD_DATABASE_OBJECTS_DDL = 1126;
	private static final int CMD_RENAME             = 1127;

	private static final int CMD_DELETE         = 1102;
	private static final int CMD_PROPERTIES     = 1101;


    /**
     * The listener registration uses the VSO held by the base class, so it has to follow the super
     * call.
     */
    public DatabaseBO(sctBaseProvider sctprovider, sctBaseContainer sctcontainer, VSOBase vsobase) 
    {
        super(sctprovider, sctcontainer, vsobase);
		_thisVSO.addSOEventListener(this);

		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.DatabaseMR);
		setContainerExtRegister(ExtensionInfo.DatabaseCR);
    }

    /**
     * This form registers no listener and adds no heading, so such an object gets no VSO events.
     */
    public DatabaseBO() {}

	public void GetAttributes(int[] attrmask) 
	{
		// The result goes back through the first slot of the caller's array.
		attrmask[0] = 2;
	}

	/**
	 * The menu is built once and cached. Later calls return the same object, so every item
	 * reflects the VSO state at the first full build, including whether it was a system
	 * database. The empty menu given while the database is suspect or loading is not cached.
	 */
	public sctBaseMenu GetContextMenu() 
	{
        if (_contextMenu != null){ // if menu already created , no need to create again
            return _contextMenu;
        }

        // allocate a new context menu object  
        _contextMenu = new sctBaseMenu(3003); 
        // A suspect or loading database returns here with an empty menu, before Properties is
        // added. That menu is not cached, so a later call builds the menu again.
        try {            

            /*
                Open
                Backup
                Restore
                Check Consistency 
                Create DDL
                -------------------------------------------
                Delete

                Properties
            */
            if (((DatabaseVSO)_thisVSO).isSuspectOrLoad()== true){
                sctBaseMenu emptyMenu = _contextMenu;
                _contextMenu = null;
                return emptyMenu ;
            } 
            {
                int cmdid   = CMD_OPEN;
                String cmdText  = MessageText.getString("CONTEXT_MENU_OPEN_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_OPEN_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText);                            
                _contextMenu.addMenuItem(menuitem);	
            }    
            
            // Add separator
            _contextMenu.addMenuItem(new sctBaseMenuSeparator());
            
            {
                int cmdid   = CMD_BACKUP;
                String cmdText  = MessageText.getString("CONTEXT_MENU_BACKUP_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_BACKUP_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText); 
            
                _contextMenu.addMenuItem(menuitem);	
            }    
            {
                int cmdid   = CMD_RESTORE;
                String cmdText  = MessageText.getString("CONTEXT_MENU_RESTORE_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_RESTORE_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText); 
            
                _contextMenu.addMenuItem(menuitem);	
            }    
            {
                int cmdid   = CMD_CHECK_CONSISTENCY;
                String cmdText  = MessageText.getString("CONTEXT_MENU_CHECK_CONSISTENCY_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_CHECK_CONSISTENCY_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText); 
            
                _contextMenu.addMenuItem(menuitem);	
            }    
            {
                int cmdid   = CMD_DATABASE_OBJECTS_DDL;
                String cmdText  = MessageText.getString("CONTEXT_MENU_DATABASE_OBJECTS_DDL_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_DATABASE_OBJECTS_DDL_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText); 
                _contextMenu.addMenuItem(menuitem);	
            }    
            // Add separator
            _contextMenu.addMenuItem(new sctBaseMenuSeparator());
		    
		    // Delete Statement
		    {
                int cmdid   = CMD_DELETE;
                String cmdText  = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_DELETE_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText,
                                                               !((DatabaseVSO)_thisVSO).isSystem() ); 
            
                _contextMenu.addMenuItem(menuitem);	
            }       

        }
        catch (Exception exc){
            Utils.displayExceptions(exc,getViewerFrame()); 
        }    
        
		 // Add separator
            _contextMenu.addMenuItem(new sctBaseMenuSeparator());
		   
            // Properties Statement
            {
                int cmdid   = CMD_PROPERTIES;
                String cmdText  = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");                                     
                String cmdHint =  MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");                                     
                
                sctBaseMenuItem menuitem = new sctBaseMenuItem(cmdid, 
                                                               cmdHint,
                                                               cmdText); 
                
                _contextMenu.addMenuItem(menuitem);	
            }
		
		return _contextMenu;
	}

	
	/**
	 * The column index picks the text: 0 gives the display name, 1 the creator and 2 the creation
	 * date. Any other index leaves str[0] as the caller set it.
	 */
	public void GetDisplayName(int n, String[] str, int m) 
	{
		switch(n) {
		case 0:
			str[0] = getDisplayName();
			break; 
		case 1:
			str[0] = ((DatabaseVSO)_thisVSO).getCreator();
			break;
		case 2:
			str[0] = ((DatabaseVSO)_thisVSO).getCreationDate();
			break;
			
		}
	}

	  
	public void GetImageName(String[] strLargeImg, 
							 String[] strSmallImg, 
							 String[] strSelectedImg) 
	{
		strLargeImg[0] = _largeIcon;
		strSmallImg[0] = _smallIcon;
		strSelectedImg[0]= _selectedIcon;	
	}
	
	  
	public void InitializeHeadingInfo() 
	{
		addHeading(new sctBaseDbxHeading(0,
										 180,
										 0, 
										 MessageText.getString("DISP_FOLDERS_TEXT")
								));
	}
	
	/**
	 * Ids with no case here do nothing.
	 */
	public void OnCommand(int n , sctBaseContainer sctBaseContainer) 
    {
		switch (n) {
		case CMD_OPEN:
		try {			
			sctBaseItem bo = (sctBaseItem)this;
			// Opening is handled by sending notification 6 to this item itself rather than by
			// calling Open directly.
			bo.OnNotify(6, this);
		}
		catch (Exception exc){
			Utils.displayExceptions(exc,getViewerFrame()); 
		}	
            break;
			
		case CMD_PROPERTIES: 
			new DatabaseProperties(getViewerFrame(), false, this, 
								   (DatabaseVSO)_thisVSO, getParentContainer()).init(MessageText.getString("DISP_ADV_DATABASE_PROP")); 
			break;
					
		case CMD_DELETE:
			// Only an answer equal to 2 lets the delete go ahead. Every other result of the
			// question box returns with nothing changed.
			if( MessageBox.showQuestion(getViewerFrame(), 
					MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2) 
			{
				return;
		    }
					
			// The order is: notify this item with 5, remove the database through the VSO, then
			// notify the parent with 0. If remove throws, the parent is not notified, but this
			// item already has been.
			try{
				((sctBaseItem)this).OnNotify(5, this);
				((DatabaseVSO)_thisVSO).remove();
				((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
			}catch (Exception exc){
				Utils.displayExceptions(exc,getViewerFrame()); 
			}	
			break;
		
	  	case CMD_BACKUP://backup
		    new DatabaseBackupWizard(getViewerFrame(), false, this, 
							   (DatabaseVSO)_thisVSO).init(MessageText.getString("CONTEXT_MENU_BACKUP_TEXT"));
			break;
		
		case CMD_RESTORE://restore
	  	    new DatabaseRestoreWizard(getViewerFrame(), false, this, 
							   (DatabaseVSO)_thisVSO).init(MessageText.getString("CONTEXT_MENU_RESTORE_TEXT"));
			break;
			
		case CMD_CHECK_CONSISTENCY://checkconsistancy
	  	    new DatabaseConsistancyWizard(getViewerFrame(), false, this, 
							   (DatabaseVSO)_thisVSO).init(MessageText.getString("CONTEXT_MENU_CHECK_CONSISTENCY_TEXT"));
			break;
			
		case CMD_DATABASE_OBJECTS_DDL: //create ddl 
			try {
				// getFileInfo returns null when the user backs out at either prompt, and then no
				// DDL is generated.
				String outFile = getFileInfo(); 
				if (outFile != null){
					DatabaseVSO vsoDatabase     = ((DatabaseVSO)_thisVSO);
					ASConnection conn = ((ASConnection)vsoDatabase.getConnection());
					// The keys are command-line style flags for SybDDLGenerator. Hashtable rejects
					// null values, which is why the character set is checked. A null user,
					// password or database name would throw here and be shown through the catch
					// below.
					Hashtable hashtable = new Hashtable();
					hashtable.put("-U", conn.getCurrentUser()); 
					hashtable.put("-P", conn.getPassword());   
					String characterSet = conn.getCharacterSet();  
					if (characterSet != null)
						hashtable.put("-J",characterSet ); 
					// The server is given as host and port joined by a colon, e.g. host "dbhost"
					// and port 5000 give "dbhost:5000".
					hashtable.put("-S", conn.getHostName() + ":" + conn.getPortNum() );
					// The same database name goes in under both -D and -N.
					hashtable.put("-D", vsoDatabase.getName()); 
					hashtable.put("-T", "DB");
					hashtable.put("-N", vsoDatabase.getName());
					hashtable.put("-O", outFile);  
					SybDDLGenerator.generateDDL(hashtable);
				}

			}
			catch (Exception exc){
				Utils.displayExceptions(exc,getViewerFrame()); 
			}
			break;

		} 
	}	

	/**
	 * Having any child items counts as already open. Reopening only rebuilds the children after
	 * they have been cleared.
	 */
	public void Open(int n) 
	{
		VSOBase vsobase;

		// return if already open.
		if (getNumItems() > 0)
			return;

		try {
			// The children are fetched before Close runs, so a failing open throws before the
			// existing items are closed.
			Enumeration elements = ((DatabaseVSO)_thisVSO).open(0);

			// be REALLY sure it's closed...
			Close();

			// Each child VSO is matched by its exact type string. The three table kinds (user,
			// system, proxy) all share TablesCtrBO.
			while (elements.hasMoreElements()) {
			    vsobase = (VSOBase)elements.nextElement();

				if(vsobase.getType().equals("sybase.scp.ase.so.UserTablesCtrVSO")) {
					AddItem(new TablesCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.SystemTablesCtrVSO")) {
					AddItem(new TablesCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.ProxyTablesCtrVSO")) {
					AddItem(new TablesCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.ViewsCtrVSO")) {
					AddItem(new ViewsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.GroupsCtrVSO")) {
					AddItem(new GroupsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.StoredProceduresCtrVSO")) {
					AddItem(new StoredProceduresCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.SQLJProcsCtrVSO")) {
					AddItem(new SQLJProcsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.SQLJFuncsCtrVSO")) {
					AddItem(new SQLJFuncsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.StabFolderVSO")) {
					AddItem(new StabFolderBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.UserTypesCtrVSO")) {
					AddItem(new UserTypesCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.UsersCtrVSO")) {
					AddItem(new UsersCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.DefaultsCtrVSO")) {
					AddItem(new DefaultsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.RulesCtrVSO")) {
					AddItem(new RulesCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.SegmentsCtrVSO")) {
					AddItem(new SegmentsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.ESPsCtrVSO")) {
					AddItem(new ESPsCtrBO(getProvider(), this, vsobase));
                }

				else if(vsobase.getType().equals("sybase.scp.ase.so.JavaObjectVSO")) {
					AddItem(new JavaObjectBO(getProvider(), this, vsobase));
                }

				else {
					// An unknown type aborts the loop through the catch below. Items already added
					// stay in place, and later children are skipped.
					throw new SCInternalException();
				}
			}
		}
		catch (Exception exc){
			Utils.displayExceptions(exc,getViewerFrame()); 
		}
	    
		// The node is marked opened even when the catch above ran.
		setOpened(true);
	}

	public String getDisplayName()
	{
		return _thisVSO.getDisplayName();
	}

    /**
     * The user is asked in two steps: first a message box, then a save dialog. A result of 4 from
     * the message box returns null, and 2 goes to the dialog. Any other value falls through to the
     * final return null.
     */
    private String getFileInfo(){
		FileDialog fdlg=new FileDialog(getViewerFrame(),"Save As",FileDialog.SAVE);
		try{
			int k = GOJMessageBox.showDialog(getViewerFrame(),
										 MessageText.getString("SAVE_AS"), 
										 MessageText.getString("DATABASE_DDL_SAVE_IN_A_FILE"), 3, 0);
			if  (k == 4) {
				return null;
			}
			if(k == 2) {
				// ask again until a writable file is chosen or the dialog is cancelled
				while(true) {
					fdlg.setDirectory("sybase.scp.ase");
					fdlg.show();	
					// A null file name means the dialog was cancelled, which leads to the return
					// null after the loop.
					if( fdlg.getFile() == null)	
						break;
					File file = new File(fdlg.getDirectory(),fdlg.getFile());
					if(file.exists() && !file.canWrite()) {
						GOJMessageBox.showDialog(getViewerFrame(),MessageText.getString("INVALID_FILE_NAME"),
												 file.getAbsolutePath() + MessageText.getString("IS_READ_ONLY_FILE") ,
												 1 );
						continue;
					}
					return file.getAbsolutePath();
				}
				return null;
			}
		}catch(Exception exception){
			// A FileNotFoundException is replaced with a generic message before it is shown. Other
			// exceptions are shown as they are.
			if(exception instanceof FileNotFoundException)
				exception = new Exception("Invalid file name");
			Utils.displayExceptions(exception,getViewerFrame());
		} finally {
			// Because this runs in finally, the dialog is disposed on every return path, including
			// the early returns inside the try.
			fdlg.dispose();
		}
		return null;
    }// getFileInfo  

    public String getName()
    {

        return _thisVSO.getName();

    }  
	
	public void onNotifySOEvent(SOEvent soevent) 
	{
		// Only event id 3 triggers a refresh through OnNotify(0, this). Other events are ignored.
		if(soevent.getEventID() == 3) {
			try {
				OnNotify(
						0,
						this);
			}
			catch(Exception exception) {
				Utils.displayExceptions(exception,getViewerFrame());
			}
		}
	}
	
	private void showFileDialog()
	{		
	}
}
