/*
 * View object for one SQLJ function. Each accessor casts thisRSO() to SQLJFuncsRSO and forwards
 * the call, so the runtime object must be the one that createInstance supplies.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class SQLJFuncsVSO extends VSOBase {	
	
	public SQLJFuncsVSO(String name, SORef ref) {
		super(name, ref);
	}

	public SQLJFuncsVSO(String name, VSOBase vParent) {
		super(name, vParent);
	}

	public RSOBase createInstance(SORef ref) {
		return new SQLJFuncsRSO(ref);
	}

	public String getCreationDate() {
		return ((SQLJFuncsRSO) thisRSO()).getCreationDate();
	}

	public String getDisplayName() {
		return ((SQLJFuncsRSO) thisRSO()).getDisplayName();
	}

	public String getOwner() {
		return ((SQLJFuncsRSO) thisRSO()).getOwner();
	}

	public String getSQLType() {
		return ((SQLJFuncsRSO) thisRSO()).getSQLType();
	}
	
	public String parseQuery(String query, String[] pars) {
    	return ((SQLJFuncsRSO) thisRSO()).parseQuery(query, pars);
    }

	/**
	 * Stores the statement that SQLJFuncsRSO.doCreate executes; it must be set before creation,
	 * because the default is an empty string.
	 */
	public void setPText(String ptext){
		((SQLJFuncsRSO) thisRSO()).setPText(ptext);
	}	
		
	
}
