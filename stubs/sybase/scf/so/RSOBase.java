// Stand-in for the host console's real server object (sybase.scf.so.RSOBase): the plug-in's
// subclasses do the work in the do* callbacks; the connection is found up the parent chain.
package sybase.scf.so;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class RSOBase {
    private final SORef _ref;
    private boolean _loaded;
    final Vector _vsos = new Vector();
    final Hashtable _children = new Hashtable(); // the children's RSOs, by kind and name
    Vector _listed; // the kinds and names of the children the open under way has listed (null outside one)

    public RSOBase(SORef ref) {
        _ref = ref;
    }

    public SORef getSORef() {
        return _ref;
    }

    private VSOBase vso() {
        return _ref == null ? null : _ref._vso;
    }

    public SORef getParentRef() {
        VSOBase p = getVSOforParent();
        return p == null ? null : p.getSORef();
    }

    public VSOBase getVSOforParent() {
        return vso() == null ? null : vso().getVSOforParent();
    }

    public Object getConnection() {
        VSOBase p = getVSOforParent();
        return p == null ? null : p.getConnection();
    }

    protected VSOBase getNewVSO() {
        return vso();
    }

    protected String getName() {
        return vso() == null ? null : vso().getName();
    }

    protected String getDisplayName() {
        return getName();
    }

    public void setName(String name) throws Exception {
        setSOName(name);
    }

    public void setSOName(String name) {
        if (vso() != null)
            vso().setSOName(name);
    }

    public boolean nameExists(String name) {
        VSOBase p = getVSOforParent();
        if (!(p instanceof VSOBaseContainer) || name == null)
            return false;
        try {
            // the names the parent container lists now (getItem builds an object for any name)
            for (Enumeration e = ((VSOBaseContainer) p).open(1); e.hasMoreElements(); ) {
                Object o = e.nextElement();
                if (o instanceof VSOBase && name.equals(((VSOBase) o).getName()))
                    return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isLoaded() {
        return _loaded;
    }

    /** A Boolean reloads the object from the server (doLoad()); anything else is its row data. */
    public void load(Object data) throws NoSuchObjectException {
        try {
            if (data instanceof Boolean)
                doLoad();
            else
                doLoad(data);
        } catch (Exception e) {
            throw SOException.wrap(e);
        }
        _loaded = true;
    }

    /** Delivers the event to the listeners of every VSO bound to this object. */
    public void sendSOEvent(SOEvent e) {
        Vector vsos = (Vector) _vsos.clone();
        for (int i = 0; i < vsos.size(); i++) {
            Vector ls = (Vector) ((VSOBase) vsos.elementAt(i))._listeners.clone();
            for (int j = 0; j < ls.size(); j++)
                ((SOEventListener) ls.elementAt(j)).onNotifySOEvent(e);
        }
    }

    protected void doCreate() throws Exception {
    }

    protected void doRemove() throws Exception {
    }

    protected void doDeploy() throws Exception {
    }

    protected void doLoad() throws Exception {
    }

    protected void doLoad(Object data) throws Exception {
    }
}
