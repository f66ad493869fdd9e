/*
 * Read-only general page of the dump device property dialog: its constructor finds four labels in
 * the page layout and fills them with the name, capacity, physical name and type from the dialog's
 * DumpDeviceVSO.
 */
package sybase.scp.ase.bo;

import javax.swing.JLabel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DumpDeviceVSO;

class DumpDevicePropBOPage1 extends ASBOPageBase
{
	//constructor
	public DumpDevicePropBOPage1(BOTabDialogBase parent) throws SCException
	{
		super(parent, "prop.DumpDevicePropGOPage1", MessageText.getString("MSG_GENERAL"));

        jlabeldumpdevice = (JLabel) (getField(_jlayout, "jlabeldumpdevice"));
        labelphyname = (JLabel) (getField(_jlayout, "jlabel_2"));
  	    jlabelcapacity = (JLabel) (getField(_jlayout, "jlabelcapacity"));
  	    jType = (JLabel) (getField(_jlayout, "jType"));
		
		// populate controls
        jlabeldumpdevice.setText(vso.getDumpDeviceName());
        jlabelcapacity.setText(vso.getCapacity());
		labelphyname.setText(vso.getPhysicalName());
		jType.setText(vso.getType());
	}
	
   private JLabel jType;
   private JLabel jlabeldumpdevice;
   private JLabel labelphyname;
   private JLabel jlabelcapacity;
   
   /**
    * Field initializers run after super returns but before the constructor body, so vso is already
    * set when the labels are filled.
    */
   private DumpDeviceVSO vso = (DumpDeviceVSO)(this.parentDialog.getVSO());
}
