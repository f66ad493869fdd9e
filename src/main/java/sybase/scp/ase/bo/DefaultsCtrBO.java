/*
 * Serves as the tree container for a database's defaults. It supplies folder icons, a lazily built
 * context menu, three list columns and an open command. Open fills the container only once,
 * putting the creation template first and then one DefaultBO for each default that the VSO
 * enumerates.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DefaultsCtrVSO;

public class DefaultsCtrBO extends sctBaseContainer
{
	private static String _imagePath = new String(MessageText.getString("TOOLKIT_IMG_PATH"));
	/**
	 * The large and small icons both use the IMG_FOLDER_SMALL image.
	 */
	private static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	
	private final int CMD_OPEN = 1100;
	private final int CMD_PROPERTIES = 1101;
	
	
	
	
	
	public DefaultsCtrBO(sctBaseProvider parentProvider, sctBaseContainer parentCtr, VSOBase vso) 
	{
		super(parentProvider,parentCtr,vso);
		
		this.setName(this._thisVSO.getName());
		this.setDisplayName(this._thisVSO.getDisplayName());
		this.InitializeHeadingInfo();
	       
		this.setContextMenuExtRegister(ExtensionInfo.DefaultsCtrMR);
        this.setContainerExtRegister(ExtensionInfo.DefaultsCtrCR);
		
	}
	
	public  void GetAttributes(int[] pdwAttributes)
	{
		// The container reports no attribute bits.
		pdwAttributes[0] = 0;
		
		return;
	}

	public    sctBaseMenu GetContextMenu() 
	{
		// The menu is built once with ID 3003 and then reused by later calls.
		if(_contextMenu != null)
		    return _contextMenu;
		else
		{
			_contextMenu = new sctBaseMenu(3003);
			return _contextMenu;
		}
		
	}
	 
	public    	void GetImageName(String[] plgIconName, String[] psmIconName, String [] pslIconName)
	{
		plgIconName[0] = _largeIcon;
		psmIconName[0] = _smallIcon;
		pslIconName[0] = _selectedIcon;
		
	}
	public  void InitializeHeadingInfo()
	{
		
		// Adds three columns in order: name at width 128, creator at 180 and creation date at 180.
		// The first goes through addHeading and the other two are appended to the heading list
		// directly.
		super.addHeading(new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_NAME_TEXT")));
		sctBaseDbxHeading creatorHeader = new sctBaseDbxHeading(1, 180, 0, MessageText.getString("DISP_CREATOR_TEXT"));
		super._dbxHeadingInfoList.addElement(creatorHeader);

		sctBaseDbxHeading creationDateHeader = new sctBaseDbxHeading(2, 180, 0, MessageText.getString("DISP_CREATION_DATE_TEXT"));
		super._dbxHeadingInfoList.addElement(creationDateHeader);
	}
	
	public    	void OnCommand(int cmn, sctBaseContainer sender)
	{
		switch (cmn)
		{
			// CMD_OPEN is the only command handled. It is forwarded as notification code 6 to this
			// container, and other command IDs do nothing.
			case CMD_OPEN:
			{
				try
				{
					this.OnNotify(6, this);
				}
				catch (Exception e)
				{
					Utils.displayExceptions(e, this.getViewerFrame());
		    	}
				break;
			}
		}
		return;
	}
	
	public    	void Open(int mode)
	{
		// A container that already has items, the template included, is not reloaded.
		if(super.getNumItems() > 0 )
		return;
			
		super.Close();
		
		DefaultTptBO defaultTBO = new DefaultTptBO(this.getProvider(), this);
		super.AddItem(defaultTBO);
		try{
			if(_thisVSO != null)
			{
				// If open returns null, only the template item remains in the container.
				Enumeration items = ((DefaultsCtrVSO)_thisVSO).open(1);
				if(items == null)
					return;
		
				while(items.hasMoreElements())
				{ 
					VSOBase vsoDefault = (VSOBase)items.nextElement(); 
					DefaultBO defaultBO = new DefaultBO(this.getProvider(), this, vsoDefault);
					super.AddItem(defaultBO);
				}
			}
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getViewerFrame());
    	}	
		return;
	}

}
