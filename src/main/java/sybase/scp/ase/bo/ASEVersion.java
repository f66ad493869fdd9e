/*
 * Holds the plug-in's version parts as public compile-time constants.
 */
package sybase.scp.ase.bo;

public class ASEVersion
{
	public static final int ASA_MAJOR = 6;
	public static final int ASA_MINOR = 0;
	public static final int ASA_PATCH = 1;
	public static final int ASA_BUILD_NUM = 1090;
}
