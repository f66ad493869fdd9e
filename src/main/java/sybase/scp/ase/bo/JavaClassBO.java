/*
 * Represents one server Java class as a leaf item in the tree, taking its name, display name and
 * jar name from a JavaClassVSO and supplying icons, a context menu and column text. It also
 * carries out the delete and properties commands. The constructor subscribes the item to its VSO's
 * events, so later changes reach onNotifySOEvent, which hands them on to the parent container. The
 * command ids that GetContextMenu puts in the menu must match the cases in OnCommand.
 */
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
import sybase.scp.ase.so.JavaClassVSO;

public class JavaClassBO extends sctBaseItem implements SOEventListener
{

    	
	/**
	 * The icon paths are built once, when the class loads, and all three use the same image key,
	 * so the large, small and selected icons look alike.
	 */
	private static String _imagePath 		= new String
							(  MessageText.getString("IMG_PATH")    );
	private static String _largeIcon      	= new String( _imagePath + 
								MessageText.getString("IMG_JAVAOBJ") );
	private static String _smallIcon      	= new String( _imagePath + 
								MessageText.getString("IMG_JAVAOBJ")  );

	private static String _selectedIcon	= new String
			(_imagePath +MessageText.getString("IMG_JAVAOBJ"));
			
	/* cmd enums */ 
	 
	private final int CMD_GENERATE_DDL		= 3000;
	/**
	 * Both ids are placed in the menu by GetContextMenu and matched in OnCommand; changing one
	 * place without the other leaves a menu entry with no action.
	 */
	private final int CMD_DELETE 		= 1102;
	private final int CMD_PROPERTIES	= 1101;

/*******************************************************************************
 *  Constructors:                                                              *
 *******************************************************************************/

	public JavaClassBO()
	{
	}
    /*------------------------------------------------------------------------------
    * arg1: provider
    * arg2: parent container
    * arg3: VSO object.
    *------------------------------------------------------------------------------
    */

    public JavaClassBO(
                       sctBaseProvider cParent
                      ,sctBaseContainer oCommonBase
                      ,VSOBase ojbID     )
    {

        //-- call base
        super( cParent, oCommonBase, ojbID );

        //-- set the items name / displayName

        setName( super._thisVSO.getName( ));
	setDisplayName( super._thisVSO.getDisplayName());
	// The register is set before this item is added as a listener on the VSO, so no VSO event
	// reaches onNotifySOEvent before the item is named and registered.
	setContextMenuExtRegister( ExtensionInfo.JavaClassMR ); 
        
        // listen for server object events
        super._thisVSO.addSOEventListener( this );        

    	} // END constructor


    /*------------------------------------------------------------
    *  METHODS TO OVERRIDE FOLLOW:
    *-----------------------------------------------------------*/
    /*--------------------------------------------------
    * GetAttributes  
    *
    * configure: IMAGE/DATA changes
    *---------------------------------------------------
    */
    public void      GetAttributes  
    (                                        //begin parms
      int[] nAttr                            //in/out 
    )                                        //end parms
    {

        // Always reports zero attributes through the first slot of the caller's array, so that
        // array needs a length of at least one.
        nAttr[ 0 ] = 0;
         return;

    } // END of default implementation

    /*--------------------------------------------------
    * GetContextMenu
    *
    * builds the delete / properties menu; delete is
    * disabled for classes that belong to a jar.
    *
    * configure: CONTEXT MENU  changes
    *---------------------------------------------------
    */ 

	public sctBaseMenu GetContextMenu  ( )  
	{
	
	        //-- create a menu - calling addMenuItem to construct
	        super._contextMenu = new sctBaseMenu( 3003 );
	
		sctBaseMenuItem menuItem;
	        
		
	         //------------------------------------------
		 //  1  DELETE           
		//------------------------------------------
		 final int nDDLCmd      = CMD_DELETE;
		 final String strDDLText  = MessageText.getString("CONTEXT_MENU_DELETE_TEXT");
		 final String strDDLHint = MessageText.getString("CONTEXT_MENU_DELETE_HINT");
 	       
		// A class with an empty jar name gets a normal delete item, while a class from a jar gets
		// the same item built with the false flag. getJarName must not return null here, or the
		// length call throws.
		if( (( JavaClassVSO )super._thisVSO ).getJarName().length() == 0 )
		{
			menuItem = new sctBaseMenuItem
		        (nDDLCmd, strDDLHint, strDDLText);
		}
	        else 
			menuItem = new sctBaseMenuItem
			(nDDLCmd, strDDLHint, strDDLText, false);
	       
	    	super._contextMenu.addMenuItem( menuItem );
		

	
	        //------------------------------------------
		//  2:  SEPARATOR
		//------------------------------------------
		super._contextMenu.addMenuItem( new sctBaseMenuSeparator());

	        
		 //------------------------------------------
		 //  3:  PROPERTIES
		 //------------------------------------------
		 final int nPropCmd     = CMD_PROPERTIES;
		 final String strPropText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
		 final String strPropHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");

		 menuItem = new sctBaseMenuItem( nPropCmd, strPropHint, strPropText );
		 super._contextMenu.addMenuItem( menuItem );

	
		 // A new menu replaces _contextMenu on every call, so the state of the delete item always
		 // follows the current jar name.
		 return super._contextMenu;


	}

    /*--------------------------------------------------
    * GetDisplayName -- this is part of the base interface.
    *
    * column 0: name, column 1: jar name
    *---------------------------------------------------
    */
    public void GetDisplayName
     (                                    //begin parms
      int nDisplayOrder                  //in
     ,String[] strDisplayName            //in/out
     ,int  nDetail                       //in
      ) {//end parms

              try{

                 // Order 0 fills the name column and order 1 the jar-name column, matching the two
                 // headings set up by JavaClassesCtrBO; any other order leaves strDisplayName[0]
                 // as the caller set it.
                 switch( nDisplayOrder )  {
                   case 0: {
               		    strDisplayName[0] = ((JavaClassVSO)super._thisVSO).getDisplayName();
                    	break;
                    	}
                		    
                   case 1:
                    {
        	   	    strDisplayName[0] = ((JavaClassVSO)super._thisVSO).getJarName();
                    	break;
                    	}
       
               } //end switch
            } //end try
           catch( Exception e ) {
                // A failing cast or lookup is shown in the viewer frame instead of being thrown,
                // and the slot keeps its earlier value.
                Utils.displayExceptions( e  ,((sctBaseItem)this).getViewerFrame());
               }
            return;
    } // END GetDisplayName

    /*--------------------------------------------------
    * GetImageName -- required override
    *
    * fills the three array parameters with the icons
    *---------------------------------------------------
    */
    public void GetImageName(  
            String[] large
           ,String[] small
           ,String[] selected 
           ){

           large[ 0 ] = _largeIcon; 
           small[ 0 ] = _smallIcon; 
           selected[ 0 ] = _selectedIcon;
    }

    /*------------------------------------------------------
    * OnCommand
    *
    * handles the properties and delete commands.
    *------------------------------------------------------
    */
    public void OnCommand(
         int   nCmd      //in
       ,sctBaseContainer item        //in
       )  
    {
        switch( nCmd)
        {
            case CMD_PROPERTIES:
                    try{

		// The dialog title joins the VSO name, a space and the localized properties text; an
		// exception while building or initialising the dialog is shown, not thrown.
		new JavaProperties( ((sctBaseItem)this).getViewerFrame(), false , this ).init(
            ((sctBaseItem)this)._thisVSO.getName() + " " + 
            MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"  ));
  
                }
                catch( Exception e ) 
                {
                   Utils.displayExceptions(e, ((sctBaseItem)this).getViewerFrame());
                }
                break;
	        
            case CMD_DELETE:
			// Asks the user first; only an answer equal to 2 goes on to the removal, and any other
			// answer leaves the class untouched.
			int answer = MessageBox.showQuestion
			(((sctBaseItem)this).getViewerFrame(),
			 MessageText.getString("MSG_DELETE_OBJECT_QUESTION"));
				
			// delete only when the user confirms
			if(answer != 2)
					break; 
			   
				  // The VSO is removed first, and the parent container gets OnNotify with code 0
				  // only if that succeeds; if remove throws, the parent is not notified and the
				  // error is shown instead.
				  try
				  {
					( ( JavaClassVSO )super._thisVSO ).remove(); 
					((sctBaseItem)getParentContainer()).OnNotify(0, getParentContainer());
					
				  }
				  catch( Exception e )
				  {      
					Utils.displayExceptions(e, ((sctBaseItem)this).getViewerFrame());  
				  }                
				break;
        }
    
     return;

    } //end OnCommand

     public void onNotifySOEvent( SOEvent e ) 
     {
        // Only event id 3 is acted on and every other id is ignored; for it, the parent
        // container's OnNotify is called with code 0 and this item.
        switch( e.getEventID() )
	{

            //-- attributes changed: tell the parent container
            case 3:
		try
		{
			( ( sctBaseItem )getParentContainer() ).OnNotify
				( 0 , this );
		}
		catch( Exception ex )
		{
			Utils.displayExceptions
				( ex, ((sctBaseItem)this).getViewerFrame() );
		}
		break;
        }  // end of switch statement.
     
     } // END onNotifySOEvent.


}
