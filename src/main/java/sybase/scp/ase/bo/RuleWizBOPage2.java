/*
 * Second rule-wizard page, holding the rule text in a word-wrapping text area. Edits set or clear
 * two layout bits together on the parent dialog. Next or Finish stores the text on the shared
 * RuleVSO and has RuleWizard rebuild the summary page from it.
 */
package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Image;

import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RuleVSO;

class RuleWizBOPage2 extends ASBOPageBase
{

	private JTextArea	_textArea;

	public RuleWizBOPage2(BOTabDialogBase parent, Image GOImage) throws Exception
	{
		super(parent, "wiz.RuleWizGOPage2", GOImage, MessageText
				.getString("MSG_RULE_WIZ_PAGE2"));
		_textArea = (JTextArea) getField(_jlayout, "_textArea");

		_textArea.setBorder(new LineBorder(Color.darkGray, 2));
		// Bits 0x1000 and 0x100 start cleared until textValueChanged sees text. Bits 0x10000 and
		// 0x10 are set here and never changed by this page.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x10;
		Utils.setComponentColors(new Object[] { _textArea });
		_textArea.getDocument().addDocumentListener(this);
		_textArea.setLineWrap(true);
		_textArea.setWrapStyleWord(true);
	}

	public String getRule()
	{
		return _textArea.getText();
	}

	public void onInitDialog()
	{
		_textArea.requestFocus();
		_textArea.requestDefaultFocus();
	}

	public boolean onWizardFinish()
	{
		if (onWizardNext())
			return true;
		else
			return false;
	}

	public boolean onWizardNext()
	{
		try
		{
			((RuleVSO) this.parentDialog.getVSO()).setRule(getRule());
			((RuleWizard)this.parentDialog).setSummaryPageInfo();
			// The summary is refreshed only after setRule succeeds, so it reflects the stored rule
			// text.
			return true;
		}
		catch (Exception ee)
		{
			Utils.displayExceptions(ee, getFrame());
			return false;
		}
	}

	public void textValueChanged()
	{
		// The trim makes whitespace-only text count as empty. For example, "   " clears both bits,
		// while " x " sets them.
		if (_textArea.getText().trim().length() == 0)
		{
			_btnLayoutBitMask &= ~0x1000;
			_btnLayoutBitMask &= ~0x100;
		}
		else
		{
			_btnLayoutBitMask |= 0x1000;
			_btnLayoutBitMask |= 0x100;
		}
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);

	}

}
