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
import sybase.scp.ase.so.CacheVSO;

/**
 * Tree item for one cache: a leaf with four columns and a context menu. It refreshes itself when
 * its VSO raises event 3.
 */
public class CacheBO extends sctBaseItem implements SOEventListener 
{
	private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_CACHE"));
	/**
	 * Large, small and selected icons all resolve to the same image.
	 */
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_CACHE"));
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_CACHE"));
	
	//cache menu command	
	private final int  CMD_GENERATE_DDL  =  3000;
	/**
	 * OnCommand switches on these IDs, so each must stay distinct and match the menu items built
	 * in GetContextMenu.
	 */
	private final int  CMD_DELETE        =  1102;
	private final int  CMD_PROPERTIES    =  1101;
	
	
	
	public CacheBO()
	{
		
	}
	
	
	public CacheBO(sctBaseProvider baseProvider, sctBaseContainer container, VSOBase vso)
	{
		super(baseProvider, container, vso);
				
		this.setName(_thisVSO.getName());
		this.setDisplayName(_thisVSO.getDisplayName());
		this.setContextMenuExtRegister(ExtensionInfo.CacheMR);
	
		//register the notify listener for this item
		_thisVSO.addSOEventListener( (SOEventListener)this);	
	}
	
	
	/**
	* Get the attribute of the item of this BO
	* attributes[0] = 0  : can not have children
	* attributes[0] = 1  : can have children
	* @param attributes receives the attributes
	*/
	public void  GetAttributes(int[] attributes) 
	{
		// A cache never has children.
		attributes[0] = 0;
	}
	
	
	/**
	 * Return the designated context menu to the rendering framework.
	 * @return The designated context menu handle.
	 */
	public sctBaseMenu  GetContextMenu()
	{
		// A new menu is built on every call and replaces the previous one.
		super._contextMenu = new sctBaseMenu(3003);
		
		int nCmd =	CMD_GENERATE_DDL;
		String tmpText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
		String tmpHint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
		sctBaseMenuItem menuItem = new sctBaseMenuItem(nCmd,tmpHint,tmpText);
		super._contextMenu.addMenuItem(menuItem);

		//separator
		super._contextMenu.addMenuItem(new sctBaseMenuSeparator());
	
		//Delete
		nCmd =	CMD_DELETE;
		tmpText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		tmpHint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		menuItem = new sctBaseMenuItem(nCmd,tmpHint,tmpText);
		super._contextMenu.addMenuItem(menuItem);
	
	
		//separator
		super._contextMenu.addMenuItem(new sctBaseMenuSeparator());

		//Properties
		nCmd =	CMD_PROPERTIES;
		tmpText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		tmpHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		menuItem = new sctBaseMenuItem(nCmd,tmpHint,tmpText);
		super._contextMenu.addMenuItem(menuItem);

		return super._contextMenu;
	
	}
	
	
       	/**
	* Set the text of a specific column of the item of this BO
	* @param columnID specify the column index
	* @param displayTextBuf[0] set the display text for the column
	* @param cchmax tells the column max size
	*/
	public void  GetDisplayName(int columnID, String[] displayTextBuf, int cchMax)
	{

		try
		{
			// Columns 0 to 3 are name, status, running size and configured size. Any other column
			// ID leaves displayTextBuf untouched.
			switch(columnID)
			{
				case 0:             //cache name
					displayTextBuf[0] = ((CacheVSO)_thisVSO).getDisplayName();
					break;
				case 1:
					displayTextBuf[0] = ((CacheVSO)_thisVSO).getStatus();
					break;
				case 2:

					displayTextBuf[0] = ((CacheVSO)_thisVSO).getRunningSize();
					break;
				case 3:           //configured cache size
					
					displayTextBuf[0] = ((CacheVSO)_thisVSO).getConfiguratedSize();
					break;
			}
		}catch(Exception e)
		{
			Utils.displayExceptions(e,this.getViewerFrame());
		}
	
	}
	
	/**
	* Set image for the item of this BO
	* @param largeIconImageBuf:  set the large image for the BO 
	* @param smallIconImageBuf:  set the small image for the BO 
	* @param selectedIconImageBuf:  set the small image for the BO if selected
	* 
	*/
	public void  GetImageName(String[] largeIconImageBuf, String[] smallIconImageBuf, String[] selectedIconImageBuf) 
	{
		largeIconImageBuf[0] = _largeIcon;
		smallIconImageBuf[0] = _smallIcon;
		selectedIconImageBuf[0] = _selectedIcon;
	}


	/**
	* Command handler for this BO
	* @param cmdID:  provided by the context menu defined before
	* 
	*/
	public void  OnCommand(int cmdID, sctBaseContainer parentContainer) 
	{
		switch(cmdID)
		{
			case CMD_GENERATE_DDL:
			{
				try
				{
                    VSOBase generateddlVSO = _thisVSO;
                    ASConnection tmpAsConn = (ASConnection)generateddlVSO.getConnection();

					// Options are keyed by command-line style flags. -J is added only when the
					// connection reports a character set. -S joins host and port as "host:port",
					// e.g. "dbhost:5000". -N carries the cache name.
					Hashtable tmpHs = new Hashtable();
					tmpHs.put("-U",tmpAsConn.getCurrentUser()); 
					tmpHs.put("-P",tmpAsConn.getPassword()); 
					
					String tmpStr = tmpAsConn.getCharacterSet();
					if(tmpStr != null)
						tmpHs.put("-J",tmpStr); 
					tmpHs.put("-S",tmpAsConn.getHostName()+":"+tmpAsConn.getPortNum() ); 
					tmpHs.put("-T","C"); 
					tmpHs.put("-N", generateddlVSO.getName()); 
					SybDDLGenerator.generateDDL(tmpHs);
				}catch(Exception e)
				{
					Utils.displayExceptions(e,this.getViewerFrame());
				}	
			
			}
			break;
			case CMD_DELETE:
				// Only a return of 2 continues to the delete. Any other answer leaves the cache
				// untouched.
				int tmpValue = MessageBox.showQuestion(getViewerFrame(),MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
				if(tmpValue != 2 )
					return;

				try
				{

					((CacheVSO)_thisVSO).removeiteminbo();
					
					
					//
					//send notifyevent to refresh view
					//
					getParentContainer().OnNotify(0,getParentContainer());

				}catch(Exception e)
				{
					Utils.displayExceptions(e,this.getViewerFrame());
				}	
		
				
			break;
			case CMD_PROPERTIES:
				try
				{
					// The properties dialog gets the parent container, not this item.
					CacheProperties set = new CacheProperties(getViewerFrame(), false,this,(CacheVSO)_thisVSO,getParentContainer());	
					set.init(MessageText.getString("DISP_ADV_CACHE_PROP"));	
				}catch(Exception e)
				{
					Utils.displayExceptions(e,this.getViewerFrame());
				}	 
			
			break;
		
		}	
	}


	/**
	 * overwrite onNotifySOEvent
	 */
	public void onNotifySOEvent(SOEvent soEvent) 
	{
		int eventID = soEvent.getEventID();
		// Only event ID 3 refreshes this item. All other events are ignored.
		if ( eventID == 3)
		{
				 
			 try
			 {
				 this.OnNotify(0, this);
			 }	catch(Exception e) 
			 {
			 	Utils.displayExceptions(e,this.getViewerFrame());
			 }
		}
	}
	

}
