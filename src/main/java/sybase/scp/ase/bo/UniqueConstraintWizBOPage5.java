/*
 * Asks whether the new constraint's index should be clustered and stores that choice in the
 * wizard's shared VSO. On activation it asks the VSO whether clustering is available. When it is,
 * the page refreshes the summary page and returns false. Otherwise it returns true. onWizardNext
 * stores the check box state and then rebuilds the summary text.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UniqueConstraintVSO;

/**
 * <p> Title: UniqueConstraintWizBOPage5 </p>
 * <p> Description: Clustering values page of Create Unique Constraint Wizard. </p>
 */
class UniqueConstraintWizBOPage5 extends ASBOPageBase implements ActionListener
{

  public JTextArea _lblHelper = (JTextArea)getField(_jlayout, "lblHelper");
  /**
   * The clustered flag is bound to the layout component named chkUniqueIndex.
   */
  public JCheckBox _chkClustered = (JCheckBox)getField(_jlayout, "chkUniqueIndex");

  public UniqueConstraintWizBOPage5(BOTabDialogBase container, Image image) throws Exception
  {
    super(container, "wiz.UniqueConstraintWizGOPage5", image, MessageText.getString("MSG_UNIQUECONSTRAINT_WIZ_PAGE5"));
    _chkClustered.setOpaque(false);
    _chkClustered.addActionListener(this);
    _btnLayoutBitMask = _btnLayoutBitMask | 0x10000 | 0x1000 | 0x10;

    Utils.setComponentColors(new Object[]
    {
      _lblHelper, _chkClustered
    });
  }

  /**
   * Nothing happens on a click; the box is read only when onWizardNext runs.
   */
  public void actionPerformed(ActionEvent e)
  {
  }

  public boolean isClustered()
  {

    return _chkClustered.isSelected();
  }

  public void onInitDialog()
  {
    _chkClustered.requestFocus();
    _chkClustered.requestDefaultFocus();
  }

  public boolean onSetActive()
  {
    // If the availability check throws, ret stays true, so the page behaves as if clustering were
    // available.
    boolean ret = true;
    try
    {
      ret = ((UniqueConstraintVSO)parentDialog.getVSO()).isClusteringAvailable();
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
    }
    if (ret)
      ((UniqueConstraintWizard)parentDialog).setSummaryPageInfo();
    // Returns the opposite of the availability flag.
    return !ret;
  }

  public boolean onWizardFinish()
  {
    if (onWizardNext())
      return true;
    return false;
  }

  public boolean onWizardNext()
  {
    // On failure, the method returns before the summary is rebuilt.
    try
    {
      ((UniqueConstraintVSO)parentDialog.getVSO()).setClustered(isClustered());
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
      return false;
    }
    ((UniqueConstraintWizard)parentDialog).setSummaryPageInfo();
    return true;
  }

}
