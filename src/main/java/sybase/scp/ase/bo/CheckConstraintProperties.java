package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.CheckConstraintVSO;

/**
 * Properties dialog for a check constraint.
 */
public class CheckConstraintProperties extends ASPropertiesBase {
  
    // PUBLIC SECTION
    /**
     *  Main constructor method.
     *  @param frame The parent frame.
     *  @param modal The modality of the dialog.
     *  @param parentItem The item of the object.
     *  @param parentCtr The parent container of the object.
     */
    public CheckConstraintProperties(Frame frame, boolean modal, sctBaseItem parentItem, sctBaseContainer parentCtr) {
        super(frame, modal, parentItem);
        _parentCtr = parentCtr;
    }

    /**
     * Initialize the pages and render the dialog.
     * @param title The title of the dialog.
     */
    public void init(String title) {
        try {
            // The base dialog must be initialized before pages are added, and all pages must be
            // added before render.
            super.initialize(title);
            // add the BO pages in the dialog
            addBOPage(new CheckConstraintPropBOPage1(this));
            render();
        }
        catch (SCException se) {
            // SCException is shown to the user. Any other exception is logged and shown.
            Utils.displayExceptions(se, getFrame());
        }
        catch (Exception e) {
            // if exception not specifically handled then below generic code
            Utils.displayExceptions(e, getFrame());
        }
    }

    /**
     * onOk() is needed to tell the assigned parent controller that
     * his objects attributes have changed and he needs to do
     * whatever is necessary like set the name on his tree views etc
     */
    public boolean onOk() {
        // The parent container is notified only when the base OK succeeds. If the notification
        // throws, OK returns false.
        boolean retVal = super.onOk();
        if (!retVal)
            return retVal;
        try {
            ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
        } catch (Exception e) {
            Utils.displayExceptions(e, getFrame());
            retVal = false;
        }
        return retVal;
    }
    
    // PRIVATE SECTION
    private sctBaseContainer _parentCtr;
    CheckConstraintVSO _CheckConstraintVSO;
}
