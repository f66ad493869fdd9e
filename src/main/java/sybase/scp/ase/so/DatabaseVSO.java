/*
 * Exposes one database as a view object, and every operation is forwarded to the DatabaseRSO
 * behind it. createInstance supplies that DatabaseRSO, which is why each method can cast thisRSO()
 * to DatabaseRSO. The class has no fields of its own: the connection, option bitmaps, device and
 * log lists, cache settings and size figures are all held by the RSO. Callers need a connection in
 * place before using the SQL-backed methods, and DatabasesCtrRSO calls setConnection on every
 * instance it builds, before load.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class DatabaseVSO extends VSOBaseContainer
{

// Constants /
    public static final long DB_OP_ALLOW_BULK     = 0x04;
    public static final long DB_OP_TRUNCATE_LOG   = 0x08;
    public static final long DB_OP_NO_CHECKPOINT  = 0x10;
    public static final long DB_OP_DDL_IN_TRAN    = 0x0200;
    public static final long DB_OP_READ_ONLY      = 0x0400;
    public static final long DB_OP_DBO_ONLY       = 0x0800;
    public static final long DB_OP_SINGLE_USER    = 0x1000;
    public static final long DB_OP_ALLOW_NULLS    = 0x2000;
	
    /**
     * Second group of masks; 0x0004 and 0x0008 repeat values from the first group, so a mask only
     * has meaning against the bitmap it is tested with, and masks from the two groups cannot be
     * told apart once combined.
     */
    public static final long DB_OP_ABORT_ON_FULL	= 0x0001;
    public static final long DB_OP_NO_FREE_SPACE	= 0x0002;
    public static final long DB_OP_AUTO_IDENTITY	= 0x0004;
    public static final long DB_OP_ADD_IDENTITY		= 0x0008;


//  Constructors

public DatabaseVSO(String _nm) throws java.lang.Exception
{
    // Name-only constructor; unlike the two below it is declared to throw, and it takes no parent
    // reference or existing view object.
    super(_nm);
}

public DatabaseVSO(String _nm, SORef _rf)
{
    super(_nm, _rf);
}

public DatabaseVSO(String _nm, VSOBase _obj)
{
    super(_nm, _obj);
}

////////////////////////////////////////////////
/////// methods delegated to relevant RSO
////////////////////////////////////////////////

public void AddDDSize(String devName, double data, int log) throws SQLException
{
    ((DatabaseRSO)thisRSO()).AddDDSize(devName,data,log);
}

/**
 * The operation name and the resulting string or exception pass through unchanged; this view does
 * no checking of its own.
 */
public String CheckDatabaseConsistency(String opName) throws Exception
{
    return ((DatabaseRSO)thisRSO()).CheckDatabaseConsistency(opName);
}

public Vector FillDevicesForDB()
{
    return ((DatabaseRSO)thisRSO()).FillDevicesForDB();
}

public void FillLogList() throws SQLException
{
    ((DatabaseRSO)thisRSO()).FillLogList();
}

public String GetCache()
{
    return ((DatabaseRSO)thisRSO()).GetCache();
}

public Vector GetDatabaseDevice()
{
    return ((DatabaseRSO)thisRSO()).GetDatabaseDevice();
}

public String[] GetDatabaseDeviceList()
{
    return ((DatabaseRSO)thisRSO()).GetDatabaseDeviceList();
}

public String GetLastChanceThreshold()
{
    return ((DatabaseRSO)thisRSO()).GetLastChanceThreshold();
}

public String GetLogCache()
{
    return ((DatabaseRSO)thisRSO()).GetLogCache();
}

/**
 * Looks an option up by its name string, whereas isOptionOn and isOption2On take a numeric mask;
 * all three are answered by DatabaseRSO.
 */
public boolean GetOption(String option)
{
    return ((DatabaseRSO)thisRSO()).GetOption(option);
}

public boolean IsDumpOrLoadInProgress() throws SQLException
{
    return ((DatabaseRSO)thisRSO()).IsDumpOrLoadInProgress();
}

public void MoveLogToData(String devName) throws SQLException
{
    ((DatabaseRSO)thisRSO()).MoveLogToData(devName);
}

public void Refresh() throws SQLException
{
    ((DatabaseRSO)thisRSO()).Refresh();
}

public void RefreshAllocations() throws SQLException
{
    ((DatabaseRSO)thisRSO()).RefreshAllocations();
}

public void SetCache(String cacheName) throws SQLException
{
    ((DatabaseRSO)thisRSO()).SetCache(cacheName);
}

public void SetCreator(String creator, boolean changeAll) throws SQLException
{
    ((DatabaseRSO)thisRSO()).SetCreator(creator,changeAll);
}

public void SetGuestAccountSQL(boolean enable) throws SQLException
{
    ((DatabaseRSO)thisRSO()).SetGuestAccountSQL(enable);
}

public void SetLogCache(String logCache) throws SQLException
{
    ((DatabaseRSO)thisRSO()).SetLogCache(logCache);
}

public void SetLogIOSize(String logIOSize) throws SQLException
{
    ((DatabaseRSO)thisRSO()).SetLogIOSize(logIOSize);
}

public void SetOption(String option, boolean status) throws SQLException
{
    ((DatabaseRSO)thisRSO()).SetOption(option,status);
}

/**
 * This wrapper adds no scaling, so the input unit and the conversion factor are whatever
 * DatabaseRSO defines; ToKB and ToMB below work the same way.
 */
public double ToGB(double d)
{
    return ((DatabaseRSO)thisRSO()).ToGB(d);
}

public double ToKB(double d)
{
    return ((DatabaseRSO)thisRSO()).ToKB(d);
}

public double ToMB(double d)
{
    return ((DatabaseRSO)thisRSO()).ToMB(d);
}

/**
 * Factory hook: every cast to DatabaseRSO in this class relies on thisRSO() returning an object of
 * this type, and any other type would make each forwarding method throw ClassCastException.
 */
public RSOBase createInstance(SORef _parent)
{
    return new DatabaseRSO(_parent);
}

public void disconnect() throws SQLException
{
    ((DatabaseRSO)thisRSO()).disconnect();
}


public String[] getAvailableCaches() throws SOException
{
    return ((DatabaseRSO)thisRSO()).getAvailableCaches();
}

public String getBoundCache()
{
    return ((DatabaseRSO)thisRSO()).getBoundCache();
}

public java.lang.String getCreationDate()
{
    return ((DatabaseRSO)thisRSO()).getCreationDate();
}

public java.lang.String getCreator()
{
    return ((DatabaseRSO)thisRSO()).getCreator();
}

public java.lang.String getDBName()
{
    return ((DatabaseRSO)thisRSO()).getDBName();
}

public double getDataSize()
{
    return ((DatabaseRSO)thisRSO()).getDataSize();
}

public double getDataUnused()
{
    return ((DatabaseRSO)thisRSO()).getDataUnused();
}

public double getDataUsed()
{
    return ((DatabaseRSO)thisRSO()).getDataUsed();
}

/**
 * Declared to throw NoSuchObjectException and the general Exception, so callers must handle both,
 * although the forwarding adds neither.
 */
public java.lang.String getDatabaseID() throws NoSuchObjectException, java.lang.Exception
{
    return ((DatabaseRSO)thisRSO()).getDatabaseID();
}

public double getFreeSpace()
{
    return ((DatabaseRSO)thisRSO()).getFreeSpace();
}

public double getIndexSize()
{
    return ((DatabaseRSO)thisRSO()).getIndexSize();
}

public double getIndexUnused()
{
    return ((DatabaseRSO)thisRSO()).getIndexUnused();
}

public double getIndexUsed()
{
    return ((DatabaseRSO)thisRSO()).getIndexUsed();
}

public java.lang.String getLastDumpDate()
{
    return ((DatabaseRSO)thisRSO()).getLastDumpDate();
}

public String getLogIOSize()
{
    return ((DatabaseRSO)thisRSO()).getLogIOSize();
}

public double getLogSize()
{
    return ((DatabaseRSO)thisRSO()).getLogSize();
}

public double getLogUnused()
{
    return ((DatabaseRSO)thisRSO()).getLogUnused();
}

public double getLogUsed()
{
    return ((DatabaseRSO)thisRSO()).getLogUsed();
}

public java.util.Vector getLoginNameList() throws SOException
{
    return ((DatabaseRSO)thisRSO()).getLoginNameList();
}

/**
 * The combo box is passed by reference, so any change DatabaseRSO makes to it is visible to the
 * caller.
 */
public int getOrigSelection(String selectedItem, JComboBox comboBox)
{
    return ((DatabaseRSO)thisRSO()).getOrigSelection(selectedItem,comboBox);
}

public double getPageSize()
{
    return ((DatabaseRSO)thisRSO()).getPageSize();
}

public double getTotalSpace()
{
    return ((DatabaseRSO)thisRSO()).getTotalSpace();
}

/**
 * Child containers come from the RSO on every call; this view keeps no copy, so two calls can
 * return different objects.
 */
public UserTypesCtrVSO getUserTypes() throws NoSuchObjectException, java.lang.Exception
{
    return ((DatabaseRSO)thisRSO()).getUserTypes();
}

public UsersCtrVSO getUsers() throws NoSuchObjectException, java.lang.Exception
{
    return ((DatabaseRSO)thisRSO()).getUsers();
}

/**
 * A plain Vector-to-array conversion that still goes through the RSO like every other method here.
 */
public String[] getVectorToArray(Vector tVector)
{
    return ((DatabaseRSO)thisRSO()).getVectorToArray(tVector);
}

public java.util.Vector getlogCacheList()
{
    return ((DatabaseRSO)thisRSO()).getlogCacheList();
}

public java.util.Vector getpoolList()
{
    return ((DatabaseRSO)thisRSO()).getpoolList();
}

public boolean hasGuest()
{
    return ((DatabaseRSO)thisRSO()).hasGuest();
}

public boolean isMaster()
{
    return ((DatabaseRSO)thisRSO()).isMaster();
}

public boolean isOption2On(long option)
{
    return ((DatabaseRSO)thisRSO()).isOption2On(option);
}

/**
 * Takes a mask such as the DB_OP_ constants above; DatabaseRSO decides which bitmap it is tested
 * against, separately from isOption2On.
 */
public boolean isOptionOn(long bitmap)
{
    return ((DatabaseRSO)thisRSO()).isOptionOn(bitmap);
}

public boolean isSuspectOrLoad()
{
    return ((DatabaseRSO)thisRSO()).isSuspectOrLoad();
}

public boolean isSystem()
{
    return ((DatabaseRSO)thisRSO()).isSystem();
}

public boolean isValidName(String aName)
{
    return ((DatabaseRSO)thisRSO()).isValidName(aName);
}

/**
 * The size arrives as a string and isLog as an int, and both reach the RSO unconverted, so parsing
 * and validation happen there.
 */
public void newDD(String deviceName, String size_MB, boolean override, int isLog) throws SQLException
{
    ((DatabaseRSO)thisRSO()).newDD(deviceName,size_MB,override,isLog);
}

/**
 * Sets the connection that the SQL-backed calls in this class rely on; DatabasesCtrRSO calls it
 * before load, and doGetItem calls it right after construction.
 */
public void setConnection(ASConnection dbc)
{
    ((DatabaseRSO)thisRSO()).setConnection(dbc);
}

public void setDBName(String name)
{
    ((DatabaseRSO)thisRSO()).setDBName(name);
}

public void setForLoad(boolean status)
{
    ((DatabaseRSO)thisRSO()).setForLoad(status);
}

public void setGuestAccount(boolean status)
{
    ((DatabaseRSO)thisRSO()).setGuestAccount(status);
}

public void setWithOverride(boolean status)
{
    ((DatabaseRSO)thisRSO()).setWithOverride(status);
}

public void setdbDevice(Vector val)
{
    ((DatabaseRSO)thisRSO()).setdbDevice(val);
}

public void setdbLog(Vector val)
{
    ((DatabaseRSO)thisRSO()).setdbLog(val);
}

public void useMASTER() throws SQLException
{
    ((DatabaseRSO)thisRSO()).useMASTER();
}

}
