// Stand-in for the EJB server's repository session. Each host:port has one in-memory repository
// (shared by every session of this JVM) holding entities as typed, named property sets plus
// uploaded/generated files. A session caches the entities it hands out; their changes, and the
// creations and removals made through it, reach the shared repository on save().
package com.sybase.jaguar.management;

import com.sybase.jaguar.config.DuplicateElementException;
import com.sybase.jaguar.system.ManagementOperations;
import com.sybase.jaguar.system.Property;
import com.sybase.jaguar.system.Repository;
import com.sybase.jaguar.util.JException;

import java.util.*;

public class JRepository
{
    static final class Store
    {
        final Map<String, Properties> data = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();

    final Store _store;
    private final Map<String, JEntity> _cache = new LinkedHashMap<>();
    private final Set<String> _dirty = new LinkedHashSet<>();
    private final Set<String> _removed = new HashSet<>();
    /** The server this session works with: the one last fetched with getServer. */
    private JServer _server;

    public JRepository(String user, String password, String host, String port, String mode) throws JException
    {
        this(user, password, host, port, false, mode);
    }

    public JRepository(String user, String password, String host, String port, boolean b, String mode) throws JException
    {
        // This stub ignores the user name, password, the boolean flag and the mode, and makes no
        // network connection. Any host with a numeric port gets the in-memory store kept for that
        // host and port in this JVM, so a wrong password or an unreachable server never fails
        // here. The real client library connects to the running server and logs in with these
        // credentials.
        if (host == null || host.trim().length() == 0 || port == null || !port.trim().matches("\\d+")) {
            throw new JException("Cannot connect to the EJB server at " + host + ":" + port);
        }
        synchronized (STORES) {
            _store = STORES.computeIfAbsent(key(host, port), k -> new Store());
        }
        ConnectionContext._repository = this;
    }

    private static String key(String host, String port)
    {
        return host.trim().toLowerCase() + ":" + port.trim();
    }

    /** True when a repository was opened at host:port in this JVM. */
    public static boolean exists(String host, String port)
    {
        synchronized (STORES) {
            return STORES.containsKey(key(host, port));
        }
    }

    // ---- entity bookkeeping used by the entities ----

    static String k(String type, String name)
    {
        return type + ":" + name;
    }

    synchronized boolean has(String type, String name)
    {
        String key = k(type, name);
        return !_removed.contains(key) && (_cache.containsKey(key) || _store.data.containsKey(key));
    }

    /** Registers a newly created entity; a taken name throws. */
    synchronized void create(JEntity e) throws DuplicateElementException
    {
        if (has(e._type, e._name)) {
            throw new DuplicateElementException(e._name);
        }
        String key = k(e._type, e._name);
        _removed.remove(key);
        _cache.put(key, e);
        _dirty.add(key);
    }

    synchronized void touch(JEntity e)
    {
        String key = k(e._type, e._name);
        if (!_removed.contains(key)) {
            _cache.put(key, e);
            _dirty.add(key);
        }
    }

    /** The session's object for an entity, loaded from the repository; null if absent. */
    synchronized JEntity load(String type, String name)
    {
        String key = k(type, name);
        if (name == null || _removed.contains(key)) {
            return null;
        }
        JEntity e = _cache.get(key);
        if (e == null) {
            Properties p = _store.data.get(key);
            if (p == null) {
                return null;
            }
            e = JEntity.make(type, name, this);
            e._props.putAll(p);
            _cache.put(key, e);
        }
        return e;
    }

    synchronized void remove(String type, String name)
    {
        String key = k(type, name);
        _cache.remove(key);
        _dirty.remove(key);
        _removed.add(key);
    }

    /** Names of every entity of a type, in creation order. */
    synchronized Vector names(String type)
    {
        Vector v = new Vector();
        for (String key : _store.data.keySet()) {
            addName(v, type, key);
        }
        for (String key : _cache.keySet()) {
            addName(v, type, key);
        }
        return v;
    }

    private void addName(Vector v, String type, String key)
    {
        if (key.startsWith(type + ":") && !_removed.contains(key)) {
            String n = key.substring(type.length() + 1);
            if (!v.contains(n)) {
                v.addElement(n);
            }
        }
    }

    // ---- the repository calls ----

    public synchronized void save()
    {
        synchronized (_store) {
            for (String key : _removed) {
                _store.data.remove(key);
            }
            for (String key : _dirty) {
                _store.data.put(key, (Properties) _cache.get(key)._props.clone());
            }
        }
        _removed.clear();
        _dirty.clear();
    }

    public JServer getServer(String name)
    {
        // A fresh repository holds the one server that runs it, under the name it is asked for.
        if (names("Server").isEmpty() && name != null) {
            try {
                new JServer(name, this);
                save();
            } catch (JException e) {
                return null;
            }
        }
        JServer s = (JServer) load("Server", name);
        if (s != null) {
            _server = s;
        }
        return s;
    }

    public JPackage getPackage(String name)
    {
        return (JPackage) load("Module", name);
    }

    public JApplication getApplication(String name)
    {
        return (JApplication) load("Application", name);
    }

    public JWebApplication getWebApplication(String name)
    {
        return (JWebApplication) load("WebApplication", name);
    }

    public JPackage getModule(String name) throws JException
    {
        return getPackage(name);
    }

    public Enumeration getRootUserPackages()
    {
        return entities("Module");
    }

    public Enumeration getAllClusters()
    {
        return entities("Cluster");
    }

    Enumeration entities(String type)
    {
        Vector v = new Vector();
        for (Object n : names(type)) {
            v.addElement(load(type, (String) n));
        }
        return v.elements();
    }

    /** Drops unchanged cached packages and components, so the next fetch reads the repository. */
    public synchronized void refreshPackages()
    {
        _cache.keySet().removeIf(key -> !_dirty.contains(key)
                                 && (key.startsWith("Module:") || key.startsWith("Component:")));
    }

    public void refreshModules()
    {
        refreshPackages();
    }

    public void getGlobal()
    {
    }

    public String JaguarServerPlatformName()
    {
        return System.getProperty("os.name");
    }

    public void removePackage(JPackage p)
    {
        for (Object c : p.names()) {
            remove("Component", p._name + "/" + c);
        }
        remove("Module", p._name);
    }

    public void removeComponent(JComponent c)
    {
        remove("Component", c._name);
    }

    public void removeConnectionCache(JConnectionCache cc)
    {
        remove("ConnCache", cc._name);
    }

    public void deleteListenerProfile(JListenerProfile l)
    {
        remove("Listener", l._name);
    }

    public Object getJaguarManagementInterface()
    {
        return new ManagementOperations();
    }

    public Repository getJaguarRepository()
    {
        return new Repository()
        {
            public Property[] lookup(String type, String name)
            {
                JEntity e = load(type, name);
                if (e == null) {
                    return null;
                }
                Vector v = new Vector();
                for (String n : e._props.stringPropertyNames()) {
                    v.addElement(new Property(n, e._props.getProperty(n)));
                }
                Property[] a = new Property[v.size()];
                v.copyInto(a);
                return a;
            }

            public void define(String type, String name, Property[] props)
            {
                JEntity e = load(type, name);
                if (e != null) {
                    for (Property p : props) {
                        e.setProperty(p.name, p.value);
                    }
                    save();
                }
            }

            public void put(String path, int offset, byte[] chunk, boolean isFull)
            {
                putFile(path, offset, chunk);
            }
        };
    }

    void putFile(String path, int offset, byte[] chunk)
    {
        synchronized (_store) {
            byte[] old = _store.files.get(path);
            byte[] b = new byte[offset + chunk.length];
            if (old != null && offset > 0) {
                System.arraycopy(old, 0, b, 0, Math.min(offset, old.length));
            }
            System.arraycopy(chunk, 0, b, offset, chunk.length);
            _store.files.put(path, b);
        }
    }

    byte[] getFile(String path)
    {
        synchronized (_store) {
            return _store.files.get(path);
        }
    }
}
