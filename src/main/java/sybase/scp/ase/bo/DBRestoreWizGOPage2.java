/*
 * Asks whether to restore the whole database or only a transaction log, using two radio buttons
 * taken from the page layout.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JRadioButton;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

class DBRestoreWizGOPage2 extends ASBOPageBase  {

	private JRadioButton _jradiob_RestoreAll;
	private JRadioButton _jradiob_RestoreTransactionLog;	

	public DBRestoreWizGOPage2( BOTabDialogBase parentDialog, Image hWizardImage ) throws Exception {
		super( parentDialog,
				"wiz.DatabaseRestoreWizGOPage2",
				hWizardImage,
				MessageText.getString("SELECT_TYPE_RESTORE"));
		
		
		// ----- *** Borland Generated inits *** -----
		_jradiob_RestoreAll = (JRadioButton)getField( super._jlayout, "jradiob_RestoreAll" );
		_jradiob_RestoreTransactionLog = (JRadioButton)getField( super._jlayout, "jradiob_RestoreTransactionLog" );
		// ----- *** End Borland Generated inits *** -----
 		
	}
 
  	/**
  	 * True only when the restore-all button is selected. If the transaction-log button is
  	 * selected, or neither button is, the result is false.
  	 */
  	public boolean ActOnDatabase(){
 		return _jradiob_RestoreAll.isSelected(); 
 	}
 
  
  
}
