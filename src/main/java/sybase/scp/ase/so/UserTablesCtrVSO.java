package sybase.scp.ase.so;

import sybase.scf.so.RSOBase;
import sybase.scf.so.SORef;
import sybase.scf.so.VSOBase;
import sybase.scp.ase.MessageText;

/**
 * Client-side container for user tables; createInstance pairs it with UserTablesCtrRSO.
 */
public class UserTablesCtrVSO extends TablesCtrVSO {

//__________________________________________________________________
//
// CONSTRUCTORS
//
//__________________________________________________________________
//

    /**
     * constructor
     *
     * @param - name of the container
     */
    public UserTablesCtrVSO(String cName) throws Exception {
        super(cName);
    }


    /**
     * constructor
     *
     * @param - name of the container
     * @param - reference to RSO grand-parent
     */
    public UserTablesCtrVSO(String cName, SORef ref) {
        super(cName,ref);
    }

    /**
     * constructor
     *
     * @param - name of the container
     * @param - parent
     */
    public UserTablesCtrVSO(String cName, VSOBase parent) {
        super(cName,parent);
    }

//__________________________________________________________________
//
// METHODS
//
//__________________________________________________________________
//

    /**
     * Create an instance of the particular kind of RSO.
     *
     * @return - reference to a new container RSO
     */
    public RSOBase createInstance(SORef ref) {
        // The RSO made here reads USERTABLESCTR_OPEN_QUERY from the bundle on construction.
        return new UserTablesCtrRSO(ref);
    }

    /**
     * Return the display name
     *
     * @return String
     */
    public String getDisplayName() {
        // Uses the same message key as UserTablesCtrRSO, so both sides show the same label.
        return MessageText.getString("DNAME_USERTABLES");
    }



}
