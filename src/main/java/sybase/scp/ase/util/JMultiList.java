package sybase.scp.ase.util;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.SystemColor;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * JMultiList provides an easy to use implementation of a columnar list.
 * It takes care of building the table and column headings, and the automatic selection of
 * rows when clicked on (this is a multi-column list range selection).
 */
public class JMultiList extends JScrollPane {
	/**
	 * Created at field initialization, before any constructor body, so initializeTable can
	 * configure it.
	 */
	public GOJTable _table = new GOJTable(this);
	private JMultiListTableModel _tableModel = null;
	private int _hColAlign = SwingConstants.LEFT;
	private boolean _firstColumnHasImage = false;
	
/** Constructor */
public JMultiList() {
	super();
	// The default list has one column headed by a single space, so column 0 exists for renderers
	// set on it.
	String[] colNames = { " " };
	_tableModel = new JMultiListTableModel(colNames, 0);
	initializeTable();
}
/** Constructor, where input string is a comma-delimited list of column names. */
public JMultiList(String theColumnHeadings) {
	super();
	// parseStringList returns null only when it throws, as for a null string. The model then stays
	// null and the table is not initialized.
	String[] columnHeaderArray = parseStringList(theColumnHeadings, ",");
	if ( columnHeaderArray != null ) {
		_tableModel = new JMultiListTableModel(columnHeaderArray, 0);
		initializeTable();
	}
}
/** Constructor, where the Vector contains the column names. */
public JMultiList(Vector theColumnHeadings) {
	super();
	_tableModel = new JMultiListTableModel(theColumnHeadings, 0);
	initializeTable();
}
/** Constructor, where the first Vector contains the data itself (Vector of Vectors), and the second Vector contains the column names. */
public JMultiList(Vector theData, Vector theColumnHeadings) {
	super();
	_tableModel = new JMultiListTableModel(theData, theColumnHeadings);
	initializeTable();
}
/** Constructor, where the array contains the column names. */
public JMultiList(Object[] theColumnHeadings) {
	super();
	_tableModel = new JMultiListTableModel(theColumnHeadings, 0);
	initializeTable();
}
/** Constructor, where the first two dimensional array contains the data itself, and the second contains the column names. */
public JMultiList(Object[][] theData, Object[] theColumnHeadings) {
	super();
	_tableModel = new JMultiListTableModel(theData, theColumnHeadings);
	initializeTable();
}
/** Adds a cell editor listener to the JMultiList. */
public void addCellEditorListener(javax.swing.event.CellEditorListener l) {
	/**
	 * Adds a CellEditorListener.
	 */
	_table.addCellEditorListener(l);
}
/** Adds a listener to the list that is notified each time a change to the selection occurs.*/
public void addListSelectionListener(ListSelectionListener listener) {
	_table.getSelectionModel().addListSelectionListener(listener);
}
/** Add a new row with the Vector of values.*/
public void addRow(Vector theValues) {
		_tableModel.addRow( theValues );
		// Every added row clears the current selection, which notifies selection listeners if any
		// row was selected.
		clearSelection();
}
/** Add a new row with the array of values. */
public void addRow(Object[] theValues) {
		_tableModel.addRow( theValues );
		clearSelection();
}
/** Adds a new row whose first cell is a label with the given image and the first value as text. */
public void addRowWithIcon(Image theImage, Vector theValues) {
	Vector theNewValues = new Vector(theValues.size());

	ImageIcon icon = new ImageIcon(theImage);
	int start = 1;
	int len = theValues.size();
	JLabel theLabel = new JLabel();
	// The first value must be a String. It shows as text only if setFirstColumnHasImage installed
	// the label renderer. getStringAt returns the label text.
	theLabel.setText((String) theValues.elementAt(0));
	theLabel.setIcon(icon);
	theNewValues.addElement(theLabel);
	for (int i=1; i<len; i++)
		theNewValues.addElement(theValues.elementAt(i));
	addRow( theNewValues);
}
/** Sets the columns in this list to be reorderable, if specified. */
public void allowColumnReordering(boolean reorder) {
	_table.getTableHeader().setReorderingAllowed(reorder);
}
/** Allows or disallows multiple selections in this list. */
public void allowMultipleSelections(boolean multiple) {
	if ( multiple )
		_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	else
		_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
}
/** Clear out all rows.*/
public void clear() {
	// Rows are dropped; the columns and their settings are kept.
	_tableModel.setNumRows(0);
}
/** Clear out all rows and heading. */
public void clearAll() {
	_tableModel.setNumRows(0);
	Vector theData = new Vector();
	// Leaves one blank-headed column, as the default constructor does. setColumnHeadings is
	// overridable, so a subclass override runs here too.
	theData.addElement(" ");
	setColumnHeadings(theData);
}
/** Removes any selected rows.*/
public void clearSelection() {
	_table.clearSelection();
}
/** Returns the number of columns. */
public int getColumnCount() {
	return _tableModel.getColumnCount();
}
/** Gets an object which is a subclass of JTable. In this case,
 * it will be type GOJTable. You should not need this, you should be able
 * get the data you need through accessors on JMultiList.
 * 
 */
public GOJTable getComponent() {
	return _table;
}
/** Returns the Vector of rows in the table.*/
public Vector getDataVector() {
	return _tableModel.getDataVector();
}
/** Returns true if the first column has an image to be displayed. */
public boolean getFirstColumnHasImage() {
	return _firstColumnHasImage;
}
/*@deprecated get* methods should not return windowing toolkit
              objects -- Use getComponent() */
public JTable getJTableComponent() {
	return _table;
}
/** Returns the row as a vector of values. */
public Vector getRow(int theRow) {
	// The Vector is new, but its elements are the cell objects themselves.
	Vector theRowData = new Vector();

	for (int i=0; i<_tableModel.getColumnCount(); i++)
		theRowData.addElement(_tableModel.getValueAt(theRow,i));
	
	return theRowData;
}
/** Returns the row as an array of values. */
public Object[] getRowAsArray(int theRow) {
	Object[] theRowData = new Object[_tableModel.getColumnCount()];

	for (int i=0; i<_tableModel.getColumnCount(); i++)
		theRowData[i] = _tableModel.getValueAt(theRow,i);
	
	return theRowData;
}
/** Returns the row as a vector of strings. */
public Vector getRowAsStringData(int theRow) {
	Vector theRowData = new Vector();

	for (int i=0; i<_tableModel.getColumnCount(); i++)
		theRowData.addElement(getStringAt(theRow,i));
	
	return theRowData;
}
/** Returns the row as an array of strings. */
public Object[] getRowAsStringDataArray(int theRow) {
	Object[] theRowData = new Object[_tableModel.getColumnCount()];

	for (int i=0; i<_tableModel.getColumnCount(); i++)
		theRowData[i] = getStringAt(theRow,i);
	
	return theRowData;
}
/** Returns the number of rows. */
public int getRowCount() {
	return _tableModel.getRowCount();
}
/** Returns the first of potentially multiple selected rows. */
public int getSelectedRow() {
	return _table.getSelectedRow();
}
/** Returns the number of selected rows.*/
public int getSelectedRowCount() {
	return _table.getSelectedRowCount();
}
/** Returns an array of the selected rows.  */
public int[] getSelectedRows() {
	// An empty table gives an empty array without asking the table.
	if ( _tableModel.getRowCount() == 0 )
		return new int[0];
	else
		return _table.getSelectedRows();
}
/** Returns the selection model for this table.*/
public ListSelectionModel getSelectionModel() {
	/**
	 * Returns the ListSelectionModel which is selecting which rows are highlighted.
	 * (rows are selected only; columns are not selectable)
	 */
	return _table.getSelectionModel();
}
/** Returns a string representation of contents of one cell.*/
public String getStringAt(int theRow, int theColumn) {
	// A null cell throws at toString. JLabel cells, as added with an icon, give their text.
	Object theObj = _tableModel.getValueAt(theRow,theColumn);
	if (theObj instanceof JLabel)
		return ((JLabel) theObj).getText();
	else if (theObj instanceof String)
		return (String) theObj;
	else
		return theObj.toString();
}
/** Returns an object at the specified position of the table model. */
public Object getValueAt(int theRow, int theColumn) {
	return _tableModel.getValueAt(theRow,theColumn);
}
/**
 * Initializes this JMultiList as a table.
 */
private void initializeTable() {
    // Order matters below: the model is set before heading alignment, which walks the table's
    // columns, and the view is attached last. The minimum size uses the current height, which is 0
    // while the constructor runs.
    setBackground(SystemColor.window);
 	setForeground(SystemColor.controlText);
	setOpaque(true);
	
	_table.setBackground(SystemColor.window);
	_table.setForeground(SystemColor.windowText);
    _table.setShowGrid(false); // turn off grid
    _table.setCellSelectionEnabled(false); // disable cell selection (selects entire rows only)
	//single selection only
	allowMultipleSelections(false);
    //add the model to the component
	_table.setModel(_tableModel);
	//the user isn't allowed to reorder the table columns
	_table.getTableHeader().setReorderingAllowed(false);
	//set heading alignment
	setHorizontalColumnAlignment(_hColAlign);

	//connect headings to table
	getViewport().setView(_table);
	
	//prevent JMultiList from resizing the table
	setMinimumSize(new java.awt.Dimension(0,getHeight()));
}
/** Inserts a new row with the values in the Vector at the specified position.*/
public void insertRow(int theRow, Vector theValues) {
	_tableModel.insertRow(theRow, theValues);
	clearSelection();
}
/** Inserts a new row with the values in the array at the specified position.*/
public void insertRow(int theRow, Object[] theValues) {
	_tableModel.insertRow(theRow, theValues);
	clearSelection();
}
/** Inserts a new row whose first cell is a label with the given image and the first value as text. */
public void insertRowWithIcon(int theRow, Image theImage, Vector theValues) {
	Vector theNewValues = new Vector(theValues.size());

	ImageIcon icon = new ImageIcon(theImage);
	int start = 1;
	int end = theValues.size();
	JLabel theLabel = new JLabel();
	theLabel.setText((String) theValues.elementAt(0));
	theLabel.setIcon(icon);
	theNewValues.addElement(theLabel);
	for (int i=1; i<end; i++)
		theNewValues.addElement(theValues.elementAt(i));
	insertRow(theRow, theNewValues);
}
/**
 * Lets the scroll pane take part in focus traversal.
 */
public boolean isFocusTraversable() {
	return true;
}
/** Returns true if the row is selected. */
public boolean isRowSelected(int theRow) {
	return _table.isRowSelected(theRow);
}
/** Takes an input string and converts it into an array.  */
public static String[] parseStringList(String theStringList, String theDelimiterList) {
	// Each character of theDelimiterList is a delimiter. Empty tokens are skipped and the rest are
	// trimmed, so "Name, Size,,Type" with "," gives {"Name", "Size", "Type"}. Any exception, such
	// as from a null string, yields null.
	try {
		StringTokenizer st = new StringTokenizer(theStringList, theDelimiterList);
   		int count = st.countTokens();
	
		String[] theValues = new String[count];
		int index = 0;
		while ( st.hasMoreTokens() && index < count) 
			theValues[index++] = st.nextToken().trim();
		return theValues;
	} catch (Exception e) {
		return null;
	}
}
/** Removes the cell editor listener.*/
public void removeCellEditorListener(javax.swing.event.CellEditorListener l) {
	/**
	 * removing a CellEditorListener.
	 */
	_table.removeCellEditorListener(l);
}
/** Removes a listener that was notified each time a change to the selection occurs.*/
public void removeListSelectionListener(ListSelectionListener l) {
	_table.getSelectionModel().removeListSelectionListener(l);
}
/** Removes the row at the specified position. */
public void removeRow(int theRow) {
	_tableModel.removeRow(theRow);
	_tableModel.rowsRemoved(new TableModelEvent(_tableModel, theRow, -1, -1)); // hack to get table to update rows being displayed
}
/** Selects the specified row.  */
public void selectRow(int theRow) {
	// Adds to the current selection. In single-selection mode, the default here, it replaces it.
	_table.getSelectionModel().addSelectionInterval(theRow,theRow);
}
/** Selects a range of rows to start from and stop with the specified values. */
public void selectRows(int start, int stop) {
	// start may exceed stop. In single-selection mode only stop ends up selected.
	_table.getSelectionModel().addSelectionInterval(start,stop);
}
/** Sets the column headings from a comma-delimited list of column headings. */
public void setColumnHeadings(String theColumnHeadings) {
	String[] columnHeaderArray = parseStringList(theColumnHeadings, ",");
	if ( columnHeaderArray != null ) {
	   // A fresh empty model means all rows are dropped, and columns set through
	   // setEditableColumns are no longer editable. If parsing gave null, the old model stays, but
	   // alignment is still reapplied.
	   _tableModel = new JMultiListTableModel(columnHeaderArray, 0);
		_table.setModel(_tableModel); 
	}
	setHorizontalColumnAlignment(_hColAlign);
} 
/** Sets the column headings form a Vector. */
public void setColumnHeadings(Vector theColumnHeadings) {  
    _tableModel = new JMultiListTableModel(theColumnHeadings, 0);
	_table.setModel(_tableModel); 
	setHorizontalColumnAlignment(_hColAlign);
} 
/** Sets the column headings from an object array. */
public void setColumnHeadings(Object[] theColumnHeadings) { 
    _tableModel = new JMultiListTableModel(theColumnHeadings, 0);
	_table.setModel(_tableModel); 
	setHorizontalColumnAlignment(_hColAlign);
} 
/** Passes in a comma-delimited list of column widths as part of a string. */
public void setColumnWidths(String theColumnWidths) {
	// Tokens are trimmed, so "120, 80,200" sets three columns to 120, 80 and 200. A non-numeric
	// entry throws NumberFormatException. A count that differs from the column count changes
	// nothing.
	String[] columnWidthArray = parseStringList(theColumnWidths, ",");
	if ( columnWidthArray != null ) {
		//first, convert to integer array
		int[] theWidths = new int[columnWidthArray.length];
		for (int i=0; i<columnWidthArray.length; i++)
  		theWidths[i] = Integer.valueOf(columnWidthArray[i]).intValue();
		TableColumn col;
		TableColumnModel colMod = _table.getColumnModel();
		int numCols = _tableModel.getColumnCount();
		boolean ok = theWidths.length == numCols; // internal flag
		//check to see if the column widths match that number of columns in table
		if (ok ) {
			//set parameters for each column
			for (int i=0; i<numCols; i++) {
				// Widths apply by on-screen column position, which differs from model order only
				// if reordering was allowed.
				col = colMod.getColumn(i);
				col.setWidth(theWidths[i]);
				col.setPreferredWidth(theWidths[i]);
			}
		}	
	}
}
/** Passes in an array of column widths. */
public void setColumnWidths(int[] theWidths) {
	TableColumn col;
	TableColumnModel colMod = _table.getColumnModel();
	int numCols = _tableModel.getColumnCount();
	// Widths are set only when there is exactly one per column; otherwise nothing changes.
	boolean ok = theWidths.length == numCols;
	if ( ok ) {
		for (int i=0; i<numCols; i++) {
			col = colMod.getColumn(i);
			col.setWidth(theWidths[i]);
			col.setPreferredWidth(theWidths[i]);
		}
	}
	
}
/** Sets the columns that are editable.
 * 
 */
public void setEditableColumns(int[] theColumns) {
	// The list is stored in the current model only, so a later heading change drops it.
	_tableModel.setEditableColumns(theColumns);
}
/** This routine sets up the first column to be able to have images displayed in it.
 * It is important that either this routine is called, or the strings in the first column will appear like text
 * buttons.
 *
 */
public void setFirstColumnHasImage() {
	// The renderer is installed whenever the current first column lacks it.
	if (!(_table.getColumnModel().getColumn(0).getCellRenderer() instanceof ImageLabelRenderer)) {
		//now, add the image label cell renderer to the first column
		TableColumn firstCol = _table.getColumnModel().getColumn(0);
		firstCol.setCellRenderer(new ImageLabelRenderer(this));
	}
	_firstColumnHasImage = true;
}
/** Sets the horizontal column alignment. See SwingConstants for left, center, right, etc.*/
public void setHorizontalColumnAlignment(int theHorizAlignment) {
	_hColAlign = theHorizAlignment;
	DefaultTableCellRenderer theRend;
	int count = _table.getColumnCount();
	for (int i=0; i<count; i++) {
		// Every column must already have a header renderer that is a DefaultTableCellRenderer, or
		// this throws. The alignment is saved first so heading changes reuse it.
		theRend = (DefaultTableCellRenderer) _table.getColumnModel().getColumn(i).getHeaderRenderer();
		theRend.setHorizontalAlignment(_hColAlign);
	}
}
/** An extremely useful method to update an entire row at one time. */
public void setRow(int theRow, Vector theValues) {
	// Only min(columns, values) cells are written. With 4 columns and 2 values, cells 0 and 1
	// change and cells 2 and 3 keep their values; extra values are ignored.
	int count = _tableModel.getColumnCount();
	if ( theValues.size() < _tableModel.getColumnCount() )
		count = theValues.size();
	for (int i=0; i<count; i++)
		_tableModel.setValueAt(theValues.elementAt(i),theRow,i);
}
/** An extremely useful method to update an entire row at one time. */
public void setRow(int theRow, Object[] theValues) {
	int count = _tableModel.getColumnCount();
	if ( theValues.length < _tableModel.getColumnCount() )
		count = theValues.length;
	for (int i=0; i<count; i++)
		_tableModel.setValueAt(theValues[i],theRow,i);
}
/** Sets the specified object in the table model. */
public void setValueAt(Object theVal, int theRow, int theColumn) {
	_tableModel.setValueAt(theVal, theRow, theColumn);
}

// inner classes below
  static class ImageLabelRenderer extends DefaultTableCellRenderer {
	private final JMultiList owner;
	
	public ImageLabelRenderer(JMultiList owner) {
		super();
		this.owner = owner;
		setOpaque(true);
	}
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row, int column) {

		setText("");
		setIcon(null);
		if (value == null) 
			value = "";
        EmptyBorder noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		// One component paints every cell of the first column, cleared above for each cell. An Icon
		// value sets only the icon, a JLabel sets text and icon, and a String sets only the text.
		if ( value instanceof Icon )
			setIcon((Icon)value); // set the icon
		else if ( value instanceof JLabel ) {
			JLabel label = (JLabel) value;
			setText(label.getText());
			setIcon(label.getIcon()); // set the icon
		}
		else if ( value instanceof String )
			setText((String) value);
		
		Font f = getFont();
		// Same font rule as the checkbox renderer: current family, plain, 12 points.
		f = new Font(f.getName(), Font.PLAIN, 12);
		setFont(f);
		
		if (isSelected) {
		    setBackground(table.getSelectionBackground());
		    setForeground(table.getSelectionForeground());
		}
		else {
		    setBackground(table.getBackground());
		    setForeground(table.getForeground());
		}

		setBorder((hasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
		return this;
	}
}
}
