package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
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
import sybase.scp.ase.util.JPermissionTable;

/**
 * <p>
 * Class name: RoleRSO.java
 * <p>
 * 
 * <p>
 * All SQL methods and features related to Role.
 * 
 * 
 */
class RoleRSO extends RSOBase
{
	/**
	 * These statics are shared by all instances and are reloaded from the bundle by every
	 * constructor through sqlInit.
	 */
	private static String SQL_CREATE_ROLE;
	private static String SQL_CREATE_ROLE_WITH_PASSWORD;
	private static String SQL_USE_MASTER;
	/**
	 * contents maps a login to its localized yes or no status. old_contents is the snapshot taken
	 * by copyHashtable, and it stays empty until that is called.
	 */
	Hashtable contents = new Hashtable();
	Hashtable old_contents = new Hashtable();
	/**
	 * members maps a login to its current exclusive-role choice. before_exclusive_value holds the
	 * value last sent or loaded for that login.
	 */
	Hashtable members = new Hashtable();
	Hashtable before_exclusive_value = new Hashtable();
	/**
	 * All SQL text is looked up here by key. A missing key makes getObject throw
	 * MissingResourceException at the point of use.
	 */
	ResourceBundle res = SQLResourceBundle.getSQLBundle("");

	private String _roleName;
	private String _password;
	/**
	 * These two instances are the markers that the fill methods write into cells and vectors. The
	 * click handlers test them with ==, so a cell must hold these very objects, not equal copies.
	 */
	ImageIcon _grant = new ImageIcon(MessageText.getImage(new Frame(), "IMG_GRANT"));
	ImageIcon _empty = new ImageIcon(MessageText.getImage(new Frame(), "IMG_EMPTY"));

	/**
	 * These localized labels serve both as the command permission row captions and as the keys
	 * matched in grantPermission and revokePermission.
	 */
	String MSG_CREATE_DB = MessageText.getString("MSG_CREATE_DB");
	String MSG_ADD_DEFAULTS_WIZ_TITLE = MessageText.getString("MSG_ADD_DEFAULTS_WIZ_TITLE");
	String MSG_CREATE_PROCEDURE = MessageText.getString("MSG_CREATE_PROCEDURE");
	String MSG_CREATE_RULE = MessageText.getString("MSG_CREATE_RULE");
	String MSG_CREATE_TABLE = MessageText.getString("MSG_CREATE_TABLE");
	String MSG_CREATE_VIEW = MessageText.getString("MSG_CREATE_VIEW");

	/**
	 * Table Vector that contains the setting for each table.
	 */
	Vector tableVector;

	/**
	 * Procedure Vector that contains the setting for each procedure.
	 */
	Vector procedureVector;

	/**
	 * View Vector that contains the setting for each view.
	 */
	Vector viewVector;
	Vector espVector;

	/**
	 * Constructs a RoleRSO object.
	 * <p>
	 * 
	 * @param ref
	 *            reference of RSO object.
	 */
	public RoleRSO(SORef ref)
	{
		super(ref);

		sqlInit();
	}

	/**
	 * To active a password for role.
	 * <p>
	 * 
	 * @param password
	 *            role password.
	 * @throws Exception
	 *             any exception.
	 */
	protected void AddPassword(String password) throws Exception
	{
		// The connection is switched to master first, because grant and revoke calls may have left
		// it in another database.
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ALTER_ROLE_ADD_PASSWORD"),
				new String[] { _roleName, password }));
	}

	/**
	 * Alter role.
	 * <p>
	 * 
	 * @param dftRole
	 *            default role.
	 * @param name
	 *            login name.
	 * @throws Exception
	 *             general exception.
	 */
	protected void AlterRole(String dftRole, String name) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();

		// The stored status is compared with the localized MSG_YES text. Statuses must therefore
		// come from SetRoleStatus or AlterRoleStatus in that same text. A login missing from
		// contents throws NullPointerException.
		if (((String) contents.get(name)).compareTo(MessageText.getString("MSG_YES")) == 0)
		{
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("MODIFY_DEFAULTROLE_AS_YES"),
					new String[] { dftRole, name }));
		}
		else
		{
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("MODIFY_DEFAULTROLE_AS_NO"),
					new String[] { dftRole, name }));
		}
	}

	/**
	 * Set role status.
	 * <p>
	 * 
	 * @param name
	 *            object name.
	 * @param s
	 *            role status.
	 */
	protected void AlterRoleStatus(String name, String s)
	{
		// This only updates the local map. Nothing reaches the server until AlterRole reads this
		// status.
		contents.put(name, s);
	}

	/**
	 * To change role password.
	 * <p>
	 * 
	 * @param password
	 *            role password.
	 * @throws Exception
	 *             any exception.
	 */
	public void ChangePassword(String password) throws Exception
	{
		// The existing password is dropped before the new one is added, and only when PwdRequired
		// is true. _password itself is not changed by this method.
		if (PwdRequired())
			DropPassword();

		AddPassword(password);
	}

	/**
	 * To disable the password for role.
	 * <p>
	 * 
	 * @throws Exception
	 *             any exception.
	 */
	protected void DropPassword() throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ALTER_ROLE_DROP_PASSWORD"),
				new String[] { _roleName }));
	}

	/**
	 * GET command and statment permission for role.
	 * <p>
	 * 
	 * @param bCreateDB
	 *            include for Create Data base permission.
	 * @param db
	 *            database name.
	 * @param defaultPermissionTable
	 *            JPermissionTable.
	 * @throws Exception
	 *             any Exception .
	 */
	protected void FillCommandPermissionList(boolean bCreateDB, String db,
			JPermissionTable defaultPermissionTable) throws Exception
	{
		// The six rows are added in a fixed order. Row i takes its icon from result column i + 1,
		// so this order must match the column order of ROLE_COMMAND_PERMISSION_TABLE.
		defaultPermissionTable.clear();

		defaultPermissionTable.addRow(new Object[] { MSG_CREATE_DB });
		defaultPermissionTable.addRow(new Object[] { MSG_ADD_DEFAULTS_WIZ_TITLE });
		defaultPermissionTable.addRow(new Object[] { MSG_CREATE_PROCEDURE });
		defaultPermissionTable.addRow(new Object[] { MSG_CREATE_RULE });
		defaultPermissionTable.addRow(new Object[] { MSG_CREATE_TABLE });
		defaultPermissionTable.addRow(new Object[] { MSG_CREATE_VIEW });

		// check for no permission
		boolean no_permission = true;

		// ase resultset
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		try {
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_COMMAND_PERMISSION_TABLE"), new String[] { db,
				_roleName }));

		// Every returned row rewrites all six cells, so with several rows the last one decides. An
		// empty column string means no grant.
		while (rs.getNextRow())
		{
			no_permission = false;
			// set the grant/empty icon
			for (int i = 0; i < 6; i++)
			{
				if (rs.getColumnString(i + 1).length() == 0)

					defaultPermissionTable.setValueAt(_empty, i, 1);
				else
					defaultPermissionTable.setValueAt(_grant, i, 1);
			}
		}

		// if no rows were returned, mark every permission as empty
		if (no_permission == true)
		{

			// With no rows returned, every permission shows as not granted.
			defaultPermissionTable.setValueAt(_empty, 0, 1);
			defaultPermissionTable.setValueAt(_empty, 1, 1);
			defaultPermissionTable.setValueAt(_empty, 2, 1);
			defaultPermissionTable.setValueAt(_empty, 3, 1);
			defaultPermissionTable.setValueAt(_empty, 4, 1);
			defaultPermissionTable.setValueAt(_empty, 5, 1);

		}

		// remove first (create database) row
		if (bCreateDB == false)
		{
			// The create-database row is removed only after all six cells are set, so indexes 0 to
			// 5 stay valid while filling. Afterwards every row moves up one; for example, the
			// create-default row becomes row 0.
			defaultPermissionTable.removeRow(0);
		}

		// release resultset
		} finally {
			rs.close();
		}
	}

	/**
	 * GET database object for role.
	 * <p>
	 * 
	 * @param type
	 *            object type.
	 * @param defaultPermissionTable
	 *            JPermissionTable.
	 * @throws Exception
	 *             any Exception .
	 */
	protected void FillObjectPermissionList(int type, JPermissionTable defaultPermissionTable) throws Exception
	{
		// Types 0 to 3 select table, procedure, view or extended procedure rows. Any other type
		// leaves the table empty. getInitPermission must have run first, or the vector is null.
		defaultPermissionTable.clear();

		// user table
		if (type == 0)
		{
			for (int i = 0; i < tableVector.size(); i++)
			{
				Vector temp = (Vector) tableVector.elementAt(i);
				// The row is copied into a new array, but the icons and names inside it are the
				// same objects held by the vector.
				Object[] tempObject = new Object[temp.size()];
				for (int j = 0; j < temp.size(); j++)
					tempObject[j] = temp.elementAt(j);

				defaultPermissionTable.addRow(tempObject);
			}
		}

		// stored procedure
		if (type == 1)
		{
			for (int i = 0; i < procedureVector.size(); i++)
			{
				Vector temp = (Vector) procedureVector.elementAt(i);
				Object[] tempObject = new Object[temp.size()];
				for (int j = 0; j < temp.size(); j++)
					tempObject[j] = temp.elementAt(j);

				defaultPermissionTable.addRow(tempObject);
			}
		}
		// view
		else if (type == 2)
		{
			for (int i = 0; i < viewVector.size(); i++)
			{
				Vector temp = (Vector) viewVector.elementAt(i);
				Object[] tempObject = new Object[temp.size()];
				for (int j = 0; j < temp.size(); j++)
					tempObject[j] = temp.elementAt(j);

				defaultPermissionTable.addRow(tempObject);
			}
		}

		// extend stored procedure
		if (type == 3)
		{
			for (int i = 0; i < espVector.size(); i++)
			{
				Vector temp = (Vector) espVector.elementAt(i);
				Object[] tempObject = new Object[temp.size()];
				for (int j = 0; j < temp.size(); j++)
					tempObject[j] = temp.elementAt(j);

				defaultPermissionTable.addRow(tempObject);
			}
		}
	}

	/**
	 * Get role status.
	 * <p>
	 * 
	 * @param login
	 *            login name.
	 * @return role status.
	 */
	public String GetOldRoleStatus(String login)
	{
		// This returns null for a login not in the snapshot, including when copyHashtable has not
		// run.
		return (String) old_contents.get(login);
	}

	/**
	 * Get role status.
	 * <p>
	 * 
	 * @param login
	 *            login name.
	 * @return role status.
	 */
	protected String GetRoleStatus(String login)
	{
		return (String) contents.get(login);
	}

	/**
	 * Check If password is need for role.
	 * <p>
	 * 
	 * @return true if a password is required.
	 */
	protected boolean PwdRequired()
	{
		// This is an exact, case-sensitive match on the literal "Yes", not on the localized
		// MSG_YES text. A null _password throws NullPointerException.
		if (_password.compareTo("Yes") == 0)
			return true;
		else
			return false;
	}

	/**
	 * Set exclusive duplicated role.
	 * <p>
	 * 
	 * @throws SQLException
	 *             general exception.
	 */
	protected void SetEx() throws SQLException
	{
		// general query
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());
		// sql query for get user and action

		String part1 = (String) res.getObject("ROLE_EXCLUSIVE_part1");
		// The four parts are joined with no separator, so each part must carry its own leading or
		// trailing spacing.
		String part2 = (String) res.getObject("ROLE_EXCLUSIVE_part2");
		String part3 = (String) res.getObject("ROLE_EXCLUSIVE_part3");
		String part4 = (String) res.getObject("ROLE_EXCLUSIVE_part4");
		String whole = part1 + part2 + part3 + part4;
		try {
		rs.open(ASQueryParser.parseQuery(whole, new String[] { _roleName, _roleName, _roleName, _roleName, }));

		// get the user members part
		while (rs.getNextRow())
		{
			// login and User name
			String[] row = rs.getColumnsAsArray();
			// Both maps start with the action currently stored for the login: column 1 is the key
			// and column 2 the value. before_exclusive_value is what dropExclusiveRole sends back
			// later.
			members.put(row[0], row[1]);
			before_exclusive_value.put(row[0], row[1]);
		}
		// close recordset
		rs.close();

		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_EXCLUSIVE_ADD"),
				new String[] { _roleName, _roleName, _roleName }));
		// get logins part
		while (rs.getNextRow())
		{
			// row-> column
			String[] row = rs.getColumnsAsArray();
			// Logins that can still be added get MSG_UNDECIDED. If a login came back from the
			// first query too, its entry in members is overwritten, but its entry in
			// before_exclusive_value keeps the earlier value.
			members.put(row[0], MessageText.getString("MSG_UNDECIDED"));

		}
		// close recordset
		} finally {
			rs.close();
		}
	}

	/**
	 * Set role status for each single row.
	 * <p>
	 * 
	 * @throws SQLException
	 *             general exception.
	 */
	protected void SetRoleStatus() throws SQLException
	{
		// general query
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		// sql query
		try {
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_LOGINS_ADD"), new String[] {_roleName, MessageText.getString("MSG_NO")}));

		// get the user table part
		while (rs.getNextRow())
		{
			// login and User name
			String[] row = rs.getColumnsAsArray();
			// The ROLE_LOGINS_ADD rows are stored first. A login that also appears in ROLE_LOGINS
			// is overwritten by the second pass below, so that status wins.
			contents.put(row[0], row[1]);
		}
		// close recordset
		rs.close();
		
		// The localized yes and no texts are passed into the query, so the returned status strings
		// are the same ones AlterRole compares against.
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_LOGINS"), new String[] {_roleName, _roleName, MessageText.getString("MSG_YES"), MessageText.getString("MSG_NO")}));
		while (rs.getNextRow())
		{
			// login and User name
			String[] row = rs.getColumnsAsArray();
			contents.put(row[0], row[1]);
		}
		// close recordset
		} finally {
			rs.close();
		}
	}

	/**
	 * Add one single row of duplicated exclusive role.
	 * <p>
	 * 
	 * @param roleName
	 *            name of role
	 * @param login
	 *            name of login
	 * @throws Exception
	 */
	protected void addExclusiveRole(String roleName, String login) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		// The current choice is recorded before the command is sent, so a later dropExclusiveRole
		// for this login sends the same value. For a login not in members the value is null.
		String curValue = getMemActChoice(login);
		before_exclusive_value.put(login, curValue);
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ADD_EXCLUSIVEROLE"), new String[] { roleName, curValue ,login, }));
		
	}

	/**
	 * Alter member action.
	 * <p>
	 * 
	 * @param name
	 *            name.
	 * @param s
	 *            status.
	 */
	protected void alterMemActChoice(String name, String s)
	{
		// This only updates the local map. addExclusiveRole reads it when sending the command.
		members.put(name, s);
	}

	/**
	 * copy Hashtable to old hashtable for rollback.
	 */
	public void copyHashtable()
	{
		// This is a shallow copy. Keys and values are immutable strings, so later puts into
		// contents do not affect the snapshot.
		old_contents = (Hashtable) contents.clone();
	}

	/**
	 * this method creates a new Role.
	 * <p>
	 * 
	 * @exception java.lang.Exception
	 */
	public void doCreate() throws Exception
	{
		String query;

		// An empty _password creates the role without a password; otherwise _password is sent as
		// the role's password. A null _password throws NullPointerException.
		if (_password.equals(""))
		{
			// sp_addrole
			query = ASQueryParser.parseQuery(SQL_CREATE_ROLE, new String[] { _roleName });
		}
		else
		{
			// sp_addrole
			query = ASQueryParser.parseQuery(SQL_CREATE_ROLE_WITH_PASSWORD, new String[] { _roleName, getPassword() });
		}

		ASConnection c = (ASConnection) getConnection();
		// This uses the same SQL_USE_MASTER text that useMASTER reads from the bundle.
		c.executeCommand(SQL_USE_MASTER);
		// execute command
		c.executeCommand(query);
	}

	/**
	 * Deploys a new Role object.
	 * <p>
	 * Nothing to deploy at this time.
	 * 
	 * 
	 */
	public void doDeploy()
	{
	}

	/**
	 * this method creates loads the Role object. Nothing to do at this time.
	 * <p>
	 * 
	 * @exception sybase.scf.so.NoSuchObjectException
	 */
	public void doLoad() throws NoSuchObjectException
	{
	}

	/**
	 * Sets the Role name and password.
	 * <p>
	 * 
	 * @param args
	 *            object containing role name and password.
	 * @exception sybase.scf.util.SCInternalException
	 */
	public void doLoad(Object args) throws SCInternalException
	{
		// args must be a String[] with at least two entries, role name then password. Anything
		// else throws ClassCastException or ArrayIndexOutOfBoundsException.
		String[] temp = (String[]) args;
		_roleName = temp[RolesCtrVSO.NAME];
		_password = temp[RolesCtrVSO.PASSWORD];
	}

	/**
	 * this method removes the Role object.
	 * <p>
	 * 
	 * @exception java.lang.Exception
	 */
	public void doRemove() throws Exception
	{
		useMASTER();

		String query = (String) res.getObject("ROLE_REMOVE_QUERY");
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery(query, new String[] { _roleName }));
	}

	/**
	 * Cancle a single row value of exclusive role.
	 * <p>
	 * 
	 * @param roleName
	 *            name of role
	 * @param login
	 *            name of login
	 * @throws Exception
	 */
	protected void dropExclusiveRole(String roleName, String login) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		// This sends the value recorded by SetEx or addExclusiveRole, not the current choice in
		// members. It is null if neither has recorded this login.
		String curValue = (String) before_exclusive_value.get(login);
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("DROP_EXCLUSIVEROLE"), new String[] { roleName, curValue ,login, }));
	}

	/**
	 * Add role for single row.
	 * <p>
	 * 
	 * @return name vector.
	 * @throws SQLException
	 *             general error.
	 */
	protected Vector getAddItems() throws SQLException
	{
		// Names are trimmed. The query is the same one SetRoleStatus runs first.
		Vector v = new Vector();

		// generate normal resultset
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		// sql query
		try {
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_LOGINS_ADD"), new String[] { _roleName, MessageText.getString("MSG_NO") }));

		// get the role name part
		while (rs.getNextRow())
			v.addElement(rs.getColumnString(1).trim());

		// close recordset
		} finally {
			rs.close();
		}
		return v;
	}

	/**
	 * Get data base.
	 * <p>
	 * 
	 * @return database vector.
	 * @throws Exception
	 *             general error.
	 */
	protected Vector getDBChoice() throws Exception
	{
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		Vector v = new Vector();
		// One icon is created per call and shared by every label in the returned vector.
		ImageIcon _database = new ImageIcon(MessageText.getImage(new Frame(), "IMG_DATABASE"));

		// SQL QUERY for database number
		try {
		rs.open((String) res.getObject("FK_NUMBER_DATABASE"));

		// get the database list
		while (rs.getNextRow())
		{
			v.addElement(new JLabel(rs.getColumnString(1), _database, SwingConstants.LEFT));
		}

		// close recordset
		} finally {
			rs.close();
		}
		return v;
	}

	/**
	 * Get ESP.
	 * <p>
	 * 
	 * @return ESP vector.
	 */
	protected Vector getESPVector()
	{
		return espVector;
	}

	/**
	 * return as a empty image icon.
	 * <p>
	 * 
	 * @return ImageIcon.
	 */
	protected Icon getEmptyIcon()
	{
		return _empty;
	}

	/**
	 * Get exclusive role.
	 * <p>
	 * 
	 * @return exclusive role vector.
	 * @throws Exception
	 *             general error.
	 */
	protected Vector getEx() throws Exception
	{
		Vector exLoginList = new Vector();
		try
		{
			// generate normal resultset
			ASResultSet rs = new ASResultSet((ASConnection) getConnection());

			// sql query for get user and action

			String part1 = (String) res.getObject("ROLE_EXCLUSIVE_part1");
			String part2 = (String) res.getObject("ROLE_EXCLUSIVE_part2");
			String part3 = (String) res.getObject("ROLE_EXCLUSIVE_part3");
			String part4 = (String) res.getObject("ROLE_EXCLUSIVE_part4");
			String whole = part1 + part2 + part3 + part4;
			try {
			rs.open(ASQueryParser.parseQuery(whole, new String[] { _roleName, _roleName, _roleName, _roleName, }));

			// get the role and current action
			while (rs.getNextRow())
			{
				Vector row = new Vector();
				// Both columns are trimmed here, while SetEx stores the columns as returned. Keys
				// used with members follow the untrimmed form.
				row.addElement(rs.getColumnString(1).trim());
				row.addElement(rs.getColumnString(2).trim());
				exLoginList.addElement(row);
			}

			// close recordset
			} finally {
				rs.close();
			}
			return exLoginList;
		}
		catch (Exception ex)
		{
			// Any failure is rethrown as an SOException carrying the role name, with the cause
			// chained.
			SCException e = new SOException("MSG_OPEN_ERROR");
			e.setArguments(_roleName);
			e.chainException(ex);
			throw e;
		}
	}

	/**
	 * Get add exclusive role.
	 * <p>
	 * 
	 * @return vector of addable item.
	 * @throws SQLException
	 *             general error.
	 */
	protected Vector getExclusiveAddItems() throws SQLException
	{
		Vector v = new Vector();

		// generate normal resultset
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		// sql query
		try {
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_EXCLUSIVE_ADD"), new String[] { _roleName,
				_roleName, _roleName }));

		// get the role name part
		while (rs.getNextRow())
			v.addElement(rs.getColumnString(1).trim());

		// close recordset
		} finally {
			rs.close();
		}
		return v;
	}

	/**
	 * return image icon grant.
	 * <p>
	 * 
	 * @return image icon grant.
	 */
	protected Icon getGrantIcon()
	{
		return _grant;
	}

	/**
	 * Return hierachy of role.
	 * <p>
	 * 
	 * @return hierachy vector
	 * @throws Exception
	 *             general error.
	 */
	protected Vector getHierarchy() throws Exception
	{
		Vector hierarchyList = new Vector();
		try
		{
			// generate normal resultset
			ASResultSet rs = new ASResultSet((ASConnection) getConnection());

			// sql query for get user and action
			try {
			rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_HIERARCHY"), new String[] { _roleName }));

			// get the role and current action
			while (rs.getNextRow())
			{
				Vector row = new Vector();
				row.addElement(rs.getColumnString(1).trim());
				row.addElement(rs.getColumnString(2).trim());
				hierarchyList.addElement(row);
			}

			// close recordset
			} finally {
				rs.close();
			}
			return hierarchyList;
		}
		catch (Exception ex)
		{
			SCException e = new SOException("MSG_OPEN_ERROR");
			e.setArguments(_roleName);
			e.chainException(ex);
			throw e;
		}
	}

	/**
	 * add hierarchy to the list.
	 * <p>
	 * 
	 * @return add item.
	 * @throws SQLException
	 *             general error.
	 */
	protected Vector getHierarchyAddItems() throws SQLException
	{
		Vector v = new Vector();

		// generate normal resultset
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		// sql query
		try {
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_HIERARCHY_ADD"), new String[] { _roleName,
				_roleName, _roleName }));

		// get the role name part
		while (rs.getNextRow())
			v.addElement(rs.getColumnString(1).trim());

		// close recordset
		} finally {
			rs.close();
		}
		return v;
	}

	/**
	 * Initial so object for permission
	 * <p>
	 * 
	 * @param dbName
	 *            data base name
	 * @throws Exception
	 *             general error.
	 */
	protected void getInitPermission(String dbName) throws Exception
	{
		// All four vectors are replaced on every call. References returned earlier by the getters
		// keep the old rows, and later clicks update only the new vectors.
		tableVector = new Vector();
		procedureVector = new Vector();
		viewVector = new Vector();
		espVector = new Vector();

		// query for get role dbo and type information
		ASResultSet rs = new ASResultSet((ASConnection) getConnection());

		// sql query
		try {
		rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_OBJECT_INIT"), new String[] { _roleName, dbName }));

		// Each object row is placed by its type code in column 3. "S" and "U" rows become [name,
		// icons from columns 6, 7, 8, 9 and 11, column 5], which is 7 elements. "V" rows become
		// [name, icons from 6 to 9, column 5], which is 6 elements. "P" and "XP" rows become
		// [name, icon from column 10, column 5], which is 3 elements. Rows with any other code are
		// dropped.
		while (rs.getNextRow())
		{
			// get user table information
			if ((rs.getColumnString(3).compareTo("S") == 0) || (rs.getColumnString(3).compareTo("U") == 0))
			{

				Vector row = new Vector();
				row.addElement(rs.getColumnString(1));

				if (rs.getColumnString(6).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				if (rs.getColumnString(7).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				if (rs.getColumnString(8).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				if (rs.getColumnString(9).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				// Column 10 is read only for "P" and "XP" rows and is skipped for tables.
				if (rs.getColumnString(11).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				// Column 5 is appended after the icons, so the icon cells keep positions 1 to n.
				// onClickedCell relies on this when it writes the table column index straight into
				// the row vector.
				row.addElement(rs.getColumnString(5));
				tableVector.addElement(row);
			}
			// get view information
			else if (rs.getColumnString(3).compareTo("V") == 0)
			{

				Vector row = new Vector();
				row.addElement(rs.getColumnString(1));
				if (rs.getColumnString(6).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				if (rs.getColumnString(7).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				if (rs.getColumnString(8).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				if (rs.getColumnString(9).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				row.addElement(rs.getColumnString(5));
				viewVector.addElement(row);
			}
			else if (rs.getColumnString(3).compareTo("P") == 0)
			{
				Vector row = new Vector();
				row.addElement(rs.getColumnString(1));
				if (rs.getColumnString(10).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				row.addElement(rs.getColumnString(5));
				procedureVector.addElement(row);
			}
			else if (rs.getColumnString(3).compareTo("XP") == 0)
			{
				Vector row = new Vector();
				row.addElement(rs.getColumnString(1));
				if (rs.getColumnString(10).length() == 0)
					row.addElement(_empty);
				else
					row.addElement(_grant);

				row.addElement(rs.getColumnString(5));
				espVector.addElement(row);
			}
		}

		// close pointer
		} finally {
			rs.close();
		}
	}

	/**
	 * Get logins.
	 * <p>
	 * 
	 * @return login vector.
	 * @throws Exception
	 *             general error.
	 */
	protected Vector getLogins() throws Exception
	{
		Vector loginList = new Vector();
		try
		{
			// generate normal resultset
			ASResultSet rs = new ASResultSet((ASConnection) getConnection());

			// sql query for get user and action
			try {
			rs.open(ASQueryParser.parseQuery((String) res.getObject("ROLE_LOGINS"), new String[] { _roleName,
					_roleName, MessageText.getString("MSG_YES"), MessageText.getString("MSG_NO") }));

			// get the role and current action
			while (rs.getNextRow())
			{
				Vector row = new Vector();
				row.addElement(rs.getColumnString(1).trim());
				row.addElement(rs.getColumnString(2).trim());
				loginList.addElement(row);
			}

			// close recordset
			} finally {
				rs.close();
			}
			return loginList;
		}
		catch (Exception ex)
		{
			SCException e = new SOException("MSG_OPEN_ERROR");
			e.setArguments(_roleName);
			e.chainException(ex);
			throw e;
		}
	}

	/**
	 * Member action.
	 * <p>
	 * 
	 * @param name
	 *            object name.
	 * @return old value of member.
	 */
	protected String getMemActChoice(String name)
	{
		return (String) members.get(name);
	}

	/**
	 * Returns a new VSOBase object, used to open a property sheet for a Role.
	 * <p>
	 * 
	 * @return newly created VSOBase.
	 */
	protected VSOBase getNewVSO()
	{
		// A new view object is returned on every call.
		return new RoleVSO(getName(), getParentRef());
	}

	/**
	 * Get the password of role.
	 * <p>
	 * 
	 * @return password.
	 */
	protected String getPassword()
	{
		return _password;
	}

	/**
	 * this method gets the procedure vector for permission.
	 * <p>
	 * 
	 * @return procedure vector.
	 */
	protected Vector getProcedureVector()
	{
		return procedureVector;
	}

	/**
	 * Get role name.
	 * <p>
	 * 
	 * @return role name.
	 */
	protected String getRoleName()
	{
		return _roleName;
	}

	/**
	 * this method gets the table vector for permission.
	 * <p>
	 * 
	 * @return table vector.
	 */
	protected Vector getTableVector()
	{
		return tableVector;
	}

	/**
	 * Transfer a write-behind only vector that only store name into a simple
	 * array.
	 * <p>
	 * 
	 * This is for display reason.<br>
	 * This array in format of: login name, current status.
	 * <p>
	 * 
	 * @param tempv
	 *            original vector
	 * @return vector after transfer.
	 */
	public Vector getVectorToArray(Vector tempv)
	{
		Vector v = new Vector();

		// convert vector to the table
		for (int i = 0; i < tempv.size(); i++)
		{
			Vector row = new Vector();

			row.addElement((String) tempv.elementAt(i));
			// The status is null for a name not present in contents.
			row.addElement(GetRoleStatus((String) tempv.elementAt(i)));
			v.addElement(row);
		}

		return v;
	}

	/**
	 * Get view for permission.
	 * <p>
	 * 
	 * @return view vector.
	 */
	protected Vector getViewVector()
	{
		return viewVector;
	}

	/**
	 * to grant table delete with grant options.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void grantDelete(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();

		// The grant runs inside db, then the connection goes back to master, even if the grant
		// throws.
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {

		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_GRANT_DELETE"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to grant table insert with grant options.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void grantInsert(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_GRANT_INSERT"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to grant a command permission.
	 * <p>
	 * 
	 * @param permission
	 *            name of permission
	 * @param dbName
	 *            data base name
	 * @throws Exception
	 *             general error.
	 */
	protected void grantPermission(String permission, String dbName) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { dbName }));
		try {

		// permission must exactly equal one of the six localized labels used as row captions. Any
		// other text still runs both database switches but grants nothing.
		if (permission.compareTo(MSG_CREATE_DB) == 0)
			// sp_grant create db to XX
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_CREATE_DB"), new String[] { _roleName }));
		else if (permission.compareTo(MSG_ADD_DEFAULTS_WIZ_TITLE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_CREATE_DEFAULT"), new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_PROCEDURE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_CREATE_PROCEDURE"), new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_RULE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_CREATE_RULE"), new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_TABLE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_CREATE_TABLE"), new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_VIEW) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_CREATE_VIEW"), new String[] { _roleName }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to grant procedure permission.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void grantProcedure(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_GRANT_PROCEDURE"), new String[] {
				object, _roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to grant table reference to with grant options.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void grantReference(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_GRANT_REFERENCE"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * Grant role to login.
	 * <p>
	 * 
	 * @param roleName
	 *            role name
	 * @param login
	 *            login name
	 * @throws Exception
	 *             general error.
	 */
	protected void grantRole(String roleName, String login) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		// grant the role to the login
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("GRANT_ROLE_TO_LOGIN"), new String[] {
				roleName, login }));
	}

	/**
	 * to grant object with select option.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void grantSelect(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_GRANT_SELECT"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}

	}

	/**
	 * to grant object with update option.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void grantUpdate(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_GRANT_UPDATE"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}

	}

	/**
	 * Check the name is valid according to the standard.
	 * <p>
	 * 
	 * @param name
	 *            object name.
	 * @return true if is a valid name.
	 */
	boolean isValidName(String name)
	{
		return Utility.isValidName((ASConnection) getConnection(), name);
	}

	/**
	 * To cell status after click.
	 * <p>
	 * 
	 * @param selectedRow
	 *            select row.
	 * @param selectedColumn
	 *            selected column
	 * @param defaultPermissionTable
	 *            the permission table
	 * @throws Exception
	 *             general error.
	 */
	protected void onClickedCell(int selectedRow, int selectedColumn, JPermissionTable defaultPermissionTable)
			throws Exception
	{
		// Icons are compared by identity, so only the exact _empty and _grant instances of this
		// object toggle. Any other Icon is left as it is, and a cell holding a non-Icon value
		// throws ClassCastException.
		Icon i = (Icon) defaultPermissionTable.getValueAt(selectedRow, selectedColumn);
		if (i == _empty)
			defaultPermissionTable.setValueAt(_grant, selectedRow, selectedColumn);
		else if (i == _grant)
			defaultPermissionTable.setValueAt(_empty, selectedRow, selectedColumn);
	}

	/**
	 * To cell status after click table role vector.
	 * <p>
	 * 
	 * @param selectedRow
	 *            select row.
	 * @param selectedColumn
	 *            selected column
	 * @param defaultPermissionTable
	 *            the permission table
	 * @throws Exception
	 *             general error.
	 * @param type
	 *            permission type
	 * 
	 */
	protected void onClickedCell(int selectedRow, int selectedColumn, JPermissionTable defaultPermissionTable, int type)
			throws Exception
	{
		// The table cell and the backing vector row are kept in step by index. This only holds
		// while table row i was filled from vector element i by FillObjectPermissionList with the
		// same type. A type outside 0 to 3 updates only the table.
		Icon i = (Icon) defaultPermissionTable.getValueAt(selectedRow, selectedColumn);
		if (i == _empty)
		{
			defaultPermissionTable.setValueAt(_grant, selectedRow, selectedColumn);

			// user table
			if (type == 0)
			{
				Vector v = (Vector) tableVector.elementAt(selectedRow);
				v.setElementAt(_grant, selectedColumn);
			}

			// procedure
			else if (type == 1)
			{
				Vector v = (Vector) procedureVector.elementAt(selectedRow);
				v.setElementAt(_grant, selectedColumn);
			}
			// view
			else if (type == 2)
			{
				Vector v = (Vector) viewVector.elementAt(selectedRow);
				v.setElementAt(_grant, selectedColumn);
			}

			// extended sp
			else if (type == 3)
			{
				Vector v = (Vector) espVector.elementAt(selectedRow);
				v.setElementAt(_grant, selectedColumn);
			}
		}
		else if (i == _grant)
		{
			defaultPermissionTable.setValueAt(_empty, selectedRow, selectedColumn);

			// user table
			if (type == 0)
			{
				Vector v = (Vector) tableVector.elementAt(selectedRow);
				v.setElementAt(_empty, selectedColumn);
			}

			// procedure
			else if (type == 1)
			{
				Vector v = (Vector) procedureVector.elementAt(selectedRow);
				v.setElementAt(_empty, selectedColumn);
			}
			// view
			else if (type == 2)
			{
				Vector v = (Vector) viewVector.elementAt(selectedRow);
				v.setElementAt(_empty, selectedColumn);
			}

			// extended stored procedure
			else if (type == 3)
			{
				Vector v = (Vector) espVector.elementAt(selectedRow);
				v.setElementAt(_empty, selectedColumn);
			}
		}
	}

	/**
	 * to revoke table delete.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeDelete(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_REVOKE_DELETE"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to revoke table insert.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeInsert(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_REVOKE_INSERT"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to revoke a command permission.
	 * <p>
	 * 
	 * @param permission
	 *            name of the permission
	 * @param dbName
	 *            name of the data base
	 * @throws Exception
	 *             general error.
	 */
	protected void revokePermission(String permission, String dbName) throws Exception
	{

		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { dbName }));
		try {
		// sp_revoke create db to XX
		if (permission.compareTo(MSG_CREATE_DB) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("REVOKE_CREATE_DB"),
					new String[] { _roleName }));
		else if (permission.compareTo(MSG_ADD_DEFAULTS_WIZ_TITLE) == 0)

			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("REVOKE_CREATE_DEFAULT"),
					new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_PROCEDURE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("REVOKE_CREATE_PROCEDURE"),
					new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_RULE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("REVOKE_CREATE_RULE"),
					new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_TABLE) == 0)
			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("REVOKE_CREATE_TABLE"),
					new String[] { _roleName }));
		else if (permission.compareTo(MSG_CREATE_VIEW) == 0)

			c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("REVOKE_CREATE_VIEW"),
					new String[] { _roleName }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to revoke procedure permission.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeProcedure(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_REVOKE_PROCEDURE"), new String[] {
				object, _roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * to revoke table reference.
	 * <p>
	 * This method will invoke parseQuery() method to get SQL query string from
	 * resource bundle.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeReference(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_REVOKE_REFERENCE"), new String[] {
				object, _roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	/**
	 * Revoke role from a login.
	 * <p>
	 * 
	 * @param roleName
	 *            role name
	 * @param login
	 *            login name
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeRole(String roleName, String login) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		// The bundle key is used exactly as spelled here and must match the key in the SQL bundle.
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROVOKE_ROLE_FROM_LOGIN"), new String[] {
				roleName, login }));
	}

	/**
	 * to revoke object select permission.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeSelect(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_REVOKE_SELECT"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}

	}

	/**
	 * to revoke object update permission.
	 * <p>
	 * 
	 * @param object
	 *            object name
	 * @param db
	 *            data base name
	 * @param owner
	 *            owner of the object
	 * @throws Exception
	 *             general error.
	 */
	protected void revokeUpdate(String object, String db, String owner) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("SQL_USE_DB"), new String[] { db }));
		try {
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("ROLE_REVOKE_UPDATE"), new String[] { object,
				_roleName, owner }));

		} finally {
			c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}

	}

	/**
	 * Return name and status of role.
	 * <p>
	 * 
	 * @param name
	 *            object name.
	 * @return vector including name and status.
	 */
	protected Vector rowByName(String name)
	{
		Vector v = new Vector();
		v.addElement(name);
		// The status is null for a name not present in contents.
		v.addElement(GetRoleStatus(name));

		return v;
	}

	/**
	 * Get name and status according to name and status.
	 * <p>
	 * 
	 * @param name
	 *            name.
	 * @param status
	 *            status
	 * @return compose of name and status.
	 */
	protected Vector rowByName(String name, String status)
	{
		Vector v = new Vector();
		v.addElement(name);
		v.addElement(status);

		return v;
	}

	/**
	 * Set default role for login.
	 * <p>
	 * 
	 * @param dftRole
	 *            default role
	 * @param name
	 *            login name
	 * @throws Exception
	 *             general error.
	 */
	protected void setDefaultRole(String dftRole, String name) throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		useMASTER();
		// This always sends the YES form, unlike AlterRole, which chooses between yes and no from
		// contents.
		c.executeCommand(ASQueryParser.parseQuery((String) res.getObject("MODIFY_DEFAULTROLE_AS_YES"), new String[] { dftRole, name }));
	}

	/**
	 * Set The password of role.
	 * <p>
	 * 
	 * @param password
	 *            role password.
	 */
	protected void setPassword(String password)
	{
		_password = password;
	}

	/**
	 * Set name for role.
	 * <p>
	 * 
	 * @param roleName
	 *            role name.
	 */
	protected void setRoleName(String roleName)
	{
		_roleName = roleName;
	}

	/**
	 * Load the role creation and master database sql statements.
	 * <p>
	 */
	protected void sqlInit()
	{
		// This overwrites the shared statics. Each instance loads the same keys, so the values
		// stay the same.
		SQL_CREATE_ROLE = (String) res.getObject("SQL_CREATE_ROLE");
		SQL_CREATE_ROLE_WITH_PASSWORD = (String) res.getObject("SQL_CREATE_ROLE_WITH_PASSWORD");
		SQL_USE_MASTER = (String) res.getObject("SQL_USE_MASTER");
	}

	/**
	 * Use master data base.
	 * <p>
	 * 
	 * @throws Exception
	 *             general error.
	 */
	protected void useMASTER() throws Exception
	{
		ASConnection c = (ASConnection) getConnection();
		c.executeCommand((String) res.getObject("SQL_USE_MASTER"));
	}
}
