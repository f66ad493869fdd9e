/*
 * Presents an extended stored procedure as a view object and forwards every call, cast to ESPRSO,
 * to the object that thisRSO() returns. createInstance builds that object from a reference.
 * Property getters and setters only read or change fields held in the ESPRSO, while the other
 * methods run SQL there. A permission list is rebuilt only by its matching set...PermissionList
 * call, so calling get... first returns whatever the ESPRSO last held, which starts empty.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ESPVSO extends VSOBase{


	public ESPVSO(String aName, SORef parentRef){

		super(aName,parentRef);

	}

	public ESPVSO(String aName, VSOBase parentVSO){

		super(aName, parentVSO);

	}


	/**
	 * Only owner and proc_name fill the drop query, which runs inside the parent database before
	 * switching back to master.
	 */
	public void DropProc(String name, String proc_name, String owner)throws Exception{

        ((ESPRSO)thisRSO()).DropProc(name,proc_name,owner);

	}


	/**
	 * Uses the arguments given here, not the stored owner, name and DLL fields that
	 * ESPRSO.doCreate uses.
	 */
	public void AddESP(String esp_name,String user, String dllname)throws Exception{

        ((ESPRSO)thisRSO()).AddESP(esp_name,user,dllname);

	}

	/**
	 * Every delegate below casts to ESPRSO, which matches the type built here.
	 */
	public RSOBase createInstance(SORef ref){

		return(new ESPRSO(ref));

	}

	public Vector getAvailableUsers()throws Exception{

        return(((ESPRSO)thisRSO()).getAvailableUsers());

	}

	public String getCreationDate(){

		return((ESPRSO)thisRSO()).getCreationDate();

	}

	public String getCreator() {

		return((ESPRSO)thisRSO()).getCreator();

	}

	public String getDatabaseName(){

		return(((ESPRSO)thisRSO()).getDatabaseName());

	}

	public String getDisplayName(){

        return((ESPRSO)thisRSO()).getDisplayName();

	}
	

	public String getDLLName(){

        return((ESPRSO)thisRSO()).getDLLName();
	}


	public String getEPOwner(){

        return((ESPRSO)thisRSO()).getEPOwner();
	}

	public String getFilename(){

        return((ESPRSO)thisRSO()).getFilename();

	}

	public String getName(){

        return((ESPRSO)thisRSO()).getName();
	}

	/**
	 * Returns the creator field, the same value as getCreator.
	 */
	public String getOwner(){

        return((ESPRSO)thisRSO()).getOwner();

	}

	public DatabaseVSO getParent(){

        return((ESPRSO)thisRSO()).getParent();
	}

	/**
	 * Reads the same field as getName; setPresentName changes it, while getDisplayName keeps the
	 * name loaded by doLoad.
	 */
	public String getPresentName(){

        return((ESPRSO)thisRSO()).getPresentName();

	}

	public String getTriggerOwnerTableName(String triggerName)throws Exception{

	return((ESPRSO)thisRSO()).getTriggerOwnerTableName(triggerName);

	}

	/**
	 * Also stores the table name from the last returned row, so call this before
	 * getTriggerTableName. With no rows the ID comes back empty and the stored table name is left
	 * unchanged.
	 */
	public String getTriggerTableID(String triggerName)throws Exception{

	return((ESPRSO)thisRSO()).getTriggerTableID(triggerName);

	}

	public String getTriggerTableName(){

	return((ESPRSO)thisRSO()).getTriggerTableName();

	}

	public Vector getgroupPermissionList(){

		return((ESPRSO)thisRSO()).getgroupPermissionList();

	}

	public Vector getgrouplistPermissionList(){

		return((ESPRSO)thisRSO()).getgrouplistPermissionList();

	}

	public Vector getpubliclistPermissionList(){

		return((ESPRSO)thisRSO()).getpubliclistPermissionList();

	}

	public Vector getrolePermissionList(){

		return((ESPRSO)thisRSO()).getrolePermissionList();     

	}

	public Vector getuserPermissionList(){

		return((ESPRSO)thisRSO()).getuserPermissionList();  

	}

	public boolean isValidName(String name){

		return((ESPRSO)thisRSO()).isValidName(name);

	}

	public String parseQuery(String query, String[] args){

		return((ESPRSO)thisRSO()).parseQuery(query,args);  

	}

	/**
	 * Never throws: on failure it shows a warning dialog and returns false.
	 */
	public boolean reName(String oldName,String newName){

		return((ESPRSO)thisRSO()).reName(oldName, newName);

	}

	public Vector referbyProcedure()throws Exception{

	return((ESPRSO)thisRSO()).referbyProcedure();

	}

	public Vector referbyTrigger()throws Exception{

	return((ESPRSO)thisRSO()).referbyTrigger();

	}

	public void setCreator(String creator) {

		((ESPRSO)thisRSO()).setCreator(creator);

	}
	public void setDLLName(String dllname){

        ((ESPRSO)thisRSO()).setDLLName(dllname);
	}


	public void setEPOwner(String espowner){

        ((ESPRSO)thisRSO()).setEPOwner(espowner);
	}

	public void setFilename(String filename){

        ((ESPRSO)thisRSO()).setFilename(filename);

	}

	public void setPresentName(String espname){

        ((ESPRSO)thisRSO()).setPresentName(espname);

	}

	/**
	 * Rebuilds the list from the database name and ESP id. Column 7 value 1 sets granted to 16
	 * (1<<4), 0 sets both granted and the grant privilege to 16, 2 marks execute revoke, and an
	 * empty value leaves everything clear.
	 */
	public void setgroupPermissionList()throws Exception{

		((ESPRSO)thisRSO()).setgroupPermissionList();

	}
	public void setgrouplistPermissionList()throws Exception{

		((ESPRSO)thisRSO()).setgrouplistPermissionList();

	}

	public void setpubliclistPermissionList()throws Exception{

		((ESPRSO)thisRSO()).setpubliclistPermissionList();

	}
	public void setrolePermissionList()throws Exception{

		((ESPRSO)thisRSO()).setrolePermissionList();     

	}

	public void setuserPermissionList()throws Exception{

		((ESPRSO)thisRSO()).setuserPermissionList();

	}

}
