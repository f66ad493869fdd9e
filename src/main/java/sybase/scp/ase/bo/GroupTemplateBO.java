/*
 * Template item for adding a group; opening it shows a non-modal GroupWizard for this item's own
 * parent container, not the argument, titled with the add-group message.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class GroupTemplateBO extends BaseWizTemplateBO {

	 public GroupTemplateBO(sctBaseProvider provider, sctBaseContainer parentContainer)
	{
		super(provider, parentContainer, "MSG_ADD_GROUP", "IMG_ADD_GROUP", "IMG_ADD_GROUP");
	}

	public void OpenItem(sctBaseContainer parentContainer){
		GroupWizard dialog = new GroupWizard(getViewerFrame(), false, getParentContainer());
		dialog.init(MessageText.getString("MSG_ADD_GROUP"));
	}

}
