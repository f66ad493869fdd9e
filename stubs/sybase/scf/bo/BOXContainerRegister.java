// Stand-in for the host console's extension register BOXContainerRegister (sybase.scf.bo.BOXContainerRegister): an opaque key
// that the plug-in attaches to its items; this host has no extensions to register under it.
package sybase.scf.bo;

public class BOXContainerRegister {
    public BOXContainerRegister() {
    }
}
