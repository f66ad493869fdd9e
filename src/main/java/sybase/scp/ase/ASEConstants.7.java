package sybase.scp.ase;

/**
 * A constants interface containing keys of localized labels.
 */

public interface ASEConstants
{

  /**
   * Each value repeats its field name exactly, so every key is unique and a search for the string
   * finds its one use. These are compile-time constants, so callers copy the value into their own
   * class files when compiled. After changing a value, recompile every user, or old class files
   * keep looking up the old key. Renaming a field while keeping its value leaves the label lookup
   * unchanged.
   */
  public static final String ERR_TAPE_BLOCK_SIZE = "ERR_TAPE_BLOCK_SIZE";
  /**
   * Interface fields are implicitly public, static and final, so "public static final" adds
   * nothing. A class that implements this interface can use these names without qualifying them. A
   * field of the same name in that class hides the one here.
   */
  public static final String MSG_DEFAULT_OPTIONS = "MSG_DEFAULT_OPTIONS";
  public static final String ERR_FILL_PHYSICAL_PATH = "ERR_FILL_PHYSICAL_PATH";
  /**
   * Adding a key means adding both a field here and a label under the same string. If the label is
   * missing, the field still compiles and the gap only shows at lookup.
   */
  public static final String CHOOSE_TYPE_OF_TRANSACTION = "CHOOSE_TYPE_OF_TRANSACTION";
  public static final String MSG_SYB_DUMPLOAD_IN_PROGRESS = "MSG_SYB_DUMPLOAD_IN_PROGRESS";
  public static final String MSG_ADD_MUTUALLY_EXCLUSION_ROLE = "MSG_ADD_MUTUALLY_EXCLUSION_ROLE";
  public static final String MSG_SLEEPING = "MSG_SLEEPING";
  public static final String MSG_NEW_CACHE_BINDING = "MSG_NEW_CACHE_BINDING";
  public static final String MSG_ADD_ROLE_LOGIN = "MSG_ADD_ROLE_LOGIN";
  public static final String MSG_ADD_ALIAS = "MSG_ADD_ALIAS";
  public static final String MSG_ADD_ROLE_ASSIGNMENT = "MSG_ADD_ROLE_ASSIGNMENT";
  public static final String MSG_ADD_DD_TO_SEGMENT = "MSG_ADD_DD_TO_SEGMENT";
  public static final String MSG_ADD_LOGIN_ALIAS = "MSG_ADD_LOGIN_ALIAS";
  public static final String MSG_ADD_USER_GROUP = "MSG_ADD_USER_GROUP";
  public static final String MSG_INSTALL_JAVA_CLASS = "MSG_INSTALL_JAVA_CLASS";
  public static final String MSG_JAR_FILE_LOCATION = "MSG_JAR_FILE_LOCATION";
  public static final String MSG_ADD_JAR = "MSG_ADD_JAR";
  public static final String ERR_FILE_NOT_EXIST = "ERR_FILE_NOT_EXIST";
  public static final String MSG_JAR_EXIST = "MSG_JAR_EXIST";
  public static final String MSG_JAR_FILE_NAME = "MSG_JAR_FILE_NAME";
  public static final String CHANGE_PASSWORD_FOR = "CHANGE_PASSWORD_FOR";
  public static final String CONFIRM_CHANGE_PASSWORD = "CONFIRM_CHANGE_PASSWORD";
  public static final String ERR_PASSWORD_NOT_CONFIRM = "ERR_PASSWORD_NOT_CONFIRM";
  public static final String MSG_TOTAL = "MSG_TOTAL";
  public static final String MSG_FREE = "MSG_FREE";
  /**
   * Keys are matched by exact string. A value edited to differ from its label's key by a single
   * letter or by case still compiles.
   */
  public static final String MSG_JAGUAR_ROLE = "MSG_JAGUAR_ROLE";
  public static final String MSG_ROLE_MAPPING = "MSG_ROLE_MAPPING";

  public static final String MSG_ALPHA = "MSG_ALPHA";
  public static final String MSG_BETA = "MSG_BETA";
  public static final String MSG_PRODUCTION = "MSG_PRODUCTION";
  public static final String MSG_OPTIMIZED = "MSG_OPTIMIZED";
  public static final String MSG_FEEDBACK_OPTIMIZED = "MSG_FEEDBACK_OPTIMIZED";
  public static final String MSG_HOST_NAME = "MSG_HOST_NAME";
  public static final String MSG_PORT_NUMBER = "MSG_PORT_NUMBER";
  /**
   * The PROTOCOL_ values are label keys, not protocol identifiers. PROTOCOL_HTTP holds the text
   * "PROTOCOL_HTTP", so comparing it with a scheme such as "http" never matches.
   */
  public static final String SELECT_PROTOCOL = "SELECT_PROTOCOL";
  public static final String PROTOCOL_HTTP = "PROTOCOL_HTTP";
  public static final String PROTOCOL_TDS = "PROTOCOL_TDS";
  public static final String PROTOCOL_IIOPS = "PROTOCOL_IIOPS";
  public static final String PROTOCOL_IIOP = "PROTOCOL_IIOP";
  public static final String PROTOCOL_HTTPS = "PROTOCOL_HTTPS";
  public static final String MSG_PROTOCOL = "MSG_PROTOCOL";
  public static final String MSG_ALL_PROPERTIES = "MSG_ALL_PROPERTIES";
  public static final String MSG_RESOURCES = "MSG_RESOURCES";
  public static final String MSG_LOG_TRACE = "MSG_LOG_TRACE";
  public static final String MSG_INSTANCES = "MSG_INSTANCES";
  public static final String MSG_ASE_ROLE = "MSG_ASE_ROLE";
  public static final String ERR_SYBASE_NOT_DEFINE = "ERR_SYBASE_NOT_DEFINE";
  public static final String ERR_CANNOT_FIND_DEPLOYTOOL = "ERR_CANNOT_FIND_DEPLOYTOOL";
  public static final String MSG_EXPORT = "MSG_EXPORT";
  public static final String ERR_POOL_SIZE_TOO_BIG = "ERR_POOL_SIZE_TOO_BIG";
  public static final String SYBASE_CENTRAL_TIP = "SYBASE_CENTRAL_TIP";
  public static final String SAVE_AS = "SAVE_AS";
  /**
   * READ_ONLY_FILE and IS_READ_ONLY_FILE are separate keys with separate labels. Merging them
   * would make both places show one text.
   */
  public static final String READ_ONLY_FILE = "READ_ONLY_FILE";
  public static final String IS_READ_ONLY_FILE = "IS_READ_ONLY_FILE";
  public static final String INVALID_FILE_NAME = "INVALID_FILE_NAME";
  public static final String DATABASE_DDL_SAVE_IN_A_FILE = "DATABASE_DDL_SAVE_IN_A_FILE";
  /**
   * EJB_INIT_ER1 to EJB_INIT_ER6 are six independent keys. The digit is part of the string, so
   * code cannot build a key as a prefix plus a counter unless a label exists for every number it
   * produces.
   */
  public static final String EJB_INIT_ER1 = "EJB_INIT_ER1";
  public static final String EJB_INIT_ER2 = "EJB_INIT_ER2";
  public static final String EJB_INIT_ER3 = "EJB_INIT_ER3";
  public static final String EJB_INIT_ER4 = "EJB_INIT_ER4";
  public static final String EJB_INIT_ER5 = "EJB_INIT_ER5";
  public static final String EJB_INIT_ER6 = "EJB_INIT_ER6";
  public static final String MSG_DRIVER = "MSG_DRIVER";
  public static final String MSG_XA = "MSG_XA";
  public static final String MSG_ENTER_LOCATION = "MSG_ENTER_LOCATION";
  public static final String MSG_ADVISORY_INFORMATION = "MSG_ADVISORY_INFORMATION";
  public static final String SYNC_SUCCESSFUL = "SYNC_SUCCESSFUL";
  public static final String CONTEXT_MENU_ONLINE_HELP = "CONTEXT_MENU_ONLINE_HELP";
  public static final String MENU_ABOUT_TEXT = "MENU_ABOUT_TEXT";
  public static final String MENU_ABOUT_HINT = "MENU_ABOUT_HINT";
  public static final String CONTEXT_MENU_ASEPLUGIN_ONLINE_HELP = "CONTEXT_MENU_ASEPLUGIN_ONLINE_HELP";
  public static final String CONTEXT_MENU_CMD_ONLINE_HELP_HINT = "CONTEXT_MENU_CMD_ONLINE_HELP_HINT";
  public static final String MSG_NO_DEFBROWSER_CONFIGURED = "MSG_NO_DEFBROWSER_CONFIGURED";
  public static final String INVALID_SCALE_FOR_TABLE = "INVALID_SCALE_FOR_TABLE";
  public static final String INVALID_PRECISION_FOR_TABLE = "INVALID_PRECISION_FOR_TABLE";
  public static final String MSG_SERVER_LOG_SPACE = "MSG_SERVER_LOG_SPACE";
  public static final String MSG_EXEC_CLASS_OBJECTS_BINDED = "MSG_EXEC_CLASS_OBJECTS_BINDED";
  public static final String MSG_EXEC_CLASS_BIND_OBJECT_SELECT = "MSG_EXEC_CLASS_BIND_OBJECT_SELECT";
  public static final String MSG_EXEC_CLASS_BIND_LOGIN_SELECT = "MSG_EXEC_CLASS_BIND_LOGIN_SELECT";
  public static final String MSG_EXEC_CLASS_BIND_PROCEDURE_SELECT = "MSG_EXEC_CLASS_BIND_PROCEDURE_SELECT";
  public static final String MSG_EXEC_CLASS_BIND_APPLICATION_SELECT = "MSG_EXEC_CLASS_BIND_APPLICATION_SELECT";
  public static final String MSG_EXEC_CLASS_BIND = "MSG_EXEC_CLASS_BIND";
  public static final String MSG_SERVER_SHUT_DOWN = "MSG_SERVER_SHUT_DOWN";
  public static final String ONLINE_HELP_ASETOP = "ONLINE_HELP_ASETOP";
  public static final String MSG_COMPILE_PROCEDURE_EVERY_TIME = "MSG_COMPILE_PROCEDURE_EVERY_TIME";
  public static final String MSG_COMPILE_PROCEDURE_ONCE = "MSG_COMPILE_PROCEDURE_ONCE";
  public static final String MSG_SELECT_A_CREATOR = "MSG_SELECT_A_CREATOR";
  public static final String MSG_GROUP_STATE_USER_STATE = "MSG_GROUP_STATE_USER_STATE";
  public static final String MSG_GRANT = "MSG_GRANT";
  public static final String MSG_GRANT_WITH_GRANT_OPTION = "MSG_GRANT_WITH_GRANT_OPTION";
  public static final String MSG_REVOKE = "MSG_REVOKE";
  public static final String MSG_REVOKE_WITH_CASCADE = "MSG_REVOKE_WITH_CASCADE";
  public static final String ERR_DATABASE_LOAD_OR_SUSPECT = "ERR_DATABASE_LOAD_OR_SUSPECT";
  public static final String MSG_STOP = "MSG_STOP";
  public static final String MSG_RESTART = "MSG_RESTART";
  public static final String MSG_RECONNECT_ERROR = "MSG_RECONNECT_ERROR";
  public static final String MSG_REFERENCING_TABLE_INFO = "MSG_REFERENCING_TABLE_INFO";
  public static final String MSG_READY_TO_CREATE_FK = "MSG_READY_TO_CREATE_FK";
  public static final String MSG_REFERENCED_TABLE_INFO = "MSG_REFERENCED_TABLE_INFO";
  public static final String MSG_ESP_NAME = "MSG_ESP_NAME";
  public static final String MSG_ESP_OWNER = "MSG_ESP_OWNER";
  public static final String MSG_DLL_NAME = "MSG_DLL_NAME";
  public static final String MSG_SERVER_NOT_SUPPORTED = "MSG_SERVER_NOT_SUPPORTED";
  public static final String ERR_CHOOSE_COLUMN_FIRST = "ERR_CHOOSE_COLUMN_FIRST";
  public static final String ERR_COLUMN_NOT_IN_DB = "ERR_COLUMN_NOT_IN_DB";
  public static final String MSG_PATH = "MSG_PATH";
  public static final String MSG_CAPACITY = "MSG_CAPACITY";
  public static final String MSG_COMPILATION = "MSG_COMPILATION";
  public static final String MSG_TYPE_OF_TRIGGER = "MSG_TYPE_OF_TRIGGER";
  public static final String MSG_MIRROR_PATH = "MSG_MIRROR_PATH";
  public static final String MSG_SELECTED_ITEMS = "MSG_SELECTED_ITEMS";
  public static final String MSG_ITEM = "MSG_ITEM";
  public static final String MSG_CONNECTION_FAILED = "MSG_CONNECTION_FAILED";
  public static final String MSG_SHORT_SCREEN_OPTIONBTN = "MSG_SHORT_SCREEN_OPTIONBTN";
  public static final String MSG_LONG_SCREEN_OPTIONBTN = "MSG_LONG_SCREEN_OPTIONBTN";
  public static final String MSG_ASE_PROPERTIES_TITLE = "MSG_ASE_PROPERTIES_TITLE";
  public static final String MSG_LDAP = "MSG_LDAP";
  public static final String MSG_ROOT_ENTRY = "MSG_ROOT_ENTRY";
  public static final String MSG_HOST = "MSG_HOST";
  public static final String MSG_DEPLOY_WIZARD = "MSG_DEPLOY_WIZARD";

  // Deploy Tool
  public static final String dtAlternateNameLabel = "dtAlternateNameLabel";
  public static final String dtNoNameSpecifiedTitle = "dtNoNameSpecifiedTitle";
  public static final String dtNoNameSpecifiedMsg = "dtNoNameSpecifiedMsg";
  public static final String dtInvalidNameTitle = "dtInvalidNameTitle";
  public static final String dtSameNameMsg = "dtSameNameMsg";
  public static final String dtSelectFileType = "dtSelectFileType";
  public static final String dtOverwriteButton = "dtOverwriteButton";
  public static final String dtGenerateButton = "dtGenerateButton";

  public static final String dtNoFileTitle = "dtNoFileTitle";
  public static final String dtEnterFileNameMsg = "dtEnterFileNameMsg";
  public static final String dtInvalidFileTitle = "dtInvalidFileTitle";
  public static final String dtFileDoesNotExitMsg = "dtFileDoesNotExitMsg";
  public static final String dtOptionsLabel = "dtOptionsLabel";
  /**
   * dtCannotConnectTitle and etCannotConnectTitle are different strings, so each tool's connection
   * message can be worded apart. Pointing one tool at the other's key would change what that tool
   * shows.
   */
  public static final String dtCannotConnectTitle = "dtCannotConnectTitle";
  public static final String dtCannotConnectMsg = "dtCannotConnectMsg";
  public static final String dtSelectButton = "dtSelectButton";

  public static final String dtEarFilterDesc = "dtEarFilterDesc";
  public static final String dtWarFilterDesc = "dtWarFilterDesc";
  public static final String dtJarFilterDesc = "dtJarFilterDesc";

  public static final String dtEarIntroMsg = "dtEarIntroMsg";
  public static final String dtAnyIntroMsg = "dtAnyIntroMsg";
  public static final String dtWarIntroMsg = "dtWarIntroMsg";
  public static final String dtJarIntroMsg = "dtJarIntroMsg";
  public static final String dtEnterFileName = "dtEnterFileName";
  public static final String dtEnterEarFileName = "dtEnterEarFileName";
  public static final String dtEnterWarFileName = "dtEnterWarFileName";
  public static final String dtEnterJarFileName = "dtEnterJarFileName";
  public static final String dtSelectArchiveFile = "dtSelectArchiveFile";
  public static final String dtSelectEarFile = "dtSelectEarFile";
  public static final String dtSelectWarFile = "dtSelectWarFile";
  public static final String dtSelectJarFile = "dtSelectJarFile";
  public static final String dtConnectInfoPrompt = "dtConnectInfoPrompt";
  public static final String dtUserNameLabel = "dtUserNameLabel";
  public static final String dtHostNameLabel = "dtHostNameLabel";
  public static final String dtPasswordLabel = "dtPasswordLabel";
  public static final String dtPortLabel = "dtPortLabel";
  public static final String dtDeploying = "dtDeploying";
  public static final String dtDeploymentSuccess = "dtDeploymentSuccess";
  public static final String dtCloseButton = "dtCloseButton";
  /**
   * dtDeploymentFailed, dtDeploymentFailedMsg and dtDeploymentFailedMsg2 are three keys. Dropping
   * one leaves any code that still names it without a label.
   */
  public static final String dtDeploymentFailed = "dtDeploymentFailed";
  public static final String dtDeploymentFailedMsg = "dtDeploymentFailedMsg";
  public static final String dtDeploymentFailedMsg2 = "dtDeploymentFailedMsg2";

  public static final String dtDeploymentCanceled = "dtDeploymentCanceled";

  /**
   * The three duplicate-object groups (App, Package, WebApp) each have their own message,
   * overwrite and alternate-name keys. Add a field to all three groups when the same choice is
   * needed for each kind.
   */
  public static final String dtDuplicateObjectTitle = "dtDuplicateObjectTitle";
  public static final String dtDuplicateAppMsg = "dtDuplicateAppMsg";
  public static final String dtOverwriteApp = "dtOverwriteApp";
  public static final String dtDeployAppWithAlternateName = "dtDeployAppWithAlternateName";

  public static final String dtDuplicatePackageMsg = "dtDuplicatePackageMsg";
  public static final String dtOverwritePackage = "dtOverwritePackage";
  public static final String dtDeployPackageWithAlternateName = "dtDeployPackageWithAlternateName";

  public static final String dtDuplicateWebAppMsg = "dtDuplicateWebAppMsg";
  public static final String dtOverwriteWebApp = "dtOverwriteWebApp";
  public static final String dtDeployWebAppWithAlternateName = "dtDeployWebAppWithAlternateName";

  // Export Tool
  public static final String etExportWizTitle = "etExportWizTitle";
  public static final String etWebApp = "etWebApp";
  /**
   * etXXXX, etXXXX1 and etXXXX2 follow the same rule as every other key: the value equals the
   * name, and the three strings are distinct.
   */
  public static final String etXXXX = "etXXXX";
  public static final String etXXXX1 = "etXXXX1";
  public static final String etXXXX2 = "etXXXX2";
  public static final String etNoDirSpecifiedTitle = "etNoDirSpecifiedTitle";
  public static final String etNoDirSpecifiedMsg = "etNoDirSpecifiedMsg";
  public static final String etDirNotExistsTitle = "etDirNotExistsTitle";
  public static final String etDirNotExistsMsg = "etDirNotExistsMsg";
  public static final String etCannotCreateDirTitle = "etCannotCreateDirTitle";
  public static final String etCannotCreateDirMsg = "etCannotCreateDirMsg";

  public static final String etInvalidDirTitle = "etInvalidDirTitle";
  public static final String etDirIsFile = "etDirIsFile";
  public static final String etFileExistsTitle = "etFileExistsTitle";
  public static final String etFileExistsMsg = "etFileExistsMsg";
  public static final String etCannotConnectTitle = "etCannotConnectTitle";
  public static final String etCannotConnectMsg = "etCannotConnectMsg";
  public static final String etSelectDirTitle = "etSelectDirTitle";
  public static final String etSelectButton = "etSelectButton";
  public static final String etEarIntroMsg = "etEarIntroMsg";
  public static final String etWarIntroMsg = "etWarIntroMsg";
  public static final String etJarIntroMsg = "etJarIntroMsg";
  public static final String etEnterEarDir = "etEnterEarDir";
  public static final String etEnterWarDir = "etEnterWarDir";
  public static final String etEnterJarDir = "etEnterJarDir";
  public static final String etExporting = "etExporting";
  public static final String etExportSuccess = "etExportSuccess";
  public static final String etExportSuccessMsg = "etExportSuccessMsg";
  public static final String etCloseButton = "etCloseButton";
  public static final String etExportFailed = "etExportFailed";
  public static final String etExportFailedMsg = "etExportFailedMsg";

  /**
   * The SJP codes are not sequential or sorted. For example, SJP0034 sits between SJP0785 and
   * SJP0786. No code can be derived from its neighbours, and the order of fields here has no
   * effect.
   */
  public static final String SJP0771 = "SJP0771";
  public static final String SJP0772 = "SJP0772";
  /**
   * Codes vary in length, e.g. SJP0771 has seven characters and SJP36100188 has eleven. No padding
   * rule applies, so a value must not be reformatted to a common width.
   */
  public static final String SJP36100188 = "SJP36100188";
  public static final String SJP36100189 = "SJP36100189";
  public static final String SJP36100190 = "SJP36100190";
  public static final String SJP36100191 = "SJP36100191";
  public static final String SJP36100192 = "SJP36100192";
  public static final String SJP0777 = "SJP0777";
  public static final String SJP0778 = "SJP0778";
  public static final String SJP36100196 = "SJP36100196";

  public static final String SJP36100197 = "SJP36100197";
  public static final String SJP36100198 = "SJP36100198";
  public static final String SJP0781 = "SJP0781";
  public static final String SJP0782 = "SJP0782";
  public static final String SJP0783 = "SJP0783";
  public static final String SJP0784 = "SJP0784";
  public static final String SJP0785 = "SJP0785";
  public static final String SJP0034 = "SJP0034";
  public static final String SJP0786 = "SJP0786";
  public static final String SJP0787 = "SJP0787";

  public static final String SJP0788 = "SJP0788";
  public static final String SJP36100199 = "SJP36100199";
  public static final String SJP36100200 = "SJP36100200";
  public static final String SJP0749 = "SJP0749";
  public static final String SJP0750 = "SJP0750";
  public static final String SJP36100201 = "SJP36100201";
  public static final String SJP36100203 = "SJP36100203";
  public static final String SJP0789 = "SJP0789";
  public static final String SJP0790 = "SJP0790";
  public static final String SJP0791 = "SJP0791";

  public static final String SJP0792 = "SJP0792";
  public static final String SJP0755 = "SJP0755";
  public static final String SJP36100169 = "SJP36100169";
  public static final String SJP36100171 = "SJP36100171";
  public static final String SJP36100173 = "SJP36100173";
  public static final String SJP36100175 = "SJP36100175";
  public static final String SJP36100179 = "SJP36100179";
  public static final String SJP36100181 = "SJP36100181";
  public static final String SJP36100185 = "SJP36100185";
  public static final String SJP0759 = "SJP0759";

  public static final String SJP0760 = "SJP0760";
  public static final String SJP1762 = "SJP1762";
  public static final String SJP0761 = "SJP0761";
  public static final String SJP0763 = "SJP0763";
  public static final String SJP0764 = "SJP0764";
  public static final String SJP0765 = "SJP0765";
  public static final String SJP0766 = "SJP0766";
  public static final String SJP1760 = "SJP1760";
  public static final String SJP0767 = "SJP0767";
  public static final String SJP0768 = "SJP0768";

  public static final String SJP36100187 = "SJP36100187";
  public static final String SJP0769 = "SJP0769";
  public static final String SJP0779 = "SJP0779";
  public static final String SJP0780 = "SJP0780";
  public static final String SJP36100195 = "SJP36100195";
  public static final String SJP0795 = "SJP0795";
  public static final String SJP1169 = "SJP1169";
  public static final String SJP1170 = "SJP1170";
  public static final String SJP1171 = "SJP1171";
  public static final String SJP1172 = "SJP1172";

  public static final String SJP1173 = "SJP1173";
  public static final String SJP1174 = "SJP1174";
  public static final String SJP1175 = "SJP1175";
  public static final String SJP1176 = "SJP1176";
  public static final String SJP0173 = "SJP0173";
  public static final String SJP36100205 = "SJP36100205";
  public static final String SJP36100206 = "SJP36100206";
  public static final String SJP36100209 = "SJP36100209";
  public static final String SJP0239 = "SJP0239";
  public static final String SJP0077 = "SJP0077";

  public static final String SJP36100526 = "SJP36100526";
  public static final String SJP36100527 = "SJP36100527";
  public static final String SJP0554 = "SJP0554";
  public static final String SJP0018 = "SJP0018";
  public static final String SJP0033 = "SJP0033";
  public static final String SJP0419 = "SJP0419";
  /**
   * SJPXXXX and SJPXXXX1 to SJPXXXX9 are ten distinct keys. The suffix is part of the string, and
   * the unsuffixed SJPXXXX is not the same key as SJPXXXX1.
   */
  public static final String SJPXXXX = "SJPXXXX";
  public static final String SJPXXXX1 = "SJPXXXX1";
  public static final String SJPXXXX2 = "SJPXXXX2";
  public static final String SJPXXXX3 = "SJPXXXX3";

  public static final String SJPXXXX4 = "SJPXXXX4";
  public static final String SJPXXXX5 = "SJPXXXX5";
  public static final String SJPXXXX6 = "SJPXXXX6";
  public static final String SJPXXXX7 = "SJPXXXX7";
  public static final String SJPXXXX8 = "SJPXXXX8";
  public static final String SJPXXXX9 = "SJPXXXX9";

  public static final String SJP0455 = "SJP0455";
  public static final String SJP0431 = "SJP0431";
  public static final String SJP0456 = "SJP0456";
  public static final String SJP0457 = "SJP0457";
  public static final String SJP0458 = "SJP0458";
  public static final String SJP0459 = "SJP0459";
  public static final String SJP0460 = "SJP0460";
  public static final String SJP0462 = "SJP0462";
  public static final String SJP0465 = "SJP0465";
  public static final String SJP0466 = "SJP0466";

  public static final String SJP0467 = "SJP0467";
  public static final String SJP0469 = "SJP0469";
  public static final String SJP0470 = "SJP0470";
  public static final String SJP0471 = "SJP0471";
  public static final String SJP0472 = "SJP0472";
  public static final String SJP0473 = "SJP0473";
  public static final String SJP0394 = "SJP0394";
  public static final String SJP0395 = "SJP0395";
  public static final String SJP0396 = "SJP0396";
  public static final String SJP0397 = "SJP0397";

  public static final String SJP0398 = "SJP0398";
  public static final String SJP0399 = "SJP0399";
  public static final String SJP0400 = "SJP0400";
  public static final String SJP0401 = "SJP0401";
  public static final String SJP0402 = "SJP0402";
  public static final String SJP0403 = "SJP0403";
  public static final String SJP0404 = "SJP0404";
  public static final String SJP0405 = "SJP0405";
  /**
   * SJP3610077 and SJP36100077 would be different keys. Only the ten-character form appears here,
   * so it must be kept as written.
   */
  public static final String SJP3610077 = "SJP3610077";
  public static final String SJP3610078 = "SJP3610078";
  public static final String SJP0408 = "SJP0408";
  public static final String SJP0409 = "SJP0409";
  public static final String SJP0393 = "SJP0393";
  public static final String SJP0360 = "SJP0360";
  public static final String SJP0361 = "SJP0361";
  public static final String SJP0362 = "SJP0362";
  public static final String SJP0359 = "SJP0359";
  public static final String SJP0363 = "SJP0363";

  public static final String SJP0354 = "SJP0354";
  public static final String SJP0461 = "SJP0461";
  public static final String SJP1781 = "SJP1781";
  public static final String SJP1782 = "SJP1782";
  public static final String SJP1783 = "SJP1783";
  public static final String SJP1784 = "SJP1784";
  public static final String SJP1785 = "SJP1785";
  public static final String SJP1786 = "SJP1786";
  public static final String SJP1787 = "SJP1787";
  public static final String SJP1788 = "SJP1788";

  public static final String SJP1789 = "SJP1789";
  /**
   * SJP1997 and SJP1998 sit inside the SJP1789 to SJP1803 run without being part of it
   * numerically. Placement in the file carries no meaning.
   */
  public static final String SJP1997 = "SJP1997";
  public static final String SJP1998 = "SJP1998";
  public static final String SJP1790 = "SJP1790";
  public static final String SJP1791 = "SJP1791";
  public static final String SJP1792 = "SJP1792";
  public static final String SJP1793 = "SJP1793";
  public static final String SJP1794 = "SJP1794";
  public static final String SJP1795 = "SJP1795";
  public static final String SJP1796 = "SJP1796";

  public static final String SJP1797 = "SJP1797";
  public static final String SJP1798 = "SJP1798";
  public static final String SJP1799 = "SJP1799";
  public static final String SJP1800 = "SJP1800";
  public static final String SJP1801 = "SJP1801";
  public static final String SJP1802 = "SJP1802";
  public static final String SJP1803 = "SJP1803";
  public static final String SJP3610061 = "SJP3610061";
  public static final String SJP3610062 = "SJP3610062";
  /**
   * Java would still compile a second field with a value already used here, and both names would
   * then show the same label. Keep one field per key string.
   */
  public static final String SJP1563 = "SJP1563";
}
