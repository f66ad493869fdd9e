package sybase.scp.ase.so;

import sybase.scf.so.SORef;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * This SO is the actual instance of the controller
 * for system table objects under a given database
 *  
 * We can get the query to fetch system table related
 * informations from the resource bundle associated
 * to this class. 
 *
 */
class SystemTablesCtrRSO extends TablesCtrRSO 
{
   /**
    * Static and therefore shared by every instance. Each constructor call reloads it from the
    * bundle, and the last load wins. It stays null until the first instance has been built.
    */
   public static String SYSTEMTABLESCTR_OPEN_QUERY;

   public SystemTablesCtrRSO (SORef srSelf)
   { 
      super(srSelf);
      // Loads the query that getOpenQuery returns. Without it, open() would build its query from
      // null.
      sqlInit();
   }

   public String getDisplayName()
   { return (MessageText.getString("DNAME_SYSTEMTABLES")); }

   /**
    * Overrides the TablesCtrRSO version, which always throws, so that open() can run.
    */
   public String getOpenQuery()
   { return (SYSTEMTABLESCTR_OPEN_QUERY); }

   protected void sqlInit()
   {
      SQLResourceBundle sqlrb = SQLResourceBundle.getSQLBundle("");

      // The bundle must hold this key with a String value, or the cast fails.
      SYSTEMTABLESCTR_OPEN_QUERY = (String) sqlrb.getObject("SYSTEMTABLESCTR_OPEN_QUERY");
   }
}
