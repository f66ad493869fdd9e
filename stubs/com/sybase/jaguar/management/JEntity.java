// Stand-in for the EJB server's repository entity: a typed, named set of string properties kept
// in the in-memory repository of JRepository; also generates the stub/skeleton sources of the
// components it holds and copies itself, with the entities it holds, to other servers (sync).
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;

import java.nio.charset.StandardCharsets;
import java.util.*;

public class JEntity
{
    final String _type;
    final String _name;
    final JRepository _repo;
    Properties _props = new Properties();
    private String[] _warnings = new String[0];

    /** An entity loaded from the repository (not registered as new). */
    JEntity(String type, String name, JRepository repo)
    {
        _type = type;
        _name = name;
        _repo = repo;
    }

    /** A new entity: registered in the session, written to the repository on save. */
    JEntity(String type, String name, JRepository repo, boolean create) throws JException
    {
        this(type, name, repo);
        if (name == null || name.trim().length() == 0) {
            throw new JException("A name is required");
        }
        repo.create(this);
    }

    /** Sets the defaults a new entity starts with ("key=value;key=value", keys after the prefix). */
    void defaults(String list)
    {
        for (String kv : list.split(";")) {
            set(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
    }

    static JEntity make(String type, String name, JRepository repo)
    {
        switch (type) {
            case "Server": return new JServer(name, repo, 0);
            case "Module": return new JPackage(name, repo, 0);
            case "Component": return new JComponent(name, repo, 0);
            case "ConnCache": return new JConnectionCache(name, repo, 0);
            case "Listener": return new JListenerProfile(name, repo, 0);
            case "Application": return new JApplication(name, repo, 0);
            case "WebApplication": return new JWebApplication(name, repo, 0);
            case "Cluster": return new JCluster(name, repo);
            default: return new JEntity(type, name, repo);
        }
    }

    private String prefix()
    {
        return "com.sybase.jaguar." + (_type.equals("Module") ? "package" : _type.toLowerCase()) + ".";
    }

    /** A typed attribute: "" when unset. */
    String get(String attr)
    {
        String v = _props.getProperty(prefix() + attr);
        return v == null ? "" : v;
    }

    void set(String attr, String value)
    {
        setProperty(prefix() + attr, value);
    }

    /** A list attribute (comma separated names), keeping the names whose entity still exists. */
    Vector list(String attr, String type, String namePrefix)
    {
        Vector v = new Vector();
        for (String n : get(attr).split(",")) {
            if (n.length() > 0 && _repo.has(type, namePrefix + n)) {
                v.addElement(n);
            }
        }
        return v;
    }

    void addTo(String attr, String n)
    {
        String l = get(attr);
        if (!Arrays.asList(l.split(",")).contains(n)) {
            set(attr, l.length() == 0 ? n : l + "," + n);
        }
    }

    void removeFrom(String attr, String n)
    {
        Vector v = new Vector(Arrays.asList(get(attr).split(",")));
        v.remove(n);
        set(attr, String.join(",", v));
    }

    public String getName()
    {
        return _name;
    }

    public String getEntityType()
    {
        return _type;
    }

    public String getEntityName()
    {
        return _name;
    }

    public String getProperty(String key)
    {
        return _props.getProperty(key);
    }

    public void setProperty(String key, String value)
    {
        if (value == null) {
            _props.remove(key);
        } else {
            _props.setProperty(key, value);
        }
        _repo.touch(this);
    }

    public Properties getAllProperties() throws JException
    {
        return (Properties) _props.clone();
    }

    public void setAllProperties(Properties p)
    {
        _props = (Properties) p.clone();
        _repo.touch(this);
    }

    public String[] getWarnings()
    {
        return _warnings;
    }

    /**
     * Copies this entity, with what it holds, to the servers named after -servers ("host:port" of
     * their repositories); servers with no repository in reach are reported in getWarnings(). A
     * -cluster target needs the clustering licence and is refused.
     */
    public void sync(String[] args)
    {
        Vector w = new Vector();
        boolean servers = false;
        for (String a : args) {
            if (a.equals("-servers")) {
                servers = true;
            } else if (a.equals("-cluster")) {
                w.addElement("Clustering is not licensed");
                servers = false;
            } else if (servers && !a.startsWith("-")) {
                int i = a.lastIndexOf(':');
                // A target counts as reachable only when some session in this JVM has already
                // opened a repository at that host and port, because this stub keeps every
                // repository in memory. The real library would contact the remote server over the
                // network.
                if (i < 0 || !JRepository.exists(a.substring(0, i), a.substring(i + 1))) {
                    w.addElement("Server " + a + " cannot be reached");
                    continue;
                }
                try {
                    JRepository target = new JRepository("", "", a.substring(0, i), a.substring(i + 1), "rw");
                    copyTo(target);
                    target.save();
                } catch (JException e) {
                    w.addElement(e.getMessage());
                }
                ConnectionContext._repository = _repo;
            }
        }
        _warnings = (String[]) w.toArray(new String[0]);
    }

    /** Copies this entity and what it holds (listeners, connection caches, packages, components). */
    private void copyTo(JRepository target) throws JException
    {
        JEntity e = target.load(_type, _name);
        if (e == null) {
            e = make(_type, _name, target);
            target.create(e);
        }
        e.setAllProperties(_props);
        String[][] held = { { "listeners", "Listener", "" }, { "conncaches", "ConnCache", "" },
                            { "packages", "Module", "" }, { "components", "Component", _name + "/" } };
        for (String[] h : held) {
            for (Object n : list(h[0], h[1], h[2])) {
                _repo.load(h[1], h[2] + n).copyTo(target);
            }
        }
    }

    /** Components this entity holds, as "package/component". */
    Vector components()
    {
        Vector v = new Vector();
        if (this instanceof JComponent) {
            v.addElement(_name);
        } else if (this instanceof JPackage) {
            for (Object c : ((JPackage) this).names()) {
                v.addElement(_name + "/" + c);
            }
        } else if (this instanceof JServer) {
            for (Enumeration e = ((JServer) this).getPackageNames(); e.hasMoreElements(); ) {
                JPackage p = _repo.getPackage((String) e.nextElement());
                if (p != null) {
                    v.addAll(p.components());
                }
            }
        }
        return v;
    }

    /**
     * Writes stub (or with -skeletons, skeleton) sources for the components of this entity into
     * the repository and returns their names: Java under html/classes/<java package>/, C++ (-cpp,
     * or -hpp for skeletons) under <package>/.
     */
    public String[] generateCodeFiles(String[] args) throws JException
    {
        List<String> a = Arrays.asList(args);
        boolean skel = a.contains("-skeletons");
        boolean java = skel || a.contains("-java") || a.contains("-ejb") || a.contains("-jdbc");
        boolean cpp = skel ? a.contains("-hpp") : a.contains("-cpp");
        String kind = skel ? "Skel" : "Stub";
        Vector names = new Vector();
        Vector w = new Vector();
        for (Object o : components()) {
            String full = (String) o;
            String pkg = full.substring(0, full.indexOf('/'));
            JComponent c = (JComponent) _repo.load("Component", full);
            JPackage m = _repo.getPackage(pkg);
            String jp = m == null ? null : m.getProperty("com.sybase.jaguar.module.java.package");
            jp = ident(jp == null || jp.length() == 0 ? pkg : jp);
            String cls = ident(full.substring(full.indexOf('/') + 1)) + kind;
            if (c.get("ejb.remote").length() == 0) {
                w.addElement("Component " + full + " has no remote interface");
            }
            if (java) {
                String n = "html/classes/" + jp.replace('.', '/') + "/" + cls + ".java";
                put(n, "package " + jp + ";\n\n/** Generated " + kind.toLowerCase() + " of component " + full
                    + ". */\npublic class " + cls + "\n{\n    public static final String COMPONENT = \"" + full
                    + "\";\n    public static final String REMOTE = \"" + c.get("ejb.remote")
                    + "\";\n    public static final String HOME = \"" + c.get("ejb.home") + "\";\n}\n");
                names.addElement(n);
            }
            if (cpp) {
                String n = pkg + "/" + cls + (skel ? ".cpp" : ".hpp");
                put(n, "// Generated " + kind.toLowerCase() + " of component " + full + "\n#define "
                    + cls.toUpperCase() + "_COMPONENT \"" + full + "\"\n");
                names.addElement(n);
            }
        }
        _warnings = (String[]) w.toArray(new String[0]);
        return (String[]) names.toArray(new String[0]);
    }

    private static String ident(String s)
    {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            b.append(Character.isJavaIdentifierPart(ch) || ch == '.' ? ch : '_');
        }
        if (b.length() == 0 || !Character.isJavaIdentifierStart(b.charAt(0))) {
            b.insert(0, '_');
        }
        return b.toString();
    }

    private void put(String name, String text)
    {
        _repo.putFile(name, 0, text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getCodeFile(String name, int offset, int length) throws JException
    {
        byte[] b = _repo.getFile(name);
        if (b == null) {
            throw new JException("No such file: " + name);
        }
        return b;
    }
}
