/*
 * Template item that, when opened, starts the add-execution-class wizard under its viewer frame
 * and parent container.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

 class ExecutionClassTptBO extends BaseWizTemplateBO
{
    public ExecutionClassTptBO(sctBaseProvider prov,sctBaseContainer parCont){
    super(prov,parCont,"MSG_ADD_EXECUTIONCLASS","IMG_ADD_EXECUTIONCLASS","IMG_ADD_EXECUTIONCLASS");
    }

    public void OpenItem(sctBaseContainer container)
    {
        ExecutionClassWizard pw = new ExecutionClassWizard(((sctBaseItem) this).getViewerFrame(),
                false, ((sctBaseItem) this).getParentContainer());
        pw.init(MessageText.getString("MSG_ADD_EC_WIZ_TITLE"));
    }
}
