// Stand-in for the EJB server's WebApplication entity, made by the archive importer.
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;

public class JWebApplication extends JEntity
{
    public JWebApplication(String name, JRepository repo) throws JException
    {
        super("WebApplication", name, repo, true);
    }

    JWebApplication(String name, JRepository repo, int loaded)
    {
        super("WebApplication", name, repo);
    }
}
