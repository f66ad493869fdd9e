/*
 * Provides the view-side handle for a database's user list; its only logic of its own is
 * createInstance, which returns the UsersCtrRSO that runs the listing, while the constructors pass
 * straight to VSOBaseContainer.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/*
 * Container for the list of Users in a database
 */
public class UsersCtrVSO extends VSOBaseContainer {

    /*****************************************************************************/
    public UsersCtrVSO (String name ) throws Exception
    {
        super(name);
    }

    /*****************************************************************************/

    public UsersCtrVSO (String name, SORef ref )
    {
        super(name, ref);
    }

    /*****************************************************************************/

    public UsersCtrVSO (String name, VSOBase ref )
    {
        super(name, ref);
    }

    /*****************************************************************************/

    public RSOBase createInstance(SORef ref)
    {
        // UsersCtrRSO's constructor reads the SQL bundle at once, so bundle errors surface during
        // this call.
        UsersCtrRSO instance = new UsersCtrRSO(ref);

        return(instance);
    }

    /*****************************************************************************/
}
