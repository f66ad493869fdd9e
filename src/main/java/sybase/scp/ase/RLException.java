/*
 * Replication error whose localized message is looked up from the passed key through
 * MessageText.getString.
 */
package sybase.scp.ase;

import sybase.scf.util.SCException;

/**
 * Handle Replication exceptions 
 */

public class RLException extends SCException {  
 	 
	public RLException(String msg ) {  
		super();  
	        
	    setLocalizedMessage(MessageText.getString(msg));
	} 
	 
}
