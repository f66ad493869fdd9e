/*
 * Adds the template item for new defaults to the defaults list. Opening it starts a non-modal
 * defaults creation wizard for the parent container.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

//DefaultTptBO is the template item that opens the defaults creation wizard
class DefaultTptBO extends BaseWizTemplateBO
{
	public DefaultTptBO(sctBaseProvider parentProvider, sctBaseContainer parentCtr)
	{
		super(parentProvider, parentCtr,"MSG_ADD_DEFAULT","IMG_ADD_DEFAULT","IMG_ADD_DEFAULT");
	}
	
	public void OpenItem(sctBaseContainer ctr)
	{
	        DefaultsWizard wizard = new DefaultsWizard(this.getViewerFrame(), false, this.getParentContainer());
	        wizard.init( MessageText.getString("MSG_ADD_DEFAULT") );
	}
}
