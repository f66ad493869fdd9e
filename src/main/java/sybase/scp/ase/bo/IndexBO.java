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
import sybase.scp.ase.so.IndexVSO;

/**
 * The IndexBO class encapsulates the functionality of representing
 * and managing an Index object.
 * 
 * @see sybase.scp.ase.so.IndexVSO
 */


public class IndexBO extends sctBaseItem implements SOEventListener
{
  /**
   * Built once at class load from IMG_PATH plus the image key; the small and selected icons share
   * one image.
   */
  private static String _imagePath = new String (MessageText.getString ("IMG_PATH"));
  private static String _largeIcon = new String (_imagePath + MessageText.getString ("IMG_INDEX_LARGE"));
  private static String _smallIcon = new String (_imagePath + MessageText.getString ("IMG_INDEX"));
  private static String _selectedIcon = new String (_imagePath + MessageText.getString ("IMG_INDEX"));

  
   /*
    * private values for command target ids
    */
  
  private static final int CMD_CHECK_CONSISTENCY = 1120;
  /**
   * GetContextMenu and OnCommand share these ids; a menu item does something only if OnCommand has
   * a case for its id.
   */
  private static final int CMD_UPDATE_STATISTICS = 1121;
  private static final int CMD_GENERATE_DDL = 1122;
  private static final int CMD_DELETE = 1102;
  private static final int CMD_PROPERTIES = 1101;
  
  
    /**
     * Constructs a <code>IndexBO</code> object
     * @param parent the business object provider that provides access to this
     *               object.
     * @param container the view container that holds the object managed by
     *               this business object.
     * @param vso the virtual service object that actually fulfills most
     *               of the operations invoked by this object.
     */
   
  public IndexBO(sctBaseProvider parent, sctBaseContainer container, VSOBase vso) 
  {
    super (parent, container, vso);
    // Registers this node so that VSO events reach onNotifySOEvent.
    _thisVSO.addSOEventListener (this);

    setContextMenuExtRegister(ExtensionInfo.IndexMR);
  }


  /**
   * Only the first slot is written, so the caller's array needs at least one element.
   */
  public void GetAttributes (int nAttrs [])
  {
    nAttrs[0] = 0;
  }




  /**
   * attr 0 gives the display name, 1 the creator, and 2 and 3 clustered and suspect as yes/no
   * text; any other attr, or an error, leaves out[0] unchanged.
   */
  public void GetDisplayName (int attr, String [] out, int index)
  {
    try
    {
      String yes = MessageText.getString ("MSG_YES");
      String no = MessageText.getString ("MSG_NO");
      switch (attr)
      {
        case 0:
              out[0] = new String (getDisplayName());
              break;
        case 1:
              out[0] = ((IndexVSO)_thisVSO).getCreator();
              break;
        case 2:
              out[0] = ((IndexVSO)_thisVSO).isClustered() ? yes : no;
              break;
        case 3:
              out[0] = ((IndexVSO)_thisVSO).isSuspect() ? yes : no;
              break;
      }
    } 
    catch (Exception ex)
    {
      Utils.displayExceptions (ex, getViewerFrame());
    }
  }


  public void GetImageName (String [] largeIcon, String [] smallIcon,
                            String [] selectedIcon)
  {
    largeIcon [0] = _largeIcon;
    smallIcon [0] = _smallIcon;
    selectedIcon [0] = _selectedIcon;
  }


  /**
   * Get the context menu of this item.
   *
   * @return the context menu
   */
  public sctBaseMenu GetContextMenu() 
  {
		sctBaseMenuItem item;
		String sID;
		String sDesp;
		String sHint;
		int    nID;
		// Starts true, so if the owner lookup fails the index is treated as a system table: there
		// is no Generate DDL item and Delete gets false.
		boolean isSystemTable = true;
		
  	// The menu is built once and cached, so the system-table check happens only on the first call.
  	if ( super._contextMenu != null)
  		return super._contextMenu;

		super._contextMenu = new sctBaseMenu(3003);
    
	  // Determine if the owner of this index is a system table
	  try {
	  	isSystemTable = ((IndexVSO)_thisVSO).getParent().isSystemTable();
	  }
    catch (Exception ex)
    {
      Utils.displayExceptions (ex, getViewerFrame());
    }
		  
    //
		// Add Generate DDL menu item
		//
		if ( !isSystemTable ) {
			// only displayed given the condition isSystemTable is false
			nID = CMD_GENERATE_DDL;
			sID = MessageText.getString ("CONTEXT_MENU_GENERATE_DDL_TEXT");
			sDesp = MessageText.getString ("CONTEXT_MENU_GENERATE_DDL_HINT");
			item = new sctBaseMenuItem( nID, sDesp, sID );
			super._contextMenu.addMenuItem( item );				
			super._contextMenu.addMenuItem( new sctBaseMenuSeparator() );
		}
		//
		// Add Delete menu item
		//
		nID = CMD_DELETE;
		sID = MessageText.getString ("CONTEXT_MENU_DELETE_TEXT");
		sHint = MessageText.getString ("CONTEXT_MENU_DELETE_HINT");
		item = new sctBaseMenuItem( nID, sHint, sID, !isSystemTable );  // dependent on isSystemTable
		super._contextMenu.addMenuItem( item );
		super._contextMenu.addMenuItem( new sctBaseMenuSeparator() );


		//
		// Add Properties menu item
		//
		nID = CMD_PROPERTIES;
		sID = MessageText.getString ("CONTEXT_MENU_PROPERTIES_TEXT");
		sHint = MessageText.getString ("CONTEXT_MENU_PROPERTIES_HINT");
		item = new sctBaseMenuItem( nID, sHint, sID );
		super._contextMenu.addMenuItem( item );

	  return super._contextMenu;
	  
  }  

  // ---- popup menu handling
  public void OnCommand (int nCmdId, sctBaseContainer mine)
  {
		switch (nCmdId)
		{
			case CMD_PROPERTIES:

				// open the index properties dialog
				IndexProperties uIDlg = new IndexProperties
				  (getViewerFrame(), false, this,
				    	(IndexVSO)_thisVSO, getParentContainer());
				uIDlg.init(MessageText.getString ("DISP_ADV_INDEX_PROP"));
				
		    break;
		    
			case CMD_DELETE:

				// Any other answer leaves the index in place; the parent is told to resync only
				// after remove succeeds.
				if (MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) == 2)
        {
  				// Attempt to delete and update the display.
  			  try
  			  {
            ((IndexVSO)_thisVSO).remove();
            ((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
          }
          catch (Exception ex)
          {
            Utils.displayExceptions (ex, getViewerFrame());
          }
        }
			  return;



			case CMD_GENERATE_DDL:		
			  // launch the DDL generator for this index
			  try {
          IndexVSO vso = (IndexVSO) this._thisVSO;

				  ASConnection aseConn = (ASConnection) vso.getConnection();

				  StringBuffer indexName = new StringBuffer();
				  String tableParam = "";
				  String database =  vso.getParent().getDisplayName();

          // For creator "dbo", parent display name "orders" and index "ix1", this gives
          // "dbo.orders.ix1".
          indexName.append(vso.getCreator()).append(".").append(database).append(".").append(vso.getName()); 

			    
			    Hashtable params = new Hashtable();
				    
				  // UserName
				  params.put("-U", aseConn.getCurrentUser());
					  
				  // Password
				  params.put("-P", aseConn.getPassword());
					  
				  
				  // Character Set
				  String charSet = aseConn.getCharacterSet();
				  // Hashtable.put rejects null values with NullPointerException, so -J is added
				  // only when a character set is known; a null user or password ends in the catch
				  // below.
				  if ( charSet != null )
					  params.put("-J", charSet);
					  
				  // Server string
				  String host = aseConn.getHostName() + ":" + aseConn.getPortNum();
				  
				  // Host and port are joined with a colon, e.g. "dbhost:5000"; this string is
				  // never null.
				  params.put("-S", host);

				  // Database
				  params.put("-D", 
					  ((VSOBase)vso.getParent().getParent()).getName());

					  

				  // Object type: index
				  params.put("-T", "I");
				  // Object name
				  params.put("-N", indexName.toString());
					  
				  SybDDLGenerator.generateDDL(params);
				
			  }
			  catch (Exception ex)
			  {
				  Utils.displayExceptions (ex, getViewerFrame());
			  }
			  return;



							  
		}	  
  }     
  
    /**
     * Get the display name of this object.
     *
     * @return The display name of the object.
     */
  public String getDisplayName()
  {
      return _thisVSO.getDisplayName();
  }


    /**
     * Get the name of this object.
     *
     * @return The name of the object.
     */
  public String getName()
  {
      return _thisVSO.getName();
  }


   /**
     * Used to allow the node to perform some action or actions in reaction
     * to the SOEvent _object_.
     * @param event the <code>SOEvent</code> object indicating the type of
     *              <code>SOEvent</code> that occurred.
     */
  public void onNotifySOEvent(SOEvent event)
  {
    try
    {
      switch (event.getEventID())
      {
        // Only event id 3 refreshes this node; every other event is ignored.
        case 3:
          OnNotify(0, this);
          break;
      }
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getViewerFrame());
    }
  }
  
 }
