/*
 * Container handle for the views list. Its constructors pass straight to VSOBaseContainer, and
 * createInstance builds the ViewsCtrRSO for a parent reference.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class ViewsCtrVSO extends VSOBaseContainer
{
    public ViewsCtrVSO(String name) throws Exception
    {
        super(name);
    }
    public ViewsCtrVSO(String name, SORef parent)
    {
        super(name, parent);
    }
    public ViewsCtrVSO(String name, VSOBase parent)
    {
        super(name, parent);
    }
    public RSOBase createInstance(SORef parent)
    {
        return new ViewsCtrRSO(parent);
    }
}
