/*
 * Opening page of the restore wizard: it passes its layout name and title to the superclass and
 * does no initialization of its own.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class  DBRestoreWizGOPage1 extends ASBOPageBase  {

	public DBRestoreWizGOPage1( BOTabDialogBase parentDialog, Image hWizardImage ) throws Exception {
		super( parentDialog,
				"wiz.DBRestoreWizGOPage1",
				hWizardImage,
				MessageText.getString("CREATE_RESTORE_COMMAND"));
	}

	public  void onInitDialog(){}

}
