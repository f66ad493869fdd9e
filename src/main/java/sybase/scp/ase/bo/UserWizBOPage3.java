/*
 * Wizard page for optionally adding the new user to a group. A check box enables the group combo
 * box, which the parent wizard fills with icon labels and which preselects the public group.
 * Moving on stores the chosen group in the dialog's UserVSO, but only when the box is checked,
 * then asks the UsersWizard to rebuild the summary page.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;

class UserWizBOPage3 extends ASBOPageBase implements ActionListener {

	private JTextArea _lblHelper;
	private JLabel _lblGroupName;
	private JComboBox _cmbGroupName;
	private JCheckBox _chkGroup;

	private int _iPublicGroupIndex = 0;

	// Constructor
	public UserWizBOPage3(BOTabDialogBase parent, Image i) throws Exception {

		super(parent, "wiz.UserWizGOPage3", i, MessageText.getString("MSG_USERS_WIZ_PAGE3"));

		// Pull out the fields
		_lblHelper = (JTextArea) getField(_jlayout, "lblHelper");
		_lblGroupName = (JLabel) getField(_jlayout, "lblGroupName");
		_cmbGroupName = (JComboBox) getField(_jlayout, "cmbLoginName");
		_cmbGroupName.setRenderer(new MyCellRenderer());
		_chkGroup = (JCheckBox) getField(_jlayout, "jcheckb_1");

		// Disabled until the check box is ticked; actionPerformed then keeps the enabled state
		// equal to the check box.
		_cmbGroupName.setEnabled(false);

		_chkGroup.addActionListener(this);

		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask |= 0x100;
		_btnLayoutBitMask |= 0x10;

		// Apply the standard component colors
		Object[] aryCompts = { _lblHelper, _lblGroupName, _cmbGroupName };
		Utils.setComponentColors(aryCompts);

	}

	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == _chkGroup) {
			// Unticking resets the selection to the public group, so a later tick starts from it
			// again.
			if (!isSelectedGroup())
				selectPublicGroup();
		}

		_cmbGroupName.setEnabled(_chkGroup.isSelected());
	}

	public String getGroupName() {

		return ((JLabel) _cmbGroupName.getItemAt(_cmbGroupName.getSelectedIndex())).getText();
	}

	public boolean isSelectedGroup() {

		return _chkGroup.isSelected();

	}

	public void onInitDialog() {
		_cmbGroupName.requestFocus();
		_cmbGroupName.requestDefaultFocus();
	}

	public boolean onWizardFinish() {
		if (onWizardNext())
			return true;
		else
			return false;

	}

	public boolean onWizardNext() {
		try {
			// Without the tick no group is set on the UserVSO; the summary is refreshed either
			// way, and the cast requires the parent dialog to be a UsersWizard.
			if (_chkGroup.isSelected())
				((UserVSO) parentDialog.getVSO()).setGroup(getGroupName());

			((UsersWizard) parentDialog).setSummaryPageInfo();

			return true;
		}
		catch (Exception e) {
			Utils.displayExceptions(e, getFrame());
			return false;
		}
	}

	private void selectPublicGroup() {
		_cmbGroupName.setSelectedIndex(_iPublicGroupIndex);
	}

	public void setAvailableGroups(Vector availableGroups) {

		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_GROUP"));

		for (int i = 0; i < availableGroups.size(); i++) {
			JLabel lblGroup = new JLabel((String) availableGroups.elementAt(i), icon, SwingConstants.CENTER);
			_cmbGroupName.addItem(lblGroup);
		}

		// Example: if the MSG_PUBLIC text is the third entry, index 2 is selected; if it is absent
		// the index keeps its earlier value, 0 at first, so the first entry is selected.
		if (availableGroups.contains(MessageText.getString("MSG_PUBLIC")))
			_iPublicGroupIndex = availableGroups.indexOf(MessageText.getString("MSG_PUBLIC"));

		selectPublicGroup();
	}

}
