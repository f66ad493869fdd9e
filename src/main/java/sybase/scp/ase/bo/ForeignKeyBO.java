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
import sybase.scp.ase.so.ForeignKeyVSO;

/**
 * Tree item for one foreign key. It listens to its own VSO so that refresh events redraw it, and
 * it builds its context menu once and caches it.
 */
public class ForeignKeyBO extends sctBaseItem implements SOEventListener
{
/**
********************************************************************************
* This class provides implementation for a Foreign Key Business Object
*******************************************************************************
*/

    private static String _imagePath = new String(MessageText.getString("IMG_PATH"));
    /**
     * The small and selected icons both use the IMG_FKEY image, so an open tree node looks the
     * same as a closed one. Only the large view has its own image.
     */
    private static String _largeIcon =  new String(_imagePath + MessageText.getString("IMG_FKEY_LARGE"));
    private static String _smallIcon = new String(_imagePath + MessageText.getString("IMG_FKEY"));
    private static String _selectedIcon =  new String(_imagePath + MessageText.getString("IMG_FKEY"));

    /**
     * Menu items carry these ids, and OnCommand switches on them, so each value must match between
     * the two places.
     */
    private static final int CMD_DELETE = 1102;		/* Drop an existing object */
    private static final int CMD_PROPERTIES = 1101;	/* Properties for the object */
    private static final int CMD_GENERATE_DDL = 1121;	/* Generate DDL  */


    /************************************************************************
     * Constructor
     * param provider 		- provider this item belongs to
     * param selectionCtr 	- container this item is placed in
     * param vso 		- attached VSO
     ************************************************************************/
    public ForeignKeyBO(sctBaseProvider     provider,
                       sctBaseContainer  selectionCtr,
                       VSOBase            vso)
    {
        super(provider, selectionCtr,vso);

	// Without this registration, refresh events from the VSO never reach onNotifySOEvent.
	_thisVSO.addSOEventListener(this);

 	// Foreign key MR extension 
	setContextMenuExtRegister(ExtensionInfo.ForeignKeyMR);
       
    }

    /**
     * Only event 3 is acted on and all other ids are ignored. A failed refresh is shown in the
     * viewer frame instead of being thrown back to the notifier.
     */
    public void onNotifySOEvent(SOEvent evt)
    {
    	// Event 3: refresh this item
    	if (evt.getEventID() == 3)
	{
		try 
		{
			OnNotify(0, this);
		}
		catch (Exception exp)
		{
			Utils.displayExceptions(exp, getViewerFrame());
		}
	}	

    }

    /**************************************************************************
     * Returns the object's display name.
     *************************************************************************/
    public String getDisplayName()
    {
        return _thisVSO.getDisplayName();
    }

   /**************************************************************************
     * Returns the object 's name.
     *************************************************************************/
    public String getName()
    {
        return _thisVSO.getName();
    }


    /*************************************************************************
     * Indicates which attributes are available for this container:
     *  0 = opt. list cols (Name,Owner,Refernced Database,Referenced Table)
     ************************************************************************/
    public void GetAttributes(int[] attr)
    {
        // Selects optional column set 0. The caller's array must hold at least one element.
        attr[0] =  0;

    }

    
 
    /**************************************************************************
     * Get the  context menu for this instance  from the corresponding VSO
     *************************************************************************/
     public sctBaseMenu GetContextMenu()
    {
  	 // Starts as true so that a failed system-table lookup leaves Drop disabled.
  	 boolean sysTab = true;

        // The menu is built on the first call only. Drop's enabled state is therefore fixed by the
        // parent table's status at that moment.
        if(_contextMenu != null)
            return _contextMenu;

        _contextMenu = new sctBaseMenu(3003);

	try {
	      // Check if the parent table is a system table
	      sysTab = ((ForeignKeyVSO)_thisVSO).getParent().isSystemTable();
	} 
	catch (Exception exp) {
	      Utils.displayExceptions(exp, getViewerFrame());
	}
	

	// [1] Generate DDL menu item
	int cmdGenerateDDL = CMD_GENERATE_DDL;
	String strActionMenuText = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_TEXT");
	String strActionMenuHint = MessageText.getString("CONTEXT_MENU_GENERATE_DDL_HINT");
	
	sctBaseMenuItem generateDDLMenuItem = new sctBaseMenuItem(cmdGenerateDDL, strActionMenuHint, strActionMenuText);
	_contextMenu.addMenuItem(generateDDLMenuItem);

	// Add a  menu separator
	_contextMenu.addMenuItem(new sctBaseMenuSeparator()); 

	// [2] Drop menu item
	int cmdDrop = CMD_DELETE;
	strActionMenuText = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
	strActionMenuHint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
	
	// Drop is enabled only when the parent table is not a system table.
	sctBaseMenuItem dropMenuItem = new sctBaseMenuItem(cmdDrop, strActionMenuHint, strActionMenuText, !sysTab);
	_contextMenu.addMenuItem(dropMenuItem);

	// Add a  menu separator
	_contextMenu.addMenuItem(new sctBaseMenuSeparator());

	// [3] Properties menu item
	int cmdProperties = CMD_PROPERTIES;
	strActionMenuText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
	strActionMenuHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
	
	sctBaseMenuItem propertiesMenuItem = new sctBaseMenuItem(cmdProperties, strActionMenuHint, strActionMenuText);
	_contextMenu.addMenuItem(propertiesMenuItem);

	
	return _contextMenu;
   }

    /**************************************************************************
     * Implementation of the sctBaseItem.GetDisplayName
     * param dispAttr   - the optional attribute number to fetch.
     * param theName    - array of strings for return data
     * param numVals    - length of the array
     * return - no return value
     *************************************************************************/
    public void GetDisplayName(int dispAttr, String theName[], int numVals)
    {
       // Values 0 to 3 give the display name, creator, referenced database and referenced table.
       // Any other value leaves theName[0] unchanged. Only element 0 is written, and numVals is
       // not read.
       switch (dispAttr) {
            case 0:
                theName[0] = new String(getDisplayName());
                break;
       	    case 1:
                theName[0] = ((ForeignKeyVSO)_thisVSO).getCreator();
                break;
       	    case 2:
                theName[0] = ((ForeignKeyVSO)_thisVSO).getReferencedDBName();
                break;
       	    case 3:
                theName[0] = ((ForeignKeyVSO)_thisVSO).getReferencedTableName();
                break;
        }

    }

    /************************************************************************
    * Selects the appropriate images to display on the client interface.
    *
    * large image - used for large image view
    *
    * small image -  used for small image view and tree nodes when closed
    *
    * selected image - used as small image view and tree nodes when open
    ***********************************************************************/
    public void GetImageName(String[] largeImg, String[] smallImg,String[] selectImg)
    {
        largeImg[0] = _largeIcon;
        smallImg[0] = _smallIcon;
        selectImg[0] = _selectedIcon;
    }

    /**************************************************************************
     * Implementation of the sctBaseItem.OnCommand
     * Do an operation for command cmd and then refresh the container ctr
     *************************************************************************/
    public void OnCommand(int cmd, sctBaseContainer ctr)
    {
       
	switch(cmd) {

	       case CMD_PROPERTIES:
               
               		// The dialog is handed the parent container so it can refresh the list after a
               		// successful OK.
               		ForeignKeyProperties fkeyProp = new ForeignKeyProperties(getViewerFrame(), false, this, getParentContainer());
               		fkeyProp.init(MessageText.getString("DISP_ADV_FK_PROP"));
               	
               	break;

	      case CMD_DELETE:

	        // Only answer code 2 goes ahead. Any other answer returns with the key left in place.
	        if(MessageBox.showQuestion(getViewerFrame(),MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) != 2)
	                return;

	        // The parent is refreshed only after remove succeeds. If remove throws, the list keeps
	        // showing the key.
	        try
	        {
	            ((ForeignKeyVSO)_thisVSO).remove();
	            ((sctBaseItem)getParentContainer()).OnNotify(0,getParentContainer());

	        }
	        catch (Exception exp)
	        {
	            Utils.displayExceptions(exp, getViewerFrame());
	        } 	

		break;
		
	       case CMD_GENERATE_DDL:
		try
		{
	            	ForeignKeyVSO fk = (ForeignKeyVSO)_thisVSO;
			ASConnection conn = (ASConnection)fk.getConnection();
			
			// Builds owner.table.key. For example, creator "dbo", table "orders" and key "fk_cust"
			// give "dbo.orders.fk_cust".
			StringBuffer objectName = new StringBuffer();
			String ownerName =  "";
			String tableName = fk.getParent().getDisplayName();
			
			// Set the name to an owner.table.key format
			objectName.append(fk.getCreator()).append(".");
			objectName.append(tableName).append(".");
			objectName.append(fk.getName());

			
			 Hashtable args = new Hashtable();
	        		// Hashtable rejects null values. A null user or password makes put throw, and
	        		// the catch below shows that error.
	        		args.put("-U", conn.getCurrentUser());
	        		args.put("-P", conn.getPassword());
				
				// Added only when a character set is known, because a null value cannot go into
				// the Hashtable.
				String charSet = conn.getCharacterSet();
				if (charSet != null)
					args.put("-J", charSet);
				// Server is given as host:port, for example "dbhost:5000".
				args.put("-S", conn.getHostName() + ":" + conn.getPortNum());

	        		// The database name is taken from the key's parent's parent, which is the
	        		// database that holds the table.
	        		args.put("-D", ((VSOBase)fk.getParent().getParent()).getName() );
	        		args.put("-T", "RI");
	        		args.put("-N", objectName.toString());

	    		SybDDLGenerator.generateDDL(args);
		}
		catch (Exception exp)
		{
				Utils.displayExceptions(exp, getViewerFrame());
		}
		break;
		
           default:
                break;
        }
    }

}
