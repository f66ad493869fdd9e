/*
 * Container handle for the device list, backed by DatabaseDevicesCtrRSO through createInstance.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class DatabaseDevicesCtrVSO extends VSOBaseContainer
{

  /**
   * Column positions in a device listing row, shared by the container when it names each device
   * and by DatabaseDeviceRSO.doLoad(Object) when it reads the row.
   */
  public static final int NAME=0;
  public static final int PHYSICALNAME=1;
  public static final int STATUS=2;
  public static final int MIRROR=3;
  public static final int LOW=4;
  public static final int HIGH=5;
  public static final int SIZE=6;
  public static final int UNUSEDSIZE=7;
  public static final int DEVICENUM=8;



	public DatabaseDevicesCtrVSO(String name, SORef parentRef)
	{
		super(name, parentRef);
	}

	public DatabaseDevicesCtrVSO(String name, VSOBase parent)
	{
		super(name, parent);
	}

	public RSOBase createInstance(SORef aRef)
	{
		return new DatabaseDevicesCtrRSO(aRef);
	}

}
