/*
 * Backs the installed-packages container. open collects the server's packages through getPackages,
 * drops any whose name appears in ASEConstants.privatePackages, and wraps each remaining package
 * in an EJBIndividualPackagesCtrVSO given the same repository and server plus the package itself.
 * addPackageContainerInstance creates a JPackage from a VSO's pending name and description, adds
 * it to the server and saves the repository. The _repository and _jserver handles are set only
 * through the setters, which must run before open, add or refreshPackages. refreshPackages hands
 * off to the repository.
 */
package sybase.scp.ase.so;

import com.sybase.jaguar.management.JPackage;
import com.sybase.jaguar.management.JRepository;
import com.sybase.jaguar.management.JServer;

import java.util.Enumeration;
import java.util.Hashtable;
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
import sybase.scp.ase.ASEConstants;

/**
 * This is the RSO associated with the container item "EJB Packages List"
 */ 
 class EJBPackagesCtrRSO extends RSOBaseContainer
{
    private String _displayName = new String("");
    /**
     * Handles injected through the VSO setters; shared with every package VSO built in open.
     */
    private JRepository _repository;
    private JServer _jserver;
    private String newpackagename = new String("");

    public EJBPackagesCtrRSO (SORef refid){
        super(refid);
    }
    
    public void addPackageContainerInstance(EJBIndividualPackagesCtrVSO newPackageVSO) throws Exception {

        String newpackagename = newPackageVSO.getNewPackageName();
        String newdescription = newPackageVSO.getNewDescription();

        EJBIndividualPackagesCtrVSO package_vso = new EJBIndividualPackagesCtrVSO (newpackagename,super.getSORef());

        // The package is bound to _repository and given its description before it is added to the
        // server; the save runs last. If save fails, the server object already holds the package.
        JPackage newpackage = new JPackage (newpackagename,_repository);
        newpackage.setDescription(newdescription);
       
        _jserver.addPackage(newpackage);
        _repository.save();

    }

    public void doRemove() throws Exception {
    }
    public void doCreate() throws Exception {
    }
    public void doDeploy(){
        sendSOEvent (new SOEvent ( getNewVSO(), 3 ));
    }
    public void doLoad( Object args ) throws SCInternalException{
        // args must be a String[] with at least one element; that element becomes the label
        // returned by getDisplayName.
        String[] thisArgs = ( String[] ) args;
        _displayName = thisArgs[0];
    }

    public void doLoad() throws NoSuchObjectException{    
    }

    public VSOBase doGetItem(String itemName)
        throws NoSuchObjectException, Exception
        {
            // Name lookups always fail; package children come only from open.
            throw new NoSuchObjectException(itemName);
        }
    
    protected String getDisplayName()
    {
        return _displayName;
    }
    
    protected VSOBase getNewVSO()
    {
        return new EJBPackagesCtrVSO(getName(), super.getParentRef());
    }
    /**
     * Works from its parameters, not the fields. Each name the server reports is resolved through
     * the repository, and names with no repository entry are dropped. Because results go into a
     * Hashtable keyed by name, duplicates collapse and the order is not kept. For example, server
     * names A, B, A where the repository knows only A give one entry, A.
     */
    public Enumeration getPackages(JServer jserver, JRepository repository){
        Hashtable packages = new Hashtable();

        Enumeration packagenames = jserver.getPackageNames();

        if(packagenames != null)
        {
            while(packagenames.hasMoreElements())
            {
                String packgname = (String)packagenames.nextElement();
                JPackage pkg = repository.getPackage(packgname);
                if(packgname!=null && pkg!=null)
                {
                    // Hashtable rejects null keys and values, so both are checked before the put.
                    packages.put(packgname,pkg);
                }
            }
        }

        Enumeration elem = packages.elements();

        return elem;
    }
    public JRepository getRepository(){
        return _repository;
    }
    public Enumeration open(int mode) throws Exception 
    {
        Vector vector = new Vector();
        EJBIndividualPackagesCtrVSO package_vso;

        // Open this container

        try
        {
            // A null _jserver makes getPackages throw inside this try, and that failure is
            // reported as an open error.
            Enumeration e = getPackages(_jserver, _repository);
            
            if(e != null)
            {
                while (e.hasMoreElements())
                {
                    JPackage packg = (JPackage)e.nextElement();
                
                    if (packg != null)
                    {
                        String packagename = packg.getName();
                    
                        // check if package name is found in the list
                        // of private packages specified in ASEConstants                    
                        boolean isAmongPrivatePackages = false;
                        // Matching is exact and case-sensitive through equals, and the whole list
                        // is scanned. For example, if the list holds "X", a package named "x" is
                        // still shown.
                        for( int index = 0; index < ASEConstants.privatePackages.length; index++)
                        {
                            if( packagename.equals(ASEConstants.privatePackages[index]))
                            {
                                isAmongPrivatePackages = true;
                            }
                        }
                        
                        if( isAmongPrivatePackages == false )
                        {
                            // Unlike the listener container, all setters run before the VSO is
                            // added to the vector.
                            package_vso = new EJBIndividualPackagesCtrVSO(packagename,super.getSORef());
                            package_vso.setJaguarRepository(_repository);
                            package_vso.setJaguarServer(_jserver);
                            package_vso.setPackage(packg);
                            vector.addElement(package_vso);
                        }
                    }
                }
            }
            
        }
        catch (Exception ex)
        {
            // Failures are rethrown as an SOException keyed MSG_OPEN_ERROR, with this node's name
            // as argument and the cause chained.
            SCException exc = new SOException("MSG_OPEN_ERROR");
            exc.setArguments(getName());
            exc.chainException(ex);
            throw exc;
        }

        return vector.elements();
    } 

    /**
     * Package-private; reached through EJBPackagesCtrVSO.refreshPackages.
     */
    void refreshPackages(){
        _repository.refreshPackages();
    }

    public void setJaguarRepository (JRepository repository){
        _repository = repository;
    }

    public void setJaguarServer(JServer server){
        _jserver = server;
    }
}
