/*
 * Template node at the top of the packages folder that opens the add-package wizard when
 * activated; the constructor gives the shared wizard-template base its label key and icon keys.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class EJBPackagesTptBO extends BaseWizTemplateBO
{
    public EJBPackagesTptBO(sctBaseProvider provider, sctBaseContainer parentContainer)
	{
		super(provider, parentContainer, "ADD_PACKAGE", "IMG_ADD_LOGIN", "IMG_ADD_LOGIN");
	}

	
   public void OpenItem (sctBaseContainer parentContainer)
    {
        try
		{   
			boolean showPropOnly	= false;
			// With showPropOnly false, the full wizard is requested. It receives the parent
			// container, not this template node.
			AddPackageWizard apw	= new AddPackageWizard( getViewerFrame(), showPropOnly, this.getParentContainer() );
			apw.init(MessageText.getString("ADD_PACKAGE"));
		}
        catch(Exception e)
        {
            Utils.displayExceptions (e, getViewerFrame());
        }
		
	}
}
