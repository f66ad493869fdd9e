/*
 * Reads the server's configuration parameters and applies new values to them. The constructor
 * calls sqlInit, which loads query text and column indexes from the SQL resource bundle into
 * static fields. getConfigData first reads a language id, puts it into the parameter query, and
 * turns each result row into a ServerCfgDataVSO tagged with the ID of its header group. The rows
 * are kept in cgfData, so getConfigDataVector only has data after getConfigData has run.
 * ConfigureServer runs a configure statement and then a reconfigure statement, and returns their
 * error text.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ServerCfgDataCtrRSO extends RSOBase {
    private String _displayName = new String("");
    private String _creator = new String("");
    private String _basedatatype = new String("");
	/**
	 * Holds the rows from the latest getConfigData call. It is null until that call runs, and on
	 * failure it keeps whatever rows were added before the error.
	 */
	private java.util.Vector cgfData = null;
    /**
     * The static query and index fields are shared by all instances, and each construction
     * overwrites them through sqlInit.
     */
    protected static String SELECT_LANGID_QUERY;
    protected static int ATTR_COL_LANGID;
    protected static String SELECT_CFG_PARAMS_QUERY;
    protected static String SELECT_CFG_PARAMS_QUERY_APPEND;
    protected static String SELECT_CFG_PARAMS_QUERY_ORDERBY;
    /**
     * Positions in the String array returned by getColumnsAsArray. A wrong bundle value gives an
     * ArrayIndexOutOfBoundsException in getConfigData.
     */
    protected static int ATTR_CONFIG_COL_ID;
    protected static int ATTR_CONFIG_COL_PARENT_ID;
    protected static int ATTR_CONFIG_COL_NAME;
    protected static int ATTR_CONFIG_COL_VALUE;
    protected static int ATTR_CONFIG_COL_PENDING;
	protected static int ATTR_CONFIG_COL_DEFAULT;
    protected static int ATTR_CONFIG_COL_MINIMUM;
    protected static int ATTR_CONFIG_COL_MAXIMUM;
    protected static int ATTR_CONFIG_COL_RESTART;
    protected static int ATTR_CONFIG_COL_LEVEL;
    protected static int ATTR_CONFIG_COL_DATATYPE;
    protected static int ATTR_CONFIG_COL_CHARVALUE;
	protected static int ATTR_CONFIG_COL_CHARPENDING;
	protected static int ATTR_CONFIG_COL_READONLY;
	protected static int ATTR_CONFIG_COL_MESSAGE;
	private String _cfgParamName = new String("");
	/**
	 * Datatype 0 marks a header row only when it is paired with level 10, 5 or 1.
	 */
	private final static int CONFIGURATION_DATATYPE_HEADER = 0;
	private final static int CONFIGURATION_PARALLEL_QUERY_LEVEL = 1;
	private final static int CONFIGURATION_NEW_HEADER_LEVEL = 5;
	private final static int CONFIGURATION_HEADER_LEVEL = 10;
	/**
	 * Rows with this datatype get null default, minimum and maximum in their ServerCfgDataVSO.
	 */
	private final static int CONFIGURATION_DATATYPE_CHAR = 5;
    public ServerCfgDataCtrRSO(SORef sorefVal) {
		super(sorefVal);
		// Runs on every construction, so the shared static fields are reloaded from the bundle
		// each time.
		sqlInit();
    }

    /**
     * The reconfigure step runs even if the configure step failed. The result is the two error
     * texts joined in that order, or the empty string when both succeed or only raise JZ0P1
     * messages. Errors other than SQLException propagate to the caller.
     */
    public String ConfigureServer(String CfgParamName, String CfgParamValue) throws Exception
    {
		String configurateText = new String("");

		ASConnection conn = (ASConnection)getConnection();
		ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		ResourceBundle rb = SQLResourceBundle.getSQLBundle("");

// Query to actually configure the parameter
		String execStmt = rb.getString("SP_CONFIGURATE");
		// ASQueryParser fills the statement's placeholders with the parameter name and then the
		// value.
		execStmt = ASQueryParser.parseQuery(execStmt, new String[] {CfgParamName, CfgParamValue});
		try {
			conn.executeCommand(execStmt);
		}
		catch (SQLException ex) {
			// messages containing JZ0P1 are not reported
			if (MessageText.toString(ex).indexOf("JZ0P1") == -1) 
			configurateText = configurateText + MessageText.toString(ex);
		}

// Need to reconfigure the parameter to make it active
		String reconfExecStmt = rb.getString("RECONFIGURATE");
		// Needed after the configure statement; a failure here is appended after any message from
		// the first step.
		try {
			conn.executeCommand(reconfExecStmt);
		}
		catch (SQLException ex) {
			// messages containing JZ0P1 are not reported
			if (MessageText.toString(ex).indexOf("JZ0P1") == -1) 
			configurateText = configurateText + MessageText.toString(ex);
		}
       	return configurateText;
    }
    public void	doCreate(){
    };

    public void doDeploy(){
    };

    public VSOBase doGetItem(String action) throws NoSuchObjectException {
		return new CheckConstraintVSO(action, this.getSORef());
    };

    public void	doLoad() throws NoSuchObjectException{
    };

    public void	doLoad(java.lang.Object containerObj) throws SCInternalException{
    };    

    public void	doRemove(){};

    /**
     * Returns an enumeration over a newly built vector of ServerCfgDataVSO objects, in the order
     * the query returns the rows.
     */
    public java.util.Enumeration getConfigData() throws Exception{

	// Each call replaces the field, so a vector taken earlier from getConfigDataVector is left
	// unchanged.
	cgfData = new Vector();

	String langID = new String("");

	ASResultSet rs = null;
    try {
			rs = new ASResultSet((ASConnection)getConnection());

			rs.open(SELECT_LANGID_QUERY);
			
			// Only the last row's first column is kept. A value of "0" becomes the text NULL
			// before substitution, and with no rows langID stays the empty string.
			while (rs.getNextRow()) {
				String[] values = rs.getColumnsAsArray();
				langID = values[0];
				if (langID.equals("0")) {
				langID = "NULL";
				}
			}

			rs.close();
			ASQueryParser aqp = new ASQueryParser();
			String[] langIDstr = new String [] {langID};
			String selectString = ASQueryParser.parseQuery(SELECT_CFG_PARAMS_QUERY, langIDstr);
			// With no parameter name, the order-by text is appended with no separating space.
			// Otherwise the append clause is filled with the name, and both pieces are joined with
			// single spaces.
			if (_cfgParamName.equals("") == true) {
				selectString = selectString + SELECT_CFG_PARAMS_QUERY_ORDERBY;
			}
			else{
				aqp = new ASQueryParser();
				String[] cfgParamName = new String [] {_cfgParamName};
				String parmQueryString = ASQueryParser.parseQuery(SELECT_CFG_PARAMS_QUERY_APPEND, cfgParamName);
				selectString = selectString + " " + parmQueryString;
				selectString = selectString + " " + SELECT_CFG_PARAMS_QUERY_ORDERBY;
			}

			// Reuses the same result set object, which was closed after the language query.
			rs.open(selectString);
 
			String ID = new String("");
			String parentID = new String("");
			String Name = new String("");
			String Value = new String("");
			String Pending = new String("");
			String Default = new String("");
			String Minimum = new String("");
			String Maximum = new String("");
			String Restart = new String("");
			String Level = new String("");
			String DataType = new String("");
			String valueChar = new String("");
			String pendingChar = new String("");
			String readonly = new String("");
			String message = new String("");

			String headerID = null;
			int levelInt = 0;
			int dataTypeInt = 0;
			while (rs.getNextRow()) {
				String[] values = rs.getColumnsAsArray();
				ID = values[ATTR_CONFIG_COL_ID];
				parentID = values[ATTR_CONFIG_COL_PARENT_ID];
				Name = values[ATTR_CONFIG_COL_NAME];
				Value = values[ATTR_CONFIG_COL_VALUE];
				Pending = values[ATTR_CONFIG_COL_PENDING];
				Default = values[ATTR_CONFIG_COL_DEFAULT];
				Minimum = values[ATTR_CONFIG_COL_MINIMUM];
				Maximum = values[ATTR_CONFIG_COL_MAXIMUM];
				Restart = values[ATTR_CONFIG_COL_RESTART];
				Level = values[ATTR_CONFIG_COL_LEVEL];
				DataType = values[ATTR_CONFIG_COL_DATATYPE];
				valueChar = values[ATTR_CONFIG_COL_CHARVALUE];
				pendingChar = values[ATTR_CONFIG_COL_CHARPENDING];
				readonly = values[ATTR_CONFIG_COL_READONLY];
				message = values[ATTR_CONFIG_COL_MESSAGE];

				// Header rows use their own ID, all other rows their parent's ID
				levelInt = Integer.parseInt(Level);
				dataTypeInt = Integer.parseInt(DataType);
				headerID = null;
				// For example, level 10 with datatype 0 gives headerID = ID, and so does level 5
				// or level 1 with datatype 0. Level 10 with datatype 5 gives headerID = parentID.
				if ((levelInt==CONFIGURATION_HEADER_LEVEL) && (dataTypeInt==CONFIGURATION_DATATYPE_HEADER)) {
					headerID = ID;
				}
				else if ((levelInt==CONFIGURATION_NEW_HEADER_LEVEL) && (dataTypeInt==CONFIGURATION_DATATYPE_HEADER)) {
					headerID = ID;
				}
				else if ((levelInt==CONFIGURATION_PARALLEL_QUERY_LEVEL) && (dataTypeInt==CONFIGURATION_DATATYPE_HEADER)) {
					headerID = ID;
				}
				else {
					headerID = parentID;
				}

				ServerCfgDataVSO _cfgparam;
				// Character-typed rows leave out default, minimum and maximum by passing null.
				if (dataTypeInt == CONFIGURATION_DATATYPE_CHAR) {
				_cfgparam = new ServerCfgDataVSO(this.getSORef(), ID, parentID, Name, Value, Pending, null, null, null, Restart, Level, DataType, headerID, valueChar, pendingChar, readonly, message);
				}
				else {
				_cfgparam = new ServerCfgDataVSO(this.getSORef(), ID, parentID, Name, Value, Pending, Default, Minimum, Maximum, Restart, Level, DataType, headerID, valueChar, pendingChar, readonly, message);
				}
				cgfData.addElement(_cfgparam);
			}
			rs.close();

	    }
		catch (Exception ae) {
			if (rs != null) {
				try {
					rs.close();
				}
				catch (Exception ce) {
				}
			}
			SOException soe = new SOException("MSG_OPEN_ERROR");
    		soe.setArguments(this.getName());
    		soe.chainException(ae);
    		throw soe;
		}
	// Enumerates the field's current vector, which is the one built by this call.
	return cgfData.elements();
    };

    /**
     * Returns the stored vector itself, not a copy, or null if getConfigData has not run yet.
     */
    public java.util.Vector getConfigDataVector() {
	   return cgfData;
    };


    /**
     * The view is named after this object and attached to its parent reference.
     */
    protected VSOBase getNewVSO(){
	return new ServerCfgDataCtrVSO(this.getName(), this.getParentRef());
    };

	public java.util.Enumeration open(int mode) throws Exception{
	return null;
    };

	/**
	 * getObject throws MissingResourceException for an absent key, the casts expect String values,
	 * and parseInt fails on a non-numeric index. Any of these stops construction.
	 */
	protected void sqlInit() {

        // Resource bundle for this SO type
       	ResourceBundle b = SQLResourceBundle.getSQLBundle("");

		SELECT_LANGID_QUERY = (String) b.getObject("SELECT_LANGID_QUERY");
		SELECT_CFG_PARAMS_QUERY = (String) b.getObject("SELECT_CFG_PARAMS_QUERY");
		SELECT_CFG_PARAMS_QUERY_APPEND = (String) b.getObject("SELECT_CFG_PARAMS_QUERY_APPEND");
		SELECT_CFG_PARAMS_QUERY_ORDERBY = (String) b.getObject("SELECT_CFG_PARAMS_QUERY_ORDERBY");
		ATTR_COL_LANGID = Integer.parseInt((String) b.getObject("ATTR_COL_LANGID"));
		ATTR_CONFIG_COL_ID = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_ID"));
		ATTR_CONFIG_COL_PARENT_ID = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_PARENT_ID"));
		ATTR_CONFIG_COL_NAME = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_NAME"));
		ATTR_CONFIG_COL_VALUE = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_VALUE"));
		ATTR_CONFIG_COL_PENDING = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_PENDING"));
		ATTR_CONFIG_COL_DEFAULT = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_DEFAULT"));
		ATTR_CONFIG_COL_MINIMUM = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_MINIMUM"));
		ATTR_CONFIG_COL_MAXIMUM = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_MAXIMUM"));
		ATTR_CONFIG_COL_RESTART = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_RESTART"));
		ATTR_CONFIG_COL_LEVEL = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_LEVEL"));
		ATTR_CONFIG_COL_DATATYPE = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_DATATYPE"));
		ATTR_CONFIG_COL_CHARVALUE = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_CHARVALUE"));
		ATTR_CONFIG_COL_CHARPENDING = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_CHARPENDING"));
		ATTR_CONFIG_COL_READONLY = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_READONLY"));
		ATTR_CONFIG_COL_MESSAGE = Integer.parseInt((String) b.getObject("ATTR_CONFIG_COL_MESSAGE"));
    }

}
