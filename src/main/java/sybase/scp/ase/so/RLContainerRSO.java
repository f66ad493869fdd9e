package sybase.scp.ase.so;

import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.util.RLDebug;

/**
 * This abstract class serves as a container Replication Server RSO.
 * Subclasses supply the VSO through getNewVSO; the DDB, replication VSO
 * and refresh requests are delegated to the parent VSO.
 */

public abstract class RLContainerRSO
	extends RSOBaseContainer
	implements RLBase 

{
	public RLContainerRSO (SORef sRef)
	{
		super(sRef);
	}

	public String getDDB ()
	{
		return ( ((RLBase)getVSOforParent())
				.getDDB() );
	}

	public ReplicationVSO getReplicationVSO ()
	{
		return ( ((RLBase)getVSOforParent())
				.getReplicationVSO() );
	}

	public VSOBase getVSO()
	{
		return getNewVSO();
	}

	/**
		Receives a SO, forwards to the parent VSO to deal with.
	 */

	public void refresh (VSOBase vso)
	{
		((RLBase) getVSOforParent())
			.refresh (vso);
	}

	/**
		Send a refresh event to the view connected with this.
	 */
	public void refreshBO ()
	{
		RLDebug.trace ("STATUS", "Refresh - " + getVSO().getDisplayName());
		sendSOEvent (new SOEvent (getVSO(), 3));
	}
}
