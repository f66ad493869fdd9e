/*
 * Template tree item whose OpenItem launches the add-dump-device wizard against this item's parent
 * container, titled from the MSG_ADD_DUMPDEVICE text that also serves as the item's label key.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scp.ase.MessageText;

class DumpDeviceTptBO extends BaseWizTemplateBO
{
	public DumpDeviceTptBO(sctBaseProvider provider, sctBaseContainer parent)
	{
		super(provider, parent, "MSG_ADD_DUMPDEVICE", "IMG_ADD_DEVICE", "IMG_ADD_DEVICE");
	}

	public void OpenItem(sctBaseContainer selectedItem)
	{
		DumpDeviceWizard dlgDumpDevice = new DumpDeviceWizard(getViewerFrame(),
            false,getParentContainer());
		dlgDumpDevice.init(MessageText.getString("MSG_ADD_DUMPDEVICE"));
	}
};
