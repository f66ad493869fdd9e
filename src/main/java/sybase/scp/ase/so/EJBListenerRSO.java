/*
 * Backs one listener node: it holds a JListenerProfile and the server and repository it belongs
 * to, all injected through setters. It also keeps host, port, protocol and listener name strings,
 * which are set and read back as plain values. deleteConnListener removes the listener from the
 * server, deletes its profile from the repository and saves, in that order. doDeploy announces a
 * new EJBListenerVSO through an SOEvent with code 3.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JListenerProfile;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;

class EJBListenerRSO extends RSOBase
{
    public EJBListenerRSO(SORef ref)
    {
        super(ref);
        sqlInit();
    }
    
   

    /**
     * Needs _jserver, _jlistener and _repository set; a null throws NullPointerException. An
     * exception at any step skips the later ones, including the save.
     */
    public void deleteConnListener() throws Exception
	{
		_jserver.removeListener(_jlistener);
		_repository.deleteListenerProfile(_jlistener);	
		_repository.save();
	}
    public void doCreate() throws Exception
    {
        
    }

    public void doDeploy()
    {
        sendSOEvent(new SOEvent(getNewVSO(), 3));
        
    }


    public void doLoad() throws NoSuchObjectException
    {
        
    }

    public void doLoad(Object param) throws SCInternalException
    {
      
    }

    public void doRemove() throws Exception
    {
       
    }

	public JListenerProfile getListener()
	{
		return _jlistener;
	}
    
    public String getNewHostName()
    {
		return _hostname;
    }
	
    public String getNewListenerName()
    {
        return _namefromwizard;
    
    }

    public String getNewPortNumber()
    {
		return _portnumber;
    
    }

    public String getNewProtocol()
    {
		return _protocol;
    }

	
    protected VSOBase getNewVSO()
    {
        return new EJBListenerVSO(getName(), getParentRef());
    }
   
	void saveRepository() throws Exception
	{
		_repository.save();
	}  
	
	/**
	 * The body is empty, so calling this has no effect.
	 */
	void saveServer() throws Exception
	{
	}
  	
  	public void setJaguarRepository(JRepository repository)
    {
        _repository = repository;
    }
 
   	public void setJaguarServer(JServer jserver)
	{
		_jserver = jserver;
	}
    
   	public void setListener(JListenerProfile listener) throws Exception
   	{
		_jlistener = listener;
	}
	
	
	public void setNewHostName(String hostname)
	{
	  _hostname = hostname;
	}
	
	public void setNewListenerName(String listenername)
	{
		  _namefromwizard=listenername;
	}

	/**
	 * The port is stored as a String and is not parsed or range-checked here.
	 */
	public void setNewPortNumber(String portnumber)
	{
	  _portnumber = portnumber;
	}

	public void setNewProtocol(String protocol)
	{
	  _protocol = protocol;
	}
	
    protected void sqlInit()
    {
    }
    private static String SQL_CREATE_ROLE;
    private static String SQL_CREATE_ROLE_WITH_PASSWORD;
    private static String SQL_USE_MASTER;
    /**
     * These strings start empty, so their getters return "" rather than null before any setter
     * runs.
     */
    private String _namefromwizard = new String("");
	private String _hostname = new String("");
	private String _portnumber = new String("");
	private String _protocol = new String("");
	private JRepository _repository;
    private JServer _jserver;
	private JListenerProfile _jlistener;
    

}
