package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.util.RLDebug;

/**
 * Abstract class which handles interface behavior common to all DDB RSO's.
 *
 * @see RSOBase
 */
public abstract class RLBaseRSO extends RSOBase implements RLBase {

    /**
     * Standard constructor.
     */
    public RLBaseRSO(SORef ref) {
        super(ref);
    }

    /**
     * @see sybase.scp.ase.so.RLBase#getDDB
     */
    public String getDDB() {
        // The parent VSO must implement RLBase. Each call walks one level up, so the DDB comes
        // from the nearest ancestor that answers directly.
        return ((RLBase)getVSOforParent()).getDDB();
    }

    /**
     * @see sybase.scp.ase.so.RLBase#getReplicationVSO
     */
    public ReplicationVSO getReplicationVSO() {
        return ((RLBase)getVSOforParent()).getReplicationVSO();
    }

    /**
     * @see sybase.scp.ase.so.RLBase#getVSO
     */
    public VSOBase getVSO() {
        // A new VSO is created on every call, so two calls return different objects.
        return getNewVSO();
    }

    /**
     * @see sybase.scp.ase.so.RLBase#refresh
     */
    public void refresh(VSOBase p) {
        ((RLBase)getVSOforParent()).refresh(p);
    }

    /**
     * Calls getVSO twice, creating two separate VSOs: one for the trace text and one as the event
     * source.
     */
    public void refreshBO() {
        RLDebug.trace(
            "STATUS", "Refresh - " + getVSO().getDisplayName());
        // Event code 3 is passed through unchanged.
        sendSOEvent(new SOEvent(getVSO(), 3));
    }
}
