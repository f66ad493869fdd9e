/*
 * Supplies English display text and image file names for the ASE Replicator screens through the
 * standard Java ResourceBundle lookup. One static table pairs each string key with its text. The
 * platform's ListResourceBundle turns that table into a map the first time any key is requested. A
 * key that the table lacks is passed on to a parent bundle set in the constructor, so a lookup
 * here can also return text held by that parent. Several values are templates with "%1" or "%2"
 * markers and embedded line breaks; nothing here fills them in, so callers must do that
 * themselves.
 */
package sybase.scp.ase.lang.en;

import java.util.ListResourceBundle;

import sybase.scp.ase.RLConstants;

/**
 * Holds the replicator strings under the ResourceBundle contract: getContents supplies the
 * key/value table, and the inherited getObject and getString methods do the lookup. Keys match
 * exactly and with case, so a caller asking for "disp_status_up" instead of "DISP_STATUS_UP" finds
 * nothing here and falls through to the parent chain. If no bundle in the chain has the key, the
 * inherited lookup throws MissingResourceException rather than returning null.
 */
public class RLResourceBundle extends ListResourceBundle implements RLConstants
{
    /**
     * Builds the bundle and links its fallback chain in one step, so every instance answers keys
     * it lacks from a parent, however it was created. The constructor is public and takes no
     * arguments, which ResourceBundle.getBundle needs when it creates a class-based bundle by
     * reflection.
     */
    public RLResourceBundle()
    {
        // Each instance gets its own new ASEResourceBundle as parent. Lookup order is this table
        // first, then that bundle and any parents it has. A key present in both returns the value
        // from this table, because the parent is asked only when the local map has no entry. For
        // example, if the parent also defined "DISP_QUESTION", callers would still get "Question"
        // from here.
        setParent(new ASEResourceBundle());
    }

    /**
     * ListResourceBundle calls this when it first needs its lookup map and copies each row into
     * that map; later lookups read the map and do not call this again. Each row must hold a String
     * key at index 0 and a non-null value at index 1. A null key or value, or a key that is not a
     * String, makes building the map throw. If two rows shared a key, the later row would
     * overwrite the earlier one in the map.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy, so every instance of this class
        // builds its map from the same rows. An empty table would send every lookup straight to
        // the parent.
        return contents;
    }

    /**
     * Rows are grouped by key prefix: MSG_ and DISP_ hold dialog, wizard, status and column text;
     * SUM_ holds summary lines; IMG_ holds image file names; CONTEXT_MENU_ holds menu TEXT and
     * HINT pairs; ERR_ and WARN_ hold messages. Every value is a String, so getString can cast any
     * of them. Each SUM_ line ends in "\n", so appended lines stack: "Server: %1\n" with "SRV1"
     * put in place of %1 gives "Server: SRV1" and a line break. ERR_NO_FIELDS_SELECT needs two
     * values, owner and table, for "%1.%2". Image rows hold bare file names, and the "pics/"
     * folder is a separate IMG_PATH value.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"DNAME_REPLICATION", "ASE Replicator"},
        {"MSG_ADD_CONNECTION", "Add Connection"},
        {"MSG_ADD_PUBLICATION", "Add Publication"},	
        {"MSG_ADD_ARTICLE", "Add Primary Article"},
        {"MSG_ADD_REP_ARTICLE", "Add Replicate Article"},
        {"MSG_ADD_SUBSCRIPTION", "Add Subscription"},
        {"DISP_REP_RESTART_REQ", "Yes"},
        {"DISP_REP_NO_RESTART", "No"},
        {"DISP_PRIMARY_CONN", "Primary"},
        {"DISP_REPLICATE_CONN", "Replicate"},
        {"DISP_STATUS_UP", "Up"},
        {"DISP_STATUS_DOWN", "Down"},
	{"DISP_STATUS_ERRORED", "Error"},
        {"DISP_STATUS_SUSPECT", "Suspect"},
        {"DISP_TABLE_ARTICLE", "Table"},
        {"DISP_PROC_ARTICLE", "Stored Procedure"},
        {"REP_CONN_DEFAULT_USER", "<ASE Replicator System User>"},
        {"QUEUE_STATUS_EMPTY", "Empty"},
        {"QUEUE_STATUS_PENDING", "Transactions Pending"},
        // END LOCALIZE THIS

        // WIZARDS
	{"MSG_ADD_CONN_WIZ_TITLE", "Create a new connection"},
	{"MSG_ADD_CONN_WIZ_SERVER", "Select the server and database"},	
	{"MSG_ADD_CONN_WIZ_USER", "Select the maintenance user"},
	{"MSG_ADD_PUB_WIZ_TITLE", "Create a new publication"},
	{"MSG_ADD_PUB_WIZ_PUBLISH", "Publish database items"},
	{"MSG_ADD_PUB_WIZ_SELECT", "Select database items"},
	{"MSG_ADD_ARTICLE_WIZ_TITLE", "Create a new primary article"},
	{"MSG_ADD_ARTICLE_WIZ_FIELDS", "Select Fields"},	
	{"MSG_ADD_SUB_WIZ_TITLE", "Create a new subscription"},
	{"MSG_ADD_SUB_WIZ_PUB", "Select the publication"},
	{"MSG_ADD_SUB_WIZ_CONN", "Select the replicate connection"},
	{"MSG_ADD_SUB_WIZ_SUBSCRIBE", "Subscribe to all primary articles"},
	{"MSG_ADD_SUB_WIZ_SELECT", "Subscribe to selected primary articles"},
	{"MSG_ADD_REP_ART_WIZ_TITLE", "Create a new replicate article"},
        {"MSG_ADD_REP_ART_WIZ_ITEMS", "Select the replicate database item"},
        {"MSG_ADD_REP_ART_WIZ_WHERE", "Enter the where clause"},	
        {"MSG_ADD_REP_ART_WIZ_MATERIAL", "Materialize or Validate"},

        // LABELS
	{"LABEL_ART_SELECT_FIELDS", "Select all of the fields (columns or parameters) required for the new primary article."},
	{"LABEL_ART_READONLY_FIELDS", "NOTE:  A primary article already exists for the selected table or procedure.  You cannot change the field selection."},

        // SUMMARY TEXT
        {"SUM_CONN_CONNECTION_TYPE", "Connection Type: %1\n"},
        {"SUM_CONN_SERVER", "Server: %1\n"},
        {"SUM_CONN_DATABASE", "Database: %1\n"},
        {"SUM_CONN_MAINT_USER", "Maintenance User: %1\n"},
        {"SUM_PUB_NAME", "Publication Name: %1\n"},
        {"SUM_PUB_SELECTED_ART", "Create primary articles for:\n"},
        {"SUM_PUB_ALL_TABLES", "\tAll tables.\n"},
        {"SUM_PUB_ALL_SP", "\tAll stored procedures.\n"},
        {"SUM_PART_TYPE", "Primary Article Type: %1\n"},
        {"SUM_PART_NAME", "Name: %1\n"},
        {"SUM_PART_OWNER", "Creator: %1\n"},
        {"SUM_PART_FIELDS", "Fields:\n"},
        {"SUM_SUB_NAME", "Subscription Name: %1\n"},
        {"SUM_SUB_CONN", "Connection Name: %1\n"},
        {"SUM_SUB_PUB", "Publication Name: %1\n"},
        {"SUM_SUB_SELECT_ALL", "Create replicate articles for all primary articles\n"},
        {"SUM_SUB_MATERIALIZE", "Materialize new replicate articles\n"},
        {"SUM_SUB_VALIDATE", "Validate new replicate articles\n"},
        {"SUM_RART_NAME", "Replicate Name: %1\n"},
        {"SUM_RART_OWNER", "Replicate Creator: %1\n"},
        {"SUM_RART_WHERE", "Where %1\n"},
        {"SUM_RART_MATERIAL", "Materialize the new Replicate Article.\n"},
        {"SUM_RART_VALIDATE", "Validate the new Replicate Article.\n"},
	{"REP_ART_INVALID", "Not Valid"},
	{"REP_ART_VALID", "Valid"},

        // CONFIRMATION MESSAGES
        {"MSG_RESUME_REP_CONFIRM", "Resume all replication processes.  This could take a long time. \nDo you want to continue with the resume command?"},
	{"MSG_RESUME_REP", "Resuming replication to all replicate data sources.  Press the Cancel button to stop the resume command."},
	{"MSG_SUSPEND_REP_CONFIRM", "Suspend all replication processes.  This could take a long time.  \nDo you want to continue with the suspend command?"},
	{"MSG_SUSPEND_REP", "Suspending replication to all replicate data sources.  Press the Cancel button to stop the suspend command."},
	{"MSG_QUIESCE_CONFIRM", "Quiescing the replication environment could be a long process. \nDo you want to continue with the quiesce command?"},
	{"MSG_QUIESCE_REP", "Suspending replication to all replicate data sources.  Press the Cancel button to stop the quiesce command."},
	{"MSG_SHUTDOWN_CONFIRM", "Shutdown the ASE Replicator?"},
	{"MSG_SHUTDOWN_TITLE", "Shutdown"},
	{"MSG_SHUTDOWN_IMMEDIATELY", "Shutdown Immediately"},
	{"MSG_SHUTDOWN_CANCEL", "Cancel"},
	{"MSG_RESUME_CONN_CONFIRM", "Resume replication for the connection '%1'.  This process \ncould take a long time.  Do you want to continue with the resume command?"},
	{"MSG_RESUME_CONN", "Resuming replication for the connection '%1'.  Press the Cancel button to stop the resume command."},
	{"MSG_SUSPEND_CONN_CONFIRM", "Suspend replication for the connection '%1'.  This process \ncould take a long time.  Do you want to continue with the suspend command?"},
	{"MSG_SUSPEND_CONN", "Suspending replication for the connection '%1'.  Press the Cancel button to stop the suspend command."},
	{"MSG_RESUME_SUB_CONFIRM", "Resume replication for the subscription '%1'.  This process \ncould take a long time.  Do you want to continue with the resume command?"},
	{"MSG_RESUME_SUB", "Resuming replication for the subscription '%1'.  Press the Cancel button to stop the resume command."},
	{"MSG_SUSPEND_SUB_CONFIRM", "Suspend replication for the subscription '%1'.  This process \ncould take a long time.  Do you want to continue with the suspend command?"},
	{"MSG_SUSPEND_SUB", "Suspending replication for the subscription '%1'.  Press the Cancel button to stop the suspend command."},
	{"MSG_MATERIALIZE_SUB", "Materializing the subscription '%1'.  Press the Cancel button to stop the materialize command."},
	{"MSG_VALIDATE_SUB", "Validating the subscription '%1'.  Press the Cancel button to stop the validate command."},
	{"MSG_MATERIALIZE_VALIDATE", "Materializing and validating the new replicate articles.  Press the Cancel button to stop the commands."},
	{"MSG_MATERIALIZE_RART_CONFIRM", "Materialize the replicate article '%1'.  This process could take \na long time.  Do you want to continue with the materialize command?"},
	{"MSG_VALIDATE_RART_CONFIRM", "Validate the replicate article '%1'.  This process could take \na long time.  Do you want to continue with the validate command?"},
	{"MSG_MATERIALIZE_RART", "Materializing the replicate article '%1'.  Press the Cancel button to stop the materialize command."},
	{"MSG_VALIDATE_RART", "Validating the replicate article '%1'.  Press the Cancel button to stop the validate command."},
	{"DISP_MULTI_CMD_SUB", "Materializing and validating replicate articles for the subscription '%1'.  Press the Cancel button to stop the commands."},

        // IMAGES
        {"IMG_PATH", "pics/"},
        {"IMG_REP_SML_DOWN", "rep_sd.gif"},
        {"IMG_REP_SML_SELECTED_DOWN", "rep_sds.gif"},
        {"IMG_REP_LRG_UP", "rep_lu.gif"},
        {"IMG_PCONN_SML_UP", "pconn_su.gif"},
        {"IMG_PCONN_SML_DOWN", "pconn_sd.gif"},
        {"IMG_PCONN_SML_SUSPECT", "pconn_ss.gif"},
        {"IMG_PCONN_LRG_UP", "pconn_lu.gif"},
        {"IMG_RCONN_SML_UP", "rconn_su.gif"},
        {"IMG_RCONN_SML_DOWN", "rconn_sd.gif"},
        {"IMG_RCONN_SML_SUSPECT", "rconn_ss.gif"},
        {"IMG_RCONN_LRG_UP", "rconn_lu.gif"},
        {"IMG_ADD_CONN", "addconn.gif"},
	{"IMG_CONN_WIZ", "conn_wiz.gif"},
	{"IMG_PUB_SML", "pub_s.gif"},
	{"IMG_PUB_LRG", "pub_l.gif"},
	{"IMG_ADD_PUB", "addpub.gif"},
	{"IMG_SUB_LRG", "sub_l.gif"},
	{"IMG_SUB_SML_UP", "sub_su.gif"},
	{"IMG_SUB_SML_DOWN", "sub_sd.gif"},
	{"IMG_ADD_SUB", "addsub.gif"},
	{"IMG_PART_TABLE_SML", "part_table_s.gif"},
	{"IMG_PART_TABLE_LRG", "part_table_l.gif"},
	{"IMG_PART_PROC_SML", "part_proc_s.gif"},
	{"IMG_PART_PROC_LRG", "part_proc_l.gif"},
	{"IMG_RART_TABLE_SML", "rart_table_s.gif"},
	{"IMG_RART_TABLE_LRG", "rart_table_l.gif"},
	{"IMG_RART_PROC_SML", "rart_proc_s.gif"},
	{"IMG_RART_PROC_LRG", "rart_proc_l.gif"},
	{"IMG_ADD_ARTICLE", "addpart.gif"},
        {"IMG_ADD_RART", "addrart.gif"},
	{"IMG_ART_WIZ", "art_wiz.gif"},
	{"IMG_ANIMATION1", "rl_ani1.gif"},
	{"IMG_ANIMATION2", "rl_ani2.gif"},
	{"IMG_ANIMATION3", "rl_ani3.gif"},
	{"IMG_ANIMATION4", "rl_ani4.gif"},
	{"IMG_ANIMATION5", "rl_ani5.gif"},
	{"IMG_ANIMATION6", "rl_ani6.gif"},

        // CONTEXT MENU TEXT
        {"CONTEXT_MENU_CONFIGURE_TEXT", "Configure"},
        {"CONTEXT_MENU_CONFIGURE_HINT", "Configure the ASE Replicator parameters."},
        {"CONTEXT_MENU_EXCEPTIONS_TEXT", "View Exceptions"},
        {"CONTEXT_MENU_EXCEPTIONS_HINT", "Display all Replicator exceptions."},
        {"CONTEXT_MENU_CHECK_STATISTICS_TEXT", "View Statistics"},
        {"CONTEXT_MENU_CHECK_STATISTICS_HINT", "Display all Replicator statistics."},
        {"CONTEXT_MENU_TRANLOG_TEXT", "View Transaction Log"},
        {"CONTEXT_MENU_TRANLOG_HINT", "Display the Replicator Transaction Log."},
        {"CONTEXT_MENU_SUSPEND_TEXT", "Suspend"},
        {"CONTEXT_MENU_SUSPEND_HINT", "Suspend data replication."},
        {"CONTEXT_MENU_RESUME_TEXT", "Resume"},
        {"CONTEXT_MENU_RESUME_HINT", "Resume data replication."},
        {"CONTEXT_MENU_QUIESCE_TEXT", "Quiesce"},
        {"CONTEXT_MENU_QUIESCE_HINT", "Finish processing the current transactions then suspend replication."},	
        {"CONTEXT_MENU_START_TEXT", "Start"},
        {"CONTEXT_MENU_START_HINT", "Start the ASE Replicator."},	
        {"CONTEXT_MENU_SHUTDOWN_TEXT", "Shutdown"},
        {"CONTEXT_MENU_SHUTDOWN_HINT", "Shutdown the ASE Replicator."},	
        {"CONTEXT_MENU_SUBSCRIBE_TEXT", "Subscribe to"},
        {"CONTEXT_MENU_SUBSCRIBE_HINT", "Subscribe to the selected Publication."},	
        {"CONTEXT_MENU_MATERIALIZE_TEXT", "Materialize..."},
        {"CONTEXT_MENU_MATERIALIZE_HINT", "Materialize the selected article(s)."},
        {"CONTEXT_MENU_VALIDATE_TEXT", "Validate..."},
        {"CONTEXT_MENU_VALIDATE_HINT", "Validate the selected article(s)."},	

        // DISPLAY TEXT
        {"DISP_REP_PARM_NAME", "Parameter"},
        {"DISP_REP_CURR_VAL", "Current Value"},
        {"DISP_REP_PEND_VAL", "Pending Value"},
        {"DISP_REP_TRACE_FLAG", "Trace Flag"},
        {"DISP_CONN_HDR", "Connection"},
        {"DISP_TYPE_HDR", "Type"},
        {"DISP_STATE_HDR", "State"},
	{"DISP_REASON_HDR", "Status"},
        {"DISP_PUB_HDR", "Publication"},
        {"DISP_TRAN_HDR", "Transaction"},
	{"DISP_ARTICLE_HDR", "Article"},
	{"DISP_OWNER_HDR", "Creator"},
        {"DISP_ITEM_HDR", "Item"},
        {"DISP_SUB_HDR", "Subscription"},
        {"DISP_REMOTE_SERVER_HDR", "Remote Server"},
        {"DISP_REMOTE_DB_HDR", "Remote Database"},
        {"DISP_FIELD_HDR", "Field"},
        {"DISP_DATATYPE_HDR", "Datatype"},
        {"DISP_ART_WIZ_HDR", "Article"},	
	{"DISP_QUESTION", "Question"},
	{"DISP_REPLICATION_PROP", "ASE Replicator Properties"},	
	{"DISP_CONNECTION_PROP", "Connection Properties"},
	{"DISP_PUBLICATION_PROP", "Publication Properties"},
	{"DISP_SUBSCRIPTION_PROP", "Subscription Properties"},	
	{"DISP_ARTICLE_PROP", "Article Properties"},
	{"DISP_RART_PROP", "Replicate Article Properties"},
        {"DISP_ADV_SUB_PROP", "Advanced Subscription Properties"},
	{"DISP_RESUME_TITLE", "Resuming..."},
	{"DISP_SUSPEND_TITLE", "Suspending..."},
	{"DISP_QUIESCE_TITLE", "Quiescing..."},
	{"DISP_MATERIALIZE_TITLE", "Materializing..."},
	{"DISP_VALIDATE_TITLE", "Validating..."},
	{"DISP_ERROR_MESSAGE_TITLE", "Error"},
	{"DISP_CONFIG_PARM", 	"Parameters"},
	{"DISP_TRACE", "Trace Flags"},
	{"DISP_CONN_PARTS", "Primary Articles"},
	{"DISP_CONN_RARTS", "Replicate Articles"},
	{"DISP_PUB_SUBS", "Subscriptions"},
        {"DISP_ARTICLE_FIELDS", "Fields"},
        {"DISP_ARTICLE_PUBS", "Publications"},
        {"DISP_ARTICLE_RARTS", "Replicate Articles"},
        {"DISP_REP_ART_WHERE", "Where Clause"},
        {"DISP_REP_ART_LOCATOR", "Locator"},
        {"DISP_ADV_SUB_REMOTE_NAME", "Remote Name"},
        {"DISP_ADV_SUB_INIT", "Initialize"},

        // ERROR MESSAGES
        {"WARN_REP_ARTICLE_TABLE", "Tables created by the ASE Replicator will be dropped when the replicate article is deleted."},
	{"ERR_NO_DDB", "Could not find the Distribution Database.  Close Sybase Central \nthen install the ASE Replicator component in the ASE server."},
	{"ERR_REPLITE_SERVER_DOWN", "The ASE Replicator is not responding.  Check the state of the \nserver and the external login permissions."},
	{"ERR_INVALID_INT_PARM", "Invalid integer value for the '%1' parameter."},
	{"ERR_INVALID_BOOL_PARM", "Invalid boolean value for the '%1' parameter."},
	{"ERR_INVALID_REP_PARM_NAME_FLD", "Null or empty configuration parameter name, query aborted."},
	{"ERR_INVALID_REP_TRACE_NAME_FLD", "Null or empty trace flag name, query aborted."},
	{"ERR_DUPLICATE_CONN", "The Connection already exists."},
        {"ERR_INVALID_SQL_DB_FLD", "Null or empty database name column, query aborted."},
        {"ERR_INVALID_SQL_SERVER_FLD", "Null or empty server name column, query aborted."},
        {"ERR_INVALID_SQL_LOGIN_FLD", "Null or empty login name column, query aborted."},
        {"ERR_INVALID_SQL_TABLE_FLD", "Null or empty table name column, query aborted."},
        {"ERR_INVALID_SQL_OWNER_FLD", "Null or empty owner column, query aborted."},
        {"ERR_INVALID_SQL_PROC_FLD", "Null or empty stored procedure name column, query aborted."},
        {"ERR_INVALID_SQL_CONN_FLD", "Null or empty server or database name in connections table, query aborted."},
        {"ERR_INVALID_SQL_CONN_TYPE_FLD", "Invalid connection type in connections table, query aborted."},
        {"ERR_INVALID_SQL_PUB_NAME_FLD", "Null or empty publication name in the publications table, query aborted."},
        {"ERR_INVALID_SQL_PUB_DS_FLD", "Null or empty data server field in the publications table, query aborted."},
        {"ERR_INVALID_SQL_PUB_DB_FLD", "Null or empty database field in the publications table, query aborted."},
        {"ERR_INVALID_SQL_SUB_NAME_FLD", "Null or empty subscription name in the subscriptions table, query aborted."},
        {"ERR_INVALID_SQL_SUB_PUB_NAME_FLD", "Null or empty publication name field in the subscriptions table, query aborted."},
        {"ERR_INVALID_SQL_SUB_DS_FLD", "Null or empty data server field in the subscriptions table, query aborted."},
        {"ERR_INVALID_SQL_SUB_DB_FLD", "Null or empty database field in the subscriptions table, query aborted."},
        {"ERR_INVALID_SQL_SUB_STATUS_FLD", "Invalid status field in the subscriptions table, query aborted."},
        {"ERR_INVALID_SQL_ART_TYPE_FLD", "Invalid article type in the primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_NAME_FLD", "Null or empty article name in the primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_OWNER_FLD", "Null or empty owner field in the primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_DS_FLD", "Null or empty data server field in the primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_DB_FLD", "Null or empty database field in the primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_FIELD_FLD", "Null or empty field name in primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_DT_FLD", "Null or empty datatype field in primary article table, query aborted."},
        {"ERR_INVALID_SQL_ART_PUB_FLD", "Null or empty publication name for the primary article, query aborted."},
        {"ERR_INVALID_SQL_RART_TYPE_FLD", "Invalid article type in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_NAME_FLD", "Null or empty article name in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_OWNER_FLD", "Null or empty owner field in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_DS_FLD", "Null or empty data server field in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_DB_FLD", "Null or empty database field in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_PUB_FLD", "Null or empty publication field in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_SUB_FLD", "Null or empty subscription field in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_POWNER_FLD", "Null or empty primary article owner field in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_RART_PART_FLD", "Null or empty primary article name in the replicate article table, query aborted."},
        {"ERR_INVALID_SQL_COL_NAME_FLD", "Null or empty column name field, query aborted."},
        {"ERR_INVALID_SQL_COL_DT_FLD", "Null or empty column datatype field, query aborted."},        
        {"ERR_NO_FIELDS_SELECT", "No columns were selected for the table: '%1.%2'."}
    }; 
}
