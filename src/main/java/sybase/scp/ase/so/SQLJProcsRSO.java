/*
 * Represents one SQLJ procedure inside a database and runs the SQL behind it. doLoad fills the
 * name, owner, creation date and ID from a row. doCreate and doRemove run statements after
 * switching to the database, and the refer and permission methods query dependencies and grants
 * for that ID. Every query is a text from the SQL resource bundle whose placeholders ASQueryParser
 * fills, mostly with the database name and the procedure ID. The permission loaders store their
 * results in fields that the getters hand out, so each loader must run before its getter returns
 * anything but an empty Vector.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.util.GroupPermission;
import sybase.scp.ase.util.PublicPermission;
import sybase.scp.ase.util.RolePermission;
import sybase.scp.ase.util.UserPermission;

class SQLJProcsRSO extends RSOBase
{
	/**
	 * The display name, owner, creation date and ID start empty and are set only by
	 * doLoad(Object). _ID is the second argument of every refer and permission query, so those
	 * queries run with an empty ID until a row has been loaded.
	 */
	private String _displayName = new String("");
	private String _password = new String("");
	/**
	 * Holds the statement doCreate executes as is; only setPText changes it, so setPText must run
	 * before doCreate.
	 */
	private String _ptext = "";
	private String _Owner = new String("");
	private String _CreationDate  = new String("");
	private String _ID = new String("");
	/**
	 * Each permission Vector is replaced, not cleared, by its set...PermissionList loader, so a
	 * Vector taken from a getter before a reload keeps its old entries.
	 */
	private Vector  _userPermissionList = new Vector();
	private Vector  _groupPermissionList = new Vector();
	private Vector  _rolePermissionList = new Vector();
	private Vector  _grouplistPermissionList = new Vector();
	private Vector  _publiclistPermissionList = new Vector();
	/**
	 * Evaluated once per instance, after super(o) returns and before the constructor body: it is
	 * the name of the parent VSO's own parent. It becomes the first argument of every query built
	 * here and the argument of SQL_USE_DB.
	 */
	String databasename = getVSOforParent().getVSOforParent().getName();
	
	public SQLJProcsRSO(SORef o)
	{
		super(o);
		// sqlInit writes static fields, so each new instance reloads the same bundle texts for
		// every instance.
		sqlInit();
	}
	/**
	 * Switches the connection to this procedure's database, then runs the text from setPText. The
	 * USE must come first, or the statement would run in whatever database the connection was last
	 * switched to.
	 */
	public void doCreate() throws Exception
	{
		ASConnection ocon = 
			(sybase.scp.ase.so.ASConnection)getConnection();

		ocon.executeCommand(parseQuery((String)SQLResourceBundle.getSQLBundle("").getObject("SQL_USE_DB"),new String[]{databasename}));
		ocon.executeCommand(_ptext);

				
		
	}
	/**
	 * Sends the same event code 3 that doRemove sends, carrying a fresh VSO for this procedure,
	 * but runs no SQL.
	 */
	public void doDeploy()
	{
		sendSOEvent(new SOEvent(getNewVSO(),3));
	}
	/**
	 * Loading by reference does nothing; the fields are filled only by doLoad(Object).
	 */
	public void doLoad()
		throws NoSuchObjectException
	{
	}
	/**
	 * Expects a String[] with at least four entries in the order display name, owner, creation
	 * date, ID. Another type throws ClassCastException, and a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void doLoad(Object o)
		throws SCInternalException
	{
		String[] temp = (String[])o;
		_displayName = temp[0];
		
		_Owner = temp[1];
		_CreationDate = temp[2];
		_ID = temp[3];
		
	}
	/**
	 * Fills REMOVE_SQLJ_PROC with the object name, switches to the database, runs the statement,
	 * and only then sends the event. If either command throws, no event is sent.
	 */
	public void doRemove() throws Exception
	{
		ResourceBundle bundle = SQLResourceBundle.getSQLBundle(""); 		
		String RemoveSQLJProc  = (String)bundle.getObject("REMOVE_SQLJ_PROC"); 	
		ASConnection ocon = 
			(sybase.scp.ase.so.ASConnection)getConnection();

		String [] arguments = {getName()};
		RemoveSQLJProc =  ASQueryParser.parseQuery(RemoveSQLJProc , arguments);
		ocon.executeCommand(parseQuery((String)bundle.getObject("SQL_USE_DB"),new String[]{databasename}));
		ocon.executeCommand(RemoveSQLJProc);
		sendSOEvent(new SOEvent(getNewVSO(),3));
		
	}
	protected String getCreationDate()
	{
		return _CreationDate;
	}
	protected String getDatabaseName()
	{
		return databasename;
	}
	protected String getDisplayName()
	{
		return _displayName;
	}
	protected String getID()
	{
		return _ID;
		
	}//end getID
    /**
     * Builds a new SQLJProcsVSO on the same name and parent reference; the events from doDeploy
     * and doRemove carry it.
     */
    protected VSOBase getNewVSO()
	{
		return new SQLJProcsVSO(getName(),getParentRef());
	}//end getNewVSO
	protected String getOwner()
	{
		return _Owner;
	}
	/**
	 * Returns a localized label from MessageText, not a SQL keyword.
	 */
	protected String getSQLType()
	{
		return MessageText.getString("DNAME_SQLJ_PROCEDURE");
	}
	public Vector getgroupPermissionList()
	{
		return _groupPermissionList;
	}
	public Vector getgrouplistPermissionList()
	{
		return _grouplistPermissionList;
	}
	public Vector getpubliclistPermissionList()
	{
		return _publiclistPermissionList;
	}
	public Vector getrolePermissionList()
	{
		return _rolePermissionList;
	}
	public Vector getuserPermissionList()
	{
		return _userPermissionList;
	}

	/**
	 * Fills the query's placeholders with argv through ASQueryParser, so SQLJProcsVSO callers can
	 * build bundle queries with their own arguments.
	 */
	protected String parseQuery(String query , String[] argv)
	{
	
			query = ASQueryParser.parseQuery(query , argv);

			return query;
	}
	/**
	 * Lists the rows REFER_XP returns, with the database name and _ID as the two query arguments.
	 * Each row becomes a two-element Vector: a centered JLabel with column 1 and the IMG_ESP icon,
	 * then column 2 as a String. No rows give an empty Vector. The result set is closed in finally
	 * even when opening or reading throws, and the exception then propagates.
	 */
	protected java.util.Vector referESP() throws Exception 
	{
	java.util.Vector v = new java.util.Vector();


	ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
	sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
	sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
	String query             = null;
	String[] argsList = new String[2];
	// The Frame is used only as the argument to MessageText.getImage when loading the icon.
	Frame clw = new Frame();
	ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_ESP"));
	
	query                    = (String)bundle.getObject("REFER_XP");
	argsList[0] = databasename;
	argsList[1] = _ID;
	query = ASQueryParser.parseQuery(query,argsList);	

	try {
	rs.open(query);
	while (rs.getNextRow())
	{
		java.util.Vector v1  = new java.util.Vector();
		JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
		v1.addElement(jl);
		String str = "";
		str= rs.getColumnString(2);
		v1.addElement(str);
		

		v.addElement(v1);
   	}


	} finally {
		rs.close();
	}
	return v;
    }
	/**
	 * Builds the same row pairs as referESP, using REFER_PROCEDURE and the IMG_STOREDPROCEDURE
	 * icon.
	 */
	protected java.util.Vector referProcedure() throws Exception
	{
		java.util.Vector v = new java.util.Vector();


		ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
		sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
		sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
		String query             = null;
		String[] argsList = new String[2];
		Frame clw = new Frame();
		ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_STOREDPROCEDURE"));
		
		query                    = (String)bundle.getObject("REFER_PROCEDURE");
		argsList[0] = databasename;
		argsList[1] = _ID;
		query = ASQueryParser.parseQuery(query,argsList);	

		try {
		rs.open(query);
		while (rs.getNextRow())
		{
			java.util.Vector v1  = new java.util.Vector();
			JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
			v1.addElement(jl);
			String str = "";
			str= rs.getColumnString(2);
			v1.addElement(str);
			

			v.addElement(v1);
		}
		


		} finally {
			rs.close();
		}
		return v;

	}
	/**
	 * Builds the same row pairs as referESP, using SP_REFER_TABLE and the IMG_TABLE icon.
	 */
	protected java.util.Vector referTable() throws Exception 
	{
	java.util.Vector v = new java.util.Vector();


	ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
	sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
	sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
	String query             = null;
	String[] argsList = new String[2];
	Frame clw = new Frame();
	ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_TABLE"));
	
	query                    = (String)bundle.getObject("SP_REFER_TABLE");
	argsList[0] = databasename;
	argsList[1] = _ID;
	query = ASQueryParser.parseQuery(query,argsList);	

	try {
	rs.open(query);
	while (rs.getNextRow())
	{
		java.util.Vector v1  = new java.util.Vector();
		JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
		v1.addElement(jl);
		String str = "";
		str= rs.getColumnString(2);
		v1.addElement(str);
		

		v.addElement(v1);
   	}


	} finally {
		rs.close();
	}
	return v;
    }
	/**
	 * Builds the same row pairs as referESP, using REFER_USERTYPE and the IMG_USERTYPE icon.
	 */
	protected java.util.Vector referUserType() throws Exception 
	{
	java.util.Vector v = new java.util.Vector();


	ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
	sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
	sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
	String query             = null;
	String[] argsList = new String[2];
	Frame clw = new Frame();
	ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_USERTYPE"));
	
	query                    = (String)bundle.getObject("REFER_USERTYPE");
	argsList[0] = databasename;
	argsList[1] = _ID;
	query = ASQueryParser.parseQuery(query,argsList);	

	try {
	rs.open(query);
	while (rs.getNextRow())
	{
		java.util.Vector v1  = new java.util.Vector();
		JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
		v1.addElement(jl);
		String str = "";
		str= rs.getColumnString(2);
		v1.addElement(str);


		v.addElement(v1);
   	}


	} finally {
		rs.close();
	}
	return v;
    }
	/**
	 * Builds the same row pairs as referESP, using REFER_VIEW and the IMG_VIEW icon.
	 */
	protected java.util.Vector referView() throws Exception
	{
		java.util.Vector v = new java.util.Vector();


		ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
		sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
		sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
		String query             = null;
		String[] argsList = new String[2];
		Frame clw = new Frame();
		ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_VIEW"));
		
		query                    = (String)bundle.getObject("REFER_VIEW");
		argsList[0] = databasename;
		argsList[1] = _ID;
		query = ASQueryParser.parseQuery(query,argsList);	

		try {
		rs.open(query);
		while (rs.getNextRow())
		{
			java.util.Vector v1  = new java.util.Vector();
			JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
			v1.addElement(jl);
			String str = "";
			str= rs.getColumnString(2);
			v1.addElement(str);
			

			v.addElement(v1);
		   	}


		} finally {
			rs.close();
		}
		return v;
    	}
	/**
	 * Builds the same row pairs as referESP from REFERBY_PROCEDURE. It shares IMG_STOREDPROCEDURE
	 * with referProcedure, so only the query tells the two lists apart.
	 */
	protected java.util.Vector referbyProcedure() throws Exception
	{
		java.util.Vector v = new java.util.Vector();


		ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
		sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
		sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
		String query             = null;
		String[] argsList = new String[2];
		Frame clw = new Frame();
		ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_STOREDPROCEDURE"));
		
		query                    = (String)bundle.getObject("REFERBY_PROCEDURE");
		argsList[0] = databasename;
		argsList[1] = _ID;
		query = ASQueryParser.parseQuery(query,argsList);	

		try {
		rs.open(query);
		while (rs.getNextRow())
		{
			java.util.Vector v1  = new java.util.Vector();
			JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
			v1.addElement(jl);
			String str = "";
			str= rs.getColumnString(2);
			v1.addElement(str);
			

			v.addElement(v1);
		}
		


		} finally {
			rs.close();
		}
		return v;

	}
	/**
	 * Builds the same row pairs as referESP, using REFERBY_TRIGGER and the IMG_TRIGGER icon.
	 */
	protected java.util.Vector referbyTrigger() throws Exception
	{
		java.util.Vector v = new java.util.Vector();


		ResourceBundle bundle              = SQLResourceBundle.getSQLBundle("");
		sybase.scp.ase.so.ASConnection conn  = (sybase.scp.ase.so.ASConnection)getConnection();
		sybase.scp.ase.so.ASResultSet rs = new sybase.scp.ase.so.ASResultSet((sybase.scp.ase.so.ASConnection)getConnection());
		String query             = null;
		String[] argsList = new String[2];
		Frame clw = new Frame();
		ImageIcon icon   = new ImageIcon(MessageText.getImage(clw,"IMG_TRIGGER"));
		
		query                    = (String)bundle.getObject("REFERBY_TRIGGER");
		argsList[0] = databasename;
		argsList[1] = _ID;
		query = ASQueryParser.parseQuery(query,argsList);	

		try {
		rs.open(query);
		while (rs.getNextRow())
		{
			java.util.Vector v1  = new java.util.Vector();
			JLabel jl = new JLabel(rs.getColumnString(1),icon,JLabel.CENTER);
			v1.addElement(jl);
			String str = "";
			str= rs.getColumnString(2);
			v1.addElement(str);
			

			v.addElement(v1);
		}
		} finally {
			rs.close();
		}
		return v;

	}
	protected void setPText(String s)
	{
		
		_ptext= s;
	
	}
    /**
     * Rebuilds the group grant list from ESP_GROUP_PERMISSION (database name, _ID). In each row,
     * column 1 is the name and column 2 the numeric id. Column 7 is a code mapped onto bit 4
     * (value 16): 1 sets only actualperm, 0 sets both actualperm and allperm, 2 leaves both at 0
     * and marks execute, and an empty or other value leaves everything off.
     */
    void setgroupPermissionList() throws Exception
		{   
		  try
		  {
		  	// The field is swapped before the query, so after a failure it holds only the rows
		  	// read so far.
		  	_groupPermissionList = new Vector();
		  	ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		  	String name = "";
		  	String query = (String)SQLResourceBundle.getSQLBundle("").getObject("ESP_GROUP_PERMISSION");
		  	String[] argsList = new String[2];
			argsList[0] = databasename;
			argsList[1] = _ID;
			query = ASQueryParser.parseQuery(query , argsList);
			try {
		  	rs.open(query);
			while(rs.getNextRow())
			{
				int actualperm = 0;
				int allperm = 0;
				boolean with = true;
				GroupPermission up = null;
				name = rs.getColumnString(1);
				// Column 2 must parse as an int; otherwise NumberFormatException ends the whole
				// load through the catch below.
				int uid = Integer.parseInt(rs.getColumnString(2));
				boolean execute = false;
				// The length check keeps Integer.parseInt away from an empty column, which would
				// throw NumberFormatException.
				if(rs.getColumnString(7).length()!= 0)
				{
					if(Integer.parseInt(rs.getColumnString(7)) == 1)
						actualperm|=(1<<4);
					else if(Integer.parseInt(rs.getColumnString(7)) == 0)
						{
							allperm|=(1<<4);
							actualperm|=(1<<4);
						}
					else if (Integer.parseInt(rs.getColumnString(7)) == 2)
						execute = true;
					
				}
				// Worked case: column 7 "0" gives GroupPermission(16, true, 16), and "1" gives
				// GroupPermission(16, true, 0).
				up = new GroupPermission(actualperm,with,allperm);
				up.setIdentity(name,uid);
				up.initializeExecuteRevoke(execute);	
				up.setchoiceofcol(16);	
				_groupPermissionList.addElement(up);

			}
			} finally {
				rs.close();
			}
		  }
		catch(Exception e)
		{
			// Any failure, including a parse error, is rethrown as one SOException MSG_OPEN_ERROR
			// naming this object, with the original exception chained as its cause.
			SCException scE = new SOException("MSG_OPEN_ERROR");
			scE.setArguments(getName());
			scE.chainException(e);
			throw scE;
		}//end catch

	}
	/**
	 * Decodes rows the same way as setgroupPermissionList, over ESP_GROUPLIST_PERMISSION, but its
	 * entries get no setchoiceofcol call.
	 */
	void setgrouplistPermissionList() throws Exception
		{   
		  try
		  {
		  	_grouplistPermissionList = new Vector();
		  	ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		  	String name = "";
		  	String query = (String)SQLResourceBundle.getSQLBundle("").getObject("ESP_GROUPLIST_PERMISSION");
		  	String[] argsList = new String[2];
			argsList[0] = databasename;
			argsList[1] = _ID;
			query = ASQueryParser.parseQuery(query , argsList);
			try {
		  	rs.open(query);
			while(rs.getNextRow())
			{
				int actualperm = 0;
				int allperm = 0;
				boolean with = true;
				GroupPermission up = null;
				name = rs.getColumnString(1);
				int uid = Integer.parseInt(rs.getColumnString(2));
				boolean execute = false;
				if(rs.getColumnString(7).length()!= 0)
				{
					if(Integer.parseInt(rs.getColumnString(7)) == 1)
						actualperm|=(1<<4);
					else if(Integer.parseInt(rs.getColumnString(7)) == 0)
						{
							allperm|=(1<<4);
							actualperm|=(1<<4);
						}
					else if (Integer.parseInt(rs.getColumnString(7)) == 2)
						execute = true;
					
				}
					
				up = new GroupPermission(actualperm,with,allperm);
				up.initializeExecuteRevoke(execute);
				up.setIdentity(name,uid);	
				_grouplistPermissionList.addElement(up);

			}
			} finally {
				rs.close();
			}
		  }
		catch(Exception e)
		{
			SCException scE = new SOException("MSG_OPEN_ERROR");
			scE.setArguments(getName());
			scE.chainException(e);
			throw scE;
		}//end catch

	}
	/**
	 * Reads ESP_PUBLC_PERMISSION and builds PublicPermission entries with the same column 7
	 * decoding. Like the grouplist loader, it skips setchoiceofcol.
	 */
	void setpubliclistPermissionList() throws Exception
		{   
		  try
		  {
		  	_publiclistPermissionList = new Vector();
		  	ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		  	String name = "";
		  	String query = (String)SQLResourceBundle.getSQLBundle("").getObject("ESP_PUBLC_PERMISSION");
		  	String[] argsList = new String[2];
			argsList[0] = databasename;
			argsList[1] = _ID;
			query = ASQueryParser.parseQuery(query , argsList);
			try {
		  	rs.open(query);
			while(rs.getNextRow())
			{
				int actualperm = 0;
				int allperm = 0;
				boolean with = true;
				PublicPermission up = null;
				name = rs.getColumnString(1);
				int uid = Integer.parseInt(rs.getColumnString(2));
				boolean execute = false;
				if(rs.getColumnString(7).length()!= 0)
				{
					if(Integer.parseInt(rs.getColumnString(7)) == 1)
						actualperm|=(1<<4);
					else if(Integer.parseInt(rs.getColumnString(7)) == 0)
						{
							allperm|=(1<<4);
							actualperm|=(1<<4);
						}
					else if (Integer.parseInt(rs.getColumnString(7)) == 2)
						execute = true;
					
				}
				up = new PublicPermission(actualperm,with,allperm);
				up.setIdentity(name,uid);	
				up.initializeExecuteRevoke(execute);
				_publiclistPermissionList.addElement(up);

			}
			} finally {
				rs.close();
			}
		  }
		catch(Exception e)
		{
			SCException scE = new SOException("MSG_OPEN_ERROR");
			scE.setArguments(getName());
			scE.chainException(e);
			throw scE;
		}//end catch

	}
	/**
	 * Decodes rows the same way into RolePermission entries, but passes with=false, while the
	 * other four loaders pass true.
	 */
	void setrolePermissionList() throws Exception
		{   
		  try
		  {
		  	_rolePermissionList = new Vector();
		  	ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		  	String name = "";
		  	String query = (String)SQLResourceBundle.getSQLBundle("").getObject("ESP_ROLE_PERMISSION");
		  	String[] argsList = new String[2];
			argsList[0] = databasename;
			argsList[1] = _ID;
			query = ASQueryParser.parseQuery(query , argsList);
			try {
		  	rs.open(query);
			while(rs.getNextRow())
			{
				int actualperm = 0;
				int allperm = 0;
				boolean with = false;
				RolePermission up = null;
				name = rs.getColumnString(1);
				int uid = Integer.parseInt(rs.getColumnString(2));
				boolean execute = false;
				if(rs.getColumnString(7).length()!= 0)
				{
					if(Integer.parseInt(rs.getColumnString(7)) == 1)
						actualperm|=(1<<4);
					else if(Integer.parseInt(rs.getColumnString(7)) == 0)
						{
							allperm|=(1<<4);
							actualperm|=(1<<4);
						}
					else if (Integer.parseInt(rs.getColumnString(7)) == 2)
						execute = true;
					
				}
				up = new RolePermission(actualperm,with,allperm);
				up.setIdentity(name,uid);
				up.initializeExecuteRevoke(execute);
				up.setchoiceofcol(16);	
				_rolePermissionList.addElement(up);

			}
			} finally {
				rs.close();
			}
		  }
		catch(Exception e)
		{
			SCException scE = new SOException("MSG_OPEN_ERROR");
			scE.setArguments(getName());
			scE.chainException(e);
			throw scE;
		}//end catch

	}
    /**
     * Decodes rows the same way from ESP_USER_PERMISSION into UserPermission entries, with
     * setchoiceofcol(16) as in the group and role loaders.
     */
    void setuserPermissionList() throws Exception
		{   
		  try
		  {
		  	_userPermissionList = new Vector();
		  	ASResultSet rs = new ASResultSet((ASConnection)getConnection());
		  	String name = "";
		  	String query = (String)SQLResourceBundle.getSQLBundle("").getObject("ESP_USER_PERMISSION");
		  	String[] argsList = new String[2];
			argsList[0] = databasename;
			argsList[1] = _ID;
			query = ASQueryParser.parseQuery(query , argsList);
			try {
		  	rs.open(query);
			while(rs.getNextRow())
			{
				int actualperm = 0;
				int allperm = 0;
				boolean with = true;
				UserPermission up = null;
				name = rs.getColumnString(1);
				int uid = Integer.parseInt(rs.getColumnString(2));
				boolean execute = false;
				if(rs.getColumnString(7).length()!= 0)
				{
					if(Integer.parseInt(rs.getColumnString(7)) == 1)
						actualperm|=(1<<4);
					else if(Integer.parseInt(rs.getColumnString(7)) == 0)
						{
							allperm|=(1<<4);
							actualperm|=(1<<4);
						}
					else if (Integer.parseInt(rs.getColumnString(7)) == 2)
						execute = true;
					
				}
				up = new UserPermission(actualperm,with,allperm);
				up.setIdentity(name,uid);	
				up.initializeExecuteRevoke(execute);
				up.setchoiceofcol(16);
				_userPermissionList.addElement(up);

			}
			} finally {
				rs.close();
			}
		  }
		catch(Exception e)
		{
			SCException scE = new SOException("MSG_OPEN_ERROR");
			scE.setArguments(getName());
			scE.chainException(e);
			throw scE;
		}//end catch

	}
	/**
	 * Reads three statement texts from the SQL bundle into static fields, so every instance shares
	 * whatever the latest construction loaded. A missing key makes getObject throw
	 * MissingResourceException out of the constructor.
	 */
	protected void sqlInit()
	{
	
			ResourceBundle bundle = SQLResourceBundle.getSQLBundle("");
			SQL_CREATE_ROLE = (String)bundle.getObject("SQL_CREATE_ROLE");
			SQL_CREATE_ROLE_WITH_PASSWORD = (String)bundle.getObject("SQL_CREATE_ROLE_WITH_PASSWORD");
			SQL_USE_MASTER = (String)bundle.getObject("SQL_USE_MASTER");
	}
	// SQL statements loaded by sqlInit
	
	private static String SQL_CREATE_ROLE;
	private static String SQL_CREATE_ROLE_WITH_PASSWORD;
	private static String SQL_USE_MASTER;

}
