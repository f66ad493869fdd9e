/*
 * Represents one database device: it holds the attributes read from one row of the device listing,
 * decodes the numeric status word into flags and labels, and issues the SQL that creates, removes,
 * mirrors and changes options on the device. Every SQL statement is a template from the SQL
 * resource bundle, filled in by ASQueryParser.parseQuery and run on the shared connection. Two
 * groups of state sit side by side: the loaded fields that doLoad(Object) fills from a listing
 * row, and the dd-prefixed fields that setters fill before doCreate builds a new device from them.
 * The status checks parse _status, so doLoad(Object) must run before any of them.
 */
package sybase.scp.ase.so;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.SQLResourceBundle;

class DatabaseDeviceRSO extends RSOBase
{
  private String _displayName;
  private String _size;
  private String _unusedsize;
  private String _physicalname;
  private String _ddname;
  private String _ddphysicalname;
  private String _ddnumber;
  private String _ddsize;
  private String _ddstartingaddress;
  private String _ddmirrorpath;
  /**
   * Decimal text of the device status bit set. Each status check parses it with Integer.parseInt,
   * which throws NumberFormatException while it is still null or not numeric.
   */
  private String _status;
  private boolean _ddmirrorchecked;
  private String _low;
  private String _high;
  private boolean _selecteddefault=false;
  private boolean _selectedsync=false;
  /**
   * Starts true, so doCreate appends the DD_SYNC_OPTION clause only after setDDSync(false) has
   * been called.
   */
  private boolean _ddselectedsync=true;

  /**
   * Bit masks tested against the parsed _status with a bitwise AND. For example, status 66 (64 +
   * 2) sets the mirrored bit and the physical-disk bit.
   */
  private int SY_DEV_DEFAULT_DISK = 1;  
  private int SY_DEV_PHYSICAL_DISK = 2; 
  private int SY_DEV_SKIP_HEADER = 8;   
  private int SY_DEV_LOGICAL_DISK = 4;  
  private int SY_DEV_DUMP_DEVICE = 16;  
  private int SY_DEV_SERIAL_WRITES = 32;//Writes are serialized
  private int SY_DEV_MIRRORED = 64; //device is currently mirrored
  private int SY_DEV_READS_MIRRORED = 128;      //reads are also mirrored
  private int SY_DEV_SECONDARY_MIRROR = 256;
  private int SY_DEV_MIRROR_ENABLED = 512 ;  //mirroring is enabled
  /**
   * Instance initializers run after the RSOBase constructor, so getConnection() is called once per
   * object after super(ref), and every method here uses that one connection.
   */
  ASConnection asconn=(ASConnection)getConnection();  

  public DatabaseDeviceRSO(SORef ref)
  {
    super(ref);
  }

//called by DatabaseDeviceVSO
public void CreatemirrorDevice(String mirrorName,boolean serial) throws SQLException
{
    ResourceBundle bundle =  SQLResourceBundle.getSQLBundle("");
    String query="";
    query = bundle.getString("DD_MIRROR_QUERY");
    // After switching to master, the mirror command fills its three placeholders with the display
    // name, the mirror path and either "serial" or "noserial".
    if (serial)
    {
       query=ASQueryParser.parseQuery(query,new String[] {_displayName,mirrorName,"serial"});
    }
    else
    {
       query=ASQueryParser.parseQuery(query,new String[] {_displayName,mirrorName,"noserial"});
    }
    asconn.executeCommand(bundle.getString("SQL_USE_MASTER"));
    asconn.executeCommand(query);
}   

  protected void FillUnitList(JComboBox pageunits)
   {
       Utility.FillUnitList(pageunits);
   }
/**
 * True when the secondary-mirror bit (256) is set in the parsed status.
 */
public boolean IsPrimaryDisabled()
{
  
      int v;
       v = Integer.parseInt(_status);  	
    if (((v & SY_DEV_SECONDARY_MIRROR) != 0))
    {
      return true;
    }
    return false;
  }  

public void RemirrorDevice() throws SQLException
{
	ResourceBundle bundle =  SQLResourceBundle.getSQLBundle("");
    String query="";
    query = bundle.getString("DD_REMIRROR");
	query=ASQueryParser.parseQuery(query,new String[] {_displayName});
	asconn.executeCommand(bundle.getString("SQL_USE_MASTER")); 
	asconn.executeCommand(query);

}
/**
 * Builds the unmirror command from the DD_UNMIRROR template and appends the optional clauses in a
 * fixed order. With both flags true the text ends in ", side = 'primary', mode = remove". With
 * both false, only the template filled with the display name is run.
 */
public void UnmirrorDevice(boolean remove,boolean primary) throws SQLException 
{
	ResourceBundle bundle =  SQLResourceBundle.getSQLBundle("");
        String queryclause=", ";
        String modeclause="mode = remove";
	String primarysideclause="side = 'primary'";
    String query="";
    query = bundle.getString("DD_UNMIRROR");
	query=ASQueryParser.parseQuery(query,new String[] {_displayName});
	if(primary)
	{
	  query+=queryclause+primarysideclause; 	
 	}
	if(remove)
	{
  	 query+=queryclause+modeclause;
	}
 	asconn.executeCommand(bundle.getString("SQL_USE_MASTER"));
  	asconn.executeCommand(query);
}  
/**
 * Tests bit 32. Nothing is cached, so each call parses _status again.
 */
public boolean UsesSerialWrites()
   {
      int v;
       v = Integer.parseInt(_status);  	
    if (((v & SY_DEV_SERIAL_WRITES) != 0))
    {
      return true;
    }
    return false;
  }

  /**
   * Creates a device from the dd-prefixed fields set through the setters, not from loaded data.
   * setDDName, setDDPhysicalName, setDDNumber, setDDSize and setDDStartingAddress must be called
   * first, and their values fill the five placeholders in that order.
   */
  public void doCreate() throws SQLException
  {
	    ResourceBundle bundle =  SQLResourceBundle.getSQLBundle("");	    
	    String sql = bundle.getString("SQL_USE_MASTER");
	    //Just in case we are not in master database..
	    asconn.executeCommand(sql);	    
	    sql = ASQueryParser.parseQuery(bundle.getString("DD_CREATE_QUERY"),new String[] {_ddname,_ddphysicalname,_ddnumber,_ddsize,_ddstartingaddress});
	    // The sync clause is concatenated onto the end of the filled create statement, so it has
	    // to be added before that statement is executed.
	    if (!_ddselectedsync)
	    {
	    	String bufferstring = bundle.getString("DD_SYNC_OPTION");
		sql = sql+bufferstring;
	    }

	    asconn.executeCommand(sql);

	    // The mirror is created on the same connection, still in master, from the new device name
	    // and _ddmirrorpath. A failing create throws before this step, so no mirror is attempted.
	    if (_ddmirrorchecked)
	    {
		  // we mirror by default only with Serial writes
		  sql = bundle.getString("DD_MIRROR_QUERY");
		  sql=ASQueryParser.parseQuery(sql,new String[] {_ddname,_ddmirrorpath,"serial"});
		  asconn.executeCommand(sql);
	    }
  }

  public void doDeploy()
  {
  }

  public void doLoad() throws NoSuchObjectException
  {
  }

  /* doLoad
   *
   * input: Object data[] ----> String array containing all the attributes
   *
   * The parameters in the 'data' array are:
   * data[0] - name         (String)
   * data[1] - physical name (String)
   * data[2] - status       (String)
   * data[3] - mirror path  (String)
   * data[4] - low          (String)
   * data[5] - high         (String)
   * data[6] - size         (String)
   * data[7] - unused size  (String)
   * data[8] - device number (String)
   *
   */
  public void doLoad(Object data) throws SCInternalException
  {
    // The cast and the indexes need a String[] laid out by the DatabaseDevicesCtrVSO column
    // constants, with at least nine entries; anything else throws ClassCastException or
    // ArrayIndexOutOfBoundsException. The loaded device number also becomes what getDDNumber
    // returns.
    String arr[] = (String[])data;
    _displayName = arr[DatabaseDevicesCtrVSO.NAME];
    _size = arr[DatabaseDevicesCtrVSO.SIZE];
    _unusedsize = arr[DatabaseDevicesCtrVSO.UNUSEDSIZE];
    _physicalname = arr[DatabaseDevicesCtrVSO.PHYSICALNAME];
    _status = arr[DatabaseDevicesCtrVSO.STATUS];
    _ddnumber = arr[DatabaseDevicesCtrVSO.DEVICENUM];
    _low = arr[DatabaseDevicesCtrVSO.LOW];
    _high = arr[DatabaseDevicesCtrVSO.HIGH];
    _ddmirrorpath = arr[DatabaseDevicesCtrVSO.MIRROR];
  }

  public void doRemove() throws SQLException
  {
	String query= ASQueryParser.parseQuery(SQLResourceBundle.getSQLBundle("").getString("DD_REMOVE_QUERY"),new String[] {_displayName});
	asconn.executeCommand(query);

  }

  protected String getDDName()
  {
     return _ddname;
  }

  protected String getDDNumber()
  {
     return _ddnumber;
  }

  protected String getDDPhysicalName()
  {
     return _ddphysicalname;
  }

  protected String getDDSize()
  {
     return _ddsize;
  }

  protected String getDDStartingAddress()
  {
     return _ddstartingaddress;
  }

  protected Vector getDatabase() throws SQLException
  {
     // Returns one Vector per result row holding columns 0, 3 and 2, in that order, each trimmed.
     // An empty result gives an empty outer Vector.
     Vector complvect = new Vector();
     ASResultSet rs = new ASResultSet(asconn);
     ResourceBundle bundle =     SQLResourceBundle.getSQLBundle("");
     // The second placeholder is the megabytes-to-pages factor cast to int, so any fractional part
     // is dropped.
     String query = ASQueryParser.parseQuery(bundle.getString("DD_DATABASE"),new String[] {getName(),Integer.toString((int)Utility.getMBToPageSize((ASConnection)getConnection()))});
     try
     {
     rs.open(query);
    
     while(rs.getNextRow())
    {
   	 String[] arr = rs.getColumnsAsArray();
    	 Vector vect = new Vector();
    	 vect.addElement(arr[0].trim());
    	 vect.addElement(arr[3].trim());
    	 vect.addElement(arr[2].trim());
    	 complvect.addElement(vect);
    }
     }
     finally
     {
    // Closing in finally releases the result set even when open or a row read throws.
    rs.close();
     }
    return complvect;
  }

  /**
   * Builds a label such as "A | B" from up to five status bits, checked in the order default,
   * physical, logical, skip header, dump device; isprev puts the separator only between labels.
   * With status 3 the result is the default-disk text, then " | ", then the physical-disk text.
   * With none of these bits set it is an empty string.
   */
  protected String getDeviceType()
   {
      int v;
       v = Integer.parseInt(_status);
      boolean isprev = false;
      String devtypes="";
    //default disk
    if ((v & SY_DEV_DEFAULT_DISK) != 0)
    {
	isprev = true;
       devtypes+=MessageText.getString("MSG_DEFAULT_DISK");  
    }
    if ((v & SY_DEV_PHYSICAL_DISK) != 0)
    {
      if (isprev)
      {
	  devtypes+=" | ";      	  
      }
		
      isprev = true;
      devtypes+=MessageText.getString("MSG_PHYSICAL_DISK"); 
    }
    if ((v & SY_DEV_LOGICAL_DISK) != 0)
    {
	if (isprev)
	{
 	  devtypes+=" | ";
	}
       isprev = true;	
 	devtypes+=MessageText.getString("MSG_LOGICAL_DISK");      
    }
    if ((v & SY_DEV_SKIP_HEADER) != 0)
    {
      if (isprev)
      {
	  devtypes+=" | ";
      }
       isprev = true;  
     devtypes+=MessageText.getString("MSG_SKIP_HEADER"); 	 
    }
   if ((v & SY_DEV_DUMP_DEVICE) != 0)
   {
       if (isprev)
       {
	   devtypes+=" | ";	  
       }
       isprev = true;	   
     devtypes+=MessageText.getString("DNAME_DUMPDEVICES"); 
   }
    return devtypes;
   
  }

  protected String getDisplayName()
  {
    return _displayName;
  }

  protected String getHigh()
  {
    return _high;
  }

  protected String getLow()
  {
    return _low;
  }

  protected boolean getMirrorChecked()
  {
     return _ddmirrorchecked;
  }

  protected String getMirrorPath()
  {
     return _ddmirrorpath;
  }

	protected VSOBase getNewVSO()
	{
		return new DatabaseDeviceVSO(getName(),getParentRef());
	}

  protected String getPhysicalName()
  {
    return _physicalname;
  }

  /**
   * Runs two queries on one result set object. The first maps the given name to a single value,
   * column 1 of its first row. The second lists rows for that name, that value and this device's
   * name, and column 0 of each row is trimmed into the returned array, which is empty when nothing
   * matches.
   */
  protected String[] getSegment(String name) throws SQLException
  {
     String deviceno="";
     ASResultSet rs = new ASResultSet(asconn);
     ResourceBundle bundle =     SQLResourceBundle.getSQLBundle("");
     String query = ASQueryParser.parseQuery(bundle.getString("DBID_FROM_DBNAME"),new String[] {name});
     try
     {
     rs.open(query);
     rs.getNextRow();
     deviceno=rs.getColumnString(1);
     }
     finally
     {
     rs.close();
     }
     query = ASQueryParser.parseQuery(bundle.getString("DD_SEGMENT"),new String[] {name,deviceno,getName()});

     Vector vect = new Vector();
     try
     {
     rs.open(query);
     while(rs.getNextRow())
      {
   	   String[] arr = rs.getColumnsAsArray();
	   vect.addElement(arr[0].trim());
       }
     }
     finally
     {
     rs.close();
     }
     String[] retstr = new String[vect.size()];
     for (int i=0;i<vect.size();i++)
     {
	   retstr[i]=(String)vect.elementAt(i);
     }
     return retstr;
  }

  protected boolean getSelectedDefault()
  {
    return _selecteddefault;
  }

  protected boolean getSelectedSync()
  {
    return _selectedsync;
  }

  /**
   * Drops everything from the first period on, so "100.0" becomes "100" and "100" comes back
   * unchanged; no rounding is done.
   */
  protected String getSize()
  {
    int idx = _size.indexOf(".");
    if (idx == -1)
       return _size;
    return _size.substring(0,idx);
  }

  protected String getUnusedSize()
  {
    int idx = _unusedsize.indexOf(".");
    if (idx == -1)
       return getSize();
    else
    {
    return _unusedsize.substring(0,idx);
    }
  }

  /**
   * Tests bit 64, a different bit from the 512 that isMirroredEnabled tests.
   */
  public boolean isMirrored()
  {
     int v;
       v = Integer.parseInt(_status);  	
    if (((v & SY_DEV_MIRRORED) != 0))
    {
      return true;
    }
	return false;
  }
  public boolean isMirroredEnabled()
   {
      int v;
       v = Integer.parseInt(_status);  	
    if (((v & SY_DEV_MIRROR_ENABLED) != 0))
    {
      return true;
    }
    return false;
  }
  /**
   * Despite its name this returns nothing: it stores whether the default-disk bit is set into
   * _selecteddefault. Call it before getSelectedDefault, or that getter returns the initial false
   * or whatever setSelectedDefault stored.
   */
  protected void isSelectedDefault()
  {
    int v;
    v = Integer.parseInt(_status);
    if (((v & SY_DEV_DEFAULT_DISK) != 0))
      _selecteddefault = true;
    else
	_selecteddefault = false;
  }

  /**
   * Same pattern as isSelectedDefault: it stores into _selectedsync whether bit 0x4000 is set in
   * the status.
   */
  protected void isSelectedSync()
  {
    int v;
    v = Integer.parseInt(_status);
    if (((v & 0x4000) != 0))
      _selectedsync = true;
	else
	  _selectedsync = false;
  }

  /**
   * Runs the ON or OFF template for this device by display name. It does not update
   * _selecteddefault; that cached flag changes only through setSelectedDefault or
   * isSelectedDefault.
   */
  protected void modifyDefault(boolean selected)  throws SQLException 
  {
    String query="";
    ResourceBundle bundle =     SQLResourceBundle.getSQLBundle("");
    if (selected)
    {
	query = bundle.getString("SET_DD_DEFAULT_ON");
	query = ASQueryParser.parseQuery(query,new String[] {_displayName});
	asconn.executeCommand(query);
    }
    else
    {
	query = bundle.getString("SET_DD_DEFAULT_OFF");
	query = ASQueryParser.parseQuery(query,new String[] {_displayName});
	asconn.executeCommand(query);       	
    }
  }

  /**
   * Same shape as modifyDefault with the SYNC templates, and _selectedsync is likewise left
   * unchanged.
   */
  protected void modifySync(boolean selected) throws SQLException
  {
	String query="";
    ResourceBundle bundle =     SQLResourceBundle.getSQLBundle("");
    if (selected)
    {
	query = bundle.getString("SET_DD_SYNC_ON");
	query = ASQueryParser.parseQuery(query,new String[] {_displayName});
	asconn.executeCommand(query);  	  
    }
    else
    {
    	query = bundle.getString("SET_DD_SYNC_OFF");
	query = ASQueryParser.parseQuery(query,new String[] {_displayName});
	asconn.executeCommand(query);          	
    }
  }

  protected void setDDName(String name)
  {
	_ddname=name;
  }

  protected void setDDNumber(String ddnumber)
  {
    _ddnumber=ddnumber;
  }

  protected void setDDPhysicalName(String ddphysicalname)
  {
    _ddphysicalname=ddphysicalname;
  }

  protected void setDDSize(String ddsize)
  {
    _ddsize=ddsize;
  }

  protected void setDDStartingAddress(String ddstaringaddress)
  {
    _ddstartingaddress=ddstaringaddress;
  }

  /**
   * Read only by doCreate.
   */
  protected void setDDSync(boolean ddselectedsync)
  {
    _ddselectedsync = ddselectedsync;
  }

  /**
   * Read by doCreate to decide whether a mirror is created right after the device.
   */
  protected void setMirrorChecked(boolean checked)
  {
    _ddmirrorchecked = checked;
  }

  /**
   * doLoad(Object) also overwrites this with the loaded mirror path.
   */
  protected void setMirrorPath(String mirrorpath)
  {
    _ddmirrorpath = mirrorpath;
  }

  protected void setSelectedDefault(boolean selected)
  {
      _selecteddefault=selected;
  }

  protected void setSelectedSync(boolean ddselected)
  {
      _selectedsync=ddselected;
  }
}
