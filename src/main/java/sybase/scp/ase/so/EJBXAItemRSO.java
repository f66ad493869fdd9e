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

/** The XAContainer Type Item RSO.  
 *<p>
 *  The XAContainer Type item RSO 
 *</p>
 */
class EJBXAItemRSO extends RSOBase
{

/* SQL string for use */
private static String SQL_CREATE_ROLE;
/**
 * These are static, so every construction reloads them and all instances share the latest values.
 */
private static String SQL_CREATE_ROLE_WITH_PASSWORD;
private static String SQL_USE_MASTER;

/** The display name */
private String        _displayName         = new String("");
/**
 * Every string starts empty rather than null, so a getter returns "" until the value is set or
 * loaded.
 */
private String        _password         = new String("");
private String        newcachename      = new String("");
private String        newdescription    = new String("");
private String        newdllname        = new String("");
private String        newServername     = new String("");
private String        newServerUsername = new String("");
private String        newServerPassword = new String("");
private String        newDBName         = new String("");    // datbase name
private String        newDBOpenString   = new String("");
private String        newDBOpenStringSuffix = new String("");
private String        newDBCloseString  = new String("");
private String        newDBConfigLibName= new String("");


private JConnectionCache _jconnectioncache;
private JRepository _repository;
private JServer _jserver;

/** Constructor for creating default instance of EJBXAItemRSO;
 *  @param	ref 	The SORef of this RSO
 */
public EJBXAItemRSO(SORef ref)
{
	super(ref);
	sqlInit();
}

protected void sqlInit ()
{
	// ResourceBundle.getObject throws MissingResourceException for an absent key, so a missing
	// template makes construction fail.
	ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");

	SQL_CREATE_ROLE                = (String) bundle.getObject("SQL_CREATE_ROLE");
	SQL_CREATE_ROLE_WITH_PASSWORD = (String) bundle.getObject("SQL_CREATE_ROLE_WITH_PASSWORD");
	SQL_USE_MASTER                 = (String) bundle.getObject("SQL_USE_MASTER");
}
/* {@inheritDoc} */
public void doCreate() throws Exception
{
	return ;
}

/* {@inheritDoc} */
public void doDeploy()
{
	sendSOEvent(new SOEvent(getNewVSO(), 3));
}

/* {@inheritDoc} */
public void doLoad() throws NoSuchObjectException
{
	return ;
}

/* {@inheritDoc} */
public void doLoad(final Object obj) throws SCInternalException
{
	return ;
}

/* {@inheritDoc} */
public void doRemove() throws Exception
{
	// The cache is removed from the repository and then from the server, and save runs last so
	// that both removals are committed together. If the cache, repository or server was never set,
	// the NullPointerException is passed to the caller and removal ends without a save.
	try{
		// Delete XA connection cache	
		_repository.removeConnectionCache(_jconnectioncache);
		// remove from _jserver
		_jserver.removeConnectionCache(_jconnectioncache);
		// commit
		_repository.save();
	}
	catch (NullPointerException npe)
	{
		throw npe;
	}
}
/****************************************************************************
 *	Get the value of the close string
****************************************************************************/

public String getCloseString()
{
	return newDBCloseString;
}
/****************************************************************************
 *	Get the value of the config libname
****************************************************************************/

public String getConlibName()
{
	return newDBConfigLibName;
}
/****************************************************************************
 *	Get the value of the connection cache
****************************************************************************/

public JConnectionCache getConnectionCache()
{
	return _jconnectioncache;
}
/****************************************************************************
 *	Get the value of the database name
****************************************************************************/

public String getDBName()
{
	return newDBName;
}
/** Gets the display name of the XAContainerType item
 *  @return 	The display name
 */
protected String getDisplayName()
{
		// The display name is fixed text, not read from the cache.
		return new String("Connection Cahce #1");
}
/****************************************************************************
 *	Get the value of the cache name
****************************************************************************/

public String getNewConnCacheName()
{
	return newcachename;
}
/****************************************************************************
 *	Get the value of the dll name
****************************************************************************/

public String getNewDLLName()
{
	return newdllname;
}
/****************************************************************************
 *	Get the value of the user description 
****************************************************************************/

public String getNewDescription()
{
	return newdescription;
}
	/** {@inheritDoc} */
	protected VSOBase getNewVSO()
	{
		return new EJBXAItemVSO(getName(),getParentRef());
	}
/****************************************************************************
 *	Get the value of the open string
****************************************************************************/

public String getOpenString()
{
	return newDBOpenString;
}
/****************************************************************************
 *	Get the value of the open string suffix
****************************************************************************/

public String getOpenStringSuffix()
{
	return newDBOpenStringSuffix;
}
/****************************************************************************
 *	Get the value of the remote server
****************************************************************************/

public String getServerName(){
	return newServername;
}
/****************************************************************************
 *	Get the value of the password
****************************************************************************/

public String getServerPassword(){
	return newServerPassword;
}
/****************************************************************************
 *	Get the value of the username
****************************************************************************/

public String getServerUserName(){
	return newServerUsername;
}
/****************************************************************************
 *	Load the setttings for passing them to the GUI
****************************************************************************/
public void goLoad()
{ 
	// setConnectionCache must come first, or this throws NullPointerException. The cache name,
	// open string and config lib name are not read here and keep their previous values.
	newdescription    = _jconnectioncache.getDescription() ;
	newServername     = _jconnectioncache.getRemoteServerName();
	newServerUsername = _jconnectioncache.getUserName();
	newServerPassword = _jconnectioncache.getPassword() ;
	newDBOpenStringSuffix = _jconnectioncache.getOpenStringSuffix();
	newdllname = _jconnectioncache.getConlibDLL();

	newDBCloseString = _jconnectioncache.getCloseString();

	newDBName = _jconnectioncache.getDatabaseName();

}
/**
 * Throws NullPointerException unless setJaguarRepository was called.
 */
void saveRepository() throws Exception
{
	// commit
	_repository.save();
}
// Nothing is saved to the server here.
void saveServer() throws Exception
{
}
/****************************************************************************
 *	Set the value of the close string
****************************************************************************/

public void setCloseString(final String closeString)
{
	newDBCloseString = closeString;
}
/****************************************************************************
 *	Set the value of the config libname
****************************************************************************/

public void setConlibName(final String closeString)
{
	newDBConfigLibName = closeString;
}
/****************************************************************************
 *	Set the value of the connection cache
****************************************************************************/

public void setConnectionCache(final JConnectionCache jCacheConn)
{
	// Must precede goLoad and doRemove, which both read this cache.
	_jconnectioncache = jCacheConn;
}
/****************************************************************************
 *	Set the value of the database name
****************************************************************************/
public void setDBName(final String dbName)
{
	
	newDBName = dbName;
}
/**
 * Needed by doRemove and saveRepository.
 */
public void setJaguarRepository(JRepository repos)
{
	_repository = repos;
}
public void setJaguarServer(JServer jserver)
{
	_jserver = jserver;
}
/****************************************************************************
 *	Set the value of the cache name
****************************************************************************/

public void setNewConnCacheName(final String newConnCacheName)
{
	// Setters only stage values in this object. EJBXACtrRSO.addXAContainerInstance reads them back
	// through the view to build a new cache, and nothing is saved before then.
	newcachename = newConnCacheName;
}
/****************************************************************************
 *	Set the value of the dll name
****************************************************************************/

public void setNewDLLName(final String newDLLName)
{
	newdllname = newDLLName;
}
/****************************************************************************
 *	Set the value of the user description 
****************************************************************************/

public void setNewDescription(final String newDescription)
{
	newdescription = newDescription;
}
/****************************************************************************
 *	Set the value of the open string
****************************************************************************/

public void setOpenString(final String openstring)
{
	newDBOpenString = openstring;
}
/****************************************************************************
 *	Set the value of the open string suffix
****************************************************************************/

public void setOpenStringSuffix(final String openstringSuffix)
{
	newDBOpenStringSuffix = openstringSuffix;
}
/****************************************************************************
 *	Set the value of the remote server
****************************************************************************/

public void setServerName(final String servername)
{
	newServername = servername;
}
/****************************************************************************
 *	Set the value of the password
****************************************************************************/

public void setServerPassword(final String password)
{
	// Kept as given and passed to the new cache's setPassword when an instance is added.
	newServerPassword = password;
}
/****************************************************************************
 *	Set the value of the username
****************************************************************************/

public void setServerUserName(final String username)
{
	newServerUsername = username;
}
}
