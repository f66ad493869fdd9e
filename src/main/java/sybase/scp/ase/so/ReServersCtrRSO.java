/*
 * Lists the remote servers reachable through the current connection. open runs the
 * REMOTESERVER_QUERY statement from the SQL resource bundle and wraps each row in a ReServerVSO.
 * The create, deploy, load and remove hooks do nothing and doGetItem returns null, so items come
 * only from open.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ReServersCtrRSO extends RSOBaseContainer {

	public ReServersCtrRSO(SORef ref) {
		super(ref);
	}
	public void doCreate() { }
	public void doDeploy() { }
	public VSOBase doGetItem(String name) throws NoSuchObjectException { return null; }
	public void doLoad() throws NoSuchObjectException { }
	public void doLoad(Object array) { }
	public void doRemove() { }
	protected String getDisplayName() {
		return MessageText.getString("DNAME_REMOTESERVERS");
	}

	protected VSOBase getNewVSO() {
		return new ReServersCtrVSO(getName(), getParentRef());
	}

	public Enumeration open(int mode) throws Exception {
		Vector vet = new Vector();
		try {

			// Assumes the container's connection is an ASConnection; any other type throws, and
			// the catch below reports it.
			ASResultSet rs = new ASResultSet((ASConnection)getConnection());
			try {
			SQLResourceBundle rb = SQLResourceBundle.getSQLBundle("") ;
			rs.open(rb.getString("REMOTESERVER_QUERY"));
			while (rs.getNextRow()) {
				String[] row = rs.getColumnsAsArray();

				// The second column, row[1], becomes the item name, and the full row is then given
				// to load.
				VSOBase vso = new ReServerVSO(row[1], getSORef());
				vso.load(row);
				vet.addElement(vso);
			}
			} finally {
			// Closes the result set even when a row fails to load.
			rs.close();
			}
		}
		catch (Exception e) {
			SCException e2 = new SOException("MSG_OPEN_ERROR");
			e2.setArguments(getName());
			e2.chainException(e);
			throw e2;
		}
		// Yields an empty enumeration when the query returns no rows.
		return vet.elements();
	}
}
