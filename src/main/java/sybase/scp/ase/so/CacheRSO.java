package sybase.scp.ase.so;

import java.awt.Frame;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

/**
 * RSO of one named data cache. Sizes are kept in KB as the server stores them; the ...ToKB and
 * KBTo... helpers convert for the pages (unit index 0 pages, 1 KB, 2 MB, 3 GB). The buffer pools
 * are kept in three tables keyed by the pool's I/O size in K (2, 4, 8, 16): memory in KB, in use,
 * and wash size.
 */
class CacheRSO extends RSOBase
{
	//================================================================================
	// Status bits of a cache row (master.dbo.sysconfigures, parent 19)
	//
	static final int CACHE_DEFAULT = 1;
	static final int CACHE_MIXED = 2;
	static final int CACHE_LOGONLY = 4;
	static final int CACHE_ACTIVE = 8;
	static final int CACHE_ACTIVATION_PENDING = 16;
	static final int CACHE_DELETION_PENDING = 32;

	private static final int[] POOL_SIZES = {2, 4, 8, 16};

	//================================================================================
	// Fields
	//
	private String _displayName = new String("");
	private int _status = 0;
	private String _configuredKB = new String("0");
	private String _runningKB = new String("0");
	private String _nameDefaultDataCache = new String("");

	// wizard state
	private String _cName = new String("");
	private String _cacheSize = new String("0");
	private String _cacheType = new String("mixed");
	private String _cacheDisplaySize = new String("");
	private String _cacheDisplayUnit = new String("");

	// buffer pools, keyed by Integer pool size
	private Hashtable _memorySize = new Hashtable();
	private Hashtable _usedSize = new Hashtable();
	private Hashtable _washSize = new Hashtable();
	private Hashtable _previousExistPool = new Hashtable();

	// bindings read by initTableAndIndex
	private Vector _tableVector = new Vector();
	private Vector _indexVector = new Vector();

	ResourceBundle res = SQLResourceBundle.getSQLBundle("");

	public CacheRSO(SORef ref)
	{
		super(ref);
	}

	private ASConnection asconn()
	{
		return (ASConnection)getConnection();
	}

	//================================================================================
	// Implementation of RSOBase
	//
	/**
	 * Creates the cache from the wizard state: name, size in KB and type.
	 */
	public void doCreate() throws SQLException
	{
		asconn().executeCommand(res.getString("SQL_USE_MASTER"));
		String sql = ((SQLResourceBundle)res).getString("CACHE_CREATE", _cName,
			toKBString(Double.valueOf(_cacheSize).doubleValue()), _cacheType);
		asconn().executeCommand(sql);
	}

	public void doDeploy()
	{
	}

	public void doLoad() throws NoSuchObjectException
	{
	}

	/**
	 * data is one row of CACHE_QUERY: name, status, configured size (KB), running size (KB).
	 */
	public void doLoad(Object data)
	{
		String arr[] = (String[])data;
		_displayName = arr[CachesCtrVSO.NAME].trim();
		_cName = _displayName;
		_status = arr[CachesCtrVSO.STATUS].length() == 0 ? 0 : Integer.parseInt(arr[CachesCtrVSO.STATUS].trim());
		_configuredKB = arr[CachesCtrVSO.CONFIGURATEDSIZE].trim();
		_runningKB = arr[CachesCtrVSO.RUNNINGSIZE].trim();
	}

	public void doRemove() throws SQLException
	{
		removeiteminbo();
	}

	public String getDisplayName()
	{
		return _displayName;
	}

	protected VSOBase getNewVSO()
	{
		return new CacheVSO(getName(), getParentRef());
	}

	//================================================================================
	// Status and sizes
	//
	public String getStatus()
	{
		if ((_status & CACHE_DELETION_PENDING) != 0)
			return MessageText.getString("MSG_DELETION_PENDING");
		if ((_status & CACHE_ACTIVATION_PENDING) != 0)
			return MessageText.getString("MSG_ACTIVATION_PENDING");
		return MessageText.getString("MSG_ACTIVE");
	}

	public boolean IsDefault()
	{
		return (_status & CACHE_DEFAULT) != 0;
	}

	public boolean IsDeletePending()
	{
		return (_status & CACHE_DELETION_PENDING) != 0;
	}

	public boolean IsLogOnly()
	{
		return (_status & CACHE_LOGONLY) != 0;
	}

	public boolean IsMixed()
	{
		return (_status & CACHE_MIXED) != 0;
	}

	public boolean isDefaultDataCache()
	{
		return _displayName.equals(_nameDefaultDataCache);
	}

	public void set_NAME_DEFAULT_DATA_CACHE(String defaultDataCache)
	{
		_nameDefaultDataCache = defaultDataCache;
	}

	public double getKBConfiguredSize()
	{
		return toDouble(_configuredKB);
	}

	public double getKBRunningSize()
	{
		return toDouble(_runningKB);
	}

	/**
	 * Configured size in MB, as the list and the configuration page show it.
	 */
	public String getConfiguratedSize()
	{
		return KBToMB(getKBConfiguredSize());
	}

	public String getRunningSize()
	{
		return KBToMB(getKBRunningSize());
	}

	/**
	 * Space in KB that a cache can take: the running size of the default data cache, which gives
	 * its memory to the named caches.
	 */
	public int getRemainingSpace()
	{
		Vector rows = Utility.OpenQuery(res.getString("CACHE_QUERY"), asconn());
		if (rows.size() == 0)
			return 0;
		return (int)toDouble(((String[])rows.elementAt(0))[3]);
	}

	public void SetConfigSize(double KBConfiSize) throws SQLException
	{
		asconn().executeCommand(res.getString("SQL_USE_MASTER"));
		asconn().executeCommand(((SQLResourceBundle)res).getString("SET_CACHE_CONFIG_SIZE",
			_displayName, toKBString(KBConfiSize)));
		_configuredKB = toKBString(KBConfiSize);
	}

	public void SetLogOnly() throws SQLException
	{
		executeCacheCommand("CACHE_SET_LOGONLY", new String[] {_displayName});
		_status = (_status & ~CACHE_MIXED) | CACHE_LOGONLY;
	}

	public void SetMixed() throws SQLException
	{
		executeCacheCommand("CACHE_SET_MIXED", new String[] {_displayName});
		_status = (_status & ~CACHE_LOGONLY) | CACHE_MIXED;
	}

	/**
	 * Drops the cache: a size of 0.
	 */
	public void removeiteminbo() throws SQLException
	{
		executeCacheCommand("CACHE_REMOVE_QUERY", new String[] {_displayName});
	}

	/**
	 * Reads this cache's row of CACHE_QUERY again.
	 */
	public void doRefresh()
	{
		Vector rows = Utility.OpenQuery(res.getString("CACHE_QUERY"), asconn());
		for (int i = 0; i < rows.size(); i++)
		{
			String[] row = (String[])rows.elementAt(i);
			if (row[0].trim().equals(_displayName))
				doLoad(row);
		}
	}

	//================================================================================
	// Wizard state
	//
	public boolean isValidName(String name)
	{
		return Utility.isValidName(asconn(), name);
	}

	public boolean isExistName(String name) throws SQLException
	{
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(ASQueryParser.parseQuery(res.getString("VALID_CACHE"), new String[] {name}));
		return rs.getNextRow();
		}
		finally
		{
		rs.close();
		}
	}

	public String getCName()
	{
		return _cName;
	}

	public void setCName(String s)
	{
		_cName = s;
	}

	public String getCacheSize()
	{
		return _cacheSize;
	}

	public void setCacheSize(String size)
	{
		_cacheSize = size;
	}

	public String getCacheType()
	{
		return _cacheType;
	}

	public void setCacheType(String type)
	{
		_cacheType = type;
	}

	public String getCacheDisplaySize()
	{
		return _cacheDisplaySize;
	}

	public void setCacheDisplaySize(String size)
	{
		_cacheDisplaySize = size;
	}

	public String getCacheDisplayUnit()
	{
		return _cacheDisplayUnit;
	}

	public void setCacheDisplayUnit(String s)
	{
		_cacheDisplayUnit = s;
	}

	//================================================================================
	// Buffer pools
	//
	public void InitUsedSizeHashtable()
	{
		_memorySize.clear();
		_washSize.clear();
		_previousExistPool.clear();
		for (int i = 0; i < POOL_SIZES.length; i++)
			_usedSize.put(new Integer(POOL_SIZES[i]), new Boolean(false));
	}

	/**
	 * EXIST_BUFFER_POOL gives per pool its I/O size, its wash size (KB, the pool's configuration
	 * value) and the memory it uses (KB).
	 * One row per pool of this cache: pool size (K), size in MB, wash size (K), and an empty
	 * fourth element (rows added by the page carry there the pool the space came from).
	 */
	public Vector BufferPoolInit() throws SQLException
	{
		Vector data = new Vector();
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(ASQueryParser.parseQuery(res.getString("EXIST_BUFFER_POOL"), new String[] {_displayName}));
		while (rs.getNextRow())
		{
			String[] arr = rs.getColumnsAsArray();
			Integer pool = new Integer(arr[0].trim());
			String wash = toKBString(toDouble(arr[1]));
			double kb = toDouble(arr[2]);
			_memorySize.put(pool, new Double(kb));
			_usedSize.put(pool, new Boolean(true));
			_washSize.put(pool, wash);
			_previousExistPool.put(pool, new Boolean(true));

			Vector row = new Vector();
			row.addElement(pool.toString());
			row.addElement(KBToMB(kb));
			row.addElement(wash);
			row.addElement("");
			data.addElement(row);
		}
		}
		finally
		{
		rs.close();
		}
		return data;
	}

	public double getMemorySizeValue(Integer key)
	{
		Double d = (Double)_memorySize.get(key);
		return d == null ? 0 : d.doubleValue();
	}

	public void putMemorySizeValue(Integer key, Double value)
	{
		_memorySize.put(key, value);
	}

	public boolean getUsedSizeValue(Integer key)
	{
		Boolean b = (Boolean)_usedSize.get(key);
		return b != null && b.booleanValue();
	}

	public void putUsedSizeValue(Integer key, Boolean value)
	{
		_usedSize.put(key, value);
	}

	public String getWashSizeValue(Integer key)
	{
		String s = (String)_washSize.get(key);
		return s == null ? "-" : s;
	}

	public void putWashSizeValue(Integer key, String value)
	{
		_washSize.put(key, value);
	}

	public boolean getpreviousExistPoolSize(Integer key)
	{
		Boolean b = (Boolean)_previousExistPool.get(key);
		return b != null && b.booleanValue();
	}

	/**
	 * Moves amountKB of memory into the pool toPool, taking it from the pool fromPool.
	 */
	public void addPoolSize(String amountKB, String toPool, String fromPool) throws SQLException
	{
		executeCacheCommand("ADD_POOL", new String[] {_displayName,
			toKBString(toDouble(amountKB)), toPool, fromPool});
	}

	public void changePoolSize(String amountKB, String toPool, String fromPool) throws SQLException
	{
		addPoolSize(amountKB, toPool, fromPool);
	}

	public void changeWashSize(String poolSize, String washKB) throws SQLException
	{
		executeCacheCommand("WASH_POOL", new String[] {_displayName, poolSize, washKB});
	}

	public void dropPoolSize(String poolSize) throws SQLException
	{
		executeCacheCommand("REMOVE_POOL", new String[] {_displayName, poolSize});
	}

	//================================================================================
	// Bindings
	//
	/**
	 * The databases of the server, as labels.
	 */
	public Vector getDBChoice() throws SQLException
	{
		Vector result = new Vector();
		ImageIcon icon = icon("IMG_DATABASE");
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(res.getString("DB_FOR_PROCEDURE"));
		while (rs.getNextRow())
			result.addElement(new JLabel(rs.getColumnString(1), icon, SwingConstants.LEFT));
		}
		finally
		{
		rs.close();
		}
		return result;
	}

	/**
	 * Rows [database label, owner] of every database, for the add-database dialog.
	 */
	public Vector fillDialogDB() throws SQLException
	{
		Vector result = new Vector();
		ImageIcon icon = icon("IMG_DATABASE");
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(res.getString("DBS_OPEN_QUERY"));
		while (rs.getNextRow())
		{
			Vector row = new Vector();
			row.addElement(new JLabel(rs.getColumnString(1), icon, SwingConstants.LEFT));
			row.addElement(rs.getColumnString(2));
			result.addElement(row);
		}
		}
		finally
		{
		rs.close();
		}
		return result;
	}

	/**
	 * Rows [table label, owner, database] of the user and system tables of dbName.
	 */
	public Vector fillDialogTable(String dbName) throws SQLException
	{
		Vector result = new Vector();
		ImageIcon icon = icon("IMG_TABLE");
		String[] keys = {"USERTABLESCTR_OPEN_QUERY", "SYSTEMTABLESCTR_OPEN_QUERY"};
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		for (int i = 0; i < keys.length; i++)
		{
			rs.open(ASQueryParser.parseQuery(res.getString(keys[i]), new String[] {dbName}));
			while (rs.getNextRow())
			{
				Vector row = new Vector();
				row.addElement(new JLabel(rs.getColumnString(1), icon, SwingConstants.LEFT));
				row.addElement(rs.getColumnString(2));
				row.addElement(dbName);
				result.addElement(row);
			}
			rs.close();
		}
		}
		finally
		{
		rs.close();
		}
		return result;
	}

	/**
	 * Rows [index label, table, database, table id, owner] of the indexes of dbName.
	 */
	public Vector fillDialogIndex(String dbName) throws SQLException
	{
		Vector result = new Vector();
		ImageIcon icon = icon("IMG_INDEX");
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(ASQueryParser.parseQuery(res.getString("INDEX_FROM_DB"), new String[] {dbName}));
		while (rs.getNextRow())
		{
			Vector row = new Vector();
			row.addElement(new JLabel(rs.getColumnString(1), icon, SwingConstants.LEFT));
			row.addElement(rs.getColumnString(2));
			row.addElement(dbName);
			row.addElement(rs.getColumnString(3));
			row.addElement(rs.getColumnString(4));
			result.addElement(row);
		}
		}
		finally
		{
		rs.close();
		}
		return result;
	}

	/**
	 * Rows [database label, owner] of the databases bound to this cache.
	 */
	public Vector fillInitDB() throws SQLException
	{
		Vector result = new Vector();
		ImageIcon icon = icon("IMG_DATABASE");
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(ASQueryParser.parseQuery(res.getString("CACHE_DB_INIT"), new String[] {_displayName}));
		while (rs.getNextRow())
		{
			if (!rs.getColumnString(4).trim().equals("D"))
				continue;
			Vector row = new Vector();
			row.addElement(new JLabel(rs.getColumnString(1), icon, SwingConstants.LEFT));
			row.addElement(rs.getColumnString(5));
			result.addElement(row);
		}
		}
		finally
		{
		rs.close();
		}
		return result;
	}

	/**
	 * Reads the tables and indexes bound to this cache in every database; fillInitTable and
	 * fillInitIndex hand them out.
	 */
	public void initTableAndIndex() throws SQLException
	{
		ImageIcon tableIcon = icon("IMG_TABLE");
		ImageIcon indexIcon = icon("IMG_INDEX");
		_tableVector = new Vector();
		_indexVector = new Vector();
		Vector dbs = getDBChoice();
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		for (int i = 0; i < dbs.size(); i++)
		{
			String dbName = ((JLabel)dbs.elementAt(i)).getText();
			rs.open(ASQueryParser.parseQuery(res.getString("CACHE_TABLE_INDEX_INIT"),
				new String[] {dbName, _displayName}));
			while (rs.getNextRow())
			{
				String[] arr = rs.getColumnsAsArray();
				Vector row = new Vector();
				if (arr[4].trim().equals("T"))
				{
					row.addElement(new JLabel(arr[2], tableIcon, SwingConstants.LEFT));
					row.addElement(arr[5]);
					row.addElement(arr[0]);
					_tableVector.addElement(row);
				}
				else
				{
					row.addElement(new JLabel(arr[3], indexIcon, SwingConstants.LEFT));
					row.addElement(arr[2]);
					row.addElement(arr[0]);
					row.addElement(arr[1]);
					row.addElement(arr[5]);
					_indexVector.addElement(row);
				}
			}
			rs.close();
		}
		}
		finally
		{
		rs.close();
		}
	}

	public Vector fillInitTable()
	{
		return _tableVector;
	}

	public Vector fillInitIndex()
	{
		return _indexVector;
	}

	/**
	 * The owner of the table with the id tableId in dbName.
	 */
	public String getOwnerTableName(String tableId, String dbName) throws SQLException
	{
		String owner = new String("");
		ASResultSet rs = new ASResultSet(asconn());
		try
		{
		rs.open(ASQueryParser.parseQuery(res.getString("DB_OWNER_OBJECT_QUERY"),
			new String[] {dbName, "%", tableId}));
		while (rs.getNextRow())
			owner = rs.getColumnString(2);
		}
		finally
		{
		rs.close();
		}
		return owner;
	}

	public void bindDB(String dbName) throws SQLException
	{
		executeCacheCommand("SQL_SP_BIND_DATABASE", new String[] {_displayName, dbName});
	}

	public void unbindDB(String dbName) throws SQLException
	{
		executeCacheCommand("SQL_SP_UNBIND_DATABASE", new String[] {dbName});
	}

	/**
	 * The page passes a table row as (table, owner, database).
	 */
	public void bindTable(String tableName, String owner, String dbName) throws SQLException
	{
		executeCacheCommand("SQL_SP_BIND_TABLE", new String[] {_displayName, dbName, owner, tableName});
	}

	public void unbindTable(String tableName, String owner, String dbName) throws SQLException
	{
		executeCacheCommand("SQL_SP_UNBIND_TABLE", new String[] {dbName, owner, tableName});
	}

	/**
	 * The page passes an index row as (index, table, database, owner).
	 */
	public void bindIndex(String indexName, String tableName, String dbName, String owner)
	throws SQLException
	{
		executeCacheCommand("SQL_SP_BIND_INDEX",
			new String[] {_displayName, dbName, owner, tableName, indexName});
	}

	public void unbindIndex(String indexName, String tableName, String dbName, String owner)
	throws SQLException
	{
		executeCacheCommand("SQL_SP_UNBIND_INDEX", new String[] {dbName, owner, tableName, indexName});
	}

	//================================================================================
	// Unit conversions (sizes in KB)
	//
	public void FillUnitList(JComboBox comboBox)
	{
		Utility.FillUnitList(comboBox);
	}

	public double getPageSize(ASConnection connection)
	{
		return Utility.getPageSize(connection);
	}

	public double DividedByGB(double tobeDivided)
	{
		return Utility.getKBToGB(tobeDivided);
	}

	public double DividedByMB(double tobeDivided)
	{
		return Utility.getKBToMB(tobeDivided);
	}

	public double DividedByPage(double tobeDivided)
	{
		return Utility.getKBToPageSize(asconn(), tobeDivided);
	}

	public double MultipleByGB(double tobeMultiple)
	{
		return Utility.getGBToKB(tobeMultiple);
	}

	public double MultipleByMB(double tobeMultiple)
	{
		return Utility.getMBToKB(tobeMultiple);
	}

	public double MultipleByPage(double tobeMultiple)
	{
		return Utility.getPageSizeToKB(asconn(), tobeMultiple);
	}

	public double GBToKB(double RealSize)
	{
		return Utility.getGBToKB(RealSize);
	}

	public double MBToKB(double MBSize)
	{
		return Utility.getMBToKB(MBSize);
	}

	public double PageToKB(double pageSize)
	{
		return Utility.getPageSizeToKB(asconn(), pageSize);
	}

	public String KBToGB(double kb)
	{
		return String.valueOf(Utility.get_precision(Utility.getKBToGB(kb), 4));
	}

	public String KBToKB(double kb)
	{
		return String.valueOf(Utility.get_precision(kb, 3));
	}

	public String KBToMB(double kb)
	{
		return String.valueOf(Utility.get_precision(Utility.getKBToMB(kb), 3));
	}

	public String KBToPage(double KBSize)
	{
		return String.valueOf(Utility.get_precision(Utility.getKBToPageSize(asconn(), KBSize), 2));
	}

	//================================================================================
	// Local helpers
	//
	private void executeCacheCommand(String key, String[] args) throws SQLException
	{
		asconn().executeCommand(res.getString("SQL_USE_MASTER"));
		asconn().executeCommand(ASQueryParser.parseQuery(res.getString(key), args));
	}

	private static ImageIcon icon(String key)
	{
		return new ImageIcon(MessageText.getImage(new Frame(), key));
	}

	private static double toDouble(String s)
	{
		s = s == null ? "" : s.trim();
		return s.length() == 0 ? 0 : Double.valueOf(s).doubleValue();
	}

	/**
	 * A KB amount as the server takes it: whole kilobytes.
	 */
	private static String toKBString(double kb)
	{
		return String.valueOf(Math.round(kb));
	}
}
