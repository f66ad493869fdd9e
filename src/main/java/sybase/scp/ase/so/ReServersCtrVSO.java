/*
 * Gives the view-side container for remote servers, whose createInstance builds a ReServersCtrRSO
 * for the parent reference.
 */
package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scf.so.VSOBaseContainer;

public class ReServersCtrVSO extends VSOBaseContainer {

	/**
	 * The values 1, 2 and 4 are distinct bits, so they can be combined; for example, NAME |
	 * CLASSNAME gives 5. None of them is read in this class.
	 */
	public static final int NAME = 1;
	public static final int NETWORKNAME = 0x02;
	public static final int CLASSNAME = 0x04;

	public ReServersCtrVSO(String name, SORef parentRef) {
			super(name, parentRef);
	}

	public ReServersCtrVSO(String name, VSOBase vso) {
			super(name, vso);
	}

	public RSOBase createInstance(SORef parentRef) {
		return new ReServersCtrRSO(parentRef);
	}
}
