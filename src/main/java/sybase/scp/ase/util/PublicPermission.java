package sybase.scp.ase.util;

import java.sql.SQLException;

import sybase.scf.so.VSOBase;

//
//This class manages a Public Permission. 
//PublicPermission class extends SyPermission class
//
public class PublicPermission extends SyPermission {
    
//members
	int id;
	String name;

//public constructor
    public PublicPermission(int databaseState, boolean hasObject, int permType)
    {
        super(databaseState, hasObject, permType);
    }

    public String getName(){ return name; }
    /**
     * Sets name and id together. Until this is called getName returns null, which makes the name
     * comparisons in PermissionHelper throw.
     */
    public void setIdentity(String nm, int id){ this.name = nm; this.id = id; }
    
//partial implementation of SyPermission methods

    public void ApplySQL(VSOBase obj, String sql) throws SQLException
    {
    }

    /**
     * Always returns 0 for any id.
     */
    public int getNextState(String id)
    {
        return 0;
    }
}
