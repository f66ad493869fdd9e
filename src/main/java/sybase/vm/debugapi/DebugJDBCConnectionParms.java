package sybase.vm.debugapi;

/**
 * Connection parameters DebugJDBCConnection.Connect reads: the JDBC URL, the login and the user
 * whose Java is to be debugged.
 */
public class DebugJDBCConnectionParms {
	public String url;
	public String user;
	public String password;
	public String userToDebug;
}
