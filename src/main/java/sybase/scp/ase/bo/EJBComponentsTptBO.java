/*
 * Template tree item that starts the add-component wizard for one package. The package VSO given
 * to the constructor supplies the wizard's package and repository. OpenItem builds and starts a
 * new wizard each time it is called.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

class EJBComponentsTptBO extends BaseWizTemplateBO {
	EJBIndividualPackagesCtrVSO _pkVSO;

	public EJBComponentsTptBO(sctBaseProvider baseProvider,
			sctBaseContainer baseCont, EJBIndividualPackagesCtrVSO pkVSO) {
		// Passes the message key for the caption and the image keys for the icons.
		super(baseProvider, baseCont, "ADD_COMPONENT", "IMG_ADD_LOGIN",
				"IMG_ADD_LOGIN");

		_pkVSO = pkVSO;
	}

	public void OpenItem(sctBaseContainer baseCont) {
		Frame f;

		try {
			f = getViewerFrame();

			// Errors during wizard construction or init are shown to the user rather than thrown.
			AddComponentWizard wizard = new AddComponentWizard(f, false,
					getParentContainer(), _pkVSO, _pkVSO.getPackage(), _pkVSO
							.getRepository());
			wizard.init(MessageText.getString("ADD_COMPONENT"));
		} catch (Exception exception) {
			Utils.displayExceptions(exception, getViewerFrame());
		}
	}
}
