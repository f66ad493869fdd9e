/*
 * A wizard page that, on Finish, trims the database name, open string, open string suffix and
 * close string and stores them into the parent dialog's EJBXAItemVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

class AddXAWizBOPage4 extends ASBOPageBase {
	private JTextField jtextf_DBName;
	private JTextField textf_OpenString;
	private JTextField textf_OpenStringSuffix;
	private JTextField jtextf_CloseString;

	public AddXAWizBOPage4(	BOTabDialogBase paramBOTabDialogBase,
									Image paramImage
								)
									throws Exception
	{
		super(	
				paramBOTabDialogBase,
				"wiz.EJBXAReosurceGOPage4", 
				paramImage,
				MessageText.getString("MSG_EJB_XA_WIZ_PAGE4")
			 );

		jtextf_DBName = (JTextField) getField(super._jlayout, "jtextf_DBName");
		// Layout names differ from the roles: the open string comes from jtextf_HostName, the
		// suffix from jtextf_1 and the close string from jtextf_2.
		textf_OpenString = (JTextField) getField(super._jlayout, "jtextf_HostName");
		textf_OpenStringSuffix = (JTextField) getField(super._jlayout, "jtextf_1");
		jtextf_CloseString = (JTextField) getField(super._jlayout, "jtextf_2");
		
	}
	/*
	 * This method should be overriden to initialize dialog controls 
	 */
	public void onInitDialog()
	{
	}
	/*
	 * Finishing stores the database name and the open and close strings entered by the user.
	 */ 
	public boolean onWizardFinish()
	{
		EJBXAItemVSO vso = (EJBXAItemVSO)  parentDialog.getVSO();

		// Each value is trimmed, so a blank field is stored as an empty string.
		vso.setDBName(jtextf_DBName.getText().trim());
		vso.setOpenString(textf_OpenString.getText().trim());
		vso.setOpenStringSuffix(textf_OpenStringSuffix.getText().trim());
		vso.setCloseString(jtextf_CloseString.getText().trim());
			
		// Always true; no field is required.
		return true ;
	}

	public void textValueChanged()
	{
	}
}
