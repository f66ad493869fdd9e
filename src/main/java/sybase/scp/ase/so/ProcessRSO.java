/*
 * Represents one server process. doLoad fills the summary fields from a row indexed by
 * ProcessesCtrVSO constants, and _id then drives every query. Each server call takes a template
 * from the SQL resource bundle and fills it through ASQueryParser.parseQuery. It then either reads
 * rows with Utility.OpenQuery or runs a command with executeCommand. SetEngineParameter fills the
 * _process* detail fields, and GetProcessPriority fills procPriority and _engineGrp. These fields
 * stay empty strings until those calls succeed, so doLoad must run first or the templates receive
 * an empty id.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.awt.Image;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * A remote server object for a single process
 *
 * @see		sybase.scf.so.RSOBase
 *
 *
 */

class ProcessRSO extends RSOBase {
    /**
     * Set only by doLoad; it is the first or only parameter of every query template this class
     * fills.
     */
    private String _id = new String ("");
    private String _program = new String ("");
    private String _command = new String ("");
    private String _login = new String ("");
    private String _status = new String ("");
    private String _suid = new String ("");

// column positions in the results used for process priority management

    private int SY_COL_NAME = 0;
    /**
     * SY_COL_ATTRIBUTE shares index 1 with SY_COL_CLASS. GetProcessPriority reads the priority
     * from column 1 and the engine group from column 2.
     */
    private int SY_COL_CLASS = 1;
    private int SY_COL_TYPE = 2;
    private int SY_COL_ATTRIBUTE = 1;

    /**
     * Empty until GetProcessPriority runs; it then holds the trimmed priority text.
     */
    String procPriority = new String("");
    String _engineGrp = new String("");

    /**
     * Positions in the PROCESS_PARAMETER result row. The highest index is 19, so a shorter row
     * makes SetEngineParameter throw ArrayIndexOutOfBoundsException.
     */
    private int PROCESS_COL_ID = 0;
    private int PROCESS_COL_PROGRAMNAME = 1;
    private int PROCESS_COL_COMMAND = 2;
    private int PROCESS_COL_LOGIN = 3;
    private int PROCESS_COL_STATUS = 4;
    private int PROCESS_COL_ENGINE = 5;
    private int PROCESS_COL_HOST = 6;
    private int PROCESS_COL_HOSTPROCESS = 7;
    private int PROCESS_COL_CPUTICKS = 8;
    private int PROCESS_COL_DISKHITS = 9;
    private int PROCESS_COL_MEMORY = 10;
    private int PROCESS_COL_BLOCKID = 11;
    private int PROCESS_COL_DATABASE = 12;
    private int PROCESS_COL_TRANSNAME = 13;
    private int PROCESS_COL_BLOCKTIME = 14;
    private int PROCESS_COL_PACKETSIZE = 15;
    private int PROCESS_COL_OLDTRAN = 16;
    private int PROCESS_COL_TRANSTIME = 17;
    private int PROCESS_COL_SUID = 18;
    private int PROCESS_COL_EXECLASS = 19;

    /**
     * Detail fields that SetEngineParameter fills. They keep their empty-string values if that
     * query returns no rows.
     */
    private String _processid = new String ("");
    private String _processprogram = new String ("");
    private String _processcommand = new String ("");
    private String _processlogin = new String ("");
    private String _processstatus = new String ("");
    private String _processengine = new String ("");
    private String _processdatabase = new String ("");
    private String _processcpuTicks = new String ("");
    private String _processdiskHits = new String ("");
    private String _processmemory = new String ("");
    private String _processblockingId = new String ("");
    private String _processblockingTime =  new String ("");
    private String _processpacketSize = new String ("");
    private String _processhostComputer = new String ("");
    private String _processhostProcess = new String ("");
    private String _processoldestTran = new String ("");
    private String _processtransTime = new String ("");
    private String _processtransName = new String ("");
    private String _processexecClass = new String ("");
    private String _processsUid = new String ("");

    public ProcessRSO (SORef ref) {
        super (ref);
    }

    /**
     * Appends to the given combo box without clearing it. For example, a query that returns 3 rows
     * adds 5 labels in total.
     */
    public void GetEngineGroupList(JComboBox EngineList) {
        String AnyEngine = "ANYENGINE";
        String LastOnline = "LASTONLINE";
        ASConnection conn = (ASConnection) this.getConnection();

// populate combo box with Engine Group list
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        String SQLQuery = (String) rb.getObject ("MORE_ENGINE_QUERY");
        Vector EngineGroup = Utility.OpenQuery (SQLQuery, conn);

        // The Frame is made only to pass to MessageText.getImage; every label added below shares
        // the one resulting icon.
        Frame parentFrame = new Frame ();
        Image img = MessageText.getImage (parentFrame, "IMG_ENGINEGROUP");

        ImageIcon imgIcon = new ImageIcon (img);

// add the "any engine" & "last online" items to combobox first
        EngineList.addItem(new JLabel (AnyEngine, imgIcon, SwingConstants.CENTER));
        EngineList.addItem(new JLabel (LastOnline, imgIcon, SwingConstants.CENTER));
        // Only the first column of each engine group row is shown.
        for (int i = 0; i < EngineGroup.size(); i++) {
            String [] cols =  (String[]) EngineGroup.elementAt (i);
            EngineList.addItem(new JLabel (cols [0], imgIcon, SwingConstants.CENTER));
        }
    }

// true if the GET_PROCESS_ATTR query returns a non-zero value for this process
    protected boolean GetProcessAttribute () throws Exception {
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        ASConnection conn = (ASConnection) this.getConnection();
        String queryTemplate = (String) rb.getObject ("GET_PROCESS_ATTR");
        String[] params = {
                        _id
                                         };

        // The process id replaces the template's single parameter.
        queryTemplate = ASQueryParser.parseQuery (queryTemplate, params);
        Vector DumpVector = Utility.OpenQuery (queryTemplate, conn);
        // elementAt(0) throws ArrayIndexOutOfBoundsException when no row comes back, and parseInt
        // throws NumberFormatException on non-numeric text. A value of "0" gives false; "3" gives
        // true.
        String [] cols = (String[]) DumpVector.elementAt (0);
        if (Integer.parseInt(cols [SY_COL_NAME]) != 0)
            return true;
        return false;
    }

    protected String GetProcessBlockingId () {
        return (_processblockingId);
    }

    protected String  GetProcessBlockingTime () {
        return (_processblockingTime);
    }

    protected String GetProcessCPUTicks (){
        return (_processcpuTicks);
    }

    protected String GetProcessCommand (){
        return (_processcommand);
    }

    protected String GetProcessDatabase (){
        return (_processdatabase);
    }

    protected String GetProcessDiskHits (){
        return (_processdiskHits);
    }

    protected String GetProcessEngine (){
        return (_processengine);
    }

      protected String GetProcessExecClassName() {
        return (_processexecClass);
    }

    protected String GetProcessHostComputer (){
        return (_processhostComputer);
    }

    protected String GetProcessHostProcess () {
        return (_processhostProcess);
    }


    protected String GetProcessId (){
        return (_processid);
    }

    protected String GetProcessMemory (){
        return (_processmemory);
    }

    protected String GetProcessOldestTransaction (){
        return (_processoldestTran);
    }

    protected String GetProcessPacketSize (){
        return (_processpacketSize);
    }

    /**
     * Reads only the first row and throws if there is none. The priority is trimmed, but the
     * engine group is stored as returned.
     */
    protected void GetProcessPriority () throws Exception {
// read the priority and engine group of this process
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        ASConnection conn = (ASConnection) this.getConnection();
        String queryTemplate = (String) rb.getObject ("PROCESS_PRIORITY");
        String[] params = {_id};

        queryTemplate = ASQueryParser.parseQuery (queryTemplate, params);
        Vector ProcessPriority = Utility.OpenQuery (queryTemplate, conn);
        String [] cols = (String[]) ProcessPriority.elementAt (0);
        String _procPriority = cols [SY_COL_ATTRIBUTE];

        _engineGrp = cols [SY_COL_TYPE];

        procPriority = _procPriority.trim();
    }

    protected String GetProcessProgramName (){
        return (_processprogram);
    }

    protected String GetProcessStatus () {
        return (_processstatus);
    }

    protected String GetProcessSuid (){
        return (_processsUid);
    }

    protected String GetProcessTransactionName (){
        return (_processtransName);
    }

    protected String GetProcessTransactionTime (){
        return (_processtransTime);
    }

    protected String GetStringLoginName () {
        return (_processlogin);
    }

    /**
     * Only the first row is used. An empty result leaves every detail field as it was.
     */
    protected void SetEngineParameter () throws Exception {
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        ASConnection conn = (ASConnection) this.getConnection();
        String queryTemplate = (String) rb.getObject ("PROCESS_PARAMETER");
        String[] params = {_id};

        queryTemplate = ASQueryParser.parseQuery (queryTemplate, params);
        Vector ProcessPara = Utility.OpenQuery (queryTemplate, conn);

        if (ProcessPara.size() > 0) {
            String [] cols = (String[]) ProcessPara.elementAt (0);
            // Assignment order does not matter; each field takes the column its PROCESS_COL_*
            // constant names.
            _processid = cols [PROCESS_COL_ID];
            _processengine = cols [PROCESS_COL_ENGINE];
            _processstatus = cols [PROCESS_COL_STATUS];
            _processlogin = cols [PROCESS_COL_LOGIN];
            _processhostComputer = cols [PROCESS_COL_HOST];
            _processprogram = cols [PROCESS_COL_PROGRAMNAME];
            _processhostProcess = cols [PROCESS_COL_HOSTPROCESS];
            _processcommand = cols [PROCESS_COL_COMMAND];
            _processcpuTicks = cols [PROCESS_COL_CPUTICKS];
            _processdiskHits = cols [PROCESS_COL_DISKHITS];
            _processmemory = cols [PROCESS_COL_MEMORY];
            _processblockingId = cols [PROCESS_COL_BLOCKID];
            _processdatabase = cols [PROCESS_COL_DATABASE];
            _processtransName = cols [PROCESS_COL_TRANSNAME];
            _processblockingTime = cols [PROCESS_COL_BLOCKTIME];
            _processpacketSize = cols [PROCESS_COL_PACKETSIZE];
            _processoldestTran = cols [PROCESS_COL_OLDTRAN];
            _processtransTime = cols [PROCESS_COL_TRANSTIME];
            _processexecClass = cols [PROCESS_COL_EXECLASS];
            _processsUid = cols [PROCESS_COL_SUID];
        }
    }

    /**
     * Checks two attributes in turn, "enginegroup" then "priority". For each, the first column of
     * the SET_PROCESS_ATTR result decides whether PROCESS_SET_DEFAULT runs with the same
     * parameters. For example, a result of "0" for enginegroup and "2" for priority runs only the
     * priority command.
     */
    public void SetProcessAttribute () throws Exception {
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        ASConnection conn = (ASConnection) this.getConnection();
        String selectTemplate = (String) rb.getObject ("SET_PROCESS_ATTR");
        String queryTemplate = (String) rb.getObject ("PROCESS_SET_DEFAULT");
        String[] params = {_id, new String ("enginegroup") };
        int val;

        String selectQuery = ASQueryParser.parseQuery (selectTemplate, params);
        Vector EngineGrp = Utility.OpenQuery (selectQuery, (ASConnection) this.getConnection());

        String [] cols = (String[]) EngineGrp.elementAt (0);
        val = Integer.parseInt(cols [0]);
        if (val != 0) {
            queryTemplate = ASQueryParser.parseQuery (queryTemplate, params);
            conn.executeCommand(queryTemplate);
        }

        String[] params1 = {_id, new String ("priority")};
        selectQuery = ASQueryParser.parseQuery (selectTemplate, params1);
        // The template is fetched again because the parse above may have replaced queryTemplate
        // with a filled-in query.
        queryTemplate =  (String) rb.getObject ("PROCESS_SET_DEFAULT");
        EngineGrp = Utility.OpenQuery (selectQuery, (ASConnection) this.getConnection());
        cols = (String[]) EngineGrp.elementAt (0);
        val = Integer.parseInt(cols [0]);
        if (val != 0) { 
            queryTemplate = ASQueryParser.parseQuery (queryTemplate, params1);
            conn.executeCommand(queryTemplate);
        }
    }

    /**
     * The parameters fill the PROCESS_EXEC template in the order _id, attribute, excls.
     */
    public void SetProcessExeClass (String attribute, String excls) throws Exception {
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        ASConnection conn = (ASConnection) this.getConnection();
        String queryTemplate = (String) rb.getObject ("PROCESS_EXEC");
        String[] params = {_id, attribute, excls};

        queryTemplate = ASQueryParser.parseQuery (queryTemplate, params);
        // Runs the filled command without reading any result rows.
        conn.executeCommand(queryTemplate);
    }

    public void doCreate () {}

    public void doDeploy () {}

    public void doLoad () throws NoSuchObjectException {}

    /**
     * The nested object will be known right away in case of Processes
     *
     */

    public void doLoad (Object obj) throws SCInternalException {
        // obj must be a String[] row, or the cast throws ClassCastException. A row shorter than
        // the highest ProcessesCtrVSO index used throws ArrayIndexOutOfBoundsException.
        String [] cols = (String[]) obj;

        this._id = cols[ProcessesCtrVSO.ID];
        this._program = cols[ProcessesCtrVSO.PROGRAM];
        this._command = cols[ProcessesCtrVSO.COMMAND];
        this._login = cols[ProcessesCtrVSO.LOGIN];
        this._status = cols[ProcessesCtrVSO.STATUS];
        this._suid = cols[ProcessesCtrVSO.SUID];
    }   

    public void doRemove () {}

    protected String getID () {
        return (this._id);
    }

    protected String getLogin () {
        return (this._login);
    }

    protected VSOBase getNewVSO () {
        return (new ProcessVSO (this.getName(), this.getParentRef()));
    }

// Obtain the original selection (mainly for Combo boxes) depending on the SQL value
    public int getOrigSelection(String value, JComboBox combo) {
         // Hands the lookup to Utility, so the index is found among the given combo box's own
         // items.
         return (Utility.getOrigSelection(value, combo));
    }

    protected String getProcessCommand () {
        return (this._command);
    }

    protected String getProgram () {
        return (this._program);
    }

    public String getSUID () {
        return (this._suid);
    }

    protected String getStatus () {
        return (this._status);
    }

    protected String getengineGrp () {
        return (_engineGrp);
    }

    protected String getprocPriority () {
        return (procPriority);
    }

    /**
     * Sends the KILL_PROCESS command for _id to the server rather than only dropping this object.
     */
    public  void remove () throws Exception {
        ResourceBundle rb = SQLResourceBundle.getSQLBundle ("");
        ASConnection conn = (ASConnection) this.getConnection();
        String queryTemplate = (String) rb.getObject ("KILL_PROCESS");
        String[] params = {_id};

        queryTemplate = ASQueryParser.parseQuery (queryTemplate, params);
        conn.executeCommand(queryTemplate);
    }

    /**
     * Overwrites the value that GetProcessPriority stored, without any server call.
     */
    protected void setengineGrp (String engineGrp) {
        _engineGrp = engineGrp;
    }
}
