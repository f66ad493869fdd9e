/*
 * Wizard page that collects the with-override and for-load checkbox options for the new database.
 * Each time the page becomes active, it reloads the name shown from page 1, so an edited name
 * appears here. onWizardNext copies both flags into the shared VSO, and
 * DatabaseWizard.setSummaryPageInfo reads them through isWithOverride and isForLoad.
 */
package sybase.scp.ase.bo;

import java.awt.Image;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseVSO;

/**
 *
 *       Panel for the override and for-load options of the new database.
 *
 */
class DatabaseWizBOPage3 extends ASBOPageBase {

	public JLabel _lblDatabaseName;
	public JLabel _lblDataBaseNameValue;
	public JSeparator _spr;
	public JCheckBox _chkWithOverride;
	public JTextArea _lblWithOverride;
	public JCheckBox _chkForLoad = null;
	public JTextArea _lblHelperDump = null;

	public DatabaseWizBOPage3(BOTabDialogBase parent, Image img) throws Exception {

		super(parent,"wiz.DatabaseWizGOPage3",img,MessageText.getString("MSG_DB_WIZ_PAGE3"));


		_lblDataBaseNameValue = (JLabel)getField(_jlayout, "lblDataBaseNameValue");
		_chkWithOverride = (JCheckBox)getField(_jlayout, "chkWithOverride");
		_chkForLoad = (JCheckBox)getField(_jlayout, "chkForLoad");
		_lblWithOverride = (JTextArea)getField(_jlayout, "lblWithOverride");
		_lblHelperDump = (JTextArea)getField(_jlayout, "lblHelperDump");
		// Sets bits 0x1000, 0x10 and 0x10000 and clears 0x100, the same mask pages 2 and 4 start
		// with.
		_btnLayoutBitMask |= 0x1000;
		_btnLayoutBitMask &= ~0x100;
		_btnLayoutBitMask |= 0x10;
		_btnLayoutBitMask |= 0x10000;

		Utils.setComponentColors(new Object[] {_lblDataBaseNameValue,_chkWithOverride,_chkForLoad,_lblWithOverride,_lblHelperDump});
	}

	public boolean isForLoad() {
		return _chkForLoad.isSelected();
	}

	public boolean isWithOverride() {
		return _chkWithOverride.isSelected();
	}

	public boolean onSetActive() {
		// The name label is refreshed on every activation, not once in the constructor. This
		// depends on page 1 being added first in DatabaseWizard.init, or the cast fails.
		_lblDataBaseNameValue.setText(((DatabaseWizBOPage1)parentDialog.getPage(1)).getDatabaseName());
		return true;
	}


	/**
	 * If either VSO setter throws, the error is displayed and false is returned.
	 */
	public boolean onWizardNext() {
		try {
			((DatabaseVSO)parentDialog.getVSO()).setForLoad(isForLoad());
			((DatabaseVSO)parentDialog.getVSO()).setWithOverride(isWithOverride());
			return true;
		} catch (Exception ex) {
			Utils.displayExceptions(ex, getFrame());
			return false;
		}
	}

}
