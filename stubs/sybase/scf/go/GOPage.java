// Stand-in for the host console's AWT page layout base (sybase.scf.go.GOPage).
package sybase.scf.go;

import java.awt.Panel;

public class GOPage extends Panel {
    public GOPage() {
    }

    /** The layout's default tab title: its component name. */
    public String getTitle() {
        return getName();
    }
}
