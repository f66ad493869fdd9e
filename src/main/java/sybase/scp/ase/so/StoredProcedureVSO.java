package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Value side of a stored procedure node. Every accessor here delegates to the StoredProcedureRSO
 * behind it and keeps no state of its own.
 */
public class StoredProcedureVSO extends VSOBaseContainer {
   /**
    * Unlike the other two constructors, this one can throw, so callers that build from an entry
    * point alone must handle Exception.
    */
   public StoredProcedureVSO(String sEntryPoint) throws Exception {
      super(sEntryPoint);
   }

   public StoredProcedureVSO(String sEntryPoint, SORef sParentRef) {
      super(sEntryPoint, sParentRef);
   }

   public StoredProcedureVSO(String sEntryPoint, VSOBase vsoParent) {
      super(sEntryPoint, vsoParent);
   }

   public void create() throws Exception {
      super.create();
   }

   /**
    * Pairs this VSO with its RSO type. The casts in every accessor below assume thisRSO() is a
    * StoredProcedureRSO; any other RSO type would throw ClassCastException.
    */
   public RSOBase createInstance(SORef sParentRef) {
      return new StoredProcedureRSO(sParentRef);
   }

   public String getCreationDate() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getCreationDate();
   }

   public String getDatabaseName() {
      return ((StoredProcedureRSO) thisRSO()).getDatabaseName();
   }

   public String getID() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getID();
   }

   public String getName() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getName();
   }

   public String getOwner() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getOwner();
   }

   public boolean getPGroup() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getPGroup();
   }

   public String getPName() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getPName();
   }

   public String getPNumber() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getPNumber();
   }

   public boolean getPRecompile() {
      return ((StoredProcedureRSO) thisRSO()).getPRecompile();
   }

   public String getPText() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getPText();
   }

   public String getPUser() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getPUser();
   }

   /**
    * Returns the owning DatabaseVSO as the RSO reports it, not a container VSO.
    */
   public DatabaseVSO getParent() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getParent();
   }

   /**
    * tableId is passed through unchanged. Lookup failures surface as Exception from the RSO.
    */
   public String getTriggerOwnerTableName(String tableId)
         throws Exception {
      return ((StoredProcedureRSO) thisRSO())
            .getTriggerOwnerTableName(tableId);
   }

   public String getTriggerTableID(String triggerName) throws Exception {
      // get as per the rso
      return ((StoredProcedureRSO) thisRSO()).getTriggerTableID(triggerName);
   }

   public String getTriggerTableName() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getTriggerTableName();
   }

   public Vector getgroupPermissionList() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getgroupPermissionList();
   }

   public Vector getgrouplistPermissionList() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getgrouplistPermissionList();
   }

   public Vector getpubliclistPermissionList() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getpubliclistPermissionList();
   }

   public Vector getrolePermissionList() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getrolePermissionList();
   }

   public Vector getuserPermissionList() {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).getuserPermissionList();
   }

   /**
    * Checks only the given name against the RSO's rules. Nothing is created or renamed.
    */
   public boolean isValidName(String sProcName) {
      // check as per the RSO
      return ((StoredProcedureRSO) thisRSO()).isValidName(sProcName);
   }

   /**
    * asParams fills the placeholders of queryToBeParsed. The substitution rules are those of the
    * RSO.
    */
   public String parseQuery(String queryToBeParsed, String[] asParams) {
      // this will call rso parseQuery
      return ((StoredProcedureRSO) thisRSO())
            .parseQuery(queryToBeParsed, asParams);
   }

   /**
    * The boolean result comes straight from the RSO, so callers must check it to know whether the
    * rename took effect.
    */
   public boolean reName(String oldName, String newName) {
      // rename as per the RSO
      return ((StoredProcedureRSO) thisRSO()).reName(oldName, newName);
   }

   /**
    * The refer* methods return what this procedure depends on. The referby* methods below return
    * what depends on it.
    */
   public Vector referESP() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referESP();
   }

   public Vector referProcedure() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referProcedure();
   }

   public Vector referTable() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referTable();
   }

   public Vector referUserType() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referUserType();
   }

   public Vector referView() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referView();
   }

   public Vector referbyProcedure() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referbyProcedure();
   }

   public Vector referbyTrigger() throws Exception {
      // get as per the RSO
      return ((StoredProcedureRSO) thisRSO()).referbyTrigger();
   }

   /**
    * The setters change only the RSO's values. This class issues no command to the server.
    */
   public void setPGroup(boolean pgroup) {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setPGroup(pgroup);
   }

   public void setPName(String pname) {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setPName(pname);
   }

   public void setPNumber(String pnumber) {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setPNumber(pnumber);
   }

   public void setPRecompile(boolean precompile) {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setPRecompile(precompile);
   }

   public void setPText(String ptext) {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setPText(ptext);
   }

   public void setPUser(String puser) {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setPUser(puser);
   }

   /**
    * These take no argument: the RSO fills each permission list itself, and may throw while doing
    * so.
    */
   public void setgroupPermissionList() throws Exception {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setgroupPermissionList();
   }

   public void setgrouplistPermissionList() throws Exception {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setgrouplistPermissionList();
   }

   public void setpubliclistPermissionList() throws Exception {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setpubliclistPermissionList();
   }

   public void setrolePermissionList() throws Exception {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setrolePermissionList();
   }

   public void setuserPermissionList() throws Exception {
      // set as per the RSO
      ((StoredProcedureRSO) thisRSO()).setuserPermissionList();
   }

}
