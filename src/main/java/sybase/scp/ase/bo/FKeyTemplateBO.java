/*
 * Template entry for adding a foreign key: the base class receives its message and image keys, and
 * OpenItem opens a ForeignKeyWizard on the parent container, titled with the same message key.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class FKeyTemplateBO extends BaseWizTemplateBO
{
	public FKeyTemplateBO(sctBaseProvider prov, sctBaseContainer ctr)
	{
		super(prov, ctr, "MSG_ADD_FKEY", "IMG_ADD_FKEY", "IMG_ADD_FKEY");
	}

	public void OpenItem(sctBaseContainer selection)
	{
		ForeignKeyWizard wizard = new ForeignKeyWizard(getViewerFrame(), false, getParentContainer());
		wizard.init (MessageText.getString("MSG_ADD_FKEY"));
	}
}
