/*
 * Exposes one dump device to callers by forwarding each getter and setter to the DumpDeviceRSO
 * that createInstance supplies. To create a device, a caller sets the name, path, disk flag and,
 * for tape, the capacity text here first, because the RSO builds its add command only from those
 * values.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class DumpDeviceVSO extends VSOBase
{
  public DumpDeviceVSO(String name, SORef ref)
  {
    super(name, ref);
  }

  public DumpDeviceVSO(String name, VSOBase vso)
  {
    super(name, vso);
  }

  // create an RSO instance for use by the VSO
  public RSOBase createInstance(SORef ref)
  {
    return new DumpDeviceRSO(ref); 
  }

  public String getCapacity()
  {
    return ((DumpDeviceRSO)thisRSO()).getCapacity();
  }

  public String getCapacityText()
  {
    return ((DumpDeviceRSO)thisRSO()).getCapacityText();
  }

  public String getDumpDeviceName()
  {
    return ((DumpDeviceRSO)thisRSO()).getDumpDeviceName();
  }

  public String getPath()
  {
    return ((DumpDeviceRSO)thisRSO()).getPath();
  }

  public String getPhysicalName()
  {
    return ((DumpDeviceRSO)thisRSO()).getPhysicalName();
  }

  /**
   * Returns a readable label rather than the raw type code, derived by DumpDeviceRSO from the
   * loaded type column.
   */
  public String getType()
  {
    return ((DumpDeviceRSO)thisRSO()).getType();
  }

  /**
   * checks String input name
  **/
  public boolean isValidName(String input)
  {
    return ((DumpDeviceRSO)thisRSO()).isValidName(input);
  }

  public void setCapacityText(String value)
  {
    ((DumpDeviceRSO)thisRSO()).setCapacityText(value);
  }

  public void setDskSelected(boolean diskselected)
  {
    ((DumpDeviceRSO)thisRSO()).setDskSelected(diskselected);
  }

  public void setDumpDeviceName(String newName)
  {
    ((DumpDeviceRSO)thisRSO()).setDumpDeviceName(newName);
  }

  public void setPath(String ddpath)
  {
    ((DumpDeviceRSO)thisRSO()).setPath(ddpath);
  }

}
