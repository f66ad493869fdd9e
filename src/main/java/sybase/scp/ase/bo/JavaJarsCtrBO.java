/*
 * Builds the tree node for a folder of Java archives and answers the viewer's calls on it. The
 * constructor copies the names from its VSO, adds one heading and sets the extension registers.
 * Open asks the VSO for its children and adds a JavaJarBO for each jar and a nested JavaJarsCtrBO
 * for each sub-folder. GetContextMenu builds its menu once and caches it in _contextMenu, and
 * OnCommand dispatches that menu's ids. The two delete commands ask for confirmation, remove the
 * VSO and then refresh the container two levels up.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.MessageBox;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseMenuSeparator;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.JavaJarsCtrVSO;

// **************************************************************************
// Descriptions: Creates the Java Archives Folder
// **************************************************************************
public class JavaJarsCtrBO extends sctBaseContainer
{
	/**
	 * All three icon paths are built from the same IMG_JAR key, so the large, small and selected
	 * images are one file; they are static and looked up once per class load.
	 */
	private static String _imagePath = new String( MessageText.getString( "TOOLKIT_IMG_PATH" ) );
	private static String _largeIcon = new String( _imagePath + MessageText.getString( "IMG_JAR" ) );
	private static String _smallIcon = new String( _imagePath + MessageText.getString( "IMG_JAR" ) );
	private static String _selectedIcon = new String( _imagePath + MessageText.getString( "IMG_JAR" ) );

	/**
	 * These values are the case labels in OnCommand and the ids of the menu items, so each must
	 * stay distinct. Open and properties share 1100 and 1101 with JavaObjectBO.
	 */
	private final int CMD_OPEN = 1100;
	private final int CMD_PROPERTIES = 1101;
	private final int CMD_DELETE_RETAIN = 1103;
	private final int CMD_DELETE = 1102;

	/**
	 * This is an instance field looked up for each node. GetContextMenu compares the VSO name with
	 * this text to choose which form of the delete and properties items to build.
	 */
	String MSG_JAR_FILES = MessageText.getString( "MSG_JAR_FILES" );
	// **************************************************************************
	//  Function :   JavaJarsCtrBO
	//  Description: Constructor
	//  Parameters:  owner
	//               parent
	//               thisVSO
	//  Returns:     none
	// **************************************************************************
	public JavaJarsCtrBO( sctBaseProvider owner, sctBaseContainer parent, VSOBase thisVSO )
	{
		// The base constructor must run first, because the name, heading and register calls below
		// act on the state it sets up, including _thisVSO.
		super( owner, parent, thisVSO );

		setName( _thisVSO.getName() );
		setDisplayName( _thisVSO.getDisplayName() );

	    	// Only one heading is added, so the folder's detail view has a single column labelled
	    	// with DISP_NAME_TEXT.
	    	InitializeHeadingInfo(); 

	    	// These registers are the ones for the jar folder; JavaObjectBO registers its own
	    	// pair.
	    	this.setContextMenuExtRegister( ExtensionInfo.JavaJarsCtrMR );
	    	this.setContainerExtRegister( ExtensionInfo.JavaJarsCtrCR );
	} // end 
    
	// **************************************************************************
	//  Function :   GetAttributes
	//  Description: Sets attributes
	//  Parameters:  attrLow - attribute low
	//  Returns:     none
	// **************************************************************************
	public void GetAttributes( int[] attrLow )
	{
		// Container
		attrLow[ 0 ] = 2; 
	} // end 
    

    // **************************************************************************
    //  Function :   GetContextMenu
    //  Description: Sets the context menu
    //  Parameters:  none
    //  Returns:     new context menu
    // **************************************************************************
    	public sctBaseMenu GetContextMenu()
    	{
        	// The menu is built only on the first call. The MSG_JAR_FILES check below is therefore
        	// evaluated once per node, and a later change of the VSO name does not alter the menu.
        	if ( _contextMenu != null )
            		return _contextMenu;

        	_contextMenu = new sctBaseMenu( 3003 );

        	int cmdId; String cmdTxt; String statusBarText;

		cmdId = CMD_OPEN;
		cmdTxt = MessageText.getString( "CONTEXT_MENU_OPEN_TEXT" );
		// The Open item uses its label text as the status bar text, while Delete and Properties
		// read separate HINT keys.
		statusBarText = MessageText.getString( "CONTEXT_MENU_OPEN_TEXT" );
		sctBaseMenuItem open = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
            	_contextMenu.addMenuItem( open );

		_contextMenu.addMenuItem( new sctBaseMenuSeparator() );
		
		// The delete-retain item reuses its label text as its status text, like Open.
		cmdId = CMD_DELETE_RETAIN;
		cmdTxt = MessageText.getString( "CONTEXT_MENU_DELETE_RETAIN_TEXT" );
		statusBarText = MessageText.getString( "CONTEXT_MENU_DELETE_RETAIN_TEXT" );
		sctBaseMenuItem deleteRetain;
		// When the VSO name equals the MSG_JAR_FILES text, this item and the Delete and Properties
		// items are built with the extra false argument; every other folder gets the
		// three-argument form. For example, a node whose name differs from that text gets Open,
		// separator, Delete retain, Delete, separator, Properties, all built in the plain form.
		if( ((JavaJarsCtrVSO) _thisVSO).getName().equals( MSG_JAR_FILES ) )
		{
			deleteRetain = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt,  false );
		}
		else 
		{
            		deleteRetain = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
		}
            	_contextMenu.addMenuItem( deleteRetain );

		cmdId = CMD_DELETE;
		cmdTxt = MessageText.getString( "CONTEXT_MENU_DELETE_TEXT" );
		statusBarText = MessageText.getString( "CONTEXT_MENU_DELETE_HINT" );
		sctBaseMenuItem delete;
		if( ((JavaJarsCtrVSO) _thisVSO).getName().equals( MSG_JAR_FILES ) )
		{
			delete = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt, false );
		}
		else
		{
			delete = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
		}
            	_contextMenu.addMenuItem( delete );

		_contextMenu.addMenuItem( new sctBaseMenuSeparator() );

		cmdId = CMD_PROPERTIES;
		cmdTxt = MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" );
		statusBarText = MessageText.getString( "CONTEXT_MENU_PROPERTIES_HINT" );
		sctBaseMenuItem prop;
		if( ((JavaJarsCtrVSO) _thisVSO).getName().equals( MSG_JAR_FILES ) )
		{
			prop = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt, false );
		}
		else
		{
			prop = new sctBaseMenuItem( cmdId, statusBarText, cmdTxt );
		}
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
    	public void GetDisplayName( int custom, String[] displayName, int alternativeDisplay )
    	{
        	try
        	{
            		// Only custom 0 fills displayName[0]; any other value leaves the array
            		// untouched for the caller. A VSO that is not a JavaJarsCtrVSO makes the cast
            		// fail, and the exception is shown by the catch below.
            		switch( custom )
            		{
                		case 0:
                    		displayName[0] = ((JavaJarsCtrVSO)_thisVSO).getDisplayName();
                    		break;
            		}
        	} // end try
        	catch( Exception e )
        	{
            		Utils.displayExceptions( e, this.getViewerFrame() );
        	} // end catch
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


	// **************************************************************************
	//  Function :   InitializeHeadingInfo
	//  Description: Sets the header info
	//  Parameters:  none
	//  Returns:     none
	// **************************************************************************
	public void InitializeHeadingInfo()
	{
        	// The heading text comes from the message table, so its label follows the loaded
        	// messages.
        	this.addHeading( new sctBaseDbxHeading( 0, 128, 0, MessageText.getString( "DISP_NAME_TEXT" ) ) );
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
		// An id without a case here is ignored. The final int fields are compile-time constants,
		// which is what allows them as case labels.
		switch( cmd )
        	{

			case CMD_PROPERTIES:
			   try
			   {
				// The dialog is opened non-modal, with this node as its item. Its title is the VSO
				// name, a space and the properties text; a folder named lib with the text
				// Properties gives the title "lib Properties".
				new JavaJarProperties( this.getViewerFrame(), false, this ).init( ((JavaJarsCtrVSO)_thisVSO).getName() + " " + MessageText.getString( "CONTEXT_MENU_PROPERTIES_TEXT" ) );
			   }
			   catch( Exception e )
			   {
			   	Utils.displayExceptions( e, this.getViewerFrame() );
			   }
			   break;

			case CMD_OPEN:
			   try
			   {
                		// Open does not build children here; it passes code 6 to OnNotify, the
                		// same call JavaObjectBO makes for its Open command.
                		this.OnNotify( 6, this );
			   } 
			   catch( Exception e )
			   {
			   	Utils.displayExceptions( e, this.getViewerFrame() );
			   }
			   break;

			case CMD_DELETE_RETAIN:
				// Only a reply of 2 from showQuestion goes on to the removal. Any other reply
				// leaves the VSO and the tree as they are.
				if( MessageBox.showQuestion( this.getViewerFrame(), MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" ) ) != 2 )
				{
					break;
				}
			   try
			   {
				((JavaJarsCtrVSO)_thisVSO).removeRetain();

				// Refresh Manage Java Objects folder
				sctBaseContainer folder = this.getParentContainer();
				
				// The refresh goes two levels up, from the parent folder to that folder's parent.
				// This node must therefore sit at least two levels below that container for the
				// refresh to reach it.
				sctBaseContainer database = folder.getParentContainer();
				
				// Code 0 is sent to that grandparent with itself as the item, after removeRetain
				// has returned. If removeRetain throws, this line is skipped and no refresh
				// happens.
				database.OnNotify( 0, database );
			   }
			   catch( Exception e )
			   {
			   	Utils.displayExceptions( e, this.getViewerFrame() );
			   }
			   break;

			case CMD_DELETE:
				// This follows the same confirm-and-refresh path as delete-retain, but it calls
				// remove on the VSO.
				if( MessageBox.showQuestion( this.getViewerFrame(), MessageText.getString( "MSG_DELETE_OBJECT_QUESTION" ) ) != 2 )
				{
					break;
				}
			   try
			   {
				((JavaJarsCtrVSO)_thisVSO).remove();

				// Refresh Manage Java Objects folder
				sctBaseContainer folder = this.getParentContainer();
				
				sctBaseContainer database = folder.getParentContainer();
				
				database.OnNotify( 0, database );
			   }
			   catch( Exception e )
			   {
			   	Utils.displayExceptions( e, this.getViewerFrame() );
			   }
			   break;
            	} // end switch() 
    	} // end 

	// **************************************************************************
	//  Function :   Open
	//  Description: Creates the new folder and objects for tree display
	//  Parameters:  type - type of open to be performed
	//	             P_OPEN_TYPE_FOLDER - open to display folder icon
	//               P_OPEN_TYPE_OBJECT - open to display container object icon
	//  Returns:     none
	// **************************************************************************
	public void Open( int type )
	{
		// A node that already has children returns at once, so repeated calls do not add duplicate
		// items.
		if ( getNumItems() > 0 ) return;

  	  	// Close runs only on an empty node, just before it is filled.
  	  	Close();

		try
		{
		    // With a null VSO, or a null enumeration below, the folder stays empty. A later Open
		    // will then try again, because getNumItems is still 0.
		    if( _thisVSO != null )
		    {
	            	Enumeration list = ((JavaJarsCtrVSO)_thisVSO).open( 1 );
	            	if ( list == null )
                  	    return;

	            	while ( list.hasMoreElements() )
	            	{
	                    	VSOBase vso = ( VSOBase )list.nextElement();
	                    	// Children are matched by the full class-name string of the VSO type.
	                    	// A nested JavaJarsCtrVSO becomes a nested folder node, so folders can
	                    	// hold folders, and VSOs of any other type are skipped.
	                    	if( ( vso.getType() ).equals( "sybase.scp.ase.so.JavaJarVSO" ) )
	        		{
                        		this.AddItem( new JavaJarBO( this.getProvider(), this, vso ) );
	        		}
	                	else if( (vso.getType()).equals( "sybase.scp.ase.so.JavaJarsCtrVSO" ) )
	        		{
                        		this.AddItem( new JavaJarsCtrBO( this.getProvider(), this, vso ) );
	        		}
	            	} // end while
		    } // end if 
		}
	        catch( Exception e )
	        {
	        	// Items added before an exception stay in the node. The guard at the top of Open
	        	// then stops a later call from repopulating it.
	        	Utils.displayExceptions( e, this.getViewerFrame() );
	        }
	} // end


} // end
