package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

/**
 * Template item that opens the add-procedure wizard. Its message key is also the wizard title.
 */
class StoredProcedureTemplateBO extends BaseWizTemplateBO
{
	
	/**
	 * Method to construct the StoredProcedureTemplateBO class object.
	 * It has reference to parent container
	 * 
	 */
	public StoredProcedureTemplateBO( sctBaseProvider provider, sctBaseContainer parentCtr )
    {
        super(  provider,
                parentCtr,
				"MSG_ADD_STOREDPROCEDURE",
                "IMG_ADD_STOREDPROCEDURE",
                "IMG_ADD_STOREDPROCEDURE");
    }
	/**	 
	 * Method to open the Stored Procedure wizard
	 * 
	 */
	public void OpenItem(sctBaseContainer parentCtr)
	{
		// Non-modal wizard, built on this item's own parent container rather than the argument.
		StoredProcedureWizard dlg = new StoredProcedureWizard(((sctBaseItem) this).getViewerFrame(), false, ((sctBaseItem) this).getParentContainer() );
		dlg.init( MessageText.getString("MSG_ADD_STOREDPROCEDURE") );
		return;
	}
}
