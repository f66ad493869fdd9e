/*
 * A wizard page that, on Next, stores the trimmed DLL name and a connection library code chosen
 * from five radio buttons into the parent dialog's EJBXAItemVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

class AddXAWizBOPage3 extends ASBOPageBase {
	
	private JTextField jtextf_DLLName;
	private JRadioButton jradiob_clientLib;
	private JRadioButton jradiob_odbc;
	private JRadioButton jradiob_jdbc;
	private JRadioButton jradiob_oci7x;
	private JRadioButton jradiob_oci8x;

	public AddXAWizBOPage3(	BOTabDialogBase paramBOTabDialogBase,
									Image paramImage
								)
									throws Exception
	{
		super(	
				paramBOTabDialogBase,
				"wiz.EJBXAReosurceGOPage3", 
				paramImage,
				MessageText.getString("MSG_EJB_XA_WIZ_PAGE3")
			 );
		
		jtextf_DLLName = (JTextField) getField(super._jlayout, "jtextf_DLLName");
		jradiob_clientLib = (JRadioButton) getField(super._jlayout, "jradiob_clientLib");
		jradiob_odbc = (JRadioButton) getField(super._jlayout, "jradiob_odbc");
		jradiob_jdbc = (JRadioButton) getField(super._jlayout, "jradiob_jdbc");
		jradiob_oci7x = (JRadioButton) getField(super._jlayout, "jradiob_oci7x");
		jradiob_oci8x = (JRadioButton) getField(super._jlayout, "jradiob_oci8x");
		
	}
	/*
	 * This method should be overriden to initialize dialog controls 
	 */
	public void onInitDialog()
	{
	}
	/*
	 * Next stores the DLL name and the selected connection library.
	 */ 
	public boolean onWizardNext()
	{
		EJBXAItemVSO vso = (EJBXAItemVSO)  parentDialog.getVSO();
			
		vso.setNewDLLName(jtextf_DLLName.getText().trim());
		// Stays an empty string, and is stored as such, when none of the five buttons is selected.
		String lib = new String("");

		// Buttons are checked in this order and the first selected one wins; for example
		// jradiob_odbc gives "ODBC" and jradiob_oci8x gives "OCI_8".
		if(jradiob_clientLib.isSelected())
			lib = "CTLIB_110";
		else if(jradiob_odbc.isSelected())
			lib = "ODBC";		
		else if(jradiob_jdbc.isSelected())
			lib = "JDBC";
		else if(jradiob_oci7x.isSelected())
			lib = "OCI_7";
		else if(jradiob_oci8x.isSelected())
			lib = "OCI_8";
					
		// Called even when lib is still empty, so any earlier code in the VSO is overwritten.
		vso.setConlibName(lib);
	
		// Always returns true, with no check that a DLL name was entered.
		return true ;
	}
	
	

	public void textValueChanged()
	{
	}
}
