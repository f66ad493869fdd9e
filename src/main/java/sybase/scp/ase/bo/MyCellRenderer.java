/*
 * One shared label draws every list and table cell by copying the text and icon of the cell's
 * JLabel value. A selected cell is red with white text, and any other cell is white with black
 * text.
 */
package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * A Renderer class for lists and tables
 */

public class MyCellRenderer extends JLabel
        implements ListCellRenderer, TableCellRenderer
{
    public MyCellRenderer()
    {
        // JLabel is transparent by default, so without this call the background colors would not
        // be painted.
        setOpaque(true);
    }

    public Component getListCellRendererComponent(final JList list,
            final Object value,
            final int index,
            final boolean isSelected,
            final boolean cellHasFocus)
    {
        // Cell values must be JLabels, and any other type throws ClassCastException. A null value
        // leaves the text, icon and colors from the cell drawn before it.
        JLabel item = (JLabel) value;

        if (item != null)
        {
            setText(item.getText());

            setIcon(item.getIcon());

            setBackground(isSelected ? Color.red : Color.white);

            setForeground(isSelected ? Color.white : Color.black);

        }

        return (this);

    }

    public Component getTableCellRendererComponent(final JTable table,
            final Object value,
            final boolean isSelected,
            final boolean hasFocus,
            final int row,
            final int column)
    {
        // Works the same way as the list renderer; the focus, row and column arguments are
        // ignored.
        JLabel item = (JLabel) value;

        if (item != null)
        {
            setText(item.getText());

            setIcon(item.getIcon());

            setBackground(isSelected ? Color.red : Color.white);

            setForeground(isSelected ? Color.white : Color.black);

        }

        return (this);

    }

}
