/*
 * Builds the only page of the device dialog from a named layout. It shows the device list in a
 * two-column table, puts the given text in a text area, and fills a combo of numbers ending with
 * "N/A". OK and Cancel clicks are passed to the owning dialog, and DDialog.getSelected reads the
 * chosen combo index through getSelected.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;

/**
* page of the database device dialog
**/
class DDialogBOPage extends ASBOPageBase implements ActionListener
{
	/**
	 * Constructor for the display devicelist dialog box
	 *
	 */
	public DDialogBOPage (BOTabDialogBase dlg, String name, Vector deviceList, String availableText, int allowForLog, int logpos)
		throws Exception
	{
		super (dlg, "dlg.DatabaseDeviceWizDlg", name);
		
		// get controls and populate
		okButton.		addActionListener (this);
		cancelButton = (JButton) getField (_jlayout, "cancelButton");
		cancelButton.	addActionListener (this);
		
		table = new JTable();
		
		deviceNumber = (JComboBox) getField (_jlayout, "deviceNumber");
		
		Vector dialogheadings = new Vector();
		dialogheadings.addElement(new String("Name"));
		dialogheadings.addElement(new String("Number"));
		dialogModel = new JLabelTableModel(dialogheadings, deviceList);
		table.setModel(dialogModel);
		table.setDefaultRenderer(new JLabel().getClass(),new MyCellRenderer() );
		JScrollPane sp = (JScrollPane) getField (_jlayout, "deviceScrollpane");
		sp.getViewport().add(table);
		deviceAvailablenumber= (JTextArea)getField (_jlayout, "deviceAvailablenumber");
		deviceAvailablenumber.setText(availableText);

		// Adds "0" to "allowForLog - 1", then "N/A" at index allowForLog. For example, allowForLog
		// = 2 gives 0, 1, N/A, and a logpos of 2 selects N/A.
		for (int i=0; i< allowForLog; i++)
			deviceNumber.addItem(String.valueOf(i));
			
		deviceNumber.addItem("N/A");
		deviceNumber.setSelectedIndex(logpos);

		Utils.setComponentColors (new Object[]{okButton, cancelButton, table, deviceNumber, deviceAvailablenumber});

	}

	/**
	 * This field initializer runs after the super call and before the constructor body, so
	 * okButton is already set when the body adds its listener.
	 */
	JButton okButton = (JButton) getField (_jlayout, "okButton");
	JButton cancelButton;
		
	JTable table;
	int selection=0;

	JLabelTableModel dialogModel;

	JComboBox deviceNumber;
	JTextArea deviceAvailablenumber;


	/**
	 * Listens for "ok" and "cancel" clicks
	 */
	public void actionPerformed (ActionEvent ev)
	{
		// In DDialog, onOk and onCancel record the close state and close the dialog.
		Object obj = ev.getSource();
		if (obj == okButton)
			parentDialog.onOk();
		else if (obj == cancelButton)
			parentDialog.onCancel();
	}

	public int getSelected()
	{
		return deviceNumber.getSelectedIndex();
	}
}
