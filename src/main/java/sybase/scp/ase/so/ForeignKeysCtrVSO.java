/*
 * View-side handle for the foreign keys container; beyond the base constructors its only behaviour
 * is creating the ForeignKeysCtrRSO that runs the query.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class ForeignKeysCtrVSO extends VSOBaseContainer
{
	public ForeignKeysCtrVSO(String strKey) throws Exception
	{
		super(strKey);
	}
	public ForeignKeysCtrVSO(String strKey, SORef sorParentRef)
	{
		super(strKey, sorParentRef);
	}
	public ForeignKeysCtrVSO(String strKey, VSOBase vsoParent)
	{
		super(strKey, vsoParent);
	}

	/**
	 * Factory the base class uses to build the resident object for this view.
	 */
	public RSOBase createInstance(SORef sorRef)
	{
		return new ForeignKeysCtrRSO(sorRef);
	}
}
