/*
 * The dialog drives the execution class wizard. It creates a new value object under the parent
 * container's value object, then builds four pages that all read it, adds them in order and
 * renders the dialog. On finish, the base class check runs first, then the object is created and
 * the parent container is notified.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ExecutionClassVSO;

public class ExecutionClassWizard extends ASBOTabDialogBase
{
  private sctBaseContainer _parentCtr;
  /**
   * The counter is static, so it is shared by every wizard instance and gives each value object a
   * distinct numeric name.
   */
  private static int _numExecutionClasssCreated = 0;

  public ExecutionClassWizard(Frame parent, boolean modal,
    sctBaseContainer parentCtr)
  {
    super(parent, modal, 1);
    _parentCtr = parentCtr;
  }

  public void init(String vname)
  {
    try {
      // Post-increment uses the current value before bumping it: the first init names the object
      // "0" and leaves the counter at 1.
      String vsoName = "" + _numExecutionClasssCreated++;
      // create and set vso
      setVSO(
        new ExecutionClassVSO(vsoName,
          ((sctBaseItem)_parentCtr).getVSO()));
      // load the wizard image
      Image wizImg = MessageText.getImage(getFrame(), "IMG_EC_WIZ");
      // create pages
      ASBOPageBase wizPage1 = new ExecutionClassWizBOPage1(this, wizImg);
      ExecutionClassWizBOPage2 wizPage2 = new ExecutionClassWizBOPage2(this, wizImg);
      ExecutionClassWizBOPage3 wizPage3   = new ExecutionClassWizBOPage3(this, wizImg);
      ExecutionClassWizBOPage4 wizPage4   = new ExecutionClassWizBOPage4(this, wizImg);

      // initialize dialog
      initialize(vname);

      addBOPage(wizPage1);
      addBOPage(wizPage2);
      addBOPage(wizPage3);
      addBOPage(wizPage4);

      // The dialog starts with the first page's mask, which on that page includes 0x1000 only
      // after text is typed.
      setWizardButtonLayout(wizPage1, wizPage1.getWizardButtonLayout());

      // render dialog
      render();

    } catch(Exception ex) {
      // Any failure during setup is logged and shown, and render is then skipped.
      LogFile.println(ex.getLocalizedMessage());
      Utils.displayExceptions(ex, getFrame());
    }
  }

  public boolean onWizardFinish()
  {
    // If the base class finish check fails, nothing is created.
    if(!super.onWizardFinish())
      return false;

    try {
      // create the object and notify the parent container
      getVSO().create();
      ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    } catch(Exception ex) {
      Utils.displayExceptions(ex, getFrame());
      return false;
    }
    return true;
  }
}
