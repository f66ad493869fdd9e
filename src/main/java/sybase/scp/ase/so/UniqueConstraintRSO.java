/*
 * Represents one unique or primary-key constraint of an ASE table. It builds and runs SQL that
 * creates, removes, renames or re-tunes the constraint, and it queries catalog data for columns,
 * segments and index attributes. On construction, sqlInit loads SQL templates and result-column
 * positions from the SQL resource bundle and reads the database, table and owner from the VSO
 * parent chain. Most commands follow one sequence: useDB, switch to the owner's user, run a
 * template filled by ASQueryParser.parseQuery, then reset the user and return to master in a
 * finally block. The int settings (_fillFactor, _maxRowsPerPage, _pageGap, _segment, _clustered)
 * feed doCreate, while the string copies (_strfillfactor and others) are filled by doLoad,
 * getUniqueFactorAttr and the string setters. getColumnNameList needs getColumnIndex to run first,
 * because that call sets colKeyCnt and idStr.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/*
 * This class implements the behavior of a ASE Unique Constraint.
 */
class UniqueConstraintRSO extends RSOBase {

    /**
     * These static templates and result positions are reassigned by sqlInit every time an instance
     * is built, so every instance shares the values read last from the bundle.
     */
    protected static String UNIQUECONSTRAINTSCTR_OPEN_QUERY;
    protected static int ATTR_COL_UNIQUECONSTRAINT_NAME;
    protected static int ATTR_COL_UNIQUECONSTRAINT_CREATOR;
    protected static int ATTR_COL_UNIQUECONSTRAINT_ID;
    protected static String COLUMNSCTR_OPEN_QUERY;
    /**
     * One-based column position of the column name in the COLUMNSCTR_OPEN_QUERY result, passed to
     * getColumnString in getAvailableColumns.
     */
    protected int ATTR_COL_COLUMN_NAME;
    protected static String SEGMENT_QUERY;
    protected static int ATTR_COL_SEGMENT_NAME;
    protected static String IS_CLUSTERING_AVAILABLE_QUERY;
    protected static String ALTER_TABLE;
    protected static String SQL_ADD_CONSTRAINT;
    protected static String SQL_ADD_PRIMARY;
    protected static String SQL_UNIQUE;
    protected static String SQL_CLUSTERED;
    protected static String SQL_NON_CLUSTERED;
    protected static String SQL_WITH;
    protected static String SQL_FILL_FACTOR;
    protected static String SQL_MAX_ROWS_PER_PAGE;
    protected static String SQL_RESERVE_PAGE_GAP;
    protected static String SQL_ON;
    protected static String SQL_DEFAULT_SEGMENT;
    protected static int FLAG_CLUSTERED;

    private String _uniqueCreationDate = "";
    private String _uniqueCreator = "";
    private int _uniqueID = 0;
    private String _uniqueName = "";
    /**
     * Index status kept as a decimal string that IsClustered and IsOnPrimaryKey parse; it stays
     * the empty default until doLoad sets it, so those two methods throw NumberFormatException
     * before a load.
     */
    private String _status = "";
    /**
     * Column names for doCreate and createPrimaryKey, set by setColumns; while null, both of those
     * methods fail when they read its length.
     */
    private String[] _columns = null;
    /**
     * Numeric settings read by doCreate; zero means the option is left out of the WITH clause.
     */
    private int _fillFactor = 0;
    private int _maxRowsPerPage = 0;
    private String _segment = "";
    private int _pageGap = 0;
    private boolean _clustered = false;
    /**
     * String forms of the storage settings, read by the Get* accessors and written by doLoad,
     * getUniqueFactorAttr and the string setters; changing them does not touch the server.
     */
    private String _strmaxpage=new String("");
    private String _strfillfactor=new String("");
    private String _strpagegap=new String("");
    private String _strsegment = new String("");

    /**
     * Bit masks tested against the parsed _status; for example, a status of 2066 (2048 + 16 + 2)
     * makes both IsOnPrimaryKey and IsClustered return true.
     */
    private int IDX_STATUS_IGNORE_DUPKEYS = 1;
    private int IDX_STATUS_UNIQUE = 2;
    private int IDX_STATUS_ABORT_DUPROWS = 4;
    private int IDX_STATUS_CLUSTERED = 16;
    private int IDX_STATUS_ALLOW_DUPROWS = 64;
    private int IDX_STATUS_PRESORTED = 512;
    private int IDX_STATUS_ONPKEY = 2048;
    private int IDX_STATUS_SUSPECT = 32768;

    /**
     * Zero-based positions used as they stand: ATTR_COL_STATUS, ATTR_MAXPAGE and ATTR_SEGMENT
     * index the row given to doLoad, while ATTR_FILLFACTOR and ATTR_PAGEGAP index the row read by
     * getUniqueFactorAttr.
     */
    private int ATTR_COL_STATUS = 3;
    private int ATTR_MAXPAGE = 4;
    private int ATTR_SEGMENT = 5;
    private int ATTR_FILLFACTOR = 1;
    private int ATTR_PAGEGAP = 0;

    /**
     * Set by getColumnIndex from the first row of INDEX_UNIQUE_COL_QUERY (positions ATTR_COLKEYCNT
     * and ATTR_IDSTR) and consumed by getColumnNameList.
     */
    private int colKeyCnt;
    private String idStr;
    private int ATTR_COLKEYCNT = 4;
    private int ATTR_IDSTR = 7;
    /**
     * SQL resource bundle assigned in sqlInit; every template lookup through res depends on it.
     */
    ResourceBundle res;

    /**
     * Names refreshed from the parent chain by sqlInit and by many commands just before they build
     * SQL.
     */
    String databaseName = new String("");
    String tableName = new String("");
    String tableOwner = new String("");

/*
 * This constructor allows the creation of the UniqueConstraintRSO by using
 * the unique constraint's SORef passed to the function.
 */   
    UniqueConstraintRSO( SORef ref) {
        super( ref);
        // Runs inside the constructor, so the bundle and the database, table and owner names are
        // in place before any other method is called.
        sqlInit();
    }

    /**
      * This function converts a String array into a vector of one-element vectors,
      * skipping empty strings.
      * @param vecArray array of strings
      * @returns vector of one-element vectors
      */
    protected Vector ArraytoVector(String[] vecArray) {
            // Example: {"a", "", "b"} gives [[a], [b]]; a null element would throw
            // NullPointerException on length().
            Vector vec = new Vector();
        for ( int i = 0; i < vecArray.length; i++ )
            if ( vecArray[i].length() != 0 ) {
                Vector tempVec = new Vector();
                tempVec.addElement( vecArray[i]);
                vec.addElement( tempVec);
            }
        return vec;
    }

    // Switches the session to the constraint creator's user
    public void AssignTableUser(ASConnection con) throws Exception {
        // The user name comes from _uniqueCreator, which doLoad and createPrimaryKey set; each
        // call needs a later UnAssignTableUser to restore the session.
        String queryArr[] = {this._uniqueCreator};
        String query = ASQueryParser.parseQuery((String)res.getObject
                                           ("SETUSER_WITH_ARG"), queryArr);
        con.executeCommand(query);
    }

    /**
     * This function is changing the segment to which unique constraint is bound
     * @param segName supplies the segment name
     * @throws Exception
     */
    protected void BindToSegment( String segName) 
            throws Exception {
        ASConnection connection;
        String query;

        // The template receives the segment and the object qualified as owner.table.constraint;
        // for example, segName "seg1", owner "dbo", table "t" and name "uc" give {"seg1",
        // "dbo.t.uc"}.
        connection = (ASConnection)getConnection();
        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        query = (String)resBdl.getObject( "UNIQUECONSTRAINT_BIND_SEGMENT");

        // useDB runs before the try, so if it fails the finally block does not reset the user or
        // switch back to master.
        useDB();
        try {
        AssignTableUser(connection);
        tableOwner = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
        tableName = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        String [] queryArr = {segName, tableOwner+"." 
                                   + tableName+"."+_uniqueName};

        query = ASQueryParser.parseQuery( query, queryArr);
        connection.executeCommand( query);
        } finally {
            UnAssignTableUser(connection);
            useMASTER();
        }
    }

    /**
     * This function is for changing the fill factor for the unique constraint
     * @param str supplies the fill factor percentage
     * @throws Exception
     */
    protected void DefineFillFactor( String str) 
            throws Exception {
        ASConnection connection;
        String query;

        // Same sequence as BindToSegment, but the object is qualified only as table.constraint.
        connection = (ASConnection)getConnection();
        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        query = (String)resBdl.getObject( "UNIQUECONSTRAINT_SET_FILLFACTOR");

        useDB();
        try {
        AssignTableUser(connection);
        tableName = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        // Example: table "t", constraint "uc" and str "80" give {"t.uc", "80"}; str goes into the
        // template unchecked.
        String [] queryArr = { tableName+"." + _uniqueName , str};
        query = ASQueryParser.parseQuery( query, queryArr);
        connection.executeCommand( query);
        } finally {
            UnAssignTableUser(connection);
            useMASTER();
        }
    }

/**
    * This function is for changing the max rows per page for this unique constraint
    * @param str supplies the max rows per page allowed for the unique constraint
    * @throws Exception
    */
    protected void DefineMaxRowsPerPage( String str) 
            throws Exception {
        ASConnection connection;
        String query;

        // Follows DefineFillFactor step for step, using the UNIQUECONSTRAINT_SET_MAXPAGE template.
        connection = (ASConnection)getConnection();
        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        query = (String)resBdl.getObject( "UNIQUECONSTRAINT_SET_MAXPAGE");

        useDB();
        try {
        AssignTableUser(connection);
        tableName = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        String [] queryArr = { tableName+"." + _uniqueName , str};
        query = ASQueryParser.parseQuery( query, queryArr);
        connection.executeCommand( query);
        } finally {
            UnAssignTableUser(connection);
            useMASTER();
        }
    }

    
    /**
     * This function is for changing the reserve page gap
     * @param str supplies the reserve page gap value 
     * @throws Exception
     */
    protected void DefineReservePageGap( String str) 
            throws Exception {
        ASConnection connection;
        String query;

        // Follows DefineFillFactor step for step, using the UNIQUECONSTRAINT_SET_RESERVEPAGE
        // template.
        connection = (ASConnection)getConnection();
        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        query = (String)resBdl.getObject( "UNIQUECONSTRAINT_SET_RESERVEPAGE");

        useDB();
        try {
        AssignTableUser(connection);
        tableName = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        String [] queryArr = { tableName+"." + _uniqueName , str};
        query = ASQueryParser.parseQuery( query, queryArr);
        connection.executeCommand( query);
        } finally {
            UnAssignTableUser(connection);
            useMASTER();
        }
    }

    /**
     * This function returns the percent user has set for the fill factor
     * @returns String 0-100 denoting the percertage for fill factor
     */
    protected String GetFillFactor()
    {
        // Returns the string copy from getUniqueFactorAttr or SetFillFactor, not the _fillFactor
        // int that doCreate uses.
        return _strfillfactor;
    }
    
    /**
     * This function is for getting the max rows per page user has set
     * @returns String max rows per page allowed for this unique constraint
     */
    protected String GetMaxRowsPerPage()
    {
        // Filled by doLoad from row position ATTR_MAXPAGE or by SetMaxRowsPerPage.
        return _strmaxpage;
    }

    /**
     * This function returns the reserved page gap for this unique constraint
     * @returns String reserved page gap
     */
    protected String GetReservePageGap()
    {
        // Filled by getUniqueFactorAttr from row position ATTR_PAGEGAP or by SetReservePageGap.
        return _strpagegap;
    }

    /**
     * This function determines if this constraint is set to be clustered
     * @returns boolean true if clustered, false if not
     */
    protected boolean IsClustered()
    {
        // Example: a status of "18" is 16 + 2, and 18 & 16 = 16, so the result is true.
        int sts = Integer.parseInt(_status);
        if((sts&IDX_STATUS_CLUSTERED) != 0)
                return true;
        else
                return false;
    }

    /**
     * This function determines if this constraint is placed upon the primary key
     * @returns boolean true if this constraint is present on the primary key, false if not
     */
    protected boolean IsOnPrimaryKey()
    {
        // Example: a status of "2050" is 2048 + 2, and 2050 & 2048 is nonzero, so the result is
        // true.
        int sts = Integer.parseInt(_status);
        if((sts&IDX_STATUS_ONPKEY) != 0)
                return true;
        else
            return false;
   }
     
    /**
     * This function is used for setting the changed fill factor to the current Unique
     * constraint being worked with.
     * @param str Fill factor to be set
     */
    protected void SetFillFactor(String str)
    {
        // Changes only the cached string; DefineFillFactor is what sends the new value to the
        // server.
        _strfillfactor = str;
    }

    /**
     * This function is used for setting the max rows per page for the current Unique constraint
     * @param str Max rows per page
     */
    protected void SetMaxRowsPerPage(String str)
    {
        _strmaxpage = str;
    }

    /**
     * This function is used for setting the reserve page gap for the current unique constraint
     * @param str reserve page gap
     */
    protected void SetReservePageGap(String str)
    {
        _strpagegap = str;
    }

    /**
     * Runs SETUSER_WITHOUT_ARG to end the user switch made by AssignTableUser or the explicit
     * setuser in doCreate.
     */
    public void UnAssignTableUser( ASConnection con) throws Exception {
        String query = (String)res.getObject( "SETUSER_WITHOUT_ARG");
        con.executeCommand(query);
    }

    
    /**
     * This function adds a primary key on the selected columns of the table.
     * @throws Exception
     */
    protected void createPrimaryKey() throws Exception {

        ASConnection connection;
        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        String alterquery = "";
        String query = "";
        String [] columnList;

        // Unlike doCreate, this call adds no constraint name, clustering keyword or WITH options.
        connection = (ASConnection)getConnection();
        useDB();
        try {
        tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
        // The owner becomes _uniqueCreator before AssignTableUser, so the setuser command switches
        // to the table owner.
        _uniqueCreator= tableOwner;
        AssignTableUser(connection);
        alterquery = alterquery + ALTER_TABLE
                        + " " + tableOwner + "." + tableName + " ";
        // Example: owner "dbo", table "t" and columns {"a", "b"} give ALTER_TABLE + " dbo.t " +
        // SQL_ADD_PRIMARY + " (a, b ) "; an empty column array leaves only " ( ) ".
        query = query + alterquery + SQL_ADD_PRIMARY + " (";
        columnList = getColumns();
        for ( int i = 0; i < columnList.length; i++ ) {
            query = query + columnList[i];
            // Puts a separator after every column except the last.
            if ( i != columnList.length - 1 )
                        query = query + ", ";
        }
        query = query + " ) ";
        connection.executeCommand( query);

        } finally {
            UnAssignTableUser(connection);
            useMASTER();
        }
    }

    /**
     * This function is called to create this unique constraint on the table
     * @throws Exception
     */
    public void doCreate()
            throws Exception {
        ASConnection connection;
        String alterquery = "";
        String query = "";
        String [] columnList;

        connection = (ASConnection)getConnection();
        useDB();
		// Unlike the other commands, this one builds the setuser call itself from the table owner,
		// not from _uniqueCreator.
		String setuserquery = (String)res.getObject("SETUSER_WITH_ARG");
        try {
		tableOwner = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
		String [] setuserArr = {tableOwner};
		setuserquery = ASQueryParser.parseQuery(setuserquery,setuserArr);
		connection.executeCommand(setuserquery);
		
        tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        tableOwner = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
        alterquery = alterquery + ALTER_TABLE
                        + " " + tableOwner + "." + tableName + " ";
        // Example: owner "dbo", table "t", name "uc", not clustered, columns {"a", "b"} give
        // ALTER_TABLE dbo.t SQL_ADD_CONSTRAINT uc SQL_UNIQUE SQL_NON_CLUSTERED (a, b ), with each
        // keyword taken from the bundle.
        query = query + alterquery + SQL_ADD_CONSTRAINT + " " + _uniqueName
                        + " " + SQL_UNIQUE + " ";
        query = query + (isClustered() ? SQL_CLUSTERED : SQL_NON_CLUSTERED)
                        + " (";
        columnList = getColumns();
        for ( int i = 0; i < columnList.length; i++ ) {
            query = query + columnList[i];
            if ( i != columnList.length - 1 )
                        query = query + ", ";
        }
        query = query + " ) ";

        // WITH is added once if any of the three options is nonzero; otherwise no option text
        // follows the column list.
        if ( getFillFactor() != 0 || getMaxRowsPerPage() != 0 ||
                         getPageGap() != 0 )
            query = query + SQL_WITH + " ";

        boolean commaRequired = false;
        // Fill factor and max rows per page never appear together: with fill factor 80 and max
        // rows 10, only the fill factor of 80 is written.
        if ( getFillFactor() != 0 ) {
            query = query + SQL_FILL_FACTOR + "=" + getFillFactor() + " ";
            commaRequired = true;
        } else if ( getMaxRowsPerPage() != 0 ) {
            query = query + SQL_MAX_ROWS_PER_PAGE + "=" + getMaxRowsPerPage() + " ";
            commaRequired = true;
        }
        // The comma separates the page gap only from an option already written; for example, fill
        // factor 80 and gap 5 give SQL_FILL_FACTOR=80  , SQL_RESERVE_PAGE_GAP=5.
        if ( getPageGap() != 0 ) {
            if ( commaRequired )
                query = query + " , ";
            query = query + SQL_RESERVE_PAGE_GAP +"="+ getPageGap()+" ";
        }
        // The ON clause appears only when the segment differs from the bundle's default segment
        // text; a null segment would throw here.
        if ( !getSegment().equals( SQL_DEFAULT_SEGMENT ) )
            query = query + SQL_ON + " " + getSegment();
        
        connection.executeCommand(query);
        
        } finally {
            // Always restores the login user and master, even when the ALTER TABLE fails.
            setuserquery = (String)res.getObject("SETUSER_WITHOUT_ARG");
            connection.executeCommand(setuserquery);
            useMASTER();
        }
    }

    /**
     * This function sends an event carrying a new VSO for this unique constraint
     * @throws Exception
     */
     public void doDeploy()
            throws Exception {
            // Wraps the VSO from getNewVSO in an SOEvent and sends it, so listeners receive the
            // constraint after creation.
            sendSOEvent( new SOEvent( getNewVSO(), 3));
    }

    public void doLoad() throws NoSuchObjectException,Exception{
    }


    public void doLoad( Object objArg) 
            throws Exception {
        // retrieve the unique index constraint attributes
        String [] uniqueQueryResult = (String [])objArg;
        // The ATTR_COL_UNIQUECONSTRAINT_* positions are one-based, hence the -1; for example,
        // position 1 reads element 0. A non-numeric ID throws NumberFormatException.
        _uniqueID = Integer.valueOf
                    (uniqueQueryResult[ATTR_COL_UNIQUECONSTRAINT_ID-1]).intValue();
        _uniqueCreator = uniqueQueryResult[ATTR_COL_UNIQUECONSTRAINT_CREATOR-1];
        _uniqueName = uniqueQueryResult[ATTR_COL_UNIQUECONSTRAINT_NAME-1];
        // These three positions are zero-based and used as they stand: status at element 3, max
        // rows per page at element 4 and segment at element 5.
        _status = uniqueQueryResult[ATTR_COL_STATUS];
        _strmaxpage = uniqueQueryResult[ATTR_MAXPAGE];
        _strsegment = uniqueQueryResult[ATTR_SEGMENT];
    }

    /**
     * This is a function which removes this unique constraint.
     * @throws Exception
     */
     public void doRemove()
            throws Exception {

            SQLResourceBundle resBdl  = SQLResourceBundle.getSQLBundle("");
            String query = (String)resBdl.getObject( "UNIQUECONSTRAINT_REMOVE_QUERY");
            ASConnection connection = (ASConnection)getConnection();
            useDB();
            try {
            AssignTableUser(connection);
            tableName = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
            tableOwner = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
            // The order must match the template's placeholders: owner, then table, then constraint
            // name.
            String [] queryArr = { tableOwner , tableName , _uniqueName};
  
            query = ASQueryParser.parseQuery( query, queryArr);

            connection.executeCommand(query);

            } finally {
                UnAssignTableUser(connection);
                useMASTER();
            }
    }

    /**
     * This function is used to get the available columns for creating this unique constraint.
     * @return possible columns which may conatin this unique constraint
     * @throws Exception
     */
     public String[] getAvailableColumns()
            throws Exception {
        Vector avCols = new Vector();
        try {
            // The table ID from the grandparent TableVSO and the database name fill the two
            // placeholders; the query is qualified by database, not by useDB.
            String tableIDName = String.valueOf(getParent().getID());
            String [] queryVal = new String[2];
            queryVal[0] = databaseName;
            queryVal[1] = tableIDName;
            String query = ASQueryParser.parseQuery( COLUMNSCTR_OPEN_QUERY,
                            queryVal);
            ASResultSet resultSet = new ASResultSet(
                            (ASConnection)getConnection());
            try {
            resultSet.open( query);
            while ( resultSet.getNextRow())
                avCols.addElement(
                            resultSet.getColumnString( ATTR_COL_COLUMN_NAME));
            } finally {
                resultSet.close();
            }
        } catch ( Exception e ) {
            // Any failure, whether building, opening or reading, is rethrown as an SOException
            // MSG_OPEN_ERROR that carries the constraint name and chains the cause.
            SCException he = (SCException)new SOException( "MSG_OPEN_ERROR");
            he.setArguments( _uniqueName);
            he.chainException( e);
            throw he;
        }

        // Copies the names into an array in result order; an empty result gives a zero-length
        // array.
        String [] newCols = new String[avCols.size()];
        for ( int i = 0; i < avCols.size(); i++ )
            newCols[i] = (String)avCols.elementAt(i);
        return newCols;
    }
    /**
     * This function returns a list of the available segments
     * @return String array of available segments
     */
    String [] getAvailableSegments() 
                       throws Exception{

        Vector avSegs = new Vector();
        try {
            // The SEGMENT_QUERY template takes the database name in three places.
            String [] queryVal = new String[3];
            queryVal[0] = databaseName;
            queryVal[1] = databaseName;
            queryVal[2] = databaseName;

            String query = ASQueryParser.parseQuery( SEGMENT_QUERY,
                            queryVal);
            ASResultSet resultSet = new ASResultSet(
                            (ASConnection)getConnection());
            try {
            resultSet.open( query);
            while ( resultSet.getNextRow())
                avSegs.addElement(
                            resultSet.getColumnString( ATTR_COL_SEGMENT_NAME));
            } finally {
                resultSet.close();
            }
        } catch ( Exception e ) {
            // Errors are wrapped the same way as in getAvailableColumns.
            SCException he = new SOException( "MSG_OPEN_ERROR");
            he.setArguments( _uniqueName);
            he.chainException( e);
            throw he;
        }

        String [] newSegs = new String[avSegs.size()];
        for ( int i = 0; i < avSegs.size(); i++ )
            newSegs[i] = (String)avSegs.elementAt(i);
        return newSegs;
    }
/**
    * This function loads the key column count and id string of the constraint's index.
    */
    protected void getColumnIndex() throws Exception{
        String str_query;
        ASConnection connection;

        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        str_query = (String)resBdl.getObject("INDEX_UNIQUE_COL_QUERY");

        connection = (ASConnection)getConnection();
		tableOwner = ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
		// Placeholders are filled in the order database, table ID, constraint name, owner.
		String [] queryArr = {databaseName,
                                    String.valueOf(getParent().getID()),
									_uniqueName,tableOwner};
        str_query = ASQueryParser.parseQuery( str_query, queryArr);
        Vector OpenRes = Utility.OpenQuery(str_query,connection);
        // Only the first row is used; an empty result makes elementAt(0) throw
        // ArrayIndexOutOfBoundsException, and a non-numeric count throws NumberFormatException.
        String[] values = (String [])OpenRes.elementAt(0);
        colKeyCnt = Integer.parseInt(values[ATTR_COLKEYCNT]);
        idStr = values[ATTR_IDSTR];
    }

    /**
    * This function returns the names of the constraint's key columns.
    */
    protected String[]  getColumnNameList() throws Exception{
        
    // Sized from colKeyCnt, which getColumnIndex must have set; with a count of 0 the result is
    // empty and no query runs.
    String [] nameList = new String[colKeyCnt];
    String str_query;
    ASConnection connection;

    SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        str_query = (String)resBdl.getObject(
            "UNIQUECONSTAINT_INDEX_COL");

        for ( int i = 0; i < colKeyCnt; i++ ) {
                tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
				tableOwner = 
            ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
        // One query per key position, passing db.owner.table, idStr and the position counted from
        // 1; for example, colKeyCnt 2 asks for positions "1" and "2".
        String [] str_query_val = {databaseName + "." + tableOwner + "." +tableName,
                                           idStr,String.valueOf(i+1)};
        String query = ASQueryParser.parseQuery( str_query, str_query_val);

        connection = (ASConnection)getConnection();
        Vector OpenRes = Utility.OpenQuery(query,connection);
        String[] values = (String [])OpenRes.elementAt(0);
        // Takes the first column of the first row as that position's column name.
        nameList[i] = values[0];
            }
        return nameList;
    }

    String[] getColumns() {
        // Returns the array set by setColumns, or null if it was never set.
        return _columns;
    }

    String getCreator() 
          throws Exception{
        return _uniqueCreator;
    }

    //Get the fillfactor for this unique constraint
    int getFillFactor() {
        // Distinct from GetFillFactor, which returns the string form.
        return _fillFactor;
    }

    protected long getID() {
        // The int ID widened to long; it stays 0 until doLoad sets it.
        return _uniqueID;
    }

    ///Get the maxrowsperpage for this unique constraint.
    int getMaxRowsPerPage() {
        return _maxRowsPerPage;
    }
    
    protected VSOBase getNewVSO() {
        // Builds the VSO from this object's name and its parent reference.
        return new UniqueConstraintVSO( getName(), getParentRef());
    }

    protected int getOrigSelection( String origValue, JComboBox combo) {
        return Utility.getOrigSelection( origValue, combo);
    }

    int getPageGap() {
        return _pageGap;
    }

    TableVSO getParent() {
        // The parent's parent must be a TableVSO, or the cast throws ClassCastException.
        return (TableVSO) getVSOforParent().getVSOforParent();
    }

    String getSegment() {
        // Segment used by doCreate; distinct from getSegmentName, which returns the loaded string.
        return _segment;
    }

/**
     * This function is used to return the name of the segment for this unique constraint
     */
    protected String getSegmentName() {
        return _strsegment;
    }

    protected String getTable() {
        // Also refreshes the tableName field as a side effect.
        tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
        return tableName;
    }

/**
    * This function returns the table's index entries as two-element vectors.
    */
    protected Vector getTableIndex() throws Exception{
        String str_query;
        ASConnection connection;

        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        str_query = (String)resBdl.getObject( "UNIQUECONSTAINT_TABLE_INDEX");

        connection = (ASConnection)getConnection();
        String [] str_query_val = {databaseName, String.valueOf(getParent().getID())};
        str_query = ASQueryParser.parseQuery( str_query, str_query_val);
        Vector OpenRes = Utility.OpenQuery(str_query,connection);
        Vector vec = new Vector();
        // Rows whose first column is empty are skipped; each kept row becomes a two-element vector
        // of its first and second columns.
        for (int i = 0; i < OpenRes.size(); i++) {
            String[] row = (String[])OpenRes.elementAt(i);
            if (row[0].length() != 0) {
                Vector RSLT = new Vector();
                RSLT.addElement(row[0]);
                RSLT.addElement(row[1]);
                vec.addElement( RSLT);
            }
        }
        return vec;
    }

/**
     * This function returns the unique constraint's name
     */
    protected String getUniqueConstraintName() {
        return _uniqueName;
    }

    protected void getUniqueFactorAttr() 
         throws Exception{
        String str_query;
        ASConnection connection;

        SQLResourceBundle resBdl = SQLResourceBundle.getSQLBundle("");
        str_query = (String)resBdl.getObject( "UNIQUECONSTRAINT_FILLFACTOR_ATTR");

        connection = (ASConnection)getConnection();
        // The template takes the database name four times, then the table ID and _uniqueID, so
        // doLoad must have run first.
        String [] str_query_val = {databaseName, databaseName, databaseName,
                      databaseName, String.valueOf(getParent().getID()), String.valueOf(_uniqueID)};
        str_query = ASQueryParser.parseQuery( str_query, str_query_val);

        Vector OpenRes = Utility.OpenQuery(str_query,connection);
        // Reads only the first row, taking the fill factor from element 1 and the page gap from
        // element 0; _strmaxpage is left unchanged.
        String[] values = (String [])OpenRes.elementAt(0);
        _strfillfactor = values[ATTR_FILLFACTOR];
        _strpagegap = values[ATTR_PAGEGAP];
    }
 
    //Determines wether this is clustered or not
    boolean isClustered() {
        return _clustered;
    }

    boolean isClusteringAvailable() 
           throws Exception{
        String tableIDName = String.valueOf(getParent().getID());
        String [] queryVal = new String[2];
        // Unlike the other catalog queries, this one takes the table ID first and the database
        // second.
        queryVal[0] = tableIDName;
        queryVal[1] = databaseName;
            
        String query = ASQueryParser.parseQuery( IS_CLUSTERING_AVAILABLE_QUERY,
                        queryVal);
        try {
            ASResultSet resultSet = new ASResultSet(
                            (ASConnection)getConnection());
            try {
            resultSet.open( query);
            if ( resultSet.getNextRow()) {
                    String status0 = resultSet.getColumnString( 1);
                    // A null or blank status counts as "0", so it yields false instead of a parse
                    // error.
                    if ( status0 == null )
                        status0 = "0";
                    else if ( status0.trim().equals( ""))
                        status0 = "0";
                    // True when the status bits overlap FLAG_CLUSTERED; the finally block still
                    // closes the result set before the value is returned.
                    return (Integer.valueOf( status0).intValue()
                        & FLAG_CLUSTERED) != 0;
            }
            } finally {
                resultSet.close();
            }

        } catch ( Exception e ) {
            SCException he = (SCException)new SOException( "MSG_OPEN_ERROR");
            he.setArguments( _uniqueName);
            he.chainException( e);
            throw he;
        }

        // Reached only when the query returns no row.
        return false;
    }

    public void useDB() throws Exception{
        String query;

        // Fills SQL_USE_DB with databaseName so that the following commands run in the
        // constraint's database.
        query = (String)res.getObject("SQL_USE_DB");
        String [] queryArr = {databaseName};
        query = ASQueryParser.parseQuery(query,queryArr);
        ((ASConnection)getConnection()).executeCommand(query);
    }

    protected void useMASTER() throws Exception{
        String query;

        // Switches the session back to master once a command finishes.
        query = (String)res.getObject("SQL_USE_MASTER");
        ((ASConnection)getConnection()).executeCommand(query);
    }

    // This function checks whether the name is valid.
    boolean isValidName( String name) {
        return Utility.isValidName( (ASConnection)getConnection(), name);
    }

    protected boolean reName( String oldIndex, String newIndex) {
        // Returns true on success; on any failure it tries to reset the user and the database,
        // ignores errors from that reset, shows the message in a warning dialog and returns false.
        ASConnection connection = (ASConnection)getConnection();
        try {
            useDB();
            AssignTableUser(connection);
            String query = (String)res.getObject("RENAME_NAME");
            // The RENAME_NAME template takes the old name first and the new name second.
            String [] queryArr = { oldIndex, newIndex };
            query = ASQueryParser.parseQuery( query, queryArr);
            connection.executeCommand(query);
            UnAssignTableUser(connection);
            return true;
        } catch ( Exception e ) {
            try {
                UnAssignTableUser(connection);
                useMASTER();
            } catch ( Exception ex ) {
            }
            JOptionPane.showMessageDialog(new Frame(), e.getMessage(),
                   MessageText.getString( "MSG_ERROR"),JOptionPane.WARNING_MESSAGE);
        }
        return false;
    }

    /**
     * These setters store the values that doCreate reads when it builds the ALTER TABLE statement.
     */
    void setClustered( boolean b) {
        _clustered = b;
    }

    void setColumns( String[] cols) {
        _columns = cols;
    }

    void setFillFactor( int n) {
        _fillFactor = n;
    }

    void setMaxRowsPerPage( int n) {
        _maxRowsPerPage = n;
    }

    void setPageGap( int n) {
        _pageGap = n;
    }

    void setSegment( String seg) {
        _segment = seg;
    }

/**
     * This function is used for setting the segment name for this unique constraint
     * @param segname segname to be set for the unique constraint
     */
    protected void setSegmentName( String segname) {
        _strsegment = segname;
    }

/**
     * This function sets the unique constraint's name
     */
    protected void setUniqueConstraintName( String str) {
        _uniqueName = str;
    }

    protected void sqlInit(){
        // Fills res first because every lookup below depends on it.
        res = SQLResourceBundle.getSQLBundle("");
		// The database is the fourth ancestor and the table the second; if the chain has another
		// shape, these casts throw ClassCastException.
		databaseName = ((DatabaseVSO)getVSOforParent()
                    .getVSOforParent()
                    .getVSOforParent()
                    .getVSOforParent()).getName();
		tableName = ((TableVSO)getVSOforParent().getVSOforParent()).getDisplayName();
		tableOwner = ((TableVSO)getVSOforParent().getVSOforParent()).getOwner();
        UNIQUECONSTRAINTSCTR_OPEN_QUERY = (String)res.getObject
                                          ("UNIQUECONSTRAINTSCTR_OPEN_QUERY");
        // Bundle values for positions and flags must be numeric strings, or Integer.parseInt
        // throws NumberFormatException during construction.
        ATTR_COL_UNIQUECONSTRAINT_NAME = Integer.parseInt((String)res.getObject
                                  ("ATTR_COL_UNIQUECONSTRAINT_NAME"));
        ATTR_COL_UNIQUECONSTRAINT_CREATOR = Integer.parseInt((String)res.getObject
                                    ("ATTR_COL_UNIQUECONSTRAINT_CREATOR"));
        ATTR_COL_UNIQUECONSTRAINT_ID = Integer.parseInt((String)res.getObject
                                ("ATTR_COL_UNIQUECONSTRAINT_ID"));
        COLUMNSCTR_OPEN_QUERY = (String)res.getObject
                                ("COLUMNSCTR_OPEN_QUERY");
        ATTR_COL_COLUMN_NAME = Integer.parseInt((String)res.getObject
                               ("ATTR_COL_COLUMN_NAME"));
        SEGMENT_QUERY = (String)res.getObject("SEGMENT_QUERY");
        ATTR_COL_SEGMENT_NAME = Integer.parseInt((String)res.getObject
                                ("ATTR_COL_SEGMENT_NAME"));
        IS_CLUSTERING_AVAILABLE_QUERY = (String)res.getObject
                             ("IS_CLUSTERING_AVAILABLE_QUERY");
        ALTER_TABLE  = (String)res.getObject("ALTER_TABLE");
        SQL_ADD_CONSTRAINT = (String)res.getObject( "SQL_ADD_CONSTRAINT");
        SQL_ADD_PRIMARY = (String)res.getObject( "SQL_ADD_PRIMARY");
        SQL_UNIQUE = (String)res.getObject( "SQL_UNIQUE");
        SQL_CLUSTERED = (String)res.getObject("SQL_CLUSTERED");
        SQL_NON_CLUSTERED = (String)res.getObject("SQL_NON_CLUSTERED");
        SQL_WITH = (String)res.getObject("SQL_WITH");
        SQL_FILL_FACTOR = (String)res.getObject("SQL_FILL_FACTOR");
        SQL_MAX_ROWS_PER_PAGE = (String)res.getObject("SQL_MAX_ROWS_PER_PAGE");
        SQL_RESERVE_PAGE_GAP = (String)res.getObject("SQL_RESERVE_PAGE_GAP");
        SQL_ON = (String)res.getObject("SQL_ON");
        SQL_DEFAULT_SEGMENT = (String)res.getObject("SQL_DEFAULT_SEGMENT");
        FLAG_CLUSTERED = Integer.parseInt((String)res.getObject("FLAG_CLUSTERED"));
    }
}
