package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Enumeration;

import javax.swing.JOptionPane;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;
import sybase.scp.ase.so.EJBsCtrVSO;

/***
  EJBsCtrBO is the BO (Business Object) class for sybase.scp.ase EJB Servers

***/
public class EJBsCtrBO extends sctBaseContainer
{
    
    /**
     * The icon paths are resolved once per class load, from message resources.
     */
    private static String _imagePath  = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
    private static String _largeIcon    = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL" ));
    private static String _smallIcon    = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL" ));
    private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED" ));
    
    
    /*** Constructor
    ***/
    public EJBsCtrBO(sctBaseProvider provider, sctBaseContainer parentCtr, VSOBase viewSvrObj)
    {
        super(provider, parentCtr,viewSvrObj);
        setName(_thisVSO.getName());
        setDisplayName(_thisVSO.getDisplayName());
        InitializeHeadingInfo();
		// Child containers are registered under the EJB caches extension key.
		setContainerExtRegister(ExtensionInfo.EJBCachesCtrCR);
    }
    
    /*** GetAttributes: called by the SCF toolkit whenever item has to be rendered
         as a tree object. For example: +/- required or not
       IN : item 
       OUT: attributes
    ***/
    public void GetAttributes(int[] attributes)
    {
        // A value of 2 gives this folder a +/- expander.
        attributes[0] = 2; /* +/- required for this item object */
    }
    
    /*** GetContextMenu: the context menu for this item object
       IN : item 
       OUT: a sctBaseMenu object
    ***/
    public sctBaseMenu GetContextMenu()
    {
        // The menu is built once and then reused for every later call.
        if(_contextMenu != null)
            return _contextMenu;
                
        _contextMenu = new sctBaseMenu(3003);
        return _contextMenu;
    }
    
    /*** GetImageName: by the SCF toolkit whenever the lower left pane custom image
         is rendered
       IN   : item 
       OUT  : large image name (for the large icon in the middle of the property tab)
       small image name (for the small icon displayed in the browser pane)
    ***/
    public void GetImageName(String[] ImageID_Large, String[] ImageID_Small, String[] ImageID_Selected)
    {
        ImageID_Large[0]    = _largeIcon;
        ImageID_Small[0]    = _smallIcon;
        ImageID_Selected[0] = _selectedIcon;
    }
    
    /*** InitializeHeadingInfo: by the SCF toolkit when the item is initialized
       IN : item 
    ***/
    public void InitializeHeadingInfo()
    {
        // The heading offsets run 0 to 3 and must match the column order that the child items
        // report.
        addHeading(new sctBaseDbxHeading(
        0
        /* offsetId */
        ,128
        /* numChars */
        ,0 /* colAlign:LEFT */
        ,MessageText.getString("DISP_USERID_TEXT")
        ));
        
        sctBaseDbxHeading jdbcEntry = new sctBaseDbxHeading(
        1   /* offsetId */
        ,180 /* numChars */
        ,0   /* colAlign LEFT */
        ,MessageText.getString("DISP_DEFAULTDB_TEXT")
        );
        _dbxHeadingInfoList.addElement(jdbcEntry);
        
        
        sctBaseDbxHeading processIdEntry = new sctBaseDbxHeading(
        2
        /*offsetId */
        ,180 /* numChars */
        ,0   /* colAlign:LEFT */
        ,MessageText.getString("DISP_FULLNAME_TEXT")
        );
        _dbxHeadingInfoList.addElement(processIdEntry);
        
        sctBaseDbxHeading hostNameEntry = new sctBaseDbxHeading(
        3
        /*offsetId */
        ,180 /* numChars */
        ,0 /* colAlign: LEFT */
        ,MessageText.getString("DISP_STATUS_TEXT")
        );
        _dbxHeadingInfoList.addElement(hostNameEntry);  
    	
    }
    
    
    // **********************
    // Command Handling
    // **********************
    public void OnCommand(int cmdId, sctBaseContainer parentCtr)
    {
        // No commands are handled here; every command id is ignored.
        switch (cmdId)
        {
            default :
            {
                break;
            }
            
        } /* switch */
    }
    
    /*** Open: called by the SCF toolkit when the user chooses to expand the tree
       IN : item 
       IN : mode
    ***/
    public void Open(int mode)
    {
		// A folder that already has children is not reloaded, so expanding it again does not add
		// duplicates.
		if(getNumItems() > 0 )
		{
		   	//we have already opened it
		   	return;
		}	
		
		// The add-server template item is always added first, ahead of any real servers.
		this.Close();
    	this.AddItem(new EJbsServerTptBO(getProvider(), this));
		   	
		try  {
			if(this._thisVSO== null) 
				return;
		 		
		   	// Entries that are not EJBServerVSO are skipped.
		   	Enumeration _servers =
               ((EJBsCtrVSO)_thisVSO).open(1);
               
            if(_servers == null) 
             	return;

			// ****************
			// FETCH ALL NODES
			// *****************
			while(_servers.hasMoreElements()) {					
				VSOBase viewServer = (VSOBase)_servers.nextElement();
				
				if(viewServer.getType().equals("sybase.scp.ase.so.EJBServerVSO")) {
                    try {
                       // A server whose state is false is added without connecting to it. A server
                       // whose state is true is added only after its repository (by port) and its
                       // server reference (by name) have been set up.
                       if (((EJBServerVSO) viewServer).getState()) {                                             	
                       	//set the state of the cursor to busy
                       	SCSettings.setCursorBusy(true, (this.getViewerFrame()));
                               	
						// The server-reference step runs only after the repository setup reports
						// success.
						boolean initializeSuccessfull =		
							((ASEProvider)getProvider()).initializeJaguarRepository(((EJBServerVSO) viewServer).getPortNumber());							
							if(initializeSuccessfull) {
								((ASEProvider)getProvider()).initializeServerReference(((EJBServerVSO) viewServer).getServerName()); 
                                    AddItem(new EJBServerBO(getProvider(), this, viewServer));							
							} else {
										
								// When setup fails, the server is left out of the tree and the six
								// message lines are shown together.
								StringBuffer errMsg = new StringBuffer();
								errMsg.append(MessageText.getString("EJB_INIT_ER1")); 
								errMsg.append("\n");
								errMsg.append(MessageText.getString("EJB_INIT_ER2"));					
								errMsg.append("\n");			
								errMsg.append(MessageText.getString("EJB_INIT_ER3"));
								errMsg.append("\n");
								errMsg.append(MessageText.getString("EJB_INIT_ER4")); 
								errMsg.append("\n");			
								errMsg.append(MessageText.getString("EJB_INIT_ER5"));
								errMsg.append("\n");						
								errMsg.append(MessageText.getString("EJB_INIT_ER6")); 
								JOptionPane.showMessageDialog(new Frame(), errMsg.toString(), 	MessageText.getString("MSG_ERROR"), JOptionPane.ERROR_MESSAGE						   							);									
							}					
							//reset the state of the cursor
							SCSettings.setCursorBusy(false, this.getViewerFrame());					
                        }	else {
                           AddItem(new EJBServerBO(getProvider(), this, viewServer));							
                        }                         	
                    } catch(Exception jge ) {
                        //reset the state of the cursor
                        SCSettings.setCursorBusy(false, this.getViewerFrame());
                        // An exception for one server leaves that server out, and the loop
                        // continues with the next one.
                        StringBuffer errMsg = new StringBuffer();
                        errMsg.append(MessageText.getString("EJB_INIT_ER1")); 
                        errMsg.append("\n");
                        errMsg.append(MessageText.getString("EJB_INIT_ER2"));			
                        errMsg.append("\n");			
                        errMsg.append(MessageText.getString("EJB_INIT_ER3"));
                        errMsg.append("\n");
                        errMsg.append(MessageText.getString("EJB_INIT_ER4")); 
                        errMsg.append("\n");			
                        errMsg.append(MessageText.getString("EJB_INIT_ER5"));
                        errMsg.append("\n");						
                        errMsg.append(MessageText.getString("EJB_INIT_ER6")); 
                        JOptionPane.showMessageDialog(new Frame(), errMsg.toString(), 	MessageText.getString("MSG_ERROR"), JOptionPane.ERROR_MESSAGE						   					);							
				
                    }
                }
            }			
		} catch(Exception e ) {
		   	Utils.displayExceptions(e,getViewerFrame());   	
		}
    }
    
} /* class EJBsCtrBO */
