package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.TransactionsCtrVSO;

/**
 * TransactionsCtrBO - This class represents the business object container for Transactions
 *
 * @see TransactionsCtrVSO
 */

public class TransactionsCtrBO extends sctBaseContainer
{

	/** Location of images .*/
	private static String _imagePath = new String(MessageText.getString( "TOOLKIT_IMG_PATH" ) ) ;

	/** String representing large (32x32) icon of image. */
	private static String _largeIcon = new String(_imagePath + MessageText.getString( "IMG_FOLDER_SMALL" ) );

	/** String representing small (16x16) icon of image. */
	private static String _smallIcon = new String(_imagePath + MessageText.getString( "IMG_FOLDER_SMALL" ) ); 
    
	/** String representing selected small (16x16) icon of image. */
	private static String _selectedIcon = new String(_imagePath +  MessageText.getString( "IMG_FOLDER_SELECTED" ) ); 

	/**
	 * The only command OnCommand acts on.
	 */
	private final int CMD_OPEN = 1100 ;
    private final int CMD_PROPERTIES = 1101 ;        

    /**
	 * Constructor.
	 * @param provider The provider that creates this business object.
	 * @param parent The parent object of this business object.
	 * @param vso The VSO object this business object represents.
   	 */
  public TransactionsCtrBO  (sctBaseProvider provider, sctBaseContainer parent, VSOBase vso)
  {
  super (provider, parent, vso);
  setName (_thisVSO.getName ());
  setDisplayName (_thisVSO.getDisplayName ());
  // Headings 0 to 4 set here match the dispType cases in TransactionBO.GetDisplayName.
  InitializeHeadingInfo(); 
  setContextMenuExtRegister(ExtensionInfo.RemoteServersCtrMR);
  setContainerExtRegister(ExtensionInfo.RemoteServersCtrCR);
    
  }

	/**
   * Called by the framework to obtain the attributes of this object.
   */
	
  public void GetAttributes (int[] attr)
  {          
    attr[0] = 0;
  }

  /**
   * Creates the context menu associated with this business object.
   * @return sctBaseMenu 
   **/
	
  public sctBaseMenu GetContextMenu ()
  {
    // Built once and reused. It holds no items, unlike TransactionBO, which rebuilds its menu on
    // every call.
    if (_contextMenu != null)
    {
      return _contextMenu;
    }
    else
	{	            
      _contextMenu = new sctBaseMenu (3003);
    }
    return _contextMenu;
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
    
  public void InitializeHeadingInfo()
  { 
    {
      // Heading indices must stay 0 to 4 in this order, matching the column cases in
      // TransactionBO.GetDisplayName.
      sctBaseDbxHeading info = new sctBaseDbxHeading (0, 128, 0, MessageText.getString( "DISP_PROGRAM_TEXT" )); 
      addHeading (info); 
    }      
    {
      sctBaseDbxHeading info = new sctBaseDbxHeading (1, 180, 0, MessageText.getString( "DISP_COORDINATE_TEXT" ) );
      _dbxHeadingInfoList.addElement (info);
    }
    {
      sctBaseDbxHeading info = new sctBaseDbxHeading (2, 180, 0,  MessageText.getString( "DISP_STATE_TEXT" ) );
      _dbxHeadingInfoList.addElement  (info);
    }  
    {
      sctBaseDbxHeading info = new sctBaseDbxHeading (3, 180, 0,  MessageText.getString( "DISP_START_TIME_TEXT" ) );
      _dbxHeadingInfoList.addElement  (info);
    }   
    {
      sctBaseDbxHeading info = new sctBaseDbxHeading (4, 180, 0,  MessageText.getString( "DISP_CONNECTION_TEXT" ) );
      _dbxHeadingInfoList.addElement  (info);
    }                                      
  }

  /**
  * Called by the framework when a context menu item is selected.
  * @param commandId The id of the command that was selected.
  * @param container The parent container of this item.
  * 
  * @see sybase.scf.bo.sctBaseItem#OnCommand(int, sctBaseContainer )
  **/
	
  public void OnCommand (int commandId, sctBaseContainer container)
  {          
    // Only CMD_OPEN is handled; it is passed on as OnNotify(6, this).
    switch (commandId)
    {
      case CMD_OPEN:
		{
			try
			{
				OnNotify (6, this);
			}
			  catch (Exception e)
			{
				Utils.displayExceptions(e, getViewerFrame());
      }
		}
      break ;                                
	  }
  }    
    
  /**
  * Opens the container and populates it with its transaction business objects,
  * unless it already holds items.
  * @param flags Unused; the children are always requested with flag 1.
  *
  * @see sybase.scp.ase.so.TransactionsCtrVSO#open(int)
  **/
  public void Open (int flags)
  {
      // A container that already holds items is not refetched, so Close() only ever runs on an
      // empty one.
      if (getNumItems () > 0 ) return;
      Close ();
      try
    {
      // Without a VSO the container stays empty.
      if ( null != _thisVSO)
        {
        Enumeration listChildren = ( ( TransactionsCtrVSO ) _thisVSO).open (1);
        // A null enumeration leaves the container empty, without error.
        if (listChildren == null) 
        {
          return;
        }
        for (;listChildren.hasMoreElements();)
		{           
          // Each element must be a VSOBase. A cast failure stops the loop and keeps the items
          // added so far.
          VSOBase child = (VSOBase) listChildren.nextElement() ;
          AddItem ( new TransactionBO (getProvider() ,
			                               this, child) ) ;		 	
		  }
      }
    }
    catch (Exception e)
	{
		Utils.displayExceptions(e, getViewerFrame());
    }
  }
}
