package sybase.scp.ase.bo;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;

/**
 * This class implements Locks page of Transaction Properties dialog
 *
 * @see TransactionBO
 * @see TransactionProperties
 */

class TransactionPropBOPage4 extends ASBOPageBase
{

   public TransactionPropBOPage4 (BOTabDialogBase parent)
   {   	
        // The layout alone makes up this page; no fields are read or filled.
        super (parent, "prop.TransactionPropGOPage4", MessageText.getString( "DNAME_LOCKS" ));    
    }
}
