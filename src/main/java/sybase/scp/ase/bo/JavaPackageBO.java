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
import sybase.scp.ase.so.JavaPackageVSO;

// **************************************************************************
//  Descriptions: Creates the Java Package Objects for the tree display
// **************************************************************************
public class JavaPackageBO
    extends sctBaseItem
    implements SOEventListener
{
    /**
     * These images come from IMG_PATH, unlike the folder nodes, which use TOOLKIT_IMG_PATH.
     */
    private static String _imagePath = new String( MessageText.getString( "IMG_PATH" ) );
    private static String _largeIcon = new String( _imagePath + MessageText.getString( "IMG_JAVAOBJ" ) );
    private static String _smallIcon = new String( _imagePath + MessageText.getString( "IMG_JAVAOBJ" ) );
    private static String _selectedIcon = new String( _imagePath + MessageText.getString( "IMG_JAVAOBJ" ) );

    private final int CMD_GENERATE_DDL = 3000;
    private final int CMD_DELETE = 1102;
    private final int CMD_PROPERTIES = 1101;

    // **************************************************************************
    //  Function :   JavaPackageBO
    //  Description: Default constructor
    //  Parameters:  none
    //  Returns:     none
    // **************************************************************************
    public JavaPackageBO()
    {
    } // end
    
    // **************************************************************************
    //  Function :   JavaPackageBO
    //  Description: Constructor
    //  Parameters:  owner
    //               parent
    //               thisVSO
    //  Returns:     none
    // **************************************************************************
    public JavaPackageBO( sctBaseProvider owner, sctBaseContainer parent, VSOBase thisVSO )
    {
        super( owner, parent, thisVSO );	

    	setName( _thisVSO.getName() );
    	setDisplayName( _thisVSO.getDisplayName() );

	this.setContextMenuExtRegister( ExtensionInfo.JavaPackageMR );

	// Registering here lets onNotifySOEvent refresh the parent after a remove. The no-argument
	// constructor registers nothing.
	_thisVSO.addSOEventListener( this );
    } // end
    
    // **************************************************************************
    //  Function :   GetAttributes
    //  Description: Sets attributes
    //  Parameters:  attrLow - attribute low
    //  Returns:     none
    // **************************************************************************
    public void GetAttributes( int[] attrLow )
    {
    	// 0 marks a plain item, whereas the container nodes set 2.
    	attrLow[ 0 ] = 0; 
    } // end
    
    // **************************************************************************
    //  Function :   GetContextMenu
    //  Description: Sets the context menu
    //  Parameters:  none
    //  Returns:     new context menu
    // **************************************************************************
    public sctBaseMenu GetContextMenu( )
    {
        // Unlike the folder nodes, the menu is rebuilt on every call. Delete therefore follows the
        // jar name the VSO reports at the time of each call.
        _contextMenu = new sctBaseMenu( 3003 );

        int cmdId; String cmdTxt; String statusBarText;

        cmdId = CMD_DELETE;
        cmdTxt = new String( MessageText.getString( "CONTEXT_MENU_DELETE_TEXT" ) );
        statusBarText = new String( MessageText.getString( "CONTEXT_MENU_DELETE_HINT" ) );
	sctBaseMenuItem delete;
	
	// Delete is disabled for packages that come from a jar file.
	if( ((JavaPackageVSO)_thisVSO).getJarName().length() == 0 )
	{
		delete = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
	}
	else
	{
		delete = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt, false );
	}
        _contextMenu.addMenuItem( delete );

        _contextMenu.addMenuItem( new sctBaseMenuSeparator() );

        cmdId = CMD_PROPERTIES;
        cmdTxt = new String( MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" ) );
        statusBarText = new String( MessageText.getString( "CONTEXT_MENU_PROPERTIES_HINT" ) );
        sctBaseMenuItem prop = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
        _contextMenu.addMenuItem( prop );

        return _contextMenu;
    } // end
    
    // **************************************************************************
    //  Function :   GetDisplayName
    //  Description: Sets the Display name
    //  Parameters:  custom - custom number
    //               displayName - name of Item
    //               alternativeDisplay - choose which display name
    //  Returns:     none
    // **************************************************************************
    public void GetDisplayName( int custom, String[] displayName, int alteranativeDisplay )
    {
	try
    	{
    	    // The columns are 0 for the display name, 1 for JType and 2 for the jar name. Any
    	    // other index leaves displayName[0] unchanged.
    	    switch( custom )
    	    {
    	    	case 0:
    	    	    displayName[0] = ((JavaPackageVSO)_thisVSO).getDisplayName();
    	    	    break;
    	    	case 1:
	    	    displayName[0] = ((JavaPackageVSO)_thisVSO).getJType();
		    break;
    	    	case 2:
    	    	    displayName[0] = ((JavaPackageVSO)_thisVSO).getJarName();
    	    	    break;
    	    }
        }
        catch( Exception e )
        {
    	    Utils.displayExceptions( e, this.getViewerFrame() );
        }
    } // end
    
    // **************************************************************************
    //  Function :   GetImageName
    //  Description: Sets the image Icon
    //  Parameters:  large - large image name
    //               small - small image name
    //               selected - selected image name
    //  Returns:     none
    // **************************************************************************
    public void GetImageName( String[] large, String[] small, String[] selected )
    {
        large[0] = _largeIcon;     
        small[0] = _smallIcon;   
        selected[0] = _selectedIcon;     
    } // end
    
// ********************************************************************************
// ---------------------------Context Menu Commands------------------------------
// ********************************************************************************
    // **************************************************************************
    //  Function :   OnCommand
    //  Description: Initiates the actions for the context menu commands
    //  Parameters:  cmd - command ID
    //               item - item which will have its attribute set
    //  Returns:     none
    // **************************************************************************
    public void OnCommand( int cmd, sctBaseContainer item )
    {
        switch( cmd )
        {
            case CMD_DELETE:
		// Only an answer of 2 goes on to remove. The tree is refreshed in onNotifySOEvent, not
		// here.
		if( MessageBox.showQuestion( this.getViewerFrame(), MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" ) ) != 2 )
		{
			break;
		}
		try
		{
	    		((JavaPackageVSO)_thisVSO).remove(); // Cause Remove Event
		}
		catch( Exception e ) 
		{
		    Utils.displayExceptions( e, this.getViewerFrame() );
		}
                break;

            case CMD_PROPERTIES:
	        try 
	        {
    		    // The title is the package name, a space, then the properties text. The dialog is
    		    // non-modal.
    		    new JavaProperties( this.getViewerFrame(), false, this ).init( ((JavaPackageVSO)_thisVSO).getName() + " " + MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" ) );
	        }
	        catch( Exception e ) 
	        {
		    Utils.displayExceptions( e, this.getViewerFrame() );
	        }
                break;		    
	}
    } // end
    
    // **************************************************************************
    //  Function :   onNotifySOEvent
    //  Description: Initiates the actions for the remove item notification
    //  Parameters:  event - Remove notification
    //  Returns:     none
    // **************************************************************************
    public void onNotifySOEvent( SOEvent event )
    {
	int eventId = event.getEventID();
	// Only event 3 is handled, and it makes the parent container refresh with code 0. All other
	// events are ignored. The parent must be a sctBaseItem, or the cast fails into the catch.
	if( eventId == 3 )
	{
	    try
	    {
		((sctBaseItem)this.getParentContainer()).OnNotify( 0, this );
	    } // end try
	    catch( Exception e )
	    {
		Utils.displayExceptions( e, this.getViewerFrame() );
	    } // end catch
	}

	return;
    } // end
    
} // end
