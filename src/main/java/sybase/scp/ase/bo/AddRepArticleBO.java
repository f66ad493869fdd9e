/*
 * A tree node that, when opened, starts the replication-article wizard under its parent container,
 * using the add-article message as its title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class AddRepArticleBO extends BaseWizTemplateBO {

  /**
   * Instantiates AddRepArticleBO.
   *
   * @param p AddRepArticleBO's provider
   * @param pnt AddRepArticleBO's parent node.
   */

  public AddRepArticleBO(sctBaseProvider p, sctBaseContainer pnt) {
     super(p, pnt, "MSG_ADD_REP_ARTICLE", "IMG_ADD_RART", "IMG_ADD_RART");
  }

  /**
   * The project argument is ignored; the wizard uses this node's parent container.
   */
  public void OpenItem(sctBaseContainer project) {
	  RepArticleWizard wiz = new RepArticleWizard(getViewerFrame(), false, getParentContainer());
       wiz.init(MessageText.getString("MSG_ADD_REP_ARTICLE"));
  }
}
