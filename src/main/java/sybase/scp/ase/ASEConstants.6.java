package sybase.scp.ase;

/**
 *	Contains constants for this Plugin
 *
 */
public interface ASEConstants
{
	/**
	 * Every constant holds a string equal to its own field name, and field names in one interface
	 * cannot repeat, so no two keys here can ever share a value. New keys should keep this pattern
	 * so that uniqueness still holds. The lookup uses the string, not the Java name, so the string
	 * must match its entry exactly, spelling and case included.
	 */
	public static final String MSG_SUBSCRIBE_FOR_LIST_LABEL = "MSG_SUBSCRIBE_FOR_LIST_LABEL";
	public static final String MSG_CHOOSE_PUBLISHER_LABEL = "MSG_CHOOSE_PUBLISHER_LABEL";
	public static final String MSG_CHOOSE_OWNER_LABEL = "MSG_CHOOSE_OWNER_LABEL";
	public static final String	MSG_CHOOSE_USER_LABEL	= "MSG_CHOOSE_USER_LABEL";
	public static final String MSG_LOCAL_USER_LABEL = "MSG_LOCAL_USER_LABEL";
	public static final String MSG_REMOTE_SERVER_LABEL = "MSG_REMOTE_SERVER_LABEL";
	public static final String MSG_EXTERNAL_LOGINS_LABEL = "MSG_EXTERNAL_LOGINS_LABEL";
	public static final String MSG_AVAILABLE_ENGINES ="MSG_AVAILABLE_ENGINES";
	public static final String MSG_TRIGGER_DIALOG ="MSG_TRIGGER_DIALOG";
	public static final String MSG_DD_NUMBER_DETAIL ="MSG_DD_NUMBER_DETAIL";
	
	/**
	 * These are independent of IDS_SYB_INDEX_PRIMKEY_TYPE and IDS_SYB_INDEX_UNIQCON_TYPE further
	 * down. Changing the text under one pair leaves the other pair as it was.
	 */
	public static final String	DISPLAY_PRIMARY_KEY = "DISPLAY_PRIMARY_KEY";
	public static final String DISPLAY_UNIQUE_CONSTRAINT = "DISPLAY_UNIQUE_CONSTRAINT";
	
	/**
	 * The value is the key "JCONNECT_CLASS_NAME" itself, not a class name. Any class name has to
	 * be fetched through this key.
	 */
	public static final String	JCONNECT_CLASS_NAME		= "JCONNECT_CLASS_NAME";
	/**
	 * This is a separate key from JCONNECT_CLASS_NAME, with its own string, so the two entries are
	 * looked up independently and can hold different text.
	 */
	public static final String	JCONNECT1_CLASS_NAME		= "JCONNECT1_CLASS_NAME";
	
	public static final String JCONNECT_ERROR_MESSAGE		= "JCONNECT_ERROR_MESSAGE";
	
	// incopendlables
	public static final String MSG_UD_WIZ_PAGE1 = "MSG_UD_WIZ_PAGE1";
	/**
	 * The wizard page keys are numbered PAGE1 to PAGE3. Each page has its own key, and the keys
	 * are not built from a shared prefix at run time.
	 */
	public static final String MSG_UD_WIZ_PAGE2 = "MSG_UD_WIZ_PAGE2";
	public static final String MSG_UD_WIZ_PAGE3 = "MSG_UD_WIZ_PAGE3";
	
	/**
	 * MSG_UD_NAME and MSG_UD_SYSTEM_DATATYPE share the MSG_UD_ prefix with the wizard page keys,
	 * but each is a separate lookup.
	 */
	public static final String MSG_UD_NAME = "MSG_UD_NAME";
	public static final String MSG_UD_SYSTEM_DATATYPE ="MSG_UD_SYSTEM_DATATYPE";
	
	// incopendlables
	public static final String	MSG_UD_IN_FUTURE_USE						= "MSG_UD_IN_FUTURE_USE";
	
	// incopendlables
	public static final String MSG_PRESS_ALL_REFRESH = "MSG_PRESS_ALL_REFRESH";
	
// incopendlables
   public static final String MSG_ADD_LOGIN_TO_ROLE="MSG_ADD_LOGIN_TO_ROLE";
   
// incopendlables
   public static final String MSG_EXCLUDE_ROLE_TO_ROLE="MSG_EXCLUDE_ROLE_TO_ROLE";
   					
   // incopendlables
   public static final String MSG_HIERARCHY_ROLE_TO_ROLE  = "MSG_HIERARCHY_ROLE_TO_ROLE";
   
  // incopendlables
   public static final String MSG_ADD_ROLE_TO_LOGIN="MSG_ADD_ROLE_TO_LOGIN";
   /**
    * This alias key is distinct from MSG_ADD_ROLE_TO_LOGIN even though both concern logins.
    */
   public static final String MSG_ADD_ALIAS_TO_LOGIN="MSG_ADD_ALIAS_TO_LOGIN";
   
// incopendlables
	// EJB Cache		
	public static final String	MSG_EJB_CAHE_WIZ_PAGE1 = "MSG_EJB_CAHE_WIZ_PAGE1";
	// incopendlables
	public static final String	MSG_EJB_CAHE_WIZ_PAGE2 = "MSG_EJB_CAHE_WIZ_PAGE2";
	// incopendlables
	public static final String	MSG_EJB_CAHE_WIZ_PAGE3 = "MSG_EJB_CAHE_WIZ_PAGE3";
	// incopendlables
	public static final String	MSG_EJB_CAHE_WIZ_PAGE4 = "MSG_EJB_CAHE_WIZ_PAGE4";
	
	// Component		
	public static final String	MSG_EJB_COMP_WIZ_PAGE1 = "MSG_EJB_COMP_WIZ_PAGE1";
	// incopendlables
	public static final String	MSG_EJB_COMP_WIZ_PAGE2 = "MSG_EJB_COMP_WIZ_PAGE2";
	// incopendlables
	public static final String	MSG_EJB_COMP_WIZ_PAGE3 = "MSG_EJB_COMP_WIZ_PAGE3";
	// incopendlables
	public static final String	MSG_EJB_COMP_WIZ_PAGE4 = "MSG_EJB_COMP_WIZ_PAGE4";
	
	// Package
	// incopendlables
	public static final String	MSG_EJB_PACK_WIZ_PAGE1 = "MSG_EJB_PACK_WIZ_PAGE1";
	// incopendlables
	public static final String	MSG_EJB_PACK_WIZ_PAGE2 = "MSG_EJB_PACK_WIZ_PAGE2";
	
	// XA		
	// incopendlables
	public static final String	MSG_EJB_XA_WIZ_PAGE1 = "MSG_EJB_XA_WIZ_PAGE1";
	// incopendlables
	public static final String	MSG_EJB_XA_WIZ_PAGE2 = "MSG_EJB_XA_WIZ_PAGE2";
	// incopendlables
	public static final String	MSG_EJB_XA_WIZ_PAGE3 = "MSG_EJB_XA_WIZ_PAGE3";
	// incopendlables
	public static final String	MSG_EJB_XA_WIZ_PAGE4 = "MSG_EJB_XA_WIZ_PAGE4";
	
		/**
		 * These mirror keys use lower camel case, unlike the rest, but the value still equals the
		 * name with its case. The string "isMirrorMsg" is the exact key used for lookup. The note
		 * after "=" gives the text each key stands for.
		 */
		public static final String	isMirrorMsg	= "isMirrorMsg";// = Mirror
	public static final String	notMirrorMsg	= "notMirrorMsg";// = Activate Mirror Device
	public static final String	secMirrorMsg	= "secMirrorMsg";// = Secondary Mirror
	public static final String	primMirrorMsg	= "primMirrorMsg";// = Primary Mirror
	public static final String	mirroredMsg	= "mirroredMsg";// = Mirrored
	public static final String	enableMsg	= "enableMsg";// = Enable Mirroring
	/**
	 * primEnableMsg is its own key. Its text does not come from enableMsg, even though the two are
	 * related.
	 */
	public static final String	primEnableMsg	= "primEnableMsg";// = Use Primary Device on Failure
	
	// incopendlables
	public static final String CONTEXT_ROLE_CHANGE_PASSWORD = "CONTEXT_ROLE_CHANGE_PASSWORD";

	// incopendlables
	public static final String ERR_PASSWORD_TOO_SHORT = "ERR_PASSWORD_TOO_SHORT";
	// incopendlables
	public static final String ALTER_TRANS_STATE_WARN = "ALTER_TRANS_STATE_WARN";
	
	// incopendlables
	public static final String MSG_WARNING = "MSG_WARNING";
	// incopendlables
	public static final String MSG_OK = "MSG_OK";
	// incopendlables
	public static final String MSG_CANCEL = "MSG_CANCEL";
	// incopendlables
	public static final String WIZ_OWNER_REQ= "WIZ_OWNER_REQ";
	// incopendlables
	public static final String WIZ_PATHNAME_REQ= "WIZ_PATHNAME_REQ";
	
	
	public static final String	MSG_ESP_CONFIRM_CHANGE				= "MSG_ESP_CONFIRM_CHANGE";
	
	/**
	 * The trailing comment shows the text expected under the key. The constant carries only the
	 * key, never the text.
	 */
	public static final String	IDS_SYB_INDEX_PRIMKEY_TYPE		= "IDS_SYB_INDEX_PRIMKEY_TYPE";	//Primary Key
	public static final String	IDS_SYB_INDEX_UNIQCON_TYPE		= "IDS_SYB_INDEX_UNIQCON_TYPE";	//Unique Constraint
	
	public static final String	IDS_SYB_FROM_DATABASE			= "IDS_SYB_FROM_DATABASE";	//Database
	public static final String	IDS_SYB_FROM_TABLE				= "IDS_SYB_FROM_TABLE";		//Table
	/**
	 * The text noted beside this key uses the same {0} placeholder three times, so one argument
	 * fills every spot. For example, passing idx_a names idx_a three times in the one message.
	 */
	public static final String	IDS_COM_E_INDEX_EXISTS			= "IDS_COM_E_INDEX_EXISTS";//{0} already exists. \n You can cascade from existing {0}, or change the definition of {0} to match the new table.
	public static final String	IDS_SYB_DO_NOT_ALLOW_ID			= "IDS_SYB_DO_NOT_ALLOW_ID";// Identity columns are not allowed
	/**
	 * This text follows the same pattern as IDS_COM_E_INDEX_EXISTS: a single argument fills all
	 * three {0} placeholders.
	 */
	public static final String	IDS_COM_E_COLUMN_EXISTS			= "IDS_COM_E_COLUMN_EXISTS";// {0} already exists. \n You can cascade from the existing {0}, or change the definition of {0} to match the new table.

	/**
	 * Interface fields are implicitly public static final, and string constants like these are
	 * compile-time constants. The compiler copies their values into every class that reads them,
	 * so after a value changes, all users must be recompiled or they will keep the old string.
	 */
	public static final String	NEW_DATABASE_OWNER	= "NEW_DATABASE_OWNER";
	public static final String	MSG_SYBASE_ASE_DATABASE	    = "MSG_SYBASE_ASE_DATABASE"; 
	public static final String	MSG_TRANSFER_ALIASES	=   "MSG_TRANSFER_ALIASES";
	
	/**
	 * MSG_DATA, MSG_LOG and MSG_DATA_AND_LOG are three separate choices. The combined label is its
	 * own key and is not joined from the other two.
	 */
	public static final String	MSG_DATA	       = "MSG_DATA";
	public static final String	MSG_LOG	           = "MSG_LOG";
	public static final String	MSG_DATA_AND_LOG   = "MSG_DATA_AND_LOG";
	
	public static final String  DEVICE_ALREADY_EXIST =  "DEVICE_ALREADY_EXIST";
	public static final String  LOGIN_MAP_TO_USER       =  "LOGIN_MAP_TO_USER";
	
	/**
	 * This key is used only for the label noted beside it. Its value follows the same
	 * value-equals-name rule as the rest.
	 */
	public static final String MSG_EXTENDED_PROCEDURE   = "MSG_EXTENDED_PROCEDURE";// Extended Procedures
	
	// incopendlables
	public static final String  ASSIGN_USER_TO_GROUP   =	"ASSIGN_USER_TO_GROUP";

	// incopendlables
	public static final String  MSG_DEVICE_NAME	   =	"MSG_DEVICE_NAME";   
	// incopendlables
	public static final String DD_USED_BY_SEGMENT = "DD_USED_BY_SEGMENT";
	// incopendlables
	public static final String ERR_AT_LEAST_ONE_SEGMENT_PER_DEVICE ="ERR_AT_LEAST_ONE_SEGMENT_PER_DEVICE";
	// incopendlables
	public static final String MSG_ADD_NEW_THRESHOLD ="MSG_ADD_NEW_THRESHOLD";
	
	// incopendlables
	public static final String MSG_REMOTE_LOGIN ="MSG_REMOTE_LOGIN";
	// incopendlables
	public static final String MSG_LOCAL_LOGIN ="MSG_LOCAL_LOGIN";
	// incopendlables
	public static final String MSG_TRUSTED = "MSG_TRUSTED";
	// incopendlables
	public static final String MSG_UNTRUSTED ="MSG_UNTRUSTED";
	// incopendlables
	public static final String MSG_ADD_SPECIFIC_MAPPING ="MSG_ADD_SPECIFIC_MAPPING";
	// incopendlables
	public static final String MSG_ADD_CIS_MAPPING ="MSG_ADD_CIS_MAPPING";
	// incopendlables
	public static final String MSG_POOL_SIZE ="MSG_POOL_SIZE";
	// incopendlables
	public static final String MSG_WASH_SIZE ="MSG_WASH_SIZE";
	// incopendlables
	public static final String MSG_ADD_CHANGE_MEMORY_POOL ="MSG_ADD_CHANGE_MEMORY_POOL";
	// incopendlables
	public static final String MSG_ADD_ENGINE_TO_ENGINE_GROUP ="MSG_ADD_ENGINE_TO_ENGINE_GROUP";
	// incopendlables
	public static final String BIND_DB_TO_CACHE ="BIND_DB_TO_CACHE";
	// incopendlables
	public static final String BIND_OBJECT_TO_CACHE ="BIND_OBJECT_TO_CACHE";
	// incopendlables
	public static final String BIND_OBJECT_TO_EC ="BIND_OBJECT_TO_EC";	
	// incopendlables
	public static final String MSG_APPLICATION ="MSG_APPLICATION";
	// incopendlables
	public static final String MSG_SCOPE ="MSG_SCOPE";
	// incopendlables
	public static final String MSG_ALL ="MSG_ALL";
	
	// incopendlables
	public static final String MSG_EDIT_TABLE ="MSG_EDIT_TABLE"; 
	// incopendlables
	public static final String MSG_TOGGLE_PKEY ="MSG_TOGGLE_PKEY";
	
	// incopendlables
	public static final String	DISP_DATATYPE_BUTTON_TEXT		= "DISP_DATATYPE_BUTTON_TEXT";			//Database Types...
	// incopendlables
	public static final String	DISP_DATATYPE_CHOOSER			= "DISP_DATATYPE_CHOOSER";				//Datatype Chooser
	// incopendlables
	public static final String	DISP_OK_BUTTON					= "DISP_OK_BUTTON";						//OK
	// incopendlables
	public static final String	DISP_CANCEL_BUTTON				= "DISP_CANCEL_BUTTON";					//Cancel
	// incopendlables
	public static final String	DISP_LOAD_JAVA_CLASSES			= "DISP_LOAD_JAVA_CLASSES";				//Include Java Classes
	// incopendlables
	public static final String	DISP_BASE_DATA_TYPES			= "DISP_BASE_DATA_TYPES";				//Base Data Types
	// incopendlables
	public static final String	DISP_USER_DATA_TYPES			= "DISP_USER_DATA_TYPES";				//User Data Types
	// incopendlables
	public static final String	DISP_JAVA_CLASSES				= "DISP_JAVA_CLASSES";					//Java Classes
	// incopendlables
	public static final String	DISP_CHOOSE_DATA_TYPE			= "DISP_CHOOSE_DATA_TYPE";				//Choose a Data Type
	// incopendlables
	public static final String	DISP_DISPLAY_TYPES				= "DISP_DISPLAY_TYPES";					//Display Type
	
	/**
	 * The option keys come in label and hint pairs. OPT_PKEY_EDIT, OPT_SHOW_WARNINGS,
	 * OPT_DT_COMPLETE and OPT_ADD_TO_DROP_DOWN each have a key of the same name plus "_HINT"
	 * below. An option added here should keep both halves of the pair.
	 */
	public static final String	OPT_OPTIONS_TITLE				= "OPT_OPTIONS_TITLE";
	public static final String	OPT_PKEY_EDIT					= "OPT_PKEY_EDIT";
	public static final String	OPT_SHOW_WARNINGS				= "OPT_SHOW_WARNINGS";
	public static final String	OPT_DT_COMPLETE					= "OPT_DT_COMPLETE";
	public static final String	OPT_ADD_TO_DROP_DOWN			= "OPT_ADD_TO_DROP_DOWN";
	public static final String	OPT_RESTORE_DEFAULTS			= "OPT_RESTORE_DEFAULTS";
	/**
	 * Each hint key is its option key plus "_HINT", for example OPT_PKEY_EDIT becomes
	 * OPT_PKEY_EDIT_HINT.
	 */
	public static final String	OPT_PKEY_EDIT_HINT				= "OPT_PKEY_EDIT_HINT";
	public static final String	OPT_SHOW_WARNINGS_HINT			= "OPT_SHOW_WARNINGS_HINT";
	public static final String	OPT_DT_COMPLETE_HINT			= "OPT_DT_COMPLETE_HINT";
	public static final String	OPT_ADD_TO_DROP_DOWN_HINT		= "OPT_ADD_TO_DROP_DOWN_HINT";
	/**
	 * Table edit options and the not-available text are plain keys with no hint partner.
	 */
	public static final String	DISP_TABLE_EDIT_OPTIONS			= "DISP_TABLE_EDIT_OPTIONS";
	public static final String	DISP_NOT_AVAILABLE				= "DISP_NOT_AVAILABLE";
	
	// incopendlables
	public static final String	MSG_CHOOSE_USER_FOR_CREATOR				= "MSG_CHOOSE_USER_FOR_CREATOR";
	
	/**
	 * The IMG_ keys name images rather than message text, but they follow the same rule of value
	 * equals name. Revoke, revoke with cascade and with-grant each have a plain form and a _GROUP
	 * form, and the two forms are distinct keys.
	 */
	public final static String 	IMG_REVOKE ="IMG_REVOKE";
	public final static String	IMG_REVOKEWITHCASCADE ="IMG_REVOKEWITHCASCADE";
	public final static String IMG_WITHGRANT= "IMG_WITHGRANT" ;
	public final static String 	IMG_REVOKE_GROUP ="IMG_REVOKE_GROUP";
	public final static String IMG_GRANT_GROUP ="IMG_GRANT_GROUP";
	/**
	 * Per its note this names an empty image. It is still an ordinary non-empty key string, not a
	 * null.
	 */
	public final static String IMG_NULL_GROUP = "IMG_NULL_GROUP"; // Empty image
	public final static String IMG_WITHGRANT_GROUP = "IMG_WITHGRANT_GROUP" ;
	public final static String IMG_REVOKEWITHCASCADE_GROUP ="IMG_REVOKEWITHCASCADE_GROUP";
	/**
	 * This image key stands apart from the grant and revoke sets.
	 */
	public final static String	IMG_DDL_GENERATOR_IMAGE				= "IMG_DDL_GENERATOR_IMAGE";
	
	// Messages
	// incopendlables
	public static final	String 	EJB_SERVER_DISPLAY_RUNNING		= "EJB_SERVER_DISPLAY_RUNNING"; // Ejb server *{0}* is currently running, the command will not be executed. Do you still want to process ?
	// incopendlables
	public static final	String 	EJB_FAIL_TO_START		= "EJB_FAIL_TO_START"; //cannot setup port server *{0}* so need manully
	// incopendlables
	public static final	String 	EJB_FAIL_TO_STOP		= "EJB_FAIL_TO_STOP";
	
	// incopendlables
	public static final	String	ERR_DUPLICATE_ENTRY				= "ERR_DUPLICATE_ENTRY";			// Name already exists. Please provide a different name. 
	// incopendlables
	public static final	String	ALREADY_EXIST_IN_REPOSITORY			= "ALREADY_EXIST_IN_REPOSITORY";			// name already exists in the repository please provide a different anme. 
	// incopendlables
	public static final	String	ERR_CREATE_LISTENER				= "ERR_CREATE_LISTENER";			//cannot create listener.\n Fill the required field such as Driver name and class name
	// incopendlables
	public static final	String	ERR_CREATE_CONNECTION_CACHE				= "ERR_CREATE_CONNECTION_CACHE";			//cannot create connection cache.\n 
	// incopendlables
	public static final	String	ERR_CREATE_PACKAGE				= "ERR_CREATE_PACKAGE";			//cannot create Package.\n 
	// incopendlables
	public static final	String	EJB_ENTITY_BEAN				= "EJB_ENTITY_BEAN";			//Entity Bean 
	// incopendlables
	public static final	String	EJB_STATEFUL_SESSION_BEAN				= "EJB_STATEFUL_SESSION_BEAN";			//Stateful Session Bean
	// incopendlables
	public static final	String	EJB_STATELESS_SESSION_BEAN				= "EJB_STATELESS_SESSION_BEAN";			//Stateless Session Bean
	// incopendlables
	public static final	String	EJB_INVALID_EJB_NAME				= "EJB_INVALID_EJB_NAME";			// Invalid EJB Component Name
	// incopendlables
	public static final	String	EJB_INVALID_INTF_HEADING				= "EJB_INVALID_INTF_HEADING";			// File Name
	// incopendlables
	public static final	String	EJB_INVALID_INTF_MESSAGE				= "EJB_INVALID_INTF_MESSAGE";			// A remote, home or local interface with this name already exists.					      Will you be overwriting an existing interface ?
	// incopendlables
	public static final	String	EJB_INVALID_BEAN_CLASS_HEADING				= "EJB_INVALID_BEAN_CLASS_HEADING";			// Bean name
	// incopendlables
	public static final	String	EJB_INVALID_BEAN_CLASS_MESSAGE				= "EJB_INVALID_BEAN_CLASS_MESSAGE";			// Name given for the Bean Clas is invalid or it Already Exists
	// incopendlables
	public static final	String	EJB_INVALID_PRIMARY_KEY_HEADING				= "EJB_INVALID_PRIMARY_KEY_HEADING";			// Primary Key 
	// incopendlables
	public static final	String	EJB_INVALID_PRIMARY_KEY_MESSAGE				= "EJB_INVALID_PRIMARY_KEY_MESSAGE";			// Name given for the Primary Key class is invalid or it Already Exists
	// incopendlables
	public static final	String	INVALID_CLASS_NAME				= "INVALID_CLASS_NAME";			// Invalid Classname Chosen. Class Name cannot be blank or invalid charater is entered 
	// incopendlables
	public static final	String	INDEX_OUT_OF_BOUND				= "INDEX_OUT_OF_BOUND";
	
	// incopendlables
	public static final	String	ERR_CREATE_COMPONENT				= "ERR_CREATE_COMPONENT";			//cannot create Component.\n Fill the required field such as name
	// incopendlables
	public static final	String	ERR_CREATE_DIRECTORY				= "ERR_CREATE_DIRECTORY";			//cannot create Directory.\n Fill the path name to create the directory, then press the CREATE button
	
	// incopendlables
	public static final	String	ERR_CREATE_XA				= "ERR_CREATE_XA";			//cannot create XA datasource.\n 

	// incopendlables
	public static final	String	ADD_COMPONENT				= "ADD_COMPONENT";			// Add Component
	// incopendlables
	public static final	String	ADD_PACKAGE				= "ADD_PACKAGE";			// Add Package
	// incopendlables
	public static final	String	ADD_CONNECTION_CACHE				= "ADD_CONNECTION_CACHE";			// Add Connection Cache
	
	// incopendlables
	public static final	String	DISP_PROPERTY_TEXT				= "DISP_PROPERTY_TEXT";			// UNCHANGABLE TEXT
	// incopendlables
	public static final	String	DISP_PACKAGE_PROPERTIES				= "DISP_PACKAGE_PROPERTIES";
	
	// incopendlables
	public static final	String	ERR_PROPERTY_FIELD_REQUIRE				= "ERR_PROPERTY_FIELD_REQUIRE";			//cannot save EJB server Property. \n Fill the required field
	// incopendlables
	public static final	String	ERR_DBLSAMPLE_LESSTHAN_DLBBROADCAST			= "ERR_DBLSAMPLE_LESSTHAN_DLBBROADCAST";			// The Sample Interval should not be greater that the Broadcast Interval 
	// incopendlables
	public static final	String	ERR_DBLCALCULATE_GREATERTHAN_2DBLBROADCAST			= "ERR_DBLCALCULATE_GREATERTHAN_2DBLBROADCAST";			// The calculate Interval should not be less than double the   Broadcast Interval 
	// incopendlables
	public static final	String	ERR_DBLCALCULATE_LESSTHAN_DLBREFRESH			= "ERR_DBLCALCULATE_LESSTHAN_DLBREFRESH";			// The calculate Interval should not be greater than   the Space Refresh Interval 
	// incopendlables
	public static final	String	ERR_DLBREFRESH_GREATERTHAN_DBLCALCULATE			= "ERR_DLBREFRESH_GREATERTHAN_DBLCALCULATE";			// The Space Refresh Interval should not be greater than the  calculate Interval 
	// incopendlables
	public static final	String	ERR_DLB_POSITIVE			= "ERR_DLB_POSITIVE";			// All field  should be in greater than zero
	
	// incopendlables
	public static final	String	PING_RESULTS				= "PING_RESULTS";			//Ping Results
	// incopendlables
	public static final	String	PING_OF				= "PING_OF";			//Ping of Component 
	// incopendlables
	public static final	String	CONNECTION_CACHE_SUCCEEDED				= "CONNECTION_CACHE_SUCCEEDED";			//Ping Successful - check by manqaul "select * from sysconvert"
	// incopendlables
	public static final	String	CONNECTION_CACHE_FAILED				= "CONNECTION_CACHE_FAILED";			//Ping Failed - check errorlog
	// incopendlables
	public static final	String	PING_PROBLEM				= "PING_PROBLEM";			//Ping Problem
	
	// incopendlables
	public static final	String	CONNECTION_CACHE_PROPERTY				= "CONNECTION_CACHE_PROPERTY";			//Sybase ASE Connection Cache Properties	
	// incopendlables
	public static final	String	COMPONENT_PROPERTY				= "COMPONENT_PROPERTY";			//Sybase ASE EJB Component Properties
	// incopendlables
	public static final	String	LISTENER_PROPERTY				= "LISTENER_PROPERTY";			//Sybase ASE Listener Properties
	
	// incopendlables
	public static final	String	MSG_C_TYPE				= "MSG_C_TYPE";			//C Type
	// incopendlables
	public static final	String	MSG_CPLUS_TYPE				= "MSG_CPLUS_TYPE";			//C++ Type
	// incopendlables
	public static final	String	MSG_COM_TYPE				= "MSG_COM_TYPE";			//COM Type
	// incopendlables
	public static final	String	MSG_ENTITY_BEAN				= "MSG_ENTITY_BEAN";			//Entity Bean
	// incopendlables
	public static final	String	MSG_STATEFUL_SESSION				= "MSG_STATEFUL_SESSION";			//Stateful Session Bean
	// incopendlables
	public static final	String	MSG_STATELESS_SESSION				= "MSG_STATELESS_SESSION";			//Stateless Session Bean
	// incopendlables
	public static final	String	MSG_JAVA_IDL				= "MSG_JAVA_IDL";			//Java IDL
	// incopendlables
	public static final	String	MSG_JDBC_TYPE				= "MSG_JDBC_TYPE";			//JDBC Type
	// incopendlables
	public static final	String	MSG_PB_TYPE				= "MSG_PB_TYPE";			//PB Type
	
	// incopendlables
	public static final	String	MSG_PS_AUTOMATIC				= "MSG_PS_AUTOMATIC";			//Automatic Transactional PS
	// incopendlables
	public static final	String	MSG_PS_COMPONENT				= "MSG_PS_COMPONENT";			//Component Managed PS
	// incopendlables
	public static final	String	MSG_PS_GENERATED				= "MSG_PS_GENERATED";			//Generated PS
	// incopendlables
	public static final	String	MSG_PS_SERIALIZE				= "MSG_PS_SERIALIZE";			//Serialize PS
	// incopendlables
	public static final	String	MSG_PS_NONE				= "MSG_PS_NONE";			//None
	
	// incopendlables
	public static final	String	DLL_OR_DRIVER_NAME				= "DLL_OR_DRIVER_NAME";			//DLL or Driver Name
	
	// START - menu item-  Deploy As Text
	// incopendlables
	public static final	String	MENU_DEPLOY_TEXT					= "MENU_DEPLOY_TEXT";			//Deploy as Textual DD...
	// incopendlables
	public static final	String	MENU_DEPLOY_EJB11JAR_TEXT					= "MENU_DEPLOY_EJB11JAR_TEXT";			// Textual Archive...
	// incopendlables
	public static final	String	CODE_GENERATION_FAILED					= "CODE_GENERATION_FAILED";			//Code Generation failed
	// incopendlables
	public static final	String	MSG_INFORMATION					= "MSG_INFORMATION";			//Information
	// incopendlables
	public static final	String	CODE_GENERATION_SUCCEED					= "CODE_GENERATION_SUCCEED";			//Code Generation Successful
	// incopendlables
	public static final	String	ERR_IOEXCEPTION_FOR_FILE					= "ERR_IOEXCEPTION_FOR_FILE";			//IOException for Creating File
	// incopendlables
	public static final	String	ERR_PROBLEM_INVOKING					= "ERR_PROBLEM_INVOKING";			//Problem Invoking  Perl
	// incopendlables
	public static final	String	ERR_OCCUR_DEPLOYMENT					= "ERR_OCCUR_DEPLOYMENT";			//An error occured during deployment 
	// END - menu item-  Deploy As Text
	// incopendlables
	public static final	String	MSG_AUTHENTICATION					= "MSG_AUTHENTICATION";			//Authentication
	// incopendlables
	public static final	String	LABEL_SMTP_HOST					= "LABEL_SMTP_HOST";			//SMTP Host	
	
	// incopendlables
	public static final	String	LABEL_CONNECTION_CACHE					= "LABEL_CONNECTION_CACHE";			//Connection Cache
	// incopendlables
	public static final	String	RESOURCE_TYPE_CHOICE					= "RESOURCE_TYPE_CHOICE";			//Resource Type Choice
	// incopendlables
	public static final	String	RESOURCE_REFS					= "RESOURCE_REFS";			//Resource Refs
	// incopendlables
	public static final	String	ROLE_REFS					= "ROLE_REFS";			//Role Refs
	// incopendlables
	public static final	String	MSG_REFERENCE_NAME					= "MSG_REFERENCE_NAME";			//Reference Name
	// incopendlables
	public static final	String	MSG_J2EE_ROLE					= "MSG_J2EE_ROLE";			//J2EE Role
	// incopendlables
	public static final	String	MSG_HOME					= "MSG_HOME";			//Home
	// incopendlables
	public static final	String	MSG_REMOTE					= "MSG_REMOTE";			//Remote
	// incopendlables
	public static final	String	EJB_TYPE_CHOICE					= "EJB_TYPE_CHOICE";			//EJB Type Choice
	// incopendlables
	public static final	String	EJB_REFS					= "EJB_REFS";			//Ejb Refs
	// incopendlables
	public static final	String	MSG_ENTRY					= "MSG_ENTRY";			//Entry
	// incopendlables
	public static final	String	PROPERTY_TYPE_CHOICE					= "PROPERTY_TYPE_CHOICE";			//Property Type Choice
	// incopendlables
	public static final	String	MSG_ENVIRONMENT					= "MSG_ENVIRONMENT";			//Environment Entry
	// incopendlables
	public static final	String	MSG_PERSISTENCE					= "MSG_PERSISTENCE";			//Persistence
	// incopendlables
	public static final	String	MSG_NAMINGSERVICE					= "MSG_NAMINGSERVICE";			//Naming Service
	
	// incopendlables
	public static final	String	PROBLEM_GET_NAMING_SERVICE_PROPERTY					= "PROBLEM_GET_NAMING_SERVICE_PROPERTY";			//Unable to get Naming Service Property
	// incopendlables
	public static final	String	MSG_SAVE_TABLE_WITHOUT_COLUMN					= "MSG_SAVE_TABLE_WITHOUT_COLUMN";			//Do you want to save a table without any columns ?
	// incopendlables
	public static final	String	MSG_DEL_LAST_COLUMN					= "MSG_DEL_LAST_COLUMN";			//You cannot delete last column in table ?
	// incopendlables
	public static final	String	MSG_ONLY_NUMERIC_KEY				= "MSG_ONLY_NUMERIC_KEY";			// Only these characters '0-9', 'A-Z', and '_' are valid
	// incopendlables
	public static final	String	MSG_DEL_COL_QUESTION				= "MSG_DEL_COL_QUESTION";			//Are you sure you want to delete selected column ?
	// incopendlables
	public static final	String	MSG_COL_NULL_NOT_ALLOWED				= "MSG_COL_NULL_NOT_ALLOWED";			// Column with name <Untitled> is not valid. You cannot save it until it has a name.
	// incopendlables
	public static final	String	MSG_SAVE_TABLE_WITH_NAME_NULL				= "MSG_SAVE_TABLE_WITH_NAME_NULL";			// Table cannot be saved as tableName is null.
	// incopendlables
	public static final	String	SQLJ_FUNCTION_PROP				= "SQLJ_FUNCTION_PROP";			// Sybase ASE SQLj Function Properties
	// incopendlables
	public static final	String	SQLJ_PROCEDURE_PROP				= "SQLJ_PROCEDURE_PROP";			// Sybase ASE SQLj Procedure Properties
	// incopendlables
	public static final	String	ERR_REPOSITORY_CREATE_FAIL				= "ERR_REPOSITORY_CREATE_FAIL";			// 	Repository Connection Cache cannot be create
	// incopendlables
	public static final	String	ERR_JSERVER_CREATE_FAIL				= "ERR_JSERVER_CREATE_FAIL";			//Repository Jserver Port cannot be create
	
	// incopendlables
	public static final	String	MENU_INSTALL_EXISTING_TEXT					= "MENU_INSTALL_EXISTING_TEXT";			//Install An Existing Jar as Package...	
	// incopendlables
	public static final	String	MSG_ASE_EXISTING_PACKAGE					= "MSG_ASE_EXISTING_PACKAGE";			//Add Existing Package	
	// incopendlables
	public static final	String	ERR_CANNOT_INTALL_PACKAGE					= "ERR_CANNOT_INTALL_PACKAGE";			//Package cannot be Installed	
	// incopendlables
	public static final	String	ERR_NO_PACKAGE_AVAILABLE					= "ERR_NO_PACKAGE_AVAILABLE";			//No matching package available	
	// incopendlables
	public static final	String	ERR_PACKAGE_ALREADY_INSTALLED_IN_SERVER					= "ERR_PACKAGE_ALREADY_INSTALLED_IN_SERVER";			//Package already installed in the server	
	// incopendlables
	public static final	String	MSG_PACKAGES					= "MSG_PACKAGES";			//Packages	
	// incopendlables
	public static final	String	MSG_JAR_FILES					= "MSG_JAR_FILES";			//Jar Files	
	// incopendlables
	public static final	String	MSG_JAVA_OBJECTS					= "MSG_JAVA_OBJECTS";			//Java Objects	
	// incopendlables
	public static final	String	MSG_JAR_NAME					= "MSG_JAR_NAME";			//Jar Name
	// incopendlables
	public static final	String	MSG_PACKAGE					= "MSG_PACKAGE";			//Package
	
	// incopendlables
	public final static String MSG_CREATE_DBCC_COMMANDS	= "MSG_CREATE_DBCC_COMMANDS" ;
	// incopendlables
	public final static String SELECT_DATABASE_CHECKS =  "SELECT_DATABASE_CHECKS";
	// incopendlables
	public final static String READY_2_EXEC = "READY_2_EXEC";  
	
	// create backup command
	// incopendlables
	public final static String CREATE_BACKUP_COMMAND =  "CREATE_BACKUP_COMMAND";
	// incopendlables
	public final static String SELECT_TYPE_BACKUP = "SELECT_TYPE_BACKUP"; 
	// incopendlables
	public final static String	SELECT_DUMP_DEVICE = "SELECT_DUMP_DEVICE";
	// incopendlables
	public final static String	SELECT_BACKUP_NAME = "SELECT_BACKUP_NAME";
	// incopendlables
	public final static String CHOOSE_DUMP_PERM_OPTION = "CHOOSE_DUMP_PERM_OPTION";
	
	// create restore command
	// incopendlables
	public final static String CREATE_RESTORE_COMMAND =  "CREATE_RESTORE_COMMAND";
	// incopendlables
	public final static String SELECT_TYPE_RESTORE = "SELECT_TYPE_RESTORE"; 
	// incopendlables
	public final static String	SELECT_RESTORE_NAME = "SELECT_RESTORE_NAME";
}
