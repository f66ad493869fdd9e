package sybase.vm.debug;

import java.io.File;

/**
 * A node of the class path outliner: a directory, an archive or a class file. The prefix is the
 * length of the class path entry plus its separator, so the rest of the name is relative to the
 * class path; toString gives the text shown in the outliner.
 */
abstract class ClassPathEntry
{
    private int _prefix;
    private String _name;

    ClassPathEntry(int prefix, String name)
    {
        _prefix = prefix;
        _name = name;
    }

    int getPrefix()
    {
        return _prefix;
    }

    String FullName()
    {
        return _name;
    }

    /**
     * The name below the class path entry with separators turned into dots, so "a/b/C" gives
     * "a.b.C"; the class path entry itself shows its full name.
     */
    public String toString()
    {
        if (_name.length() <= _prefix)
            return _name;
        return _name.substring(_prefix).replace(File.separatorChar, '.').replace('/', '.');
    }
}
