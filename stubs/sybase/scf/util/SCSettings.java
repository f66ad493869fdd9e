// Stand-in for the host console's settings helper (sybase.scf.util.SCSettings).
package sybase.scf.util;

import java.awt.Cursor;
import java.awt.Window;

public class SCSettings {
    public static void setCursorBusy(boolean busy, Window w) {
        if (w != null)
            w.setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }
}
