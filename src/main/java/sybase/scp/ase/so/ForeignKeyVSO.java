/*
 * Exposes a foreign key to callers and forwards every query and setter to the ForeignKeyRSO
 * returned by thisRSO(), which holds the state and runs the SQL. Before creation, callers set the
 * name, the referencing and referenced column strings, and the target database, owner and table;
 * the RSO's create step reads these. For a loaded key, getFKColumnsProp must run before the
 * column-list and foreign-table-name getters, because those read what it collects.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ForeignKeyVSO extends VSOBase {

	public static final int CASCADE = 0;
	public static final int SET_NULL = 1;
	public static final int SET_DEFAULT = 2;
	public static final int RESTRICT = 3;

	public ForeignKeyVSO(String name) throws Exception {
		super(name);
	}

	public ForeignKeyVSO(String name, SORef parent) {
		super(name, parent);
	}

	public ForeignKeyVSO(String name, VSOBase parent) {
		super(name, parent);
	}

	/**
	 * The VSO/RSO pairing is decided here, so every cast to ForeignKeyRSO in this class relies on
	 * it.
	 */
	public RSOBase createInstance(SORef sor) {
		return (new ForeignKeyRSO(sor));
	}

	/**
	 * Creation date, creator, ID and referenced database/table come from the attribute row given
	 * to the RSO's doLoad.
	 */
	public String getCreationDate() {
		return (((ForeignKeyRSO) thisRSO()).getCreationDate());
	}
	public String getCreator() {
		return (((ForeignKeyRSO) thisRSO()).getCreator());
	}
	/**
	 * Queries the key's column pairs: non-empty result columns 0 to 15 become the foreign column
	 * list, columns 16 to 31 become the primary list, and column 33 is kept as the referenced
	 * table ID.
	 */
	public void getFKColumnsProp() throws SQLException 
	{
		((ForeignKeyRSO) thisRSO()).getFKColumnsProp();
	}
	public String getForeignKeyName() {

		return (((ForeignKeyRSO) thisRSO()).getForeignKeyName());
	}
	public int getID() {
		return (((ForeignKeyRSO) thisRSO()).getID());
	}

	public String getLocalOwner() {
		return (((ForeignKeyRSO) thisRSO()).getLocalOwner());
	}

	public TableVSO getParent() {
		return (((ForeignKeyRSO) thisRSO()).getParent());
	}
	public String getReferencedDBName() {
		return (((ForeignKeyRSO) thisRSO()).getReferencedDBName());
	}
	public String getReferencedStr() {
		return (((ForeignKeyRSO) thisRSO()).getReferencedStr());
	}
	public String getReferencedTableName() {
		return (((ForeignKeyRSO) thisRSO()).getReferencedTableName());
	}
	public String getReferencingStr() {
		return (((ForeignKeyRSO) thisRSO()).getReferencingStr());
	}

	public String getSelectedDatabase() {
		return (((ForeignKeyRSO) thisRSO()).getSelectedDatabase());
	}

	public String getSelectedOwner() {
		return (((ForeignKeyRSO) thisRSO()).getSelectedOwner());
	}

	public String getSelectedTable() {
		return (((ForeignKeyRSO) thisRSO()).getSelectedTable());
	}

	public String getSelectedTableID() {
		return (((ForeignKeyRSO) thisRSO()).getSelectedTableID());
	}
	/**
	 * Returns null until getFKColumnsProp has run; each element is a one-item Vector holding a
	 * column name.
	 */
	public Vector get_foreign_columnlist() throws SQLException 
	{
		return (((ForeignKeyRSO) thisRSO()).get_foreign_columnlist());
	}
	/**
	 * Builds "refdb.owner.reftable", taking the owner from column 2 of the last matching row; if
	 * there are no rows it returns "".
	 */
	public String get_foreign_table_name() throws SQLException 
	{
		return (((ForeignKeyRSO) thisRSO()).get_foreign_table_name());
	}
	public Vector get_primary_columnlist() throws SQLException 
	{
		return (((ForeignKeyRSO) thisRSO()).get_primary_columnlist());
	}
	public boolean isValidName(String name) {

		return (((ForeignKeyRSO) thisRSO()).isValidName(name));
	}
	public String parseQuery(String queryString,String[] queryArgs) {

		return (((ForeignKeyRSO) thisRSO()).parseQuery(queryString,queryArgs));
	}
	/**
	 * Renames within the database that holds the parent table.
	 */
	public boolean reName(String oldname, String newname) {
		return (((ForeignKeyRSO) thisRSO()).reName(oldname, newname));
	}
	public void setForeignKeyName(String value) {
		 ((ForeignKeyRSO) thisRSO()).setForeignKeyName(value);
	}
	public void setLocalOwner(String value) {
		 ((ForeignKeyRSO) thisRSO()).setLocalOwner(value);
	}
	public void setReferencedStr(String value) {
		 ((ForeignKeyRSO) thisRSO()).setReferencedStr(value);
	}
	public void setReferencingStr(String value) {
		 ((ForeignKeyRSO) thisRSO()).setReferencingStr(value);
	}
	/**
	 * Together with the owner, table and referenced-column setters, names the target the created
	 * key references.
	 */
	public void setSelectedDatabase(String value) {
		 ((ForeignKeyRSO) thisRSO()).setSelectedDatabase(value);
	}
	public void setSelectedOwner(String value) {
		 ((ForeignKeyRSO) thisRSO()).setSelectedOwner(value);
	}
	public void setSelectedTable(String value) {
		 ((ForeignKeyRSO) thisRSO()).setSelectedTable(value);
	}
	public void setSelectedTableID(String value) {
		 ((ForeignKeyRSO) thisRSO()).setSelectedTableID(value);
	}
}
