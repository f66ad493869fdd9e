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
import sybase.scp.ase.so.JavaClassesCtrVSO;

/**
 * Container node listing Java classes as JavaClassBO items in two columns, name and jar name.
 */
public class JavaClassesCtrBO extends sctBaseContainer 
{

    	//icons for java classes
	private static String _imagePath 		= new String
							(  MessageText.getString("TOOLKIT_IMG_PATH")    );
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
	private final int CMD_OPEN		= 1100;
	/**
	 * Only CMD_OPEN is handled by OnCommand; the properties entry is added disabled.
	 */
	private final int CMD_PROPERTIES	= 1101;	

    /*--------------------------------------------------
    *  Constructor:
    *
    *  accepts a provider / parent container and a VSO Object.
    *---------------------------------------------------
    */

    public JavaClassesCtrBO(
                     sctBaseProvider provider
                    ,sctBaseContainer parent
                    ,VSOBase vso        )        
   {

        //-- call base    
          super( provider, parent, vso );    
    
        //--Set this objects name / displayname
          setName( _thisVSO.getName( ));
          setDisplayName( _thisVSO.getDisplayName( ));
                  
        //--default heading info for container view
          InitializeHeadingInfo(  );

        /*----------------------------------------------------------------
        | Context menu extension register                                 |
        `----------------------------------------------------------------*/
          setContextMenuExtRegister( ExtensionInfo.JavaClassesCtrMR );
   
        /*----------------------------------------------------------------
        | Container view extension register                               |
        `----------------------------------------------------------------*/
          setContainerExtRegister( ExtensionInfo.JavaClassesCtrCR );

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

        nAttr[ 0 ] = 0;
         return;


    } // END of default implementation

    /*--------------------------------------------------
    * GetContextMenu
    *
    * builds the open / properties menu once and reuses it.
    *
    * configure: CONTEXT MENU  changes
    *---------------------------------------------------
    */

    public sctBaseMenu GetContextMenu  ( )  
    {

        //- reuse an already built menu
        if( null!= _contextMenu ) 
        {
          // Built on the first call only; later calls return the same menu.
          return _contextMenu ;
        }
        //-- create a menu - calling addMenuItem to construct
        _contextMenu =
         new sctBaseMenu( 3003 );
        
	sctBaseMenuItem menuItem;
	//------------------------------------------
        //  1:  OPEN           
        //------------------------------------------
	 final int nOpenCmd      = CMD_OPEN;
	 final String strOpenText  = MessageText.getString("CONTEXT_MENU_OPEN_TEXT");
	 // Text and hint read the same key.
	 final String strOpenHint = MessageText.getString("CONTEXT_MENU_OPEN_TEXT");
 
	 menuItem = new sctBaseMenuItem
        (nOpenCmd, strOpenText, strOpenHint);

	_contextMenu.addMenuItem( menuItem );

        //------------------------------------------
	//  2:  SEPARATOR
	//------------------------------------------
	_contextMenu.addMenuItem( new sctBaseMenuSeparator());

        
	 //------------------------------------------
	 //  3:  PROPERTIES
	 //------------------------------------------
	 final int nPropCmd     = CMD_PROPERTIES;
	 final String strPropText = MessageText.getString("CONTEXT_MENU_PROPERTIES_TEXT");
	 final String strPropHint = MessageText.getString("CONTEXT_MENU_PROPERTIES_HINT");

	 // The final false adds properties as a disabled entry.
	 menuItem = new sctBaseMenuItem( nPropCmd, strPropHint, strPropText, false );
	_contextMenu.addMenuItem( menuItem );

        //-- return it!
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
        sctBaseDbxHeading head = null;
        
            	addHeading( new sctBaseDbxHeading
            	(
                 0           //sequence position
               ,128        //width
               ,0        //justification
               ,MessageText.getString("DISP_NAME_TEXT")
                ));
        
		// Name column width 128 plus jar column width 180 gives 308 pixels.
		head = 
		new sctBaseDbxHeading
            	(
                 1          //sequence position
                ,180        //width
                ,0        //justification
                ,MessageText.getString("MSG_JAR_NAME")
                );

		// The jar column goes straight into the inherited heading list, while the name column goes
		// through addHeading.
		super._dbxHeadingInfoList.addElement( head );
        return;

    }    //end InitializeHeadingInfo

    /*------------------------------------------------------
    * OnCommand
    *
    * handles the open command.
    *------------------------------------------------------
    */    
    public void OnCommand( 
                           int   nCmd      //in 
                          ,sctBaseContainer item        //in
                         ) 
    {

        switch( nCmd ) 
        {

         case CMD_OPEN: 
            {
	            try
		    {
              		 // The open command becomes notification 6 on this container. Errors are
              		 // shown, not rethrown.
              		 OnNotify( 6, this );
		    }
		    catch( Exception e )
		    {
			Utils.displayExceptions( e, getViewerFrame() );
		    }

            
                  };
               break;
         
        // Every command except open falls through with no effect.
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
     * fills the container with the java classes.
     *
     *------------------------------------------------------------*/

    public void Open( 
        int state             //in
      )     
    {
        VSOBase vso;
       
            // An already filled container is left as is, so repeated opens never duplicate
            // classes.
            if ( getNumItems() > 0 ) 
            {
                return;
            }

            //-- call close() to clear the list.
            Close();
       
            try 
            {   
            
             if( _thisVSO == null   )
                {
                return;
                }

                // A null enumeration ends Open with the container empty.
                Enumeration e = ((JavaClassesCtrVSO)_thisVSO).open( 1 );
                            
                if( e == null ) {
        
                   return;
                   }
                  
                //loop through the collection and expand the tree viewer.
                for( ;e.hasMoreElements(); ) {
        
                   // Every element must be a VSOBase; each is wrapped as a JavaClassBO parented to
                   // this container.
                   vso =  (VSOBase)e.nextElement();
                    AddItem(  new JavaClassBO( getProvider(), this, vso ));
                   }
                            
           } 
       
            catch( Exception someException ) 
            {
                
                // Errors are reported, and any classes added before the failure stay in the
                // container.
                Utils.displayExceptions( someException ,getViewerFrame());
            }

            return;
        }  // END Open()

}
