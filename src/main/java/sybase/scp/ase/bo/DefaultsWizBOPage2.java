/*
 * Builds the second page of the defaults wizard, where the default's text is typed into a
 * word-wrapping text area made in code and placed in the layout's scroll pane. Edits toggle a
 * wizard button bit. Next or Finish stores the text on the wizard's DefaultVSO and refreshes the
 * summary page.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DefaultVSO;

// DefaultsWizBOPage2 Second page of Default creation wizard.

class DefaultsWizBOPage2 extends ASBOPageBase
{
	private JLabel _lblHelper;
	private JTextArea _txtDefault;	
	private JScrollPane _scrPane;
		
	public DefaultsWizBOPage2(BOTabDialogBase dlb, Image icon) throws Exception
	{
		super(dlb, "wiz.DefaultsWizGOPage2", icon, MessageText.getString("MSG_DEFAULTS_WIZ_PAGE2"));
		
		_txtDefault = new JTextArea();
		_lblHelper = (JLabel)getField(this._jlayout, "lblHelper");
		_scrPane = (JScrollPane)getField(this._jlayout, "scrPane");
		
		// Clears bits 0x1000 and 0x100 and sets 0x10000 and 0x10, so the 0x100 bit starts off
		// until text is entered.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x10;
		
		Utils.setComponentColors(new Object[] {_txtDefault, _lblHelper, _scrPane});

		// The text area is created here rather than taken from the layout, and it becomes the
		// scroll pane's view.
		_scrPane.getViewport().setView(_txtDefault);

		_txtDefault.getDocument().addDocumentListener(this);
		
		_txtDefault.setLineWrap(true);
		_txtDefault.setWrapStyleWord(true);
	}

	public String getDefault()
	{
		return _txtDefault.getText();
	}
	
	public void onInitDialog()
	{
		_txtDefault.requestFocus();
		_txtDefault.requestDefaultFocus();
	}
	
	public boolean onWizardFinish()
	{
		if (onWizardNext())
			return true;

		return false;
	}
	
	public boolean onWizardNext()
	{	        
		try
		{	
			((DefaultVSO)this.parentDialog.getVSO()).setDefault(getDefault());
			((DefaultsWizard)this.parentDialog).setSummaryPageInfo();
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
			return false;
		}
		
		return true;
	}

	public void textValueChanged()
	{
		// Bit 0x100 is set only while the default text has non-blank content.
		if(_txtDefault.getText().trim().length()==0)
			_btnLayoutBitMask &= ~0x100;
		else
			_btnLayoutBitMask |= 0x100;

		this.parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
		return;
	}
}
