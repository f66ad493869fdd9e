/*
 * Shows a lock's advanced properties (table ID, row, SPID, FID and page) as read-only labels,
 * filled once from the parent dialog's LockVSO.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LockVSO;

/**
 * Lock Property Business Object Page 2
 */
class LockPropBOPage2 extends ASBOPageBase
{
  private JLabel jlabeltableid;
  private JLabel jlabelrow;
  private JLabel jlabelspid;
  private JLabel jlabelfid;
  private JLabel jlabelpage;

  /**
   * Constructor
   *
   * @param parentDialog
   * @exception SCException
   */
  public LockPropBOPage2(BOTabDialogBase parentDialog)
                throws SCException
  {
    super(parentDialog, "prop.LockPropGOPage2",
          MessageText.getString("MSG_ADVANCED"));

    jlabeltableid = (JLabel)this.getField(_jlayout, "jlabeltableid");
    jlabelrow = (JLabel)this.getField(_jlayout, "jlabelrow");
    jlabelspid = (JLabel)this.getField(_jlayout, "jlabelspid");
    jlabelfid = (JLabel)this.getField(_jlayout, "jlabelfid");
    // Unlike the others, the page label is looked up under the layout name "jlabel_5", so this
    // lookup must follow that layout field's name.
    jlabelpage = (JLabel)this.getField(_jlayout, "jlabel_5");

    jlabeltableid.setText(vso.getTableID());
    jlabelrow.setText(vso.getRow());
    jlabelspid.setText(vso.getSPID());
    jlabelfid.setText(vso.getFID());
    jlabelpage.setText(vso.getPage());
  }

  /**
   * This initializer runs after super returns and before the constructor body, so vso is ready
   * when the labels are set.
   */
  private LockVSO vso = (LockVSO)parentDialog.getVSO();
}
