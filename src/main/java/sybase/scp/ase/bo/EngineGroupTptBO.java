/*
 * Template entry that opens the add-engine-group wizard when it is opened. Its label and image
 * keys are passed to BaseWizTemplateBO.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 *	Engine Group Template BO.
 */
class EngineGroupTptBO	extends	BaseWizTemplateBO {

    /*
     * Constructors
     */
	public EngineGroupTptBO(	sctBaseProvider sp,
								sctBaseContainer pc) {

		super(	sp,
				pc,
				"MSG_ADD_ENGINEGROUP",
				"IMG_ADD_ENGINEGROUP",
				"IMG_ADD_ENGINEGROUP" );


	}

	public void OpenItem(sctBaseContainer ct) {
		// The wizard is non-modal and gets the parent container, not this template, so new groups
		// appear under that container.
		EngineGroupWizard egw = new EngineGroupWizard(this.getViewerFrame(),false,this.getParentContainer());
		egw.init(MessageText.getString("MSG_ADD_ENGINE_GROUP_WIZ_TITLE"));
	}	
}
