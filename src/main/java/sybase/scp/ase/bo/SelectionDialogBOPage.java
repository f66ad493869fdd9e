package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import sybase.scf.bo.BOTabDialogBase;

class SelectionDialogBOPage extends ASBOPageBase implements ActionListener
{
    public SelectionDialogBOPage(BOTabDialogBase parentDialog,
                                 String pgToolTip, Vector vData,
                                 Vector vHeadings)
        throws Exception
    {
        // The base constructor loads the "dlg.SelectionDlg" layout into _jlayout, which every
        // getField call below reads from.
        super(parentDialog, "dlg.SelectionDlg", pgToolTip);

        //Initialize the buttons and Labels
        okButton.addActionListener(this);
        cancelButton = (JButton) getField(_jlayout, "cancelButton");
        cancelButton.addActionListener(this);

        ((JLabel) getField(_jlayout, "titleLabel")).setText(pgToolTip);

        // Create the table
        table = new JTable();

        // Set the TableModel and be sure to set the default renderer
        // to be the MyCellRenderer class.
        dialogModel = new JLabelTableModel(vData, vHeadings);
        table.setModel(dialogModel);
        // Registered for the JLabel class, so MyCellRenderer applies only to columns whose class
        // is JLabel.
        table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

        // Place the table in the scroll pane
        JScrollPane scroller = (JScrollPane) getField(_jlayout,"scroller");
        scroller.getViewport().add( table );
        // With single selection, getSelectedRows returns at most one index.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Anonymous TableSelectionListener implementation. It enables
        // the OK button only while a selection is made.
        TableSelectionListener tsl = new TableSelectionListener() {
            public void deSelectAction() { okButton.setEnabled(false);}
                    ;
            public void selectAction() { okButton.setEnabled(true);}
                    ;
        };
        table.getSelectionModel().addListSelectionListener(tsl);
        // OK starts disabled and is enabled only by the listener once a row is selected.
        okButton.setEnabled(false);
    }

    /**
     * Field initializers run after super(...) and before the constructor body, so okButton is
     * already assigned when the body adds its listener.
     */
    JButton okButton = (JButton) getField(_jlayout, "okButton");
    JButton cancelButton;
    JTable table;
    int[] selection;
    JLabelTableModel dialogModel;

    // Action callback for the OK and CANCEL buttons.
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (e.getSource() == okButton) {
            // OK and Cancel go through the parent dialog, which records the close state.
            parentDialog.onOk();
        }
        else if (e.getSource() == cancelButton) {
            parentDialog.onCancel();
        }
    }

    public int getSelectedRow() {
        // Returns -1 when no row is selected.
        return table.getSelectedRow();
    }
    public int[] getSelectedRows() {
        return table.getSelectedRows();
    }
}
