// Stand-in for the UI library's jclass.bwt.JCComboBox: an editable combo box (a Swing
// JComboBox) whose text is read and set directly; pressing Enter in its text field is reported to
// its JCActionListeners.
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Panel;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class JCComboBox extends Panel
{
    private JComboBox _combo = new JComboBox();
    private Vector _actionListeners = new Vector();

    public JCComboBox()
    {
        _combo.setEditable(true);
        _combo.setSelectedItem("");
        editor().addActionListener(e -> {
            JCActionEvent ae = new JCActionEvent(this);
            Object[] ls = _actionListeners.toArray();
            for (int i = 0; i < ls.length; i++) {
                ((JCActionListener)ls[i]).actionPerformed(ae);
            }
        });
        setLayout(new BorderLayout());
        add(_combo, BorderLayout.CENTER);
    }

    private JTextField editor()
    {
        return (JTextField)_combo.getEditor().getEditorComponent();
    }

    /** Adds an item to the drop-down list. */
    public void add(String item)
    {
        _combo.addItem(item);
    }

    public String getText()
    {
        return editor().getText();
    }

    public void setText(String text)
    {
        _combo.setSelectedItem(text);
        editor().setText(text);
    }

    public void setBackground(Color c)
    {
        super.setBackground(c);
        if (_combo != null) {
            _combo.setBackground(c);
            editor().setBackground(c);
        }
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        _combo.setEnabled(enabled);
    }

    public void addActionListener(JCActionListener l)
    {
        _actionListeners.addElement(l);
    }
}
