// Stand-in for the host console's Swing page layout base (sybase.scf.go.GOJPage): the plug-in's
// layouts build their form in their constructor.
package sybase.scf.go;

import javax.swing.JPanel;

public class GOJPage extends JPanel {
    public GOJPage() {
    }

    /** The layout's default tab title: its component name. */
    public String getTitle() {
        return getName();
    }
}
