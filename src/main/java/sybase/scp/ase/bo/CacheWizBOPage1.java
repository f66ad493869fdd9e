/*
 * First page of the add-cache wizard, which collects the cache name. Each text edit sets or clears
 * bit 0x1000 in the page's button mask and passes the mask to the parent dialog. On Next, the name
 * must pass isValidName and must not already exist before setCName stores it in the shared
 * CacheVSO.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

class CacheWizBOPage1 extends ASBOPageBase {

	JTextField 		cName ;
	CacheVSO vso;
	
	public CacheWizBOPage1(BOTabDialogBase parentDialog, Image imgBanner) throws Exception {

		super(parentDialog, "wiz.CacheWizGOPage1", imgBanner, MessageText.getString("MSG_CACHE_WIZ_PAGE1"));

		//connect var to components
		vso = (CacheVSO) ((BOPageBase)this).parentDialog.getVSO();
		cName = (JTextField) getField(_jlayout, "cName");
	
		cName.getDocument().addDocumentListener(this);
        _btnLayoutBitMask |= 0x10; 


	}

	public String getCacheName() {
		return cName.getText();
	}

	
	public void onInitDialog() {
		
		cName.requestFocus();
		cName.requestDefaultFocus();

	}
	
	public boolean onWizardNext() {
	
		String err;
		String cacheName = getCacheName();
		
		// A name that fails isValidName blocks Next, and this page shows no message for it.
		if( ! vso.isValidName(cacheName) )
			return false ;
		
		
		err = MessageText.getString("ERR_EXIST_NAME_GROUP");
		boolean isexistName;
		try {
			// An exception from the existence check also blocks Next, after the error is
			// displayed.
			isexistName = vso.isExistName(cacheName);
		} catch (Exception ex) {
			Utils.displayExceptions(ex, getFrame());
			return false;
		}
		if(isexistName){
			Utils.displayExceptions(err, this.getFrame());
			return false;
		}

		try {	
			vso.setCName(cacheName);
		} catch (Exception ex) {
			Utils.displayExceptions(ex, getFrame());
			return false;
		}
		return true;
	}
	
	
	public void textValueChanged() {
		
		// Bit 0x1000 is set only while the field contains at least one character.
		if( cName.getText().length() != 0 )
			_btnLayoutBitMask |= 0x1000;
		else
			_btnLayoutBitMask &= ~0x1000;
		
		parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
	}
}
