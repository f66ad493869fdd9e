/*
 * A container with nothing in it: open returns an empty enumeration, doGetItem answers null for
 * any name, the create, deploy, load and remove hooks do nothing, getConnection gives null, and
 * setConnection discards its argument. Its display name is its plain name, and getNewVSO pairs it
 * with a StabFolderVSO built from that name and the parent reference.
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class StabFolderRSO extends RSOBaseContainer
{
  public StabFolderRSO(SORef ref)
  {
    super(ref);
  }

  public void doCreate()
  {
  }

  public void doDeploy()
  {
  }

  public VSOBase doGetItem(String name)
    throws NoSuchObjectException, java.lang.Exception
  {
      return null;
  }

  public void doLoad()
    throws NoSuchObjectException 
  {
  }

  public void doLoad(Object context)
  {
  }

  public void doRemove()
  {
  }

    public Object getConnection()
    {
        return null;
    }

    protected String getDisplayName()
    {
        return getName();
    }

  protected VSOBase getNewVSO()
  {
    return new StabFolderVSO(getName(), getParentRef());
  }

  public Enumeration open(int mode)
    throws java.lang.Exception
  {
      return (new Vector()).elements();
  }

    void setConnection(ASConnection conn)
    {
    }
}
