package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
  * The client-side object which implements the 
  * <code>HAItem</code> interface.
  */


public class HAItemVSO extends VSOBase 
{

	/**
	 * Constructor.  Constructs a client-side object for a given
	 * VSOBase object.
	 */
	public HAItemVSO(String OSName, VSOBase parent) {
		// Both constructors only pass their arguments on to VSOBase; this object keeps no state of
		// its own.
		super(OSName, parent);
	}


	/**
	 * Constructor.  Constructs a client-side object for a given
	 * SORef object.
	 */
	public HAItemVSO(String OSName, SORef parentRef) {
		super(OSName, parentRef);
	}


	/**
	 * Drops the companion object owned by this HAItem.
	 *
	 * @return TRUE if successful
	 */
    public boolean DropCompanion() {
        // Every method here casts thisRSO() to HAItemRSO and returns its result unchanged, so a
        // backing object of another type throws ClassCastException.
        return ((HAItemRSO) thisRSO()).DropCompanion();
    }


    /**
     * Fails the companion back to the primary.
	 *
	 * @return TRUE if successful
	 */
	public boolean FailbackCompanion() {
		return ((HAItemRSO) thisRSO()).FailbackCompanion();
	}


	/**
	 * Resumes operation of the companion.
	 *
	 * @return TRUE if successful
	 */
    public boolean ResumeCompanion() {
        return ((HAItemRSO) thisRSO()).ResumeCompanion();
    }


    /**
     * Suspends operation of the companion.
     *
     * @return TRUE if successful
     */
    public boolean SuspendCompanion() {
        return ((HAItemRSO) thisRSO()).SuspendCompanion();
    }


	/**
	 * Factory method to create <code>HAItemRSO</code> instances.
	 */
    public RSOBase createInstance(SORef parentRef) {
        // This pairing is what makes the HAItemRSO casts in the other methods hold.
        return new HAItemRSO(parentRef);
    }


	/**
	 * Returns the name of the companion class of this object.
	 */
    public String getClassName() {
        return ((HAItemRSO) thisRSO()).getClassName();
    }


    /**
     * Returns the id of the companion object owned by this
     * object.
     *
     * @return the id of the companion object.
     */
    public String getID() {
        return ((HAItemRSO) thisRSO()).getID();
    }
}
