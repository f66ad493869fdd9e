package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.StoredProcedureVSO;

/*
 *
 * Wizard page for StoredProcedures: procedure group settings.
 *
 */
class StoredProcedureWizBOPage3 extends ASBOPageBase {

	JCheckBox procedureGroup;
	JTextField procedureNumber;
    JScrollBar procedureScrollBar;
    JLabel procedureGroupDescription;
	StoredProcedureVSO vso;
		
	//
	// StoredProcedureWizBOPage3
	//
 	public StoredProcedureWizBOPage3 (BOTabDialogBase parentDialog, Image pageIcon) throws Exception {

 		super(parentDialog,"wiz.StoredProcedureWizGOPage3", pageIcon,
		      MessageText.getString("MSG_PROCEDURE_WIZ_PAGE3"));
		vso = (StoredProcedureVSO)this.parentDialog.getVSO();

		// look up the GUI fields from the layout
	    procedureGroup = (JCheckBox)getField(_jlayout, "procedureGroup");
	    MessageText.setJComponent("PROCEDURE_GROUP_PEER", procedureGroup);
	    
        procedureNumber = (JTextField)getField(_jlayout, "procedureNumber");
        procedureScrollBar = (JScrollBar)getField(_jlayout, "procedureScrollBar");
        procedureGroupDescription = (JLabel)getField(_jlayout, "jlabel_1");
        
        // spin control support 
    	SpinControlSupport t_scs = new SpinControlSupport(procedureNumber,
    	        												procedureScrollBar,
    	        												99999,
    	        												1,
        														true);
    	// The field and the spin control are both seeded with "1", so the shown text and the spin
    	// control start in step.
    	procedureNumber.setText("1");
    	t_scs.setValue("1");
    	
    	// Disable the group number
    	procedureNumber.setEnabled(false);
    	// The number controls and the description label start disabled to match the unchecked
    	// group box. Only the listener below enables them.
    	procedureScrollBar.setEnabled(false);
    	procedureGroupDescription.setEnabled(false);
    	
		// Set the wizard button flags.
		_btnLayoutBitMask |= 0x10000;
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask |= 0x10;
		
		// set GUI colors for Windows platform
		Utils.setComponentColors(new Object[]{procedureGroup,
												procedureNumber,procedureScrollBar});

		// Add event listener.
		procedureGroup.addActionListener(
		        new ActionListener() {
		            public void actionPerformed(ActionEvent e) {
		                // The source is the group check box this listener is attached to.
		                boolean  procedureGroupState = ((JCheckBox)e.getSource()).isSelected();
		                // The number field, the scroll bar and the description label always follow
		                // the check box together.
		                if (procedureGroupState)
		                {
		                    procedureNumber.setEnabled(true);
		                    procedureScrollBar.setEnabled(true);
		                    procedureGroupDescription.setEnabled(true);
		                }
		                else
		                {
		                    procedureNumber.setEnabled(false);
		                    procedureScrollBar.setEnabled(false);
		                    procedureGroupDescription.setEnabled(false);
		                }
		            }
		        });
	}
	
	//
	// onWizardNext
	//
	// things to do as we go to next page:
	//  - set fields in vso
	//
	public boolean onWizardNext () {
		try {
		    // Store whether the procedure belongs to a group, and its number
		    boolean procedureGroupState = procedureGroup.isSelected();
		    // The number is stored only when the box is checked. Unchecking leaves any earlier
		    // number in the VSO, but the summary page and the generated text read it only when
		    // getPGroup() is true.
		    if (procedureGroupState){
				vso.setPGroup(procedureGroupState);
				vso.setPNumber(procedureNumber.getText());
		    }
		    else
		    {
				vso.setPGroup(procedureGroupState);		        
	         }
	    } 
	    catch (Exception ex) 
	    {
			// Any failure from the VSO setters is shown to the user, and false is returned instead
			// of true.
			Utils.displayExceptions(ex,getFrame());
			return false;
	   }		
		return true;
	}	
	
}
