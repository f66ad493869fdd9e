/*
 * Lazily builds and caches one provider extension array that maps the component container and
 * context-menu slots to ASE extension classes named by string.
 */
package sybase.scp.ase.bo;

import sybase.scf.bo.BOXContainerDefault;
import sybase.scf.bo.BOXMap;
import sybase.scf.bo.BOXMapProvider;
import sybase.scf.bo.BOXMenuDefault;
import sybase.scf.bo.sctBaseProvider;

public class ASEExtensions
{
	static BOXMapProvider _providerExtensions[];

	static BOXMapProvider[] getExtensions( sctBaseProvider provider ) {
		// Built only on the first call; later calls return the same array and ignore the provider
		// they are given.
		if (_providerExtensions == null) {
			// create Container mapping extension: add ASE Map class (ComponentExt.class to objects map)
			BOXContainerDefault containerExt = new BOXContainerDefault( provider, "sybase.scp.ase.bo.ComponentExt", "ASE provider container extension");
			BOXMenuDefault menuExt = new BOXMenuDefault( provider, "sybase.scp.ase.bo.ComponentMenuExt", "ASE provider menu extension");
			// Each entry pairs a component path key with its extension.
			BOXMap mapValues[] = {
				new BOXMap("Component/Container", containerExt ),
				new BOXMap("Component/ContextMenu", menuExt)
			};
			_providerExtensions = new BOXMapProvider[]{
				new BOXMapProvider("Enterprise Portal", mapValues )
			};
		}
		return _providerExtensions;
    }


}
