package sybase.scp.ase;

/**
 * Holds only string constants, which Java makes implicitly public, static and final in an
 * interface. Each is a compile-time constant that the compiler copies into every class reading it,
 * so after changing a value, recompile those classes or they keep the old text. A class that
 * implements this interface can use the names without qualifying them.
 */
public interface ASEConstants {

    /**
     These are the icon ids.
    **/

    // This icon indicates a jar.
       public static final String IMG_LARGE_JAR = "IMG_LARGE_JAR";

    /**
        This is the icon for the create database
        wizard.
    **/
    public static final String IMG_DB_WIZ              = "IMG_DB_WIZ";

    /**
        This is the icon to use when displaying the 
        writeFile wizard.
    **/
    public static final String IMG_WRITEFILE_WIZ             = "IMG_WRITEFILE_WIZ";
    
      /**
        This is the icon to represent a large column.
    **/
    public static final String IMG_COLUMN_LARGE        = "IMG_COLUMN_LARGE";
    public static final String IMG_BACKUP_WIZ        = "IMG_BACKUP_WIZ";
    public static final String IMG_ERASE_WIZ        = "IMG_ERASE_WIZ";
  
    /**
        This is the icon to use when displaying the extract
        database wizard.
    **/
    public static final String IMG_EXTRACT_DB_WIZ        = "IMG_EXTRACT_DB_WIZ";

    public static final String IMG_START    = "IMG_START";
    public static final String IMG_STOP    = "IMG_STOP";
    public static final String IMG_SYNCHRONIZE    = "IMG_SYNCHRONIZE";

    public static final String IMG_ADD_MESSAGE_TYPE        = "IMG_ADD_MESSAGE_TYPE";
    /**
     * The large variant ends in _LARGE here, as with IMG_COLUMN_LARGE, while IMG_LARGE_JAR puts
     * the word first. Each value mirrors only its own field name, so the word order cannot be
     * assumed from a neighbour.
     */
    public static final String IMG_ADD_MESSAGE_TYPE_LARGE  = "IMG_ADD_MESSAGE_TYPE_LARGE";
    public static final String IMG_MESSAGE_TYPE            = "IMG_MESSAGE_TYPE";
    public static final String IMG_MESSAGE_TYPE_LARGE      = "IMG_MESSAGE_TYPE_LARGE";

    // Compress
    public static final String IMG_COMPRESS_WIZ        = "IMG_COMPRESS_WIZ";

    // Uncompress
    public static final String IMG_UNCOMP_WIZ        = "IMG_UNCOMP_WIZ";
    
    // Upgrade
    public static final String IMG_UPGRADE_WIZ        = "IMG_UPGRADE_WIZ";
         // Remote Server
    public static final String IMG_REMOTE_SERVER_WIZ        = "IMG_REMOTE_SERVER_WIZ";
      // external login
    public static final String IMG_EXTERNAL_LOGIN        = "IMG_EXTERNAL_LOGIN";
    /**
     * Same pattern as the message-type pair above: the large icon is a separate key formed by
     * appending _LARGE to the small one.
     */
    public static final String IMG_EXTERNAL_LOGIN_LARGE  = "IMG_EXTERNAL_LOGIN_LARGE";

      // esp
    public static final String IMG_ESP        = "IMG_ESP";
    // add esp
    public static final String IMG_ADD_ESP        = "IMG_ADD_ESP";
      // new login
    public static final String IMG_NEW_LOGIN_WIZ        = "IMG_NEW_LOGIN_WIZ";
       // login
    public static final String IMG_ADD_LOGIN        = "IMG_ADD_LOGIN";
    public static final String IMG_LOGIN        = "IMG_LOGIN";
    // checkbox
    public static final String IMG_CHECKBOX_CHECKED        = "IMG_CHECKBOX_CHECKED";
    /**
     * Each checkbox state has its own key. The two values differ only in the UN prefix of the last
     * word.
     */
    public static final String IMG_CHECKBOX_UNCHECKED        = "IMG_CHECKBOX_UNCHECKED";

    // database
    public static final String IMG_ADD_DATABASE        = "IMG_ADD_DATABASE";
    // user types and rules
    public static final String IMG_ADD_USERTYPE = "IMG_ADD_USERTYPE";
    public static final String IMG_USERTYPE = "IMG_USERTYPE";
    public static final String IMG_RULE = "IMG_RULE";
    public static final String IMG_ADD_RULE = "IMG_ADD_RULE";

    //EJBServer
    public static final String IMG_EJB_SERVER_INST = "IMG_EJB_SERVER_INST";
    /**
     * A separate key from IMG_EJB_SERVER_INST. Its value is the longer name with _STOP appended,
     * so the two differ in content.
     */
    public static final String IMG_EJB_SERVER_INST_STOP = "IMG_EJB_SERVER_INST_STOP";
    public static final String IMG_EJB_ADD_SERVER = "IMG_EJB_ADD_SERVER";
    public static final String IMG_EJB_COMPONENTS_INST = "IMG_EJB_COMPONENTS_INST";
    public static final String IMG_EJB_PACKAGE_INST = "IMG_EJB_PACKAGE_INST";
    public static final String IMG_EJB_CONN_CACHE_INST = "IMG_EJB_CONN_CACHE_INST";
    /**
     * These keys carry no EJB prefix even though they sit under the EJBServer heading. The heading
     * groups them in the source only; their values do not show the grouping.
     */
    public static final String IMG_JAVAOBJ = "IMG_JAVAOBJ";
    public static final String IMG_ADDJAVAOBJ = "IMG_ADDJAVAOBJ";
    /**
     * Distinct from IMG_LARGE_JAR at the top of the interface. The two keys hold different text
     * and never compare equal.
     */
    public static final String IMG_JAR = "IMG_JAR";
    public static final String IMG_JAVAWIZ = "IMG_JAVAWIZ";    
    public static final String IMG_EJBLISTENER = "IMG_EJBLISTENER";    
	//save to file
    public static final String IMG_SAVE        = "IMG_SAVE";
    

 // IQ
    public static final String IMG_IQ			= "IMG_IQ";
    
    /**
     * Unlike the icon and message keys, the two group values do not repeat their field names. They
     * are dotted strings and must be kept character for character, since string equality is exact
     * and case-sensitive.
     */
    public static final String GENERAL_GROUP						= "ASA.GENERAL";
    /**
     * Differs from GENERAL_GROUP in both parts of the dotted value, so the two never compare
     * equal.
     */
    public static final String SQL_GROUP							= "ASE.SQL";
    
    /**
     * The values repeat the field names exactly, abbreviations included, so any text that reads
     * these keys must use the same short spelling.
     */
    public static final String LBL_HG								= "LBL_HG";
    public static final String LBL_HNG								= "LBL_HNG";
    public static final String LBL_FP								= "LBL_FP";
    public static final String LBL_LF								= "LBL_LF";
    public static final String LBL_LD								= "LBL_LD";
    
    /*		Message Constants                 		  */
    public static final String MSG_SYBASE_CENTRAL_TITLE					= "MSG_SYBASE_CENTRAL_TITLE";
    public static final String MSG_ASE_LOGON_TITLE						= "MSG_ASE_LOGON_TITLE";    
    // allow and not allow
    public static final String MSG_NEVER								= "MSG_NEVER";
    public static final String MSG_YES								= "MSG_YES";
    public static final String MSG_NO								= "MSG_NO";
    public static final String MSG_NOT_APPLICABLE					= "MSG_NOT_APPLICABLE";
    public static final String MSG_IGNORE								= "MSG_IGNORE";
    public static final String MSG_DO_NOT_IGNORE					= "MSG_DO_NOT_IGNORE";
    public static final String MSG_ALLOW								= "MSG_ALLOW";
    public static final String MSG_NOT_ALLOW						= "MSG_NOT_ALLOW";
    public static final String MSG_NONE								= "MSG_NONE";
    
    // Object Static Labels
    public static final String MSG_NAME								= "MSG_NAME";
    public static final String MSG_SIZE								= "MSG_SIZE";
    public static final String MSG_OBJECT							= "MSG_OBJECT";
    public static final String MSG_TYPE								= "MSG_TYPE";
    
    public static final String MSG_USED								= "MSG_USED";
    public static final String MSG_UNUSED							= "MSG_UNUSED";

    
    
    /** Wizards 									**/
    public static final String MSG_ADD_ESP_WIZ_TITLE				= "MSG_ADD_ESP_WIZ_TITLE";
    public static final String MSG_ADD_CACHE_WIZ_TITLE				= "MSG_ADD_CACHE_WIZ_TITLE";
    public static final String MSG_ADD_PROCEDURE_WIZ_TITLE			= "MSG_ADD_PROCEDURE_WIZ_TITLE";
    /**
     * Lacks the _WIZ_TITLE suffix of its neighbours. MSG_ADD_TABLE_WIZ_TITLE further down is a
     * different key with a different value.
     */
    public static final String MSG_ADD_TABLE						= "MSG_ADD_TABLE";
    public static final String MSG_ADD_EC_WIZ_TITLE					= "MSG_ADD_EC_WIZ_TITLE";
    public static final String MSG_ADD_ENGINE_GROUP_WIZ_TITLE		= "MSG_ADD_ENGINE_GROUP_WIZ_TITLE";
    /**
     * Both dump-device and device wizard titles have their own keys. This one spells the words out
     * and the next one does not, and their values never compare equal.
     */
    public static final String MSG_ADD_DUMP_DEVICE_WIZ_TITLE				= "MSG_ADD_DUMP_DEVICE_WIZ_TITLE";
    public static final String MSG_ADD_DD_WIZ_TITLE					= "MSG_ADD_DD_WIZ_TITLE";
    
    // foreign key wizard
    public static final String MSG_FOREIGN_KEY_WIZ_PAGE1			= "MSG_FOREIGN_KEY_WIZ_PAGE1";
    public static final String MSG_FOREIGN_KEY_WIZ_PAGE2			= "MSG_FOREIGN_KEY_WIZ_PAGE2";
    public static final String MSG_FOREIGN_KEY_WIZ_PAGE3			= "MSG_FOREIGN_KEY_WIZ_PAGE3";
    
    // stored procedure wizard 
    public static final String MSG_PROCEDURE_WIZ_PAGE1				= "MSG_PROCEDURE_WIZ_PAGE1";
    public static final String MSG_PROCEDURE_WIZ_PAGE2				= "MSG_PROCEDURE_WIZ_PAGE2";
    public static final String MSG_PROCEDURE_WIZ_PAGE3				= "MSG_PROCEDURE_WIZ_PAGE3";
            
    // add esp wizard steps
    public static final String MSG_ESP_WIZ_PAGE1					= "MSG_ESP_WIZ_PAGE1";
    public static final String MSG_ESP_WIZ_PAGE2					= "MSG_ESP_WIZ_PAGE2";
    
    // cache
    public static final String MSG_CACHE_WIZ_PAGE1					= "MSG_CACHE_WIZ_PAGE1";
    public static final String MSG_CACHE_WIZ_PAGE2					= "MSG_CACHE_WIZ_PAGE2";
    public static final String MSG_CACHE_WIZ_PAGE3					= "MSG_CACHE_WIZ_PAGE3";
    public static final String MSG_CACHE_TYPE						= "MSG_CACHE_TYPE";
    
    // add execution class wizard
    public static final String MSG_EC_WIZ_PAGE1						= "MSG_EC_WIZ_PAGE1";
    public static final String MSG_EC_WIZ_PAGE2						= "MSG_EC_WIZ_PAGE2";
    public static final String MSG_EC_WIZ_PAGE3						= "MSG_EC_WIZ_PAGE3";
    
    // add device wizard
    public static final String MSG_DD_WIZ_PAGE1							= "MSG_DD_WIZ_PAGE1";
    public static final String MSG_DD_WIZ_PAGE2							= "MSG_DD_WIZ_PAGE2";
    public static final String MSG_DD_WIZ_PAGE3							= "MSG_DD_WIZ_PAGE3";
    
    // add engine group wizard
    public static final String MSG_ENGINE_GROUP_WIZ_PAGE1				= "MSG_ENGINE_GROUP_WIZ_PAGE1";
    public static final String MSG_ENGINE_GROUP_WIZ_PAGE2				= "MSG_ENGINE_GROUP_WIZ_PAGE2";
    
    // add dump device wizard
    public static final String MSG_DUMP_DEVICE_WIZ_PAGE1						= "MSG_DUMP_DEVICE_WIZ_PAGE1";
    public static final String MSG_DUMP_DEVICE_WIZ_PAGE2						= "MSG_DUMP_DEVICE_WIZ_PAGE2";
 
    // summary page			
    public static final String MSG_SUMMARY_PAGE_WIZ					= "MSG_SUMMARY_PAGE_WIZ";    
    
    // rule wizard
    public static final String MSG_RULE_WIZ_PAGE1					= "MSG_RULE_WIZ_PAGE1";
    public static final String MSG_RULE_WIZ_PAGE2					= "MSG_RULE_WIZ_PAGE2";
    
    /**
     * Placed after the rule wizard pages but not part of them. It carries no WIZ or PAGE marker in
     * its value.
     */
    public static final String MSG_FUTURE_ALLOCATIONS				= "MSG_FUTURE_ALLOCATIONS";
    public static final String MSG_DEFAULT_DATA_CACHE				= "MSG_DEFAULT_DATA_CACHE";
    
    /**add Unique Constraint***/
    public static final String MSG_ADD_UNIQUE_CNST					= "MSG_ADD_UNIQUE_CNST";
    
    /**** Table property ****/
    public static final String MSG_ADV_TABLE_PROP					= "MSG_ADV_TABLE_PROP";
    
    /**** Column property ***/
    public static final String MSG_ADV_COLUMN_PROP					= "MSG_ADV_COLUMN_PROP";
    public static final String MSG_UNKNOWN_TYPE					= "MSG_UNKNOWN_TYPE";
        
    // Page Tabs
    public static final String MSG_GENERAL							= "MSG_GENERAL";
    public static final String MSG_ADVANCED							= "MSG_ADVANCED";
    public static final String MSG_PARAMETERS						= "MSG_PARAMETERS";
    public static final String MSG_PERMISSIONS						= "MSG_PERMISSIONS";
    public static final String MSG_COMMANDS							= "MSG_COMMANDS";
    
    public static final String MSG_ON								= "MSG_ON";
    public static final String MSG_OFF								= "MSG_OFF";
    public static final String MSG_FULL								= "MSG_FULL";
    public static final String MSG_RENAME							= "MSG_RENAME";
    public static final String MSG_INCREMENTAL						= "MSG_INCREMENTAL";
    public static final String MSG_TRUNCATE							= "MSG_TRUNCATE";
    public static final String MSG_SQL_REMOTE						= "MSG_SQL_REMOTE";
   
    public static final String MSG_SET_CONSOLIDATED_TITLE			= "MSG_SET_CONSOLIDATED_TITLE";
 
    public static final String MSG_ARTICLES							= "MSG_ARTICLES";
    public static final String MSG_SUBSCRIPTIONS					= "MSG_SUBSCRIPTIONS";
    
    public static final String MSG_WHERE_RESTRICTION				= "MSG_WHERE_RESTRICTION";
    public static final String MSG_SUBSCRIBE_RESTRICTION			= "MSG_SUBSCRIBE_RESTRICTION";
    
    /** PROPERTY - LOG	 **/
    public static final String MSG_DEVICES							= "MSG_DEVICES";
    public static final String MSG_DEVICE_SIZE						= "MSG_DEVICE_SIZE";    
    public static final String MSG_USAGE							= "MSG_USAGE";
    public static final String MSG_TRANSACTION_LOG					= "MSG_TRANSACTION_LOG";
    public static final String MSG_OPTIONS							= "MSG_OPTIONS";
    
    /**  Table Keys   ******/
    public static final String MSG_COLUMNS							= "MSG_COLUMNS";
    public static final String MSG_CONSTRAINTS						= "MSG_CONSTRAINTS";
    public static final String MSG_CREATE_COL						= "MSG_CREATE_COL";
    public static final String MSG_ASCENDING						= "MSG_ASCENDING";
    public static final String MSG_DESCENDING						= "MSG_DESCENDING";
    
    public static final String MSG_INTEGRITY						= "MSG_INTEGRITY";
    public static final String MSG_PRIMARY_KEY						= "MSG_PRIMARY_KEY";
    /**
     * One of several unique-constraint keys. MSG_ADD_UNIQUE_CNST, MSG_UNIQUE_CONSTRAINT and
     * MSG_UNIQUECONSTRAINT_TYPE all hold different values, so each must be matched by its own
     * exact spelling.
     */
    public static final String MSG_UNI_CONSTRAINT					= "MSG_UNI_CONSTRAINT";   
    public static final String MSG_USE_DATABASE_DEFAULT					= "MSG_USE_DATABASE_DEFAULT";
    /**
     * A different key from MSG_NONE. The two values differ, so one cannot be used where the other
     * is expected.
     */
    public static final String MSG_NONE_PARENTHESIS					= "MSG_NONE_PARENTHESIS";
    
    /**  Check Constraint **/
    public static final String MSG_CHECK_CONSTRAINT					= "MSG_CHECK_CONSTRAINT";
    public static final String MSG_CHECK_CONSTRAINT_NAME			= "MSG_CHECK_CONSTRAINT_NAME";
    
    public static final String MSG_CHECKCONSTRAINT_WIZ_PAGE1				= "MSG_CHECKCONSTRAINT_WIZ_PAGE1";
    public static final String MSG_CHECKCONSTRAINT_WIZ_PAGE2				= "MSG_CHECKCONSTRAINT_WIZ_PAGE2";
    
    public static final String MSG_CHECK							= "MSG_CHECK";
    public static final String MSG_ADD_CHECK_CONSTRAINT_WIZ_TITLE	= "MSG_ADD_CHECK_CONSTRAINT_WIZ_TITLE";
    
    /** Unique Constraint ***/
    public static final String MSG_UNIQUE_CONSTRAINT				= "MSG_UNIQUE_CONSTRAINT";    
    public static final String MSG_UNIQUECONSTRAINT_TYPE			= "MSG_UNIQUECONSTRAINT_TYPE";
    public static final String MSG_ADD_UNIQUE_CONSTRAINT_WIZ_TITLE	= "MSG_ADD_UNIQUE_CONSTRAINT_WIZ_TITLE";

    /**
     *  Add a Unique Constraint wizard
     */
    
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE1			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE1";
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE2			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE2";
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE3			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE3";
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE4			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE4";
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE5			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE5";
    
    /**** Size and precision labels ***/
    public static final String MSG_SIZE_LABEL				= "MSG_SIZE_LABEL";
    public static final String MSG_PRECISION_LABEL			= "MSG_PRECISION_LABEL";
    
    public static final String MSG_CHOOSE_OWNER_TITLE		= "MSG_CHOOSE_OWNER_TITLE";
  
    //** ADD TABLE, INDEX, COLUMN, ECT ***/
    public static final String MSG_TABLE_OR_VIEW			= "MSG_TABLE_OR_VIEW";
   
    public static final String MSG_EXTEND_INFO				= "MSG_EXTEND_INFO";
   
    public static final String MSG_DEFAULT_COLLA			= "MSG_DEFAULT_COLLA";
    public static final String MSG_BYTES					= "MSG_BYTES";
    
    public static final String MSG_THIS_DB					= "MSG_THIS_DB";
    
    /** pre_join Index ***/
    public static final String MSG_ADV_JOININDEX_PROP		= "MSG_ADV_JOININDEX_PROP";
    
    /** ADD TABLE WIZARD ****/
    public static final String MSG_TABLE_TYPE				= "MSG_TABLE_TYPE";
    public static final String MSG_TABLE_SUBSET_TYPE		= "MSG_TABLE_SUBSET_TYPE";
    public static final String MSG_GLOBAL_TEMP_TABLE_TYPE	= "MSG_GLOBAL_TEMP_TABLE_TYPE";
    public static final String MSG_TABLE_PRESERVE_ROWS		= "MSG_TABLE_PRESERVE_ROWS";
    public static final String MSG_TABLE_DELETE_ROWS		= "MSG_TABLE_DELETE_ROWS";
    /**
     * The title key for the table wizard. It is not derived from MSG_ADD_TABLE and is a value of
     * its own.
     */
    public static final String MSG_ADD_TABLE_WIZ_TITLE		= "MSG_ADD_TABLE_WIZ_TITLE";
    
    public static final String MSG_MULTI_COL_PK					= "MSG_MULTI_COL_PK";    
    public static final String MSG_PREJOIN_TYPE					= "MSG_PREJOIN_TYPE";
    public static final String MSG_PREJOIN_KEY1_TYPE			= "MSG_PREJOIN_KEY1_TYPE";
    public static final String MSG_PREJOIN_KEY2_TYPE			= "MSG_PREJOIN_KEY2_TYPE";
    public static final String MSG_PREJOIN_KEY3_TYPE			= "MSG_PREJOIN_KEY3_TYPE";
    public static final String MSG_ADD_PREJOIN     				= "MSG_ADD_PREJOIN";
    public static final String MSG_JOIN_ROW_DEL_FAIL			= "MSG_JOIN_ROW_DEL_FAIL";
    public static final String MSG_JOIN_SAME_ROW_NAME			= "MSG_JOIN_SAME_ROW_NAME";
    public static final String MSG_INVALID_JOIN_TYPE			= "MSG_INVALID_JOIN_TYPE";
    public static final String MSG_NO_TABLE_EXISTS				= "MSG_NO_TABLE_EXISTS";
    
    // column
	public static final String MSG_CHANGE_USER					= "MSG_CHANGE_USER";
	public static final String MSG_CHANGE_REQ					= "MSG_CHANGE_REQ";
	public static final String MSG_COLUMN_TYPE					= "MSG_COLUMN_TYPE";
	public static final String MSG_ADD_COLUMN					= "MSG_ADD_COLUMN";
    
    
    // add indexes, unique constraints, forign key , stored procedures dialog
    public static final String MSG_INDEX_TYPE			= "MSG_INDEX_TYPE";
    public static final String MSG_ADD_INDEX			= "MSG_ADD_INDEX";
    public static final String MSG_ADD_INDEX_WIZ_TITLE	= "MSG_ADD_INDEX_WIZ_TITLE";
    
    public static final String MSG_INDEX_WIZ_PAGE1		= "MSG_INDEX_WIZ_PAGE1";
    public static final String MSG_INDEX_WIZ_PAGE2		= "MSG_INDEX_WIZ_PAGE2";
    public static final String MSG_INDEX_WIZ_PAGE3		= "MSG_INDEX_WIZ_PAGE3";
    public static final String MSG_INDEX_WIZ_PAGE4		= "MSG_INDEX_WIZ_PAGE4";
    public static final String MSG_INDEX_WIZ_PAGE5		= "MSG_INDEX_WIZ_PAGE5";
    /**
     * Sits between PAGE5 and PAGE6 without renumbering the later pages. Its value keeps the
     * upper-case suffix of the field name.
     */
    public static final String MSG_INDEX_WIZ_PAGE5A		= "MSG_INDEX_WIZ_PAGE5A";
    public static final String MSG_INDEX_WIZ_PAGE6		= "MSG_INDEX_WIZ_PAGE6";
    public static final String MSG_INDEX_WIZ_PAGE7		= "MSG_INDEX_WIZ_PAGE7";
    
    /**
     * The IQ index keys keep the index wizard prefix but insert IQ before WIZ or PROP. They share
     * no value with MSG_INDEX_WIZ_PAGE1 to PAGE7.
     */
    public static final String MSG_INDEX_IQ_WIZ_PAGE1  		= "MSG_INDEX_IQ_WIZ_PAGE1";   
    public static final String MSG_INDEX_IQ_WIZ_PAGE2  		= "MSG_INDEX_IQ_WIZ_PAGE2";
    /**
     * The third key says PROP where the first two say WIZ. Swapping the digit in the first two
     * does not give this value.
     */
    public static final String MSG_INDEX_IQ_PROP_PAGE3  		= "MSG_INDEX_IQ_PROP_PAGE3";   
    
    public static final String MSG_UNIQUE_TYPE					= "MSG_UNIQUE_TYPE";
    public static final String MSG_NOT_UNIQUE_TYPE				= "MSG_NOT_UNIQUE_TYPE";
    public static final String MSG_NOT_CLUSTERED_TYPE			= "MSG_NOT_CLUSTERED_TYPE";
    public static final String MSG_CLUSTERED_TYPE				= "MSG_CLUSTERED_TYPE";
    public static final String MSG_DUPLICATE_KEYS				= "MSG_DUPLICATE_KEYS";
    public static final String MSG_DUPLICATE_ROWS				= "MSG_DUPLICATE_ROWS";
    public static final String MSG_FAST_PROJECTION				= "MSG_FAST_PROJECTION";
    public static final String MSG_HIGH_GROUP					= "MSG_HIGH_GROUP";
    public static final String MSG_HIGH_NON_GROUP				= "MSG_HIGH_NON_GROUP";
    public static final String MSG_LOW_FAST						= "MSG_LOW_FAST";
    public static final String MSG_LOW_DISK						= "MSG_LOW_DISK";
        
    public static final String MSG_FKEY_TYPE			= "MSG_FKEY_TYPE";
    public static final String MSG_ADD_FKEY				= "MSG_ADD_FKEY";
    public static final String MSG_ADD_FKEY_WIZ_TITLE	= "MSG_ADD_FKEY_WIZ_TITLE";
    
    /**
     * A second set of foreign-key page keys, running to six pages. It shares no value with the
     * three MSG_FOREIGN_KEY_WIZ_PAGE keys, so the two sets cannot stand in for each other.
     */
    public static final String MSG_FKEY_WIZ_PAGE1		= "MSG_FKEY_WIZ_PAGE1";
    public static final String MSG_FKEY_WIZ_PAGE2		= "MSG_FKEY_WIZ_PAGE2";
    public static final String MSG_FKEY_WIZ_PAGE3		= "MSG_FKEY_WIZ_PAGE3";
    public static final String MSG_FKEY_WIZ_PAGE4		= "MSG_FKEY_WIZ_PAGE4";
    public static final String MSG_FKEY_WIZ_PAGE5		= "MSG_FKEY_WIZ_PAGE5";
    public static final String MSG_FKEY_WIZ_PAGE6		= "MSG_FKEY_WIZ_PAGE6";
    
    // procedures
    public static final String MSG_PROC_TYPE				= "MSG_PROC_TYPE";
    public static final String MSG_FUNC_TYPE				= "MSG_FUNC_TYPE";
    
    public static final String MSG_PROXYTABLE_WIZ_PAGE1				= "MSG_PROXYTABLE_WIZ_PAGE1";
    public static final String MSG_PROXYTABLE_WIZ_PAGE2				= "MSG_PROXYTABLE_WIZ_PAGE2";
    public static final String MSG_PROXYTABLE_WIZ_PAGE3				= "MSG_PROXYTABLE_WIZ_PAGE3";
    /**
     * These suffixes are lower-case letters, while MSG_INDEX_WIZ_PAGE5A uses an upper-case one.
     * The value copies the field name with its case, and "MSG_PROXYTABLE_WIZ_PAGE4a" and
     * "MSG_PROXYTABLE_WIZ_PAGE4A" are different strings.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE4a				= "MSG_PROXYTABLE_WIZ_PAGE4a";
    public static final String MSG_PROXYTABLE_WIZ_PAGE4b				= "MSG_PROXYTABLE_WIZ_PAGE4b";
    public static final String MSG_PROXYTABLE_WIZ_PAGE4c				= "MSG_PROXYTABLE_WIZ_PAGE4c";
    public static final String MSG_PROXYTABLE_WIZ_PAGE4d				= "MSG_PROXYTABLE_WIZ_PAGE4d";
    public static final String MSG_PROXYTABLE_WIZ_PAGE5a				= "MSG_PROXYTABLE_WIZ_PAGE5a";
    public static final String MSG_PROXYTABLE_WIZ_PAGE5b				= "MSG_PROXYTABLE_WIZ_PAGE5b";
    public static final String MSG_PROXYTABLE_WIZ_PAGE5c				= "MSG_PROXYTABLE_WIZ_PAGE5c";
    public static final String MSG_PROXYTABLE_WIZ_PAGE6a				= "MSG_PROXYTABLE_WIZ_PAGE6a";
    public static final String MSG_PROXYTABLE_WIZ_PAGE6b				= "MSG_PROXYTABLE_WIZ_PAGE6b";
    public static final String MSG_PROXYTABLE_WIZ_PAGE7a				= "MSG_PROXYTABLE_WIZ_PAGE7a";
    public static final String MSG_PROXYTABLE_WIZ_PAGE8a				= "MSG_PROXYTABLE_WIZ_PAGE8a";
    
    public static final String MSG_ADD_PROC_WIZ_TITLE	= "MSG_ADD_PROC_WIZ_TITLE";
    /**
     * IQ title and wizard keys sit beside their plain counterparts. Each pair differs only by the
     * inserted IQ, and the values are distinct strings.
     */
    public static final String MSG_ADD_PROC_IQ_WIZ_TITLE	= "MSG_ADD_PROC_IQ_WIZ_TITLE";
    public static final String MSG_ADD_PROC_WIZ	    = "MSG_ADD_PROC_WIZ";
    public static final String MSG_ADD_PROC_IQ_WIZ	    = "MSG_ADD_PROC_IQ_WIZ";
    public static final String MSG_ADD_PROC_TEMP	    = "MSG_ADD_PROC_TEMP";
    public static final String MSG_ADD_FUNC_TEMP	    = "MSG_ADD_FUNC_TEMP";
    
    /**
     * Shares no value with the MSG_PROCEDURE_WIZ_PAGE keys above. The two procedure page sets are
     * separate keys.
     */
    public static final String MSG_PROC_WIZ_PAGE1		= "MSG_PROC_WIZ_PAGE1";
    /**
     * The IQ variant places IQ after WIZ, while MSG_INDEX_IQ_WIZ_PAGE1 places it before. Copy the
     * order exactly when referring to either.
     */
    public static final String MSG_PROC_WIZ_IQ_PAGE1		= "MSG_PROC_WIZ_IQ_PAGE1";
    
}
