package sybase.scp.ase.bo;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * This class implements Remote Servers page of Transaction Properties dialog
 *
 * @see TransactionBO
 * @see TransactionProperties
 */

class TransactionPropBOPage3 extends ASBOPageBase
{

   public TransactionPropBOPage3 (BOTabDialogBase parent)
   {   	
      // The layout alone makes up this page; no fields are read or filled.
      super (parent, "prop.TransactionPropGOPage3", MessageText.getString( "DNAME_REMOTESERVERS" ));    
    }
}
