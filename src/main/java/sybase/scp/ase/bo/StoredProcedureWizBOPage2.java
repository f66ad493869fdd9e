/*
 * Runs the second stored procedure wizard page, a single recompile checkbox whose state is copied
 * into the wizard's StoredProcedureVSO when Next is pressed.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JCheckBox;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.StoredProcedureVSO;

class StoredProcedureWizBOPage2 extends ASBOPageBase
{
	JCheckBox procedureRecompile;
    StoredProcedureVSO vso;

	public StoredProcedureWizBOPage2(   BOTabDialogBase parentDialog,
                                        Image           hdrIcon   ) throws Exception
    {
        super(parentDialog,
        	  "wiz.StoredProcedureWizGOPage2",
              hdrIcon,
              MessageText.getString("MSG_PROCEDURE_WIZ_PAGE2") );
        
        vso = (StoredProcedureVSO)parentDialog.getVSO();

		procedureRecompile = (JCheckBox)getField(super._jlayout, "procedureRecompile");
		MessageText.setJComponent( "PROCEDURE_RECOMPILE_PEER", procedureRecompile );
		// Three bits are added to the button mask inherited from the base class. Unlike page one,
		// 0x1000 is set from the start, and nothing on this page clears it.
		super._btnLayoutBitMask |= (0x10000|0x1000|0x10);
		Utils.setComponentColors(new Object[]{ procedureRecompile });//set foregrounds, too
	}

	public boolean onWizardNext()
	{
	    try
        {
            // Any exception from the VSO is shown and returns false, which keeps the wizard on
            // this page.
            vso.setPRecompile(procedureRecompile.isSelected());
        }
        catch(Exception e)
        {
		    Utils.displayExceptions(e,getFrame());
		    return false;
		}
	    return true;    
	}
}
