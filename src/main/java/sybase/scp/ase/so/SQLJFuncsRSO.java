/*
 * Runtime object for one SQLJ function inside a database. It keeps the name, owner and creation
 * date taken from a loaded row, creates the function by running a statement set beforehand through
 * setPText, and drops it by name. Both creating and removing first switch the connection to the
 * enclosing database. Deploy and remove each send an SOEvent with code 3 that carries a fresh
 * SQLJFuncsVSO.
 */
package sybase.scp.ase.so;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class SQLJFuncsRSO extends RSOBase {

	private static String          SQL_CREATE_ROLE;
	private static String          SQL_CREATE_ROLE_WITH_PASSWORD;
	private static String          SQL_USE_MASTER;	

private String _displayName;
private String _password;
private String _ptext ="";
private String _owner;
private String _creationDate;
	/**
	 * Runs after super(ref) and before sqlInit; the grandparent view object's name is the
	 * database, since the parent is the functions container.
	 */
	String databasename = ((RSOBase) this).getVSOforParent().getVSOforParent().getName();

	public SQLJFuncsRSO(SORef ref) {
		super(ref);
		sqlInit();
	}

	/**
	 * The USE statement must come first so that the statement in _ptext runs in the right
	 * database; if setPText was never called, an empty string is executed.
	 */
	public void doCreate() throws Exception {
		ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();		
		conn.executeCommand(this.parseQuery((String)SQLResourceBundle.getSQLBundle("").getObject("SQL_USE_DB"), new String[] {databasename}));
		conn.executeCommand(_ptext);
	}

	public void doDeploy() {
		((RSOBase) this).sendSOEvent(new SOEvent(getNewVSO(), 3));
	}

	public void doLoad() throws NoSuchObjectException {
		// nothing to do, calling load with data
	}

	/**
	 * Expects at least three entries in row order (name, owner, creation date), as supplied by the
	 * container's open; a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public void doLoad(Object data) throws SCInternalException {
		String[] fields			= (String[]) data;

		_displayName	= fields[0];
		_owner			= fields[1];
		_creationDate	= fields[2];
	}

	/**
	 * The REMOVE_SQLJ_FUNC template is filled with getName() as its only parameter and runs only
	 * after the switch to the database.
	 */
	public void doRemove() throws Exception {
            String SQLQuery = (String)SQLResourceBundle.getSQLBundle("").getObject("REMOVE_SQLJ_FUNC");				                                
				                                    
		     ((ASConnection) ((RSOBase) this).getConnection()).executeCommand(this.parseQuery((String)SQLResourceBundle.getSQLBundle("").getObject("SQL_USE_DB"), new String[] {databasename}));
		     ((ASConnection) ((RSOBase) this).getConnection()).executeCommand(ASQueryParser.parseQuery(SQLQuery, new String[]{getName()}));				                                    
			
		((RSOBase) this).sendSOEvent(new SOEvent(getNewVSO(), 3));
	}

	protected String getCreationDate() {
		return _creationDate;
	}

	protected String getDisplayName() {
		return _displayName;
	}

	protected VSOBase getNewVSO() {
		return new SQLJFuncsVSO(getName(), ((RSOBase) this).getParentRef());
	}

	protected String getOwner() {
		return _owner;
	}

	protected String getSQLType() {
		return (MessageText.getString("DNAME_SQLJ_FUNCTION"));
	}
	
	protected String parseQuery(String query, String[] pars) {
    	return(ASQueryParser.parseQuery(query, pars));
    }
	
	protected void setPText(String ptext) {
		this._ptext = ptext;
	}
	
	/**
	 * The templates go into static fields, so every construction overwrites values that all
	 * instances share.
	 */
	protected void sqlInit(){

		ResourceBundle res = SQLResourceBundle.getSQLBundle("");
		SQL_CREATE_ROLE				= (String) res.getObject("SQL_CREATE_ROLE");
		SQL_CREATE_ROLE_WITH_PASSWORD= (String) res.getObject("SQL_CREATE_ROLE_WITH_PASSWORD");
		SQL_USE_MASTER				= (String) res.getObject("SQL_USE_MASTER");
	}
}
