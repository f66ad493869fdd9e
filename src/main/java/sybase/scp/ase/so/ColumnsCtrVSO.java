/*
 * A container view for a table's columns; createInstance pairs it with a ColumnsCtrRSO, and
 * getPrimaryKeyColumns returns that RSO's primary-key name table, which is null until an open()
 * finds a primary-key constraint.
 */
package sybase.scp.ase.so;

import java.util.Hashtable;

import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * 
 * ColumnsCtrVSO - Class representing the functionality of a VSO object
 * 
 */
public class ColumnsCtrVSO extends VSOBaseContainer {
	public static final int SORT_BY_COLUMN_ID = 2;

	public ColumnsCtrVSO(String sname) throws Exception {
		super(sname);
	}

	public ColumnsCtrVSO(String sname, VSOBase parent) {
		super(sname, parent);
	}

	public ColumnsCtrVSO(String sname, sybase.scf.so.SORef ref) {
		super(sname, ref);
	}

	public sybase.scf.so.RSOBase createInstance(sybase.scf.so.SORef ref) {
		return new ColumnsCtrRSO(ref);
	}

	public Hashtable getPrimaryKeyColumns() {
		return ((ColumnsCtrRSO) thisRSO()).getPrimaryKeyColumns();
	}
}
