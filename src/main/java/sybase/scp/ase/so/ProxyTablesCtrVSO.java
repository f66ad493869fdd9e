package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 * ProxyTablesCtrVSO - represents the collection of proxy tables in a DB.
 * @see TablesCtrVSO
 * @see ProxyTablesCtrRSO
 */
public class ProxyTablesCtrVSO extends TablesCtrVSO {

    /**
     * Standard constructor.
     * @param name the name of the folder
     */
    public ProxyTablesCtrVSO(String name) throws Exception {
        // This constructor can throw because the TablesCtrVSO(String) constructor declares
        // Exception.
        super(name);
    }

    /**
     * Standard constructor.
     * @param name the name of the folder
     * @param ref the SO reference needed to create the RSO
     */
    public ProxyTablesCtrVSO(String name, SORef ref) {
        super(name, ref);
    }

    /**
     * Standard constructor.
     * @param name the name of the folder
     * @param parent the parent of the folder
     */
    public ProxyTablesCtrVSO(String name, VSOBase parent) {
        super(name, parent);
    }

    /**
     * Method that creates a new RSO.
     * @param ref Server Object Reference
     */
    public RSOBase createInstance(SORef ref) {
        // Overrides the table container's RSO, so opening this folder uses the proxy-table query.
        return new ProxyTablesCtrRSO(ref);
    }

    /**
     * Retrieves the name that can be displayed in a GUI.
     */
    public String getDisplayName() {
        // Returns the same resource key as ProxyTablesCtrRSO.getDisplayName, so the VSO and the
        // RSO show the same label.
        return MessageText.getString("DNAME_PROXYTABLES");
    }

}
