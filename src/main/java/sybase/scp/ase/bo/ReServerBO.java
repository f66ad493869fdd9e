/*
 * Represents a remote server as a tree item backed by a ReServerVSO. It shows the server's display
 * name, network name and class in columns 0 to 2, offers a context menu with DDL generation,
 * delete and properties, and carries out those commands. The constructor copies the name and
 * display name from the VSO and registers the item as a listener on it. VSO events with ID 3 then
 * make the item call OnNotify on itself. Exceptions from commands and events are caught and shown
 * in a dialog on the viewer frame.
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
import sybase.scp.ase.so.ReServerVSO;

public class ReServerBO extends sctBaseItem implements SOEventListener
{	
    /**
     * The icon paths are built once, when the class loads, from the message resources, and all
     * three icons use the same image key.
     */
    private static String     _imagePath = new String(MessageText.getString("IMG_PATH"));         
    private static String     _largeIcon =  new String(_imagePath + MessageText.getString("IMG_REMOTE"));
    private static String     _smallIcon =  new String(_imagePath + MessageText.getString("IMG_REMOTE"));
    private static String     _selectedIcon  =  new String(_imagePath + MessageText.getString("IMG_REMOTE"));

    /**
     * These command IDs are shared by GetContextMenu and OnCommand; a menu item does something
     * only if its ID matches a case in OnCommand.
     */
    private final int CMD_GENERATE_DDL = 3000;    
    private final int CMD_DELETE = 1102;    
    private final int CMD_PROPERTIES = 1101;    

	public ReServerBO()
	{
	}
	
	public ReServerBO(sctBaseProvider provider, sctBaseContainer parentContainer, VSOBase thisVSO)
	{
		super(provider, parentContainer,thisVSO);
		setName( _thisVSO.getName() );
		setDisplayName( _thisVSO.getDisplayName() );
		setContextMenuExtRegister( ExtensionInfo.RemoteServerMR );
		
		_thisVSO.addSOEventListener(this);
	}
	
    /**
     * Only slot 0 of the caller's array is written, and it is always set to 0.
     */
    public void GetAttributes(int Attributes[])
    {
		Attributes[0] = 0;		//state
    }
	
	public sctBaseMenu GetContextMenu()
	{
		int iMenuID = 0;
		int iCommandID = 0;
		String sText = null;
		String sHint = null;
		iMenuID = CMD_GENERATE_DDL;							
		// The menu is rebuilt on every call and stored in the inherited field. Its ID is the DDL
		// command ID plus 3, which is 3003.
		super._contextMenu = new sctBaseMenu(iMenuID + 3);
		iCommandID = iMenuID;
		sText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
		sHint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		sctBaseMenuItem smnuRefresh = new sctBaseMenuItem(iCommandID,sHint,sText);
		super._contextMenu.addMenuItem(smnuRefresh);
		super._contextMenu.addMenuItem(new sctBaseMenuSeparator());

		iCommandID = CMD_DELETE;							
		sText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		sHint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		sctBaseMenuItem smnuDelete = new sctBaseMenuItem(iCommandID,sHint,sText);
		super._contextMenu.addMenuItem(smnuDelete);
		super._contextMenu.addMenuItem(new sctBaseMenuSeparator());
		
		iCommandID = CMD_PROPERTIES;							
		sText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		sHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
			
		sctBaseMenuItem smnuProperties = new sctBaseMenuItem(iCommandID,sHint,sText);
		super._contextMenu.addMenuItem(smnuProperties);
				
		return super._contextMenu;
	}
	
    public void GetDisplayName(int iColumn, String sName[], int iAttribute)
    {
        try
        {
			// The column text goes into sName[0]; for any column other than 0, 1 or 2, sName is
			// left unchanged. iAttribute is not used.
			switch(iColumn)
    	    {
        		case 0:
		    	    sName[0] = ((ReServerVSO)_thisVSO).getDisplayName();
				    break;
        		case 1:
		    	    sName[0] = ((ReServerVSO)_thisVSO).getNetworkName();
				    break;
        		case 2:
		    	    sName[0] = ((ReServerVSO)_thisVSO).getClassName();
		    	    break;
	    	}
		}
        catch( Exception e)
        {
                Utils.displayExceptions( e, getViewerFrame() );
        }
    }
	
    public void GetImageName(String sLargeIcon[], String sSmallIcon[], String sSelectedIcon[])
    {
		sLargeIcon[0] = _largeIcon;
		sSmallIcon[0] = _smallIcon;
		sSelectedIcon[0] = _selectedIcon;
    }
        	
    public void OnCommand(int iCommandID, sctBaseContainer container)
    {   
		switch (iCommandID)
		{
			case CMD_PROPERTIES:
				try
			    {
					// The properties dialog is created non-modal and is given this item and its
					// parent container.
					ReServerProperties rsp  = new ReServerProperties(getViewerFrame(), false, this, getParentContainer());
				 	rsp.init(MessageText.getString("DISP_ADV_REMOTE_SERVER_PROP"));
				}			    
			    catch(Exception e)
			    {
				    Utils.displayExceptions( e, getViewerFrame() );
		    	}
		        break;
			
			case CMD_DELETE:
			    // The delete goes ahead only when showQuestion returns 2; any other answer returns
			    // before the VSO is touched.
			    if(MessageBox.showQuestion( getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2)
			    	return;
			    
			    // After the VSO is removed, OnNotify is called on the parent container.
			    try
			    {
			    	((ReServerVSO)_thisVSO).remove();
			    	((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
		    	}
			    catch(Exception e)
			    {
				    Utils.displayExceptions( e, getViewerFrame() );
		    	}
			    
			    break;
			
	        case CMD_GENERATE_DDL:
	        	try
	        	{
					ReServerVSO rvso = (ReServerVSO)_thisVSO;
					ASConnection conn = (ASConnection)rvso.getConnection();
					
					// setup command line for SybDDLGenerator
	    	        Hashtable args = new Hashtable();
	    	        // Builds the generator arguments as pairs of option flag and value: user,
	    	        // password, the character set (left out when null), host:port as the server,
	    	        // type RS and this server's name. For example, host h and port 5000 give -S
	    	        // h:5000.
	    	        args.put("-U", conn.getCurrentUser());
	    	        args.put("-P", conn.getPassword());
	    	        String charset = conn.getCharacterSet();
	    	        if (charset != null) {
	    	        	args.put("-J", charset);
	    	        }
	    	        String server_portno = conn.getHostName() + ":" + conn.getPortNum();
    	        	args.put("-S", server_portno);
    	        	args.put("-T", "RS");
    	        	args.put("-N", rvso.getName());
    	        	
    	        	// invoke DDL generator
					SybDDLGenerator.generateDDL(args);
					
	        	}
	        	catch(Exception e)
			    {
				    Utils.displayExceptions( e, getViewerFrame() );
		    	}

	        	break;
		    default:
			    break;
		 }
     }
	 
	 /**
	  * Only event ID 3 is handled, by notifying this item again; all other events are ignored.
	  */
	 public void onNotifySOEvent(SOEvent sce)
	 {
		int i = sce.getEventID();

		switch(i)
		{
		    case 3:
			try
		        {
					OnNotify(0, this);
		        }
			catch(Exception e)
			{
				Utils.displayExceptions( e, getViewerFrame() );
			}
		    break;
		}
	 }
	

}
