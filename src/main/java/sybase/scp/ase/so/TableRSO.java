/*
 * Models one table of a database server: it takes the table's identity from a row array, then
 * reads its attributes, space usage, dependents and permissions through SQL templates from a
 * resource bundle, and runs commands that create, drop, rename, rebind and reconfigure it. The
 * constructor finds the owning DatabaseVSO, and sqlInit then fixes the bundle and the database
 * name that every query uses. Commands that change the table switch to its database with useDB,
 * act as the owner through the set-user command, run, then reset the user and return to master
 * with useMASTER. Child containers for columns, indexes, triggers, keys and constraints are built
 * on demand from this object's SORef, and each result set is closed in a finally block.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.util.GroupPermission;
import sybase.scp.ase.util.PublicPermission;
import sybase.scp.ase.util.RolePermission;
import sybase.scp.ase.util.UserPermission;

/**
 * Holds cached text copies of the table's attributes and usage numbers, which refresh and
 * refreshAllocations fill, and permission lists that the set...PermissionList methods rebuild. The
 * getters return these caches without querying, so a caller must run the matching refresh or set
 * method first or it gets the initial empty values.
 */
class TableRSO extends RSOBaseContainer {

    /**
     * Remote-object type text that marks a proxy table on a file system, like DIRECTORY below;
     * doLoad compares against the same text.
     */
    private static final String FILE = "file";

    private static final String DIRECTORY = "directory";

    /**
     * _tbName and _tbOwner come trimmed from doLoad and can later change through setTableName,
     * setOwner and a successful reName; they are spliced into owner-qualified SQL such as
     * owner.name in doCreate and setCache.
     */
    private String _tbName = "";
    private String _tbOwner = "";
    private String _tbCreationDate = "";
    /**
     * -1 means the ID is not yet known, and refresh then looks the table up by name and owner and
     * stores the ID it finds. The ID is passed as text into every dependency and permission query,
     * so those need a real ID.
     */
    private long _tbID = -1;
    /**
     * Set only by doLoad, true when the fifth row entry is exactly "true"; an object never loaded
     * keeps false, so isSystemTable reports it as a system table.
     */
    private boolean _tbIsUserTable = false;
    /**
     * True only when doLoad receives a seven-entry row whose remote type is "file" or "directory".
     */
    private boolean _tbIsProxyTableOnXFS = false;
    /**
     * Resolved in the constructor; its name becomes _dbName in sqlInit.
     */
    private DatabaseVSO _tbParentDB = null;

    /**
     * _tname, _tuser and _ttext are kept only through their setters and getters; no query in this
     * class reads or writes them.
     */
    private String _tname = "";
    private String _tuser = "";
    private String _ttext = "";
    /**
     * Filled only from a seven-entry doLoad row; for other rows both stay empty.
     */
    private String _tbRemoteObjectName = "";
    private String _tbRemoteObjectType = "";

    // table attributes
    private String _boundCache = "";
    /**
     * Stays -1 until refresh runs; refresh then leaves 0, 1 or 2, the same indices setLockScheme
     * accepts, where 0 is allpages, 1 datapages and 2 datarows.
     */
    private int _lockScheme = -1;
    private String _maxRowsPerPage = "";
    private String _reservePageGap = "";
    private String _expectedRowSize = "";
    /**
     * Holds "-1" after refresh when the server version text differs from the one refresh checks,
     * otherwise the value read from the server.
     */
    private String _identityGap = "";
    // Usage Info
    private String _rowCount = "";
    private String _pgsReserved = "";
    private String _pgsData = "";
    private String _pgsIndex = "";
    /**
     * Filled by refreshAllocations and fed into the TABLE_SEGMENT query by getSegmentName, so
     * getSegmentName needs refreshAllocations to have run first.
     */
    private String _segmentindex = "";
    /**
     * Each list is replaced with a new Vector by its set...PermissionList method, so a reference
     * taken from a getter before a reload keeps the old entries.
     */
    private java.util.Vector _userPermissionList = new java.util.Vector();
    private java.util.Vector _groupPermissionList = new java.util.Vector();
    private java.util.Vector _rolePermissionList = new java.util.Vector();
    private java.util.Vector _grouplistPermissionList = new java.util.Vector();
    private java.util.Vector _publiclistPermissionList = new java.util.Vector();

    /**
     * Set by setPrimaryKeyColumns and read by doCreate; an empty array leaves out the primary key
     * clause, and a null array makes doCreate throw NullPointerException.
     */
    private String[] primaryKeyColumns;
    /**
     * Vector of ColumnVSO objects in column order, set by setWorkingColumns and read only by
     * doCreate.
     */
    private Vector workingColumnVSOs;
    private String _dbName;
    private SQLResourceBundle _res;

    /**
     * Locates the owning database from the VSO tree and then loads the SQL bundle and database
     * name; the table's own fields stay empty until doLoad or a setter fills them.
     */
    TableRSO(SORef ref) {
        super(ref);
        // The parent of this RSO's parent VSO is either the database or, for tables under a
        // remote-servers container, a ReServersCtrVSO whose own parent is the database. Any other
        // type fails the cast with ClassCastException.
        VSOBase parent = ((RSOBase) this).getVSOforParent().getVSOforParent();
        if (parent instanceof ReServersCtrVSO)
            _tbParentDB = (DatabaseVSO) parent.getVSOforParent();
        else
            _tbParentDB = (DatabaseVSO) parent;
        // Must follow the assignment above, because sqlInit reads the database name from
        // _tbParentDB.
        sqlInit();
    }

    /**
     * Binds the table to a segment through UNIQUECONSTRAINT_BIND_SEGMENT. useDB runs before the
     * try block, so if switching database throws, no user reset or switch to master is sent.
     */
    protected void bindToSegment(String segment) throws SQLException {
        useDB();
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        try {
        // The command must run as the table owner so the unqualified table name resolves to this
        // owner's table. The reset afterwards returns later commands to the login, also when a
        // command throws.
        String setuser = _res.getString("SETUSER_WITH_ARG");
        String[] setuserParams = {_tbOwner};
        setuser = ASQueryParser.parseQuery(setuser, setuserParams);
        conn.executeCommand(setuser);
        String query = _res.getString("UNIQUECONSTRAINT_BIND_SEGMENT");
        // The parameter array is rebuilt for the bind template: the segment name first, then the
        // table's display name.
        setuserParams = new String[2];
        setuserParams[0] = segment;
        setuserParams[1] = getDisplayName();
        query = ASQueryParser.parseQuery(query, setuserParams);
        conn.executeCommand(query);
        } finally {
            String resetUser = _res.getString("SETUSER_WITHOUT_ARG");
            conn.executeCommand(resetUser);
            // useMASTER follows the user reset, so the connection ends in master whether the bind
            // succeeded or threw.
            useMASTER();
        }
    }

    /**
     * Reads the parent database's allow-nulls option; doCreate does not use this, since it decides
     * nullability from each column's status.
     */
    public boolean defaultAllowNull() {
        return _tbParentDB.GetOption("DB_OP_ALLOW_NULLS");
    }

    /**
     * Builds one CREATE statement from workingColumnVSOs and primaryKeyColumns, so both setters
     * must be called first. For columns id (int, status 0) and name (varchar, width 20, status 8)
     * with key {"id"}, the column part is "id int not null , name varchar (20 ) null ," then the
     * clustered-key text, " ( id ) " and " ) ".
     */
    public void doCreate() throws SQLException {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        DomainDatatypes dom = conn.getDomainDatatypes();
        // Switches to the table's database by building the use command here rather than through
        // useDB; nothing switches back to master afterwards.
        String use = _res.getString("SQL_USE_DB");
        String[] useParams = {_dbName};
        use = parseQuery(use, useParams);
        conn.executeCommand(use);
        String queryColumns = "";
        String createquery = _res.getString("CREATE_TABLE");
        // The table is always created owner-qualified, so the owner must be set by doLoad or
        // setOwner before this runs; an empty owner yields ".name".
        createquery += " " + _tbOwner + "." + _tbName + " " + "( ";
        int numberofColumns = workingColumnVSOs.size();
        for (int count = 0; count < numberofColumns; count++) {
            ColumnVSO tmpColumnVSO = (ColumnVSO) workingColumnVSOs
                    .elementAt(count);
            String allowNull = "null";
            // Only a status of exactly 8 (allows nulls) gives a nullable column.
            if (tmpColumnVSO.getStatus() != 8)
                allowNull = "not null";
            String dt = tmpColumnVSO.getDatatype();
            // Width types get one size argument, scale types get precision and scale, and any
            // other type gets none; for example a decimal column with precision 10 and scale 2
            // yields "amt decimal (10 , 2 ) " followed by its null clause.
            if (dom.hasWidthType(dt))
                queryColumns = queryColumns + ((VSOBase) tmpColumnVSO).getName()
                        + " " + dt + " (" + tmpColumnVSO.getWidth() + " ) "
                        + allowNull + " ";
            else if (dom.hasScaleType(dt))
                queryColumns = queryColumns + ((VSOBase) tmpColumnVSO).getName()
                        + " " + dt + " (" + tmpColumnVSO.getPrecision() + " , "
                        + tmpColumnVSO.getNumericScale() + " ) " + allowNull
                        + " ";
            else
                queryColumns = queryColumns + ((VSOBase) tmpColumnVSO).getName()
                        + " " + dt + " " + allowNull + " ";
            // A separator follows every column except the last, so the list never ends with a
            // comma before the key clause or the closing parenthesis.
            if (count != numberofColumns - 1)
                queryColumns = queryColumns + ", ";
        }
        int nPrimaryKeys = primaryKeyColumns.length;
        // The key clause starts with its own comma; with key columns {"id","code"} it appends ","
        // plus the bundle's clustered-key text plus " ( id, code ) ".
        if (nPrimaryKeys > 0) {
            queryColumns = queryColumns + ","
                    + _res.getString("PKEY_CLUSTERED") + " ( ";
            for (int counter = 0; counter < nPrimaryKeys; counter++) {
                queryColumns = queryColumns + primaryKeyColumns[counter];
                if (counter != nPrimaryKeys - 1)
                    queryColumns = queryColumns + ", ";
            }
            queryColumns = queryColumns + " ) ";
        }
        // Closes the parenthesis opened after the table name.
        queryColumns = queryColumns + " ) ";
        createquery += queryColumns;
        conn.executeCommand(createquery);
    }

    /**
     * Deploying does nothing for a table.
     */
    public void doDeploy() {
    }

    /**
     * Resolves a child container by its exact, case-sensitive name and builds a new instance on
     * every call; any other name throws NoSuchObjectException. getColumns relies on the "Columns"
     * entry here.
     */
    public VSOBase doGetItem(String index) throws NoSuchObjectException {
        if (index.equals("Columns"))
            return (VSOBase) new ColumnsCtrVSO("Columns",
                    ((RSOBase) this).getSORef());
        if (index.equals("Foreign Keys"))
            return (VSOBase) new ForeignKeysCtrVSO("Foreign Keys",
                    ((RSOBase) this).getSORef());
        if (index.equals("Indexes"))
            return (VSOBase) new IndexesCtrVSO("Indexes",
                    ((RSOBase) this).getSORef());
        if (index.equals("Triggers"))
            return (VSOBase) new TriggersCtrVSO("Triggers",
                    ((RSOBase) this).getSORef());
        if (index.equals("Check Constraints"))
            return (VSOBase) new CheckConstraintsCtrVSO("Check Constraints",
                    ((RSOBase) this).getSORef());
        if (index.equals("Unique Constraints"))
            return (VSOBase) new UniqueConstraintsCtrVSO("Unique Constraints",
                    ((RSOBase) this).getSORef());
        throw new NoSuchObjectException(index);
    }

    /**
     * The no-argument load does nothing; the table's identity fields are set only by
     * doLoad(Object) and the setters.
     */
    public void doLoad() throws NoSuchObjectException, Exception {
    }

    /**
     * Expects a String array of name, owner, creation date, ID text and user-table flag,
     * optionally followed by remote object name and type. A shorter array throws
     * ArrayIndexOutOfBoundsException, and a non-array argument throws ClassCastException.
     */
    public void doLoad(Object args) throws NoSuchObjectException, Exception {
        String[] rs = (String[]) args;
        _tbOwner = rs[1].trim();
        // The ID is parsed before the name is stored; non-numeric or space-padded ID text throws
        // NumberFormatException, leaving _tbOwner already updated but _tbName unchanged.
        _tbID = Long.valueOf(rs[3]).longValue();
        _tbCreationDate = rs[2];
        _tbIsUserTable = rs[4].equals("true");
        _tbName = rs[0].trim();
        // Only a row of exactly seven entries carries remote-object data; any other length keeps
        // the remote fields empty and the proxy flag false.
        if (rs.length == 7) {
            _tbRemoteObjectName = rs[5];
            _tbRemoteObjectType = rs[6];
            if (_tbRemoteObjectType.equals("file")
                    || _tbRemoteObjectType.equals("directory"))
                _tbIsProxyTableOnXFS = true;
        }
    }

    /**
     * Switches to the parent database, then runs TABLE_REMOVE_QUERY filled with database name,
     * owner and table name. The connection is not switched back to master afterwards.
     */
    public void doRemove() throws SQLException {
        String tablerq = _res.getString("TABLE_REMOVE_QUERY");
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        String dbname = ((VSOBase) _tbParentDB).getName();
        String re_useDB = ASQueryParser.parseQuery(
                _res.getString("SQL_USE_DB"), new String[]{dbname});
        conn.executeCommand(re_useDB);
        String[] params = {dbname, _tbOwner, getDisplayName()};
        String query = ASQueryParser.parseQuery(tablerq, params);
        conn.executeCommand(query);
    }

    /**
     * Delegates to reName, which updates _tbName on success and shows any error itself; the
     * boolean result is dropped here.
     */
    public void editName(String new_name) {
        reName(getDisplayName(), new_name);
    }

    /**
     * Lists cache names from CACHE_QUERY, reading the column whose number is stored as text under
     * ATTR_COL_CACHE_NAME; non-numeric text there throws NumberFormatException before any query
     * runs. Names keep the server's row order, and no rows give an empty array.
     */
    protected String[] getAvailableCaches() throws SQLException {
        Vector vec = new Vector();
        String query = _res.getString("CACHE_QUERY");
        int colno = Integer.parseInt(_res.getString("ATTR_COL_CACHE_NAME"));
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        try {
        rs.open(query);
        while (rs.getNextRow())
            vec.addElement(rs.getColumnString(colno));
        } finally {
            // Closing in finally releases the result set even when opening or reading a row
            // throws.
            rs.close();
        }
        String[] retArray = new String[vec.size()];
        for (int i = 0; i < vec.size(); i++)
            retArray[i] = (String) vec.elementAt(i);
        return retArray;
    }

    /**
     * Fills all three placeholders of SEGMENT_QUERY with the database name and returns the column
     * named by ATTR_COL_SEGMENT_NAME, in row order; no rows give an empty array.
     */
    public String[] getAvailableSegments() throws SQLException {
        Vector vec = new Vector();
        String query = _res.getString("SEGMENT_QUERY");
        int colno = Integer
                .parseInt(_res.getString("ATTR_COL_SEGMENT_NAME"));
        int count = 3;
        String[] params = new String[count];
        for (int k = 0; k < count; k++)
            params[k] = _dbName;
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow())
            vec.addElement(rs.getColumnString(colno));
        } finally {
            rs.close();
        }
        String[] ret = new String[vec.size()];
        for (int i = 0; i < vec.size(); i++)
            ret[i] = (String) vec.elementAt(i);
        return ret;
    }

    /**
     * Returns the cache name read by refresh, or the empty string until refresh finds a row.
     */
    protected String getCache() {
        return _boundCache;
    }

    /**
     * Goes through the container's getItem, which reaches doGetItem with "Columns" and so yields a
     * ColumnsCtrVSO.
     */
    ColumnsCtrVSO getColumns() throws NoSuchObjectException, Exception {
        return (ColumnsCtrVSO) ((RSOBaseContainer) this).getItem("Columns");
    }

    String getCreationDate() {
        return _tbCreationDate;
    }

    protected String getCreator() {
        return _tbOwner;
    }

    protected String getDataPages() {
        return _pgsData;
    }

    public String getDatabaseName() {
        return _dbName;
    }

    public String getDisplayName() {
        return _tbName;
    }

    protected String getExpectedRowSize() {
        return _expectedRowSize;
    }

    public java.util.Vector getGroupListPermissionList() {
        return _grouplistPermissionList;
    }

    public java.util.Vector getGroupPermissionList() {
        return _groupPermissionList;
    }

    public long getID() {
        return _tbID;
    }

    protected String getIdentityGap() {
        return _identityGap;
    }

    protected String getIndexPages() {
        return _pgsIndex;
    }

    protected int getLockScheme() {
        return _lockScheme;
    }

    protected String getMaxRowsPerPage() {
        return _maxRowsPerPage;
    }

    /**
     * Builds the view object for this table from this RSO's current name and its parent reference.
     */
    protected VSOBase getNewVSO() {
        return new TableVSO(getName(), ((RSOBase) this).getParentRef());
    }

    protected int getOrigSelection(String currentChoice, JComboBox box) {
        return Utility.getOrigSelection(currentChoice, box);
    }

    public String getOwner() {
        return _tbOwner;
    }

    /**
     * Each page conversion passes this RSO's connection and the count to Utility, which does the
     * conversion.
     */
    protected double getPageSizeToGB(double num) {
        return Utility.getPageSizeToGB(
                (ASConnection) ((RSOBase) this).getConnection(), num);
    }

    protected double getPageSizeToKB(double num) {
        return Utility.getPageSizeToKB(
                (ASConnection) ((RSOBase) this).getConnection(), num);
    }

    protected double getPageSizeToMB(double num) {
        return Utility.getPageSizeToMB(
                (ASConnection) ((RSOBase) this).getConnection(), num);
    }

    public DatabaseVSO getParent() {
        return _tbParentDB;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it are seen by a later
     * doCreate.
     */
    public String[] getPrimaryKeyColumns() {
        return primaryKeyColumns;
    }

    public java.util.Vector getPublicListPermissionList() {
        return _publiclistPermissionList;
    }

    protected String getRemoteObjectName() {
        return _tbRemoteObjectName;
    }

    protected String getRemoteObjectType() {
        return _tbRemoteObjectType;
    }

    protected String getReservePageGap() {
        return _reservePageGap;
    }

    protected String getReservedPages() {
        return _pgsReserved;
    }

    public java.util.Vector getRolePermissionList() {
        return _rolePermissionList;
    }

    protected String getRowCount() {
        return _rowCount;
    }

    /**
     * Looks up the segment name from the index stored by refreshAllocations and returns the first
     * column of the first row. With no rows, elementAt(0) throws ArrayIndexOutOfBoundsException;
     * before refreshAllocations the index passed is the empty string.
     */
    protected String getSegmentName() {
        String querystr = _res.getString("TABLE_SEGMENT", _segmentindex,
                _dbName);
        java.util.Vector result = Utility.OpenQuery(querystr,
                (ASConnection) ((RSOBase) this).getConnection());
        return ((String[]) result.elementAt(0))[0];
    }

    protected String getTName() {
        return _tname;
    }

    protected String getTText() {
        return _ttext;
    }

    protected String getTUser() {
        return _tuser;
    }

    public java.util.Vector getUserPermissionList() {
        return _userPermissionList;
    }

    boolean isProxyTableOnXFS() {
        return _tbIsProxyTableOnXFS;
    }

    boolean isSystemTable() {
        return (!_tbIsUserTable);
    }

    protected boolean isValidName(String str) {
        return Utility.isValidName(
                (ASConnection) ((RSOBase) this).getConnection(), str);
    }

    /**
     * Lists the six child containers only while the connection status is 1; with any other status
     * the enumeration is empty. The order is Columns, Indexes, Triggers, Foreign Keys, Check
     * Constraints, Unique Constraints, which differs from the order of tests in doGetItem.
     */
    public Enumeration open(int mode) {
        java.util.Vector vec = new java.util.Vector();
        if (((ASConnection) ((RSOBase) this).getConnection())
                .getConnectionStatus() == 1) {
            vec.addElement(new ColumnsCtrVSO("Columns",
                    ((RSOBase) this).getSORef()));
            vec.addElement(new IndexesCtrVSO("Indexes",
                    ((RSOBase) this).getSORef()));
            vec.addElement(new TriggersCtrVSO("Triggers",
                    ((RSOBase) this).getSORef()));
            vec.addElement(new ForeignKeysCtrVSO("Foreign Keys",
                    ((RSOBase) this).getSORef()));
            vec.addElement(new CheckConstraintsCtrVSO("Check Constraints",
                    ((RSOBase) this).getSORef()));
            vec.addElement(new UniqueConstraintsCtrVSO("Unique Constraints",
                    ((RSOBase) this).getSORef()));
        }
        return vec.elements();
    }

    protected String parseQuery(String query, String[] params) {
        return ASQueryParser.parseQuery(query, params);
    }

    /**
     * Renames the table while acting as its owner, so the unqualified old name resolves to this
     * owner's table. Returns true on success and false after showing an error dialog; it never
     * throws, and the connection stays in the table's database either way.
     */
    protected boolean reName(String old_name, String new_name) {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        try {
            useDB();
            String setuser = _res.getString("SETUSER_WITH_ARG");
            String[] setuserParams = {_tbOwner};
            setuser = ASQueryParser.parseQuery(setuser, setuserParams);
            conn.executeCommand(setuser);
            String query = _res.getString("RENAME_NAME");
            setuserParams = new String[2];
            setuserParams[0] = old_name;
            setuserParams[1] = new_name;
            query = ASQueryParser.parseQuery(query, setuserParams);
            conn.executeCommand(query);
            // _tbName changes only after the rename command succeeds, so a failed rename keeps the
            // old display name.
            _tbName = new_name;
            String resetUser = _res.getString("SETUSER_WITHOUT_ARG");
            conn.executeCommand(resetUser);
            return true;
        } catch (Exception e) {
            // The reset is repeated here because the failure may have come after setuser took
            // effect; an error from the reset itself is swallowed so the dialog still shows.
            try {
                conn.executeCommand(_res.getString("SETUSER_WITHOUT_ARG"));
            } catch (Exception ignored) {
            }
            // Message type 2 is JOptionPane.WARNING_MESSAGE; the dialog's parent is a new Frame
            // that is never shown.
            JOptionPane.showMessageDialog(new Frame(), e.getMessage(),
                    MessageText.getString("MSG_ERROR"), 2);
            return false;
        }
    }

    /**
     * Returns one two-element Vector per result row: a JLabel holding the first column with the
     * stored-procedure icon, then the second column as text. The query receives the database name
     * and the table ID; no rows give an empty Vector.
     */
    protected Vector referByProcedure() throws SQLException {
        Vector retValue = new Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));
        String query = _res.getString("REFERBY_PROCEDURE");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            Vector tmpV = new Vector();
            // Horizontal alignment 0 is SwingConstants.CENTER.
            JLabel label = new JLabel(rs.getColumnString(1), icon, 0);
            tmpV.addElement(label);
            tmpV.addElement(rs.getColumnString(2));
            retValue.addElement(tmpV);
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Two-stage lookup: each row of RETRIEVE_TABLE_ID gives, in its second column, the value fed
     * into REFERBY_TABLE, and every inner result is opened and closed on the same connection while
     * the outer one stays open. Rows from all inner queries are appended in order, so two outer
     * rows matching three and one tables give four entries.
     */
    protected Vector referByTable() throws SQLException {
        Vector retValue = new Vector();
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        ASResultSet rs = new ASResultSet(conn);
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_TABLE"));
        String query = _res.getString("RETRIEVE_TABLE_ID");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        String query1 = null;
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            // query is reused to hold the value from the outer row, not SQL text.
            query = rs.getColumnString(2);
            query1 = _res.getString("REFERBY_TABLE");
            params = new String[2];
            params[0] = _dbName;
            params[1] = query;
            query1 = ASQueryParser.parseQuery(query1, params);
            ASResultSet rs1 = new ASResultSet(conn);
            try {
            rs1.open(query1);
            while (rs1.getNextRow()) {
                Vector tmpV = new Vector();
                JLabel label = new JLabel(rs1.getColumnString(1), icon, 0);
                tmpV.addElement(label);
                tmpV.addElement(rs1.getColumnString(2));
                retValue.addElement(tmpV);
            }
            } finally {
                // The inner result set is closed for each outer row, even if reading it throws,
                // before the outer loop moves on.
                rs1.close();
            }
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Same row shape as referByProcedure, using REFERBY_TRIGGER and the trigger icon.
     */
    protected Vector referByTrigger() throws SQLException {
        Vector retValue = new Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_TRIGGER"));
        String query = _res.getString("REFERBY_TRIGGER");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            Vector tmpV = new Vector();
            JLabel label = new JLabel(rs.getColumnString(1), icon, 0);
            tmpV.addElement(label);
            tmpV.addElement(rs.getColumnString(2));
            retValue.addElement(tmpV);
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Same row shape as referByProcedure, using REFERBY_VIEW and the view icon.
     */
    protected Vector referByView() throws SQLException {
        Vector retValue = new Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_VIEW"));
        String query = _res.getString("REFERBY_VIEW");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            Vector tmpV = new Vector();
            JLabel label = new JLabel(rs.getColumnString(1), icon, 0);
            tmpV.addElement(label);
            tmpV.addElement(rs.getColumnString(2));
            retValue.addElement(tmpV);
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Same row shape as referByProcedure, using REFER_DEFAULT and the default icon.
     */
    protected Vector referDefault() throws SQLException {
        Vector retValue = new Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_DEFAULT"));
        String query = _res.getString("REFER_DEFAULT");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            Vector tmpV = new Vector();
            JLabel label = new JLabel(rs.getColumnString(1), icon, 0);
            tmpV.addElement(label);
            tmpV.addElement(rs.getColumnString(2));
            retValue.addElement(tmpV);
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Same row shape as referByProcedure, using REFER_RULE and the rule icon.
     */
    protected Vector referRule() throws SQLException {
        Vector retValue = new Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_RULE"));
        String query = _res.getString("REFER_RULE");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            Vector tmpV = new Vector();
            JLabel label = new JLabel(rs.getColumnString(1), icon, 0);
            tmpV.addElement(label);
            tmpV.addElement(rs.getColumnString(2));
            retValue.addElement(tmpV);
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Two-stage lookup like referByTable, but it first issues a use command for the table's
     * database and feeds the fourth column of each RETRIEVE_REFER_TABLE_ID row into REFER_TABLE.
     * The connection is left in the table's database.
     */
    protected Vector referTable() throws SQLException {
        Vector retValue = new Vector();
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_TABLE"));
        String query = _res.getString("RETRIEVE_REFER_TABLE_ID");
        String query1 = null;
        String use = _res.getString("SQL_USE_DB");
        String[] useParams = {_dbName};
        use = parseQuery(use, useParams);
        // The database switch runs before the try block, so if it throws no result set has been
        // opened.
        conn.executeCommand(use);
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            query = rs.getColumnString(4);
            query1 = _res.getString("REFER_TABLE");
            params = new String[2];
            params[0] = _dbName;
            params[1] = query;
            query1 = ASQueryParser.parseQuery(query1, params);
            ASResultSet rs1 = new ASResultSet(
                    (ASConnection) ((RSOBase) this).getConnection());
            try {
            rs1.open(query1);
            while (rs1.getNextRow()) {
                Vector tmpV = new Vector();
                JLabel label = new JLabel(rs1.getColumnString(1), icon, 0);
                tmpV.addElement(label);
                tmpV.addElement(rs1.getColumnString(2));
                retValue.addElement(tmpV);
            }
            } finally {
                rs1.close();
            }
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Same row shape as referByProcedure, using REFER_USERTYPE and the user-type icon.
     */
    protected Vector referUserType() throws SQLException {
        Vector retValue = new Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        ImageIcon icon = new ImageIcon(
                MessageText.getImage(new Frame(), "IMG_USERTYPE"));
        String query = _res.getString("REFER_USERTYPE");
        String[] params = new String[2];
        params[0] = _dbName;
        params[1] = String.valueOf(_tbID);
        query = ASQueryParser.parseQuery(query, params);
        try {
        rs.open(query);
        while (rs.getNextRow()) {
            Vector tmpV = new Vector();
            JLabel label = new JLabel(rs.getColumnString(1), icon, 0);
            tmpV.addElement(label);
            tmpV.addElement(rs.getColumnString(2));
            retValue.addElement(tmpV);
        }
        } finally {
            rs.close();
        }
        return retValue;
    }

    /**
     * Reloads attribute fields in two stages: first the bound cache and lock data, by ID or by
     * name and owner when the ID is unknown, then reserve page gap, expected row size and identity
     * gap. An empty result at either stage ends the method. It does not call useDB; the database
     * name is passed into each query instead.
     */
    protected void refresh() {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        // An ID of -1 means doLoad has not supplied an ID. The table is then looked up by name and
        // owner. That branch sets only _boundCache and the ID, so _lockScheme keeps its earlier
        // value and _maxRowsPerPage is left unchanged.
        if (_tbID == -1L) {
            String refresh_sql_info1 = _res.getString("TABLE_REFRESH_SQL_INFO1");
            // Nine values: database names throughout, with the table name third and eighth and the
            // owner last.
            String[] rsiparams1 = {_dbName, _dbName, _tbName, _dbName, _dbName,
                    _dbName, _dbName, _tbName, _tbOwner};
            refresh_sql_info1 = ASQueryParser.parseQuery(refresh_sql_info1,
                    rsiparams1);
            Vector element1 = Utility.OpenQuery(refresh_sql_info1, conn);
            // No match leaves every field unchanged and also skips the lock mapping and the second
            // query.
            if (element1.size() == 0)
                return;
            // In this branch the cache is the fourth column and the ID the third; trim is needed
            // because Long.valueOf rejects padded text.
            _boundCache = ((String[]) element1.elementAt(0))[3];
            _tbID = Long.valueOf(((String[]) element1.elementAt(0))[2].trim()).longValue();
        } else {
            String refresh_sql_info = _res.getString("TABLE_REFRESH_SQL_INFO");
            // Eight copies of the database name and then the table ID.
            String[] rsiparams = {_dbName, _dbName, _dbName, _dbName, _dbName,
                    _dbName, _dbName, _dbName, String.valueOf(_tbID)};
            refresh_sql_info = ASQueryParser.parseQuery(refresh_sql_info,
                    rsiparams);
            Vector element = Utility.OpenQuery(refresh_sql_info, conn);
            if (element.size() == 0)
                return;
            // Columns read here: index 4 holds the lock status number, 5 the bound cache and 7 the
            // max rows per page.
            String[] str = (String[]) element.elementAt(0);
            _boundCache = str[5];
            // Integer division by 8192; for example 16384 gives 2, 32768 gives 4, and any value
            // below 8192 gives 0. Non-numeric text throws NumberFormatException.
            _lockScheme = Integer.parseInt(str[4]) / 8192;
            _maxRowsPerPage = str[7];
        }
        // Maps the quotient onto setLockScheme's indices: 4 becomes 2, 2 becomes 1, anything else
        // 0. So a status of 32768 ends as 2 and 16384 as 1. The mapping also runs after the
        // name-lookup branch, on whatever _lockScheme held; the initial -1 maps to 0.
        if (_lockScheme == 4) {
            _lockScheme = 2;
        } else if (_lockScheme == 2) {
            _lockScheme = 1;
        } else {
            _lockScheme = 0;
        }
        String refresh_sql_info2 = _res.getString("TABLE_REFRESH_SQL_INFO2");
        String[] rsiparams2 = {_dbName, String.valueOf(_tbID)};
        refresh_sql_info2 = ASQueryParser.parseQuery(refresh_sql_info2,
                rsiparams2);
        Vector element2 = Utility.OpenQuery(refresh_sql_info2, conn);
        // An empty second result leaves the gap, row size and identity gap fields at their earlier
        // values.
        if (element2.size() == 0)
            return;
        String[] st = (String[]) element2.elementAt(0);
        _reservePageGap = st[0];
        _expectedRowSize = st[1];
        // compareTo returns 0 only on an exact string match, so any other version text, including
        // a longer one starting with the same characters, stores "-1".
        if (conn.getServerVersion().compareTo("12.5") != 0)
            _identityGap = "-1";
        else
            _identityGap = st[2];
    }

    /**
     * Reads row count, reserved, data and index pages and the segment index for this table by ID.
     * The ID must be known, so refresh or doLoad should have set it first.
     */
    protected void refreshAllocations() throws SQLException {
        useDB();
        String refreshAll = _res.getString("TABLE_REFRESHALLOCATIONS", String
                .valueOf(_tbID), _dbName);
        Vector result = Utility.OpenQuery(refreshAll,
                (ASConnection) ((RSOBase) this).getConnection());
        // An empty result returns before useMASTER, leaving the usage fields unchanged and the
        // connection in the table's database.
        if (result.size() == 0)
            return;
        String[] alloc = (String[]) result.elementAt(0);
        _rowCount = alloc[0];
        _pgsReserved = alloc[1];
        _pgsData = alloc[2];
        _pgsIndex = alloc[3];
        _segmentindex = alloc[4];
        useMASTER();
    }

    /**
     * Changes one table setting while acting as the owner; the template receives the table name
     * and the new value as text.
     */
    protected void setAttribute(int type, String value) throws SQLException {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
        try {
        String setuser = _res.getString("SETUSER_WITH_ARG");
        String[] setuserParams = {_tbOwner};
        setuser = ASQueryParser.parseQuery(setuser, setuserParams);
        conn.executeCommand(setuser);
        // Type 0 sets max rows per page, 1 expected row size, 2 reserve page gap and 3 identity
        // gap.
        String query = null;
        if (type == 0) {
            query = _res.getString("UNIQUECONSTRAINT_SET_MAXPAGE");
            query = ASQueryParser.parseQuery(query, new String[]{
                    getDisplayName(), value});
        } else if (type == 1) {
            query = _res.getString("UNIQUECONSTRAINT_SET_EXPROWSIZE");
            query = ASQueryParser.parseQuery(query, new String[]{
                    getDisplayName(), value});
        } else if (type == 2) {
            query = _res.getString("UNIQUECONSTRAINT_SET_RESERVEPAGE");
            query = ASQueryParser.parseQuery(query, new String[]{
                    getDisplayName(), value});
        } else if (type == 3
                && conn.getServerVersion().compareTo("12.5") == 0) {
            // Type 3 runs only when the version matches the text refresh checks; otherwise query
            // stays null, and types outside 0 to 3 behave the same, so only the set-user and reset
            // commands reach the server.
            query = _res.getString("TABLE_IDENTITY_GAP");
            query = ASQueryParser.parseQuery(query, new String[]{
                    getDisplayName(), value});
        }
        if (query != null)
            conn.executeCommand(query);
        } finally {
            String resetUser = _res.getString("SETUSER_WITHOUT_ARG");
            conn.executeCommand(resetUser);
            useMASTER();
        }
    }

    /**
     * Binds the table to a named cache, or unbinds it, by appending quoted arguments to a
     * system-procedure command, acting as the owner.
     */
    protected void setCache(int cacheStatus, String cache_name)
            throws SQLException {
        String cacheUnbind = _res.getString("SQL_SP_UNBIND_CACHE");
        String cacheBind = _res.getString("SQL_SP_BIND_CACHE");
        useDB();
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        try {
        // This is the name of the grandparent VSO.
        java.lang.String serverName = ((RSOBase) this).getVSOforParent()
                .getVSOforParent().getName();
        String setuser = _res.getString("SETUSER_WITH_ARG");
        String[] setuserParams = {_tbOwner};
        setuser = ASQueryParser.parseQuery(setuser, setuserParams);
        conn.executeCommand(setuser);
        // cacheStatus 0 unbinds and ignores cache_name; any other value binds. For example status
        // 1, cache c1, owner o and table t give the bind command followed by " 'c1', '<server>',
        // 'o.t' ". The unbind variable is reused to hold whichever command is sent.
        if (cacheStatus == 0)
            cacheUnbind = cacheUnbind + " '" + serverName + "', '" + _tbOwner
                    + "." + getDisplayName() + "' ";
        else
            cacheUnbind = cacheBind + " '" + cache_name + "', '" + serverName
                    + "', '" + _tbOwner + "." + getDisplayName() + "' ";
        conn.executeCommand(cacheUnbind);
        } finally {
            String resetUser = _res.getString("SETUSER_WITHOUT_ARG");
            conn.executeCommand(resetUser);
            useMASTER();
        }
    }

    /**
     * Rebuilds the group-list permissions from ESP_GROUPLIST_PERMISSION, one GroupPermission per
     * row, with the user or group name in column 1 and its ID in column 2.
     */
    void setGroupListPermissionList() throws SQLException {
        // The list is replaced before the query runs, so if the query throws the list is left
        // empty rather than holding old entries.
        _grouplistPermissionList = new java.util.Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        String[] args = new String[2];
        args[0] = _dbName;
        args[1] = String.valueOf(_tbID);
        String queryfor_grouplist = _res.getString("ESP_GROUPLIST_PERMISSION");
        queryfor_grouplist = ASQueryParser.parseQuery(queryfor_grouplist, args);
        try {
        rs.open(queryfor_grouplist);
        while (rs.getNextRow()) {
            int permission = 0;
            int revoke = 0;
            String userName = rs.getColumnString(1);
            // A non-numeric ID throws NumberFormatException before this row's entry is built; the
            // finally block still closes the result set.
            int userID = Integer.parseInt(rs.getColumnString(2));
            boolean selectRevoke = false;
            // Each action column decodes the same way: empty leaves the action unset, 1 sets its
            // bit in permission, 0 sets it in both permission and revoke, 2 sets only that
            // action's revoke flag, and other numbers change nothing. For example select 1, insert
            // 0, update 2 and the rest empty give permission 0x3, revoke 0x2 and updateRevoke
            // true.
            if (rs.getColumnString(3).length() != 0)
                if (Integer.parseInt(rs.getColumnString(3)) == 1) {
                    permission |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 0) {
                    permission |= 0x1;
                    revoke |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 2) {
                    selectRevoke = true;
                }

            boolean insertRevoke = false;
            if (rs.getColumnString(4).length() != 0)
                if (Integer.parseInt(rs.getColumnString(4)) == 1) {
                    permission |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 0) {
                    permission |= 0x2;
                    revoke |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 2) {
                    insertRevoke = true;
                }

            boolean deleteRevoke = false;
            if (rs.getColumnString(5).length() != 0)
                if (Integer.parseInt(rs.getColumnString(5)) == 1) {
                    permission |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 0) {
                    permission |= 0x4;
                    revoke |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 2) {
                    deleteRevoke = true;
                }

            boolean updateRevoke = false;
            if (rs.getColumnString(6).length() != 0)
                if (Integer.parseInt(rs.getColumnString(6)) == 1) {
                    permission |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 0) {
                    permission |= 0x8;
                    revoke |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 2) {
                    updateRevoke = true;
                }

            // The reference action is read from column 8 and uses bit 0x20; column 7 is not read.
            boolean referenceRevoke = false;
            if (rs.getColumnString(8).length() != 0)
                if (Integer.parseInt(rs.getColumnString(8)) == 1) {
                    permission |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 0) {
                    permission |= 0x20;
                    revoke |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 2) {
                    referenceRevoke = true;
                }

            // The second constructor argument is true here, as in the user, group and public
            // lists; the role list passes false.
            GroupPermission gp = new GroupPermission(permission, true, revoke);
            gp.setIdentity(userName, userID);
            gp.initializeSelectRevoke(selectRevoke);
            gp.initializeInsertRevoke(insertRevoke);
            gp.initializeDeleteRevoke(deleteRevoke);
            gp.initializeUpdateRevoke(updateRevoke);
            gp.initializeReferenceRevoke(referenceRevoke);
            _grouplistPermissionList.addElement(gp);
        }
        } finally {
            rs.close();
        }
    }

    /**
     * Decodes rows from ESP_GROUP_PERMISSION exactly as setGroupListPermissionList does, and also
     * passes 47 to setchoiceofcol on each entry.
     */
    void setGroupPermissionList() throws SQLException {
        _groupPermissionList = new java.util.Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        String[] args = new String[2];
        args[0] = _dbName;
        args[1] = String.valueOf(_tbID);
        String queryfor_group = _res.getString("ESP_GROUP_PERMISSION");
        queryfor_group = ASQueryParser.parseQuery(queryfor_group, args);
        int choiceofcol = 47;
        try {
        rs.open(queryfor_group);
        while (rs.getNextRow()) {
            int permission = 0;
            int revoke = 0;
            String userName = rs.getColumnString(1);
            int userID = Integer.parseInt(rs.getColumnString(2));
            boolean selectRevoke = false;
            if (rs.getColumnString(3).length() != 0)
                if (Integer.parseInt(rs.getColumnString(3)) == 1) {
                    permission |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 0) {
                    permission |= 0x1;
                    revoke |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 2) {
                    selectRevoke = true;
                }

            boolean insertRevoke = false;
            if (rs.getColumnString(4).length() != 0)
                if (Integer.parseInt(rs.getColumnString(4)) == 1) {
                    permission |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 0) {
                    permission |= 0x2;
                    revoke |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 2) {
                    insertRevoke = true;
                }

            boolean deleteRevoke = false;
            if (rs.getColumnString(5).length() != 0)
                if (Integer.parseInt(rs.getColumnString(5)) == 1) {
                    permission |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 0) {
                    permission |= 0x4;
                    revoke |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 2) {
                    deleteRevoke = true;
                }

            boolean updateRevoke = false;
            if (rs.getColumnString(6).length() != 0)
                if (Integer.parseInt(rs.getColumnString(6)) == 1) {
                    permission |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 0) {
                    permission |= 0x8;
                    revoke |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 2) {
                    updateRevoke = true;
                }

            boolean referenceRevoke = false;
            if (rs.getColumnString(8).length() != 0)
                if (Integer.parseInt(rs.getColumnString(8)) == 1) {
                    permission |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 0) {
                    permission |= 0x20;
                    revoke |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 2) {
                    referenceRevoke = true;
                }

            GroupPermission gp = new GroupPermission(permission, true, revoke);
            gp.setIdentity(userName, userID);
            gp.initializeSelectRevoke(selectRevoke);
            gp.initializeInsertRevoke(insertRevoke);
            gp.initializeDeleteRevoke(deleteRevoke);
            gp.initializeUpdateRevoke(updateRevoke);
            gp.initializeReferenceRevoke(referenceRevoke);
            gp.setchoiceofcol(choiceofcol);
            _groupPermissionList.addElement(gp);
        }
        } finally {
            rs.close();
        }
    }

    /**
     * Alters the table's locking while acting as the owner: 0 maps to ALLPAGES, 1 to DATAPAGES, 2
     * to DATAROWS, matching the indices refresh leaves in _lockScheme. Any other value sends no
     * alter command, only the set-user and reset.
     */
    protected void setLockScheme(int scheme) throws SQLException {
        useDB();
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        try {
        String alter_table_lock = _res.getString("ALTER_TABLE_LOCK");
        String setuser = _res.getString("SETUSER_WITH_ARG");
        String[] setuserParams = {_tbOwner};
        setuser = ASQueryParser.parseQuery(setuser, setuserParams);
        conn.executeCommand(setuser);
        if (scheme == 0)
            conn.executeCommand(ASQueryParser.parseQuery(alter_table_lock,
                    new String[]{getDisplayName(), "ALLPAGES"}));
        else if (scheme == 1)
            conn.executeCommand(ASQueryParser.parseQuery(alter_table_lock,
                    new String[]{getDisplayName(), "DATAPAGES"}));
        else if (scheme == 2)
            conn.executeCommand(ASQueryParser.parseQuery(alter_table_lock,
                    new String[]{getDisplayName(), "DATAROWS"}));
        } finally {
            String resetUser = _res.getString("SETUSER_WITHOUT_ARG");
            conn.executeCommand(resetUser);
            useMASTER();
        }
    }

    /**
     * Changes only the cached owner; later doCreate, doRemove and set-user commands use the new
     * value, but the RSO's own name is left as it was.
     */
    public void setOwner(String owner) {
        _tbOwner = owner;
    }

    public void setPrimaryKeyColumns(String[] pk) {
        primaryKeyColumns = pk;
    }

    /**
     * Decodes rows from ESP_PUBLC_PERMISSION exactly as setGroupListPermissionList does, building
     * PublicPermission entries without a setchoiceofcol call.
     */
    void setPublicListPermissionList() throws SQLException {
        _publiclistPermissionList = new java.util.Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        String[] args = new String[2];
        args[0] = _dbName;
        args[1] = String.valueOf(_tbID);
        String queryfor_grouplist = _res.getString("ESP_PUBLC_PERMISSION");
        queryfor_grouplist = ASQueryParser.parseQuery(queryfor_grouplist, args);
        try {
        rs.open(queryfor_grouplist);
        while (rs.getNextRow()) {
            int permission = 0;
            int revoke = 0;
            String userName = rs.getColumnString(1);
            int userID = Integer.parseInt(rs.getColumnString(2));
            boolean selectRevoke = false;
            if (rs.getColumnString(3).length() != 0)
                if (Integer.parseInt(rs.getColumnString(3)) == 1) {
                    permission |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 0) {
                    permission |= 0x1;
                    revoke |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 2) {
                    selectRevoke = true;
                }

            boolean insertRevoke = false;
            if (rs.getColumnString(4).length() != 0)
                if (Integer.parseInt(rs.getColumnString(4)) == 1) {
                    permission |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 0) {
                    permission |= 0x2;
                    revoke |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 2) {
                    insertRevoke = true;
                }

            boolean deleteRevoke = false;
            if (rs.getColumnString(5).length() != 0)
                if (Integer.parseInt(rs.getColumnString(5)) == 1) {
                    permission |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 0) {
                    permission |= 0x4;
                    revoke |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 2) {
                    deleteRevoke = true;
                }

            boolean updateRevoke = false;
            if (rs.getColumnString(6).length() != 0)
                if (Integer.parseInt(rs.getColumnString(6)) == 1) {
                    permission |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 0) {
                    permission |= 0x8;
                    revoke |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 2) {
                    updateRevoke = true;
                }

            boolean referenceRevoke = false;
            if (rs.getColumnString(8).length() != 0)
                if (Integer.parseInt(rs.getColumnString(8)) == 1) {
                    permission |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 0) {
                    permission |= 0x20;
                    revoke |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 2) {
                    referenceRevoke = true;
                }

            PublicPermission pp = new PublicPermission(permission, true, revoke);
            pp.setIdentity(userName, userID);
            pp.initializeSelectRevoke(selectRevoke);
            pp.initializeInsertRevoke(insertRevoke);
            pp.initializeDeleteRevoke(deleteRevoke);
            pp.initializeUpdateRevoke(updateRevoke);
            pp.initializeReferenceRevoke(referenceRevoke);
            _publiclistPermissionList.addElement(pp);
        }
        } finally {
            rs.close();
        }
    }

    /**
     * Decodes rows from ESP_ROLE_PERMISSION exactly as setGroupListPermissionList does, and passes
     * 47 to setchoiceofcol on each RolePermission.
     */
    void setRolePermissionList() throws SQLException {
        _rolePermissionList = new java.util.Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        String[] args = new String[2];
        args[0] = _dbName;
        args[1] = String.valueOf(_tbID);
        String queryfor_role = _res.getString("ESP_ROLE_PERMISSION");
        queryfor_role = ASQueryParser.parseQuery(queryfor_role, args);
        int choiceofcol = 47;
        try {
        rs.open(queryfor_role);
        while (rs.getNextRow()) {
            int permission = 0;
            int revoke = 0;
            String userName = rs.getColumnString(1);
            int userID = Integer.parseInt(rs.getColumnString(2));
            boolean selectRevoke = false;
            if (rs.getColumnString(3).length() != 0)
                if (Integer.parseInt(rs.getColumnString(3)) == 1) {
                    permission |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 0) {
                    permission |= 0x1;
                    revoke |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 2) {
                    selectRevoke = true;
                }

            boolean insertRevoke = false;
            if (rs.getColumnString(4).length() != 0)
                if (Integer.parseInt(rs.getColumnString(4)) == 1) {
                    permission |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 0) {
                    permission |= 0x2;
                    revoke |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 2) {
                    insertRevoke = true;
                }

            boolean deleteRevoke = false;
            if (rs.getColumnString(5).length() != 0)
                if (Integer.parseInt(rs.getColumnString(5)) == 1) {
                    permission |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 0) {
                    permission |= 0x4;
                    revoke |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 2) {
                    deleteRevoke = true;
                }

            boolean updateRevoke = false;
            if (rs.getColumnString(6).length() != 0)
                if (Integer.parseInt(rs.getColumnString(6)) == 1) {
                    permission |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 0) {
                    permission |= 0x8;
                    revoke |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 2) {
                    updateRevoke = true;
                }

            boolean referenceRevoke = false;
            if (rs.getColumnString(8).length() != 0)
                if (Integer.parseInt(rs.getColumnString(8)) == 1) {
                    permission |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 0) {
                    permission |= 0x20;
                    revoke |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 2) {
                    referenceRevoke = true;
                }

            // false is passed where the user, group and public lists pass true.
            RolePermission ro = new RolePermission(permission, false, revoke);
            ro.setIdentity(userName, userID);
            ro.initializeSelectRevoke(selectRevoke);
            ro.initializeInsertRevoke(insertRevoke);
            ro.initializeDeleteRevoke(deleteRevoke);
            ro.initializeUpdateRevoke(updateRevoke);
            ro.initializeReferenceRevoke(referenceRevoke);
            ro.setchoiceofcol(choiceofcol);
            _rolePermissionList.addElement(ro);
        }
        } finally {
            rs.close();
        }
    }

    protected void setTName(String name) {
        _tname = name;
    }

    protected void setTText(String text) {
        _ttext = text;
    }

    protected void setTUser(String user) {
        _tuser = user;
    }

    /**
     * Sets the RSO's name to database.user.name and then the display name; username goes only into
     * that name, and _tbOwner is not changed.
     */
    public void setTableName(String name, String username) throws Exception {
        ((RSOBase) this).setName(_dbName + "." + username + "."
                + name);
        // Assigned after setName returns, so if setName throws the old display name stays.
        _tbName = name;
    }

    /**
     * Decodes rows from ESP_USER_PERMISSION exactly as setGroupListPermissionList does, and passes
     * 47 to setchoiceofcol on each UserPermission.
     */
    void setUserPermissionList() throws SQLException {
        _userPermissionList = new java.util.Vector();
        ASResultSet rs = new ASResultSet(
                (ASConnection) ((RSOBase) this).getConnection());
        String[] args = new String[2];
        args[0] = _dbName;
        args[1] = String.valueOf(_tbID);
        String queryfor_user = _res.getString("ESP_USER_PERMISSION");
        queryfor_user = ASQueryParser.parseQuery(queryfor_user, args);
        int choiceofcol = 47;
        try {
        rs.open(queryfor_user);
        while (rs.getNextRow()) {
            int permission = 0;
            int revoke = 0;
            String userName = rs.getColumnString(1);
            int userID = Integer.parseInt(rs.getColumnString(2));
            boolean selectRevoke = false;
            if (rs.getColumnString(3).length() != 0)
                if (Integer.parseInt(rs.getColumnString(3)) == 1) {
                    permission |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 0) {
                    permission |= 0x1;
                    revoke |= 0x1;
                } else if (Integer.parseInt(rs.getColumnString(3)) == 2) {
                    selectRevoke = true;
                }

            boolean insertRevoke = false;
            if (rs.getColumnString(4).length() != 0)
                if (Integer.parseInt(rs.getColumnString(4)) == 1) {
                    permission |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 0) {
                    permission |= 0x2;
                    revoke |= 0x2;
                } else if (Integer.parseInt(rs.getColumnString(4)) == 2) {
                    insertRevoke = true;
                }

            boolean deleteRevoke = false;
            if (rs.getColumnString(5).length() != 0)
                if (Integer.parseInt(rs.getColumnString(5)) == 1) {
                    permission |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 0) {
                    permission |= 0x4;
                    revoke |= 0x4;
                } else if (Integer.parseInt(rs.getColumnString(5)) == 2) {
                    deleteRevoke = true;
                }

            boolean updateRevoke = false;
            if (rs.getColumnString(6).length() != 0)
                if (Integer.parseInt(rs.getColumnString(6)) == 1) {
                    permission |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 0) {
                    permission |= 0x8;
                    revoke |= 0x8;
                } else if (Integer.parseInt(rs.getColumnString(6)) == 2) {
                    updateRevoke = true;
                }

            boolean referenceRevoke = false;
            if (rs.getColumnString(8).length() != 0)
                if (Integer.parseInt(rs.getColumnString(8)) == 1) {
                    permission |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 0) {
                    permission |= 0x20;
                    revoke |= 0x20;
                } else if (Integer.parseInt(rs.getColumnString(8)) == 2) {
                    referenceRevoke = true;
                }

            UserPermission up = new UserPermission(permission, true, revoke);
            up.setIdentity(userName, userID);
            up.initializeSelectRevoke(selectRevoke);
            up.initializeInsertRevoke(insertRevoke);
            up.initializeDeleteRevoke(deleteRevoke);
            up.initializeUpdateRevoke(updateRevoke);
            up.initializeReferenceRevoke(referenceRevoke);
            up.setchoiceofcol(choiceofcol);
            _userPermissionList.addElement(up);
        }
        } finally {
            rs.close();
        }
    }

    /**
     * Stores the caller's Vector itself, so later changes to it are seen by doCreate.
     */
    public void setWorkingColumns(Vector vector) {
        workingColumnVSOs = vector;
    }

    /**
     * _dbName comes from the parent database VSO's name, and every query in this class is built
     * against it.
     */
    protected void sqlInit() {
        // The bundle supplies every SQL template and every result-column number this class reads.
        _res = SQLResourceBundle.getSQLBundle("");
        _dbName = ((VSOBase) _tbParentDB).getName();
    }

    /**
     * Sends the use command for _dbName; the owner-scoped methods call it before set-user so the
     * unqualified table name resolves inside this table's database.
     */
    protected void useDB() throws SQLException {
        ((ASConnection) ((RSOBase) this).getConnection())
                .executeCommand(ASQueryParser.parseQuery(_res
                        .getString("SQL_USE_DB"), new String[]{_dbName}));
    }

    /**
     * Returns the connection to the master database; the owner-scoped methods call it in their
     * finally blocks, and refreshAllocations calls it only after a non-empty result.
     */
    protected void useMASTER() throws SQLException {
        ((ASConnection) ((RSOBase) this).getConnection())
                .executeCommand(_res.getString("SQL_USE_MASTER"));
    }

}
