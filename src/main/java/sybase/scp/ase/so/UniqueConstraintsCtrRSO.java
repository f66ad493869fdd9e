package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * Container listing the unique constraints of one table. open casts the parent VSO to TableVSO.
 */
class UniqueConstraintsCtrRSO extends RSOBaseContainer {

//__________________________________________________________________
//
// CREATION
//
//__________________________________________________________________
//
    /** CONSTRUCTOR **/
    public UniqueConstraintsCtrRSO(SORef ref) {
        super(ref);
        // Reloads the shared static query and column positions from the SQL bundle. A missing key
        // or a non-numeric position makes construction fail.
        sqlInit();
    }

//__________________________________________________________________
//
// ACTOR INTERFACE
//
//__________________________________________________________________
//

    /**
     * Create the real object referred to by this logical object.
     * This is not yet supported.
     */
    public void doCreate() {
    }

    /**
     * Deploy the real object referred to by this logical object.
     * This is not yet supported.
     */
    public void doDeploy() {
    }

    /**
     * Get an item from the underlying RSO.
     *
     * @param instanceName - name of the instance to get
     */
    public VSOBase doGetItem(String instanceName)
        throws NoSuchObjectException {
        // Builds a fresh UniqueConstraintVSO from the given name without any lookup.
        return new UniqueConstraintVSO(instanceName,getSORef());
    }

    /**
     * Load properties from the underlying RSO.
     */
    public void doLoad() throws NoSuchObjectException {
    }

    /**
     * Load properties into the RSO.
     * This is not yet supported.
     */
    public void doLoad(Object o) {
    }

    /**
     * Remove  RSO from its RDBMS.
     * This is not yet supported.
     */
    public void doRemove() {
    }


//__________________________________________________________________
//
// DISPLAY
//
//__________________________________________________________________
//

    /**
     * Return the display name
     *
     * @return String
     */
    protected String getDisplayName() {
        return MessageText.getString("DNAME_UNIQUECONSTRAINTS");
    }


//__________________________________________________________________
//
// PRIVATE
//
//__________________________________________________________________
//
    /**
     * Get the VSO.
     * Hook that is called to retrieve a new corresponding VSO from this
     * container, from which the same repository as this one.
     */
    protected VSOBase getNewVSO() {
        return new UniqueConstraintsCtrVSO(getName(),getParentRef());
    }

    public Enumeration open(int type)
        throws SOException
    {
        // elements() keeps the rows in result set order; no rows gives an empty enumeration.
        Stack res = new Stack();
        TableVSO parent = (TableVSO)getVSOforParent();

        try {
            // The query receives the name of the table's parent object first, then the table ID.
            String [] params = {
                ((VSOBase)parent.getParent()).getName(),
                String.valueOf(parent.getID())
            };
            ASResultSet rs = new ASResultSet((ASConnection)
                                             getConnection());
            try {
            rs.open(ASQueryParser.parseQuery(UNIQUECONSTRAINTSCTR_OPEN_QUERY,
                                                 params));
            while(rs.getNextRow()) {
                String [] columns = rs.getColumnsAsArray();
                // Unlike triggers, the item name is the bare constraint name. The position is
                // 1-based, hence the -1, and padding is trimmed.
                VSOBase content = new UniqueConstraintVSO
                    (columns[ATTR_COL_UNIQUECONSTRAINT_NAME-1].trim(),
                     getSORef());
                content.load(columns);
                res.push(content);
            }
            } finally {
                rs.close();
            }
        } catch (Exception e) {
            // Any failure drops the rows collected so far and is reported as MSG_OPEN_ERROR naming
            // this container, with the cause chained.
            SOException cause = new SOException("MSG_OPEN_ERROR");
            cause.setArguments(getName());
            cause.chainException(e);
            throw cause;
        }
        return res.elements();
    }
    /**
     * Static, shared by all instances and rewritten by each sqlInit; open reads only the name
     * position.
     */
    protected static String UNIQUECONSTRAINTSCTR_OPEN_QUERY;
    protected static int ATTR_COL_UNIQUECONSTRAINT_NAME;
    protected static int ATTR_COL_UNIQUECONSTRAINT_CREATOR;
    protected static int ATTR_COL_UNIQUECONSTRAINT_ID;

    protected void sqlInit() {
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        UNIQUECONSTRAINTSCTR_OPEN_QUERY =
            (String)bundle.getObject("UNIQUECONSTRAINTSCTR_OPEN_QUERY");
        ATTR_COL_UNIQUECONSTRAINT_NAME =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_UNIQUECONSTRAINT_NAME"));
        ATTR_COL_UNIQUECONSTRAINT_CREATOR =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_UNIQUECONSTRAINT_CREATOR"));
        ATTR_COL_UNIQUECONSTRAINT_ID =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_UNIQUECONSTRAINT_ID"));
    }

}
