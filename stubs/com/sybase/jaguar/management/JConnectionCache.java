// Stand-in for the EJB server's connection cache entity (plain or XA resource): its settings as
// properties.
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;

public class JConnectionCache extends JEntity
{
    public JConnectionCache(String name, JRepository repo) throws JException
    {
        super("ConnCache", name, repo, true);
        set("xa", "false");
    }

    JConnectionCache(String name, JRepository repo, int loaded)
    {
        super("ConnCache", name, repo);
    }

    public String getCacheByName() { return get("cachebyname"); }
    public void setCacheByName(String v) { set("cachebyname", v); }
    public String getCacheSize() { return get("cachesize"); }
    public void setCacheSize(String v) { set("cachesize", v); }
    public String getCheckAllowed() { return get("checkallowed"); }
    public void setCheckAllowed(String v) { set("checkallowed", v); }
    public String getCloseString() { return get("closestring"); }
    public void setCloseStringSuffix(String v) { set("closestring", v); }
    public String getOpenStringSuffix() { return get("openstring"); }
    public void setOpenStringSuffix(String v) { set("openstring", v); }
    public String getConlibDLL() { return get("conlib.dll"); }
    public void setConlibDLL(String v) { set("conlib.dll", v); }
    public String getConlibName() { return get("conlib"); }
    public void setConlibName(String v) { set("conlib", v); }
    public String getDatabaseName() { return get("database"); }
    public void setDatabaseName(String v) { set("database", v); }
    public String getDescription() { return get("description"); }
    public void setDescription(String v) { set("description", v); }
    public String getPassword() { return get("password"); }
    public void setPassword(String v) { set("password", v); }
    public String getRemoteServerName() { return get("server"); }
    public void setRemoteServerName(String v) { set("server", v); }
    public String getServiceName() { return get("servicename"); }
    public void setServiceName(String v) { set("servicename", v); }
    public String getUserName() { return get("username"); }
    public void setUserName(String v) { set("username", v); }
    public String getXAResource() { return get("xa"); }
    public void setXAResource(String v) { set("xa", v); }
}
