package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.HACtrVSO;
import sybase.scp.ase.so.HAItemVSO;

/**
 * The HAItemProperties class is used to display the HA companion
 * properties dialog.
 * 
 */

public class HAItemProperties extends ASPropertiesBase
{ 
	HAItemVSO _HAItemVSO;
  
  //
  // The parent container on which to resync after info changed
  //
  private sctBaseContainer _parentCtr;
  
  /**
   * Fixed at construction; both pages show this value, so it does not follow changes made on the
   * state tab.
   */
  private String _companionState;
   
  
  HACtrVSO _ctrVSO;
  
  


  /**
     * Constructs a new <code>HAItemProperties</code> object.
     * @param parentFrame the parent frame for this dialog.
     * @param modal indicates whether the dialog is to be modal
     * @param parentItem the item used to retrieve info for this dialog
     * @param parentCtr parent container holding the item this dialog represents
     * @param companionState the state of the companion
     * @param vso the vso required by this dialog
     */
  public HAItemProperties(Frame parentFrame, boolean modal,
            sctBaseItem parentItem, sctBaseContainer parentCtr,String companionState, HACtrVSO vso)
  {
  	super(parentFrame, modal, parentItem);
    _parentCtr = parentCtr;
    _companionState = companionState;
    _ctrVSO = vso;
  }

	/**
	 * Get the companion state
	 * @return The state of the companion
	 */
  String getCompanionState()
  {
    return _companionState;
  }

  /**
     * Used to initialize the user interface for this class.
     * This method needs to be called after the object is instantiated.
     * @param titleStr the title of the dialog.
     */
  public void init(String titleStr)
  {
	      try
	      {
          // Pages are created after initialize and added in this order; render runs last so that
          // it sees both pages.
          super.initialize(titleStr);

					HAItemPropBOPage1 gengeralPage = new HAItemPropBOPage1(this, _ctrVSO);
					HAItemPropBOPage2 statePage = new HAItemPropBOPage2(this, _ctrVSO);

					addBOPage(gengeralPage); 
					addBOPage(statePage);
					render();
					
	      }
	      catch (SCException e)
	      {
	        Utils.displayExceptions(e, getFrame());
	      }
	      catch (Exception e)
	      {
	        // Only SCException is shown to the user; other failures are logged, at level 2, and shown.
	        Utils.displayExceptions(e, getFrame());
	      }
   }
   
  /**
     * The user depressed the OK button.
     * @return a boolean indicating whether the dialog can be destroyed
     */

    public boolean onOk()
    {
    	boolean rc = super.onOk();
    	
    	// The container resync runs even if super.onOk returned false, and a resync failure forces
    	// false. _parentCtr must also be an sctBaseItem for the cast.
    	try
    	{
    			// inform the containing frame to resync
    			((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    	}
      catch (Exception e)
      {
        Utils.displayExceptions(e, getFrame());
        rc = false;
      }
      return rc;
    }
}
