/*
 * Builds the tree node that groups Java objects. Its Open adds a JavaTptBO first and then adds
 * package, class and jar folder nodes for the child VSOs. Its context menu is built once and holds
 * only Open, which OnCommand turns into OnNotify(6, this).
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaObjectVSO;

public class JavaObjectBO extends sctBaseContainer
{
    /**
     * Both the large and the small icons use the IMG_FOLDER_SMALL key; only the selected icon has
     * its own key.
     */
    private static String _imagePath = new String( MessageText.getString( "TOOLKIT_IMG_PATH" ) );
    private static String _largeIcon = new String( _imagePath + MessageText.getString( "IMG_FOLDER_SMALL" ) );
    private static String _smallIcon = new String( _imagePath + MessageText.getString( "IMG_FOLDER_SMALL" ) );
    private static String _selectedIcon = new String( _imagePath + MessageText.getString( "IMG_FOLDER_SELECTED" ) );

    /**
     * These ids have the same values as the Open and Properties ids in JavaJarsCtrBO.
     */
    private final int CMD_OPEN = 1100;
    private final int CMD_PROPERTIES = 1101;

    public JavaObjectBO( sctBaseProvider owner, sctBaseContainer parent, VSOBase thisVSO )
    {
        super( owner, parent, thisVSO);

	setName( _thisVSO.getName() );
	setDisplayName( _thisVSO.getDisplayName() );

	InitializeHeadingInfo();

	// The node uses the JavaObjectsCtr registers for both its context menu and its container
	// extensions.
	this.setContextMenuExtRegister( ExtensionInfo.JavaObjectsCtrMR );
	this.setContainerExtRegister( ExtensionInfo.JavaObjectsCtrCR );
    } // end

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
    public void GetAttributes( int[] attrLow )
    {
	// Container
	attrLow[ 0 ] = 2; 
    } // end 
    
    public sctBaseMenu GetContextMenu()
    {
        // The menu is cached after the first call, so every later call returns the same object.
        if ( _contextMenu != null )
            return _contextMenu;

        _contextMenu = new sctBaseMenu( 3003 );

        int cmdId; String cmdTxt; String statusBarText;
		
        cmdId = CMD_OPEN;
        cmdTxt = MessageText.getString( "CONTEXT_MENU_OPEN_TEXT" );
	statusBarText = MessageText.getString( "CONTEXT_MENU_OPEN_TEXT" );
	sctBaseMenuItem open = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
        _contextMenu.addMenuItem( open );

	// The menu ends with a separator after its single Open item.
	_contextMenu.addMenuItem( new sctBaseMenuSeparator() );
		
        return _contextMenu;
    } // end 
    
    public void GetImageName( String[] large, String[] small, String[] selected )
    {
        large[0] = _largeIcon;     
        small[0] = _smallIcon;   
        selected[0] = _selectedIcon;     
    } // end 

    public void InitializeHeadingInfo()
    {
        this.addHeading( new sctBaseDbxHeading( 0, 128, 0, MessageText.getString( "DISP_NAME_TEXT" ) ) );
    } // end 
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
    public void OnCommand( int cmd, sctBaseContainer item )
    {
        // Only CMD_OPEN has a case here; any other id does nothing.
        switch( cmd )
        {
        	case CMD_OPEN:
        	    try 
        	    {
        	        this.OnNotify( 6, this );
        	    }
        	    catch( Exception e ) 
        	    {
        	        Utils.displayExceptions( e, this.getViewerFrame() );
        	    } 
        	    break;	    
		}
	}

    public void Open( int type )
    {
		if ( getNumItems() > 0 ) return;
		// After Close, the tpt child is added before the try block and outside the null check. It
		// is therefore the first child, and it is added even when the VSO or its enumeration is
		// null.
		Close();

        // open tpt folder
        this.AddItem( new JavaTptBO( this.getProvider(), this, (JavaObjectVSO) _thisVSO ) );

    	try
    	{
    	    if( _thisVSO != null )
    	    {
	        	Enumeration list= ((JavaObjectVSO)_thisVSO).open( 1 );
	        	if ( list == null )
                	return;

	        	while ( list.hasMoreElements() )
	        	{
                	VSOBase vso = ( VSOBase )list.nextElement();

	                // Each child type string is tested separately. The three strings differ, so at
	                // most one branch matches, and VSOs of other types add nothing.
	                if( (vso.getType()).equals( "sybase.scp.ase.so.JavaPackagesCtrVSO" ) )
	            	{
                	    this.AddItem( new JavaPackagesCtrBO( this.getProvider(), this, vso ) );
	            	}
	                if( (vso.getType()).equals( "sybase.scp.ase.so.JavaClassesCtrVSO" ) )
	            	{
                	    this.AddItem( new JavaClassesCtrBO( this.getProvider(), this, vso ) );
	            	}
	                if( (vso.getType()).equals( "sybase.scp.ase.so.JavaJarsCtrVSO" ) )
	            	{
                	    this.AddItem( new JavaJarsCtrBO( this.getProvider(), this, vso ) );
	            	}
	        	} // end while 
    	    } // end if
    	}
        catch( Exception e )
        {
    	    // Children added before an exception, including the tpt node, are kept, so getNumItems
    	    // is above 0 and a later Open will not rebuild the list.
    	    Utils.displayExceptions( e, this.getViewerFrame() );
        }

    } // end

} // end
