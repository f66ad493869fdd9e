/*
 * Template item in the roles container that, when opened, launches a non-modal wizard for adding a
 * role, titled with the same message key the item uses as its label.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class RoleTptBO extends BaseWizTemplateBO
{

public RoleTptBO(sctBaseProvider provider,
                 sctBaseContainer parent)
{
  super(provider, parent,
        "MSG_ADD_ROLE",
        "IMG_ADD_ROLE",
        "IMG_ADD_ROLE");
}//constructor(sctBaseProvider, sctBaseContainer)


public void OpenItem(sctBaseContainer ctr) 
{
  RoleWizard wizard = new RoleWizard(this.getViewerFrame(),
                            false,this.getParentContainer());
  wizard.init(MessageText.getString("MSG_ADD_ROLE"));
}//end OpenItem(sctBaseContainer)

}//end class RoleTptBO
