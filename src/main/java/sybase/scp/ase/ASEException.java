package sybase.scp.ase;

import sybase.scf.util.SCException;

/**
 *   An <code>SCException</code> for ASE.
 */
public class ASEException extends SCException {

	/**
	 *  Constructs this exception with a supplied message.
	 * @param parentPrint String
	 */
	public ASEException(String parentPrint) {
		// Only the message varies; the three trailing names are the same for every ASEException.
		super(parentPrint, "sybase.scp.ase", "lang", "ASEResourceBundle");
	}

} // End of ASEException class.
