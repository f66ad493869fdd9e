/*
 * A dialog for creating a cache binding. init passes the cache, choice, provider, item and view to
 * the page and shows it. onOk and onCancel record the close state when the base class allows. The
 * getters forward to the page for the database name, the selected row indices and the data of a
 * row.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

class AddTableAndIndexDialog extends ASBOTabDialogBase {

	public static final int DLG_CANCEL = 0;
	public static final int DLG_OK = 1;

	private int closeState = DLG_CANCEL;

	/**
	 * Null until init succeeds; every getter and setMultipleSelections dereference it.
	 */
	private AddTableAndIndexDialogBOPage _dlgPage;
	int _closeState;

	public AddTableAndIndexDialog(Frame frame) {
		super(frame, true, 2);
	}

	/**
	 * Defaults to 0, the DLG_CANCEL value, until onOk records DLG_OK.
	 */
	public int getCloseState() {
		return _closeState;
	}

	public String getDBName() {	
		return _dlgPage.getDBName();
	}

	public int[] getSelected() {
		return _dlgPage.getSelected();
	}

   public Vector getSelectedRow(int row) {
       return _dlgPage.getSelectedRow(row);
    }

	/**
	 * The dialog title is the fixed cache-binding message; title only heads the page. Every
	 * argument is handed to the page, and a failure is displayed, leaving _dlgPage null.
	 */
	public void init(String title, CacheVSO cacheVSO, int choice, sctBaseProvider p,
					  sctBaseContainer item, ContainerViewBO viewObj) {
		try {
			setActionButtons(false);

			_dlgPage = new AddTableAndIndexDialogBOPage(this, title, cacheVSO, choice, p, item, viewObj);
			initialize(MessageText.getString("MSG_NEW_CACHE_BINDING"));
			addBOPage(_dlgPage);
			render();
		}
		catch(Exception se) {
			Utils.displayExceptions(se, getFrame());
		}
	}

	public boolean onCancel() {
		if(super.onCancel()) {
			_closeState = DLG_CANCEL;
			closeDialog();
			return true;
		}
		return false;
	}

	/**
	 * The close state changes and the dialog closes only when the base class accepts OK.
	 */
	public boolean onOk() {
		if(super.onOk()) {
			_closeState = DLG_OK;
			closeDialog();
			return true;
		}
		return false;
	} 

	/**
	 * Forwards to the page, so it needs a successful init first.
	 */
	public void setMultipleSelections(boolean isMulti) {
		_dlgPage.setMultipleSelections(isMulti);
	}
}
