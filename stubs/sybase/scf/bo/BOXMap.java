// Stand-in for the host console's extension map (sybase.scf.bo.BOXMap): a key and an extension default.
package sybase.scf.bo;

public class BOXMap {
    final String _key;
    final Object _value;

    public BOXMap(String key, Object value) {
        _key = key;
        _value = value;
    }
}
