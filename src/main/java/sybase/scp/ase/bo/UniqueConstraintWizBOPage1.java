/*
 * First wizard page for a new unique constraint: collects its name, checks it through the dialog's
 * UniqueConstraintVSO, and stores it there when moving on. Finish runs the same checks as Next.
 * Bit 0x1000 of the button layout mask starts cleared and then follows whether the trimmed name is
 * empty, and each change is passed to the parent dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UniqueConstraintVSO;

class UniqueConstraintWizBOPage1 extends ASBOPageBase
{
  private JTextArea  _lblHelper = null;
  private JLabel     _lblName = null;
  private JTextField _txtUniqueConstraintName = null;
  private JTextArea  _lblExplanation = null;

  public UniqueConstraintWizBOPage1(BOTabDialogBase parent, Image image)
         throws Exception
  {
    super(parent, "wiz.UniqueConstraintWizGOPage1", image, 
          MessageText.getString("MSG_UNIQUECONSTRAINT_WIZ_PAGE1"));

    _lblHelper = (JTextArea)getField(super._jlayout, "lblHelper");
    _lblName   = (JLabel)getField(super._jlayout, "lblName");
    _txtUniqueConstraintName = (JTextField)getField(super._jlayout, 
                                                    "txtName");
    _lblExplanation = (JTextArea)getField(super._jlayout, "lblExplanation");
    _txtUniqueConstraintName.getDocument().addDocumentListener(this);

    // 0x1000 starts cleared, matching the empty-name case in textValueChanged; 0x10 is set.
    super._btnLayoutBitMask &= ~0x1000;
    super._btnLayoutBitMask |= 0x10;

    // Set the label and text component colors.
    Object[] components = { _lblHelper, 
                            _lblName, 
                            _txtUniqueConstraintName, 
                            _lblExplanation };
    Utils.setComponentColors(components);
  }

  public String getUniqueConstraintName()
  {
    return _txtUniqueConstraintName.getText();
  }

  public void onInitDialog()
  {
    _txtUniqueConstraintName.requestFocus();
    _txtUniqueConstraintName.requestDefaultFocus();
  }

  public boolean onWizardFinish()
  {
    if (onWizardNext())
      return true;
    else
      return false;
  }

  public boolean onWizardNext()
  {
    try
    {
      // An invalid name returns false without any message from this page and leaves the stored
      // name unchanged.
      boolean validName = ((UniqueConstraintVSO)parentDialog.getVSO()).isValidName(getUniqueConstraintName());

      if(!validName) return false;
      ((UniqueConstraintVSO)parentDialog.getVSO()).setUniqueConstraintName(getUniqueConstraintName());
    }
    catch(Exception e)
    {
      // A duplicate is signalled by an exception whose message is the key MSG_DUPLICATE_NAME; it
      // becomes a formatted error naming the constraint type and the typed name, while other
      // exceptions are shown as they are.
      if("MSG_DUPLICATE_NAME".equals(e.getMessage()))
           Utils.displayExceptions(new MessageText(MessageText.getString("ERR_CREATE_DUPLICATE"),
                                                   MessageText.getString("MSG_UNIQUECONSTRAINT_TYPE"),
                                                   getUniqueConstraintName()).toString(), getFrame());
      else
           Utils.displayExceptions(e, getFrame());
      return false;
    }
    return true;
  }
  
  public void textValueChanged()
  {
    // Whitespace-only input such as "  " trims to length 0 and counts as empty.
    if (_txtUniqueConstraintName.getText().trim().length() == 0)
    {
      super._btnLayoutBitMask &= ~0x1000;
    }
    else
    {
      super._btnLayoutBitMask |= 0x1000;
    }
    parentDialog.setWizardButtonLayout(this, super._btnLayoutBitMask);
  }
}
