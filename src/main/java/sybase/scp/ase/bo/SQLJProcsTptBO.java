/*
 * Adds a template entry to the SQLJ procedure container. Opening it shows SQLJWizard for the
 * parent container, with create set to false. The same message key serves as the entry label and
 * the wizard title.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class SQLJProcsTptBO extends BaseWizTemplateBO
{
	public SQLJProcsTptBO(sctBaseProvider provider, sctBaseContainer pContainer)
	{
		super(provider, pContainer, "MSG_ADD_SQLJ_PROCEDURE", //$NON-NLS-1$
									"IMG_ADD_STOREDPROCEDURE", //$NON-NLS-1$
									"IMG_ADD_STOREDPROCEDURE"); //$NON-NLS-1$
	}

	public void OpenItem(sctBaseContainer item)
	{
		try
		{
			// display SQLJ Wizard
			boolean create = false;
			(new SQLJWizard(getViewerFrame(), create, getParentContainer())).init(MessageText.getString("MSG_ADD_SQLJ_PROCEDURE")); //$NON-NLS-1$
		}
		catch (Exception e)
		{
			// A failure while opening the wizard is shown in the viewer frame rather than passed
			// to the caller.
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
