package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * Template item for adding a user-defined datatype. Opening it starts UserTypeWizard.
 */
class UserTypeTptBO extends BaseWizTemplateBO
{
	/**
 * Constructor
 */
	public	UserTypeTptBO(  sctBaseProvider Provider, sctBaseContainer parentCtr )
	{
		super(Provider,parentCtr,"MSG_ADD_UDT","IMG_ADD_USERTYPE","IMG_ADD_USERTYPE");
	}
	/**
 * @param 	parent  Parent Container
 */
	public void OpenItem(sctBaseContainer parent)
	{
		new UserTypeWizard(getViewerFrame(), false, getParentContainer()).init(MessageText.getString("MSG_ADD_UDT"));
	}
}
