/*
 * Builds the tabbed property dialog for a unique constraint from three pages, and after a
 * successful OK notifies the container it was opened from. The container passed in must also be a
 * sctBaseItem, since onOk casts it to one to call OnNotify.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.UniqueConstraintVSO;

public class UniqueConstraintProperties extends ASPropertiesBase
{

  UniqueConstraintVSO _UniqueConstraintVSO;
  private sctBaseContainer _parentCtr;
  
  public UniqueConstraintProperties ( Frame parent, boolean modal, sctBaseItem bo, sctBaseContainer ctr ) 
  {
    super(parent , modal, bo);
    _parentCtr = ctr;

  }
  
  /**
   * Pages are added in tab order. An SCException is shown to the user, and any other exception
   * is logged and shown.
   */
  public void init( String title ) {
    try {
      super.initialize(title);

      // add pages
      UniqueConstraintPropBOPage1  page1_1 = new UniqueConstraintPropBOPage1(this);
      UniqueConstraintPropBOPage2  page2_1 = new UniqueConstraintPropBOPage2(this);
      UniqueConstraintPropBOPage3  page3_1 = new UniqueConstraintPropBOPage3(this);

      addBOPage (page1_1);
      addBOPage (page2_1);
      addBOPage (page3_1);
      render();
    }
    catch ( SCException ex ) 
    {
      Utils.displayExceptions(ex,getFrame());
    }
    catch ( Exception ex ) {
      Utils.displayExceptions(ex, getFrame());
    }
  }

  public boolean onOk() {
      // If the base OK fails, the container is not notified; a notification failure is shown and
      // also turns the result into false.
      boolean ret = super.onOk();
      if(ret ==false) return ret;
      try{
          ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
      }catch(Exception e){
          Utils.displayExceptions(e,getFrame());
          ret = false;
      }
      return ret;
  }
}
