package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;

// **************************************************************************
//  Descriptions: Creates Java Jar Property pages
// **************************************************************************
public class JavaJarProperties extends ASPropertiesBase
{
        // **************************************************************************
        //  Function :   JavaJarProperties
        //  Description: Constructor
        //  Parameters:  parent - parent frame
        //               modal  - if property window is modal
        //               parent item
        //  Returns:     none
        // **************************************************************************
	public JavaJarProperties( Frame parent, boolean modal, sctBaseItem item )
        {
                super( parent, modal, item );
	} // end 

        // **************************************************************************
        //  Function :   init
        //  Description: Method to create JavaJar dialog box
        //  Parameters:  title - dialog title
        //  Returns:     none
        // **************************************************************************
	public void init( String title )
        {
	   	try
                {
                        // Order kept: initialize first, then add the single property page, then
                        // render once all pages are in.
                        super.initialize( title );

                        addBOPage( new JavaJarPropBOPage1( this ) );

			render();
		}
		catch ( SCException e )
	    	{
        	    // An SCException is shown to the user in a dialog. Any other exception is
        	    // written to the log at level 2 and shown too.
        	    Utils.displayExceptions( e, getFrame() );
		}
		catch ( Exception e )
	    	{
        	    Utils.displayExceptions( e, getFrame() );
		}
        } // end 
} // end
