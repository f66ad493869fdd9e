package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Client side container for Java Classes.
 */

public class JavaClassesCtrVSO extends VSOBaseContainer 
{

	/**
	 * Constructor.  Constructs a new Java Classes container object.
	 * @see sybase.scf.so.VSOBase
	 */
	public JavaClassesCtrVSO(String OSName) throws Exception 
  	{
		super(OSName);
	}


	/**
	 * Constructor.  Constructs a new Java Classes container object.
	 * @see sybase.scf.so.VSOBase
	 */
	public JavaClassesCtrVSO(String OSName, SORef parentRef) 
  	{
		super(OSName, parentRef);
	}


	/**
	 * Constructor.  Constructs a new Java Classes container object.
	 * @see sybase.scf.so.VSOBase
	 */
	public JavaClassesCtrVSO(String OSName, VSOBase thisParent) 
  	{
		super(OSName, thisParent);
	}


	/**
	 * Creates a new instance of JavaClassesCtrRSO.
	 */
     public RSOBase createInstance(SORef parentRef) 
  	{
		// Pairs this container with JavaClassesCtrRSO, whose open() lists the database's Java
		// classes as JavaClassVSO items.
		return new JavaClassesCtrRSO(parentRef);
	}


}
