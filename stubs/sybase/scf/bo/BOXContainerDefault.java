// Stand-in for the host console's default extension BOXContainerDefault (sybase.scf.bo.BOXContainerDefault): names the
// extension class and its description for a provider.
package sybase.scf.bo;

public class BOXContainerDefault {
    final sctBaseProvider _provider;
    final String _className;
    final String _description;

    public BOXContainerDefault(sctBaseProvider provider, String className, String description) {
        _provider = provider;
        _className = className;
        _description = description;
    }
}
