// Stand-in for the EJB server's String-list out-parameter holder.
package com.sybase.jaguar.system;

public class ListHolder
{
    public String[] value = new String[0];
}
