package sybase.scp.ase;

// Message keys for the wizards, dialogs and option pages of the ASE tools.
public interface ASEConstants
{
	// For add stored procedure data base object wizard
	public String MSG_PROC_WIZ_PAGE1_LABEL1 = "MSG_PROC_WIZ_PAGE1_LABEL1";
	/**
	 * Like the line above, these fields have no modifiers. Because they are declared in an
	 * interface, they are still implicitly public, static and final, the same as the constants
	 * below that spell this out.
	 */
	public String MSG_PROC_WIZ_PAGE1_LABEL2 = "MSG_PROC_WIZ_PAGE1_LABEL2";
	public String MSG_PROC_WIZ_PAGE2 = "MSG_PROC_WIZ_PAGE2";
	public String MSG_PROC_WIZ_PAGE3 = "MSG_PROC_WIZ_PAGE3";
	public String MSG_PROC_WIZ_PAGE4 = "MSG_PROC_WIZ_PAGE4";
	public String MSG_PROC_WIZ_PAGE5 = "MSG_PROC_WIZ_PAGE5";
	public String MSG_PROC_WIZ_PAGE6 = "MSG_PROC_WIZ_PAGE6";
	public String MSG_PROC_WIZ_IQ_PAGE6 = "MSG_PROC_WIZ_IQ_PAGE6";
	public String MSG_PROC_WIZ_PAGE2_LABEL1 = "MSG_PROC_WIZ_PAGE2_LABEL1";
	public String MSG_PROC_WIZ_PAGE2_LABEL2 = "MSG_PROC_WIZ_PAGE2_LABEL2";
	public String MSG_PROC_WIZ_PAGE6_LABEL1 = "MSG_PROC_WIZ_PAGE6_LABEL1";
	public String MSG_PROC_WIZ_PAGE6_LABEL2 = "MSG_PROC_WIZ_PAGE6_LABEL2";
	public String MSG_PROC_WIZ_PAGE6_LABEL3 = "MSG_PROC_WIZ_PAGE6_LABEL3";
	public String MSG_PROC_WIZ_PAGE6_RETURN = "MSG_PROC_WIZ_PAGE6_RETURN";
	public String MSG_PROC_WIZ_PAGE6_RSET   = "MSG_PROC_WIZ_PAGE6_RSET";
	// End of add stored procedure data base object wizard

	public static final String MSG_VIEW_TYPE           = "MSG_VIEW_TYPE";
	/**
	 * Every other value in this file repeats its own field name. Renaming a field therefore leaves
	 * lookups unchanged as long as the value stays the same. Changing a value needs the matching
	 * message entry changed with it.
	 */
	public static final String MSG_ADD_VIEW_WIZ_TITLE  = "MSG_ADD_VIEW_WIZ_TITLE";
	public static final String MSG_ADD_VIEW_WIZ        = "MSG_ADD_VIEW_WIZ";
	public static final String MSG_ADD_VIEW_TEMP       = "MSG_ADD_VIEW_TEMP";
	public static final String MSG_VIEW_WIZ_PAGE1      = "MSG_VIEW_WIZ_PAGE1";
	public static final String MSG_VIEW_WIZ_PAGE2      = "MSG_VIEW_WIZ_PAGE2";
	public static final String MSG_VIEW_WIZ_PAGE3      = "MSG_VIEW_WIZ_PAGE3";
	public static final String MSG_VIEW_WIZ_PAGE4      = "MSG_VIEW_WIZ_PAGE4";
	public static final String MSG_ADD_VIEW            = "MSG_ADD_VIEW";

	// For the Add Group Wizard
	public final static String MSG_ADD_GROUP        = "MSG_ADD_GROUP";
	/**
	 * Despite the heading above, the keys from here to the column block name dbspaces. The group
	 * wizard keys come further down.
	 */
	public final static String MSG_ADD_DBSPACE      = "MSG_ADD_DBSPACE";
	public final static String MSG_DBSPACE_TYPE     = "MSG_DBSPACE_TYPE";
	public final static String MSG_ADD_DBSPACE_WIZ_TITLE 	= "MSG_ADD_DBSPACE_WIZ_TITLE";
	public final static String MSG_DBS_WIZ_PAGE1    		= "MSG_DBS_WIZ_PAGE1";
	public final static String MSG_DBS_WIZ_PAGE2			= "MSG_DBS_WIZ_PAGE2";
	public final static String MSG_DBS_WIZ_PAGE3			= "MSG_DBS_WIZ_PAGE3";
	public final static String MSG_DBS_ADDPAGES_TITLE		= "MSG_DBS_ADDPAGES_TITLE";


	// For the Add Table column property page
	public final static String MSG_COL_DTL = "MSG_COL_DTL";
	public final static String MSG_COL_DTL_NOT_UNIQUE = "MSG_COL_DTL_NOT_UNIQUE";
	public final static String MSG_COL_DTL_UNIQUE = "MSG_COL_DTL_UNIQUE";
	public final static String MSG_COL_DTL_NOT_NULL = "MSG_COL_DTL_NOT_NULL";
	public final static String MSG_COL_DTL_NULL = "MSG_COL_DTL_NULL";

	// For Add trigger
	public static final String MSG_TRIGGER_TYPE            = "MSG_TRIGGER_TYPE";
	public static final String MSG_ADD_TRIGGER             = "MSG_ADD_TRIGGER";
	public static final String MSG_ADD_CHECKCONSTRAINT     = "MSG_ADD_CHECKCONSTRAINT";
	public static final String MSG_ADD_UNIQUECONSTRAINT    = "MSG_ADD_UNIQUECONSTRAINT";

	// for add trigger and constraint
	public static final String MSG_ADD_TRIGGER_WIZ_TITLE = "MSG_ADD_TRIGGER_WIZ_TITLE";
	public static final String MSG_TRIG_WIZ_PAGE1        = "MSG_TRIG_WIZ_PAGE1";
	public static final String MSG_TRIG_WIZ_PAGE2        = "MSG_TRIG_WIZ_PAGE2";
	public static final String MSG_TRIG_WIZ_PAGE3        = "MSG_TRIG_WIZ_PAGE3";
	public static final String MSG_TRIG_WIZ_PAGE4        = "MSG_TRIG_WIZ_PAGE4";
	public static final String MSG_TRIG_WIZ_PAGE5        = "MSG_TRIG_WIZ_PAGE5";
	public static final String MSG_TRIG_WIZ_PAGE6        = "MSG_TRIG_WIZ_PAGE6";

	public static final String MSG_TRIG_BEFORE    = "MSG_TRIG_BEFORE";
	public static final String MSG_TRIG_AFTER     = "MSG_TRIG_AFTER";
	public static final String MSG_TRIG_RESOLVE   = "MSG_TRIG_RESOLVE";

	public static final String MSG_TRIG_DELETE      = "MSG_TRIG_DELETE";
	public static final String MSG_TRIG_INSERT      = "MSG_TRIG_INSERT";
	public static final String MSG_TRIG_UPDATE      = "MSG_TRIG_UPDATE";
	public static final String MSG_TRIG_UPDATE_COL  = "MSG_TRIG_UPDATE_COL";

	public static final String MSG_WATCOM_SQL            = "MSG_WATCOM_SQL";
	public static final String MSG_TRANSACT_SQL          = "MSG_TRANSACT_SQL";
	public static final String MSG_TRIG_ROW_LEVEL        = "MSG_TRIG_ROW_LEVEL";
	public static final String MSG_TRIG_STMT_LEVEL       = "MSG_TRIG_STMT_LEVEL";
	public static final String MSG_TRIG_USER_DEF         = "MSG_TRIG_USER_DEF";

	public static final String MSG_TRIG_MIN_VALUE    = "MSG_TRIG_MIN_VALUE";
	public static final String MSG_TRIG_MAX_VALUE    = "MSG_TRIG_MAX_VALUE";
	public static final String MSG_TRIG_AVG_VALUE    = "MSG_TRIG_AVG_VALUE";
	public static final String MSG_TRIG_ADDITIVE     = "MSG_TRIG_ADDITIVE";
	public static final String MSG_TRIG_OVERWRITE    = "MSG_TRIG_OVERWRITE";
	public static final String MSG_TRIG_DISCARD      = "MSG_TRIG_DISCARD";
	public static final String MSG_TRIG_LATEST       = "MSG_TRIG_LATEST";
	public static final String MSG_TRIG_EARLIEST     = "MSG_TRIG_EARLIEST";


	public static final String MSG_UDT_TYPE     = "MSG_UDT_TYPE";
	public static final String MSG_ADD_UDT      = "MSG_ADD_UDT";
	public static final String MSG_UDT_WIZ_PG1  = "MSG_UDT_WIZ_PG1";
	public static final String MSG_UDT_WIZ_PG2  = "MSG_UDT_WIZ_PG2";
	public static final String MSG_UDT_WIZ_PG3  = "MSG_UDT_WIZ_PG3";

	// For Add Group Wizard
	public static final String MSG_GROUP_TYPE   				= "MSG_GROUP_TYPE";
	public static final String MSG_GROUP        				= "MSG_GROUP";
	public static final String MSG_GROUP_NAME   				= "MSG_GROUP_NAME";
	public static final String MSG_GROUP_WIZ_PAGE1   			= "MSG_GROUP_WIZ_PAGE1";
	/**
	 * This title key differs from MSG_ADD_GROUP near the top of the file, so both need an entry.
	 */
	public static final String MSG_ADD_GROUPS_WIZ_TITLE 		= "MSG_ADD_GROUPS_WIZ_TITLE";

	// For Add User Wizard
	public static final String MSG_USER_TYPE				= "MSG_USER_TYPE";
	public static final String MSG_USER					= "MSG_USER";
	public static final String MSG_USERS_WIZ_PAGE1			= "MSG_USERS_WIZ_PAGE1";
	public static final String MSG_USERS_WIZ_PAGE2			= "MSG_USERS_WIZ_PAGE2";
	public static final String MSG_USERS_WIZ_PAGE3			= "MSG_USERS_WIZ_PAGE3";
	public static final String MSG_USER_NAME				= "MSG_USER_NAME";
	public static final String MSG_ADD_USERS_WIZ_TITLE		= "MSG_ADD_USERS_WIZ_TITLE";

	// for User Wizard property sheet
	public final static String MSG_AUTHORITIES		= "MSG_AUTHORITIES";
	public final static String MSG_UNDECIDED 		= "MSG_UNDECIDED";
	public final static String MSG_JOIN_GROUPS		= "MSG_JOIN_GROUPS";
	/**
	 * These MSG_USER_WIZ_PG keys and the MSG_USERS_WIZ_PAGE keys above are distinct values. Each
	 * set needs its own message entries, and one set cannot be used in place of the other.
	 */
	public final static String MSG_ADD_USER 		= "MSG_ADD_USER";
	public final static String MSG_USERWIZ_TITLE 	= "MSG_USERWIZ_TITLE";
	public final static String MSG_USER_WIZ_PG1 	= "MSG_USER_WIZ_PG1";
	public final static String MSG_USER_WIZ_PG2 	= "MSG_USER_WIZ_PG2";
	public final static String MSG_USER_WIZ_PG3 	= "MSG_USER_WIZ_PG3";

	// For Table/Column prop pages
	static public final String	MSG_TABLE_PROP_ROWCOUNT = "MSG_TABLE_PROP_ROWCOUNT";
	static public final String	MSG_COL_DEFAULT = "MSG_COL_DEFAULT";

	// For generic creator selection dialog
	static public final String	MSG_SELECT_CREATOR = "MSG_SELECT_CREATOR";
	static public final String	MSG_GENERIC_FILE_TITLE = "MSG_GENERIC_FILE_TITLE";	// generic title for file browser

	static public final String	MSG_FKEY_NONEMPTY = "MSG_FKEY_NONEMPTY";
	static public final String	MSG_FKEY_NULL_COLUMNS = "MSG_FKEY_NULL_COLUMNS";

	public static final String	MSG_SASTORE = "MSG_SASTORE";
	public static final String	MSG_IQSTORE = "MSG_IQSTORE";
	public static final String	MSG_TEMPSTORE = "MSG_TEMPSTORE";
	public static final String	MSG_IQ_PAGE = "MSG_IQ_PAGE";

	public static final String	MSG_EXECUTE = "MSG_EXECUTE";

	public static final String	MSG_TABLES = "MSG_TABLES";
	public static final String	MSG_VIEWS = "MSG_VIEWS";
	public static final String	MSG_PROC = "MSG_PROC";

	public static final String	MSG_GRANT_PERM = "MSG_GRANT_PERM";
	public static final String	MSG_ALL_COLUMNS  ="MSG_ALL_COLUMNS";
	public static final String	MSG_COL_PERMS = "MSG_COL_PERMS";

	// For Add Java object wizard
	public static final String	MSG_ADD_JAVA		= "MSG_ADD_JAVA";
	public static final String	MSG_JAVA_CLASS		= "MSG_JAVA_CLASS";
	public static final String	MSG_UPDATE_JAVA_CLASS = "MSG_UPDATE_JAVA_CLASS";
	public static final String	MSG_JAR_TYPE		= "MSG_JAR_TYPE";
	public static final String	MSG_UPDATE_JAR		= "MSG_UPDATE_JAR";
	public static final String	MSG_PACKAGE_TYPE	= "MSG_PACKAGE_TYPE";
	public static final String	MSG_BROWSE			= "MSG_BROWSE";
	// For Add Java object wizard
	public static final String	MSG_ADD_JAVA_OBJ_WIZ_TITLE	= "MSG_ADD_JAVA_OBJ_WIZ_TITLE";
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE1		= "MSG_JAVA_OBJ_WIZ_PAGE1";
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE2		= "MSG_JAVA_OBJ_WIZ_PAGE2";
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE3		= "MSG_JAVA_OBJ_WIZ_PAGE3";
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE4		= "MSG_JAVA_OBJ_WIZ_PAGE4";
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE5		= "MSG_JAVA_OBJ_WIZ_PAGE5";
	public static final String	MSG_SELECT_JAR_CLASSES		= "MSG_SELECT_JAR_CLASSES";

	// For Backup wizard
	public static final String	MSG_BACKUP_WIZ_PAGE1	= "MSG_BACKUP_WIZ_PAGE1";
	public static final String	MSG_BACKUP_WIZ_PAGE2	= "MSG_BACKUP_WIZ_PAGE2";
	public static final String	MSG_BACKUP_WIZ_PAGE3	= "MSG_BACKUP_WIZ_PAGE3";
	public static final String	MSG_BACKUP_WIZ_PAGE4	= "MSG_BACKUP_WIZ_PAGE4";
	public static final String	MSG_BACKUP_WIZ_PAGE5	= "MSG_BACKUP_WIZ_PAGE5";
	public static final String	MSG_BACKUP_WIZ_PAGE7	= "MSG_BACKUP_WIZ_PAGE7";
	public static final String	MSG_BACKUP_WIZ_PAGE8	= "MSG_BACKUP_WIZ_PAGE8";
	public static final String	MSG_BACKUP_NO_ARCHIVE	= "MSG_BACKUP_NO_ARCHIVE";

	public static final String	MSG_JISQL		= "MSG_JISQL";
	public static final String	MSG_DSEDIT		= "MSG_DSEDIT";
	public static final String	MSG_SYCONFIG	= "MSG_SYCONFIG";
	public static final String	MSG_JISQL_DETAIL	= "MSG_JISQL_DETAIL";
	public static final String	MSG_DSEDIT_DETAIL	= "MSG_DSEDIT_DETAIL";
	public static final String	MSG_SYCONFIG_DETAIL	= "MSG_SYCONFIG_DETAIL";

	// For create db wizard
	public static final String	MSG_DB_TYPE				= "MSG_DB_TYPE";
	public static final String	MSG_IQ_DB_TYPE			= "MSG_IQ_DB_TYPE";
	public static final String	MSG_CREATE_DB			= "MSG_CREATE_DB";
	public static final String	MSG_DATABASE_NAME		= "MSG_DATABASE_NAME";
	public static final String	MSG_WITH_OVERRIDE		= "MSG_WITH_OVERRIDE";
	public static final String	MSG_FOR_LOAD			= "MSG_FOR_LOAD";
	public static final String	MSG_GUEST_ACCOUNT		= "MSG_GUEST_ACCOUNT";
	public static final String	MSG_CREATE_DB_WIZ_TITLE		= "MSG_CREATE_DB_WIZ_TITLE";
	public static final String	MSG_DB_WIZ_PAGE1		= "MSG_DB_WIZ_PAGE1";
	public static final String	MSG_DB_WIZ_PAGE2		= "MSG_DB_WIZ_PAGE2";
	public static final String	MSG_DB_WIZ_PAGE3		= "MSG_DB_WIZ_PAGE3";
	public static final String	MSG_DB_WIZ_PAGE4		= "MSG_DB_WIZ_PAGE4";
	public static final String	MSG_DB_WIZ_PAGE5		= "MSG_DB_WIZ_PAGE5";
	public static final String	MSG_DB_WIZ_PAGE6		= "MSG_DB_WIZ_PAGE6";
	public static final String	MSG_DB_WIZ_PAGE7		= "MSG_DB_WIZ_PAGE7";
	public static final String	MSG_DB_WIZ_PAGE8		= "MSG_DB_WIZ_PAGE8";
	/**
	 * The field names below keep the PAGE9 to PAGE11 numbering, but their values carry an extra IQ
	 * segment. Message files must therefore define MSG_DB_IQ_WIZ_PAGE9 through
	 * MSG_DB_IQ_WIZ_PAGE11. The value, not the field name, is the key that gets looked up.
	 */
	public static final String	MSG_DB_WIZ_PAGE9		= "MSG_DB_IQ_WIZ_PAGE9";
	public static final String	MSG_DB_WIZ_PAGE10		= "MSG_DB_IQ_WIZ_PAGE10";
	public static final String	MSG_DB_WIZ_PAGE11		= "MSG_DB_IQ_WIZ_PAGE11";
	public static final String	MSG_WIZ_CONN_PAGE		= "MSG_WIZ_CONN_PAGE";

	public static final String MSG_CREATE_WRITEFILE = "MSG_CREATE_WRITEFILE";
	public static final String MSG_WRITEFILE_WIZ_DESP = "MSG_WRITEFILE_WIZ_DESP";
	public static final String MSG_WRITEFILE_WIZ_TITLE = "MSG_WRITEFILE_WIZ_TITLE";
	public static final String MSG_WRITEFILE_WIZ_PAGE1 = "MSG_WRITEFILE_WIZ_PAGE1";
	public static final String MSG_WRITEFILE_WIZ_PAGE2 = "MSG_WRITEFILE_WIZ_PAGE2";
	public static final String MSG_WRITEFILE_WIZ_PAGE3 = "MSG_WRITEFILE_WIZ_PAGE3";
	public static final String MSG_WRITEFILE_WIZ_PAGE4 = "MSG_WRITEFILE_WIZ_PAGE4";
	public static final String MSG_WRITEFILE_WIZ_PAGE5 = "MSG_WRITEFILE_WIZ_PAGE5";

	public static final String MSG_ERASE_DATABASE = "MSG_ERASE_DATABASE";
	public static final String MSG_ERASE_WIZ_DESP = "MSG_ERASE_WIZ_DESP";
	public static final String MSG_ERASE_WIZ_TITLE = "MSG_ERASE_WIZ_TITLE";
	public static final String MSG_ERASE_WIZ_PAGE1 = "MSG_ERASE_WIZ_PAGE1";
	public static final String MSG_ERASE_WIZ_PAGE2 = "MSG_ERASE_WIZ_PAGE2";
	public static final String MSG_ERASE_WIZ_PAGE3 = "MSG_ERASE_WIZ_PAGE3";

	public static final String MSG_COMPRESS_DATABASE = "MSG_COMPRESS_DATABASE";
	public static final String MSG_COMPRESS_WIZ_DESP = "MSG_COMPRESS_WIZ_DESP";
	public static final String MSG_COMPRESS_WIZ_TITLE = "MSG_COMPRESS_WIZ_TITLE";
	public static final String MSG_COMPRESS_WIZ_PAGE1 = "MSG_COMPRESS_WIZ_PAGE1";
	public static final String MSG_COMPRESS_WIZ_PAGE2 = "MSG_COMPRESS_WIZ_PAGE2";
	public static final String MSG_COMPRESS_WIZ_PAGE3 = "MSG_COMPRESS_WIZ_PAGE3";

	public static final String MSG_UNCOMP_DATABASE = "MSG_UNCOMP_DATABASE";
	public static final String MSG_UNCOMP_WIZ_DESP = "MSG_UNCOMP_WIZ_DESP";
	public static final String MSG_UNCOMP_WIZ_TITLE = "MSG_UNCOMP_WIZ_TITLE";
	public static final String MSG_UNCOMP_WIZ_PAGE1 = "MSG_UNCOMP_WIZ_PAGE1";
	public static final String MSG_UNCOMP_WIZ_PAGE2 = "MSG_UNCOMP_WIZ_PAGE2";
	public static final String MSG_UNCOMP_WIZ_PAGE3 = "MSG_UNCOMP_WIZ_PAGE3";

	public static final String MSG_OPEN_DATABASE = "MSG_OPEN_DATABASE";
	public static final String MSG_OPEN_SQL_FILE   = "MSG_OPEN_SQL_FILE";
	public static final String MSG_BROWSE_FOR_FOLDER    = "MSG_BROWSE_FOR_FOLDER";
	public static final String MSG_EXTRACT_DB = "MSG_EXTRACT_DB";
	public static final String MSG_EXTRACT_DB_WIZ_DESP = "MSG_EXTRACT_DB_WIZ_DESP";
	public static final String MSG_EXTRACT_DB_WIZ_TITLE = "MSG_EXTRACT_DB_WIZ_TITLE";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE1 = "MSG_EXTRACT_DB_WIZ_PAGE1";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE2 = "MSG_EXTRACT_DB_WIZ_PAGE2";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE3 = "MSG_EXTRACT_DB_WIZ_PAGE3";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE4 = "MSG_EXTRACT_DB_WIZ_PAGE4";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE5 = "MSG_EXTRACT_DB_WIZ_PAGE5";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE6 = "MSG_EXTRACT_DB_WIZ_PAGE6";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE7 = "MSG_EXTRACT_DB_WIZ_PAGE7";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE8 = "MSG_EXTRACT_DB_WIZ_PAGE8";
	public static final String MSG_EXTRACT_DB_WIZ_PAGE9 = "MSG_EXTRACT_DB_WIZ_PAGE9";

	public static final String MSG_UPGRADE_WIZ_TITLE = "MSG_UPGRADE_WIZ_TITLE";
	public static final String MSG_UPGRADE_WIZ_PAGE1 = "MSG_UPGRADE_WIZ_PAGE1";

	// For Option tree
	public static final String 	MSG_OPTIONS_TITLE = "MSG_OPTIONS_TITLE";
	public static final String	MSG_OPTION		= "MSG_OPTION";
	public static final String	MSG_SETTING		= "MSG_SETTING";
	public static final String	MSG_PUBLIC		= "MSG_PUBLIC";
	public static final String	MSG_DB_OPTIONS	= "MSG_DB_OPTIONS";
	public static final String	MSG_COMP_OPTIONS	= "MSG_COMP_OPTIONS";
	public static final String	MSG_REP_OPTIONS	= "MSG_REP_OPTIONS";
	public static final String  MSG_IQ_OPTIONS	= "MSG_IQ_OPTIONS";
	public static final String	MSG_ALL_OPTIONS	= "MSG_ALL_OPTIONS";
	public static final String	MSG_NEW_OPTION	= "MSG_NEW_OPTION";

	// For remote connection
	static public final String	MSG_CONNECTION_ID	= "MSG_CONNECTION_ID";
	static public final String	MSG_NODE_ADDRESS	= "MSG_NODE_ADDRESS";
	static public final String	MSG_CONNUSER_TYPE	= "MSG_CONNUSER_TYPE";

	// For Set publisher dialog
	static public final String	MSG_PUBLISHER_TYPE	= "MSG_PUBLISHER_TYPE";
	static public final String	MSG_PUBLISHER	= "MSG_PUBLISHER";
	static public final String	MSG_CHOOSE_PUBLISHER_TITLE	= "MSG_CHOOSE_PUBLISHER_TITLE";
	static public final String	MSG_SET_PUBLISHER	= "MSG_SET_PUBLISHER";

	// For create publication dialog
	static public final String	MSG_PUBLICATION_TYPE	= "MSG_PUBLICATION_TYPE";
	static public final String	MSG_PUBLICATIONS	= "MSG_PUBLICATIONS";

	static public final String	MSG_ADD_PUBLICATION	= "MSG_ADD_PUBLICATION";

	// For create publication wizard
	static public final String	MSG_PUBLICATION_WIZ_TITLE	= "MSG_PUBLICATION_WIZ_TITLE";
	static public final String	MSG_PUBLICATION_WIZ_PAGE1	= "MSG_PUBLICATION_WIZ_PAGE1";
	static public final String	MSG_PUBLICATION_WIZ_PAGE2	= "MSG_PUBLICATION_WIZ_PAGE2";
	static public final String	MSG_PUBLICATION_WIZ_PAGE3	= "MSG_PUBLICATION_WIZ_PAGE3";

	static public final String	MSG_ARTICLE_TYPE	= "MSG_ARTICLE_TYPE";
	static public final String	MSG_ADD_ARTICLE	= "MSG_ADD_ARTICLE";
	static public final String	MSG_NEW_ARTICLE	= "MSG_NEW_ARTICLE";
	static public final String	MSG_ARTICLE_TABLE	= "MSG_ARTICLE_TABLE";

	static public final String	MSG_WHICH_TABLE	= "MSG_WHICH_TABLE";

	static public final String	MSG_SUBSCRIBE_FOR_USER_TITLE	= "MSG_SUBSCRIBE_FOR_USER_TITLE";
	static public final String	MSG_SUBSCRIBE_TO_PUB_TITLE	= "MSG_SUBSCRIBE_TO_PUB_TITLE";

	static public final String	MSG_ADVANCED_REMOTE_TITLE	= "MSG_ADVANCED_REMOTE_TITLE";

}
