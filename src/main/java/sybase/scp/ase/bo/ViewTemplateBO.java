package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * This is the ViewTemplate Item.
 * The template items are responsible for opening the add dialogs for
 * the items as well as providing the implement icons and name display.
 */
class ViewTemplateBO extends BaseWizTemplateBO
{

    /**
    * Creates the template item.
    * @param provider  the base provider
    * @param parent    the BO parent for the template
    */

    public ViewTemplateBO( sctBaseProvider provider,
                           sctBaseContainer   parent )
    {
      // The same key serves as the item label and, in OpenItem, as the wizard title; one image key
      // supplies both icons.
      super(provider, parent,
            "MSG_ADD_VIEW",
            "IMG_ADD_VIEW",
            "IMG_ADD_VIEW");
    }

    /**
    * Open the add dialog for a view.
    * @param parent  the parent BO Container
    */

    public void OpenItem(sctBaseContainer parent)
    {
      // The wizard is built on the template's own parent container, not on the parent argument.
      ViewWizard ad = new ViewWizard(getViewerFrame(),false,getParentContainer());
      ad.init (MessageText.getString("MSG_ADD_VIEW"));
    }

}
