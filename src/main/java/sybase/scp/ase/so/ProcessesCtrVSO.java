package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * ProcessesCtrVSO is used to represent the collection of processes of an ASE.
 * @see ProcessVSO
 */
public class ProcessesCtrVSO extends VSOBaseContainer {

    /**
     * Position of ID.
     */
    public static final int ID      = 0;

    /**
     * Position of program name.
     */
    public static final int PROGRAM = 1;

    /**
     * Position of command string.
     */
    public static final int COMMAND = 2;

    /**
     * Position of login name.
     */
    public static final int LOGIN   = 3;

    /** Position of status field.
     */
    public static final int STATUS  = 4;

    /** Position of SUID field.
     */
    public static final int SUID    = 5;

    /**
     * Standard constructor.
     * @param name the name of the folder
     * @param ref the SO reference needed to create the RSO
     */
    public ProcessesCtrVSO(String name, SORef ref) {
        // The ID, PROGRAM, COMMAND and LOGIN constants are column positions in the array returned
        // by getColumnsAsArray. They must follow the column order of the PROCESS_QUERY resource.
        super(name, ref);
    }

    /**
     * Standard constructor.
     * @param name the name of the folder
     * @param parent the parent of the folder
     */
    public ProcessesCtrVSO(String name, VSOBase parent) {
        super(name, parent);
    }

    /**
     * Method that creates a new RSO.
     * @param ref Server Object Reference
     */
    public RSOBase createInstance(SORef ref) {
        // The container RSO only runs PROCESS_QUERY; the individual ProcessVSO objects are created
        // in its open().
        return new ProcessesCtrRSO(ref);
    }
}
