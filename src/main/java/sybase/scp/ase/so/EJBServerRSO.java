/*
 * Backs one EJB server node. It holds the repository and server handles, the server name, the port
 * and a started flag as plain values set through its VSO. open returns four fixed child containers
 * (listeners, connection caches, XA and packages), each sourced from this node. It does not pass
 * its handles on to them, so those are injected separately. startEJBServer and stopEJBServer take
 * a command template from the SQL resource bundle, substitute the parent's logical server name and
 * run the result on this node's connection.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.ResourceBundle;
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
import sybase.scp.ase.SQLResourceBundle;

/**
 * Represents an EJB Server
 */
 class EJBServerRSO extends RSOBaseContainer
{
    private String _displayName = new String("");
    /**
     * Only stored and returned here; nothing in this class derives it from the running server.
     */
    private boolean _state = false;
    private String _iportNumber = new String("");
    private String _iserverName = new String("");
    private JServer _jserver = null;
    /**
     * Set together with _jserver by setReference; saveRepository throws NullPointerException until
     * that has been called.
     */
    private JRepository _repository = null;

    public EJBServerRSO(SORef refid){
        super(refid);
    }
    
    public void doCreate() throws Exception{
    }
    public void doDeploy(){
        sendSOEvent(new SOEvent(getNewVSO(),3));
    }
    public VSOBase doGetItem (String name) throws NoSuchObjectException, Exception{
        throw new NoSuchObjectException(name);
    }
    public void doLoad(Object args) throws SCInternalException{
        String[] localArgs = (String[])(args);
        _displayName = localArgs[0];
    }
    public void doLoad() throws NoSuchObjectException{
    }
    public void doRemove() throws Exception{
    }
    protected String getDisplayName(){
        return _displayName;
    }
    
    public JRepository getJRepository(){
        return _repository;
    }
    
    public JServer getJagServerReference(){
        return _jserver;
    }
    
    protected VSOBase getNewVSO(){
        return new EJBServerVSO(getName(),super.getParentRef());
    }
    
    public String getPortNumber(){
        return _iportNumber;
    }

    public String getServerName(){
        return _iserverName;
    }
    
    public boolean getState(){
        return _state;
    }

    /**
     * Synchronized on this RSO. The child names are the resource keys themselves, and every child
     * gets this node's SORef as source.
     */
    public synchronized Enumeration open(int mode) throws Exception{

        Vector vector = new Vector();

        try{
            vector.addElement(new EJBListenersCtrVSO("DNAME_LISTENERS",super.getSORef()));
            vector.addElement(new EJBCachesCtrVSO("DNAME_EJB_INSTALLED_CONN_CACHE",super.getSORef()));
            vector.addElement(new EJBXACtrVSO("DNAME_EJB_XA",super.getSORef()));
            vector.addElement(new EJBPackagesCtrVSO("DNAME_EJB_INSTALLED_PACKGES",super.getSORef()));
        }
        catch (Exception e){
            // Constructor failures are rethrown as an SOException keyed MSG_OPEN_ERROR, with this
            // node's name as argument and the cause chained.
            SCException exc = new SOException ("MSG_OPEN_ERROR");
            exc.setArguments(getName());
            exc.chainException(e);
            throw exc;
        }
        
        return vector.elements();
    }

    void saveRepository() throws Exception{
        _repository.save();
    }
    
    public void setPortNumber(String portNumber){
        _iportNumber = portNumber;
    }
    
    public void setReference(JRepository repository, JServer server){
        _repository = repository;
        _jserver = server;
    }
    
    public void setServerName(String serverName){
        _iserverName = serverName;
    }
    
    public void setState(boolean state){
        _state = state;
    }
    
    public void startEJBServer() throws Exception{
        
        /*
         * Create command text and add args
         */
        
        ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
        // The connection must be an ASConnection and the parent VSO an EJBsCtrVSO; otherwise the
        // casts throw ClassCastException before any command runs.
        ASConnection connection = (ASConnection)getConnection();
        
        String commandText_r = (String)sqlBundle.getObject("EJB_START");
        // The EJB_START template gets a single argument, the parent's logical server name, filled
        // in by ASQueryParser.parseQuery.
        String commandText =  ASQueryParser.parseQuery(commandText_r,
        new String[] {((EJBsCtrVSO)super.getVSOforParent()).getServerLogicalName()});
        
        /*
         * Execute the statement
         */
        connection.executeCommand(commandText);
    }

    public void stopEJBServer() throws Exception{
        /*
         * Create command text and add args
         */
        ResourceBundle sqlBundle = SQLResourceBundle.getSQLBundle("");
        ASConnection connection = (ASConnection)getConnection();

        String commandText_r = (String)sqlBundle.getObject("EJB_STOP");
        // Same steps as startEJBServer but with the EJB_STOP template.
        String commandText =  ASQueryParser.parseQuery(commandText_r,
            new String[]{((EJBsCtrVSO)super.getVSOforParent()).getServerLogicalName()});

        /*
         * Execute the statement
         */
        connection.executeCommand(commandText);
    }

}
