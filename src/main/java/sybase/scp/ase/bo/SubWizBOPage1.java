/*
 * The first wizard page, which asks for a subscription name. As a DocumentListener on the name
 * field, it recomputes the wizard's button bit mask on every insert, removal or attribute change
 * and passes the mask to the parent dialog. getSummaryInfo fills the name into a message template
 * for the wizard summary.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ReplicationVSO;

class SubWizBOPage1 extends ASBOPageBase implements DocumentListener
{
	private JTextField			_jSubName;
	private JTextArea			_jWelcome;
	private JTextArea			_jDesc;
	private ReplicationVSO		_repVSO;
	
	// ************************************************************
	// PUBLIC CONSTRUCTORS
	// ************************************************************
	public SubWizBOPage1(BOTabDialogBase parentBO, Image pageImage) throws Exception
	{
		super(parentBO, 
		      "wiz.SubWizGOPage1",
		      pageImage,
		      MessageText.getString("MSG_ADD_SUB_WIZ_TITLE"));

		// Get field references
		_jSubName = (JTextField) getField(_jlayout, "jtextfName");
		_jWelcome = (JTextArea) getField(_jlayout, "jtextaWelcome");
		_jDesc = (JTextArea) getField(_jlayout, "jtextaDesc");
	}

	public SubWizBOPage1(BOTabDialogBase parentBO, Image pageImage, ReplicationVSO repVSO)	throws Exception 
	{
		// Delegates widget lookup to the two-argument constructor, then keeps the replication VSO.
		this(parentBO, pageImage);
		_repVSO = repVSO;
	}

	private void SetWizardButtons() {
		// Clear buttons that are not appropriate
		_btnLayoutBitMask = _btnLayoutBitMask & (~0x10000);
		_btnLayoutBitMask = _btnLayoutBitMask & (~0x100);
		_btnLayoutBitMask = _btnLayoutBitMask | (0x10);
		_btnLayoutBitMask = _btnLayoutBitMask & (~1);

		// This button depends on a subscription name having been entered
		if (_jSubName.getText() == null || _jSubName.getText().length() <= 0) {
			// Empty text clears bit 0x1000; e.g. typing "a" sets it and deleting that character
			// clears it again.
			_btnLayoutBitMask = _btnLayoutBitMask & (~0x1000);
		} else {
			_btnLayoutBitMask = _btnLayoutBitMask | (0x1000);
		}

		// The mask is passed on after each edit, so the button state follows every keystroke.
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}

	public void changedUpdate(DocumentEvent ev) {
		SetWizardButtons();
	}

	public String getSubscriptionName() {
		return _jSubName.getText();
	}

	public String getSummaryInfo() {
		String info = null;
		String tmpl = MessageText.getString("SUM_SUB_NAME");
		String[] params = new String[1];
		params[0] = getSubscriptionName();
		// The template is filled with the current name, which may be an empty string.
		info = ASQueryParser.parseQuery(tmpl, params);
		
		return info;
	}

	public void insertUpdate(DocumentEvent ev) {
		SetWizardButtons();
	}
	
	public void onInitDialog()
	{
		// Interface initialization
		_jSubName.getDocument().addDocumentListener(this);
		// The listener is added before SetWizardButtons runs, so the initial mask and later edits
		// go through the same rule.
		_jSubName.requestFocus();
		
		// Disabled text should be the same color as enabled.
		_jWelcome.setDisabledTextColor(SystemColor.windowText);
		_jDesc.setDisabledTextColor(SystemColor.windowText);
		
		SetWizardButtons();
	}
	
	public boolean onWizardNext() {
		// Moving forward is always allowed here, because the button mask already blocks an empty
		// name.
		return true;
	}

	public void removeUpdate(DocumentEvent ev) {
		SetWizardButtons();
	}
}
