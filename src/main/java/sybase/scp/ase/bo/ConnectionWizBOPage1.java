/*
 * Mirrors the connection type held in the parent dialog's ConnectionVSO onto two radio buttons
 * when the page opens, and writes the chosen type back to that VSO on Next. ConnectionWizBOPage2
 * reads the same VSO type to decide how it fills its lists.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.SystemColor;

import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ConnectionVSO;
import sybase.scp.ase.util.RLDebug;

/**
 * This is the first page of the Add Connection wizard; it prompts the user for their desired
 * connectin type, primary or replicate.
 */
class ConnectionWizBOPage1 extends ASBOPageBase {

  private JRadioButton
    _jPrimary,
    _jReplicate;
                         
  private JTextArea
    _jWelcome,
    _jDesc;


  public ConnectionWizBOPage1(BOTabDialogBase parentdlg,
                                Image image) throws Exception {
    super(parentdlg,
          "wiz.ConnWizGOPage1",
          image,
          MessageText.getString("MSG_ADD_CONN_WIZ_TITLE"));

    // The casts assume these layout components are a JRadioButton and JTextArea.
    _jPrimary = (JRadioButton)getField(super._jlayout, "jradioPrimary");
    _jReplicate = (JRadioButton)getField(super._jlayout, "jradioReplicate");
    _jWelcome = (JTextArea)getField(super._jlayout, "jtextWelcome");
    _jDesc = (JTextArea)getField(super._jlayout, "jtextDesc");

    // Initial wizard button layout for this page
    super._btnLayoutBitMask |= 0x1000;
    // Adjusts the inherited wizard button mask for this page; the mask is only stored here.
    super._btnLayoutBitMask &= ~0x100;
    super._btnLayoutBitMask |= 0x10;
    super._btnLayoutBitMask &= ~1;
  }

  /**
   * This initializer runs after the super constructor, so parentDialog is already set, and before
   * the rest of the constructor body.
   */
  private ConnectionVSO _vso = (ConnectionVSO)parentDialog.getVSO();
  public void onInitDialog() {
    // A VSO with no type yet is set to primary, so the VSO and the selected button agree.
    if (_vso.isPrimary())
      _jPrimary.setSelected(true);
    else if (_vso.isReplicate())
      _jReplicate.setSelected(true);
    else {
      _vso.setPrimaryConnType();
      _jPrimary.setSelected(true);
    }

    _jPrimary.requestFocus();

    // Show the disabled text in the normal window text colour
    _jWelcome.setDisabledTextColor(SystemColor.windowText);
    _jDesc.setDisabledTextColor(SystemColor.windowText);
  }

  /**
   * Always returns true, so this page never blocks Next; an unselected pair only trips the debug
   * assertion.
   */
  public boolean onWizardNext() {
    if (_jPrimary.isSelected())
      _vso.setPrimaryConnType();
    else if (_jReplicate.isSelected())
      _vso.setReplicateConnType();
    else
      RLDebug.assert__2(false, "Neither the primary or the replicate button is set");

    return true;
  }
}
