// Stand-in for the host console's server-object event (sybase.scf.so.SOEvent): 2 = removed, 3 = modified.
package sybase.scf.so;

import java.util.EventObject;

public class SOEvent extends EventObject {
    private final int _id;

    public SOEvent(Object source, int id) {
        super(source);
        _id = id;
    }

    public int getEventID() {
        return _id;
    }
}
