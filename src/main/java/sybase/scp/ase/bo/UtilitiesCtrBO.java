package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
* This extends the base container, and it will be used
* to hold the items for the database utilities
* SYCONFIG, DSEDIT and JISQL.
*/

public class UtilitiesCtrBO extends sctBaseContainer {
	
	/**
	 * Constructor
	 * @param utilitiesName the name of the container
	 */
	public UtilitiesCtrBO (String utilitiesName) {
	    // This container has no VSO; name and display name come from the argument.
	    super();
	    _thisVSO = null;
        // The extension registers are set only by this constructor, not by the VSO one.
        setName(utilitiesName);
        setDisplayName(utilitiesName);
       // adding table heading information for
       // each column on the view when in detail view mode
       InitializeHeadingInfo();
		
       // Add context menu extensions
       setContextMenuExtRegister (ExtensionInfo.UtilitiesCtrMR);

       // Add container extensions
       setContainerExtRegister  (ExtensionInfo.UtilitiesCtrCR);		
	}
	
	/**
	* The constructor
	*/
	public UtilitiesCtrBO (sctBaseProvider Provider, sctBaseContainer Parent, VSOBase VSO) {
		super(Provider, Parent, VSO);
		
        // Both the name and the display name come from the VSO's getName().
        setName (_thisVSO.getName()) ;
       	setDisplayName (_thisVSO.getName());

       	// adding table heading information for
       	// each column on the view when in detail view mode
       	InitializeHeadingInfo();
	}
	
  /**
  * This method is called whenever an item is loaded
  * or when client requests an update of an item.
  *
  * Action:
  * There are no special attributes for this item.
  */
  
  public void GetAttributes (int[] attribs) {
    // Only slot 0 is written; the array needs at least one element.
    attribs[0] = 0;
  }  
	
  /**
  *  This is to get a specific context menu to display when
  *  client issues a right click in the
  *  contents pane area
  */

  public sctBaseMenu GetContextMenu () {
    if (_contextMenu != null) {
      return _contextMenu;
    }

    // The menu has no items of its own and is cached after the first call.
    _contextMenu = new sctBaseMenu(3003);

    return _contextMenu;

  }

  /**
  * This method is to get the path of the icon
  * to be displayed with the item
  */

  public void GetImageName (String[] largeIcon, String[] smallIcon, String[] selectedIcon) {
    largeIcon[0] = _largeIcon;
    smallIcon[0] = _smallIcon;
    selectedIcon[0] = _selectedIcon;
  }

  /**
   * This method is to add
   * the headings, if any, which
   * will be displayed in the columns
   * of details view mode
   */
  public void InitializeHeadingInfo () {
    // Columns 0 and 1 match panes 0 and 1 in UtilItemBO.GetDisplayName: the name and the
    // description. The widths are 128 and 180.
    addHeading(new sctBaseDbxHeading (0, 128, 0, MessageText.getString("DISP_NAME_TEXT")));
    addHeading(new sctBaseDbxHeading (1, 180, 0, MessageText.getString("DISP_DESC_TEXT")));
  }

   /**
   * This is to handle the event issued from client
   * for example clicking on a context menu item.
   * This container handles no commands.
   */
   
   public void OnCommand (int menuID, sctBaseContainer viewer) {

	   switch (menuID) {
	   	default:
	   		break;
    	}		
	}


   public void Open (int openWhat) { 
   	
       /**
        * Check if the collection is already has items in it.
        */
       if (getNumItems() > 0) {
       		return;
       }

       // Close runs only when the container is already empty.
       Close();

        sctBaseItem utilItem = new UtilItemBO (MessageText.getString("MSG_SYCONFIG"), MessageText.getString("MSG_SYCONFIG_DETAIL"));
        utilItem.setProvider(getProvider());
        // Each item is given this container's parent as its parent container, not this container.
        utilItem.setParentContainer(getParentContainer());
        AddItem(utilItem);
		
        utilItem = new UtilItemBO (MessageText.getString("MSG_DSEDIT"), MessageText.getString("MSG_DSEDIT_DETAIL"));
        utilItem.setProvider(getProvider());
        utilItem.setParentContainer(getParentContainer());
        AddItem(utilItem);
 	
        utilItem = new UtilItemBO (MessageText.getString("MSG_JISQL")  , MessageText.getString("MSG_JISQL_DETAIL"));
        utilItem.setProvider(getProvider());
        utilItem.setParentContainer(getParentContainer());
        AddItem(utilItem);
        
        return;
    }
           
  /**
   * The large icon uses the small folder image too.
   */
  private static String _imagePath = MessageText.getString("TOOLKIT_IMG_PATH");
  private static String _largeIcon = _imagePath + MessageText.getString("IMG_FOLDER_SMALL");
  private static String _smallIcon = _imagePath + MessageText.getString("IMG_FOLDER_SMALL");
  private static String _selectedIcon = _imagePath + MessageText.getString("IMG_FOLDER_SELECTED");         

 }
