/*
 * Holds one jar entry of a catalog tree. doLoad(Object) fills the display name and an optional jar
 * name from a row array, the getters read them back, and getNewVSO wraps this object in a
 * JavaJarVSO under the same parent.
 */
package sybase.scp.ase.so;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;

/** 
 * This RSO represents a java jar container in the system catalogs.
 * @see										sybase.scp.ase.so.JavaJarVSO.
 */
class JavaJarRSO extends RSOBase
{
	String _jarName = new String("");
	String _displayName = new String("");

	/** 
	 * Constructor.
	 */
    public JavaJarRSO(SORef sr)
    {
       super(sr);
	}

	/**
	 * Standard SCF callback interfaces.
	 */
    public void doLoad() throws NoSuchObjectException
    {
    }

	public void doLoad(Object o) throws SCInternalException 
	{
		// The argument must be a String array with at least one element; tmp[0] becomes the
		// display name, and a second element, when present, becomes the jar name.
		String tmp[] = (String []) o;
		_displayName = tmp[0];
		if (tmp.length > 1)
		{
			_jarName = tmp[1];
		}
		else
		{
			_jarName = new String("");
		}
	}

    public void doCreate() throws Exception
    {
    }

    public void doRemove() throws Exception
    {
    }

    public void doDeploy()
    {
    }

    public String getJarName() 
	{
		return _jarName;
	}

    protected String getJType()
    {
        return MessageText.getString("MSG_JAVA_CLASS");
    }

    protected VSOBase getNewVSO()
    {
        return new JavaJarVSO(getName(),getParentRef());
    }

	public String getName()
	{
		return _displayName;
	}

	public String getPackageName()
	{
		// Example: "com.acme.Util" yields "com.acme", while a name with no dot yields an empty
		// string.
		int lastDot = _displayName.lastIndexOf('.');
		if (lastDot == -1)
		{
			return new String("");
		}
		return _displayName.substring(0,lastDot);
	}

    protected String getDisplayName()
    {
        return getName();
    }

}
