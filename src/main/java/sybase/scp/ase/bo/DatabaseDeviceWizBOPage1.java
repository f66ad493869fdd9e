/*
 * First page of the database-device wizard, collecting the logical device name and the physical
 * path, with a Browse button that fills the path from a file dialog. The page registers itself as
 * a document listener on both fields, and textValueChanged sets bit 0x1000 of the button mask only
 * while both are non-empty, then pushes the mask to the parent dialog. onWizardNext copies both
 * strings into the DatabaseDeviceVSO, from which the summary page reads them back through
 * getDDName and getDDPhysicalName.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDeviceVSO;

///////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * This BO is for the first page of the Database Device wizard.
 */
///////////////////////////////////////////////////////////////////////////////////////////////////

class DatabaseDeviceWizBOPage1 extends ASBOPageBase
{
	JLabel		deviceNameD;		
	JLabel		devicePathD;		
	JTextField	deviceName;		
	JTextField	devicePath;		
	JButton		browseButton; 

	/**
	 * Field initializers run after the superclass constructor returns, so parentDialog must
	 * already be set by ASBOPageBase when this cast runs.
	 */
	DatabaseDeviceVSO vso = (DatabaseDeviceVSO)parentDialog.getVSO();

	public DatabaseDeviceWizBOPage1(BOTabDialogBase sheet, Image image) throws Exception
	{
		super(sheet, "wiz.DatabaseDeviceWizGOPage1", image, 
		      MessageText.getString("MSG_DD_WIZ_PAGE1"));

		/*********************************************************************************************
		 *
		 *	Get items off panel
		 *
		 *********************************************************************************************/
		this.deviceNameD		= (JLabel)		super.getField(this._jlayout, "deviceNameD");
		this.deviceName			= (JTextField)	super.getField(this._jlayout, "deviceName");
		this.devicePathD		= (JLabel)		super.getField(this._jlayout, "devicePathD");
		this.devicePath			= (JTextField)	super.getField(this._jlayout, "devicePath");
		this.browseButton		= (JButton)		super.getField(this._jlayout, "browseButton");
		
		deviceName.getDocument().addDocumentListener(this);
		MessageText.setJComponent("DD_NAME_PEER", deviceNameD, deviceName);

		MessageText.setJComponent("DD_PATH_PEER", devicePathD, devicePath);
	
		deviceName.getDocument().addDocumentListener(this);
		deviceName.requestFocus();

		devicePath.getDocument().addDocumentListener(this);
		browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				String fName =
				Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame());
				// An empty result from the file dialog leaves the current path untouched; a
				// non-empty one replaces it and is selected in full, so typing overwrites it.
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
                      deviceNameD,devicePathD,deviceName,devicePath,browseButton});


		
		// Bit 0x10 is set once here and kept; textValueChanged only toggles bit 0x1000.
		this._btnLayoutBitMask |= 0x10;
	}

	public String getDatabaseDeviceName()
	{
		return (deviceName.getText());
	}	

	public String getDatabaseDevicePath()
	{
		return (devicePath.getText());
	}	




	public void onInitDialog()
	{
		this.deviceName.requestFocus();
		deviceName.requestDefaultFocus();
	}

	/**
	 * Returns false after showing the exception when either VSO setter throws, and true otherwise;
	 * the text itself gets no further check here.
	 */
	public boolean onWizardNext()
	{
		/*********************************************************************
		 *
		 *  Apply user selections to the VSO
		 *
		 *********************************************************************/
		String deviceNameStr = getDatabaseDeviceName();
		String devicePathStr =		getDatabaseDevicePath();

		try
		{
			vso.setDDName(deviceNameStr);
			vso.setDDPhysicalName(devicePathStr);
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, this.getFrame());
			return (false);
		}

		return (true);
	}
	
	
	public void textValueChanged()
	{
		// Example: name "dev1" with an empty path clears bit 0x1000, and typing any character into
		// the path sets it again.
		if (deviceName.getText().length() !=0 &&
			devicePath.getText().length() !=0)
		{
			this._btnLayoutBitMask |= 0x1000;
		}
		else
			this._btnLayoutBitMask &= (~0x1000);
		this.parentDialog.setWizardButtonLayout(this,this._btnLayoutBitMask);
	}
}
