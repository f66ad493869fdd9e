/*
 * Wraps a LoginRSO so callers can work on one server login through a VSOBase proxy: reading its
 * row values, changing password, roles, aliases, default database and language, and lock status.
 * Every forwarding method casts the object from thisRSO() to LoginRSO and passes its arguments on
 * unchanged, returning that call's result as is. The class holds no state of its own. Any
 * SQLException that LoginRSO throws from the methods that declare it reaches the caller directly.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * A proxy for a remote server, LoginRSO
 *
 * @see		sybase.scf.so.VSOBase
 *
 *
 */

public class LoginVSO extends VSOBase {
	/**
	 * Places the proxy under a parent given by reference; VSOBase keeps the prefix and parent.
	 */
	public LoginVSO (String prefix, SORef parentRef) {
		super (prefix, parentRef);
	}

	/**
	 * Same as the reference form, but the parent is an existing proxy object.
	 */
	public LoginVSO (String prefix, VSOBase parent) {
		super (prefix, parent);
	}

	/**
	 * Forwards to LoginRSO; the cast fails with ClassCastException if thisRSO() returns anything
	 * other than a LoginRSO.
	 */
	public void AlterRole(String role, String loginname) throws SQLException {
		((LoginRSO) this.thisRSO()). AlterRole(role,loginname);
	}

	/**
	 * Declares no checked exception, unlike AlterRole, so any failure here must come from LoginRSO
	 * as an unchecked exception.
	 */
	public void AlterRoleStatus (String role, String status) {
		 ((LoginRSO) this.thisRSO()). AlterRoleStatus (role,status);
	}

	public void ChangePassword(String oldPassword, String newPassword) throws SQLException {
		((LoginRSO) this.thisRSO()). ChangePassword(oldPassword,newPassword);
	}

	/**
	 * Returns LoginRSO's string for the named database as is, with no parsing here.
	 */
	public String GetDatabaseSize(String dbname) {
		return (((LoginRSO) this.thisRSO()). GetDatabaseSize(dbname));
	}

	public String GetOldRoleStatus(String role) {
		return (((LoginRSO) this.thisRSO()). GetOldRoleStatus(role));
	}

	public String GetRoleStatus(String role) {
		return (((LoginRSO) this.thisRSO()). GetRoleStatus(role));
	}

	/**
	 * Takes no arguments, so it acts only on state already held by the LoginRSO, such as values
	 * set earlier through the setters below.
	 */
	public void SetRoleStatus() throws SQLException {
		((LoginRSO) this.thisRSO()). SetRoleStatus();
	}

	public void addAlias(String db, String alias) throws SQLException {
		((LoginRSO) this.thisRSO()). addAlias(db,alias);
	}

	public void copyHashtable() {
		((LoginRSO) this.thisRSO()). copyHashtable();
	}

	/**
	 * Supplies the concrete server object that every cast in this class expects, built from the
	 * given reference.
	 */
	@Override
	public RSOBase createInstance(SORef ref) {
		return new LoginRSO(ref);
	}

	public void dropAlias(String dbname) throws SQLException {
		((LoginRSO) this.thisRSO()). dropAlias(dbname);
	}

	public Vector getAddRolesItems() throws SQLException {
		return (((LoginRSO) this.thisRSO()). getAddRolesItems());
	}

	public String[] getAliasDatabase() throws SQLException {
		return (((LoginRSO) this.thisRSO()). getAliasDatabase());
	}

	public String[] getAliasList(String dbname) throws SQLException {
		return (((LoginRSO) this.thisRSO()). getAliasList(dbname));
	}

	public String[] getAvailableDatabases() throws SQLException {
		return (((LoginRSO) this.thisRSO()). getAvailableDatabases());
	}

	public String[] getAvailableLanguages() throws SQLException {
		return (((LoginRSO) this.thisRSO()). getAvailableLanguages());
	}

	public String getCPUTime() {
		return (((LoginRSO) this.thisRSO()).getCPUTime());
	}

	public Vector getDatabaseOwned() throws SQLException {
		return (((LoginRSO) this.thisRSO()). getDatabaseOwned());
	}

	public String getDefaultDatabase() {
		return (((LoginRSO) this.thisRSO()). getDefaultDatabase());
	}

	public String getDefaultLanguage() {
		return (((LoginRSO) this.thisRSO()). getDefaultLanguage());
	}

	public String getFullName() {
		return (((LoginRSO) this.thisRSO()). getFullName());
	}

	public String getIOTime() {
		return (((LoginRSO) this.thisRSO()).getIOTime());
	}

	public String getLastSet() {
		return (((LoginRSO) this.thisRSO()). getLastSet());
	}

	public boolean getLockStatus() {
		return (((LoginRSO) this.thisRSO()). getLockStatus());
	}

	public String getLoginName() {
		return (((LoginRSO) this.thisRSO()). getLoginName());
	}

	/**
	 * Hands the Swing combo box straight to LoginRSO, so the returned index refers to that box's
	 * own items.
	 */
	public int getOrigSelection(String select, JComboBox obj) {
		return (((LoginRSO) this.thisRSO()). getOrigSelection(select, obj));
	}

	public String getPasswordExpired() {
		return (((LoginRSO) this.thisRSO()). getPasswordExpired());
	}

	public String getPasswordNull() {
		return (((LoginRSO) this.thisRSO()). getPasswordNull());
	}

	public Vector getRoles() throws SQLException {
		return (((LoginRSO) this.thisRSO()). getRoles());
	}

	public String getStatus () {
		return (((LoginRSO) this.thisRSO()). getStatus ());
	}

	/**
	 * Passes the caller's Vector on unchanged and returns LoginRSO's Vector.
	 */
	public Vector getVectorToArray(Vector v) {
		return (((LoginRSO) this.thisRSO()). getVectorToArray(v));
	}

	public void grantRole(String role, String loginname) throws SQLException {
		((LoginRSO) this.thisRSO()). grantRole(role,loginname);
	}

	public String getAliasUserName(String dbname) throws SQLException {
		return (((LoginRSO) this.thisRSO()). getAliasUserName(dbname));
	}

	public String getDirectUserName(String dbname) throws SQLException {
		return (((LoginRSO) this.thisRSO()). getDirectUserName(dbname));
	}

	public boolean isNotinDirect(String dbname) {
		return (((LoginRSO) this.thisRSO()). isNotinDirect(dbname));
	}

	public boolean isNotinDirectAlias(String dbname) {
		return (((LoginRSO) this.thisRSO()). isNotinDirectAlias(dbname));
	}

	public boolean isValidName(String name) {
		return (((LoginRSO) this.thisRSO()). isValidName(name));
	}

	public void modifydb(String db) throws SQLException {
		((LoginRSO) this.thisRSO()). modifydb(db);
	}

	public void modifyfullname(String name) throws SQLException {
		((LoginRSO) this.thisRSO()). modifyfullname(name);
	}

	public void modifylang(String lang) throws SQLException {
		((LoginRSO) this.thisRSO()). modifylang(lang);
	}

	public void modifylockstatus(boolean lockStatus) throws SQLException {
		((LoginRSO) this.thisRSO()). modifylockstatus(lockStatus);
	}

	public void removeAlias(String name) {
		((LoginRSO) this.thisRSO()). removeAlias(name);
	}

	public void revokeRole(String role, String loginname) throws SQLException {
		((LoginRSO) this.thisRSO()). revokeRole(role,loginname);
	}

	/**
	 * Overloaded with a three-argument form at the next method; each one calls the LoginRSO
	 * overload with the same argument count.
	 */
	public Vector rowByName( String name ) {
		return (((LoginRSO) this.thisRSO()). rowByName( name));
	}

	public Vector rowByName( String id, String lastset, String status ) {
		return (((LoginRSO) this.thisRSO()). rowByName(id, lastset, status));
	}

	/**
	 * Setters such as this one declare no SQLException, while the modify methods do; either way
	 * the values live in LoginRSO, not in this proxy.
	 */
	public void setAlias(String dbname, String aliasname) {
		 ((LoginRSO) this.thisRSO()). setAlias(dbname,aliasname);
	}

	public void setDefaultDatabase(String dbName) {
		 ((LoginRSO) this.thisRSO()). setDefaultDatabase(dbName);
	}

	public void setDefaultLanguage(String language) {
		 ((LoginRSO) this.thisRSO()). setDefaultLanguage(language);
	}

	public void setDefaultRole(String role, String loginname) throws SQLException {
		((LoginRSO) this.thisRSO()). setDefaultRole(role,loginname);
	}

	public void setDirect(String db, String loginname) {
		((LoginRSO) this.thisRSO()). setDirect(db,loginname);
	}

	public void setFullName(String fullname) {
		 ((LoginRSO) this.thisRSO()). setFullName(fullname);
	}

	public void setLockStatus(boolean lockStatus) {
		 ((LoginRSO) this.thisRSO()). setLockStatus(lockStatus);
	}

	public void setLoginName( String name ) {
		 ((LoginRSO) this.thisRSO()). setLoginName( name);
	}

	public void setPassword( String password ) {
		 ((LoginRSO) this.thisRSO()). setPassword(password);
	}

	/**
	 * Despite the set prefix, it returns the String that LoginRSO's method of the same name
	 * returns.
	 */
	public String setWhenPasswordExpire() {
		return (((LoginRSO) this.thisRSO()). setWhenPasswordExpire());
	}
}
