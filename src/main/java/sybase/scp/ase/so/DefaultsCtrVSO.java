/*
 * Container view for a database's defaults, backed by a DefaultsCtrRSO; its constants give the
 * column positions that DefaultsCtrRSO.open reads from each query row.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class DefaultsCtrVSO extends VSOBaseContainer
{
    /**
     * Index 0 (NAME) and index 2 (CREATOR) form the item name in DefaultsCtrRSO.open.
     */
    public static final int NAME = 0;
    public static final int ID = 1;
    public static final int CREATOR = 2;
    public static final int CREATIONDATE = 3;

    public DefaultsCtrVSO(String name, SORef ref)
    {
	super(name, ref);
    }

    public DefaultsCtrVSO(String name, VSOBase vso)
    {
	super(name, vso);
    }

    // create an RSO instance for use by the VSO
    public RSOBase createInstance(SORef ref)
    {
	return new DefaultsCtrRSO(ref);
    }
}
