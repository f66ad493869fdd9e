// Stand-in for the EJB server's package (module) entity: description, J2EE roles and its components.
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;
import com.sybase.jaguar.management.j2ee.security.Role;

import java.util.Enumeration;
import java.util.Vector;

public class JPackage extends JEntity
{
    public JPackage(String name, JRepository repo) throws JException
    {
        super("Module", name, repo, true);
        setProperty("com.sybase.jaguar.module.java.package", "");
    }

    JPackage(String name, JRepository repo, int loaded)
    {
        super("Module", name, repo);
    }

    Vector names()
    {
        return list("components", "Component", _name + "/");
    }

    /** Creates the component in the repository at once. */
    public JComponent createComponent(String name) throws JException
    {
        JComponent c = new JComponent(_name + "/" + name, _repo);
        addTo("components", name);
        _repo.save();
        return c;
    }

    public JComponent getComponent(String name)
    {
        return names().contains(name) ? (JComponent) _repo.load("Component", _name + "/" + name) : null;
    }

    public Enumeration getComponentNames() { return names().elements(); }

    public void removeComponent(JComponent c)
    {
        removeFrom("components", c._name.substring(c._name.indexOf('/') + 1));
    }

    public String getDescription() { return get("description"); }
    public void setDescription(String v) { set("description", v); }

    /** Roles are kept as "name|ase role|description" lines. */
    public Vector getJ2EERoles()
    {
        Vector v = new Vector();
        for (String[] r : JComponent.rows(get("roles"), 3)) {
            Role role = new Role(r[0]);
            role.setJagRoleName(r[1]);
            role.setDescription(r[2]);
            v.addElement(role);
        }
        return v;
    }

    public void setJ2EERoles(Vector roles)
    {
        Vector rows = new Vector();
        for (Object o : roles) {
            Role r = (Role) o;
            rows.addElement(new String[] { r.getName(), r.getJagRoleName(), r.getDescription() });
        }
        set("roles", JComponent.join(rows));
    }
}
