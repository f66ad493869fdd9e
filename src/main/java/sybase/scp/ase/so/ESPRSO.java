package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.util.GroupPermission;
import sybase.scp.ase.util.PublicPermission;
import sybase.scp.ase.util.RolePermission;
import sybase.scp.ase.util.UserPermission;

/**
 * Holds the loaded state of one extended stored procedure and runs its SQL. Statements that need
 * the procedure's database are wrapped by useDB and useMASTER, so the connection is back in master
 * after each such call completes.
 */
class ESPRSO extends RSOBase {

	private String _displayName = new String("");//displayname in tree

	//properties

	private String _filename = new String("");//filename

	private String _creator = new String(""); //creator

	private String _creationdate = new String("");//creationdate

	private String _espname = new String("");//name of esp

	private String _espowner = new String("");//owner of esp

	private String _espdllname = new String("");//dllname of esp

	private String _espID = new String("");// _espID

	private Vector  _userPermissionList    = new Vector();
	private Vector  _groupPermissionList   = new Vector();
	private Vector  _rolePermissionList    = new Vector(); 

	private Vector  _grouplistPermissionList    = new Vector();
	private Vector  _publiclistPermissionList   = new Vector();

	private String _trigger_table_name = "";

	/**
	 * The grandparent of this object's VSO is cast to DatabaseVSO, so the ESP must sit two levels
	 * below a database node. Field initializers run in source order after super(ref), so this must
	 * stay above databaseName, which reads it.
	 */
	private DatabaseVSO _espParentDB = (DatabaseVSO)getVSOforParent().getVSOforParent();

	ResourceBundle res = SQLResourceBundle.getSQLBundle(""); // NOI18N

	/**
	 * Captured once at construction and used as the database argument of every query below.
	 */
	String databaseName = _espParentDB.getName();

	public ESPRSO(SORef ref){

		super(ref);	
	
	}

	/*****************SQL Query methods*****************************************/
	/**
     * This method is used to create New ESP.Constructs the SQL query and encapsulate 
	 * user,esp name and dllname
     */
	protected  void AddESP(String esp_name,String user, String dllname)throws Exception{

		String esp_create = (String)res.getObject("ESP_CREATE");

		ASConnection conn = (ASConnection)getConnection();

		useDB();
		try {

		// Template arguments are filled in the order user, name, DLL name, the same order doCreate
		// uses.
		conn.executeCommand(ASQueryParser.parseQuery(esp_create,new String[]{user,esp_name,dllname}));	

		} finally {
			useMASTER();
		}

	}


	/**
     * This method is used to drop Extended Stored Procedure.Construct the SQL query
	 * and encapsulate owner and procedure name
     */
	protected  void DropProc(String name, String proc_name, String owner)throws Exception{

		

		ASConnection conn = (ASConnection)getConnection();

		useDB();
		try {

		String Drop_ESP_ESP = (String)res.getObject("STORED_PROCEDURE_REMOVE_QUERY");

		conn.executeCommand(ASQueryParser.parseQuery(Drop_ESP_ESP,new String[]{owner,proc_name}));
	
		} finally {
			useMASTER();
		}
	}


	/**
     * This method is used for creating Extended Stored Procedure.Construct the SQL query
	 * Execute the create Statement.
     */
	public void doCreate()throws Exception{
 
		// Uses the owner, name and DLL set through setEPOwner, setPresentName and setDLLName;
		// doLoad sets the name but leaves owner and DLL untouched.
		String esp_create = (String)res.getObject("ESP_CREATE");

		ASConnection conn = (ASConnection)getConnection();

		useDB();
		try {

		conn.executeCommand(ASQueryParser.parseQuery(esp_create,new String[]{_espowner,_espname,_espdllname}));	
		
		} finally {
			useMASTER();
		}

	}

	public void doDeploy(){}

	public void doLoad()throws NoSuchObjectException{}


	/**
     * This method loads the ESP properties from a row of name, filename,
	 * creator, creation date and id.
     */
	public void doLoad(Object obj)throws SCInternalException{

		// Expects at least five strings: name, filename, creator, creation date, id. A shorter
		// array throws ArrayIndexOutOfBoundsException and a non-array throws ClassCastException.
		String rec[] = (String[])obj;

		// Display name and present name both start as column NAME; only the present name changes
		// later, through setPresentName.
		_displayName = rec[ESPsCtrVSO.NAME];

		_espname = rec[ESPsCtrVSO.NAME];

		_filename = rec[ESPsCtrVSO.FILENAME];

		_creator = rec[ESPsCtrVSO.CREATOR];

		_creationdate = rec[ESPsCtrVSO.CREATIONDATE];
		
		// The id stays a string and is passed as-is to the reference and permission queries.
		_espID = rec[4];


	}

	/**
     * This method is used for removing Extended Stored Procedure.Construct the SQL query
	 * and execute this statement within the database.
     */
	public void doRemove()throws Exception{

		String Drop_ESP = (String)res.getObject("STORED_PROCEDURE_REMOVE_QUERY");

		ASConnection conn = (ASConnection)getConnection();

		useDB();
		try {

		// Drops using the creator and the display name, not the owner from setEPOwner or the name
		// from setPresentName.
		conn.executeCommand(ASQueryParser.parseQuery(Drop_ESP,new String[]{_creator,_displayName}));
		
		} finally {
			useMASTER();
		}
	}


	/**
     * This method is used to get the users of the parent database.Construct the SQL query
     * @return Vector contain one Vector with the user name per user.
     */

	protected  Vector getAvailableUsers()throws Exception{

		Vector v = new Vector();

		try{

			String query = (String)res.getObject("CREATORS_OPEN_QUERY");

			// The bundle column number is 1-based: a value of "1" reads values[0].
			int USER_NAME_COL = Integer.parseInt((String)res.getObject("ATTR_COL_USER_NAME"));

			ASResultSet rs = new ASResultSet((ASConnection)getConnection());

			// The grandparent's name is the database whose users are listed.
			try {
			rs.open(ASQueryParser.parseQuery(query ,new String[]{getVSOforParent().getVSOforParent().getName()}));

			while(rs.getNextRow()){

				String values[] = rs.getColumnsAsArray();
			
				// Each user gets its own one-element Vector holding the trimmed name.
				Vector v1 = new Vector();

                v1.addElement(values[USER_NAME_COL-1].trim());

				v.addElement(v1);

			}

			} finally {
				rs.close();
			}

		}catch(Exception ee){

			// Any failure, including a non-numeric column number, is rethrown as an SOException
			// carrying this ESP's name and the original cause.
			SCException scEx = new SOException("MSG_OPEN_ERROR");

            scEx.setArguments(getName());

            scEx.chainException(ee);

            throw scEx;

		}

		return v;
	}

	/**
     * This method returns the creationdate
     * @return String contain the creation date of esp.
     */
	protected String getCreationDate(){

		return _creationdate;

	}


	/**
     * This method is used to get Creator properties of ESP.
     * @return String contain the creator name of esp.
     */
	protected String getCreator(){
		return _creator;
	}

	/**
     * This method is used to get DLL name properties of ESP.
     * @return String contain the dllname name of esp.
     */
	protected String getDLLName() {
		return _espdllname;  
	}

	/**
     * This method is used to get databasename properties of ESP.
     * @return String contain the databasename name of esp.
     */
	public String getDatabaseName(){

		return databaseName;

	}

	/**
     * This method is used to get  DISPLAY name properties of ESP.
     * @return String contain the dISPLAY name of esp.
     */
	protected String getDisplayName(){

		return _displayName;

	}

	/**
     * This method is used to get EPOwner properties of ESP.
     * @return String contain the EPOwner name of esp.
     */
	protected String getEPOwner(){
		return _espowner;
	}

	/**
     * This method is used to get File name properties of ESP.
     * @return String contain the file name name of esp.
     */
	protected String getFilename(){

		return _filename;
	}

	/**
     * This method is used to get Name properties of ESP.
     * @return String contain the name name of esp.
     */
	protected String getName() {
		return _espname;
	}

	/**
     * This method is used to get New VSO of ESP.
     * @return VSOBase for this esp.
     */
	protected VSOBase getNewVSO(){

		// The new VSO is keyed by the present name and shares this object's parent reference.
		return(new ESPVSO(getName(),getParentRef()));
	}


	/**
     * This method is used to get owner properties of ESP.
     * @return String contain the owner name of esp.
     */
	protected String getOwner(){

		// Returns the creator, not the value given to setEPOwner; getEPOwner reads that one.
		return _creator;
	}

	/**
     * This method is used to get parent of ESP.
     * @return DatabaseVSO of the parent database of esp.
     */
	protected DatabaseVSO getParent(){
		return _espParentDB;
	}

	/**
     * This method is used to get present NAME properties of ESP.
     * @return String contain the present NAME of esp.
     */
	protected String getPresentName(){

		return _espname;
	}

	/**
	 * Looks up the owner of the named object in this database. Column 2 is read on every row, so
	 * with several rows the last one wins and with none the result is empty.
	 */
	public String getTriggerOwnerTableName(String triggerName)throws Exception{

		useDB();

		String ownerName = new String("");

		String db_object_info_query =(String)res.getObject("DB_OWNER_OBJECT_QUERY");

		String arg[] = new String[3];

		arg[0] = getDatabaseName();    // Database Name 
		
		arg[1] = "%";    // Owner Name 

		arg[2] = triggerName;

		ASResultSet rs = new ASResultSet((ASConnection)getConnection());

		try {
		rs.open(ASQueryParser.parseQuery(db_object_info_query,arg));

		while(rs.getNextRow()){

			ownerName = rs.getColumnString(2);

		}

		} finally {
			rs.close();
			useMASTER();
		}

		return ownerName;

	}

	/**
	 * Runs without useDB; the database name is passed into the query instead. Stores column 1 of
	 * the last row in _trigger_table_name and returns column 2. With no rows the id comes back
	 * empty and the table name keeps its earlier value.
	 */
	public String getTriggerTableID(String triggerName)throws Exception{

		String triggerID = new String("");
		
		ASResultSet rs = new ASResultSet((ASConnection)getConnection());

		SQLResourceBundle resQuery = SQLResourceBundle.getSQLBundle("");// NOI18N
	
		String getTriggerTableID  = resQuery.getString("GET_TRIGGER_TABLE_NAME",triggerName,databaseName);


		try {
		rs.open(getTriggerTableID );

		while(rs.getNextRow()){

			_trigger_table_name= rs.getColumnString(1);

			triggerID = rs.getColumnString(2);
		}
		} finally {
			rs.close();
		}

		return triggerID;

	}

	/**
	 * Only set by getTriggerTableID; empty until that call has found a row.
	 */
	public String getTriggerTableName() {

		return _trigger_table_name;

	}

	/**
	 * The list getters return the live Vector. Each set...PermissionList call replaces the field
	 * with a new Vector, so a reference taken earlier keeps the old entries.
	 */
	public Vector getgroupPermissionList(){

		return _groupPermissionList;

	}

	public Vector getgrouplistPermissionList(){

		return _grouplistPermissionList; 

	}

	public Vector getpubliclistPermissionList(){

		return _publiclistPermissionList;

	}

	public Vector getrolePermissionList(){

		return _rolePermissionList;     

	}

	public Vector getuserPermissionList(){

		return _userPermissionList;  

	}

	protected boolean isValidName(String name){

		return Utility.isValidName((ASConnection)getConnection(),name);

	}

	protected  String parseQuery(String query, String[] args)
	{
		// reuse the static function in ASQueryParser
		return ASQueryParser.parseQuery(query, args);
	}

	/**
	 * Runs the rename as the creator, between SETUSER_WITH_ARG and SETUSER_WITHOUT_ARG, passing
	 * the old name first and the new name second. Returns true only if every step ran; any
	 * exception is shown in a warning dialog and reported as false instead of being thrown.
	 */
	protected boolean reName(String oldName,String newName){

		boolean validName = false;

		ASConnection conn = (ASConnection)getConnection();

	    try{

			useDB();

			try {
			String setuser_query = (String)res.getObject("SETUSER_WITH_ARG");

			conn.executeCommand(ASQueryParser.parseQuery(setuser_query,new String[]{_creator}));
			
			String execute_query = (String)res.getObject("RENAME_NAME");

			conn.executeCommand(ASQueryParser.parseQuery(execute_query,new String[]{oldName,newName}));
			
			} finally {
				String reset_query = (String)res.getObject("SETUSER_WITHOUT_ARG");
				conn.executeCommand(reset_query);
				useMASTER();
			}

				
			validName = true;

		}

		catch(Exception e){

			JOptionPane.showMessageDialog((new Frame()),e.getMessage(), MessageText.getString("MSG_ERROR"),

							JOptionPane.WARNING_MESSAGE );

			validName = false;

		}

		return validName;

	}

	protected Vector referbyProcedure()throws Exception{
		
		Vector v = new Vector();

		ASResultSet rs = new ASResultSet((ASConnection)getConnection());

		JLabel l;

		// One icon is loaded and shared by every label in the result.
		ImageIcon icon = new ImageIcon(MessageText.getImage((new Frame()), "IMG_STOREDPROCEDURE"));

		// Each row becomes a two-element Vector: a label with column 1 and the icon, then column 2
		// as text. No rows gives an empty Vector.
		try {
		rs.open(ASQueryParser.parseQuery((String)res.getObject("REFERBY_PROCEDURE"),new String[]{databaseName,_espID}));
		

		while(rs.getNextRow()){

		

  		    Vector v1 = new Vector();

            l = new JLabel(rs.getColumnString(1),icon,SwingConstants.CENTER);
                
			v1.addElement(l);

            v1.addElement(rs.getColumnString(2));

            v.addElement(v1);

		}
		} finally {
			rs.close();
		}

       	return(v);

	}

	protected Vector referbyTrigger()throws Exception{

		Vector v = new Vector();

		ASResultSet rs = new ASResultSet((ASConnection)getConnection());

	    JLabel l;

	    ImageIcon icon = new ImageIcon(MessageText.getImage((new Frame()), "IMG_TRIGGER"));


		// Same row layout as referbyProcedure, with the trigger icon.
		try {
		rs.open(ASQueryParser.parseQuery((String)res.getObject("REFERBY_TRIGGER"),new String[]{databaseName,_espID}));

		while(rs.getNextRow()){

    		Vector v1 = new Vector();

            l = new JLabel(rs.getColumnString(1),icon,SwingConstants.CENTER);

			v1.addElement(l);


			v1.addElement(rs.getColumnString(2));

			v.addElement(v1);

		}

		} finally {
			rs.close();
		}

		return(v);

	}

	protected void setCreator(String creator){

		_creator = creator ;

	}
	protected void setDLLName(String dllname){

		_espdllname = dllname;
	}

	protected void setEPOwner(String espowner){

		_espowner =  espowner;

	}

	protected void setFilename(String filename){

        _filename = filename;

	}

	protected void setPresentName(String espname){

        _espname = espname;

	}


	/**
	 * Rebuilds the group list from ESP_GROUP_PERMISSION. Column 7 maps as: 1 sets bit 4 (value 16)
	 * in granted; 0 sets bit 4 in both granted and grant_privilege; 2 sets execute_revoke; empty
	 * or any other number leaves all three unset. A non-numeric column 2 or 7 aborts the whole
	 * load.
	 */
	void setgroupPermissionList()throws Exception{
	     
		 try{

            // The field is replaced before the query runs, so after a failure it holds only the
            // rows read so far.
            _groupPermissionList = new Vector();

            ASResultSet rs = new ASResultSet((ASConnection)getConnection());

            String[] args = new String[2];

            args[0] = databaseName;

            args[1] = _espID;

			// Equal to the bit set below: 1<<4 = 16.
			int choiceofcol= 16;

			try {
			rs.open(ASQueryParser.parseQuery((String)res.getObject("ESP_GROUP_PERMISSION"),args));
                
			 while(rs.getNextRow()){

				 int granted               = 0 ;

		        int grant_privilege       = 0;  

	            boolean execute_revoke    = false;

			    String group_name = rs.getColumnString(1);

				int id = Integer.parseInt(rs.getColumnString(2));

 	            if(rs.getColumnString(7).length() !=0){

      			if((Integer.parseInt(rs.getColumnString(7)))==1){

					granted = (granted  | 1<<4);
				}

            else if((Integer.parseInt(rs.getColumnString(7)))==0){

				granted = (granted  | 1<<4);

                grant_privilege = (grant_privilege  | 1<<4);
                    
		    }

           else if((Integer.parseInt(rs.getColumnString(7)))==2){

					execute_revoke = true;

		   }

				 
           } 

                                
			GroupPermission  gp = new GroupPermission(granted,true,grant_privilege);

				gp.setIdentity(group_name,id);

				gp.initializeExecuteRevoke(execute_revoke);

			    gp.setchoiceofcol(choiceofcol);
  
		   	  	_groupPermissionList.addElement(gp);
	    	  	
			  }

              } finally {
                  rs.close();
              }
		  } 

	     catch(Exception ee){

            SCException scEx = new SOException("MSG_OPEN_ERROR");

            scEx.setArguments(getName());

            scEx.chainException(ee);

		    throw scEx;

	     }

	}

/**
 * Same column 7 decoding as setgroupPermissionList, from ESP_GROUPLIST_PERMISSION, and no
 * choiceofcol is set.
 */
void setgrouplistPermissionList()throws Exception{
	     
	     try{

            _grouplistPermissionList = new Vector();

            ASResultSet rs = new ASResultSet((ASConnection)getConnection());

            String[] args = new String[2];

            args[0] = databaseName;

            args[1] = _espID;

			try {
			rs.open(ASQueryParser.parseQuery((String)res.getObject("ESP_GROUPLIST_PERMISSION"),args));
                
			 while(rs.getNextRow()){

				 int granted               = 0 ;

		        int grant_privilege       = 0;  

	            boolean execute_revoke     = false;

			    String group_name = rs.getColumnString(1);

				int id = Integer.parseInt(rs.getColumnString(2));

 	            if(rs.getColumnString(7).length() !=0){

      			if((Integer.parseInt(rs.getColumnString(7)))==1){

					granted = (granted  | 1<<4);
				}

            else if((Integer.parseInt(rs.getColumnString(7)))==0){

				granted = (granted  | 1<<4);

                grant_privilege = (grant_privilege  | 1<<4);
                    
		    }

           else if((Integer.parseInt(rs.getColumnString(7)))==2){

					execute_revoke = true;

		   }				 
           } 

			GroupPermission  gp = new GroupPermission(granted,true,grant_privilege);

			gp.initializeExecuteRevoke(execute_revoke);

			gp.setIdentity(group_name,id);

		   	  _grouplistPermissionList.addElement(gp);
	    	  	
			  }

              } finally {
                  rs.close();
              }
		  } 

	     catch(Exception ee){

            SCException scEx = new SOException("MSG_OPEN_ERROR");

            scEx.setArguments(getName());

            scEx.chainException(ee);

		    throw scEx;

	     }

	}


/**
 * Same column 7 decoding, from ESP_PUBLC_PERMISSION, into PublicPermission entries with no
 * choiceofcol.
 */
void setpubliclistPermissionList()throws Exception{
	     
     try{

       
		_publiclistPermissionList = new Vector();
         
		ASResultSet rs = new ASResultSet((ASConnection)getConnection());

		String[] args = new String[2];

		args[0] = databaseName;

        args[1] = _espID;

        try {
        rs.open(ASQueryParser.parseQuery((String)res.getObject("ESP_PUBLC_PERMISSION"),args));
                
		 while(rs.getNextRow()){

			 int granted               = 0 ;

			int grant_privilege       = 0;  

			boolean execute_revoke     = false;

			String public_name = rs.getColumnString(1);

			int id = Integer.parseInt(rs.getColumnString(2));

 	      if(rs.getColumnString(7).length() !=0){

      		if((Integer.parseInt(rs.getColumnString(7)))==1){

					granted = (granted  | 1<<4);
			  }

           else if((Integer.parseInt(rs.getColumnString(7)))==0){

					granted = (granted  | 1<<4);

                grant_privilege = (grant_privilege  | 1<<4);
                    
		    }

           else if((Integer.parseInt(rs.getColumnString(7)))==2){

					execute_revoke = true;

		   }
                
				 
           } 

			PublicPermission  gp = new PublicPermission(granted,true,grant_privilege);

			gp.setIdentity(public_name,id);
         
			 gp.initializeExecuteRevoke(execute_revoke);

             _publiclistPermissionList.addElement(gp);
	    	  	
			  }

              } finally {
                  rs.close();
              }
		  } 

	     catch(Exception ee){

            SCException scEx = new SOException("MSG_OPEN_ERROR");

            scEx.setArguments(getName());

            scEx.chainException(ee);

		    throw scEx;

	     }

	}

/**
 * Same column 7 decoding, from ESP_ROLE_PERMISSION.
 */
void setrolePermissionList()throws Exception{
	     
		 try{
     
            _rolePermissionList = new Vector();

            ASResultSet rs = new ASResultSet((ASConnection)getConnection());

            String[] args = new String[2];

            args[0] = databaseName;

            args[1] = _espID;

			final int choiceofcol= 16;

			try {
			rs.open(ASQueryParser.parseQuery((String)res.getObject("ESP_ROLE_PERMISSION"),args));		
                
			 while(rs.getNextRow()){

				 int granted               = 0 ;

		        int grant_privilege       = 0;  

	            boolean execute_revoke    = false;

			    String role_name = rs.getColumnString(1);

				int id = Integer.parseInt(rs.getColumnString(2));

 	            if(rs.getColumnString(7).length() !=0){

      			if((Integer.parseInt(rs.getColumnString(7)))==1){

					granted = (granted  | 1<<4);
				}

            else if((Integer.parseInt(rs.getColumnString(7)))==0){

				granted = (granted  | 1<<4);

                grant_privilege = (grant_privilege  | 1<<4);
                    
		    }

           else if((Integer.parseInt(rs.getColumnString(7)))==2){

					execute_revoke = true;

		   }
                
				 
           } 
                                
			// Passes false as the second argument, where the user, group and public entries pass
			// true.
			RolePermission  gp = new RolePermission(granted,false,grant_privilege);

				gp.setIdentity(role_name,id);

				gp.initializeExecuteRevoke(execute_revoke);

			 	  gp.setchoiceofcol(choiceofcol);


		   	  	_rolePermissionList.addElement(gp);
	    	  	
			  }

              } finally {
                  rs.close();
              }
		  } 

	     catch(Exception ee){

            SCException scEx = new SOException("MSG_OPEN_ERROR");

            scEx.setArguments(getName());

            scEx.chainException(ee);

		    throw scEx;

	     }

	}

/**
 * Same column 7 decoding, from ESP_USER_PERMISSION.
 */
void setuserPermissionList()throws Exception{
	     
		try{


             _userPermissionList  = new Vector();

            ASResultSet rs = new ASResultSet((ASConnection)getConnection());

            String[] args = new String[2];

            args[0] = databaseName;

            args[1] = _espID;

            final int choiceofcol= 16;

			try {
			rs.open(ASQueryParser.parseQuery((String)res.getObject("ESP_USER_PERMISSION"),args));
                
			 while(rs.getNextRow()){

				 int granted               = 0 ;

		        int grant_privilege       = 0;  

	            boolean execute_revoke    = false;

			    String user_name = rs.getColumnString(1);

				int id = Integer.parseInt(rs.getColumnString(2));

 	            if(rs.getColumnString(7).length() !=0){

      			if((Integer.parseInt(rs.getColumnString(7)))==1){

					granted = (granted  | 1<<4);
				}

            else if((Integer.parseInt(rs.getColumnString(7)))==0){

				granted = (granted  | 1<<4);

                grant_privilege = (grant_privilege  | 1<<4);
                   
		    }

           else if((Integer.parseInt(rs.getColumnString(7)))==2){

					execute_revoke = true;

		   }
                
				 
           } 
                                
			UserPermission  gp = new UserPermission(granted,true,grant_privilege);

				gp.setIdentity(user_name,id);
			 
				gp.initializeExecuteRevoke(execute_revoke);

				gp.setchoiceofcol(choiceofcol);

		   	  	_userPermissionList.addElement(gp);
	    	  	
			  }

              } finally {
                  rs.close();
              }
		  } 

	     catch(Exception ee){

            SCException scEx = new SOException("MSG_OPEN_ERROR");

            scEx.setArguments(getName());

            scEx.chainException(ee);

		    throw scEx;

	     }

	} 

	/**
	 * Switches the connection to this ESP's database; every caller here follows it with useMASTER.
	 */
	protected  void useDB()throws Exception{



		String query = (String)res.getObject("SQL_USE_DB");

		 ((ASConnection)getConnection()).executeCommand(ASQueryParser.parseQuery(query, new String[]{databaseName}));


	}

	/**
	 * Returns the connection to master once the database-specific work is done.
	 */
	protected  void useMASTER()throws Exception{

		String query = (String)res.getObject("SQL_USE_MASTER");
		
	    ((ASConnection)getConnection()).executeCommand(query);


	}

}
