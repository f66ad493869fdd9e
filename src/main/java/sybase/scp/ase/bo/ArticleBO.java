package sybase.scp.ase.bo;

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
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * ArticleBO - Base class for representation of article
 *
 */
public class ArticleBO extends sctBaseItem implements SOEventListener {
 
	// ---- Variable for the constructor
	private static String _imagePath = new String( MessageText.getString("IMG_PATH") );
	
	/**
	 * Icon paths are built once per class from the message resources.
	 */
	private static String _tableIcon = new String( _imagePath +
												   MessageText.getString("IMG_PART_TABLE_SML"));
												  
	private static String _procIcon = new String( _imagePath +
												   MessageText.getString("IMG_PART_PROC_SML"));

	/**
	 * These command numbers are shared by the menu items in GetContextMenu and the switches in
	 * OnCommand and isOkToBatch.
	 */
	private static final int CMD_DELETE = 1102;
	private static final int CMD_PROPERTIES = 1101;
	
	// ---- Constructor
	public ArticleBO(sctBaseProvider provider, sctBaseContainer ctr, VSOBase vso)
	{

		super(provider, ctr, vso); 		// call parent
		// Registers for VSO events so that onNotifySOEvent can refresh this item.
		_thisVSO.addSOEventListener( this);
	}
	
	/**
    * Returns the context menu used for this object type
    *
    * @return  Context menu object
    */
	public sctBaseMenu GetContextMenu()
	{
		sctBaseMenuItem menu = null;

		// The menu is built on the first call and reused on every later call.
		if(_contextMenu != null)
		{
			return _contextMenu;
		}

		_contextMenu = new sctBaseMenu(3003);

		String text = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		String hint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
		menu = new sctBaseMenuItem(CMD_DELETE, hint, text);
		_contextMenu.addMenuItem(menu);
		
		_contextMenu.addMenuItem(new sctBaseMenuSeparator());

		text = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		hint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");
		menu = new sctBaseMenuItem(CMD_PROPERTIES, hint, text);
		_contextMenu.addMenuItem(menu);
		return _contextMenu;
	}
	
	/**
 * Returns the display name (label) for this object.
 *
 * @param   colID  Column number for which the name is needed
 * @param   v  	  Receives the display name of the object
 * @param   i     Ignored
 */
public void GetDisplayName(int colID, String v[], int i)
{
    // Columns are 0 name, 1 type and 2 owner. Any other column trips the assertion and leaves v[0]
    // unchanged.
    switch(colID)
    {
        case 0:
            v[0] = new String(getDisplayName());
            break;

	     case 1:
		     v[0] = new String(((ArticleVSO) _thisVSO).getTypeString());
            break;

        case 2:
            v[0] = new String(((ArticleVSO) _thisVSO).getOwner());
            break;

        default:
            RLDebug.assert__2(false, "Invalid Column number");
    }
}
	
	/**
	 * Used to get the array of Item's icon (through three parameters). Once the
	 * display name is obtained and icon corresponding to it can be used by any of
	 * the view that is used to display this object.
	 *
	 * @param nohandle_image  Non handle image name
	 * @param handle_image    Handle image name
	 * @param selected_image  Selected icon image name
	 */
	public void GetImageName(String nohandle_image[], String handle_image[], String selected_image[])
	{
		// Tables get the table icon and anything else gets the procedure icon. All three states
		// use the same image.
		if( ((ArticleVSO) _thisVSO).isTable() ) {

			// ---- Retrieve the image from the properties not from file directly
			nohandle_image[0] = _tableIcon;
			handle_image[0]   = _tableIcon;
			selected_image[0] = _tableIcon;
		}
		else {
		
			// ---- Retrieve the image from the properties not from file directly
			nohandle_image[0] = _procIcon;
			handle_image[0]   = _procIcon;
			selected_image[0] = _procIcon;
		}
	}
		
	/**
	 * Method that causes the action associated with the command to be performed.
	 *
	 * @param commandID  ID of command being invoked
	 * @param parent     Parent for this function
	 */
	public void OnCommand(int commandID, sctBaseContainer parent)
	{
		switch(commandID) {

		// Nothing is removed unless the user answers yes.
		case CMD_DELETE: 

			// ---- 2 is the "yes" answer
			if( MessageBox.showQuestion(getViewerFrame(), MessageText.getString("MSG_DELETE_OBJECT_QUESTION")) == 2) {
		
				// ---- For batching them together, check the specified command ID, if allowed
				//		  to be batched, and if there are multiple ones of the commands selected...
				if (isOkToBatch(commandID) && (parent.getNumItems() > 1) ) {

					// ---- ... loop backwards, process each associated object.  An exception
					//		  is displayed and the loop continues.
					for (int itemNum = parent.getNumItems(); itemNum > 0; itemNum--) {
		
						// ---- Establish the exception catching context			
						try {
												
							// Runs from the last index down to 0 and covers every item the parent
							// holds, not only this one. A failure is displayed and the loop goes
							// on with the next item.
							sctBaseItem[] childItems = new sctBaseItem[1];
							int[] childScope = new int[1];
							parent.GetItem(itemNum-1, childItems, childScope);
							childItems[0].getVSO().remove();
						}
						catch(Exception e) {
							// After the loop the parent container is notified once, and any
							// failure of that notify is shown.
							RLUtils.displayExceptions( e, getViewerFrame());
						}
					}
					
					//  All of the objects in the list have been removed, so go ahead and
					//  call the notify routine.
					try {
						((sctBaseItem) getParentContainer()).OnNotify(0, getParentContainer());
					}
					catch(Exception e) {
						RLUtils.displayExceptions( e, getViewerFrame());
					}

				}
	
				//	 Else for the specified individual command, remove from the specified
				//    parent. 
				else {
					// ---- First, remove the selected value, then notify the parent.
					//		  Otherwise, display an error.
					try {
						
						((ArticleVSO)_thisVSO).remove();
						((sctBaseItem) getParentContainer()).OnNotify(0, getParentContainer());
					}
					catch(Exception e) {
						// The parent is notified only if the remove succeeded.
						RLUtils.displayExceptions( e, getViewerFrame());
					}
				}
			}	
			break;
		case CMD_PROPERTIES:

			// false makes the properties dialog non-modal.
			ArticleProp articleProp = new ArticleProp(getViewerFrame(), false, this, getParentContainer());
			articleProp.init(MessageText.getString("DISP_ARTICLE_PROP"));
			break;
		}
	}

	/**
	 * Returns the description of the data object.
	 *
	 * @return  Display name of the object
	 */
	public String getDisplayName() {
		return _thisVSO.getDisplayName();
	}
	
	   
	/**
	 * Returns the name of the data object.
	 *
	 * @return  Name of the object
	 */
	public String getName() {
		return _thisVSO.getName();
	}
	
	  
	/**
	 * Determines whether it is Okay to Batch processing of this command.
	 *
	 * @param commandID  ID of the command to be checked
	 * @return True if Okay to batch, false otherwise
	 */	
	public boolean isOkToBatch(int commandID) {
		// Only delete may be applied to several items at once.
		boolean status = false;
		switch(commandID) {
			case CMD_DELETE: 
				status = true;
				break;
				
		}
        
		return status;
	}
	
	
	/**
	* Called when the vso sends an event; event 3 refreshes this item.
	*
	* @param e  event type sent by the vso
	*/
	public void onNotifySOEvent(SOEvent e) {
		// Other event IDs are ignored. A refresh failure is displayed, not thrown.
		if( e.getEventID() == 3 ) {
			try {
				OnNotify(0, this);
			}
			// ---- Catch any exceptions here.
			catch( Exception ex ) {
				RLUtils.displayExceptions( ex, getViewerFrame());
			}
		}
	}
}
