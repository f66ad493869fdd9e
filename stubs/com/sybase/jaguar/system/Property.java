// Stand-in for the EJB server repository's name/value property record.
package com.sybase.jaguar.system;

public class Property
{
    public String name;
    public String value;

    public Property(String name, String value) { this.name = name; this.value = value; }
}
