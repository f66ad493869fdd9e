/*
 * Opening this template entry launches the add-connection-cache wizard for the parent container,
 * titled with the add-EJB-connection-cache message, and reports any failure in a dialog.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

// EJB CONNECTION CACHE TEMPLATE BO
class EJBCachesTptBO extends BaseWizTemplateBO {
    public EJBCachesTptBO(sctBaseProvider provider, sctBaseContainer cont) {
        super(provider, cont, "MSG_ADD_EJB_CONN_CACHE", "IMG_ADD_LOGIN", "IMG_ADD_LOGIN");
    }

    public void OpenItem(sctBaseContainer p_parent) {
        try {
            // Construction and init share one try, so a failure in either is shown to the user
            // rather than thrown.
            new AddConnCacheWizard(getViewerFrame(), false, getParentContainer()).init(MessageText.getString("MSG_ADD_EJB_CONN_CACHE"));
        } catch(Exception ex) {
            Utils.displayExceptions(ex, getViewerFrame());
        }
    }
}
