/*
 * Backs a container node for installed components that yields no children: doGetItem always throws
 * NoSuchObjectException and open returns null. Callers must therefore handle a null enumeration,
 * not an empty one. doDeploy announces a new EJBComponentsCtrVSO through an SOEvent with code 3,
 * and the display name is looked up in message text on each call.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;

import java.util.Enumeration;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;

class EJBComponentsCtrRSO extends RSOBaseContainer
{
    public EJBComponentsCtrRSO(SORef ref)
    {
        super(ref);
        
    }
    
   
    
    public void doCreate() throws Exception
    {
        
    }

    public void doDeploy()
    {
        sendSOEvent(new SOEvent(getNewVSO(), 3));
        
    }

    public VSOBase doGetItem(String itemName) throws NoSuchObjectException, Exception
    {
        throw new NoSuchObjectException(itemName);
    }

    public void doLoad() throws NoSuchObjectException
    {
        
    }

    public void doLoad(Object param) throws SCInternalException
    {
        // param must be a String array or null; any other type throws ClassCastException at this
        // cast.
        String _params[] = (String []) param;
    }

    public void doRemove() throws Exception
    {
        
       
    }

    
    protected String getDisplayName()
    {
        return MessageText.getString("DNAME_EJB_INSTALLED_COMPONENTS");
    }

    protected VSOBase getNewVSO()
    {
        return new EJBComponentsCtrVSO(getName(), getParentRef());
    }
      
    public Enumeration open(int openmode) throws Exception
    {
         return null;
    }
   
    private String _displayName = new String("");
    private JRepository _repository;

}
