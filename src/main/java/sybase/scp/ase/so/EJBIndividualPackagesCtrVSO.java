/*
 * Client handle for a package node. createInstance builds an EJBIndividualPackagesCtrRSO, and
 * every getter, every setter, saveRepository, setAllProperties and setDescripton forward to the
 * object from thisRSO(), cast to that class. A caller sets the package, repository and server here
 * before the node is opened or removed. It can also store a new package name, description and
 * component name to read back later. getDisplayName is the only method that does not forward; it
 * returns the node's name.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.importer.JJavaImporter;
import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Properties;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class EJBIndividualPackagesCtrVSO extends VSOBaseContainer
{

    public EJBIndividualPackagesCtrVSO(String name, SORef ref)
    {
        super(name, ref);
    }

    public EJBIndividualPackagesCtrVSO(String name, VSOBase vsoBase)
    {
        super(name, vsoBase);
    }

    public RSOBase createInstance(SORef ref)
    {
        return new EJBIndividualPackagesCtrRSO(ref);
    }

    public String getDisplayName()
    {
        return getName();
    }
    
	/**
	 * Returns null until setNewComponentName is called, whereas the package name and description
	 * getters return an empty string by default.
	 */
	public String getNewComponentName()
	{
		return ((EJBIndividualPackagesCtrRSO)thisRSO()).getNewComponentName();
	}
	
	public String getNewDescription()
	{
		return ((EJBIndividualPackagesCtrRSO)thisRSO()).getNewDescription();
	}
	
	public String getNewPackageName()
	{
		return ((EJBIndividualPackagesCtrRSO)thisRSO()).getNewPackageName();
	}
	
	public JPackage getPackage()
    {
		return ((EJBIndividualPackagesCtrRSO)thisRSO()).getPackage();
    }
    
    public JRepository getRepository()
    {
		return ((EJBIndividualPackagesCtrRSO)thisRSO()).getRepository();
    }
    
	/**
	 * Writes the repository that the backing object holds; changes made through setDescripton or
	 * setAllProperties go through the package, and this is the separate call that saves the
	 * repository.
	 */
	public void saveRepository() throws Exception
	{
        ((EJBIndividualPackagesCtrRSO)thisRSO()).saveRepository();
	}
	
	/**
	 * The properties reach the package through its JEntity view, and any failure, including a
	 * failed cast, propagates.
	 */
	public void setAllProperties(Properties properties) throws Exception
	{
        ((EJBIndividualPackagesCtrRSO)thisRSO()).setAllProperties(properties);
	}
	
	public void setDescripton(String description) throws Exception
	{
        ((EJBIndividualPackagesCtrRSO)thisRSO()).setDescripton(description);
	}
	
   	/**
   	 * The importer is only stored on the backing object; nothing in this class reads it back.
   	 */
   	public void setImporter(JJavaImporter importer)
	{
		((EJBIndividualPackagesCtrRSO)thisRSO()).setImporter(importer);
	}	
	
	public void setJaguarRepository(JRepository repository)
    {
		((EJBIndividualPackagesCtrRSO)thisRSO()).setJaguarRepository(repository);
	}
	
   	public void setJaguarServer(JServer jserver)
	{
		((EJBIndividualPackagesCtrRSO)thisRSO()).setJaguarServer(jserver);
	}
	
	public void setNewComponentName(String name)
	{
		((EJBIndividualPackagesCtrRSO)thisRSO()).setNewComponentName(name);
	}

	public void setNewDescription(String description)
	{
		((EJBIndividualPackagesCtrRSO)thisRSO()).setNewDescription(description);
	}
	
	public void setNewPackageName(String name)
	{
		((EJBIndividualPackagesCtrRSO)thisRSO()).setNewPackageName(name);
	}
	
	public void setPackage(JPackage jpackage)
	{
		((EJBIndividualPackagesCtrRSO)thisRSO()).setPackage(jpackage);
	}
	
}
