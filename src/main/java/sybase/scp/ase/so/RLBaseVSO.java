package sybase.scp.ase.so;

import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * Abstract class which handles interface behavior common to all DDB VSO's.
 *
 * @see VSOBase
 */
public abstract class RLBaseVSO extends VSOBase implements RLBase {

    /**
     * Standard constructor.
     */
    public RLBaseVSO(String name, SORef ref) {
        super(name, ref);
    }

    /**
     * Standard constructor.
     */
    public RLBaseVSO(String name, VSOBase parent) {
        super(name, parent);
    }

    /**
     * @see sybase.scp.ase.so.RLBase#getDDB
     */
    public String getDDB() {
        // The RSO must extend RLBaseRSO. Otherwise every method here fails the cast.
        return ((RLBaseRSO)thisRSO()).getDDB();
    }

    /**
     * @see sybase.scp.ase.so.RLBase#getReplicationVSO
     */
    public ReplicationVSO getReplicationVSO() {
        return ((RLBaseRSO)thisRSO()).getReplicationVSO();
    }

    /**
     * @see sybase.scp.ase.so.RLBase#getVSO
     */
    public VSOBase getVSO() {
        return ((RLBaseRSO)thisRSO()).getVSO();
    }

    /**
     * @see sybase.scp.ase.so.RLBase#refresh
     */
    public void refresh(VSOBase p) {
        ((RLBaseRSO)thisRSO()).refresh(p);
    }


    /**
     * Refreshes only this object, while refresh(p) goes up to the parent container.
     */
    public void refreshBO() {
        ((RLBaseRSO)thisRSO()).refreshBO();
    }
}
