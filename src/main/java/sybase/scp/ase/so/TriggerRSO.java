/*
 * Represents one server trigger: it loads the trigger's attributes from a row of strings and runs
 * the SQL to create, remove, rename, check or inspect that trigger. Every SQL text comes from the
 * SQL resource bundle and is filled with arguments by ASQueryParser before it runs on the node's
 * connection. Commands that change objects first switch to the trigger's database with useDB and
 * return with useMASTER in a finally block. Create-form state is stored by the setters and read
 * later by DoesTriggerTypeExist and doCreate, so those setters must be called first.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class TriggerRSO
  extends RSOBase
{
  // column positions (1-based), read from the SQL resource bundle in sqlInit()
  protected static String TRIGGER_OPEN_QUERY;
  /**
   * These positions are static, so every new instance's sqlInit rewrites them for all instances;
   * doLoad subtracts 1 from each to index its zero-based array.
   */
  protected static int ATTR_COL_TRIGGER_NAME;
  protected static int ATTR_COL_TRIGGER_CREATOR;
  protected static int ATTR_COL_TRIGGER_CREATION_DATE;
  protected static int ATTR_COL_TRIGGER_ID;
  protected static int ATTR_COL_TRIGGER_DEL_ID;
  protected static int ATTR_COL_TRIGGER_INS_ID;
  protected static int ATTR_COL_TRIGGER_UPD_ID;

  //
  // creation date for the trigger
  //
  private String _triggerCreationDate = "";

  //
  // trigger action flag to determine which action
  // this trigger handles; may be a combination of
  // actions
  //
  private int _triggerActionFlag = TriggerVSO.FLAG_TRIGGER_NOT_INITIALIZED;

  //
  // trigger ID
  //
  private int _triggerID = 0;

  //
  // trigger name
  //
  private String _triggerName = "";

  //
  // trigger creator
  //
  private String _triggerCreator = "";

  /**
   * Create-form state written by the setters; _tname and _towner are only stored and returned
   * here, while the action booleans pick the query fragments in DoesTriggerTypeExist.
   */
  private String _tname ="";
  private String _towner ="";
  private boolean _tinsert = false;
  private boolean _tdelete = false;
  private boolean _tupdate = false;
  private boolean _tupdateof = false;
  /**
   * Each element is a row Vector whose element 0 is a JLabel; it stays null until setUpdateVector
   * is called.
   */
  private java.util.Vector _tablevector;
  /**
   * Full command text that doCreate runs unchanged; it stays null until setTText is called.
   */
  private String _ttext;

  // Resouces bundle object
  ResourceBundle res ;

  /**
   * databaseName is set once by sqlInit, while tableName and tableOwner are refreshed from the
   * table node each time their getters run.
   */
  String databaseName="";
  String tableName="";
  String tableOwner="";

  TriggerRSO(SORef tr)
  {
    super(tr);

    // Must follow super(tr), because sqlInit walks the parent chain reached through
    // getVSOforParent.
    sqlInit();
  }

   /**
    * Fills SETUSER_WITH_ARG with the trigger's creator, so the commands that follow run as that
    * user; reName pairs it with UnAssignTableUser in a finally block.
    */
   public void AssignTableUser(ASConnection cn) throws Exception
    {
      String setUserQuery= (String)res.getObject("SETUSER_WITH_ARG");
      String[] arguments={_triggerCreator};
      setUserQuery=ASQueryParser.parseQuery(setUserQuery,arguments);
      cn.executeCommand(setUserQuery);
    }
   /**
    * Returns true when no existing trigger covers any selected action, or when the user agrees to
    * overwrite one; returns false when the user declines or the query fails.
    */
   protected boolean DoesTriggerTypeExist()
   {
     boolean doesTriggerExist=true;
     // Tracks whether a fragment has already been added, so the OR fragment goes only between two
     // fragments and never before the first.
     boolean introduceOR=false;

     ASConnection cn = (ASConnection)getConnection();
     ASResultSet rs=new ASResultSet(cn);

     String trigSql=(String)res.getObject("trigSql");
     String delTrig=(String)res.getObject("delTrig");
     String insTrig=(String)res.getObject("insTrig");
     String updTrig=(String)res.getObject("updTrig");
     String endBracket=(String)res.getObject("endBracket");
     String OR=(String)res.getObject("or");

     TableVSO tableObject=(TableVSO)getVSOforParent().getVSOforParent();
     tableName=tableObject.getDisplayName();
     String[] arguments={databaseName,tableName};
     trigSql=parseQuery(trigSql,arguments);
    // Example: with delete and update selected, the query becomes trigSql + delTrig + OR + updTrig
    // + endBracket; with nothing selected, it is trigSql + endBracket alone.
    if(_tdelete)
     {
       trigSql+=delTrig;
       introduceOR=true;
     }
    if(_tinsert)
    {
      if(introduceOR)
       {
          trigSql+=OR;
       }
      trigSql+=insTrig;
       introduceOR=true;
    }
   // Update and update-of share one fragment, so either flag adds updTrig once.
   if(_tupdate||_tupdateof)
   {
     if(introduceOR)
     {
       trigSql+=OR;
     }
      trigSql+=updTrig;
   }
   trigSql+=endBracket;

   try{
     boolean pushSuccess;
     try
     {
       rs.open(trigSql);
       pushSuccess=rs.getNextRow();
     }
     finally
     {
       // The result set is closed before any dialog opens, also when the query throws.
       rs.close();
     }
     if (pushSuccess==true)
     {
       String message = MessageText.getString("ERR_OVERWRITE_TRIGGER");
       // Only Yes keeps true; No, Cancel or closing the dialog gives false.
       if(JOptionPane.showConfirmDialog(new Frame(),message)==JOptionPane.YES_OPTION)
       {
         doesTriggerExist=true;

       }
        else
       {
         doesTriggerExist=false;

       }

     }
   }
   catch(Exception ex)
   {
     String msg=MessageText.toString(ex);
     JOptionPane.showMessageDialog(new Frame(),msg,msg,JOptionPane.WARNING_MESSAGE);
     // A failed query counts as "do not proceed", so the caller will not create the trigger.
     doesTriggerExist=false;

   }
     return doesTriggerExist;
   }
    public void UnAssignTableUser(ASConnection cn) throws Exception
    {
      // Clears the user set by AssignTableUser; reName calls it even when the rename command
      // fails.
      String setUserQuery= (String)res.getObject("SETUSER_WITHOUT_ARG");
      cn.executeCommand(setUserQuery);
    }

    /**
     * Requires setTText first. The command runs in the trigger's database; the connection then
     * returns to master, also when the command throws.
     */
    public void doCreate() throws Exception
    {
    //change Db to execute create query
      ASConnection cn = (ASConnection) getConnection();
       useDB();
       try {
      cn.executeCommand(_ttext);
       } finally {
         useMASTER();
       }
    }

  public void doDeploy() throws Exception
  {

  }

  public void doLoad() throws sybase.scf.so.NoSuchObjectException,
                              java.lang.Exception
  {
  }

  /**
    Data is of String[] type
    Instance data is filled.
    */
  public void doLoad( Object data )
    throws java.lang.Exception
  {
    // data must be a String[] holding at least as many entries as the largest configured column
    // position.
    String[] aData = (String[])data;

    _triggerName = aData[ATTR_COL_TRIGGER_NAME-1];
    // Integer.valueOf throws NumberFormatException on a non-numeric column, which aborts the load.
    _triggerID = Integer.valueOf(aData[ATTR_COL_TRIGGER_ID-1]).intValue();
    _triggerCreationDate = aData[ATTR_COL_TRIGGER_CREATION_DATE-1];
    _triggerCreator = aData[ATTR_COL_TRIGGER_CREATOR-1];

    int delID = Integer.valueOf(aData[ATTR_COL_TRIGGER_DEL_ID-1]).intValue();
    int insID = Integer.valueOf(aData[ATTR_COL_TRIGGER_INS_ID-1]).intValue();
    int updID = Integer.valueOf(aData[ATTR_COL_TRIGGER_UPD_ID-1]).intValue();

    // The flag is reset and then built from the ID matches. Example: trigger ID 42 with delete ID
    // 42, insert ID 0 and update ID 42 gives 4 | 2 = 6.
    _triggerActionFlag = TriggerVSO.FLAG_TRIGGER_NOT_INITIALIZED;
    if (_triggerID == delID)
      _triggerActionFlag |= TriggerVSO.FLAG_DELETE_TRIGGER;
    if (_triggerID == insID)
      _triggerActionFlag |= TriggerVSO.FLAG_INSERT_TRIGGER;
    if (_triggerID == updID)
      _triggerActionFlag |= TriggerVSO.FLAG_UPDATE_TRIGGER;
  }

  public void doRemove() throws Exception
  {
    // The remove template is filled with the creator, then the name, so the trigger is dropped
    // under its owner.
    String TRIGGER_REMOVE_QUERY = (String)res.getObject("TRIGGER_REMOVE_QUERY");
    ASConnection cn = (ASConnection)getConnection();
   // If the database switch itself throws, the try block is never entered and useMASTER is
   // skipped.
   useDB();
   try {
   String[] arguments={_triggerCreator,_triggerName};
   String removeQuery=ASQueryParser.parseQuery(TRIGGER_REMOVE_QUERY,arguments);
    cn.executeCommand(removeQuery);
   } finally {
     useMASTER();
   }
  }

  String getCreationDate()
  {
    return _triggerCreationDate;
  }

  String getCreator()
    throws Exception
  {
    return _triggerCreator;
  }
public String getDatabaseName()
{
  return databaseName;
}
protected boolean getDeleteSelected()
{
  return(_tdelete);
}
  /**
   * Builds a comma-separated text from the flag bits, always in the order insert, update, delete.
   * Flag 6 gives the update and delete texts, and flag 0 gives an empty string.
   */
  protected String getDetailTriggerType()
  {
    int triggerType = getTriggerType();
    String str = "";
    boolean firstflg = true;

    if ((triggerType & TriggerVSO.FLAG_INSERT_TRIGGER) != 0)
    {
      str = MessageText.getString("MSG_TRIG_INSERT");
      firstflg = false;
    }

    if ((triggerType & TriggerVSO.FLAG_UPDATE_TRIGGER) != 0)
    {
      // firstflg is false once any text has been written, so the separator goes only between
      // items.
      str += (firstflg == false) ? ", " : "";
      str += MessageText.getString("MSG_TRIG_UPDATE");
      firstflg = false;
    }

    if ((triggerType & TriggerVSO.FLAG_DELETE_TRIGGER) != 0)
    {
      str += (firstflg == false) ? ", " : "";
      str += MessageText.getString("MSG_TRIG_DELETE");
      firstflg = false;
    }

    return(str);
  }

  /**
    Returns whether the trigger is enabled; servers older than 12.0
    always report true.
    */
  protected boolean getEnabled()
    throws Exception
  {
    boolean blnEnabled = true;
    ASConnection cn = (ASConnection)getConnection();
    String query="";
    // The server version is compared as a string with String.compareTo, and anything that sorts
    // below "12.0" skips the query.
    if (cn.getServerVersion().compareTo("12.0") < 0)
    {
      blnEnabled = true;
    }
    else
    {
      query=(String)res.getObject("TRIGGER_ENABLED_ATTR");
      // databaseName is passed twice because the template takes it in two places, followed by the
      // trigger ID.
      String[] arguments={databaseName,databaseName,String.valueOf(getID())};
      query=ASQueryParser.parseQuery(query,arguments);
      Vector vtrigEnabled = Utility.OpenQuery(query,(ASConnection)getConnection());

      // Any returned row marks the trigger as disabled; an empty result keeps it enabled.
      if (vtrigEnabled.size() != 0)
      {
        blnEnabled = false; // not enabled if entry exists in table
      }
    }
  return(blnEnabled);
  }

  long getID()
  {
    // The int ID widens to long for callers.
    return _triggerID;
  }
protected boolean getInsertSelected()
{
  return(_tinsert);
}
public String getName()
{
  return(_triggerName);
}

protected VSOBase getNewVSO()
{
  return new TriggerVSO( getName(), getParentRef() );
}

  TableVSO getParent()
  {
    // the table VSO sits two levels above this trigger
    return ((TableVSO)getVSOforParent().getVSOforParent());
  }

  protected String getTName()
  {
    return(_tname);
  }
  protected String getTOwner()
  {
    return(_towner);
  }
public String getTableName()
{
  // This re-reads the display name on every call and also updates the cached tableName field.
  TableVSO tableObject=(TableVSO)getVSOforParent().getVSOforParent();
  tableName=tableObject.getDisplayName();
  return tableName;
}
public String getTableOwner()
{
  TableVSO tableObject=(TableVSO)getVSOforParent().getVSOforParent();
  tableOwner=tableObject.getOwner();
  return tableOwner;
}
  /**
    Gets trigger's type information

    Returns the trigger action of this trigger as a combination of
    flags representing each type of trigger (INSERT, UPDATE, DELETE).
    0 -  no trigger type
    1 -  insert trigger
    2 -  update trigger
    4 -  delete trigger
    x - any combination of [1,2,4] is allowed
  */
  int getTriggerType()
  {
    return _triggerActionFlag;
  }

  protected String getUpdateOfItem(int rowindex)
  {
    // Returns the text of the JLabel in the given row; it needs setUpdateVector first, and the
    // index must be below getUpdateOfItemSize.
    return(((JLabel)((Vector)_tablevector.elementAt(rowindex)).elementAt(0)).getText());
  }
  protected int getUpdateOfItemSize()
  {
    return (_tablevector.size());
  }
  protected boolean getUpdateOfSelected()
  {
    return(_tupdateof);
  }
  protected boolean getUpdateSelected()
  {
    return(_tupdate);
  }
  protected boolean isValidName(java.lang.String proposedName)
  {
    ASConnection cn = (ASConnection)getConnection();
    // Checks the name against the same connection that the trigger commands use.
    return Utility.isValidName(cn,proposedName);
  }
 protected String parseQuery(String aQuery, String[] args)
 {
    // Exposed so that TriggerVSO can fill query templates the same way this class does.
    return (ASQueryParser.parseQuery(aQuery,args));
 }
  /**
   * The steps run in order: switch database, become the creator, rename name1 to name2, reset the
   * user, return to master. After the switch, a failure still resets the user and returns to
   * master; any failure shows a warning and returns false.
   */
  protected boolean reName(String name1, String name2)
  {
    String CHANGE_NAME_QUERY="";
    boolean resultbool=true;
    String[] arguments1={name1,name2};
    ASConnection cn = (ASConnection)getConnection();
    try{
      useDB();
      try
      {
        AssignTableUser(cn);
        try
        {
          CHANGE_NAME_QUERY = (String)res.getObject("RENAME_NAME");
          CHANGE_NAME_QUERY=ASQueryParser.parseQuery(CHANGE_NAME_QUERY,arguments1);
          cn.executeCommand(CHANGE_NAME_QUERY);
        }
        finally
        {
          UnAssignTableUser(cn);
        }
      }
      finally
      {
        useMASTER();
      }
    }
    catch(Exception e)
    {
      // The exception message becomes the dialog text; the caller sees only the false result.
      JOptionPane.showMessageDialog(new Frame(), e.getMessage(),
                                    MessageText.getString("MSG_ERROR"),
                                    JOptionPane.WARNING_MESSAGE);
      resultbool=false;
    }
    return(resultbool);
  } /*reName*/
    /**
     * Runs REFER_XP for this database and trigger ID. Each row becomes a two-element Vector: a
     * JLabel with column 1 and the icon, then column 2 as a string. With no rows, the Vector is
     * empty.
     */
    protected Vector referESP() throws Exception
  {
    String referEsp_xp = "";
    java.util.Vector tableRefer = new java.util.Vector();
    ASConnection cn = (ASConnection)getConnection();
    ASResultSet rs = new ASResultSet(cn);
    // The icon is loaded before the query, so it is built even when no rows come back.
    ImageIcon ico=new ImageIcon(MessageText.getImage(new java.awt.Frame(),"IMG_ESP"));
    referEsp_xp=(String)res.getObject("REFER_XP");
    String[] arguments={databaseName,String.valueOf(_triggerID)};
    referEsp_xp=ASQueryParser.parseQuery(referEsp_xp,arguments);

    try
    {
    rs.open(referEsp_xp);
    while (rs.getNextRow())
    {
      Vector vrow = new Vector();
      JLabel labTemp = new JLabel(rs.getColumnString(1),ico,SwingConstants.CENTER);

      vrow.addElement(labTemp);
      vrow.addElement(rs.getColumnString(2));
      tableRefer.addElement(vrow);
    }
    }
    finally
    {
    rs.close();
    }
    return(tableRefer);
  }
      /**
       * Follows the same row shape as referESP, using the REFERBY_PROCEDURE query and the
       * stored-procedure icon.
       */
      protected Vector referProcedure() throws Exception
  {
    java.util.Vector tableRefer = new java.util.Vector();
    ASConnection cn = (ASConnection)getConnection();
    ASResultSet rs = new ASResultSet(cn);
    String procedure_xp="";
     ImageIcon ico=new ImageIcon(MessageText.getImage(new java.awt.Frame(),"IMG_STOREDPROCEDURE"));
   procedure_xp=(String)res.getObject("REFERBY_PROCEDURE");
    String[] arguments={databaseName,String.valueOf(_triggerID)};
    procedure_xp=ASQueryParser.parseQuery(procedure_xp,arguments);

    try
    {
    rs.open(procedure_xp);
    while (rs.getNextRow())
    {
      Vector vrow = new Vector();
      JLabel labTemp = new JLabel(rs.getColumnString(1),ico,SwingConstants.CENTER);

      vrow.addElement(labTemp);
      vrow.addElement(rs.getColumnString(2));
      tableRefer.addElement(vrow);
    }
    }
    finally
    {
    rs.close();
    }
    return(tableRefer);
  }
    /**
     * Follows the same row shape as referESP, using the SP_REFER_TABLE query and the table icon.
     */
    protected Vector referTable() throws Exception
  {
    java.util.Vector tableRefer = new java.util.Vector();
    ASConnection cn = (ASConnection)getConnection();
    ASResultSet rs = new ASResultSet(cn);
    String SP_REFER_TABLE_QUERY="";
    ImageIcon ico=new ImageIcon(MessageText.getImage(new java.awt.Frame(),"IMG_TABLE"));
    SP_REFER_TABLE_QUERY=(String)res.getObject("SP_REFER_TABLE");
    String[] arguments={databaseName,String.valueOf(_triggerID)};
    SP_REFER_TABLE_QUERY=ASQueryParser.parseQuery(SP_REFER_TABLE_QUERY,arguments);

    try
    {
    rs.open(SP_REFER_TABLE_QUERY);
    while (rs.getNextRow())
    {
      Vector vrow = new Vector();
      JLabel labTemp = new JLabel(rs.getColumnString(1),ico,SwingConstants.CENTER);

      vrow.addElement(labTemp);
      vrow.addElement(rs.getColumnString(2));
      tableRefer.addElement(vrow);
    }
    }
    finally
    {
    rs.close();
    }
    return(tableRefer);
  }
    /**
     * Follows the same row shape as referESP, using the REFER_VIEW query and the view icon.
     */
    protected Vector referView() throws Exception
  {
    String REFER_VIEW="";
    java.util.Vector tableRefer = new java.util.Vector();
    ASConnection cn = (ASConnection)getConnection();
    ASResultSet rs = new ASResultSet(cn);

    ImageIcon ico=new ImageIcon(MessageText.getImage(new java.awt.Frame(),"IMG_VIEW"));
    REFER_VIEW=(String)res.getObject("REFER_VIEW");
    String[] arguments={databaseName,String.valueOf(_triggerID)};
    REFER_VIEW=ASQueryParser.parseQuery(REFER_VIEW,arguments);

    try
    {
    rs.open(REFER_VIEW);
    while (rs.getNextRow())
    {
      Vector vrow = new Vector();
      JLabel labTemp = new JLabel(rs.getColumnString(1),ico,SwingConstants.CENTER);

      vrow.addElement(labTemp);
      vrow.addElement(rs.getColumnString(2));
      tableRefer.addElement(vrow);
    }
    }
    finally
    {
    rs.close();
    }
    return(tableRefer);
  }
protected void setDeleteSelected(boolean toselect)
{
  _tdelete=toselect;
}
protected void setInsertSelected(boolean toselect)
{
  _tinsert=toselect;
}
protected void setTName(String name)
{
  _tname=name;
}
protected void setTOwner(String owner)
{
  _towner=owner;
}
/**
 * doCreate runs this text as given, so it must be the complete create command.
 */
protected void setTText(String ttext)
{
  _ttext=ttext;
}
  protected void setUpdateOfSelected(boolean toselect)
  {
    _tupdateof=toselect;
  }
  protected void setUpdateSelected(boolean toselect)
  {
    _tupdate=toselect;
  }
  protected void setUpdateVector(java.util.Vector tablevector)
  {
    _tablevector=tablevector;
  }
 /**
  * Treats the ancestor four levels up as the database and the one two levels up as the table; a
  * different hierarchy throws ClassCastException in the constructor.
  */
 protected void sqlInit()
  {
    res = SQLResourceBundle.getSQLBundle("");
   DatabaseVSO databaseObject=(DatabaseVSO)getVSOforParent().getVSOforParent().getVSOforParent().getVSOforParent();
    databaseName=databaseObject.getName();
    TableVSO tableObject=(TableVSO)getVSOforParent().getVSOforParent();
    tableName=tableObject.getDisplayName();
    tableOwner=tableObject.getOwner();
    TRIGGER_OPEN_QUERY  = (String)res.getObject("TRIGGER_OPEN_QUERY");
    // A missing or non-numeric column entry makes parseInt throw NumberFormatException, so
    // construction fails.
    ATTR_COL_TRIGGER_NAME = Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_NAME"));
    ATTR_COL_TRIGGER_CREATOR = Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_CREATOR"));
    ATTR_COL_TRIGGER_CREATION_DATE= Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_CREATION_DATE"));
    ATTR_COL_TRIGGER_ID = Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_ID"));
    ATTR_COL_TRIGGER_DEL_ID = Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_DEL_ID"));
    ATTR_COL_TRIGGER_INS_ID = Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_INS_ID"));
    ATTR_COL_TRIGGER_UPD_ID = Integer.parseInt((String)res.getObject("ATTR_COL_TRIGGER_UPD_ID"));
  }

    /**
     * Switches the connection to the trigger's database; callers follow it with useMASTER in a
     * finally block, so the connection is not left in that database.
     */
    protected void useDB() throws Exception
 {
    ASConnection cn = (ASConnection)getConnection();
    // Use Database
    String SQL_USE_DB = (String)res.getObject("SQL_USE_DB");
   String[] arguments1 = {databaseName};
   SQL_USE_DB = ASQueryParser.parseQuery(SQL_USE_DB, arguments1);
    cn.executeCommand(SQL_USE_DB);
 }
  protected void useMASTER() throws Exception
 {
      ASConnection cn = (ASConnection)getConnection();
      String SQL_USE_MASTER = (String)res.getObject("SQL_USE_MASTER");
      cn.executeCommand(SQL_USE_MASTER);
  }
}
