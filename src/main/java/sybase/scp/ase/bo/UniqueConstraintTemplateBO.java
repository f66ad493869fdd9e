/*
 * Acts as the add-unique-constraint template item: its message key and images go to the base, and
 * opening it starts a UniqueConstraintWizard for the parent container, titled with the same
 * message.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class UniqueConstraintTemplateBO extends BaseWizTemplateBO {
    public UniqueConstraintTemplateBO(sctBaseProvider provider, sctBaseContainer parentContainer) {
         super(provider, parentContainer, "MSG_ADD_UNIQUECONSTRAINT", "IMG_ADD_UNIQUECONSTRAINT", "IMG_ADD_UNIQUECONSTRAINT");
    }

    public void OpenItem(sctBaseContainer ViewContainer){    
      UniqueConstraintWizard obj = new UniqueConstraintWizard( getViewerFrame(), false, getParentContainer() );    
      obj.init(MessageText.getString("MSG_ADD_UNIQUECONSTRAINT"));
    }
}
