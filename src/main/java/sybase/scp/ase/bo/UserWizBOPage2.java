/*
 * Wizard page for picking the login the new user maps to. The parent wizard fills the combo box
 * with one icon label per login name, and moving on or finishing copies the selected label's text
 * into the dialog's UserVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;

class UserWizBOPage2 extends ASBOPageBase {

	private JTextArea _lblHelper;
	private JLabel _lblUserName;
	private JComboBox _cmbLoginName;

	// Constructor
	public UserWizBOPage2(BOTabDialogBase parent, Image i) throws Exception {

		super(parent, "wiz.UserWizGOPage2", i, MessageText.getString("MSG_USERS_WIZ_PAGE2"));

		// Pull out the fields
		_lblHelper = (JTextArea) getField(_jlayout, "lblHelper");
		_lblUserName = (JLabel) getField(_jlayout, "lblUserName");
		_cmbLoginName = (JComboBox) getField(_jlayout, "cmbLoginName");
		// Items are JLabel objects, not strings, so a custom renderer draws them and getLoginName
		// casts the selection back to JLabel to read its text.
		_cmbLoginName.setRenderer(new MyCellRenderer());

		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;

		// Apply the standard component colors
		Object[] aryCompts = { _lblHelper, _lblUserName, _cmbLoginName };
		Utils.setComponentColors(aryCompts);

	}

	public String getLoginName() {

		return ((JLabel) _cmbLoginName.getItemAt(_cmbLoginName.getSelectedIndex())).getText();
	}

	public void onInitDialog() {
		_cmbLoginName.requestFocus();
		_cmbLoginName.requestDefaultFocus();
	}

	public boolean onWizardFinish() {
		if (onWizardNext())
			return true;
		else
			return false;
	}

	/**
	 * Any failure while setting the login is shown to the user, and the method returns false.
	 */
	public boolean onWizardNext() {
		try {
			((UserVSO) parentDialog.getVSO()).setLogin(getLoginName());

			return true;
		}
		catch (Exception e) {
			Utils.displayExceptions(e, getFrame());

			return false;
		}
	}

	/**
	 * Appends to whatever the combo already holds; one ImageIcon is loaded once and shared by
	 * every label.
	 */
	public void setAvailableLogins(Vector availableLogins) {
		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_LOGIN"));

		for (int i = 0; i < availableLogins.size(); i++) {
			JLabel lblLogin = new JLabel((String) availableLogins.elementAt(i), icon, SwingConstants.CENTER);
			_cmbLoginName.addItem(lblLogin);
		}

	}

}
