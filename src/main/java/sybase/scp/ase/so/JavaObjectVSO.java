/*
 * Client-side handle for the Java folder of a database. createInstance supplies a JavaObjectRSO,
 * and each other method fetches that object with thisRSO() and forwards the call to it unchanged,
 * so state such as the installjava and interfaceini values lives in the RSO.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class JavaObjectVSO extends VSOBaseContainer
{
	public JavaObjectVSO(String name) throws Exception
	{
		super(name);
	}

	public JavaObjectVSO(String name,SORef parent)
	{
		super(name,parent);
	}

    public JavaObjectVSO(String name,VSOBase parent)
	{
		super(name,parent);
	}


   /**
	 * Create a RSO instance for the current VSO.
	 * @param   aref      The SORef for the RSO
	 */
	public RSOBase createInstance(SORef aref)
	{
		return new JavaObjectRSO(aref);
	}

	public String getDBName()
	{
		return ((JavaObjectRSO)thisRSO()).getDBName();
	}

	public void setInstalljava(String installjava)
	{
		((JavaObjectRSO)thisRSO()).setInstalljava(installjava);
	}

	public void setInterfaceini(String interfaceini)
	{
		((JavaObjectRSO)thisRSO()).setInterfaceini(interfaceini);
	}

	public java.lang.String getInstalljava()
	{
		return((JavaObjectRSO)thisRSO()).getInstalljava();
	}

	public java.lang.String getCurrentUser()
	{
		return ((JavaObjectRSO)thisRSO()).getCurrentUser();
	}

	public java.lang.String getInterfaceini()
	{
		return ((JavaObjectRSO)thisRSO()).getInterfaceini();
	}

	/**
	 * Passing true returns the connection password; passing false returns a bracketed placeholder.
	 */
	public java.lang.String getPassword(boolean val)
	{
		return ((JavaObjectRSO)thisRSO()).getPassword(val);
	}

	public java.lang.String getServerName()
	{
		return ((JavaObjectRSO)thisRSO()).getServerName();
	}
	
	/**
	 * Runs a database query through the RSO and propagates its exceptions.
	 */
	public boolean isJarInDB(String jarname) throws Exception
	{
		return ((JavaObjectRSO)thisRSO()).isJarInDB(jarname);
	}



}
