package sybase.scp.ase;

/**
 * This interface (ASEConstants.java) is the central location to hold
 * constants applicable through out this module
 */

public interface ASEConstants 
{
	/**
	 * Define the names of all the packages that should be considered as
	 * private ones.
	 */
	public static final String	privatePackages[] = 
	{
	     "CosNaming",
	     "CtsSecurity",
	     "CtsServlet",
	     "DataWindow",
	     "CtsComponents",
	     "Jaguar",
	     "EncinaOTS",
	     "JaguarOTS",
	     "EncinaInternal",
	     "OtsAdmin",
	     "CosConcurrencyControl",
	     "CosTransactions",
	     "Jaguar1",
	     "PBDebugger"
	};
    
	/**
	 * Flag indicating if this is a beta version of the  plugin.
	 */
	public static final boolean	IS_BETA=true;
	
	/**
	 * Code base for the .jar file
	 */
	public static final String	ASA_CODEBASE="sybase.scp.ase";
	/**
	 *  Localization resource bundle for the plugin
	 */
	public static final String	ASA_RESOURCE_BUNDLE="ASEResourceBundle";
	/**
	 * ASA default port number
	 */
	public static final String	ASA_PORT_NUMBER="2638";
    /**
     * Default width of a small column
     */
    static final int HDR_SMALL_WIDTH = 80;
    /**
     * Default width of a column headed CREATOR.
     */
    static final int HDR_CREATOR_WIDTH = 90;
    /**
     * Default width of a column headed NAME.
     */
    static final int HDR_NAME_WIDTH = 128;
    /**
     * Default width of a column headed DESCRIPTION.
     */
    static final int HDR_DESC_WIDTH = 180;
	/**
	 * Definition of the disptlay flags
	 */
	public static final int		DISP_FLAGS=0;

   /**
    * Like every field here, this is a compile-time String constant, so Java copies its value into
    * each class that uses it. After changing the literal, recompile every dependent class, or the
    * old text stays in use.
    */
   public static final String ASE_UNNAMED =
		"ASE_UNNAMED";
   /**
    * Holds the same text as its name, like ASE_UNNAMED above. Code that compares against this
    * string must use the constant rather than a copy of the literal, so a later change reaches
    * every use.
    */
   public static final String ASA_OTHER =
		"ASA_OTHER";
    //
    // Category names
    // ------------------------------------------------------------------------
       /**
        * String constant for displaying the Adaptive Server Enterprise category name
        */
       public final static String CNAME_ASE
   		= "Adaptive Server Enterprise";

       /**
        * String constant for displaying the database category name
        */
      public final static String CNAME_DATABASES
   		= "Databases";

       /**
        * String constant for displaying the table category name
        */
      public final static String CNAME_TABLES
   		= "Tables";
       /**
        * String constant for displaying the USERTABLES category name
        */
      public final static String CNAME_USERTABLES
   		= "User Tables";
       /**
        * String constant for displaying the proxytables category name
        */
      public final static String CNAME_PROXYTABLES
   		= "Proxy Tables";
       /**
        * String constant for displaying the systemtables category name
        */
      public final static String CNAME_SYSTEMTABLES
   		= "System Tables";        
       /**
        * String constant for displaying the preJoins category name
        */
      public final static String CNAME_PREJOINS
   		= "Join Indexes";

       /**
        * String constant for displaying the views category name
        */
      public final static String CNAME_VIEWS
   		= "Views";

       /**
        * String constant for displaying the columns category name
        */
      public final static String CNAME_COLUMNS
   		= "Columns";

       /**
        * String constant for displaying Foreign Keys category name
        */
      public final static String CNAME_FKEYS
   		= "Foreign Keys";

       /**
        * String constant for displaying the ReferencedBy category name
        */
      public final static String CNAME_REFERENCEDBY
   		= "ReferencedBy";

       /**
        * String constant for displaying the indexes category name
        */
      public final static String CNAME_INDEXES
   		= "Indexes";

       /**
        * String constant for displaying the triggers category name
        */
      public final static String CNAME_TRIGGERS
   		= "Triggers";
      /**
       * String constant for displaying the unique constraints category name
       */
     public final static String CNAME_UNIQUE_CONSTRAINTS
  		= "Unique Constraints";
     /**
      * String constant for displaying the check constraints category name
      */
    public final static String CNAME_CHECK_CONSTRAINTS
 		= "Check Constraints";
      /**
       * String constant for displaying the Stored procedure category name
       */
        public final static String CNAME_STOREDPROCEDURE
 		= "Stored Procedures";
        /**
         * String constant for displaying the user-defined datatypes category name
         */    
       public final static String CNAME_UDTS
    		= "User-Defined Datatypes";
       /**
        * String constant for displaying the dbspaces category name
        */
      public final static String CNAME_DBSPACES
   		= "Segments";
       /**
        * String constant for displaying the Users category name
        */
      public final static String CNAME_USERS
   		= "Users";
       /**
        * String constant for displaying the Procedures category name
        */
       public final static String CNAME_PROCEDURES = "Procedures";
       /**
        * String constant for displaying the JAVA OBJECTS category name
        */
       public final static String CNAME_JAVA_OBJECTS = "Java Objects";
       /**
        * String constant for displaying the JAVA Classes category name
        */
       public final static String CNAME_ALL_JAVA_CLASSES = "All Java Classes";
       /**
        * String constant for displaying the Packages category name.
        */
        public final static String CNAME_PACKAGES = "Packages";
        /**
			 * String constant for displaying the JAR FILES category name.
         */
        public final static String CNAME_JAR_FILES = "JAR Files";
      /**
       * String constant for displaying the RP Utilities category name.
       */
       public final static String CNAME_UTILITIES = "Utilities";
      /**
       * String constant for displaying the RP Connected Users category name.
       */
      public final static String CNAME_CONN_USERS = "Connected Users";
      /**
       * String constant for displaying the RP SqlRemote category name.
       */
      public final static String CNAME_SQL_REMOTE = "SQL Remote";
      /**
       * String constant for displaying the RP Message Types category name.
       */
      public final static String CNAME_MESSAGE_TYPES = "Message Types";
      /**
       * String constant for displaying the RP Remote Servers category name.
       */
      public final static String CNAME_REMOTE_SERVERS =  "Remote Servers";
      /**
       * String constant for displaying the RP Logins category name.
       */
      public final static String CNAME_LOGINS =  "Integrated Logins";
      /**
       * String constant for displaying the RP Groups category name.
       */
      public final static String CNAME_GROUPS = "Groups";
       /**
        * String constant for displaying the SQLJ Procedures category name
        */
       public final static String CNAME_SQLJ_PROCEDURE = "SQLJ Procedures";
    			
       /**
        * String constant for displaying the SQLJ Functions category name
        */
       public final static String CNAME_SQLJ_FUNCTION = "SQLJ Functions";
   			
       
       
       
       //-------------------------------ASE-specific---------------------------
       /**
        * String constant User types  found in the ASE Explorer user
        */
       public final static String CNAME_USERTYPES = "User Types";
       /**
        * String constant Default object types found in the ASE Explorer user
        */
       public final static String CNAME_DEFAULTS = "Defaults";
       /**
        * String constant for Rules object types found in the ASE Explorer user
        */
       public final static String CNAME_RULES = "Rules";
      
   			
       /**
        * String constant for Segments object types found in the ASE
        */
       public final static String CNAME_SEGMENTS = "Segments";
       /**
        * String constant for Extended Stored Procedures object types found in the ASE
        */
       public final static String CNAME_ESPS = "Extended Stored Procedures";
   			
   			
    	 //----------------------------EJB-specigic--------------------------------
   			
    	//Message constant string defining which will be displayed to the user
    	    public final static String EJB_SERVER_RUNNING = "Enterprise java bean server is up and running.";
    		/**
    		 * localized string constant of the Membership message
    		 */
    		public final static String MSG_MEMBERSHIP =
    			"Membership";
    		/**
    		 * localized string constant of the Activation message
    		 */
    		public final static String MSG_ACTIVATION =
    			"Activation";
    		/**
    		 * localized string constant of the High priority message
    		 */
    		public final static String MSG_PRIORITY1 =
    			"HIGH";
    		/**
    		 * localized string constant of the Medium priority message
    		 */
    		public final static String MSG_PRIORITY2 =
    			"MEDIUM";
    		/**
    		 * localized string constant of the Low priority message
    		 */
    		public final static String MSG_PRIORITY3 =
    			"LOW";
    		/**
    		 * localized string constant of the Any engine message
    		 */
    		public final static String MSG_ANYENGINE =
    			"ANYENGINE";
    		/**
    		 * localized string constant of the Last online message
    		 */
    		public final static String MSG_LASTONLINE =
    			"LASTONLINE";
        //
        // Display names for the properties folders when more than one branch
        // may have the same object type names in them.
        // ---------------------------------------------------------------------
        // ---------------------------------------------------------------------

        public final static String DNAME_ASE
           = "DNAME_ASE";
            /**
              * sting display name of the database category
             */
        public final static String DNAME_DATABASES
		 = "DNAME_DATABASES";
        /**
         * sting display name of the logins category
         */
         public final static String DNAME_LOGINS
		 = "DNAME_LOGINS";
         /**
          * sting display name of the locks category
          */
       public final static String DNAME_LOCKS
			 = "DNAME_LOCKS";
        /**
    	 * string display name of the transaction
    	 */
    	public final static String DNAME_TRANSACTIONS=
    	"DNAME_TRANSACTIONS";
    	/**
    	 * string display name of the Stored procedures group 
    	 */
		public final static String DNAME_STOREDPROCEDURE=
		 "DNAME_STOREDPROCEDURE";
		/**
		 * string display name of the Procedure
		 */
		public final static String DNAME_PROCEDURE
		 = "DNAME_PROCEDURE";
		/**
		 * string display name of the database device
		 */
		public final static String DNAME_DATABASEDEVICES
			 = "DNAME_DATABASEDEVICES";
		/**
		 * string display name of the dump device
		 */
		public final static String DNAME_DUMPDEVICES
			 = "DNAME_DUMPDEVICES";
		/**
		 * string display name of the remote server
		 */
		public final static String DNAME_REMOTESERVERS
		 = "DNAME_REMOTESERVERS";
		/**
		 * string display name of the cache
		 */
		public final static String DNAME_CACHES
		 = "DNAME_CACHES";
		/**
		 * string display name of the process
		 */
		public final static String DNAME_PROCESSES
			= "DNAME_PROCESSES";
		/**
		 * string display name of the server process
		 */
		public final static String DNAME_SERVER_PROCESS= "DNAME_SERVER_PROCESS";
		/**
		 * string display name of the engine group
		 */
		public final static String DNAME_ENGINEGROUPS
			= "DNAME_ENGINEGROUPS";
		/**
		string display name of the executation Class
		 */
		public final static String DNAME_EXECUTIONCLASSES= "DNAME_EXECUTIONCLASSES";
		/**
		 * string display anme of the roles
		 */
		public final static String DNAME_ROLES
			= "DNAME_ROLES";
		/**
		 * string display name of the Tables group
		 */
		public final static String DNAME_TABLES ="DNAME_TABLES";
		/**
		 * string display name of the User Tables group
		 */
		public final static String DNAME_USERTABLES = "DNAME_USERTABLES";
		/**
		 * string display name of the UserTable group members
		 */
		public final static String DNAME_USERTABLE ="DNAME_USERTABLE";
		/**
		 * string display name of the Proxy Tables group
		 */
		public final static String DNAME_PROXYTABLES ="DNAME_PROXYTABLES";
		/**
		 * string display name of the Proxy Tables group members
		 */
		public final static String DNAME_PROXYTABLE = "DNAME_PROXYTABLE";
		/**
		 * string display name of the System Tables group
		 */
		public final static String DNAME_SYSTEMTABLES ="DNAME_SYSTEMTABLES";
		/**
		 * string display name of the System Tables group members
		 */
		public final static String DNAME_SYSTEMTABLE =  "DNAME_SYSTEMTABLE";
		/**
		 * string display name of the check constraint group
		 */
		public final static String DNAME_CHECKCONSTRAINTS ="DNAME_CHECKCONSTRAINTS";
		/**
		 * string display name of the unique constraints group
		 */
		public final static String DNAME_UNIQUECONSTRAINTS ="DNAME_UNIQUECONSTRAINTS";
		/**
		 * string display name of the primary constraints group
		 */
		public final static String DNAME_PRIMARYCONSTRAINT ="DNAME_PRIMARYCONSTRAINT";
		/**
		 * string display name of the Prejoins group
		 */
    	public final static String DNAME_PREJOINS = "DNAME_PREJOINS";
    	/**
    	 * string display name of the view group
    	 */
    	public final static String DNAME_VIEWS = "DNAME_VIEWS";
    	/**
    	 * string display name of the column properties
    	 */
    	public final static String DNAME_COLUMNS = "DNAME_COLUMNS";
    	/**
    	 * string display name of the foreign keys
    	 */
    	public final static String DNAME_FKEYS = "DNAME_FKEYS";
    	/**
    	 * string display name of the referenced by
    	 */
    	public final static String DNAME_REFERENCEDBY = "DNAME_REFERENCEDBY";
    	/**
    	 * string display name of the referenced table group
    	 */
		public final static String DNAME_REFERENCES = "DNAME_REFERENCES";
    	/**
    	 * string display name of the index
    	 */
    	public final static String DNAME_INDEXES = "DNAME_INDEXES";
    	/**
    	 * string display name of the Triggers
    	 */
    	public final static String DNAME_TRIGGERS= "DNAME_TRIGGERS";
    	/**
    	 * string display name of the groups
    	 */
    	public final static String DNAME_GROUPS = "DNAME_GROUPS";
    	/**
    	 * string display name of the user-defined datatypes
    	 */
    	public final static String DNAME_UDTS = "DNAME_UDTS";
    	/**
    	 * string display name of the DBSPaces
    	 */
    	public final static String DNAME_DBSPACES= "DNAME_DBSPACES";
    	/**
    	 * string display name of the users
    	 */
		public final static String DNAME_USERS = "DNAME_USERS";
		/**
		 * string display namw of procedures
		 */
		public final static String DNAME_PROCEDURES = "DNAME_PROCEDURES";
		/**
		 * string display namw of procedures in the IQ db
		 */
		public final static String DNAME_PROCEDURES_IQ = "DNAME_PROCEDURES_IQ";
		/**
	     *  string display namw of Java Objects
		 */
		public final static String DNAME_JAVA_OBJECTS = "DNAME_JAVA_OBJECTS";
		 /**
		 *  string display namw of Java Classes
		 */
	    public final static String DNAME_ALL_JAVA_CLASSES = "DNAME_ALL_JAVA_CLASSES";
	    /**
		 *  string display namw of Packages
		 */
	    public final static String DNAME_PACKAGES = "DNAME_PACKAGES";	
	    /**
	     * string display name of the JAR Files.
	     */
	    public final static String DNAME_JAR_FILES =
				"DNAME_JAR_FILES";

	    //RP display id
	    /**
	     * string display name of the Utilities.
	     */
	    public final static String DNAME_UTILITIES =
				"DNAME_UTILITIES";
	    /**
	     * string display name of the Connected Users.
	     */
	    public final static String DNAME_CONNUSERS =
				"DNAME_CONNUSERS";
	    /**
	     * string display name of the RemoteProceessor.
	     */
	    public final static String DNAME_SQL_REMOTE =
				"DNAME_SQL_REMOTE";
	    /**
	     * string display name of the Message Types.
	     */
	    public final static String DNAME_MESSAGE_TYPES =
				"DNAME_MESSAGE_TYPES";
	    //--------------------------------ASE-specific---------------------------
	    /**
	     * string display name of the ESPS.
	     */
	    public final static String DNAME_ESPS = "DNAME_ESPS";	
	    /**
	     * string display name of the segments
	     */
		public final static String DNAME_SEGMENTS = "DNAME_SEGMENTS";
		/**
		 * string display name of the RULE
		 */
		public final static String DNAME_RULE = "DNAME_RULE";
		/**
		 * string display name of the Defaults
		 */
		public final static String DNAME_DEFAULTS = "DNAME_DEFAULTS";
		/**
		 * string display name of the USERTYPES
		 */
		public final static String DNAME_USERTYPES = "DNAME_USERTYPES";
		/**
		 * string display name of the transaction lock
		 */
		public final static String DNAME_TRANSACTION_LOCK = "DNAME_TRANSACTION_LOCK";

	    //--------------------------------EJB-specific---------------------------
		//The display id for the EJB Server node.
		public static final String DNAME_SERVER_EJB = "DNAME_SERVER_EJB";
		
		//The display id for the Installed Packages node.
		public static final String DNAME_EJB_INSTALLED_PACKGES = "DNAME_EJB_INSTALLED_PACKGES";
		
		//The display id for the Installed Connection cache node.
		public static final String DNAME_EJB_INSTALLED_CONN_CACHE = "DNAME_EJB_INSTALLED_CONN_CACHE";
		
		//The display id for the Listeners node.
		public static final String DNAME_LISTENERS = "DNAME_LISTENERS";
		
		//The display id for the Installed Components node.
		public static final String DNAME_EJB_INSTALLED_COMPONENTS = "DNAME_EJB_INSTALLED_COMPONENTS";
	    //--------------------------------ADAPTIVE-specific---------------------------
		/**
		 * string display name of the SQLJFUNCTION
		 */
	    public final static String DNAME_SQLJ_FUNCTION = "DNAME_SQLJ_FUNCTION";
		/**
		 * string display name of the SERVERCONFIG
		 */
	    public final static String DNAME_SERVERCONFIG = "DNAME_SERVERCONFIG";	
		/**
		 * string display name of the SQLJ PROCEDURE
		 */
	    public final static String DNAME_SQLJ_PROCEDURE = "DNAME_SQLJ_PROCEDURE";	
	    /**
	     * string display name of the EJB XA resources
	     */
	    public final static String DNAME_EJB_XA = "DNAME_EJB_XA";
	    /**
	     * Message id for adding an XA resource under the DNAME_EJB_XA node above.
	     */
	    public final static String MSG_ADD_EJB_XA_RESOURCE = "MSG_ADD_EJB_XA_RESOURCE";
	    //HA_SERVICES
	    public final static String DNAME_HA_SERVIES = "DNAME_HA_SERVIES";
	    /**
	     * Message id for adding an HA companion under the DNAME_HA_SERVIES node above.
	     */
	    public final static String MSG_ADD_HA_COMPANION= "MSG_ADD_HA_COMPANION";
	    /**
	     * Message id naming the companion server in the HA dialogs.
	     */
	    public final static String MSG_COMPANION_SERVER= "MSG_COMPANION_SERVER";
	    /**
	     * Message id for the state of the local companion in the HA dialogs.
	     */
	    public final static String MSG_LOCAL_COMPANION_STATE= "MSG_LOCAL_COMPANION_STATE";
	    //
	    // Common Error messages
	    // ---------------------------------------------------------------------
	    // ---------------------------------------------------------------------
	    /**
	     * Error message formatting constant for the error message that the internal
	     * definition of the proxy table lacks any XFS information
	     */
	    public final static String ERR_PROXY_TABLE_WIZ_MISSING_XFS_INFO="ERR_PROXY_TABLE_WIZ_MISSING_XFS_INFO";
	    /**
	     * Error message formatting constant indicating that some required information 
	     * is missing from the wizard.
	     */
	    public final static String ERR_REQUIRED_INFO_MISSING="ERR_REQUIRED_INFO_MISSING";
		//
	    // Common DIALOG string. String used in many dialogs
	    //
	    // ---------------------------------------------------------------------
	    // ---------------------------------------------------------------------
	    public final static String IDS_SYB_HA_MODE_SSM= "IDS_SYB_HA_MODE_SSM";
	    	 
	    /**
	     * High-availability mode ids, in the same group as IDS_SYB_HA_MODE_SSM above. Each value
	     * is a lookup string, not text shown to the user.
	     */
	    public final static String IDS_SYB_HA_MODE_ASCC= "IDS_SYB_HA_MODE_ASCC";
	        
	    public final static String IDS_SYB_HA_MODE_ASNC= "IDS_SYB_HA_MODE_ASNC";
	   
	    public final static String IDS_SYB_HA_MODE_ASSU= "IDS_SYB_HA_MODE_ASSU";
	   
	    public final static String IDS_SYB_HA_MODE_ASFO= "IDS_SYB_HA_MODE_ASFO";
	     
	    public final static String IDS_SYB_HA_MODE_ASFB= "IDS_SYB_HA_MODE_ASFB";
	     
	    public final static String IDS_SYB_HA_MODE_APCC= "IDS_SYB_HA_MODE_APCC";
	     
	    public final static String IDS_SYB_HA_MODE_APNC= "IDS_SYB_HA_MODE_APNC";
	     
	    public final static String IDS_SYB_HA_MODE_APSU= "IDS_SYB_HA_MODE_APSU";
	     
	    public final static String IDS_SYB_HA_MODE_APFB= "IDS_SYB_HA_MODE_APFB";
	     
	    public final static String IDS_SYB_HA_MODE_APFO= "IDS_SYB_HA_MODE_APFO";
	    
	    public final static String IDS_SYB_HA_MODE_SNC ="IDS_SYB_HA_MODE_SN";
	     
	    public final static String IDS_SYB_HA_MODE_SFO= "IDS_SYB_HA_MODE_SFO";
	    
	    public final static String IDS_SYB_HA_MODE_SSU= "IDS_SYB_HA_MODE_SSU";
	   
	    public final static String IDS_SYB_HA_MODE_SFB="IDS_SYB_HA_MODE_SFB";
	     
	    public final static String IDS_SYB_HA_MODE_SCC= "IDS_SYB_HA_MODE_SCC";
		 
	    /**
	     * Drop action for the HA companion. Its prefix is IDM_, not IDS_ like its neighbours, so a
	     * search for IDS_SYB_HA_ keys will not find it.
	     */
	    public final static String IDM_SYB_HA_DROP = "IDM_SYB_HA_DROP";
	  
	    /**
	     * Suspend action for the companion server. Its warning is IDS_SYB_WARN_COMPSVR_SUSPEND
	     * below.
	     */
	    public final static String IDS_SYB_HA_SUSPEND = "IDS_SYB_HA_SUSPEND";
	    
	    /**
	     * Resume action for the companion server. Its warning is IDS_SYB_WARN_COMPSVR_RESUME
	     * below.
	     */
	    public final static String IDS_SYB_HA_RESUME = "IDS_SYB_HA_RESUME";
	     
	    /**
	     * Failback action for the companion server. Its warning is IDS_SYB_WARN_COMPSVR_FAILBACK
	     * below.
	     */
	    public final static String IDS_SYB_HA_FAILBACK= "IDS_SYB_HA_FAILBACK";
		
	    /**
	     * Confirmation text id for a delete, listed among the HA dialog strings.
	     */
	    public final static String IDS_SYB_CONFIRM_DELETE = "IDS_SYB_CONFIRM_DELETE";
	    
	    /**
	     * Warning that goes with the IDS_SYB_HA_SUSPEND action above. If the action id changes,
	     * keep this pair in step.
	     */
	    public final static String IDS_SYB_WARN_COMPSVR_SUSPEND = "IDS_SYB_WARN_COMPSVR_SUSPEND";
	    
	    /**
	     * Warning that goes with the IDS_SYB_HA_RESUME action above.
	     */
	    public final static String IDS_SYB_WARN_COMPSVR_RESUME = "IDS_SYB_WARN_COMPSVR_RESUME";
	    
	    /**
	     * Warning that goes with the IDS_SYB_HA_FAILBACK action above.
	     */
	    public final static String IDS_SYB_WARN_COMPSVR_FAILBACK = "IDS_SYB_WARN_COMPSVR_FAILBACK";
	    
	    /**
	     * Display id for the folders text. It belongs with the DISP_ table heading ids that
	     * follow.
	     */
	    public final static String DISP_FOLDERS_TEXT = "DISP_FOLDERS_TEXT";
	    
	/**
	 * Display id for the Name table heading.
	 */
		static final String DISP_NAME_TEXT = "DISP_NAME_TEXT";
	/**
	 * Display id for the Creator table heading.
	 */
		static final String DISP_CREATOR_TEXT = "DISP_CREATOR_TEXT";
	/**
	 * Display id for the column heading for creation date text.
	 */
		static final String DISP_CREATION_DATE_TEXT = "DISP_CREATION_DATE_TEXT";
	/**
	 * DIsplay id for the Description table heading.
	 */
		static final String DISP_DESC_TEXT = "DISP_DESC_TEXT";
	/**
	 * DIsplay id for the Comment table heading.
	 */
		static final String DISP_COMMENT_TEXT = "DISP_COMMENT_TEXT";
	/**
	 * Display id for the Column Id table heading.
	 */
		static final String DISP_COLUMN_ID_TEXT = "DISP_COLUMN_ID_TEXT";
	/**
	 * Display id for the column heading for clustered text.
	 */
		static final String DISP_CLUSTERED_TEXT = "DISP_CLUSTERED_TEXT";
	/**
	 * Display id for the column heading for suspect text.
	 */
		static final String DISP_SUSPECT_TEXT = "DISP_SUSPECT_TEXT";
	/**
	 * Display id text for the column heading for Remote Object.
	 */
		static final String DISP_REMOTE_OBJECT = "DISP_REMOTE_OBJECT";
		
		//Constants for property view column info
	   
		static final String DISP_STAT_TEXT = "DISP_STAT_TEXT";
		/**
		 * These fields have no modifiers, but interface fields are always public, static and final
		 * in Java. They are therefore just as visible outside the package as the ones marked
		 * public.
		 */
		static final String DISP_USERID_TEXT = "DISP_USERID_TEXT";
		/**
		 * Column heading id for the default database of a login.
		 */
		static final String DISP_DEFAULTDB_TEXT = "DISP_DEFAULTDB_TEXT";
		/**
		 * Column heading id for the full name of a login.
		 */
		static final String DISP_FULLNAME_TEXT = "DISP_FULLNAME_TEXT";
		
		/**
		 * Display id for column heading for the size in MB.
		 */
		static final String DISP_SIZE_MB_TEXT = "DISP_SIZE_MB_TEXT";
		/**
		 * Display id for column heading for the unused MB.
		 */
		static final String DISP_UNUSED_MB_TEXT = "DISP_UNUSED_MB_TEXT";
		/**
		 * Column heading id for the physical name, shown beside the size columns above.
		 */
		static final String DISP_PHYSICAL_NAME_TEXT = "DISP_PHYSICAL_NAME_TEXT";
		/**
		 * Column heading id for capacity.
		 */
		static final String DISP_CAPACITY_TEXT = "DISP_CAPACITY_TEXT";
		/**
		 * Column heading id for the running size in MB. It is kept apart from the configured size
		 * on the next line, so the two can show different values.
		 */
		static final String DISP_RUNNING_SIZE_MB_TEXT = "DISP_RUNNING_SIZE_MB_TEXT";
		/**
		 * Column heading id for the configured size in MB. The string is spelled exactly as the
		 * constant name.
		 */
		static final String DISP_CONFIGURATED_SIZE_MB_TEXT = "DISP_CONFIGURATED_SIZE_MB_TEXT";
		/**
		 * Column heading id for the network name.
		 */
		static final String DISP_NETWORK_NAME_TEXT = "DISP_NETWORK_NAME_TEXT";
		/**
		 * Column heading id for the class name.
		 */
		static final String DISP_CLASS_NAME_TEXT = "DISP_CLASS_NAME_TEXT";
		
		// label for the column holding passwords
		static final String DISP_PASSWORD_TEXT = "DISP_PASSWORD_TEXT";
		/**
		 * ID label from the resource bundle for column heading.
		 */
		static final String DISP_ID_TEXT = "DISP_ID_TEXT";
		/**
		 * ID label from the resource bundle for the database name column heading.
		 */
		static final String DISP_DB_NAME_TEXT = "DISP_DB_NAME_TEXT";
		/**
		 * Display id for the text class for Locks.
		 */
		static final String DISP_CLASS_TEXT = "DISP_CLASS_TEXT";
		/**
		 * Lable for the columnf for the table id
		 */
		static final String DISP_TABLE_ID_TEXT = "DISP_TABLE_ID_TEXT";
		// Constants for Process_Info view's columns
		static final String DISP_PROGRAM_TEXT = "DISP_PROGRAM_TEXT";	
		/**
		 * Column heading id in the Process_Info view, in the same set as DISP_PROGRAM_TEXT above.
		 */
		static final String DISP_COORDINATE_TEXT = "DISP_COORDINATE_TEXT";
		/**
		 * Column heading id for state in the Process_Info view.
		 */
		static final String DISP_STATE_TEXT = "DISP_STATE_TEXT";
		/**
		 * Column heading id for start time in the Process_Info view.
		 */
		static final String DISP_START_TIME_TEXT = "DISP_START_TIME_TEXT";
		/**
		 * Column heading id for a single connection. It is a separate key from
		 * DISP_CONNECTIONS_TEXT on the next line.
		 */
		static final String DISP_CONNECTION_TEXT = "DISP_CONNECTION_TEXT";
		/**
		 * Column heading id for connections (plural). It is a separate key from
		 * DISP_CONNECTION_TEXT on the line above.
		 */
		static final String DISP_CONNECTIONS_TEXT = "DISP_CONNECTIONS_TEXT";
		/**
		 * Column heading id for command in the Process_Info view.
		 */
		static final String DISP_COMMAND_TEXT = "DISP_COMMAND_TEXT";
		/**
		 * Column heading id for login in the Process_Info view.
		 */
		static final String DISP_LOGIN_TEXT = "DISP_LOGIN_TEXT";
		/**
		 * Column heading id for engine number in the Process_Info view.
		 */
		static final String DISP_ENGINE_NUMBER_TEXT = "DISP_ENGINE_NUMBER_TEXT";
		/**
		 * Column heading id for priority. The values it labels are the MSG_PRIORITY strings above.
		 */
		static final String DISP_PRIORITY_TEXT = "DISP_PRIORITY_TEXT";
		/**
		 * Column heading id for engine group in the Process_Info view.
		 */
		static final String DISP_ENGINE_GROUP_TEXT = "DISP_ENGINE_GROUP_TEXT";
		// REFTABLE
		static final String	DISP_REFTBL_TEXT = "DISP_REFTBL_TEXT";
		/**
		 * Column heading id for the referenced database, beside DISP_REFTBL_TEXT.
		 */
		static final String	DISP_REFDB_TEXT = "DISP_REFDB_TEXT";
		/**
		 * Column heading id for the referenced column.
		 */
		static final String	DISP_ONCOL_TEXT = "DISP_ONCOL_TEXT";
		// triggers
		static final String	DISP_EVENTS_TEXT = "DISP_EVENTS_TEXT";
		/**
		 * Column heading id for group in the trigger columns.
		 */
		static final String	DISP_GROUP_TEXT			="DISP_GROUP_TEXT";	
		/**
		 * Column heading id for timing in the trigger columns.
		 */
		static final String	DISP_TIMING_TEXT	="DISP_TIMING_TEXT";		
    //ESPS
    static final String DISP_LEVEL_TEXT = "DISP_LEVEL_TEXT";
    /**
     * Column heading id for the file name of an ESP, next to DISP_LEVEL_TEXT.
     */
    static final String DISP_FILENAME_TEXT = "DISP_FILENAME_TEXT";
		/**
		 * Display id for the column heading for the Recurse text.
		 */
		static final String DISP_RECURSE_TEXT = "DISP_RECURSE_TEXT";
    //UDT 
    static final String	DISP_BASE_TYPE = "DISP_BASE_TYPE";
		
		//Constants for repositry columns
		static final String DISP_DIALECT_TEXT = "DISP_DIALECT_TEXT";
		/**
		 * Column heading id for the jar name in the repository columns.
		 */
		static final String DISP_JAR_NAME_TEXT = "DISP_JAR_NAME_TEXT";
		/**
		 * Column heading id for conflict triggers in the repository columns.
		 */
		static final String DISP_CONFLICT_TRIGGERS_TEXT= "DISP_CONFLICT_TRIGGERS_TEXT";
		/**
		 * Column heading id for the publisher address. It is kept apart from DISP_ADDRESS_TEXT on
		 * the next line.
		 */
		static final String DISP_PUBLISHER_ADDRESS_TEXT = "DISP_PUBLISHER_ADDRESS_TEXT";
		/**
		 * Column heading id for address in the repository columns.
		 */
		static final String DISP_ADDRESS_TEXT = "DISP_ADDRESS_TEXT";
		/**
		 * Column heading id for status in the repository columns.
		 */
		static final String DISP_STATUS_TEXT = "DISP_STATUS_TEXT";
		//Constants for option dialogs
		//EJB_PROPERTIES
		static final String	DISP_VALUE_TEXT = "DISP_VALUE_TEXT";
		/**
		 * Column heading id for database in the EJB property dialogs.
		 */
		static final String	DISP_DATABASE_TEXT = "DISP_DATABASE_TEXT";
		/**
		 * Column heading id for connectivity in the EJB property dialogs.
		 */
		static final String	DISP_CONNECTIVITY_TEXT = "DISP_CONNECTIVITY_TEXT";
		/**
		 * Column heading id for server class in the EJB property dialogs.
		 */
		static final String	DISP_SERVER_CLASS_TEXT = "DISP_SERVER_CLASS_TEXT";
		/**
		 * This is a separate key from DISP_REMOTE_OBJECT above. The two have different values, so
		 * each needs its own entry in the resource bundle.
		 */
		static final String DISP_REMOTE_OBJECT_TEXT = "DISP_REMOTE_OBJECT_TEXT";
		/**
		 * Column heading id for remote type in the EJB property dialogs.
		 */
		static final String	DISP_REMOTE_TYPE_TEXT = "DISP_REMOTE_TYPE_TEXT";
		//ASE_REMOTE
		static final String DISP_SYS_USER_TEXT = "DISP_SYS_USER_TEXT";
		/**
		 * Column heading id for the database user in the remote login columns. It is paired with
		 * DISP_SYS_USER_TEXT above.
		 */
		static final String DISP_DB_USER_TEXT = "DISP_DB_USER_TEXT";
		/**
		 * Column heading id for user name in the remote login columns.
		 */
		static final String DISP_USER_NAME_TEXT = "DISP_USER_NAME_TEXT";
		/**
		 * Column heading id for key in the remote login columns.
		 */
		static final String DISP_KEY_TEXT = "DISP_KEY_TEXT";
		
		//Constants for SP node
		//asa col options
		static final String DISP_COL_NAME_TEXT = "DISP_COL_NAME_TEXT";
		/**
		 * Column heading id for data type in the column options of the SP node.
		 */
		static final String DISP_DATA_TYPE_TEXT = "DISP_DATA_TYPE_TEXT";
		/**
		 * Column heading id for size or precision. The one heading serves both, and scale has its
		 * own heading on the next line.
		 */
		static final String DISP_SIZE_PREC_TEXT = "DISP_SIZE_PREC_TEXT";
		/**
		 * Column heading id for scale.
		 */
		static final String DISP_SCALE_TEXT = "DISP_SCALE_TEXT";
		/**
		 * Column heading id for whether a column allows nulls.
		 */
		static final String DISP_ALLOW_NULLS_TEXT = "DISP_ALLOW_NULLS_TEXT";
		//db props
		static final String DISP_PERMISSION_TEXT = "DISP_PERMISSION_TEXT";
		/**
		 * Column heading id for the last chance setting in the database properties.
		 */
		static final String DISP_LAST_CHANCE_TEXT = "DISP_LAST_CHANCE_TEXT";
		/**
		 * Column heading id for the total size in MB. It sits alongside the used and free MB
		 * headings that follow.
		 */
		static final String DISP_TOTAL_MB_TEXT = "DISP_TOTAL_MB_TEXT";
		/**
		 * Column heading id for used space in MB.
		 */
		static final String DISP_USED_MB_TEXT = "DISP_USED_MB_TEXT";
		/**
		 * Column heading id for free space in MB.
		 */
		static final String DISP_FREE_MB_TEXT = "DISP_FREE_MB_TEXT";
		/**
		 * Display id for the exclusive type in the database properties. Unlike its neighbours it
		 * has no _TEXT suffix.
		 */
		static final String DISP_EXCLUSIVE_TYPE = "DISP_EXCLUSIVE_TYPE";
    /**
     * Question id offered when no default browser is set. It goes with
     * ERR_NO_DEFBROWSER_CONFIGURED below.
     */
    static final String QUESTION_TO_CONFIGURE_DEFBROWSER = "QUESTION_TO_CONFIGURE_DEFBROWSER";
    /**
     * Error message formatting constant indicating the problem in executing an extenal application 
     */
    public static final String ERR_EXECUTING_EXTERNAL_APPLICATION = "ERR_EXECUTING_EXTERNAL_APPLICATION";

  /**
   * String indicating the definition of the envrionment variable by the given
   * name is not available.
   */
    static final String ERR_ENV_VARIALBE_NOT_DEFINED = "ERR_ENV_VARIALBE_NOT_DEFINED";
    /**
     * String indicating we were unable to locate the JISQL command line database administratino utility.
     */
     static final String ERR_JISQL_NOT_FOUND = "ERR_JISQL_NOT_FOUND";

    /**
     * String indicating a directory cannot be found.
     */
     static final String ERR_DIRECTORY_NOT_FOUND = "ERR_DIRECTORY_NOT_FOUND";

    /**
     * Error id for when no default browser is configured. It goes with
     * QUESTION_TO_CONFIGURE_DEFBROWSER above.
     */
    static final String ERR_NO_DEFBROWSER_CONFIGURED = "ERR_NO_DEFBROWSER_CONFIGURED";

    
    /**
     * Key of the prompt offered when the help file cannot be located on disk. The doc comment that
     * opens at the end of this line belongs to ERR_NO_HELPFILE_FOUND below, not to this constant.
     */
    static final String    QUESTION_TO_FIND_HELPFILE="QUESTION_TO_FIND_HELPFILE";    /**
     * Error message formatting constant indicating an inability to locate the help file on disk.
     */
     static final String ERR_NO_HELPFILE_FOUND = "ERR_NO_HELPFILE_FOUND";


		/**
		 * String display id for the include Java datatypes checkbox.
		 */
		public static final String DISP_INC_JAVA_DTYPES = "DISP_INC_JAVA_DTYPES";
		//Start Table panel Editing
		
		/**
		 * string for the add column button in table editing panel
		 */
		static final String DISP_ADD_COL = "DISP_ADD_COL";
		
		/**
		 * string for the delete column button in table editing panel
		 */
		static final String DISP_DEL_COL = "DISP_DEL_COL";
		
		/**
		 * string for the advanced column properties button in table editing panel
		 */
		static final String DISP_ADV_COL_PROP = "DISP_ADV_COL_PROP";
		
		/**
		 * string for the advanced table properties button in table editing panel
		 */
		static final String DISP_ADV_TBL_PROP = "DISP_ADV_TBL_PROP";
		
		/**
		 * string for the save button in table editing panel
		 */
		static final String DISP_SAVE_TABLE = "DISP_SAVE_TABLE";
		
		/**
		 * string for the save and close button in table editing panel
		 */
		static final String DISP_SAVE_AND_CLOSE = "DISP_SAVE_AND_CLOSE";
		
		//End Table Panel Editing
		
    	/**
    	 * string display key for Adv Server Prop node
    	 */
    	public static final String DISP_ADV_SERVER_PROP = "DISP_ADV_SERVER_PROP";
    	/**
    	 * string display key  for the ADV Role prop
    	 */
    	public static final String DISP_ADV_ROLE_PROP = "DISP_ADV_ROLE_PROP";
    	/**
    	 * string display key for the Lock Prop
    	 */
    	public static final String DISP_ADV_LOCK_PROP = "DISP_ADV_LOCK_PROP";
    	/**
    	 * string display key for the Transaction Prop
    	 */
    	public static final String DISP_ADV_TRANSACTION_PROP = "DISP_ADV_TRANSACTION_PROP";
    	/**
    	 * string display key for the  ExecutionClasses Prop
    	 */
    	public static final String DISP_ADV_EXECUTIONCLASS_PROP = "DISP_ADV_EXECUTIONCLASS_PROP";
    	/**
    	 * string display key for the Engine Group Prop
    	 */
    	public static final String DISP_ADV_ENGINEGROUP_PROP = "DISP_ADV_ENGINEGROUP_PROP";
    	/**
    	 * string display key for the  Process Prop
    	 */
    	public static final String DISP_ADV_PROCESS_PROP = "DISP_ADV_PROCESS_PROP";
    	/**
    	 * string display key for the Cache Prop
    	 */
    	public static final String DISP_ADV_CACHE_PROP = "DISP_ADV_CACHE_PROP";
    	/**
    	 * string display key for the  Remote Server Prop
    	 */
    	public static final String DISP_ADV_REMOTE_SERVER_PROP = "DISP_ADV_REMOTE_SERVER_PROP";
    	/**
    	 * string display key for the  Dump Device Prop
    	 */
    	public static final String DISP_ADV_DUMP_DEVICE_PROP = "DISP_ADV_DUMP_DEVICE_PROP";	
    	/**
    	 * string display key for the  Database device Prop
    	 */
    	public static final String DISP_ADV_DATABASE_DEVICE_PROP = "DISP_ADV_DATABASE_DEVICE_PROP";
    	/**
    	 * string display key for the ejb proerties
    	 */
    	public static final String DISP_ADV_EJB_PROP = "DISP_ADV_EJB_PROP";
    	/**
    	 * string display key for the Login properties
    	 */
    	public static final String DISP_ADV_LOGIN_PROP = "DISP_ADV_LOGIN_PROP";
    	/**
    	 * string display key for the ESP Properties
    	 */
    	public static final String DISP_ADV_ESP_PROP = "DISP_ADV_ESP_PROP";
    	/**
    	 * string display key for the Segment Properties
    	 */
    	public static final String DISP_ADV_SEGMENT_PROP = "DISP_ADV_SEGMENT_PROP";
    	/**
    	 * string display key for the Rule properties
    	 */
    	public static final String DISP_ADV_RULE_PROP = "DISP_ADV_RULE_PROP";
    	/**
    	 * string display key for the Default prop
    	 */
    	public static final String DISP_ADV_DEFAULT_PROP = "DISP_ADV_DEFAULT_PROP";
    	/**
    	 * string display key for the Usertype properties
    	 */
    	public static final String DISP_ADV_USERTYPE_PROP = "DISP_ADV_USERTYPE_PROP";
    	/**
    	 * string display key for the Group Properties
    	 */
    	public static final String DISP_ADV_GROUP_PROP = "DISP_ADV_GROUP_PROP";
    	/**
    	 * string display key for the USer properties
    	 */
    	public static final String DISP_ADV_USER_PROP = "DISP_ADV_USER_PROP";
    	/**
    	 * string display key for the view properties
    	 */
    	public static final String DISP_ADV_VIEW_PROP = "DISP_ADV_VIEW_PROP";
    	/**
    	 * string display key for the Stored procedures properties
    	 */
    	public static final String DISP_ADV_SP_PROP = "DISP_ADV_SP_PROP"; 		
    	/**
    	 * string display key for the dependency propertys
    	 */   	
    	public static final String DISP_ADV_DEPENDENCIES_PROP = "DISP_ADV_DEPENDENCIES_PROP";
    	/**
    	 * Display id for the advanced UNIQUE CONSTRAINTS property dialog
    	 */
    	public static final String DISP_ADV_UNIQUECONSTRAINT_PROP = "DISP_ADV_UNIQUECONSTRAINT_PROP"; 
    	/**
    	 * Display id for the advanced Check constraint property dialog
    	 */
    	public static final String DISP_ADV_CHECKCONSTRAINT_PROP = "DISP_ADV_CHECKCONSTRAINT_PROP";	
    	/**
    	 * Display id for the advanced FK constraint property dialog
    	 */
    	public static final String DISP_ADV_FK_PROP = "DISP_ADV_FK_PROP"; 
    	/**
    	 * Display id for the advanced trigger property dialog
    	 */
    	public static final String DISP_ADV_TRIGGER_PROP = "DISP_ADV_TRIGGER_PROP"; 
    	/**
    	 * Display id for the advanced index property dialog
    	 */
    	public static final String DISP_ADV_INDEX_PROP = "DISP_ADV_INDEX_PROP";

    
}
