/*
 * Shows a pick list of either tables (choice 0) or indexes (other values) for one database chosen
 * in a combo box, with rows supplied by the CacheVSO. The constructor looks up the layout's
 * controls, then OnInitDialog builds the headings, fills the combo, loads rows for the first
 * database and installs the JTable; the selection listener is attached only after that.
 * actionPerformed ignores events until ready is set, reloads rows when the combo changes, and
 * hands OK and Cancel to the parent dialog. For the properties button it resolves each selected
 * row to a table, index or unique constraint business object, trying system tables before user
 * tables, and calls OnCommand(1101, ...) on it.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.DatabasesCtrVSO;
import sybase.scp.ase.so.IndexesCtrVSO;
import sybase.scp.ase.so.ServerVSO;
import sybase.scp.ase.so.SystemTablesCtrVSO;
import sybase.scp.ase.so.TableVSO;
import sybase.scp.ase.so.UniqueConstraintsCtrVSO;
import sybase.scp.ase.so.UserTablesCtrVSO;

class AddTableAndIndexDialogBOPage extends ASBOPageBase implements ActionListener {

	private JTable table;
	private JLabelTableModel tableModel;
	private Vector heading = new Vector();
	/**
	 * 0 lists tables with name and creator columns; any other value lists indexes, though the
	 * properties button acts only on 0 and 1.
	 */
	private int choice = -1;
	/**
	 * Set to 1 only at the end of OnInitDialog, and read by actionPerformed as its gate.
	 */
	int ready = 0;

	/**
	 * Source of the database list, the row data for each database and the owner lookup; its
	 * grandparent VSO is the ServerVSO.
	 */
	CacheVSO vso;
	/**
	 * Passed unchanged, with sbc, to every container business object the properties handler
	 * creates.
	 */
	private sctBaseProvider sbp;
	private sctBaseContainer sbc;
	/**
	 * Resolves a business object by item name inside an opened container business object.
	 */
	private ContainerViewBO CV;

	JButton okButton;
	JButton cancelButton;
	JButton propertiesButton;
	JScrollPane jscroll;
	JComboBox jcombodb;
	JTextPane titleLabel;

	public AddTableAndIndexDialogBOPage(BOTabDialogBase paramBOTabDialogBase, String title,
			CacheVSO paramVSO, int choice, sctBaseProvider sbp, sctBaseContainer sbc, ContainerViewBO CV)
			throws SCException, SQLException {

		// Layout key passed to the base class; getField below finds controls by name in the
		// resulting _jlayout, so these names and casts must match that layout.
		super(paramBOTabDialogBase, "dlg.BindObjectToDatabase", title);
		vso = paramVSO;
		this.choice = choice;

		this.sbp = sbp;
		this.sbc = sbc;
		this.CV = CV;

		this.jscroll = (JScrollPane) getField(super._jlayout, "jscroll");

		this.okButton = (JButton) getField(super._jlayout, "okButton");
		this.okButton.addActionListener(this);
		this.cancelButton = (JButton) getField(super._jlayout, "cancelButton");
		this.cancelButton.addActionListener(this);
		this.propertiesButton = (JButton) getField(super._jlayout, "propertiesButton");
		propertiesButton.setEnabled(true);
		this.propertiesButton.addActionListener(this);
		((JTextPane) getField(super._jlayout, "titleLabel")).setText(title);
		jcombodb = (JComboBox) getField(super._jlayout, "jcombodb");
		// Registered before OnInitDialog fills the combo, so the events that filling fires reach
		// actionPerformed while ready is still 0.
		jcombodb.addActionListener(this);

		// Must run before the selection listener is added, because it is what creates table.
		OnInitDialog();

		// Enables OK and properties only while rows are selected; both are disabled just below
		// because the table opens with no selection.
		TableSelectionListener tl = new TableSelectionListener() {
			public void deSelectAction() {
				okButton.setEnabled(false);
				propertiesButton.setEnabled(false);
			}

			public void selectAction() {
				okButton.setEnabled(true);
				propertiesButton.setEnabled(true);
			}
		};
		okButton.setEnabled(false);
		propertiesButton.setEnabled(false);
		(table.getSelectionModel()).addListSelectionListener(tl);
	}

	/*
	 * This method is used to initialize the Dialog box at the start up. It populates the Combo box values
	 * @params none
	 * @return void
	 */
	public void OnInitDialog() throws SQLException {
		Vector dMultiValue = null;

		// Headings go into the shared heading vector once here and are reused by every combo
		// reload.
		if (choice == 0) {
			heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
			heading.addElement(MessageText.getString("DISP_CREATOR_TEXT"));
		} else {
			heading.addElement(MessageText.getString("DISP_NAME_TEXT"));
			heading.addElement(MessageText.getString("MSG_TABLE_TYPE"));
		}

		// The combo is filled and selected before item 0 is read, so getDBChoice must return at
		// least one entry.
		initComboBox();

		String dbname = ((JLabel) jcombodb.getItemAt(0)).getText();
		// Choice 0 loads tables and any other value loads indexes, in both cases for the first
		// database in the combo.
		if (choice == 0)
			dMultiValue = vso.fillDialogTable(dbname);
		else
			dMultiValue = vso.fillDialogIndex(dbname);

		tableModel = new JLabelTableModel(heading, dMultiValue);

		table = new JTable(tableModel);
		// MyCellRenderer draws cells whose class is JLabel; column 0 holds JLabel values, as the
		// casts in actionPerformed expect.
		table.setDefaultRenderer(new JLabel().getClass(), new MyCellRenderer());

		jscroll.getViewport().setView(table);

		// From here on actionPerformed handles events.
		ready = 1;
	}

	/*
	 * This method is used to perform certian actions when some event occur by the user.
	 * @params event ActionEvent
	 * @return void
	 */
	public void actionPerformed(ActionEvent event) {
		try {
			// Drops events fired before initialization ends, including the combo's own add and
			// select events, when tableModel and table are still null.
			if (ready == 0)
				return;

			if (event.getSource() == okButton) {
				parentDialog.onOk();
			} else if (event.getSource() == cancelButton) {
				parentDialog.onCancel();
			} else if (event.getSource() == jcombodb) {

				String db_name = ((JLabel) jcombodb.getSelectedItem()).getText();
				Vector dMultiValue = null;
				if (choice == 0) { //choice = 0 for Table
					dMultiValue = vso.fillDialogTable(db_name);

				} else {
					dMultiValue = vso.fillDialogIndex(db_name);
				}
				// Replaces the rows, resets the same heading and fires a whole-table change so the
				// JTable re-reads every row and column.
				tableModel.setData(dMultiValue);
				tableModel.setHeading(heading);
				table.tableChanged(new TableModelEvent(tableModel));
			} else if (event.getSource() == propertiesButton) {
				// An empty selection gives an empty array, so neither loop runs.
				int[] r = table.getSelectedRows();

				if (choice == 1) { //when 1, that means choice==Index

					for (int i = 0; i < r.length; i++) {
						// Index rows hold the index name as a JLabel in column 0, the table name
						// as a String in column 1, and in column 3 the value getOwnerTableName
						// turns into the owner.
						String indexName = ((JLabel) tableModel.getValueAt(r[i], 0)).getText(); ///Indexes
						String obj_name = (String) tableModel.getValueAt(r[i], 1); //Table Name
						String database_name = getDBName();

						////SYSTEM TABLE
						String owner_name = vso.getOwnerTableName(((String) tableModel.getValueAt(r[i], 3)),
								database_name);

						// The server is the grandparent of vso; a fresh database container and
						// database VSO are built for each row from the selected database name.
						ServerVSO s = (ServerVSO) ((VSOBase) vso).getVSOforParent().getVSOforParent();
						DatabasesCtrVSO myCont2 = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), s);
						DatabaseVSO dvso = new DatabaseVSO(database_name, myCont2);
						SystemTablesCtrVSO systemtab = new SystemTablesCtrVSO(MessageText
								.getString("DNAME_SYSTEMTABLES"), dvso);
						systemtab.open(0);

						// Items are keyed database.owner.table, so db1, dbo and t1 give
						// db1.dbo.t1; null means no system table has that key.
						TableVSO sysTab = (TableVSO) (systemtab.doGetItem(database_name + "." + owner_name + "."
								+ obj_name));

						IndexBO idxBO = null;

						// For a system table, indexes are searched first, then unique constraints
						// under the same name; opening a unique constraint returns from
						// actionPerformed, so later selected rows are not visited.
						if (sysTab != null) {

							VSOBaseContainer c = new IndexesCtrVSO(MessageText.getString("DNAME_INDEXES"), sysTab);
							c.open(0);
							IndexesCtrBO indexBO = new IndexesCtrBO(sbp, sbc, c);
							indexBO.Open(0);
							idxBO = (IndexBO) CV.getSelectedItemProperties(indexBO, indexName);

							if (idxBO != null)
								idxBO.OnCommand(1101, indexBO);

							if (idxBO == null) {
								UniqueConstraintBO ue_index = null;

								c = new UniqueConstraintsCtrVSO(MessageText.getString("DNAME_UNIQUECONSTRAINTS"),
										sysTab);
								c.open(0);
								UniqueConstraintCtrBO indexBO1 = new UniqueConstraintCtrBO(sbp, sbc, c);
								indexBO1.Open(0);
								ue_index = (UniqueConstraintBO) CV.getSelectedItemProperties(indexBO1, indexName);
								if (ue_index != null) {
									ue_index.OnCommand(1101, indexBO1);
									return;
								}
							}
						}
						// User tables are searched when the system table was not found, or when it
						// held neither an index nor a unique constraint of that name.
						if (idxBO == null || sysTab == null) {
							UserTablesCtrVSO ut = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), dvso);
							ut.open(0);
							TableVSO UserTab = (TableVSO) (ut.doGetItem(database_name + "." + owner_name + "."
									+ obj_name));

							// A missing user table ends the whole handler, not just this row.
							if (UserTab == null)
								return;

							VSOBaseContainer c1 = new IndexesCtrVSO(MessageText.getString("DNAME_INDEXES"), UserTab);
							c1.open(0);
							IndexesCtrBO indexBO1 = new IndexesCtrBO(sbp, sbc, c1);
							indexBO1.Open(0);

							idxBO = (IndexBO) CV.getSelectedItemProperties(indexBO1, indexName);

							if (idxBO != null) {
								idxBO.OnCommand(1101, indexBO1);
							}
							if (idxBO == null) {
								UniqueConstraintBO ue_index = null;

								c1 = new UniqueConstraintsCtrVSO(MessageText
										.getString("DNAME_UNIQUECONSTRAINTS"), UserTab);
								c1.open(0);
								UniqueConstraintCtrBO indexBO11 = new UniqueConstraintCtrBO(sbp, sbc, c1);
								indexBO11.Open(0);
								ue_index = (UniqueConstraintBO) CV.getSelectedItemProperties(indexBO11, indexName);
								if (ue_index != null) {
									ue_index.OnCommand(1101, indexBO11);
									return;
								}
							}

						}
					}
				} else if (choice == 0) {

					// Reassigned for each row, and again when falling back to user tables.
					TablesCtrBO tableHandler = null;

					for (int i = 0; i < r.length; i++) {
						String tableName = ((JLabel) tableModel.getValueAt(r[i], 0)).getText(); //Table Name to look for
						String database_name = getDBName();
						// Table rows hold the name as a JLabel in column 0 and the owner as a
						// String in column 1.
						String owner_name = (String) tableModel.getValueAt(r[i], 1);

						ServerVSO s = (ServerVSO) ((VSOBase) vso).getVSOforParent().getVSOforParent();
						DatabasesCtrVSO myCont2 = new DatabasesCtrVSO(MessageText.getString("DNAME_DATABASES"), s);
						DatabaseVSO dvso = new DatabaseVSO(database_name, myCont2);
						SystemTablesCtrVSO sysTabCtrVSO = new SystemTablesCtrVSO(MessageText
								.getString("DNAME_SYSTEMTABLES"), dvso);
						sysTabCtrVSO.open(0);

						tableHandler = new TablesCtrBO(sbp, sbc, sysTabCtrVSO);
						tableHandler.Open(0);

						// System tables are tried first with the key database.owner.table; user
						// tables are tried only when this returns null.
						TableBO tBO = (TableBO) CV.getSelectedItemProperties(tableHandler, database_name + "."
								+ owner_name + "." + tableName);
						if (tBO != null) {
							tBO.OnCommand(1101, tableHandler);
						}
						if (tBO == null) {
							UserTablesCtrVSO ut = new UserTablesCtrVSO(MessageText.getString("DNAME_USERTABLES"), dvso);
							ut.open(0);

							tableHandler = new TablesCtrBO(sbp, sbc, ut);
							tableHandler.Open(0);

							tBO = (TableBO) CV.getSelectedItemProperties(tableHandler, database_name + "."
									+ owner_name + "." + tableName);
							if (tBO != null) {
								tBO.OnCommand(1101, tableHandler);
							}
						}
					}
				}
			}

		} catch (Exception e) {
			// Any failure in the handlers, including SQL and cast errors, is shown through
			// Utils.displayExceptions with a new Frame as owner instead of propagating.
			Utils.displayExceptions(e, new Frame());
		}
	}

	/*
	 * This method is used to return the Currently selected data base String from the ComboBox
	 * @params none
	 * @return String database name
	 */
	public String getDBName() {
		// The properties handler uses this one selected database for every selected row.
		return ((JLabel) jcombodb.getSelectedItem()).getText();
	}

	/*
	 * This method is used to return an array of integers having selected rows indices
	 * @params none
	 * @return int [] indeces
	 */
	public int[] getSelected() {
		return table.getSelectedRows();
	}

	/*
	 * This method is used to return an Vector having a selected row at a particular index 
	 * @params selected row index
	 * @return Vector selectedRow data
	 */
	public Vector getSelectedRow(int selected) {
		// The index goes straight to the model, so it should be a row index such as one from
		// getSelected.
		return tableModel.getRow(selected);
	}

	/*
	 * This method is used to initialize the ComboBox with database names
	 * @params none
	 * @return void
	 */
	public void initComboBox() throws SQLException {
		jcombodb.setRenderer(new MyCellRenderer());

		Vector temp = vso.getDBChoice();
		for (int i = 0; i < temp.size(); i++)
			jcombodb.addItem((JLabel) (temp.elementAt(i)));
		// setSelectedIndex(0) throws IllegalArgumentException when getDBChoice returned no items.
		jcombodb.setSelectedIndex(0);
	}

	/**
	 * Needs table, so it works only after construction; true allows one contiguous range of rows,
	 * not arbitrary rows.
	 */
	public void setMultipleSelections(boolean m) {
		if (m == false)
			table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		else
			table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}
}
