// Stand-in for the host console's menu separator (sybase.scf.bo.sctBaseMenuSeparator).
package sybase.scf.bo;

public class sctBaseMenuSeparator {
    public sctBaseMenuSeparator() {
    }
}
