package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 * Modal dialog that asks the user to pick a creator, and reports the chosen row and whether a
 * transfer is needed.
 */
class ChangeUserPageDialog extends ASBOTabDialogBase {
    public static final int DLG_CANCEL = 0;
    public static final int DLG_OK = 1;

    /**
     *  Flag that indicates whether Ok or Cancel was pressed.
     */
    private int closeState = DLG_CANCEL;

    /**
     *  Page in the dialog
     */
    private ChangeUserPageDialogBOPage _dlgPage;

    /**
     * getCloseState reads this field. Its default 0 equals DLG_CANCEL.
     */
    int  _closeState;

    public ChangeUserPageDialog(Frame frame) {
        super(frame, true, 2);
    }

    public int getCloseState() {
        return _closeState;
    }

    /**
     * This and needTransfer delegate to the page, so they are valid only after init has created
     * it.
     */
    public int getSelectedRow() {
        return _dlgPage.getSelectedRow();
    }



    /**
     * The arguments are passed straight to the page. Any failure is shown to the user and the
     * dialog is not rendered.
     */
    public void init(Vector vector, boolean bOwnServer, VSOBase vso, sctBaseProvider oprovider, sctBaseContainer   ctr) {
        try {
            String    pageTitle = MessageText.getString("MSG_SELECT_CREATOR");
            setActionButtons(false);
            _dlgPage = new ChangeUserPageDialogBOPage(pageTitle, this, vector, bOwnServer, vso, oprovider, ctr);
            initialize(pageTitle);
            addBOPage(_dlgPage);
            render();
        } catch (Exception ex) {
            Utils.displayExceptions(ex, getFrame());
        }
    }

    /**
     *  Handles the canceling of the dialog.
     *
     *  @return true if the dialog can be closed
     */
    public boolean onCancel() {
        if (super.onCancel()) {
            _closeState = DLG_CANCEL;
            super.closeDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     *  Handles pressing Ok on the dialog.
     *
     *  @return true if the dialog can be closed
     */
    public boolean onOk() {
        if (super.onOk()) {
            // The close state is set before closing so that callers reading it after the dialog
            // returns see OK.
            _closeState = DLG_OK;
            super.closeDialog();
            return true;
        } else {
            return false;
        }
    }


    public boolean needTransfer() {
        return _dlgPage.needTransfer();
    }

};
