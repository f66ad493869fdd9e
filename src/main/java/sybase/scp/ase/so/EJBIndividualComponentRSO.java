/*
 * Holds one component of a package, together with the package, repository and server it was listed
 * from. These references are injected through setters after construction and read back by the
 * matching VSO. doRemove detaches the component from its package, then from the repository, and
 * then saves. Construction also loads three SQL text entries from a resource bundle into static
 * fields that every instance shares.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JInterface;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.SQLResourceBundle;

class EJBIndividualComponentRSO extends RSOBase
{
    public EJBIndividualComponentRSO(SORef ref)
    {
        super(ref);
        sqlInit();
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
		try
		{
			// Order is package, then repository, then save. A NullPointerException at any step
			// skips the rest and is passed on to the caller.
			_jpackage.removeComponent(_component);
			_repository.removeComponent(_component);
			// The save runs only when both removals succeed, and a failure in the save itself
			// propagates.
			_repository.save();
		}
		catch(NullPointerException ne)
		{
			throw ne;
		}
    }

	public JComponent getComponent()
	{
		return _component;
	}
	
    protected String getDisplayName()
    {
        // Returns the fixed label "Component #1" for every instance, whichever component is held.
        return "Component #1";
    }

    protected VSOBase getNewVSO()
    {
        return new EJBIndividualComponentVSO(getName(), getParentRef());
    }
  
  	public JPackage getPackage()
  	{
		return _jpackage;
	}
       
    public JRepository getRepository()
    {
		return _repository;
    }

	/**
	 * Throws NullPointerException if no repository was set; any exception from the save
	 * propagates.
	 */
	void saveRepository() throws Exception
	{
		_repository.save();
	}
  
  	public void setComponent(JComponent component)
    {
 	 	_component = component;

    }

  	public void setInterface(JInterface jinterface)
    {
 	 	_interface = jinterface;

    }
  	
  	public void setJaguarRepository(JRepository repository)
    {
        _repository = repository;
    }
    
   	public void setJaguarServer(JServer jserver)
	{
		_jserver = jserver;
	}
	
   	public void setPackage(JPackage jpackage)
	{
		_jpackage = jpackage;
	}
  	
    protected void sqlInit()
    {
        // Each construction reloads the static SQL strings, so the most recently built instance
        // sets them for all instances.
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        // Each key must exist in the bundle and map to a String; otherwise
        // MissingResourceException or ClassCastException escapes from the constructor.
        SQL_CREATE_ROLE = (String)bundle.getObject("SQL_CREATE_ROLE");
        SQL_CREATE_ROLE_WITH_PASSWORD = (String)bundle.getObject("SQL_CREATE_ROLE_WITH_PASSWORD");
        SQL_USE_MASTER = (String)bundle.getObject("SQL_USE_MASTER");
    }
    private static String SQL_CREATE_ROLE;
    private static String SQL_CREATE_ROLE_WITH_PASSWORD;
    private static String SQL_USE_MASTER;
    private String _displayName = new String("");   
    private String _password = new String("");   
    private JComponent _component = null;
    private JInterface _interface = null;
    private JRepository _repository;
    private JServer _jserver;
    private JPackage _jpackage = null;

}
