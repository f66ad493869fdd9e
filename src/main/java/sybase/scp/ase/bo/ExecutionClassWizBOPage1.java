/*
 * The first wizard page collects an execution class name and stores it in the value object that
 * the whole wizard shares. On Next, the name must pass the value object's validity check and must
 * not already exist as a name group before setECName is called. Any rejection or exception returns
 * false without storing the name. Each edit to the field recomputes the button layout mask and
 * sends it to the parent dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ExecutionClassVSO;

class ExecutionClassWizBOPage1 extends ASBOPageBase
{
  JTextField ecName;
  JLabel ecNameD;

  /**
   * Field initializers run after the superclass constructor returns, so parentDialog is already
   * set and every page reads the same value object.
   */
  ExecutionClassVSO vso = (ExecutionClassVSO)parentDialog.getVSO();

  public ExecutionClassWizBOPage1(BOTabDialogBase parent, Image wizImg)
    throws Exception {

    super(parent, "wiz.ExecutionClassWizGOPage1",
      wizImg,  MessageText.getString("MSG_EC_WIZ_PAGE1"));

    ecNameD = (JLabel)getField(_jlayout, "ecNameD");
    ecName = (JTextField)getField(_jlayout, "ecName");
    MessageText.setJComponent("EC_NAME_PEER", ecNameD, ecName);
    // Registering this page as a document listener ties field edits to the button layout in
    // textValueChanged.
    ecName.getDocument().addDocumentListener(this);

    _btnLayoutBitMask |= 0x10;
  }

  public String getExecutionClassName() {
    return ecName.getText();
  }

  public void onInitDialog() {
    ecName.requestFocus();
    ecName.requestDefaultFocus();
  }

  @Override
  public boolean onWizardNext()
  {
    String _name = getExecutionClassName();

    // An invalid name returns false here, before the existence lookup runs.
    if(vso.isValidName(_name)==false)
      return false;

    // The returned bundle is discarded, so this call only matters for whatever loading it does.
    SQLResourceBundle.getSQLBundle("");
    String msgErrorStr = MessageText.getString("ERR_EXIST_NAME_GROUP");
    boolean exists;
    try {
      // The lookup can throw; the error is shown and the page returns false rather than treat the
      // name as new.
      exists = vso.isExistNameGroup(_name);
    } catch(Exception ex) {
      Utils.displayExceptions(ex, getFrame());
      return false;
    }
    // Only a name that passed both checks is written to the value object; a duplicate shows the
    // localized error instead.
    if(!exists) {
      try {
        vso.setECName(_name);
      } catch(Exception ex) {
        Utils.displayExceptions(ex,getFrame());
        return false;
      }
    } else {
      Utils.displayExceptions(msgErrorStr, getFrame());
      return false;
    }
    return true;
  }

  public void textValueChanged() {
    // Bit 0x1000 is set whenever the field holds text and cleared when it is empty, so clearing
    // the field undoes the earlier set.
    if(ecName.getText().length() != 0)
      _btnLayoutBitMask |= 0x1000;
    else
      _btnLayoutBitMask &= ~0x1000;
    parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
  }
}
