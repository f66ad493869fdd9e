/*
 * Template item for adding a database device; OpenItem opens a DatabaseDeviceWizard titled from
 * MSG_ADD_DATABASEDEVICE.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class DatabaseDeviceTptBO extends BaseWizTemplateBO
			 {

	public DatabaseDeviceTptBO (sctBaseProvider bo, sctBaseContainer ctr)
	{
		super(bo, ctr,"MSG_ADD_DATABASEDEVICE", "IMG_ADD_DEVICE", "IMG_ADD_DEVICE");
	}

	public void OpenItem(sctBaseContainer ctr)
	{
	// The wizard gets this item's own parent container, not the ctr argument.
	DatabaseDeviceWizard wizDialog = new DatabaseDeviceWizard(
		((sctBaseItem) this).getViewerFrame(), false,
		((sctBaseItem) this).getParentContainer())
	;
	wizDialog.init(MessageText.getString("MSG_ADD_DATABASEDEVICE"));
	}



}
