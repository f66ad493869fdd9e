/*
 * A view-side container that pairs with LocksCtrRSO and fixes the column order of the lock query
 * rows. LockRSO.doLoad(Object) reads those rows through the constants defined here.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class LocksCtrVSO extends VSOBaseContainer
{
	/**
	 * Column positions in each LOCK_QUERY row, as LockRSO.doLoad(Object) reads them.
	 */
	public static final int FID = 0;
	public static final int SPID = 1;
	public static final int LOID = 2;
	public static final int LOCKTYPE = 3;
	public static final int TABLEID = 4;
	public static final int PAGE = 5;
	public static final int ROW = 6;
	public static final int DBNAME = 7;
	public static final int CLASSNAME = 8;
	public static final int CONTEXT = 9;

    public LocksCtrVSO(String name, SORef sorIn)
    {
		super(name, sorIn);
	}

    public LocksCtrVSO(String name, VSOBase parentVSO)
    {
		super(name, parentVSO);
	}


    /**
     * Pairs this view with a LocksCtrRSO, whose open runs the query and builds the lock items.
     */
    public RSOBase createInstance(SORef sorIn)
    {
		return new LocksCtrRSO(sorIn);
	}
}
