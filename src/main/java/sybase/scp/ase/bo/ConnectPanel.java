package sybase.scp.ase.bo;

import com.sybase.jaguar.management.common.DefaultWizardPanel;
import com.sybase.jaguar.management.common.ExceptionHandler;
import com.sybase.jaguar.management.common.JBaseDialog;
import com.sybase.jaguar.management.common.LayoutUtils;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import sybase.scp.ase.MessageText;

/**
 * Wizard panel for choosing connection parameters.
 *
 * <p>When the user presses the next button, the panel will authenticate
 * the data entered in the text fields. If the authentication fails,
 * the wizard will display an error message and not advance to the next
 * screen. After successfully authenticating and connecting to the
 * server, the wizard will advance to the next panel. </p>
 */
class ConnectPanel extends DefaultWizardPanel {

  private DeployWizard _wizard;         //!< Parent wizard
  private DeployModel  _model;          //!< Wizard data model

  private JTextField _userField;        //!< Entry field for user name
  private JPasswordField _passwordField;//!< Entry field for password
  private JTextField _hostField;        //!< Entry field for host name
  private JTextField _portField;        //!< Entry field for port


  /**
   * Public Constructor
   *
   * @param wizard parent wizard
   * @param model data model used by the wizard
   */
  public ConnectPanel( DeployWizard wizard, DeployModel model ) {
    _userField = new JTextField( 20 );
    _passwordField = new JPasswordField( 20 );
    _hostField = new JTextField( 20 );
    _portField = new JTextField( 20 );

    _wizard = wizard;
    _model = model;
    initializeLayout();
  }


  /**
   * @see DefaultWizardPanel#allowBack
   */
  public boolean allowBack() {
    return true;
  }

  /**
   * @see DefaultWizardPanel#allowCancel
   */
  public boolean allowCancel() {
    return true;
  }

  /**
   * @see DefaultWizardPanel#allowNext
   */
  public boolean allowNext() {
    return true;
  }

  /**
   * @see DefaultWizardPanel#doBack
   */
  public boolean doBack() {
    return true;
  }

  /**
   * @see DefaultWizardPanel#doCancel
   */
  public boolean doCancel() {
    _wizard.cancel();
    return true;
  }

  /**
   * @see DefaultWizardPanel#doNext
   */
  public boolean doNext() {
    // Starts false so any failure from connect keeps the wizard on this panel.
    boolean retVal = false;
    String user = _userField.getText().trim();
    // The trimmed value is written back so the field shows exactly what is sent to the model.
    _userField.setText( user );
    // The password is not trimmed, so leading or trailing spaces are kept as typed.
    String password  = new String( _passwordField.getPassword() );
    String host = _hostField.getText().trim();
    _hostField.setText( host );
    String port = _portField.getText().trim();
    _portField.setText( port );

    // The wait cursor covers the connect call; the finally block restores the default cursor
    // whether connect returns or throws.
    _wizard.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    try {
      _model.connect( host, port, user, password );
      retVal = true;
    } catch( Exception ex ) {
      // Any exception, checked or runtime, is shown to the user and doNext returns false, so the
      // wizard does not advance.
      ExceptionHandler.showException(
        _wizard.getFrame(),
        MessageText.getString( "dtCannotConnectTitle" ),
        MessageText.getString( "dtCannotConnectMsg" ),
        3, ex );
    } finally {
      _wizard.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
    }

    return retVal;
  }



  /** Sets up initial GUI layout for the components in this panel. */
  private void initializeLayout() {
    setBorder( BorderFactory.createEmptyBorder( 12, 12, 12, 12 ) );
    GridBagLayout gridbag = new GridBagLayout();
    setLayout( gridbag );
    // The same constraints object is reused for every component; GridBagLayout.setConstraints
    // stores a copy, so later changes to c do not affect components already placed.
    GridBagConstraints c = LayoutUtils.getDefaultConstraints();

    //
    // Message label
    //
    JLabel msgLabel =
      new JLabel( MessageText.getString( "dtConnectInfoPrompt" ) );
    gridbag.setConstraints( msgLabel, c );
    add( msgLabel);

    //
    // Add the user name entry field
    //
    JLabel userLabel =
      new JLabel( MessageText.getString( "dtUserNameLabel" ) );
    // A label takes one cell with no extra weight, so the label column stays at its preferred
    // width.
    c.gridwidth = 1;
    c.weightx = 0.0;
    gridbag.setConstraints( userLabel, c );
    add( userLabel );

    // A gridwidth of 0 is GridBagConstraints.REMAINDER and ends the row; weightx 1.0 gives all
    // spare width to the entry field.
    c.gridwidth = 0;
    c.weightx = 1.0;
    gridbag.setConstraints( _userField, c );
    add( _userField );

    //
    // Add the password entry field
    //
    JLabel passwordLabel =
      new JLabel( MessageText.getString( "dtPasswordLabel" ) );
    c.gridwidth = 1;
    c.weightx = 0.0;
    gridbag.setConstraints( passwordLabel, c );
    add( passwordLabel );

    c.gridwidth = 0;
    c.weightx = 1.0;
    gridbag.setConstraints( _passwordField, c );
    add( _passwordField );

    //
    // Add the host entry field
    //
    JLabel hostLabel =
      new JLabel( MessageText.getString( "dtHostNameLabel" ) );
    c.gridwidth = 1;
    c.weightx = 0.0;
    gridbag.setConstraints( hostLabel, c );
    add( hostLabel );

    c.gridwidth = 0;
    c.weightx = 1.0;
    gridbag.setConstraints( _hostField, c );
    add( _hostField );

    //
    // Add the port entry field
    //
    JLabel portLabel =
      new JLabel( MessageText.getString( "dtPortLabel" ) );
    c.gridwidth = 1;
    c.weightx = 0.0;
    gridbag.setConstraints( portLabel, c );
    add( portLabel );

    c.gridwidth = 0;
    c.weightx = 1.0;
    gridbag.setConstraints( _portField, c );
    add( _portField );
  }



  /**
   * @see DefaultWizardPanel#prepare
   */
  public void prepare() {
    // Fields are refilled from the model each time the panel is prepared, replacing whatever was
    // left in them.
    _userField.setText( _model.getUserName() );
    _passwordField.setText( _model.getPassword() );
    _hostField.setText( _model.getHostName() );
    _portField.setText( _model.getPort() );
    _userField.requestFocus();
  }

} // end of ConnectPanel
