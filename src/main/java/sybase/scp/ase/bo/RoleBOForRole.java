package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.RoleVSO;

/**
 * Variant of RoleBO whose column 1 comes from a separate RoleVSO, looked up by this role's name.
 */
public class RoleBOForRole extends RoleBO
{

	public RoleBOForRole() {	super(); }

	public RoleBOForRole(sctBaseProvider provider,sctBaseContainer parentCtr, VSOBase vso)
	{
		super(provider,parentCtr,vso);
	}

	/** PARAMETERS:	columnType	= The exact column type that values to be returned for, can be from 0 to n.
					Values		= A String array of size one containing the string for the display value. This should be formatted as necessary inside this method.
					iWizRequest	= Flag whether this is for wizard or configuration dialog
	"This method is called when we need to find the column information (short) associated with this item. "
	*/
	public void GetDisplayName(int columnType,String[] Values,int iWizRequest)
	{
		try
		{
			switch(columnType)
			{
				case 0:
					super.GetDisplayName(columnType, Values, iWizRequest);
					break;

				case 1:

					// setRoleVSO must be called first. With rolevso null, the NullPointerException
					// is displayed by the catch and Values[0] keeps its value.
					Values[0] = rolevso.getMemActChoice(((RoleVSO)_thisVSO).getName());
				
					break;
					
			}

		}
		catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }

	} // end of GetDisplayName(int columnType,String[] Values,int iWizRequest)

	public void setRoleVSO(RoleVSO rso)
	{
		rolevso = rso;
	}

	RoleVSO rolevso;
	
}
