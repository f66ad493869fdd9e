/*
 * Represents one Java jar as a leaf item in the tree, with its display name taken from a
 * JavaJarVSO, fixed icons, a two-entry context menu and a properties dialog. The constructor
 * subscribes the item to its VSO's events. onNotifySOEvent then reacts by notifying the item
 * itself rather than its parent. The command ids that GetContextMenu places in the menu are the
 * ones OnCommand switches on.
 */
package sybase.scp.ase.bo;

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
import sybase.scp.ase.so.JavaJarVSO;

public class JavaJarBO extends sctBaseItem implements SOEventListener
{

    	
	/**
	 * The three icon strings are built once, when the class loads, from one image key, so the
	 * large, small and selected icons are identical.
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
	 * OnCommand switches only on CMD_PROPERTIES; CMD_DELETE goes into the menu as the flagged
	 * delete item and has no case of its own.
	 */
	private final int CMD_DELETE 		= 1102;
	private final int CMD_PROPERTIES	= 1101;

/*******************************************************************************
 *  Constructors:                                                              *
 *******************************************************************************/

	public JavaJarBO()
	{
	}
    /*------------------------------------------------------------------------------
    * arg1: provider
    * arg2: parent container
    * arg3: VSO object.
    *------------------------------------------------------------------------------
    */

    public JavaJarBO(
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
	// arrives before the item is named and registered.
	setContextMenuExtRegister( ExtensionInfo.JavaJarMR ); 
        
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

        // Reports no attributes by setting the first slot of the caller's array to zero, so that
        // array needs a length of at least one.
        nAttr[ 0 ] = 0;
         return;

    } // END of default implementation

    /*--------------------------------------------------
    * GetContextMenu
    *
    * builds the (disabled) delete and the properties menu.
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
 	       
		// Unlike the class item, which tests the jar name, the delete item here is always built
		// with the false flag and with no test on the VSO.
		menuItem = new sctBaseMenuItem
        	(nDDLCmd, strDDLHint, strDDLText,false);
	       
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

	
		 // A new menu replaces _contextMenu on every call; nothing is cached between calls.
		 return super._contextMenu;


	}

    /*--------------------------------------------------
    * GetDisplayName -- this is part of the base interface.
    *
    * column 0: name
    *---------------------------------------------------
    */
    public void GetDisplayName
     (                                    //begin parms
      int nDisplayOrder                  //in
     ,String[] strDisplayName            //in/out
     ,int  nDetail                       //in
      ) {//end parms

              try{

                 // Only display order 0 is filled, with the VSO's display name; any other column
                 // leaves strDisplayName[0] unchanged.
                 switch( nDisplayOrder )  {
                   case 0: {
               		    strDisplayName[0] = ((JavaJarVSO)super._thisVSO).getDisplayName();
                    	break;
                    	}
       
               } //end switch
            } //end try
           catch( Exception e ) {
                // A failed cast or lookup is shown in the viewer frame and is not thrown to the
                // caller.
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
    * handles the properties command.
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

		// The dialog title joins the VSO name, a space and the localized properties text; failures
		// while building or initialising the dialog are shown, not thrown.
		new JavaProperties( ((sctBaseItem)this).getViewerFrame(), false , this ).init(
            ((sctBaseItem)this)._thisVSO.getName() + " " + 
            MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT"  ));
  
                }
                catch( Exception e ) {
                   Utils.displayExceptions(e, ((sctBaseItem)this).getViewerFrame());
        }
                break;
        }
		
     return;

    } //end OnCommand

     public void onNotifySOEvent( SOEvent e ) 
     {
        // Event id 3 is the only one acted on; other ids pass through without effect.
        switch( e.getEventID() ) {

            //-- attributes changed: notify this item
            case 3:
		try{
		// Calls this item's own OnNotify with code 0, where the class item notifies its parent
		// container instead; any failure is shown in the viewer frame.
		OnNotify( 0 , this );
		}catch( Exception ee ){
		   Utils.displayExceptions
				( ee, ((sctBaseItem)this).getViewerFrame() );
		}
		break;
        }  // end of switch statement.
     
     } // END onNotifySOEvent.


}
