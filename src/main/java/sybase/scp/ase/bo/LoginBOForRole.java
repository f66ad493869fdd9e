/*
 * Shows a login inside a role's listing: column 0 reuses the login name from LoginBO, column 1
 * shows the role status that the RoleVSO reports for this login, and other columns are left
 * unchanged.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.RoleVSO;

public class LoginBOForRole extends LoginBO
{
   RoleVSO rolevso;
  public LoginBOForRole()
      {
	  super();
      }
  
  public LoginBOForRole(sctBaseProvider prov, sctBaseContainer par, 
		       VSOBase thisVSO)
      {
	  super(prov,par,thisVSO);
      }

public void GetDisplayName(int col_indx, String [] display_name, int sub_col) 
 {
    try
      {
	switch(col_indx) 
	  {
          case 0:
              super.GetDisplayName(col_indx,display_name,sub_col);
              break;
          case 1:
              // setRoleVSO must have been called before this column is rendered; any exception is
              // shown to the user instead of thrown.
              display_name[0]=rolevso.GetRoleStatus(
                         ((LoginVSO)_thisVSO).getName());
            break;
          default:
              break;
	  }
      }

    catch(Exception e)
      {
	Utils.displayExceptions(e, getViewerFrame() );
      }
  }

public void setRoleVSO(RoleVSO rolevso)
    {
    this.rolevso = rolevso;
    }

}
