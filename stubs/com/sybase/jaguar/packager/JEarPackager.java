// Stand-in for the EJB server's J2EE archive exporter: writes a package as an EJB JAR (ejb-jar.xml
// made from its components with their environment entries and EJB references, plus the class
// files the repository holds for it), and a web application, application client or application
// (EAR of its modules) from the repository.
package com.sybase.jaguar.packager;

import com.sybase.jaguar.importer.JStatusDialogInterface;
import com.sybase.jaguar.management.*;
import com.sybase.jaguar.management.j2ee.*;
import com.sybase.jaguar.util.JException;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.jar.*;

public class JEarPackager
{
    private final JRepository _repo;
    private JStatusDialogInterface _status;

    public JEarPackager(JRepository repo)
    {
        _repo = repo;
    }

    public void setStatusDialogInterface(JStatusDialogInterface s)
    {
        _status = s;
    }

    private static String esc(String s)
    {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void tag(StringBuilder b, String indent, String tag, String value)
    {
        if (value != null && value.length() > 0) {
            b.append(indent).append('<').append(tag).append('>').append(esc(value)).append("</").append(tag).append(">\n");
        }
    }

    /** The EJB JAR of a package, as entry name to bytes. */
    private Map<String, byte[]> ejbJar(String packageName) throws JException
    {
        JPackage p = _repo.getPackage(packageName);
        if (p == null) {
            throw new JException("No package " + packageName + " in the repository");
        }
        Map<String, byte[]> m = new LinkedHashMap<>();
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ejb-jar>\n");
        tag(b, "  ", "description", p.getDescription());
        b.append("  <enterprise-beans>\n");
        Vector classes = new Vector();
        for (Enumeration e = p.getComponentNames(); e.hasMoreElements(); ) {
            String n = (String) e.nextElement();
            JComponent c = p.getComponent(n);
            boolean entity = c.getControlInterface().equals("JaguarEJB::EntityBean");
            String home = c.getProperty("com.sybase.jaguar.component.ejb.home");
            String remote = c.getProperty("com.sybase.jaguar.component.ejb.remote");
            String key = c.getProperty("com.sybase.jaguar.component.ejb.key");
            b.append(entity ? "    <entity>\n" : "    <session>\n");
            tag(b, "      ", "description", c.getDescription());
            tag(b, "      ", "ejb-name", n);
            tag(b, "      ", "home", home);
            tag(b, "      ", "remote", remote);
            tag(b, "      ", "ejb-class", c.getJavaClassName());
            if (entity) {
                tag(b, "      ", "persistence-type", "Bean");
                tag(b, "      ", "prim-key-class", key);
                tag(b, "      ", "reentrant", "False");
            } else {
                tag(b, "      ", "session-type", c.getControlInterface().endsWith("StatefulSessionBean") ? "Stateful" : "Stateless");
                tag(b, "      ", "transaction-type", "bean_managed".equals(c.getTransactionAttribute()) ? "Bean" : "Container");
            }
            Vector<String[]> refs = new Vector<>();
            for (Object o : c.getEnvironmentProps()) {
                EnvironmentProperty v = (EnvironmentProperty) o;
                refs.add(new String[] { "env-entry", "description", v.getDescription(), "env-entry-name", v.getName(),
                                        "env-entry-type", v.getType(), "env-entry-value", v.getValue() });
            }
            for (Object o : c.getEjbRefs()) {
                EjbReferenceDescriptor r = (EjbReferenceDescriptor) o;
                refs.add(new String[] { "ejb-ref", "description", r.getDescription(), "ejb-ref-name", r.getName(), "ejb-ref-type", r.getType(),
                                        "home", r.getHomeClassName(), "remote", r.getRemoteClassName(), "ejb-link", r.getJaguarLink().substring(r.getJaguarLink().indexOf('/') + 1) });
            }
            for (String[] x : refs) {
                b.append("      <").append(x[0]).append(">\n");
                for (int i = 1; i < x.length; i += 2) {
                    tag(b, "        ", x[i], x[i + 1]);
                }
                b.append("      </").append(x[0]).append(">\n");
            }
            b.append(entity ? "    </entity>\n" : "    </session>\n");
            classes.addAll(Arrays.asList(home, remote, key, c.getJavaClassName()));
            if (_status != null) {
                _status.addConsoleMsg("Component " + packageName + "/" + n);
            }
        }
        b.append("  </enterprise-beans>\n</ejb-jar>\n");
        m.put("META-INF/ejb-jar.xml", b.toString().getBytes(StandardCharsets.UTF_8));
        for (Object o : classes) {
            String path = String.valueOf(o).replace('.', '/') + ".class";
            try {
                if (!m.containsKey(path)) {
                    m.put(path, p.getCodeFile("html/classes/" + path, 0, 0));
                }
            } catch (JException missing) {
                // a class the repository does not hold stays out of the archive
            }
        }
        return m;
    }

    private static byte[] jar(Map<String, byte[]> entries) throws IOException
    {
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (JarOutputStream j = new JarOutputStream(out, mf)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                j.putNextEntry(new JarEntry(e.getKey()));
                j.write(e.getValue());
                j.closeEntry();
            }
        }
        return out.toByteArray();
    }

    private void write(String fileName, Map<String, byte[]> entries) throws JException
    {
        if (_status != null) {
            _status.setStatusMsg("Writing " + fileName);
        }
        try (OutputStream o = new FileOutputStream(fileName)) {
            o.write(jar(entries));
        } catch (IOException e) {
            throw new JException("Cannot write " + fileName + ": " + e.getMessage());
        }
    }

    private static Map<String, byte[]> descriptor(String entry, String root, String name)
    {
        Map<String, byte[]> m = new LinkedHashMap<>();
        m.put(entry, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">\n  <display-name>" + esc(name)
                      + "</display-name>\n</" + root + ">\n").getBytes(StandardCharsets.UTF_8));
        return m;
    }

    public void exportEJBJar(String packageName, String fileName) throws JException
    {
        write(fileName, ejbJar(packageName));
    }

    public void exportWar(String webAppName, String fileName) throws JException
    {
        if (_repo.getWebApplication(webAppName) == null) {
            throw new JException("No web application " + webAppName + " in the repository");
        }
        write(fileName, descriptor("WEB-INF/web.xml", "web-app", webAppName));
    }

    public void exportAppClient(String name, String fileName, boolean generate) throws JException
    {
        write(fileName, descriptor("META-INF/application-client.xml", "application-client", name));
    }

    public void exportApplicationEar(String appName, String fileName) throws JException
    {
        JApplication app = _repo.getApplication(appName);
        if (app == null) {
            throw new JException("No application " + appName + " in the repository");
        }
        Map<String, byte[]> m = new LinkedHashMap<>();
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<application>\n");
        tag(b, "  ", "display-name", appName);
        String l = app.getProperty("com.sybase.jaguar.application.modules");
        for (String n : (l == null ? "" : l).split(",")) {
            try {
                if (_repo.getPackage(n) != null) {
                    m.put(n + ".jar", jar(ejbJar(n)));
                    b.append("  <module>\n    <ejb>").append(esc(n)).append(".jar</ejb>\n  </module>\n");
                } else if (_repo.getWebApplication(n) != null) {
                    m.put(n + ".war", jar(descriptor("WEB-INF/web.xml", "web-app", n)));
                    b.append("  <module>\n    <web>\n      <web-uri>").append(esc(n)).append(".war</web-uri>\n      <context-root>")
                     .append(esc(_repo.getWebApplication(n).getProperty("com.sybase.jaguar.webapplication.contextpath")))
                     .append("</context-root>\n    </web>\n  </module>\n");
                }
            } catch (IOException e) {
                throw new JException(e.getMessage());
            }
        }
        b.append("</application>\n");
        m.put("META-INF/application.xml", b.toString().getBytes(StandardCharsets.UTF_8));
        write(fileName, m);
    }
}
