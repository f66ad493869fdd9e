/*
 * Client handle for the installed-components container. createInstance supplies an
 * EJBComponentsCtrRSO, and the display name is the node's own name rather than the message-text
 * label the backing object returns.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class EJBComponentsCtrVSO extends VSOBaseContainer
{

    public EJBComponentsCtrVSO(String name, SORef ref)
    {
        super(name, ref);
    }

    public EJBComponentsCtrVSO(String name, VSOBase vsoBase)
    {
        super(name, vsoBase);
    }

    public RSOBase createInstance(SORef ref)
    {
        return new EJBComponentsCtrRSO(ref);
    }

    public String getDisplayName()
    {
        return getName();
    }
    
}
