package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

//================================================================================
// CachesCtrVso
//
public class CachesCtrVSO extends VSOBaseContainer
{
	//
	//================================================================================
	// The only two constructors that should be involved in this
	//
	public CachesCtrVSO(String name, SORef parentRef)
	{
		super(name, parentRef);
	}
	
	public CachesCtrVSO(String name, VSOBase parentVSO)
	{
		super(name, parentVSO);
	}

	public RSOBase createInstance(SORef parentRef)
	{
		return new CachesCtrRSO(parentRef);
	}
	//	 The Attribute names for the CacheCtr
	public static final int NAME = 0;
	/**
	 * These values are column positions, not declaration order: configured size (2) comes before
	 * running size (3).
	 */
	public static final int STATUS = 1;
	public static final int RUNNINGSIZE = 3;
	public static final int CONFIGURATEDSIZE = 2;
		//================================================================================
	// My public pass-through methods specific to this object
	//
	public String get_NAME_DEFAULT_DATA_CACHE()
	{
		// Relies on createInstance having produced a CachesCtrRSO.
		return ((CachesCtrRSO)thisRSO()).get_NAME_DEFAULT_DATA_CACHE();
	}

}
