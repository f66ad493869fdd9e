/*
 * Gives a view-side object for one remote server: adding the server, changing its network name,
 * login mappings, encryption, read-only and timeout options, security models and table mappings.
 * It keeps no state of its own beyond what it inherits. Each method casts thisRSO() to
 * ReServerRSO, forwards its arguments unchanged and returns the delegate's result. Exceptions from
 * the delegate pass straight to the caller. createInstance supplies a ReServerRSO for a given
 * reference.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ReServerVSO extends VSOBase {

	/**
	 * Public, static and not final, so any code may reassign it; nothing in this class reads it.
	 */
	public static String DEFAULT_SERVER_CLASS = "ASEnterprise";

	/**
	 * Passes the name and reference straight to VSOBase; no remote-server fields are set here.
	 */
	public ReServerVSO(String a_sName, SORef a_oRef) {
		super(a_sName, a_oRef);
	}

	/**
	 * Variant that builds from an existing VSOBase instead of a reference, again with no extra
	 * setup.
	 */
	public ReServerVSO(String a_sName, VSOBase a_oVBase) {
		super(a_sName, a_oVBase);
	}

	/**
	 * The call is declared to throw Exception, so any failure in the delegate reaches the caller
	 * unwrapped.
	 */
	public void AddRemoteServer(String a_sServerName, String a_sNetName, String a_sClassName) throws Exception {
		((ReServerRSO)thisRSO()).AddRemoteServer(a_sServerName, a_sNetName, a_sClassName);
	}

	public Vector CISTableMapping() throws Exception {
		return ((ReServerRSO)thisRSO()).CISTableMapping();
	}

	public void ChangeNetworkName(String a_sNetName) throws Exception {
		((ReServerRSO)thisRSO()).ChangeNetworkName(a_sNetName);
	}

	public void DropMapToOne(String a_sLoginName) throws Exception {
		((ReServerRSO)thisRSO()).DropMapToOne(a_sLoginName);
	}

	public void DropMapToSame() throws Exception {
		((ReServerRSO)thisRSO()).DropMapToSame();
	}

	public void EnableEncrypt(boolean enable) throws Exception {
		((ReServerRSO)thisRSO()).EnableEncrypt(enable);
	}

	public void EnableReadOnly(boolean enable) throws Exception {
		((ReServerRSO)thisRSO()).EnableReadOnly(enable);
	}

	public void EnableTimeout(boolean enable) throws Exception {
		((ReServerRSO)thisRSO()).EnableTimeout(enable);
	}

	/**
	 * The three model getters, like the other plain getters here, declare no checked exception and
	 * simply return the delegate's flag.
	 */
	public boolean GetModelA() {
		return ((ReServerRSO)thisRSO()).GetModelA();
	}

	public boolean GetModelB() {
		return ((ReServerRSO)thisRSO()).GetModelB();
	}

	public boolean GetModelC() {
		return ((ReServerRSO)thisRSO()).GetModelC();
	}

	public void GlobalMapToOne(String a_sLoginName) throws Exception {
		((ReServerRSO)thisRSO()).GlobalMapToOne(a_sLoginName);
	}

	public void GlobalMapToSame() throws Exception {
		((ReServerRSO)thisRSO()).GlobalMapToSame();
	}

	/**
	 * The column test is done entirely by the delegate; this class adds no parsing of its own.
	 */
	public boolean IsColumnYes(String a_sString) {
		return ((ReServerRSO)thisRSO()).IsColumnYes(a_sString);
	}

	public String LoginGlobalLogin() {
		return ((ReServerRSO)thisRSO()).LoginGlobalLogin();
	}

	public boolean LoginMapToOne() {
		return ((ReServerRSO)thisRSO()).LoginMapToOne();
	}

	public boolean LoginMapToSame() {
		return ((ReServerRSO)thisRSO()).LoginMapToSame();
	}

	public void SetSecurityModel(String a_sModel) throws Exception {
		((ReServerRSO)thisRSO()).SetSecurityModel(a_sModel);
	}

	public Vector SpecificTableMapping() throws Exception {
		return ((ReServerRSO)thisRSO()).SpecificTableMapping();
	}

	public boolean UseEncrypt() {
		return ((ReServerRSO)thisRSO()).UseEncrypt();
	}

	public boolean UseReadOnly() {
		return ((ReServerRSO)thisRSO()).UseReadOnly();
	}

	public boolean UseTimeout() {
		return ((ReServerRSO)thisRSO()).UseTimeout();
	}

	/**
	 * The password is handed on as given; no checking happens at this level.
	 */
	public void addExternalLogin(String a_sLocalLogin, String a_sRemoteLogin, String a_sPwd) throws Exception {
		((ReServerRSO)thisRSO()).addExternalLogin(a_sLocalLogin, a_sRemoteLogin, a_sPwd);
	}

	public void addRemoteLogin(String a_sRemoteLogin, String a_sLocalLogin, String a_sTrust) throws Exception {
		((ReServerRSO)thisRSO()).addRemoteLogin(a_sRemoteLogin, a_sLocalLogin, a_sTrust);
	}

	/**
	 * Makes a new ReServerRSO on each call. Every cast in this class holds only if thisRSO()
	 * returns an object of that type; any other type fails with ClassCastException.
	 */
	public RSOBase createInstance(SORef a_oRef) {
		return new ReServerRSO(a_oRef);
	}

	public void dropExternalLogin(String a_sLogName) throws Exception {
		((ReServerRSO)thisRSO()).dropExternalLogin(a_sLogName);
	}

	public void dropRemoteLogin(String a_sRemoteLogin, String a_sLocalLogin) throws Exception {
		((ReServerRSO)thisRSO()).dropRemoteLogin(a_sRemoteLogin, a_sLocalLogin);
	}

	public String getClassName() {
		return ((ReServerRSO)thisRSO()).getClassName();
	}

	public String[] getClassNameList() throws Exception {
		return ((ReServerRSO)thisRSO()).getClassNameList();
	}

	public Vector getLocalLogin() throws Exception {
		return ((ReServerRSO)thisRSO()).getLocalLogin();
	}

	public String[] getLoginNameList() throws Exception {
		return ((ReServerRSO)thisRSO()).getLoginNameList();
	}

	public String getNetworkName() {
		return ((ReServerRSO)thisRSO()).getNetworkName();
	}

	public String[] getNetworkNameList() throws Exception {
		return ((ReServerRSO)thisRSO()).getNetworkNameList();
	}

	/**
	 * The Swing combo box is passed through untouched, so the delegate decides which index matches
	 * the given value.
	 */
	public int getOrigSelection(String a_sValue, JComboBox aCombBox) {
		return ((ReServerRSO)thisRSO()).getOrigSelection(a_sValue, aCombBox);
	}


	public String getReServerName() {
		return ((ReServerRSO)thisRSO()).getReServerName();
	}

	public boolean isValidName(String a_sString) {
		return ((ReServerRSO)thisRSO()).isValidName(a_sString);
	}

	public void setClassName(String a_sClassName) {
		((ReServerRSO)thisRSO()).setClassName(a_sClassName);
	}

	public void setNetworkName(String a_sString) {
		((ReServerRSO)thisRSO()).setNetworkName(a_sString);
	}

	public void setReServerName(String a_sString) {
		((ReServerRSO)thisRSO()).setReServerName(a_sString);
	}

	/**
	 * These two setters take no arguments and return nothing; any effect lies in the delegate.
	 */
	public void setSecurityProperty() {
		((ReServerRSO)thisRSO()).setSecurityProperty();
	}

	public void setSecurityRPCProperty() {
		((ReServerRSO)thisRSO()).setSecurityRPCProperty();
	}
	/**
	 * Returns the string built by the delegate as is.
	 */
	public String sqlModelA() {
		return ((ReServerRSO)thisRSO()).sqlModelA();
	}

	public String sqlModelB() {
		return ((ReServerRSO)thisRSO()).sqlModelB();
	}


}
