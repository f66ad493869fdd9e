// Stand-in for the host console's "no such server object" exception (sybase.scf.so.NoSuchObjectException).
package sybase.scf.so;

public class NoSuchObjectException extends SOException {
    public NoSuchObjectException(String name) {
        super(name);
    }
}
