// Stand-in for the host console's resource base (sybase.scf.resources.sc.SCResourceBase): the
// class that the host's own pictures are loaded relative to.
package sybase.scf.resources.sc;

public class SCResourceBase {
    public static final Class SC_PICS_CODEBASE = SCResourceBase.class;
}
