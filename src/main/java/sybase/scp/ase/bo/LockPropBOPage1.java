/*
 * Shows a lock's general properties as read-only labels. They are filled once, in the constructor,
 * from the LockVSO held by the parent dialog, and each label is found by name in the page layout
 * loaded for "prop.LockPropGOPage1".
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LockVSO;

/**
 * Lock Property Business Object Page 1
 */
class LockPropBOPage1 extends ASBOPageBase
{
  private JLabel lbllockname;
  private JLabel jlabeltype;
  private JLabel jlabellocktype;
  private JLabel jlabelclass;
  private JLabel jlabeldbname;
  private JLabel jlabelcontext;

  /**
   * Constructor
   *
   * @param parentDialog
   * @exception SCException
   */
  public LockPropBOPage1(BOTabDialogBase parentDialog)
                throws SCException
  {
    super(parentDialog, "prop.LockPropGOPage1",
          MessageText.getString("MSG_GENERAL"));

    lbllockname = (JLabel)this.getField(_jlayout, "lbllockname");
    jlabeltype = (JLabel)this.getField(_jlayout, "jlabeltype");
    jlabellocktype = (JLabel)this.getField(_jlayout, "jlabellocktype");
    jlabelclass = (JLabel)this.getField(_jlayout, "jlabelclass");
    jlabeldbname = (JLabel)this.getField(_jlayout, "jlabeldbname");
    jlabelcontext = (JLabel)this.getField(_jlayout, "jlabelcontext");

    lbllockname.setText(vso.getLOID());
    jlabellocktype.setText(vso.getLockType());
    jlabelclass.setText(vso.getLockClass());
    jlabeldbname.setText(vso.getDBName());
    jlabelcontext.setText(vso.getContext());
    // The type label gets a fixed message text, not a value from the VSO.
    jlabeltype.setText(MessageText.getString("DNAME_TRANSACTION_LOCK"));
  }

  /**
   * Field initializers run after the superclass constructor returns and before the constructor
   * body, so vso is already set when the labels above are filled.
   */
  private LockVSO vso = (LockVSO)parentDialog.getVSO();
}
