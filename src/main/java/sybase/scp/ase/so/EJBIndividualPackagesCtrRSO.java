/*
 * Backs one package node: it holds a JPackage, plus the repository, server and importer injected
 * through setters, and lists the package's components as EJBIndividualComponentVSO children. open
 * asks the package for its component names, fetches each descriptor and hands the child the
 * component, the repository and the package, so the package and repository must be set first.
 * doRemove deletes the package from the repository and the server, then saves. The class also
 * keeps new name, description and component name strings that the VSO sets and reads back. It
 * forwards description and property changes to the package.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.importer.JJavaImporter;
import com.sybase.jaguar.management.JComponent;
import com.sybase.jaguar.management.JEntity;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;

class EJBIndividualPackagesCtrRSO extends RSOBaseContainer
{
    public EJBIndividualPackagesCtrRSO(SORef ref)
    {
        super(ref);
    }
    
   
   
    
    public void doCreate() throws Exception
    {
        
    }

    public void doDeploy()
    {
        sendSOEvent(new SOEvent(getNewVSO(), 3));
    }

    public VSOBase doGetItem(String itemName) throws NoSuchObjectException, Exception
    {
		throw new NoSuchObjectException(itemName);
	}
	
    public void doLoad() throws NoSuchObjectException
    {
        
    }

    public void doLoad(Object param) throws SCInternalException
    {
		// param must be a String array with at least one element; a wrong type throws
		// ClassCastException, an empty array throws ArrayIndexOutOfBoundsException, and null
		// throws NullPointerException at the index.
		String _params[] = (String []) param;
        _displayName = _params[0];		
       	
    }

    public void doRemove() throws Exception
    {
		try 
		{
			// Order is repository, then server, then save. Any exception is printed and
			// rethrown to the caller.
			_repository.removePackage(_package);
			_jserver.removePackage(_package);
			_repository.save();
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
    }

    
    protected String getDisplayName()
    {
        // Returns a fresh empty string on each call; the VSO's getDisplayName does not call this
        // and returns the node name instead.
        return new String("");
    }
	
	public String getNewComponentName()
	{
		return _newComponentName;
	}
	
	public String getNewDescription()
	{
		return newdescription;
	}
	
	public String getNewPackageName()
	{
		return newpackagename;
	}
	
    protected VSOBase getNewVSO()
    {  
        return new EJBIndividualPackagesCtrVSO(getName(), getParentRef());
    }
      
    public JPackage getPackage()
    {
		return _package;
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
			// A null _package throws NullPointerException here, and the catch below wraps it as an
			// SOException.
			Enumeration enumeration = _package.getComponentNames();
			
			if(enumeration != null)
			{
				while(enumeration.hasMoreElements())
				{
					String componentName = (String)enumeration.nextElement();
			
					JComponent component_descriptor = _package.getComponent(componentName);
					
					// Each child gets this container's SORef as its parent. The child receives the
					// component, repository and package but not the server.
					EJBIndividualComponentVSO vso = new EJBIndividualComponentVSO(componentName, this.getSORef());
					vso.setComponent(component_descriptor);
					// list is returned only after the loop finishes, so an exception on any
					// component discards the whole list.
					list.addElement(vso);
					vso.setJaguarRepository(_repository);	
					vso.setPackage(_package);
				}
			}
		}
		
		catch(Exception e)
		{
			// Wraps the failure in an SOException keyed "MSG_OPEN_ERROR", with the container name
			// as argument and the cause chained.
			SCException scException= new SOException("MSG_OPEN_ERROR");
            scException.setArguments(getName());
            scException.chainException(e);
            throw scException;
		}
		
        return list.elements();
    }
    
	void saveRepository() throws Exception
	{
		_repository.save();
	}  
	
	/**
	 * Reaches setAllProperties through a cast to JEntity; a package object that is not a JEntity
	 * throws ClassCastException.
	 */
	void setAllProperties(Properties properties) throws Exception
	{
		((JEntity)_package).setAllProperties(properties);
	}
	
	/**
	 * Nothing here saves the repository; saveRepository is a separate call.
	 */
	void setDescripton(String description) throws Exception
	{
		_package.setDescription(description);
	}

   	public void setImporter(JJavaImporter importer)
	{
		_javaimporter = importer;
	}	
	
	
	public void setJaguarRepository(JRepository repository)
    {
        _repository = repository;
    }
    
	public void setJaguarServer(JServer jserver)
	{
		_jserver = jserver;
	}
    
   	public void setNewComponentName(String name)
   	{
		_newComponentName = name;
	}
	
	public void setNewDescription(String description)
	{
		 newdescription = description;
	}
    
	public void setNewPackageName(String name)
	{
		newpackagename = name;
	}
	
	public void setPackage(JPackage jpackage)
	{
		_package = jpackage;
	}
	
    private String _displayName = new String("");
    private JPackage _package;
    /**
     * The new package name and description start as empty strings, while _newComponentName stays
     * null until setNewComponentName is called.
     */
    private String newpackagename = new String("");
    private String newdescription = new String("");
    private JJavaImporter _javaimporter;
    private JRepository _repository;
    private JServer _jserver;
    private String _newComponentName;
  
}
