package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * This class is used display the "Add Listener Template" in the Listeners
 * container. Opening it starts the wizard that adds a new listener.
 */
class EJBListenersTptBO extends BaseWizTemplateBO
{
    /**
     * Constructor
     * @param provider is the provider
     * @param parent is the parent container
     */
	public EJBListenersTptBO(sctBaseProvider provider, sctBaseContainer parent)
	{
		// The first string is a text key for the name; the image key is used for both icons.
		super(provider, parent,
			"MSG_ADD_EJB_LISTENER",
			"IMG_ADD_LOGIN",
			"IMG_ADD_LOGIN");
	}

	public void OpenItem(sctBaseContainer rd)
	{
		int initSelectionIndex = 0;
		AddListenerWizard wiz;

		try
		{
		    // The wizard is not modal and gets the Listeners container as its parent. Errors are
		    // shown, not thrown.
		    wiz = new AddListenerWizard(
		        this.getViewerFrame(),
				false,
				this.getParentContainer());

		    wiz.init(MessageText.getString("MSG_ADD_EJB_LISTENER"));
        }
		catch (Exception e)
		{
		    Utils.displayExceptions(e, getViewerFrame());
        }
	}
}
