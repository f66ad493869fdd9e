/*
 * A tree node that, when opened, starts the publication wizard under its parent container, with
 * the add-publication message as the wizard title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class AddPublicationBO extends BaseWizTemplateBO {

  /**
   * Instantiates AddPublicationBO.
   *
   * @param p AddPublicationBO's provider
   * @param pnt AddPublicationBO's parent node.
   */

  public AddPublicationBO(sctBaseProvider p, sctBaseContainer pnt) {
     super(p, pnt, "MSG_ADD_PUBLICATION", "IMG_ADD_PUB", "IMG_ADD_PUB");
  }

  /**
   * The project argument is not used; the wizard is attached to this node's parent container.
   */
  public void OpenItem(sctBaseContainer project) {
	   PublicationWizard wiz = new PublicationWizard(getViewerFrame(), false, getParentContainer());
       wiz.init(MessageText.getString("MSG_ADD_PUBLICATION"));
  }
}
