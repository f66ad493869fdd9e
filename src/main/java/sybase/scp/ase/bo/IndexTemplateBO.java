/*
 * Represents the add-index entry of a container: opening it creates an IndexWizard on the viewer
 * frame for the parent container and initializes it with the add-index caption.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class IndexTemplateBO extends BaseWizTemplateBO {

	///////////////////////////////////////////////
	// Constructors
	///////////////////////////////////////////////
	public IndexTemplateBO(sctBaseProvider obProvider,
		sctBaseContainer parentCntr )
    {
		super( obProvider, parentCntr,
			"MSG_ADD_INDEX", 
			"IMG_ADD_INDEX",
			"IMG_ADD_INDEX");
	}

	///////////////////////////////////////////////
	// Required by base 
	///////////////////////////////////////////////
    public void OpenItem( sctBaseContainer ctr )
    {

		IndexWizard dlg = new IndexWizard(
			getViewerFrame(),
			false,
			getParentContainer() );

		dlg.init( MessageText.getString( "MSG_ADD_INDEX" ) );
		return;
    }
}
