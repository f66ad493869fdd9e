// Stand-in for the EJB server client library's String out-parameter holder.
package com.sybase.jaguar.util;

public class StringHolder
{
    public String value;

    public StringHolder(String value) { this.value = value; }
}
