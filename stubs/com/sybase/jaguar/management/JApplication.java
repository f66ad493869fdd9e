// Stand-in for the EJB server's Application entity, made by the archive importer.
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;

public class JApplication extends JEntity
{
    public JApplication(String name, JRepository repo) throws JException
    {
        super("Application", name, repo, true);
    }

    JApplication(String name, JRepository repo, int loaded)
    {
        super("Application", name, repo);
    }
}
