package sybase.scp.ase;

/**
 * String constants that name display properties, context menu entries and
 * image resource keys used by the ASE tools.
 */
public interface ASEConstants {

    // Display property strings for different dialog boxes.
    public static final String DISP_ADV_COLUMN_PROP= "DISP_ADV_COLUMN_PROP"; //$NON-NLS-1$
    /**
     * Interface fields are implicitly public static final. Each string here is a compile-time
     * constant, so it is copied into every class that reads it. Changing a value takes effect only
     * in classes recompiled afterwards.
     */
    public static final String DISP_ADV_TABLE_PROP = "DISP_ADV_TABLE_PROP";  //$NON-NLS-1$
    /**
     * Every value repeats its field name exactly. Because field names in one interface are unique,
     * no two constants share a value. A new constant should follow the same pattern so it cannot
     * collide with an existing key in a map or switch.
     */
    public static final String DISP_ADV_DATABASE_PROP = "DISP_ADV_DATABASE_PROP";//$NON-NLS-1$
    /**
     * //$NON-NLS-1$ refers to the first string literal on its line. A second literal on the same
     * line would need its own //$NON-NLS-2$ tag.
     */
    public static final String DISP_ADV_MAKE_COMPANION = "DISP_ADV_MAKE_COMPANION";//$NON-NLS-1$
    public static final String DISP_ADV_SELECT_REMOTE_SVR = "DISP_ADV_SELECT_REMOTE_SVR";//$NON-NLS-1$
    public static final String DISP_ADV_JOIN_INDEX_PROP = "DISP_ADV_JOIN_INDEX_PROP";//$NON-NLS-1$
    public static final String DISP_EDIT_ROW = "DISP_EDIT_ROW";//$NON-NLS-1$
    public static final String DISP_LEFT_TBL_NAME_TEXT = "DISP_LEFT_TBL_NAME_TEXT";//$NON-NLS-1$
    public static final String DISP_LEFT_TBL_COL_NAME_TEXT = "DISP_LEFT_TBL_COL_NAME_TEXT";//$NON-NLS-1$
    public static final String DISP_RIGHT_TBL_NAME_TEXT = "DISP_RIGHT_TBL_NAME_TEXT";//$NON-NLS-1$
    public static final String DISP_RIGHT_TBL_COL_NAME_TEXT = "DISP_RIGHT_TBL_COL_NAME_TEXT";//$NON-NLS-1$
    public static final String DISP_PRE_JOIN_TYPE_TEXT = "DISP_PRE_JOIN_TYPE_TEXT";//$NON-NLS-1$
    public static final String DISP_PRE_JOIN_CMNT_TEXT = "DISP_PRE_JOIN_CMNT_TEXT";//$NON-NLS-1$
    public static final String DISP_ACTIVEBYDEFAULT_TEXT = "DISP_ACTIVEBYDEFAULT_TEXT";//$NON-NLS-1$
    /**
     * Most context menu entries come as a _TEXT and _HINT pair sharing one stem. Adding an entry
     * means adding both keys unless it follows one of the single-key exceptions below.
     */
    public static final String CONTEXT_MENU_OPEN_TEXT = "CONTEXT_MENU_OPEN_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_OPEN_HINT = "CONTEXT_MENU_OPEN_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_RESTORE_TEXT = "CONTEXT_MENU_RESTORE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_RESTORE_HINT = "CONTEXT_MENU_RESTORE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_CHECK_CONSISTENCY_TEXT = "CONTEXT_MENU_CHECK_CONSISTENCY_TEXT"; //$NON-NLS-1$
    public static final String CONTEXT_MENU_CHECK_CONSISTENCY_HINT = "CONTEXT_MENU_CHECK_CONSISTENCY_HINT"; //$NON-NLS-1$
    public static final String CONTEXT_MENU_CHECKPOINT_TEXT = "CONTEXT_MENU_CHECKPOINT_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_CHECKPOINT_HINT = "CONTEXT_MENU_CHECKPOINT_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SET_ONLINE_TEXT = "CONTEXT_MENU_SET_ONLINE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SET_ONLINE_HINT = "CONTEXT_MENU_SET_ONLINE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_CREATE_DATABASE_DDL_TEXT = "CONTEXT_MENU_CREATE_DATABASE_DDL_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_CREATE_DATABASE_DDL_HINT = "CONTEXT_MENU_CREATE_DATABASE_DDL_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DATABASE_OBJECTS_DDL_TEXT = "CONTEXT_MENU_DATABASE_OBJECTS_DDL_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DATABASE_OBJECTS_DDL_HINT = "CONTEXT_MENU_DATABASE_OBJECTS_DDL_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_RENAME_TEXT = "CONTEXT_MENU_RENAME_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_RENAME_HINT = "CONTEXT_MENU_RENAME_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_CREATE_TEXT = "CONTEXT_MENU_CREATE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_CREATE_HINT = "CONTEXT_MENU_CREATE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_PROPERTIES_TEXT = "CONTEXT_MENU_PROPERTIES_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_PROPERTIES_HINT = "CONTEXT_MENU_PROPERTIES_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DELETE_TEXT = "CONTEXT_MENU_DELETE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DELETE_HINT = "CONTEXT_MENU_DELETE_HINT";//$NON-NLS-1$
    /**
     * This entry has a _TEXT key but no matching _HINT key. Code that derives a hint key by
     * swapping the suffix would get a string no constant defines.
     */
    public static final String CONTEXT_MENU_DELETE_RETAIN_TEXT = "CONTEXT_MENU_DELETE_RETAIN_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_RECOMPILE_TEXT = "CONTEXT_MENU_RECOMPILE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_RECOMPILE_HINT = "CONTEXT_MENU_RECOMPILE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_EDIT_COLUMNS_TEXT = "CONTEXT_MENU_EDIT_COLUMNS_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_EDIT_COLUMNS_HINT = "CONTEXT_MENU_EDIT_COLUMNS_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DEPENDENCIES_TEXT = "CONTEXT_MENU_DEPENDENCIES_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DEPENDENCIES_HINT = "CONTEXT_MENU_DEPENDENCIES_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_GENERATE_DDL_TEXT = "CONTEXT_MENU_GENERATE_DDL_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_GENERATE_DDL_HINT = "CONTEXT_MENU_GENERATE_DDL_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DISCONNECT_TEXT = "CONTEXT_MENU_DISCONNECT_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_DISCONNECT_HINT = "CONTEXT_MENU_DISCONNECT_HINT";//$NON-NLS-1$
    /**
     * This entry exists only as a hint. There is no CONTEXT_MENU_CU_DISCONNECT_TEXT, so it does
     * not form a pair like the lines around it.
     */
    public static final String CONTEXT_MENU_CU_DISCONNECT_HINT = "CONTEXT_MENU_CU_DISCONNECT_HINT";//$NON-NLS-1$
    /**
     * This pair has its own keys, distinct from the CONTEXT_MENU_EDIT_COLUMNS pair above. The two
     * sets of values differ, so one cannot stand in for the other.
     */
    public static final String CONTEXT_MENU_EDIT_COLS_TEXT = "CONTEXT_MENU_EDIT_COLS_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_EDIT_COLS_HINT = "CONTEXT_MENU_EDIT_COLS_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_VIEW_JOINCOLS_TEXT = "CONTEXT_MENU_VIEW_JOINCOLS_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_VIEW_JOINCOLS_HINT = "CONTEXT_MENU_VIEW_JOINCOLS_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_ADDPAGES_TEXT = "CONTEXT_MENU_ADDPAGES_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_ADDPAGES_HINT = "CONTEXT_MENU_ADDPAGES_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_WSQL_TEXT = "CONTEXT_MENU_WSQL_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_WSQL_HINT = "CONTEXT_MENU_WSQL_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_TSQL_TEXT = "CONTEXT_MENU_TSQL_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_TSQL_HINT = "CONTEXT_MENU_TSQL_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_LEAVE_TEXT = "CONTEXT_MENU_LEAVE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_LEAVE_HINT = "CONTEXT_MENU_LEAVE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETUSER_TEXT = "CONTEXT_MENU_SETUSER_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETUSER_HINT = "CONTEXT_MENU_SETUSER_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETGROUP_TEXT = "CONTEXT_MENU_SETGROUP_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETGROUP_HINT = "CONTEXT_MENU_SETGROUP_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETPUBLISHER_TEXT = "CONTEXT_MENU_SETPUBLISHER_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETPUBLISHER_HINT = "CONTEXT_MENU_SETPUBLISHER_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETREMOTE_TEXT = "CONTEXT_MENU_SETREMOTE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SETREMOTE_HINT = "CONTEXT_MENU_SETREMOTE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SUBSCRIBE_TEXT = "CONTEXT_MENU_SUBSCRIBE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SUBSCRIBE_HINT = "CONTEXT_MENU_SUBSCRIBE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_EXTRACTDB_TEXT = "CONTEXT_MENU_EXTRACTDB_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_EXTRACTDB_HINT = "CONTEXT_MENU_EXTRACTDB_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_PASSTHROUGH_TEXT = "CONTEXT_MENU_PASSTHROUGH_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_PASSTHROUGH_HINT = "CONTEXT_MENU_PASSTHROUGH_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_REVOKEREMOTE_TEXT = "CONTEXT_MENU_REVOKEREMOTE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_REVOKEREMOTE_HINT = "CONTEXT_MENU_REVOKEREMOTE_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_REVOKEPUB_TEXT = "CONTEXT_MENU_REVOKEPUB_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_REVOKEPUB_HINT = "CONTEXT_MENU_REVOKEPUB_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SUBSCRIBEFOR_TEXT = "CONTEXT_MENU_SUBSCRIBEFOR_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SUBSCRIBEFOR_HINT = "CONTEXT_MENU_SUBSCRIBEFOR_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_TABLEPROP_TEXT = "CONTEXT_MENU_TABLEPROP_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_TABLEPROP_HINT = "CONTEXT_MENU_TABLEPROP_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_ADV_PROP_TEXT = "CONTEXT_MENU_ADV_PROP_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_ADV_PROP_HINT = "CONTEXT_MENU_ADV_PROP_HINT";//$NON-NLS-1$
    /**
     * Like DELETE_RETAIN, this menu entry has text only and no _HINT partner.
     */
    public static final String CONTEXT_MENU_UPDATE_TEXT = "CONTEXT_MENU_UPDATE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_BACKUP_TEXT = "CONTEXT_MENU_BACKUP_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_BACKUP_HINT = "CONTEXT_MENU_BACKUP_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SET_OP_TEXT = "CONTEXT_MENU_SET_OP_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_SET_OP_HINT = "CONTEXT_MENU_SET_OP_HINT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_UPGRADE_TEXT = "CONTEXT_MENU_UPGRADE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_UPGRADE_HINT = "CONTEXT_MENU_UPGRADE_HINT"; //$NON-NLS-1$

    public static final String CONTEXT_MENU_ADD_TO_PERFM_TEXT = "CONTEXT_MENU_ADD_TO_PERFM_TEXT";     //$NON-NLS-1$
    public static final String CONTEXT_MENU_ADD_TO_PERFM_HINT = "CONTEXT_MENU_ADD_TO_PERFM_HINT";     //$NON-NLS-1$
    public static final String CONTEXT_MENU_REMOVE_PERFM_TEXT = "CONTEXT_MENU_REMOVE_PERFM_TEXT";     //$NON-NLS-1$
    public static final String CONTEXT_MENU_REMOVE_PERFM_HINT = "CONTEXT_MENU_REMOVE_PERFM_HINT";     //$NON-NLS-1$

    public static final String CONTEXT_MENU_FILTER_OBJECTS_TEXT = "CONTEXT_MENU_FILTER_OBJECTS_TEXT";       //$NON-NLS-1$
    public static final String CONTEXT_MENU_FILTER_OBJECTS_HINT = "CONTEXT_MENU_FILTER_OBJECTS_HINT";       //$NON-NLS-1$

    public static final String CONTEXT_MENU_VALIDATE_TEXT = "CONTEXT_MENU_VALIDATE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_VALIDATE_HINT = "CONTEXT_MENU_VALIDATE_HINT";//$NON-NLS-1$

    public static final String CONTEXT_MENU_LOGSPACE_TEXT = "CONTEXT_MENU_LOGSPACE_TEXT";//$NON-NLS-1$
    public static final String CONTEXT_MENU_LOGSPACE_HINT = "CONTEXT_MENU_LOGSPACE_HINT";//$NON-NLS-1$

    /**
     * From here on the menu keys carry neither a _TEXT nor a _HINT suffix. Anything that builds or
     * parses keys by suffix must treat them separately.
     */
    public static final String CONTEXT_MENU_SHUTDOWN = "CONTEXT_MENU_SHUTDOWN"; //$NON-NLS-1$
    public static final String CONTEXT_MENU_SHUTDOWN_START = "CONTEXT_MENU_SHUTDOWN_START";        //$NON-NLS-1$
    public static final String CONTEXT_MENU_GENERATE_STUBS = "CONTEXT_MENU_GENERATE_STUBS";  //$NON-NLS-1$
    public static final String CONTEXT_MENU_GENERATE_HTML = "CONTEXT_MENU_GENERATE_HTML";    //$NON-NLS-1$
    public static final String CONTEXT_MENU_SET_READY  = "CONTEXT_MENU_SET_READY"; //$NON-NLS-1$
    public static final String CONTEXT_MENU_SYNCHRONIZE = "CONTEXT_MENU_SYNCHRONIZE"; //$NON-NLS-1$
    public static final String CONTEXT_MENU_GENERATE_STUB_SKEL  = "CONTEXT_MENU_GENERATE_STUB_SKEL"; //$NON-NLS-1$
    public static final String CONTEXT_MENU_SERVER_CONFIG  = "CONTEXT_MENU_SERVER_CONFIG"; //$NON-NLS-1$

    // image strings
    public static final String TOOLKIT_IMG_PATH = "TOOLKIT_IMG_PATH";//$NON-NLS-1$
    public static final String IMG_FOLDER_LARGE = "IMG_FOLDER_LARGE";//$NON-NLS-1$
    /**
     * The large, small and selected folder images are three independent keys. Registering one does
     * not make the others resolvable.
     */
    public static final String IMG_FOLDER_SMALL = "IMG_FOLDER_SMALL";//$NON-NLS-1$
    public static final String IMG_FOLDER_SELECTED = "IMG_FOLDER_SELECTED";//$NON-NLS-1$
    public static final String IMG_DELETE = "IMG_DELETE";//$NON-NLS-1$
    public static final String IMG_PROPERTIES = "IMG_PROPERTIES";//$NON-NLS-1$
    public static final String IMG_FILE = "IMG_FILE";//$NON-NLS-1$
    /**
     * Keys here often start with another key, for example IMG_PATH and IMG_PATH_LOADING, or
     * IMG_USER with IMG_USER_LARGE, IMG_USER_SC and IMG_USER_TMPL. Compare keys for equality,
     * never by prefix, or one lookup can match several images.
     */
    public static final String IMG_PATH = "IMG_PATH";//$NON-NLS-1$
    public static final String IMG_PATH_LOADING = "IMG_PATH_LOADING";//$NON-NLS-1$
    public static final String IMG_CHECK = "IMG_CHECK";//$NON-NLS-1$
    /**
     * Same ordering as IMG_LARGE_JAVA. The larger check image is IMG_LARGE_CHECK, not
     * IMG_CHECK_LARGE.
     */
    public static final String IMG_LARGE_CHECK = "IMG_LARGE_CHECK";//$NON-NLS-1$
    public static final String IMG_CROSS = "IMG_CROSS";//$NON-NLS-1$
    public static final String IMG_ASCENDING = "IMG_ASCENDING";//$NON-NLS-1$
    public static final String IMG_DESCENDING = "IMG_DESCENDING";//$NON-NLS-1$
    public static final String IMG_FLASH = "IMG_FLASH";//$NON-NLS-1$

    /**
     * IMG_SERVER is a separate key from IMG_ADAPTIVE_SERVER and IMG_ADAPTIVE_SERVER_BIG.
     */
    public static final String IMG_SERVER = "IMG_SERVER";//$NON-NLS-1$
    public static final String IMG_UTILITY = "IMG_UTILITY";//$NON-NLS-1$

    public static final String IMG_DATABASE = "IMG_DATABASE";//$NON-NLS-1$
    public static final String IMG_DATABASE_LARGE = "IMG_DATABASE_LARGE";//$NON-NLS-1$

    public static final String IMG_SEGMENT_LARGE = "IMG_SEGMENT_LARGE";//$NON-NLS-1$
    public static final String IMG_SEGMENT = "IMG_SEGMENT";//$NON-NLS-1$
    public static final String IMG_SEGMENT_WIZ = "IMG_SEGMENT_WIZ";//$NON-NLS-1$
    public static final String IMG_PROXYTABLE_WIZ = "IMG_PROXYTABLE_WIZ";//$NON-NLS-1$

    public static final String IMG_ADD_SEGMENT = "IMG_ADD_SEGMENT";//$NON-NLS-1$

    /**
     * IMG_CACHE_SMALL and IMG_CACHE below are different keys even though both name a cache image.
     */
    public static final String IMG_CACHE_SMALL = "IMG_CACHE_SMALL";//$NON-NLS-1$

    public static final String IMG_ADD_DEVICE = "IMG_ADD_DEVICE";//$NON-NLS-1$
    public static final String IMG_DEVICE = "IMG_DEVICE";//$NON-NLS-1$

    public static final String IMG_ADD_CACHE = "IMG_ADD_CACHE";//$NON-NLS-1$
    public static final String IMG_CACHE = "IMG_CACHE";//$NON-NLS-1$

    public static final String IMG_ADD_ENGINEGROUP = "IMG_ADD_ENGINEGROUP";//$NON-NLS-1$
    public static final String IMG_ENGINEGROUP = "IMG_ENGINEGROUP";//$NON-NLS-1$

    public static final String IMG_ADD_EXECUTIONCLASS = "IMG_ADD_EXECUTIONCLASS";//$NON-NLS-1$
    public static final String IMG_EXECUTIONCLASS = "IMG_EXECUTIONCLASS";//$NON-NLS-1$

    public static final String IMG_ADD_REMOTE = "IMG_ADD_REMOTE";//$NON-NLS-1$
    public static final String IMG_REMOTE = "IMG_REMOTE";//$NON-NLS-1$

    public static final String IMG_PROCESS = "IMG_PROCESS";//$NON-NLS-1$
    public static final String IMG_TRANSACTION = "IMG_TRANSACTION";//$NON-NLS-1$
    public static final String IMG_LOCK = "IMG_LOCK";//$NON-NLS-1$

    public static final String IMG_ADD_ROLE = "IMG_ADD_ROLE";//$NON-NLS-1$
    public static final String IMG_ROLE = "IMG_ROLE";//$NON-NLS-1$
    // Image for Role Wizard
    public static final String IMG_ROLE_WIZARD = "IMG_ROLE_WIZARD"; //$NON-NLS-1$

    public static final String IMG_ADD_TABLE = "IMG_ADD_TABLE";//$NON-NLS-1$

    public static final String IMG_TABLE = "IMG_TABLE";//$NON-NLS-1$

    public static final String IMG_TABLE_LARGE = "IMG_TABLE_LARGE";//$NON-NLS-1$

    public static final String IMG_ADD_COLUMN = "IMG_ADD_COLUMN";//$NON-NLS-1$

    public static final String IMG_COLUMN = "IMG_COLUMN";//$NON-NLS-1$

    public static final String IMG_PKEY = "IMG_PKEY";//$NON-NLS-1$

    public static final String IMG_EMPTY = "IMG_EMPTY";//$NON-NLS-1$

    /**
     * IMG_ADD_FKEY sits apart from IMG_FKEY and IMG_FKEY_LARGE further down. Position in this file
     * has no effect on lookup; only the string value matters.
     */
    public static final String IMG_ADD_FKEY = "IMG_ADD_FKEY";//$NON-NLS-1$

    // Image for Cache Wizard
    public static final String IMG_CACHE_WIZ = "IMG_CACHE_WIZ";//$NON-NLS-1$

    // Image for Execution Class Wizard
    public static final String IMG_EC_WIZ = "IMG_EC_WIZ";//$NON-NLS-1$

    // Image for Engine Group Wizard
    public static final String IMG_ENGINE_GROUP_WIZ = "IMG_ENGINE_GROUP_WIZ";//$NON-NLS-1$

    // Images for device wizard pages
    public static final String IMG_DUMP_DEVICE_WIZ = "IMG_DUMP_DEVICE_WIZ";     //$NON-NLS-1$
    public static final String IMG_ESP_DEVICE_WIZ = "IMG_ESP_DEVICE_WIZ";     //$NON-NLS-1$
    public static final String IMG_DD_WIZ = "IMG_DD_WIZ";     //$NON-NLS-1$

    public static final String IMG_FKEY = "IMG_FKEY";//$NON-NLS-1$
    public static final String IMG_FKEY_LARGE = "IMG_FKEY_LARGE";//$NON-NLS-1$
    public static final String IMG_NEW_FKEY_WIZ = "IMG_NEW_FKEY_WIZ";//$NON-NLS-1$

    public static final String IMG_ADD_INDEX = "IMG_ADD_INDEX";//$NON-NLS-1$
    public static final String IMG_INDEX = "IMG_INDEX";//$NON-NLS-1$
    public static final String IMG_INDEX_LARGE = "IMG_INDEX_LARGE";//$NON-NLS-1$
    public static final String IMG_NEW_INDEX_WIZ = "IMG_NEW_INDEX_WIZ";//$NON-NLS-1$

    public static final String IMG_ADD_TRIGGER = "IMG_ADD_TRIGGER";//$NON-NLS-1$
    /**
     * Unlike most lines, this literal has no //$NON-NLS-1$ tag. That tag is what Eclipse's
     * externalized-string check reads to leave a literal alone, and the key value is the same with
     * or without it.
     */
    public static final String IMG_TRIGGER = "IMG_TRIGGER";
    /**
     * IMG_TRIGGER_WIZ and IMG_NEW_TRIGGER_WIZ further down are two different keys. Each has to be
     * resolved on its own.
     */
    public static final String IMG_TRIGGER_WIZ = "IMG_TRIGGER_WIZ";//$NON-NLS-1$
    public static final String IMG_TRIGGER_LARGE = "IMG_TRIGGER_LARGE";//$NON-NLS-1$
    public static final String IMG_NEW_TRIGGER_WIZ = "IMG_NEW_TRIGGER_WIZ";//$NON-NLS-1$
    public static final String IMG_EVENT = "IMG_EVENT";

    /**
     * IMG_CHECKCONSTRAINT begins with the text of IMG_CHECK. It is one more case where a prefix
     * test would pick up the wrong image.
     */
    public static final String IMG_CHECKCONSTRAINT = "IMG_CHECKCONSTRAINT";
    /**
     * This key ends in _WIZARD, as do IMG_ROLE_WIZARD and IMG_GROUP_WIZARD, while most wizard
     * images end in _WIZ. Code that picks a wizard image by suffix has to accept both forms.
     */
    public static final String IMG_CHECK_CONSTRAINT_WIZARD = "IMG_CHECK_CONSTRAINT_WIZARD"; //$NON-NLS-1$
    public static final String IMG_UNIQUECONSTRAINT = "IMG_UNIQUECONSTRAINT";
    public static final String IMG_NEW_UNIQUECONSTRAINT_WIZ = "IMG_NEW_UNIQUECONSTRAINT_WIZ";//$NON-NLS-1$
    public static final String IMG_ADD_CHECKCONSTRAINT = "IMG_ADD_CHECKCONSTRAINT";//$NON-NLS-1$
    public static final String IMG_ADD_UNIQUECONSTRAINT = "IMG_ADD_UNIQUECONSTRAINT";

    public static final String IMG_STOREDPROCEDURE = "IMG_STOREDPROCEDURE";//$NON-NLS-1$
    public static final String IMG_ADD_STOREDPROCEDURE = "IMG_ADD_STOREDPROCEDURE";

    public static final String IMG_ADD_VIEW = "IMG_ADD_VIEW";
    public static final String IMG_VIEW = "IMG_VIEW";
    /**
     * IMG_VIEW_WIZ and IMG_NEW_VIEW_WIZ are separate keys, in the same way as the two trigger
     * wizard images.
     */
    public static final String IMG_VIEW_WIZ = "IMG_VIEW_WIZ";//$NON-NLS-1$
    public static final String IMG_ADD_GROUP = "IMG_ADD_GROUP";//$NON-NLS-1$
    public static final String IMG_VIEW_LARGE = "IMG_VIEW_LARGE";//$NON-NLS-1$
    public static final String IMG_NEW_VIEW_WIZ = "IMG_NEW_VIEW_WIZ";//$NON-NLS-1$

    public static final String IMG_ADAPTIVE_PROVIDER = "IMG_ADAPTIVE_PROVIDER";//$NON-NLS-1$
    public static final String IMG_ADAPTIVE_SERVER = "IMG_ADAPTIVE_SERVER";//$NON-NLS-1$
    /**
     * This key uses _BIG rather than _LARGE for the bigger variant of IMG_ADAPTIVE_SERVER.
     */
    public static final String IMG_ADAPTIVE_SERVER_BIG = "IMG_ADAPTIVE_SERVER_BIG";//$NON-NLS-1$

    public static final String IMG_USER = "IMG_USER";
    public static final String IMG_USER_LARGE = "IMG_USER_LARGE";
    public static final String IMG_GROUP = "IMG_GROUP";
    public static final String IMG_DEFAULT = "IMG_DEFAULT";
    public static final String IMG_ADD_DEFAULT = "IMG_ADD_DEFAULT";
    public static final String IMG_GROUP_LARGE = "IMG_GROUP_LARGE";//$NON-NLS-1$
    // Image for Group Wizard
    public static final String IMG_GROUP_WIZARD = "IMG_GROUP_WIZARD";//$NON-NLS-1$
    /**
     * The _SC variants are distinct keys from IMG_USER and IMG_GROUP. They share only the leading
     * text.
     */
    public static final String IMG_USER_SC = "IMG_USER_SC"; //$NON-NLS-1$
    public static final String IMG_GROUP_SC = "IMG_GROUP_SC"; //$NON-NLS-1$

    public static final String IMG_USER_TMPL = "IMG_USER_TMPL"; //$NON-NLS-1$

    // Image for User Wizard
    public static final String IMG_USER_WIZ = "IMG_USER_WIZ";//$NON-NLS-1$

    /**
     * These two keys differ only in the word before TABLE. Each is its own entry, and neither
     * falls back to the other.
     */
    public static final String IMG_REFBY_BASE_TABLE = "IMG_REFBY_BASE_TABLE";   //$NON-NLS-1$
    public static final String IMG_REFBY_GLOBAL_TABLE = "IMG_REFBY_GLOBAL_TABLE";       //$NON-NLS-1$

    public static final String IMG_ADV_TBL_PROP = "IMG_ADV_TBL_PROP";   //$NON-NLS-1$

    public static final String IMG_SAVE_TABLE = "IMG_SAVE_TABLE";   //$NON-NLS-1$

    public static final String IMG_SAVE_AND_CLOSE = "IMG_SAVE_AND_CLOSE";   //$NON-NLS-1$

    public static final String IMG_UDT = "IMG_UDT";     //$NON-NLS-1$

    public static final String IMG_UDT_LARGE = "IMG_UDT_LARGE";     //$NON-NLS-1$

    public static final String IMG_UDT_TMPL = "IMG_UDT_TMPL";     //$NON-NLS-1$

    public static final String IMG_UDT_WIZ = "IMG_UDT_WIZ";   //$NON-NLS-1$

    public static final String IMG_DBSPACE = "IMG_DBSPACE";   //$NON-NLS-1$
    /**
     * IMG_DBSPACE, IMG_DBSPACE_TMPL, IMG_DBSPACE_LARGE and IMG_DBSPACE_WIZ are four separate keys,
     * in the same way as the IMG_UDT family above.
     */
    public static final String IMG_DBSPACE_TMPL = "IMG_DBSPACE_TMPL";   //$NON-NLS-1$

    public static final String IMG_DBSPACE_LARGE = "IMG_DBSPACE_LARGE";   //$NON-NLS-1$

    public static final String IMG_DBSPACE_WIZ = "IMG_DBSPACE_WIZ";    //$NON-NLS-1$

    public static final String IMG_GLOBAL_TEMP_TABLE = "IMG_GLOBAL_TEMP_TABLE";    //$NON-NLS-1$

    public static final String IMG_GRANT = "IMG_GRANT"; //$NON-NLS-1$

    public static final String IMG_WITH_GRANT = "IMG_WITH_GRANT"; //$NON-NLS-1$

    public static final String IMG_FUNC = "IMG_FUNC";   //$NON-NLS-1$

    public static final String IMG_FUNC_LARGE = "IMG_FUNC_LARGE";   //$NON-NLS-1$

    public static final String IMG_ADD_FUNC = "IMG_ADD_FUNC";   //$NON-NLS-1$

    // Images for Java Objects
    public static final String IMG_JAVA_CLASS = "IMG_JAVA_CLASS";   //$NON-NLS-1$

    /**
     * The size word comes before the subject here, unlike the IMG_*_LARGE keys. The large Java
     * image cannot be found by appending _LARGE to a base key.
     */
    public static final String IMG_LARGE_JAVA = "IMG_LARGE_JAVA";   //$NON-NLS-1$

    public static final String IMG_ADD_JAVA = "IMG_ADD_JAVA";   //$NON-NLS-1$

    public static final String IMG_NEW_JAVA_OBJECT_WIZ = "IMG_NEW_JAVA_OBJECT_WIZ";     //$NON-NLS-1$
    public static final String IMG_PACKAGE = "IMG_PACKAGE"; //$NON-NLS-1$
    public static final String IMG_PARAM = "IMG_PARAM"; //$NON-NLS-1$
}
