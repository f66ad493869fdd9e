// Stand-in for the UI library's symantec.itools.awt.MultiList: a list of rows with one or more
// headed text columns; row selection is reported to item listeners and mouse clicks on the rows
// to the list's mouse listeners.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class MultiList extends Panel implements ItemSelectable
{
    private DefaultTableModel _model;
    private JTable _table;
    private ItemListener _itemListener;
    private int _lastSelected = -1;

    public MultiList(int columns, boolean multipleSelections)
    {
        _model = new DefaultTableModel(0, columns) {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        _table = new JTable(_model);
        _table.setSelectionMode(multipleSelections ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                                   : ListSelectionModel.SINGLE_SELECTION);
        _table.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                selectionChanged();
            }
        });
        // Clicks on the rows are reported as clicks on this list.
        _table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) { forward(e); }
            public void mousePressed(MouseEvent e) { forward(e); }
            public void mouseReleased(MouseEvent e) { forward(e); }
        });
        setLayout(new BorderLayout());
        add(new JScrollPane(_table), BorderLayout.CENTER);
    }

    private void forward(MouseEvent e)
    {
        MouseEvent m = SwingUtilities.convertMouseEvent(_table, e, this);
        processMouseEvent(new MouseEvent(this, m.getID(), m.getWhen(), m.getModifiersEx(), m.getX(),
                                         m.getY(), m.getClickCount(), m.isPopupTrigger(), m.getButton()));
    }

    private void selectionChanged()
    {
        int row = getSelectedRow();
        ItemListener l = _itemListener;
        if (l == null || row == _lastSelected) {
            _lastSelected = row;
            return;
        }
        if (_lastSelected >= 0) {
            l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                             Integer.valueOf(_lastSelected), ItemEvent.DESELECTED));
        }
        _lastSelected = row;
        if (row >= 0) {
            l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                             Integer.valueOf(row), ItemEvent.SELECTED));
        }
    }

    public void setHeadings(String[] headings)
    {
        _model.setColumnIdentifiers(headings);
    }

    /** Sets the text of a cell, adding rows up to that row when needed. */
    public void addTextCell(int row, int column, String text)
    {
        while (_model.getRowCount() <= row) {
            _model.addRow(new Object[_model.getColumnCount()]);
        }
        _model.setValueAt(text, row, column);
    }

    public String getCellText(int row, int column)
    {
        Object v = _model.getValueAt(row, column);
        return (v == null) ? "" : v.toString();
    }

    public void clear()
    {
        _model.setRowCount(0);
    }

    /** The selected row, or -1 when none is selected. */
    public int getSelectedRow()
    {
        return _table.getSelectedRow();
    }

    public void setSelectedRow(int row)
    {
        if (row < 0 || row >= _model.getRowCount()) {
            _table.clearSelection();
        } else {
            _table.setRowSelectionInterval(row, row);
        }
    }

    public Object[] getSelectedObjects()
    {
        int row = getSelectedRow();
        return (row < 0) ? null : new Object[] { getCellText(row, 0) };
    }

    public synchronized void addItemListener(ItemListener l)
    {
        _itemListener = AWTEventMulticaster.add(_itemListener, l);
    }

    public synchronized void removeItemListener(ItemListener l)
    {
        _itemListener = AWTEventMulticaster.remove(_itemListener, l);
    }
}
