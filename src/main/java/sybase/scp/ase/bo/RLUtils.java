package sybase.scp.ase.bo;

import java.awt.Frame;

import javax.swing.JOptionPane;

import sybase.scf.util.LogFile;
import sybase.scp.ase.MessageText;

/** This class implements general purpose utility functions
 */
public class RLUtils
{
    //    maximum (message) characters on a line
    private static final int MESSAGE_WRAP = 80;

    /** This function logs an exception and displays it in an error dialog
      * @param e 
      * @param frame
      */
    static public void displayExceptions(Throwable e, Frame frame )
    {
		String msg = MessageText.toString(e);

		// The message is logged first, so it is recorded even with a null frame, when no dialog is
		// shown.
		LogFile.println(msg, 2);
	    if(frame != null)
	    {
	    	JOptionPane op = new JOptionPane(msg, JOptionPane.ERROR_MESSAGE )
	        {
				
			/*
			* Set the maximum number of characters per line.
			*/
	    	public int getMaxCharactersPerLineCount()
		    {
				// Long exception texts wrap at 80 characters per line instead of widening the
				// dialog.
				return MESSAGE_WRAP;
		    }	

			};

	    	op.createDialog(frame, MessageText.getString("DISP_ERROR_MESSAGE_TITLE")).show();
        }
    }
}
