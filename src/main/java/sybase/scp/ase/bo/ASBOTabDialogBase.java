package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;

/**
 * Extension of the base BOTabDialogBase class.  Allows for common functions to be 
 * placed in one location for all dialogs, instead of those dialogs having to 
 * repeat the code.
 */
public class ASBOTabDialogBase extends BOTabDialogBase {

    // Dialog close states.
    public static final int DLG_CANCEL = 0;
    /**
     * Close states recorded by subclasses and read back by their callers.
     */
    public static final int DLG_OK     = 1;


    public ASBOTabDialogBase(Frame parent, boolean bModal, int numTabs) {
        // numTabs is passed through unchanged to the base dialog.
        super(parent, bModal, numTabs);

        // Removes the gap between tab panel and top of panel.
        this.setComponentMinHeightEnforced(true);
    }


    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Now define any shared methods [that aren't just publishing fields] 
    // that make sense for use in dialog pages.
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    /**
     * Closes a dialog regardless of whether it is modal or modeless.
     */
    protected void closeDialog() {
        // Modal dialogs are only hidden, so the caller returning from the blocking show can still
        // read their state. Modeless dialogs are disposed.
        if ( ((Dialog)this.getGO()).isModal() )
            ((Dialog)this.getGO()).hide();
        else
            ((Dialog)this.getGO()).dispose();
    }
}
