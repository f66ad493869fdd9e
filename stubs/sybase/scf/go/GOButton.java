// Stand-in for the host console's button (sybase.scf.go.GOButton).
package sybase.scf.go;

import javax.swing.JButton;

public class GOButton extends JButton {
}
