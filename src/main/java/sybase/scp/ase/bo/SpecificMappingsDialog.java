/*
 * Modal dialog holding one SpecificMappingsDialogBOPage; callers read the chosen local login
 * index, remote login and trusted flag through it after it closes, and check getCloseState to tell
 * OK from Cancel.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

class SpecificMappingsDialog extends ASBOTabDialogBase {
	private int closeState = DLG_CANCEL;
	private SpecificMappingsDialogBOPage _dlgPage;
	public final static int DLG_CANCEL = 0;
	public final static int DLG_OK = 1;
	/**
	 * Defaults to 0, the same as DLG_CANCEL; onOk and onCancel set it only when the base class
	 * agrees to close.
	 */
	int _closeState;

	public SpecificMappingsDialog(Frame parent) {
		super(parent, true, 2);
	}

	public int getCloseState() {
		return _closeState;
	}

	/**
	 * Delegates to the page, so these getters need init to have run first.
	 */
	public int getLocalLogin() {
		return _dlgPage.getLocalLogin();
	}

	public String getRemoteLogin() {
		return _dlgPage.getRemoteLogin();
	}

	public boolean getTrustedPassword() {
		return _dlgPage.getTrustedPassword();
	}

	public void init(String title, Vector dialogVector) {
		try {
			super.setActionButtons(false);
			_dlgPage = new SpecificMappingsDialogBOPage(this, title, dialogVector);
			super.initialize(title);
			super.addBOPage(_dlgPage);
			super.render();
		} catch (Exception e1) {
			Utils.displayExceptions(e1, super.getFrame());
		}
	}

	public boolean onCancel() {
		boolean closeDialog = super.onCancel();
		if (closeDialog) {
			_closeState = DLG_CANCEL;
			super.closeDialog();
			return true;
		}
		return false;
	}

	public boolean onOk() {
		boolean closeDialog = super.onOk();
		if (closeDialog) {
			_closeState = DLG_OK;
			super.closeDialog();
			return true;
		}
		return false;
	}
}
