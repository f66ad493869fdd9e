/*
 * Defines a fixed catalogue of string keys for context menus, containers and property sheets,
 * pairs each key with a register object of its own, and collects the pairs into one static array.
 * Every key has the form Name/ContextMenu, Name/Container or Name/PropertySheet. The keys are
 * public constants, so any package can use them. The register fields are package-private, and
 * Extensibles is the one place that binds each key to its register. Everything is built once,
 * during static initialization of the class, and the class has no methods.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.BOXContainerRegister;
import sybase.scf.bo.BOXMapRegister;
import sybase.scf.bo.BOXMenuRegister;
import sybase.scf.bo.BOXPageRegister;

/**
 * Has only static members and declares no constructor, so Java supplies a public no-argument one.
 * An instance therefore carries no state, and every use goes through the static fields.
 */
public class ExtensionInfo {
  /**
   * Each key string is public static final and set from a literal, which makes it a compile-time
   * constant. The compiler copies its text into every class that reads it, so after changing a
   * value you must recompile all users, or they keep the old text.
   */
  public final static String DATABASESCTR_CONTEXT_MENU = "DatabasesCtr/ContextMenu";
  /**
   * Register fields are static final with no access modifier. They are visible only inside
   * sybase.scp.ase.bo, their references cannot be reassigned, and each is created exactly once
   * when the class initializes. By the pattern used throughout, each is paired in Extensibles with
   * the key on the line above it.
   */
  final static BOXMenuRegister DatabasesCtrMR = new BOXMenuRegister();
  /**
   * Most names get two menu keys, a single-object key and a Ctr key, each with a separate
   * register. Column follows this pattern: COLUMNSCTR_CONTEXT_MENU is its Ctr twin, and ColumnMR
   * and ColumnsCtrMR are distinct objects.
   */
  public final static String COLUMN_CONTEXT_MENU = "Column/ContextMenu";
  final static BOXMenuRegister ColumnMR = new BOXMenuRegister();
  public final static String COLUMNSCTR_CONTEXT_MENU = "ColumnsCtr/ContextMenu";
  final static BOXMenuRegister ColumnsCtrMR = new BOXMenuRegister();
  /**
   * Database has keys in all three families: this menu key, DATABASE_CONTAINER and
   * DATABASE_PROPERTIES. Each of the three has its own register, and the three registers are of
   * three different types.
   */
  public final static String DATABASE_CONTEXT_MENU = "Database/ContextMenu";
  final static BOXMenuRegister DatabaseMR = new BOXMenuRegister();
  /**
   * The matching property-sheet constant is named FKEY_PROPERTIES, not FOREIGNKEY_PROPERTIES, but
   * its text still begins with ForeignKey. Search by value rather than by constant name when
   * looking for every ForeignKey slot.
   */
  public final static String FOREIGNKEY_CONTEXT_MENU = "ForeignKey/ContextMenu";
  final static BOXMenuRegister ForeignKeyMR = new BOXMenuRegister();
  public final static String FOREIGNKEYSCTR_CONTEXT_MENU = "ForeignKeysCtr/ContextMenu";
  final static BOXMenuRegister ForeignKeysCtrMR = new BOXMenuRegister();
  /**
   * Index has a property-sheet key, INDEX_PROPERTIES, but no Index/Container key. Among its keys,
   * only IndexesCtr has a container.
   */
  public final static String INDEX_CONTEXT_MENU = "Index/ContextMenu";
  final static BOXMenuRegister IndexMR = new BOXMenuRegister();
  public final static String INDEXESCTR_CONTEXT_MENU = "IndexesCtr/ContextMenu";
  final static BOXMenuRegister IndexesCtrMR = new BOXMenuRegister();
  /**
   * Server pairs this menu with SERVER_CONTAINER, which has no Ctr form. No Server property-sheet
   * key is declared.
   */
  public final static String SERVER_CONTEXT_MENU = "Server/ContextMenu";
  final static BOXMenuRegister ServerMR = new BOXMenuRegister();
  /**
   * This menu key uses the plural Statistics for the single object, while the property-sheet key
   * further down uses Statistic. The two stems are different strings, so neither key can be built
   * from the other.
   */
  public final static String STATISTICS_CONTEXT_MENU = "Statistics/ContextMenu";
  final static BOXMenuRegister StatisticsMR = new BOXMenuRegister();
  /**
   * StatisticsCtr has both this menu and a StatisticsCtr/Container key. The name Statistics
   * therefore appears in both a single-object key and a Ctr key.
   */
  public final static String STATISTICSCTR_CONTEXT_MENU = "StatisticsCtr/ContextMenu";
  final static BOXMenuRegister StatisticsCtrMR = new BOXMenuRegister();
  /**
   * Monitor, UserType, Default, Rule and Segment each have one single-object menu, one Ctr menu
   * and one Ctr container, and no property sheet.
   */
  public final static String MONITOR_CONTEXT_MENU = "Monitor/ContextMenu";
  final static BOXMenuRegister MonitorMR = new BOXMenuRegister();
  public final static String MONITORSCTR_CONTEXT_MENU = "MonitorsCtr/ContextMenu";
  final static BOXMenuRegister MonitorsCtrMR = new BOXMenuRegister();
  /**
   * No property-sheet key uses the UserType stem. The similar USERDATATYPE_PROPERTIES key has the
   * text UserDatatype, so code that derives a property key from this menu key's stem would not
   * find it.
   */
  public final static String USERTYPE_CONTEXT_MENU = "UserType/ContextMenu";
  final static BOXMenuRegister UserTypeMR = new BOXMenuRegister();
  /**
   * UserTypes has its Ctr menu here. Its container key is USERTYPESCTR_CONTAINER, whose text is
   * UserTypesCtr/Container.
   */
  public final static String USERTYPESCTR_CONTEXT_MENU = "UserTypesCtr/ContextMenu";
  final static BOXMenuRegister UserTypesCtrMR = new BOXMenuRegister();
  public final static String DEFAULT_CONTEXT_MENU = "Default/ContextMenu";
  final static BOXMenuRegister DefaultMR = new BOXMenuRegister();
  public final static String DEFAULTSCTR_CONTEXT_MENU = "DefaultsCtr/ContextMenu";
  final static BOXMenuRegister DefaultsCtrMR = new BOXMenuRegister();
  public final static String RULE_CONTEXT_MENU = "Rule/ContextMenu";
  final static BOXMenuRegister RuleMR = new BOXMenuRegister();
  public final static String RULESCTR_CONTEXT_MENU = "RulesCtr/ContextMenu";
  final static BOXMenuRegister RulesCtrMR = new BOXMenuRegister();
  public final static String SEGMENT_CONTEXT_MENU = "Segment/ContextMenu";
  final static BOXMenuRegister SegmentMR = new BOXMenuRegister();
  public final static String SEGMENTSCTR_CONTEXT_MENU = "SegmentsCtr/ContextMenu";
  final static BOXMenuRegister SegmentsCtrMR = new BOXMenuRegister();
  /**
   * ESP keys keep the capitals exactly as written. The Ctr text is ESPsCtr, with a lowercase s,
   * both here and in ESPSCTR_CONTAINER.
   */
  public final static String ESP_CONTEXT_MENU = "ESP/ContextMenu";
  final static BOXMenuRegister ESPMR = new BOXMenuRegister();
  public final static String ESPSCTR_CONTEXT_MENU = "ESPsCtr/ContextMenu";
  final static BOXMenuRegister ESPsCtrMR = new BOXMenuRegister();
  /**
   * Here the Ctr constant is declared before its single-object twin, the reverse of the earlier
   * pairs. The order of declaration does not change any key, and Extensibles lists JavaObject
   * before JavaObjectsCtr.
   */
  public final static String JAVAOBJECTSCTR_CONTEXT_MENU = "JavaObjectsCtr/ContextMenu";
  final static BOXMenuRegister JavaObjectsCtrMR = new BOXMenuRegister();
  public final static String JAVAOBJECT_CONTEXT_MENU = "JavaObject/ContextMenu";
  final static BOXMenuRegister JavaObjectMR = new BOXMenuRegister();
  /**
   * JavaClass also has a property-sheet key, JAVACLASS_PROPERTIES. The JavaJar and JavaPackage
   * names below have only menus and a Ctr container.
   */
  public final static String JAVACLASSESCTR_CONTEXT_MENU = "JavaClassesCtr/ContextMenu";
  final static BOXMenuRegister JavaClassesCtrMR = new BOXMenuRegister();
  public final static String JAVACLASS_CONTEXT_MENU = "JavaClass/ContextMenu";
  final static BOXMenuRegister JavaClassMR = new BOXMenuRegister();
  /**
   * JavaJar keys are separate from the JARFile and JarFile keys declared later. They share no text
   * and no register.
   */
  public final static String JAVAJARSCTR_CONTEXT_MENU = "JavaJarsCtr/ContextMenu";
  final static BOXMenuRegister JavaJarsCtrMR = new BOXMenuRegister();
  public final static String JAVAJAR_CONTEXT_MENU = "JavaJar/ContextMenu";
  final static BOXMenuRegister JavaJarMR = new BOXMenuRegister();
  /**
   * JavaPackage is separate from the Package and EJBPackages keys declared later. Each of these
   * stems has its own menu registers.
   */
  public final static String JAVAPACKAGESCTR_CONTEXT_MENU = "JavaPackagesCtr/ContextMenu";
  final static BOXMenuRegister JavaPackagesCtrMR = new BOXMenuRegister();
  public final static String JAVAPACKAGE_CONTEXT_MENU = "JavaPackage/ContextMenu";
  final static BOXMenuRegister JavaPackageMR = new BOXMenuRegister();
  /**
   * Lock and Transaction each have two menu keys and one Ctr container, and no property-sheet key.
   */
  public final static String LOCK_CONTEXT_MENU = "Lock/ContextMenu";
  final static BOXMenuRegister LockMR = new BOXMenuRegister();
  public final static String LOCKSCTR_CONTEXT_MENU = "LocksCtr/ContextMenu";
  final static BOXMenuRegister LocksCtrMR = new BOXMenuRegister();
  public final static String TRANSACTION_CONTEXT_MENU = "Transaction/ContextMenu";
  final static BOXMenuRegister TransactionMR = new BOXMenuRegister();
  public final static String TRANSACTIONSCTR_CONTEXT_MENU = "TransactionsCtr/ContextMenu";
  final static BOXMenuRegister TransactionsCtrMR = new BOXMenuRegister();
  /**
   * RemoteServer has keys in all three families: these two menus, REMOTESERVERSCTR_CONTAINER and
   * REMOTESERVER_PROPERTIES.
   */
  public final static String REMOTESERVER_CONTEXT_MENU = "RemoteServer/ContextMenu";
  final static BOXMenuRegister RemoteServerMR = new BOXMenuRegister();
  public final static String REMOTESERVERSCTR_CONTEXT_MENU = "RemoteServersCtr/ContextMenu";
  final static BOXMenuRegister RemoteServersCtrMR = new BOXMenuRegister();
  /**
   * Cache keys are independent of the EJBCachesCtrCR container key near the end of the containers.
   * The two share neither text nor register.
   */
  public final static String CACHE_CONTEXT_MENU = "Cache/ContextMenu";
  final static BOXMenuRegister CacheMR = new BOXMenuRegister();
  public final static String CACHESCTR_CONTEXT_MENU = "CachesCtr/ContextMenu";
  final static BOXMenuRegister CachesCtrMR = new BOXMenuRegister();
  /**
   * The Process menus pair with PROCESSESCTR_CONTAINER. The Ctr text is ProcessesCtr, spelled with
   * es, not Processs.
   */
  public final static String PROCESS_CONTEXT_MENU = "Process/ContextMenu";
  final static BOXMenuRegister ProcessMR = new BOXMenuRegister();
  public final static String PROCESSESCTR_CONTEXT_MENU = "ProcessesCtr/ContextMenu";
  final static BOXMenuRegister ProcessesCtrMR = new BOXMenuRegister();
  /**
   * Each EngineGroup menu has a register of its own, and the Ctr form also has a container. No
   * property-sheet key exists for this stem.
   */
  public final static String ENGINEGROUP_CONTEXT_MENU = "EngineGroup/ContextMenu";
  final static BOXMenuRegister EngineGroupMR = new BOXMenuRegister();
  public final static String ENGINEGROUPSCTR_CONTEXT_MENU = "EngineGroupsCtr/ContextMenu";
  final static BOXMenuRegister EngineGroupsCtrMR = new BOXMenuRegister();
  /**
   * ExecutionClass, and Role below it, each have a property-sheet key in addition to their two
   * menus and their Ctr container.
   */
  public final static String EXECUTIONCLASS_CONTEXT_MENU = "ExecutionClass/ContextMenu";
  final static BOXMenuRegister ExecutionClassMR = new BOXMenuRegister();
  public final static String EXECUTIONCLASSESCTR_CONTEXT_MENU = "ExecutionClassesCtr/ContextMenu";
  final static BOXMenuRegister ExecutionClassesCtrMR = new BOXMenuRegister();
  public final static String ROLE_CONTEXT_MENU = "Role/ContextMenu";
  final static BOXMenuRegister RoleMR = new BOXMenuRegister();
  public final static String ROLESCTR_CONTEXT_MENU = "RolesCtr/ContextMenu";
  final static BOXMenuRegister RolesCtrMR = new BOXMenuRegister();
  /**
   * DumpDevice and DatabaseDevice each follow the usual menu-pair-plus-Ctr-container pattern.
   * DatabaseDevice is a different key from Database, even though its text begins with the same
   * letters.
   */
  public final static String DUMPDEVICE_CONTEXT_MENU = "DumpDevice/ContextMenu";
  final static BOXMenuRegister DumpDeviceMR = new BOXMenuRegister();
  public final static String DUMPDEVICESCTR_CONTEXT_MENU = "DumpDevicesCtr/ContextMenu";
  final static BOXMenuRegister DumpDevicesCtrMR = new BOXMenuRegister();
  public final static String DATABASEDEVICE_CONTEXT_MENU = "DatabaseDevice/ContextMenu";
  final static BOXMenuRegister DatabaseDeviceMR = new BOXMenuRegister();
  public final static String DATABASEDEVICESCTR_CONTEXT_MENU = "DatabaseDevicesCtr/ContextMenu";
  final static BOXMenuRegister DatabaseDevicesCtrMR = new BOXMenuRegister();
  /**
   * Login is distinct from ExternalLogin and IntegratedLogin, which are declared later. Each stem
   * has its own keys and registers, and only the later two have property sheets.
   */
  public final static String LOGIN_CONTEXT_MENU = "Login/ContextMenu";
  final static BOXMenuRegister LoginMR = new BOXMenuRegister();
  public final static String LOGINSCTR_CONTEXT_MENU = "LoginsCtr/ContextMenu";
  final static BOXMenuRegister LoginsCtrMR = new BOXMenuRegister();
  /**
   * Table is one of the few single-object names with a container key of its own, TABLE_CONTAINER.
   * Beside its menus, it also has two property keys: Table and AdvTable.
   */
  public final static String TABLE_CONTEXT_MENU = "Table/ContextMenu";
  final static BOXMenuRegister TableMR = new BOXMenuRegister();
  public final static String TABLESCTR_CONTEXT_MENU = "TablesCtr/ContextMenu";
  final static BOXMenuRegister TablesCtrMR = new BOXMenuRegister();
  /**
   * GroupsCtr is declared well before Group, whose menu key GROUP_CONTEXT_MENU appears much later.
   * Declaration order does not keep twins together, so check the whole list when renaming a stem.
   */
  public final static String GROUPSCTR_CONTEXT_MENU = "GroupsCtr/ContextMenu";
  final static BOXMenuRegister GroupsCtrMR = new BOXMenuRegister();
  /**
   * Top has no Ctr twin. Its only other key is TOP_CONTAINER.
   */
  public final static String TOP_CONTEXT_MENU = "Top/ContextMenu";
  final static BOXMenuRegister TopMR = new BOXMenuRegister();
  public final static String TRIGGER_CONTEXT_MENU = "Trigger/ContextMenu";
  final static BOXMenuRegister TriggerMR = new BOXMenuRegister();
  public final static String TRIGGERSCTR_CONTEXT_MENU = "TriggersCtr/ContextMenu";
  final static BOXMenuRegister TriggersCtrMR = new BOXMenuRegister();
  /**
   * CheckConstraint and UniqueConstraint each have a menu pair, a Ctr container and a
   * property-sheet key.
   */
  public final static String CHECKCONSTRAINT_CONTEXT_MENU = "CheckConstraint/ContextMenu";
  final static BOXMenuRegister CheckConstraintMR = new BOXMenuRegister();
  public final static String CHECKCONSTRAINTSCTR_CONTEXT_MENU = "CheckConstraintsCtr/ContextMenu";
  final static BOXMenuRegister CheckConstraintsCtrMR = new BOXMenuRegister();
  public final static String UNIQUECONSTRAINT_CONTEXT_MENU = "UniqueConstraint/ContextMenu";
  final static BOXMenuRegister UniqueConstraintMR = new BOXMenuRegister();
  public final static String UNIQUECONSTRAINTSCTR_CONTEXT_MENU = "UniqueConstraintsCtr/ContextMenu";
  final static BOXMenuRegister UniqueConstraintsCtrMR = new BOXMenuRegister();
  /**
   * StoredProcedure and Procedure, which is declared later, are separate stems. Each has its own
   * menu, Ctr container and property-sheet keys, so pick the constant whose text matches the slot
   * the caller means.
   */
  public final static String STOREDPROCEDURESCTR_CONTEXT_MENU = "StoredProceduresCtr/ContextMenu";
  final static BOXMenuRegister StoredProceduresCtrMR = new BOXMenuRegister();
  public final static String STOREDPROCEDURE_CONTEXT_MENU = "StoredProcedure/ContextMenu";
  final static BOXMenuRegister StoredProcedureMR = new BOXMenuRegister();
  /**
   * UtilitiesCtr has only a Ctr menu and a Ctr container. No single-object Utilities key is
   * declared.
   */
  public final static String UTILITIESCTR_CONTEXT_MENU = "UtilitiesCtr/ContextMenu";
  final static BOXMenuRegister UtilitiesCtrMR = new BOXMenuRegister();
  public final static String VIEW_CONTEXT_MENU = "View/ContextMenu";
  final static BOXMenuRegister ViewMR = new BOXMenuRegister();
  public final static String VIEWSCTR_CONTEXT_MENU = "ViewsCtr/ContextMenu";
  final static BOXMenuRegister ViewsCtrMR = new BOXMenuRegister();
  /**
   * Here too the Ctr constant precedes its single-object twin. Extensibles places UDT first, just
   * after the UserType pair, and not in this declaration order.
   */
  public final static String UDTSCTR_CONTEXT_MENU = "UDTsCtr/ContextMenu";
  final static BOXMenuRegister UDTsCtrMR = new BOXMenuRegister();
  public final static String UDT_CONTEXT_MENU = "UDT/ContextMenu";
  final static BOXMenuRegister UDTMR = new BOXMenuRegister();
  /**
   * DBSpace has two menus and a property-sheet key. Its container key does not follow the Ctr text
   * used by DBSpacesCtr/ContextMenu.
   */
  public final static String DBSPACE_CONTEXT_MENU = "DBSpace/ContextMenu";
  final static BOXMenuRegister DBSpaceMR = new BOXMenuRegister();
  public final static String DBSPACESCTR_CONTEXT_MENU = "DBSpacesCtr/ContextMenu";
  final static BOXMenuRegister DBSpacesCtrMR = new BOXMenuRegister();
  /**
   * The menu text is UsersCtr/ContextMenu, but USERSCTR_CONTAINER holds Users/Container, without
   * Ctr. Always use the constants rather than building one key from the other.
   */
  public final static String USERSCTR_CONTEXT_MENU = "UsersCtr/ContextMenu";
  final static BOXMenuRegister UsersCtrMR = new BOXMenuRegister();
  /**
   * User has this menu and USER_PROPERTIES, but no single-object container.
   */
  public final static String USER_CONTEXT_MENU = "User/ContextMenu";
  final static BOXMenuRegister UserMR = new BOXMenuRegister();
  public final static String GROUP_CONTEXT_MENU = "Group/ContextMenu";
  final static BOXMenuRegister GroupMR = new BOXMenuRegister();
  public final static String PROCEDURESCTR_CONTEXT_MENU = "ProceduresCtr/ContextMenu";
  final static BOXMenuRegister ProceduresCtrMR = new BOXMenuRegister();
  public final static String PROCEDURE_CONTEXT_MENU = "Procedure/ContextMenu";
  final static BOXMenuRegister ProcedureMR = new BOXMenuRegister();
  /**
   * ReferencedByCtr and ReferencingTable use different stems, so neither key can be derived from
   * the other. Only ReferencedByCtr has a container.
   */
  public final static String REFERENCEDBYCTR_CONTEXT_MENU = "ReferencedByCtr/ContextMenu";
  final static BOXMenuRegister ReferencedByCtrMR = new BOXMenuRegister();
  public final static String REFERENCINGTABLE_CONTEXT_MENU = "ReferencingTable/ContextMenu";
  final static BOXMenuRegister ReferencingTableMR = new BOXMenuRegister();
  /**
   * PackagesCtr and Package both have menus and containers. Package is one of the single-object
   * names with its own Container key.
   */
  public final static String PACKAGESCTR_CONTEXT_MENU = "PackagesCtr/ContextMenu";
  final static BOXMenuRegister PackagesCtrMR = new BOXMenuRegister();
  public final static String PACKAGE_CONTEXT_MENU = "Package/ContextMenu";
  final static BOXMenuRegister PackageMR = new BOXMenuRegister();
  /**
   * AllJavaClassesCtr is a separate stem from JavaClassesCtr. It has its own menu and container
   * registers.
   */
  public final static String ALLJAVACLASSESCTR_CONTEXT_MENU = "AllJavaClassesCtr/ContextMenu";
  final static BOXMenuRegister AllJavaClassesCtrMR = new BOXMenuRegister();
  /**
   * The menu keys spell JARFilesCtr and JARFile with JAR in capitals, while the container keys use
   * JarFilesCtr and JarFile. The strings differ in case, so each family must be referenced through
   * its own constant.
   */
  public final static String JARFILESCTR_CONTEXT_MENU = "JARFilesCtr/ContextMenu";
  /**
   * The field name is JarFilesCtrMR, although the key text is JARFilesCtr. Only the string value
   * matters for the key; the field name only identifies the register.
   */
  final static BOXMenuRegister JarFilesCtrMR = new BOXMenuRegister();
  public final static String JARFILE_CONTEXT_MENU = "JARFile/ContextMenu";
  final static BOXMenuRegister JarFileMR = new BOXMenuRegister();
  /**
   * The constant name is shortened to CONNUSERCTR, while its value reads ConnectedUsersCtr. The
   * container constant, CONNUSERSCTR_CONTAINER, keeps the S in its name and also holds
   * ConnectedUsersCtr text.
   */
  public final static String CONNUSERCTR_CONTEXT_MENU = "ConnectedUsersCtr/ContextMenu";
  final static BOXMenuRegister ConnectedUsersCtrMR = new BOXMenuRegister();
  /**
   * The property-sheet key for this stem uses the short text ConnUser, unlike the ConnectedUser in
   * this menu key.
   */
  public final static String CONNUSER_CONTEXT_MENU = "ConnectedUser/ContextMenu";
  final static BOXMenuRegister ConnectedUserMR = new BOXMenuRegister();
  /**
   * SQLRemoteCtr has a menu and a container, but no single-object key.
   */
  public final static String SQLREMOTECTR_CONTEXT_MENU = "SQLRemoteCtr/ContextMenu";
  final static BOXMenuRegister SQLRemoteCtrMR = new BOXMenuRegister();
  /**
   * Publisher has only this menu key. No container or property-sheet key uses the Publisher stem.
   */
  public final static String PUBLISHER_CONTEXT_MENU = "Publisher/ContextMenu";
  final static BOXMenuRegister PublisherMR = new BOXMenuRegister();
  public final static String PUBLICATIONSCTR_CONTEXT_MENU = "PublicationsCtr/ContextMenu";
  final static BOXMenuRegister PublicationsCtrMR = new BOXMenuRegister();
  /**
   * Publication is a single-object name with keys in all three families: this menu,
   * PUBLICATION_CONTAINER and PUBLICATION_PROPERTIES.
   */
  public final static String PUBLICATION_CONTEXT_MENU = "Publication/ContextMenu";
  final static BOXMenuRegister PublicationMR = new BOXMenuRegister();
  /**
   * Article has a menu and a property sheet, but no container and no Ctr twin.
   */
  public final static String ARTICLE_CONTEXT_MENU = "Article/ContextMenu";
  final static BOXMenuRegister ArticleMR = new BOXMenuRegister();
  public final static String REMOTEUSERSCTR_CONTEXT_MENU = "RemoteUsersCtr/ContextMenu";
  final static BOXMenuRegister RemoteUsersCtrMR = new BOXMenuRegister();
  public final static String REMOTEUSER_CONTEXT_MENU = "RemoteUser/ContextMenu";
  final static BOXMenuRegister RemoteUserMR = new BOXMenuRegister();
  /**
   * MessageType has two menus, a Ctr container and a property-sheet key. The property key uses the
   * singular stem MessageType.
   */
  public final static String MESSAGETYPESCTR_CONTEXT_MENU = "MessageTypesCtr/ContextMenu";
  final static BOXMenuRegister MessageTypesCtrMR = new BOXMenuRegister();
  public final static String MESSAGETYPE_CONTEXT_MENU = "MessageType/ContextMenu";
  final static BOXMenuRegister MessageTypeMR = new BOXMenuRegister();
  /**
   * ExternalLogin and ProxyTable below each have two menus, a Ctr container and a property sheet.
   */
  public final static String EXTERNALLOGINSCTR_CONTEXT_MENU = "ExternalLoginsCtr/ContextMenu";
  final static BOXMenuRegister ExternalLoginsCtrMR = new BOXMenuRegister();
  public final static String EXTERNALLOGIN_CONTEXT_MENU = "ExternalLogin/ContextMenu";
  final static BOXMenuRegister ExternalLoginMR = new BOXMenuRegister();
  public final static String PROXYTABLESCTR_CONTEXT_MENU = "ProxyTablesCtr/ContextMenu";
  final static BOXMenuRegister ProxyTablesCtrMR = new BOXMenuRegister();
  public final static String PROXYTABLE_CONTEXT_MENU = "ProxyTable/ContextMenu";
  final static BOXMenuRegister ProxyTableMR = new BOXMenuRegister();
  /**
   * Here the single-object key precedes its Ctr twin, and Extensibles keeps the same order for
   * this pair.
   */
  public final static String INTEGRATEDLOGIN_CONTEXT_MENU = "IntegratedLogin/ContextMenu";
  final static BOXMenuRegister IntegratedLoginMR = new BOXMenuRegister();
  public final static String INTEGRATEDLOGINSCTR_CONTEXT_MENU = "IntegratedLoginsCtr/ContextMenu";
  final static BOXMenuRegister IntegratedLoginsCtrMR = new BOXMenuRegister();
  /**
   * The EJB menu keys have no Ctr twin and no property sheet. EJBIndividualComponent/ContextMenu
   * has no container key at all.
   */
  public final static String EJBINDIVIDUALCOMPONENT_CONTEXT_MENU =  "EJBIndividualComponent/ContextMenu";
  final static BOXMenuRegister EJBIndividualComponentMR = new BOXMenuRegister();
  /**
   * The text reads EJBPackages/ContextMenu, yet its register is named EJBPackagesCtrMR. The
   * matching container key uses different text again, EJBPackagesCtrCR/Container, so the two are
   * not derivable from each other.
   */
  public final static String EJBPACKAGES_CONTEXT_MENU  =  "EJBPackages/ContextMenu";
  final static BOXMenuRegister EJBPackagesCtrMR = new BOXMenuRegister();
  


  /**
   * Container keys begin here. Each is paired with the BOXContainerRegister field declared on the
   * line below it, not with a menu register.
   */
  public final static String DATABASESCTR_CONTAINER = "DatabasesCtr/Container";
  final static BOXContainerRegister DatabasesCtrCR = new BOXContainerRegister();
  /**
   * Most container keys are Ctr keys. The single-object containers declared here are Database,
   * Server, Table, Top, Group, Package, JarFile and Publication.
   */
  public final static String COLUMNSCTR_CONTAINER = "ColumnsCtr/Container";
  final static BOXContainerRegister ColumnsCtrCR = new BOXContainerRegister();
  public final static String DATABASE_CONTAINER = "Database/Container";
  final static BOXContainerRegister DatabaseCR = new BOXContainerRegister();
  public final static String FOREIGNKEYSCTR_CONTAINER = "ForeignKeysCtr/Container";
  final static BOXContainerRegister ForeignKeysCtrCR = new BOXContainerRegister();
  public final static String INDEXESCTR_CONTAINER = "IndexesCtr/Container";
  final static BOXContainerRegister IndexesCtrCR = new BOXContainerRegister();
  /**
   * Server's container has no Ctr twin. Along with the two Server menus, it forms all of this
   * stem's keys.
   */
  public final static String SERVER_CONTAINER = "Server/Container";
  final static BOXContainerRegister ServerCR = new BOXContainerRegister();
  public final static String STATISTICSCTR_CONTAINER = "StatisticsCtr/Container";
  final static BOXContainerRegister StatisticsCtrCR = new BOXContainerRegister();
  public final static String MONITORSCTR_CONTAINER = "MonitorsCtr/Container";
  final static BOXContainerRegister MonitorsCtrCR = new BOXContainerRegister();
  public final static String USERTYPESCTR_CONTAINER = "UserTypesCtr/Container";
  final static BOXContainerRegister UserTypesCtrCR = new BOXContainerRegister();
  public final static String DEFAULTSCTR_CONTAINER = "DefaultsCtr/Container";
  final static BOXContainerRegister DefaultsCtrCR = new BOXContainerRegister();
  public final static String RULESCTR_CONTAINER = "RulesCtr/Container";
  final static BOXContainerRegister RulesCtrCR = new BOXContainerRegister();
  public final static String SEGMENTSCTR_CONTAINER = "SegmentsCtr/Container";
  final static BOXContainerRegister SegmentsCtrCR = new BOXContainerRegister();
  public final static String ESPSCTR_CONTAINER = "ESPsCtr/Container";
  final static BOXContainerRegister ESPsCtrCR = new BOXContainerRegister();
  public final static String JAVAOBJECTSCTR_CONTAINER = "JavaObjectsCtr/Container";
  final static BOXContainerRegister JavaObjectsCtrCR = new BOXContainerRegister();
  public final static String JAVACLASSESCTR_CONTAINER = "JavaClassesCtr/Container";
  final static BOXContainerRegister JavaClassesCtrCR = new BOXContainerRegister();
  public final static String JAVAJARSCTR_CONTAINER = "JavaJarsCtr/Container";
  final static BOXContainerRegister JavaJarsCtrCR = new BOXContainerRegister();
  public final static String JAVAPACKAGESCTR_CONTAINER = "JavaPackagesCtr/Container";
  final static BOXContainerRegister JavaPackagesCtrCR = new BOXContainerRegister();
  public final static String LOCKSCTR_CONTAINER = "LocksCtr/Container";
  final static BOXContainerRegister LocksCtrCR = new BOXContainerRegister();
  public final static String TRANSACTIONSCTR_CONTAINER = "TransactionsCtr/Container";
  final static BOXContainerRegister TransactionsCtrCR = new BOXContainerRegister();
  public final static String REMOTESERVERSCTR_CONTAINER = "RemoteServersCtr/Container";
  final static BOXContainerRegister RemoteServersCtrCR = new BOXContainerRegister();
  public final static String CACHESCTR_CONTAINER = "CachesCtr/Container";
  final static BOXContainerRegister CachesCtrCR = new BOXContainerRegister();
  public final static String PROCESSESCTR_CONTAINER = "ProcessesCtr/Container";
  final static BOXContainerRegister ProcessesCtrCR = new BOXContainerRegister();
  public final static String ENGINEGROUPSCTR_CONTAINER = "EngineGroupsCtr/Container";
  final static BOXContainerRegister EngineGroupsCtrCR = new BOXContainerRegister();
  public final static String EXECUTIONCLASSESCTR_CONTAINER = "ExecutionClassesCtr/Container";
  final static BOXContainerRegister ExecutionClassesCtrCR = new BOXContainerRegister();
  public final static String ROLESCTR_CONTAINER = "RolesCtr/Container";
  final static BOXContainerRegister RolesCtrCR = new BOXContainerRegister();
  public final static String DUMPDEVICESCTR_CONTAINER = "DumpDevicesCtr/Container";
  final static BOXContainerRegister DumpDevicesCtrCR = new BOXContainerRegister();
  public final static String DATABASEDEVICESCTR_CONTAINER = "DatabaseDevicesCtr/Container";
  final static BOXContainerRegister DatabaseDevicesCtrCR = new BOXContainerRegister();
  public final static String LOGINSCTR_CONTAINER = "LoginsCtr/Container";
  final static BOXContainerRegister LoginsCtrCR = new BOXContainerRegister();
  /**
   * Table has both this container and TABLESCTR_CONTAINER. They are distinct keys with distinct
   * registers, so registering against one does not affect the other.
   */
  public final static String TABLE_CONTAINER = "Table/Container";
  final static BOXContainerRegister TableCR = new BOXContainerRegister();
	public final static String TABLESCTR_CONTAINER = "TablesCtr/Container";
  final static BOXContainerRegister TablesCtrCR = new BOXContainerRegister();
	public final static String GROUPSCTR_CONTAINER = "GroupsCtr/Container";
  final static BOXContainerRegister GroupsCtrCR = new BOXContainerRegister();
  /**
   * Top has a container and a menu, but no Ctr key and no property sheet.
   */
  public final static String TOP_CONTAINER = "Top/Container";
  final static BOXContainerRegister TopCR = new BOXContainerRegister();
  public final static String TRIGGERSCTR_CONTAINER = "TriggersCtr/Container";
  final static BOXContainerRegister TriggersCtrCR = new BOXContainerRegister();
  public final static String CHECKCONSTRAINTSCTR_CONTAINER = "CheckConstraintsCtr/Container";
  final static BOXContainerRegister CheckConstraintsCtrCR = new BOXContainerRegister();
  public final static String UNIQUECONSTRAINTSCTR_CONTAINER = "UniqueConstraintsCtr/Container";
  final static BOXContainerRegister UniqueConstraintsCtrCR = new BOXContainerRegister();
  public final static String STOREDPROCEDURESCTR_CONTAINER = "StoredProceduresCtr/Container";
  final static BOXContainerRegister StoredProceduresCtrCR = new BOXContainerRegister();
  public final static String UTILITIESCTR_CONTAINER = "UtilitiesCtr/Container";
  final static BOXContainerRegister UtilitiesCtrCR = new BOXContainerRegister();
  public final static String VIEWSCTR_CONTAINER = "ViewsCtr/Container";
  final static BOXContainerRegister ViewsCtrCR = new BOXContainerRegister();
	public final static String UDTSCTR_CONTAINER = "UDTsCtr/Container";
  final static BOXContainerRegister UDTsCtrCR = new BOXContainerRegister();
  /**
   * The value is DBSpaces/Container, without the Ctr that the constant name, the field name and
   * DBSpacesCtr/ContextMenu all carry. Code that builds this key from the menu key's stem would
   * not produce this string.
   */
  public final static String DBSPACESCTR_CONTAINER = "DBSpaces/Container";
  final static BOXContainerRegister DBSpacesCtrCR = new BOXContainerRegister();
	/**
	 * As with DBSpaces, the text Users/Container has no Ctr, unlike UsersCtr/ContextMenu.
	 */
	public final static String USERSCTR_CONTAINER = "Users/Container";
  final static BOXContainerRegister UsersCtrCR = new BOXContainerRegister();
	/**
	 * Group has a single-object container and a menu, while GroupsCtr has its own separate
	 * container and menu.
	 */
	public final static String GROUP_CONTAINER = "Group/Container";
  final static BOXContainerRegister GroupCR = new BOXContainerRegister();
	public final static String PROCEDURESCTR_CONTAINER = "ProceduresCtr/Container";
	final static BOXContainerRegister ProceduresCtrCR = new BOXContainerRegister();
	public final static String REFERENCEDBYCTR_CONTAINER = "ReferencedByCtr/Container";
  final static BOXContainerRegister ReferencedByCtrCR = new BOXContainerRegister();
  public final static String PACKAGESCTR_CONTAINER = "PackagesCtr/Container";
  final static BOXContainerRegister PackagesCtrCR = new BOXContainerRegister();
  /**
   * Package is a single-object container, distinct from PackagesCtr, JavaPackagesCtr and the EJB
   * package keys.
   */
  public final static String PACKAGE_CONTAINER = "Package/Container";
  final static BOXContainerRegister PackageCR = new BOXContainerRegister();
  public final static String ALLJAVACLASSESCTR_CONTAINER = "AllJavaClassesCtr/Container";
  final static BOXContainerRegister AllJavaClassesCtrCR = new BOXContainerRegister();
  /**
   * The text JarFilesCtr differs in case from the JARFilesCtr menu key, so the two cannot share
   * one string.
   */
  public final static String JARFILESCTR_CONTAINER = "JarFilesCtr/Container";
  final static BOXContainerRegister JarFilesCtrCR = new BOXContainerRegister();
	public final static String JARFILE_CONTAINER = "JarFile/Container";
  final static BOXContainerRegister JarFileCR = new BOXContainerRegister();
  /**
   * The text reads ConnectedUsersCtr, the same stem as the menu key CONNUSERCTR_CONTEXT_MENU,
   * despite the different constant names.
   */
  public final static String CONNUSERSCTR_CONTAINER = "ConnectedUsersCtr/Container";
  final static BOXContainerRegister ConnectedUsersCtrCR = new BOXContainerRegister();
	public final static String SQLREMOTECTR_CONTAINER = "SQLRemoteCtr/Container";
  final static BOXContainerRegister SQLRemoteCtrCR = new BOXContainerRegister();
  public final static String PUBLICATIONSCTR_CONTAINER = "PublicationsCtr/Container";
  final static BOXContainerRegister PublicationsCtrCR = new BOXContainerRegister();
  public final static String PUBLICATION_CONTAINER = "Publication/Container";
  final static BOXContainerRegister PublicationCR = new BOXContainerRegister();
  public final static String REMOTEUSERSCTR_CONTAINER = "RemoteUsersCtr/Container";
  final static BOXContainerRegister RemoteUsersCtrCR = new BOXContainerRegister();
  public final static String MESSAGETYPESCTR_CONTAINER = "MessageTypesCtr/Container";
  final static BOXContainerRegister MessageTypesCtrCR = new BOXContainerRegister();
  public final static String EXTERNALLOGINSCTR_CONTAINER = "ExternalLoginsCtr/Container";
  final static BOXContainerRegister ExternalLoginsCtrCR = new BOXContainerRegister();
  public final static String PROXYTABLESCTR_CONTAINER = "ProxyTablesCtr/Container";
  final static BOXContainerRegister ProxyTablesCtrCR = new BOXContainerRegister();
  public final static String INTEGRATEDLOGINSCTR_CONTAINER = "IntegratedLoginsCtr/Container";
  final static BOXContainerRegister IntegratedLoginsCtrCR = new BOXContainerRegister();
  /**
   * The EJB container values contain CtrCR in the key text itself, for example
   * EJBsCtrCR/Container. They therefore match neither the Ctr pattern nor the single-object
   * pattern of the other keys.
   */
  public final static String EJBS_CONTAINER = "EJBsCtrCR/Container";
  final static BOXContainerRegister EJBsCtrCR = new BOXContainerRegister();
  public final static String EJBS_PACKAGES_CONTAINER = "EJBPackagesCtrCR/Container";
  final static BOXContainerRegister EJBPackagesCtrCR = new BOXContainerRegister();
  /**
   * No menu key is declared for EJBsCtrCR or EJBCachesCtrCR. Of the three EJB containers, only the
   * packages one has a menu counterpart.
   */
  public final static String EJBS_CACHES_CONTAINER = "EJBCachesCtrCR/Container";
  final static BOXContainerRegister EJBCachesCtrCR = new BOXContainerRegister(); 

  
  /**
   * Property-sheet keys begin here, each paired with a BOXPageRegister. They form the last run of
   * pairs in Extensibles, after every container pair.
   */
  public final static String COLUMN_PROPERTIES = "Column/PropertySheet";
  final static BOXPageRegister ColumnPR = new BOXPageRegister();
	/**
	 * Database, Index, View, DBSpace, Trigger and the constraint names each pair their property
	 * sheet with menus declared above.
	 */
	public final static String DATABASE_PROPERTIES = "Database/PropertySheet";
	final static BOXPageRegister DatabasePR = new BOXPageRegister();
	public final static String INDEX_PROPERTIES = "Index/PropertySheet";
	final static BOXPageRegister IndexPR = new BOXPageRegister();
	public final static String VIEW_PROPERTIES = "View/PropertySheet";
	final static BOXPageRegister ViewPR = new BOXPageRegister();
	public final static String DBSPACE_PROPERTIES = "DBSpace/PropertySheet";
	final static BOXPageRegister DBSpacePR = new BOXPageRegister();
	public final static String TRIGGER_PROPERTIES = "Trigger/PropertySheet";
	final static BOXPageRegister TriggerPR = new BOXPageRegister();
	public final static String CHECKCONSTRAINT_PROPERTIES = "CheckConstraint/PropertySheet";
	final static BOXPageRegister CheckConstraintPR = new BOXPageRegister();
	public final static String UNIQUECONSTRAINT_PROPERTIES = "UniqueConstraint/PropertySheet";
	final static BOXPageRegister UniqueConstraintPR = new BOXPageRegister();
	public final static String STOREDPROCEDURE_PROPERTIES = "StoredProcedure/PropertySheet";
	final static BOXPageRegister StoredProcedurePR = new BOXPageRegister();
	/**
	 * The constant name abbreviates to FKEY, but its text is ForeignKey/PropertySheet, the same
	 * stem as the ForeignKey menu keys.
	 */
	public final static String FKEY_PROPERTIES = "ForeignKey/PropertySheet";
	final static BOXPageRegister ForeignKeyPR = new BOXPageRegister();
	/**
	 * The UserDatatype stem appears only in this key. No menu or container uses it.
	 */
	public final static String USERDATATYPE_PROPERTIES = "UserDatatype/PropertySheet";
	final static BOXPageRegister UserDatatypePR = new BOXPageRegister();
  public final static String USER_PROPERTIES = "User/PropertySheet";
  final static BOXPageRegister UserPR = new BOXPageRegister();
  public final static String PROCEDURE_PROPERTIES = "Procedure/PropertySheet";
  final static BOXPageRegister ProcedurePR = new BOXPageRegister();
  /**
   * Table has two property keys, this one and AdvTable/PropertySheet, each with its own register.
   */
  public final static String TABLE_PROPERTIES = "Table/PropertySheet";
  final static BOXPageRegister TablePR = new BOXPageRegister();
  /**
   * AdvTable and AdvColumn have only property-sheet keys. No menu or container key shares these
   * stems.
   */
  public final static String ADVTABLE_PROPERTIES = "AdvTable/PropertySheet";
  final static BOXPageRegister AdvTablePR = new BOXPageRegister();
  public final static String ADVCOLUMN_PROPERTIES = "AdvColumn/PropertySheet";
  final static BOXPageRegister AdvColumnPR = new BOXPageRegister();
    public final static String JAVACLASS_PROPERTIES = "JavaClass/PropertySheet";
    final static BOXPageRegister JavaClassPR = new BOXPageRegister();
  /**
   * This key keeps JAR in capitals, like the JARFile menu key, and unlike the JarFile container
   * key.
   */
  public final static String JARFILE_PROPERTIES = "JARFile/PropertySheet";
  final static BOXPageRegister JARFilePR = new BOXPageRegister();
  /**
   * The ConnUser text is shorter than the ConnectedUser stem used by the menu and container keys.
   */
  public final static String CONNUSER_PROPERTIES = "ConnUser/PropertySheet";
  final static BOXPageRegister ConnUserPR = new BOXPageRegister();  
  public final static String PUBLICATION_PROPERTIES = "Publication/PropertySheet";
  final static BOXPageRegister PublicationPR = new BOXPageRegister();
  public final static String ARTICLE_PROPERTIES = "Article/PropertySheet";
  final static BOXPageRegister ArticlePR = new BOXPageRegister();    
  public final static String MESSAGETYPE_PROPERTIES = "MessageType/PropertySheet";
  final static BOXPageRegister MessageTypePR = new BOXPageRegister();   
  /**
   * The singular Statistic is used here, while the menu and container keys use Statistics.
   */
  public final static String STATISTIC_PROPERTIES = "Statistic/PropertySheet";
  final static BOXPageRegister StatisticPR = new BOXPageRegister();  
  public final static String REMOTESERVER_PROPERTIES = "RemoteServer/PropertySheet";
  final static BOXPageRegister RemoteServerPR = new BOXPageRegister();  
  public final static String EXTERNALLOGIN_PROPERTIES = "ExternalLogin/PropertySheet";
  final static BOXPageRegister ExternalLoginPR = new BOXPageRegister();  
  public final static String PROXYTABLE_PROPERTIES = "ProxyTable/PropertySheet";
  final static BOXPageRegister ProxyTablePR = new BOXPageRegister();    
  public final static String INTEGRATEDLOGIN_PROPERTIES = "IntegratedLogin/PropertySheet";
  final static BOXPageRegister IntegratedLoginPR = new BOXPageRegister();  
  public final static String EXECUTIONCLASS_PROPERTIES = "ExecutionClass/PropertySheet";
  final static BOXPageRegister ExecutionClassPR = new BOXPageRegister(); 
  public final static String ROLE_PROPERTIES = "Role/PropertySheet";
  final static BOXPageRegister RolePR = new BOXPageRegister(); 
  /**
   * The text is HAServicesClass/PropertySheet, and no menu or container key shares that stem. Its
   * register HACtrCR is a BOXPageRegister despite its CR suffix, so it belongs with the
   * property-sheet registers.
   */
  public final static String HA_PROPERTIES = "HAServicesClass/PropertySheet";
  final static BOXPageRegister HACtrCR = new BOXPageRegister();
  
  
  /**
   * Binds each key to its register by wrapping the pair in a BOXMapRegister, in three runs:
   * context menus, then containers, then property sheets. It must stay below every register field
   * it names, because Java rejects reading a static field by simple name in an initializer placed
   * before that field's declaration. The field is static but neither final nor private, so code in
   * this package can replace the array or its elements. Every key declared above appears here at
   * least once. A newly declared key and register must also be added to this array, or they are
   * not part of it.
   */
  static BOXMapRegister[] Extensibles = new BOXMapRegister[] {
			new BOXMapRegister(DATABASESCTR_CONTEXT_MENU, DatabasesCtrMR),
			new BOXMapRegister(EJBINDIVIDUALCOMPONENT_CONTEXT_MENU, EJBIndividualComponentMR),
			new BOXMapRegister(EJBPACKAGES_CONTEXT_MENU, EJBPackagesCtrMR),
			new BOXMapRegister(COLUMN_CONTEXT_MENU, ColumnMR),
			new BOXMapRegister(COLUMNSCTR_CONTEXT_MENU, ColumnsCtrMR),
			new BOXMapRegister(DATABASE_CONTEXT_MENU, DatabaseMR),
			new BOXMapRegister(FOREIGNKEY_CONTEXT_MENU, ForeignKeyMR),
			new BOXMapRegister(FOREIGNKEYSCTR_CONTEXT_MENU, ForeignKeysCtrMR),
			new BOXMapRegister(INDEX_CONTEXT_MENU, IndexMR),
			new BOXMapRegister(INDEXESCTR_CONTEXT_MENU, IndexesCtrMR),
			new BOXMapRegister(SERVER_CONTEXT_MENU, ServerMR),
			new BOXMapRegister(STATISTICS_CONTEXT_MENU, StatisticsMR),
			new BOXMapRegister(STATISTICSCTR_CONTEXT_MENU, StatisticsCtrMR), 
			new BOXMapRegister(MONITOR_CONTEXT_MENU, MonitorMR),
			new BOXMapRegister(MONITORSCTR_CONTEXT_MENU, MonitorsCtrMR), 
			new BOXMapRegister(USERTYPE_CONTEXT_MENU, UserTypeMR),
			new BOXMapRegister(USERTYPESCTR_CONTEXT_MENU, UserTypesCtrMR), 
			new BOXMapRegister(UDT_CONTEXT_MENU, UDTMR),
			new BOXMapRegister(UDTSCTR_CONTEXT_MENU, UDTsCtrMR),
			new BOXMapRegister(DEFAULT_CONTEXT_MENU, DefaultMR),
			new BOXMapRegister(DEFAULTSCTR_CONTEXT_MENU, DefaultsCtrMR), 
			new BOXMapRegister(RULE_CONTEXT_MENU, RuleMR),
			new BOXMapRegister(RULESCTR_CONTEXT_MENU, RulesCtrMR),
			new BOXMapRegister(SEGMENT_CONTEXT_MENU, SegmentMR),
			new BOXMapRegister(SEGMENTSCTR_CONTEXT_MENU, SegmentsCtrMR),
			new BOXMapRegister(ESP_CONTEXT_MENU, ESPMR),
			new BOXMapRegister(ESPSCTR_CONTEXT_MENU, ESPsCtrMR),
			new BOXMapRegister(JAVAOBJECT_CONTEXT_MENU, JavaObjectMR),
			new BOXMapRegister(JAVAOBJECTSCTR_CONTEXT_MENU, JavaObjectsCtrMR),  
	    new BOXMapRegister(JAVACLASS_CONTEXT_MENU, JavaClassMR),
	    new BOXMapRegister(JAVACLASSESCTR_CONTEXT_MENU, JavaClassesCtrMR),
			new BOXMapRegister(JAVAJAR_CONTEXT_MENU, JavaJarMR),
			new BOXMapRegister(JAVAJARSCTR_CONTEXT_MENU, JavaJarsCtrMR),  
			new BOXMapRegister(JAVAPACKAGE_CONTEXT_MENU, JavaPackageMR),
			new BOXMapRegister(JAVAPACKAGESCTR_CONTEXT_MENU, JavaPackagesCtrMR),   
      new BOXMapRegister(LOCK_CONTEXT_MENU, LockMR),
	    new BOXMapRegister(LOCKSCTR_CONTEXT_MENU, LocksCtrMR),
      new BOXMapRegister(TRANSACTION_CONTEXT_MENU, TransactionMR),
	    new BOXMapRegister(TRANSACTIONSCTR_CONTEXT_MENU, TransactionsCtrMR),  
			new BOXMapRegister(REMOTESERVER_CONTEXT_MENU, RemoteServerMR),
	    new BOXMapRegister(REMOTESERVERSCTR_CONTEXT_MENU, RemoteServersCtrMR),  
		new BOXMapRegister(CACHE_CONTEXT_MENU, CacheMR),
	    new BOXMapRegister(CACHESCTR_CONTEXT_MENU, CachesCtrMR),  
			new BOXMapRegister(PROCESS_CONTEXT_MENU, ProcessMR),
	    new BOXMapRegister(PROCESSESCTR_CONTEXT_MENU, ProcessesCtrMR), 
      new BOXMapRegister(ENGINEGROUP_CONTEXT_MENU, EngineGroupMR),
	    new BOXMapRegister(ENGINEGROUPSCTR_CONTEXT_MENU , EngineGroupsCtrMR),
      new BOXMapRegister(EXECUTIONCLASS_CONTEXT_MENU, ExecutionClassMR),
	    new BOXMapRegister(EXECUTIONCLASSESCTR_CONTEXT_MENU, ExecutionClassesCtrMR),  
		new BOXMapRegister(ROLE_CONTEXT_MENU, RoleMR),
	    new BOXMapRegister(ROLESCTR_CONTEXT_MENU, RolesCtrMR),
	    new BOXMapRegister(DUMPDEVICE_CONTEXT_MENU, DumpDeviceMR), 
	    new BOXMapRegister(DUMPDEVICESCTR_CONTEXT_MENU, DumpDevicesCtrMR), 
	    new BOXMapRegister(DATABASEDEVICE_CONTEXT_MENU, DatabaseDeviceMR), 
	    new BOXMapRegister(DATABASEDEVICESCTR_CONTEXT_MENU, DatabaseDevicesCtrMR),  
	    new BOXMapRegister(LOGIN_CONTEXT_MENU, LoginMR),
	    new BOXMapRegister(LOGINSCTR_CONTEXT_MENU, LoginsCtrMR), 
	    new BOXMapRegister(TABLE_CONTEXT_MENU, TableMR),
	    new BOXMapRegister(TABLESCTR_CONTEXT_MENU, TablesCtrMR), 
	    new BOXMapRegister(GROUPSCTR_CONTEXT_MENU, GroupsCtrMR), 
	    new BOXMapRegister(TOP_CONTEXT_MENU, TopMR), 
	    new BOXMapRegister(TRIGGER_CONTEXT_MENU, TriggerMR), 
	    new BOXMapRegister(TRIGGERSCTR_CONTEXT_MENU, TriggersCtrMR), 
	    new BOXMapRegister(CHECKCONSTRAINT_CONTEXT_MENU, CheckConstraintMR), 
	    new BOXMapRegister(CHECKCONSTRAINTSCTR_CONTEXT_MENU, CheckConstraintsCtrMR), 
	    new BOXMapRegister(UNIQUECONSTRAINT_CONTEXT_MENU, UniqueConstraintMR), 
	    new BOXMapRegister(UNIQUECONSTRAINTSCTR_CONTEXT_MENU, UniqueConstraintsCtrMR), 
	    new BOXMapRegister(STOREDPROCEDURE_CONTEXT_MENU, StoredProcedureMR),
	    new BOXMapRegister(STOREDPROCEDURESCTR_CONTEXT_MENU, StoredProceduresCtrMR),
	    new BOXMapRegister(UTILITIESCTR_CONTEXT_MENU, UtilitiesCtrMR),
	    new BOXMapRegister(VIEW_CONTEXT_MENU, ViewMR),
	    new BOXMapRegister(VIEWSCTR_CONTEXT_MENU, ViewsCtrMR),
	    new BOXMapRegister(DBSPACE_CONTEXT_MENU, DBSpaceMR),
	    new BOXMapRegister(DBSPACESCTR_CONTEXT_MENU, DBSpacesCtrMR), 
	    new BOXMapRegister(USER_CONTEXT_MENU, UserMR),
	    new BOXMapRegister(USERSCTR_CONTEXT_MENU, UsersCtrMR), 
	    new BOXMapRegister(GROUP_CONTEXT_MENU, GroupMR),
	    new BOXMapRegister(PROCEDURESCTR_CONTEXT_MENU, ProceduresCtrMR), 
	    new BOXMapRegister(PROCEDURE_CONTEXT_MENU, ProcedureMR), 
	    new BOXMapRegister(REFERENCEDBYCTR_CONTEXT_MENU, ReferencedByCtrMR), 
	    new BOXMapRegister(REFERENCINGTABLE_CONTEXT_MENU, ReferencingTableMR), 
      new BOXMapRegister(PACKAGESCTR_CONTEXT_MENU, PackagesCtrMR), 
      new BOXMapRegister(PACKAGE_CONTEXT_MENU, PackageMR), 
			new BOXMapRegister(ALLJAVACLASSESCTR_CONTEXT_MENU, AllJavaClassesCtrMR), 
			new BOXMapRegister(JARFILESCTR_CONTEXT_MENU, JarFilesCtrMR),  
			new BOXMapRegister(JARFILE_CONTEXT_MENU, JarFileMR),
			new BOXMapRegister(CONNUSERCTR_CONTEXT_MENU, ConnectedUsersCtrMR), 
			new BOXMapRegister(CONNUSER_CONTEXT_MENU, ConnectedUserMR), 
			new BOXMapRegister(SQLREMOTECTR_CONTEXT_MENU, SQLRemoteCtrMR),  
			new BOXMapRegister(PUBLISHER_CONTEXT_MENU, PublisherMR),
			new BOXMapRegister(PUBLICATIONSCTR_CONTEXT_MENU, PublicationsCtrMR),  
			new BOXMapRegister(PUBLICATION_CONTEXT_MENU, PublicationMR),  
			new BOXMapRegister(ARTICLE_CONTEXT_MENU, ArticleMR),
			new BOXMapRegister(REMOTEUSERSCTR_CONTEXT_MENU, RemoteUsersCtrMR),
			new BOXMapRegister(REMOTEUSER_CONTEXT_MENU, RemoteUserMR),
			new BOXMapRegister(MESSAGETYPESCTR_CONTEXT_MENU, MessageTypesCtrMR), 
			new BOXMapRegister(MESSAGETYPE_CONTEXT_MENU, MessageTypeMR),
			new BOXMapRegister(REMOTESERVERSCTR_CONTEXT_MENU, RemoteServersCtrMR),
			new BOXMapRegister(REMOTESERVER_CONTEXT_MENU, RemoteServerMR),
			new BOXMapRegister(EXTERNALLOGINSCTR_CONTEXT_MENU, ExternalLoginsCtrMR),
			new BOXMapRegister(EXTERNALLOGIN_CONTEXT_MENU, ExternalLoginMR),
			new BOXMapRegister(PROXYTABLESCTR_CONTEXT_MENU, ProxyTablesCtrMR),
			new BOXMapRegister(PROXYTABLE_CONTEXT_MENU, ProxyTableMR),
			new BOXMapRegister(INTEGRATEDLOGIN_CONTEXT_MENU, IntegratedLoginMR),
			new BOXMapRegister(INTEGRATEDLOGINSCTR_CONTEXT_MENU, IntegratedLoginsCtrMR),
			
	    new BOXMapRegister(DATABASESCTR_CONTAINER, DatabasesCtrCR),
	    new BOXMapRegister(COLUMNSCTR_CONTAINER, ColumnsCtrCR),
	    new BOXMapRegister(DATABASE_CONTAINER, DatabaseCR),
	    new BOXMapRegister(FOREIGNKEYSCTR_CONTAINER, ForeignKeysCtrCR),
	    new BOXMapRegister(INDEXESCTR_CONTAINER, IndexesCtrCR),
	    new BOXMapRegister(SERVER_CONTAINER, ServerCR),
	    new BOXMapRegister(STATISTICSCTR_CONTAINER, StatisticsCtrCR),
	    new BOXMapRegister(MONITORSCTR_CONTAINER, MonitorsCtrCR),
	    new BOXMapRegister(USERTYPESCTR_CONTAINER, UserTypesCtrCR),
	    new BOXMapRegister(UDTSCTR_CONTAINER, UDTsCtrCR),
	    new BOXMapRegister(DEFAULTSCTR_CONTAINER, DefaultsCtrCR),
	    new BOXMapRegister(RULESCTR_CONTAINER, RulesCtrCR),
	    new BOXMapRegister(SEGMENTSCTR_CONTAINER, SegmentsCtrCR),      
	    new BOXMapRegister(ESPSCTR_CONTAINER, ESPsCtrCR),
	    new BOXMapRegister(JAVAOBJECTSCTR_CONTAINER, JavaObjectsCtrCR), 
	    new BOXMapRegister(JAVACLASSESCTR_CONTAINER, JavaClassesCtrCR), 
	    new BOXMapRegister(JAVAJARSCTR_CONTAINER, JavaJarsCtrCR), 
	    new BOXMapRegister(JAVAPACKAGESCTR_CONTAINER, JavaPackagesCtrCR),
	    new BOXMapRegister(LOCKSCTR_CONTAINER, LocksCtrCR),
	    new BOXMapRegister(TRANSACTIONSCTR_CONTAINER, TransactionsCtrCR), 
	    new BOXMapRegister(REMOTESERVERSCTR_CONTAINER, RemoteServersCtrCR),
	    new BOXMapRegister(CACHESCTR_CONTAINER, CachesCtrCR), 
	    new BOXMapRegister(PROCESSESCTR_CONTAINER, ProcessesCtrCR),
	    new BOXMapRegister(ENGINEGROUPSCTR_CONTAINER, EngineGroupsCtrCR),
	    new BOXMapRegister(EXECUTIONCLASSESCTR_CONTAINER, ExecutionClassesCtrCR), 
	    new BOXMapRegister(ROLESCTR_CONTAINER, RolesCtrCR),
	    new BOXMapRegister(DUMPDEVICESCTR_CONTAINER, DumpDevicesCtrCR), 
	    new BOXMapRegister(DATABASEDEVICESCTR_CONTAINER, DatabaseDevicesCtrCR),
	    new BOXMapRegister(LOGINSCTR_CONTAINER, LoginsCtrCR),      
	    new BOXMapRegister(TABLE_CONTAINER, TableCR),
	    new BOXMapRegister(TABLESCTR_CONTAINER, TablesCtrCR),
	    new BOXMapRegister(GROUPSCTR_CONTAINER, GroupsCtrCR),
	    new BOXMapRegister(TOP_CONTAINER, TopCR),
	    new BOXMapRegister(TRIGGERSCTR_CONTAINER, TriggersCtrCR),
	    new BOXMapRegister(CHECKCONSTRAINTSCTR_CONTAINER, CheckConstraintsCtrCR),
	    new BOXMapRegister(UNIQUECONSTRAINTSCTR_CONTAINER, UniqueConstraintsCtrCR),
	    new BOXMapRegister(STOREDPROCEDURESCTR_CONTAINER, StoredProceduresCtrCR),
	    new BOXMapRegister(UTILITIESCTR_CONTAINER, UtilitiesCtrCR),
	    new BOXMapRegister(VIEWSCTR_CONTAINER, ViewsCtrCR),
	    new BOXMapRegister(DBSPACESCTR_CONTAINER, DBSpacesCtrCR),
	    new BOXMapRegister(USERSCTR_CONTAINER, UsersCtrCR),
	    new BOXMapRegister(GROUP_CONTAINER, GroupCR),
	    new BOXMapRegister(PROCEDURESCTR_CONTAINER, ProceduresCtrCR),
	    new BOXMapRegister(REFERENCEDBYCTR_CONTAINER, ReferencedByCtrCR),
	    new BOXMapRegister(JAVAOBJECTSCTR_CONTAINER, JavaObjectsCtrCR),
	    new BOXMapRegister(PACKAGESCTR_CONTAINER, PackagesCtrCR),
	    new BOXMapRegister(PACKAGE_CONTAINER, PackageCR),
	    new BOXMapRegister(ALLJAVACLASSESCTR_CONTAINER, AllJavaClassesCtrCR),
	    new BOXMapRegister(JARFILESCTR_CONTAINER, JarFilesCtrCR),
	    new BOXMapRegister(JARFILE_CONTAINER, JarFileCR), 
	    new BOXMapRegister(CONNUSERSCTR_CONTAINER, ConnectedUsersCtrCR),
	    new BOXMapRegister(SQLREMOTECTR_CONTAINER, SQLRemoteCtrCR),
	    new BOXMapRegister(PUBLICATIONSCTR_CONTAINER, PublicationsCtrCR),  
	    new BOXMapRegister(PUBLICATION_CONTAINER, PublicationCR),
	    new BOXMapRegister(REMOTEUSERSCTR_CONTAINER, RemoteUsersCtrCR),
	    new BOXMapRegister(MESSAGETYPESCTR_CONTAINER, MessageTypesCtrCR),
	    new BOXMapRegister(REMOTESERVERSCTR_CONTAINER, RemoteServersCtrCR),
	    new BOXMapRegister(EXTERNALLOGINSCTR_CONTAINER, ExternalLoginsCtrCR),
	    new BOXMapRegister(PROXYTABLESCTR_CONTAINER, ProxyTablesCtrCR), 
	    new BOXMapRegister(INTEGRATEDLOGINSCTR_CONTAINER, IntegratedLoginsCtrCR), 
	    new BOXMapRegister(EJBS_CONTAINER, EJBsCtrCR),  
	    new BOXMapRegister(EJBS_PACKAGES_CONTAINER, EJBPackagesCtrCR),
	    new BOXMapRegister(EJBS_CACHES_CONTAINER, EJBCachesCtrCR),  
	    
	    new BOXMapRegister(COLUMN_PROPERTIES, ColumnPR),   
	    
			new BOXMapRegister(DATABASE_PROPERTIES, DatabasePR),
		  new BOXMapRegister(INDEX_PROPERTIES, IndexPR),
		  new BOXMapRegister(VIEW_PROPERTIES, ViewPR),
		  new BOXMapRegister(DBSPACE_PROPERTIES, DBSpacePR),
		  new BOXMapRegister(TRIGGER_PROPERTIES, TriggerPR),  
		  new BOXMapRegister(CHECKCONSTRAINT_PROPERTIES, CheckConstraintPR),  
		  new BOXMapRegister(UNIQUECONSTRAINT_PROPERTIES, UniqueConstraintPR),
		  new BOXMapRegister(STOREDPROCEDURE_PROPERTIES, StoredProcedurePR),
		  new BOXMapRegister(FKEY_PROPERTIES, ForeignKeyPR),
		  new BOXMapRegister(USERDATATYPE_PROPERTIES, UserDatatypePR),
      new BOXMapRegister(USER_PROPERTIES, UserPR),
      new BOXMapRegister(PROCEDURE_PROPERTIES, ProcedurePR),
      new BOXMapRegister(TABLE_PROPERTIES, TablePR),
      new BOXMapRegister(ADVTABLE_PROPERTIES, AdvTablePR),
      new BOXMapRegister(ADVCOLUMN_PROPERTIES, AdvColumnPR),
      new BOXMapRegister(JAVACLASS_PROPERTIES, JavaClassPR),
      new BOXMapRegister(JARFILE_PROPERTIES, JARFilePR), 
      new BOXMapRegister(CONNUSER_PROPERTIES, ConnUserPR),  
      new BOXMapRegister(PUBLICATION_PROPERTIES, PublicationPR),
      new BOXMapRegister(ARTICLE_PROPERTIES, ArticlePR),    
      new BOXMapRegister(MESSAGETYPE_PROPERTIES, MessageTypePR),  
      new BOXMapRegister(STATISTIC_PROPERTIES, StatisticPR), 
      new BOXMapRegister(REMOTESERVER_PROPERTIES, RemoteServerPR),
      new BOXMapRegister(EXTERNALLOGIN_PROPERTIES, ExternalLoginPR),
      new BOXMapRegister(PROXYTABLE_PROPERTIES, ProxyTablePR),
      new BOXMapRegister(INTEGRATEDLOGIN_PROPERTIES, IntegratedLoginPR),
      new BOXMapRegister(EXECUTIONCLASS_PROPERTIES, ExecutionClassPR),
      new BOXMapRegister(ROLE_PROPERTIES, RolePR),
      new BOXMapRegister(HA_PROPERTIES, HACtrCR)
  };
}
