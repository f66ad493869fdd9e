/*
 * A dialog that asks for a new size for a database device. init receives the device name, database
 * name and maximum size, titles the dialog with the device name, and builds the page. onOk and
 * onCancel record the close state, and getNewSize returns the raw text entered.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

public class AddSizeDBDevicesDialog extends ASBOTabDialogBase {

    public static final int DLG_CANCEL = 0;
    public static final int DLG_OK = 1;

    private int closeState = DLG_CANCEL;

    private AddSizeDBDevicesDialogBOPage _dlgPage;
    int _closeState;

    public AddSizeDBDevicesDialog(Frame frame) {
        super(frame, true, 2);
    }

    public int getCloseState() {
        return _closeState;
    }

    public String getNewSize() {
        return _dlgPage.getNewSize();
    }

    /**
     * On failure the exception is displayed and _dlgPage stays null, so getNewSize relies on a
     * successful init.
     */
    public void init(String devname, String dbname, int dd_max_size ) {
        try {
            setActionButtons(false);

            _dlgPage = new AddSizeDBDevicesDialogBOPage(this, devname,dbname,dd_max_size);
            initialize(devname);
            addBOPage(_dlgPage);
            render();
        }
        catch (Exception se) {
            Utils.displayExceptions(se, getFrame());
        }
    }

    public boolean onCancel() {
        if (super.onCancel()) {
            _closeState = DLG_CANCEL;
            closeDialog();
            return true;
        }
        return false;
    }

    /**
     * The page calls this only after its own check that the size is within the maximum.
     */
    public boolean onOk() {
        if (super.onOk()) {
            _closeState = DLG_OK;
            closeDialog();
            return true;
        }
        return false;
    }
}
