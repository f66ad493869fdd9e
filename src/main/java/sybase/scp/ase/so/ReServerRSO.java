/*
 * Represents one remote server entry and changes it on the server by filling SQL templates from a
 * resource bundle with ASQueryParser and running the result on the object's ASConnection.
 * doLoad(Object) or the setters supply the server name, network name and class name that the other
 * methods plug into their queries. setSecurityProperty and setSecurityRPCProperty read status rows
 * into string fields, and the Use*, Get* and Login* methods later interpret those fields. They
 * must therefore run first, because the fields start as empty strings and Integer.parseInt("")
 * throws NumberFormatException. The mapping and login methods return Vectors of display rows built
 * from query results.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ReServerRSO extends RSOBase
{
    private String _ReServerName = "";
    private String _networkname = "";
    private String _classname = "";
    private String _id = "";
    private String _statusTimeout = "";
    private String _statusEncrypt = "";
    private String _netname = "";
    private String _globalLogin = "";
    private boolean _mapToSameName;
    private String _modelA = "";
    private String _modelB = "";
    private String _modelC = "";
    private String _status = "";
    private boolean _readonly;
    /**
     * Bundle that every method queries by key for its SQL template; assigned in the constructor
     * before sqlInit reads from it.
     */
    ResourceBundle res;

    /**
     * Static, so every instance shares these three values, and each new instance's sqlInit
     * overwrites them.
     */
    private static String CREATE_REMOTE_SERVER_QUERY;
    private static String SERVER_CLASS_QUERY;
    private static int ATTR_COL_SERVER_CLASS_NAME;

    public ReServerRSO (SORef refThis)
    {
        super(refThis);
        res = SQLResourceBundle.getSQLBundle("");
	// Must follow the bundle assignment, since sqlInit reads its templates from res.
	sqlInit();
    }

    protected void AddRemoteServer(String refServer, String remoteServer, String classname) throws Exception
    {
	String query = (String)res.getObject("CREATE_REMOTE_SERVER_QUERY");
	// Same template and parameter order as doCreate: server name, class name, network name.
	String[] PARAMS = {refServer, classname, remoteServer};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }

    /**
     * Builds one three-element row per result row: a centred JLabel with column 2's text and the
     * login icon, column 1's text, and an empty string that gives the rows the same three-column
     * shape as SpecificTableMapping.
     */
    protected Vector CISTableMapping()  throws Exception
    {
	ASConnection conn;
	ASResultSet res_rs;
	String query;
	Vector table = new Vector();
	query = (String)res.getObject("CIS_MAPPING_IN_RE_SERVER");
	String[] PARAMS = {_ReServerName};

	conn = (ASConnection)getConnection();
	res_rs = new ASResultSet(conn);

	ImageIcon login =new ImageIcon(MessageText.getImage(new Frame(), "IMG_LOGIN"));
	query = ASQueryParser.parseQuery(query, PARAMS);
	try {
	res_rs.open(query);
	
	while(res_rs.getNextRow())
	{
	    Vector one = new Vector();
	    one.addElement (new JLabel (res_rs.getColumnString(2), login, JLabel.CENTER));
	    one.addElement (res_rs.getColumnString(1));
	    one.addElement ("");
	    table.addElement (one);
	}
	} finally {
		res_rs.close();
	}
	return table;
    }

    protected void ChangeNetworkName(String newName) throws Exception
    {
	String query = (String)res.getObject("CREATE_REMOTE_SERVER_QUERY");
	// Reuses the create template with the literal text null in the class-name slot, so only the
	// network name changes.
	String[] PARAMS = {_ReServerName, "null", newName};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }

    protected void DropMapToOne(String loginname) throws Exception
    {
	String query = (String)res.getObject("SERVER_DROP_ONE");
	String[] PARAMS = {_ReServerName, loginname};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }
    
    protected void DropMapToSame() throws Exception
    {
	String query = (String)res.getObject("SERVER_DROP_SAME");
	String[] PARAMS = {_ReServerName};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }
    
    protected void EnableEncrypt(boolean bEnable) throws Exception
    {
	String query = (String)res.getObject("SERVER_OPTION_ENCRYPT");
	// The flag goes into the template as the literal word true or false.
	String[] PARAMS = {_ReServerName, bEnable?"true":"false"};
	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }
    
    protected void EnableReadOnly(boolean bEnable) throws Exception
    {
	String query = (String)res.getObject("SERVER_OPTION_READONLY");
	String[] PARAMS = {_ReServerName, bEnable?"true":"false"};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }
    
    protected void EnableTimeout(boolean bEnable) throws Exception
    {
	String query = (String)res.getObject("SERVER_OPTION_TIMEOUT");
	String[] PARAMS = {_ReServerName, bEnable?"true":"false"};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }

    /**
     * Any nonzero number in _modelA counts as set, so "1" gives true and "0" gives false. Needs
     * setSecurityRPCProperty to have filled the field first.
     */
    protected boolean GetModelA()
    {
	if(Integer.parseInt(_modelA) != 0)
	    return true;
	else
	    return false;
    }

    protected boolean GetModelB()
    {
	if(Integer.parseInt(_modelB) != 0)
	    return true;
	else
	    return false;
    }

    protected boolean GetModelC()
    {
	if(Integer.parseInt(_modelC) != 0)
	    return true;
	else
	    return false;
    }

    protected void GlobalMapToOne(String loginname) throws Exception
    {
	String query = (String)res.getObject("SERVER_MAP_ONE");
	String[] PARAMS = {_ReServerName, loginname};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }
    
    protected void GlobalMapToSame() throws Exception
    {
	String query = (String)res.getObject("SERVER_MAP_SAME");
	String[] PARAMS = {_ReServerName};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }
    
    /**
     * Looks for an upper-case Y anywhere in the string, so "Y" and "YES" give true while "yes"
     * gives false.
     */
    protected boolean IsColumnYes(String str)
    {
	if(str.indexOf('Y') >= 0)
	    return true;
	else
	    return false;
    }

    protected String LoginGlobalLogin()
    {
	return _globalLogin;
    }

    /**
     * A non-empty global login means every login maps to that one name.
     */
    protected boolean LoginMapToOne()
    {
	if(_globalLogin.length() != 0)
	    return true;
	else
	    return false;
    }
    protected boolean LoginMapToSame()
    {
	return _mapToSameName;
    }
    
    protected void SetSecurityModel(String Model) throws Exception
    {
	String query = (String)res.getObject("SERVER_OPTION_SECURITYMODEL");
	String[] PARAMS = {_ReServerName, Model};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }

    /**
     * Rows hold a JLabel with column 1's text and the login icon, then column 2's text, then a
     * trust label. Only the value 1 in column 3 gives the trusted text; any other number gives the
     * untrusted text, and non-numeric text throws NumberFormatException.
     */
    protected Vector SpecificTableMapping() throws Exception
    {
	ASConnection conn;
	ASResultSet res_rs;
	String query;
	Vector table = new Vector();
	query = (String)res.getObject("SPECIFIC_MAPPING_IN_RE_SERVER");
	String[] PARAMS = {_ReServerName};

	conn = (ASConnection)getConnection();
	res_rs = new ASResultSet(conn);

	ImageIcon login =new ImageIcon(MessageText.getImage(new Frame(), "IMG_LOGIN"));
	query = ASQueryParser.parseQuery(query, PARAMS);
	
	try {
	res_rs.open(query);
	while(res_rs.getNextRow())
	{
	    Vector one = new Vector();
	    one.addElement (new JLabel (res_rs.getColumnString(1), login, JLabel.CENTER));
	    one.addElement (res_rs.getColumnString(2));
	    if(Integer.parseInt(res_rs.getColumnString(3)) == 1)
		    one.addElement(MessageText.getString("MSG_TRUSTED"));
	    else
		    one.addElement(MessageText.getString("MSG_UNTRUSTED"));
	    table.addElement (one);
	}
	} finally {
	res_rs.close();
	}
	return table;
    }

    protected boolean UseEncrypt()
    {
	if(Integer.parseInt(_statusEncrypt) != 0)
	    return true;
	else
	    return false;
    }

    protected boolean UseReadOnly()
    {
	return _readonly;
    }

    /**
     * The logic is inverted here: a stored "0" returns true and any nonzero value returns false.
     */
    protected boolean UseTimeout()
    {
	if(Integer.parseInt(_statusTimeout) != 0)
	    return false;
	else
	    return true;
    }
    
    /**
     * A non-empty password is joined to the remote name as one comma-separated parameter, so
     * Remote "sa" and Pass "pw" give "sa,pw". An empty password passes the remote name alone. A
     * null Pass throws at the length check.
     */
    protected void addExternalLogin(String Local, String Remote, String Pass) throws Exception
    {
	String query = (String)res.getObject("AP_ADDEXTERNALLOGIN");
	ASConnection conn = (ASConnection)getConnection();

	if (Pass.length() > 0)
	{
	    String[] PARAMS = {_ReServerName, Local, new StringBuffer(String.valueOf(Remote)).append(",").append(Pass).toString()};
	    query = ASQueryParser.parseQuery(query, PARAMS);
	    conn.executeCommand(query);
	}else
	{
	String[] PARAMS = {_ReServerName, Local, Remote};
	query = ASQueryParser.parseQuery(query, PARAMS);
	conn.executeCommand(query);
	}
    }

    protected void addRemoteLogin(String Remote, String Local, String Trust) throws Exception
    {
	String query = (String)res.getObject("SERVER_MAP_ONE");
	ASConnection conn = (ASConnection)getConnection();
	// Local and remote names share one parameter joined by " , ", so Local "a" and Remote "b" give
	// "a , b".
	String[] PARAMS = {_ReServerName, new StringBuffer(String.valueOf(Local)).append(" , ").append(Remote).toString()};

	query = ASQueryParser.parseQuery(query, PARAMS);
	conn.executeCommand(query);
	
	String trusted = MessageText.getString("MSG_TRUSTED");
	// The option query runs only when Trust exactly equals the localized untrusted text. It then
	// sends all five values as a single comma-joined parameter that ends in false, with the
	// trusted text as the option name.
	if (MessageText.getString("MSG_UNTRUSTED").compareTo(Trust) == 0)
	{
	    query = (String)res.getObject("SP_REMOTEOPTION");
	    String[] PARAMS2 = {new StringBuffer(String.valueOf(_ReServerName)).append(",").append(Local)
	    .append(",").append(Remote).append(",").append(trusted).append(",false").toString()};

	    query = ASQueryParser.parseQuery(query, PARAMS2);
	    conn.executeCommand(query);
	}
    }

    /**
     * Uses the static template cached by sqlInit rather than looking it up in the bundle again.
     */
    public void doCreate() throws Exception
    {
	String TheQuery = ASQueryParser.parseQuery
	    (CREATE_REMOTE_SERVER_QUERY,
	     new String[] {_ReServerName, getClassName(),
			   getNetworkName()});
	
	ASConnection conn = (ASConnection)getConnection();
	conn.executeCommand(TheQuery);
    }

    public void doDeploy()
    {
    }

    public void doLoad() throws NoSuchObjectException
    {
    }

    /**
     * Expects a String[] of at least three elements. Index 1 is the server name and index 2 the
     * network name, while indexes 0 and 3 are ignored. The class name at index 4 is read only when
     * there are five or more elements. A shorter array throws ArrayIndexOutOfBoundsException and
     * any other type throws ClassCastException.
     */
    public void doLoad(Object userArg) throws SCInternalException
    {
	String[] name = (String[])userArg;
	_ReServerName = name[1];
	_networkname = name[2];
	if(name.length > 4)
	    _classname = name[4];
    }

    public void doRemove() throws Exception
    {
	String query = (String)res.getObject("REMOVE_REMOTE_SERVER_QUERY");
	String[] PARAMS = {_ReServerName};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);
    }

    protected void dropExternalLogin(String Name) throws Exception
    {
	String query = (String)res.getObject("SP_DROPEXTERNALLOGIN");
	String[] PARAMS = {_ReServerName, Name};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);    
    }

    protected void dropRemoteLogin(String Remote, String Local) throws Exception
    {
	String query = (String)res.getObject("SERVER_DROP_ONE");
	String[] PARAMS = {_ReServerName, new StringBuffer(String.valueOf(Local)).append(" , ").append(Remote).toString()};

	query = ASQueryParser.parseQuery(query, PARAMS);
	((ASConnection) getConnection()).executeCommand(query);    
    }

    protected String getClassName()
    {
	return _classname;
    }

    /**
     * Any failure while opening, reading or closing is wrapped in an SOException keyed
     * MSG_OPEN_ERROR, with this server's name as its argument and the cause chained. An empty
     * result gives a zero-length array.
     */
    protected String[] getClassNameList() throws Exception
    {
	Vector vresult = new Vector();
	String[] result;
	int i;

	try {
	    ASResultSet rs =
		new ASResultSet((ASConnection)getConnection());
	    try {
	    rs.open(SERVER_CLASS_QUERY);
	    while (rs.getNextRow()) {
		String[] cols = rs.getColumnsAsArray();
		// The configured column number counts from 1, so 1 is subtracted to index the array.
		// Values are trimmed.
		vresult.addElement((cols[ATTR_COL_SERVER_CLASS_NAME-1]).trim());
	    }
	    } finally {
	        rs.close();
	    }
	} catch (Exception re) {
	    SOException so = new SOException ("MSG_OPEN_ERROR");
	    so.setArguments(_ReServerName);
	    so.chainException (re);
	    throw so;
	}
    
	result = new String[vresult.size()];
	for (i = 0; i < vresult.size(); i++) {
	    result[i] = (String)vresult.elementAt(i);
	}
	
	return result;
    }

    /**
     * Returns one JLabel with the login icon per row, taken from column 4.
     */
    protected Vector getLocalLogin() throws Exception
    {
	ASConnection conn;
	ASResultSet res_rs;
	String query;
	Vector table = new Vector();
	query = (String)res.getObject("LOCAL_LOGIN_FOR_RE_SERVER");

	conn = (ASConnection)getConnection();
	res_rs = new ASResultSet(conn);
	
	ImageIcon login =new ImageIcon(MessageText.getImage(new Frame(), "IMG_LOGIN"));
	try {
	res_rs.open(query);

	while(res_rs.getNextRow())
	{
	    table.addElement (new JLabel (res_rs.getColumnString(4), login, JLabel.CENTER));
	}
	
	} finally {
		res_rs.close();
	}
	return table;
    }

    protected String[] getLoginNameList() throws Exception
    {
	Vector vresult = new Vector();
	String[] result;
	int i;

	try {
	    ASResultSet rs =
		new ASResultSet((ASConnection)getConnection());
	    String query = (String)res.getObject("LOGIN_QUERY");
            try {
            rs.open(query);
	    while (rs.getNextRow()) {
		String[] cols = rs.getColumnsAsArray();
		// Uses the fourth column, index 3, of each login row, trimmed.
		vresult.addElement((cols[3]).trim());
	    }
	    } finally {
	        rs.close();
	    }
	} catch (Exception re) {
	    SOException so = new SOException ("MSG_OPEN_ERROR");
	    so.setArguments(_ReServerName);
	    so.chainException (re);
	    throw so;
	}
    
	result = new String[vresult.size()];
	for (i = 0; i < vresult.size(); i++) {
	    result[i] = (String)vresult.elementAt(i);
	}
	
	return result;
    }

    protected String getNetworkName()
    {
	return _networkname;
    }

    protected String[] getNetworkNameList() throws Exception
    {
	// Server names come from the interfaces driver, not from a query.
	return ASConnection.getInterfacesDriver(false).getServers();
    }

    protected VSOBase getNewVSO()
    {
	// The new view object takes this RSO's name and its parent reference.
	return new ReServerVSO(getName(), getParentRef());
    }

    protected int getOrigSelection (String strDisplay, JComboBox combo)
    {
	return Utility.getOrigSelection (strDisplay, combo);
    }

    public String getReServerName(){
	return _ReServerName;
    }

    boolean isValidName(String name)
    {
	return Utility.isValidName((ASConnection)getConnection(),name);
    }

    protected void setClassName(String classname)
    {
	_classname = classname;
    }

    protected void setNetworkName(String networkname)
    {
	_networkname = networkname;
    }

    public void setReServerName(String ReServerName){
	_ReServerName = ReServerName;
    }

    /**
     * Reads only the first result row. An empty result makes elementAt(0) throw, so the server
     * must already exist. Columns 0 to 5 fill the id, timeout, encryption, net name, global login
     * and map-to-same flag in that order.
     */
    protected void setSecurityProperty()
    {
	String query = (String)res.getObject("REMOTE_SERVER_SECURITY");
	String[] PARAMS = {_ReServerName};

	query = ASQueryParser.parseQuery(query, PARAMS);
	ASConnection conn = (ASConnection) getConnection();

	String[] values = (String[])Utility.OpenQuery(query, conn).elementAt(0);
	_id = values[0];
	_statusTimeout = values[1];
	_statusEncrypt = values[2];
	_netname = values[3];
	_globalLogin = values[4];
	_mapToSameName = IsColumnYes(values[5]);
    }
    
    protected void setSecurityRPCProperty()
    {
	String query = (String)res.getObject("REMOTE_SERVER_SECURITY_RPC");
	String[] PARAMS = {_ReServerName};

	query = ASQueryParser.parseQuery(query, PARAMS);
	ASConnection conn = (ASConnection) getConnection();

	Vector table = Utility.OpenQuery(query, conn);
	// When no row comes back, the server is treated as read-only with all three models "0", so
	// GetModelA, GetModelB and GetModelC return false and _status keeps its earlier value.
	if(table.size() > 0){
	    String[] values = (String[])table.elementAt(0);
	    _status = values[0];
	    _modelA = values[1];
	    _modelB = values[2];
	    _modelC = values[3];
	    
	    // Any nonzero status marks the server read-only.
	    if(Integer.parseInt(_status) != 0)
		_readonly = true;
	    else
		_readonly = false;
	}
	else{
	    _readonly = true;
	    _modelA = "0";
	    _modelB = "0";
	    _modelC = "0";
	    
	}
    }

    protected void sqlInit()
    {  
	CREATE_REMOTE_SERVER_QUERY = (String)res.getObject("CREATE_REMOTE_SERVER_QUERY");
	SERVER_CLASS_QUERY = (String)res.getObject("SERVER_CLASS_QUERY");
	// The column number is stored as text in the bundle, so non-numeric text makes the constructor
	// throw NumberFormatException.
	ATTR_COL_SERVER_CLASS_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_SERVER_CLASS_NAME"));
    }

    /**
     * Returns literal option text, not a bundle lookup.
     */
    protected String sqlModelA()
    {
	return "rpc security model A";
    }
    
    protected String sqlModelB()
    {
	return "rpc security model B";
    }
}
