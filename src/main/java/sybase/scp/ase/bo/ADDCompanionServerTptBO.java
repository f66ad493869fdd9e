/*
 * Adds a task pad item that opens a companion-server wizard. The VSO passed to the constructor is
 * kept and handed to the wizard, which is built on the viewer frame and parent container and then
 * initialized with a localized title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.HACtrVSO;

/**
 * Business Object class for the "Add Companion Server" task pad task.
 */
class ADDCompanionServerTptBO extends BaseWizTemplateBO {
    private HACtrVSO _vso;
    
    public ADDCompanionServerTptBO(sctBaseProvider provider, sctBaseContainer parentCntnr, HACtrVSO vso) {
        super(provider, parentCntnr, "MSG_ADD_HA_COMPANION", "IMG_ADD_LOGIN", "IMG_ADD_LOGIN");
        this._vso = vso;
    }
    
    /**
     *Opens the "Add Companion Server" wizard.
     */
    public void OpenItem(sctBaseContainer parent) {
        try {
            AddHACompSvrWizard wiz = new AddHACompSvrWizard(this.getViewerFrame(), false, 
                                                            this.getParentContainer(), _vso);
            wiz.init(MessageText.getString("DISP_ADV_MAKE_COMPANION"));
        }
        catch (Exception e) {
            // Failures from building or starting the wizard are shown in the viewer frame, not
            // rethrown.
            Utils.displayExceptions(e, this.getViewerFrame());
        }
    }
}
