package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import sybase.scf.bo.BOTabDialogBase;

/**
 * EngineSelectionDialogBOPage is a stand-alone dialog page (one page dialog).
 * It shows a table of engines from which the user selects one or more.
 */
class EngineSelectionDialogBOPage extends ASBOPageBase
							implements ActionListener
{

	/**
	 * Constructor which binds and builds the GUI and initializes the table.
	 *
	 * @param	parent		The parent dialog.
	 * @param	title		The page title.
	 * @param	headings	A Vector containing table columns' values.
	 * @param	components	A Vector containing table rows.
	 */
    public EngineSelectionDialogBOPage(BOTabDialogBase parent, String title,
									   Vector headings, Vector components)
                                        throws Exception
    {
        // The okButton field initializer has already run by the time the next line executes.
        super(parent, "dlg.EngineGroupWizDlg", title);
        okButton.addActionListener(this);

        cancelButton = (JButton)getField(_jlayout, "cancelButton");
        cancelButton.addActionListener(this);

		table = new JTable();
		// The rows are the caller's vector, so row indices match positions in it.
		dialogModel = new JLabelTableModel(headings, components);

		table.setModel(dialogModel);
        table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
        JScrollPane scroller = (JScrollPane)getField(_jlayout, "scroller");
		scroller.getViewport().add(table);
		// OK starts disabled; the listener below enables it when a row is selected.
		okButton.setEnabled(false);

        TableSelectionListener selectionListener =
        new TableSelectionListener()
        {
            public void selectAction(){
                okButton.setEnabled(true);
            }

            public void deSelectAction(){
                okButton.setEnabled(false);
            }
        };
        table.getSelectionModel().addListSelectionListener(selectionListener);
    }

	/**
	 * Called when the user clicks the ok and cancel buttons.
	 *
	 * @param ev		The user action.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		Object src = ev.getSource();
		// Both buttons go through the dialog, which records the close state and closes itself.
		if (ev.getSource() == okButton)
			parentDialog.onOk();
	    else
		if (ev.getSource() == cancelButton)
			parentDialog.onCancel();
	}

	/**
	 * @return	Returns the indices of the selected rows.
	 */
	public int[] getSelected() { return table.getSelectedRows(); }

	/**
	 * Runs right after the super constructor returns, so _jlayout must already be set by it.
	 */
	JButton okButton = (JButton)getField(_jlayout, "okButton");
	JButton cancelButton;
	/**
	 * No row sorter is set, so the view indices from getSelectedRows equal model positions.
	 */
	JTable table;
	JLabelTableModel dialogModel;
	int[] selection;
}
