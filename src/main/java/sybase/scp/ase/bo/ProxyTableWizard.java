/*
 * Runs a multi-page wizard that creates proxy tables in a database, in one of four paths: external
 * table, RPC, local table or file system. init builds a TableVSO and twelve pages, and the pages
 * call back into the getters and setters here to share the chosen server, database, table
 * selection, naming options and back-navigation flags. Remote server, table and RPC lists are
 * queried through the parent item's connection and cached until the server or database changes.
 * onWizardFinish then chooses a path by the wizard set number: it refreshes the parent tree, or it
 * opens a ProxyTableEditor for the RPC or local-table path.
 */
package sybase.scp.ase.bo;

import java.awt.Frame;
import java.awt.Image;
import java.sql.SQLException;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.so.SOException;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.so.ASConnection;
import sybase.scp.ase.so.ASResultSet;
import sybase.scp.ase.so.TableVSO;

/**
 * Holds state for the pages that share this dialog. It caches one remote list at a time, because
 * loading remote tables clears the RPC list and loading RPCs clears the remote table list.
 */
public class ProxyTableWizard extends ASBOTabDialogBase {
    private sctBaseContainer _parentCtr;
    /**
     * Static, so it counts across every wizard instance. Each init takes the next value as the new
     * TableVSO's index string.
     */
    private static               int _numTableCreated = 0;

    /**
     * Each element is a Vector holding a proxy server name, followed by that server's database
     * names.
     */
    private Vector _vProxyServersAndDatabases = new Vector();
    
    private String _sRemoteServerName = "";
    private String _sDatabaseName = "";
    private String _sRemoteDatabaseName;
    private String _sRPCsName;
    private String _sRPCsOwner;
    /**
     * Each element is a three-item Vector built from result columns 3, 2 and 4, in that order.
     */
    private Vector _vRemoteTables = new Vector();
    /**
     * Each element is a two-item Vector of object name and owner. After a successful load the list
     * ends with one extra entry whose name and owner are both empty.
     */
    private Vector _vRPCs = new Vector();

    
    private int[] _iaSelectedTableIndices;
    
    /**
     * Stored and returned as given by the pages, with no copy or check.
     */
    private String[][]  _saFileInfo;

    private char     _cTableNameCase = 'S'; 
    private String   _sTableSuffix;
    private String   _sTablePrefix;
    
    private boolean _blnPage6Back;
    private boolean _blnPage5bBack;
    private boolean _blnFilterChanged;
    
    private boolean _blnTableListNeedsUpdation;
    private boolean _blnRPCsListNeedsUpdation;
    
    /**
     * Values of _iWizardSetNo. onWizardFinish switches on them to pick the finishing action, and
     * any other value does nothing there.
     */
    public final static int EXTERNAL_TABLE = 1;
    public final static int RPC_TABLE = 2;
    public final static int LOCAL_TABLE = 3;
    public final static int FILE_SYSTEM = 4;
    
    /**
     * Starts on the external-table path. setSelectedTableIndices sets it back to this value.
     */
    private int _iWizardSetNo = EXTERNAL_TABLE;
    
    /**
     * Constructor for ProxyTableWizard.
     * @param parent
     * @param modal
     * @param ctr
     */
    public ProxyTableWizard(Frame parent, boolean modal, sctBaseContainer ctr) {
        super(parent, modal, 1);
        _parentCtr = ctr;
    }
    
    /**
     * Method executeScript.
     * @param eventobject
     */
    public void executeScript(EventObject eventobject) throws Exception {
        TableVSO tablevso = (TableVSO)getVSO();  
        getVSO().create();
        ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
    }

    /**
     * Every remote query in this class uses this same connection of the parent item's VSO.
     */
    public ASConnection getConnection()
    {
        return (ASConnection)((sctBaseItem)_parentCtr).getVSO().getConnection();
    }
    
    public String getDatabaseName()
    {
        return _sDatabaseName;
    }
    
    public boolean getFilterChanged()
    {
        return _blnFilterChanged;
    }
    
    public boolean getPage5bBack()
    {
        return _blnPage5bBack;
    }
    
    public boolean getPage6Back()
    {
        return _blnPage6Back;
    }
    
    public sctBaseContainer getParentCtr() 
    {
        return _parentCtr;
    }
    
    /**
     * Queries proxy servers once and reuses the result while it is non-empty. With zero servers
     * the list stays empty, so every call queries again.
     */
    protected Vector getProxyServersAndDatabases() 
        throws SQLException, SOException
    {
        if (!_vProxyServersAndDatabases.isEmpty())
            return _vProxyServersAndDatabases;
            
        _vProxyServersAndDatabases = new Vector();
        SQLResourceBundle rbMessages = SQLResourceBundle.getSQLBundle("");

        String strQuery = rbMessages.getString("PROXYSERVER_QUERY");
        ASResultSet rsServers = null;
        try {
            // Nested result sets are opened for each server row, so one connection serves two open
            // result sets at a time.
            rsServers = new ASResultSet((ASConnection)((sctBaseItem)_parentCtr).getVSO().getConnection());
            rsServers.open(strQuery);

            while (rsServers.getNextRow())
            {            
                String strProxyServerName = rsServers.getColumnString(1);
                // Upper-case servers ending in _XP are skipped
                if (!((strProxyServerName.compareTo(strProxyServerName.toUpperCase()) == 0) && strProxyServerName.endsWith("_XP")))
                {
                    Vector vServerAndDatabases = new Vector();
                    vServerAndDatabases.addElement(strProxyServerName);

                    ASResultSet rsDatabases = new ASResultSet((ASConnection)((sctBaseItem)_parentCtr).getVSO().getConnection());
                    // The database query is filled in with the server name read from the current
                    // row.
                    String sQueryStr = rbMessages.getString("DB_OF_PROXYSERVER_QUERY", rsServers.getColumnString(1));

                    try {
                        rsDatabases.open(sQueryStr);
                        while (rsDatabases.getNextRow())
                            vServerAndDatabases.addElement(rsDatabases.getColumnString(1));
                    }
                    catch (SQLException e) { }
                    finally { closeQuietly(rsDatabases); }
                    _vProxyServersAndDatabases.addElement(vServerAndDatabases);                  
                } 
            }
        }
        catch (Exception e) {
            SCException openError = new SOException("MSG_OPEN_ERROR");
            openError.chainException(e);
            throw openError;
        }
        finally {
            closeQuietly(rsServers);
        }
        return _vProxyServersAndDatabases;
    }
    
    /**
     * Returns a shallow Vector copy, so callers can reorder or trim the list without touching the
     * cache. The inner name/owner Vectors are still shared.
     */
    public Vector getRPCs()
    {
        return (Vector)_vRPCs.clone();
    }
    
    /**
     * Builds a new two-element array each time. Index 0 is the name and index 1 is the owner, as
     * onWizardFinish reads them.
     */
    public String[] getRPCsInfo()
    {
        String sa[] = { _sRPCsName, _sRPCsOwner };
        return sa;
    }
    
    public boolean getRPCsListNeedsUpdation()
    {
        return _blnRPCsListNeedsUpdation;
    }
    
    public String getRemoteDatabaseName()
    {
        return _sRemoteDatabaseName;
    }
    
    public String[][] getRemoteFileInfo()
    {
        return _saFileInfo;
    }
    

  
  /*
   * Returns the selected remote server name
   */
    
    public String getRemoteServerName() 
    {
        return _sRemoteServerName;
    }
    
    public Vector getRemoteTables()
    {
        return (Vector)_vRemoteTables.clone();
    }
    
    public int[] getSelectedTableIndices()
    {
        return _iaSelectedTableIndices;
    }
    
    public boolean getTableListNeedsUpdation()
    {
        return _blnTableListNeedsUpdation;
    }
    
    public char getTableNameCase()
    {
        return _cTableNameCase;
    }
    
    public String getTablePrefix()
    {
        return _sTablePrefix;
    }
    
    public String getTableSuffix()
    {
        return _sTableSuffix;
    }
    
    public int getWizardSetNo()
    {
        return _iWizardSetNo;
    }
    
    /**
     * Builds a preview that reads "CREATE_TABLE-text db.user.name", then a newline, "(", a newline
     * and a tab, the parameter text, and a newline and ")". The db part is the parent VSO's parent
     * name, and user and name come from this wizard's TableVSO.
     */
    String getWizardText()
    {
        TableVSO tablevso = (TableVSO)getVSO();
        ResourceBundle bundle;
        StringBuffer strbuffer; 
        bundle = SQLResourceBundle.getSQLBundle("");
        
        String s1 = (String)bundle.getObject("CREATE_TABLE");
        String s2 = (String)bundle.getObject("TABLE_PARAMETER_WIZARD");
        String s3 = ((sctBaseItem)_parentCtr).getVSO().getVSOforParent().getName();
        strbuffer = new StringBuffer(String.valueOf(s1)).append(" ").append(s3);
        strbuffer.append(".").append(tablevso.getTUser()).append(".");
        strbuffer.append(tablevso.getTName());
        return new StringBuffer(strbuffer.toString()).append("\n")
        .append("(").append("\n\t").append(s2).append("\n)").toString();
    }
    
    /**
     * Must run before the dialog is shown: it creates the TableVSO and the pages that call back
     * into this wizard. On any exception it logs and displays the error, and render is not
     * reached.
     */
    public void init(String strLabel)
    {
        try {
            _sDatabaseName = ((sctBaseItem)_parentCtr).getVSO().getVSOforParent().getName();
            String indexNum = String.valueOf(_numTableCreated++);
            // Example: if two wizards were opened before this one, the counter moves from 2 to 3
            // and this TableVSO gets the index "2".
            setVSO(new TableVSO(indexNum, ((sctBaseItem)_parentCtr).getVSO()));

            Image iBackNext = MessageText.getImage (getFrame(),
                                                    "IMG_PROXYTABLE_WIZ");
            ASBOPageBase page1 = new ProxyTableWizBOPage1(this, iBackNext);
            ASBOPageBase page2 = new ProxyTableWizBOPage2(this, iBackNext);
            ASBOPageBase page3 = new ProxyTableWizBOPage3(this, iBackNext);
            ASBOPageBase pExtTbl_5a = new ProxyTableWizBOPage5a(this, iBackNext);
            ASBOPageBase pExtTbl_6a = new ProxyTableWizBOPage6a(this, iBackNext);
            ASBOPageBase pExtTbl_7a = new ProxyTableWizBOPage7a(this, iBackNext);
            ASBOPageBase pExtTbl_8a = new ProxyTableWizBOPage8a(this, iBackNext);
            ASBOPageBase pFileTbl_4b = new ProxyTableWizBOPage4b(this, iBackNext);
            ASBOPageBase pFileTbl_5b = new ProxyTableWizBOPage5b(this, iBackNext);
            ASBOPageBase pRPCTbl4c = new ProxyTableWizBOPage4c(this, iBackNext);
            ASBOPageBase pRPCTbl5c = new ProxyTableWizBOPage5c(this, iBackNext);
            ASBOPageBase pRPCTbl_6c = new ProxyTableWizBOPage6c(this, iBackNext);
            
            // initialize runs after the pages are constructed but before any is added. Pages are
            // added in this order, which is the order the wizard holds them in.
            initialize(strLabel);
            addBOPage(page1);
            addBOPage(page2);
            addBOPage(page3);
            addBOPage(pExtTbl_5a);
            addBOPage(pExtTbl_6a);
            addBOPage(pExtTbl_7a);
            addBOPage(pExtTbl_8a);
            addBOPage(pFileTbl_4b);
            addBOPage(pFileTbl_5b);
            addBOPage(pRPCTbl4c);
            addBOPage(pRPCTbl5c);
            addBOPage(pRPCTbl_6c);
                            
            // The button layout shown first is the one reported by page 1.
            setWizardButtonLayout(page1, page1.getWizardButtonLayout());
            render();
        }
        catch (Exception localException) {
            LogFile.println(localException.getLocalizedMessage());
            Utils.displayExceptions(localException, getFrame());
        }
    }
    
    /**
     * Returns true only when the first row's first column equals 1. If the query returns no row or
     * throws an SQLException, it reports false.
     */
    public boolean isFileSysLicensed()
    {   
        SQLResourceBundle rbMessages = SQLResourceBundle.getSQLBundle("");
        String strQuery = (String)rbMessages.getObject("PROXY_XFS_LICENSED_QUERY");
        ASResultSet rsLicensed = new ASResultSet((ASConnection)((sctBaseItem)_parentCtr).getVSO().getConnection());

        try
        {
            rsLicensed.open(strQuery);
            if (rsLicensed.getNextRow())
                return (rsLicensed.getColumnInt(1) == 1);
        }
        catch (SQLException e) { }
        return false;
    }
    
    /**
     * Stops when the base class rejects the finish. Errors inside the RPC or local-table editor
     * setup are shown to the user but still return true, and only an exception escaping the switch
     * returns false.
     */
    public boolean onWizardFinish()
    {   
        if (!super.onWizardFinish())
            return false;

        try {
            switch (getWizardSetNo())
            {
                case  EXTERNAL_TABLE:            
                    refreshTreeView();
                break;
                case RPC_TABLE:
                    try
                    {
                        boolean blnModal = false;
                        VSOBase parent = ((sctBaseItem)_parentCtr).getVSO();
                        
                        // Relies on setRPCInfo having been called by an earlier page. Otherwise
                        // both name and owner are null.
                        String sName = getRPCsInfo()[0];
                        String sOwner= getRPCsInfo()[1];
                        
                        TableVSO vso = new TableVSO(sName, parent);
                        vso.setTableName(sName, sOwner);
                        vso.setOwner(sOwner);
                        
                        ProxyTableEditor rpcEditor = 
                            new ProxyTableEditor(getFrame(), blnModal, _parentCtr, vso);
                                                 
                        String strTableType = new String(MessageText.getString("MSG_TABLE_TYPE"));                                                 
                        String strTitle = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
                        // Example: type text "Table", name "p1" and title "Central" give "Table p1
                        // - Central".
                        strTableType = new String(strTableType + " " + sName + " - " + strTitle);
                        // The editor starts with one field row holding the five values below, in
                        // this order.
                        Vector vFields = new Vector();
                        Vector vField = new Vector();
                        vField.addElement("");
                        vField.addElement("int");
                        vField.addElement("0");
                        vField.addElement("0");
                        vField.addElement("1");
                        vFields.addElement(vField);                      
                        // The RPC path passes NEW_EXISTING_RPC here, where the local-table path
                        // passes NEW_LOCAL_TABLE.
                        rpcEditor.initProxy(strTableType, ProxyTableEditor.NEW_EXISTING_RPC, vFields, getRemoteServerName(), getRemoteDatabaseName());    
                    }
                    catch (Exception localException1) {
                        Utils.displayExceptions(localException1, getFrame());
                    }
                break;
                case LOCAL_TABLE:
                    try
                    {
                        boolean blnModal = false;
                        VSOBase parent = ((sctBaseItem)_parentCtr).getVSO();                      
                        // The local table starts with the fixed name "unnamed", which also appears
                        // in the editor title.
                        TableVSO vso = new TableVSO("unnamed", parent);

                        ProxyTableEditor localEditor = new ProxyTableEditor(getFrame(), blnModal, _parentCtr, vso);
                        String strTableType = new String(MessageText.getString("MSG_TABLE_TYPE"));                                                 
                        String strTitle = MessageText.getString("MSG_SYBASE_CENTRAL_TITLE");
                        strTableType = new String(strTableType + " " + "unnamed" + " - " + strTitle);

                        Vector vFields = new Vector();
                        Vector vField = new Vector();
                        vField.addElement("");
                        vField.addElement("int");
                        vField.addElement("0");
                        vField.addElement("0");
                        vField.addElement("1");
                        vFields.addElement(vField);                      
                        localEditor.initProxy(strTableType, ProxyTableEditor.NEW_LOCAL_TABLE, vFields, getRemoteServerName(), getRemoteDatabaseName());
                    }
                    catch (Exception localException1) {
                        Utils.displayExceptions(localException1, getFrame());
                    }
                break;
                case FILE_SYSTEM:
                    refreshTreeView();
                    break;
                default: break;
            }
            
            return true;
        }
        catch (Exception localException2) {
            Utils.displayExceptions(localException2, getFrame());
        }
        return false;
    }
    
    /**
     * Ignores null and any close failure, so cleanup in finally blocks never replaces the
     * exception already being handled.
     */
    private static void closeQuietly(ASResultSet rs)
    {
        if (rs == null)
            return;
        try {
            rs.close();
        }
        catch (Exception e) { }
    }

    /**
     * Tells the parent container to update its view, showing any error to the user instead of
     * throwing it.
     */
    public void refreshTreeView()
    {
        try{
            ((sctBaseItem)_parentCtr).OnNotify(0, _parentCtr);
            }
        catch (Exception localException1) {
            Utils.displayExceptions(localException1, getFrame());
        }
    }

    public void setFilterChanged(boolean blnChanged)
    {
        _blnFilterChanged = blnChanged;
    }
    
    public void setPage5bBack(boolean blnBack)
    {
        _blnPage5bBack = blnBack;
    }
    
    public void setPage6Back(boolean blnBack)
    {
        _blnPage6Back = blnBack;
    }
    
    public void setRPCInfo(String sName, String sOwner)
    {
        _sRPCsName = sName;
        _sRPCsOwner = sOwner;
    }
    
    /**
     * Loads RPCs only when the server, database or an empty cache requires it, and records in the
     * needs-update flag whether it did. Because a successful load always appends a blank entry,
     * the cache is non-empty afterwards, even when the server has zero RPCs. The next call with
     * the same names therefore reuses it.
     */
    public void setRPCs(String sServer, String sDatabase)
    {
        if ((_sRemoteServerName.equals(sServer)) &&
            (_sRemoteDatabaseName.equals(sDatabase)) &&
            (_vRPCs.size() != 0))
            setRPCsListNeedsUpdation(false);      
        else {
            setRPCsListNeedsUpdation(true);
            
            _sRemoteDatabaseName = sDatabase;
            _sRemoteServerName = sServer;
            // Switching to RPCs discards the remote table cache, so a later setRemoteTables call
            // queries again.
            _vRemoteTables.removeAllElements();

            SQLResourceBundle rbMessages = SQLResourceBundle.getSQLBundle("");
            String Query = rbMessages.getString("RPC_QUERY", sServer, sDatabase);
            ASResultSet outResult = new ASResultSet((ASConnection)((sctBaseItem)_parentCtr).getVSO().getConnection());
            
            try {
                outResult.open(Query);
                // The old list is cleared once the query opens. On any failure the catch below
                // empties it, so the next call reloads.
                _vRPCs.removeAllElements();
        
                String strInitial = "";

                while (outResult.getNextRow()) {
                    Vector RPCVector = new Vector();
                    String strObjName = outResult.getColumnString(3);
                    String strOwner = outResult.getColumnString(2);
                    // Drops the last two characters of the object name. For example, a 7-character
                    // name becomes 5 characters long, and a name shorter than two characters
                    // throws, which empties the list in the catch below.
                    strObjName = strObjName.substring(0, strObjName.length() - 2);
                    
                    // Skip consecutive duplicates of the same owner.name
                    if (!(strObjName + "." + strOwner).equals(strInitial)) {
                        strInitial = (strObjName+"."+strOwner);
                        RPCVector.addElement(strObjName);
                        RPCVector.addElement(strOwner);
                        _vRPCs.addElement(RPCVector);
                    }
                    
                }
                // The blank trailing entry is added after all real rows.
                Vector RPCVector = new Vector();
                RPCVector.addElement( "");
                RPCVector.addElement( "");
                _vRPCs.addElement(RPCVector);
            }
            catch (Exception e) { _vRPCs.removeAllElements(); }
            finally { closeQuietly(outResult); }
        }
    }
    
    public void setRPCsListNeedsUpdation(boolean blnNeedsUpdation)
    {
        _blnRPCsListNeedsUpdation = blnNeedsUpdation;
    }
    
    public void setRemoteDatabaseName(String s)
    {
        _sRemoteDatabaseName = s;
        // Page 3 sets the server and then this name for local tables. The cached lists belong to
        // the old names, so they are cleared and not reused as current.
        _vRemoteTables.removeAllElements();
        _vRPCs.removeAllElements();
    }
    
    public void setRemoteFileInfo(String as[][])
    {
        _saFileInfo = as;
    }
    
    /**
     * Changes only the name. Unlike setRemoteDatabaseName, it leaves the cached lists in place.
     */
    public void setRemoteServerName(String s)
    {
        _sRemoteServerName = s;
    }
    
    /**
     * Reuses the cached table list when the server and database match and the list is non-empty.
     * With zero remote tables the list stays empty, so every call queries again. Only an
     * SQLException is caught, and its message is shown to the user.
     */
    public void setRemoteTables(String sServer, String sDatabase)
    {
        if ((_sRemoteServerName.equals(sServer)) && (_sRemoteDatabaseName.equals(sDatabase))
            && (_vRemoteTables.size() != 0))
            setTableListNeedsUpdation(false);        
        else {
            setTableListNeedsUpdation(true);
            
            _sRemoteDatabaseName = sDatabase;
            _sRemoteServerName = sServer;
            // Switching to tables discards the RPC cache, so a later setRPCs call queries again.
            _vRPCs.removeAllElements();

            SQLResourceBundle rbMessages = SQLResourceBundle.getSQLBundle("");
            String Query = rbMessages.getString("REMOTETABLES_QUERY", sServer, sDatabase);

            ASResultSet outResult = new ASResultSet((ASConnection)((sctBaseItem)_parentCtr).getVSO().getConnection());
            try {                
                // The old list is cleared before the query opens, so a failed open leaves it
                // empty.
                _vRemoteTables.removeAllElements();
                outResult.open(Query);

                while (outResult.getNextRow()) {
                    Vector TableVector = new Vector();
                    TableVector.addElement(outResult.getColumnString(3));
                    TableVector.addElement( outResult.getColumnString(2));
                    TableVector.addElement( outResult.getColumnString(4));
                    _vRemoteTables.addElement(TableVector);
                }
            }
            catch (SQLException e) { Utils.displayExceptions(e.getMessage(), getFrame()); }
            finally { closeQuietly(outResult); }
        }
    }
    
    /**
     * Choosing tables also puts the wizard on the external-table path, whatever path was set
     * before.
     */
    public void setSelectedTableIndices(int[] ia)
    {
        _iaSelectedTableIndices = ia;
       
       setWizardSetNo(EXTERNAL_TABLE);          
    }
    
    public void setTableListNeedsUpdation(boolean  blnNeedsUpdation)
    {
        _blnTableListNeedsUpdation = blnNeedsUpdation;
    }
    
    public void setTableNameCase(char c)
    {
        _cTableNameCase = c;
    }
    
    /**
     * The prefix and the suffix exclude each other: setting one makes the other null.
     */
    public void setTablePrefix(String s)
    {
        _sTablePrefix = s;
        _sTableSuffix = null;
    }
    
    public void setTableSuffix(String s)
    {
        _sTableSuffix = s;
        _sTablePrefix = null;
    }
    
    public void setWizardSetNo(int iSetNo)
    {
        _iWizardSetNo = iSetNo;
    }  

}
