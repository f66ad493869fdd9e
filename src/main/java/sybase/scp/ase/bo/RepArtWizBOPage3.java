/*
 * Lists the fields of the article's primary table or procedure, each with a check box, and turns
 * the checked rows into a compact field-number list stored on the RepArticleVSO. onInitDialog
 * builds the table and wires the select-all/clear-all buttons, Enter/space keys and mouse
 * releases; each of these changes the Boolean values in column 0 and then calls SetWizardButtons.
 * onSetActive reloads the rows only when the primary article's owner or name differs from those
 * kept in _owner and _objectName at the last load. onWizardNext encodes the checked rows through
 * getFields.
 */
package sybase.scp.ase.bo;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

import sybase.scf.bo.BOPageBase;
import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ArticleVSO;
import sybase.scp.ase.so.RLBaseVSO;
import sybase.scp.ase.so.RepArticleVSO;
import sybase.scp.ase.so.SubscriptionVSO;
import sybase.scp.ase.util.RLDebug;

class RepArtWizBOPage3
	extends ASBOPageBase
	implements ActionListener
{
	private JTextArea	_jDesc;
	private JButton	_clearAllButton;
	private JButton	_selectAllButton;
	JLabelTableModel _tableModel;
	private RepArticleVSO	_vso;
	JTable _table;
	private JScrollPane	_jspFields;

	private String _owner = null;
	private String _objectName = null;

	public RepArtWizBOPage3(BOTabDialogBase wizard, Image watermark)
		throws Exception
	{
		super(
			wizard,
			"wiz.RepArtWizGOPage3",
			watermark,
			MessageText.getString("MSG_ADD_ARTICLE_WIZ_FIELDS"));

		_vso = (RepArticleVSO)((BOPageBase)this).parentDialog.getVSO();

		_clearAllButton = (JButton) ((BOPageBase)this).getField(super._jlayout, "jcbClearAll");
		_selectAllButton = (JButton) ((BOPageBase)this).getField(super._jlayout, "jcbSelectAll");
		_jDesc = (JTextArea) ((BOPageBase)this).getField(super._jlayout, "jtextaDesc");
		_jspFields = (JScrollPane) ((BOPageBase)this).getField(super._jlayout, "jscrollpFields");
	}

	/**
	 * Uses the same fixed bits as the previous page; 0x1000 is always set for procedures, and for
	 * tables only when at least one box is checked.
	 */
	final void SetWizardButtons()
	{
		super._btnLayoutBitMask	|=
			0x10000;

		super._btnLayoutBitMask	&=
			~0x100;
		super._btnLayoutBitMask	|=
			0x10;

		super._btnLayoutBitMask	&=
			~1;

		if (_vso.isProcedure() ||
		(_vso.isTable() && (isFieldSelected())) )
		{
			super._btnLayoutBitMask	|=
				0x1000;
		}
		else
		{
			super._btnLayoutBitMask	&=
				~0x1000;
		}

		((BOPageBase)this).parentDialog.setWizardButtonLayout(
			this,
			super._btnLayoutBitMask);
	}

	/**
	 * Writes the same Boolean to every row's check column (true for select-all, false for
	 * clear-all), then repaints the table and refreshes the buttons.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _clearAllButton ||
			e.getSource() == _selectAllButton)
		{
			Boolean value = new Boolean(e.getSource() == _selectAllButton ?
				true :
				false);
			for (int nCtr = 0; nCtr < _tableModel.getRowCount(); nCtr++)
			{
				_tableModel.setValueAt(
					value,
					nCtr,
					0);
			}

			_table.repaint();
			SetWizardButtons();

			return;
		}
	}

	/**
	 * Registers <Enter> and the spacebar on the table to toggle
	 * the check box of each selected row.
	 */
	private void addKeyboardActions()
	{
		// Inverts the check of every selected row, so several rows can be toggled at once under
		// multiple-interval selection; each changed cell is reported to the model's listeners.
		ActionListener keyboardAction = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int[] rows = _table.getSelectedRows();
				for (int nRowCtr=0; nRowCtr < rows.length; nRowCtr++)
				{
					Boolean value =
						(Boolean) _tableModel.getValueAt(rows[nRowCtr], 0);

					Boolean newValue =
						new Boolean(!value.booleanValue());
					
					_tableModel.setValueAt(
						newValue,
						rows[nRowCtr],
						0);

					_tableModel.fireTableCellUpdated(
						rows[nRowCtr],
						0);
				}

				SetWizardButtons();
			}
		};

		_table.registerKeyboardAction(
			keyboardAction,
			KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
			JComponent.WHEN_FOCUSED);
		_table.registerKeyboardAction(
			keyboardAction,
			KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
			JComponent.WHEN_FOCUSED);
	}

	/**
	 * Toggles the box only when the release is on column 0 of an existing row with no modifier key
	 * held, so a shift or control click only changes the selection; the buttons are refreshed on
	 * every release.
	 */
	private void addMouseActions()
	{
		MouseAdapter mouseAdapter = new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				int nColumn = _table.columnAtPoint(e.getPoint());
				int nRow = _table.rowAtPoint(e.getPoint());

				if (nColumn == 0 && nRow >= 0 &&
					!e.isShiftDown() &&
					!e.isControlDown() &&
					!e.isMetaDown() &&
					!e.isAltDown())
				{
					Boolean value =
						(Boolean) _tableModel.getValueAt(nRow, 0);

					Boolean newValue =
						new Boolean(!value.booleanValue());
					
					_tableModel.setValueAt(
						newValue,
						nRow,
						0);

					_tableModel.fireTableCellUpdated(
						nRow,
						0);
				}

				SetWizardButtons();
			}
		};

		_table.addMouseListener(mouseAdapter);
	}

	//Returns the numbers of the selected fields as a comma-separated
	//list in which consecutive numbers are joined into ranges
	private String getFields()
	{
		String sFields = "";
		int start;
		int end;
		// With start -1 and end -2, the first checked number starts a new run (unless it is -1),
		// and the flush finds start > end and writes nothing. Example: checked numbers 1,2,3,5,7,8
		// become "1-3,5,7-8". With no checked rows, the result is "". Runs join only when rows are
		// in ascending field-number order.
		start = -1;
		end = -2;

		for (int nCtr=0; nCtr < _tableModel.getRowCount(); nCtr++)
		{
			if (((Boolean) _tableModel.getValueAt(nCtr, 0)).booleanValue())
			{
				// The field number is read from index 3 of the row, after the check, name and
				// datatype values.
				int num = ((Integer) _tableModel.getValueAt(
					nCtr,
					3)).intValue();
	
				if (num == (end + 1))
				{
					end = num;
				}
				else
				{
					if (start == end)
					{
						sFields = sFields + String.valueOf(start) + ",";
					}
					else if (start < end)
					{
						sFields = sFields +
							String.valueOf(start) +
							"-" +
							String.valueOf(end) +
							",";
					}
	
					start = num;
					end = num;
				}
			}
		}

		if (start == end)
		{
			sFields = sFields + String.valueOf(start);
		}
		else if (start < end)
		{
			sFields = sFields +
				String.valueOf(start) +
				"-" +
				String.valueOf(end);
		}

		RLDebug.trace("Field numbers: " + sFields);

		return sFields;
	}

	/**
	 * Returns the SUM_PART_FIELDS text followed by one line per checked row, in the form name,
	 * tab, datatype.
	 */
	public String getSummaryInfo()
	{
		String query = MessageText.getString("SUM_PART_FIELDS");
		String stmt = query;

		for (int nCtr = 0; nCtr < _tableModel.getRowCount(); nCtr++)
		{
			if (((Boolean) _tableModel.getValueAt(nCtr, 0)).booleanValue())
			{
				stmt += (String) _tableModel.getValueAt(nCtr, 1);
				stmt += "\t";
				stmt += (String) _tableModel.getValueAt(nCtr, 2);
				stmt += "\n";
			}
		}

		return stmt;		
	}

	private boolean isFieldSelected()
	{
		for (int nCtr = 0; nCtr < _tableModel.getRowCount(); nCtr++)
		{
			if (((Boolean) _tableModel.getValueAt(nCtr, 0)).booleanValue())
			{
				return true;
			}
		}

		return false;
	}
	/**
	 * The first column has an empty title and holds the check boxes. Widths come from the scroll
	 * pane's bounds at this point: 10% for the check column and 45% for each of the other two, so
	 * 400 px gives 40, 180 and 180.
	 */
	public void onInitDialog()
	{
		// Setup the table
		Vector title = new Vector();
		title.addElement("");
		title.addElement(MessageText.getString("DISP_FIELD_HDR"));
		title.addElement(MessageText.getString("DISP_DATATYPE_HDR"));

		Vector data = new Vector();

		_tableModel = 
 		new JLabelTableModel(title, data);

		_table = new JTable(_tableModel);
		_jspFields.getViewport().setView(_table);

		_table.setBackground(SystemColor.window);
		_table.setForeground(SystemColor.windowText);
		_table.getTableHeader().setReorderingAllowed(false);

		_table.setSelectionMode(
			ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		TableColumnModel cm = _table.getColumnModel();

		Rectangle bounds = new Rectangle();
		_jspFields.getBounds(bounds);

		int width = (int) ((double) bounds.width * 0.1);
		cm.getColumn(0).setWidth(width);
		cm.getColumn(0).setPreferredWidth(width);

		width = (int) ((double) bounds.width * 0.45);
		cm.getColumn(1).setWidth(width);
		cm.getColumn(1).setPreferredWidth(width);

		cm.getColumn(2).setWidth(width);
		cm.getColumn(2).setPreferredWidth(width);

		_jDesc.setDisabledTextColor(SystemColor.windowText);

		_clearAllButton.addActionListener(this);
		_selectAllButton.addActionListener(this);

		addKeyboardActions();
		addMouseActions();
	}

	public boolean onSetActive()
	{
		_table.requestFocus();

		// Since _owner and _objectName start null, the comparison fails on the first activation
		// and the fields load; later activations for the same article keep the rows, and so the
		// user's checks.
		if (!_vso.getPrimaryArticleOwner().equals(_owner) ||
			!_vso.getPrimaryArticle().equals(_objectName))
		{
			Vector fields = setFields();
			_tableModel.setData(fields);

			// updateUI makes the table redraw with the newly set data.
			_table.updateUI();

			_owner = _vso.getPrimaryArticleOwner();
			_objectName = _vso.getPrimaryArticle();
		}

		SetWizardButtons();

		return true;
	}

	public boolean onWizardNext()
	{
		String newFields = getFields();
		_vso.setNewFields(newFields);

		return true;
	}

	/**
	 * Fetches the field rows for the DDB, publication and primary article owner and name, and
	 * prepends a Boolean true so every field starts checked. On SQLException it shows the error
	 * and returns an empty Vector.
	 */
	private Vector setFields()
	{
		Vector fields = null;
	
		try
		{
			ASConnection conn =
				(ASConnection) ((VSOBase) _vso).getConnection();

			SubscriptionVSO vsoParent =
				(SubscriptionVSO) ((VSOBase) _vso).getVSOforParent();

			fields = ArticleVSO.getFields(conn,
				((RLBaseVSO)_vso).getDDB(),	
				_vso.getPublication(),
				_vso.getPrimaryArticleOwner(),
				_vso.getPrimaryArticle());

			for (int nCtr = 0; nCtr < fields.size(); nCtr++)
			{
				Vector temp = (Vector) fields.elementAt(nCtr);
				temp.insertElementAt(new Boolean(true), 0);
			}
		}
		catch (SQLException sqle)
		{
			RLUtils.displayExceptions(
				sqle,
				((BOPageBase)this).parentDialog.getFrame());

			fields = new Vector();
		}

		return fields;
	}
};
