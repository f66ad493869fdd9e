/*
 * Models one database view for an administration tool and runs the SQL behind it on the connection
 * it inherits. The constructor finds the parent database, then sqlInit loads the SQL template
 * bundle and the column positions. doLoad(Object) then fills in the view's name, owner, date and
 * ID. Commands that must run inside the view's database are wrapped in useDB and useMASTER, so the
 * shared connection is left on master. The refer* methods build display rows of labelled names for
 * related objects. The set*PermissionList methods decode per-grantee permission rows into
 * permission objects that the matching getters return.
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

/**
 * Server-side representation of a single view; every SQL string it runs is a template from the SQL
 * resource bundle, filled by parseQuery.
 */
class ViewRSO extends RSOBase
{
    /**
     * Static, so every new instance overwrites it in sqlInit and all instances share the last
     * value read.
     */
    protected static String VIEWSCTR_OPEN_QUERY;

    /**
     * One-based column positions read from the bundle; doLoad(Object) subtracts 1 to index the row
     * array.
     */
    protected static int ATTR_COL_VIEW_NAME;
    protected static int ATTR_COL_VIEW_CREATOR;
    protected static int ATTR_COL_VIEW_CREATION_DATE;

    /**
     * Each permission list is replaced with a new Vector by its set method, so callers must call
     * the getter again after a reload.
     */
    private Vector	_userPermissionList = new Vector();
    private Vector	_groupPermissionList = new Vector();
    private Vector	_rolePermissionList = new Vector();
    private Vector	_grouplistPermissionList = new Vector();
    private Vector	_publiclistPermissionList = new Vector();

    /**
     * Filled by doLoad(Object); _ViewOwner is also the user that reName switches to and the owner
     * passed to doRemove.
     */
    private String      _ViewOwner = "";
    private String      _ViewCreationDate = "";
    /**
     * Set once in the constructor and read by sqlInit to get databaseName.
     */
    private DatabaseVSO _ViewParentDB = null;
    private String  _ViewName = "";
    /**
     * These three are set only through their setters; _vtext is the complete statement that
     * doCreate executes.
     */
    private String  _vname = "";
    private String  _vowner = "";
    private String  _vtext = "";
    /**
     * Filled from the fourth element of the load row and passed with databaseName to every refer
     * and permission query.
     */
    private String  _ViewID = "";
    /**
     * Set only as a side effect of getTriggerTableID; keeps its old value when that query returns
     * no rows.
     */
    private String  _trigger_table_name = "";

    /**
     * Loaded in sqlInit; null until then, so no query method works before the constructor
     * finishes.
     */
    ResourceBundle res;
    /**
     * Name of the parent database, captured in sqlInit and used both to switch databases and as a
     * query parameter.
     */
    String databaseName;


    /**
     * Resolves the parent database before calling sqlInit, because sqlInit reads that database's
     * name.
     */
    ViewRSO(SORef parentRef)
    {
	super(parentRef);

	// The grandparent is either a ReServersCtrVSO, whose own parent is the database, or the
	// DatabaseVSO itself; any other type fails the cast.
	VSOBase parentVSO = getVSOforParent().getVSOforParent();

	if (parentVSO instanceof ReServersCtrVSO)
	    _ViewParentDB = (DatabaseVSO)parentVSO.getVSOforParent();
	else
	    _ViewParentDB = (DatabaseVSO)parentVSO;

	sqlInit();
    }


    /**
     * Runs the statement stored by setVText unchanged in the view's database, so setVText must be
     * called first.
     */
    public void doCreate() throws Exception
    {
	ASConnection conn = (ASConnection)getConnection();

	// useDB runs before the try; if switching fails, no return to master is attempted, while a
	// failing create still returns to master through finally.
	useDB();
	try {
	conn.executeCommand(_vtext);
	} finally {
	    useMASTER();
	}
    }


    /**
     * Intentionally does nothing for views.
     */
    public void doDeploy() throws Exception
    {
    }


    /**
     * Leaves all fields unchanged; only the overload taking a row fills them.
     */
    public void doLoad() throws NoSuchObjectException, Exception
    {
    }


    /**
     * Expects a String array holding a row in the order used by the view-container query. For
     * example, if ATTR_COL_VIEW_NAME were 1, the name would come from param[0]. The ID is always
     * taken from index 3, which does not depend on the bundle.
     */
    public void doLoad(Object params) throws NoSuchObjectException, Exception
    {
	String[] param = (String[])params;

	_ViewCreationDate = param[ATTR_COL_VIEW_CREATION_DATE - 1];
	_ViewOwner        = param[ATTR_COL_VIEW_CREATOR - 1];
	_ViewName         = param[ATTR_COL_VIEW_NAME - 1];
	_ViewID           = param[3];
    }


    public void doRemove() throws Exception
    {
	// The template is filled with the owner first and the view name second.
	String sqlTemplate = (String)res.getObject("VIEW_REMOVE_QUERY");
	ASConnection conn = (ASConnection)getConnection();

	// As in doCreate, the switch happens before the try, and master is restored whatever the drop
	// does.
	useDB();
	try {
	conn.executeCommand(parseQuery(sqlTemplate, new String[] {_ViewOwner, _ViewName}));
	} finally {
	    useMASTER();
	}
    }


    String getCreationDate()
    {
	return _ViewCreationDate;
    }
    
    public String getDatabaseName()
    {
	return databaseName;
    }


    /**
     * Shows the same text as getName; there is no separate display label.
     */
    protected String getDisplayName()
    {
	return this.getName();
    }


    public String getName()
    {
	return _ViewName;
    }


    /**
     * The new VSO is keyed by the view's current name and shares this object's parent reference.
     */
    protected VSOBase getNewVSO()
    {
	return new ViewVSO(getName(), getParentRef());
    }


    public String getOwner()
    {
	return _ViewOwner;
    }


    public DatabaseVSO getParent()
    {
	return _ViewParentDB;
    }


    /**
     * Switches to the view's database and runs the owner/object query with a "%" owner, so the
     * view name is matched under any owner. It returns the second column of the last row read, or
     * an empty string when nothing matches. Master is restored in finally even if the query fails.
     */
    public String getTriggerOwnerTableName(String viewName) throws Exception
    {
	useDB();
	String owner_table_name = new String("");
	String dbname = getDatabaseName();
	String owner = "%";
	String sqlTemplate = (String)res.getObject("DB_OWNER_OBJECT_QUERY");
	String[] params = {dbname, owner, viewName};
	String query = parseQuery(sqlTemplate, params);
	ASConnection    conn = (ASConnection)getConnection();
	ASResultSet     rs = new ASResultSet(conn);

	try {
	rs.open(query);

	// Each row overwrites the previous value, so with several matches only the last row counts.
	while( rs.getNextRow() )
	    owner_table_name = rs.getColumnString(2);
	} finally {
	    rs.close();
	    useMASTER();
	}
	return owner_table_name;
    }


    /**
     * Unlike getTriggerOwnerTableName, this does not switch databases; the database name is passed
     * into the query text instead. For the last row it stores column 1 in _trigger_table_name and
     * returns column 2. With no rows it returns "" and leaves the stored name unchanged.
     */
    public String getTriggerTableID(String viewName) throws Exception
    {

	String table_id = new String("");

	// Fetches the bundle again and uses its two-argument getString, with the view name first and
	// the database name second.
	String sQuery = 
	    SQLResourceBundle.getSQLBundle("").getString("GET_TRIGGER_TABLE_NAME",
	    viewName, databaseName);

	ASConnection	conn = (ASConnection)getConnection();
	ASResultSet	rs = new ASResultSet(conn);

	try {
	rs.open(sQuery);

	while( rs.getNextRow() )
 	{
	    _trigger_table_name = rs.getColumnString(1);
	    table_id = rs.getColumnString(2);
	}

	} finally {
	    rs.close();
	}
	return table_id;
    }


    /**
     * Only meaningful after getTriggerTableID has run and found at least one row.
     */
    public String getTriggerTableName()
    {
	return _trigger_table_name;
    }


    protected String getVName()
    {
	return _vname;
    }


    protected String getVOwner()
    {
	return _vowner;
    }


    protected String getVText()
    {
	return _vtext;
    }

    /**
     * Returns the live list, which stays empty until setgroupPermissionList has run.
     */
    public Vector getgroupPermissionList()

    {
	return _groupPermissionList;
    }

    /**
     * Filled by setgrouplistPermissionList; holds GroupPermission objects without the
     * column-choice setting.
     */
    public Vector getgrouplistPermissionList()

    {
	return _grouplistPermissionList;
    }

    /**
     * Filled by setpubliclistPermissionList with PublicPermission objects.
     */
    public Vector getpubliclistPermissionList()

    {
	return _publiclistPermissionList;
    }

    /**
     * Filled by setrolePermissionList with RolePermission objects.
     */
    public Vector getrolePermissionList()

    {
	return _rolePermissionList;
    }


    /**
     * Filled by setuserPermissionList with UserPermission objects.
     */
    public Vector getuserPermissionList()

    {
	return _userPermissionList;
    }


    /**
     * Delegates the check to Utility on this object's connection.
     */
    protected boolean isValidName(String name)
    {
	return Utility.isValidName((ASConnection)getConnection(), name);
    }


    /**
     * Every SQL template in this class is filled through this method, with positional parameters
     * in array order.
     */
    protected String parseQuery( String query, String[] params )
    {
	return ASQueryParser.parseQuery( query, params );
    }



    /**
     * Runs the rename as the view's owner: switch database, setuser to the owner, rename, clear
     * setuser, return to master. It reports success as true. It does not change _ViewName, so the
     * caller must reload or update the name. Any failure is shown in a warning dialog and returns
     * false instead of throwing.
     */
    protected boolean reName(String oldName, String newName)
    {
        ASConnection conn = (ASConnection)getConnection();

        try
	{
	    useDB();

	    // setuser comes first so that the rename runs with the owner's identity rather than the
	    // connection's login.
	    String setuserStr = (String)res.getObject("SETUSER_WITH_ARG");
	    setuserStr = parseQuery( setuserStr, new String[] { _ViewOwner } );
	    conn.executeCommand(setuserStr);

	    String renameStr = (String)res.getObject("RENAME_NAME");
	    renameStr = parseQuery( renameStr, new String[] { oldName, newName } );
            conn.executeCommand(renameStr);

            String unsetuserStr = (String)res.getObject("SETUSER_WITHOUT_ARG");
	    conn.executeCommand( unsetuserStr );

	    useMASTER();

	    return true;

        }
	catch (Exception e)
	{
	    // Clears setuser before leaving the database, each in its own try, so one cleanup failure
	    // neither skips the other nor hides the original error.
	    try
	    {
		conn.executeCommand( (String)res.getObject("SETUSER_WITHOUT_ARG") );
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
            // The dialog shows the first exception's message; errors from cleanup are discarded.
            JOptionPane.showMessageDialog( new Frame(), e.getMessage(),
	        MessageText.getString( "MSG_ERROR" ), JOptionPane.WARNING_MESSAGE );

            return false;
        }
    }


    /**
     * Lists the tables this view refers to, found by database name and view ID. Each element is a
     * two-element Vector: a centred JLabel holding column 1's text with the table icon, then
     * column 2 as a string. The database is not switched, and no rows gives an empty list.
     */
    protected Vector referTable() throws Exception
    {
	Vector refertableList = new Vector();
    	ASResultSet refer_rs = new ASResultSet((ASConnection)getConnection());
	ImageIcon table_icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));

	String referSqlTemplate = (String)res.getObject("SP_REFER_TABLE");
	String[] arrayOfStr = new String[]{databaseName,_ViewID};
	String referQuery = parseQuery(referSqlTemplate, arrayOfStr);
	
	try {
	refer_rs.open(referQuery);
	while( refer_rs.getNextRow() )
 	{

	    Vector	referbyRow = new Vector();
	    JLabel table = new JLabel(refer_rs.getColumnString(1), table_icon, JLabel.CENTER);
	    referbyRow.addElement(table);
	    referbyRow.addElement(refer_rs.getColumnString(2));
	    refertableList.addElement(referbyRow);
	}
	} finally {
	    refer_rs.close();
	}
	return refertableList;
    }

    /**
     * Same row shape as referTable, but uses the REFER_VIEW template and the view icon.
     */
    protected Vector referView() throws Exception
    {
	Vector referviewList = new Vector();
    	ASResultSet refer_rs = new ASResultSet((ASConnection)getConnection());
	ImageIcon table_icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_VIEW"));

	String referSqlTemplate = (String)res.getObject("REFER_VIEW");
	String[] arrayOfStr = new String[]{databaseName,_ViewID};
	String referQuery = parseQuery(referSqlTemplate, arrayOfStr);

	try {
	refer_rs.open(referQuery);
	while( refer_rs.getNextRow() )
	{
	    Vector  referRow = new  Vector();
	    JLabel table = new JLabel(refer_rs.getColumnString(1), table_icon, JLabel.CENTER);
	    referRow.addElement(table);
	    referRow.addElement(refer_rs.getColumnString(2));
	    referviewList.addElement(referRow);
	}
	} finally {
	    refer_rs.close();
	}
	return referviewList;
    }
 

    /**
     * Same two-element row shape, for stored procedures found by the REFERBY_PROCEDURE template,
     * each labelled with the stored-procedure icon.
     */
    protected Vector referbyProcedure() throws Exception
    {
	Vector referbyList = new Vector();
    	ASResultSet refer_rs = new ASResultSet((ASConnection)getConnection());
	ImageIcon sp_icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_STOREDPROCEDURE"));

	String referbySqlTemplate = (String)res.getObject("REFERBY_PROCEDURE");
	String[] arrayOfStr = new String[]{databaseName, String.valueOf(_ViewID)};
	String referbyQuery = parseQuery(referbySqlTemplate, arrayOfStr);

	try {
	refer_rs.open(referbyQuery);
	while( refer_rs.getNextRow() )
 	{

	    Vector	referbyRow = new Vector();
	    JLabel sp = new JLabel (refer_rs.getColumnString(1), sp_icon, JLabel.CENTER);
	    referbyRow.addElement(sp);
	    referbyRow.addElement(refer_rs.getColumnString(2));
	    referbyList.addElement(referbyRow);
	}
	} finally {
	    refer_rs.close();
	}
	return referbyList;
    }


    /**
     * Same row shape, for triggers from the REFERBY_TRIGGER template, labelled with the trigger
     * image despite the local variable's name.
     */
    protected Vector referbyTrigger() throws Exception
    {
	Vector referbyList = new Vector();
    	ASResultSet refer_rs = new ASResultSet((ASConnection)getConnection());
	ImageIcon table_icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TRIGGER"));

	String referbySqlTemplate = (String)res.getObject("REFERBY_TRIGGER");
	String[] arrayOfStr = new String[]{databaseName, _ViewID};
	String referbyQuery = parseQuery(referbySqlTemplate, arrayOfStr);

	try {
	refer_rs.open(referbyQuery);
	while( refer_rs.getNextRow() )
 	{

	    Vector	referbyRow = new Vector();
	    JLabel table = new JLabel(refer_rs.getColumnString(1), table_icon, JLabel.CENTER);
	    referbyRow.addElement(table);
	    referbyRow.addElement(refer_rs.getColumnString(2));
	    referbyList.addElement(referbyRow);
	}
	} finally {
	    refer_rs.close();
	}
	return referbyList;
    }


    /**
     * Same row shape, for views from the REFERBY_VIEW template, labelled with the view icon.
     */
    protected Vector referbyView() throws Exception
    {
	Vector referbyList = new Vector();
    	ASResultSet refer_rs = new ASResultSet((ASConnection)getConnection());
	ImageIcon table_icon = new ImageIcon(MessageText.getImage(new Frame(), "IMG_VIEW"));

	String referbySqlTemplate = (String)res.getObject("REFERBY_VIEW");
	String[] arrayOfStr = new String[]{databaseName, String.valueOf(_ViewID)};
	String referbyQuery = parseQuery(referbySqlTemplate, arrayOfStr);

	try {
	refer_rs.open(referbyQuery);
	while( refer_rs.getNextRow() )
 	{

	    Vector	referbyRow = new Vector();
	    JLabel table = new JLabel(refer_rs.getColumnString(1), table_icon, JLabel.CENTER);
	    referbyRow.addElement(table);
	    referbyRow.addElement(refer_rs.getColumnString(2));
	    referbyList.addElement(referbyRow);
	}
	} finally {
	    refer_rs.close();
	}
	return referbyList;
    }


    /**
     * Stored only; nothing in this class reads _vname except getVName.
     */
    protected void setVName( String name )
    {
	_vname  = name;
    }


    protected void setVOwner(String owner)
    {
	_vowner = owner;
    }


    /**
     * Must hold a complete executable statement, because doCreate runs it verbatim.
     */
    protected void setVText(String text)
    {
	_vtext  = text;
    }


    /**
     * Rebuilds the group permission list from one row per grantee. Column 1 is the name and column
     * 2 a numeric ID. Columns 3 to 6 each hold a code for one action, in select, insert, delete,
     * update order, mapped to bits 1, 2, 4 and 8. Code 1 sets the grant bit; 0 sets both the grant
     * and denial bits; 2 sets that action's revoke flag. An empty string or any other number
     * changes nothing.
     */
    void setgroupPermissionList() throws Exception
    {
	try
	{
	    // The list is replaced before the query runs, so a failure part-way leaves a partially
	    // filled new list rather than the old one.
	    _groupPermissionList = new Vector();
	    ASResultSet permission_rs = new ASResultSet((ASConnection)getConnection());
	    String []  arrayOfStr = new String[]{ databaseName, _ViewID};
	    // 15 is 1|2|4|8, the value with all four action bits set.
	    int choiceofcol = 15;
	    try {
	    permission_rs.open(parseQuery((String)res.getObject("ESP_GROUP_PERMISSION"),arrayOfStr));
	    while( permission_rs.getNextRow() )
 	    {
		int grant_mask =0;
		int denial_mask=0;

		GroupPermission permission;
		String pName       = permission_rs.getColumnString(1);
		int pID            = Integer.parseInt(permission_rs.getColumnString(2));
		boolean sRevoke    = false;
		boolean iRevoke    = false;
		boolean dRevoke    = false;
		boolean uRevoke    = false;

		// Worked example: columns 3 to 6 of "1", "0", "", "2" give grant_mask 3 and denial_mask 2,
		// with only the update revoke flag set.
		if (permission_rs.getColumnString(3).length()!=0)
		{
		    // A non-numeric, non-empty value throws NumberFormatException here, which the outer
		    // catch wraps like any query error.
		    if (Integer.parseInt(permission_rs.getColumnString(3))==1)
			grant_mask |=1;
		    if (Integer.parseInt(permission_rs.getColumnString(3))==0)
		    {
			grant_mask |=1;
			denial_mask |=1;
		    }

		    if (Integer.parseInt(permission_rs.getColumnString(3))==2)
			sRevoke = true;
		}

		if (permission_rs.getColumnString(4).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(4))==1)
			grant_mask|=2;
		    if (Integer.parseInt(permission_rs.getColumnString(4))==0)
		    {
			grant_mask |=2;
			denial_mask |=2;
		    }

		    if (Integer.parseInt(permission_rs.getColumnString(4))==2)
		    iRevoke = true;
		}

		if (permission_rs.getColumnString(5).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(5))==1)
			grant_mask|=4;
		    if (Integer.parseInt(permission_rs.getColumnString(5))==0)
		    {
			grant_mask |=4;
			denial_mask |=4;
	     	    }

		    if (Integer.parseInt(permission_rs.getColumnString(5))==2)
			dRevoke = true;
		}

		if (permission_rs.getColumnString(6).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(6))==1)
			grant_mask|=8;
		    if (Integer.parseInt(permission_rs.getColumnString(6))==0)
		    {
			grant_mask |=8;
			denial_mask |=8;
		    }

		    if (Integer.parseInt(permission_rs.getColumnString(6))==2)
			uRevoke = true;
		}

		// Group permissions pass true as the middle constructor argument, as do the user and
		// public lists; only the role list passes false.
		permission = new GroupPermission(grant_mask, true, denial_mask);
		permission.setIdentity(pName , pID);
		permission.initializeSelectRevoke(sRevoke);
		permission.initializeInsertRevoke(iRevoke);
		permission.initializeDeleteRevoke(dRevoke);
		permission.initializeUpdateRevoke(uRevoke);
		permission.setchoiceofcol(choiceofcol);
		_groupPermissionList.addElement(permission);
	    }
	    } finally {
	        permission_rs.close();
	    }
	}catch (Exception ex)
	{
            // Any failure, parsing included, becomes an SOException keyed MSG_OPEN_ERROR with the
            // view name as argument and the cause chained.
            SCException sce = new SOException("MSG_OPEN_ERROR");
            sce.setArguments(getName());
            sce.chainException(ex);
            throw sce;
	}
    }


    /**
     * Uses the same column decoding as setgroupPermissionList, from the ESP_GROUPLIST_PERMISSION
     * template, but never calls setchoiceofcol on the objects it builds.
     */
    void setgrouplistPermissionList() throws Exception
    {
	try
	{
	    _grouplistPermissionList = new Vector();
	    ASResultSet permission_rs = new ASResultSet((ASConnection)getConnection());
	    String []  arrayOfStr = new String[]{ databaseName, _ViewID};
	    try {
	    permission_rs.open(parseQuery((String)res.getObject("ESP_GROUPLIST_PERMISSION"),arrayOfStr));
	    while( permission_rs.getNextRow() )
 	    {
		int grant_mask =0;
		int denial_mask=0;

		GroupPermission permission;
		String pName       = permission_rs.getColumnString(1);
		int pID            = Integer.parseInt(permission_rs.getColumnString(2));
		boolean sRevoke    = false;
		boolean iRevoke    = false;
		boolean dRevoke    = false;
		boolean uRevoke    = false;

		if (permission_rs.getColumnString(3).length()!=0)
		{
		    if (Integer.parseInt(permission_rs.getColumnString(3))==1)
			grant_mask |=1;
		    if (Integer.parseInt(permission_rs.getColumnString(3))==0)
		    {
			grant_mask |=1;
			denial_mask |=1;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(3))==2)
			sRevoke = true;
		}

		// Same mapping for column 4: bit 2 for grant or denial, with code 2 setting the insert
		// revoke flag.
		if (permission_rs.getColumnString(4).length()!=0)
		{
        	   if (Integer.parseInt(permission_rs.getColumnString(4))==1)
		       grant_mask|=2;
		   if (Integer.parseInt(permission_rs.getColumnString(4))==0)
		   {
		       grant_mask |=2;
		       denial_mask |=2;
		   }
		    if (Integer.parseInt(permission_rs.getColumnString(4))==2)
		    iRevoke = true;
		}

		if (permission_rs.getColumnString(5).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(5))==1)
			grant_mask|=4;
		    if (Integer.parseInt(permission_rs.getColumnString(5))==0)
		    {
			grant_mask |=4;
			denial_mask |=4;

		    }
		    if (Integer.parseInt(permission_rs.getColumnString(5))==2)
			dRevoke = true;
		}

		if (permission_rs.getColumnString(6).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(6))==1)
			grant_mask|=8;
		    if (Integer.parseInt(permission_rs.getColumnString(6))==0)
		    {
			grant_mask |=8;
			denial_mask |=8;

		    }
		    if (Integer.parseInt(permission_rs.getColumnString(6))==2)
			uRevoke = true;
		}

		permission = new GroupPermission(grant_mask, true, denial_mask);
		permission.setIdentity(pName , pID);
		permission.initializeSelectRevoke(sRevoke);
		permission.initializeInsertRevoke(iRevoke);
		permission.initializeDeleteRevoke(dRevoke);
		permission.initializeUpdateRevoke(uRevoke);
		_grouplistPermissionList.addElement(permission);
	    }
	    } finally {
	        permission_rs.close();
	    }
	}catch (Exception ex)
	{
            SCException sce = new SOException("MSG_OPEN_ERROR");
            sce.setArguments(getName());
            sce.chainException(ex);
            throw sce;
	}
    }


    /**
     * Same decoding again, producing PublicPermission objects from the ESP_PUBLC_PERMISSION
     * template, with no column-choice setting.
     */
    void setpubliclistPermissionList() throws Exception
    {
	try
	{
	    _publiclistPermissionList = new Vector();
	    ASResultSet permission_rs = new ASResultSet((ASConnection)getConnection());
	    String []  arrayOfStr = new String[]{ databaseName, _ViewID};
	    try {
	    permission_rs.open(parseQuery((String)res.getObject("ESP_PUBLC_PERMISSION"),arrayOfStr));
	    while( permission_rs.getNextRow() )
 	    {
		int grant_mask =0;
		int denial_mask=0;

	        PublicPermission permission;
		String pName       = permission_rs.getColumnString(1);
		int pID            = Integer.parseInt(permission_rs.getColumnString(2));
		boolean sRevoke    = false;
		boolean iRevoke    = false;
		boolean dRevoke    = false;

		boolean uRevoke    = false;

		if (permission_rs.getColumnString(3).length()!=0)
		{
		    if (Integer.parseInt(permission_rs.getColumnString(3))==1)
			grant_mask |=1;
		    if (Integer.parseInt(permission_rs.getColumnString(3))==0)
		    {
			grant_mask |=1;
			denial_mask |=1;
	     	    }
		    if (Integer.parseInt(permission_rs.getColumnString(3))==2)
			sRevoke = true;
		}

		if (permission_rs.getColumnString(4).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(4))==1)
			grant_mask |= 2;
		    if (Integer.parseInt(permission_rs.getColumnString(4))==0)
		    {
			grant_mask |=2;
			denial_mask |=2;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(4))==2)
			iRevoke = true;
		}

		if (permission_rs.getColumnString(5).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(5))==1)
			grant_mask|=4;
		    if (Integer.parseInt(permission_rs.getColumnString(5))==0)
		    {
			grant_mask |=4;
			denial_mask |=4;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(5))==2)
			dRevoke = true;
		}

		// Column 6 maps to bit 8, and code 2 sets the update revoke flag.
		if (permission_rs.getColumnString(6).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(6))==1)
			grant_mask|=8;
		    if (Integer.parseInt(permission_rs.getColumnString(6))==0)
		    {
			grant_mask |=8;
			denial_mask |=8;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(6))==2)
			uRevoke = true;
		}

		permission = new PublicPermission(grant_mask, true, denial_mask);
		permission.setIdentity(pName , pID);
		permission.initializeSelectRevoke(sRevoke);
		permission.initializeInsertRevoke(iRevoke);
		permission.initializeDeleteRevoke(dRevoke);
		permission.initializeUpdateRevoke(uRevoke);
		_publiclistPermissionList.addElement(permission);
	    }
	    } finally {
	        permission_rs.close();
	    }
	}catch (Exception ex)
	{
            SCException sce = new SOException("MSG_OPEN_ERROR");
            sce.setArguments(getName());
            sce.chainException(ex);
            throw sce;
	}
    }


    /**
     * Same decoding, producing RolePermission objects with false as the middle constructor
     * argument and the column choice set to 15.
     */
    void setrolePermissionList() throws Exception
    {
	try
	{
	    _rolePermissionList = new Vector();
	    ASResultSet permission_rs = new ASResultSet((ASConnection)getConnection());
	    String []  arrayOfStr = new String[]{ databaseName, _ViewID};

	    int choiceofcol = 15;
	    try {
	    permission_rs.open(parseQuery((String)res.getObject("ESP_ROLE_PERMISSION"),arrayOfStr));
	    while( permission_rs.getNextRow() )
 	    {
		int grant_mask =0;
		int denial_mask=0;

		RolePermission permission;
		String pName       = permission_rs.getColumnString(1);

		int pID            = Integer.parseInt(permission_rs.getColumnString(2));
		boolean sRevoke    = false;
		boolean iRevoke    = false;
		boolean dRevoke    = false;
		boolean uRevoke    = false;

		if (permission_rs.getColumnString(3).length()!=0)
		{
		    if (Integer.parseInt(permission_rs.getColumnString(3))==1)
			grant_mask |=1;
		    if (Integer.parseInt(permission_rs.getColumnString(3))==0)
		    {
			grant_mask |=1;
			denial_mask |=1;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(3))==2)
			sRevoke = true;
		}

		if (permission_rs.getColumnString(4).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(4))==1)
			grant_mask|=2;
		    if (Integer.parseInt(permission_rs.getColumnString(4))==0)
		    {
			grant_mask |=2;
			denial_mask |=2;
		     }
		    if (Integer.parseInt(permission_rs.getColumnString(4))==2)
		    iRevoke = true;
		}

		// Column 5 maps to bit 4, and code 2 sets the delete revoke flag.
		if (permission_rs.getColumnString(5).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(5))==1)
			grant_mask|=4;
		    if (Integer.parseInt(permission_rs.getColumnString(5))==0)
		    {
			grant_mask |=4;
			denial_mask |=4;

		    }
		    if (Integer.parseInt(permission_rs.getColumnString(5))==2)
			dRevoke = true;
		}

		if (permission_rs.getColumnString(6).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(6))==1)
			grant_mask|=8;
		    if (Integer.parseInt(permission_rs.getColumnString(6))==0)
		    {
			grant_mask |=8;
			denial_mask |=8;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(6))==2)
			uRevoke = true;
		}

		permission = new RolePermission(grant_mask,false, denial_mask);
		permission.setIdentity(pName , pID);
		permission.initializeSelectRevoke(sRevoke);
		permission.initializeInsertRevoke(iRevoke);
		permission.initializeDeleteRevoke(dRevoke);
		permission.initializeUpdateRevoke(uRevoke);
		permission.setchoiceofcol(choiceofcol);
		_rolePermissionList.addElement(permission);
	    }
	    } finally {
	        permission_rs.close();
	    }
	}catch (Exception ex)
	{
            SCException sce = new SOException("MSG_OPEN_ERROR");
            sce.setArguments(getName());
            sce.chainException(ex);
            throw sce;
	}
    }


    /**
     * Same decoding, producing UserPermission objects with the column choice set to 15, from the
     * ESP_USER_PERMISSION template.
     */
    void setuserPermissionList() throws Exception
    {
	try
	{
	    _userPermissionList = new Vector();
	    ASResultSet permission_rs = new ASResultSet((ASConnection)getConnection());
	    String []  arrayOfStr = new String[]{ databaseName, _ViewID};
	    int choiceofcol = 15;
	    try {
	    permission_rs.open(parseQuery((String)res.getObject("ESP_USER_PERMISSION"),arrayOfStr));
	    while( permission_rs.getNextRow() )
 	    {
		int grant_mask =0;
		int denial_mask=0;

		UserPermission permission;
		String pName       = permission_rs.getColumnString(1);
		int pID            = Integer.parseInt(permission_rs.getColumnString(2));
		boolean sRevoke    = false;
		boolean iRevoke    = false;
		boolean dRevoke    = false;
		boolean uRevoke    = false;

		if (permission_rs.getColumnString(3).length()!=0)
		{
		    if (Integer.parseInt(permission_rs.getColumnString(3))==1)
			grant_mask |=1;
		    if (Integer.parseInt(permission_rs.getColumnString(3))==0)
		    {
			grant_mask |=1;
			denial_mask |=1;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(3))==2)
			sRevoke = true;
		}

		if (permission_rs.getColumnString(4).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(4))==1)
			grant_mask|=2;
		    if (Integer.parseInt(permission_rs.getColumnString(4))==0)
		    {
			grant_mask |=2;
			denial_mask |=2;
		    }
		     if (Integer.parseInt(permission_rs.getColumnString(4))==2)
		    iRevoke = true;
		}

		if (permission_rs.getColumnString(5).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(5))==1)
			grant_mask|=4;
		    if (Integer.parseInt(permission_rs.getColumnString(5))==0)
		    {
			grant_mask |=4;
			denial_mask |=4;
		    }
		     if (Integer.parseInt(permission_rs.getColumnString(5))==2)
			dRevoke = true;
		}

		// As in the other lists, a column whose value is an empty string contributes no bits and
		// no revoke flag.
		if (permission_rs.getColumnString(6).length()!=0)
		{
        	    if (Integer.parseInt(permission_rs.getColumnString(6))==1)
			grant_mask|=8;
		    if (Integer.parseInt(permission_rs.getColumnString(6))==0)
		    {
			grant_mask |=8;
			denial_mask |=8;
		    }
		    if (Integer.parseInt(permission_rs.getColumnString(6))==2)
			uRevoke = true;
		}

		permission = new UserPermission(grant_mask,true, denial_mask);
		permission.setIdentity(pName , pID);
		permission.initializeSelectRevoke(sRevoke);
		permission.initializeInsertRevoke(iRevoke);
		permission.initializeDeleteRevoke(dRevoke);
		permission.initializeUpdateRevoke(uRevoke);
		permission.setchoiceofcol(choiceofcol);
		_userPermissionList.addElement(permission);
	    }
	    } finally {
	        permission_rs.close();
	    }
	}catch (Exception ex)
	{
            // Wrapped the same way as the other permission loaders, so callers handle a single
            // exception type.
            SCException sce = new SOException("MSG_OPEN_ERROR");
            sce.setArguments(getName());
            sce.chainException(ex);
            throw sce;
	}
    }


    /**
     * Must run after _ViewParentDB is assigned. The bundle stores column positions as strings, and
     * a non-numeric entry makes the constructor throw NumberFormatException. The static fields are
     * rewritten each time an instance is built.
     */
    protected void sqlInit()
    {
	res = SQLResourceBundle.getSQLBundle("");

	databaseName = _ViewParentDB.getName();
	VIEWSCTR_OPEN_QUERY = (String)res.getObject("VIEWSCTR_OPEN_QUERY");
	ATTR_COL_VIEW_NAME = Integer.parseInt( (String)res.getObject("ATTR_COL_VIEW_NAME"));
	ATTR_COL_VIEW_CREATOR = Integer.parseInt((String)res.getObject("ATTR_COL_VIEW_CREATOR"));
	ATTR_COL_VIEW_CREATION_DATE = Integer.parseInt((String)res.getObject("ATTR_COL_VIEW_CREATION_DATE"));
    }
	

    /**
     * Switches the shared connection to the parent database. Every caller either pairs it with
     * useMASTER or, like the refer and permission queries, avoids it by putting the database name
     * into the query.
     */
    protected void useDB() throws Exception
    {
	String useDSQlTemplate = (String)res.getObject("SQL_USE_DB");
	String[] params = { databaseName };
	String useDQuery = parseQuery(useDSQlTemplate, params);

        ASConnection conn = (ASConnection)getConnection();
	conn.executeCommand(useDQuery);
    }


    /**
     * Runs the master-switch template as is, with no parameters, restoring the connection state
     * that other objects expect.
     */
    protected void useMASTER() throws Exception
    {
	String useDSQlTemplate = (String)res.getObject("SQL_USE_MASTER");
	ASConnection conn = (ASConnection)getConnection();
	conn.executeCommand(useDSQlTemplate);
    }
}
