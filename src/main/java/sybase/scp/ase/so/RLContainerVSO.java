package sybase.scp.ase.so;

import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
	This abstract class is a container VSO whose calls are all
	forwarded to its RLContainerRSO.
	It is "abstract" in the sense that there needs to at least be a VSO class
	implemented to be created in the container.
 */

public abstract class RLContainerVSO
	extends VSOBaseContainer
	implements RLBase

{
	public RLContainerVSO (String name, SORef paramRef)
	{
		super (name, paramRef);
	}

	public RLContainerVSO (String name, VSOBase parent)
	{
		super (name, parent);
	}
	
	public String getDDB ()
	{
		return  ((RLContainerRSO) thisRSO())
			.getDDB();
	}
	
	public ReplicationVSO getReplicationVSO ()
	{
		return ((RLContainerRSO) thisRSO())
			.getReplicationVSO();	
	}
	
	public VSOBase getVSO()
	{
		return  ((RLContainerRSO) thisRSO())
			.getVSO();
	}

	/**
		Receives a SO, forwards to the container RSO to deal with.
	 */

	public void refresh (VSOBase vso)
	{
		((RLContainerRSO) thisRSO())
			.refresh (vso);
	}
	public void refreshBO ()

	{
		((RLContainerRSO) thisRSO())
			.refreshBO();
	}	
}
