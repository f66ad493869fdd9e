package sybase.scp.ase.bo;

import java.awt.Frame;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class ProxyTableTemplateBO extends BaseWizTemplateBO
{

	public ProxyTableTemplateBO(sctBaseProvider thisProvider, sctBaseContainer parenContainer)
	{
		super(thisProvider,
				parenContainer,
				"MSG_ADD_TABLE",
				"IMG_ADD_TABLE",
				"IMG_ADD_TABLE"
				);
	}

	/**
	 * Builds the wizard under the viewer frame and hands it this item's parent container. The
	 * title passed to init uses the same message key as this item's label.
	 */
	public void OpenItem(sctBaseContainer cont)
	{
		//get the viewer frame
		Frame viewerFrame = this.getViewerFrame();
		
		//Create and init the wizard, passing in the parent container
        ProxyTableWizard wiz = 
            new ProxyTableWizard(viewerFrame, 
                                 false,
                                 this.getParentContainer()
                                 );        
        //Set the title
		wiz.init(MessageText.getString("MSG_ADD_TABLE"));   		
	}
	
}
