/*
 * Collects the dump's space options: four radio buttons, plus two page-count text fields with
 * their scroll bars. The constructor wires each radio button to actionPerformed and then calls
 * onInitDialog. onInitDialog fills the fields with 85 and 40 and disables the advanced controls.
 * Selecting any radio button rechecks whether Advanced is selected, so the fields and scroll bars
 * can be edited only in that mode. Callers read the choice through the three is-methods and the
 * two text getters.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBBackupWizGOPage5 extends ASBOPageBase implements ActionListener{

	private JRadioButton _jradiob_Default;
	private JRadioButton _jradiob_Maximum;
	private JRadioButton _jradiob_Mimimum;
	private JRadioButton _jradiob_Advanced;
	private JTextField   _jtextfReservedPage;
	private JTextField   _jtextfAllocatedPage;
	private JScrollBar _jscrollbUPDown;
	private JScrollBar _jscrollb_1;

	public DBBackupWizGOPage5( BOTabDialogBase parentDialog, Image hWizardImage ) throws Exception {
		super( parentDialog,
				"wiz.DatabaseBackupWizGOPage5",
				hWizardImage,
				MessageText.getString("CHOOSE_DUMP_PERM_OPTION"));
			
		// ----- *** Borland Generated inits *** -----
		_jradiob_Default = (JRadioButton)getField( super._jlayout, "jradiob_Default" );
		_jradiob_Maximum = (JRadioButton)getField( super._jlayout, "jradiob_Maximum" );
		_jradiob_Mimimum = (JRadioButton)getField( super._jlayout, "jradiob_Mimimum" );
		_jradiob_Advanced = (JRadioButton)getField( super._jlayout, "jradiob_Advanced" );
		_jtextfReservedPage = (JTextField)getField( super._jlayout, "jtextfReservedPage");
		_jtextfAllocatedPage = (JTextField)getField( super._jlayout, "jtextfAllocatedPage");
		_jscrollbUPDown = (JScrollBar)getField( super._jlayout, "jscrollbUPDown" );
		_jscrollb_1 =  (JScrollBar)getField( super._jlayout, "jscrollb_1" );
		// ----- *** End Borland Generated inits *** -----
		
		_jradiob_Default.addActionListener(this);
		_jradiob_Maximum.addActionListener(this);
		_jradiob_Mimimum.addActionListener(this);
		_jradiob_Advanced.addActionListener(this);
		
 		onInitDialog();		
	}
	
	public void actionPerformed(ActionEvent e){
		
		// Reads Advanced's state instead of the event source, so one call handles both choosing
		// Advanced and leaving it.
		advancedSelected(_jradiob_Advanced.isSelected());
		
	}
	
	void advancedSelected(boolean sel){
 		_jtextfReservedPage.setEnabled(sel);
 		_jscrollbUPDown.setEnabled(sel);
 		_jtextfAllocatedPage.setEnabled(sel);
 		_jscrollb_1.setEnabled(sel);
	}
	
 
	 /**
	  * Returns the raw text without a numeric check, and returns it even when Advanced is not
	  * selected.
	  */
	 public String getAllocatedPage(){
	 	return _jtextfAllocatedPage.getText();
	 }
	 
	 public String getReservedPage(){
	 	return _jtextfReservedPage.getText();
	 }
	public boolean isDefault(){
		return _jradiob_Default.isSelected();
	}
	
	public boolean isMax(){
		return _jradiob_Maximum.isSelected();
	}
	
	public boolean isMin(){
		return _jradiob_Mimimum.isSelected();
	}
	
 	public void onInitDialog() { 
 		boolean selected = _jradiob_Default.isSelected();
 		// The defaults are written before advancedSelected(false), so the disabled fields still
 		// show 85 and 40.
 		_jtextfReservedPage.setText("85");
 		_jtextfAllocatedPage.setText("40");
 		advancedSelected(false);
   	}
   	
 
}
