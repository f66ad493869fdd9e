/*
 * Shows a device's number, its low and high values, and two checkboxes: default device and data
 * sync. The VSO's getSelectedDefault and getSelectedSync values act as the last-applied state.
 * Each checkbox click runs shouldApplyOn, which compares the boxes with that state to switch Apply
 * on or off. onOk sends only the settings that differ and then records them as the new state.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

/**
 * Device Properties Dialog Page "Parameters".
 */
class DatabaseDevicePropBOPage2 extends ASBOPageBase implements ActionListener
{
	public DatabaseDevicePropBOPage2(BOTabDialogBase parentDialog)
	throws SCException
	{
		super(parentDialog, "prop.DBDevPropGOPage2", 
			MessageText.getString("MSG_PARAMETERS"));
		
		jcheckDefDevice = (JCheckBox) getField(_jlayout, "jcheckDefDevice");
		jcheckDataSync = (JCheckBox) getField(_jlayout, "jcheckDataSync");
		jlabelDeviceNumber = (JLabel) getField(_jlayout, "jlabelDeviceNumber");

		jlabelLastVirtualPageNumber = (JLabel) getField(_jlayout, "jlabelLastVirtualPageNumber");
		jSpaceAllocated = (JLabel) getField(_jlayout, "jSpaceAllocated");
		_vso.isSelectedDefault();
		_vso.isSelectedSync();
		jlabelDeviceNumber.setText(_vso.getDDNumber());
		jcheckDefDevice.setSelected(_vso.getSelectedDefault());
		jcheckDataSync.setSelected(_vso.getSelectedSync());
		jSpaceAllocated.setText(_vso.getLow());
		jlabelLastVirtualPageNumber.setText(_vso.getHigh());

		jcheckDefDevice.addActionListener(this);
		jcheckDataSync.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		shouldApplyOn();
	}
    
    /**
     * Each setting is modified before its cached value is updated. If modifyDefault throws, the
     * cached value still differs, the sync change is not attempted, the error is shown and false
     * is returned.
     */
    public boolean onOk(){
	try{
		if(jcheckDefDevice.isSelected()!=_vso.getSelectedDefault()){
			_vso.modifyDefault(jcheckDefDevice.isSelected());
			_vso.setSelectedDefault(jcheckDefDevice.isSelected());
		}
		if(jcheckDataSync.isSelected()!=_vso.getSelectedSync()){
			_vso.modifySync(jcheckDataSync.isSelected());
			_vso.setSelectedSync(jcheckDataSync.isSelected());
		}
	}catch(Exception e){
		Utils.displayExceptions(e, parentDialog.getFrame());
        return false;
    }
    return true;
    }
    
	/**
	 * Apply is switched off first and back on if either box differs. For example, if default was
	 * unchecked and the user checks it, true != false, so Apply is enabled; unchecking it again
	 * turns Apply off.
	 */
	public void shouldApplyOn(){
		enableApplyButton(false);
	        if(jcheckDefDevice.isSelected()!=_vso.getSelectedDefault()){
        	        enableApplyButton(true);
			return;
	        }
        	if(jcheckDataSync.isSelected()!=_vso.getSelectedSync()){
            		enableApplyButton(true);
			return;
	        }
    	}

	private JCheckBox jcheckDefDevice;
	private JCheckBox jcheckDataSync;
	private JLabel jlabelDeviceNumber;
	private JLabel jSpaceAllocated;
	private JLabel jlabelLastVirtualPageNumber;
	private DatabaseDeviceVSO _vso = (DatabaseDeviceVSO)parentDialog.getVSO();
}
