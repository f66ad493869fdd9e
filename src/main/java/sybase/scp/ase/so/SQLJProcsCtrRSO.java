package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class SQLJProcsCtrRSO extends RSOBaseContainer {
	/**
	 connection can be got: ((RSOBase) this).getConnection();
	 */
	private String _displayName = new String("");
    ResourceBundle res = SQLResourceBundle.getSQLBundle("");

	public SQLJProcsCtrRSO(SORef ref) {
		super(ref);
	}

	public void doCreate() throws Exception {
		// will not be called for containers
	}

	public void doDeploy() {
		((RSOBase) this).sendSOEvent(new SOEvent(getNewVSO(), 3));
	}

	/**
	 * Always throws; items come only from open().
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException, Exception {
		throw new NoSuchObjectException(name);
	}

	public void doLoad() throws NoSuchObjectException {
		// will not be called for containers
	}

	public void doLoad(Object paramFieldsObj) throws SCInternalException {
		// The cast still fails for anything but a String array, even though the value is ignored.
		String paramFields[] = (String[]) paramFieldsObj;
		// just ignore since this doesnt represent a real entity
	}

	public void doRemove() throws Exception {
		// will not be called for containers
	}

	protected String getDisplayName() {
		return (MessageText.getString("DNAME_SQLJ_PROCEDURE"));
	}

	protected VSOBase getNewVSO() {
		return new SQLJProcsCtrVSO(getName(), ((RSOBase) this).getParentRef());
	}

	/**
	 * An empty result set gives an empty enumeration, not an error.
	 */
	public Enumeration open(int openForMode) throws Exception {
		Vector vRet = new Vector();
		String columnData[];
		ASResultSet rs = null;
		
		try {
			// This container's parent supplies the database name, the query's only parameter.
			String databasename = ((RSOBase) this).getVSOforParent().getName();
			String[] pars = new String[1];
			pars[0] = databasename;
		    ASConnection conn = (ASConnection) ((RSOBase) this).getConnection();
        	
			rs = new ASResultSet(conn);
			
			rs.open(ASQueryParser.parseQuery((String) res.getObject("SQLJ_DISPLAY_PROC"), pars));
			
			while (rs.getNextRow()) {
				// The first column, trimmed, names the new object, and the full row is handed to
				// its load.
				columnData = rs.getColumnsAsArray();

// Sybase portion: create new VSO and add to list
				VSOBase vNew = new SQLJProcsVSO(
									columnData[0].trim(),
									((RSOBase) this).getSORef()
									);

// Sybase portion: make sure new VSO is loaded
				vNew.load(columnData);

				vRet.addElement(vNew);
			}
			rs.close();
		} catch(Exception ex) {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception closeEx) {
					// keep the original failure
				}
			}
			// Any failure, even in a single row, discards every row read so far and is rethrown
			// with this container's name.
			SCException e = new SOException("MSG_OPEN_ERROR");
			e.setArguments(getName());
			e.chainException(ex);
			throw e;
		}

		return vRet.elements();
	}
}
