/*
 * Server-side object for a single configuration parameter. Its lifecycle hooks do nothing, and
 * getNewVSO gives a ServerCfgDataVSO with this object's name under its parent reference.
 */
package sybase.scp.ase.so;

import sybase.scf.so.NoSuchObjectException;
import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.util.SCInternalException;

class ServerCfgDataRSO extends RSOBase {

	/**
	 * Column positions 0 to 14 of a configuration row. They follow the same order as the
	 * ATTR_CONFIG_COL_ indexes that ServerCfgDataCtrRSO loads from its resource bundle.
	 */
	public final static int CONFIG_COL_ID				= 0;
	public final static int CONFIG_COL_PARENT_ID 		= 1;
	public final static int CONFIG_COL_NAME				= 2;
	public final static int CONFIG_COL_VALUE			= 3;
	public final static int CONFIG_COL_PENDING			= 4;
	public final static int CONFIG_COL_DEFAULT			= 5;
	public final static int CONFIG_COL_MINIMUM			= 6;
	public final static int CONFIG_COL_MAXIMUM			= 7;
	public final static int CONFIG_COL_RESTART			= 8;
	public final static int CONFIG_COL_LEVEL			= 9;
	public final static int CONFIG_COL_DATATYPE			= 10;
	public final static int CONFIG_COL_CHARVALUE		= 11;
	public final static int CONFIG_COL_CHARPENDING		= 12;
	public final static int CONFIG_COL_READONLY			= 13;
	public final static int CONFIG_COL_MESSAGE			= 14;

    private String _displayName = new String("");
    private String _creator = new String("");

	public ServerCfgDataRSO(SORef sorefVal) {
		super(sorefVal);
    }

	public void	doCreate() throws Exception{
    };

    public void doDeploy(){
    };

    public void	doLoad() throws NoSuchObjectException{
    };

    public void	doLoad(java.lang.Object containerObj) throws SCInternalException{
    };    

    public void	doRemove() throws Exception{};

    /**
     * Used where a view of this object is needed; the new VSO carries only the name, so its other
     * fields stay empty.
     */
    protected VSOBase getNewVSO(){
	return new ServerCfgDataVSO(this.getName(), this.getParentRef());
    };


} // end class
