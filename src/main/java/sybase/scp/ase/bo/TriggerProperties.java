/*
 * Properties dialog for a trigger. init builds the dialog with the general page, and getPage
 * supplies the dependency page on request. onOk refreshes the parent container only after the base
 * class accepts the changes.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.util.SCException;
import sybase.scp.ase.so.TriggerVSO;

public class TriggerProperties extends ASPropertiesBase
{
    TriggerVSO         _TriggerVSO;
	private sctBaseContainer _parentCtr;

		public TriggerProperties(Frame parent, boolean fModal, sctBaseItem owner, sctBaseContainer parentCtr)
		{
		super(parent, fModal, owner);
		_parentCtr = parentCtr;
	    }

	    /**
	     * Only page 1 exists here; any other number, or a failure while building the page, returns
	     * null.
	     */
	    public BOPageBase getPage(int whichPage)
	    {
	    try
	    	{

	    	    // which page ? create and return it...
	    		switch(whichPage)
	    		{
		    		case 1:
		    				return new TriggerDependBOPage1(this);
		    				
					default:
										
						break;
				}
	    }
	    catch(Exception e)
	    {
	    	Utils.displayExceptions (e, this.getFrame() );
	    }
	    return null;
	}

	public void init(String title)
	{
	    try
	    {
	    	super.initialize(title);
	    	this.addBOPage(new TriggerPropBOPage1(this));
	    	this.render();
	    }
	    catch(SCException scexc)
	    {
	    	Utils.displayExceptions (scexc, this.getFrame() );
	    }
	    catch(Exception e)
	    {
	    	// Exceptions other than SCException are logged and shown to the user.
	    	Utils.displayExceptions (e, this.getFrame() );
	    }
	}

  	public boolean onOk()
	{
    	// If the base class rejects the changes, the parent is not refreshed; a failed refresh
    	// also turns the result into false.
    	boolean ret = super.onOk();
    	if(ret==false) return ret;
    	try
    	{
    		((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    	}
    	catch(Exception e)
    	{
    		Utils.displayExceptions (e, this.getFrame() );
    		ret = false;
    	}
		return ret;
    }
}
