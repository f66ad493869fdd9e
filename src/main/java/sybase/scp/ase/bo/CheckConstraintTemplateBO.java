package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * Template business object for adding a check constraint.
 * We need to implement:
 *  OpenItem
 **/
class CheckConstraintTemplateBO extends BaseWizTemplateBO {
	
	/**
	 * Basic constructor for Check Constraint template.
	 */
	public CheckConstraintTemplateBO(sctBaseProvider provider, sctBaseContainer parentCtr){
		// The same image key is passed for both image arguments.
		super(provider,parentCtr,"MSG_ADD_CHECKCONSTRAINT","IMG_ADD_CHECKCONSTRAINT","IMG_ADD_CHECKCONSTRAINT");
	}
	
	/**
	 * Inherited method to invoke the wizard for adding a check constraint.
	 */
	public void OpenItem(sctBaseContainer ctr) {
		// The wizard is non-modal and attaches to the template's parent container, so OpenItem
		// returns before any constraint is created.
		CheckConstraintWizard wizard = new CheckConstraintWizard(this.getViewerFrame(),false,this.getParentContainer());
		wizard.init(MessageText.getString("MSG_ADD_CHECK_CONSTRAINT_WIZ_TITLE"));
	}
}
