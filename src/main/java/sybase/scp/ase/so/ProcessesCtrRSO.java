package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * ProcessesCtrRSO: handles the Processes folder.
 */
class ProcessesCtrRSO extends RSOBaseContainer {

    /** SQL Query for the Processes folder.
     */
    private static String PROCESS_QUERY;

    /**
     * Constructor.
     */
    public ProcessesCtrRSO(SORef ref) {
        super(ref);
        // PROCESS_QUERY is static, so each new container reloads the one shared copy. It stays
        // null until the first instance has been constructed.
        sqlInit();
    }

    /**
     * Creation hook method.
     */
    public void doCreate() {
    }

    /**
     * Deployment hook method.
     */
    public void doDeploy() {
    }

    /**
     * Hook method for retrieving a specific VSO.
     */
    public VSOBase doGetItem(String itemName) throws NoSuchObjectException {
        // This container builds its items only through open(), never by lookup.
        return null;
    }

    /**
     * Hook method for loading this RSO.
     */
    public void doLoad() throws NoSuchObjectException {
    }

    /**
     * Hook method for loading this RSO.
     */
    public void doLoad(Object config) {
    }

    /**
     * Removal hook method.
     */
    public void doRemove() {
    }

    /**
     * Retrieves the display name of this folder.
     */
    protected String getDisplayName() {
        return MessageText.getString("DNAME_PROCESSES");
    }

    protected VSOBase getNewVSO() {
        // A new VSO is created on every call and attached through the parent reference, not
        // through this RSO's own reference.
        return new ProcessesCtrVSO(getName(), ((RSOBase) this).getParentRef());
    }


    /**
     * Opens this container and returns an enumeration of VSOBase objects.
     */
    public Enumeration open(int mode) throws Exception {
        Vector vector = new Vector();
        try {
            // The connection behind getConnection() must be an ASConnection, or the cast fails and
            // is reported as an open error.
            ASResultSet rs = new ASResultSet((ASConnection) getConnection());
            try {
                rs.open(PROCESS_QUERY);
                while (rs.getNextRow()) {
                    String[] cols = rs.getColumnsAsArray();
                    // Each ProcessVSO is named by the column at ProcessesCtrVSO.ID (0) and shares this
                    // container's SORef.
                    VSOBase vso = new ProcessVSO(cols[ProcessesCtrVSO.ID],
                                                getSORef());
                    vso.load(cols);
                    vector.addElement(vso);
                }
            } finally {
                rs.close();
            }
        } catch (Exception e) {
            SCException exc = new SOException("MSG_OPEN_ERROR");
            exc.setArguments(this.getName());
            exc.chainException(e);
            throw exc;
        }
        return vector.elements();
    }

    /**
     * Cache SQL queries.
     */
    protected void sqlInit() {
        // The empty string selects the default SQL bundle.
        PROCESS_QUERY = (String) SQLResourceBundle.getSQLBundle("").getObject("PROCESS_QUERY");
    }

}
