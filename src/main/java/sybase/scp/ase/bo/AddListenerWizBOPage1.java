/*
 * First wizard page for a new EJB listener: it collects a listener name, a host name and a port
 * number, and keeps the wizard buttons in step with whether all three are filled. The page
 * registers itself as a document listener on each field. onWizardNext copies the trimmed values
 * into the EJBListenerVSO held by the parent dialog.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBListenerVSO;

class AddListenerWizBOPage1 extends ASBOPageBase {
  private JTextField _jtextf_ListenerName = (JTextField) this.getField(_jlayout, "jtextf_ListenerName");
  private JTextField _jtextf_HostName = (JTextField) this.getField(_jlayout, "jtextf_HostName");
  private JTextField _jtextf_PortNumber = (JTextField) this.getField(_jlayout, "jtextf_PortNumber");

  /**
   * Create the wizard's first page.
   * 
   * @param parent
   *          - wizard's dialog.
   * @param icon
   *          - icon to be displayed on this wizard.
   */
  public AddListenerWizBOPage1(BOTabDialogBase parent, Image icon) throws Exception {
    super(parent, "wiz.AddEJBListenerWizGOPage1", icon, MessageText.getString("MSG_EJB_PACK_WIZ_PAGE1"));
    // The port field gets its numeric-only document before the listener is added below, so the
    // listener is attached to the document actually in use.
    _jtextf_PortNumber.setDocument(new NumericsOnlyDocument(true, 0.0F, 999999.0F));
    this._jtextf_ListenerName.getDocument().addDocumentListener(this);
    this._jtextf_HostName.getDocument().addDocumentListener(this);
    this._jtextf_PortNumber.getDocument().addDocumentListener(this);
    _btnLayoutBitMask |= 0x10;
  }

  /**
   * sets the values in VSO.
   * 
   * @return true.
   */
  public boolean onWizardNext() {
    EJBListenerVSO listenerVso = (EJBListenerVSO) parentDialog.getVSO();
    listenerVso.setNewListenerName(_jtextf_ListenerName.getText().trim());
    listenerVso.setNewHostName(_jtextf_HostName.getText().trim());
    listenerVso.setNewPortNumber(_jtextf_PortNumber.getText().trim());
    return true;
  }

  /**
   * Updates the wizard buttons according to whether all fields are filled in.
   */
  public void textValueChanged() {
    // Values are trimmed, so a field holding only spaces counts as empty. For example, a host name
    // of "  " clears bit 0x1000, and the new mask is then pushed to the dialog.
    if (_jtextf_ListenerName.getText().trim().length() == 0 || _jtextf_HostName.getText().trim().length() == 0
        || _jtextf_PortNumber.getText().trim().length() == 0) {
      _btnLayoutBitMask &= ~0x1000;
    }
    else
      _btnLayoutBitMask |= 0x1000;

    parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
  }
}
