/*
 * Represents one connection cache in a Jaguar server and its repository. The caller must pass in
 * the repository, server and cache objects through the setters before doRemove, which detaches the
 * cache from both and then saves the repository; saveRepository saves it on its own. The name,
 * description, DLL, server and credential values are only stored and read back here, and doCreate,
 * doLoad and saveServer do nothing. The constructor loads three SQL templates from the bundle into
 * static fields.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.SQLResourceBundle;

/////////////////////////////////////////////////////////////////////////////////
// EJB Connection Cache RSO Class
//
/////////////////////////////////////////////////////////////////////////////////
class EJBCacheRSO extends RSOBase
{
	private String _displayName = new String("");
	private String _password    = new String("");
	private String newcachename = new String("");
    private String newdescription = new String("");
    private String newdllname = new String("");
    /**
     * The repository, the server and this cache start null and are filled only by their setters.
     */
    private JConnectionCache _jconnectioncache;

	/**
	 * Target server details and credentials are kept for callers; nothing in this class sends them
	 * anywhere.
	 */
	private String newServername = new String("");
	private String newServerUsername = new String("");
	private String newServerPassword = new String("");

	private JRepository _repository;
	private JServer _jserver;

    private static String SQL_CREATE_ROLE;
    private static String SQL_CREATE_ROLE_WITH_PASSWORD;
    private static String SQL_USE_MASTER;

	public EJBCacheRSO(SORef ref)
	{
		super(ref);
        sqlInit();
	}

	public void doCreate() throws Exception
	{

	}

	public void doDeploy()
	{
        // Announces the deploy by sending an SOEvent with code 3 and a fresh view built from this
        // object's name and parent reference.
        sendSOEvent(new SOEvent(getNewVSO(), 3));
	}

	public void doLoad() throws NoSuchObjectException
	{
	}

	public void doLoad(Object data) throws SCInternalException
	{
	}

	public void doRemove() throws Exception
	{
		try {
			// The cache leaves the repository and then the server, and only then is the repository
			// saved. If an unset object throws NullPointerException, the remaining steps are
			// skipped and the exception is passed on to the caller. For example, a missing server leaves the
			// repository change unsaved.
			_repository.removeConnectionCache(_jconnectioncache);
			_jserver.removeConnectionCache(_jconnectioncache);
			_repository.save();
		} catch (NullPointerException nullx) {
			throw nullx;
		}

	}

	public JConnectionCache getConnectionCache() {
		return _jconnectioncache;
	}

	protected String getDisplayName()
	{
		// This fixed text is the same for every cache; EJBCacheVSO reports its own name instead.
		return new String("Connection Cahce #1");
	}

	public String getNewConnCacheName() {
		return newcachename;
	}

	public String getNewDLLName() {
		return newdllname;
	}

	public String getNewDescription() {
		return newdescription;
	}

	protected VSOBase getNewVSO()
	{
		return new EJBCacheVSO(getName(), getParentRef());
    }

	public String getServerName() {
		return newServername;
	}

	public String getServerPassword() {
		return newServerPassword;
	}

	public String getServerUserName() {
		return newServerUsername;
	}

	void saveRepository() throws Exception {
		// Throws NullPointerException if setJaguarRepository was never called.
		_repository.save();
	}

	void saveServer() throws Exception {
	}

	public void setConnectionCache(JConnectionCache jconnectioncache) {
		this._jconnectioncache = jconnectioncache;
	}

	public void setJaguarRepository(JRepository repository) {
		this._repository = repository;
	}

	public void setJaguarServer(JServer server) {
		this._jserver = server;
	}

	public void setNewConnCacheName(String newcachename) {
		this.newcachename = newcachename;
	}

    public void setNewDLLName(String dll) {
        newdllname = dll;
    }

	public void setNewDescription(String des) {
		newdescription = des;
	}

	public void setServerName(String servername) {
		newServername = servername;
	}

	public void setServerPassword(String password) {
		newServerPassword = password;
	}

	public void setServerUserName(String username) {
		newServerUsername = username;
	}

    protected void sqlInit()
    {
      ResourceBundle rb = SQLResourceBundle.getSQLBundle("");

      // A missing key makes getObject throw MissingResourceException, which fails the constructor;
      // because the fields are static, each new instance reloads them for all instances.
      SQL_CREATE_ROLE = (String)rb.getObject("SQL_CREATE_ROLE");
      SQL_CREATE_ROLE_WITH_PASSWORD = (String)rb.getObject("SQL_CREATE_ROLE_WITH_PASSWORD");
      SQL_USE_MASTER = (String)rb.getObject("SQL_USE_MASTER");

        return;
    }
}
