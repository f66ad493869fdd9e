package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.StoredProcedureVSO;

/*
 *
 * Wizard page for StoredProcedures: summary of the wizard settings.
 *
 */
class StoredProcedureWizBOPage4 extends SummaryWizBOPage {

	StoredProcedureVSO vso;
		
	//
	// StoredProcedureWizBOPage4
	//
 	public StoredProcedureWizBOPage4 (BOTabDialogBase parentDialog, Image pageIcon) throws Exception {
 		super(parentDialog, pageIcon);
		vso = (StoredProcedureVSO)this.parentDialog.getVSO();
		
		// Set the wizard button flags for the last page.
		_btnLayoutBitMask |= 0x10000;
		// This page sets the same first and third bits as the earlier page but clears the middle
		// one, which gives the last page its own button layout.
		_btnLayoutBitMask &= ~0x1000;
		_btnLayoutBitMask |= 0x10;
		
		
	}
	
	//
	// onSetActive
	//
	// builds the summary text from the fields in the vso
	//
	public boolean onSetActive () {
		
		// Initialize string.
		String	name = new String(MessageText.getString("DISP_NAME_TEXT") + ": " +
								  vso.getPName());
									
	    // Initialize group string
		String	group = new String(MessageText.getString("DISP_GROUP_TEXT") + ": ");
		// Without a group the line ends after ": ", with nothing after it.
		if(vso.getPGroup())
		{
			group=group + "" + vso.getPNumber();
		}
		
		// Initialize user string.
		String	user = new String(MessageText.getString("DISP_CREATOR_TEXT") + ": " + 
								  vso.getPUser());
		    				
		// Initialize compile fields string.
		String compile = new String(MessageText.getString("MSG_COMPILATION") + ": ");
		// The compilation line is always present, with one of two messages.
		if(vso.getPRecompile())
		{
			compile = compile + MessageText.getString("MSG_COMPILE_PROCEDURE_EVERY_TIME");
		}
		else
		{
			compile = compile + MessageText.getString("MSG_COMPILE_PROCEDURE_ONCE");
		}
		
		
		// Construct summary thats is to be display for page
		String	Summary = new String(name + "\n\n" +
								   	 group + "\n\n" +
								   	 user + "\n\n" +
								   	 compile);
		// Call super method
		setSummaryInfo(Summary);		   	 				
		
		// Return ok
		return true;
	}	
}
