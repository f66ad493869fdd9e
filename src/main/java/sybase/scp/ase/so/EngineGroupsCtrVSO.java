package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class EngineGroupsCtrVSO extends VSOBaseContainer
{
	public static final int NAME  		= 0;
	public static final int ENGINENUMBER	= 1;

	/**
	 * Constructor.
	 *
   * @param name String
   * @param ref SORef
	 */
	public EngineGroupsCtrVSO(String name,SORef ref) {
		super(name,ref);
	}

	/**
	 * Constructor.
	 *
   * @param name String
   * @param parentVSO VSOBase
	 */
	public EngineGroupsCtrVSO(String name,VSOBase parentVSO) {
		super(name,parentVSO);
	}

	/**
	 * createInstance
	 *
	 * @param ref SORef
   * @return RSOBase
	 */
	public RSOBase createInstance(SORef ref)
	{
		return new EngineGroupsCtrRSO(ref);
	}
}
