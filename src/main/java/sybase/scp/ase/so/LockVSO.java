/*
 * A view for one lock whose getters all cast thisRSO() to LockRSO and return its fields.
 * createInstance supplies that LockRSO, and the lock container creates one of these views for each
 * query row.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;

public class LockVSO
  extends VSOBase
{
    public LockVSO(String name, SORef sorIn)
    {
        super(name, sorIn);
    }

    public LockVSO(String name, VSOBase parentVSO)
    {
        super(name, parentVSO);
    }


    /**
     * Returns the type that the casts in the getters below rely on.
     */
    public RSOBase createInstance(SORef sorIn)
    {
        return new LockRSO(sorIn);
    }

    public String getContext()
    {
        return ((LockRSO)thisRSO()).getContext();
    }

    public String getDBName()
    {
        return ((LockRSO)thisRSO()).getDBName();
    }

    public String getFID()
    {
        return ((LockRSO)thisRSO()).getFID();
    }

    public String getLOID()
    {
        return ((LockRSO)thisRSO()).getLOID();
    }

    public String getLockClass()
    {
        return ((LockRSO)thisRSO()).getLockClass();
    }

    public String getLockType()
    {
        return ((LockRSO)thisRSO()).getLockType();
    }

    public String getPage()
    {
        return ((LockRSO)thisRSO()).getPage();
    }

    public String getRow()
    {
        return ((LockRSO)thisRSO()).getRow();
    }

    public String getSPID()
    {
        return ((LockRSO)thisRSO()).getSPID();
    }

    public String getTableID()
    {
        return ((LockRSO)thisRSO()).getTableID();
    }
}
