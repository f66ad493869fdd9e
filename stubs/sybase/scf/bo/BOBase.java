// Stand-in for the host console's business-object base class (sybase.scf.bo.BOBase).
package sybase.scf.bo;

public class BOBase {
    public BOBase() {
    }
}
