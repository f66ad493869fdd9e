/*
 * Backs the listeners container node. open asks the injected JServer for its listeners and wraps
 * each non-null profile in an EJBListenerVSO wired to the same repository and server.
 * addListenerContainerInstance builds a new profile from a VSO's pending values, adds it to the
 * server and saves the repository. _repository and _jserver are only set through
 * setJaguarRepository and setJaguarServer, so those calls must come before open or add. doGetItem
 * rejects every name, so children are reached only through open.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JListenerProfile;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.Vector;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.RSOBaseContainer;
import sybase.scf.so.SOEvent;
import sybase.scf.so.SOException;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCException;
import sybase.scf.util.SCInternalException;
import sybase.scp.ase.MessageText;

/**
 * Represents a collection of EJB Listeners 
 */
class EJBListenersCtrRSO extends RSOBaseContainer
{

    private String _displayName = new String("");
    /**
     * Repository and server handles injected by the VSO setters and passed on to every child VSO
     * built in open.
     */
    private JRepository _repository;
    private JServer _jserver;

    /**
     * EJBListenersCtrRSO constructor
     */
    public EJBListenersCtrRSO (SORef refid){
        super(refid);
    }

    /**
     * Steps run in order: the profile is bound to _repository, configured, added to the server,
     * and only then is the repository saved. If save throws, the listener has already been added
     * to the server object. A null handle fails with a NullPointerException that is not wrapped.
     */
    public void addListenerContainerInstance ( EJBListenerVSO newListenerVSO) throws Exception{

        JListenerProfile listener = new JListenerProfile (newListenerVSO.getNewListenerName(),_repository);
        listener.setHost(newListenerVSO.getNewHostName());
        listener.setPort(newListenerVSO.getNewPortNumber());
        listener.setProtocol(newListenerVSO.getNewProtocol());
        
        _jserver.addListener(listener);
        _repository.save();

    }

    public void doRemove() throws Exception {
    }

    public void doCreate() throws Exception {
    }

    public void doDeploy(){
        // The event carries a fresh container VSO built by getNewVSO; the numeric code is passed
        // through unchanged.
        sendSOEvent (new SOEvent ( getNewVSO(), 3 ));
    }
    public void doLoad( Object args ) throws SCInternalException{
        // args must be a String[] with at least one element; anything else throws
        // ClassCastException or ArrayIndexOutOfBoundsException.
        String[] thisArgs = ( String[] ) args;
        _displayName = thisArgs[0];       
    }
    public void doLoad() throws NoSuchObjectException{
    }

        public VSOBase doGetItem(String itemName)
            throws NoSuchObjectException, Exception
        {
            // Every lookup fails, whatever the name.
            throw new NoSuchObjectException(itemName);
        }
        
        protected String getDisplayName()
        {
            // The label comes from the DNAME_LISTENERS resource text, independent of _displayName.
            return MessageText.getString("DNAME_LISTENERS");
        }
        
        protected VSOBase getNewVSO()
        {
            // The new VSO takes this node's name and its parent reference, so it stands in for
            // this container rather than a child.
            return new EJBListenersCtrVSO(getName(), super.getParentRef());
        }

    public JRepository getRepository()
    {
        return _repository;
    }
        public Enumeration open(int mode) throws Exception 
        {

        Vector vector = new Vector();

        JListenerProfile listener;
        EJBListenerVSO listener_vso;

        // Open this container

        try
        {
        // list listeners
           Enumeration listeners = _jserver.getServerListeners();
            // A null enumeration yields an empty result, and null elements are skipped.
            if(listeners != null)
            {
                while(listeners.hasMoreElements())
                {
                    listener = (JListenerProfile)listeners.nextElement();

                    if(listener!=null)
                    {
                        // Each child uses this container's SORef as source. It is added to the
                        // vector before its setters run; if setListener throws, the catch discards
                        // the whole vector.
                        listener_vso = new EJBListenerVSO(listener.getName(),super.getSORef());
                        vector.addElement(listener_vso);
                        listener_vso.setListener(listener);
                        listener_vso.setJaguarRepository(_repository);
                        listener_vso.setJaguarServer(_jserver);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including a NullPointerException from an unset _jserver, is rethrown as
            // an SOException keyed MSG_OPEN_ERROR, with this node's name as argument and the cause
            // chained.
            SCException exc = new SOException("MSG_OPEN_ERROR");
            exc.setArguments(getName());
            exc.chainException(e);
            throw exc;
        }

        return vector.elements();
    }

    public void setJaguarRepository (JRepository repository){
        _repository = repository;
    }

    public void setJaguarServer(JServer server){
        _jserver = server;
    }
}
