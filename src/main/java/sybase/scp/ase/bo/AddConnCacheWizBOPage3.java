/*
 * Third wizard page, with a library name field and five radio buttons for client library kinds; on
 * Next only the trimmed library name is written to the dialog's EJBCacheVSO as the new DLL name.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBCacheVSO;

class AddConnCacheWizBOPage3  extends ASBOPageBase
{

    private JTextField jtextf_DLLName;
    private JRadioButton jradiob_clientLib;
    private JRadioButton jradiob_odbc;
    private JRadioButton jradiob_jdbc;
    private JRadioButton jradiob_oci7x;
    private JRadioButton jradiob_oci8x;

    public  AddConnCacheWizBOPage3 (BOTabDialogBase parent, Image image) throws  Exception
    {
        super(parent, "wiz.EJBXAReosurceGOPage3", image, MessageText.getString("MSG_EJB_XA_WIZ_PAGE3"));
        
	// initialize the user interface
	jtextf_DLLName= 	(JTextField) getField(_jlayout,"jtextf_DLLName");
	jradiob_clientLib= 	(JRadioButton) getField(_jlayout,"jradiob_clientLib");
	jradiob_odbc= 	(JRadioButton) getField(_jlayout,"jradiob_odbc");
	jradiob_jdbc= 	(JRadioButton) getField(_jlayout,"jradiob_jdbc");
	jradiob_oci7x= 	(JRadioButton) getField(_jlayout,"jradiob_oci7x");
	jradiob_oci8x= 	(JRadioButton) getField(_jlayout,"jradiob_oci8x");
	
    }
    
    /**
    * Initializes the dialog.
    *
    */
    public void onInitDialog()
    {
    }

	// when the Next button is clicked, the action is taken here

	public boolean onWizardNext()
	{
	    EJBCacheVSO eJBCacheVSO = (EJBCacheVSO)parentDialog.getVSO();
	    // This uses the same setter as the first page's driver field, so whichever page runs
	    // onWizardNext last decides the stored value.
	    eJBCacheVSO.setNewDLLName(jtextf_DLLName.getText().trim());

	    // Always allows moving on; an empty name is accepted.
	    return true;
	}
	
	public void textValueChanged()
	{
	}

}
