/*
 * Proxies the logins container and creates LoginsCtrRSO as its server object.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

/**
 * A proxy for a remote server, LoginsCtrRSO
 *
 * @see		sybase.scf.so.VSOBase
 *
 *
 */

public class LoginsCtrVSO extends VSOBaseContainer {
	/**
	 * Column positions within each login row array. LoginsCtrRSO.open uses NAME, index 3, to name
	 * each login proxy.
	 */
	public static final int ID         = 0;
	public static final int DBNAME     = 1;
	public static final int FULLNAME   = 2;
	public static final int NAME       = 3;
	public static final int STATUS     = 4;
	public static final int LANGUAGE   = 5;
	public static final int CPUTIME    = 6;
	public static final int IOTIME     = 7;
	public static final int LASTSET    = 8;
	

	public LoginsCtrVSO(String prefix, SORef parentRef) {
		super(prefix, parentRef);
	}

	public LoginsCtrVSO(String prefix, VSOBase parent) {
		super(prefix, parent);
	}

	@Override
	public RSOBase createInstance(SORef ref) {
		return new LoginsCtrRSO(ref);
	}
}
