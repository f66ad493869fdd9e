/*
 * Shows a dialog page where one existing package is picked from a combo box filled with the names
 * passed to the constructor. The OK and Cancel buttons are handed on to the parent dialog's onOk
 * and onCancel. The parent can then read the choice through getSelectedPackageName or
 * getSelectedItems.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;

import sybase.scf.bo.BOTabDialogBase;

/*
 * Page for choosing one of the existing packages.
 */
class EJBInstallExistingDialogBOPage extends ASBOPageBase implements ActionListener
{
	private JButton _okButton;
	private JButton _cancelButton;
	JComboBox _existingPackages;

	/**
	 * Each element of packageNames is cast to String and added in vector order; an empty vector
	 * leaves the combo empty.
	 */
	public EJBInstallExistingDialogBOPage(BOTabDialogBase dlg, String name, Vector packageNames)
	    throws Exception
	{
		super(dlg, "dlg.EJBInstallPackagePage1", name);
		_okButton = (JButton)getField(super._jlayout, "okButton");
		_cancelButton = (JButton)getField(super._jlayout, "cancelButton");
        _existingPackages = (JComboBox)getField(super._jlayout, "jcombo_1");
        for (int i = 0; i < packageNames.size(); i++)
            _existingPackages.addItem((String)packageNames.elementAt(i));

        _okButton.addActionListener(this);
        _cancelButton.addActionListener(this);
	}

	/**
	 * Exceptions from the parent dialog are shown in a new Frame, not rethrown to Swing.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		try
		{
			Object source = ev.getSource();
            if (ev.getSource() == _okButton)
            {
                parentDialog.onOk();
            }
            else if (ev.getSource() == _cancelButton)
            {
                parentDialog.onCancel();
            }
    	}
		catch (Exception e)
		{
		    Utils.displayExceptions(e, new Frame());
		}
	}

	public boolean onOk()
	{
	    // Always true, so this page never holds up the dialog's OK.
	    return true;
	}

	public String[] getSelectedItems()
	{
	    // For a JComboBox this array holds the selected item, or is empty when nothing is
	    // selected, so names has length 0 or 1.
	    Object[] items = _existingPackages.getSelectedObjects();
	    String[] names = new String[items.length];
        for (int i = 0; i < items.length; i++)
            names[i] = (String)items[i];
        return names;
	}

	public String getSelectedPackageName()
	{
	    // Null when the combo has no selection, for example when packageNames was empty.
	    return (String)_existingPackages.getSelectedItem();
	}
}
