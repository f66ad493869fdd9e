/*
 * Lets the user choose the segment for the new unique constraint and open the chosen segment's
 * property dialog. The constructor fills a combo box with one icon label per segment name, read
 * from the wizard's shared UniqueConstraintVSO. onWizardNext writes the chosen name back into that
 * same VSO, and onWizardFinish reuses onWizardNext. The Properties button builds and opens a
 * segments container for the database four parents above the constraint VSO, then looks up the
 * chosen segment in it by name.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.SegmentsCtrVSO;
import sybase.scp.ase.so.UniqueConstraintVSO;

/**
 * <p> Title: UniqueConstraintWizBOPage3 </p>
 * <p> Description: Segment page of Create Unique Constraint Wizard.</p>
 */
class UniqueConstraintWizBOPage3 extends ASBOPageBase implements ActionListener
{

  private JTextArea _lblHelper = (JTextArea)getField(_jlayout, "lblHelper");
  private JLabel _lblSegment = (JLabel)getField(_jlayout, "lblSegment");
  private JComboBox _cmbSegment = (JComboBox)getField(_jlayout, "cmbSegment");
  private JButton _btnProperties = (JButton)getField(_jlayout, "btnProperties");

  public UniqueConstraintWizBOPage3(BOTabDialogBase container, Image image) throws Exception
  {

    super(container, "wiz.UniqueConstraintWizGOPage3", image, MessageText.getString("MSG_UNIQUECONSTRAINT_WIZ_PAGE3"));
    _btnProperties.addActionListener(this);

    // Combo items are JLabel objects, not strings, so every reader of the selection casts to
    // JLabel and reads getText.
    _cmbSegment.setRenderer(new MyCellRenderer());
    // The three flags are ORed into whatever the base class already set, so its bits are kept.
    _btnLayoutBitMask = _btnLayoutBitMask | 0x10000 | 0x1000 | 0x10;
    // This runs in the constructor, so the wizard's VSO must already be set when the page is
    // built.
    setAvailableSegments();
    Utils.setComponentColors(new Object[]
    {
      _lblHelper, _lblSegment, _cmbSegment, _btnProperties
    });
  }

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      //the user presses Properties button
      ContainerViewBO cv = new ContainerViewBO();
      // With no selection, getSelectedItem gives null and getText throws; the catch below shows
      // the error.
      String name = ((JLabel)_cmbSegment.getSelectedItem()).getText();
      // Climbs four parent levels from the constraint VSO; if the chain does not end at a
      // DatabaseVSO, the cast throws and the catch reports it.
      DatabaseVSO db = (DatabaseVSO)((UniqueConstraintVSO)parentDialog.getVSO()).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();
      VSOBaseContainer sc = new SegmentsCtrVSO(MessageText.getString("DNAME_SEGMENTS"), db);
      // Both the server-object container and its business-object wrapper are opened before the
      // lookup, which runs against segCtr.
      sc.open(0);
      SegmentsCtrBO segCtr = new SegmentsCtrBO(
         getParentDialog().getBOItem().getProvider(),
         getParentDialog().getBOItem().getParentContainer(),
         sc);
      segCtr.Open(0);
      SegmentBO segBO = (SegmentBO)cv.getSelectedItemProperties(segCtr, name);
      // A null result means no segment matched the name, and the button does nothing; otherwise
      // command 1101 goes to the found segment.
      if (segBO != null)
         segBO.OnCommand(1101, segCtr);
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, parentDialog.getFrame());
    }
  }

  public String getSegment()
  {
    // With no selection, the index is -1, getItemAt returns null and getText throws; onWizardNext
    // catches this and stays on the page.
    return (((JLabel)_cmbSegment.getItemAt(_cmbSegment.getSelectedIndex())).getText());
  }

  public void onInitDialog()
  {
    _cmbSegment.requestFocus();
    _cmbSegment.requestDefaultFocus();
  }

  public boolean onWizardFinish()
  {
    // Finish and Next share one path, so the segment is stored whichever button ends the page.
    if (onWizardNext())
      return true;
    return false;
  }

  public boolean onWizardNext()
  {
    try
    {
      ((UniqueConstraintVSO)parentDialog.getVSO()).setSegment(getSegment());
    }
    catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
      return false;
    }
    return true;
  }

  public void setAvailableSegments()
  {
    try
    {
      UniqueConstraintVSO vso = (UniqueConstraintVSO)parentDialog.getVSO();
      String[] allSegments = vso.getAvailableSegments();
      // One icon is loaded and shared by every label.
      ImageIcon icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_SEGMENT"));
      for (int i = 0; i < allSegments.length; i++)
      {
        JLabel label = new JLabel(allSegments[i], icon, SwingConstants.CENTER);
        _cmbSegment.addItem(label);
      }
    }
    catch (Exception ex)
    {
      // A failure part way through the loop leaves the labels added so far in the combo.
      Utils.displayExceptions(ex, getFrame());
    }
  }

}
