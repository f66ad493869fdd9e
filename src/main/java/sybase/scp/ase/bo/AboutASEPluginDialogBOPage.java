package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

//////////////////////////////////////////
//////////////////////////////////////////
//
// Page behavior.
//
//////////////////////////////////////////
//////////////////////////////////////////
class AboutASEPluginDialogBOPage extends ASBOPageBase implements ActionListener 
{
  /**
   * @param parent is the AboutASPluginDialog that this dialog page will be added to.
   * @param version is the version string of ASA
   */
  public AboutASEPluginDialogBOPage(BOTabDialogBase parent, String version) throws Exception {
    // Uses the image-key constructor. The layout must load as a GOJPage, since the fields below
    // are read from _jlayout.
    super(parent, "dlg.AboutASEPluginDlg", "IMG_ADAPTIVE_SERVER_BIG", MessageText.getString("MENU_ABOUT_TEXT"));
  
    // Field initializers run after super() returns and before this line, so both controls are
    // already fetched from the layout.
    _jlabel_version.setText(version);
    _okButton.addActionListener(this);
  }


  //////////////////////////////////////////
  //////////////////////////////////////////
  //
  // Controls on this page
  //
  //////////////////////////////////////////
  //////////////////////////////////////////
  private JLabel  _jlabel_version      = (JLabel)this.getField(_jlayout, "jlabel_version");
  /**
   * "jcb_1" is the layout's name for the button that closes the dialog.
   */
  private JButton _okButton	           = (JButton)this.getField(_jlayout, "jcb_1"); 

  
  /**
   *Closes the dialog through its OK handling.
   */
  public void actionPerformed(ActionEvent evt) {
    ((BOPageBase)this).parentDialog.onOk();
  }  
}
