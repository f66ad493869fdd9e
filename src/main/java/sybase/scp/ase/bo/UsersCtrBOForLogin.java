package sybase.scp.ase.bo;

import java.util.Enumeration;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseDbxHeading;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.UsersCtrVSO;

/**
 * This subclass shows different headings; the inherited one-argument Open still adds the template
 * item and plain UserBO children.
 */
public class UsersCtrBOForLogin extends UsersCtrBO {
	/**
	 * Constructor of <code>UsersCtrBOForLogin</code> class.
	 */
	public UsersCtrBOForLogin(sctBaseProvider provider, sctBaseContainer itemCtr, VSOBase item) {
		super(provider, itemCtr, item);
	}

	public void InitializeHeadingInfo() {

		// INSERT INTO Header List (User ID)
		addHeading(new sctBaseDbxHeading(0, 128, 0,
			MessageText.getString("DISP_USERID_TEXT")));

		// INSERT INTO Header List (Database)
		addHeading(
			new sctBaseDbxHeading(
				1,
				180,
				0,
				MessageText.getString("DISP_DATABASE_TEXT")));

		// INSERT INTO Header List (Mapping)
		addHeading(
			new sctBaseDbxHeading(
				2,
				180,
				0,
				MessageText.getString("MSG_MAPPING")));
	}

	/**
	 * This overloads Open rather than overriding it, and an already populated folder returns
	 * early, so later loginID and dbName values are not applied.
	 */
	public void Open(int openContextIn, String loginID, String dbName) {
		if (getNumItems() > 0) { // Get only the first level
			return;
		}

		// Clear the original collection
		Close();

		try {
			if (_thisVSO != null) {
				// Unlike the parent, no template item is added before the users.
				Enumeration enumeration = ((UsersCtrVSO) _thisVSO).open(1);
				if (enumeration == null) // No items found
				{
					return;
				}

				while (enumeration.hasMoreElements()) {
					VSOBase item = (VSOBase) enumeration.nextElement();
					UserBOForLogin userBOLogin = new UserBOForLogin(getProvider(), this, item);
					// Login info is set on each child before it is added.
					userBOLogin.setLoginInfo(loginID, dbName);
					AddItem(userBOLogin);
				}
			}
		}
		catch (Exception e) {
			Utils.displayExceptions(e, getViewerFrame());
		}
	}
}
