/*
 * Second wizard page, which collects a password and its confirmation for the new role. Next
 * refuses to advance when the two entries differ and otherwise fills the summary page through
 * RoleWizard. Finish copies the password into the dialog's shared RoleVSO. An empty password is
 * accepted.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;

class RoleWizBOPage2 extends ASBOPageBase
{
  private JTextArea _lblHelper = (JTextArea)getField(_jlayout,"lblHelper");
  private JLabel    _lblPassword = (JLabel)getField(_jlayout, "lblPassword");
  private JLabel    _lblConfirm = (JLabel)getField(_jlayout, "lblConfirm");

  private JPasswordField _txtPassword = (JPasswordField)getField(_jlayout, "txtPassword");
  private JPasswordField _txtConfirm = (JPasswordField)getField(_jlayout, "txtConfirm");


public RoleWizBOPage2(BOTabDialogBase parent, Image icon) throws Exception
{
  super(parent, "wiz.RoleWizGOPage2", icon, MessageText.getString("MSG_ROLE_WIZ_PAGE2"));

  // Wizard button state for this page
  _btnLayoutBitMask |= 0x10000;

  _btnLayoutBitMask |= 0x1000;

  _btnLayoutBitMask |= 0x100;

  _btnLayoutBitMask |= 0x10;

   // Setup colors
  Utils.setComponentColors(new Object[] { _lblHelper, _lblPassword, _lblConfirm, _txtPassword, _txtConfirm });

}

  private String getConfirmation()
  {
    return new String(_txtConfirm.getPassword());
  }

  String getPassword()
  {
    return new String(_txtPassword.getPassword());
  }
  public boolean isPasswordOk()
  {
    // getPassword returns a char array, so both fields are wrapped in Strings and compared by
    // content. Two blank fields match.
    if (getPassword().equals(getConfirmation()))
      return true;
    else
      return false;
  }

public void onInitDialog()
{
  _txtPassword.requestFocus();
  _txtPassword.requestDefaultFocus();
}

public boolean onWizardFinish()
{
  try
  {
    ((RoleVSO)(parentDialog.getVSO())).setPassword(getPassword());
  }catch (Exception e)
  {
    Utils.displayExceptions(e, this.getFrame());
    return false;
  }//end try-catch
  return true;
}

public boolean onWizardNext()
{
  if (!isPasswordOk())
  {
    MessageBox.showError(parentDialog.getFrame(),
       MessageText.getString("MSG_PASSWD_DONT_MATCH"));

       return false;
  }//end if

  ((RoleWizard)parentDialog).setSummaryPageInfo();

  return true;
}//end onWizardNext()
}//end class RoleWizBOPage2
