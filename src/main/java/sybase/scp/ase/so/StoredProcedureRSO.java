/*
 * Models one stored procedure under a database node: it loads the procedure's attributes from a
 * catalog row, creates, drops and renames it, and lists its dependencies and permissions. SQL text
 * is looked up by key in the resource bundle `res`, and values are filled in with
 * `ASQueryParser.parseQuery`. Statements that must run inside the procedure's database are wrapped
 * in `useDB` and `useMASTER`, so the connection goes back to master afterwards. The constructor
 * resolves the parent database and then calls `sqlInit`, which sets `res` and `databaseName`; the
 * query methods depend on both. Each permission loader replaces its own `Vector` with permission
 * objects built from column 7 of each returned row.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.util.GroupPermission;
import sybase.scp.ase.util.PublicPermission;
import sybase.scp.ase.util.RolePermission;
import sybase.scp.ase.util.UserPermission;

class StoredProcedureRSO extends RSOBase
{
    /**
     * Owner, creation date, name and ID stay empty strings until `doLoad(Object)` copies them from
     * a catalog record.
     */
    private String _spOwner = "";
    private String _spCreationDate = "";
	/**
	 * Resolved once in the constructor; `sqlInit` reads its name, so it must be non-null before
	 * that call.
	 */
	private DatabaseVSO _spParentDB = null;

	private String _spName = "";
    private String _spID = "";

	/**
	 * Written only as a side effect of `getTriggerTableID`, so `getTriggerTableName` returns an
	 * empty string until that method has run and found a row.
	 */
	private String _trigger_table_name = "";

	/**
	 * Values held through the `setP*` and `getP*` accessors; of these, only `_ptext` is used here,
	 * as the SQL that `doCreate` executes unchanged.
	 */
	private String _pname = "";
	private String _puser = "";
	private boolean _precompile = false;
	private boolean _pgroup = false;
	private String _pnumber = "";
	private String _ptext = "";

	/**
	 * Both are set by `sqlInit`; `databaseName` is the first parameter of every dependency and
	 * permission query.
	 */
	ResourceBundle res;
	String databaseName;

	/**
	 * These are static and assigned again by every instance's `sqlInit`, so all instances share
	 * the last values read; the column numbers are one-based.
	 */
	protected static String STOREDPROCEDURESCTR_OPEN_QUERY;
	protected static int ATTR_COL_STOREDPROCEDURE_NAME;
	protected static int ATTR_COL_STOREDPROCEDURE_CREATOR;
	protected static int ATTR_COL_STOREDPROCEDURE_CREATION_DATE;	
	protected static int ATTR_COL_STOREDPROCEDURE_ID;

	/**
	 * Each list starts empty and is replaced, not cleared, by its `set*PermissionList` method; the
	 * getters return the live `Vector`.
	 */
	private Vector _userPermissionList = new Vector();
	private Vector _groupPermissionList = new Vector();
	private Vector _rolePermissionList = new Vector();
	private Vector _grouplistPermissionList = new Vector();	
	private Vector _publiclistPermissionList = new Vector();

	StoredProcedureRSO (SORef spRef){
		super(spRef);

		// Goes up two levels from this node; the check below handles the case where that
		// grandparent is a container rather than the database.
		VSOBase tempparentDB = getVSOforParent().getVSOforParent();

		// the grandparent is either the database or a container below it
		if (tempparentDB instanceof ReServersCtrVSO)
			_spParentDB = (DatabaseVSO)tempparentDB.getVSOforParent();
		else
			_spParentDB = (DatabaseVSO)tempparentDB;

		// Must follow the assignment of `_spParentDB`, because `sqlInit` takes `databaseName` from
		// it.
		sqlInit();
	
	} 

	public void doCreate() throws Exception {

		ASConnection con = (ASConnection)getConnection();

		// Switches to the procedure's database before the try, so the finally block always returns
		// the connection to master, even when the statement fails.
		useDB();
		try {
		// Runs `_ptext` as the complete statement; `setPText` must be called first, otherwise the
		// empty default is sent.
		con.executeCommand(_ptext);
		} finally {
			useMASTER();
		}
	}

	public void doDeploy() throws Exception {

	}

	public void doLoad() throws NoSuchObjectException, Exception {
	}

	 public void doLoad(Object object) throws NoSuchObjectException, Exception {

        // The record is a `String` array whose positions come from the bundle's one-based column
        // numbers, hence the `-1`: if `ATTR_COL_STOREDPROCEDURE_NAME` were 3, the name would come
        // from `record[2]`.
        String[] record = (String[])object;

        _spCreationDate = record[ATTR_COL_STOREDPROCEDURE_CREATION_DATE -1];
	    _spOwner = record[ATTR_COL_STOREDPROCEDURE_CREATOR -1];
		_spName = record[ATTR_COL_STOREDPROCEDURE_NAME -1];
        _spID = record[ATTR_COL_STOREDPROCEDURE_ID -1];
      }

	public void doRemove() throws Exception {

		// The remove query takes the owner and then the name, in that order.
		String STORED_PROCEDURE_REMOVE_QUERY = (String)res.getObject("STORED_PROCEDURE_REMOVE_QUERY");
		ASConnection con = (ASConnection)getConnection();

		useDB();
		try {
		con.executeCommand(ASQueryParser.parseQuery(STORED_PROCEDURE_REMOVE_QUERY, new String[]{_spOwner,_spName}));
		} finally {
			useMASTER();
		}
	}

	String getCreationDate()
    {
        return _spCreationDate;
    }

	public String getDatabaseName()	
	{
		return this.databaseName;
	}

	protected String getDisplayName()
	{
		return getName();
	}

	public String getID()
    {
        return _spID;
    }

	public String getName()	{

		return _spName;
	}

	protected VSOBase getNewVSO() {
		return new StoredProcedureVSO(getName(), getParentRef());
	}

	public String getOwner()
    {
        return _spOwner;
    }

	protected boolean getPGroup()
	{
		return _pgroup;
	}

	protected String getPName()
	{
		return _pname;
	}

	protected String getPNumber()
	{
		return _pnumber;
	}

	protected boolean getPRecompile()	{
		return _precompile;
	}

	protected String getPText()
	{
		return _ptext;
	}

	protected String getPUser()	{
		return _puser;
	}

	public DatabaseVSO getParent()
	{
		return _spParentDB;
	}

	/**
	 * The parameter hides the `_spName` field, so the owner is looked up for the name passed in,
	 * not for this procedure.
	 */
	public String getTriggerOwnerTableName(String _spName) throws Exception{

		useDB();

		String _owner = new String("");

		String DB_OWNER_OBJECT_QUERY = (String)res.getObject("DB_OWNER_OBJECT_QUERY");
		// Parameters are the database name, a `"%"` wildcard and the object name; each row
		// overwrites `_owner` with column 2, so the last row wins and an empty result returns an
		// empty string.
		String[] qryparams = {getDatabaseName(),"%",_spName};

		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		try {
		ds.open(ASQueryParser.parseQuery(DB_OWNER_OBJECT_QUERY, qryparams));


		while(ds.getNextRow()){
			_owner = ds.getColumnString(2);
		}

		} finally {
			ds.close();
			useMASTER();
		}

		return _owner;
	}

	public String getTriggerTableID(String _spName) throws Exception
	{
		String _id = new String("");

		// Gets its own bundle instead of using `res`, and does not switch databases;
		// `databaseName` is passed into the query instead.
		String PROCOPEN_QUERY = SQLResourceBundle.getSQLBundle("").getString("GET_TRIGGER_TABLE_NAME",_spName,databaseName); 

		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		try {
		ds.open(PROCOPEN_QUERY);


		// Each row overwrites both the table name field and the ID, so the last row's values are
		// kept; with no rows the ID returned is an empty string.
		while(ds.getNextRow()){
			_trigger_table_name = ds.getColumnString(1);
			_id = ds.getColumnString(2);
		}

		} finally {
			ds.close();
		}

		return _id;
	}

	public String getTriggerTableName()	{
		return _trigger_table_name;
	}

	public Vector getgroupPermissionList()
	{
		return _groupPermissionList;
	}
	public Vector getgrouplistPermissionList()
	{
		return _grouplistPermissionList;
	}

	public Vector getpubliclistPermissionList()
	{
		return _publiclistPermissionList;
	}

	public Vector getrolePermissionList()
	{
		return _rolePermissionList;
	}

	public Vector getuserPermissionList()
	{
		return _userPermissionList;
	}

	/**
	 * Delegates to `Utility.isValidName` using this object's connection.
	 */
	protected boolean isValidName(String name)
	{
		return Utility.isValidName((ASConnection)getConnection(),name);
	}

	/**
	 * Thin wrapper so callers can fill bundle queries without referring to `ASQueryParser`
	 * directly.
	 */
	protected String parseQuery(String query, String[] params)
	{
		return ASQueryParser.parseQuery(query,params);
	}

	/**
	 * Runs the rename as the procedure owner. It sets the user to the owner, renames, then resets
	 * the user, all inside the procedure's database. Any exception shows a warning dialog and
	 * returns false instead of propagating. In that case the user is still reset and the
	 * connection switched back to master.
	 */
	protected boolean reName(String oldName, String newName)
	{

		ASConnection rlCon = (ASConnection)getConnection();

		try
		{
			useDB();
			String SETUSER_WITH_ARG = (String)res.getObject("SETUSER_WITH_ARG");
			rlCon.executeCommand(ASQueryParser.parseQuery(SETUSER_WITH_ARG, new String[]{_spOwner}));
			String rename = (String)res.getObject("RENAME_NAME");
            rlCon.executeCommand(ASQueryParser.parseQuery(rename, new String[]{oldName,newName}));
			String SETUSER_WITHOUT_ARG = (String)res.getObject("SETUSER_WITHOUT_ARG");
			rlCon.executeCommand(SETUSER_WITHOUT_ARG);
			// Inside the try, so a failure while switching back to master also goes through the
			// catch, which tries the reset and the switch once more.
			useMASTER();
		}
		catch (Exception e)
		{
			try
			{
				// Each cleanup step has its own try, so a failure in one does not stop the other
				// or the warning dialog.
				rlCon.executeCommand((String)res.getObject("SETUSER_WITHOUT_ARG"));
			}
			catch (Exception ignored)
			{
			}
			try
			{
				useMASTER();
			}
			catch (Exception ignored)
			{
			}
	        JOptionPane.showMessageDialog(new Frame(), e.getMessage(),MessageText.getString("MSG_ERROR"), JOptionPane.WARNING_MESSAGE);

			return false;
		}

		return true;
	}

	/**
	 * Runs `REFER_XP` with the database name and this procedure's ID; each row becomes a
	 * two-element `Vector`: a centered `JLabel` carrying column 1 and the icon, then the column 2
	 * string. No rows gives an empty `Vector`.
	 */
	protected Vector referESP() throws Exception {

        Vector resultVector = new Vector();
	
		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		// The icon is loaded once per call, and every label built in the loop shares it.
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_ESP"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("REFER_XP"),new String[]{databaseName, _spID}));		

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }   

		} finally {
			// Closed in the finally block, so a failure while reading rows does not leave the
			// result set open.
			ds.close();
		}

        return resultVector;

	}

	/**
	 * Same row shape as `referESP`, using the `REFER_PROCEDURE` query and the stored procedure
	 * icon.
	 */
	protected Vector referProcedure() throws Exception {

        Vector resultVector = new Vector();

		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("REFER_PROCEDURE"),new String[]{databaseName, _spID}));

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }   

		} finally {
			ds.close();
		}

        return resultVector;

	}

	/**
	 * Same row shape as `referESP`, using the `SP_REFER_TABLE` query and the table icon.
	 */
	protected Vector referTable() throws Exception {

        Vector resultVector = new Vector();
	
		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TABLE"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("SP_REFER_TABLE"),new String[]{databaseName, _spID}));		

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }   

		} finally {
			ds.close();
		}

        return resultVector;

	}

	/**
	 * Same row shape as `referESP`, using the `REFER_USERTYPE` query and the user type icon.
	 */
	protected Vector referUserType() throws Exception {

        Vector resultVector = new Vector();

		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_USERTYPE"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("REFER_USERTYPE"),new String[]{databaseName, _spID}));

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }

		} finally {
			ds.close();
		}

        return resultVector;

	}

	/**
	 * Same row shape as `referESP`, using the `REFER_VIEW` query and the view icon.
	 */
	protected Vector referView() throws Exception {

        Vector resultVector = new Vector();
	
		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_VIEW"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("REFER_VIEW"),new String[]{databaseName, _spID}));		

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }   

		} finally {
			ds.close();
		}

        return resultVector;

	}

	/**
	 * Same row shape as `referESP`, but runs `REFERBY_PROCEDURE`, paired with the stored procedure
	 * icon.
	 */
	protected Vector referbyProcedure() throws Exception {

        Vector resultVector = new Vector();

		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_STOREDPROCEDURE"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("REFERBY_PROCEDURE"),new String[]{databaseName, _spID}));

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }

		} finally {
			ds.close();
		}

        return resultVector;

	}

	/**
	 * Same row shape as `referESP`, but runs `REFERBY_TRIGGER`, paired with the trigger icon.
	 */
	protected Vector referbyTrigger() throws Exception {

        Vector resultVector = new Vector();

		ASResultSet ds = new ASResultSet((ASConnection)getConnection());
		ImageIcon imageIcon = new ImageIcon(MessageText.getImage(new Frame(),"IMG_TRIGGER"));
		try {
		ds.open(ASQueryParser.parseQuery((String)res.getObject("REFERBY_TRIGGER"),new String[]{databaseName, _spID}));

        while(ds.getNextRow()){

            Vector row = new Vector();

            row.addElement(new JLabel(ds.getColumnString(1),imageIcon,JLabel.CENTER));
            row.addElement(ds.getColumnString(2));

            resultVector.addElement(row);
	    }

		} finally {
			ds.close();
		}

        return resultVector;

	}

	protected void setPGroup(boolean b)
	{
		_pgroup = b;
	}

	protected void setPName(String string)
	{
		_pname = string;
	}

	protected void setPNumber(String string)
	{
		_pnumber = string;
	}

	protected void setPRecompile(boolean b)
	{
		_precompile = b;
	}

	protected void setPText(String string)
	{
		_ptext = string;
	}

	protected void setPUser(String string)
	{
		_puser = string;
	}

	void setgroupPermissionList() throws Exception
    {

		// The field is replaced before the query runs, so after a failure it holds only the rows
		// read before the error, never the previous list.
		_groupPermissionList = new Vector();

		try {			

			ASResultSet ds = new ASResultSet((ASConnection)getConnection());	
            String query = (String)res.getObject("ESP_GROUP_PERMISSION");
			// Passed unchanged to `setchoiceofcol` on every group permission built below.
			int choiceofcol = 16;
			String [] param = {databaseName, _spID};		
			query = parseQuery(query,param);

			try {
			ds.open(query);

			int gcol = 0;
			boolean initialExecuteRevoke = false;
			int revoke = 0;

			while(ds.getNextRow()) {

				//group
				String groupName = ds.getColumnString(1);		

				int groupID = Integer.parseInt(ds.getColumnString(2));

				// Reset for every row, so one row's flags cannot carry over to the next.
				revoke = 0;
				gcol = 0;
				initialExecuteRevoke=false;

				// Column 7 decides the flags: empty or any other number leaves 0, 0 and false; 1
				// gives column value 16; 0 gives 16 with revoke 16; 2 sets only the initial
				// execute revoke flag. Example: a value of 0 builds `GroupPermission(16, true,
				// 16)`.
				if(ds.getColumnString(7).length()!=0){

					if(Integer.parseInt(ds.getColumnString(7)) ==1){
						gcol += 16;				
				}
					else if(Integer.parseInt(ds.getColumnString(7))==0){
						gcol += 16;
						revoke += 16;
					}else if(Integer.parseInt(ds.getColumnString(7)) == 2) {
						initialExecuteRevoke = true;
					}
				}		
				
				// The column and revoke values are passed to the constructor; identity, the
				// initial revoke flag and the choice column are set on the object afterwards.
				GroupPermission p = new GroupPermission(gcol, true, revoke);

				p.setIdentity(groupName, groupID);

				p.initializeExecuteRevoke(initialExecuteRevoke);

				p.setchoiceofcol(choiceofcol);

				_groupPermissionList.addElement(p);

            } 

			} finally {
				ds.close();
			}

        }

        catch (Exception e)
        {
            // Any failure is wrapped in an `SOException` with the procedure name and the original
            // chained, including a `NumberFormatException` from a non-numeric column 2 or 7.
            SCException se = new SOException("MSG_OPEN_ERROR");

            se.setArguments(getName());
            se.chainException(e);

            throw se;
        }

    }

	/**
	 * Same row decoding as `setgroupPermissionList`, using the `ESP_GROUPLIST_PERMISSION` query,
	 * but no choice column is set and the revoke flag is set before the identity.
	 */
	void setgrouplistPermissionList() throws Exception
    {

		_grouplistPermissionList = new Vector();

		try {			

			ASResultSet ds = new ASResultSet((ASConnection)getConnection());	
			String query = (String)res.getObject("ESP_GROUPLIST_PERMISSION");
			String [] param = {databaseName, _spID};		
			query = parseQuery(query,param);

			try {
			ds.open(query);

			int gcol = 0;
			boolean initialExecuteRevoke = false;
			int revoke = 0;

			while(ds.getNextRow()) {

				//group
				String groupName = ds.getColumnString(1);		

				int groupID = Integer.parseInt(ds.getColumnString(2));

				revoke = 0;
				gcol = 0;
				initialExecuteRevoke=false;

				if(ds.getColumnString(7).length()!=0){

					if(Integer.parseInt(ds.getColumnString(7)) ==1){
						gcol += 16;				
				}
					else if(Integer.parseInt(ds.getColumnString(7))==0){
						gcol += 16;
						revoke += 16;
					}else if(Integer.parseInt(ds.getColumnString(7)) == 2) {
						initialExecuteRevoke = true;
					}
				}
				
				GroupPermission p = new GroupPermission(gcol, true, revoke);

				p.initializeExecuteRevoke(initialExecuteRevoke);

				p.setIdentity(groupName, groupID);
 

				_grouplistPermissionList.addElement(p);

            } 

			} finally {
				ds.close();
			}

        }

        catch (Exception e)
        {
            SCException se = new SOException("MSG_OPEN_ERROR");

            se.setArguments(getName());
            se.chainException(e);

            throw se;
        }

    }

	/**
	 * Same column 7 decoding as the group loader, using the `ESP_PUBLC_PERMISSION` key as spelled,
	 * building `PublicPermission` objects without a choice column.
	 */
	void setpubliclistPermissionList() throws Exception
	{
		_publiclistPermissionList = new Vector();

		try {			

			ASResultSet ds = new ASResultSet((ASConnection)getConnection());	
			String query = (String)res.getObject("ESP_PUBLC_PERMISSION");
			String [] param = {databaseName,_spID};		
			query = parseQuery(query,param);

			try {
			ds.open(query);

			int pcol = 0;
			boolean initialExecuteRevoke = false;
			int revoke = 0;

			while(ds.getNextRow()) {

				//Public
				String publicName = ds.getColumnString(1);		

				int publicID = Integer.parseInt(ds.getColumnString(2));

				revoke = 0;
				pcol = 0;
				initialExecuteRevoke=false;

				if(ds.getColumnString(7).length()!=0){

					if(Integer.parseInt(ds.getColumnString(7)) ==1){
						pcol += 16;
					}
					else if(Integer.parseInt(ds.getColumnString(7))==0){
						pcol += 16;
						revoke += 16;
					}else if(Integer.parseInt(ds.getColumnString(7)) == 2) {
						initialExecuteRevoke = true;
					}
				}
				
				PublicPermission p = new PublicPermission(pcol, true, revoke);

				p.setIdentity(publicName, publicID);

				p.initializeExecuteRevoke(initialExecuteRevoke);

				_publiclistPermissionList.addElement(p);

			} 

			} finally {
				ds.close();
			}

		}

		catch (Exception e)
		{
			SCException se = new SOException("MSG_OPEN_ERROR");

			se.setArguments(getName());
			se.chainException(e);

			throw se;
		}

	}

	/**
	 * Same decoding as the group loader, except each `RolePermission` is constructed with `false`
	 * as its second argument, where the other loaders pass `true`.
	 */
	void setrolePermissionList() throws Exception
    {

		_rolePermissionList = new Vector();

		try {			

			ASResultSet ds = new ASResultSet((ASConnection)getConnection());	
			String query = (String)res.getObject("ESP_ROLE_PERMISSION");
			int choiceofcol = 16;
			String [] param = {databaseName, _spID};		
			query = parseQuery(query,param);

			try {
			ds.open(query);

			int rlcol = 0;
			boolean initialExecuteRevoke = false;
            int revoke = 0;

			while(ds.getNextRow()) {

				//roles
				String roleName = ds.getColumnString(1);		

				int roleID = Integer.parseInt(ds.getColumnString(2));

				revoke = 0;
				rlcol = 0;
				initialExecuteRevoke=false;

				if(ds.getColumnString(7).length()!=0){

					if(Integer.parseInt(ds.getColumnString(7)) ==1){
						rlcol += 16;
					}
					else if(Integer.parseInt(ds.getColumnString(7))==0){
						rlcol += 16;
						revoke += 16;
					}else if(Integer.parseInt(ds.getColumnString(7)) == 2) {
						initialExecuteRevoke = true;
					}
				}		
				
				RolePermission p = new RolePermission(rlcol, false,revoke);

				p.setIdentity(roleName, roleID);

				p.initializeExecuteRevoke(initialExecuteRevoke);

				p.setchoiceofcol(choiceofcol);

				_rolePermissionList.addElement(p);

            } 

			} finally {
				ds.close();
			}

        }

        catch (Exception e)
        {
            SCException se = new SOException("MSG_OPEN_ERROR");

            se.setArguments(getName());
            se.chainException(e);

            throw se;
        }

    }

	/**
	 * Same decoding and choice column as `setgroupPermissionList`, running `ESP_USER_PERMISSION`
	 * and building `UserPermission` objects.
	 */
	void setuserPermissionList() throws Exception
    {

		_userPermissionList = new Vector();

		try {			

			ASResultSet ds = new ASResultSet((ASConnection)getConnection());	
			String query = (String)res.getObject("ESP_USER_PERMISSION");
			int choiceofcol = 16;
			String [] param = {databaseName, _spID};		
			query = parseQuery(query,param);

			try {
			ds.open(query);

			int ucol = 0;
			boolean initialExecuteRevoke = false;
            int revoke = 0;

			while(ds.getNextRow()) {

				//users
				String userName = ds.getColumnString(1);		

				int userID = Integer.parseInt(ds.getColumnString(2));

				revoke = 0;
				ucol = 0;
				initialExecuteRevoke=false;

				if(ds.getColumnString(7).length()!=0){

					if(Integer.parseInt(ds.getColumnString(7)) ==1){
						ucol += 16;
				}
					else if(Integer.parseInt(ds.getColumnString(7))==0){
						ucol += 16;
						revoke += 16;
					}else if(Integer.parseInt(ds.getColumnString(7)) == 2) {
						initialExecuteRevoke = true;
					}
				}
				
				UserPermission p = new UserPermission(ucol, true, revoke);

				p.setIdentity(userName, userID);

				p.initializeExecuteRevoke(initialExecuteRevoke);

				p.setchoiceofcol(choiceofcol);

				_userPermissionList.addElement(p);
            } 

			} finally {
				ds.close();
			}

        }

        catch (Exception e)
        {
            SCException se = new SOException("MSG_OPEN_ERROR");

            se.setArguments(getName());
            se.chainException(e);

            throw se;
        }

    }

	protected void sqlInit()
    {

		res = SQLResourceBundle.getSQLBundle("");

		// Requires `_spParentDB` to be set already, which is why the constructor assigns it before
		// calling this method.
		databaseName = (((VSOBase)_spParentDB).getName());

	STOREDPROCEDURESCTR_OPEN_QUERY = (String)res.getObject("STOREDPROCEDURESCTR_OPEN_QUERY");
	// Each bundle value is parsed as an `int`; a non-numeric entry throws `NumberFormatException`
	// out of the constructor.
	ATTR_COL_STOREDPROCEDURE_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_STOREDPROCEDURE_NAME"));
	ATTR_COL_STOREDPROCEDURE_CREATOR = Integer.parseInt((String)res.getObject("ATTR_COL_STOREDPROCEDURE_CREATOR"));
	ATTR_COL_STOREDPROCEDURE_CREATION_DATE = Integer.parseInt((String)res.getObject("ATTR_COL_STOREDPROCEDURE_CREATION_DATE"));
	ATTR_COL_STOREDPROCEDURE_ID = Integer.parseInt((String)res.getObject("ATTR_COL_STOREDPROCEDURE_ID"));
    }

	/**
	 * Formats `SQL_USE_DB` with `databaseName` and runs it on the connection; callers pair it with
	 * `useMASTER` so later work on the same connection is back in master.
	 */
	protected void useDB() throws Exception{				
		ASConnection con = (ASConnection)getConnection();
		con.executeCommand(ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"), new String[]{databaseName}));
	}

	protected void useMASTER() throws Exception{

			ASConnection con = (ASConnection)getConnection();
			con.executeCommand((String)res.getObject("SQL_USE_MASTER"));		
	}

}
