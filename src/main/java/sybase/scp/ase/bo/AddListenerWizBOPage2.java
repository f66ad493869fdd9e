/*
 * Second wizard page for a new EJB listener: it offers five protocols in a combo box and hides the
 * security profile label and combo. On Next it stores the chosen protocol on the EJBListenerVSO
 * and has AddListenerWizard build the summary text.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBListenerVSO;

class AddListenerWizBOPage2 extends ASBOPageBase {
  /**
   * Create the wizard's second page
   * 
   * @param parent
   *          - wizard's dialog
   * @param icon
   *          - icon to be displayed on this wizard
   */
  public AddListenerWizBOPage2(BOTabDialogBase parent, Image icon) throws Exception {
    super(parent, "wiz.AddEJBListenerWizGOPage2", icon, MessageText.getString("SELECT_PROTOCOL"));
    // These fields are declared below the constructor, but their initializers run before the
    // constructor body, so they are already set here.
    jlabel_2.setVisible(false);
    jcombo_securityProfile.setVisible(false);

    // Items appear in the order added, and with the default combo model the first one added, IIOP,
    // stays selected until the user changes it.
    _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_IIOP"));
    _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_HTTP"));
    _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_TDS"));
    _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_IIOPS"));
    _jcombo_Protocol.addItem(MessageText.getString("PROTOCOL_HTTPS"));
  }

  private JComboBox _jcombo_Protocol = (JComboBox) this.getField(_jlayout, "jcombo_Protocol");
  private JComboBox jcombo_securityProfile = (JComboBox) this.getField(_jlayout, "jcombo_securityProfile");
  private JLabel jlabel_2 = (JLabel) this.getField(_jlayout, "jlabel_2");

  /**
   * sets the values in VSO
   * 
   * @return true
   */
  public boolean onWizardNext() {
    EJBListenerVSO _EJBListenerVSO = (EJBListenerVSO) parentDialog.getVSO();
    // The protocol must be stored before the summary is built on the next line, because
    // setSummaryPageInfo reads it back from the VSO.
    _EJBListenerVSO.setNewProtocol((String) _jcombo_Protocol.getSelectedItem());
    ((AddListenerWizard) parentDialog).setSummaryPageInfo();
    return true;
  }
}
