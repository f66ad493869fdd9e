// Stand-in for the EJB server's Java class importer: loads a bean's interfaces/classes from the
// given class path (directories and JARs) and creates the component in the package, with the
// remote interface's methods; methods whose types cannot cross the wire are skipped.
package com.sybase.jaguar.importer;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JInterface;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.util.JException;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

public class JJavaImporter
{
    private final JRepository _repo;
    private String _name;
    private String _type;
    private JPackage _package;
    private ClassLoader _loader = getClass().getClassLoader();
    private JComponent _component;
    private JInterface _interface;
    private final Vector _skipped = new Vector();

    public JJavaImporter(JRepository repo) throws JException
    {
        _repo = repo;
    }

    public void setComponentName(String name) { _name = name; }
    public void setEJBType(String type) { _type = type; }
    public void setPackage(JPackage p) { _package = p; }

    public void setCustomAllClassLoader(String[] path) throws JException
    {
        Vector urls = new Vector();
        for (String p : path) {
            if (p == null || p.trim().length() == 0) {
                continue;
            }
            File f = new File(p.trim());
            if (!f.exists()) {
                throw new JException("Class path entry not found: " + f);
            }
            try {
                urls.addElement(f.toURI().toURL());
            } catch (java.net.MalformedURLException e) {
                throw new JException(e.getMessage());
            }
        }
        _loader = new URLClassLoader((URL[]) urls.toArray(new URL[0]), getClass().getClassLoader());
    }

    private Class load(String name) throws JException
    {
        try {
            return Class.forName(name, false, _loader);
        } catch (ClassNotFoundException | LinkageError e) {
            throw new JException("Class not found: " + name);
        }
    }

    public void importEJBClass(String remote, String home) throws JException
    {
        make(load(remote), load(home), null, null);
    }

    public void importEJBClass(String bean) throws JException
    {
        make(null, null, load(bean), null);
    }

    public void importEntityEJBClass(String remote, String home, String pkey) throws JException
    {
        make(load(remote), load(home), null, load(pkey));
    }

    public void importEntityEJBClass(String bean, String pkey) throws JException
    {
        make(null, null, load(bean), load(pkey));
    }

    private void make(Class remote, Class home, Class bean, Class pkey) throws JException
    {
        _component = _package.getComponent(_name);
        if (_component == null) {
            _component = _package.createComponent(_name);
        }
        _component.setComponentType("ejb");
        _component.setControlInterface(_type);
        _component.setEjbVersion("1.1");
        _component.setProperty("com.sybase.jaguar.component.stateless",
                               String.valueOf("JaguarEJB::StatelessSessionBean".equals(_type)));
        if (remote != null) {
            _component.setProperty("com.sybase.jaguar.component.ejb.remote", remote.getName());
            _component.setProperty("com.sybase.jaguar.component.ejb.home", home.getName());
        }
        if (bean != null) {
            _component.setJavaClassName(bean.getName());
        }
        if (pkey != null) {
            _component.setProperty("com.sybase.jaguar.component.ejb.key", pkey.getName());
        }
        Vector methods = new Vector();
        _skipped.removeAllElements();
        for (Method m : (remote != null ? remote : bean).getMethods()) {
            if (m.getDeclaringClass() == Object.class || m.getDeclaringClass().getName().startsWith("javax.ejb.")) {
                continue;
            }
            if (wire(m.getReturnType()) && allWire(m.getParameterTypes())) {
                methods.addElement(m.getName());
            } else {
                _skipped.addElement("Method " + m.getName() + " skipped: its types cannot be passed to a remote client\n");
            }
        }
        _component.setProperty("com.sybase.jaguar.component.methods", String.join(",", methods));
        _interface = new JInterface(_package.getName() + "::" + _name, methods);
        _repo.save();
    }

    private static boolean wire(Class c)
    {
        return c.isPrimitive() || Serializable.class.isAssignableFrom(c) || c.isInterface()
            || (c.isArray() && wire(c.getComponentType()));
    }

    private static boolean allWire(Class[] cs)
    {
        for (Class c : cs) {
            if (!wire(c)) {
                return false;
            }
        }
        return true;
    }

    public void setBeanClassName(String name) throws JException
    {
        _component.setJavaClassName(name);
        _repo.save();
    }

    public JComponent getComponent() throws JException { return _component; }
    public JInterface getInterface() throws JException { return _interface; }
    public int getNumMethodsSkipped() { return _skipped.size(); }
    public Vector getSkippedMethodMsgs() { return _skipped; }
}
