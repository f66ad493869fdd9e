/*
 * Gathers the module's fixed values in one interface, so any class can read them by qualified name
 * or by implementing the interface. It holds a list of package names, a beta flag, a codebase and
 * bundle name, and a default port kept as text. It also holds column widths, English category
 * captions and a long run of string keys. Because the type is an interface, every field is
 * implicitly public, static and final, even where fewer modifiers are written. Each field set from
 * a literal other than the array is a compile-time constant, so the compiler copies its value into
 * every class that reads it, and a changed value only reaches those classes once they are
 * recompiled. Most keys hold their own field name as their value, but a few do not, and none of
 * the fields depends on another.
 */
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
    * Written with only public, yet as an interface field it is still static and final, so it is a
    * constant like its neighbours; its value is its own name.
    */
   public static final String ASE_UNNAMED =
		"ASE_UNNAMED";
   /**
    * Same form as the field above; the two differ in prefix (ASE against ASA), so a search on one
    * prefix alone will not find both.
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
	     * Key that sits beside DNAME_EJB_XA for the add-XA-resource action. Its value repeats the
	     * field name, so renaming only the field in code leaves the string seen at run time
	     * unchanged.
	     */
	    public final static String MSG_ADD_EJB_XA_RESOURCE = "MSG_ADD_EJB_XA_RESOURCE";
	    //HA_SERVICES
	    public final static String DNAME_HA_SERVIES = "DNAME_HA_SERVIES";
	    /**
	     * Opens the companion-server keys of the HA group; each value below equals its field name
	     * exactly.
	     */
	    public final static String MSG_ADD_HA_COMPANION= "MSG_ADD_HA_COMPANION";
	    /**
	     * A separate string from the local-state key that follows: one names the companion server,
	     * the other the local state, so the two cannot share text.
	     */
	    public final static String MSG_COMPANION_SERVER= "MSG_COMPANION_SERVER";
	    /**
	     * Third HA companion key; with the two above it forms a set of three distinct strings.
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
	     * One of a family of IDS_SYB_HA_MODE_ keys that differ only in their final letters. Each
	     * value repeats its field name, so adding a mode means adding a field with a new string
	     * that no neighbour already uses.
	     */
	    public final static String IDS_SYB_HA_MODE_ASCC= "IDS_SYB_HA_MODE_ASCC";
	        
	    /**
	     * Differs from the key above only in its last two letters; a typo in either suffix would
	     * silently select the other entry.
	     */
	    public final static String IDS_SYB_HA_MODE_ASNC= "IDS_SYB_HA_MODE_ASNC";
	   
	    /**
	     * Another mode key of the same family; the value matches the field name.
	     */
	    public final static String IDS_SYB_HA_MODE_ASSU= "IDS_SYB_HA_MODE_ASSU";
	   
	    /**
	     * The AS-prefixed mode keys run from here to the next line with suffixes FO and FB.
	     */
	    public final static String IDS_SYB_HA_MODE_ASFO= "IDS_SYB_HA_MODE_ASFO";
	     
	    /**
	     * Mode key whose value matches its field name, like the AS-prefixed keys above.
	     */
	    public final static String IDS_SYB_HA_MODE_ASFB= "IDS_SYB_HA_MODE_ASFB";
	     
	    /**
	     * From here the family switches from AS-prefixed to AP-prefixed suffixes; the two runs use
	     * the same endings (CC, NC, SU, FB, FO) and so must be told apart by the second letter.
	     */
	    public final static String IDS_SYB_HA_MODE_APCC= "IDS_SYB_HA_MODE_APCC";
	     
	    /**
	     * AP-prefixed counterpart of the NC key in the AS run above.
	     */
	    public final static String IDS_SYB_HA_MODE_APNC= "IDS_SYB_HA_MODE_APNC";
	     
	    /**
	     * AP-prefixed counterpart of the SU key in the AS run above.
	     */
	    public final static String IDS_SYB_HA_MODE_APSU= "IDS_SYB_HA_MODE_APSU";
	     
	    /**
	     * AP run lists FB before FO, the reverse of the AS run above; order in this file has no
	     * effect on the values.
	     */
	    public final static String IDS_SYB_HA_MODE_APFB= "IDS_SYB_HA_MODE_APFB";
	     
	    /**
	     * Last key of the AP run; its value equals its field name.
	     */
	    public final static String IDS_SYB_HA_MODE_APFO= "IDS_SYB_HA_MODE_APFO";
	    
	    /**
	     * The string here is IDS_SYB_HA_MODE_SN, one letter shorter than the field name. Anything
	     * that looks this entry up by text must use that shorter string, and building the string
	     * from the field name would give a different key.
	     */
	    public final static String IDS_SYB_HA_MODE_SNC ="IDS_SYB_HA_MODE_SN";
	     
	    /**
	     * Single-S mode keys start here (apart from the one above); unlike the field above, this
	     * value matches its name.
	     */
	    public final static String IDS_SYB_HA_MODE_SFO= "IDS_SYB_HA_MODE_SFO";
	    
	    /**
	     * S-prefixed counterpart of the SU keys in the AS and AP runs.
	     */
	    public final static String IDS_SYB_HA_MODE_SSU= "IDS_SYB_HA_MODE_SSU";
	   
	    /**
	     * Written without a space after the equals sign, which has no effect; the value still
	     * matches the field name.
	     */
	    public final static String IDS_SYB_HA_MODE_SFB="IDS_SYB_HA_MODE_SFB";
	     
	    /**
	     * Closes the mode family; together with the keys above there are CC, NC, SU, FB and FO
	     * variants for each of the AS, AP and S prefixes.
	     */
	    public final static String IDS_SYB_HA_MODE_SCC= "IDS_SYB_HA_MODE_SCC";
		 
	    /**
	     * Carries an IDM_ prefix where its neighbours carry IDS_; the value still repeats the
	     * field name exactly.
	     */
	    public final static String IDM_SYB_HA_DROP = "IDM_SYB_HA_DROP";
	  
	    /**
	     * Suspend, resume and failback each have an action key here and a warning key a few lines
	     * down with the same ending, so the two lists line up one for one.
	     */
	    public final static String IDS_SYB_HA_SUSPEND = "IDS_SYB_HA_SUSPEND";
	    
	    /**
	     * Resume action key; its warning partner is IDS_SYB_WARN_COMPSVR_RESUME below.
	     */
	    public final static String IDS_SYB_HA_RESUME = "IDS_SYB_HA_RESUME";
	     
	    /**
	     * Failback action key; its warning partner is IDS_SYB_WARN_COMPSVR_FAILBACK below.
	     */
	    public final static String IDS_SYB_HA_FAILBACK= "IDS_SYB_HA_FAILBACK";
		
	    /**
	     * Confirmation key for deletion; it stands apart from the action and warning sets around
	     * it.
	     */
	    public final static String IDS_SYB_CONFIRM_DELETE = "IDS_SYB_CONFIRM_DELETE";
	    
	    /**
	     * Warning keys matching the suspend, resume and failback actions above, listed in the same
	     * order.
	     */
	    public final static String IDS_SYB_WARN_COMPSVR_SUSPEND = "IDS_SYB_WARN_COMPSVR_SUSPEND";
	    
	    /**
	     * Warning partner of IDS_SYB_HA_RESUME above.
	     */
	    public final static String IDS_SYB_WARN_COMPSVR_RESUME = "IDS_SYB_WARN_COMPSVR_RESUME";
	    
	    /**
	     * Warning partner of IDS_SYB_HA_FAILBACK above.
	     */
	    public final static String IDS_SYB_WARN_COMPSVR_FAILBACK = "IDS_SYB_WARN_COMPSVR_FAILBACK";
	    
	    /**
	     * Heading key for the folder column and first of the DISP_..._TEXT display keys that
	     * continue below; declared public here while many keys after it are not, which changes
	     * nothing inside an interface.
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
		 * No public modifier, but interface fields are public regardless, so these keys can be
		 * read from outside the package exactly like the public ones.
		 */
		static final String DISP_USERID_TEXT = "DISP_USERID_TEXT";
		/**
		 * Key for the default database column; its value is its own name.
		 */
		static final String DISP_DEFAULTDB_TEXT = "DISP_DEFAULTDB_TEXT";
		/**
		 * Key for the full-name column; its value is its own name.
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
		 * Further column-heading keys for device and cache views; like the rest, each value is its
		 * field name.
		 */
		static final String DISP_PHYSICAL_NAME_TEXT = "DISP_PHYSICAL_NAME_TEXT";
		/**
		 * Capacity heading key; a separate string from MSG_CAPACITY further down, so the two never
		 * resolve to each other.
		 */
		static final String DISP_CAPACITY_TEXT = "DISP_CAPACITY_TEXT";
		/**
		 * The running size and the configured size each get their own key, so a view can head the
		 * two figures differently.
		 */
		static final String DISP_RUNNING_SIZE_MB_TEXT = "DISP_RUNNING_SIZE_MB_TEXT";
		/**
		 * Configured-size partner of the running-size key above; the two strings differ after
		 * DISP_.
		 */
		static final String DISP_CONFIGURATED_SIZE_MB_TEXT = "DISP_CONFIGURATED_SIZE_MB_TEXT";
		/**
		 * Network-name heading key; distinct from MSG_NETWORK_ALIAS later in the file.
		 */
		static final String DISP_NETWORK_NAME_TEXT = "DISP_NETWORK_NAME_TEXT";
		/**
		 * Class-name heading key; distinct from DISP_CLASS_TEXT, which the comment below ties to
		 * locks.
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
		 * Process-view column keys from here down all follow the DISP_..._TEXT pattern with the
		 * value equal to the name.
		 */
		static final String DISP_COORDINATE_TEXT = "DISP_COORDINATE_TEXT";
		/**
		 * State heading key; DISP_STATUS_TEXT further down is a different string.
		 */
		static final String DISP_STATE_TEXT = "DISP_STATE_TEXT";
		/**
		 * Start-time heading key for the process view.
		 */
		static final String DISP_START_TIME_TEXT = "DISP_START_TIME_TEXT";
		/**
		 * Singular and plural connection keys follow one another and differ by a single letter, so
		 * each name must be typed exactly.
		 */
		static final String DISP_CONNECTION_TEXT = "DISP_CONNECTION_TEXT";
		/**
		 * Plural partner of the key above; its own string, not derived from it.
		 */
		static final String DISP_CONNECTIONS_TEXT = "DISP_CONNECTIONS_TEXT";
		/**
		 * Command heading key for the process view.
		 */
		static final String DISP_COMMAND_TEXT = "DISP_COMMAND_TEXT";
		/**
		 * Login heading key for the process view.
		 */
		static final String DISP_LOGIN_TEXT = "DISP_LOGIN_TEXT";
		/**
		 * Engine-number heading key; the engine-group key two lines down is a separate string.
		 */
		static final String DISP_ENGINE_NUMBER_TEXT = "DISP_ENGINE_NUMBER_TEXT";
		/**
		 * Priority heading key; the HIGH, MEDIUM and LOW literals earlier in the file are display
		 * text, not keys like this one.
		 */
		static final String DISP_PRIORITY_TEXT = "DISP_PRIORITY_TEXT";
		/**
		 * Engine-group heading key, last of the process-view columns.
		 */
		static final String DISP_ENGINE_GROUP_TEXT = "DISP_ENGINE_GROUP_TEXT";
		// REFTABLE
		static final String	DISP_REFTBL_TEXT = "DISP_REFTBL_TEXT";
		/**
		 * Referenced-database key that goes with DISP_REFTBL_TEXT above and the on-column key
		 * below.
		 */
		static final String	DISP_REFDB_TEXT = "DISP_REFDB_TEXT";
		/**
		 * Closes the referenced-table set of three heading keys.
		 */
		static final String	DISP_ONCOL_TEXT = "DISP_ONCOL_TEXT";
		// triggers
		static final String	DISP_EVENTS_TEXT = "DISP_EVENTS_TEXT";
		/**
		 * Trigger heading keys; the wide spacing before the equals sign has no effect on the
		 * value.
		 */
		static final String	DISP_GROUP_TEXT			="DISP_GROUP_TEXT";	
		/**
		 * Timing heading key, last of the trigger columns.
		 */
		static final String	DISP_TIMING_TEXT	="DISP_TIMING_TEXT";		
    //ESPS
    static final String DISP_LEVEL_TEXT = "DISP_LEVEL_TEXT";
    /**
     * File-name heading key that goes with DISP_LEVEL_TEXT for extended stored procedures.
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
		 * Repository column keys; each value is its field name.
		 */
		static final String DISP_JAR_NAME_TEXT = "DISP_JAR_NAME_TEXT";
		/**
		 * Conflict-triggers heading key; the equals sign has no space before the literal, which
		 * changes nothing.
		 */
		static final String DISP_CONFLICT_TRIGGERS_TEXT= "DISP_CONFLICT_TRIGGERS_TEXT";
		/**
		 * Publisher-address heading key; DISP_ADDRESS_TEXT on the next line is a shorter, separate
		 * string.
		 */
		static final String DISP_PUBLISHER_ADDRESS_TEXT = "DISP_PUBLISHER_ADDRESS_TEXT";
		/**
		 * Plain address heading key, distinct from the publisher-address key above.
		 */
		static final String DISP_ADDRESS_TEXT = "DISP_ADDRESS_TEXT";
		/**
		 * Status heading key; DISP_STATE_TEXT in the process view is a different string.
		 */
		static final String DISP_STATUS_TEXT = "DISP_STATUS_TEXT";
		//Constants for option dialogs
		//EJB_PROPERTIES
		static final String	DISP_VALUE_TEXT = "DISP_VALUE_TEXT";
		/**
		 * Database heading key for the EJB property view; distinct from DISP_DB_NAME_TEXT earlier.
		 */
		static final String	DISP_DATABASE_TEXT = "DISP_DATABASE_TEXT";
		/**
		 * Connectivity heading key for the EJB property view.
		 */
		static final String	DISP_CONNECTIVITY_TEXT = "DISP_CONNECTIVITY_TEXT";
		/**
		 * Server-class heading key; DISP_CLASS_NAME_TEXT and DISP_CLASS_TEXT are separate strings.
		 */
		static final String	DISP_SERVER_CLASS_TEXT = "DISP_SERVER_CLASS_TEXT";
		/**
		 * This key ends in _TEXT while DISP_REMOTE_OBJECT earlier does not; the two are distinct
		 * strings and cannot stand in for each other.
		 */
		static final String DISP_REMOTE_OBJECT_TEXT = "DISP_REMOTE_OBJECT_TEXT";
		/**
		 * Remote-type heading key, last of the EJB property columns.
		 */
		static final String	DISP_REMOTE_TYPE_TEXT = "DISP_REMOTE_TYPE_TEXT";
		//ASE_REMOTE
		static final String DISP_SYS_USER_TEXT = "DISP_SYS_USER_TEXT";
		/**
		 * Database-user key beside DISP_SYS_USER_TEXT; the sys and db variants are separate
		 * strings.
		 */
		static final String DISP_DB_USER_TEXT = "DISP_DB_USER_TEXT";
		/**
		 * User-name heading key; MSG_USER_NAME and MSG_USER_NAME_LABEL later are further separate
		 * strings.
		 */
		static final String DISP_USER_NAME_TEXT = "DISP_USER_NAME_TEXT";
		/**
		 * Key heading key, last of the remote-login columns.
		 */
		static final String DISP_KEY_TEXT = "DISP_KEY_TEXT";
		
		//Constants for SP node
		//asa col options
		static final String DISP_COL_NAME_TEXT = "DISP_COL_NAME_TEXT";
		/**
		 * Column-option heading keys for the column editor; each value is its field name.
		 */
		static final String DISP_DATA_TYPE_TEXT = "DISP_DATA_TYPE_TEXT";
		/**
		 * Size-and-precision heading key; MSG_SIZE_LABEL and MSG_PRECISION_LABEL later are
		 * separate strings.
		 */
		static final String DISP_SIZE_PREC_TEXT = "DISP_SIZE_PREC_TEXT";
		/**
		 * Scale heading key for the column editor.
		 */
		static final String DISP_SCALE_TEXT = "DISP_SCALE_TEXT";
		/**
		 * Allow-nulls heading key, last of the column-option set.
		 */
		static final String DISP_ALLOW_NULLS_TEXT = "DISP_ALLOW_NULLS_TEXT";
		//db props
		static final String DISP_PERMISSION_TEXT = "DISP_PERMISSION_TEXT";
		/**
		 * Last-chance heading key in the database property set.
		 */
		static final String DISP_LAST_CHANCE_TEXT = "DISP_LAST_CHANCE_TEXT";
		/**
		 * Total, used and free figures each get a heading key here; MSG_TOTAL and MSG_FREE further
		 * down are different strings.
		 */
		static final String DISP_TOTAL_MB_TEXT = "DISP_TOTAL_MB_TEXT";
		/**
		 * Used-space heading key; MSG_USED earlier is a separate string.
		 */
		static final String DISP_USED_MB_TEXT = "DISP_USED_MB_TEXT";
		/**
		 * Free-space heading key; MSG_FREE later is a separate string.
		 */
		static final String DISP_FREE_MB_TEXT = "DISP_FREE_MB_TEXT";
		/**
		 * Ends in _TYPE rather than the _TEXT used by its neighbours; the value still matches the
		 * field name.
		 */
		static final String DISP_EXCLUSIVE_TYPE = "DISP_EXCLUSIVE_TYPE";
    /**
     * Question key about configuring a browser; ERR_NO_DEFBROWSER_CONFIGURED below covers the
     * matching error case.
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
     * Error key for a missing browser setting. MSG_NO_DEFBROWSER_CONFIGURED near the end of the
     * file is a different string, so the two are not interchangeable.
     */
    static final String ERR_NO_DEFBROWSER_CONFIGURED = "ERR_NO_DEFBROWSER_CONFIGURED";

    
    /**
     * The doc comment that opens at the end of this line documents ERR_NO_HELPFILE_FOUND on the
     * next declaration, not this question key.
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

    


    // Display property strings for different dialog boxes.
    public static final String DISP_ADV_COLUMN_PROP= "DISP_ADV_COLUMN_PROP"; //$NON-NLS-1$
    /**
     * Each key in this run ends with a //$NON-NLS-1$ marker, which tells Eclipse
     * string-externalisation tools to leave that literal alone; the marker has no effect on the
     * value.
     */
    public static final String DISP_ADV_TABLE_PROP = "DISP_ADV_TABLE_PROP";  //$NON-NLS-1$
    /**
     * Database property dialog key; DISP_ADV_DATABASE_DEVICE_PROP above is a separate string.
     */
    public static final String DISP_ADV_DATABASE_PROP = "DISP_ADV_DATABASE_PROP";//$NON-NLS-1$
    /**
     * Dialog key for making a companion, grouped with the other DISP_ADV_ dialog keys.
     */
    public static final String DISP_ADV_MAKE_COMPANION = "DISP_ADV_MAKE_COMPANION";//$NON-NLS-1$
    /**
     * Dialog key for selecting a remote server; its value repeats the field name.
     */
    public static final String DISP_ADV_SELECT_REMOTE_SVR = "DISP_ADV_SELECT_REMOTE_SVR";//$NON-NLS-1$
    /**
     * Join-index property dialog key; MSG_ADV_JOININDEX_PROP later is a separate string.
     */
    public static final String DISP_ADV_JOIN_INDEX_PROP = "DISP_ADV_JOIN_INDEX_PROP";//$NON-NLS-1$
    /**
     * Row-editing dialog key; its value repeats the field name.
     */
    public static final String DISP_EDIT_ROW = "DISP_EDIT_ROW";//$NON-NLS-1$
    /**
     * Left and right table keys come as name and column-name pairs, giving four strings for the
     * two sides of a join.
     */
    public static final String DISP_LEFT_TBL_NAME_TEXT = "DISP_LEFT_TBL_NAME_TEXT";//$NON-NLS-1$
    /**
     * Left-side column-name key, paired with the left table name above.
     */
    public static final String DISP_LEFT_TBL_COL_NAME_TEXT = "DISP_LEFT_TBL_COL_NAME_TEXT";//$NON-NLS-1$
    /**
     * Right-side table-name key, matching the left-side key above.
     */
    public static final String DISP_RIGHT_TBL_NAME_TEXT = "DISP_RIGHT_TBL_NAME_TEXT";//$NON-NLS-1$
    /**
     * Right-side column-name key, completing the four join keys.
     */
    public static final String DISP_RIGHT_TBL_COL_NAME_TEXT = "DISP_RIGHT_TBL_COL_NAME_TEXT";//$NON-NLS-1$
    /**
     * Pre-join type heading key; MSG_PREJOIN_TYPE later is a separate string.
     */
    public static final String DISP_PRE_JOIN_TYPE_TEXT = "DISP_PRE_JOIN_TYPE_TEXT";//$NON-NLS-1$
    /**
     * Pre-join comment heading key.
     */
    public static final String DISP_PRE_JOIN_CMNT_TEXT = "DISP_PRE_JOIN_CMNT_TEXT";//$NON-NLS-1$
    /**
     * Active-by-default heading key; its value repeats the field name.
     */
    public static final String DISP_ACTIVEBYDEFAULT_TEXT = "DISP_ACTIVEBYDEFAULT_TEXT";//$NON-NLS-1$
    /**
     * Context-menu keys from here come in _TEXT and _HINT pairs sharing a stem; the exceptions are
     * noted where they occur.
     */
    public static final String CONTEXT_MENU_OPEN_TEXT = "CONTEXT_MENU_OPEN_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the open item above.
     */
    public static final String CONTEXT_MENU_OPEN_HINT = "CONTEXT_MENU_OPEN_HINT";//$NON-NLS-1$
    /**
     * Restore item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_RESTORE_TEXT = "CONTEXT_MENU_RESTORE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the restore item.
     */
    public static final String CONTEXT_MENU_RESTORE_HINT = "CONTEXT_MENU_RESTORE_HINT";//$NON-NLS-1$
    /**
     * Consistency-check pair; the trailing marker is preceded by a space, which changes nothing.
     */
    public static final String CONTEXT_MENU_CHECK_CONSISTENCY_TEXT = "CONTEXT_MENU_CHECK_CONSISTENCY_TEXT"; //$NON-NLS-1$
    /**
     * Hint partner of the consistency-check item.
     */
    public static final String CONTEXT_MENU_CHECK_CONSISTENCY_HINT = "CONTEXT_MENU_CHECK_CONSISTENCY_HINT"; //$NON-NLS-1$
    /**
     * Checkpoint item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_CHECKPOINT_TEXT = "CONTEXT_MENU_CHECKPOINT_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the checkpoint item.
     */
    public static final String CONTEXT_MENU_CHECKPOINT_HINT = "CONTEXT_MENU_CHECKPOINT_HINT";//$NON-NLS-1$
    /**
     * Set-online item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_SET_ONLINE_TEXT = "CONTEXT_MENU_SET_ONLINE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the set-online item.
     */
    public static final String CONTEXT_MENU_SET_ONLINE_HINT = "CONTEXT_MENU_SET_ONLINE_HINT";//$NON-NLS-1$
    /**
     * The create-database DDL pair and the database-objects DDL pair below are separate strings,
     * and neither is the GENERATE_DDL pair further down.
     */
    public static final String CONTEXT_MENU_CREATE_DATABASE_DDL_TEXT = "CONTEXT_MENU_CREATE_DATABASE_DDL_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the create-database DDL item.
     */
    public static final String CONTEXT_MENU_CREATE_DATABASE_DDL_HINT = "CONTEXT_MENU_CREATE_DATABASE_DDL_HINT";//$NON-NLS-1$
    /**
     * Database-objects DDL text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_DATABASE_OBJECTS_DDL_TEXT = "CONTEXT_MENU_DATABASE_OBJECTS_DDL_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the database-objects DDL item.
     */
    public static final String CONTEXT_MENU_DATABASE_OBJECTS_DDL_HINT = "CONTEXT_MENU_DATABASE_OBJECTS_DDL_HINT";//$NON-NLS-1$
    /**
     * Rename item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_RENAME_TEXT = "CONTEXT_MENU_RENAME_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the rename item.
     */
    public static final String CONTEXT_MENU_RENAME_HINT = "CONTEXT_MENU_RENAME_HINT";//$NON-NLS-1$
    /**
     * Create item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_CREATE_TEXT = "CONTEXT_MENU_CREATE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the create item.
     */
    public static final String CONTEXT_MENU_CREATE_HINT = "CONTEXT_MENU_CREATE_HINT";//$NON-NLS-1$
    /**
     * Properties item text key; CONTEXT_MENU_ADV_PROP_TEXT and CONTEXT_MENU_TABLEPROP_TEXT below
     * are separate items.
     */
    public static final String CONTEXT_MENU_PROPERTIES_TEXT = "CONTEXT_MENU_PROPERTIES_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the properties item.
     */
    public static final String CONTEXT_MENU_PROPERTIES_HINT = "CONTEXT_MENU_PROPERTIES_HINT";//$NON-NLS-1$
    /**
     * Delete item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_DELETE_TEXT = "CONTEXT_MENU_DELETE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the delete item.
     */
    public static final String CONTEXT_MENU_DELETE_HINT = "CONTEXT_MENU_DELETE_HINT";//$NON-NLS-1$
    /**
     * Has no _HINT partner in this interface, unlike the delete pair just above.
     */
    public static final String CONTEXT_MENU_DELETE_RETAIN_TEXT = "CONTEXT_MENU_DELETE_RETAIN_TEXT";//$NON-NLS-1$
    /**
     * Recompile item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_RECOMPILE_TEXT = "CONTEXT_MENU_RECOMPILE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the recompile item.
     */
    public static final String CONTEXT_MENU_RECOMPILE_HINT = "CONTEXT_MENU_RECOMPILE_HINT";//$NON-NLS-1$
    /**
     * The EDIT_COLUMNS pair here and the EDIT_COLS pair a few lines down are two separate sets of
     * strings; both exist and neither stands in for the other.
     */
    public static final String CONTEXT_MENU_EDIT_COLUMNS_TEXT = "CONTEXT_MENU_EDIT_COLUMNS_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the EDIT_COLUMNS item.
     */
    public static final String CONTEXT_MENU_EDIT_COLUMNS_HINT = "CONTEXT_MENU_EDIT_COLUMNS_HINT";//$NON-NLS-1$
    /**
     * Dependencies item text key; DISP_ADV_DEPENDENCIES_PROP earlier is a separate string.
     */
    public static final String CONTEXT_MENU_DEPENDENCIES_TEXT = "CONTEXT_MENU_DEPENDENCIES_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the dependencies item.
     */
    public static final String CONTEXT_MENU_DEPENDENCIES_HINT = "CONTEXT_MENU_DEPENDENCIES_HINT";//$NON-NLS-1$
    /**
     * Generate-DDL item text key, distinct from the two database DDL pairs above.
     */
    public static final String CONTEXT_MENU_GENERATE_DDL_TEXT = "CONTEXT_MENU_GENERATE_DDL_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the generate-DDL item.
     */
    public static final String CONTEXT_MENU_GENERATE_DDL_HINT = "CONTEXT_MENU_GENERATE_DDL_HINT";//$NON-NLS-1$
    /**
     * Disconnect item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_DISCONNECT_TEXT = "CONTEXT_MENU_DISCONNECT_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the disconnect item.
     */
    public static final String CONTEXT_MENU_DISCONNECT_HINT = "CONTEXT_MENU_DISCONNECT_HINT";//$NON-NLS-1$
    /**
     * A _HINT key with no _TEXT partner; it shares the DISCONNECT stem with the pair above but is
     * a separate string.
     */
    public static final String CONTEXT_MENU_CU_DISCONNECT_HINT = "CONTEXT_MENU_CU_DISCONNECT_HINT";//$NON-NLS-1$
    /**
     * Shorter-named counterpart of the EDIT_COLUMNS pair above, with its own strings.
     */
    public static final String CONTEXT_MENU_EDIT_COLS_TEXT = "CONTEXT_MENU_EDIT_COLS_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the EDIT_COLS item.
     */
    public static final String CONTEXT_MENU_EDIT_COLS_HINT = "CONTEXT_MENU_EDIT_COLS_HINT";//$NON-NLS-1$
    /**
     * Join-columns view pair; its value repeats the field name.
     */
    public static final String CONTEXT_MENU_VIEW_JOINCOLS_TEXT = "CONTEXT_MENU_VIEW_JOINCOLS_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the join-columns view item.
     */
    public static final String CONTEXT_MENU_VIEW_JOINCOLS_HINT = "CONTEXT_MENU_VIEW_JOINCOLS_HINT";//$NON-NLS-1$
    /**
     * Add-pages pair; MSG_DBS_ADDPAGES_TITLE later is a separate string.
     */
    public static final String CONTEXT_MENU_ADDPAGES_TEXT = "CONTEXT_MENU_ADDPAGES_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the add-pages item.
     */
    public static final String CONTEXT_MENU_ADDPAGES_HINT = "CONTEXT_MENU_ADDPAGES_HINT";//$NON-NLS-1$
    /**
     * The WSQL and TSQL pairs differ by one letter in the stem, so each key must be spelled
     * exactly.
     */
    public static final String CONTEXT_MENU_WSQL_TEXT = "CONTEXT_MENU_WSQL_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the WSQL item.
     */
    public static final String CONTEXT_MENU_WSQL_HINT = "CONTEXT_MENU_WSQL_HINT";//$NON-NLS-1$
    /**
     * TSQL item text key, the one-letter neighbour of the WSQL key above.
     */
    public static final String CONTEXT_MENU_TSQL_TEXT = "CONTEXT_MENU_TSQL_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the TSQL item.
     */
    public static final String CONTEXT_MENU_TSQL_HINT = "CONTEXT_MENU_TSQL_HINT";//$NON-NLS-1$
    /**
     * Leave item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_LEAVE_TEXT = "CONTEXT_MENU_LEAVE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the leave item.
     */
    public static final String CONTEXT_MENU_LEAVE_HINT = "CONTEXT_MENU_LEAVE_HINT";//$NON-NLS-1$
    /**
     * Set-user item text key; MSG_SETUSER_QUESTION later is a separate string.
     */
    public static final String CONTEXT_MENU_SETUSER_TEXT = "CONTEXT_MENU_SETUSER_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the set-user item.
     */
    public static final String CONTEXT_MENU_SETUSER_HINT = "CONTEXT_MENU_SETUSER_HINT";//$NON-NLS-1$
    /**
     * Set-group item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_SETGROUP_TEXT = "CONTEXT_MENU_SETGROUP_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the set-group item.
     */
    public static final String CONTEXT_MENU_SETGROUP_HINT = "CONTEXT_MENU_SETGROUP_HINT";//$NON-NLS-1$
    /**
     * Set-publisher item text key; MSG_SET_PUBLISHER later is a separate string.
     */
    public static final String CONTEXT_MENU_SETPUBLISHER_TEXT = "CONTEXT_MENU_SETPUBLISHER_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the set-publisher item.
     */
    public static final String CONTEXT_MENU_SETPUBLISHER_HINT = "CONTEXT_MENU_SETPUBLISHER_HINT";//$NON-NLS-1$
    /**
     * Set-remote item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_SETREMOTE_TEXT = "CONTEXT_MENU_SETREMOTE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the set-remote item.
     */
    public static final String CONTEXT_MENU_SETREMOTE_HINT = "CONTEXT_MENU_SETREMOTE_HINT";//$NON-NLS-1$
    /**
     * Subscribe pair; SUBSCRIBEFOR below is a longer stem with its own strings.
     */
    public static final String CONTEXT_MENU_SUBSCRIBE_TEXT = "CONTEXT_MENU_SUBSCRIBE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the subscribe item.
     */
    public static final String CONTEXT_MENU_SUBSCRIBE_HINT = "CONTEXT_MENU_SUBSCRIBE_HINT";//$NON-NLS-1$
    /**
     * Extract-database item text key; MSG_EXTRACT_DB later is a separate string.
     */
    public static final String CONTEXT_MENU_EXTRACTDB_TEXT = "CONTEXT_MENU_EXTRACTDB_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the extract-database item.
     */
    public static final String CONTEXT_MENU_EXTRACTDB_HINT = "CONTEXT_MENU_EXTRACTDB_HINT";//$NON-NLS-1$
    /**
     * Passthrough item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_PASSTHROUGH_TEXT = "CONTEXT_MENU_PASSTHROUGH_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the passthrough item.
     */
    public static final String CONTEXT_MENU_PASSTHROUGH_HINT = "CONTEXT_MENU_PASSTHROUGH_HINT";//$NON-NLS-1$
    /**
     * Revoke-remote item text key; MSG_REVOKE_REMOTE_QUESTION later is a separate string.
     */
    public static final String CONTEXT_MENU_REVOKEREMOTE_TEXT = "CONTEXT_MENU_REVOKEREMOTE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the revoke-remote item.
     */
    public static final String CONTEXT_MENU_REVOKEREMOTE_HINT = "CONTEXT_MENU_REVOKEREMOTE_HINT";//$NON-NLS-1$
    /**
     * Revoke-publication item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_REVOKEPUB_TEXT = "CONTEXT_MENU_REVOKEPUB_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the revoke-publication item.
     */
    public static final String CONTEXT_MENU_REVOKEPUB_HINT = "CONTEXT_MENU_REVOKEPUB_HINT";//$NON-NLS-1$
    /**
     * Subscribe-for item text key, distinct from the shorter SUBSCRIBE pair above.
     */
    public static final String CONTEXT_MENU_SUBSCRIBEFOR_TEXT = "CONTEXT_MENU_SUBSCRIBEFOR_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the subscribe-for item.
     */
    public static final String CONTEXT_MENU_SUBSCRIBEFOR_HINT = "CONTEXT_MENU_SUBSCRIBEFOR_HINT";//$NON-NLS-1$
    /**
     * Table-properties item text key; DISP_ADV_TABLE_PROP above is a separate dialog key.
     */
    public static final String CONTEXT_MENU_TABLEPROP_TEXT = "CONTEXT_MENU_TABLEPROP_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the table-properties item.
     */
    public static final String CONTEXT_MENU_TABLEPROP_HINT = "CONTEXT_MENU_TABLEPROP_HINT";//$NON-NLS-1$
    /**
     * Advanced-properties item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_ADV_PROP_TEXT = "CONTEXT_MENU_ADV_PROP_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the advanced-properties item.
     */
    public static final String CONTEXT_MENU_ADV_PROP_HINT = "CONTEXT_MENU_ADV_PROP_HINT";//$NON-NLS-1$
    /**
     * Update has a _TEXT key with no _HINT partner in this interface.
     */
    public static final String CONTEXT_MENU_UPDATE_TEXT = "CONTEXT_MENU_UPDATE_TEXT";//$NON-NLS-1$
    /**
     * Backup item text key; IMG_BACKUP_WIZ and the MSG_BACKUP_WIZ_ keys are separate strings.
     */
    public static final String CONTEXT_MENU_BACKUP_TEXT = "CONTEXT_MENU_BACKUP_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the backup item.
     */
    public static final String CONTEXT_MENU_BACKUP_HINT = "CONTEXT_MENU_BACKUP_HINT";//$NON-NLS-1$
    /**
     * Set-option item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_SET_OP_TEXT = "CONTEXT_MENU_SET_OP_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the set-option item.
     */
    public static final String CONTEXT_MENU_SET_OP_HINT = "CONTEXT_MENU_SET_OP_HINT";//$NON-NLS-1$
    /**
     * Upgrade item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_UPGRADE_TEXT = "CONTEXT_MENU_UPGRADE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the upgrade item.
     */
    public static final String CONTEXT_MENU_UPGRADE_HINT = "CONTEXT_MENU_UPGRADE_HINT"; //$NON-NLS-1$

    /**
     * Performance-monitor add and remove items each have a text and hint key; the add stem uses
     * ADD_TO_PERFM, the remove stem REMOVE_PERFM without TO.
     */
    public static final String CONTEXT_MENU_ADD_TO_PERFM_TEXT = "CONTEXT_MENU_ADD_TO_PERFM_TEXT";     //$NON-NLS-1$
    /**
     * Hint partner of the add-to-monitor item.
     */
    public static final String CONTEXT_MENU_ADD_TO_PERFM_HINT = "CONTEXT_MENU_ADD_TO_PERFM_HINT";     //$NON-NLS-1$
    /**
     * Text key for removal, using the REMOVE_PERFM stem without TO.
     */
    public static final String CONTEXT_MENU_REMOVE_PERFM_TEXT = "CONTEXT_MENU_REMOVE_PERFM_TEXT";     //$NON-NLS-1$
    /**
     * Hint partner of the remove-from-monitor item.
     */
    public static final String CONTEXT_MENU_REMOVE_PERFM_HINT = "CONTEXT_MENU_REMOVE_PERFM_HINT";     //$NON-NLS-1$

    /**
     * Filter-objects item text key; MSG_FILTER_OBJECTS_TITLE later names a dialog title with its
     * own string.
     */
    public static final String CONTEXT_MENU_FILTER_OBJECTS_TEXT = "CONTEXT_MENU_FILTER_OBJECTS_TEXT";       //$NON-NLS-1$
    /**
     * Hint partner of the filter-objects item.
     */
    public static final String CONTEXT_MENU_FILTER_OBJECTS_HINT = "CONTEXT_MENU_FILTER_OBJECTS_HINT";       //$NON-NLS-1$

    /**
     * Validate item text key, paired with the hint below.
     */
    public static final String CONTEXT_MENU_VALIDATE_TEXT = "CONTEXT_MENU_VALIDATE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the validate item.
     */
    public static final String CONTEXT_MENU_VALIDATE_HINT = "CONTEXT_MENU_VALIDATE_HINT";//$NON-NLS-1$

    /**
     * Log-space item text key; MSG_SERVER_LOG_SPACE near the end is a separate string.
     */
    public static final String CONTEXT_MENU_LOGSPACE_TEXT = "CONTEXT_MENU_LOGSPACE_TEXT";//$NON-NLS-1$
    /**
     * Hint partner of the log-space item.
     */
    public static final String CONTEXT_MENU_LOGSPACE_HINT = "CONTEXT_MENU_LOGSPACE_HINT";//$NON-NLS-1$

    /**
     * From here the menu keys carry neither _TEXT nor _HINT, so each stands alone with no partner.
     */
    public static final String CONTEXT_MENU_SHUTDOWN = "CONTEXT_MENU_SHUTDOWN"; //$NON-NLS-1$
    /**
     * Separate from the plain shutdown key above; its value repeats the field name.
     */
    public static final String CONTEXT_MENU_SHUTDOWN_START = "CONTEXT_MENU_SHUTDOWN_START";        //$NON-NLS-1$
    /**
     * Generate-stubs key; GENERATE_STUB_SKEL a few lines down is a different string.
     */
    public static final String CONTEXT_MENU_GENERATE_STUBS = "CONTEXT_MENU_GENERATE_STUBS";  //$NON-NLS-1$
    /**
     * Generate-HTML menu key with no text or hint partner.
     */
    public static final String CONTEXT_MENU_GENERATE_HTML = "CONTEXT_MENU_GENERATE_HTML";    //$NON-NLS-1$
    /**
     * Written with two spaces before the equals sign, which has no effect; the value matches the
     * field name.
     */
    public static final String CONTEXT_MENU_SET_READY  = "CONTEXT_MENU_SET_READY"; //$NON-NLS-1$
    /**
     * Synchronize menu key; IMG_SYNCHRONIZE and SYNC_SUCCESSFUL are separate strings.
     */
    public static final String CONTEXT_MENU_SYNCHRONIZE = "CONTEXT_MENU_SYNCHRONIZE"; //$NON-NLS-1$
    /**
     * Stub-and-skeleton key, distinct from GENERATE_STUBS above.
     */
    public static final String CONTEXT_MENU_GENERATE_STUB_SKEL  = "CONTEXT_MENU_GENERATE_STUB_SKEL"; //$NON-NLS-1$
    /**
     * Server-configuration menu key; DNAME_SERVERCONFIG is a separate string.
     */
    public static final String CONTEXT_MENU_SERVER_CONFIG  = "CONTEXT_MENU_SERVER_CONFIG"; //$NON-NLS-1$

    // image strings
    public static final String TOOLKIT_IMG_PATH = "TOOLKIT_IMG_PATH";//$NON-NLS-1$
    /**
     * Image keys follow; every value repeats its field name, and large, small and wizard variants
     * of an object are separate keys.
     */
    public static final String IMG_FOLDER_LARGE = "IMG_FOLDER_LARGE";//$NON-NLS-1$
    /**
     * Small folder image key, the counterpart of IMG_FOLDER_LARGE above.
     */
    public static final String IMG_FOLDER_SMALL = "IMG_FOLDER_SMALL";//$NON-NLS-1$
    /**
     * Selected-folder image key, distinct from the large and small folder keys.
     */
    public static final String IMG_FOLDER_SELECTED = "IMG_FOLDER_SELECTED";//$NON-NLS-1$
    /**
     * Delete image key; its value repeats the field name.
     */
    public static final String IMG_DELETE = "IMG_DELETE";//$NON-NLS-1$
    /**
     * Properties image key; its value repeats the field name.
     */
    public static final String IMG_PROPERTIES = "IMG_PROPERTIES";//$NON-NLS-1$
    /**
     * File image key; its value repeats the field name.
     */
    public static final String IMG_FILE = "IMG_FILE";//$NON-NLS-1$
    /**
     * IMG_PATH and IMG_PATH_LOADING are separate keys; TOOLKIT_IMG_PATH above is a third,
     * unrelated string.
     */
    public static final String IMG_PATH = "IMG_PATH";//$NON-NLS-1$
    /**
     * Loading variant of the path image, with its own key.
     */
    public static final String IMG_PATH_LOADING = "IMG_PATH_LOADING";//$NON-NLS-1$
    /**
     * IMG_CHECK and IMG_LARGE_CHECK are separate strings; the large key puts LARGE before the
     * object name, unlike most keys here.
     */
    public static final String IMG_CHECK = "IMG_CHECK";//$NON-NLS-1$
    /**
     * Large variant of the check image, with LARGE placed before the object name.
     */
    public static final String IMG_LARGE_CHECK = "IMG_LARGE_CHECK";//$NON-NLS-1$
    /**
     * Cross image key; its value repeats the field name.
     */
    public static final String IMG_CROSS = "IMG_CROSS";//$NON-NLS-1$
    /**
     * The sort-direction images are distinct from the MSG_ASCENDING and MSG_DESCENDING text keys
     * later.
     */
    public static final String IMG_ASCENDING = "IMG_ASCENDING";//$NON-NLS-1$
    /**
     * Descending partner of the ascending image above.
     */
    public static final String IMG_DESCENDING = "IMG_DESCENDING";//$NON-NLS-1$
    /**
     * Flash image key; its value repeats the field name.
     */
    public static final String IMG_FLASH = "IMG_FLASH";//$NON-NLS-1$

    /**
     * Server image key; IMG_ADAPTIVE_SERVER further down is a separate string.
     */
    public static final String IMG_SERVER = "IMG_SERVER";//$NON-NLS-1$
    /**
     * Utility image key; its value repeats the field name.
     */
    public static final String IMG_UTILITY = "IMG_UTILITY";//$NON-NLS-1$

    /**
     * Database image in a plain and a LARGE variant, each its own key.
     */
    public static final String IMG_DATABASE = "IMG_DATABASE";//$NON-NLS-1$
    /**
     * Large variant of the database image.
     */
    public static final String IMG_DATABASE_LARGE = "IMG_DATABASE_LARGE";//$NON-NLS-1$

    /**
     * Segment images: large, plain and wizard variants, plus an add-segment key below.
     */
    public static final String IMG_SEGMENT_LARGE = "IMG_SEGMENT_LARGE";//$NON-NLS-1$
    /**
     * Plain segment image, between the large and wizard variants.
     */
    public static final String IMG_SEGMENT = "IMG_SEGMENT";//$NON-NLS-1$
    /**
     * Wizard variant of the segment image.
     */
    public static final String IMG_SEGMENT_WIZ = "IMG_SEGMENT_WIZ";//$NON-NLS-1$
    /**
     * Proxy-table wizard image, grouped with the segment keys but not related to them.
     */
    public static final String IMG_PROXYTABLE_WIZ = "IMG_PROXYTABLE_WIZ";//$NON-NLS-1$

    /**
     * Add-segment image key; its value repeats the field name.
     */
    public static final String IMG_ADD_SEGMENT = "IMG_ADD_SEGMENT";//$NON-NLS-1$

    /**
     * IMG_CACHE_SMALL here and IMG_CACHE further down are two separate keys for the cache image.
     */
    public static final String IMG_CACHE_SMALL = "IMG_CACHE_SMALL";//$NON-NLS-1$

    /**
     * Device images come as an ADD_ key for the add action and a plain key for the object.
     */
    public static final String IMG_ADD_DEVICE = "IMG_ADD_DEVICE";//$NON-NLS-1$
    /**
     * Plain partner of the add-device image.
     */
    public static final String IMG_DEVICE = "IMG_DEVICE";//$NON-NLS-1$

    /**
     * Same ADD_ and plain pattern for caches; IMG_CACHE_WIZ is a third cache image key.
     */
    public static final String IMG_ADD_CACHE = "IMG_ADD_CACHE";//$NON-NLS-1$
    /**
     * Plain cache image, distinct from IMG_CACHE_SMALL above.
     */
    public static final String IMG_CACHE = "IMG_CACHE";//$NON-NLS-1$

    /**
     * Engine-group images in the ADD_ and plain pattern; IMG_ENGINE_GROUP_WIZ adds an underscore
     * between ENGINE and GROUP and is a separate string.
     */
    public static final String IMG_ADD_ENGINEGROUP = "IMG_ADD_ENGINEGROUP";//$NON-NLS-1$
    /**
     * Plain engine-group image; the wizard key spells the stem with an extra underscore.
     */
    public static final String IMG_ENGINEGROUP = "IMG_ENGINEGROUP";//$NON-NLS-1$

    /**
     * Execution-class images in the ADD_ and plain pattern; the wizard image is IMG_EC_WIZ, a
     * shortened stem.
     */
    public static final String IMG_ADD_EXECUTIONCLASS = "IMG_ADD_EXECUTIONCLASS";//$NON-NLS-1$
    /**
     * Plain execution-class image.
     */
    public static final String IMG_EXECUTIONCLASS = "IMG_EXECUTIONCLASS";//$NON-NLS-1$

    /**
     * Remote images in the ADD_ and plain pattern; IMG_REMOTE_SERVER_WIZ is a separate key.
     */
    public static final String IMG_ADD_REMOTE = "IMG_ADD_REMOTE";//$NON-NLS-1$
    /**
     * Plain remote image.
     */
    public static final String IMG_REMOTE = "IMG_REMOTE";//$NON-NLS-1$

    /**
     * Process image key; its value repeats the field name.
     */
    public static final String IMG_PROCESS = "IMG_PROCESS";//$NON-NLS-1$
    /**
     * Transaction image key; its value repeats the field name.
     */
    public static final String IMG_TRANSACTION = "IMG_TRANSACTION";//$NON-NLS-1$
    /**
     * Lock image key; its value repeats the field name.
     */
    public static final String IMG_LOCK = "IMG_LOCK";//$NON-NLS-1$

    /**
     * Role images in the ADD_ and plain pattern, plus IMG_ROLE_WIZARD spelled out in full rather
     * than WIZ.
     */
    public static final String IMG_ADD_ROLE = "IMG_ADD_ROLE";//$NON-NLS-1$
    /**
     * Plain role image.
     */
    public static final String IMG_ROLE = "IMG_ROLE";//$NON-NLS-1$
    // Image for Role Wizard
    public static final String IMG_ROLE_WIZARD = "IMG_ROLE_WIZARD"; //$NON-NLS-1$

    /**
     * Add-table image; the plain and LARGE table images follow as separate keys.
     */
    public static final String IMG_ADD_TABLE = "IMG_ADD_TABLE";//$NON-NLS-1$

    /**
     * Plain table image.
     */
    public static final String IMG_TABLE = "IMG_TABLE";//$NON-NLS-1$

    /**
     * Large table image.
     */
    public static final String IMG_TABLE_LARGE = "IMG_TABLE_LARGE";//$NON-NLS-1$

    /**
     * Add-column image; IMG_COLUMN_LARGE later completes the column set.
     */
    public static final String IMG_ADD_COLUMN = "IMG_ADD_COLUMN";//$NON-NLS-1$

    /**
     * Plain column image.
     */
    public static final String IMG_COLUMN = "IMG_COLUMN";//$NON-NLS-1$

    /**
     * Primary-key image key; its value repeats the field name.
     */
    public static final String IMG_PKEY = "IMG_PKEY";//$NON-NLS-1$

    /**
     * Empty image key; IMG_NULL_GROUP later is a separate string.
     */
    public static final String IMG_EMPTY = "IMG_EMPTY";//$NON-NLS-1$

    /**
     * Add-foreign-key image; the plain, large and new-wizard keys follow a little further down.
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
    /**
     * Device-wizard images: ESP and database-device keys beside the dump-device key above.
     */
    public static final String IMG_ESP_DEVICE_WIZ = "IMG_ESP_DEVICE_WIZ";     //$NON-NLS-1$
    /**
     * Database-device wizard image, with the shortened DD stem.
     */
    public static final String IMG_DD_WIZ = "IMG_DD_WIZ";     //$NON-NLS-1$

    /**
     * Foreign-key images in plain, LARGE and NEW_..._WIZ variants.
     */
    public static final String IMG_FKEY = "IMG_FKEY";//$NON-NLS-1$
    /**
     * Large foreign-key image.
     */
    public static final String IMG_FKEY_LARGE = "IMG_FKEY_LARGE";//$NON-NLS-1$
    /**
     * New-foreign-key wizard image.
     */
    public static final String IMG_NEW_FKEY_WIZ = "IMG_NEW_FKEY_WIZ";//$NON-NLS-1$

    /**
     * Index images: ADD_, plain, LARGE and NEW_..._WIZ, each its own key.
     */
    public static final String IMG_ADD_INDEX = "IMG_ADD_INDEX";//$NON-NLS-1$
    /**
     * Plain index image.
     */
    public static final String IMG_INDEX = "IMG_INDEX";//$NON-NLS-1$
    /**
     * Large index image.
     */
    public static final String IMG_INDEX_LARGE = "IMG_INDEX_LARGE";//$NON-NLS-1$
    /**
     * New-index wizard image.
     */
    public static final String IMG_NEW_INDEX_WIZ = "IMG_NEW_INDEX_WIZ";//$NON-NLS-1$

    /**
     * Trigger images include both IMG_TRIGGER_WIZ and IMG_NEW_TRIGGER_WIZ, two distinct strings.
     */
    public static final String IMG_ADD_TRIGGER = "IMG_ADD_TRIGGER";//$NON-NLS-1$
    /**
     * Carries no //$NON-NLS-1$ marker, unlike most neighbours; the compiled value is the same
     * either way.
     */
    public static final String IMG_TRIGGER = "IMG_TRIGGER";
    /**
     * Trigger wizard image, separate from the new-trigger wizard image two lines down.
     */
    public static final String IMG_TRIGGER_WIZ = "IMG_TRIGGER_WIZ";//$NON-NLS-1$
    /**
     * Large trigger image.
     */
    public static final String IMG_TRIGGER_LARGE = "IMG_TRIGGER_LARGE";//$NON-NLS-1$
    /**
     * New-trigger wizard image, distinct from IMG_TRIGGER_WIZ above.
     */
    public static final String IMG_NEW_TRIGGER_WIZ = "IMG_NEW_TRIGGER_WIZ";//$NON-NLS-1$
    /**
     * Event image key; like the trigger image above it carries no marker.
     */
    public static final String IMG_EVENT = "IMG_EVENT";

    /**
     * Constraint images. The check-constraint wizard key spells WIZARD in full while the unique
     * one uses NEW_..._WIZ, so the stems do not line up.
     */
    public static final String IMG_CHECKCONSTRAINT = "IMG_CHECKCONSTRAINT";
    /**
     * Check-constraint wizard image, with WIZARD spelled in full.
     */
    public static final String IMG_CHECK_CONSTRAINT_WIZARD = "IMG_CHECK_CONSTRAINT_WIZARD"; //$NON-NLS-1$
    /**
     * Plain unique-constraint image.
     */
    public static final String IMG_UNIQUECONSTRAINT = "IMG_UNIQUECONSTRAINT";
    /**
     * New unique-constraint wizard image.
     */
    public static final String IMG_NEW_UNIQUECONSTRAINT_WIZ = "IMG_NEW_UNIQUECONSTRAINT_WIZ";//$NON-NLS-1$
    /**
     * Add-check-constraint image.
     */
    public static final String IMG_ADD_CHECKCONSTRAINT = "IMG_ADD_CHECKCONSTRAINT";//$NON-NLS-1$
    /**
     * Add-unique-constraint image, carrying no marker.
     */
    public static final String IMG_ADD_UNIQUECONSTRAINT = "IMG_ADD_UNIQUECONSTRAINT";

    /**
     * Stored-procedure images: plain and ADD_ variants.
     */
    public static final String IMG_STOREDPROCEDURE = "IMG_STOREDPROCEDURE";//$NON-NLS-1$
    /**
     * Add-stored-procedure image.
     */
    public static final String IMG_ADD_STOREDPROCEDURE = "IMG_ADD_STOREDPROCEDURE";

    /**
     * View images: ADD_, plain, LARGE, a _WIZ key and a NEW_..._WIZ key, the last two being
     * different strings.
     */
    public static final String IMG_ADD_VIEW = "IMG_ADD_VIEW";
    /**
     * Plain view image.
     */
    public static final String IMG_VIEW = "IMG_VIEW";
    /**
     * View wizard image, distinct from IMG_NEW_VIEW_WIZ below.
     */
    public static final String IMG_VIEW_WIZ = "IMG_VIEW_WIZ";//$NON-NLS-1$
    /**
     * Add-group image placed among the view keys; its value repeats its own name.
     */
    public static final String IMG_ADD_GROUP = "IMG_ADD_GROUP";//$NON-NLS-1$
    /**
     * Large view image.
     */
    public static final String IMG_VIEW_LARGE = "IMG_VIEW_LARGE";//$NON-NLS-1$
    /**
     * New-view wizard image, distinct from IMG_VIEW_WIZ above.
     */
    public static final String IMG_NEW_VIEW_WIZ = "IMG_NEW_VIEW_WIZ";//$NON-NLS-1$

    /**
     * Provider and server images, with a _BIG variant rather than the _LARGE suffix used
     * elsewhere.
     */
    public static final String IMG_ADAPTIVE_PROVIDER = "IMG_ADAPTIVE_PROVIDER";//$NON-NLS-1$
    /**
     * Plain server image for this group.
     */
    public static final String IMG_ADAPTIVE_SERVER = "IMG_ADAPTIVE_SERVER";//$NON-NLS-1$
    /**
     * Large server image, using the _BIG suffix.
     */
    public static final String IMG_ADAPTIVE_SERVER_BIG = "IMG_ADAPTIVE_SERVER_BIG";//$NON-NLS-1$

    /**
     * User and group images in plain and LARGE variants; several carry no marker.
     */
    public static final String IMG_USER = "IMG_USER";
    /**
     * Large user image.
     */
    public static final String IMG_USER_LARGE = "IMG_USER_LARGE";
    /**
     * Plain group image.
     */
    public static final String IMG_GROUP = "IMG_GROUP";
    /**
     * Default image; IMG_ADD_DEFAULT follows it here rather than preceding it as in most ADD_
     * pairs.
     */
    public static final String IMG_DEFAULT = "IMG_DEFAULT";
    /**
     * Add-default image.
     */
    public static final String IMG_ADD_DEFAULT = "IMG_ADD_DEFAULT";
    /**
     * Large group image.
     */
    public static final String IMG_GROUP_LARGE = "IMG_GROUP_LARGE";//$NON-NLS-1$
    // Image for Group Wizard
    public static final String IMG_GROUP_WIZARD = "IMG_GROUP_WIZARD";//$NON-NLS-1$
    /**
     * User and group variants with an _SC suffix; the suffix is not explained in this file.
     */
    public static final String IMG_USER_SC = "IMG_USER_SC"; //$NON-NLS-1$
    /**
     * Group variant with the _SC suffix.
     */
    public static final String IMG_GROUP_SC = "IMG_GROUP_SC"; //$NON-NLS-1$

    /**
     * User template image key; IMG_UDT_TMPL and IMG_DBSPACE_TMPL use the same _TMPL suffix.
     */
    public static final String IMG_USER_TMPL = "IMG_USER_TMPL"; //$NON-NLS-1$

    // Image for User Wizard
    public static final String IMG_USER_WIZ = "IMG_USER_WIZ";//$NON-NLS-1$

    /**
     * Referenced-by images for base and global tables, each a separate key.
     */
    public static final String IMG_REFBY_BASE_TABLE = "IMG_REFBY_BASE_TABLE";   //$NON-NLS-1$
    /**
     * Global-table variant of the referenced-by image.
     */
    public static final String IMG_REFBY_GLOBAL_TABLE = "IMG_REFBY_GLOBAL_TABLE";       //$NON-NLS-1$

    /**
     * Advanced table property image, matching the DISP_ADV_TBL_PROP button key earlier.
     */
    public static final String IMG_ADV_TBL_PROP = "IMG_ADV_TBL_PROP";   //$NON-NLS-1$

    /**
     * Save-table image, matching the DISP_SAVE_TABLE button key earlier.
     */
    public static final String IMG_SAVE_TABLE = "IMG_SAVE_TABLE";   //$NON-NLS-1$

    /**
     * Save-and-close image, matching the DISP_SAVE_AND_CLOSE button key earlier.
     */
    public static final String IMG_SAVE_AND_CLOSE = "IMG_SAVE_AND_CLOSE";   //$NON-NLS-1$

    /**
     * User-defined type images: plain, LARGE, _TMPL and _WIZ.
     */
    public static final String IMG_UDT = "IMG_UDT";     //$NON-NLS-1$

    /**
     * Large user-defined type image.
     */
    public static final String IMG_UDT_LARGE = "IMG_UDT_LARGE";     //$NON-NLS-1$

    /**
     * Template user-defined type image.
     */
    public static final String IMG_UDT_TMPL = "IMG_UDT_TMPL";     //$NON-NLS-1$

    /**
     * Wizard user-defined type image.
     */
    public static final String IMG_UDT_WIZ = "IMG_UDT_WIZ";   //$NON-NLS-1$

    /**
     * DB-space images follow the same plain, _TMPL, LARGE and _WIZ set as the UDT images.
     */
    public static final String IMG_DBSPACE = "IMG_DBSPACE";   //$NON-NLS-1$
    /**
     * Template DB-space image.
     */
    public static final String IMG_DBSPACE_TMPL = "IMG_DBSPACE_TMPL";   //$NON-NLS-1$

    /**
     * Large DB-space image.
     */
    public static final String IMG_DBSPACE_LARGE = "IMG_DBSPACE_LARGE";   //$NON-NLS-1$

    /**
     * Wizard DB-space image.
     */
    public static final String IMG_DBSPACE_WIZ = "IMG_DBSPACE_WIZ";    //$NON-NLS-1$

    /**
     * Global temporary table image; its value repeats the field name.
     */
    public static final String IMG_GLOBAL_TEMP_TABLE = "IMG_GLOBAL_TEMP_TABLE";    //$NON-NLS-1$

    /**
     * IMG_GRANT and IMG_WITH_GRANT here; IMG_WITHGRANT further down, without the underscore, is a
     * separate string.
     */
    public static final String IMG_GRANT = "IMG_GRANT"; //$NON-NLS-1$

    /**
     * Distinct from IMG_WITHGRANT later in the file; the underscore makes them different keys.
     */
    public static final String IMG_WITH_GRANT = "IMG_WITH_GRANT"; //$NON-NLS-1$

    /**
     * Function images in plain, LARGE and ADD_ variants.
     */
    public static final String IMG_FUNC = "IMG_FUNC";   //$NON-NLS-1$

    /**
     * Large function image.
     */
    public static final String IMG_FUNC_LARGE = "IMG_FUNC_LARGE";   //$NON-NLS-1$

    /**
     * Add-function image.
     */
    public static final String IMG_ADD_FUNC = "IMG_ADD_FUNC";   //$NON-NLS-1$

    // Images for Java Objects
    public static final String IMG_JAVA_CLASS = "IMG_JAVA_CLASS";   //$NON-NLS-1$

    /**
     * Java image keys; IMG_JAVAOBJ and IMG_ADDJAVAOBJ later are separate strings for a related
     * set.
     */
    public static final String IMG_LARGE_JAVA = "IMG_LARGE_JAVA";   //$NON-NLS-1$

    /**
     * Add-Java image, distinct from IMG_ADDJAVAOBJ later.
     */
    public static final String IMG_ADD_JAVA = "IMG_ADD_JAVA";   //$NON-NLS-1$

    /**
     * New Java object wizard image, distinct from IMG_JAVAWIZ later.
     */
    public static final String IMG_NEW_JAVA_OBJECT_WIZ = "IMG_NEW_JAVA_OBJECT_WIZ";     //$NON-NLS-1$
    /**
     * Package image key; its value repeats the field name.
     */
    public static final String IMG_PACKAGE = "IMG_PACKAGE"; //$NON-NLS-1$
    /**
     * Parameter image key; its value repeats the field name.
     */
    public static final String IMG_PARAM = "IMG_PARAM"; //$NON-NLS-1$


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
    /**
     * Backup and erase wizard images, each its own key.
     */
    public static final String IMG_BACKUP_WIZ        = "IMG_BACKUP_WIZ";
    /**
     * Erase wizard image.
     */
    public static final String IMG_ERASE_WIZ        = "IMG_ERASE_WIZ";
  
    /**
        This is the icon to use when displaying the extract
        database wizard.
    **/
    public static final String IMG_EXTRACT_DB_WIZ        = "IMG_EXTRACT_DB_WIZ";

    /**
     * Start, stop and synchronize images, each its own key.
     */
    public static final String IMG_START    = "IMG_START";
    /**
     * Stop image key.
     */
    public static final String IMG_STOP    = "IMG_STOP";
    /**
     * Synchronize image key; CONTEXT_MENU_SYNCHRONIZE is a separate string.
     */
    public static final String IMG_SYNCHRONIZE    = "IMG_SYNCHRONIZE";

    /**
     * Message-type images: ADD_ and plain, each with a _LARGE variant, giving four keys.
     */
    public static final String IMG_ADD_MESSAGE_TYPE        = "IMG_ADD_MESSAGE_TYPE";
    /**
     * Large add-message-type image.
     */
    public static final String IMG_ADD_MESSAGE_TYPE_LARGE  = "IMG_ADD_MESSAGE_TYPE_LARGE";
    /**
     * Plain message-type image.
     */
    public static final String IMG_MESSAGE_TYPE            = "IMG_MESSAGE_TYPE";
    /**
     * Large message-type image.
     */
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
     * Large external-login image, beside the plain one above.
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
    /**
     * Login image, paired with IMG_ADD_LOGIN above and distinct from the external-login images.
     */
    public static final String IMG_LOGIN        = "IMG_LOGIN";
    // checkbox
    public static final String IMG_CHECKBOX_CHECKED        = "IMG_CHECKBOX_CHECKED";
    /**
     * Unchecked checkbox image, partner of the checked key above; IMG_CHECK is a separate image.
     */
    public static final String IMG_CHECKBOX_UNCHECKED        = "IMG_CHECKBOX_UNCHECKED";

    // database
    public static final String IMG_ADD_DATABASE        = "IMG_ADD_DATABASE";
    // user types and rules
    public static final String IMG_ADD_USERTYPE = "IMG_ADD_USERTYPE";
    /**
     * Plain user-type image, after its ADD_ key.
     */
    public static final String IMG_USERTYPE = "IMG_USERTYPE";
    /**
     * Rule image placed before its ADD_ key, the reverse of the user-type order; order has no
     * effect.
     */
    public static final String IMG_RULE = "IMG_RULE";
    /**
     * Add-rule image.
     */
    public static final String IMG_ADD_RULE = "IMG_ADD_RULE";

    //EJBServer
    public static final String IMG_EJB_SERVER_INST = "IMG_EJB_SERVER_INST";
    /**
     * Stopped-server variant of the EJB server instance image.
     */
    public static final String IMG_EJB_SERVER_INST_STOP = "IMG_EJB_SERVER_INST_STOP";
    /**
     * Add-EJB-server image.
     */
    public static final String IMG_EJB_ADD_SERVER = "IMG_EJB_ADD_SERVER";
    /**
     * EJB component instance image.
     */
    public static final String IMG_EJB_COMPONENTS_INST = "IMG_EJB_COMPONENTS_INST";
    /**
     * EJB package instance image.
     */
    public static final String IMG_EJB_PACKAGE_INST = "IMG_EJB_PACKAGE_INST";
    /**
     * EJB connection-cache instance image.
     */
    public static final String IMG_EJB_CONN_CACHE_INST = "IMG_EJB_CONN_CACHE_INST";
    /**
     * IMG_JAVAOBJ and IMG_ADDJAVAOBJ are separate from IMG_JAVA_CLASS and IMG_ADD_JAVA earlier,
     * though they concern Java objects too.
     */
    public static final String IMG_JAVAOBJ = "IMG_JAVAOBJ";
    /**
     * Add-Java-object image without underscores, distinct from IMG_ADD_JAVA.
     */
    public static final String IMG_ADDJAVAOBJ = "IMG_ADDJAVAOBJ";
    /**
     * Plain JAR image, separate from IMG_LARGE_JAR earlier.
     */
    public static final String IMG_JAR = "IMG_JAR";
    /**
     * Java wizard image, distinct from IMG_NEW_JAVA_OBJECT_WIZ.
     */
    public static final String IMG_JAVAWIZ = "IMG_JAVAWIZ";    
    /**
     * EJB listener image key.
     */
    public static final String IMG_EJBLISTENER = "IMG_EJBLISTENER";    
	//save to file
    public static final String IMG_SAVE        = "IMG_SAVE";
    

 // IQ
    public static final String IMG_IQ			= "IMG_IQ";
    
    /**
     * Unlike the keys around it, the value is a dotted string and not the field name, with an ASA
     * prefix where SQL_GROUP below uses ASE; comparisons against either must use the strings
     * exactly as written.
     */
    public static final String GENERAL_GROUP						= "ASA.GENERAL";
    /**
     * Dotted value with an ASE prefix, differing from the ASA prefix of GENERAL_GROUP above.
     */
    public static final String SQL_GROUP							= "ASE.SQL";
    
    /**
     * Short LBL_ keys, each holding its own name; their suffixes are not spelled out anywhere in
     * this interface.
     */
    public static final String LBL_HG								= "LBL_HG";
    /**
     * Differs from the key above only by an inserted N.
     */
    public static final String LBL_HNG								= "LBL_HNG";
    /**
     * Two-letter LBL_ key; its value repeats the field name.
     */
    public static final String LBL_FP								= "LBL_FP";
    /**
     * Two-letter LBL_ key; its value repeats the field name.
     */
    public static final String LBL_LF								= "LBL_LF";
    /**
     * Last of the LBL_ keys; differs from the one above by its final letter only.
     */
    public static final String LBL_LD								= "LBL_LD";
    
    /*		Message Constants                 		  */
    public static final String MSG_SYBASE_CENTRAL_TITLE					= "MSG_SYBASE_CENTRAL_TITLE";
    /**
     * Logon title key; MSG_SYBASE_CENTRAL_TITLE above is a separate title string.
     */
    public static final String MSG_ASE_LOGON_TITLE						= "MSG_ASE_LOGON_TITLE";    
    // allow and not allow
    public static final String MSG_NEVER								= "MSG_NEVER";
    /**
     * Yes and no keys, distinct from MSG_OK and MSG_CANCEL later.
     */
    public static final String MSG_YES								= "MSG_YES";
    /**
     * No partner of the yes key above.
     */
    public static final String MSG_NO								= "MSG_NO";
    /**
     * Not-applicable key; its value repeats the field name.
     */
    public static final String MSG_NOT_APPLICABLE					= "MSG_NOT_APPLICABLE";
    /**
     * Ignore and do-not-ignore keys form a pair.
     */
    public static final String MSG_IGNORE								= "MSG_IGNORE";
    /**
     * Negative partner of the ignore key.
     */
    public static final String MSG_DO_NOT_IGNORE					= "MSG_DO_NOT_IGNORE";
    /**
     * Allow and not-allow keys form a pair.
     */
    public static final String MSG_ALLOW								= "MSG_ALLOW";
    /**
     * Negative partner of the allow key.
     */
    public static final String MSG_NOT_ALLOW						= "MSG_NOT_ALLOW";
    /**
     * Distinct from MSG_NONE_PARENTHESIS and MSG_PS_NONE later; the three are separate strings.
     */
    public static final String MSG_NONE								= "MSG_NONE";
    
    // Object Static Labels
    public static final String MSG_NAME								= "MSG_NAME";
    /**
     * Size label key; MSG_SIZE_LABEL later is a separate string.
     */
    public static final String MSG_SIZE								= "MSG_SIZE";
    /**
     * Object label key; its value repeats the field name.
     */
    public static final String MSG_OBJECT							= "MSG_OBJECT";
    /**
     * Type label key; its value repeats the field name.
     */
    public static final String MSG_TYPE								= "MSG_TYPE";
    
    /**
     * Used and unused label keys form a pair.
     */
    public static final String MSG_USED								= "MSG_USED";
    /**
     * Unused partner of the used key above.
     */
    public static final String MSG_UNUSED							= "MSG_UNUSED";

    
    
    /** Wizards 									**/
    public static final String MSG_ADD_ESP_WIZ_TITLE				= "MSG_ADD_ESP_WIZ_TITLE";
    /**
     * Cache wizard title key; MSG_ADD_CACHE later is a separate string.
     */
    public static final String MSG_ADD_CACHE_WIZ_TITLE				= "MSG_ADD_CACHE_WIZ_TITLE";
    /**
     * Distinct from MSG_ADD_PROC_WIZ_TITLE later; the PROCEDURE and PROC stems are not
     * interchangeable.
     */
    public static final String MSG_ADD_PROCEDURE_WIZ_TITLE			= "MSG_ADD_PROCEDURE_WIZ_TITLE";
    /**
     * Add-table key; MSG_ADD_TABLE_WIZ_TITLE later is a separate title string.
     */
    public static final String MSG_ADD_TABLE						= "MSG_ADD_TABLE";
    /**
     * Execution-class wizard title, using the shortened EC stem.
     */
    public static final String MSG_ADD_EC_WIZ_TITLE					= "MSG_ADD_EC_WIZ_TITLE";
    /**
     * Engine-group wizard title.
     */
    public static final String MSG_ADD_ENGINE_GROUP_WIZ_TITLE		= "MSG_ADD_ENGINE_GROUP_WIZ_TITLE";
    /**
     * Dump-device wizard title.
     */
    public static final String MSG_ADD_DUMP_DEVICE_WIZ_TITLE				= "MSG_ADD_DUMP_DEVICE_WIZ_TITLE";
    /**
     * Database-device wizard title using the DD stem; MSG_ADD_DATABASEDEVICE later is a separate
     * string.
     */
    public static final String MSG_ADD_DD_WIZ_TITLE					= "MSG_ADD_DD_WIZ_TITLE";
    
    // foreign key wizard
    public static final String MSG_FOREIGN_KEY_WIZ_PAGE1			= "MSG_FOREIGN_KEY_WIZ_PAGE1";
    /**
     * These FOREIGN_KEY pages are separate from the MSG_FKEY_WIZ_PAGE keys further down, which run
     * to six pages.
     */
    public static final String MSG_FOREIGN_KEY_WIZ_PAGE2			= "MSG_FOREIGN_KEY_WIZ_PAGE2";
    /**
     * Third and last FOREIGN_KEY wizard page key.
     */
    public static final String MSG_FOREIGN_KEY_WIZ_PAGE3			= "MSG_FOREIGN_KEY_WIZ_PAGE3";
    
    // stored procedure wizard 
    public static final String MSG_PROCEDURE_WIZ_PAGE1				= "MSG_PROCEDURE_WIZ_PAGE1";
    /**
     * These PROCEDURE pages are separate strings from the PROC_WIZ_PAGE keys declared later.
     */
    public static final String MSG_PROCEDURE_WIZ_PAGE2				= "MSG_PROCEDURE_WIZ_PAGE2";
    /**
     * Third PROCEDURE wizard page key.
     */
    public static final String MSG_PROCEDURE_WIZ_PAGE3				= "MSG_PROCEDURE_WIZ_PAGE3";
            
    // add esp wizard steps
    public static final String MSG_ESP_WIZ_PAGE1					= "MSG_ESP_WIZ_PAGE1";
    /**
     * Second page key of the ESP wizard.
     */
    public static final String MSG_ESP_WIZ_PAGE2					= "MSG_ESP_WIZ_PAGE2";
    
    // cache
    public static final String MSG_CACHE_WIZ_PAGE1					= "MSG_CACHE_WIZ_PAGE1";
    /**
     * Second page key of the cache wizard.
     */
    public static final String MSG_CACHE_WIZ_PAGE2					= "MSG_CACHE_WIZ_PAGE2";
    /**
     * Third page key of the cache wizard.
     */
    public static final String MSG_CACHE_WIZ_PAGE3					= "MSG_CACHE_WIZ_PAGE3";
    /**
     * Cache type key, distinct from MSG_CACHE_BINDINGS and MSG_DEFAULT_CACHE later.
     */
    public static final String MSG_CACHE_TYPE						= "MSG_CACHE_TYPE";
    
    // add execution class wizard
    public static final String MSG_EC_WIZ_PAGE1						= "MSG_EC_WIZ_PAGE1";
    /**
     * Second page key of the execution-class wizard.
     */
    public static final String MSG_EC_WIZ_PAGE2						= "MSG_EC_WIZ_PAGE2";
    /**
     * Third page key of the execution-class wizard.
     */
    public static final String MSG_EC_WIZ_PAGE3						= "MSG_EC_WIZ_PAGE3";
    
    // add device wizard
    public static final String MSG_DD_WIZ_PAGE1							= "MSG_DD_WIZ_PAGE1";
    /**
     * Second page key of the device wizard.
     */
    public static final String MSG_DD_WIZ_PAGE2							= "MSG_DD_WIZ_PAGE2";
    /**
     * Third page key of the device wizard.
     */
    public static final String MSG_DD_WIZ_PAGE3							= "MSG_DD_WIZ_PAGE3";
    
    // add engine group wizard
    public static final String MSG_ENGINE_GROUP_WIZ_PAGE1				= "MSG_ENGINE_GROUP_WIZ_PAGE1";
    /**
     * Second page key of the engine-group wizard.
     */
    public static final String MSG_ENGINE_GROUP_WIZ_PAGE2				= "MSG_ENGINE_GROUP_WIZ_PAGE2";
    
    // add dump device wizard
    public static final String MSG_DUMP_DEVICE_WIZ_PAGE1						= "MSG_DUMP_DEVICE_WIZ_PAGE1";
    /**
     * Second page key of the dump-device wizard.
     */
    public static final String MSG_DUMP_DEVICE_WIZ_PAGE2						= "MSG_DUMP_DEVICE_WIZ_PAGE2";
 
    // summary page			
    public static final String MSG_SUMMARY_PAGE_WIZ					= "MSG_SUMMARY_PAGE_WIZ";    
    
    // rule wizard
    public static final String MSG_RULE_WIZ_PAGE1					= "MSG_RULE_WIZ_PAGE1";
    /**
     * Second page key of the rule wizard.
     */
    public static final String MSG_RULE_WIZ_PAGE2					= "MSG_RULE_WIZ_PAGE2";
    
    /**
     * Future-allocations key; its value repeats the field name.
     */
    public static final String MSG_FUTURE_ALLOCATIONS				= "MSG_FUTURE_ALLOCATIONS";
    /**
     * Default data cache key; MSG_DEFAULT_CACHE later is a separate string.
     */
    public static final String MSG_DEFAULT_DATA_CACHE				= "MSG_DEFAULT_DATA_CACHE";
    
    /**add Unique Constraint***/
    public static final String MSG_ADD_UNIQUE_CNST					= "MSG_ADD_UNIQUE_CNST";
    
    /**** Table property ****/
    public static final String MSG_ADV_TABLE_PROP					= "MSG_ADV_TABLE_PROP";
    
    /**** Column property ***/
    public static final String MSG_ADV_COLUMN_PROP					= "MSG_ADV_COLUMN_PROP";
    /**
     * Unknown-type key; its value repeats the field name.
     */
    public static final String MSG_UNKNOWN_TYPE					= "MSG_UNKNOWN_TYPE";
        
    // Page Tabs
    public static final String MSG_GENERAL							= "MSG_GENERAL";
    /**
     * Tab keys for the property pages; each value is its field name.
     */
    public static final String MSG_ADVANCED							= "MSG_ADVANCED";
    /**
     * Parameters tab key.
     */
    public static final String MSG_PARAMETERS						= "MSG_PARAMETERS";
    /**
     * Permissions tab key; DISP_PERMISSION_TEXT earlier is a separate string.
     */
    public static final String MSG_PERMISSIONS						= "MSG_PERMISSIONS";
    /**
     * Commands tab key.
     */
    public static final String MSG_COMMANDS							= "MSG_COMMANDS";
    
    /**
     * On and off keys form a pair.
     */
    public static final String MSG_ON								= "MSG_ON";
    /**
     * Off partner of the on key above.
     */
    public static final String MSG_OFF								= "MSG_OFF";
    /**
     * Full and incremental keys are separate strings.
     */
    public static final String MSG_FULL								= "MSG_FULL";
    /**
     * Rename key; CONTEXT_MENU_RENAME_TEXT is a separate string.
     */
    public static final String MSG_RENAME							= "MSG_RENAME";
    /**
     * Incremental key, alongside the full key above.
     */
    public static final String MSG_INCREMENTAL						= "MSG_INCREMENTAL";
    /**
     * Truncate key; its value repeats the field name.
     */
    public static final String MSG_TRUNCATE							= "MSG_TRUNCATE";
    /**
     * SQL remote key; CNAME_SQL_REMOTE holds display text, whereas this holds its own name.
     */
    public static final String MSG_SQL_REMOTE						= "MSG_SQL_REMOTE";
   
    /**
     * Title key for setting the consolidated database.
     */
    public static final String MSG_SET_CONSOLIDATED_TITLE			= "MSG_SET_CONSOLIDATED_TITLE";
 
    /**
     * Articles key; MSG_ARTICLE_TYPE and MSG_NEW_ARTICLE later are separate strings.
     */
    public static final String MSG_ARTICLES							= "MSG_ARTICLES";
    /**
     * Subscriptions key; its value repeats the field name.
     */
    public static final String MSG_SUBSCRIPTIONS					= "MSG_SUBSCRIPTIONS";
    
    /**
     * Where-restriction key; ERR_BAD_WHERE_CLAUSE later is the related error string.
     */
    public static final String MSG_WHERE_RESTRICTION				= "MSG_WHERE_RESTRICTION";
    /**
     * Subscribe-restriction key; ERR_BAD_SUBSCRIBE_BY_CLAUSE later is the related error string.
     */
    public static final String MSG_SUBSCRIBE_RESTRICTION			= "MSG_SUBSCRIBE_RESTRICTION";
    
    /** PROPERTY - LOG	 **/
    public static final String MSG_DEVICES							= "MSG_DEVICES";
    /**
     * Device-size key; its value repeats the field name.
     */
    public static final String MSG_DEVICE_SIZE						= "MSG_DEVICE_SIZE";    
    /**
     * Usage key; its value repeats the field name.
     */
    public static final String MSG_USAGE							= "MSG_USAGE";
    /**
     * Transaction-log key; its value repeats the field name.
     */
    public static final String MSG_TRANSACTION_LOG					= "MSG_TRANSACTION_LOG";
    /**
     * Options key; MSG_OPTIONS_TITLE later is a separate string.
     */
    public static final String MSG_OPTIONS							= "MSG_OPTIONS";
    
    /**  Table Keys   ******/
    public static final String MSG_COLUMNS							= "MSG_COLUMNS";
    /**
     * Constraints key; its value repeats the field name.
     */
    public static final String MSG_CONSTRAINTS						= "MSG_CONSTRAINTS";
    /**
     * Create-column key; MSG_ADD_COLUMN later is a separate string.
     */
    public static final String MSG_CREATE_COL						= "MSG_CREATE_COL";
    /**
     * Sort-direction text keys, distinct from the IMG_ASCENDING and IMG_DESCENDING image keys.
     */
    public static final String MSG_ASCENDING						= "MSG_ASCENDING";
    /**
     * Descending partner of the ascending key above.
     */
    public static final String MSG_DESCENDING						= "MSG_DESCENDING";
    
    public static final String MSG_INTEGRITY						= "MSG_INTEGRITY";
    /**
     * Primary-key text key; DISPLAY_PRIMARY_KEY and IDS_SYB_INDEX_PRIMKEY_TYPE later are further
     * separate strings.
     */
    public static final String MSG_PRIMARY_KEY						= "MSG_PRIMARY_KEY";
    /**
     * Abbreviated unique-constraint key; MSG_UNIQUE_CONSTRAINT just below is a different string.
     */
    public static final String MSG_UNI_CONSTRAINT					= "MSG_UNI_CONSTRAINT";   
    /**
     * Use-database-default key; its value repeats the field name.
     */
    public static final String MSG_USE_DATABASE_DEFAULT					= "MSG_USE_DATABASE_DEFAULT";
    /**
     * Distinct from the plain MSG_NONE key above.
     */
    public static final String MSG_NONE_PARENTHESIS					= "MSG_NONE_PARENTHESIS";
    
    /**  Check Constraint **/
    public static final String MSG_CHECK_CONSTRAINT					= "MSG_CHECK_CONSTRAINT";
    /**
     * Check-constraint name key, beside the check-constraint key above.
     */
    public static final String MSG_CHECK_CONSTRAINT_NAME			= "MSG_CHECK_CONSTRAINT_NAME";
    
    /**
     * Check-constraint wizard pages; the stem has no underscore between CHECK and CONSTRAINT.
     */
    public static final String MSG_CHECKCONSTRAINT_WIZ_PAGE1				= "MSG_CHECKCONSTRAINT_WIZ_PAGE1";
    /**
     * Second check-constraint wizard page key.
     */
    public static final String MSG_CHECKCONSTRAINT_WIZ_PAGE2				= "MSG_CHECKCONSTRAINT_WIZ_PAGE2";
    
    /**
     * Short check key; its value repeats the field name.
     */
    public static final String MSG_CHECK							= "MSG_CHECK";
    /**
     * Distinct from MSG_ADD_CHECKCONSTRAINT further down; the underscore makes them separate keys.
     */
    public static final String MSG_ADD_CHECK_CONSTRAINT_WIZ_TITLE	= "MSG_ADD_CHECK_CONSTRAINT_WIZ_TITLE";
    
    /** Unique Constraint ***/
    public static final String MSG_UNIQUE_CONSTRAINT				= "MSG_UNIQUE_CONSTRAINT";    
    /**
     * Unique-constraint type key; MSG_UNIQUE_TYPE later is a separate string.
     */
    public static final String MSG_UNIQUECONSTRAINT_TYPE			= "MSG_UNIQUECONSTRAINT_TYPE";
    /**
     * Title key for the add-unique-constraint wizard.
     */
    public static final String MSG_ADD_UNIQUE_CONSTRAINT_WIZ_TITLE	= "MSG_ADD_UNIQUE_CONSTRAINT_WIZ_TITLE";

    /**
     *  Add a Unique Constraint wizard
     */
    
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE1			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE1";
    /**
     * Second unique-constraint wizard page key.
     */
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE2			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE2";
    /**
     * Third unique-constraint wizard page key.
     */
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE3			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE3";
    /**
     * Fourth unique-constraint wizard page key.
     */
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE4			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE4";
    /**
     * Fifth and last unique-constraint wizard page key.
     */
    public static final String MSG_UNIQUECONSTRAINT_WIZ_PAGE5			= "MSG_UNIQUECONSTRAINT_WIZ_PAGE5";
    
    /**** Size and precision labels ***/
    public static final String MSG_SIZE_LABEL				= "MSG_SIZE_LABEL";
    /**
     * Precision partner of MSG_SIZE_LABEL above; DISP_SIZE_PREC_TEXT earlier combines the two in
     * one key.
     */
    public static final String MSG_PRECISION_LABEL			= "MSG_PRECISION_LABEL";
    
    /**
     * Owner-choice title key; MSG_CHOOSE_OWNER_LABEL later is the matching label string.
     */
    public static final String MSG_CHOOSE_OWNER_TITLE		= "MSG_CHOOSE_OWNER_TITLE";
  
    //** ADD TABLE, INDEX, COLUMN, ECT ***/
    public static final String MSG_TABLE_OR_VIEW			= "MSG_TABLE_OR_VIEW";
   
    /**
     * Extend-info key; its value repeats the field name.
     */
    public static final String MSG_EXTEND_INFO				= "MSG_EXTEND_INFO";
   
    /**
     * Default-collation key; its value repeats the field name.
     */
    public static final String MSG_DEFAULT_COLLA			= "MSG_DEFAULT_COLLA";
    /**
     * Bytes unit key, separate from the KB, MB and GB keys later.
     */
    public static final String MSG_BYTES					= "MSG_BYTES";
    
    /**
     * This-database key; its value repeats the field name.
     */
    public static final String MSG_THIS_DB					= "MSG_THIS_DB";
    
    /** pre_join Index ***/
    public static final String MSG_ADV_JOININDEX_PROP		= "MSG_ADV_JOININDEX_PROP";
    
    /** ADD TABLE WIZARD ****/
    public static final String MSG_TABLE_TYPE				= "MSG_TABLE_TYPE";
    /**
     * Table subset-type key beside the table-type key above.
     */
    public static final String MSG_TABLE_SUBSET_TYPE		= "MSG_TABLE_SUBSET_TYPE";
    /**
     * Global temporary table type key; IMG_GLOBAL_TEMP_TABLE is the matching image.
     */
    public static final String MSG_GLOBAL_TEMP_TABLE_TYPE	= "MSG_GLOBAL_TEMP_TABLE_TYPE";
    /**
     * The preserve-rows and delete-rows keys are the two row options for temporary tables.
     */
    public static final String MSG_TABLE_PRESERVE_ROWS		= "MSG_TABLE_PRESERVE_ROWS";
    /**
     * Delete-rows partner of the preserve-rows key.
     */
    public static final String MSG_TABLE_DELETE_ROWS		= "MSG_TABLE_DELETE_ROWS";
    /**
     * Title key for the add-table wizard.
     */
    public static final String MSG_ADD_TABLE_WIZ_TITLE		= "MSG_ADD_TABLE_WIZ_TITLE";
    
    /**
     * Multi-column primary key key; its value repeats the field name.
     */
    public static final String MSG_MULTI_COL_PK					= "MSG_MULTI_COL_PK";    
    /**
     * Pre-join keys: a type key, three numbered key-type keys and an add key.
     */
    public static final String MSG_PREJOIN_TYPE					= "MSG_PREJOIN_TYPE";
    /**
     * First of three numbered pre-join key-type keys.
     */
    public static final String MSG_PREJOIN_KEY1_TYPE			= "MSG_PREJOIN_KEY1_TYPE";
    /**
     * Second numbered pre-join key-type key.
     */
    public static final String MSG_PREJOIN_KEY2_TYPE			= "MSG_PREJOIN_KEY2_TYPE";
    /**
     * Third numbered pre-join key-type key.
     */
    public static final String MSG_PREJOIN_KEY3_TYPE			= "MSG_PREJOIN_KEY3_TYPE";
    /**
     * Add-pre-join key; the wide spacing before the equals sign changes nothing.
     */
    public static final String MSG_ADD_PREJOIN     				= "MSG_ADD_PREJOIN";
    /**
     * Join error texts use the MSG_ prefix rather than ERR_, so a search for ERR_ keys will not
     * find them.
     */
    public static final String MSG_JOIN_ROW_DEL_FAIL			= "MSG_JOIN_ROW_DEL_FAIL";
    /**
     * Join error text for a repeated row name, also under the MSG_ prefix.
     */
    public static final String MSG_JOIN_SAME_ROW_NAME			= "MSG_JOIN_SAME_ROW_NAME";
    /**
     * Join error text for an invalid join type, also under the MSG_ prefix.
     */
    public static final String MSG_INVALID_JOIN_TYPE			= "MSG_INVALID_JOIN_TYPE";
    /**
     * Error text for a missing table, under the MSG_ prefix.
     */
    public static final String MSG_NO_TABLE_EXISTS				= "MSG_NO_TABLE_EXISTS";
    
    // column
	public static final String MSG_CHANGE_USER					= "MSG_CHANGE_USER";
	/**
	 * Change-request key beside the change-user key above.
	 */
	public static final String MSG_CHANGE_REQ					= "MSG_CHANGE_REQ";
	/**
	 * Column type key; its value repeats the field name.
	 */
	public static final String MSG_COLUMN_TYPE					= "MSG_COLUMN_TYPE";
	/**
	 * Add-column key; MSG_CREATE_COL earlier is a separate string.
	 */
	public static final String MSG_ADD_COLUMN					= "MSG_ADD_COLUMN";
    
    
    // add indexes, unique constraints, forign key , stored procedures dialog
    public static final String MSG_INDEX_TYPE			= "MSG_INDEX_TYPE";
    /**
     * Add-index key; the wizard title below is a separate string.
     */
    public static final String MSG_ADD_INDEX			= "MSG_ADD_INDEX";
    /**
     * Title key for the add-index wizard.
     */
    public static final String MSG_ADD_INDEX_WIZ_TITLE	= "MSG_ADD_INDEX_WIZ_TITLE";
    
    public static final String MSG_INDEX_WIZ_PAGE1		= "MSG_INDEX_WIZ_PAGE1";
    /**
     * Second index wizard page key.
     */
    public static final String MSG_INDEX_WIZ_PAGE2		= "MSG_INDEX_WIZ_PAGE2";
    /**
     * Third index wizard page key.
     */
    public static final String MSG_INDEX_WIZ_PAGE3		= "MSG_INDEX_WIZ_PAGE3";
    /**
     * Fourth index wizard page key.
     */
    public static final String MSG_INDEX_WIZ_PAGE4		= "MSG_INDEX_WIZ_PAGE4";
    /**
     * Fifth index wizard page key; a 5A variant follows.
     */
    public static final String MSG_INDEX_WIZ_PAGE5		= "MSG_INDEX_WIZ_PAGE5";
    /**
     * An extra page key between PAGE5 and PAGE6, marked by the A suffix.
     */
    public static final String MSG_INDEX_WIZ_PAGE5A		= "MSG_INDEX_WIZ_PAGE5A";
    /**
     * Sixth index wizard page key.
     */
    public static final String MSG_INDEX_WIZ_PAGE6		= "MSG_INDEX_WIZ_PAGE6";
    /**
     * Seventh and last index wizard page key.
     */
    public static final String MSG_INDEX_WIZ_PAGE7		= "MSG_INDEX_WIZ_PAGE7";
    
    /**
     * IQ index pages use WIZ for pages one and two but PROP for page three, so the three keys do
     * not share one stem.
     */
    public static final String MSG_INDEX_IQ_WIZ_PAGE1  		= "MSG_INDEX_IQ_WIZ_PAGE1";   
    /**
     * Second IQ index wizard page key.
     */
    public static final String MSG_INDEX_IQ_WIZ_PAGE2  		= "MSG_INDEX_IQ_WIZ_PAGE2";
    /**
     * Third IQ index page, named with PROP rather than WIZ.
     */
    public static final String MSG_INDEX_IQ_PROP_PAGE3  		= "MSG_INDEX_IQ_PROP_PAGE3";   
    
    /**
     * Unique and not-unique index type keys form a pair.
     */
    public static final String MSG_UNIQUE_TYPE					= "MSG_UNIQUE_TYPE";
    /**
     * Negative partner of the unique type key.
     */
    public static final String MSG_NOT_UNIQUE_TYPE				= "MSG_NOT_UNIQUE_TYPE";
    /**
     * Clustered and not-clustered index type keys form a pair.
     */
    public static final String MSG_NOT_CLUSTERED_TYPE			= "MSG_NOT_CLUSTERED_TYPE";
    /**
     * Clustered partner of the key above.
     */
    public static final String MSG_CLUSTERED_TYPE				= "MSG_CLUSTERED_TYPE";
    /**
     * Duplicate-keys and duplicate-rows keys are separate index options.
     */
    public static final String MSG_DUPLICATE_KEYS				= "MSG_DUPLICATE_KEYS";
    /**
     * Duplicate-rows partner of the key above.
     */
    public static final String MSG_DUPLICATE_ROWS				= "MSG_DUPLICATE_ROWS";
    /**
     * Index option keys whose names are shown as they stand; each value is its field name.
     */
    public static final String MSG_FAST_PROJECTION				= "MSG_FAST_PROJECTION";
    /**
     * High-group key; its value repeats the field name.
     */
    public static final String MSG_HIGH_GROUP					= "MSG_HIGH_GROUP";
    /**
     * High-non-group key; its value repeats the field name.
     */
    public static final String MSG_HIGH_NON_GROUP				= "MSG_HIGH_NON_GROUP";
    /**
     * Low-fast key; its value repeats the field name.
     */
    public static final String MSG_LOW_FAST						= "MSG_LOW_FAST";
    /**
     * Low-disk key; its value repeats the field name.
     */
    public static final String MSG_LOW_DISK						= "MSG_LOW_DISK";
        
    /**
     * Foreign-key type key; MSG_FKEY_WIZ_PAGE keys below run to six pages.
     */
    public static final String MSG_FKEY_TYPE			= "MSG_FKEY_TYPE";
    /**
     * Add-foreign-key key.
     */
    public static final String MSG_ADD_FKEY				= "MSG_ADD_FKEY";
    /**
     * Title key for the add-foreign-key wizard.
     */
    public static final String MSG_ADD_FKEY_WIZ_TITLE	= "MSG_ADD_FKEY_WIZ_TITLE";
    
    /**
     * Separate from the three MSG_FOREIGN_KEY_WIZ_PAGE keys earlier.
     */
    public static final String MSG_FKEY_WIZ_PAGE1		= "MSG_FKEY_WIZ_PAGE1";
    /**
     * Second FKEY wizard page key.
     */
    public static final String MSG_FKEY_WIZ_PAGE2		= "MSG_FKEY_WIZ_PAGE2";
    /**
     * Third FKEY wizard page key.
     */
    public static final String MSG_FKEY_WIZ_PAGE3		= "MSG_FKEY_WIZ_PAGE3";
    /**
     * Fourth FKEY wizard page key.
     */
    public static final String MSG_FKEY_WIZ_PAGE4		= "MSG_FKEY_WIZ_PAGE4";
    /**
     * Fifth FKEY wizard page key.
     */
    public static final String MSG_FKEY_WIZ_PAGE5		= "MSG_FKEY_WIZ_PAGE5";
    /**
     * Sixth and last FKEY wizard page key.
     */
    public static final String MSG_FKEY_WIZ_PAGE6		= "MSG_FKEY_WIZ_PAGE6";
    
    // procedures
    public static final String MSG_PROC_TYPE				= "MSG_PROC_TYPE";
    /**
     * Function type key beside the procedure type key above.
     */
    public static final String MSG_FUNC_TYPE				= "MSG_FUNC_TYPE";
    
    /**
     * Proxy-table pages carry letter suffixes; page 6c is declared much further down, away from
     * its siblings.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE1				= "MSG_PROXYTABLE_WIZ_PAGE1";
    /**
     * Second proxy-table page key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE2				= "MSG_PROXYTABLE_WIZ_PAGE2";
    /**
     * Third proxy-table page key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE3				= "MSG_PROXYTABLE_WIZ_PAGE3";
    /**
     * First of four lettered page-4 keys; the letter is lower case and part of the string.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE4a				= "MSG_PROXYTABLE_WIZ_PAGE4a";
    /**
     * Page 4b key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE4b				= "MSG_PROXYTABLE_WIZ_PAGE4b";
    /**
     * Page 4c key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE4c				= "MSG_PROXYTABLE_WIZ_PAGE4c";
    /**
     * Page 4d key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE4d				= "MSG_PROXYTABLE_WIZ_PAGE4d";
    /**
     * First of three lettered page-5 keys.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE5a				= "MSG_PROXYTABLE_WIZ_PAGE5a";
    /**
     * Page 5b key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE5b				= "MSG_PROXYTABLE_WIZ_PAGE5b";
    /**
     * Page 5c key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE5c				= "MSG_PROXYTABLE_WIZ_PAGE5c";
    /**
     * Page-6 lettered keys; 6c appears later in the file.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE6a				= "MSG_PROXYTABLE_WIZ_PAGE6a";
    /**
     * Page 6b key.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE6b				= "MSG_PROXYTABLE_WIZ_PAGE6b";
    /**
     * Only an a variant exists for page seven in this interface.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE7a				= "MSG_PROXYTABLE_WIZ_PAGE7a";
    /**
     * Only an a variant exists for page eight in this interface.
     */
    public static final String MSG_PROXYTABLE_WIZ_PAGE8a				= "MSG_PROXYTABLE_WIZ_PAGE8a";
    
    /**
     * Distinct from MSG_ADD_PROCEDURE_WIZ_TITLE earlier.
     */
    public static final String MSG_ADD_PROC_WIZ_TITLE	= "MSG_ADD_PROC_WIZ_TITLE";
    /**
     * IQ variant of the procedure wizard title.
     */
    public static final String MSG_ADD_PROC_IQ_WIZ_TITLE	= "MSG_ADD_PROC_IQ_WIZ_TITLE";
    /**
     * Add-procedure wizard key, with an IQ variant below.
     */
    public static final String MSG_ADD_PROC_WIZ	    = "MSG_ADD_PROC_WIZ";
    /**
     * IQ variant of the add-procedure wizard key.
     */
    public static final String MSG_ADD_PROC_IQ_WIZ	    = "MSG_ADD_PROC_IQ_WIZ";
    /**
     * Procedure template key, paired with a function template key below.
     */
    public static final String MSG_ADD_PROC_TEMP	    = "MSG_ADD_PROC_TEMP";
    /**
     * Function template key.
     */
    public static final String MSG_ADD_FUNC_TEMP	    = "MSG_ADD_FUNC_TEMP";
    
    /**
     * Distinct from MSG_PROCEDURE_WIZ_PAGE1 earlier; the label keys that follow hang off this
     * stem.
     */
    public static final String MSG_PROC_WIZ_PAGE1		= "MSG_PROC_WIZ_PAGE1";
    /**
     * IQ variant of the first procedure wizard page.
     */
    public static final String MSG_PROC_WIZ_IQ_PAGE1		= "MSG_PROC_WIZ_IQ_PAGE1";
    

	// For add stored procedure data base object wizard
	public String MSG_PROC_WIZ_PAGE1_LABEL1 = "MSG_PROC_WIZ_PAGE1_LABEL1";
	/**
	 * Declared without static or final, yet interface fields are implicitly both, so these behave
	 * like every other key and cannot be assigned.
	 */
	public String MSG_PROC_WIZ_PAGE1_LABEL2 = "MSG_PROC_WIZ_PAGE1_LABEL2";
	/**
	 * These PAGE2 to PAGE6 keys share the PROC stem and are separate from the PROCEDURE_WIZ_PAGE
	 * keys earlier.
	 */
	public String MSG_PROC_WIZ_PAGE2 = "MSG_PROC_WIZ_PAGE2";
	/**
	 * Third PROC wizard page key.
	 */
	public String MSG_PROC_WIZ_PAGE3 = "MSG_PROC_WIZ_PAGE3";
	/**
	 * Fourth PROC wizard page key.
	 */
	public String MSG_PROC_WIZ_PAGE4 = "MSG_PROC_WIZ_PAGE4";
	/**
	 * Fifth PROC wizard page key.
	 */
	public String MSG_PROC_WIZ_PAGE5 = "MSG_PROC_WIZ_PAGE5";
	/**
	 * Sixth PROC wizard page key, with an IQ variant below.
	 */
	public String MSG_PROC_WIZ_PAGE6 = "MSG_PROC_WIZ_PAGE6";
	/**
	 * IQ variant of page six; no other page has an IQ counterpart here except page one.
	 */
	public String MSG_PROC_WIZ_IQ_PAGE6 = "MSG_PROC_WIZ_IQ_PAGE6";
	/**
	 * Page-two label keys, numbered from one.
	 */
	public String MSG_PROC_WIZ_PAGE2_LABEL1 = "MSG_PROC_WIZ_PAGE2_LABEL1";
	/**
	 * Second page-two label key.
	 */
	public String MSG_PROC_WIZ_PAGE2_LABEL2 = "MSG_PROC_WIZ_PAGE2_LABEL2";
	/**
	 * Page-six labels are numbered one to three, with RETURN and RSET keys after them.
	 */
	public String MSG_PROC_WIZ_PAGE6_LABEL1 = "MSG_PROC_WIZ_PAGE6_LABEL1";
	/**
	 * Second page-six label key.
	 */
	public String MSG_PROC_WIZ_PAGE6_LABEL2 = "MSG_PROC_WIZ_PAGE6_LABEL2";
	/**
	 * Third page-six label key.
	 */
	public String MSG_PROC_WIZ_PAGE6_LABEL3 = "MSG_PROC_WIZ_PAGE6_LABEL3";
	/**
	 * Return key for page six; its value repeats the field name.
	 */
	public String MSG_PROC_WIZ_PAGE6_RETURN = "MSG_PROC_WIZ_PAGE6_RETURN";
	/**
	 * Result-set key for page six; extra spaces before the equals sign change nothing.
	 */
	public String MSG_PROC_WIZ_PAGE6_RSET   = "MSG_PROC_WIZ_PAGE6_RSET";
	// End of add stored procedure data base object wizard

	public static final String MSG_VIEW_TYPE           = "MSG_VIEW_TYPE";
	/**
	 * View wizard title key.
	 */
	public static final String MSG_ADD_VIEW_WIZ_TITLE  = "MSG_ADD_VIEW_WIZ_TITLE";
	/**
	 * Add-view wizard key; MSG_ADD_VIEW below is a separate string.
	 */
	public static final String MSG_ADD_VIEW_WIZ        = "MSG_ADD_VIEW_WIZ";
	/**
	 * View template key.
	 */
	public static final String MSG_ADD_VIEW_TEMP       = "MSG_ADD_VIEW_TEMP";
	/**
	 * First view wizard page key.
	 */
	public static final String MSG_VIEW_WIZ_PAGE1      = "MSG_VIEW_WIZ_PAGE1";
	/**
	 * Second view wizard page key.
	 */
	public static final String MSG_VIEW_WIZ_PAGE2      = "MSG_VIEW_WIZ_PAGE2";
	/**
	 * Third view wizard page key.
	 */
	public static final String MSG_VIEW_WIZ_PAGE3      = "MSG_VIEW_WIZ_PAGE3";
	/**
	 * Fourth and last view wizard page key.
	 */
	public static final String MSG_VIEW_WIZ_PAGE4      = "MSG_VIEW_WIZ_PAGE4";
	/**
	 * Add-view key, distinct from MSG_ADD_VIEW_WIZ above.
	 */
	public static final String MSG_ADD_VIEW            = "MSG_ADD_VIEW";

	// For the Add Group Wizard
	public final static String MSG_ADD_GROUP        = "MSG_ADD_GROUP";
	/**
	 * DB-space keys follow the add-group key though they belong to a different wizard.
	 */
	public final static String MSG_ADD_DBSPACE      = "MSG_ADD_DBSPACE";
	/**
	 * DB-space type key.
	 */
	public final static String MSG_DBSPACE_TYPE     = "MSG_DBSPACE_TYPE";
	/**
	 * Title key for the add-DB-space wizard.
	 */
	public final static String MSG_ADD_DBSPACE_WIZ_TITLE 	= "MSG_ADD_DBSPACE_WIZ_TITLE";
	/**
	 * DB-space wizard pages use the shortened DBS stem.
	 */
	public final static String MSG_DBS_WIZ_PAGE1    		= "MSG_DBS_WIZ_PAGE1";
	/**
	 * Second DBS wizard page key.
	 */
	public final static String MSG_DBS_WIZ_PAGE2			= "MSG_DBS_WIZ_PAGE2";
	/**
	 * Third DBS wizard page key.
	 */
	public final static String MSG_DBS_WIZ_PAGE3			= "MSG_DBS_WIZ_PAGE3";
	/**
	 * Title for adding pages; CONTEXT_MENU_ADDPAGES_TEXT is the matching menu key.
	 */
	public final static String MSG_DBS_ADDPAGES_TITLE		= "MSG_DBS_ADDPAGES_TITLE";


	// For the Add Table column property page
	public final static String MSG_COL_DTL = "MSG_COL_DTL";
	/**
	 * Column-detail keys come in pairs: not-unique and unique, not-null and null.
	 */
	public final static String MSG_COL_DTL_NOT_UNIQUE = "MSG_COL_DTL_NOT_UNIQUE";
	/**
	 * Unique partner of the not-unique key.
	 */
	public final static String MSG_COL_DTL_UNIQUE = "MSG_COL_DTL_UNIQUE";
	/**
	 * Not-null key, first of the second pair.
	 */
	public final static String MSG_COL_DTL_NOT_NULL = "MSG_COL_DTL_NOT_NULL";
	/**
	 * Null partner of the not-null key.
	 */
	public final static String MSG_COL_DTL_NULL = "MSG_COL_DTL_NULL";

	// For Add trigger
	public static final String MSG_TRIGGER_TYPE            = "MSG_TRIGGER_TYPE";
	/**
	 * Add-trigger key; the wizard title below is a separate string.
	 */
	public static final String MSG_ADD_TRIGGER             = "MSG_ADD_TRIGGER";
	/**
	 * Distinct from MSG_ADD_CHECK_CONSTRAINT_WIZ_TITLE earlier; the missing underscore makes a
	 * separate key.
	 */
	public static final String MSG_ADD_CHECKCONSTRAINT     = "MSG_ADD_CHECKCONSTRAINT";
	/**
	 * Distinct from MSG_ADD_UNIQUE_CONSTRAINT_WIZ_TITLE and MSG_ADD_UNIQUE_CNST earlier.
	 */
	public static final String MSG_ADD_UNIQUECONSTRAINT    = "MSG_ADD_UNIQUECONSTRAINT";

	// for add trigger and constraint
	public static final String MSG_ADD_TRIGGER_WIZ_TITLE = "MSG_ADD_TRIGGER_WIZ_TITLE";
	/**
	 * Trigger wizard pages one to six share the TRIG stem.
	 */
	public static final String MSG_TRIG_WIZ_PAGE1        = "MSG_TRIG_WIZ_PAGE1";
	/**
	 * Second TRIG wizard page key.
	 */
	public static final String MSG_TRIG_WIZ_PAGE2        = "MSG_TRIG_WIZ_PAGE2";
	/**
	 * Third TRIG wizard page key.
	 */
	public static final String MSG_TRIG_WIZ_PAGE3        = "MSG_TRIG_WIZ_PAGE3";
	/**
	 * Fourth TRIG wizard page key.
	 */
	public static final String MSG_TRIG_WIZ_PAGE4        = "MSG_TRIG_WIZ_PAGE4";
	/**
	 * Fifth TRIG wizard page key.
	 */
	public static final String MSG_TRIG_WIZ_PAGE5        = "MSG_TRIG_WIZ_PAGE5";
	/**
	 * Sixth and last TRIG wizard page key.
	 */
	public static final String MSG_TRIG_WIZ_PAGE6        = "MSG_TRIG_WIZ_PAGE6";

	/**
	 * Trigger timing keys: before, after and resolve.
	 */
	public static final String MSG_TRIG_BEFORE    = "MSG_TRIG_BEFORE";
	/**
	 * After partner of the before key.
	 */
	public static final String MSG_TRIG_AFTER     = "MSG_TRIG_AFTER";
	/**
	 * Resolve timing key.
	 */
	public static final String MSG_TRIG_RESOLVE   = "MSG_TRIG_RESOLVE";

	/**
	 * Trigger event keys: delete, insert, update and update of columns.
	 */
	public static final String MSG_TRIG_DELETE      = "MSG_TRIG_DELETE";
	/**
	 * Insert event key.
	 */
	public static final String MSG_TRIG_INSERT      = "MSG_TRIG_INSERT";
	/**
	 * Update event key; UPDATE_COL below is a separate, column-level key.
	 */
	public static final String MSG_TRIG_UPDATE      = "MSG_TRIG_UPDATE";
	/**
	 * Column-level update key.
	 */
	public static final String MSG_TRIG_UPDATE_COL  = "MSG_TRIG_UPDATE_COL";

	/**
	 * Dialect keys, paired with DISP_DIALECT_TEXT earlier for their column heading.
	 */
	public static final String MSG_WATCOM_SQL            = "MSG_WATCOM_SQL";
	/**
	 * Second dialect key.
	 */
	public static final String MSG_TRANSACT_SQL          = "MSG_TRANSACT_SQL";
	/**
	 * Row-level and statement-level trigger keys form a pair; a user-defined key follows.
	 */
	public static final String MSG_TRIG_ROW_LEVEL        = "MSG_TRIG_ROW_LEVEL";
	/**
	 * Statement-level partner of the row-level key.
	 */
	public static final String MSG_TRIG_STMT_LEVEL       = "MSG_TRIG_STMT_LEVEL";
	/**
	 * User-defined trigger key.
	 */
	public static final String MSG_TRIG_USER_DEF         = "MSG_TRIG_USER_DEF";

	/**
	 * Resolution keys from minimum to earliest; each value is its field name.
	 */
	public static final String MSG_TRIG_MIN_VALUE    = "MSG_TRIG_MIN_VALUE";
	/**
	 * Maximum-value key.
	 */
	public static final String MSG_TRIG_MAX_VALUE    = "MSG_TRIG_MAX_VALUE";
	/**
	 * Average-value key.
	 */
	public static final String MSG_TRIG_AVG_VALUE    = "MSG_TRIG_AVG_VALUE";
	/**
	 * Additive key.
	 */
	public static final String MSG_TRIG_ADDITIVE     = "MSG_TRIG_ADDITIVE";
	/**
	 * Overwrite key; ERR_OVERWRITE_TRIGGER later is a separate error string.
	 */
	public static final String MSG_TRIG_OVERWRITE    = "MSG_TRIG_OVERWRITE";
	/**
	 * Discard key.
	 */
	public static final String MSG_TRIG_DISCARD      = "MSG_TRIG_DISCARD";
	/**
	 * Latest and earliest keys close the set.
	 */
	public static final String MSG_TRIG_LATEST       = "MSG_TRIG_LATEST";
	/**
	 * Earliest partner of the latest key.
	 */
	public static final String MSG_TRIG_EARLIEST     = "MSG_TRIG_EARLIEST";


	/**
	 * User-defined type keys use a PG suffix for pages where most wizards use PAGE.
	 */
	public static final String MSG_UDT_TYPE     = "MSG_UDT_TYPE";
	/**
	 * Add-UDT key.
	 */
	public static final String MSG_ADD_UDT      = "MSG_ADD_UDT";
	/**
	 * First UDT page key, with the PG suffix.
	 */
	public static final String MSG_UDT_WIZ_PG1  = "MSG_UDT_WIZ_PG1";
	/**
	 * Second UDT page key.
	 */
	public static final String MSG_UDT_WIZ_PG2  = "MSG_UDT_WIZ_PG2";
	/**
	 * Third UDT page key.
	 */
	public static final String MSG_UDT_WIZ_PG3  = "MSG_UDT_WIZ_PG3";

	// For Add Group Wizard
	public static final String MSG_GROUP_TYPE   				= "MSG_GROUP_TYPE";
	/**
	 * Group key; MSG_GROUP_TYPE above and MSG_GROUP_NAME below are separate strings.
	 */
	public static final String MSG_GROUP        				= "MSG_GROUP";
	/**
	 * Group-name key.
	 */
	public static final String MSG_GROUP_NAME   				= "MSG_GROUP_NAME";
	/**
	 * Group wizard page; only page one is declared for this wizard.
	 */
	public static final String MSG_GROUP_WIZ_PAGE1   			= "MSG_GROUP_WIZ_PAGE1";
	/**
	 * Distinct from MSG_ADD_GROUP earlier.
	 */
	public static final String MSG_ADD_GROUPS_WIZ_TITLE 		= "MSG_ADD_GROUPS_WIZ_TITLE";

	// For Add User Wizard
	public static final String MSG_USER_TYPE				= "MSG_USER_TYPE";
	/**
	 * User key; MSG_USER_TYPE above and MSG_USER_NAME below are separate strings.
	 */
	public static final String MSG_USER					= "MSG_USER";
	/**
	 * USERS_WIZ_PAGE keys here are separate from the USER_WIZ_PG keys a few lines down.
	 */
	public static final String MSG_USERS_WIZ_PAGE1			= "MSG_USERS_WIZ_PAGE1";
	/**
	 * Second USERS wizard page key.
	 */
	public static final String MSG_USERS_WIZ_PAGE2			= "MSG_USERS_WIZ_PAGE2";
	/**
	 * Third USERS wizard page key.
	 */
	public static final String MSG_USERS_WIZ_PAGE3			= "MSG_USERS_WIZ_PAGE3";
	/**
	 * User-name key; MSG_USER_NAME_LABEL later is a separate string.
	 */
	public static final String MSG_USER_NAME				= "MSG_USER_NAME";
	/**
	 * Title key for the add-users wizard.
	 */
	public static final String MSG_ADD_USERS_WIZ_TITLE		= "MSG_ADD_USERS_WIZ_TITLE";

	// for User Wizard property sheet
	public final static String MSG_AUTHORITIES		= "MSG_AUTHORITIES";
	/**
	 * Undecided key; its value repeats the field name.
	 */
	public final static String MSG_UNDECIDED 		= "MSG_UNDECIDED";
	/**
	 * Join-groups key; its value repeats the field name.
	 */
	public final static String MSG_JOIN_GROUPS		= "MSG_JOIN_GROUPS";
	/**
	 * Distinct from MSG_ADD_USERS_WIZ_TITLE above.
	 */
	public final static String MSG_ADD_USER 		= "MSG_ADD_USER";
	/**
	 * User wizard title key, separate from MSG_ADD_USERS_WIZ_TITLE.
	 */
	public final static String MSG_USERWIZ_TITLE 	= "MSG_USERWIZ_TITLE";
	/**
	 * Short PG page keys for the user property sheet, separate from MSG_USERS_WIZ_PAGE1 above.
	 */
	public final static String MSG_USER_WIZ_PG1 	= "MSG_USER_WIZ_PG1";
	/**
	 * Second user property sheet page key.
	 */
	public final static String MSG_USER_WIZ_PG2 	= "MSG_USER_WIZ_PG2";
	/**
	 * Third user property sheet page key.
	 */
	public final static String MSG_USER_WIZ_PG3 	= "MSG_USER_WIZ_PG3";

	// For Table/Column prop pages
	static public final String	MSG_TABLE_PROP_ROWCOUNT = "MSG_TABLE_PROP_ROWCOUNT";
	/**
	 * Column-default key; its value repeats the field name.
	 */
	static public final String	MSG_COL_DEFAULT = "MSG_COL_DEFAULT";

	// For generic creator selection dialog
	static public final String	MSG_SELECT_CREATOR = "MSG_SELECT_CREATOR";
	static public final String	MSG_GENERIC_FILE_TITLE = "MSG_GENERIC_FILE_TITLE";	// generic title for file browser

	/**
	 * Foreign-key check keys: non-empty and null-columns.
	 */
	static public final String	MSG_FKEY_NONEMPTY = "MSG_FKEY_NONEMPTY";
	/**
	 * Null-columns partner of the key above.
	 */
	static public final String	MSG_FKEY_NULL_COLUMNS = "MSG_FKEY_NULL_COLUMNS";

	/**
	 * Store keys for the three stores; each value repeats its name.
	 */
	public static final String	MSG_SASTORE = "MSG_SASTORE";
	/**
	 * IQ store key.
	 */
	public static final String	MSG_IQSTORE = "MSG_IQSTORE";
	/**
	 * Temp store key.
	 */
	public static final String	MSG_TEMPSTORE = "MSG_TEMPSTORE";
	/**
	 * IQ page key; its value repeats the field name.
	 */
	public static final String	MSG_IQ_PAGE = "MSG_IQ_PAGE";

	/**
	 * Execute key; its value repeats the field name.
	 */
	public static final String	MSG_EXECUTE = "MSG_EXECUTE";

	/**
	 * Tables, views and procedure keys for the permission lists.
	 */
	public static final String	MSG_TABLES = "MSG_TABLES";
	/**
	 * Views key.
	 */
	public static final String	MSG_VIEWS = "MSG_VIEWS";
	/**
	 * Procedure key, using the short PROC stem.
	 */
	public static final String	MSG_PROC = "MSG_PROC";

	/**
	 * Grant-permission key; MSG_GRANT later is a separate string.
	 */
	public static final String	MSG_GRANT_PERM = "MSG_GRANT_PERM";
	/**
	 * All-columns key; its value repeats the field name.
	 */
	public static final String	MSG_ALL_COLUMNS  ="MSG_ALL_COLUMNS";
	/**
	 * Column-permissions key.
	 */
	public static final String	MSG_COL_PERMS = "MSG_COL_PERMS";

	// For Add Java object wizard
	public static final String	MSG_ADD_JAVA		= "MSG_ADD_JAVA";
	/**
	 * Java class key; MSG_UPDATE_JAVA_CLASS below covers the update case.
	 */
	public static final String	MSG_JAVA_CLASS		= "MSG_JAVA_CLASS";
	/**
	 * Update partner of the Java class key.
	 */
	public static final String	MSG_UPDATE_JAVA_CLASS = "MSG_UPDATE_JAVA_CLASS";
	/**
	 * JAR type key; MSG_UPDATE_JAR below covers the update case.
	 */
	public static final String	MSG_JAR_TYPE		= "MSG_JAR_TYPE";
	/**
	 * Update partner of the JAR type key.
	 */
	public static final String	MSG_UPDATE_JAR		= "MSG_UPDATE_JAR";
	/**
	 * Package type key.
	 */
	public static final String	MSG_PACKAGE_TYPE	= "MSG_PACKAGE_TYPE";
	/**
	 * Browse key; its value repeats the field name.
	 */
	public static final String	MSG_BROWSE			= "MSG_BROWSE";
	// For Add Java object wizard
	public static final String	MSG_ADD_JAVA_OBJ_WIZ_TITLE	= "MSG_ADD_JAVA_OBJ_WIZ_TITLE";
	/**
	 * Java object wizard pages one to five.
	 */
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE1		= "MSG_JAVA_OBJ_WIZ_PAGE1";
	/**
	 * Second Java object wizard page key.
	 */
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE2		= "MSG_JAVA_OBJ_WIZ_PAGE2";
	/**
	 * Third Java object wizard page key.
	 */
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE3		= "MSG_JAVA_OBJ_WIZ_PAGE3";
	/**
	 * Fourth Java object wizard page key.
	 */
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE4		= "MSG_JAVA_OBJ_WIZ_PAGE4";
	/**
	 * Fifth Java object wizard page key.
	 */
	public static final String	MSG_JAVA_OBJ_WIZ_PAGE5		= "MSG_JAVA_OBJ_WIZ_PAGE5";
	/**
	 * Key for choosing classes from a JAR.
	 */
	public static final String	MSG_SELECT_JAR_CLASSES		= "MSG_SELECT_JAR_CLASSES";

	// For Backup wizard
	public static final String	MSG_BACKUP_WIZ_PAGE1	= "MSG_BACKUP_WIZ_PAGE1";
	/**
	 * Second backup wizard page key.
	 */
	public static final String	MSG_BACKUP_WIZ_PAGE2	= "MSG_BACKUP_WIZ_PAGE2";
	/**
	 * Third backup wizard page key.
	 */
	public static final String	MSG_BACKUP_WIZ_PAGE3	= "MSG_BACKUP_WIZ_PAGE3";
	/**
	 * Fourth backup wizard page key.
	 */
	public static final String	MSG_BACKUP_WIZ_PAGE4	= "MSG_BACKUP_WIZ_PAGE4";
	/**
	 * Fifth backup wizard page key; the numbering then jumps to seven.
	 */
	public static final String	MSG_BACKUP_WIZ_PAGE5	= "MSG_BACKUP_WIZ_PAGE5";
	/**
	 * No PAGE6 backup key is declared in this interface; the numbering goes from five to seven.
	 */
	public static final String	MSG_BACKUP_WIZ_PAGE7	= "MSG_BACKUP_WIZ_PAGE7";
	/**
	 * Eighth backup wizard page key.
	 */
	public static final String	MSG_BACKUP_WIZ_PAGE8	= "MSG_BACKUP_WIZ_PAGE8";
	/**
	 * No-archive key for the backup wizard.
	 */
	public static final String	MSG_BACKUP_NO_ARCHIVE	= "MSG_BACKUP_NO_ARCHIVE";

	/**
	 * Tool keys: each tool has a name key here and a _DETAIL key below.
	 */
	public static final String	MSG_JISQL		= "MSG_JISQL";
	/**
	 * Second tool name key.
	 */
	public static final String	MSG_DSEDIT		= "MSG_DSEDIT";
	/**
	 * Third tool name key.
	 */
	public static final String	MSG_SYCONFIG	= "MSG_SYCONFIG";
	/**
	 * Detail partner of the first tool key.
	 */
	public static final String	MSG_JISQL_DETAIL	= "MSG_JISQL_DETAIL";
	/**
	 * Detail partner of the second tool key.
	 */
	public static final String	MSG_DSEDIT_DETAIL	= "MSG_DSEDIT_DETAIL";
	/**
	 * Detail partner of the third tool key.
	 */
	public static final String	MSG_SYCONFIG_DETAIL	= "MSG_SYCONFIG_DETAIL";

	// For create db wizard
	public static final String	MSG_DB_TYPE				= "MSG_DB_TYPE";
	/**
	 * IQ variant of the database type key.
	 */
	public static final String	MSG_IQ_DB_TYPE			= "MSG_IQ_DB_TYPE";
	/**
	 * Create-database key; CONTEXT_MENU_CREATE_DATABASE_DDL_TEXT is a separate menu string.
	 */
	public static final String	MSG_CREATE_DB			= "MSG_CREATE_DB";
	/**
	 * Database-name key; DISP_DB_NAME_TEXT earlier is a separate heading string.
	 */
	public static final String	MSG_DATABASE_NAME		= "MSG_DATABASE_NAME";
	/**
	 * With-override key.
	 */
	public static final String	MSG_WITH_OVERRIDE		= "MSG_WITH_OVERRIDE";
	/**
	 * For-load key.
	 */
	public static final String	MSG_FOR_LOAD			= "MSG_FOR_LOAD";
	/**
	 * Guest-account key.
	 */
	public static final String	MSG_GUEST_ACCOUNT		= "MSG_GUEST_ACCOUNT";
	/**
	 * Title key for the create-database wizard.
	 */
	public static final String	MSG_CREATE_DB_WIZ_TITLE		= "MSG_CREATE_DB_WIZ_TITLE";
	/**
	 * Database wizard pages one to eight hold their own names; pages nine to eleven differ.
	 */
	public static final String	MSG_DB_WIZ_PAGE1		= "MSG_DB_WIZ_PAGE1";
	/**
	 * Second database wizard page key.
	 */
	public static final String	MSG_DB_WIZ_PAGE2		= "MSG_DB_WIZ_PAGE2";
	/**
	 * Third database wizard page key.
	 */
	public static final String	MSG_DB_WIZ_PAGE3		= "MSG_DB_WIZ_PAGE3";
	/**
	 * Fourth database wizard page key.
	 */
	public static final String	MSG_DB_WIZ_PAGE4		= "MSG_DB_WIZ_PAGE4";
	/**
	 * Fifth database wizard page key.
	 */
	public static final String	MSG_DB_WIZ_PAGE5		= "MSG_DB_WIZ_PAGE5";
	/**
	 * Sixth database wizard page key.
	 */
	public static final String	MSG_DB_WIZ_PAGE6		= "MSG_DB_WIZ_PAGE6";
	/**
	 * Seventh database wizard page key.
	 */
	public static final String	MSG_DB_WIZ_PAGE7		= "MSG_DB_WIZ_PAGE7";
	/**
	 * Eighth database wizard page key, the last whose value matches its field name.
	 */
	public static final String	MSG_DB_WIZ_PAGE8		= "MSG_DB_WIZ_PAGE8";
	/**
	 * The value adds IQ_ to the stem, so it does not match the field name; pages nine to eleven
	 * all follow this form.
	 */
	public static final String	MSG_DB_WIZ_PAGE9		= "MSG_DB_IQ_WIZ_PAGE9";
	/**
	 * Value carries the IQ_ stem, unlike the field name.
	 */
	public static final String	MSG_DB_WIZ_PAGE10		= "MSG_DB_IQ_WIZ_PAGE10";
	/**
	 * Value carries the IQ_ stem, unlike the field name.
	 */
	public static final String	MSG_DB_WIZ_PAGE11		= "MSG_DB_IQ_WIZ_PAGE11";
	/**
	 * Connection page key for the wizard.
	 */
	public static final String	MSG_WIZ_CONN_PAGE		= "MSG_WIZ_CONN_PAGE";

	/**
	 * Write-file keys: a create key, a description, a title and five pages.
	 */
	public static final String MSG_CREATE_WRITEFILE = "MSG_CREATE_WRITEFILE";
	/**
	 * Write-file description key.
	 */
	public static final String MSG_WRITEFILE_WIZ_DESP = "MSG_WRITEFILE_WIZ_DESP";
	/**
	 * Write-file title key.
	 */
	public static final String MSG_WRITEFILE_WIZ_TITLE = "MSG_WRITEFILE_WIZ_TITLE";
	/**
	 * First write-file page key.
	 */
	public static final String MSG_WRITEFILE_WIZ_PAGE1 = "MSG_WRITEFILE_WIZ_PAGE1";
	/**
	 * Second write-file page key.
	 */
	public static final String MSG_WRITEFILE_WIZ_PAGE2 = "MSG_WRITEFILE_WIZ_PAGE2";
	/**
	 * Third write-file page key.
	 */
	public static final String MSG_WRITEFILE_WIZ_PAGE3 = "MSG_WRITEFILE_WIZ_PAGE3";
	/**
	 * Fourth write-file page key.
	 */
	public static final String MSG_WRITEFILE_WIZ_PAGE4 = "MSG_WRITEFILE_WIZ_PAGE4";
	/**
	 * Fifth write-file page key.
	 */
	public static final String MSG_WRITEFILE_WIZ_PAGE5 = "MSG_WRITEFILE_WIZ_PAGE5";

	/**
	 * Erase keys: a database key, a description, a title and three pages.
	 */
	public static final String MSG_ERASE_DATABASE = "MSG_ERASE_DATABASE";
	/**
	 * Erase description key.
	 */
	public static final String MSG_ERASE_WIZ_DESP = "MSG_ERASE_WIZ_DESP";
	/**
	 * Erase title key.
	 */
	public static final String MSG_ERASE_WIZ_TITLE = "MSG_ERASE_WIZ_TITLE";
	/**
	 * First erase page key.
	 */
	public static final String MSG_ERASE_WIZ_PAGE1 = "MSG_ERASE_WIZ_PAGE1";
	/**
	 * Second erase page key.
	 */
	public static final String MSG_ERASE_WIZ_PAGE2 = "MSG_ERASE_WIZ_PAGE2";
	/**
	 * Third erase page key.
	 */
	public static final String MSG_ERASE_WIZ_PAGE3 = "MSG_ERASE_WIZ_PAGE3";

	/**
	 * Compress keys follow the same shape as the erase keys above.
	 */
	public static final String MSG_COMPRESS_DATABASE = "MSG_COMPRESS_DATABASE";
	/**
	 * Compress description key.
	 */
	public static final String MSG_COMPRESS_WIZ_DESP = "MSG_COMPRESS_WIZ_DESP";
	/**
	 * Compress title key.
	 */
	public static final String MSG_COMPRESS_WIZ_TITLE = "MSG_COMPRESS_WIZ_TITLE";
	/**
	 * First compress page key.
	 */
	public static final String MSG_COMPRESS_WIZ_PAGE1 = "MSG_COMPRESS_WIZ_PAGE1";
	/**
	 * Second compress page key.
	 */
	public static final String MSG_COMPRESS_WIZ_PAGE2 = "MSG_COMPRESS_WIZ_PAGE2";
	/**
	 * Third compress page key.
	 */
	public static final String MSG_COMPRESS_WIZ_PAGE3 = "MSG_COMPRESS_WIZ_PAGE3";

	/**
	 * Uncompress keys use the shortened UNCOMP stem and the same shape again.
	 */
	public static final String MSG_UNCOMP_DATABASE = "MSG_UNCOMP_DATABASE";
	/**
	 * Uncompress description key.
	 */
	public static final String MSG_UNCOMP_WIZ_DESP = "MSG_UNCOMP_WIZ_DESP";
	/**
	 * Uncompress title key.
	 */
	public static final String MSG_UNCOMP_WIZ_TITLE = "MSG_UNCOMP_WIZ_TITLE";
	/**
	 * First uncompress page key.
	 */
	public static final String MSG_UNCOMP_WIZ_PAGE1 = "MSG_UNCOMP_WIZ_PAGE1";
	/**
	 * Second uncompress page key.
	 */
	public static final String MSG_UNCOMP_WIZ_PAGE2 = "MSG_UNCOMP_WIZ_PAGE2";
	/**
	 * Third uncompress page key.
	 */
	public static final String MSG_UNCOMP_WIZ_PAGE3 = "MSG_UNCOMP_WIZ_PAGE3";

	/**
	 * Open-database key.
	 */
	public static final String MSG_OPEN_DATABASE = "MSG_OPEN_DATABASE";
	/**
	 * Open-SQL-file key; extra spaces before the equals sign change nothing.
	 */
	public static final String MSG_OPEN_SQL_FILE   = "MSG_OPEN_SQL_FILE";
	/**
	 * Folder-browse key.
	 */
	public static final String MSG_BROWSE_FOR_FOLDER    = "MSG_BROWSE_FOR_FOLDER";
	/**
	 * Extract-database keys: a base key, a description, a title and nine pages.
	 */
	public static final String MSG_EXTRACT_DB = "MSG_EXTRACT_DB";
	/**
	 * Extract description key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_DESP = "MSG_EXTRACT_DB_WIZ_DESP";
	/**
	 * Extract title key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_TITLE = "MSG_EXTRACT_DB_WIZ_TITLE";
	/**
	 * First extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE1 = "MSG_EXTRACT_DB_WIZ_PAGE1";
	/**
	 * Second extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE2 = "MSG_EXTRACT_DB_WIZ_PAGE2";
	/**
	 * Third extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE3 = "MSG_EXTRACT_DB_WIZ_PAGE3";
	/**
	 * Fourth extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE4 = "MSG_EXTRACT_DB_WIZ_PAGE4";
	/**
	 * Fifth extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE5 = "MSG_EXTRACT_DB_WIZ_PAGE5";
	/**
	 * Sixth extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE6 = "MSG_EXTRACT_DB_WIZ_PAGE6";
	/**
	 * Seventh extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE7 = "MSG_EXTRACT_DB_WIZ_PAGE7";
	/**
	 * Eighth extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE8 = "MSG_EXTRACT_DB_WIZ_PAGE8";
	/**
	 * Ninth and last extract page key.
	 */
	public static final String MSG_EXTRACT_DB_WIZ_PAGE9 = "MSG_EXTRACT_DB_WIZ_PAGE9";

	/**
	 * Upgrade wizard: a title and a single page key.
	 */
	public static final String MSG_UPGRADE_WIZ_TITLE = "MSG_UPGRADE_WIZ_TITLE";
	/**
	 * The only upgrade page key declared.
	 */
	public static final String MSG_UPGRADE_WIZ_PAGE1 = "MSG_UPGRADE_WIZ_PAGE1";

	// For Option tree
	public static final String 	MSG_OPTIONS_TITLE = "MSG_OPTIONS_TITLE";
	/**
	 * Option and setting keys form the two columns of the option tree.
	 */
	public static final String	MSG_OPTION		= "MSG_OPTION";
	/**
	 * Setting key, partner of the option key above.
	 */
	public static final String	MSG_SETTING		= "MSG_SETTING";
	/**
	 * Public key; its value repeats the field name.
	 */
	public static final String	MSG_PUBLIC		= "MSG_PUBLIC";
	/**
	 * Option-group keys for database, compatibility, replication, IQ and all options.
	 */
	public static final String	MSG_DB_OPTIONS	= "MSG_DB_OPTIONS";
	/**
	 * Compatibility options key.
	 */
	public static final String	MSG_COMP_OPTIONS	= "MSG_COMP_OPTIONS";
	/**
	 * Replication options key.
	 */
	public static final String	MSG_REP_OPTIONS	= "MSG_REP_OPTIONS";
	/**
	 * IQ options key.
	 */
	public static final String  MSG_IQ_OPTIONS	= "MSG_IQ_OPTIONS";
	/**
	 * All-options key.
	 */
	public static final String	MSG_ALL_OPTIONS	= "MSG_ALL_OPTIONS";
	/**
	 * New-option key.
	 */
	public static final String	MSG_NEW_OPTION	= "MSG_NEW_OPTION";

	// For remote connection
	static public final String	MSG_CONNECTION_ID	= "MSG_CONNECTION_ID";
	/**
	 * Node-address key for remote connections.
	 */
	static public final String	MSG_NODE_ADDRESS	= "MSG_NODE_ADDRESS";
	/**
	 * Connected-user type key.
	 */
	static public final String	MSG_CONNUSER_TYPE	= "MSG_CONNUSER_TYPE";

	// For Set publisher dialog
	static public final String	MSG_PUBLISHER_TYPE	= "MSG_PUBLISHER_TYPE";
	/**
	 * Publisher key.
	 */
	static public final String	MSG_PUBLISHER	= "MSG_PUBLISHER";
	/**
	 * Title for choosing a publisher; MSG_CHOOSE_PUBLISHER_LABEL later is the matching label.
	 */
	static public final String	MSG_CHOOSE_PUBLISHER_TITLE	= "MSG_CHOOSE_PUBLISHER_TITLE";
	/**
	 * Set-publisher key; the context-menu set-publisher keys are separate strings.
	 */
	static public final String	MSG_SET_PUBLISHER	= "MSG_SET_PUBLISHER";

	// For create publication dialog
	static public final String	MSG_PUBLICATION_TYPE	= "MSG_PUBLICATION_TYPE";
	/**
	 * Publications key.
	 */
	static public final String	MSG_PUBLICATIONS	= "MSG_PUBLICATIONS";

	/**
	 * Add-publication key.
	 */
	static public final String	MSG_ADD_PUBLICATION	= "MSG_ADD_PUBLICATION";

	// For create publication wizard
	static public final String	MSG_PUBLICATION_WIZ_TITLE	= "MSG_PUBLICATION_WIZ_TITLE";
	/**
	 * Publication wizard pages one to three.
	 */
	static public final String	MSG_PUBLICATION_WIZ_PAGE1	= "MSG_PUBLICATION_WIZ_PAGE1";
	/**
	 * Second publication wizard page key.
	 */
	static public final String	MSG_PUBLICATION_WIZ_PAGE2	= "MSG_PUBLICATION_WIZ_PAGE2";
	/**
	 * Third publication wizard page key.
	 */
	static public final String	MSG_PUBLICATION_WIZ_PAGE3	= "MSG_PUBLICATION_WIZ_PAGE3";

	/**
	 * Article keys: type, add, new and table.
	 */
	static public final String	MSG_ARTICLE_TYPE	= "MSG_ARTICLE_TYPE";
	/**
	 * Add-article key.
	 */
	static public final String	MSG_ADD_ARTICLE	= "MSG_ADD_ARTICLE";
	/**
	 * New-article key.
	 */
	static public final String	MSG_NEW_ARTICLE	= "MSG_NEW_ARTICLE";
	/**
	 * Article table key.
	 */
	static public final String	MSG_ARTICLE_TABLE	= "MSG_ARTICLE_TABLE";

	/**
	 * Which-table key.
	 */
	static public final String	MSG_WHICH_TABLE	= "MSG_WHICH_TABLE";

	/**
	 * Subscribe-for-user title, separate from the subscribe-to-publication title below.
	 */
	static public final String	MSG_SUBSCRIBE_FOR_USER_TITLE	= "MSG_SUBSCRIBE_FOR_USER_TITLE";
	/**
	 * Subscribe-to-publication title key.
	 */
	static public final String	MSG_SUBSCRIBE_TO_PUB_TITLE	= "MSG_SUBSCRIBE_TO_PUB_TITLE";

	/**
	 * Advanced remote title key.
	 */
	static public final String	MSG_ADVANCED_REMOTE_TITLE	= "MSG_ADVANCED_REMOTE_TITLE";

	/**
	 * Consolidated user and group each have a type key and a plain key.
	 */
	public static final String MSG_CONSOLIDATED_USER_TYPE = "MSG_CONSOLIDATED_USER_TYPE";

	/**
	 * Consolidated-user key.
	 */
	public static final String MSG_CONSOLIDATED_USER = "MSG_CONSOLIDATED_USER";

	/**
	 * Consolidated-group type key.
	 */
	public static final String MSG_CONSOLIDATED_GROUP_TYPE = "MSG_CONSOLIDATED_GROUP_TYPE";

	/**
	 * Consolidated-group key.
	 */
	public static final String MSG_CONSOLIDATED_GROUP = "MSG_CONSOLIDATED_GROUP";

	/**
	 * Not-started and started keys form a pair.
	 */
	public static final String MSG_NOT_STARTED = "MSG_NOT_STARTED";

	/**
	 * Started partner of the not-started key.
	 */
	public static final String MSG_STARTED = "MSG_STARTED";

	/**
	 * Send-side keys: time, log, confirm, count and resend count.
	 */
	public static final String MSG_TIME_SENT = "MSG_TIME_SENT";

	/**
	 * Log-sent key.
	 */
	public static final String MSG_LOG_SENT = "MSG_LOG_SENT";

	/**
	 * Confirm-sent key.
	 */
	public static final String MSG_CONFIRM_SENT = "MSG_CONFIRM_SENT";

	/**
	 * Send-count key.
	 */
	public static final String MSG_SEND_COUNT = "MSG_SEND_COUNT";

	/**
	 * Resend-count key.
	 */
	public static final String MSG_RESEND_COUNT = "MSG_RESEND_COUNT";

	/**
	 * Receive-side keys mirror the send-side keys above one for one.
	 */
	public static final String MSG_TIME_RECEIVED = "MSG_TIME_RECEIVED";

	/**
	 * Log-received key.
	 */
	public static final String MSG_LOG_RECEIVED = "MSG_LOG_RECEIVED";

	/**
	 * Confirm-received key.
	 */
	public static final String MSG_CONFIRM_RECEIVED = "MSG_CONFIRM_RECEIVED";

	/**
	 * Receive-count key.
	 */
	public static final String MSG_RECEIVE_COUNT = "MSG_RECEIVE_COUNT";

	/**
	 * Re-receive count key.
	 */
	public static final String MSG_RERECEIVE_COUNT = "MSG_RERECEIVE_COUNT";

	/**
	 * Message type keys: type, add and new.
	 */
	public static final String MSG_MESSAGE_TYPE_TYPE = "MSG_MESSAGE_TYPE_TYPE";

	/**
	 * Add-message-type key.
	 */
	public static final String MSG_ADD_MESSAGE_TYPE = "MSG_ADD_MESSAGE_TYPE";

	/**
	 * New-message-type key.
	 */
	public static final String MSG_NEW_MESSAGE_TYPE = "MSG_NEW_MESSAGE_TYPE";

	/**
	 * Remote server type key; the add key and the wizard title and pages follow.
	 */
	public static final String MSG_REMOTE_SERVER_TYPE = "MSG_REMOTE_SERVER_TYPE";

	/**
	 * Add-remote-server key; MSG_ADD_REMOTESERVER later, without the underscore, is a separate
	 * string.
	 */
	public static final String MSG_ADD_REMOTE_SERVER = "MSG_ADD_REMOTE_SERVER";

	/**
	 * Remote server wizard title key.
	 */
	public static final String MSG_REMOTE_SERVER_WIZ_TITLE = "MSG_REMOTE_SERVER_WIZ_TITLE";

	/**
	 * First remote server wizard page key.
	 */
	public static final String MSG_REMOTE_SERVER_WIZ_PAGE1 = "MSG_REMOTE_SERVER_WIZ_PAGE1";

	/**
	 * Second remote server wizard page key.
	 */
	public static final String MSG_REMOTE_SERVER_WIZ_PAGE2 = "MSG_REMOTE_SERVER_WIZ_PAGE2";

	/**
	 * Third remote server wizard page key.
	 */
	public static final String MSG_REMOTE_SERVER_WIZ_PAGE3 = "MSG_REMOTE_SERVER_WIZ_PAGE3";

	/**
	 * Fourth and last remote server wizard page key.
	 */
	public static final String MSG_REMOTE_SERVER_WIZ_PAGE4 = "MSG_REMOTE_SERVER_WIZ_PAGE4";

	/**
	 * Server-name key.
	 */
	public static final String MSG_SERVER_NAME = "MSG_SERVER_NAME";

	/**
	 * Network-alias key.
	 */
	public static final String MSG_NETWORK_ALIAS = "MSG_NETWORK_ALIAS";

	/**
	 * Server class-name key.
	 */
	public static final String MSG_SERVER_CLASS_NAME = "MSG_SERVER_CLASS_NAME";

	/**
	 * Connection-type keys; each value repeats its field name.
	 */
	public static final String MSG_ODBC = "MSG_ODBC";

	/**
	 * Second connection-type key.
	 */
	public static final String MSG_JDBC = "MSG_JDBC";

	/**
	 * Server kind keys; each value repeats its field name.
	 */
	public static final String MSG_SYBASE_ASA = "MSG_SYBASE_ASA";

	/**
	 * Second server kind key.
	 */
	public static final String MSG_SYBASE_ASE = "MSG_SYBASE_ASE";

	/**
	 * Third server kind key.
	 */
	public static final String MSG_IBM_DB2 = "MSG_IBM_DB2";

	/**
	 * Fourth server kind key.
	 */
	public static final String MSG_ORACLE_DB = "MSG_ORACLE_DB";

	/**
	 * Fifth server kind key.
	 */
	public static final String MSG_MS_SQL_SERVER = "MSG_MS_SQL_SERVER";

	/**
	 * Generic server key.
	 */
	public static final String MSG_GENERIC_SERVER = "MSG_GENERIC_SERVER";

	/**
	 * External-login keys: add, plural, singular and none-available.
	 */
	public static final String MSG_ADD_EXTERNAL_LOGIN = "MSG_ADD_EXTERNAL_LOGIN";

	/**
	 * Plural external-logins key; MSG_EXTERNAL_LOGINS_LABEL later is a separate string.
	 */
	public static final String MSG_EXTERNAL_LOGINS = "MSG_EXTERNAL_LOGINS";

	/**
	 * Singular external-login key.
	 */
	public static final String MSG_EXTERNAL_LOGIN = "MSG_EXTERNAL_LOGIN";

	/**
	 * No-available-logins key.
	 */
	public static final String MSG_NO_AVAILABLE_LOGINS = "MSG_NO_AVAILABLE_LOGINS";

	/**
	 * Local-user key; MSG_LOCAL_USER_LABEL later is a separate string.
	 */
	public static final String MSG_LOCAL_USER = "MSG_LOCAL_USER";

	/**
	 * Proxy table type key.
	 */
	public static final String MSG_PROXY_TABLE_TYPE = "MSG_PROXY_TABLE_TYPE";

	/**
	 * Add-proxy-table key.
	 */
	public static final String MSG_ADD_PROXY_TABLE = "MSG_ADD_PROXY_TABLE";

	/**
	 * The 6c page key sits here, apart from the 6a and 6b keys declared earlier.
	 */
	public static final String MSG_PROXYTABLE_WIZ_PAGE6c = "MSG_PROXYTABLE_WIZ_PAGE6c";

	/**
	 * The PROXY_TABLE keys from here use an underscore between PROXY and TABLE, unlike the
	 * PROXYTABLE page keys earlier, so the two sets are different strings.
	 */
	public static final String MSG_PROXY_TABLE_WIZ_TITLE = "MSG_PROXY_TABLE_WIZ_TITLE";

	/**
	 * Distinct from MSG_PROXYTABLE_WIZ_PAGE1 earlier; the underscore makes a separate key.
	 */
	public static final String MSG_PROXY_TABLE_WIZ_PAGE1 = "MSG_PROXY_TABLE_WIZ_PAGE1";

	/**
	 * Second PROXY_TABLE wizard page key.
	 */
	public static final String MSG_PROXY_TABLE_WIZ_PAGE2 = "MSG_PROXY_TABLE_WIZ_PAGE2";

	/**
	 * Third PROXY_TABLE wizard page key.
	 */
	public static final String MSG_PROXY_TABLE_WIZ_PAGE3 = "MSG_PROXY_TABLE_WIZ_PAGE3";

	/**
	 * Fourth PROXY_TABLE wizard page key.
	 */
	public static final String MSG_PROXY_TABLE_WIZ_PAGE4 = "MSG_PROXY_TABLE_WIZ_PAGE4";

	/**
	 * Fifth PROXY_TABLE wizard page key.
	 */
	public static final String MSG_PROXY_TABLE_WIZ_PAGE5 = "MSG_PROXY_TABLE_WIZ_PAGE5";

	/**
	 * Proxy table creation status key.
	 */
	public static final String MSG_PROXY_TABLE_CREATION_STATUS = "MSG_PROXY_TABLE_CREATION_STATUS";

	/**
	 * Title key for the filter-objects dialog.
	 */
	public static final String MSG_FILTER_OBJECTS_TITLE = "MSG_FILTER_OBJECTS_TITLE";

	/**
	 * Login type key; the add key, wizard title and two pages follow.
	 */
	public static final String MSG_LOGIN_TYPE = "MSG_LOGIN_TYPE";

	/**
	 * Add-login key.
	 */
	public static final String MSG_ADD_LOGIN = "MSG_ADD_LOGIN";

	/**
	 * Add-login wizard title key.
	 */
	public static final String MSG_ADD_LOGIN_WIZ_TITLE = "MSG_ADD_LOGIN_WIZ_TITLE";

	/**
	 * First login wizard page key.
	 */
	public static final String MSG_LOGIN_WIZ_PAGE1 = "MSG_LOGIN_WIZ_PAGE1";

	/**
	 * Second login wizard page key.
	 */
	public static final String MSG_LOGIN_WIZ_PAGE2 = "MSG_LOGIN_WIZ_PAGE2";

	/**
	 * Login-name key.
	 */
	public static final String MSG_LOGIN_NAME = "MSG_LOGIN_NAME";

	/**
	 * Full-name key; DISP_FULLNAME_TEXT earlier is a separate heading string.
	 */
	public static final String MSG_FULL_NAME = "MSG_FULL_NAME";

	/**
	 * Default database name key; DISP_DEFAULTDB_TEXT earlier is a separate heading string.
	 */
	public static final String MSG_DEFAULT_DATABASE_NAME = "MSG_DEFAULT_DATABASE_NAME";

	/**
	 * Default-language key.
	 */
	public static final String MSG_DEFAULT_LANGUAGE = "MSG_DEFAULT_LANGUAGE";

	/**
	 * Distinct from MSG_ADD_DD_WIZ_TITLE earlier.
	 */
	public static final String MSG_ADD_DATABASEDEVICE = "MSG_ADD_DATABASEDEVICE";

	/**
	 * On-database-device key.
	 */
	public static final String MSG_ON_DB_DEVICE = "MSG_ON_DB_DEVICE";

	/**
	 * Add-dump-device key.
	 */
	public static final String MSG_ADD_DUMPDEVICE = "MSG_ADD_DUMPDEVICE";

	/**
	 * Distinct from MSG_ADD_REMOTE_SERVER above; the missing underscore makes a separate string.
	 */
	public static final String MSG_ADD_REMOTESERVER = "MSG_ADD_REMOTESERVER";

	/**
	 * Add-cache key, distinct from the cache wizard title.
	 */
	public static final String MSG_ADD_CACHE = "MSG_ADD_CACHE";

	/**
	 * Add-process key.
	 */
	public static final String MSG_ADD_PROCESS = "MSG_ADD_PROCESS";

	/**
	 * Add-engine-group key, distinct from the engine-group wizard title.
	 */
	public static final String MSG_ADD_ENGINEGROUP = "MSG_ADD_ENGINEGROUP";

	/**
	 * Add-execution-class key, distinct from MSG_ADD_EC_WIZ_TITLE.
	 */
	public static final String MSG_ADD_EXECUTIONCLASS = "MSG_ADD_EXECUTIONCLASS";

	/**
	 * Add-role key.
	 */
	public static final String MSG_ADD_ROLE = "MSG_ADD_ROLE";

	/**
	 * Add-lock key.
	 */
	public static final String MSG_ADD_LOCK = "MSG_ADD_LOCK";

	/**
	 * Add-transaction key.
	 */
	public static final String MSG_ADD_TRANSACTION = "MSG_ADD_TRANSACTION";

	/**
	 * Add-stored-procedure key, distinct from MSG_ADD_PROC_WIZ and MSG_ADD_PROCEDURE_WIZ_TITLE.
	 */
	public static final String MSG_ADD_STOREDPROCEDURE = "MSG_ADD_STOREDPROCEDURE";

	/**
	 * Distinct from MSG_ADD_ESP_WIZ_TITLE earlier.
	 */
	public static final String MSG_ADD_ESP = "MSG_ADD_ESP";

	/**
	 * Add-segment key; the segment page, type and name keys follow.
	 */
	public static final String MSG_ADD_SEGMENT = "MSG_ADD_SEGMENT";

	/**
	 * First segment wizard page key.
	 */
	public static final String MSG_SEGMENT_WIZ_PAGE1 = "MSG_SEGMENT_WIZ_PAGE1";

	/**
	 * Segment type key.
	 */
	public static final String MSG_SEGMENT_TYPE = "MSG_SEGMENT_TYPE";

	/**
	 * Second segment wizard page key.
	 */
	public static final String MSG_SEGMENT_WIZ_PAGE2 = "MSG_SEGMENT_WIZ_PAGE2";

	/**
	 * Segment-name key.
	 */
	public static final String MSG_SEGMENT_NAME = "MSG_SEGMENT_NAME";

	/**
	 * Add-rule key.
	 */
	public static final String MSG_ADD_RULE = "MSG_ADD_RULE";

	/**
	 * Add-default key; the plural DEFAULTS wizard keys follow.
	 */
	public static final String MSG_ADD_DEFAULT = "MSG_ADD_DEFAULT";

	/**
	 * Add-defaults wizard title key.
	 */
	public static final String MSG_ADD_DEFAULTS_WIZ_TITLE = "MSG_ADD_DEFAULTS_WIZ_TITLE";

	/**
	 * First defaults wizard page key.
	 */
	public static final String MSG_DEFAULTS_WIZ_PAGE1 = "MSG_DEFAULTS_WIZ_PAGE1";

	/**
	 * Second defaults wizard page key.
	 */
	public static final String MSG_DEFAULTS_WIZ_PAGE2 = "MSG_DEFAULTS_WIZ_PAGE2";

	/**
	 * Default-name key.
	 */
	public static final String MSG_DEFAULT_NAME = "MSG_DEFAULT_NAME";

	/**
	 * Add-user-type key.
	 */
	public static final String MSG_ADD_USERTYPE = "MSG_ADD_USERTYPE";

	/**
	 * Three numbered EC keys follow; the numbers carry no meaning in this file.
	 */
	public static final String MSG_EC1 = "MSG_EC1";

	/**
	 * Second numbered EC key.
	 */
	public static final String MSG_EC2 = "MSG_EC2";

	/**
	 * Third numbered EC key.
	 */
	public static final String MSG_EC3 = "MSG_EC3";

	/**
	 * Add-database key; the wizard title below is a separate string.
	 */
	public static final String MSG_ADD_DATABASE = "MSG_ADD_DATABASE";

	/**
	 * Add-database wizard title key.
	 */
	public static final String MSG_ADD_DATABASE_WIZ_TITLE = "MSG_ADD_DATABASE_WIZ_TITLE";

	/**
	 * Available database devices key; AVAILABLE_DEVICE_STRING1 and 2 later are separate strings.
	 */
	public static final String MSG_AVAILABLE_DATABASE_DEVICES = "MSG_AVAILABLE_DATABASE_DEVICES";

	/**
	 * Add-EJB-server key with one page key below.
	 */
	public static final String MSG_ADD_EJB_SERVER = "MSG_ADD_EJB_SERVER";

	/**
	 * The only add-EJB-server page key declared.
	 */
	public static final String MSG_ADD_EJB_SERVER_PAGE1 = "MSG_ADD_EJB_SERVER_PAGE1";

	/**
	 * Add-connection-cache key; ADD_CONNECTION_CACHE later is a separate string.
	 */
	public static final String MSG_ADD_EJB_CONN_CACHE = "MSG_ADD_EJB_CONN_CACHE";

	/**
	 * Add-package key; ADD_PACKAGE later is a separate string.
	 */
	public static final String MSG_ADD_EJB_PACKAGE = "MSG_ADD_EJB_PACKAGE";

	/**
	 * Add-component key; ADD_COMPONENT later is a separate string.
	 */
	public static final String MSG_ADD_EJB_COMPONENT = "MSG_ADD_EJB_COMPONENT";

	/**
	 * Add-listener key.
	 */
	public static final String MSG_ADD_EJB_LISTENER = "MSG_ADD_EJB_LISTENER";

	/**
	 * SQLJ procedure and function each have an add key and one page key.
	 */
	public static final String MSG_ADD_SQLJ_PROCEDURE = "MSG_ADD_SQLJ_PROCEDURE";

	/**
	 * The only SQLJ procedure page key.
	 */
	public static final String MSG_ADD_SQLJ_PROCEDURE_PAGE1 = "MSG_ADD_SQLJ_PROCEDURE_PAGE1";

	/**
	 * Add-SQLJ-function key.
	 */
	public static final String MSG_ADD_SQLJ_FUNCTION = "MSG_ADD_SQLJ_FUNCTION";

	/**
	 * The only SQLJ function page key.
	 */
	public static final String MSG_ADD_SQLJ_FUNCTION_PAGE1 = "MSG_ADD_SQLJ_FUNCTION_PAGE1";

	/**
	 * Property-page keys for roles, logins and devices; each value repeats its name.
	 */
	public static final String MSG_HIERARCHY = "MSG_HIERARCHY";

	/**
	 * Exclusivity key.
	 */
	public static final String MSG_EXCLUSIVITY = "MSG_EXCLUSIVITY";

	/**
	 * Object-permission key, separate from the command-permission key below.
	 */
	public static final String MSG_OBJECT_PERMISSION = "MSG_OBJECT_PERMISSION";

	/**
	 * Command-permission key.
	 */
	public static final String MSG_COMMAND_PERMISSION = "MSG_COMMAND_PERMISSION";

	/**
	 * Bindings key; MSG_CACHE_BINDINGS below is more specific.
	 */
	public static final String MSG_BINDINGS = "MSG_BINDINGS";

	/**
	 * Engines key; MSG_AVAILABLE_ENGINES later is a separate string.
	 */
	public static final String MSG_ENGINES = "MSG_ENGINES";

	/**
	 * Execution-attributes key.
	 */
	public static final String MSG_EXECUTION_ATTRIBUTES = "MSG_EXECUTION_ATTRIBUTES";

	/**
	 * Configuration key.
	 */
	public static final String MSG_CONFIGURATION = "MSG_CONFIGURATION";

	/**
	 * Buffer-pool key.
	 */
	public static final String MSG_BUFFER_POOL = "MSG_BUFFER_POOL";

	/**
	 * Cache-bindings key.
	 */
	public static final String MSG_CACHE_BINDINGS = "MSG_CACHE_BINDINGS";

	/**
	 * Security key.
	 */
	public static final String MSG_SECURITY = "MSG_SECURITY";

	/**
	 * Login mappings come in default, specific and CIS kinds, each with its own key.
	 */
	public static final String MSG_DEFAULT_LOGIN_MAPPING = "MSG_DEFAULT_LOGIN_MAPPING";

	/**
	 * Specific login mapping key.
	 */
	public static final String MSG_SPECIFIC_LOGIN_MAPPING = "MSG_SPECIFIC_LOGIN_MAPPING";

	/**
	 * CIS login mapping key.
	 */
	public static final String MSG_CIS_LOGIN_MAPPING = "MSG_CIS_LOGIN_MAPPING";

	/**
	 * Mirror key; isMirrorMsg and its neighbours later are separate strings.
	 */
	public static final String MSG_MIRROR = "MSG_MIRROR";

	/**
	 * Databases-owned key.
	 */
	public static final String MSG_DATABASES_OWNED = "MSG_DATABASES_OWNED";

	/**
	 * Contains key.
	 */
	public static final String MSG_CONTAINS = "MSG_CONTAINS";

	/**
	 * Thresholds key; MSG_ADD_NEW_THRESHOLD later is a separate string.
	 */
	public static final String MSG_THRESHOLDS = "MSG_THRESHOLDS";

	/**
	 * Objects-owned key.
	 */
	public static final String MSG_OBJECT_OWNED = "MSG_OBJECT_OWNED";

	/**
	 * Aliased-logins key.
	 */
	public static final String MSG_ALIASED_LOGINS = "MSG_ALIASED_LOGINS";

	/**
	 * Miscellaneous key.
	 */
	public static final String MSG_MISCELLANEOUS = "MSG_MISCELLANEOUS";

	/**
	 * Rules-and-defaults key.
	 */
	public static final String MSG_RULES_AND_DEFAULTS = "MSG_RULES_AND_DEFAULTS";

	/**
	 * DNAME_RULES here and DNAME_RULE earlier differ only by the final S and are separate strings.
	 */
	public static final String DNAME_RULES = "DNAME_RULES";

	/**
	 * Locking keys: lockings, unlocked and locked.
	 */
	public static final String MSG_LOCKINGS = "MSG_LOCKINGS";

	/**
	 * Unlocked key.
	 */
	public static final String MSG_UNLOCKED = "MSG_UNLOCKED";

	/**
	 * Locked key.
	 */
	public static final String MSG_LOCKED = "MSG_LOCKED";

	/**
	 * Disk keys: physical, logical and default.
	 */
	public static final String MSG_PHYSICAL_DISK = "MSG_PHYSICAL_DISK";

	/**
	 * Logical-disk key.
	 */
	public static final String MSG_LOGICAL_DISK = "MSG_LOGICAL_DISK";

	/**
	 * Default-disk key.
	 */
	public static final String MSG_DEFAULT_DISK = "MSG_DEFAULT_DISK";

	/**
	 * Skip-header key.
	 */
	public static final String MSG_SKIP_HEADER = "MSG_SKIP_HEADER";

	/**
	 * Error key; MSG_WARNING and MSG_INFORMATION later are separate strings.
	 */
	public static final String MSG_ERROR = "MSG_ERROR";

	/**
	 * Cache states: activation pending, deletion pending and active.
	 */
	public static final String MSG_ACTIVATION_PENDING = "MSG_ACTIVATION_PENDING";

	/**
	 * Deletion-pending key.
	 */
	public static final String MSG_DELETION_PENDING = "MSG_DELETION_PENDING";

	/**
	 * Active key.
	 */
	public static final String MSG_ACTIVE = "MSG_ACTIVE";

	/**
	 * Default and named cache keys form a pair.
	 */
	public static final String MSG_DEFAULT_CACHE = "MSG_DEFAULT_CACHE";

	/**
	 * Named-cache key.
	 */
	public static final String MSG_NAMED_CACHE = "MSG_NAMED_CACHE";

	/**
	 * Process measures: CPU ticks, disk ticks and memory.
	 */
	public static final String MSG_CPU_TICKS = "MSG_CPU_TICKS";

	/**
	 * Disk-ticks key.
	 */
	public static final String MSG_DISK_TICKS = "MSG_DISK_TICKS";

	/**
	 * Memory key.
	 */
	public static final String MSG_MEMORY = "MSG_MEMORY";

	/**
	 * Blocking id and blocking time keys form a pair.
	 */
	public static final String MSG_BLOCKING_ID = "MSG_BLOCKING_ID";

	/**
	 * Blocking-time key.
	 */
	public static final String MSG_BLOCKING_TIME = "MSG_BLOCKING_TIME";

	/**
	 * Packet-size key.
	 */
	public static final String MSG_PACKET_SIZE = "MSG_PACKET_SIZE";

	/**
	 * Host computer and host process keys form a pair.
	 */
	public static final String MSG_HOST_COMPUTER = "MSG_HOST_COMPUTER";

	/**
	 * Host-process key.
	 */
	public static final String MSG_HOST_PROCESS = "MSG_HOST_PROCESS";

	/**
	 * Transaction keys: oldest, time and name.
	 */
	public static final String MSG_OLDEST_TRANSACTION = "MSG_OLDEST_TRANSACTION";

	/**
	 * Transaction-time key.
	 */
	public static final String MSG_TRANSACTION_TIME = "MSG_TRANSACTION_TIME";

	/**
	 * Transaction-name key.
	 */
	public static final String MSG_TRANSACTION_NAME = "MSG_TRANSACTION_NAME";

	/**
	 * Attached-process key.
	 */
	public static final String MSG_ATTACHED_PROCESS = "MSG_ATTACHED_PROCESS";

	/**
	 * Engine start time key; DISP_START_TIME_TEXT is a separate heading string.
	 */
	public static final String MSG_ENGINE_START_TIME = "MSG_ENGINE_START_TIME";

	/**
	 * Mapping key; the direct and alias keys below are its two kinds.
	 */
	public static final String MSG_MAPPING = "MSG_MAPPING";

	/**
	 * Direct mapping key.
	 */
	public static final String MSG_DIRECT = "MSG_DIRECT";

	/**
	 * Alias key; MSG_ADD_ALIAS later is a separate string.
	 */
	public static final String MSG_ALIAS = "MSG_ALIAS";

	/**
	 * Master key.
	 */
	public static final String MSG_MASTER = "MSG_MASTER";

	/**
	 * Owner key.
	 */
	public static final String MSG_OWNER = "MSG_OWNER";

	/**
	 * Create-command keys for procedure, rule, table and view.
	 */
	public static final String MSG_CREATE_PROCEDURE = "MSG_CREATE_PROCEDURE";

	/**
	 * Create-rule key.
	 */
	public static final String MSG_CREATE_RULE = "MSG_CREATE_RULE";

	/**
	 * Create-table key.
	 */
	public static final String MSG_CREATE_TABLE = "MSG_CREATE_TABLE";

	/**
	 * Create-view key.
	 */
	public static final String MSG_CREATE_VIEW = "MSG_CREATE_VIEW";

	/**
	 * Null key; its value repeats the field name.
	 */
	public static final String MSG_NULL = "MSG_NULL";

	/**
	 * Short three-letter permission keys follow; each value repeats its field name.
	 */
	public static final String MSG_SEL = "MSG_SEL";

	/**
	 * Second short permission key.
	 */
	public static final String MSG_INS = "MSG_INS";

	/**
	 * Third short permission key.
	 */
	public static final String MSG_DEL = "MSG_DEL";

	/**
	 * Fourth short permission key.
	 */
	public static final String MSG_UPD = "MSG_UPD";

	/**
	 * Fifth short permission key.
	 */
	public static final String MSG_REF = "MSG_REF";

	/**
	 * Disconnect message key; MSG_DISCONNECT_USER later is a separate string.
	 */
	public static final String MSG_DISCONNECT_MESSAGE = "MSG_DISCONNECT_MESSAGE";

	/**
	 * Index columns and index order keys form a pair.
	 */
	public static final String MSG_INDEX_COLUMNS = "MSG_INDEX_COLUMNS";

	/**
	 * Index-order key.
	 */
	public static final String MSG_INDEX_ORDER = "MSG_INDEX_ORDER";

	/**
	 * Role type key with two role wizard pages below.
	 */
	public static final String MSG_ROLE_TYPE = "MSG_ROLE_TYPE";

	/**
	 * First role wizard page key.
	 */
	public static final String MSG_ROLE_WIZ_PAGE1 = "MSG_ROLE_WIZ_PAGE1";

	/**
	 * Second role wizard page key.
	 */
	public static final String MSG_ROLE_WIZ_PAGE2 = "MSG_ROLE_WIZ_PAGE2";

	/**
	 * Password mismatch key; ERR_PWD_CONFIRM and ERR_PASSWORD_NOT_CONFIRM later are further
	 * separate strings.
	 */
	public static final String MSG_PASSWD_DONT_MATCH = "MSG_PASSWD_DONT_MATCH";

	/**
	 * Role-name key.
	 */
	public static final String MSG_ROLE_NAME = "MSG_ROLE_NAME";

	/**
	 * Password-protected key.
	 */
	public static final String MSG_PASSWORD_PROTECTED = "MSG_PASSWORD_PROTECTED";

	/**
	 * Size unit keys: pages, KB, MB and GB.
	 */
	public static final String MSG_PAGES = "MSG_PAGES";

	/**
	 * KB unit key.
	 */
	public static final String MSG_KB = "MSG_KB";

	/**
	 * MB unit key.
	 */
	public static final String MSG_MB = "MSG_MB";

	/**
	 * GB unit key.
	 */
	public static final String MSG_GB = "MSG_GB";

	/**
	 * Referencing and primary column keys for foreign keys.
	 */
	public static final String MSG_REFERENCING_COLUMNS = "MSG_REFERENCING_COLUMNS";

	/**
	 * Primary-columns key.
	 */
	public static final String MSG_PRIMARY_COLUMNS = "MSG_PRIMARY_COLUMNS";

	/**
	 * The TIPS_ prefix appears only here in this interface.
	 */
	public static final String TIPS_TABLE_FK = "TIPS_TABLE_FK";

	/**
	 * DDL generator title key; IMG_DDL_GENERATOR_IMAGE later is the matching image.
	 */
	public static final String MSG_DDL_GENERATOR_TITLE = "MSG_DDL_GENERATOR_TITLE";

	/**
	 * Save menu-item key; SAVE_AS later is a separate string.
	 */
	public static final String MENU_ITEM_SAVE = "MENU_ITEM_SAVE";

	/**
	 * Connection error keys: generic, login failed, connection failed and server not found.
	 */
	public static final String ERR_CONNECT_GENERIC = "ERR_CONNECT_GENERIC";

	/**
	 * Login-failed key.
	 */
	public static final String ERR_LOGIN_FAILED = "ERR_LOGIN_FAILED";

	/**
	 * Distinct from MSG_CONNECTION_FAILED near the end of the file.
	 */
	public static final String ERR_CONNECTION_FAILED = "ERR_CONNECTION_FAILED";

	/**
	 * Server-not-found key.
	 */
	public static final String ERR_SERVER_NOT_FOUND = "ERR_SERVER_NOT_FOUND";

	/**
	 * Attribute-not-settable key.
	 */
	public static final String ERR_ATTR_NOT_SETTABLE = "ERR_ATTR_NOT_SETTABLE";

	/**
	 * Bad-metadata key.
	 */
	public static final String ERR_BAD_METADATA = "ERR_BAD_METADATA";

	/**
	 * Bad-attribute key.
	 */
	public static final String ERR_BAD_ATTRIBUTE = "ERR_BAD_ATTRIBUTE";

	/**
	 * Bad-script key.
	 */
	public static final String ERR_BAD_SCRIPT = "ERR_BAD_SCRIPT";

	/**
	 * Bad create statement key.
	 */
	public static final String ERR_BAD_CREATE_STATEMENT = "ERR_BAD_CREATE_STATEMENT";

	/**
	 * Cache and pool space errors form a pair; ERR_POOL_SIZE_TOO_BIG later is a third, separate
	 * string.
	 */
	public static final String ERR_CACHE_LEAST_SPACE = "ERR_CACHE_LEAST_SPACE";

	/**
	 * Pool least-space key.
	 */
	public static final String ERR_POOL_LEAST_SPACE = "ERR_POOL_LEAST_SPACE";

	/**
	 * Create-duplicate key; ERR_DUPLICATE_ENTRY later is a separate string.
	 */
	public static final String ERR_CREATE_DUPLICATE = "ERR_CREATE_DUPLICATE";

	/**
	 * No-procedures error key.
	 */
	public static final String ERR_NO_JCONNECT_PROCS = "ERR_NO_JCONNECT_PROCS";

	/**
	 * The value is MSG_MISSING_NAME, so it carries the MSG_ prefix even though the field name
	 * begins ERR_.
	 */
	public static final String ERR_MISSING_NAME = "MSG_MISSING_NAME";

	/**
	 * Bad-number key.
	 */
	public static final String ERR_BAD_NUMBER = "ERR_BAD_NUMBER";

	/**
	 * Bad-check key.
	 */
	public static final String ERR_BAD_CHECK = "ERR_BAD_CHECK";

	/**
	 * Distinct from ERR_PASSWORD_NOT_CONFIRM later; the two mean related things under different
	 * strings.
	 */
	public static final String ERR_PWD_CONFIRM = "ERR_PWD_CONFIRM";

	/**
	 * Need-password key.
	 */
	public static final String ERR_NEED_PASSWORD = "ERR_NEED_PASSWORD";

	/**
	 * Login-user key.
	 */
	public static final String ERR_LOGIN_USER = "ERR_LOGIN_USER";

	/**
	 * Existing-constraint key.
	 */
	public static final String ERR_EXISTING_CONSTRAINT = "ERR_EXISTING_CONSTRAINT";

	/**
	 * Scale-too-big key; INVALID_SCALE_FOR_TABLE later is a separate string.
	 */
	public static final String ERR_SCALE_TOO_BIG = "ERR_SCALE_TOO_BIG";

	/**
	 * Invalid JAR file key.
	 */
	public static final String ERR_INVALID_JAR_FILE = "ERR_INVALID_JAR_FILE";

	/**
	 * Distinct from INVALID_FILE_NAME near the end, which lacks the ERR_ prefix.
	 */
	public static final String ERR_INVALID_FILE_NAME = "ERR_INVALID_FILE_NAME";

	/**
	 * Invalid join constraint key.
	 */
	public static final String ERR_INVALID_JOIN_CONS = "ERR_INVALID_JOIN_CONS";

	/**
	 * Empty type name key.
	 */
	public static final String ERR_EMPTY_TYPE_NAME = "ERR_EMPTY_TYPE_NAME";

	/**
	 * Subscription errors: already subscribed, need subscribe-by value and no more tables.
	 */
	public static final String ERR_ALREADY_SUBSCRIBED = "ERR_ALREADY_SUBSCRIBED";

	/**
	 * Need subscribe-by value key.
	 */
	public static final String ERR_NEED_SUBSCRIBE_BY_VALUE = "ERR_NEED_SUBSCRIBE_BY_VALUE";

	/**
	 * No more tables to subscribe key.
	 */
	public static final String ERR_NO_MORE_TABLE_TO_SUBSCRIBE = "ERR_NO_MORE_TABLE_TO_SUBSCRIBE";

	/**
	 * Include-primary-key key.
	 */
	public static final String ERR_INCLUDE_PRIMARY_KEY = "ERR_INCLUDE_PRIMARY_KEY";

	/**
	 * Bad where-clause key.
	 */
	public static final String ERR_BAD_WHERE_CLAUSE = "ERR_BAD_WHERE_CLAUSE";

	/**
	 * Bad subscribe-by clause key.
	 */
	public static final String ERR_BAD_SUBSCRIBE_BY_CLAUSE = "ERR_BAD_SUBSCRIBE_BY_CLAUSE";

	/**
	 * Class-exists key.
	 */
	public static final String ERR_CLASS_EXISTS = "ERR_CLASS_EXISTS";

	/**
	 * No-connection key.
	 */
	public static final String ERR_NO_CONNECTION = "ERR_NO_CONNECTION";

	/**
	 * Invalid name entry key.
	 */
	public static final String ERR_INVALID_NAME_ENTRY = "ERR_INVALID_NAME_ENTRY";

	/**
	 * Overwrite-trigger key.
	 */
	public static final String ERR_OVERWRITE_TRIGGER = "ERR_OVERWRITE_TRIGGER";

	/**
	 * Existing group name key.
	 */
	public static final String ERR_EXIST_NAME_GROUP = "ERR_EXIST_NAME_GROUP";

	/**
	 * Device-path key.
	 */
	public static final String ERR_DEVICE_PATH = "ERR_DEVICE_PATH";

	/**
	 * Database wizard errors for a missing device row and an oversized device size.
	 */
	public static final String ERR_DATABASE_WIZ_NO_DDROW = "ERR_DATABASE_WIZ_NO_DDROW";

	/**
	 * Device size too large key.
	 */
	public static final String ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE = "ERR_DATABASE_WIZ_DDSIZE_TOO_LARGE";

	/**
	 * No primary constraint for a foreign key error.
	 */
	public static final String ERR_NO_PRIMARY_CONSTRAINT_FK = "ERR_NO_PRIMARY_CONSTRAINT_FK";

	/**
	 * Available-device strings are numbered one and two.
	 */
	public static final String AVAILABLE_DEVICE_STRING1 = "AVAILABLE_DEVICE_STRING1";

	/**
	 * Second available-device string key.
	 */
	public static final String AVAILABLE_DEVICE_STRING2 = "AVAILABLE_DEVICE_STRING2";

	/**
	 * Device-number error strings are numbered one and two.
	 */
	public static final String DEVICE_NUMBER_ERR_STRING1 = "DEVICE_NUMBER_ERR_STRING1";

	/**
	 * Second device-number error string key.
	 */
	public static final String DEVICE_NUMBER_ERR_STRING2 = "DEVICE_NUMBER_ERR_STRING2";

	/**
	 * Invalid device number key; it carries no ERR_ or MSG_ prefix.
	 */
	public static final String INVALID_DEVICE_NUMBER = "INVALID_DEVICE_NUMBER";

	/**
	 * User-not-DBA key.
	 */
	public static final String MSG_USER_NOT_DBA = "MSG_USER_NOT_DBA";

	/**
	 * Question keys for delete, save, table delete and set-user.
	 */
	public static final String MSG_DELETE_OBJECT_QUESTION = "MSG_DELETE_OBJECT_QUESTION";

	/**
	 * Save-object question key.
	 */
	public static final String MSG_SAVE_OBJECT_QUESTION = "MSG_SAVE_OBJECT_QUESTION";

	/**
	 * Table-delete question key.
	 */
	public static final String MSG_DEL_TABLE_QUESTION = "MSG_DEL_TABLE_QUESTION";

	/**
	 * Set-user question key.
	 */
	public static final String MSG_SETUSER_QUESTION = "MSG_SETUSER_QUESTION";

	/**
	 * Add Java class and add JAR questions form a pair.
	 */
	public static final String MSG_ADD_NEW_JAVA_CLS_QUESTION = "MSG_ADD_NEW_JAVA_CLS_QUESTION";

	/**
	 * Add-JAR question key.
	 */
	public static final String MSG_ADD_NEW_JAR_QUESTION = "MSG_ADD_NEW_JAR_QUESTION";

	/**
	 * Bad-statement question key.
	 */
	public static final String MSG_BAD_STMT_QUESTION = "MSG_BAD_STMT_QUESTION";

	/**
	 * Create-directory question key.
	 */
	public static final String MSG_CREATE_DIR_QUESTION = "MSG_CREATE_DIR_QUESTION";

	/**
	 * Load Java class datatypes key.
	 */
	public static final String MSG_LOAD_JAVA_CLASS_DATATYPES = "MSG_LOAD_JAVA_CLASS_DATATYPES";

	/**
	 * Disconnect-user key.
	 */
	public static final String MSG_DISCONNECT_USER = "MSG_DISCONNECT_USER";

	/**
	 * File-replacing question key.
	 */
	public static final String MSG_FILE_REPLACING_QUESTION = "MSG_FILE_REPLACING_QUESTION";

	/**
	 * Revoke-remote question key.
	 */
	public static final String MSG_REVOKE_REMOTE_QUESTION = "MSG_REVOKE_REMOTE_QUESTION";

	/**
	 * Set-login-mode question key.
	 */
	public static final String MSG_SET_LOGIN_MODE_QUESTION = "MSG_SET_LOGIN_MODE_QUESTION";

	/**
	 * Label keys from here end in _LABEL; each value repeats its field name.
	 */
	public static final String MSG_USER_NAME_LABEL = "MSG_USER_NAME_LABEL";

	/**
	 * Member-of label key.
	 */
	public static final String MSG_MEMBER_OF_LABEL = "MSG_MEMBER_OF_LABEL";

	/**
	 * View-permission label key.
	 */
	public static final String MSG_VIEW_PERMISSION_LABEL = "MSG_VIEW_PERMISSION_LABEL";

	/**
	 * User-subscription label key.
	 */
	public static final String MSG_USER_SUBSCRIPTION_LABEL = "MSG_USER_SUBSCRIPTION_LABEL";

	/**
	 * Is-consolidated label key.
	 */
	public static final String MSG_IS_CONSOLIDATED_LABEL = "MSG_IS_CONSOLIDATED_LABEL";

	/**
	 * Subscribe-for list label key.
	 */
	public static final String MSG_SUBSCRIBE_FOR_LIST_LABEL = "MSG_SUBSCRIBE_FOR_LIST_LABEL";
	/**
	 * Label partner of MSG_CHOOSE_PUBLISHER_TITLE.
	 */
	public static final String MSG_CHOOSE_PUBLISHER_LABEL = "MSG_CHOOSE_PUBLISHER_LABEL";
	/**
	 * Label partner of MSG_CHOOSE_OWNER_TITLE.
	 */
	public static final String MSG_CHOOSE_OWNER_LABEL = "MSG_CHOOSE_OWNER_LABEL";
	/**
	 * Choose-user label key.
	 */
	public static final String	MSG_CHOOSE_USER_LABEL	= "MSG_CHOOSE_USER_LABEL";
	/**
	 * Local-user label key.
	 */
	public static final String MSG_LOCAL_USER_LABEL = "MSG_LOCAL_USER_LABEL";
	/**
	 * Remote-server label key.
	 */
	public static final String MSG_REMOTE_SERVER_LABEL = "MSG_REMOTE_SERVER_LABEL";
	/**
	 * External-logins label key.
	 */
	public static final String MSG_EXTERNAL_LOGINS_LABEL = "MSG_EXTERNAL_LOGINS_LABEL";
	/**
	 * Available-engines key; it lacks the _LABEL suffix of the keys above.
	 */
	public static final String MSG_AVAILABLE_ENGINES ="MSG_AVAILABLE_ENGINES";
	/**
	 * Trigger dialog key.
	 */
	public static final String MSG_TRIGGER_DIALOG ="MSG_TRIGGER_DIALOG";
	/**
	 * Database-device number detail key.
	 */
	public static final String MSG_DD_NUMBER_DETAIL ="MSG_DD_NUMBER_DETAIL";
	
	/**
	 * Display keys for primary key and unique constraint form a pair.
	 */
	public static final String	DISPLAY_PRIMARY_KEY = "DISPLAY_PRIMARY_KEY";
	/**
	 * Unique-constraint display key.
	 */
	public static final String DISPLAY_UNIQUE_CONSTRAINT = "DISPLAY_UNIQUE_CONSTRAINT";
	
	/**
	 * Holds the text of its own name, not a Java class name; whatever maps this key to a class
	 * lies outside this file.
	 */
	public static final String	JCONNECT_CLASS_NAME		= "JCONNECT_CLASS_NAME";
	/**
	 * Second class-name key, differing from the one above by an inserted 1.
	 */
	public static final String	JCONNECT1_CLASS_NAME		= "JCONNECT1_CLASS_NAME";
	
	/**
	 * Error message key for the connection driver.
	 */
	public static final String JCONNECT_ERROR_MESSAGE		= "JCONNECT_ERROR_MESSAGE";
	
	// incopendlables
	public static final String MSG_UD_WIZ_PAGE1 = "MSG_UD_WIZ_PAGE1";
	/**
	 * Second UD wizard page key.
	 */
	public static final String MSG_UD_WIZ_PAGE2 = "MSG_UD_WIZ_PAGE2";
	/**
	 * Third UD wizard page key.
	 */
	public static final String MSG_UD_WIZ_PAGE3 = "MSG_UD_WIZ_PAGE3";
	
	/**
	 * UD name key.
	 */
	public static final String MSG_UD_NAME = "MSG_UD_NAME";
	/**
	 * System datatype key for the UD wizard.
	 */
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
    * Distinct from MSG_ADD_LOGIN_ALIAS later; the word order makes them separate keys.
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
		 * Mirror keys use lower-camel field names, unlike the upper-case names elsewhere; each
		 * value still repeats its name.
		 */
		public static final String	isMirrorMsg	= "isMirrorMsg";// = Mirror
	/**
	 * Mirror-state key; its value repeats its lower-camel name.
	 */
	public static final String	notMirrorMsg	= "notMirrorMsg";// = Activate Mirror Device
	/**
	 * Mirror-state key; its value repeats its lower-camel name.
	 */
	public static final String	secMirrorMsg	= "secMirrorMsg";// = Secondary Mirror
	/**
	 * Mirror-state key; its value repeats its lower-camel name.
	 */
	public static final String	primMirrorMsg	= "primMirrorMsg";// = Primary Mirror
	/**
	 * Mirror-state key; its value repeats its lower-camel name.
	 */
	public static final String	mirroredMsg	= "mirroredMsg";// = Mirrored
	/**
	 * Enable-mirroring key; its value repeats its lower-camel name.
	 */
	public static final String	enableMsg	= "enableMsg";// = Enable Mirroring
	/**
	 * Primary-device key; its value repeats its lower-camel name.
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
	
	
	/**
	 * ESP change-confirmation key.
	 */
	public static final String	MSG_ESP_CONFIRM_CHANGE				= "MSG_ESP_CONFIRM_CHANGE";
	
	/**
	 * Index type keys for primary key and unique constraint, separate from DISPLAY_PRIMARY_KEY
	 * above.
	 */
	public static final String	IDS_SYB_INDEX_PRIMKEY_TYPE		= "IDS_SYB_INDEX_PRIMKEY_TYPE";	//Primary Key
	/**
	 * Unique-constraint index type key.
	 */
	public static final String	IDS_SYB_INDEX_UNIQCON_TYPE		= "IDS_SYB_INDEX_UNIQCON_TYPE";	//Unique Constraint
	
	/**
	 * Source keys for database and table.
	 */
	public static final String	IDS_SYB_FROM_DATABASE			= "IDS_SYB_FROM_DATABASE";	//Database
	/**
	 * Table source key.
	 */
	public static final String	IDS_SYB_FROM_TABLE				= "IDS_SYB_FROM_TABLE";		//Table
	/**
	 * The trailing note shows a {0} slot, so the text behind this key expects one substituted
	 * value.
	 */
	public static final String	IDS_COM_E_INDEX_EXISTS			= "IDS_COM_E_INDEX_EXISTS";//{0} already exists. \n You can cascade from existing {0}, or change the definition of {0} to match the new table.
	/**
	 * Identity-column key; its value repeats the field name.
	 */
	public static final String	IDS_SYB_DO_NOT_ALLOW_ID			= "IDS_SYB_DO_NOT_ALLOW_ID";// Identity columns are not allowed
	/**
	 * Like the index-exists key above, the trailing note shows a {0} slot for one substituted
	 * value.
	 */
	public static final String	IDS_COM_E_COLUMN_EXISTS			= "IDS_COM_E_COLUMN_EXISTS";// {0} already exists. \n You can cascade from the existing {0}, or change the definition of {0} to match the new table.

	/**
	 * New database owner key.
	 */
	public static final String	NEW_DATABASE_OWNER	= "NEW_DATABASE_OWNER";
	/**
	 * Database key; MSG_SYBASE_ASE above is a separate string.
	 */
	public static final String	MSG_SYBASE_ASE_DATABASE	    = "MSG_SYBASE_ASE_DATABASE"; 
	/**
	 * Transfer-aliases key.
	 */
	public static final String	MSG_TRANSFER_ALIASES	=   "MSG_TRANSFER_ALIASES";
	
	/**
	 * Data, log and combined keys for device usage.
	 */
	public static final String	MSG_DATA	       = "MSG_DATA";
	/**
	 * Log key; MSG_TRANSACTION_LOG earlier is a separate string.
	 */
	public static final String	MSG_LOG	           = "MSG_LOG";
	/**
	 * Combined data-and-log key.
	 */
	public static final String	MSG_DATA_AND_LOG   = "MSG_DATA_AND_LOG";
	
	/**
	 * Device-exists key; it carries no ERR_ or MSG_ prefix.
	 */
	public static final String  DEVICE_ALREADY_EXIST =  "DEVICE_ALREADY_EXIST";
	/**
	 * Login-to-user mapping key.
	 */
	public static final String  LOGIN_MAP_TO_USER       =  "LOGIN_MAP_TO_USER";
	
	/**
	 * Extended-procedure key; CNAME_ESPS holds display text rather than a key.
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
	 * Option-dialog keys carry an OPT_ prefix; most settings have a _HINT partner below.
	 */
	public static final String	OPT_OPTIONS_TITLE				= "OPT_OPTIONS_TITLE";
	/**
	 * Primary-key editing option key.
	 */
	public static final String	OPT_PKEY_EDIT					= "OPT_PKEY_EDIT";
	/**
	 * Show-warnings option key.
	 */
	public static final String	OPT_SHOW_WARNINGS				= "OPT_SHOW_WARNINGS";
	/**
	 * Datatype completion option key.
	 */
	public static final String	OPT_DT_COMPLETE					= "OPT_DT_COMPLETE";
	/**
	 * Add-to-drop-down option key.
	 */
	public static final String	OPT_ADD_TO_DROP_DOWN			= "OPT_ADD_TO_DROP_DOWN";
	/**
	 * Restore-defaults key; it has no _HINT partner.
	 */
	public static final String	OPT_RESTORE_DEFAULTS			= "OPT_RESTORE_DEFAULTS";
	/**
	 * Hints match the four settings above in the same order.
	 */
	public static final String	OPT_PKEY_EDIT_HINT				= "OPT_PKEY_EDIT_HINT";
	/**
	 * Hint partner of the show-warnings option.
	 */
	public static final String	OPT_SHOW_WARNINGS_HINT			= "OPT_SHOW_WARNINGS_HINT";
	/**
	 * Hint partner of the datatype completion option.
	 */
	public static final String	OPT_DT_COMPLETE_HINT			= "OPT_DT_COMPLETE_HINT";
	/**
	 * Hint partner of the add-to-drop-down option.
	 */
	public static final String	OPT_ADD_TO_DROP_DOWN_HINT		= "OPT_ADD_TO_DROP_DOWN_HINT";
	/**
	 * Table edit options key, with a DISP_ prefix inside the OPT_ group.
	 */
	public static final String	DISP_TABLE_EDIT_OPTIONS			= "DISP_TABLE_EDIT_OPTIONS";
	/**
	 * Not-available display key.
	 */
	public static final String	DISP_NOT_AVAILABLE				= "DISP_NOT_AVAILABLE";
	
	// incopendlables
	public static final String	MSG_CHOOSE_USER_FOR_CREATOR				= "MSG_CHOOSE_USER_FOR_CREATOR";
	
	/**
	 * Grant-state images in plain and _GROUP forms.
	 */
	public final static String 	IMG_REVOKE ="IMG_REVOKE";
	/**
	 * Revoke-with-cascade image.
	 */
	public final static String	IMG_REVOKEWITHCASCADE ="IMG_REVOKEWITHCASCADE";
	/**
	 * Distinct from IMG_WITH_GRANT earlier; without the underscore it is a separate string.
	 */
	public final static String IMG_WITHGRANT= "IMG_WITHGRANT" ;
	/**
	 * Group variant of the revoke image.
	 */
	public final static String 	IMG_REVOKE_GROUP ="IMG_REVOKE_GROUP";
	/**
	 * Group variant of the grant image.
	 */
	public final static String IMG_GRANT_GROUP ="IMG_GRANT_GROUP";
	/**
	 * Group variant for the empty state; IMG_EMPTY earlier is a separate string.
	 */
	public final static String IMG_NULL_GROUP = "IMG_NULL_GROUP"; // Empty image
	/**
	 * Group variant of IMG_WITHGRANT.
	 */
	public final static String IMG_WITHGRANT_GROUP = "IMG_WITHGRANT_GROUP" ;
	/**
	 * Group variant of the revoke-with-cascade image.
	 */
	public final static String IMG_REVOKEWITHCASCADE_GROUP ="IMG_REVOKEWITHCASCADE_GROUP";
	/**
	 * DDL generator image key.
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


  /**
   * Backup and restore keys follow; each value repeats its field name.
   */
  public static final String ERR_TAPE_BLOCK_SIZE = "ERR_TAPE_BLOCK_SIZE";
  /**
   * Default-options key.
   */
  public static final String MSG_DEFAULT_OPTIONS = "MSG_DEFAULT_OPTIONS";
  /**
   * Physical-path error key.
   */
  public static final String ERR_FILL_PHYSICAL_PATH = "ERR_FILL_PHYSICAL_PATH";
  /**
   * Transaction-type choice key.
   */
  public static final String CHOOSE_TYPE_OF_TRANSACTION = "CHOOSE_TYPE_OF_TRANSACTION";
  /**
   * Dump-load in progress key.
   */
  public static final String MSG_SYB_DUMPLOAD_IN_PROGRESS = "MSG_SYB_DUMPLOAD_IN_PROGRESS";
  /**
   * Mutually exclusive role key.
   */
  public static final String MSG_ADD_MUTUALLY_EXCLUSION_ROLE = "MSG_ADD_MUTUALLY_EXCLUSION_ROLE";
  /**
   * Sleeping key.
   */
  public static final String MSG_SLEEPING = "MSG_SLEEPING";
  /**
   * New cache binding key.
   */
  public static final String MSG_NEW_CACHE_BINDING = "MSG_NEW_CACHE_BINDING";
  /**
   * Distinct from MSG_ADD_ROLE_TO_LOGIN earlier; the shorter name is a separate string.
   */
  public static final String MSG_ADD_ROLE_LOGIN = "MSG_ADD_ROLE_LOGIN";
  /**
   * Add-alias key.
   */
  public static final String MSG_ADD_ALIAS = "MSG_ADD_ALIAS";
  /**
   * Add role assignment key.
   */
  public static final String MSG_ADD_ROLE_ASSIGNMENT = "MSG_ADD_ROLE_ASSIGNMENT";
  /**
   * Add device to segment key.
   */
  public static final String MSG_ADD_DD_TO_SEGMENT = "MSG_ADD_DD_TO_SEGMENT";
  /**
   * Distinct from MSG_ADD_ALIAS_TO_LOGIN earlier; the word order makes them separate keys.
   */
  public static final String MSG_ADD_LOGIN_ALIAS = "MSG_ADD_LOGIN_ALIAS";
  /**
   * Add user to group key; ASSIGN_USER_TO_GROUP earlier is a separate string.
   */
  public static final String MSG_ADD_USER_GROUP = "MSG_ADD_USER_GROUP";
  /**
   * Install Java class key.
   */
  public static final String MSG_INSTALL_JAVA_CLASS = "MSG_INSTALL_JAVA_CLASS";
  /**
   * JAR file location key.
   */
  public static final String MSG_JAR_FILE_LOCATION = "MSG_JAR_FILE_LOCATION";
  /**
   * Add-JAR key.
   */
  public static final String MSG_ADD_JAR = "MSG_ADD_JAR";
  /**
   * File-not-exist key.
   */
  public static final String ERR_FILE_NOT_EXIST = "ERR_FILE_NOT_EXIST";
  /**
   * JAR-exists key.
   */
  public static final String MSG_JAR_EXIST = "MSG_JAR_EXIST";
  /**
   * JAR file name key.
   */
  public static final String MSG_JAR_FILE_NAME = "MSG_JAR_FILE_NAME";
  /**
   * Change-password key.
   */
  public static final String CHANGE_PASSWORD_FOR = "CHANGE_PASSWORD_FOR";
  /**
   * Password confirmation key.
   */
  public static final String CONFIRM_CHANGE_PASSWORD = "CONFIRM_CHANGE_PASSWORD";
  /**
   * Distinct from ERR_PWD_CONFIRM earlier.
   */
  public static final String ERR_PASSWORD_NOT_CONFIRM = "ERR_PASSWORD_NOT_CONFIRM";
  /**
   * Total and free keys form a pair, separate from the DISP_ total and free headings.
   */
  public static final String MSG_TOTAL = "MSG_TOTAL";
  /**
   * Free partner of the total key.
   */
  public static final String MSG_FREE = "MSG_FREE";
  /**
   * Role keys for role mapping.
   */
  public static final String MSG_JAGUAR_ROLE = "MSG_JAGUAR_ROLE";
  /**
   * Role-mapping key.
   */
  public static final String MSG_ROLE_MAPPING = "MSG_ROLE_MAPPING";

  /**
   * Build-type keys: alpha, beta, production, optimized and feedback-optimized.
   */
  public static final String MSG_ALPHA = "MSG_ALPHA";
  /**
   * Beta key; IS_BETA at the top is a boolean flag, not this string.
   */
  public static final String MSG_BETA = "MSG_BETA";
  /**
   * Production key.
   */
  public static final String MSG_PRODUCTION = "MSG_PRODUCTION";
  /**
   * Optimized key.
   */
  public static final String MSG_OPTIMIZED = "MSG_OPTIMIZED";
  /**
   * Feedback-optimized key.
   */
  public static final String MSG_FEEDBACK_OPTIMIZED = "MSG_FEEDBACK_OPTIMIZED";
  /**
   * Host name and port number keys; the port default ASA_PORT_NUMBER at the top is a separate
   * value.
   */
  public static final String MSG_HOST_NAME = "MSG_HOST_NAME";
  /**
   * Port-number key.
   */
  public static final String MSG_PORT_NUMBER = "MSG_PORT_NUMBER";
  /**
   * Protocol choice key with one key per protocol below.
   */
  public static final String SELECT_PROTOCOL = "SELECT_PROTOCOL";
  /**
   * First protocol key.
   */
  public static final String PROTOCOL_HTTP = "PROTOCOL_HTTP";
  /**
   * Second protocol key.
   */
  public static final String PROTOCOL_TDS = "PROTOCOL_TDS";
  /**
   * Secure variant of the IIOP protocol key below.
   */
  public static final String PROTOCOL_IIOPS = "PROTOCOL_IIOPS";
  /**
   * Plain IIOP protocol key.
   */
  public static final String PROTOCOL_IIOP = "PROTOCOL_IIOP";
  /**
   * Secure variant of the HTTP protocol key.
   */
  public static final String PROTOCOL_HTTPS = "PROTOCOL_HTTPS";
  /**
   * Protocol key.
   */
  public static final String MSG_PROTOCOL = "MSG_PROTOCOL";
  /**
   * All-properties key.
   */
  public static final String MSG_ALL_PROPERTIES = "MSG_ALL_PROPERTIES";
  /**
   * Resources key.
   */
  public static final String MSG_RESOURCES = "MSG_RESOURCES";
  /**
   * Log-trace key.
   */
  public static final String MSG_LOG_TRACE = "MSG_LOG_TRACE";
  /**
   * Instances key.
   */
  public static final String MSG_INSTANCES = "MSG_INSTANCES";
  /**
   * Role key.
   */
  public static final String MSG_ASE_ROLE = "MSG_ASE_ROLE";
  /**
   * Environment-not-defined key; ERR_ENV_VARIALBE_NOT_DEFINED earlier is a separate string.
   */
  public static final String ERR_SYBASE_NOT_DEFINE = "ERR_SYBASE_NOT_DEFINE";
  /**
   * Deploy-tool-not-found key.
   */
  public static final String ERR_CANNOT_FIND_DEPLOYTOOL = "ERR_CANNOT_FIND_DEPLOYTOOL";
  /**
   * Export key.
   */
  public static final String MSG_EXPORT = "MSG_EXPORT";
  /**
   * Pool-size-too-big key.
   */
  public static final String ERR_POOL_SIZE_TOO_BIG = "ERR_POOL_SIZE_TOO_BIG";
  /**
   * Tip key.
   */
  public static final String SYBASE_CENTRAL_TIP = "SYBASE_CENTRAL_TIP";
  /**
   * Save-as key.
   */
  public static final String SAVE_AS = "SAVE_AS";
  /**
   * Read-only file keys come as READ_ONLY_FILE and IS_READ_ONLY_FILE, two separate strings.
   */
  public static final String READ_ONLY_FILE = "READ_ONLY_FILE";
  /**
   * Second read-only key with the IS_ prefix.
   */
  public static final String IS_READ_ONLY_FILE = "IS_READ_ONLY_FILE";
  /**
   * Distinct from ERR_INVALID_FILE_NAME earlier.
   */
  public static final String INVALID_FILE_NAME = "INVALID_FILE_NAME";
  /**
   * Key for saving database DDL to a file.
   */
  public static final String DATABASE_DDL_SAVE_IN_A_FILE = "DATABASE_DDL_SAVE_IN_A_FILE";
  /**
   * EJB initialisation errors are numbered one to six; the numbers carry no meaning in this file.
   */
  public static final String EJB_INIT_ER1 = "EJB_INIT_ER1";
  /**
   * Second EJB init error key.
   */
  public static final String EJB_INIT_ER2 = "EJB_INIT_ER2";
  /**
   * Third EJB init error key.
   */
  public static final String EJB_INIT_ER3 = "EJB_INIT_ER3";
  /**
   * Fourth EJB init error key.
   */
  public static final String EJB_INIT_ER4 = "EJB_INIT_ER4";
  /**
   * Fifth EJB init error key.
   */
  public static final String EJB_INIT_ER5 = "EJB_INIT_ER5";
  /**
   * Sixth EJB init error key.
   */
  public static final String EJB_INIT_ER6 = "EJB_INIT_ER6";
  /**
   * Driver key.
   */
  public static final String MSG_DRIVER = "MSG_DRIVER";
  /**
   * XA key; DNAME_EJB_XA is a separate string.
   */
  public static final String MSG_XA = "MSG_XA";
  /**
   * Enter-location key.
   */
  public static final String MSG_ENTER_LOCATION = "MSG_ENTER_LOCATION";
  /**
   * Advisory information key.
   */
  public static final String MSG_ADVISORY_INFORMATION = "MSG_ADVISORY_INFORMATION";
  /**
   * Sync-successful key.
   */
  public static final String SYNC_SUCCESSFUL = "SYNC_SUCCESSFUL";
  /**
   * Help menu keys; this one has no _TEXT or _HINT suffix.
   */
  public static final String CONTEXT_MENU_ONLINE_HELP = "CONTEXT_MENU_ONLINE_HELP";
  /**
   * About menu item text, paired with the hint below.
   */
  public static final String MENU_ABOUT_TEXT = "MENU_ABOUT_TEXT";
  /**
   * Hint partner of the about item.
   */
  public static final String MENU_ABOUT_HINT = "MENU_ABOUT_HINT";
  /**
   * Help key for the plugin.
   */
  public static final String CONTEXT_MENU_ASEPLUGIN_ONLINE_HELP = "CONTEXT_MENU_ASEPLUGIN_ONLINE_HELP";
  /**
   * Command help hint key, with no _TEXT partner here.
   */
  public static final String CONTEXT_MENU_CMD_ONLINE_HELP_HINT = "CONTEXT_MENU_CMD_ONLINE_HELP_HINT";
  /**
   * Distinct from ERR_NO_DEFBROWSER_CONFIGURED earlier.
   */
  public static final String MSG_NO_DEFBROWSER_CONFIGURED = "MSG_NO_DEFBROWSER_CONFIGURED";
  /**
   * Scale and precision checks for tables each have a key; ERR_SCALE_TOO_BIG is a separate string.
   */
  public static final String INVALID_SCALE_FOR_TABLE = "INVALID_SCALE_FOR_TABLE";
  /**
   * Precision partner of the scale key above.
   */
  public static final String INVALID_PRECISION_FOR_TABLE = "INVALID_PRECISION_FOR_TABLE";
  /**
   * Server log space key.
   */
  public static final String MSG_SERVER_LOG_SPACE = "MSG_SERVER_LOG_SPACE";
  /**
   * Execution-class binding keys: bound objects, selections by object, login, procedure and
   * application, and the bind key itself.
   */
  public static final String MSG_EXEC_CLASS_OBJECTS_BINDED = "MSG_EXEC_CLASS_OBJECTS_BINDED";
  /**
   * Object selection key for execution-class binding.
   */
  public static final String MSG_EXEC_CLASS_BIND_OBJECT_SELECT = "MSG_EXEC_CLASS_BIND_OBJECT_SELECT";
  /**
   * Login selection key for execution-class binding.
   */
  public static final String MSG_EXEC_CLASS_BIND_LOGIN_SELECT = "MSG_EXEC_CLASS_BIND_LOGIN_SELECT";
  /**
   * Procedure selection key for execution-class binding.
   */
  public static final String MSG_EXEC_CLASS_BIND_PROCEDURE_SELECT = "MSG_EXEC_CLASS_BIND_PROCEDURE_SELECT";
  /**
   * Application selection key for execution-class binding.
   */
  public static final String MSG_EXEC_CLASS_BIND_APPLICATION_SELECT = "MSG_EXEC_CLASS_BIND_APPLICATION_SELECT";
  /**
   * Bind key; BIND_OBJECT_TO_EC earlier is a separate string.
   */
  public static final String MSG_EXEC_CLASS_BIND = "MSG_EXEC_CLASS_BIND";
  /**
   * Server shutdown key.
   */
  public static final String MSG_SERVER_SHUT_DOWN = "MSG_SERVER_SHUT_DOWN";
  /**
   * Help topic key.
   */
  public static final String ONLINE_HELP_ASETOP = "ONLINE_HELP_ASETOP";
  /**
   * Compile every time and compile once keys form a pair.
   */
  public static final String MSG_COMPILE_PROCEDURE_EVERY_TIME = "MSG_COMPILE_PROCEDURE_EVERY_TIME";
  /**
   * Compile-once partner of the key above.
   */
  public static final String MSG_COMPILE_PROCEDURE_ONCE = "MSG_COMPILE_PROCEDURE_ONCE";
  /**
   * Distinct from MSG_SELECT_CREATOR and MSG_CHOOSE_USER_FOR_CREATOR earlier.
   */
  public static final String MSG_SELECT_A_CREATOR = "MSG_SELECT_A_CREATOR";
  /**
   * Group and user state key.
   */
  public static final String MSG_GROUP_STATE_USER_STATE = "MSG_GROUP_STATE_USER_STATE";
  /**
   * Grant and revoke keys, each with a stronger variant, matching the grant-state images.
   */
  public static final String MSG_GRANT = "MSG_GRANT";
  /**
   * Grant-with-grant-option key.
   */
  public static final String MSG_GRANT_WITH_GRANT_OPTION = "MSG_GRANT_WITH_GRANT_OPTION";
  /**
   * Revoke key.
   */
  public static final String MSG_REVOKE = "MSG_REVOKE";
  /**
   * Revoke-with-cascade key.
   */
  public static final String MSG_REVOKE_WITH_CASCADE = "MSG_REVOKE_WITH_CASCADE";
  /**
   * Database loading or suspect error key.
   */
  public static final String ERR_DATABASE_LOAD_OR_SUSPECT = "ERR_DATABASE_LOAD_OR_SUSPECT";
  /**
   * Stop and restart keys; IMG_STOP is a separate image string.
   */
  public static final String MSG_STOP = "MSG_STOP";
  /**
   * Restart key.
   */
  public static final String MSG_RESTART = "MSG_RESTART";
  /**
   * Reconnect error key.
   */
  public static final String MSG_RECONNECT_ERROR = "MSG_RECONNECT_ERROR";
  /**
   * Foreign-key wizard info keys for the referencing side, readiness and the referenced side.
   */
  public static final String MSG_REFERENCING_TABLE_INFO = "MSG_REFERENCING_TABLE_INFO";
  /**
   * Ready-to-create foreign key key.
   */
  public static final String MSG_READY_TO_CREATE_FK = "MSG_READY_TO_CREATE_FK";
  /**
   * Referenced-table info key.
   */
  public static final String MSG_REFERENCED_TABLE_INFO = "MSG_REFERENCED_TABLE_INFO";
  /**
   * ESP name, ESP owner and DLL name keys.
   */
  public static final String MSG_ESP_NAME = "MSG_ESP_NAME";
  /**
   * ESP owner key.
   */
  public static final String MSG_ESP_OWNER = "MSG_ESP_OWNER";
  /**
   * DLL name key; DLL_OR_DRIVER_NAME earlier is a separate string.
   */
  public static final String MSG_DLL_NAME = "MSG_DLL_NAME";
  /**
   * Server-not-supported key.
   */
  public static final String MSG_SERVER_NOT_SUPPORTED = "MSG_SERVER_NOT_SUPPORTED";
  /**
   * Column-selection error keys.
   */
  public static final String ERR_CHOOSE_COLUMN_FIRST = "ERR_CHOOSE_COLUMN_FIRST";
  /**
   * Column-not-in-database error key.
   */
  public static final String ERR_COLUMN_NOT_IN_DB = "ERR_COLUMN_NOT_IN_DB";
  /**
   * Path key; MSG_MIRROR_PATH below is a separate string.
   */
  public static final String MSG_PATH = "MSG_PATH";
  /**
   * Distinct from DISP_CAPACITY_TEXT earlier.
   */
  public static final String MSG_CAPACITY = "MSG_CAPACITY";
  /**
   * Compilation key.
   */
  public static final String MSG_COMPILATION = "MSG_COMPILATION";
  /**
   * Trigger type key; MSG_TRIGGER_TYPE earlier is a separate string.
   */
  public static final String MSG_TYPE_OF_TRIGGER = "MSG_TYPE_OF_TRIGGER";
  /**
   * Mirror path key.
   */
  public static final String MSG_MIRROR_PATH = "MSG_MIRROR_PATH";
  /**
   * Selected-items key; MSG_ITEM below is the singular.
   */
  public static final String MSG_SELECTED_ITEMS = "MSG_SELECTED_ITEMS";
  /**
   * Singular item key.
   */
  public static final String MSG_ITEM = "MSG_ITEM";
  /**
   * Distinct from ERR_CONNECTION_FAILED earlier.
   */
  public static final String MSG_CONNECTION_FAILED = "MSG_CONNECTION_FAILED";
  /**
   * Short and long screen option button keys form a pair.
   */
  public static final String MSG_SHORT_SCREEN_OPTIONBTN = "MSG_SHORT_SCREEN_OPTIONBTN";
  /**
   * Long partner of the short option button key.
   */
  public static final String MSG_LONG_SCREEN_OPTIONBTN = "MSG_LONG_SCREEN_OPTIONBTN";
  /**
   * Properties title key.
   */
  public static final String MSG_ASE_PROPERTIES_TITLE = "MSG_ASE_PROPERTIES_TITLE";
  /**
   * Directory lookup keys: the service, root entry and host.
   */
  public static final String MSG_LDAP = "MSG_LDAP";
  /**
   * Root-entry key.
   */
  public static final String MSG_ROOT_ENTRY = "MSG_ROOT_ENTRY";
  /**
   * Host key; MSG_HOST_NAME earlier is a separate string.
   */
  public static final String MSG_HOST = "MSG_HOST";
  /**
   * Deploy wizard key; the dt keys below use lower-camel names.
   */
  public static final String MSG_DEPLOY_WIZARD = "MSG_DEPLOY_WIZARD";

  // Deploy Tool
  public static final String dtAlternateNameLabel = "dtAlternateNameLabel";
  /**
   * Title key for the no-name case.
   */
  public static final String dtNoNameSpecifiedTitle = "dtNoNameSpecifiedTitle";
  /**
   * Message key for the no-name case.
   */
  public static final String dtNoNameSpecifiedMsg = "dtNoNameSpecifiedMsg";
  /**
   * Invalid-name title key.
   */
  public static final String dtInvalidNameTitle = "dtInvalidNameTitle";
  /**
   * Same-name message key.
   */
  public static final String dtSameNameMsg = "dtSameNameMsg";
  /**
   * File-type selection key.
   */
  public static final String dtSelectFileType = "dtSelectFileType";
  /**
   * Overwrite button key.
   */
  public static final String dtOverwriteButton = "dtOverwriteButton";
  /**
   * Generate button key.
   */
  public static final String dtGenerateButton = "dtGenerateButton";

  /**
   * No-file title and enter-file-name message keys form a pair.
   */
  public static final String dtNoFileTitle = "dtNoFileTitle";
  /**
   * Message partner of the no-file title.
   */
  public static final String dtEnterFileNameMsg = "dtEnterFileNameMsg";
  /**
   * Invalid-file title key.
   */
  public static final String dtInvalidFileTitle = "dtInvalidFileTitle";
  /**
   * File-not-found message key; the field name is used as it stands.
   */
  public static final String dtFileDoesNotExitMsg = "dtFileDoesNotExitMsg";
  /**
   * Options label key.
   */
  public static final String dtOptionsLabel = "dtOptionsLabel";
  /**
   * Cannot-connect title and message keys; the export tool has its own pair with the et prefix.
   */
  public static final String dtCannotConnectTitle = "dtCannotConnectTitle";
  /**
   * Message partner of the cannot-connect title.
   */
  public static final String dtCannotConnectMsg = "dtCannotConnectMsg";
  /**
   * Select button key; etSelectButton is a separate string.
   */
  public static final String dtSelectButton = "dtSelectButton";

  /**
   * File filter descriptions for the three archive kinds.
   */
  public static final String dtEarFilterDesc = "dtEarFilterDesc";
  /**
   * Second archive filter description key.
   */
  public static final String dtWarFilterDesc = "dtWarFilterDesc";
  /**
   * Third archive filter description key.
   */
  public static final String dtJarFilterDesc = "dtJarFilterDesc";

  /**
   * Intro messages for each archive kind plus a generic one.
   */
  public static final String dtEarIntroMsg = "dtEarIntroMsg";
  /**
   * Generic intro message key.
   */
  public static final String dtAnyIntroMsg = "dtAnyIntroMsg";
  /**
   * Intro message key for the second archive kind.
   */
  public static final String dtWarIntroMsg = "dtWarIntroMsg";
  /**
   * Intro message key for the third archive kind.
   */
  public static final String dtJarIntroMsg = "dtJarIntroMsg";
  /**
   * Generic enter-file-name key, followed by one per archive kind.
   */
  public static final String dtEnterFileName = "dtEnterFileName";
  /**
   * Enter-file-name key for the first archive kind.
   */
  public static final String dtEnterEarFileName = "dtEnterEarFileName";
  /**
   * Enter-file-name key for the second archive kind.
   */
  public static final String dtEnterWarFileName = "dtEnterWarFileName";
  /**
   * Enter-file-name key for the third archive kind.
   */
  public static final String dtEnterJarFileName = "dtEnterJarFileName";
  /**
   * Generic select-archive key, followed by one per archive kind.
   */
  public static final String dtSelectArchiveFile = "dtSelectArchiveFile";
  /**
   * Select-file key for the first archive kind.
   */
  public static final String dtSelectEarFile = "dtSelectEarFile";
  /**
   * Select-file key for the second archive kind.
   */
  public static final String dtSelectWarFile = "dtSelectWarFile";
  /**
   * Select-file key for the third archive kind.
   */
  public static final String dtSelectJarFile = "dtSelectJarFile";
  /**
   * Connection prompt and field label keys.
   */
  public static final String dtConnectInfoPrompt = "dtConnectInfoPrompt";
  /**
   * User-name label key; dtPasswordLabel shares its suffix.
   */
  public static final String dtUserNameLabel = "dtUserNameLabel";
  /**
   * Host-name label key.
   */
  public static final String dtHostNameLabel = "dtHostNameLabel";
  /**
   * Password label key.
   */
  public static final String dtPasswordLabel = "dtPasswordLabel";
  /**
   * Port label key.
   */
  public static final String dtPortLabel = "dtPortLabel";
  /**
   * Deployment progress and result keys.
   */
  public static final String dtDeploying = "dtDeploying";
  /**
   * Deployment-success key.
   */
  public static final String dtDeploymentSuccess = "dtDeploymentSuccess";
  /**
   * Close button key; etCloseButton is a separate string.
   */
  public static final String dtCloseButton = "dtCloseButton";
  /**
   * Deployment-failed key with two message keys below.
   */
  public static final String dtDeploymentFailed = "dtDeploymentFailed";
  /**
   * First deployment-failed message key.
   */
  public static final String dtDeploymentFailedMsg = "dtDeploymentFailedMsg";
  /**
   * Second deployment-failed message key.
   */
  public static final String dtDeploymentFailedMsg2 = "dtDeploymentFailedMsg2";

  /**
   * Deployment-canceled key.
   */
  public static final String dtDeploymentCanceled = "dtDeploymentCanceled";

  /**
   * Duplicate-object title shared by the three duplicate sets below.
   */
  public static final String dtDuplicateObjectTitle = "dtDuplicateObjectTitle";
  /**
   * Duplicate-app message; overwrite and alternate-name keys follow, and the package and web-app
   * sets repeat this shape.
   */
  public static final String dtDuplicateAppMsg = "dtDuplicateAppMsg";
  /**
   * Overwrite-app key.
   */
  public static final String dtOverwriteApp = "dtOverwriteApp";
  /**
   * Deploy-app-with-alternate-name key.
   */
  public static final String dtDeployAppWithAlternateName = "dtDeployAppWithAlternateName";

  /**
   * Package version of the duplicate set, with message, overwrite and alternate-name keys.
   */
  public static final String dtDuplicatePackageMsg = "dtDuplicatePackageMsg";
  /**
   * Overwrite-package key.
   */
  public static final String dtOverwritePackage = "dtOverwritePackage";
  /**
   * Deploy-package-with-alternate-name key.
   */
  public static final String dtDeployPackageWithAlternateName = "dtDeployPackageWithAlternateName";

  /**
   * Web-app version of the duplicate set.
   */
  public static final String dtDuplicateWebAppMsg = "dtDuplicateWebAppMsg";
  /**
   * Overwrite-web-app key.
   */
  public static final String dtOverwriteWebApp = "dtOverwriteWebApp";
  /**
   * Deploy-web-app-with-alternate-name key.
   */
  public static final String dtDeployWebAppWithAlternateName = "dtDeployWebAppWithAlternateName";

  // Export Tool
  public static final String etExportWizTitle = "etExportWizTitle";
  /**
   * Web-app key for the export tool.
   */
  public static final String etWebApp = "etWebApp";
  /**
   * These three keys are named as they stand; their values repeat their names.
   */
  public static final String etXXXX = "etXXXX";
  /**
   * Value repeats its name.
   */
  public static final String etXXXX1 = "etXXXX1";
  /**
   * Value repeats its name.
   */
  public static final String etXXXX2 = "etXXXX2";
  /**
   * No-directory title and message keys form a pair.
   */
  public static final String etNoDirSpecifiedTitle = "etNoDirSpecifiedTitle";
  /**
   * Message partner of the no-directory title.
   */
  public static final String etNoDirSpecifiedMsg = "etNoDirSpecifiedMsg";
  /**
   * Directory-not-exists title and message keys.
   */
  public static final String etDirNotExistsTitle = "etDirNotExistsTitle";
  /**
   * Message partner of the directory-not-exists title.
   */
  public static final String etDirNotExistsMsg = "etDirNotExistsMsg";
  /**
   * Cannot-create-directory title and message keys.
   */
  public static final String etCannotCreateDirTitle = "etCannotCreateDirTitle";
  /**
   * Message partner of the cannot-create-directory title.
   */
  public static final String etCannotCreateDirMsg = "etCannotCreateDirMsg";

  /**
   * Invalid-directory title; the next key covers a path that names a file.
   */
  public static final String etInvalidDirTitle = "etInvalidDirTitle";
  /**
   * Path-is-a-file key.
   */
  public static final String etDirIsFile = "etDirIsFile";
  /**
   * File-exists title and message keys.
   */
  public static final String etFileExistsTitle = "etFileExistsTitle";
  /**
   * Message partner of the file-exists title.
   */
  public static final String etFileExistsMsg = "etFileExistsMsg";
  /**
   * Export-side counterpart of the dt cannot-connect pair, with separate strings.
   */
  public static final String etCannotConnectTitle = "etCannotConnectTitle";
  /**
   * Message partner of the export cannot-connect title.
   */
  public static final String etCannotConnectMsg = "etCannotConnectMsg";
  /**
   * Select-directory title key.
   */
  public static final String etSelectDirTitle = "etSelectDirTitle";
  /**
   * Select button key for the export tool.
   */
  public static final String etSelectButton = "etSelectButton";
  /**
   * Intro messages for each archive kind, matching the dt intro keys.
   */
  public static final String etEarIntroMsg = "etEarIntroMsg";
  /**
   * Intro message key for the second archive kind.
   */
  public static final String etWarIntroMsg = "etWarIntroMsg";
  /**
   * Intro message key for the third archive kind.
   */
  public static final String etJarIntroMsg = "etJarIntroMsg";
  /**
   * Enter-directory keys, one per archive kind.
   */
  public static final String etEnterEarDir = "etEnterEarDir";
  /**
   * Enter-directory key for the second archive kind.
   */
  public static final String etEnterWarDir = "etEnterWarDir";
  /**
   * Enter-directory key for the third archive kind.
   */
  public static final String etEnterJarDir = "etEnterJarDir";
  /**
   * Export progress and result keys.
   */
  public static final String etExporting = "etExporting";
  /**
   * Export-success key with a message key below.
   */
  public static final String etExportSuccess = "etExportSuccess";
  /**
   * Message partner of the export-success key.
   */
  public static final String etExportSuccessMsg = "etExportSuccessMsg";
  /**
   * Close button key for the export tool.
   */
  public static final String etCloseButton = "etCloseButton";
  /**
   * Export-failed key with a message key below.
   */
  public static final String etExportFailed = "etExportFailed";
  /**
   * Message partner of the export-failed key.
   */
  public static final String etExportFailedMsg = "etExportFailedMsg";

  /**
   * The SJP keys that run to the end of the interface are named as they stand, with values that
   * repeat their names; this file gives no meaning for their numbers, and their order does not
   * follow those numbers.
   */
  public static final String SJP0771 = "SJP0771";
  public static final String SJP0772 = "SJP0772";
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
   * Keys named as they stand, with values that repeat their names.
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
   * Last key in the interface; like the SJP keys above it, its value repeats its name.
   */
  public static final String SJP1563 = "SJP1563";
}
