/*
 * Holds one lock row as ten string fields copied from a row array and returns them through
 * protected getters that LockVSO calls. The other lifecycle hooks do nothing, and getNewVSO wraps
 * this object in a LockVSO.
 */
package sybase.scp.ase.so;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;

class LockRSO extends RSOBase
{
    /**
     * Every field starts as an empty string, so the getters return "" rather than null until
     * doLoad(Object) runs.
     */
    private String _fid = "";
    private String _spid = "";
    private String _loid = "";
    private String _locktype = "";
    private String _tableid = "";
    private String _page = "";
    private String _row = "";
    private String _dbname = "";
    private String _classname = "";
    private String _context = "";

	public LockRSO(SORef sorIn)
    {
		super(sorIn);
	}

	public void doCreate()
    {
	}

	public void doDeploy()
    {
	}

	/**
	 * Does nothing, so the fields keep whatever the last doLoad(Object) call set.
	 */
	public void doLoad()
      throws NoSuchObjectException
    {
      
	}

	/**
	 * Expects a String array indexed by the LocksCtrVSO column constants, so it needs at least ten
	 * entries (indexes 0 to 9). A shorter array throws ArrayIndexOutOfBoundsException, and an
	 * object that is not a String array throws ClassCastException.
	 */
	public void doLoad(Object obj)
      throws SCInternalException
    {
      String[] data = (String[])obj;
      
      _fid       = data[LocksCtrVSO.FID];
      _spid      = data[LocksCtrVSO.SPID];
      _loid      = data[LocksCtrVSO.LOID];
      _locktype  = data[LocksCtrVSO.LOCKTYPE];
      _tableid   = data[LocksCtrVSO.TABLEID];
      _page      = data[LocksCtrVSO.PAGE];
      _row       = data[LocksCtrVSO.ROW];
      _dbname    = data[LocksCtrVSO.DBNAME];
      _classname = data[LocksCtrVSO.CLASSNAME];
      _tableid   = data[LocksCtrVSO.TABLEID];
      _context   = data[LocksCtrVSO.CONTEXT];
	}

	public void doRemove()
    {
	}

    protected String getContext()
    {
        return _context;
    }

    
    protected String getDBName()
    {
        return _dbname;
    }

    
    protected String getFID()
    {
        return _fid;
    }

    
    protected String getLOID()
    {
        return _loid;
    }

    
    protected String getLockClass()
    {
        return _classname;
    }

    
    protected String getLockType()
    {
        return _locktype;
    }

    /**
     * The new LockVSO is built from this object's name and its parent reference, not from its own
     * reference.
     */
    protected VSOBase getNewVSO()
    {
        return new LockVSO(getName(),getParentRef());

    }

    
    protected String getPage()
    {
        return _page;
    }

    
    protected String getRow()
    {
        return _row;
    }

    
    protected String getSPID()
    {
        return _spid;
    }

    
    protected String getTableID()
    {
        return _tableid;
    }
}
