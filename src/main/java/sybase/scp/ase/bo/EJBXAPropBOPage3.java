/*
 * Edits the XA open and close strings of a connection cache on the third page of the EJB XA
 * properties dialog. The constructor takes the cache from the owning dialog's VSO, fills the text
 * fields from it, and then builds a masked default open string. onOk writes back only those values
 * whose text differs from the cache.
 */
package sybase.scp.ase.bo;

import com.sybase.jaguar.management.JConnectionCache;

import java.awt.Frame;

import javax.swing.JTextField;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.so.EJBXAItemVSO;

class EJBXAPropBOPage3 extends ASBOPageBase {
	private EJBXAProperties _parent;
	JConnectionCache jagConnCache;

	private JTextField _jtextf_DBName;
	private JTextField _jtextf_OpenName;
	private JTextField _jtextf_OpenStrSuffix;
	private JTextField _jtextf_CloseStrName;

	EJBXAItemVSO vso;

	public EJBXAPropBOPage3(BOTabDialogBase parent) throws SCException {
		super(
			parent,
			"prop.EJBXAPropGOPage" + "3",
			MessageText.getString("MSG_XA"));
		// The parent must be an EJBXAProperties, or this cast throws ClassCastException before any
		// field is filled.
		_parent = (EJBXAProperties) parent;

		_jtextf_DBName = (JTextField) getField(_jlayout, "jtextf_DBName");
		_jtextf_OpenName = (JTextField) getField(_jlayout, "jtextf_HostName");
		_jtextf_OpenStrSuffix =
			(JTextField) getField(_jlayout, "jtextf_1");
		_jtextf_CloseStrName =
			(JTextField) getField(_jlayout, "jtextf_2");

		// The cache has to be fetched before the fields are filled and before setDefaultOpString
		// runs, because both read it.
		vso = _parent.getConnCacheVSO();
		jagConnCache = vso.getConnectionCache();

		_jtextf_DBName.setText(jagConnCache.getDatabaseName());
		_jtextf_OpenStrSuffix.setText(jagConnCache.getOpenStringSuffix());
		_jtextf_CloseStrName.setText(jagConnCache.getCloseString());

		// This runs last because it reads the cache and sets the text and enabled state of fields
		// looked up above.
		setDefaultOpString();
	}

	/**
	 * onOk is called when the " OK " button is pressed.
	 * Returns false if the changes could not be applied.
	 */
	public boolean onOk() {
		try {

			// The untrimmed text is compared, so a value that differs only by surrounding spaces
			// still triggers a set, and the trimmed value is stored.
			if (!jagConnCache.getOpenStringSuffix().equals(
				_jtextf_OpenStrSuffix.getText())) {
				jagConnCache.setOpenStringSuffix(
					_jtextf_OpenStrSuffix.getText().trim());
			}

			if (!jagConnCache.getCloseString().equals(_jtextf_CloseStrName.getText())) {
				jagConnCache.setCloseStringSuffix(_jtextf_CloseStrName.getText().trim());
			}

		} catch (Exception e) {
			Utils.displayExceptions(e, new Frame());
			return false;
		}
		return true;
	}

	public void setDefaultOpString() {
		boolean oracle = false;
		String conName = jagConnCache.getConlibName();

		// Only the conlib names OCI_7 and OCI_8 select the Oracle format.
		if (conName.equals("OCI_7") || conName.equals("OCI_8")) {
			oracle = true;
		}

		String remoteServiceName = jagConnCache.getRemoteServerName();
		String userName = jagConnCache.getUserName();
		String dbName = jagConnCache.getDatabaseName();

		String OpenName = null;

		if (oracle) {
			OpenName =
				"Oracle+_XA+Acc=P/"
					+ userName
					+ "/********+"
					+ "SqlNet="
					+ remoteServiceName
					+ "+"
					+ "DB="
					+ dbName
					+ "+";
			_jtextf_DBName.setEnabled(true);
			_jtextf_OpenName.setEnabled(true);
		} else {
			// With the same values this gives "-Usa -P******** -Nsvc ", which has no database
			// part.
			OpenName =
				"-U" + userName + " -P******** -N" + remoteServiceName + " ";
			_jtextf_DBName.setEnabled(false);
			_jtextf_OpenName.setEnabled(false);
		}

		_jtextf_OpenName.setText(OpenName);

	}

	
}
