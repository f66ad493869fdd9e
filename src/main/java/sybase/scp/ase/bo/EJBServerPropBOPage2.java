/*
 * Shows and edits a server's naming service settings: the initial context, whether the name server
 * and its heartbeat are on, the heartbeat frequency, the transient or persistent strategy, and the
 * LDAP URL, manager DN and password used with the persistent strategy. The constructor binds the
 * layout's widgets, loads the values from the server's properties through getAllProperties, then
 * registers the page as listener on the two checkboxes and the two strategy radio buttons.
 * actionPerformed only changes which widgets are enabled; nothing reaches the server until onOk
 * compares each stored property with its widget and writes the ones that differ. Three small
 * helpers hold the enabling rules shared by loading and event handling.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.JServer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;

/** 
* Naming service pane for jag server.
*/
class EJBServerPropBOPage2 extends ASBOPageBase implements ActionListener {

	private JTextField 	_jtextf_initialcontext;
	private JCheckBox   _jcheckb_enableNameServ;
	/**
	 * Usable only while the name server checkbox is checked, and onOk writes heartbeat settings
	 * only while this checkbox is enabled.
	 */
	private JCheckBox   _jcheckb_enableHeartbeat;
	private JLabel      _jlabel_heartFrequency;	
	/**
	 * The handlers keep this field and its label enabled only while both the name server and
	 * heartbeat checkboxes are checked.
	 */
	private JTextField  _jtextf_heartbeatFrequency;
	
	/**
	 * Choose the naming strategy; selecting persistent enables the LDAP URL, manager DN and
	 * password fields below, transient disables them.
	 */
	private JRadioButton 	_jradiob_transient;
	private JRadioButton 	_jradiob_persistent;
	
	private JLabel       _jlabel_ldapUrl;
	private JTextField   _jtextf_ldapUrl;
	private JLabel       _jlabel_managerDN;
	private JTextField   _jtextf_managerDN;
	private JLabel       _jlabel_managerPassword;
	private JTextField   _jtextf_managerPassword;
	
	/**
	 * Server whose naming properties are read during construction and written back by onOk.
	 */
	JServer jagServerRef;
	
	 
	/*-------------------------------------------------
	| CONSTRUCTOR(S)
	---------------------------------------------------*/
	public EJBServerPropBOPage2( BOTabDialogBase parentBO, EJBServerVSO vso ) throws SCException {
		// Load the page layout resource, prop.EJBServerPropGOPage3,
		// populate its fields, and obtain references to it fields.
		super(parentBO, "prop.EJBServerPropGOPage3", MessageText.getString("MSG_NAMINGSERVICE"));
		this.jagServerRef = vso.getJagServerReference() ;

		// Obtain references to GUI elements
		this._jtextf_initialcontext	= (JTextField) 	 	getField(this._jlayout,"jtextf_initialcontext");
		this._jcheckb_enableNameServ = (JCheckBox)    	getField(this._jlayout,"jcheckb_enableNameServ");
		this._jcheckb_enableHeartbeat = (JCheckBox)    	getField(this._jlayout,"jcheckb_enableHeartbeat");
		this._jtextf_heartbeatFrequency	= (JTextField) 	getField(this._jlayout, "jtextf_heartbeatFrequency");
		this.	_jlabel_heartFrequency = (JLabel)   getField(this._jlayout,"jlabel_heartFrequency");
		
		this._jradiob_transient =  (JRadioButton) 		getField(this._jlayout, "jradiob_transient");
		this._jradiob_persistent = (JRadioButton) 		getField(this._jlayout, "jradiob_persistent");
		
		this._jlabel_ldapUrl = (JLabel)		getField(this._jlayout, "jlabel_ldapUrl");
		this._jtextf_ldapUrl = (JTextField) getField(this._jlayout, "jtextf_ldapUrl");
		this._jlabel_managerDN = (JLabel)	getField(this._jlayout, "jlabel_managerDN");
		this._jtextf_managerDN = (JTextField) getField(this._jlayout, "jtextf_managerDN");
		this._jlabel_managerPassword = (JLabel)	getField(this._jlayout, "jlabel_managerPassword");
		this._jtextf_managerPassword = (JTextField) getField(this._jlayout, "jtextf_managerPassword");

		// Populate the dialog from the jag server reference
		getAllProperties();

		// Hook up our actionPerformed() as the listener for this event
		this._jcheckb_enableNameServ.addActionListener(this); 
		// setSelected calls made in getAllProperties fire no action events, so these listeners
		// react only to user clicks.
		this._jcheckb_enableHeartbeat.addActionListener(this); 

		this._jradiob_transient.addActionListener(this);
		this._jradiob_persistent.addActionListener(this);

	}

	
	/*-------------------------------------------------
	| ActionListener IMPLEMENTATION
	---------------------------------------------------*/
	/** Handles relevant events that occur in the page.
	*/
	public void actionPerformed (ActionEvent e) {
		try {
			// Checking the name server enables the strategy buttons and the heartbeat checkbox,
			// and enables the frequency only if heartbeat is already checked; unchecking disables
			// all of them. Either way setEnabledNameServerProperties reselects transient and
			// disables the LDAP fields.
			if (e.getSource() == this._jcheckb_enableNameServ) { 
                if (_jcheckb_enableNameServ.isSelected()) {
                	setEnabledNameServerProperties(true);
                	setEnabledHeartbeat(true);
                	if (_jcheckb_enableHeartbeat.isSelected()) {
		                _jlabel_heartFrequency.setEnabled(true);
		                _jtextf_heartbeatFrequency.setEnabled(true);
	                }
		            else {
		                _jlabel_heartFrequency.setEnabled(false);
		                _jtextf_heartbeatFrequency.setEnabled(false);
		            }
                } 
                else {
                	setEnabledNameServerProperties(false);
                	setEnabledHeartbeat(false);
					_jlabel_heartFrequency.setEnabled(false);
		            _jtextf_heartbeatFrequency.setEnabled(false);
                }
			}

			// Separate ifs rather than else-if; a source matches at most one branch, and every
			// branch only changes enabled states.
			if (e.getSource() == this._jcheckb_enableHeartbeat) {
				if(_jcheckb_enableHeartbeat.isSelected()){
					_jlabel_heartFrequency.setEnabled(true);
		            _jtextf_heartbeatFrequency.setEnabled(true);
				}
				else {
					_jlabel_heartFrequency.setEnabled(false);
		            _jtextf_heartbeatFrequency.setEnabled(false);
				}
			}

			if(e.getSource() == this._jradiob_transient) {
				setEnabledPersistent(false);
			}
			
			if(e.getSource() == this._jradiob_persistent) {
				setEnabledPersistent(true);
			}
			
		} catch ( Exception ex ) {
			// Errors are shown against the parent dialog's frame and the event has no further
			// effect.
			Utils.displayExceptions(ex, this.parentDialog.getFrame() ) ;
		}
	}

	/**
	 * Loads each naming property into its widget, then sets the enabled states to match. Order
	 * matters: the name server branch resets the strategy to transient, and the strategy property
	 * is read last so that a stored persistent strategy still wins. Any exception is printed, and
	 * widgets after the failing step keep whatever they held.
	 */
	public void getAllProperties( ) {
		boolean 	isNamingEnabled;
		try {	
			_jtextf_initialcontext.setText(  ((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.initialcontext"));
			_jtextf_ldapUrl.setText(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.ldapurl"));
			_jtextf_managerDN.setText(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.mgrdn"));
			_jtextf_managerPassword.setText(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.mgrpwd"));
			
			// enable name server
			if (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.nameserver").equalsIgnoreCase("false")) {
				// A stored false, in any case, unchecks the name server; any other value, empty
				// included, checks it.
				_jcheckb_enableNameServ.setSelected( false );
				setEnabledNameServerProperties(false);
                // setEnabledHeartbeat returns its argument, so isNamingEnabled simply mirrors the
                // name server choice.
                isNamingEnabled = setEnabledHeartbeat(false);				

			}
			else {
			   	_jcheckb_enableNameServ.setSelected( true );
			   	setEnabledNameServerProperties(true);
			   	isNamingEnabled = setEnabledHeartbeat(true);
			}
			
			_jtextf_heartbeatFrequency.setText(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeatfrequency"));
			// enable heartbeat 
			if (isNamingEnabled ) {
			    // Reached only with naming on; with naming off the heartbeat checkbox selection
			    // and the frequency enable state are left as they were.
			    if(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeat").equalsIgnoreCase("true")) {
				    _jcheckb_enableHeartbeat.setSelected( true );
				    _jlabel_heartFrequency.setEnabled(true);
		            _jtextf_heartbeatFrequency.setEnabled(true);
				}
				else {
					_jcheckb_enableHeartbeat.setSelected( false );
					 _jlabel_heartFrequency.setEnabled(false);
		             _jtextf_heartbeatFrequency.setEnabled(false);
				}
			}
			// Only a case-insensitive Persistent selects the persistent button; any other stored
			// value selects transient.
			if(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.strategy").equalsIgnoreCase("Persistent")) {
				this._jradiob_persistent.setSelected( true );
				setEnabledPersistent(true);
			} else {
				this._jradiob_transient.setSelected( true );
				setEnabledPersistent(false);
			
			}
		} catch (Exception ex) {
			// Failure is reported on standard output, not in a dialog.
			System.out.println( MessageText.getString("PROBLEM_GET_NAMING_SERVICE_PROPERTY") );
			ex.printStackTrace();
		}       	
	}
	
	/*-------------------------------------------------
	| PUBLIC METHODS CALLED BY BOTabDialog
	---------------------------------------------------*/

	/**
	 *	onOk() is called by BOTabDialog if the user has clicked on OK.
	 *      Sets the properties of the dialog
	 */
	public boolean onOk() {
		// Each setting is written only when the stored property differs from the widget text, and
		// the text is trimmed before writing. The comparison uses the untrimmed text, so stored
		// ctx against a field holding ctx followed by a space counts as a change and writes ctx
		// again.
		try {
			// Stuff the properties into the jag server 
			if ( ! (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.initialcontext")).equals(this._jtextf_initialcontext.getText()) )	
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.initialcontext",(this._jtextf_initialcontext.getText()).trim());
			// naming server stragegy type 		
			if (this._jradiob_transient.isSelected()) {
		           // The comparison ignores case while the written value is lower case, so a
		           // stored Transient is left alone rather than rewritten.
		           if( ! (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.strategy")).equalsIgnoreCase("Transient")) {
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.strategy","transient");
					setEnabledPersistent(false);
		           }
			}
			if (this._jradiob_persistent.isSelected()) {
		           if( ! (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.strategy")).equalsIgnoreCase("Persistent")) {
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.strategy","persistent");
					setEnabledPersistent(true);
		           }
			}		
			if ( ! (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.mgrdn")).equals(this._jtextf_managerDN.getText()) )	
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.mgrdn",(this._jtextf_managerDN.getText()).trim());
			if ( ! (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.mgrpwd")).equals(this._jtextf_managerPassword.getText()) )	
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.mgrpwd",(this._jtextf_managerPassword.getText()).trim());
			if ( ! (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.ldapurl")).equals(this._jtextf_ldapUrl.getText()) )	
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.ldapurl",(this._jtextf_ldapUrl.getText()).trim());
					
			//enable / disable nameserver
			if(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.nameserver").equalsIgnoreCase("false") && ( this._jcheckb_enableNameServ.isSelected()==true)){
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.nameserver","true");
			}
 			else if (((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.nameserver").equalsIgnoreCase("true") && ( this._jcheckb_enableNameServ.isSelected()==false)) {
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.nameserver","false");
			} 
			else if ( ((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.nameserver").length() == 0) {
				((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.nameserver","true");
				((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.bindpassword","jaguar");
            }
			
			//enable/disable heart beat 
			if (this._jcheckb_enableHeartbeat.isEnabled() == true ) {
			   	// Examples: stored false with heartbeat checked writes true; stored true and
			   	// unchecked writes false; stored empty and checked writes true; stored empty and
			   	// unchecked writes nothing.
			   	if(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeat").equalsIgnoreCase("false") && ( _jcheckb_enableHeartbeat.isSelected()==true)) {
						((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.heartbeat","true");
			    	} 
			   	else if(((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeat").equalsIgnoreCase("true")&&  (_jcheckb_enableHeartbeat.isSelected()==false)) {
						((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.heartbeat","false");
				} 
				else if (( ((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeat").length() == 0) && (this._jcheckb_enableHeartbeat.isSelected()==true)) {
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.heartbeat","true");
				}	
				// The frequency is written whenever it is missing or differs, even when heartbeat
				// itself is unchecked.
				if(	((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeatfrequency")==null	 ||
						 ! ((JEntity) jagServerRef).getProperty("com.sybase.jaguar.server.CosNaming.heartbeatfrequency").equals(this._jtextf_heartbeatFrequency.getText()) ) {
					((JEntity) jagServerRef).setProperty("com.sybase.jaguar.server.CosNaming.heartbeatfrequency", (this._jtextf_heartbeatFrequency.getText() ).trim());
				}
			}
		} catch (Exception ex) {
			// The failure is shown in a new frame and false is returned; properties set before the
			// failure stay set on the server.
			Utils.displayExceptions(ex, new Frame() ) ;
			return false;
		}
		return true;
	}

 	/**
 	 * Changes only whether the heartbeat checkbox can be clicked, not its selection or the
 	 * frequency field, and returns active so callers can keep the state.
 	 */
 	private boolean setEnabledHeartbeat( boolean active ) {
	    this._jcheckb_enableHeartbeat.setEnabled(active);
	    return active;
    }
    	
    /**
     * Whatever active is, this selects transient and disables the LDAP fields; active only decides
     * whether the two strategy buttons can be clicked.
     */
    private void setEnabledNameServerProperties( boolean active ) {
	    this._jradiob_transient.setSelected(true);
	    this._jradiob_persistent.setEnabled(active);
		this._jradiob_transient.setEnabled(active);
        setEnabledPersistent(false);
    }
	/**
	 * Shared by loading, the strategy radio buttons and onOk so the label and field of each LDAP
	 * setting always switch together.
	 */
	private void setEnabledPersistent(boolean active ) {
		this._jlabel_ldapUrl.setEnabled(active);
		this._jtextf_ldapUrl.setEnabled(active);
		this._jlabel_managerDN.setEnabled(active);
		this._jtextf_managerDN.setEnabled(active);
		this._jlabel_managerPassword.setEnabled(active);
		this._jtextf_managerPassword.setEnabled(active);
	}

}
