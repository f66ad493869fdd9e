// Stand-in for the host console's context popup (sybase.scf.bo.BOBoundPopupMenu): shows an
// sctBaseMenu and sends the picked command id to the bound items (or, for a provider's help
// menu, to the provider's OnHelpCommand).
package sybase.scf.bo;

import java.util.Vector;
import java.util.function.IntConsumer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import sybase.scf.jviewer.ScjViewer;

public class BOBoundPopupMenu extends JPopupMenu {
    public BOBoundPopupMenu(String title) {
        super(title);
    }

    /** A pick is sent to each bound item with the selected items (the bound ones) handed in. */
    void bind(sctBaseMenu menu, Vector items) {
        removeAll();
        if (menu != null)
            fill(null, menu, id -> {
                sctBaseContainer selected = new sctBaseContainer();
                for (int k = 0; k < items.size(); k++)
                    selected.AddItem((sctBaseItem) items.elementAt(k));
                for (int k = 0; k < items.size(); k++)
                    ScjViewer.sendCommand((sctBaseItem) items.elementAt(k), id, selected);
            });
    }

    public void bindHelp(sctBaseMenu menu, sctBaseProvider provider) {
        removeAll();
        fill(null, menu, id -> provider.OnHelpCommand(id, 0));
    }

    private void fill(JMenu sub, sctBaseMenu menu, IntConsumer action) {
        for (int i = 0; i < menu._items.size(); i++) {
            Object o = menu._items.elementAt(i);
            if (o instanceof sctBaseMenuSeparator) {
                if (sub != null) sub.addSeparator(); else addSeparator();
            } else if (o instanceof sctBaseMenu) {
                JMenu m = new JMenu(String.valueOf(((sctBaseMenu) o)._id));
                fill(m, (sctBaseMenu) o, action);
                if (sub != null) sub.add(m); else add(m);
            } else if (o instanceof sctBaseMenuItem) {
                final sctBaseMenuItem mi = (sctBaseMenuItem) o;
                JMenuItem j = new JMenuItem(mi._text);
                j.setToolTipText(mi._hint);
                j.setEnabled(mi._enabled);
                j.setActionCommand(String.valueOf(mi._id));
                j.addActionListener(e -> action.accept(mi._id));
                if (sub != null) sub.add(j); else add(j);
            }
        }
    }

    public void showMenu(JTable table, int x, int y) {
        show(table, x, y);
    }
}
