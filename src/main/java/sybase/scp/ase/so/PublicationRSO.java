package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLException;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.util.RLDebug;

/**
 * PublicationRSO handles requests made against a publication.
 *
 * @see PublicationVSO
 */
class PublicationRSO extends RLContainerRSO {

    /**
     * Publication name - either what was used to create a publication
     * or the one loaded from the DDB.
     */
    protected String _name;

    /**
     * True if the publication contains all of the tables.
     */
    protected boolean _allTables = false;

    /**
     * True if the publication contains all of the procs.
     */
    protected boolean _allProcs = false;

    /**
     * Standard constructor.
     *
     * @param ref An SO reference to assign to this object.
     */
    public PublicationRSO(SORef ref) {
        super(ref);
    }

    /**
     * Handles the creation of this publication.
     */
    public void doCreate() throws Exception {
        // The parent VSO must be a primary ConnectionVSO. Any other parent type fails the cast
        // with a ClassCastException.
        RLDebug.assert__2(
            ((ConnectionVSO) ((RSOBase) this).getVSOforParent()).isPrimary(),
            "Attempting to create a publication for a replicate connection");
        // The SO name in effect before the attempt is kept so it can be restored if any step below
        // throws.
        String savedPubName = getName();

        try {
            // The SO name is switched to the publication name before the SQL runs. setName throws
            // if the name already exists, and that error is wrapped as MSG_CREATE_ERROR below.
            setName(_name);

            RLDebug.trace("Create Publication - " + getDisplayName());

            ASConnection con = (ASConnection) ((RSOBase) this).getConnection();
            // The order DDB, server, database, name must match the placeholder order in the
            // CREATE_PUBLICATION resource.
            String[] clauses =
                { getDDB(),
                  getServer(),
                  getDatabase(),
                  getName() };

            String sql =
                ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").
                    getObject("CREATE_PUBLICATION"),
                    clauses);
            con.executeCommand(sql);
            return;  // success
        } // try
        catch (Exception e) {
            SCException exc = new SOException("MSG_CREATE_ERROR");
            exc.setArguments(getDisplayName());
            exc.chainException(e);

            // restore the name held before the attempt
            if (getName() != null && ! getName().equals(savedPubName)) {
                setName(savedPubName);
            }
            throw exc;
        }
    }

    /**
     * Hook method for deploying this RSO.
     */
    public void doDeploy() {
    }

    /**
     * Creates an ArticleVSO for the named article (does NOT check
     * if it exists in DDB).
     */
    public VSOBase doGetItem(String name) throws NoSuchObjectException {
        // An ArticleVSO is always returned, even for a name that does not exist in the DDB.
        return new ArticleVSO(name, ((RSOBase) this).getSORef());
    }

    /**
     * Hook method for loading this RSO.
     */
    public void doLoad() throws NoSuchObjectException {
    }

    /**
     * Loads the RSO using the data present in a ResultSet.
     */
    public void doLoad(Object rsdata) throws SQLException {
        RLDebug.assert__2(rsdata != null, "Null result set");
        ASResultSet rs = (ASResultSet) rsdata;
        // PUB_NAME_COL carries the publication name. A null or empty value is rejected, but _name
        // keeps that value.
        _name = rs.getColumnString(RLSQLResourceBundle.PUB_NAME_COL);
        if (_name == null || _name.length() == 0) {
            // Except no name.
            String errmsg =
                MessageText.getString("ERR_INVALID_SQL_PUB_NAME_FLD");
            throw new SQLException(errmsg);
        }
    }

    /**
     * Handles the deletion of this publication.
     */
    public void doRemove() throws Exception {
        RLDebug.trace("Delete Publication - " + getDisplayName());
        try {
            // The drop uses the display name (_name), not the SO name. After a successful doCreate
            // the two are equal.
            String clauses[] = {
                getDDB(),
                getDisplayName() };
            String sql =
                ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").
                    getObject("DROP_PUBLICATION"),
                    clauses);
            ASConnection con = (ASConnection) ((RSOBase) this).getConnection();
            con.executeCommand(sql);
            return;
        }
        catch (Exception e) {
            SCException exc = new SOException("MSG_DELETE_ERROR");
            exc.setArguments(getDisplayName());
            exc.chainException(e);
            throw exc;
        }
    }

    /**
     * Enumerates all of the articles for this publication.
     */
    public Enumeration open(int mode) throws Exception {
        RLDebug.trace("Open Publication - " + getDisplayName());
        Vector artVec = new Vector();
        // The articles are looked up by the SO name, with the DDB as the first clause.
        String clauses[] = { getDDB(), getName() };

        String query =
            (String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLES");
        RLDebug.assert__2(query != null && query.length() > 0,
                       "Invalid SQL Resource");
        String sql = ASQueryParser.parseQuery(query, clauses);
        ASResultSet rs = new ASResultSet((ASConnection) ((RSOBase) this).getConnection());
        try {
            rs.open(sql);
            String name = null;
            String artOwner = null;
            while (rs.getNextRow()) {
                // ARTICLE_OWNER_COL is the article owner and ARTICLE_NAME_COL the article name.
                // formatName combines them into the single VSO name.
                artOwner = rs.getColumnString(RLSQLResourceBundle.ARTICLE_OWNER_COL);
                name = rs.getColumnString(RLSQLResourceBundle.ARTICLE_NAME_COL);
                name = ArticleVSO.formatName(artOwner, name);
                RLDebug.assert__2(name != null && name.length() > 0,
                               "Invalid Article Name from DDB");
                VSOBase a = new ArticleVSO(name, ((RSOBase) this).getSORef());
                // The article loads from the current row, so it must read its data before the next
                // getNextRow moves the cursor.
                a.load(rs);
                artVec.addElement(a);
            }
        } // try
        catch (SQLException sqle) {
            // A SQLException with state JZ0R2 ends the loop quietly, and the articles collected so
            // far are returned. Any other state is wrapped as an open error.
            if (!"JZ0R2".equals(sqle.getSQLState()))
                {
                    SCException exc =
                        new SOException("MSG_OPEN_ERROR");
                    exc.setArguments(getName());
                    exc.chainException(sqle);
                    throw exc;
                }
        } // try..catch
        catch (Exception e) {
            SCException exc = new SOException("MSG_OPEN_ERROR");
            exc.setArguments(getName());
            exc.chainException(e);
            throw exc;
        }
        finally {
            // Close failures are ignored so they neither hide the exception being thrown nor drop
            // the list already built.
            try { rs.close(); } catch (SQLException se) { } // ignore
        } // try..finally
        return artVec.elements();
    }

    //--------------------------------------------------------------------------
    // Accessor methods.
    //--------------------------------------------------------------------------

    /**
     * Retrieves the name of the database.
     */
    public String getDatabase() {
        // The parent must be a ConnectionVSO; getServer relies on the same rule.
        ConnectionVSO v = (ConnectionVSO) ((RSOBase) this).getVSOforParent();
        RLDebug.assert__2(v != null, "Invalid parent ConnectionVSO");
        return v.getDatabase();
    }

    /**
     * Retrieves the name that can be used in a GUI.
     */
    public String getDisplayName() {
        // Returns null until doLoad or setPubName has set _name.
        return _name;
    }

    protected VSOBase getNewVSO() {
        // Builds a new VSO on every call, attached through the parent reference.
        return new PublicationVSO(getName(), ((RSOBase) this).getParentRef());
    }

    /**
     * Static method for querying the DDB for the publications.
     *
     * @param con The connection to get the publications from.
     * @param ddb the real name of the DDB
     * @return Vector of publication names (one per row)
     */
    public static Vector getPublications(ASConnection con, String ddb)
        throws SQLException {

        RLDebug.assert__2(con != null, "Invalid connection parameter");
        RLDebug.assert__2(ddb != null && ddb.length()>0,
                       "Null or empty DDB parameter");
        // Holds one String per row, in result-set order. Duplicates are kept.
        Vector pubVec = new Vector();
        String clauses[] = { ddb };
        String sql =
            ASQueryParser.parseQuery(
                (String)RLSQLResourceBundle.getSQLBundle("").
                    getObject("QUERY_ALL_PUBLICATIONS"),
                clauses);
        ASResultSet rs = new ASResultSet(con);
        try {
            rs.open(sql);
            while (rs.getNextRow()) {
                // PUB_NAME_COL holds the publication name. The SQLException thrown for an empty value
                // has a null SQL state, so the catch below rethrows it and the whole listing
                // fails.
                String pub = rs.getColumnString(RLSQLResourceBundle.PUB_NAME_COL);
                if (pub == null || pub.length() == 0) {
                    // Except no pubid.
                    String errmsg =
                        MessageText.
                            getString("ERR_INVALID_SQL_ART_PUB_FLD");
                    throw new SQLException(errmsg);
                }
                pubVec.addElement(pub);
            }
        } // try
        catch (SQLException sqle) {
            if (!"JZ0R2".equals(sqle.getSQLState())) {
                // some other error
                throw sqle;
            }   // otherwise just fall thru & return what we have
        } // catch
        finally {
            try { rs.close(); }catch (SQLException se) { } // ignore
        }
        return pubVec;
    }

    /**
     * Static method for querying the DDB for the publications
     * owning an article.
     * The result contains objects that are Vectors of Strings.
     * Each Vector is a row from the publisher DDB result set.
     *
     * @param con The connection to get the publications from.
     * @param ddb The real name of the DDB
     * @param primaryDataServer Name of primary dataserver
     * @param primaryDatabase Name of primary database
     * @param artOwner Article Owner name
     * @param artName Name of article
     * @return Vector of Vectors of Strings (one vector per row)
     */
    public static Vector getPublications(ASConnection con, String ddb,
                                         String primaryDataServer,
                                         String primaryDatabase,
                                         String artOwner, String artName)
        throws SQLException {

        RLDebug.assert__2(con != null, "Invalid connection parameter");
        RLDebug.assert__2(ddb != null && ddb.length()>0, "Null or empty DDB parameter");
        RLDebug.assert__2(primaryDataServer != null && primaryDataServer.length()>0,
                       "Null or empty data server parameter");
        RLDebug.assert__2(primaryDatabase != null && primaryDatabase.length()>0,
                       "Null or empty database parameter");
        RLDebug.assert__2(artOwner != null && artOwner.length()>0, "Null or empty article owner parameter");
        RLDebug.assert__2(artName != null && artName.length()>0, "Null or empty article name parameter");

        Vector pubVec = new Vector();   // vec of vector of Strings
        // The order ddb, owner, article, server, database differs from the parameter order and
        // must match the QUERY_PUBS_FOR_ARTICLE placeholders.
        String clauses[] = { ddb, artOwner, artName,
                             primaryDataServer, primaryDatabase };
        String sql =
            ASQueryParser.parseQuery(
                (String)RLSQLResourceBundle.getSQLBundle("").
                    getObject("QUERY_PUBS_FOR_ARTICLE"),
                clauses);
        ASResultSet rs = new ASResultSet(con);
        try {
            rs.open(sql);
            while (rs.getNextRow()) {
                // Each row vector currently holds a single element, the publication name, at index
                // 0.
                Vector row = new Vector();
                String pub = rs.getColumnString(RLSQLResourceBundle.PUB_NAME_COL);
                if (pub == null || pub.length() == 0) {
                    // Except no pubid.
                    String errmsg =
                        MessageText.
                            getString("ERR_INVALID_SQL_ART_PUB_FLD");
                    throw new SQLException(errmsg);
                }
                row.addElement(pub);
                pubVec.addElement(row);
            }
        } // try
        catch (SQLException sqle) {
            // As in the other overload, JZ0R2 returns the rows read so far, and every other state
            // is rethrown unwrapped.
            if (!"JZ0R2".equals(sqle.getSQLState())) {
                // some other error
                throw sqle;
            }   // otherwise just fall thru & return what we have
        } // catch
        finally {
            try { rs.close(); } catch (SQLException e) { } // ignore
        }
        return pubVec;
    }

    /**
     * Retrieves the name of the dataserver.
     */
    public String getServer() {
        ConnectionVSO v = (ConnectionVSO) ((RSOBase) this).getVSOforParent();
        RLDebug.assert__2(v != null, "Invalid parent ConnectionVSO");
        return v.getServer();
    }

    /**
     * Returns true if the publication contains all of the procs.
     */
    public boolean isAllProcedures() {
        return _allProcs;
    }

    /**
     * Returns true if the publication contains all of the tables.
     */
    public boolean isAllTables() {
        return _allTables;
    }

    /**
     * Only updates the in-memory flag. The SQL built in doCreate does not include it.
     */
    public void setAllProcedures(boolean b) {
        _allProcs = b;
    }

    public void setAllTables(boolean b) {
        _allTables = b;
    }

    public void setName(String name) throws Exception {

        // Names already in use are refused before the SO name changes, so a failed call leaves the
        // old name in place.
        if (((RSOBase) this).nameExists(name)) {
            // don't allow duplicates.
            throw new RLException("ERR_DUPLICATE_CONN");
        }
        super.setSOName(name);
    }

    public void setPubName(String name) {
        // Unlike setName, this neither checks for duplicates nor changes the SO name. It only sets
        // the value used for display, creation and dropping.
        RLDebug.assert__2(name != null && name.length() > 0,
                       "Null or empty publication name");
        _name = name;
    }
}
