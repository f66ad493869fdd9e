// Stand-in for the host console's server-object exception (sybase.scf.so.SOException).
package sybase.scf.so;

import sybase.scf.util.SCException;

public class SOException extends SCException {
    public SOException(String key) {
        super(key);
    }

    static RuntimeException wrap(Exception e) {
        if (e instanceof RuntimeException)
            return (RuntimeException) e;
        SOException ex = new SOException(e.getLocalizedMessage());
        ex.chainException(e);
        return ex;
    }
}
