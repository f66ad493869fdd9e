// Stand-in for the host console's connection profile handle (sybase.scf.bo.sctBaseConnProfile),
// passed to a provider's Connect and Disconnect.
package sybase.scf.bo;

public class sctBaseConnProfile {
}
