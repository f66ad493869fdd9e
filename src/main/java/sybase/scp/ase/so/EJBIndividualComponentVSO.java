/*
 * Client handle for a single component. createInstance builds an EJBIndividualComponentRSO, and
 * each getter, setter and saveRepository call forwards to the object from thisRSO(), cast to that
 * class. EJBIndividualPackagesCtrRSO.open fills in the component, repository and package through
 * these setters, and the later getters and removal depend on them. getDisplayName returns the
 * node's own name.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JInterface;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class EJBIndividualComponentVSO extends VSOBase
{

    /**
     * This is the only constructor declared to throw, and it passes on any exception from the
     * VSOBase constructor.
     */
    public EJBIndividualComponentVSO(String name) throws Exception
    {
        super(name);
    }

    public EJBIndividualComponentVSO(String name, SORef sorefParent)
    {
        super(name, sorefParent);
    }

    public EJBIndividualComponentVSO(String name, VSOBase vsoBaseParent)
    {
        super(name, vsoBaseParent);
    }

    public RSOBase createInstance(SORef sorefInstance)
    {
        return new EJBIndividualComponentRSO(sorefInstance);
    }

	public JComponent getComponent()
	{
		return ((EJBIndividualComponentRSO)thisRSO()).getComponent();
	}
	
	public String getDisplayName()
    {
        return getName();
    }
    public JPackage getPackage()
    {
		return ((EJBIndividualComponentRSO)thisRSO()).getPackage();
    }
	public JRepository getRepository()
    {
		return ((EJBIndividualComponentRSO)thisRSO()).getRepository();
	}
	/**
	 * Persists the repository held by the backing object; any exception propagates to the caller.
	 */
	public void saveRepository() throws Exception
	{
        ((EJBIndividualComponentRSO)thisRSO()).saveRepository();
	}
	/**
	 * The setters do no checks, so a null given here is stored and fails only when the backing
	 * object later uses it.
	 */
	public void setComponent(JComponent component)
    {
        ((EJBIndividualComponentRSO)thisRSO()).setComponent(component);
    }
	
	public void setInterface(JInterface jinterface)
    {
        ((EJBIndividualComponentRSO)thisRSO()).setInterface(jinterface);
    }
	
	public void setJaguarRepository(JRepository repository)
    {
		((EJBIndividualComponentRSO)thisRSO()).setJaguarRepository(repository);
	}
	
	public void setJaguarServer(JServer jserver)
	{
		((EJBIndividualComponentRSO)thisRSO()).setJaguarServer(jserver);
	}
	
	public void setPackage(JPackage jpackage)
	{
		((EJBIndividualComponentRSO)thisRSO()).setPackage(jpackage);
	}
}
