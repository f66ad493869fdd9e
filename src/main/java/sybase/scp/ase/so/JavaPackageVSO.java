package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class JavaPackageVSO extends VSOBaseContainer
{
	public JavaPackageVSO(String name,SORef parent)
	{
		super(name,parent);
	}

    public JavaPackageVSO(String name,VSOBase parent)
	{
		super(name,parent);
	}

   /**
	 * Create a RSO instance for the current VSO.
	 * @param   aref      The SORef for the RSO
	 */
	public RSOBase createInstance(SORef aref)
	{
		// The delegates cast thisRSO() to JavaPackageRSO, so this must keep returning that type.
		return new JavaPackageRSO(aref);
	}

	/**
	 * Corresponding messages in the RSO.
	 */
	public java.lang.String getPackageName()
	{
        return ((JavaPackageRSO)thisRSO()).getPackageName();
    }

	/**
	 * Corresponding messages in the RSO.
	 */
	public void setDBName(String dbname) 
	{
        ((JavaPackageRSO)thisRSO()).setDBName(dbname);
    }

	/**
	 * Corresponding messages in the RSO.
	 */
	public java.lang.String getDBName()
	{
        return ((JavaPackageRSO)thisRSO()).getDBName();
    }

	/**
	 * Corresponding messages in the RSO.
	 */
    public java.lang.String getDisplayName() 
    {
		// This is the RSO's display name. Its package prefix comes from getPackageName.
		return ((JavaPackageRSO)thisRSO()).getDisplayName();
	}

	/**
	 * Corresponding messages in the RSO.
	 */
    public String getJarName() 
	{
		return ((JavaPackageRSO)thisRSO()).getJarName();
	}


    public java.lang.String getJType() 
	{
		return ((JavaPackageRSO)thisRSO()).getJType();
	}

}
