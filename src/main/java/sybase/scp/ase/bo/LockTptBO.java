/*
 * A template item whose constructor passes the add-lock message key and image keys to its base
 * class; opening it does nothing.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;

class LockTptBO extends BaseWizTemplateBO
{
  public LockTptBO(sctBaseProvider parent, sctBaseContainer parentCtr)
  {
    super(parent, parentCtr, "MSG_ADD_LOCK", "IMG_ADD_LOGIN",
      "IMG_ADD_LOGIN");  
  }

  public void OpenItem(sctBaseContainer parentItem)
  {	
  }

}
