/*
 * Mirror page of the database-device wizard, where a checkbox turns the mirror path field and its
 * Browse button on and off. onWizardNext refuses to continue while the box is checked and the path
 * is empty. Otherwise it stores the path text and the checked flag in the DatabaseDeviceVSO, whose
 * mirror path the summary page shows.
 */
package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

//////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * This BO is for the third page of the DatabaseDevice Wizard.
 */
//////////////////////////////////////////////////////////////////////////////////////////////////

class DatabaseDeviceWizBOPage3 extends ASBOPageBase
{
	JCheckBox	deviceCheckbox;
	JLabel		devicePathD;		
	JTextField	devicePath;		
	JButton		browseButton; 
	Color		bg; // path label default background color

	DatabaseDeviceVSO vso = (DatabaseDeviceVSO)parentDialog.getVSO();

	public DatabaseDeviceWizBOPage3(BOTabDialogBase sheet, Image image) throws Exception
	{
		super(sheet, "wiz.DatabaseDeviceWizGOPage3", image, 
		      MessageText.getString("MSG_DD_WIZ_PAGE3"));

		/*********************************************************************************************
		 *
		 *	Get items off panel
		 *
		 *********************************************************************************************/
		this.deviceCheckbox		= (JCheckBox)		super.getField(this._jlayout, "deviceCheckbox");
		this.devicePathD	= (JLabel)	super.getField(this._jlayout, "devicePathD");
		this.devicePath		= (JTextField)	super.getField(this._jlayout, "devicePath");
		this.browseButton	= (JButton)	super.getField(this._jlayout, "browseButton");
		
		// The label's background is captured before anything changes, so the disabled path field
		// can be painted to match it now and again whenever the checkbox is cleared.
		bg = devicePathD.getBackground();

		

		// Path and Browse start disabled; the item listener below enables them, with a white
		// background, only while the checkbox is selected.
		this.devicePath.setEnabled(false);
		this.browseButton.setEnabled(false);
		this.devicePath.setBackground(bg);
		
		MessageText.setJComponent("DD_MIRROR_CHECKBOX_PEER", deviceCheckbox);
		MessageText.setJComponent("DD_MIRROR_PATH_PEER", devicePathD, devicePath);
		MessageText.setJComponent("BROWSE_PEER", browseButton);

		browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				String fName = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame());
				// An empty result leaves the path as it was; otherwise the whole new path is
				// selected and focused.
				if (fName.length() > 0)
				{
					devicePath.setText(fName);
					devicePath.setSelectionStart(0);
					devicePath.setSelectionEnd(fName.length());
					devicePath.requestFocus();
				}
			}
		});

		Utils.setComponentColors( new Object[] {
                      deviceCheckbox,devicePathD,devicePath,browseButton});


		

		
		// On this page bit 0x1000 is set here and never cleared.
		this._btnLayoutBitMask |= 0x10000;
		this._btnLayoutBitMask |= 0x1000;
		this._btnLayoutBitMask |= 0x10;
		this._btnLayoutBitMask |= 0x1000;
		deviceCheckbox.addItemListener(new ItemListener()
		{
			public void itemStateChanged (ItemEvent evt)
			{
				if (deviceCheckbox.isSelected())
				{
					devicePath.setEnabled(true);
					browseButton.setEnabled(true);
					devicePath.setBackground(Color.white);
				}
				else		
				{
					devicePath.setEnabled(false);
					browseButton.setEnabled(false);
					devicePath.setBackground(bg);
				}
								
			}
		});
				
	
	} /* constructor */



	boolean getMirrorChecked() {
		return (deviceCheckbox.isSelected());
		}	

	/**
	 * A checked box with an empty path shows a warning on a temporary Frame, disposed once the
	 * message box returns, and returns false without touching the VSO. Otherwise the path text is
	 * stored even when the box is unchecked, so text typed before unchecking still reaches the
	 * VSO.
	 */
	public boolean onWizardNext()
	{
		try
		{
			/* if the mirror checker is selected, it is required that
			the mirror device path should not be empty */

			if (deviceCheckbox.isSelected() &&
			    devicePath.getText().length() == 0)
			{
				String s1 = MessageText.getString("ERR_DEVICE_PATH");
				String s2 = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
				Frame deviceFrame = new Frame();

				JOptionPane.showMessageDialog(deviceFrame, s1, 
						s2, JOptionPane.WARNING_MESSAGE);		
				deviceFrame.dispose();
				return (false);
			}


			vso.setMirrorPath(this.setMirrorPath());
			vso.setMirrorChecked(this.getMirrorChecked());
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
			return (false);
		}

		return (true);
	}		

	/**
	 * Returns the path field's text as typed; onWizardNext passes it to vso.setMirrorPath.
	 */
	String setMirrorPath() {
		return (devicePath.getText());
		}
}
