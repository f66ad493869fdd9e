/*
 * Shows a cache's buffer pools in a table whose columns are pool size, size in MB and wash size,
 * and lets the user add, remove or change pools. Each button edits the table model and mirrors
 * sizes, in KB, into the shared CacheVSO. onOk compares the edited rows against the beforeset
 * baseline and turns the differences into addPoolSize, changeWashSize and dropPoolSize calls.
 * onInitDialog must run before any button action, because it creates the table and model those
 * actions use; onOk runs it again to reload.
 */
package sybase.scp.ase.bo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.CacheVSO;

class CachePropBOPage3 extends ASBOPageBase implements ActionListener {

	private JButton jbadd, jcbremove, jcbchange;
	private JScrollPane jscrollp_1;
	private JLabelTableModel tableModel;
	/**
	 * Rows present when the page was last loaded; onOk treats keys missing here as new pools and
	 * keys missing from the table as dropped pools.
	 */
	private Vector dialogVector;
	private JTable table;
	private CacheVSO vso;
	Vector beforeset = new Vector();
	Vector afterset = new Vector();
	/**
	 * Pending size moves recorded by setChangePoolVector, each a three-element Vector; onOk
	 * replays them and then clears the list.
	 */
	Vector changePoolVector = new Vector();

	/**
	 * Takes the buttons and the scroll pane from the layout by name; the table itself is created
	 * later in onInitDialog.
	 */
	public CachePropBOPage3(BOTabDialogBase dialog) throws SCException {
		super(dialog, "prop.CachePropGOPage3", MessageText
				.getString("MSG_BUFFER_POOL"));
		vso = (CacheVSO) ((BOPageBase) (this)).parentDialog.getVSO();
		changePoolVector = new Vector();
		jbadd = (JButton) ((BOPageBase) (this)).getField(((BOPageBase) this)._jlayout,
				"jbadd");
		jcbremove = (JButton) ((BOPageBase) (this)).getField(((BOPageBase) this)._jlayout,
				"jcbremove");
		jcbchange = (JButton) ((BOPageBase) (this)).getField(((BOPageBase) this)._jlayout,
				"jcbchange");

		jscrollp_1 = (JScrollPane) ((BOPageBase) (this)).getField(
				((BOPageBase) this)._jlayout, "jscrollp_1");
		jbadd.addActionListener(this);
		jcbremove.addActionListener(this);
		jcbchange.addActionListener(this);
	}

	/**
	 * Handles all three buttons; whichever one fired, the code at the end disables remove and
	 * change, enables apply and clears the selection.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == jbadd) {
			AddChangeMemoryPoolDialog DlgAddPool = new AddChangeMemoryPoolDialog(
					getFrame());
			DlgAddPool.init(MessageText.getString("MSG_ADD_CHANGE_MEMORY_POOL"), vso, true);
			((Dialog) DlgAddPool.getGO()).dispose();
			// Only close state 1 applies the dialog's values; any other state leaves the table
			// unchanged but still resets the buttons below.
			if (DlgAddPool.getCloseState() == 1) {
				String amountinPool = DlgAddPool.getAmountinPool();
				String amountWashSize = DlgAddPool.getAmountWashSize();
				String bufferSize = DlgAddPool.getBufferSize();
				String remainingSpace = DlgAddPool.getRemainingSpace();
				String affectedPool = DlgAddPool.AffectedPoolName();
				// Returning here skips the button reset at the end of the method.
				if (bufferSize == null)
					return;
				// The pool that supplied the space gets the dialog's remaining space, which is in
				// MB in the table and converted to KB for the VSO.
				for (int i = 0; i < tableModel.getRowCount(); i++) {
					Vector rowset = tableModel.getRow(i);
					String key = (String) rowset.elementAt(0);
					if ((key.equals(affectedPool)))
					{
						tableModel.setValueAt(remainingSpace, i, 1);
						vso.putMemorySizeValue(new Integer(affectedPool),
								new Double(vso.MBToKB(new Double(remainingSpace)
										.doubleValue())));
					}
				}
				// A new row holds buffer size, MB size, wash size and the affected pool name; the
				// fourth element is what onOk passes to addPoolSize for rows that are not in the
				// baseline.
				Vector NewRow = new Vector();
				NewRow.addElement(bufferSize);
				NewRow.addElement(vso.KBToMB(new Double(amountinPool)));
				NewRow.addElement(amountWashSize);
				NewRow.addElement(affectedPool);
				vso.putMemorySizeValue(new Integer(bufferSize), new Double(
						amountinPool));
				vso.putUsedSizeValue(new Integer(bufferSize), new Boolean(true));
				tableModel.addRow(NewRow);
				table.tableChanged(new TableModelEvent(tableModel));
			}
		} else if (ae.getSource() == jcbremove) {
			// The table uses single selection, so this array has at most one entry.
			int[] deleteInd = table.getSelectedRows();
			int Index = 0;
			String bufferIndex = "";
			String removePoolsize = "";
			String bufferSize = "";
			double cleanSpace = 0;
			for (int i = 0; i < deleteInd.length; i++) {
				bufferIndex = (String) tableModel.getValueAt(deleteInd[i], 0);
				vso.putUsedSizeValue(new Integer(bufferIndex), new Boolean(
						false));

				// The removed pool's MB is added to row 0's size. For example, removing a 2.0 MB
				// pool when row 0 shows 10.0 sets row 0 to 12.0, and the VSO gets MBToKB(12.0)
				// under row 0's key.
				removePoolsize = (String) tableModel.getValueAt(deleteInd[i], 1);
				bufferSize = (String) tableModel.getValueAt(0, 1);
				cleanSpace = new Double(removePoolsize).doubleValue()
						+ new Double(bufferSize).doubleValue();
				Index = Integer.parseInt((String) tableModel.getValueAt(0, 0));
				tableModel.setValueAt(String.valueOf(cleanSpace), 0, 1);
				vso.putMemorySizeValue(new Integer(Index), new Double(vso
						.MBToKB(cleanSpace)));
				vso.putWashSizeValue(new Integer(bufferIndex), "-");
				// The row is removed only after its values have been read and folded into row 0.
				tableModel.removeRow(deleteInd[i]);
			}
			table.tableChanged(new TableModelEvent(tableModel));
		} else if (ae.getSource() == jcbchange) {
			String changepoolname = "";
			String cleanSpace = "";
			String newPoolSize = "";
			double input = 0;
			String washsize = "";
			String bufferindex = "";
			int[] changeInd = table.getSelectedRows();
			for (int i = 0; i < changeInd.length; i++) {
				bufferindex = (String) tableModel.getValueAt(changeInd[i], 0);
				// The row's buffer size is marked unused while its change dialog runs and marked
				// used again at the end of the loop, whether or not the dialog was confirmed.
				vso.putUsedSizeValue(new Integer(bufferindex), new Boolean(false));
				AddChangeMemoryPoolDialog DlgChangePool = new AddChangeMemoryPoolDialog(
						getFrame());
				DlgChangePool.setIOBufferchoice(bufferindex);
				DlgChangePool.init(MessageText.getString("MSG_ADD_CHANGE_MEMORY_POOL"),
						vso, false);
				((Dialog) DlgChangePool.getGO()).dispose();
				if (DlgChangePool.getCloseState() == 1) {
					newPoolSize = DlgChangePool.getAmountinPool();
					// The dialog's amount is in KB; the old MB value from the table is converted
					// to KB so that both values passed to setChangePoolVector use the same unit.
					input = new Double(newPoolSize).doubleValue();
					double OldPoolSize = new Double((String) tableModel.getValueAt(
							changeInd[i], 1)).doubleValue();
					OldPoolSize = vso.MBToKB(OldPoolSize);
					setChangePoolVector(DlgChangePool.AffectedPoolName(),
							bufferindex, OldPoolSize, input);
					vso.putMemorySizeValue(new Integer(bufferindex), new Double(
							input));
					tableModel.setValueAt(String.valueOf(vso.KBToMB(input)),
							changeInd[i], 1);
					cleanSpace = DlgChangePool.getRemainingSpace();
					changepoolname = DlgChangePool.AffectedPoolName();
					washsize = DlgChangePool.getAmountWashSize();
					tableModel.setValueAt(washsize, changeInd[i], 2);
					vso.putWashSizeValue(new Integer(bufferindex), washsize);

					// As in add, the row named by the dialog's affected pool takes the remaining
					// space in MB, with the KB value stored in the VSO.
					for (int j = 0; j < tableModel.getRowCount(); j++) {
						Vector rowSet = tableModel.getRow(j);
						String poolName = (String) rowSet.elementAt(0);
						if ((poolName.equals(changepoolname)))
						{
							tableModel.setValueAt(cleanSpace, j, 1);
							vso.putMemorySizeValue(new Integer(changepoolname),
									new Double(vso.MBToKB(new Double(cleanSpace)
											.doubleValue())));
						}
					}
				}
				vso.putUsedSizeValue(new Integer(bufferindex), new Boolean(true));

			}
			table.tableChanged(new TableModelEvent(tableModel));
		}
		jcbchange.setEnabled(false);
		jcbremove.setEnabled(false);

		((ASBOPageBase) this).enableApplyButton(true);
		table.clearSelection();
	}

	/**
	 * Builds a fresh model and table from vso.BufferPoolInit, sets up the button-enabling
	 * listener, and snapshots the rows into beforeset. On SQLException it reports the error and
	 * marks the page as not initialised.
	 */
	public void onInitDialog() {
		try {
			Vector colume = new Vector();
			colume.addElement(MessageText.getString("MSG_POOL_SIZE"));
			colume.addElement((MessageText.getString("MSG_SIZE"))
					+ " (MB)");
			colume.addElement(MessageText.getString("MSG_WASH_SIZE"));

			vso.InitUsedSizeHashtable();
			Vector data = vso.BufferPoolInit();

			tableModel = new JLabelTableModel(colume, data);
			table = new JTable(tableModel);
			table.setDefaultRenderer((new JLabel()).getClass(),
					new MyCellRenderer());
			jscrollp_1.getViewport().setView(table);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			table.tableChanged(new TableModelEvent(tableModel));

			TableSelectionListener listener = new TableSelectionListener() {
				public void deSelectAction() {
					
					// With no rows there is nothing to add against, so add is disabled.
					if( tableModel.getRowCount() == 0 ) {
						jbadd.setEnabled(false);
					}
					else {
						jbadd.setEnabled(true);
					}
					
				}

				public void selectAction() {
					int selectRow = table.getSelectedRow();
					Vector JSIndex = tableModel.getRow(selectRow);
					int selectIndex = Integer.parseInt((String) JSIndex
							.elementAt(0));
					// A row whose first column parses to 2 cannot be removed; change needs at
					// least two rows so that space has somewhere to come from.
					if (selectIndex == 2)
						jcbremove.setEnabled(false);
					else
						jcbremove.setEnabled(true);

					if (tableModel.getRowCount() > 1)
						jcbchange.setEnabled(true);
					else
						jcbchange.setEnabled(false);

				}
			};

			table.getSelectionModel().addListSelectionListener(listener);

			
			if( tableModel.getRowCount() == 0 ) {
				jbadd.setEnabled(false);
			}
			else {
				jbadd.setEnabled(true);
			}
			jcbremove.setEnabled(false);
			jcbchange.setEnabled(false);

			// the freshly loaded rows become the baseline for the next apply
			beforeset.removeAllElements();
			for (int i = 0; i < (tableModel.getData()).size(); i++) {
				// Each row is cloned, so the baseline rows are Vector objects separate from the
				// model's rows.
				Vector v = (Vector) (tableModel.getRow(i).clone());
				beforeset.addElement(v);
			}

			((ASBOPageBase)this).setInitOK(true);
		} catch (SQLException e) {
			Utils.displayExceptions(e, new Frame());
			((ASBOPageBase)this).setInitOK(false);
		}
	}

	/**
	 * Applies the page's edits in three passes: rows not in the baseline are added, rows in both
	 * get the recorded size moves replayed and any wash change applied, and baseline rows gone
	 * from the table are dropped. It returns true without applying anything when init failed, and
	 * false after reporting an SQLException.
	 */
	public boolean onOk() {
		if( ! ((ASBOPageBase)this).getInitOK() )
			return true ;
		
		try {
			afterset = (Vector) ((tableModel.getData()).clone());
			for (int i = 0; i < afterset.size(); i++) {
				Vector vector = (Vector) afterset.elementAt(i);
				String bufferIndex_aftr = (String) vector.elementAt(0);
				String bufferSize_aftr = (String) vector.elementAt(1);
				String washChoice_aftr = ((String) vector.elementAt(3));
				int j = -1;
				for (int k = 0; k < beforeset.size(); k++) {
					if (((String) ((Vector) beforeset.elementAt(k)).elementAt(0))
							.compareTo(bufferIndex_aftr) == 0)
						j = k;
				}
				// No baseline row has this key, so the pool is new; its MB size is converted to KB
				// for addPoolSize.
				if (j == -1) {
					double buffersize_ = vso.MBToKB(new Double(
							bufferSize_aftr).doubleValue());
					vso.addPoolSize(String.valueOf(buffersize_),
							bufferIndex_aftr, washChoice_aftr);
				}
			}
			for (int i = 0; i < beforeset.size(); i++) {
				Vector bset = (Vector) beforeset.elementAt(i);
				String bufferIndex = (String) bset.elementAt(0);
				String washzise = (String) bset.elementAt(2);
				for (int j = 0; j < afterset.size(); j++) {
					Vector aset = (Vector) afterset.elementAt(j);
					String bufferIndex_aftr = (String) aset.elementAt(0);
					String washzise_aftr = (String) aset.elementAt(2);
					if ((bufferIndex.compareTo(bufferIndex_aftr)) == 0) {
						// The size moves recorded for this key are replayed only when the key
						// exists both before and after editing.
						for (int q = 0; q < changePoolVector.size(); q++) {
							Vector SetVector = (Vector) (changePoolVector
									.elementAt(q));
							String SetPool = (String) SetVector.elementAt(1);
							if (SetPool.equals(bufferIndex))
								vso.addPoolSize(
										(String) SetVector.elementAt(0),
										(String) SetVector.elementAt(1),
										(String) SetVector.elementAt(2));

						}
						if ((washzise.compareTo(washzise_aftr)) != 0) {
							vso.changeWashSize(bufferIndex, washzise_aftr);
						}
					}
				}
			}
			for (int i = 0; i < beforeset.size(); i++) {
				Vector beforevector = (Vector) beforeset.elementAt(i);
				String bufferindex = (String) beforevector.elementAt(0);
				int index1 = -1;
				for (int j = 0; j < afterset.size(); j++) {
					Vector aftervector = (Vector) afterset.elementAt(j);
					String aftervectorString = (String) aftervector.elementAt(0);
					if (bufferindex.compareTo(aftervectorString) == 0)
						index1 = j;
				}
				if (index1 == -1)
					vso.dropPoolSize(bufferindex);
			}
			beforeset.removeAllElements();
			for (int i = 0; i < afterset.size(); i++) {
				Vector v = (Vector) afterset.elementAt(i);
				beforeset.addElement(v);
			}
			((ASBOPageBase)this).enableApplyButton(true);
			changePoolVector = new Vector();

			// Reloads the table and baseline from the VSO, so the next apply compares against the
			// state just written.
			onInitDialog();

			return true;
		} catch (SQLException e) {
			Utils.displayExceptions(e, new Frame());
		}
		return false;
	}

	/**
	 * Records the KB difference between after and before. For before 2048 and after 3072 the entry
	 * is ["1024.0", bufferindex, poolname]; for the reverse the names swap and the amount is made
	 * positive: ["1024.0", poolname, bufferindex]. A difference of zero records nothing.
	 */
	public void setChangePoolVector(String poolname, String bufferindex,
			double before, double after) {
		double setSize = after - before;
		if (setSize > 0) //add
		{
			Vector changeSize = new Vector();
			changeSize.addElement(String.valueOf(setSize));
			changeSize.addElement(bufferindex);
			changeSize.addElement(poolname);	
			changePoolVector.addElement(changeSize);
		} else if (setSize < 0) //release
		{

			Vector changeSize = new Vector();
			changeSize.addElement(String.valueOf(Math.abs(setSize)));
			changeSize.addElement(poolname);
			changeSize.addElement(bufferindex);
			changePoolVector.addElement(changeSize);
		}
	}


}
