/*
 * Lists a table's columns and records which columns make up its primary key. open() first calls
 * setPrimaryKeyColumns, which opens a unique-constraints container on the same table and stores
 * the column names of the first constraint reporting IsOnPrimaryKey. It then fills the column
 * query with the table's parent name and ID and loads one ColumnVSO per row. getPrimaryKeyColumns
 * exposes the stored names, so it reads null until an open() has found a primary-key constraint.
 * sqlInit, run by the constructor, loads the query and column positions from the SQL bundle into
 * static fields.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * 
 * ColumnsCtrRSO - Class representing the functionality of RSO object
 * 
 */
class ColumnsCtrRSO extends sybase.scf.so.RSOBaseContainer {
	protected static String COLUMNSCTR_OPEN_QUERY;

	protected static int ATTR_COL_COLUMN_NAME;

	protected static int ATTR_COL_COLUMN_TYPE;

	protected static int ATTR_COL_COLUMN_LENGTH;

	protected static int ATTR_COL_COLUMN_PRECISION;

	protected static int ATTR_COL_COLUMN_SCALE;

	protected static int ATTR_COL_COLUMN_STATUS;

	protected static int ATTR_COL_COLUMN_TABLE_ID;

	protected static int ATTR_COL_COLUMN_ID;

	protected static int ATTR_COL_COLUMN_CHAR_SIZE;

	/**
	 * Primary-key column names mapped to themselves, used as a set; a later open() that finds no
	 * primary-key constraint leaves the earlier value in place.
	 */
	private Hashtable _columnNames;

	public ColumnsCtrRSO(SORef ref) {
		super(ref);
		sqlInit();
	}

	public void doCreate() {
	}

	public void doDeploy() {
	}

	public VSOBase doGetItem(String itemName) throws NoSuchObjectException {
		return (new ColumnVSO(itemName, getSORef()));
	}

	public void doLoad() throws NoSuchObjectException {
	}

	public void doLoad(Object property) {
	}

	public void doRemove() {
	}

	protected String getDisplayName() {
		return (MessageText.getString("DNAME_COLUMNS"));
	}

	protected VSOBase getNewVSO() {
		return (new ColumnsCtrVSO(getName(), getParentRef()));
	}

	/**
	 * Returns null, not an empty table, when open() has not run or found no primary-key
	 * constraint, so callers must check for null.
	 */
	public Hashtable getPrimaryKeyColumns() {
		return _columnNames;
	}

	/**
	 * Populates the container with the Contained Items of the container. eg. all
	 * columns for a table etc
	 * 
	 * @exception Exception
	 */

	public Enumeration open(int arg) throws Exception {
		// Declared as Vector but built as a Stack; only addElement and elements() are used, so
		// columns come out in row order.
		Vector v = new Stack();
		ColumnVSO columnVSO = null;
		TableVSO tblVSO = (TableVSO) getVSOforParent();

		try {
			// Runs before the column query, so the primary-key names are set by the time the
			// enumeration is returned, and any failure here is reported as this container's open
			// error.
			setPrimaryKeyColumns();
			String strOwnerDBName = ((VSOBase) tblVSO.getParent()).getName();
			String strOwnerID = String.valueOf(tblVSO.getID());
			String[] queryParams = { strOwnerDBName, strOwnerID };
			// The inner finally closes the result set on success and failure alike; if close
			// itself throws, that exception replaces any earlier one and is the one chained into
			// MSG_OPEN_ERROR.
			ASResultSet rs = new ASResultSet((ASConnection) getConnection());
			try {
				rs.open(ASQueryParser.parseQuery(COLUMNSCTR_OPEN_QUERY,
						queryParams));
				while (rs.getNextRow()) {
					String[] rowData = rs.getColumnsAsArray();
					// The position is 1-based, so a bundle value of 1 reads rowData[0]; the column
					// name is trimmed before it names the view.
					columnVSO = new ColumnVSO(rowData[ATTR_COL_COLUMN_NAME - 1]
							.trim(), getSORef());
					columnVSO.load(rowData);
					v.addElement(columnVSO);
				}
			} finally {
				rs.close();
			}
		} catch (Exception e) {
			SCException SOerror = new SOException("MSG_OPEN_ERROR");
			SOerror.setArguments(getName());
			SOerror.chainException(e);
			throw SOerror;
		}
		return (v.elements());
	}

	private void setPrimaryKeyColumns() throws Exception {
		// A fresh container is built on each call, so the unique constraints are reread from the
		// database each time open() runs.
		VSOBaseContainer uniqueConstraintCtr = new UniqueConstraintsCtrVSO(
				"Unique Constraints", getVSOforParent());
		String[] columnNames = null;
		UniqueConstraintVSO uniqueConstraintVSO = null;
		Enumeration uniquecostraintEnum = uniqueConstraintCtr.open(1);
		while (uniquecostraintEnum.hasMoreElements()) {
			// Each enumerated constraint is wrapped again in a new UniqueConstraintVSO by name,
			// with the new container as its parent, instead of the enumerated object being used
			// directly.
			uniqueConstraintVSO = new UniqueConstraintVSO(
					((UniqueConstraintVSO) uniquecostraintEnum.nextElement())
							.getName(), uniqueConstraintCtr);
			if (uniqueConstraintVSO.IsOnPrimaryKey()) {
				// getColumnIndex is called before getColumnNameList and its return value is
				// discarded.
				uniqueConstraintVSO.getColumnIndex();
				columnNames = uniqueConstraintVSO.getColumnNameList();
				// Stops at the first primary-key constraint, so at most one constraint's columns
				// are stored.
				break;
			}
		}
		if (columnNames != null) {
			int columnsLength = columnNames.length;
			// For a key on id and region, the table holds {id=id, region=region}; a repeated name
			// would keep a single entry.
			_columnNames = new Hashtable(columnsLength);
			for (int i = 0; i < columnsLength; i++) {
				_columnNames.put(columnNames[i], columnNames[i]);
			}
		}
	}

	protected void sqlInit() {
		// As in the other containers, a missing key or a non-numeric position throws here and so
		// fails the constructor.
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");

		COLUMNSCTR_OPEN_QUERY = (String) rb.getObject("COLUMNSCTR_OPEN_QUERY");

		ATTR_COL_COLUMN_NAME = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_NAME"));
		ATTR_COL_COLUMN_TYPE = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_TYPE"));
		ATTR_COL_COLUMN_LENGTH = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_LENGTH"));
		ATTR_COL_COLUMN_PRECISION = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_PRECISION"));
		ATTR_COL_COLUMN_SCALE = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_SCALE"));
		ATTR_COL_COLUMN_STATUS = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_STATUS"));
		ATTR_COL_COLUMN_TABLE_ID = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_TABLE_ID"));
		ATTR_COL_COLUMN_ID = Integer
				.parseInt((String) rb.getObject("ATTR_COL_COLUMN_ID"));

		ATTR_COL_COLUMN_CHAR_SIZE = Integer.parseInt((String) rb
				.getObject("ATTR_COL_COLUMN_CHAR_SIZE"));
	}

}
