/*
 * Template item that opens the add-cache wizard for the parent container when it is activated.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class CacheTptBO extends BaseWizTemplateBO 
{
	/**
	 *	Constructor.
	 */
	public CacheTptBO(sctBaseProvider provider, sctBaseContainer parentContainer) {
		super(provider, parentContainer, "MSG_ADD_CACHE", "IMG_ADD_CACHE", "IMG_ADD_CACHE");
	}

	/**
	 *	Open and init the wizard.
	 */
	public void OpenItem(sctBaseContainer curContainer) {
		
		CacheWizard wizard = new CacheWizard(getViewerFrame(), false, getParentContainer());
		wizard.init(MessageText.getString("MSG_ADD_CACHE_WIZ_TITLE"));
	}
}
