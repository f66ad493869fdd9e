package sybase.scp.ase.bo;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Table whose cells are all editable, including the J2EE role name column.
 */
final class EJBPackagePropBOPage2$3 extends JTable {
    EJBPackagePropBOPage2$3(TableModel tablemodel) {
	super(tablemodel);
    }

    public boolean isCellEditable(int row, int col) {
	return true;
    }

    public boolean managerFocus() {
	return true;
    }
}
