/*
 * A dialog in which the user picks one row from a table and chooses membership or activation
 * exclusivity. init builds and renders the page. onOk and onCancel record the close state and
 * close the dialog. Callers then read getCloseState, getExclusiveType and getSelected.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scp.ase.MessageText;

class AddRoleExclusive extends ASBOTabDialogBase {

  public static final int DLG_CANCEL = 0;
  public static final int DLG_OK = 1;

  private int closeState = DLG_CANCEL;

  private AddRoleExclusiveBOPage _dlgPage;
  /**
   * Returned by getCloseState; it defaults to 0, the DLG_CANCEL value, until onOk runs.
   */
  int _closeState;

  public AddRoleExclusive(Frame frame) {
    super(frame, true, 2);
  }

  public int getCloseState() {
    return _closeState;
  }

  public String getExclusiveType() {	
    return _dlgPage.getExclusiveType();
  }

  public int[] getSelected() {
   
	return _dlgPage.getSelected();
  }

  /**
   * The page must exist before addBOPage. On any exception the error is displayed and _dlgPage
   * stays null, so the getters rely on a successful init.
   */
  public void init(String title, Vector selectedColumns,
                    Vector selectedRows) {
    try {
      setActionButtons(false);

      _dlgPage = new AddRoleExclusiveBOPage(this, title, selectedColumns,
				    selectedRows);
      initialize(MessageText.getString("MSG_ADD_MUTUALLY_EXCLUSION_ROLE"));
      addBOPage(_dlgPage);
      render();
    }
    catch(Exception se) {
      Utils.displayExceptions(se, getFrame());
    }
  }

  /**
   * The close state is recorded only when the base class accepts the cancel.
   */
  public boolean onCancel() {
    if(super.onCancel()) {
      _closeState = DLG_CANCEL;
      closeDialog();
      return true;
    }
    return false;
  }

  public boolean onOk() {
    if(super.onOk()) {
      _closeState = DLG_OK;
      closeDialog();
      return true;
    }
    return false;
  } 
}
