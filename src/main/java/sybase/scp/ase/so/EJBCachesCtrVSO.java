/*
 * Client-side handle for the connection cache container. createInstance builds the
 * EJBCachesCtrRSO, and every other method forwards to the object from thisRSO(), cast to that
 * class, so a different backing type throws ClassCastException. The server and repository should
 * be set through this handle before items are added or listed.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class EJBCachesCtrVSO extends VSOBaseContainer
{

    public EJBCachesCtrVSO(String name, SORef ref)
    {
        super(name, ref);
    }

    public EJBCachesCtrVSO(String name, VSOBase vsoBase)
    {
        super(name, vsoBase);
    }

    /**
     * Exceptions from building, registering or saving the cache reach the caller unchanged.
     */
    public void addConnectionCacheItem(EJBCacheVSO vso) throws Exception
    {
        ((EJBCachesCtrRSO)thisRSO()).addConnectionCacheItem(vso);
    }

    public RSOBase createInstance(SORef ref)
    {
        return new EJBCachesCtrRSO(ref);
    }

    public String getDisplayName()
    {
        return ((EJBCachesCtrRSO)thisRSO()).getDisplayName();
    }
    
    public JRepository getRepository()
    {
		return ((EJBCachesCtrRSO)thisRSO()).getRepository();
    }
    public void setJaguarRepository(JRepository repository)
    {
		((EJBCachesCtrRSO)thisRSO()).setJaguarRepository(repository);
	}
	
   	public void setJaguarServer(JServer jserver)
	{
		((EJBCachesCtrRSO)thisRSO()).setJaguarServer(jserver);
	}
}
