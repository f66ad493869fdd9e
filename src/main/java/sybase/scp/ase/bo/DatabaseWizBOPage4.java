/*
 * Last input page, holding the guest-account checkbox and showing the name typed on page 1.
 * onWizardNext and onWizardFinish both rebuild the summary page text through
 * DatabaseWizard.setSummaryPageInfo. Only onWizardFinish also writes the guest flag into the
 * shared VSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

/**
 *
 *       Panel for the guest account option of the new database.
 *
 */
class DatabaseWizBOPage4 extends ASBOPageBase {

	public JLabel _lblDatabaseName = null;
	public JLabel _lblDataBaseNameValue = null;
	public JCheckBox _chkGuestAccount = null;

	public JLabel _lblFinish = null;

	public DatabaseWizBOPage4(BOTabDialogBase parent, Image img) throws Exception {

		super(parent,"wiz.DatabaseWizGOPage4",img,MessageText.getString("MSG_DB_WIZ_PAGE4"));

		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;

		_lblDataBaseNameValue = (JLabel)getField(_jlayout, "lblDataBaseNameValue");
		_chkGuestAccount = (JCheckBox)getField(_jlayout, "chkGuestAccount");
		Utils.setComponentColors(new Object[] {_lblDataBaseNameValue,_chkGuestAccount});
	}

	public boolean isGuestAccount() {
		return _chkGuestAccount.isSelected();
	}


	/**
	 * Reloads the name each time the page is shown, and relies on page 1 sitting at index 1.
	 */
	public boolean onSetActive() {
		_lblDataBaseNameValue.setText(((DatabaseWizBOPage1)parentDialog.getPage(1)).getDatabaseName());
		return true;
	}


	/**
	 * Stores the flag before the summary is rebuilt. An exception from either step is displayed
	 * and makes the method return false.
	 */
	public boolean onWizardFinish() {
		try {
			((DatabaseVSO)parentDialog.getVSO()).setGuestAccount(isGuestAccount());
			((DatabaseWizard)parentDialog).setSummaryPageInfo();
			return true;
        	} catch (Exception ex) {
            		Utils.displayExceptions(ex, getFrame());
            		return false;
        	}
	}

	/**
	 * The cast requires the page to be hosted by a DatabaseWizard.
	 */
	public boolean onWizardNext() {
		((DatabaseWizard)parentDialog).setSummaryPageInfo();

		return true;
	}
}
