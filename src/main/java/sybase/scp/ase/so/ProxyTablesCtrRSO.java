package sybase.scp.ase.so;

import sybase.scf.so.SORef;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * ProxyTablesCtrRSO - Handles the Proxy Tables folder.
 * @see TablesCtrRSO
 */
class ProxyTablesCtrRSO extends TablesCtrRSO {

    /**
     * The SQL query used to find tables.
     */
    public static String PROXYTABLESCTR_OPEN_QUERY;

    /**
     * Standard constructor.
     * @param ref the SO reference needed to create the RSO
     */
    public ProxyTablesCtrRSO(SORef ref) {
        super(ref);
        // sqlInit runs after super(ref) returns. The static query is therefore null until the
        // first instance has finished construction.
        sqlInit();
    }

    /**
     * Retrieves the name that can be displayed in a GUI.
     */
    public String getDisplayName() {
        return MessageText.getString("DNAME_PROXYTABLES");
    }

    /**
     * Retrieves the SQL query used to find tables.
     */
    public String getOpenQuery() {
        // This query replaces the one TablesCtrRSO would otherwise provide for this folder.
        return PROXYTABLESCTR_OPEN_QUERY;
    }

    /**
     * Initializes the SQL query for all instances of this class.
     */
    protected void sqlInit() {
        PROXYTABLESCTR_OPEN_QUERY = (String) SQLResourceBundle.getSQLBundle("").getObject("PROXYTABLESCTR_OPEN_QUERY");
    }

}
