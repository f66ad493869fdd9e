package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.util.RLDebug;

/**
 * SubscriptionProp contains properties of a subscription.
 ******************************************************************************/
public class SubscriptionProp extends ASPropertiesBase {
    /**
     * Kept from the constructor for the property dialog.
     */
    private sctBaseContainer _parentCtr;
    
    /**
     * Constructs a subscription property page.
     *
     *
     * @param frame Frame - parent frame
     * @param modal boolean - modal or modeless dialog
     * @param bo sctBaseItem - BO
     * @param parentCtr sctBaseContainer
     ***************************************************************************/
    public SubscriptionProp (Frame frame, boolean modal, sctBaseItem bo, sctBaseContainer parentCtr) {
        super (frame, modal, bo);
        _parentCtr = parentCtr;
    }
    /**
     * Builds and shows the subscription property dialog.
     *
     * @param title java.lang.String - title of prop dialog
     *
     * @return - none
     *
     **************************************************************************/
    public void init (String title) {
        // Callers must pass a non-empty title.
        RLDebug.assert__2 (title != null && title.length () > 0, "Invalid Title");
        
        try {
            // initialize the class
            super.initialize (title);
            
            // get image
            Image image = MessageText.getImage (getFrame (), "IMG_SUB_LRG");
            
            // create, add and render big tabs using BO pages
            addBOPage (new SubPropBOGeneral (this, image));
            
            // render pages
            render ();
        }
        catch (Exception e) {
            // Errors while building the dialog are shown to the user and not rethrown, so the
            // caller cannot tell that init failed.
            RLUtils.displayExceptions (e, getFrame ());
        }
    }
    /**
     * On ok to apply
     *
     * @return  the result of the base class
     **************************************************************************/
    public boolean onOk () {
        // Returns exactly what the base class returns.
        if (!super.onOk ())
            return (false);
        return (true);
    }
}
