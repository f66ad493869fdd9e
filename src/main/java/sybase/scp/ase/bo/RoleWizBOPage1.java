/*
 * First wizard page: it collects the role name and keeps the wizard buttons in step with whether a
 * name has been typed. On Next or Finish it checks the name through the dialog's shared RoleVSO
 * and stores it there. textValueChanged recomputes the button mask and pushes it to the parent
 * dialog, and RoleWizard reads this page's starting mask before rendering.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;

class RoleWizBOPage1 extends ASBOPageBase
{
  private JTextArea  _lblWelcome          = (JTextArea)getField(_jlayout,"lblWelcome");
  private JTextArea  _lblHelper           = (JTextArea)getField(_jlayout,"lblHelper");
  private JLabel     _lblRoleName         = (JLabel)getField(_jlayout,"lblRoleName");
  private JTextField _txtRoleName         = (JTextField)getField(_jlayout, "txtRoleName");

public RoleWizBOPage1(BOTabDialogBase parent, Image icon) throws Exception
{
  super(parent,"wiz.RoleWizGOPage1",icon, MessageText.getString("MSG_ROLE_WIZ_PAGE1"));

   // Add our field listeners
  _txtRoleName.getDocument().addDocumentListener(this);

  // Initial wizard button state, updated once a role name is typed
  _btnLayoutBitMask &= ~0x1000;

  _btnLayoutBitMask &= ~0x100;

  _btnLayoutBitMask |= 0x10;

  // Setup colors
  Utils.setComponentColors(new Object[] {_lblWelcome, _lblHelper, _lblRoleName, _txtRoleName });
}

 public String getRoleName()
 {
   return _txtRoleName.getText();
 }

/* At least the role name should be entered */
public void onInitDialog()
{
  _txtRoleName.requestFocus();
  _txtRoleName.requestDefaultFocus();
}

public boolean onWizardFinish()
{
  // Finish applies the same validation and store as Next.
  if (onWizardNext())
    return true;
  else
    return false;
}

public boolean onWizardNext()
{
  try
  {
    if (!((RoleVSO)parentDialog.getVSO()).isValidName(getRoleName()))
    {
      return false;
    }//end if

    ((RoleVSO)parentDialog.getVSO()).setRoleName(getRoleName());
  }catch (Exception e)
  {
    // A duplicate name arrives as an exception whose message is the key MSG_DUPLICATE_NAME. It is
    // turned into a formatted message that names the role type and the typed name. Any other
    // exception is shown as it is, and both paths keep the wizard on this page.
    if("MSG_DUPLICATE_NAME".equals(e.getMessage()))
    {
      MessageText msgText = new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),
             MessageText.getString("MSG_ROLE_TYPE"),getRoleName());
      Utils.displayExceptions(msgText.toString(),
                              this.getFrame());
    }//end if
    else
      Utils.displayExceptions(e, this.getFrame());
    return false;
  }//end try-catch
  return true;
}//end onWizNext()

 /**************************************************************************
  * textValueChanged:  Listener method to process changes in text fields.  *
  *************************************************************************/
public void textValueChanged()
{
  // Whitespace-only input counts as empty: "  " clears both bits while "a" sets them.
  if (_txtRoleName.getText().trim().length() == 0)
  {
    _btnLayoutBitMask &= ~0x1000;
    _btnLayoutBitMask &= ~0x100;
  }else
  {
    _btnLayoutBitMask |= 0x1000;
    _btnLayoutBitMask |= 0x100;
  }//end if

  parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
}//end textValueChanged()

}//end class RoleWizBOPage1
