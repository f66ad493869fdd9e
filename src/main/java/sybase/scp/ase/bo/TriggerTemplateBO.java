/*
 * Template item that, when opened, starts a trigger creation wizard against this item's parent
 * container; the message key titles both the item and the wizard.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class TriggerTemplateBO extends BaseWizTemplateBO {


    public TriggerTemplateBO(sctBaseProvider Provider, sctBaseContainer parent) {
        super(Provider,
                parent,
                "MSG_ADD_TRIGGER",
                "IMG_ADD_TRIGGER",
                "IMG_ADD_TRIGGER");
    }


    /**
     * The Container argument is ignored; the wizard is built non-modal on the viewer frame and
     * parented to this template's own parent container.
     */
    public void OpenItem(sctBaseContainer Container) {
        new TriggerWizard(getViewerFrame(), false, getParentContainer()).init(
                MessageText.getString("MSG_ADD_TRIGGER"));
    }
}
