/*
 * Gives the rest of the program a view object for one cache, and a CacheRSO carries out every
 * operation on it. createInstance supplies that CacheRSO. Each public method fetches the current
 * RSO through thisRSO(), casts it, and forwards the arguments and result unchanged, so this class
 * keeps no state of its own. CachesCtrRSO.open builds one instance per row of its cache query,
 * passes the row to load and then hands over the default data cache name. Checked SQLExceptions
 * from the forwarded calls reach callers as thrown.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * Holds no fields; the cast to CacheRSO in each method is the only link to the real
 * implementation, so if thisRSO() returns any other type, the first call fails with
 * ClassCastException.
 */
public class CacheVSO extends VSOBase
{
	//================================================================================
	// The only two constructors that should be involved in this
	//
	public CacheVSO(String name, SORef parentRef)
	{
		// CachesCtrRSO.open calls this with the cache name from the NAME column and the
		// container's SORef, so the VSO name equals the cache name.
		super(name, parentRef);
	}

	public CacheVSO(String name, VSOBase parentVSO)
	{
		super(name, parentVSO);
	}

	//================================================================================
	// Implementation of VSOBase: creates the corresponding RSO instance
	//
	public RSOBase createInstance(SORef parentRef)
	{
		// The casts in the pass-through methods below rely on this returning a CacheRSO; each call
		// builds a fresh CacheRSO for the given parent reference.
		return new CacheRSO(parentRef);
	}

	//================================================================================
	// My public pass-through methods specific to this object
	//
	public Vector BufferPoolInit()
	throws SQLException
	{
		// The Vector and any SQLException come straight from CacheRSO.BufferPoolInit; the method
		// returns the object CacheRSO returned, with no wrapping.
		return ((CacheRSO)thisRSO()).BufferPoolInit();
	}

	public double DividedByGB(double tobeDivided)
	{
		// The Divided*, Multiple*, *ToKB and KBTo* methods here all forward their double
		// untouched; any unit arithmetic and rounding happen in CacheRSO, so results match it
		// exactly.
		return ((CacheRSO)thisRSO()).DividedByGB(tobeDivided);
	}

	public double DividedByMB(double tobeDivided)
	{
		return ((CacheRSO)thisRSO()).DividedByMB(tobeDivided);
	}

	public double DividedByPage(double tobeDivided)
	{
		return ((CacheRSO)thisRSO()).DividedByPage(tobeDivided);
	}
	
	/**
	 * Passes the caller's own combo box to CacheRSO and returns nothing, so any effect shows only
	 * on that component.
	 */
	public void FillUnitList(JComboBox comboBox)
	{
		((CacheRSO)thisRSO()).FillUnitList(comboBox);
	}

	public double GBToKB(double RealSize)
	{
		return ((CacheRSO)thisRSO()).GBToKB(RealSize);
	}

	public void InitUsedSizeHashtable()
	{
		((CacheRSO)thisRSO()).InitUsedSizeHashtable();
	}

	public boolean IsDefault()
	{
		return ((CacheRSO)thisRSO()).IsDefault();
	}

	public boolean IsDeletePending()
	{
		return ((CacheRSO)thisRSO()).IsDeletePending();
	}

	public boolean IsLogOnly()
	{
		return ((CacheRSO)thisRSO()).IsLogOnly();
	}

	public boolean IsMixed()
	{
		return ((CacheRSO)thisRSO()).IsMixed();
	}

	/**
	 * Unlike the double-returning conversions, the KBTo* methods return the String that CacheRSO
	 * builds.
	 */
	public String KBToGB(double kb)
	{
		return ((CacheRSO)thisRSO()).KBToGB(kb);
	}

	public String KBToKB(double kb)
	{
		return ((CacheRSO)thisRSO()).KBToKB(kb);
	}

	public String KBToMB(double kb)
	{
		return ((CacheRSO)thisRSO()).KBToMB(kb);
	}

	public String KBToPage(double KBSize)
	{
		return ((CacheRSO)thisRSO()).KBToPage(KBSize);
	}

	public double MBToKB(double MBSize)
	{
		return ((CacheRSO)thisRSO()).MBToKB(MBSize);
	}

	public double MultipleByGB(double tobeMultiple)
	{
		return ((CacheRSO)thisRSO()).MultipleByGB(tobeMultiple);
	}

	public double MultipleByMB(double tobeMultiple)
	{
		return ((CacheRSO)thisRSO()).MultipleByMB(tobeMultiple);
	}

	public double MultipleByPage(double tobeMultiple)
	{
		return ((CacheRSO)thisRSO()).MultipleByPage(tobeMultiple);
	}

	public double PageToKB(double pageSize)
	{
		return ((CacheRSO)thisRSO()).PageToKB(pageSize);
	}

	/**
	 * Forwards the double unchanged; a SQLException from CacheRSO propagates to the caller, with
	 * no retry or rollback here.
	 */
	public void SetConfigSize(double KBConfiSize)
	throws SQLException
	{
		((CacheRSO)thisRSO()).SetConfigSize(KBConfiSize);
	}

	public void SetLogOnly()
	throws SQLException
	{
		((CacheRSO)thisRSO()).SetLogOnly();
	}

	public void SetMixed()
	throws SQLException
	{
		((CacheRSO)thisRSO()).SetMixed();
	}

	/**
	 * The string arguments go through as given, with no parsing or null checks here, so CacheRSO
	 * alone handles amountKB and both pool names.
	 */
	public void addPoolSize(String amountKB, String toPool, String fromPool)
	throws SQLException
	{
		((CacheRSO)thisRSO()).addPoolSize(amountKB, toPool, fromPool);
	}

	/**
	 * The bind and unbind methods share this shape: names pass through unchanged and a
	 * SQLException reaches the caller. bindTable takes owner before dbName, while bindIndex takes
	 * dbName before owner, so keep each order when calling.
	 */
	public void bindDB(String dbname)
	throws SQLException
	{
		((CacheRSO)thisRSO()).bindDB(dbname);
	}
	
	public void bindIndex(String indexName, String tableName, String dbName, String owner)
	throws SQLException
	{
		((CacheRSO)thisRSO()).bindIndex(indexName, tableName, dbName, owner);
	}
	
	public void bindTable(String tableName, String owner, String dbName)
	throws SQLException
	{
		((CacheRSO)thisRSO()).bindTable(tableName, owner, dbName);
	}

	public void changePoolSize(String amountKB, String toPool, String fromPool)
	throws SQLException
	{
		((CacheRSO)thisRSO()).changePoolSize(amountKB, toPool, fromPool);
	}

	public void changeWashSize(String poolSize, String washKB)
	throws SQLException
	{
		((CacheRSO)thisRSO()).changeWashSize(poolSize, washKB);
	}

	/**
	 * Declares no checked exception, unlike most database-facing methods here, so callers need no
	 * try block.
	 */
	public void doRefresh()
	{
		((CacheRSO)thisRSO()).doRefresh();
	}

	public void dropPoolSize(String poolSize)
	throws SQLException
	{
		((CacheRSO)thisRSO()).dropPoolSize(poolSize);
	}

	public Vector fillDialogDB()
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).fillDialogDB();
	}
	
	public Vector fillDialogIndex(String dbName)
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).fillDialogIndex(dbName);
	}

	public Vector fillDialogTable(String dbName)
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).fillDialogTable(dbName);
	}

	public Vector fillInitDB()
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).fillInitDB();
	}

	/**
	 * fillInitIndex and fillInitTable declare no SQLException while fillInitDB does; each returns
	 * the Vector as CacheRSO built it.
	 */
	public Vector fillInitIndex()
	{
		return ((CacheRSO)thisRSO()).fillInitIndex();
	}

	public Vector fillInitTable()
	{
		return ((CacheRSO)thisRSO()).fillInitTable();
	}

	public String getCName()
	{
		return ((CacheRSO)thisRSO()).getCName();
	}

	public String getCacheDisplaySize()
	{
		return ((CacheRSO)thisRSO()).getCacheDisplaySize();
	}

	public String getCacheDisplayUnit()
	{
		return ((CacheRSO)thisRSO()).getCacheDisplayUnit();
	}

	public String getCacheSize()
	{
		return ((CacheRSO)thisRSO()).getCacheSize();
	}

	public String getCacheType()
	{
		return ((CacheRSO)thisRSO()).getCacheType();
	}

	public String getConfiguratedSize()
	{
		return ((CacheRSO)thisRSO()).getConfiguratedSize();
	}

	public Vector getDBChoice()
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).getDBChoice();
	}

	public String getDisplayName()
	{
		return ((CacheRSO)thisRSO()).getDisplayName();
	}

	public double getKBConfiguredSize()
	{
		return ((CacheRSO)thisRSO()).getKBConfiguredSize();
	}

	public double getKBRunningSize()
	{
		return ((CacheRSO)thisRSO()).getKBRunningSize();
	}

	/**
	 * The Integer-keyed get and put methods pass the boxed key on unchanged, so a null key reaches
	 * CacheRSO as null.
	 */
	public double getMemorySizeValue(Integer key)
	{
		return ((CacheRSO)thisRSO()).getMemorySizeValue(key);
	}

	public String getOwnerTableName(String tableId, String dbName)
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).getOwnerTableName(tableId, dbName);
	}

	/**
	 * Takes the connection from the caller and passes it on with the call.
	 */
	public double getPageSize(ASConnection connection)
	{
		return ((CacheRSO)thisRSO()).getPageSize(connection);
	}

	public int getRemainingSpace()
	{
		return ((CacheRSO)thisRSO()).getRemainingSpace();
	}

	public String getRunningSize()
	{
		return ((CacheRSO)thisRSO()).getRunningSize();
	}

	public String getStatus()
	{
		return ((CacheRSO)thisRSO()).getStatus();
	}

	public boolean getUsedSizeValue(Integer key)
	{
		return ((CacheRSO)thisRSO()).getUsedSizeValue(key);
	}

	public String getWashSizeValue(Integer key)
	{
		return ((CacheRSO)thisRSO()).getWashSizeValue(key);
	}

	public boolean getpreviousExistPoolSize(Integer key)
	{
		return ((CacheRSO)thisRSO()).getpreviousExistPoolSize(key);
	}

	public void initTableAndIndex()
	throws SQLException
	{
		((CacheRSO)thisRSO()).initTableAndIndex();
	}

	public boolean isDefaultDataCache()
	{
		return ((CacheRSO)thisRSO()).isDefaultDataCache();
	}

	public boolean isExistName(String name)
	throws SQLException
	{
		return ((CacheRSO)thisRSO()).isExistName(name);
	}

	public boolean isValidName(String name)
	{
		return ((CacheRSO)thisRSO()).isValidName(name);
	}

	/**
	 * Boxed Double values reach CacheRSO as given, so a null value is passed through rather than
	 * rejected here.
	 */
	public void putMemorySizeValue(Integer key, Double value)
	{
		((CacheRSO)thisRSO()).putMemorySizeValue(key, value);
	}

	public void putUsedSizeValue(Integer key, Boolean value)
	{
		((CacheRSO)thisRSO()).putUsedSizeValue(key, value);
	}

	public void putWashSizeValue(Integer key, String value)
	{
		((CacheRSO)thisRSO()).putWashSizeValue(key, value);
	}

	public void removeiteminbo()
	throws SQLException
	{
		((CacheRSO)thisRSO()).removeiteminbo();
	}

	public void setCName(String s)
	{
		((CacheRSO)thisRSO()).setCName(s);
	}

	public void setCacheDisplaySize(String size)
	{
		((CacheRSO)thisRSO()).setCacheDisplaySize(size);
	}

	public void setCacheDisplayUnit(String s)
	{
		((CacheRSO)thisRSO()).setCacheDisplayUnit(s);
	}

	public void setCacheSize(String size)
	{
		((CacheRSO)thisRSO()).setCacheSize(size);
	}

	public void setCacheType(String type)
	{
		((CacheRSO)thisRSO()).setCacheType(type);
	}

	/**
	 * CachesCtrRSO.open calls this right after load with the NAME column of the first row of its
	 * cache query, so every cache from one open gets the same value.
	 */
	public void set_NAME_DEFAULT_DATA_CACHE(String defaultDataCache)
	{
		((CacheRSO)thisRSO()).set_NAME_DEFAULT_DATA_CACHE(defaultDataCache);
	}

	public void unbindDB(String dbName)
	throws SQLException
	{
		((CacheRSO)thisRSO()).unbindDB(dbName);
	}
	
	public void unbindIndex(String indexName, String tableName, String dbName, String owner)
	throws SQLException
	{
		((CacheRSO)thisRSO()).unbindIndex(indexName, tableName, dbName, owner);
	}

	public void unbindTable(String tableName, String owner, String dbName)
	throws SQLException
	{
		((CacheRSO)thisRSO()).unbindTable(tableName, owner, dbName);
	}

}
