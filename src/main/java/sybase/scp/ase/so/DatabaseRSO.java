/*
 * Represents one database on the server as a container node: it loads the database's catalog
 * attributes, lists its child folders and issues administrative commands against it. Every SQL
 * statement comes from a resource bundle as a template, filled by ASQueryParser with the database
 * name and other values, and runs on the ASConnection from getConnection, or on _dbConn for the
 * loads. Two cached status words, _dbStatus and _dbStatus2, are filled by doLoad and updated by
 * SetOption and setForLoad; GetOption, isOptionOn and isSuspectOrLoad read them without querying
 * the server. Many commands switch context, running useDB before database-scoped work and
 * useMASTER afterwards, several of them in finally blocks. For creation, the setters for devices,
 * log, override, guest and for-load are called before doCreate, which builds one create statement
 * from them.
 */
package sybase.scp.ase.so;

import java.awt.Frame;
import java.awt.Image;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

public class DatabaseRSO extends RSOBaseContainer
{
	/**
	 * Bundle that supplies every SQL template and several display strings used below; it is looked
	 * up once per instance with an empty name.
	 */
	private SQLResourceBundle _res = SQLResourceBundle.getSQLBundle("");

	/**
	 * Connection used directly by Refresh, doLoad and disconnect; sqlInit sets it from
	 * getConnection, and doCreate replaces it through setConnection.
	 */
	private ASConnection _dbConn = null;
	private String _dbName = "";
	private String _dbCreator = "";
	private Date _dbCreationDate = new Date();
	private Date _dbLastDumpDate = new Date();
	private boolean _dbHasGuest = false;
	private boolean _isSystem = false;
	private boolean _dbWithOverride = false;
	/**
	 * Cached server status words. Bits of _dbStatus back the first group of options in GetOption
	 * and the for-load and suspect checks; bits of _dbStatus2 back the rest. doLoad and
	 * doLoad(Object) overwrite them, while SetOption and setForLoad change single bits.
	 */
	private long _dbStatus = 0;
	private long _dbStatus2 = 0;
	private String _dbBoundCache = "";
	private String _dbLogIOSize = "";
	private String _dbLogFileCache = "";
	private String _dblastChance = "";
	/**
	 * Creation and last-dump dates as text from the server. They are null until a load fills them,
	 * and the getters return these strings, not the Date fields.
	 */
	private String _dbStrCreationDate = null;
	private String _dbStrLastDumpDate = null;

//	status flags, assigned in sqlInit()
	private static long FLAG_DB_FOR_LOAD;
	/**
	 * Static, so all instances share them. They stay zero until the first constructor runs
	 * sqlInit, and isSuspectOrLoad and doCreate mask with them.
	 */
	private static long FLAG_DB_SUSPECT;

//	refresh
	protected boolean _canOpen = false;
	protected boolean _isOffline = false;
	protected String _dbDeviceList = "";
	protected String _logDeviceList = "";
	protected boolean _areBatching = false;
	protected boolean _overRide = false;

//	allocations
	protected double _pgsLogSize = 0.0;
	/**
	 * Page counts filled by RefreshAllocations. Each Unused value is size minus used, and the
	 * getters return raw page counts that ToKB, ToMB or ToGB can convert.
	 */
	protected double _pgsLogUnused = 0.0;
	protected double _pgsLogUsed = 0.0;
	protected double _pgsDataSize = 0.0;
	protected double _pgsDataUnused = 0.0;
	protected double _pgsDataUsed = 0.0;
	protected double _pgsIndexSize = 0.0;
	protected double _pgsIndexUnused = 0.0;
	protected double _pgsIndexUsed = 0.0;
	protected double _pgsFreeSpace = 0.0;
	protected double _pgsTotalSpace = 0.0;
	protected boolean _allocationsRefreshed = false;

//	backups
	private long _backupRestoreState = 0; // backup/restore operations state

	/**
	 * Database id as text. The "99" default makes isMaster and isSystem false until doLoad reads
	 * the real id.
	 */
	private String _dbID = "99";

//	Database NEW
	private Vector _dbdevice = new Vector();
	/**
	 * Lists read by doCreate. Each element must be a Vector with a device name String at index 0
	 * and an Integer size at index 1.
	 */
	private Vector _dblog = new Vector();

//Object Creation Wizard
	private Vector _logCacheList = new Vector();
	/**
	 * Parallel lists filled by FillLogList from the same rows, so entry i of one belongs with
	 * entry i of the other.
	 */
	private Vector _poolList = new Vector();

//Add New Size
	private Vector _deviceList = new Vector();

//	DatabaseDevice
	private Vector _dd_data = new Vector();

//	Refresh
	private String _boundCache = null;

//ctor
	DatabaseRSO(SORef sr)
	{
		// super runs first because sqlInit reads the connection through getConnection.
		super(sr);
		sqlInit();
	}
	
	
//Add New Size

	protected void AddDDSize(String devName,double size,int type) throws SQLException
	{
		// Runs from master; the size-increase templates receive the database name, the device name
		// and the size, in that order.
		ASConnection dbConn = (ASConnection)getConnection();
		dbConn.executeCommand(_res.getString("SQL_USE_MASTER"));

		if(type == 0)
		{
			// The size is truncated toward zero to an int before substitution, so 12.7 becomes
			// "12".
			dbConn.executeCommand(ASQueryParser.parseQuery(_res.getString("INCREASE_SIZE_TO_DATA"), new String[]{_dbName,devName,(new Integer((new Double(size)).intValue())).toString()}));
		}
		else
		{
			// The same substitution with the log template, chosen whenever type is anything but 0.
			dbConn.executeCommand(ASQueryParser.parseQuery(_res.getString("INCREASE_SIZE_TO_LOG"), new String[]{_dbName,devName,(new Integer((new Double(size)).intValue())).toString()}));
		}
	}

	public String CheckDatabaseConsistency(String dbccStmt) throws Exception
	{
		String result = "";
		boolean singleuser_set = false;
		String fix = " fix";

		// Only the database name is substituted into the caller's statement template.
		String cmd = ASQueryParser.parseQuery(dbccStmt, new String[]{_dbName});

		int index = cmd.indexOf(fix);

    try
    {
      // When the marker text occurs past position 0 of the command, the database is put in
      // single-user mode for the run and switched back afterwards; the flag records this so the
      // catch block can undo it too.
      if (index > 0)
      {
        singleuser_set = true;
        SetOption("DB_OP_SINGLE_USER", true);
      }
      ASConnection dbConn = (ASConnection)getConnection();

//    turn on 3604 for DBCC results
      dbConn.executeCommand(_res.getString("DBCC_TRACEON_3604"));

			ASResultSet asRs = new ASResultSet(dbConn);

      // The command's text output, not rows, becomes the returned string.
      result = asRs.executeSPWithoutResultSet(cmd);

//    turn off 3604
      dbConn.executeCommand(_res.getString("DBCC_TRACEOFF_3604"));

      if (singleuser_set)
      {
        singleuser_set = false;
        SetOption("DB_OP_SINGLE_USER", false);
      }
    }
    catch (Exception e)
    {
      // Single-user is switched back off if it was switched on, and the exception is then
      // rethrown.
      if (singleuser_set)
      {
        SetOption("DB_OP_SINGLE_USER", false);
      }
      throw e;
    }
    return result;
  }

//Add New Size

	protected Vector FillDevicesForDB()
	{
		// Role bits for a device: 1 for data, 2 for log, and 3 when one device holds both.
		final int DATA_BIT = 1;
		final int LOG_BIT = DATA_BIT << 1;

		ASConnection dbConn = (ASConnection)getConnection();

		_deviceList = new Vector();

		String queryStr = _res.getString("DEVICELIST_FILLDEVICESFORDB");
		// The MB-to-page factor is substituted first and the database name second. Each result row
		// supplies the name, the size in MB and the log and data indicators at the indices
		// declared below.
		String query = ASQueryParser.parseQuery(queryStr, new String[]{Utility.getMBToPageSize((ASConnection)getConnection())+"",_dbName});

		Vector result = Utility.OpenQuery(query, dbConn);

		final int DEVICE_IDX = 0;
		final int IS_LOG = 3;
		final int IS_DATA = 4;
		final int SIZE_MB = 2;

//		aggregate the sizes and the data/log flags of all rows per device name
		for(int i=0; i<result.size(); i++)
		{
			String[] columns = (String[])result.elementAt(i);
			String name = columns[DEVICE_IDX];
			int isLog = Integer.parseInt(columns[IS_LOG]);
			int isData = Integer.parseInt(columns[IS_DATA]);
			double sizeInMb = Double.valueOf(columns[SIZE_MB]).doubleValue();

			int flags = 0;
			if(isLog != 0)
				flags = LOG_BIT;

			if(isData != 0)
				flags |= DATA_BIT;		
			
			// A row marked as neither log nor data is counted as log.
			if(isLog == 0 && isData == 0)
				flags |= LOG_BIT;

//			search for an existing entry
			int found = -1;
			// Linear search by exact name; the loop stops at the first match because found no
			// longer holds -1.
			for(int j=0; j<_deviceList.size() && found == -1; j++)
			{
				Vector vt = (Vector)_deviceList.elementAt(j);
				String vt_name = (String)vt.elementAt(0);
				if(name.compareTo(vt_name) == 0)
				{
//					name already exists, add in the sizes
					double newsize = sizeInMb + ((Double)vt.elementAt(1)).doubleValue(); 
					// Elements are replaced by remove-then-insert, which keeps the slot order
					// name, size, flags. Example: a row for dev1 with 10 MB as log and another for
					// dev1 with 5 MB as data merge into one entry holding 15.0 and flags 3.
					vt.removeElementAt(1);
					vt.insertElementAt(new Double(newsize), 1);

//					add in the flags
					int newflags = ((Integer)vt.elementAt(2)).intValue() | flags;
					vt.removeElementAt(2);
					vt.insertElementAt(new Integer(newflags), 2);
					found = j;
				}
			}

//			if this is the first appearance of the "name", 
//			have to create a new entry and add it into the main vector
			if(found == -1)
			{
				Vector vt = new Vector();
				vt.addElement(name);
				vt.addElement(new Double(sizeInMb));
				vt.addElement(new Integer(flags));
				_deviceList.addElement(vt);
			}
		}

		// One icon is loaded and shared by every label.
		Image img = MessageText.getImage(new Frame(), "IMG_DEVICE");
		ImageIcon ii = new ImageIcon(img);

//		Create the ImageIcon plus label
		for(int i=0; i<_deviceList.size(); i++)
		{
			Vector vt = (Vector)_deviceList.elementAt(i);
			String deviceName = (String)vt.elementAt(0);
			JLabel label = new JLabel(deviceName, ii, JLabel.CENTER);
			// The name String in slot 0 is replaced by a JLabel, so callers receive a label, a
			// Double size and a display string in slot 2. Flags of 3 map to MSG_DATA_AND_LOG, 1 to
			// MSG_DATA and 2 to MSG_LOG.
			vt.removeElementAt(0);
			vt.insertElementAt(label, 0);

			int flags = ((Integer)vt.elementAt(2)).intValue();
			if((flags & DATA_BIT) != 0 && (flags & LOG_BIT) != 0)
			{
				vt.removeElementAt(2);
				vt.insertElementAt(MessageText.getString("MSG_DATA_AND_LOG"), 2);
			}
			else if((flags & DATA_BIT) != 0)
			{
				vt.removeElementAt(2);
				vt.insertElementAt(MessageText.getString("MSG_DATA"), 2);
			}
			else if((flags & LOG_BIT) != 0)
			{
				vt.removeElementAt(2);
				vt.insertElementAt(MessageText.getString("MSG_LOG"), 2);
			}
		}
		
		return _deviceList;
	}

//Object Creation Wizard
	protected void FillLogList() throws SQLException
	{
		// Both lists are cleared only after the query opens, so a failing open leaves their
		// earlier contents in place; the result set is closed either way.
		ASResultSet asRs = new ASResultSet((ASConnection)getConnection());
		try
		{
		asRs.open(_res.getString("SYLOGCACHESSET_OPENORDERED"));

		_logCacheList.removeAllElements();
		_poolList.removeAllElements();

		while( asRs.getNextRow() ) 
		{
    	String[] columns = asRs.getColumnsAsArray();
	    _logCacheList.addElement(columns[0].trim());
	    _poolList.addElement(columns[1].trim());
    }
		}
		finally
		{
    asRs.close();
		}
	}

//Refresh
	protected String GetCache()
	{
		// Null until Refresh reads a row. Refresh substitutes the default-cache message for an
		// empty value.
		return _boundCache;
	}

//DatabaseDevice
	protected Vector GetDatabaseDevice()
	{
		// Rebuilds _dd_data on each call, which GetDatabaseDeviceList later reads. Each entry is a
		// Vector of the device name and a Double size from the first two columns.
		_dd_data = new Vector();
		double inMB = 0.0;

		ASConnection dbConn = (ASConnection)getConnection();

		String queryStr = _res.getString("DATABASEDEVICE_LIST_QUERY");
		String query = ASQueryParser.parseQuery(queryStr, new String[]{Utility.getMBToPageSize((ASConnection)getConnection())+"",_dbName});

		Vector result = Utility.OpenQuery(query, dbConn);

    for (int i=0; i < result.size(); i++)
    {
				Vector vt = new Vector();
    	  String[] columns = (String[])result.elementAt(i);
    	  vt.addElement(columns[0]);
    	  inMB = Double.valueOf(columns[1]).doubleValue();
    	  vt.addElement(new Double(inMB));
				_dd_data.addElement(vt);
    }
    return _dd_data;
  }

//DatabaseDevice
	protected String[] GetDatabaseDeviceList()
	{
		// Reflects only the last GetDatabaseDevice call and is empty before the first one.
		String[] names = new String[_dd_data.size()];
		for(int z=0; z < _dd_data.size(); z++)
		{
			names[z] = (String)(((Vector)_dd_data.elementAt(z)).elementAt(0));
		}
		return names;	

	}

	protected String GetLastChanceThreshold()
	{
		return _dblastChance;
	}

//Refresh	
	protected String GetLogCache()
	{
		return _dbLogFileCache;
	}

//Refresh
	protected boolean GetOption(String optionName)
	{
		// Each name is tested against the cached status bits only, with no server query.
		// DB_OP_NO_CHECKPOINT and DB_OP_FREE_SPACE return true when their bit is clear, and an
		// unknown name returns false.
		if(optionName.compareTo("DB_OP_DBO_ONLY") == 0) return (_dbStatus & 0x800) != 0; 
		if(optionName.compareTo("DB_OP_SINGLE_USER") == 0) return (_dbStatus & 0x1000) != 0; 
		if(optionName.compareTo("DB_OP_ALLOW_BULK") == 0) return (_dbStatus & 0x04) != 0; 
		if(optionName.compareTo("DB_OP_TRUNCATE_LOG") == 0) return (_dbStatus & 0x08) != 0; 
		if(optionName.compareTo("DB_OP_NO_CHECKPOINT") == 0) return ((_dbStatus & 0x10) == 0); 
		if(optionName.compareTo("DB_OP_ALLOW_NULLS") == 0) return (_dbStatus & 0x2000) != 0; 
		if(optionName.compareTo("DB_OP_DDL_IN_TRAN") == 0) return (_dbStatus & 0x200) != 0; 
		if(optionName.compareTo("DB_OP_READ_ONLY") == 0) return (_dbStatus & 0x400) != 0; 
		if(optionName.compareTo("DB_OP_ABORT_ON_FULL") == 0) return (_dbStatus2 & 1) != 0; 
		if(optionName.compareTo("DB_OP_FREE_SPACE") == 0) return ((_dbStatus2 & 2) == 0); 
		if(optionName.compareTo("DB_OP_AUTO_IDENTITY") == 0) return (_dbStatus2 & 4) != 0; 
		if(optionName.compareTo("DB_OP_ADD_IDENTITY") == 0) return (_dbStatus2 & 8) != 0; 
		
		return false;
	}


	protected boolean IsDumpOrLoadInProgress() throws SQLException
	{
		// Any returned row counts as a dump or load in progress; an empty result means none.
		String stmt = _res.getString("DD_DUMP_OR_LOAD_IN_PROGRESS", _dbName);
		Vector result = Utility.OpenQuery(stmt, (ASConnection)getConnection());

		if(result.size() > 0)
			return true;
		else
			return false;
	}

	protected void MoveLogToData(String tobeDropped) throws SQLException
	{
		ASConnection dbConn = (ASConnection)getConnection();
		// Runs the DATA_TO_LOG template from master with the database name and the given device
		// name.
		dbConn.executeCommand(_res.getString("SQL_USE_MASTER"));
		dbConn.executeCommand(ASQueryParser.parseQuery(_res.getString("DATA_TO_LOG"), new String[]{_dbName,tobeDropped}));
	}

//Refresh
	protected void Refresh() throws SQLException
	{
		// Uses _dbConn rather than getConnection, and the template takes the database name in
		// eight places. Only column 5, the bound cache, is stored; further rows are ignored, and
		// no row leaves _boundCache unchanged.
		ASResultSet asRs = new ASResultSet(_dbConn);
		try
		{
		asRs.open(ASQueryParser.parseQuery(_res.getString("DATABASE_REFRESH"), new String[]{_dbName,_dbName,_dbName,_dbName,_dbName,_dbName,_dbName,_dbName}));

		if(asRs.getNextRow())
		{
			_boundCache = asRs.getColumnString(5);
	
			if(_boundCache.length() == 0)
			{
				_boundCache = MessageText.getString("MSG_DEFAULT_DATA_CACHE");
			}
	
		}
		}
		finally
		{
		asRs.close();
		}
	}

//Database->Managed Allocations
	protected void RefreshAllocations() throws SQLException
	{
		// The allocation query runs inside the database, and the finally block returns to master
		// even on the early return or an exception.
		useDB();
		try
		{
		Vector result = Utility.OpenQuery(_res.getString("SYDATABASE_REFRESHALLOCATIONS", _dbID, _dbName), (ASConnection)getConnection());

		// An empty result returns early, and all allocation fields keep their earlier values.
		if(result.size() == 0)
			return;

		// Rows are read in a fixed order. Row 0 holds log size then log used; row 1 holds data
		// used, data size, index used and index size; row 2 holds total space.
		String[] columns = (String[])result.elementAt(0);
		_pgsLogSize = Double.valueOf(columns[0]).doubleValue();
		_pgsLogUsed = Double.valueOf(columns[1]).doubleValue();
		_pgsLogUnused = _pgsLogSize - _pgsLogUsed;

		columns = (String[])result.elementAt(1);
		_pgsDataSize = Double.valueOf(columns[1]).doubleValue();
		_pgsDataUsed = Double.valueOf(columns[0]).doubleValue();
		_pgsDataUnused = _pgsDataSize - _pgsDataUsed;

		_pgsIndexSize = Double.valueOf(columns[3]).doubleValue();
		_pgsIndexUsed = Double.valueOf(columns[2]).doubleValue();
		_pgsIndexUnused = _pgsIndexSize - _pgsIndexUsed;

		columns = (String[])result.elementAt(2);
		_pgsTotalSpace = Double.valueOf(columns[0]).doubleValue();
		// Free space is what remains of the total after log, data and index sizes. For example,
		// 1000 total pages with 100 log, 500 data and 200 index pages gives 200.
		_pgsFreeSpace = _pgsTotalSpace - _pgsLogSize - _pgsDataSize - _pgsIndexSize;
		}
		finally
		{
		useMASTER();
		}
	}
	
//Refresh
	protected void SetCache(String cacheName) throws SQLException
	{
		// A name equal to the default-cache resource text unbinds the database. Any other name
		// binds the database to that cache, with both names quoted into the command.
		useMASTER();
		ASConnection dbConn = (ASConnection)getConnection();		
		String defaultCache = _res.getString("SQL_DEFAULT_CACHE");
		String bindCache = _res.getString("SQL_SP_BIND_CACHE");
		String unBindCache = _res.getString("SQL_SP_UNBIND_CACHE");

		if (cacheName.compareTo(defaultCache) == 0)
//		change back to default cache
    {
      dbConn.executeCommand(unBindCache + " '" + _dbName + "' ");
    }
    else
    {
      dbConn.executeCommand(bindCache + " '" + cacheName + "', '" + _dbName + "' ");
    }
	}

	protected void SetCreator(String newCreator, boolean changeAll) throws SQLException
	{		
		// The owner change runs inside the database, and master is restored in finally. changeAll
		// appends ", true" as an extra argument to the substituted command.
		useDB();
		try
		{
	 	ASConnection dbConn = (ASConnection)getConnection();

		String query = ASQueryParser.parseQuery(_res.getString("CHANGEDBOWNER"), new String[]{newCreator});

		if(changeAll)
			query += ", true";

		dbConn.executeCommand(query);
		}
		finally
		{
		useMASTER();
		}
	}

	protected void SetGuestAccountSQL(boolean enable) throws SQLException
	{		
		useDB();
		try
		{

	 	ASConnection dbConn = (ASConnection)getConnection();
		String unaddstmt = _res.getString("USER_REMOVE_QUERY");
		String addstmt = _res.getString("DB_CREATE_SQLGUEST");

		// Enabling runs the guest creation statement; disabling substitutes the name "guest" into
		// the user-removal template.
		if(enable)
			dbConn.executeCommand(addstmt);
		else
		{
			String query = ASQueryParser.parseQuery(unaddstmt, new String[]{"guest"});
			dbConn.executeCommand(query);
		}
		}
		finally
		{
			useMASTER();
		}
	}

//Space Managment
	protected void SetLogCache(String newCache) throws SQLException
	{
		ASConnection dbConn = (ASConnection)getConnection();

		String bindLogCache = _res.getString("SQL_SP_BIND_CACHE");
		String unbindLogCache = _res.getString("SQL_SP_UNBIND_CACHE");

		String none = MessageText.getString("MSG_NONE");

		// The current single-user state is captured so that only a state turned on here is turned
		// off again in finally.
		boolean singleUser = GetOption("DB_OP_SINGLE_USER");

		if (!singleUser)
    {
      SetOption("DB_OP_SINGLE_USER", true);
    }

    _dbLogFileCache = newCache;

		try
		{
		// Matching the localized "none" text unbinds the log table from any cache; otherwise the
		// log table is bound to newCache.
		if (newCache.compareTo(none) == 0)
//		change back to default cache
    {
      dbConn.executeCommand(unbindLogCache +" '"+ _dbName + "', " + "'syslogs'");
    }
    else
    {
			dbConn.executeCommand(bindLogCache + " '"+ newCache +"', '" + _dbName + "', " + "'syslogs'");
    }

		}
		finally
		{
		// Runs even when the bind or unbind throws, so single-user mode turned on above is
		// switched back; master is selected last.
		if (!singleUser)
    {
      SetOption("DB_OP_SINGLE_USER", false);
    }

		useMASTER();
		}
	}

	protected void SetLogIOSize(String newIOSize) throws SQLException
	{
		ASConnection dbConn = (ASConnection)getConnection();		
		String sizeCmd = _res.getString("SP_LOGIOSIZE");

		// The size is quoted as text into the stored procedure call without any check on its
		// value.
		dbConn.executeCommand(sizeCmd + " '" + newIOSize + "' ");
	}

//Set a database option and update the matching cached status bit
	protected void SetOption(String optionName, boolean status) throws SQLException
	{
	  // Each branch pairs an option name with its status bit and a resource key for the server's
	  // option text. It then builds a call of the form option-procedure 'db' , 'option' , true or
	  // false.
	  String databaseOption = "";
	 	ASConnection dbConn = (ASConnection)getConnection();		
		String sp_option = _res.getString("SP_DBOPTION");
		String checkpointStr = _res.getString("CHECKPOINT");

		// The option procedure is called from master. Afterwards the connection switches into the
		// database for the checkpoint, so this method leaves the connection in the database, not
		// in master.
		useMASTER();

		if(optionName.compareTo("DB_OP_DBO_ONLY") == 0)
		{
			int flag = 0x800;
			String newOptionName = _res.getString("DBO_USE_ONLY");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			// The cached bit is set from status, so the cache stays in step with the server
			// whatever the option's previous state. The same holds for every branch below.
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_SINGLE_USER") == 0)
		{
			int flag = 0x1000;
			String newOptionName = _res.getString("SINGLE_USER");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_ALLOW_BULK") == 0)
		{
			int flag = 0x04;
			String newOptionName = _res.getString("SELECT_INTO_BULKCOPY");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_TRUNCATE_LOG") == 0)
		{
			int flag = 0x08;
			String newOptionName = _res.getString("TRUNC_LOG_ON_CHKPT");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_NO_CHECKPOINT") == 0)
		{
			int flag = 0x10;
			String newOptionName = _res.getString("NO_CHKPT_ON_RECOVERY");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_ALLOW_NULLS") == 0)
		{
			int flag = 0x2000;
			String newOptionName = _res.getString("ALLOW_NULLS_BY_DEFAULT");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_DDL_IN_TRAN") == 0)
		{
			int flag = 0x200;
			String newOptionName = _res.getString("DDL_IN_TRAN");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_READ_ONLY") == 0)
		{
			int flag = 0x400;
			String newOptionName = _res.getString("READ_ONLY");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus = status ? (_dbStatus | flag) : (_dbStatus & ~flag);
		}
		else if(optionName.compareTo("DB_OP_ABORT_ON_FULL") == 0)
		{
			int flag = 1;
			String newOptionName = _res.getString("ABORT_TRAN_ON_LOG_FULL");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus2 = status ? (_dbStatus2 | flag) : (_dbStatus2 & ~flag);
		}
		else if(optionName.compareTo("DB_OP_FREE_SPACE") == 0)
		{
			int flag = 2;
			String newOptionName = _res.getString("NO_FREE_SPACE_ACCTG");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus2 = status ? (_dbStatus2 | flag) : (_dbStatus2 & ~flag);
		}
		else if(optionName.compareTo("DB_OP_AUTO_IDENTITY") == 0)
		{
			int flag = 4;
			String newOptionName = _res.getString("AUTO_IDENTITY");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus2 = status ? (_dbStatus2 | flag) : (_dbStatus2 & ~flag);
		}
		else if(optionName.compareTo("DB_OP_ADD_IDENTITY") == 0)
		{
			int flag = 8;
			String newOptionName = _res.getString("IDENTITY_IN_NONUNIQUE_INDEX");
			databaseOption = sp_option + " '" + _dbName + "' , '" + newOptionName + "' , " + (new Boolean(status)).toString(); 
			_dbStatus2 = status ? (_dbStatus2 | flag) : (_dbStatus2 & ~flag);
		}

		dbConn.executeCommand(databaseOption);

		useDB();

//	checkpoint
		dbConn.executeCommand(checkpointStr);
	}

	protected double ToGB(double pages)
	{
		// These three conversions pass the page count and this object's connection to Utility,
		// which supplies the page size.
		return Utility.getPageSizeToGB((ASConnection)getConnection(),pages);
	}

	protected double ToKB(double pages)
	{
		return Utility.getPageSizeToKB((ASConnection)getConnection(),pages);
	}

	protected double ToMB(double pages)
	{
		return Utility.getPageSizeToMB((ASConnection)getConnection(),pages);
	}

	protected synchronized void disconnect() throws SQLException
	{
		// Closes _dbConn, which doCreate may have replaced with the parent container's connection.
		_dbConn.close();
	}

	/* ------------------------------------------------------------------------
	 *		Object creation, load, etc... methods
	 */

	public void doCreate() throws SQLException
	{

		// Takes the connection from the parent container and stores it as _dbConn through
		// setConnection.
		ASConnection dbConn = (ASConnection)(((DatabasesCtrVSO)getVSOforParent()).getConnection());
	 	
		String stmt = _res.getString("DB_CREATE_QUERY");
		String createOverride = _res.getString("DB_CREATE_SQLOVERRIDE");
		String forLoad = _res.getString("DB_CREATE_SQLFORLOAD");
		String createGuest = _res.getString("DB_CREATE_SQLGUEST");
		String createDbDevice = _res.getString("DB_CREATE_ON_DBDEVICE");
		String createDbLog = _res.getString("DB_CREATE_ON_LOG");
		String completelyNewQuery = "";

		this.setConnection(dbConn);

		completelyNewQuery = stmt;
		// The device clause is built as name = size pairs joined by " , ", so entries d1 with 10
		// and d2 with 20 give "d1 = 10 , d2 = 20". Sizes must be Integer objects or the cast
		// fails; the log clause is built the same way.
		if(_dbdevice.size() > 0)
			completelyNewQuery += createDbDevice;

		for(int z = 0; z < _dbdevice.size() ; z ++)
		{
			Vector vt = (Vector)_dbdevice.elementAt(z);
			completelyNewQuery += (String)vt.elementAt(0); 
			completelyNewQuery += " = "; 
    	completelyNewQuery += ((Integer)vt.elementAt(1)).toString();
			if(z < _dbdevice.size() - 1)
				completelyNewQuery += " , "; 
		}

		if(_dblog.size() > 0)
			completelyNewQuery += createDbLog;

		for(int z=0; z < _dblog.size() ; z ++)
		{
			Vector vt = (Vector)_dblog.elementAt(z);
			completelyNewQuery += (String)vt.elementAt(0); 
			completelyNewQuery += " = "; 
    	completelyNewQuery += ((Integer)vt.elementAt(1)).toString();
			if(z < _dblog.size() - 1)
				completelyNewQuery += " , "; 
		}

		// The override and for-load clauses follow the device and log lists; for-load depends on
		// the FLAG_DB_FOR_LOAD bit that setForLoad sets.
		if(isWithOverride())
			completelyNewQuery += createOverride;

		if(isOptionOn(FLAG_DB_FOR_LOAD))
			completelyNewQuery += forLoad;

		// The database name is substituted once into the whole assembled statement, so any
		// template piece may reference it.
		completelyNewQuery = ASQueryParser.parseQuery(completelyNewQuery, new String[]{_dbName});				

		useMASTER();

		dbConn.executeCommand(completelyNewQuery);
//	switch to the new database before adding the guest user
		useDB();	

		// The guest flag comes from setGuestAccount or from an earlier load.
		if(hasGuest())
			dbConn.executeCommand(createGuest);
	}

	public void doDeploy()
	{
		
	}

	/**
	 * Each known name yields a new container bound to this object's reference, and any other name
	 * yields a StabFolderVSO. When the connection status is not 1, every name throws
	 * NoSuchObjectException.
	 */
	public VSOBase doGetItem(String name) throws NoSuchObjectException
	{
//	resolve a child container by name; unknown names get a stub folder
		ASConnection dbConn  = (ASConnection)getConnection();

		// status 1: connected
		if (dbConn.getConnectionStatus() == 1)
		{
			if (name.equals("User Tables"))
      {
        return new UserTablesCtrVSO("User Tables", getSORef());
      }
      else if (name.equals("System Tables"))
      {
		      return new SystemTablesCtrVSO("System Tables", getSORef());
      }
      else if (name.equals("Proxy Tables"))
      {
        return new ProxyTablesCtrVSO("Proxy Tables", getSORef());
      }
      else if (name.equals("Stored Procedures"))
      {
        return new StoredProceduresCtrVSO("Stored Procedures", getSORef());
      }
      else if (name.equals("Views"))
      {
        return new ViewsCtrVSO("Views", getSORef());
      }
      else if (name.equals("Users"))
      {
        return new UsersCtrVSO("Users", getSORef());
      }
			else if(name.equals("Groups"))
			{
				return new GroupsCtrVSO("Groups", getSORef());
			}
      else if (name.equals("DNAME_USERTYPES"))
      {
        return new UserTypesCtrVSO("DNAME_USERTYPES", getSORef());
      }
			else if(name.equals("MSG_JAVA_OBJECTS"))
			{
				return new JavaObjectVSO("MSG_JAVA_OBJECTS", getSORef());
			}
			else
      {
	        return new StabFolderVSO(name, getSORef());
      }
		}
		else 
    {
      throw new NoSuchObjectException(name);
    }
	}

//Refresh
	public void doLoad() throws SQLException
	{
		// The load is skipped when the cached status shows for-load or suspect, leaving all fields
		// as they were; a query that returns no row also leaves them unchanged.
		ASResultSet asRs = new ASResultSet(_dbConn);

		if(isSuspectOrLoad())
			return;

		String[] replStr = {getName()};

		try
		{
		asRs.open(ASQueryParser.parseQuery(_res.getString("DATABASE_REFRESH"), replStr));
		if(!asRs.getNextRow())
			return;


		// Column map: 1 id, 2 owner, 3 and 4 dates, 5 bound cache, 6 and 7 status words, 8 guest
		// marker, 9 log cache, 10 log I/O size, 11 last-chance threshold, 12 and 13 dates as text.
		// A non-blank column 8 means a guest user exists.
		_dbName = getName();
		_dbID = asRs.getColumnString(1);
		_dbCreator = asRs.getColumnString(2);
		_dbCreationDate = asRs.getColumnDate(3);
		_dbLastDumpDate = asRs.getColumnDate(4);
		_dbHasGuest = ! asRs.getColumnString(8).trim().equals("");
		_dbStatus = asRs.getColumnLong(6);
		_dbStatus2 = asRs.getColumnLong(7);
		
		String boundCache =asRs.getColumnString(5); 
		
		if(boundCache.trim().equals(""))
			_dbBoundCache = MessageText.getString("MSG_DEFAULT_DATA_CACHE");
		else
			_dbBoundCache = boundCache;
		
		String logIOSize = asRs.getColumnString(10);
		 
		// A blank log I/O size is reported as "2".
		if(logIOSize.trim().equals(""))
			_dbLogIOSize = "2";
		else
			_dbLogIOSize = logIOSize;
		
		_dbLogFileCache =asRs.getColumnString(9);
			
		_dblastChance = asRs.getColumnString(11);
		_dbStrCreationDate = asRs.getColumnString(12);
		_dbStrLastDumpDate = asRs.getColumnString(13);
		
		}
		finally
		{
		asRs.close();
		}
	}
	
	public void doLoad(Object obj)
	{
		// Expects an array of at least five entries: name at 0, owner at 1, creation date text at
		// 3 and a decimal status at 4. Index 2 is not read, and _dbStatus2 is left untouched.
		String[] dbname = (String[])obj;
    _dbName = dbname[0];
    _dbCreator = dbname[1];
    _dbStrCreationDate = dbname[3];
    _dbStatus = Integer.parseInt(dbname[4]);
	}

	public void doRemove() throws SQLException
	{
		// The drop runs from master with the database name substituted into the removal template.
		useMASTER();
	 	ASConnection dbConn = (ASConnection)getConnection();

		String removeStmt = _res.getString("DB_REMOVE_QUERY");
		dbConn.executeCommand(ASQueryParser.parseQuery(removeStmt, new String[]{_dbName}));
	}
		
	/* ------------------------------------------------------------------------
	 *		utility methods
	 */

//Cache Managment
	protected String[] getAvailableCaches() throws SOException
	{
		String stmt = _res.getString("CACHE_QUERY");

		// The cache-name column index comes from the bundle as a number; a non-numeric value
		// throws NumberFormatException before the try is reached.
		int col = Integer.parseInt( _res.getString("ATTR_COL_CACHE_NAME") );
		Vector tmpVector = new Vector();

		try
		{
			ASResultSet asRs = new ASResultSet((ASConnection)getConnection());
			try
			{
			asRs.open( stmt );
			while( asRs.getNextRow() )
			{
				tmpVector.addElement( asRs.getColumnString( col ) );
			}
			}
			finally
			{
			asRs.close();
			}
		}
		catch( Exception e )
		{
			// Any failure from opening or reading is rethrown as SOException carrying
			// MSG_OPEN_ERROR and the database name, with the cause chained.
			SCException sce = new SOException( "MSG_OPEN_ERROR" );
			sce.setArguments( _dbName );
			sce.chainException( e );
			throw sce;
		}
		
   	String[] caches = new String[tmpVector.size()];
   	for( int i = 0; i < tmpVector.size(); i++)
   	{
   		caches[i] = (String)tmpVector.elementAt(i);	
   	}
   	return caches;
	}

//Refresh
	String getBoundCache() { return _dbBoundCache; }

//Refresh
	String getCreationDate()
	{
		return _dbStrCreationDate;
	}

//Refresh
	String getCreator() { return _dbCreator; }

	String getDBName() { return _dbName; }

//allocation
	protected double getDataSize()
	{
		return _pgsDataSize;
	}

//allocation
	protected double getDataUnused()
	{
		return _pgsDataUnused;
	}

//allocation
	protected double getDataUsed()
	{
		return _pgsDataUsed;
	}

	String getDatabaseID() throws NoSuchObjectException, Exception
	{
		if(!isLoaded())
		{
			// Loads first when isLoaded is false, then returns whatever _dbID holds.
			load(true);
		}
	
		return _dbID;
	}

//allocation
	protected double getFreeSpace()
	{
		return _pgsFreeSpace;
	}

//allocation
	protected double getIndexSize()
	{
		return _pgsIndexSize;
	}

//allocation
	protected double getIndexUnused()
	{
		return _pgsIndexUnused;
	}

//allocation
	protected double getIndexUsed()
	{
		return _pgsIndexUsed;
	}

//Refresh
	String getLastDumpDate() { return _dbStrLastDumpDate; }

//Refresh
	String getLogIOSize() { return _dbLogIOSize;}

//allocation
	protected double getLogSize()
	{
		return _pgsLogSize;
	}

//allocation
	protected double getLogUnused()
	{
		return _pgsLogUnused;
	}

//allocation
	protected double getLogUsed()
	{
		return _pgsLogUsed;
	}

//user list all logins
	protected Vector getLoginNameList() throws SOException
	{
		// Each login becomes a one-element Vector holding the trimmed fourth column; failures are
		// wrapped the same way as in getAvailableCaches.
		Vector v = new Vector();
		try
    {
      ASResultSet asRs = new ASResultSet((ASConnection)getConnection());
      try
      {
      asRs.open(_res.getString("LOGIN_QUERY"));

      while (asRs.getNextRow())
      {
        String[] cols = asRs.getColumnsAsArray();
        Vector temp = new Vector();
        temp.addElement(cols[3].trim());
        v.addElement(temp);
      }
      }
      finally
      {
      asRs.close();
      }
    }
    catch (Exception e)
    {
      SCException sce = new SOException("MSG_OPEN_ERROR");
      sce.setArguments(_dbName);
      sce.chainException(e);
      throw sce;
    }
		return v;
	}

	protected VSOBase getNewVSO()
	{
		 return new DatabaseVSO(getName(), getParentRef());
	}

	protected int getOrigSelection(String name, JComboBox l)
	{
		return Utility.getOrigSelection(name,l);
	}

//allocations
	protected double getPageSize()
	{
		return Utility.getPageSize((ASConnection)getConnection());
	}

//allocations
	protected double getTotalSpace()
	{
		return _pgsTotalSpace;
	}
//Get UserTypes on Database
	public UserTypesCtrVSO getUserTypes() throws NoSuchObjectException, Exception
	{
		return (UserTypesCtrVSO)getItem("DNAME_USERTYPES");
	}
//Get Users on Database
	public UsersCtrVSO getUsers() throws NoSuchObjectException,Exception
	{
		return (UsersCtrVSO)getItem("Users");
	}

	protected String[] getVectorToArray(Vector vt)
	{
		return Utility.getVectorToArray(vt);
	}
//Object Creation Wizard	
	protected Vector getlogCacheList()
	{
		return _logCacheList;
	}
//Object Creation Wizard
	protected Vector getpoolList()
	{
		return _poolList;
	}

	boolean hasGuest() { return _dbHasGuest; }

	boolean isCISEnabled(ASConnection dbConn) throws SQLException
	{
		ASResultSet asRs = new ASResultSet(dbConn);
		try
		{
		// Only the first row's column 1 is read, and the feature counts as enabled when that value
		// is exactly "1".
		asRs.open(_res.getString("IS_CIS_ENABLED"));
		asRs.getNextRow();
		return asRs.getColumnString(1).equals("1");
		}
		finally
		{
		asRs.close();
		}
	}

	/**
	 * _dbID must be numeric text, or parseInt throws NumberFormatException; the same holds for
	 * isSystem.
	 */
	boolean isMaster() { return Integer.parseInt(_dbID) == 1; }

	boolean isOption2On(long option)
	{
		return (_dbStatus2 & option) != 0;
	}

	boolean isOptionOn(long option)
	{
			return (_dbStatus & option) != 0;
	}

	boolean isSuspectOrLoad()
	{
		// Both masks come from sqlInit, and the result is true when either bit is set in the
		// cached status.
		boolean value = (_dbStatus & FLAG_DB_FOR_LOAD) != 0;
		value |= (_dbStatus & FLAG_DB_SUSPECT) != 0;
		return value;
	}

//database ids 1 to 3 are system databases
	boolean isSystem() { return Integer.parseInt(_dbID) <= 3; }

	boolean isValidName(String name)
	{
		
		return Utility.isValidName((ASConnection)getConnection(),name);
	}

	boolean isWithOverride() { return _dbWithOverride; }

//create Device or Add New Size	
	protected void newDD(String deviceName, String size_MB, boolean override, int isLog) throws SQLException
	{
		// Uses the same increase-size templates as AddDDSize, but passes the size as text
		// unchanged. When override is true, " WITH OVERRIDE" is appended to the template before
		// substitution; isLog 0 selects data, and any other value selects log.
		ASConnection dbConn = (ASConnection)getConnection();

		dbConn.executeCommand(_res.getString("SQL_USE_MASTER"));

		String cmdStr_data = _res.getString("INCREASE_SIZE_TO_DATA");
		String cmdStr_log = _res.getString("INCREASE_SIZE_TO_LOG");
		String[] replStr = new String[]{_dbName,deviceName,size_MB};

		if (isLog == 0)
		{
			if (!override)
			{
				dbConn.executeCommand(ASQueryParser.parseQuery(cmdStr_data, replStr));
			}
			else
			{
				dbConn.executeCommand(ASQueryParser.parseQuery(cmdStr_data + " WITH OVERRIDE", replStr));
			}
		}
		else
		{
			if (!override)
			{
				dbConn.executeCommand(ASQueryParser.parseQuery(cmdStr_log, replStr));
			}
			else
			{
				dbConn.executeCommand(ASQueryParser.parseQuery(cmdStr_log + " WITH OVERRIDE", replStr));
			}
		}
	}

	public Enumeration open(int irrlevantFlag) throws SQLException
	{
// returns children vsos in the order in which they should be presented
		ASConnection dbConn = (ASConnection)getConnection();
		Vector children = new Vector();

		// A database marked for-load or suspect shows a modal error dialog and yields no children.
		if (isSuspectOrLoad())
		{
			MessageText msgText = new MessageText(MessageText.getString("ERR_DATABASE_LOAD_OR_SUSPECT"), getName());

      JOptionPane.showMessageDialog(new Frame(), msgText.toString(), MessageText.getString("MSG_ERROR"), JOptionPane.ERROR_MESSAGE );

      return children.elements();
		}

		// status 1: connected
		if (dbConn.getConnectionStatus() == 1)
    {
      // Children are added in display order. Proxy tables appear only when isCISEnabled returns
      // true, and the Java objects folder only when the server version string compares at or above
      // "12.0" as text; a connection status other than 1 yields an empty enumeration.
      children.addElement(new UserTablesCtrVSO("User Tables", getSORef()));
      children.addElement(new SystemTablesCtrVSO("System Tables", getSORef()));

      if (isCISEnabled(dbConn))
      {
        children.addElement(new ProxyTablesCtrVSO("Proxy Tables", getSORef()));
      }
      children.addElement(new StoredProceduresCtrVSO("Stored Procedures", getSORef()));
      children.addElement(new SQLJProcsCtrVSO("SQLJ Procedures", getSORef()));
      children.addElement(new SQLJFuncsCtrVSO("SQLJ Functions", getSORef()));
      children.addElement(new ViewsCtrVSO("Views", getSORef()));

      children.addElement(new UsersCtrVSO("Users", getSORef()));
      children.addElement(new GroupsCtrVSO("Groups", getSORef()));
      children.addElement(new UserTypesCtrVSO("User Types", getSORef()));
			if(((ASConnection)getConnection()).getServerVersion().compareTo("12.0") >= 0)
			{
				children.addElement(new JavaObjectVSO("MSG_JAVA_OBJECTS", getSORef()));
			}

      children.addElement(new DefaultsCtrVSO("Defaults", getSORef()));
      children.addElement(new RulesCtrVSO("Rules", getSORef()));
      children.addElement(new SegmentsCtrVSO("Segments", getSORef()));
      children.addElement(new ESPsCtrVSO("Extended Stored Procedures", getSORef()));
    }

		return children.elements();
	}
	
	void setConnection(ASConnection dbConn)
	{
		_dbConn = dbConn;
	}

	public void setDBName(String dbName) 
	{
		_dbName = dbName; 
	}

	void setForLoad(boolean value)
	{
		// Sets or clears the for-load bit in the cached status that doCreate checks.
		if(value)
			_dbStatus |= FLAG_DB_FOR_LOAD;
		else
			_dbStatus &= ~(FLAG_DB_FOR_LOAD);
	}

	void setGuestAccount(boolean value) { _dbHasGuest = value; }

	void setWithOverride(boolean value) { _dbWithOverride = value; }

	void setdbDevice(Vector value) { _dbdevice = value; }

	void setdbLog(Vector value) { _dblog = value; }
	
/* -------------------------------------------------------------------------------
*	utility methods
*	-------------------------------------------------------------------------------
*/


	protected void sqlInit()
	{
		// Reassigns the shared static masks on every construction, then caches the connection in
		// _dbConn.
		FLAG_DB_FOR_LOAD = 0x20;
		FLAG_DB_SUSPECT = 0x100;

		_dbConn = (ASConnection)getConnection();
	}

	protected void useDB() throws SQLException
	{
		ASConnection dbConn = (ASConnection)getConnection();		
		String useDB = _res.getString("SQL_USE_DB");

		// Switches the connection into this database by substituting its name into the use
		// template.
		dbConn.executeCommand(ASQueryParser.parseQuery(useDB, new String[]{_dbName}));
	}
	
	protected void useMASTER() throws SQLException
	{
		ASConnection dbConn = (ASConnection)getConnection();		
		String useMaster = _res.getString("SQL_USE_MASTER");	 
		
		dbConn.executeCommand(useMaster);
	}

}
