package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * The client-side Indexes class.
 */

public class IndexesCtrVSO extends VSOBaseContainer 
{

	/**
	 * Constructor.  Constructs a new Indexes object using
     * default display name.
	 * @see sybase.scf.so.VSOBase
	 */
	public IndexesCtrVSO(String OSName) throws Exception 
  	{
		super(OSName);
	}


	/**
	 * Constructor.  Constructs a new Indexes object.
	 * @see sybase.scf.so.VSOBase
	 */
	public IndexesCtrVSO(String dispName, VSOBase thisParent) 
  	{
		super(dispName, thisParent);
	}


	/**
	 * Constructor.  Constructs a new Indexes object.
	 * @see sybase.scf.so.VSOBase
	 */
	public IndexesCtrVSO(String OSName, SORef parentRef) 
  	{
		super(OSName, parentRef);
	}


	/**
	 * Creates a new instance of an IndexesCtrRSO.
	 */
    public RSOBase createInstance(SORef parentRef) 
  	{
		// Pairs this container with IndexesCtrRSO, whose open() lists the parent table's indexes
		// as IndexVSO items.
		return new IndexesCtrRSO(parentRef);
	}


}
