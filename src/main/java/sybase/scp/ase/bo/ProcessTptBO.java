/*
 * ProcessTptBO is a template entry for adding a process, passing its message key and icon keys to
 * BaseWizTemplateBO. OpenItem has an empty body.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;

class ProcessTptBO extends BaseWizTemplateBO
{

    public ProcessTptBO(sctBaseProvider provider, sctBaseContainer parent)
    {
        super(provider, parent, "MSG_ADD_PROCESS", "IMG_ADD_LOGIN", "IMG_ADD_LOGIN");
    }

    public void OpenItem(sctBaseContainer ctr)
    {
    }
}
