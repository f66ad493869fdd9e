// Stand-in for one server entry of the host console's server directory (sybase.scf.util.SyInterfacesEntry).
package sybase.scf.util;

public class SyInterfacesEntry {
    private final String _name, _host, _port;

    SyInterfacesEntry(String name, String host, String port) {
        _name = name;
        _host = host;
        _port = port;
    }

    public String getName() { return _name; }

    public String getHost() { return _host; }

    public String getPort() { return _port; }
}
