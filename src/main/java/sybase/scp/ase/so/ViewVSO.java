/*
 * Gives a database view a view-side object whose operations, apart from the constructors and
 * create, are each forwarded to a ViewRSO obtained by casting thisRSO(). createInstance builds
 * that ViewRSO from an SORef, and the casts elsewhere depend on thisRSO() returning that type. The
 * view's name, owner and text, its permission lists by grantee kind, and its table, view,
 * procedure and trigger lookups are all read or changed through that ViewRSO.
 */
package sybase.scp.ase.so;

import java.util.Vector;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class ViewVSO extends VSOBaseContainer
{
    public ViewVSO ( String name ) throws Exception { super(name); }

    public ViewVSO ( String name, SORef ref ) { super(name, ref); }
    
    public ViewVSO ( String name, VSOBase ref ) { super(name, ref); }
    
    // Creation method -- creates a View within the db.

    
    public void create() throws Exception
    {
        // Runs only the create inherited from VSOBaseContainer; nothing view-specific is added.
        super.create();

        return;
    }
    
    public 
        RSOBase createInstance(SORef ref) 
    { 
        // The only place the ViewRSO constructor is called; every cast to ViewRSO below relies on
        // this type.
        return new ViewRSO(ref); 
    }
    
    public String getCreationDate()
    {
        return(((ViewRSO)thisRSO()).getCreationDate());
    }
    
    public String getDatabaseName()
    {
        return(((ViewRSO)thisRSO()).getDatabaseName());
    }
    /**
     * getName is overridden to return the ViewRSO's answer, so callers using this type get the
     * name as the ViewRSO reports it.
     */
    public String getName()
    {
        return(((ViewRSO)thisRSO()).getName());
    }

    public String getOwner()
    {
        return(((ViewRSO)thisRSO()).getOwner());
    }

    public DatabaseVSO getParent()
    {
        return(((ViewRSO)thisRSO()).getParent());
    }
    
    public String getTriggerOwnerTableName (String ID) throws Exception
    {
        return(((ViewRSO)thisRSO()).getTriggerOwnerTableName(ID));
    }
    
    /**
     * getTriggerTableID takes a table name and may throw; getTriggerTableName takes none, and
     * getTriggerOwnerTableName takes an ID.
     */
    public String getTriggerTableID (String Table) throws Exception
    {
        return(((ViewRSO)thisRSO()).getTriggerTableID(Table));
    }

    public String getTriggerTableName() throws Exception
    {
        return(((ViewRSO)thisRSO()).getTriggerTableName());
    }

    public String getVName()
    {
        return(((ViewRSO)thisRSO()).getVName());
    }

    public String getVOwner()
    {
        return(((ViewRSO)thisRSO()).getVOwner());
    }
    
    public String getVText()
    {
        return(((ViewRSO)thisRSO()).getVText());
    }

    /**
     * Each of the five permission-list getters has a no-argument setter below, and only the
     * setters declare Exception.
     */
    public Vector getgroupPermissionList()
    {
        return(((ViewRSO)thisRSO()).getgroupPermissionList());
    }

    public Vector getgrouplistPermissionList()
    {
        return(((ViewRSO)thisRSO()).getgrouplistPermissionList());
    }

    public Vector getpubliclistPermissionList()
    {
        return(((ViewRSO)thisRSO()).getpubliclistPermissionList());
    }

    public Vector getrolePermissionList()
    {
        return(((ViewRSO)thisRSO()).getrolePermissionList());
    }

    public Vector getuserPermissionList()
    {
        return(((ViewRSO)thisRSO()).getuserPermissionList());
    }

    public boolean isValidName (String inputString)
    {
        return(((ViewRSO)thisRSO()).isValidName(inputString));
    }
    
    public String parseQuery (String query, String [] params)
    {
        return(((ViewRSO)thisRSO()).parseQuery(query, params));
    }

    public boolean reName (String Value,
                    String NewValue)
    {
        // reName forwards the old and new names and returns the ViewRSO's boolean, so a failed
        // rename shows up as false rather than as an exception at this level.
        return(((ViewRSO)thisRSO()).reName(Value, NewValue));
    }
    
    /**
     * The refer... lookups each return a Vector from the ViewRSO and may throw Exception, so
     * callers need a handler.
     */
    public Vector referTable() throws Exception
    {
        return(((ViewRSO)thisRSO()).referTable());
    }

    public Vector referView() throws Exception
    {
        return(((ViewRSO)thisRSO()).referView());
    }
    
    public Vector referbyProcedure() throws Exception
    {
        return(((ViewRSO)thisRSO()).referbyProcedure());
    }
    
    public Vector referbyTrigger() throws Exception
    {
        return(((ViewRSO)thisRSO()).referbyTrigger());
    }
    
    public Vector referbyView() throws Exception
    {
        return(((ViewRSO)thisRSO()).referbyView());
    }
    
    /**
     * setVName, setVOwner and setVText each forward one String and declare no exception, unlike
     * the permission-list setters.
     */
    public void setVName(String Value)
    {
        ((ViewRSO)thisRSO()).setVName(Value);
    }
    
    public void setVOwner(String Value)
    {
        ((ViewRSO)thisRSO()).setVOwner(Value);
    }

    public void setVText(String Value)
    {
        ((ViewRSO)thisRSO()).setVText(Value);
    }

    public void setgroupPermissionList() throws Exception
    {
        ((ViewRSO)thisRSO()).setgroupPermissionList();
    }

    public void setgrouplistPermissionList() throws Exception
    {
        ((ViewRSO)thisRSO()).setgrouplistPermissionList();
    }

    public void setpubliclistPermissionList() throws Exception
    {
        ((ViewRSO)thisRSO()).setpubliclistPermissionList();
    }

    public void setrolePermissionList() throws Exception
    {
        ((ViewRSO)thisRSO()).setrolePermissionList();
    }
    
    public void setuserPermissionList() throws Exception
    {
        ((ViewRSO)thisRSO()).setuserPermissionList();
    }
}
