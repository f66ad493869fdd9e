// Stand-in for the EJB server manager's file chooser filter: directories and files with the extension.
package com.sybase.jaguar.management.common;

import java.io.File;
import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter
{
    private final String _ext, _description;

    public ExtensionFileFilter(String ext, String description)
    {
        _ext = "." + ext.toLowerCase();
        _description = description;
    }

    public boolean accept(File f)
    {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(_ext);
    }

    public String getDescription()
    {
        return _description;
    }
}
