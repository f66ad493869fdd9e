package sybase.scp.ase.so;

import sybase.scf.so.VSOBase;

/**
 * Behaviour common to the replication objects.
 */
public interface RLBase {

    /**
     * Retrieves the name of the ddb.
     */
    public String getDDB();

    /**
     * Finds the ReplicationVSO in the hierarchy.
     */
    public ReplicationVSO getReplicationVSO();

    /**
     * Retrieves the VSO representing this object.
     */
    public VSOBase getVSO();

    /**
     * Refresh the container hierarchy.
     */
    public void refresh(VSOBase p);

    /**
     * Refreshes this BO itself (as opposed to the parent container).
     */
    public void refreshBO();
}
