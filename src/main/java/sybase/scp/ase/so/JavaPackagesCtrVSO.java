/*
 * A view-side container that forwards each property read, plus the level and package-name setters,
 * to a JavaPackagesCtrRSO. createInstance builds that object from an SORef, and every forwarding
 * method casts thisRSO() to JavaPackagesCtrRSO, so the backing object must be of that type.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Open, hold, close, delete are not passed through
 * this object.
 *
 * But setLevel(int) does pass through this object.
 */
public class JavaPackagesCtrVSO extends VSOBaseContainer
{
  
  public JavaPackagesCtrVSO(String name)
    throws Exception
  {
    super(name);
  }

  public JavaPackagesCtrVSO(String name, SORef ref)
  {
    super(name,ref);
  }
  public JavaPackagesCtrVSO(String name, VSOBase parentVSO)
  {
    super(name,parentVSO);
  }

  /**
   * Returns the type that the casts in the methods below expect from thisRSO().
   */
  public RSOBase createInstance(SORef sorIn)
  {
    return new JavaPackagesCtrRSO(sorIn);
  }

  public String getDisplayName()
  {
    return ((JavaPackagesCtrRSO)thisRSO()).getDisplayName();
  }
  
  public String getJType()
  {
    return ((JavaPackagesCtrRSO)thisRSO()).getJType();
  }

  public String getJarName()
  {
    return ((JavaPackagesCtrRSO)thisRSO()).getJarName();
  }
  public String getPackageName()
  {
    return ((JavaPackagesCtrRSO)thisRSO()).getPackageName();
  }
  
  public void setLevel(int newLevel)
  {
    ((JavaPackagesCtrRSO)thisRSO()).setLevel(newLevel);
  }

  public void setPackageName(String newPackage)
  {
    ((JavaPackagesCtrRSO)thisRSO()).setPackageName(newPackage);
  }
}
