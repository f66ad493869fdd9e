/*
 * Server-side container that lists the rules of its parent. open fills the rule query with the
 * parent view's name, turns each row into a RuleVSO and returns them as an enumeration without
 * caching them. As a result, doGetItem has nothing to search and always returns null.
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
 * This is the server view of a container for rules.
 *
 */

class RulesCtrRSO extends RSOBaseContainer {

    /**
     * This field is static, so all instances share it, and it is reloaded on each construction.
     */
    private static String RULE_QUERY;

    public RulesCtrRSO(SORef parent) {
 	super(parent);
	sqlInit();
    }

    public void doCreate() {
    }

    public void doDeploy() {
    }

    public VSOBase doGetItem(String arg0) throws NoSuchObjectException {
 	return null;
    }

    public void doLoad() throws NoSuchObjectException {
    }

    public void doLoad(Object arg0) {
    }

    public void doRemove() {

    }

    protected String getDisplayName() {
 	return MessageText.getString("DNAME_RULES");
    }

    protected VSOBase getNewVSO() {
 	return new RulesCtrVSO(getName(), getParentRef());
    }

    public Enumeration open(int arg0) throws Exception {
	Vector vector = new Vector();
	String name = getVSOforParent().getName();
	// The query takes the parent name three times.
	String[] nameAsArray  = new String[]{name, name, name} ;

	try {
	    String query = ASQueryParser.parseQuery(RULE_QUERY, nameAsArray);

	    ASResultSet                    adapter  = new ASResultSet((ASConnection) getConnection());
	
	
	    try {
	    adapter.open(query);
	    while (adapter.getNextRow()) {
		
		String [] columns = adapter.getColumnsAsArray();

		// Builds the qualified view name. For example, parent db1, creator dbo and rule r1 give
		// db1.dbo.r1.
		String internalname = new StringBuffer(String.valueOf(name)).append(".").append(columns[RulesCtrVSO.CREATOR]).append(".").
		    append(columns[RulesCtrVSO.NAME]).toString();
		VSOBase obj = new RuleVSO(internalname, getSORef());
	
		obj.load(columns);
		vector.addElement(obj);
		
	    }
	    } finally {
		adapter.close();
	    }
	} catch(Exception e1) {
		// Failures are rewrapped as SOException MSG_OPEN_ERROR with this container's name and the
		// cause chained. Rows built before the failure are discarded with the local vector.
		SCException scEx = new sybase.scf.so.SOException("MSG_OPEN_ERROR");
		scEx.setArguments(getName());
		scEx.chainException(e1);
		throw scEx;
	}
	return vector.elements();
    }

    protected void sqlInit() {
 	RULE_QUERY = (String)SQLResourceBundle.getSQLBundle("").getObject("RULE_QUERY");
    }

}
