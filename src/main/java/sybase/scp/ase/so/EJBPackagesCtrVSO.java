/*
 * Presents the installed-packages container in the tree by casting thisRSO() to EJBPackagesCtrRSO
 * and forwarding to it. The repository and server handles must be injected through the setters
 * before the RSO opens, adds packages or refreshes. The label is a fixed resource string. Package
 * creation passes an EJBIndividualPackagesCtrVSO that only carries the new name and description.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scp.ase.MessageText;

/**
 * This is the VSO associated with the container item "EJB Packages List"
 *
 */
public class EJBPackagesCtrVSO extends VSOBaseContainer
{
    public EJBPackagesCtrVSO(String instance_name, SORef source_ref)
    {
        super(instance_name,source_ref);
    }

    public EJBPackagesCtrVSO(String name, VSOBase dad)
    {
        super(name,dad);
    }

    public void addPackageContainerInstance(EJBIndividualPackagesCtrVSO newPackageVSO) throws Exception {
        ((EJBPackagesCtrRSO)thisRSO()).addPackageContainerInstance(newPackageVSO);
    }

    public RSOBase createInstance(SORef aRef)
    {
        // Supplies the RSO class that every cast in the delegating methods assumes.
        return new EJBPackagesCtrRSO(aRef);
    }

    public String getDisplayName()
    {
       // The label comes from the DNAME_EJB_INSTALLED_PACKGES resource key, not from the RSO's
       // loaded _displayName.
       return MessageText.getString("DNAME_EJB_INSTALLED_PACKGES");
    }


    public JRepository getRepository()
    {
        return ((EJBPackagesCtrRSO)thisRSO()).getRepository();
    }
    
    /**
     * Refreshes the packages held by the repository.
     */ 
    public void refreshPackages()
    {
        ((EJBPackagesCtrRSO)thisRSO()).refreshPackages();
    }

    public void setJaguarRepository (JRepository repository)
    {
        ((EJBPackagesCtrRSO)thisRSO()).setJaguarRepository(repository);
    }

    public void setJaguarServer(JServer server)
    {
        ((EJBPackagesCtrRSO)thisRSO()).setJaguarServer(server);
    }
}
