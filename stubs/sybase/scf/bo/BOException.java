// Stand-in for the host console's business-object exception (sybase.scf.bo.BOException).
package sybase.scf.bo;

import sybase.scf.util.SCException;

public class BOException extends SCException {
    public BOException(String key) {
        super(key);
    }
}
