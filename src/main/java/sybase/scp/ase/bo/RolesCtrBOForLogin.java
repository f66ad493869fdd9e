/*
 * Roles container used for a login: its headings show role name and active-by-default. Each listed
 * role becomes a RoleBOForLogin that is given the login's VSO. Unlike the base Open, this one adds
 * no add-role template item, and it builds the list only while the container is still empty.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.LoginVSO;
import sybase.scp.ase.so.RolesCtrVSO;

public class RolesCtrBOForLogin extends RolesCtrBO
{

   public RolesCtrBOForLogin(sctBaseProvider provider,
               sctBaseContainer parent, VSOBase VSO)
  {
    super (provider, parent, VSO);
  }


  public void InitializeHeadingInfo()
  {
    addHeading(new sctBaseDbxHeading(0,128,0,
          MessageText.getString("MSG_ROLE_NAME")));
    addHeading(new sctBaseDbxHeading(1,180,0,
          MessageText.getString("DISP_ACTIVEBYDEFAULT_TEXT")));

  }

  public void Open(int openMode, LoginVSO loginVSO)
  {
    if( getNumItems() > 0 )
    {
      return;
    }

    Close( );

    try{

      if( _thisVSO != null )
      {
        RolesCtrVSO rolesCtrVSO = (RolesCtrVSO)_thisVSO;

        Enumeration eRoles = rolesCtrVSO.open(1);
        if (eRoles == null)
          return;

        while (eRoles.hasMoreElements())
        {
          VSOBase rvso = (VSOBase)eRoles.nextElement();

          RoleBOForLogin roleBO = new RoleBOForLogin(getProvider(), this, rvso);

          // Every role item receives the same LoginVSO that was passed to Open.
          roleBO.setLoginVSO(loginVSO);

          AddItem(roleBO);

        }//while
        return;
      }//if( _thisVSO != null )
    }catch (Exception e)
    {
      Utils.displayExceptions(e, getViewerFrame());
      return;
    }
  }// end Open()
}
