/*
 * View-side handle for the high-availability container that forwards state queries and setters to
 * its HACtrRSO. Callers set the remote server name here before creation so that the resident
 * doCreate has a name to configure.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class HACtrVSO extends VSOBaseContainer
{
	public static final int ID = 0;
	public static final int DBNAME = 1;

	public HACtrVSO(String strKey, SORef sorRef)
	{
		super(strKey, sorRef);
	}
	public HACtrVSO(String strKey, VSOBase vsoParent)
	{
		super(strKey, vsoParent);
	}

	/**
	 * True only when the resident object holds a state code above zero.
	 */
	public boolean IsCompanionServerConfigured() 
	{
		return ((HACtrRSO)this.thisRSO()).IsCompanionServerConfigured();
	}

	public RSOBase createInstance(SORef sorRef)
	{
		return new HACtrRSO(sorRef);
	}

	public String getHAServerState()
	{
		return ((HACtrRSO)this.thisRSO()).getHAServerState();
	}

	public int getServerState()
	{
		return ((HACtrRSO)this.thisRSO()).getServerState();
	}

	/**
	 * Stores the name on the resident object, where doCreate reads it.
	 */
	public void setRemoteServerName(String serverName)
	{
		((HACtrRSO)this.thisRSO()).setRemoteServerName(serverName);
	}

	public void setServerState(int iServerState)
	{
		((HACtrRSO)this.thisRSO()).setServerState(iServerState);
	}



}
