/*
 * Wizard page that collects and checks the new database's name. The constructor binds the layout
 * widgets, registers the page for document events on the name field and sets the starting button
 * mask. textValueChanged raises or clears bit 0x1000 depending on whether the name is blank, then
 * pushes the mask to the parent dialog. onWizardNext validates the name through the VSO before
 * storing it there, and pages 3 and 4 and the summary read the name back through getDatabaseName.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

/**
 *
 *       Panel for welcoming & naming the new database.
 *
 */
class DatabaseWizBOPage1 extends ASBOPageBase {
    /**
     * Cached in the constructor from the VSO that DatabaseWizard sets before building its pages,
     * and used for name validation.
     */
    DatabaseVSO vso;

    public JTextArea _lblWelcome;
    public JLabel _lblName;
    public JTextField _txtName;

    public DatabaseWizBOPage1(	BOTabDialogBase parent,
                                Image img) throws Exception {

        super(	parent,
              "wiz.DatabaseWizGOPage1",
              img,
              MessageText.getString("MSG_ADD_DATABASE_WIZ_TITLE"));

        vso = (DatabaseVSO)parentDialog.getVSO();

        _lblWelcome = (JTextArea)getField(_jlayout, "lblWelcome");
        _lblWelcome.setEditable ( false );


        _lblName = (JLabel)getField(_jlayout, "lblName");
        _txtName = (JTextField)getField(_jlayout, "txtName");
        _txtName.getDocument().addDocumentListener(this);

        _txtName.requestFocus();
        _txtName.requestDefaultFocus();
        _txtName.grabFocus();

        // Starts with bit 0x1000 cleared, the bit textValueChanged later manages, because the name
        // field begins empty.
        _btnLayoutBitMask &= ~0x1000;
        _btnLayoutBitMask &= ~0x100;
        _btnLayoutBitMask |= 0x10;

        Utils.setComponentColors(new Object[] {_lblWelcome, _lblName, _txtName});
    }


    public String getDatabaseName() {
        return _txtName.getText();
    }

    public void onInitDialog() {
        _txtName.requestFocus();
        _txtName.requestDefaultFocus();
    }

    public boolean onSetActive() {
        _txtName.requestFocus();
        _txtName.requestDefaultFocus();
        return true;
    }

    /**
     * Returns false when isValidName rejects the name, so nothing is stored. Any thrown exception
     * is shown to the user and also returns false.
     */
    public boolean onWizardNext() {
        try {
            if (vso.isValidName(getDatabaseName())) {
                ((DatabaseVSO)parentDialog.getVSO()).setDBName(getDatabaseName());
                return true;
            }
            return false;
        } catch (Exception ex) {
	    // A duplicate is recognised only by the exact message text, and the user then gets a
	    // localized message built from the database type and the typed name. All other exceptions
	    // are displayed unchanged.
	    if ("MSG_DUPLICATE_NAME".equals(ex.getMessage())) {
	    String s = (new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),
					MessageText.getString("MSG_DB_TYPE"),
					getDatabaseName())).toString();
                Utils.displayExceptions(s, getFrame());
            }else
		Utils.displayExceptions(ex, getFrame());
            return false;
        }
    }


    public void textValueChanged() {
        // The text is trimmed, so a whitespace-only name such as "   " clears the bit, while "db1"
        // sets it.
        if (_txtName.getText().trim().length() == 0)
            _btnLayoutBitMask &= ~0x1000;
        else
            _btnLayoutBitMask |= 0x1000;
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }
}
