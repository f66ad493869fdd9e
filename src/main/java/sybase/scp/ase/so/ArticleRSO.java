/*
 * Represents one replication article, either a table or a stored procedure, whose parent VSO is a
 * publication. Create and remove become SQL commands built from named templates in
 * RLSQLResourceBundle, filled in by ASQueryParser and sent through the parent's ASConnection;
 * failures are wrapped in SOException. doLoad fills type, name, owner and shadow table from the
 * current row of an ASResultSet. The static query helpers open an ASResultSet and turn each row
 * into a Vector. An SQLException with SQLState JZ0R2 yields the vector built so far, and the
 * finally blocks close the result set in every case.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.ResourceBundle;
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
import sybase.scp.ase.util.RLMetaData;

class ArticleRSO 
        extends RLBaseRSO {

	protected String _type;        // "table" or "procedure"
	protected String _name = null; // article (table_name or sproc name)
	protected String _owner = null; // article owner name
	protected String _shadowTable = null; // shadow table
    protected String _newArticleFields = null; //Fields for new articles
    protected boolean _articleExists; //Indicates if this article exists in a given publication
//.....................................................................................

    /**
     * Article Remote-Service Object constructor.
     */
	public ArticleRSO (SORef ref) {
		// The SORef is passed unchanged to the base class, which uses it to identify this object.
		super(ref);
	}
	
//.....................................................................................

	public void doCreate() throws Exception {

        //Assert that the Article we are working on is not NULL or has a zero name
        String strDisplayName = getDisplayName();
        RLDebug.assert__2(strDisplayName != null && strDisplayName.length() > 0,
                "Article name is null or blank");
        String strOwner = getOwner();
        RLDebug.assert__2(strOwner != null && strOwner.length() > 0,
                "Owner name is null or blank");
        String strParentName = ((RSOBase)this).getVSOforParent().getDisplayName();
        RLDebug.assert__2(strParentName != null && strParentName.length() > 0,
                "Publication name is null or blank");

		// The original name is kept so the catch block can restore it if setName has already
		// changed it.
		String origName = getName();

		try {
		
			// prefix the name with the owner
			setName(formatName(getOwner(), getDisplayName()));

        	RLDebug.trace ("Create Primary Article - " + getOwner() + "." + getDisplayName());

        	ASConnection con = (ASConnection)((RSOBase)this).getConnection();        
        	ResourceBundle bundle = RLSQLResourceBundle.getSQLBundle("");
        	
            // A procedure with no field list gets "0", so a new procedure always takes the
            // CREATE_ARTICLE branch.
            if (isProcedure())
            {
                if((_newArticleFields == null) || (_newArticleFields.length() == 0))
                    _newArticleFields = "0";
            }
            // A new article with a field list uses CREATE_ARTICLE, with the list as a fifth
            // argument. Every other case uses CREATE_ARTICLE_NOFLDS with DDB, publication, owner
            // and name, in that order.
            if((!_articleExists) && (_newArticleFields != null))
            {
                String[] args1 = {getDDB(),strParentName, strOwner, strDisplayName, _newArticleFields};
    			String query = ASQueryParser.parseQuery((String) bundle.getObject("CREATE_ARTICLE"), args1);    		

                con.executeCommand(query);
            }
            else
            {
            String[] args = {getDDB(),strParentName, strOwner, strDisplayName};
			String query = ASQueryParser.parseQuery((String) bundle.getObject("CREATE_ARTICLE_NOFLDS"), args);
			con.executeCommand(query);
            }

        } catch (Exception e) {
                // Any failure, the template lookup or the command included, becomes
                // MSG_CREATE_ERROR with the article name as argument and the cause chained.
                SCException ex = new SOException("MSG_CREATE_ERROR");
                ex.setArguments(getDisplayName());
                ex.chainException(e);
                if (getName() != null && !getName().equals(origName))
                        setName(origName);
                throw ex;
        }
	}

	public void doDeploy() {
	}

	/**
	 * Takes no action; the fields are filled only through doLoad(Object).
	 */
	public void doLoad () 
		throws NoSuchObjectException {

		return;	
	}

	/**
	 * Pick up data from the SQL Result Set.
	 */
	public void doLoad (Object sqlResultSet) 
					throws SQLException {

		// The argument must be an ASResultSet already placed on a row by getNextRow.
		ASResultSet rsQuery = (ASResultSet)sqlResultSet;

        // getColumnString turns NULL into "", so the length checks below also catch NULL columns.
        // Any type other than exactly "table" or "procedure" is rejected before the name is read.
        _type = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_TYPE_COL);
        
       if(!isTable() && !isProcedure()){
			String excText = MessageText.getString("ERR_INVALID_SQL_ART_TYPE_FLD");
			throw new SQLException(excText); 
       }


     _name = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_NAME_COL);
        if(_name == null || _name.length() == 0){
			String excText = MessageText.getString("ERR_INVALID_SQL_ART_NAME_FLD");
			throw new SQLException(excText); 
        }

		_owner = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_OWNER_COL);
        if(_owner == null || _owner.length() == 0){
			String excText = MessageText.getString("ERR_INVALID_SQL_ART_OWNER_FLD");
			throw new SQLException(excText); 
        }
		// The shadow table is not checked, and a NULL value is stored as "".
		_shadowTable = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_SHADOW_COL);
		return;
	}

//.....................................................................................

	public void doRemove() throws Exception
	{
        RLDebug.trace ("Delete Primary Article - " + getOwner() + "." + getDisplayName());

		try {
            // Same four arguments, in the same order, as the CREATE_ARTICLE_NOFLDS case of
            // doCreate.
            String[] args = {getDDB(), ((RSOBase)this).getVSOforParent().getDisplayName(), getOwner(), getDisplayName()};
						
			String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("DROP_ARTICLE"), args);
                ASConnection con = (ASConnection)((RSOBase)this).getConnection();
                con.executeCommand(query);
        } 
        catch (Exception e) {
			// Any failure becomes MSG_CREATE_ERROR's counterpart MSG_DELETE_ERROR, with the
			// article name and the cause chained.
			SCException ex = new SOException("MSG_DELETE_ERROR");
			ex.setArguments(getDisplayName());
			ex.chainException(e);
			throw ex;
        }
	}

/**
 * 
 * @param parent java.lang.String
 * @param child java.lang.String
 * @return java.lang.String
 */
public static String formatName(String parent, String child) {
        // Returns parent followed directly by child, after asserting that both are non-empty.
        RLDebug.assert__2(parent != null && parent.length() > 0,
                "Invalid owner");
        RLDebug.assert__2(child != null && child.length() > 0,
                "Invalid name");
	return (parent + child);
}


	/**
	 * Return the article type
	 */
	public String getArticleType() {
		return _type;
    }

//.....................................................................................

    /**
     * Database name where the object lives.
     */
    public String getDatabase () {
        // The database and server come from the parent, which is cast to PublicationVSO.
        PublicationVSO pub = (PublicationVSO)((RSOBase)this).getVSOforParent();
        RLDebug.assert__2(pub != null, "Invalid parent PublicationVSO");
        return pub.getDatabase();
    }
        
//.....................................................................................
    /**
     * Display name of the object.
     */
    public String getDisplayName(){
      	 // Returns the bare article name, not the owner-prefixed name that doCreate passes to
      	 // setName.
      	 return _name;
    }
//.....................................................................................
        
        public static Vector getFields ( ASConnection conn, String repName,
        String pubName ,  String owner, String articleName) throws SQLException{

                // Each element of the result is a Vector of the field name, the datatype text from
                // RLMetaData.FormatDatatype (with the precision passed as both length and
                // precision), and the field ID as an Integer.
                RLDebug.assert__2(conn != null, "Invalid connection parameter");
                RLDebug.assert__2(pubName != null && pubName.length() > 0, 
                        "Null or empty publication parameter");
                RLDebug.assert__2(owner != null && owner.length() > 0, 
                        "Null or empty owner parameter");
                RLDebug.assert__2(articleName != null && articleName.length() > 0, 
                        "Null or empty name parameter");
        
                Vector fields = new Vector();
                String[] args = {repName, pubName, owner, articleName};
                String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLE_FIELDS_FOR_PUB"), args);
        
                ASResultSet rsQuery = new ASResultSet(conn);

                try
                {
            rsQuery.open(query);
                    Vector field;

                    while(rsQuery.getNextRow())
                    {
                        field = new Vector();
			String strText;
			int tmpInt;

                        // A NULL or blank name throws an SQLException with no SQLState. The catch
                        // below rethrows it, so one bad row fails the whole call.
                        strText = rsQuery.getColumnString(RLSQLResourceBundle.ART_FLD_NAME_COL);
                        if(strText != null && strText.length()!= 0)
                            field.addElement(strText);
                        else{
                            strText = MessageText.getString("ERR_INVALID_SQL_ART_FIELD_FLD");
                            throw new SQLException(strText); 
                        }
                        
                        strText = rsQuery.getColumnString(RLSQLResourceBundle.ART_FLD_DATATYPE_COL);
                        if(strText != null && strText.length()!= 0){
													tmpInt = rsQuery.getColumnInt(RLSQLResourceBundle.ART_FLD_PRECISION_COL);
		    									field.addElement(RLMetaData.FormatDatatype(conn, strText, tmpInt, tmpInt, rsQuery.getColumnInt(RLSQLResourceBundle.ART_FLD_SCALE_COL)));
												}
                        else{
                            strText = MessageText.getString("ERR_INVALID_SQL_ART_DT_FLD");
                            throw new SQLException(strText); 
                        }

		    		field.addElement(new Integer(rsQuery.getColumnInt(RLSQLResourceBundle.ART_FLD_ID_COL)));
                        fields.addElement(field);
                    }
                }
                catch(SQLException sqle)
                {
                    // Only SQLState JZ0R2 is absorbed, and the fields read before it are returned.
                    if(!"JZ0R2".equals(sqle.getSQLState())){
                        throw sqle;
                    }
                }
            	finally
                {
                    try
                    {
                        // Errors while closing are ignored so the fields can still be returned.
                        rsQuery.close();
                    }
                    catch (SQLException slce) {}
                }

                return fields;

        }            

	/**
	 * Builds the same row shape as the publication overload, selected by data server and database
	 * through QUERY_ARTICLE_FIELDS_FOR_CONN.
	 */
	public static Vector getFields(ASConnection conn, String repName,
						String djServer, String djDatabase, String owner, String articleName) throws SQLException {
		RLDebug.assert__2(conn != null, "Invalid connection parameter");	
		RLDebug.assert__2(djServer != null && djServer.length() > 0, "Null or empty data server parameter");
		RLDebug.assert__2(djDatabase != null && djDatabase.length() > 0, "Null or empty database parameter");	
		RLDebug.assert__2(owner != null && owner.length() > 0, "Null or empty owner parameter");
		RLDebug.assert__2(articleName != null && articleName.length() > 0, "Null or empty name parameter");

        Vector fields = new Vector();
        String[] args = {repName, djServer, djDatabase, owner, articleName};
		String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLE_FIELDS_FOR_CONN"), args);

		ASResultSet rsQuery = new ASResultSet(conn);
		
		try
		{
			rsQuery.open(query);
			Vector field;	
			
			while(rsQuery.getNextRow())
			{
				field = new Vector();
				String strText;
				int tmpInt;

				strText = rsQuery.getColumnString(RLSQLResourceBundle.ART_FLD_NAME_COL);
				if(strText != null && strText.length()!= 0)
				    field.addElement(strText);
				else{
				    strText = MessageText.getString("ERR_INVALID_SQL_ART_FIELD_FLD");
				    throw new SQLException(strText); 
				}
				
				strText = rsQuery.getColumnString(RLSQLResourceBundle.ART_FLD_DATATYPE_COL);
				if(strText != null && strText.length()!= 0){
					tmpInt = rsQuery.getColumnInt(RLSQLResourceBundle.ART_FLD_PRECISION_COL);
		    		field.addElement(RLMetaData.FormatDatatype(conn, strText, tmpInt, tmpInt, rsQuery.getColumnInt(RLSQLResourceBundle.ART_FLD_SCALE_COL)));
				}
				else{
				    strText = MessageText.getString("ERR_INVALID_SQL_ART_DT_FLD");
				    throw new SQLException(strText); 
				}

		    	field.addElement(new Integer(rsQuery.getColumnInt(RLSQLResourceBundle.ART_FLD_ID_COL)));
				fields.addElement(field);
			} 	
		} 
		catch(SQLException sqle)
		{
			if(!"JZ0R2".equals(sqle.getSQLState())){
				throw sqle;
			}
		}
		finally 
		{ 
			try 
			{ 
			  rsQuery.close(); 
			} 
			catch (SQLException e) 
			{  
			}
		}

		return fields;

	}

   	/*
   	 *  create a new VSO corresponding to an instance of this object (current context)
   	 */	
   	protected VSOBase getNewVSO() {
		// The new VSO is named with getName(), which holds the owner-prefixed name after doCreate,
		// and gets the same parent reference.
		return new ArticleVSO(getName(), ((RSOBase)this).getParentRef());
	}

//.....................................................................................
	
	/**
	 * Return the owner of this article.
	 */
	public String getOwner() {
		return _owner;
	}
//.....................................................................................

	public static Vector getPrimaryArticles(ASConnection conn, String repName, String djPub) throws SQLException {
		// Each element is a Vector of name, owner, publication and type, built by
		// loadArticleVector; repName is not asserted in this overload.
		RLDebug.assert__2(conn != null, "Invalid connection parameter");
		RLDebug.assert__2(djPub != null && djPub.length() > 0, "Null or empty publication parameter");	

        Vector articles = new Vector();
        String[] args = {repName, djPub};
		String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLES"), args);
		ASResultSet rsQuery = new ASResultSet(conn);
		
		try
		{
			rsQuery.open(query);
			// The assignment happens only after loadArticleVector finishes, so if JZ0R2 interrupts
			// it the empty vector is returned and the rows already read are discarded.
			articles = loadArticleVector(rsQuery);
		} 
		catch(SQLException sqle)
		{
			if(!"JZ0R2".equals(sqle.getSQLState())){
				throw sqle;
			}
		}
		finally 
		{ 
			try 
			{ 
			  rsQuery.close(); 
			} 
			catch (SQLException e) 
			{  
			}
		}

		return articles;
	}

	public static Vector getPrimaryArticles(ASConnection conn, String repName,
											String djServer, String djDatabase) throws SQLException {
		RLDebug.assert__2(conn != null, "Invalid connection parameter");
		RLDebug.assert__2(repName != null && repName.length() > 0, "Null or empty DDB parameter");	
		RLDebug.assert__2(djServer != null && djServer.length() > 0, "Null or empty data server parameter");
		RLDebug.assert__2(djDatabase != null && djDatabase.length() > 0, "Null or empty database parameter");	

        Vector articles = new Vector();
        String[] args = {repName, djServer, djDatabase};
		// Selects articles by data server and database rather than by publication.
		String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLES_FOR_CONN"), args);
		ASResultSet rsQuery = new ASResultSet(conn);
		
		try
		{
			rsQuery.open(query);
			articles = loadArticleVector(rsQuery);
		} 
		catch(SQLException sqle)
		{
			if(!"JZ0R2".equals(sqle.getSQLState())){
				throw sqle;
			}
		}
		finally 
		{ 
			try 
			{ 
			  rsQuery.close(); 
			} 
			catch (SQLException e) 
			{  
			}
		}

		return articles;
	}


	

	public static Vector getPrimaryArticles(ASConnection conn, String repName,
					String djServer, String djDatabase, String owner, String articleName) throws SQLException {
		RLDebug.assert__2(conn != null, "Invalid connection parameter");
		RLDebug.assert__2(repName != null && repName.length() > 0, "Null or empty DDB parameter");	
		RLDebug.assert__2(djServer != null && djServer.length() > 0, "Null or empty data server parameter");
		RLDebug.assert__2(djDatabase != null && djDatabase.length() > 0, "Null or empty database parameter");	
		RLDebug.assert__2(owner != null && owner.length() > 0, "Null or empty owner parameter");
		RLDebug.assert__2(articleName != null && articleName.length() > 0, "Null or empty article name parameter");

        Vector articles = new Vector();
        String[] args = {repName, djServer, djDatabase, owner, articleName};
		// Narrows the query to one owner and article name; the result is still a vector, possibly
		// empty.
		String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLES_BY_NAME"), args);
		ASResultSet rsQuery = new ASResultSet(conn);
		
		try
		{
			rsQuery.open(query);
			articles = loadArticleVector(rsQuery);
		} 
		catch(SQLException sqle)
		{
			if(!"JZ0R2".equals(sqle.getSQLState())){
				throw sqle;
			}
		}
		finally 
		{ 
			try 
			{ 
			  rsQuery.close(); 
			} 
			catch (SQLException e) 
			{  
			}
		}

		return articles;
	}

//.....................................................................................
	
	/**
	 * Return the server name where this article exists.
	 */
	public String getServer () 
	{
		// The parent is cast to PublicationVSO, and its server is returned.
		PublicationVSO pub = (PublicationVSO)((RSOBase)this).getVSOforParent();
		RLDebug.assert__2(pub != null, "Invalid parent PublicationVSO");
		return pub.getServer();
	}
//.....................................................................................
	
	/**
	 * Return the shadow table used for this article.
	 */
	public String getShadowTable() {
		return _shadowTable;
    }

        public static String getShadowTable
        (
            ASConnection conn, 
            String repName,
	    	String pubName, 
            String owner,
            String name
        ) throws SQLException 
        {
            // Reads only the first row: null when there is no row or on JZ0R2, and "" when the
            // column is NULL.
            RLDebug.assert__2(conn != null, "Invalid connection parameter");
			RLDebug.assert__2(repName != null && repName.length() > 0, "Null or empty DDB parameter");
			RLDebug.assert__2(pubName != null && pubName.length() > 0, "Null or empty publication parameter");
			RLDebug.assert__2(owner != null && owner.length() > 0, "Null or empty owner parameter");
			RLDebug.assert__2(name != null && name.length() > 0, "Null or empty article name parameter");

            String shadowTable = null;

			String[] args = {repName, pubName, owner, name};
			String query = ASQueryParser.parseQuery((String)RLSQLResourceBundle.getSQLBundle("").getObject("QUERY_ARTICLE_BY_PUB"), args);
			ASResultSet rsQuery = new ASResultSet(conn);

			try
			{
                rsQuery.open(query);
				
				if (rsQuery.getNextRow())
                 shadowTable = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_SHADOW_COL);
			} 
			catch(SQLException sqle)
			{
				if(!"JZ0R2".equals(sqle.getSQLState())){
					throw sqle;
				}
			}
			finally 
			{ 
				try 
				{ 
                    rsQuery.close(); 
				} 
				catch (SQLException e) 
				{  
				}
			}

	        return shadowTable;
        }

	public String getTypeString() {
        // A type other than table or procedure fails the assertion and yields null.
        String type = null;
		if(isTable())
			type = MessageText.getString("DISP_TABLE_ARTICLE");
		else if (isProcedure())
			type = MessageText.getString("DISP_PROC_ARTICLE");
        else
        {
            type = null;
            RLDebug.assert__2(false, "Unexpected Article Type");
        }
		return type;
	}

	/**
	 * Return true if this article is a procedure; false otherwise.
	 */
	public boolean isProcedure() {
		// The comparison is case-sensitive, and an unset type gives false.
		boolean result = false;
		if (getArticleType() != null)
			result = getArticleType().equals("procedure");
		return result;
	}

	/**
	 * Return true if this article is a table, and false otherwise
	 */
	public boolean isTable() {
		boolean result = false;
		if(getArticleType() != null)
			result = getArticleType().equals("table");
		return result;
	}

        /**
         * Rows are checked in the order name, owner, publication, type. The first bad row throws,
         * and the vector collected so far is dropped.
         */
        private static Vector loadArticleVector(ASResultSet rsQuery) throws SQLException
        {
            Vector articles = new Vector();

            while(rsQuery.getNextRow())
			{
				Vector article = new Vector();
				String strText;

				strText = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_NAME_COL);
				if(strText != null && strText.length()!= 0)
				    article.addElement(strText);
				else{
				    strText = MessageText.getString("ERR_INVALID_SQL_ART_NAME_FLD");
				    throw new SQLException(strText); 
				}
				        
				strText = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_OWNER_COL);
				if(strText != null && strText.length()!= 0)
				    article.addElement(strText);
				else{
				    strText = MessageText.getString("ERR_INVALID_SQL_ART_OWNER_FLD");
				    throw new SQLException(strText); 
				}
					
				strText = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_PUB_COL);
				if(strText != null && strText.length()!= 0)
				    article.addElement(strText);
				else{
				    strText = MessageText.getString("ERR_INVALID_SQL_ART_PUB_FLD");
				    throw new SQLException(strText); 
				}
					
				strText = rsQuery.getColumnString(RLSQLResourceBundle.ARTICLE_TYPE_COL);
				// Only the exact lowercase strings used by setTableType and setProcedureType pass.
				if(strText != null && (strText.equals("table") || strText.equals("procedure")))
				    article.addElement(strText);
				else{
				    strText = MessageText.getString("ERR_INVALID_SQL_ART_TYPE_FLD");
				    throw new SQLException(strText); 
				}

				articles.addElement(article);
			}
            return articles;
        }
//-------------------------------------------------------------------------------------
	
        public void setArticleExists(boolean art)
        {
            // Decides in doCreate whether a supplied field list is sent with CREATE_ARTICLE.
            _articleExists = art;
        }
        
        public void setArticleName(String name) {
            // Sets the display name directly, skipping the uniqueness check that setName performs.
            RLDebug.assert__2(name != null && name.length() > 0,
                    "Null or empty article name");
    	_name = name;
    }

	/**
	 * Throws RLException with key ERR_DUPLICATE_CONN when nameExists reports the name as taken;
	 * otherwise the name is stored through setSOName.
	 */
	public void setName (String displayName) 
		throws Exception {

        // uniqueness check
        if (((RSOBase)this).nameExists(displayName)) {
            throw new RLException("ERR_DUPLICATE_CONN");
        }
        super.setSOName(displayName);
    }
    
    public void setNewFields(String field)
    {
            // Stored as given; for a table, null sends doCreate to the NOFLDS template.
            _newArticleFields = field;
    }

	/**
	 * Set the owner for this article.
	 */
	public void setOwner(String owner) {
		RLDebug.assert__2((owner != null && owner.length() > 0), "Null or empty owner");
		_owner = owner;
    }

	public void setProcedureType() {
		// Must match the literal that isProcedure compares against.
		_type = "procedure";
	}

	public void setTableType() {
		// Must match the literal that isTable compares against.
		_type = "table";
	}
}
