// Stand-in for the EJB server's J2EE environment entry of a component.
package com.sybase.jaguar.management.j2ee;

public class EnvironmentProperty
{
    public EnvironmentProperty(String name, String value, String type) { this.name = name; this.value = value; this.type = type; }
    private String name = "";
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    private String value = "";
    public String getValue() { return value; }
    public void setValue(String v) { value = v; }
    private String type = "";
    public String getType() { return type; }
    public void setType(String v) { type = v; }
    private String description = "";
    public String getDescription() { return description; }
    public void setDescription(String v) { description = v; }
}
