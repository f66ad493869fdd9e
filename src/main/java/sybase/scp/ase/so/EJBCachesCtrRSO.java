/*
 * Lists and adds connection caches for a container node, using the JServer and JRepository passed
 * in through setJaguarServer and setJaguarRepository. Both must be set before open or
 * addConnectionCacheItem runs. open walks the server's cache names and keeps only caches whose XA
 * resource flag reads "false". It wraps each kept cache in an EJBCacheVSO that shares the same
 * server and repository. addConnectionCacheItem builds a cache from values held by an EJBCacheVSO,
 * registers it on the server and saves the repository. doDeploy announces a new EJBCachesCtrVSO
 * through an SOEvent.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JConnectionCache;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;

class EJBCachesCtrRSO extends RSOBaseContainer
{

 
    public EJBCachesCtrRSO(SORef ref)
    {
        super(ref);
      
    }

    public void addConnectionCacheItem(EJBCacheVSO vso) throws Exception
    {
		// The name, description and library come from the vso's new-value getters, and the user,
		// password and remote server come from its server getters. An exception at any step below
		// reaches the caller, and the later steps, including the save, do not run.
		String connCacheName = vso.getNewConnCacheName();
		String desription = vso.getNewDescription();
		String dllname = vso.getNewDLLName();
		JConnectionCache connCache = null;
		
		connCache = new JConnectionCache(connCacheName,_repository);
		// set the full info first so that only one repository save is issued
		connCache.setDescription(desription);
		connCache.setConlibDLL(dllname);
		// The connection library name is always "JDBC", whatever the vso holds.
		connCache.setConlibName("JDBC");
		connCache.setUserName(vso.getServerUserName());
		connCache.setPassword(vso.getServerPassword()); 
		connCache.setRemoteServerName(vso.getServerName());
		_jserver.addConnectionCache(connCache);	
		_repository.save();		
    }

    
    public void doCreate() throws Exception
    {
       
    }

    public void doDeploy()
    {
        // The event carries a freshly built EJBCachesCtrVSO and the event code 3.
        sendSOEvent(new SOEvent(getNewVSO(), 3));
       
    }

    public VSOBase doGetItem(String itemName) throws NoSuchObjectException, Exception
    {
        // This always throws, so no child can be fetched by name here; children come only from
        // open.
        throw new NoSuchObjectException(itemName);
    }

    public void doLoad() throws NoSuchObjectException
    {
        
    }

    public void doLoad(Object param) throws SCInternalException
    {
        // param must be a String array with at least one element; anything else throws
        // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
        String _params[] = (String []) param;
        _displayName = _params[0];
    }

    public void doRemove() throws Exception
    {
        
       
    }

    
    protected String getDisplayName()
    {
        return MessageText.getString("DNAME_EJB_INSTALLED_CONN_CACHE");
    }

    protected VSOBase getNewVSO()
    {
        return new EJBCachesCtrVSO(getName(), getParentRef());
    }
    
    public JRepository getRepository()
    {
		return _repository;
    }
    
    public Enumeration open(int openmode) throws Exception
    {
        Vector list = new Vector();
        
		try 
		{
			Enumeration enumeration = _jserver.getConnectionCacheNames();
			
			if(enumeration != null)
			{
				while(enumeration.hasMoreElements())
				{
					String ccName = (String)enumeration.nextElement();
					JConnectionCache cc = _jserver.getConnectionCache(ccName);
					
					if(cc != null)
					{
						// only caches that are not XA aware are listed
						String xa_aware = cc.getXAResource();
						// The match ignores case, so "FALSE" also passes, while "true" or any
						// other value leaves the cache out. A null flag throws
						// NullPointerException, which the catch below wraps.
						if(xa_aware.equalsIgnoreCase("false") )
						{	
							EJBCacheVSO vso = new EJBCacheVSO(cc.getName(), getSORef());
							list.addElement(vso);
							vso.setConnectionCache(cc);
							vso.setJaguarRepository(_repository);
							vso.setJaguarServer(_jserver);
						}
					}
				}
			}
		}
		
		catch(Exception e)
		{
			// Any failure while listing is wrapped in an SOException keyed "MSG_OPEN_ERROR", with
			// the container name as argument and the cause chained.
			SCException scException= new SOException("MSG_OPEN_ERROR");
            scException.setArguments(getName());
            scException.chainException(e);
            throw scException;
		}
		
        
        // When the server reports no names, or no cache passes the XA check, this returns an empty
        // enumeration rather than null.
        return list.elements();
    }
    
    public void setJaguarRepository(JRepository repository)
    {
        _repository = repository;
    }
    
   	public void setJaguarServer(JServer jserver)
	{
		_jserver = jserver;
	}
    
    private String _displayName = new String("");
    private JRepository _repository;
    private JServer _jserver;
 
}
