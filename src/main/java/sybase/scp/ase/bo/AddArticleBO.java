package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * Container for Add New Article behavior.  The heavy lifting is done
 * by the base class BaseWizTemplateBO.  The ArticleWizard object that
 * deals with the bulk of the wizard operation.
 */
class AddArticleBO extends BaseWizTemplateBO {
    public AddArticleBO(sctBaseProvider provider, sctBaseContainer parentCntnr) {
        super(provider, parentCntnr, "MSG_ADD_ARTICLE", "IMG_ADD_ARTICLE", "IMG_ADD_ARTICLE");
    }
    
    /**
     * Opens a modeless wizard titled with the same key as the task label. Unlike the
     * companion-server task, failures from init are not caught here.
     */
    public void OpenItem(sctBaseContainer parent){
        // user requested a New Article, let's get
        // things started to support this functionality
        (new ArticleWizard(this.getViewerFrame(), false, 
                           this.getParentContainer())).init(MessageText.getString("MSG_ADD_ARTICLE")); 
    }
}
