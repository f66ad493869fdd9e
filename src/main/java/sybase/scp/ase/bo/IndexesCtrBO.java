package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.IndexesCtrVSO;
import sybase.scp.ase.so.TableVSO;

/**
 * Container node listing the indexes of one table: a template item first, then one IndexBO per
 * index, under four columns.
 */
public class IndexesCtrBO extends sctBaseContainer 
{

    	//icons for indexes
	private static String _imagePath 		= new String
							(  MessageText.getString("TOOLKIT_IMG_PATH")    );
	/**
	 * The large and small slots resolve the same message key, so both show one image.
	 */
	private static String _largeIcon      	= new String( _imagePath + 
								MessageText.getString("IMG_FOLDER_SMALL") );
	private static String _smallIcon      	= new String( _imagePath + 
								MessageText.getString("IMG_FOLDER_SMALL")  );

	private static String _selectedIcon	= new String
			(	_imagePath +  MessageText.getString("IMG_FOLDER_SELECTED")      );
	


	/* cmd enums */  
	/*
	* =========================================================
	* |		Make sure CMD index numbers to be unique to		|
	* |		this class										|
	* =========================================================
	*/
	private static final int CMD_OPEN		= 1100;
	private static final int CMD_PROPERTIES	= 1101;	

    /*--------------------------------------------------
    *  Constructor:
    *
    *  accepts a provider / parent container and a VSO Object.
    *---------------------------------------------------
    */

    public IndexesCtrBO(
                     sctBaseProvider provider
                    ,sctBaseContainer parent
                    ,VSOBase vso        )        
   {

        //-- call base    
          super( provider, parent, vso );    
    
        //--Set this objects name / displayname
          setName( _thisVSO.getName( ));
          // _thisVSO must be set by the base constructor; it is dereferenced here without a null
          // check.
          setDisplayName( _thisVSO.getDisplayName( ));
                  
        //--default heading info for container view
          InitializeHeadingInfo(  );

        /*----------------------------------------------------------------
        | Context menu extension register                                 |
        `----------------------------------------------------------------*/
          setContextMenuExtRegister( ExtensionInfo.IndexesCtrMR );
   
        /*----------------------------------------------------------------
        | Container view extension register                               |
        `----------------------------------------------------------------*/
          setContainerExtRegister( ExtensionInfo.IndexesCtrCR );

    }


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

        // Reports no attribute flags.
        nAttr[ 0 ] = 0;
         return;


    } // END of default implementation

    /*--------------------------------------------------
    * GetContextMenu
    *
    * builds the context menu once and reuses it afterwards.
    *
    * configure: CONTEXT MENU  changes
    *---------------------------------------------------
    */

    public sctBaseMenu GetContextMenu  ( )  
    {

        //- reuse an already built menu
        if( null!= _contextMenu ) 
        {
          // The menu is built on the first call only; every later call returns that same instance.
          return _contextMenu ;
        }
        //-- create an empty menu
        _contextMenu =
         new sctBaseMenu( 3003 );

        // Menu id 3003 is the same one the other BOs here use. No items are added at this point.
        return _contextMenu;
    
    } // end of menu construction


    /*--------------------------------------------------
    * GetImageName -- required overide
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


    /*--------------------------------------------------
    * Install headings for Dbx
    *---------------------------------------------------
    */
    public void InitializeHeadingInfo(  ) 
    {
            	// Four columns at positions 0 to 3, widths 128, 128, 80 and 80, so 416 pixels in
            	// all, all with justification 0.
            	addHeading( new sctBaseDbxHeading
            	(
                 0           //sequence position
               ,128        //width
               ,0        //justification
               ,MessageText.getString("DISP_NAME_TEXT")
                ));
           
            	addHeading( new sctBaseDbxHeading 
            	(
                 1          //sequence position
               ,128        //width
               ,0        //justification
               ,MessageText.getString("DISP_CREATOR_TEXT")
                ));
           
            	addHeading( new sctBaseDbxHeading 
            	(
                 2          //sequence position
               ,80        //width
               ,0        //justification
               ,MessageText.getString("DISP_CLUSTERED_TEXT")
                ));
           
            	addHeading( new sctBaseDbxHeading 
            	(
                 3          //sequence position
               ,80        //width
               ,0        //justification
               ,MessageText.getString("DISP_SUSPECT_TEXT")
                ));
           
        return;

    }    //end InitializeHeadingInfo

    /*------------------------------------------------------
    * OnCommand
    *
    * no commands are handled by this container.
    *------------------------------------------------------
    */    
    public void OnCommand( 
                           int   nCmd      //in 
                          ,sctBaseContainer item        //in
                         ) 
    {

        // No command is handled here; every nCmd, including 1100 and 1101, falls to default.
        switch( nCmd ) 
        {
        default:
            {
             break;
            }//end default
      }//end switch
      return;

    } //end OnCommand

    
    /* ------------------------------------------------------------
     *
     * Open()
     * fills the container with the index template and the indexes.
     *
     *------------------------------------------------------------*/

    public void Open( 
        int state             //in
      )     
    {
        VSOBase vso;
       
            // Once the container holds items, Open does nothing, so repeated opens never duplicate
            // children. A reload needs the items cleared first.
            if ( getNumItems() > 0 ) 
            {
                return;
            }

            //-- call close() to clear the list.
            Close();
       
            // The cast of the parent VSO to TableVSO below assumes this container sits under a
            // table. A failed cast lands in the catch like any other error.
            try 
            {   
    		
		//Add indexTemplateBO here, except for system tables
            	if( !((TableVSO)_thisVSO.getVSOforParent()).isSystemTable() )
                	AddItem(    new IndexTemplateBO( getProvider(), this ) );
            
                
             // The template item is already added when this check runs.
             if( _thisVSO == null   )
                {
                return;
                }

                // A null enumeration leaves only the template item, if one was added.
                Enumeration e = ((IndexesCtrVSO)_thisVSO).open( 1 );
                            
                if( e == null ) {
        
                   return;
                   }
                  
                //loop through the collection and expand the tree viewer.
                for( ;e.hasMoreElements(); ) {
        
                   // Every element must be a VSOBase; each becomes an IndexBO with this container
                   // as parent.
                   vso =  (VSOBase)e.nextElement();
                    AddItem(  new IndexBO( getProvider(), this, vso ));
                   }
                            
           } 
       
            catch( Exception someException ) 
            {
                
                // Errors are shown, not rethrown, and control reaches setOpened, so a failed load
                // still counts as opened. The two early returns above skip that flag.
                Utils.displayExceptions( someException ,getViewerFrame());
            }

            //- always remember to set this flag...
            setOpened( true );
            return;
        }  // END Open()

}
