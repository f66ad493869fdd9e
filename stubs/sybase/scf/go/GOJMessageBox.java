// Stand-in for the host console's titled message box (sybase.scf.go.GOJMessageBox): buttons 1 =
// OK, 3 = Yes/No/Cancel; answers 2 (yes/OK), 4 (no) or 1 (cancel/closed).
package sybase.scf.go;

import java.awt.Component;

import javax.swing.JOptionPane;

public class GOJMessageBox {
    public static int showDialog(Object parent, String title, String msg, int buttons) {
        return showDialog(parent, title, msg, buttons, 0);
    }

    /**
     * In this stub defaultButton is ignored, and any buttons value other than 1 or 3 gives a
     * Yes/No dialog.
     */
    public static int showDialog(Object parent, String title, String msg, int buttons, int defaultButton) {
        Component c = parent instanceof Component ? (Component) parent : null;
        if (buttons == 1) {
            JOptionPane.showMessageDialog(c, msg, title, JOptionPane.INFORMATION_MESSAGE);
            return 2;
        }
        int r = JOptionPane.showConfirmDialog(c, msg, title,
                buttons == 3 ? JOptionPane.YES_NO_CANCEL_OPTION : JOptionPane.YES_NO_OPTION);
        return r == JOptionPane.YES_OPTION ? 2 : r == JOptionPane.NO_OPTION ? 4 : 1;
    }
}
