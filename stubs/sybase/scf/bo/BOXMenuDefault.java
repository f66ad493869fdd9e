// Stand-in for the host console's default extension BOXMenuDefault (sybase.scf.bo.BOXMenuDefault): names the
// extension class and its description for a provider.
package sybase.scf.bo;

public class BOXMenuDefault {
    final sctBaseProvider _provider;
    final String _className;
    final String _description;

    public BOXMenuDefault(sctBaseProvider provider, String className, String description) {
        _provider = provider;
        _className = className;
        _description = description;
    }
}
