/*
 * Fills the read-only General page of the device property dialog. The base page loads the
 * "prop.DBDevPropGOPage1" layout, and the constructor then looks up each label by its layout name
 * and copies in the device's display name, size, unused size, physical name and type from the
 * dialog's DatabaseDeviceVSO.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

/**
 * Device Properties dialog page "General".
 */
class DatabaseDevicePropBOPage1 extends ASBOPageBase
{
    public DatabaseDevicePropBOPage1(BOTabDialogBase parentDialog)
    throws SCException
    {
        super(parentDialog, "prop.DBDevPropGOPage1", 
            MessageText.getString("MSG_GENERAL"));

        jlabelDBDevName = (JLabel) getField(_jlayout, "jlabelDBDevName");
        jDeviceType = (JLabel) getField(_jlayout, "jDeviceType");
		jSpaceAllocated = (JLabel) getField(_jlayout, "jSpaceAllocated"); 	
		jPhysicalName= (JLabel) getField(_jlayout, "jPhysicalName");
        jSpaceRemaining = (JLabel) getField(_jlayout, "jSpaceRemaining");
        jlabelDBDevName.setText(_vso.getDisplayName());
		jSpaceAllocated.setText(_vso.getSize());
		jSpaceRemaining.setText(_vso.getUnusedSize());
        jPhysicalName.setText(_vso.getPhysicalName());
        jDeviceType.setText(_vso.getDeviceType());
    }

	private JLabel jlabelDBDevName;
	private JLabel jType;
	private JLabel jDeviceType;
	private JLabel jPhysicalName;
	private JLabel jSpaceAllocated;
    private JLabel jSpaceRemaining;    /* Displays the space remaining on the device*/
	/**
	 * Field initializers run after the super constructor returns but before the rest of the
	 * constructor body, so _vso is already set when the labels are filled.
	 */
	private DatabaseDeviceVSO _vso = (DatabaseDeviceVSO)parentDialog.getVSO();
}
