package sybase.scp.ase.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.EventObject;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import zalroto.powerj.util.HeapSortableVector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.IScjProfile;
import sybase.scf.go.GODialog;
import sybase.scf.util.SCSettings;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.ASBOTabDialogBase;
import sybase.scp.ase.util.AutoSelectList;
import sybase.scp.ase.util.JSpinBox;

/**
* The JTableEditor is a scroll pane holding a table for editing
* column definitions.
*/

public class JTableEditor extends JScrollPane implements ActionListener
{
	// Define certain table columns by number.

	private final int KEY_COLUMN	    = 0;
	private final int NAME_COLUMN	    = 1;
	private final int DATATYPE_COLUMN   = 2;
	private final int SIZE_COLUMN	    = 3;
	private final int SCALE_COLUMN   	= 4;
	private final int ALLOWNULLS_COLUMN = 5;
	private final int NUM_COLS		    = 6;

	public  JTETable	_table = new JTETable();
	private JTableEditorModel _tableModel	= null;
	private ComboBoxModel	  _comboModel	= null;
	private JComboBox		  _editorComboBox	= null;
	private HeapSortableVector _datatypesHSV	= null;
	private boolean		 _javaClassesLoaded	= false;
	private boolean		 _addDataToComboModel = true;
	private ASBOTabDialogBase _parentDialog		= null;
	private IScjProfile	 _profile			= null;
	private ActionListener	  _javaAction		= null;

	/**
	 *  Workaround for not having this as a listener onto itself.
	 */

	public  JTableEditor	tableEditor = this;

	private	 final String defaultColWidths = "52 275 175 100 100 100 ";
	public	 static Font   defaultFont	= new Font("dialog", Font.PLAIN, 12);

	/**
	 *  Constructs a JTableEditor
	 */

	public JTableEditor(ASBOTabDialogBase parentDialog, IScjProfile profile)
	{
		getViewport().setView(_table);

		_parentDialog	= parentDialog;
		_profile		= profile;

		setupTable();
	}

	/**
	 * Part of ActionListener interface.  We will listen for events from the
	 * editor combo boxes; if the selected data type is one of the
	 * character or binary types the size column is enabled, for
	 * decimal and numeric the size and scale columns are enabled,
	 * otherwise both are disabled.
	 *
	 */

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() instanceof JComboBox)
		{
			// The row comes from the table's selection, not from the event, so it names the row
			// whose data type cell is being edited only while single selection is on.
			int		  editingRow	= _table.getSelectedRow();
			String	  datatype		= (String)((JComboBox)e.getSource()).getSelectedItem();

			// Check if the datatype selected is one that can support
			// size.  If not, disable the size column for this cell.
			// If so, enable it.

			if (datatype.equals("binary") || datatype.equals("char") ||
				datatype.equals("nchar") || datatype.equals("nvarchar") ||
				datatype.equals("varbinary") || datatype.equals("varchar") ||
				datatype.equals("unichar") || datatype.equals("univarchar"))
			{
				// Only the size cell is opened for these types; scale is closed.
				setCellTraversable(editingRow, SIZE_COLUMN, true);
				setCellTraversable(editingRow, SCALE_COLUMN, false);
				editCellAt(editingRow, SIZE_COLUMN);	  // Start the editor.
			}
			else if (datatype.equals("decimal") || datatype.equals("numeric"))
			{
				setCellTraversable(editingRow, SIZE_COLUMN, true);
				setCellTraversable(editingRow, SCALE_COLUMN, true);
				editCellAt(editingRow, SIZE_COLUMN);    // Start the editor.
				// Starting an edit stops the one already running, so after these two calls the
				// scale cell is the one being edited.
				editCellAt(editingRow, SCALE_COLUMN);   // Start the editor.
			}
			else
			{
				// No editor is started here, so focus stays with the data type cell.
				setCellTraversable(editingRow, SIZE_COLUMN, false);
				setCellTraversable(editingRow, SCALE_COLUMN, false);
			}
		}
	}

	// Pass through some JTable functions we need to access.

	public void addRow(Object o[])
	{
		_tableModel.addRow(o);
	}

	public void clear()
	{
		_tableModel.setNumRows(0);
	}

	public boolean editCellAt(int row, int column)
	{
		return _table.editCellAt(row, column);
	}

	public JComboBox  getEditorComboBox()
	{
		return _editorComboBox;
	}

	public JTETable getTable()
	{
		return _table;
	}

	public Object getValueAt(int row, int column)
	{
		return _table.getValueAt(row, column);
	}

	public boolean isCellTraversable(int row, int column)
	{
		return _table.isCellTraversable(row, column);
	}

	public void removeRow(int row)
	{
		// The editor is stopped first so its pending value is written to the row being removed
		// rather than to the row that moves up into its place.
		if (_table.isEditing())
		{
			// Turn the editor off before removing the row.

			try
			{
				// getCellEditor may be null even while editing is reported, hence the catch.
				_table.getCellEditor().stopCellEditing();
			}
			catch (NullPointerException ex)
			{
				// Nothing to be done.
			}


		}
		((DefaultTableModel)_table.getModel()).removeRow(row);

		// try to get the editbox etc back after removing a row.
		_table.editCellAt(row, _table.getSelectedColumn());
	}

	/**
	 * Restore column widths to defaults.
	 */

	public void restoreDefaults() 
	{
		// Only the saved entry is removed; widths on screen stay as they are.
		_profile.deleteString("tecolwidths");
	}

	/**
	 * Save current colum widths.
	 */

	public void saveColumnWidths() 
	{
		// Save the column widths to the profile file.

		TableColumnModel cm = _table.getColumnModel();

		StringBuffer sb = new StringBuffer(32);

		for (int i = 0; i < NUM_COLS; i++)
		{
			sb.append(cm.getColumn(i).getWidth());
			sb.append(" ");
		}

		// The trailing separator is trimmed, so six columns store as "52 275 175 100 100 100".
		String value = sb.toString().trim();

		_profile.writeString("tecolwidths", value);
	}

	/**
	 * The following method can be used to suppress adding data to
	 * the datatype combo model, for cases where a type has to be
	 * selected but the combo model must not be altered.
	 */

	public void setAddToDropDown(boolean value)
	{
		_addDataToComboModel = value;
	}

	public void setCellTraversable(int row, int column, boolean value)
	{
		_table.setCellTraversable(row, column, value);
	}

	private void setColumnWidths() 
	{
		// defaultColWidths must hold at least NUM_COLS integer tokens, or nextToken or parseInt
		// throws. The defaults add up to 802 pixels, and with auto resize off a narrower viewport
		// scrolls horizontally.
		StringTokenizer st = new StringTokenizer(defaultColWidths, " ");

		if (st.countTokens() != NUM_COLS)
			st = new StringTokenizer(defaultColWidths, " ");

		TableColumnModel cm = _table.getColumnModel();
		for (int i = 0; i < NUM_COLS; i++)
		{
			int width = Integer.parseInt(st.nextToken());
			cm.getColumn(i).setPreferredWidth(width);
		}
	}

	public void setDataTypeComboModel(ComboBoxModel model)
	{
		_comboModel = model;
	}


	public void setDatatypeVector(HeapSortableVector hsv)
	{
		_datatypesHSV = hsv;
	}

	public void setJavaButtonAction(ActionListener jba)
	{
		_javaAction = jba;
	}

	public void setJavaClassesLoaded(boolean b)
	{
		_javaClassesLoaded = b;
	}

	public void setValueAt(Object value, int row, int column)
	{
		_table.setValueAt(value, row, column);
	}

	/**
	 * Utility method to set up components for this class.
	 */

	public static void setupComponent(JComponent component,int minWidth, int minHeight)
	{
		component.setFont(defaultFont);

		// The checks run in order. A JSpinBox is a JPanel but is left out of the second branch, so
		// it gets the window colours of an entry field rather than the control colours.
		if (component instanceof JCheckBox || (component instanceof JLabel))
		{
			component.setForeground(SystemColor.windowText);
			component.setBackground(SystemColor.control);
		}
		else if (component instanceof JButton || ((component instanceof JPanel) && !(component instanceof JSpinBox)))
		{
			component.setForeground(SystemColor.controlText);
			component.setBackground(SystemColor.control);
		}
		else
		{
			component.setForeground(SystemColor.windowText);
			component.setBackground(SystemColor.window);
		}

		// Passing 0 for both sizes clears the preferred size, so the layout sizes the component
		// from its content.
		if (minWidth == 0 && minHeight == 0)
			component.setPreferredSize(null);
		else
			component.setPreferredSize(new Dimension(minWidth, minHeight));
	}

	/**
	 * Helper function to set up the table.
	 */

	private void setupTable()
	{
		_tableModel = new JTableEditorModel(this);

		_table.setModel(_tableModel);
		_table.setCellSelectionEnabled(true);
		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		_table.getTableHeader().setReorderingAllowed(false);
		_table.setForeground(SystemColor.windowText);
		_table.setBackground(SystemColor.window);
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	// Scrollable
		_table.setRowHeight(20);

		String[] columnNames = new String[NUM_COLS];

		columnNames[KEY_COLUMN]		 = MessageText.getString("DISP_KEY_TEXT");
		columnNames[NAME_COLUMN]	  = MessageText.getString("DISP_COL_NAME_TEXT");
		columnNames[DATATYPE_COLUMN]  = MessageText.getString("DISP_DATA_TYPE_TEXT");
		columnNames[SIZE_COLUMN]	  = MessageText.getString("DISP_SIZE_PREC_TEXT");
		columnNames[SCALE_COLUMN]	  = MessageText.getString("DISP_SCALE_TEXT");
		columnNames[ALLOWNULLS_COLUMN] = MessageText.getString("DISP_ALLOW_NULLS_TEXT");

		// Setting the identifiers rebuilds the table columns. Renderers, editors and widths must
		// therefore be set after this call, or the rebuild discards them.
		_tableModel.setColumnIdentifiers(columnNames);

		TableColumnModel cm = _table.getColumnModel();

		// Set the column widths.

		setColumnWidths();

		// Set column header alignment for each column.

		for (int i = 0; i < NUM_COLS; i++)
		{
			// A column without a header renderer of its own is drawn by the header's default one.
			TableCellRenderer headerRenderer = cm.getColumn(i).getHeaderRenderer() != null ? cm.getColumn(i).getHeaderRenderer() : _table.getTableHeader().getDefaultRenderer();
			((DefaultTableCellRenderer)headerRenderer).setHorizontalAlignment(JLabel.LEFT);
			// Each column gets its own renderer instance, and every one refers back to this
			// editor.
			cm.getColumn(i).setCellRenderer(new JTableEditorRenderer(this));
		}

		// Need a special editor for the data type combo.

		ComboBoxEditor cb = new ComboBoxEditor(this);
		new SpinBoxEditor(this);

		_editorComboBox = cb.getComboBox();

		// The combo editor's box reports selections to this class through tableEditor, which is
		// what enables or disables size and scale.
		cm.getColumn(DATATYPE_COLUMN).setCellEditor(cb);

		// Column name cell editor.

		DefaultCellEditor jde = new DefaultCellEditor(new JTETextField(_table));
		// With a count of 0, any mouse click starts editing.
		jde.setClickCountToStart(0);
		cm.getColumn(NAME_COLUMN).setCellEditor(jde);


		// Size and scale cell editor.

		jde = new DefaultCellEditor(new JTETextFieldNumeric(_table));
		jde.setClickCountToStart(0);
		cm.getColumn(SIZE_COLUMN).setCellEditor(jde);
		// Size and scale share one editor instance; this works because only one cell is edited at
		// a time.
		cm.getColumn(SCALE_COLUMN).setCellEditor(jde);

		// Set up UI last.
		// Let JTableEditorUI define the keystrokes for the table.

		JTableEditorUI ui = new JTableEditorUI();
		_table.setUI(ui);
	}

	/**
	 * Cell renderer for the JTableEditor table.
	 */

	private static class JTableEditorRenderer extends JLabel implements TableCellRenderer
	{
		private final JTableEditor editor;

		JTableEditorRenderer(JTableEditor editor)
		{
			this.editor = editor;
		}

		/**
		 * Inner class defining a check box icon.
		 */

		private class CheckBoxIcon implements Icon
		{
			CheckBoxIcon()
			{
			}

			public int getIconHeight()
			{
				// The icon is 13 by 13 pixels; paintIcon draws a tick inside that square, a short
				// bar plus two diagonal lines.
				return 13;
			}

			public int getIconWidth()
			{
				return 13;
			}

			public void paintIcon(Component c, Graphics g, int x, int y)
			{
				g.setColor(SystemColor.windowText);
				g.fillRect(x+3, y+5, 2, 5);
				g.drawLine(x+9, y+3, x+5, y+7);
				g.drawLine(x+9, y+4, x+5, y+8);
			}
		}

		/**
		 * Provides the renderer component for a cell value.
		 */

		public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// One label renders every cell, so alignment, font, colours and border are reset on
			// each call before the value is applied.
			setHorizontalAlignment(JLabel.CENTER);
			setFont(defaultFont);
			setBackground(SystemColor.window);
			setForeground(SystemColor.windowText);

			if (value == null)
			{
				setText("");
				setIcon(null);
			}
			else if (value instanceof Boolean)
			{
				// TRUE shows the tick icon; FALSE shows no icon and no text.
				if (((Boolean)value).equals(Boolean.TRUE))
				{
					setIcon(new CheckBoxIcon());
				}
				else
					setIcon(null);
			}
			else if (value instanceof String)
			{
				setHorizontalAlignment(JLabel.LEFT);
				setText((String)value);
			}
			else if (value instanceof Icon)
				setIcon((Icon)value);
			else
			{
				setHorizontalAlignment(JLabel.LEFT);
				setText(value.toString());
			}

			Border border = null;

			if (hasFocus)
				border = UIManager.getBorder("List.focusCellHighlightBorder");
			else
				border = new EmptyBorder(1, 1, 1, 1);

			setBorder(border);

			return this;
		}
	}

	/**
	 * Class that will wrap the numeric spinbox to make it
	 * work in the context of this table.
	 */
	
	private static class SpinBoxEditor	extends DefaultCellEditor implements FocusListener
	{
		private final JTableEditor editor;
		TableSpinBox			    spinBox;
		Integer					    cellData;

		JTextField				    textField;

		public SpinBoxEditor(JTableEditor editor)
		{
			// Dummy parameter required by function signature; not used.

			super(new JTextField());

			this.editor = editor;

			spinBox     = new TableSpinBox(editor._table);
			// DefaultCellEditor has no constructor without a component, so a throwaway field is
			// passed in and dropped here. The spin box is returned in its place.
			editorComponent = null;

			/**
			 * With this feature turned on, if a user edits the spinbox value,
			 * but removes the focus without entering CR or TAB, the value in
			 * the edit buffer is verified, checked, and set as the new value.
			 */

			textField   = spinBox.getTextField();

			// Focus loss on the inner text field also ends the cell edit (see focusLost), so typed
			// text is kept when the user clicks elsewhere.
			spinBox.setCommitOnFocusLost(true);
			textField.addFocusListener(this);

			spinBox.setBorder(null);
			setupComponent(spinBox, 0, 0);
		}

		/**
		 * Part of FocusListener interface; editing stops when focus is lost.
		 */

		public void focusGained(FocusEvent e){}

		public void focusLost(FocusEvent e)
		{
			stopCellEditing();
		}

		/**
		 * Provides the editor component value.
		 */

		public Object getCellEditorValue()
		{
			return cellData;
		}

		/**
		 * Provides the editor component for a cell value.
		 */

		public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column)
		{
			// Cell values in these columns must be Integer or null; any other type throws
			// ClassCastException. A null value is edited as 0.
			cellData = (Integer)value;

			if (value == null)
				cellData = new Integer(0);

			spinBox.setValue(cellData);
			spinBox.selectAll();
			return spinBox;
		}

		// Any event starts editing.

		public boolean isCellEditable(EventObject anEvent)
		{
			return true;
		}

		public boolean shouldSelectCell(EventObject anEvent)
		{
			return true;
		}

		/**
		 * Ends editing the cell and returns the value found there.
		 */

		public boolean stopCellEditing()
		{
			// The typed text is committed first; otherwise getValue would return the value from
			// before the edit.
			spinBox.commitValue();

			cellData = new Integer(spinBox.getValue());

			fireEditingStopped();

			// This always reports success, so the table can never be held in edit mode by this
			// editor.
			return true;
		}
	}

	/**
	 * Cell editor for data type selection.
	 */

	static class ComboBoxEditor	extends DefaultCellEditor implements Runnable, ActionListener
	{
		private final JTableEditor editor;
		private String			   dataTypeValue;
		private boolean			   cancelled;
		private DataTypeChooserDialog dialog;
		private ComboBoxEditorPanel editorPanel;
		private ComboBoxEditor	   cellEditor;		// Needed for ActionListener.
		private JComboBox		   comboBox;
		private JTextField		   editorField;
		private JPanel			   button;
		private boolean			   showingDialog;

		public ComboBoxEditor(JTableEditor editor)
		{
			// Dummy parameter required by function signature; not used.

			super(new JComboBox());

			this.editor = editor;

			dialog		= null;

			editorPanel = new ComboBoxEditorPanel(editor._table);
			showingDialog = false;
			editorComponent = null;

			comboBox = editorPanel.getComboBox();
			comboBox.addActionListener(editor.tableEditor);
			// With a count of 0, any mouse click starts editing. In the table this starts the
			// editor when focus reaches the cell.
			setClickCountToStart(0);  // this influces the editor to start editing
			// when focus is reached

			cellEditor = this;		  // Needed for ActionListener

			editorField = (JTextField)comboBox.getEditor().getEditorComponent();
			// The text part is read only, so a type can be entered only from the dropdown or the
			// chooser dialog.
			editorField.setEditable(false);

			button = editorPanel.getButton();

			installActions();
		}

		/**
		 * Part of ActionListener interface.  Closes window;
		 * discards value if "Cancel" was pressed.
		 */

		public void actionPerformed(ActionEvent ev)
		{
			// The source must be a JButton. Any command other than "OK", including the window
			// close, counts as cancel.
			if (((JButton)ev.getSource()).getActionCommand().equals("OK"))
			{
				cancelled = false;
				// OK is enabled only after a list selection, so getValue has a selected item here.
				dataTypeValue = dialog.getValue();
			}
			else
				cancelled = true;

			// Disposing hides the modal dialog, which lets setVisible return in run.
			dismissDialog();
		}

		/**
		 * Adds the entered data type to the data type dropdown if
		 * not already present.
		 */

		private void addToComboModel()
		{
			// Only a DefaultComboBoxModel can be changed; other models are left alone.
			if (!(editor._comboModel instanceof DefaultComboBoxModel))
				return;

			DefaultComboBoxModel dcbm = (DefaultComboBoxModel)editor._comboModel;

			for (int i = 0; i < dcbm.getSize(); i++)
			{
				String curDT = (String)dcbm.getElementAt(i);

				// The model is assumed to be sorted without regard to case. The new value goes in
				// before the first larger entry. Example: with [char, int, varchar], "Money" is
				// inserted at index 2, and "CHAR" is not added because "char" matches it.
				int compResult = dataTypeValue.toLowerCase().compareTo(curDT.toLowerCase());

				if (compResult == 0)
					return;	 // Value already present in model.
				else if (compResult < 0)
				{
					dcbm.insertElementAt(dataTypeValue, i);
					return;
				}
			}

			dcbm.addElement(dataTypeValue);
		}

		/**
		 * Creates the data type chooser dialog.
		 */

		private void createDialog()
		{
			Frame pFrame = ((BOTabDialogBase)editor._parentDialog).getFrame();
			dialog = new DataTypeChooserDialog(editor, pFrame, MessageText.getString("DISP_DATATYPE_CHOOSER"), cellEditor);
			((Window)dialog).addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					cancelled = true;
					dismissDialog();
				}
			});
		}
		/**
		 * Dismisses the dialog if displayed.
		 */

		final void dismissDialog()
		{
			// dispose only runs while the dialog is showing, so repeated calls from OK and the
			// window close do no harm.
			if (showingDialog)
				((Dialog)dialog).dispose();

			showingDialog = false;
		}

		/**
		 * Provides the editor component value.
		 */

		public Object getCellEditorValue()
		{
			return dataTypeValue;
		}

		public JComboBox getComboBox()
		{
			return comboBox;
		}

		/**
		 * Returns the editor component for the table
		 * cell at row and column; contains the current
		 * value for the cell.
		 */

		public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column)
		{
			// The combo model can be replaced from outside this class,
			// so check if the combo box still uses the current model.

			if (editor._comboModel != null)
			{
				// The box only switches models when the current one has been replaced; a null
				// model leaves the box's own model in place.
				if (comboBox.getModel() != editor._comboModel)
					comboBox.setModel(editor._comboModel);
			}


			comboBox.getEditor().setItem(value);
			editorField.selectAll();

			// The panel holding both the combo box and the chooser button is returned, not the
			// bare combo box.
			return editorPanel;
		}

		/**
		 * Displays the dialog.
		 */

		final void initDialog()
		{
			// The dialog is created once and reused for later openings.
			if (dialog == null)
				createDialog();

			showDialog();
		}

		/**
		 * Installs the necessary mouse and keyboard actions.
		 */

		private void installActions()
		{
			editorField.registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Ctrl+D in the type field opens the chooser, as does releasing the mouse over
					// the button.
					initDialog();
				}
			},
			KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK),
			JComponent.WHEN_FOCUSED);

			button.setToolTipText(MessageText.getString("DISP_DATATYPE_BUTTON_TEXT"));

			button.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					initDialog();
				}
			});
		}

		public boolean isCellEditable(EventObject anEvent)
		{
			return true;
		}

		/**
		 * Part of Runnable interface.
		 */

		public void run()
		{
			// This runs on the thread started by showDialog. setVisible blocks there until the
			// modal dialog closes, and the result is applied after that.
			cancelled = false;
			((GODialog)dialog).setVisible(true);

			if (!cancelled)
			{
				// setAddToDropDown(false) leaves the dropdown list as it is but still shows the
				// chosen type in the cell.
				if (editor._addDataToComboModel)
					addToComboModel();

				comboBox.getEditor().setItem(dataTypeValue);
			}

			((BOTabDialogBase)editor._parentDialog).requestFocus();
			editorField.selectAll();
		}

		/**
		 * Shows the dialog.
		 */

		private void showDialog()
		{
			if (!showingDialog)
			{
				// The flag is set before the thread starts, so a second Ctrl+D or click cannot
				// open a second dialog.
				Thread thread = new Thread(this);
				showingDialog = true;
				thread.start();
			}
		}

		/**
		 * Ends editing the cell and returns the value found there.
		 */

		public boolean stopCellEditing()
		{
			dataTypeValue = (String)editorPanel.getComboBox().getEditor().getItem();

			fireEditingStopped();

			return true;
		}
	}

	/**
	 * The DataTypeChooserDialog is a dialog that shows the names
	 * of all valid data types from which a user can choose as a
	 * data type to associate with a parameter.
	 */

	static class DataTypeChooserDialog	extends GODialog implements ActionListener, ListSelectionListener, ItemListener
	{
		private final JTableEditor editor;
		JPanel		 buttonPanel;
		AutoSelectList list;
		JLabel		 dataLabel;
		JScrollPane	 scrollPane;
		JCheckBox	 baseCheckBox;
		JCheckBox	 userCheckBox;
		JCheckBox	 javaCheckBox;
		JButton		 okButton;
		JButton		 cancelButton;
		JButton		 javaButton;
		String		 typeString;

		/**
		 * Constructs a DataTypeChooser.
		 */

		public DataTypeChooserDialog(JTableEditor editor, Frame frame, String title, ActionListener listener)
		{
			// The dialog is modal, so setVisible(true) blocks the caller until it is disposed.
			super(frame, true);

			this.editor = editor;

			buttonPanel = new JPanel();
			list		= new AutoSelectList(new DefaultListModel());
			dataLabel	= new JLabel();
			scrollPane	= new JScrollPane();
			baseCheckBox = new JCheckBox();
			userCheckBox = new JCheckBox();
			javaCheckBox = new JCheckBox();
			okButton	 = new JButton();
			cancelButton = new JButton();
			javaButton	 = new JButton();

			setTitle(title);
			setSize(510, 300);
			
			// OK and Cancel report to the given listener, which is the combo editor, not to this
			// dialog. This dialog's own actionPerformed serves only the Java button.
			okButton.addActionListener(listener);
			cancelButton.addActionListener(listener);

			getRootPane().setDefaultButton(okButton);

			initText();
			initComponents();
			installMouseActions();
			installKeyboardActions();
			installWindowActions();
		}

		/**
		 * Part of ActionListener interface.  Used to load
		 * standard Java objects into class list.
		 */

		public void actionPerformed(ActionEvent e)
		{
			SCSettings.setCursorBusy(true, this);

			// _javaAction must be set before the Java button is used. Unless that action marks
			// Java classes as loaded, validateButtons at once clears the Java check box that was
			// just set.
			editor._javaAction.actionPerformed(e);

			javaCheckBox.setSelected(true);
			validateButtons();

			SCSettings.setCursorBusy(false, this);
		}

		/**
		 * Returns the value of the DataTypeChooser, which is
		 * the datatype chosen.
		 */

		public String getValue()
		{
			return list.getSelectedValue().toString();
		}

		/**
		 * Initializes and adds components.
		 */

		private void initComponents()
		{
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			Dimension dim = new Dimension(85, 26);

			okButton.setMinimumSize(dim);
			okButton.setMaximumSize(dim);
			cancelButton.setMinimumSize(dim);
			cancelButton.setMaximumSize(dim);
			buttonPanel.setMinimumSize(new Dimension(184, 120));

			Container panel = getContentPane();
			panel.setBackground(SystemColor.control);
			panel.setForeground(SystemColor.windowText);
			panel.setLayout(gbl);

			okButton.setActionCommand("OK");
			setupComponent(okButton, 85, 26);
			// makeConstraints does not reset anchor, so each component keeps the last anchor set.
			// Here cancelButton and scrollPane inherit CENTER, javaButton uses NORTH, and
			// buttonPanel uses SOUTH.
			makeConstraints(gbc, 1, 3, 1, 1, 1, 0, new Insets(0,0,10,0), GridBagConstraints.NONE);
			gbc.anchor = GridBagConstraints.CENTER;
			gbl.setConstraints(okButton, gbc);
			okButton.setEnabled(false);

			cancelButton.setActionCommand("Cancel");
			setupComponent(cancelButton, 85, 26);
			makeConstraints(gbc, 2, 3, 1, 1, 1, 0, new Insets(0,0,10,0), GridBagConstraints.NONE);
			gbl.setConstraints(cancelButton, gbc);

			setupComponent(javaButton, 0, 0);
			makeConstraints(gbc, 1, 2, 2, 1, 1, 50, new Insets(0,0,0,0), GridBagConstraints.NONE);
			gbc.anchor = GridBagConstraints.NORTH;
			gbl.setConstraints(javaButton, gbc);
			javaButton.addActionListener(this);
			javaButton.setActionCommand("5");

			setupComponent(dataLabel, 0, 0);
			makeConstraints(gbc, 0, 0, 1, 1, 50, 0, new Insets(5,10,0,0), GridBagConstraints.HORIZONTAL);
			gbc.anchor = GridBagConstraints.CENTER;
			gbl.setConstraints(dataLabel, gbc);

			setupComponent(baseCheckBox, 0, 0);
			// buttonPanel has a null layout, so these bounds place the check boxes 30 pixels apart
			// inside its titled border.
			baseCheckBox.setBounds(15, 25, 140, 20);
			baseCheckBox.setSelected(true);
			baseCheckBox.addItemListener(this);

			setupComponent(userCheckBox, 0, 0);
			userCheckBox.setBounds(15, 55, 140, 20);
			userCheckBox.setSelected(true);
			userCheckBox.addItemListener(this);

			setupComponent(javaCheckBox, 0, 0);
			javaCheckBox.setBounds(15, 85, 140, 20);
			javaCheckBox.setSelected(false);
			javaCheckBox.addItemListener(this);

			makeConstraints(gbc, 0, 1, 1, 3, 100, 100, new Insets(5,10,10,10), GridBagConstraints.BOTH);
			gbl.setConstraints(scrollPane, gbc);

			setupComponent(buttonPanel, 184, 120);
			makeConstraints(gbc, 1, 0, 2, 2, 0, 50, new Insets(10,10,10,10), GridBagConstraints.NONE);
			gbc.anchor = GridBagConstraints.SOUTH;
			gbl.setConstraints(buttonPanel, gbc);

			// typeString is set in initText, which the constructor calls before this method.
			buttonPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							      typeString, TitledBorder.LEFT, TitledBorder.TOP, defaultFont, SystemColor.windowText));
			buttonPanel.setLayout(null);

			list.setBackground(SystemColor.window);
			list.setForeground(SystemColor.windowText);
			list.addListSelectionListener(this);
			list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			scrollPane.getViewport().setView(list);

			buttonPanel.add(baseCheckBox);
			buttonPanel.add(userCheckBox);
			buttonPanel.add(javaCheckBox);

			panel.add(javaButton);
			panel.add(buttonPanel);
			panel.add(dataLabel);
			panel.add(scrollPane);
			panel.add(okButton);
			panel.add(cancelButton);

			setupList();
		}

		/**
		 * Initializes text strings used by the application.
		 */

		private void initText()
		{
			okButton.setText(MessageText.getString("DISP_OK_BUTTON"));
			cancelButton.setText(MessageText.getString("DISP_CANCEL_BUTTON"));

			javaButton.setIcon(new ImageIcon(MessageText.getImage(((BOTabDialogBase)editor._parentDialog).getFrame(), "IMG_JAVA_CLASS")));
			javaButton.setText(MessageText.getString("DISP_LOAD_JAVA_CLASSES"));
			javaButton.setToolTipText(MessageText.getString("DISP_INC_JAVA_DTYPES"));

			baseCheckBox.setText(MessageText.getString("DISP_BASE_DATA_TYPES"));
			userCheckBox.setText(MessageText.getString("DISP_USER_DATA_TYPES"));
			javaCheckBox.setText(MessageText.getString("DISP_JAVA_CLASSES"));

			dataLabel.setText(MessageText.getString("DISP_CHOOSE_DATA_TYPE"));
			typeString = MessageText.getString("DISP_DISPLAY_TYPES");

			// The Java class loading button is kept hidden.
			javaButton.setVisible(false);
		}

		/**
		 * The following function emulates the press of the
		 * cancel button when the ESC key is pressed.
		 */

		private void installKeyboardActions()
		{
			int when = JComponent.WHEN_IN_FOCUSED_WINDOW;

			list.registerKeyboardAction(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						cancelButton.doClick();
					}
				}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
			when);
		}

		/**
		 * Installs the required mouse actions.
		 */

		private void installMouseActions()
		{
			list.addMouseListener(new MouseAdapter()
				{
					public void mousePressed(MouseEvent e)
					{
						// A negative index, as for an empty list, means no item is under the
						// point, and the click is ignored.
						if (list.locationToIndex(e.getPoint()) < 0)
						return;

					// A double-click on an item acts as OK.
					if (e.getClickCount() == 2)
						okButton.doClick();
					}
				}
			);
		}

		/**
		 * Installs the window actions required by the
		 * application.
		 */

		private void installWindowActions()
		{
			addWindowListener(new WindowAdapter()
				{
					public void windowActivated(WindowEvent e)
					{
						list.startList();
						list.requestFocus();
						validateButtons();
					}

					public void windowClosed(WindowEvent e)
					{
						list.stopList();
					}

					public void windowClosing(WindowEvent e)
					{
						list.stopList();
					}

					public void windowOpened(WindowEvent e)
					{
						list.startList();
						list.requestFocus();
						// Selecting the first item fires valueChanged, which enables OK whenever
						// the list is not empty.
						list.setSelectedIndex(0);
						validateButtons();
					}
				}
			);
		}

		/**
		 * Part of ItemListener interface.  Used to
		 * update list when type selections are made.
		 */

		public void itemStateChanged(ItemEvent e)
		{
			setupList();
			list.requestFocus();
		}

		/**
		 * Helper function to set up GridBagConstraints
		 * when non-default values are needed.
		 */

		private void makeConstraints(GridBagConstraints gbc, int x, int y,
			int w, int h, int wx, int wy, Insets ins, int fill)
		{
			gbc.gridx = x;
			gbc.gridy = y;
			gbc.gridwidth = w;
			gbc.gridheight = h;
			gbc.weightx = wx;
			gbc.weighty = wy;

			// A null insets argument keeps the insets from the previous call.
			if (ins != null)
				gbc.insets = ins;

			gbc.fill = fill;
		}

		/**
		 * Helper function to set up the list.
		 */

		private void setupList()
		{
			// Without a datatype vector the list is left as it is.
			if (editor._datatypesHSV == null)
				return;

			DefaultListModel model = (DefaultListModel)list.getModel();

			list.clearSelection();
			model.removeAllElements();

			boolean baseOK = baseCheckBox.isSelected();
			boolean userOK = userCheckBox.isSelected();
			boolean javaOK = javaCheckBox.isSelected();

			for (int i = 0; i < editor._datatypesHSV.size(); i++)
			{
				// Each entry is a String array with the name at index 0 and a type code at index
				// 1: "0" base, "1" user, "2" Java. Entries with any other code are never listed.
				String tname = ((String[])editor._datatypesHSV.elementAt(i))[0];
				String ttype = ((String[])editor._datatypesHSV.elementAt(i))[1];

				if   (ttype.equals("0") && baseOK) model.addElement(tname);
				else if (ttype.equals("1") && userOK) model.addElement(tname);
				else if (ttype.equals("2") && javaOK) model.addElement(tname);
			}

			list.setModel(model);
			// Rebuilding clears the selection, so OK stays off until the user picks again.
			okButton.setEnabled(false);
		}

		/**
		 * Helper function to validate the buttons.
		 */

		final void validateButtons()
		{
			if (!editor._javaClassesLoaded)
			{
				// Until Java classes are loaded, the Java filter cannot be turned on and is forced
				// off.
				javaCheckBox.setEnabled(false);
				javaCheckBox.setSelected(false);
				javaButton.setEnabled(true);
			}
			else
			{
				javaCheckBox.setEnabled(true);
				javaButton.setEnabled(false);
			}
		}

		/**
		 * Part of ListSelectionListener interface.
		 */

		public void valueChanged(ListSelectionEvent event)
		{
			// Any selection change enables OK; setupList is what disables it again.
			okButton.setEnabled(true);
		}
	}

	/**
	 * Extension of default model for the editor table.
	 */

	private static class JTableEditorModel extends DefaultTableModel
	{
		private final JTableEditor editor;

		public JTableEditorModel(JTableEditor editor)
		{
			this.editor = editor;
		}

		/**
		 * Key and allow-nulls cells are never editable; any
		 * other cell is editable when it is traversable.
		 */

		public boolean isCellEditable(int row, int column)
		{
			if (column == editor.KEY_COLUMN                     ||
						  column == editor.ALLOWNULLS_COLUMN)
				return false;

			if (editor._table.isCellTraversable(row, column))
				return true;

			return false;
		}
	}
}
