/*
 * An item that, when opened, builds and shows a connection wizard for its parent container, titled
 * with the same message key it passes to the base constructor.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * Item that opens the connection wizard.
 **/
class  AddConnectionBO extends BaseWizTemplateBO
{

	public AddConnectionBO(sctBaseProvider provider, sctBaseContainer parent)

	{	
		super(provider, parent, "MSG_ADD_CONNECTION", "IMG_ADD_CONN","IMG_ADD_CONN"); 
	}

	/**
	 * Open this item.
	 */
	public void OpenItem(sctBaseContainer parent)
	{
		// A new non-page wizard is created on each open.
		ConnectionWizard wizDlg = new ConnectionWizard(getViewerFrame(),false, getParentContainer());
		wizDlg.init(MessageText.getString("MSG_ADD_CONNECTION"));
	}
}
