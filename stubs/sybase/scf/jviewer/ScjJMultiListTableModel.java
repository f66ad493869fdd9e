// Stand-in for the host console's read-only list model (sybase.scf.jviewer.ScjJMultiListTableModel).
package sybase.scf.jviewer;

import javax.swing.table.DefaultTableModel;

public class ScjJMultiListTableModel extends DefaultTableModel {
    public ScjJMultiListTableModel() {
    }

    public ScjJMultiListTableModel(Object[] columnNames, int rows) {
        super(columnNames, rows);
    }

    public ScjJMultiListTableModel(Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
