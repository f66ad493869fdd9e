/*
 * A tree node that, when opened, starts the subscription wizard under its parent container, with
 * the add-subscription message as the wizard title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class AddSubscriptionBO extends BaseWizTemplateBO {

  /**
   * Instantiates AddSubscriptionBO.
   *
   * @param p AddSubscriptionBO's provider
   * @param pnt AddSubscriptionBO's parent node.
   */

  public AddSubscriptionBO(sctBaseProvider p, sctBaseContainer pnt) {
     super(p, pnt, "MSG_ADD_SUBSCRIPTION", "IMG_ADD_SUB", "IMG_ADD_SUB");
  }

  /**
   * The project argument is not used; the wizard is attached to this node's parent container.
   */
  public void OpenItem(sctBaseContainer project) {
	   		SubscriptionWizard wiz = new SubscriptionWizard(
            			getViewerFrame(),
            			false,
            			getParentContainer());
       		wiz.init(MessageText.getString("MSG_ADD_SUBSCRIPTION"));
  }
}
