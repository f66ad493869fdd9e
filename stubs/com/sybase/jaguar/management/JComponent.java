// Stand-in for the EJB server's component entity: its settings as properties, and its J2EE
// references (EJB, resource, role) and environment entries kept as rows of a property.
package com.sybase.jaguar.management;

import com.sybase.jaguar.management.j2ee.EjbReferenceDescriptor;
import com.sybase.jaguar.management.j2ee.EnvironmentProperty;
import com.sybase.jaguar.management.j2ee.ResourceReferenceDescriptor;
import com.sybase.jaguar.management.j2ee.security.Role;
import com.sybase.jaguar.management.j2ee.security.RoleReference;
import com.sybase.jaguar.util.JException;

import java.util.Vector;

public class JComponent extends JEntity
{
    private static final String FS = "\u001f", RS = "\u001e";

    JComponent(String name, JRepository repo) throws JException
    {
        super("Component", name, repo, true);
        defaults("type=ejb;tx_attribute=not_supported;auto.failover=false;bind.naming=;bind.object=false;"
                 + "bind.thread=false;ejb.home=;ejb.key=;ejb.remote=;maxpool=;minpool=;objects=;pooling=false;"
                 + "reentrant=false;sharing=false;stateless=false;thread.safe=false;timeout=0;transient=false;"
                 + "tx_timeout=0;tx_vote=true");
    }

    JComponent(String name, JRepository repo, int loaded)
    {
        super("Component", name, repo);
    }

    static Vector<String[]> rows(String s, int n)
    {
        Vector<String[]> v = new Vector<>();
        for (String r : s.split(RS)) {
            if (r.length() > 0) {
                String[] f = java.util.Arrays.copyOf(r.split(FS, -1), n);
                for (int i = 0; i < n; i++) {
                    f[i] = f[i] == null ? "" : f[i];
                }
                v.addElement(f);
            }
        }
        return v;
    }

    static String join(Vector rows)
    {
        StringBuilder b = new StringBuilder();
        for (Object o : rows) {
            String[] f = (String[]) o;
            for (int i = 0; i < f.length; i++) {
                b.append(i > 0 ? FS : "").append(f[i] == null ? "" : f[i]);
            }
            b.append(RS);
        }
        return b.toString();
    }

    public String getComponentType() { return get("type"); }
    public void setComponentType(String v) { set("type", v); }
    public String getControlInterface() { return get("control"); }
    public void setControlInterface(String v) { set("control", v); }
    public String getCppClassName() { return get("cpp.class"); }
    public void setCppClassName(String v) { set("cpp.class", v); }
    public String getJavaClassName() { return get("java.class"); }
    public void setJavaClassName(String v) { set("java.class", v); }
    public String getPBClassName() { return get("pb.class"); }
    public void setPBClassName(String v) { set("pb.class", v); }
    public String getDescription() { return get("description"); }
    public void setDescription(String v) { set("description", v); }
    public String getTransactionAttribute() { return get("tx_attribute"); }
    public void setTransactionAttribute(String v) { set("tx_attribute", v); }
    public String getTransactionIsolationLevel() { return get("isolation_level"); }
    public void setTransactionIsolationLevel(String v) { set("isolation_level", v); }
    public String getEjbVersion() { return get("ejb.version"); }
    public void setEjbVersion(String v) { set("ejb.version", v); }

    public void setInterfaces(String v) throws JException { set("interfaces", v); }

    public Vector getEjbRefs()
    {
        Vector v = new Vector();
        for (String[] r : rows(get("ejb-refs"), 6)) {
            EjbReferenceDescriptor d = new EjbReferenceDescriptor();
            d.setName(r[0]); d.setType(r[1]); d.setHomeClassName(r[2]);
            d.setRemoteClassName(r[3]); d.setDescription(r[4]); d.setJaguarLink(r[5]);
            v.addElement(d);
        }
        return v;
    }

    public void setEjbRefs(Vector refs)
    {
        Vector rows = new Vector();
        for (Object o : refs) {
            EjbReferenceDescriptor d = (EjbReferenceDescriptor) o;
            rows.addElement(new String[] { d.getName(), d.getType(), d.getHomeClassName(),
                                           d.getRemoteClassName(), d.getDescription(), d.getJaguarLink() });
        }
        set("ejb-refs", join(rows));
    }

    public Vector getResourceRefs()
    {
        Vector v = new Vector();
        for (String[] r : rows(get("resource-refs"), 5)) {
            ResourceReferenceDescriptor d = new ResourceReferenceDescriptor();
            d.setName(r[0]); d.setType(r[1]); d.setAuthorization(r[2]); d.setDescription(r[3]); d.setJndiName(r[4]);
            v.addElement(d);
        }
        return v;
    }

    public void setResourceRefs(Vector refs)
    {
        Vector rows = new Vector();
        for (Object o : refs) {
            ResourceReferenceDescriptor d = (ResourceReferenceDescriptor) o;
            rows.addElement(new String[] { d.getName(), d.getType(), d.getAuthorization(), d.getDescription(), d.getJndiName() });
        }
        set("resource-refs", join(rows));
    }

    public Vector getEnvironmentProps()
    {
        Vector v = new Vector();
        for (String[] r : rows(get("env-entries"), 4)) {
            EnvironmentProperty p = new EnvironmentProperty(r[0], r[2], r[1]);
            p.setDescription(r[3]);
            v.addElement(p);
        }
        return v;
    }

    public void setEnvironmentProps(Vector props)
    {
        Vector rows = new Vector();
        for (Object o : props) {
            EnvironmentProperty p = (EnvironmentProperty) o;
            rows.addElement(new String[] { p.getName(), p.getType(), p.getValue(), p.getDescription() });
        }
        set("env-entries", join(rows));
    }

    public Vector getJ2EERoleRefs()
    {
        Vector v = new Vector();
        for (String[] r : rows(get("role-refs"), 3)) {
            RoleReference d = new RoleReference();
            d.setName(r[0]); d.setValue(r[1]); d.setDescription(r[2]);
            v.addElement(d);
        }
        return v;
    }

    public void setJ2EERoleRefs(Vector refs)
    {
        Vector rows = new Vector();
        for (Object o : refs) {
            RoleReference d = (RoleReference) o;
            rows.addElement(new String[] { d.getName(), d.getValue(), d.getDescription() });
        }
        set("role-refs", join(rows));
    }

    /** The J2EE roles of the component's package. */
    public Vector getVisibleJ2EERoleNames()
    {
        Vector v = new Vector();
        JPackage p = _repo.getPackage(_name.substring(0, _name.indexOf('/')));
        if (p != null) {
            for (Object r : p.getJ2EERoles()) {
                v.addElement(((Role) r).getName());
            }
        }
        return v;
    }
}
