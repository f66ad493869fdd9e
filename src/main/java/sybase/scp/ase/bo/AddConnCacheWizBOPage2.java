/*
 * Second wizard page: it collects a server URL, prefilled with the shared-memory default, a user
 * name and a password, and writes them into the dialog's EJBCacheVSO when Finish is pressed.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBCacheVSO;

class AddConnCacheWizBOPage2  extends ASBOPageBase
{

    private JTextField textf_ServerName;
    private JTextField textf_UserName;
    private JPasswordField textf_Password;
	private JButton   textf_Ping;
	

	// preset value for server name: it is in shared memory mode
    public static final String DEFAULT_SERVER_NAME = "jdbc:sybase:shm:null:0";
	
    public  AddConnCacheWizBOPage2 (BOTabDialogBase parent, Image image) throws  Exception
    {
	super(parent, "wiz.EJBXAReosurceGOPage2", image, MessageText.getString("MSG_EJB_XA_WIZ_PAGE2"));
	// initialize the user interface
	textf_ServerName= 	(JTextField) getField(_jlayout,"jtextf_ServerName");
	textf_UserName= 		(JTextField) getField(_jlayout,"jtextf_UserName");
	// The password field is found under the layout name jtextf_1.
	textf_Password= 		(JPasswordField) getField(_jlayout,"jtextf_1");
	
	textf_ServerName.setText(DEFAULT_SERVER_NAME);
    }
    
    /**
    * Initializes the dialog.
    *
    */
    public void onInitDialog()
    {
    }

	// when the finish button is clicked, the action is taken here

	public boolean onWizardFinish()
	{
	    EJBCacheVSO eJBCacheVSO = (EJBCacheVSO)parentDialog.getVSO();
	    eJBCacheVSO.setServerName(textf_ServerName.getText().trim());
	    eJBCacheVSO.setServerUserName(textf_UserName.getText().trim());
	    // Unlike the server and user names, the password is stored untrimmed, so leading or
	    // trailing spaces are kept.
	    eJBCacheVSO.setServerPassword(new String(textf_Password.getPassword()));
		return true;
	}
	
	public void textValueChanged()
	{
	}

}
