// Stand-in for the host console's virtual server object (sybase.scf.so.VSOBase): the proxy the
// plug-in's tree items hold. The real object (RSO) is made lazily through createInstance and
// the VSO's calls are forwarded to it (create -> doCreate, remove -> doRemove, load -> doLoad,
// deploy -> doDeploy). VSOs of one kind and name whose parents share an RSO share one RSO,
// found through the parent's RSO; items of one listing that share a kind and name each get their
// own, the n-th shared with the n-th of the next listing.
package sybase.scf.so;

import java.util.Hashtable;
import java.util.Vector;

public class VSOBase {
    private String _name;
    private final VSOBase _parent;
    private final SORef _ref = new SORef(this);
    private RSOBase _rso;
    final Vector _listeners = new Vector();

    public VSOBase(String name) {
        this(name, (VSOBase) null);
    }

    public VSOBase(String name, VSOBase parent) {
        _name = name;
        _parent = parent;
    }

    public VSOBase(String name, SORef parentRef) {
        this(name, parentRef == null ? null : parentRef._vso);
    }

    /** Called by the host the first time the real object is needed. */
    public RSOBase createInstance(SORef ref) {
        return null;
    }

    public RSOBase thisRSO() {
        if (_rso == null) {
            String key = getClass().getName() + ":" + _name;
            Hashtable children = _name == null ? null : children();
            Vector listed = children == null ? null : _parent.thisRSO()._listed;
            if (listed != null) {
                int n = java.util.Collections.frequency(listed, key);
                listed.addElement(key);
                if (n > 0)
                    key += "#" + n;
            }
            if (children != null)
                _rso = (RSOBase) children.get(key);
            if (_rso == null) {
                _rso = createInstance(_ref);
                if (_rso != null && children != null)
                    children.put(key, _rso);
            }
            if (_rso != null)
                _rso._vsos.addElement(this);
        }
        return _rso;
    }

    /** The RSOs of the children of this VSO's parent, by kind and name (null at the top). */
    private Hashtable children() {
        RSOBase p = _parent == null ? null : _parent.thisRSO();
        return p == null ? null : p._children;
    }

    SORef getSORef() {
        return _ref;
    }

    public void addSOEventListener(Object listener) {
        if (!_listeners.contains(listener))
            _listeners.addElement(listener);
    }

    public void create() throws Exception {
        thisRSO().doCreate();
    }

    public void remove() throws Exception {
        thisRSO().doRemove();
        if (children() != null)
            children().values().remove(_rso);
        thisRSO().sendSOEvent(new SOEvent(this, 2));
    }

    public void deploy() {
        try {
            thisRSO().doDeploy();
        } catch (Exception e) {
            throw SOException.wrap(e);
        }
    }

    public void load(Object data) throws NoSuchObjectException {
        thisRSO().load(data);
    }

    public boolean isLoaded() {
        return thisRSO().isLoaded();
    }

    public Object getConnection() {
        RSOBase rso = thisRSO();
        return rso != null ? rso.getConnection() : _parent != null ? _parent.getConnection() : null;
    }

    public String getName() {
        return _name;
    }

    void setSOName(String name) {
        if (_rso != null && children() != null && children().values().remove(_rso))
            children().put(getClass().getName() + ":" + name, _rso);
        _name = name;
    }

    public void setName(String name) throws Exception {
        thisRSO().setName(name);
    }

    public String getDisplayName() {
        RSOBase rso = thisRSO();
        return rso != null ? rso.getDisplayName() : _name;
    }

    public String getType() {
        return getClass().getName();
    }

    public VSOBase getVSOforParent() {
        return _parent;
    }

    public VSOBase getNewVSOforParent() {
        return _parent == null ? null : _parent.thisRSO().getNewVSO();
    }

    public boolean nameExists(String name) {
        return thisRSO().nameExists(name);
    }

    /** Drops the binding to the real object; this VSO gets no further events from it. */
    public void removeFromInstanceMgr() {
        if (_rso != null)
            _rso._vsos.removeElement(this);
        if (_rso != null && children() != null)
            children().values().remove(_rso);
        _rso = null;
    }
}
