/*
 * Shows replication configuration parameters in a table whose second column the user edits, with
 * details of the selected parameter shown below. onInitDialog appends to each row a copy of its
 * current value as a baseline. onOk stops any active edit, validates the changed rows and then
 * writes them, and each write moves the baseline so the same change is not sent twice. Selecting a
 * row refreshes the detail labels from other columns of that row.
 */
package sybase.scp.ase.bo;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.MessageBox;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ReplicationVSO;

class RepPropBOPage2 extends ASBOPageBase
implements ListSelectionListener
{
	/**
	 * Index of the baseline copy in each row. It is set from the row length before the copy is
	 * appended, so it assumes all rows have the same length, and it holds 0 until onInitDialog
	 * runs.
	 */
	private int STARTING_VALUE_COL;
	
	private JScrollPane _jspParms;
	private JTable _jtParms = null;
	JLabelTableModel _jtModel;
	
	private JLabel _jDefault;
	private JLabel _jLegal;
	private JLabel _jType;
	private JLabel _jRestart;
	private JTextArea _jDesc;

	private ReplicationVSO _vso = (ReplicationVSO)parentDialog.getVSO();
	
	// Constructor
	//
	public RepPropBOPage2(BOTabDialogBase tabDialog) throws Exception
	{
		super(tabDialog, "prop.RepPropGOPage2", MessageText.getString("DISP_CONFIG_PARM"));
		
		_jspParms = (JScrollPane)getField(_jlayout, "jscrollpParms");
		_jDefault = (JLabel)getField(_jlayout, "jDefault");
		_jLegal = (JLabel)getField(_jlayout, "jLegal");
		_jType = (JLabel)getField(_jlayout, "jType");
		_jRestart = (JLabel)getField(_jlayout, "jRestart");
		_jDesc = (JTextArea)getField(_jlayout, "jDesc");
	}
	// Implementation of abstract methods
	//
	public void onInitDialog()
	{
		try 
		{
			Vector columns = new Vector();

			columns.addElement(MessageText.getString("DISP_REP_PARM_NAME"));
			columns.addElement(MessageText.getString("DISP_REP_CURR_VAL"));
			columns.addElement(MessageText.getString("DISP_REP_PEND_VAL"));
			
			Vector list = _vso.getConfigParms();
			Enumeration elems = list.elements();
			while (elems.hasMoreElements())
			{
				Vector parm = (Vector)(elems.nextElement());
				// For example, a row of eight values (indices 0 to 7) gets its copy of index 1 at
				// index 8.
				STARTING_VALUE_COL = parm.size();
				parm.addElement(parm.elementAt(1));
			}
			_jtModel = new JLabelTableModel(columns, list);
			_jtParms = new JTable(_jtModel)
			{
 				public boolean isCellEditable(int rowIndex, int colIndex)
 				{
 					return (colIndex==1);
 				}
 				public void setValueAt(Object obj, int row, int column)
				{
					// Non-String values and other columns are dropped, so only text edits of the
					// value column reach the model.
					if (obj instanceof String && column==1)
					{
						_jtModel.setValueAt(obj, row, column);
					}
				}
			};

			_jspParms.getViewport().setView(_jtParms);
			_jtParms.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			_jtParms.getSelectionModel().addListSelectionListener(this);
			_jtParms.requestFocus();

			if (_jtParms.getRowCount() > 0)
			{
				setDetails(0);
			}
		}
		catch (Exception e)
		{
			RLUtils.displayExceptions(e, parentDialog.getFrame());
		}
	}
	
	public boolean onOk()
	{
		boolean result = true;
		
		if (_jtParms != null)
		{
			try
			{
				// Commits a value that is still being typed; when no cell is being edited,
				// getCellEditor returns null and the resulting exception is ignored.
				_jtParms.getCellEditor().stopCellEditing();
			}
			catch (Exception e) {}
			
			result = validateParms();

			if (result)
			{
				result = setParms();
			}
		}

		return (result);
	}
	//
	// Implementation of private methods
	//
	private void setDetails(int row)
	{
		// Reads columns beyond the three named in onInitDialog: column 3 goes to the type label, 4
		// to default, 5 to legal values, 6 to restart and 7 to the description.
		_jDefault.setText((String)(_jtModel.getValueAt(row, 4)));
		_jLegal.setText((String)(_jtModel.getValueAt(row, 5)));
		_jType.setText((String)(_jtModel.getValueAt(row, 3)));
		_jRestart.setText((String)(_jtModel.getValueAt(row, 6)));
		_jDesc.setText((String)(_jtModel.getValueAt(row, 7)));
	}

	private boolean setParms()
	{
		boolean result = true;
		
		try
			{
			for (int i = 0; i < _jtModel.getRowCount(); i++)
			{
				String startValue = (String)_jtModel.getValueAt(i, STARTING_VALUE_COL);
				String rowValue = (String)_jtModel.getValueAt(i, 1);
				// Unchanged rows are skipped. On a SQLException the loop stops; rows already
				// written keep their new baselines, and the rest remain pending for a later OK.
				if (!rowValue.equals(startValue))
				{
					String parm = (String)_jtModel.getValueAt(i, 0);
						
					_vso.setConfigParm(parm, rowValue);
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

	private boolean validateParms()
	{
		boolean result = true;

 		// The loop stops after the first invalid row, so at most one error appears per OK. For
 		// example, an int parameter edited to "12a" fails to parse, shows the int error and
 		// returns false, so setParms is never called.
 		for (int i = 0; i < _jtModel.getRowCount() && result; i++)
		{
			String startValue = (String)_jtModel.getValueAt(i, STARTING_VALUE_COL);
			String rowValue = (String)_jtModel.getValueAt(i, 1);
			if (!rowValue.equals(startValue))
			{
				String parm = (String)_jtModel.getValueAt(i, 0);
				String type = (String)_jtModel.getValueAt(i, 3);

				if (type.equalsIgnoreCase("int"))
				{
					try
					{
						// only checks that the value parses
						Integer.valueOf(rowValue);
					}
					catch (NumberFormatException nfe)
					{
						result = false;
						String msg = ASQueryParser.parseQuery(MessageText.getString("ERR_INVALID_INT_PARM"), new String[] {parm});
						MessageBox.showError(parentDialog.getFrame(), msg);
					}
				}
				
				// A boolean parameter accepts only "true" or "false" in any letter case, so "yes"
				// or "1" is rejected.
				if (type.equalsIgnoreCase("boolean") &&
				( !rowValue.equalsIgnoreCase("true") && !rowValue.equalsIgnoreCase("false") ) )
				{
					result = false;
					String msg = ASQueryParser.parseQuery(MessageText.getString("ERR_INVALID_BOOL_PARM"), new String[] {parm});
					MessageBox.showError(parentDialog.getFrame(), msg);
				}
			}
		}
		
		return (result);
	}
	
	// Implement valueChanged() from ListSelectionListener
	//
	public void valueChanged(ListSelectionEvent e) 
	{
		// Ignores intermediate events while the selection is still changing; the range check skips
		// the -1 returned when nothing is selected.
		if (!e.getValueIsAdjusting()) 
		{
			int crow = _jtParms.getSelectedRow();
			if (crow >= 0 && crow < _jtParms.getRowCount())
			{
				setDetails(crow);
			}
		}
	}

}
