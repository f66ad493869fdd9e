/*
 * Shows a login's lock state, password status, password dates and CPU and IO figures on a property
 * page, and saves only the lock flag on OK. The constructor pulls the widgets from the layout and
 * makes the date and usage fields read-only. It then fills the display controls from the shared
 * LoginVSO. actionPerformed compares the lock checkbox with the stored status to toggle Apply, and
 * it runs the password change at once. onOk writes a changed lock flag to the server and then
 * updates the stored status.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;

class LoginPropBOPage2 extends ASBOPageBase implements ActionListener
{
  private JCheckBox jcheckbaccountislocked;
  private JLabel  jlabelinvalidpassword;
  private JLabel  jlabelpasswordhasexpired;
  private JTextField jtextfpasswordlastset;
  private JTextField jtextfpasswordexpire;
  private JButton   jcbpasword;
  private JTextField jtextfcpu;
  private JTextField jtextfio;
 
	 
  public LoginPropBOPage2(BOTabDialogBase pDialog) throws SCException
    {
      super(pDialog, "prop.LoginPropGOPage2", MessageText.getString("MSG_PARAMETERS"));
  	   
      jcheckbaccountislocked = (JCheckBox)getField(_jlayout, "jcheckbaccountislocked");
	  jlabelinvalidpassword = (JLabel)getField(_jlayout, "jlabelinvalidpassword");
	  jlabelpasswordhasexpired = (JLabel)getField(_jlayout, "jlabelpasswordhasexpired");
	  jtextfpasswordlastset = (JTextField)getField(_jlayout, "jtextfpasswordlastset");
	  jtextfpasswordexpire = (JTextField)getField(_jlayout, "jtextfpasswordexpire");
	  jcbpasword = (JButton)getField(_jlayout, "jcbpasword");
	  jtextfcpu = (JTextField)getField(_jlayout, "jtextfcpu");
	  jtextfio = (JTextField)getField(_jlayout, "jtextfio");
      
      jtextfpasswordlastset.setEditable(false);
      jtextfpasswordexpire.setEditable(false);
      jtextfcpu.setEditable(false);
 	  jtextfio.setEditable(false);
 	  
      // vso is set by its field initializer, which runs right after the super call, so it is
      // already assigned when these lines read it.
      jcheckbaccountislocked.setSelected(vso.getLockStatus());
      jlabelinvalidpassword.setText(vso.getPasswordNull());
      jlabelpasswordhasexpired.setText(vso.getPasswordExpired());
      jtextfpasswordlastset.setText(vso.getLastSet());
      jtextfpasswordexpire.setText(vso.setWhenPasswordExpire());
      jtextfcpu.setText(vso.getCPUTime());
      jtextfio.setText(vso.getIOTime());
       
      jcheckbaccountislocked.addActionListener(this);
      jcbpasword.addActionListener(this);

 	 setInitOK(true);
    }

  /**
   * Field initializers run after the superclass constructor, so parentDialog must already be set
   * by that call.
   */
  private LoginVSO vso = (LoginVSO)parentDialog.getVSO();
  
  public void actionPerformed(ActionEvent e)
    {
      Object source = e.getSource();
      if (source == jcheckbaccountislocked)
        {
          // Apply is enabled only while the checkbox differs from the stored status, so ticking
          // and then unticking the box disables it again.
          if(jcheckbaccountislocked.isSelected()!=vso.getLockStatus())
            enableApplyButton(true);
	  	  else
	  	  	enableApplyButton(false);
        }
      else if (source == jcbpasword)
        {
	  try
	    {
	      ChangePasswordDialog dialog = new ChangePasswordDialog(getFrame());
	      dialog.init(MessageText.getString("CHANGE_PASSWORD_FOR")+vso.getLoginName());
	      ((Dialog)dialog.getGO()).dispose();
	      // A close state of 1 is taken as confirmation. Unlike the lock flag, the password change
	      // goes through the VSO here rather than waiting for onOk.
	      if(dialog.getCloseState()==1)
		vso.ChangePassword(dialog.getorigPassword(), dialog.getloginPassword());
	
	    }

	  catch(Exception p)
	    {
	      Utils.displayExceptions(p, parentDialog.getFrame());
	    }
        }
    }

  	public boolean onOk()
    {
      // A page whose init did not finish has nothing to save, so OK is allowed to proceed.
      if (!getInitOK())
	return true;
      try
	{
	 
	   boolean newlockedstatus = jcheckbaccountislocked.isSelected();
	
       if (newlockedstatus!=vso.getLockStatus())
         {
            // The server change comes first and the cached status is updated only after it
            // returns. A SQLException therefore leaves the old value in place, and the next OK
            // tries again.
            vso.modifylockstatus(newlockedstatus);
	    	vso.setLockStatus(newlockedstatus);
         }
	  
	  return true;
     } catch(SQLException s) { Utils.displayExceptions(s, parentDialog.getFrame()); return false; }
    }

 
}
