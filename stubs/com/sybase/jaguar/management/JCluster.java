// Stand-in for the EJB server's Cluster entity (only looked up and type-tested by the callers).
package com.sybase.jaguar.management;

public class JCluster extends JEntity
{
    JCluster(String name, JRepository repo)
    {
        super("Cluster", name, repo);
    }
}
