// Stand-in for the EJB server client library's int out-parameter holder.
package com.sybase.jaguar.util;

public class IntegerHolder
{
    public int value;

    public IntegerHolder(int value) { this.value = value; }
}
