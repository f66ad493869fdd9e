package sybase.scp.ase.util;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASQueryParser;
import sybase.scp.ase.so.ASResultSet;

/** RLMetaData is a simple wrapper class for metadata utilities functionality.  It
  * is meant to provide a simple query interface which is independent of the
  * underlying RDBMS dictionary queries.  Otherwise, the user needs intimate
  * knowledge of ASE system tables. 
 **/
 
public class RLMetaData
{

    // public status values for table name and owner columns
    public static final int TABLE_NAME_COL = 0;
    public static final int TABLE_OWNER_COL = 1;

    // public status values for remote table name and owner columns
    public static final int REMOTE_TABLE_NAME = 0;
    public static final int REMOTE_TABLE_OWNER = 1;

    // public status values for remote stored proc name and owner columns
    public static final int REMOTE_PROC_NAME = 0;
    public static final int REMOTE_PROC_OWNER = 1;


    // public status values for fields in a parsed coded locator
    public static final int LOCATOR_TXID_PAGE       = 0;
    public static final int LOCATOR_TXID_ROW        = 1;


    /**
    * generate properly formatted datatype specification.  The datatype name
    * is used to determine if datatype has either a "width" or a "scale"
    * component.  The appropriate component is appended using the matching
    * parameter.
    *
    * @param conn an active ASConnection object
    * @param dttype datatype name
    * @param width datatype width
    * @param prec datatype precision
    * @param scale datatype scale
    **/
    public static String FormatDatatype(ASConnection conn,
                                   String dttype,
                                   int width,
                                   int prec,
                                   int scale)
    {

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "Null connection");
        RLDebug.assert__2(conn.getDomainDatatypes() != null, "Null Domain Datatype object");
        RLDebug.assert__2((dttype != null) && (dttype.length() > 0), "Null or empty datatype parameter");

        String dt;
        if (conn.getDomainDatatypes().hasScaleType(dttype))
        {
            dt = new StringBuffer(dttype.trim()).append("(").append(String.valueOf(prec)).append(", ").append(String.valueOf(scale)).append(")").toString();
        }
        else if (conn.getDomainDatatypes().hasWidthType(dttype))
        {
            dt = new StringBuffer(dttype.trim()).append("(").append(String.valueOf(width)).append(")").toString();
        }
        else if (dttype.equals("float"))
        {
            dt = new StringBuffer(dttype.trim()).append("(").append(String.valueOf(prec)).append(")").toString();
        }
        else
        {
            dt = dttype.trim();
        }

        return dt;

    }

    /**
    * get suid from syslogins.name
    *
    * @param conn an active ASConnection object
    * @param login login whose suid is to be determined
    **/
    public static int GetLoginID(ASConnection conn,
                                   String login) throws SQLException
    {
        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2(login != null, "NULL user parameter");
        RLDebug.assert__2(login.length() > 0, "Empty user parameter");

        int suid = 0;

        // parse the query
        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[1];
        parms[0] = login;
        String query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_LOGIN_ID"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        // query the database
        try
        {
            asRes.open(query);
            if (asRes.getNextRow())
            {
                suid = asRes.getColumnInt(RLSQLResourceBundle.LOGIN_ID_COL);
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return suid;
    }

    protected static boolean findString(Vector v, String name)
    {

        Enumeration e;
        Object tmp;
        boolean found = false;

        e = v.elements();
        while (e.hasMoreElements() && !found)
        {
            tmp = e.nextElement();
            if (tmp instanceof String)
                if (name.equals((String)tmp))
                    found = true;
        }

        return found;
    }

    /**
    * get all databases on the server
    *
    * @param conn an active ASConnection object
    * @return results a vector of database names
    **/
    public static Vector getDatabases(ASConnection conn)
      throws SQLException
    {
        ASResultSet asRes = null;
        String query;

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");

        Vector vec = new Vector();
        ResourceBundle sqlRes = SQLResourceBundle.getSQLBundle("");
        query = (String)sqlRes.getObject("DBS_OPEN_QUERY");
        asRes = new ASResultSet(conn);

        // query the database
        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                vec.addElement(asRes.getColumnsAsArray()[0]);
            }
        }
        catch(SQLException e)
        {
            // errors with SQL state JZ0R2 are ignored; the rows read so far are returned
            if(! "JZ0R2".equals(e.getSQLState()))
                throw e;
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get data for the fields on a table. The data consists of a field
    * name, datatype (including length/precision/scale), field ordinal position
    *
    * @param conn an active ASConnection object
    * @param table user table
    * @param owner table owner
    * @param database database containing the table
    * @return results a vector of vectors, each containing the data for a single field
    **/
    public static Vector getFieldData(ASConnection conn,
                                        String table,
                                        String owner,
					String database)
    	throws SQLException
    {

        Vector vec = new Vector();
        String query;


        // parse the query
        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[3];
        parms[0] = table;
        parms[1] = owner;
        parms[2] = database;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_FIELDS"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        // query the database
        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                Vector fdata = new Vector();
                String fname = asRes.getColumnString(RLSQLResourceBundle.COLUMN_NAME_COL);
                if ((fname == null) || (fname.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_COL_NAME_FLD"));
                }
                fdata.addElement(fname);

                String dttype = asRes.getColumnString(RLSQLResourceBundle.COLUMN_DATATYPE_COL);
                if ((dttype == null) || (dttype.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_COL_DT_FLD"));
                }
                fdata.addElement(FormatDatatype(conn, dttype, asRes.getColumnInt(RLSQLResourceBundle.COLUMN_LENGTH_COL), asRes.getColumnInt(RLSQLResourceBundle.COLUMN_PRECISION_COL), asRes.getColumnInt(RLSQLResourceBundle.COLUMN_SCALE_COL)));

                Integer opos = new Integer(asRes.getColumnInt(RLSQLResourceBundle.COLUMN_ID_COL));
                fdata.addElement(opos);

                vec.addElement(fdata);
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get all key fields from a table/procedure
    *
    * @param conn an active ASConnection object
    * @param table table/procedure to query
    * @param owner owner of table/procedure
    * @param database database containing the table/procedure
    * @return results all the key fields of a particular table/procedure
    **/
    public static Vector getKeyFields(ASConnection conn,
                                        String table,
                                        String owner,
					String database)
    	throws SQLException
    {

        Vector vec = new Vector();
        String query;


        // parse the query
        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[3];
        parms[0] = table;
        parms[1] = owner;
        parms[2] = database;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_KEY_FIELDS"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        // query the database
        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                String fname = asRes.getColumnString(RLSQLResourceBundle.KEY_NAME_COL);
                if ((fname == null) || (fname.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_COL_NAME_FLD"));
                }
                vec.addElement(fname);
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get all logins on the database.
    *
    * @param conn an active ASConnection object
    * @param db  the database of interest
    * @return results a vector of logins
    **/
    public static Vector getLogins(ASConnection conn,
                                    String db)
      throws SQLException
    {

        ASResultSet asRes = null;
        String query;

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2((db != null) && (db.length() > 0), "Null or empty database parameter");

        Vector vec = new Vector();
        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[1];
        parms[0] = db;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_LOGIN"), parms);

        asRes = new ASResultSet(conn);

        // query the database
        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                String login = asRes.getColumnString(RLSQLResourceBundle.LOGIN_NAME_COL);
                if ((login == null) || (login.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_LOGIN_FLD"));
                }
                vec.addElement(login);
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get all procedures in the given database with their owners, skipping sp_repmarker
    *
    * @param conn an active ASConnection object
    * @param db database to query
    * @return a vector of results
    **/
    public static Vector getProcedures(ASConnection conn, String db)
      throws SQLException
    {

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2(db != null, "NULL database parameter");
        RLDebug.assert__2(db.length() > 0, "Empty database parameter");

        Vector vec = new Vector();
        String query;
        String pname;
        String powner;
        int  pnamecol;
        int  pownercol;
        ResourceBundle sqlRes = SQLResourceBundle.getSQLBundle("");
        // set up the query
        String[] parms = new String[1];
        parms[0] = db;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("STOREDPROCEDURESCTR_OPEN_QUERY"), parms);
        pnamecol = Integer.parseInt((String)sqlRes.getObject("ATTR_COL_STOREDPROCEDURE_NAME"));
        pownercol = Integer.parseInt((String)sqlRes.getObject("ATTR_COL_STOREDPROCEDURE_CREATOR"));

        ASResultSet asRes = new ASResultSet(conn);

        // query the database
        try
        {

            asRes.open(query);
            while (asRes.getNextRow())
            {
                pname = asRes.getColumnString(pnamecol);
                if ((pname == null) || (pname.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_TABLE_FLD"));
                }
                else if (! pname.equals("sp_repmarker"))
                {
                    powner = asRes.getColumnString(pownercol);
                    if ((powner == null) || (powner.length() == 0))
                    {
                        throw new SQLException(MessageText.getString("ERR_INVALID_SQL_OWNER_FLD"));
                    }
                    Vector procData = new Vector();
                    procData.addElement(pname);
                    procData.addElement(powner);
                    vec.addElement(procData);
                }
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get all remote database on the RepDB; use the remoteSrv to generate these list of remote databases
    *
    * @param conn an active ASConnection object
    * @param remoteSrv remote server of interest
    * @return results a vector of remote database names
    **/
    public static Vector getRemoteDatabases(ASConnection conn,
                                              String remoteSrv)
     throws SQLException
    {

        String query;

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2(remoteSrv != null, "NULL remoteSrv parameter");
        RLDebug.assert__2(remoteSrv.length() > 0, "Empty remoteSrv parameter");

        Vector vec = new Vector();
        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[1];
        parms[0] = remoteSrv;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_REMOTE_DATABASES"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                String db = asRes.getColumnString(RLSQLResourceBundle.REMOTE_DB_COL);
                if ((db == null) || (db.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_DB_FLD"));
                }
                vec.addElement(db);
            }
        }
        catch (SQLException e)
        {
            // errors are ignored; the databases read so far are returned
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }

        return vec;
    }

    /**
    * get all rep logins on a particular remote server.
    *
    * @param conn an active ASConnection object
    * @param srv remote server of interest
    * @return results a vector of login names
    **/
    public static Vector getRemoteLogins(ASConnection conn,
                                           String srv) throws SQLException
    {

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2(srv != null, "NULL remoteSrv parameter");
        RLDebug.assert__2(srv.length() > 0, "Empty remoteSrv parameter");

        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        Vector vec = new Vector();
        String query;

        // parse the query
        String[] parms = new String[1];
        parms[0] = srv;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_REMOTE_LOGIN"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                String logname = asRes.getColumnString(RLSQLResourceBundle.REMOTE_LOGIN_NAME_COL);
                if ((logname == null) || (logname.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_LOGIN_FLD"));
                }
                // add unique users to the vector
                if (! findString(vec, logname))
                    vec.addElement(logname);
            }

        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get list of all stored procedures, with owner, for a remote database/server
    *
    * @param conn an active ASConnection object
    * @param remoteSrv remote server of interest
    * @param remoteDb the repdb database of interest
    * @return results a vector of stored procedure data; each record returned consists of the name and owner
    **/
    public static Vector getRemoteProcedures(ASConnection conn,
                                               String remoteSrv,
                                               String remoteDb)
    	throws SQLException
    {


        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2((remoteSrv != null) && (remoteSrv.length() > 0), "NULL or empty server parameter");
        RLDebug.assert__2((remoteDb != null) && (remoteDb.length() > 0), "NULL or empty database parameter");

        Vector vec = new Vector();
        String query;

        // need to set the database
        useRemoteDatabase(conn, remoteSrv, remoteDb);

        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[2];
        parms[0] = remoteSrv;
        parms[1] = remoteDb;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_REMOTE_PROCS"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);

            while (asRes.getNextRow())
            {
                String temp;
                String proc = asRes.getColumnString(RLSQLResourceBundle.REMOTE_PROC_NAME_COL);
                if ((proc == null) || (proc.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_TABLE_FLD"));
                }
                else
                {
                    String owner = asRes.getColumnString(RLSQLResourceBundle.REMOTE_PROC_OWNER_COL);
                    if ((owner == null) || (owner.length() == 0))
                    {
                        throw new SQLException(MessageText.getString("ERR_INVALID_SQL_OWNER_FLD"));
                    }
                    // get rid of any versioning on repstored procedures
                    String digits = "0123456789";
                    temp = proc;
                    Integer vnumber = new Integer(1);

                    int position =  proc.lastIndexOf(";");
                    if (position != -1)
                    {

                        if (proc.length() > position + 1)
                        {
                            String tmpstp = proc.substring(position + 1);
                            boolean isnumber = true;
                            for (int i = 0; i < tmpstp.length() && isnumber; i++)
                                if (digits.indexOf(tmpstp.charAt(i)) == -1)
                                    isnumber = false;

                            if (isnumber)
                            {
                                temp = proc.substring(0, position);
                                vnumber = new Integer(tmpstp);
                            }
                        }
                    }

                    Vector procData = new Vector();
                    procData.addElement(temp);
                    procData.addElement(owner);
                    vec.addElement(procData);
                }
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get the remote servers from the primary RepDB
    *
    * @param conn an active ASConnection object
    * @return results a vector of remote server names
    **/
    public static Vector getRemoteServers(ASConnection conn)
    throws SQLException
    {

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");

        Vector vec = new Vector();
        String query;

        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        query = (String)sqlRes.getObject("QUERY_REMOTE_SERVERS");

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                String srv = asRes.getColumnString(RLSQLResourceBundle.REMOTE_SRV_COL);
                if ((srv == null) || (srv.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_SERVER_FLD"));
                }
                vec.addElement(srv);
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get list of all tables, with owner, for a remote database/server
    *
    * @param conn an active ASConnection object
    * @param remoteSrv remote server of interest
    * @param remoteDb the repdb database of interest
    * @return results a vector of remote table data; each table record consists of the table name and table owner
    **/
    public static Vector getRemoteTables(ASConnection conn,
                                           String remoteSrv,
                                           String remoteDb) throws SQLException
    {

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2((remoteSrv != null) && (remoteSrv.length() > 0), "NULL or empty server parameter");
        RLDebug.assert__2((remoteDb != null) && (remoteDb.length() > 0), "NULL or empty database parameter");

        Vector vec = new Vector();
        String query;

        // need to set the database
        useRemoteDatabase(conn, remoteSrv, remoteDb);

        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[1];
        parms[0] = remoteSrv;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("QUERY_REMOTE_TABLES"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);
            while (asRes.getNextRow())
            {
                String table = asRes.getColumnString(RLSQLResourceBundle.REMOTE_TABLE_NAME_COL);
                if ((table == null) || (table.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_TABLE_FLD"));
                }
                else
                {
                    String owner = asRes.getColumnString(RLSQLResourceBundle.REMOTE_TABLE_OWNER_COL);
                    if ((owner == null) || (owner.length() == 0))
                    {
                        throw new SQLException(MessageText.getString("ERR_INVALID_SQL_OWNER_FLD"));
                    }
                    Vector tabData = new Vector();
                    tabData.addElement(table);
                    tabData.addElement(owner);
                    vec.addElement(tabData);
                }
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }

    /**
    * get a list of all tables in the given database; the vector will consist
    * of vectors holding the table name and the owner name
    *
    * @param conn an active ASConnection object
    * @param db database to query
    * @return a vector of results
    **/
    public static Vector getTables(ASConnection conn, String db)
      throws SQLException
    {
        String tname;
        String towner;
        int  tnamecol;
        int  townercol;

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2(db != null, "NULL database parameter");
        RLDebug.assert__2(db.length() > 0, "Empty database parameter");

        Vector vec = new Vector();
        String query;
        ResourceBundle sqlRes = SQLResourceBundle.getSQLBundle("");
        String[] parms = new String[1];
        parms[0] = db;
        query = ASQueryParser.parseQuery((String)sqlRes.getObject("USERTABLESCTR_OPEN_QUERY"), parms);
        tnamecol = Integer.parseInt((String)sqlRes.getObject("ATTR_COL_TABLE_NAME"));
        townercol = Integer.parseInt((String)sqlRes.getObject("ATTR_COL_TABLE_CREATOR"));

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);

            while (asRes.getNextRow())
            {
                tname = asRes.getColumnString(tnamecol);
                if ((tname == null) || (tname.length() == 0))
                {
                    throw new SQLException(MessageText.getString("ERR_INVALID_SQL_TABLE_FLD"));
                }
                else
                {
                    towner = asRes.getColumnString(townercol);
                    if ((towner == null) || (towner.length() == 0))
                    {
                        throw new SQLException(MessageText.getString("ERR_INVALID_SQL_OWNER_FLD"));
                    }
                    Vector tableData = new Vector();
                    tableData.addElement(tname);
                    tableData.addElement(towner);
                    vec.addElement(tableData);
                }
            }
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return vec;
    }


    /** parse a single locator value into its component parts as described
      * by the LOCATOR_xxx values.
     **/
    public static Vector parseLocator(ASConnection conn,
                                            String distdb,
                                            String locator)
      throws SQLException
    {

        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2((distdb != null) && (distdb.length() > 0), "NULL or empty distribution database parameter");
        RLDebug.assert__2((locator != null) && (locator.length() > 0), "NULL or empty locator parameter");

        Vector returnData = new Vector(1);

        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[2];
        parms[0] = distdb;
        parms[1] = locator;
        String query = ASQueryParser.parseQuery((String)sqlRes.getObject("PARSE_LOCATOR"), parms);

        ASResultSet asRes = new ASResultSet(conn);

        try
        {
            asRes.open(query);
            asRes.getNextRow();
            asRes.getNextRow();
            int txid_page = asRes.getColumnInt(RLSQLResourceBundle.LOCATOR_VALUE_COL);
            returnData.addElement(new Integer(txid_page));
            asRes.getNextRow();
            int txid_row = asRes.getColumnInt(RLSQLResourceBundle.LOCATOR_VALUE_COL);
            returnData.addElement(new Integer(txid_row));
        }
        finally
        {
            try { asRes.close(); } catch (SQLException e) { }
        }
        return returnData;
    }


    /** this procedure sets the remote database
      * @parm conn ASConnection object
      * @parm remoteSrv RepSrv that contains the remote database
      * @parm remoteDb a remote database
     **/
    public static void useRemoteDatabase(ASConnection conn,
                                 String remoteSrv,
                                 String remoteDb) throws SQLException
    {
        // parameter sanity checks
        RLDebug.assert__2(conn != null, "NULL ASConnection parameter");
        RLDebug.assert__2((remoteSrv != null) && (remoteSrv.length() > 0), "NULL or empty server parameter");
        RLDebug.assert__2((remoteDb != null) && (remoteDb.length() > 0), "NULL or empty database parameter");

        ResourceBundle sqlRes = RLSQLResourceBundle.getSQLBundle("");
        String[] parms = new String[2];
        parms[0] = remoteSrv;
        parms[1] = remoteDb;
        String query = ASQueryParser.parseQuery((String)sqlRes.getObject("USE_REMOTE_DATABASE"), parms);

        ASResultSet asRes = new ASResultSet(conn);
        String result = asRes.executeSPWithoutResultSet(query);

        // print message if necessary
        if (result != null && result.length() > 0)
        {
            RLDebug.trace(new StringBuffer("Use Remote Database result: ").append(result).toString());
        }
    }

}
