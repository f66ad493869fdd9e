/*
 * A wizard page that reads server name, user name and password from the layout's fields and copies
 * them into the parent dialog's EJBXAItemVSO when Next is pressed; UpdateVSO does the same copy on
 * demand.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

class AddXAWizBOPage2 extends ASBOPageBase {

	private JTextField textf_ServerName;
	private JTextField textf_UserName;
	private JPasswordField textf_Password;
	private JButton textf_Ping;

	public AddXAWizBOPage2(	BOTabDialogBase paramBOTabDialogBase,
									Image paramImage
								)
									throws Exception
	{
		super(	
				paramBOTabDialogBase,
				"wiz.EJBXAReosurceGOPage2", 
				paramImage,
				MessageText.getString("MSG_EJB_XA_WIZ_PAGE2")
			 );

		textf_ServerName = (JTextField) getField(super._jlayout, "jtextf_ServerName");
		textf_UserName = (JTextField) getField(super._jlayout, "jtextf_UserName");
		// The password field is found under the layout name jtextf_1.
		textf_Password = (JPasswordField) getField(super._jlayout, "jtextf_1");
	}

	/**
	 * Performs the same three writes as onWizardNext but returns nothing; both overwrite whatever
	 * the VSO held.
	 */
	public void UpdateVSO()
	{
		EJBXAItemVSO vso = (EJBXAItemVSO)  parentDialog.getVSO();

		// Server and user names are trimmed, so " srv " is stored as "srv".
		vso.setServerName(textf_ServerName.getText().trim());
		vso.setServerUserName(textf_UserName.getText().trim());
		// The password is stored exactly as entered, so " abc " stays " abc ".
		vso.setServerPassword(new String(textf_Password.getPassword()));

	}
	
	/*
	 * This method should be overriden to initialize dialog controls 
	 */
	public void onInitDialog()
	{
	}
	/*
	 * Next stores the server name, user name and password entered by the user.
	 */ 
	public boolean onWizardNext()
	{
		EJBXAItemVSO vso = (EJBXAItemVSO)  parentDialog.getVSO();
			
		vso.setServerName(textf_ServerName.getText().trim());
		vso.setServerUserName(textf_UserName.getText().trim());
		vso.setServerPassword(new String(textf_Password.getPassword()));
			
		// Always true: nothing is validated, so empty fields are stored as empty strings.
		return true ;
	}

	public void textValueChanged()
	{
	}
}
