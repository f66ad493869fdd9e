package sybase.vm.debug;

/**
 * Class path outliner node for a class file; toString is the class name FindClass takes.
 */
class ClassPathFile extends ClassPathEntry
{
    ClassPathFile(int prefix, String name)
    {
        super(prefix, name);
    }
}
