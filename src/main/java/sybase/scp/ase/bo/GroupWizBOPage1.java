/*
 * Collects the new group's name. The page binds its components from the layout and keeps the
 * wizard button mask in step with whether the name field holds non-blank text. On Next or Finish
 * it asks the dialog's GroupVSO to validate the name. It then stores the name there and has the
 * owning GroupWizard rebuild the summary page.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.GroupVSO;

// This page collects the name of the group.
class GroupWizBOPage1 extends ASBOPageBase {
    private JTextArea _lblHelper;

    private JLabel _lblGroupName;

    /**
     * Source of the group name; getGroupName returns its text untrimmed, and that raw text is what
     * validation receives.
     */
    private JTextField _txtGroupName;

    public GroupWizBOPage1(BOTabDialogBase parent, Image wizardImage)
            throws Exception {
        super(parent, "wiz.GroupWizGOPage1", wizardImage, MessageText
                .getString("MSG_GROUP_WIZ_PAGE1"));

        // Components are looked up by layout key, so these casts assume the layout defines these
        // keys with these component types.
        _lblHelper = (JTextArea) getField(_jlayout, "lblHelper");
        _lblGroupName = (JLabel) getField(_jlayout, "lblName");
        _txtGroupName = (JTextField) getField(_jlayout, "txtName");
        _txtGroupName.getDocument().addDocumentListener(this);
        // next and finish stay disabled until a name is entered
        _btnLayoutBitMask &= ~0x1000;
        _btnLayoutBitMask &= ~0x100;
        _btnLayoutBitMask |= 0x10;
        Utils.setComponentColors(new Object[] { _lblHelper, _lblGroupName,
                _txtGroupName });

    }

    public String getGroupName() {
        return _txtGroupName.getText();
    }

    public void onInitDialog() {
        _txtGroupName.requestFocus();
    }

    /**
     * Finishing reuses Next's validation and store, so the name is checked even when the user
     * finishes from this page.
     */
    public boolean onWizardFinish() {
        if (!onWizardNext())
            return false;
        return true;
    }

    /**
     * Returns true only when isValidName accepts the name. A plain false result is silent, while
     * an exception is shown to the user and also yields false.
     */
    public boolean onWizardNext() {
        try {
            if (((GroupVSO) parentDialog.getVSO()).isValidName(getGroupName())) {
                ((GroupVSO) parentDialog.getVSO()).setGroupName(getGroupName());
                ((GroupWizard) parentDialog).setSummaryPageInfo();
                return true;
            }
        } catch (Exception err) {
            // A duplicate is signalled by this message key and gets a message naming the group
            // type and the typed name instead of the raw exception.
            if ("MSG_DUPLICATE_NAME".equals(err.getMessage()))
                Utils.displayExceptions(new MessageText(MessageText
                        .getString("ERR_CREATE_DUPLICATE"), MessageText
                        .getString("MSG_GROUP_TYPE"), getGroupName())
                        .toString(), getFrame());
            else
                Utils.displayExceptions(err,getFrame());
        }
        return false;
    }

    public void textValueChanged() {
        // Whitespace-only text such as "   " counts as empty, so both bits stay cleared.
        if (_txtGroupName.getText().trim().length() == 0) {
            _btnLayoutBitMask &= ~0x1000;
            _btnLayoutBitMask &= ~0x100;
        } else {
            _btnLayoutBitMask |= 0x1000;
            _btnLayoutBitMask |= 0x100;
        }
        // The updated mask is handed to the parent dialog, which lays out the wizard buttons from
        // it.
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }
}
