/*
 * Shows and edits the role mapping of a package in a tab of a property dialog, as a table with one
 * row per role holding its role name, its mapped server role name and a description. The
 * constructor builds the table from the package's roles, fills a combo box editor for the
 * mapped-role column from a database query, and wires up the buttons and listeners. The
 * description of the selected row is edited in a separate text area and copied into that row's
 * third value when the mouse leaves the area, when Enter is released, or when onOk runs. onOk then
 * rebuilds a Role from each table row and gives the whole list back to the package.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.j2ee.security.Role;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.EJBIndividualPackagesCtrVSO;

/**
 * Holds the table model, the role-name list behind the combo box editor and the modified flag that
 * the owning dialog reads after OK.
 */
class EJBPackagePropBOPage2 extends
		ASBOPageBase implements ActionListener {

	private JScrollPane _jscrollp_table;
	private JButton _jcb_addButton;
	private JButton _jcb_deleteButton;
	private JScrollPane _jscrollp_description;
    private JTable _descriptionTable;
    private JTextArea _descriptionText;

    /**
     * Rows are three-element Vectors (role name, mapped role name, description), while only two
     * column headings are given; showRoleRef, storeDescription and onOk reach the description at
     * index 2.
     */
    private JLabelTableModel tableModel;

	/**
	 * Set to true by a press of either button; cell edits and description edits alone leave it
	 * false, and the dialog saves the repository only when some page reports a change.
	 */
	boolean modified = false;
	EJBIndividualPackagesCtrVSO vso;
	/**
	 * Filled by setupJaguarRoleColumn with the first column of each query row; it is the list
	 * given to the combo box editor and supplies the default mapped role for new rows.
	 */
	Vector jaguarRoleNames = new Vector();
	private JPackage _package;

	public EJBPackagePropBOPage2(BOTabDialogBase pDialog)
			throws SCException {
		super(pDialog, "prop.EJBCompPropGOPage6",
				MessageText.getString("MSG_ROLE_MAPPING"));

		//get the vso
		vso = (EJBIndividualPackagesCtrVSO) parentDialog
				.getVSO();
		_package = vso.getPackage();
		_jscrollp_table = (JScrollPane) getField(_jlayout,
				"jscrollp_table");
		_jcb_addButton = (JButton) getField(_jlayout,
				"jcb_addButton");
		_jcb_deleteButton = (JButton) getField(_jlayout,
				"jcb_deleteButton");
		_jscrollp_description = (JScrollPane) getField(_jlayout,
		        "jscrollp_description");

        // The text area must exist before getAllProperties runs, because deSelectAction and the
        // listeners added there use it.
        _descriptionText = new JTextArea();
        _jscrollp_description.getViewport().setView(_descriptionText);

		_jcb_addButton.addActionListener(this);
		_jcb_deleteButton.addActionListener(this);

        // getAllProperties creates _descriptionTable, so the selection listener can only be
        // attached after this call.
        getAllProperties();

        _descriptionTable.getSelectionModel().addListSelectionListener(new RolesMappingSelectionListener());
	}

	/**
	 * Builds the model from the package's current roles, wraps it in a table that allows one
	 * selected row, and then installs the combo box on column 1; the role query runs again each
	 * time this is called.
	 */
	public void InitTable() {
        Vector columnHeads = new Vector();
        String propertyTitle = MessageText.getString("MSG_J2EE_ROLE");
        String valueTitle = MessageText.getString("MSG_ASE_ROLE");

        columnHeads.addElement(propertyTitle);
        columnHeads.addElement(valueTitle);

        Vector rolesVector = _package.getJ2EERoles();
        Vector columnData = getTableData(rolesVector);

        // use JLabelTableModel
        tableModel = new JLabelTableModel(columnHeads, columnData);

        _descriptionTable = new EditableTable(tableModel);

        _jscrollp_table.getViewport().setView(_descriptionTable);
        _descriptionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setupJaguarRoleColumn();
	}

	/**
	 * Any press of either button marks the page modified before the work is done; exceptions from
	 * the model are shown in a dialog rather than passed on.
	 */
	public void actionPerformed(ActionEvent e) {
        try {
         	modified = true;
            if(e.getSource()==_jcb_addButton) {
                Vector newRow = new Vector();
                // A new row starts with the placeholder name Role, the first queried server role
                // (or an empty string if the query returned none), and an empty description.
                newRow.addElement("Role");
                if (jaguarRoleNames.size() > 0)
                    newRow.addElement((String)jaguarRoleNames.elementAt(0));
                else
                    newRow.addElement("");
                newRow.addElement("");
                tableModel.addRow(newRow);
                _descriptionTable.tableChanged(new TableModelEvent(tableModel));
            } else if(e.getSource()==_jcb_deleteButton) {
                // The table is in single-selection mode, so this array holds at most one index;
                // with nothing selected it is empty and no row is removed.
                int[] index = _descriptionTable.getSelectedRows();
                for(int i=0; i<index.length; i++) {
                    Vector row = (Vector)tableModel.getRow(index[i]).clone();
                    tableModel.removeRow(index[i]);
                }
                _descriptionTable.tableChanged(new TableModelEvent(tableModel));
                // Delete stays disabled until the selection listener sees a row selected again.
                _jcb_deleteButton.setEnabled(false);
                _descriptionTable.clearSelection();
                return;
            }
		} catch (Exception ex) {
			Utils.displayExceptions(ex, parentDialog.getFrame());
		}
	}

    /**
     * Used whenever no row is selected: the description area is blanked and disabled, so text
     * can't be typed against no row.
     */
    private void deSelectAction() {
        _descriptionText.setText("");
        _descriptionText.setEnabled(false);
        _jcb_deleteButton.setEnabled(false);
    }

	/**
	 * Runs once from the constructor; deSelectAction at the end leaves the page in its
	 * no-selection state.
	 */
	public void getAllProperties() {
		InitTable();
        _descriptionText.addMouseListener(new DescriptionExitListener(this));
        _descriptionText.addKeyListener(new DescriptionEnterListener(this));
        deSelectAction();
	}

	public boolean getModified() {
		return this.modified;
	}

    /**
     * Turns each Role into a row of name, mapped role name and description; an empty role list
     * gives an empty table.
     */
    public Vector getTableData(Vector rolesVector) {
        Vector columnData = new Vector();
        for (int index=0; index < rolesVector.size(); index++) {
            Role thisRole = (Role) rolesVector.elementAt(index);

            Vector thisRowData = new Vector();

            thisRowData.addElement(thisRole.getName());
            thisRowData.addElement(thisRole.getJagRoleName());
            thisRowData.addElement(thisRole.getDescription());
            columnData.addElement(thisRowData);
        }

        return columnData;
    }

	/**
	 * Commits any open edit and the pending description, then replaces the package's roles with
	 * one new Role per table row, built from columns 0, 1 and 2. Returns false only when an
	 * exception was caught and shown.
	 */
	public boolean onOk() {
        // JTable.getCellEditor returns null when no cell is being edited; the empty catch absorbs
        // that case.
        try {
            // always stop editing when OK was clicked.
            _descriptionTable.getCellEditor().stopCellEditing();
        } catch (NullPointerException ex) {}

		try {
            // Must run before the rows are read, so that description text still sitting in the
            // text area reaches column 2.
            storeDescription();
            //Get a list of the current state of the table
			Vector v = (Vector) tableModel.getData().clone();
            Vector newRoleRefs = new Vector();

			for (int i = 0; i < v.size(); i++) {
// Values are read through the model by row index; the cloned v only supplies the row count.
Role aRole = new Role((String)tableModel.getValueAt(i, 0));
                aRole.setJagRoleName((String)tableModel.getValueAt(i, 1));
                aRole.setDescription((String)tableModel.getValueAt(i, 2));

                newRoleRefs.addElement(aRole);
			}

            // The role list is replaced as a whole, so rows deleted from the table are dropped
            // simply by being absent from this Vector.
            _package.setJ2EERoles(newRoleRefs);
			return true;
		} catch (Exception ex) {
			Utils.displayExceptions(ex, new Frame());
		}

		return false;
	}

    /**
     * Enables editing and deleting for the newly selected row and loads that row's description
     * into the text area.
     */
    private void selectAction() {
        _descriptionText.setEnabled(true);
        _jcb_deleteButton.setEnabled(true);
        showRoleRef();
    }

	/**
	 * Runs ROLE_QUERY from the SQL resource bundle, with the localized YES and NO strings passed
	 * to the query parser, and appends the first column of each result row to jaguarRoleNames. If
	 * the query fails, the error is shown and the combo box is still installed with whatever names
	 * were read. The combo box is editable, so a mapped name that is not in the list can be typed.
	 */
	void setupJaguarRoleColumn() {
		//get the connection and the YES and NO strings
        try {
            // get the resource bundle
            ResourceBundle rBundle = SQLResourceBundle.getSQLBundle("");
          
		    // execute the query
		    ASResultSet rset = new ASResultSet((ASConnection)vso.getConnection());
            try {
            rset.open(
	    		ASQueryParser.parseQuery(
		    		(String)rBundle.getObject("ROLE_QUERY"),
                    new String[] {MessageText.getString("MSG_YES"),
		    		MessageText.getString("MSG_NO")}
                )
            );

            while (rset.getNextRow()) {
                String roles[] = rset.getColumnsAsArray();
                jaguarRoleNames.addElement(roles[0]);
            }
            } finally {
                // close runs even when open or a row read throws, and the exception then reaches
                // the outer catch.
                rset.close();
            }
        } catch (Exception e) {
            Utils.displayExceptions(e, this.getFrame());
        }

        // Column 1 holds the mapped server role name.
        TableColumn column = _descriptionTable.getColumnModel().getColumn(1);
        JComboBox comboBox = new JComboBox(jaguarRoleNames);
        comboBox.setEditable(true);
        column.setCellEditor(new DefaultCellEditor(comboBox));
    }

    /**
     * Copies column 2 of the selected row into the text area; the -1 check covers the moments when
     * no row is selected.
     */
    private void showRoleRef() {
        int rowSelected = _descriptionTable.getSelectedRow();

        if (rowSelected==-1)
            return;

        Vector v = tableModel.getRow(rowSelected);
        _descriptionText.setText((String) v.elementAt(2));
    }

    /**
     * Writes the text area back into column 2 of the selected row, and does nothing when no row is
     * selected. Blank or whitespace-only text is never written, so clearing the area keeps the old
     * description; non-blank text is stored untrimmed.
     */
    final void storeDescription() {
        int rowSelected = _descriptionTable.getSelectedRow();

        if (rowSelected==-1)
            return;

        //if delete is disabled........then nothing's selected
        //so don't store
        if(!_jcb_deleteButton.isEnabled())
            return;
        tableModel.getRow(rowSelected);
        if(_descriptionText.getText().trim().length()!=0)
            tableModel.setValueAt(_descriptionText.getText(), rowSelected, 2);
    }

    /**
     * Events sent while a selection is still adjusting are skipped, so the description area is
     * updated once per finished selection change.
     */
    class RolesMappingSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            ListSelectionModel lsm = (ListSelectionModel)e.getSource();

            if(e.getValueIsAdjusting())
                return;

            if (lsm.isSelectionEmpty()) {
                deSelectAction();
            } else {
                selectAction();
            }
        }
    }

    /**
     * Moving the mouse out of the text area commits its text to the selected row.
     */
    private static final class DescriptionExitListener extends MouseAdapter {
        private final EJBPackagePropBOPage2 page;

        DescriptionExitListener(EJBPackagePropBOPage2 outer) {
            page = outer;
        }
    
        public void mouseExited(MouseEvent e) {
            page.storeDescription();
        }
    }

    /**
     * Releasing Enter in the text area also commits its text.
     */
    private static final class DescriptionEnterListener extends KeyAdapter {
        private final EJBPackagePropBOPage2 page;
    
        DescriptionEnterListener(EJBPackagePropBOPage2 outer) {
            page = outer;
        }
    
        public void keyReleased(KeyEvent e) {
            if(e.getKeyCode()==KeyEvent.VK_ENTER)
                page.storeDescription();
        }
    }

    /**
     * Every cell, including the role name, can be edited in place.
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
