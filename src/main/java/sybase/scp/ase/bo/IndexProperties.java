/*
 * Builds a tabbed property dialog for one index from three pages and notifies the container
 * holding the index when OK is pressed. init creates the pages, adds them in order and renders the
 * dialog, and any exception along the way is shown to the user instead of thrown.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.sql.SQLException;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.IndexVSO;

public class IndexProperties extends ASPropertiesBase 
{

    //////////////////////////////////////////////////////////////
    // Variables
    //////////////////////////////////////////////////////////////
    IndexVSO _IndexVSO;
    /**
     * Container the index belongs to; onOk casts it to sctBaseItem to send it a notification.
     */
    private sctBaseContainer _parentCtr;

    //////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////
    public IndexProperties(Frame frameParent, 
					boolean modal,sctBaseItem item,IndexVSO vso,sctBaseContainer ctr)
    {
       super(frameParent,modal,item);
       _IndexVSO = vso;
       _parentCtr = ctr;
    }

    ////////////////////////////////////////////////////////////
    // init
    ////////////////////////////////////////////////////////////

    public void init( String caption )
    {
      try
           {
                // Runs before any page is created, since each page constructor reads the dialog's
                // object through this dialog.
                super.initialize(caption);
                //////////////////////////////////
                //  PAGE 1
                //////////////////////////////////
                IndexPropBOPage1 page1 = new IndexPropBOPage1( this );
                /////////////////////////////////
               // PAGE 2
              ////////////////////////////////
                IndexPropBOPage2 page2 = new IndexPropBOPage2( this );

                 ////////////////////////////////
              // PAGE 3
              ////////////////////////////////
                IndexPropBOPage3 page4 = new IndexPropBOPage3( this );

            /////////////////////////////////////
            // ADD THE PAGES
            /////////////////////////////////////
            	addBOPage( page1 );
                addBOPage( page2 );
                addBOPage( page4 );

            /////////////////////////////////////
            // RENDER THE DIALOG
            ///////////////////////////////
            render();
    	} catch( SCException e1 )
        {
            Utils.displayExceptions( e1, getFrame() );
        } catch( SQLException e2 )
        {
            Utils.displayExceptions( e2, getFrame() );

        } catch( Exception e3 )
        {
            // Exceptions other than SCException and SQLException are logged and shown to the
            // user.
            Utils.displayExceptions(e3, getFrame());
        }

     }

      public boolean onOk()
      {
	// The pages' own OK handling runs first through the base class, and the notification below is
	// sent whatever that returned.
	boolean val = super.onOk();
	try{
        	((sctBaseItem)_parentCtr).OnNotify( 0, _parentCtr );
	}
	catch(Exception g){
             Utils.displayExceptions(g,getFrame());
	     // A failed notification turns the result to false even when the base onOk succeeded.
	     val = false;
	}
	return val;
      }
}
