package sybase.scp.ase.bo;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Table whose cells are all editable, so property names can be changed in place.
 */
final class EJBPackagePropBOPage3$1 extends JTable {
    EJBPackagePropBOPage3$1(TableModel tablemodel) {
    super(tablemodel);
    }

    public boolean isCellEditable(int row, int col) {
    return true;
    }

    public boolean managerFocus() {
    return true;
    }
}
