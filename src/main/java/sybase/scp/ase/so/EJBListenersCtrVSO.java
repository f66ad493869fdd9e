/*
 * Presents the listeners container in the tree by forwarding to EJBListenersCtrRSO;
 * setJaguarRepository and setJaguarServer must be called before the RSO is opened or asked to add
 * a listener.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class EJBListenersCtrVSO extends VSOBaseContainer
{
    public EJBListenersCtrVSO(String instance_name, SORef source_ref)
    {
        super(instance_name,source_ref);
    }

    public EJBListenersCtrVSO(String instance_name, VSOBase source_VSO)
    {
        super(instance_name,source_VSO);
    }

    /**
     * The listener VSO passed in only carries the new name, host, port and protocol; the RSO
     * builds and saves the real profile.
     */
    public void addListenerContainerInstance(EJBListenerVSO newListenerVSO) throws Exception {
        ((EJBListenersCtrRSO)thisRSO()).addListenerContainerInstance(newListenerVSO);
    }

    public RSOBase createInstance(SORef aRef)
    {
        return new EJBListenersCtrRSO(aRef);
    }

    public String getDisplayName()
    {
       // The label is the DNAME_LISTENERS resource text returned by the RSO.
       return ((EJBListenersCtrRSO)thisRSO()).getDisplayName();

    }

    public JRepository getRepository()
    {
        return ((EJBListenersCtrRSO)thisRSO()).getRepository();
    }

    public void setJaguarRepository (JRepository repository)
    {
        ((EJBListenersCtrRSO)thisRSO()).setJaguarRepository(repository);
    }

    public void setJaguarServer(JServer server)
    {
        ((EJBListenersCtrRSO)thisRSO()).setJaguarServer(server);
    }
}
