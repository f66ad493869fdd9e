package sybase.scp.ase.so;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * ProcessVSO: represents a process (spid).
 * @see ProcessesCtrVSO
 */
public class ProcessVSO extends VSOBase {
    /** Constructor.
     *  @param name the name of this process
     *  @param ref the SO reference needed to create the RSO
     */
    public ProcessVSO(String name, SORef ref) {
        // Built by ProcessesCtrRSO.open with the process ID column as the name and the container's
        // SORef; the row data is passed to load() right afterwards.
        super(name, ref);
    }

    /** Constructor.
     *  @param name the name of this process
     *  @param parent the parent of the process
     */
    public ProcessVSO(String name, VSOBase parent) {
        // Attaches this process under an existing VSO instead of an SO reference.
        super(name, parent);
    }

    /** GetEngineGroupList: fills the combo box with the list of
     *  engine group names.
     */
    public void GetEngineGroupList(JComboBox listBox) {
        ((ProcessRSO) thisRSO()).GetEngineGroupList(listBox);
    }

    /** GetProcessAttribute: get the detailed process information
     *  for the selected process.
     */
    public boolean GetProcessAttribute() throws Exception {
        // Every accessor here casts thisRSO() to ProcessRSO. The cast holds because createInstance
        // returns a ProcessRSO; a subclass that overrides createInstance must keep returning one.
        return ((ProcessRSO) thisRSO()).GetProcessAttribute();
    }

    /** Get the Process Blocking Id
     */
    public String GetProcessBlockingId() {
        // The GetProcess* getters return the values held by the RSO. They are meant to be read
        // after GetProcessAttribute has been called.
        return ((ProcessRSO) thisRSO()).GetProcessBlockingId();
    }

    /** Get the Process Blocking Time
     */
    public String GetProcessBlockingTime() {
        return ((ProcessRSO) thisRSO()).GetProcessBlockingTime();
    }

    /** Get the Process CPU Ticks
     */
    public String GetProcessCPUTicks() {
        return ((ProcessRSO) thisRSO()).GetProcessCPUTicks();
    }

    /** Get the Process Command
     */
    public String GetProcessCommand() {
        return ((ProcessRSO) thisRSO()).GetProcessCommand();
    }

    /** Get the Process Database
     */
    public String GetProcessDatabase() {
        return ((ProcessRSO) thisRSO()).GetProcessDatabase();
    }

    /** Get the Process Disk Hits
     */
    public String GetProcessDiskHits() {
        return ((ProcessRSO) thisRSO()).GetProcessDiskHits();
    }

    /** Get the Process Engine
     */
    public String GetProcessEngine() {
        return ((ProcessRSO) thisRSO()).GetProcessEngine();
    }

    /** Get the Process executable class name
     */
    public String GetProcessExecClassName() {
        return ((ProcessRSO) thisRSO()).GetProcessExecClassName();
    }

    /** Get the Process Host Computer
     */
    public String GetProcessHostComputer() {
        return ((ProcessRSO) thisRSO()).GetProcessHostComputer();
    }

    /** Get the Process Host Process
     */
    public String GetProcessHostProcess() {
        return ((ProcessRSO) thisRSO()).GetProcessHostProcess();
    }

    /** Get the Process Id
     */
    public String GetProcessId() {
        // The ID is also the VSO name given at construction, because the container uses the ID
        // column as the name.
        return ((ProcessRSO) thisRSO()).GetProcessId();
    }

    /** Get the Process Memory
     */
    public String GetProcessMemory() {
        return ((ProcessRSO) thisRSO()).GetProcessMemory();
    }

    /** Get the Process Oldest Transaction
     */
    public String GetProcessOldestTransaction() {
        return ((ProcessRSO) thisRSO()).GetProcessOldestTransaction();
    }

    /** Get the Process Packet Size
     */
    public String GetProcessPacketSize() {
        return ((ProcessRSO) thisRSO()).GetProcessPacketSize();
    }

    /** Get the Process Priority
     */
    public void GetProcessPriority() throws Exception {
        ((ProcessRSO) thisRSO()).GetProcessPriority();
    }

    /** Get the Process Program Name
     */
    public String GetProcessProgramName() {
        return ((ProcessRSO) thisRSO()).GetProcessProgramName();
    }

    /** Get the Process Status
     */
    public String GetProcessStatus() {
        return ((ProcessRSO) thisRSO()).GetProcessStatus();
    }

    /** Get the Process SUID
     */
    public String GetProcessSuid() {
        return ((ProcessRSO) thisRSO()).GetProcessSuid();
    }

    /** Get the Process Transaction Name
     */
    public String GetProcessTransactionName() {
        return ((ProcessRSO) thisRSO()).GetProcessTransactionName();
    }

    /** Get the Process Transaction Time
     */
    public String GetProcessTransactionTime() {
        return ((ProcessRSO) thisRSO()).GetProcessTransactionTime();
    }

    /** GetStringLoginName: get the loginame from the process
     *  @return the login name of the process
     */
    public String GetStringLoginName() {
        // Delegates to a different RSO method than getLogin below. The two are kept separate and
        // are not interchangeable here.
        return ((ProcessRSO) thisRSO()).GetStringLoginName();
    }

    /** SetEngineParameter: sets the engine parameter of the process.
     */
    public void SetEngineParameter() throws Exception {
        ((ProcessRSO) thisRSO()).SetEngineParameter();
    }

    /** setProcessAttribute: set parameter Attributes
     */
    public void SetProcessAttribute() throws Exception {
        ((ProcessRSO) thisRSO()).SetProcessAttribute();
    }

    /** set the ExecClass and Priority of a process.
     */
    public void SetProcessExeClass(String attribute, String excls)
        throws Exception {
        ((ProcessRSO) thisRSO()).SetProcessExeClass(attribute, excls);
    }

    /** Method that creates a new RSO.
     *  @param ref Server Object Reference
     */
    public RSOBase createInstance(SORef ref) {
        // The RSO type created here is the type every cast in this class relies on.
        return new ProcessRSO(ref);
    }

    /** Get the ID
     *  @return ID
     */
    public String getID() {
        // The lower-case getters (getID, getLogin, getProgram and so on) are a second family of
        // accessors, separate from the GetProcess* ones above.
        return ((ProcessRSO) thisRSO()).getID();
    }

    /** Get Login Name
     *  @return login name
     */
    public String getLogin() {
        return ((ProcessRSO) thisRSO()).getLogin();
    }

    /** Find the selected item and return the item index that matches
     * the combo box value
     * @param value of this item value
     * @param destList the combo box that contains the value string
     * @return return the ordinal selected index value (0, 1, ...)
     */
    public int getOrigSelection(String value, JComboBox destList) {
        // Returns the zero-based position in destList that matches value, for example 1 when value
        // is the second entry.
        return ((ProcessRSO) thisRSO()).getOrigSelection(value, destList);
    }

    /** Get process command
     *  @return process command
     */
    public String getProcessCommand() {
        return ((ProcessRSO) thisRSO()).getProcessCommand();
    }

    /** Get Program Name
     *  @return program name
     */
    public String getProgram() {
        return ((ProcessRSO) thisRSO()).getProgram();
    }

    /** Get SUID number
     *  @return SUID number
     */
    public String getSUID() {
        return ((ProcessRSO) thisRSO()).getSUID();
    }

    /** Get Status
     *  @return status
     */
    public String getStatus() {
        return ((ProcessRSO) thisRSO()).getStatus();
    }

    /** Get engineGrp
     *  @return engineGrp name
     */
    public String getengineGrp() {
        // The engine group is held per process, so setting it on one ProcessVSO leaves the others
        // unchanged.
        return ((ProcessRSO) thisRSO()).getengineGrp();
    }

    /** Get procPriority
     *  @return procPriority
     */
    public String getprocPriority() {
        return ((ProcessRSO) thisRSO()).getprocPriority();
    }

    /** Method that removes a Process.
     */
    public void remove() throws Exception {
        ((ProcessRSO) thisRSO()).remove();
    }

    /** set the engineGrp
     * each process may have different engine group
     *
     * @param engineGrp engine group name
     */
    public void setengineGrp(String engineGrp) {
        ((ProcessRSO) thisRSO()).setengineGrp(engineGrp);
    }

}
