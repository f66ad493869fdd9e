package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/*************************************************************
EJbsServerTptBO is of type <sybase.scf.bo.sctBaseItem>

Opening it launches the wizard that adds an EJB server
*************************************************************/
class EJbsServerTptBO extends BaseWizTemplateBO {
		
	/*** Constructors ***/
	public EJbsServerTptBO(
	   sctBaseProvider provider, 
	   sctBaseContainer parentCtr
	   ) {
		// Both image ids are the same add-login icon.
		super(provider, parentCtr, "MSG_ADD_EJB_SERVER", 
		"IMG_ADD_LOGIN",
		"IMG_ADD_LOGIN");

	}
	
	/**
	 * Opens the add-server wizard as a non-modal window, with the parent container as its owner.
	 */
	public void OpenItem(sctBaseContainer parentCtr) 
	{
		try {
	        int logDiagSiteId = 0;
			//now invoke the Wizard	
			AddEJBServerWizard wiz =
				new AddEJBServerWizard(
					getViewerFrame(),
					false, 
					getParentContainer()
					);
					
			wiz.init(MessageText.getString("MSG_ADD_EJB_SERVER"));			

		}
		catch (Exception e) {
			// If construction or init fails, the error is shown and no wizard opens.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
	
}   
 /* class EJbsServerTptBO */
