package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.RoleVSO;

/**
 * Variant of RoleBO whose column 1 comes from a LoginVSO, looked up by this role's name.
 */
public class RoleBOForLogin extends RoleBO
{

	public RoleBOForLogin() {	super(); }

	public RoleBOForLogin(sctBaseProvider provider,sctBaseContainer parentCtr, VSOBase vso)
	{
		super(provider,parentCtr,vso);
	}

	/* PARAMETERS:	columnType	= The exact column type that values to be returned for, can be from 0 to n.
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

					// setLoginVSO must be called first. With loginvso null this throws
					// NullPointerException, which the catch displays, and Values[0] keeps its
					// value.
					Values[0] = loginvso.GetRoleStatus(((RoleVSO)_thisVSO).getName());
				
					break;
					
			}

		}
		catch(Exception e) { Utils.displayExceptions(e,getViewerFrame()); }

	} // end of GetDisplayName(int columnType,String[] Values,int iWizRequest)

	public void setLoginVSO(LoginVSO lso)
	{
		loginvso = lso;
	}

	LoginVSO loginvso;
	
}
