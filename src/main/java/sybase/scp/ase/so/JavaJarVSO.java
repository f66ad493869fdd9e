package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/** 
 * This class represents a java jar container in the system catalogs.
 */
public class JavaJarVSO extends VSOBaseContainer
{

    /**
    * @param	name		The displayed name of the java jars.
    */
    public JavaJarVSO(String name,SORef parent)
    {
        // The SORef parent is used when the jar is listed under its jar container.
        super(name,parent);
    }

   /**
    * @param	name		The displayed name of the java jars.
    */
    public JavaJarVSO(String name,VSOBase parent)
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
        return new JavaJarRSO(sr);
    }

	/**
	 * Corresponding messages in the RSO.
	 */
    public java.lang.String getJarName() 
	{
		return ((JavaJarRSO)thisRSO()).getJarName();
	}
    /**
     * The name comes from the row loaded into the RSO, not from the constructor argument.
     */
    public java.lang.String getName() 
	{
		return ((JavaJarRSO)thisRSO()).getName();
	}

    public java.lang.String getJType() 
	{
		return ((JavaJarRSO)thisRSO()).getJType();
	}

	public String getPackageName()
	{
		return ((JavaJarRSO)thisRSO()).getPackageName();
	}
}
