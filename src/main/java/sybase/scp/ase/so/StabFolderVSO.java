/*
 * Client-side partner of StabFolderRSO: createInstance makes that container, and setConnection
 * casts what thisRSO returns and forwards the connection to it, where it is dropped.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class StabFolderVSO extends VSOBaseContainer
{
    public final static int SORT_BY_COLUMN_ID = 0;

  public StabFolderVSO(String name)
    throws Exception
  {
    super(name);
  }

  public StabFolderVSO(String name, SORef ref)
  {
    super(name, ref);
  }

  public StabFolderVSO(String name, VSOBase hlo)
  {
    super(name, hlo);
  }

  public RSOBase createInstance(SORef ref)
  {
    return new StabFolderRSO(ref);
  }

    public void setConnection(ASConnection conn)
      throws Exception
      {
          ((StabFolderRSO)thisRSO()).setConnection(conn);
      }
}
