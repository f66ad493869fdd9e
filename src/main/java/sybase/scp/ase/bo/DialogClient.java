package sybase.scp.ase.bo;

import java.awt.Dialog;

/**
 * Defines the interface class between a user of a BO Dialog 
 * and the Dialog itself.  
 * 
 */
public interface DialogClient
{
	/**
	 * Informs the client of the user's interactions with the dialog.
	 *
	 */
	public void dialogDismissed(Dialog dialog);
}
