package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPasswordField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scp.ase.MessageText;

/**
 *	This class: 
 *	-creates the BO page of the Change Password dialog
 *	-acts as a bridge to the
 *	Property Dialog and the Page Resource file
 */
class RolePasswordDialogBOPage extends ASBOPageBase implements ActionListener 
{
	JPasswordField jpwdfnewpassword;		// New Password Authentication
	JPasswordField jpwdfconfirm;			// Confirm new Password
	JButton jcbok;							// OK button
	JButton jcbcancel;						// Cancel button
	
	// Flags for enable/disable buttons
	private final int DLG_CANCEL = 0;
	private final int DLG_OK = 1;

	/**
	 * This method is responsible for creating the Change Password Page.
	 */
	public RolePasswordDialogBOPage(BOTabDialogBase tabDlg, String strTitle) 
		throws Exception
	{
		// The resource name selects the layout whose widgets getField looks up by name, so the
		// names below must exist in that layout.
		super(tabDlg, "prop.RolePropGOPage7", strTitle);
		
		// Update instance variables to reference Swing Widgets on the Change Password page.
		jcbok = (JButton)getField(_jlayout, "jcbok");
		jcbok.addActionListener(this);

		jcbcancel = (JButton)getField(_jlayout, "jcbcancel");
		jcbcancel.addActionListener(this);
		
		jpwdfnewpassword = (JPasswordField)getField(_jlayout, "jpwdfnewpassword");
		jpwdfconfirm = (JPasswordField)getField(_jlayout, "jpwdfconfirm");
		
		// Both documents notify this page on every edit, so the OK button can follow the text as
		// it is typed.
		jpwdfnewpassword.getDocument().addDocumentListener(this);
		jpwdfconfirm.getDocument().addDocumentListener(this);
	}
	
	/**
	 * Inherited from ActionListener.
	 *	Action listener for OK & Close Buttons.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// OK validates again even though checkPasswords gates enabling, because enableButton can
		// turn OK on from outside.
		if(evt.getSource() == jcbok) 
		{
			if(isPasswordOK())
				parentDialog.onOk();
		}
		else if(evt.getSource() == jcbcancel)
			parentDialog.onCancel();
		else if(evt.getSource() == jpwdfnewpassword || evt.getSource() == jpwdfconfirm)
		{
			checkPasswords();
			
		}
	}
	
	/**
     * Enables the OK button only when the new password is long enough
     * and matches its confirmation.
     */
    public void checkPasswords()
    {
		if(new String(jpwdfnewpassword.getPassword()) != null && new String(jpwdfconfirm.getPassword()) != null)
		{
			// The rule is at least 6 characters and an exact match: "abc12" keeps OK disabled,
			// while "abc123" typed twice enables it.
			if( new String(jpwdfnewpassword.getPassword()).length() >= 6 
				&& new String(jpwdfnewpassword.getPassword()).equals(new String(jpwdfconfirm.getPassword()) ) )
				jcbok.setEnabled(true);
			else
				jcbok.setEnabled(false);
		}
		else
			jcbok.setEnabled(false);
    }	

	/**
	 * This function enables or disables the OK and CANCEL buttons
	 */
	public void enableButton (int whatButton, boolean enable)
	{
		switch(whatButton)
		{
			// The values match RolePasswordDialogPage.DLG_CANCEL and DLG_OK; any other value, such
			// as -1, changes nothing.
			case DLG_CANCEL:
				jcbcancel.setEnabled(enable);
				break;

			case DLG_OK:
				jcbok.setEnabled(enable);
				break;
		}
	}

	/**
	 *	This is called by RolePasswordDialogPage to get 
	 *	the current new password entered by user */
	public String getNewPassword()
	{
		// This equals the new password only after isPasswordOK has passed.
		return (new String(jpwdfconfirm.getPassword()));
	}

	/**
	 * Applies the same rules as checkPasswords but reports the first failure; length is checked
	 * first, so a short, mismatched pair shows only the too-short message.
	 */
	public boolean isPasswordOK()
	{
		if(new String(jpwdfnewpassword.getPassword()).length() < 6)
		{
			MessageBox.showError(	parentDialog.getFrame(),
									MessageText.getString("ERR_PASSWORD_TOO_SHORT"));
			return false;
		}
	
		if(new String(jpwdfnewpassword.getPassword()).compareTo(new String(jpwdfconfirm.getPassword())) != 0)
		{
			MessageBox.showError(	parentDialog.getFrame(),
									MessageText.getString("MSG_PASSWD_DONT_MATCH"));
			return false;
		}
		
		return true;
	}
	
    public void textValueChanged()
    {
        checkPasswords();
    }
}
