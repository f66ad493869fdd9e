// Stand-in for the host console's resource-bundle manager (sybase.scf.util.SCBundleMgr): a
// component's bundles and layout classes live under <component>.lang.<LANG>.
package sybase.scf.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SCBundleMgr {
    static final String LANG = "en";
    private final String _base;
    private final ResourceBundle _bundle;

    public SCBundleMgr(String component, String bundleName) throws SCException {
        _base = component + ".lang." + LANG + ".";
        try {
            _bundle = (ResourceBundle) Class.forName(_base + bundleName).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            SCException ex = new SCException("Cannot load resource bundle " + _base + bundleName);
            ex.chainException(e);
            throw ex;
        }
    }

    public String getString(String key) {
        try {
            return _bundle.getString(key);
        } catch (MissingResourceException e) {
            LogFile.println("Missing resource " + key, 2);
            return key;
        }
    }

    public Object getObject(String key) {
        return _bundle.getObject(key);
    }

    public Object loadClass(String name) throws Exception {
        return loadClass(getClass().getClassLoader(), name);
    }

    public Object loadClass(ClassLoader loader, String name) throws Exception {
        return Class.forName(_base + name, true, loader).getDeclaredConstructor().newInstance();
    }
}
