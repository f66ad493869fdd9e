/*
 * Container view object that, through createInstance, supplies a RulesCtrRSO for a reference, and
 * can be built from a name with either a reference or a parent view object.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class RulesCtrVSO extends VSOBaseContainer {
    /**
     * Four public int constants numbered 0 to 3 that callers can use as indices.
     */
    public static final int NAME			= 0;
	public static final int ID				= 1;
	public static final int CREATOR			= 2;
	public static final int CREATIONDATE	= 3;

	public RulesCtrVSO(String name, SORef ref) {
		super(name, ref);
	}

	public RulesCtrVSO(String name, VSOBase vParent) {
		super(name, vParent);
	}

	public RSOBase createInstance(SORef ref) {
		return new RulesCtrRSO(ref);
	}
}
