// Stand-in for the EJB server's J2EE resource reference of a component.
package com.sybase.jaguar.management.j2ee;

public class ResourceReferenceDescriptor
{
    public static final String CONTAINER_AUTHORIZATION = "Container";
    public static final String APPLICATION_AUTHORIZATION = "Application";
    private String name = "";
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    private String type = "";
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    private String authorization = "";
    public String getAuthorization() { return authorization; }
    public void setAuthorization(String v) { authorization = v; }
    private String description = "";
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    private String jndiName = "";
    public String getJndiName() { return jndiName; }
    public void setJndiName(String v) { jndiName = v; }
}
