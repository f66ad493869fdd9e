/*
 * Shows replication trace flags in a table with an on/off value per flag and details of the
 * selected flag. onInitDialog builds the table and appends to each row a copy of its current value
 * as a baseline. Clear All, Select All and the space key change column 1 directly in the model.
 * onOk writes only the flags whose value differs from the baseline, then moves the baseline to
 * match.
 */
package sybase.scp.ase.bo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ReplicationVSO;

class RepPropBOPage3 extends ASBOPageBase
implements ListSelectionListener, ActionListener
{
	/**
	 * Index of the baseline copy in each row, taken from the row length before the copy is
	 * appended, so all rows are assumed equally long.
	 */
	private int STARTING_VALUE_COL;
	
	private JScrollPane _jspFlags;
	private JTable _jtFlags = null;
	JLabelTableModel _jtModel;
	
	private JLabel _jFile;
	private JTextArea _jDesc;
	private JButton _jClearAll;
	private JButton _jSelectAll;

	private ReplicationVSO _vso = (ReplicationVSO)parentDialog.getVSO();
	
	// Constructor
	//
	public RepPropBOPage3(BOTabDialogBase tabDialog) throws Exception
	{
		super(tabDialog, "prop.RepPropGOPage3", MessageText.getString("DISP_TRACE"));
		
		_jspFlags = (JScrollPane)getField(_jlayout, "jscrollpFlag");
		_jFile = (JLabel)getField(_jlayout, "jFile");
		_jDesc = (JTextArea)getField(_jlayout, "jDesc");
		_jClearAll = (JButton)getField(_jlayout, "jcbClearAll");
		_jSelectAll = (JButton)getField(_jlayout, "jcbSelectAll");
	}
	//
	// Implementation of ActionListener interface
	//
	public void actionPerformed(ActionEvent ae)
	{
		// Both buttons share one loop; the value written is true only for Select All, so Clear All
		// sets every flag to false.
		if (ae.getSource() == _jClearAll || ae.getSource() == _jSelectAll)
		{
			for (int i = 0; i < _jtModel.getRowCount(); i++)
			{
				_jtModel.setValueAt(new Boolean(ae.getSource() == _jSelectAll), i, 1);
			}
			// A single data-changed event after the loop refreshes every row at once.
			_jtModel.fireTableDataChanged();
			return;
		}
	}
	//
	// Private methods
	//
	private void addTableKeyboardActions()
	{
		// Space on the focused table flips the selected row's flag. It writes to the model
		// directly, bypassing the table's setValueAt filter, then fires a single-cell update for
		// that cell.
		ActionListener keyAction = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int crow = _jtFlags.getSelectedRow();
				if (crow >= 0)
				{
					Boolean oldVal = (Boolean)(_jtModel.getValueAt(crow, 1));
					Boolean newVal = new Boolean(!oldVal.booleanValue());
					_jtModel.setValueAt(newVal, crow, 1);
					_jtModel.fireTableCellUpdated(crow, 1);
				}
			}
		};
		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);
		_jtFlags.registerKeyboardAction(keyAction, ks, JTable.WHEN_FOCUSED );
	}
	//
	// Implementation of abstract methods
	//
	public void onInitDialog()
	{
		try 
		{
			Vector columns = new Vector();

			columns.addElement(MessageText.getString("DISP_REP_TRACE_FLAG"));
			columns.addElement(MessageText.getString("DISP_REP_CURR_VAL"));
			
			Vector list = _vso.getTraceFlags();
			Enumeration elems = list.elements();
			while (elems.hasMoreElements())
			{
				Vector flag = (Vector)(elems.nextElement());
				// For example, a row of four values (indices 0 to 3) gets its copy of index 1 at
				// index 4.
				STARTING_VALUE_COL = flag.size();
				flag.addElement(flag.elementAt(1));
			}
			_jtModel = new JLabelTableModel(columns, list);
			_jtFlags = new JTable(_jtModel)
			{
 				public boolean isCellEditable(int rowIndex, int colIndex)
 				{
 					return (colIndex==1);
 				}
 				public void setValueAt(Object obj, int row, int column)
				{
					// Only Boolean values for column 1 reach the model, so the flag column cannot
					// take text.
					if (obj instanceof Boolean && column==1)
					{
						_jtModel.setValueAt(obj, row, column);
					}
				}
			};

			_jspFlags.getViewport().setView(_jtFlags);
			_jtFlags.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			_jtFlags.getSelectionModel().addListSelectionListener(this);
			_jtFlags.requestFocus();
			// Must follow table creation, because the keyboard action is registered on _jtFlags.
			addTableKeyboardActions();

			if (_jtFlags.getRowCount() > 0)
			{
				setDetails(0);
			}
			// Added after _jtModel exists, since actionPerformed reads it.
			_jClearAll.addActionListener(this);
			_jSelectAll.addActionListener(this);
		}
		catch (Exception e)
		{
 			RLUtils.displayExceptions(e, parentDialog.getFrame());
		}
	}
	
	public boolean onOk()
	{
		boolean result = true;

		if (_jtFlags != null)
		{			
			try
			{
				// Commits any active edit; when no cell is being edited, getCellEditor returns
				// null and the resulting exception is ignored.
				_jtFlags.getCellEditor().stopCellEditing();
			}
			catch (Exception e) {}

			result = setFlags();
		}

		return (result);
	}
	//
	// Implementation of private methods
	//
	private void setDetails(int row)
	{
		// Column 2 is shown in the file label and column 3 as the description.
		_jFile.setText((String)(_jtModel.getValueAt(row, 2)));
		_jDesc.setText((String)(_jtModel.getValueAt(row, 3)));
	}

	private boolean setFlags()
	{
		boolean result = true;
		
		try
		{
			for (int i = 0; i < _jtModel.getRowCount(); i++)
			{
				Boolean startValue = (Boolean)_jtModel.getValueAt(i, STARTING_VALUE_COL);
				Boolean rowValue = (Boolean)_jtModel.getValueAt(i, 1);
				// For example, a flag loaded as true that the user clears becomes false, differs
				// from its baseline, and is sent with setTraceFlag(flag, false). Its baseline then
				// becomes false, so a second OK sends nothing. A SQLException stops the loop and
				// shows the error.
				if (!rowValue.equals(startValue))
				{
					String flag = (String)_jtModel.getValueAt(i, 0);
						
					_vso.setTraceFlag(flag, rowValue);
					_jtModel.setValueAt(rowValue, i, STARTING_VALUE_COL);
				}
			}
		}
		catch (SQLException sqle)
		{
			RLUtils.displayExceptions(sqle, parentDialog.getFrame());
			result = false;
		}

		return (result);
	}
	//
	// Implement valueChanged() from ListSelectionListener
	//
	public void valueChanged(ListSelectionEvent e) 
	{
		// Ignores intermediate events while the selection is still changing; the range check skips
		// the -1 returned when nothing is selected.
		if (!e.getValueIsAdjusting()) 
		{
			int crow = _jtFlags.getSelectedRow();
			if (crow >= 0 && crow < _jtFlags.getRowCount())
			{
				setDetails(crow);
			}
		}
	}

}
