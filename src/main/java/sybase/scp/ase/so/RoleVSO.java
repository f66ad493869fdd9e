/*
 * Client-side view of a single role that holds no role data or logic of its own. Apart from the
 * two constructors and createInstance, each public method casts the object returned by thisRSO()
 * to RoleRSO, passes its arguments on unchanged, returns whatever that call returns and lets its
 * exceptions propagate. createInstance is the factory that supplies a RoleRSO for a given SORef,
 * and every one of those casts relies on it. Callers reach the password, status, exclusivity,
 * hierarchy, login and grant/revoke operations of RoleRSO only through this class, so any change
 * to a RoleRSO signature has to be mirrored here.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.Icon;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.util.JPermissionTable;

/**
 *
 * This is the view of a Role.
 *
 */

public class RoleVSO extends VSOBase {

    /**
     * Builds the view from a parent reference. RolesCtrRSO.open uses this form and names each role
     * after the NAME column of its query row.
     */
    public RoleVSO(String name, SORef parent) {
 	super(name, parent);
    }

    /**
     * Alternative constructor that takes the parent view instead of its reference. Like the other
     * constructor, it only passes both values to VSOBase.
     */
    public RoleVSO(String name, VSOBase parent) {
 	super(name, parent);
    }

    /**
     * The password operations forward directly. Nothing in this class checks PwdRequired or the
     * argument before the call reaches RoleRSO.
     */
    public void AddPassword(String arg0) throws Exception {
 	((RoleRSO)thisRSO()).AddPassword(arg0);
    }

    public void AlterRole(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).AlterRole(arg0,arg1);
    }

    /**
     * Unlike most mutators here, this method declares no checked exception, so a failure in
     * RoleRSO can surface only as an unchecked exception.
     */
    public void AlterRoleStatus(String arg0, String arg1) {
 	((RoleRSO)thisRSO()).AlterRoleStatus(arg0,arg1);
    }

    public void ChangePassword(String arg0) throws Exception {
 	((RoleRSO)thisRSO()).ChangePassword(arg0);
    }

    public void DropPassword() throws Exception {
 	((RoleRSO)thisRSO()).DropPassword();
    }

    /**
     * The caller passes in the JPermissionTable to be filled. This view neither creates nor clears
     * it, so the table must exist before the call.
     */
    public void FillCommandPermissionList(boolean arg0, String arg1, JPermissionTable arg2) throws Exception {
 	((RoleRSO)thisRSO()).FillCommandPermissionList(arg0,arg1,arg2);
    }

    public void FillObjectPermissionList(int arg0, JPermissionTable arg1) throws Exception {
 	((RoleRSO)thisRSO()).FillObjectPermissionList(arg0,arg1);
    }

    public String GetOldRoleStatus(String arg0) {
 	return ((RoleRSO)thisRSO()).GetOldRoleStatus(arg0);
    }

    public String GetRoleStatus(String arg0) {
 	return ((RoleRSO)thisRSO()).GetRoleStatus(arg0);
    }

    public boolean PwdRequired() {
 	return ((RoleRSO)thisRSO()).PwdRequired();
    }

    public void SetEx() throws java.sql.SQLException {
 	((RoleRSO)thisRSO()).SetEx();
    }

    public void SetRoleStatus() throws java.sql.SQLException {
 	((RoleRSO)thisRSO()).SetRoleStatus();
    }

    public void addExclusiveRole(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).addExclusiveRole(arg0,arg1);
    }

    public void alterMemActChoice(String arg0, String arg1) {
 	((RoleRSO)thisRSO()).alterMemActChoice(arg0,arg1);
    }

    public void copyHashtable() {
 	((RoleRSO)thisRSO()).copyHashtable();
    }

    /**
     * Factory for the server-side object. Every cast to RoleRSO in this class requires thisRSO()
     * to return a RoleRSO; anything else makes the cast throw ClassCastException.
     */
    public RSOBase createInstance(SORef arg0) {
 	return new RoleRSO(arg0);
    }

    public void dropExclusiveRole(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).dropExclusiveRole(arg0,arg1);
    }

    /**
     * This class returns the Vector from RoleRSO as is, without making a copy. The same holds for
     * each Vector-returning method below.
     */
    public Vector getAddItems() throws java.sql.SQLException {
 	return ((RoleRSO)thisRSO()).getAddItems();
    }

    public Vector getDBChoice() throws Exception {
 	return ((RoleRSO)thisRSO()).getDBChoice();
    }

    public Vector getESPVector() {
 	return ((RoleRSO)thisRSO()).getESPVector();
    }

    public Icon getEmptyIcon() {
 	return ((RoleRSO)thisRSO()).getEmptyIcon();
    }

    public Vector getEx() throws Exception {
 	return ((RoleRSO)thisRSO()).getEx();
    }

    public Vector getExclusiveAddItems() throws java.sql.SQLException {
 	return ((RoleRSO)thisRSO()).getExclusiveAddItems();
    }

    public Icon getGrantIcon() {
 	return ((RoleRSO)thisRSO()).getGrantIcon();
    }

    public Vector getHierarchy() throws Exception {
 	return ((RoleRSO)thisRSO()).getHierarchy();
    }

    public Vector getHierarchyAddItems() throws java.sql.SQLException {
 	return ((RoleRSO)thisRSO()).getHierarchyAddItems();
    }

    public void getInitPermission(String arg0) throws Exception {
 	((RoleRSO)thisRSO()).getInitPermission(arg0);
    }

    public Vector getLogins() throws Exception {
 	return ((RoleRSO)thisRSO()).getLogins();
    }

    public String getMemActChoice(String arg0) {
 	return ((RoleRSO)thisRSO()).getMemActChoice(arg0);
    }

    public String getPassword() {
 	return ((RoleRSO)thisRSO()).getPassword();
    }

    public Vector getProcedureVector() {
 	return ((RoleRSO)thisRSO()).getProcedureVector();
    }

    public String getRoleName() {
 	return ((RoleRSO)thisRSO()).getRoleName();
    }

    public Vector getTableVector() {
 	return ((RoleRSO)thisRSO()).getTableVector();
    }

    public Vector getVectorToArray(Vector arg0) {
 	return ((RoleRSO)thisRSO()).getVectorToArray(arg0);
    }

    public Vector getViewVector() {
 	return ((RoleRSO)thisRSO()).getViewVector();
    }

    /**
     * The single-privilege grant and revoke methods each take three strings and forward them in
     * the same order. Their meaning is defined by RoleRSO, so callers must keep that order.
     */
    public void grantDelete(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).grantDelete(arg0,arg1,arg2);
    }

    public void grantInsert(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).grantInsert(arg0,arg1,arg2);
    }

    public void grantPermission(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).grantPermission(arg0,arg1);
    }

    public void grantProcedure(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).grantProcedure(arg0,arg1,arg2);
    }

    public void grantReference(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).grantReference(arg0,arg1,arg2);
    }

    public void grantRole(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).grantRole(arg0,arg1);
    }

    public void grantSelect(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).grantSelect(arg0,arg1,arg2);
    }

    public void grantUpdate(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).grantUpdate(arg0,arg1,arg2);
    }

    public boolean isValidName(String arg0) {
 	return ((RoleRSO)thisRSO()).isValidName(arg0);
    }

    /**
     * Two overloads of the cell-click handler. The four-argument form adds an extra int, and each
     * overload forwards to the RoleRSO overload of the same shape.
     */
    public void onClickedCell(int arg0, int arg1, JPermissionTable arg2) throws Exception {
 	((RoleRSO)thisRSO()).onClickedCell(arg0,arg1,arg2);
    }

    public void onClickedCell(int arg0, int arg1, JPermissionTable arg2, int arg3) throws Exception {
 	((RoleRSO)thisRSO()).onClickedCell(arg0,arg1,arg2,arg3);
    }

    public void revokeDelete(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).revokeDelete(arg0,arg1,arg2);
    }

    public void revokeInsert(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).revokeInsert(arg0,arg1,arg2);
    }

    public void revokePermission(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).revokePermission(arg0,arg1);
    }

    public void revokeProcedure(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).revokeProcedure(arg0,arg1,arg2);
    }

    public void revokeReference(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).revokeReference(arg0,arg1,arg2);
    }

    public void revokeRole(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).revokeRole(arg0,arg1);
    }

    public void revokeSelect(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).revokeSelect(arg0,arg1,arg2);
    }

    public void revokeUpdate(String arg0, String arg1, String arg2) throws Exception {
 	((RoleRSO)thisRSO()).revokeUpdate(arg0,arg1,arg2);
    }

    /**
     * rowByName has a one-argument and a two-argument form, and each is routed to the matching
     * RoleRSO overload.
     */
    public Vector rowByName(String arg0) {
 	return ((RoleRSO)thisRSO()).rowByName(arg0);
    }

    public Vector rowByName(String arg0, String arg1) {
 	return ((RoleRSO)thisRSO()).rowByName(arg0,arg1);
    }

    public void setDefaultRole(String arg0, String arg1) throws Exception {
 	((RoleRSO)thisRSO()).setDefaultRole(arg0,arg1);
    }

    public void setPassword(String arg0) {
 	((RoleRSO)thisRSO()).setPassword(arg0);
    }

    public void setRoleName(String arg0) {
 	((RoleRSO)thisRSO()).setRoleName(arg0);
    }

}
