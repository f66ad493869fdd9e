/*
 * Container view for dump devices, backed by a DumpDevicesCtrRSO; its constants give the query
 * column positions.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class DumpDevicesCtrVSO extends VSOBaseContainer
{
    /**
     * The positions are not in declaration order: name 0, physical name 1, capacity 2, type 3, as
     * read by DumpDeviceRSO.doLoad.
     */
    public static final int NAME = 0;
    public static final int TYPE = 3;
    public static final int CAPACITY = 2;
    public static final int PHYSICALNAME = 1;

    public DumpDevicesCtrVSO(String name, SORef ref)
    {
	super(name, ref);
    }

    public DumpDevicesCtrVSO(String name, VSOBase vso)
    {
	super(name, vso);
    }

    // create an RSO instance for use by the VSO
    public RSOBase createInstance(SORef ref)
    {
	return new DumpDevicesCtrRSO(ref);
    }
}
