// Stand-in for the host console's extension map entry (sybase.scf.bo.BOXMapRegister): pairs a key
// with one of the plug-in's extension registers.
package sybase.scf.bo;

public class BOXMapRegister {
    final String _key;
    final Object _register;

    public BOXMapRegister(String key, Object register) {
        _key = key;
        _register = register;
    }
}
