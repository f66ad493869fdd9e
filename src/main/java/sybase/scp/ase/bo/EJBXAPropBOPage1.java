/*
 * Edits and tests the general settings of one connection cache inside a tabbed property dialog.
 * The constructor reads the cache object from the owning EJBXAProperties dialog and fills the
 * name, server, user, password and description fields from it. onOk writes the changed fields back
 * to that same cache object when the dialog is confirmed. The ping button builds a remote ping
 * component from the provider's host, port and credentials and shows whether the server named in
 * the fields can be reached.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.Admin.ping.CMPing;
import com.sybase.jaguar.Admin.ping.JCMPing;
import com.sybase.jaguar.beans.enterprise.CommunicationManager;
import com.sybase.jaguar.beans.enterprise.EnterpriseBeanException;
import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.util.IntegerHolder;
import com.sybase.jaguar.util.JException;
import com.sybase.jaguar.util.StringHolder;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

/**
 *<p>Description:
 * General property page of a connection cache
 *</p>
 *
 */

class EJBXAPropBOPage1 extends ASBOPageBase implements ActionListener {
  private JLabel      _name;
  private JTextField  _serverName;
  private JTextField  _userName;
  private JPasswordField _password;
  private JButton     _pingButton;
  private JScrollPane _description;
  private JTextArea   _txtDescription;
  private JTextField  _dllClassName;
  /**
   * Held as the concrete dialog type so ping can reach the provider's host, port and login values.
   */
  private EJBXAProperties _parent;

  //Jaguar
  JConnectionCache jagConnCache ;

  /**
   * The layout named in the super call must define every component fetched below by name, since
   * each result is cast straight to its Swing type.
   */
  public EJBXAPropBOPage1(
                 BOTabDialogBase bot
                 ) throws SCException
  {
    super(bot, "prop.EJBXAPropGOPage1", MessageText.getString("MSG_GENERAL"));
    _parent = (EJBXAProperties) bot;
    //Generated Source
    _name                = (JLabel)getField(_jlayout, "jlabel_XAName");
    _serverName          = (JTextField)getField(_jlayout,"jtextf_ServerName");
    _description         = (JScrollPane)getField(_jlayout,"jscrollp_1");
    _userName            = (JTextField)getField(_jlayout,"jtextf_UserName");
    _password            = (JPasswordField)getField(_jlayout,"jpwdf_Password");
    _pingButton          = (JButton)getField(_jlayout,"jcb_ping");
    //End Generated Source

    _txtDescription = new JTextArea();

    // jagConnCache is the one object that both onOk and ping read, so the fields start out showing
    // exactly what onOk will compare against.
    EJBXAItemVSO vso = ((EJBXAProperties)bot).getConnCacheVSO();
    jagConnCache = vso.getConnectionCache();

    _serverName.setText(jagConnCache.getRemoteServerName());
    // The description text area is created here rather than taken from the layout, and is wrapped
    // in the layout's scroll pane.
    _description.getViewport().setView(_txtDescription);
    _txtDescription.setLineWrap(true);
    _txtDescription.setWrapStyleWord(true);
    _txtDescription.setText(jagConnCache.getDescription());

    _name.setText(vso.getName());
    _userName.setText(vso.getServerUserName());
    _password.setText(vso.getServerPassword());


     // Only the ping button is listened to; the text fields are read on demand.
     _pingButton.addActionListener(this);
  }

  /****************************
   * MultipropertyCallbacks   *
   ****************************/


  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == _pingButton) ping();
  }

  /**
   * Returns true to accept the page and false after showing an error, so any exception from the
   * cache setters keeps the dialog from accepting.
   */
  public boolean onOk() {
    try {
      if ( !jagConnCache.getDescription().equals( _txtDescription.getText() ) ) {
        StringBuffer buf = new StringBuffer(_txtDescription.getText());
        // limit the description to 250 characters; padding added by setLength is trimmed
        buf.setLength(250);
        jagConnCache.setDescription( buf.toString().trim() );
      }

      // The server name and user name are compared untrimmed but stored trimmed, so a value
      // differing only by outer spaces is still rewritten.
      if ( !jagConnCache.getRemoteServerName().equals( _serverName.getText() ) ) {
        jagConnCache.setRemoteServerName(_serverName.getText().trim());
      }

      if ( !jagConnCache.getUserName().equals( _userName.getText() ) ) {
        jagConnCache.setUserName(_userName.getText().trim());
      }

      // A blank password field leaves the stored password unchanged, so the existing password
      // survives when the user never retypes it. A non-blank one is stored untrimmed.
      String password = new String(_password.getPassword());
      if ( !password.trim().equals("")) {
        jagConnCache.setPassword( password );
      }

      return true;
    }
    catch (Exception e) {
      Utils.displayExceptions(e, new Frame());
      return false;
    }
  }

  /**
   * Uses the values currently in the fields, not the saved ones, so settings can be tested before
   * OK is pressed.
   */
  private void ping() {
      // Ping of: name failed.  <exception message>
      // -
      // Ping succeeded.

      CMPing      cmPing     = null;
      JCMPing     jCMPing    = null;
      // The holders are out-parameters of the remote ping. -999 and "xyz" are reset again before
      // each call.
      StringHolder stringHolder = new StringHolder("");
      IntegerHolder integerHolder = new IntegerHolder(-999);
      String userName = "";
      String clientPassword = "";
      String remoteServerName = "";
      String conlibName = "";

      try
      {
          String jaguarUserName       = _parent.getProvider().getJaguarUserName();
          String jaguarUserPassword   = _parent.getProvider().getJaguarUserPassword();
          String jaguarHost           = _parent.getProvider().getJaguarHost();
          String jaguarPort           = _parent.getProvider().getJaguarPort();
          // Starts from the raw field value. The check below replaces it with a trimmed copy only
          // when it is non-blank and differs from the stored password.
          clientPassword        = new String(_password.getPassword());
          remoteServerName      = _serverName.getText();
          userName              = _userName.getText();
          conlibName            = jagConnCache.getConlibName();

          // use the entered password if it is not empty and differs from the stored one
          if ( !(new String(_password.getPassword()).trim().equals("")) &&
               !new String(jagConnCache.getPassword()).equals(new String(_password.getPassword())) ) {
            clientPassword = new String(_password.getPassword()).trim();
          }

          if ( !jagConnCache.getRemoteServerName().equals( _serverName.getText() ) ) {
            remoteServerName = _serverName.getText().trim();
          }

          if ( !jagConnCache.getUserName().equals( _userName.getText() ) ) {
            userName = _userName.getText().trim();
          }

          // "JDBC" selects the JDBC ping component, whose ping takes no library name. Every other
          // library name goes to CMPing along with conlibName.
          if(conlibName.equals("JDBC"))
          {
             // The component address joins host, port, user name and password with ':' before the
             // component path. Any ':' inside those values therefore shares the separator.
             jCMPing = (JCMPing) CommunicationManager.createInstance("ejb:jdbc//"+
                                                             jaguarHost + ":" +
                                                             jaguarPort + ":" +
                                                             jaguarUserName       + ":" +
                                                             jaguarUserPassword   +
                                                             ":" +
                                                             "com.sybase.jaguar.Admin.ping/Jaguar1/JCMPing", null);
             integerHolder.value = -999;
             stringHolder.value = "xyz";
             jCMPing.ping(userName, clientPassword, remoteServerName, integerHolder, stringHolder );
            // Only a status of 0 counts as success. Any other value, including -999 left
            // unchanged, shows the failure text followed by the returned message.
            if(integerHolder.value == 0 ) {
               // popup an information dialog telling the message
               ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog( getFrame() );
               errorMessageDialog.init(MessageText.getString("PING_OF") +
                                         jagConnCache.getName() +
                                         MessageText.getString("CONNECTION_CACHE_SUCCEEDED"),
                                               MessageText.getString("PING_RESULTS"));
                       ((Dialog)errorMessageDialog.getGO()).dispose();

             }
             else {
               ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog( getFrame() );
               errorMessageDialog.init(MessageText.getString("PING_OF") +
                                               jagConnCache.getName() + MessageText.getString("CONNECTION_CACHE_FAILED") +
                                               stringHolder.value,
                                     MessageText.getString("PING_RESULTS"));
               ((Dialog)errorMessageDialog.getGO()).dispose();
             }
          }
          else
          {
            // Same address layout as the JDBC branch, but for the CMPing component.
            cmPing = (CMPing) CommunicationManager.createInstance("ejb:jdbc//"+
                                                             jaguarHost + ":" +
                                                             jaguarPort + ":" +
                                                             jaguarUserName       + ":" +
                                                             jaguarUserPassword   +
                                                             ":" +
                                                             "com.sybase.jaguar.Admin.ping/Jaguar1/CMPing", null);
             integerHolder.value = -999;
             stringHolder.value = "xyz";
             cmPing.ping(userName, clientPassword, remoteServerName,conlibName,  integerHolder, stringHolder );
            if(integerHolder.value == 0 ) {
               // popup an information dialog telling the message
               ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog( getFrame() );
               errorMessageDialog.init(MessageText.getString("PING_OF") +
                                         jagConnCache.getName() +
                                         MessageText.getString("CONNECTION_CACHE_SUCCEEDED"),
                                               MessageText.getString("PING_RESULTS"));
                       ((Dialog)errorMessageDialog.getGO()).dispose();
                   }
             else {
               ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog( getFrame() );
               errorMessageDialog.init(MessageText.getString("PING_OF") +
                                               jagConnCache.getName() + MessageText.getString("CONNECTION_CACHE_FAILED") +
                                               stringHolder.value,
                                     MessageText.getString("PING_RESULTS"));
               ((Dialog)errorMessageDialog.getGO()).dispose();
            }
          }
        }
        catch ( EnterpriseBeanException remoteEx )
        {
          // Only EnterpriseBeanException and JException are caught here. Any other exception
          // leaves ping and goes up through actionPerformed.
          remoteEx.printStackTrace();
           ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog( getFrame() );
           errorMessageDialog.init(MessageText.getString( "PING_PROBLEM" ) + remoteEx.getMessage(), MessageText.getString( "MSG_SYBASE_CENTRAL_TITLE" ) );
           ((Dialog)errorMessageDialog.getGO()).dispose();
        }
        catch ( JException jEx )
        {
            jEx.printStackTrace();
            ErrorMessageDialog errorMessageDialog = new ErrorMessageDialog( getFrame() );
            errorMessageDialog.init(MessageText.getString( "PING_PROBLEM" ) + jEx.getMessage(), MessageText.getString("MSG_SYBASE_CENTRAL_TITLE") );
            ((Dialog)errorMessageDialog.getGO()).dispose();
        }
   }
}
