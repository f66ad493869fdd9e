/*
 * Exposes the stored-procedures folder of a database; the constructors pass straight to
 * VSOBaseContainer, and createInstance supplies the StoredProceduresCtrRSO whose open() lists each
 * procedure as a StoredProcedureVSO.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

// This is the VSO class for the server object StoredProceduresCtr

public class StoredProceduresCtrVSO extends VSOBaseContainer {
   public StoredProceduresCtrVSO(String sEntryPoint) throws Exception {
      super(sEntryPoint);
   }

   public StoredProceduresCtrVSO(String sEntryPoint, SORef sParentRef) {
      super(sEntryPoint, sParentRef);
   }

   public StoredProceduresCtrVSO(String sEntryPoint, VSOBase vsoParent) {
      super(sEntryPoint, vsoParent);
   }

   /**
    * @see sybase.scf.so.VSOBaseContainer#createInstance(SORef)
    */
   public RSOBase createInstance(SORef sParentRef) {
      // The RSO constructor runs sqlInit, so each new instance rereads the open query and column
      // indexes from the SQL bundle.
      return new StoredProceduresCtrRSO(sParentRef);
   }

}
