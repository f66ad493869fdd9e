// Stand-in for the host console's provider base class (sybase.scf.bo.sctBaseProvider): the plug-in
// subclasses it; the host calls Initialize and then the Connect/Disconnect/help callbacks.
package sybase.scf.bo;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scf.util.SCToolkit;

public class sctBaseProvider {
    protected VSOBase _thisVSO;
    protected sctBaseMenu _helpMenu;
    private String _displayName;
    private sctIDBXViewerSupport _viewerSupport;
    private final Vector _topContainers = new Vector();
    private final Hashtable _images = new Hashtable();
    /**
     * This stub keeps the profile in an in-memory Properties store with an empty key prefix, so
     * anything written through it is gone when the process ends.
     */
    private final IScjProfile _profile = new Profile(new Properties(), "");
    BOXMapRegister[] _extensions;

    public sctBaseProvider(String name) {
        _displayName = name;
    }

    public void Initialize(sctIDBXViewerSupport viewerSupport) {
        _viewerSupport = viewerSupport;
        addExtensionRegisters();
    }

    public sctIDBXViewerSupport getViewerSupport() {
        return _viewerSupport;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public void setDisplayName(String name) {
        _displayName = name;
    }

    public IScjProfile getProfile() {
        return _profile;
    }

    /** The containers the viewer registered for this provider (see registerTopLevelContainer). */
    public Vector getTopLevelContainerList() {
        return _topContainers;
    }

    public Image getProviderImageByName(String path) {
        Image img = (Image) _images.get(path);
        if (img == null) {
            img = SCToolkit.loadImage(null, getClass(), path);
            _images.put(path, img);
        }
        return img;
    }

    public void addExtensionRegisters(BOXMapRegister[] registers) {
        _extensions = registers;
    }

    /** Host callbacks, overridden by the plug-in's provider. */
    public void addExtensionRegisters() {
    }

    public void Startup() {
    }

    public void Shutdown() {
    }

    public void Exit() {
    }

    public void Configure() {
    }

    public void Connect(String[] vsoList, sctBaseConnProfile[] profiles) {
    }

    public void Disconnect(sctBaseConnProfile context, int mode) {
    }

    public boolean EditConnection(IScjProfile profile) {
        return false;
    }

    public boolean RestoreConnection(IScjProfile profile) {
        return false;
    }

    public boolean supportsConnProfiles() {
        return false;
    }

    public sctBaseMenu GetHelpMenu() {
        return _helpMenu;
    }

    public void OnHelpCommand(int menuId, int subMenuId) {
    }

    public void HelpShortcut(int id) {
    }

    /**
     * In this stub the array is left untouched, so a caller reads whatever it put there before the
     * call.
     */
    public void GetProviderGUID(int[] guid) {
    }

    /** The stand-in's profile: settings held in memory for the session; a sub-profile "S" reads the keys "S//key". */
    static class Profile implements IScjProfile {
        private final Properties _store;
        private final String _prefix;

        Profile(Properties store, String prefix) {
            _store = store;
            _prefix = prefix;
        }

        public String readString(String key) {
            return _store.getProperty(_prefix + key);
        }

        public void writeString(String key, String value) {
            if (value == null)
                deleteString(key);
            else
                _store.setProperty(_prefix + key, value);
        }

        /**
         * In this stub nothing is encrypted: the value is read under the same key as readString,
         * so readString(key) and readEncryptedString(key) return the same text.
         */
        public String readEncryptedString(String key) {
            return readString(key);
        }

        /**
         * In this stub the value is stored as plain text under the same key that writeString uses,
         * and a null value deletes the key.
         */
        public void writeEncryptedString(String key, String value) {
            writeString(key, value);
        }

        public void deleteString(String key) {
            _store.remove(_prefix + key);
        }

        public IScjProfile openSubProfile(String name) {
            return new Profile(_store, _prefix + name + "//");
        }
    }
}
