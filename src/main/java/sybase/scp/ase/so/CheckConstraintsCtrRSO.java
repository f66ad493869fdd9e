/*
 * Lists the check constraints of one table. The constructor calls sqlInit, which reads the open
 * query and result column positions from the SQL resource bundle into static fields shared by all
 * instances. open() takes the parent TableVSO and fills the query with that table's parent name
 * and ID. It runs the query on the container's connection and loads one CheckConstraintVSO per
 * result row. Any failure closes the result set and is rethrown as an SOException for
 * MSG_OPEN_ERROR that chains the cause.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * 
 * CheckConstraintsCtrRSO - Class representing the functionality of RSO object
 * 
 */
class CheckConstraintsCtrRSO extends sybase.scf.so.RSOBaseContainer {
	/**
	 * Static, so each construction rewrites these for every instance; the column positions are
	 * 1-based indexes into a result row.
	 */
	protected static String CHECKCONSTRAINTSCTR_OPEN_QUERY;
	protected static int ATTR_COL_CHECKCONSTRAINT_NAME;
	protected static int ATTR_COL_CHECKCONSTRAINT_CREATOR;
	protected static int ATTR_COL_CHECKCONSTRAINT_CREATION_DATE;
	protected static int ATTR_COL_CHECKCONSTRAINT_ID;

	public CheckConstraintsCtrRSO(SORef ref) {
		super(ref);
		sqlInit();
	}

	public void doCreate() {
	}

	public void doDeploy() {
	}

	public VSOBase doGetItem(String itemName) throws NoSuchObjectException {
		return (new CheckConstraintVSO(itemName, getSORef()));
	}

	public void doLoad() throws NoSuchObjectException {
	}

	public void doLoad(Object property) {
	}

	public void doRemove() {
	}

	protected String getDisplayName() {
		return (MessageText.getString("DNAME_CHECKCONSTRAINTS"));
	}

	protected VSOBase getNewVSO() {
		return (new CheckConstraintsCtrVSO(getName(), getParentRef()));
	}

	/**
	 * Populates the container with the Contained Items of the container. eg. all
	 * columns for a table etc
	 * 
	 * @exception Exception
	 */

	public Enumeration open(int arg) throws Exception {
		// A Stack is used only as a list; elements() enumerates from index 0, so constraints come
		// out in result-row order.
		Stack v = new Stack();
		CheckConstraintVSO checkconstraintVSO = null;
		TableVSO tblVSO = (TableVSO) getVSOforParent();
		ASResultSet rs = null;
		try {

			// The parameters are the name of the table's parent and the table ID as a decimal
			// string, passed to parseQuery in that order.
			String strOwnerDBName = ((VSOBase) tblVSO.getParent()).getName();
			String strOwnerID = String.valueOf(tblVSO.getID());
			String[] queryParams = { strOwnerDBName, strOwnerID };
			rs = new ASResultSet((ASConnection) getConnection());
			rs.open(ASQueryParser.parseQuery(CHECKCONSTRAINTSCTR_OPEN_QUERY,
					queryParams));
			while (rs.getNextRow()) {
				String[] rowData = rs.getColumnsAsArray();
				// The bundle positions are 1-based, so a position of 1 reads rowData[0]; the name
				// is trimmed of surrounding spaces before it names the view.
				checkconstraintVSO = new CheckConstraintVSO(rowData[ATTR_COL_CHECKCONSTRAINT_NAME - 1]
						.trim(), getSORef());
				// The whole row is passed, so the view loads its other attributes from the same
				// array.
				checkconstraintVSO.load(rowData);
				v.push(checkconstraintVSO);
			}

			rs.close();
		} catch (Exception e) {
			// Close errors are swallowed here so that the chained cause stays the original
			// failure, not the close failure.
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception closeEx) {
				}
			}
			SCException SOerror = new SOException("MSG_OPEN_ERROR");
			SOerror.setArguments(getName());
			SOerror.chainException(e);
			throw SOerror;
		}
		return (v.elements());
	}

	protected void sqlInit() {
		// A missing key makes getObject throw MissingResourceException, and a non-numeric value
		// makes parseInt throw NumberFormatException; either one fails the constructor.
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");

		CHECKCONSTRAINTSCTR_OPEN_QUERY = (String) rb
				.getObject("CHECKCONSTRAINTSCTR_OPEN_QUERY");

		ATTR_COL_CHECKCONSTRAINT_NAME = Integer
				.parseInt((String) rb
						.getObject("ATTR_COL_CHECKCONSTRAINT_NAME"));
		ATTR_COL_CHECKCONSTRAINT_CREATOR = Integer
				.parseInt((String) rb
						.getObject("ATTR_COL_CHECKCONSTRAINT_CREATOR"));
		ATTR_COL_CHECKCONSTRAINT_CREATION_DATE = Integer
				.parseInt((String) rb
						.getObject("ATTR_COL_CHECKCONSTRAINT_CREATION_DATE"));
		ATTR_COL_CHECKCONSTRAINT_ID = Integer
				.parseInt((String) rb.getObject("ATTR_COL_CHECKCONSTRAINT_ID"));

	}

}
