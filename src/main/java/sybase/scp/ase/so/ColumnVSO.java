/*
 * Presents one table column by forwarding each method, apart from the constructors and
 * createInstance, to the ColumnRSO that thisRSO() returns, cast to that type. The wrappers add no
 * logic: arguments pass through unchanged, and results and declared exceptions such as
 * SQLException come straight from ColumnRSO. The four int constants give named codes for column
 * states.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.VSOBase;

/**
 * 
 * ColumnVSO - Class representing the functionality of a VSO object
 * 
 */
public class ColumnVSO extends sybase.scf.so.VSOBase {
	/**
	 * The four state codes are the distinct values 1 to 4; they are plain ints rather than an
	 * enum, so nothing in this class limits the ints given to setColumnState.
	 */
	public static final int NEW_COLUMN = 1;

	public static final int EXISTING_COLUMN = 2;

	public static final int ADDED_TO_NEW_TABLE_COLUMN = 3;

	public static final int DELETED_COLUMN = 4;

	public ColumnVSO(String sname) throws Exception {
		super(sname);
	}

	public ColumnVSO(String sname, VSOBase parent) {
		super(sname, parent);
	}

	public ColumnVSO(String sname, sybase.scf.so.SORef ref) {
		super(sname, ref);
	}

	/**
	 * The dml text is forwarded exactly as given; this wrapper does no quoting or checking.
	 */
	public void AddDefaultValue(String dml) throws SQLException {
		((ColumnRSO) thisRSO()).AddDefaultValue(dml);
	}

	public boolean AllowsNulls() {
		return ((ColumnRSO) thisRSO()).AllowsNulls();
	}

	/**
	 * The arguments go through in position, table name first and default second.
	 */
	public void BindToDefault(String Table, String Default)
			throws SQLException {
		((ColumnRSO) thisRSO()).BindToDefault(Table, Default);
	}

	public void BindToRule(String Table, String Rule) throws SQLException {
		((ColumnRSO) thisRSO()).BindToRule(Table, Rule);
	}

	public void FillCollection() throws SQLException {
		((ColumnRSO) thisRSO()).FillCollection();
	}

	public String GetBoundDefaultQName() {
		return ((ColumnRSO) thisRSO()).GetBoundDefaultQName();
	}

	public String GetBoundRuleQName() {
		return ((ColumnRSO) thisRSO()).GetBoundRuleQName();
	}

	public void GetDefaultObject() {
		((ColumnRSO) thisRSO()).GetDefaultObject();
	}

	public String GetDefaultQualifiedName() {
		return ((ColumnRSO) thisRSO()).GetDefaultQualifiedName();
	}

	public String GetDefaultValueTxt() {
		return ((ColumnRSO) thisRSO()).GetDefaultValueTxt();
	}

	public void GetRuleObject() {
		((ColumnRSO) thisRSO()).GetRuleObject();
	}

	public String GetRuleQualifiedName() {
		return ((ColumnRSO) thisRSO()).GetRuleQualifiedName();
	}

	public boolean IsIdentified() {
		return ((ColumnRSO) thisRSO()).IsIdentified();
	}

	public boolean IsJava() {
		return ((ColumnRSO) thisRSO()).IsJava();
	}

	public void RemoveDefaultValue() throws SQLException {
		((ColumnRSO) thisRSO()).RemoveDefaultValue();
	}

	public void SyColumnConstraintSet_OpenOrdered() throws SQLException {
		((ColumnRSO) thisRSO()).SyColumnConstraintSet_OpenOrdered();
	}

	public String SyRuleRefresh() {
		return ((ColumnRSO) thisRSO()).SyRuleRefresh();
	}

	public void UnbindFromDefault() throws SQLException {
		((ColumnRSO) thisRSO()).UnbindFromDefault();
	}

	public void UnbindFromRule() throws SQLException {
		((ColumnRSO) thisRSO()).UnbindFromRule();
	}

	/**
	 * Every forwarding method casts thisRSO() to ColumnRSO, so this factory must yield a ColumnRSO
	 * or those casts throw ClassCastException.
	 */
	public sybase.scf.so.RSOBase createInstance(sybase.scf.so.SORef ref) {
		return new ColumnRSO(ref);
	}

	public boolean defaultAllowNull() {
		return ((ColumnRSO) thisRSO()).defaultAllowNull();
	}

	public void dropconstraint(int objID) throws SQLException {

		((ColumnRSO) thisRSO()).dropconstraint(objID);
	}

	/**
	 * Declares Exception as well as SQLException, so callers must handle the general checked
	 * Exception.
	 */
	public void editName(String column) throws SQLException, Exception {
		((ColumnRSO) thisRSO()).editName(column);

	}

	public String getCText() {
		return ((ColumnRSO) thisRSO()).getCText();
	}

	public int getColumnState() {
		return ((ColumnRSO) thisRSO()).getColumnState();
	}

	public String getComment() {
		return ((ColumnRSO) thisRSO()).getComment();
	}

	public Vector getConstraintName() throws SQLException {
		return ((ColumnRSO) thisRSO()).getConstraintName();
	}

	public String getConstraintSearchCondition(int constraintID)
			throws SQLException {
		return ((ColumnRSO) thisRSO()).getConstraintSearchCondition(constraintID);
	}

	public String getCreator() throws SQLException {
		return ((ColumnRSO) thisRSO()).getCreator();
	}

	public String getDatatype() {
		return ((ColumnRSO) thisRSO()).getDatatype();
	}

	public String[] getDefaults() throws SQLException {
		return ((ColumnRSO) thisRSO()).getDefaults();
	}

	/**
	 * Unlike most getters here, this one declares NoSuchObjectException and Exception, so reading
	 * the ID forces callers to handle checked exceptions.
	 */
	public long getID() throws NoSuchObjectException, Exception {
		return ((ColumnRSO) thisRSO()).getID();
	}

	public int getNumericScale() {
		return ((ColumnRSO) thisRSO()).getNumericScale();
	}

	/**
	 * The caller's JComboBox instance is handed to ColumnRSO unchanged along with Name, and the
	 * index comes back from there.
	 */
	public int getOrigSelection(String Name, JComboBox jcmb) {
		return ((ColumnRSO) thisRSO()).getOrigSelection(Name, jcmb);
	}

	public TableVSO getParent() {
		return ((ColumnRSO) thisRSO()).getParent();
	}

	public int getPrecision() {
		return ((ColumnRSO) thisRSO()).getPrecision();
	}

	public String[] getRules() throws SQLException {
		return ((ColumnRSO) thisRSO()).getRules();
	}

	public int getStatus() {
		return ((ColumnRSO) thisRSO()).getStatus();
	}

	public int getWidth() {
		return ((ColumnRSO) thisRSO()).getWidth();
	}

	public boolean isAllowNulls() {
		return ((ColumnRSO) thisRSO()).isAllowNulls();
	}

	public boolean isInPrimaryKey() throws SQLException {
		return ((ColumnRSO) thisRSO()).isInPrimaryKey();
	}

	public boolean isValidName(String name) {
		return ((ColumnRSO) thisRSO()).isValidName(name);
	}

	public boolean isexistsInDb() {
		return ((ColumnRSO) thisRSO()).isexistsInDb();
	}

	/**
	 * Goes through ColumnRSO's own parseQuery, whereas the container classes call
	 * ASQueryParser.parseQuery directly.
	 */
	public String parseQuery(String query, String[] queryParams) {
		return ((ColumnRSO) thisRSO()).parseQuery(query, queryParams);
	}

	/**
	 * Old name comes first, new name second; swapping them targets the wrong column.
	 */
	public boolean reName(String OldName, String NewName) throws NoSuchObjectException,
		Exception {
		return ((ColumnRSO) thisRSO()).reName(OldName, NewName);
	}

	public void setCText(String Value) {
		((ColumnRSO) thisRSO()).setCText(Value);
	}

	/**
	 * Unlike the void setters around it, this passes back the boolean result of ColumnRSO's
	 * setColumnState.
	 */
	public boolean setColumnState(int columnState) {
		return ((ColumnRSO) thisRSO()).setColumnState(columnState);
	}

	public void setColumnStatus(int statusValue) {
		((ColumnRSO) thisRSO()).setColumnStatus(statusValue);
	}

	public void setDatatype(String datatype) {
		((ColumnRSO) thisRSO()).setDatatype(datatype);
	}

	public void setNumericScale(int scale) {
		((ColumnRSO) thisRSO()).setNumericScale(scale);
	}

	public void setPrecision(int precision) {
		((ColumnRSO) thisRSO()).setPrecision(precision);
	}

	public void setPrimaryKeyAttribute(boolean b) {
		((ColumnRSO) thisRSO()).setPrimaryKeyAttribute(b);
	}

	public void setWidth(int width) {
		((ColumnRSO) thisRSO()).setWidth(width);
	}

	/**
	 * useDB and useMASTER are plain forwards that may throw SQLException; the database each one
	 * selects is decided in ColumnRSO.
	 */
	public void useDB() throws SQLException {
		((ColumnRSO) thisRSO()).useDB();
	}

	public void useMASTER() throws SQLException {
		((ColumnRSO) thisRSO()).useMASTER();
	}
}
