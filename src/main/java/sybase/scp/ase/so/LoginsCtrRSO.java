/*
 * Lists every login on the server as LoginVSO proxies. The constructor loads the LOGIN_QUERY text
 * from the SQL resource bundle. open runs that query over the container's connection and loads
 * each result row into a new LoginVSO. The create, deploy, load and remove hooks do nothing, and
 * doGetItem returns null. A failure during open is wrapped in an SOException.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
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

/**
 * A container of Logins instances
 *
 * @see		sybase.scf.so.RSOBase
 *
 *
 */


class LoginsCtrRSO extends RSOBaseContainer {

	/**
	 * Static, so all instances share one copy, and each constructor sets it again through sqlInit.
	 */
	private static String LOGIN_QUERY;

	public LoginsCtrRSO (SORef ref) {
		super (ref);

		// Must run before open, which sends LOGIN_QUERY as is.
		this.sqlInit();
	}

	public void doCreate () {}

	public void doDeploy () {}

	public VSOBase doGetItem (String name) throws NoSuchObjectException {
		return (null);
	}

	public void doLoad () throws NoSuchObjectException {}

	public void doLoad (Object obj) {}

	public void doRemove () {}

	/**
	 * get the display name for the specified object
	 *
	 */

	protected String getDisplayName () {
		return (MessageText.getString ("DNAME_LOGINS"));
	}

	protected VSOBase getNewVSO () {
		return (new LoginsCtrVSO (this.getName(), this.getParentRef()));
	}

	/**
	 * Return an Enumeration of VSOBase
	 *
	 */

	public Enumeration open (int level) throws Exception {
		String [] cols;
		LoginVSO loginVSO;
		Vector v = new Vector ();
		ASResultSet rs = null;

		try {
			rs = new ASResultSet ((ASConnection) this.getConnection());

			rs.open (LOGIN_QUERY);

			while (rs.getNextRow()) {
				cols = rs.getColumnsAsArray ();

				// The login name column, index 3, names the new proxy, and this container's
				// reference is its parent.
				loginVSO = new LoginVSO (cols [LoginsCtrVSO.NAME], this.getSORef());

				loginVSO.load (cols);
				v.addElement (loginVSO);
			}

			rs.close();
		} catch (Exception e) {
			// Closes the result set on failure and ignores any close error, so the first exception
			// is the one chained below.
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ignored) {
				}
			}
			SCException exception = new SOException ("MSG_OPEN_ERROR");
			exception.setArguments (this.getName());
			exception.chainException (e);

			throw exception;
		}

		// A query that returns no rows gives an empty enumeration rather than null.
		return (v.elements());
	}

	protected void sqlInit ()
	{
		ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");

		// getObject throws MissingResourceException if the key is absent, and the cast fails if
		// the value is not a String.
		this.LOGIN_QUERY    = (String) rb.getObject ("LOGIN_QUERY");
	}
}
