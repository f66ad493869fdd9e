/*
 * Disposes the closing window when attached as a window listener.
 */
package sybase.scp.ase.bo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class wAdapter extends WindowAdapter
{
	public void windowClosing(WindowEvent e)
	{
		e.getWindow().dispose();
	}
}
