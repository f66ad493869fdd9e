// Stand-in for the host console's server-object reference (sybase.scf.so.SORef): names the
// virtual server object (VSO) an object belongs to; RSOs reach their VSO and its parent through it.
package sybase.scf.so;

public class SORef {
    final VSOBase _vso;

    SORef(VSOBase vso) {
        _vso = vso;
    }
}
