/*
 * Container view object for SQLJ procedures that createInstance pairs with SQLJProcsCtrRSO;
 * getDisplayName forwards to that object, which returns the DNAME_SQLJ_PROCEDURE message text.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class SQLJProcsCtrVSO extends VSOBaseContainer {
    public SQLJProcsCtrVSO(String name, SORef ref) {
        super(name, ref);
    }

    public SQLJProcsCtrVSO(String name, VSOBase vParent) {
        super(name, vParent);
    }

    public RSOBase createInstance(SORef ref) {
            return new SQLJProcsCtrRSO(ref);
    }

    public String getDisplayName() {
        return ((SQLJProcsCtrRSO) thisRSO()).getDisplayName();
    }
}
