package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Client-side container for unique constraints; createInstance pairs it with
 * UniqueConstraintsCtrRSO.
 */
public class UniqueConstraintsCtrVSO extends VSOBaseContainer {

//__________________________________________________________________
//
// CONSTRUCTORS
//
//__________________________________________________________________
//

    /**
     * constructor
     *
     * @param - name of the container
     */
    public UniqueConstraintsCtrVSO(String cName) throws Exception {
        super(cName);
    }


    /**
     * constructor
     *
     * @param - name of the container
     * @param - reference to RSO grand-parent
     */
    public UniqueConstraintsCtrVSO(String cName, SORef ref) {
        // The SORef is kept as the reference to the RSO grand-parent.
        super(cName,ref);
    }

    /**
     * constructor
     *
     * @param - name of the container
     * @param - parent
     */
    public UniqueConstraintsCtrVSO(String cName, VSOBase parent) {
        super(cName,parent);
    }

//__________________________________________________________________
//
// METHODS
//
//__________________________________________________________________
//

    /**
     * Create an instance of the particular kind of RSO.
     *
     * @return - reference to a new container RSO
     */
    public RSOBase createInstance(SORef ref) {
        // Each call makes a new RSO, which reloads the SQL settings.
        return new UniqueConstraintsCtrRSO(ref);
    }

}
