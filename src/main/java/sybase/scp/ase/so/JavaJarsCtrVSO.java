package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/** 
 * This class represents a java jars folder.
 */
public class JavaJarsCtrVSO extends VSOBaseContainer
{

/**
 * Used without a parent. This constructor may throw, unlike the two below.
 */
public JavaJarsCtrVSO(String name) throws Exception
{
	super(name);
}

    public JavaJarsCtrVSO(String name,SORef parent)
    {
        super(name,parent);
    }

   /**
    * @param	name		The displayed name of the jars folder item.
    */
    public JavaJarsCtrVSO(String name,VSOBase parent)
    {
        super(name,parent);
    }

    /**
     * Create a RSO instance for the current VSO.  This method is used by the VSOBase.thisRSO
     * method whenever a VSO must connect with a RSO.
     * @param   sr      The SORef for the RSO
     */
    public RSOBase createInstance(SORef sr)
    {
        return new JavaJarsCtrRSO(sr);
    }

	/**
	 * Corresponding messages in the RSO.
	 */
    public java.lang.String getName() 
	{
		return ((JavaJarsCtrRSO)thisRSO()).getName();
	}

    public java.lang.String getJType() 
	{
		return ((JavaJarsCtrRSO)thisRSO()).getJType();
	}

	/**
	 * Affects only the next open. At level 2 the jar name chooses which jar's contents are listed.
	 */
	public void setJarName(String jarname)
	{
		((JavaJarsCtrRSO)thisRSO()).setJarName(jarname);
	}

	public void setLevel(int level)
	{
		((JavaJarsCtrRSO)thisRSO()).setLevel(level);
	}

	/**
	 * Removes the jar with the retain query and notifies listeners. Plain removal goes through
	 * doRemove.
	 */
	public void removeRetain() throws Exception
	{
		((JavaJarsCtrRSO)thisRSO()).removeRetain();
	}
}
