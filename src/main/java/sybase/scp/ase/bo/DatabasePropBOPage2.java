/*
 * Shows the devices a database is placed on as a three-column table (device name label, size as a
 * Double, and an allocation type string) and turns the user's edits into calls on the DatabaseVSO
 * when OK is pressed. onInitDialog must run first: it builds the table from vso.FillDevicesForDB,
 * snapshots the rows into beforeset and counts data rows in numofdata. The buttons handled by
 * actionPerformed change only the table model. onOk then compares rows by position: rows within
 * the snapshot length are existing devices whose size or type change is applied, and rows past it
 * are new devices created with newDD.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.DatabaseDevicesCtrVSO;
import sybase.scp.ase.so.DatabaseVSO;
import sybase.scp.ase.so.ServerVSO;

class DatabasePropBOPage2 extends ASBOPageBase implements ActionListener
{

	private JButton jcbAdd;
	private JButton jcbEdit;
	JButton jcbRemove;
	JButton jcbMoveLog;
	private JButton jcbproperties;
	private DatabaseVSO vso;
	JLabelTableModel tableModel;
	private JScrollPane jscrollp_1;
	private JCheckBox jcheckCreateLog;
	/**
	 * Number of rows whose type contains MSG_DATA, counted in onInitDialog and lowered by each
	 * move to log; moving is only offered while it is above 1, so one data row always remains.
	 */
	int numofdata = 0;
	JTable __table;
	private ContainerViewBO CV;
	final String MSG_DATA = MessageText.getString("MSG_DATA");
	final String MSG_LOG = MessageText.getString("MSG_LOG");
	/**
	 * Rows as last applied; its size is the border between existing rows and added ones, because
	 * added rows are appended at the end and only rows past this border can be removed.
	 */
	Vector beforeset = new Vector();
	Vector afterset = new Vector();

	/**
	 * Widgets are looked up by name in the page layout; every button except Add stays disabled
	 * until a row is selected.
	 */
	public DatabasePropBOPage2(BOTabDialogBase dialog) throws SCException,
			NoSuchObjectException {
		super(dialog, "prop.DBPropGOPage2", MessageText.getString("MSG_DEVICES"));
		vso = (DatabaseVSO) parentDialog.getVSO();
		jcheckCreateLog = (JCheckBox) getField(_jlayout, "jcheckCreateLog");
		jcbAdd = (JButton) getField(_jlayout, "jcbAdd");
		jcbEdit = (JButton) getField(_jlayout, "jcbEdit");
		jcbRemove = (JButton) getField(_jlayout, "jcbRemove");
		jcbMoveLog = (JButton) getField(_jlayout, "jcbMoveLog");
		jcbproperties = (JButton) getField(_jlayout, "jcbproperties");
		jscrollp_1 = (JScrollPane) getField(_jlayout, "jscrollp_1");
		jcbAdd.addActionListener(this);
		jcbEdit.addActionListener(this);
		jcbRemove.addActionListener(this);
		jcbMoveLog.addActionListener(this);
		jcbproperties.addActionListener(this);
		jcbRemove.setEnabled(false);
		jcbEdit.setEnabled(false);
		jcbproperties.setEnabled(false);
		jcbMoveLog.setEnabled(false);
	}

	/**
	 * Scans rows in order and returns the first whose name equals the given name and whose type
	 * contains the given type as a substring, or -1 if none does; for example "dev1" as data found
	 * on row 3 gives 3.
	 */
	public int CheckIfDDExist(String name, String type) {
		int index = -1;
		Vector data = tableModel.getData();
		for (int i = 0; i < data.size(); i++) {
			Vector vector = (Vector) data.elementAt(i);
			String daddName = ((JLabel) vector.elementAt(0)).getText();
			String dadds_Type = (String) vector.elementAt(2);
			if (daddName.compareTo(name) == 0 && dadds_Type.indexOf(type) >= 0) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * The increment is added to the stored size, so 10.7 + 5 gives 15.7.
	 */
	public void ModifyTableVector(int size1, int sellected) {
		double size = ((Double) tableModel.getValueAt(sellected, 1)).doubleValue()
				+ size1;
		tableModel.setValueAt(new Double(size), sellected, 1);
		// The model is changed directly, so a whole-table event is fired to make the table
		// repaint.
		__table.tableChanged(new TableModelEvent(tableModel));
	}

	public void actionPerformed(ActionEvent ev) {

		try {
			
			/**
			 * *******************************Adding
			 * device********************
			 */

			if (ev.getSource() == jcbAdd) {
				// The dialog works on a copy, and the indices it returns point into this copy;
				// each index is kept as the fourth element of the new row.
				Vector vec = (Vector) vso.GetDatabaseDevice().clone();
				AvailableDBDevicesDialog dlg = new AvailableDBDevicesDialog(
						getFrame());

				dlg
						.init(
								MessageText
										.getString("MSG_AVAILABLE_DATABASE_DEVICES"),
								vec,
								vso,
								getParentDialog().getBOItem().getProvider(),
								getParentDialog().getBOItem()
										.getParentContainer(), true);
				((Dialog) dlg.getGO()).dispose();
				// A close state of 1 is taken as confirmation, and the one size and type chosen in
				// the dialog apply to every selected device.
				if (dlg.getCloseState() == 1) {
					int[] selected = dlg.getSelected();
					for (int i = 0; i < selected.length; i++) {
						int cur = selected[i];
						String DDname = (String) ((Vector) vec.elementAt(cur))
								.elementAt(0);
						int DDsize = dlg.getDDSize();
						String DDtype = dlg.getDDType();
						// A device already listed with the same name and type is reported and
						// skipped, while the other selected devices are still added.
						if (CheckIfDDExist(DDname, DDtype) >= 0) {
							Utils.displayExceptions(MessageText
									.getString("DEVICE_ALREADY_EXIST"),
									new Frame());
						} else {
							Vector Row = new Vector();
							ImageIcon deviceIcon = new ImageIcon(MessageText
									.getImage(new Frame(), "IMG_DEVICE"));
							Row
									.addElement(new JLabel(DDname, deviceIcon,
											JLabel.CENTER));
							Row.addElement(new Double(DDsize));
							Row.addElement(new String(DDtype));
							Row.addElement(new Integer(cur));
							tableModel.addRow(Row);
							__table.tableChanged(new TableModelEvent(tableModel));
						}
					}
				}
			}
			/**
			 * *******************************Removing
			 * device******************
			 */
			else if (ev.getSource() == jcbRemove) {
				// Remove is only enabled for rows added since the last OK, so only unapplied rows
				// leave the table and no VSO call is needed.
				int sellected[] = __table.getSelectedRows();
				for (int i = 0; i < sellected.length; i++)
					tableModel.removeRow(sellected[i]);
				__table.tableChanged(new TableModelEvent(tableModel));
				jcbRemove.setEnabled(false);
				jcbEdit.setEnabled(false);
				jcbproperties.setEnabled(false);
				jcbMoveLog.setEnabled(false);
			}
			/**
			 * ************************Move DATA to
			 * LOG******************************
			 */
			else if (ev.getSource() == jcbMoveLog) {
				// Only the type column changes here; onOk later sees the type difference against
				// the snapshot.
				int sellected[] = __table.getSelectedRows();
				for (int i = 0; i < sellected.length; i++) {
					tableModel.setValueAt(MSG_LOG, sellected[i], 2);
				}
				numofdata--;
				__table.tableChanged(new TableModelEvent(tableModel));
			}
			/**
			 * **************************************************Edit
			 * device*****************************************
			 */
			else if (ev.getSource() == jcbEdit) {
				Vector vec = (Vector) vso.GetDatabaseDevice().clone();
				EditDDialog dlg = new EditDDialog(getFrame());

				// For each selected row the current size is truncated to an int, and the device's
				// limit comes from getMaxSizeDD, which gives -1 when the name is not in the device
				// list.
				int sellected[] = __table.getSelectedRows();
				for (int i = 0; i < sellected.length; i++) {
					int oldsize = ((Double) (tableModel.getValueAt(
							sellected[i], 1))).intValue();
					String name = ((JLabel) (tableModel.getValueAt(
							sellected[i], 0))).getText();
					int max_size = getMaxSizeDD(vec, name);
					dlg.init(MessageText.getString("MSG_DEVICE_SIZE"), name,
							max_size, oldsize);
					((Dialog) dlg.getGO()).dispose();
					// The dialog's new size is added to the stored size as an increment, not
					// written over it.
					if (dlg.getCloseState() == 1) {
						// update the size in the table
						ModifyTableVector(dlg.getNewSize(), sellected[i]);
					}
				}

			}

			/**
			 * **************************************************property
			 * device*****************************************
			 */
			else if (ev.getSource() == jcbproperties) {
				int sellected[] = __table.getSelectedRows();
				for (int i = 0; i < sellected.length; i++) {
					String name = ((JLabel) (tableModel.getValueAt(
							sellected[i], 0))).getText();
					// The server is the grandparent of the database VSO; a fresh devices container
					// is built and opened for every selected row, and command 1101 is sent only
					// when the device is found by name.
					ServerVSO grandparent = (ServerVSO) ((VSOBase) vso)
							.getVSOforParent().getVSOforParent();
					VSOBaseContainer devicesCtrVSO = new DatabaseDevicesCtrVSO(
							MessageText.getString("DNAME_DATABASEDEVICES"),
							grandparent);
					devicesCtrVSO.open(0);
					DatabaseDevicesCtrBO bodb = null;
					bodb = new DatabaseDevicesCtrBO(getParentDialog()
							.getBOItem().getProvider(), getParentDialog()
							.getBOItem().getParentContainer(), devicesCtrVSO);
					bodb.Open(0);
					DatabaseDeviceBO _boi = null;
					_boi = (DatabaseDeviceBO) CV.getSelectedItemProperties(bodb,
							name);
					if (_boi != null)
						_boi.OnCommand(1101, bodb);
				}
			}
		} catch (Exception ex) {
			Utils.displayExceptions(ex, parentDialog.getFrame());
		}
	}

	/**
	 * Returns the size of the first device whose name matches, truncated, so 250.9 gives 250, or
	 * -1 when no name matches.
	 */
	public int getMaxSizeDD(Vector vdevice, String name) {
		for (int i = 0; i < vdevice.size(); i++) {
			Vector theDevice = (Vector) vdevice.elementAt(i);
			String dname = (String) theDevice.elementAt(0);
			if (dname.compareTo(name) == 0) {
				double size = ((Double) theDevice.elementAt(1)).doubleValue();
				return (int) size;
			}
		}
		return -1;
	}

	public void onInitDialog() {
		CV = new ContainerViewBO();
		// Construct the table
		Vector columnNames = new Vector();
		columnNames.addElement(MessageText.getString("MSG_NAME"));
		columnNames.addElement(MessageText.getString("DISP_SIZE_MB_TEXT"));
		columnNames.addElement(MessageText.getString("MSG_FUTURE_ALLOCATIONS"));
		// Only the outer vector is cloned, which is a shallow copy, so adding or removing rows
		// does not touch the VSO's own vector.
		Vector vdata = (Vector) vso.FillDevicesForDB().clone();
		tableModel = new JLabelTableModel(columnNames, vdata);
		__table = new JTable(tableModel);
		__table.setDefaultRenderer(
				new JLabel().getClass(), new MyCellRenderer());

		jscrollp_1.getViewport().setView(__table); // Putting table in
		// ScrollPane
		__table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// install a listener
		TableSelectionListener listener = new TableSelectionListener() {
			public void deSelectAction() {
				jcbRemove.setEnabled(false);
				jcbEdit.setEnabled(false);
				jcbproperties.setEnabled(false);
				jcbMoveLog.setEnabled(false);
			}

			public void selectAction() {
				int row = __table.getSelectedRow();
				// Existing rows cannot be removed, and they can move to log only while they are
				// data rows and more than one data row is counted.
				boolean existing = row < beforeset.size();
				jcbRemove.setEnabled(!existing);
				jcbEdit.setEnabled(true);
				jcbproperties.setEnabled(true);
				jcbMoveLog.setEnabled(existing
						&& ((String) tableModel.getValueAt(row, 2)).indexOf(MSG_DATA) >= 0
						&& numofdata > 1);
			}
		};
		__table.getSelectionModel().addListSelectionListener(listener);

		// Each row is copied into the snapshot so that later comparisons have the starting size
		// and type.
		for (int i = 0; i < tableModel.getData().size(); i++) {
			Vector v = (Vector) tableModel.getRow(i).clone();
			beforeset.addElement(v);
		}
		for (int i = 0; i < beforeset.size(); i++) {
			if (((String) tableModel.getValueAt(i, 2)).indexOf(MSG_DATA) >= 0)
				numofdata++;
		}
		// Repeats the Remove and Move Log rules on a click, including clicks on a row that is
		// already selected, where the selection listener does not fire.
		MouseAdapter listMouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				int row = __table.getSelectedRow();
				if (row < beforeset.size()) {
					jcbRemove.setEnabled(false);
					if (((String) (tableModel.getValueAt(row, 2)))
							.indexOf(MSG_DATA) >= 0 && numofdata > 1)
						jcbMoveLog.setEnabled(true);
					else
						jcbMoveLog.setEnabled(false);

				} else {
					jcbRemove.setEnabled(true);
					jcbMoveLog.setEnabled(false);
				}
			}
		};
		__table.addMouseListener(listMouseListener);
		// set the OK flag indicating initialisation done
		setInitOK(true);
	}

	public boolean onOk() {
		// Before initialisation there is nothing to apply, so OK succeeds at once.
		if (!getInitOK())
			return true;
		try {
			afterset = (Vector) tableModel.getData().clone();
			// add devices and modify devices
			for (int i = 0; i < afterset.size(); i++) {
				if (i < beforeset.size()) {
					Vector vbef = (Vector) beforeset.elementAt(i);
					Vector vafter = (Vector) afterset.elementAt(i);
					String ddname = ((JLabel) vbef.elementAt(0)).getText();
					double sizebefore = ((Double) vbef.elementAt(1))
							.doubleValue();
					double sizeafter = ((Double) vafter.elementAt(1))
							.doubleValue();
					String typebefore = (String) vbef.elementAt(2);
					String typeafter = (String) vafter.elementAt(2);

					// The change is passed as a delta, so 100 becoming 150 adds 50; the last
					// argument is 0 for a data device and 1 for a log device.
					if (sizebefore != sizeafter) {

						if (typeafter.indexOf(MSG_DATA) >= 0) {
							vso.AddDDSize(ddname, sizeafter - sizebefore, 0);
						} else {
							vso.AddDDSize(ddname, sizeafter - sizebefore, 1);
						}
						vbef.setElementAt(vafter.elementAt(1), 1);
					}
					// A type that differs from the snapshot means the row was moved with Move Log,
					// and the snapshot row takes the new type.
					if (typebefore.compareTo(typeafter) != 0) {
						vso.MoveLogToData(ddname);
						vbef.setElementAt(typeafter, 2);
					}
				} else {
					Vector vafter = (Vector) afterset.elementAt(i);
					String ddname = ((JLabel) vafter.elementAt(0)).getText();

					// The size is sent as a whole-number string, so 20.0 becomes "20", together
					// with the create-log checkbox state.
					String ddsize = new Integer(
							(int) ((Double) vafter.elementAt(1)).doubleValue())
							.toString();
					if (((String) vafter.elementAt(2)).indexOf(MSG_DATA) >= 0) {
						vso.newDD(ddname, ddsize, (jcheckCreateLog
								.isSelected()), 0);
					} else {
						vso.newDD(ddname, ddsize, (jcheckCreateLog
								.isSelected()), 1);
					}
					beforeset.addElement(vafter.clone());
				}
			}

			// The snapshot is rebuilt from the applied rows, so a later OK applies only the
			// changes made after this one.
			beforeset = new Vector();
			for (int i = 0; i < afterset.size(); i++)
				beforeset.addElement(((Vector) afterset.elementAt(i)).clone());
			return true;
		} catch (SQLException e) {
			Utils.displayExceptions(e, new Frame());
		} catch (Exception ev) {
			Utils.displayExceptions(ev, new Frame());
		}
		// Reached only after an exception has been shown to the user.
		return false;
	}

}
