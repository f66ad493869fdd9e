/*
 * Holds one backup dump device and issues its SQL: doLoad copies a catalog row from
 * DumpDevicesCtrRSO, doCreate builds a disk or tape add command from the name, path and capacity
 * text set through the setters, and doRemove drops the device by name. Each call reads its
 * template from the SQL bundle, fills it with ASQueryParser and runs it on the connection.
 */
package sybase.scp.ase.so;

import java.util.ResourceBundle;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.SQLResourceBundle;

class DumpDeviceRSO extends RSOBase
{
  /**
   * These are filled by doLoad from catalog columns; the name can also be set by setDumpDeviceName
   * before creation.
   */
  private String _DumpDeviceName,_type,_capacity,_physicalname;
  /**
   * Path and capacity text are set only through the setters, not by doLoad, and start empty.
   */
  private String _ddpath = "";
  private String _ddcapacitytext = "";
  /**
   * False by default, so doCreate issues the tape command unless setDskSelected(true) was called.
   */
  boolean _diskselected = false;

  public DumpDeviceRSO(SORef ref)
  {
    super(ref);
  }

  public void doCreate() throws Exception
  {
    ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
    String DEVICE_CREATE_DISK = (String)sqlBundle.getObject("DUMPDEVICE_CREATE_DISK");
    String DEVICE_CREATE_TAPE = (String)sqlBundle.getObject("DUMPDEVICE_CREATE_TAPE");
    ASConnection con = (ASConnection)getConnection();
    String query;

    if(_diskselected)
    {
      String[] valueArray = {_DumpDeviceName,_ddpath};
      query = ASQueryParser.parseQuery(DEVICE_CREATE_DISK,valueArray);
      con.executeCommand(query);
    }
    else
    {
	    // Tape creation also passes the capacity text as the third value; disk creation passes
	    // only the name and path.
	    String[] valueArray = {_DumpDeviceName,_ddpath,_ddcapacitytext};
	    query = ASQueryParser.parseQuery(DEVICE_CREATE_TAPE,valueArray);
	    con.executeCommand(query);
    }
  }

  public void doDeploy()
  {
  }

  public void doLoad() throws NoSuchObjectException
  {
  }

  public void doLoad(Object data) throws SCInternalException
  {
    // The row must be a String[] with at least four entries, indexed by the DumpDevicesCtrVSO
    // column constants.
    String sData[] = (String[])data;
    _DumpDeviceName = sData[DumpDevicesCtrVSO.NAME];
    _type = sData[DumpDevicesCtrVSO.TYPE];
    _capacity = sData[DumpDevicesCtrVSO.CAPACITY];
    _physicalname = sData[DumpDevicesCtrVSO.PHYSICALNAME];
  }

  /**
   * Drops/removes a DumpDevice
  **/
  public void doRemove() throws Exception
  {
    ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
    String DEVICE_REMOVE_QUERY = (String)sqlBundle.getObject("DUMPDEVICE_REMOVE_QUERY");
    ASConnection con = (ASConnection)getConnection();
    String[] valueArray = {_DumpDeviceName};
    String query = ASQueryParser.parseQuery(DEVICE_REMOVE_QUERY,valueArray);
    con.executeCommand(query);
  }

  protected String getCapacity()
  {
    return _capacity;
  }

  protected String getCapacityText()
  {
    return _ddcapacitytext;
  }

  /**
   * Gets String DumpDeviceName
  **/
  protected String getDumpDeviceName()
  {
    return _DumpDeviceName;
  }

  protected VSOBase getNewVSO()
  {
    return new DumpDeviceVSO(getName(), getParentRef());
  }

  protected String getPath()
  {
    return _ddpath;
  }

  protected String getPhysicalName()
  {
    return _physicalname;
  }

  protected String getType()
  {
    // Type code 2 means disk and any other number means tape; for example "2" gives Disk Dump
    // Device and "3" gives Tape Dump Device, while a null or non-numeric code throws
    // NumberFormatException.
    if(Integer.parseInt(_type) == 2)
    {
      return "Disk Dump Device";
    }
    else
    {
      return "Tape Dump Device";
    }
  }

  /**
   * checks String input name
  **/
  boolean isValidName(String input)
  {
    return Utility.isValidName((ASConnection)getConnection(), input);
  }

  protected void setCapacityText(String value)
  {
    _ddcapacitytext = value;
  }

  protected void setDskSelected(boolean diskselected)
  {
    _diskselected = diskselected;
  }

  protected void setDumpDeviceName(String newName)
  {
    _DumpDeviceName = newName;
  }

  protected void setPath(String ddpath)
  {
    _ddpath = ddpath;
  }
}
