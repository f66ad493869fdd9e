package sybase.scp.ase.so;

import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/** The XAContainer Item Server Object Interface.
 */
public class EJBXAItemVSO extends VSOBase
{
	
/**
 * Constructs an {@code EJBXAItemVSO}
 * @param displayName	display name of the EJBXAItemVSO VSO
 * @param sor			SORef for the VSO to be created
 */	

public EJBXAItemVSO ( 
					final String	displayName,
					final SORef		sor ) 
{
	// EJBXACtrRSO.open builds each item with the cache name as display name and the folder's
	// SORef.
	super(displayName, sor);
}
/**
 * Constructs an {@code EJBXAItemVSO}
 * @param displayName		display name of the EJBXAItemVSO
 * @param parentVSO			parent VSO
 */		
public EJBXAItemVSO(	final String	displayName,
						final VSOBase	parentVSO )
{
	super(displayName, parentVSO);
}
/**
 * Creates the RSO for this VSO
 * @param ref	The SORef that should be used when creating the RSO;
 */
public RSOBase createInstance(final SORef ref) 
{
	// Every cast to EJBXAItemRSO in this class relies on this method creating that type.
	return new EJBXAItemRSO(ref);
}
/****************************************************************************
 *	Get the value of the close string
****************************************************************************/
public String getCloseString()
{
	// Getters return the values staged in the RSO: cache values after goLoad, otherwise values
	// from the setters or "".
	return ((EJBXAItemRSO)thisRSO()).getCloseString();
}
/****************************************************************************
 *	Get the value of the config libname
****************************************************************************/
public String getConlibName()
{
	return ((EJBXAItemRSO)thisRSO()).getConlibName();
}
/****************************************************************************
 *	Get the value of the connection cache
****************************************************************************/
public JConnectionCache getConnectionCache()
{
	// Null until setConnectionCache has been called.
	return ((EJBXAItemRSO)thisRSO()).getConnectionCache();
}
/** 
 * Constructs the display name for the instance of this VSO
 * @return the name of this VSO
 */
public String getDisplayName()
{ 
	// The name here is the cache name given in EJBXACtrRSO.open, unlike the fixed text from
	// EJBXAItemRSO.getDisplayName.
	return getName(); 
}
/****************************************************************************
 *	Get the value of the database name
****************************************************************************/

public String getDBName()
{
	return ((EJBXAItemRSO)thisRSO()).getDBName();
}
/****************************************************************************
 *	Get the value of the cache name
****************************************************************************/
public String getNewConnCacheName()
{

	// goLoad never fills this value; only setNewConnCacheName does, and addXAContainerInstance
	// uses it as the name of the new cache.
	return ((EJBXAItemRSO)thisRSO()).getNewConnCacheName();
}
/****************************************************************************
 *	Get the value of the dll name
****************************************************************************/
public String getNewDLLName()
{
	return ((EJBXAItemRSO)thisRSO()).getNewDLLName();
}
/****************************************************************************
 *	Get the value of the user description 
****************************************************************************/
public String getNewDescription()
{
	return ((EJBXAItemRSO)thisRSO()).getNewDescription();
}
/****************************************************************************
 *	Get the value of the open string
****************************************************************************/

public String getOpenString()
{
	// addXAContainerInstance reads the suffix below, not this value.
	return ((EJBXAItemRSO)thisRSO()).getOpenString();
}
/****************************************************************************
 *	Get the value of the open string suffix
****************************************************************************/

public String getOpenStringSuffix()
{
	// Passed to the new cache's setOpenStringSuffix when an instance is added, and refreshed from
	// the cache by goLoad.
	return ((EJBXAItemRSO)thisRSO()).getOpenStringSuffix();
}
/****************************************************************************
 *	Get the value of the remote server
****************************************************************************/

public String getServerName()
{
	return ((EJBXAItemRSO)thisRSO()).getServerName();
}
/****************************************************************************
 *	Get the value of the password
****************************************************************************/

public String getServerPassword()
{
	// Returns the password as stored, either set here or loaded from the cache by goLoad.
	return ((EJBXAItemRSO)thisRSO()).getServerPassword();
}
/****************************************************************************
 *	Get the value of the username
****************************************************************************/

public String getServerUserName()
{
	return ((EJBXAItemRSO)thisRSO()).getServerUserName();
}
/****************************************************************************
 *	Load the setttings for passing them to the GUI
****************************************************************************/
public void goLoad()
{ 
	((EJBXAItemRSO)thisRSO()).goLoad();
}
/**
 * Commits through the repository given to setJaguarRepository, and throws NullPointerException if
 * none was given.
 */
public void saveRepository() throws Exception
{
	((EJBXAItemRSO)thisRSO()).saveRepository();
}
/**
 * The RSO method is empty, so this call has no effect.
 */
public void saveServer() throws Exception
{
	((EJBXAItemRSO)thisRSO()).saveServer();
}
/****************************************************************************
 *	Set the value of the close string
****************************************************************************/

public void setCloseString(final String closeString)
{
	((EJBXAItemRSO)thisRSO()).setCloseString(closeString);
}
/****************************************************************************
 *	Set the value of the config libname
****************************************************************************/

public void setConlibName(final String closeString)
{
	((EJBXAItemRSO)thisRSO()).setConlibName(closeString);
}
/****************************************************************************
 *	Set the value of the connection cache
****************************************************************************/
public void setConnectionCache(final JConnectionCache jconnCache)
{
	((EJBXAItemRSO)thisRSO()).setConnectionCache(jconnCache);
}
/****************************************************************************
 *	Set the value of the database name
****************************************************************************/
public void setDBName(final String dbName)
{
	((EJBXAItemRSO)thisRSO()).setDBName(dbName);
}
/**
 * Must be set, along with the server and the cache, before the item is removed or saved.
 */
public void setJaguarRepository(JRepository repos)
{
	((EJBXAItemRSO)thisRSO()).setJaguarRepository(repos);
}
/**
 * doRemove also removes the cache from this server.
 */
public void setJaguarServer(JServer jserver)
{
	((EJBXAItemRSO)thisRSO()).setJaguarServer(jserver);
}
/****************************************************************************
 *	Set the value of the cache name
****************************************************************************/
public void setNewConnCacheName(final String newConnCacheName)
{
	((EJBXAItemRSO)thisRSO()).setNewConnCacheName(newConnCacheName);
}
/****************************************************************************
 *	Set the value of the dll name
****************************************************************************/
public void setNewDLLName(final String newDLLName)
{
	((EJBXAItemRSO)thisRSO()).setNewDLLName(newDLLName);
}
/****************************************************************************
 *	Set the value of the user description 
****************************************************************************/
public void setNewDescription(final String newDescription)
{
	((EJBXAItemRSO)thisRSO()).setNewDescription(newDescription);
}
/****************************************************************************
 *	Set the value of the open string
****************************************************************************/

public void setOpenString(final String openString)
{
	((EJBXAItemRSO)thisRSO()).setOpenString(openString);
}
/****************************************************************************
 *	Set the value of the open string suffix
****************************************************************************/

public void setOpenStringSuffix(final String openStringSuffix)
{
	((EJBXAItemRSO)thisRSO()).setOpenStringSuffix(openStringSuffix);
}
/****************************************************************************
 *	Set the value of the remote server
****************************************************************************/

public void setServerName(final String servername)
{
	((EJBXAItemRSO)thisRSO()).setServerName(servername);
}
/****************************************************************************
 *	Set the value of the password
****************************************************************************/

public void setServerPassword(final String password)
{
	((EJBXAItemRSO)thisRSO()).setServerPassword(password);
}
/****************************************************************************
 *	Set the value of the username
****************************************************************************/

public void setServerUserName(final String username)
{
	((EJBXAItemRSO)thisRSO()).setServerUserName(username);
}
}
