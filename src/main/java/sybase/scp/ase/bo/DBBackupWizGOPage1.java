/*
 * Builds a dialog page by passing its resource key, image and the localized CREATE_BACKUP_COMMAND
 * text to ASBOPageBase; onInitDialog adds no setup.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBBackupWizGOPage1 extends ASBOPageBase {
	public DBBackupWizGOPage1 (BOTabDialogBase pBOTabDialogBase, Image pImage) throws Exception
		{
			super(pBOTabDialogBase, "wiz.DatabaseBackupWizGOPage1", pImage, MessageText.getString("CREATE_BACKUP_COMMAND")); 
		}

	public void onInitDialog()
	{
	}
}
