/*
 * Container view for roles; createInstance supplies its RolesCtrRSO.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 *
 * A container for Roles.
 *
 */

public class RolesCtrVSO extends VSOBaseContainer {

    // Column IDs
    public static final int NAME     = 0;
    /**
     * Indexes into each role query row. RolesCtrRSO uses NAME to name each RoleVSO.
     */
    public static final int PASSWORD = 1;

    public RolesCtrVSO(String name, SORef parent) {
 	super(name, parent);
    }

    public RolesCtrVSO(String name, VSOBase parent) {
 	super(name, parent);
    }

    public RSOBase createInstance(SORef arg0) {
 	return new RolesCtrRSO(arg0);
    }

}
