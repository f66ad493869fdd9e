package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.ViewVSO;

/**
 * The ViewProperties class provides the properties dilog box
 * that contain pages that display the attributes and permissions
 * for an View.  These pages are opened up in this propeties dialog box.
 */


public class ViewProperties extends ASPropertiesBase
{
    //ViewVSO
    ViewVSO _ViewVSO;

    //Container Base
    private sctBaseContainer _parentCtr;

    /**
     * ViewProperties constructor.
     * This constructor is used to get both its parent frame
     * and modal status
     *
     * @param  parentFrame       the parent frame of this View properties dialog
     *         isModal           the modality status of this View properties dialog
     *         obj               the base item
     *         vso               the vso entity for Views
     *         ctr               the sctBaseContainer
     * @see    ViewVSO
     */
    public ViewProperties(Frame             parentFrame,
                          boolean           isModal,
                          sctBaseItem       obj,
                          ViewVSO vso,
                          sctBaseContainer   ctr)
    {
        super(parentFrame, isModal, obj);
        _ViewVSO = vso;
        _parentCtr = ctr;
    }

    /**
     * getPage method will return the page associated with the index passed.
     *
     * @param  index  the page number
     *
     * @return a BOPageBase object.
     * @see    ViewDependBOPage1
     * @see    ViewDependBOPage2
     */
    public BOPageBase getPage(int index)
    {
      try
      {
        // Only indexes 1 and 2 give a page, a new instance on every call; any other index, or a
        // failed construction, returns null.
        if(index == 1)
          return (new ViewDependBOPage1(this));
        else if(index == 2)
          return (new ViewDependBOPage2(this));

      }
      catch(Exception e)
      {
         Utils.displayExceptions(e, getFrame());
      }

      return null;

    }


    /**
     * Initialization of the property dialog
     * The general and permission pages are added to the dialog.
     * @param title
     */

    public void init(String title)
    {
        try
        {
            // The dialog is initialized before the pages are built, and the general page is added
            // before the permission page, which sets the tab order.
            initialize(title);
            ViewPropBOPage1 generalPage = new ViewPropBOPage1(this);
            ViewPropBOPage2 permissionPage = new ViewPropBOPage2(this);
            addBOPage(generalPage);
            addBOPage(permissionPage);
            render();

        }
        catch(SCException e)
        {
            // SCException is shown to the user; any other exception is logged and shown.
            Utils.displayExceptions(e,getFrame());
        }
        catch(Exception e)
        {
            Utils.displayExceptions(e,getFrame());
        }

    }

    /**
     * This will dismiss the BO Object
     *
     * @see BOTabDialogBase#onOk
     * @return boolean
     */

    public boolean onOk()
    {
        // The pages' onOk runs first; the parent container is then notified whatever retVal is.
        boolean retVal = super.onOk();
        try
        {
           _parentCtr.OnNotify(0, _parentCtr);
        }
        catch(Exception e)
        {
          Utils.displayExceptions(e, getFrame());
          // A failed notify returns false even when the pages succeeded.
          return false;
        }

        return retVal;

    }
}
