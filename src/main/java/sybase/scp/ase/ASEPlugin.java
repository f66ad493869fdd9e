package sybase.scp.ase;

import sybase.scp.ase.bo.ASEProvider;

/**
 *  Implementation of <code>SCProvider</code> for ASE.  Do NOT declare instance variables here!.
 */
public class ASEPlugin extends ASEProvider {
	/**
	 *  Constructor
	 */
	public ASEPlugin() {
		// All behaviour comes from ASEProvider, and this class adds no state of its own.
		super();
	}
}
