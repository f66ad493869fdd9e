// Stand-in for the host console's Swing dialog base (sybase.scf.go.GODialog).
package sybase.scf.go;

import java.awt.Frame;

import javax.swing.JDialog;

public class GODialog extends JDialog {
    public GODialog(Frame owner, boolean modal) {
        super(owner, modal);
    }
}
