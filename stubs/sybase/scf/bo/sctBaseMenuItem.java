// Stand-in for the host console's menu entry (sybase.scf.bo.sctBaseMenuItem): command id, status hint, text.
package sybase.scf.bo;

public class sctBaseMenuItem {
    final int _id;
    final String _hint, _text;
    final boolean _enabled;

    public sctBaseMenuItem(int id, String hint, String text) {
        this(id, hint, text, true);
    }

    public sctBaseMenuItem(int id, String hint, String text, boolean enabled) {
        _id = id;
        _hint = hint;
        _text = text;
        _enabled = enabled;
    }
}
