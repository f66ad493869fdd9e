/*
 * Backs an execution-class object with SQL commands and queries run over its ASConnection. SQL
 * text comes from the SQL resource bundle, ASQueryParser.parseQuery fills in the placeholders, and
 * results are read row by row from an ASResultSet that is closed in a finally block. Two sets of
 * state are kept. The first is the loaded class's display name, priority and engine group, set by
 * doLoad(Object). The second is the _ec* values a caller sets before doCreate. The init methods
 * fill the row vectors that the fill and dialog getters return, so those getters return null until
 * the matching init has run.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class ExecutionClassRSO extends RSOBase
{
	private String _displayName;
	private String _priority;
	private String _enginegroup;
	/**
	 * These start as empty strings, not null; only the setECName, setECPriority and
	 * setECEngineGroup setters change them, and doCreate reads them.
	 */
	private String _ecname = "";
	private String _ecpriority = "";
	private String _ecenginegroup = "";
	/**
	 * Table rows built by initLoginApplicationProcedureTable; each row is a Vector whose first
	 * element is a JLabel.
	 */
	private Vector loginVector;
	private Vector applicationVector;
	private Vector procedureVector;
	/**
	 * Rows built by initLoginApplicationDialog, as [JLabel, kind text].
	 */
	private Vector loginDialogVector;
	private Vector applicationDialogVector;
	private Vector procedureDialogVector;
	/**
	 * Each heading starts with MSG_ALL; the login heading then lists application names, and the
	 * application heading lists login names.
	 */
	private Vector loginDialogHeading;
	private Vector applicationDialogHeading;
	private Vector procedureDialogHeading;

	/**
	 * Compared against the login or application argument in bind and unbind; on a match, NULL is
	 * sent in place of a quoted name.
	 */
	final String MSG_ALL                    = "All";
	ResourceBundle res = SQLResourceBundle.getSQLBundle("");

	/**
	 * Cast once when the object is built and used by the bind and unbind methods; the other
	 * methods cast getConnection() each time.
	 */
	ASConnection  asconn  = (ASConnection)getConnection();

public ExecutionClassRSO(SORef parentRef)
	{
		super(parentRef);
	}

	/**
	 * Runs the same create query as doCreate, but with the arguments given here rather than the
	 * stored _ec* fields.
	 */
	public void addExecClass(String name,String priority,String enginegroup)
	throws Exception
	{
		((ASConnection) getConnection()).executeCommand (
		ASQueryParser.parseQuery((String) res.getObject( "EC_CREATE_QUERY"),
			new String[] {name,priority,enginegroup}));

	}

	/**
	 * Switches to master, then appends four arguments to the bind text: class name, 'AP', the
	 * quoted application or NULL when it equals MSG_ALL, and this object's name.
	 */
	protected void bindApplication(String ecname,String application)
		throws Exception
	{
		String str = (String) res.getObject("SQL_USE_MASTER");
		asconn.executeCommand(str);
		str = (String) res.getObject("SQL_SP_BIND_EC");
		if((application.compareTo(MSG_ALL)) == 0){
			str =str + " '"+escapeQuotes(ecname)+"','AP',NULL,'"+escapeQuotes(getName())+"'";
			asconn.executeCommand(str);
		}
		else{
			str =str + " '"+escapeQuotes(ecname)+"','AP','"+escapeQuotes(application)+"','"+escapeQuotes(getName())+"'";
			asconn.executeCommand(str);
		}

	}

	/**
	 * Same steps as bindApplication, with type 'LG' and the login in the third position.
	 */
	protected void bindLogin(String ecname,String login)
		throws Exception
	{
		String str = (String) res.getObject("SQL_USE_MASTER");
		asconn.executeCommand(str);
		str = (String) res.getObject("SQL_SP_BIND_EC");
		if((login.compareTo(MSG_ALL)) == 0){
			str =str + " '"+escapeQuotes(ecname)+"','LG',NULL,'"+escapeQuotes(getName())+"'";
			asconn.executeCommand(str);
		}
		else{
			str =str + " '"+escapeQuotes(ecname)+"','LG','"+escapeQuotes(login)+"','"+escapeQuotes(getName())+"'";
			asconn.executeCommand(str);
		}

	}

	/**
	 * The procedure is bound while the connection uses dbname, and then the connection returns to
	 * master, also when the bind throws.
	 */
	protected void bindProcedure(String ecname,String dbname,String procedure)
		throws Exception
	{
		String cmd = (String)res.getObject("SQL_USE_DB");
		cmd = ASQueryParser.parseQuery(cmd,new String[] {dbname});
		asconn.executeCommand(cmd);
		try {
		String str = (String) res.getObject("SQL_SP_BIND_EC");
		// This method has no MSG_ALL case, so the procedure name is always sent as a quoted
		// literal.
		str =str + " '"+escapeQuotes(ecname)+"','PR','"+escapeQuotes(procedure)+"','"+escapeQuotes(getName())+"'";
		asconn.executeCommand(str);
		} finally {
			asconn.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
	}

	public void doCreate() throws Exception
	{
		((ASConnection) getConnection()).executeCommand (
		ASQueryParser.parseQuery((String) res.getObject( "EC_CREATE_QUERY"),
			new String[] {_ecname,_ecpriority,_ecenginegroup}));
	}

	public void doDeploy()
	{
	}

	public void doLoad() throws NoSuchObjectException
	{
	}

	/**
	 * data must be a String array indexed by the ExecutionClassesCtrVSO constants; any other type
	 * fails the cast with ClassCastException.
	 */
	public void doLoad(Object data) throws SCInternalException
	{
		String [] ecinfo = (String []) data;
		_displayName = ecinfo[ExecutionClassesCtrVSO.NAME];
		_priority = ecinfo[ExecutionClassesCtrVSO.PRIORITY];
		_enginegroup = ecinfo[ExecutionClassesCtrVSO.ENGINEGROUP];

	}

	/**
	 * Drops the class by _displayName, so it depends on doLoad(Object) having run; the _ecname
	 * used for creation plays no part here.
	 */
	public void doRemove()throws Exception
	{
		((ASConnection) getConnection()).executeCommand (
		ASQueryParser.parseQuery((String) res.getObject( "EC_REMOVE_QUERY"),
			new String[] {_displayName}));

	}

	protected Vector fillInitApplication(){
		return applicationVector;
	}

	protected Vector fillInitLogin(){
		return loginVector;
	}

	protected Vector fillInitProcedure(){
		return procedureVector;
	}

	/**
	 * Wraps each first-column value of the database query in a JLabel with the database icon;
	 * initLoginApplicationProcedureTable reads the names back through getText. The new Frame
	 * serves only to load the image.
	 */
	protected Vector getDBChoice()
		throws Exception
	{
		ASResultSet ds = new ASResultSet((ASConnection) getConnection());
		Vector result = new Vector();
		Frame parentFrame = new Frame();
		String str = (String)res.getObject("DB_FOR_PROCEDURE");
		ImageIcon icon = new ImageIcon(MessageText.getImage(parentFrame,"IMG_DATABASE"));
		try {
		ds.open(str);
		while(ds.getNextRow())
		{
			JLabel dbname = new JLabel(ds.getColumnString(1),icon,SwingConstants.LEFT);
			result.addElement(dbname);
		}
		} finally {
			ds.close();
		}
		return result;
	}

	public String getDisplayName()
	{
		return _displayName;
	}

	public String getECEngineGroup(){
		return _ecenginegroup;
	}

	public String getECName(){
		return _ecname;
	}

	public String getECPriority(){
		return _ecpriority;
	}

	public String getEngineGroup()
	{
		return _enginegroup;
	}

	/**
	 * The result always begins with ANYENGINE and LASTONLINE, followed by the trimmed first column
	 * of each query row. With rows g1 and g2 the array is {ANYENGINE, LASTONLINE, g1, g2}. Any
	 * failure is rethrown as SOException MSG_OPEN_ERROR naming this object, with the cause
	 * chained.
	 */
	public String[] getEngineGroupList() throws Exception
        	{
                Vector v = new Vector();
                try {
                	String anyEngine = "ANYENGINE";
                	String lastOnline = "LASTONLINE";
                    v.addElement(anyEngine) ;
                    v.addElement(lastOnline);

                        ASResultSet ds = new ASResultSet (
                        (ASConnection)getConnection());
                        try {
                                ds.open((String) res.getObject("MORE_ENGINE_QUERY"));
                                while (ds.getNextRow()) {
                                        v.addElement(ds.getColumnsAsArray()[0].trim());
                                }
                        } finally {
                                ds.close();
                        }
                } catch (Exception e) {

                        SCException exSO = new SOException("MSG_OPEN_ERROR");
                        exSO.setArguments(getName());
                        exSO.chainException(e);
                        throw exSO;
                }


                // The Vector is untyped, so each element is cast while being copied into the
                // String array.
                String[] engineList = new String[v.size()];

                for ( int i = 0; i < v.size(); i++)  {
                        engineList[i] =(String) v.elementAt(i);
                }
                return engineList;
          }

	protected VSOBase getNewVSO()
	{
		// Pairs this RSO with a new ExecutionClassVSO under the same name and parent reference.
		return (new ExecutionClassVSO(getName(), getParentRef()));
	}

	public int getOrigSelection(String type,JComboBox combo){
		return Utility.getOrigSelection(type,combo);
	}

	public String getPriority()
	{
		return _priority;
	}

	/**
	 * dbname fills the query placeholder; each row becomes [JLabel of column 1 with the procedure
	 * icon, owner from column 2].
	 */
	protected Vector getProcedureDialog(String dbname)
		throws Exception
	{
		Vector result = new Vector();
		ASResultSet ds = new ASResultSet((ASConnection) getConnection());
		Frame parentFrame = new Frame();
		ImageIcon storedproc = new ImageIcon(MessageText.getImage(parentFrame,
			"IMG_STOREDPROCEDURE"));
		String str = (String)res.getObject("EC_PROCEDURE_DIALOG");
		try {
		ds.open(ASQueryParser.parseQuery(str,new String[] {dbname}));
		while(ds.getNextRow())
		{
			Vector prcName = new Vector();
			prcName.addElement(new JLabel(ds.getColumnString(1),storedproc,SwingConstants.LEFT));
			prcName.addElement(ds.getColumnString(2));	//owner
			result.addElement(prcName);
		}
		} finally {
			ds.close();
		}
		return result;
	}

	/**
	 * Returns plain strings from column 1, not labels.
	 */
	protected Vector getProcedureHeading()
		throws Exception
	{
		Vector result = new Vector();

		ASResultSet ds = new ASResultSet((ASConnection) getConnection());
		String str = (String)res.getObject("EC_PROCEDURE_COMBO");

		try {
		ds.open(str);
		while(ds.getNextRow())
		{
			result.addElement(ds.getColumnString(1));
		}
		} finally {
			ds.close();
		}

		return result;
	}

	protected Vector getapplicationDialogHeading(){
		return applicationDialogHeading;
	}

	protected Vector getapplicationDialogVector()
	{
		return applicationDialogVector;
	}

	protected Vector getloginDialogHeading(){
		return loginDialogHeading;
	}

	protected Vector getloginDialogVector()
	{
		return loginDialogVector;
	}

	/**
	 * Each call replaces all four dialog vectors, so repeated calls do not pile up rows. Column 3
	 * picks the kind. Login rows go to loginDialogVector, Application rows go to
	 * applicationDialogVector, and any other value is skipped. Names are trimmed.
	 */
	protected void initLoginApplicationDialog()
		throws Exception
	{
		ASResultSet ds = new ASResultSet((ASConnection) getConnection());
		loginDialogVector = new Vector();
		loginDialogHeading = new Vector();
		Frame parentFrame = new Frame();
		ImageIcon login = new ImageIcon(MessageText.getImage(parentFrame,
			"IMG_LOGIN"));
		applicationDialogVector = new Vector();
		applicationDialogHeading = new Vector();
		ImageIcon applicationlogin = new ImageIcon(MessageText.getImage(parentFrame,
			"IMG_INDEX"));

		String str = (String)res.getObject("EC_LOGIN_APP_DIALOG");
		String LGstr = "Login";
		String APstr = "Application";
		applicationDialogHeading.addElement(MSG_ALL);
		loginDialogHeading.addElement(MSG_ALL);
		try {
		ds.open(str);
		while(ds.getNextRow())
		{
			String type = ds.getColumnString(3);
			if (type.compareTo(LGstr) == 0)
			{
				Vector prcName = new Vector();
				prcName.addElement(new JLabel(ds.getColumnString(1).trim(),login,SwingConstants.LEFT));
				prcName.addElement(LGstr);
				loginDialogVector.addElement(prcName);
				applicationDialogHeading.addElement(ds.getColumnString(1).trim());
			}
			else if (type.compareTo(APstr) == 0)
			{
				Vector prcName = new Vector();
				prcName.addElement(new JLabel(ds.getColumnString(1).trim(),applicationlogin,SwingConstants.LEFT));
				prcName.addElement(APstr);
				applicationDialogVector.addElement(prcName);
				loginDialogHeading.addElement(ds.getColumnString(1).trim());
			}
		}
		} finally {
			ds.close();
		}

	}

	/**
	 * Builds one query: the login and application part, filled with this object's name, followed
	 * by the UNION text and the procedure part for each database. Each procedure part is filled
	 * with that database and this name. With databases d1 and d2 the text is LA + U + P(d1) + U +
	 * P(d2).
	 */
	protected void initLoginApplicationProcedureTable()
		throws Exception
	{
		ASResultSet ds = new ASResultSet((ASConnection) getConnection());
		loginVector = new Vector();
		Frame parentFrame = new Frame();
		String whichLogin = "IMG_LOGIN";
		String strIndex = "IMG_INDEX";
		ImageIcon login = new ImageIcon(MessageText.getImage(parentFrame,
			whichLogin));
		applicationVector = new Vector();
		ImageIcon applicationlogin = new ImageIcon(MessageText.getImage(parentFrame,
			strIndex));
		procedureVector = new Vector();
		ImageIcon procedurelogin = new ImageIcon(MessageText.getImage(parentFrame,
			"IMG_STOREDPROCEDURE"));

		String prcStr = (String)res.getObject("EC_LOGIN_APPLICATION_INIT");
		String procStr =(String)res.getObject("EC_PROCEDURE_INIT");
		String str =(String)res.getObject("UNION");

		Vector dbchoice;
		String LGstr;
		String APstr;
		String PRstr;

		// getDBChoice opens and closes its own result set before ds is opened.
		dbchoice = getDBChoice();
		prcStr = ASQueryParser.parseQuery(prcStr,new String[] {getName()});
		for (int m =0;m < dbchoice.size();m++)
		{
			String dbProcStr = ASQueryParser.parseQuery(procStr,
				new String[] {((JLabel) dbchoice.elementAt(m)).getText(),getName()});
			prcStr = prcStr + str + dbProcStr;
		}

		LGstr ="LG";
		APstr ="AP";
		PRstr ="PR";

		try {
		ds.open(prcStr);
		while(ds.getNextRow())
		{
			// LG rows: [JLabel of column 1, column 2, login text]. AP rows: [JLabel of column 2,
			// column 4, application text]. PR rows: [JLabel of column 2, column 6, procedure text,
			// column 5, column 6]. Other types are dropped.
			String type = ds.getColumnString(3);
			if (type.compareTo(LGstr) == 0)
			{
				Vector prcName = new Vector();
				String logintype = MessageText.getString("DISP_LOGIN_TEXT");
				prcName.addElement(new JLabel(ds.getColumnString(1),login,SwingConstants.LEFT));
				prcName.addElement(ds.getColumnString(2));
				prcName.addElement(logintype);
				loginVector.addElement(prcName);
			}
			else if (type.compareTo(APstr) == 0)
			{
				Vector prcName = new Vector();
				String APtype = MessageText.getString("MSG_APPLICATION");
				prcName.addElement(new JLabel(ds.getColumnString(2),applicationlogin,SwingConstants.LEFT));
				prcName.addElement(ds.getColumnString(4));
				prcName.addElement(APtype);
				applicationVector.addElement(prcName);
			}
			else if (type.compareTo(PRstr) == 0)
			{
				Vector prcName = new Vector();
				String PRtype = MessageText.getString("MSG_PROC_TYPE");
				prcName.addElement(new JLabel(ds.getColumnString(2),procedurelogin,SwingConstants.LEFT));
				prcName.addElement(ds.getColumnString(6));
				prcName.addElement(PRtype);
				prcName.addElement(ds.getColumnString(5));	//dbname
				prcName.addElement(ds.getColumnString(6));	//procedure
				procedureVector.addElement(prcName);
			}

		}
		} finally {
			ds.close();
		}
	}

	/**
	 * True when the validity query for ec_name returns at least one row.
	 */
	public boolean isExistNameGroup(String ec_name) throws Exception
	{
		ASConnection ase = (ASConnection)getConnection();
		ASResultSet ds = new ASResultSet(ase);
                try {
                        ds.open(ASQueryParser.parseQuery((String) res.getObject( "VALID_EC"),
                                new String[] {ec_name}));
                        return ds.getNextRow();
                } finally {
                        ds.close();
                }
	}


	boolean isValidName(String nm){
		return Utility.isValidName((ASConnection) getConnection(),nm);
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal: ab'c becomes
	 * ab''c. A null argument is returned as null.
	 */
	private static String escapeQuotes(String s){
		if (s == null)
			return s;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'')
				sb.append('\'');
			sb.append(c);
		}
		return sb.toString();
	}

	public void setECEngineGroup(String enginegroup){
		_ecenginegroup = enginegroup;
	}

	public void setECName(String name){
		_ecname = name;
	}

	public void setECPriority(String priority){
		_ecpriority = priority;
	}

	public void setEngineGroup(String enginegroup)
	{
		_enginegroup = enginegroup;
	}

	/**
	 * Sends three arguments only (class name, 'AP', and the application or NULL), with no object
	 * name, unlike bindApplication.
	 */
	protected void  unbindApplication(String ecname,String application)
		throws Exception
       {
		String str = (String) res.getObject("SQL_USE_MASTER");
		asconn.executeCommand(str);
		str = (String) res.getObject("SQL_SP_UNBIND_EC");
		if((application.compareTo(MSG_ALL)) == 0){
			str =str + " '"+ escapeQuotes(ecname) + "','AP',NULL";
			asconn.executeCommand(str);
		}
		else{
			str =str + " '" + escapeQuotes(ecname) + "','AP','" + escapeQuotes(application) + "'";
			asconn.executeCommand(str);
		}

        }

	/**
	 * Mirrors unbindApplication with type 'LG'.
	 */
	protected void unbindLogin(String ecname,String login)
		throws Exception
        {
		String str = (String) res.getObject("SQL_USE_MASTER");
		asconn.executeCommand(str);
		str = (String) res.getObject("SQL_SP_UNBIND_EC");
		if((login.compareTo(MSG_ALL)) == 0){
			str =str + " '" + escapeQuotes(ecname) + "','LG',NULL";
			asconn.executeCommand(str);
		}
		else{
			str =str + " '" + escapeQuotes(ecname) + "','LG','" + escapeQuotes(login) + "'";
			asconn.executeCommand(str);
		}
        }

	/**
	 * Same database switching as bindProcedure.
	 */
	protected void unbindProcedure(String ecname,String dbname,String procedure)
		throws Exception
        {
		String cmd = (String)res.getObject("SQL_USE_DB");
		cmd = ASQueryParser.parseQuery(cmd,new String[] {dbname});
		asconn.executeCommand(cmd);
		try {
		String str = (String) res.getObject("SQL_SP_UNBIND_EC");
		str =str +" '"+ escapeQuotes(ecname) + "','PR','" + escapeQuotes(procedure) +"'";
		asconn.executeCommand(str);
		} finally {
			asconn.executeCommand((String) res.getObject("SQL_USE_MASTER"));
		}
        }

}
