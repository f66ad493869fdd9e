package sybase.scp.ase.util;

import java.awt.Component;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * JMultiCheckList extends JMultiList to support check list boxes.
 * A checkbox is provided in the leading column to support checking and unchecking of items.
 * An item event is sent when an item is checked or unchecked.
 * <P>
 * To make the JMultiCheckList work:
 *	<br>1) Provide headings by calling setColumnHeadings with a Vector, String, or Object array.
 *        Or, specify headings in the constructor.
 *	<br>2) Call addRow, with a boolean followed by values matching the number of columns in the
 *        JMultiCheckList. The first column shows a checkbox labelled with the first value,
 *        checked if the boolean value is true.
 *	<br>3) Call setColumnWidths to set the column widths if desired.
 */
public class JMultiCheckList extends JMultiList implements ItemSelectable {
	
/** Constructor */
public JMultiCheckList() {
	// The renderer and listeners need the table and its first column, so they are set up only
	// after the superclass has built the model.
	super();
	initializeCheckList();
	addListeners();
}
/** Constructor, where input string is a comma-delimited list of column names. */
public JMultiCheckList(String theColumnHeadings) {
	super(theColumnHeadings);
	initializeCheckList();
	addListeners();

}
/** Constructor, where the Vector contains the column names. */
public JMultiCheckList(Vector theColumnHeadings) {
	super(theColumnHeadings);
	initializeCheckList();
	addListeners();
}
/** Constructor, where the first Vector contains the data itself (Vector of Vectors), and the second Vector contains the column names. */
public JMultiCheckList(Vector theData, Vector theColumnHeadings) {
	super(theData, theColumnHeadings);
	initializeCheckList();
	addListeners();
}
/** Constructor, where the array contains the column names. */
public JMultiCheckList(Object[] theColumnHeadings) {
	super(theColumnHeadings);
	initializeCheckList();
	addListeners();
}
/** Constructor, where the first two dimensional array contains the data itself, and the second contains the column names. */
public JMultiCheckList(Object[][] theData, Object[] theColumnHeadings) {
	super(theData, theColumnHeadings);
	initializeCheckList();
	addListeners();
}

/** Add an item listener. */
public void addItemListener(ItemListener anItemListener) {
	// The list is created on first use. A listener added twice is kept twice and gets each event
	// twice.
	if (itemListeners == null)
		itemListeners = new Vector();
	itemListeners.addElement(anItemListener);
}
/**
 * Adds the event listeners.
 * 
 */
private void addListeners() {
	//redirect mouse clicks on rows to the row checker
	getComponent().addMouseListener(new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
			// The cast holds because this listener is only added to the table itself. A press in
			// any column toggles the row, and a press below the last row gives -1 and is ignored.
			JTable tab = (JTable) e.getSource();
			int rowNo = tab.rowAtPoint(e.getPoint());
			if ( rowNo >= 0 )
				toggleRow(rowNo);
		}
	});
	//redirect spacebar events to the row checker
	ActionListener a = new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// Only the first selected row is toggled, even when several rows are selected; -1
			// means none is selected.
			int rowNo = getSelectedRow();
			if ( rowNo >= 0 )
				toggleRow(rowNo);
		}
	};
	// Space with no modifiers, and only while the table has focus.
	KeyStroke ks = KeyStroke.getKeyStroke(' ', 0);
	getComponent().registerKeyboardAction(a, ks, JComponent.WHEN_FOCUSED);
}
/** Add a new row with the specified check box value, and Vector containing values, where the first is a string. */
public void addRow(boolean theCheckBoxValue, Vector theValues) {
	// theValues must hold at least one element and the first must be a String, else this throws.
	// The caller's Vector is left unchanged; a new one is built with the checkbox in place of the
	// first value.
	JCheckBox theCheckBox = new JCheckBox();
	Vector theNewValues = new Vector(theValues.size());

	theCheckBox.setText((String) theValues.elementAt(0));
	theCheckBox.setSelected(theCheckBoxValue);
	theNewValues.addElement(theCheckBox);
	for (int i=1; i<theValues.size(); i++)
		theNewValues.addElement( theValues.elementAt(i) );
	super.addRow(theNewValues);
}
/** Add a new row with the specified check box value, and array containing values, where the first is a string. */
public void addRow(boolean theCheckBoxValue, Object[] theValues) {

	JCheckBox theCheckBox = new JCheckBox();
	// Unlike the Vector form, this reuses the caller's array, so its first element is replaced by
	// the checkbox.
	Object[] theNewValues = theValues;

	theCheckBox.setText((String) theValues[0]);
	theCheckBox.setSelected(theCheckBoxValue);
	theNewValues[0] = theCheckBox;
	super.addRow(theNewValues);

}
/** Checks all the row checkboxes. */
public void checkAllRows() {
	JCheckBox theCheckBox;
	for (int i=0; i<getRowCount(); i++) {
		theCheckBox = (JCheckBox) getValueAt(i,0);
		theCheckBox.setSelected(true);
		// Writing the same checkbox back makes the model report the cell change so the row
		// repaints. No item events are sent.
		setValueAt(theCheckBox,i,0);
	}
}
/** Called when an item is changed. */
private void fireItemChanged(int theId, Object theItem, int theStateChange) {
	if (itemListeners == null)
		return;
	// One event object is shared by all listeners, which are called in the order they were added.
	ItemEvent evt = new ItemEvent(this, theId, theItem, theStateChange);
	for (int i=0; i<itemListeners.size(); i++) {
		ItemListener itemListener = (ItemListener) itemListeners.elementAt(i);
		itemListener.itemStateChanged(evt);
	}
}
/** Returns an array of the checked rows.  */
public int[] getCheckedRows() {
	// Indices come out in ascending row order. The result is an empty array, never null, when
	// nothing is checked.
	Vector theSelectedRows = new Vector();
	int rowCount = getRowCount();
	for (int i=0; i<rowCount; i++)
		if (isRowChecked(i))
			theSelectedRows.addElement(new Integer(i));
	int[] selectedRows = new int[theSelectedRows.size()];
	Integer tempVal;
	for (int i=0; i<theSelectedRows.size(); i++) {
		tempVal = (Integer) theSelectedRows.elementAt(i);
		selectedRows[i] = tempVal.intValue();	
	}
	return selectedRows;
}
/** Returns the checked rows of the table data, or null if none is checked. */
public Object[] getSelectedObjects() {
	Object[] theSelectedObjs = null;
	// Only checked rows are returned. Each element is that row's Vector from the model, with the
	// JCheckBox first. No checked row gives null.
	DefaultTableModel theTable = (DefaultTableModel) getComponent().getModel();
	int[] theRows = getCheckedRows();
	theSelectedObjs = new Object[theRows.length];
	for (int i=0; i<theRows.length; i++)
		theSelectedObjs[i] = theTable.getDataVector().elementAt(theRows[i]);
	return theSelectedObjs.length > 0 ? theSelectedObjs : null;
}
/**
 * Sets the checkbox renderer for the first column of the table.
 * 
 */
private void initializeCheckList() {
	//now, add the checkbox cell renderer to the first column
	TableColumn firstCol = getComponent().getColumnModel().getColumn(0);
	// The model must have at least one column. Heading changes replace the model, so this runs
	// again after each of them to put the renderer back on column 0.
	firstCol.setCellRenderer(new CheckBoxRenderer(this));
}
/** Inserts a new row with the specified checkbox value, and Vector containing values, where the first is a string. */
public void insertRow(int theRow, boolean theCheckBoxValue, Vector theValues) {
	JCheckBox theCheckBox = new JCheckBox();
	Vector theNewValues = new Vector(theValues.size());

	theCheckBox.setText((String) theValues.elementAt(0));
	theCheckBox.setSelected(theCheckBoxValue);
	theNewValues.addElement(theCheckBox);
	for (int i=1; i<theValues.size(); i++)
		theNewValues.addElement( theValues.elementAt(i) );
	super.insertRow(theRow, theNewValues);
}
/** Inserts a new row with the specified checkbox value, and array containing values, where the first is a string. */
public void insertRow(int theRow, boolean theCheckBoxValue, Object[] theValues) {

	JCheckBox theCheckBox = new JCheckBox();
	Object[] theNewValues = theValues;

	theCheckBox.setText((String) theValues[0]);
	theCheckBox.setSelected(theCheckBoxValue);
	theNewValues[0] = theCheckBox;
	super.insertRow(theRow, theNewValues);

}
/** Returns true if the row is checked. */
public boolean isRowChecked(int theRow) {
	// Throws if column 0 is not a JCheckBox, as for a row added through the superclass addRow
	// without a check value.
	JCheckBox theCheckBox = (JCheckBox) getValueAt(theRow,0);
	return theCheckBox.isSelected();
}
/** Remove an item listener. */
public void removeItemListener(ItemListener anItemListener) {
	if (itemListeners == null)
		return;
	// Only the first matching entry is removed.
	itemListeners.removeElement(anItemListener);
}
/** Set the column headings.*/
public void setColumnHeadings(String theColumnHeadings) { 
	super.setColumnHeadings(theColumnHeadings);
	// Restores the checkbox renderer, since the superclass installs a new model.
	initializeCheckList(); 
} 
/** Set the column headings from a vector. */
public void setColumnHeadings(Vector theColumnHeadings) {  
	// clearAll reaches this overload as well, so the first column keeps its checkbox renderer
	// after a clear.
	super.setColumnHeadings(theColumnHeadings);
	initializeCheckList(); 
} 
/** Set the column headings from an object array. */
public void setColumnHeadings(Object[] theColumnHeadings) { 
	super.setColumnHeadings(theColumnHeadings);
	initializeCheckList(); 
} 
/** Toggles the row check box. */
public void toggleRow(int theRow) {
	JCheckBox theCheckBox = (JCheckBox) getValueAt(theRow, 0);
	theCheckBox.setSelected(!theCheckBox.isSelected());
	// Writing the checkbox back notifies the model's listeners. Unlike checkAllRows, an item event
	// follows, and its item is the row's JCheckBox.
	setValueAt(theCheckBox, theRow, 0);
	//fire a change event
	if (theCheckBox.isSelected())
		fireItemChanged(ItemEvent.ITEM_STATE_CHANGED, theCheckBox, ItemEvent.SELECTED);
	else
		fireItemChanged(ItemEvent.ITEM_STATE_CHANGED, theCheckBox, ItemEvent.DESELECTED);
}
/** Uncheck all rows.  */
public void uncheckAllRows() {
	JCheckBox theCheckBox;
	for (int i=0; i<getRowCount(); i++) {
		theCheckBox = (JCheckBox) getValueAt(i,0);
		theCheckBox.setSelected(false);
		setValueAt(theCheckBox,i,0);
	}
}

//clients wanting to know about checked rows can register to receive item events from this table
Vector itemListeners;
/**
 * One renderer component paints every cell of the first column, so each call sets text, state,
 * colours and border again from the cell value.
 */
static class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
	private final JMultiCheckList owner;
	
	public CheckBoxRenderer(JMultiCheckList theOwner) {
		super();
		owner = theOwner;
		setOpaque(true);
	}
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row, int column) {

		if (value == null) 
			return this;
        EmptyBorder noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		if (value instanceof JCheckBox) {
			JCheckBox nextCheckBox = (JCheckBox) value;
			setText(nextCheckBox.getText());
			setSelected(nextCheckBox.isSelected());
		}
		else if (value instanceof String) 
			setText((String) value);
		
		Font f = getFont();
		// Keeps the current font family but forces plain style at 12 points.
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

		// The look-and-feel focus border marks the focused cell; other cells get a 1-pixel empty
		// border.
		setBorder((hasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
		return this;
	}
}
}
