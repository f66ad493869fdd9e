// Stand-in for the EJB client runtime's error when a bean instance cannot be created or called.
package com.sybase.jaguar.beans.enterprise;

public class EnterpriseBeanException extends Exception
{
    public EnterpriseBeanException(String msg) { super(msg); }
}
