package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Container node for execution classes. The column constants index the three-element array that
 * ExecutionClassesCtrRSO.open fills for each child.
 */
public class ExecutionClassesCtrVSO extends VSOBaseContainer {

	// these are the attribute column constants
	/** The name of the execution class */
	public static final int NAME = 0;
	/** The priority of the execution class */
	public static final int PRIORITY = 1;
	/** The engine group of the execution class */
	public static final int ENGINEGROUP = 2;

	public ExecutionClassesCtrVSO(String name, SORef parent) {
		super(name, parent);
	}

	public ExecutionClassesCtrVSO(String name, VSOBase parent) {
		super(name, parent);
	}

	public RSOBase createInstance(SORef sor) {
		return (new ExecutionClassesCtrRSO(sor));
	}

}
