/*
 * Second trigger wizard page, choosing which events fire the trigger: insert, delete and update
 * check boxes, plus an update-of mode with a chosen column list. The constructor loads the parent
 * table's columns into dialogVector. The add and remove buttons move entries between that pool and
 * tableVector, which backs the on-page table. Check box changes and list changes both drive bit
 * 0x1000 of the button mask through setNext or directly. onWizardNext copies the flags and the
 * column list into the shared TriggerVSO and lets it decide whether the page may advance.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.TriggerVSO;
import sybase.scp.ase.so.Utility;

class TriggerWizBOPage2 extends ASBOPageBase implements ActionListener, ItemListener {
    TriggerVSO vso;
    JCheckBox insertCheckbox;
    JCheckBox deleteCheckbox;
    JCheckBox updateCheckbox;
    JCheckBox updateofCheckbox;
    JTable table;
    /**
     * Columns chosen for update-of. Rows are one-element Vectors holding a JLabel, moved here from
     * dialogVector and moved back on removal.
     */
    Vector tableVector;
    /**
     * Pool of columns still available to add. Together with tableVector it holds every loaded
     * column, each in exactly one of the two.
     */
    Vector dialogVector;
    Vector tableheading;
    JButton addButton;
    JButton removeButton;
    JScrollPane scroller;

    public TriggerWizBOPage2(BOTabDialogBase parentDialog, Image image)
            throws Exception {
        super(parentDialog, "wiz.TriggerWizGOPage2", image, MessageText.getString("MSG_TRIG_WIZ_PAGE2"));
        vso = (TriggerVSO) parentDialog.getVSO();
        insertCheckbox = (JCheckBox) getField(_jlayout, "insertCheckbox");
        deleteCheckbox = (JCheckBox) getField(_jlayout, "deleteCheckbox");
        updateCheckbox = (JCheckBox) getField(_jlayout, "updateCheckbox");
        updateofCheckbox = (JCheckBox) getField(_jlayout, "updateofCheckbox");
        removeButton = (JButton) getField(_jlayout, "removeButton");
        addButton = (JButton) getField(_jlayout, "addButton");
        scroller = (JScrollPane) getField(_jlayout, "scrollPane");
        insertCheckbox.addItemListener(this);
        deleteCheckbox.addItemListener(this);
        updateCheckbox.addItemListener(this);
        updateofCheckbox.addItemListener(this);
        // Needs vso assigned first, because the column query reads its connection, database name
        // and parent ID.
        getDialogVector();
        tableVector = new Vector();
        tableheading = new Vector();
        tableheading.addElement(MessageText.getString("MSG_SELECTED_ITEMS"));
        JLabelTableModel tableModel = new JLabelTableModel(tableheading, tableVector);
        table = new JTable(tableModel);
        // JLabel cells are drawn with MyCellRenderer, so the icon set in getDialogVector shows in
        // the table.
        table.setDefaultRenderer((new JLabel()).getClass(), new MyCellRenderer());
        scroller.getViewport().setView(table);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        addButton.setEnabled(false);
        // Add and remove start disabled. itemStateChanged enables them only while the update-of
        // box is selected.
        removeButton.setEnabled(false);
        _btnLayoutBitMask = _btnLayoutBitMask | 0x10000;
        _btnLayoutBitMask = _btnLayoutBitMask & ~0x1000;
        _btnLayoutBitMask = _btnLayoutBitMask | 0x10;
    }


    /**
     * Only the insert, delete and update boxes count here; update-of is handled separately by the
     * callers, because it also needs a non-empty column list.
     */
    public boolean CheckInsertDeleteUpdateBoxOn() {
        if (updateCheckbox.isSelected() == true)
            return(true);
        else if (insertCheckbox.isSelected() == true)
            return(true);
        else if (deleteCheckbox.isSelected() == true)
            return(true);
        return(false);
    }


    /**
     * Handles both buttons. Add opens SelectionDialog over the remaining pool and moves each
     * selected row into tableVector when the close state is 1; remove moves the table's selected
     * rows back. The table model is rebuilt after every single move.
     */
    public void actionPerformed(ActionEvent e) {
        String title = new String(MessageText.getString("MSG_TRIGGER_DIALOG"));
        Vector tableHeading = new Vector();
        tableHeading.addElement(MessageText.getString("MSG_ITEM"));

        if (e.getSource() == addButton) {
            SelectionDialog d = new SelectionDialog(getFrame());
            d.init(title, tableHeading, dialogVector);

            Dialog dlg = (Dialog) d.getGO();
            dlg.dispose();

            int option = d.getCloseState();

            if (option == 1) {
                int row[] = d.getSelectedRows();

                for (int i = 0; i < row.length; i++) {
                    int rw = row[i];
                    tableVector.addElement(dialogVector.elementAt(rw));
                    dialogVector.removeElementAt(rw);
                    JLabelTableModel tableModel = new JLabelTableModel(tableheading, tableVector);
                    table.setModel(tableModel);
                }
            }
        } else if (e.getSource() == removeButton) {
            int row[] = table.getSelectedRows();

            for (int i = 0; i < row.length; i++) {
                // rows are ascending; each earlier removal shifts the later ones down by one
                int rw = row[i] - i;
                dialogVector.addElement(tableVector.elementAt(rw));
                tableVector.removeElementAt(rw);
                JLabelTableModel tableModel = new JLabelTableModel(tableheading, tableVector);
                table.setModel(tableModel);
            }
        }
        // After either button, bit 0x1000 and the remove button follow only whether any column is
        // chosen; the check box state is not consulted. Example: adding one column to an empty
        // list sets the bit.
        if (tableVector.size() != 0) {
            _btnLayoutBitMask = _btnLayoutBitMask | 0x1000;
            removeButton.setEnabled(true);
        } else {
            _btnLayoutBitMask = _btnLayoutBitMask & ~0x1000;
            removeButton.setEnabled(false);
        }
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
        table.setAutoCreateColumnsFromModel(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.sizeColumnsToFit(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }






    /**
     * Runs COLUMNSCTR_OPEN_QUERY with the database name and the parent VSO's ID. The local named
     * owner actually holds that ID from getTableID. Each row's first column becomes a JLabel with
     * the event icon, wrapped in its own one-element Vector.
     */
    public void getDialogVector() {
        dialogVector = new Vector();

        String dbName = vso.getDatabaseName();
        String owner = getTableID();

        ASConnection conn = (ASConnection) vso.getConnection();

        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        String query_template = (String) bundle.getObject("COLUMNSCTR_OPEN_QUERY");
        String[] params = new String[] { dbName, owner };

        String query = vso.parseQuery(query_template, params);

        Vector res = Utility.OpenQuery(query, conn);

        for (int i = 0; i < res.size(); i++) {
            Vector tempVector = new Vector();
            String[] row = (String[]) res.elementAt(i);
            ImageIcon img =
                    new ImageIcon(MessageText.getImage(new Frame(), "IMG_EVENT"));
            JLabel owner1 = new JLabel(row[0], img, JLabel.LEFT);
            tempVector.addElement(owner1);
            dialogVector.addElement(tempVector);
        }
    }

    /**
     * If reading the parent ID throws, the exception is shown and an empty string is returned, so
     * the column query is built with an empty ID.
     */
    String getTableID() {
        String val = new String("");
        try {
            val = String.valueOf(this.vso.getParent().getID());
        }
        catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
        }
        return(val);
    }

    public void itemStateChanged(ItemEvent e) {
        JCheckBox cb = (JCheckBox) e.getSource();

        // For the three plain boxes, the bit is set when any of them is selected, or when
        // update-of is selected and at least one column is chosen.
        if (cb == updateCheckbox || cb == deleteCheckbox || cb == insertCheckbox) {
            if (CheckInsertDeleteUpdateBoxOn() == true
                    || (updateofCheckbox.isSelected() && tableVector.size() > 0))
                setNext(true);
            else
                setNext(false);
        }

        // Selecting update or delete disables update-of. Unchecking either one enables update-of
        // again without checking whether the other is still selected. Insert never changes
        // update-of.
        if (cb == updateCheckbox || cb == deleteCheckbox) {
            if (e.getStateChange() == ItemEvent.SELECTED)
                updateofCheckbox.setEnabled(false);
            else
                updateofCheckbox.setEnabled(true);
        } else if (cb == updateofCheckbox) {
            // Update-of is handled as a separate mode: selecting it disables update and delete,
            // enables the list buttons, and sets the bit only when the column list is non-empty.
            // For example, with update-of checked and no columns chosen, the bit is cleared until
            // Add moves a column in.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                updateCheckbox.setEnabled(false);
                deleteCheckbox.setEnabled(false);
                addButton.setEnabled(true);
                removeButton.setEnabled(true);
                if (tableVector.size() > 0)
                    setNext(true);
                else
                    setNext(false);
            } else {
                updateCheckbox.setEnabled(true);
                deleteCheckbox.setEnabled(true);
                addButton.setEnabled(false);
                removeButton.setEnabled(false);
                if (CheckInsertDeleteUpdateBoxOn() == true)
                    setNext(true);
                else
                    setNext(false);
            }
        }
    }

    /**
     * Every flag is written to the VSO before DoesTriggerTypeExist is consulted, so the VSO
     * reflects this page even when the page refuses to advance. A thrown exception is shown and
     * also keeps the wizard here.
     */
    public boolean onWizardNext() {
        try {
            vso.setInsertSelected(insertCheckbox.isSelected());
            vso.setDeleteSelected(deleteCheckbox.isSelected());
            vso.setUpdateSelected(updateCheckbox.isSelected());
            vso.setUpdateOfSelected(updateofCheckbox.isSelected());
            vso.setUpdateVector(tableVector);

            if (vso.DoesTriggerTypeExist() == true)
                return(true);
            else
                return(false);
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
            return(false);
        }
    }

    /**
     * Funnel for bit 0x1000: sets or clears it, then always republishes the full mask to the
     * parent dialog.
     */
    void setNext(boolean value) {
        if (value == true)
            _btnLayoutBitMask = _btnLayoutBitMask | 0x1000;
        else
            _btnLayoutBitMask = _btnLayoutBitMask & ~0x1000;
        parentDialog.setWizardButtonLayout(this, _btnLayoutBitMask);
    }
}
