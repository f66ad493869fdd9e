/*
 * Template item that starts rule creation: OpenItem opens a non-modal RuleWizard on the parent
 * container, titled with the add-rule message.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class RuleTptBO extends BaseWizTemplateBO
{
	/**
 * Constructor
 */
	public	RuleTptBO(  sctBaseProvider Provider, sctBaseContainer parentCtr )
	{
		super(Provider,parentCtr,"MSG_ADD_RULE","IMG_ADD_RULE","IMG_ADD_RULE");
	}
	/**
 * @param 	parent  Parent Container
 */
	public void OpenItem(sctBaseContainer parent)
	{
		new RuleWizard(getViewerFrame(), false, getParentContainer()).init(MessageText.getString("MSG_ADD_RULE"));
	}
}
