// Stand-in for the host console's set of extension maps offered to a provider (sybase.scf.bo.BOXMapProvider).
package sybase.scf.bo;

public class BOXMapProvider {
    final String _name;
    final BOXMap[] _maps;

    public BOXMapProvider(String name, BOXMap[] maps) {
        _name = name;
        _maps = maps;
    }
}
