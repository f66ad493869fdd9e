// Stand-in for the EJB server's helper that narrows a component reference to the deployment interface.
package com.sybase.jaguar.system;

public class DeploymentHelper
{
    public static DeploymentOperations narrow(Object o)
    {
        return (DeploymentOperations) o;
    }
}
