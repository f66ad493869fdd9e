package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * Client-side container for triggers; its RSO counterpart is TriggersCtrRSO, made by
 * createInstance.
 */
public class TriggersCtrVSO extends VSOBaseContainer {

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
    public TriggersCtrVSO(String cName) throws Exception {
        super(cName);
    }


    /**
     * constructor
     *
     * @param - name of the container
     * @param - reference to RSO grand-parent
     */
    public TriggersCtrVSO(String cName, SORef ref) {
        // The SORef is kept as the reference to the RSO grand-parent.
        super(cName,ref);
    }

    /**
     * constructor
     *
     * @param - name of the container
     * @param - parent
     */
    public TriggersCtrVSO(String cName, VSOBase parent) {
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
        // Each call makes a new TriggersCtrRSO, which reloads its SQL settings in its constructor.
        return new TriggersCtrRSO(ref);
    }


}
