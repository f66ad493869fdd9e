/*
 * A container view for a table's check constraints; createInstance pairs it with a
 * CheckConstraintsCtrRSO, whose open() builds the CheckConstraintVSO items.
 */
package sybase.scp.ase.so;

import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * 
 * CheckConstraintsCtrVSO - Class representing the functionality of a VSO object
 * 
 */
public class CheckConstraintsCtrVSO extends VSOBaseContainer {
	public CheckConstraintsCtrVSO(String sname) throws Exception {
		super(sname);
	}

	public CheckConstraintsCtrVSO(String sname, VSOBase parent) {
		super(sname, parent);
	}

	public CheckConstraintsCtrVSO(String sname, sybase.scf.so.SORef ref) {
		super(sname, ref);
	}

	public sybase.scf.so.RSOBase createInstance(sybase.scf.so.SORef ref) {
		return new CheckConstraintsCtrRSO(ref);
	}
}
