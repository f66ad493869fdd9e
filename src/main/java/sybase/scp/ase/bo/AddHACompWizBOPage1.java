/*
 * Builds the first page of the companion-server wizard from the "wiz.HAWizGOPage1" layout; it
 * reads no fields and always lets finish proceed.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.HACtrVSO;

/**
 * First page of the companion server wizard.
 */
class AddHACompWizBOPage1 extends ASBOPageBase
{
	private JTextField textf_ListenerName;

	private JTextArea _txtDescription;
	private JScrollPane _scrPane;

	public AddHACompWizBOPage1(BOTabDialogBase parent, Image img, HACtrVSO vso)
		throws Exception
	{
		super(parent, "wiz.HAWizGOPage1", img, MessageText.getString("DISP_ADV_MAKE_COMPANION"));
		// Adds bits 0x1000 and 0x10 to the base layout mask, which the wizard uses as its starting
		// buttons.
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask |= 0x10;
	}
	
	public boolean onWizardFinish()
	{
		return true;
	}
}
