package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

/**
 * Properties dialog for one listener; _parentCtr is the container notified after OK.
 */
public class EJBListenerProperties extends ASPropertiesBase
{
	private sctBaseContainer _parentCtr;

	public EJBListenerProperties(Frame parent, boolean modal, sctBaseItem targetBO, sctBaseContainer parentCtr)
	{
		super(parent, modal, targetBO);
		_parentCtr = parentCtr;
	}

	public void init(String title)
	{
		try
		{
			// Errors while building the dialog are reported to the user.
			super.initialize(title);

			addBOPage(new EJBListenerPropBOPage1(this));

			render();
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
		}
	}

	public boolean onOk()
	{
		// If a page refuses OK, the parent container is not notified.
		boolean result = super.onOk();

		// If failed then just return
		if (!result)
			return result;

		// we may need to notify other listeners if we made any successful
		// changes
		try
	    {
	        EJBListenerPropBOPage1 page1 = (EJBListenerPropBOPage1) getPage(1);
            if (page1.isModified())
                ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
	    }
	    catch (Exception e)
	    {
			Utils.displayExceptions(e, getFrame());
			result = false;
	    }

		return result;
	}
}
