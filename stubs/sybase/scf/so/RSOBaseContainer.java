// Stand-in for the host console's real server-object container (sybase.scf.so.RSOBaseContainer).
package sybase.scf.so;

import java.util.Enumeration;
import java.util.Vector;

public class RSOBaseContainer extends RSOBase {
    public RSOBaseContainer(SORef ref) {
        super(ref);
    }

    /** Returns the child VSOs; overridden by the plug-in's containers. */
    public Enumeration open(int level) throws Exception {
        return new Vector().elements();
    }

    public Object getItem(String name) {
        try {
            return doGetItem(name);
        } catch (Exception e) {
            throw SOException.wrap(e);
        }
    }

    protected VSOBase doGetItem(String name) throws Exception {
        throw new NoSuchObjectException(name);
    }
}
