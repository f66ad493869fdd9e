/*
 * A view object for one check constraint that forwards each accessor, setter, rename and name
 * check to its CheckConstraintRSO. Every method except the constructors and createInstance casts
 * thisRSO() to CheckConstraintRSO, so all state and logic live in that RSO.
 */
package sybase.scp.ase.so;

import sybase.scf.so.VSOBase;

/**
 * 
 * CheckConstraintVSO - Class representing the functionality of a VSO object
 * 
 */
public class CheckConstraintVSO extends sybase.scf.so.VSOBase {
	public CheckConstraintVSO(String sname) throws Exception {
		super(sname);
	}

	public CheckConstraintVSO(String sname, VSOBase parent) {
		super(sname, parent);
	}

	public CheckConstraintVSO(String sname, sybase.scf.so.SORef ref) {
		super(sname, ref);
	}

	/**
	 * Supplies the RSO behind this view; each method below casts thisRSO() to CheckConstraintRSO,
	 * so returning any other RSO type would make those casts throw ClassCastException.
	 */
	public sybase.scf.so.RSOBase createInstance(sybase.scf.so.SORef ref) {
		return new CheckConstraintRSO(ref);
	}

	public String getCheckConstraint() {
		return ((CheckConstraintRSO) thisRSO()).getCheckConstraint();
	}

	public String getCheckConstraintName() {
		return ((CheckConstraintRSO) thisRSO()).getCheckConstraintName();
	}

	public String getCheckSQL() {
		return ((CheckConstraintRSO) thisRSO()).getCheckSQL();
	}

	public String getCreationDate() {
		return ((CheckConstraintRSO) thisRSO()).getCreationDate();
	}

	public String getCreator() {
		return ((CheckConstraintRSO) thisRSO()).getCreator();
	}

	public String getExpression() {
		return ((CheckConstraintRSO) thisRSO()).getExpression();
	}

	public long getID() {
		return ((CheckConstraintRSO) thisRSO()).getID();
	}

	/**
	 * The parent is typed as the owning TableVSO, taken from the RSO rather than from the view's
	 * own parent link.
	 */
	public TableVSO getParent() {
		return ((CheckConstraintRSO) thisRSO()).getParent();
	}

	public boolean isValidName(String name) {
		return ((CheckConstraintRSO) thisRSO()).isValidName(name);
	}

	/**
	 * Old name comes first, new name second.
	 */
	public boolean reName(String OldName, String NewName) {
		return ((CheckConstraintRSO) thisRSO()).reName(OldName, NewName);
	}

	public void setCheckConstaint(String Value) {
		((CheckConstraintRSO) thisRSO()).setCheckConstaint(Value);
	}

	public void setCheckConstraintName(String Value) {
		((CheckConstraintRSO) thisRSO()).setCheckConstraintName(Value);
	}

}
