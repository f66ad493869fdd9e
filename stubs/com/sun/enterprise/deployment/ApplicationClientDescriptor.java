// Stand-in for the J2EE deployment library's application client descriptor: name and main class.
package com.sun.enterprise.deployment;

public class ApplicationClientDescriptor
{
    public String name;
    public String mainClass;

    public ApplicationClientDescriptor(String name, String mainClass)
    {
        this.name = name;
        this.mainClass = mainClass;
    }
}
