/*
 * Static debug helpers. A switch is set from the "debug" property when the class loads. Assertions
 * only act when that switch is on: they log the failure and offer a Continue/Abort dialog. Trace
 * messages are logged under "REP." plus a category whether or not the switch is on.
 */
package sybase.scp.ase.util;

import javax.swing.JOptionPane;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCToolkit;

public class RLDebug {

	private static boolean _on = false;

    private static final String REP_PREFIX = "REP.";
	private static final String REP_GENERAL = "GENERAL";

    static {
		String debugProperty = SCToolkit.getProperty("debug");
        _on = (debugProperty != null && debugProperty.equals("yes"));

		RLDebug.trace("RepLite Debugging: " + _on);
	}
	
	protected RLDebug() {}
	
    public static void assert_(boolean condition)
	{
		assert__2(condition, "NO MESSAGE...");
		
		return;
	}	

	public static void assert__2(boolean condition, String message)
	{
		// With debugging off, the condition is not acted on at all.
		if (_on && !condition) {
		   	message = "Assertion Failed! - " + message;
			LogFile.println(message, 1);
			
			// showOptionDialog returns the chosen option's index, so 1 means Abort and exits the
			// JVM; closing the dialog returns -1 and processing continues.
			if (JOptionPane.showOptionDialog(
				null, message + "\n\nContinue Processing?", "RepLite Assertion",
				JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null,
				new String[]{"Continue","Abort"}, "Continue") == 1)
			{
				(new Exception()).printStackTrace();
				System.exit(1);
            }
		}

		return;
	}	
		
	public static boolean isOn()
    {
        return _on;
    }

    public static void trace(String message)
    {
		trace(REP_GENERAL, message);
		return;
    }

    public static void trace(String category, String message)
    {
		// Logged at level 4; for example, the category BKGND logs under "REP.BKGND".
		LogFile.println(message, 4, REP_PREFIX+category);
		return;
    }
}
