package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TransactionVSO;

/**
 * TransactionBO- This class represents the transaction business object. It
 * extends the SCF sctBaseItem class.
 *
 * @see TransactionVSO
 * @see TransactionsCtrBO
 * @see TransactionProperties
 */

public class TransactionBO extends sctBaseItem implements SOEventListener {
    
	/**
   * Static variables ------------------------------------------
   */   
    
	/** Location of images .*/
	private static String _imagePath = new String(MessageText.getString( "IMG_PATH" ) ) ; 

	/** String representing large (32x32) icon of image. */
	private static String _largeIcon = new String(_imagePath + MessageText.getString( "IMG_TRANSACTION" ) ); 

	/** String representing small (16x16) icon of image. */
	private static String _smallIcon = new String(_imagePath + MessageText.getString( "IMG_TRANSACTION" ) ); 

	/** String representing selected small (16x16) icon of image. */
	private static String _selectedIcon = new String(_imagePath + MessageText.getString( "IMG_TRANSACTION" ) ); 
  
	/** Defining command ids for the menus. */
	private final int CMD_GENERATE_DDL = 3000 ; 
	private final int CMD_DELETE = 1102 ;
	/**
	 * Same id as CMD_PROPERTIES in TransactionsCtrBO; the menu item built in GetContextMenu and
	 * the case in OnCommand both rely on this value.
	 */
	private final int CMD_PROPERTIES = 1101 ;  

  /**
   * No-argument constructor.
   */
    public TransactionBO() {
        super();
   	}   
    
   	/**
   	 * Constructor.
	 * @param provider The provider that creates this business object.
	 * @param parent The parent object of this business object.
	 * @param vso The VSO object this business object represents.
   	 */
	public TransactionBO(sctBaseProvider provider, sctBaseContainer parent, VSOBase vso) 
	{
		super(provider, parent, vso);
		// Reads _thisVSO right after super(...) receives the vso, so these calls cannot move above
		// the super call.
		setName(_thisVSO.getName());
		setDisplayName(_thisVSO.getDisplayName());
		setContextMenuExtRegister(ExtensionInfo.RemoteServerMR);		
		// Event id 3 from this VSO is handled in onNotifySOEvent.
		_thisVSO.addSOEventListener (this);
	}

	/**
   * Called by the framework to obtain the attributes of this object.
	 * 
	 * @param attr array of attributes. 
	 */
	public void GetAttributes (int[] attr)
    {
	  	// The caller must pass an array with at least one element.
	  	attr[0] = 0;      
    }

  /**
   * Creates the context menu associated with this business object.
	 * 
	 * @return sctBaseMenu The context menu object.
	 **/
	public sctBaseMenu GetContextMenu ()
	{
		// A fresh menu replaces _contextMenu on every call, while TransactionsCtrBO builds its
		// menu once and keeps it.
		_contextMenu = new sctBaseMenu (3003);

		{
			int 		id;
			String 	name;
			String 	hint;
      sctBaseMenuItem mitem;
      
			id = CMD_PROPERTIES;      
			name = MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" ) ; 
			hint = MessageText.getString( "CONTEXT_MENU_PROPERTIES_HINT" ) ; 	
      // The constructor takes the hint before the name.
      mitem = new sctBaseMenuItem (id, hint, name);
      
			_contextMenu.addMenuItem (mitem);
		}
	    
		return _contextMenu;
	}
   
	/**
	 * Returns the name(s) to display next to the icon representing this object.
	 * 
	 * @param dispType The column whose text to return.
	 * @param name The display name to return.
	 * @param attr Unused.
	 */
	public void GetDisplayName (int dispType, String[] name, int attr)
	{
		try
		{
      // Cases 0 to 4 follow the heading indices added in TransactionsCtrBO.InitializeHeadingInfo.
      // Any other dispType leaves name[0] as the caller set it.
      switch (dispType)
      {
          // A VSO of another type makes this cast throw, and the catch below reports it.
          case 0: name[0] = ( ( TransactionVSO ) _thisVSO ).getXActName () ;
                  break ;
          case 1: name[0] = ( ( TransactionVSO ) _thisVSO ).getCoordinate () ;
                  break ;
          case 2: name[0] = ( ( TransactionVSO ) _thisVSO ).getState () ;
                  break ;   
					case 3: name[0] = ( ( TransactionVSO ) _thisVSO ).getStartTime () ;
                  break ;   
          case 4: name[0] = ( ( TransactionVSO ) _thisVSO ).getTransactionConnection () ;         
                  break ;  
          default: break ;
      }
		}
		catch (Exception e)
		{
			// On failure name[0] keeps whatever value it had before.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}

	/**
	 * Returns the name of the image to display next to this object in the viewer.
	 * 
	 * @param largeName The name of the large image to display.
	 * @param smallName The name of the small image to display.
	 * @param selectedName The name of the small selected image to display.
	 */
	public void GetImageName (String[] largeName, String[] smallName, String[] selectedName)
	{
		largeName[0] = _largeIcon;
		smallName[0] = _smallIcon;
		selectedName[0] = _selectedIcon;
	}

	/**
 	 * Called by the framework when a context menu item is selected.
	 * 
	 * @param commandId The id of the command that was selected.
	 * @param container The parent container of this item.
	 * 
	 * @see sybase.scf.bo.sctBaseItem#OnCommand(int, sctBaseContainer) 
	 */
	public void OnCommand (int commandId, sctBaseContainer container)
	{
		// Only the properties command is handled; any other id is ignored.
		switch (commandId)
		{
			case CMD_PROPERTIES:
        try
        {
          // A non-modal dialog. It gets this item and the parent container, which its onOk
          // notifies.
          TransactionProperties dialog = new TransactionProperties(getViewerFrame(), 
                                                                         false,
                                                                         this,
                                                                         getParentContainer());
                                                                         
           // init reports its own failures, so this catch only sees errors from building the
           // dialog.
           dialog.init(MessageText.getString( "DISP_ADV_TRANSACTION_PROP" ));  
          
        }
        catch (Exception e)
          {
            Utils.displayExceptions(e, getViewerFrame());
		      }
           
		        break;
    }
  }
  
    /**
     * Only event id 3 is acted on, and it is passed on as OnNotify(0, this). Other ids are
     * ignored.
     */
    public void onNotifySOEvent( SOEvent evt)
    {
        switch(evt.getEventID ())
        {
            case 3 :		                    
                    try
                    {
                        OnNotify (0, this);
                    }
			        catch (Exception e)
				    {
					    Utils.displayExceptions(e, getViewerFrame());
		            }
                    break ;
            default : break ;   
        }
    }    
    
}
