/*
 * Holds the transaction-log dump type as four radio buttons and exposes each one as a boolean
 * query. No listeners are attached, so the choice is read only when another page asks for it.
 * DBBackupWizGOPage3 returns false from its onSetActive while either truncate option is selected.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JRadioButton;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBBackupWizGOPage6 extends ASBOPageBase {

	private JRadioButton _jradiob_backupTrunc;
	private JRadioButton _jradiob_backup;
	private JRadioButton _jradiob_truncateLog;
	private JRadioButton _jradiob_truncate;
	
	public DBBackupWizGOPage6( BOTabDialogBase parentDialog, Image hWizardImage ) throws Exception {
		super( parentDialog,
			   "wiz.DatabaseBackupWizGOPage6",
			   hWizardImage,
			   MessageText.getString("CHOOSE_TYPE_OF_TRANSACTION"));
		
		
		_jradiob_backupTrunc = (JRadioButton)getField( super._jlayout, "jradiob_backupTrunc" );
		_jradiob_backup = (JRadioButton)getField( super._jlayout, "jradiob_backup" );
		_jradiob_truncateLog = (JRadioButton)getField( super._jlayout, "jradiob_truncateLog" );
		_jradiob_truncate = (JRadioButton)getField( super._jlayout, "jradiob_truncate" );

	}

   
	public boolean BackupAndLog(){
		return _jradiob_backup.isSelected();
	}


	public boolean BackupTruncAndLog(){
		return _jradiob_backupTrunc.isSelected();
	}


	public boolean TruncAndDoNotLog(){
		return _jradiob_truncate.isSelected();
	}
	
	
	public boolean TruncAndLog(){
		return _jradiob_truncateLog.isSelected();
	}
	
	/**
	 * Returns true only when the page at index 1, cast to DBBackupWizGOPage2, reports a
	 * transaction-log backup.
	 */
	public boolean onSetActive() {
		DBBackupWizGOPage2 page2 = (DBBackupWizGOPage2) this.parentDialog.getPage( 1 );			
		return page2.isBackupTransactionLog();
	}
}
