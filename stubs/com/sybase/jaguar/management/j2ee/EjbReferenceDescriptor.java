// Stand-in for the EJB server's J2EE EJB reference of a component.
package com.sybase.jaguar.management.j2ee;

public class EjbReferenceDescriptor
{
    private String name = "";
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    private String type = "";
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    private String homeClassName = "";
    public String getHomeClassName() { return homeClassName; }
    public void setHomeClassName(String v) { homeClassName = v; }
    private String remoteClassName = "";
    public String getRemoteClassName() { return remoteClassName; }
    public void setRemoteClassName(String v) { remoteClassName = v; }
    private String description = "";
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
    private String jaguarLink = "";
    public String getJaguarLink() { return jaguarLink; }
    public void setJaguarLink(String v) { jaguarLink = v; }
}
