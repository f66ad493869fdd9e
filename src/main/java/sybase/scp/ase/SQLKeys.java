/*
 * Declares string constants that other code can refer to by name instead of writing the same text
 * as a literal in many places. Most values repeat their own field name letter for letter in upper
 * case. A few differ: DB_ATTR, the three SQL_SERVER_INFO fields, and a run of camel-case values
 * that starts at ALL_TABLES. Each field is initialized with a string literal, which makes it a
 * compile-time constant. The compiler copies that text into every class that reads it, so changing
 * a value without recompiling those classes leaves them holding the old text.
 */
package sybase.scp.ase;

/**
 * An interface that holds only fields and declares no methods. Interface fields are implicitly
 * public, static and final, so the explicit modifiers repeated on each line change nothing. A
 * class that implements SQLKeys can use every name here without the SQLKeys prefix. Such a class
 * gains no behaviour by doing so, only the names.
 */
public interface SQLKeys {

    /**
     * Unlike most fields below, this value is not the field name repeated: it is in mixed case and
     * has no underscore. String.equals is case-sensitive, so a lookup written with the text
     * "DB_ATTR" would not match what this constant holds. Refer to the field rather than retyping
     * its text.
     */
    public static final String DB_ATTR = "DbAttr";
    /**
     * The three SQL_SERVER_INFO values are in lower case and differ from one another only in the
     * final digit 1, 2 or 3. Because of the case, each value also differs from its own field name,
     * for the same reason as DB_ATTR above.
     */
    public static final String SQL_SERVER_INFO1 = "sql_server_info1";
    public static final String SQL_SERVER_INFO2 = "sql_server_info2";
    public static final String SQL_SERVER_INFO3 = "sql_server_info3";
    /**
     * From here onward most values are exactly the field name, so a misspelt field reference fails
     * to compile, while a misspelt literal compiles silently and simply never matches. That is the
     * practical reason to use the constant rather than a literal copy of its text.
     */
    public static final String LOGIN_QUERY = "LOGIN_QUERY";
    public static final String CREATE_LOGIN_QUERY = "CREATE_LOGIN_QUERY";
    public static final String LOGIN_REMOVE_QUERY = "LOGIN_REMOVE_QUERY";
    public static final String AVAILABLE_LANGUAGES = "AVAILABLE_LANGUAGES";
    public static final String PAGE_SIZE_QUERY = "PAGE_SIZE_QUERY";
    public static final String MAX_PAGE_SIZE_QUERY = "MAX_PAGE_SIZE_QUERY";
    public static final String SEGMENT_QUERY = "SEGMENT_QUERY";
    /**
     * Fields whose names begin ATTR_COL_ sit among the query fields, and their values carry the
     * same ATTR_COL_ prefix. A startsWith("ATTR_COL_") test therefore separates them from every
     * query value in this interface.
     */
    public static final String ATTR_COL_SEGMENT_NAME = "ATTR_COL_SEGMENT_NAME";
    public static final String SEGMENT_GET_DB_DEVICES_QUERY = "SEGMENT_GET_DB_DEVICES_QUERY";
    public static final String ATTR_COL_SEGMENT_DB_DEVICE_NAME = "ATTR_COL_SEGMENT_DB_DEVICE_NAME";
    /**
     * ESP_CREATE and ESP_QUERY further down are separate strings. Code that picks a key by
     * building text such as "ESP_" plus a suffix must spell the suffix exactly, because no field
     * holds a partial or case-folded form.
     */
    public static final String ESP_CREATE = "ESP_CREATE";
    public static final String SEGMENT_CREATE_QUERY = "SEGMENT_CREATE_QUERY";
    public static final String SEGMENT_REMOVE_QUERY = "SEGMENT_REMOVE_QUERY";
    public static final String DATABASEDEVICE_QUERY = "DATABASEDEVICE_QUERY";
    public static final String DATABASEDEVICE_LIST_QUERY = "DATABASEDEVICE_LIST_QUERY";
    public static final String DUMPDEVICE_QUERY = "DUMPDEVICE_QUERY";
    /**
     * ENGINEGROUP_CREATE has no _QUERY suffix, while ENGINEGROUP_REMOVE_QUERY does. Suffixes are
     * not uniform across create and remove pairs, so a key name cannot be derived reliably from
     * its partner by appending or stripping _QUERY.
     */
    public static final String ENGINEGROUP_CREATE = "ENGINEGROUP_CREATE";
    public static final String ENGINEGROUP_REMOVE_QUERY = "ENGINEGROUP_REMOVE_QUERY";
    /**
     * The disk and tape create keys share the prefix DUMPDEVICE_CREATE_ and differ only in the
     * last word. DUMPDEVICE_QUERY and DUMPDEVICE_REMOVE_QUERY also start with DUMPDEVICE_, so a
     * prefix test on "DUMPDEVICE_" matches all four of these values.
     */
    public static final String DUMPDEVICE_CREATE_DISK = "DUMPDEVICE_CREATE_DISK";
    public static final String DUMPDEVICE_CREATE_TAPE = "DUMPDEVICE_CREATE_TAPE";
    public static final String DUMPDEVICE_REMOVE_QUERY = "DUMPDEVICE_REMOVE_QUERY";
    public static final String CACHE_CREATE = "CACHE_CREATE";
    public static final String CACHE_QUERY = "CACHE_QUERY";
    public static final String ATTR_COL_CACHE_NAME = "ATTR_COL_CACHE_NAME";
    public static final String CACHE_REMOVE_QUERY = "CACHE_REMOVE_QUERY";
    /**
     * The three DD_ values here end in _QUERY, but many later DD_ fields such as DD_REMIRROR or
     * DD_BACKUP_INIT do not. Code that searches by the DD_ prefix would sweep in every one of
     * them.
     */
    public static final String DD_CREATE_QUERY = "DD_CREATE_QUERY";
    public static final String DD_MIRROR_QUERY = "DD_MIRROR_QUERY";
    public static final String DD_REMOVE_QUERY = "DD_REMOVE_QUERY";


    /**
     * The blank lines around these remote server fields do not affect the values. Only the literal
     * on each line determines what the constant holds.
     */
    public static final String REMOTESERVER_QUERY = "REMOTESERVER_QUERY";
    public static final String CREATE_REMOTE_SERVER_QUERY = "CREATE_REMOTE_SERVER_QUERY";



    public static final String REMOVE_REMOTE_SERVER_QUERY = "REMOVE_REMOTE_SERVER_QUERY";
    public static final String SERVER_CLASS_QUERY = "SERVER_CLASS_QUERY";
    public static final String ATTR_COL_SERVER_CLASS_NAME = "ATTR_COL_SERVER_CLASS_NAME";

    /**
     * SQL_CREATE_ROLE is a prefix of SQL_CREATE_ROLE_WITH_PASSWORD. For example,
     * "SQL_CREATE_ROLE_WITH_PASSWORD".startsWith("SQL_CREATE_ROLE") is true, so any prefix match
     * must test the longer value first or compare with equals.
     */
    public static final String ROLE_QUERY = "ROLE_QUERY";
    public static final String SQL_CREATE_ROLE_WITH_PASSWORD = "SQL_CREATE_ROLE_WITH_PASSWORD";
    public static final String SQL_CREATE_ROLE = "SQL_CREATE_ROLE";
    public static final String ROLE_REMOVE_QUERY = "ROLE_REMOVE_QUERY";
    /**
     * SQL_USE_MASTER and SQL_USE_DB are two separate values with no shared text beyond SQL_USE_.
     * Whatever code chooses between them decides which one is read, and this interface records no
     * link between them.
     */
    public static final String SQL_USE_MASTER = "SQL_USE_MASTER";
    public static final String SQL_USE_DB = "SQL_USE_DB";
    public static final String DB_CREATE_QUERY = "DB_CREATE_QUERY";
    /**
     * DB_CREATE_QUERY and the four DB_CREATE_ variants below it all begin with "DB_CREATE_". A
     * test such as key.startsWith("DB_CREATE_ON") matches both DB_CREATE_ON_DBDEVICE and
     * DB_CREATE_ON_LOG, so exact equals is the only test that singles one out.
     */
    public static final String DB_CREATE_SQLOVERRIDE = "DB_CREATE_SQLOVERRIDE";
    public static final String DB_CREATE_SQLFORLOAD = "DB_CREATE_SQLFORLOAD";
    public static final String DB_CREATE_SQLGUEST = "DB_CREATE_SQLGUEST";
    public static final String DB_CREATE_ON_DBDEVICE = "DB_CREATE_ON_DBDEVICE";
    public static final String DB_CREATE_ON_LOG = "DB_CREATE_ON_LOG";
    public static final String DB_REMOVE_QUERY = "DB_REMOVE_QUERY";
    /**
     * These listing keys each end in _QUERY and share no other prefix. The three engine keys that
     * follow differ only in the leading word ANY, ONLINE or MORE.
     */
    public static final String LOCK_QUERY = "LOCK_QUERY";
    public static final String TRANSACTION_QUERY = "TRANSACTION_QUERY";
    public static final String PROCESS_QUERY = "PROCESS_QUERY";
    public static final String ANY_ENGINE_QUERY = "ANY_ENGINE_QUERY";
    public static final String ONLINE_ENGINE_QUERY = "ONLINE_ENGINE_QUERY";
    public static final String MORE_ENGINE_QUERY = "MORE_ENGINE_QUERY";
    public static final String EXECUTIONCLASS_QUERY = "EXECUTIONCLASS_QUERY";
    /**
     * OWNER_LIST_QUERY and OWNER_ID_QUERY differ in the middle word only. Both end in _QUERY, so a
     * suffix test cannot tell them apart.
     */
    public static final String OWNER_LIST_QUERY = "OWNER_LIST_QUERY";
    public static final String OWNER_ID_QUERY = "OWNER_ID_QUERY";
    public static final String ESP_QUERY = "ESP_QUERY";
    /**
     * SEG_QUERY and SEGMENT_QUERY near the top are separate values. "SEGMENT_QUERY" does not start
     * with "SEG_", so a prefix test on SEG_ matches only this one of the two.
     */
    public static final String SEG_QUERY = "SEG_QUERY";
    // components
    public static final String RULE_QUERY = "RULE_QUERY";
    /**
     * The rule keys below carry the RULE_ prefix, which later RULE_DEFAULT, RULE_UNBIND,
     * RULE_REFRESH and the RULE_REFERBY_ fields share. A prefix test on "RULE_" therefore reaches
     * well beyond this small group.
     */
    public static final String RULE_REMOVE_QUERY = "RULE_REMOVE_QUERY";
    public static final String RULE_CREATE_QUERY = "RULE_CREATE_QUERY";
    public static final String DEFAULT_QUERY = "DEFAULT_QUERY";
    public static final String CREATORS_OPEN_QUERY = "CREATORS_OPEN_QUERY";

    /**
     * SQL_CREATE_DEFAULT sits beside DEFAULT_REMOVE_QUERY but has a different prefix. The create
     * and remove keys for the same kind of object do not follow one naming pattern.
     */
    public static final String SQL_CREATE_DEFAULT = "SQL_CREATE_DEFAULT";
    public static final String DEFAULT_REMOVE_QUERY = "DEFAULT_REMOVE_QUERY";
    public static final String USERTYPE_QUERY = "USERTYPE_QUERY";
    public static final String USERTYPE_REMOVE_QUERY = "USERTYPE_REMOVE_QUERY";
    /**
     * SQL_USER_AVAILABLE_LOGINS and SQL_USER_AVAILABLE_GROUPS differ only in their last word.
     * SQL_CREATE_USER has a different shape again, so the three cannot be found by one prefix.
     */
    public static final String SQL_USER_AVAILABLE_LOGINS = "SQL_USER_AVAILABLE_LOGINS";
    public static final String SQL_USER_AVAILABLE_GROUPS = "SQL_USER_AVAILABLE_GROUPS";
    public static final String SQL_CREATE_USER = "SQL_CREATE_USER";
    public static final String USER_REMOVE_QUERY = "USER_REMOVE_QUERY";
    public static final String DBS_OPEN_QUERY = "DBS_OPEN_QUERY";
    /**
     * FLAG_DB_SUSPECT here and FLAG_SUSPECT further down are two distinct strings. Equals between
     * them is false, and neither is a prefix of the other, so each must be referred to by its own
     * field.
     */
    public static final String FLAG_DB_FOR_LOAD = "FLAG_DB_FOR_LOAD";
    public static final String FLAG_DB_SUSPECT = "FLAG_DB_SUSPECT";

    /**
     * USERTABLESCTR_OPEN_QUERY and SYSTEMTABLESCTR_OPEN_QUERY differ only in the first word. The
     * ATTR_COL_TABLE_ fields after them share the prefix "ATTR_COL_TABLE_", and ATTR_COL_TABLE_ID
     * is a prefix of none of the others.
     */
    public static final String USERTABLESCTR_OPEN_QUERY = "USERTABLESCTR_OPEN_QUERY";
    public static final String SYSTEMTABLESCTR_OPEN_QUERY = "SYSTEMTABLESCTR_OPEN_QUERY";
    public static final String ATTR_COL_TABLE_NAME = "ATTR_COL_TABLE_NAME";
    public static final String ATTR_COL_TABLE_CREATOR = "ATTR_COL_TABLE_CREATOR";
    public static final String ATTR_COL_TABLE_CREATION_DATE = "ATTR_COL_TABLE_CREATION_DATE";
    public static final String ATTR_COL_TABLE_ID = "ATTR_COL_TABLE_ID";
    public static final String ATTR_COL_TABLE_IS_USER = "ATTR_COL_TABLE_IS_USER";

    /**
     * COLUMNSCTR_OPEN_QUERY and COLUMN_OPEN_QUERY differ by the letters SCTR after COLUMN. They
     * are easy to confuse when read quickly, but they are different strings. The same pairing
     * recurs for indexes, triggers and foreign keys below.
     */
    public static final String COLUMNSCTR_OPEN_QUERY = "COLUMNSCTR_OPEN_QUERY";
    public static final String COLUMN_OPEN_QUERY = "COLUMN_OPEN_QUERY";
    public static final String ATTR_COL_COLUMN_NAME = "ATTR_COL_COLUMN_NAME";
    public static final String ATTR_COL_COLUMN_TYPE = "ATTR_COL_COLUMN_TYPE";

    /**
     * The length, precision and scale keys are separate strings sharing "ATTR_COL_COLUMN_". The
     * blank lines between groups have no effect on the values.
     */
    public static final String ATTR_COL_COLUMN_LENGTH = "ATTR_COL_COLUMN_LENGTH";
    public static final String ATTR_COL_COLUMN_PRECISION = "ATTR_COL_COLUMN_PRECISION";
    public static final String ATTR_COL_COLUMN_SCALE = "ATTR_COL_COLUMN_SCALE";

    public static final String ATTR_COL_COLUMN_STATUS = "ATTR_COL_COLUMN_STATUS";
    /**
     * ATTR_COL_COLUMN_TABLE_ID and ATTR_COL_COLUMN_ID both end in "_ID". An endsWith("COLUMN_ID")
     * check is true only for the second, because the first ends in "TABLE_ID".
     */
    public static final String ATTR_COL_COLUMN_TABLE_ID = "ATTR_COL_COLUMN_TABLE_ID";
    public static final String ATTR_COL_COLUMN_ID = "ATTR_COL_COLUMN_ID";
    public static final String ATTR_COL_COLUMN_CHAR_SIZE = "ATTR_COL_COLUMN_CHAR_SIZE";

    public static final String INDEXESCTR_OPEN_QUERY = "INDEXESCTR_OPEN_QUERY";
    public static final String INDEX_OPEN_QUERY = "INDEX_OPEN_QUERY";
    /**
     * ATTR_COL_INDEX_STATUS is a prefix of ATTR_COL_INDEX_STATUS2. For example,
     * "ATTR_COL_INDEX_STATUS2".startsWith("ATTR_COL_INDEX_STATUS") is true, so matching by prefix
     * would confuse the two.
     */
    public static final String ATTR_COL_INDEX_ID = "ATTR_COL_INDEX_ID";
    public static final String ATTR_COL_INDEX_NAME = "ATTR_COL_INDEX_NAME";
    public static final String ATTR_COL_INDEX_STATUS = "ATTR_COL_INDEX_STATUS";
    public static final String ATTR_COL_INDEX_STATUS2 = "ATTR_COL_INDEX_STATUS2";
    public static final String ATTR_COL_INDEX_CREATOR = "ATTR_COL_INDEX_CREATOR";

    /**
     * The SQL_ fields from here through SQL_DEFAULT_CACHE are separate keys for single words or
     * clauses. SQL_CLUSTERED and SQL_NON_CLUSTERED share only the tail "CLUSTERED", so
     * endsWith("CLUSTERED") matches both.
     */
    public static final String SQL_CREATE = "SQL_CREATE";
    public static final String SQL_UNIQUE = "SQL_UNIQUE";
    public static final String SQL_CLUSTERED = "SQL_CLUSTERED";
    public static final String SQL_NON_CLUSTERED = "SQL_NON_CLUSTERED";
    public static final String SQL_INDEX = "SQL_INDEX";
    public static final String SQL_ON = "SQL_ON";
    public static final String SQL_WITH = "SQL_WITH";

    public static final String SQL_FILL_FACTOR = "SQL_FILL_FACTOR";
    public static final String SQL_MAX_ROWS_PER_PAGE = "SQL_MAX_ROWS_PER_PAGE";
    public static final String SQL_RESERVE_PAGE_GAP = "SQL_RESERVE_PAGE_GAP";
    /**
     * SQL_IGNORE_DUP_KEY, SQL_IGNORE_DUP_ROW and SQL_ALLOW_DUP_ROW are three different strings.
     * The two IGNORE values share the prefix "SQL_IGNORE_DUP_", and the two ROW values share the
     * suffix "_DUP_ROW".
     */
    public static final String SQL_IGNORE_DUP_KEY = "SQL_IGNORE_DUP_KEY";
    public static final String SQL_SORTED_DATA = "SQL_SORTED_DATA";
    public static final String SQL_IGNORE_DUP_ROW = "SQL_IGNORE_DUP_ROW";
    public static final String SQL_ALLOW_DUP_ROW = "SQL_ALLOW_DUP_ROW";
    /**
     * SQL_SP_BIND_CACHE and SQL_SP_UNBIND_CACHE, and likewise the EC pair, differ only by the
     * letters UN. "SQL_SP_UNBIND_CACHE".contains("BIND_CACHE") is true, so substring tests cannot
     * separate a bind key from its unbind key.
     */
    public static final String SQL_SP_BIND_CACHE = "SQL_SP_BIND_CACHE";
    public static final String SQL_SP_UNBIND_CACHE = "SQL_SP_UNBIND_CACHE";
    public static final String SQL_SP_UNBIND_EC = "SQL_SP_UNBIND_EC";
    public static final String SQL_SP_BIND_EC = "SQL_SP_BIND_EC";
    /**
     * The value repeats the field name character for character, as spelled here. Text compared
     * against it must match that exact spelling.
     */
    public static final String SQL_SP_CACHE_STRAREGY = "SQL_SP_CACHE_STRAREGY";
    public static final String SQL_PREFETCH = "SQL_PREFETCH";
    public static final String SQL_MRU = "SQL_MRU";
    public static final String SQL_OFF = "SQL_OFF";
    public static final String SQL_DEFAULT_SEGMENT = "SQL_DEFAULT_SEGMENT";
    public static final String SQL_DEFAULT_CACHE = "SQL_DEFAULT_CACHE";

    /**
     * The FLAG_ values from here to FLAG_ASCENDING_INSERTS are distinct strings.
     * FLAG_SORTED_OBJECT and FLAG_SORTED_DATA share "FLAG_SORTED_", and FLAG_INDEX_CREATED and
     * FLAG_INDEX_PRIMARY_KEY share "FLAG_INDEX_".
     */
    public static final String FLAG_ABORT_DUPLICATE_KEY = "FLAG_ABORT_DUPLICATE_KEY";
    public static final String FLAG_UNIQUE = "FLAG_UNIQUE";
    public static final String FLAG_ABORT_DUPLICATE_ROW = "FLAG_ABORT_DUPLICATE_ROW";
    public static final String FLAG_CLUSTERED = "FLAG_CLUSTERED";
    public static final String FLAG_ALLOW_DUPLICATE_ROW = "FLAG_ALLOW_DUPLICATE_ROW";
    public static final String FLAG_SORTED_OBJECT = "FLAG_SORTED_OBJECT";
    public static final String FLAG_SORTED_DATA = "FLAG_SORTED_DATA";
    public static final String FLAG_INDEX_CREATED = "FLAG_INDEX_CREATED";
    public static final String FLAG_INDEX_PRIMARY_KEY = "FLAG_INDEX_PRIMARY_KEY";
    public static final String FLAG_SUSPECT = "FLAG_SUSPECT";
    public static final String FLAG_SUPPORT_FKEY = "FLAG_SUPPORT_FKEY";
    public static final String FLAG_SUPPORT_PKEY = "FLAG_SUPPORT_PKEY";
    public static final String FLAG_IDENTITY = "FLAG_IDENTITY";
    public static final String FLAG_NO_CONSTRAINT_NAME = "FLAG_NO_CONSTRAINT_NAME";
    public static final String FLAG_PREFETCH_ENABLE = "FLAG_PREFETCH_ENABLE";
    public static final String FLAG_MRU_CACHE_STRATEGY = "FLAG_MRU_CACHE_STRATEGY";
    public static final String FLAG_ASCENDING_INSERTS = "FLAG_ASCENDING_INSERTS";

    /**
     * TRIGGERSCTR_OPEN_QUERY and TRIGGER_OPEN_QUERY differ by SCTR, like the column pair above.
     * The DEL, INS and UPD id keys differ in one three-letter word each.
     */
    public static final String TRIGGERSCTR_OPEN_QUERY = "TRIGGERSCTR_OPEN_QUERY";
    public static final String TRIGGER_OPEN_QUERY = "TRIGGER_OPEN_QUERY";
    public static final String TRIGGER_REMOVE_QUERY = "TRIGGER_REMOVE_QUERY";
    public static final String ATTR_COL_TRIGGER_NAME = "ATTR_COL_TRIGGER_NAME";
    public static final String ATTR_COL_TRIGGER_CREATOR = "ATTR_COL_TRIGGER_CREATOR";
    public static final String ATTR_COL_TRIGGER_CREATION_DATE = "ATTR_COL_TRIGGER_CREATION_DATE";
    public static final String ATTR_COL_TRIGGER_ID = "ATTR_COL_TRIGGER_ID";
    public static final String ATTR_COL_TRIGGER_DEL_ID = "ATTR_COL_TRIGGER_DEL_ID";
    public static final String ATTR_COL_TRIGGER_INS_ID = "ATTR_COL_TRIGGER_INS_ID";
    public static final String ATTR_COL_TRIGGER_UPD_ID = "ATTR_COL_TRIGGER_UPD_ID";

    /**
     * The foreign key keys mirror the trigger ones in shape. ATTR_COL_FOREIGNKEY_REF_TABLE_ID and
     * ATTR_COL_FOREIGNKEY_REF_TABLE_NAME share the prefix "ATTR_COL_FOREIGNKEY_REF_TABLE_" and
     * differ only in the last word.
     */
    public static final String FOREIGNKEYSCTR_OPEN_QUERY = "FOREIGNKEYSCTR_OPEN_QUERY";
    public static final String FOREIGNKEY_OPEN_QUERY = "FOREIGNKEY_OPEN_QUERY";
    public static final String ATTR_COL_FOREIGNKEY_NAME = "ATTR_COL_FOREIGNKEY_NAME";
    public static final String ATTR_COL_FOREIGNKEY_CREATOR = "ATTR_COL_FOREIGNKEY_CREATOR";
    public static final String ATTR_COL_FOREIGNKEY_REF_DB_NAME = "ATTR_COL_FOREIGNKEY_REF_DB_NAME";
    public static final String ATTR_COL_FOREIGNKEY_REF_TABLE_ID = "ATTR_COL_FOREIGNKEY_REF_TABLE_ID";
    public static final String ATTR_COL_FOREIGNKEY_REF_TABLE_NAME = "ATTR_COL_FOREIGNKEY_REF_TABLE_NAME";
    public static final String ATTR_COL_FOREIGNKEY_CREATION_DATE = "ATTR_COL_FOREIGNKEY_CREATION_DATE";
    public static final String ATTR_COL_FOREIGNKEY_ID = "ATTR_COL_FOREIGNKEY_ID";

    /**
     * CHECK_CONSTRAINT_REMOVE_QUERY keeps an underscore between CHECK and CONSTRAINT, while
     * CHECKCONSTRAINTSCTR_OPEN_QUERY and the ATTR_COL_CHECKCONSTRAINT_ fields do not. A search for
     * "CHECKCONSTRAINT" therefore misses the remove key.
     */
    public static final String CHECKCONSTRAINTSCTR_OPEN_QUERY = "CHECKCONSTRAINTSCTR_OPEN_QUERY";
    public static final String ATTR_COL_CHECKCONSTRAINT_NAME = "ATTR_COL_CHECKCONSTRAINT_NAME";
    public static final String ATTR_COL_CHECKCONSTRAINT_CREATOR = "ATTR_COL_CHECKCONSTRAINT_CREATOR";
    public static final String ATTR_COL_CHECKCONSTRAINT_CREATION_DATE = "ATTR_COL_CHECKCONSTRAINT_CREATION_DATE";
    public static final String ATTR_COL_CHECKCONSTRAINT_ID = "ATTR_COL_CHECKCONSTRAINT_ID";
    public static final String SQL_ADD_CHECK_CONSTRAINT = "SQL_ADD_CHECK_CONSTRAINT";
    public static final String CHECK_CONSTRAINT_REMOVE_QUERY = "CHECK_CONSTRAINT_REMOVE_QUERY";

    /**
     * SQL_CHECK is declared in this block, but its value does not share the UNIQUECONSTRAINT text.
     * Grouping by position in the file does not match grouping by value.
     */
    public static final String UNIQUECONSTRAINTSCTR_OPEN_QUERY = "UNIQUECONSTRAINTSCTR_OPEN_QUERY";
    public static final String SQL_CHECK = "SQL_CHECK";
    public static final String ATTR_COL_UNIQUECONSTRAINT_NAME = "ATTR_COL_UNIQUECONSTRAINT_NAME";
    public static final String ATTR_COL_UNIQUECONSTRAINT_CREATOR = "ATTR_COL_UNIQUECONSTRAINT_CREATOR";
    public static final String ATTR_COL_UNIQUECONSTRAINT_ID = "ATTR_COL_UNIQUECONSTRAINT_ID";
    public static final String UNIQUECONSTRAINT_REMOVE_QUERY = "UNIQUECONSTRAINT_REMOVE_QUERY";

    public static final String IS_CLUSTERING_AVAILABLE_QUERY = "IS_CLUSTERING_AVAILABLE_QUERY";

    /**
     * SQL_ADD_CONSTRAINT and SQL_ADD_CHECK_CONSTRAINT above both begin "SQL_ADD_" and end
     * "_CONSTRAINT". A test using both startsWith and endsWith matches both of them, and
     * SQL_ADD_PRIMARY later shares the prefix as well.
     */
    public static final String SQL_ADD_CONSTRAINT = "SQL_ADD_CONSTRAINT";
    public static final String STOREDPROCEDURESCTR_OPEN_QUERY = "STOREDPROCEDURESCTR_OPEN_QUERY";
    public static final String ATTR_COL_STOREDPROCEDURE_NAME = "ATTR_COL_STOREDPROCEDURE_NAME";
    public static final String ATTR_COL_STOREDPROCEDURE_CREATOR = "ATTR_COL_STOREDPROCEDURE_CREATOR";
    public static final String ATTR_COL_STOREDPROCEDURE_CREATION_DATE = "ATTR_COL_STOREDPROCEDURE_CREATION_DATE";
    public static final String ATTR_COL_STOREDPROCEDURE_ID = "ATTR_COL_STOREDPROCEDURE_ID";

    /**
     * The view keys share "ATTR_COL_VIEW_" and the stored procedure keys above share
     * "ATTR_COL_STOREDPROCEDURE_". Neither prefix overlaps the other.
     */
    public static final String VIEWSCTR_OPEN_QUERY = "VIEWSCTR_OPEN_QUERY";
    public static final String ATTR_COL_VIEW_NAME = "ATTR_COL_VIEW_NAME";
    public static final String ATTR_COL_VIEW_CREATOR = "ATTR_COL_VIEW_CREATOR";
    public static final String ATTR_COL_VIEW_CREATION_DATE = "ATTR_COL_VIEW_CREATION_DATE";

    public static final String USERSCTR_OPEN_QUERY = "USERSCTR_OPEN_QUERY";
    public static final String ATTR_COL_USER_NAME = "ATTR_COL_USER_NAME";
    public static final String ATTR_COL_USER_GROUP = "ATTR_COL_USER_GROUP";
    public static final String ATTR_COL_USER_LOGIN = "ATTR_COL_USER_LOGIN";

    /**
     * GROUPSCTR_OPEN_QUERY and GROUPCTR_OPEN_QUERY two lines below differ by the single letter S.
     * Equals tells them apart, but a one-character slip in a literal would silently select the
     * other key.
     */
    public static final String GROUPSCTR_OPEN_QUERY = "GROUPSCTR_OPEN_QUERY";
    public static final String ATTR_COL_GROUP_NAME = "ATTR_COL_GROUP_NAME";
    public static final String GROUPCTR_OPEN_QUERY = "GROUPCTR_OPEN_QUERY";
    public static final String GROUP_CREATE_QUERY = "GROUP_CREATE_QUERY";
    public static final String GROUP_REMOVE_QUERY = "GROUP_REMOVE_QUERY";

    /**
     * NUMBER_DEVICE_QUERY and AVAILABLE_DEVICE_QUERY share only "_DEVICE_QUERY".
     * FK_NUMBER_DATABASE has no _QUERY suffix, so suffix-based grouping would leave it out.
     */
    public static final String NUMBER_DEVICE_QUERY = "NUMBER_DEVICE_QUERY";
    public static final String AVAILABLE_DEVICE_QUERY = "AVAILABLE_DEVICE_QUERY";
    public static final String FK_NUMBER_DATABASE = "FK_NUMBER_DATABASE";

    public static final String SQL_SELECT = "SQL_SELECT";
    /**
     * From ALL_TABLES through END_BRACKET the values are camel case rather than the field name.
     * For example, ALL_TABLES holds "allTables", and "allTables".equals("ALL_TABLES") is false.
     * Lookups must use the field, not the upper-case name.
     */
    public static final String ALL_TABLES = "allTables";
    public static final String VALID_GROUP = "VALID_GROUP";
    public static final String VALID_CACHE = "VALID_CACHE";

    public static final String VALID_NAME = "VALID_NAME";
    public static final String RENAME_NAME = "RENAME_NAME";
    public static final String CHANGE_GROUP = "CHANGE_GROUP";
    public static final String INDEX_SET = "INDEX_SET";
    /**
     * The five qualifier values all end in "Qualifier" with a capital Q. PRIM_QUALIFIER's value
     * "primQualifier" is not a prefix of UNIQ_NO_PRIM_QUALIFIER's value "uniqNoPrimQualifier",
     * though the second contains "PrimQualifier" with a different case.
     */
    public static final String PRIM_QUALIFIER = "primQualifier";
    public static final String UNIQ_QUALIFIER = "uniqQualifier";
    public static final String UNIQ_NO_PRIM_QUALIFIER = "uniqNoPrimQualifier";
    public static final String ALL_NO_CONSTR_QUALIFIER = "allNoConstrQualifier";
    public static final String CONSTR_ONLY_QUALIFIER = "constrOnlyQualifier";
    public static final String TRIG_SQL = "trigSql";
    public static final String DEL_TRIG = "delTrig";
    public static final String INS_TRIG = "insTrig";
    public static final String UPD_TRIG = "updTrig";
    /**
     * OR holds the two lower-case letters "or", so OR.equals("OR") is false. The same case rule
     * applies to END_BRACKET's "endBracket".
     */
    public static final String OR = "or";
    public static final String END_BRACKET = "endBracket";
    /**
     * From here the values return to upper case matching the field names. The three INDEX_ and
     * SELECT_INDEX_COL keys share the text "INDEX_COL", so a contains test on it matches three of
     * the four.
     */
    public static final String NUMBER_TABLE_COL_QUERY = "NUMBER_TABLE_COL_QUERY";
    public static final String INDEX_UNIQUE_COL_QUERY = "INDEX_UNIQUE_COL_QUERY";
    public static final String INDEX_COL_QUERY = "INDEX_COL_QUERY";
    public static final String SELECT_INDEX_COL = "SELECT_INDEX_COL";
    public static final String CREATE_FK_QUERY = "CREATE_FK_QUERY";
    public static final String FK_REMOVE_QUERY = "FK_REMOVE_QUERY";
    /**
     * SETUSER_WITH_ARG and SETUSER_WITHOUT_ARG are distinct.
     * "SETUSER_WITHOUT_ARG".startsWith("SETUSER_WITH") is true, so a prefix check on the shorter
     * word matches both.
     */
    public static final String SETUSER_WITH_ARG = "SETUSER_WITH_ARG";
    public static final String SETUSER_WITHOUT_ARG = "SETUSER_WITHOUT_ARG";
    public static final String VALID_EC = "VALID_EC";
    public static final String EC_CREATE_QUERY = "EC_CREATE_QUERY";
    public static final String EC_REMOVE_QUERY = "EC_REMOVE_QUERY";
    /**
     * The remove keys here all end "_REMOVE_QUERY". EC_REMOVE_QUERY above follows the same
     * pattern, so a suffix test on "_REMOVE_QUERY" picks up keys from across the whole interface,
     * not just this block.
     */
    public static final String TABLE_REMOVE_QUERY = "TABLE_REMOVE_QUERY";
    public static final String COLUMN_REMOVE_QUERY = "COLUMN_REMOVE_QUERY";
    public static final String INDEX_REMOVE_QUERY = "INDEX_REMOVE_QUERY";
    public static final String STORED_PROCEDURE_REMOVE_QUERY = "STORED_PROCEDURE_REMOVE_QUERY";
    public static final String VIEW_REMOVE_QUERY = "VIEW_REMOVE_QUERY";
    public static final String CREATE_PROCEDURE = "CREATE_PROCEDURE";
    public static final String PROCEDURE_PARAMETER_WIZARD = "PROCEDURE_PARAMETER_WIZARD";
    /**
     * WITH_RECOMPILE, AS, BEGIN and END are short keys. The value of AS is the two letters "AS"
     * and END is "END", so either text could occur inside longer values such as
     * "SQL_ADD_CHECK_CONSTRAINT" or "BIND_DEFAULT_FUTURE". Substring matching is unreliable for
     * them.
     */
    public static final String WITH_RECOMPILE = "WITH_RECOMPILE";
    public static final String AS = "AS";
    public static final String BEGIN = "BEGIN";
    public static final String END = "END";
    public static final String CREATE_TABLE = "CREATE_TABLE";
    public static final String TABLE_PARAMETER_WIZARD = "TABLE_PARAMETER_WIZARD";
    public static final String ALTER_TABLE = "ALTER_TABLE";
    public static final String COLUMN_PARAMETER_WIZARD = "COLUMN_PARAMETER_WIZARD";
    public static final String SYSTEM_DATATYPE_QUERY = "SYSTEM_DATATYPE_QUERY";
    public static final String ASE_DATATYPE_INFO = "ASE_DATATYPE_INFO";
    public static final String USERTYPE_CREATE_QUERY = "USERTYPE_CREATE_QUERY";
    /**
     * NULL is a non-null String whose text is the four letters N, U, L, L. NULL == null is false,
     * and NULL.equals(null) is false, so it cannot stand in for a missing value.
     */
    public static final String NULL = "NULL";
    public static final String NOT_NULL = "NOT_NULL";
    public static final String IDENTITY = "IDENTITY";
    /**
     * BIND_DEFAULT is a prefix of BIND_DEFAULT_FUTURE, and RULE_DEFAULT is a prefix of
     * RULE_DEFAULT_FUTURE. Code that matches by prefix must test the _FUTURE value first.
     */
    public static final String BIND_DEFAULT = "BIND_DEFAULT";
    public static final String BIND_DEFAULT_FUTURE = "BIND_DEFAULT_FUTURE";
    public static final String UNBIND_DEFAULT = "UNBIND_DEFAULT";
    public static final String RULE_DEFAULT = "RULE_DEFAULT";
    public static final String RULE_DEFAULT_FUTURE = "RULE_DEFAULT_FUTURE";
    public static final String RULE_UNBIND = "RULE_UNBIND";

    /**
     * REFERBY_ and REFER_ values share the letters REFER. "REFERBY_TABLE".startsWith("REFER") is
     * true, so distinguishing the two families needs the underscore: startsWith("REFER_") matches
     * only the REFER_ ones.
     */
    public static final String REFERBY_PROCEDURE = "REFERBY_PROCEDURE";
    public static final String REFERBY_TRIGGER = "REFERBY_TRIGGER";
    public static final String REFERBY_VIEW = "REFERBY_VIEW";
    public static final String REFERBY_TABLE = "REFERBY_TABLE";

    public static final String REFER_DEFAULT = "REFER_DEFAULT";
    public static final String REFER_RULE = "REFER_RULE";
    public static final String REFER_USERTYPE = "REFER_USERTYPE";
    public static final String REFER_TABLE = "REFER_TABLE";
    public static final String REFER_PROCEDURE = "REFER_PROCEDURE";
    public static final String REFER_XP = "REFER_XP";
    public static final String REFER_VIEW = "REFER_VIEW";
    /**
     * SP_REFER_TABLE ends with the full text of REFER_TABLE, so
     * "SP_REFER_TABLE".endsWith("REFER_TABLE") is true. Equals is needed to tell them apart.
     */
    public static final String SP_REFER_TABLE = "SP_REFER_TABLE";

    /**
     * The USERTYPE_, DEFAULT_ and RULE_ referby keys embed the REFERBY and REFER words after their
     * own prefix. A contains("REFERBY_TABLE") test would match REFERBY_TABLE,
     * USERTYPE_REFERBY_TABLE, DEFAULT_REFERBY_TABLE and RULE_REFERBY_TABLE alike.
     */
    public static final String USERTYPE_REFERBY_PROCEDURE = "USERTYPE_REFERBY_PROCEDURE";
    public static final String USERTYPE_REFERBY_TABLE = "USERTYPE_REFERBY_TABLE";
    public static final String USERTYPE_REFER_DEFAULT = "USERTYPE_REFER_DEFAULT";
    public static final String USERTYPE_REFER_RULE = "USERTYPE_REFER_RULE";

    public static final String DEFAULT_REFERBY_TABLE = "DEFAULT_REFERBY_TABLE";
    public static final String DEFAULT_REFERBY_USERTYPE = "DEFAULT_REFERBY_USERTYPE";
    public static final String RULE_REFERBY_TABLE = "RULE_REFERBY_TABLE";
    public static final String RULE_REFERBY_USERTYPE = "RULE_REFERBY_USERTYPE";
    public static final String USERTYPE_ATTR = "USERTYPE_ATTR";
    public static final String EXPRESSION_ATTR = "EXPRESSION_ATTR";
    /**
     * The MODIFY_LOGIN_ keys differ only in their last word, DB, FULLNAME or LANG. SET_LOGIN_LOCK
     * is a prefix of nothing here, but "SET_LOGIN_UNLOCK".contains("LOCK") is true for both.
     */
    public static final String MODIFY_LOGIN_DB = "MODIFY_LOGIN_DB";
    public static final String MODIFY_LOGIN_FULLNAME = "MODIFY_LOGIN_FULLNAME";
    public static final String MODIFY_LOGIN_LANG = "MODIFY_LOGIN_LANG";
    public static final String LOGIN_EXPIRE_INFO = "LOGIN_EXPIRE_INFO";
    public static final String SET_LOGIN_LOCK = "SET_LOGIN_LOCK";
    public static final String SET_LOGIN_UNLOCK = "SET_LOGIN_UNLOCK";
    public static final String LOGIN_DATABASE_OWNED = "LOGIN_DATABASE_OWNED";
    /**
     * IS_LOGIN_ALIAS and IS_LOGIN_DIRECT differ in the last word. LOGIN_ALIAS_LIST,
     * LOGIN_DROP_ALIAS and LOGIN_ADD_ALIAS each contain "ALIAS" at a different position, so
     * position-free matching would treat them all as one.
     */
    public static final String IS_LOGIN_ALIAS = "IS_LOGIN_ALIAS";
    public static final String IS_LOGIN_DIRECT = "IS_LOGIN_DIRECT";
    public static final String LOGIN_ALIAS_LIST = "LOGIN_ALIAS_LIST";
    public static final String LOGIN_DROP_ALIAS = "LOGIN_DROP_ALIAS";
    public static final String LOGIN_ADD_ALIAS = "LOGIN_ADD_ALIAS";
    public static final String LOGIN_ADD_ROLE = "LOGIN_ADD_ROLE";
    public static final String LOGIN_INIT_ROLE = "LOGIN_INIT_ROLE";

    /**
     * Each ON value has an OFF partner that differs only in the last word. DD_REMIRROR and
     * DD_UNMIRROR are separate strings, and neither is a prefix of the other.
     */
    public static final String SET_DD_DEFAULT_ON = "SET_DD_DEFAULT_ON";
    public static final String SET_DD_DEFAULT_OFF = "SET_DD_DEFAULT_OFF";
    public static final String SET_DD_SYNC_ON = "SET_DD_SYNC_ON";
    public static final String SET_DD_SYNC_OFF = "SET_DD_SYNC_OFF";
    public static final String DD_REMIRROR = "DD_REMIRROR";
    public static final String DD_UNMIRROR = "DD_UNMIRROR";
    public static final String DD_DATABASE = "DD_DATABASE";
    public static final String DD_SEGMENT = "DD_SEGMENT";

    /**
     * REMOTE_SERVER_SECURITY is a prefix of REMOTE_SERVER_SECURITY_RPC. The four SERVER_OPTION_
     * keys differ in their final word only.
     */
    public static final String REMOTE_SERVER_SECURITY = "REMOTE_SERVER_SECURITY";
    public static final String REMOTE_SERVER_SECURITY_RPC = "REMOTE_SERVER_SECURITY_RPC";
    public static final String SERVER_OPTION_TIMEOUT = "SERVER_OPTION_TIMEOUT";
    public static final String SERVER_OPTION_ENCRYPT = "SERVER_OPTION_ENCRYPT";
    public static final String SERVER_OPTION_READONLY = "SERVER_OPTION_READONLY";
    public static final String SERVER_OPTION_SECURITYMODEL = "SERVER_OPTION_SECURITYMODEL";
    /**
     * SERVER_DROP_ONE, SERVER_MAP_ONE, SERVER_DROP_SAME and SERVER_MAP_SAME form two by two
     * combinations of DROP or MAP with ONE or SAME. Each combination has its own field.
     */
    public static final String SERVER_DROP_ONE = "SERVER_DROP_ONE";
    public static final String SERVER_MAP_ONE = "SERVER_MAP_ONE";
    public static final String SERVER_DROP_SAME = "SERVER_DROP_SAME";
    public static final String SERVER_MAP_SAME = "SERVER_MAP_SAME";

    public static final String CACHE_SET_MIXED = "CACHE_SET_MIXED";
    public static final String CACHE_SET_LOGONLY = "CACHE_SET_LOGONLY";
    public static final String SET_CACHE_CONFIG_SIZE = "SET_CACHE_CONFIG_SIZE";

    /**
     * GET_PROCESS_ATTR and SET_PROCESS_ATTR differ in the first letter only. A single mistyped
     * character in a literal copy would swap a read key for a write key.
     */
    public static final String GET_PROCESS_ATTR = "GET_PROCESS_ATTR";
    public static final String PROCESS_PRIORITY = "PROCESS_PRIORITY";
    public static final String SET_PROCESS_ATTR = "SET_PROCESS_ATTR";
    public static final String PROCESS_SET_DEFAULT = "PROCESS_SET_DEFAULT";
    public static final String PROCESS_EXEC = "PROCESS_EXEC";
    public static final String PROCESS_PARAMETER = "PROCESS_PARAMETER";

    /**
     * The four ROLE_EXCLUSIVE_ part values end in a lower-case "part" and a digit, and the value
     * matches the field name exactly, case included. "ROLE_EXCLUSIVE_PART1" in upper case would
     * not match.
     */
    public static final String ALTER_ROLE_DROP_PASSWORD = "ALTER_ROLE_DROP_PASSWORD";
    public static final String ALTER_ROLE_ADD_PASSWORD = "ALTER_ROLE_ADD_PASSWORD";
    public static final String ROLE_LOGINS = "ROLE_LOGINS";
    public static final String ROLE_LOGINS_ADD = "ROLE_LOGINS_ADD";
    public static final String ROLE_HIERARCHY = "ROLE_HIERARCHY";
    public static final String ROLE_EXCLUSIVE_part1 = "ROLE_EXCLUSIVE_part1";
    public static final String ROLE_EXCLUSIVE_part2 = "ROLE_EXCLUSIVE_part2";
    public static final String ROLE_EXCLUSIVE_part3 = "ROLE_EXCLUSIVE_part3";
    public static final String ROLE_EXCLUSIVE_part4 = "ROLE_EXCLUSIVE_part4";
    /**
     * ROLE_EXCLUSIVE_ADD shares the prefix "ROLE_EXCLUSIVE_" with the four part values. A prefix
     * test on it therefore returns five matches.
     */
    public static final String ROLE_EXCLUSIVE_ADD = "ROLE_EXCLUSIVE_ADD";
    public static final String DROP_EXCLUSIVEROLE = "DROP_EXCLUSIVEROLE";
    public static final String ADD_EXCLUSIVEROLE = "ADD_EXCLUSIVEROLE";
    public static final String ROLE_HIERARCHY_ADD = "ROLE_HIERARCHY_ADD";

    /**
     * The value repeats the field name exactly as spelled, so text compared against it must use
     * that spelling. Its partner GRANT_ROLE_TO_LOGIN has a different shape, so neither can be
     * derived from the other.
     */
    public static final String GRANT_ROLE_TO_LOGIN = "GRANT_ROLE_TO_LOGIN";
    public static final String ROVOKE_ROLE_FROM_LOGIN = "ROVOKE_ROLE_FROM_LOGIN";

    public static final String MODIFY_DEFAULTROLE_AS_YES = "MODIFY_DEFAULTROLE_AS_YES";
    public static final String MODIFY_DEFAULTROLE_AS_NO = "MODIFY_DEFAULTROLE_AS_NO";
    /**
     * The three ALTER_TRANSACTION_ keys differ only in the final word. MODIFY_DEFAULTROLE_AS_YES
     * and _NO differ only in YES or NO.
     */
    public static final String ALTER_TRANSACTION_ABORT = "ALTER_TRANSACTION_ABORT";
    public static final String ALTER_TRANSACTION_COMMIT = "ALTER_TRANSACTION_COMMIT";
    public static final String ALTER_TRANSACTION_CLEANUP = "ALTER_TRANSACTION_CLEANUP";
    public static final String USERTYPE_DEFAULT = "USERTYPE_DEFAULT";
    public static final String USERTYPE_RULE = "USERTYPE_RULE";
    /**
     * The UNIQUECONSTRAINT_ keys here share one prefix. UNIQUECONSTAINT_INDEX_COL and
     * UNIQUECONSTAINT_TABLE_INDEX are spelled differently in their values, so
     * startsWith("UNIQUECONSTRAINT_") does not match those two. TABLE_IDENTITY_GAP sits between
     * them with an unrelated prefix.
     */
    public static final String UNIQUECONSTRAINT_FILLFACTOR_ATTR = "UNIQUECONSTRAINT_FILLFACTOR_ATTR";
    public static final String UNIQUECONSTRAINT_BIND_SEGMENT = "UNIQUECONSTRAINT_BIND_SEGMENT";
    public static final String UNIQUECONSTRAINT_SET_MAXPAGE = "UNIQUECONSTRAINT_SET_MAXPAGE";
    public static final String TABLE_IDENTITY_GAP = "TABLE_IDENTITY_GAP";
    public static final String UNIQUECONSTRAINT_SET_RESERVEPAGE = "UNIQUECONSTRAINT_SET_RESERVEPAGE";
    public static final String UNIQUECONSTRAINT_SET_FILLFACTOR = "UNIQUECONSTRAINT_SET_FILLFACTOR";
    public static final String UNIQUECONSTRAINT_SET_EXPROWSIZE = "UNIQUECONSTRAINT_SET_EXPROWSIZE";
    public static final String UNIQUECONSTAINT_INDEX_COL = "UNIQUECONSTAINT_INDEX_COL";
    public static final String UNIQUECONSTAINT_TABLE_INDEX = "UNIQUECONSTAINT_TABLE_INDEX";

    public static final String TRIGGER_ENABLED_ATTR = "TRIGGER_ENABLED_ATTR";
    public static final String ENGINE_GROUP_GENERAL = "ENGINE_GROUP_GENERAL";
    public static final String FOREIGN_KEY_CONSTRAINTS_OF_TABLE_QUERY = "FOREIGN_KEY_CONSTRAINTS_OF_TABLE_QUERY";
    public static final String INDEX_REFRESH = "INDEX_REFRESH";

    /**
     * TABLE_REFRESH_SQL_INFO is a prefix of both TABLE_REFRESH_SQL_INFO1 and
     * TABLE_REFRESH_SQL_INFO2. "TABLE_REFRESH_SQL_INFO1".startsWith("TABLE_REFRESH_SQL_INFO") is
     * true, so an exact equals check is needed.
     */
    public static final String TABLE_REFRESH_SQL_INFO = "TABLE_REFRESH_SQL_INFO";
    public static final String TABLE_REFRESH_SQL_INFO1 = "TABLE_REFRESH_SQL_INFO1";
    public static final String TABLE_REFRESH_SQL_INFO2 = "TABLE_REFRESH_SQL_INFO2";
    public static final String DATABASE_REFRESH  ="DATABASE_REFRESH";

    /**
     * DBID_FROM_DBNAME is a standalone key with no partner field.
     */
    public static final String DBID_FROM_DBNAME = "DBID_FROM_DBNAME";

    /**
     * The three COLUMN_GET keys share "COLUMN_GET". COLUMN_GETDEFAULTOBJECT and
     * COLUMN_GETDEFAULTVALUETXT also share "COLUMN_GETDEFAULT", so only the tail OBJECT or
     * VALUETXT separates them.
     */
    public static final String RULE_REFRESH = "RULE_REFRESH";
    public static final String COLUMN_GETRULEOBJECT = "COLUMN_GETRULEOBJECT";
    public static final String COLUMN_GETDEFAULTOBJECT = "COLUMN_GETDEFAULTOBJECT";
    public static final String COLUMN_GETDEFAULTVALUETXT = "COLUMN_GETDEFAULTVALUETXT";
    /**
     * ALTER_TABLE_REPLACE and ALTER_TABLE_LOCK both begin with the full text of ALTER_TABLE, so a
     * startsWith("ALTER_TABLE") test is true for all three.
     */
    public static final String ALTER_TABLE_REPLACE = "ALTER_TABLE_REPLACE";
    public static final String SYCOLUMNCONSTRAINTSET_OPENORDERED = "SYCOLUMNCONSTRAINTSET_OPENORDERED";
    public static final String CONSTRAINT_TEXT = "CONSTRAINT_TEXT";
    public static final String ALTER_TABLE_LOCK = "ALTER_TABLE_LOCK";

    /**
     * TABLE_REFRESHALLOCATIONS and SYDATABASE_REFRESHALLOCATIONS share the tail
     * "_REFRESHALLOCATIONS". An endsWith test on that tail matches both.
     */
    public static final String TABLE_REFRESHALLOCATIONS = "TABLE_REFRESHALLOCATIONS";
    public static final String TABLE_SEGMENT = "TABLE_SEGMENT";
    public static final String CHANGEDBOWNER = "CHANGEDBOWNER";

    public static final String SYDATABASE_REFRESHALLOCATIONS = "SYDATABASE_REFRESHALLOCATIONS";
    /**
     * The database option keys from DBO_USE_ONLY to IDENTITY_IN_NONUNIQUE_INDEX are separate
     * strings. IDENTITY_IN_NONUNIQUE_INDEX begins with the full text of the earlier IDENTITY key,
     * so a prefix test on "IDENTITY" matches both.
     */
    public static final String DBO_USE_ONLY = "DBO_USE_ONLY";
    public static final String SINGLE_USER = "SINGLE_USER";
    public static final String SELECT_INTO_BULKCOPY = "SELECT_INTO_BULKCOPY";
    public static final String TRUNC_LOG_ON_CHKPT = "TRUNC_LOG_ON_CHKPT";
    public static final String NO_CHKPT_ON_RECOVERY = "NO_CHKPT_ON_RECOVERY";
    public static final String ALLOW_NULLS_BY_DEFAULT = "ALLOW_NULLS_BY_DEFAULT";

    public static final String DDL_IN_TRAN = "DDL_IN_TRAN";
    public static final String READ_ONLY = "READ_ONLY";
    public static final String ABORT_TRAN_ON_LOG_FULL = "ABORT_TRAN_ON_LOG_FULL";
    public static final String NO_FREE_SPACE_ACCTG = "NO_FREE_SPACE_ACCTG";
    public static final String AUTO_IDENTITY = "AUTO_IDENTITY";
    public static final String IDENTITY_IN_NONUNIQUE_INDEX = "IDENTITY_IN_NONUNIQUE_INDEX";

    /**
     * SP_DBOPTION and CHECKPOINT are unrelated strings. TRUNC_LOG_ON_CHKPT and
     * NO_CHKPT_ON_RECOVERY above abbreviate the same word differently, so a search for
     * "CHECKPOINT" finds only this key.
     */
    public static final String SP_DBOPTION = "SP_DBOPTION";
    public static final String CHECKPOINT = "CHECKPOINT";
    public static final String SYLOGCACHESSET_OPENORDERED = "SYLOGCACHESSET_OPENORDERED";
    public static final String SP_LOGIOSIZE = "SP_LOGIOSIZE";
    public static final String DEVICELIST_FILLDEVICESFORDB = "DEVICELIST_FILLDEVICESFORDB";

    /**
     * USER_ALIAS_TABLE and USER_ALIAS_DIALOG differ in the last word. USER_OBJECT_OWNED shares
     * only "USER_".
     */
    public static final String USER_ALIAS_TABLE = "USER_ALIAS_TABLE";
    public static final String USER_ALIAS_DIALOG = "USER_ALIAS_DIALOG";
    public static final String USER_OBJECT_OWNED = "USER_OBJECT_OWNED";

    /**
     * TABLE_ID_FROM_TRIGGER and TABLE_NAME_FROM_TRIGGER differ in the middle word.
     * GET_TRIGGER_TABLE_NAME further down is a third, differently shaped key.
     */
    public static final String TABLE_ID_FROM_TRIGGER = "TABLE_ID_FROM_TRIGGER";
    public static final String TABLE_NAME_FROM_TRIGGER = "TABLE_NAME_FROM_TRIGGER";
    public static final String DATA_TO_LOG = "DATA_TO_LOG";

    /**
     * INCREASE_SIZE_TO_DATA and INCREASE_SIZE_TO_LOG differ in the final word. DATA_TO_LOG just
     * above is a separate key, even though "INCREASE_SIZE_TO_DATA" and "DATA_TO_LOG" overlap in
     * the text "DATA".
     */
    public static final String INCREASE_SIZE_TO_DATA = "INCREASE_SIZE_TO_DATA";
    public static final String INCREASE_SIZE_TO_LOG = "INCREASE_SIZE_TO_LOG";

    /**
     * USER_IN_GROUP and USER_CANBE_IN_GROUP both end "_IN_GROUP". The DD_ pair below follows the
     * same IN and CANBE_IN pattern with SEGMENT.
     */
    public static final String USER_IN_GROUP = "USER_IN_GROUP";
    public static final String USER_CANBE_IN_GROUP = "USER_CANBE_IN_GROUP";
    public static final String DD_CANBE_IN_SEGMENT = "DD_CANBE_IN_SEGMENT";
    public static final String DD_IN_SEGMENT = "DD_IN_SEGMENT";
    public static final String DD_EXTENDSEGMENT = "DD_EXTENDSEGMENT";
    public static final String DD_DROPSEGMENT = "DD_DROPSEGMENT";
    public static final String SEGMENTCONTAINS_FILLCONTAINMENTLIST = "SEGMENTCONTAINS_FILLCONTAINMENTLIST";

    /**
     * THRESHOLD_IN_SEGMENT and THREASHOLD_CANBE_IN_SEGMENT begin with different letters, so a
     * prefix test on "THRESHOLD" matches only the first. ADD_THRESHOLD and DROP_THRESHOLD share
     * the tail "_THRESHOLD".
     */
    public static final String THRESHOLD_IN_SEGMENT = "THRESHOLD_IN_SEGMENT";
    public static final String THREASHOLD_CANBE_IN_SEGMENT = "THREASHOLD_CANBE_IN_SEGMENT";
    public static final String ADD_THRESHOLD = "ADD_THRESHOLD";
    public static final String DROP_THRESHOLD = "DROP_THRESHOLD";

    /**
     * SPECIFIC_MAPPING_IN_RE_SERVER and CIS_MAPPING_IN_RE_SERVER below share the tail
     * "_MAPPING_IN_RE_SERVER". LOCAL_LOGIN_FOR_RE_SERVER shares only "_RE_SERVER".
     */
    public static final String SPECIFIC_MAPPING_IN_RE_SERVER = "SPECIFIC_MAPPING_IN_RE_SERVER";
    public static final String LOCAL_LOGIN_FOR_RE_SERVER = "LOCAL_LOGIN_FOR_RE_SERVER";
    public static final String SP_REMOTEOPTION = "SP_REMOTEOPTION";

    public static final String CIS_MAPPING_IN_RE_SERVER = "CIS_MAPPING_IN_RE_SERVER";
    /**
     * SP_DROPEXTERNALLOGIN and AP_ADDEXTERNALLOGIN start with different two-letter prefixes, so
     * they are not a matching SP_ pair when searched by prefix. Both end "EXTERNALLOGIN".
     */
    public static final String SP_DROPEXTERNALLOGIN = "SP_DROPEXTERNALLOGIN";
    public static final String AP_ADDEXTERNALLOGIN = "AP_ADDEXTERNALLOGIN";
    /**
     * EXIST_BUFFER_POOL, REMOVE_POOL, ADD_POOL and WASH_POOL all end "_POOL". OBJECT_CINFO follows
     * with an unrelated shape.
     */
    public static final String EXIST_BUFFER_POOL = "EXIST_BUFFER_POOL";
    public static final String REMOVE_POOL = "REMOVE_POOL";
    public static final String ADD_POOL = "ADD_POOL";
    public static final String WASH_POOL = "WASH_POOL";
    public static final String OBJECT_CINFO = "OBJECT_CINFO";

    public static final String ENGINE_IN_QUERY = "ENGINE_IN_QUERY";

    /**
     * CACHE_DB_INIT and CACHE_TABLE_INDEX_INIT share "CACHE_" and "_INIT". INDEX_FROM_DB and
     * DB_FOR_PROCEDURE follow with no shared prefix.
     */
    public static final String CACHE_DB_INIT = "CACHE_DB_INIT";
    public static final String CACHE_TABLE_INDEX_INIT  = "CACHE_TABLE_INDEX_INIT";
    public static final String INDEX_FROM_DB = "INDEX_FROM_DB";
    public static final String DB_FOR_PROCEDURE ="DB_FOR_PROCEDURE";

    /**
     * The EC_ keys here all begin "EC_". EC_PROCEDURE_INIT, EC_PROCEDURE_COMBO and
     * EC_PROCEDURE_DIALOG also share "EC_PROCEDURE_". UNION sits among them with no prefix.
     */
    public static final String EC_LOGIN_APPLICATION_INIT = "EC_LOGIN_APPLICATION_INIT";
    public static final String EC_PROCEDURE_INIT = "EC_PROCEDURE_INIT";
    public static final String UNION = "UNION";
    public static final String EC_LOGIN_APP_DIALOG = "EC_LOGIN_APP_DIALOG";
    public static final String EC_PROCEDURE_COMBO = "EC_PROCEDURE_COMBO";
    public static final String EC_PROCEDURE_DIALOG = "EC_PROCEDURE_DIALOG";

    /**
     * SELECT_LANGID_QUERY and ATTR_COL_LANGID share only "LANGID". The second uses the ATTR_COL_
     * prefix like the earlier column keys.
     */
    public static final String SELECT_LANGID_QUERY = "SELECT_LANGID_QUERY";
    public static final String ATTR_COL_LANGID = "ATTR_COL_LANGID";

    /**
     * SELECT_CFG_PARAMS_QUERY is a prefix of both SELECT_CFG_PARAMS_QUERY_APPEND and
     * SELECT_CFG_PARAMS_QUERY_ORDERBY. Only equals distinguishes the three.
     */
    public static final String SELECT_CFG_PARAMS_QUERY = "SELECT_CFG_PARAMS_QUERY";
    public static final String SELECT_CFG_PARAMS_QUERY_APPEND = "SELECT_CFG_PARAMS_QUERY_APPEND";
    public static final String SELECT_CFG_PARAMS_QUERY_ORDERBY = "SELECT_CFG_PARAMS_QUERY_ORDERBY";

    /**
     * These use the prefix ATTR_CONFIG_COL_, which differs from ATTR_COL_. A
     * startsWith("ATTR_COL_") test does not match them. ATTR_CONFIG_COL_ID is a prefix of none of
     * the others, but ATTR_CONFIG_COL_VALUE and ATTR_CONFIG_COL_CHARVALUE share the tail "VALUE".
     */
    public static final String ATTR_CONFIG_COL_ID = "ATTR_CONFIG_COL_ID";
    public static final String ATTR_CONFIG_COL_PARENT_ID = "ATTR_CONFIG_COL_PARENT_ID";
    public static final String ATTR_CONFIG_COL_NAME = "ATTR_CONFIG_COL_NAME";
    public static final String ATTR_CONFIG_COL_VALUE = "ATTR_CONFIG_COL_VALUE";
    public static final String ATTR_CONFIG_COL_PENDING = "ATTR_CONFIG_COL_PENDING";
    public static final String ATTR_CONFIG_COL_DEFAULT = "ATTR_CONFIG_COL_DEFAULT";
    public static final String ATTR_CONFIG_COL_MINIMUM = "ATTR_CONFIG_COL_MINIMUM";
    public static final String ATTR_CONFIG_COL_MAXIMUM = "ATTR_CONFIG_COL_MAXIMUM";
    public static final String ATTR_CONFIG_COL_RESTART = "ATTR_CONFIG_COL_RESTART";
    public static final String ATTR_CONFIG_COL_LEVEL = "ATTR_CONFIG_COL_LEVEL";
    public static final String ATTR_CONFIG_COL_DATATYPE = "ATTR_CONFIG_COL_DATATYPE";
    public static final String ATTR_CONFIG_COL_CHARVALUE = "ATTR_CONFIG_COL_CHARVALUE";
    public static final String ATTR_CONFIG_COL_CHARPENDING = "ATTR_CONFIG_COL_CHARPENDING";
    public static final String ATTR_CONFIG_COL_READONLY = "ATTR_CONFIG_COL_READONLY";
    public static final String ATTR_CONFIG_COL_MESSAGE = "ATTR_CONFIG_COL_MESSAGE";

    /**
     * Each GRANT_CREATE_ key has a REVOKE_CREATE_ partner with the same final word, giving six
     * pairs. ROLE_COMMAND_PERMISSION_TABLE stands apart from both families.
     */
    public static final String ROLE_COMMAND_PERMISSION_TABLE = "ROLE_COMMAND_PERMISSION_TABLE";
    public static final String GRANT_CREATE_DB = "GRANT_CREATE_DB";
    public static final String GRANT_CREATE_DEFAULT = "GRANT_CREATE_DEFAULT";
    public static final String GRANT_CREATE_PROCEDURE = "GRANT_CREATE_PROCEDURE";
    public static final String GRANT_CREATE_RULE = "GRANT_CREATE_RULE";
    public static final String GRANT_CREATE_TABLE = "GRANT_CREATE_TABLE";
    public static final String GRANT_CREATE_VIEW = "GRANT_CREATE_VIEW";

    public static final String REVOKE_CREATE_DB = "REVOKE_CREATE_DB";
    public static final String REVOKE_CREATE_DEFAULT = "REVOKE_CREATE_DEFAULT";
    public static final String REVOKE_CREATE_PROCEDURE = "REVOKE_CREATE_PROCEDURE";
    public static final String REVOKE_CREATE_RULE = "REVOKE_CREATE_RULE";
    public static final String REVOKE_CREATE_TABLE = "REVOKE_CREATE_TABLE";
    public static final String REVOKE_CREATE_VIEW = "REVOKE_CREATE_VIEW";

    /**
     * The ROLE_GRANT_ and ROLE_REVOKE_ families each have a key for SELECT, INSERT, DELETE, UPDATE
     * and REFERENCE. ROLE_GRANT_PROCEDURE and ROLE_REVOKE_PROCEDURE below complete each family.
     * Swapping GRANT and REVOKE in a literal would select the opposite action key.
     */
    public static final String ROLE_OBJECT_INIT = "ROLE_OBJECT_INIT";
    public static final String ROLE_GRANT_SELECT = "ROLE_GRANT_SELECT";
    public static final String ROLE_GRANT_INSERT = "ROLE_GRANT_INSERT";
    public static final String ROLE_GRANT_DELETE = "ROLE_GRANT_DELETE";
    public static final String ROLE_GRANT_UPDATE = "ROLE_GRANT_UPDATE";
    public static final String ROLE_GRANT_REFERENCE = "ROLE_GRANT_REFERENCE";

    public static final String ROLE_REVOKE_SELECT = "ROLE_REVOKE_SELECT";
    public static final String ROLE_REVOKE_INSERT = "ROLE_REVOKE_INSERT";
    public static final String ROLE_REVOKE_DELETE = "ROLE_REVOKE_DELETE";
    public static final String ROLE_REVOKE_UPDATE = "ROLE_REVOKE_UPDATE";
    public static final String ROLE_REVOKE_REFERENCE = "ROLE_REVOKE_REFERENCE";

    public static final String ROLE_GRANT_PROCEDURE = "ROLE_GRANT_PROCEDURE";
    public static final String ROLE_REVOKE_PROCEDURE = "ROLE_REVOKE_PROCEDURE";

    /**
     * RETRIEVE_TABLE_ID and RETRIEVE_REFER_TABLE_ID both start "RETRIEVE_" and end "TABLE_ID". A
     * test using both startsWith and endsWith matches both.
     */
    public static final String RETRIEVE_TABLE_ID = "RETRIEVE_TABLE_ID";

    public static final String RETRIEVE_REFER_TABLE_ID = "RETRIEVE_REFER_TABLE_ID";
    /**
     * Each SP_ permission value here is a suffix of the matching ESP_ value. For example,
     * "ESP_USER_PERMISSION".endsWith("SP_USER_PERMISSION") is true, so endsWith or contains cannot
     * tell an ESP_ key from its SP_ counterpart.
     */
    public static final String ESP_GROUPLIST_PERMISSION  = "ESP_GROUPLIST_PERMISSION";
    public static final String ESP_PUBLC_PERMISSION  ="ESP_PUBLC_PERMISSION";
    public static final String ESP_USER_PERMISSION  ="ESP_USER_PERMISSION";
    public static final String ESP_GROUP_PERMISSION  ="ESP_GROUP_PERMISSION";
    public static final String ESP_ROLE_PERMISSION  ="ESP_ROLE_PERMISSION";

    public static final String SP_GROUPLIST_PERMISSION  = "SP_GROUPLIST_PERMISSION";
    public static final String SP_PUBLC_PERMISSION  ="SP_PUBLC_PERMISSION";
    public static final String SP_USER_PERMISSION  ="SP_USER_PERMISSION";
    public static final String SP_GROUP_PERMISSION  ="SP_GROUP_PERMISSION";
    public static final String SP_ROLE_PERMISSION  ="SP_ROLE_PERMISSION";

    // ////////EJB Tags ////////////////////////////////////////

    public static final String EJB_INSTALLED_YESNO = "EJB_INSTALLED_YESNO";
    /**
     * The EJB_ keys share one prefix. EJB_SERVER_NAME is a prefix of no other value, but
     * EJB_SERVER_LOGICAL_NAME contains "SERVER" and ends "_NAME" like it.
     */
    public static final String EJB_IS_SERVER_UP = "EJB_IS_SERVER_UP";
    public static final String EJB_START = "EJB_START";
    public static final String EJB_STOP = "EJB_STOP";
    public static final String EJB_SERVER_NAME = "EJB_SERVER_NAME";
    public static final String EJB_SERVER_LOGICAL_NAME = "EJB_SERVER_LOGICAL_NAME";
    public static final String EJB_GET_SERVER_PORT = "EJB_GET_SERVER_PORT";

    // /////////Ase HA queries/////////////
    public static final String ARE_HA_SVS_INSTALLED = "ARE_HA_SVS_INSTALLED";
    /**
     * GET_SVR_NET_NAME_FOR_HA_SVS and GET_SVR_PROPS_FOR_HA_SVS share "GET_SVR_" and "_FOR_HA_SVS".
     * ARE_HA_SVS_INSTALLED shares only "HA_SVS".
     */
    public static final String GET_SVR_NET_NAME_FOR_HA_SVS  ="GET_SVR_NET_NAME_FOR_HA_SVS";
    public static final String  GET_SVR_PROPS_FOR_HA_SVS  ="GET_SVR_PROPS_FOR_HA_SVS";

    /**
     * WITH_GRANT_OPTION and CASCADE are single-clause keys. WITH_GRANT_OPTION does not begin with
     * the text of WITH_RECOMPILE, so the two do not collide on prefix.
     */
    public static final String WITH_GRANT_OPTION = "WITH_GRANT_OPTION";

    public static final String CASCADE = "CASCADE";
    /**
     * COLUMN_ADD_QUERY is not a prefix of COLUMN_ADD_LENGTH_QUERY, because the third word differs.
     * The ADD and MODIFY families line up one to one: plain, LENGTH_SCALE and LENGTH.
     */
    public static final String COLUMN_ADD_QUERY  ="COLUMN_ADD_QUERY";
    public static final String COLUMN_ADD_LENGTH_SCALE_QUERY ="COLUMN_ADD_LENGTH_SCALE_QUERY";
    public static final String COLUMN_ADD_LENGTH_QUERY ="COLUMN_ADD_LENGTH_QUERY";
    public static final String COLUMN_MODIFY_QUERY  ="COLUMN_MODIFY_QUERY";
    public static final String COLUMN_MODIFY_LENGTH_SCALE_QUERY ="COLUMN_MODIFY_LENGTH_SCALE_QUERY";
    public static final String COLUMN_MODIFY_LENGTH_QUERY ="COLUMN_MODIFY_LENGTH_QUERY";
    public static final String COLUMN_RENAME_QUERY ="COLUMN_RENAME_QUERY";
    /**
     * SQL_ADD_PRIMARY and PKEY_CLUSTERED share no text. P_KEY_CONST further down uses yet another
     * spelling, so no single search string finds all three.
     */
    public static final String SQL_ADD_PRIMARY = "SQL_ADD_PRIMARY";
    public static final String PKEY_CLUSTERED = "PKEY_CLUSTERED";

    public static final String TABLE_RENAME_QUERY = "TABLE_RENAME_QUERY";

    /**
     * SP_CONFIGURATE and RECONFIGURATE share the tail "CONFIGURATE". endsWith("CONFIGURATE")
     * matches both.
     */
    public static final String SP_CONFIGURATE = "SP_CONFIGURATE";
    public static final String RECONFIGURATE = "RECONFIGURATE";
    public static final String P_KEY_CONST = "P_KEY_CONST";

    /**
     * Each SQL_SP_BIND_ key has an SQL_SP_UNBIND_ partner with the same last word. SQL_EC_BIND and
     * SQL_EC_UNBIND put the verb last, unlike the SQL_SP_ form used for cache and EC above.
     */
    public static final String SQL_SP_BIND_DATABASE = "SQL_SP_BIND_DATABASE";
    public static final String SQL_SP_UNBIND_DATABASE = "SQL_SP_UNBIND_DATABASE";
    public static final String SQL_SP_BIND_TABLE = "SQL_SP_BIND_TABLE";
    public static final String SQL_SP_UNBIND_TABLE = "SQL_SP_UNBIND_TABLE";
    public static final String SQL_SP_BIND_INDEX = "SQL_SP_BIND_INDEX";
    public static final String SQL_SP_UNBIND_INDEX = "SQL_SP_UNBIND_INDEX";
    public static final String SQL_EC_UNBIND =  "SQL_EC_UNBIND";
    public static final String SQL_EC_BIND = "SQL_EC_BIND";


    /**
     * SQL_DROP_EJB_SERVER and SQL_ADD_EJB_SERVER differ only in DROP or ADD. Both end
     * "_EJB_SERVER".
     */
    public static final String SQL_DROP_EJB_SERVER = "SQL_DROP_EJB_SERVER";
    public static final String SQL_ADD_EJB_SERVER="SQL_ADD_EJB_SERVER";


    /**
     * The two SQLJ_DISPLAY_ keys and the two REMOVE_SQLJ_ keys differ only in FUNC or PROC. The
     * verb sits first in one pair and second in the other.
     */
    public static final String SQLJ_DISPLAY_FUNC =  "SQLJ_DISPLAY_FUNC";
    public static final String SQLJ_DISPLAY_PROC = "SQLJ_DISPLAY_PROC";
    public static final String REMOVE_SQLJ_FUNC =  "REMOVE_SQLJ_FUNC";
    public static final String REMOVE_SQLJ_PROC = "REMOVE_SQLJ_PROC";

    /**
     * JAVACLASS_, JAVAPACKAGE_ and JAVAJAR_OPEN_QUERY share the tail "_OPEN_QUERY".
     * INDIVIDUALJAVAJAR_OPEN_QUERY contains the whole text of JAVAJAR_OPEN_QUERY, so a contains
     * test matches both.
     */
    public static final String JAVACLASS_OPEN_QUERY = "JAVACLASS_OPEN_QUERY";
    public static final String JAVAPACKAGE_OPEN_QUERY = "JAVAPACKAGE_OPEN_QUERY";
    public static final String JAVAJAR_OPEN_QUERY = "JAVAJAR_OPEN_QUERY";
    public static final String INDIVIDUALJAVAJAR_OPEN_QUERY = "INDIVIDUALJAVAJAR_OPEN_QUERY";

    /**
     * DBCC_CHECKDB is a prefix of DBCC_CHECKDB_IGNORE, and DBCC_CHECKALLOC is a prefix of
     * DBCC_CHECKALLOC_FIX. Only exact equals keeps each base key from matching its longer variant.
     */
    public static final String DBCC_CHECKDB = "DBCC_CHECKDB";
    public static final String DBCC_CHECKDB_IGNORE = "DBCC_CHECKDB_IGNORE";
    public static final String DBCC_CHECKCATALOG = "DBCC_CHECKCATALOG";
    public static final String DBCC_CHECKALLOC = "DBCC_CHECKALLOC";
    public static final String DBCC_CHECKALLOC_FIX = "DBCC_CHECKALLOC_FIX";
    public static final String DBCC_DBREPAIR = "DBCC_DBREPAIR";

    /**
     * The digits are part of the key text and appear unchanged in both values. The ON and OFF keys
     * differ in TRACEON versus TRACEOFF only.
     */
    public static final String DBCC_TRACEON_3604 = "DBCC_TRACEON_3604";
    public static final String DBCC_TRACEOFF_3604 = "DBCC_TRACEOFF_3604";

    /**
     * DD_BACKUP_INIT and DD_BACKUP_NOINIT, and DD_BACKUP_REWIND and DD_BACKUP_NOREWIND, differ by
     * the letters NO. DD_BACKUP_WITH is a prefix of none of them.
     */
    public static final String DD_BACKUP_WITH = "DD_BACKUP_WITH";
    public static final String DD_BACKUP_FILE = "DD_BACKUP_FILE";
    public static final String DD_BACKUP_INIT = "DD_BACKUP_INIT";
    public static final String DD_BACKUP_NOINIT = "DD_BACKUP_NOINIT";
    public static final String DD_BACKUP_REWIND = "DD_BACKUP_REWIND";
    public static final String DD_BACKUP_NOREWIND = "DD_BACKUP_NOREWIND";
    public static final String DD_BACKUP_RETAIN = "DD_BACKUP_RETAIN";

    /**
     * The three ARCHIVE_SPACE_ keys differ only in DEFAULT, MAX or MIN. RESERVED_THRESHOLD and
     * ALLOCATION_THRESHOLD share only the tail "_THRESHOLD".
     */
    public static final String SP_DUMPOPTIMIZE = "SP_DUMPOPTIMIZE";
    public static final String ARCHIVE_SPACE_DEFAULT = "ARCHIVE_SPACE_DEFAULT";
    public static final String ARCHIVE_SPACE_MAX = "ARCHIVE_SPACE_MAX";
    public static final String ARCHIVE_SPACE_MIN = "ARCHIVE_SPACE_MIN";
    public static final String RESERVED_THRESHOLD = "RESERVED_THRESHOLD";
    public static final String ALLOCATION_THRESHOLD = "ALLOCATION_THRESHOLD";

    /**
     * DD_BACKUP_STRIPON has stray spaces before its semicolon. These are outside the literal and
     * do not change the value.
     */
    public static final String DD_BACKUP_STRIPON ="DD_BACKUP_STRIPON" ;
    public static final String DD_BACKUP_ATSERVER = "DD_BACKUP_ATSERVER";
    public static final String DD_BACKUP_DUMPSTR = "DD_BACKUP_DUMPSTR";


    /**
     * The values repeat the field names exactly, including their spelling. DD_BACKUP_DUMP_DATABASE
     * and DD_BACKUP_DUMP_TRANSACTION share the prefix "DD_BACKUP_DUMP_", and DD_BACKUP_DUMPSTR
     * does not, because it lacks the underscore after DUMP.
     */
    public static final String DD_BACKUP_VOLUMN = "DD_BACKUP_VOLUMN";
    public static final String DD_BACKUP_BLOCKSIZE = "DD_BACKUP_BLOCKSIZE";
    public static final String DD_BACKUP_CAPACITY = "DD_BACKUP_CAPACITY";
    public static final String DD_BACKUP_DUMP_DATABASE = "DD_BACKUP_DUMP_DATABASE";
    public static final String DD_BACKUP_DUMP_TRANSACTION = "DD_BACKUP_DUMP_TRANSACTION";

    /**
     * DD_BACKUP_NO_TRANCATE and DD_BACKUP_NO_LOG share the prefix "DD_BACKUP_NO_".
     * DD_BACKUP_TRANCATE_ONLY shares the word TRANCATE but not that prefix.
     */
    public static final String DD_BACKUP_NO_TRANCATE = "DD_BACKUP_NO_TRANCATE";
    public static final String DD_BACKUP_NO_LOG = "DD_BACKUP_NO_LOG";
    public static final String DD_BACKUP_TRANCATE_ONLY = "DD_BACKUP_TRANCATE_ONLY";
    public static final String DD_BACKUP_TO = "DD_BACKUP_TO";

    /**
     * DD_LOAD_DATABASE and DD_LOAD_TRANSACTION differ in the last word. DD_ONLINE_DATABASE shares
     * only the tail "_DATABASE" with the first of them.
     */
    public static final String DD_DUMP_OR_LOAD_IN_PROGRESS = "DD_DUMP_OR_LOAD_IN_PROGRESS";

    public static final String DD_ONLINE_DATABASE = "DD_ONLINE_DATABASE";
    public static final String DD_LOAD_DATABASE = "DD_LOAD_DATABASE";
    public static final String DD_LOAD_TRANSACTION = "DD_LOAD_TRANSACTION";

    /**
     * REMOVE_JAVA_JAR is a prefix of REMOVE_JAVA_JAR_RETAIN. A startsWith check on the shorter
     * value is true for both, so equals is needed.
     */
    public static final String JAR_IN_DB = "JAR_IN_DB";
    public static final String REMOVE_JAVA_CLASS = "REMOVE_JAVA_CLASS";
    public static final String REMOVE_JAVA_JAR = "REMOVE_JAVA_JAR";
    public static final String REMOVE_JAVA_JAR_RETAIN = "REMOVE_JAVA_JAR_RETAIN";
    public static final String REMOVE_JAVA_PACKAGE = "REMOVE_JAVA_PACKAGE";

    /**
     * PASSWORD_CHANGE_LOGIN stands alone, with no partner key elsewhere in this interface.
     */
    public static final String PASSWORD_CHANGE_LOGIN = "PASSWORD_CHANGE_LOGIN";



    // Companion server queries

    public static final String SP_COMPANION_ADVISORY   ="SP_COMPANION_ADVISORY";
    /**
     * The SP_COMPANION_ values keep their single literal exactly as written. The uneven spaces
     * around each equals sign are outside the quotes and do not alter them.
     */
    public static final String SP_COMPANION_CONFIGURE ="SP_COMPANION_CONFIGURE";
    public static final String SP_COMPANION_DROP        =  "SP_COMPANION_DROP";
    public static final String SP_COMPANION_SUSPEND    ="SP_COMPANION_SUSPEND";
    public static final String SP_COMPANION_FAILOVER  =  "SP_COMPANION_FAILOVER";
    public static final String SP_COMPANION_FAILBACK  = "SP_COMPANION_FAILBACK";
    public static final String SP_COMPANION_RESUME     =  "SP_COMPANION_RESUME";


    // Kills a remote process
    public static final String KILL_PROCESS = "KILL_PROCESS";

    // dd sync option
    public static final String DD_SYNC_OPTION = "DD_SYNC_OPTION";

    /**
     * DB_OWNER_OBJECT_QUERY ends "_QUERY" like many other keys. It shares no prefix with
     * OWNER_LIST_QUERY or OWNER_ID_QUERY above.
     */
    public static final String DB_OWNER_OBJECT_QUERY = "DB_OWNER_OBJECT_QUERY";

    public static final String GET_TRIGGER_TABLE_NAME = "GET_TRIGGER_TABLE_NAME";

    /**
     * REMOTETABLES_QUERY and REMOTESERVER_QUERY near the top share "REMOTE" and "_QUERY".
     * RPC_QUERY and PROXYSERVER_QUERY are separate keys.
     */
    public static final String REMOTETABLES_QUERY  = "REMOTETABLES_QUERY";
    public static final String RPC_QUERY  = "RPC_QUERY";
    public static final String PROXYSERVER_QUERY = "PROXYSERVER_QUERY";

    /**
     * DB_OF_PROXYSERVER_QUERY contains the full text of PROXYSERVER_QUERY, so
     * "DB_OF_PROXYSERVER_QUERY".endsWith("PROXYSERVER_QUERY") is true. PROXYTABLESCTR_OPEN_QUERY
     * follows the CTR_OPEN_QUERY shape of the earlier container keys.
     */
    public static final String  DB_OF_PROXYSERVER_QUERY = "DB_OF_PROXYSERVER_QUERY";
    public static final String  PROXYTABLESCTR_OPEN_QUERY= "PROXYTABLESCTR_OPEN_QUERY";


    /**
     * IS_CIS_ENABLED shares the word CIS with CIS_MAPPING_IN_RE_SERVER, but neither is a prefix of
     * the other.
     */
    public static final String IS_CIS_ENABLED = "IS_CIS_ENABLED";
}
