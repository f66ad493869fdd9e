/*
 * Shows a dialog holding one SelectionDialogBOPage with a table of rows. init must run before
 * getSelectedRow or getSelectedRows, because _dlgPage is null until then. OK and Cancel record a
 * close state and close the dialog, and callers then read it with getCloseState.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scp.ase.MessageText;

class SelectionDialog extends ASBOTabDialogBase  {

    private SelectionDialogBOPage  _dlgPage;
    public static final int DLG_CANCEL = 0;
    public static final int DLG_OK = 1;
    /**
     * Starts at 0, equal to DLG_CANCEL, so a dialog closed without OK reports cancel.
     */
    int _closeState;
    private int closeState = DLG_CANCEL;
    /**
     * Constructor of BO based Dialog
     * @param parent
     */
    public SelectionDialog(Frame parent) {
       super(parent, true, 2);
    }

    /**
    * getCloseState
    *
    * @return int
    */
    public int getCloseState() {
        return this._closeState;
    }

    public int getSelectedRow() {
        return _dlgPage.getSelectedRow();
    }

    public int[] getSelectedRows() {
        return _dlgPage.getSelectedRows();
    }

    public void init(String pgTitle, Vector vData, Vector vHeadings) {
        try {
            setActionButtons(false);
            // The page is created before initialize and addBOPage, and render runs last, once the
            // page is attached.
            _dlgPage = new SelectionDialogBOPage(this,pgTitle,vData,vHeadings);
            this.initialize(MessageText.getString("MSG_SELECT_A_CREATOR"));
            this.addBOPage(_dlgPage);
            render();
        }
        catch (Exception e) {
            Utils.displayExceptions(e, getFrame());
        }
    }
    public boolean onCancel() {
        if(super.onCancel())
        {
           _closeState = this.DLG_CANCEL;
           super.closeDialog();
           return true;
        }
        return false;
    }
    public boolean onOk() {
        // State is recorded and the dialog closed only when the base onOk accepts. Otherwise the
        // dialog stays open and false is returned.
        if(super.onOk())
        {
            _closeState = this.DLG_OK;
            super.closeDialog();
            return true;
        }
        return false;
    }

 }
