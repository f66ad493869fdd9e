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
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * Container listing the triggers of one table. open casts the parent VSO to TableVSO, so this
 * container only works beneath a table.
 */
class TriggersCtrRSO extends RSOBaseContainer {

//__________________________________________________________________
//
// CREATION
//
//__________________________________________________________________
//
    /** CONSTRUCTOR **/
    public TriggersCtrRSO(SORef ref) {
        super(ref);
        // Each construction reloads the shared static query and column positions from the SQL
        // bundle. A missing key, a non-String value or a non-numeric position makes the
        // constructor throw.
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
        // Builds a fresh TriggerVSO from the name exactly as given; nothing is looked up or
        // checked here.
        return new TriggerVSO(instanceName,getSORef());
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
        return MessageText.getString("DNAME_TRIGGERS");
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
        return new TriggersCtrVSO(getName(),getParentRef());
    }

    public Enumeration open(int type)
        throws Exception
    {
        // The Stack serves as a list: elements() yields the VSOs in the order the result set
        // returned them, and no rows gives an empty enumeration.
        Stack res = new Stack();
        TableVSO parent = (TableVSO)getVSOforParent();

        try {
            // The bundle query receives the name of the table's parent object first and the table
            // ID second, so the query text must expect them in that order.
            String [] params = {
                ((VSOBase)parent.getParent()).getName(),
                String.valueOf(parent.getID())
            };
            ASResultSet rs = new ASResultSet((ASConnection)
                                             getConnection());
            try {
                rs.open(ASQueryParser.parseQuery(TRIGGERSCTR_OPEN_QUERY,
                                                     params));
                while(rs.getNextRow()) {
                    String [] columns = rs.getColumnsAsArray();
                    // Bundle column positions are 1-based, hence the -1. Example: table "orders",
                    // creator "dbo  ", trigger "trg_upd" gives "orders.dbo.trg_upd"; trim drops
                    // padding from the fetched values.
                    VSOBase content = new TriggerVSO
                        (parent.getDisplayName() + "."
                         + columns[ATTR_COL_TRIGGER_CREATOR-1].trim()
                         +"." + columns[ATTR_COL_TRIGGER_NAME-1].trim(),
                         getSORef());
                    content.load(columns);
                    res.push(content);
                }
            } finally {
                rs.close();
            }
        } catch (Exception e) {
            // Any failure, even on a single row, discards the rows gathered so far and is reported
            // as MSG_OPEN_ERROR naming this container, with the original exception chained.
            SCException cause = new SOException("MSG_OPEN_ERROR");
            cause.setArguments(getName());
            cause.chainException(e);
            throw cause;
        }
        return res.elements();
    }

    /**
     * Static, so shared by every instance and rewritten on each sqlInit; open reads only the name
     * and creator positions.
     */
    protected static String TRIGGERSCTR_OPEN_QUERY;
    protected static int ATTR_COL_TRIGGER_NAME;
    protected static int ATTR_COL_TRIGGER_CREATOR;
    protected static int ATTR_COL_TRIGGER_CREATION_DATE;
    protected static int ATTR_COL_TRIGGER_ID;
    protected static int ATTR_COL_TRIGGER_DEL_ID;
    protected static int ATTR_COL_TRIGGER_INS_ID;
    protected static int ATTR_COL_TRIGGER_UPD_ID;

    protected void sqlInit() {
        ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
        TRIGGERSCTR_OPEN_QUERY =
            (String)bundle.getObject("TRIGGERSCTR_OPEN_QUERY");
        ATTR_COL_TRIGGER_NAME =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_NAME"));
        ATTR_COL_TRIGGER_CREATOR =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_CREATOR"));
        ATTR_COL_TRIGGER_CREATION_DATE =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_CREATION_DATE"));
        ATTR_COL_TRIGGER_ID =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_ID"));
        ATTR_COL_TRIGGER_DEL_ID =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_DEL_ID"));
        ATTR_COL_TRIGGER_INS_ID =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_INS_ID"));
        ATTR_COL_TRIGGER_UPD_ID =
            Integer.parseInt((String)bundle.getObject("ATTR_COL_TRIGGER_UPD_ID"));
    }

}
