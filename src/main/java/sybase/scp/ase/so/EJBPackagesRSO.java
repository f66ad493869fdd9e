/*
 * A leaf node whose open always returns an empty enumeration. The only state it holds is a display
 * name, taken from the first element of the String[] passed to doLoad(Object).
 */
package sybase.scp.ase.so;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;

/**
 * This RSO is the "EJB Packages" RSO; it has no children.
 */
 class EJBPackagesRSO extends RSOBase
{
    private String _displayName = new String("");

    public EJBPackagesRSO(SORef refid){
        super(refid);
    }

    public void doRemove() throws Exception{
    }

    public void doCreate() throws Exception{
    }

    public void doDeploy(){
        sendSOEvent(new SOEvent(getNewVSO(), 3));
    }

    public void doLoad() throws NoSuchObjectException{
    }

    public void doLoad(Object args) throws SCInternalException{
        String[] thisArgs = (String[])args;
        // A non-String[] or empty argument throws ClassCastException or
        // ArrayIndexOutOfBoundsException.
        _displayName = thisArgs[0];
    }

    protected String getDisplayName(){
        return _displayName;
    }

    protected VSOBase getNewVSO(){
        return new EJBPackagesVSO(getName(),super.getParentRef());
    }

    public Enumeration open( int mode) throws Exception
    {
        // The vector is never filled, so callers always get an empty enumeration.
        Vector vector = new Vector();

        return vector.elements();
    }
}
