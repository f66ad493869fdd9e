package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;

/**
 *  Template item that opens the wizard for adding a remote server.
 */

 class ReServerTptBO
	extends BaseWizTemplateBO
{

	public ReServerTptBO(
	                      sctBaseProvider   provider,
						  sctBaseContainer  parent
						)
	{
		 // Message and image keys for the template's label and icons.
		 super(
				 provider,
				 parent,
				 "MSG_ADD_REMOTESERVER",
				 "IMG_ADD_REMOTE",
				 "IMG_ADD_REMOTE"
			 );

	}//ctor

	public void OpenItem(sctBaseContainer parentCtr)
	{
		// The wizard gets getParentContainer(), not the parentCtr argument.
		ReServerWizard wiz = new ReServerWizard(
						getViewerFrame(),
						false,
						getParentContainer()
						);
		wiz.init();

	}//OpenItem

}//class ReServerTptBO
