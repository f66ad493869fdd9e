package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 * This SO is the proxy on the client side for
 * system table objects controller
 *  
 * VSI here is identical to the TableCtrVSO
 *
 * 
 */
public class SystemTablesCtrVSO extends TablesCtrVSO
{
   /**
    * The constructors only mirror TablesCtrVSO. Refresh and doGetItem are inherited, and their
    * casts to TablesCtrRSO still accept the RSO made below.
    */
   public SystemTablesCtrVSO (String sName)
     throws Exception
   { super(sName); }

   public SystemTablesCtrVSO (String sName, SORef srRemote)
   { super(sName, srRemote); }

   public SystemTablesCtrVSO (String sName, VSOBase vsoUnit)
   { super(sName, vsoUnit); }

   /**
    * Uses the system-table controller, whose getOpenQuery returns a loaded query instead of
    * throwing.
    */
   public RSOBase createInstance(SORef sr)
   { return new SystemTablesCtrRSO(sr); }

   /**
    * Uses the same key as SystemTablesCtrRSO.getDisplayName, so both sides show one label. Change
    * them together.
    */
   public String getDisplayName()
   { return (MessageText.getString("DNAME_SYSTEMTABLES")); }
}
