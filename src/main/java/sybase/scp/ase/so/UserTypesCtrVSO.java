package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Container VSO for the user types of one database; the indexes below match the row order that
 * UserTypeRSO.doLoad reads.
 */
public class UserTypesCtrVSO extends VSOBaseContainer
{

	/** Index for the user types name */
	final static public int NAME = 0;

	/** Index for the user types creator */
	final static public int CREATOR = 1;

	/** Index for the base data type */
	final static public int BASEDATATYPE = 2;

  /**
   * Contructor for UserTypes VSO
   * @param name of VSO
   * @param ref to VSO's parent
   */
  public UserTypesCtrVSO(String name, SORef parentRef)
  {
    super(name,parentRef);
  }

  /**
   * Contructor for UserTypes VSO
   * @param name of VSO
   * @param parent VSO
   */
  public UserTypesCtrVSO(String name, VSOBase parent)
  {
    super(name,parent);
  }

  /**
   * Method to create a UserTypes
   * @param the ref of the UserTypesRSO
   * @return RSOBase
   */
  public RSOBase createInstance(SORef ref)
  {
    // Pairs this container with a UserTypesCtrRSO, whose open() lists the user types.
    RSOBase rso = ((RSOBase) new UserTypesCtrRSO(ref));
    return (rso);
  }
}
