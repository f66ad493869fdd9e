// Stand-in for the host console's sorting table model (sybase.scf.jviewer.TableSorter): shows the
// rows of a DefaultTableModel sorted by the column whose header was clicked last.
package sybase.scf.jviewer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class TableSorter extends AbstractTableModel {
    private TableModel _model;
    private Integer[] _index = new Integer[0];
    private int _sortColumn = -1;

    public TableSorter(JTable table, TableModel model) {
        setModel(model);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int col = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
                if (col >= 0) {
                    _sortColumn = col;
                    sort();
                }
            }
        });
    }

    public void setModel(TableModel model) {
        _model = model;
        _model.addTableModelListener(e -> sort());
        sort();
        fireTableStructureChanged();
    }

    private void sort() {
        _index = new Integer[_model.getRowCount()];
        for (int i = 0; i < _index.length; i++)
            _index[i] = Integer.valueOf(i);
        if (_sortColumn >= 0 && _sortColumn < _model.getColumnCount())
            Arrays.sort(_index, (a, b) -> String.valueOf(_model.getValueAt(a, _sortColumn))
                    .compareToIgnoreCase(String.valueOf(_model.getValueAt(b, _sortColumn))));
        fireTableDataChanged();
    }

    public int getDataIndexForTableIndex(int row) {
        return _index[row].intValue();
    }

    public void insertRow(int row, Object[] data) {
        ((DefaultTableModel) _model).insertRow(row, data);
    }

    public int getRowCount() {
        return _index.length;
    }

    public int getColumnCount() {
        return _model.getColumnCount();
    }

    public String getColumnName(int column) {
        return _model.getColumnName(column);
    }

    public Object getValueAt(int row, int column) {
        return _model.getValueAt(_index[row].intValue(), column);
    }

    public boolean isCellEditable(int row, int column) {
        return _model.isCellEditable(_index[row].intValue(), column);
    }

    public void setValueAt(Object value, int row, int column) {
        _model.setValueAt(value, _index[row].intValue(), column);
    }
}
