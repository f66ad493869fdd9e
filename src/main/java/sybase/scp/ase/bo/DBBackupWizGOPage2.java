/*
 * Builds a dialog page from its resource key, image and the localized SELECT_TYPE_BACKUP text,
 * then finds two radio buttons by name in the inherited layout and reports which one is selected.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JRadioButton;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBBackupWizGOPage2 extends ASBOPageBase {

	public DBBackupWizGOPage2 (BOTabDialogBase pBOTabDialogBase, Image pImage) throws Exception
	{
		super(pBOTabDialogBase, "wiz.DatabaseBackupWizGOPage2", pImage, MessageText.getString("SELECT_TYPE_BACKUP")); 
	}

	//Get Local Radio Button handles
	// jradiob_BackupAll
	// jradiob_BackupTransactionLog
	private JRadioButton _jradiob_BackupAll 				= (JRadioButton) getField(super._jlayout, "jradiob_BackupAll");
	/**
	 * Field initializers run only after super(...) returns, so both lookups see the _jlayout the
	 * base constructor left.
	 */
	private JRadioButton _jradiob_BackupTransactionLog 	= (JRadioButton) getField(super._jlayout, "jradiob_BackupTransactionLog");

	public boolean isBackupAll() {					return _jradiob_BackupAll.isSelected(); }
	public boolean isBackupTransactionLog() {		return _jradiob_BackupTransactionLog.isSelected(); }
}
