// Stand-in for the host console's base exception (sybase.scf.util.SCException): an unchecked
// exception whose message is a key looked up in a resource bundle, with %n! arguments and a
// chained cause.
package sybase.scf.util;

import java.util.ResourceBundle;

public class SCException extends RuntimeException {
    private String _key;
    private String _bundleName;
    private String[] _args;
    private Throwable _chained;
    private String _localized;

    public SCException() {
    }

    public SCException(String key) {
        _key = key;
    }

    public SCException(String key, String pkg, String dir, String bundle) {
        _key = key;
        _bundleName = pkg + "." + dir + "." + SCBundleMgr.LANG + "." + bundle;
    }

    public void setArguments(String arg) {
        _args = new String[] { arg };
    }

    public void chainException(Exception e) {
        _chained = e;
    }

    public Throwable getChainedException() {
        return _chained;
    }

    public Throwable getCause() {
        return _chained;
    }

    public void setLocalizedMessage(String msg) {
        _localized = msg;
    }

    public String getLocalizedMessage() {
        if (_localized != null)
            return _localized;
        String text = _key;
        if (_bundleName != null && _key != null) {
            try {
                text = ((ResourceBundle) Class.forName(_bundleName).getDeclaredConstructor().newInstance()).getString(_key);
            } catch (Exception e) {
                text = _key;
            }
        }
        if (text != null && _args != null)
            for (int i = 0; i < _args.length; i++)
                text = text.replace("%" + i + "!", String.valueOf(_args[i]));
        return text;
    }

    public String getMessage() {
        return getLocalizedMessage();
    }
}
