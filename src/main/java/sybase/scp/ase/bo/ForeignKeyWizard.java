/*
 * Foreign key creation wizard: init makes a new ForeignKeyVSO under the parent container's VSO,
 * builds the four pages that share it, and adds them in order. On finish, the base check runs
 * first, then the VSO is created and the parent container is notified. Any exception is shown to
 * the user.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ForeignKeyVSO;

public class ForeignKeyWizard extends ASBOTabDialogBase
{
  static private int _numForeignKeyCreated = 0;
  private sctBaseContainer _parentCtr;

  public ForeignKeyWizard(Frame parent, boolean modal,
                          sctBaseContainer parentCtr)
  {
    super(parent, modal, 1);
    _parentCtr = parentCtr;
  }

  public sctBaseContainer getParentCtr()
  {
    return _parentCtr;
  }

  public void init(String dlgTitle)
  {
    ForeignKeyWizBOPage1 wizPage1 = null;
    ForeignKeyWizBOPage2 wizPage2 = null;
    ForeignKeyWizBOPage3 wizPage3 = null;
    ForeignKeyWizBOPage4 wizPage4 = null;

    try {
      // The static counter gives each wizard a distinct VSO ID; it is incremented even if a later
      // step throws.
      String ID = String.valueOf(_numForeignKeyCreated++);
      this.setVSO(
          new ForeignKeyVSO(ID, ((sctBaseItem) this._parentCtr).getVSO()));

      Image wizIcon = MessageText.getImage(getFrame(), "IMG_ENGINE_GROUP_WIZ");
      // Pages must be built after setVSO, because each page constructor reads
      // parentDialog.getVSO(), and page 2's constructor also queries the table's columns.
      wizPage1 = new ForeignKeyWizBOPage1(this, wizIcon);
      wizPage2 = new ForeignKeyWizBOPage2(this, wizIcon);
      wizPage3 = new ForeignKeyWizBOPage3(this, wizIcon);
      wizPage4 = new ForeignKeyWizBOPage4(this, wizIcon);

      initialize(dlgTitle);
      addBOPage(wizPage1);
      addBOPage(wizPage2);
      addBOPage(wizPage3);
      addBOPage(wizPage4);

      setWizardButtonLayout(wizPage1, wizPage1.getWizardButtonLayout());
      render();
    } catch(Exception e)
    {
        LogFile.println(e.getLocalizedMessage());
        Utils.displayExceptions(e, getFrame());
    }
  }

  public boolean onWizardFinish()
  {

    // If the base class check fails, the method returns false before anything is created.
    if (!super.onWizardFinish())
    	return false;
    	
    try {
      // The parent is notified only when create returns without throwing; an exception is shown to
      // the user and the method returns false.
      this.getVSO().create();
      ((sctBaseItem) _parentCtr).OnNotify(0,
                                          _parentCtr);
      return true;
    } catch(Exception e)
    {
        Utils.displayExceptions(e, getFrame());
        return false;
    }
  }
}
