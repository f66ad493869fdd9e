package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * The client-side Java class object.
 */

public class JavaClassVSO extends VSOBaseContainer 
{

	/**
	 * Constructor.  Constructs a new Java Class object.
	 * @see sybase.scf.so.VSOBase
	 */
	public JavaClassVSO(String OSName, SORef parentRef) 
  	{
		super(OSName, parentRef);
	}


	/**
	 * Constructor.  Constructs a new Java Class object.
	 * @see sybase.scf.so.VSOBase
	 */
	public JavaClassVSO(String OSName, VSOBase parent) 
  	{
		super(OSName, parent);
	}


	/**
	 * Creates a new instance of a JavaClassRSO.
	 */
    public RSOBase createInstance(SORef parentRef) 
  	{
		// Pairs this view object with JavaClassRSO; every getter below casts thisRSO() to that
		// type.
		return new JavaClassRSO(parentRef);
	}


	/**
	 * Get the database name.
	 */
    public String getDBName() 
  	{
		// doLoad never sets the database name; this returns only what setDBName stored, which
		// JavaClassesCtrRSO.open does for each class.
		return ((JavaClassRSO)thisRSO()).getDBName();

	}


	/**
	 * Get the class name (hierarchical).
	 */
    public String getDisplayName() 
  	{
		return ((JavaClassRSO)thisRSO()).getDisplayName();
	}


	/**
	 * Get the base type of this javaclass.
	 */
    public String getJType() 
  	{
		return ((JavaClassRSO)thisRSO()).getJType();
	}


	/**
	 * Get the jar name.
	 */
    public String getJarName() 
  	{
		return ((JavaClassRSO)thisRSO()).getJarName();
	}


	/**
	 * Get the package name.
	 */
    public String getPackageName() 
  	{
		return ((JavaClassRSO)thisRSO()).getPackageName();

	}


	/**
	 * Set the database name.
	 */
    public void setDBName(String dbName) 
  	{
		((JavaClassRSO)thisRSO()).setDBName(dbName);

	}


}
