// Stand-in for the EJB server's listener entity: protocol, host and port.
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;

public class JListenerProfile extends JEntity
{
    public JListenerProfile(String name, JRepository repo) throws JException
    {
        super("Listener", name, repo, true);
    }

    JListenerProfile(String name, JRepository repo, int loaded)
    {
        super("Listener", name, repo);
    }

    public String getHost() { return get("host"); }
    public void setHost(String v) { set("host", v); }
    public String getPort() { return get("port"); }
    public void setPort(String v) { set("port", v); }
    public String getProtocol() { return get("protocol"); }
    public void setProtocol(String v) { set("protocol", v); }
}
