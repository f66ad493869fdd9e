package sybase.scp.ase.so;

import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

/**
 * VSO-side view of the replicator status. Each call forwards to thisRSO(), which must be a
 * ReplicationStatusRSO or the cast throws ClassCastException.
 */
public abstract class ReplicationStatusVSO extends RLContainerVSO
{
	/**
	 * Construct the packaging and deploying VSO for the ASE Replicator
	 * Status state object
	 * @param name		the logical name of the new ReplicationStatusVSO
	 * @param parent    the reference to the parent state object container
	 */
	public ReplicationStatusVSO(String name, SORef parent)
	{
		super(name, parent);

	}

	/**
	 * Construct the packaging and deploying VSO for the ASE Replicator
	 * @param name				the logical name of the new ReplicationStatusVSO.
	 * @param parentServerVSO	the VSO of the ASE Server to which this
	 *							Replicator is bound.
	 */
	public ReplicationStatusVSO(String name, VSOBase parentServerVSO)
	{
		super(name, parentServerVSO);
	}


	/**
	 * Proxy method to call the Replication Status Resource's getReasonCode().
	 *
	 * @return			Reason code string.
	 */
	public String getReasonCode()
	{
		// Never null: the RSO maps null and "null" to "".
		return ((ReplicationStatusRSO)(((VSOBase)(this)).thisRSO())).getReasonCode();
	}


	/**
	 * Proxy method to call the Replication Status Resource's getState().
	 *
	 * @return			Integer value indicating the current resource state.
	 */
	public int getState()
	{
		return ((ReplicationStatusRSO)(((VSOBase)(this)).thisRSO())).getState();
	}


	/**
	 * Proxy method to call the Replication Status Resource's getStateString().
	 *
	 * @return			String describing the current resource state.
	 */
	public String getStateString()
	{
		// Subclass RSOs may override the mapping; this proxy returns whatever the RSO's
		// getStateString() produces.
		return ((ReplicationStatusRSO)(((VSOBase)(this)).thisRSO())).getStateString();
	}


	/**
	 * Proxy method to call the Replication Status Resource's setState().
	 *
	 * @param state		Integer value indicating the new resource state.
	 */
	public synchronized void setState(int state)
	{
		((ReplicationStatusRSO)(((VSOBase)(this)).thisRSO())).setState(state);
	}
}
