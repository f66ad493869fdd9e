/*
 * Holds a fixed table of SQL statement texts, statement fragments, column positions and bit values
 * keyed by strings, and serves it through the standard ResourceBundle lookup from one shared
 * instance. Callers get that instance from getSQLBundle. They read raw text with the inherited
 * getString(key), or fill {n} placeholders through the getString overloads, which all lead into
 * the Object[] version. That version first runs quoteLiteralArgs over the pattern, so an argument
 * placed inside a quoted SQL literal has its single quotes doubled before MessageFormat inserts
 * it. Apart from the lookup map ListResourceBundle builds on first use, nothing here changes after
 * class initialization.
 */
package sybase.scp.ase;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookups are answered from the array getContents returns, with
 * no other source. The instance is built with new rather than through ResourceBundle.getBundle, so
 * it has no parent bundle to fall back on. A key that is missing from CONTENTS therefore makes the
 * inherited getString(key) throw MissingResourceException instead of returning null. Every
 * formatting overload below goes through that lookup first, so a mistyped key fails in the same
 * way there.
 */
public class SQLResourceBundle extends ListResourceBundle implements SQLKeys {

    /**
     * Static initializers run in textual order, so this instance is created while CONTENTS is
     * still null. That works only because ListResourceBundle reads getContents lazily, on the
     * first lookup, by which time class initialization has assigned the table. The JVM finishes
     * class initialization before any other thread can use the class, so every caller of
     * getSQLBundle sees this one fully built object without extra locking.
     */
    private static SQLResourceBundle _Bundle = new SQLResourceBundle();

    /**
     * Private, so _Bundle is the only instance and getSQLBundle is the only way to reach it. The
     * body must stay free of any use of CONTENTS, because it runs during the static initialization
     * of _Bundle, before the table is assigned, and would see null there.
     */
    private SQLResourceBundle() {
    }

    /**
     * Each row pairs a String key with a String value; ListResourceBundle throws
     * NullPointerException on a null in either. SQL values use two placeholder styles. %n tokens
     * are plain text to MessageFormat, so the getString overloads here leave them unfilled. {n}
     * indexes are what those overloads fill, and a doubled quote such as ''{1}'' prints a single
     * quote. Passing 5 and "g1" with ENGINEGROUP_CREATE gives sp_addengine 5, 'g1'. Tokens can
     * repeat: %1 appears three times in CREATORS_OPEN_QUERY, and MessageFormat fills {1} at each
     * place it appears in SYDATABASE_REFRESHALLOCATIONS.
     */
    static final Object[][] CONTENTS = {
        {"DbAttr", "SELECT db_name(), @@version, suser_name()"},
        {"sql_server_info1", "SELECT @@servername, @@version,(SELECT name FROM master.dbo.syslanguages WHERE langid = (SELECT value FROM master.dbo.syscurconfigs WHERE config = 124)) "},
        {"sql_server_info2", "SELECT name, description FROM master.dbo.syscharsets WHERE id = (SELECT value FROM master.dbo.syscurconfigs WHERE config = 131) "},
        {"sql_server_info3", "SELECT name, description FROM master.dbo.syscharsets WHERE id = (SELECT value FROM master.dbo.syscurconfigs WHERE config = 123) AND csid = (SELECT value FROM master.dbo.syscurconfigs WHERE config = 131) "},
        {"LOGIN_QUERY", "select suid, dbname, fullname, name, status, language, totcpu, totio, convert(char(19),accdate), convert(char(19),pwdate) from master.dbo.syslogins "},
        {"CREATE_LOGIN_QUERY", "EXEC sp_addlogin '%1', '%2', '%3', %4, '%5' "},
        {"LOGIN_REMOVE_QUERY", "sp_droplogin %1 "},
        {"AVAILABLE_LANGUAGES", "SELECT name FROM master.dbo.syslanguages ORDER BY 1"},
        {"PAGE_SIZE_QUERY", "select @@pagesize "},
        {"MAX_PAGE_SIZE_QUERY", "select low from master.dbo.spt_values where type = 'E' and number = 1 "},
        {"SEGMENT_QUERY", "select s.name, (select max(convert(int,t.status & 1)) from %1.dbo.systhresholds t where s.segment=t.segment), sum(u.size), sum(u.size - curunreservedpgs(u.dbid, u.lstart, u.unreservedpgs)) from %2.dbo.syssegments s, master.dbo.sysusages u where 1 = 1 and ((u.segmap / ((s.segment & 1) + 1)) / power(2, (s.segment & 30))) & 1 = 1 and u.dbid = db_id('%3') group by s.name order by 1"},
        {"ATTR_COL_SEGMENT_NAME", "1"},
        /* query used to load db devices on which the segment is located */
        {"SEGMENT_GET_DB_DEVICES_QUERY", "select v.name from master.dbo.sysdevices v, master.dbo.sysusages u, master.dbo.sysdatabases d where v.low<=u.vstart and v.high>=u.vstart and v.status&16<>16 and u.dbid=d.dbid and d.name='%1' group by v.name"},
        {"ATTR_COL_SEGMENT_DB_DEVICE_NAME", "1"},
        {"ESP_CREATE", "CREATE PROCEDURE %1.%2 AS EXTERNAL NAME '%3' "},
        /* Create segment */
        {"SEGMENT_CREATE_QUERY", "sp_addsegment '%1', '%2', '%3' "},
        {"SEGMENT_REMOVE_QUERY", "sp_dropsegment '%1', %2 "},
        {"DATABASEDEVICE_QUERY", "select a.name, a.phyname, a.status, a.mirrorname, a.low, a.high, (a.high-a.low +1)/%1, (select (a.high-a.low+1)/%1 - (sum(size/%1) * (%2 / %3)) from master.dbo.sysusages where (vstart<=a.high) and (vstart>=a.low)), (select convert(tinyint, substring(convert(binary(4), a.low),v.low,1)) from master.dbo.spt_values v where v.type='E' and v.number=3 ) from master.dbo.sysdevices a where (a.cntrltype = 0) group by a.name "},
        {"DATABASEDEVICE_LIST_QUERY", "SELECT name, (high - low + 1)/%1 FROM master.dbo.sysdevices WHERE status & 16 <> 16 "},
        {"DUMPDEVICE_QUERY", "select name, phyname, high/32, cntrltype from master.dbo.sysdevices where (cntrltype > 1) ORDER BY name "},
        /* EngineGroup */
        /* MessageFormat pattern: sp_addengine {0}, ''{1}'' */
        {"ENGINEGROUP_CREATE", "sp_addengine {0}, ''{1}'' "},
        {"ENGINEGROUP_REMOVE_QUERY", "sp_dropengine %1, '%2' "},
        /* dump device */
        {"DUMPDEVICE_CREATE_DISK", "sp_addumpdevice 'disk', '%1', '%2' "},
        {"DUMPDEVICE_CREATE_TAPE", "sp_addumpdevice 'tape', '%1', '%2', %3 "},
        {"DUMPDEVICE_REMOVE_QUERY", "sp_dropdevice '%1'"},
        /* Create cache */
        {"CACHE_CREATE", "sp_cacheconfig {0}, ''{1}K'', ''{2}'' "},
        {"CACHE_QUERY", "SELECT a.name, a.status, a.value, (SELECT b.value FROM master.dbo.syscurconfigs b WHERE b.config = a.config AND b.comment = a.name) FROM master.dbo.sysconfigures a WHERE parent = 19 AND config = parent ORDER BY 2 "},
        {"PROXYSERVER_QUERY", "select s.srvname from master.dbo.sysservers s, master.dbo.spt_values v WHERE  s.srvclass = v.number and v.type = 'X' and v.name in ('ASEnterprise','direct_connect','sql_server') ORDER BY s.srvname "},
        {"PROXY_XFS_LICENSED_QUERY", "select isnull(license_enabled('ASE_XFS'),0)"},
        {"ATTR_COL_CACHE_NAME", "1"},
        /* params (server name, database) */
        {"REMOTETABLES_QUERY", "{0}.{1}..sp_tables"},
        {"RPC_QUERY", "{0}.{1}..sp_stored_procedures"},
        {"DB_OF_PROXYSERVER_QUERY", "{0}...sp_databases"},
        {"CACHE_REMOVE_QUERY", "sp_cacheconfig '%1', '0' "},
        {"DD_CREATE_QUERY", "disk init name='%1', physname='%2', vdevno=%3, size=%4, vstart=%5, cntrltype=0"},
        {"DD_MIRROR_QUERY", "disk mirror name='%1', mirror='%2', writes = '%3' "},
        {"DD_REMOVE_QUERY", "sp_dropdevice '%1' "},
        /* Remote servers, except the 'access_server' and 'sds' classes */
        {"REMOTESERVER_QUERY", "select s.srvid, s.srvname, s.srvnetname, s.srvclass, v.name from master.dbo.sysservers s, master.dbo.spt_values v WHERE  s.srvclass = v.number and v.type = 'X' and v.name not in ('access_server', 'sds') ORDER BY s.srvname "},
        {"CREATE_REMOTE_SERVER_QUERY", "sp_addserver %1, %2, %3 "},
        {"REMOVE_REMOTE_SERVER_QUERY", "sp_dropserver '%1', droplogins "},
        /* Server class combo */
        {"SERVER_CLASS_QUERY", "SELECT name FROM master.dbo.spt_values WHERE type = 'X' AND number >= 0 AND name NOT IN ('access_server') ORDER BY name"},
        {"ATTR_COL_SERVER_CLASS_NAME", "1"},
        /* dialogs */
        {"ROLE_QUERY", "SELECT name, '%2', srid FROM master.dbo.syssrvroles where password = NULL union SELECT name, '%1', srid FROM master.dbo.syssrvroles where password != NULL order by 1"},
        {"SQL_CREATE_ROLE_WITH_PASSWORD", "CREATE ROLE %1 WITH PASSWD '%2' "},
        {"SQL_CREATE_ROLE", "CREATE ROLE %1 "},
        {"ROLE_REMOVE_QUERY", "DROP ROLE %1 "},
        {"SQL_USE_MASTER", "Use master"},
        {"SQL_USE_DB", "USE %1 "},
        {"DB_CREATE_QUERY", "CREATE Database %1 "},
        {"DB_CREATE_SQLOVERRIDE", " WITH OVERRIDE "},
        {"DB_CREATE_SQLFORLOAD", " FOR LOAD "},
        {"DB_CREATE_SQLGUEST", "sp_adduser 'guest'"},
        {"DB_CREATE_ON_DBDEVICE", " ON "},
        {"DB_CREATE_ON_LOG", " LOG ON "},
        {"DB_REMOVE_QUERY", "drop database %1 "},
        //--------------------------------------------------------------------
        {"LOCK_QUERY", "select fid, spid, loid, locktype = v1.name, table_id = id, page, row, dbname = db_name(dbid), class, context=v2.name from master.dbo.syslocks l, master.dbo.spt_values v1, master.dbo.spt_values v2 where l.type = v1.number and v1.type = 'L' and (l.context+2049) = v2.number and v2.type = 'L2' "},
        //--------------------------------------------------------------------
        {"TRANSACTION_QUERY", "select type = convert(char(11),v3.name), coordinator = convert(char(10), v4.name), starttime=convert(char(20), starttime), state = convert(char(17),v1.name), connection = convert(char(9), v2.name), dbid=masterdbid, spid, loid, namelen, xactname from master.dbo.systransactions s, master.dbo.spt_values v1, master.dbo.spt_values v2, master.dbo.spt_values v3, master.dbo.spt_values v4 where s.state = v1.number and v1.type = 'T1' and\ts.connection = v2.number and v2.type = 'T2' and\ts.type = v3.number and v3.type = 'T3' and\ts.coordinator = v4.number and v4.type = 'T4'"},
        {"PROCESS_QUERY", "SELECT p.spid, p.program_name, p.cmd, l.name, p.status, p.suid FROM master.dbo.sysprocesses p, master.dbo.syslogins l WHERE p.suid *= l.suid ORDER BY 1"},
        /* Engine Groups */
        {"ANY_ENGINE_QUERY", "SELECT engine, status, affinitied, convert(varchar, starttime, 100) FROM master.dbo.sysengines WHERE status = 'online'"},
        {"ONLINE_ENGINE_QUERY", "SELECT max(engine) FROM master.dbo.sysengines WHERE status='online'"},
        {"MORE_ENGINE_QUERY", "SELECT object_cinfo, substring(char_value,1, char_length(char_value)-1), text_value FROM master.dbo.sysattributes WHERE class = 6 AND attribute = 1 AND object_type = 'EG'"},
        {"EXECUTIONCLASS_QUERY", "SELECT object_cinfo, char_value, text_value FROM master.dbo.sysattributes WHERE class = 6 AND object_type = 'UC'"},
        /* SERVER */
        {"OWNER_LIST_QUERY", "SELECT u.name, g.name FROM %1.dbo.sysusers u, %2.dbo.sysusers g, master.dbo.syslogins m WHERE u.suid *= m.suid AND u.gid *= g.uid AND u.uid <= 16383 and u.uid > 0 ORDER BY 1"},
        {"OWNER_ID_QUERY", "select user_name()"},
        {"ESP_QUERY", "select O.name name, C.text dll_name, U.name owner, convert(char(19), O.crdate) crdate, O.id oid FROM %1.dbo.syscomments C, %2.dbo.sysobjects O, %3.dbo.sysusers U WHERE O.type = 'XP' AND C.id = O.id AND C.colid = 1 AND O.uid = U.uid ORDER BY 1"},
        {"SEG_QUERY", "select s.name, (select max(convert(int,t.status & 1)) from %1.dbo.systhresholds t where s.segment=t.segment), sum(u.size), sum(u.size - curunreservedpgs(u.dbid, u.lstart, u.unreservedpgs)), @@thresh_hysteresis from %2.dbo.syssegments s, master.dbo.sysusages u where 1 = 1 and ((u.segmap / ((s.segment & 1) + 1)) / power(2, (s.segment & 30))) & 1 = 1 and u.dbid = db_id('%3') group by s.name order by 1"},
        {"RULE_QUERY", "SELECT A.name, A.id, B.name, convert(char(19), A.crdate) FROM %1.dbo.sysobjects A, %2.dbo.sysusers B, %3.dbo.sysprocedures P  WHERE A.uid = B.uid AND A.id = P.id AND P.sequence = 0 AND P.status & 4096 != 4096 AND A.type = 'R' "},
        {"RULE_REMOVE_QUERY", "DROP RULE %1.%2 "},
        {"RULE_CREATE_QUERY", "CREATE RULE %1.%2 AS %3 "},
        {"DEFAULT_QUERY", "SELECT A.name, A.id, B.name, convert(char(19), A.crdate) FROM %1.dbo.sysobjects A, %2.dbo.sysusers B, %3.dbo.sysprocedures P  WHERE A.uid = B.uid AND A.id = P.id AND P.sequence = 0 AND P.status & 4096 != 4096 AND A.type = 'D' "},
        {"CREATORS_OPEN_QUERY", "SELECT u.name, g.name FROM %1.dbo.sysusers u, %1.dbo.sysusers g, master.dbo.syslogins m WHERE u.suid *= m.suid AND u.gid *= g.uid AND u.uid <= 16383 and u.uid > 0 ORDER BY 1"},
        {"SQL_CREATE_DEFAULT", "CREATE DEFAULT %1.%2 AS  %3 "},
        {"DEFAULT_REMOVE_QUERY", "DROP DEFAULT %1.%2 "},
        {"USERTYPE_QUERY", "SELECT t.name, b.name, p.name, t.usertype FROM %1.dbo.systypes t, %2.dbo.sysusers b, %3.dbo.systypes p WHERE t.uid = b.uid AND t.usertype >= 100 AND t.type = p.type AND p.usertype = (SELECT min(usertype) FROM %4.dbo.systypes WHERE type = t.type )"},
        {"USERTYPE_REMOVE_QUERY", "sp_droptype '%1' "},
        {"SQL_USER_AVAILABLE_LOGINS", "SELECT name FROM master.dbo.syslogins WHERE suid NOT IN (SELECT suid FROM %1.dbo.sysusers)"},
        {"SQL_USER_AVAILABLE_GROUPS", "SELECT name FROM %1.dbo.sysusers WHERE gid=uid AND gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) ORDER BY 1 "},
        {"SQL_CREATE_USER", "sp_adduser '%1' , '%2' , %3 "},
        {"USER_REMOVE_QUERY", "sp_dropuser %1 "},
        {"DBS_OPEN_QUERY", "SELECT a.name, b.name, a.dbid, convert( char(19), a.crdate), a.status, a.status2 FROM master.dbo.sysdatabases a, master.dbo.syslogins b WHERE a.suid = b.suid ORDER BY a.name "},
        /* bit flags of the database status column */
        {"FLAG_DB_FOR_LOAD", "32"},
        {"FLAG_DB_SUSPECT", "256"},
        {"USERTABLESCTR_OPEN_QUERY", "SELECT A.name, B.name, convert(char(19),A.crdate), A.id, 'true', convert( char(1), A.type) FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND A.type = 'U' and sysstat2 & 1024 != 1024 ORDER BY 1"},
        {"PROXYTABLESCTR_OPEN_QUERY", "SELECT O.name, U.name, convert( char(19), O.crdate), O.id, 'true', T.char_value, convert(char(10),V.name) FROM %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.sysattributes T, master..spt_values V WHERE O.uid = U.uid AND O.name = T.object_cinfo AND O.uid = T.object_info1 AND T.object_info2 = V.number and V.type = 'Y' AND V.name != 'view' AND O.type = 'U' AND sysstat2 & 1024 = 1024 ORDER BY O.name "},
        {"CREATE_PROXY_TABLE", "create proxy_table %1 external table at '%2'"},
        {"SYSTEMTABLESCTR_OPEN_QUERY", "SELECT A.name, B.name, convert(char(19),A.crdate), A.id, 'false', convert( char(1), A.type) FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND A.type = 'S' ORDER BY 1"},
        {"ATTR_COL_TABLE_NAME", "1"},
        {"ATTR_COL_TABLE_CREATOR", "2"},
        {"ATTR_COL_TABLE_CREATION_DATE", "3"},
        {"ATTR_COL_TABLE_ID", "4"},
        {"ATTR_COL_TABLE_IS_USER", "5"},
        {"ATTR_COL_REMOTE_TABLE_NAME", "6"},
        {"ATTR_COL_REMOTE_TABLE_TYPE", "7"},
        {"COLUMNSCTR_OPEN_QUERY", "SELECT C.name, isnull(X.xtname, isnull(get_xtypename(C.xtype), T.name)), C.length, C.prec, C.scale, C.status, T.usertype, C.id, C.colid, @@ncharsize FROM %1.dbo.syscolumns C, %1.dbo.systypes T, %1.dbo.sysxtypes X WHERE C.id = %2 AND C.usertype *= T.usertype AND C.xtype *= X.xtid ORDER BY colid "},
        {"COLUMN_OPEN_QUERY", "SELECT C.name, T.name, C.length, C.prec, C.scale, C.status, C.id, C.colid, @@ncharsize, c.xtype, c.xdbid, c.xstatus FROM %1.dbo.syscolumns C, %1.dbo.systypes T WHERE C.usertype = T.usertype AND C.id = %2 AND C.name = %3 ORDER BY colid"},
        {"ATTR_COL_COLUMN_NAME", "1"},
        {"ATTR_COL_COLUMN_TYPE", "2"},
        {"ATTR_COL_COLUMN_LENGTH", "3"},
        {"ATTR_COL_COLUMN_PRECISION", "4"},
        {"ATTR_COL_COLUMN_SCALE", "5"},
        {"ATTR_COL_COLUMN_STATUS", "6"},
        {"ATTR_COL_COLUMN_TABLE_ID", "7"},
        {"ATTR_COL_COLUMN_ID", "8"},
        {"ATTR_COL_COLUMN_CHAR_SIZE", "9"},
        {"INDEXESCTR_OPEN_QUERY", "Select I.indid, I.name, I.status, I.status2, U.name, I.keycnt, I.maxrowsperpage FROM %1.dbo.sysindexes I, %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE U.uid = O.uid AND I.id = O.id AND I.id = %2 AND I.indid BETWEEN 1 AND 254 AND (I.status2 & 2) != 2  ORDER BY 1"},
        {"INDEX_OPEN_QUERY", "SELECT I.indid, I.name, I.status, I.status2, U.name, I.status2, I.keycnt, I.maxrowsperpage, S.name, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND b.object_info1 = I.indid AND c.id = I.id AND object_type = 'I'), O.type FROM %1.dbo.sysobjects O, %1.dbo.sysindexes I, %1.dbo.sysusers U, %1.dbo.syssegments S WHERE U.uid = O.uid AND I.id = %2  AND I.id = O.id AND I.segment = S.segment AND I.indid = %3 "},
        {"ATTR_COL_INDEX_ID", "1"},
        {"ATTR_COL_INDEX_NAME", "2"},
        {"ATTR_COL_INDEX_STATUS", "3"},
        {"ATTR_COL_INDEX_STATUS2", "4"},
        {"ATTR_COL_INDEX_CREATOR", "5"},
        {"SQL_CREATE", "Create"},
        {"SQL_UNIQUE", "unique"},
        {"SQL_CLUSTERED", "clustered"},
        {"SQL_NON_CLUSTERED", "nonclustered"},
        {"SQL_INDEX", "index"},
        {"SQL_ON", "on"},
        {"SQL_WITH", "with"},
        {"SQL_FILL_FACTOR", "fillfactor"},
        {"SQL_MAX_ROWS_PER_PAGE", "max_rows_per_page"},
        {"SQL_RESERVE_PAGE_GAP", "reservepagegap"},
        {"SQL_IGNORE_DUP_KEY", "ignore_dup_key"},
        {"SQL_SORTED_DATA", "sorted_data"},
        {"SQL_IGNORE_DUP_ROW", "ignore_dup_row"},
        {"SQL_ALLOW_DUP_ROW", "allow_dup_row"},
        {"SQL_SP_BIND_CACHE","sp_bindcache "},
        {"SQL_SP_UNBIND_CACHE","sp_unbindcache "},
        {"SQL_SP_UNBIND_EC","sp_unbindexeclass"},
        {"SQL_SP_BIND_EC", "sp_bindexeclass"},
        {"SQL_SP_CACHE_STRAREGY", "exec sp_cachestrategy"},
        {"SQL_PREFETCH", "prefetch"},
        {"SQL_MRU", "mru"},
        {"SQL_OFF", "off"},
        {"SQL_DEFAULT_SEGMENT", "default"},
        {"SQL_DEFAULT_CACHE", "default data cache"},
        /* index status bits */
        {"FLAG_ABORT_DUPLICATE_KEY", "1"},
        {"FLAG_UNIQUE", "2"},
        {"FLAG_ABORT_DUPLICATE_ROW", "4"},
        {"FLAG_CLUSTERED", "16"},
        {"FLAG_ALLOW_DUPLICATE_ROW", "64"},
        {"FLAG_SORTED_OBJECT", "128"},
        {"FLAG_SORTED_DATA", "512"},
        {"FLAG_INDEX_CREATED", "1024"},
        {"FLAG_INDEX_PRIMARY_KEY", "2048"},
        {"FLAG_SUSPECT", "32768"},
        /* index status2 bits */
        {"FLAG_SUPPORT_FKEY", "1"},
        {"FLAG_SUPPORT_PKEY", "2"},
        {"FLAG_IDENTITY", "4"},
        {"FLAG_NO_CONSTRAINT_NAME", "8"},
        {"FLAG_PREFETCH_ENABLE", "16"},
        {"FLAG_MRU_CACHE_STRATEGY", "32"},
        {"FLAG_ASCENDING_INSERTS", "64"},
        {"TRIGGERSCTR_OPEN_QUERY", "SELECT ta.name, u.name, convert(char(19),ta.crdate), ta.id , tr.deltrig, tr.instrig, tr.updtrig FROM %1.dbo.sysobjects ta, %1.dbo.sysobjects tr, %1.dbo.sysusers u WHERE ( ta.id = tr.deltrig OR ta.id = tr.instrig OR ta.id = tr.updtrig ) AND ta.type = 'TR' AND tr.type = 'U' AND ta.uid = u.uid AND tr.id = %2 "},
        {"TRIGGER_OPEN_QUERY", "SELECT ta.name, u.name, convert(char(19),ta.crdate), ta.id , tr.deltrig, tr.instrig, tr.updtrig FROM %1.dbo.sysobjects ta, %1.dbo.sysobjects tr, %1.dbo.sysusers u WHERE ( ta.id = tr.deltrig OR ta.id = tr.instrig OR ta.id = tr.updtrig ) AND ta.type = 'TR' AND tr.type = 'U' AND ta.uid = u.uid AND tr.id = %2 "},
        {"TRIGGER_REMOVE_QUERY", "DROP TRIGGER %1.%2 "},
        {"ATTR_COL_TRIGGER_NAME", "1"},
        {"ATTR_COL_TRIGGER_CREATOR", "2"},
        {"ATTR_COL_TRIGGER_CREATION_DATE", "3"},
        {"ATTR_COL_TRIGGER_ID", "4"},
        {"ATTR_COL_TRIGGER_DEL_ID", "5"},
        {"ATTR_COL_TRIGGER_INS_ID", "6"},
        {"ATTR_COL_TRIGGER_UPD_ID", "7"},
        {"FOREIGNKEYSCTR_OPEN_QUERY", "SELECT O.name, U.name, isnull( R.pmrydbname, '%1'), R.reftabid, object_name(R.reftabid, M.dbid) as Object, O.crdate, O.id FROM %1.dbo.sysobjects O, %1.dbo.sysreferences R, %1.dbo.sysusers U, master.dbo.sysdatabases M WHERE O.type = 'RI' AND O.uid = U.uid  AND O.id = R.constrid  AND R.tableid = %2 AND M.name = isnull( R.pmrydbname, '%1' )"},
        {"FOREIGNKEY_OPEN_QUERY", "SELECT O.name, U.name, isnull( R.pmrydbname, '%1'), R.reftabid, object_name(R.reftabid, M.dbid) as Object, O.crdate, O.id FROM %1.dbo.sysobjects O, %1.dbo.sysreferences R, %1.dbo.sysusers U, master.dbo.sysdatabases M WHERE O.type = 'RI' AND O.uid = U.uid  AND O.id = R.constrid  AND R.tableid = %2 AND M.name = isnull( R.pmrydbname, '%1' ) AND O.id = %3"},
        {"ATTR_COL_FOREIGNKEY_NAME", "1"},
        {"ATTR_COL_FOREIGNKEY_CREATOR", "2"},
        {"ATTR_COL_FOREIGNKEY_REF_DB_NAME", "3"},
        {"ATTR_COL_FOREIGNKEY_REF_TABLE_ID", "4"},
        {"ATTR_COL_FOREIGNKEY_REF_TABLE_NAME", "5"},
        {"ATTR_COL_FOREIGNKEY_CREATION_DATE", "6"},
        {"ATTR_COL_FOREIGNKEY_ID", "7"},
        {"CHECKCONSTRAINTSCTR_OPEN_QUERY", "SELECT O.name, U.name, convert(char(19),O.crdate), O.id FROM %1.dbo.sysobjects O, %1.dbo.sysprocedures P, %1.dbo.sysusers U, %1.dbo.sysconstraints CON WHERE O.uid = U.uid AND O.id = P.id AND O.id = CON.constrid AND CON.tableid = %2 AND P.sequence = 0 AND P.status & 4096 = 4096 AND O.type = 'R'"},
        {"ATTR_COL_CHECKCONSTRAINT_NAME", "1"},
        {"ATTR_COL_CHECKCONSTRAINT_CREATOR", "2"},
        {"ATTR_COL_CHECKCONSTRAINT_CREATION_DATE", "3"},
        {"ATTR_COL_CHECKCONSTRAINT_ID", "4"},
        {"SQL_ADD_CHECK_CONSTRAINT", "ALTER TABLE %4.%1 ADD CONSTRAINT %2 %3 "},
        {"CHECK_CONSTRAINT_REMOVE_QUERY", "ALTER TABLE %1.%2 DROP CONSTRAINT %3 "},
        {"UNIQUECONSTRAINTSCTR_OPEN_QUERY", "SELECT I.name, U.name, I.indid, I.status, I.maxrowsperpage, S.name, O.name, I.status2 FROM %1.dbo.sysobjects O, %1.dbo.sysindexes I, %1.dbo.sysusers U, %1.dbo.syssegments S WHERE I.id = O.id AND U.uid = O.uid AND O.id=%2 AND I.segment = S.segment AND I.indid BETWEEN 1 AND 254 AND (I.status2 & 2) = 2 "},
        {"SQL_CHECK", "CHECK"},
        {"ATTR_COL_UNIQUECONSTRAINT_NAME", "1"},
        {"ATTR_COL_UNIQUECONSTRAINT_CREATOR", "2"},
        {"ATTR_COL_UNIQUECONSTRAINT_ID", "3"},
        {"UNIQUECONSTRAINT_REMOVE_QUERY", "ALTER TABLE %1.%2 DROP CONSTRAINT %3 "},
        {"IS_CLUSTERING_AVAILABLE_QUERY", "SELECT I.status FROM %2.dbo.sysobjects O, %2.dbo.sysindexes I, %2.dbo.sysusers U WHERE I.id = O.id AND U.uid = O.uid AND I.id = %1  AND I.indid BETWEEN 1 AND 254"},
        {"SQL_ADD_CONSTRAINT", "ADD CONSTRAINT"},
        {"STOREDPROCEDURESCTR_OPEN_QUERY", "SELECT A.name, B.name, convert(char(19),A.crdate), A.id FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND A.type = 'P' ORDER BY 1"},
        {"ATTR_COL_STOREDPROCEDURE_NAME", "1"},
        {"ATTR_COL_STOREDPROCEDURE_CREATOR", "2"},
        {"ATTR_COL_STOREDPROCEDURE_CREATION_DATE", "3"},
        {"ATTR_COL_STOREDPROCEDURE_ID", "4"},
        {"VIEWSCTR_OPEN_QUERY", "SELECT O.name, U.name, convert(char(19),O.crdate), O.id FROM %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE O.uid = U.uid AND O.type = 'V' "},
        {"ATTR_COL_VIEW_NAME", "1"},
        {"ATTR_COL_VIEW_CREATOR", "2"},
        {"ATTR_COL_VIEW_CREATION_DATE", "3"},
        {"USERSCTR_OPEN_QUERY", "SELECT u.name, g.name, m.name FROM %1.dbo.sysusers u, %2.dbo.sysusers g, master.dbo.syslogins m WHERE u.suid *= m.suid AND u.gid *= g.uid AND u.uid <= 16383 and u.uid > 0 ORDER BY 1 "},
        {"ATTR_COL_USER_NAME", "1"},
        {"ATTR_COL_USER_GROUP", "2"},
        {"ATTR_COL_USER_LOGIN", "3"},
        {"GROUPSCTR_OPEN_QUERY", "SELECT name from %1.dbo.sysusers where gid=uid and gid NOT IN (SELECT lrid FROM %1.dbo.sysroles)"},
        {"ATTR_COL_GROUP_NAME", "1"},
        {"GROUPCTR_OPEN_QUERY", "SELECT a.name, 'public', l.name FROM %1.dbo.sysusers a, %1.dbo.sysusers b, master.dbo.syslogins l WHERE b.name='%2' and a.gid=b.gid and a.uid!=a.gid and a.uid!=1 and l.suid=a.suid"},
        {"ATTR_COL_GROUP_NAME", "1"},
        {"GROUP_CREATE_QUERY", "exec sp_addgroup '%1' "},
        {"GROUP_REMOVE_QUERY", "sp_dropgroup %1 "},
        {"NUMBER_DEVICE_QUERY",    "SELECT d.name, convert(tinyint, substring(convert(binary(4),d.low),v.low,1)) FROM master.dbo.sysdevices d, master.dbo.spt_values v WHERE v.type = 'E' and v.number = 3 and d.cntrltype = 0 ORDER BY 2"},
        {"AVAILABLE_DEVICE_QUERY", "select value from master.dbo.sysconfigures where config=116"},
        /* status != 0x20 in status column - not loaded */
        {"FK_NUMBER_DATABASE", "SELECT a.name, b.name, a.dbid, convert( char(19), a.crdate), a.status, a.status2 FROM master.dbo.sysdatabases a, master.dbo.syslogins b WHERE a.suid = b.suid AND a.status != 32 ORDER BY a.name"},
        {"SQL_SELECT", "SELECT A.name, B.name, convert( char(19), A.crdate), A.id, convert( char(1), A.type) FROM %1.dbo.sysobjects A, %2.dbo.sysusers B WHERE A.uid = B.uid AND "},
        {"allTables", "type IN ('S', 'U')"},
        /* returns no rows for an unknown group */
        {"VALID_GROUP", "SELECT * FROM master.dbo.sysattributes WHERE class = 6 AND attribute = 1 AND object_type = 'EG' AND object_cinfo = '%1'"},
        /* check cache name */
        {"VALID_CACHE", "SELECT name FROM master.dbo.sysconfigures WHERE parent = 19 AND config = parent AND name = '%1'"},
        /* check that the name is a valid identifier */
        {"VALID_NAME", "SELECT valid_name( '%1' )"},
        {"RENAME_NAME", "sp_rename '%1', '%2' "},
        {"CHANGE_GROUP", "sp_changegroup '%1', '%2' "},
        /* Abstract Table List View */
        /* All indexes */
        {"INDEX_SET", "SELECT I.name, O.name, U.name, I.status, I.status2 FROM %1.dbo.sysobjects O, %2.dbo.sysindexes I, %3.dbo.sysusers U WHERE I.id = O.id AND U.uid = O.uid AND I.id = %4 AND I.indid BETWEEN 1 AND 254 "},
        {"primQualifier", "AND (I.status & 2048) = 2048 "},
        {"uniqQualifier", "AND ( (I.status & 2) = 2 OR (I.status & 2048) = 2048 ) "},
        {"uniqNoPrimQualifier", "AND (I.status & 2) = 2 AND (I.status & 2048) != 2048 "},
        {"allNoConstrQualifier", "AND (I.status2 & 2) != 2 "},
        {"constrOnlyQualifier", "AND (I.status2 & 2) = 2 "},
        {"trigSql", "SELECT name FROM %1.dbo.sysobjects WHERE name = '%2' AND type = 'U' AND ( "},
        {"delTrig", " deltrig != 0 "},
        {"insTrig", " instrig != 0 "},
        {"updTrig", " updtrig != 0 "},
        {"or", " OR "},
        {"endBracket", " ) "},
        /*     Abstract Table View */
        {"NUMBER_TABLE_COL_QUERY", "SELECT C.name, T.name, C.length, C.prec, C.scale, C.status, C.remote_name, (select T.name from %1.dbo.systypes T where C.remote_type = T.type AND C.usertype = T.usertype) FROM %2.dbo.syscolumns C, %3.dbo.systypes T WHERE C.usertype = T.usertype AND C.id = %4 ORDER BY C.name"},
        {"INDEX_UNIQUE_COL_QUERY", "SELECT I.name, U.name, I.status, I.status2, I.keycnt, I.maxrowsperpage, S.name, I.indid, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND b.object_info1 = I.indid AND c.id = I.id AND object_type = 'I'), O.type FROM %1.dbo.sysobjects O, %1.dbo.sysindexes I, %1.dbo.sysusers U, %1.dbo.syssegments S WHERE U.uid = O.uid AND I.id = %2 AND I.id = O.id AND I.segment = S.segment AND I.name = '%3' AND U.name = '%4' AND I.indid BETWEEN 1 AND 254"},
        {"INDEX_COL_QUERY", "SELECT I.name, U.name, I.status, I.status2, I.keycnt, I.maxrowsperpage, S.name, I.indid, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND b.object_info1 = I.indid AND c.id = I.id AND object_type = 'I'), O.type FROM %1.dbo.sysobjects O, %1.dbo.sysindexes I, %1.dbo.sysusers U, %1.dbo.syssegments S WHERE U.uid = O.uid AND I.id = %2 AND I.id = O.id AND I.segment = S.segment AND I.indid = %3 "},
        {"SELECT_INDEX_COL", "SELECT INDEX_COL('%1.%2.%3', %4, %5)"},
        {"CREATE_FK_QUERY", "ALTER TABLE %1.%2.%3 ADD CONSTRAINT %4 FOREIGN KEY ( %5 ) REFERENCES %6.%7.%8 ( %9 )"},
        {"FK_REMOVE_QUERY", "ALTER TABLE %1.%2.%3 drop constraint %4 "},
        {"SETUSER_WITH_ARG", "SETUSER '%1' "},
        {"SETUSER_WITHOUT_ARG", "SETUSER "},
        /* returns no rows for an unknown execution class */
        {"VALID_EC", "SELECT * FROM master.dbo.sysattributes WHERE class = 6 AND attribute = 2 AND object_type = 'UC' AND object_cinfo = '%1'"},
        {"EC_CREATE_QUERY", "sp_addexeclass '%1', '%2', 0, '%3' "},
        {"EC_REMOVE_QUERY", "sp_dropexeclass '%1', '0' "},
        {"TABLE_REMOVE_QUERY", "DROP TABLE %1.%2.%3 "},
        {"COLUMN_REMOVE_QUERY", "ALTER TABLE %1.%2 drop %3 "},
        {"INDEX_REMOVE_QUERY", "DROP INDEX %1.%2 "},
        {"STORED_PROCEDURE_REMOVE_QUERY", "DROP PROCEDURE %1.%2 "},
        {"VIEW_REMOVE_QUERY", "DROP VIEW %1.%2 "},
        {"CREATE_PROCEDURE", "CREATE PROCEDURE "},
        {"PROCEDURE_PARAMETER_WIZARD", " [ (@param_name datatype [= default] [output] ), ... ] "},
        {"WITH_RECOMPILE", "WITH RECOMPILE "},
        {"AS", " AS "},
        {"BEGIN", " BEGIN "},
        {"END", " END "},
        {"CREATE_TABLE", "CREATE TABLE"},
        {"TABLE_PARAMETER_WIZARD", "column_name datatype [not]null [,column_name datatype [not]null] "},
        {"ALTER_TABLE", "ALTER TABLE"},
        {"COLUMN_PARAMETER_WIZARD", "add column_name datatype [not]null"},
        /* for getting types at create and alter table */
        {"SYSTEM_DATATYPE_QUERY", "select * from master.dbo.systypes where usertype < 50  and name not like '%n' "},
        /* param is database name */
        {"ASE_DATATYPE_INFO", "select name, usertype from {0}.dbo.systypes where usertype < 100 and usertype > 0 and hierarchy <> 1 and hierarchy <> 3 and hierarchy <> 6 and hierarchy <> 8 and hierarchy <> 10 and hierarchy <> 14 "},
        {"USERTYPE_CREATE_QUERY", "sp_addtype '%1', '%2', '%3' "},
        {"NULL", "null"},
        {"NOT_NULL", "not null"},
        {"IDENTITY", "identity"},
        /* table templates */
        {"BIND_DEFAULT", "sp_bindefault '%1', '%2' "},
        {"BIND_DEFAULT_FUTURE", "sp_bindefault '%1', '%2', futureonly "},
        {"UNBIND_DEFAULT", "sp_unbindefault '%1' "},
        {"RULE_DEFAULT", "sp_bindrule '%1', '%2' "},
        {"RULE_DEFAULT_FUTURE", "sp_bindrule '%1', '%2', futureonly "},
        {"RULE_UNBIND", "sp_unbindrule '%1' "},
        {"REFERBY_PROCEDURE", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U  WHERE O.uid = U.uid AND O.type = 'P' AND O.id = D.id AND D.depid = %2 "},
        {"REFERBY_TRIGGER", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U  WHERE O.uid = U.uid AND O.type = 'TR' AND O.id = D.id AND D.depid = %2 "},
        {"REFERBY_VIEW", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U  WHERE O.uid = U.uid AND O.type = 'V' AND O.id = D.id AND D.depid = %2 "},
        {"REFERBY_TABLE", "SELECT A.name, B.name, convert( char(19), A.crdate), A.type, A.sysstat2 & 57344, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND c.id = A.id AND object_type = 'T'), (SELECT s.name FROM %1.dbo.syssegments s, %1.dbo.sysindexes i WHERE i.segment = s.segment AND i.id = A.id AND i.indid < 2), (SELECT i.maxrowsperpage FROM %1.dbo.syssegments s, %1.dbo.sysindexes i WHERE i.segment = s.segment AND i.id = A.id AND i.indid < 2) FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND type IN ('S', 'U') AND A.id = %2 "},
        {"REFER_DEFAULT", "SELECT DISTINCT O.name, U.name FROM %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.syscolumns C, %1.dbo.sysprocedures P  WHERE O.uid = U.uid AND O.type = 'D' AND O.id = C.cdefault AND O.id = P.id AND P.sequence = 0 AND P.status & 4096 != 4096 AND C.id =  %2 "},
        {"REFER_RULE", "SELECT DISTINCT O.name, U.name FROM %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.syscolumns C, %1.dbo.sysprocedures P  WHERE O.uid = U.uid AND O.id = P.id AND O.id = C.domain AND P.sequence = 0 AND P.status & 4096 != 4096 AND O.type = 'R' AND C.id =  %2 "},
        {"REFER_USERTYPE", "SELECT T.name, U.name FROM %1.dbo.systypes T, %1.dbo.sysusers U, %1.dbo.syscolumns C, %1.dbo.systypes P WHERE T.uid = U.uid AND T.usertype = C.usertype AND T.usertype >= 100 AND T.type = P.type AND P.usertype = (SELECT min(usertype) FROM %1.dbo.systypes WHERE type = T.type ) AND C.id = %2 "},
        {"REFER_TABLE", "SELECT A.name, B.name, convert( char(19), A.crdate), A.type, A.sysstat2 & 57344, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND c.id = A.id AND object_type = 'T'), (SELECT s.name FROM %1.dbo.syssegments s, %1.dbo.sysindexes i WHERE i.segment = s.segment AND i.id = A.id AND i.indid < 2), (SELECT i.maxrowsperpage FROM %1.dbo.syssegments s, %1.dbo.sysindexes i WHERE i.segment = s.segment AND i.id = A.id AND i.indid < 2) FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND type IN ('S', 'U') AND A.id = %2 "},
        {"REFER_PROCEDURE", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U  WHERE O.uid = U.uid AND O.type = 'P' AND O.id = D.depid AND D.id = %2 "},
        {"REFER_XP", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U  WHERE O.uid = U.uid AND O.type = 'XP' AND O.id = D.depid AND D.id = %2 "},
        {"REFER_VIEW", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U  WHERE O.uid = U.uid AND O.type = 'V' AND O.id = D.depid AND D.id = %2 "},
        {"SP_REFER_TABLE", "SELECT O.name, U.name FROM %1.dbo.sysdepends D, %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE O.uid = U.uid AND (O.type = 'S' OR  O.type = 'U' ) AND O.id = D.depid AND D.id = %2 "},
        /* referred by / user datatype */
        {"USERTYPE_REFERBY_PROCEDURE", "SELECT O.name, U.name FROM %1.dbo.syscolumns C, %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE O.uid = U.uid AND C.id = O.id AND O.type = 'P' AND C.number = 1 AND C.usertype = %2 "},
        {"USERTYPE_REFERBY_TABLE", "SELECT DISTINCT O.name, U.name FROM %1.dbo.syscolumns C, %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE ( O.type = 'U' OR O.type = 'S') AND O.uid = U.uid AND C.id = O.id AND C.usertype = %2 "},
        {"USERTYPE_REFER_DEFAULT", "SELECT O.name, U.name FROM %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.systypes T  WHERE O.uid = U.uid AND T.tdefault = O.id AND T.usertype = %2 "},
        {"USERTYPE_REFER_RULE", "SELECT O.name, U.name FROM %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.systypes T  WHERE O.uid = U.uid AND T.domain = O.id AND T.usertype = %2 "},
        /* referred by / default */
        {"DEFAULT_REFERBY_TABLE", "SELECT DISTINCT O.name, U.name FROM %1.dbo.syscolumns C, %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE ( O.type = 'U' OR O.type = 'S') AND O.uid = U.uid AND C.id = O.id AND C.cdefault = %2 "},
        {"DEFAULT_REFERBY_USERTYPE", "SELECT t.name, b.name FROM %1.dbo.systypes t, %1.dbo.sysusers b, %1.dbo.systypes p WHERE t.uid = b.uid AND t.usertype >= 100 AND t.type = p.type AND p.usertype = (SELECT min(usertype) FROM %1.dbo.systypes WHERE type = t.type ) AND t.tdefault = %2 "},
        /* referred by / rule */
        {"RULE_REFERBY_TABLE", "SELECT DISTINCT O.name, U.name FROM %1.dbo.syscolumns C, %1.dbo.sysobjects O, %1.dbo.sysusers U WHERE ( O.type = 'U' OR O.type = 'S') AND O.uid = U.uid AND C.id = O.id AND C.domain = %2 "},
        {"RULE_REFERBY_USERTYPE", "SELECT t.name, b.name FROM %1.dbo.systypes t, %1.dbo.sysusers b, %1.dbo.systypes p WHERE t.uid = b.uid AND t.usertype >= 100 AND t.type = p.type AND p.usertype = (SELECT min(usertype) FROM %1.dbo.systypes WHERE type = t.type ) AND t.domain = %2 "},
        /* general attribute */
        {"USERTYPE_ATTR", "SELECT T.name, PHY.name, T.allownulls, T.length, T.prec, T.scale, T.ident, T.usertype FROM %1.dbo.systypes T, %2.dbo.sysusers U, %2.dbo.systypes PHY WHERE T.uid = U.uid AND PHY.usertype = (SELECT min(usertype) FROM %3.dbo.systypes WHERE type = T.type ) AND T.type = PHY.type AND T.name = '%4' "},
        {"EXPRESSION_ATTR", "SELECT text FROM %1.dbo.syscomments WHERE id = %2 "},
        /* Alter login */
        {"MODIFY_LOGIN_DB", "sp_modifylogin %1, defdb, %2 "},
        {"MODIFY_LOGIN_FULLNAME", "sp_modifylogin %1, fullname, '%2' "},
        {"MODIFY_LOGIN_LANG", "sp_modifylogin %1, deflanguage, '%2' "},
        {"LOGIN_EXPIRE_INFO", "SELECT att.int_value FROM master.dbo.syslogins L, master.dbo.sysattributes att WHERE suid = %1 AND att.object_type = 'PS' AND att.object = suid AND att.object_cinfo = 'login' AND att.attribute = 0"},
        {"SET_LOGIN_LOCK", "sp_locklogin %1, 'lock' "},
        {"SET_LOGIN_UNLOCK", "sp_locklogin %1, 'unlock' "},
        {"LOGIN_DATABASE_OWNED", "select a.name, sum(c.size/%2) from master.dbo.sysdatabases a,master.dbo.syslogins b, master.dbo.sysusages c where (a.suid = b.suid) and (b.suid = %1) and a.dbid=c.dbid group by a.name "},
        /* check alias */
        {"IS_LOGIN_ALIAS", "select u.name from %1.dbo.sysusers u, master.dbo.syslogins l, %2.dbo.sysalternates a where l.name='%3' and l.suid=a.suid and a.altsuid=u.suid "},
        /* check direct mapping */
        {"IS_LOGIN_DIRECT", "select u.name from %1.dbo.sysusers u, master.dbo.syslogins l where u.gid!=u.uid and l.name='%2' and l.suid=u.suid "},
        /* database and login drop down list */
        {"LOGIN_ALIAS_LIST", "SELECT u.name, g.name FROM %1.dbo.sysusers u, %2.dbo.sysusers g, master.dbo.syslogins m WHERE u.suid *= m.suid AND u.gid *= g.uid AND u.uid <= 16383 and u.uid > 0 ORDER BY 1 "},
        {"LOGIN_DROP_ALIAS", "sp_dropalias %1 "},
        {"LOGIN_ADD_ALIAS", "sp_addalias %1, %2 "},
        /* Login roles */
        {"LOGIN_ADD_ROLE", "select name from master.dbo.syssrvroles  where name not in  (select role_name(lr.srid) from master.dbo.sysloginroles lr, master.dbo.syslogins l where lr.suid = l.suid AND l.name = '%1') ORDER BY 1 "},
        {"LOGIN_INIT_ROLE", "select role_name(lr.srid), '%3' from master.dbo.sysloginroles lr, master.dbo.syslogins l where lr.suid = l.suid AND l.name = '%1' AND lr.status = 1 UNION select role_name(lr.srid), '%4' from master.dbo.sysloginroles lr, master.dbo.syslogins l where lr.suid = l.suid AND l.name = '%2' AND lr.status = 0 ORDER BY 1 "},
        /* database devices */
        {"SET_DD_DEFAULT_ON", "sp_diskdefault %1, defaulton "},
        {"SET_DD_DEFAULT_OFF", "sp_diskdefault %1, defaultoff "},
        {"SET_DD_SYNC_ON", "sp_deviceattr %1, dsync, true "},
        {"SET_DD_SYNC_OFF", "sp_deviceattr %1, dsync, false "},
        {"DD_REMIRROR", "disk remirror name= '%1' "},
        {"DD_UNMIRROR", "disk unmirror name= '%1' "},
        {"DD_DATABASE", "select a.name, a.dbid, sum(b.size)/%2, (select l.name from master.dbo.syslogins l where l.suid=a.suid) from master.dbo.sysdatabases a, master.dbo.sysusages b, master.dbo.sysdevices c where (a.dbid=b.dbid) and (b.vstart<=c.high) and (b.vstart>=c.low) and (c.name='%1') group by a.name "},
        {"DD_SEGMENT", "select distinct S.name from master.dbo.sysusages U, master.dbo.sysdevices DV, %1.dbo.syssegments S where U.dbid= %2 and U.vstart between DV.low and DV.high and U.segmap & S.status = S.status and ((U.segmap/((S.segment&1)+1))/power(2,(S.segment&30)))&1 = 1 and DV.name = '%3' "},
        /* remote server security */
        {"REMOTE_SERVER_SECURITY", "SELECT s.srvid, s.srvstatus & 1, s.srvstatus & 2, srvnetname, (SELECT l.name FROM master.dbo.syslogins l, master.dbo.sysremotelogins r where ((r.remoteusername is null) and (r.suid > 0) AND (r.suid = l.suid)) and s.srvid = r.remoteserverid),(select 'Y' from master.dbo.sysremotelogins r where ((r.remoteusername is null) and (r.suid < 0)) and s.srvid = r.remoteserverid) FROM master.dbo.sysservers s WHERE srvname = '%1' "},
        {"REMOTE_SERVER_SECURITY_RPC", "SELECT s.srvstatus & 4, s.srvstatus & 8, s.srvstatus & 16, s.srvstatus & 32, v.name FROM master.dbo.sysservers s, master.dbo.spt_values v WHERE s.srvname = '%1' and s.srvclass = v.number and v.type = 'X' and v.name not in ('access_server') "},
        {"SERVER_OPTION_TIMEOUT", "sp_serveroption %1, 'timeouts', %2 "},
        {"SERVER_OPTION_ENCRYPT", "sp_serveroption %1, 'net password encryption', %2 "},
        {"SERVER_OPTION_READONLY", "sp_serveroption %1, 'readonly', %2 "},
        {"SERVER_OPTION_SECURITYMODEL", "sp_serveroption %1, '%2', true "},
        {"SERVER_DROP_ONE", "sp_dropremotelogin %1, %2 "},
        {"SERVER_MAP_ONE", "sp_addremotelogin %1, %2 "},
        {"SERVER_DROP_SAME", "sp_dropremotelogin %1 "},
        {"SERVER_MAP_SAME", "sp_addremotelogin %1 "},
        /* cache type and size */
        {"CACHE_SET_MIXED", "sp_cacheconfig '%1', 'mixed' "},
        {"CACHE_SET_LOGONLY", "sp_cacheconfig '%1', 'logonly' "},
        {"SET_CACHE_CONFIG_SIZE", "sp_cacheconfig ''{0}'', ''{1}K'' "},
        /* process attributes */
        {"GET_PROCESS_ATTR", "SELECT count(*) from master.dbo.sysattributes where class = 6 AND attribute = 3 AND object_type = 'PS' AND object_info1 = convert(int, %1) "},
        {"PROCESS_PRIORITY", "SELECT execlass, priority, affinity FROM master.dbo.sysprocesses WHERE spid = convert(int, %1) "},
        {"SET_PROCESS_ATTR", "select count(*) from master.dbo.sysattributes where class = 6 AND attribute = 3 AND object_type = 'PS' AND object_info1 = %1 AND object_cinfo = '%2' "},
        {"PROCESS_SET_DEFAULT", "sp_clearpsexe %1, %2 "},
        {"PROCESS_EXEC", "sp_setpsexe %1, '%2', '%3' "},
        {"PROCESS_PARAMETER", "SELECT p.spid, p.program_name, p.cmd, l.name, p.status, p.enginenum, p.hostname, p.hostprocess, p.cpu, p.physical_io, p.memusage, p.blocked, db_name(p.dbid), p.tran_name, p.time_blocked, p.network_pktsz, h.name ,convert(varchar(30), h.starttime), p.suid , p.execlass FROM master.dbo.sysprocesses p, master.dbo.syslogins l, master.dbo.sysdatabases d, master.dbo.syslogshold h WHERE 1=1 AND p.suid *= l.suid AND p.dbid = d.dbid AND p.spid *= h.spid AND p.spid= %1 "},
        /* role password and logins */
        {"ALTER_ROLE_DROP_PASSWORD", "alter role %1 drop passwd "},
        {"ALTER_ROLE_ADD_PASSWORD", "alter role %1 add passwd '%2' "},
        {"ROLE_LOGINS", "select l.name, '%3' from master.dbo.syslogins l, master.dbo.sysloginroles lr where lr.srid = role_id('%1') and l.suid = lr.suid and lr.status = 1 union select l.name, '%4' from master.dbo.syslogins l, master.dbo.sysloginroles lr where lr.srid = role_id('%2') and l.suid = lr.suid and lr.status = 0 order by 1 "},
        {"ROLE_LOGINS_ADD", "select name, '%2' from master.dbo.syslogins where suid not in (select suid from master.dbo.sysloginroles where srid = role_id('%1')) order by 1 "},
        {"ROLE_HIERARCHY", "sp_displayroles %1, expand_down "},
        /* Roles working sheet */
        /* param1 - parent, param2 - client, param3 - parent, parm4 - client */
        // Obtaining list of exclusive roles
        {"ROLE_EXCLUSIVE_part1", "select role_name(object), 'Activation' from master.dbo.sysattributes where class = 8 and object_info1= role_id('%1') and attribute = 1 union "},
        {"ROLE_EXCLUSIVE_part2", "select role_name(object_info1), 'Activation' from master.dbo.sysattributes where class = 8 and object = role_id('%2') and attribute = 1 union "},
        {"ROLE_EXCLUSIVE_part3", "select role_name(object), 'Membership' from master.dbo.sysattributes where class = 8 and object_info1= role_id('%3') and attribute = 0 union "},
        {"ROLE_EXCLUSIVE_part4", "select  role_name(object_info1), 'Membership' from master.dbo.sysattributes where class = 8 and object = role_id('%4') and attribute = 0 order by 1 "},
        // Obtaining list of roles can be added as exclusive for certain role( first statement )
        // and for current as exclusive( second )
        {"ROLE_EXCLUSIVE_ADD", "SELECT name FROM master.dbo.syssrvroles WHERE name NOT IN (SELECT role_name(a.object) FROM master.dbo.sysattributes a WHERE a.class = 8 AND a.object_info1= role_id('%1') AND ( a.attribute = 0 or a.attribute = 1 )) AND name NOT IN (SELECT role_name(a.object_info1) FROM master.dbo.sysattributes a WHERE a.class = 8 AND a.object = role_id('%2') AND ( a.attribute = 0 or a.attribute = 1 )) AND name != '%3'ORDER BY 1 "},
        // Contract add/drop
        {"DROP_EXCLUSIVEROLE", "alter role %1 drop exclusive %2 %3 "},
        {"ADD_EXCLUSIVEROLE", "alter role %1 add exclusive %2 %3 "},
        // Obtaining list of roles contract for which can't be established (includes current contract)
        {"ROLE_HIERARCHY_ADD", "select name from master.dbo.syssrvroles where name not in (select role_name(a.object_info1) from master.dbo.sysattributes a, master.dbo.syssrvroles r where a.class = 8 and a.object = r.srid and r.name = '%1' and a.attribute = 2 ) and name != '%2' order by 1 "},
        // login roles work sheet
        // Grant/Revoke Operation
        {"GRANT_ROLE_TO_LOGIN", "grant role %1 to %2 "},
        {"ROVOKE_ROLE_FROM_LOGIN", "revoke role %1 from %2 "},
        // default/nodefault statements
        {"MODIFY_DEFAULTROLE_AS_YES", "sp_modifylogin '%2', 'add default role', '%1' "},
        {"MODIFY_DEFAULTROLE_AS_NO", "sp_modifylogin '%2', 'drop default role', '%1' "},
        // Alter transaction dialog
        {"ALTER_TRANSACTION_ABORT", "dbcc complete_xact ('%1', 'rollback') "},
        {"ALTER_TRANSACTION_COMMIT", "dbcc complete_xact ('%1', 'commit') "},
        {"ALTER_TRANSACTION_CLEANUP", "dbcc forget_xact ('%1') "},
        // Default / Default usertype
        {"USERTYPE_DEFAULT", "SELECT O.name, U.name FROM %1.dbo.systypes T, %2.dbo.sysobjects O, %3.dbo.sysusers U WHERE T.tdefault = O.id AND O.uid = U.uid AND T.name = '%4' AND T.usertype >= 100 "},
        // Rule / Rule usertype
        {"USERTYPE_RULE", "SELECT O.name, U.name FROM %1.dbo.systypes T, %2.dbo.sysobjects O, %3.dbo.sysusers U WHERE T.domain = O.id AND O.uid = U.uid AND T.name = '%4' AND T.usertype >= 100 "},
        {"UNIQUECONSTRAINT_FILLFACTOR_ATTR", "SELECT I.res_page_gap, I.fill_factor FROM %1.dbo.sysobjects O, %2.dbo.sysindexes I, %3.dbo.sysusers U, %4.dbo.syssegments S WHERE U.uid = O.uid AND I.id = %5 AND I.id = O.id AND I.segment = S.segment AND I.indid = %6 "},
        {"UNIQUECONSTRAINT_BIND_SEGMENT", "sp_placeobject '%1', '%2' "},
        {"UNIQUECONSTRAINT_SET_MAXPAGE", "sp_chgattribute '%1', 'max_rows_per_page', %2 "},
        {"TABLE_IDENTITY_GAP", "sp_chgattribute '%1', 'identity_gap', %2 "},
        {"UNIQUECONSTRAINT_SET_RESERVEPAGE", "sp_chgattribute '%1', 'reservepagegap', %2 "},
        {"UNIQUECONSTRAINT_SET_FILLFACTOR", "sp_chgattribute '%1', 'fillfactor', %2 "},
        {"UNIQUECONSTRAINT_SET_EXPROWSIZE", "sp_chgattribute '%1', 'exp_row_size', %2 "},
        // params (index name, table id, index id)
        {"UNIQUECONSTAINT_INDEX_COL", "SELECT INDEX_COL('%1', %2, %3 ),INDEX_COLORDER('%1',%2,%3) "},
        // get table columns for add index
        {"UNIQUECONSTAINT_TABLE_INDEX", "SELECT C.name, isnull(X.xtname, isnull(get_xtypename(C.xtype), T.name)),C.length, C.prec, C.scale, C.status, C.remote_name,(select T.name FROM %1.dbo.systypes T WHERE C.remote_type = T.type AND C.usertype = T.usertype) FROM %1.dbo.syscolumns C, %1.dbo.systypes T, %1.dbo.sysxtypes X WHERE C.id = %2 AND C.usertype *= T.usertype AND C.xtype *= X.xtid  ORDER BY C.name "},
        // check is enabled trigger
        {"TRIGGER_ENABLED_ATTR", "SELECT 1 from %1.dbo.sysobjects trig, %2.dbo.sysobjects tab WHERE trig.id = %3 AND trig.deltrig = tab.id AND ((trig.id = tab.deltrig and tab.sysstat2 & 2097152 <> 0) OR (trig.id = tab.updtrig and tab.sysstat2 & 4194304 <> 0) OR (trig.id = tab.instrig and tab.sysstat2 & 1048576 <> 0)) "},
        {"ENGINE_GROUP_GENERAL", "SELECT object_cinfo, substring(char_value,1, char_length(char_value)-1) FROM master.dbo.sysattributes WHERE class = 6 AND attribute = 2 AND object_type = 'UC' AND charindex('%1', char_value) > 0 "},
        // Table Refresh Query
        //-----------------------------------------------------
        // table refresh FK query
        {"FOREIGN_KEY_CONSTRAINTS_OF_TABLE_QUERY", "SELECT col_name(tableid,fokey1,frgndbid),col_name(tableid,fokey2,frgndbid),col_name(tableid,fokey3,frgndbid),col_name(tableid,fokey4,frgndbid),col_name(tableid,fokey5,frgndbid),col_name(tableid,fokey6,frgndbid),col_name(tableid,fokey7,frgndbid),col_name(tableid,fokey8,frgndbid),col_name(tableid,fokey9,frgndbid),col_name(tableid,fokey10,frgndbid),col_name(tableid,fokey11,frgndbid),col_name(tableid,fokey12,frgndbid),col_name(tableid,fokey13,frgndbid),col_name(tableid,fokey14,frgndbid),col_name(tableid,fokey15,frgndbid),col_name(tableid,fokey16,frgndbid),col_name(reftabid,refkey1,pmrydbid),col_name(reftabid,refkey2,pmrydbid),col_name(reftabid,refkey3,pmrydbid),col_name(reftabid,refkey4,pmrydbid),col_name(reftabid,refkey5,pmrydbid),col_name(reftabid,refkey6,pmrydbid),col_name(reftabid,refkey7,pmrydbid),col_name(reftabid,refkey8,pmrydbid),col_name(reftabid,refkey9,pmrydbid),col_name(reftabid,refkey10,pmrydbid),col_name(reftabid,refkey11,pmrydbid),col_name(reftabid,refkey12,pmrydbid),col_name(reftabid,refkey13,pmrydbid),col_name(reftabid,refkey14,pmrydbid),col_name(reftabid,refkey15,pmrydbid),col_name(reftabid,refkey16,pmrydbid),pmrydbname,reftabid,object_name(constrid,frgndbid) FROM %1.dbo.sysreferences WHERE tableid=%2 and object_name(constrid,frgndbid)='%3'"},
        {"INDEX_REFRESH", "SELECT I.name, U.name, I.status, I.status2, I.keycnt, I.maxrowsperpage, S.name, I.indid, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND b.object_info1 = I.indid AND c.id = I.id AND object_type = 'I'), O.type FROM %1.dbo.sysobjects O, %1.dbo.sysindexes I, %1.dbo.sysusers U, %1.dbo.syssegments S WHERE U.uid = O.uid AND I.id = %2 AND I.id = O.id AND I.segment = S.segment AND I.indid = %3 "},
        {"TABLE_REFRESH_SQL_INFO", "SELECT A.name, B.name, convert( char(19), A.crdate), A.type, A.sysstat2 & 57344, (SELECT char_value FROM %1.dbo.sysattributes b, %2.dbo.sysobjects c WHERE c.id = b.object AND c.id = A.id AND object_type = 'T'), (SELECT s.name from %3.dbo.syssegments s, %4.dbo.sysindexes i where i.segment = s.segment and i.id = A.id and i.indid < 2), (SELECT i.maxrowsperpage from %5.dbo.syssegments s, %6.dbo.sysindexes i where i.segment = s.segment and i.id = A.id and i.indid < 2) FROM %7.dbo.sysobjects A, %8.dbo.sysusers B WHERE A.uid = B.uid AND type IN ('S', 'U') AND A.id = %9 "},
        {"TABLE_REFRESH_SQL_INFO1", "SELECT convert( char(19), a.crdate), a.type, a.id, (SELECT char_value FROM %1.dbo.sysattributes b, %2.dbo.sysobjects c WHERE c.id = b.object AND name = '%3' AND object_type = 'T'), (SELECT s.name from %4.dbo.syssegments s, %5.dbo.sysindexes i where i.segment = s.segment and i.id = a.id and i.indid < 2) FROM %6.dbo.sysobjects a, %7.dbo.sysusers b WHERE a.uid = b.uid and type in ('S', 'U') AND a.name = '%8' AND b.name = '%9' "},
        {"TABLE_REFRESH_SQL_INFO2", "SELECT res_page_gap, exp_rowsize, isnull(identitygap,0) FROM %1.dbo.sysindexes WHERE id = %2 "},
        //-----------------------------------------------------
        {"DATABASE_REFRESH", "SELECT dbid, (SELECT name FROM master.dbo.syslogins WHERE suid = a.suid), crdate, dumptrdate, (SELECT char_value FROM master.dbo.sysattributes WHERE object_type = 'D' and object = a.dbid), status, status2, (SELECT name FROM %1.dbo.sysusers where name = 'guest'), (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND object_type = 'T' AND char_value != NULL AND name = 'syslogs'), (SELECT int_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND object_type = 'T' AND char_value = NULL AND name = 'syslogs'), (SELECT name FROM %1.dbo.syssegments s, %1.dbo.systhresholds t WHERE s.segment = t.segment and convert( bit, t.status & 1 ) = 1), convert(char(19),crdate), convert(char(19),dumptrdate)  FROM master.dbo.sysdatabases a where a.name = '%1' "},
        {"DBID_FROM_DBNAME", "select dbid FROM master.dbo.sysdatabases a where a.name = '%1' "},
        //-----------------------------------------------------
        // Rule refresh
        {"RULE_REFRESH", "SELECT O.name, U.name, convert(char(19), O.crdate), O.id FROM %1.dbo.sysobjects O, %2.dbo.sysusers U WHERE O.uid = U.uid AND O.type = 'R' AND O.id = %3 "},
        // Column refresh
        {"COLUMN_GETRULEOBJECT", "SELECT O.name, U.name FROM %1.dbo.syscolumns C, %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.sysprocedures P WHERE C.domain = O.id AND O.uid = U.uid AND P.id = O.id AND P.sequence = 0 AND P.status & 4096 != 4096 AND C.id = %2 AND C.colid = %3 "},
        {"COLUMN_GETDEFAULTOBJECT", "SELECT O.name, U.name FROM %1.dbo.syscolumns C, %1.dbo.sysobjects O, %1.dbo.sysusers U, %1.dbo.sysprocedures P  WHERE C.cdefault = O.id AND O.uid = U.uid AND C.id = %2 AND C.colid = %3 AND O.id = P.id AND P.sequence = 0 AND (P.status & 4096) != 4096 "},
        {"COLUMN_GETDEFAULTVALUETXT", "SELECT CM.text FROM %1.dbo.syscolumns C, %1.dbo.syscomments CM WHERE C.cdefault = CM.id AND C.id = %2 AND C.colid = %3 "},
        {"ALTER_TABLE_REPLACE", "ALTER TABLE %1.%2.%3 replace %4 default %5 "},
        //----------------
        {"SYCOLUMNCONSTRAINTSET_OPENORDERED", "SELECT O.name, O.id FROM %1.dbo.sysobjects O, %2.dbo.sysprocedures P, %3.dbo.sysconstraints CON WHERE O.id = P.id AND O.id = CON.constrid AND CON.tableid = %4 AND (CON.colid = 0 OR CON.colid = %5) AND P.sequence = 0 AND P.status & 4096 = 4096 AND O.type = 'R' "},
        {"CONSTRAINT_TEXT", "SELECT C.text FROM %1.dbo.sysobjects O, %2.dbo.syscomments C WHERE O.id = C.id AND O.id = %3 "},
        {"ALTER_TABLE_LOCK", "ALTER TABLE %1 LOCK %2 "},
        {"TABLE_REFRESHALLOCATIONS", "SELECT rowcnt( doampg ), reserved_pgs( id, doampg ) + reserved_pgs( id, ioampg ), data_pgs( id, doampg ), data_pgs( id, ioampg ),segment FROM {1}.dbo.sysindexes WHERE id = {0}"},
        {"TABLE_SEGMENT", "select name from {1}.dbo.syssegments where segment = {0} "},
        {"CHANGEDBOWNER", "sp_changedbowner '%1' "},
        {"SYDATABASE_REFRESHALLOCATIONS", "SELECT reserved_pgs( id, doampg ), data_pgs( id, doampg ), NULL, NULL FROM {1}.dbo.sysindexes WHERE id = 8 UNION ALL SELECT sum( data_pgs( id, doampg ) ), sum( reserved_pgs( id, doampg ) ), sum( data_pgs( id, ioampg ) ), sum( reserved_pgs( id, ioampg ) ) FROM {1}.dbo.sysindexes WHERE id != 8 UNION ALL SELECT sum(size), NULL, NULL, NULL from master.dbo.sysusages WHERE dbid = {0} "},
        // database options
        {"DBO_USE_ONLY", "dbo use only"},
        {"SINGLE_USER", "single user"},
        {"SELECT_INTO_BULKCOPY", "select into/bulkcopy"},
        {"TRUNC_LOG_ON_CHKPT", "trunc log on chkpt"},
        {"NO_CHKPT_ON_RECOVERY", "no chkpt on recovery"},
        {"ALLOW_NULLS_BY_DEFAULT", "allow nulls by default"},
        {"DDL_IN_TRAN", "ddl in tran"},
        {"READ_ONLY", "read only"},
        {"ABORT_TRAN_ON_LOG_FULL", "abort tran on log full"},
        {"NO_FREE_SPACE_ACCTG", "no free space acctg"},
        {"AUTO_IDENTITY", "auto identity"},
        {"IDENTITY_IN_NONUNIQUE_INDEX", "identity in nonunique index"},
        {"SP_DBOPTION", "sp_dboption "},
        {"CHECKPOINT", "checkpoint"},
        // log-only cache pools
        {"SYLOGCACHESSET_OPENORDERED", "select a.name, substring( a.comment, 1, charindex('K', a.comment) -1), b.value, a.value3 * convert( int, substring( a.comment, 1, charindex('K', a.comment ) -1)) from master.dbo.sysconfigures a, master.dbo.syscurconfigs b where a.parent = 19 and a.config != a.parent and b.config = a.config and b.comment = a.name and a.status & 4 = 4 order by name "},
        {"SP_LOGIOSIZE", "sp_logiosize "},
        {"DEVICELIST_FILLDEVICESFORDB", "SELECT d.name, (d.high - d.low + 1) / %1, convert(int, round((a.low * convert(float, u.size))/1048576, 0)), (u.segmap & 4)/4, sign(u.segmap & (~4)) FROM master.dbo.sysusages u, master.dbo.spt_values a, master.dbo.sysdevices d WHERE d.low <= u.vstart and d.high >= u.size + u.vstart -1 AND u.dbid = db_id( '%2' ) AND d.status & 2 = 2 AND a.type = 'E' AND a.number = 1 ORDER BY 1 "},
        {"USER_ALIAS_TABLE", "select l.suid, l.name from master.dbo.syslogins l, %1.dbo.sysusers u, %1.dbo.sysalternates a where u.name='%2' and u.suid=a.altsuid and a.suid=l.suid "},
        {"USER_ALIAS_DIALOG", "select l.suid, l.name from master.dbo.syslogins l where l.suid not in ( select l.suid from master.dbo.syslogins l, %1.dbo.sysusers u, %1.dbo.sysalternates a where u.name='%2' and u.suid=a.altsuid and a.suid=l.suid ) and l.suid not in ( select u.suid from %1.dbo.sysusers u ) "},
        // alter user dialog
        // params are ( dbname ,  user , obj_list, obj_list )
        {"USER_OBJECT_OWNED", "(select o.name, ltrim(o.type), o.id, convert(char(19),o.crdate) from {0}.dbo.sysobjects o, {0}.dbo.sysusers u where o.type in ({2}) and o.uid=u.uid and u.name=''{1}'') UNION (select o.name, ltrim(o.type), o.id, convert( char(19),o.crdate) from {0}.dbo.sysobjects o, {0}.dbo.sysusers u, {0}.dbo.sysprocedures p where o.type in ({3}) and o.uid=u.uid and u.name=''{1}'' and p.id=o.id and p.sequence=0 and p.status & 4096 != 4096) "},
        // get table id from trigger
        {"TABLE_ID_FROM_TRIGGER", "SELECT id FROM %1.dbo.sysobjects  WHERE deltrig = %2 OR  instrig = %2 OR updtrig = %2 "},
        // get table name for debugger
        {"TABLE_NAME_FROM_TRIGGER", "SELECT A.name, B.name, convert( char(19), A.crdate), A.type, A.sysstat2 & 57344, (SELECT char_value FROM %1.dbo.sysattributes b, %1.dbo.sysobjects c WHERE c.id = b.object AND c.id = A.id AND object_type = 'T'), (SELECT s.name FROM %1.dbo.syssegments s, %1.dbo.sysindexes i WHERE i.segment = s.segment AND i.id = A.id AND i.indid < 2), (SELECT i.maxrowsperpage FROM %1.dbo.syssegments s, %1.dbo.sysindexes i WHERE i.segment = s.segment AND i.id = A.id AND i.indid < 2) FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND type IN ('S', 'U') AND A.id = %2 "},
        {"DATA_TO_LOG", "sp_logdevice '%1', '%2' "},
        {"INCREASE_SIZE_TO_DATA", "ALTER DATABASE %1 ON %2 = %3 "},
        {"INCREASE_SIZE_TO_LOG", "ALTER DATABASE %1 LOG ON %2 = %3 "},
        /* Group Search Dialog */
        /* param - ( db, group name ) */
        {"USER_IN_GROUP", "select a.name from %1.dbo.sysusers a, %1.dbo.sysusers b where b.name='%2' and a.gid=b.gid and a.uid!=a.gid and a.uid!=1 "},
        /* param - ( db, group name ) */
        {"USER_CANBE_IN_GROUP", "select a.name, c.name from %1.dbo.sysusers a, %1.dbo.sysusers b, %1.dbo.sysusers c where b.name='%2' and a.gid!=b.gid and a.uid!=a.gid and c.gid=a.gid and c.gid=c.uid "},
        /* Device Segment */
        /* param - (db, segment, page size ) */
        {"DD_CANBE_IN_SEGMENT", "select v.name, (v.high-v.low)/%3 from master.dbo.sysusages u, %1.dbo.syssegments s, master.dbo.sysdatabases d, master.dbo.sysdevices v where u.dbid=d.dbid and d.name='%1' and s.name='%2' and u.vstart between v.low and v.high and ((u.segmap/((s.segment&1)+1))/power(2,(s.segment&30)))&1 <> 1 and v.cntrltype=0 group by v.name "},
        /* param - (db, segment, page size ) */
        {"DD_IN_SEGMENT", "select v.name, (v.high-v.low+1)/%3 from master.dbo.sysusages u, %1.dbo.syssegments s, master.dbo.sysdatabases d, master.dbo.sysdevices v where u.dbid=d.dbid and d.name='%1' and s.name='%2' and u.vstart between v.low and v.high and ((u.segmap/((s.segment&1)+1))/power(2,(s.segment&30)))&1=1 and v.cntrltype=0 group by v.name "},
        {"DD_EXTENDSEGMENT", "sp_extendsegment '%1', %2, %3 "},
        {"DD_DROPSEGMENT", "sp_dropsegment '%1', %2, %3 "},
        // segment
        /* param ( dbname, segmentname) */
        {"SEGMENTCONTAINS_FILLCONTAINMENTLIST", "select o.name, u.name, i.name, i.indid from %1.dbo.sysindexes i, %1.dbo.syssegments s, %1.dbo.sysobjects o, %1.dbo.sysusers u where o.id = i.id and u.uid = o.uid and s.name = '%2' and s.segment = i.segment and i.indid != 255 order by 1, 2 "},
        /* param (dbname, segmentname) */
        {"THRESHOLD_IN_SEGMENT", "select ltrim(str(t.free_space)), t.proc_name, convert(bit,t.status&1) from %1.dbo.syssegments s, %1.dbo.systhresholds t where s.segment=t.segment and s.name='%2' "},
        /* param (dbname) */
        {"THREASHOLD_CANBE_IN_SEGMENT", "select o.name, u.name from %1.dbo.sysobjects o, %1.dbo.sysusers u where o.type='P' and o.uid = u.uid "},
        /* params (dbname, segname, free space, proc name ) */
        {"ADD_THRESHOLD", "sp_addthreshold %1, '%2', %3, %4 "},
        /* params (dbname, segname, free space ) */
        {"DROP_THRESHOLD", "sp_dropthreshold %1, '%2', %3 "},
        /* Remote dialog */
        /* param is Server Name */
        {"SPECIFIC_MAPPING_IN_RE_SERVER", "SELECT r.remoteusername, suser_name( r.suid ), r.status from master.dbo.sysservers s, master.dbo.sysremotelogins r where s.srvid = r.remoteserverid and r.remoteusername is not null and s.srvid > 0 and s.srvname = '%1' order by 1 "},
        {"LOCAL_LOGIN_FOR_RE_SERVER", "SELECT suid, dbname, fullname, name, status FROM master.dbo.syslogins ORDER BY name "},
        {"SP_REMOTEOPTION", "sp_remoteoption %1 "},
        /* param ( server) */
        {"CIS_MAPPING_IN_RE_SERVER", "SELECT  object_cinfo, suser_name(object), s.srvname FROM master.dbo.sysattributes a, master.dbo.sysservers s WHERE a.class = 9 AND a.object_type = 'EL' AND a.object_info1 = s.srvid AND s.srvname LIKE '%1' order by object_cinfo "},
        {"SP_DROPEXTERNALLOGIN", "sp_dropexternlogin %1, %2 "},
        {"AP_ADDEXTERNALLOGIN", "sp_addexternlogin %1, %2, %3 "},
        /* another Cache dialogs */
        /* param ( cache name) */
        {"EXIST_BUFFER_POOL", "SELECT substring( a.comment, 1, charindex('K', a.comment) -1), b.value, b.memory_used FROM master.dbo.sysconfigures a, master.dbo.syscurconfigs b WHERE a.parent = 19 AND a.config != a.parent AND b.config = a.config and a.name = '%1' AND b.comment = a.name "},
        /* param ( cache name, page size ) */
        {"REMOVE_POOL", "sp_poolconfig '%1', '0K', '%2K' "},
        {"ADD_POOL", "sp_poolconfig '%1', '%2K', '%3K', '%4K' "},
        {"WASH_POOL", "sp_poolconfig '%1', '%2K', 'wash=%3K' "},
        /* add object name condition to a query */
        {"OBJECT_CINFO", " AND object_cinfo = '%1' "},
        /* param (engine list) */
        {"ENGINE_IN_QUERY", "SELECT engine, status, affinitied, convert(varchar, starttime, 100) FROM master.dbo.sysengines WHERE engine in (%1) "},
        /* param is cache name */
        /* first initializing all db attached to that cache */
        {"CACHE_DB_INIT", "SELECT db_name( object ), NULL, NULL, object_type, (SELECT b.name from master.dbo.syslogins b, master.dbo.sysdatabases c WHERE b.suid = c.suid AND c.dbid = a.object) FROM master.dbo.sysattributes a WHERE char_value = '%1' "},
        /*  initialize table/index for certain db */
        /* param1 is db name, param2 is cache name */
        {"CACHE_TABLE_INDEX_INIT", "SELECT '%1', a.object, (SELECT b.name FROM %1.dbo.sysobjects b WHERE b.id = a.object ), 'NULL', object_type, (SELECT b.name from %1.dbo.sysusers b, %1.dbo.sysobjects c WHERE b.uid = c.uid and c.id = a.object), (SELECT convert(char(1), b.type) FROM %1.dbo.sysobjects b WHERE b.id = a.object ) FROM %1.dbo.sysattributes a WHERE char_value = '%2' AND object_type = 'T' UNION ALL SELECT '%1', a.object, (SELECT b.name FROM %1.dbo.sysobjects b WHERE b.id = a.object ), (SELECT b.name FROM %1.dbo.sysindexes b WHERE b.indid = a.object_info1 AND b.id = a.object ), object_type, (SELECT b.name from %1.dbo.sysusers b, %1.dbo.sysobjects c WHERE b.uid = c.uid and c.id = a.object), (SELECT convert(char(1), b.type) FROM %1.dbo.sysobjects b WHERE b.id = a.object ) FROM %1.dbo.sysattributes a WHERE char_value = '%2' and object_type = 'I' "},
        {"INDEX_FROM_DB", "SELECT i.name, o.name, o.id, u.name, i.status, convert( char(1), o.type) FROM %1.dbo.sysobjects o, %1.dbo.sysindexes i, %1.dbo.sysusers u WHERE i.id = o.id AND u.uid = o.uid AND i.indid BETWEEN 1 AND 254 ORDER BY i.name "},
        /* esp dialogs */
        {"DB_FOR_PROCEDURE", "SELECT name FROM master.dbo.sysdatabases order by name "},
        /* Execution Context */
        {"EC_LOGIN_APPLICATION_INIT", "SELECT suser_name(object), isnull(object_cinfo, 'All'), object_type, isnull(suser_name(object_info1), 'All'), 'master', 'NULL' FROM master.dbo.sysattributes a WHERE class = 6 AND attribute = 0 AND char_value = '%1' AND a.object_type in ('LG', 'AP') "},
        {"EC_PROCEDURE_INIT", "SELECT suser_name(object), isnull(object_cinfo, 'All'), object_type, isnull(suser_name(object_info1), 'All'), '%1', name FROM %1.dbo.sysattributes a, %1.dbo.sysusers u WHERE class = 6 AND attribute = 0 AND char_value = '%2' AND a.object_type = 'PR' AND a.object_info1 = u.uid "},
        {"UNION", "UNION "},
        {"EC_LOGIN_APP_DIALOG", "SELECT name, fullname, 'Login' FROM master.dbo.syslogins WHERE name != 'probe' UNION SELECT distinct program_name, execlass, 'Application' FROM master.dbo.sysprocesses WHERE program_name not in (null, ' ') "},
        {"EC_PROCEDURE_COMBO", "SELECT a.name, b.name, a.dbid, convert( char(19), a.crdate), a.status, a.status2 FROM master.dbo.sysdatabases a, master.dbo.syslogins b WHERE a.suid = b.suid AND a.status != 32 ORDER BY a.name "},
        /* param is db name */
        {"EC_PROCEDURE_DIALOG", "SELECT o.name, u.name, o.crdate FROM %1.dbo.sysobjects o, %1.dbo.sysusers u WHERE o.type = 'P' AND o.uid = u.uid ORDER BY o.name "},
        /* Configuration Dialog */
        {"SELECT_LANGID_QUERY", "select @@langid "},
        {"ATTR_COL_LANGID", "1"},
        /* param is language id of the message descriptions */
        {"SELECT_CFG_PARAMS_QUERY", "select a.config, a. parent, convert(char(35),a.name), b.value, a.value, b.defvalue, b.minimum_value, b.maximum_value, 1-convert(bit, a.status&8), b.display_level, b.datatype, b.value2, a.value2, convert(bit,(b.status&0x10)|(b.status&0x20)), (select m.description from master.dbo.sysmessages m where m.error = b.message_num and m.langid = %1) from master.dbo.sysconfigures a, master.dbo.syscurconfigs b where a.config=b.config and b.display_level<>NULL and a.parent!= 19 "},
        {"SELECT_CFG_PARAMS_QUERY_APPEND", " and a.name = '%1' "},
        {"SELECT_CFG_PARAMS_QUERY_ORDERBY", " ORDER BY 3 "},
        {"ATTR_CONFIG_COL_ID", "0"},
        {"ATTR_CONFIG_COL_PARENT_ID", "1"},
        {"ATTR_CONFIG_COL_NAME", "2"},
        {"ATTR_CONFIG_COL_VALUE", "3"},
        {"ATTR_CONFIG_COL_PENDING", "4"},
        {"ATTR_CONFIG_COL_DEFAULT", "5"},
        {"ATTR_CONFIG_COL_MINIMUM", "6"},
        {"ATTR_CONFIG_COL_MAXIMUM", "7"},
        {"ATTR_CONFIG_COL_RESTART", "8"},
        {"ATTR_CONFIG_COL_LEVEL", "9"},
        {"ATTR_CONFIG_COL_DATATYPE", "10"},
        {"ATTR_CONFIG_COL_CHARVALUE", "11"},
        {"ATTR_CONFIG_COL_CHARPENDING", "12"},
        {"ATTR_CONFIG_COL_READONLY", "13"},
        {"ATTR_CONFIG_COL_MESSAGE", "14"},
        /* Role Command Permission */
        {"ROLE_COMMAND_PERMISSION_TABLE", "select (select protecttype from %1.dbo.sysprotects where id=0 and uid=u.uid and action=203), (select protecttype from %1.dbo.sysprotects where id=0 and uid=u.uid and action=233), (select protecttype from %1.dbo.sysprotects where id=0 and uid=u.uid and action=222), (select protecttype from %1.dbo.sysprotects where id=0 and uid=u.uid and action=236), (select protecttype from %1.dbo.sysprotects where id=0 and uid=u.uid and action=198), (select protecttype from %1.dbo.sysprotects where id=0 and uid=u.uid and action=207) from %1.dbo.sysusers u where u.name='%2' "},
        //grant/revoke
        {"GRANT_CREATE_DB", "grant create database to %1 "},
        {"GRANT_CREATE_DEFAULT", "grant create default to %1 "},
        {"GRANT_CREATE_PROCEDURE", "grant create procedure to %1 "},
        {"GRANT_CREATE_RULE", "grant create rule to %1 "},
        {"GRANT_CREATE_TABLE", "grant create table to %1 "},
        {"GRANT_CREATE_VIEW", "grant create view to %1 "},
        {"REVOKE_CREATE_DB", "revoke create database to %1 "},
        {"REVOKE_CREATE_DEFAULT", "revoke create default to %1 "},
        {"REVOKE_CREATE_PROCEDURE", "revoke create procedure to %1 "},
        {"REVOKE_CREATE_RULE", "revoke create rule to %1 "},
        {"REVOKE_CREATE_TABLE", "revoke create table to %1 "},
        {"REVOKE_CREATE_VIEW", "revoke create view to %1 "},
        /* param ( role name, database name) */
        {"ROLE_OBJECT_INIT", "select o.name, o.id, ltrim(rtrim(o.type)), convert(char(19),o.crdate), u.name, (select protecttype from %2.dbo.sysprotects p, %2.dbo.sysusers u where p.id=o.id and p.uid=u.uid and u.name='%1' and p.action=193), (select protecttype from %2.dbo.sysprotects p, %2.dbo.sysusers u where p.id=o.id and p.uid=u.uid and u.name='%1' and p.action=195), (select protecttype from %2.dbo.sysprotects p, %2.dbo.sysusers u where p.id=o.id and p.uid=u.uid and u.name='%1' and p.action=196), (select protecttype from %2.dbo.sysprotects p, %2.dbo.sysusers u where p.id=o.id and p.uid=u.uid and u.name='%1' and p.action=197), (select protecttype from %2.dbo.sysprotects p, %2.dbo.sysusers u where p.id=o.id and p.uid=u.uid and u.name='%1' and p.action=224), (select protecttype from %2.dbo.sysprotects p, %2.dbo.sysusers u where p.id=o.id and p.uid=u.uid and u.name='%1' and p.action=151) from %2.dbo.sysobjects o, %2.dbo.sysusers u where o.type in ('S','U','P','V','XP') and u.uid=o.uid order by 1 "},
        /* Grant/Revoke statements for User Object Permissions */
        {"ROLE_GRANT_SELECT", "grant select on %3.%1 to %2 "},
        {"ROLE_GRANT_INSERT", "grant insert on %3.%1 to %2 "},
        {"ROLE_GRANT_DELETE", "grant delete on %3.%1 to %2 "},
        {"ROLE_GRANT_UPDATE", "grant update on %3.%1 to %2 "},
        {"ROLE_GRANT_REFERENCE", "grant references on %3.%1 to %2 "},
        {"ROLE_REVOKE_SELECT", "revoke select on %3.%1 to %2 "},
        {"ROLE_REVOKE_INSERT", "revoke insert on %3.%1 to %2 "},
        {"ROLE_REVOKE_DELETE", "revoke delete on %3.%1 to %2 "},
        {"ROLE_REVOKE_UPDATE", "revoke update on %3.%1 to %2 "},
        {"ROLE_REVOKE_REFERENCE", "revoke references on %3.%1 to %2 "},
        {"ROLE_GRANT_PROCEDURE", "grant execute on %3.%1 to %2 "},
        {"ROLE_REVOKE_PROCEDURE", "revoke execute on %3.%1 from %2 "},
        /* Referential integrity dialog */
        /* param is table ref table id */
        {"RETRIEVE_TABLE_ID", "SELECT frgndbname, tableid FROM %1.dbo.sysreferences  WHERE reftabid = %2 AND constrid not in ( SELECT constrid FROM %1.dbo.sysreferences WHERE reftabid = %2 AND tableid = %2 AND frgndbname = NULL ) "},
        {"RETRIEVE_REFER_TABLE_ID", "SELECT O.name, U.name, R.pmrydbname, R.reftabid, object_name(R.reftabid), convert(char(19), O.crdate) FROM %1.dbo.sysobjects O, %1.dbo.sysreferences R, %1.dbo.sysusers U WHERE O.type = 'RI' AND O.uid = U.uid  AND O.id = R.constrid  AND R.tableid = %2 ORDER BY O.name "},
        // ESP permission
        {"ESP_GROUPLIST_PERMISSION", "select u.name, g.uid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid and u.gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) order by 1 "},
        {"ESP_PUBLC_PERMISSION", "select u.name, g.uid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid and u.gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) and u.name = 'public' order by 1 "},
        {"ESP_USER_PERMISSION", "select u.name, u.gid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid!=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid order by 1 "},
        {"ESP_GROUP_PERMISSION", "select u.name, g.uid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid and u.gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) order by 1 "},
        {"ESP_ROLE_PERMISSION", "select sr.name, sr.srid, (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=151) FROM master.dbo.syssrvroles sr order by 1 "},
        // SP permission
        {"SP_GROUPLIST_PERMISSION", "select u.name, g.uid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid and u.gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) order by 1 "},
        {"SP_PUBLC_PERMISSION", "select u.name, g.uid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid and u.gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) and u.name = 'public' order by 1 "},
        {"SP_USER_PERMISSION", "select u.name, u.gid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid!=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid order by 1 "},
        {"SP_GROUP_PERMISSION", "select u.name, g.uid, (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=u.uid and p.id=%2 and p.action=151) from %1.dbo.sysusers u, %1.dbo.sysusers g where u.gid=u.uid and u.uid!=1 and u.gid=g.uid and u.gid=g.gid and u.gid NOT IN (SELECT lrid FROM %1.dbo.sysroles) order by 1 "},
        {"SP_ROLE_PERMISSION", "select sr.name, sr.srid, (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=193), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=195), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=196), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=197), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=224), (select protecttype from %1.dbo.sysprotects p where p.uid=(select r.lrid from %1.dbo.sysroles r where r.id = sr.srid) and p.id=%2 and p.action=151) FROM master.dbo.syssrvroles sr order by 1 "},
        /* EJB dialog */
        {"EJB_INSTALLED_YESNO", "sp_configure 'enable enterprise java beans' "},
        {"EJB_IS_SERVER_UP", "sp_extengine %1, 'status' "},
        /* params: server name */
        {"EJB_START", "sp_extengine %1, 'start' "},
        {"EJB_STOP", "sp_extengine %1, 'stop' "},
        /* query for list of EJB servers */
        {"EJB_SERVER_NAME", "select srvnetname from master.dbo.sysservers where srvclass = 10 "},
        {"EJB_SERVER_LOGICAL_NAME", "select srvname from master.dbo.sysservers where srvclass = 10 "},
        {"EJB_GET_SERVER_PORT", "select ejbsrvport('%1', 'iiop') "},
        /* HA - server */
        {"ARE_HA_SVS_INSTALLED", "select state = @@cmpstate "},
        {"GET_SVR_NET_NAME_FOR_HA_SVS", "select srvnetname from master.dbo.sysservers where srvname like 'SYB_HACMP' "},
        /* params net name of host */
        {"GET_SVR_PROPS_FOR_HA_SVS", "select srvid, srvstatus, srvname, srvclass, srvsecmech from master.dbo.sysservers where srvnetname = '%1' and srvname != 'SYB_HACMP' "},
        /* table permission */
        {"WITH_GRANT_OPTION", " with grant option"},
        {"CASCADE", " cascade"},
        /* column add/modify/rename */
        {"COLUMN_ADD_QUERY", "ALTER TABLE %1.%2 ADD %3 %4 %5 "},
        {"COLUMN_ADD_LENGTH_SCALE_QUERY", "ALTER TABLE %1.%2 ADD %3 %4 ( %5,%6 ) %7 "},
        {"COLUMN_ADD_LENGTH_QUERY", "ALTER TABLE %1.%2 ADD %3 %4 ( %5 ) %6 "},
        {"COLUMN_MODIFY_QUERY", "ALTER TABLE %1.%2 MODIFY %3 %4 %5 "},
        {"COLUMN_MODIFY_LENGTH_SCALE_QUERY", "ALTER TABLE %1.%2 MODIFY %3 %4 ( %5,%6 ) %7 "},
        {"COLUMN_MODIFY_LENGTH_QUERY", "ALTER TABLE %1.%2 MODIFY %3 %4 ( %5 ) %6 "},
        {"COLUMN_RENAME_QUERY", "sp_rename '%1.%2' , '%3'"},
        {"SQL_ADD_PRIMARY", "ADD primary key clustered"},
        {"PKEY_CLUSTERED", "primary key clustered"},
        {"TABLE_RENAME_QUERY", "sp_rename '%1' , '%2' "},
        {"SP_CONFIGURATE", "sp_configure '%1', %2 "},
        {"RECONFIGURATE", "reconfigure "},
        {"P_KEY_CONST", "PKeyConst"},
        /* database cache binding */
        /* params: dbname, cache name */
        {"SQL_SP_BIND_DATABASE", "sp_bindcache '%1', %2 "},
        /* params: dbname */
        {"SQL_SP_UNBIND_DATABASE", "sp_unbindcache %1 "},
        {"SQL_SP_BIND_TABLE", "sp_bindcache '%1', %2, '%3.%4' "},
        {"SQL_SP_UNBIND_TABLE", "sp_unbindcache  %1, '%2.%3' "},
        {"SQL_SP_BIND_INDEX", "sp_bindcache '%1', %2 , '%3.%4', %5 "},
        {"SQL_SP_UNBIND_INDEX", "sp_unbindcache  %1 , '%2.%3', %4 "},
        // binding/unbinding to execution class
        {"SQL_EC_UNBIND", "sp_unbindexeclass  '%1', '%2', '%3' "},
        {"SQL_EC_BIND", "sp_bindexeclass  '%1', '%2', '%3', '%4' "},
        // EJB dialog
        /* params: EJB Server name */
        {"SQL_DROP_EJB_SERVER", "sp_dropserver '%1' "},
        /* params: EJB Server name, HOST NAME */
        {"SQL_ADD_EJB_SERVER", "sp_addserver '%1', 'ASEJB', '%2' "},
        // SQLJ dialog
        /* params: db name */
        {"SQLJ_DISPLAY_FUNC", "SELECT A.name, B.name, A.crdate, A.id FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND A.type = 'F' ORDER BY 1 "},
        {"SQLJ_DISPLAY_PROC", "SELECT A.name, B.name, A.crdate, A.id FROM %1.dbo.sysobjects A, %1.dbo.sysusers B WHERE A.uid = B.uid AND A.type = 'P' and sysstat2 = 33554560 ORDER BY 1 "},
        /* params: func name */
        {"REMOVE_SQLJ_FUNC", "drop func %1 "},
        /* params: proc name */
        {"REMOVE_SQLJ_PROC", "drop proc %1 "},
        // JAVA dialog
        /* params: db name */
        {"JAVACLASS_OPEN_QUERY", "SELECT class_name = x.xtname, jar_name = j.jname FROM %1.dbo.sysxtypes x, %1.dbo.sysjars j WHERE x.xtcontainer *= j.jid ORDER BY 1 "},
        {"JAVAPACKAGE_OPEN_QUERY", "SELECT class_name = x.xtname, jar_name = j.jname FROM %1.dbo.sysxtypes x, %1.dbo.sysjars j WHERE x.xtcontainer *= j.jid and x.xtname LIKE '%2.%3' ORDER BY 1 "},
        /* params: db name */
        {"JAVAJAR_OPEN_QUERY", "SELECT jname, 'dbo' FROM %1.dbo.sysjars j ORDER BY 1 "},
        /* params: db name, jar_name */
        {"INDIVIDUALJAVAJAR_OPEN_QUERY", "SELECT class_name = x.xtname, j.jname FROM %1.dbo.sysxtypes x, %1.dbo.sysjars j WHERE x.xtcontainer = j.jid AND j.jname = '%2' ORDER BY 1 "},
        // DBCC
        /* params: dbName */
        {"DBCC_CHECKDB", "DBCC CHECKDB (%1) "},
        {"DBCC_CHECKDB_IGNORE", "DBCC CHECKDB (%1, skip_ncindex) "},
        /* params: dbName */
        {"DBCC_CHECKCATALOG", "DBCC CHECKCATALOG (%1) "},
        /* params: dbName */
        {"DBCC_CHECKALLOC", "DBCC CHECKALLOC (%1, nofix) "},
        /* params: dbName */
        {"DBCC_CHECKALLOC_FIX", "DBCC CHECKALLOC (%1, fix) "},
        /* params: dbName */
        {"DBCC_DBREPAIR", "DBCC DBREPAIR (%1, dropdb) "},
        //trace
        {"DBCC_TRACEON_3604", "dbcc traceon (3604) "},
        {"DBCC_TRACEOFF_3604", "dbcc traceoff (3604) "},
        // Backup Wizard
        {"DD_BACKUP_WITH", " with "},
        {"DD_BACKUP_FILE", " file = "},
        {"DD_BACKUP_INIT", " init "},
        {"DD_BACKUP_NOINIT", " noinit "},
        {"DD_BACKUP_REWIND", " unload "},
        {"DD_BACKUP_NOREWIND", " nounload "},
        {"DD_BACKUP_RETAIN", " retaindays = "},
        {"SP_DUMPOPTIMIZE", "exec sp_dumpoptimize "},
        {
            "ARCHIVE_SPACE_DEFAULT",
            "'archive_space=default' "
        },
        {
            "ARCHIVE_SPACE_MAX",
            "'archive_space=maximum' "
        },
        {
            "ARCHIVE_SPACE_MIN",
            "'archive_space=minimum' "
        },
        {"RESERVED_THRESHOLD", "'reserved_threshold= "},
        {"ALLOCATION_THRESHOLD", "'allocation_threshold= "},
        {"DD_BACKUP_STRIPON", " stripe on  "},
        {"DD_BACKUP_ATSERVER", " at "},
        {"DD_BACKUP_DUMPSTR", " ''{0}'' "},
        {"DD_BACKUP_VOLUMN", " dumpvolume = "},
        {"DD_BACKUP_BLOCKSIZE", " blocksize = "},
        {"DD_BACKUP_CAPACITY", " capacity = "},
        {"DD_BACKUP_DUMP_DATABASE", "DUMP DATABASE {0} to "},
        {"DD_BACKUP_DUMP_TRANSACTION", "DUMP TRANSACTION {0} "},
        {"DD_BACKUP_NO_TRANCATE", " with no_truncate "},
        {"DD_BACKUP_NO_LOG", " with no_log "},
        {"DD_BACKUP_TRANCATE_ONLY", " with truncate_only "},
        {"DD_BACKUP_TO", " to "},
        /* params: dbName*/
        {
            "DD_DUMP_OR_LOAD_IN_PROGRESS",
            "select P.cmd, D.name from master.dbo.sysprocesses P, master.dbo.sysdatabases D where ( P.cmd = ''DUMP DATABASE'' or P.cmd = ''LOAD DATABASE'' ) and D.name = ''{0}'' and P.dbid = D.dbid "
        },
        /* params: dbName to bring online */
        {"DD_ONLINE_DATABASE", "ONLINE DATABASE %1 "},
        //RESTORE
        {"DD_LOAD_DATABASE", "LOAD DATABASE {0} from "},
        {"DD_LOAD_TRANSACTION", "LOAD TRANSACTION {0} from "},
        /*  params: dbName, jar name*/
        {"JAR_IN_DB", "SELECT jname FROM %1.dbo.sysjars WHERE jname = '%2' "},
        /*  params: class name*/
        {"REMOVE_JAVA_CLASS", "REMOVE JAVA CLASS '%1' "},
        /*  params: jar name*/
        {"REMOVE_JAVA_JAR", "REMOVE JAVA JAR '%1' "},
        /*  params: jar name*/
        {"REMOVE_JAVA_JAR_RETAIN", "REMOVE JAVA JAR '%1' retain classes "},
        /*  params: package name*/
        {"REMOVE_JAVA_PACKAGE", "REMOVE JAVA PACKAGE '%1' "},
        // Change own password
        /*  params: login, old pass, new pass*/
        {"PASSWORD_CHANGE_LOGIN", "sp_password %1, %2, %3 "},
        /*  params: server name*/
        {"SP_COMPANION_ADVISORY", "sp_companion '%1', 'do_advisory' , 'all' "},
        /*  params: server name*/
        {"SP_COMPANION_CONFIGURE", "sp_companion '%1', 'configure' "},
        /*  params: pair name*/
        {"SP_COMPANION_DROP", "sp_companion '%1', 'drop' "},
        /*  params: pair name*/
        {"SP_COMPANION_SUSPEND", "sp_companion '%1', 'suspend' "},
        /*  params: pair name*/
        {"SP_COMPANION_FAILOVER", "sp_companion '%1', 'failover' "},
        /*  params: pair name*/
        {"SP_COMPANION_FAILBACK", "sp_companion '%1', 'prepare_failback' "},
        /*  params: pair name*/
        {"SP_COMPANION_RESUME", "sp_companion '%1', 'resume' "},
        /*  params: spid*/
        {"KILL_PROCESS", "kill %1"},
        // DB installer
        {"DD_SYNC_OPTION", ", dsync=false"},
        /* params: related dbname, owner like, table id */
        {
            "DB_OWNER_OBJECT_QUERY",
            "SELECT '%1',u.name,o.name FROM %1.dbo.sysusers u,%1.dbo.sysobjects o WHERE u.uid=o.uid and u.name like '%2' and o.id=%3 "
        },
        {
            "GET_TRIGGER_TABLE_NAME",
            "select name, id from {1}.dbo.sysobjects where deltrig in (select id from {1}.dbo.sysobjects where name = ''{0}'' and type =''TR'') OR seltrig in (select id from {1}.dbo.sysobjects where name = ''{0}'' and type =''TR'') or updtrig in (select id from {1}.dbo.sysobjects where name = ''{0}'' and type =''TR'') or instrig in (select id from {1}.dbo.sysobjects where name = ''{0}'' and type =''TR'') "
        },
        {"IS_CIS_ENABLED", "select value from master.dbo.sysconfigures where comment='enable cis'"}
    };

    /**
     * ListResourceBundle calls this on the first lookup, copies every pair into a hash map, and
     * answers later lookups from that map without calling this again. When a key repeats, the
     * later pair overwrites the earlier one; ATTR_COL_GROUP_NAME appears twice, both times with
     * "1", so either copy gives the same result. The method hands back the static array itself,
     * not a copy. A write into it before the first lookup therefore changes what the bundle
     * serves, and a write after the map is built does not.
     */
    public Object[][] getContents() {
        // Besides full statements, the table holds pieces that are shaped to be joined. SQL_SELECT
        // ends with "AND " so that allTables can follow it. INDEX_SET ends with a space and each
        // qualifier starts with AND. trigSql opens "( ", so trigSql plus delTrig, or, insTrig and
        // endBracket reads "( deltrig != 0 OR instrig != 0 ) ". ATTR_COL_* values are 1-based
        // positions that match select-list order, as ATTR_COL_TABLE_NAME "1" matches A.name in
        // USERTABLESCTR_OPEN_QUERY. ATTR_CONFIG_COL_* values start at "0". FLAG_* values are
        // single powers of two.
        return CONTENTS;
    }

    /**
     * Returns the object created during class initialization, so every caller shares one bundle
     * and one lookup map. There is nothing to configure first; the table is loaded on the first
     * string lookup made through this object.
     */
    public static SQLResourceBundle getSQLBundle() {
        return _Bundle;
    }

    /**
     * The locale argument is never read. Any string, including null, yields the same shared
     * instance, so the text served is identical whatever locale the caller asks for.
     */
    public static SQLResourceBundle getSQLBundle(String locale) {
        return _Bundle;
    }

    /**
     * Helper functions
     */
    public String getString(String key, int v) {
        // Wraps one int so callers can fill a single {0} without building an array. A pattern that
        // references {1} or higher gets no value from this overload, and MessageFormat prints such
        // a placeholder back as "{1}".
        Object[] args = new Object[1];
        // The int is converted to a String first so that MessageFormat does not apply its locale
        // number format. Passed as an Integer, 16384 would come out as "16,384" under an English
        // default locale, with a separator no SQL statement accepts. Passed as "16384" it is
        // inserted verbatim. Negative values keep their sign, so -5 becomes "-5".
        args[0] = Integer.toString(v);
        // Resolves to the Object[] overload because args is declared Object[]. As a String the
        // value is now subject to quote doubling when it lands inside a literal, but a decimal int
        // string contains no quote, so it passes through unchanged.
        return getString(key, args);
    }

    /**
     * Two ints map to {0} and {1} in argument order, with the same String conversion as the
     * single-int form. A pattern that uses only {0} ignores v2 without error. A pattern that needs
     * {2} prints the literal text "{2}".
     */
    public String getString(String key, int v1, int v2) {
        Object[] args = new Object[2];
        // Holds the value for {0}; like the second slot it is a plain digit string, so
        // MessageFormat inserts it as text with no grouping separator.
        args[0] = Integer.toString(v1);
        // Holds the value for {1}. Reversing the two values swaps them in the output without any
        // error. TABLE_REFRESHALLOCATIONS is one pattern that uses {1} in an earlier position of
        // the text than {0}.
        args[1] = Integer.toString(v2);
        return getString(key, args);
    }

    /**
     * Calls with exactly one argument land here only when that argument's static type is not an
     * array. An Object[] argument picks the more specific array overload and spreads its elements
     * instead. A bare null literal also picks the array overload, which leaves every placeholder
     * printed as "{0}". Casting it as (Object) null reaches this method, and MessageFormat then
     * prints the word null in place of {0}.
     */
    public String getString(String key, Object v) {
        Object[] args = new Object[1];
        // The object is stored as given, with no conversion. A Number is therefore formatted by
        // MessageFormat with the default locale: Integer 1234567 for {0} becomes "1,234,567" in an
        // English locale, while the int overload would give "1234567". Other objects inside a
        // quoted literal are turned into Strings by quoteLiteralArgs.
        args[0] = v;
        return getString(key, args);
    }

    /**
     * Fills {0} and {1} with two objects in argument order. Boxed primitives arrive here too: a
     * call with an int and a String has no exact match, so both are boxed to Object and the int is
     * formatted as a number. For TABLE_SEGMENT that formatting applies to the segment value in
     * {0}, while {1} supplies the database name.
     */
    public String getString(String key, Object v1, Object v2) {
        Object[] args = new Object[2];
        args[0] = v1;
        // A null v2 is left alone by quoteLiteralArgs and printed by MessageFormat as the text
        // null. Inside a quoted literal such as ''{1}'' that produces the SQL string 'null', not a
        // SQL NULL.
        args[1] = v2;
        return getString(key, args);
    }

    /**
     * Three objects become {0}, {1} and {2}. Patterns that need a fourth value, such as
     * USER_OBJECT_OWNED with {0} through {3}, need the Object[] overload directly; through this
     * method they would keep the literal text "{3}".
     */
    public String getString(String key, Object v1, Object v2, Object v3) {
        Object[] args = new Object[3];
        args[0] = v1;
        args[1] = v2;
        // Holds the value for {2}. In USER_OBJECT_OWNED, {2} sits inside "in (...)" rather than
        // between doubled quotes, so the value there is inserted without quote doubling and must
        // already be valid SQL list text.
        args[2] = v3;
        return getString(key, args);
    }

    /**
     * Formats the string for the key with MessageFormat.
     * @param key String
     * @param v Object[] format arguments
     * @return String
     */
    public String getString(String key, Object[] v) {
        // The inherited lookup throws MissingResourceException for an unknown key. It would throw
        // ClassCastException for a non-String value, but every value in CONTENTS is a String
        // literal. Only {n}-style entries suit this method. %n tokens come back as plain text, and
        // a lone quote, such as those around '%1' in VALID_NAME, opens a MessageFormat quoted
        // section and is dropped from the result.
        String pattern = getString(key);
        // Quote doubling must run on the raw pattern before formatting, because MessageFormat
        // consumes the doubled quotes that mark where SQL literals begin and end. Trace for
        // ENGINEGROUP_CREATE with 3 and "o'k": {0} sits outside any literal and stays as 3. {1}
        // sits inside ''…'', so it becomes "o''k". The output is sp_addengine 3, 'o''k' , which
        // the server reads as the string o'k.
        return MessageFormat.format(pattern,
                                    quoteLiteralArgs(pattern, v));
    }

    /**
     * Doubles single quotes in the arguments that the pattern places
     * inside SQL string literals (written as ''...'' in the pattern).
     */
    private static Object[] quoteLiteralArgs(String pattern, Object[] v) {
        // A null pattern or a null argument array leaves nothing to scan or escape, so the input
        // array is passed on untouched. With a null array, MessageFormat prints each placeholder
        // as its index text, so "{0}" stays "{0}".
        if (pattern == null || v == null) {
            return v;
        }
        // The shallow copy leaves the caller's array unchanged even when slots are replaced with
        // escaped Strings. Element objects are shared, not duplicated; slots that are never
        // escaped hold the caller's own objects.
        Object[] args = v.clone();
        // True while the output being produced is inside a SQL string literal, that is, between an
        // opening and a closing pair of adjacent quotes in the pattern. Only placeholders found
        // while this is true get their quotes doubled.
        boolean inLiteral = false;
        // True after a lone quote, where MessageFormat treats everything, braces included, as
        // literal text until the next lone quote. A '{' seen in that state is not a placeholder,
        // and adjacent quotes there stand for one printed quote rather than a SQL literal
        // boundary.
        boolean inFormatQuote = false;
        int len = pattern.length();
        // Walks the pattern left to right exactly once. The loop variable is also advanced inside
        // the body to consume the second quote of a pair, so each character is examined at most
        // once.
        for (int i = 0; i < len; i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                // Two adjacent quotes are MessageFormat's escape for one printed quote; in these
                // patterns they open or close a SQL literal. In ''{1}K'' from CACHE_CREATE, the
                // first pair opens the literal before {1} and the second pair closes it after K.
                if (i + 1 < len && pattern.charAt(i + 1) == '\'') {
                    // Inside a lone-quote section, a pair is only an escaped quote within quoted
                    // text and does not enter or leave a SQL literal. Toggling there would flip
                    // inLiteral and misjudge every placeholder that follows.
                    if (!inFormatQuote) {
                        inLiteral = !inLiteral;
                    }
                    // Consumes the second quote of the pair so it is not read again as a lone
                    // quote. Three quotes in a row are therefore read as one pair followed by one
                    // lone quote, the same way MessageFormat reads them.
                    i++;
                } else {
                    // A quote not followed by another starts or ends a MessageFormat quoted
                    // section. An unclosed lone quote keeps inFormatQuote true to the end of the
                    // pattern, so no placeholder after it is escaped, matching MessageFormat
                    // treating the rest as text.
                    inFormatQuote = !inFormatQuote;
                }
            } else if (c == '{' && inLiteral && !inFormatQuote) {
                // Starts just after the brace. Only a brace found inside a SQL literal and outside
                // a format quote reaches this point, so braces elsewhere never cause any argument
                // to change.
                int j = i + 1;
                // Collects the run of digits that forms the argument index. For "{0,number}" it
                // stops at the comma and still reads index 0. For "{1}K" it stops at the closing
                // brace, leaving the K for MessageFormat.
                while (j < len && Character.isDigit(pattern.charAt(j))) {
                    j++;
                }
                // Requires at least one digit, so a brace followed by a non-digit, as in "{name}",
                // is passed over here and left for MessageFormat to handle.
                if (j > i + 1) {
                    // The digits between the brace and position j become the index, as "{12}"
                    // gives 12. A digit run beyond the int range makes parseInt throw
                    // NumberFormatException, which escapes through getString to the caller.
                    int idx = Integer.parseInt(pattern.substring(i + 1, j));
                    // An index past the end of the array yields null and nothing is replaced. For
                    // a two-value array and ''{2}'', the slot is skipped and MessageFormat prints
                    // "{2}" inside the quotes.
                    Object arg = idx < args.length ? args[idx] : null;
                    // Numbers and Dates keep their type so MessageFormat still applies its number
                    // or date formatting to them. A null is skipped, and MessageFormat prints it
                    // as null. Anything else, such as a String, a StringBuilder or another object,
                    // goes on to be converted.
                    if (arg != null && !(arg instanceof Number)
                            && !(arg instanceof java.util.Date)) {
                        // Converts the argument with toString and doubles every single quote, so
                        // "o'k" becomes "o''k". In the formatted SQL the literal then holds a
                        // doubled quote, which the server reads as one quote character. The
                        // replacement is a String, so MessageFormat inserts it as text.
                        args[idx] = arg.toString().replace("'", "''");
                    }
                }
            }
        }
        // Returns the copy. Slots for placeholders found inside SQL literals now hold escaped
        // Strings; all other slots hold the original objects, in the same positions.
        return args;
    }
}
