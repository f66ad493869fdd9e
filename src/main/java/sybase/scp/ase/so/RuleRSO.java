/*
 * Server-side object for one rule in a database. It takes the owning database from its parent
 * chain, and doLoad fills in the name, creator, creation date and id from a query row. It runs
 * create, remove, rename and reference queries fetched from the SQL resource bundle. The create
 * path uses the wizard fields set through setCreatorWiz, setNameWiz and setRule, while remove and
 * rename use the creator loaded from the row. Create, remove and rename each switch the connection
 * to the rule's database first and back to master in a finally block.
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
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;

/**
 *
 * The server view of a rule.
 *
 */

class RuleRSO extends RSOBase {

    private String _creator = new String("");
    private String _creationdate = new String("");
    private String _rulecontent = new String("");
    private String _creatorwiz = new String("");
    private String _namewiz = new String("");
    private String _id = new String("");
    /**
     * Owning database view, taken from the grandparent in the constructor. databaseName caches its
     * name for useDB and the reference queries.
     */
    private DatabaseVSO _ruleParentDB;
    ResourceBundle res;
    String databaseName;

    public RuleRSO(SORef parent) {
 	super(parent);
	// Assumes a two-level parent chain that ends in a DatabaseVSO; any other shape throws
	// ClassCastException during construction.
	_ruleParentDB = (DatabaseVSO)getVSOforParent().getVSOforParent();
	res = sybase.scp.ase.SQLResourceBundle.getSQLBundle("");
	databaseName = _ruleParentDB.getName();
    }

    public void doCreate() throws Exception {
	String   query = (String)res.getObject("RULE_CREATE_QUERY");
	ASConnection conn  = (ASConnection) getConnection();
	// useDB runs before the try, so if the switch fails, no reset to master is attempted. Once the
	// switch succeeds, the finally block restores master even when the create fails.
	useDB();
	try {
 	    // The arguments are the wizard values in the order creator, name, rule text, and nothing
 	    // here checks that they were set.
 	    conn.executeCommand(ASQueryParser.parseQuery(query, new String[]{_creatorwiz, _namewiz, _rulecontent}));
	} finally {
	    useMASTER();
	}
    }

    public void doDeploy() {
    }

    public void doLoad() throws NoSuchObjectException {
    }

    public void doLoad(Object arg0) throws SCInternalException {
	// The argument must be a String[] row indexed by the RulesCtrVSO column constants. The name is
	// stored in _namewiz, so getName and getNameWiz return the same value after a load.
	String[] _row = (String[])arg0;
        _namewiz =     _row[RulesCtrVSO.NAME];
        _creator =     _row[RulesCtrVSO.CREATOR];
        _creationdate  =  _row[RulesCtrVSO.CREATIONDATE];
	_id = _row[RulesCtrVSO.ID];
	
    }

    public void doRemove() throws Exception {
	String   query = (String)res.getObject("RULE_REMOVE_QUERY");
	ASConnection conn  = (ASConnection) getConnection();
	useDB();
	try {
 	    // Removal uses the loaded creator, not the wizard creator, together with the name.
 	    conn.executeCommand(ASQueryParser.parseQuery(query, new String[]{_creator, _namewiz}));
	} finally {
	    useMASTER();
	}
    }

    protected String getCreationDate() {
 	return _creationdate;
    }

    protected String getCreator() {
 	return _creator;
    }

    protected String getCreatorWiz() {
 	return _creatorwiz;
    }

    public String getDatabaseName() {
 	return databaseName;
    }

    protected String getID() {
 	return _id;
    }

    protected String getName() {
 	return _namewiz;
    }

    protected String getNameWiz() {
 	return _namewiz;
    }

    protected VSOBase getNewVSO() {
 	return new RuleVSO(getName(), getParentRef());
    }

    protected DatabaseVSO getParent() {
 	return _ruleParentDB;
    }

    protected String getRule() {
 	return _rulecontent;
    }

    protected boolean isValidName(String arg0) {
	return Utility.isValidName((ASConnection) getConnection(), arg0);
    }

    protected String parseQuery(String arg0, String[] arg1) {
	return (ASQueryParser.parseQuery(arg0, arg1));
    }

    protected boolean reName(String oldName, String newName) {
	ASConnection conn  = (ASConnection) getConnection();
	try {
	    useDB();
	    try {
		// Sets the session user to the rule's creator before renaming. The finally block undoes
		// that before switching back to master.
		conn.executeCommand(ASQueryParser.parseQuery((String)res.getObject("SETUSER_WITH_ARG"),
						      new String[]{_creator}));
		conn.executeCommand(ASQueryParser.parseQuery((String)res.getObject("RENAME_NAME"), 
						      new String[]{oldName, newName}));
	    } finally {
		conn.executeCommand((String)res.getObject("SETUSER_WITHOUT_ARG"));
		useMASTER();
	    }
	} catch(Exception e) {
	    // Any exception, including one thrown by the cleanup in finally, is shown as a warning
	    // dialog and reported as false instead of being thrown.
	    JOptionPane.showMessageDialog(new Frame(), e.getMessage(), MessageText.getString("MSG_ERROR"),
					  JOptionPane.WARNING_MESSAGE);
	    return false;
	}
	return true;
    }

    protected Vector referbyTable() throws Exception {
	Vector vectorForAdmin = new Vector();
	ASConnection conn  = (ASConnection) getConnection();
  	ASResultSet adapter = new ASResultSet((ASConnection)getConnection());
	ImageIcon imgTAB = new ImageIcon(MessageText.getImage(new Frame(), "IMG_TABLE"));
	try {
	    // The query arguments are the database name and the rule id from doLoad. Each result row
	    // becomes a two-element Vector: a JLabel with the table icon and the first column's text,
	    // then the second column as a string.
	    adapter.open(ASQueryParser.parseQuery((String)res.getObject("RULE_REFERBY_TABLE"),
				    new String[]{databaseName, _id}));

	    while (adapter.getNextRow()) {
		Vector referbyTable_admin = new Vector();
		referbyTable_admin.addElement(new JLabel(adapter.getColumnString(1), imgTAB, JLabel.CENTER));
		referbyTable_admin.addElement(adapter.getColumnString(2));
		vectorForAdmin.addElement(referbyTable_admin);
	    }
	} finally {
	    adapter.close();
	}
	return vectorForAdmin;
    }

    protected Vector referbyUserType() throws Exception {
	Vector vectorForAdmin = new Vector();
	ASConnection conn  = (ASConnection) getConnection();
  	ASResultSet adapter = new ASResultSet((ASConnection)getConnection());
	ImageIcon imgUSER = new ImageIcon(MessageText.getImage(new Frame(), "IMG_USERTYPE"));
	try {
	    // Same row layout as referbyTable, but with the user-type query and icon.
	    adapter.open(ASQueryParser.parseQuery((String)res.getObject("RULE_REFERBY_USERTYPE"),
				    new String[]{databaseName, _id}));

	    while (adapter.getNextRow()) {
		Vector referbyUserType_admin = new Vector();
		referbyUserType_admin.addElement(new JLabel(adapter.getColumnString(1), imgUSER, JLabel.CENTER));
		referbyUserType_admin.addElement(adapter.getColumnString(2));
		vectorForAdmin.addElement(referbyUserType_admin);
	    }
	} finally {
	    adapter.close();
	}
	return vectorForAdmin;
    }

    protected void setCreatorWiz(String arg0) {
 	_creatorwiz = arg0;
    }

    protected void setNameWiz(String arg0) {
 	_namewiz = arg0;
    }

    protected void setRule(String arg0) {
 	_rulecontent = arg0;
    }

    protected void useDB() throws Exception {
	ASConnection conn  = (ASConnection) getConnection();
	// Fills SQL_USE_DB with databaseName as its only argument.
	conn.executeCommand(ASQueryParser.parseQuery((String)res.getObject("SQL_USE_DB"),
				       new String[]{databaseName}));
    }

    protected void useMASTER() throws Exception {
	ASConnection conn  = (ASConnection) getConnection();
	conn.executeCommand((String)res.getObject("SQL_USE_MASTER"));
    }
}
