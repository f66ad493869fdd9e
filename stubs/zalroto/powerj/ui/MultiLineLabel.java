// Stand-in for the UI library's zalroto.powerj.ui.MultiLineLabel: a label that shows its text on
// as many lines as it needs, breaking at newlines and wrapping words at its width.
package zalroto.powerj.ui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Label;
import java.util.Vector;

public class MultiLineLabel extends Canvas
{
    private String _text = "";
    private int _alignment = Label.LEFT;
    private Insets _insets = new Insets(0, 0, 0, 0);

    public void setText(String text)
    {
        _text = (text == null) ? "" : text;
        invalidate();
        repaint();
    }

    /** Label.LEFT, Label.CENTER or Label.RIGHT. */
    public void setAlignment(int alignment)
    {
        _alignment = alignment;
        repaint();
    }

    public void setInsets(Insets insets)
    {
        _insets = (Insets)insets.clone();
        invalidate();
        repaint();
    }

    public Insets getInsets()
    {
        return (Insets)_insets.clone();
    }

    private Vector lines(FontMetrics fm, int width)
    {
        Vector v = new Vector();
        String[] paras = _text.split("\n", -1);
        for (int i = 0; i < paras.length; i++) {
            String line = "";
            String[] words = paras[i].split(" ", -1);
            for (int j = 0; j < words.length; j++) {
                String next = (j == 0) ? words[j] : line + " " + words[j];
                if (j > 0 && width > 0 && fm.stringWidth(next) > width) {
                    v.addElement(line);
                    line = words[j];
                } else {
                    line = next;
                }
            }
            v.addElement(line);
        }
        return v;
    }

    public void paint(Graphics g)
    {
        FontMetrics fm = g.getFontMetrics(getFont());
        g.setFont(getFont());
        int width = getWidth() - _insets.left - _insets.right;
        Vector v = lines(fm, width);
        int y = _insets.top + fm.getAscent();
        for (int i = 0; i < v.size(); i++, y += fm.getHeight()) {
            String s = (String)v.elementAt(i);
            int x = _insets.left;
            if (_alignment == Label.CENTER) {
                x += (width - fm.stringWidth(s)) / 2;
            } else if (_alignment == Label.RIGHT) {
                x += width - fm.stringWidth(s);
            }
            g.drawString(s, x, y);
        }
    }

    public Dimension getPreferredSize()
    {
        if (getFont() == null) {
            return new Dimension(_insets.left + _insets.right, _insets.top + _insets.bottom);
        }
        FontMetrics fm = getFontMetrics(getFont());
        Vector v = lines(fm, getWidth() - _insets.left - _insets.right);
        int w = 0;
        for (int i = 0; i < v.size(); i++) {
            w = Math.max(w, fm.stringWidth((String)v.elementAt(i)));
        }
        return new Dimension(w + _insets.left + _insets.right,
                             v.size() * fm.getHeight() + _insets.top + _insets.bottom);
    }
}
