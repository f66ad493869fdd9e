package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JDefaults;
import com.sybase.jaguar.management.JServer;

import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBServerVSO;

/** 
* 1st pane for Properties of jag server, which is general properties.
*/
class EJBServerPropBOPage1 extends ASBOPageBase {

	private JTextField 	_jtextf_name;
	private JComboBox 	_jcombo_charset;
	private JScrollPane _jscrollp_description;
	private JScrollPane	_jscrollp_classpath;
	private JTextArea 	_txtDescription;
	private JTextArea 	_txtClasspath;
	
	JServer jagServerRef;
	/**
	 * onOk overwrites this after each save, so a second OK in the same dialog resends only a new
	 * change.
	 */
	String 	_originalCodeset;	// Used to determine if it was changed.
	String	_originalLibDir;	// Used to deternine if it was changed.

	/*-------------------------------------------------
	| CONSTRUCTOR(S)
	---------------------------------------------------*/
	public EJBServerPropBOPage1( BOTabDialogBase parentBO, EJBServerVSO vso ) throws SCException {
		// Load the page layout resource, prop.EJBServerPropGOPage1,
		// populate its fields, and obtain references to it fields.
		super(parentBO, "prop.EJBServerPropGOPage1", MessageText.getString("MSG_GENERAL"));
		
		jagServerRef = 	vso.getJagServerReference();

		// Obtain references to GUI elements
		_jtextf_name			= (JTextField) 	 	getField(this._jlayout, "jtextf_name");
		_jcombo_charset			= (JComboBox)     	getField(this._jlayout, "jcombo_charset");
		_jscrollp_description 	= (JScrollPane)		getField(this._jlayout, "jscrollp_description");
		_jscrollp_classpath		= (JScrollPane) 	getField(this._jlayout, "jscrollp_classpath");
		_txtDescription = new JTextArea();	// resides in _jscrollp_description
		_txtClasspath = new JTextArea();
		
		// Populate the dialog from the DataModel
		_jtextf_name.setText( jagServerRef.getName() );
		populateCodesetChoice();
		_jscrollp_description.getViewport().setView(_txtDescription);	
		_txtDescription.setLineWrap(true);
		_txtDescription.setWrapStyleWord(true);
		_txtDescription.setText( jagServerRef.getDescription() );
		_jscrollp_classpath.getViewport().setView(_txtClasspath);	
		_txtClasspath.setLineWrap(true);
		_txtClasspath.setWrapStyleWord(true);
		// The classpath is the server's lib dir, which onOk saves through setLibDir. This value is
		// also the baseline for detecting a change.
		_originalLibDir = jagServerRef.getLibDir();
		_txtClasspath.setText( _originalLibDir );
	}

	/*-------------------------------------------------
	| PUBLIC METHODs CALLED BY BOTabDialog
	---------------------------------------------------*/
	public boolean 	onOk() {
		try {
			if (! jagServerRef.getDescription().equals( _txtDescription.getText() )) {
				StringBuffer sb = new StringBuffer(_txtDescription.getText());
				sb.setLength(250);
				jagServerRef.setDescription (sb.toString().trim());
			}

			if ( ! ( (String) _jcombo_charset.getSelectedItem()).equals(_originalCodeset )) {
				_originalCodeset = (String) _jcombo_charset.getSelectedItem();
				jagServerRef.setCodeset( _originalCodeset.trim() );
			}
			if ( ! _originalLibDir.equals( _txtClasspath.getText()))
			{
				// The comparison uses the untrimmed text but the saved value is trimmed, so an
				// edit that only adds outer whitespace is still written.
				_originalLibDir = (_txtClasspath.getText()).trim();
				jagServerRef.setLibDir( _originalLibDir );
			}
		} catch ( Exception e ) {
			Utils.displayExceptions(e, new Frame() );
			return false;
		}
		return true;
	}

	private void populateCodesetChoice() {	
		String[] codesets = JDefaults.CODESETS;
		int 	nLen = codesets.length;
		for( int i = 0; i < nLen; i++)
			 _jcombo_charset.addItem( codesets[i] );
			 
		_originalCodeset = new String( jagServerRef.getCodeset());
		// An empty stored codeset shows iso_1. Because that differs from the empty original, onOk
		// treats it as a change and saves it unless the user picks another.
		if ( _originalCodeset.equals("") )
			_jcombo_charset.setSelectedItem("iso_1");
		else
			_jcombo_charset.setSelectedItem( _originalCodeset );
	}
	
}
