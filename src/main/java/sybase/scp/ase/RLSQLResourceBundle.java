/*
 * Holds the SQL text this package sends for replication administration, plus the 1-based column
 * positions used to read each query's result rows. The text comes as a key/template table served
 * through the standard ListResourceBundle lookup. Templates carry numbered markers (%1, %2, ...)
 * that the bundle leaves in place for callers to fill. In most templates %1 sits before "..", the
 * database..procedure form. getSQLBundle hands out one shared instance, built on first call
 * whatever locale is passed.
 */
package sybase.scp.ase;

import java.util.ListResourceBundle;

public class RLSQLResourceBundle extends ListResourceBundle
{
	// Valid Statuses
	public static final int STATUS_UP = 1;
	/**
	 * Statuses are exact int codes: 1, 0, -1 and 3, with no code 2 defined here. Compare them for
	 * equality, not by range.
	 */
	public static final int STATUS_DOWN= 0;
	public static final int STATUS_ERRORED = -1;
	public static final int STATUS_SUSPECT = 3;
	
	/**
	 * These are String constants, so compare them with equals rather than ==.
	 */
	public static final String CONFIG_TYPE_INT = "int";
	public static final String CONFIG_TYPE_BOOL = "boolean";
	
	/**
	 * Connection type codes are compared as strings, so exact spelling and case matter.
	 */
	public static final String RL_PRIMARY_CONN_TYPE = "PRI";
	public static final String RL_REPLICATE_CONN_TYPE = "REP";
	
	public static final String TABLE_ARTICLE = "table";
	public static final String PROC_ARTICLE = "procedure";
	
	/**
	 * Holds the shared bundle. It stays null until the first getSQLBundle call and then holds that
	 * instance for the life of the class.
	 */
	private static RLSQLResourceBundle _instance = null;
	
	// Replication Parm Columns
	public static final int REP_PARM_NAME = 1;
	/**
	 * Positions start at 1, the JDBC column convention. Every group below restarts its numbering,
	 * so constants from different groups share values. Using one group's constant on another
	 * query's rows still compiles but reads the wrong column.
	 */
	public static final int REP_PARM_TYPE = 2;
	public static final int REP_PARM_CURR_VAL = 3;
	public static final int REP_PARM_PEND_VAL = 4;
	public static final int REP_PARM_DEF_VAL = 5;
	public static final int REP_PARM_LEGAL_VAL = 6;
	public static final int REP_PARM_CATEGORY = 7;
	public static final int REP_PARM_STATIC = 8;
	public static final int REP_PARM_DESC = 9;
	
	// Replication Trace Flags
	public static final int REP_TRACE_NAME = 1;
	/**
	 * The trace-flag rows are read through four columns: name, value, file and description.
	 */
	public static final int REP_TRACE_VALUE = 2;
	public static final int REP_TRACE_FILE = 3;
	public static final int REP_TRACE_DESC = 4;
	
	// Decode Locator
	public static final int LOCATOR_ITEM_COL = 1;
	/**
	 * The three columns describe the rows returned for a decoded locator (see PARSE_LOCATOR).
	 */
	public static final int LOCATOR_HEX_COL = 2;
	public static final int LOCATOR_VALUE_COL = 3;
	
	// Rep Connections
	public static final int CONN_TYPE_COL = 1;
	/**
	 * A connection row is read through eight columns, ending with the status code and its text.
	 */
	public static final int CONN_DS_COL = 2;
	public static final int CONN_DB_COL = 3;
	public static final int CONN_MAINT_USER_COL = 4;
	public static final int CONN_LASTCOMMIT_PROXY_COL = 5;
	public static final int CONN_RESTART_LOCATOR_COL = 6;
	public static final int CONN_STATUS_COL = 7;
	public static final int CONN_STATUS_DESC_COL = 8;
	
	// Get Publications
	public static final int PUB_DS_COL = 1;
	/**
	 * Publication rows give data server, database and publication name in that order.
	 */
	public static final int PUB_DB_COL = 2;
	public static final int PUB_NAME_COL = 3;
	
	// Rep Subscriptions
	public static final int SUB_DS_COL = 1;
	/**
	 * Subscription rows add a status, its description and the publication name after the three
	 * identifying columns.
	 */
	public static final int SUB_DB_COL = 2;
	public static final int SUB_NAME_COL = 3;
	public static final int SUB_STATUS_COL = 4;
	public static final int SUB_STAT_DESC_COL = 5;
	public static final int SUB_PUB_COL = 6;
	
	// Rep Primary Articles
	public static final int ARTICLE_DS_COL = 1;
	/**
	 * Primary article rows run to nine columns. The last one, read through ARTICLE_SHADOW_COL, is
	 * a shadow-table name, which QUERY_SHADOW_TABLE can later count.
	 */
	public static final int ARTICLE_DB_COL = 2;
	public static final int ARTICLE_PUB_COL = 3;
	public static final int ARTICLE_OWNER_COL = 4;
	public static final int ARTICLE_NAME_COL = 5;
	public static final int ARTICLE_PROC_NR_COL = 6;
	public static final int ARTICLE_TYPE_COL = 7;
	public static final int ARTICLE_NUM_SUB_COL = 8;
	public static final int ARTICLE_SHADOW_COL = 9;
	
	// Rep Primary Fields
	public static final int ART_FLD_DS_COL = 1;
	/**
	 * Field rows repeat the article's identity in columns 1 to 6 before the field's own id, name,
	 * datatype, precision and scale.
	 */
	public static final int ART_FLD_DB_COL = 2;
	public static final int ART_FLD_ART_OWNER_COL = 3;
	public static final int ART_FLD_ART_NAME_COL = 4;
	public static final int ART_FLD_PROC_NR_COL = 5;
	public static final int ART_FLD_ART_TYPE_COL = 6;
	public static final int ART_FLD_ID_COL = 7;
	public static final int ART_FLD_NAME_COL = 8;
	public static final int ART_FLD_DATATYPE_COL = 9;
	public static final int ART_FLD_PRECISION_COL = 10;
	public static final int ART_FLD_SCALE_COL = 11;

	// Query Shadow Table
	public static final int SHADOW_TABLE_COUNT_COL = 1;

	// Rep Articles
	public static final int RART_DS_COL = 1;
	/**
	 * Replicate article rows run to fifteen columns. Columns 13 to 15 identify the partner
	 * (primary) article.
	 */
	public static final int RART_DB_COL = 2;
	public static final int RART_SUB_COL = 3;
	public static final int RART_OWNER_COL = 4;
	public static final int RART_NAME_COL = 5;
	public static final int RART_PROC_NR_COL = 6;
	public static final int RART_TYPE_COL = 7;
	public static final int RART_PROXY_COL = 8;
	public static final int RART_DIST_PROC_COL = 9;
	public static final int RART_IS_VALID_COL = 10;
	public static final int RART_WHERE_COL = 11;
	public static final int RART_PUB_COL = 12;
	public static final int RART_PART_OWNER_COL = 13;
	public static final int RART_PART_NAME_COL = 14;
	public static final int RART_PART_PROC_NR_COL = 15;
	
	// Rep Fields
	public static final int RART_FLD_DS_COL = 1;
	/**
	 * Replicate field rows run to eighteen columns. The partner article and field come last, in
	 * columns 14 to 18.
	 */
	public static final int RART_FLD_DB_COL = 2;
	public static final int RART_FLD_SUB_COL = 3;
	public static final int RART_FLD_OWNER_COL = 4;
	public static final int RART_FLD_ART_COL = 5;
	public static final int RART_FLD_PROC_NR_COL = 6;
	public static final int RART_FLD_TYPE_COL = 7;
	public static final int RART_FLD_ID_COL = 8;
	public static final int RART_FLD_NAME_COL = 9;
	public static final int RART_FLD_DATATYPE_COL = 10;
	public static final int RART_FLD_PRECISION_COL = 11;
	public static final int RART_FLD_SCALE_COL = 12;
	public static final int RART_FLD_PUB_COL = 13;
	public static final int RART_FLD_PART_OWNER_COL = 14;
	public static final int RART_FLD_PART_ART_COL = 15;
	public static final int RART_FLD_PART_PROC_NR_COL = 16;
	public static final int RART_FLD_PART_FLD_ID_COL = 17;
	public static final int RART_FLD_PART_FLD_NAME_COL = 18;
	
	// Last Commit Columns
	public static final int RART_LAST_COMMIT_DATE_COL = 1;
	/**
	 * These three columns are read from the last-commit query's rows.
	 */
	public static final int RART_LAST_COMMIT_LOCATOR_COL = 2;
	public static final int RART_LAST_COMMIT_VT_POINT_COL = 3;
	
	// Monitor Fields
	public static final int MON_FLD_TYPE = 1;
	/**
	 * Monitor rows are read through four columns: type, name, status and description.
	 */
	public static final int MON_FLD_NAME = 2;	
	public static final int MON_FLD_STATUS = 3;	
	public static final int MON_FLD_DESC = 4;	

	// Remote Server
	public static final int REMOTE_SRV_COL = 1;
	
	// Remote Database
	public static final int REMOTE_DB_COL = 1;
	
	// Remote Login Name
	public static final int LOGIN_NAME_COL = 1;
	/**
	 * This name is read from column 3 of its own result set. It is separate from LOGIN_NAME_COL,
	 * which fits the single selected column of QUERY_LOGIN.
	 */
	public static final int REMOTE_LOGIN_NAME_COL = 3;
	
	// Remote Login ID
	public static final int LOGIN_ID_COL = 1;
	
	// Table Field Columns
	public static final int COLUMN_NAME_COL = 1;
	/**
	 * These positions follow the select list of QUERY_FIELDS exactly: name, type name, length,
	 * prec, scale, colid. Reordering that select means renumbering these constants.
	 */
	public static final int COLUMN_DATATYPE_COL = 2;
	public static final int COLUMN_LENGTH_COL = 3;
	public static final int COLUMN_PRECISION_COL = 4;
	public static final int COLUMN_SCALE_COL = 5;
	public static final int COLUMN_ID_COL = 6;
	
	// Table Key Fields
	public static final int KEY_SCOPE_COL = 1;
	/**
	 * Key-field rows are read through seven columns, from scope to scale.
	 */
	public static final int KEY_NAME_COL = 2;
	public static final int KEY_DATATYPE_COL = 3;
	public static final int KEY_TYPE_NAME_COL = 4;
	public static final int KEY_PRECISION_COL = 5;
	public static final int KEY_LENGTH_COL = 6;
	public static final int KEY_SCALE_COL = 7;
	
	// Remote Tables
	public static final int REMOTE_TABLE_OWNER_COL = 2;
	/**
	 * The remote listing is read only at positions 2 (owner) and 3 (name). Column 1 has no
	 * constant.
	 */
	public static final int REMOTE_TABLE_NAME_COL = 3;
	
	// Remote Procs
	public static final int REMOTE_PROC_OWNER_COL = 2;
	public static final int REMOTE_PROC_NAME_COL = 3;
	
	/**
	 * Each row pairs a lookup key with a template. A marker's number is its argument position, not
	 * its place in the text: CREATE_SUBSCRIPTION puts %5 first. The same marker can repeat, as %1
	 * does five times in QUERY_FIELDS and %3 twice in QUERY_SHADOW_TABLE, so every occurrence must
	 * be replaced. Some markers are quoted and some bare (MATERIALIZE_SUB versus RESUME_SUB), so
	 * any needed quoting comes from the caller for bare ones. For example, SET_REP_PARMS with pdb,
	 * p and 10 yields pdb..sp_configrep 'p', '10'. QUERY_SHADOW_TABLE with %3=5 and %4=2 counts
	 * rows on pages above 5, plus rows on page 5 above row 2.
	 */
	static final Object[][] contents =
	{ 
		// Queries
		{"QUERY_DDB","sp_helpddb"},
		{"QUERY_REP_VERSION","%1..sp_helprep version"},
		{"QUERY_REP_PARMS","%1..sp_configrep"},
		{"QUERY_REP_PARM_VALUE","%1..sp_configrep %2"},
		{"SET_REP_PARMS","%1..sp_configrep '%2', '%3'"},
		{"QUERY_REP_TRACE_FLAGS","%1..sp_tracerep"},
		{"SET_REP_TRACE_FLAG","%1..sp_tracerep '%2', %3"},

		// Repagent
		{"RESUME_REPLICATION","%1..sp_resumerep"},
		{"SUSPEND_REPLICATION","%1..sp_suspendrep"},
		{"QUIESCE_REPLICATION","%1..sp_quiescerep"},
		{"REP_SHUTDOWN", "%1..sp_shutdownrep"},
		{"REP_SHUTDOWN_IMMEDIATELY","%1..sp_shutdownrep immediately"},
		{"PARSE_LOCATOR","%1..sp_helplocator '%2'"},
		
		// Replication Connection
		{"QUERY_CONNECTIONS","%1..sp_helpconn"},
		{"QUERY_REP_CONNECTIONS","%1..sp_helpreplicateconn"},
		{"CREATE_PRIMARY_CONN","%1..sp_addprimaryconn '%2.%3', '%4'"},
		{"CREATE_PRIMARY_CONN_DEF_USER","%1..sp_addprimaryconn '%2.%3'"},
		{"CREATE_REPLICATE_CONN","%1..sp_addreplicateconn '%2.%3', '%4'"},
		{"CREATE_REPLICATE_CONN_DEF_USER","%1..sp_addreplicateconn '%2.%3'"},
		{"DROP_PRIMARY_CONN","%1..sp_dropprimaryconn '%2.%3'"},
		{"DROP_REPLICATE_CONN","%1..sp_dropreplicateconn '%2.%3'"},
		{"SUSPEND_PRIMARY_CONN","%1..sp_suspendprimaryconn '%2.%3'"},
		{"SUSPEND_REPLICATE_CONN","%1..sp_suspendreplicateconn '%2.%3'"},
		{"RESUME_PRIMARY_CONN","%1..sp_resumeprimaryconn '%2.%3'"},
		{"RESUME_REPLICATE_CONN","%1..sp_resumereplicateconn '%2.%3'"},
		{"MONITOR_CONNS","%1..sp_helprep status, conns"},
		
		// Replication Publications
		{"QUERY_PUBLICATIONS","%1..sp_helpprimaryconn pubs, '%2.%3'"},
		{"QUERY_ALL_PUBLICATIONS","%1..sp_helppub"},
		{"QUERY_PUBS_FOR_ARTICLE","%1..sp_helpprimaryart pubs, '%2.%3', 'conn=%4.%5'"},
		{"CREATE_PUBLICATION","%1..sp_addpub '%4', '%2.%3'"},
		{"DROP_PUBLICATION","%1..sp_droppub '%2'"},
		
		// Replication Subscriptions
		{"QUERY_SUBSCRIPTIONS","%1..sp_helpreplicateconn subs, '%2.%3'"},
		{"CREATE_SUBSCRIPTION","%1..sp_addsub '%5', '%4', '%2.%3'"},
		{"DROP_SUBSCRIPTION","%1..sp_dropsub '%2'"},
		{"RESUME_SUB","%1..sp_resumesub %2"},
		{"SUSPEND_SUB","%1..sp_suspendsub %2"},
		{"MATERIALIZE_SUB","%1..sp_materializesub '%2'"},
		{"VALIDATE_SUB","%1..sp_validatesub '%2'"},
		{"MONITOR_SUBS","%1..sp_helprep status, subs, 'conn=%2'"},
		
		// Rep Primary Articles
		{"QUERY_ARTICLES_FOR_CONN","%1..sp_helpprimaryconn arts, '%2.%3'"},
		{"QUERY_ARTICLES_BY_NAME","%1..sp_helpprimaryart info, '%4.%5', 'conn=%2.%3'"},
		{"QUERY_ARTICLES","%1..sp_helppub arts, '%2'"},
		{"QUERY_ARTICLE_BY_PUB","%1..sp_helpprimaryart info, '%3.%4', 'pub=%2'"},
		{"QUERY_ARTICLE_FIELDS_FOR_PUB","%1..sp_helpprimaryart fields, '%3.%4', 'pub=%2'"},
		{"QUERY_ARTICLE_FIELDS_FOR_CONN","%1..sp_helpprimaryart fields, '%4.%5', 'conn=%2.%3'"},
		{"CREATE_ARTICLE","%1..sp_addprimaryart '%2', '%3.%4', '%5'"},
		{"CREATE_ARTICLE_NOFLDS","%1..sp_addprimaryart '%2', '%3.%4'"},
		{"DROP_ARTICLE","%1..sp_dropprimaryart '%2', '%3.%4'"},
		
		// Shadow Table
		{"QUERY_SHADOW_TABLE","select count(*) from %1..%2 where (txid_page > %3) or (txid_page = %3 and txid_row > %4)"},
		{"QUERY_ARTICLE_ROW_COUNT","select count(*) from %1.%2.%3 %4"},
		
		// Rep Articles
		{"QUERY_REP_ARTICLES","%1..sp_helpsub arts, '%2'"},
		{"QUERY_REP_ARTICLES_FOR_CONN","%1..sp_helpreplicateconn arts, '%2.%3'"},
		{"QUERY_REP_ART_FIELDS","%1..sp_helpreplicateart fields, '%3.%4', 'sub=%2'"},
		{"ADD_REP_ARTICLE_WHERE","%1..sp_addreplicateart '%2', '%3.%4', '%5', '%6', '%7'"},
		{"ADD_REP_ARTICLE","%1..sp_addreplicateart '%2', '%3.%4', '%5', '%6'"},
		{"ADD_REP_ARTICLE_DEFAULT","%1..sp_addreplicateart '%2', '%3.%4', '%5'"},
		{"DROP_REP_ARTICLE","%1..sp_dropreplicateart '%2', '%3.%4'"},
		{"MATERIALIZE_REP_ARTICLE","%1..sp_materializesub '%2', '%3'"},
		{"VALIDATE_REP_ARTICLE","%1..sp_validatesub '%2', '%3'"},
		
		// Last Commit Info
		{"QUERY_REP_ART_LAST_COMMIT","%1..sp_helplastcommit '%3.%4', 'sub=%2'"},

		// Remote Log Maintenance
		{"QUERY_REMOTE_SERVERS","select srvname from master..sysservers where srvclass != 0"},
		{"QUERY_REMOTE_DATABASES","sp_remotesql %1, sp_databases"},
		{"QUERY_LOGIN","select name from %1..sysusers where suid > 0 and name <> 'dbo'"},
		{"QUERY_REMOTE_LOGIN","sp_helpexternlogin %1"},
		{"QUERY_LOGIN_ID","select suid from master.dbo.syslogins where name = '%1'"},
		{"QUERY_FIELDS","SELECT C.name, isnull(X.xtname, isnull(get_xtypename(C.xtype), S.name)), C.length, C.prec, C.scale, C.colid FROM %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.syscolumns C, %1.dbo.systypes S, %1.dbo.sysxtypes X WHERE C.usertype *= S.usertype AND C.xtype *= X.xtid AND O.id = C.id AND O.uid = U.uid AND U.name = '%2' AND O.name = '%3' ORDER BY C.colid"},
		{"QUERY_KEY_FIELDS","%1..sp_special_columns '%3', '%2'"},
		{"USE_REMOTE_DATABASE","sp_remotesql %1, 'use %2'"},
		{"QUERY_REMOTE_TABLES","sp_remotesql %1, 'sp_tables @table_type = \"''TABLE''\"'"},
		{"QUERY_REMOTE_PROCS","sp_remotesql %1, 'sp_stored_procedures'"}
	};
		
	/**
	 * The constructor is protected, so code outside this package and its subclasses gets the
	 * bundle only through getSQLBundle.
	 */
	protected RLSQLResourceBundle()
	{
	}
	
	/**
	 * ListResourceBundle calls this to build its key table on first lookup. getString("QUERY_DDB")
	 * then yields "sp_helpddb", and an unknown key throws MissingResourceException. The static
	 * array itself is returned, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The locale argument is never read, so every caller receives the same instance and the same
	 * templates.
	 */
	public static ListResourceBundle getSQLBundle(String locale)
	{
		// The instance is built on the first call only. Later calls return the cached object.
		if (_instance == null)
		{
			_instance = new RLSQLResourceBundle();
		}
		
		return _instance;
	}
}
