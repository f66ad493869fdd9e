/*
 * Lets the user mirror a database device, re-enable a disabled mirror, or disable or remove a
 * mirror, all through the dialog's DatabaseDeviceVSO. onInitDialog reads the mirror path and state
 * from the VSO and calls EnableControls, which sets the status texts, decides which of the two
 * checkboxes is usable and clears every selection. Checkbox clicks go to actionPerformed, which
 * opens the option group of that checkbox and sets Apply from isModified. onOk performs the chosen
 * operation and then calls EnableControls again, so the page shows the new state.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

/**
 * Device Properties Dialog Page "Mirror".
 */
class DatabaseDevicePropBOPage3 extends ASBOPageBase implements ActionListener
{
    public DatabaseDevicePropBOPage3(BOTabDialogBase parentDialog)
    throws SCException
    {
        super(parentDialog, "prop.DBDevPropGOPage3", 
            MessageText.getString("MSG_MIRROR"));
     
		jlabelMirrorStatus = (JLabel) getField(_jlayout, "jlabelMirrorStatus");
        jcheckMirrorDevice = (JCheckBox) getField(_jlayout, "jcheckMirrorDevice");
        // Keeps the layout's own checkbox caption so EnableControls can restore it for an
        // unmirrored device, since the mirrored states overwrite that text.
        szCreateMirrorText = jcheckMirrorDevice.getText();
		jradiobAfterPrimary = (JRadioButton) getField(_jlayout, "jradiobAfterPrimary");
		jradiobInParallel = (JRadioButton) getField(_jlayout, "jradiobInParallel");
		jtextmirrorpath = (JTextField) getField(_jlayout, "jtextmirrorpath");
		jcbBrowse = (JButton) getField(_jlayout, "jcbBrowse");
		disableRemoveMirror = (JCheckBox) getField(_jlayout, "jcheckb_1");
		jradiobPrimary = (JRadioButton) getField(_jlayout, "jradiobPrimary");
		jradiobSecondary = (JRadioButton) getField(_jlayout, "jradiobSecondary");
		jradiotemp = (JRadioButton) getField(_jlayout, "jradiob_1");
		jradioperm = (JRadioButton) getField(_jlayout, "jradiob_2");
		jlabel_2 = (JLabel) getField(_jlayout, "jlabel_2");
		jlabel_3 = (JLabel) getField(_jlayout, "jlabel_3");
		jlabel_4 = (JLabel) getField(_jlayout, "jlabel_4");
		jlabel_5 = (JLabel) getField(_jlayout, "jlabel_5");
	
        jcheckMirrorDevice.addActionListener(this);      
		disableRemoveMirror.addActionListener(this);

		jcbBrowse.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				// An empty result leaves the current path untouched; otherwise the chosen file
				// becomes the mirror path and takes focus.
				String szFile = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE",getFrame());
				if(szFile.length() > 0)
				{
					jtextmirrorpath.setText(szFile);
					jtextmirrorpath.requestFocus();
				}
			}
		});

    }

	/**
	 * Status and caption come from three flags. Not mirrored gives notMirrorMsg and the original
	 * caption. Mirrored and enabled gives isMirrorMsg and mirroredMsg. Mirrored but disabled gives
	 * primMirrorMsg and primEnableMsg when bPrimary is true, and secMirrorMsg and enableMsg
	 * otherwise. Exactly one checkbox ends up enabled: disable/remove only for an enabled mirror,
	 * and the mirror checkbox in every other case.
	 */
	public void EnableControls(boolean bIsMirror, boolean bEnable, boolean bPrimary)
	{
        jlabelMirrorStatus.setText(bIsMirror? 
            (bEnable ? MessageText.getString("isMirrorMsg") : 
                       (bPrimary ? MessageText.getString("primMirrorMsg") : MessageText.getString("secMirrorMsg"))) : MessageText.getString("notMirrorMsg"));
		jcheckMirrorDevice.setText(bIsMirror?
		    (bEnable ? MessageText.getString("mirroredMsg") :
		               (bPrimary ? MessageText.getString("primEnableMsg") : MessageText.getString("enableMsg"))) : szCreateMirrorText);

		if(bIsMirror) {
			jradiobAfterPrimary.setEnabled(false);//enable later 
			jlabel_2.setEnabled(false);	      
			jradiobInParallel.setEnabled(false); 
			jlabel_3.setEnabled(false);
			jtextmirrorpath.setEnabled(false); 
			jcbBrowse.setEnabled(false); 

			if(bEnable) {
				jcheckMirrorDevice.setEnabled(false);
				disableRemoveMirror.setEnabled(true);
			} else {
				jcheckMirrorDevice.setEnabled(true);  	
				disableRemoveMirror.setEnabled(false);
			}
		} else {
			jtextmirrorpath.setEnabled(false);//enable later
			jlabel_3.setEnabled(false);
			jradiobAfterPrimary.setEnabled(false); 
			jlabel_2.setEnabled(false);
			jradiobInParallel.setEnabled(false); 
			jcbBrowse.setEnabled(false); 
			disableRemoveMirror.setEnabled(false); 
			jcheckMirrorDevice.setEnabled(true);
		}

		jradiotemp.setEnabled(false);
		jradioperm.setEnabled(false);
		jlabel_4.setEnabled(false);
		jradiobPrimary.setEnabled(false); 
		jradiobSecondary.setEnabled(false); 
		jlabel_5.setEnabled(false); 

		// Clearing every selection makes isModified return false right after this call, so nothing
		// is pending until the user checks a box again.
		jcheckMirrorDevice.setSelected(false); 
		disableRemoveMirror.setSelected(false);
		jradiotemp.setSelected(false);      
		jradioperm.setSelected(false);      
		jradiobSecondary.setSelected(false);
		jradiobPrimary.setSelected(false);  
	}
    
	public void actionPerformed(ActionEvent e)
	{
		boolean bEnable = false;

		if (e.getSource() == jcheckMirrorDevice) {
			bEnable = jcheckMirrorDevice.isSelected();
			// An already mirrored device is re-mirrored without a path or write mode, so the
			// creation options (write mode, path, Browse) stay disabled even when the box is
			// checked.
			if(_vso.isMirrored()) 
				bEnable = false;

			jradiobAfterPrimary.setEnabled(bEnable);
			jlabel_2.setEnabled(bEnable);	      
			jradiobInParallel.setEnabled(bEnable); 
			jtextmirrorpath.setEnabled(bEnable);
			jlabel_3.setEnabled(bEnable);
			jcbBrowse.setEnabled(bEnable); 
		}

		if (e.getSource() == disableRemoveMirror) {
			bEnable = disableRemoveMirror.isSelected();

			jradiotemp.setEnabled(bEnable);
			jradioperm.setEnabled(bEnable);
			jlabel_4.setEnabled(bEnable);
			jradiobPrimary.setEnabled(bEnable); 
			jradiobSecondary.setEnabled(bEnable); 
			jlabel_5.setEnabled(bEnable); 

			// Every click, checking or unchecking, preselects temporary and secondary as the
			// unmirror defaults.
			jradiotemp.setSelected(true);       //temp
			jradiobSecondary.setSelected(true);     //Secondary
		}
		if(isModified()) {
			enableApplyButton(true);
		} else {
			enableApplyButton(false);
		}
	}

	/**
	 * Only the checkbox that EnableControls left enabled counts. The mirror checkbox is tested
	 * first; the disable/remove checkbox is tested only when the mirror checkbox is disabled,
	 * which happens for an enabled mirror.
	 */
	public boolean isModified()
	{
        if(jcheckMirrorDevice.isEnabled()) {
            if(jcheckMirrorDevice.isSelected())
                return true;
        } else if(disableRemoveMirror.isEnabled()) {
            if(disableRemoveMirror.isSelected())
                return true;
        }
        return false;
	}

	public void onInitDialog()
	{
		jtextmirrorpath.setText(_vso.getMirrorPath());

		EnableControls(_vso.isMirrored(), _vso.isMirroredEnabled(), _vso.IsPrimaryDisabled());

		// For a mirrored device, the write-mode radio follows the VSO's serial-writes flag: serial
		// shows as after-primary, anything else as in-parallel.
		if(_vso.isMirrored()) {
			if(_vso.UsesSerialWrites())
				jradiobAfterPrimary.setSelected(true);
			else
				jradiobInParallel.setSelected(true);
		} else { // one option must be selected.
			jradiobAfterPrimary.setSelected(true);
		}

        setInitOK(true);
	}

    public boolean onOk() {
        // Until onInitDialog has set init OK, this page acts on nothing and reports success.
        if(!getInitOK())
            return true;

        try {
            if(isModified()) {
                if(jcheckMirrorDevice.isSelected()) {
					if(_vso.isMirrored())
						_vso.RemirrorDevice();
					else {
						boolean bSerialWrite = jradiobAfterPrimary.isSelected();
						String szPath = jtextmirrorpath.getText();
						// An empty path is rejected with an error box, and false is returned
						// before anything is sent to the VSO.
						if(szPath.length() == 0) { 
						    String szError = MessageText.getString("ERR_DEVICE_PATH");
						    final String SYB_CENTRAL = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
						    JOptionPane.showMessageDialog(getFrame(), szError, SYB_CENTRAL, JOptionPane.ERROR_MESSAGE);
                            return false;
                        }
						_vso.CreatemirrorDevice(szPath, bSerialWrite);
					}
                    // The page then shows an enabled mirror, which also clears the checkbox, so a
                    // second Apply finds nothing modified.
                    EnableControls(true, true, false);
                } else { 
					if(disableRemoveMirror.isSelected()) {
						// A selected permanent radio means the mirror is removed; otherwise it is
						// only disabled. bPrime is true when the primary side is selected rather
						// than the secondary.
						boolean bRemove = jradioperm.isSelected();
						boolean bPrime = jradiobPrimary.isSelected();

						_vso.UnmirrorDevice(bRemove, bPrime);
						if(bRemove)
							jtextmirrorpath.setText("");

                        // After a removal the page shows an unmirrored device with an empty path.
                        // After a temporary disable it shows a disabled mirror, using primary or
                        // secondary wording from bPrime.
                        EnableControls(!bRemove, false, bPrime);
                    }
                }
            }
        } catch(SQLException e) {
            Utils.displayExceptions(e, getFrame());
            return false;
        }
        return true;
	}

	private JLabel jlabelMirrorStatus;
    private JCheckBox jcheckMirrorDevice;
	private String szCreateMirrorText;
	private JRadioButton jradiobAfterPrimary;
	private JRadioButton jradiobInParallel;
	private JTextField jtextmirrorpath;
	private JButton jcbBrowse;
	private JCheckBox disableRemoveMirror;
	private JRadioButton jradiobPrimary;
	private JRadioButton jradiobSecondary;
	private JRadioButton jradiotemp;
	private JRadioButton jradioperm;
	private JLabel jlabel_2;
	private JLabel jlabel_3;
	private JLabel jlabel_4;
	private JLabel jlabel_5;

	private DatabaseDeviceVSO _vso = (DatabaseDeviceVSO)parentDialog.getVSO();

    boolean initchoice1,initchoice2;
}
