package sybase.scp.ase.bo;

import java.awt.Frame;
import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ExecutionClassVSO;

/**
 * Modal single-page dialog. Callers read getCloseState and the selection getters after it closes.
 */
class AddLoginAppProcedure extends ASBOTabDialogBase {
  public static final int DLG_CANCEL = 0;
  public static final int DLG_OK = 1;
  private int closeState = DLG_CANCEL;
  private AddLoginAppProcedureBOPage _dlgPage;
  int _closeState;

  /**
   * AddLoginAppProcedure Constructor
   * 
   * @param owner
   *          Frame that this dialog will be displayed on
   */
  public AddLoginAppProcedure(Frame owner) {
    super(owner,true, 2);
  }

  /**
   * Defaults to 0 (DLG_CANCEL) and becomes DLG_OK only when onOk succeeds.
   */
  public int getCloseState() {
    return _closeState;
  }

  /**
   * Retrieve the selected name
   * 
   * @return the selected name
   */
  public String getComboName() {
    // This and the other page getters need init to have run; before that _dlgPage is null.
    return _dlgPage.getComboName();
  }

  /**
   * Retrieve the selected items
   * 
   * @return Array of selected items
   */
  public int[] getSelected() {
    return _dlgPage.getSelected();
  }

  /**
   * Retrieve a row from the table of classes matching at a specified row
   * 
   * @param row
   *          The row to retrieve
   * @return Vector representing a row matching this index
   */
  public Vector getSelectedRow(int row) {
    return _dlgPage.getSelectedRow(row);
  }

  public void init(String title, ExecutionClassVSO vso, int mode, sctBaseProvider provider,
      sctBaseContainer container, ContainerViewBO containerView) {
    try {
      setActionButtons(false);
      _dlgPage = new AddLoginAppProcedureBOPage(this, title, vso, mode, provider, container, containerView);
      initialize(MessageText.getString("MSG_EXEC_CLASS_BIND"));
      addBOPage(_dlgPage);
      render();
    }
    catch (Exception e) {
      Utils.displayExceptions(e, getFrame());
    }
  }

  /**
   * Invoked when 'Cancel' button is pressed. If all is ok, the dialog is closed.
   */
  public boolean onCancel() {
    // The state is recorded only when the base class allows the cancel, and before the dialog
    // closes.
    if (super.onCancel()) {
      _closeState = DLG_CANCEL;
      super.closeDialog();
      return true;
    }

    return false;
  }

  /**
   * Invoked when 'OK' button is pressed.
   */
  public boolean onOk() {
    // DLG_OK is set only after the base OK check passes, so callers see it only on an accepted OK.
    if (super.onOk()) {
      _closeState = DLG_OK;
      super.closeDialog();
      return true;
    }
    return false;
  }

  /**
   * To set single or multiple selection for the list.
   * 
   * @param multipleSelections
   *          whether or not multiple selections are allowed.
   */
  public void setMultipleSelections(boolean multipleSelections) {
    _dlgPage.setMultipleSelections(multipleSelections);
  }
}
