/*
 * Models one replicate article of a subscription and runs its SQL. A result set row fills the
 * fields through doLoad(Object). doCreate and doRemove take named templates from the SQL resource
 * bundle, fill them with ASQueryParser and run them on the connection from getConnection.
 * getFields, getLastCommit and getReplicateArticles read rows back into nested Vectors.
 * Subscription, server, database and publication are never stored but fetched from the parent VSO
 * on each call. Failures in create and remove are wrapped in an SOException carrying the display
 * name, while the query methods treat the no-rows SQLState as an empty result.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLException;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.util.RLBackgroundCmdDlg;
import sybase.scp.ase.util.RLDebug;
import sybase.scp.ase.util.RLMetaData;

/**
 * Server-side object behind RepArticleVSO, whose createInstance builds it from the parent
 * reference and whose instance methods each forward here.
 */
class RepArticleRSO extends RLBaseRSO
{
    /**
     * Article kind, either "table" or "procedure"; isTable and isProcedure compare it
     * case-sensitively, and doLoad(Object) rejects a row holding anything else.
     */
    protected String _type         = null;

    /*
    ** Replicate Article Name
    */
    protected String _name         = null;

    /**
     * Owner of the replicate article; when non-empty, getFullName puts it before the name with a
     * dot, and doCreate treats null as an empty owner.
     */
    protected String _owner        = null;

    /*
    ** Primary Article Owner Name
    */
    protected String _partOwner    = null;

    /*
    ** Primary Article Name
    */
    protected String _partName     = null;
    
    /**
     * Read from the proxy column in doLoad(Object) and only handed back through getProxyTable; it
     * may stay null.
     */
    protected String _proxyTable   = null;

    /*
    ** Distribution Stored Procedure for individual article
    */
    protected String _distProc     = null;

    /*
    ** Valid / Invalid State
    */
    protected String _validState   = null;

    /*
    ** Where Clause
    */
    protected String _whereClause   = null;

    /*
    ** New article fields passed when creating the replicate article
    */
    protected String _newArticleFields = null;

    public RepArticleRSO(SORef ref)
    {
        super(ref);
    }

    /*
    ** Method    - AddExtraQuotes
    ** Function  - Doubles every single quote in the where clause so that it
    **             can be embedded in a quoted SQL string.
    ** Input     - none
    **
    ** Output    - String with extra quotes added where necessary
    */
    private String AddExtraQuotes()
    {
        String newWhereClause = new String(_whereClause);

        int pos = newWhereClause.indexOf("'");

        // Each pass inserts a second quote before the one found and resumes two places on, past
        // both, so a doubled quote is never seen again. For name = 'a' the quotes at 7 and then 10
        // are doubled, giving name = ''a''. A clause with no quote comes back unchanged.
        // _whereClause must be non-null, which the caller's where-clause check ensures.
        while (pos >= 0 && pos < newWhereClause.length())
        {
            newWhereClause = newWhereClause.substring(0, pos) + "'" + newWhereClause.substring(pos);
            pos = newWhereClause.indexOf("'", pos + 2);
        }

        return newWhereClause;
    }

    /**
     * Adds the article on the server through one of three templates: ADD_REP_ARTICLE_DEFAULT when
     * no replicate name was set, else ADD_REP_ARTICLE_WHERE when a where clause exists, else
     * ADD_REP_ARTICLE. The primary article and its owner must already be set, as the asserts
     * require.
     */
    public void doCreate() throws Exception
    {
        String primaryArticle = getPrimaryArticle();

        RLDebug.assert__2(primaryArticle != null && primaryArticle.length() > 0,
                       "Null or blank primary article name");

        String primaryArticleOwner = getPrimaryArticleOwner();

        RLDebug.assert__2(primaryArticleOwner != null && primaryArticleOwner.length() > 0,
                       "Null or blank primary article owner");

        /*
        ** If the Rep Article Name hasn't been set, it defaults to the
        ** Primary Article Name.
        */
        int defaultName    = 0;
        String displayName = getDisplayName();

        // With no name, the primary article name is used, e.g. primary orders gives replicate
        // orders, and the flag routes creation to the default template below.
        if (displayName == null ||
            displayName.length() == 0)
        {
            displayName = primaryArticle;
            defaultName = 1;
            setRepArtName(displayName);
        }

        String owner = getOwner();

        // A null owner becomes empty so formatName does not join the text "null" onto the name.
        if (owner == null)
        {
            owner = "";
        }

        // Must run after the default name is filled in above, since getFullName returns null while
        // the display name is empty.
        String fullName = getFullName();

        RLDebug.assert__2(fullName != null && fullName.length() > 0,
                       "Null or Empty replicate article name");

        /*
        ** This temporary setting of name is done so that the VSO framework can check
        ** for duplicate names. It is set back to the previous name if an exception occurs here.
        */
        String tempname      = getName();

        try
        {
            // setName throws RLException when the name already exists; since this is inside the
            // try, that failure is wrapped as a create error below and the stored name is left as
            // it was.
            setName(RepArticleRSO.formatName(owner, displayName));
            
            RLDebug.trace("Create Replicate Article - " + getOwner() + "." + getDisplayName());

            ASConnection con              = (ASConnection)getConnection();
            ResourceBundle sqlrsrc        = RLSQLResourceBundle.getSQLBundle("");

            if (defaultName == 1)
            {
                // The default template takes the plain display name, not the owner-qualified full
                // name the other two templates receive.
                String[] cmdParms =
                {
                    getDDB(),
                    getSubscription(),
                    getPrimaryArticleOwner(),
                    getPrimaryArticle(),
                    displayName
                };

                String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("ADD_REP_ARTICLE_DEFAULT"),
                                                      cmdParms);
                con.executeCommand(cmd);
            }
            else
            {
                if (isProcedure())
                {
                    // A procedure article with no new fields passes "0" instead; table articles
                    // pass _newArticleFields as it stands, which may be null or empty.
                    if (_newArticleFields == null || _newArticleFields.length() == 0)
                    {
                        _newArticleFields = "0";
                    }
                }

                // getWhereClause maps null and the literal text null to empty, so such clauses
                // take the plain template.
                if (getWhereClause() != null && getWhereClause().length() > 0)
                {
                    String newWhereClause = new String(AddExtraQuotes());

                    String[] cmdParms =
                    {
                        getDDB(),
                        getSubscription(),
                        getPrimaryArticleOwner(),
                        getPrimaryArticle(),
                        fullName,
                        _newArticleFields,
                        newWhereClause
                    };

                    String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("ADD_REP_ARTICLE_WHERE"),
                                                          cmdParms);
                    
                    con.executeCommand(cmd);
                }
                else
                {
                    String[] cmdParms =
                    {
                        getDDB(),
                        getSubscription(),
                        getPrimaryArticleOwner(),
                        getPrimaryArticle(),
                        fullName,
                        _newArticleFields
                    };

                    String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("ADD_REP_ARTICLE"),
                                                          cmdParms);
                    
                    con.executeCommand(cmd);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including a duplicate name or a failed command, is rethrown as
            // SOException with the display name as argument and the cause chained.
            SCException soe = new SOException("MSG_CREATE_ERROR");

            soe.setArguments(getDisplayName());
            soe.chainException(e);

            /*
            ** Restore the previous name if it was changed above.
            */
            if (getName() != null && getName().equals(tempname) == false)
            {
                // getName() still equals tempname when setName itself failed, so the name is
                // restored only when the rename succeeded and a later step threw.
                setName(tempname);
            }
            
            throw soe;
        }
    }

    public void doDeploy()
    {
        return;
    }

    /**
     * The no-argument load does nothing; fields are filled only by doLoad(Object) from a result
     * set row.
     */
    public void doLoad() throws NoSuchObjectException
    {
        return;
    }
    
    /*
    ** Load the data from the resultset into the instance variables. Use the passed object
    ** as a resultset.
     */
     public void doLoad(Object obj) throws SQLException
     {
         // The argument must be an ASResultSet or the cast fails; each getColumnString reads from
         // it.
         ASResultSet rs = (ASResultSet)obj;

         _type = rs.getColumnString(RLSQLResourceBundle.RART_TYPE_COL);

         // Type is checked first, so a row with an unknown type fails before any other field is
         // read; name, owner, primary owner and primary name must then each be non-empty, or a
         // SQLException with a localized message is thrown.
         if (isTable() || isProcedure())
         {
             // Okay
         }
         else
         {
             String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_TYPE_FLD");

             throw new SQLException(errMsg);
         }
             
         _name = rs.getColumnString(RLSQLResourceBundle.RART_NAME_COL);

         if (_name == null || _name.length() == 0)
         {
             String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_NAME_FLD");

             throw new SQLException(errMsg);
         }

         _owner = rs.getColumnString(RLSQLResourceBundle.RART_OWNER_COL);

         if (_owner == null || _owner.length() == 0)
         {
             String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_OWNER_FLD");

             throw new SQLException(errMsg);
         }

         _partOwner = rs.getColumnString(RLSQLResourceBundle.RART_PART_OWNER_COL);

         if (_partOwner == null || _partOwner.length() == 0)
         {
             String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_POWNER_FLD");

             throw new SQLException(errMsg);
         }

         _partName = rs.getColumnString(RLSQLResourceBundle.RART_PART_NAME_COL);

         if (_partName == null || _partName.length() == 0)
         {
             String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_PART_FLD");

             throw new SQLException(errMsg);
         }

         // Proxy table, distribution procedure and where clause are optional and kept as read,
         // null included.
         _proxyTable = rs.getColumnString(RLSQLResourceBundle.RART_PROXY_COL);
         _distProc   = rs.getColumnString(RLSQLResourceBundle.RART_DIST_PROC_COL);

         _whereClause = rs.getColumnString(RLSQLResourceBundle.RART_WHERE_COL);

         _validState = rs.getColumnString(RLSQLResourceBundle.RART_IS_VALID_COL);

         // Null or empty state counts as invalid. True and false in any case become the localized
         // valid or invalid text, and any other value is kept unchanged, so isNotValid returns
         // false for it.
         if (_validState == null || _validState.length() == 0)
         {
             _validState = MessageText.getString("REP_ART_INVALID");
         }
         else
         {
             if (_validState.equalsIgnoreCase("true"))
             {
                 _validState = MessageText.getString("REP_ART_VALID");
             }
             else if (_validState.equalsIgnoreCase("false"))
             {
                 _validState = MessageText.getString("REP_ART_INVALID");
             }
         }
     }

    /**
     * Drops the article with DROP_REP_ARTICLE, filled with the DDB, the parent's display name, the
     * owner and the display name; any failure is rethrown as SOException MSG_DELETE_ERROR with the
     * cause chained.
     */
    public void doRemove() throws Exception
    {
        RLDebug.trace("Delete Replicate Article - " + getOwner() + "." + getDisplayName());
        
        try
        {
            String[] cmdParms =
            {
                getDDB(),
                getVSOforParent().getDisplayName(),
                getOwner(),
                getDisplayName()
            };

            ResourceBundle sqlrsrc = RLSQLResourceBundle.getSQLBundle("");
            String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("DROP_REP_ARTICLE"),
			                                      cmdParms);
            ASConnection con = (ASConnection)getConnection();

            con.executeCommand(cmd);
        }
        catch (Exception e)
        {
            SCException soe = new SOException("MSG_DELETE_ERROR");

            soe.setArguments(getDisplayName());
            soe.chainException(e);

            throw soe;
        }
    }

    /**
     * Joins owner and name with no separator, so owner dbo and name t give dbot, and an empty
     * owner yields the name alone; unlike getFullName, no dot is added. The name must be
     * non-empty.
     */
    public static String formatName(String owner, String name)
    {
        RLDebug.assert__2(name != null && name.length() > 0, "Invalid name");

        return owner + name;
    }

    public String getArticleType()
    {
        return _type;
    }

    public String getDatabase()
    {
        // Server, database and publication come from the parent, which must be a SubscriptionVSO
        // or the cast fails.
        SubscriptionVSO subVSO = (SubscriptionVSO)getVSOforParent();

        return subVSO.getDatabase();
    }

    public String getDisplayName()
    {
        return _name;
    }

    public String getDistProc()
    {
        return _distProc;
    }

    /**
     * Lists the article's columns as a Vector of two-element Vectors, name then formatted
     * datatype, in the order QUERY_REP_ART_FIELDS returns them. An empty name or datatype aborts
     * with a SQLException, and the partial list is dropped.
     */
    public Vector getFields() throws SQLException
    {
        Vector results = new Vector();

        String[] cmdParms =
        {
            getDDB(),
            getSubscription(),
            getOwner(),
            getDisplayName()
        };

        ResourceBundle sqlrsrc = RLSQLResourceBundle.getSQLBundle("");
        String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("QUERY_REP_ART_FIELDS"),
                                              cmdParms);

        ASConnection con = (ASConnection)getConnection();
        ASResultSet rs = new ASResultSet(con);

        try
        {
            rs.open(cmd);

            while (rs.getNextRow() == true)
            {
                Vector oneField = new Vector();

                String fieldname = rs.getColumnString(RLSQLResourceBundle.RART_FLD_NAME_COL);

                if (fieldname != null && fieldname.length() != 0)
                {
                    oneField.addElement(fieldname);
                }
                else
                {
                    String errMsg = MessageText.getString("ERR_INVALID_SQL_ART_FIELD_FLD");

                    throw new SQLException(errMsg);
                }

                String datatype = rs.getColumnString(RLSQLResourceBundle.RART_FLD_DATATYPE_COL);
                if (datatype == null || datatype.length() == 0)
                {
                    String errMsg = MessageText.getString("ERR_INVALID_SQL_ART_DT_FLD");

                    throw new SQLException(errMsg);
                }

                int length = rs.getColumnInt(RLSQLResourceBundle.RART_FLD_PRECISION_COL);
                int prec   = rs.getColumnInt(RLSQLResourceBundle.RART_FLD_SCALE_COL);
                
                // The precision column is passed as both length arguments of FormatDatatype and
                // the scale column as the last.
                datatype = RLMetaData.FormatDatatype(con, datatype, length, length, prec);
                
                oneField.addElement(datatype);

                results.addElement(oneField);
            }
        }
        catch (SQLException e)
        {
            /*
            ** This indicates that no rows were returned, so proceed normally.
            */
            if ("JZ0R2".equals(e.getSQLState()) == false)
            {
                throw e;
            }
        }
        finally
        {
            // The result set is closed on every path; a close failure is swallowed so it cannot
            // replace the result or the first exception.
            try
            {
                rs.close();
            }
            catch (SQLException e)
            {
                // Ignore
            }
        }

        return results;
    }

    /**
     * Builds owner.name, e.g. dbo and orders give dbo.orders; a null or empty owner gives orders
     * alone, and a null or empty display name gives null.
     */
    public String getFullName()
    {
        String retName = null;

        if (getDisplayName() != null &&
            getDisplayName().length() > 0)
        {
            if (getOwner() != null &&
                getOwner().length() > 0)
            {
                retName = getOwner() + "." + getDisplayName();
            }
            else
            {
                retName = getDisplayName();
            }
        }

        return retName;
    }
    
    /**
     * Returns an empty Vector when no row comes back, otherwise the date then the locator from the
     * first row only, the positions RepArticleVSO names with its LAST_COMMIT constants.
     */
    public Vector getLastCommit() throws SQLException
    {
        Vector results = new Vector();

        String[] cmdParms =
        {
            getDDB(),
            getSubscription(),
            getOwner(),
            getDisplayName()
        };

        ResourceBundle sqlrsrc = RLSQLResourceBundle.getSQLBundle("");
        String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("QUERY_REP_ART_LAST_COMMIT"),
                                              cmdParms);

        ASResultSet rs = new ASResultSet((ASConnection)getConnection());
        
        try
        {
            rs.open(cmd);

            if (rs.getNextRow())
            {
                results.addElement(rs.getColumnString(RLSQLResourceBundle.RART_LAST_COMMIT_DATE_COL));
                results.addElement(rs.getColumnString(RLSQLResourceBundle.RART_LAST_COMMIT_LOCATOR_COL));
            }
        }
        catch (SQLException e)
        {
            /*
            ** This indicates that no rows were returned, so proceed normally.
            */
            if ("JZ0R2".equals(e.getSQLState()) == false)
            {
                throw e;
            }
        }
        finally
        {
            try
            {
                // Closed here as in getFields, ignoring close errors.
                rs.close();
            }
            catch (SQLException e)
            {
                // Ignore
            }
        }

        return results;
    }

    protected VSOBase getNewVSO()
    {
        // A fresh VSO named getName() under the same parent reference; materialize and validate
        // pass it to the command dialog.
        return new ArticleVSO(getName(), getParentRef());
    }

    public String getOwner()
    {
        return _owner;
    }

    public String getPrimaryArticle()
    {
        return _partName;
    }

    public String getPrimaryArticleOwner()
    {
        return _partOwner;
    }

    public String getProxyTable()
    {
        return _proxyTable;
    }
    
    public String getPublication()
    {
        SubscriptionVSO subVSO = (SubscriptionVSO)getVSOforParent();

        return subVSO.getPublication();
    }

    /**
     * Lists the replicate articles for a DDB, server and database without needing an instance.
     * Each entry is a Vector of name, owner, subscription and type, the order RepArticleVSO's RART
     * constants index. Any empty field, or a type other than exactly table or procedure, throws
     * SQLException and drops the partial list.
     */
    public static Vector getReplicateArticles(ASConnection con, String ddb, String server, String database) throws SQLException
    {
        RLDebug.assert__2(con != null,
                       "Invalid connection parameter");

        RLDebug.assert__2(ddb != null && ddb.length() > 0,
                       "Null or empty DDB parameter");

        RLDebug.assert__2(server != null && server.length() > 0,
                       "Null or empty data server parameter");

        RLDebug.assert__2(database != null && database.length() > 0,
                       "Null or empty database parameter");

        Vector results = new Vector();

        String[] cmdParms =
        {
            ddb,
            server,
            database
        };

        ResourceBundle sqlrsrc = RLSQLResourceBundle.getSQLBundle("");
        String cmd = ASQueryParser.parseQuery((String)sqlrsrc.getObject("QUERY_REP_ARTICLES_FOR_CONN"),
                                              cmdParms);
        ASResultSet rs = new ASResultSet(con);
        
        try
        {
            rs.open(cmd);
        
            while (rs.getNextRow() == true)
            {
                Vector oneArticle = new Vector();
                
                String listItem = rs.getColumnString(RLSQLResourceBundle.RART_NAME_COL);

                if (listItem != null && listItem.length() != 0)
                {
                    oneArticle.addElement(listItem);
                }
                else
                {
                    String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_NAME_FLD");

                    throw new SQLException(errMsg);
                }

                listItem = rs.getColumnString(RLSQLResourceBundle.RART_OWNER_COL);

                if (listItem == null || listItem.length() == 0)
                {
                    String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_OWNER_FLD");

                    throw new SQLException(errMsg);
                }
                oneArticle.addElement(listItem);

                listItem = rs.getColumnString(RLSQLResourceBundle.RART_SUB_COL);

                if (listItem == null || listItem.length() == 0)
                {
                    String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_SUB_FLD");
                    
                    throw new SQLException(errMsg);
                }
                oneArticle.addElement(listItem);

                listItem = rs.getColumnString(RLSQLResourceBundle.RART_TYPE_COL);
                
                if (listItem != null &&
                    (listItem.equals("table") == true || listItem.equals("procedure") == true))
                {
                    oneArticle.addElement(listItem);
                }
                else
                {
                    String errMsg = MessageText.getString("ERR_INVALID_SQL_RART_TYPE_FLD");

                    throw new SQLException(errMsg);
                }
                 
                results.addElement(oneArticle);
            }
        }    
        catch (SQLException e)
        {
            /*
            ** This indicates that no rows were returned, so proceed normally.
            */
            if ("JZ0R2".equals(e.getSQLState()) == false)
            {
                throw e;
            }
        }
        finally
        {
            try
            {
                rs.close();
            }
            catch (SQLException e)
            {
                // Ignore
            }
        }

        return results;
    }

    public String getServer()
    {
        SubscriptionVSO subVSO = (SubscriptionVSO)getVSOforParent();

        return subVSO.getServer();
    }

    public String getState()
    {
        return _validState;
    }

    public String getSubscription()
    {
        // The same parent display name that doRemove passes as its second parameter.
        return getVSOforParent().getDisplayName();
    }

    public String getTypeString()
    {
        if (isTable())
        {
            return MessageText.getString("DISP_TABLE_ARTICLE");
        }
        else if (isProcedure())
        {
            return MessageText.getString("DISP_PROC_ARTICLE");            
        }
        else
        {
            // Any other type trips the debug assertion and falls through to the null below.
            RLDebug.assert__2(false, "Unexpected Article Type");
        }

        return null;
    }

    public String getWhereClause()
    {
        String clause;

        // Both null and the text null in any case give an empty string, so callers only need to
        // test the length; setWhereClause stores its argument unchanged.
        if (_whereClause != null &&
            _whereClause.equalsIgnoreCase("null") == false)
        {
            clause = _whereClause;
        }
        else
        {
            clause = "";
        }
        return clause;
    }
    
    public boolean isNotValid()
    {
        // Calls equals on getState(), so _validState must be non-null, which doLoad(Object)
        // guarantees once it has run.
        return getState().equals(MessageText.getString("REP_ART_INVALID"));
    }

    public boolean isProcedure()
    {
        boolean isProc = false;

        if (getArticleType() != null)
        {
            isProc = getArticleType().equals("procedure");
        }

        return isProc;
    }

    public boolean isTable()
    {
        boolean isTab = false;
        
        if (getArticleType() != null)
        {
            isTab = getArticleType().equals("table");
        }

        return isTab;
    }

    /**
     * Does nothing when getFullName is null. Otherwise fills MATERIALIZE_REP_ARTICLE with the DDB,
     * subscription and owner-qualified name, fills the MSG_MATERIALIZE_RART message with the
     * display name, and passes both, a new VSO and the title to RLBackgroundCmdDlg.init.
     */
    public void materialize(Frame owner) throws Exception
    {
        RLDebug.assert__2(owner != null, "Null frame parameter");

        String artName = getFullName();

        if (artName != null && artName.length() > 0)
        {
            String[] cmdParms =
            {
                getDDB(),
                getSubscription(),
                artName
            };
            
            ResourceBundle sqlrsrc = RLSQLResourceBundle.getSQLBundle("");
            String cmd = (String)sqlrsrc.getObject("MATERIALIZE_REP_ARTICLE");

            RLDebug.assert__2(cmd != null && cmd.length() > 0, "Invalid SQL Resource");

            cmd = ASQueryParser.parseQuery(cmd, cmdParms);
            
            String msg = MessageText.getString("MSG_MATERIALIZE_RART");

            msg = ASQueryParser.parseQuery(msg, new String[]{getDisplayName()});

            RLBase       vso  = (RLBase)getNewVSO();
            RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(owner);
            
            dlg.init(vso, cmd, MessageText.getString("DISP_MATERIALIZE_TITLE"), msg);
        }
    }

    public void setArticleType(String articleType)
    {
        _type = articleType;
    }
    
    public void setName(String name) throws Exception
    {
        // A name that nameExists reports is refused with RLException ERR_DUPLICATE_CONN before
        // anything is changed.
        if (nameExists(name))
        {
            throw new RLException("ERR_DUPLICATE_CONN");
        }
        else
        {
            super.setSOName(name);
        }
    }

    public void setNewFields(String newFields)
    {
        _newArticleFields = newFields;
    }

    public void setOwner(String owner)
    {
        _owner = owner;
    }

    public void setPrimaryArticle(String primaryArticle)
    {
        _partName = primaryArticle;
    }

    public void setPrimaryArticleOwner(String primaryArticleOwner)
    {
        _partOwner = primaryArticleOwner;
    }

    public void setProcedureType()
    {
        _type = "procedure";
    }

    public void setRepArtName(String name)
    {
        // Unlike the other setters, this rejects a null or empty name through the debug assertion.
        RLDebug.assert__2(name != null && name.length() > 0,
                       "Null or empty replicate article name");

        _name = name;
    }

    public void setTableType()
    {
        _type = "table";
    }

    public void setWhereClause(String whereClause)
    {
        _whereClause = whereClause;
    }

    /**
     * Follows the same steps as materialize with VALIDATE_REP_ARTICLE, MSG_VALIDATE_RART and
     * DISP_VALIDATE_TITLE; nothing happens when getFullName is null.
     */
    public void validate(Frame owner) throws Exception
    {
        RLDebug.assert__2(owner != null, "Null frame parameter");

        String artName = getFullName();

        if (artName != null && artName.length() > 0)
        {
            String[] cmdParms =
            {
                getDDB(),
                getSubscription(),
                artName
            };
            
            ResourceBundle sqlrsrc = RLSQLResourceBundle.getSQLBundle("");
            String cmd = (String)sqlrsrc.getObject("VALIDATE_REP_ARTICLE");

            RLDebug.assert__2(cmd != null && cmd.length() > 0, "Invalid SQL Resource");

            cmd = ASQueryParser.parseQuery(cmd, cmdParms);

            String msg = MessageText.getString("MSG_VALIDATE_RART");

            msg = ASQueryParser.parseQuery(msg, new String[]{getDisplayName()});

            RLBase       vso  = (RLBase)getNewVSO();
            RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(owner);
            
            dlg.init(vso, cmd, MessageText.getString("DISP_VALIDATE_TITLE"), msg);
        }
    }
}
