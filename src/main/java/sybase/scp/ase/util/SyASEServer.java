/*
 * Builds a server description from a name, host and port, given directly or read from an
 * interfaces entry, by filling fields inherited from SyServer.
 */
package sybase.scp.ase.util;

import sybase.scf.util.SyInterfacesEntry;

public class SyASEServer extends SyServer
{
	public SyASEServer(String aName, String aHost, String aPort)
	{
		super();
	   
		_serverName		=	aName;
		_hostName		=	aHost;
		// The port is stored as the given string, without being parsed or checked.
		_portNumber		=	aPort;
	}
	
	public SyASEServer(SyInterfacesEntry entry)
	{
		super();
		_serverName = entry.getName();
		_hostName	= entry.getHost();
		_portNumber = entry.getPort();
	}
}
