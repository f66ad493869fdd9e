/*
 * Models one index of a table on a database server: it loads the index's attributes from a row,
 * keeps its options as bitmasks, and sends SQL to create, drop, rename, rebind and tune the index.
 * Most server-side operations follow one sequence. They switch to the index's database with useDB,
 * impersonate a user with a setuser command, and run a statement built from resource-bundle
 * templates. A finally block then reverts the user and, in most methods, switches back to master.
 * sqlInit loads the query text, column positions and flag bit values into static fields, and the
 * constructor runs it before anything else. Status getters and setters read and flip bits in
 * _indexStatus and _indexStatus2, and doCreate reads those bits to assemble its CREATE statement
 * and WITH options.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class IndexRSO extends RSOBase {

    /**
     * Every static below is assigned in sqlInit from the SQL resource bundle. Because they are
     * static, each new instance overwrites them for all instances with the same bundle values.
     */
    protected static String INDEX_OPEN_QUERY;
    protected static int ATTR_COL_INDEX_ID;
    protected static int ATTR_COL_INDEX_NAME;
    protected static int ATTR_COL_INDEX_STATUS;
    protected static int ATTR_COL_INDEX_STATUS2;
    protected static int ATTR_COL_INDEX_CREATOR;
    protected static String SEGMENT_QUERY;
    protected static int ATTR_COL_SEGMENT_NAME;
    protected static String CACHE_QUERY;
    protected static int ATTR_COL_CACHE_NAME;
    protected static String COLUMNSCTR_OPEN_QUERY;
    protected static int ATTR_COL_COLUMN_NAME;
    protected static String SQL_CREATE;
    protected static String SQL_UNIQUE;
    protected static String SQL_CLUSTERED;
    protected static String SQL_NON_CLUSTERED;
    protected static String SQL_INDEX;
    protected static String SQL_ON;
    protected static String SQL_WITH;
    protected static String SQL_FILL_FACTOR;
    protected static String SQL_MAX_ROWS_PER_PAGE;
    protected static String SQL_RESERVE_PAGE_GAP;
    protected static String SQL_IGNORE_DUP_KEY;
    protected static String SQL_SORTED_DATA;
    protected static String SQL_IGNORE_DUP_ROW;
    protected static String SQL_ALLOW_DUP_ROW;
    protected static String SQL_SP_BIND_CACHE;
    protected static String SQL_SP_UNBIND_CACHE;
    protected static String SQL_SP_CACHE_STRAREGY;
    protected static String SQL_PREFETCH;
    protected static String SQL_MRU;
    protected static String SQL_OFF;
    protected static String SQL_DEFAULT_SEGMENT;
    protected static String SQL_DEFAULT_CACHE;
    /**
     * FLAG_ values are bitmasks taken from the bundle and tested against _indexStatus or
     * _indexStatus2 by the is/set methods below.
     */
    protected static int FLAG_ABORT_DUPLICATE_KEY;
    protected static int FLAG_UNIQUE;
    protected static int FLAG_ABORT_DUPLICATE_ROW;
    protected static int FLAG_CLUSTERED;
    protected static int FLAG_ALLOW_DUPLICATE_ROW;
    protected static int FLAG_SORTED_OBJECT;
    protected static int FLAG_SORTED_DATA;
    protected static int FLAG_INDEX_CREATED;
    protected static int FLAG_INDEX_PRIMARY_KEY;
    protected static int FLAG_SUSPECT;
    protected static int FLAG_SUPPORT_FKEY;
    protected static int FLAG_SUPPORT_PKEY;
    protected static int FLAG_IDENTITY;
    protected static int FLAG_NO_CONSTRAINT_NAME;
    protected static int FLAG_PREFETCH_ENABLE;
    protected static int FLAG_MRU_CACHE_STRATEGY;
    protected static int FLAG_ASCENDING_INSERTS;
    /**
     * Declared long, but doLoad fills it through Integer.valueOf, so only int-range IDs ever
     * arrive here.
     */
    private long _indexID = 0L;
    private TableVSO _parent = null;
    private String _indexName = "";
    private String _indexCreator = "";
    private int _indexStatus = 0;
    private int _indexStatus2 = 0;
    /**
     * These two arrays are parallel: doCreate pairs _indexColumnsOrder[i] with _indexColumns[i],
     * so the order array must be at least as long as the column array.
     */
    private String _indexColumns[] = null;
    private String _indexColumnsOrder[] = null;
    private String _segmentName = "";
    private String _cacheName = "";
    private int _colKeyCnt = 0;
    /**
     * The _init strings hold option values as text read from the server. The int fields below are
     * what doCreate uses, and a value of 0 leaves that option out of the statement.
     */
    private String _initmaxRowsPerPage = "";
    private String _initreservePageGap = "";
    private String _initfillFactor = "";
    private int _fillFactor = 0;
    private int _maxRowPerPage = 0;
    private int _pageGap = 0;
    /**
     * Fixed bit masks, separate from the bundle's FLAG_ values. They are used by
     * abortDuplicateRows, isOnPrimaryKey, getMruCaching, getPrefetchCaching, supportsConstraint
     * and wasDataPresorted.
     */
    private int IDX_STATUS2_FOR_CONSTRAINT = 2;
    private int IDX_STATUS_ONPKEY = 2048;
    private int IDX_STATUS_IGNORE_DUPKEYS = 1;
    private int IDX_STATUS_ABORT_DUPROWS = 4;
    private int IDX_STATUS2_MRU = 32;
    private int IDX_STATUS2_PREFETCH = 16;
    private int IDX_STATUS_PRESORTED = 512;
    private String _cachepropName = null;
    /**
     * sqlInit sets these four fields. Most server methods reassign tableName and tableOwner from
     * the VSO tree right before building a statement.
     */
    ResourceBundle res;
    String databaseName;
    String tableName;
    String tableOwner;
    static final String ASC = "ASC";
    static final String DESC = "DESC";
    static final String QUOTE = "\"";

    /**
     * sqlInit must run first because every later method reads res and databaseName. If the parent
     * lookup fails, a warning dialog is shown instead of an exception, and _parent stays null.
     */
    IndexRSO(SORef soref) {
        super(soref);
        sqlInit();
        try {
            // The parent is obtained as a fresh VSO from the parent VSO and cast to TableVSO, and
            // getParent returns it.
            _parent = (TableVSO) ((RSOBase) this).getVSOforParent().getNewVSOforParent();
        } 
        catch(Exception exception) {
            JOptionPane.showMessageDialog(new Frame(), exception.getMessage(), MessageText.getString("MSG_ERROR"), JOptionPane.WARNING_MESSAGE);
        }
    }	
    
    /**
     * Substitutes _indexCreator into the SETUSER_WITH_ARG template, so the statements that follow
     * run as the index's creator until UnAssignTableUser runs.
     */
    public void AssignTableUser(ASConnection conn)throws SQLException 
    {
		String setuserwotAssign = (String)res.getObject("SETUSER_WITH_ARG");
		String args[] = new String[1];
		args[0] = _indexCreator;
		setuserwotAssign = ASQueryParser.parseQuery(setuserwotAssign, args);
		conn.executeCommand(setuserwotAssign);	
	}
			      
	/**
	 * Runs the argument-free setuser template to revert the impersonation. The callers put it in a
	 * finally block so it runs even when their statement fails.
	 */
	public void UnAssignTableUser(ASConnection conn)throws SQLException
	{
		String setuserAssign = (String)res.getObject("SETUSER_WITHOUT_ARG");
		conn.executeCommand(setuserAssign);
	}
    
    /**
     * True when bit 4 of _indexStatus is set.
     */
    protected boolean abortDuplicateRows() {
        if((_indexStatus & IDX_STATUS_ABORT_DUPROWS) != 0)
            return true;
        else
            return false;
    }

    /**
     * Binds the index to a segment, passing the segment name and an owner.table.index name, for
     * example dbo.t.ix. useDB and AssignTableUser run before the try, so if either throws, the
     * finally cleanup is skipped.
     */
    protected void bindToSegment(String segment_name) throws SQLException {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();

        useDB();
        AssignTableUser(conn);
        try {
        
        String query = (String)res.getObject("UNIQUECONSTRAINT_BIND_SEGMENT");

        // Table name and owner are read from two levels up the VSO tree on each call rather than
        // from the fields set in sqlInit.
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
        String args[] = new String[2];
        args[0] = segment_name;
        args[1] = tableOwner + "." + tableName + "." + _indexName;
        query = ASQueryParser.parseQuery(query, args);
        conn.executeCommand(query);

        } finally {
            UnAssignTableUser(conn);
            useMASTER();
        }
    }

    /**
     * Builds CREATE [UNIQUE] CLUSTERED or NONCLUSTERED INDEX name ON db.owner.table (col order,
     * ...) [WITH options] [ON segment]. It runs the statement as the table owner, then issues the
     * MRU and prefetch strategy commands and binds a cache when the cache is not the default.
     * Example: with the abort-duplicate-key bit set, non-unique, nonclustered, columns a ASC and b
     * DESC, and fill factor 80, the text is SQL_CREATE SQL_NON_CLUSTERED SQL_INDEX ix SQL_ON
     * db.dbo.t ( a ASC, b DESC) SQL_WITH SQL_FILL_FACTOR=80.
     */
    public void doCreate() throws SQLException 
    {
        String query = "";
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();

        query += SQL_CREATE + " ";

        if(isUniqueIndex())
            query += SQL_UNIQUE + " ";

        if(isClustered())
            query += SQL_CLUSTERED + " ";
        else
            query += SQL_NON_CLUSTERED + " ";

        query += SQL_INDEX + " " + _indexName + " ";
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
        
        query += SQL_ON + " " + databaseName+"."+tableOwner+"."+tableName + " ( ";
        String columns[] = getColumns();

        for(int i = 0; i < columns.length; i++)
        {
            // Each column is followed by its entry from _indexColumnsOrder at the same position,
            // and a comma separates all but the last column.
            query += columns[i]+ " "+_indexColumnsOrder[i];
            if(i != columns.length - 1)
                query += ", ";
        }

        query += ") ";
        
        // WITH is written once, before any option, when at least one of these settings is
        // non-default. The option branches below then append the individual clauses.
        if(isDuplicateKey() || isDataSorted() || (isClustered() && (isIgnoreDuplicateRow() || isAllowDuplicateRow())) || getPageGap() != 0 || 
	   getFillFactor() != 0 || getMaxRowPerPage() != 0)
            query += SQL_WITH + " ";

        // hasAlreadyWith records whether an option has been written, so a comma goes before every
        // option after the first. For example, fill factor 80 plus max rows 10 gives
        // SQL_FILL_FACTOR=80 , SQL_MAX_ROWS_PER_PAGE=10.
        boolean hasAlreadyWith = false;

        if(getFillFactor() != 0)
        {
            query += SQL_FILL_FACTOR + "=" + getFillFactor() + " ";
            hasAlreadyWith = true;
        }

        if(getMaxRowPerPage() != 0)
        {
            if(hasAlreadyWith)
                query += ", ";
            query += SQL_MAX_ROWS_PER_PAGE + "=" + getMaxRowPerPage() + " ";
    	    hasAlreadyWith = true;
        }

        if(getPageGap() != 0)
        {
            if(hasAlreadyWith)
                query += ", ";
            query += SQL_RESERVE_PAGE_GAP + "=" + getPageGap() + " ";
            hasAlreadyWith = true;    	    
        }

        // isDuplicateKey is true when the FLAG_ABORT_DUPLICATE_KEY bit is clear, so this option
        // appears unless that bit is set.
        if(isDuplicateKey())
        {
            if(hasAlreadyWith)
                query += ", ";
            query += SQL_IGNORE_DUP_KEY + " ";
            hasAlreadyWith = true;
        }

        // Allow-dup-row and ignore-dup-row are written only for clustered indexes without
        // ignore-dup-key. At most one is written, and allow takes precedence; setDuplicateRow
        // refuses to set both.
        if((isDuplicateKey() == false) && (isClustered()) && (isAllowDuplicateRow()))
        {
            if(hasAlreadyWith)
                query += ", ";
            query += SQL_ALLOW_DUP_ROW + " ";
            hasAlreadyWith = true;
        }
        else if((isDuplicateKey() == false) && (isClustered()) && (isIgnoreDuplicateRow()))
        {
            if(hasAlreadyWith)
                query += ", ";
            query += SQL_IGNORE_DUP_ROW + " ";
            hasAlreadyWith = true;
        }

        if(isDataSorted())
        {
            if(hasAlreadyWith)
                query += ", ";
            query += SQL_SORTED_DATA + " ";
            hasAlreadyWith = true;
        }

        // The database switch and the setuser run only after the statement text is complete. Here
        // setuser impersonates the table owner, not the index creator.
        useDB();
        String setuserAssign = (String)res.getObject("SETUSER_WITH_ARG");
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
        String args[] = new String[1];
        args[0] = tableOwner;
        setuserAssign = ASQueryParser.parseQuery(setuserAssign, args);
        conn.executeCommand(setuserAssign);
        // If useDB or the setuser above throws, this try is never entered and no revert runs.
        try {
        
        // The ON segment clause is appended only when the segment name differs from
        // SQL_DEFAULT_SEGMENT. _segmentName starts as an empty string and is set by setSegmentName
        // or sybIndexRefresh.
        if(!getSegmentName().equals(SQL_DEFAULT_SEGMENT))
            query += "" + SQL_ON + " " + getSegmentName();
        conn.executeCommand(query);

        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
        // Produces SQL_SP_CACHE_STRAREGY 'db', 'dbo.t', 'ix', SQL_MRU, 'on-or-off'. SQL_ON serves
        // as both the ON keyword in CREATE and the on value here.
        String strategy = SQL_SP_CACHE_STRAREGY + " '" + databaseName + "', '" + tableOwner+"."+tableName + "', '" + _indexName + "', " + SQL_MRU + ", '";
        strategy += isMRUCacheStrategy() ? SQL_ON : SQL_OFF;
        strategy += "' ";
        conn.executeCommand(strategy);

        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
        String strategy1 = SQL_SP_CACHE_STRAREGY+ " '" + databaseName+ "', '" + tableOwner+"."+tableName + "', '" + _indexName + "', " + SQL_PREFETCH+ ", '";
        strategy1 += isBufferPrefetch() ? SQL_ON : SQL_OFF;
        strategy1 += "' ";
        conn.executeCommand(strategy1);

        // isDefaultDataCache runs CACHE_QUERY again and compares the name against the first cache
        // the query returns.
        if(isDefaultDataCache(getCacheName()) == false)
        {
            tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
            tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
            String cacheQuery = SQL_SP_BIND_CACHE + " '" + getCacheName() + "', '" + databaseName + "', '" + tableOwner+"."+tableName + "', '" + _indexName + "' ";
            conn.executeCommand(cacheQuery);
        }
        } finally {
            // Reverts setuser and returns to master whether the create or any strategy or bind
            // command succeeded or failed.
            String setuserwotAssign = (String)res.getObject("SETUSER_WITHOUT_ARG");
            conn.executeCommand(setuserwotAssign);
            useMASTER();
        }
    }

    /**
     * Both of these methods are empty; the attributes are loaded through doLoad(Object).
     */
    public void doDeploy() {
    }

    public void doLoad() throws NoSuchObjectException, Exception {
    }

    /**
     * obj must be a String[] row. The bundle's ATTR_COL_ positions are 1-based, so 1 is
     * subtracted, while indexes 5 and 6 are fixed 0-based positions for the key count and max rows
     * per page. A non-numeric ID, status or count throws NumberFormatException.
     */
    public void doLoad(Object obj) throws SQLException {
        String attr[] = (String[]) obj;
        _indexID = Integer.valueOf(attr[ATTR_COL_INDEX_ID - 1]).intValue();
        _indexStatus = Integer.valueOf(attr[ATTR_COL_INDEX_STATUS - 1]).intValue();
        _indexStatus2 = Integer.valueOf(attr[ATTR_COL_INDEX_STATUS2 - 1]).intValue();
        _indexCreator = attr[ATTR_COL_INDEX_CREATOR - 1];
        _indexName = attr[ATTR_COL_INDEX_NAME - 1];
        _colKeyCnt = Integer.valueOf(attr[5]).intValue();
        _initmaxRowsPerPage = attr[6];
    }

    /**
     * Substitutes the table name and index name into INDEX_REMOVE_QUERY and runs it as the
     * creator. Unlike the other commands, its finally block does not run useMASTER, so the
     * connection stays in databaseName.
     */
    protected void doRemove() throws SQLException {
        String query = (String)res.getObject("INDEX_REMOVE_QUERY");

        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
        
        AssignTableUser(conn);
        try {
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();

        String args[] = new String[2];
        args[0] = tableName;
        args[1] = _indexName;
        query = ASQueryParser.parseQuery(query, args);
        conn.executeCommand(query);
        } finally {
            UnAssignTableUser(conn);
        }
    }

    /**
     * Returns the ATTR_COL_CACHE_NAME column of each CACHE_QUERY row in the order the server
     * returns them, or an empty array when there are no rows. The result set is closed in finally
     * even if reading throws.
     */
    public String[] getAvailableCaches() throws SQLException 
    {
        Vector vector = new Vector();
        ASResultSet resultset = new ASResultSet(((ASConnection) ((RSOBase) this).getConnection()));
        try {
            resultset.open(CACHE_QUERY);
            // The loop body is empty; the update clause appends the current row's value after each
            // successful getNextRow.
            for(; resultset.getNextRow(); vector.addElement(resultset.getColumnString(ATTR_COL_CACHE_NAME)));
        } finally {
            resultset.close();
        }
        String caches[] = new String[vector.size()];
        for(int i = 0; i < vector.size(); i++)
            caches[i] = (String)vector.elementAt(i);

        return caches;
    }

    /**
     * Passes the database name and the parent table's ID, held in indexidStr, to
     * COLUMNSCTR_OPEN_QUERY, and collects each row's ATTR_COL_COLUMN_NAME column.
     */
    public String[] getAvailableColumns() throws SQLException {
        Vector vector = new Vector();
        String indexidStr = String.valueOf(getParent().getID());
        String args[] = new String[2];
        args[0] = databaseName;
        args[1] = indexidStr;

        ASResultSet resultset = new ASResultSet(((ASConnection) ((RSOBase) this).getConnection()));
        try {
        resultset.open(ASQueryParser.parseQuery(COLUMNSCTR_OPEN_QUERY, args));
        for(; resultset.getNextRow(); vector.addElement(resultset.getColumnString(ATTR_COL_COLUMN_NAME)));
        } finally {
            resultset.close();
        }
        String columns[] = new String[vector.size()];
        for(int i = 0; i < vector.size(); i++)
            columns[i] = (String)vector.elementAt(i);

        return columns;
    }

    /**
     * The same database name fills all three placeholders of SEGMENT_QUERY. Each row's
     * ATTR_COL_SEGMENT_NAME column is collected.
     */
    public String[] getAvailableSegments() throws SQLException {
        Vector vector = new Vector();
        String args[] = new String[3];
        args[0] = databaseName;
        args[1] = databaseName;
        args[2] = databaseName;

        ASResultSet resultset = new ASResultSet(((ASConnection) ((RSOBase) this).getConnection()));
        try {
        resultset.open(ASQueryParser.parseQuery(SEGMENT_QUERY, args));
        for(; resultset.getNextRow(); vector.addElement(resultset.getColumnString(ATTR_COL_SEGMENT_NAME)));
        } finally {
            resultset.close();
        }
        String segments[] = new String[vector.size()];
        for(int i = 0; i < vector.size(); i++)
            segments[i] = (String)vector.elementAt(i);

        return segments;
    }

    /**
     * Stays null until indexRefresh has stored column 8 of its query result.
     */
    protected String getCache() {
        return _cachepropName;
    }

    public String getCacheName() {
        return _cacheName;
    }

    /**
     * Runs one query for each key position from 1 to _colKeyCnt and keeps only the first row of
     * each. A position whose name is empty is skipped, and each kept name is wrapped in a
     * one-element Vector. With _colKeyCnt of 0 the result is an empty Vector, and a query that
     * returns no rows makes elementAt(0) throw.
     */
    protected Vector getColumnNameList() throws SQLException 
    {
        Vector vector = new Vector();
        String query = (String)res.getObject("UNIQUECONSTAINT_INDEX_COL");

        for(int i = 0; i < _colKeyCnt; i++) 
	{
            tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
            tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
            String args[] = new String[3];

            args[0] = databaseName+"."+tableOwner+"."+tableName;
            args[1] = String.valueOf(_indexID);
            args[2] = String.valueOf(i + 1);

            String attrVal[] = (String[])Utility.OpenQuery(ASQueryParser.parseQuery(query, args), (ASConnection) ((RSOBase) this).getConnection()).elementAt(0);

            if(attrVal[0].length() != 0) 
	    {
                Vector colpair = new Vector();
                colpair.addElement(attrVal[0]);
                vector.addElement(colpair);
            }
        }

        return vector;
    }

    /**
     * Same per-position queries as getColumnNameList, but each entry is a pair of name and
     * lowercased second column. For example, the row a, ASC becomes [a, asc].
     */
    protected Vector getColumnNameOrderList() throws SQLException {
        Vector vector = new Vector();
        String query = (String)res.getObject("UNIQUECONSTAINT_INDEX_COL");

        for(int i = 0; i < _colKeyCnt; i++) 
	{
            tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
            tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
            String args[] = new String[3];

            args[0] = databaseName+"."+tableOwner+"."+tableName;
            args[1] = String.valueOf(_indexID);
            args[2] = String.valueOf(i + 1);

            String attrVal[] = (String[])Utility.OpenQuery(ASQueryParser.parseQuery(query, args), (ASConnection) ((RSOBase) this).getConnection()).elementAt(0);

            if(attrVal[0].length() != 0) 
	    {
                Vector colpair = new Vector();
                colpair.addElement(attrVal[0]);
                colpair.addElement(attrVal[1].toLowerCase());
                vector.addElement(colpair);
            }
        }

        return vector;
    }

    /**
     * Returns the array held by the field, which is null until setColumns is called.
     */
    String[] getColumns() {
        return _indexColumns;    }

    String[] getColumnsOrder() {
        return _indexColumnsOrder;
    }

    String getCreator() {
        return _indexCreator;
    }

    int getFillFactor() {
        return _fillFactor;
    }

    long getID() {
        return _indexID;
    }

    protected String getIndexName() {
        return _indexName;
    }

    protected String getInitMaxRowsPerPage() {
        return _initmaxRowsPerPage;
    }

    protected String getInitfillFactor() {
        return _initfillFactor;
    }

    protected String getInitreservePageGap() {
        return _initreservePageGap;
    }

    int getMaxRowPerPage() {
        return _maxRowPerPage;
    }

    /**
     * Returns true when bit 32 of _indexStatus2 is clear, the opposite sense of a plain bit test.
     * isMRUCacheStrategy instead tests the bundle flag for being set.
     */
    protected boolean getMruCaching()
     {
        if((_indexStatus2 & IDX_STATUS2_MRU) == 0)
            return true;
        else
            return false;
    }

    protected VSOBase getNewVSO() {
        return new IndexVSO(getName(), ((RSOBase) this).getParentRef());
    }

    /**
     * Delegates to Utility.getOrigSelection with the same arguments.
     */
    protected int getOrigSelection(String s, JComboBox jcombobox) {
        return Utility.getOrigSelection(s, jcombobox);
    }

    int getPageGap() {
        return _pageGap;
    }

    TableVSO getParent() {
        return _parent;
    }

    /**
     * Returns true when bit 16 of _indexStatus2 is clear, the same inverted test as getMruCaching.
     */
    protected boolean getPrefetchCaching()
    {
        if((_indexStatus2 & IDX_STATUS2_PREFETCH) == 0)
            return true;
        else
            return false;
    }

    String getSegmentName() {
        return _segmentName;
    }

    /**
     * Queries with the database name and parent table ID. Rows whose first column is empty are
     * dropped, and every other row becomes a two-element Vector of its first two columns.
     */
    protected Vector getTableIndex() throws SQLException {
        String query = (String)res.getObject("UNIQUECONSTAINT_TABLE_INDEX");
        String indexidStr = String.valueOf(getParent().getID());
        String args[] = new String[2];
        args[0] = databaseName;
        args[1] = indexidStr;
        Vector vector = Utility.OpenQuery(ASQueryParser.parseQuery(query, args), (ASConnection) ((RSOBase) this).getConnection());
        Vector vector1 = new Vector();

        for(int i = 0; i < vector.size(); i++) 
	{
            String attrVal[] = (String[])vector.elementAt(i);
            if(attrVal[0].length() != 0) 
	    {
                Vector colpair = new Vector();
                colpair.addElement(attrVal[0]);
                colpair.addElement(attrVal[1]);
                vector1.addElement(colpair);
            }
        }

        return vector1;
    }

    /**
     * Fills the six placeholders with the database name four times, then the table ID and the
     * index ID. It reads only the first row: column 1 becomes the fill factor text and column 0
     * the reserve page gap text. No setuser is issued here.
     */
    protected void getUniqueFactorAttr() throws SQLException 
    {
        String query = (String)res.getObject("UNIQUECONSTRAINT_FILLFACTOR_ATTR");
	
	useDB();
        try {

        String indexidStr = String.valueOf(getParent().getID());
        String args[] = new String[6];
        args[0] = databaseName;
        args[1] = databaseName;
        args[2] = databaseName;
        args[3] = databaseName;        
        args[4] = indexidStr;
        args[5] = String.valueOf(_indexID);
        
        String attrVal[] = (String[])Utility.OpenQuery(ASQueryParser.parseQuery(query, args), (ASConnection) ((RSOBase) this).getConnection()).elementAt(0);
        _initfillFactor = attrVal[1];
        _initreservePageGap = attrVal[0];
        } finally {
            useMASTER();
        }
    }

    /**
     * True when bit 1 of _indexStatus is set.
     */
    protected boolean ignoreDuplicateKeys() {
        if((_indexStatus & IDX_STATUS_IGNORE_DUPKEYS) != 0)
            return true;
        else
            return false;
    }

    /**
     * Runs without useDB and reads _parent directly, which is null if the constructor's lookup
     * failed. Only column 8 of the first row is kept.
     */
    protected void indexRefresh() throws SQLException 
    {
        String query = (String)res.getObject("INDEX_REFRESH");
        String indexidStr = String.valueOf(_parent.getID());
        String args[] = new String[3];
        args[0] = databaseName;
        args[1] = indexidStr;
        args[2] = String.valueOf(_indexID);
        String attrVal[] = (String[])Utility.OpenQuery(ASQueryParser.parseQuery(query, args), (ASConnection) ((RSOBase) this).getConnection()).elementAt(0);
        _cachepropName = attrVal[8];
    }

    /**
     * These testers check the bundle FLAG_ bits. isClustered and isClusteredIndex perform the same
     * test.
     */
    boolean isAllowDuplicateRow() {
        return (_indexStatus & FLAG_ALLOW_DUPLICATE_ROW) != 0;
    }

    boolean isBufferPrefetch() {
        return (_indexStatus2 & FLAG_PREFETCH_ENABLE) != 0;
    }

    boolean isClustered() {
        return (_indexStatus & FLAG_CLUSTERED) != 0;
    }

    boolean isClusteredIndex() {
        return (_indexStatus & FLAG_CLUSTERED) != 0;
    }

    boolean isDataSorted() {
        return (_indexStatus & FLAG_SORTED_DATA) != 0;
    }

    /**
     * Iterates every CACHE_QUERY row but keeps column 1 of the first row only, then compares with
     * equals. A null cachename therefore throws, and if no rows come back the comparison is
     * against the initial empty string.
     */
    boolean isDefaultDataCache(String cachename) throws SQLException 
    {
        String firstCacheName = "";
        ASResultSet resultSet = new ASResultSet((ASConnection) ((RSOBase) this).getConnection());
        int counter = 0;
        try {
        resultSet.open(CACHE_QUERY);
        for(; resultSet.getNextRow(); counter++) 
	{
            if(counter == 0)
                firstCacheName = resultSet.getColumnString(1);
        }

        } finally {
            resultSet.close();
        }
        return cachename.equals(firstCacheName);
    }

    /**
     * Inverted: true when the FLAG_ABORT_DUPLICATE_KEY bit is clear. setDuplicateKey stores the
     * negation, so the pair round-trips.
     */
    boolean isDuplicateKey() {
        return (_indexStatus & FLAG_ABORT_DUPLICATE_KEY) == 0;
    }

    boolean isIgnoreDuplicateRow() {
        return (_indexStatus & FLAG_ABORT_DUPLICATE_ROW) != 0;
    }

    boolean isMRUCacheStrategy() {
        return (_indexStatus2 & FLAG_MRU_CACHE_STRATEGY) != 0;
    }

    /**
     * True only when neither the allow bit nor the ignore bit is set.
     */
    boolean isNotAllowDuplicateRow() {
        return !(isAllowDuplicateRow() || isIgnoreDuplicateRow());
    }

    protected boolean isOnPrimaryKey() {
        if((_indexStatus & IDX_STATUS_ONPKEY) != 0)
            return true;
        else
            return false;
    }

    /**
     * True when the FLAG_SUSPECT bit of _indexStatus is set.
     */
    boolean isSuspect() {
        return (_indexStatus & FLAG_SUSPECT) != 0;
    }

    boolean isUniqueIndex() {
        return (_indexStatus & FLAG_UNIQUE) != 0;
    }

    /**
     * Delegates the name check to Utility.isValidName over this object's connection.
     */
    boolean isValidName(String name) {
        return Utility.isValidName((ASConnection) ((RSOBase) this).getConnection(), name);
    }

    /**
     * Renames through the RENAME_NAME template with table.old and new as arguments. Any exception,
     * SQLException included, is turned into a warning dialog and a false return. No switch back to
     * master follows.
     */
    protected boolean reName(String oldname, String newname) {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        try {
            useDB();

            AssignTableUser(conn);
	    try {
	    String renameQuery = (String)res.getObject("RENAME_NAME");
            tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
            String args[] = new String[2];
            args[0] = tableName+"."+oldname;
            args[1] = newname;
            renameQuery = ASQueryParser.parseQuery(renameQuery, args);
            conn.executeCommand(renameQuery);

            } finally {
                UnAssignTableUser(conn);
            }
        }
        catch(Exception exception) {
            JOptionPane.showMessageDialog(new Frame(), exception.getMessage(), MessageText.getString("MSG_ERROR"), JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Sets or clears FLAG_PREFETCH_ENABLE in _indexStatus2 through setResetBit.
     */
    void setBufferPrefetch(boolean flag) {
        _indexStatus2 = setResetBit(_indexStatus2, FLAG_PREFETCH_ENABLE, flag);
    }

    /**
     * When i is 0, the index is unbound using the database, owner, table and index names, and
     * cachename is ignored. Any other value binds it to cachename with the same names plus the
     * cache name.
     */
    protected void setCache(int i, String cachename) throws SQLException 
    {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();

        useDB();
        AssignTableUser(conn);
        try {
        if(i == 0) 
	{
            String cache_unbind_indexQuery = (String)res.getObject("SQL_SP_UNBIND_INDEX");
            tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
            tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
            String args[] = new String[4];
            args[0] = databaseName;
            args[1] = tableOwner;
            args[2] = tableName;
            args[3] = _indexName;
            cache_unbind_indexQuery = ASQueryParser.parseQuery(cache_unbind_indexQuery, args);
            conn.executeCommand(cache_unbind_indexQuery);
        } 
	else 
	{
            String cache_bind_indexQuery = (String)res.getObject("SQL_SP_BIND_INDEX");
            tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
            tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();            
            String argval[] = new String[5];
            argval[0] = cachename;
            argval[1] = databaseName;
            argval[2] = tableOwner;
            argval[3] = tableName;
            argval[4] = _indexName;
            cache_bind_indexQuery = ASQueryParser.parseQuery(cache_bind_indexQuery, argval);
            conn.executeCommand(cache_bind_indexQuery);
        }
        } finally {
            UnAssignTableUser(conn);
            useMASTER();
        }
    }

    public void setCacheName(String name)
    {
        _cacheName = name;
    }

    /**
     * setClustered and setClusteredIndex change the same bit.
     */
    void setClustered(boolean flag) {
        _indexStatus = setResetBit(_indexStatus, FLAG_CLUSTERED, flag);
    }

    void setClusteredIndex(boolean flag) {
        _indexStatus = setResetBit(_indexStatus, FLAG_CLUSTERED, flag);
    }

    /**
     * Stores the caller's array itself; later changes the caller makes to it show up in doCreate.
     */
    void setColumns(String columnNames[]) {
        _indexColumns = columnNames;
    }

    void setColumnsOrder(String columnNames[]) {
        _indexColumnsOrder = columnNames;
    }

    void setDataSorted(boolean flag) {
        _indexStatus = setResetBit(_indexStatus, FLAG_SORTED_DATA, flag);
    }

    /**
     * Stores the negation of flag in the abort-duplicate-key bit, so isDuplicateKey returns flag
     * afterwards.
     */
    void setDuplicateKey(boolean flag) {
        _indexStatus = setResetBit(_indexStatus, FLAG_ABORT_DUPLICATE_KEY, !flag);
    }

    /**
     * flag means allow and flag1 means ignore. Both true throws before any bit changes; otherwise
     * each bit is set or cleared independently, so (true, false) sets allow and clears ignore.
     */
    void setDuplicateRow(boolean flag, boolean flag1) throws SQLException {
        if(flag == flag1 && flag)
            throw new SQLException("Error: cannot allow and ignore duplicate row simultaneously.");
        _indexStatus = setResetBit(_indexStatus, FLAG_ALLOW_DUPLICATE_ROW, flag);
        _indexStatus = setResetBit(_indexStatus, FLAG_ABORT_DUPLICATE_ROW, flag1);
    }

    /**
     * This int overload only changes what doCreate will emit. The String overload below sends the
     * change to the server at once.
     */
    void setFillFactor(int i) {
        _fillFactor = i;
    }

    /**
     * Substitutes table.index and the raw value into the UNIQUECONSTRAINT_SET_FILLFACTOR template
     * and runs it as the creator, then reverts and returns to master.
     */
    protected void setFillFactor(String value) throws SQLException 
    {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
        AssignTableUser(conn);
        try {
        String query = (String)res.getObject("UNIQUECONSTRAINT_SET_FILLFACTOR");
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        String args[] = new String[2];
        args[0] = tableName+"."+_indexName;
        args[1] = value;
        query = ASQueryParser.parseQuery(query, args);
        conn.executeCommand(query);
        } finally {
            UnAssignTableUser(conn);
            useMASTER();
        }
    }

    protected void setIndexName(String indexname) {
        _indexName = indexname;
    }

    void setMRUCacheStrategy(boolean flag) {
        _indexStatus2 = setResetBit(_indexStatus2, FLAG_MRU_CACHE_STRATEGY, flag);
    }

    /**
     * Affects only the next doCreate, which omits the option when the value is 0.
     */
    void setMaxRowPerPage(int i) {
        _maxRowPerPage = i;
    }

    /**
     * Same sequence as setFillFactor(String), using the UNIQUECONSTRAINT_SET_MAXPAGE template.
     */
    protected void setMaxRowsPerPage(String value) throws SQLException 
    {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
        AssignTableUser(conn);
        try {
        String query = (String)res.getObject("UNIQUECONSTRAINT_SET_MAXPAGE");
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        String args[] = new String[2];
        args[0] = tableName+"."+_indexName;
        args[1] = value;
        query = ASQueryParser.parseQuery(query, args);
        conn.executeCommand(query);
        } finally {
            UnAssignTableUser(conn);
            useMASTER();
        }
    }

    /**
     * Sends the same cache strategy command doCreate builds for MRU, using flag instead of the
     * stored status bit. _indexStatus2 is left unchanged.
     */
    protected void setMruCaching(boolean flag) throws SQLException 
    {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
        AssignTableUser(conn);
        try {
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();

        String strategy = SQL_SP_CACHE_STRAREGY + " '" + databaseName+"', '" + tableOwner+"."+tableName + "', '" + _indexName + "', " + SQL_MRU + ", '";
        strategy += flag ? SQL_ON : SQL_OFF;
        strategy += "' ";
        conn.executeCommand(strategy);
        } finally {
            UnAssignTableUser(conn);
            useMASTER();
        }
    }

    /**
     * Affects only the next doCreate, which omits the option when the value is 0.
     */
    void setPageGap(int i) {
        _pageGap = i;
    }

    /**
     * Same as setMruCaching but for the SQL_PREFETCH strategy.
     */
    protected void setPrefetchCaching(boolean flag) throws SQLException 
    {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
        AssignTableUser(conn);
        try {

        tableName = ((TableVSO) ((RSOBase)this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase)this).getVSOforParent().getVSOforParent()).getOwner();
        String strategy = SQL_SP_CACHE_STRAREGY + " '" + databaseName+ "', '" + tableOwner+"."+tableName + "', '" + _indexName + "', " + SQL_PREFETCH+ ", '";
        strategy += flag ? SQL_ON : SQL_OFF;
        strategy += "' ";
        conn.executeCommand(strategy);
        } finally {
            UnAssignTableUser(conn);
            useMASTER();
        }
    }

    /**
     * Same sequence as setFillFactor(String), using the UNIQUECONSTRAINT_SET_RESERVEPAGE template.
     */
    protected void setReservePageGap(String value) throws SQLException 
    {
        ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        useDB();
	AssignTableUser(conn);
        try {
        String query = (String)res.getObject("UNIQUECONSTRAINT_SET_RESERVEPAGE");
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        String args[] = new String[2];
        args[0] = tableName+"."+_indexName;
        args[1] = value;
        query = ASQueryParser.parseQuery(query, args);
        conn.executeCommand(query);
	} finally {
		UnAssignTableUser(conn);
		useMASTER();
	}
    }

    /**
     * Sets or clears bit mask j in i. For example, i=5 with j=4 and flag false gives 1, and i=5
     * with j=2 and flag true gives 7.
     */
    private int setResetBit(int i, int j, boolean flag) {
        if(flag)
            i |= j;
        else
            i &= ~j;
        return i;
    }

    void setSegmentName(String s) {
        _segmentName = s;
    }

    void setSuspect(boolean flag) {
        _indexStatus = setResetBit(_indexStatus, FLAG_SUSPECT, flag);
    }

    void setUniqueIndex(boolean flag) {
        _indexStatus = setResetBit(_indexStatus, FLAG_UNIQUE, flag);
    }

    /**
     * Loads the SQL bundle and resolves the database name from four levels up the VSO tree and the
     * table from two levels up. Each numeric entry goes through parseInt, so a non-numeric value
     * throws NumberFormatException and stops the constructor.
     */
    public void sqlInit() 
    {
   	res = SQLResourceBundle.getSQLBundle("");
        databaseName = ((DatabaseVSO) ((RSOBase) this).getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent()).getName();
        tableName = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = ((TableVSO) ((RSOBase) this).getVSOforParent().getVSOforParent()).getOwner();
        INDEX_OPEN_QUERY = (String)res.getObject("INDEX_OPEN_QUERY");
        ATTR_COL_INDEX_ID = Integer.parseInt((String)res.getObject("ATTR_COL_INDEX_ID"));
        ATTR_COL_INDEX_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_INDEX_NAME"));
        ATTR_COL_INDEX_STATUS = Integer.parseInt((String)res.getObject("ATTR_COL_INDEX_STATUS"));
        ATTR_COL_INDEX_STATUS2 = Integer.parseInt((String)res.getObject("ATTR_COL_INDEX_STATUS2"));
        ATTR_COL_INDEX_CREATOR = Integer.parseInt((String)res.getObject("ATTR_COL_INDEX_CREATOR"));
        SEGMENT_QUERY = (String)res.getObject("SEGMENT_QUERY");
        ATTR_COL_SEGMENT_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_SEGMENT_NAME"));
        CACHE_QUERY = (String)res.getObject("CACHE_QUERY");
        ATTR_COL_CACHE_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_CACHE_NAME"));
        COLUMNSCTR_OPEN_QUERY = (String)res.getObject("COLUMNSCTR_OPEN_QUERY");
        ATTR_COL_COLUMN_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_COLUMN_NAME"));
        SQL_CREATE = (String)res.getObject("SQL_CREATE");
        SQL_UNIQUE = (String)res.getObject("SQL_UNIQUE");
        SQL_CLUSTERED = (String)res.getObject("SQL_CLUSTERED");
        SQL_NON_CLUSTERED = (String)res.getObject("SQL_NON_CLUSTERED");
        SQL_INDEX = (String)res.getObject("SQL_INDEX");
        SQL_ON = (String)res.getObject("SQL_ON");
        SQL_WITH = (String)res.getObject("SQL_WITH");
        SQL_FILL_FACTOR = (String)res.getObject("SQL_FILL_FACTOR");
        SQL_MAX_ROWS_PER_PAGE = (String)res.getObject("SQL_MAX_ROWS_PER_PAGE");
        SQL_RESERVE_PAGE_GAP = (String)res.getObject("SQL_RESERVE_PAGE_GAP");
        SQL_IGNORE_DUP_KEY = (String)res.getObject("SQL_IGNORE_DUP_KEY");
        SQL_SORTED_DATA = (String)res.getObject("SQL_SORTED_DATA");
        SQL_IGNORE_DUP_ROW = (String)res.getObject("SQL_IGNORE_DUP_ROW");
        SQL_ALLOW_DUP_ROW = (String)res.getObject("SQL_ALLOW_DUP_ROW");
        SQL_SP_BIND_CACHE = (String)res.getObject("SQL_SP_BIND_CACHE");
        SQL_SP_UNBIND_CACHE = (String)res.getObject("SQL_SP_UNBIND_CACHE");
        SQL_SP_CACHE_STRAREGY = (String)res.getObject("SQL_SP_CACHE_STRAREGY");
        SQL_PREFETCH = (String)res.getObject("SQL_PREFETCH");
        SQL_MRU = (String)res.getObject("SQL_MRU");
        SQL_OFF = (String)res.getObject("SQL_OFF");
        SQL_DEFAULT_SEGMENT = (String)res.getObject("SQL_DEFAULT_SEGMENT");
        SQL_DEFAULT_CACHE = (String)res.getObject("SQL_DEFAULT_CACHE");
        FLAG_ABORT_DUPLICATE_KEY = Integer.parseInt((String)res.getObject("FLAG_ABORT_DUPLICATE_KEY"));
        FLAG_UNIQUE = Integer.parseInt((String)res.getObject("FLAG_UNIQUE"));
        FLAG_ABORT_DUPLICATE_ROW = Integer.parseInt((String)res.getObject("FLAG_ABORT_DUPLICATE_ROW"));
        FLAG_CLUSTERED = Integer.parseInt((String)res.getObject("FLAG_CLUSTERED"));
        FLAG_ALLOW_DUPLICATE_ROW = Integer.parseInt((String)res.getObject("FLAG_ALLOW_DUPLICATE_ROW"));
        FLAG_SORTED_OBJECT = Integer.parseInt((String)res.getObject("FLAG_SORTED_OBJECT"));
        FLAG_SORTED_DATA = Integer.parseInt((String)res.getObject("FLAG_SORTED_DATA"));
        FLAG_INDEX_CREATED = Integer.parseInt((String)res.getObject("FLAG_INDEX_CREATED"));
        FLAG_INDEX_PRIMARY_KEY = Integer.parseInt((String)res.getObject("FLAG_INDEX_PRIMARY_KEY"));
        FLAG_SUSPECT = Integer.parseInt((String)res.getObject("FLAG_SUSPECT"));
        FLAG_SUPPORT_FKEY = Integer.parseInt((String)res.getObject("FLAG_SUPPORT_FKEY"));
        FLAG_SUPPORT_PKEY = Integer.parseInt((String)res.getObject("FLAG_SUPPORT_PKEY"));
        FLAG_IDENTITY = Integer.parseInt((String)res.getObject("FLAG_IDENTITY"));
        FLAG_NO_CONSTRAINT_NAME = Integer.parseInt((String)res.getObject("FLAG_NO_CONSTRAINT_NAME"));
        FLAG_PREFETCH_ENABLE = Integer.parseInt((String)res.getObject("FLAG_PREFETCH_ENABLE"));
        FLAG_MRU_CACHE_STRATEGY = Integer.parseInt((String)res.getObject("FLAG_MRU_CACHE_STRATEGY"));
        FLAG_ASCENDING_INSERTS = Integer.parseInt((String)res.getObject("FLAG_ASCENDING_INSERTS"));
    }

    /**
     * True when bit 2 of _indexStatus2 is set.
     */
    protected boolean supportsConstraint() {
        if((_indexStatus2 & IDX_STATUS2_FOR_CONSTRAINT) != 0)
            return true;
        else
            return false;
    }

    /**
     * Keeps only column 6 of the first row as _segmentName, which doCreate later compares with
     * SQL_DEFAULT_SEGMENT.
     */
    protected void sybIndexRefresh() throws SQLException 
    {
        String query = (String)res.getObject("INDEX_COL_QUERY");
        String indexidStr = String.valueOf(getParent().getID());

        String args[] = new String[3];
        args[0] = databaseName;
        args[1] = indexidStr;
        args[2] = String.valueOf(_indexID);

        String attrValSet[] = (String[])Utility.OpenQuery(ASQueryParser.parseQuery(query, args), (ASConnection) ((RSOBase) this).getConnection()).elementAt(0);
        _segmentName = attrValSet[6];
    }

    /**
     * Substitutes databaseName into the SQL_USE_DB template and runs it. The methods above pair it
     * with useMASTER in their finally blocks.
     */
    protected void useDB() throws SQLException {
        String usedb = (String)res.getObject("SQL_USE_DB");

        String args[] = new String[1];
        args[0] = databaseName;
        usedb = ASQueryParser.parseQuery(usedb, args);
        ((ASConnection) ((RSOBase) this).getConnection()).executeCommand(usedb);
    }

    /**
     * Runs the fixed SQL_USE_MASTER command to leave the index's database.
     */
    protected void useMASTER() throws SQLException 
    {
        String usemaster = (String)res.getObject("SQL_USE_MASTER");
        ((ASConnection) ((RSOBase) this).getConnection()).executeCommand(usemaster);
    }

    /**
     * True when bit 512 of _indexStatus is set.
     */
    protected boolean wasDataPresorted()
    {
        if((_indexStatus & IDX_STATUS_PRESORTED) != 0)
            return true;
        else
            return false;
    }
}
