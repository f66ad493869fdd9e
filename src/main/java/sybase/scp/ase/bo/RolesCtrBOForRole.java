/*
 * Roles container used inside a role: its headings show user id and exclusive type. Each
 * enumerated entry becomes a RoleBOForRole that carries the RoleVSO given to Open. As in the login
 * variant, no add-role template item is added, and a container that already has items is left
 * unchanged.
 */
package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.RoleVSO;
import sybase.scp.ase.so.RolesCtrVSO;

public class RolesCtrBOForRole extends RolesCtrBO
{

  public RolesCtrBOForRole(sctBaseProvider provider,
               sctBaseContainer parent, VSOBase VSO)
  {
    super (provider, parent, VSO);

  }


  public void InitializeHeadingInfo()
  {
    addHeading(new sctBaseDbxHeading(0,128,0,
            MessageText.getString("DISP_USERID_TEXT")));
    addHeading(new sctBaseDbxHeading(1,180,0,
            MessageText.getString("DISP_EXCLUSIVE_TYPE")));

  }

  public void Open(int openMode, RoleVSO roleVSO)
  {
    if( getNumItems() > 0 )
    {
      return;
    }

    Close( );

    try{

      if( _thisVSO != null )
      {
        RolesCtrVSO usersVSO = (RolesCtrVSO)_thisVSO;

        // Uses the same argument 1 as the other roles containers; a null enumeration leaves the
        // container empty.
        Enumeration eRoles = usersVSO.open(1);
        if (eRoles == null)
          return;

        while (eRoles.hasMoreElements())
        {
          VSOBase rvso = (VSOBase)eRoles.nextElement();
          RoleBOForRole roleBO = new RoleBOForRole(getProvider(), this, rvso);

          roleBO.setRoleVSO(roleVSO);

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
