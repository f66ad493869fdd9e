package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.RLException;
import sybase.scp.ase.RLSQLResourceBundle;
import sybase.scp.ase.util.RLBackgroundCmdDlg;
import sybase.scp.ase.util.RLDebug;

/**
 *   Represents a replication subscription
 */
class SubscriptionRSO
    extends ReplicationStatusRSO {
  /*--------------------------------------------------------------------------
    Instance Variables
   */

  protected String _name;
  /**
   * _name is the subscription name used in commands and for display. It can differ from the SO
   * name that setName() sets.
   */
  protected String _publication = null;
  protected boolean _allArticles = false;
  protected boolean _materializeAll = false;
  protected boolean _validateAll = false;

  /*--------------------------------------------------------------------------
    Location: Public Methods
   */

  /**
   * Constructor
   * @param sParentRef SORef - SORef of the VSO that is responsible
   * for creating me
   */
  public SubscriptionRSO(SORef sParentRef) {
    super(sParentRef);
  }

  /**
   * Create the subscription using the CREATE_SUBSCRIPTION command
   * @throws Exception On error creating the subscription
   */
  public void doCreate() throws Exception {
    // Get & ASSERT the parameters
    ConnectionVSO replCon = (ConnectionVSO) getVSOforParent();

    String value = replCon.getServer();
    RLDebug.assert__2(value != null && value.length() > 0, "Server name is null or blank");

    value = replCon.getDatabase();
    RLDebug.assert__2(value != null && value.length() > 0, "Database name is null or blank");

    // Subscriptions may only be created under a replicate connection. A primary connection fails
    // this assertion.
    RLDebug.assert__2(replCon.isReplicate(),
                   "Attempting to create a subscription for a primary connection");

    // Saved so that a failed create can put the SO name back.
    String oldName = getName();
    RLDebug.trace("Create Subscription - " + getDisplayName());

    try {
      // This is inside the try, so a duplicate name is also reported as MSG_CREATE_ERROR and goes
      // through the name restore.
      setName(_name);
      ASConnection sybConnection = (ASConnection) getConnection();

      value = getDDB();
      // The order must match the placeholders of CREATE_SUBSCRIPTION: DDB, server, database,
      // publication, then subscription name.
      String[] params = new String[] {
          value,
          getServer(),
          getDatabase(),
          getPublication(),
          getName()};

      sybConnection.executeCommand(
          ASQueryParser.parseQuery(
          RLSQLResourceBundle.getSQLBundle("").getString("CREATE_SUBSCRIPTION"),
          params));

    }
    catch (Exception exc) {
      SOException soe = new SOException("MSG_CREATE_ERROR");
      soe.setArguments(getDisplayName());
      soe.chainException(exc);

      // restore the previous name
      if (getName() != null && !getName().equals(oldName)) {
        setName(oldName);
      }

      throw soe;
    }
  }

  /**
   * deploys
   */
  public void doDeploy() {
    //nothing to do
  }

  /**
   * @see sybase.scf.so.VSOBase#doGetItem(String)
   */
  public VSOBase doGetItem(String sName) throws NoSuchObjectException {
    return new RepArticleVSO(sName, getSORef());
  }

  /**
   * @see sybase.scf.so.RSOBase#doLoad()
   */
  public void doLoad() throws NoSuchObjectException {
    //nothing to do if loading from a single entry point
    //intentionally blank
  }

  /**
   * Loads the subscription object from the result set
   * @param row ASResultSet The result set positioned on the active row of
   * the subscriptions query (the 6th column of this result set has to be
   * publication name)
   * @throws SQLException On a missing name or publication or an invalid status
   */
  public void doLoad(Object row) throws SQLException {

    RLDebug.assert__2(row != null, "Null result set");
    ASResultSet rs = (ASResultSet) row;

    // SUB_NAME_COL holds the name, SUB_PUB_COL the publication, SUB_STATUS_COL the status and
    // SUB_STAT_DESC_COL the reason code.
    _name = rs.getColumnString(RLSQLResourceBundle.SUB_NAME_COL);

    if (_name == null || _name.length() == 0) {
      String errMsg = MessageText.getString("ERR_INVALID_SQL_SUB_NAME_FLD");
      throw new java.sql.SQLException(errMsg);
    }

    // _name is already assigned here, so if the publication check throws, this object keeps the
    // new name.
    _publication = rs.getColumnString(RLSQLResourceBundle.SUB_PUB_COL);

    if (_publication == null || _publication.length() == 0) {
      String errMsg = MessageText.getString("ERR_INVALID_SQL_SUB_PUB_NAME_FLD");
      throw new java.sql.SQLException(errMsg);
    }

      //accept only the known status values
      int state = rs.getColumnInt(RLSQLResourceBundle.SUB_STATUS_COL);
      // Only STATUS_UP, STATUS_DOWN, STATUS_ERRORED and STATUS_SUSPECT are accepted. Any other
      // status rejects the whole row before the state is set.
      if ( !(state == RLSQLResourceBundle.STATUS_UP ||
             state == RLSQLResourceBundle.STATUS_DOWN ||
             state == RLSQLResourceBundle.STATUS_ERRORED ||
             state == RLSQLResourceBundle.STATUS_SUSPECT) ) {

          String errMsg = MessageText.getString("ERR_INVALID_SQL_SUB_STATUS_FLD");
          throw new java.sql.SQLException(errMsg);
      }
      setState(state);

    // The reason code is stored without any check, so it may be null or empty.
    setReasonCode(rs.getColumnString(RLSQLResourceBundle.SUB_STAT_DESC_COL));
  }

  /**
   * @see sybase.scf.so.RSOBase#doRemove()
   */
  public void doRemove() throws java.lang.Exception {
    //This method attempts to 'Delete' a Subscription
    RLDebug.trace("Delete Subscription - " + this.getDisplayName());

    try {
      String value = getDDB();
      String[] params = new String[] {
          value,
          this.getDisplayName()};

      String query = ASQueryParser.parseQuery(
          RLSQLResourceBundle.getSQLBundle("").getString("DROP_SUBSCRIPTION"),
          params);

      ASConnection connection = (ASConnection) getConnection();
      connection.executeCommand(query);
    }
    catch (Exception exc) {
      SOException soe = new SOException("MSG_DELETE_ERROR");
      soe.setArguments(getDisplayName());
      soe.chainException(exc);
      throw soe;
    }
  }


  /**
   * gets the db name associated with this subscription
   * @return String The database of the parent connection
   */
  public String getDatabase() {
    ConnectionVSO replCon = (ConnectionVSO) getVSOforParent();

    return replCon.getDatabase();
  }

  /**
   * returns the subscription name
   * @return String The subscription name
   */
  public String getDisplayName() {
    return _name;
  }

  /**
   * @see sybase.scf.so.RSOBase#getNewVSO()
   */
  protected VSOBase getNewVSO() {
    return new SubscriptionVSO(getName(), getParentRef());
  }

  /**
   * Get the publication name.
   * @return String
   */
  public String getPublication() {
      return _publication;
  }

  /**
   * gets the Replicate Connection by getting the
   * display name from the Connectionvso
   * @return String the replicate connection name
   */
  public String getReplicateConnection() {
    ConnectionVSO replVSO = (ConnectionVSO) getVSOforParent();

    return replVSO.getDisplayName();
  }

  /**
   * returns the subscriptions's server
   * @return String The subscriptions's server
   */
  public String getServer() {
    ConnectionVSO replCon = (ConnectionVSO) getVSOforParent();

    return replCon.getServer();
  }

  /**
   *  returns the AllArticles flag
   * @return boolean
   */
  public boolean isAllArticles() {
    return this._allArticles;
  }

  /**
   * Check the MaterializeAll flag.
   * @return boolean
   */
  public boolean isMaterializeAll() {
    return _materializeAll;
  }

  /**
   * Check the ValidateAll flag.
   * @return boolean
   */
  public boolean isValidateAll() {
    return _validateAll;
  }

  /**
   * Materialize subscription
   * Perform a task, using materialize sub as a bkgnd task with
   * the arguments to be used for the canvas.
   * @param framRef Frame
   * @throws Exception
   */
  public void materialize(Frame framRef) throws Exception {
    // Like resume, suspend and validate, this only hands the command to a background dialog; it
    // does not execute the query itself.
    RLDebug.assert__2(framRef != null, "Null frame parameter");

    String value = getDDB();
    String[] params = new String[] {
        value,
        getDisplayName()};

    String query = RLSQLResourceBundle.getSQLBundle("").getString("MATERIALIZE_SUB");
    RLDebug.assert__2(query!=null && query.length()>0, "Invalid SQL Resource");

    query = ASQueryParser.parseQuery(query, params);
    String dlgMsg = ASQueryParser.parseQuery(
        MessageText.getString("MSG_MATERIALIZE_SUB"),
        new String[] {getDisplayName()}
        );

    RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(framRef);
    // The dialog gets a fresh VSO built from this RSO's name and parent, not this object.
    dlg.init((RLBase) getNewVSO(), query,
             MessageText.getString("DISP_MATERIALIZE_TITLE"),
             dlgMsg);

  }

  /**
   * open a result set and form a vector of RepArticleVSO's
   * @param iOpenMode int
   * @throws Exception On error getting the articles
   * @return Enumeration of RepArticleVSO's
   */
  public Enumeration open(int iOpenMode) throws Exception {
    RLDebug.trace("Open Subscription - " + this.getDisplayName());

    Vector RepArticleVSOs = new Vector();

    String value = getDDB();
    String[] sParams = new String[] {
        value,
        getDisplayName()};

    String query = RLSQLResourceBundle.getSQLBundle("").getString("QUERY_REP_ARTICLES");
    RLDebug.assert__2(query!=null && query.length()>0, "Invalid SQL Resource");

    query = ASQueryParser.parseQuery(query, sParams);

    // Created outside the try so that the finally block can close it. Errors from close() are
    // ignored and never replace an earlier exception.
    ASResultSet rs = new ASResultSet( (ASConnection) getConnection());
    try {
      rs.open(query);

      while (rs.getNextRow()) {
        // Each article key is formatted from the owner and name columns. A blank result fails the
        // assertion below.
        value = RepArticleVSO.formatName(
                    rs.getColumnString(RLSQLResourceBundle.RART_OWNER_COL),
                    rs.getColumnString(RLSQLResourceBundle.RART_NAME_COL));

        RLDebug.assert__2(value != null && value.length() > 0,
                       "Invalid Rep Article Name from DDB");

        RepArticleVSO repArticle = new RepArticleVSO(value,
            getSORef());
        repArticle.load(rs);
        RepArticleVSOs.addElement(repArticle);
      }
    }
    catch (SQLException exc) {
      //forget about the exception throwing on no data
      if (!"JZ0R2".equals(exc.getSQLState())){
        SOException soe = new SOException("MSG_OPEN_ERROR");
        soe.setArguments(getName());
        soe.chainException(exc);
        throw soe;
      }
    }
    catch (Exception exc) {
      SOException soe = new SOException("MSG_OPEN_ERROR");
      soe.setArguments(getName());
      soe.chainException(exc);
      throw soe;
    }
    finally {
      try {
        rs.close();
      }
      catch (SQLException e) {
        // ignore
      }
    }

    return RepArticleVSOs.elements();
  }

  /*
   * resumes a subscription
   * @throws Exception On error resuming the subscription
   */
  public void resume(Frame framRef) throws Exception {
    RLDebug.assert__2(framRef != null, "Null frame parameter");

    ResourceBundle rb = RLSQLResourceBundle.getSQLBundle("");

    String value = getDDB();
    String[] params = new String[] {
        value,
        this.getDisplayName()};

    String query = rb.getString("RESUME_SUB");
    RLDebug.assert__2(query!=null && query.length()>0, "Invalid SQL Resource");

    query = ASQueryParser.parseQuery(query, params);
    String dlgMsg = ASQueryParser.parseQuery(
        MessageText.getString("MSG_RESUME_SUB"),
        new String[] {getDisplayName()}
        );

    RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(framRef);
    dlg.init((RLBase) getNewVSO(), query,
             MessageText.getString("DISP_RESUME_TITLE"),
             dlgMsg);
  }

  /**
   *   sets if this subscription will use all articles from the
   * publication or just a selected list
   * @param argvalue sets the rep article set of this subscriptions.
   */
  public void setAllArticles(boolean argvalue) {
    this._allArticles = argvalue;
  }

  /**
   * Sets the MaterializeAll flag.
   * @param isMaterializeAll boolean
   */
  public void setMaterializeAll(boolean isMaterializeAll) {
      _materializeAll = isMaterializeAll;
  }

  /**
   * Sets the name of this subscription object; fails if the name is
   * already in use.
   * @param sName - new subscription name.
   */
  public void setName(String sName) throws Exception {
      // Fails with RLException ERR_DUPLICATE_CONN when the name is already in use, and then the SO
      // name is left unchanged.
      if (nameExists(sName)) {
         throw new RLException("ERR_DUPLICATE_CONN");
      }
       super.setSOName(sName);
  }

  /**
   * set the publication name.
   * @param publication String
   */
  public void setPublication(String publication) {
      // An empty publication is rejected here, matching the check doLoad() applies to rows.
      RLDebug.assert__2(publication != null && publication.length() > 0,
                     "Null or empty publication name");

      _publication = publication;
  }

  /**
   * This is used when constructing a subscription VSO to SET the name of the
   * subscription
   * @param subName The name of the subscription
   */
  public void setSubName(String subName) {
    RLDebug.assert__2(subName != null && subName.length() > 0,
                   "Null or empty subscription name");
    _name = subName;
  }

    /**
     * Set the ValidateAll flag.
     * @param isValidateAll boolean
     */
    public void setValidateAll(boolean isValidateAll) {
        _validateAll = isValidateAll;
    }

  /**
   * Submit a set of commands as a background task
   * @param iVector Commands
   */
  public void submitCmds(Frame framRef, Vector iVector) throws Exception {
    RLDebug.assert__2(framRef != null, "Null frame parameter");
    // An empty command list fails the assertion before any dialog is built.
    RLDebug.assert__2(iVector != null && iVector.size() > 0,
                   "Null or empty command list parameter");

    String dlgMsg = ASQueryParser.parseQuery(
        MessageText.getString("DISP_MULTI_CMD_SUB"),
        new String[] {getDisplayName()}
        );

    RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(framRef);
    dlg.init((RLBase) getNewVSO(), iVector,
             MessageText.getString("DISP_MATERIALIZE_TITLE"),
             dlgMsg);
  }


  /**
   * suspends a subscription
   * @throws Exception On error suspending the subscription
   */
  public void suspend(Frame framRef) throws Exception {
    RLDebug.assert__2(framRef != null, "Null frame parameter");


    String value = getDDB();
    String[] params = new String[] {
        value,
        this.getDisplayName()};

    String query = RLSQLResourceBundle.getSQLBundle("").getString("SUSPEND_SUB");
    RLDebug.assert__2(query!=null && query.length()>0, "Invalid SQL Resource");

    query = ASQueryParser.parseQuery(query, params);
    String dlgMsg = ASQueryParser.parseQuery(
        MessageText.getString("MSG_SUSPEND_SUB"),
        new String[] {getDisplayName()}
        );

    RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(framRef);
    dlg.init((RLBase) getNewVSO(), query,
             MessageText.getString("DISP_SUSPEND_TITLE"),
             dlgMsg);
  }

  /**
   * validate subscription
   * Perform a task, using validate sub as a bkgnd task with the
   * arguments to be used for the canvas
   * @param framRef Frame
   * @throws Exception
   */
  public void validate(Frame framRef) throws Exception {
    RLDebug.assert__2(framRef != null, "Null frame parameter");

    String value = getDDB();
    String[] params = new String[] {
        value,
        getDisplayName()};

    String query = RLSQLResourceBundle.getSQLBundle("").getString("VALIDATE_SUB");
    RLDebug.assert__2(query!=null && query.length()>0, "Invalid SQL Resource");

    query = ASQueryParser.parseQuery(query, params);
    String dlgMsg = ASQueryParser.parseQuery(
        MessageText.getString("MSG_VALIDATE_SUB"),
        new String[] {getDisplayName()}
        );

    RLBackgroundCmdDlg dlg = new RLBackgroundCmdDlg(framRef);
    dlg.init((RLBase) getNewVSO(), query,
             MessageText.getString("DISP_VALIDATE_TITLE"),
             dlgMsg);
  }

}
