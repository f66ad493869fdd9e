// Stand-in for the UI library's symantec.itools.awt.util.spinner.Spinner: a text field with up
// and down arrows that steps a current position between a minimum and a maximum. The bounds and
// the position are vetoable properties.
package symantec.itools.awt.util.spinner;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

public abstract class Spinner extends Panel
{
    protected TextField _text = new TextField(4);
    protected int _min = 0;
    protected int _max = 10;
    protected int _current = 0;
    private VetoableChangeSupport _vetos = new VetoableChangeSupport(this);

    protected Spinner()
    {
        Button up = new Button("+");
        Button down = new Button("-");
        up.addActionListener(e -> step(1));
        down.addActionListener(e -> step(-1));
        _text.addActionListener(e -> takeText());
        _text.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e) { takeText(); }
        });
        Panel arrows = new Panel(new GridLayout(2, 1));
        arrows.add(up);
        arrows.add(down);
        setLayout(new BorderLayout());
        add(_text, BorderLayout.CENTER);
        add(arrows, BorderLayout.EAST);
        updateText();
    }

    /** The text shown for the current position. */
    protected abstract String textFor(int current);

    /** The position a typed text stands for, or the current one when it stands for none. */
    protected abstract int positionOf(String text);

    protected void updateText()
    {
        _text.setText(textFor(_current));
    }

    private void step(int delta)
    {
        try {
            setCurrent(Math.max(_min, Math.min(_max, _current + delta)));
        } catch (PropertyVetoException e) {
            updateText();
        }
    }

    private void takeText()
    {
        try {
            setCurrent(Math.max(_min, Math.min(_max, positionOf(_text.getText()))));
        } catch (PropertyVetoException e) {
            updateText();
        }
    }

    public void setCurrent(int current) throws PropertyVetoException
    {
        _vetos.fireVetoableChange("current", _current, current);
        _current = current;
        updateText();
    }

    public String getCurrentText()
    {
        return _text.getText();
    }

    public void setMin(int min) throws PropertyVetoException
    {
        _vetos.fireVetoableChange("min", _min, min);
        _min = min;
        if (_current < min) {
            setCurrent(min);
        }
    }

    public void setMax(int max) throws PropertyVetoException
    {
        _vetos.fireVetoableChange("max", _max, max);
        _max = max;
        if (_current > max) {
            setCurrent(max);
        }
    }

    /** Whether the user may type into the field; the arrows work either way. */
    public void setEditable(boolean editable) throws PropertyVetoException
    {
        _vetos.fireVetoableChange("editable", _text.isEditable(), editable);
        _text.setEditable(editable);
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        Panel arrows = (Panel)getComponent(1);
        _text.setEnabled(enabled);
        arrows.getComponent(0).setEnabled(enabled);
        arrows.getComponent(1).setEnabled(enabled);
    }

    public void addVetoableChangeListener(VetoableChangeListener l)
    {
        _vetos.addVetoableChangeListener(l);
    }
}
