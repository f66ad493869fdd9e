/*
 * Wraps a single AvailableDBDevicesDialogBOPage in a dialog and passes on its results. After init
 * builds the page, callers read the selected devices and the size and type values through getters
 * that delegate to the page. getCloseState tells whether the dialog ended through OK or Cancel.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.so.DatabaseVSO;

/**
 * Single-page dialog that shows a list of available database devices
 * and lets the user select some of them.
 **/

class AvailableDBDevicesDialog extends ASBOTabDialogBase {
    
    public static final int DLG_CANCEL = 0; //indicates cancel or just exited dialog without doing anything
    public static final int DLG_OK = 1; //indicate it was okayed

    private int closeState = DLG_CANCEL;
    private AvailableDBDevicesDialogBOPage _dlgPage;
    /**
     * An int field starts at 0, which equals DLG_CANCEL, so closing without OK reports cancel;
     * getCloseState reads this field.
     */
    int _closeState;

    /*
    ** Constructor
    */
    public AvailableDBDevicesDialog(Frame frameOwner) {
        super(frameOwner, true, 2);
    }    

    public int getCloseState() {
	return this._closeState;
    }

 
    /**
     * Delegates to the page created in init, so init must run first, or _dlgPage is still null.
     */
    public int getDDSize() {
        return _dlgPage.getDDSize();
    }

    public String getDDType() {
        return _dlgPage.getDDType();
    }

    public int[] getSelected() {
        return _dlgPage.getSelected();
    }

    public
	void init(String title, Vector items, DatabaseVSO dbvso, sctBaseProvider owner, sctBaseContainer parentCont, boolean isDiskDB) {      
                
        try {

            //Defer button enabling
            super.setActionButtons(false);
            
            // The page is constructed before initialize and addBOPage, and render runs only after
            // the page has been added.
            _dlgPage = new AvailableDBDevicesDialogBOPage(this, title,
							    items, dbvso, 
							    owner,
							    parentCont,
							    isDiskDB);
            
            super.initialize(title);
           
            super.addBOPage(_dlgPage);
            super.render();
           
        } catch (Exception ex) {

            Utils.displayExceptions(ex, this.getFrame());
        }
    } // init


    public boolean onCancel() {       
        
        // The state is recorded and the dialog closed only when the base class accepts the cancel;
        // otherwise false is returned and _closeState keeps its value.
        if (super.onCancel()) {
           _closeState = DLG_CANCEL;
           super.closeDialog();
           return true;
        }
        return false;
    }

    public boolean onOk() {       
        
        if (super.onOk()) {
           _closeState = DLG_OK;
           super.closeDialog();
           return true;
        }
        
        return false;
    }

} // AvailableDBDevicesDialog
