package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;

/**
 * ASBOTabDialogBase for Lock Properties.
 */
public class LockProperties extends ASPropertiesBase
{
  /**
   * Constructor.
   *
   * @param parentFrame
   * @param modal
   * @param parentItem
   * @param parentCtr
   */
  public LockProperties(
         Frame parentFrame,
         boolean modal,
         sctBaseItem parentItem,
         sctBaseContainer parentCtr
         )
  {
    super(parentFrame, modal, parentItem);
    // Kept so onOk can notify it, which requires it to also be an sctBaseItem.
    _parentCtr = parentCtr;
  }

  /**
   * init.
   *
   * @param title
   */
  public void init(String title)
  {
    try
    {
      // The pages are built after initialize and added in tab order before render.
      initialize(title);

      LockPropBOPage1 page1 = new LockPropBOPage1(this);
      LockPropBOPage2 page2 = new LockPropBOPage2(this);
      this.addBOPage(page1);
      this.addBOPage(page2);

      render();
    } catch (SCException sce)
    {
      Utils.displayExceptions(sce, this.getFrame());
    } catch (Exception e)
    {
      // SCException is shown. Other exceptions are logged and shown.
      Utils.displayExceptions(e, getFrame());
    }
  }

  /**
   * onOk.
   *
   * @return true to continue, false to prevent dialog from exiting.
   */
  public boolean onOk()
  {
    // The parent is refreshed only when the base OK handling accepts. If the refresh fails, false
    // keeps the dialog open.
    boolean rtnVal = super.onOk();

    if (!rtnVal)
    {
      return rtnVal;
    }
    // Notify the parent container so it refreshes.
    try
    {
    ((sctBaseItem)_parentCtr).OnNotify(0,
                                      _parentCtr);
    } catch (Exception e)
    {
      Utils.displayExceptions(e, this.getFrame());
      rtnVal = false;
    }
    return rtnVal;
  }

  private sctBaseContainer _parentCtr;
}
