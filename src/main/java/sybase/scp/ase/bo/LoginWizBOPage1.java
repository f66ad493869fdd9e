/*
 * First page of the add-login wizard, taking a login name and a password typed twice. Each text
 * change recomputes the button bits, so 0x1000 and 0x100 are set only while the name is not blank
 * and the password check passes. Moving on repeats the password check, asks the login VSO to
 * validate the name, and only then stores the name and password in it.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;

class LoginWizBOPage1 extends ASBOPageBase
{
	private JTextArea  _lblHelper;
	private JLabel _lblName;
	private JTextField _txtLoginName;
	private JTextArea  _lblPassword;
	private JPasswordField _txtPassValue;
	private JPasswordField _txtConfirm;

	private JLabel _lblPassValue;
	private JLabel _lblConfirm;

	public LoginWizBOPage1(BOTabDialogBase  parent, Image pgpic) throws Exception
	{
		super(parent, "wiz.LoginWizGOPage1",pgpic, MessageText.getString("MSG_LOGIN_WIZ_PAGE1"));

		_lblHelper = (JTextArea) getField( super._jlayout, "lblHelper" );
		_lblName = (JLabel) getField( super._jlayout, "lblName" );
		_txtLoginName = (JTextField) getField( super._jlayout, "txtName" );
		_lblPassword = (JTextArea) getField( super._jlayout, "lblPassword" );
		_txtPassValue = (JPasswordField) getField( super._jlayout, "txtPassValue" );
		_txtConfirm = (JPasswordField) getField( super._jlayout, "txtConfirm" );
		_lblPassValue = (JLabel) getField( super._jlayout, "lblPassValue" );
		_lblConfirm = (JLabel) getField( super._jlayout, "lblConfirm" );
		_txtLoginName.getDocument().addDocumentListener(this);
		_txtPassValue.getDocument().addDocumentListener(this);
		_txtConfirm.getDocument().addDocumentListener(this);
		// Starts with the 0x1000 and 0x100 bits cleared and 0x10 set, matching the empty fields.
		super._btnLayoutBitMask&=~0x1000;
	  super._btnLayoutBitMask&=~0x100;
	super._btnLayoutBitMask|=0x10;

		Utils.setComponentColors( new Object[] {  _lblHelper, _lblName, _txtLoginName,_lblPassword,_txtPassValue,_txtConfirm,_lblPassValue,_lblConfirm});
	}

	private String getConfirmation()
	{

		return ( new String(_txtConfirm.getPassword()));
	}

	public String getLoginName()
	{
		return(_txtLoginName.getText());
	}

	String getPassword()
	{
		return new String(_txtPassValue.getPassword());
	}

	public boolean isPasswordOk()
	{
		// Needs a non-empty password equal to its confirmation: "abc"/"abc" passes, while ""/""
		// and "abc"/"abd" fail.
		if (getPassword().equals(getConfirmation()) && getPassword().length()>0)
			return true;
		else
			return false;
	}

	public void onInitDialog()
	{
		_txtLoginName.requestFocus();
		_txtLoginName.requestDefaultFocus();
	}

	public boolean onWizardFinish()
	{
		// Finish runs the same checks and stores the same values as Next.
		if (onWizardNext())
			return true;
		else return false;
	}

	public boolean onWizardNext()
	{
		if(!isPasswordOk())
		{
			// An empty password gets its own message; any other failure at this point is a
			// mismatch.
			if(getPassword().length() <1)
				MessageBox.showError(getFrame(),MessageText.getString("ERR_NEED_PASSWORD"));
			else
				MessageBox.showError(getFrame(),MessageText.getString("MSG_PASSWD_DONT_MATCH"));

		return false;
	}
	try
			{
			// An invalid name returns false with no message from this page.
			if (!((LoginVSO)parentDialog.getVSO()).isValidName(getLoginName()))
				return false;

			((LoginVSO)parentDialog.getVSO()).setLoginName(getLoginName());
			((LoginVSO)parentDialog.getVSO()).setPassword(getPassword());

	}

			catch(Exception e)
		{
			// An exception carrying the duplicate-name key becomes a message naming the login;
			// other exceptions are shown as they are.
			if ("MSG_DUPLICATE_NAME".equals(e.getMessage()))
			{
				MessageText temp=new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),MessageText.getString("MSG_LOGIN_TYPE"),getLoginName());
				Utils.displayExceptions(temp.toString(),getFrame());
			}
			else
			{
				Utils.displayExceptions(e,getFrame());
			}
			return false;
		}
		return true;
	}

	public void textValueChanged()
	{
		// The name is tested trimmed here, but getLoginName hands the untrimmed text to the VSO.
		if(_txtLoginName.getText().trim().length()!=0 && isPasswordOk())
		{
			super._btnLayoutBitMask|=0x1000;
			super._btnLayoutBitMask|=0x100;
		}
		else
		{
			super._btnLayoutBitMask&=~0x1000;
			super._btnLayoutBitMask&=~0x100;
		}
		parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);
	}
}
