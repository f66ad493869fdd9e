/*
 * Tree item for one check constraint. It supplies icons and column texts, and it builds a context
 * menu once with Delete and Properties. Its commands open a modeless properties dialog or remove
 * the constraint after the user confirms. It registers as an event listener on its VSO and
 * notifies itself when event 3 arrives.
 */
package sybase.scp.ase.bo;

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
import sybase.scp.ase.so.CheckConstraintVSO;

public class CheckConstraintBO extends sctBaseItem implements SOEventListener
{
	// Icons 
	private	static String _imagePath = new String(MessageText.getString("IMG_PATH"));
	/**
	 * All three icon forms use the same image under the shared image path.
	 */
	private	static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_CHECKCONSTRAINT"));	
	private	static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_CHECKCONSTRAINT"));	
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_CHECKCONSTRAINT"));
    
	// value of returned command messages 
    
	private static final int    CMD_DELETE = 1102,
                                CMD_PROPERTIES = 1101;
                                
	// The Editor 
	private EditorViewer        _editor;
	
	public CheckConstraintBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase VSO)
	{
		super(provider, parent, VSO);
		setContextMenuExtRegister( ExtensionInfo.CheckConstraintMR );
		
		// Registering here means every SO event on this constraint's VSO reaches onNotifySOEvent
		// for as long as the VSO keeps the listener.
		super._thisVSO.addSOEventListener( this );
	}

	////////////////////////////////////////////////////////////////
	///		About sybase.scf.bo.sctBaseItem
	////////////////////////////////////////////////////////////////
	
	/**
	 *		Returns Attributes
	 */
	public void GetAttributes(int[] attr)
	{
		// Only the first slot of the caller's array is written, with 0.
		attr[0] = 0;			
	}

	/**
	 *		Returns Context Menu 
	 */
	public sctBaseMenu GetContextMenu()
	{
		// The menu is built on the first call and cached, so later changes to the table's system
		// flag do not change it.
		if (super._contextMenu != null)
			return super._contextMenu;
		
		super._contextMenu = new sctBaseMenu(3003);
	
		boolean isEnable = true;
		
		try
		{
            // isEnable holds whether the owning table is a system table; if this lookup throws, it
            // keeps its initial true and the menu is built as for a system table.
            isEnable = ((CheckConstraintVSO)super._thisVSO).getParent().isSystemTable();
		}
		catch(Exception excep){Utils.displayExceptions(excep, getViewerFrame());  }

		// Delete is disabled for constraints of system tables
		sctBaseMenuItem deleteItem = new sctBaseMenuItem( CMD_DELETE, 
                                                          MessageText.getString("CONTEXT_MENU_DELETE_HINT"), 
                                                          MessageText.getString("CONTEXT_MENU_DELETE_TEXT"), 
                                                          !isEnable);
		super._contextMenu.addMenuItem(deleteItem);
		super._contextMenu.addMenuItem( new sctBaseMenuSeparator() );

		sctBaseMenuItem propertiesItem = new sctBaseMenuItem( CMD_PROPERTIES, 
                                                              MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT"), 
                                                              MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"));
		super._contextMenu.addMenuItem(propertiesItem);

		return super._contextMenu;	
	}

	/**
	 *		Returns Name Strings
	 */
	public void GetDisplayName(int internalID, String[] str, int aIndex)
	{
		try
		{
			// The ids 0, 1 and 2 match the name, creator and creation-date headings set up by
			// CheckConstraintCtrBO; any other id leaves str[0] unchanged.
			switch(internalID)
			{
			case 0	:	str[0] = new String( getDisplayName() );
						break;
		
			case 1	:	str[0] = new String(((CheckConstraintVSO)super._thisVSO).getCreator());
						break;
			case 2 	:	str[0] = new String(((CheckConstraintVSO)super._thisVSO).getCreationDate());
						break;
			}
		}
		catch(Exception exception)
		{ Utils.displayExceptions(exception, getViewerFrame()); }
	}
	
	/**
	 *		Returns Image Names
	 */
	public void GetImageName (String[] LargeIcon, String[] SmallIcon, String[] SelectedIcon)
	{
		LargeIcon[0] = _largeIcon;
		SmallIcon[0] = _smallIcon;
		SelectedIcon[0] = _selectedIcon;
	}
	
	/**
	 *	On General Command
	 */
	public void OnCommand(int commandID, sctBaseContainer caller)
	{
		switch( commandID)
		{
		case CMD_PROPERTIES	:
			// Display modeless dialog.
			CheckConstraintProperties dialog = new CheckConstraintProperties(getViewerFrame(), false, this, getParentContainer());
			dialog.init(MessageText.getString("DISP_ADV_CHECKCONSTRAINT_PROP"));							
			break;			
		case CMD_DELETE :
			// Deletion goes ahead only when showQuestion returns 2; any other answer returns
			// without touching the constraint.
			if (MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2)
				return;
				
			try		
			{
                  ((CheckConstraintVSO)super._thisVSO).remove();					
				
                  // Only after remove succeeds is the parent container notified with code 0, the
                  // same code this item sends itself on event 3.
                  getParentContainer().OnNotify(0, getParentContainer());

			}
			catch(Exception excep){ Utils.displayExceptions(excep, getViewerFrame());  }
			break;	
		}	
	}

	/**
	 *		Returns DisplayName
	 */
	public String getDisplayName()
	{
		return super._thisVSO.getDisplayName();
	}
	
	/**
	 *		Returns Name
	 */
	public String getName()
	{
		return super._thisVSO.getName();
	}
	
    /**
     * Only event id 3 is acted on; all others are ignored.
     */
    public void onNotifySOEvent( SOEvent event )
    {
        if( event.getEventID() == 3 )
            try{  OnNotify(0, this); }
            catch(Exception excep){ Utils.displayExceptions(excep, getViewerFrame());  }
    }
}
