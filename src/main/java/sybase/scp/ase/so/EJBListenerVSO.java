/*
 * Presents one server listener to the console tree by casting thisRSO() to EJBListenerRSO and
 * forwarding every operation to it. All state lives in that RSO: the listener profile, the
 * repository and server handles, and the pending host, name, port and protocol strings.
 * EJBListenersCtrRSO.open builds these VSOs and calls setListener, setJaguarRepository and
 * setJaguarServer on each. The pending getNew* values are read by addListenerContainerInstance
 * when a new listener is created.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JListenerProfile;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class EJBListenerVSO extends VSOBase
{
    public EJBListenerVSO(String instance_name, SORef source_ref)
    {
        super(instance_name,source_ref);
    }

    public EJBListenerVSO(String instance_name, VSOBase source_VSO)
    {
        super(instance_name,source_VSO);
    }

    /**
     * Supplies the RSO class that every cast to EJBListenerRSO in the delegating methods below
     * expects.
     */
    public RSOBase createInstance(SORef aRef)
    {
        return new EJBListenerRSO(aRef);
    }

    public void deleteConnListener() throws Exception
    {
        ((EJBListenerRSO)thisRSO()).deleteConnListener();
    }

    /**
     * The label is the base-class name, not a resource string as in the container VSOs.
     */
    public String getDisplayName()
    {
        return super.getName();
    }

    public JListenerProfile getListener()
    {
        return ((EJBListenerRSO)thisRSO()).getListener();
    }

    /**
     * The getNew* values are read by EJBListenersCtrRSO.addListenerContainerInstance to fill a new
     * JListenerProfile; the port is carried as a String.
     */
    public String getNewHostName()
    {
        return ((EJBListenerRSO)thisRSO()).getNewHostName();
    }

    public String getNewListenerName()
    {
        return ((EJBListenerRSO)thisRSO()).getNewListenerName();
    }

    public String getNewPortNumber()
    {
        return ((EJBListenerRSO)thisRSO()).getNewPortNumber();
    }

    public String getNewProtocol()
    {
        return ((EJBListenerRSO)thisRSO()).getNewProtocol();
    }

    public void saveRepository() throws Exception
    {
        ((EJBListenerRSO)thisRSO()).saveRepository();
    }

    public void saveServer() throws Exception
    {
        ((EJBListenerRSO)thisRSO()).saveServer();
    }

    public void setJaguarRepository (JRepository repository)
    {
        ((EJBListenerRSO)thisRSO()).setJaguarRepository(repository);
    }

    public void setJaguarServer(JServer server)
    {
        ((EJBListenerRSO)thisRSO()).setJaguarServer(server);
    }
    
    /**
     * Declared to throw; EJBListenersCtrRSO.open calls it inside its try block, so a failure there
     * becomes an open error.
     */
    public void setListener(JListenerProfile lProfile) throws Exception
    {
        ((EJBListenerRSO)thisRSO()).setListener(lProfile);
    }

    public void setNewHostName(String newHost)
    {
        ((EJBListenerRSO)thisRSO()).setNewHostName(newHost);
    }

    public void setNewListenerName(String newlistener)
    {
        ((EJBListenerRSO)thisRSO()).setNewListenerName(newlistener);
    }

    public void setNewPortNumber(String newPort)
    {
        ((EJBListenerRSO)thisRSO()).setNewPortNumber(newPort);
    }

    public void setNewProtocol(String newProtocol)
    {
        ((EJBListenerRSO)thisRSO()).setNewProtocol(newProtocol);
    }
}
