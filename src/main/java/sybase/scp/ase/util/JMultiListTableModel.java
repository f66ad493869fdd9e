package sybase.scp.ase.util;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model for JMultiList, with optionally editable columns.
 */
class JMultiListTableModel extends DefaultTableModel {
	//allows table to specify editable columns
	private int[] _editableColumns = null;
/** Creates a default JMultiListTableModel.*/
public JMultiListTableModel() {
	super();
}
/** Creates a JMultiListTableModel.*/
public JMultiListTableModel(int numRows, int numColumns) {
	super(numRows, numColumns);
}
/** Creates a JMultiListTableModel.*/
public JMultiListTableModel(Vector columnNames, int numRows) {
	super(columnNames, numRows);
}
/** Creates a JMultiListTableModel.*/
public JMultiListTableModel(Vector data, Vector columnNames) {
	super(data, columnNames);
}
/** Creates a JMultiListTableModel.*/
public JMultiListTableModel(Object[] columnNames, int numRows) {
	super(columnNames, numRows);
}
/** Creates a JMultiListTableModel.*/
public JMultiListTableModel(Object[][] data, Object[] columnNames) {
	super(data, columnNames);
}
/** Specifies whether or not a particular cell can be edited. */
public boolean isCellEditable(int rowIdx, int colIdx) {
	// Editability depends only on the column; the row is ignored. With no list set, nothing is
	// editable.
	if (_editableColumns != null) {
		for (int i=0; i<_editableColumns.length; i++)
			if ( _editableColumns[i] == colIdx )
				return true;
		return false;
	} else 
		return false;
}
/**
 * The array is kept, not copied, so later changes to it take effect. Null makes every cell
 * read-only.
 */
public void setEditableColumns(int[] theCols) {
	_editableColumns = theCols;
}
}
