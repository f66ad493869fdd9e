// Stand-in for the host console's runtime exception with a chained cause (sybase.scf.util.SCRuntimeException).
package sybase.scf.util;

public class SCRuntimeException extends RuntimeException {
    public Throwable getChainedException() {
        return getCause();
    }
}
