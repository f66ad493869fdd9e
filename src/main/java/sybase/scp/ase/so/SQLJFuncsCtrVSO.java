/*
 * Container view object for SQLJ functions that createInstance pairs with a SQLJFuncsCtrRSO;
 * getDisplayName forwards to that object, which returns the DNAME_SQLJ_FUNCTION message text.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class SQLJFuncsCtrVSO extends VSOBaseContainer {
	
	public SQLJFuncsCtrVSO(String name, SORef ref) {
		super(name, ref);
	}

	public SQLJFuncsCtrVSO(String name, VSOBase vParent) {
		super(name, vParent);
	}

	public RSOBase createInstance(SORef ref) {
		return new SQLJFuncsCtrRSO(ref);
	}

	public String getDisplayName() {
		return ((SQLJFuncsCtrRSO) thisRSO()).getDisplayName();
	}
}
