/*
 * Template item in the function folder; opening it starts a SQLJFuncWizard with the folder as its
 * parent container, so the new function is created under the folder's VSO.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class SQLJFuncsTptBO extends BaseWizTemplateBO
{
	public SQLJFuncsTptBO(sctBaseProvider ContainerProvider, sctBaseContainer param)
	{
		super(ContainerProvider, param, "MSG_ADD_SQLJ_FUNCTION", "IMG_ADD_STOREDPROCEDURE", "IMG_ADD_STOREDPROCEDURE");
	}

	public void OpenItem(sctBaseContainer MainCtrBO)
	{
		try
		{
			SQLJFuncWizard Wiz = new SQLJFuncWizard(getViewerFrame(), false, this.getParentContainer());
			Wiz.init(MessageText.getString("MSG_ADD_SQLJ_FUNCTION"));
		}
		catch (Exception eExcept)
		{
			// A failure while building or starting the wizard is shown to the user, and no wizard
			// opens.
			Utils.displayExceptions( eExcept, getViewerFrame() );
		}
	}
}
