/*
 * Dialog hosting one page where the user enters the old, new and confirmed passwords, and
 * recording whether it closed by OK or Cancel. OK succeeds only when the base check passes, the
 * new and confirmed passwords match, and the user answers Yes to a confirmation. Callers read the
 * close state and the password getters after the dialog closes.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

class ChangePasswordDialog extends ASBOTabDialogBase {
    public static final int DLG_CANCEL = 0;
    public static final int DLG_OK = 1;

    /**
     *  Flag that indicates whether Ok or Cancel was pressed.
     */
    private int closeState = DLG_CANCEL;

    /**
     *  Page in the dialog
     */
    private ChangePasswordDialogBOPage _dlgPage;

    /**
     * getCloseState reads this field, not closeState; it starts at 0, which equals DLG_CANCEL.
     */
    int  _closeState;

    public ChangePasswordDialog(Frame frame) {
        super(frame, true, 2);
    }

    public int getCloseState() {
        return _closeState;
    }
    /**
     * The password getters delegate to the page, which exists only after init has run.
     */
    public String getconfirmPassword()
    {
        return _dlgPage.getconfirmPassword();
    }

    public String getloginPassword()
    {
        return _dlgPage.getloginPassword();
    }

    public String getorigPassword()
    {
        return _dlgPage.getorigPassword();
    }

    public void init(String pageTitle) {
        try {
            setActionButtons(false);
            _dlgPage = new ChangePasswordDialogBOPage(this, pageTitle);
            initialize(pageTitle);
            addBOPage(_dlgPage);
            render();
        } catch (SCException ex) {
            LogFile.println(MessageText.toString(ex), 2);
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
            // The page's OK button handler makes the same match check, and repeating it here
            // catches a mismatch whichever way onOk is reached.
            if(!getloginPassword().equals(getconfirmPassword())) {
                JOptionPane.showMessageDialog(this.getFrame(),
                                              MessageText.getString("ERR_PASSWORD_NOT_CONFIRM"),
                                              MessageText.getString("MSG_ERROR"),
                                              JOptionPane.ERROR_MESSAGE);
                 return false;
            }
            
            // confirm change login password
            int n = JOptionPane.showConfirmDialog(
                        new JFrame(),
                        MessageText.getString("CONFIRM_CHANGE_PASSWORD"),
                        MessageText.getString("MSG_WARNING"),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.INFORMATION_MESSAGE);
            // No, Cancel or closing the confirmation box all leave the dialog open with the close
            // state unchanged.
            if(n != JOptionPane.YES_OPTION)
                return false;
            
            _closeState = DLG_OK;
            super.closeDialog();
            return true;
        } else {
            return false;
        }
    }
};
