/*
 * First page of the dump device wizard, collecting the device name and path. Both fields report
 * document changes to this page, and textValueChanged updates the page's button mask and passes it
 * to the parent dialog. On Next, the shared DumpDeviceVSO checks the name and both values are
 * stored in it.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DumpDeviceVSO;

class DumpDeviceWizBOPage1 extends ASBOPageBase
{
	JTextField _nameField;
	JTextField _pathField;
	JLabel nameLabel;
	JLabel pathLabel;
	JButton browseButton;

	/**
	 * Initialized after super returns and before the constructor body, so the parent dialog's VSO
	 * is read once per page.
	 */
	DumpDeviceVSO vso = (DumpDeviceVSO)(this.parentDialog.getVSO());

	public DumpDeviceWizBOPage1(BOTabDialogBase parent, Image iconImage) throws Exception
	{

		super(parent, "wiz.DumpDeviceWizGOPage1", iconImage,MessageText.getString("MSG_DUMP_DEVICE_WIZ_PAGE1"));

		// set up accessability information for the fields
		nameLabel = (JLabel) getField(_jlayout, "nameLabel");
		_nameField = (JTextField) getField(_jlayout, "nameText");
		MessageText.setJComponent("DUMP_DEVICE_NAME_PEER", nameLabel, _nameField);

		_nameField.getDocument().addDocumentListener(this);
		_nameField.requestFocus();

		pathLabel = (JLabel) getField(_jlayout, "pathLabel");
		_pathField = (JTextField) getField(_jlayout, "pathText");
		MessageText.setJComponent("DUMP_DEVICE_PATH_PEER", pathLabel, _pathField);

		_pathField.getDocument().addDocumentListener(this);

		browseButton = (JButton) getField(_jlayout, "browseButton");
		MessageText.setJComponent("BROWSE_PEER", browseButton);

		Utils.setComponentColors(new Object[]{_nameField,_pathField,nameLabel, pathLabel, browseButton});

		browseButton.addActionListener(new java.awt.event.ActionListener()
		{
		  	public void actionPerformed(ActionEvent evt)
		  	{
			    	String file = Utils.displayFileDialog("MSG_GENERIC_FILE_TITLE", getFrame());
			    	// An empty result leaves the path untouched; otherwise the whole new path is
			    	// selected so typing replaces it.
			    	if (file.length() > 0)
			    	{
					_pathField.setText(file);
					_pathField.setSelectionStart(0);
					_pathField.setSelectionEnd(file.length());
					_pathField.requestFocus();
			    	}
		  	}
		});
		_btnLayoutBitMask |= 0x10;

	}

	public String getDumpDeviceName()
	{
		return _nameField.getText();
	}

	public String getDumpDevicePath()
	{
		return _pathField.getText();
	}

	public void onInitDialog()
	{
		_nameField.requestFocus();
		_nameField.requestDefaultFocus();
	}

	public boolean onWizardNext()
	{
		String name = getDumpDeviceName();
		String path = getDumpDevicePath();

		// validate name
		if (!vso.isValidName(name))
		{
		      return false;
		}

		try
		{
			// The name is set before the path; if setDumpDeviceName throws, the path is not stored
			// and the page stays.
			vso.setDumpDeviceName(name);
			vso.setPath(path);
		}
		catch (Exception e)
		{
			Utils.displayExceptions(e, getFrame());
			return false;
		}

		return true;
	}

    public void textValueChanged()
    {
        // enable next only when both name and path are filled in
        if (  _nameField.getText().length() != 0 &&
              _pathField.getText().length() != 0 )
        {
            _btnLayoutBitMask |= 0x1000;
        }
        else
        {
            _btnLayoutBitMask &= ~0x1000;
        }

        // The mask is pushed on every change, so the dialog's buttons follow each keystroke.
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }

}
