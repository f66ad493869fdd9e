/*
 * Gives callers a view of one database default by forwarding every getter, setter, rename and
 * reference query to the DefaultRSO that createInstance supplies. Each method fetches the current
 * RSO through thisRSO() and casts it to DefaultRSO, so the cast works only while createInstance
 * keeps returning that type. DefaultsCtrRSO builds these views with a database.creator.name item
 * name and loads each one with a query row before handing it out.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class DefaultVSO extends VSOBase
{
  public DefaultVSO(String name, SORef ref)
  {
    super(name, ref);
  }

  public DefaultVSO(String name, VSOBase vso)
  {
    super(name, vso);
  }

  // create an RSO instance for use by the VSO
  public RSOBase createInstance(SORef ref)
  {
    return new DefaultRSO(ref); 
  }

  public String[] getAvailableUsers() throws Exception
  {
    return ((DefaultRSO)thisRSO()).getAvailableUsers();
  }

  public String getCreationDate()
  {
    return ((DefaultRSO)thisRSO()).getCreationDate();
  }

  public String getCreator()
  {
    return ((DefaultRSO)thisRSO()).getCreator();
  }

  public String getDatabaseName()
  {
    return ((DefaultRSO)thisRSO()).getDatabaseName();
  }

  public String getDefault()
  {
    return ((DefaultRSO)thisRSO()).getDefault();
  }

  public String getDefaultName()
  {
    return ((DefaultRSO)thisRSO()).getDefaultName();
  }

  public String getID()
  {
    return ((DefaultRSO)thisRSO()).getID();
  }

  public String getName()
  {
    return ((DefaultRSO)thisRSO()).getName();
  }

  /**
   * Returns the database view that DefaultRSO reports as the owner of this default.
   */
  public DatabaseVSO getParent()
  {
    return ((DefaultRSO)thisRSO()).getParent();
  }

  /**
   * checks String input name
  **/
  public boolean isValidName(String input)
  {
    return ((DefaultRSO)thisRSO()).isValidName(input);
  }

  /**
   * Takes the old name as well as the new name and reports success as a boolean.
   */
  public boolean reName(String oldName, String newName)
  {
    return ((DefaultRSO)thisRSO()).reName(oldName, newName);
  }

  /**
   * Reference lookups can throw, unlike the plain getters, because DefaultRSO declares Exception
   * for them.
   */
  public Vector referbyTable() throws Exception
  {
    return ((DefaultRSO)thisRSO()).referbyTable();
  }

  public Vector referbyUserType() throws Exception
  {
    return ((DefaultRSO)thisRSO()).referbyUserType();
  }

  public void setCreator(String newname)
  {
    ((DefaultRSO)thisRSO()).setCreator(newname);
  }

  public void setDefault(String _default)
  {
    ((DefaultRSO)thisRSO()).setDefault(_default);
  }

  public void setDefaultName(String name)
  {
    ((DefaultRSO)thisRSO()).setDefaultName(name);
  }

}
