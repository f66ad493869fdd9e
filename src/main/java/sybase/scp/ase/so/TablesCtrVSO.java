package sybase.scp.ase.so;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * This class provides the vso controller proxy for
 * table objects under a given database
 *
 */
public class TablesCtrVSO extends VSOBaseContainer
{

   /**
    * The name-only constructor can throw from the base class.
    */
   public TablesCtrVSO(String sName) throws Exception
   { super(sName); }

   public TablesCtrVSO(String sName, SORef srRemote)
   { super(sName, srRemote); }

   public TablesCtrVSO(String sName, VSOBase vsoUnit)
   { super(sName, vsoUnit); }

   /**
    * The refresh and doGetItem casts need a TablesCtrRSO. SystemTablesCtrVSO overrides this
    * method, and its RSO extends TablesCtrRSO, so the casts still hold.
    */
   public RSOBase createInstance(SORef sr)
   { return new TablesCtrRSO(sr); }


   /**
    * <b>dispatch</b> method for <code>TablesCtrRSO.doGetItem()</code>
    */
   public VSOBase doGetItem(String sName)
     throws NoSuchObjectException, Exception
   { return ((TablesCtrRSO)thisRSO()).doGetItem(sName); }

   /**
    * <b>dispatch</b> method for <code>TablesCtrRSO.refresh()</code>
    */
   public void refresh()
   { ((TablesCtrRSO) thisRSO()).refresh(); }
}
