/*
 * Exposes the execution-class operations as public methods, each of which casts thisRSO() to
 * ExecutionClassRSO and forwards the arguments and result unchanged. createInstance supplies the
 * ExecutionClassRSO for a parent reference, and that RSO's getNewVSO creates this type in turn, so
 * the two are built as a pair. All state lives in the RSO, so its ordering rules hold here too.
 * Call the init methods before the matching fill and dialog getters, and call the setEC setters
 * before doCreate runs.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class ExecutionClassVSO extends VSOBase {

    /**
     * Builds the view from a parent reference; this is the form ExecutionClassRSO.getNewVSO uses.
     */
    public ExecutionClassVSO(String name, SORef ref){
	super(name,ref);
    }

    /**
     * Builds the view under a parent VSOBase instead of a reference.
     */
    public ExecutionClassVSO(String name , VSOBase parent){
	super(name , parent);
    }

    public void addExecClass(String name,String priority,String enginegroup) 
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).addExecClass(name,priority,enginegroup);
    }

    /**
     * The bind, unbind and init methods here are public, while the RSO methods they call are
     * protected.
     */
    public void bindApplication(String ecname,String application)
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).bindApplication(ecname,application);
    }

    public void bindLogin(String ecname,String login)
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).bindLogin(ecname,login);
    }

    public void bindProcedure(String ecname,String dbname,String procedure)
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).bindProcedure(ecname,dbname,procedure);
    }

    /**
     * Returns a new ExecutionClassRSO whose display fields stay unset until doLoad(Object) or the
     * setters run.
     */
    public RSOBase createInstance(SORef parentRef){
	return (new ExecutionClassRSO(parentRef));
    }

    /**
     * Returns the RSO's own vector; it is null until initLoginApplicationProcedureTable has run.
     */
    public Vector fillInitApplication(){
	return ((ExecutionClassRSO)thisRSO()).fillInitApplication();
    }
	    
    public Vector fillInitLogin(){
	return ((ExecutionClassRSO)thisRSO()).fillInitLogin();
    }
	    
    public Vector fillInitProcedure(){
	return ((ExecutionClassRSO)thisRSO()).fillInitProcedure();
    }

    public Vector getDBChoice() throws Exception
    {
	return ((ExecutionClassRSO)thisRSO()).getDBChoice();
    }

    public String getDisplayName(){
	return ((ExecutionClassRSO)thisRSO()).getDisplayName();
    }

    public String  getECEngineGroup(){
	return ((ExecutionClassRSO)thisRSO()).getECEngineGroup();
    }

    public String  getECName(){
	return ((ExecutionClassRSO)thisRSO()).getECName();

    }

    public String  getECPriority(){
	return ((ExecutionClassRSO)thisRSO()).getECPriority();

    }

    public String getEngineGroup(){
	return ((ExecutionClassRSO)thisRSO()).getEngineGroup();
    }

   /**
    * Failures arrive already wrapped by the RSO as SOException MSG_OPEN_ERROR.
    */
   public String[] getEngineGroupList() throws Exception
   {
	return ((ExecutionClassRSO)thisRSO()).getEngineGroupList();
   }

   public int getOrigSelection(String type,JComboBox combo){
	return ((ExecutionClassRSO)thisRSO()).getOrigSelection(type,combo);
   }

    public String getPriority(){
	return ((ExecutionClassRSO)thisRSO()).getPriority();

    }

    public Vector getProcedureDialog(String dbname)
		throws Exception
    {
	return ((ExecutionClassRSO)thisRSO()).getProcedureDialog(dbname);
    }

    public Vector getProcedureHeading()
		throws Exception
    {
	return ((ExecutionClassRSO)thisRSO()).getProcedureHeading();
    }

    /**
     * Null until initLoginApplicationDialog has run; the heading starts with MSG_ALL.
     */
    public Vector getapplicationDialogHeading(){
	return ((ExecutionClassRSO)thisRSO()).getapplicationDialogHeading();
    }

    public Vector getapplicationDialogVector(){
	return ((ExecutionClassRSO)thisRSO()).getapplicationDialogVector();
    }

    public Vector getloginDialogHeading(){
	return ((ExecutionClassRSO)thisRSO()).getloginDialogHeading();
    }

    public Vector getloginDialogVector(){
	return ((ExecutionClassRSO)thisRSO()).getloginDialogVector();
    }

    /**
     * Must run before the login and application dialog getters return vectors.
     */
    public void initLoginApplicationDialog() throws Exception
    {
	((ExecutionClassRSO)thisRSO()).initLoginApplicationDialog();
    }

    public void initLoginApplicationProcedureTable() throws Exception
    {
	((ExecutionClassRSO)thisRSO()).initLoginApplicationProcedureTable();
    }

    public boolean isExistNameGroup(String ec_name) throws Exception
    {
	return ((ExecutionClassRSO)thisRSO()).isExistNameGroup(ec_name);
    }

    /**
     * Public access to the RSO's package-private check, which hands the connection to
     * Utility.isValidName.
     */
    public boolean isValidName(String nm)
     {
        return ((ExecutionClassRSO)thisRSO()).isValidName(nm);
     }

    public void setECEngineGroup(String enginegroup){
	((ExecutionClassRSO)thisRSO()).setECEngineGroup(enginegroup);
    }
	
    /**
     * Stores the name for doCreate; it does not change the name doRemove drops.
     */
    public void setECName(String name){
	((ExecutionClassRSO)thisRSO()).setECName(name);
    }

    public void setECPriority(String priority){
	((ExecutionClassRSO)thisRSO()).setECPriority(priority);

    }

    public void setEngineGroup(String enginegroup){
	((ExecutionClassRSO)thisRSO()).setEngineGroup(enginegroup);
    }

                                                                                            
    /**
     * Application equal to MSG_ALL unbinds with NULL in place of a name.
     */
    public void unbindApplication(String ecname,String application)
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).unbindApplication(ecname,application);
    }

    public void unbindLogin(String ecname,String login)
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).unbindLogin(ecname,login);
    }

    public void unbindProcedure(String ecname,String dbname,String procedure)
		throws Exception
    {
	((ExecutionClassRSO)thisRSO()).unbindProcedure(ecname,dbname,procedure);
    }

}
