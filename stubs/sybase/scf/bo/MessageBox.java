// Stand-in for the host console's message boxes (sybase.scf.bo.MessageBox): modal Swing option
// panes; the question forms answer 2 (yes/OK), 4 (no) or 1 (cancel/closed).
package sybase.scf.bo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JOptionPane;

public class MessageBox {
    private static final int YES = 2, NO = 4, CANCEL = 1;

    public static void showError(Container parent, String msg) {
        JOptionPane.showMessageDialog(parent, msg, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void showInfo(Frame parent, String msg) {
        JOptionPane.showMessageDialog(parent, msg, "Information", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showWarning(Object parent, String msg) {
        JOptionPane.showMessageDialog(component(parent), msg, "Warning", JOptionPane.WARNING_MESSAGE);
    }

    public static int showQuestion(Frame parent, String msg) {
        return ask(parent, msg, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    }

    public static int showQuestionYesNOCancel(Object parent, String msg) {
        return ask(component(parent), msg, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
    }

    public static int showWarningYesNo(Object parent, String msg) {
        return ask(component(parent), msg, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    }

    static Component component(Object parent) {
        return parent instanceof Component ? (Component) parent : null;
    }

    static int ask(Component parent, String msg, int options, int type) {
        int r = JOptionPane.showConfirmDialog(parent, msg, "Question", options, type);
        return r == JOptionPane.YES_OPTION ? YES : r == JOptionPane.NO_OPTION ? NO : CANCEL;
    }
}
