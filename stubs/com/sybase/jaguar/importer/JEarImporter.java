// Stand-in for the EJB server's J2EE archive importer: reads the EAR, EJB JAR, WAR or client JAR
// the user picked (java.util.jar, deployment descriptors with the JDK's XML parser) and deploys
// its modules into the repository: an EJB module becomes a package with one component per bean
// and its class files, a web module a web application, an EAR also an application.
package com.sybase.jaguar.importer;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sybase.jaguar.management.*;
import com.sybase.jaguar.management.j2ee.EjbReferenceDescriptor;
import com.sybase.jaguar.management.j2ee.EnvironmentProperty;
import com.sybase.jaguar.util.JException;

import java.io.*;
import java.util.*;
import java.util.jar.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class JEarImporter
{
    private final JRepository _repo;
    private final Vector<EjbBundleDescriptor> _ejbs = new Vector<>();
    private final Vector<WebBundleDescriptor> _wars = new Vector<>();
    private final Vector<ApplicationClientDescriptor> _clients = new Vector<>();
    private final Vector<JComponent> _deployed = new Vector<>();
    private boolean _application, _overwrite, _generate;
    private String _appName;
    private JStatusDialogInterface _status;

    public JEarImporter(JRepository repo, String fileName) throws JException
    {
        _repo = repo;
        File f = new File(fileName == null ? "" : fileName);
        String base = f.getName().replaceFirst("\\.[^.]*$", "");
        try (InputStream in = new FileInputStream(f)) {
            Map<String, byte[]> entries = read(in);
            byte[] app = entries.get("META-INF/application.xml");
            if (app != null) {
                _application = true;
                Element root = parse(app);
                _appName = text(root, "display-name", base);
                for (Element m : children(root, "module")) {
                    String ejb = text(m, "ejb", null), java = text(m, "java", null);
                    Element web = first(m, "web");
                    String uri = ejb != null ? ejb : java != null ? java : web != null ? text(web, "web-uri", null) : null;
                    if (uri == null || !entries.containsKey(uri)) {
                        throw new JException("Module missing from " + f.getName() + ": " + uri);
                    }
                    module(uri.replaceFirst("^.*/", "").replaceFirst("\\.[^.]*$", ""),
                           read(new ByteArrayInputStream(entries.get(uri))),
                           web != null ? text(web, "context-root", null) : null);
                }
            } else if (!module(base, entries, null)) {
                throw new JException(f.getName() + " holds no J2EE deployment descriptor");
            }
        } catch (IOException e) {
            throw new JException("Cannot read " + fileName + ": " + e.getMessage());
        }
    }

    private static Map<String, byte[]> read(InputStream in) throws IOException
    {
        Map<String, byte[]> m = new LinkedHashMap<>();
        JarInputStream jar = new JarInputStream(in);
        for (JarEntry e; (e = jar.getNextJarEntry()) != null; ) {
            if (!e.isDirectory()) {
                m.put(e.getName(), jar.readAllBytes());
            }
        }
        if (m.isEmpty() && jar.getManifest() == null) {
            throw new IOException("not a JAR file");
        }
        return m;
    }

    private boolean module(String name, Map<String, byte[]> entries, String contextRoot) throws JException
    {
        byte[] ejb = entries.get("META-INF/ejb-jar.xml");
        byte[] web = entries.get("WEB-INF/web.xml");
        byte[] client = entries.get("META-INF/application-client.xml");
        if (ejb != null) {
            EjbBundleDescriptor d = new EjbBundleDescriptor(name);
            Element beans = first(parse(ejb), "enterprise-beans");
            for (Element b : beans == null ? new Vector<Element>() : children(beans, null)) {
                String kind = b.getTagName().equals("entity") ? "JaguarEJB::EntityBean"
                    : "Stateful".equals(text(b, "session-type", "")) ? "JaguarEJB::StatefulSessionBean"
                    : "JaguarEJB::StatelessSessionBean";
                String bean = text(b, "ejb-name", "");
                d.beans.add(new String[] { bean, kind, text(b, "home", ""), text(b, "remote", ""),
                                           text(b, "ejb-class", ""), text(b, "prim-key-class", "") });
                Vector<String[]> refs = new Vector<>();
                for (Element r : children(b, "ejb-ref")) {
                    refs.add(new String[] { text(r, "ejb-ref-name", ""), text(r, "ejb-ref-type", ""), text(r, "home", ""),
                                            text(r, "remote", ""), text(r, "description", ""), text(r, "ejb-link", "") });
                }
                d.ejbRefs.put(bean, refs);
                Vector<String[]> env = new Vector<>();
                for (Element r : children(b, "env-entry")) {
                    env.add(new String[] { text(r, "env-entry-name", ""), text(r, "env-entry-value", ""),
                                           text(r, "env-entry-type", ""), text(r, "description", "") });
                }
                d.envEntries.put(bean, env);
            }
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                if (e.getKey().endsWith(".class")) {
                    d.classes.put(e.getKey(), e.getValue());
                }
            }
            _ejbs.add(d);
        } else if (web != null) {
            _wars.add(new WebBundleDescriptor(name, contextRoot != null ? contextRoot : name));
        } else if (client != null) {
            Manifest mf = null;
            byte[] m = entries.get("META-INF/MANIFEST.MF");
            try {
                mf = m == null ? null : new Manifest(new ByteArrayInputStream(m));
            } catch (IOException e) {
                throw new JException(e.getMessage());
            }
            _clients.add(new ApplicationClientDescriptor(name, mf == null ? "" : mf.getMainAttributes().getValue("Main-Class")));
        } else {
            return false;
        }
        return true;
    }

    private static Element parse(byte[] xml) throws JException
    {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
        } catch (Exception e) {
            throw new JException("Bad deployment descriptor: " + e.getMessage());
        }
    }

    private static Vector<Element> children(Element e, String tag)
    {
        Vector<Element> v = new Vector<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (tag == null || ((Element) n).getTagName().equals(tag))) {
                v.add((Element) n);
            }
        }
        return v;
    }

    private static Element first(Element e, String tag)
    {
        Vector<Element> v = children(e, tag);
        return v.isEmpty() ? null : v.get(0);
    }

    private static String text(Element e, String tag, String dflt)
    {
        Element c = first(e, tag);
        return c == null ? dflt : c.getTextContent().trim();
    }

    private void status(String msg)
    {
        if (_status != null) {
            _status.setStatusMsg(msg);
            _status.addConsoleMsg(msg);
        }
    }

    public boolean isApplication() { return _application; }
    public boolean isEJBJar() { return !_application && !_ejbs.isEmpty(); }
    public boolean isWar() { return !_application && !_wars.isEmpty(); }
    public boolean isApplicationClientJar() { return !_application && !_clients.isEmpty(); }
    public Enumeration getEJBBundleDescriptors() { return _ejbs.elements(); }
    public Enumeration getWebBundleDescriptors() { return _wars.elements(); }
    public Enumeration getApplicationClientDescriptors() { return _clients.elements(); }
    public String getApplicationName() { return _appName; }
    public void setApplicationName(String name) { _appName = name; }
    public String getName(EjbBundleDescriptor d) { return d.name; }
    public String getName(WebBundleDescriptor d) { return d.name; }
    public void setAlternateName(EjbBundleDescriptor d, String name) { d.name = name; }
    public void setAlternateName(WebBundleDescriptor d, String name) { d.name = name; }
    public void setOverWrite(boolean b) { _overwrite = b; }
    public void setGenerateStubsAndSkels(boolean b) { _generate = b; }
    public void setStatusDialogInterface(JStatusDialogInterface s) { _status = s; }

    /** Records a module in the application of an EAR (made on first use). */
    private void inApplication(String module) throws JException
    {
        if (!_application) {
            return;
        }
        JApplication app = _repo.getApplication(_appName);
        if (app == null) {
            app = new JApplication(_appName, _repo);
        }
        String l = app.getProperty("com.sybase.jaguar.application.modules");
        app.setProperty("com.sybase.jaguar.application.modules", l == null || l.length() == 0 ? module : l + "," + module);
        _repo.save();
    }

    public void deployEJBBundle(EjbBundleDescriptor d) throws JException
    {
        status("Deploying package " + d.name);
        JPackage old = _repo.getPackage(d.name);
        if (old != null) {
            if (!_overwrite) {
                throw new com.sybase.jaguar.config.DuplicateElementException(d.name);
            }
            _repo.removePackage(old);
            _repo.save();
        }
        JPackage p = new JPackage(d.name, _repo);
        for (String[] b : d.beans) {
            JComponent c = p.createComponent(b[0]);
            c.setControlInterface(b[1]);
            c.setEjbVersion("1.1");
            c.setJavaClassName(b[4]);
            c.setProperty("com.sybase.jaguar.component.ejb.home", b[2]);
            c.setProperty("com.sybase.jaguar.component.ejb.remote", b[3]);
            if (b[5].length() > 0) {
                c.setProperty("com.sybase.jaguar.component.ejb.key", b[5]);
            }
            c.setProperty("com.sybase.jaguar.component.stateless", String.valueOf(b[1].endsWith("StatelessSessionBean")));
            Vector refs = new Vector();
            for (String[] r : d.ejbRefs.get(b[0])) {
                EjbReferenceDescriptor e = new EjbReferenceDescriptor();
                e.setName(r[0]); e.setType(r[1]); e.setHomeClassName(r[2]);
                e.setRemoteClassName(r[3]); e.setDescription(r[4]); e.setJaguarLink(r[5]);
                refs.addElement(e);
            }
            c.setEjbRefs(refs);
            Vector env = new Vector();
            for (String[] r : d.envEntries.get(b[0])) {
                EnvironmentProperty e = new EnvironmentProperty(r[0], r[1], r[2]);
                e.setDescription(r[3]);
                env.addElement(e);
            }
            c.setEnvironmentProps(env);
            _deployed.add(c);
            status("Component " + d.name + "/" + b[0]);
        }
        for (Map.Entry<String, byte[]> e : d.classes.entrySet()) {
            _repo.getJaguarRepository().put("html/classes/" + e.getKey(), 0, e.getValue(), true);
        }
        _repo.save();
        if (_generate) {
            p.generateCodeFiles(new String[] { "-ejb" });
            p.generateCodeFiles(new String[] { "-skeletons", "-ejb" });
        }
        inApplication(d.name);
    }

    /** Turns each deployed component's ejb-link (a bean name) into the linked "package/component". */
    public void setEjbReferences() throws JException
    {
        for (JComponent c : _deployed) {
            Vector refs = c.getEjbRefs();
            for (Object o : refs) {
                EjbReferenceDescriptor r = (EjbReferenceDescriptor) o;
                for (JComponent t : _deployed) {
                    String n = t.getEntityName();
                    if (r.getJaguarLink().equals(n.substring(n.indexOf('/') + 1))) {
                        r.setJaguarLink(n);
                    }
                }
            }
            c.setEjbRefs(refs);
        }
        _repo.save();
    }

    public void deployWebAppBundle(WebBundleDescriptor d) throws JException
    {
        status("Deploying web application " + d.name);
        JWebApplication w = _repo.getWebApplication(d.name);
        if (w != null && !_overwrite) {
            throw new com.sybase.jaguar.config.DuplicateElementException(d.name);
        }
        if (w == null) {
            w = new JWebApplication(d.name, _repo);
        }
        w.setProperty("com.sybase.jaguar.webapplication.contextpath", d.contextRoot);
        _repo.save();
        inApplication(d.name);
    }

    public void deployAppClient(ApplicationClientDescriptor d) throws JException
    {
        status("Deploying application client " + d.name);
        inApplication(d.name);
    }
}
