package sybase.scp.ase;

import sybase.scf.util.SCException;

/**
 *   An <code>SCException</code> for ASE.
 */
public class ASEException extends SCException {

	/**
	 *  Constructs this exception with a supplied message.
	 * @param message String
	 */
	public ASEException(String message) {
		// Only the message varies; the three trailing names are the same for every ASEException.
		super(message, "sybase.scp.ase", "lang", "ASEResourceBundle");
	}

} // End of ASEException class.
