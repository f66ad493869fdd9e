// Stand-in for the host console's tip window (sybase.scf.go.GOTipWindow): a small window with a
// tip that shows while the mouse is over its owner.
package sybase.scf.go;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class GOTipWindow extends JWindow implements MouseListener {
    private final Component _owner;

    public GOTipWindow(Component owner, String tip) {
        super(owner == null ? null : SwingUtilities.getWindowAncestor(owner));
        _owner = owner;
        getContentPane().add(new JLabel(tip));
        pack();
        if (owner != null)
            owner.addMouseListener(this);
    }

    public void mouseEntered(MouseEvent e) {
        Point p = _owner.getLocationOnScreen();
        setLocation(p.x + e.getX(), p.y + _owner.getHeight());
        setVisible(true);
    }

    public void mouseExited(MouseEvent e) {
        setVisible(false);
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        setVisible(false);
    }

    public void mouseReleased(MouseEvent e) {
    }
}
