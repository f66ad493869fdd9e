/*
 * Represents one database group on a server connection. It loads the group's name from a row,
 * lists and changes its member users, creates and drops the group, and reads the group's command
 * and object permissions into holder objects. Queries come from a shared SQL resource bundle and
 * are filled in by ASQueryParser with the database and group names. They run through ASResultSet
 * or ASConnection.executeCommand on the connection inherited from the base container. The
 * constructor must load the static query strings and name column index before doLoad, doCreate or
 * open can work. The command and permission getters return null until the matching set method has
 * built their objects.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.util.ESPPermission;
import sybase.scp.ase.util.GroupCommand;
import sybase.scp.ase.util.ProcedurePermission;
import sybase.scp.ase.util.PublicCommand;
import sybase.scp.ase.util.TablePermission;
import sybase.scp.ase.util.ViewPermission;

/**
*	This abstraction is used to contain information regarding a database group.
*/
class GroupRSO extends RSOBaseContainer{
	
			/**
			 * The instance field initializers (the resource bundle, databaseName and
			 * _groupParentDB) run right after super(ref) and before sqlInit. The parent chain must
			 * therefore already be reachable through ref when the object is built. sqlInit then
			 * reloads the bundle and rewrites the static query fields, which every GroupRSO
			 * instance shares.
			 */
			GroupRSO(SORef ref){
			super(ref);
			sqlInit(); 
		}

	/** get SQL resource bundle. */
	  SQLResourceBundle _res = SQLResourceBundle.getSQLBundle("");

	/** constants defined. */
	protected static String 	GROUPCTR_OPEN_QUERY;
	/**
	 * One-based position of the name column in a loaded row. doLoad and open subtract one to index
	 * the String array, so a value of 1 reads element 0. It is parsed from the bundle in sqlInit.
	 */
	protected static int	 	ATTR_COL_GROUP_NAME;
	/**
	 * Format string for creating a group. Its only argument is the group name, and only doCreate
	 * uses it.
	 */
	protected static String 	GROUP_CREATE_QUERY;

	/**
	 * Format string that switches the connection to a named database. doCreate uses this static
	 * copy, while the other methods read SQL_USE_DB from the bundle each time.
	 */
	protected static String     SQL_USE_DB;

	/**
	 * Name of the grandparent VSO, read once at construction. Most queries here pass it as the
	 * database argument through getDatabaseName.
	 */
	String databaseName = getVSOforParent().getVSOforParent().getName();
	/**
	 * Set by doLoad or setGroupName. It is the group argument of every group-specific query, and
	 * isPublic compares it against public.
	 */
	private String	_groupName                  = "";	   

/**
 * Holders for this group's object permissions, filled by settpvePermissionList: tables (types S
 * and U), procedures, views and extended stored procedures. Each stays null until that method
 * runs.
 */
private Vector _tablePermissionList;
private Vector _procedurePermissionList;
private Vector _viewPermissionList;
private Vector _espPermissionList;
/**
 * The same four kinds of holders, built for the public group by settpve_group_PermissionList and
 * null until it runs.
 */
private Vector _table_group_PermissionList;
private Vector _procedure_group_PermissionList;
private Vector _view_group_PermissionList;
private Vector _esp_group_PermissionList;
/**
 * Command permissions for this group, built by setGroupCommand.
 */
private      GroupCommand   groupcommand;
/**
 * Command permissions for the public group, built by setPublicCommand.
 */
private      PublicCommand  publiccommand;

     /** Parent database*/
     private      DatabaseVSO _groupParentDB = (DatabaseVSO)getVSOforParent().getVSOforParent();

	/**
	 * Runs the CHANGE_GROUP command for the given name with this group,
	 * or with the public group when toPublic is set.
	 */
	protected void ChangeGroup(String userName, boolean toPublic)
	throws SQLException {
		// The database switch runs before the try, so if it fails nothing else runs. Once it
		// succeeds, the finally block returns the connection to master even when CHANGE_GROUP
		// fails.
		ASConnection con = (ASConnection)getConnection();
		con.executeCommand( ASQueryParser.parseQuery(_res.getString("SQL_USE_DB") ,new String[] { getDatabaseName() }) );
		try {
		if (toPublic) {
			// The CHANGE_GROUP format takes the target group first and the user second. For the
			// public case, the localized public label from MessageText stands in the group
			// position.
			String fmt = _res.getString("CHANGE_GROUP");
			String publicName = MessageText.getString("MSG_PUBLIC");
			con.executeCommand( ASQueryParser.parseQuery( fmt, new String[] { publicName, userName } ) );
		}
		else {
			// Moves the user into this group, using the name set by doLoad or setGroupName.
			con.executeCommand( ASQueryParser.parseQuery( _res.getString("CHANGE_GROUP"), new String[] { _groupName, userName } ) );
		}
		} finally {
		con.executeCommand( _res.getString("SQL_USE_MASTER") );
		}
	}
	 
	  /**
	   * Fetches the users that can belong to the group. Each row of the
	   * returned Vector holds the first two columns of the query.
	   *
       * @return Vector
       */
 	protected Vector FillDialogList()
	throws SQLException { 	
		// Builds one two-cell row per result row from columns 1 and 2 read as strings. An empty
		// result gives an empty Vector. rowbyNamePublic produces rows of the same two-cell shape.
		Vector list = new Vector();
		
		String fmt = _res.getString("USER_CANBE_IN_GROUP") ;
		String args[] = { getDatabaseName(),_groupName };
		ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;
		// USER_CANBE_IN_GROUP is filled with the database name first and the group name second.
		String sqlstmt = ASQueryParser.parseQuery(fmt ,args) ;

		try {
		rset.open( sqlstmt );

		while( rset.getNextRow() ) {
			Vector arow = new Vector();
			arow.addElement( rset.getColumnString( 1 ) );
			arow.addElement(rset.getColumnString( 2 ));
			list.addElement( arow );
		}
		} finally {
		// Closing in finally releases the result set whether the loop finishes or a fetch throws.
		// Any SQLException then propagates to the caller as is.
		rset.close();
		}
		 
		return list ; 
		
	}
	
	

	/**
	   * Fetches the users currently in the group. Each row of the
	   * returned Vector holds the user name.
	   *
       * @return Vector
       */

        protected Vector FillTableList()
	throws SQLException { 	
		// Same pattern as FillDialogList, but only column 1 is kept. Each row is therefore a
		// one-cell Vector, the same shape rowbyName builds.
		Vector list = new Vector();
		
		String fmt = _res.getString("USER_IN_GROUP") ;
		String args[] = { getDatabaseName(),_groupName };
		ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;
		String sqlstmt = ASQueryParser.parseQuery(fmt ,args) ;

		try {
		rset.open( sqlstmt );

		while( rset.getNextRow() ) {
			Vector arow = new Vector();
			arow.addElement( rset.getColumnString( 1 ) );
			list.addElement( arow );
		}
		} finally {
			rset.close();
		}
		 
		return list ; 
		
	}

	   /**
	   * doCreate 
	   * <BR>
       *
	   */ 
	public void doCreate() throws SQLException { 
		// The database name comes from getParent(), which is the same grandparent VSO that
		// databaseName was read from. The USE format is the static copy loaded by sqlInit.
		ASConnection con = (ASConnection)getConnection();
         
		con.executeCommand( ASQueryParser.parseQuery( SQL_USE_DB ,new String[] { getParent().getName() }) );
        
		// GROUP_CREATE_QUERY takes a single argument, the group name. No switch back to master
		// follows, so later commands on this connection run in the group's database.
		String fmt = GROUP_CREATE_QUERY ; 
		String []  args = new String[1];
        
		args[0]       = _groupName;
		con.executeCommand( ASQueryParser.parseQuery( fmt, args ) ); 

	}
	
	   /**
	   * doDeploy 
	   * <BR>
	   */ 
	  public void doDeploy()  { 
 
   	}

	   /**
	   * doGetItem
	   * <BR>
   * @param name a <code>String</code> value
       */ 
	public VSOBase doGetItem(String name)  {

		
		// Builds a UserVSO for the given name under this container's reference without querying
		// the server. Whether such a user exists is not checked here.
		return new UserVSO(name,getSORef() ); 

	}

	/**
	* action Doload method not supported
	*	<br>
	*/    
	public void doLoad() {	}

    	/**
	* action Doload method loads the group's name.
	* <br>
    * @param -  an Object.
	*/   
    public void doLoad(Object obj) {

		// obj must be a String[] row; any other type makes the cast throw ClassCastException. The
		// name comes from the one-based ATTR_COL_GROUP_NAME column, and trim removes surrounding
		// spaces from the value.
		String args[]  = (String[]) obj;
        _groupName     = args[ATTR_COL_GROUP_NAME - 1].trim(); 
 	 
	}

//doremove group
        protected void doRemove()
	throws SQLException { 	
        // Reloads the bundle before use. It then switches to the group's database and runs
        // GROUP_REMOVE_QUERY with the group name as its only argument. The connection is not
        // switched back to master afterwards.
        _res = SQLResourceBundle.getSQLBundle("");

        String fmt = _res.getString("GROUP_REMOVE_QUERY") ; 

		String []  args = new String[1];
        
		args[0]       = _groupName;
 
        ASConnection con = (ASConnection)getConnection(); 
        con.executeCommand( ASQueryParser.parseQuery(_res.getString("SQL_USE_DB") ,new String[] { getDatabaseName() }) );
        con.executeCommand( ASQueryParser.parseQuery( fmt, args ) );
	 
	}
	
	String  getDatabaseName(){
   
	    // Returns the value cached at construction rather than asking the parent again.
	    return this.databaseName;
	}


        /**
	   * getGroupCommand
	   */ 
		  public GroupCommand getGroupCommand(){
        
		  // Null until setGroupCommand has run at least one result row.
		  return this.groupcommand;
		  }
	  
  
		/**
		* action The method returns the name of the current
		* database group.
		* <br>
		* @return  a <code>String</code> value
		*/ 
	      protected String getGroupName() {
			return _groupName;
		}

		/**
		* action The method returns a VSO to the caller 
		* that represents this database group.
		* <br>
		* @return  a <code>VSOBase</code> value
		*/  
		protected VSOBase getNewVSO() {
			// Wraps this object's name and its parent's reference in a GroupVSO; getName and
			// getParentRef come from the base container.
			return new GroupVSO(getName(), getParentRef());
		}

		/**
		* action - The method returns a <code>DatabaseVSO</code>
		* object representing the parent of this database group.
		* <br>
		* @return  a <code>DatabaseVSO</code> value
		*/ 
		public DatabaseVSO getParent() {
			// The parent was cast to DatabaseVSO when the object was built, so a grandparent of
			// another type already failed then.
			return _groupParentDB;
		} 

		/**
	   * getPublicCommand.
       */ 
		  public PublicCommand getPublicCommand(){
        
		  // Null until setPublicCommand has run at least one result row.
		  return this.publiccommand;
		  }
	
		  /**
		* action The method is a wrapper that utilizes
		* an RSO helper function to convert the contents
		* of the referenced vector to a string array.
		* <br>
		* @param values a <code>Vector</code> value
		* @return  a <code>String[]</code> value
		*/ 
		protected String[] getVectorToArray(Vector values) 
		{	return Utility.getVectorToArray(values);
		}
	  
  

        /**
	   * getespPermissionList.
       */ 
		  Vector getespPermissionList(){
      		  
		  // These permission getters hand out the live Vector fields. Changes the caller makes
		  // show up here, and a later settpvePermissionList or settpve_group_PermissionList call
		  // replaces the Vectors entirely.
		  return _espPermissionList;
		  }

/**
	   * getesp_group_PermissionList.
       */ 
Vector getesp_group_PermissionList() {
        // Null until settpve_group_PermissionList has run.
        return _esp_group_PermissionList;
	}

/**
	   * getprocedurePermissionList.
    */ 
	
		Vector getprocedurePermissionList(){
        
		return _procedurePermissionList;
		}

	/**
	   * getprocedure_group_PermissionList.
       */ 
		Vector getprocedure_group_PermissionList(){
        
		return _procedure_group_PermissionList;

		}

	/**
	   * gettablePermissionList.
       */ 
		Vector gettablePermissionList(){
      		
		return _tablePermissionList;
		}

	/**
	   * gettable_group_PermissionList.
       */ 
		  Vector gettable_group_PermissionList(){
        
		  return _table_group_PermissionList;
		}

	/**
	   * getviewPermissionList.
       */ 
			Vector getviewPermissionList(){
        
		return _viewPermissionList;
		}

	/**
	   * getview_group_PermissionList.
       */ 
		Vector getview_group_PermissionList(){

		return _view_group_PermissionList;
		}
    
        /**
	   * isPublic indicates private or public group.
       */ 
		  protected boolean isPublic(){

		  // Case-sensitive exact match: compareTo returns 0 only for identical strings. Only the
		  // lower-case name public returns true, so Public returns false.
		  if (_groupName.compareTo("public") == 0)
		  return true;

		  return false;
		}

	boolean isValidName( String name )  {
		
		boolean	answer    = false;
		// Delegates the check to Utility.isValidName with this container's connection.
		answer = Utility.isValidName( (ASConnection)getConnection(), name );

		return answer;
	}

	/**
     * Function To Populate the derived arguments vector. The GROUPCTR_OPEN_QUERY
	 * query string is fetched from the resources file. Each row of the result
	 * is loaded into a <code>UserVSO</code> object.
	 * <br>
	 * The <code>UserVSO</code> 
	 * objects are enumerated by a stack and returned to the caller.
		* <br>
    *  @return  an <code>Enumeration</code> value
	* @exception SOException if an error occurs
	*/ 
	public Enumeration open(int flags) throws SOException{

	   	// The Stack is filled with push, but elements() enumerates from the bottom up. Users
	   	// therefore come back in query order: rows A, B, C are returned as A, B, C.
	   	Stack vec = new Stack();
		VSOBase gVSO=null;
	   	
		try { 
		   	String fmt = GROUPCTR_OPEN_QUERY ;
			// GROUPCTR_OPEN_QUERY takes the database name first and the group name second.
			String args[] = { getDatabaseName(),_groupName };
			ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;
			String sqlstmt = ASQueryParser.parseQuery(fmt ,args) ;
			try {
			rset.open( sqlstmt );
			while( rset.getNextRow() ) {
			  String []  contents = rset.getColumnsAsArray();
              // Each user VSO is named from the name column of its row, trimmed, and then loaded
              // with the whole row, so its load sees the same column layout.
              gVSO =   new UserVSO(contents[ATTR_COL_GROUP_NAME - 1].trim(),getSORef());
              gVSO.load(contents);
			  vec.push(gVSO);
			}
			} finally {
			rset.close();
			}
		}

		catch( Exception e ) 
		{
					// Any failure inside the try, including SQLException and runtime exceptions
					// from the loop, becomes an SOException keyed MSG_OPEN_ERROR. It carries the
					// group name as its argument and chains the cause, and no partial enumeration
					// is returned.
					SCException ex      = new SOException( "MSG_OPEN_ERROR" ) ;
					ex.setArguments(_groupName ) ;
					ex.chainException( e ) ;
					throw ex ;
		}	
		return vec.elements();
	}

     /**
     * action - Constructs a row holding the given name.
	* <br>
	* @return  a <code>Vector</code> value
	* @param name a <code>String</code> value
	*/
	protected Vector rowbyName(String name) {

		// One-cell row, the same shape FillTableList produces.
		Vector rset = new Vector();

		rset.addElement(name);
		return rset;
	}

	  /**
     * action - Constructs a row holding the given name and
	* the public label.
	* <br>
	* @param name a <code>String</code> value
	* @return  a <code>Vector</code> value
	*/ 
	protected Vector rowbyNamePublic(String name) {

		// Two cells, the name and the localized public label, matching the two-column rows of
		// FillDialogList.
		Vector rset = new Vector();

		rset.addElement(name);
		rset.addElement(MessageText.getString( "MSG_PUBLIC" ));
		return rset;
	}
  	  
	    /*
		 * Loads the command permissions of this group; each row has 6 columns.
		 */
		  void setGroupCommand() throws SOException {
        
		     try { 
 
				// The result has six columns, each holding a state for one command kind. A value
				// of 1 sets that column's bit in askpermission; columns 1 to 6 map to 1, 2, 4, 8,
				// 0x10 and 0x20. A value of 2 sets that column's revoke flag. An empty string
				// leaves both untouched, and any other number matches neither test.
				ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;

		           String fmt = SQLResourceBundle.getSQLBundle("").getString("ROLE_COMMAND_PERMISSION_TABLE");
  
                // choice is 63 for the master database and 62 for any other. Only its value is
                // passed on, through setchoiceofcol.
                int askpermission=0;
				int choice=0;
                if ((getDatabaseName().equals("master")) != true ){
				choice = 62;
			    }
				else
				choice = 62+1;

				String args[] = { getDatabaseName(),_groupName};

				boolean grantdb=false,granddb2=false,granddb3=false,granddb4=false,granddb5=false,granddb6=false;

				// ispublic holds true when the group name differs from public, and that value is
				// what GroupCommand receives.
				boolean ispublic = _groupName.compareTo("public") != 0;

				String sqlstmt = ASQueryParser.parseQuery(fmt ,args);

				try {
				rset.open( sqlstmt );

           		// askpermission and the six revoke flags accumulate across all rows. For example,
           		// a single row of 1, 2, empty, 1, 0, 1 gives askpermission 1|8|0x20 = 41 and sets
           		// granddb2 true, leaving the other flags false. The 0 in column 5 sets nothing.
           		while( rset.getNextRow() ) {

					// Integer.parseInt throws NumberFormatException on a non-numeric column, and
					// the outer catch turns that into an SOException.
					if(rset.getColumnString(1).length()!=0)
					if(Integer.parseInt(rset.getColumnString(1)) == 1 ){
					askpermission = askpermission|1;  //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(1)) == 2 ){//revoke
					grantdb = true;
                    }

					if(rset.getColumnString(2).length()!=0)
					if(Integer.parseInt(rset.getColumnString(2)) == 1 ){
					askpermission = askpermission|2;  //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(2)) == 2 ){//revoke
					granddb2 = true;
                    }

					if(rset.getColumnString(3).length()!=0)
					if(Integer.parseInt(rset.getColumnString(3)) == 1 ){
					askpermission = askpermission|4;  //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(3)) == 2 ){//revoke
					granddb3 = true;
                    }

					if(rset.getColumnString(4).length()!=0)
					if(Integer.parseInt(rset.getColumnString(4)) == 1 ){
					askpermission = askpermission|8;  //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(4)) == 2 ){//revoke
					granddb4 = true;
                    }

					if(rset.getColumnString(5).length()!=0)
					if(Integer.parseInt(rset.getColumnString(5)) == 1 ){
					askpermission = askpermission|0x10;  //grant
					}
					else 
					if(Integer.parseInt(rset.getColumnString(5)) == 2 ){//revoke
					granddb5 = true;
                    }

					if(rset.getColumnString(6).length()!=0)
					if(Integer.parseInt(rset.getColumnString(6)) == 1 ){
					askpermission = askpermission|0x20;  //grant
					} 

					else
					if(Integer.parseInt(rset.getColumnString(6)) == 2 ){//revoke
					granddb6 = true;
                    }

				// A new GroupCommand is built inside the loop, so each row replaces groupcommand.
				// The object left after the last row carries the bits combined from every row.
				// With no rows, groupcommand keeps whatever it held before.
				groupcommand = new GroupCommand(askpermission,ispublic);

                // The revoke flags are applied in column order: database, default, procedure,
                // rule, table, then view.
                groupcommand.initializeDatabaseRevoke(grantdb);
				groupcommand.initializeDefaultRevoke(granddb2);
				groupcommand.initializeProcedureRevoke(granddb3);
				groupcommand.initializeRuleRevoke(granddb4);
				groupcommand.initializeTableRevoke(granddb5);
				groupcommand.initializeViewRevoke(granddb6);

                groupcommand.setchoiceofcol(choice);
				}
				} finally {
				rset.close();
				}
	 
		 }

		 catch( Exception e ) 
		 {
					// Wrapped like open: MSG_OPEN_ERROR with the group name and the chained cause.
					SCException ex      = new SOException( "MSG_OPEN_ERROR" ) ;
					ex.setArguments(_groupName ) ;
					ex.chainException( e ) ;
					throw ex ;
		 }
		}

      protected void setGroupName(String name)  {

		_groupName = name;
	}


	 /*
	 * Loads the command permissions of the public group; each row has 6 columns.
	 */
		  void setPublicCommand()  throws SOException{
            
		     try { 

			// Uses the same column decoding as setGroupCommand, but the query always targets the
			// group named public, and PublicCommand is always built with true. No choice value is
			// passed on here.
			boolean grantdb=false,granddb2=false,granddb3=false,granddb4=false,granddb5=false,granddb6=false;

				ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;
	            String fmt = SQLResourceBundle.getSQLBundle("").getString("ROLE_COMMAND_PERMISSION_TABLE");  
				
				int askpermission=0;
				int choice =0;
				// choice is computed the same way as in setGroupCommand, 63 for master and 62
				// otherwise.
				if ((getDatabaseName().equals("master")) != true){
				choice = 62;
				}
				else
				choice = 62+1;

             	// The literal public replaces this group's name as the second query argument.
             	String args[] = { getDatabaseName(),"public"};

				String sqlstmt = ASQueryParser.parseQuery(fmt ,args);

				try {
				rset.open( sqlstmt );

           		while( rset.getNextRow() ) {

					if(rset.getColumnString(1).length()!=0)
					if(Integer.parseInt(rset.getColumnString(1)) == 1 ){
					askpermission = askpermission|1;  //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(1)) == 2 ){//revoke
					grantdb = true;
                    }

					if(rset.getColumnString(2).length()!=0)
					if(Integer.parseInt(rset.getColumnString(2)) == 1 ){
					askpermission = askpermission|2;   //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(2)) == 2 ){//revoke
					granddb2 = true;
                    }

					if(rset.getColumnString(3).length()!=0)
					if(Integer.parseInt(rset.getColumnString(3)) == 1 ){
					askpermission = askpermission|4;   //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(3)) == 2 ){//revoke
					granddb3 = true;
                    }

					if(rset.getColumnString(4).length()!=0)
					if(Integer.parseInt(rset.getColumnString(4)) == 1 ){
					askpermission = askpermission|8;   //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(4)) == 2 ){//revoke
					granddb4 = true;
                    }

					if(rset.getColumnString(5).length()!=0)
					if(Integer.parseInt(rset.getColumnString(5)) == 1 ){
					askpermission = askpermission|0x10;   //grant
					}
					else
					if(Integer.parseInt(rset.getColumnString(5)) == 2 ){//revoke
					granddb5 = true;
                    }

					if(rset.getColumnString(6).length()!=0)
					if(Integer.parseInt(rset.getColumnString(6)) == 1 ){
					askpermission = askpermission|0x20;   //grant
					}    
					else
					if(Integer.parseInt(rset.getColumnString(6)) == 2 ){//revoke
					granddb6 = true;
                    }

                    // As in setGroupCommand, a new PublicCommand is created on every row. The last
                    // one carries the accumulated bits and revoke flags.
                    publiccommand = new PublicCommand(askpermission,true);

                        publiccommand.initializeDatabaseRevoke(grantdb);
				publiccommand.initializeDefaultRevoke(granddb2);
				publiccommand.initializeProcedureRevoke(granddb3);
				publiccommand.initializeRuleRevoke(granddb4);
				publiccommand.initializeTableRevoke(granddb5);
				publiccommand.initializeViewRevoke(granddb6);
				}
				} finally {
				rset.close();
				}
				}
				catch( Exception e ) 
				{
							// The error names this group, not public, even though the query was
							// run for public.
							SCException ex      = new SOException( "MSG_OPEN_ERROR" ) ;
							ex.setArguments(_groupName ) ;
							ex.chainException( e ) ;
							throw ex ;
				}
			}


      /*
	   * Loads the table, procedure, view and ESP permissions of this group.
       */ 
	  void settpvePermissionList() throws SOException{
        
	      // The four Vectors are replaced before querying. A failure midway therefore leaves them
	      // holding only the rows read before the error.
	      _tablePermissionList      = new Vector();
		  _procedurePermissionList  = new Vector(); 
		  _viewPermissionList       = new Vector();
		  _espPermissionList        = new Vector();

          // ispublic ends true when this group is not the one named public. Every holder built
          // below receives that value.
          boolean ispublic=false;
	  if(_groupName.compareTo("public") != 0)
	  ispublic = true;
   
		     try { 

				ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;

				String fmt = _res.getString("ROLE_OBJECT_INIT");

                // Fixed values passed to setchoiceofcol for each object kind: 47 for tables, 16
                // for procedures, 15 for views and 16 for extended stored procedures.
                int choicetable    = 47;
				int choiceprocedure= 16;
				int choiceview     = 15;
                int choiceesp      = 15+1;                        
             	// ROLE_OBJECT_INIT takes the group name first and the database second, the reverse
             	// of the other queries in this class.
             	String args[] = {_groupName, getDatabaseName()};

				String sqlstmt = ASQueryParser.parseQuery(fmt ,args);

				try {
				rset.open( sqlstmt );

				while( rset.getNextRow() ) {

					// Column 1 is the object name and column 5 its owner. Column 3 holds the
					// object type that picks one of the branches below.
					String	objectname   = rset.getColumnString(1);
					String	owner        = rset.getColumnString(5);

					// Types S and U are both treated as tables. Columns 6, 7, 8, 9 and 11 hold the
					// select, insert, delete, update and reference states. They map to bits 1, 2,
					// 4, 8 and 0x20, and column 10 is not read for tables.
					if ((rset.getColumnString(3).compareTo("S") == 0)||
						(rset.getColumnString(3).compareTo("U") == 0)){

                       // Each column is decoded the same way. A value of 1 sets only the grant
                       // bit; 0 sets the grant bit and the same bit in the grant-option mask. A
                       // value of 2 sets the revoke flag, and an empty string sets nothing.
                       int askpermissioninserttags = 0;
                       int grantpermissioninserttags = 0;

						boolean selecttags = false;
		               if(rset.getColumnString(6).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(6)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|1;  //grant
                           }

						 else
						if(Integer.parseInt(rset.getColumnString(6)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|1;  //grant

						    grantpermissioninserttags=grantpermissioninserttags|1;  //grant option
                           }

					   else if(Integer.parseInt(rset.getColumnString(6)) == 2){
					    selecttags = true;  
						}
                       }	

				       boolean inserttags = false;
	  	               if(rset.getColumnString(7).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(7)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|2;  //grant
                           }
             			else if(Integer.parseInt(rset.getColumnString(7)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|2;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|2;  //grant option
                           }

					else if(Integer.parseInt(rset.getColumnString(7)) == 2){ //revoke
					    inserttags = true;  
						}
                        }	

					  boolean deletetags = false;
	  	               if(rset.getColumnString(8).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(8)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|4;  //grant
                           }
     					 else
						if(Integer.parseInt(rset.getColumnString(8)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|4;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|4;  //grant option
                           }

					else if(Integer.parseInt(rset.getColumnString(8)) == 2){//revoke
						deletetags = true;  
						}

                        }		


					  boolean updatetags = false;
	  	               if(rset.getColumnString(9).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(9)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|8;  //grant
                           }
					    else
						if(Integer.parseInt(rset.getColumnString(9)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|8;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|8;  //grant option
                           }

					else if(Integer.parseInt(rset.getColumnString(9)) == 2){
					updatetags = true;  
						}
                        }	

					  boolean referencetags = false;
	  	               if(rset.getColumnString(11).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(11)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|0x20;  //grant
                           }
                       	else
						if(Integer.parseInt(rset.getColumnString(11)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|0x20;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|0x20;  //grant option
                           }
					else if(Integer.parseInt(rset.getColumnString(11)) == 2){
						referencetags = true;  
						}
                        }	


	                         // Example: columns 6 to 9 as 0, 1, empty, 2 and column 11 as 1 give
	                         // an ask mask of 1|2|0x20 = 0x23 and a grant-option mask of 1.
	                         // updatetags is set true and the other revoke flags stay false.
	                         TablePermission temp =  new TablePermission(askpermissioninserttags,ispublic,grantpermissioninserttags);
                              temp.setIdentity(objectname,owner);

						     temp.initializeSelectRevoke(selecttags);
							 temp.initializeInsertRevoke(inserttags);
	                         temp.initializeDeleteRevoke(deletetags);
                             temp.initializeUpdateRevoke(updatetags);
							 temp.initializeReferenceRevoke(referencetags);

						    temp.setchoiceofcol(choicetable);
		                    _tablePermissionList.addElement(temp);

              // insert table members
		   		         }

                     else if (rset.getColumnString(3).compareTo("V") == 0){//view

                       int askpermissioninsertview = 0;
                       int grantpermissioninsertview = 0;

						boolean selecttags = false;
	  	               if(rset.getColumnString(6).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(6)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|1;  //grant
                           }
						else if(Integer.parseInt(rset.getColumnString(6)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|1;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|1;  //grant option
                           }

						else if(Integer.parseInt(rset.getColumnString(6)) == 2 ){//revoke
						    selecttags = true;  
						}
                       }	

						boolean inserttags = false;
	  	               if(rset.getColumnString(7).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(7)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|2;  //grant
                           }
						else 
						if(Integer.parseInt(rset.getColumnString(7)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|2;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|2;  //grant option
                           }

					else{
						 if(Integer.parseInt(rset.getColumnString(7)) == 2 ){//revoke
						    inserttags = true;  
						}
				   }
				}	

					
						boolean deletetags = false;
	  	               if(rset.getColumnString(8).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(8)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|4;  //grant
                           }
						else
						if(Integer.parseInt(rset.getColumnString(8)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|4;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|4;  //grant option
                           }

					 else
						 if(Integer.parseInt(rset.getColumnString(8)) == 2 ){//revoke
					     deletetags = true;  
						}

                       } 

					// var infers boolean from the initializer, so updatetags behaves like the
					// other flags.
					var  updatetags = false;
	  	               if(rset.getColumnString(9).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(9)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|8;  //grant
                           }
				       else 
					     if(Integer.parseInt(rset.getColumnString(9)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|8;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|8;  //grant option
                           }

					  else{
					       if(Integer.parseInt(rset.getColumnString(9)) == 2 ){//revoke
					          updatetags = true;  
						    }
                       }	
			         }

					// The view holder gets both masks, the ispublic value and four revoke flags
					// before it is appended to the view list.
					ViewPermission tempview =  new ViewPermission(askpermissioninsertview,ispublic,grantpermissioninsertview);
                    tempview.setIdentity(objectname,owner);

					tempview.initializeSelectRevoke(selecttags);
				    tempview.initializeInsertRevoke(inserttags);
				    tempview.initializeDeleteRevoke(deletetags);
				    tempview.initializeUpdateRevoke(updatetags);

				    tempview.setchoiceofcol(choiceview);
	                _viewPermissionList.addElement(tempview);  


			}    // end of insert view members
					
		   
        	 else if (rset.getColumnString(3).compareTo("P") == 0){//procedure

                   // Procedures read only column 10, which maps to bit 0x10. A value of 0 also
                   // sets 0x10 in the grant-option mask, and 2 sets the execute revoke flag.
                   int askpermissionexecution    = 0;
                   int grantpermissionexecution  = 0;

					  boolean executiontags = false;
	  	               if(rset.getColumnString(10).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(10)) == 1 ){
						    askpermissionexecution = askpermissionexecution|0x10;  //grant
                           }

						else 
						if(Integer.parseInt(rset.getColumnString(10)) == 0 ){
						    askpermissionexecution=askpermissionexecution|0x10;  //grant
						    grantpermissionexecution=grantpermissionexecution|0x10;  //grant option
                           }

					else
						 if(Integer.parseInt(rset.getColumnString(10)) == 2 ){//revoke
					     executiontags = true;  
						}
                       }	

			      		ProcedurePermission tempprocedure     =  new ProcedurePermission(askpermissionexecution,ispublic,grantpermissionexecution);
                        tempprocedure.setIdentity(objectname,owner);
						tempprocedure.initializeExecuteRevoke(executiontags);
	                    tempprocedure.setchoiceofcol(choiceprocedure);
                        _procedurePermissionList.addElement(tempprocedure);   
               
    

		}    // end of insert procedure members		

					else if (rset.getColumnString(3).compareTo("XP") == 0){//extended stored procedure

                           // Extended stored procedures use the same column 10 decoding as
                           // procedures but go to the ESP list with their own choice value. Rows
                           // of any type other than S, U, V, P or XP are skipped.
                           int askpermissionexecution    = 0;
                           int grantpermissionexecution  = 0;

							boolean executiontags = false;
	  	                   if(rset.getColumnString(10).length()!=0){
						    if(Integer.parseInt(rset.getColumnString(10)) == 1 ){
						    askpermissionexecution = askpermissionexecution|0x10;  //grant
                           }
                       	    else if(Integer.parseInt(rset.getColumnString(10)) == 0 ){
						    askpermissionexecution=askpermissionexecution|0x10;  //grant
						    grantpermissionexecution=grantpermissionexecution|0x10;  //grant option
                           }

					    else if(Integer.parseInt(rset.getColumnString(10)) == 2 ){//revoke
						    executiontags = true;  
						}
                       }	

			      		ESPPermission tempESPPermission     =  new ESPPermission(askpermissionexecution,ispublic,grantpermissionexecution);
                        tempESPPermission.setIdentity(objectname,owner);
					
					    tempESPPermission.initializeExecuteRevoke(executiontags);
	                    tempESPPermission.setchoiceofcol(choiceesp);
                        _espPermissionList.addElement(tempESPPermission);
		}    // end of insert extended stored procedure members
				}
				} finally {
				// Closes the result set on both the normal and the failing path before the catch
				// wraps any error.
				rset.close();
				}
		 }

		 catch( Exception e ) 
		 {
					// Wrapped in an SOException keyed MSG_OPEN_ERROR with the group name and the
					// chained cause.
					SCException ex      = new SOException( "MSG_OPEN_ERROR" ) ;
					ex.setArguments(_groupName ) ;
					ex.chainException( e ) ;
					throw ex ;
		 }

	  }

		 /*
	   * Loads the table, procedure, view and ESP permissions of the public group.
       */ 
	  void settpve_group_PermissionList() throws SQLException{  
          
 		  // Builds the public group's holders with the same decoding as settpvePermissionList, but
 		  // the query is fixed to public. Every holder receives public_passover, which is never
 		  // changed from false.
 		  _table_group_PermissionList         = new Vector();
		  _procedure_group_PermissionList     = new Vector(); 
		  _view_group_PermissionList          = new Vector();
		  _esp_group_PermissionList           = new Vector();  
          
		     // Unlike settpvePermissionList there is no catch here. SQLException reaches the
		     // caller directly, and a NumberFormatException from parseInt passes through
		     // unchecked.
		     ASResultSet rset = new ASResultSet( (ASConnection)getConnection() ) ;

			String fmt = _res.getString("ROLE_OBJECT_INIT");
                               
              int choicetable     = 47;
		      int choiceprocedure = 16;
			   int choiceview      = 15;  
              int choiceesp       = 15+1;                              
			boolean public_passover = false;
				
              // The literal public is the first argument, matching the group-then-database order
              // of ROLE_OBJECT_INIT.
              String args[] = { "public",getDatabaseName()};

				String sqlstmt = ASQueryParser.parseQuery(fmt ,args);

				try {
				rset.open( sqlstmt );

				while( rset.getNextRow() ) {

					String	objectname   = rset.getColumnString(1);
					String	owner        = rset.getColumnString(5);

				     // Same type dispatch as settpvePermissionList: S or U go to tables, V to
				     // views, P to procedures and XP to extended stored procedures.
				     if ((rset.getColumnString(3).compareTo("S") == 0)||
						 (rset.getColumnString(3).compareTo("U") == 0)){

                       int askpermissioninserttags = 0;
                       int grantpermissioninserttags = 0;

						boolean selecttags = false;
	  	               if(rset.getColumnString(6).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(6)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|1;  //grant
                           }

						else if(Integer.parseInt(rset.getColumnString(6)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|1;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|1;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(6)) == 2 ){
					    selecttags = true;  
						}
                       }	

						boolean inserttags = false;
	  	               if(rset.getColumnString(7).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(7)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|2;  //grant
                           }
						 else
						 if(Integer.parseInt(rset.getColumnString(7)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|2;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|2;  //grant option
                           }
					   else
						if(Integer.parseInt(rset.getColumnString(7)) == 2 ){
                           inserttags = true;   
				         }
			          }		
						boolean deletetags = false;
	  	               if(rset.getColumnString(8).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(8)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|4;  //grant
                           }
						else if(Integer.parseInt(rset.getColumnString(8)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|4;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|4;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(8)) == 2 ){
						deletetags = true;  
						}
                       }		

						     boolean updatetags = false;
	  	               if(rset.getColumnString(9).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(9)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|8;  //grant
                           }

						else
						if(Integer.parseInt(rset.getColumnString(9)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|8;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|8;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(9)) == 2 ){
					updatetags = true;  
						}
                        }	

					  boolean referencetags = false;
	  	               if(rset.getColumnString(11).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(11)) == 1 ){
						    askpermissioninserttags = askpermissioninserttags|0x20;  //grant
                           }
						else
						if(Integer.parseInt(rset.getColumnString(11)) == 0 ){
						    askpermissioninserttags=askpermissioninserttags|0x20;  //grant
						    grantpermissioninserttags=grantpermissioninserttags|0x20;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(11)) == 2 ){
						referencetags = true;  
						}
                        }	

	                         // The public table holder receives public_passover in place of the
	                         // ispublic value used for this group's holders.
	                         TablePermission temp =  new TablePermission(askpermissioninserttags,public_passover,grantpermissioninserttags);
                              temp.setIdentity(objectname,owner);

	                         temp.initializeSelectRevoke(selecttags);
						     temp.initializeInsertRevoke(inserttags);
	                         temp.initializeDeleteRevoke(deletetags);
                             temp.initializeUpdateRevoke(updatetags);
	                         temp.initializeReferenceRevoke(referencetags);

						    temp.setchoiceofcol(choicetable);
		                    _table_group_PermissionList.addElement(temp);

              // insert table members
		   		         }

                     else
					if (rset.getColumnString(3).compareTo("V") == 0){

                       // Views again read only columns 6 to 9.
                       int askpermissioninsertview = 0;
                       int grantpermissioninsertview = 0;

						boolean selecttags = false;
	  	               if(rset.getColumnString(6).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(6)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|1;  //grant
                           }
						else if(Integer.parseInt(rset.getColumnString(6)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|1;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|1;  //grant option
                           }	  
					else
					if(Integer.parseInt(rset.getColumnString(6)) == 2 ){
					    selecttags = true;  
						}
                       }	
						boolean inserttags = false;
	  	               if(rset.getColumnString(7).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(7)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|2;  //grant
                           }
						else
						if(Integer.parseInt(rset.getColumnString(7)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|2;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|2;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(7)) == 2 ){
					    inserttags = true;  
						}
			          }		
					
						boolean deletetags = false;
	  	               if(rset.getColumnString(8).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(8)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|4;  //grant
                           }
     					else 
						if(Integer.parseInt(rset.getColumnString(8)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|4;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|4;  //grant option
                           }	  
					else 
					if(Integer.parseInt(rset.getColumnString(8)) == 2 ){
					deletetags = true;  
						}
					 }		


					// var infers boolean here as well.
					var  updatetags = false;
	  	               if(rset.getColumnString(9).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(9)) == 1 ){
						    askpermissioninsertview = askpermissioninsertview|8;  //grant
                           }
					    else
						if(Integer.parseInt(rset.getColumnString(9)) == 0 ){
						    askpermissioninsertview=askpermissioninsertview|8;  //grant
						    grantpermissioninsertview=grantpermissioninsertview|8;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(9)) == 2 ){
					updatetags = true;  
						}
                        }	

					ViewPermission tempview =  new ViewPermission(askpermissioninsertview,public_passover,grantpermissioninsertview);
                    tempview.setIdentity(objectname,owner);

					tempview.initializeSelectRevoke(selecttags);
				    tempview.initializeInsertRevoke(inserttags);
				    tempview.initializeDeleteRevoke(deletetags);
				    tempview.initializeUpdateRevoke(updatetags);

				    tempview.setchoiceofcol(choiceview);
	                _view_group_PermissionList.addElement(tempview);  


			}    // end of insert view members
					
             	else 
				if (rset.getColumnString(3).compareTo("P") == 0){

                        // Column 10 alone decides procedure execute rights, mapped to bit 0x10.
                        int askpermissionexecution    = 0;
                       int grantpermissionexecution  = 0;

							boolean executiontags = false;
	  	                   if(rset.getColumnString(10).length()!=0){
						    if(Integer.parseInt(rset.getColumnString(10)) == 1 ){
						    askpermissionexecution = askpermissionexecution|0x10;  //grant
                           }
                       	    else if(Integer.parseInt(rset.getColumnString(10)) == 0 ){
						    askpermissionexecution=askpermissionexecution|0x10;  //grant
						    grantpermissionexecution=grantpermissionexecution|0x10;  //grant option
                           }

					    else
						if(Integer.parseInt(rset.getColumnString(10)) == 2 ){
						    executiontags = true;  
						}
                       }	

			      		ProcedurePermission tempprocedure     =  new ProcedurePermission(askpermissionexecution,public_passover,grantpermissionexecution);
                        tempprocedure.setIdentity(objectname,owner);
						tempprocedure.initializeExecuteRevoke(executiontags);
	                    tempprocedure.setchoiceofcol(choiceprocedure);
                        _procedure_group_PermissionList.addElement(tempprocedure);   
               
    

		        }    // end of insert procedure members		
	  
			else
			if (rset.getColumnString(3).compareTo("XP") == 0){

					   // Extended stored procedures share the column 10 decoding and are stored in
					   // the public ESP list.
					   int askpermissionexecution    = 0;
                       int grantpermissionexecution  = 0;

					  boolean executiontags = false;
	  	               if(rset.getColumnString(10).length()!=0){
						 if(Integer.parseInt(rset.getColumnString(10)) == 1 ){
						    askpermissionexecution = askpermissionexecution|0x10;  //grant
                           }

						else 
						if(Integer.parseInt(rset.getColumnString(10)) == 0 ){
						    askpermissionexecution=askpermissionexecution|0x10;  //grant
						    grantpermissionexecution=grantpermissionexecution|0x10;  //grant option
                           }

					else
					if(Integer.parseInt(rset.getColumnString(10)) == 2 ){
					    executiontags = true;  
						}
                       }	

		      		ESPPermission tempESPPermission     =  new ESPPermission(askpermissionexecution,public_passover,grantpermissionexecution);
                    tempESPPermission.setIdentity(objectname,owner);

					tempESPPermission.initializeExecuteRevoke(executiontags);
	                tempESPPermission.setchoiceofcol(choiceesp);
                    _esp_group_PermissionList.addElement(tempESPPermission);   
               
    

		        }    // end of insert extended stored procedure members		


		}  
        } finally {
        // The finally closes the result set whether the loop ends normally or throws.
        rset.close();
        }
	 }
	
	public void sqlInit(){
      // Reloads the bundle and overwrites the static fields shared by every GroupRSO. A
      // non-numeric ATTR_COL_GROUP_NAME makes Integer.parseInt throw NumberFormatException out of
      // the constructor.
      _res             = SQLResourceBundle.getSQLBundle("");
	  GROUPCTR_OPEN_QUERY = _res.getString("GROUPCTR_OPEN_QUERY");
  	  ATTR_COL_GROUP_NAME = Integer.parseInt(_res.getString("ATTR_COL_GROUP_NAME"));
	  GROUP_CREATE_QUERY  = _res.getString("GROUP_CREATE_QUERY");
      SQL_USE_DB  = _res.getString("SQL_USE_DB");
    }
	
	 /**
	* Switches the connection to the group's database.
	*/
	protected void useDB()  throws SQLException {
		String fmt;


			// Issues the same database switch that ChangeGroup and doRemove send inline, using the
			// database name cached at construction.
			fmt = _res.getString("SQL_USE_DB");

		( (ASConnection)getConnection() ).executeCommand( ASQueryParser.parseQuery(fmt, new String[] { getDatabaseName() } ) );    

	}

	  /**
	* Switches the connection to the master database.
	*/
	protected void useMASTER()  throws SQLException {    
	
		( (ASConnection)getConnection() ).executeCommand( _res.getString("SQL_USE_MASTER") );
	}

}
