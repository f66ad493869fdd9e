// Stand-in for the EJB server's server entity: settings as properties, and the names of its
// installed packages, connection caches and listeners.
package com.sybase.jaguar.management;

import com.sybase.jaguar.util.JException;

import java.util.Enumeration;
import java.util.Vector;

public class JServer extends JEntity
{
    public JServer(String name, JRepository repo) throws JException
    {
        super("Server", name, repo, true);
        defaults("transactionModel=1PC;codeset=iso_1;servlet.trace=false;CosNaming.nameserver=true;"
                 + "CosNaming.heartbeat=false;CosNaming.heartbeatfrequency=;CosNaming.strategy=Transient;"
                 + "CosNaming.initialcontext=;CosNaming.ldapurl=;CosNaming.mgrdn=;CosNaming.mgrpwd=;CosNaming.bindpassword=");
    }

    JServer(String name, JRepository repo, int loaded)
    {
        super("Server", name, repo);
    }

    public void addPackage(JPackage p) { addTo("packages", p._name); }
    public void removePackage(JPackage p) { removeFrom("packages", p._name); }
    public Enumeration getPackageNames() { return list("packages", "Module", "").elements(); }

    public void addConnectionCache(JConnectionCache c) { addTo("conncaches", c._name); }
    public void removeConnectionCache(JConnectionCache c) { removeFrom("conncaches", c._name); }
    public Enumeration getConnectionCacheNames() { return list("conncaches", "ConnCache", "").elements(); }

    public JConnectionCache getConnectionCache(String name)
    {
        return list("conncaches", "ConnCache", "").contains(name) ? (JConnectionCache) _repo.load("ConnCache", name) : null;
    }

    public void addListener(JListenerProfile l) { addTo("listeners", l._name); }
    public void removeListener(JListenerProfile l) { removeFrom("listeners", l._name); }

    public Enumeration getServerListeners()
    {
        Vector v = new Vector();
        for (Object n : list("listeners", "Listener", "")) {
            v.addElement(_repo.load("Listener", (String) n));
        }
        return v.elements();
    }

    public String getResource(String name) { return get("resource." + name); }
    public void setResource(String name, String value) { set("resource." + name, value); }

    public String getDescription() { return get("description"); }
    public void setDescription(String v) { set("description", v); }
    public String getCodeset() { return get("codeset"); }
    public void setCodeset(String v) { set("codeset", v); }
    public String getLibDir() { return get("libdir"); }
    public void setLibDir(String v) { set("libdir", v); }
    public String getLogFileName() { return get("logfile"); }
    public void setLogFileName(String v) { set("logfile", v); }
    public String getLogFileSize() { return get("logfile.size"); }
    public void setLogFileSize(String v) { set("logfile.size", v); }
    public String getNumConnections() { return get("maxconnections"); }
    public void setNumConnections(String v) { set("maxconnections", v); }
    public String getNumThreads() { return get("maxthreads"); }
    public void setNumThreads(String v) { set("maxthreads", v); }
    public String getTransactionModel() { return get("transactionModel"); }
    public void setTransactionModel(String v) { set("transactionModel", v); }
    public String getTruncateLog() { return get("truncatelog"); }
    public void setTruncateLog(String v) { set("truncatelog", v); }
    public String getTraceAttentions() { return get("trace.attentions"); }
    public void setTraceAttentions(String v) { set("trace.attentions", v); }
    public String getTraceNetDriver() { return get("trace.netdriver"); }
    public void setTraceNetDriver(String v) { set("trace.netdriver", v); }
    public String getTraceNetRequests() { return get("trace.netrequests"); }
    public void setTraceNetRequests(String v) { set("trace.netrequests", v); }
    public String getTraceTDSData() { return get("trace.tdsdata"); }
    public void setTraceTDSData(String v) { set("trace.tdsdata", v); }
    public String getTraceTDSHeader() { return get("trace.tdsheader"); }
    public void setTraceTDSHeader(String v) { set("trace.tdsheader", v); }
}
