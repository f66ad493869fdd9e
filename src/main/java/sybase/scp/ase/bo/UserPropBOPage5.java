/*
 * Shows the logins aliased to the dialog's UserVSO on one tab of the user properties dialog, and
 * lets the user move names between that table and a pool of candidate logins. onInitDialog fills
 * the table from a clone of vso.aliasTable(), takes the pool from vso.aliasDialog(), and records
 * the starting rows in beforeset. The add and remove buttons only move row vectors between
 * tableModel and selections. Nothing reaches the VSO until onOk compares the rows present then
 * against beforeset, calls dropAlias or addAlias for each difference, and takes a fresh snapshot.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UserVSO;

class UserPropBOPage5 extends ASBOPageBase implements ActionListener {

	private UserVSO          vso;

	private JButton	       jcbaddalias;
	private JButton	       jcbremove;
	JLabelTableModel       tableModel;
	JTable		       table;
	private JScrollPane    jscrollpane;

	private JLabel         lblLoginName;

	/**
	 * Pool of candidate rows offered by the add dialog: rows added to the table are taken out of
	 * it, and removed rows are put back, so each move keeps a row vector in one list or the other.
	 */
	private Vector 	       selections;
	Vector 		       heading;

	/**
	 * Row snapshot taken at init and again after each successful onOk; afterset is rebuilt on
	 * every onOk, and the two are compared with Vector.contains, which uses equals on the row
	 * vectors.
	 */
	Vector 		       beforeset = new Vector();
	Vector 		       afterset  = new Vector();

	public UserPropBOPage5 (BOTabDialogBase parentDialog)  throws Exception
	{
		super(parentDialog, "prop.UserPropGOPage3", MessageText.getString("MSG_ALIASED_LOGINS"));

		vso       = (UserVSO)      ((BOPageBase) this).parentDialog.getVSO();
	
		jcbaddalias       = (JButton)     getField(_jlayout, "jcbaddalias");
		jcbremove         = (JButton)     getField(_jlayout, "jcbremove");

		lblLoginName      = (JLabel)      getField(_jlayout, "lblLoginName");
		jscrollpane 	  = (JScrollPane) getField(_jlayout, "jscrollpane");

		// Remove stays disabled until the selection listener installed in onInitDialog reports a
		// selected row.
		jcbremove.setEnabled(false);

		jcbaddalias.addActionListener(this);
		jcbremove.addActionListener(this);

	}

	public void  actionPerformed(ActionEvent e) {

	    if (e.getSource() == jcbaddalias) {
		Vector row;

		AddPageDialog apd = new AddPageDialog(getFrame());
		apd.enableButton(false, 1);
		apd.enableDefaultTableListener(1);
		// Offers the rows in selections under the same heading as the table, so the indexes later
		// returned by getSelected point into selections.
		apd.init(MessageText.getString("MSG_ADD_LOGIN_ALIAS"),
		    MessageText.getString("LOGIN_MAP_TO_USER"),
		    heading, selections);
		((Dialog) apd.getGO()).dispose();


		if (apd.getCloseState() == 1) { // did the user click on ok

		    // loop over the rows that were selected.
		    // For each of these get the row and add it to the data in table.

		    int selected[] = apd.getSelected();
		    for (int i=0; i<selected.length; i++) {
			row = (Vector) selections.elementAt(selected[i]);
			// Each picked row vector is appended to the model and then taken out of the pool, so
			// it is not offered again on the next add.
			tableModel.addRow(row);
			table.tableChanged(new TableModelEvent(tableModel));
			selections.removeElementAt(selected[i]);
		    }
		    apd.disableDefaultTableListener(1);

		    if (selected.length >0 ) table.clearSelection();
		    jcbremove.setEnabled(false);
		}
	    }
	    else if	(e.getSource() == jcbremove) {

		// The table is set to single selection, so this normally holds at most one index; the same
		// row vector goes back to the pool, so re-adding it still equals its beforeset entry.
		int selected[] = table.getSelectedRows();

		for (int i=0; i<selected.length; i++) {

		    Vector  rowdata = tableModel.getRow(selected[i]);
		    selections.addElement(rowdata);

		    tableModel.removeRow(selected[i]);
		    table.tableChanged(new TableModelEvent(tableModel));

		    rowdata = null;
		}
		if (selected.length > 0) table.clearSelection();
		jcbremove.setEnabled(false);
	    }
	}

	public void onInitDialog() {

	    try {
		lblLoginName.setText(vso.getLogin());

		heading    	  = new Vector();
		heading.addElement(MessageText.getString("DISP_NAME_TEXT"));

		// The model is given a clone of the alias vector rather than the VSO's own vector.
		Vector  currentlyallowed = (Vector)vso.aliasTable().clone();

		tableModel 	  = new JLabelTableModel(heading, currentlyallowed);
		table 		  = new JTable(tableModel);

		// Cells whose value class is JLabel are drawn by MyCellRenderer.
		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

		jscrollpane.getViewport().setView(table);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		TableSelectionListener tableListener = new TableSelectionListener() {

		    public void deSelectAction() {
			jcbremove.setEnabled(false);
		    }
		    public void selectAction() {
			jcbremove.setEnabled(true);
		    }
		};

		table.getSelectionModel().addListSelectionListener(tableListener);
		// Unlike the alias table, the pool vector is used without cloning, so moves act on the
		// vector that aliasDialog returned.
		selections = vso.aliasDialog();

		// remember the initial rows to compare with the rows present on ok

		for (int i=0; i< tableModel.getRowCount(); i++)
                {
                    beforeset.addElement(tableModel.getRow(i));
                }
		// Only a completed init sets the flag; when it is false, onOk makes no alias calls and
		// still returns true.
		setInitOK(true);

	    }
	    catch (Exception e) {
		Utils.displayExceptions(e, getFrame());
		setInitOK(false);
	    }
	}

	public boolean onOk() {

	   if (getInitOK()) {
		try {
		    // rows present when ok is pressed
		    afterset = new Vector();

                    for (int i=0; i< tableModel.getRowCount(); i++)
                    {
                	afterset.addElement(tableModel.getRow(i));
                    }

		    // Example: beforeset {a, b} and afterset {b, c} drop a and then add c, with all drops
		    // issued before any add; column 0 of each row holds the login name passed to the VSO.
		    for (int i=0; i<beforeset.size(); i++)
                    {
                        Vector row = (Vector) beforeset.elementAt(i);
                        if (!afterset.contains(row))
                        {
                            vso.dropAlias((String)(row).elementAt(0));
                            continue;
                        }
                    }

		    for (int i = 0; i< afterset.size(); i++)
                    {
                        Vector row = (Vector) afterset.elementAt(i);
                        if (!beforeset.contains(row))
                        {
                            vso.addAlias((String)row.elementAt(0));
                            continue;
                        }
                    }
			
		    // Re-snapshotting after the calls means a second onOk without edits finds no
		    // differences and issues no repeated drop or add.
		    beforeset = new Vector();

		    for (int i=0; i< tableModel.getRowCount(); i++)
                    {
                	beforeset.addElement(tableModel.getRow(i));
                    }

		}
		catch (Exception e) {
		    // Any failing drop or add shows the error and returns false; calls already made before
		    // the failure are not undone here.
		    Utils.displayExceptions(e, new Frame());
		    return false;
		}
		return true;
	    }
	   else return true;
	}

}
