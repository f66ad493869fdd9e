/*
 * Builds and runs a six-page properties dialog for a role, then notifies the container that opened
 * it once OK succeeds. Call init after construction: it initializes the base dialog with the
 * title, adds the pages in a fixed order and renders. onOk lets the base class process the pages
 * first and only then signals the parent container.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scp.ase.so.RoleVSO;

public class RoleProperties extends ASPropertiesBase
{
  RoleVSO _RoleVSO;
  private sctBaseContainer    _parentCtr;


  public RoleProperties(Frame frame, boolean modal,
                        sctBaseItem titembase,
                        sctBaseContainer parent)
  {
    super(frame, modal, titembase);

    // Kept for onOk, which casts it to sctBaseItem, so the container passed in must also be an
    // sctBaseItem.
    _parentCtr = parent;

  }//end constructor


public void init(String sTitle)
{
  try
  {
    super.initialize(sTitle);

    // Each page gets this dialog as its owner, and the order of the addBOPage calls below sets the
    // tab order.
    RolePropBOPage1 rolePage1 = new RolePropBOPage1(this);
    RolePropBOPage2 rolePage2 = new RolePropBOPage2(this);
    RolePropBOPage3 rolePage3 = new RolePropBOPage3(this);
    RolePropBOPage4 rolePage4 = new RolePropBOPage4(this);
    RolePropBOPage5 rolePage5 = new RolePropBOPage5(this);
    RolePropBOPage6 rolePage6 = new RolePropBOPage6(this);

    addBOPage(rolePage1);
    addBOPage(rolePage2);
    addBOPage(rolePage3);
    addBOPage(rolePage4);
    addBOPage(rolePage5);
    addBOPage(rolePage6);

    render();
  }catch (Exception ex)
  {
    ex.printStackTrace();
    Utils.displayExceptions(ex, getFrame());
  }

}//end init(String)

  public void onHelp()
  {
  }

  public boolean onOk()
  {
    boolean result = super.onOk();
    try
    {
      ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    }catch (Exception ex)
    {
      Utils.displayExceptions(ex, getFrame());
      result = false;
    }
    return result;
  }

}//end class RoleProperties
