package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOEventListener;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;

/**
 * This is the super class for Property Dialogs in ASA and provides some centralization
 * of some automated functionality, such as button enable/disable, etc.
 */
public class ASPropertiesBase extends ASBOTabDialogBase implements SOEventListener {

    //bit mask values for all the wizard buttons
    protected int _btnLayoutBitMask = 0;


    /**
     *Defaultish constructor - note that we set the BOItem and VSO - this is important
     *for interactions between the pages and for the usage of these fields in the 
     *property sheets.
     */
    public ASPropertiesBase(Frame parent, boolean bModal, sctBaseItem item) {
        super(parent, bModal, DLG_CANCEL);

        this.setBOItem(item);
        // item must be non-null and have a VSO. Listening on it lets the sheet react to removal
        // and change events.
        VSOBase vso = item.getVSO();
        this.setVSO(vso);

        //register as a SOEvent listener on the VSO
        vso.addSOEventListener(this);
    }
        

    
    /**
     * during initialization/ construction of dialogs, this is called to determine
     * which buttons should be displayed to the user.
     */
    public int getDialogButtonLayout() {
        return(this._btnLayoutBitMask);
    }
    
    

    /**
     *Sets the default buttons for ASA Property dialogs, and starts
     *with button 0x1000 disabled.
     */
    public void initialize(String pageName) {
        // Button bits 0x1, 0x10, 0x100 (Apply) and 0x1000 are OR'd in, so bits set earlier by a
        // subclass are kept.
        _btnLayoutBitMask |= 0x1;

        _btnLayoutBitMask |= 0x10;

        //display the apply button
        _btnLayoutBitMask |= 0x100;

        _btnLayoutBitMask |= 0x1000;

        // The mask must be complete before super.initialize, which reads it through
        // getDialogButtonLayout. Button 0x1000 (4096) is then shown disabled.
        super.initialize(pageName);

        this.setDialogButtonState(4096, false);
    }

    
    /**
     * Applies the changes in the pages and then disables the apply button.
     * Note that it should have no effect on read only property sheets.
     */
    public boolean onApply() {
        //call onOk to apply the new values set in any other tabs
        if (this.onOk())
            this.setDialogButtonState(256, false);

        // we will have already posted an error message if there was a problem
        return(true);
    }
    
    
    /**
     *I'd really rather not detail every single OnSomeOtherNonApplyTypeButtonClicked()
     *in every single page in the dialog, so let's handle some things automagically
     *here if possible.
     */
    public void onNotifySOEvent(SOEvent e) {
        // Event 2 is only logged. Event 3 refreshes the pages, and refresh failures are shown
        // instead of thrown.
        if (e.getEventID() == 2){
            LogFile.println("Properties sheet: SO removed!");
        }
        else if ((e.getEventID() == 3)) {
            try {
                this.refresh();     //refresh the items underneath pages
            }
            catch (Exception ex) {
                Utils.displayExceptions(ex, getFrame());
            }
        }
    }
}
