package sybase.vm.debug;

/**
 * Class path outliner node for a directory, opened by listing it.
 */
class ClassPathDir extends ClassPathEntry
{
    ClassPathDir(int prefix, String name)
    {
        super(prefix, name);
    }
}
