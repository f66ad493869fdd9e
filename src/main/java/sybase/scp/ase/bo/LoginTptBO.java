/*
 * Template item that starts the add-login wizard when opened.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class LoginTptBO extends BaseWizTemplateBO {
	public LoginTptBO(final sctBaseProvider provider, final sctBaseContainer parentContainer) {
		super(provider, parentContainer, "MSG_ADD_LOGIN", "IMG_ADD_LOGIN", "IMG_ADD_LOGIN");
	}

	public void OpenItem(sctBaseContainer parentContainer) {
		// The wizard is non-modal and gets this template's own parent container rather than the
		// method argument.
		LoginWizard wizardDialog = new LoginWizard(getViewerFrame(), false, getParentContainer());
		wizardDialog.init(MessageText.getString("MSG_ADD_LOGIN"));
		return;
	}

}
