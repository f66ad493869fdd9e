/*
 * Exposes one Jaguar connection cache to callers by forwarding every setter, getter and save
 * request to the EJBCacheRSO made by createInstance. Callers should set the repository, server and
 * cache objects here before any remove or save reaches the RSO, because the RSO calls methods on
 * them directly. Plain values such as the new cache name, description, DLL and server credentials
 * pass straight through and are stored on the RSO.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/////////////////////////////////////////////////////////////////////////////////
// EJB Connection Cache VSO Class
//
/////////////////////////////////////////////////////////////////////////////////
public class EJBCacheVSO extends VSOBase
{
	public EJBCacheVSO(String name, SORef ref)
	{
		super(name, ref);
	}

	public EJBCacheVSO(String name, VSOBase vso)
	{
		super(name, vso);
	}

	// create an RSO instance for use by the VSO
	public RSOBase createInstance(SORef ref)
	{
		return new EJBCacheRSO(ref);
	}

	public JConnectionCache getConnectionCache() {
		return((EJBCacheRSO)thisRSO()).getConnectionCache();
	}

	/**
	 * Returns the view's own name rather than the RSO's fixed display text, so each cache shows
	 * under its item name.
	 */
	public String getDisplayName()
	{
		return getName();
	}

	public String getNewConnCacheName() {
		return ((EJBCacheRSO)thisRSO()).getNewConnCacheName();
	}

	public String getNewDLLName() {
		return ((EJBCacheRSO)thisRSO()).getNewDLLName();
	}

	public String getNewDescription() {
		return ((EJBCacheRSO)thisRSO()).getNewDescription();
	}

	public String getServerName() {
		return ((EJBCacheRSO)thisRSO()).getServerName();
	}

	public String getServerPassword() {
		return ((EJBCacheRSO)thisRSO()).getServerPassword();
	}

	public String getServerUserName() {
		return ((EJBCacheRSO)thisRSO()).getServerUserName();
	}

	/**
	 * Saves the repository only; nothing is detached or changed on the server.
	 */
	public void saveRepository() throws Exception {
		((EJBCacheRSO)thisRSO()).saveRepository();
	}

	/**
	 * Reaches an RSO method with an empty body, so nothing is saved to the server.
	 */
	public void saveServer() throws Exception {
		((EJBCacheRSO)thisRSO()).saveServer();
	}

	public void setConnectionCache(JConnectionCache connection) {
		((EJBCacheRSO)thisRSO()).setConnectionCache(connection);
	}

	public void setJaguarRepository(JRepository repository) {
		((EJBCacheRSO)thisRSO()).setJaguarRepository(repository);
	}

	public void setJaguarServer(JServer server) {
		((EJBCacheRSO)thisRSO()).setJaguarServer(server);
	}

	public void setNewConnCacheName(String cachename) {
		((EJBCacheRSO)thisRSO()).setNewConnCacheName(cachename);
	}

	public void setNewDLLName(String dllname) {
		((EJBCacheRSO)thisRSO()).setNewDLLName(dllname);
	}

	public void setNewDescription(String description) {
		((EJBCacheRSO)thisRSO()).setNewDescription(description);
	}

	public void setServerName(String servername) {
		((EJBCacheRSO)thisRSO()).setServerName(servername);
	}

	public void setServerPassword(String password) {
		((EJBCacheRSO)thisRSO()).setServerPassword(password);
	}

	public void setServerUserName(String username) {
		((EJBCacheRSO)thisRSO()).setServerUserName(username);
	}

}
