// Stand-in for the J2EE deployment library's web module descriptor: name and context root.
package com.sun.enterprise.deployment;

public class WebBundleDescriptor
{
    public String name;
    public String contextRoot;

    public WebBundleDescriptor(String name, String contextRoot)
    {
        this.name = name;
        this.contextRoot = contextRoot;
    }
}
