/*
 * First page of a connection cache wizard: it collects a cache name, a description and a driver
 * class name, prefilled with the default driver, and copies them, trimmed, into the dialog's
 * EJBCacheVSO when Next is pressed.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBCacheVSO;

class AddConnCacheWizBOPage1  extends ASBOPageBase
{

    private JTextField textf_CacheName;
    private JTextField jtextf_dllName;
    private JTextArea  texta_description;
    
	// preset value for the JDBC driver class
    public static final String DEFAULT_DRIVER_NAME = "com.sybase.jdbc2.jdbc.SybDriver";

	
	

    public  AddConnCacheWizBOPage1 (BOTabDialogBase parent, Image image) throws  Exception
    {
        super(parent, "wiz.EJBConnCacheWizGOPage1", image, MessageText.getString("MSG_EJB_CAHE_WIZ_PAGE1"));
        // initialize the user interface
        textf_CacheName= 	(JTextField) getField(_jlayout,"textf_CacheName");
        jtextf_dllName= 	(JTextField) getField(_jlayout,"jtextf_dllName");
        texta_description= 	(JTextArea) getField(_jlayout,"texta_description");
		jtextf_dllName.setText(DEFAULT_DRIVER_NAME);
    }
    
    /**
    * Initializes the dialog.
    *
    */
    public void onInitDialog()
    {
        // Puts the cursor in the cache-name field when the page is initialized.
        textf_CacheName.requestFocus();
        textf_CacheName.requestDefaultFocus();
    }

	// when the finish button is clicked, the action is taken here

	public boolean onWizardFinish()
	{
	    // Finishing from this page takes no action here; the values are stored only by
	    // onWizardNext.
	    return true;
	}
	
	public boolean onWizardNext()
	{
	    EJBCacheVSO eJBCacheVSO = (EJBCacheVSO)parentDialog.getVSO();
	    // Values are trimmed, so input made only of whitespace is stored as an empty string.
	    eJBCacheVSO.setNewConnCacheName(textf_CacheName.getText().trim());
	    eJBCacheVSO.setNewDescription(texta_description.getText().trim());
	    eJBCacheVSO.setNewDLLName(jtextf_dllName.getText().trim());
	    return true;
	}
	
	public void textValueChanged()
	{
	}

}
