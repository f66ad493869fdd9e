/*
 * Presents one EJB server node by casting thisRSO() to EJBServerRSO and forwarding every call to
 * it. The server name, port, started flag and repository and server handles are all stored in that
 * RSO. Callers set them through setServerName, setPortNumber, setState and setReference.
 * setReference must run before saveRepository. Start and stop run commands through the RSO's
 * connection.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

// This is a top level VSO which represents a Jaguar Server
public class EJBServerVSO extends VSOBaseContainer
{

	public EJBServerVSO(String instance_name, SORef source_ref)
	{
		super(instance_name,source_ref);
	}
    
	public EJBServerVSO(String name, VSOBase dad)
	{
		super(name,dad);
	}

	public RSOBase createInstance(SORef aRef)
	{
		// Supplies the RSO class that every cast to EJBServerRSO below depends on.
		return new EJBServerRSO(aRef);
	}
	
	public String getDisplayName(){
		// The label is the base-class name, not the stored server name.
		return super.getName();
	}
	
    public JRepository getJRepository(){
       return ((EJBServerRSO)thisRSO()).getJRepository();
    }

	public JServer getJagServerReference(){
		return ((EJBServerRSO)thisRSO()).getJagServerReference();
	}
    
    public String getPortNumber(){
        return ((EJBServerRSO)thisRSO()).getPortNumber();
    }
    
    public String getServerName(){
        return ((EJBServerRSO)thisRSO()).getServerName();
    }
    
   /**
    * Returns the flag last passed to setState, which this class does not compute from the server.
    */
   public boolean getState(){
        return ((EJBServerRSO)thisRSO()).getState();
   }
   
    public void saveRepository() throws Exception{
        ((EJBServerRSO)thisRSO()).saveRepository();
    }

    public void setPortNumber(String portNumber){
        ((EJBServerRSO)thisRSO()).setPortNumber(portNumber);
    }

    public void setReference(JRepository repository, JServer server){
        ((EJBServerRSO)thisRSO()).setReference(repository,server);
    }
    
    public void setServerName(String serverName){
        ((EJBServerRSO)thisRSO()).setServerName(serverName);
    }

    public void setState(boolean started){
        ((EJBServerRSO)thisRSO()).setState(started);
    }

    /**
     * Runs the EJB_START command built by the RSO; setState is not updated here, so callers must
     * record the new state themselves.
     */
    public void startEJBServer() throws Exception{
        ((EJBServerRSO)thisRSO()).startEJBServer();
    }

    public void stopEJBServer() throws Exception{
        ((EJBServerRSO)thisRSO()).stopEJBServer();
    }

}
