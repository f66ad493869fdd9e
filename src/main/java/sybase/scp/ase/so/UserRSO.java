/*
 * Models one database user as a managed object. It finds its owning database by walking up the
 * container chain, loads the user's name, login and group from a query row, and runs the SQL that
 * creates or removes the user, changes its group and adds or drops aliases. Query text comes from
 * a resource bundle and is filled in by ASQueryParser before each command runs on the object's
 * connection. Several commands first switch to the user's database, and the alias commands switch
 * back to master afterwards. Other methods read the server catalog into permission objects,
 * command objects and display rows, which callers fetch through the getters after calling the
 * matching set or fill method.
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
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;
import sybase.scp.ase.util.ESPPermission;
import sybase.scp.ase.util.GroupCommand;
import sybase.scp.ase.util.ProcedurePermission;
import sybase.scp.ase.util.PublicCommand;
import sybase.scp.ase.util.PublicPermission;
import sybase.scp.ase.util.TablePermission;
import sybase.scp.ase.util.UserCommand;
import sybase.scp.ase.util.ViewPermission;

/**
 * State is filled either by doLoad from a container query row or by the setters before doCreate.
 * The permission lists stay empty and the command fields stay null until their set methods run.
 */
class UserRSO extends RSOBase {
  /**
   * Query text and 1-based column positions loaded by sqlInit from the SQL bundle. They are
   * static, so every construction reloads them and all instances share the last values read.
   */
  protected static String USERSCTR_OPEN_QUERY;
  protected static int ATTR_COL_USER_NAME;
  protected static int ATTR_COL_USER_GROUP;
  protected static int ATTR_COL_USER_LOGIN;
  protected static String SQL_USER_AVAILABLE_LOGINS;
  protected static String SQL_USER_AVAILABLE_GROUPS;
  protected static String SQL_CREATE_USER;
  protected static String SQL_USE_DB;
  /**
   * Sentinel meaning the user has no group. doCreate compares against it to decide whether to
   * quote the group name, and _userGroup starts out holding it.
   */
  private String MSG_NULL = "NULL";
  private String _userGroup = MSG_NULL;
  private String _userLogin = "";
  private DatabaseVSO _userParentDB = null;
  private String _userName = "";
  /**
   * Object-kind filters read by fillObjectsList; each true flag adds its type code to the
   * owned-objects query. All start true, so by default every listed kind is asked for.
   */
  private boolean _SystemTables = true; 
  private boolean _UserTables = true; 
  private boolean _Triggers = true; 
  private boolean _Procedure = true; 
  private boolean _View = true;
  private boolean _Defaults = true; 
  private boolean _Rules = true;
  private boolean _EP = true;
  /**
   * The first four lists hold the user's own grants, the next four the grants of the user's group,
   * and the last the grants to public. The set methods assign new Vectors rather than clearing
   * these, so a Vector fetched through a getter before a refresh keeps its old contents.
   */
  private Vector _tablePermissionList = new Vector();
  private Vector _procedurePermissionList = new Vector();
  private Vector _viewPermissionList = new Vector();
  private Vector _espPermissionList = new Vector();
  private Vector _table_group_PermissionList = new Vector();
  private Vector _procedure_group_PermissionList = new Vector();
  private Vector _view_group_PermissionList = new Vector();
  private Vector _esp_group_PermissionList = new Vector();
  private Vector _publicPermissionList = new Vector();
  /**
   * Built by setUserCommand, setGroupCommand and setPublicCommand respectively; each stays null
   * until its method has read at least one row.
   */
  private UserCommand usercommand;
  private GroupCommand groupcommand;
  private PublicCommand publiccommand;
  /**
   * Written as a side effect of getTriggerTableName and read back through getTriggerTableID.
   */
  private String _trigger_table_id = ""; 
  /**
   * Bundle stored by sqlInit. useDB, useMASTER and getOwnerTableName read it, so they depend on
   * the constructor having run sqlInit.
   */
  ResourceBundle res;

  UserRSO(SORef objref) {
    super(objref);

    //set the parent
    VSOBase vsoLoginsCtr = this.getVSOforParent();
    // The object's parent is a users container, and that container's parent is either the database
    // itself or a groups container one level below it. Example: for a user reached through a group
    // the chain is user, container, groups container, database, so one extra step up is taken. A
    // parent that is not a DatabaseVSO fails the cast with a ClassCastException.
    VSOBase vsoDBCtr = vsoLoginsCtr.getVSOforParent();

    if (vsoDBCtr instanceof GroupsCtrVSO) {
      vsoDBCtr = vsoDBCtr.getVSOforParent();
      _userParentDB =(DatabaseVSO) (vsoDBCtr);
    }
    else {      
      _userParentDB =(DatabaseVSO) (vsoDBCtr);
    }
    
    // Runs after the parent is set; doLoad and the SQL methods need the static queries and column
    // numbers it fills.
    sqlInit();
  }

  /**
   * Runs LOGIN_ADD_ALIAS in the user's database. The switch to that database runs outside the try,
   * so if it fails nothing is switched back; once it succeeds, the finally block returns the
   * connection to master whether or not the alias command succeeds.
   */
  protected void addAlias(String aliasname) throws Exception {
    ASConnection conn = (ASConnection) this.getConnection();

    ResourceBundle res = SQLResourceBundle.getSQLBundle("");
    String SQL_DATABASE_USE = (String) res.getObject("SQL_USE_DB");
    String SQL_ADD_ALIAS = (String) res.getObject("LOGIN_ADD_ALIAS");
    String SQL_USE_MASTER = (String) res.getObject("SQL_USE_MASTER");
    
    String parseSql_use = ASQueryParser.parseQuery(SQL_DATABASE_USE,
                                                       new String[] {
                                                       this.getDatabaseName()});
    conn.executeCommand(parseSql_use);
    try {
    
    // Passes the alias name first and this user's name second.
    String addaliasParsed = ASQueryParser.parseQuery(SQL_ADD_ALIAS, 
                                                     new String[] {aliasname, _userName});
    conn.executeCommand(addaliasParsed);
    
    } finally {
      conn.executeCommand(SQL_USE_MASTER);
    }
  } 

  
   /**
    * Runs USER_ALIAS_DIALOG for this database and user and turns each result row into a
    * one-element Vector holding the row's second column. The result is a Vector of such
    * single-cell rows in query order, empty when the query returns nothing.
    */
   protected Vector aliasDialog() {
    Vector ALIAS_DIALOG = new Vector();
    ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
    String aliasQuery = rb.getString("USER_ALIAS_DIALOG");
    String[] args = new String[] {this.getDatabaseName(), _userName};
    String aliasQuery_Parsed = ASQueryParser.parseQuery(aliasQuery,args);
    Vector result = Utility.OpenQuery(aliasQuery_Parsed, 
                                      (ASConnection) this.getConnection());
    for (int i = 0; i < result.size(); i++) {
      String qry_result[] = (String[]) result.elementAt(i);
      Vector ALIAS_RECORD = new Vector();
      // Index 1 is the second column; a row with fewer than two columns would throw
      // ArrayIndexOutOfBoundsException.
      ALIAS_RECORD.addElement(qry_result[1]);
      ALIAS_DIALOG.addElement(ALIAS_RECORD);
    }
    return ALIAS_DIALOG;
  }


   /**
    * Same shape as aliasDialog but driven by USER_ALIAS_TABLE: one single-cell row per result row,
    * taken from the second column.
    */
   protected Vector aliasTable() {
    ResourceBundle rb = SQLResourceBundle.getSQLBundle("");
    String aliasQuery = rb.getString("USER_ALIAS_TABLE");
    String[] args = new String[] {this.getDatabaseName(), _userName};
    String aliasQuery_Parsed = ASQueryParser.parseQuery(aliasQuery,args);

    Vector result = Utility.OpenQuery(aliasQuery_Parsed,(ASConnection) this.getConnection());
    Vector ALIAS_TABLE = new Vector();
    for (int i = 0; i < result.size(); i++) {
      String qry_result[] = (String[]) result.elementAt(i);
      Vector ALIAS_RECORD = new Vector();
      ALIAS_RECORD.addElement(qry_result[1]);
      ALIAS_TABLE.addElement(ALIAS_RECORD);
    }
    return ALIAS_TABLE;
  }
   
   /**
    * Switches to the parent database, then runs CHANGE_GROUP with the new group name first and the
    * user name second. The connection stays in that database afterwards, and _userGroup is not
    * changed here.
    */
   protected void changeGroup(String groupname) throws Exception {
    ASConnection conn = (ASConnection) this.getConnection();

    ResourceBundle res = SQLResourceBundle.getSQLBundle("");
    String SQL_DATABASE_USE = (String) res.getObject("SQL_USE_DB");
    String SQL_CHANGE_GROUP = (String) res.getObject("CHANGE_GROUP");
    
    
    String parsedUseDatabase = ASQueryParser.parseQuery(SQL_DATABASE_USE, new String[]{_userParentDB.getName()});
    conn.executeCommand(parsedUseDatabase);
    
    String changeGroup = ASQueryParser.parseQuery(SQL_CHANGE_GROUP, 
                                                  new String[] {groupname, _userName});
    conn.executeCommand(changeGroup);
    
  }
   
  /**
   * Switches to the parent database and runs SQL_CREATE_USER with login, user name and group as
   * its three arguments. getParent returns the same database that getDatabaseName reads.
   */
  public void doCreate() throws Exception {
    String cmd = "";
    ASConnection conn = (ASConnection )this.getConnection();
    String[] args = new String[] { this.getParent().getName()};
    String parseSql = ASQueryParser.parseQuery(SQL_USE_DB,args);
    conn.executeCommand(parseSql);
    
    // A real group name is wrapped in single quotes so it reaches the SQL as a string literal,
    // while the NULL sentinel is passed bare so the statement gets the keyword NULL. Example:
    // group dev becomes 'dev', while no group stays NULL. The login and user name get no added
    // quotes.
    if (!_userGroup.equals(MSG_NULL)) {
      args = new String[] {this.getLogin() , _userName, "'"+this.getGroup()+"'" };
      cmd = ASQueryParser.parseQuery(SQL_CREATE_USER, args);
      
    }
    else {
      args = new String[] {this.getLogin() , _userName,this.getGroup()};
      cmd = ASQueryParser.parseQuery(SQL_CREATE_USER, args);
    }
    
    conn.executeCommand(cmd);
  }
      
  /**
   * Deploy and the no-argument load do nothing for a user.
   */
  public void doDeploy() throws Exception {
    
  }

  public void doLoad() throws NoSuchObjectException, Exception {
  }
  
  /**
   * Takes one container query row as a String array and copies login, group and user name from it.
   * The ATTR_COL values are 1-based column numbers, hence the minus one: a bundle value of 2 reads
   * tuple[1]. An argument that is not a String array fails the cast.
   */
  public void doLoad(Object obj) throws NoSuchObjectException, Exception {
    String[] tuple = (String[]) obj;

    _userLogin = tuple[this.ATTR_COL_USER_LOGIN-1];
    _userGroup = tuple[this.ATTR_COL_USER_GROUP-1];
    _userName = tuple[this.ATTR_COL_USER_NAME-1];    
  }

  /**
   * Switches to the user's database, then runs USER_REMOVE_QUERY with the user name as its only
   * argument. The connection stays in that database afterwards.
   */
  public void doRemove() throws Exception {
    ResourceBundle res = SQLResourceBundle.getSQLBundle("");
    String QUERY = (String) res.getObject("USER_REMOVE_QUERY");
    String USE_DATABASE = (String) res.getObject("SQL_USE_DB");
    ASConnection conn = (ASConnection) this.getConnection();
    String _s = ASQueryParser.parseQuery(USE_DATABASE, new String[] {this.getDatabaseName()});
    conn.executeCommand(_s);
    String Command = ASQueryParser.parseQuery(QUERY, new String[] {_userName});
    conn.executeCommand(Command);
  }
 
  /**
   * Mirror of addAlias, but LOGIN_DROP_ALIAS takes only the alias name, not this user's name. The
   * same finally block returns the connection to master after the command, even when it fails.
   */
  protected void dropAlias(String aliasname) throws Exception {
    ASConnection conn = (ASConnection) this.getConnection();

    ResourceBundle res = SQLResourceBundle.getSQLBundle("");
    String SQL_DATABASE_USE = (String) res.getObject("SQL_USE_DB");
    String SQL_DROP_ALIAS = (String) res.getObject("LOGIN_DROP_ALIAS");
    String SQL_USE_MASTER = (String) res.getObject("SQL_USE_MASTER");
    
    String parseSql_use = ASQueryParser.parseQuery(SQL_DATABASE_USE,
                                                       new String[] {
                                                       this.getDatabaseName()});
    conn.executeCommand(parseSql_use);
    try {
    
    String dropaliasParsed = ASQueryParser.parseQuery(SQL_DROP_ALIAS, 
                                                     new String[] {aliasname});
    conn.executeCommand(dropaliasParsed);
    
    } finally {
      conn.executeCommand(SQL_USE_MASTER);
    }
   }

  /**
   * Lists the objects this user owns in its database as display rows of three cells: a JLabel with
   * the object name and an icon, a localized type label, and the third query column unchanged. The
   * kinds asked for come from the status flags.
   */
  protected Vector fillObjectsList() throws Exception {
    Vector ObjList = new Vector();
    String filterClause = "";
    String userObjQuery = "";
    // Type codes are collected into two comma lists: defaults and rules go into userObjQuery,
    // every other kind into filterClause, and the two fill separate placeholders of the query.
    if (_SystemTables) filterClause += "'S',";
    if (_UserTables) filterClause += "'U',";
    if (_Triggers) filterClause += "'TR',";
    if (_Procedure) filterClause += "'P',";
    if (_View) filterClause += "'V',";
    if (_Defaults) userObjQuery += "'D',";
    if (_Rules) userObjQuery += "'R',";
    if (_EP) filterClause += "'XP',";
    // With every flag false there is nothing to ask for, so an empty list is returned without
    // touching the server.
    if (filterClause.equals("") && userObjQuery.equals("")) return ObjList;
    // Each code ends with a comma, so an empty literal is appended to close the list. Example:
    // with only user tables and rules on, filterClause becomes 'U','' and userObjQuery becomes
    // 'R',''. A list whose kinds are all off becomes just ''.
    filterClause += "''";
    userObjQuery += "''";
    ASResultSet rs = new ASResultSet(
                     (ASConnection) this.getConnection());
    
    // getString with an argument array fills the placeholders of USER_OBJECT_OWNED in this order:
    // database, user, filterClause, userObjQuery.
    SQLResourceBundle res = SQLResourceBundle.getSQLBundle("");
    String OWNED_OBJECT_QUERY = res.getString("USER_OBJECT_OWNED",
                                              new String[] {
                                              this.getDatabaseName(),
                                              _userName,
                                              filterClause,
                                              userObjQuery
                                             });
    // The result set is closed in the finally block even if a row fails to build.
    try {
    rs.open(OWNED_OBJECT_QUERY);
    while (rs.getNextRow()) {
      Vector Record = new Vector();
      // Column 2 holds the type code and is trimmed before comparing, so a code padded with
      // trailing spaces still matches. Rows whose code matches none of the branches are skipped.
      if ((rs.getColumnString(2)).trim().compareTo("S") == 0) {
        ImageIcon sysTableIcon = new ImageIcon(MessageText.getImage(new Frame(),
            "IMG_TABLE"));
        // Every matched branch adds three cells in the same order, so callers can read any row by
        // position.
        Record.addElement(new JLabel(rs.getColumnString(1), sysTableIcon, SwingConstants.CENTER));
        Record.addElement(MessageText.getString("DNAME_SYSTEMTABLE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }
      else if ((rs.getColumnString(2)).trim().compareTo("U") == 0) {
        ImageIcon userTableIcon = new ImageIcon(MessageText.getImage(new Frame(),
            "IMG_TABLE"));
        Record.addElement(new JLabel(rs.getColumnString(1), userTableIcon, SwingConstants.CENTER));
        Record.addElement(MessageText.getString("DNAME_USERTABLE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }
      else if ((rs.getColumnString(2)).trim().compareTo("V") == 0) {
        ImageIcon viewIcon = new ImageIcon(MessageText.getImage(new Frame(),
                                                            "IMG_VIEW"));
        Record.addElement(new JLabel(rs.getColumnString(1), viewIcon, SwingConstants.CENTER));
        Record.addElement(MessageText.getString("MSG_VIEW_TYPE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }
      else if ((rs.getColumnString(2)).trim().compareTo("P") == 0) {
        ImageIcon proceduretIcon = new ImageIcon(MessageText.getImage(new Frame(),
                                                 "IMG_STOREDPROCEDURE"));
        Record.addElement(new JLabel(rs.getColumnString(1), proceduretIcon ,SwingConstants.CENTER));
        Record.addElement(MessageText.getString("MSG_PROC_TYPE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }
      else if ((rs.getColumnString(2)).trim().compareTo("R") == 0) {
        ImageIcon ruleIcon = new ImageIcon(MessageText.getImage(new Frame(),
                                                 "IMG_STOREDPROCEDURE"));
        Record.addElement(new JLabel(rs.getColumnString(1), ruleIcon ,SwingConstants.CENTER));
        Record.addElement(MessageText.getString("DNAME_RULE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }
      else if ((rs.getColumnString(2)).trim().compareTo("D") == 0) {
        ImageIcon defaultIcon = new ImageIcon(MessageText.getImage(new Frame(),
                                                 "IMG_DEFAULT"));
        Record.addElement(new JLabel(rs.getColumnString(1), defaultIcon ,SwingConstants.CENTER));
        Record.addElement(MessageText.getString("MSG_DEFAULT_NAME"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }	
      else if ((rs.getColumnString(2)).trim().compareTo("TR") == 0) {
        ImageIcon triggerIcon = new ImageIcon(MessageText.getImage(new Frame(),
                                                 "IMG_TRIGGER"));
        Record.addElement(new JLabel(rs.getColumnString(1), triggerIcon ,SwingConstants.CENTER));
        Record.addElement(MessageText.getString("MSG_TRIGGER_TYPE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }	
      else if ((rs.getColumnString(2)).trim().compareTo("XP") == 0) {
        ImageIcon espIcon = new ImageIcon(MessageText.getImage(new Frame(),
                                                 "IMG_ESP"));
        Record.addElement(new JLabel(rs.getColumnString(1), espIcon ,SwingConstants.CENTER));
        Record.addElement(MessageText.getString("MSG_EXTENDED_PROCEDURE"));
        Record.addElement( (rs.getColumnString(3)));
        ObjList.addElement(Record);
      }	
    }
    } finally {
      rs.close();
    }
    return ObjList;
  }

  /**
   * Runs SQL_USER_AVAILABLE_GROUPS for this database and returns the first column of each row in
   * query order. The inner finally closes the result set; any failure is then rethrown as an
   * SOException with key MSG_OPEN_ERROR, the user name as argument and the original exception
   * chained.
   */
  Vector getAvailableGroups() throws Exception {
    Vector vec = new Vector();

    try {
      String[] args = new String[] {
          this.getDatabaseName()};
      String parsedSqlQuery = ASQueryParser.parseQuery(SQL_USER_AVAILABLE_GROUPS,
				       args);
      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());

      try {
      rs.open(parsedSqlQuery);
      while (rs.getNextRow()) {
        vec.addElement(rs.getColumnString(1));
      }

      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }

    return vec;
  }

  /**
   * Same pattern as getAvailableGroups, using SQL_USER_AVAILABLE_LOGINS.
   */
  Vector getAvailableLogins() throws Exception {
    Vector vec = new Vector();

    try {
      String[] args = new String[] {
          this.getDatabaseName()};
      String parsedSqlQuery = ASQueryParser.parseQuery(SQL_USER_AVAILABLE_LOGINS,
				       args);
      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());

      try {
      rs.open(parsedSqlQuery);
      while (rs.getNextRow()) {
        vec.addElement(rs.getColumnString(1));
      }

      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }

    return vec;
  }

  /**
   * Name of the database resolved in the constructor.
   */
  public String getDatabaseName() {
      return _userParentDB.getName();
  }

  protected boolean getDefaultStatus() {
    return _Defaults;
  }

  protected boolean getEPStatus() {
    return _EP;
  }

  public String getGroup() {
    return _userGroup;
  }

  public GroupCommand getGroupCommand() {
    return groupcommand;
  }

  public String getLogin() {
    return _userLogin;
  }

  /**
   * Builds the view-side counterpart from this object's name and parent reference.
   */
  protected VSOBase getNewVSO() {
    return new UserVSO(this.getName(), this.getParentRef());
  }
  
  protected int getOrigSelection(String orig_string, JComboBox combo) {
    return Utility.getOrigSelection(orig_string,combo);
  }

  /**
   * Switches to the user's database, runs DB_OWNER_OBJECT_QUERY with the database name, a %
   * wildcard and tableid, and returns column 2. If several rows come back the last one wins; with
   * none the result is an empty string. The outer finally switches back to master even when the
   * query fails, after the inner finally has closed the result set.
   */
  public String getOwnerTableName(String tableid) throws Exception {
    this.useDB();
    String owner = new String("");
    // Reads the res field, which the constructor fills through sqlInit.
    String q = (String) res.getObject("DB_OWNER_OBJECT_QUERY");
    String[] q_arg = new String[] {this.getDatabaseName(), "%", tableid };    
    ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());
    try {
      rs.open(ASQueryParser.parseQuery(q, q_arg));
      try {
        while (rs.getNextRow()) {
          owner = rs.getColumnString(2);
        }
      } finally {
        rs.close();
      }
    } finally {
      this.useMASTER();
    }
    return owner;
  } 

  public DatabaseVSO getParent() {
      return _userParentDB; 
}

  protected boolean getProcedureStatus() {
    return _Procedure;
  }
  public PublicCommand getPublicCommand() {
    return publiccommand;
  }

  protected boolean getRuleStatus() {
    return _Rules;
  }

  protected boolean getSystemTableStatus() {
    return _SystemTables;
  }

  protected boolean getTriggerStatus() {
    return _Triggers;
  }

  public String getTriggerTableID() {
    return _trigger_table_id;
  }

  /**
   * Runs GET_TRIGGER_TABLE_NAME with tableid and the database name without switching database.
   * Column 1 of the last row is returned and column 2 is stored in _trigger_table_id, so
   * getTriggerTableID reflects only the latest call. With no rows the result is an empty string
   * and _trigger_table_id keeps its previous value.
   */
  public String getTriggerTableName(String tableid) throws Exception {
    String owner = new String("");
    String q = SQLResourceBundle.getSQLBundle("").getString("GET_TRIGGER_TABLE_NAME", tableid, this.getDatabaseName());
    ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());
    try {
    rs.open(q);
      while (rs.getNextRow()) {
        owner = rs.getColumnString(1);
        _trigger_table_id = rs.getColumnString(2);
      }
    } finally {
      rs.close();
    }
    return owner;
  }
  
  public UserCommand getUserCommand() {
    return usercommand;
  }
  
  protected String getUserName() {
    return _userName;
  }

  protected boolean getUserTableStatus() {
    return _UserTables;
  }
  
   protected String[] getVectorToArray(Vector vector) {
    return Utility.getVectorToArray(vector);
  } 
  
  protected boolean getViewStatus() {
     return _View;
  }
  
  Vector getespPermissionList() {
    return _espPermissionList;
  }

  Vector getesp_group_PermissionList() {
    return _esp_group_PermissionList;
  }

  Vector getprocedurePermissionList() {
    return _procedurePermissionList;
  }

  Vector getprocedure_group_PermissionList() {
    return _procedure_group_PermissionList;
  }

  Vector getpublicPermissionList() {
    return _publicPermissionList;
  }
  
  Vector gettablePermissionList() {
    return _tablePermissionList;
  }
  
  Vector gettable_group_PermissionList() {
    return _table_group_PermissionList;
  }

  Vector getviewPermissionList() {
    return _viewPermissionList;
  }

  Vector getview_group_PermissionList() {
    return _view_group_PermissionList;
  }

  boolean isValidName(String newname) {     
    return Utility.isValidName((ASConnection) this.getConnection(), newname);
  }

  protected String parseQuery(String stmt, String[] args) {
     return ASQueryParser.parseQuery(stmt, args);
  }

  protected void setDefaultStatus(boolean status) {
    _Defaults = status;
  }

  protected void setEPStatus(boolean status) {
    _EP = status;
  }
  
  /**
   * Changes only the in-memory value used by doCreate and the group queries; nothing is sent to
   * the server.
   */
  void setGroup(String group) {
    _userGroup = group;
  }
  
  /**
   * Reads the command permissions held by this user's group in its database with
   * ROLE_COMMAND_PERMISSION_TABLE and builds groupcommand from them. Any failure, including a
   * parse error, is rethrown as an SOException with key MSG_OPEN_ERROR and the cause chained.
   */
  void setGroupCommand() throws Exception {
    try {
      int operator=0;
      boolean dropdb = false;
      boolean createdefault = false;
      boolean createproc = false;
      boolean createrule= false;
      boolean createtab = false;
      boolean createview = false;
      int choiceofcol=0;
      ResourceBundle res = null;

      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());

      String[] args = new String[] {
          this.getDatabaseName(), this.getGroup()};
      res = SQLResourceBundle.getSQLBundle("");
      String t_sql = (String) res.getObject("ROLE_COMMAND_PERMISSION_TABLE");
      
      
     // choiceofcol is 63 when the database name is exactly master and 62 otherwise; the comparison
     // is case-sensitive, so a database named Master gets 62.
     if ( this.getDatabaseName().equals("master")) {
	choiceofcol=63;  
      }
      else {
	choiceofcol=62; 
      }


      String parsedSqlQuery2 = ASQueryParser.parseQuery(t_sql, args);
      try {
      rs.open(parsedSqlQuery2);

      // Bits and flags accumulate over all rows and the command object is rebuilt at the end of
      // each row, so after the loop it reflects every row read. With no rows groupcommand keeps
      // its earlier value, null on first use.
      while (rs.getNextRow() == true) {
          // Column n maps to bit 2^(n-1). Code 1 sets that bit in operator and code 2 sets the
          // matching revoke flag, while an empty cell or any other number changes nothing. Columns
          // 1 to 6 pair with database, default, procedure, rule, table and view flags.
          if (rs.getColumnString(1).length() != 0){ 
            // Example: a row with column 1 = 1, column 3 = 1 and column 5 = 2 gives operator 1|4 =
            // 5 and createtab true. A non-empty value that is not a number makes parseInt throw,
            // which the outer catch wraps.
            if (Integer.parseInt(rs.getColumnString(1)) == 1){ 
               operator |=1;
            }
            else if (Integer.parseInt(rs.getColumnString(1)) == 2) { 
  	      dropdb = true;
            } 
          }
          if (rs.getColumnString(2).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(2)) == 1){ 
               operator |=2; 
            }
            else if (Integer.parseInt(rs.getColumnString(2)) == 2) { 
  	      createdefault = true;
            } 
          }
          if (rs.getColumnString(3).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(3)) == 1){ 
               operator |=4; 
            }
            else if (Integer.parseInt(rs.getColumnString(3)) == 2) { 
  	      createproc = true;
            } 
          }
          if (rs.getColumnString(4).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(4)) == 1){ 
               operator |=8; 
            }
            else if (Integer.parseInt(rs.getColumnString(4)) == 2) { 
  	      createrule = true;
            } 
          }

          if (rs.getColumnString(5).length() != 0){ 
             if (Integer.parseInt(rs.getColumnString(5)) == 1){ 
                operator |=16; 
             }
             else if (Integer.parseInt(rs.getColumnString(5)) == 2) { 
   	       createtab = true;
             } 
          }

          if (rs.getColumnString(6).length() != 0){ 
             if (Integer.parseInt(rs.getColumnString(6)) == 1){ 
                operator |=32; 
             }
             else if (Integer.parseInt(rs.getColumnString(6)) == 2) { 
   	       createview = true;
             } 
          }
          // Revoke flags are applied after construction through the initialize methods.
          groupcommand = new GroupCommand(operator,true);
          groupcommand.initializeDatabaseRevoke(dropdb);
          groupcommand.initializeDefaultRevoke(createdefault);
          groupcommand.initializeProcedureRevoke(createproc);
          groupcommand.initializeRuleRevoke(createrule);
          groupcommand.initializeTableRevoke(createtab);
          groupcommand.initializeViewRevoke(createview);
          groupcommand.setchoiceofcol(choiceofcol);
      }
      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }
  }
 
  /**
   * Stores a copy of login; a null argument throws NullPointerException from the String
   * constructor.
   */
  void setLogin(String login) {
      _userLogin = new String(login);
  }

  protected void setProcedureStatus(boolean status) {
    _Procedure = status;
  }

  /**
   * Same column decoding as setGroupCommand, but the holder passed to the query is the literal
   * public and the result goes to publiccommand.
   */
  void setPublicCommand() throws Exception {
    try {
      int operator=0;
      boolean dropdb = false;
      boolean createdefault = false;
      boolean createproc = false;
      boolean createrule= false;
      boolean createtab = false;
      boolean createview = false;
      int choiceofcol=0;
      ResourceBundle res = null;

      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());

      String[] args = new String[] {
          this.getDatabaseName(), "public"};
      res = SQLResourceBundle.getSQLBundle("");
      String t_sql = (String) res.getObject("ROLE_COMMAND_PERMISSION_TABLE");
      
      
     if ( this.getDatabaseName().equals("master")) {
	choiceofcol=63;
      }
      else {
	choiceofcol=62;
      }


      String parsedSqlQuery2 = ASQueryParser.parseQuery(t_sql, args);
      try {
      rs.open(parsedSqlQuery2);

      while (rs.getNextRow() == true) {
          if (rs.getColumnString(1).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(1)) == 1){ 
               operator |=1;
            }
            else if (Integer.parseInt(rs.getColumnString(1)) == 2) { 
  	      dropdb = true;
            } 
          }
          if (rs.getColumnString(2).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(2)) == 1){ 
               operator |=2; 
            }
            else if (Integer.parseInt(rs.getColumnString(2)) == 2) { 
  	      createdefault = true;
            } 
          }
          if (rs.getColumnString(3).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(3)) == 1){ 
               operator |=4; 
            }
            else if (Integer.parseInt(rs.getColumnString(3)) == 2) { 
  	      createproc = true;
            } 
          }
          if (rs.getColumnString(4).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(4)) == 1){ 
               operator |=8; 
            }
            else if (Integer.parseInt(rs.getColumnString(4)) == 2) { 
  	      createrule = true;
            } 
          }

          if (rs.getColumnString(5).length() != 0){ 
             if (Integer.parseInt(rs.getColumnString(5)) == 1){ 
                operator |=16; 
             }
             else if (Integer.parseInt(rs.getColumnString(5)) == 2) { 
   	       createtab = true;
             } 
          }

          if (rs.getColumnString(6).length() != 0){ 
             if (Integer.parseInt(rs.getColumnString(6)) == 1){ 
                operator |=32; 
             }
             else if (Integer.parseInt(rs.getColumnString(6)) == 2) { 
   	       createview = true;
             } 
          }
          publiccommand = new PublicCommand(operator,true);
          publiccommand.initializeDatabaseRevoke(dropdb);
          publiccommand.initializeDefaultRevoke(createdefault);
          publiccommand.initializeProcedureRevoke(createproc);
          publiccommand.initializeRuleRevoke(createrule);
          publiccommand.initializeTableRevoke(createtab);
          publiccommand.initializeViewRevoke(createview);
      }
      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }
   }

  protected void setRuleStatus(boolean status) {
    _Rules = status;
  }
  
  protected void setSystemTableStatus(boolean status) {
    _SystemTables = status; 
}

  protected void setTriggerStatus(boolean status) {
    _Triggers  = status;
  }
  
  /**
   * Same decoding as setGroupCommand with this user's name as the holder; the result goes to
   * usercommand together with choiceofcol.
   */
  void setUserCommand() throws Exception {
    try {
      int operator=0;
      boolean dropdb = false;
      boolean createdefault = false;
      boolean createproc = false;
      boolean createrule= false;
      boolean createtab = false;
      boolean createview = false;
      int choiceofcol=0;
      ResourceBundle res = null;

      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());

      String[] args = new String[] {
          this.getDatabaseName(), _userName};
      res = SQLResourceBundle.getSQLBundle("");
      String t_sql = (String) res.getObject("ROLE_COMMAND_PERMISSION_TABLE");
      
      
     if ( this.getDatabaseName().equals("master")) {
	choiceofcol=63;  
      }
      else {
	choiceofcol=62; 
      }


      String parsedSqlQuery2 = ASQueryParser.parseQuery(t_sql, args);
      try {
      rs.open(parsedSqlQuery2);

      while (rs.getNextRow() == true) {
          if (rs.getColumnString(1).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(1)) == 1){ 
               operator |=1;
            }
            else if (Integer.parseInt(rs.getColumnString(1)) == 2) { 
  	      dropdb = true;
            } 
          }
          if (rs.getColumnString(2).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(2)) == 1){ 
               operator |=2; 
            }
            else if (Integer.parseInt(rs.getColumnString(2)) == 2) { 
  	      createdefault = true;
            } 
          }
          if (rs.getColumnString(3).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(3)) == 1){ 
               operator |=4; 
            }
            else if (Integer.parseInt(rs.getColumnString(3)) == 2) { 
  	      createproc = true;
            } 
          }
          if (rs.getColumnString(4).length() != 0){ 
            if (Integer.parseInt(rs.getColumnString(4)) == 1){ 
               operator |=8; 
            }
            else if (Integer.parseInt(rs.getColumnString(4)) == 2) { 
  	      createrule = true;
            } 
          }

          if (rs.getColumnString(5).length() != 0){ 
             if (Integer.parseInt(rs.getColumnString(5)) == 1){ 
                operator |=16; 
             }
             else if (Integer.parseInt(rs.getColumnString(5)) == 2) { 
   	       createtab = true;
             } 
          }

          if (rs.getColumnString(6).length() != 0){ 
             if (Integer.parseInt(rs.getColumnString(6)) == 1){ 
                operator |=32; 
             }
             else if (Integer.parseInt(rs.getColumnString(6)) == 2) { 
   	       createview = true;
             } 
          }
          usercommand = new UserCommand(operator,true);
          usercommand.initializeDatabaseRevoke(dropdb);
          usercommand.initializeDefaultRevoke(createdefault);
          usercommand.initializeProcedureRevoke(createproc);
          usercommand.initializeRuleRevoke(createrule);
          usercommand.initializeTableRevoke(createtab);
          usercommand.initializeViewRevoke(createview);
          usercommand.setchoiceofcol(choiceofcol);
      }
      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }
  }

  protected void setUserName(String name) {
    _userName = name;
  }

  protected void setUserTableStatus(boolean status) {
    _UserTables= status;
  }
  
   protected void setViewStatus(boolean status) {
     _View = status;
  }
 
  /**
   * Rebuilds _publicPermissionList from ROLE_OBJECT_INIT run for holder public. Here the holder
   * comes first and the database second, the reverse of the command queries. Every row becomes one
   * PublicPermission whatever its object type, identified by the name in column 1 and the numeric
   * id in column 2.
   */
  void setpublicPermissionList() throws Exception{
    _publicPermissionList = new Vector();
     try {
      boolean selectpresent=false;
      boolean insertpresent=false;
      boolean deletepresent=false;
      boolean updatepresent=false;
      boolean excutepresent=false;
      boolean refertpresent=false;
	
      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());

      String[] args = new String[] {
          "public", this.getDatabaseName() };
      ResourceBundle res = SQLResourceBundle.getSQLBundle("");
      String HOLDER_OBJECT_QUERY = (String) res.getObject("ROLE_OBJECT_INIT");

      String parsedSqlQuery2 = ASQueryParser.parseQuery(HOLDER_OBJECT_QUERY,
	args);
      try {
      rs.open(parsedSqlQuery2);

      while (rs.getNextRow() == true) {
        String name = rs.getColumnString(1);
	// The id is parsed as an int; a value that is not a number throws and is reported as
	// MSG_OPEN_ERROR.
	int id =  Integer.parseInt(rs.getColumnString(2));

	// granted privileges and the ones granted with grant option
	int per1=0;
	// Columns 6 to 11 are select, insert, delete, update, execute and references, mapped to bits
	// 1, 2, 4, 8, 16 and 32. Code 1 sets the bit in per1 only, code 0 sets it in both per1 and
	// rev1, code 2 sets the matching present flag, and an empty cell leaves all three untouched.
	int rev1=0;
        // Present flags are reset for each row so one object's state never carries into the next.
        selectpresent=false;
	insertpresent=false;
	deletepresent=false;
	updatepresent=false;
	excutepresent=false;
	refertpresent=false;
//select
	 if(rs.getColumnString(6).length()!=0) { 
	  if(Integer.parseInt(rs.getColumnString(6))==1) {
	    per1|=1;    
	  }
	  else if(Integer.parseInt(rs.getColumnString(6))==0) {
	    per1|=1;    
	    rev1|=1;    
	  }
	  else if(Integer.parseInt(rs.getColumnString(6))==2) {
            selectpresent=true;     
	  }
	}
//insert
	if(rs.getColumnString(7).length()!=0) {   
	    if(Integer.parseInt(rs.getColumnString(7))==1) {
		per1|=2;
	    }
	    else if(Integer.parseInt(rs.getColumnString(7))==0) {
		per1|=2;
		rev1|=2;    
	    }    
	    else if(Integer.parseInt(rs.getColumnString(7))==2) {
		insertpresent=true;
	    }	
	}
//delete
	if(rs.getColumnString(8).length()!=0) {   
	    if(Integer.parseInt(rs.getColumnString(8))==1) {
		per1|=4;
	    }
	    else if(Integer.parseInt(rs.getColumnString(8))==0) {
		per1|=4;
		rev1|=4;    
	    }
	    else if(Integer.parseInt(rs.getColumnString(8))==2) {
		deletepresent=true;
	    }	
	}

//update
	if(rs.getColumnString(9).length()!=0) {   
	    if(Integer.parseInt(rs.getColumnString(9))==1) {
		per1|=8;
	    }
	    else if(Integer.parseInt(rs.getColumnString(9))==0) {
		per1|=8;
		rev1|=8;    
	    }
	    else if(Integer.parseInt(rs.getColumnString(9))==2) {
		updatepresent=true;
	    }	
	}

//execute
	if(rs.getColumnString(10).length()!=0) {   
	    if(Integer.parseInt(rs.getColumnString(10))==1) {
		per1|=16;
	    }
	    else if(Integer.parseInt(rs.getColumnString(10))==0) {
		per1|=16;
		rev1|=16;    
	    }    
	    else if(Integer.parseInt(rs.getColumnString(10))==2) {
		excutepresent=true;
	    }	
	}


//references
	if(rs.getColumnString(11).length()!=0) {   
	    if(Integer.parseInt(rs.getColumnString(11))==1) {
		per1|=32;
	    }
	    else if(Integer.parseInt(rs.getColumnString(11))==0) {
		per1|=32;
		rev1|=32;    
	    }
	    else if(Integer.parseInt(rs.getColumnString(11))==2) {
		refertpresent=true;
	    }	
	}
	// Example: column 6 = 0, column 8 = 1, column 10 = 2 and the rest empty give per1 = 1|4 = 5,
	// rev1 = 1 and the execute present flag true.
	PublicPermission publicper = new PublicPermission(per1,true,rev1);
	publicper.setIdentity(name,id);
	publicper.initializeSelectRevoke(selectpresent);
	publicper.initializeInsertRevoke(insertpresent);
	publicper.initializeDeleteRevoke(deletepresent);
	publicper.initializeUpdateRevoke(updatepresent);
	publicper.initializeExecuteRevoke(excutepresent);
	publicper.initializeReferenceRevoke(refertpresent);
        _publicPermissionList.addElement(publicper);
      }
      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }
  }

  /**
   * Rebuilds the user's table, procedure, view and extended-procedure lists from ROLE_OBJECT_INIT
   * run for this user in its database. Column 3 chooses the kind, columns 1 and 5 give each
   * object's identity, and the same 0, 1 and 2 codes as in setpublicPermissionList fill the bits.
   * All four lists are replaced before the query, so a failure leaves them empty or partly filled.
   */
  void settpvePermissionList() throws Exception {
    _tablePermissionList = new Vector();
    _procedurePermissionList = new Vector();
    _viewPermissionList = new Vector();
    _espPermissionList = new Vector();
    try {
      boolean selectpresent=false;
      boolean insertpresent=false;
      boolean deletepresent=false;
      boolean updatepresent=false;
      boolean excutepresent=false;
      boolean refertpresent=false;
      // column choice for each kind of object
      int tablechoiceofcol=47;
      // These fixed values go to setchoiceofcol: 47 for tables, 15 for views and 16 for both
      // procedure kinds.
      int procedurechoiceofcol=16;
      int viewchoiceofcol=15;
      int espchoiceofcol=16;
      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());
      String[] args = new String[] {
          _userName, this.getDatabaseName() };
      ResourceBundle res = SQLResourceBundle.getSQLBundle("");
      String HOLDER_OBJECT_QUERY = (String) res.getObject("ROLE_OBJECT_INIT");

      String parsedSqlQuery2 = ASQueryParser.parseQuery(HOLDER_OBJECT_QUERY,
	args);
      try {
      rs.open(parsedSqlQuery2);

      while (rs.getNextRow() == true) {
        String case_value = rs.getColumnString(1);
        String resource_name = rs.getColumnString(5);
        // Type codes are compared exactly, without the trim that fillObjectsList applies. S and U
        // both become TablePermission, and rows of any type not handled below are ignored.
        if (rs.getColumnString(3).compareTo("S") == 0 ||
            rs.getColumnString(3).compareTo("U") == 0) {
	    // Tables read columns 6 to 9 and 11; column 10 is not read for them.
	    int per1=0;
	    int rev1=0;
            selectpresent=false;
	    insertpresent=false;
	    deletepresent=false;
	    updatepresent=false;
	    refertpresent=false;
    //select
	    if(rs.getColumnString(6).length()!=0) { 
	      if(Integer.parseInt(rs.getColumnString(6))==1) {
		per1|=1;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(6))==0) {
		per1|=1;    
		rev1|=1;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(6))==2) {
		selectpresent=true;     
	      }	
	    }

	    if(rs.getColumnString(7).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(7))==1) {
		per1|=2;
	      }
	      else if(Integer.parseInt(rs.getColumnString(7))==0) {
		per1|=2;
		rev1|=2;    
	      }    
	      else if(Integer.parseInt(rs.getColumnString(7))==2) {
		insertpresent=true;
	      }	
	    }

	    if(rs.getColumnString(8).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(8))==1) {
		  per1|=4;
	      }
	      else if(Integer.parseInt(rs.getColumnString(8))==0) {
		  per1|=4;
		  rev1|=4;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(8))==2) {
		  deletepresent=true;
	      }	
	    }

	    if(rs.getColumnString(9).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(9))==1) {
		  per1|=8;
	      }
	      else if(Integer.parseInt(rs.getColumnString(9))==0) {
		  per1|=8;
		  rev1|=8;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(9))==2) {
		  updatepresent=true;
	      }	
	    }

	    if(rs.getColumnString(11).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(11))==1) {
		per1|=32;
	      }
	      else if(Integer.parseInt(rs.getColumnString(11))==0) {
		per1|=32;
		rev1|=32;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(11))==2) {
		  refertpresent=true;
	      }	
	    }
	    // per1 holds the granted bits and rev1 the subset coded 0; the present flags are passed
	    // separately through the initialize methods.
	    TablePermission tableper = new TablePermission(per1,true,rev1);
	    tableper.setIdentity(case_value,resource_name);
	    tableper.initializeSelectRevoke(selectpresent);
	    tableper.initializeInsertRevoke(insertpresent);
	    tableper.initializeDeleteRevoke(deletepresent);
	    tableper.initializeUpdateRevoke(updatepresent);
	    tableper.initializeReferenceRevoke(refertpresent);
	    tableper.setchoiceofcol(tablechoiceofcol);
	    _tablePermissionList.addElement(tableper);
        }
        else if (rs.getColumnString(3).compareTo("V") == 0) {
	  // Views read only columns 6 to 9, so they never carry the reference bit.
	  int per1=0;
	  int rev1=0;
	  selectpresent=false;
	  insertpresent=false;
	  deletepresent=false;
	  updatepresent=false;
	  //select
	  if(rs.getColumnString(6).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(6))==1) {
		  per1|=1;
	      }
	      else if(Integer.parseInt(rs.getColumnString(6))==0) {
		  per1|=1;
		  rev1|=1;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(6))==2) {
		selectpresent=true;
	      }	
	  }
	  
	  //insert
	  if(rs.getColumnString(7).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(7))==1) {
		  per1|=2;
	      }
	      else if(Integer.parseInt(rs.getColumnString(7))==0) {
		  per1|=2;
		  rev1|=2;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(7))==2) {
		insertpresent=true;
	      }	
	  }

	  //delete
	  if(rs.getColumnString(8).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(8))==1) {
		  per1|=4;
	      }
	      else if(Integer.parseInt(rs.getColumnString(8))==0) {
		  per1|=4;
		  rev1|=4;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(8))==2) {
		deletepresent=true;
	      }	
	  }
	  //update
	  if(rs.getColumnString(9).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(9))==1) {
		  per1|=8;
	      }
	      else if(Integer.parseInt(rs.getColumnString(9))==0) {
		  per1|=8;
		  rev1|=8;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(9))==2) {
		updatepresent=true;
	      }	
	  }

	  ViewPermission viewper = new ViewPermission(per1,true,rev1);
	  viewper.setIdentity(case_value,resource_name);
	  viewper.initializeSelectRevoke(selectpresent);
	  viewper.initializeInsertRevoke(insertpresent);
	  viewper.initializeDeleteRevoke(deletepresent);
	  viewper.initializeUpdateRevoke(updatepresent);
	  viewper.setchoiceofcol(viewchoiceofcol);
	  _viewPermissionList.addElement(viewper);
        }
        else if (rs.getColumnString(3).compareTo("P") == 0) {
	  // Procedures read only column 10 and use bit 16, the same execute bit the public list uses.
	  int excuteper1=0;
	  int excuterev1=0;
	  excutepresent=false;
	  if(rs.getColumnString(10).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(10))==1) {
		  excuteper1|=16;
	      }
	      else if(Integer.parseInt(rs.getColumnString(10))==0) {
		  excuteper1|=16;
		  excuterev1|=16;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(10))==2) {
		excutepresent=true;
	      }	
	  }

	  ProcedurePermission procedureper = new ProcedurePermission(excuteper1,true,excuterev1);
	  procedureper.setIdentity(case_value,resource_name);
	  procedureper.initializeExecuteRevoke(excutepresent);
	  procedureper.setchoiceofcol(procedurechoiceofcol);

          _procedurePermissionList.addElement(procedureper);
        }
	else if (rs.getColumnString(3).compareTo("XP") == 0) {
	    // Extended procedures use the same execute decoding as P rows but build ESPPermission and
	    // go to _espPermissionList.
	    int excuteper1=0;
	    int excuterev1=0;
	    excutepresent=false;
	    if(rs.getColumnString(10).length()!=0) {
		if(Integer.parseInt(rs.getColumnString(10))==1) {
		    excuteper1|=16;
		}
		else if(Integer.parseInt(rs.getColumnString(10))==0) {
		    excuteper1|=16;
		    excuterev1|=16;   	      	          
		} 
		else if(Integer.parseInt(rs.getColumnString(10))==2) {
		    excutepresent=true;
		}	
	    }

	    ESPPermission espper = new ESPPermission(excuteper1,true,excuterev1);
	    espper.setIdentity(case_value,resource_name);
	    espper.initializeExecuteRevoke(excutepresent);
	    espper.setchoiceofcol(espchoiceofcol);
	    _espPermissionList.addElement(espper);
	}

      }

      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }
  }

  /**
   * Same decoding as settpvePermissionList, but the holder is the user's group and the results go
   * to the four group lists. While the group is still the NULL sentinel, that string is passed to
   * the query as the holder name.
   */
  void settpve_group_PermissionList() throws Exception {
    _table_group_PermissionList = new Vector();
    _procedure_group_PermissionList = new Vector();
    _view_group_PermissionList = new Vector();
    _esp_group_PermissionList = new Vector();
    try {
      boolean selectpresent=false;
      boolean insertpresent=false;
      boolean deletepresent=false;
      boolean updatepresent=false;
      boolean excutepresent=false;
      boolean refertpresent=false; 
      // column choice for each kind of object
      int tablechoiceofcol=47;
      int procedurechoiceofcol=16;
      int viewchoiceofcol=15;
      int espchoiceofcol=16;
      
      ASResultSet rs = new ASResultSet((ASConnection) this.getConnection());
      String[] args = new String[] {
          this.getGroup(), this.getDatabaseName() };
      ResourceBundle res = SQLResourceBundle.getSQLBundle("");
      String HOLDER_OBJECT_QUERY = (String) res.getObject("ROLE_OBJECT_INIT");

      String parsedSqlQuery2 = ASQueryParser.parseQuery(HOLDER_OBJECT_QUERY,
	args);
      try {
      rs.open(parsedSqlQuery2);

      while (rs.getNextRow() == true) {
        String case_value = rs.getColumnString(1);
        String resource_name = rs.getColumnString(5);
        if (rs.getColumnString(3).compareTo("S") == 0 ||
            rs.getColumnString(3).compareTo("U") == 0) {
	    int per1=0;
	    int rev1=0;
            selectpresent=false;
	    insertpresent=false;
	    deletepresent=false;
	    updatepresent=false;
	    refertpresent=false;

    //select
	    if(rs.getColumnString(6).length()!=0) { 
	      if(Integer.parseInt(rs.getColumnString(6))==1) {
		per1|=1;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(6))==0) {
		per1|=1;    
		rev1|=1;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(6))==2) {
		selectpresent=true;     
	      }	
	    }

	    if(rs.getColumnString(7).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(7))==1) {
		per1|=2;
	      }
	      else if(Integer.parseInt(rs.getColumnString(7))==0) {
		per1|=2;
		rev1|=2;    
	      }    
	      else if(Integer.parseInt(rs.getColumnString(7))==2) {
		insertpresent=true;
	      }	
	    }

	    if(rs.getColumnString(8).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(8))==1) {
		  per1|=4;
	      }
	      else if(Integer.parseInt(rs.getColumnString(8))==0) {
		  per1|=4;
		  rev1|=4;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(8))==2) {
		  deletepresent=true;
	      }	
	    }

	    if(rs.getColumnString(9).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(9))==1) {
		  per1|=8;
	      }
	      else if(Integer.parseInt(rs.getColumnString(9))==0) {
		  per1|=8;
		  rev1|=8;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(9))==2) {
		  updatepresent=true;
	      }	
	    }

	    if(rs.getColumnString(11).length()!=0) {   
	      if(Integer.parseInt(rs.getColumnString(11))==1) {
		per1|=32;
	      }
	      else if(Integer.parseInt(rs.getColumnString(11))==0) {
		per1|=32;
		rev1|=32;    
	      }
	      else if(Integer.parseInt(rs.getColumnString(11))==2) {
		  refertpresent=true;
	      }	
	    }
	    TablePermission tableper = new TablePermission(per1,true,rev1);
	    tableper.setIdentity(case_value,resource_name);
	    tableper.initializeSelectRevoke(selectpresent);
	    tableper.initializeInsertRevoke(insertpresent);
	    tableper.initializeDeleteRevoke(deletepresent);
	    tableper.initializeUpdateRevoke(updatepresent);
	    tableper.initializeReferenceRevoke(refertpresent);
	    tableper.setchoiceofcol(tablechoiceofcol);
	    _table_group_PermissionList.addElement(tableper);
	

        }
        else if (rs.getColumnString(3).compareTo("V") == 0) {
	  int per1=0;
	  int rev1=0;
	  selectpresent=false;
	  insertpresent=false;
	  deletepresent=false;
	  updatepresent=false;
	//select
	  if(rs.getColumnString(6).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(6))==1) {
		  per1|=1;
	      }
	      else if(Integer.parseInt(rs.getColumnString(6))==0) {
		  per1|=1;
		  rev1|=1;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(6))==2) {
		selectpresent=true;
	      }	
	  }
      
      //insert
	  if(rs.getColumnString(7).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(7))==1) {
		  per1|=2;
	      }
	      else if(Integer.parseInt(rs.getColumnString(7))==0) {
		  per1|=2;
		  rev1|=2;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(7))==2) {
		insertpresent=true;
	      }	
	  }

	  //delete
	  if(rs.getColumnString(8).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(8))==1) {
		  per1|=4;
	      }
	      else if(Integer.parseInt(rs.getColumnString(8))==0) {
		  per1|=4;
		  rev1|=4;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(8))==2) {
		deletepresent=true;
	      }	
	  }
	  //update
	  if(rs.getColumnString(9).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(9))==1) {
		  per1|=8;
	      }
	      else if(Integer.parseInt(rs.getColumnString(9))==0) {
		  per1|=8;
		  rev1|=8;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(9))==2) {
		updatepresent=true;
	      }	
	  }

	  ViewPermission viewper = new ViewPermission(per1,true,rev1);
	  viewper.setIdentity(case_value,resource_name);
	  viewper.initializeSelectRevoke(selectpresent);
	  viewper.initializeInsertRevoke(insertpresent);
	  viewper.initializeDeleteRevoke(deletepresent);
	  viewper.initializeUpdateRevoke(updatepresent);
	  viewper.setchoiceofcol(viewchoiceofcol);
	  _view_group_PermissionList.addElement(viewper);

        }
        else if (rs.getColumnString(3).compareTo("P") == 0) {
	  int excuteper1=0;
	  int excuterev1=0;
	  excutepresent=false;
	  if(rs.getColumnString(10).length()!=0) {
	      if(Integer.parseInt(rs.getColumnString(10))==1) {
		  excuteper1|=16;
	      }
	      else if(Integer.parseInt(rs.getColumnString(10))==0) {
		  excuteper1|=16;
		  excuterev1|=16;   	      	          
	      } 
	      else if(Integer.parseInt(rs.getColumnString(10))==2) {
		excutepresent=true;
	      }	
	  }
	  ProcedurePermission procedureper = new ProcedurePermission(excuteper1,true,excuterev1);
	  procedureper.setIdentity(case_value,resource_name);
	  procedureper.initializeExecuteRevoke(excutepresent);
	  procedureper.setchoiceofcol(procedurechoiceofcol);
          _procedure_group_PermissionList.addElement(procedureper);
        }
	else if (rs.getColumnString(3).compareTo("XP") == 0) {
	    int excuteper1=0;
	    int excuterev1=0;
	    excutepresent=false;
	    if(rs.getColumnString(10).length()!=0) {
		if(Integer.parseInt(rs.getColumnString(10))==1) {
		    excuteper1|=16;
		}
		else if(Integer.parseInt(rs.getColumnString(10))==0) {
		    excuteper1|=16;
		    excuterev1|=16;   	      	          
		} 
		else if(Integer.parseInt(rs.getColumnString(10))==2) {
		    excutepresent=true;
		}	
	    }
	    ESPPermission espper = new ESPPermission(excuteper1,true,excuterev1);
	    espper.setIdentity(case_value,resource_name);
	    espper.initializeExecuteRevoke(excutepresent);
	    espper.setchoiceofcol(espchoiceofcol);
	    _esp_group_PermissionList.addElement(espper);
	}
      }

      } finally {
        rs.close();
      }
    }
    catch (Exception e) {
      SCException soex = new SOException("MSG_OPEN_ERROR");
      soex.setArguments(_userName);
      soex.chainException(e);
      throw soex;
    }
  }
  
  /**
   * Loads query text and column numbers into the static fields and keeps the bundle in res. A
   * column entry that is missing or not a number makes the constructor fail with the exception
   * from getObject or parseInt.
   */
  protected void sqlInit() {

    res = SQLResourceBundle.getSQLBundle("");
    USERSCTR_OPEN_QUERY = (String) res.getObject("USERSCTR_OPEN_QUERY");
    ATTR_COL_USER_NAME = Integer.parseInt((String) res.getObject(
        "ATTR_COL_USER_NAME"));
    ATTR_COL_USER_GROUP = Integer.parseInt((String) res.getObject(
        "ATTR_COL_USER_GROUP"));
    ATTR_COL_USER_LOGIN = Integer.parseInt((String) res.getObject(
        "ATTR_COL_USER_LOGIN"));
    SQL_USER_AVAILABLE_LOGINS = (String) res.getObject(
        "SQL_USER_AVAILABLE_LOGINS");
    SQL_USER_AVAILABLE_GROUPS = (String) res.getObject(
        "SQL_USER_AVAILABLE_GROUPS");
    SQL_CREATE_USER = (String) res.getObject("SQL_CREATE_USER");
    SQL_USE_DB = (String) res.getObject("SQL_USE_DB");
  }

  /**
   * Switches the connection to this user's database; getOwnerTableName pairs it with useMASTER.
   */
  protected void useDB() throws Exception {
    ASConnection conn = (ASConnection) this.getConnection();
    String _s = ASQueryParser.parseQuery(
        (String) res.getObject("SQL_USE_DB"), new String[] {this.getDatabaseName()});
    conn.executeCommand(_s);
  }
  
  /**
   * Returns the connection to master using the SQL_USE_MASTER text from res.
   */
  protected void useMASTER() throws Exception {
    ASConnection conn = (ASConnection) this.getConnection();
    conn.executeCommand((String) res.getObject("SQL_USE_MASTER"));
  }
}
