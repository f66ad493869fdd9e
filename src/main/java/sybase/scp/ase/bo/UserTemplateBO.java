/*
 * Template item for adding a user: opening it starts a non-modal UsersWizard on the viewer frame,
 * titled with the add-user message and tied to this item's parent container.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class UserTemplateBO extends BaseWizTemplateBO {
    public UserTemplateBO (sctBaseProvider parentProvider , sctBaseContainer parentContainer) {
        super(parentProvider, parentContainer, "MSG_ADD_USER","IMG_USER_TMPL","IMG_USER_TMPL");
    } 
    public void OpenItem( sctBaseContainer container) {

               UsersWizard wiz = new UsersWizard (((sctBaseItem) this).getViewerFrame() , false , ((sctBaseItem) this).getParentContainer());
               wiz.init(MessageText.getString("MSG_ADD_USER"));

    }
}
