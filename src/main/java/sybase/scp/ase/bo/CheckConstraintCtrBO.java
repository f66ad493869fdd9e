/*
 * Folder node that lists the check constraints of one table under three columns: name, creator and
 * creation date. Open fills it only once. For a table that is not a system table, it first adds a
 * template item, then one CheckConstraintBO for each VSO the container enumerates. The collection
 * is marked opened only when every step succeeds. The open command notifies the container itself
 * with code 6.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CheckConstraintsCtrVSO;
import sybase.scp.ase.so.TableVSO;

/**
 * Each child item is created with this container as its parent, which is where CheckConstraintBO
 * sends its notifications after a delete.
 */
public class CheckConstraintCtrBO extends sctBaseContainer
{
	// Icons by default		
	private	static String _imagePath = new String( MessageText.getString("TOOLKIT_IMG_PATH"));
	private	static String _largeIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));	
	private	static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SMALL"));	
	private static String _selectedIcon = new String(_imagePath + MessageText.getString("IMG_FOLDER_SELECTED"));

	// Command by default		
	private static final int	CMD_OPEN = 1100;	
	private static final int	CMD_PROPERTIES = 1101;
	
	// Constructor of the check constraint collection.
	public CheckConstraintCtrBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase VSO)
	{
		super(provider, parent, VSO );
        setName(super._thisVSO.getName());
		setDisplayName(super._thisVSO.getDisplayName());
	
		InitializeHeadingInfo();
		setContextMenuExtRegister(ExtensionInfo.CheckConstraintsCtrMR);
		setContainerExtRegister(ExtensionInfo.CheckConstraintsCtrCR);
	}

	public void GetAttributes(int[] attr)
	{
		attr[0] = 0;			
	}
		
	/**
	 * An empty menu is created on the first call and cached for later calls.
	 */
	public sctBaseMenu GetContextMenu()
	{
		
		if (super._contextMenu != null)
				return super._contextMenu;
				
		super._contextMenu = new sctBaseMenu(3003);
		return super._contextMenu;		
	}

	//////////////////////////////////////////////////////////////////
	///   		File Specific Implementation 
	/////////////////////////////////////////////////////////////////

	public void GetImageName (String[] largeIcon, String[] smallIcon, String[] selectedIcon)
	{
		largeIcon[0] = _largeIcon;
		smallIcon[0] = _smallIcon;
		selectedIcon[0] = _selectedIcon;
	}

	/**
	 * Heading ids 0 to 2 are the internal ids that CheckConstraintBO.GetDisplayName switches on,
	 * so the two must stay in step.
	 */
	public void InitializeHeadingInfo()
	{
			addHeading( new sctBaseDbxHeading(0, 128, 0, MessageText.getString("DISP_NAME_TEXT")));
			addHeading( new sctBaseDbxHeading(1, 128, 0, MessageText.getString("DISP_CREATOR_TEXT")));			
			addHeading( new sctBaseDbxHeading(2, 128, 0, MessageText.getString("DISP_CREATION_DATE_TEXT")));			
			
	}

	/**
	 * Only the open command is handled; any other id, including 1101, does nothing here.
	 */
	public void OnCommand( int commandID, sctBaseContainer callerContainer)
	{
		switch(commandID)
		{
		
		case CMD_OPEN :
					
				try
				{	
					OnNotify(6, this);
				}
				catch(Exception exception)
				{ Utils.displayExceptions(exception, getViewerFrame()); }
				break;

		default:
	
		}
	}
	
	/**
	 * Any existing item, including the template, makes Open return at once, so the list must be
	 * closed before it can be read again.
	 */
	public void Open(int Properties)
	{
		// Collection is already opened 
		if (getNumItems() > 0)
			return;		
	
		//Close the collection
		Close();
		
		Enumeration 		 eItems =null;

		try
		{
			  // If Table isn't system table - Add the TemplateBO
			  if( !((TableVSO)(super._thisVSO.getVSOforParent())).isSystemTable() ) 			
                        AddItem(new CheckConstraintTemplateBO(getProvider(),this));

  			  if (super._thisVSO ==null) return;
			  // When the container returns no enumeration, Open returns early and the collection
			  // is not marked opened.
			  if ((eItems = ((CheckConstraintsCtrVSO)super._thisVSO).open(1)) == null) return;			  		  	
 			
			  // Read all 
			  while(eItems.hasMoreElements())
			  {
				 VSOBase	item = (VSOBase)eItems.nextElement();
				 AddItem(new CheckConstraintBO(getProvider(), this,item));
			  }
			  
		}
		// Error 
		catch(Exception exception)
		{
			// On any error, Close drops the items added so far and the collection stays unopened,
			// so a later Open starts from empty.
			Utils.displayExceptions(exception, getViewerFrame());
			Close();
			return;
		}

		// This is reached only when no exception was thrown.
		super.setOpened(true);
	}
}
