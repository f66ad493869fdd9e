package sybase.scp.ase.bo;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseProvider;

/**
 * TransactionTptBO- This class implements the wizard template business object.
 *
 */

class TransactionTptBO extends BaseWizTemplateBO
{

  /**
    * Constructor.
   */
  public TransactionTptBO (sctBaseProvider provider, sctBaseContainer parent)
  {
      // Both images use the IMG_ADD_LOGIN key.
      super (provider, parent, "MSG_ADD_TRANSACTION", "IMG_ADD_LOGIN", "IMG_ADD_LOGIN" );
  }
    
  public void OpenItem (sctBaseContainer callback)
  {
      
  }
}
