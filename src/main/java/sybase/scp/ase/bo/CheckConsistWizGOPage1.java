/*
 * First page of the consistency-check wizard; it only passes its layout key, image and title to
 * the base page, and it ignores the database argument.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JScrollPane;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

class CheckConsistWizGOPage1 extends ASBOPageBase
{	
	private JScrollPane     jscrollp_1;
	DatabaseVSO     _DBVSO;
	
	public CheckConsistWizGOPage1(BOTabDialogBase parentDialog, Image image, 
									DatabaseVSO DBVSO) throws SCException
	{
        super(parentDialog, "wiz.CheckConsistWizGOPage1", image, MessageText.getString("MSG_CREATE_DBCC_COMMANDS"));
	}
    
    /**
     * Nothing is set up here; the page shows its layout as it is.
     */
    public void onInitDialog()
    {
    }
}
