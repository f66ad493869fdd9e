/*
 * Server-side container that lists roles. open runs the role query through a result-set adapter,
 * turns each row into a RoleVSO and caches those views in _childVSOs, which doGetItem then
 * searches by name. Every constructor reads the query text from the SQL resource bundle into a
 * static field. The create, deploy, load and remove hooks are empty.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 *
 * This is the server view of a container for Roles
 *
 */

class RolesCtrRSO extends RSOBaseContainer {
 
    /**
     * This field is static, so all instances share it, and it is reloaded from the bundle each
     * time one is constructed.
     */
    private static String ROLE_QUERY;
    private Vector _childVSOs;

    public RolesCtrRSO(SORef parent) {
 	super(parent);
	sqlInit();
    }

    public void doCreate() {
    }

    public void doDeploy() {
    }

    /**
     * Linear, case-sensitive search by exact name that returns null instead of throwing when
     * nothing matches. open must run first, because _childVSOs is null until then.
     */
    public VSOBase doGetItem(String arg0) throws NoSuchObjectException {
	for (int i = 0; i < _childVSOs.size(); i++)
	    {
		if (((RoleVSO)_childVSOs.elementAt(i)).getName().equals(arg0))
		    {
			return (RoleVSO)_childVSOs.elementAt(i);
		    }
	    }
	return null;
    }

    public void doLoad() throws NoSuchObjectException {
    }

    public void doLoad(Object arg0) {
    }

    public void doRemove() {
    }

    protected String getDisplayName() {
 	return MessageText.getString("DNAME_ROLES");
    }

    protected VSOBase getNewVSO() {
 	return new RolesCtrVSO(getName(), getParentRef());
    }

    public Enumeration open(int arg0) throws Exception {

	// Each call creates a fresh Vector, so the cache reflects only the most recent open.
	_childVSOs = new Vector();

	try {

	    ASResultSet  adapter = new ASResultSet((ASConnection)getConnection());
	    try {

	    String[] yesno = new String[2];
	    yesno[0] = MessageText.getString("MSG_YES");
	    yesno[1] = MessageText.getString("MSG_NO");

	    // The localized words for yes and no are supplied as the query's two arguments.
	    adapter.open(ASQueryParser.parseQuery(ROLE_QUERY,yesno));
						 
	    while (adapter.getNextRow()) {
		
		String [] columns = adapter.getColumnsAsArray();
		
		RoleVSO RoleVSO_obj = new RoleVSO(columns[RolesCtrVSO.NAME],getSORef());
		RoleVSO_obj.load(columns);
		_childVSOs.addElement(RoleVSO_obj);
		
	    }
	    } finally {
		// The adapter is closed in finally, so it is released before any error is wrapped below.
		adapter.close();
	    }
							     
	} catch(Exception e1) {
	    // Any failure, including one from the adapter, is rethrown as SOException MSG_OPEN_ERROR
	    // with this container's name as the argument and the original cause chained.
	    SCException scEx = new sybase.scf.so.SOException("MSG_OPEN_ERROR");
	    scEx.setArguments(getName());
	    scEx.chainException(e1);
	    throw scEx;
	}

	return _childVSOs.elements();
    }

    protected void sqlInit() {
 	ROLE_QUERY = (String)SQLResourceBundle.getSQLBundle("").getObject("ROLE_QUERY");
    }

}
