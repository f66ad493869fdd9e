package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;

/**
 * This class takes care of managing the user role properties.
 *
 * This class: 
 * -creates the General page of the role properties
 * -acts as a bridge to the Property Dialog and the Page Resource file
 * 
 */
class RolePropBOPage1 extends ASBOPageBase implements ActionListener
{
        
    private JLabel jlabelrolename;          // Static that contains the role's name
    private JLabel jType;                   // Static that contains the role's type
    private JCheckBox jcheckbrequired;      // Checkbox for password required/not required
    
    private JButton jcbchangepassword;      // Button that allows the user to change the role's password
        
    private RoleVSO vso;                    // Reference to the RoleVSO object
    
    /**
     * Holds the required state as loaded or as last set by a password dialog, and is the value
     * restored after a cancelled password dialog or an error.
     */
    boolean _bPwdReqd = false;
	
    // CONSTRUCTORs 
	/**
    * Constructs the page in the tab view that is used to maintain
    * the role's properties
    * 
    * @param  tabView  reference to the parent dialog
    */
	public RolePropBOPage1(BOTabDialogBase tabView)
        throws Exception
	{
	    super(tabView, 
	        "prop.RolePropGOPage1", 
	        MessageText.getString("MSG_GENERAL"));
	    
	    vso = (RoleVSO)parentDialog.getVSO();	    
	    
	    jlabelrolename = (JLabel)getField(_jlayout, "jlabelrolename");
	    jType = (JLabel)getField(_jlayout, "jType");
	    
	    jcheckbrequired = (JCheckBox)getField(_jlayout, "jcheckbrequired");
	    jcbchangepassword = (JButton)getField(_jlayout, "jcbchangepassword");
	    
	    OnInitDialog();
        
        // Add ActionListener to UI components.
        jcheckbrequired.addActionListener(this);
        jcbchangepassword.addActionListener(this);
	    
	}
	
   /**
    * This method fills the widgets from the role, such as the role name.
    */
    public void OnInitDialog()
	{	    
	    jlabelrolename.setText(vso.getRoleName());
        jType.setText (MessageText.getString("MSG_ROLE_TYPE"));

        if (vso.PwdRequired())
        {
            jcheckbrequired.setSelected(true);
            jcbchangepassword.setEnabled(true);
            _bPwdReqd = true;
        }
        else
        {
            jcheckbrequired.setSelected(false);
            jcbchangepassword.setEnabled(false);
        }
	}
	
   /**
    * This method is invoked when there is an action event, i.e. the
    * user presses the "Change Password" button on the general
    * tab of the settings dialog of the role's properties.
    * 
    * @param  evt  a reference to an action event object
    */
    public void actionPerformed(ActionEvent evt) 
	{		
	    try
	    {
	        // Any action marks the page as changed, including one that ends in a cancelled
	        // password dialog.
	        enableApplyButton(true);
	        Object objSource = evt.getSource();
	        
	        // did we either check the "Required" checkbox or click on the
            // "Change Password..." button?
            if ((objSource == jcheckbrequired && jcheckbrequired.isSelected()) || objSource == jcbchangepassword ) 
            {    
                // Checking "Required" opens the password dialog, so a role cannot become required
                // without a new password.
                RolePasswordDialogPage dlgChangePassword = new RolePasswordDialogPage(getFrame());
                // OK starts disabled until both fields satisfy checkPasswords. The page is not
                // built yet, so the request is buffered.
                dlgChangePassword.enableButton(RolePasswordDialogPage.DLG_OK, false);
                dlgChangePassword.init(MessageText.getString("CONTEXT_ROLE_CHANGE_PASSWORD"));

		        ((Dialog)dlgChangePassword.getGO()).dispose();
			    
			    if (dlgChangePassword.getCloseState() == RolePasswordDialogPage.DLG_OK)
			    {
			        // The new password is passed to the role object now, while dropping a password
			        // waits for onOk.
			        vso.ChangePassword(dlgChangePassword.getNewPassword());
			        jcheckbrequired.setSelected(true);
			        jcbchangepassword.setEnabled(true);
			        vso.setPassword(new String("Yes"));
			        _bPwdReqd = true;
			    }
			    else if (dlgChangePassword.getCloseState() == RolePasswordDialogPage.DLG_CANCEL )
			    {
			        // Restores the state as loaded or last set by OK, not the state before the click. A required
			        // role whose box was cleared earlier in this session comes back checked.
			        jcheckbrequired.setSelected(_bPwdReqd);
			        jcbchangepassword.setEnabled(_bPwdReqd);
			    }
            }
            else if ((objSource == jcheckbrequired && !jcheckbrequired.isSelected()))
            {
                // Unchecking only disables the button here; the password is dropped in onOk.
                jcbchangepassword.setEnabled(false);
            }
	    }
	    catch(Exception e)
	    {
	        // Returns the widgets to their loaded or last set state so they do not show a change that failed.
	        jcheckbrequired.setSelected(_bPwdReqd);
			jcbchangepassword.setEnabled(_bPwdReqd);
	        Utils.displayExceptions(e,new Frame()); 
	    }
	}
	
   /**
    * This object is invoked when the user presses the OK button
    * on the dialog.
    */
	public boolean onOk()
	{

	    try
	    {
	        // The drop runs only when the role required a password and the box is now clear.
	        // Failures are shown, but OK still returns true.
	        if (!jcheckbrequired.isSelected() && vso.PwdRequired())
	        {
	            vso.DropPassword();
	            vso.setPassword(new String("No"));
	        }
	        
	    }
	    catch(Exception e)
	    {
	        Utils.displayExceptions(e, new Frame());
	    }
	    
	    return true;
	}
}
