package sybase.scp.ase.util;

import java.sql.SQLException;

import sybase.scf.so.VSOBase;

//
//This class manages a Public Command. 
//PublicCommand class extends SyCommand class
//
public class PublicCommand extends SyCommand {
    
//members
	String name;

//public constructor
    public PublicCommand(int databaseState, boolean hasObject)
    {
        super(databaseState, hasObject);
    }

	/**
	 * name is never assigned by this class, so getName returns null unless it is set from within
	 * the package.
	 */
	public String getName(){ return name; }
//partial implementation of SyCommand methods

    public void ApplySQL(VSOBase obj, String sql) throws SQLException
    {
    }

    /**
     * Always returns 0, whatever id is.
     */
    public int getNextState(String id)
    {
                return 0;
    }
}
