// Stand-in for the host console's internal-error exception (sybase.scf.util.SCInternalException).
package sybase.scf.util;

public class SCInternalException extends SCException {
    public SCInternalException() {
        super("internal error");
    }

    public SCInternalException(Object where) {
        super("internal error in " + where);
    }
}
