package sybase.vm.debug;

/**
 * Class path outliner node for a .zip or .jar archive, opened by listing its entries.
 */
class ClassPathZip extends ClassPathEntry
{
    ClassPathZip(int prefix, String name)
    {
        super(prefix, name);
    }
}
