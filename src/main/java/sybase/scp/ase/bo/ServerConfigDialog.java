/*
 * Hosts one ServerConfigDialogBOPage in a tab dialog and hands it the configuration container
 * through getConfigDataVSO, which the page's constructor reads while init builds it. On OK or
 * Cancel the dialog records the outcome in _closeState, but only when the base class agrees to
 * close.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import javax.swing.JComboBox;

import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ServerCfgDataCtrVSO;

public class ServerConfigDialog extends ASBOTabDialogBase {
	private sctBaseProvider _provider;
	private ServerCfgDataCtrVSO _configvso;
	public final static int DLG_CANCEL = 0;
	public final static int DLG_OK = 1;
	/**
	 * Starts as DLG_CANCEL, so a dialog closed by any path other than onOk reads as cancelled.
	 */
	private int _closeState = DLG_CANCEL;

	JComboBox cTypes;
	private ServerConfigDialogBOPage _dlgPage;

	public ServerConfigDialog(Frame parent, boolean modal, sctBaseProvider dp, ServerCfgDataCtrVSO dvso) {
		super(parent, modal, 2);
		_provider = dp;
		_configvso = dvso;
	}

	public ServerCfgDataCtrVSO getConfigDataVSO() {
		return _configvso;
	}

	/**
	 * Checked errors raised while building the page are shown to the user. Any other failure is
	 * logged at level 2 and shown.
	 */
	public void init() {
		try {
			super.setActionButtons(false);
			// The page is built before initialize because its name supplies the dialog title.
			_dlgPage = new ServerConfigDialogBOPage(this);
			super.initialize(_dlgPage.name);
			super.addBOPage(_dlgPage);
			super.render();
		} catch (SCException scex) {
			Utils.displayExceptions(scex, super.getFrame());
		} catch (Exception ex) {
			Utils.displayExceptions(ex, getFrame());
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
