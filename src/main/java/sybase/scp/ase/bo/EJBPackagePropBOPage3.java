/*
 * Shows all properties of a package as an editable name/value table in a tab of a property dialog,
 * and writes the edits into the package's Properties object on OK. The constructor fills the table
 * from the package and then keeps a cloned snapshot of every row in beforeset. onOk compares the
 * table with that snapshot: names that vanished are removed, new names and changed values are put,
 * and the snapshot is then replaced by the current rows, so a later OK applies only later edits.
 * The dialog fetches the result through getAllProperties, which first checks the cluster
 * load-balancing interval properties with DLBPropsValid.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.util.JException;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

class EJBPackagePropBOPage3 extends
		ASBOPageBase implements ActionListener {

    private JScrollPane jscroller;
    private JTable jtable;
    private JLabelTableModel tableModel;
    /**
     * The row Vectors given to the table model; each row is a property name and its value.
     */
    Vector tabledata;
    /**
     * Properties read from the package in InitTable; onOk edits this object directly and
     * getAllProperties returns it.
     */
    Properties _allP;
    private EJBIndividualPackagesCtrVSO vso;
    JButton addButton;
    JButton deleteButton;
    /**
     * Set only by onOk when it finds a removed, added or changed property; the add and delete
     * buttons leave it alone.
     */
    boolean modified = false;
    /**
     * beforeset holds cloned rows as they stood at construction or after the last successful OK;
     * afterset is the model's row list copied at the start of onOk.
     */
    Vector beforeset = new Vector();
    Vector afterset = new Vector();

	public EJBPackagePropBOPage3(BOTabDialogBase pDialog)
			throws SCException {
		super(pDialog, "prop.EJBPackagePropGOPage2",
				MessageText.getString("MSG_ALL_PROPERTIES"));

		//get the vso
        vso = (EJBIndividualPackagesCtrVSO)
                  parentDialog.getVSO();

        jscroller = (JScrollPane) getField(_jlayout, "jscroller");
        addButton = (JButton) getField(_jlayout, "addButton");
        deleteButton = (JButton) getField(_jlayout, "deleteButton");
        // The model must exist before the table is built on it and before the snapshot loop below
        // reads its rows.
        InitTable();
        jtable = new EditableTable(tableModel);

        // These two methods run as the table selection becomes empty or non-empty; here they only
        // switch the Delete button.
        TableSelectionListener listener = new TableSelectionListener() {
            public void deSelectAction() {
                deleteButton.setEnabled(false);
            }

            public void selectAction() {
                deleteButton.setEnabled(true);
            }
        };

        // Nothing is selected yet, so Delete starts disabled.
        deleteButton.setEnabled(false);
        jtable.getSelectionModel().addListSelectionListener(listener);

        jscroller.getViewport().setView(jtable);

        // Rows are cloned so that later edits to the model's row Vectors don't change the snapshot
        // that onOk compares against.
        for(int i=0; i<tableModel.getData().size(); i++) {
            Vector v = (Vector) tableModel.getRow(i).clone();
            beforeset.addElement(v);
        }

        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
	}

    /**
     * Parses the five cluster load-balancing properties, using defaults of 5, 5, 10, 10 and 5 when
     * one is absent, and checks their order. Only the first broken rule is reported in a dialog; a
     * value that can't be parsed as an int shows ERR_DLB_POSITIVE instead. With all the defaults:
     * sample 5 ≤ broadcast 5, 2×5 = 10 ≤ calculate 10, and calculate 10 ≤ refresh 10, so the
     * result is true.
     */
    protected boolean DLBPropsValid() {
        boolean goodProps=true;

        String DLBsample  = _allP.getProperty("com.sybase.jaguar.cluster.DLBsampleInterval",
                                             "5");
        String DLBb       = _allP.getProperty("com.sybase.jaguar.cluster.DLBbroadcastInterval",
                                             "5");
        String DLBcalc    = _allP.getProperty("com.sybase.jaguar.cluster.DLBcalculateInterval",
                                             "10");
        String DLBref    = _allP.getProperty("com.sybase.jaguar.cluster.DLBrefreshInterval",
                                             "10");
        String DLBmax     = _allP.getProperty("com.sybase.jaguar.cluster.DLBmaxWeight",
                                             "5");

        try {
            int DLBs = Integer.parseInt(DLBsample);
            int DLBb2 = Integer.parseInt(DLBb);
            int DLBc = Integer.parseInt(DLBcalc);
            int DLBr = Integer.parseInt(DLBref);
            // The max weight is only parsed, so it fails the check only when it isn't an int.
            Integer.parseInt(DLBmax);

            // Example: sample 6 with broadcast 5 fails here, and no later rule is checked.
            if (DLBs > DLBb2) {
               JOptionPane.showMessageDialog(
                  new Frame(),
                  MessageText.getString("ERR_DBLSAMPLE_LESSTHAN_DLBBROADCAST"),
                  MessageText.getString("MSG_ERROR"),
                  JOptionPane.ERROR_MESSAGE);
                goodProps=false;
           }

           else if (DLBb2*2 > DLBc) {
               // Reached when calculate is less than twice broadcast, for example broadcast 5 with
               // calculate 9, since 10 > 9.
               JOptionPane.showMessageDialog(
                  new Frame(),
                  MessageText.getString("ERR_DBLCALCULATE_GREATERTHAN_2DBLBROADCAST"),
                  MessageText.getString("MSG_ERROR"),
                  JOptionPane.ERROR_MESSAGE);
                goodProps=false;
           }

           else if (DLBc > DLBr) {
               // Reached when calculate exceeds refresh, for example calculate 12 with refresh 10.
               JOptionPane.showMessageDialog(
                  new Frame(),
                  MessageText.getString("ERR_DBLCALCULATE_LESSTHAN_DLBREFRESH"),
                  MessageText.getString("MSG_ERROR"),
                  JOptionPane.ERROR_MESSAGE);
                goodProps=false;
           }

           else if (DLBr < DLBc) {
               JOptionPane.showMessageDialog(
                  new Frame(),
                  MessageText.getString("ERR_DLBREFRESH_GREATERTHAN_DBLCALCULATE"),
                  MessageText.getString("MSG_ERROR"),
                  JOptionPane.ERROR_MESSAGE);
                goodProps=false;
           }
        }

        catch(java.lang.NumberFormatException e2) {
            JOptionPane.showMessageDialog(
               new Frame(),
               MessageText.getString("ERR_DLB_POSITIVE"),
               MessageText.getString("MSG_ERROR"),
               JOptionPane.ERROR_MESSAGE);
             goodProps=false;
        }

        return goodProps;
    }

	/**
	 * Builds one row per property key and reads each value back through the package's getProperty;
	 * rows follow the order in which the Properties enumeration yields keys, which is not sorted.
	 * If the package throws JException, the error is shown and the page gets an empty table.
	 */
	public void InitTable() {
        Vector columnHeads = new Vector();
        try {
            String propertyTitle = MessageText.getString("DISP_PROPERTY_TEXT");
            String valueTitle = MessageText.getString("DISP_VALUE_TEXT");

            columnHeads.addElement(propertyTitle);
            columnHeads.addElement(valueTitle);

            tabledata = new Vector();
            JEntity e = vso.getPackage();
            _allP = e.getAllProperties();

            for(Enumeration x = _allP.keys(); x.hasMoreElements();) {
                String value = "";
                Vector row = new Vector();
                String propertyVal = (String)x.nextElement();
                value = e.getProperty(propertyVal);
                row.addElement(propertyVal);
                row.addElement(value);
                tabledata.addElement(row);
            }

            tableModel = new JLabelTableModel(columnHeads, tabledata);
        } catch (JException e) {
            Utils.displayExceptions(e, parentDialog.getFrame());
            tabledata = new Vector();
            tableModel = new JLabelTableModel(columnHeads, tabledata);
		}
	}

	/**
	 * Add appends an empty name/value row and Delete removes the selected rows. Neither touches
	 * _allP or modified; the changes count only when onOk compares the table with beforeset.
	 */
	public void actionPerformed(ActionEvent e) {
        try {
            if(e.getSource()==addButton) {
                Vector newRow = new Vector();
                newRow.addElement("");
                newRow.addElement("");
                tableModel.addRow(newRow);
                jtable.tableChanged(new TableModelEvent(tableModel));
            } else if(e.getSource()==deleteButton) {
                int[] index = jtable.getSelectedRows();
                // remove from the last selected row so earlier indices stay valid
                for(int i=index.length-1; i>=0; i--) {
                    Vector row = (Vector)tableModel.getRow(index[i]).clone();
                    tableModel.removeRow(index[i]);
                }

                jtable.tableChanged(new TableModelEvent(tableModel));
                // The selection is gone after removal, so Delete waits for the listener to enable
                // it again.
                deleteButton.setEnabled(false);
                return;
            }
        } catch (Exception ex) {
            Utils.displayExceptions(ex, parentDialog.getFrame());
	    }
    }

    /**
     * Returns null instead of the properties when the load-balancing values fail DLBPropsValid,
     * which has already shown its error dialog.
     */
    Properties getAllProperties() {
        if(DLBPropsValid())
            return _allP;
        else
            return null;
    }

    public boolean getModified() {
        return modified;
    }

	/**
	 * Returns true after applying the changes and refreshing the snapshot. Returns false when a
	 * new or changed row has an empty name or when an exception was caught; removals and puts made
	 * before the empty-name row was reached stay in _allP.
	 */
	public boolean onOk() {
        try {
            //always stop editing when OK was clicked. It
            //should make sure that the data is stored in the
            //table model.
            jtable.getCellEditor().stopCellEditing();
        } catch (NullPointerException ex) {}

		try {
            // Vector.clone is shallow, so afterset shares the model's row Vectors; the snapshot
            // rebuild below clones each row again.
            afterset = (Vector)tableModel.getData().clone();

            // First pass: each snapshot name that has no row of the same name in the table is
            // removed from _allP.
            for(int i=0; i<beforeset.size(); i++) {
                String beforeProp = (String)((Vector)beforeset.elementAt(i)).elementAt(0);
                int found = -1;

                for(int j=0; j<afterset.size(); j++) {
                    String afterProp = (String)((Vector)afterset.elementAt(j)).elementAt(0);
                    if(afterProp.compareTo(beforeProp)==0)
                        found=j;
                }

                if(found==-1) {
                    modified=true;
                    _allP.remove(beforeProp);
                }
            }

            // Second pass: a row counts as unchanged only when a snapshot row has the same name
            // and the same value; otherwise it is put. Example: snapshot (a, 1) and table row (a,
            // 2) give found = -1, so a=2 is put and modified becomes true.
            for(int i=0; i < afterset.size(); i++) {
                Vector aRow = (Vector)afterset.elementAt(i);
                String afterProp = (String)aRow.elementAt(0);
                String afterVal = (String)aRow.elementAt(1);
                int found = -1;

                for(int j=0; j < beforeset.size(); j++) {
                    Vector bRow = (Vector)beforeset.elementAt(j);
                    String beforeProp = (String)bRow.elementAt(0);

                    if(afterProp.compareTo(beforeProp)==0) {
                        found=j;
                        String beforeVal = (String)bRow.elementAt(1);
                        if(afterVal.compareTo(beforeVal)!=0)
                            found=-1;
                    }
                }

                if(found==-1) {
                    // A new or changed row with an empty name stops onOk with an error; unchanged
                    // rows are not checked here.
                    if ((afterProp.length()) == 0) {
                    JOptionPane.showMessageDialog(
						new Frame(),
						MessageText.getString(
                            "ERR_PROPERTY_FIELD_REQUIRE"),
						MessageText.getString("MSG_ERROR"),
						JOptionPane.ERROR_MESSAGE
					);
                    return false;
                }

                    modified = true;
                    _allP.put(afterProp, afterVal);
                }
            }

            // The snapshot is rebuilt from cloned rows so the next OK compares against what was
            // just applied.
            beforeset.removeAllElements();

            for(int i=0; i < afterset.size(); i++) {
                Vector aRow = (Vector)afterset.elementAt(i);
                beforeset.addElement(aRow.clone());
            }

            // Called with true even when no property changed.
            enableApplyButton(true);

            return true;
		} catch (Exception ex) {
			Utils.displayExceptions(ex, new Frame());
		}

		return false;
	}

    /**
     * Every cell, property names included, can be edited in place.
     */
    private static final class EditableTable extends JTable {
        EditableTable(TableModel tablemodel) {
        super(tablemodel);
        }

        public boolean isCellEditable(int row, int col) {
        return true;
        }

        public boolean managerFocus() {
        return true;
        }
    }
}
