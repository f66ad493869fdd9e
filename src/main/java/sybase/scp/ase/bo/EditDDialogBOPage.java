/*
 * Dialog page for adding space to a database device. It shows the device name, its size and its
 * current allocation, plus a field with a spin control for the amount to add. Each edit recomputes
 * a running total and decides whether OK is enabled. OK is refused when the current allocation
 * plus the added amount would exceed the device size. Both buttons forward to the parent dialog's
 * onOk or onCancel.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;

class EditDDialogBOPage extends ASBOPageBase implements ActionListener
{
    private JButton _okButton;
    private JButton _cancelButton;
    private JLabel jlabeldeviceName;
    private JLabel jlabeldeviceSize;
    private JLabel jlabelcurrentallocation;
    private JTextField jtextfaddspace;
    private JScrollBar jscrollbaddspace;
    private SpinControlSupport _ddSize;
    private JLabel jlabeltotalspaceallocation;
    private int _ddmaxsize;
    private String _ddname;
    private int _ddcurrentallocation;


	/**
	 * section is passed to the base page with the layout name, and section1 is the device name
	 * shown.
	 */
	public EditDDialogBOPage(BOTabDialogBase parentDialog,
							   String section, String section1, int maxsize, int cusize)
										throws SCException
	{
		super(parentDialog, "dlg.EditDatabaseDeviceSize", section);
		_ddmaxsize = maxsize;
		_ddname = section1;
		_ddcurrentallocation = cusize;

		// Components are looked up by name in the layout, so these names must match it.
		_okButton = (JButton) getField(super._jlayout, "_okButton");
		_cancelButton = (JButton) getField(super._jlayout, "_cancelButton");

		jlabeldeviceName = (JLabel) getField(super._jlayout, "jlabeldeviceName");
		jlabeldeviceSize = (JLabel) getField(super._jlayout, "jlabeldeviceSize");
		jlabelcurrentallocation = (JLabel) getField(super._jlayout, "jlabelcurrentallocation");

        jlabeltotalspaceallocation = (JLabel) getField(super._jlayout, "jlabeltotalspaceallocation");
		jtextfaddspace = (JTextField) getField(super._jlayout, "jtextfaddspace");
		jscrollbaddspace = (JScrollBar) getField(super._jlayout, "jscrollbaddspace");

		jtextfaddspace.getDocument().addDocumentListener(this);

		_okButton.addActionListener(this);
		_cancelButton.addActionListener(this);

		// OK stays disabled until a positive amount is typed.
		_okButton.setEnabled(false);
		_cancelButton.setEnabled(true);
		_ddSize = new SpinControlSupport(jtextfaddspace, jscrollbaddspace,
							 9999, 0, true);

		jlabeldeviceName.setText(_ddname);
		jlabeldeviceSize.setText(String.valueOf(_ddmaxsize));
		jlabelcurrentallocation.setText(String.valueOf(_ddcurrentallocation));
		// The total starts at the current allocation because nothing has been added yet.
		jlabeltotalspaceallocation.setText(String.valueOf(_ddcurrentallocation));


	}

 	/**
	 * Listens for clicks on the "OK" and "Cancel" buttons.  "OK" is refused
	 * when the added space would exceed the device size.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == _okButton)
		{
			// For example, with a size of 500 and 300 allocated, adding 250 gives 550, so the
			// error is shown and the dialog stays open. Adding 200 gives exactly 500, which
			// passes.
			if (getDDSize() + _ddcurrentallocation > _ddmaxsize)
			{
				Utils.displayExceptions(MessageText.getString(
                                                "ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE"), getFrame());
				return;
			}

			parentDialog.onOk();
		}
		
		else if (ae.getSource() == _cancelButton)
			parentDialog.onCancel();
	}

    public int getDDSize()
	{
        // Relies on OK being enabled only after the text parsed, so a non-numeric value cannot
        // reach this check.
        return Integer.parseInt(jtextfaddspace.getText());
    }

    public int getNewSize()
	{
        // Returns the amount to add, not the new total.
        return Integer.parseInt(jtextfaddspace.getText());
    }

   /**
    * For example, with 300 allocated, "50" shows 350 and enables OK, and "0" shows 300 with OK
    * off. "abc" leaves the last total showing with OK off, and empty text resets the total to 300.
    */
   public void textValueChanged()
	{
		_okButton.setEnabled(false);
		String ldsize = jtextfaddspace.getText();
		if (ldsize.length() != 0)
		{
			try
			{
				int ldaddsize = Integer.parseInt(ldsize);
				int ldnewsize = ldaddsize + _ddcurrentallocation;
				jlabeltotalspaceallocation.setText(new Integer(ldnewsize).toString());
				if ((ldaddsize) > 0)
				{
					_okButton.setEnabled(true);
				}
			}
			catch (NumberFormatException nfe)
			{
				_okButton.setEnabled(false);
			}
		}
		else
		{
			jlabeltotalspaceallocation.setText(new Integer(_ddcurrentallocation).toString());
		}
	}


}
