/*
 * Collects the storage options for the new constraint: either a fill factor or a maximum number of
 * rows per page, plus a page gap. Two check boxes pick between fill factor and rows per page and
 * exclude each other. Both options share one value spinner, and the page gap has its own.
 * onWizardNext writes all three settings to the wizard's shared VSO and writes 0 for an option
 * that is not chosen.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UniqueConstraintVSO;

/**
 * <p> Title: UniqueConstraintWizBOPage4 </p>
 * <p> Description: Fill Factor values  of Create Unique Constraint Wizard page.</p>
 */
class UniqueConstraintWizBOPage4 extends ASBOPageBase implements ActionListener
{

  private JTextArea _lblHelper = (JTextArea)getField(_jlayout, "lblHelper");
  private JCheckBox _chkFillFactor = (JCheckBox)getField(_jlayout, "chkFillFactor");
  private JTextArea _lblExplain = (JTextArea)getField(_jlayout, "lblExplain");
  private JCheckBox _chkRowPerPage = (JCheckBox)getField(_jlayout, "chkRowPerPage");
  private JTextField _txtRowsValue = (JTextField)getField(_jlayout, "txtRowsValue");
  private JScrollBar _scrRowsValue = (JScrollBar)getField(_jlayout, "scrRowsValue");
  private JTextField _txtPageGap = (JTextField)getField(_jlayout, "txtPageGap");
  private JScrollBar _scrPageGap = (JScrollBar)getField(_jlayout, "scrPageGap");

  /**
   * Each SpinControlSupport ties a text field to a scroll bar and gives back a single int through
   * getValue.
   */
  private SpinControlSupport _supPageGap;
  private SpinControlSupport _supRowValue;

  public UniqueConstraintWizBOPage4(BOTabDialogBase container, Image image) throws Exception
  {
    super(container, "wiz.UniqueConstraintWizGOPage4", image, MessageText.getString("MSG_UNIQUECONSTRAINT_WIZ_PAGE4"));
    _chkFillFactor.setOpaque(false);
    _chkRowPerPage.setOpaque(false);
    _btnLayoutBitMask = _btnLayoutBitMask | 0x10000 | 0x1000 | 0x10;

    //init Controls
    _supPageGap = new SpinControlSupport(_txtPageGap, _scrPageGap,
       100, 0, true);

    // This one spinner serves both fill factor and rows per page; its 256 is wider than the 100
    // given to the page gap, and onWizardNext separately rejects fill factors above 100.
    _supRowValue = new SpinControlSupport(_txtRowsValue, _scrRowsValue,
       256, 0, true);

    Utils.setComponentColors(new Object[]
    {
      _lblHelper, _chkFillFactor, _lblExplain, _chkRowPerPage,
      _chkRowPerPage, _txtRowsValue, _txtPageGap, _scrPageGap
    });

    _chkRowPerPage.addActionListener(this);
    _chkFillFactor.addActionListener(this);
    // Called once here so the controls start in a state that matches the initial check box values.
    enableComponents();
  }

  public void actionPerformed(ActionEvent e)
  {
    enableComponents();
  }

  /**
   * Controls how we let the user set the values.
   * You can not choose Fill Factor and Rows Per Page
   * at the same time.
   */
  private void enableComponents()
  {

    // Ticking one box disables the other. For example, ticking fill factor disables rows per page
    // and enables the value field; unticking it re-enables both boxes and disables the value
    // field. The page gap controls are never changed here.
    _chkRowPerPage.setEnabled(!_chkFillFactor.isSelected());
    _chkFillFactor.setEnabled(!_chkRowPerPage.isSelected());
    _txtRowsValue.setEnabled(_chkFillFactor.isSelected() || _chkRowPerPage.isSelected());
    _scrRowsValue.setEnabled(_chkFillFactor.isSelected() || _chkRowPerPage.isSelected());
  }

  public int getFillFactorValue()
  {

    // Reads the shared spinner, so it also supplies the rows-per-page value.
    return _supRowValue.getValue();
  }

  public int getPageGapValue()
  {

    return _supPageGap.getValue();
  }

  public boolean isFillFactor()
  {

    // Requiring isEnabled as well means a box that was ticked and then disabled by the other box
    // does not count.
    return _chkFillFactor.isSelected() && _chkFillFactor.isEnabled();
  }

  public boolean isRowPerPage()
  {

    return _chkRowPerPage.isSelected() && _chkRowPerPage.isEnabled();
  }

  public void onInitDialog()
  {
    _chkFillFactor.requestFocus();
    _chkFillFactor.requestDefaultFocus();
  }

  public boolean onWizardFinish()
  {
    if (onWizardNext())
      return true;
    return false;
  }

  public boolean onWizardNext()
  {
    try
    {
      // The rows-per-page setting is written first, so it is already stored when a bad fill factor
      // throws below.
      if (isRowPerPage())
        ((UniqueConstraintVSO)parentDialog.getVSO()).setMaxRowsPerPage(getFillFactorValue());
      else
        ((UniqueConstraintVSO)parentDialog.getVSO()).setMaxRowsPerPage(0);
      if (isFillFactor())
      {
        // For example, a fill factor of 150 stores 0 rows per page, throws, shows the message, and
        // returns false so the page is kept.
        if (getFillFactorValue() > 100)
          throw new IllegalArgumentException("Fill factor must be between 0 and 100.");
        ((UniqueConstraintVSO)parentDialog.getVSO()).setFillFactor(getFillFactorValue());
      }
      else
        ((UniqueConstraintVSO)parentDialog.getVSO()).setFillFactor(0);
      ((UniqueConstraintVSO)parentDialog.getVSO()).setPageGap(getPageGapValue());
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
      return false;
    }
    return true;
  }

}
