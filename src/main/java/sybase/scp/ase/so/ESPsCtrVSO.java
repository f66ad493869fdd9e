package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class ESPsCtrVSO extends VSOBaseContainer
{
	public static final int NAME  = 0;
	public static final int FILENAME = 1;
	public static final int CREATOR = 2;
	public static final int CREATIONDATE = 3;

	/**
		* ESPsCtrVSO
		*
		* @param name String
		* @param ref SORef
		*/
	public ESPsCtrVSO(String name, SORef ref) {
            super(name, ref);
	}

	/**
	 *
	 * @param name String
	 * @param parentVSO VSOBase
	 */

	public ESPsCtrVSO(String name, VSOBase parentVSO) {
            super(name, parentVSO);
	}

                /**
                 * createInstance
                 *
                 * @param ref SORef
                 * @return RSOBase
                 */
                public RSOBase createInstance(SORef ref)
                {
                        return new ESPsCtrRSO(ref);
                }
}
