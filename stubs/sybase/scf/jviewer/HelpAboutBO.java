// Stand-in for the host console's About box (sybase.scf.jviewer.HelpAboutBO).
package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HelpAboutBO {
    private final JDialog _dlg;

    /**
     * In this stub the kind argument is ignored and the dialog always shows the same fixed line of
     * text.
     */
    public HelpAboutBO(Frame parent, boolean modal, String title, int kind) {
        _dlg = new JDialog(parent, title, modal);
        JLabel text = new JLabel("Administration console (stand-in host)");
        text.setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
        _dlg.getContentPane().add(text, BorderLayout.CENTER);
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> _dlg.setVisible(false));
        JPanel p = new JPanel();
        p.add(ok);
        _dlg.getContentPane().add(p, BorderLayout.SOUTH);
        _dlg.pack();
        _dlg.setLocationRelativeTo(parent);
    }

    public Object getGO() {
        return _dlg;
    }

    public void show() {
        _dlg.setVisible(true);
    }
}
