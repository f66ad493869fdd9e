/*
 * Holds one process-wide toggle state integer, zero until set.
 */
package sybase.scp.ase.bo;

public class WizGlobals
{
	private static int state;
	public static int getToggleState()
	{
		return state;
	}
	public static void setToggleState(int i)
	{
		WizGlobals.state = i;
	}
}
