/*
 * View-side handle for the groups container; beyond the base constructors it only creates the
 * GroupsCtrRSO that runs the listing query.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class GroupsCtrVSO extends VSOBaseContainer
{
	public GroupsCtrVSO(String strKey) throws Exception
	{
		super(strKey);
	}
	public GroupsCtrVSO(String strKey, SORef sorRef)
	{
		super(strKey, sorRef);
	}
	public GroupsCtrVSO(String strKey, VSOBase vsoParent)
	{
		super(strKey, vsoParent);
	}
	public RSOBase createInstance(SORef sorRef)
	{
		return new GroupsCtrRSO(sorRef);
	}
}
