/*
 * Filename filter that accepts names ending in any of the given extensions, ignoring case and
 * surrounding spaces; a null array accepts every name and an empty array accepts none.
 */
package sybase.scp.ase.bo;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilter implements FilenameFilter {
	public ExtensionFilter(String extensions[])
	{
		_extensions = extensions;
	}
	
	public boolean accept(File f, String name)
	{
		if(_extensions == null)
			return true;
		
		boolean accept = false;
		
		name = name.toLowerCase();
		name = name.trim();
		
		// For example, with the extension .jar the name " App.JAR " becomes "app.jar" and matches.
		for(int i = 0; i < _extensions.length; i++)
			accept |= name.endsWith(_extensions[i].toLowerCase().trim());
		
		return accept;
	}
	
	private String _extensions[] = null;
}
