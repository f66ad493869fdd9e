// Stand-in for the EJB server's J2EE role reference of a component.
package com.sybase.jaguar.management.j2ee.security;

public class RoleReference
{
    private String name = "";
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    private String value = "";
    public String getValue() { return value; }
    public void setValue(String v) { value = v; }
    private String description = "";
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
}
