package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.so.CacheVSO;

/**
 * Modal dialog for adding or changing a memory pool of a cache.
 */
class AddChangeMemoryPoolDialog extends
    ASBOTabDialogBase
{
    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Static Variables (In order Alphabetically):
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    public static final int DLG_CANCEL = 0;

    /**
     * Same values as the inherited ASBOTabDialogBase constants, which these hide.
     */
    public static final int DLG_OK = 1;

    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Instance Variables (In order Alphabetically):
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    private int closeState = DLG_CANCEL;

    private AddChangeMemoryPoolDialogBOPage _dlgPage;

	/**
	 * getCloseState returns this value. It stays DLG_CANCEL (0) until onOk succeeds.
	 */
	int _closeState;

    // I/O buffer choice handed to the dialog page
    private String IOBufferchoice = null;
    
    
    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Constructor(s)
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    /**
     *Creates the modal dialog.
     */
    public AddChangeMemoryPoolDialog(Frame parent) {
        // Always modal, so the caller blocks until onOk or onCancel hides the dialog.
        super(parent, true, 2 );
    }

    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Methods to retreive field values from the page.
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
	public String AffectedPoolName() {
		// These getters delegate to the page. They work only after init has created it, since
		// _dlgPage is null before that.
		return _dlgPage.AffectedPoolName();
	}

    public String getAmountWashSize() {
        return _dlgPage.getAmountWashSize();
    }

    public String getAmountinPool() {
        return _dlgPage.getAmountinPool();
    }

    public String getBufferSize() {
        return _dlgPage.getBufferSize();
    }

	public int getCloseState() {
		return _closeState;
	}

    public String getRemainingSpace() {
        return _dlgPage.getRemainingSpace();
    }
    

    //////////////////////////////////////////
    //////////////////////////////////////////
    //
    // Basic setup functions for establishing the modal dialog.
    // Also provides for addition of DialogPages to the dialog.
    //
    //////////////////////////////////////////
    //////////////////////////////////////////
    public void init(String title, CacheVSO pass_vso, boolean flag)
    {
        try {
            this.setActionButtons(false);
                                                                          
            // create the first and only dialog page
            _dlgPage = new AddChangeMemoryPoolDialogBOPage(this, title, pass_vso, IOBufferchoice, flag);
                
            // title is used as the dialog's initial title.
            this.initialize(title);
                                                
            // Add the default page in the tab panel.
            this.addBOPage(_dlgPage);
            this.render();
        }
        catch(Exception e) {
            // Errors are shown rather than thrown, so the caller cannot tell that the dialog may
            // not have been built.
            Utils.displayExceptions(e, this.getFrame());
        }
    } /* end init method */
    
    
    public boolean onCancel() {
        // The close state is set before closeDialog, because hiding a modal dialog returns control
        // to a caller that reads getCloseState.
        if (super.onCancel()) {
			_closeState = DLG_CANCEL;
			super.closeDialog();
        return(true);
        } 
        else
            return(false);
    }
    /**
     *Basic OK button that apps want.
     */
    public boolean onOk() {
        if (super.onOk()) {
			_closeState = DLG_OK;
			super.closeDialog();
            return(true);
        } 
        else
            return(false);
    }

	/**
	 * Has an effect only if called before init.
	 */
	public void setIOBufferchoice ( String a_choice ) {
		IOBufferchoice = a_choice;
	}
}
