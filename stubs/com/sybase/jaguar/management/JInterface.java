// Stand-in for the EJB server's IDL interface of an imported component (name and the imported
// method names).
package com.sybase.jaguar.management;

import java.util.Vector;

public class JInterface
{
    final String _name;
    final Vector _methods;

    public JInterface(String name, Vector methods)
    {
        _name = name;
        _methods = methods;
    }
}
