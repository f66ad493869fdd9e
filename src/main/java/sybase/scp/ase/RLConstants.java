/*
 * Gathers the string constants shared by the replication classes in this package: a version text,
 * the package and resource bundle names, two literal values, and a long run of keys. Every field
 * after the first five has a value identical to its own name, which marks it as a lookup key
 * rather than display text. Because the interface extends ASEConstants, any type implementing it
 * also sees every ASEConstants field by simple name. Each field is set from a string literal, so
 * each is a compile-time constant copied into the classes that read it, and a changed value
 * reaches them only once they are recompiled.
 */
package sybase.scp.ase;

/**
 * Constants for the replication family of classes
 */

public interface 		RLConstants
	extends 			ASEConstants // THIS MAKES THE ASE CONSTANT EXPORTABLE
{
	// ---------------------------------------------------------------------------//
	// REMOTE VERSIONS																	   		  //
	// ---------------------------------------------------------------------------//
	
	String					RL_VERSION								= "12.5"; 				
	
	// ---------------------------------------------------------------------------//
	// RESOURCE BUNDLE																											// 
	// ---------------------------------------------------------------------------//
	
	String	 	RL_CODEBASE 	= "sybase.scp.ase";		
	/**
	 * RL_CODEBASE holds exactly this package's name, while RL_RESOURCE_BUNDLE is a bare name with
	 * no package prefix; a ResourceBundle base name must be fully qualified, so finding the bundle
	 * in this package takes the two joined with a dot, giving sybase.scp.ase.RLResourceBundle.
	 * RL_VERSION above is plain text, so comparing it with another version string is lexical:
	 * "12.5" compares greater than "12.10" because the character 5 follows 1.
	 */
	String 			RL_RESOURCE_BUNDLE 		= "RLResourceBundle";  
	
	// ---------------------------------------------------------------------------//
	// MISC																															 //													  
	// ---------------------------------------------------------------------------//
	
	public final static  String  RL_REP_MARKER  				= "sp_repmarker"; 
	/**
	 * These two values differ from their field names, so they are literal text rather than keys.
	 * RL_NO_RESULT_SET_ASE_STATE has five characters, the fixed length of a SQLSTATE code such as
	 * SQLException.getSQLState returns, so a String.equals test against such a code must match all
	 * five characters, case included.
	 */
	public final static  String 	RL_NO_RESULT_SET_ASE_STATE  	= "JZ0R2";
	
	// ---------------------------------------------------------------------------//
	// ICON NAMES																													                  //
	// ---------------------------------------------------------------------------//
	
	public static final String	IMG_PATH									= "IMG_PATH";
	/**
	 * Icon keys, each value repeating its field name, IMG_PATH included. The REP family here has
	 * SML_DOWN, SML_SELECTED_DOWN and LRG_UP entries but no SML_UP key in this interface.
	 */
	public static final String	IMG_REP_SML_DOWN			= "IMG_REP_SML_DOWN";
	public static final String	IMG_REP_SML_SELECTED_DOWN	= "IMG_REP_SML_SELECTED_DOWN";
	public static final String	IMG_REP_LRG_UP				= "IMG_REP_LRG_UP"; 
	/**
	 * The PCONN and RCONN families are parallel, each with SML_UP, SML_DOWN, SML_SUSPECT and one
	 * LRG_UP, so the same three states exist under both prefixes; a state added to one family has
	 * no counterpart in the other until it is added there too.
	 */
	public static final String	IMG_PCONN_SML_UP			= "IMG_PCONN_SML_UP";
	public static final String	IMG_PCONN_SML_DOWN			= "IMG_PCONN_SML_DOWN";
	public static final String	IMG_PCONN_SML_SUSPECT		= "IMG_PCONN_SML_SUSPECT";
	public static final String	IMG_PCONN_LRG_UP			= "IMG_PCONN_LRG_UP";
	public static final String	IMG_RCONN_SML_UP			= "IMG_RCONN_SML_UP";
	public static final String	IMG_RCONN_SML_DOWN			= "IMG_RCONN_SML_DOWN";
	public static final String	IMG_RCONN_SML_SUSPECT		= "IMG_RCONN_SML_SUSPECT"; 
	public static final String	IMG_RCONN_LRG_UP			= "IMG_RCONN_LRG_UP";

	/**
	 * Keys for add actions and wizards: the five IMG_ADD_ keys cover CONN, PUB, ARTICLE, RART and
	 * SUB, and the two _WIZ keys cover CONN and ART.
	 */
	public static final String IMG_ADD_CONN 			= "IMG_ADD_CONN";
	public static final String IMG_CONN_WIZ 			= "IMG_CONN_WIZ"; 
	public static final String IMG_PUB_SML	 			= "IMG_PUB_SML";	
	public static final String IMG_PUB_LRG	 			= "IMG_PUB_LRG"; 
	public static final String IMG_ADD_PUB	 			= "IMG_ADD_PUB";		
	/**
	 * SUB carries SML_UP and SML_DOWN but no SML_SUSPECT, unlike the connection families above;
	 * IMG_SUB_LRG, IMG_PUB_SML and IMG_PUB_LRG have no state suffix at all.
	 */
	public static final String IMG_SUB_LRG    			= "IMG_SUB_LRG";    
	public static final String IMG_SUB_SML_UP 			= "IMG_SUB_SML_UP"; 
	public static final String IMG_SUB_SML_DOWN			= "IMG_SUB_SML_DOWN"; 
	public static final String IMG_ADD_SUB	 			= "IMG_ADD_SUB";
	/**
	 * Article icons form a two-by-two-by-two grid: PART and RART, each with TABLE and PROC, each
	 * in SML and LRG, giving eight keys from here to IMG_RART_PROC_LRG.
	 */
	public static final String IMG_PART_TABLE_SML  = "IMG_PART_TABLE_SML";    
	public static final String IMG_PART_TABLE_LRG  = "IMG_PART_TABLE_LRG";    
	public static final String IMG_PART_PROC_SML   = "IMG_PART_PROC_SML";
	public static final String IMG_PART_PROC_LRG   = "IMG_PART_PROC_LRG";  
	public static final String IMG_RART_TABLE_SML  = "IMG_RART_TABLE_SML";    
	public static final String IMG_RART_TABLE_LRG  = "IMG_RART_TABLE_LRG";
	public static final String IMG_RART_PROC_SML   = "IMG_RART_PROC_SML";
	public static final String IMG_RART_PROC_LRG   = "IMG_RART_PROC_LRG"; 
	public static final String IMG_ADD_ARTICLE  		= "IMG_ADD_ARTICLE";
	public static final String IMG_ADD_RART				= "IMG_ADD_RART";
	public static final String IMG_ART_WIZ  			= "IMG_ART_WIZ";
	
	/**
	 * Six animation keys numbered 1 through 6 with no gap; a name built as "IMG_ANIMATION" plus an
	 * int from 1 to 6 matches one of them exactly, while 0 or 7 matches none.
	 */
	public final static String IMG_ANIMATION1			= "IMG_ANIMATION1";
	public final static String IMG_ANIMATION2			= "IMG_ANIMATION2";
	public final static String IMG_ANIMATION3			= "IMG_ANIMATION3";
	public final static String IMG_ANIMATION4			= "IMG_ANIMATION4";
	public final static String IMG_ANIMATION5			= "IMG_ANIMATION5";
	public final static String IMG_ANIMATION6			= "IMG_ANIMATION6";
	
	// ---------------------------------------------------------------------------//
	// Display Strings																											             //
	// ---------------------------------------------------------------------------//
	
	// misc 
	public static final String  DISP_REP_RESTART_REQ = "DISP_REP_RESTART_REQ"; 
	/**
	 * Display keys, values again equal to names; DISP_REP_RESTART_REQ and DISP_REP_NO_RESTART form
	 * a pair with no third case.
	 */
	public static final String  DISP_REP_NO_RESTART  = "DISP_REP_NO_RESTART"; 
	public static final String 	DISP_PRIMARY_CONN	 = "DISP_PRIMARY_CONN"; 
	public static final String 	DISP_REPLICATE_CONN	 = "DISP_REPLICATE_CONN"; 
	/**
	 * The four status keys are UP, DOWN, ERRORED and SUSPECT; the icon keys above offer only UP,
	 * DOWN and SUSPECT states, so ERRORED has no icon of its own in this interface.
	 */
	public static final String  DISP_STATUS_UP 		 = "DISP_STATUS_UP"; 
	public static final String  DISP_STATUS_DOWN 	 = "DISP_STATUS_DOWN"; 
	public static final String  DISP_STATUS_ERRORED  = "DISP_STATUS_ERRORED"; 
	public static final String  DISP_STATUS_SUSPECT  = "DISP_STATUS_SUSPECT"; 
	public static final String  DISP_TABLE_ARTICLE   = "DISP_TABLE_ARTICLE"; 
	public static final String  DISP_PROC_ARTICLE    = "DISP_PROC_ARTICLE";
	/**
	 * The existing comment calls this a default user name, but the value is only key text; the
	 * name itself must come from whatever resolves the key.
	 */
	public static final String  REP_CONN_DEFAULT_USER  = "REP_CONN_DEFAULT_USER"; // default user name  
	/**
	 * EMPTY and PENDING are the only two queue state keys defined here.
	 */
	public static final String  QUEUE_STATUS_EMPTY  	  = "QUEUE_STATUS_EMPTY"; 
	public static final String  QUEUE_STATUS_PENDING  	  = "QUEUE_STATUS_PENDING"; 
	
	public static final String DNAME_REPLICATION     = "DNAME_REPLICATION";
	
	// MESSAGES   
	public final static String MSG_ADD_CONNECTION   		 	= "MSG_ADD_CONNECTION";
	/**
	 * Five add messages, matching in count the five IMG_ADD_ keys, though the suffixes differ:
	 * MSG_ADD_CONNECTION against IMG_ADD_CONN, MSG_ADD_PUBLICATION against IMG_ADD_PUB,
	 * MSG_ADD_REP_ARTICLE against IMG_ADD_RART and MSG_ADD_SUBSCRIPTION against IMG_ADD_SUB, so
	 * one name cannot be derived from the other by text.
	 */
	public final static String MSG_ADD_PUBLICATION   			= "MSG_ADD_PUBLICATION"; 
	public final static String MSG_ADD_ARTICLE   			= "MSG_ADD_ARTICLE"; 
	public final static String MSG_ADD_REP_ARTICLE   		= "MSG_ADD_REP_ARTICLE"; 
	public final static String MSG_ADD_SUBSCRIPTION   		 	= "MSG_ADD_SUBSCRIPTION"; 
	 
	// CONTEXT MENU
	public static final String	CONTEXT_MENU_CONFIGURE_TEXT	= "CONTEXT_MENU_CONFIGURE_TEXT";
	/**
	 * Context menu keys come in pairs: this HINT and the TEXT above it, and likewise for every
	 * stem down to VALIDATE, twelve stems and twenty-four fields in all.
	 */
	public static final String	CONTEXT_MENU_CONFIGURE_HINT	= "CONTEXT_MENU_CONFIGURE_HINT"; 
	
	public static final String	CONTEXT_MENU_EXCEPTIONS_TEXT	= "CONTEXT_MENU_EXCEPTIONS_TEXT";
	public static final String	CONTEXT_MENU_EXCEPTIONS_HINT	= "CONTEXT_MENU_EXCEPTIONS_HINT";
	public static final String	CONTEXT_MENU_CHECK_STATISTICS_TEXT	= "CONTEXT_MENU_CHECK_STATISTICS_TEXT";
	public static final String	CONTEXT_MENU_CHECK_STATISTICS_HINT	= "CONTEXT_MENU_CHECK_STATISTICS_HINT";
	public static final String	CONTEXT_MENU_TRANLOG_TEXT	= "CONTEXT_MENU_TRANLOG_TEXT";
	public static final String	CONTEXT_MENU_TRANLOG_HINT	= "CONTEXT_MENU_TRANLOG_HINT"; 
	
	/**
	 * Of these five stems, SUSPEND, RESUME, QUIESCE and SHUTDOWN have matching _CONFIRM keys among
	 * the dialog messages below; START has none in this interface.
	 */
	public static final String	CONTEXT_MENU_SUSPEND_TEXT		= "CONTEXT_MENU_SUSPEND_TEXT";
	public static final String	CONTEXT_MENU_SUSPEND_HINT		= "CONTEXT_MENU_SUSPEND_HINT";
	public static final String	CONTEXT_MENU_RESUME_TEXT	= "CONTEXT_MENU_RESUME_TEXT";
	public static final String	CONTEXT_MENU_RESUME_HINT	= "CONTEXT_MENU_RESUME_HINT";
	public static final String	CONTEXT_MENU_QUIESCE_TEXT		= "CONTEXT_MENU_QUIESCE_TEXT";
	public static final String	CONTEXT_MENU_QUIESCE_HINT	  	= "CONTEXT_MENU_QUIESCE_HINT";
	public static final String	CONTEXT_MENU_START_TEXT		= "CONTEXT_MENU_START_TEXT";
	public static final String	CONTEXT_MENU_START_HINT	  	= "CONTEXT_MENU_START_HINT";
	public static final String	CONTEXT_MENU_SHUTDOWN_TEXT		= "CONTEXT_MENU_SHUTDOWN_TEXT";
	public static final String	CONTEXT_MENU_SHUTDOWN_HINT	  	= "CONTEXT_MENU_SHUTDOWN_HINT";
	
	/**
	 * SUBSCRIBE has no confirm key; MATERIALIZE and VALIDATE have _CONFIRM keys only in their RART
	 * form, MSG_MATERIALIZE_RART_CONFIRM and MSG_VALIDATE_RART_CONFIRM.
	 */
	public static final String	CONTEXT_MENU_SUBSCRIBE_TEXT		= "CONTEXT_MENU_SUBSCRIBE_TEXT";
	public static final String	CONTEXT_MENU_SUBSCRIBE_HINT	  	= "CONTEXT_MENU_SUBSCRIBE_HINT";
	public static final String	CONTEXT_MENU_MATERIALIZE_TEXT	= "CONTEXT_MENU_MATERIALIZE_TEXT";
	public static final String	CONTEXT_MENU_MATERIALIZE_HINT	= "CONTEXT_MENU_MATERIALIZE_HINT";
	public static final String	CONTEXT_MENU_VALIDATE_TEXT	= "CONTEXT_MENU_VALIDATE_TEXT";
	public static final String	CONTEXT_MENU_VALIDATE_HINT	= "CONTEXT_MENU_VALIDATE_HINT";
	
	// HEADERS 
	public final static  String 	DISP_REP_PARM_NAME		= "DISP_REP_PARM_NAME"; 
	/**
	 * Column header keys; every name from DISP_CONN_HDR to DISP_ART_WIZ_HDR ends in _HDR, while
	 * the four parameter and trace columns at the top and DISP_QUESTION at the end do not.
	 */
	public final static  String 	DISP_REP_CURR_VAL		= "DISP_REP_CURR_VAL"; 
	public final static  String 	DISP_REP_PEND_VAL		= "DISP_REP_PEND_VAL"; 
	public final static  String 	DISP_REP_TRACE_FLAG		= "DISP_REP_TRACE_FLAG"; 
	public final static  String 	DISP_CONN_HDR           = "DISP_CONN_HDR"; 
	public final static  String 	DISP_TYPE_HDR           = "DISP_TYPE_HDR";	
	public final static  String 	DISP_STATE_HDR          = "DISP_STATE_HDR";	
	public final static  String 	DISP_REASON_HDR         = "DISP_REASON_HDR"; 
	public final static  String 	DISP_PUB_HDR			= "DISP_PUB_HDR";  
	public final static  String 	DISP_TRAN_HDR			= "DISP_TRAN_HDR";   
	public final static  String 	DISP_ARTICLE_HDR        = "DISP_ARTICLE_HDR";  
	public final static  String 	DISP_OWNER_HDR          = "DISP_OWNER_HDR";  
	public final static  String 	DISP_ITEM_HDR           = "DISP_ITEM_HDR"; 
	public final static  String 	DISP_SUB_HDR            = "DISP_SUB_HDR"; 
	public final static  String 	DISP_REMOTE_SERVER_HDR  = "DISP_REMOTE_SERVER_HDR";
	public final static  String 	DISP_REMOTE_DB_HDR      = "DISP_REMOTE_DB_HDR";
	public final static  String 	DISP_FIELD_HDR       	= "DISP_FIELD_HDR";
	public final static  String 	DISP_DATATYPE_HDR       = "DISP_DATATYPE_HDR";
	public final static  String 	DISP_ART_WIZ_HDR        = "DISP_ART_WIZ_HDR";
	public final static  String 	DISP_QUESTION         	= "DISP_QUESTION";
	
	// PROPERTIES MESSAGES
	public final static  String 	DISP_REPLICATION_PROP	     	= "DISP_REPLICATION_PROP"; 
	/**
	 * Property keys, all ending in _PROP, one each for replication, connection, publication,
	 * subscription, article, RART and ADV_SUB.
	 */
	public final static  String 	DISP_CONNECTION_PROP	     	= "DISP_CONNECTION_PROP"; 
	public final static  String 	DISP_PUBLICATION_PROP 	 	= "DISP_PUBLICATION_PROP"; 
	public final static  String 	DISP_SUBSCRIPTION_PROP	 	= "DISP_SUBSCRIPTION_PROP"; 
	public final static  String 	DISP_ARTICLE_PROP	     		= "DISP_ARTICLE_PROP"; 
	public final static  String 	DISP_RART_PROP                 = "DISP_RART_PROP"; 
	public final static  String 	DISP_ADV_SUB_PROP              = "DISP_ADV_SUB_PROP";

	// CONTEXT DIALOG MESSAGES
	
	public final static  String 	DISP_RESUME_TITLE      = "DISP_RESUME_TITLE"; 
	/**
	 * Dialog titles for RESUME, SUSPEND, QUIESCE, MATERIALIZE, VALIDATE and the error message;
	 * shutdown has no DISP_ title here, its title key being MSG_SHUTDOWN_TITLE among the dialog
	 * messages.
	 */
	public final static  String 	DISP_SUSPEND_TITLE     = "DISP_SUSPEND_TITLE"; 
	public final static  String 	DISP_QUIESCE_TITLE    = "DISP_QUIESCE_TITLE"; 
	public final static  String 	DISP_MATERIALIZE_TITLE = "DISP_MATERIALIZE_TITLE"; 
	public final static  String 	DISP_VALIDATE_TITLE    = "DISP_VALIDATE_TITLE"; 
	public final static  String 	DISP_ERROR_MESSAGE_TITLE    = "DISP_ERROR_MESSAGE_TITLE"; 
	
	// INSTANCE DISPLAYS 
	public final static String DISP_CONFIG_PARM          				= "DISP_CONFIG_PARM"; 
	/**
	 * Instance display keys; DISP_REP_ART_WHERE and DISP_REP_ART_LOCATOR share the REP_ART stem
	 * with REP_ART_VALID and REP_ART_INVALID further down.
	 */
	public final static String DISP_TRACE          				= "DISP_TRACE"; 
	public final static String DISP_CONN_PARTS	  		= "DISP_CONN_PARTS";
	public final static String DISP_CONN_RARTS	  		= "DISP_CONN_RARTS";
	public final static String DISP_PUB_SUBS     		= "DISP_PUB_SUBS";
	public final static String DISP_ARTICLE_FIELDS 		= "DISP_ARTICLE_FIELDS";
	public final static String DISP_ARTICLE_PUBS 		= "DISP_ARTICLE_PUBS";
	public final static String DISP_ARTICLE_RARTS 		= "DISP_ARTICLE_RARTS";
	public final static String DISP_REP_ART_WHERE      	= "DISP_REP_ART_WHERE";
	public final static String DISP_REP_ART_LOCATOR     = "DISP_REP_ART_LOCATOR"; 
	public final static String DISP_ADV_SUB_REMOTE_NAME  = "DISP_ADV_SUB_REMOTE_NAME"; 
	public final static String DISP_ADV_SUB_INIT        = "DISP_ADV_SUB_INIT";  

	// WIZARD TITLES
	public final static String MSG_ADD_CONN_WIZ_TITLE    		= "MSG_ADD_CONN_WIZ_TITLE";
	/**
	 * Each wizard has a _TITLE key followed by further keys: three in all for CONN, three for PUB,
	 * two for ARTICLE and five for SUB, title counted.
	 */
	public final static String MSG_ADD_CONN_WIZ_SERVER    		= "MSG_ADD_CONN_WIZ_SERVER";
	public final static String MSG_ADD_CONN_WIZ_USER    		= "MSG_ADD_CONN_WIZ_USER";
	public final static String MSG_ADD_PUB_WIZ_TITLE    		= "MSG_ADD_PUB_WIZ_TITLE"; 
	public final static String MSG_ADD_PUB_WIZ_PUBLISH  		= "MSG_ADD_PUB_WIZ_PUBLISH"; 
	public final static String MSG_ADD_PUB_WIZ_SELECT    		= "MSG_ADD_PUB_WIZ_SELECT"; 
	public final static String MSG_ADD_ARTICLE_WIZ_TITLE 		= "MSG_ADD_ARTICLE_WIZ_TITLE"; 
	public final static String MSG_ADD_ARTICLE_WIZ_FIELDS 	= "MSG_ADD_ARTICLE_WIZ_FIELDS"; 
	public final static String MSG_ADD_SUB_WIZ_TITLE     	= "MSG_ADD_SUB_WIZ_TITLE"; 
	public final static String MSG_ADD_SUB_WIZ_PUB	     	= "MSG_ADD_SUB_WIZ_PUB"; 
	public final static String MSG_ADD_SUB_WIZ_CONN	     	= "MSG_ADD_SUB_WIZ_CONN"; 
	public final static String MSG_ADD_SUB_WIZ_SUBSCRIBE 	= "MSG_ADD_SUB_WIZ_SUBSCRIBE";
	public final static String MSG_ADD_SUB_WIZ_SELECT 		= "MSG_ADD_SUB_WIZ_SELECT"; 
	
	/**
	 * The REP_ART wizard has four keys, TITLE, ITEMS, WHERE and MATERIAL, paralleling
	 * SUM_RART_WHERE and SUM_RART_MATERIAL among the summary keys below.
	 */
	public final static String MSG_ADD_REP_ART_WIZ_TITLE 	  = "MSG_ADD_REP_ART_WIZ_TITLE"; 
	public final static String MSG_ADD_REP_ART_WIZ_ITEMS 	  = "MSG_ADD_REP_ART_WIZ_ITEMS"; 
	public final static String MSG_ADD_REP_ART_WIZ_WHERE 	  = "MSG_ADD_REP_ART_WIZ_WHERE"; 
	public final static String MSG_ADD_REP_ART_WIZ_MATERIAL    = "MSG_ADD_REP_ART_WIZ_MATERIAL"; 
	
	// LABELS 
	
	public final static String LABEL_ART_SELECT_FIELDS   = "LABEL_ART_SELECT_FIELDS";
	public final static String LABEL_ART_READONLY_FIELDS = "LABEL_ART_READONLY_FIELDS"; 
	
	/**
	 * Summary keys grouped by stem: SUM_CONN_ four, SUM_PUB_ five, SUM_PART_ four, SUM_SUB_ six
	 * and SUM_RART_ five.
	 */
	public final static String SUM_CONN_CONNECTION_TYPE     = "SUM_CONN_CONNECTION_TYPE"; 
	public final static String SUM_CONN_SERVER 	    			= "SUM_CONN_SERVER"; 
	public final static String SUM_CONN_DATABASE	    		= "SUM_CONN_DATABASE"; 
	public final static String SUM_CONN_MAINT_USER	    	= "SUM_CONN_MAINT_USER"; 
	
	public final static String SUM_PUB_NAME 					= "SUM_PUB_NAME"; 
	public final static String SUM_PUB_ALL  					= "SUM_PUB_ALL"; 
	
	public final static String SUM_PUB_ALL_TABLES  		= "SUM_PUB_ALL_TABLES"; 
	public final static String SUM_PUB_ALL_SP  	         = "SUM_PUB_ALL_SP"; 
	public final static String SUM_PUB_SELECTED_ART       = "SUM_PUB_SELECTED_ART"; 
	public final static String SUM_PART_TYPE  		   	= "SUM_PART_TYPE"; 
	public final static String SUM_PART_NAME           	= "SUM_PART_NAME"; 
	public final static String SUM_PART_OWNER            	= "SUM_PART_OWNER"; 
	public final static String SUM_PART_FIELDS          	= "SUM_PART_FIELDS"; 
	public final static String SUM_SUB_NAME            	= "SUM_SUB_NAME"; 
	public final static String SUM_SUB_CONN				= "SUM_SUB_CONN"; 
	public final static String SUM_SUB_PUB        			= "SUM_SUB_PUB"; 
	public final static String SUM_SUB_SELECT_ALL        	= "SUM_SUB_SELECT_ALL"; 
	public final static String SUM_SUB_MATERIALIZE      	= "SUM_SUB_MATERIALIZE"; 
	public final static String SUM_SUB_VALIDATE      	= "SUM_SUB_VALIDATE"; 
	
	public final static String SUM_RART_NAME        		= "SUM_RART_NAME"; 
	public final static String SUM_RART_OWNER    		   = "SUM_RART_OWNER"; 
	public final static String SUM_RART_WHERE         	= "SUM_RART_WHERE"; 
	public final static String SUM_RART_MATERIAL    		= "SUM_RART_MATERIAL"; 
	public final static String SUM_RART_VALIDATE    		= "SUM_RART_VALIDATE"; 
	
	// DIALOG MESSSAGES 
	
	public final static  String 	MSG_RESUME_REP_CONFIRM    		 = "MSG_RESUME_REP_CONFIRM"; 
	/**
	 * Resume and suspend each have a _CONFIRM key plus an action key at three levels, REP, CONN
	 * and SUB; quiesce pairs MSG_QUIESCE_CONFIRM with MSG_QUIESCE_REP, with no REP in the confirm
	 * name.
	 */
	public final static  String 	MSG_RESUME_REP    	      		 = "MSG_RESUME_REP"; 
	public final static  String 	MSG_SUSPEND_REP_CONFIRM    		 = "MSG_SUSPEND_REP_CONFIRM"; 
	public final static  String 	MSG_SUSPEND_REP    	      		 = "MSG_SUSPEND_REP";  
	public final static  String 	MSG_QUIESCE_CONFIRM    	       = "MSG_QUIESCE_CONFIRM"; 
	public final static  String 	MSG_QUIESCE_REP       	   	 = "MSG_QUIESCE_REP"; 
	/**
	 * Shutdown has four keys, CONFIRM, TITLE, IMMEDIATELY and CANCEL, the only dialog group here
	 * with its own title key.
	 */
	public final static  String 	MSG_SHUTDOWN_CONFIRM    	       = "MSG_SHUTDOWN_CONFIRM"; 
	public final static  String 	MSG_SHUTDOWN_TITLE    	    	 = "MSG_SHUTDOWN_TITLE"; 
	public final static  String 	MSG_SHUTDOWN_IMMEDIATELY	    = "MSG_SHUTDOWN_IMMEDIATELY"; 
	public final static  String 	MSG_SHUTDOWN_CANCEL	 		    = "MSG_SHUTDOWN_CANCEL"; 
	
	public final static  String 	MSG_RESUME_CONN_CONFIRM   	 = "MSG_RESUME_CONN_CONFIRM"; 
	public final static  String 	MSG_RESUME_CONN  				 = "MSG_RESUME_CONN";  
	public final static  String 	MSG_SUSPEND_CONN_CONFIRM       = "MSG_SUSPEND_CONN_CONFIRM"; 
	public final static  String 	MSG_SUSPEND_CONN 	    			 = "MSG_SUSPEND_CONN";  
	
	public final static  String 	MSG_RESUME_SUB_CONFIRM   		= "MSG_RESUME_SUB_CONFIRM"; 
	public final static  String 	MSG_RESUME_SUB  				 	= "MSG_RESUME_SUB";  
	public final static  String 	MSG_SUSPEND_SUB_CONFIRM       = "MSG_SUSPEND_SUB_CONFIRM"; 
	public final static  String 	MSG_SUSPEND_SUB 	    			= "MSG_SUSPEND_SUB";  
	/**
	 * Subscription materialize and validate have no _CONFIRM keys, unlike their RART counterparts
	 * below; MSG_MATERIALIZE_VALIDATE joins both words in one key.
	 */
	public final static  String 	MSG_MATERIALIZE_SUB  			= "MSG_MATERIALIZE_SUB";  
	public final static  String 	MSG_VALIDATE_SUB       			= "MSG_VALIDATE_SUB";  
	public final static  String 	MSG_MATERIALIZE_VALIDATE      = "MSG_MATERIALIZE_VALIDATE";  
	
	public final static  String 	MSG_MATERIALIZE_RART_CONFIRM  = "MSG_MATERIALIZE_RART_CONFIRM";  
	public final static  String 	MSG_VALIDATE_RART_CONFIRM  	  = "MSG_VALIDATE_RART_CONFIRM";  
	public final static  String 	MSG_MATERIALIZE_RART        	  = "MSG_MATERIALIZE_RART";  
	public final static  String 	MSG_VALIDATE_RART    			  = "MSG_VALIDATE_RART";   
	
	/**
	 * A DISP_ key placed among the MSG_ keys, so a prefix search within the display blocks above
	 * misses it.
	 */
	public final static  String 	DISP_MULTI_CMD_SUB        	    = "DISP_MULTI_CMD_SUB";  
	
	/**
	 * REP_ART_INVALID and REP_ART_VALID carry no DISP_ or MSG_ prefix, yet their values match
	 * their names like every other key.
	 */
	public final static  String  REP_ART_INVALID					 = "REP_ART_INVALID";
	public final static  String  REP_ART_VALID     				 = "REP_ART_VALID";
	
	/**
	 * The only WARN_ key in this interface.
	 */
	public final static  String  WARN_REP_ARTICLE_TABLE      	    = "WARN_REP_ARTICLE_TABLE";
	
	// ---------------------------------------------------------------------------//
	// ERROR MESSAGES																												       //
	// ---------------------------------------------------------------------------//
	public static final String ERR_NO_DDB 							= "ERR_NO_DDB"; 
	/**
	 * After the server, parameter and duplicate entries, each ERR_INVALID_SQL_..._FLD key names
	 * one field, either bare or under an entity stem: PUB has three, SUB five, ART eight, RART
	 * nine (POWNER and PART included) and COL two.
	 */
	public static final String ERR_REPLITE_SERVER_DOWN 		= "ERR_REPLITE_SERVER_DOWN";	
	public static final String ERR_INVALID_INT_PARM 			= "ERR_INVALID_INT_PARM";
	public static final String ERR_INVALID_BOOL_PARM 			= "ERR_INVALID_BOOL_PARM";
	public static final String ERR_INVALID_REP_PARM_NAME_FLD   = "ERR_INVALID_REP_PARM_NAME_FLD";	
	public static final String ERR_INVALID_REP_TRACE_NAME_FLD  = "ERR_INVALID_REP_TRACE_NAME_FLD";	 
	public static final String ERR_DUPLICATE_CONN   			= "ERR_DUPLICATE_CONN";
	public static final String ERR_INVALID_SQL_DB_FLD           = "ERR_INVALID_SQL_DB_FLD";
	public static final String ERR_INVALID_SQL_SERVER_FLD 		= "ERR_INVALID_SQL_SERVER_FLD";
	public static final String ERR_INVALID_SQL_LOGIN_FLD 		= "ERR_INVALID_SQL_LOGIN_FLD";
	public static final String ERR_INVALID_SQL_TABLE_FLD 		= "ERR_INVALID_SQL_TABLE_FLD"; 
	public static final String ERR_INVALID_SQL_OWNER_FLD	    = "ERR_INVALID_SQL_OWNER_FLD"; 
	public static final String ERR_INVALID_SQL_PROC_FLD	       = "ERR_INVALID_SQL_PROC_FLD";  
	public static final String ERR_INVALID_SQL_CONN_FLD          = "ERR_INVALID_SQL_CONN_FLD"; 
	public static final String ERR_INVALID_SQL_CONN_TYPE_FLD    = "ERR_INVALID_SQL_CONN_TYPE_FLD"; 
	public static final String ERR_INVALID_SQL_PUB_NAME_FLD     = "ERR_INVALID_SQL_PUB_NAME_FLD"; 
	public static final String ERR_INVALID_SQL_PUB_DS_FLD     	 = "ERR_INVALID_SQL_PUB_DS_FLD"; 
	public static final String ERR_INVALID_SQL_PUB_DB_FLD       = "ERR_INVALID_SQL_PUB_DB_FLD"; 
	public static final String ERR_INVALID_SQL_SUB_NAME_FLD     = "ERR_INVALID_SQL_SUB_NAME_FLD"; 
	public static final String ERR_INVALID_SQL_SUB_PUB_NAME_FLD = "ERR_INVALID_SQL_SUB_PUB_NAME_FLD"; 
	public static final String ERR_INVALID_SQL_SUB_DS_FLD     	 = "ERR_INVALID_SQL_SUB_DS_FLD"; 
	public static final String ERR_INVALID_SQL_SUB_DB_FLD       = "ERR_INVALID_SQL_SUB_DB_FLD"; 
	public static final String ERR_INVALID_SQL_SUB_STATUS_FLD   = "ERR_INVALID_SQL_SUB_STATUS_FLD"; 
	public static final String ERR_INVALID_SQL_ART_TYPE_FLD     = "ERR_INVALID_SQL_ART_TYPE_FLD"; 
	public static final String ERR_INVALID_SQL_ART_NAME_FLD     = "ERR_INVALID_SQL_ART_NAME_FLD"; 
	public static final String ERR_INVALID_SQL_ART_OWNER_FLD    = "ERR_INVALID_SQL_ART_OWNER_FLD"; 
	public static final String ERR_INVALID_SQL_ART_DS_FLD     	 = "ERR_INVALID_SQL_ART_DS_FLD"; 
	public static final String ERR_INVALID_SQL_ART_DB_FLD       = "ERR_INVALID_SQL_ART_DB_FLD"; 
	public static final String ERR_INVALID_SQL_ART_FIELD_FLD    = "ERR_INVALID_SQL_ART_FIELD_FLD"; 
	public static final String ERR_INVALID_SQL_ART_DT_FLD       = "ERR_INVALID_SQL_ART_DT_FLD"; 
	public static final String ERR_INVALID_SQL_ART_PUB_FLD      = "ERR_INVALID_SQL_ART_PUB_FLD";
	public static final String ERR_INVALID_SQL_RART_TYPE_FLD    = "ERR_INVALID_SQL_RART_TYPE_FLD"; 
	public static final String ERR_INVALID_SQL_RART_NAME_FLD    = "ERR_INVALID_SQL_RART_NAME_FLD"; 
	public static final String ERR_INVALID_SQL_RART_OWNER_FLD   = "ERR_INVALID_SQL_RART_OWNER_FLD"; 
	public static final String ERR_INVALID_SQL_RART_DS_FLD     	= "ERR_INVALID_SQL_RART_DS_FLD"; 
	public static final String ERR_INVALID_SQL_RART_DB_FLD      = "ERR_INVALID_SQL_RART_DB_FLD";
	public static final String ERR_INVALID_SQL_RART_PUB_FLD     = "ERR_INVALID_SQL_RART_PUB_FLD";
	public static final String ERR_INVALID_SQL_RART_SUB_FLD     = "ERR_INVALID_SQL_RART_SUB_FLD";
	public static final String ERR_INVALID_SQL_RART_POWNER_FLD  = "ERR_INVALID_SQL_RART_POWNER_FLD";
	public static final String ERR_INVALID_SQL_RART_PART_FLD    = "ERR_INVALID_SQL_RART_PART_FLD";
	public static final String ERR_INVALID_SQL_COL_NAME_FLD 	   = "ERR_INVALID_SQL_COL_NAME_FLD"; 
	public static final String ERR_INVALID_SQL_COL_DT_FLD  		= "ERR_INVALID_SQL_COL_DT_FLD";
	
	/**
	 * The last key in the interface, and the only ERR_ key after ERR_DUPLICATE_CONN that does not
	 * end in _FLD.
	 */
	public static final String ERR_NO_FIELDS_SELECT	   = "ERR_NO_FIELDS_SELECT";

}
