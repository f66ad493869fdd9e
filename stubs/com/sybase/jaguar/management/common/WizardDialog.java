// Stand-in for the EJB server manager's wizard dialog: shows its pages one at a time with
// Back/Next/Finish/Cancel/Help buttons enabled as the current page allows.
package com.sybase.jaguar.management.common;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JPanel;

public class WizardDialog extends JBaseDialog
{
    private Vector _panels = new Vector();
    private int _current;
    private final CardLayout _cards = new CardLayout();
    private final JPanel _deck = new JPanel(_cards);
    private final JButton _back = new JButton("< Back"), _next = new JButton("Next >"),
        _finish = new JButton("Finish"), _cancel = new JButton("Cancel"), _help = new JButton("Help");

    public WizardDialog(Frame frame, boolean modal)
    {
        super(frame, "", modal);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (JButton b : new JButton[] { _back, _next, _finish, _cancel, _help }) {
            buttons.add(b);
        }
        _back.addActionListener(e -> { if (page().doBack()) show(_current - 1); });
        _next.addActionListener(e -> { if (page().doNext()) show(_current + 1); });
        _finish.addActionListener(e -> { if (page().doFinish()) finish(); });
        _cancel.addActionListener(e -> { if (page().doCancel()) cancel(); });
        _help.addActionListener(e -> { if (page().doHelp()) refreshButtons(); });
        getContentPane().add(_deck, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    private DefaultWizardPanel page()
    {
        return (DefaultWizardPanel) _panels.elementAt(_current);
    }

    private void show(int i)
    {
        if (i < 0 || i >= _panels.size()) {
            return;
        }
        _current = i;
        _cards.show(_deck, String.valueOf(i));
        refreshButtons();
        page().prepare();
    }

    public void setPanels(Vector panels)
    {
        _panels = panels;
        _deck.removeAll();
        for (int i = 0; i < panels.size(); i++) {
            _deck.add((DefaultWizardPanel) panels.elementAt(i), String.valueOf(i));
        }
        show(0);
    }

    public void refreshButtons()
    {
        DefaultWizardPanel p = page();
        _back.setEnabled(_current > 0 && p.allowBack());
        _next.setEnabled(_current < _panels.size() - 1 && p.allowNext());
        _finish.setEnabled(p.allowFinish());
        _cancel.setEnabled(p.allowCancel());
        _help.setEnabled(p.allowHelp());
    }

    public void setFinishButtonText(String text)
    {
        _finish.setText(text);
    }

    public void cancel()
    {
        dispose();
    }

    public void finish()
    {
        dispose();
    }

    public void showHelp()
    {
    }
}
