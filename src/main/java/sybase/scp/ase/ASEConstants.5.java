package sybase.scp.ase;

/**
 * String constants used as the ASE message, error and label keys: consolidated
 * user and group types, remote server and proxy table wizards, login and
 * database settings, segments, EJB and SQLJ objects, permissions, cache and
 * engine details, and various question prompts.
 */
public interface ASEConstants {
	/**
	 * Each value is a compile-time constant, so the Java compiler copies the string into every
	 * class that reads it. After changing a value, recompile every user, or it keeps the old text.
	 * Interface fields are public, static and final whatever the modifiers say, and a class that
	 * implements this interface can use the names unqualified. Every value equals its field name
	 * except one, which keeps keys searchable by name.
	 */
	public static final String MSG_CONSOLIDATED_USER_TYPE = "MSG_CONSOLIDATED_USER_TYPE";

	public static final String MSG_CONSOLIDATED_USER = "MSG_CONSOLIDATED_USER";

	public static final String MSG_CONSOLIDATED_GROUP_TYPE = "MSG_CONSOLIDATED_GROUP_TYPE";

	public static final String MSG_CONSOLIDATED_GROUP = "MSG_CONSOLIDATED_GROUP";

	public static final String MSG_NOT_STARTED = "MSG_NOT_STARTED";

	public static final String MSG_STARTED = "MSG_STARTED";

	/**
	 * The send keys below and the receive keys that follow form matching sets: time, log, confirm,
	 * count and repeat count. A key added to one side usually wants its partner on the other side.
	 */
	public static final String MSG_TIME_SENT = "MSG_TIME_SENT";

	public static final String MSG_LOG_SENT = "MSG_LOG_SENT";

	public static final String MSG_CONFIRM_SENT = "MSG_CONFIRM_SENT";

	public static final String MSG_SEND_COUNT = "MSG_SEND_COUNT";

	public static final String MSG_RESEND_COUNT = "MSG_RESEND_COUNT";

	public static final String MSG_TIME_RECEIVED = "MSG_TIME_RECEIVED";

	public static final String MSG_LOG_RECEIVED = "MSG_LOG_RECEIVED";

	public static final String MSG_CONFIRM_RECEIVED = "MSG_CONFIRM_RECEIVED";

	public static final String MSG_RECEIVE_COUNT = "MSG_RECEIVE_COUNT";

	/**
	 * The value spells RERECEIVE as written, so any stored text has to use the same spelling.
	 */
	public static final String MSG_RERECEIVE_COUNT = "MSG_RERECEIVE_COUNT";

	public static final String MSG_MESSAGE_TYPE_TYPE = "MSG_MESSAGE_TYPE_TYPE";

	public static final String MSG_ADD_MESSAGE_TYPE = "MSG_ADD_MESSAGE_TYPE";

	public static final String MSG_NEW_MESSAGE_TYPE = "MSG_NEW_MESSAGE_TYPE";

	public static final String MSG_REMOTE_SERVER_TYPE = "MSG_REMOTE_SERVER_TYPE";

	/**
	 * MSG_ADD_REMOTESERVER further down is a separate key whose value differs from this one by a
	 * single underscore, so the two cannot stand in for each other.
	 */
	public static final String MSG_ADD_REMOTE_SERVER = "MSG_ADD_REMOTE_SERVER";

	public static final String MSG_REMOTE_SERVER_WIZ_TITLE = "MSG_REMOTE_SERVER_WIZ_TITLE";

	public static final String MSG_REMOTE_SERVER_WIZ_PAGE1 = "MSG_REMOTE_SERVER_WIZ_PAGE1";

	public static final String MSG_REMOTE_SERVER_WIZ_PAGE2 = "MSG_REMOTE_SERVER_WIZ_PAGE2";

	public static final String MSG_REMOTE_SERVER_WIZ_PAGE3 = "MSG_REMOTE_SERVER_WIZ_PAGE3";

	public static final String MSG_REMOTE_SERVER_WIZ_PAGE4 = "MSG_REMOTE_SERVER_WIZ_PAGE4";

	public static final String MSG_SERVER_NAME = "MSG_SERVER_NAME";

	public static final String MSG_NETWORK_ALIAS = "MSG_NETWORK_ALIAS";

	public static final String MSG_SERVER_CLASS_NAME = "MSG_SERVER_CLASS_NAME";

	public static final String MSG_ODBC = "MSG_ODBC";

	public static final String MSG_JDBC = "MSG_JDBC";

	public static final String MSG_SYBASE_ASA = "MSG_SYBASE_ASA";

	public static final String MSG_SYBASE_ASE = "MSG_SYBASE_ASE";

	public static final String MSG_IBM_DB2 = "MSG_IBM_DB2";

	public static final String MSG_ORACLE_DB = "MSG_ORACLE_DB";

	public static final String MSG_MS_SQL_SERVER = "MSG_MS_SQL_SERVER";

	public static final String MSG_GENERIC_SERVER = "MSG_GENERIC_SERVER";

	public static final String MSG_ADD_EXTERNAL_LOGIN = "MSG_ADD_EXTERNAL_LOGIN";

	public static final String MSG_EXTERNAL_LOGINS = "MSG_EXTERNAL_LOGINS";

	public static final String MSG_EXTERNAL_LOGIN = "MSG_EXTERNAL_LOGIN";

	public static final String MSG_NO_AVAILABLE_LOGINS = "MSG_NO_AVAILABLE_LOGINS";

	public static final String MSG_LOCAL_USER = "MSG_LOCAL_USER";

	public static final String MSG_PROXY_TABLE_TYPE = "MSG_PROXY_TABLE_TYPE";

	public static final String MSG_ADD_PROXY_TABLE = "MSG_ADD_PROXY_TABLE";

	/**
	 * Spelled with no underscore after PROXY and with a lowercase c, unlike the numbered proxy
	 * table pages below. The value repeats this exact spelling, so the stored key has to use it
	 * too; a tidied name would be a different string.
	 */
	public static final String MSG_PROXYTABLE_WIZ_PAGE6c = "MSG_PROXYTABLE_WIZ_PAGE6c";

	public static final String MSG_PROXY_TABLE_WIZ_TITLE = "MSG_PROXY_TABLE_WIZ_TITLE";

	public static final String MSG_PROXY_TABLE_WIZ_PAGE1 = "MSG_PROXY_TABLE_WIZ_PAGE1";

	public static final String MSG_PROXY_TABLE_WIZ_PAGE2 = "MSG_PROXY_TABLE_WIZ_PAGE2";

	public static final String MSG_PROXY_TABLE_WIZ_PAGE3 = "MSG_PROXY_TABLE_WIZ_PAGE3";

	public static final String MSG_PROXY_TABLE_WIZ_PAGE4 = "MSG_PROXY_TABLE_WIZ_PAGE4";

	public static final String MSG_PROXY_TABLE_WIZ_PAGE5 = "MSG_PROXY_TABLE_WIZ_PAGE5";

	public static final String MSG_PROXY_TABLE_CREATION_STATUS = "MSG_PROXY_TABLE_CREATION_STATUS";

	public static final String MSG_FILTER_OBJECTS_TITLE = "MSG_FILTER_OBJECTS_TITLE";

	public static final String MSG_LOGIN_TYPE = "MSG_LOGIN_TYPE";

	public static final String MSG_ADD_LOGIN = "MSG_ADD_LOGIN";

	public static final String MSG_ADD_LOGIN_WIZ_TITLE = "MSG_ADD_LOGIN_WIZ_TITLE";

	public static final String MSG_LOGIN_WIZ_PAGE1 = "MSG_LOGIN_WIZ_PAGE1";

	public static final String MSG_LOGIN_WIZ_PAGE2 = "MSG_LOGIN_WIZ_PAGE2";

	public static final String MSG_LOGIN_NAME = "MSG_LOGIN_NAME";

	public static final String MSG_FULL_NAME = "MSG_FULL_NAME";

	public static final String MSG_DEFAULT_DATABASE_NAME = "MSG_DEFAULT_DATABASE_NAME";

	public static final String MSG_DEFAULT_LANGUAGE = "MSG_DEFAULT_LANGUAGE";

	public static final String MSG_ADD_DATABASEDEVICE = "MSG_ADD_DATABASEDEVICE";

	public static final String MSG_ON_DB_DEVICE = "MSG_ON_DB_DEVICE";

	public static final String MSG_ADD_DUMPDEVICE = "MSG_ADD_DUMPDEVICE";

	/**
	 * Distinct from MSG_ADD_REMOTE_SERVER above. Each value needs its own entry, and merging them
	 * changes what one set of callers receives.
	 */
	public static final String MSG_ADD_REMOTESERVER = "MSG_ADD_REMOTESERVER";

	public static final String MSG_ADD_CACHE = "MSG_ADD_CACHE";

	public static final String MSG_ADD_PROCESS = "MSG_ADD_PROCESS";

	public static final String MSG_ADD_ENGINEGROUP = "MSG_ADD_ENGINEGROUP";

	public static final String MSG_ADD_EXECUTIONCLASS = "MSG_ADD_EXECUTIONCLASS";

	public static final String MSG_ADD_ROLE = "MSG_ADD_ROLE";

	public static final String MSG_ADD_LOCK = "MSG_ADD_LOCK";

	public static final String MSG_ADD_TRANSACTION = "MSG_ADD_TRANSACTION";

	public static final String MSG_ADD_STOREDPROCEDURE = "MSG_ADD_STOREDPROCEDURE";

	public static final String MSG_ADD_ESP = "MSG_ADD_ESP";

	public static final String MSG_ADD_SEGMENT = "MSG_ADD_SEGMENT";

	public static final String MSG_SEGMENT_WIZ_PAGE1 = "MSG_SEGMENT_WIZ_PAGE1";

	public static final String MSG_SEGMENT_TYPE = "MSG_SEGMENT_TYPE";

	public static final String MSG_SEGMENT_WIZ_PAGE2 = "MSG_SEGMENT_WIZ_PAGE2";

	public static final String MSG_SEGMENT_NAME = "MSG_SEGMENT_NAME";

	public static final String MSG_ADD_RULE = "MSG_ADD_RULE";

	public static final String MSG_ADD_DEFAULT = "MSG_ADD_DEFAULT";

	public static final String MSG_ADD_DEFAULTS_WIZ_TITLE = "MSG_ADD_DEFAULTS_WIZ_TITLE";

	public static final String MSG_DEFAULTS_WIZ_PAGE1 = "MSG_DEFAULTS_WIZ_PAGE1";

	public static final String MSG_DEFAULTS_WIZ_PAGE2 = "MSG_DEFAULTS_WIZ_PAGE2";

	public static final String MSG_DEFAULT_NAME = "MSG_DEFAULT_NAME";

	public static final String MSG_ADD_USERTYPE = "MSG_ADD_USERTYPE";

	/**
	 * The numbered MSG_EC keys are just three distinct strings. Nothing in this file links them or
	 * orders them.
	 */
	public static final String MSG_EC1 = "MSG_EC1";

	public static final String MSG_EC2 = "MSG_EC2";

	public static final String MSG_EC3 = "MSG_EC3";

	public static final String MSG_ADD_DATABASE = "MSG_ADD_DATABASE";

	public static final String MSG_ADD_DATABASE_WIZ_TITLE = "MSG_ADD_DATABASE_WIZ_TITLE";

	public static final String MSG_AVAILABLE_DATABASE_DEVICES = "MSG_AVAILABLE_DATABASE_DEVICES";

	public static final String MSG_ADD_EJB_SERVER = "MSG_ADD_EJB_SERVER";

	public static final String MSG_ADD_EJB_SERVER_PAGE1 = "MSG_ADD_EJB_SERVER_PAGE1";

	public static final String MSG_ADD_EJB_CONN_CACHE = "MSG_ADD_EJB_CONN_CACHE";

	public static final String MSG_ADD_EJB_PACKAGE = "MSG_ADD_EJB_PACKAGE";

	public static final String MSG_ADD_EJB_COMPONENT = "MSG_ADD_EJB_COMPONENT";

	public static final String MSG_ADD_EJB_LISTENER = "MSG_ADD_EJB_LISTENER";

	public static final String MSG_ADD_SQLJ_PROCEDURE = "MSG_ADD_SQLJ_PROCEDURE";

	public static final String MSG_ADD_SQLJ_PROCEDURE_PAGE1 = "MSG_ADD_SQLJ_PROCEDURE_PAGE1";

	public static final String MSG_ADD_SQLJ_FUNCTION = "MSG_ADD_SQLJ_FUNCTION";

	public static final String MSG_ADD_SQLJ_FUNCTION_PAGE1 = "MSG_ADD_SQLJ_FUNCTION_PAGE1";

	public static final String MSG_HIERARCHY = "MSG_HIERARCHY";

	public static final String MSG_EXCLUSIVITY = "MSG_EXCLUSIVITY";

	public static final String MSG_OBJECT_PERMISSION = "MSG_OBJECT_PERMISSION";

	public static final String MSG_COMMAND_PERMISSION = "MSG_COMMAND_PERMISSION";

	public static final String MSG_BINDINGS = "MSG_BINDINGS";

	public static final String MSG_ENGINES = "MSG_ENGINES";

	public static final String MSG_EXECUTION_ATTRIBUTES = "MSG_EXECUTION_ATTRIBUTES";

	public static final String MSG_CONFIGURATION = "MSG_CONFIGURATION";

	public static final String MSG_BUFFER_POOL = "MSG_BUFFER_POOL";

	public static final String MSG_CACHE_BINDINGS = "MSG_CACHE_BINDINGS";

	public static final String MSG_SECURITY = "MSG_SECURITY";

	public static final String MSG_DEFAULT_LOGIN_MAPPING = "MSG_DEFAULT_LOGIN_MAPPING";

	public static final String MSG_SPECIFIC_LOGIN_MAPPING = "MSG_SPECIFIC_LOGIN_MAPPING";

	public static final String MSG_CIS_LOGIN_MAPPING = "MSG_CIS_LOGIN_MAPPING";

	public static final String MSG_MIRROR = "MSG_MIRROR";

	public static final String MSG_DATABASES_OWNED = "MSG_DATABASES_OWNED";

	public static final String MSG_CONTAINS = "MSG_CONTAINS";

	public static final String MSG_THRESHOLDS = "MSG_THRESHOLDS";

	public static final String MSG_OBJECT_OWNED = "MSG_OBJECT_OWNED";

	public static final String MSG_ALIASED_LOGINS = "MSG_ALIASED_LOGINS";

	public static final String MSG_MISCELLANEOUS = "MSG_MISCELLANEOUS";

	public static final String MSG_RULES_AND_DEFAULTS = "MSG_RULES_AND_DEFAULTS";

	/**
	 * Besides MSG_, this interface also holds DNAME_, TIPS_, MENU_ and ERR_ keys. The prefix is
	 * part of each value, so moving a key to another group means changing its string as well as
	 * its field name.
	 */
	public static final String DNAME_RULES = "DNAME_RULES";

	public static final String MSG_LOCKINGS = "MSG_LOCKINGS";

	public static final String MSG_UNLOCKED = "MSG_UNLOCKED";

	public static final String MSG_LOCKED = "MSG_LOCKED";

	public static final String MSG_PHYSICAL_DISK = "MSG_PHYSICAL_DISK";

	public static final String MSG_LOGICAL_DISK = "MSG_LOGICAL_DISK";

	public static final String MSG_DEFAULT_DISK = "MSG_DEFAULT_DISK";

	public static final String MSG_SKIP_HEADER = "MSG_SKIP_HEADER";

	public static final String MSG_ERROR = "MSG_ERROR";

	public static final String MSG_ACTIVATION_PENDING = "MSG_ACTIVATION_PENDING";

	public static final String MSG_DELETION_PENDING = "MSG_DELETION_PENDING";

	public static final String MSG_ACTIVE = "MSG_ACTIVE";

	public static final String MSG_DEFAULT_CACHE = "MSG_DEFAULT_CACHE";

	public static final String MSG_NAMED_CACHE = "MSG_NAMED_CACHE";

	public static final String MSG_CPU_TICKS = "MSG_CPU_TICKS";

	public static final String MSG_DISK_TICKS = "MSG_DISK_TICKS";

	public static final String MSG_MEMORY = "MSG_MEMORY";

	public static final String MSG_BLOCKING_ID = "MSG_BLOCKING_ID";

	public static final String MSG_BLOCKING_TIME = "MSG_BLOCKING_TIME";

	public static final String MSG_PACKET_SIZE = "MSG_PACKET_SIZE";

	public static final String MSG_HOST_COMPUTER = "MSG_HOST_COMPUTER";

	public static final String MSG_HOST_PROCESS = "MSG_HOST_PROCESS";

	public static final String MSG_OLDEST_TRANSACTION = "MSG_OLDEST_TRANSACTION";

	public static final String MSG_TRANSACTION_TIME = "MSG_TRANSACTION_TIME";

	public static final String MSG_TRANSACTION_NAME = "MSG_TRANSACTION_NAME";

	public static final String MSG_ATTACHED_PROCESS = "MSG_ATTACHED_PROCESS";

	public static final String MSG_ENGINE_START_TIME = "MSG_ENGINE_START_TIME";

	public static final String MSG_MAPPING = "MSG_MAPPING";

	public static final String MSG_DIRECT = "MSG_DIRECT";

	public static final String MSG_ALIAS = "MSG_ALIAS";

	public static final String MSG_MASTER = "MSG_MASTER";

	public static final String MSG_OWNER = "MSG_OWNER";

	public static final String MSG_CREATE_PROCEDURE = "MSG_CREATE_PROCEDURE";

	public static final String MSG_CREATE_RULE = "MSG_CREATE_RULE";

	public static final String MSG_CREATE_TABLE = "MSG_CREATE_TABLE";

	public static final String MSG_CREATE_VIEW = "MSG_CREATE_VIEW";

	public static final String MSG_NULL = "MSG_NULL";

	public static final String MSG_SEL = "MSG_SEL";

	public static final String MSG_INS = "MSG_INS";

	public static final String MSG_DEL = "MSG_DEL";

	public static final String MSG_UPD = "MSG_UPD";

	public static final String MSG_REF = "MSG_REF";

	public static final String MSG_DISCONNECT_MESSAGE = "MSG_DISCONNECT_MESSAGE";

	public static final String MSG_INDEX_COLUMNS = "MSG_INDEX_COLUMNS";

	public static final String MSG_INDEX_ORDER = "MSG_INDEX_ORDER";

	public static final String MSG_ROLE_TYPE = "MSG_ROLE_TYPE";

	public static final String MSG_ROLE_WIZ_PAGE1 = "MSG_ROLE_WIZ_PAGE1";

	public static final String MSG_ROLE_WIZ_PAGE2 = "MSG_ROLE_WIZ_PAGE2";

	public static final String MSG_PASSWD_DONT_MATCH = "MSG_PASSWD_DONT_MATCH";

	public static final String MSG_ROLE_NAME = "MSG_ROLE_NAME";

	public static final String MSG_PASSWORD_PROTECTED = "MSG_PASSWORD_PROTECTED";

	/**
	 * Each size unit is its own key. Supporting another unit means adding a constant here and text
	 * under the new value.
	 */
	public static final String MSG_PAGES = "MSG_PAGES";

	public static final String MSG_KB = "MSG_KB";

	public static final String MSG_MB = "MSG_MB";

	public static final String MSG_GB = "MSG_GB";

	public static final String MSG_REFERENCING_COLUMNS = "MSG_REFERENCING_COLUMNS";

	public static final String MSG_PRIMARY_COLUMNS = "MSG_PRIMARY_COLUMNS";

	public static final String TIPS_TABLE_FK = "TIPS_TABLE_FK";

	public static final String MSG_DDL_GENERATOR_TITLE = "MSG_DDL_GENERATOR_TITLE";

	public static final String MENU_ITEM_SAVE = "MENU_ITEM_SAVE";

	/**
	 * The error keys begin here and run through ERR_NO_PRIMARY_CONSTRAINT_FK. All of them carry
	 * the ERR_ prefix in their value except ERR_MISSING_NAME.
	 */
	public static final String ERR_CONNECT_GENERIC = "ERR_CONNECT_GENERIC";

	public static final String ERR_LOGIN_FAILED = "ERR_LOGIN_FAILED";

	public static final String ERR_CONNECTION_FAILED = "ERR_CONNECTION_FAILED";

	public static final String ERR_SERVER_NOT_FOUND = "ERR_SERVER_NOT_FOUND";

	public static final String ERR_ATTR_NOT_SETTABLE = "ERR_ATTR_NOT_SETTABLE";

	public static final String ERR_BAD_METADATA = "ERR_BAD_METADATA";

	public static final String ERR_BAD_ATTRIBUTE = "ERR_BAD_ATTRIBUTE";

	public static final String ERR_BAD_SCRIPT = "ERR_BAD_SCRIPT";

	public static final String ERR_BAD_CREATE_STATEMENT = "ERR_BAD_CREATE_STATEMENT";

	public static final String ERR_CACHE_LEAST_SPACE = "ERR_CACHE_LEAST_SPACE";

	public static final String ERR_POOL_LEAST_SPACE = "ERR_POOL_LEAST_SPACE";

	public static final String ERR_CREATE_DUPLICATE = "ERR_CREATE_DUPLICATE";

	public static final String ERR_NO_JCONNECT_PROCS = "ERR_NO_JCONNECT_PROCS";

	/**
	 * The value is "MSG_MISSING_NAME", not the field name. Code that asks for ERR_MISSING_NAME
	 * therefore uses the MSG_ prefixed string as its key, and text for it must sit under that
	 * value. Renaming only the field or only the value makes the two disagree.
	 */
	public static final String ERR_MISSING_NAME = "MSG_MISSING_NAME";

	public static final String ERR_BAD_NUMBER = "ERR_BAD_NUMBER";

	public static final String ERR_BAD_CHECK = "ERR_BAD_CHECK";

	public static final String ERR_PWD_CONFIRM = "ERR_PWD_CONFIRM";

	public static final String ERR_NEED_PASSWORD = "ERR_NEED_PASSWORD";

	public static final String ERR_LOGIN_USER = "ERR_LOGIN_USER";

	public static final String ERR_EXISTING_CONSTRAINT = "ERR_EXISTING_CONSTRAINT";

	public static final String ERR_SCALE_TOO_BIG = "ERR_SCALE_TOO_BIG";

	public static final String ERR_INVALID_JAR_FILE = "ERR_INVALID_JAR_FILE";

	public static final String ERR_INVALID_FILE_NAME = "ERR_INVALID_FILE_NAME";

	public static final String ERR_INVALID_JOIN_CONS = "ERR_INVALID_JOIN_CONS";

	public static final String ERR_EMPTY_TYPE_NAME = "ERR_EMPTY_TYPE_NAME";

	public static final String ERR_ALREADY_SUBSCRIBED = "ERR_ALREADY_SUBSCRIBED";

	public static final String ERR_NEED_SUBSCRIBE_BY_VALUE = "ERR_NEED_SUBSCRIBE_BY_VALUE";

	public static final String ERR_NO_MORE_TABLE_TO_SUBSCRIBE = "ERR_NO_MORE_TABLE_TO_SUBSCRIBE";

	public static final String ERR_INCLUDE_PRIMARY_KEY = "ERR_INCLUDE_PRIMARY_KEY";

	public static final String ERR_BAD_WHERE_CLAUSE = "ERR_BAD_WHERE_CLAUSE";

	public static final String ERR_BAD_SUBSCRIBE_BY_CLAUSE = "ERR_BAD_SUBSCRIBE_BY_CLAUSE";

	public static final String ERR_CLASS_EXISTS = "ERR_CLASS_EXISTS";

	public static final String ERR_NO_CONNECTION = "ERR_NO_CONNECTION";

	public static final String ERR_INVALID_NAME_ENTRY = "ERR_INVALID_NAME_ENTRY";

	public static final String ERR_OVERWRITE_TRIGGER = "ERR_OVERWRITE_TRIGGER";

	public static final String ERR_EXIST_NAME_GROUP = "ERR_EXIST_NAME_GROUP";

	public static final String ERR_DEVICE_PATH = "ERR_DEVICE_PATH";

	public static final String ERR_DATABASE_WIZ_NO_DDROW = "ERR_DATABASE_WIZ_NO_DDROW";

	public static final String ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE = "ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE";

	public static final String ERR_NO_PRIMARY_CONSTRAINT_FK = "ERR_NO_PRIMARY_CONSTRAINT_FK";

	/**
	 * The two numbered keys are independent strings and nothing here joins them, so each needs its
	 * own text entry.
	 */
	public static final String AVAILABLE_DEVICE_STRING1 = "AVAILABLE_DEVICE_STRING1";

	public static final String AVAILABLE_DEVICE_STRING2 = "AVAILABLE_DEVICE_STRING2";

	/**
	 * Like the available-device pair above, these two numbered keys are separate strings.
	 * INVALID_DEVICE_NUMBER that follows is a third, unrelated key.
	 */
	public static final String DEVICE_NUMBER_ERR_STRING1 = "DEVICE_NUMBER_ERR_STRING1";

	public static final String DEVICE_NUMBER_ERR_STRING2 = "DEVICE_NUMBER_ERR_STRING2";

	public static final String INVALID_DEVICE_NUMBER = "INVALID_DEVICE_NUMBER";

	public static final String MSG_USER_NOT_DBA = "MSG_USER_NOT_DBA";

	/**
	 * The prompt keys from here to MSG_SET_LOGIN_MODE_QUESTION end in _QUESTION or read as
	 * questions. The label keys after them end in _LABEL, and that suffix is part of each value.
	 */
	public static final String MSG_DELETE_OBJECT_QUESTION = "MSG_DELETE_OBJECT_QUESTION";

	public static final String MSG_SAVE_OBJECT_QUESTION = "MSG_SAVE_OBJECT_QUESTION";

	public static final String MSG_DEL_TABLE_QUESTION = "MSG_DEL_TABLE_QUESTION";

	public static final String MSG_SETUSER_QUESTION = "MSG_SETUSER_QUESTION";

	public static final String MSG_ADD_NEW_JAVA_CLS_QUESTION = "MSG_ADD_NEW_JAVA_CLS_QUESTION";

	public static final String MSG_ADD_NEW_JAR_QUESTION = "MSG_ADD_NEW_JAR_QUESTION";

	public static final String MSG_BAD_STMT_QUESTION = "MSG_BAD_STMT_QUESTION";

	public static final String MSG_CREATE_DIR_QUESTION = "MSG_CREATE_DIR_QUESTION";

	public static final String MSG_LOAD_JAVA_CLASS_DATATYPES = "MSG_LOAD_JAVA_CLASS_DATATYPES";

	public static final String MSG_DISCONNECT_USER = "MSG_DISCONNECT_USER";

	public static final String MSG_FILE_REPLACING_QUESTION = "MSG_FILE_REPLACING_QUESTION";

	public static final String MSG_REVOKE_REMOTE_QUESTION = "MSG_REVOKE_REMOTE_QUESTION";

	public static final String MSG_SET_LOGIN_MODE_QUESTION = "MSG_SET_LOGIN_MODE_QUESTION";

	/**
	 * These label keys are distinct from similarly named MSG_ keys above, such as MSG_LOGIN_NAME.
	 * Each one needs its own entry.
	 */
	public static final String MSG_USER_NAME_LABEL = "MSG_USER_NAME_LABEL";

	public static final String MSG_MEMBER_OF_LABEL = "MSG_MEMBER_OF_LABEL";

	public static final String MSG_VIEW_PERMISSION_LABEL = "MSG_VIEW_PERMISSION_LABEL";

	public static final String MSG_USER_SUBSCRIPTION_LABEL = "MSG_USER_SUBSCRIPTION_LABEL";

	public static final String MSG_IS_CONSOLIDATED_LABEL = "MSG_IS_CONSOLIDATED_LABEL";
}
