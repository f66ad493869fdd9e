/*
 * Wizard page that collects the new user's name. Edits to the name field toggle bit 0x1000 of the
 * page's button-layout mask and push the mask to the parent dialog. Moving on or finishing checks
 * the name with the dialog's UserVSO before storing it there.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;

/**
* This class captures Page 1 of UsersWizard Dialog box
*
*/
class UserWizBOPage1 extends ASBOPageBase {

	private JTextArea _lblHelper;
	private JLabel _lblName;
	private JTextField _txtUserName;

	// Constructor
	public UserWizBOPage1(BOTabDialogBase parent, Image i) throws Exception {

		super(parent, "wiz.UserWizGOPage1", i, MessageText.getString("MSG_USERS_WIZ_PAGE1"));

		// Pull out the fields
		_lblHelper = (JTextArea) getField(_jlayout, "lblHelper");
		_lblName = (JLabel) getField(_jlayout, "lblName");
		_txtUserName = (JTextField) getField(_jlayout, "txtName");

		// The page registers itself as the document's listener, so each edit of the name reaches
		// textValueChanged.
		_txtUserName.getDocument().addDocumentListener(this);

		// The field starts empty, so 0x1000 starts cleared; textValueChanged sets it once the name
		// has non-blank text.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;

		// Apply the standard component colors
		Object[] aryCompts = { _lblHelper, _lblName, _txtUserName };
		Utils.setComponentColors(aryCompts);

	}

	public String getUserName() {
		return _txtUserName.getText();

	}

	public void onInitDialog() {
		_txtUserName.requestFocus();
		_txtUserName.requestDefaultFocus();
	}

	public boolean onWizardFinish() {
		if (onWizardNext())
			return true;
		else
			return false;
	}

	public boolean onWizardNext() {
		try {
			UserVSO userVSO = (UserVSO) parentDialog.getVSO();

			// A rejected name returns false with no message from this page; a duplicate instead
			// arrives as an exception whose message is the MSG_DUPLICATE_NAME key and is reported
			// below.
			if (userVSO.isValidName(getUserName()) == false) {
				return false;
			}
			else {
				userVSO.setUserName(getUserName());
			}

			return true;
		}
		catch (Exception e) {

			if ("MSG_DUPLICATE_NAME".equals(e.getMessage())) {
				MessageText msg = new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"), MessageText.getString("MSG_USER_TYPE"), getUserName());
				Utils.displayExceptions(msg.toString(), getFrame());
			}
			else
				Utils.displayExceptions(e, getFrame());

			return false;
		}
	}

	public void textValueChanged() {
		// Trimming makes a name of only spaces count as empty, so "   " clears the bit just like
		// "".
		if (_txtUserName.getText().trim().length() == 0) {
			_btnLayoutBitMask &= ~0x1000;
		}
		else {
			_btnLayoutBitMask |= 0x1000;
		}

		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}

}
