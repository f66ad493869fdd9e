/*
 * Last page of the user type wizard, offering the defaults and rules that the VSO supplies as icon
 * labels. Choosing an entry other than none enables its future-only box. On finish, each choice is
 * turned into an owner-qualified name through the VSO's owner lists, and the future flags are
 * stored beside it.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserTypeVSO;

/**
 * Last page of the user type wizard: the default and the rule bound to the new type. Entry 0 of
 * each list is none.
 */
class UserTypeWizBOPage3 extends ASBOPageBase implements ActionListener
{
	private JComboBox	_defaultcombo;
	private JCheckBox	_defaultcheckbox;
	private JComboBox	_rulecombo;
	private JCheckBox	_rulecheckbox;

	UserTypeVSO			vso;

	public UserTypeWizBOPage3(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.UserTypeWizGOPage3", GOImage, MessageText
				.getString("MSG_UDT_WIZ_PG3"));
		_defaultcombo = (JComboBox) getField(_jlayout, "_defaultcombo");
		_defaultcheckbox = (JCheckBox) getField(_jlayout, "_defaultcheckbox");
		_rulecombo = (JComboBox) getField(_jlayout, "_rulecombo");
		_rulecheckbox = (JCheckBox) getField(_jlayout, "_rulecheckbox");
		vso = (UserTypeVSO) this.parentDialog.getVSO();
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x100;
		_btnLayoutBitMask |= 0x10;

		// Each name array must be non-empty, because fillCombo selects index 0 and Swing rejects
		// that index on an empty combo.
		fillCombo(_defaultcombo, vso.getDefaults(), "IMG_DEFAULT");
		fillCombo(_rulecombo, vso.getRules(), "IMG_RULE");
		// Both boxes start disabled because index 0, none, is selected.
		_defaultcheckbox.setEnabled(false);
		_rulecheckbox.setEnabled(false);
		_defaultcombo.addActionListener(this);
		_rulecombo.addActionListener(this);
	}

	void fillCombo(JComboBox combo, String[] names, String imageKey)
	{
		ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), imageKey));
		// Items are JLabels carrying text and icon, so the custom renderer is installed before any
		// item is added.
		combo.setRenderer(new MyCellRenderer());
		for (int i = 0; i < names.length; i++)
			combo.addItem(new JLabel(names[i], icon, SwingConstants.CENTER));
		combo.setSelectedIndex(0);
	}

	/**
	 * The future-only boxes apply only when something is chosen.
	 */
	public void actionPerformed(ActionEvent e)
	{
		_defaultcheckbox.setEnabled(_defaultcombo.getSelectedIndex() > 0);
		_rulecheckbox.setEnabled(_rulecombo.getSelectedIndex() > 0);
	}

	/**
	 * Stores the choices owner-qualified, as the bind commands take them.
	 */
	public boolean onWizardFinish()
	{
		int d = _defaultcombo.getSelectedIndex();
		int r = _rulecombo.getSelectedIndex();
		String none = MessageText.getString("MSG_NONE");
		// Entry 0 is none, so combo index d maps to owner index d - 1: picking d = 2 yields
		// getDefaultOwner(1) + "." + that label's text.
		vso.setDefaultChoice(d > 0 ? vso.getDefaultOwner(d - 1) + "." + ((JLabel) _defaultcombo.getSelectedItem()).getText() : none);
		vso.setRuleChoice(r > 0 ? vso.getRuleOwner(r - 1) + "." + ((JLabel) _rulecombo.getSelectedItem()).getText() : none);
		// The d > 0 test is needed because a box ticked before the user switched back to none
		// stays ticked while disabled.
		vso.setDefaultFuture(d > 0 && _defaultcheckbox.isSelected());
		vso.setRuleFuture(r > 0 && _rulecheckbox.isSelected());
		return true;
	}
}
