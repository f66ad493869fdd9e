// Stand-in for the EJB server's J2EE security role of a package (mapped to a server role).
package com.sybase.jaguar.management.j2ee.security;

public class Role
{
    public Role(String name) { this.name = name; }
    private String name = "";
    public String getName() { return name; }
    private String jagRoleName = "";
    public String getJagRoleName() { return jagRoleName; }
    public void setJagRoleName(String v) { jagRoleName = v; }
    private String description = "";
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
}
