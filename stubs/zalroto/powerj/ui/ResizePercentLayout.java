// Stand-in for the UI library's zalroto.powerj.ui.ResizePercentLayout: a layout that keeps each
// child at the bounds the form gave it and, when the container grows or shrinks, moves and
// sizes the child by the given percentages of that change (Rectangle x/y move, width/height
// stretch; all zero means the child stays as placed).
package zalroto.powerj.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Hashtable;

public class ResizePercentLayout implements LayoutManager2
{
    /** Component -> { percent rectangle, base bounds, container size of the base, bounds last set } */
    private Hashtable _entries = new Hashtable();
    /** The container's size when the form placed its children; the preferred size. */
    private Dimension _designSize;

    public ResizePercentLayout()
    {
    }

    public void setResizePercent(Component c, Rectangle percent)
    {
        Rectangle[] e = new Rectangle[4];
        e[0] = new Rectangle(percent);
        Container parent = c.getParent();
        if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            rebase(e, c, parent.getSize());
            noteDesignSize(parent);
        }
        _entries.put(c, e);
    }

    private static void rebase(Rectangle[] e, Component c, Dimension size)
    {
        e[1] = c.getBounds();
        e[2] = new Rectangle(0, 0, size.width, size.height);
        e[3] = e[1];
    }

    private void noteDesignSize(Container parent)
    {
        if (_designSize == null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            _designSize = parent.getSize();
        }
    }

    public void addLayoutComponent(Component c, Object constraints)
    {
        if (constraints instanceof Rectangle) {
            setResizePercent(c, (Rectangle)constraints);
        }
    }

    public void addLayoutComponent(String name, Component c)
    {
    }

    public void removeLayoutComponent(Component c)
    {
        _entries.remove(c);
    }

    public void layoutContainer(Container parent)
    {
        noteDesignSize(parent);
        Dimension size = parent.getSize();
        if (size.width <= 0 || size.height <= 0) {
            return;
        }
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            Rectangle[] e = (Rectangle[])_entries.get(c);
            if (e == null) {
                continue;
            }
            // A child moved by the program since the last layout takes its new place as its base.
            if (e[1] == null || !c.getBounds().equals(e[3])) {
                rebase(e, c, size);
                continue;
            }
            Rectangle p = e[0];
            Rectangle b = e[1];
            int dw = size.width - e[2].width;
            int dh = size.height - e[2].height;
            Rectangle r = new Rectangle(b.x + dw * p.x / 100, b.y + dh * p.y / 100,
                                        Math.max(0, b.width + dw * p.width / 100),
                                        Math.max(0, b.height + dh * p.height / 100));
            if (!r.equals(c.getBounds())) {
                c.setBounds(r);
            }
            e[3] = r;
        }
    }

    /** The extent of the children as placed, plus the right and bottom insets. */
    public Dimension minimumLayoutSize(Container parent)
    {
        Insets in = parent.getInsets();
        int w = 0, h = 0;
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            Rectangle b = children[i].getBounds();
            w = Math.max(w, b.x + b.width);
            h = Math.max(h, b.y + b.height);
        }
        return new Dimension(w + in.right, h + in.bottom);
    }

    /** The size the form was designed at, or the children's extent when that is larger. */
    public Dimension preferredLayoutSize(Container parent)
    {
        noteDesignSize(parent);
        Dimension d = minimumLayoutSize(parent);
        if (_designSize != null) {
            d.width = Math.max(d.width, _designSize.width);
            d.height = Math.max(d.height, _designSize.height);
        }
        return d;
    }

    public Dimension maximumLayoutSize(Container parent)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent)
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent)
    {
        return 0.5f;
    }

    public void invalidateLayout(Container parent)
    {
    }
}
