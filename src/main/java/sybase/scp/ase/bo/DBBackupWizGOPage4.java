package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBBackupWizGOPage4 extends ASBOPageBase {

	private JTextField _jtextf_Name;
	private JTextField _jtextf_Time;
	private JCheckBox _jcheckb_Append;
	private JCheckBox _jcheckb_Rewind;

	public DBBackupWizGOPage4( BOTabDialogBase parentDialog, Image hWizardImage ) throws Exception {
		super( parentDialog,
				"wiz.DatabaseBackupWizGOPage4",
				hWizardImage,
				MessageText.getString("SELECT_BACKUP_NAME"));
	
			
		
		// ----- *** Borland Generated inits *** -----
		_jtextf_Name = (JTextField)getField( super._jlayout, "jtextf_Name" );
		_jtextf_Time = (JTextField)getField( super._jlayout, "jtextf_Time" );
		_jcheckb_Append = (JCheckBox)getField( super._jlayout, "jcheckb_Append" );
		_jcheckb_Rewind = (JCheckBox)getField( super._jlayout, "jcheckb_Rewind" );
		// ----- *** End Borland Generated inits *** -----
 		onInitDialog();			// Display any non GUI field event
	}

	public boolean PerformInit(){
		// True exactly when Append is unchecked. Append is checked by default, so the default is
		// false.
		return !_jcheckb_Append.isSelected();
	}
	

	
	
	public boolean PerformRewind(){
		return _jcheckb_Rewind.isSelected();
	}
	
	
	public String getDumpName(){
		return  _jtextf_Name.getText();
	}
	
	public String getRetainDays(){
		return _jtextf_Time.getText();
	}
 
 	// Default retain days and append checkbox.
 	public void onInitDialog() { 
		_jtextf_Time.setText("0");
		_jcheckb_Append.setSelected(true);

   	}
   	
   	
   	public boolean onSetActive() {
		DBBackupWizGOPage6 page6 = (DBBackupWizGOPage6) this.parentDialog.getPage( 2 );
		// Returns false for the same truncate choices on page 6 as the device page.
		if(page6.TruncAndLog() || page6.TruncAndDoNotLog()) return false;
		else return true;
 	}
 
	/*--------
   	 * Called when the user clicks the Next Button.
   	 * Returning false (retain days is not a number) prevents the user from advancing to the next page.
   	 */
   	public boolean onWizardNext() {
		
		try{			
			// The text is parsed only to validate it. An empty value fails, and a negative number
			// passes.
			Integer.parseInt(_jtextf_Time.getText());
			return true;
		}catch(Exception ex){
			// The message shows the raw exception text, for example the NumberFormatException for
			// the input.
			JOptionPane.showMessageDialog(new Frame(), ex.toString(), MessageText.getString("MSG_ERROR"), JOptionPane.ERROR_MESSAGE);
			return false;
		}   	  
   	}
 
}
