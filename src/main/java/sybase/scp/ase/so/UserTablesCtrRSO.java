/*
 * Supplies the user-tables container with its display name and its open query, read from the SQL
 * resource bundle whenever an instance is built.
 */
package sybase.scp.ase.so;

import java.util.ResourceBundle;

import sybase.scf.so.SORef;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class UserTablesCtrRSO extends TablesCtrRSO {

//__________________________________________________________________
    public UserTablesCtrRSO(SORef ref) {
        super(ref);
        sqlInit();
    }
//__________________________________________________________________
    public String getDisplayName() {
        return MessageText.getString("DNAME_USERTABLES");
    }
    public String getOpenQuery() {
        return USERTABLESCTR_OPEN_QUERY;
    }
//__________________________________________________________________
    public static String USERTABLESCTR_OPEN_QUERY;
    /**
     * Writes a static field, so every construction reloads the query that all instances share;
     * getOpenQuery returns null before the first construction, and a missing key makes getString
     * throw MissingResourceException.
     */
    protected void sqlInit() {
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        USERTABLESCTR_OPEN_QUERY =
            bundle.getString("USERTABLESCTR_OPEN_QUERY");
    }
}
