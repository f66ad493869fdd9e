/*
 * A read-only table whose rows are added, removed and cleared through the DefaultTableModel kept
 * in _tableModel, and each of those changes clears the selection. setColumnHeadings replaces that
 * model with an empty one. It then gives every column its own renderer: left-aligned for the first
 * column and centered for the rest, drawing Icon, String or JLabel cell values. Because
 * setColumnHeadings drops all rows, it has to be called before rows are added. While the table is
 * disabled, point hit-testing yields -1, so mouse clicks reach no cell.
 */
package sybase.scp.ase.util;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class JPermissionTable extends JTable {
	
	/**
	 * Must stay the table's current model; setColumnHeadings reassigns both together.
	 */
	private DefaultTableModel _tableModel;
	

	private static class ImageLabelRenderer extends JLabel implements TableCellRenderer {

		private int _alignment = JLabel.LEFT;
		
		public ImageLabelRenderer(JPermissionTable permissionTable) {
			super();
		}

		public ImageLabelRenderer(JPermissionTable permissionTable, int alignment) {
			super();
			_alignment = alignment;
		}

		public Component getTableCellRendererComponent(
			JTable table,
			Object value,
			boolean isSelected,
			boolean hasFocus,
			int row,
			int column) {

		// One label is reused for every cell in the column, so text and icon are reset before the
		// null check; a null cell then draws blank instead of showing the previous cell's content.
		this.setText(null);
		this.setIcon(null);
		if (value == null) {
			return this;
		}

		EmptyBorder border = new EmptyBorder(1, 1, 1, 1);

		if (value instanceof Icon) {
			this.setIcon((Icon) value);
		} else if (value instanceof String) {
			this.setText((String) value);
		}else if (value instanceof JLabel) {
			this.setText(((JLabel)value).getText());
			this.setIcon(((JLabel)value).getIcon());
		}

		Font draw_Font = this.getFont();
		this.setFont(new Font(draw_Font.getName(), Font.PLAIN, 12));

		this.setHorizontalAlignment(_alignment);

		// isSelected is not consulted, so only the focus border marks the active cell.
		this.setBackground(table.getBackground());

		if(!table.isEnabled()){
			this.setForeground(SystemColor.textInactiveText);
		}
		else
			this.setForeground(table.getForeground());

		if (hasFocus) {
			this.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
		} else {
			this.setBorder(border);
		}
		return this;
		}
	}
		
	public JPermissionTable() {
		super();
		_tableModel = (DefaultTableModel)getModel();
		setCellSelectionEnabled(true);

		setBackground(SystemColor.window);
		setForeground(SystemColor.windowText);
		getTableHeader().setReorderingAllowed(false);
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}
	
	public void addRow(Object[] rowData) {
		_tableModel.addRow(rowData);
		this.clearSelection();
	}
	public void clear() {
		_tableModel.setNumRows(0);
		this.clearSelection();
	}
	/**
	 * A disabled table thus has no cell under the mouse, and clicks on it select nothing.
	 */
	public int columnAtPoint(Point point) {
		// returns -1 if the table is disabled
		if (this.isEnabled())
			return super.columnAtPoint(point);
		else
			return -1;
	}
	public boolean isCellEditable(int row, int col) {
		return false;
	}
	public void removeRow(int row) {
		_tableModel.removeRow(row);
		this.clearSelection();
	}
	public int rowAtPoint(Point point) {
		// returns -1 if the table is disabled
		if (this.isEnabled())
			return super.rowAtPoint(point);
		else
			return -1;
	}


	public void setColumnHeadings(Object[] headings) {
		_tableModel = new DefaultTableModel(headings,0);
		this.setModel(_tableModel);
		TableColumnModel columnModel = getColumnModel();
		int columns = _tableModel.getColumnCount();
		// Renderers are set only after setModel, which rebuilds the columns; e.g. headings
		// {"User", "Select"} give a left-aligned column 0 and a centered column 1.
		for(int j=0;j<columns;j++){
			if(j==0)
				columnModel.getColumn(j).setCellRenderer(new ImageLabelRenderer(this));
			else
				columnModel.getColumn(j).setCellRenderer(new ImageLabelRenderer(this,JLabel.CENTER));
		}
	}
	
	public void setValueAt(Object value, int row,int col){
		_tableModel.setValueAt(value,row,col);
	}
}
