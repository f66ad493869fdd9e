/*
 * Leaf VSO whose RSO is an EJBPackagesRSO; its display label is a fixed literal.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * This VSO is the "EJB Packages" VSO
 *
 */

public class EJBPackagesVSO extends VSOBase
{

    public EJBPackagesVSO(String instance_name, SORef source_ref)
    {
        super(instance_name,source_ref);
    }

    public EJBPackagesVSO(String name, VSOBase dad)
    {
        super(name,dad);
    }

    public RSOBase createInstance(SORef aRef)
    {
        return new EJBPackagesRSO(aRef);
    }

    public String getDisplayName(){
        // Fixed literal, independent of the instance name and resource texts.
        return new String("Jaguar Server");
    }
}
